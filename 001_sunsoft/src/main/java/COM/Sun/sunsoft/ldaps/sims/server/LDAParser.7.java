package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.Acl;
import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDAFrontend;
import COM.Sun.sunsoft.ldaps.sims.common.LDAIndexItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapRefreshIndexWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads and rewrites the configuration include files listed in globalConf.included_files, whose
 * modification times are tracked in globalConf.included_files_timestamp at the same indexes.
 */
public class LDAParser {
  private LdapConf globalConf;
  private LDACatalog cat;

  /**
   * Splits the backends into one BackEnd per include file, depending on the
   * file index of each backend.
   * 
   */
  private BackEnd[]
  dispatchBackends(BackEnd joint)
  {
    int i;
    int max = joint.size();
    // One BackEnd per include file, so every file_id must be below included_files.size(). For
    // example, with 3 files, backends with file_id -1 and 2 land in entries 0 and 2.
    BackEnd[] returned = new BackEnd[globalConf.included_files.size()];
    int default_indx = 0;

    LDADebug.debug("default file index for backend " +
		   Integer.toString(default_indx));
  
    for (i = 0; i < returned.length; i++)
    {
      returned[i] = new BackEnd();
    }
  
    // The shared header comments always go to the default file, the main configuration file at
    // index 0.
    returned[default_indx].comments = joint.comments;
    for (i = 0; i < max; i++)
    {
      BackEndHeader bck = (BackEndHeader) joint.elementAt(i);
      // A file_id of -1 means the backend has no include file of its own, so it belongs to the
      // main file.
      if (bck.file_id == -1)
        returned[default_indx].addElement(bck);
      else
        returned[bck.file_id].addElement(bck);
    }
    return returned;
  } 

  /**
   * Splits classes into Objcl vectors, depending on the file index of each
   * class.
   * 
   */
  private Objcl[]
  dispatchClasses()
  {
    int max = globalConf.ocl.size();
    Objcl returned[] = new Objcl[globalConf.included_files.size()];
    int i;
    // dsserv.oc.conf must be listed in included_files, because its index is used directly as an
    // array index.
    int default_indx = globalConf.included_files.indexOf(
	      new File("/etc/opt/SUNWconn/ldap/current", "dsserv.oc.conf").getAbsolutePath());

    LDADebug.debug("default file index for classes " + 
		   Integer.toString(default_indx));
  
    for (i = 0; i < returned.length; i++)
      returned[i] = new Objcl();
  
    returned[default_indx].comments = globalConf.ocl.comments;
    for (i = 0; i < max; i++)
    {
      ClassItem cl = (ClassItem) globalConf.ocl.elementAt(i);
      if (cl.file_id == -1)
	returned[default_indx].addElement(cl);
      else
	returned[cl.file_id].addElement(cl);
    }
    return returned;
  } 

  /**
   * Refresh all objects related to this include file:
   *    - class definition
   *    - attributes
   *    - backends
   * 
   */
  private void
  refresh_include_file(int fileIndex)
  {
    // Every dispatch is rebuilt from the whole in-memory configuration, so the file is written
    // back from memory, not patched.
    Attr[] at = dispatchAttributes();
    Objcl[] oclasses = dispatchClasses();
    BackEnd joint = globalConf.backends;
    BackEnd[] bck = dispatchBackends(joint);

    String fileName = (String) globalConf.included_files.elementAt(fileIndex);
    boolean has_data = false;
    try
    {
      // The file is truncated here, so its content is rewritten in a fixed order: attributes,
      // classes, then backends.
      DataOutputStream attributes_file =
          new DataOutputStream(new FileOutputStream(fileName));
      
      if (((Vector)at[fileIndex]).size() > 0)
      {
        generate_attributes(at[fileIndex], attributes_file);
        has_data = true;
      }
    
      if (oclasses[fileIndex].size() > 0)
      {
        generate_classes(oclasses[fileIndex], attributes_file);
        has_data = true;
      }

      if (bck[fileIndex].size() > 0)
      {
	generate_backends(bck[fileIndex], attributes_file, true);
        has_data = true;
      }

      // A file with nothing assigned to it still gets two newlines rather than staying empty.
      if (!has_data)
      {
        attributes_file.writeBytes("\n\n");
      }
      attributes_file.close();

      // The timestamp is taken after closing, so this tool's own write is not later reported as a
      // manual modification. On failure the exception is only logged, and the old timestamp stays.
      globalConf.included_files_timestamp.setElementAt(
            new Long(
	      Long.parseLong(LDACommandManager.getLastModifTime(fileName))),
	      fileIndex);
    }
    catch (Exception e)
    {
      LDADebug.printStackTrace(e);
    }
  }

