/*
 * Reads the directory server configuration into one LdapConf object and writes that object back
 * out. load() parses slapd.conf with load_configuration, which follows include lines recursively
 * and records each problem through report_error instead of stopping. It then merges server
 * settings from sdserver.ini, keeps a snapshot of the backends and rebuilds the replication and
 * subtree objects as one-DN items. save() writes the attribute and object class files, rebuilds
 * slapd.conf, then moves relocated data directories, deletes files of dropped indexes and updates
 * the scheduler task and the slurpd process. The instance state is globalConf, backends_copy,
 * currentTask, server_properties and currentComments, so load() must run before save() or
 * loadSchedule(). The static methods edit slapd.conf or ldapsync.conf in place by writing a
 * temporary file and copying it back.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.Access;
import COM.Sun.sunsoft.ldaps.sims.common.Acl;
import COM.Sun.sunsoft.ldaps.sims.common.AclBy;
import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.InvalidDNException;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDADnChecker;
import COM.Sun.sunsoft.ldaps.sims.common.LDAExtendedInitialConfig;
import COM.Sun.sunsoft.ldaps.sims.common.LDAIndexItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAInitialConfig;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaList;
import COM.Sun.sunsoft.ldaps.sims.common.LDASchedule;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeList;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigInteger;
import COM.Sun.sunsoft.ldaps.sims.common.LdapLog;
import COM.Sun.sunsoft.ldaps.sims.common.LdapRefreshIndexWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapSaveErrorException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;
import COM.Sun.sunsoft.ldaps.sims.common.ReplHost;
import COM.Sun.sunsoft.ldaps.sims.common.ShellBackend;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.Task;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is responsible for loading and saving the server configuration.
 * If error detected while reading the configuration, parsing is not stopped 
 * but stored in errorString.
 *
 * Configuration files are sdserver.ini for server properties and slapd.conf
 * for slapd core properties.
 */

public class LDAParser {

    private static final String copyrights = "Copyright 06/02/98 Example Corp. All Rights Reserved";

    private LDACatalog cat;			// localization database
    private OutputStreamWriter logstream;	// log stream
    private LdapConf globalConf;		// to store the current configuration
    private Properties server_properties;	// property list (sdserver.ini) 

    /**
     * Copy of the backend list taken by load() and refreshed after each successful save;
     * save_configuration compares the new backends against it to find data directories that moved
     * and index names that were removed.
     */
    private BackEnd backends_copy;

    // scheduler task to stop & start slurpd
    private Task currentTask;

    /**
     * Set by report_error and check_token_count whenever a parse problem is found; load() checks
     * it to attach the tool log text to the configuration, and save() clears it.
     */
    private boolean errorWhileLoadingConf = false;
    /**
     * Source of the Scheduler used by updateSchedule.
     */
    private LDADirectoryServer server;

    /**
     * Comment and blank lines that get_next_line gathered just before the line it returned;
     * getObjectComments and getSectionComments split this text and hand it to parsed objects so
     * the generators can write it back in place.
     */
    private StringBuffer currentComments = null;

    /**
     * The empty LdapConf created here is only a placeholder; load() replaces it with the parsed
     * configuration.
     */
    public LDAParser(LDADirectoryServer prServer, LDACatalog c,
	    OutputStreamWriter logstream) {
	cat = c;
	this.logstream = logstream;
	globalConf = new LdapConf();
	server = prServer;
    }

    /**
     * Update the ldapsync attributes: base, group-base, bind-DN,
     * ldap-passwd, mail-domain and super-domain.
     */
    public static void updateLdapSyncConf(LDAInitialConfig config, 
	String bindDn, String groupBase, String mailDomain, String superDomain)
		throws IOException {

	// The bind-DN value comes from getFullAdminName, which only the extended config has, so any
	// other instance is rejected before any file is opened.
	if (!(config instanceof LDAExtendedInitialConfig)) {
	    throw new IOException("Invalid input. Reuse the instance returned "+
                "by getInitialConfig()");
	}

	// open input and output files
	File tmpFile = new File("/tmp/ldapsync.tmp");
	// The file is rewritten in two passes: each line goes, possibly replaced, into the temporary
	// file, and the temporary file is then copied back over the original.
	File initFile = new File("/etc/opt/SUNWconn/ldap/current", 
			"ldapsync.conf");

	BufferedReader reader = new BufferedReader(new FileReader(initFile));
	DataOutputStream writer = 
		new DataOutputStream (new FileOutputStream(tmpFile));
	String line;
	String outputLine = "";
	StringTokenizer st;
	String token;
	// firstElement throws NoSuchElementException when the config has no data store suffix, so at
	// least one suffix is required.
	String baseDn = (String) config.getDataStoreSuffixes().firstElement();

	// Comment lines and blank lines are copied unchanged. Any other line is matched on its first
	// whitespace-separated token, case-insensitively, and replaced as a whole. Unknown keys are
	// kept as they are. A line written as "base=x", with no space before the equals sign, has
	// "base=x" as its first token and is kept unchanged.
	while ((line = reader.readLine()) != null) {
	    if (line.startsWith("#")) {
		writer.writeBytes(line + "\n");
		continue;
	    }
	    st = new StringTokenizer(line);
	    if (!st.hasMoreTokens()) {
		writer.writeBytes(line + "\n");
		continue;
	    }
	    token = st.nextToken();
	    outputLine = line;

	    if (token.equalsIgnoreCase("base")) {
	        // Example: bindDn "ou=People" and baseDn "o=xyz" give the line base =
	        // "ou=People,o=xyz". Any double quote inside the DN comes out as a backslash and a
	        // quote, so the value stays inside its own quotes.
	        String dn = bindDn + "," + baseDn;
	        outputLine = "base = \"" + add_backslash(dn) + "\"";
	    }
	    else if (token.equalsIgnoreCase("group-base")) { 
	        String dn = groupBase + "," + baseDn;
	        outputLine = "group-base = \"" + add_backslash(dn)+"\"";
	    }
	    else if (token.equalsIgnoreCase("bind-DN")) { 
		String fullName =
		    ((LDAExtendedInitialConfig) config).getFullAdminName();
	        outputLine = "bind-DN = \"" + fullName + "\"";
            }
	    else if (token.equalsIgnoreCase("ldap-password") ||
		(token.equalsIgnoreCase("ldap-passwd"))){ 
		outputLine = "ldap-passwd = \""+
			config.getAdminPassword()+"\"";
	    } 
	    else if (token.equalsIgnoreCase("mail-domain")) { 
	        outputLine = "mail-domain = \"" + mailDomain + "\"";
	    } 
	    else if (token.equalsIgnoreCase("super-domain")) { 
	        outputLine = "super-domain = \"" + superDomain + "\"";
		
	    } 
	    if (!outputLine.equals("")) {
	        writer.writeBytes(outputLine + "\n");
	    }
	}
	reader.close();
	writer.close();

	// copy the tmp file back to ini file.
	BufferedReader reader2 = new BufferedReader(new FileReader(tmpFile));
	DataOutputStream writer2 = new DataOutputStream (
		new FileOutputStream(initFile));
	while ((line = reader2.readLine()) != null) {
	    writer2.writeBytes(line + "\n");
	}
	writer2.close();
	reader2.close();

    }

    public static void setInitialConfig(LDAInitialConfig config)
	    throws IOException {

	// Same check as in updateLdapSyncConf. The extended config also supplies the crypted mode and
	// the full admin DN that the by-line rewriting needs.
	if (!(config instanceof LDAExtendedInitialConfig)) {
	    throw new IOException("Invalid input. Reuse the instance returned "+
                "by getInitialConfig()");
	}
	LDAExtendedInitialConfig extConfig = (LDAExtendedInitialConfig)config;
	File tmpFile = new File("/tmp/ldainit.tmp");
	File initFile = new File("/etc/opt/SUNWconn/ldap/current", 
			"slapd.conf");
	Vector dataStoreSuffixes = 
		((LDAInitialConfig)config).getDataStoreSuffixes();

	Vector updateLogs = ((LDAInitialConfig)config).getUpdateLog();
	// open input and output files
	BufferedReader reader = new BufferedReader(new FileReader(initFile));
	DataOutputStream writer = 
		new DataOutputStream(new FileOutputStream(tmpFile));
	String line;
	StringTokenizer st;
	String token;
	String outputLine;
	// The new root DN always uses cn= and the first data store suffix. Example: admin name "admin"
	// and first suffix o=xyz give cn=admin,o=xyz, with any quotes in the suffix escaped.
	String newRootdn = "cn=" + ((LDAInitialConfig)config).getAdminName() + 
			"," + 
			add_backslash(
		((String)dataStoreSuffixes.firstElement()));
			
	// numberSuffixes counts the suffix lines seen so far, printSuffix marks that the previous
	// keyword line was a suffix line, and printMaster makes sure only one master block is written.
	int numberSuffixes = 0;
	boolean printSuffix = false;
	boolean printMaster = false;
	while ((line = reader.readLine()) != null) {      
	    // While reading the comment line, just write it to output.	
	    if (line.startsWith("#")) {
		writer.writeBytes(line + "\n");
		continue;
	    }
	    st = new StringTokenizer(line);
	    if (!st.hasMoreTokens()) {
		writer.writeBytes(line + "\n");
		continue;
	    }
	    token = st.nextToken();
	    outputLine = line;
	    // The n-th suffix line of the file is replaced by the n-th configured suffix. Example: a
	    // file with two suffix lines and a config with one suffix. The second line asks for
	    // elementAt(1), which throws, so outputLine becomes empty and that line is dropped.
	    if (token.equals("suffix")) {
		try {
		    outputLine = "suffix \"" +
		    add_backslash((String)dataStoreSuffixes.elementAt(
			numberSuffixes)) + "\"";
		}
		catch (Exception e) {
		    outputLine = "";
		}
		numberSuffixes++;
		printSuffix = true;
	    }
	    else if (printSuffix){
		for (int i = numberSuffixes; 
				i < dataStoreSuffixes.size(); i++) {
		    writer.writeBytes("suffix \"" + 
		add_backslash((String)dataStoreSuffixes.elementAt(i)) + "\"" + 
			"\n");
		}
		printSuffix = false;
	    }
	    // The first master keyword is replaced by a fresh master block with one indented subtree=
	    // line per configured suffix. Any later master keyword is dropped.
	    if (token.equals("master")) {
		outputLine = "";
		if (!printMaster) {
		    try { 
		        writer.writeBytes("master\n");
		        for (int i = 0; i < dataStoreSuffixes.size(); i++) {
		   	    writer.writeBytes("   subtree=\"" + 
			add_backslash((String)dataStoreSuffixes.elementAt(i)) +
			"\"" + "\n");
		        } 
		    }
   		    catch (Exception e) {
		    }
		    printMaster = true;
	        }
	    }
	    else if (token.equals("object=") || (token.equals("subtree="))) {
		outputLine = "";
	    }
	    else if (token.equals("updatelog")) {
		outputLine = "";
	    } 
	    else if (token.equals("timelimit")) {
		// The timelimit line is the anchor for update logs: every configured log is written just
		// before it, and the timelimit line itself is kept. If the file has no timelimit line, no
		// updatelog line is written at all.
		for (int i = 0; i < updateLogs.size();  i++) {
		    writer.writeBytes("updatelog" + " \t" + 
			(String)updateLogs.elementAt(i) + "\n");
		}
	    }
	    // This second chain runs for every keyword line, including those handled by the first
	    // chain, so a line can be dropped above and still be looked at here.
	    if (token.equals("rootdn")) {
		outputLine = "rootdn \"" + newRootdn + "\"";
	    }
	    else if (token.equals("rootpw")) {
	        // In crypted mode the stored value is "{crypt}" followed by the result of
	        // LDACommandManager.crypt. Otherwise the password is written as given.
	        if (extConfig.getCryptedMode()) { 
		    outputLine = token + " " + "{crypt}" +LDACommandManager.crypt( 
		        ((LDAInitialConfig)config).getAdminPassword());
		}
		else {
		    outputLine = 
			token + " " + 
			((LDAInitialConfig)config).getAdminPassword();
		}

	    }
	    else {
		int index;
    	    	// An ACL "by" line that contains the old full admin DN has its first occurrence of
    	    	// that DN replaced by the new root DN, and the rest of the line is kept. Example:
    	    	// by dn="cn=root,o=old" write becomes by dn="cn=admin,o=xyz" write.
    	    	if (line.trim().startsWith("by") && 
		    ((index = line.indexOf(extConfig.getFullAdminName())) 
							>= 0)) { 
			String subString = new String("");
			outputLine = 
				line.substring(0, index) + newRootdn +
				line.substring(index+
				extConfig.getFullAdminName().length());
		} 
	    }
	    // An empty outputLine means the line was dropped on purpose (extra suffix, repeated
	    // master, object=, subtree= or updatelog).
	    if (!outputLine.equals("")) {
	        writer.writeBytes(outputLine + "\n");
  	    }
	}
	reader.close();
	writer.close();

	// copy the tmp file back to ini file.
	BufferedReader reader2 = new BufferedReader(new FileReader(tmpFile));
	DataOutputStream writer2 = 
		new DataOutputStream (
		new FileOutputStream(initFile));
	while ((line = reader2.readLine()) != null) {
	    writer2.writeBytes(line + "\n");
	}
	writer2.close();
	reader2.close();

	// WebGwRoot in sdserver.ini is set to the first suffix in double quotes. Any failure to read
	// or write that file is only written to the debug output and does not fail the call.
	Properties prop = new Properties();
	try {
            prop.load(new FileInputStream (
		"/etc/opt/SUNWconn/ldap/current/sdserver.ini"));
	    prop.put("WebGwRoot", "\"" + 
		((String)dataStoreSuffixes.firstElement()) + "\"");
	    DataOutputStream ostream = new DataOutputStream(
		new FileOutputStream("/etc/opt/SUNWconn/ldap/current/sdserver.ini"));
	    prop.save(ostream, "#\n#Copyright 11/26/98 Example Corp. All Rights Reserved");
        }
        catch (Exception e) {
	    LDADebug.debug("Can't load /etc/opt/SUNWconn/ldap/current/sdserver.ini");
	}
    }

    /**
     * Same read, rewrite and copy-back scheme as setInitialConfig, but it only touches updatelog
     * lines. They are removed, and the given list is written just before the timelimit line, so
     * nothing is written if that line is missing.
     */
    public static void setUpdateLogs(Vector updateLogs) throws IOException {

	File tmpFile = new File("/tmp/ldainit.tmp");
	File initFile = new File("/etc/opt/SUNWconn/ldap/current", 
			"slapd.conf");

	// open input and output files
	BufferedReader reader = new BufferedReader(new FileReader(initFile));
	DataOutputStream writer = 
		new DataOutputStream(new FileOutputStream(tmpFile));
	String line;
	StringTokenizer st;
	String token;
	String outputLine;
	while ((line = reader.readLine()) != null) {
	    if (line.startsWith("#")) {
		writer.writeBytes(line + "\n");
		continue;
	    }
	    st = new StringTokenizer(line);
	    if (!st.hasMoreTokens()) {
		writer.writeBytes(line + "\n");
		continue;
	    }
	    token = st.nextToken();
	    outputLine = line;
	    if (token.equals("updatelog")) { 
		outputLine = "";
	    }
	    else if (token.equals("timelimit")) {
		for (int i = 0; i < updateLogs.size();  i++) {
		    writer.writeBytes("updatelog" + " \t" + 
			(String)updateLogs.elementAt(i) + "\n");
		}
	    }
	    if (!outputLine.equals("")) {
	        writer.writeBytes(outputLine + "\n");
  	    }
	}	
	reader.close();
	writer.close();

	// copy the tmp file back to ini file.
	BufferedReader reader2 = new BufferedReader(new FileReader(tmpFile));
	DataOutputStream writer2 = 
		new DataOutputStream (
		new FileOutputStream(initFile));
	while ((line = reader2.readLine()) != null) {
	    writer2.writeBytes(line + "\n");
	}
	writer2.close();
	reader2.close();
    }

    //  Get the administrator password defined in slapd.conf
    public static String getAdministratorPassword() 
		throws RemoteException, IOException {

	// Returns the token after the first rootpw keyword exactly as stored, which may carry a
	// "{crypt}" prefix, or null when the file has none. A rootpw line with no value makes
	// nextToken throw NoSuchElementException.
	File initFile = new File("/etc/opt/SUNWconn/ldap/current", 
			"slapd.conf");
	BufferedReader reader = new BufferedReader(new FileReader(initFile));
	LDAExtendedInitialConfig config = new LDAExtendedInitialConfig();
	String line;
	StringTokenizer st;
	while ((line = reader.readLine()) != null) {
	    if (line.startsWith("#")) {
		continue;
	    }
	    st = new StringTokenizer(line);
	    if (!st.hasMoreTokens()) {
		continue;
	    }
	    if (st.nextToken().equals("rootpw")) {
		reader.close();
		return st.nextToken();
	    }
	}
	reader.close();
	return null;
    }

