package COM.Sun.sunsoft.ldaps.sims.server;
import COM.Sun.sunsoft.ldaps.sims.common.Acl;
import COM.Sun.sunsoft.ldaps.sims.common.AclBy;
import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDAIndexItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

//-------------------------------------------------------------------------
// Class LDAParser
//
// Parses and then generates dsserv.conf file
//
//-------------------------------------------------------------------------

public class LDAParser {

  //- GENERATING --------------------------------------------------

  //------------------------------------------------------------------------------------
  //
  // Writes the backend configuration file; when the backend lives in an included
  // file, the main file is rewritten to include the new file instead.
  //
  //------------------------------------------------------------------------------------

  public void generate_backend_file(LdbmBackend ldbmBackend,BackEnd in_backends,File fresh,File original) {

    String ldbmfile=null;
    // A file_id of -1 is treated like 0: the backend belongs to the first included file, which is
    // the main configuration file.
    if (((BackEndHeader)ldbmBackend).file_id==-1) {
      ldbmfile=(String)globalConf.included_files.elementAt(0);
    }
    else {
      ldbmfile=(String)globalConf.included_files.elementAt(((BackEndHeader)ldbmBackend).file_id);
    }
    // doGlobal means the backend lives in the main file, so that file is rewritten straight to
    // fresh. Otherwise the backend's own file is rewritten to original, and then the main file is
    // copied to fresh.
    boolean doGlobal=((BackEndHeader)ldbmBackend).file_id==0 || ((BackEndHeader)ldbmBackend).file_id==-1;
    try {
      File r=new File(ldbmfile);
      StringTokenizer stok;
      String line;
      BufferedReader br=new BufferedReader(new FileReader(r));
      DataOutputStream out =null;
      if (doGlobal) {
	out=new DataOutputStream(new FileOutputStream(fresh));
      }
      else {
	out=new DataOutputStream(new FileOutputStream(original));
      }
      while ((line=br.readLine())!=null) {
	if (line.startsWith("#")) {
	  out.writeBytes(line+"\n");
	}
	else {
	  stok=new StringTokenizer(line);
	  if (!stok.hasMoreTokens()) {
	    out.writeBytes(line+"\n");
	  }
	  else {
	    String deb=stok.nextToken();
	    if (deb.equals("database")) {
	      // Everything from the first "database" line onward is replaced by the generated backends
	      // for this file, and the break drops the rest of the source file. The lookup only finds
	      // the file if included_files stores it under its absolute path.
	      generate_backends(dispatchBackends(in_backends)[globalConf.included_files.indexOf(r.getAbsolutePath())],out,true);
	      break;
	    }
	    else {
	      out.writeBytes(line+"\n");
	    }
	  }
	}
      }
      br.close();
      out.close();
      if (!doGlobal) {
	br = new BufferedReader(new FileReader((String)globalConf.included_files.firstElement()));
	out = new DataOutputStream(new FileOutputStream(fresh));

	while ((line=br.readLine())!=null) {
	  if (line.startsWith("#")) {
	    out.writeBytes(line+"\n");
	  }
	  else {
	    stok=new StringTokenizer(line);
	    if (!stok.hasMoreTokens()) {
	      out.writeBytes(line+"\n");
	    }
	    else {
	      String deb=stok.nextToken();
	      if (deb.equals("include")) {
		// An include line must carry a file name. The name is compared verbatim with the stored
		// path, so only an exact match is pointed at original.
		String secondtok=stok.nextToken();
		if (secondtok.equals(ldbmfile)) {
		  out.writeBytes("include "+original.getAbsolutePath()+"\n");
		}
		else {
		  out.writeBytes(line+"\n");
		}
	      }
	      else {
		out.writeBytes(line+"\n");
	      }
	    }
	  }
	}
	br.close();
	out.close();
      }
    }
    catch (Exception e) {
      // Any failure, including a bad index or a short include line, is only printed here. The
      // target file may be left partly written.
      LDADebug.printStackTrace(e);
    }
  }

  //
  // LDACatalog cat
  //

  private LDACatalog cat;

  private LdapConf globalConf;

  //------------------------------------------------------------------------------------
  //
  //  backends part generator
  //
  //------------------------------------------------------------------------------------