  /**
   * Stores the attributes into the attributes files.
   * 
   */
  public void
  save_attributes()
    throws LdapConfigException
  {
    // -1 selects the default file, dsserv.at.conf.
    save_attributes(-1);
  }
 
  /**
   * Stores the attributes into the attributes files.
   * 
   * Parameter:
   *    - mustBeRebuilded:
   *     will be /etc/opt/SUNWconn/ldap/current/dsserv.at.conf by default
   * 
   */
  public void
  save_attributes(int mustBeRebuilded)
    throws LdapConfigException
  {
    try
    {
      Attr[] at = dispatchAttributes();
      Objcl[] oclasses = dispatchClasses();
      BackEnd joint = globalConf.backends;
      BackEnd[] bck = dispatchBackends(joint);
      boolean rebuild = false;

      // The target file must be listed in included_files, since the index is used below without a
      // check.
      if (mustBeRebuilded == -1)
        mustBeRebuilded = globalConf.included_files.indexOf(
		 new File("/etc/opt/SUNWconn/ldap/current", "dsserv.at.conf").getAbsolutePath());
      for (int i = 0; i < at.length; i++)
      {
        if (((Vector)at[i]).size() > 0)
          {
  	      String fileName = (String)globalConf.included_files.elementAt(i);
            // This refuses to overwrite a file edited outside the tool. For example, a recorded
            // time of 1000 and a current time of 1005 abort the save. Files handled earlier in the
            // loop are already rewritten by then.
            if (Long.parseLong(LDACommandManager.getLastModifTime(fileName))
		   > ((Long) globalConf.included_files_timestamp.elementAt(i)).longValue())
            {
	      throw new LdapConfigException(
		    LDACatalog.printf(cat.gets(
	      "File %1 manually modified since the admin tool read it.\n"+
	      "Please reload the configuration."), fileName));
            }
          // This marks that the target file received content in this pass.
          if (mustBeRebuilded == i)
            rebuild = true;
          LDADebug.debug(Integer.toString(((Vector)at[i]).size()) +
                           " attributes to store in " +
                           fileName);
          try
          {
            // The whole file is regenerated, so its classes and backends are written back
            // alongside its attributes.
            DataOutputStream attributes_file =
                new DataOutputStream(new FileOutputStream(fileName));
            generate_attributes(at[i], attributes_file);
            if (oclasses[i].size() > 0)
              generate_classes(oclasses[i], attributes_file);
            if (bck[i].size() > 0)
              generate_backends(bck[i], attributes_file, true);
            attributes_file.close();

            globalConf.included_files_timestamp.setElementAt(
	      new Long(
		Long.parseLong(LDACommandManager.getLastModifTime(fileName))),
		i);
          }
          catch (IOException e)
          {
            throw new LdapConfigException(
	      LDACatalog.printf(cat.gets("Error while generating file %1 (%2)"),
				fileName, io_error_string(e)));
		      }
        }
      }
      // When the target file got no attributes, it is overwritten with two newlines so that
      // definitions removed from memory do not remain in it.
      if (! rebuild )
      {
          String fileName = (String) globalConf.included_files.elementAt(
					mustBeRebuilded);
        DataOutputStream new_attributes_file =
  	        new DataOutputStream(new FileOutputStream(fileName));
        new_attributes_file.writeBytes("\n\n");
        new_attributes_file.close();
        globalConf.included_files_timestamp.setElementAt(
  	      new Long(Long. parseLong(
		       LDACommandManager.getLastModifTime(fileName))),
		       mustBeRebuilded);
      }
    }
    catch (LdapConfigException lce)
    {
      throw lce;
    }
    catch (Exception e)
    {
      // Only LdapConfigException reaches the caller; any other failure is printed and dropped.
      e.printStackTrace();
    }
  }

  /**
   * Stores the object classes into their include files. Each file is written
   * with its attributes, its classes and its backends.
   * 
   */   
  public void
  save_classes()
    throws LdapConfigException
  {
    save_classes(-1);
  }
 