    //  Get the administrator DN defined in slapd.conf
    public static String getAdministratorDn() 
		throws RemoteException, IOException {

	// Returns the text between the first and last double quote of the first rootdn line, with
	// escaped quotes turned back into plain quotes, or null when there is no rootdn line.
	File initFile = new File("/etc/opt/SUNWconn/ldap/current", 
			"slapd.conf");
	BufferedReader reader = new BufferedReader(new FileReader(initFile));
	LDAExtendedInitialConfig config = new LDAExtendedInitialConfig();
	String line;
	StringTokenizer st;
	while ((line = reader.readLine()) != null) {
	    if (line.startsWith("#")) {
		continue;
	    }
	    st = new StringTokenizer(line);
	    if (!st.hasMoreTokens()) {
		continue;
	    }
	    if (st.nextToken().equals("rootdn")) {
		String dn = remove_backslash(
		    extract_dn(line, new LdapConfigInteger(0)));
		reader.close();
		return dn;
	    }
	}
	reader.close();
	return null;
    }

    public static LDAExtendedInitialConfig getInitialConfig() 
		throws IOException {

	// Collects only four facts: rootpw, the data store suffixes, rootdn and the protected mode. It
	// returns as soon as tokenCounter reaches 4, so suffix and updatelog lines after that point
	// are not read.
	File initFile = new File("/etc/opt/SUNWconn/ldap/current", 
			"slapd.conf");
	BufferedReader reader = new BufferedReader(new FileReader(initFile));
	LDAExtendedInitialConfig config = new LDAExtendedInitialConfig();
	String line; 
	StringTokenizer st;
	int tokenCounter = 0;
	Vector dataStoreSuffixes = new Vector();
	boolean suffixPresent = false;

	// parse the file...
  	while ((line = reader.readLine()) != null) {
	    if (line.startsWith("#")) {
		continue;
	    }
	    st = new StringTokenizer(line);
	    if (!st.hasMoreTokens()) {
		continue;
	    }
	    String token = st.nextToken();
	    // rootpw, rootdn and protected each add one to the counter every time they occur, while
	    // suffix lines add one only for the first suffix.
	    if (token.equals("rootpw")) {
		((LDAInitialConfig)config).setAdminPassword(st.nextToken());
		tokenCounter++;
	    }
	    else if (token.equals("suffix")) {
		// read a suffix
		String dn = extract_dn(line, new LdapConfigInteger(0));
		// extract_dn has already taken the text between the first and last quote. This strips one
		// extra quote left at either end, then escaped quotes are restored.
		if (dn.startsWith("\"")) {
		    dn = dn.substring(1);
		}
		if (dn.endsWith("\"")) {
		    dn = dn.substring(0, dn.length()-1);
		}
		dataStoreSuffixes.addElement(new String(remove_backslash(dn)));
		if (!suffixPresent) {
		    tokenCounter++;
		}
		suffixPresent = true;
	    }
	    else if (token.equals("updatelog")) { 
		// updatelog values are appended in file order to the list already held by the config.
		Vector updateLog = ((LDAInitialConfig)config).getUpdateLog();
		String log = st.nextToken();
		updateLog.addElement(log);
		((LDAInitialConfig)config).setUpdateLog(updateLog);
	    }
	    else if (token.equals("rootdn")) {
		String fullDN = remove_backslash(extract_dn(line, 
		    new LdapConfigInteger(0)));
		config.setFullAdminName(fullDN);
		String rdn = null;
		try {
		    // The admin name is the value part of the first RDN. Example: cn=admin,o=xyz gives the
		    // RDN cn=admin and the admin name "admin". An invalid or null DN leaves rdn null, and
		    // the name becomes "<unknown>".
		    rdn = LDADnChecker.getRDNAt(fullDN, 0);
		} 
		catch (InvalidDNException e) {
		    LDADebug.debug("LDAParser:Invalid administrator DN");
		}
		catch (NullPointerException e) {
		    LDADebug.debug("LDAParser:Invalid administrator DN");
		}
		String adminName = (rdn == null) ? 
			"<unknown>" :
			rdn.substring(rdn.indexOf("=") + 1).trim();
		((LDAInitialConfig)config).setAdminName(adminName);
		tokenCounter++;
	    }
	    else if (token.equals("protected")) {
		// Only the literal value crypt turns crypted mode on; any other value turns it off.
		String mode = st.nextToken();
		if (mode.equals("crypt")) { 
		    config.setCryptedMode(true);
		}
		else {
		    config.setCryptedMode(false);
		}
		tokenCounter++;
	    } 
	    if (tokenCounter == 4) {
	        reader.close();
		try {
		    ((LDAInitialConfig)config).setDataStoreSuffixes(
				dataStoreSuffixes);
		}
		catch (InvalidDNException e) {
		    LDADebug.printStackTrace(e);
		}
	        return config;
	    }
	}
	// Reached when the file ended before all four facts were counted; the suffixes found are still
	// stored and the config is returned with the rest at their defaults.
	try {
	    ((LDAInitialConfig)config).setDataStoreSuffixes(dataStoreSuffixes);
	}
	catch (InvalidDNException e) {
	    LDADebug.printStackTrace(e);
	}
	LDADebug.debug("LDAParser:getDefaultConfig: Missing tokens");
	reader.close();
	return config;
    }

    public LDASchedule loadSchedule(Scheduler sch) {

	try {
	    // server_properties is filled by load(), so load must run first, or the call fails inside
	    // the try and falls back to the default schedule.
	    String startSlurpd = server_properties.getProperty("StartSlurpd", 
	    "false");

	    // The scheduler task named LDAP_DIRECTORY, if present, decides the schedule. When there is
	    // no task, the StartSlurpd property, which save writes as true only for type 2, decides
	    // between type 2 and the default type 1.
	    Task [] t = sch.listTasks("LDAP_DIRECTORY");
	    if (t != null) {
	        // With several matching tasks only the first is used; the others are only logged.
	        if (t.length > 1) 
		    log("loadSchedule():More than one scheduled task");
	        if (t.length == 0) {
		    if (startSlurpd.equalsIgnoreCase("true"))
		        return new LDASchedule(
			2, "", "", "", "");
		    else
			return 
		    new LDASchedule(1,"*","","","");
	        }
	        // Kept so that updateSchedule later changes or deletes this same task instead of
	        // adding a second one.
	        currentTask = t[0];

		// Type 0 carries the existing task's day of month, day of week, hour and minute;
		// updateSchedule treats type 0 as the one-shot mode.
		return new LDASchedule(0,
				       t[0].getDayOfMonth(), 
				       t[0].getDayOfWeek(), 
				       t[0].getHour(), 
				       t[0].getMinute());
	    }
	    else {
		if (startSlurpd.equalsIgnoreCase("true"))
		    return new LDASchedule(
			2, "", "", "", "");
		else
		    return 
		new LDASchedule(1,"*","","","");
	    }
	} 
        catch (Exception e) {
	    LDADebug.printStackTrace(e);
	    // if an error occurs, just return an empty task structure
	    log("loadSchedule(): " + e.getMessage());
	    // Any failure, including a null server_properties, gives the same default as "no task and
	    // StartSlurpd not true".
	    return new LDASchedule(1,"*","","","");
	}
    }

    public LdapConf load() throws LdapConfigException {

	// Errors and all parsed data are reset so that a reload never mixes with an earlier
	// configuration.
	errorWhileLoadingConf = false;
	globalConf = new LdapConf();
	try {
	    load_configuration(new File("/etc/opt/SUNWconn/ldap/current", 
				"slapd.conf"));
	}
	catch (IOException e) {
            // Only I/O failures on the main file abort loading. io_error_string gives a message
            // only for missing file, end of file and interruption, and an empty string for other
            // I/O errors.
            throw new LdapConfigException(io_error_string(e));
        }
	catch (Exception e) {
	    // Any other exception stops the parse where it happened, but loading continues with
	    // whatever was read so far.
	    LDADebug.printStackTrace(e);
	}

	// expand attribute aliases in class definitions
	Enumeration elements = 	((Vector)globalConf.ocl).elements();
	while (elements.hasMoreElements()) {
	    ClassItem o = (ClassItem)elements.nextElement();
	    expandAliases(o, true);	// required
	    expandAliases(o, false);	// allowed
	}

	// load other configuration properties
	load_server_properties();

	// backup backends for synchronization when saving.
	backends_copy = (BackEnd)(globalConf.backends).clone();

	// update of the LdapConf structure
	if (errorWhileLoadingConf) {
	    // When any parse error was reported, the whole text of slapdtool.log is copied into
	    // errorString and shared with mainconf; a failure to read the log is ignored.
	    globalConf.errorInConf = true;
	    globalConf.mainconf.errorInConf = true;
	    try {
                BufferedReader reader = new BufferedReader(
                    new FileReader("/var/opt/SUNWconn/ldap/log/slapdtool.log"));
		String temp = "";
        	globalConf.errorString = new StringBuffer(temp);
                String line;
                while ((line = reader.readLine()) != null) {
                    globalConf.errorString.append(line + "\n");
                }
		globalConf.mainconf.errorString = 
			globalConf.errorString;
            }
	    catch (Exception e) {
	    }
	}
	
	try {
	    updateEditableAttributes();
	}
	catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	// init timeStamp...
	globalConf.timeStamp = new Date();
	// Order matters: implicit master, slave and replica suffixes are filled in first, then every
	// item is split to hold exactly one DN, which is the form the grouping in generate_backends
	// expects to merge back.
	generatePartialReplicationObjects(globalConf.backends);
	splitReplicasAndSubtrees(globalConf.backends);
	globalConf.ocl.sortByName();

        // substitute alias in index values...
        for (int i = 0; i < 
    	    ((Vector)globalConf.backends).size(); i++) {
	    if (((Vector)globalConf.backends).elementAt(i) 
		    instanceof LdbmBackend){
	        LdbmBackend lb = 
		    (LdbmBackend)((Vector)globalConf.backends).
		        elementAt(i);
	        for (int j = 0; j < 
		        ((Vector) lb.indexes).size(); j++) {
		    LDAIndexItem ii = 
		        (LDAIndexItem)((Vector)lb.indexes).elementAt(j);
		    for (int k = 0; k < ii.names.size(); k++) {
		        AttrItem atti;
		        if ((atti = globalConf.attributes.
			        getAttributeFromName(
			    (String)ii.names.elementAt(k))) != null) {
			    if (!atti.alias.equals("")) {
			        ii.names.setElementAt(atti.alias, k);
			    }
		        }
		    }
	        }
	    }
        }
		
	return globalConf;
    }

    /**
     * Save the current configuration
     */
    public void save(LdapConf newConf, boolean generateSchedule) 
    	throws LdapSaveErrorException, LdapWarningException {

    	// The caller's object becomes the current configuration before writing, so all the
    	// generators and later loads work on it.
    	globalConf = newConf;
	save_configuration(generateSchedule);

	// These flags are cleared only when save_configuration returns normally; any exception it
	// throws leaves them as they were.
	globalConf.saved = true;
	errorWhileLoadingConf = false;
	globalConf.errorInConf = false;
	globalConf.mainconf.errorInConf = false;
	globalConf.mainconf.errorString = null;
    }

    /**
     * Maps three IOException subclasses to catalog messages; any other I/O error yields an empty
     * string.
     */
    private String io_error_string(IOException e) {

	if (e instanceof FileNotFoundException) {
	    return cat.gets("File not found");
	}
	else if (e instanceof EOFException) {
	    return cat.gets("End of file");
	}
	else if (e instanceof InterruptedIOException) {
	    return cat.gets("interrupted");
	}
	return "";
    }