  private void generate_backends(BackEnd backends,DataOutputStream file,boolean inhdsserv) {
    try {
      // Get an enumeration of the backends Vector
      Enumeration enumBackends = backends.elements();

      // Comments for the whole backend list are written only when generating into the main file.
      if (backends.comments!=null&&inhdsserv)
	file.writeBytes(backends.comments.toString());

      // For each backend Element
      while(enumBackends.hasMoreElements()) {

	BackEndHeader b = (BackEndHeader) enumBackends.nextElement();

	  // A backend's comments, or two blank lines, are written before the dummy check. A skipped
	  // dummy datastore therefore still leaves them in the output.
	  if  (b.comments!=null)
	    file.writeBytes(b.comments.toString());
	  else
	    file.writeBytes("\n\n");

	// skip the dummy datastore when real backends are present
	if (backends.size()>1 && ((String)(b.suffix.firstElement())).equals("o=generated_dummy_datastore"))
	  continue;
	// conf is the shared configuration, not a copy. The password rewrite below changes it for
	// every later backend and call.
	LdapConf conf = globalConf;
	file.writeBytes(LDACatalog.printf("database    %1\n", b instanceof LdbmBackend ? "ldbm" : "shell"));
	int size=b.suffix.size();
	for(int i=0; i<size; i++)

	  file.writeBytes(LDACatalog.printf("suffix      \"%1\"\n",(String)(b.suffix.elementAt(i))));

	file.writeBytes("lastmod     " + (b.lastmod ? "on" : "off") + '\n');
	file.writeBytes("readonly    " + (b.readonly ? "on" : "off") + '\n');

	file.writeBytes(LDACatalog.printf("rootdn      \"cn=%1,%2\"\n", conf.security_service.rootdn, (String)(b.suffix.firstElement())));
	// A root password without a {sunds} or {crypt} prefix is encrypted once and stored back,
	// together with its tag.
	if (!conf.security_service.root_password.startsWith("{sunds}") && !conf.security_service.root_password.startsWith("{crypt}")) {
	  conf.security_service.root_password_tag="{sunds}";
	  conf.security_service.root_password=LDACommandManager.crypt("{sunds}"+conf.security_service.root_password);
	}
	file.writeBytes(LDACatalog.printf("rootpw      %1\n", conf.security_service.root_password));
	// Any push replica forces the fixed replog path, and b.log is then ignored. Without replicas,
	// an empty b.log writes no replogfile line.
	if (((Vector)b.new_replica).size()>0) {
	  file.writeBytes(LDACatalog.printf("replogfile  %1\n", "/var/opt/SUNWconn/ldap/log/dsserv.replog"));
	}
	else {
	  if (!b.log.equals("")) {
	    file.writeBytes(LDACatalog.printf("replogfile  %1\n", b.log));
	  }
	}
	generate_acl(b.acl,file);
	if(b instanceof LdbmBackend) {
	  file.writeBytes(LDACatalog.printf("directory   %1\n", ((LdbmBackend)b).dbdir));
	  // The database directory is created as a side effect of generating the file. The result of
	  // mkdirs is not checked.
	  File f = new File(((LdbmBackend)b).dbdir);
	  if (!f.exists())
	    f.mkdirs();
	  file.writeBytes(LDACatalog.printf("mode        %1\n", ((LdbmBackend)b).mode));
	  file.writeBytes(LDACatalog.printf("cachesize   %1\n", Integer.toString(((LdbmBackend)b).cache)));
	  file.writeBytes(LDACatalog.printf("dbcachesize %1\n", Integer.toString(((LdbmBackend)b).dbcache)));
	  file.writeBytes(LDACatalog.printf("diskspace   %1 %2 %3\n", Integer.toString(((LdbmBackend)b).critical), Integer.toString(((LdbmBackend)b).congested), Integer.toString(((LdbmBackend)b).back_to_normal)));
	  Enumeration enumInd = ((Vector)(((LdbmBackend)b).indexes)).elements();
	  while(enumInd.hasMoreElements()) {
	    String emb = "";
	    LDAIndexItem LDAII = (LDAIndexItem)enumInd.nextElement();
	    // Flags are joined in the order pres, eq, sub, approx. For example, present and substring
	    // give "pres,sub". "none" overrides them all. With no flag set, the index line ends in an
	    // empty value.
	    if(LDAII.present == true) emb = emb.concat("pres");
	    if(LDAII.equal == true) {
	      if (!emb.equals(""))
		emb = emb.concat(",eq"); else emb = emb.concat("eq");
	    }
	    if(LDAII.substring == true) {
	      if (!emb.equals(""))
		emb = emb.concat(",sub"); else emb = emb.concat("sub");
	    }
	    if(LDAII.approx == true) {
	      if (!emb.equals(""))
		emb = emb.concat(",approx"); else emb = emb.concat("approx");
	    }
	    if(LDAII.none == true) {
	      emb = "none";
	    }
	    int size1 = LDAII.names.size();
	    AttrItem replacement=null;
	    // replace aliases by the real attribute names
	    for(int i=0; i<size1; i++) {

	      // Aliases are replaced in place in LDAII.names by the lower-cased real name, so the
	      // backend object is changed too.
	      if ((replacement=globalConf.attributes.getAttributeFromAlias((String)LDAII.names.elementAt(i)))!=null) {
		LDAII.names.setElementAt(replacement.name.toLowerCase(),i);
	      }
	    }
	    file.writeBytes(LDACatalog.printf("index       %1 %2\n", LDAII.name2String(), emb));

	  }
	}
	// Replica and subtree errors are caught per backend, so generation goes on with the next
	// backend. Write errors here are printed, not logged.
	try {
	  // Push replicas
	  Enumeration elena = ((Vector)groupReplicas(b.new_replica)).elements();
	  while(elena.hasMoreElements()) {
	    LDAReplicaItem LDARI = (LDAReplicaItem)elena.nextElement();
	    file.writeBytes(LDACatalog.printf("\n\npush_replica host=%1:%2\n", LDARI.host, Integer.toString(LDARI.port)));
	    file.writeBytes(LDACatalog.printf("  binddn=\"%1\"\n", LDARI.updateDn));
	    file.writeBytes("  bindmethod=" + LDARI.bindmethod + '\n');
	    file.writeBytes("  ldapsecurity=" + LDARI.securitymode);
	    // The SSL package is appended in parentheses only when security is not "insecure" and a
	    // package is set.
	    if (LDARI.securitymode.equals("insecure") || LDARI.sslpkg.equals("")) {
	      file.writeBytes("\n");
	    }
	    else {
	      file.writeBytes('(' + LDARI.sslpkg + ")\n");
	    }
	    // Unlike the root password, only the {sunds} prefix is checked here. The encrypted value
	    // is stored back into the replica.
	    if (!LDARI.password.startsWith("{sunds}"))
	      LDARI.password=LDACommandManager.crypt("{sunds}"+LDARI.password);
	    file.writeBytes(LDACatalog.printf("  credentials=%1\n", LDARI.password));
	    Enumeration objenum = LDARI.object_suffixes.elements();
	    while(objenum.hasMoreElements()) {
	    file.writeBytes(LDACatalog.printf("  object=\"%1\"\n", (String)objenum.nextElement()));

	    }
	    Enumeration subtreenum = LDARI.subtree_suffixes.elements();
	    while(subtreenum.hasMoreElements()) {
	      file.writeBytes(LDACatalog.printf("  subtree=\"%1\"\n", (String)subtreenum.nextElement()));
	    }
	    Attr tmpAttr = new Attr();
	    // atttype 2 writes inclattr and 1 writes exclattr. Any other value writes no attribute
	    // line.
	    if(LDARI.atttype == 2) {
	    file.writeBytes(LDACatalog.printf("  inclattr=%1\n", tmpAttr.attrVector2AttrName(LDARI.attributes)));

	    }
	    else if(LDARI.atttype == 1) {
	    file.writeBytes(LDACatalog.printf("  exclattr=%1\n", tmpAttr.attrVector2AttrName(LDARI.attributes)));
	    }
	  }
	  // Subtrees (master / slave)

	  elena = ((Vector)groupSubtrees(b.subtree,false)).elements();
	  while(elena.hasMoreElements()) {
	    LDASubtreeItem LDASI = (LDASubtreeItem)elena.nextElement();
	    // Mode 1 writes a master block. Anything else writes a slave block, whose replicadn falls
	    // back to binddn when updateDn is empty.
	    if (LDASI.mode==1) {
	      file.writeBytes("\n\nmaster\n");
	    }
	    else {
	      file.writeBytes("\n\nslave\n");
	      if (LDASI.updateDn.equals("")) {
	    file.writeBytes(LDACatalog.printf("  replicadn=\"%1\"\n", LDASI.binddn));
	      }
	      else {
	    file.writeBytes(LDACatalog.printf("  replicadn=\"%1\"\n", LDASI.updateDn));
	      }

	      file.writeBytes(LDACatalog.printf("  referral=\"%1:%2\"\n", "ldap://"+ LDASI.host, Integer.toString(LDASI.port)));
	    }
	    Enumeration objenum = LDASI.object_suffixes.elements();
	    while(objenum.hasMoreElements()) {
	    file.writeBytes(LDACatalog.printf("  object=\"%1\"\n", (String)objenum.nextElement()));
	    }
	    Enumeration subtreenum = LDASI.subtree_suffixes.elements();
	    while(subtreenum.hasMoreElements()) {
	    file.writeBytes(LDACatalog.printf("  subtree=\"%1\"\n",(String)subtreenum.nextElement()));
	    }
	  }
	  // Pull replicas

	  elena = ((Vector)groupSubtrees(b.subtree,true)).elements();
	  while(elena.hasMoreElements()) {
	    LDASubtreeItem LDASI = (LDASubtreeItem)elena.nextElement();
	    file.writeBytes(LDACatalog.printf("\n\npull_replica host=%1:%2\n", LDASI.host, Integer.toString(LDASI.port)));
	    file.writeBytes(LDACatalog.printf("  binddn=\"%1\"\n", LDASI.binddn));
	    file.writeBytes("  bindmethod=" + LDASI.bindmethod + '\n');
	    file.writeBytes("  ldapsecurity=" + LDASI.securitymode);
	    if (LDASI.securitymode.equals("insecure") || LDASI.sslpkg.equals("")) {
	      file.writeBytes("\n");
	    }
	    else {
	      file.writeBytes('(' + LDASI.sslpkg + ")\n");
	    }
	    if (!LDASI.password.startsWith("{sunds}"))
	      LDASI.password=LDACommandManager.crypt("{sunds}"+LDASI.password);
	    file.writeBytes(LDACatalog.printf("  credentials=%1\n", LDASI.password));
	    Enumeration objenum = LDASI.object_suffixes.elements();
	    while(objenum.hasMoreElements()) {
	    file.writeBytes(LDACatalog.printf("  object=\"%1\"\n", (String)objenum.nextElement()));
	    }
	    Enumeration subtreenum = LDASI.subtree_suffixes.elements();
	    while(subtreenum.hasMoreElements()) {
	    file.writeBytes(LDACatalog.printf("  subtree=\"%1\"\n", (String)subtreenum.nextElement()));
	    }
	    Attr tmpAttr = new Attr();
	    if(LDASI.atttype == 2) {
	    file.writeBytes(LDACatalog.printf("  inclattr=%1\n", tmpAttr.attrVector2AttrName(LDASI.attributes)));
	    }
	    else if(LDASI.atttype == 1) {
	    file.writeBytes(LDACatalog.printf("  exclattr=%1\n", tmpAttr.attrVector2AttrName(LDASI.attributes)));


	    }
	    // Optional fields are left out when blank after trimming. The timeout is always written.
	    if (!LDASI.filter.trim().equals(""))
	      file.writeBytes(LDACatalog.printf("  filter=\"%1\"\n",LDASI.filter));
	    if (!LDASI.local_filter.trim().equals(""))
	      file.writeBytes(LDACatalog.printf("  local-filter=\"%1\"\n",LDASI.local_filter));
	    if (!LDASI.pollevery.trim().equals(""))
	      file.writeBytes(LDACatalog.printf("  pollevery=%1\n",LDASI.pollevery));
	    if (!LDASI.pollat.trim().equals(""))
	      file.writeBytes(LDACatalog.printf("  pollat=%1\n",LDASI.pollat));
	    file.writeBytes(LDACatalog.printf("  timeout=%1\n", Integer.toString(LDASI.timeout)));
	  }
	} // Replica try end
	catch (Exception X) {
	  LDADebug.printStackTrace(X);
	}
      }// Backend End
    }// Try end
    catch(IOException e) {
      // Only I/O errors outside the replica block reach this handler.
      log(LDACatalog.printf(cat.gets("Backend generation failed : %1"), io_error_string(e)));
    }
  }

