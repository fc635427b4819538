package COM.Sun.sunsoft.ldaps.sims.server;
import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDAFrontend;
import COM.Sun.sunsoft.ldaps.sims.common.LDAIndexItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAOid;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapSaveErrorException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.Writer;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class LDAParser {

    private LDACatalog cat;

    private LdapConf globalConf;

    private boolean errorWhileLoadingConf = false;
    private Writer logstream;
    private Properties server_properties;

    /*
     * Public Methods
     */
    
    public LdapConf load(File filename) throws LdapConfigException {

	// Reset per load so that an error flag left by an earlier load or save does not mark this
	// configuration as faulty.
	errorWhileLoadingConf = false;

	globalConf = new LdapConf();

	try {
	    // Known OIDs are cleared before parsing, so OIDs from a previous load do not mix with the
	    // new ones.
	    LDAOid.removeAll();
	    load_configuration(filename);

	} catch (IOException e) {
	    // Only I/O failures abort the load; any other exception is printed and loading goes on
	    // with whatever was parsed.
	    throw new LdapConfigException(io_error_string(e));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	// Each class is expanded twice, once with true and once with false, before the class list is
	// used further.
	for (Enumeration e = globalConf.ocl.elements();
	     e.hasMoreElements();) {
	    ClassItem ocitem = (ClassItem) e.nextElement();

	    /*
	     * expand superclasses aliases
	     */
	    expandAliases(ocitem, true);
	    expandAliases(ocitem, false);
	}

	try {
	    globalConf.radius_timeStamp =
		Long.parseLong(LDACommandManager.getLastModifTime((new File("/etc/opt/SUNWconn/ldap/current", "mapping/radius.mapping")).getAbsolutePath()));
	    globalConf.nis_timeStamp =
		Long.parseLong(LDACommandManager.getLastModifTime((new File("/etc/opt/SUNWconn/ldap/current", "mapping/nis.mapping")).getAbsolutePath()));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	try {
	    // Failures while reading the server properties are ignored.
	    load_server_properties();
	} catch (Exception e)  {
	    // no matter
	}

	/*
	 * check if an error occured
	 */
	if (errorWhileLoadingConf) {
	    globalConf.errorInConf = true;
	    globalConf.mainconf.errorInConf = true;

	    try {
		// Flushed first so the log file read below holds every message written during this load.
		logstream.flush();
		String logdir = server_properties.getProperty("LogDir", "/var/opt/SUNWconn/ldap/log");
		BufferedReader logfile = new BufferedReader(new FileReader(logdir+"/dsserv_admin.log"));
		String line = "";

		// The whole admin log is copied into the error text. The main configuration shares the
		// same buffer, and any failure here is ignored.
		globalConf.errorString = new StringBuffer ("");

		while ((line = logfile.readLine()) != null)
		    globalConf.errorString.append(line + "\n");
		globalConf.mainconf.errorString = globalConf.errorString;
	    } catch (Exception e) {
	    }
	}

	try {
	    updateEditableAttributes();
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	Date t = new Date();
	globalConf.timeStamp = t;

	generatePartialReplicationObjects(globalConf.backends);

	splitReplicasAndSubtrees(globalConf.backends, globalConf.attributes);

	for (int j = 0; j < globalConf.backends.size(); j++) {

	    if (globalConf.backends.elementAt(j) instanceof LdbmBackend) {

	 	/*indexes*/

		LdbmBackend ldbm = (LdbmBackend) globalConf.backends.elementAt(j);

		for (int i=0; i<((Vector) ldbm.indexes).size(); i++) {
		    LDAIndexItem index_item = (LDAIndexItem)((Vector) ldbm.indexes).elementAt(i);

		    for (int k=0; k<index_item.names.size(); k++) {
			AttrItem item =
			    globalConf.attributes.getAttributeFromName((String) index_item.names.elementAt(k));

			// Index names are replaced by the attribute's first alias. Names with no matching
			// attribute or no aliases stay as they are.
			if (item != null)
			    if (item.aliases != null)
				index_item.names.setElementAt((String) item.aliases.firstElement(), k);
		    }
		}
	    }
	}

	globalConf.acl.access = globalConf.mainconf.access;

	for (Enumeration a = globalConf.attributes.elements(); a.hasMoreElements();) {
	    AttrItem ai = (AttrItem) a.nextElement();
	    // An attribute with no aliases gets an empty alias rather than null.
	    if (ai.aliases != null)
		ai.alias = (String) ai.aliases.firstElement();
	    else
		ai.alias = "";
	}

	try {
	    globalConf.radius_service = fetchRadiusConf();
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	try {
	    globalConf.nis_service = fetchNisConf();
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	return globalConf;
    }

    public void save(LdapConf ldapConf, boolean applyChanges)
	throws LdapSaveErrorException, LdapWarningException {

	// The flags below are cleared only if save_configuration returns without throwing.
	globalConf = ldapConf;

	save_configuration(applyChanges);

	/* at this point, no saving error ; thus 'globalConf' is execpted. */
	globalConf.saved = true;

	errorWhileLoadingConf = false;
	globalConf.errorInConf = false;
	globalConf.mainconf.errorInConf = false;
	globalConf.mainconf.errorString = null;
    }

    /*
     * Private Methods
     */

    private String io_error_string(IOException e) {
	// Any IOException not matched below yields an empty message.
	String msg = "";

	if (e instanceof FileNotFoundException)
	    msg = cat.gets("File not found");
	else if (e instanceof EOFException)
	    msg = cat.gets("End of file");
	else if (e instanceof InterruptedIOException)
	    msg = cat.gets("interrupted");

	return msg;
    }

    private void save_configuration(boolean applyChanges)
	throws LdapSaveErrorException, LdapWarningException {

	try {
	    save_server_properties();
	} catch (LdapConfigException e) {
	    throw new LdapSaveErrorException(e.getMessage());
	}

	// The first included file is the main configuration file. The remaining entries are written
	// back as include lines.
	File conf_file = new File((String) globalConf.included_files.elementAt(0));

	try {
	    // A copy of the current file is kept before it is overwritten; a failed copy only prints a
	    // trace.
	    LDACommandManager.execUnixCommand("/bin/cp " + conf_file.getAbsolutePath() +
				" " + "/tmp/dsserv.conf");
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	try {

	    DataOutputStream file =
		new DataOutputStream(new FileOutputStream(conf_file));

	    int v;

	    if (globalConf.comments != null)
		file.writeBytes(globalConf.comments.toString());

	    file.writeBytes("\n");

	    for (int i=1; i<globalConf.included_files.size(); i++)
		file.writeBytes(LDACatalog.printf("include       %1\n",
						  (String) globalConf.included_files.elementAt(i)));

	    file.writeBytes("\n");

	    /*
	     * main configuration
	     */

	    generate_main_conf(globalConf, file);

	    file.writeBytes("\n");

	    /*
	     * backends
	     */

	    BackEnd[] backends = dispatchBackends(globalConf.backends);
	    // v is the main file's position in included_files. It selects that file's backends and its
	    // timestamp entry.
	    v = globalConf.included_files.indexOf(conf_file.getAbsolutePath());

	    generate_backends(backends[v], file, true);

	    file.close();

	    // Read after close so the stored time matches the file just written.
	    globalConf.included_files_timestamp.setElementAt(new Long(Long.parseLong(LDACommandManager.getLastModifTime(conf_file.getAbsolutePath()))), v);

	    save_radius_configuration();
	    save_nis_configuration();
	} catch (IOException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving server configuration to %1 (%2)"),
							       conf_file.getAbsolutePath(),
							       io_error_string(e)));
	}

	globalConf.saved = true;

	if (applyChanges) {
	    try {
		generate_crontab_file();
	    } catch (Exception e) {
		throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving configuration (%1)"),
								   e.getMessage()));
	    }

	    // Only task type 2 keeps dspushd running; any other type stops it. Failing to stop is
	    // logged, but failing to start aborts the save.
	    if (globalConf.mainconf.task.type != 2) {
		/*
		 * kill slurpd daemon if it is running ;
		 * there is no more slupd consumers.
		 */

		if (LDACommandManager.isSlurpdRunning(true))
		    try {
			LDACommandManager.stopSlurpd();
		    }
		    catch (LdapConfigException e) {
			log(LDACatalog.printf(cat.gets("Can't stop dspushd process (%1)"), e.getMessage()));
		    }
	    }
	    else {
		// When the check with true fails, any instance found by the check with false is stopped
		// before dspushd is started again.
		if (! LDACommandManager.isSlurpdRunning(true)) {
		    if (LDACommandManager.isSlurpdRunning(false))
			try {
			    LDACommandManager.stopSlurpd();
			} catch (LdapConfigException e) {
			    log(LDACatalog.printf(cat.gets("Can't stop dspushd process (2) (%1)"),
						  e.getMessage()));
			}
		    /*
		     * start dspushd daemon
		     */
		    try {
			LDACommandManager.execUnixCommand(LDAConstants.startSlurpdAlwaysCommand);
		    }
		    catch (LdapConfigException e) {
			throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Messages detected while starting dspushd process ((%1)"),
									   e.getMessage()));
		    }
		}
	    }
	}
    }

    /*
     * generate attribute file
     */
    private void generate_attributes(Attr attr, DataOutputStream file) {
	Enumeration a;
	
	// Names are padded to the longest name, at least 3 wide, so aliases line up. For names "cn"
	// and "mail", padding_max is 4 and "cn" gets 2 spaces.
	int padding_max = 3;
	int nelements = ((Vector) attr).size();

	a = ((Vector) attr).elements();
	for (int portion=0; portion<nelements; portion++)
	    if (((AttrItem) ((Vector) attr).elementAt(portion)).name.length() > padding_max)
		padding_max = ((AttrItem) ((Vector) attr).elementAt(portion)).name.length();

	try {
	    if (attr.comments != null)
		file.writeBytes(attr.comments.toString());

	    while (a.hasMoreElements()) {
		AttrItem ai = (AttrItem) a.nextElement();

		/* alias section */
		file.writeBytes("attribute " + ai.name);

		int padding = padding_max - ai.name.length();
		for (int i=0; i<padding; i++)
		    file.writeBytes(" ");

		if (ai.aliases != null) {
		    for (int i=0; i<ai.aliases.size(); i++)
			file.writeBytes(" " + (String) ai.aliases.elementAt(i));
		}

		/* OID section */
		if (ai.oid != null) {
		    file.writeBytes(" " + ai.oid);

		    // The size suffix is written only with an OID, a size other than -1 and a naming
		    // class.
		    if ((ai.size != -1) && (ai.naming_class != null))
			file.writeBytes("{" + Integer.toString(ai.size) + "}");
		}

		file.writeBytes(" " + AttrItem.syntax2string(ai.syntax));

		if (ai.single)
		    file.writeBytes(" single");

		/* naming directive */
		if (ai.naming_class != null)
		    if (ai.single)
			file.writeBytes(",");
		    else
			file.writeBytes(" ");

		 if (ai.naming_class != null)
		     file.writeBytes("naming(" + ai.naming_class + ")");

		file.writeBytes("\n");
	    }
	} catch (IOException e) {
	    log(LDACatalog.printf(cat.gets("Attribute generation failed : %1"),
				  io_error_string(e)));
	}
    }

    /*
     * generate class file
     */
    private void generate_classes(Objcl ocl, DataOutputStream file) {
	Enumeration a;

	a = ocl.elements();

	try {
	    if (ocl.comments != null)
		file.writeBytes(ocl.comments.toString());

	    while (a.hasMoreElements()) {
		ClassItem ci = (ClassItem) a.nextElement();
		// Non-editable classes and attributes are marked "frozen".
		String editable = (ci.editable) ? "" : "frozen";

		if (ci.comments != null)
		    file.writeBytes(ci.comments.toString());
		
		file.writeBytes(LDACatalog.printf("objectclass %1 %2\n", ci.name, editable));

		if (ci.oid != null)
		    file.writeBytes(LDACatalog.printf("   oid %1\n", ci.oid));
		// "top" gets no superior line; any other class without a superior is written under "top".
		if (! ci.name.equalsIgnoreCase("top"))
		    if (ci.superior == null)
			file.writeBytes(LDACatalog.printf("   superior %1\n", "top"));
		    else
			file.writeBytes(LDACatalog.printf("   superior %1\n", ci.superior));

		if (ci.required != null) {
		    Enumeration md = ci.required.elements();
		    // The header is written only for a non-empty list. Every entry except the last ends
		    // with a comma.
		    if (md.hasMoreElements()) file.writeBytes("   requires\n");
		    while (md.hasMoreElements()) {
			AttrItem ai = (AttrItem) md.nextElement();
			String editable2 = (ai.editable) ? "" : " frozen";

			if (md.hasMoreElements()) 
			    file.writeBytes(LDACatalog.printf("     %1%2,\n", ai.name, editable2));
			else
			    file.writeBytes(LDACatalog.printf("     %1%2\n", ai.name, editable2));
		    }
		}
		    
		if (ci.allowed != null) {
		    Enumeration md = ci.allowed.elements();

		    if (md.hasMoreElements()) file.writeBytes("   allows\n");
		    while (md.hasMoreElements()) {
			AttrItem ai = (AttrItem) md.nextElement();
			String editable2 = (ai.editable) ? "" : " frozen";

			if (md.hasMoreElements())
			    file.writeBytes(LDACatalog.printf("     %1%2,\n", ai.name, editable2));
			else
			    file.writeBytes(LDACatalog.printf("     %1%2\n", ai.name, editable2));
		    }
		}
	    }
	} catch (IOException e) {
	    log(LDACatalog.printf(cat.gets("Class generation failed : %1"),
				  io_error_string(e)));
	}
    }

    /*
     * generate main configuration
     */

    private void generate_main_conf(LdapConf lcf, DataOutputStream file) {
	MainConf mcf = lcf.mainconf;
	
	try {
	    if (mcf.comments != null)
		file.writeBytes(mcf.comments.toString());

	// A positive custom level overrides the standard level.
	if (lcf.log.custom > 0)
	    file.writeBytes(LDACatalog.printf("loglevel      %1\n", Integer.toString(lcf.log.custom)));
	else
	    file.writeBytes(LDACatalog.printf("loglevel      %1\n", Integer.toString(lcf.log.level)));

	file.writeBytes(LDACatalog.printf("logfile       %1 %2\n",
					  lcf.log.dir + "/dsserv.log",
					  Integer.toString(lcf.log.size)));
	    
	// The referral line is left out when the referral is null or empty.
	if (lcf.ldap_service.referral != null)
	    if (!lcf.ldap_service.referral.equals(""))
		file.writeBytes(LDACatalog.printf("referral      %1\n", lcf.ldap_service.referral));

	if(lcf.ldap_service.bindderef)
        	file.writeBytes("bindderef     yes\n");
	else
        	file.writeBytes("bindderef     no\n");

	// Values other than 1 and 0 leave the line out.
	if(lcf.ldap_service.lookupclienthostname == 1)
		file.writeBytes("lookupclienthostname  yes\n");
	else  if(lcf.ldap_service.lookupclienthostname == 0)
		file.writeBytes("lookupclienthostname  no\n");

	file.writeBytes(LDACatalog.printf("sizelimit     %1\n", Integer.toString(lcf.ldap_service.size_limit)));
	file.writeBytes(LDACatalog.printf("timelimit     %1\n", Integer.toString(lcf.ldap_service.time_limit)));
	file.writeBytes(LDACatalog.printf("protected     %1\n", lcf.security_service.pwhash));

	/* security modes: 1 = insecure, 2 = tls, 4 = ssl port */
	String mode = "";
	String sslPackage = "";

	// The mode bits combine. For mode 7 with ssl_port 636, the line is "ldapsecurity
	// insecure,tls,sslport(636)" followed by the SSL package.
	if ((lcf.security_service.mode & 1) != 0)
	    mode = "insecure";

	if ((lcf.security_service.mode & 2) != 0) {
	    if (mode.equals(""))
		mode = "tls";
	    else
		mode = mode + ",tls";

	    if (lcf.security_service.ssl_package != null)
		sslPackage = lcf.security_service.ssl_package;
	}

	if ((lcf.security_service.mode & 4) != 0) {
	    if (mode.equals(""))
		mode = "sslport(" + Integer.toString(lcf.security_service.ssl_port) + ")";
	    else
		mode = mode + ",sslport(" + Integer.toString(lcf.security_service.ssl_port) + ")";

	    if (lcf.security_service.ssl_package != null)
		sslPackage = lcf.security_service.ssl_package;
	}

	file.writeBytes(LDACatalog.printf("ldapsecurity  %1 %2\n", mode, sslPackage));

	if (lcf.security_service.ssl_default_ciphers != null)
	    file.writeBytes(LDACatalog.printf("ssl_cipher_list  %1\n", lcf.security_service.ssl_default_ciphers));
      
	if (lcf.security_service.ssl_client_verification) {
	    file.writeBytes("ssl_client_verification on\n");
	    setSslClientVerificationToken(true);
	}
	else {
	    // "off" is written only when the token reports verification was switched on before.
	    // Otherwise the line is left out.
	    if (getSslClientVerificationToken())
		file.writeBytes("ssl_client_verification off\n");
	}

	// 1 gives "on", 3 gives "strong", and every other value gives "off".
	if (lcf.ocl.schema_check == 1)
	    file.writeBytes("schemacheck   on\n");
	else
	if (lcf.ocl.schema_check == 3) {
	    file.writeBytes("schemacheck   strong\n");
	}
	else
	    file.writeBytes("schemacheck   off\n");

	for (int u=0; u<mcf.updateLog.size(); u++)
	    file.writeBytes("updatelog     " + (String) mcf.updateLog.elementAt(u) + "\n");

	// The srvtab line is left out when srvtab is empty.
	if (!mcf.srvtab.equals(""))
	    file.writeBytes(LDACatalog.printf("srvtab %1\n", mcf.srvtab));

	file.writeBytes(LDACatalog.printf("defaultaccess %1\n", access_to_string(lcf.acl.access)));

	for (int i=0; i<lcf.frontends.size(); i++) {

	    LDAFrontend front = (LDAFrontend) lcf.frontends.elementAt(i);

	    if (front.comments != null)
		file.writeBytes(front.comments.toString());
		
	    file.writeBytes(LDACatalog.printf("frontend %1 %2\n",
					      front.name, (front.enabled) ? "on" : "off"));
	    
	    if (front.params != null)
		file.writeBytes(LDACatalog.printf("frontend_params %1\n", front.params));		
	}

	} catch (IOException e) {
	    log(LDACatalog.printf(cat.gets("Class generation failed : %1"),
				  io_error_string(e)));
	}
    }
}