    private void save_configuration(boolean generateSchedule) 
	throws LdapSaveErrorException, LdapWarningException {

	// First write attributes.
	File attrTmpFile = new File("/etc/opt/SUNWconn/ldap/current", 
		"slapd.at.conf");

     	try {
            DataOutputStream attrStream = 
	        new DataOutputStream(new FileOutputStream(attrTmpFile));
	    // The generators catch and log their own write errors, so this catch handles only failures
	    // to open the files or to save the server properties.
	    generate_attributes(globalConf.attributes, attrStream);
    	    attrStream.close();

	    // Then write objectclasses.
	    attrTmpFile = new File("/etc/opt/SUNWconn/ldap/current", 
		"slapd.oc.conf");
            DataOutputStream idxStream = 
	        new DataOutputStream(new FileOutputStream(attrTmpFile));
	    generate_classes(globalConf.ocl, idxStream);
	    generate_naming_attributes(globalConf.attributes, idxStream);
   	    idxStream.close();

	    // Finish by saving other server properties.
	    try {
	        save_server_properties();
	    }
	    catch (LdapConfigException e) {
                throw new LdapSaveErrorException(e.getMessage());
	    }
        }
        catch (IOException e) {
	    // attrTmpFile names whichever file was being written when the failure happened: the
	    // attribute file or the object class file.
	    throw new LdapSaveErrorException(LDACatalog.printf(
		    cat.gets("Error while saving configuration to %1 (%2)"), 
    		attrTmpFile.getAbsolutePath(),
                io_error_string(e)));
         }

         // backup the current slapd.conf
         File slapdConf = new File("/etc/opt/SUNWconn/ldap/current", 
		"slapd.conf");
	 try {
	     // A plain copy of the current slapd.conf is kept in /tmp before it is rewritten; a
	     // failure here is only printed.
	     LDACommandManager.execUnixCommand("/bin/cp " +
		slapdConf.getAbsolutePath() + " " + 
		"/tmp/slapd.conf");
    	} 
        catch (Exception e) {
	    LDADebug.printStackTrace(e);
    	}

    	// The file under the previous directory is opened for reading. If it is missing, the
    	// IOException is turned into LdapSaveErrorException below.
    	File slapdTmpConf = new File("/etc/opt/SUNWconn/ldap/previous", 
		"slapd.conf");
	boolean regenerateIndexes;
	try {
	    DataOutputStream stream = new DataOutputStream(
		new FileOutputStream(slapdConf));
	    BufferedReader previousReader = new BufferedReader(
		new FileReader(slapdTmpConf));

	    // Comments at start of file
	    if (globalConf.comments != null) {
		stream.writeBytes(globalConf.comments.toString());
	    }
	    // slapd.conf only includes the attribute and object class files written above; they are
	    // named by absolute path, then the main settings, global ACL and backends follow.
	    stream.writeBytes(LDACatalog.printf("include %1\n\n", 
    		new File(
	    "/etc/opt/SUNWconn/ldap/current", 
    	    "slapd.at.conf").getAbsolutePath()));

	    stream.writeBytes(LDACatalog.printf("include %1\n\n", 
		new File(
	    "/etc/opt/SUNWconn/ldap/current", 
    	    "slapd.oc.conf").getAbsolutePath()));

	    generate_main_conf(globalConf.mainconf, stream);
	    generate_acl(globalConf.acl, stream);
	    generate_backends(globalConf.backends, stream);

	    String temp;
	    boolean relocation_required;
	    int nb_bk_2 = (globalConf.backends).size();
	    int nb_bk_1 = (backends_copy).size();

	    // compare new and previous backends: relocate moved data stores
	    // and delete index files of removed indexes
	    for (int i = 0; i < nb_bk_2; i++) {
		BackEndHeader bh_2 = 
			(BackEndHeader)(globalConf.backends).
			elementAt(i);
		for (int j = 0; j < nb_bk_1; j++) {
		    BackEndHeader bh_1 = 
			(BackEndHeader)(backends_copy).
			elementAt(j);
		   
		    // to avoid useless comparison of backends if shell backend
		    if (!((bh_1 instanceof LdbmBackend) || (bh_2 
			instanceof LdbmBackend))) continue;

		    // A non-null result from getBackendByName marks the two as the same data store, so
		    // their directories and indexes are compared.
		    if (bh_2.getBackendByName(bh_1,false) != null) {
			relocation_required = false;

			// Canonical paths are compared so that two spellings of the same directory do not
			// count as a move; an error while resolving leaves relocation off.
			try {
			    if (!(new File(((LdbmBackend)bh_2).
				dbdir)).getCanonicalPath().equals(
			    (new File(((LdbmBackend)bh_1).dbdir)).getCanonicalPath())) {
			        relocation_required = true;
			    }
			}
			catch (Exception e) {}
			// backend relocated?
			if (relocation_required) {
			    // The new directory is created if needed. A plain file with that name stops the
			    // save. Otherwise the old directory's contents are copied into it with cp -r
			    // through a shell, with both paths single-quoted by shell_quote. The old directory
			    // is left in place.
			    File dst = new File(((LdbmBackend)bh_2).dbdir);
			    if (!dst.exists()) dst.mkdirs();
			    if (!dst.isDirectory()) {
				temp = LDACatalog.printf(
					cat.gets("Error while moving "+
					"backend <%1> to %2 (file already exists)"),
					(String)bh_2.suffix.firstElement(),
					dst.getAbsolutePath());
				log(temp);
				throw new LdapSaveErrorException(temp);
			    } else {
				try {
				    LDACommandManager.execUnixCommand(
			    "cd "+ shell_quote(((LdbmBackend)bh_1).dbdir)+" ; cp -r . "+
			    shell_quote(dst.getAbsolutePath()));
				} 
				catch (LdapConfigException e) {
		                    temp = LDACatalog.printf(
			            cat.gets("Error while moving "+
			            "data store <%1> to %2 (%3)"),
			            (String)bh_2.suffix.firstElement(),
			            dst.getAbsolutePath(), e.getMessage());
				    log(temp);
				    throw new LdapSaveErrorException(temp);
				}
			    }
			}
			// For each name in each old index, a name the new backend no longer indexes has its
			// file <dbdir>/<name>.dbb removed from the new directory. Example: an old index on
			// cn,sn and a new one on cn only deletes sn.dbb. A failed rm is logged, and the save
			// goes on.
			int s1 = ((LdbmBackend)bh_1).
			    indexes.size();
			int s2 = 0;
			for (int z = 0; z < s1; z++) {
			    // look up if the index still exists
			    LDAIndexItem idx_1 = 
				(LDAIndexItem)((LdbmBackend)bh_1).
				indexes.elementAt(z);
			    s2 = idx_1.names.size();
			    for (int c = 0; c < s2; c++) {
				if (((LdbmBackend)bh_2).
				    indexes.getIndexByName(
				    (String)idx_1.names.elementAt(c)) 
					    == null) {
			    		File idx =new File(
					((LdbmBackend)bh_2).dbdir+"/"+
					(String)idx_1.names.elementAt(c)+
					".dbb");
					temp = LDACatalog.printf(
					    cat.gets("Backend %1: %2 index "+
					    "file deleted."),
					    (String)bh_2.suffix.firstElement(),
					    idx.getAbsolutePath());
				        log(temp);
			    		try {
					    LDACommandManager.execUnixCommand(
						"rm "+shell_quote(idx.getAbsolutePath()));
					}
					catch (LdapConfigException e) {
					    temp = LDACatalog.printf(
					    cat.gets("Can't delete index "+
					    "file %1: %2"), 
					    idx.getAbsolutePath(),
					    e.getMessage());
				            log(temp);
				        }
				}
			    }
			}
		    }
		}
	    }
	    stream.close();
	    previousReader.close();

	    // Checked after the file is complete; the warning itself is thrown only at the very end so
	    // that scheduling still happens.
	    regenerateIndexes = indexes_to_regenerate();
	}
        catch (IOException e) {
            throw new LdapSaveErrorException(LDACatalog.printf(
		    cat.gets("Error while saving server configuration to %1"+
		    " (%2)"), 
                    slapdConf.getAbsolutePath(), io_error_string(e)));
	}

	// save a copy of the previous structures in case of modification
	backends_copy = (BackEnd) globalConf.backends.clone();
    	globalConf.saved = true;	// configuration now saved

	// everything is ok: update the crontab file and restart or stop slurpd
	if (generateSchedule) {
            try {
                generate_crontab_file();
            }
            catch (Exception e) {
                throw new LdapSaveErrorException(LDACatalog.printf(cat.gets(
                    "Error while saving configuration (%1)"), e.getMessage()));
	    }
	    // Type 2 keeps slurpd always running. If the isSlurpdRunning(true) check reports no
	    // process, a process found by the isSlurpdRunning(false) check is stopped first, and a
	    // failure to stop is only logged. Then the always-start command runs, and a failure there
	    // fails the save. Other types stop a process reported by the true check.
	    if (globalConf.mainconf.task.type == 2) {
	        if (!LDACommandManager.isSlurpdRunning(true)) {

		    // May be running in one-shot mode...
		    // stop it first.
		    if (LDACommandManager.isSlurpdRunning(false)) {
		        try {
			    LDACommandManager.stopSlurpd();
		        }
			catch (LdapConfigException e) {
			    String temp = LDACatalog.printf(
				    cat.gets("Can't stop slurpd process"+
				    " (2) (%1)"), e.getMessage());
	    		    log(temp);
		        }
		    }
	        	 
	            try {
	       	        LDACommandManager.execUnixCommand(
	        	    LDAConstants.startSlurpdAlwaysCommand);
	            } 
	            catch (LdapConfigException e) {
			String temp = LDACatalog.printf(cat.gets("Messages detect"+
			    "ed while starting synchronization process ((%1)"), 
			    e.getMessage());
		        throw new LdapSaveErrorException(temp);
	            }
		}
	    } 
	    else {
		if (LDACommandManager.isSlurpdRunning(true)) {
		    try {
	                LDACommandManager.stopSlurpd();
	            }
		    catch (LdapConfigException e) {
			String temp = LDACatalog.printf(
			    cat.gets("Can't stop slurpd process (%1)"),
			    e.getMessage());
			log(temp);
		    }
		}
	    }
	}
	// Thrown last, after files, scheduler and slurpd are all updated, so callers should treat it
	// as a notice that indexes need rebuilding rather than as a failed save.
	if (regenerateIndexes) {
	    throw new LdapRefreshIndexWarningException(
                LDAConstants.refreshAllIndexes) ;
	}
    }

    private void generate_attributes(Attr lst, DataOutputStream stream) {

	Enumeration e = lst.elements();
	try {
	    if (lst.comments != null) {
		stream.writeBytes(lst.comments.toString());
	    }

	    while (e.hasMoreElements()) {
		AttrItem o = (AttrItem)e.nextElement();
		// exclude attributes without syntax and without alias
		if ((o.syntax == 0) && o.alias.equals("")) 
		    continue;
		if (o.comments != null) {
		    stream.writeBytes(o.comments.toString());
		}
		// Example: name cn, empty alias and a syntax give "attribute        cn  <syntax>" with two
		// spaces, which load reads back as an attribute with no alias because it has only two
		// tokens.
		stream.writeBytes(
		    LDACatalog.printf("attribute        %1 %2 %3\n", 
		    o.name, o.alias, AttrItem.syntax2string(o.syntax)));
	    }
    	}
        catch (IOException ex) {
	    String temp = LDACatalog.printf(
		cat.gets("Attribute generation failed : %1"),
		io_error_string(ex));
	    log(temp);
	}
    }

    private void generate_naming_attributes(Attr lst, DataOutputStream stream) {

	Enumeration e = lst.elements();
	try {
	    stream.writeBytes("\n");
	    while (e.hasMoreElements()) {
		AttrItem o = (AttrItem)e.nextElement();
		if (o.naming) {
		    // With an alias present, the longer of name and alias goes last, as the third token.
		    // Example: name commonName and alias cn give "naming_attribute cn 64 commonName",
		    // while name c and alias country give "naming_attribute c 64 country".
		    if (o.alias.length() == 0) {

			stream.writeBytes(
			    LDACatalog.printf(
			    "naming_attribute %1 %2\n", 
			    o.name, Integer.toString(o.size)));
		    } 
		    else if (o.name.length() > o.alias.length()) {
			stream.writeBytes(
			    LDACatalog.printf(
			    "naming_attribute %1 %2 %3\n", 
			    o.alias, Integer.toString(o.size), o.name));
		    } 
		    else {
			stream.writeBytes(
			    LDACatalog.printf(
			    "naming_attribute %1 %2 %3\n", 
			    o.name, Integer.toString(o.size), o.alias));
		    }
		}
	    }
    	}
        catch (IOException ex) {
	    String temp = LDACatalog.printf(
	        cat.gets("Naming Attribute generation failed : %1"),
	        io_error_string(ex));
	    log(temp);
	}
    }

    private void generate_classes(Objcl lst, DataOutputStream stream) {

	Enumeration e = lst.elements();
	AttrItem oattr;
	String fbit;
	try {
	    if (lst.comments != null) {
		stream.writeBytes(lst.comments.toString());
	    }
	    while (e.hasMoreElements()) {
		ClassItem o = (ClassItem)e.nextElement();
		// A non-editable class gets the word frozen after its name. load marks a class
		// non-editable when any second token is present.
		String s = o.editable ? "" : "frozen";
		if (o.comments != null) {
		    stream.writeBytes(o.comments.toString());
		}
		stream.writeBytes(LDACatalog.printf(
	            "objectclass %1 %2\n", 
	            o.name, s));

		Enumeration e2 = o.required.elements();
		Enumeration e3 = o.allowed.elements();

		// Each attribute goes on its own line, with a comma after every one but the last, and "
		// frozen" after non-editable ones. Example: cn then frozen sn give "     cn," then "
		// sn frozen", which the object class parser reads back as the end of the list with sn
		// frozen.
		if (e2.hasMoreElements()) {
		    stream.writeBytes("  requires\n");
		}
		while (e2.hasMoreElements()) {
		    oattr = (AttrItem)e2.nextElement();
		    fbit = oattr.editable ? "" : " frozen";
		    if (e2.hasMoreElements()) {
			stream.writeBytes(LDACatalog.printf(
	                   "     %1%2,\n", 
	                   oattr.name, fbit));
		    } 
		    else {
			stream.writeBytes(LDACatalog.printf(
	                   "     %1%2\n", 
	                   oattr.name, fbit));
		    }
		}

		if (e3.hasMoreElements()) {
		    stream.writeBytes("  allows\n");
		}
		while (e3.hasMoreElements()) {
		    oattr = (AttrItem)e3.nextElement();
		    fbit = oattr.editable ? "" : " frozen";
		    if (e3.hasMoreElements()) {
			stream.writeBytes(LDACatalog.printf(
	                   "     %1%2,\n", 
	                   oattr.name, fbit));

		    } else {
			stream.writeBytes(LDACatalog.printf(
	                   "     %1%2\n", 
	                   oattr.name, fbit));
		    }
		}
	    }
    	}
        catch (IOException ex) {
	    String temp = 
		LDACatalog.printf(cat.gets("Class generation failed : %1"), 
		io_error_string(ex));
	    log(temp);
	}
    }

    private void generate_main_conf(MainConf mconf, DataOutputStream stream) {

	String temp;
	try {
	    if (mconf.comments != null) {
		stream.writeBytes(mconf.comments.toString());
	    }
	    // The log level is written as the sum of the stored flags. Example: flags 4 and 256 give
	    // "loglevel  260".
	    if (mconf.log.size() > 0) {
		temp = Integer.toString(generate_loglevel(mconf.log));
		stream.writeBytes(LDACatalog.printf("loglevel  %1\n", temp));
	    }
	    if (!mconf.referral.equals("")) {
		stream.writeBytes(
		    LDACatalog.printf("referral  ldap://%1\n", mconf.referral));
	    }
	    stream.writeBytes(
		LDACatalog.printf("protected %1\n", mconf.pwhash));

	    if (mconf.bindderef) {
	        stream.writeBytes("bindderef yes\n");
	    }
	    else {
	        stream.writeBytes("bindderef no\n");
	    }

	    // 1 writes on and 3 writes strong. Every other value writes off, including the 2 that load
	    // stores for off.
	    if (mconf.schema_check == 1) {
	        stream.writeBytes("schemacheck on\n");
	    }
	    else if (mconf.schema_check == 3) {
		stream.writeBytes("schemacheck strong\n");
	    }
	    else {
	        stream.writeBytes("schemacheck off\n");
	    }
	    for (int i = 0; i < mconf.updateLog.size(); i++) { 
	        stream.writeBytes("updatelog " + 
		((String)mconf.updateLog.elementAt(i)) + "\n"); 
	    }
	    stream.writeBytes(
		LDACatalog.printf("sizelimit %1\n",
		Integer.toString(mconf.size_limit)));
	    stream.writeBytes(
		LDACatalog.printf("timelimit %1\n",
		Integer.toString(mconf.time_limit)));
	    stream.writeBytes(
		LDACatalog.printf("logfile %1 %2\n", 
		mconf.tracelogfile, Integer.toString(mconf.tracelogfilesize)));
	    if (!mconf.srvtab.equals("")) {
		stream.writeBytes(LDACatalog.printf("srvtab %1\n", mconf.srvtab));
	    }
	    stream.writeBytes(LDACatalog.printf("defaultaccess %1\n", 
		access_to_string(mconf.access)));
	} 
	catch (IOException e) {
	    String temp2 = LDACatalog.printf(
		cat.gets("Class generation failed : %1"), io_error_string(e));
	    log(temp2);
	}
    }

    private void generate_acl(Acl acl, DataOutputStream stream) {

	try {
	    String temp1, temp2;
	    Enumeration e = acl.elements();
	    if (acl.comments != null) {
		stream.writeBytes(acl.comments.toString());
	    }
	    if (!e.hasMoreElements()) {
		return;
	    }
	    while (e.hasMoreElements()) {
		AclWhat o = (AclWhat)e.nextElement();
		temp2 = "";
		if (o.comments != null) {
		    stream.writeBytes(o.comments.toString());
		}
		stream.writeBytes("access to");
		Enumeration ebyes = o.by.elements();
		// recursive becomes true when the rule has a dnattr clause (type 6) and its attribute list
		// is neither exactly entry nor contains ",entry". In that case ",entry" is appended to the
		// attrs list, which load had stripped.
		boolean recursive = false;
		while (ebyes.hasMoreElements()) {
		    AclBy b = (AclBy)ebyes.nextElement();
		    // only dnattr clauses matter here
		    if (b.type != 6) continue;

		    // is there attributes other than entry?
		    String temp = o.attr2string();
		    if (!(temp.equalsIgnoreCase("entry") || 
			(temp.indexOf(",entry") >= 0))) {
			recursive = true;
			break;
		    }
		}
		// Target forms: type 1 with no attributes writes "*", type 2 writes dn="...", type 3
		// writes filter="..." with quotes escaped, and an attrs= list follows whenever attributes
		// exist. Example: type 2 with o=xyz, the attribute userPassword and a dnattr clause give '
		// dn="o=xyz" attrs=userPassword,entry'.
		if (o.type == 1 && 
		    ((o.attr == null) || (o.attr.size() == 0))) {
		    temp2 = "*";
	    	}
		else if (o.type == 2) {
		    temp2 = generate_dn(o.regex)+" ";
		}
		else if (o.type == 3) {
		    temp2 = generate_filter(o.filter)+" ";
		}
		if ((o.attr.size() > 0)) {
		    temp2 += generate_aclatt(o.attr, recursive);
		}
		stream.writeBytes(" "+temp2+"\n");

		// for each by Element
		temp1 = "";
		ebyes = o.by.elements();
		while (ebyes.hasMoreElements()) {
		    AclBy b = (AclBy)ebyes.nextElement();
		    if (b.type == 1) {
		        temp1 = "*";
		    }
		    else if (b.type == 2) {
		        temp1 = "self";
		    }
		    else if (b.type == 3) {
		        temp1 = generate_dn(b.regex);
		    }
		    else if (b.type == 4) {
		        temp1 = "addr="+b.regex;
		    }
		    else if (b.type == 5) {
		        temp1 = "domain="+b.regex;
		    }
		    else if (b.type == 6) {
			temp1 = LDACatalog.printf("dnattr=%1",b.regex);
		    }

		    // dnattr clauses always get "self" written before the access word. Example: regex
		    // manager with write access gives "     by dnattr=manager selfwrite", and every such
		    // line also logs a notice.
		    if (b.type == 6) {
		        stream.writeBytes("     by "+temp1+
			    " self" + access_to_string(b.access)+"\n");
			String temporary = cat.gets("<self> added ahead of "+
			    "access rights in <dnattr> clause.");
			log(temporary);
		    } 
		    else {
		        stream.writeBytes("     by "+temp1+" "+
			    access_to_string(b.access)+"\n");
		    }
		}
	    }
        } 
	catch (IOException e) {
	    String temp = LDACatalog.printf(
		    cat.gets("ACL generation failed : %1"),
		    io_error_string(e));
	    log(temp);
	}
    }