    //-----------------------------------------------------------------
    // ACL generator (topLevel)
    //-----------------------------------------------------------------  
    
    private void generate_acl(Acl LDAlconf,DataOutputStream file) {
	
	try {
	    
	    Enumeration enuacl = LDAlconf.elements();
	    
	    if (LDAlconf.comments != null)
		file.writeBytes(LDAlconf.comments.toString());
	    
	    // With no ACL entries, only the comments are written.
	    if (!enuacl.hasMoreElements()) return;
	    
	    while(enuacl.hasMoreElements()) {
		
		AclWhat LDAAW = (AclWhat)enuacl.nextElement();
		// Non-editable entries are skipped completely, including their comments.
		if (LDAAW.editable==false) continue;
		String espace="";
		if (LDAAW.comments == null)
		    file.writeBytes("\n");
		else
		    file.writeBytes(LDAAW.comments.toString());
		file.writeBytes("access to");
		
		boolean dnattr_bef=false;
		// dnattr_bef is set when a dnattr clause exists and the attribute list neither is "entry"
		// nor contains ",entry".
		Enumeration select = LDAAW.by.elements();/*Detecting dnattr and attrlist - problem*/
		while(select.hasMoreElements()) {
		    AclBy theBy=(AclBy)select.nextElement();
		    if (theBy.type!=6) continue;
		    String attrstr=LDAAW.attr2string();
		    if (!attrstr.equalsIgnoreCase("entry")&&attrstr.indexOf(",entry")<0) {
			dnattr_bef=true;
			break;
		    }
		}
		// The bare else binds to the inner if. A type 1 target with attributes starts empty, and
		// the attributes are appended below. With no attributes, the target is "*".
		if (LDAAW.type==1)
		    if ((LDAAW.attr==null)||(LDAAW.attr.size()==0))
			espace="*";
		    else;
		else if (LDAAW.type==2)
		    espace=generate_dn(LDAAW.regex)+" ";
		else if (LDAAW.type==3) {
		    if (!LDAAW.regex.equals(""))
			espace=generate_dn(LDAAW.regex)+" ";
		    if (LDAAW.filter.trim().length()>0)
			espace+=generate_filter(LDAAW.filter)+" ";
		}
		// attr must not be null here, even for targets of type 2 or 3.
		if (LDAAW.attr.size()>0)
		    espace+=generate_aclatt(LDAAW.attr,dnattr_bef);
		
		file.writeBytes(" "+espace+"\n");
		// The target text is reset so the by clauses start from an empty subject.
		espace="";
		Enumeration enuX = LDAAW.by.elements();
		while(enuX.hasMoreElements()) {
		    AclBy LDAAB = (AclBy)enuX.nextElement();            
		    if (LDAAB.type==1)
			espace="*";
		    else if (LDAAB.type==2)
			espace="self";
		    else if (LDAAB.type==3)
			espace=generate_dn(LDAAB.regex);
		    else if (LDAAB.type==4)
			espace="addr="+LDAAB.regex;
		    else if (LDAAB.type==5)
			espace="domain="+LDAAB.regex;
		    else if (LDAAB.type==6)
		    {
			
			espace=LDACatalog.printf("dnattr=%1",LDAAB.regex);
		    }
		    if (LDAAB.type==6) {
			// For dnattr, "self" is written directly in front of the access text with no space.
			// The notice is logged once for each such clause.
			file.writeBytes("     by "+espace+" "+"self"+access_to_string(LDAAB.access)+"\n");
			log(cat.gets("<self> added ahead of access rights in <dnattr> clause."));
		    }
		    else
			file.writeBytes("     by "+espace+" "+access_to_string(LDAAB.access)+"\n");      
		}
	    }
	} catch (IOException e) {
	    log(LDACatalog.printf(cat.gets("ACL generation failed : %1"), io_error_string(e)));
	}
    }
}