  /**
   * Same as save_attributes(int), keyed on classes. -1 selects dsserv.oc.conf, and the other
   * content of each file is rewritten with it.
   */
  public void
  save_classes(int mustBeRebuilded)
    throws LdapConfigException
  {
    try
    {
      Objcl[] oclasses = dispatchClasses();
      Attr[] at = dispatchAttributes();
      BackEnd joint = globalConf.backends;
      BackEnd[] bck = dispatchBackends(joint);
      boolean rebuild = false;

      if (mustBeRebuilded == -1)
        mustBeRebuilded = globalConf.included_files.indexOf(
              new File("/etc/opt/SUNWconn/ldap/current", "dsserv.oc.conf").getAbsolutePath());
      for (int i = 0; i < oclasses.length; i++)
      {
        if (oclasses[i].size() > 0)
        {
  	  String fileName = (String) globalConf.included_files.elementAt(i);
          if (Long.parseLong(LDACommandManager.getLastModifTime(fileName))
		   > ((Long) globalConf.included_files_timestamp.elementAt(i)).
		      longValue())
          {
	      throw new LdapConfigException(
		    LDACatalog.printf(cat.gets(
	      "File %1 manually modified since the admin tool read it.\n"+
	      "Please reload the configuration."), fileName));
          }
          if (mustBeRebuilded == i)
            rebuild = true;

          LDADebug.debug(Integer.toString(oclasses[i].size()) +
            " classes to store in " +
            fileName);
          try
          {
            DataOutputStream attributes_file =
                new DataOutputStream(new FileOutputStream(fileName));
            if (((Vector)at[i]).size() > 0)
              generate_attributes(at[i], attributes_file);
            generate_classes(oclasses[i], attributes_file);
            if (bck[i].size() > 0)
              generate_backends(bck[i], attributes_file, true);
            attributes_file.close();

            globalConf.included_files_timestamp.setElementAt(
	      new Long(
		Long.parseLong(LDACommandManager.getLastModifTime(fileName))),
		i);
          }
          catch (IOException e)
          {
            throw new LdapConfigException(
	      LDACatalog.printf(cat.gets("Error while generating file %1 (%2)"),
				fileName, io_error_string(e)));
          }
        }
      }
      // When the target file got no classes, it is reduced to two newlines.
      if (! rebuild )
      {
          String fileName = (String) globalConf.included_files.elementAt(
					mustBeRebuilded);
        DataOutputStream new_attributes_file =
  	        new DataOutputStream(new FileOutputStream(fileName));
        new_attributes_file.writeBytes("\n\n");
        new_attributes_file.close();
        globalConf.included_files_timestamp.setElementAt(
  	      new Long(Long. parseLong(
		       LDACommandManager.getLastModifTime(fileName))),
		       mustBeRebuilded);
      }
    }
    catch (LdapConfigException lce)
    {
      throw lce;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Reads from the main configuration file whether the given frontend is
   * switched on, and records the state in the frontend list.
   */
  public synchronized boolean
  getFrontendState(String frontend_type)
    throws LdapConfigException
  {
    // The result is false when the file is unreadable or no line says "on".
    boolean enabled = false;
    try
    {
      File config = new File((String)
		  globalConf.included_files.elementAt(0));
      BufferedReader r = new BufferedReader(new FileReader(config));
      String l;

      while ( (l = r.readLine()) != null )
      {
        StringTokenizer st;

        st = new StringTokenizer(l);
	// Only lines with '#' in the first column count as comments.
	if (l.startsWith("#"))
	  continue;

        if (st.hasMoreTokens() && st.nextToken().equals("frontend"))
        {
          if (st.nextToken().equals(frontend_type) )
          {
            if (st.hasMoreTokens())
            {
              // "on" is matched case-insensitively. The first "on" line wins, and an "off" line
              // does not end the search.
              if (st.nextToken().equalsIgnoreCase("on"))
              {
                enabled = true;
                break;
              } 
            }
          }
        }
      }
      r.close();
    }
    catch (IOException e)
    {
    }
    // Only the first frontend entry with this name is updated.
    for (int i = 0; i < globalConf.frontends.size(); i++)
    {
      LDAFrontend fe = (LDAFrontend)globalConf.frontends.elementAt(i);
      if (fe.name.equals(frontend_type))
      {
        fe.enabled = enabled;
        break;
      }
    }
    return enabled;
  }

  /**
   * Switches the given frontend on or off in the main configuration file,
   * and records the state in the frontend list.
   */
  public synchronized void
  setFrontendState(String frontend_type, boolean enabled)
    throws IOException, LdapConfigException
  {
    // The new content goes to a temporary file first and is then copied back over the main
    // configuration file.
    File oldConfig = new File("/tmp/dsserv.conf.tmp");
    File config = new File(
			   (String)globalConf.included_files.elementAt(0));

    // The same timestamp guard as the save methods: a main file edited outside the tool is never
    // rewritten.
    if (Long.parseLong(LDACommandManager.getLastModifTime(config.getAbsolutePath()))
	  > ((Long) globalConf.included_files_timestamp.elementAt(0)).longValue())
    {
      throw new LdapConfigException(
	    LDACatalog.printf(cat.gets(
        "File %1 manually modified since the admin tool read it.\n"+
        "Please reload the configuration."), config.getAbsolutePath()));
    }
    BufferedReader r = new BufferedReader(new FileReader(config));
    DataOutputStream w = new DataOutputStream(new FileOutputStream(oldConfig));
    String l;
    boolean found = false;

    while ( (l = r.readLine()) != null )
    {
      StringTokenizer st;

      // Only the first matching frontend line is replaced, and later lines are copied as they are.
      // When no frontend line exists for the type, the file content is unchanged, yet the list
      // entry below is still updated.
      if (!found && !l.startsWith("#"))
      {
        st = new StringTokenizer(l);
        if (st.hasMoreTokens())
        {
          if (st.nextToken().equals("frontend"))
          {
            if (st.nextToken().equals(frontend_type))
            {
              w.writeBytes(
                    "frontend " + frontend_type +
                 " " + (enabled ? "on" : "off") + "\n");
              found = true;
            }
            else
            {
              w.writeBytes(l + "\n");
            }
          } 
          else
          {
            w.writeBytes(l + "\n");
          } 
        }
        else
        {
          w.writeBytes(l + "\n");
          continue;
        }
      }
      else
      {
        w.writeBytes(l + "\n");
      }
    }
    r.close();
    w.close();
    // Copying back rewrites every line with a "\n" ending.
    r = new BufferedReader(new FileReader(oldConfig));
    w = new DataOutputStream(new FileOutputStream(config));
    while ((l = r.readLine()) != null)
    {
      w.writeBytes(l + "\n");
    }
    w.close();
    r.close();
    // The timestamp is recorded right after the write, so the next guarded save accepts the file.
    globalConf.included_files_timestamp.setElementAt(
      new Long(Long.parseLong(LDACommandManager.getLastModifTime(config.getAbsolutePath()))),
		0);
    try
    {
      oldConfig.delete();
    }
    catch (Exception e) {}
    for (int i = 0; i < globalConf.frontends.size(); i++)
    {
      LDAFrontend fe = (LDAFrontend)globalConf.frontends.elementAt(i);
      if (fe.name.equals(frontend_type))
      {
        fe.enabled = enabled;
        break;
      }
    }
  }

  /**
   * Returns the editable ACLs of the configuration.
   */
  public Acl
  dispatchAcl()
  {
    // The returned Acl holds the same AclWhat objects; only non-editable entries are left out.
    Acl acl = new Acl();
    for (int i = 0; i < ((Vector)globalConf.acl).size(); i++)
    {
      AclWhat what = (AclWhat) ((Vector)globalConf.acl).elementAt(i);
      if (what.editable)
        ((Vector)acl).addElement(what);
    }
    return acl;
  }

  /**
   * Stores the editable ACLs into dsserv.acl.conf, then refreshes the
   * include files of the ACLs that are defined in other files.
   * 
   */
  public void
  save_acl()
    throws LdapConfigException
  {
    // dsserv.acl.conf must be listed in included_files, because its index is used unchecked for
    // the timestamp.
    File oldAclFile = new File("/etc/opt/SUNWconn/ldap/current","dsserv.acl.conf");
    int indx = globalConf.included_files.indexOf(oldAclFile.getAbsolutePath());
    Acl acl;

    if (Long.parseLong(
	  LDACommandManager.getLastModifTime(oldAclFile.getAbsolutePath()))
	  > ((Long) globalConf.included_files_timestamp.elementAt(indx)).
	    longValue())
    {
      throw new LdapConfigException(
	    LDACatalog.printf(cat.gets(
	    "File %1 manually modified since the admin tool read it.\n"+
	    "Please reload the configuration."), oldAclFile.getAbsolutePath()));
    }

    acl = dispatchAcl();
    acl.comments = globalConf.acl.comments;

    try
    {
      DataOutputStream acl_file =
          new DataOutputStream(new FileOutputStream(oldAclFile));
      generate_acl(acl, acl_file);
      acl_file.close();
      globalConf.included_files_timestamp.setElementAt(
	    new Long( 
		Long.parseLong(LDACommandManager.getLastModifTime(oldAclFile.getAbsolutePath()))),
		indx);
    }
    catch (IOException e)
    {
      throw new LdapConfigException(
	 LDACatalog.printf(cat.gets("Error while saving acls to %1 (%2)"),
			   oldAclFile.getAbsolutePath(), io_error_string(e)));
    }

    try
    {
      for (int i = 0; i < ((Vector)acl).size(); i++)
      {
        AclWhat what = (AclWhat) ((Vector)acl).elementAt(i);
        // An ACL that lives in another include file has that file regenerated. A file holding
        // several such ACLs is rewritten once per ACL.
        if ((what.file_id >= 0) && (what.file_id != indx) )
        {
	  LDADebug.debug("Acl not in " + oldAclFile.getAbsolutePath());
          refresh_include_file(what.file_id);
        }
      }
    }
    catch(Exception e)
    {
      LDADebug.printStackTrace(e);
    }
  }

  public void
  save_backend(LDASession ses, LdbmBackend modified, LdbmBackend fromBackend)
    throws LdapConfigException
  {
    try
    {

      BackEnd joint = globalConf.backends;
      BackEnd[] bcks = dispatchBackends(joint);
      int fileId = modified.file_id;
      String includeFileName;

      // A backend without an include file is saved in the main file, index 0, matching
      // dispatchBackends.
      if (modified.file_id == -1)
      {
        fileId = 0;
        includeFileName = (String) globalConf.included_files.elementAt(0);
      }
      else
        includeFileName = (String) globalConf.included_files.elementAt(modified.file_id);

      if (Long.parseLong(LDACommandManager.getLastModifTime(includeFileName))
	  > ((Long) globalConf.included_files_timestamp.elementAt(fileId)).
	    longValue())
      {
	throw new LdapConfigException(
	    LDACatalog.printf(cat.gets(
	    "File %1 manually modified since the admin tool read it.\n"+
	    "Please reload the configuration."), includeFileName));
      }

      boolean done = false;

      File file_name = new File("/tmp/dsserv.conf.tmp");
      File includeFile = new File(includeFileName);
      BufferedReader r = new BufferedReader(new FileReader(includeFile));
      DataOutputStream w =
          new DataOutputStream(new FileOutputStream(file_name));
      String l;
      // Lines are copied until the first uncommented line whose first token is "database". That
      // line and everything after it are replaced by the generated backends.
      while ((l = r.readLine()) != null)
      {
        if (l.startsWith("#"))
        {
          w.writeBytes(l + "\n");
          continue;
        }
        StringTokenizer tokens = new StringTokenizer(l);
        if (!tokens.hasMoreTokens())
        {
          w.writeBytes(l + "\n");
          continue;
        }
        String s1 = tokens.nextToken();
        if (s1.equals("database"))
        {
	  generate_backends(bcks[fileId], w, false);
          done = true; 
          break;
        }
        else
        {
          w.writeBytes(l + "\n");
        }
      }
      // When the file had no database line, the backends are appended after the copied content.
      if (!done)
      {
	generate_backends(bcks[fileId], w, true);
      }

      r.close();
      w.close();
      // The result is copied back over the include file instead of moving the temporary file.
      r = new BufferedReader(new FileReader(file_name));
      w = new DataOutputStream(new FileOutputStream(includeFile));
      while ((l = r.readLine()) != null)
      {
        w.writeBytes(l + "\n");
      }
      w.close();
      r.close();

      globalConf.included_files_timestamp.setElementAt(
		     new Long(Long.parseLong(
		      LDACommandManager.getLastModifTime(includeFileName))), fileId);
      try
      {
        file_name.delete();
      }
      catch (Exception e)
      {

      }

      // fromBackend is the backend's previous state. When it is given, its data directory and
      // index files are reconciled with the new settings.
      if (fromBackend != null)
      {
        boolean moveNeeded = false;

        try
        {
          // Canonical paths keep two spellings of the same directory from triggering a copy. If
          // resolving fails, no copy happens.
          if (!(new File(fromBackend.dbdir)).getCanonicalPath().equals(
	        (new File(modified.dbdir)).getCanonicalPath())
		)
  	    moveNeeded = true;
        }
        catch (Exception e)
        {
	  LDADebug.printStackTrace(e);
        }

	if (moveNeeded)
	{
	  File backendDir = new File(modified.dbdir);
	  // If the path exists but is not a directory, the save stops here, after the configuration
	  // file has already been written.
	  if (!backendDir.exists())
	    backendDir.mkdirs();
	  if (!backendDir.isDirectory())
	  {
	    String message = LDACatalog.printf(
		cat.gets("Error while moving backend <%1> to %2 (file already exists)"),
			(String)modified.suffix.firstElement(),
			backendDir.getAbsolutePath());
	    log(message);
            throw new LdapConfigException(message);
	  }
	
          // Each embedded single quote becomes '\'' (close, escaped quote, reopen). For example,
          // a'b becomes 'a'\''b'. The data is copied, so the old directory stays.
          try
          {
	    // paths are single-quoted for the shell
	    LDACommandManager.execUnixCommand("cd '" +
				    fromBackend.dbdir.replace("'", "'\\''") + "' ; " +
				    "cp -r . '" +
				    backendDir.getAbsolutePath().replace("'", "'\\''") + "'");
          }
          catch (LdapConfigException lce)
          {
	    String message = LDACatalog.printf(
	    cat.gets("Error while moving data store <%1> to %2 (%3)"), 
			(String)modified.suffix.firstElement(),
		        backendDir.getAbsolutePath(), lce.getMessage());
	    log(message);
	    throw new LdapConfigException(message);
          }
        }
        int max = ((Vector)fromBackend.indexes).size();

        for (int i = 0; i < max; i++)
        {
	  LDAIndexItem itm = (LDAIndexItem) ((Vector)fromBackend.indexes).
	  elementAt(i);

	  int maxj = itm.names.size();
	  for (int j = 0; j < maxj; j++)
	  {
	    // An index name survives if the new backend lists it directly, or lists the canonical name
	    // of the attribute it is an alias of.
	    if (modified.indexes.getIndexByName(((String)itm.names.elementAt(j))) == null)
	    {
	      AttrItem attr = globalConf.attributes.getAttributeFromAlias(
		      (String)itm.names.elementAt(j));
	      if ((attr == null) || (modified.indexes.getIndexByName(attr.name) == null))
	      {
	        // Index files are named <name>.dbb and are removed from the old directory. A failed
	        // delete is only logged.
	        File fileName = new File(fromBackend.dbdir + "/" +
		  (String)itm.names.elementAt(j) + ".dbb");
  	        LDADebug.debug("Deleting file " + fileName.getAbsolutePath());
	        log(LDACatalog.printf(cat.gets("Backend %1: %2 index file deleted."),
			  (String)modified.suffix.firstElement(),
			  fileName.getAbsolutePath()));
	        try 
	        {
		  fileName.delete();
                }
	        catch (Exception e)
	        {
	          log(LDACatalog.printf(cat.gets("Can't delete index file %1: %2"),
				  fileName.getAbsolutePath(),
			  e.getMessage()));
	        }
	      }
	    }
          }
        }
        // This is raised only after everything is saved, so callers should treat it as a request
        // to rebuild the indexes, not as a failed save.
        if (modified.indexes_to_refresh != null)
        {
          throw new LdapRefreshIndexWarningException(
	    LDAConstants.refreshAllIndexes);
        }
      }
    }
    catch (IOException e)
    {
	throw new LdapConfigException(
	  LDACatalog.printf(cat.gets("Unexpected error while saving"+
				     "backends (%1)"), e.getMessage()));
    }
  }
}