    private void generate_backends(BackEnd backend, DataOutputStream stream) {

	try {
	    Enumeration e = backend.elements();
	    String temp;

	    if (backend.comments != null) {
		stream.writeBytes(backend.comments.toString());
	    }

	    while (e.hasMoreElements()) {
		BackEndHeader o = (BackEndHeader)e.nextElement();
		if (o.comments != null) {
		    stream.writeBytes(o.comments.toString());
		}
		stream.writeBytes(LDACatalog.printf("database %1\n", 
		    (o instanceof LdbmBackend) ? "ldbm":"shell"));
		int s = o.suffix.size();
		for (int i = 0; i < s; i++) {
		    stream.writeBytes(LDACatalog.printf("suffix \"%1\"\n", 
		        (String)o.suffix.elementAt(i)));
		}
		stream.writeBytes("lastmod " + 
		    ((o.lastmod) ? "on":"off") + "\n");

		stream.writeBytes("readonly " + 
		    ((o.readonly) ? "on":"off") + "\n");

		// rootdn is always rebuilt as cn=<root_dn>,<first suffix>, because load keeps only the
		// value of the first RDN. Example: root_dn admin and suffix o=xyz give rootdn
		// "cn=admin,o=xyz".
		stream.writeBytes(LDACatalog.printf(
		    "rootdn \"cn=%1,%2\"\n", globalConf.mainconf.root_dn,
		    (String)o.suffix.firstElement()));

		// A single global root password is written to every backend, matching load, where the
		// first rootpw found is used for all.
		stream.writeBytes(
		    LDACatalog.printf("rootpw %1\n", 
		    globalConf.mainconf.root_password));
	
		// generate partial replication clauses
		if (o.new_replica.size() > 0)  {
		    stream.writeBytes(LDACatalog.printf("replogfile %1\n", 
			"/var/opt/SUNWconn/ldap/log/slapd.replog"));
		}
		else if (!o.log.equals("")) {
		    stream.writeBytes(LDACatalog.printf("replogfile %1\n", 
			o.log));
		}
		generate_acl(o.acl, stream);

		if (o instanceof LdbmBackend) {
		    stream.writeBytes(LDACatalog.printf("directory %1\n", 
			((LdbmBackend)o).dbdir));

		    // A missing data directory is created while the file is generated.
		    File dirFile = new File(((LdbmBackend)o).dbdir);
		    if (!dirFile.exists()) {
			dirFile.mkdirs();
		    }

		    stream.writeBytes(LDACatalog.printf("mode %1\n", 
			((LdbmBackend)o).mode));
		    stream.writeBytes(LDACatalog.printf("cachesize %1\n", 
			Integer.toString(((LdbmBackend)o).cache)));
		    stream.writeBytes(LDACatalog.printf("dbcachesize %1\n",
			Integer.toString(((LdbmBackend)o).dbcache)));
		    stream.writeBytes(LDACatalog.printf("diskspace %1 %2 %3\n",
			Integer.toString(((LdbmBackend)o).critical),
			Integer.toString(((LdbmBackend)o).congested),
			Integer.toString(((LdbmBackend)o).back_to_normal)));
		    // Index flags are joined in a fixed order, and none overrides them all. Example:
		    // present and equal give "pres,eq", and an index loaded with no flags, which load
		    // turns into all four, gives "pres,eq,sub,approx".
		    temp = "";
	
		    Enumeration eno = ((Vector)((LdbmBackend)o).indexes).elements();
		    LDAIndexItem oix;
		    while (eno.hasMoreElements()) {
			oix = (LDAIndexItem) eno.nextElement();
			temp = "";
			if (oix.present) temp = "pres";
			if (oix.equal) 
		    	    temp += (temp.equals("") ? "":",")+"eq";
			if (oix.substring)
			    temp += (temp.equals("") ? "":",")+"sub";
			if (oix.approx)
		    	    temp += (temp.equals("") ? "":",")+"approx";

			if (oix.none) temp = "none";

			// replace alias by real attribute names
			int s1 = oix.names.size();
			AttrItem atti = null;

                	// Alias names put into indexes by load are turned back into lower-case real
                	// attribute names. This changes the index items in globalConf, so the names
                	// stay real names after saving.
                	for (int i = 0; i < s1; i++) {
			    if ((atti = globalConf.attributes.
				getAttributeFromAlias((String)
					oix.names.elementAt(i))) != null) {
				
			    	oix.names.setElementAt(atti.name.toLowerCase(),
					i);
			    }
			}
		        stream.writeBytes(LDACatalog.printf("index %1 %2\n", 
		    	    oix.name2String(), temp));
		    }

		} 
		else if (o instanceof ShellBackend) {
		    stream.writeBytes(LDACatalog.printf("bind %1\n", 
			((ShellBackend)o).bind));
		    stream.writeBytes(LDACatalog.printf("unbind %1\n", 
			((ShellBackend)o).unbind));
		    stream.writeBytes(LDACatalog.printf("search %1\n", 
			((ShellBackend)o).search));
		    stream.writeBytes(LDACatalog.printf("compare %1\n", 
			((ShellBackend)o).compare));
		    stream.writeBytes(LDACatalog.printf("modify %1\n", 
			((ShellBackend)o).modify));
		    stream.writeBytes(LDACatalog.printf("modrdn %1\n", 
			((ShellBackend)o).modrdn));
		    stream.writeBytes(LDACatalog.printf("add %1\n", 
			((ShellBackend)o).add));
		    stream.writeBytes(LDACatalog.printf("delete %1\n", 
			((ShellBackend)o).delete));
		    stream.writeBytes(LDACatalog.printf("abandon %1\n", 
			((ShellBackend)o).abandon));
		}

		try {
		    // try to regroup entries in the same pattern, just
		    // for the look of the file.
		    LDAReplicaList repList = groupReplicas(o.new_replica);
		    Enumeration er = repList.elements();

		    while (er.hasMoreElements()) {
			LDAReplicaItem oi = (LDAReplicaItem)er.nextElement();
			stream.writeBytes(
		    	    LDACatalog.printf("\n\nreplica host=%1:%2\n", 
		    	    oi.host, Integer.toString(oi.port)));
			stream.writeBytes(
		    	    LDACatalog.printf("  binddn=\"%1\"\n", 
		    	    oi.updateDn));
			stream.writeBytes("  bindmethod=simple\n");
			stream.writeBytes(
		    	    LDACatalog.printf("  credentials=%1\n", 
		    	    oi.password));

		        Attr att = new Attr();
		        if (oi.atttype == 2) {
			    stream.writeBytes(
		    	        LDACatalog.printf("  inclattr=%1\n", 
		    	        att.attrVector2AttrName(oi.attributes)));
		        } 
			else if (oi.atttype == 1) {
	    	    	    stream.writeBytes(
		    	        LDACatalog.printf("  exclattr=%1\n", 
		    	        att.attrVector2AttrName(oi.attributes)));
		        }

		        Enumeration es = oi.object_suffixes.elements();
		        while (es.hasMoreElements()) {
		            stream.writeBytes(
		                LDACatalog.printf("  object=\"%1\"\n", 
		                (String)es.nextElement()));
		        }
		        es = oi.subtree_suffixes.elements();
		        while (es.hasMoreElements()) {
		            stream.writeBytes(
		                LDACatalog.printf("  subtree=\"%1\"\n", 
		                (String)es.nextElement()));
		        }
		    }
		    
		    // idem for subtrees
		    LDASubtreeList subList = groupSubtrees(o.subtree);
		    Enumeration est = subList.elements();
		    while (est.hasMoreElements()) {
		        LDASubtreeItem oi = (LDASubtreeItem)est.nextElement();

		        if (oi.mode == 1) {
		    	    stream.writeBytes("\n\nmaster\n");
		        } 
		        else {
		    	    stream.writeBytes("\n\nslave\n");
	 	    	    stream.writeBytes(
			        LDACatalog.printf("  replicadn=\"%1\"\n",
			        oi.updateDn));
	 	    	    stream.writeBytes(
			        LDACatalog.printf("  referral=\"ldap://%1\"\n", 
			        oi.host));
		        }

		        Enumeration es = oi.object_suffixes.elements();
		        while (es.hasMoreElements()) {
		            stream.writeBytes(
		                LDACatalog.printf("  object=\"%1\"\n", 
		                (String)es.nextElement()));
		        }
		        es = oi.subtree_suffixes.elements();
		        while (es.hasMoreElements()) {
		            stream.writeBytes(
		                LDACatalog.printf("  subtree=\"%1\"\n", 
		                (String)es.nextElement()));
		        }
		    }
		}
		catch (Exception ex) {
		    LDADebug.printStackTrace(ex);
		}
	    }
        }
        catch (IOException e) {
	    String temp = LDACatalog.printf(
	        cat.gets("Backend generation failed : %1"),
	        io_error_string(e));
	    log(temp);
	}
    }

    private String skip(String line, LdapConfigInteger position) {
		// Returns the rest of the line from the offset set by an extract_* helper, so parsing goes
		// on just after the value it took.
		return (line.substring(position.intValue()));
    }

    private void load_configuration(File configurationFile) throws IOException {

	// line kept back to be parsed at the next iteration, if any
	String staticCurrentLine= null;
	String filename = configurationFile.getAbsolutePath();
	AclWhat acwh = null;
	LineNumberReader stream = new LineNumberReader(
	    new FileReader(configurationFile));

	while(true) {
	    String line;
	    if (staticCurrentLine != null) {
		line = staticCurrentLine;
		staticCurrentLine = null;
	    } else {
	        line = get_next_line(stream);
	    }
	    if (line == null) break;	// end reached!!
	    StringTokenizer tk = new StringTokenizer(line);
	    // get_next_line never returns a blank line, so the first token always exists.
	    String cmd = tk.nextToken();

	    int s;
	    // parse attributes
	    if (cmd.equals("attribute")) {
		// check_token_count counts only the tokens after the keyword. attribute needs two: a name
		// and a syntax, or with three or more the second token is an alias and the third the
		// syntax. Example: "attribute cn commonName cis" gives name cn, alias commonName and the
		// syntax parsed from cis.
		if (!check_token_count(stream, tk, 2 , 1000)) continue;
		s = tk.countTokens();
		// look for attribute definition + alias
		String attr = tk.nextToken();
		String alias = "";
		if (s > 2) alias = tk.nextToken();
		int syntax;
		// A result of 8 from string2syntax is reported as an invalid syntax, and the line is
		// skipped.
		if ((syntax = 
		    AttrItem.string2syntax(tk.nextToken())) == 8) {
		    report_error(filename, stream, 
			cat.gets("Invalid attribute syntax"));
		    continue;
		}
		check_and_add_attribute(filename, stream, attr, alias, syntax, 
		    false, 64);
		continue;
	    } 

	    // parse naming attributes
	    if  (cmd.equals("naming_attribute")) {
		// The length must parse as an integer, and an optional third token is the alias. Example:
		// "naming_attribute cn 64 commonName" gives name cn, size 64 and alias commonName.
		if (!check_token_count(stream, tk, 2 , 1000)) continue;
		s = tk.countTokens();
		String attr = tk.nextToken();
		int len= 64;
		String alias = "";
		try {
		    String tmp = tk.nextToken();
		    len = Integer.parseInt(tmp);
		    if (s > 2) alias = tk.nextToken();
		}
		catch (Exception e) {
		    report_error(filename, stream, 
			cat.gets("Invalid naming attribute size"));
		    continue;
		}
		check_and_add_attribute(filename, stream, attr, alias, 0, true, len);
		continue;
	    }

	    // parse class definitions
	    if  (cmd.equals("objectclass")) {
		if (!check_token_count(stream, tk , 1, 2)) continue;
		s = tk.countTokens();
		ClassItem o = new ClassItem(tk.nextToken());
		o.comments = getObjectComments();
		// Any second token, not only the word frozen, marks the class as not editable.
		if (s > 1) {
		    o.editable = false;
		}
		// A duplicate class is reported but not added; its requires and allows lines are still
		// read below so they are not taken for top-level keywords.
		if (globalConf.ocl.getClassItemFromName(o.name) != null) {
		    report_error(filename, 
			stream, LDACatalog.printf(
			    cat.gets("%1 : duplicated object class"), o.name));
		}
		else {
		    (globalConf.ocl).addElement(o);
		    StringBuffer tempComments = getSectionComments();
		    if (tempComments != null) {
			globalConf.ocl.comments = tempComments; 
		    } 
		}

		// Up to two attribute sections follow, requires or allows in either order. A missing first
		// section removes the class. A line that is not a section keyword ends the class and is
		// kept in staticCurrentLine for the main loop.
		for (int i = 0; i < 2; i++) {

		    if ((line = get_next_line(stream)) == null) {
			// end of file
			break;
		    }
			
	    	    tk = new StringTokenizer(line);
	    	    s = tk.countTokens();
		    String temp = tk.nextToken();
		    if (!(temp.equals("requires")) && !(temp.equals("allows"))) {
			if (i == 0) {
	    		    report_error(filename, stream,
				cat.gets("Missing attribute list"));

			    // suppress object class definition 
                    	    (globalConf.ocl).removeElement(o);
			    break;
			}
			staticCurrentLine = line;
			break;
		    }
		    else {
			boolean required = true;
			if (temp.equals("allows")) required = false;
			boolean endReached = false;
			// atti holds the attribute read last and adds it only when the next token arrives, so
			// a following frozen word can still mark it. Example: "cn," then "sn frozen": cn is
			// held, added when sn is read, sn is added when frozen is read, frozen clears editable
			// on sn, and a frozen without a comma ends the list.
			AttrItem atti = null;
			while ((line = get_next_line(stream)) != null) {
			    tk = new StringTokenizer(line);
			    while (tk.hasMoreElements()) {
				// attribute read before is added first
				if (atti != null) {
				    o.add_attribute(atti, required);
				    check_and_add_attribute(filename, stream, 
				        atti.name,
				        "", 0, false,
					    64);
		                }

				temp = tk.nextToken(); // get attr name
				if (temp.startsWith("frozen")) {
				    if (atti != null) {
					atti.editable = false;
				    }
				    atti = null;
			      	    if (temp.endsWith(",")) {
					continue;
                        	    }
				    endReached = true;
				}
				else {
				    String a = temp;
				    if (a.endsWith(",")) {
					a = a.substring(0, a.length()-1);
				    }
				    else if (!tk.hasMoreTokens()) {
					endReached = true;
				    }
				    atti = new AttrItem(a);
				    if (o.attribute_contained(atti, required)) {
				        report_error(filename, stream, 
					LDACatalog.printf(
					cat.gets("%1 : duplicated attribute in class %2"),
					    a, o.name));
				        continue;
				    }
				}
				if (!endReached) {
				    continue;
				}
				if (atti != null) {
				    o.add_attribute(atti, required);
				    check_and_add_attribute(filename, stream, atti.name,
					"", 0, false,
					64);
				    atti = null;
			        }
				// Tokens left after the end of the list are reported; the rest of that line is
				// ignored.
				if (tk.hasMoreElements()) {
	    			    report_error(filename, stream, 
			    	        cat.gets("Unexpected end of attribute detected"));
				}
				break;
			    }
			    if (endReached) break;
			}
		    }
		}
		continue;
	    }

	    // parse password mode
	    if  (cmd.equals("protected")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String mode = tk.nextToken();
		if (mode == null) {
	    		report_error(filename, stream, 
			    cat.gets("Missing admin password mode"));
			continue;
		}
		globalConf.mainconf.pwhash = mode;
		continue;
	    }

	    // parse bindderef value
	    if (cmd.equals("bindderef")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		if (temp.equals("yes")) {
	            globalConf.mainconf.bindderef = true;
		}
		else if (temp.equals("no")) { 
	            globalConf.mainconf.bindderef = false;
		}
		else {
	    	    report_error(filename, stream,
                        cat.gets("Invalid bindderef value"));
		}
		continue;
	    }
			 
	    // parse logfile
	    if  (cmd.equals("logfile")) {
		if (!check_token_count(stream, tk, 2 , 2)) continue;
		globalConf.mainconf.tracelogfile = tk.nextToken();
		try {
		    globalConf.mainconf.tracelogfilesize =
		        Integer.parseInt(tk.nextToken());
		}
		catch (Exception e) {
		   report_error(filename, stream, 
			cat.gets("Invalid logfile size"));
		}
		continue;
	    }

	    // parse updatelog
	    if  (cmd.equals("updatelog")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		(globalConf.mainconf.updateLog).addElement(tk.nextToken());
		continue;
	    }

	    if  (cmd.equals("defaultaccess")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		// Only these five words are accepted as the global default access.
		if (temp.equals("none") ||
		    temp.equals("compare") ||
		    temp.equals("search") ||
		    temp.equals("read") ||
		    temp.equals("write")) {
		    globalConf.mainconf.access = new Access(temp);
		}
		else {
	    	    report_error(filename, stream, 
		        LDACatalog.printf(cat.gets(
		        "%1 : invalid default access value"), temp));
		}
		continue;
	    }

	    if (cmd.equals("referral")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		if (!temp.startsWith("ldap://")) {
	    	    report_error(filename, stream, 
			LDACatalog.printf(cat.gets("%1 : invalid ldap url"), 
			    temp));
		    continue;
		} else {
		    temp = temp.substring(
			    temp.lastIndexOf("ldap://") + 7);
		    globalConf.mainconf.referral = temp;
		}
		continue;
	    }

	    if (cmd.equals("schemacheck")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		if (temp.equals("on")) {
		    // on, off and strong are stored as 1, 2 and 3; generate_main_conf maps 1 and 3 back
		    // and writes off for anything else.
		    globalConf.mainconf.schema_check = 1;
		} else if (temp.equals("off")) {
		    globalConf.mainconf.schema_check = 2;
		} else if (temp.equals("strong")) {
		    globalConf.mainconf.schema_check = 3;
		} else {
	    	    report_error(filename, stream, 
		        LDACatalog.printf(cat.gets(
		        "%1 : invalid schemacheck value"), temp));
		}
		continue;
	    }

	    if (cmd.equals("sizelimit")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		int size = 500;
		try {
		   size = Integer.parseInt(temp);
		} catch (Exception e) {
		    report_error(filename, stream, 
			LDACatalog.printf(cat.gets("%1 : invalid size limit value"), temp));
		    continue;
		}
		globalConf.mainconf.size_limit = size;
		continue;
	    }

	    if (cmd.equals("timelimit")) { 
		if (!check_token_count(stream, tk, 1, 1)) continue;
		String temp = tk.nextToken();
		int limit = 3600;
		try {
		    limit = Integer.parseInt(temp);
		} catch (Exception e) {
		    report_error(filename, stream, 
			LDACatalog.printf(cat.gets("%1 : invalid time limit value"), temp));
		    continue;
		}
		globalConf.mainconf.time_limit = limit;
		continue;
	    }

	    if (cmd.equals("srvtab")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		globalConf.mainconf.srvtab = temp;
		continue;
	    }

	    // parse loglevel
	    if (cmd.equals("loglevel")) {
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		int level = 0;
		try {
		    level = Integer.parseInt(temp);
		}catch (Exception e){
	    	    report_error(filename, stream, 
		        LDACatalog.printf(cat.gets(
		        "%1 : invalid loglevel (integer expected)"), temp));
		    continue;
		}
                // The integer is split into its set bits below 4096 by extract_loglevel.
                globalConf.mainconf.log = extract_loglevel(level);
                continue;
	    }

	    // management of include files
	    if (cmd.equals("include")) {
		// Section comments found before an include line become the file header, but only the first
		// such block is kept; save writes it before its own include lines.
		StringBuffer temp = getSectionComments();
		if ((globalConf.comments == null) && temp != null) {
		    globalConf.comments = temp;
		}
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp2 = tk.nextToken();
		try {
		    // The included file is parsed by a recursive call into the same globalConf, with its
		    // own reader, name and line numbers for error messages. Its failure is reported
		    // against the including file.
		    load_configuration(new File(temp2));
        	}
		catch (IOException e) {
		    report_error(filename, stream, LDACatalog.printf(
			cat.gets("%1 : loading include file failed %2"), 
			temp2, io_error_string(e)));
		    continue;
		}
		continue;
	    }

	    // management of access parameters
	    if (cmd.equals("access")) {
		// process_access_what returns the rest of the line, the rest again if it contains "by"
		// (otherwise null), and the new rule. Pushing the rest back lets a one-line rule be
		// completed. Example: "access to * by self write" leaves " by self write", which the next
		// iteration parses as a by clause.
		Vector vx = process_access_what(filename, line, stream, tk);
		if (vx != null) {
		    line = (String)vx.firstElement();

		    // return the remaining portion of line or null if not present
		    staticCurrentLine = (String)vx.elementAt(1);
		    // Remembered so that following by lines attach to this rule until another access line
		    // replaces it.
		    acwh = (AclWhat)vx.elementAt(2);	// current AclWhat object
		    (globalConf.acl).addElement(acwh);

		    StringBuffer tempComments = getSectionComments();
		    if ((tempComments != null)&& (globalConf.acl.comments == null)) {
			globalConf.acl.comments = tempComments;
		    }
		}
		continue;
	    }

	    if (cmd.equals("by")) {
		process_access_by(filename, line, stream, tk, acwh);
		continue;
	    }

	    // A backend block runs until end of file or the next database line. That line is pushed
	    // back through staticCurrentLine, and the outer loop sees it again.
	    if (cmd.equals("database")) {
		// We are in a backend clause (begins with database)
		if (!check_token_count(stream, tk, 1 , 1)) continue;
		String temp = tk.nextToken();
		BackEndHeader bh = null; 
		
		if (temp.equals("ldbm")) {
		    bh = new LdbmBackend();
		} 
		else if (temp.equals("shell")) {
		    bh = new ShellBackend();
		} 
		else {
	    	    report_error(filename, stream, 
	    		LDACatalog.printf(
			cat.gets("%1 : database type not supported"), temp));
		    continue;
		}

		bh.comments = getObjectComments();
		StringBuffer tempComments = getSectionComments();
		if ((tempComments != null) && (globalConf.backends.comments == null)) {
		    globalConf.backends.comments = tempComments;
		}
		(globalConf.backends).addElement(bh);

                // gla and replicaItem track the current replica block, and subtreeItem the current
                // master or slave block. Continuation lines such as binddn= or object= attach to
                // whichever of these is set.
                ReplHost gla=null;
                LDAReplicaItem replicaItem = null;
                LDASubtreeItem subtreeItem = null;

		AclWhat acwh2 = null;
		staticCurrentLine = null;

		while(true) {
		    // if stcl is different from null, then use it
		    // if stcl equals null, then read a next line
		    if (staticCurrentLine != null) {
			line = staticCurrentLine;	
			staticCurrentLine = null;
		    } 
		    else {
	                line = get_next_line(stream);
		    }
		    if (line == null) {
			break;	// end of file reached
                    }
		    tk = new StringTokenizer(line);
		    temp = tk.nextToken();
		    if (temp.equals("access")) {
			Vector vx = 
				process_access_what(filename, line, 
				stream, tk);
			if (vx != null) {
			    line = (String)vx.firstElement();

			    // return the remaining portion of line
			    staticCurrentLine = (String)vx.elementAt(1);
			    acwh2 = (AclWhat)vx.elementAt(2);	
			    ((Vector)bh.acl).addElement(acwh2); 
			}
	    		// Backend-level access rules are kept but always reported, which also sets the
	    		// error flag, even when they parse correctly.
	    		report_error(filename, stream, 
			    LDACatalog.printf(
			    cat.gets("WARNING: Local access control rules "+
			    "not supported.\nLocal access control rules "+
			    "detected for data store %1: They may conflict with"+
			    " global access control rules."),
			    (String)bh.suffix.firstElement()));
			continue;
		    }

		    if (temp.equals("by")) {
			process_access_by(filename, line, stream, tk, acwh2);
			continue;
		    }

		    if (temp.equals("defaultaccess")) {
			if (!check_token_count(stream, tk, 1 , 1)) continue;
			String temp2 = tk.nextToken();
			if (temp2.equals("none") ||
		    	    temp2.equals("compare") ||
		    	    temp2.equals("search") ||
	    	    	    temp2.equals("read") ||
    		    	    temp2.equals("write")) {
			    bh.access = new Access(temp2);
			}
			else {
	    	    	    report_error(filename, stream, 
		        	LDACatalog.printf(cat.gets(
		        	"%1 : invalid default access value"),
				temp2));
			}
			continue;
		    }

		     if (temp.equals("referral")) {
			if (!check_token_count(stream, tk, 1 , 1)) continue;
			String temp2 = tk.nextToken();
			if (!temp2.startsWith("ldap://")) {
	    	    	    report_error(filename, stream, 
			        LDACatalog.printf(cat.gets("%1 : invalid ldap url"), 
			        temp2));
			    continue;
			} 
			else {
			    int index =  line.lastIndexOf("ldap://");
			    bh.mastername = line.substring(index+7);
			}
			continue;
		    }

		    if (temp.equals("lastmod")) {
			if (!check_token_count(stream, tk, 1 , 1)) continue;
			String temp2 = tk.nextToken();
			if (temp2.equalsIgnoreCase("on")) {
	    		    bh.lastmod = true;
			} 
			else if (temp2.equalsIgnoreCase("off")) {
	    		    bh.lastmod = false;
			}
			else {
	    		    report_error(filename, stream, 
			        LDACatalog.printf(cat.gets("%1 : invalid lastmod value"),
			        temp2));
			}
			continue;
		    }

		    if (temp.equals("readonly")) {
			if (!check_token_count(stream, tk, 1 , 1)) continue;
			String temp2 = tk.nextToken();
			if (temp2.equalsIgnoreCase("on")) {
	    		    bh.readonly = true;
			} else if (temp2.equalsIgnoreCase("off")) {
	    		    bh.readonly = false;
			} else {
	    		    report_error(filename, stream, 
			        LDACatalog.printf(cat.gets("%1 : invalid readonly value"),
				temp2));
			}
			continue;
		    }

		    if (temp.equals("replogfile")) {
			if (!check_token_count(stream, tk, 1 , 1)) continue;
			tk.nextToken();
			// The value on the line is read and ignored; the fixed replication log path is stored
			// instead.
			bh.log = "/var/opt/SUNWconn/ldap/log/slapd.replog";
			continue;
		    }
		    if (temp.equals("rootdn")) {
			if (!check_token_count(stream, tk, 1 , 1000)) continue;
			String dn = extract_dn(line, new LdapConfigInteger(0));
			if (dn == null) {
	    	    	    report_error(filename, stream, cat.gets("rootdn:Invalid DN"));
			    continue;
			}
			String checkedDN = remove_backslash(dn);
			try {
			    // Only the value of the first RDN is kept. Example: rootdn "cn=admin,o=xyz" stores
			    // admin, and generate_backends rebuilds the DN with cn= and each backend's first
			    // suffix.
			    checkedDN = LDADnChecker.getRDNAt(checkedDN, 0);
			    // ignore attribute name
			    checkedDN = checkedDN.substring(
					checkedDN.indexOf("=") + 1).trim();
			}
			catch (LdapConfigException lce) {
	    	            report_error(filename, stream, cat.gets("rootdn:Invalid DN (2)"));
			    continue;
			}

			globalConf.mainconf.root_dn = checkedDN;
			continue;
		    }
		    if (temp.equals("rootpw")) {
			if (!check_token_count(stream, tk, 1 , 1)) continue;
			temp = tk.nextToken();
			if (temp == null) {
	    	    	    report_error(filename, stream, 
	    	    	    	cat.gets("Missing admin password"));
			    continue;
			}

			// the first rootpw found is used for all backends
			if (globalConf.mainconf.root_password.equals("")) {
			    globalConf.mainconf.root_password = temp;
			    bh.rootpw = globalConf.mainconf.root_password;
			}
			else {
			    bh.rootpw = globalConf.mainconf.root_password;
			}
			continue;
		    }
		    if (temp.equals("diskspace")) {
			if (!check_token_count(stream, tk, 3 , 3)) continue;
			temp = tk.nextToken();
			try {
		    	    ((LdbmBackend)bh).critical = 
				Integer.parseInt(temp);
			    temp = tk.nextToken();
		    	    ((LdbmBackend)bh).congested = 
				Integer.parseInt(temp);
			    temp = tk.nextToken();
		    	    ((LdbmBackend)bh).back_to_normal = 
				Integer.parseInt(temp);
			}
			catch (Exception e){
	    		    report_error(filename, stream, 
				cat.gets("Invalid diskspace values"));
			}
			continue;
		    }
		    if (temp.equals("rootkrbname")) {
			// Kerberos root name is ignored.
			continue;
		    }

		    if (temp.equals("suffix")) {
			if (!check_token_count(stream, tk, 1 , 100)) continue;
    	    		String tmpdn = 
			    extract_dn(line, new LdapConfigInteger(0));
			// The suffix must be quoted. It is stored with its backslash escapes kept, and
			// generate_backends writes it back unchanged between quotes.
			if (tmpdn.equals("")) {
	    	            report_error(filename, stream,
				cat.gets("Invalid DN"));
			    continue;
			}
			bh.suffix.addElement(tmpdn);

			// end suffix clause
			continue;
		    }

		    if (temp.equals("updatedn")) {
			if (!check_token_count(stream, tk, 1 , 1000)) continue;
			
			String tmpdn = 
			    extract_dn(line, new LdapConfigInteger(0));
			if (tmpdn.equals("")) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid DN"));
			    continue;
			}
			bh.upd_dn = tmpdn;
			// A legacy updatedn line marks the backend as a non-master. Its master defaults to the
			// global referral unless a referral line already set one.
			// generatePartialReplicationObjects later converts it into slave subtree items.
			bh.master = false;	
	
			// default master is the global referral
			if (bh.mastername.equals("")) {
			    bh.mastername = globalConf.mainconf.referral;
			}
			continue;
		    }

		    if (temp.equals("replica")) {

			// disable current subtree clause
			subtreeItem = null;

			if (!check_token_count(stream, tk, 1 , 1)) continue;
			temp = tk.nextToken();

			if (!temp.startsWith("host=")) {
	    	            report_error(filename, stream, 
		                cat.gets("Invalid replica specification"));
			    continue;
			}
			gla = new ReplHost();

			// extract host name (and port if specified).
			temp = temp.substring(5);
			StringTokenizer tk2 = new StringTokenizer(temp, ":");
			gla.host = tk2.nextToken();
			gla.port = 389;

			if (tk2.hasMoreTokens()) {
			    try {
				gla.port = Integer.parseInt(tk2.nextToken());
			    }
			    catch (Exception e) {
	    	            	report_error(filename, stream, 
					cat.gets("Invalid replica port. Use 389"));
			    }
			}
			
			// put the new replica structure in the backend list.
			(bh.replica).addElement(gla);

			// create also the new replica structure
			replicaItem = new LDAReplicaItem();
			replicaItem.host = gla.host;
			replicaItem.port = gla.port;
			(bh.new_replica).addElement(replicaItem);
			continue;
		    }

		    if (temp.startsWith("inclattr=")) {
			if (replicaItem == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid inclattr clause"));
			    continue;
			}
			Attr att = new Attr();
			Vector vectorAttrs = new Vector();
			try {
			    String attList = temp.substring(9);
			    vectorAttrs = att.attrName2Vector(attList, false); 
			}
			catch (Exception e) {
			    LDADebug.printStackTrace(e);
			}

			// Repeated inclattr= lines add to one list. If exclattr= also appears, the last clause
			// seen decides the type, and the lists are merged.
			replicaItem.atttype = 2;
			if (replicaItem.attributes.size() == 0) {
			    replicaItem.attributes = vectorAttrs;
			}
			else {
			    Enumeration ees = vectorAttrs.elements(); 
			    while (ees.hasMoreElements()) {
				(replicaItem.attributes).addElement(
				    ees.nextElement());
			    }
			}
			continue;
		    }

		    if (temp.startsWith("exclattr=")) {
			if (replicaItem == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid exclattr clause"));
			    continue;
			}
			Attr att = new Attr();
			Vector vectorAttrs = new Vector();
			try {
			    String attList = temp.substring(9);
			    vectorAttrs = att.attrName2Vector(attList, false); 
			}
			catch (Exception e) {
			}

			replicaItem.atttype = 1;
			if (replicaItem.attributes.size() == 0) {
			    replicaItem.attributes = vectorAttrs;
			}
			else {	
			    Enumeration ees = vectorAttrs.elements(); 
			    while (ees.hasMoreElements()) {
				(replicaItem.attributes).addElement(
				    ees.nextElement());
			    }
			}
			continue;
		    }

		    if (temp.startsWith("subtree=")) {
			String dn = 
				extract_dn(line, new LdapConfigInteger(0));
			if (dn.equals("")) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid DN"));
			    continue;
			}

			// object= and subtree= attach to the open replica first, then to the open master or
			// slave block, and are reported when neither is open.
			if (replicaItem != null) {
			    (replicaItem.subtree_suffixes).addElement(dn);
			}
			else if (subtreeItem != null) {
			    (subtreeItem.subtree_suffixes).addElement(dn);
			}
			else {
	    	            report_error(filename, stream, 
				cat.gets("Invalid subtree clause"));
			}
			continue;
		    }

		    if (temp.startsWith("object=")) {
			String dn = 
				extract_dn(line, new LdapConfigInteger(0));
			if (dn.equals("")) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid DN"));
			    continue;
			}

			if (replicaItem != null) {
			    (replicaItem.object_suffixes).addElement(dn);
			}
			else if (subtreeItem != null) {
			    (subtreeItem.object_suffixes).addElement(dn);
			}
			else {
	    	            report_error(filename, stream, 
				cat.gets("Invalid subtree clause"));
			}
			continue;
		    }

		    if (temp.equals("master")) {
			// disable current replica clause
			replicaItem = null;
			subtreeItem = new LDASubtreeItem();
			subtreeItem.mode = 1;
			(bh.subtree).addElement(subtreeItem);
			continue;
		    }

		    if (temp.equals("slave")) {
			// disable current replica clause
			replicaItem = null;
			subtreeItem = new LDASubtreeItem();
			subtreeItem.mode = 2;
			(bh.subtree).addElement(subtreeItem);
			continue;
		    }

		    if (temp.startsWith("replicadn=")) {
			if (subtreeItem == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid replicadn clause"));
			    continue;
			}
			String dn = extract_dn(line, new LdapConfigInteger(0));
			if (dn.equals("")) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid DN"));
			    continue;
			}
			subtreeItem.updateDn = dn;
			continue;
		    }

		    if (temp.startsWith("referral=")) {
			if (subtreeItem == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid referral clause"));
			    continue;
			}
			int index =  (line.lastIndexOf("ldap://"));
			subtreeItem.host = line.substring(index+7);
			subtreeItem.host = subtreeItem.host.trim();
			if (subtreeItem.host.endsWith("\""))
			    subtreeItem.host = subtreeItem.host.substring(0, 
				(subtreeItem.host.length() - 1));
			continue;
		    }

		    if (temp.startsWith("binddn=")) {
			if (gla == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid binddn clause not "+
				"in a replica clause"));
			    continue;
			}
			String dn = extract_dn(line, new LdapConfigInteger(0));
			if (dn.equals("")) {
	    	            // A replica whose binddn has no quoted DN is removed from both lists, and
	    	            // later continuation lines no longer attach to it.
	    	            report_error(filename, 
				stream, cat.gets("Invalid DN"));

			    // drop the incomplete replica
			    (bh.replica).removeElement(gla);
			    gla = null;
			    (bh.new_replica).removeElement(replicaItem);
			    replicaItem = null;
			    continue;
			}

			gla.binddn = dn;
			replicaItem.updateDn = dn;
			continue;
		    }

		    if (temp.startsWith("bindmethod=")) {
			if (gla == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid bindmethod clause not "+
				"in a replica clause"));
			    continue;
			}
			temp = temp.substring(11);
			while (temp.startsWith(" ")) {
			    temp = temp.substring(1);
			}
			if (temp.equals("simple")) {
			    gla.kerberos = false;
			} else if (temp.equals("kerberos")) {
			    gla.kerberos = true;
			} else { 
	    	            report_error(filename, stream, 
			        LDACatalog.printf(cat.gets(
				"%1 : Invalid bind method. Assume simple"), 
			        temp));
			    gla.kerberos = false;
			}

			continue;
		    }

		    if (temp.startsWith("credentials=")) {

			if (gla == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid credentials clause not "+
				"in a replica clause"));
			    continue;
			}
			if (gla.kerberos == true) 
	    	            report_error(filename, stream, 
				cat.gets("Inconsistent bind method"));

			// The value is the rest of this one token, so it stops at the first whitespace.
			String cred = temp.substring(12);// skip "credentials="
			gla.cred_data = cred;

			// update structure for sync of replica
			replicaItem.password = cred;
			continue;
		    }

		    if (temp.startsWith("srvtab=")) {
			if (gla == null) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid srvtab clause out of a "+
				"replica clause"));
			    continue;
			}
			if (gla.kerberos != true) 
	    	            report_error(filename, stream, 
				cat.gets("Inconsistent bind method"));
			gla.cred_data = temp.substring(7);
			continue;
		    }

		    if (temp.equals("database")) {
			// found a new backend: leave this one
			// and keep the line
	    		staticCurrentLine = line;
			break;
		    }

		    if (temp.equals("cachesize")) {
			if (!(bh instanceof LdbmBackend)) {
	    		    report_error(filename, stream, 
				cat.gets("Invalid cache size clause ignored."));
			    continue;
			}
			((LdbmBackend)bh).cache = 1000; // initial value
			try {
			    ((LdbmBackend)bh).cache = 
				Integer.parseInt(tk.nextToken());
			}
			catch (Exception e) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid cache size"));
			}
			continue;
		    }

		    if (temp.equals("dbcachesize")) {
			if (!(bh instanceof LdbmBackend)) {
	    		    report_error(filename, stream, 
				cat.gets("Invalid dbcache size clause ignored."));
			    continue;
			}
			((LdbmBackend)bh).dbcache = 100000;
			try {
			    ((LdbmBackend)bh).dbcache = 
				Integer.parseInt(tk.nextToken());
			}
			catch (Exception e) {
	    		    report_error(filename, stream, 
				cat.gets("Invalid dbcachesize"));
			}
			continue;
		    }

		    if (temp.equals("directory")) {
			if (!(bh instanceof LdbmBackend)) {
	    		    report_error(filename, stream, 
				cat.gets("Invalid directory clause ignored."));
			    continue;
			}
			// With too many tokens the error is reported but the first token is still used.
			// Example: "directory /a /b" reports an error and sets dbdir to /a. With no token,
			// dbdir becomes /tmp/dbm.
			if (!check_token_count(stream, tk, 1 , 1)) {
	    	            report_error(filename, stream, 
				cat.gets("Invalid directory directory. Use /tmp/dbm"));
			    ((LdbmBackend)bh).dbdir = "/tmp/dbm";
			}
			if (tk.hasMoreTokens()) {
			    ((LdbmBackend)bh).dbdir = tk.nextToken();
			}
			else {
	    	            report_error(filename, stream, 
				cat.gets("Missing directory. Use /tmp/dbm"));
			    ((LdbmBackend)bh).dbdir = "/tmp/dbm";
			}
			continue;
		    }

		    if (temp.equals("mode")) {
			if (!(bh instanceof LdbmBackend)) {
	    		    report_error(filename, stream, 
				cat.gets("Invalid mode clause ignored."));
			    continue;
			}
			if (tk.hasMoreTokens()) {
			    ((LdbmBackend)bh).mode = tk.nextToken();
			}
			continue;
		    }

		    if (temp.equals("index")) {
			if (!(bh instanceof LdbmBackend)) {
	    		    report_error(filename, stream, 
				cat.gets("Invalid index clause ignored."));
			    continue;
			}
			// A wrong token count is reported, but the line is still parsed: the first token is
			// the names, the optional second the flags.
			if (!check_token_count(stream, tk , 1 , 2)) {
	    		    report_error(filename, stream, 
				cat.gets("Invalid index clause ignored."));
			}
			String idx = tk.nextToken(); // attribute index

			temp = "";
			if (tk.hasMoreTokens()) temp = tk.nextToken();

			boolean present = false;
			boolean equal = false;
			boolean sub = false;
			boolean approx = false;
			boolean none = false;

			// Flags are comma separated, and an unknown flag is reported and turns none on. With
			// no flag word all four index types are on. Example: "index cn,sn eq,sub" makes one
			// index item with names cn and sn and with equal and sub set.
			if (temp != "") {
			    StringTokenizer tk3 = 
				new StringTokenizer(temp, ",");
			    while (tk3.hasMoreTokens()) {
				String oneToken = tk3.nextToken();
				if (oneToken.equals("eq")) equal = true;
				else if (oneToken.equals("sub")) sub = true;
				else if (oneToken.equals("approx")) approx = true;
				else if (oneToken.equals("pres")) present = true;
				else if (oneToken.equals("none")) none = true;
				else {
	    			    report_error(filename, stream, 
					LDACatalog.printf(
					cat.gets(
					"%1 : invalid index. Assume no index"), 
					oneToken));
				    none = true;
				}
			    }
			}
			else {
			    // if no configuration explicitly defined,
			    // index everything
			    present = equal = sub = approx = true;
			    none = false;
			}

			StringTokenizer tk2 = new StringTokenizer(idx, ",");
			LDAIndexItem ii = null;
			while (tk2.hasMoreTokens()) {
			    String nextToken = tk2.nextToken();
			    // All the names on one line share one index item; the first name creates it and
			    // the others are appended to its names.
			    if (ii == null) {
			    ii = new LDAIndexItem(nextToken, present,
				equal, sub, approx, none);
			    ((LdbmBackend)bh).indexes.addElement(ii);
			    }
			    else {
				ii.names.addElement(nextToken);
			    }
			    // Every indexed name except default is recorded as an attribute with syntax 0 if
			    // it is not yet known.
			    if (!nextToken.equals("default"))
			    check_and_add_attribute(filename, stream, 
			        nextToken, "",
			    0, false, 64);
			}
			ii = null;
			continue;
		    }

		    // line for shell backend
		    if (temp.equals("bind")) {
			// The shell command keywords are accepted only in a shell backend; in an ldbm backend
			// they are reported and ignored.
			if (!(bh instanceof ShellBackend)) 
	    		    report_error(filename, stream, 
				cat.gets("Invalid bind clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).bind = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("unbind")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid unbind clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).unbind = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("search")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid search clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).search = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("compare")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid compare clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
                        	((ShellBackend)bh).compare = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("modify")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid modify clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).modify = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("modrdn")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid modrdn clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).modrdn = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("add")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid add clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).add = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("delete")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid delete clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).delete = tk.nextToken();
			    }
			}
			continue;
		    }
		    if (temp.equals("abandon")) {
			if (!(bh instanceof ShellBackend))
	    		    report_error(filename, stream, 
				cat.gets("Invalid abandon clause ignored."));
			else {
			    if (check_token_count(stream, tk, 1 , 1)) {
				((ShellBackend)bh).abandon = tk.nextToken();
			    }
			}
			continue;
		    }
		    // An unknown keyword inside a backend is reported but does not end the block.
		    report_error(filename, stream, LDACatalog.printf(
			    cat.gets("%1 : Invalid token"), temp));
		    continue;
		}
		continue;
	    }
	    // Unknown top-level keywords are reported and the line is skipped.
	    report_error(filename, stream, 
		LDACatalog.printf(cat.gets("%1 : Invalid token"), cmd));
	}
    }

    private void process_access_by(String filename, 
	    String line, 
	    LineNumberReader stream, 
	    StringTokenizer tk, 
	    AclWhat acwh) {

	// first process by clause.
	// return if no more token for this by clause
	if (!check_token_count(stream, tk, 2 , 1000)) return;

	// A by line needs an access rule started earlier, in the same block for backend rules or at
	// top level for global ones.
	if (acwh == null) {
	    report_error(filename, stream, 
		cat.gets("Invalid by clause"));
	    return;
	}
	String temp = tk.nextToken();
	AclBy b = new AclBy();
	int index;
	String dn;
	String remainingPartOfLine;

	// The text after the subject is located with indexOf on the whole line, so it is measured from
	// the first occurrence of that subject text.
	if (temp.equals("*")) {
            b.type = 1;
            index = line.indexOf("*");
	    remainingPartOfLine = line.substring(index+1);
	} 
	else if (temp.equals("self")) {
	    b.type = 2;
            index = line.indexOf("self");
	    remainingPartOfLine = line.substring(index+4);
	} 
	else if (temp.startsWith("addr=")) {
	    b.type = 4;
            index = line.indexOf("addr=");
	    remainingPartOfLine = line.substring(index+5);
	    LdapConfigInteger returnedPosition = new LdapConfigInteger(0);
	    if ((temp = extract_address(remainingPartOfLine, 
		returnedPosition)) == null) {
	        report_error(filename, stream, 
		    cat.gets("Invalid address. Ignore by clause."));
		return;
	    }
	    b.regex = temp;
	    remainingPartOfLine = skip(remainingPartOfLine, returnedPosition);
	} 
	else if (temp.startsWith("domain=")) {
	    b.type = 5;
            index = line.indexOf("domain=");
	    remainingPartOfLine = line.substring(index+7);
	    LdapConfigInteger returnedPosition = new LdapConfigInteger(0);
	    if ((temp = extract_domain(remainingPartOfLine, 
		returnedPosition)) == null) {
	        report_error(filename, stream, 
		    cat.gets("Invalid domain. Ignore by clause."));
		return;
	    }
	    b.regex = temp;
	    remainingPartOfLine = skip(remainingPartOfLine, returnedPosition);
    	} 
	else if (temp.startsWith("dn=")) {
	    // The DN must be quoted, keeps its escapes and is written back by generate_dn unchanged.
	    // Example: by dn="cn=x,o=y" read gives type 3, regex cn=x,o=y and READ access.
	    b.type = 3;
            index = line.indexOf("dn=");
	    remainingPartOfLine = line.substring(index + 3);
	    LdapConfigInteger returnedPosition = new LdapConfigInteger(0);
	    if ((dn = extract_dn(remainingPartOfLine, 
		returnedPosition)) == null) {
	        report_error(filename, stream, 
		    cat.gets("Invalid dn. Ignore by clause."));
		return;
	    }
	    remainingPartOfLine = skip(remainingPartOfLine, returnedPosition);
	    b.regex = dn;
 	} 
	else if (temp.startsWith("dnattr=")) {
	    b.type = 6;
            index = line.indexOf("dnattr=");
	    remainingPartOfLine = line.substring(index+7);
	    LdapConfigInteger returnedPosition = new LdapConfigInteger(0);
	    if ((dn = extract_dnattr(remainingPartOfLine, 
		returnedPosition)) == null) {
	        report_error(filename, stream, 
		    cat.gets("Invalid dnattr. Ignore by clause."));
		return;
	    }
	    remainingPartOfLine = skip(remainingPartOfLine, returnedPosition);
	    b.regex = dn;

	    // check for a new attribute in the schema
	    check_and_add_attribute(filename, stream, dn, "",
		0, false, 64);
 	} 
	else {
	    String temp2 = LDACatalog.printf(
		cat.gets("%1 : Invalid token in access clause"), temp);
	    report_error(filename, stream, temp2);
	    return;

 	}

	// then extract access rights
	StringTokenizer tk2 = new StringTokenizer(remainingPartOfLine);
	if (!tk2.hasMoreTokens()) {
	    report_error(filename, stream, cat.gets("Missing access right"));
	    return;
	}
	temp = tk2.nextToken();
	// Each self-prefixed access word maps to the same Access value as its plain form.
	if (temp.equals("none")) {
	    b.access = new Access("NONE");
	} 
	else if (temp.equals("selfnone")) {
	    b.access = new Access("NONE");
	} 
	else if (temp.equals("compare")) {
	    b.access = new Access("COMPARE");
	} 
	else if (temp.equals("selfcompare")) {
	    b.access = new Access("COMPARE");
	} 
	else if (temp.equals("search")) {
	    b.access = new Access("SEARCH");
	} 
	else if (temp.equals("selfsearch")) {
	    b.access = new Access("SEARCH");
	} 
	else if (temp.equals("read")) {
	    b.access = new Access("READ");
	} 
	else if (temp.equals("selfread")) {
	    b.access = new Access("READ");
	} 
	else if (temp.equals("write")) {
	    b.access = new Access("WRITE");
	} 
	else if (temp.equals("selfwrite")) {
	    b.access = new Access("WRITE");
	} 
	else {
	    String msg = 
		LDACatalog.printf(
			cat.gets("%1 : Invalid access rights. Ignore by clause."),
			temp);
	    report_error(filename, stream, msg);
	    return;
	}
	(acwh.by).addElement(b);
    }

    private Vector process_access_what(String filename, String line, 
	    LineNumberReader stream, StringTokenizer tk) {

	// The access keyword is consumed, so "to" and a target must follow.
	if (!check_token_count(stream, tk, 2 , 1000)) return null;
	String temp = tk.nextToken();

	// next token must be "to"
	if (!temp.equals("to")) {
	    report_error(filename, stream, cat.gets("<to> token missing"));
	    return null;
	}
	AclWhat acwh = new AclWhat();
	acwh.comments = getObjectComments();

	// get scope
	temp = tk.nextToken();
	if (temp.equals("*")) {
	    acwh.type = 1;
	    line = line.substring(line.indexOf("*")+1);
	} 
	else if (temp.startsWith("dn=")) {

	    LdapConfigInteger returnedPosition = new LdapConfigInteger(0);

	    String temp2 = line;

	    // see if there is another dn clause after in the line
	    if (line.lastIndexOf("dn=") == line.indexOf("dn=")){
		if (line.indexOf("filter=") > 0) {
		    temp2 = line.substring(0, line.indexOf("filter=")-1);
		}
    	    } 
	    else {
		if (line.lastIndexOf("dn=") > 0) {
		    temp2 = line.substring(0, line.lastIndexOf("dn=")-1);
	   	}
    	    } 

	    String dn;
	    if ((dn = extract_dn(temp2, returnedPosition)) == null) {
	        report_error(filename, stream, cat.gets("Invalid DN"));
		return null;
	    }

	   // The position counts from the start of temp2, which is a prefix of line, so it is also a
	   // valid offset into line.
	   line = skip(line, returnedPosition);
	   acwh.regex = dn;
	   acwh.type = 2;
	} 
	else if (temp.startsWith("filter=")) {

	    LdapConfigInteger returnedPosition = new LdapConfigInteger(0);

	    String temp2 = line;
	    // The filter text is cut before any dn= so that the by clause's quotes are not taken into
	    // the filter.
	    if (line.indexOf("dn=") > 0) {
		temp2 = line.substring(0, line.indexOf("dn=")-1);
	    }

	    String filter;

	    if ((filter = extract_filter(temp2, returnedPosition)) == null) {
	        report_error(filename, stream, cat.gets("Invalid filter"));
		return null;
	    }

	    acwh.filter = filter;
	    acwh.type = 3;
	    line = skip(line, returnedPosition);
    	}

	// attrs= is searched in what remains of the line, and its first whitespace-separated token is
	// split on commas. Example: "attrs=userPassword,entry by self write" gives [userPassword,
	// entry], and entry is removed below.
	int index = line.indexOf("attrs=");
	if (index >= 0) {
	    String temp2 = line.substring(index+6);
	    LdapConfigInteger returnedPosition = new LdapConfigInteger(0);
	    Vector lst;
	    if ((lst = extract_attributes(temp2, returnedPosition)) == null) {
		report_error(filename, stream, cat.gets("Invalid attribute list"));
		return null;
	    }
	    line = skip(temp2, returnedPosition);
	    acwh.attr = lst;

	    // attrs without dn or filter apply to every entry
	    if ((acwh.type != 2) &&
	        (acwh.type != 3))
		acwh.type = 1;
	
	    // if new attributes found in a rule, check if they exist
    	    // in the schema
	    for (int i = 0; i < lst.size(); i++) {
		// entry is dropped from the list, case-insensitively, since generate_acl adds it back when
		// a dnattr clause needs it. Each other name is recorded as an attribute if it is not yet
		// known.
		if (((String)lst.elementAt(i)).
			equalsIgnoreCase("entry")) {
		    lst.removeElementAt(i);
		    i--;
		    continue;
		}
		check_and_add_attribute(filename, stream, (String)lst.elementAt(i), "",
		    0, false, 64);
	    }
	}

	String byLine = null;
	// Any occurrence of the letters "by" counts here, not only the keyword.
	if (line.indexOf("by") >= 0) {
	    byLine = line;
	}

	Vector result = new Vector();
	result.addElement(line);		// rest of the line
	result.addElement(byLine);		// the line again if it holds a by clause
	result.addElement(acwh);		// new AclWhat structure
	return result;
    }

    // set the error flag and perform an output
    private void report_error(String filename, LineNumberReader stream, String cmd) {

	// Parsing always goes on after an error; the flag makes load attach the tool log text to the
	// configuration.
	errorWhileLoadingConf = true;
	String temp = LDACatalog.printf(
	    cat.gets("Error found in file %1 at line %2 : %3"), filename,
	    Integer.toString(stream.getLineNumber()), cmd);
	log(temp);
    }

    private boolean check_token_count(LineNumberReader stream, 
	    StringTokenizer tk, 
	    int min, 
	    int max) {

	// Counts the tokens still unread; both bounds are inclusive. Example: "logfile trace.log"
	// checked with (2, 2) has one token left and reports a missing token.
	int s = tk.countTokens();
	String temp;
	if (s < min) {
	    temp = LDACatalog.printf(cat.gets(
		    "Error found while parsing line %1 : missing token\n"),
		    Integer.toString(stream.getLineNumber()));
	    log(temp);
	    errorWhileLoadingConf = true;
	    return false;
	} 
	else if (s > max) {
	    temp = LDACatalog.printf(cat.gets(
		    "Error found while parsing line %1 : Extra token ignored\n"),
		    Integer.toString(stream.getLineNumber()));
	    log(temp);
	    errorWhileLoadingConf = true;
	    return false;
	}
	return true;
    }

    private static String extract_dn(String line, 
	    LdapConfigInteger returnedPosition) {

	String stcl = null;
	// Returns the text between the first and the last double quote on the line and sets the
	// position just past the last quote. Example: 'suffix "o=xyz"' has its first quote at 7, the
	// last quote at 5 in the rest, so the result is o=xyz with position 14. Without two quotes it
	// returns null.
	int i = line.indexOf("\"");
	String substring;
	if (i >= 0) {
	    substring = line.substring(i+1);
	} 
	else  {
	    return null;
	}

	if (substring.lastIndexOf("\"") >= 0) {	
	    stcl = substring.substring(0, substring.lastIndexOf("\""));
	    returnedPosition.setValue(i+1+substring.lastIndexOf("\"")+1);
	} 
	else {
	    return null;
	}
	return stcl;
    }

    private String extract_address(String line, 
	    LdapConfigInteger returnedPosition) {

	// Returns the first whitespace-separated token and sets the position to the end of that
	// token's first occurrence in the line; extract_domain and extract_dnattr work the same way.
	StringTokenizer tk = new StringTokenizer(line);
	if (!tk.hasMoreTokens()) return null;
	String stcl = tk.nextToken();
	int index = line.indexOf(stcl);
	returnedPosition.setValue(index + stcl.length());
	return stcl;
    }

    private String extract_domain(String line, LdapConfigInteger returnedPosition) {
	StringTokenizer tk = new StringTokenizer(line);
	if (!tk.hasMoreTokens()) return null;
	String stcl = tk.nextToken();
	int index = line.indexOf(stcl);
	returnedPosition.setValue(index + stcl.length());
	return stcl;
    }

    private String extract_dnattr(String line, LdapConfigInteger returnedPosition) {
	StringTokenizer tk = 
		new StringTokenizer(line);
	if (!tk.hasMoreTokens()) return null;
	String stcl = tk.nextToken();
	int index = line.indexOf(stcl);
	returnedPosition.setValue(index + stcl.length());
	return stcl;
    }
	             				
    private String extract_filter(String line, LdapConfigInteger returnedPosition) {

	String stcl = null;
	int i = line.indexOf("\"");
	String substring;
	// Same as extract_dn, but the opening quote must be after position 0 and escaped quotes are
	// turned back into plain quotes.
	if (i > 0) {
	    substring = line.substring(i+1);
	} else  {
	    return null;
	}
	if (substring.lastIndexOf("\"") >= 0) {	
	    stcl = substring.substring(0, substring.lastIndexOf("\""));
	    returnedPosition.setValue(i + 1 + substring.lastIndexOf("\"")+1);
	    return remove_backslash(stcl);
	} 
	else {
	    return null;
	}
    }

    private Vector extract_attributes(String line, LdapConfigInteger returnedPosition) {
	StringTokenizer tk = new StringTokenizer(new String(line));
	String stcl = "";
	if (tk.hasMoreTokens()) {
	    stcl = tk.nextToken();
	} 
	else  {
	    return null;
	}

	// Example: "cn,sn by self write" gives [cn, sn] and position 5; a first token made only of
	// commas gives no names and therefore null.
	int index = line.indexOf(stcl);
	returnedPosition.setValue(index + stcl.length());
	StringTokenizer tk2 = new StringTokenizer(stcl, ",");
	Vector lst = new Vector();
	while (tk2.hasMoreTokens()) {
	    lst.addElement(tk2.nextToken());
	}
	if (lst.size() <= 0) return null;
	return lst;
    }

    private void check_and_add_attribute(String filename, 
	    LineNumberReader stream, 
	    String attr, 
	    String alias,
	    int syntax, 
	    boolean naming, 
	    int lg) {

	AttrItem ai = null;

	// first check if attribute already exists
	ai = globalConf.attributes.getAttributeFromName(attr);

	if (ai == null) {
	    // second, look for aliases
	    ai = globalConf.attributes.getAttributeFromAlias(attr);

	    if (ai == null) {
		// not found; append it to the list.
		(globalConf.attributes).addElement(ai = new AttrItem(
		    attr, alias, syntax, naming, lg));
		StringBuffer tempComments = getSectionComments();
		if (tempComments != null) {
		    globalConf.attributes.comments = tempComments;
		}

		ai.comments = getObjectComments();
		return;
	    }
	}
	// An existing entry is only completed: a non-zero syntax replaces the old one, an alias fills
	// only an empty alias, and size and the naming flag change only for naming attributes.
	// Implicit references made with syntax 0 never overwrite a declared syntax.
	if (syntax != 0) ai.syntax = syntax;
	if (ai.alias.equals("")) ai.alias = alias;
	if (naming) {
	    ai.size = lg;
	    ai.naming = naming;	// this attribute is part of the DN
	}
	return;
    }

    private void log(String diagnostic) {

	try {
		// Writes the message plus a newline; if writing fails for any reason, the message goes to
		// standard error instead.
		logstream.write(diagnostic+"\n", 0, diagnostic.length()+1);
	}
	catch (Exception ee) {
	    System.err.println(diagnostic);
	}
    }

    /**
     * Utility function.
     */
    private String access_to_string(Access a) {
        // Each of the ten numeric Access values maps to its configuration word; any other value is
        // written as none.
        if (a.equals(new Access(1))) 
	    return "none";
        else if (a.equals(new Access(0))) 
	    return "selfnone";
        else if (a.equals(new Access(7))) 
	    return "read";
        else if (a.equals(new Access(6))) 
	    return "selfread";
        else if (a.equals(new Access(5))) 
	    return "search";
        else if (a.equals(new Access(4))) 
	    return "selfsearch";
        else if (a.equals(new Access(3)))
	    return "compare";
        else if (a.equals(new Access(2))) 
	    return "selfcompare";
        else if (a.equals(new Access(9))) 
	    return "write";
        else if (a.equals(new Access(8))) 
	    return "selfwrite";
        return "none";
    }

    private String generate_aclatt(Vector attributes, boolean recursive) {
        // Example: [cn, sn] with recursive set gives "attrs=cn,sn,entry".
        Enumeration e = attributes.elements();
        String t2 = "attrs=";
        while(e.hasMoreElements()) {
            t2 += e.nextElement();
            if (e.hasMoreElements()) 
                t2 += ",";
        }
	if (recursive) t2 += ",entry";
        return t2;
    }

    private String generate_dn(String dn) {
        // The DN is written as stored, since load kept its backslash escapes.
        return "dn=\""+dn+"\"";
    }

    private String generate_filter(String filter) {
	// Quotes are escaped again because extract_filter removed the escapes on load.
	return "filter=\""+add_backslash(filter)+"\"";
    }

    /**
     * Decides of assigning the previous comments read to a valid object.
     * Only one object class definition or only one attribute definition 
     * is concerned.
     * As side effect, the current comments are replaced by the section
     * comments found in them, or reset to null.
     */
    private StringBuffer getObjectComments() {
	// Splits the pending comments in two: whatever getSectionComments finds is kept pending for
	// the next list, and the rest goes to the object. Example: "# Section Attributes", a blank
	// line, then "# cn" gives "# cn" to the object and keeps the section part pending.
	if (currentComments == null) return null;

	StringBuffer sectionComments = getSectionComments();
	StringBuffer temp = currentComments;
 	if (sectionComments != null) 
	    currentComments = sectionComments;
	else
	    currentComments = null;
	return temp;
    }

    /**
     * Decides of assigning the previous comments read to the beginning of
     * a list of objects.
     * A list of objects might be a list of backends or a list of ACLs.
     * As side effect, the returned comments are removed from the current
     * comments.
     */
    private StringBuffer getSectionComments() {
	if (currentComments == null) return null;
	
	String allComments;
	String remainingComments;

	int index;
	// The section block runs from the start through the word Section and up to the next blank
	// line; the text after that block stays pending. Without a blank line after the word, the
	// whole buffer is returned and nothing stays pending. Without the word, null is returned and
	// nothing changes.
	if ((index = currentComments.toString().indexOf("Section"))>= 0) {
	    allComments = currentComments.toString().substring(0, 
		index+"Section".length());
	    remainingComments = currentComments.toString().substring(index+
		"Section".length());
	    index = remainingComments.indexOf("\n\n");
	    if (index >= 0) {
		allComments += remainingComments.substring(0, index+2);
		remainingComments = remainingComments.substring(index+2);
		currentComments = new StringBuffer(remainingComments);
	    }
	    else {
		allComments = currentComments.toString();
		currentComments = null;
	    }
	    return new StringBuffer(allComments);
	}
	return null;
    }

    private StringBuffer getCurrentComments() {
	StringBuffer temp = currentComments;
	currentComments = null;
	return temp;
    }

    /**
     * Returns the next non empty, non comment line; comments and blank
     * lines read before it are kept in currentComments.
     */
    private String get_next_line(LineNumberReader s) throws IOException {
	String line = null;
	// Cleared on each call, so only the comments and blank lines just before the returned line are
	// kept.
	currentComments = null;
        while ((line = s.readLine()) != null) {
	
	    if (line != null) {
    	        // Only a "#" in the first column marks a comment; an indented "#" line is returned
    	        // as content.
    	        if (line.startsWith("#")) {
		    if (currentComments == null) {
		        currentComments = new StringBuffer(
			    line + "\n");
		    }
		    else {
			currentComments.append(line + "\n");
		    }
		    continue;
	        } 
	        else {
		    StringTokenizer tk = new StringTokenizer(line);
		    if (tk.hasMoreTokens()) {
		        return line;
	    	    }
		    if (currentComments == null) {
		        currentComments = new StringBuffer(
			    line + "\n");
		    }
		    else {
		        currentComments.append(line + "\n");
		    }
		}
	    } 
        }
        return null;
    }

    /**
     * Replaces class attributes known only by their alias.
     */
    private void expandAliases(ClassItem item, boolean required) {

	Vector data = null;
	if (required) 
	    data = item.required;
	else 
	    data = item.allowed;

	int s = data.size();
	AttrItem atj, atl;

	for (int i = 0; i < s; i++) {
	    atj = (AttrItem)data.elementAt(i);
	    
	    // A class attribute that is not a known name but matches an alias is replaced at the same
	    // index by a copy of the global entry, with the name set to the alias. The list size stays
	    // the same, so the loop bound stays valid.
	    if (globalConf.attributes.getAttributeFromName(atj.name) == null) {
		atl = globalConf.attributes.getAttributeFromAlias(atj.name);
		if (atl != null) {
		    data.removeElementAt(i);
		    atj = (AttrItem)atl.clone();
		    atj.name = atj.alias;
		    data.insertElementAt(atj, i);
		}
	    }
	}
    }

    private LdapLog extract_loglevel(int lv) {
	int k;
	LdapLog lg = new LdapLog();

	// Keeps each of the low 12 bits as its own value. Example: 260 gives [4, 256], and 4096 or
	// higher bits are dropped.
	for (int i = 0; i < 12; i++) {
	    k = 1 << i;
	    if ((lv & k) != 0) {
		(lg).addElement(new LdapConfigInteger(k));
	    }
	}
	return (lg);
    }

    private int generate_loglevel(Vector lg) {
	int i = 0;
	int s = lg.size();

	// Sums the stored flags back into one number; [4, 256] gives 260.
	for (int k = 0; k < s; k++) {
	    i += (((LdapConfigInteger)lg.elementAt(k)).intValue());
	}
	return i;
    }

    // scheduler task...
    private void updateSchedule(LdapConf mu)
				throws LdapConfigException {

	LDADebug.debug("LDAParser:updateSchedule");

	Scheduler sch = server.getScheduler(null);

	if (sch == null) {
            throw new LdapConfigException(cat.gets("No scheduler"));
	}

	// Delete task unless one-shot mode is selected
	if (mu.mainconf.task.type != 0) {

	    if (currentTask != null) {
		try {
		    LDADebug.debug("LDAParser:updateSchedule:deleteTask");
                    sch.deleteTask(currentTask.getTaskID());	
		}
		catch (Exception e) {
		    LDADebug.printStackTrace(e);
		}
		currentTask = null;
	    }
	    return;
	}

	// one-shot mode: be sure the task is updated
	try {
	    // Type 0 either changes the task found by loadSchedule or adds a new one with the one-shot
	    // command. Only minute, hour and day of week are set; the day of month is not.
	    if (currentTask != null) {
		currentTask.setMinute(mu.mainconf.task.minutes);
	  	currentTask.setHour(mu.mainconf.task.hours);
		currentTask.setDayOfWeek(mu.mainconf.task.dayOfWeek);
		currentTask.setCommand(LDAConstants.startSlurpdOneShotCommand);
		currentTask.setStatus(true);
		LDADebug.debug("LDAParser:updateSchedule:modifyTask");
		sch.modifyTask(currentTask.getTaskID(), currentTask);	
	    } else {
		Task task = new Task("LDAP_DIRECTORY");
		task.setMinute(mu.mainconf.task.minutes);
	  	task.setHour(mu.mainconf.task.hours);
		task.setDayOfWeek(mu.mainconf.task.dayOfWeek);
		task.setCommand(
		    LDAConstants.startSlurpdOneShotCommand);
		task.setStatus(true);
		LDADebug.debug("LDAParser:updateSchedule:addTask");
		sch.addTask(task);	
		currentTask = task;
	    }
	}
	catch (Exception e) {
	    LDADebug.printStackTrace(e);
	    throw new LdapConfigException(e.getMessage());
	}

    }

    private void generate_crontab_file() throws LdapConfigException {
	
	try {
	    updateSchedule(globalConf);
	}
	catch (Exception e) {
	    LDADebug.printStackTrace(e);
	    throw new LdapConfigException(LDACatalog.printf(cat.gets(
	    "crontab file update failed (%1)"), e.getMessage()));
	}
    }

    private void load_server_properties() {

	String server_port = "389";
	String max_users = "256";
	String web_port = "1760";
	// Defaults are port 389, web port 1760, 256 connections and profile standard. A missing file
	// is only logged. A non-numeric value makes Integer.parseInt throw NumberFormatException,
	// which load does not catch.
	globalConf.mainconf.ldap_port = Integer.parseInt(server_port);
	globalConf.mainconf.web_port = Integer.parseInt(web_port);

	server_properties = new Properties();
	try {
    	    server_properties.load(
		new FileInputStream(
	    	"/etc/opt/SUNWconn/ldap/current/sdserver.ini"));
	}
	catch (IOException ae) {
	    log(LDACatalog.printf(
		cat.gets("Can't load property file %1 (%2)"),
		"/etc/opt/SUNWconn/ldap/current/sdserver.ini", 
		ae.getMessage()));
	}

	globalConf.mainconf.ldap_port = Integer.parseInt(
			server_properties.getProperty(
			"LdapPort", server_port));
	globalConf.mainconf.web_port = Integer.parseInt(
			server_properties.getProperty(
			"WebGwPort", web_port));
	globalConf.mainconf.maxUsers = Integer.parseInt(
			server_properties.getProperty(
			"MaxCnx", max_users));
	globalConf.mainconf.profile = 
			server_properties.getProperty(
			"Profile", "standard");
    }

    private void save_server_properties() throws LdapConfigException {

	// Uses the Properties object filled by load, so keys that are not set here are written back as
	// they were read. The file is fully rewritten with a header comment.
	server_properties.put("LdapPort", "" + 
 	    globalConf.mainconf.ldap_port);
	server_properties.put("MaxCnx", "" + 
 	    globalConf.mainconf.maxUsers);
	server_properties.put("Profile", globalConf.mainconf.profile);
	server_properties.put("WebGwPort", "" + 
	globalConf.mainconf.web_port);
	// loadSchedule reads this key to choose schedule type 2 when no scheduler task exists.
	server_properties.put("StartSlurpd", 
	    globalConf.mainconf.task.type == 2
		? "true":"false");
	server_properties.put("logfile", 
		globalConf.mainconf.tracelogfile);
	// WebGwRoot is the first suffix of the first backend in quotes, or two quotes when there is no
	// backend.
	if ((globalConf.backends).size() >= 1) {
	    server_properties.put("WebGwRoot", "\"" + 
		(String)((BackEndHeader)(globalConf.backends).
		    elementAt(0)).suffix.firstElement() + "\"");
	}
	else {
	    server_properties.put("WebGwRoot", "\"\"");
	}


	try {
	    DataOutputStream ostream = new DataOutputStream(
		new FileOutputStream("/etc/opt/SUNWconn/ldap/current/sdserver.ini"));
	    server_properties.save(ostream, "#\n#Copyright 11/26/98 Example Corp. All Rights Reserved");
	}
	catch (IOException ae) {
	    String temp = LDACatalog.printf(
		    cat.gets("Can't save property file to %1 (%2)"),
		    "/etc/opt/SUNWconn/ldap/current/sdserver.ini", 
	    	    ae.getMessage());
	    log(temp);
            throw new LdapConfigException(temp);
	}
    }

    private static String shell_quote(String s) {
	// Wraps the string in single quotes and writes each embedded quote as '\''. Example: it's
	// becomes 'it'\''s'.
	StringBuffer buf = new StringBuffer("'");
	for (int i = 0; i < s.length(); i++) {
	    char c = s.charAt(i);
	    if (c == '\'') {
		buf.append("'\\''");
	    }
	    else {
		buf.append(c);
	    }
	}
	buf.append("'");
	return buf.toString();
    }

    private static String add_backslash(String s) {
	// The *** guards keep leading and trailing quotes as token breaks, since StringTokenizer drops
	// empty tokens. Example: a"b becomes a\"b. Adjacent quotes give a single escaped quote: a""b
	// also becomes a\"b.
	String temp = "***" + s + "***";
	StringTokenizer st = new StringTokenizer(temp, "\"");
	int s1 = st.countTokens();
	String tempo = st.nextToken();
	for (int i = 0; i < s1-1; i++) {
	    tempo += 
		"\\\"" + st.nextToken();
	}
	return tempo.substring(3, tempo.length() - 3);
    }

    /**
     * This methods restores a string modified by add_backslash
     * @param s the string to be restored
     * @return the string value restored
     */
    private static String remove_backslash(String s) {
	String temp = "***" + s + "***";
	// Any run of backslashes and quotes becomes one plain quote. Example: o=\"x\" becomes o="x". A
	// backslash with no quote after it also becomes a quote.
	StringTokenizer st = new StringTokenizer(temp, "\\\"");
	int s1 = st.countTokens();
	String tempo = st.nextToken();
	for (int i = 0; i < s1-1; i++) {
	    tempo += "\"" + st.nextToken();
	}
	return tempo.substring(3, tempo.length() - 3);
    }

    private boolean indexes_to_regenerate() {

	int s = (globalConf.backends).size();

	for (int i = 0; i < s; i++) {
	    if ((globalConf.backends).elementAt(i) 
		    instanceof LdbmBackend) {
		// Any ldbm backend with a non-null indexes_to_refresh means the indexes must be rebuilt.
		if (((LdbmBackend) (globalConf.backends).elementAt(i)).
		    indexes_to_refresh != null) {
		    return true;
		}
	    }
	}
	return false;
    }

    private void updateEditableAttributes() {
	int size = (globalConf.ocl).size();
	ClassItem ci;
	AttrItem atj;

	for (int i = 0; i < size; i++) {
	    ci = (ClassItem)(globalConf.ocl).elementAt(i);
	    for (int j = 0; j < ci.required.size(); j++) {
	        atj = (AttrItem)ci.required.elementAt(j);
		// An attribute listed in a frozen class, or marked frozen in one, is made non-editable
		// globally. It is found by name, and when that lookup returns null the resulting
		// NullPointerException switches the lookup to the alias.
		if (!ci.editable || !atj.editable) {
		    try {
			globalConf.attributes.
			    getAttributeFromName(atj.name).editable = false;
		    }
		    catch (NullPointerException e) {
			globalConf.attributes.
			    getAttributeFromAlias(atj.name).editable = false;
		    }
		}
	    }
	    for (int j = 0; j < ci.allowed.size(); j++) {
	        atj = (AttrItem)ci.allowed.elementAt(j);
		if (!ci.editable || !atj.editable) {
		    try {
			globalConf.attributes.
			    getAttributeFromName(atj.name).editable = false;
		    }
		    catch (NullPointerException e) {
			globalConf.attributes.
			    getAttributeFromAlias(atj.name).editable = false;
		    }
		}
	    }
	}
    }

    // build partial replication objects (subtrees and replica suffixes)
    private void generatePartialReplicationObjects(BackEnd be) {

	Enumeration ee = (be).elements();
	BackEndHeader oi;
	while (ee.hasMoreElements()) {
	    oi = (BackEndHeader)ee.nextElement();
	    // A backend marked non-master by a legacy updatedn line gets one slave subtree item per
	    // suffix, with its update DN and master host, and the upgrade is logged. A master backend
	    // with no explicit master or slave block gets one master item per suffix.
	    if (!oi.master) {
		log(LDACatalog.printf(
		cat.gets("WARNING: Obsolete update_dn token detected for "+
		"data store %1. Upgrading..."), (String)oi.suffix.firstElement()));
		int s1 = oi.suffix.size();
		for (int t = 0; t < s1; t++) {
		    LDASubtreeItem oj = new LDASubtreeItem();
		    (oj.subtree_suffixes).addElement(
			(String)oi.suffix.elementAt(t));
		    oj.mode = 2;
		    oj.updateDn = oi.upd_dn;
		    oj.host = oi.mastername;
		    (oi.subtree).addElement(oj);
		}
	    }
	    else {
		if ((oi.subtree).size() == 0) {

		    // one master subtree per suffix
   		    int s1 = oi.suffix.size();
		    for (int t = 0; t < s1; t++) {
		        LDASubtreeItem oj = new LDASubtreeItem();
		        (oj.subtree_suffixes).addElement(
			    (String)oi.suffix.elementAt(t));
		        oj.mode = 1;
		        (oi.subtree).addElement(oj);
		    }
		}
	    }

	    // process each replica structure and fill dn entries if none
	    // is defined...
	    LDAReplicaItem rpli = null;
	    Enumeration ee2 = (oi.new_replica).elements();
	    while (ee2.hasMoreElements()) {
		rpli = (LDAReplicaItem)ee2.nextElement();
		// A replica block with no object= or subtree= line is given every suffix of its backend as
		// a subtree.
		if ((rpli.subtree_suffixes.size() == 0) && 
		    (rpli.object_suffixes.size() == 0)) {
		    int s1 = oi.suffix.size();
		    for (int t = 0; t < s1; t++) {
			(rpli.subtree_suffixes).addElement(
			    (String)oi.suffix.elementAt(t));
		    }
		}
	    }
	}
    }

    // merge identical entries
    private LDAReplicaList groupReplicas(LDAReplicaList lstReps) {
	// Works on a copy of the list. It takes the first item, removes it, scans the rest from the
	// end and merges each item equal for grouping by adding its first subtree DN, or else its
	// first object DN. It stops when firstElement throws NoSuchElementException on the empty copy.
	// Example: A(h, o=a), B(h, o=b), C(k, o=c) with A and B equal give [A with o=a and o=b, C].
	LDAReplicaList lst = (LDAReplicaList)lstReps.clone();
	LDAReplicaList result = new LDAReplicaList();
	LDAReplicaItem recordedReplica;

	try { 
	    while ((recordedReplica = (LDAReplicaItem)lst.firstElement())!=null){
		lst.removeElement(recordedReplica);
		for (int i = lst.size()-1; i >= 0; i--) {
		    Object rp2 = lst.elementAt(i);
		    if (((LDAReplicaItem)rp2).equalsForGrouping(
			recordedReplica, globalConf.attributes)) {
			if ((((LDAReplicaItem)rp2).subtree_suffixes).size()>0) {	
			    (recordedReplica.subtree_suffixes).addElement
				(((LDAReplicaItem)rp2).subtree_suffixes.
				firstElement());
			}
			else {
			    (recordedReplica.object_suffixes).addElement
				(((LDAReplicaItem)rp2).object_suffixes.
				firstElement());
			}
			lst.removeElement(rp2);
		    }
		}
		(result).addElement(recordedReplica);
	    }
        }
	catch (NoSuchElementException e) {
	}

	return result;
    }

    // merge identical entries
    private LDASubtreeList groupSubtrees(LDASubtreeList lstReps) {
	// Same merging as groupReplicas, using the subtree items' own equality for grouping.
	LDASubtreeList lst = (LDASubtreeList)lstReps.clone();
	LDASubtreeList result = new LDASubtreeList();
	LDASubtreeItem recordedSubtree;

	try { 
	    while ((recordedSubtree = (LDASubtreeItem)lst.firstElement())!=null){
		lst.removeElement(recordedSubtree);
		for (int i = lst.size()-1; i >= 0; i--) {
		    Object rp2 = lst.elementAt(i);
		    if (((LDASubtreeItem)rp2).
			    equalsForGrouping(recordedSubtree)) {
			if ((((LDASubtreeItem)rp2).subtree_suffixes).size()>0) {	
			    (recordedSubtree.subtree_suffixes).addElement
				(((LDASubtreeItem)rp2).subtree_suffixes.firstElement());
			}
			else {
			    (recordedSubtree.object_suffixes).addElement
				(((LDASubtreeItem)rp2).object_suffixes.firstElement());
			}
			lst.removeElement(rp2);
		    }
		}
		(result).addElement(recordedSubtree);
	    }
        }
	catch (NoSuchElementException e) {
	}

	return result;
    }


    // split replicas and subtrees
    // each structure contain exactly one dn only.
    public void splitReplicasAndSubtrees(BackEnd be) {

	// create new subtree list structures
	Enumeration ee = (be).elements();
	BackEndHeader oi;
	while (ee.hasMoreElements()) {
	    oi = (BackEndHeader)ee.nextElement();

	    // Each item with n subtree DNs and m object DNs becomes n + m copies holding one DN each.
	    // Example: a master item with subtrees o=a and o=b and the object o=c becomes three items.
	    // groupSubtrees and groupReplicas merge them back on save.
	    LDASubtreeList lcp = new LDASubtreeList();
	    LDASubtreeItem rpli, rplj;
	    Enumeration ee2 = (oi.subtree).elements();
	    int s1;

	    while (ee2.hasMoreElements()) {
		rpli = (LDASubtreeItem)ee2.nextElement();
		s1 = rpli.subtree_suffixes.size();
		for (int i = 0; i < s1; i++) {
		    rplj = (LDASubtreeItem)rpli.clone();
		    rplj.object_suffixes = new Vector();
		    rplj.subtree_suffixes = new Vector();
		    rplj.subtree_suffixes.addElement(
		        rpli.subtree_suffixes.elementAt(i));
		    (lcp).addElement(rplj);
		}
		s1 = rpli.object_suffixes.size();
		for (int i = 0; i < s1; i++) {
		    rplj = (LDASubtreeItem)rpli.clone();
		    rplj.object_suffixes = new Vector();
		    rplj.subtree_suffixes = new Vector();
		    rplj.object_suffixes.addElement(
			rpli.object_suffixes.elementAt(i));
		    (lcp).addElement(rplj);
		}
	    }
	    oi.subtree = lcp;

	    // create new replica list structures
	    LDAReplicaList lcp2 = new LDAReplicaList();
	    LDAReplicaItem rpli2, rplj2;
	    ee2 = (oi.new_replica).elements();

	    while (ee2.hasMoreElements()) {
		rpli2 = (LDAReplicaItem)ee2.nextElement();
		s1 = rpli2.subtree_suffixes.size();
		for (int i = 0; i < s1; i++) {
		    rplj2 = (LDAReplicaItem)rpli2.clone();
		    rplj2.object_suffixes = new Vector();
		    rplj2.subtree_suffixes = new Vector();
		    rplj2.subtree_suffixes.addElement(
		        rpli2.subtree_suffixes.elementAt(i));
		    (lcp2).addElement(rplj2);
		}
		s1 = rpli2.object_suffixes.size();
		for (int i = 0; i < s1; i++) {
		    rplj2 = (LDAReplicaItem)rpli2.clone();
		    rplj2.subtree_suffixes = new Vector();
		    rplj2.object_suffixes = new Vector();
		    rplj2.object_suffixes.addElement(
			rpli2.object_suffixes.elementAt(i));
		    (lcp2).addElement(rplj2);
		}
	    }
	    oi.new_replica = lcp2;
    	}
    }
}
