/*
 * Reads the directory server's dsserv.conf into one LdapConf held in globalConf, following include
 * lines recursively, and writes that model back. Output goes to the main file, each include file,
 * the dsserv.ini properties and, through MapParser, the RADIUS and NIS mapping files. Parsing runs
 * through get_next_line, which collects the comment lines that getSectionComments and
 * getObjectComments attach to parsed objects so the generators can write them back. load() must
 * run first: it fills included_files, their timestamps and server_properties, which the save
 * methods use to refuse overwriting files changed by hand. Parse problems go through report_error
 * to the log writer and set errorWhileLoadingConf instead of stopping the load.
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
import COM.Sun.sunsoft.ldaps.sims.common.LDAFrontend;
import COM.Sun.sunsoft.ldaps.sims.common.LDAIndexItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAInitialConfig;
import COM.Sun.sunsoft.ldaps.sims.common.LDAOid;
import COM.Sun.sunsoft.ldaps.sims.common.LDAPServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaList;
import COM.Sun.sunsoft.ldaps.sims.common.LDASchedule;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeList;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigInteger;
import COM.Sun.sunsoft.ldaps.sims.common.LdapInteger;
import COM.Sun.sunsoft.ldaps.sims.common.LdapRefreshIndexWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapSaveErrorException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.ldaps.sims.common.NisServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;
import COM.Sun.sunsoft.ldaps.sims.common.RadiusServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.ReplHost;
import COM.Sun.sunsoft.ldaps.sims.common.SecurityServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.WebServiceConf;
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
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Reads and rewrites the LDAP server configuration files.
 */
public
class LDAParser
{
	private static final String copyrights =
		"Copyright 03/30/98 Example Systems, Inc. All Rights Reserved";

	// catalog
	private LDACatalog cat;

	/**
	 * Receives every message written by log(); when it is null or a write fails, log() prints to
	 * stderr instead. load() flushes it before reading dsserv_admin.log into the error text, and
	 * it is handed to each MapParser this class creates.
	 */
	private Writer logstream;

	// global configuration
	private LdapConf globalConf;

	// server properties
	private Properties server_properties;

	// scheduled tasks
	private Task dspushd_task;

	/**
	 * Together with dspushd_task, remembers the scheduler task found by loadSchedule or created by
	 * updateSchedule. A null field makes updateSchedule add a new task instead of modifying one.
	 * updateSchedule deletes the task and clears the field when the schedule type changes away
	 * from 0.
	 */
	private Task dspulld_task;

	/**
	 * Set by report_error and check_token_count whenever a line is rejected, and cleared at the
	 * start of load(File) and after a successful save. When load ends with it set, the
	 * configuration is flagged and the admin log text is copied into errorString. MapParser
	 * receives its current value at construction, as a plain boolean.
	 */
	private boolean errorWhileLoadingConf = false;

        // parent server
        private LDADirectoryServer server;

        // This is a global buffer where the parser will keep track of the
        // comments read from the file. The contents will be later attached to
        // certain fields.
        private StringBuffer currentComments;

	/**
	 * Whether SSL client verification is requested.
	 */
	private boolean sslClientVerificationToken =  false;
	
	/**
	 * Creates the service objects so the parser holds a usable LdapConf before any load.
	 * load(File) replaces globalConf with a fresh LdapConf, so nothing set here survives a load.
	 * cat supplies the translated message templates used in every report.
	 */
	public LDAParser(LDADirectoryServer server, LDACatalog category)
	{
		cat = category;
		globalConf = new LdapConf();
		globalConf.security_service = new SecurityServiceConf();
		globalConf.ldap_service = new LDAPServiceConf();
		globalConf.web_service = new WebServiceConf();
		globalConf.nis_service = new NisServiceConf();
                this.server = server;
	}


	public
	void setLogStream(Writer writer)
	{
		// The writer is used as given; messages logged before this call, or after a write failure,
		// go to stderr.
		logstream = writer;
	}

	/**
	 * Rewrites ldapsync.conf in place, replacing the values of base, group-base, bind-DN, the
	 * password key and the two domain keys, and copying comments, blank lines and all other lines
	 * unchanged. base and group-base become the given relative DN joined to the first data store
	 * suffix, with double quotes escaped; dn "ou=People" and suffix "o=xyz" give base =
	 * "ou=People,o=xyz". The new text goes first to a temporary file and is then copied back over
	 * the target, so the source is never read and written at the same time.
	 */
	public static void updateLdapSyncConf(LDAInitialConfig conf,
		String filename,
		String dn, String gd,
		String md, String sd) throws IOException
	{
		File twoFile, p;
		
		if (!(conf instanceof LDAExtendedInitialConfig)) {
			throw new IOException("Invalid input. Reuse the instance "
						+ "returned by getInitialConfig()");
		}
		// A null filename selects the ldapsync.conf of the current configuration directory.
		if (filename == null) {
			p = new File("/etc/opt/SUNWconn/ldap/current",
				     "ldapsync.conf");
		} else {
			p = new File(filename);
		}
		twoFile = File.createTempFile("ldapsync", ".tmp");
		BufferedReader br =
			new BufferedReader(new FileReader(p));
		DataOutputStream ds =
			new DataOutputStream(new FileOutputStream(twoFile));
		String line; 
		String d = "";
		Vector v = conf.getDataStoreSuffixes();
		// The first suffix anchors both base DNs; an empty suffix vector makes firstElement throw
		// NoSuchElementException before any line is written.
		String suffix = (String)(v.firstElement());
		while ((line = br.readLine()) != null) {
			if (line.startsWith("#")) {
				ds.writeBytes(line+"\n");
				continue;
			}
			// A line whose first token is one of the keys is replaced whole, so anything after the
			// value on that line is dropped; key matching ignores case.
			StringTokenizer st = new StringTokenizer(line);
			if (!st.hasMoreTokens()) {
				ds.writeBytes(line+"\n");
				continue;
			}
			String tok = st.nextToken();
			if (tok.equalsIgnoreCase("base")) {
				String tmpString = dn+","+suffix;
				line = "base = \"" + add_backslash(tmpString)+"\"";
			} else if (tok.equalsIgnoreCase("group-base")) {
				String tmpString = gd+","+suffix;
				line = "group-base = \"" +add_backslash(tmpString)+"\"";
			} else if (tok.equalsIgnoreCase("bind-DN")) {
				line = "bind-DN = \""+((LDAExtendedInitialConfig)conf).getFullAdminName()+"\"";
			} else if (tok.equalsIgnoreCase("ldap-password") ||
				   tok.equalsIgnoreCase("ldap-passwd")) {
				// Both spellings of the password key are written back as ldap-passwd, with the
				// administrator password inserted exactly as stored in conf.
				line = "ldap-passwd = \""+conf.getAdminPassword()+"\"";
			} else if (tok.equalsIgnoreCase("mail-domain")) {
				line = "mail-domain = \""+md+"\"";
			} else if (tok.equalsIgnoreCase("super-domain")) {
				line = "super-domain = \""+sd+"\"";
			}
			if (!line.equals("")) {
				ds.writeBytes(line+"\n");
			}
		}
		br.close();	
		ds.close();
		
		// Second pass: copies the temporary file back line by line, ending each line with a
		// newline, then deletes the temporary file.
		br = new BufferedReader(new FileReader(twoFile));
		ds = new DataOutputStream(new FileOutputStream(p));
		while ((line = br.readLine()) != null) {
			ds.writeBytes(line+"\n");
		}
		ds.close();	
		br.close();
		twoFile.delete();
	}	

	/**
	 * Rewrites dsserv.conf from an initial configuration. Suffix lines take the configured
	 * suffixes, the first master block is regenerated with one subtree per suffix, and update logs
	 * are reinserted. rootdn, rootpw and matching "by" lines are pointed at the administrator DN.
	 * Works through a temporary file copied back over dsserv.conf, then stores the first suffix as
	 * WebGwRoot in dsserv.ini. Only the instance returned by getInitialConfig is accepted, since
	 * the full admin name and crypted mode exist only on the extended type.
	 */
	public static void setInitialConfig(LDAInitialConfig conf)
	throws IOException 
	{
		File twoFile;
		String line;
		File p;

		// Make sure we got the right conf instance
		if (!(conf instanceof LDAExtendedInitialConfig)) {
			throw new IOException("Invalid input. Reuse the instance "
						+ "returned by getInitialConfig()");
		}

		LDAExtendedInitialConfig econf = (LDAExtendedInitialConfig)conf;
		twoFile = File.createTempFile("ldainit", ".tmp");
		p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");
		// Prepare the data
		Vector suffixes = ((LDAInitialConfig)econf).getDataStoreSuffixes();
		Vector updateLogs = ((LDAInitialConfig)econf).getUpdateLog();
		
		BufferedReader br = new BufferedReader(new FileReader(p));
		DataOutputStream ds = new DataOutputStream(new FileOutputStream(twoFile));

		// Root DN built from the administrator name and the first suffix
		String acceptableRootdn = "cn=" + 
					((LDAInitialConfig)econf).getAdminName() + "," +
					add_backslash((String)(suffixes.firstElement()));

		// masterWritten keeps only the first master line. Example: with one suffix line in the
		// file and three configured suffixes, that line takes suffix 0, suffixIndex becomes 1, and
		// suffixes 1 and 2 are written just before the next keyword line, which resets
		// lookingForKeyword.
		int suffixIndex = 0;
		boolean lookingForKeyword = false;
		boolean masterWritten = false;

		while ((line = br.readLine()) != null) {
			if (line.startsWith("#")) {
				ds.writeBytes(line + "\n");
				continue;
			}
			StringTokenizer st = new StringTokenizer(line);
			if (!st.hasMoreTokens()) {
				ds.writeBytes(line + "\n");
				continue;
			}
			String tok = st.nextToken();
			// Existing suffix lines are replaced in order; remaining
			// suffixes are written after the last of them.
			if (tok.equals("suffix")) {
				// A suffix line beyond the number of configured suffixes makes elementAt throw;
				// the line becomes empty and is dropped, so surplus suffix lines disappear from
				// the file.
				try {
					line = "suffix \""+
					add_backslash((String)(suffixes.elementAt(suffixIndex)))+"\"";
				} catch (Exception e) {line = "";};
				suffixIndex++;
				lookingForKeyword = true;
			} else if (lookingForKeyword) {
				for (int i = suffixIndex; i < suffixes.size(); i++) {
					String s = "suffix      \""+
						add_backslash((String)(suffixes.elementAt(i)))+"\"";
					ds.writeBytes(s + "\n");
				}
				lookingForKeyword = false;
			} 

			// The first master line is replaced by a fresh master block listing every configured
			// suffix as a subtree. Later master lines are dropped, as is every object= or subtree=
			// line anywhere in the file, so old clause lines cannot sit next to the regenerated
			// block.
			if (tok.equals("master")) {
				line = "";
				if (!masterWritten) {
					try {
						String s = "master\n";
						ds.writeBytes(s);
						for (int i=0; i < suffixes.size(); i++) {
							s = "   subtree=\""+
								add_backslash((String)(suffixes.elementAt(i)))+"\"";
							ds.writeBytes(s + "\n");
						}
					} catch (Exception e) {/* Ignore */};
					masterWritten = true;
				}
			} else if (tok.equals("object=") ||
				   tok.equals("subtree=")) {
				line = "";
			} else if (tok.startsWith("object=") || 
				   tok.startsWith("subtree=")) {
				line = "";
			} else if (tok.equals("updatelog")) {
				line = "";
			} else if (tok.equals("timelimit")) {
				for (int i=0; i < updateLogs.size(); i++){
					String x = (String)(updateLogs.elementAt(i));
					ds.writeBytes("updatelog     "+x+"\n");
				}
			} else if (tok.equals("rootdn")) {
				// The root DN is written in quotes; only its suffix part was escaped when
				// acceptableRootdn was built.
				line  = "rootdn \""+acceptableRootdn+"\"";
			} else if (tok.equals("rootpw")){
				// A password that already starts with the crypted-mode tag is written as is.
				// Otherwise the tag is prepended and the whole string passed to
				// LDACommandManager.crypt, so an already crypted value is not crypted twice.
				String cryptedmode = econf.getStringCryptedMode();
				String adp = ((LDAInitialConfig)econf).getAdminPassword();
				if (adp.startsWith(cryptedmode)) {
					line = tok + " " + adp;
				} else {
					line = tok + " " + LDACommandManager.crypt(cryptedmode+
								((LDAInitialConfig)econf).getAdminPassword());
				}
			} else if ((line.trim().startsWith("by"))) {
				// Inside an access rule's by lines, the first occurrence of the previous full
				// administrator DN is swapped for the new root DN, keeping the surrounding text,
				// so ACL grants follow the renamed administrator.
				int i = line.indexOf(econf.getFullAdminName());
				if (i >= 0) {
					new String("");
					line = line.substring(0,i) +
					acceptableRootdn + 
					line.substring(i + econf.getFullAdminName().length());
				}
			} 
			// Lines emptied above are skipped; whitespace-only lines never reach here because they
			// were copied earlier.
			if (!line.equals("")) {
				ds.writeBytes(line + "\n");
			}
		}

		br.close();	
		ds.close();
		// Copy temp file back to conf file
		br = new BufferedReader(new FileReader(twoFile));
		ds = new DataOutputStream(new FileOutputStream(p));
		while ((line = br.readLine()) != null) {
			String x = line + "\n";
			ds.writeBytes(x);
		}
		ds.close();	
		br.close();


		twoFile.delete();

		// sets webserver root
		Properties dsserv_ini = new Properties();
		// WebGwRoot takes the first suffix wrapped in double quotes. A failure loading or saving
		// dsserv.ini is only written to debug output, and dsserv.conf stays rewritten.
		try {
			FileInputStream ini_in = new FileInputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini");
			dsserv_ini.load(ini_in);
			ini_in.close();
			dsserv_ini.put("WebGwRoot", "\"" + (String)(suffixes.firstElement()) + "\"");
			DataOutputStream ini_out = new DataOutputStream(new FileOutputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini"));
			dsserv_ini.save(ini_out, "#\n#Copyright 06/24/98 Example Systems, Inc. All Rights Reserved");
			ini_out.close();
		} catch (Exception e) {LDADebug.debug("Can't load /etc/opt/SUNWconn/ldap/current/dsserv.ini");}
	}	

	/**
	 * Replaces the updatelog lines of dsserv.conf with the given list, written just before the
	 * timelimit line, using the same temporary-file rewrite as setInitialConfig. All other lines
	 * are copied unchanged, and an empty vector removes every updatelog line.
	 */
	public static void setUpdateLogs(Vector updateLogs) 
	throws IOException 
	{
		File twoFile = File.createTempFile("ldainit", ".tmp");
		File p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");
		BufferedReader br = new BufferedReader(new FileReader(p));
		DataOutputStream ds = new DataOutputStream(new FileOutputStream(twoFile));
		String line;

		while ((line = br.readLine()) != null) {
			if (line.startsWith("#")) {
				ds.writeBytes(line + "\n");
				continue;
			}
			StringTokenizer st = new StringTokenizer(line);
			if (!st.hasMoreTokens()) {
				ds.writeBytes(line + "\n");
				continue;
			}
			String tok = st.nextToken();
			if (tok.equals("updatelog")) {
				line = "";
			} else if (tok.equals("timelimit")) {
				for (int i=0; i < updateLogs.size(); i++){
					String x = (String)(updateLogs.elementAt(i));
					ds.writeBytes("updatelog     "+x+"\n");
				}
			} 
			
			if (!line.equals("")) {
				ds.writeBytes(line + "\n");
			}
		}

		br.close();	
		ds.close();
		
		// Copy temp file back to conf file
		br = new BufferedReader(new FileReader(twoFile));
		ds = new DataOutputStream(new FileOutputStream(p));
		while ((line = br.readLine()) != null) {
			String x = line + "\n";
			ds.writeBytes(x);
		}
		ds.close();	
		br.close();
		twoFile.delete();
	}
	

	/**
	 * Returns the value token of the first rootpw line in dsserv.conf exactly as stored, possibly
	 * with a hash tag prefix, or null when there is no such line. Only lines starting with "#" in
	 * the first column are treated as comments.
	 */
	public static String getAdministratorPassword() 
	throws RemoteException, IOException
	{
		String s = null;
		File p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");

		BufferedReader br = new BufferedReader(new FileReader(p));
		String line;
		LDAExtendedInitialConfig conf = new LDAExtendedInitialConfig();
		while ((line = br.readLine()) != null) {
			if (line.startsWith("#")) {
				continue;
			}
			StringTokenizer st = new StringTokenizer(line);
			if (!st.hasMoreTokens()) {
				continue;
			}
			String tok = st.nextToken();
			if (tok.equals("rootpw")) {
				s = st.nextToken();
				break;
			}
		}

		br.close();	
		return s;
	}
	
	/**
	 * Returns the first rootdn of dsserv.conf, taken as the text between the first and last double
	 * quote on its line, with escaped quotes turned back into plain ones. Returns null when there
	 * is no rootdn line.
	 */
	public static String getAdministratorDn() 
	throws RemoteException, IOException
	{
		String s = null;
		File p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");

		BufferedReader br = new BufferedReader(new FileReader(p));
		String line;
		LDAExtendedInitialConfig conf = new LDAExtendedInitialConfig();
		while ((line = br.readLine()) != null) {
			if (line.startsWith("#")) {
				continue;
			}
			StringTokenizer st = new StringTokenizer(line);
			if (!st.hasMoreTokens()) {
				continue;
			}
			String tok = st.nextToken();
			if (tok.equals("rootdn")) {
				LdapConfigInteger l = new LdapConfigInteger(0);
				s = extract_dn(line, l);
				// Remove backslashes.
				s = remove_backslash(s);
				break;
			}
		}

		br.close();	
		return s;
	}
	
        /**
         * Builds an LDAExtendedInitialConfig from dsserv.conf: root password, suffixes, update
         * logs, and root DN with the administrator name taken from its first RDN. count rises once
         * for rootpw, once for the first suffix and once per rootdn, and the method returns as
         * soon as it reaches 3, so later lines are not read. For a file listing rootdn, rootpw,
         * suffix "o=a", suffix "o=b" in that order, only o=a is collected.
         */
        public static LDAExtendedInitialConfig getInitialConfig() 
		throws IOException
	{
		File p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");
		BufferedReader br = new BufferedReader(new FileReader(p));
		String line;
		LDAExtendedInitialConfig conf = new LDAExtendedInitialConfig();
		int count = 0;
		Vector suffixes = new Vector();
		boolean suffixRead = false;

		while((line = br.readLine()) != null) {
			if (line.startsWith("#")) continue;
			StringTokenizer st = new StringTokenizer(line);
			if (!st.hasMoreTokens()) {continue;}
			String s = st.nextToken();
			if (s.equals("rootpw")) {
				((LDAInitialConfig)conf).setAdminPassword(st.nextToken());
				count++;
			} else if (s.equals("suffix")) {
				LdapConfigInteger l = new LdapConfigInteger(0);
				// extract_dn returns the text between the first and last double quote; an unquoted
				// suffix line yields null and is skipped without being counted.
				String tdrn = extract_dn(line, l);
				if (tdrn == null) continue;
				// Strips a quote left at either end, then turns escaped quotes back into plain
				// ones before the suffix is stored.
				if (tdrn.startsWith("\"")) {
					tdrn = tdrn.substring(1);
				}
				if (tdrn.endsWith("\"")) {
					tdrn = tdrn.substring(0, tdrn.length() - 1);
				}
				suffixes.addElement(new String(remove_backslash(tdrn)));
				if (!suffixRead){
					count++;
				}
				suffixRead = true;
			} else if (s.equals("updatelog")) {
				// Each updatelog line appends its first value token; the vector is fetched,
				// extended and set back on the configuration.
				Vector ul = ((LDAInitialConfig)conf).getUpdateLog();
				ul.addElement(st.nextToken());
				((LDAInitialConfig)conf).setUpdateLog(ul);
			} else if (s.equals("rootdn")) {
				LdapConfigInteger l = new LdapConfigInteger(0);
				String tdrn = extract_dn(line, l);
				tdrn = remove_backslash(tdrn);
				conf.setFullAdminName(tdrn);
				String tmp;
				String adminName;
				// For "cn=admin,o=xyz" the first RDN is "cn=admin" and the stored administrator
				// name is "admin". A DN the checker rejects, or a null one, leaves the name as
				// "<unknown>".
				try {
					tmp = LDADnChecker.getRDNAt(tdrn, 0);
				} catch (InvalidDNException e) {
					LDADebug.debug("LDAParser:Invalid administrator DN");
					tmp = null;
				} catch (NullPointerException e) {
					LDADebug.debug("LDAParser:Invalid administrator DN");
					tmp = null;
				}
				if (tmp == null) {
					adminName = "<unknown>";
				} else {
					adminName = (tmp.substring(tmp.indexOf("=") + 1)).trim();
				}
				((LDAInitialConfig)conf).setAdminName(adminName);
				count++;
			}	
			// Early return point: the suffixes gathered so far are stored, an InvalidDNException
			// from setDataStoreSuffixes is only printed, and the reader is closed first.
			if (count == 3){
				br.close();	
				try {
					((LDAInitialConfig)conf).setDataStoreSuffixes(suffixes);
				} catch (InvalidDNException e) {
					LDADebug.printStackTrace(e);
				}
				return conf;
			}
		}
		
		/* Put suffixes anyway and return conf */
		try {
			((LDAInitialConfig)conf).setDataStoreSuffixes(suffixes);
		} catch (InvalidDNException e) {
			LDADebug.printStackTrace(e);
		}

		// Reached only when the file ends before the three counted kinds of line were all seen;
		// the configuration is still returned with whatever was found.
		LDADebug.debug("LDAParser:getDefaultConfig: Missing tokens");

		br.close();
		return conf;
	}

	public LdapConf load() throws LdapConfigException
	{
		// Loads the main dsserv.conf of the current configuration directory; load(File) performs
		// the full sequence.
		File p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");
		LdapConf g =load(p); 
		return g;
	}

	/**
	 * Converts the scheduler task of the given owner in the LDAP_DIRECTORY group into an
	 * LDASchedule from its day of month, day of week, hour and minute. The task is remembered so
	 * updateSchedule can modify it later. An owner of "dspushd" is stored in dspushd_task and any
	 * other owner in dspulld_task.
	 */
	public LDASchedule loadSchedule(Scheduler scheduler, 
				String owner)
	{

		try {
			Task tasks[] = scheduler.listTasks("LDAP_DIRECTORY");

			if (tasks != null) {
				for (int i=0; i < tasks.length; i++){
					// The first task whose owner matches wins; further tasks of the same owner are
					// ignored.
					if(tasks[i].getTaskOwner().equals(owner)) {
						/*
						 * Remember the task of this owner
						 */
						if (owner.equals("dspushd")) {
							dspushd_task = tasks[i];
						} else {
							dspulld_task = tasks[i];
						}
						return new LDASchedule(0, 
							      tasks[i].getDayOfMonth(), 
								     tasks[i].getDayOfWeek(), 
								     tasks[i].getHour(), 
								     tasks[i].getMinute());		
					}
				}
			} 
			/*
			 * dspushd has no task in the scheduler but is configured
			 * to start: report it with its own schedule mode
			 */ 
			if ((tasks == null || tasks.length == 0) && owner.equals("dspushd") && 
			    (server_properties.getProperty("StartDspushd", 
							   "false")).equalsIgnoreCase("true")) {
				// Evaluating this reads server_properties, which load() fills. When called before
				// load, the lookup throws, the handler logs it, and the fallback schedule below is
				// returned.
				return new LDASchedule(2, "", "", "", "");
			} 
			/*
			 * In other cases, return a schedule that specifies that DAEMON mode is off
			 */
		} catch (Exception e) {
			LDADebug.printStackTrace(e);
			log("loadSchedule(): "+e.getMessage());
		}
		// Used for any owner without a matching task, including dspushd when StartDspushd is not
		// "true" (case ignored): first argument 1, day of month "*", other fields empty.
		return new LDASchedule(1, "*", 
						 "", "", "");
	}


    /*
     * Public Methods
     */
    
    public LdapConf load(File filename) throws LdapConfigException {

	// Resets the error flag and starts from an empty LdapConf and an empty OID registry, so
	// duplicate OIDs are detected per load. It then parses the file tree and derives what the
	// editors need: expanded aliases, editable flags, split replication items, and index and
	// attribute aliases. Finally it reads properties, mapping timestamps and the RADIUS and NIS
	// settings. Only an IOException from the main parse aborts, as an LdapConfigException with a
	// translated message; other failures are printed and loading continues with what was parsed.
	errorWhileLoadingConf = false;

	globalConf = new LdapConf();

	try {
	    LDAOid.removeAll();
	    load_configuration(filename);

	} catch (IOException e) {
	    throw new LdapConfigException(io_error_string(e));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	// Classes may list attributes by alias. These calls replace such entries in the required and
	// allowed lists with copies of the real attribute, and run after all files are parsed so
	// aliases defined in later files are known.
	for (Enumeration e = globalConf.ocl.elements();
	     e.hasMoreElements();) {
	    ClassItem ocitem = (ClassItem) e.nextElement();

	    /*
	     * expand superclasses aliases
	     */
	    expandAliases(ocitem, true);
	    expandAliases(ocitem, false);
	}

	// The modification times of both mapping files are kept so updateTimestamps can tell when they
	// change on disk after this load.
	try {
	    globalConf.radius_timeStamp =
		Long.parseLong(LDACommandManager.getLastModifTime((new File("/etc/opt/SUNWconn/ldap/current", "mapping/radius.mapping")).getAbsolutePath()));
	    globalConf.nis_timeStamp =
		Long.parseLong(LDACommandManager.getLastModifTime((new File("/etc/opt/SUNWconn/ldap/current", "mapping/nis.mapping")).getAbsolutePath()));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	// load_server_properties sets ports, limits and the hierarchy flag from dsserv.ini; its
	// failures are ignored so the parsed configuration is still returned.
	try {
	    load_server_properties();
	} catch (Exception e)  {
	    // no matter
	}

	/*
	 * check if an error occured
	 */
	if (errorWhileLoadingConf) {
	    // The whole configuration and its main part both carry the error flag and share one error
	    // text, read from dsserv_admin.log in the LogDir property directory. The writer is flushed
	    // first so buffered messages are written out before the file is read; a failure while
	    // reading leaves errorString as far as it got.
	    globalConf.errorInConf = true;
	    globalConf.mainconf.errorInConf = true;

	    try {
		logstream.flush();
		String logdir = server_properties.getProperty("LogDir", "/var/opt/SUNWconn/ldap/log");
		BufferedReader logfile = new BufferedReader(new FileReader(logdir+"/dsserv_admin.log"));
		String line = "";

		globalConf.errorString = new StringBuffer ("");

		while ((line = logfile.readLine()) != null)
		    globalConf.errorString.append(line + "\n");
		logfile.close();
		globalConf.mainconf.errorString = globalConf.errorString;
	    } catch (Exception e) {
	    }
	}

	try {
	    // Runs after parsing, so attributes of frozen classes, or listed as frozen inside a class,
	    // are marked not editable in the global attribute list.
	    updateEditableAttributes();
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	Date t = new Date();
	globalConf.timeStamp = t;

	// generatePartialReplicationObjects must run before splitReplicasAndSubtrees. It creates
	// subtree items and replica suffixes for old-style and suffix-less blocks, which the split
	// then turns into one item per suffix.
	generatePartialReplicationObjects(globalConf.backends);

	splitReplicasAndSubtrees(globalConf.backends, globalConf.attributes);

	// Index names on ldbm backends are replaced by the first alias of the attribute found under
	// that name; unknown names and attributes without aliases stay as written. generate_backends
	// turns aliases back into real names when writing.
	for (int j = 0; j < globalConf.backends.size(); j++) {

	    if (globalConf.backends.elementAt(j) instanceof LdbmBackend) {

	 	/*indexes*/

		LdbmBackend ldbm = (LdbmBackend) globalConf.backends.elementAt(j);

		for (int i=0; i<((Vector) ldbm.indexes).size(); i++) {
		    LDAIndexItem index_item = (LDAIndexItem)((Vector) ldbm.indexes).elementAt(i);

		    for (int k=0; k<index_item.names.size(); k++) {
			AttrItem item =
			    globalConf.attributes.getAttributeFromName((String) index_item.names.elementAt(k));

			if (item != null)
			    if (item.aliases != null)
				index_item.names.setElementAt((String) item.aliases.firstElement(), k);
		    }
		}
	    }
	}

	// The global ACL takes its default access from the defaultaccess line stored in mainconf, so
	// both refer to one Access value.
	globalConf.acl.access = globalConf.mainconf.access;

	// Each attribute's alias field holds its first alias, or an empty string when it has none.
	for (Enumeration a = globalConf.attributes.elements(); a.hasMoreElements();) {
	    AttrItem ai = (AttrItem) a.nextElement();
	    if (ai.aliases != null)
		ai.alias = (String) ai.aliases.firstElement();
	    else
		ai.alias = "";
	}

	// RADIUS and NIS settings are read in separate try blocks, so a failure in one mapping file
	// leaves the other's settings loaded.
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

	// The caller's object becomes the parser's model; save_configuration writes from globalConf,
	// so this assignment must come first. A thrown LdapSaveErrorException or LdapWarningException
	// leaves before the saved and error flags below are touched.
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
	// Maps the three IOException subclasses with their own messages to translated text; any other
	// IOException gives an empty message.
	String msg = "";

	if (e instanceof FileNotFoundException)
	    msg = cat.gets("File not found");
	else if (e instanceof EOFException)
	    msg = cat.gets("End of file");
	else if (e instanceof InterruptedIOException)
	    msg = cat.gets("interrupted");

	return msg;
    }

    /**
     * Writes the whole main configuration: properties first, then a backup copy of the main file,
     * then the regenerated main file with header comments, include lines, main settings and its
     * own backends. The RADIUS and NIS mapping files follow. When applyChanges is set, the
     * scheduler tasks and the dspushd process state are updated as well.
     */
    private void save_configuration(boolean applyChanges)
	throws LdapSaveErrorException, LdapWarningException {

	try {
	    // Properties are saved first, so a failure to write dsserv.ini stops the save before
	    // dsserv.conf is touched.
	    save_server_properties();
	} catch (LdapConfigException e) {
	    throw new LdapSaveErrorException(e.getMessage());
	}

	// The first included file is the one load() started from; all other files were appended as
	// their include lines were reached.
	File conf_file = new File((String) globalConf.included_files.elementAt(0));

	try {
	    // A copy of the current main file goes to /tmp/dsserv.conf through the shell before it is
	    // overwritten; a failed copy is only printed and the save continues.
	    LDACommandManager.execUnixCommand("/bin/cp " + conf_file.getAbsolutePath() +
				" " + "/tmp/dsserv.conf");
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}

	try {

	    DataOutputStream file =
		new DataOutputStream(new FileOutputStream(conf_file));

	    int v;

	    // The header comments are the Section comments that preceded the first include line during
	    // parsing.
	    if (globalConf.comments != null)
		file.writeBytes(globalConf.comments.toString());

	    file.writeBytes("\n");

	    // Include lines are written flat for every other file from index 1 on, as absolute paths,
	    // so files that were included from an include file end up included directly from the main
	    // file.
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
	    // v is the main file's position in included_files, so only the backends parsed from that
	    // file are written here.
	    v = globalConf.included_files.indexOf(conf_file.getAbsolutePath());

	    generate_backends(backends[v], file, true);

	    file.close();

	    // The new modification time is recorded so later save_* calls, which compare file times
	    // with these stamps, do not take this write for a manual edit.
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

	    // Task type 2 is the one save_server_properties records as StartDspushd=true. For any
	    // other type, a dspushd that isSlurpdRunning(true) reports is stopped, and a stop failure
	    // is only logged.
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
		// For type 2 nothing happens when isSlurpdRunning(true) reports a process. Otherwise a
		// process reported by isSlurpdRunning(false) is stopped first, then dspushd is started
		// with the always-on command. A start failure becomes an LdapSaveErrorException although
		// all files are already written.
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
	// Writes one line per attribute: "attribute", the name padded to the longest name (at least 3
	// characters), aliases, the oid with an optional {size}, the syntax, and single and
	// naming(class) as one comma-joined modifier. Names "cn" and "telephoneNumber" pad "cn" with
	// 13 spaces. I/O failures are logged, not thrown.
	Enumeration a;
	
	int padding_max = 3;
	int nelements = ((Vector) attr).size();

	a = ((Vector) attr).elements();
	// The longest name is found before writing so every alias column lines up.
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

		    // The {size} suffix is written only for naming attributes that have a size, matching
		    // the "oid{size}" form the parser splits back into format and size.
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

		 // With single set, the output is "single,naming(person)" as one token, which the parser
		 // reads back in one step because it tests the last token for both "single" and "naming(".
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
	// Writes each object class as an "objectclass name [frozen]" header, an optional oid, and a
	// superior line that falls back to top except for top itself. Requires and allows lists follow
	// with one attribute per line, commas after all but the last, and " frozen" after non-editable
	// attributes: the layout load_configuration reads back.
	Enumeration a;

	a = ocl.elements();

	try {
	    if (ocl.comments != null)
		file.writeBytes(ocl.comments.toString());

	    while (a.hasMoreElements()) {
		ClassItem ci = (ClassItem) a.nextElement();
		// Editable classes leave a trailing space after the name, which the tokenizer ignores; any
		// second token on that line makes the parser mark the class frozen.
		String editable = (ci.editable) ? "" : "frozen";

		if (ci.comments != null)
		    file.writeBytes(ci.comments.toString());
		
		file.writeBytes(LDACatalog.printf("objectclass %1 %2\n", ci.name, editable));

		if (ci.oid != null)
		    file.writeBytes(LDACatalog.printf("   oid %1\n", ci.oid));
		if (! ci.name.equalsIgnoreCase("top"))
		    if (ci.superior == null)
			file.writeBytes(LDACatalog.printf("   superior %1\n", "top"));
		    else
			file.writeBytes(LDACatalog.printf("   superior %1\n", ci.superior));

		if (ci.required != null) {
		    Enumeration md = ci.required.elements();
		    // A list header is written only when the list holds at least one attribute, so an
		    // empty vector produces no header.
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
	// Writes the global directives in a fixed order: loglevel, logfile, referral, bindderef,
	// lookupclienthostname, sizelimit, timelimit, protected, ldapsecurity, SSL settings,
	// schemacheck, updatelog lines, srvtab, defaultaccess, and frontends. An I/O failure stops the
	// list at that point and is logged.
	MainConf mcf = lcf.mainconf;
	
	try {
	    if (mcf.comments != null)
		file.writeBytes(mcf.comments.toString());

	// A custom level above 0 is written in place of the stored level, which the parser set to 384
	// for any custom value. loglevel 8 is read as level 384, custom 8, and written out as 8 again.
	if (lcf.log.custom > 0)
	    file.writeBytes(LDACatalog.printf("loglevel      %1\n", Integer.toString(lcf.log.custom)));
	else
	    file.writeBytes(LDACatalog.printf("loglevel      %1\n", Integer.toString(lcf.log.level)));

	// Only the directory of the log file is kept while parsing, so the file is always written as
	// dsserv.log under that directory, followed by the size.
	file.writeBytes(LDACatalog.printf("logfile       %1 %2\n",
					  lcf.log.dir + "/dsserv.log",
					  Integer.toString(lcf.log.size)));
	    
	if (lcf.ldap_service.referral != null)
	    if (!lcf.ldap_service.referral.equals(""))
		file.writeBytes(LDACatalog.printf("referral      %1\n", lcf.ldap_service.referral));

	if(lcf.ldap_service.bindderef)
        	file.writeBytes("bindderef     yes\n");
	else
        	file.writeBytes("bindderef     no\n");

	// lookupclienthostname is written only for 1 (yes) and 0 (no); any other value omits the line.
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

	// Bit 1 gives insecure, bit 2 tls, and bit 4 sslport(port), joined by commas, with the package
	// taken in the tls or sslport branch. Mode 6 with port 636 and package "pkg" gives
	// "ldapsecurity  tls,sslport(636) pkg".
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
      
	// "on" also sets the token. "off" is written only once the token is set, by an earlier "on" or
	// by an ssl_client_verification line during parsing, so a configuration that never had the
	// directive gets none.
	if (lcf.security_service.ssl_client_verification) {
	    file.writeBytes("ssl_client_verification on\n");
	    setSslClientVerificationToken(true);
	}
	else {
	    if (getSslClientVerificationToken())
		file.writeBytes("ssl_client_verification off\n");
	}

	// Schema check 1 writes on and 3 writes strong; 2, which the parser uses for off, and every
	// other value write off.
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

	// An empty srvtab writes no line; the field must be non-null here.
	if (!mcf.srvtab.equals(""))
	    file.writeBytes(LDACatalog.printf("srvtab %1\n", mcf.srvtab));

	file.writeBytes(LDACatalog.printf("defaultaccess %1\n", access_to_string(lcf.acl.access)));

	// Each frontend writes its comments, an on/off line and, when set, its parameter line: the
	// pair the parser reads as frontend and frontend_params.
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

//-------------------------------------------------------------------------
// Class LDAParser
//
// Parses and then generates dsserv.conf file
//
//-------------------------------------------------------------------------

  //- GENERATING --------------------------------------------------

  //------------------------------------------------------------------------------------
  //
  // Writes the backend configuration file; when the backend lives in an included
  // file, the main file is rewritten to include the new file instead.
  //
  //------------------------------------------------------------------------------------

  public void generate_backend_file(LdbmBackend ldbmBackend,BackEnd in_backends,File fresh,File original) {

    // Regenerates the backends of the file that holds ldbmBackend. A file_id of -1 or 0 means the
    // main file, whose new text goes to fresh. Otherwise the include file's new text goes to
    // original, and fresh receives a copy of the main file whose include line for that file now
    // names original. Lines are copied up to the first "database" line, where all backends of that
    // file are generated and copying stops, so everything after it is replaced. Errors are only
    // printed.
    String ldbmfile=null;
    if (((BackEndHeader)ldbmBackend).file_id==-1) {
      ldbmfile=(String)globalConf.included_files.elementAt(0);
    }
    else {
      ldbmfile=(String)globalConf.included_files.elementAt(((BackEndHeader)ldbmBackend).file_id);
    }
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
	      // The backends are split per file and the slice at this file's position in
	      // included_files is written; true also writes the backends' section comments.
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
	      // Only the include line whose second token equals the backend file's path string exactly
	      // is redirected; every other line is copied.
	      if (deb.equals("include")) {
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
      LDADebug.printStackTrace(e);
    }
  }

  //
  // LDACatalog cat
  //



  //------------------------------------------------------------------------------------
  //
  //  backends part generator
  //
  //------------------------------------------------------------------------------------

  private void generate_backends(BackEnd backends,DataOutputStream file,boolean inhdsserv) {
    // Writes each backend as a database block: type, suffixes, lastmod, readonly, rootdn and
    // rootpw, replication log, ACLs, ldbm settings and indexes. Grouped push replicas,
    // master/slave subtrees and pull replicas follow. inhdsserv controls whether the list's
    // section comments are written. An exception in the replica part skips the rest of that
    // backend's block, but the loop continues with the next backend; an I/O error elsewhere ends
    // the whole list with a log entry.
    try {
      // Get an enumeration of the backends Vector
      Enumeration enumBackends = backends.elements();

      if (backends.comments!=null&&inhdsserv)
	file.writeBytes(backends.comments.toString());

      // For each backend Element
      while(enumBackends.hasMoreElements()) {

	BackEndHeader b = (BackEndHeader) enumBackends.nextElement();

	  // A backend without comments of its own is preceded by two blank lines.
	  if  (b.comments!=null)
	    file.writeBytes(b.comments.toString());
	  else
	    file.writeBytes("\n\n");

	// skip the dummy datastore when real backends are present
	if (backends.size()>1 && ((String)(b.suffix.firstElement())).equals("o=generated_dummy_datastore"))
	  continue;
	// The root DN and password come from the global security settings, so every backend gets the
	// same administrator, placed under its first suffix: rootdn "admin" with suffix "o=xyz" gives
	// rootdn "cn=admin,o=xyz".
	LdapConf conf = globalConf;
	file.writeBytes(LDACatalog.printf("database    %1\n", b instanceof LdbmBackend ? "ldbm" : "shell"));
	int size=b.suffix.size();
	for(int i=0; i<size; i++)

	  file.writeBytes(LDACatalog.printf("suffix      \"%1\"\n",(String)(b.suffix.elementAt(i))));

	file.writeBytes("lastmod     " + (b.lastmod ? "on" : "off") + '\n');
	file.writeBytes("readonly    " + (b.readonly ? "on" : "off") + '\n');

	file.writeBytes(LDACatalog.printf("rootdn      \"cn=%1,%2\"\n", conf.security_service.rootdn, (String)(b.suffix.firstElement())));
	// A root password without a {sunds} or {crypt} tag is crypted once with {sunds} and stored
	// back in the model, so later backends and later saves write the crypted value.
	if (!conf.security_service.root_password.startsWith("{sunds}") && !conf.security_service.root_password.startsWith("{crypt}")) {
	  conf.security_service.root_password_tag="{sunds}";
	  conf.security_service.root_password=LDACommandManager.crypt("{sunds}"+conf.security_service.root_password);
	}
	file.writeBytes(LDACatalog.printf("rootpw      %1\n", conf.security_service.root_password));
	// Any push replica forces the fixed replication log path. Without replicas, the backend's own
	// log, set by a replogfile line, is written when non-empty.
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
	  // Writing the configuration also creates the database directory on disk when it is missing.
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
	    // Index options are joined in the order pres, eq, sub, approx, and "none" replaces them
	    // all; an item with eq and sub gives "eq,sub".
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

	      // Alias names are replaced in the index item of the model itself, by the lowercased real
	      // attribute name, so the written index line names real attributes.
	      if ((replacement=globalConf.attributes.getAttributeFromAlias((String)LDAII.names.elementAt(i)))!=null) {
		LDAII.names.setElementAt(replacement.name.toLowerCase(),i);
	      }
	    }
	    file.writeBytes(LDACatalog.printf("index       %1 %2\n", LDAII.name2String(), emb));

	  }
	}
	try {
	  // Push replicas
	  Enumeration elena = ((Vector)groupReplicas(b.new_replica)).elements();
	  // groupReplicas merges the one-suffix items made by splitReplicasAndSubtrees back into one
	  // block per matching replica, working on clones.
	  while(elena.hasMoreElements()) {
	    LDAReplicaItem LDARI = (LDAReplicaItem)elena.nextElement();
	    file.writeBytes(LDACatalog.printf("\n\npush_replica host=%1:%2\n", LDARI.host, Integer.toString(LDARI.port)));
	    file.writeBytes(LDACatalog.printf("  binddn=\"%1\"\n", LDARI.updateDn));
	    file.writeBytes("  bindmethod=" + LDARI.bindmethod + '\n');
	    // The SSL package is written in parentheses after the mode unless the mode is insecure or
	    // no package is set, matching the ldapsecurity= clause the parser reads.
	    file.writeBytes("  ldapsecurity=" + LDARI.securitymode);
	    if (LDARI.securitymode.equals("insecure") || LDARI.sslpkg.equals("")) {
	      file.writeBytes("\n");
	    }
	    else {
	      file.writeBytes('(' + LDARI.sslpkg + ")\n");
	    }
	    // Unlike the root password, only the {sunds} prefix is checked here. The encrypted value
	    // goes into the grouped copy, not back into the replica.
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
	    // atttype 2 writes an inclattr list and 1 an exclattr list; any other value writes
	    // neither.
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
	  // Pull replicas are only items flagged client_replication, grouped. filter, local-filter,
	  // pollevery and pollat are written only when they hold non-blank text; timeout is always
	  // written.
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
	    // Same {sunds} handling as for the push replicas, applied to the grouped copy.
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
      log(LDACatalog.printf(cat.gets("Backend generation failed : %1"), io_error_string(e)));
    }
  }

    //-----------------------------------------------------------------
    // ACL generator (topLevel)
    //-----------------------------------------------------------------  
    
    private void generate_acl(Acl LDAlconf,DataOutputStream file) {
	
	// Writes each editable rule as an "access to" line followed by one "by" line per grantee;
	// rules loaded from the mapped ACL file are skipped. An empty list returns right after its
	// comments.
	try {
	    
	    Enumeration enuacl = LDAlconf.elements();
	    
	    if (LDAlconf.comments != null)
		file.writeBytes(LDAlconf.comments.toString());
	    
	    if (!enuacl.hasMoreElements()) return;
	    
	    while(enuacl.hasMoreElements()) {
		
		AclWhat LDAAW = (AclWhat)enuacl.nextElement();
		if (LDAAW.editable==false) continue;
		String espace="";
		if (LDAAW.comments == null)
		    file.writeBytes("\n");
		else
		    file.writeBytes(LDAAW.comments.toString());
		file.writeBytes("access to");
		
		// A dnattr grantee needs "entry" in the attribute list. When any by clause has type 6 and
		// the list lacks entry, generate_aclatt appends ",entry", so attrs [cn] with a dnattr
		// clause gives "attrs=cn,entry".
		boolean dnattr_bef=false;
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
		// Type 1 writes "*" only when there is no attribute list, type 2 a quoted dn, and type 3
		// an optional dn followed by a filter. The attribute list is then added for any type,
		// which requires attr to be non-null here.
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
		if (LDAAW.attr.size()>0)
		    espace+=generate_aclatt(LDAAW.attr,dnattr_bef);
		
		file.writeBytes(" "+espace+"\n");
		espace="";
		Enumeration enuX = LDAAW.by.elements();
		while(enuX.hasMoreElements()) {
		    AclBy LDAAB = (AclBy)enuX.nextElement();            
		    // Grantee types 1 to 6 give *, self, a quoted dn=, addr=, domain= and dnattr=, the
		    // numbering process_access_by assigns.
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
		    // dnattr rights are written with "self" in front, so read becomes "selfread", and a
		    // notice is logged for every such clause written.
		    if (LDAAB.type==6) {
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


	private void load_configuration(File dsConf) throws IOException {

		// Parses one configuration file and, through include lines, each file it names,
		// recursively. Each file is appended to included_files with its modification time. Its
		// index, file_index, is stamped on the attributes, classes, ACLs and backends read from
		// it, so the save methods can write them back to the same file. previous_line holds a line
		// read ahead by a nested reader (object class, access rule, database block) so the main
		// loop handles it next. Bad lines are reported and skipped.
		LDADebug.debug("Loading " + dsConf);

		// line already read ahead, to be processed on the next iteration
		String previous_line = null;
		// current access rule, completed by the following "by" lines
		AclWhat what = null;
		// filehandle
		LineNumberReader lnr = new LineNumberReader(new FileReader(dsConf));
		// retrieve filename
		String currentfile = dsConf.getAbsolutePath();
		// store it
		globalConf.included_files.addElement(currentfile);
		// store timestamp
		globalConf.included_files_timestamp.addElement(new Long(LDACommandManager.getLastModifTime(currentfile)));
		// file_index is taken after the append, so it is this file's position; files included
		// later get higher numbers.
		int file_index = globalConf.included_files.size() - 1;

		// continue servfile restarts the main loop from inside nested loops and picks up
		// previous_line when one was pushed back.
		servfile:
		while (true) {

			String line;
			if (previous_line != null) {
				line = previous_line;
				previous_line = null;
			} else
				line = get_next_line(lnr);

			if (line == null)
				break;

			StringTokenizer token = new StringTokenizer(line);
			// get_next_line returns only lines with at least one token, so this nextToken cannot
			// fail.
			String command = token.nextToken();

			// Attribute syntax: name, optional aliases, optional oid with optional {size}, syntax,
			// then optional single and/or naming(class). The tokens after the name are read from
			// the end backwards.
			if (command.equals("attribute")) {

				// need at least a type
				if (this.check_token_count(lnr, token, 2, 20)) {

					String name = token.nextToken();

					Vector aliases = null;
					String format = null;

					boolean single = false;
					String naming_class = null;
					String size_s = "-1";
					int tot = token.countTokens();
					String[] modifyTo = new String[tot];
					for (int i = 0; i < tot; i++) {
						modifyTo[i] = token.nextToken();
					}
					String syntax_s;
					// With one token after the name, that token is the syntax and there are no
					// aliases or oid.
					if (tot == 1) {
						syntax_s = modifyTo[0];
					} else {
						boolean remove_last = false;
						int indice = tot - 1;
						try {
							// Both checks look at the same last token, so "single,naming(person)"
							// sets single and naming class "person" in one step.
							if (modifyTo[indice].startsWith("single")) {
								single = true;
								remove_last = true;
							}
							int start;
							if ((start = modifyTo[indice].indexOf("naming(")) != -1) {
								naming_class = modifyTo[indice].substring(start + 7);
								if (naming_class.endsWith(")")) {
									naming_class = naming_class.substring(0, naming_class.length() - 1);
								}
								remove_last = true;
							}
							// the syntax precedes the optional modifier
							if (remove_last) {
								indice--;
							}
							// Trace for "attribute mail rfc822mailbox 1.2.3 cis single": the
							// tokens are [rfc822mailbox, 1.2.3, cis, single]. single is removed
							// and cis becomes the syntax. If 1.2.3 passes LDAOid.check it is
							// registered as the oid, and rfc822mailbox becomes the only alias.
							syntax_s = modifyTo[indice];
							indice--;

							if (indice >= 0) {
								if (modifyTo[indice].endsWith("}")) {
									size_s = modifyTo[indice].substring(modifyTo[indice].indexOf("{") + 1, modifyTo[indice].indexOf("}"));
									format = modifyTo[indice].substring(0, modifyTo[indice].indexOf("{"));
								} else {
									format = modifyTo[indice];
								}
								// check valid known oid
								if (LDAOid.check(format)) {
									// checks duplicates
									if (!LDAOid.add(format)) {
										// An OID already registered by an earlier attribute or
										// class rejects the whole line; the registry is cleared at
										// the start of each load.
										report_error(currentfile, lnr, cat.gets("duplicated oid value"));
										continue servfile;
									}
									indice--;
								} else
									format = null;
								// the remaining leading tokens are aliases
								for (int i = 0; i <= indice; i++) {
									// A token that is not a valid OID is no error: format is
									// cleared and that token counts as one more alias, so every
									// token up to indice is an alias.
									if (aliases == null)
										aliases = new Vector();
									aliases.addElement(modifyTo[i]);
								}
								// validates the size
								Integer.parseInt(size_s);
							}
						} catch (Exception e) {
							// Any exception in this block, such as a non-numeric size, discards
							// the whole line.
							report_error(currentfile, lnr, cat.gets("Invalid parameter"));
							continue servfile;
						}
					}
					int syntax;
					// string2syntax returns 8 for text the parser reports as an invalid syntax;
					// the line is then ignored.
					if ((syntax = AttrItem.string2syntax(syntax_s)) == 8) {
						report_error(currentfile, lnr, cat.gets("Invalid attribute syntax"));
						continue;
					}

					AttrItem attrItem;
					// check_and_add_attribute returns an item only when it created one; an
					// attribute already known by name or alias is updated in place and keeps the
					// file index it had.
					if ((attrItem = check_and_add_attribute(currentfile, lnr, name, aliases, syntax, naming_class,
							Integer.parseInt(size_s), format, single)) != null) {
						attrItem.file_id = file_index;
					}
				}
				continue;
			}

			// "naming_attribute name size [alias]" is stored as a naming attribute of class person
			// with syntax 0; with more than two tokens, only the third is taken as an alias.
			if (command.equals("naming_attribute")) {

				// need at least a type and a size
				if (this.check_token_count(lnr, token, 2, 1000)) {
					int nRead = token.countTokens();

					String name = token.nextToken();

					Vector dummy = null;
					int size;
					try {
						size = Integer.parseInt(token.nextToken());
						if (nRead > 2) {
							dummy = new Vector();
							dummy.addElement(token.nextToken());
						}
					} catch (Exception e) {
						report_error(currentfile, lnr, cat.gets("Invalid naming attribute size"));
						continue;
					}

					AttrItem attrItem;
					if ((attrItem = check_and_add_attribute(currentfile, lnr, name, dummy, 0, "person",
							size, null, false)) != null) {
						attrItem.file_id = file_index;
					}
				}
				continue;
			}

			// object class
			if (command.equalsIgnoreCase("objectclass")) {

				// need one token, maximum 2
				if (this.check_token_count(lnr, token, 1, 2)) {

					// nRead counts the name plus an optional second token; any second token,
					// whatever its text, marks the class not editable, which is how "frozen" is
					// read back.
					int nRead = token.countTokens();

					// create the class item
					ClassItem classItem = new ClassItem(token.nextToken());
					classItem.comments = this.getObjectComments();
					classItem.file_id = file_index;
					if (nRead > 1) {
						classItem.editable = false;
					}

					// see if we already have it
					if (globalConf.ocl.getClassItemFromName(classItem.name) != null) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : duplicated object class"),
								classItem.name));
					} else {

						globalConf.ocl.addElement(classItem);
						// When the comments before the class hold a Section header, that block
						// becomes the class list's section comments; a later header replaces it.
						StringBuffer comm = this.getSectionComments();
						if (comm != null) {
							globalConf.ocl.comments = comm;
						}
					}

					// read the optional oid and superior lines followed by
					// at most two attribute lists (requires/allows)
					for (int j = 0; j < 2; j++) {
						String buf;
						if ((buf = get_next_line(lnr)) != null) {

							StringTokenizer token2 = new StringTokenizer(buf);
							nRead = token2.countTokens();
							String keyword = token2.nextToken();

							// get the object class oid
							if (keyword.equals("oid")) {
								if (nRead != 2)
									report_error(currentfile, lnr, cat.gets("Missing oid value"));
								else {
									String tmp_oid = token2.nextToken();
									// An invalid or duplicate OID removes the class from the list;
									// the rest of its lines are still consumed here.
									if (!LDAOid.check(tmp_oid)) {
										report_error(currentfile, lnr, cat.gets("Invalid oid value"));
										globalConf.ocl.removeElement(classItem);
									} else {
										if (!LDAOid.add(tmp_oid)) {
											report_error(currentfile, lnr, cat.gets("duplicated oid value"));
											globalConf.ocl.removeElement(classItem);
										}
										classItem.oid = tmp_oid;
									}
								}
								if ((buf = get_next_line(lnr)) == null) {
									break;
								}
								token2 = new StringTokenizer(buf);
								nRead = token2.countTokens();
								keyword = token2.nextToken();
							}
							// look for a superior
							if (keyword.equals("superior")) {
								if (nRead != 2)
									report_error(currentfile, lnr, cat.gets("Missing superior value"));
								else {
									classItem.superior = token2.nextToken();
									// A superior of "top" is stored as null, and the generator
									// writes null back as "superior top".
									if (classItem.superior.equals("top")) {
										classItem.superior = null;
									}
								}
								if ((buf = get_next_line(lnr)) == null) {
									break;
								}
								token2 = new StringTokenizer(buf);
								keyword = token2.nextToken();
							}
							// check for requires/allows
							if (!keyword.equals("requires") && !keyword.equals("allows")) {
								if (j == 0) {
									// object class without attribute list not allowed
									report_error(currentfile, lnr, cat.gets("Missing attribute list"));
									globalConf.ocl.removeElement(classItem);
									break;
								}
								previous_line = buf;
								break; // leave the for
							}
							// set requires and allowed flags
							boolean required = true;
							if (keyword.equals("allows")) {
								required = false;
							}

							// Attribute lists hold names separated by commas, possibly over
							// several lines, with "frozen" after a name marking it not editable.
							// The list ends at a name or frozen token that has no trailing comma
							// and is last on its line. For lines "cn," and "sn frozen": cn is
							// added, then sn, and the final frozen clears sn's editable flag and
							// ends the list.
							boolean end_detected = false;
							AttrItem currentItem = null;
							String attr_line;
							// read attribute lines until the list ends
							while ((attr_line = get_next_line(lnr)) != null) {
								StringTokenizer token3 = new StringTokenizer(attr_line);
								// iterate through tokens in this line
								while (token3.hasMoreElements()) {
									// store the previously read attribute
									if (currentItem != null) {
										classItem.add_attribute(currentItem, required);
										check_and_add_attribute(currentfile, lnr, currentItem.name, null, 0, null, 64,
												null, false);
									}
									String attribute_name = token3.nextToken();
									// "frozen" makes the previous attribute not editable
									if (attribute_name.startsWith("frozen")) {
										if (currentItem != null)
											currentItem.editable = false;
										currentItem = null;
										if (attribute_name.endsWith(","))
											continue;
										end_detected = true;
									} else {
										String name = attribute_name;
										// remove last ',' if present
										if (name.endsWith(",")) {
											name = name.substring(0, name.length() - 1);
										} else if (!token3.hasMoreTokens()) {
											// the list is done if no ','
											end_detected = true;
										}
										currentItem = new AttrItem(name);
										// checks for doubles
										if (classItem.attribute_contained(currentItem, required)) {
											report_error(currentfile, lnr, LDACatalog.printf(
													cat.gets("%1 : duplicated attribute in class %2"),
													name, classItem.name));
											currentItem = null;
											continue;
										}
									}
									if (!end_detected) {
										continue;
									}
									if (currentItem != null) {
										classItem.add_attribute(currentItem, required);
										check_and_add_attribute(currentfile, lnr, currentItem.name, null, 0, null, 64,
												null, false);
										currentItem = null;
									}
									// Tokens after the end of the list on the same line are
									// reported, and the rest of that line is discarded.
									if (token3.hasMoreElements()) {
										report_error(currentfile, lnr, cat.gets("Unexpected end of attribute detected"));
									}
									break;
								}
								if (end_detected) {
									break;
								}
							}
						}
					}
				}
				continue;
			}

			if (command.equals("protected")) {
				// data protection password option
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (val == null) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("Missing value for token %1"), command));
						continue;
					}
					globalConf.security_service.pwhash = val;
				}
				continue;
			}

			if (command.equals("ssl_cipher_list")) {
				// Up to ten tokens are accepted, but only the first is kept as the cipher list.
				if (this.check_token_count(lnr, token, 1, 10)) {
					String val = token.nextToken();
					if (val == null) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("Missing value for token %1"), command));
						continue;
					}
					globalConf.security_service.ssl_default_ciphers = val;
				}
				continue;
			}

			if (command.equals("ssl_client_verification")) {
				// The token is set before the value is checked, so from then on the generator
				// writes the directive, "off" included.
				setSslClientVerificationToken(true);
				if (this.check_token_count(lnr, token, 1, 10)) {
					String val = token.nextToken();
					if (val == null) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("Missing value for token %1"), command));
						continue;
					}
					if (val.equalsIgnoreCase("on")) {
						globalConf.security_service.ssl_client_verification = true;
						continue;
					}
					globalConf.security_service.ssl_client_verification = false;
				}
				continue;
			}

			// security mode: insecure, tls and/or sslport(port), optionally followed by a package
			if (command.equals("ldapsecurity")) {
				if (this.check_token_count(lnr, token, 1, 2)) {
					String val = token.nextToken();

					if (val == null) {
						report_error(currentfile, lnr, cat.gets("Missing security mode"));
						continue;
					}
					// The mode is rebuilt from substrings of the first token, so
					// "tls,sslport(636)" gives mode 6 and port 636, the text between the first "("
					// and ")". A second token is taken as the SSL package name.
					globalConf.security_service.mode = 0;

					if (val.indexOf("insecure") >= 0) {
						globalConf.security_service.mode |= 1;
					}
					if (val.indexOf("tls") >= 0) {
						globalConf.security_service.mode |= 2;
					}
					if (val.indexOf("sslport") >= 0) {
						globalConf.security_service.mode |= 4;
					}
					int start = val.indexOf("(");
					int end = val.indexOf(")");
					if (start >= 0 && end >= 0) {
						try {
							globalConf.security_service.ssl_port = Integer.parseInt(val.substring(start + 1, end));
						} catch (Exception e) {
							report_error(currentfile, lnr, cat.gets("Invalid sslport value. Ignored"));
						}
					}

					// A value naming no known mode falls back to insecure, and a package token on
					// that line is then ignored.
					if (globalConf.security_service.mode == 0) {
						report_error(currentfile, lnr, cat.gets("Missing security mode. Set to insecure."));
						globalConf.security_service.mode = 1;
						continue;
					}
					if (token.hasMoreTokens()) {
						globalConf.security_service.ssl_package = token.nextToken();
					}
				}
				continue;
			}

			// front end is an object made of name and on/off
			if (command.equals("frontend")) {
				if (this.check_token_count(lnr, token, 2, 2)) {
					// The second token must be exactly "on" to enable the frontend; the comments
					// before the line are attached to it.
					globalConf.frontends.addElement(new LDAFrontend(token.nextToken(), (token.nextToken().equals("on"))));
					((LDAFrontend) globalConf.frontends.lastElement()).comments = this.getObjectComments();
				}
				continue;
			}

			// just a line of parameters to the previous frontend
			if (command.equals("frontend_params")) {
				if (this.check_token_count(lnr, token, 2, 12)) {
					LDAFrontend fe = (LDAFrontend) globalConf.frontends.lastElement();
					if (fe == null) {
						report_error(currentfile, lnr, cat.gets("Unexpected frontend_params clause."));
						continue;
					}
					// The parameters are the rest of the line from the first occurrence of the
					// first parameter token, so their spacing is kept; they belong to the frontend
					// read last.
					fe.params = line.substring(line.indexOf(token.nextToken()));
				}
				continue;
			}

			if (command.equals("bindderef")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (val.equals("yes")) {
						globalConf.ldap_service.bindderef = true;
						continue;
					}
					if (val.equals("no")) {
						globalConf.ldap_service.bindderef = false;
						continue;
					}
					report_error(currentfile, lnr, cat.gets("Invalid bindderef value"));
				}
				continue;
			}

			if (command.equals("lookupclienthostname")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					// any value besides yes is no
					if (token.nextToken().equals("yes")) {
						globalConf.ldap_service.lookupclienthostname = 1;
						continue;
					}
					globalConf.ldap_service.lookupclienthostname = 0;
				}
				continue;
			}

			// log file with directory and maximum size
			if (command.equals("logfile")) {
				if (this.check_token_count(lnr, token, 2, 2)) {
					// Only the parent directory of the log path is stored; the generator always
					// names the file dsserv.log.
					File ftmp = new File(token.nextToken());
					globalConf.log.dir = ftmp.getParent();
					try {
						globalConf.log.size = Integer.parseInt(token.nextToken());
					} catch (Exception e) {
						report_error(currentfile, lnr, cat.gets("Invalid logfile size"));
					}
				}
				continue;
			}

			if (command.equals("updatelog")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					globalConf.mainconf.updateLog.addElement(token.nextToken());
				}
				continue;
			}

			if (command.equals("defaultaccess")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (!val.equals("none") && !val.equals("compare") && !val.equals("search") && !val.equals("read")
							&& !val.equals("write")) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid default access value"), val));
						continue;
					}
					// The value must be one of none, compare, search, read or write; the new
					// Access replaces the previous default.
					globalConf.mainconf.access = new Access(val);
				}
				continue;
			}

			if (command.equals("referral")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String url = token.nextToken();
					// the referral is only valid if it starts with ldap://
					if (!url.startsWith("ldap://")) {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid ldap url"), url));
						continue;
					}
					// no port given: use the default one
					if (url.lastIndexOf(":") == 4) {
						url = url + ":389";
					}
					globalConf.ldap_service.referral = url;
				}
				continue;
			}

			if (command.equals("schemacheck")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					if (val.equals("on")) {
						// Values map to 1 (on), 2 (off) and 3 (strong); anything else is reported
						// and leaves the previous value.
						globalConf.ocl.schema_check = 1;
						continue;
					}
					if (val.equals("off")) {
						globalConf.ocl.schema_check = 2;
						continue;
					}
					if (val.equals("strong")) {
						globalConf.ocl.schema_check = 3;
						continue;
					}
					report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid schemacheck value"), val));
				}
				continue;
			}

			if (command.equals("sizelimit")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					int size_limit;
					try {
						size_limit = Integer.parseInt(val);
					} catch (Exception e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : invalid size limit value"), val));
						continue;
					}
					globalConf.ldap_service.size_limit = size_limit;
				}
				continue;
			}

			if (command.equals("timelimit")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					int time_limit;
					try {
						time_limit = Integer.parseInt(val);
					} catch (Exception e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : invalid time limit value"), val));
						continue;
					}
					globalConf.ldap_service.time_limit = time_limit;
				}
				continue;
			}

			if (command.equals("srvtab")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					globalConf.mainconf.srvtab = val;
				}
				continue;
			}

			if (command.equals("loglevel")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String val = token.nextToken();
					int level;
					try {
						level = Integer.parseInt(val);
					} catch (Exception e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : invalid loglevel (integer expected)"), val));
						continue;
					}
					// any level but the predefined ones is a custom one
					if (level != 0 && level != 256 && level != 384 && level != 15358) {
						// Example: loglevel 8 gives level 384 and custom 8, which
						// generate_main_conf writes back as 8. A predefined level clears custom to
						// -1.
						globalConf.log.level = 384;
						globalConf.log.custom = level;
						continue;
					}
					globalConf.log.level = level;
					globalConf.log.custom = -1;
				}
				continue;
			}

			if (command.equals("include")) {
				// Section comments found just before the first include line become the file header
				// that save_configuration writes back.
				StringBuffer comm = this.getSectionComments();
				if (globalConf.comments == null && comm != null) {
					globalConf.comments = comm;
				}
				if (this.check_token_count(lnr, token, 1, 1)) {

					// retrieve the next file name
					String nextFileName = token.nextToken();

					try {
						// The included file is parsed at once, so its items come before those of
						// later lines in every list; a failure to open it is reported and parsing
						// of this file continues.
						load_configuration(new File(nextFileName));
					} catch (IOException e) {
						report_error(currentfile, lnr, LDACatalog.printf(
								cat.gets("%1 : loading include file failed %2"),
								nextFileName, io_error_string(e)));
					}
				}
				continue;
			}

			// acls
			if (command.equals("access")) {
				// Rules from dsserv.mapacl.conf are loaded but marked not editable, so
				// generate_acl and dispatchAcl leave them out, and their comments are not used as
				// the ACL section comments.
				String macced = new File("/etc/opt/SUNWconn/ldap/current", "dsserv.mapacl.conf").getAbsolutePath();
				StringBuffer commento = this.getSectionComments();

				// process_access_what returns the remaining text, the text from the first "by",
				// and the rule. The "by" part is pushed back through previous_line, so a by clause
				// on the access line itself is parsed as the next line. what receives the
				// following by lines.
				Vector perro = this.process_access_what(currentfile, line, lnr, token);
				if (perro != null) {
					previous_line = (String) perro.elementAt(1);
					what = (AclWhat) perro.elementAt(2);
					((Vector) globalConf.acl).addElement(what);
					what.file_id = file_index;

					// rules of the mapped acl file cannot be edited
					if (currentfile.equals(macced))
						what.editable = false;
				}
				if (!currentfile.equals(macced) && commento != null && globalConf.acl.comments == null) {
					globalConf.acl.comments = commento;
				}
				continue;
			}

			if (command.equals("by")) {
				// A by line before any access rule reaches process_access_by with null and is
				// reported there.
				this.process_access_by(currentfile, line, lnr, token, what);
				continue;
			}

			// Only ldbm backends are parsed. The block runs until end of file or the next database
			// line, which is pushed back, and each clause inside is read in this inner loop.
			if (command.equals("database")) {
				if (this.check_token_count(lnr, token, 1, 1)) {
					String backend_type = token.nextToken();
					if (backend_type.equals("ldbm")) {
						BackEndHeader be = new LdbmBackend();
						// mark current file
						be.file_id = file_index;
						be.comments = this.getObjectComments();
						StringBuffer comm = this.getSectionComments();
						if (comm != null && globalConf.backends.comments == null)
							globalConf.backends.comments = comm;
						globalConf.backends.addElement(be);

						ReplHost repl = null;
						LDAReplicaItem replItem = null;
						LDASubtreeItem load = null;
						AclWhat current_what = null;

						// read the whole block
						previous_line = null;
						while (true) {
							String dbline;
							if (previous_line != null) {
								dbline = previous_line;
								previous_line = null;
							} else {
								dbline = get_next_line(lnr);
							}
							if (dbline == null) {
								// At end of file the main loop resumes; its next read also returns
								// null and ends the parse.
								continue servfile;
							}
							StringTokenizer token2 = new StringTokenizer(dbline);
							command = token2.nextToken();

							// Backend-local rules are stored on the backend but always reported as
							// a warning, which also flags the load. be.suffix must already hold a
							// suffix here, so the suffix line has to come first in the block.
							if (command.equals("access")) {
								Vector perro = this.process_access_what(currentfile, dbline, lnr, token2);
								if (perro != null) {
									previous_line = (String) perro.elementAt(1);
									current_what = (AclWhat) perro.elementAt(2);
									((Vector) be.acl).addElement(current_what);
								}
								report_error(currentfile, lnr, LDACatalog.printf(
										cat.gets("WARNING: Local access control rules not supported.\nLocal access control rules detected for data store %1: They may conflict with global access control rules."),
										(String) be.suffix.firstElement()));
								continue;
							}
							if (command.equals("by")) {
								this.process_access_by(currentfile, dbline, lnr, token2, current_what);
								continue;
							}
							if (command.equals("defaultaccess")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String servmode = token2.nextToken();
									if (!servmode.equals("none") && !servmode.equals("compare") && !servmode.equals("search")
											&& !servmode.equals("read") && !servmode.equals("write")) {
										report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid default access value"), servmode));
										continue;
									}
									be.access = new Access(servmode);
								}
								continue;
							}
							if (command.equals("referral")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String url = token2.nextToken();
									if (!url.startsWith("ldap://")) {
										report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid ldap url"), url));
										continue;
									}
									be.mastername = dbline.substring(dbline.lastIndexOf("ldap://") + 7);
								}
								continue;
							}
							if (command.equals("lastmod")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String val = token2.nextToken();
									if (val.equalsIgnoreCase("on")) {
										be.lastmod = true;
										continue;
									}
									if (val.equalsIgnoreCase("off")) {
										be.lastmod = false;
										continue;
									}
									report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid lastmod value"), val));
								}
								continue;
							}
							if (command.equals("readonly")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String val = token2.nextToken();
									if (val.equalsIgnoreCase("on")) {
										be.readonly = true;
										continue;
									}
									if (val.equalsIgnoreCase("off")) {
										be.readonly = false;
										continue;
									}
									report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid readonly value"), val));
								}
								continue;
							}
							if (command.equals("replogfile")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									// the given file is ignored, the fixed replog location is used
									token2.nextToken();
									be.log = "/var/opt/SUNWconn/ldap/log/dsserv.replog";
								}
								continue;
							}
							if (command.equals("rootdn")) {
								if (this.check_token_count(lnr, token2, 1, 1000)) {
									// The administrator name stored globally is the value of the
									// DN's first RDN, so rootdn "cn=admin,o=xyz" gives "admin";
									// the generator rebuilds the DN from it and each backend's
									// first suffix.
									String admin_dn = extract_dn(dbline, new LdapConfigInteger(0));
									if (admin_dn == null) {
										report_error(currentfile, lnr, cat.gets("rootdn:Invalid DN"));
										continue;
									}
									admin_dn = remove_backslash(admin_dn);
									String admin_name;
									try {
										// keep only the value of the first RDN
										String rdn = LDADnChecker.getRDNAt(admin_dn, 0);
										admin_name = rdn.substring(rdn.indexOf("=") + 1).trim();
									} catch (LdapConfigException le) {
										report_error(currentfile, lnr, cat.gets("rootdn:Invalid DN (2)"));
										continue;
									}
									globalConf.security_service.rootdn = admin_name;
								}
								continue;
							}
							if (command.equals("rootpw")) {
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String admin_pw = token2.nextToken();
									if (admin_pw == null) {
										report_error(currentfile, lnr, cat.gets("Missing admin password"));
										continue;
									}
									// The first rootpw read becomes the global root password, and
									// later backends get that global value whatever their own line
									// says. The tag records whether the stored value starts with
									// {crypt}, {sunds} or neither.
									if (globalConf.security_service.root_password.equals("")) {
										globalConf.security_service.root_password = admin_pw;
										be.rootpw = admin_pw;
									} else
										be.rootpw = globalConf.security_service.root_password;
									if (globalConf.security_service.root_password.startsWith("{crypt}")) {
										globalConf.security_service.root_password_tag = "{crypt}";
										continue;
									}
									if (globalConf.security_service.root_password.startsWith("{sunds}")) {
										globalConf.security_service.root_password_tag = "{sunds}";
										continue;
									}
									globalConf.security_service.root_password_tag = "";
								}
								continue;
							}
							if (command.equals("diskspace")) {
								if (this.check_token_count(lnr, token2, 3, 3)) {
									try {
										((LdbmBackend) be).critical = Integer.parseInt(token2.nextToken());
										((LdbmBackend) be).congested = Integer.parseInt(token2.nextToken());
										((LdbmBackend) be).back_to_normal = Integer.parseInt(token2.nextToken());
									} catch (Exception e) {
										report_error(currentfile, lnr, cat.gets("Invalid diskspace values"));
									}
								}
								continue;
							}
							// it is ignored
							if (command.equals("rootkrbname")) {
								continue;
							}
							if (command.equals("suffix")) {
								if (this.check_token_count(lnr, token2, 1, 100)) {
									// Suffixes are stored as written between the quotes, escaped
									// quotes included; unquoted or empty suffixes are rejected.
									String suffix = extract_dn(dbline, new LdapConfigInteger(0));
									if (suffix == null || suffix.equals("")) {
										report_error(currentfile, lnr, cat.gets("Invalid DN"));
										continue;
									}
									be.suffix.addElement(suffix);
								}
								continue;
							}
							if (command.equals("updatedn")) {
								if (this.check_token_count(lnr, token2, 1, 1000)) {
									String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
									if (tmp_dn.equals("")) {
										report_error(currentfile, lnr, cat.gets("Invalid DN"));
										continue;
									}
									be.upd_dn = tmp_dn;
									be.master = false;
									if (be.mastername.equals("")) {
										try {
											// the master is the host of the global referral
											be.mastername = globalConf.ldap_service.referral.substring(globalConf.ldap_service.referral.lastIndexOf("ldap://") + 7);
											int temp = be.mastername.indexOf(":");
											if (temp >= 0) {
												be.mastername = be.mastername.substring(0, temp);
											}
										} catch (Exception e) {
											LDADebug.printStackTrace(e);
										}
									}
								}
								continue;
							}
							if (command.equals("pull_replica")) {
								// "pull_replica host=h[:port]" starts a client-replication slave
								// item, and clearing repl and replItem routes the following
								// clauses to it. "host=h2:1389" gives host h2 and port 1389; a bad
								// port is reported and 389 kept.
								repl = null;
								replItem = null;
								load = null;
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String host_s = token2.nextToken();
									if (!host_s.startsWith("host=")) {
										report_error(currentfile, lnr, cat.gets("Invalid pull_replica specification"));
										continue;
									}
									load = new LDASubtreeItem();
									StringTokenizer tokenizer_tmp = new StringTokenizer(host_s.substring(5), ":");
									load.host = tokenizer_tmp.nextToken();
									load.port = 389;
									if (tokenizer_tmp.hasMoreTokens()) {
										try {
											load.port = Integer.parseInt(tokenizer_tmp.nextToken());
										} catch (Exception ne) {
											report_error(currentfile, lnr, cat.gets("Invalid pull_replica port. Use 389"));
										}
									}
									load.mode = 2;
									load.client_replication = true;
									((Vector) be.subtree).addElement(load);
								}
								continue;
							}
							if (command.equals("replica") || command.equals("push_replica")) {
								// A replica or push_replica line records the host twice, as a
								// ReplHost in be.replica and as an LDAReplicaItem in new_replica;
								// clearing load routes the following clauses to the replica.
								load = null;
								if (this.check_token_count(lnr, token2, 1, 1)) {
									String host_s = token2.nextToken();
									if (!host_s.startsWith("host=")) {
										report_error(currentfile, lnr, cat.gets("Invalid replica specification"));
										continue;
									}
									repl = new ReplHost();
									StringTokenizer tokenizer_tmp = new StringTokenizer(host_s.substring(5), ":");
									repl.host = tokenizer_tmp.nextToken();
									repl.port = 389;
									if (tokenizer_tmp.hasMoreTokens()) {
										try {
											repl.port = Integer.parseInt(tokenizer_tmp.nextToken());
										} catch (Exception ne) {
											report_error(currentfile, lnr, cat.gets("Invalid replica port. Use 389"));
										}
									}
									be.replica.addElement(repl);
									replItem = new LDAReplicaItem();
									replItem.host = repl.host;
									replItem.port = repl.port;
									((Vector) be.new_replica).addElement(replItem);
								}
								continue;
							}
							// Clause values are taken from the first token, so they cannot contain
							// spaces; only the filter and DN clauses read their text from the line
							// itself. A non-numeric timeout is reported and set to 60.
							if (command.startsWith("timeout=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid timeout clause"));
									continue;
								}
								try {
									load.timeout = Integer.parseInt(command.substring(8));
								} catch (Exception e) {
									report_error(currentfile, lnr, cat.gets("Invalid timeout value"));
									load.timeout = 60;
								}
								continue;
							}
							if (command.startsWith("pollat=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid pollat clause"));
									continue;
								}
								load.pollat = command.substring(7);
								continue;
							}
							if (command.startsWith("pollevery=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid pollevery clause"));
									continue;
								}
								load.pollevery = command.substring(10);
								continue;
							}
							if (command.startsWith("filter=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid filter clause"));
									continue;
								}
								// The filter text starts right after "filter=" at the position of
								// this token in the line. A quoted filter is unescaped; an
								// unquoted one is kept as the rest of the line.
								load.filter = extract_filter(dbline.substring(dbline.indexOf(command) + 7), new LdapConfigInteger(0));
								if (load.filter == null) {
									report_error(currentfile, lnr, cat.gets("Invalid filter"));
									load.filter = "";
								}
								continue;
							}
							if (command.startsWith("local-filter=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid local-filter clause"));
									continue;
								}
								load.local_filter = extract_filter(dbline.substring(dbline.indexOf(command) + 13), new LdapConfigInteger(0));
								if (load.local_filter == null) {
									report_error(currentfile, lnr, cat.gets("Invalid filter"));
									load.local_filter = "";
								}
								continue;
							}
							// Attribute lists go to the push replica when one is open, else to the
							// open subtree item. inclattr sets atttype 2 and appends to a
							// non-empty list, so several inclattr lines combine.
							if (command.startsWith("inclattr=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid inclattr clause"));
									continue;
								}
								Attr helper = new Attr();
								Vector attrVec = new Vector();
								try {
									attrVec = helper.attrName2Vector(command.substring(9), false);
								} catch (Exception e) {
									LDADebug.printStackTrace(e);
								}
								if (replItem != null) {
									replItem.atttype = 2;
									if (replItem.attributes.size() == 0) {
										replItem.attributes = attrVec;
										continue;
									}
									Enumeration tmp = attrVec.elements();
									while (tmp.hasMoreElements()) {
										replItem.attributes.addElement(tmp.nextElement());
									}
									continue;
								}
								load.atttype = 2;
								if (load.attributes.size() == 0) {
									load.attributes = attrVec;
									continue;
								}
								Enumeration tmp = attrVec.elements();
								while (tmp.hasMoreElements()) {
									load.attributes.addElement(tmp.nextElement());
								}
								continue;
							}
							// exclattr sets atttype 1, with the same routing and merging as
							// inclattr.
							if (command.startsWith("exclattr=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid exclattr clause"));
									continue;
								}
								Attr helper = new Attr();
								Vector attrx = new Vector();
								try {
									attrx = helper.attrName2Vector(command.substring(9), false);
								} catch (Exception e) {
								}
								if (replItem != null) {
									replItem.atttype = 1;
									if (replItem.attributes.size() == 0) {
										replItem.attributes = attrx;
										continue;
									}
									Enumeration tmp = attrx.elements();
									while (tmp.hasMoreElements()) {
										replItem.attributes.addElement(tmp.nextElement());
									}
									continue;
								}
								load.atttype = 1;
								if (load.attributes.size() == 0) {
									load.attributes = attrx;
									continue;
								}
								Enumeration tmp = attrx.elements();
								while (tmp.hasMoreElements()) {
									load.attributes.addElement(tmp.nextElement());
								}
								continue;
							}
							if (command.startsWith("subtree=")) {
								// The DN is the text between the first and last double quote on
								// the whole line; it is added to the open replica, or else to the
								// open subtree item.
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (tmp_dn.equals("")) {
									report_error(currentfile, lnr, cat.gets("Invalid DN"));
									continue;
								}
								if (replItem != null) {
									replItem.subtree_suffixes.addElement(tmp_dn);
									continue;
								}
								if (load != null) {
									load.subtree_suffixes.addElement(tmp_dn);
									continue;
								}
								report_error(currentfile, lnr, cat.gets("Invalid subtree clause"));
								continue;
							}
							if (command.startsWith("object=")) {
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (tmp_dn.equals("")) {
									report_error(currentfile, lnr, cat.gets("Invalid DN"));
									continue;
								}
								if (replItem != null) {
									replItem.object_suffixes.addElement(tmp_dn);
									continue;
								}
								if (load != null) {
									load.object_suffixes.addElement(tmp_dn);
									continue;
								}
								report_error(currentfile, lnr, cat.gets("Invalid subtree clause"));
								continue;
							}
							// master and slave start a new subtree item of mode 1 or 2 and close
							// any open replica, so later clauses attach to the new item.
							if (command.equals("master")) {
								replItem = null;
								repl = null;
								load = new LDASubtreeItem();
								load.mode = 1;
								((Vector) be.subtree).addElement(load);
								continue;
							}
							if (command.equals("slave")) {
								replItem = null;
								repl = null;
								load = new LDASubtreeItem();
								load.mode = 2;
								((Vector) be.subtree).addElement(load);
								continue;
							}
							if (command.startsWith("replicadn=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid replicadn clause"));
									continue;
								}
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (tmp_dn.equals("")) {
									report_error(currentfile, lnr, cat.gets("Invalid DN"));
									continue;
								}
								load.updateDn = tmp_dn;
								continue;
							}
							if (command.startsWith("referral=")) {
								if (load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid referral clause"));
									continue;
								}
								load.host = dbline.substring(dbline.lastIndexOf("ldap://") + 7);
								load.host = load.host.trim();
								if (load.host.endsWith("\"")) {
									load.host = load.host.substring(0, load.host.length() - 1);
								}
								// split host and port
								int colon = load.host.lastIndexOf(":");
								if (colon >= 0) {
									try {
										load.port = Integer.parseInt(load.host.substring(colon + 1));
									} catch (Exception e) {
										report_error(currentfile, lnr, cat.gets("Invalid ldap port in url"));
										load.port = 389;
									}
									load.host = load.host.substring(0, colon);
								}
								continue;
							}
							if (command.startsWith("binddn=")) {
								// binddn and credentials go to the push replica when repl is set,
								// stored on both the ReplHost and the LDAReplicaItem; otherwise
								// they go to the open subtree item.
								if (repl == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid binddn clause not in a replica clause"));
									continue;
								}
								String tmp_dn = extract_dn(dbline, new LdapConfigInteger(0));
								if (repl != null) {
									repl.binddn = tmp_dn;
									replItem.updateDn = tmp_dn;
									continue;
								}
								load.binddn = tmp_dn;
								continue;
							}
							if (command.startsWith("bindmethod=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid bindmethod clause not in a replica clause"));
									continue;
								}
								// Methods are matched case-insensitively: simple, sasl(cram-md5)
								// and sasl(external) are kept, any other sasl form becomes plain
								// "sasl", and anything else is reported and stored as simple.
								String method = command.substring(command.indexOf("bindmethod=") + 11).trim().toLowerCase();
								String bindmethod;
								if (method.equals("simple")) {
									bindmethod = "simple";
								} else if (method.equals("sasl(cram-md5)")) {
									bindmethod = "sasl(cram-md5)";
								} else if (method.equals("sasl(external)")) {
									bindmethod = "sasl(external)";
								} else if (method.startsWith("sasl")) {
									bindmethod = "sasl";
								} else {
									report_error(currentfile, lnr, cat.gets("bind method not supported"));
									bindmethod = "simple";
								}
								if (replItem != null) {
									replItem.bindmethod = bindmethod;
									continue;
								}
								load.bindmethod = bindmethod;
								continue;
							}
							if (command.startsWith("ldapsecurity=")) {
								if (replItem == null && load == null) {
									report_error(currentfile, lnr, cat.gets("ldapsecurity clause not in a replica clause"));
									continue;
								}
								// "ldapsecurity=tls(pkg)" gives mode tls and package pkg, the text
								// in parentheses, which the generator writes back the same way. An
								// unknown mode is reported and stored as insecure.
								String secmode = "insecure";
								String secport = "";
								String foo = command.substring(13);
								if (foo.startsWith("insecure")) {
									secmode = "insecure";
								} else if (foo.startsWith("sslport")) {
									secmode = "sslport";
									int start = foo.indexOf("(");
									int end = foo.indexOf(")");
									if (start >= 0 && end >= 0) {
										secport = foo.substring(start + 1, end);
									}
								} else if (foo.startsWith("tls")) {
									secmode = "tls";
									int start = foo.indexOf("(");
									int end = foo.indexOf(")");
									if (start >= 0 && end >= 0) {
										secport = foo.substring(start + 1, end);
									}
								} else
									report_error(currentfile, lnr, cat.gets("Missing security mode. Set to insecure."));
								if (replItem != null) {
									replItem.securitymode = secmode;
									replItem.sslpkg = secport;
									continue;
								}
								load.securitymode = secmode;
								load.sslpkg = secport;
								continue;
							}
							if (command.startsWith("credentials=")) {
								if (repl == null && load == null) {
									report_error(currentfile, lnr, cat.gets("Invalid credentials clause not in a replica clause"));
									continue;
								}
								// Credentials are kept exactly as written; generate_backends
								// crypts them with {sunds} on output when that tag is missing.
								String cred = command.substring(12);
								if (repl != null) {
									repl.cred_data = cred;
									replItem.password = cred;
									continue;
								}
								load.password = cred;
								continue;
							}
							if (command.startsWith("srvtab=")) {
								if (repl == null) {
									report_error(currentfile, lnr, cat.gets("Invalid srvtab clause out of a replica clause"));
									continue;
								}
								// srvtab is accepted only inside a push replica; a ReplHost not
								// flagged kerberos is reported, but the value is still stored.
								if (!repl.kerberos) {
									report_error(currentfile, lnr, cat.gets("Inconsistent bind method"));
								}
								repl.cred_data = command.substring(7);
								continue;
							}
							// a new database section starts
							if (command.equals("database")) {
								// The next database line is pushed back, and the main loop,
								// reading it as its next line, starts a new backend.
								previous_line = dbline;
								continue servfile;
							}
							if (command.equals("cachesize")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid cache size clause ignored."));
									continue;
								}
								((LdbmBackend) be).cache = 1000;
								// The default of 1000 is set first, so a missing or non-numeric
								// value leaves 1000.
								try {
									((LdbmBackend) be).cache = Integer.parseInt(token2.nextToken());
								} catch (Exception e) {
									report_error(currentfile, lnr, cat.gets("Invalid cache size"));
								}
								continue;
							}
							if (command.equals("dbcachesize")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid dbcache size clause ignored."));
									continue;
								}
								((LdbmBackend) be).dbcache = 100000;
								// As with cachesize, 100000 stays when the value is missing or not
								// a number.
								try {
									((LdbmBackend) be).dbcache = Integer.parseInt(token2.nextToken());
								} catch (Exception e) {
									report_error(currentfile, lnr, cat.gets("Invalid dbcachesize"));
								}
								continue;
							}
							if (command.equals("directory")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid directory clause ignored."));
									continue;
								}
								// A wrong token count is reported and /tmp/dbm set, but a first
								// token, when present, still overrides it below.
								if (!this.check_token_count(lnr, token2, 1, 1)) {
									report_error(currentfile, lnr, cat.gets("Invalid directory directory. Use /tmp/dbm"));
									((LdbmBackend) be).dbdir = "/tmp/dbm";
								}
								if (token2.hasMoreTokens()) {
									((LdbmBackend) be).dbdir = token2.nextToken();
									continue;
								}
								report_error(currentfile, lnr, cat.gets("Missing directory. Use /tmp/dbm"));
								((LdbmBackend) be).dbdir = "/tmp/dbm";
								continue;
							}
							if (command.equals("mode")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid mode clause ignored."));
									continue;
								}
								// mode keeps the first token as written, with no check.
								if (token2.hasMoreTokens()) {
									((LdbmBackend) be).mode = token2.nextToken();
								}
								continue;
							}
							if (command.equals("index")) {
								if (!(be instanceof LdbmBackend)) {
									report_error(currentfile, lnr, cat.gets("Invalid index clause ignored."));
									continue;
								}
								if (!this.check_token_count(lnr, token2, 1, 2)) {
									report_error(currentfile, lnr, cat.gets("Invalid index clause ignored."));
								}
								// "index cn,sn eq,sub" makes one item for cn and sn with eq and
								// sub. With no option list, pres, eq, sub and approx are all set;
								// an unknown option is reported and turns into none.
								String lista = token2.nextToken();
								String options = "";
								boolean pr = false,
										eq = false,
										sub = false,
										approx = false,
										none = false;
								if (token2.hasMoreTokens()) {
									options = token2.nextToken();
								}
								if (options != "") {
									StringTokenizer tmp = new StringTokenizer(options, ",");
									while (tmp.hasMoreTokens()) {
										String k = tmp.nextToken();
										if (k.equals("eq"))
											eq = true;
										else if (k.equals("sub"))
											sub = true;
										else if (k.equals("approx"))
											approx = true;
										else if (k.equals("pres"))
											pr = true;
										else if (k.equals("none"))
											none = true;
										else {
											report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : invalid index. Assume no index"), k));
											none = true;
										}
									}
								} else {
									// defaults if nothing is specified
									pr = true;
									eq = true;
									sub = true;
									approx = true;
									none = false;
								}
								// one index item for the whole comma separated attribute list
								StringTokenizer tmp2 = new StringTokenizer(lista, ",");
								LDAIndexItem toadd = null;
								while (tmp2.hasMoreTokens()) {
									String k = tmp2.nextToken();
									if (toadd == null) {
										toadd = new LDAIndexItem(k, pr, eq, sub, approx, none);
										((Vector) ((LdbmBackend) be).indexes).addElement(toadd);
									} else {
										toadd.names.addElement(k);
									}
									// Every indexed name except "default" is registered in the
									// global attribute list if it is new.
									if (!k.equals("default"))
										this.check_and_add_attribute(currentfile, lnr, k, null, 0, null, 64, null, false);
								}
								continue;
							}
							// An unknown keyword inside a database block is reported and skipped;
							// the block continues.
							report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : Invalid token"), command));
						}
					} else {
						report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : database type not supported"), backend_type));
					}
				}
				continue;
			}

			// Any other top-level keyword is reported and skipped.
			report_error(currentfile, lnr, LDACatalog.printf(cat.gets("%1 : Invalid token"), command));
		} // while line to be read

		// remove the classes whose superior does not exist
		Enumeration test = new Vector(globalConf.ocl).elements();
		// Runs at the end of every file, nested includes included, over a copy of the list so
		// classes can be deleted while iterating. A superior must already be loaded when the file
		// declaring the class ends, or the class is removed.
		while (test.hasMoreElements()) {
			ClassItem ok = (ClassItem) test.nextElement();
			if (ok.superior != null && !ok.superior.equals("top")
					&& globalConf.ocl.getClassItemFromName(ok.superior) == null) {
				report_error(currentfile, null, LDACatalog.printf(cat.gets("invalid superior value for class %1 (superior %2 does not exist). Object class removed."), ok.name, ok.superior));
				globalConf.ocl.delClassItem(ok);
			}
		}
	}

/*
 * This class is responsible for parsing config files
 */

	private void process_access_by(String filename, String line, LineNumberReader lineReader,
								   StringTokenizer st, AclWhat ret) {
		// Parses "by <who> <rights>" and appends an AclBy to ret. who is *, self, dn=, addr=,
		// domain= or dnattr=, numbered 1 to 6 in that order as generate_acl expects, and rights is
		// the first token after it. Any error reports and discards the clause.
		StringTokenizer localTok;

		// At least who and rights are needed; up to 1000 tokens are accepted.
		if ((check_token_count(lineReader, st, 2, 1000) == false)) {
			return;
		}

		if (ret == null) {
			report_error(filename, lineReader , cat.gets("Invalid by clause"));
			return;
		}

		String toDo = st.nextToken();
		String rights = null;
		AclBy item = new AclBy();

		if (toDo.equals("*")) {
			item.type = 1;
			// The rights text starts after the first "*" or "self" anywhere in the line.
			rights = line.substring(line.indexOf("*")+1);
		} else if (toDo.equals("self")) {
			item.type = 2;
			rights = line.substring(line.indexOf("self")+4);
		} else if (toDo.startsWith("addr=")) {
			item.type = 4;
			String values = line.substring(line.indexOf("addr=")+5);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			if ((tmp = extract_address(values, nextIndex)) == null) {
				report_error(filename, lineReader , cat.gets("Invalid address. Ignore by clause."));
				return;
			}
			item.regex = tmp;
			rights = skip(values, nextIndex);
		} else if (toDo.startsWith("domain=")) {
			item.type = 5;
			String values = line.substring(line.indexOf("domain=")+7);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			if ((tmp = extract_domain(values, nextIndex)) == null) {
				report_error(filename, lineReader , cat.gets("Invalid domain. Ignore by clause."));
				return;
			}
			item.regex = tmp;
			rights = skip(values, nextIndex);
		} else if (toDo.startsWith("dn=")) {
			item.type = 3;
			String values = line.substring(line.indexOf("dn=")+3);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			// A quoted DN is taken between the first and last quote. Without quotes, a rights word
			// at the end is split off: "by dn=cn=admin,o=xyz write" gives regex "cn=admin,o=xyz"
			// and rights "write".
			if ((tmp = extract_dn(values, nextIndex)) == null) {
				// No quoted dn was found: the access right may follow
				// the dn value directly.

				// Search the string for the selectors.
				String FOUNDselParam = "";
				String selList[] = {"none","compare","read","search","write"};
				String value = values.trim();

				for (int i=0; i<selList.length; i++) {
					if (value.endsWith(selList[i])) {
						tmp = value.substring(0,value.lastIndexOf(selList[i]));
						FOUNDselParam = selList[i];
						break;
					}
				}
				if (tmp != null) {
					rights = FOUNDselParam;
					item.regex = tmp.trim();
				} else {
					report_error(filename, lineReader , cat.gets("Invalid dn. Ignore by clause."));
					return;
				}
			} else {
				rights = skip(values, nextIndex);
				item.regex = tmp;
			}
		} else if (toDo.startsWith("dnattr=")) {
			item.type = 6;
			String values = line.substring(line.indexOf("dnattr=")+7);
			LdapConfigInteger nextIndex = new LdapConfigInteger(0);
			String tmp;
			// The first token after "dnattr=" is the attribute name; it is also registered in the
			// global attribute list.
			if ((tmp = extract_dnattr(values, nextIndex)) == null) {
				report_error(filename, lineReader , cat.gets("Invalid dnattr. Ignore by clause."));
				return;
			} else {
				item.regex = tmp;
				rights = skip(values, nextIndex);
				// register the attribute if it is not known yet
				check_and_add_attribute(filename, lineReader, tmp, null, 0, null, 64, null, false);
			}
		} else {
			report_error(filename, lineReader ,
						 (LDACatalog.printf(cat.gets("%1 : Invalid token in access clause"), toDo)));
			return;
		}
		localTok = new StringTokenizer(rights);
		if (!localTok.hasMoreTokens()) {
			report_error(filename, lineReader , cat.gets("Missing access right"));
			return;
		} else {
			// Only the first token counts. Each self form maps to the same Access as the plain
			// word, so "selfread" is stored as READ.
			rights = localTok.nextToken();
			if (rights.equals("none")) {
				item.access = new Access("NONE");
			} else if (rights.equals("selfnone")) {
				// XXX not yet
				item.access = new Access("NONE");
			} else if (rights.equals("compare")) {
				item.access = new Access("COMPARE");
			} else if (rights.equals("selfcompare")) {
				// XXX not yet
				item.access = new Access("COMPARE");
			} else if (rights.equals("search")) {
				item.access = new Access("SEARCH");
			} else if (rights.equals("selfsearch")) {
				// XXX not yet
				item.access = new Access("SEARCH");
			} else if (rights.equals("read")) {
				item.access = new Access("READ");
			} else if (rights.equals("selfread")) {
				// XXX not yet
				item.access = new Access("READ");
			} else if (rights.equals("write")) {
				item.access = new Access("WRITE");
			} else if (rights.equals("selfwrite")) {
				// XXX not yet
				item.access = new Access("WRITE");
			} else  {
				report_error(filename, lineReader ,
							 (LDACatalog.printf(cat.gets("%1 : Invalid access rights. Ignore by clause."), rights)));
				return;
			}
		}
		ret.by.addElement(item);
	}
	/**
	 * Returns the tail of val from the index an extract_ method stored; an index of 0 returns the
	 * whole string.
	 */
	private String skip(String val, LdapConfigInteger nextIndex) {
		return val.substring(nextIndex.intValue());
	}
	// try to process the what clause of an ACI.
	private Vector process_access_what(String filename, String line, LineNumberReader lineReader,
									   StringTokenizer st) {
		// Parses "access to <what>" into an AclWhat and returns three elements: the text still
		// unparsed, the text from the first "by" (or null), and the rule. Type 1 is "*" or an
		// attrs-only rule, 2 a dn= rule and 3 a filter= rule, with dn and filter both allowed in
		// one line. Returns null after reporting when the line is malformed.
		AclWhat ret;
		Vector vret;
		String toDo;
		String values;
		String tByValues = null;
		// "to" and a target are the minimum.
		if ((check_token_count(lineReader, st, 2, 1000) == false)) {
			return null;
		}
		toDo = st.nextToken();
		if (!toDo.equals("to")) {
			report_error(filename, lineReader , cat.gets("<to> token missing"));
			return null;
		}
		ret = new AclWhat();
		ret.comments = getObjectComments();
		toDo = st.nextToken();

		if (toDo.equals("*")) {
			ret.type = 1;
			values = line.substring(line.indexOf("*")+1);
		} else {
			values = line;
			if (toDo.startsWith("dn=")) {
				String values2;
				// Make sure that there is only one dn token
				if (line.lastIndexOf("dn=") != line.indexOf("dn=")) {
					// if more than one <dn> token is found, cut the
					// line before the last one
					values2 = line.substring(0,line.lastIndexOf("dn=")-1);
				}
				// make sure that if a filter is present, the parsing
				// stops there
				else if (line.indexOf("filter=") > 0) {
					values2 = line.substring(0,line.indexOf("filter=")-1);
					toDo = line.substring(line.indexOf("filter="));
				} else {
					values2 = line;
				}
				LdapConfigInteger nextIndex = new LdapConfigInteger(0);
				String tmp;
				if ((tmp = extract_dn(values2, nextIndex)) != null) {
					// The index found in the cut text is valid in the full line, because the cut
					// text is a prefix of it.
					values = skip(line, nextIndex);
					ret.regex = tmp;
					ret.type = 2;
				} else {
					report_error(filename, lineReader , cat.gets("Invalid DN"));
					return null;
				}
			}
			if (toDo.startsWith("filter=")) {
				// make sure that if dn is present, the parsing
				// stops there
				String values2;
				// For a filter written before a dn= token, the dn part is cut off first; the text
				// after the closing quote becomes values.
				if (values.indexOf("dn=") > 0) {
					values2 = values.substring(0,values.indexOf("dn=")-1);
				} else {
					values2 = values;
				}
				LdapConfigInteger nextIndex = new LdapConfigInteger(0);
				String tmp;
				if ((tmp = extract_filter(values2, nextIndex)) == null) {
					report_error(filename, lineReader , cat.gets("Invalid filter"));
					return null;
				}
				ret.filter = tmp;
				ret.type = 3;
				values = skip(values, nextIndex);
			} 
			// "attrs=cn,sn by self write" gives [cn, sn]. "entry" is dropped from the list, and
			// generate_acl writes it back only when a dnattr clause needs it; the other names are
			// registered as attributes.
			if  (values.indexOf("attrs=") >= 0) {
				values = values.substring(values.indexOf("attrs=")+6);
				LdapConfigInteger nextIndex = new LdapConfigInteger(0);
				Vector tmp = extract_attributes(values, nextIndex);
				if (tmp == null) {
					report_error(filename, lineReader , cat.gets("Invalid attribute list"));
					return null;
				}
				values = skip(values, nextIndex);
				ret.attr = tmp;
				// A rule with attrs but no dn or filter is type 1.
				if (ret.type != 2 && ret.type != 3) {
					ret.type = 1;
				}
				for (int i = 0; i < tmp.size(); i++) {
					String s = (String) tmp.elementAt(i);
					if (s.equalsIgnoreCase("entry")) {
						// just in form. ignore it
						tmp.removeElementAt(i);
						i--;
					} else {
						check_and_add_attribute(filename, lineReader, s, null, 0, null, 64, null, false);
					}
				}
			}
		}

		// indexOf finds the first "by" anywhere in the remaining text.
		if (values.indexOf("by") >= 0) {
			tByValues = values.substring(values.indexOf("by"));
		}

		vret = new Vector();
		vret.addElement(values);
		vret.addElement(tByValues);
		vret.addElement(ret);

		return vret;
	}
	private void report_error(String fname, LineNumberReader lnumber, String message) {
		// Every reported error flags the load. The line number is the reader's current count, the
		// last line it read, or "?" without a reader.
		errorWhileLoadingConf = true;
		String nbr = null;
		if (lnumber != null) {
			nbr = Integer.toString(lnumber.getLineNumber());
		} else {
			nbr = "?";
		}
		log(LDACatalog.printf(cat.gets("Error found in file %1 at line %2 : %3"),
							  fname, nbr, message));
	}
	private boolean check_token_count(LineNumberReader f, StringTokenizer st,
									int min, int max)
	{
		// Counts the tokens still unread after the command; "sizelimit 10 20" gives 2, above the
		// maximum of 1, so the problem is logged and flagged and the caller ignores the line. The
		// message gives the line number but no file name.
		int nbrtoken = st.countTokens();

		if (nbrtoken < min) {
			log (LDACatalog.printf(cat.gets("Error found while parsing line %1 : missing token\n"),
								   Integer.toString(f.getLineNumber())));
			errorWhileLoadingConf = true;
			return false;
		}
		if (nbrtoken > max) {
			log (LDACatalog.printf(cat.gets("Error found while parsing line %1 : Extra token ignored\n"),
								   Integer.toString(f.getLineNumber())));
			errorWhileLoadingConf = true;
			return false;
		}
		return true;
	}
	/**
	 * Returns the text between the first and last double quote of value, keeping backslashes for
	 * the caller, and stores in rindex the index just past the closing quote. For the line suffix
	 * "o=x" the opening quote is at 7 and the closing one at 11, so o=x is returned and rindex
	 * becomes 12. Returns null without a quote pair.
	 */
	private static String extract_dn(String value, LdapConfigInteger rindex) {
		int nextIndex;
		String value2 = null;
		String ret = null;

		if ((nextIndex = value.indexOf("\"")) >= 0) {
			value2 = value.substring(nextIndex+1);
			if (value2.lastIndexOf("\"") >= 0) {
				ret = value2.substring(0,value2.lastIndexOf("\""));
				rindex.setValue(nextIndex + 1 + value2.lastIndexOf("\"") + 1);
				return ret;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	/**
	 * Returns the first whitespace-separated token and sets nextIndex just past it; null for blank
	 * input.
	 */
	private String extract_address(String value, LdapConfigInteger nextIndex) {
		StringTokenizer st;
		String ret;
		st = new StringTokenizer(value);
		if (!st.hasMoreTokens()) {
			return null;
		}
		ret = st.nextToken();
		nextIndex.setValue(value.indexOf(ret) + ret.length());
		return ret;
	}
	/**
	 * Same first-token rule as extract_address, used for domain= grantees.
	 */
	private String extract_domain(String value, LdapConfigInteger nextIndex) {
		StringTokenizer st;
		String ret;
		st = new StringTokenizer(value);
		if (!st.hasMoreTokens()) {
			return null;
		}
		ret = st.nextToken();
		nextIndex.setValue(value.indexOf(ret) + ret.length());
		return ret;
	}
	/**
	 * Same first-token rule as extract_address, used for dnattr= grantees.
	 */
	private String extract_dnattr(String value, LdapConfigInteger nextIndex) {
		StringTokenizer st;
		String ret;
		st = new StringTokenizer(value);
		if (!st.hasMoreTokens()) {
			return null;
		}
		ret = st.nextToken();
		nextIndex.setValue(value.indexOf(ret) + ret.length());
		return ret;
	}
	/**
	 * Quoted text is returned unescaped. An unquoted value is returned whole and untrimmed without
	 * setting rindex, so skip() then returns the whole input. Blank input gives null.
	 */
	private String extract_filter(String value, LdapConfigInteger rindex) {
		int nextIndex;
		String value2 = null;
		String ret = null;

		if ((nextIndex = value.indexOf("\"")) >= 0) {
			value2 = value.substring(nextIndex+1);
			if (value2.lastIndexOf("\"") >= 0) {
				ret = value2.substring(0,value2.lastIndexOf("\""));
				rindex.setValue(nextIndex + 1 + value2.lastIndexOf("\"") + 1);
				return remove_backslash(ret);
			} else {
				return null;
			}
		}
		if (value.trim().equals("")) {
			return null;
		} else {
			return value;
		}
	}
	/**
	 * "cn,sn by self write" returns [cn, sn] with nextIndex 5, just past the list token. Returns
	 * null when there is no token or no name between the commas.
	 */
	private Vector extract_attributes(String tocheck, LdapConfigInteger nextIndex) {	
		Vector ret;
		StringTokenizer st;
		String cvalue=new String(tocheck);
		String pvalue="";

		st = new StringTokenizer(cvalue);

		if (st.hasMoreTokens()) {
			pvalue = st.nextToken();
			nextIndex.setValue (tocheck.indexOf(pvalue) + pvalue.length());
			st = new StringTokenizer(pvalue, ",");
			ret = new Vector();
			while (st.hasMoreTokens()) {
				ret.addElement(st.nextToken());
			}
			if (ret.size() <= 0)
				return null;
			return ret;
			
		} else {
			return null;
		}
	}
	/**
	 * Registers an attribute the first time it is named, taking the pending comments, and returns
	 * the new item. A name already known by name or alias only merges what this call supplies
	 * (nonzero syntax, naming class and size, oid, single, extra aliases) and returns null. "*" is
	 * ignored.
	 */
	private AttrItem check_and_add_attribute(String filename, LineNumberReader lineReader, String att_name,
											 Vector att_aliases, int att_syntax, String naming_class, int naming_size,
											 String oid, boolean single) {
		if (att_name.equals("*"))
			return null;
		AttrItem at = globalConf.attributes.getAttributeFromName(att_name);
		if (at == null) {
			if ((at = globalConf.attributes.getAttributeFromAlias(att_name)) == null) {
				at = new AttrItem(att_name, 
								  att_aliases, 
								  att_syntax, 
								  naming_class,
								  naming_size);
				globalConf.attributes.addElement(at);
				// The comments before the line that first mentions an attribute are attached to
				// it, any Section block going to the attribute list.
				StringBuffer comments = getSectionComments();
				if (comments != null) {
					globalConf.attributes.comments = comments;
				}
				at.comments = getObjectComments(); // the attribute's own comments
				at.oid = oid;
				at.single = single;
				
				return at;
			}
		}
		if (att_syntax != 0) {
			at.syntax = att_syntax;
		}
		if (naming_class != null) {
			at.size = naming_size;
			at.naming_class = naming_class;
			at.naming = true;
		}
		if (oid != null) {
			at.oid = oid;
		}
		if (single == true) {
			at.single = true;
		}
		if (att_aliases != null) {
			if (at.aliases != null) {
				for (int i = 0; i < att_aliases.size(); i++) {
					at.aliases.addElement(att_aliases.elementAt(i));
				}
			} else {
				at.aliases = att_aliases;
			}
		}
		return null;
	}

	/**
	 * Writes the text to the log stream, or to stderr if that fails.
	 *
	 * @param s the text to be logged.
	 */
	private void log(String s) {
		try {
			logstream.write(s + "\n");
		} catch (Exception e) {
			System.err.println(s);
		}
	}
	/**
	 * Maps Access codes to directive words: 1, 3, 5, 7 and 9 give none, compare, search, read and
	 * write, and the code just below each gives its self form. Any other value gives none.
	 */
	private String access_to_string(Access acc) {
		if (acc.equals(new Access(1))) {
			return "none";
		}
		if (acc.equals(new Access(0))) {
			return "selfnone";
		}
		if (acc.equals(new Access(7))) {
			return "read";
		}
		if (acc.equals(new Access(6))) {
			return "selfread";
		}
		if (acc.equals(new Access(5))) {
			return "search";
		}
		if (acc.equals(new Access(4))) {
			return "selfsearch";
		}
		if (acc.equals(new Access(3))) {
			return "compare";
		}
		if (acc.equals(new Access(2))) {
			return "selfcompare";
		}
		if (acc.equals(new Access(9))) {
			return "write";
		}
		if (acc.equals(new Access(8))) {
			return "selfwrite";
		}
		return "none"; // best default?
	}
	/**
	 * [cn, sn] with dn set gives "attrs=cn,sn,entry".
	 */
	private String generate_aclatt(Vector att, boolean dn) {
		String ret = "attrs=";
		Enumeration e = att.elements();
		
		while (e.hasMoreElements()) {
			ret += e.nextElement();
			if (e.hasMoreElements()) {
				ret += ",";
			}
		}
		if (dn) {
			ret += ",entry";
		}
		return ret;
	}
	/**
	 * The DN is quoted without escaping, while generate_filter escapes quotes inside the filter.
	 */
	private String generate_dn(String dn) {
		return "dn=\""+dn+"\"";
	}
	private String generate_filter(String filter) {
		return "filter=\""+add_backslash(filter)+"\"";
	}
	/**
	 * Returns the comments of the object just read. When the pending text holds a Section header,
	 * the part after that header's block is returned and the header block is put back as pending
	 * text, so a following getSectionComments still finds it. Without a header, all pending text
	 * is returned and cleared.
	 */
	private StringBuffer getObjectComments() {
		if (currentComments == null) 
			return null;

		StringBuffer comments;

		if ((comments = getSectionComments()) == null) {
			comments = currentComments;
			currentComments = null;
		} else {
			StringBuffer temp = currentComments;
			currentComments = comments;
			comments = temp;
		}

		return comments;
	}
	/**
	 * Splits off the text up to the first "Section" and through the next blank line. For the lines
	 * "# Attributes Section", an empty line and "# cn", it returns the first two and leaves "# cn"
	 * pending. Returns null and leaves the text alone when there is no Section header.
	 */
	private StringBuffer getSectionComments() {
		int tempInt;
		StringBuffer sectionComments;

		if (currentComments == null) 
			return null;
		if ((tempInt = currentComments.toString().indexOf("Section")) >= 0) {
			sectionComments = new StringBuffer(currentComments.toString().substring(0,tempInt+"Section".length()));
			String rest = currentComments.toString().substring(tempInt+"Section".length());
			if ((tempInt = rest.indexOf("\n\n")) >= 0) {
				sectionComments.append(rest.substring(0,tempInt+2));
				rest = rest.substring(tempInt+2);
				currentComments = new StringBuffer(rest);
			} else {
				sectionComments.append(rest);
				currentComments = null;
			}
			return sectionComments;
		}
		
		// Not a Section Comment
		return null;
	}
	/**
	 * Hands over all pending comments and clears them.
	 */
	private StringBuffer getCurrentComments() {
		StringBuffer retSB;
		retSB = currentComments;
		currentComments = null;
		return retSB;
	}
	/**
	 * Returns the next line that holds a token, or null at end of file. Comment lines and blank or
	 * whitespace-only lines before it are collected into currentComments, which is reset on each
	 * call, so only the comments directly above a line reach the code that handles it.
	 */
	private String get_next_line(LineNumberReader reader) throws IOException  {
		String ret = null;

		currentComments = null;
		while ((ret = reader.readLine()) != null) {
			if (ret == null) {
				continue;
			} else if (ret.startsWith("#")) {
				if (currentComments == null) {
					currentComments = new StringBuffer(ret+"\n");
				} else {
					currentComments.append(ret+"\n");
				}
			} else {
				StringTokenizer st = new StringTokenizer(ret);
				if (st.hasMoreTokens()) {
					break;
				} else {
					if (currentComments == null) {
						currentComments = new StringBuffer(ret+"\n");
					} else {
						currentComments.append(ret+"\n");
					}
				}
			}
		}
		return ret;
	}
	/**
	 * Replaces each attribute of the required list (necessary true) or the allowed list that is
	 * known only as an alias with a clone of the real attribute at the same position; names
	 * unknown either way stay.
	 */
	private void expandAliases(ClassItem COI, boolean necessary) {
		Vector atts;
		if (necessary) {
			atts = COI.required;
		} else {
			atts = COI.allowed;
		}
		if (atts == null)
			return;

		int nAtts = atts.size();
		AttrItem attI;

		for (int i=0; i < nAtts; i++) {
			attI = (AttrItem)atts.elementAt(i);
			if (globalConf.attributes.getAttributeFromName(attI.name) == null) {
				AttrItem attM = globalConf.attributes.getAttributeFromAlias(attI.name);
				if (attM != null) {
					atts.removeElementAt(i);
					attI = (AttrItem)attM.clone();
					attI.name = attM.name;
					atts.insertElementAt(attI, i);
					continue;
				}
			}
		}
		
	}

/*
 * parsing the attribute, class and server config files
 * server config file can include attr/class/backends files
 */

  /**
   * Replace the contents of the tasks based on mainconfig
   * changes.
   */
  public void updateSchedule(MainConf mconf)
    throws LdapConfigException
  {
    // For dspushd (task) and dspulld (task_cr), a schedule type other than 0 deletes the
    // remembered task and schedules nothing. Type 0 modifies the remembered task, or adds a new
    // one in the LDAP_DIRECTORY group, with the minute, hour and day of week from mconf. A
    // scheduler failure while adding or modifying becomes an LdapConfigException; a delete failure
    // is only printed.
    LDADebug.debug("LDAParser:updateSchedule");

    Scheduler sched = server.getScheduler(null);
    if (sched == null) {
      throw new LdapConfigException(cat.gets("No scheduler"));
    }

    // set when the corresponding task is not to be scheduled
    boolean dspushd = false;
    boolean dspulld = false;

    if (mconf.task.type != 0) {
      if (dspushd_task != null) {
        try {
          LDADebug.debug("LDAParser:updateSchedule:deleteTask (dspushd)");
          sched.deleteTask(dspushd_task.getTaskID());
        } catch (Exception e) {
          LDADebug.printStackTrace(e);
        }
        dspushd_task = null;
      }
      dspushd = true;
    }
    if (mconf.task_cr.type != 0) {
      if (dspulld_task != null) {
        try {
          LDADebug.debug("LDAParser:updateSchedule:deleteTask (dspulld)");
          sched.deleteTask(dspulld_task.getTaskID());
        } catch (Exception e) {
          LDADebug.printStackTrace(e);
        }
        dspulld_task = null;
      }
      dspulld = true;
    }

    Task t;

    // modify or add the dspushd task
    try {
      // An existing task is updated and sent back under its own id; a new one is added and
      // remembered for the next call.
      if (!dspushd) {
        if (dspushd_task != null) {
          t = dspushd_task;
          t.setMinute(mconf.task.minutes);
          t.setHour(mconf.task.hours);
          t.setDayOfWeek(mconf.task.dayOfWeek);
          t.setCommand(LDAConstants.startSlurpdOneShotCommand);
          t.setStatus(true);
          LDADebug.debug("LDAParser:updateSchedule:modifyTask (dspushd)");
          sched.modifyTask(t.getTaskID(), t);
        } else {
          t = new Task("LDAP_DIRECTORY", "dspushd");
          t.setMinute(mconf.task.minutes);
          t.setHour(mconf.task.hours);
          t.setDayOfWeek(mconf.task.dayOfWeek);
          t.setCommand(LDAConstants.startSlurpdOneShotCommand);
          t.setStatus(true);
          LDADebug.debug("LDAParser:updateSchedule:addTask (dspushd)");
          sched.addTask(t);
          dspushd_task = t;
        }
      }
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      throw new LdapConfigException(e.getMessage());
    }

    // modify or add the dspulld task
    try {
      if (dspulld) {
        return;
      }
      if (dspulld_task != null) {
        t = dspulld_task;
        t.setMinute(mconf.task_cr.minutes);
        t.setHour(mconf.task_cr.hours);
        t.setDayOfWeek(mconf.task_cr.dayOfWeek);
        t.setCommand(LDAConstants.startDspulldCommand);
        t.setStatus(true);
        LDADebug.debug("LDAParser:updateSchedule:modifyTask (dspulld)");
        sched.modifyTask(t.getTaskID(), t);
      } else {
        t = new Task("LDAP_DIRECTORY", "dspulld");
        t.setMinute(mconf.task_cr.minutes);
        t.setHour(mconf.task_cr.hours);
        t.setDayOfWeek(mconf.task_cr.dayOfWeek);
        t.setCommand(LDAConstants.startDspulldCommand);
        t.setStatus(true);
        LDADebug.debug("LDAParser:updateSchedule:addTask (dspulld)");
        sched.addTask(t);
        dspulld_task = t;
      }
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      throw new LdapConfigException(e.getMessage());
    }
  }

  /**
   * Called by save_configuration when applyChanges is set; any failure is rewrapped with the
   * crontab message.
   */
  private void generate_crontab_file()
    throws LdapConfigException
  {
    try {
      updateSchedule(globalConf.mainconf);
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      throw new LdapConfigException(LDACatalog.printf(cat.gets("crontab file update failed (%1)"), e.getMessage()));
    }
  }

  /**
   * Returns the dsserv.ini properties read by the last load; null before any load.
   */
  public Properties getProperties() {
    return server_properties;
  }

  /**
   * Sets the LDAP and web gateway ports to their defaults, then reads dsserv.ini and applies
   * LdapPort, WebGwPort, MaxCnx, Profile and HierarchicalClassDisplayMode, each with its default
   * when missing. A missing file is logged and all defaults are used. A non-numeric port throws
   * NumberFormatException, which load() ignores, so the fields after it are not applied.
   */
  private void load_server_properties() {
    final String ldapPortDefault = "389";
    final String maxCnxDefault = "256";
    final String webPortDefault = "1760";

    globalConf.ldap_service.ldap_port = Integer.parseInt(ldapPortDefault);
    globalConf.web_service.port = Integer.parseInt(webPortDefault);

    server_properties = new Properties();
    try {
      FileInputStream props_in = new FileInputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini");
      server_properties.load(props_in);
      props_in.close();
    } catch (IOException e) {
      log(LDACatalog.printf(cat.gets("Can't load property file %1 (%2)"),
          "/etc/opt/SUNWconn/ldap/current/dsserv.ini", e.getMessage()));
    }

    // LDAP port
    globalConf.ldap_service.ldap_port = Integer.parseInt
            (server_properties.getProperty("LdapPort", ldapPortDefault));

    // Web Gw port
    globalConf.web_service.port = Integer.parseInt
            (server_properties.getProperty("WebGwPort", webPortDefault));

    // Max users
    globalConf.mainconf.maxUsers =
            Integer.parseInt(server_properties.getProperty("MaxCnx",
                    maxCnxDefault));

    // Profile
    globalConf.mainconf.profile =
            server_properties.getProperty("Profile",
                    "standard");

    // Hierarchical Class Display Mode for getOCLs

    if (server_properties.getProperty("HierarchicalClassDisplayMode", "true")
            .equalsIgnoreCase("true")) {
      // Any value other than "true", case ignored, switches hierarchical display off; a missing
      // key means on.
      globalConf.ocl.hierarchical = true;
    } else {
      globalConf.ocl.hierarchical = false;
    }
  }

  /**
   * Writes the model into the properties read at load and saves them to dsserv.ini. Keys the model
   * does not hold are kept, because the same Properties object is reused. server_properties must
   * have been loaded first.
   */
  private void save_server_properties()
          throws LdapConfigException {
    // LDAP port
    server_properties.put("LdapPort", Integer.toString(globalConf.
            ldap_service.ldap_port));

    // Web Gw port
    server_properties.put("WebGwPort", Integer.toString
            (globalConf.web_service.port));

    // Max users
    server_properties.put("MaxCnx", Integer.toString(globalConf.
            mainconf.maxUsers));

    // Profile
    server_properties.put("Profile",
            globalConf.mainconf.profile);

    // StartDspushd
    server_properties.put("StartDspushd",
            globalConf.mainconf.task.type == 2 ?
                    "true" : "false");

    // LogDir
    server_properties.put("LogDir", globalConf.log.dir);

    // LogSize
    server_properties.put("LogSize", Integer.toString(globalConf.log.size));

    // LogLevel
    server_properties.put("LdapLogLevel", Integer.toString(globalConf.log.level));

    // LogLevel holds an index for the stored level: 256 gives 1, 384 gives 2, 15358 gives 3, and
    // any other level, 0 included, gives 0. LdapLogLevel keeps the raw value.
    int ldapLogLevel = 0;
    if (globalConf.log.level == 256) {
      ldapLogLevel = 1;
    } else if (globalConf.log.level ==
            384) {
      ldapLogLevel = 2;
    } else if (globalConf.log.level ==
            15358) {
      ldapLogLevel = 3;
    }
    server_properties.put("LogLevel", Integer.toString(ldapLogLevel));

    // Hierarchical Class Display Mode for getOCLs
    server_properties.put("HierarchicalClassDisplayMode",
            globalConf.ocl.hierarchical ?
                    "true" : "false");

    // WebGwRoot
    if (globalConf.backends.size() >= 1) {
      // WebGwRoot is the first suffix of the first backend in quotes, or empty quotes when there
      // is no backend.
      server_properties.put("WebGwRoot", "\"" +
              (String) ((BackEndHeader) globalConf.backends.
                      elementAt(0)).suffix.firstElement() + "\"");
    } else {
      server_properties.put("WebGwRoot", "\"\"");
    }


    // Properties.save declares no IOException, so only opening or closing the file can reach this handler.
    // That failure is logged and also rethrown.
    try {
      DataOutputStream props_out = new DataOutputStream(new FileOutputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini"));
      server_properties.save(props_out,
              "#\n#Copyright 06/24/98 Acme Corp. All Rights Reserved");
      props_out.close();
    } catch (IOException e) {
      String sx = LDACatalog.printf(cat.gets("Can't save property file to %1 (%2)"),
              "/etc/opt/SUNWconn/ldap/current/dsserv.ini", e.getMessage());
      log(sx);
      throw new LdapConfigException(sx);
    }
  }

  /* this function takes a string enclosed in quotes and
      replace each quote " inside the string with \" */
  private static String add_backslash(String value) {
    // add a backslash \ before each quote
    return value.replace("\"", "\\\"");
  }

  /* this function takes a string where each quote " inside the
      string has to be prepended by a backslash
      and it removes the backslashes */
  private static String remove_backslash(String value) {
    // each backslash-quote pair becomes a quote; every other character is kept
    return value.replace("\\\"", "\"");
  }

  // mark as non-editable the attributes of non-editable classes
  // and the attributes declared non-editable in a class
  private void updateEditableAttributes() {
    // A class marked not editable, or an attribute marked frozen in a class, clears the editable
    // flag of the matching entry in the global attribute list. The entry is found by name or, when
    // that yields null, by alias.
    int nb_ocl = globalConf.ocl.size();
    int nb_attr = ((Vector) globalConf.attributes).size();

    for (int ocl_count = 0; ocl_count < nb_ocl; ocl_count++) {
      ClassItem oclCourante = (ClassItem) globalConf.ocl.
              elementAt(ocl_count);

      int nb_attr_required = 0;
      if (oclCourante.required != null) {
        nb_attr_required = oclCourante.required.size();
      }

      // for each required attribute of the ocl
      for (int attr_count = 0;
           attr_count < nb_attr_required; attr_count++) {

        // get the attribute descriptor
        AttrItem a_current = (AttrItem) oclCourante.required.
                elementAt(attr_count);
        // look the attribute up by name, or by alias if not found
        if (oclCourante.editable == false ||
                a_current.editable == false) {
          try {
            (globalConf.attributes.getAttributeFromName(a_current.
                    name)).editable = false;
          } catch (NullPointerException npe) {
            (globalConf.attributes.getAttributeFromAlias(a_current.
                    name)).editable = false;
          }
        }
      } // end of required

      int nb_attr_allowed = 0;
      if (oclCourante.allowed != null) {
        nb_attr_allowed = oclCourante.allowed.size();
      }

      // for each allowed attribute of the ocl
      for (int attr_count = 0;
           attr_count < nb_attr_allowed; attr_count++) {

        // get the attribute descriptor
        AttrItem a_current = (AttrItem) oclCourante.allowed.
                elementAt(attr_count);
        // look the attribute up by name, or by alias if not found
        if (oclCourante.editable == false ||
                a_current.editable == false) {
          try {
            (globalConf.attributes.getAttributeFromName(a_current.
                    name)).editable = false;
          } catch (NullPointerException npe) {
            (globalConf.attributes.getAttributeFromAlias(a_current.
                    name)).editable = false;
          }
        }
      } // end of allowed
    } // end of ocls
  }

  /**
   * Brings each backend to the subtree model. A backend with an updatedn line (master false) gets
   * one slave item (mode 2) per suffix with the update DN and master host. A master with no
   * subtree items gets one master item (mode 1) per suffix, so suffixes o=a and o=b give two
   * master items. Each push replica with no suffix list gets all backend suffixes.
   */
  private void generatePartialReplicationObjects(BackEnd backends) {
    Enumeration be = backends.elements();
    while (be.hasMoreElements()) {
      BackEndHeader bh = (BackEndHeader) be.nextElement();

      // upgrade if old config file
      if (bh.master == false) {
        // The notice goes through log(), not report_error, so it does not flag the load; from here
        // on the block is described by subtree items, which is what generate_backends writes.
        log(LDACatalog.printf(cat.gets("WARNING: Obsolete update_dn token detected for data store %1. Upgrading..."), (String) bh.suffix.firstElement()));
        int nb = bh.suffix.size();
        for (int j = 0; j < nb; j++) {
          LDASubtreeItem oldSubtree = new LDASubtreeItem();
          oldSubtree.subtree_suffixes.addElement((String) bh.suffix.elementAt(j));
          oldSubtree.mode = 2;
          oldSubtree.updateDn = bh.upd_dn;
          oldSubtree.host = bh.mastername;
          ((Vector) bh.subtree).addElement(oldSubtree);
        }
      } else {
        if (((Vector) bh.subtree).size() == 0) {
          int nbsuffix = bh.suffix.size();
          for (int k = 0; k < nbsuffix; k++) {
            LDASubtreeItem oldSubtree = new LDASubtreeItem();
            oldSubtree.subtree_suffixes.addElement((String) bh.suffix.elementAt(k));
            oldSubtree.mode = 1;
            ((Vector) bh.subtree).addElement(oldSubtree);
          }
        }
      }

      // we must add a suffix if the new replica suffix is empty
      for (Enumeration repl = ((Vector) bh.new_replica).elements(); repl.hasMoreElements();) {
        LDAReplicaItem replica = (LDAReplicaItem) repl.nextElement();
        if ((replica.subtree_suffixes.size() == 0) && (replica.object_suffixes.size() == 0)) {
          int nbsuffix = bh.suffix.size();
          for (int k = 0; k < nbsuffix; k++) {
            replica.subtree_suffixes.addElement((String) bh.suffix.elementAt(k));
          }
        }
      }
    }
  }

  // group replicas entry
  private LDAReplicaList groupReplicas(LDAReplicaList replicas) {

    // clone replicas to preserve attributes
    Vector tab = (LDAReplicaList) replicas.clone();

    // tab2 is the result
    LDAReplicaList tab2 = new LDAReplicaList();

    // Rebuilds multi-suffix replica blocks from one-suffix items. Each pass clones the first
    // remaining item and absorbs every other item that equalsForGrouping matches, adding that
    // item's single suffix. Items for one host with subtree o=a, subtree o=b and object o=c give
    // one block with subtrees [o=a, o=b] and object [o=c]. Only first elements are taken, because
    // splitReplicasAndSubtrees left one suffix per item.
    LDAReplicaItem r1, r2;

    while (true) {
      r1 = null;

      // get first available replica
      try {
        r1 = (LDAReplicaItem) tab.firstElement();

      // if error, no more replica
      } catch (NoSuchElementException ee) {
        break;
      }

      // remove it from list
      tab.removeElement(r1);
      r1 = (LDAReplicaItem) r1.clone();

      // Scanning from the end lets matched items be removed without skipping the next one.
      for (int i = tab.size() - 1; i >= 0; i--) {
        r2 = (LDAReplicaItem) tab.elementAt(i);
        if (r2.equalsForGrouping(r1, globalConf.attributes)) {
          if (r2.subtree_suffixes.size() > 0) {
            r1.subtree_suffixes.addElement(r2.subtree_suffixes.firstElement());
          } else {
            r1.object_suffixes.addElement(r2.object_suffixes.firstElement());
          }
          tab.removeElement(r2);
        }
      }

      // add current replica to result
      ((Vector) tab2).addElement(r1);
    }

    // returns the result
    return tab2;
  }

  // multiple masters and simple replicas
  private LDASubtreeList groupSubtrees(LDASubtreeList subtrees, boolean simple) {

    // clone replicas to preserve attributes
    Vector tab = (LDASubtreeList) subtrees.clone();

    // tab2 is the result
    LDASubtreeList tab2 = new LDASubtreeList();

    // The same grouping for subtree items. With simple set, only client-replication (pull) items
    // are kept and true is passed to equalsForGrouping; otherwise every item is grouped with
    // false.
    LDASubtreeItem st1, st2;

    if (simple) {

      // remove partial subtrees
      for (int i = tab.size() - 1; i >= 0; i--) {
        // Items not flagged client_replication are removed first, scanning backwards for the same
        // reason as the merge loop.
        if (((LDASubtreeItem) tab.elementAt(i)).client_replication == false) {
          tab.removeElementAt(i);
        }
      }

      while (true) {
        st1 = null;

        // get first available subtree
        try {
          st1 = (LDASubtreeItem) tab.firstElement();

        // if error, no more subtree
        } catch (NoSuchElementException ee) {
          break;
        }

        // remove it from list
        tab.removeElement(st1);
        st1 = (LDASubtreeItem) st1.clone();

        for (int i = tab.size() - 1; i >= 0; i--) {
          st2 = (LDASubtreeItem) tab.elementAt(i);
          if (st2.equalsForGrouping(st1, true, globalConf.attributes)) {
            if (st2.subtree_suffixes.size() > 0) {
              st1.subtree_suffixes.addElement(st2.subtree_suffixes.firstElement());
            } else {
              st1.object_suffixes.addElement(st2.object_suffixes.firstElement());
            }
            tab.removeElement(st2);
          }
        }

        // add current subtree to result
        ((Vector) tab2).addElement(st1);
      }

    } else {

      while (true) {
        st1 = null;

        // get first available subtree
        try {
          st1 = (LDASubtreeItem) tab.firstElement();

          // if error, no more subtree
        } catch (NoSuchElementException ee) {
          break;
        }

        // remove it from list
        tab.removeElement(st1);
        st1 = (LDASubtreeItem) st1.clone();

        for (int i = tab.size() - 1; i >= 0; i--) {
          st2 = (LDASubtreeItem) tab.elementAt(i);
          if (st2.equalsForGrouping(st1, false, globalConf.attributes)) {
            if (st2.subtree_suffixes.size() > 0) {
              st1.subtree_suffixes.addElement(st2.subtree_suffixes.firstElement());
            } else {
              st1.object_suffixes.addElement(st2.object_suffixes.firstElement());
            }
            tab.removeElement(st2);
          }
        }

        // add current subtree to result
        ((Vector) tab2).addElement(st1);
      }
    }
    // returns the result
    return tab2;
  }

  /**
   * Purely an in-memory operation.
   */
  public void splitReplicasAndSubtrees(BackEnd backends, Attr attr) {
    // Gives every subtree and replica item exactly one suffix: an item with subtrees [o=a, o=b]
    // and object [o=c] becomes three clones, each with fresh vectors holding one of those. An item
    // with no suffix produces no clone and is dropped. groupReplicas and groupSubtrees rely on
    // this form when merging back.
    for (Enumeration e = backends.elements(); e.hasMoreElements();) {
      BackEndHeader bh = (BackEndHeader) e.nextElement();

      // split subtrees so that each has one suffix
      LDASubtreeList oldSubtree = bh.subtree;
      LDASubtreeList newSubtree = new LDASubtreeList();
      for (Enumeration subtrees = ((Vector) oldSubtree).elements();
           subtrees.hasMoreElements();) {
        LDASubtreeItem currentSubtree = (LDASubtreeItem) subtrees.nextElement();

        int subtreeNumber = currentSubtree.subtree_suffixes.size();
        for (int i = 0; i < subtreeNumber; i++) {
          LDASubtreeItem newSubtreeItem = (LDASubtreeItem) currentSubtree.clone();
          newSubtreeItem.object_suffixes = new Vector();
          newSubtreeItem.subtree_suffixes = new Vector();
          newSubtreeItem.subtree_suffixes.addElement(currentSubtree.subtree_suffixes.elementAt(i));
          ((Vector) newSubtree).addElement(newSubtreeItem);
        }

        subtreeNumber = currentSubtree.object_suffixes.size();
        for (int j = 0; j < subtreeNumber; j++) {
          LDASubtreeItem newSubtreeItem = (LDASubtreeItem) currentSubtree.clone();
          newSubtreeItem.object_suffixes = new Vector();
          newSubtreeItem.subtree_suffixes = new Vector();
          newSubtreeItem.object_suffixes.addElement(currentSubtree.object_suffixes.elementAt(j));
          ((Vector) newSubtree).addElement(newSubtreeItem);
        }
      }

      bh.subtree = newSubtree;

      // split replicas
      LDAReplicaList oldReplica = bh.new_replica;
      LDAReplicaList newReplica = new LDAReplicaList();

      for (Enumeration replicas = ((Vector) oldReplica).elements();
           replicas.hasMoreElements();) {
        LDAReplicaItem currentReplica = (LDAReplicaItem) replicas.nextElement();

        int subtreeNumber = currentReplica.subtree_suffixes.size();
        for (int i = 0; i < subtreeNumber; i++) {
          LDAReplicaItem newReplicaItem = (LDAReplicaItem) currentReplica.clone();
          newReplicaItem.object_suffixes = new Vector<String>();
          newReplicaItem.subtree_suffixes = new Vector<String>();
          newReplicaItem.subtree_suffixes.addElement(currentReplica.subtree_suffixes.elementAt(i));
          ((Vector) newReplica).addElement(newReplicaItem);
        }

        subtreeNumber = currentReplica.object_suffixes.size();
        for (int j = 0; j < subtreeNumber; j++) {
          LDAReplicaItem newReplicaItem = (LDAReplicaItem) currentReplica.clone();
          newReplicaItem.subtree_suffixes = new Vector<String>();
          newReplicaItem.object_suffixes = new Vector<String>();
          newReplicaItem.object_suffixes.addElement(currentReplica.object_suffixes.elementAt(j));
          ((Vector) newReplica).addElement(newReplicaItem);
        }
      }

      bh.new_replica = newReplica;

      // remove multi-master blocks that appear as duplicates with a
      // block considered simple replica.
      Enumeration subtrees = ((Vector) bh.subtree).elements();
      // Only slave items (mode 2) take part: client-replication ones are simple pull replicas, the
      // rest multi-master slaves.
      Vector allSimpleSubtrees = new Vector();
      Vector allMultiMasterSubtrees = new Vector();
      while (subtrees.hasMoreElements()) {
        LDASubtreeItem currentSubtree = (LDASubtreeItem) subtrees.nextElement();
        if (currentSubtree.mode == 2) {
          if (currentSubtree.client_replication)
            allSimpleSubtrees.addElement(currentSubtree);
          else
            allMultiMasterSubtrees.addElement(currentSubtree);
        }
      }
      for (int i = 0; i < allSimpleSubtrees.size(); i++) {
        LDASubtreeItem simpleSubtree = (LDASubtreeItem) allSimpleSubtrees.elementAt(i);
        for (int j = 0; j < allMultiMasterSubtrees.size(); j++) {
          LDASubtreeItem multiMasterSubtree = (LDASubtreeItem) allMultiMasterSubtrees.elementAt(j);
          if ((simpleSubtree.subtree_suffixes.size() == multiMasterSubtree.subtree_suffixes.size()) &&
                  (simpleSubtree.object_suffixes.size() == multiMasterSubtree.object_suffixes.size()) &&
                  (multiMasterSubtree.port == simpleSubtree.port) &&
                  (multiMasterSubtree.host.equals(simpleSubtree.host)) &&
                  ((simpleSubtree.subtree_suffixes.size() <= 0) ||
                          (((String) simpleSubtree.subtree_suffixes.firstElement()).
                                  equals((String) multiMasterSubtree.subtree_suffixes.firstElement()))) &&
                  ((simpleSubtree.object_suffixes.size() <= 0) ||
                          (((String) simpleSubtree.object_suffixes.firstElement()).
                                  equals((String) multiMasterSubtree.object_suffixes.firstElement())))) {

            // replace simpleSubtree updateDN with the one found in multi master
            simpleSubtree.updateDn = multiMasterSubtree.updateDn;
            ((Vector) bh.subtree).removeElement(multiMasterSubtree);
            break;
          }
        }
      }
    }
  }

  /**
   * Splits the global attribute list into one Attr per included file by file_id. Attributes with
   * file_id -1 go to the position of dsserv.at.conf, which also receives the list's section
   * comments.
   */
  private Attr[] dispatchAttributes() {
    int totalSv = ((Vector) globalConf.attributes).size();
    int nbCnx = globalConf.included_files.size();
    Attr[] result = new Attr[nbCnx];

    // get the index of the root (default) file where attributes are located
    int defaultFileIndex = globalConf.included_files.indexOf
            (new File("/etc/opt/SUNWconn/ldap/current", "dsserv.at.conf").getAbsolutePath());
    LDADebug.debug("default file index for attributes "+Integer.toString(defaultFileIndex));

    for (int i = 0; i < result.length; i++) {
      result[i] = new Attr();
    }

    // set comment
    result[defaultFileIndex].comments = globalConf.attributes.comments;

    for (int i = 0; i < totalSv; i++) {
      AttrItem sv = (AttrItem) ((Vector) globalConf.attributes).elementAt(i);
      if (sv.file_id == -1) {

        // attribute without a file goes to the default file
        ((Vector) result[defaultFileIndex]).addElement(sv);
      } else {
        ((Vector) result[sv.file_id]).addElement(sv);
      }
    }

    return result;
  }


  /**
   * Splits the backends into one BackEnd per include file, depending on the
   * file index of each backend.
   * 
   */
  private BackEnd[]
  dispatchBackends(BackEnd joint)
  {
    // Backends with file_id -1 go to index 0, the main file, which also receives the list's
    // section comments.
    int i;
    int max = joint.size();
    BackEnd[] returned = new BackEnd[globalConf.included_files.size()];
    int default_indx = 0;

    LDADebug.debug("default file index for backend " +
		   Integer.toString(default_indx));
  
    for (i = 0; i < returned.length; i++)
    {
      returned[i] = new BackEnd();
    }
  
    returned[default_indx].comments = joint.comments;
    for (i = 0; i < max; i++)
    {
      BackEndHeader bck = (BackEndHeader) joint.elementAt(i);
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
    // Same split for classes, with dsserv.oc.conf as the file for classes with file_id -1.
    int max = globalConf.ocl.size();
    Objcl returned[] = new Objcl[globalConf.included_files.size()];
    int i;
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
    // Rewrites one included file from the model: its attributes, then classes, then backends. A
    // file with none of them gets two newlines. Its timestamp is updated afterwards, and errors
    // are only printed.
    Attr[] at = dispatchAttributes();
    Objcl[] oclasses = dispatchClasses();
    BackEnd joint = globalConf.backends;
    BackEnd[] bck = dispatchBackends(joint);

    String fileName = (String) globalConf.included_files.elementAt(fileIndex);
    boolean has_data = false;
    try
    {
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

      if (!has_data)
      {
        attributes_file.writeBytes("\n\n");
      }
      attributes_file.close();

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
    // Uses the position of dsserv.at.conf as the file that must always be rewritten.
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
    // Rewrites every included file that holds attributes with that file's attributes, classes and
    // backends, after checking that the file has not changed on disk since it was read. The file
    // at mustBeRebuilded is emptied to two newlines when it no longer holds any attribute, so it
    // keeps none of the ones it held before. A modified file stops the save with an
    // LdapConfigException; files already written stay written.
    try
    {
      Attr[] at = dispatchAttributes();
      Objcl[] oclasses = dispatchClasses();
      BackEnd joint = globalConf.backends;
      BackEnd[] bck = dispatchBackends(joint);
      boolean rebuild = false;

      if (mustBeRebuilded == -1)
        mustBeRebuilded = globalConf.included_files.indexOf(
		 new File("/etc/opt/SUNWconn/ldap/current", "dsserv.at.conf").getAbsolutePath());
      for (int i = 0; i < at.length; i++)
      {
        if (((Vector)at[i]).size() > 0)
          {
  	      String fileName = (String)globalConf.included_files.elementAt(i);
            // The comparison is with the time recorded at load or at this parser's last write, so
            // any change by another program in between blocks the save.
            if (Long.parseLong(LDACommandManager.getLastModifTime(fileName))
		   > ((Long) globalConf.included_files_timestamp.elementAt(i)).longValue())
            {
	      throw new LdapConfigException(
		    LDACatalog.printf(cat.gets(
	      "File %1 manually modified since the admin tool read it.\n"+
	      "Please reload the configuration."), fileName));
            }
          if (mustBeRebuilded == i)
            rebuild = true;
          LDADebug.debug(Integer.toString(((Vector)at[i]).size()) +
                           " attributes to store in " +
                           fileName);
          try
          {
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
      // Failures other than LdapConfigException are printed and the method returns normally.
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
    // Uses the position of dsserv.oc.conf as the file that must always be rewritten.
    save_classes(-1);
  }
 
  public void
  save_classes(int mustBeRebuilded)
    throws LdapConfigException
  {
    // Mirrors save_attributes for classes: files holding classes are checked and rewritten with
    // their attributes, classes and backends, and the mustBeRebuilded file is emptied when it
    // holds none.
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
    // Scans the main file and returns true when a "frontend <type>" line has "on" as its third
    // token, case ignored; false when no such line exists or the file cannot be read. The result
    // is also stored in the matching frontend entry.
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
	if (l.startsWith("#"))
	  continue;

        if (st.hasMoreTokens() && st.nextToken().equals("frontend"))
        {
          if (st.nextToken().equals(frontend_type) )
          {
            if (st.hasMoreTokens())
            {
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
    // Rewrites the first frontend line for the type with the new state and copies every other
    // line; when no such line exists, nothing is added. Refuses to run when the main file changed
    // on disk since it was read, and records the new modification time after writing.
    File oldConfig = File.createTempFile("dsserv", ".conf.tmp");
    File config = new File(
			   (String)globalConf.included_files.elementAt(0));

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
    r = new BufferedReader(new FileReader(oldConfig));
    w = new DataOutputStream(new FileOutputStream(config));
    while ((l = r.readLine()) != null)
    {
      w.writeBytes(l + "\n");
    }
    w.close();
    r.close();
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
    // The returned Acl holds the same AclWhat objects without the non-editable mapped rules, and
    // no comments.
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
    // Writes every editable rule, wherever it was read, to dsserv.acl.conf with the ACL section
    // comments, after checking that file was not changed on disk. Every other include file that
    // held one of these rules, except the main file, is then regenerated through
    // refresh_include_file.
    File oldAclFile = new File("/etc/opt/SUNWconn/ldap/current","dsserv.acl.conf");
    // The ACL file must be among the included files, since its position indexes the timestamp list
    // below.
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
        if ((what.file_id > 0) && (what.file_id != indx) )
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

  /**
   * Rewrites the database part of the file that holds modified: lines up to the first database
   * line are copied and all backends of that file are generated in their place, or appended when
   * there is no database line. When fromBackend is given, a changed data directory is copied to
   * the new one and index files no longer indexed are deleted. A refresh warning is thrown when
   * indexes must be rebuilt.
   */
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

      if (modified.file_id == -1)
      {
        fileId = 0;
        includeFileName = (String) globalConf.included_files.elementAt(0);
      }
      else
        includeFileName = (String) globalConf.included_files.elementAt(modified.file_id);

      // A file changed on disk since it was read stops the save before anything is written.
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

      File file_name = File.createTempFile("dsserv", ".conf.tmp");
      File includeFile = new File(includeFileName);
      BufferedReader r = new BufferedReader(new FileReader(includeFile));
      DataOutputStream w =
          new DataOutputStream(new FileOutputStream(file_name));
      String l;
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
	  // false skips the section comments, since the comment lines above the database line were
	  // already copied from the file.
	  generate_backends(bcks[fileId], w, false);
          done = true; 
          break;
        }
        else
        {
          w.writeBytes(l + "\n");
        }
      }
      if (!done)
      {
	generate_backends(bcks[fileId], w, true);
      }

      r.close();
      w.close();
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

      if (fromBackend != null)
      {
        boolean moveNeeded = false;

        try
        {
          // The decision uses canonical paths, so two spellings of one directory do not trigger a
          // copy; a failure to resolve them leaves moveNeeded false.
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
	  if (!backendDir.exists())
	    backendDir.mkdirs();
	  // A plain file already at the new path stops the move with an error.
	  if (!backendDir.isDirectory())
	  {
	    String message = LDACatalog.printf(
		cat.gets("Error while moving backend <%1> to %2 (file already exists)"),
			(String)modified.suffix.firstElement(),
			backendDir.getAbsolutePath());
	    log(message);
            throw new LdapConfigException(message);
	  }
	
          // A single quote inside a path is written as '\'' to close, escape and reopen the
          // quoting. The contents are copied, not moved, so the old directory keeps its files.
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
        // An index file of fromBackend, named after the indexed attribute with .dbb, is deleted
        // when modified no longer indexes that name, nor the real attribute behind it when it is
        // an alias. Each deletion is logged.
        int max = ((Vector)fromBackend.indexes).size();

        for (int i = 0; i < max; i++)
        {
	  LDAIndexItem itm = (LDAIndexItem) ((Vector)fromBackend.indexes).
	  elementAt(i);

	  int maxj = itm.names.size();
	  for (int j = 0; j < maxj; j++)
	  {
	    if (modified.indexes.getIndexByName(((String)itm.names.elementAt(j))) == null)
	    {
	      AttrItem attr = globalConf.attributes.getAttributeFromAlias(
		      (String)itm.names.elementAt(j));
	      if ((attr == null) || (modified.indexes.getIndexByName(attr.name) == null))
	      {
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
        // The refresh warning is thrown last, once the files are written and old index files
        // removed.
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

/*
 * This class provides utilities which reads and parses the configuration files.
 */

    /**
     * Returns true if one of the configuration file
     * has been modified since the last time the server
     * loaded it.
     */
    public boolean updateTimestamps() {
	// Compares each included file and both mapping files with the times recorded at load or save,
	// returning true at the first later time. A failure to read a time is printed and the result
	// is false.
	long l = 0;
    long l1 = 0;
	try {
	    for(int i=0; i < globalConf.included_files.size(); i++) {
		l = Long.parseLong(LDACommandManager.getLastModifTime((String)globalConf.included_files.elementAt(i)));
		if (l > ((Long)globalConf.included_files_timestamp.elementAt(i)).longValue())
		    return true;
	    } 
	    File f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/radius.mapping");
	    l1 = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    if (l1 > globalConf.radius_timeStamp)
		return true;
	    f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/nis.mapping");
	    l1 = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    if (l1 > globalConf.nis_timeStamp)
		return true;
	} catch(Exception e) {
	    LDADebug.printStackTrace(e);
	}
	return false;
    }


    /**
     * Fetches the current RADIUS config from 
     * the radius mapping file.
     */
    private RadiusServiceConf fetchRadiusConf() throws LdapConfigException, IOException {
	// Reads the RADIUS settings from the Front-End:RADIUS.2 section of radius.mapping, then BaseDN
	// values from its Table:RAS and Table:USERS subsections. Each missing or invalid value is
	// reported, flagging the load, and the RadiusServiceConf default is kept. Without the main
	// section the defaults are returned at once.
	LDADebug.debug("On server: fetching current radius conf");
	RadiusServiceConf radiusConfig = new RadiusServiceConf();

	File f = new File("/etc/opt/SUNWconn/ldap/current/mapping/radius.mapping");
	String filename = f.getAbsolutePath();
	MapParser mapParser = new MapParser(f, errorWhileLoadingConf, cat, logstream);
	LineNumberReader lr;
	String sectionName = "Front-End:RADIUS.2";
	String subSectionName = "Front-End:RADIUS.2";
	 

	if ((lr = mapParser.FindSectionStart(f, sectionName, subSectionName)) == null) {
	    report_error(filename, lr, cat.gets("RADIUS.2 Section not found, assuming default values"));
	    return radiusConfig;
	}
	
	
	String tokenValue;
	if ((tokenValue = mapParser.FindTokenValue(lr, "Acounting_dir")) == null)
	    report_error(filename, lr, cat.gets("Acounting_dir not found, assuming default value"));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("Acounting_dir value invalid, assuming default value"));
	    else
		radiusConfig.setAcctDir(tokenValue);
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Dynamic")) == null)
	    report_error(filename, lr, cat.gets("Dynamic not found, assuming default value"));
	else {
	    // Dynamic on gives choice 0 and off gives choice 1, the values generate_log_conf writes
	    // back.
	    if (tokenValue.equals("on"))
		radiusConfig.setDDataChoice(0);
	    else if (tokenValue.equals("off"))
		radiusConfig.setDDataChoice(1);
	    else
		report_error(filename, lr, cat.gets("Dynamic value invalid, assuming default value"));
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Authentication_Port")) == null)
	    report_error(filename, lr, cat.gets("Authentication_Port not found, assuming default value"));
	else {
	    try {
		// Ports, timeout and thread count are checked against the range 1 to 1000000;
		// Max_allowed_failures below also allows 0.
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setAuthPort(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Authentication_Port value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Accounting_Port")) == null)
	    report_error(filename, lr, cat.gets("Accounting_Port not found, assuming default value"));
	else {
	    try {
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setAcctPort(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Accounting_Port value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Max_wait_b4_reject")) == null)
	    report_error(filename, lr, cat.gets("Max_wait_b4_reject not found, assuming default value"));
	else {
	    try {
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setTimeout(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Max_wait_b4_reject value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Max_threads")) == null)
	    report_error(filename, lr, cat.gets("Max_threads not found, assuming default value"));
	else {
	    try {
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setMaxThreads(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Max_threads value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Max_allowed_failures")) == null)
	    report_error(filename, lr, cat.gets("Max_allowed_failures not found, assuming default value"));
	else {
	    try {
		LdapInteger.check(cat, tokenValue, 0, 1000000);
		radiusConfig.setBlockingMode(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Max_allowed_failures value invalid, assuming default value"));
	    }
	}

	// Fetching the NAS BaseDN
	LDADebug.debug("End of Common Radius Parms...looking for RAS BaseDN");

	// Each subsection is looked up with a fresh FindSectionStart call, after the reader for the
	// previous one is closed.
	lr.close();
	if ((lr = mapParser.FindSectionStart(f, "Front-End:RADIUS.2", "Table:RAS")) == null) {
	    report_error(filename, lr, cat.gets("Table:RAS Section not found, assuming default value"));
	}
	else {
	    tokenValue = mapParser.FindTokenValue(lr, "BaseDN");
	    lr.close();
				if (tokenValue == null || tokenValue.trim().equals(""))
		    report_error(filename, lr, cat.gets("RAS BaseDN value invalid, assuming default value"));
	    else
		radiusConfig.setNASBaseDN(tokenValue);
	}
	
	// Looking for User Base DN
	LDADebug.debug("Looking for User BaseDN");

	// Any exception in the USERS lookup is only printed, and the values read so far are returned.
	try {
				if ((lr = mapParser.FindSectionStart(f, "Front-End:RADIUS.2", "Table:USERS")) == null) {
		    report_error(filename, lr, cat.gets("Table:USERS Section not found, assuming default values"));
	    }
	    else {
		tokenValue = mapParser.FindTokenValue(lr, "BaseDN");
		lr.close();
		if (tokenValue.trim().equals(""))
		    report_error(filename, lr, cat.gets("User BaseDN value invalid, assuming default value"));
		else
		    radiusConfig.setUserBaseDN(tokenValue);
	    }
	}
	catch (Exception e) {
				LDADebug.printStackTrace(e);
	}
		
	return radiusConfig;
    }





    /**
     * Writes the RADIUS configuration, merged with the sections
     * of the source file, to the temporary file.
     */
    private void generate_log_conf(RadiusServiceConf radiusConfig, 
			       File sourcefile, File tmpfile) 
	throws IOException, LdapConfigException {
		// Builds the new radius.mapping in tmpfile in three passes, each taking one section from
		// sourcefile, replacing or appending its tokens and writing it with ReplaceSection. The
		// main section goes from sourcefile into tmpfile, then Table:RAS and Table:USERS go from
		// tmpfile onto itself, so each pass builds on the previous one. A missing section starts
		// from a dummy header pair.
		Vector v = null;

		// Get the map file and parse it into
		// tokens and values

		MapParser mapParser = 
		    new MapParser(sourcefile, errorWhileLoadingConf, cat, logstream);

		// Step #1
		// Generating front-end:RADIUS
		///////////////////////////////////////////
		v = mapParser.GetSection(sourcefile, 
					 "Front-End:RADIUS.2", //section
					 "Front-End:RADIUS.2"); // subsection

		if (v == null) {
			LDADebug.debug("Making a dummy section");
			v = new Vector();
			v.addElement("Front-End:RADIUS.2");
			v.addElement("Common:");
		}
	
		// A DDataChoice other than 0 or 1 leaves the Dynamic token as it was.
		if (radiusConfig.getDDataChoice() == 0) {
			if (!mapParser.ReplaceOneToken(v, "Dynamic", "on"))	
				v.addElement("\tDynamic=on");
		}
		else if (radiusConfig.getDDataChoice() == 1) {
			if (!mapParser.ReplaceOneToken(v, "Dynamic", "off"))	
				v.addElement("\tDynamic=off");
		}
		
		// Each token is replaced in place when present in the section, otherwise appended as a
		// tab-indented key=value line.
		if (!mapParser.ReplaceOneToken(v, "Authentication_Port", Integer.toString(radiusConfig.getAuthPort())))
			v.addElement("\tAuthentication_Port=" + Integer.toString(radiusConfig.getAuthPort()));
		if (!mapParser.ReplaceOneToken(v, "Accounting_Port", Integer.toString(radiusConfig.getAcctPort())))
			v.addElement("\tAccounting_Port=" + Integer.toString(radiusConfig.getAcctPort()));
		if (!mapParser.ReplaceOneToken(v, "Acounting_dir", radiusConfig.getAcctDir()))
			v.addElement("\tAcounting_dir=" + radiusConfig.getAcctDir());
		if (!mapParser.ReplaceOneToken(v, "Max_wait_b4_reject", Integer.toString(radiusConfig.getTimeout())))
			v.addElement("\tMax_wait_b4_reject=" + Integer.toString(radiusConfig.getTimeout()));
		if (!mapParser.ReplaceOneToken(v, "Max_threads", Integer.toString(radiusConfig.getMaxThreads())))
			v.addElement("\tMax_threads=" + Integer.toString(radiusConfig.getMaxThreads()));
		if (!mapParser.ReplaceOneToken(v, "Max_allowed_failures", Integer.toString(radiusConfig.getBlockingMode())))
			v.addElement("\tMax_allowed_failures=" + Integer.toString(radiusConfig.getBlockingMode()));

		// Generate this new section
		mapParser.ReplaceSection("Front-End:RADIUS.2", "Front-End:RADIUS.2", v, 
				 sourcefile, tmpfile);

		// Step #2
		// Generating the NAS base DN
		//////////////////////////////////////////

		v = mapParser.GetSection(sourcefile, "Front-End:RADIUS.2",
					 "Table:RAS");

		if (v == null) {
			LDADebug.debug("Making a dummy section:Table:RAS");
			v = new Vector();
			v.addElement("\tTable:RAS");
			v.addElement("\tCommon:");
		}
		
		if (!mapParser.ReplaceOneToken(v, "BaseDN", radiusConfig.getNASBaseDN()))	
				v.addElement("\tBaseDN=" + radiusConfig.getNASBaseDN());

		// Generate this new section
		mapParser.ReplaceSection("Front-End:RADIUS.2", "Table:RAS", v, 
				 tmpfile, tmpfile);

		// Step #3
		// Generating the USER base DN
		//////////////////////////////////////////
	
		v = mapParser.GetSection(sourcefile, "Front-End:RADIUS.2",
					 "Table:USERS");

		if (v == null) {
			LDADebug.debug("Making a dummy section:Table:USERS");
			v = new Vector();
			v.addElement("\tTable:USERS");
			v.addElement("\tCommon:");
		}

		if (!mapParser.ReplaceOneToken(v, "BaseDN", radiusConfig.getUserBaseDN()))	
				v.addElement("\tBaseDN=" + radiusConfig.getUserBaseDN());
		
		// Generate this new section
		mapParser.ReplaceSection("Front-End:RADIUS.2", "Table:USERS", v, 
					tmpfile, tmpfile);

    }




    /**
     * Saves the current RADIUS configuration in the configuration file.
     */
    private void save_radius_configuration() throws LdapSaveErrorException, LdapWarningException {

	// the initial and final destination of the configuration file
	File f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/radius.mapping"); 
	// A temporary file used to write the new conf
	File f1 = null;
	// The new text is generated into a temporary file and copied over radius.mapping with /bin/cp.
	// A failed copy is only printed, while a generation failure becomes an LdapSaveErrorException.
	RadiusServiceConf radiusConf = globalConf.radius_service; // this is a reference (not a copy)

	try {
	    f1 = File.createTempFile("radius2", ".mapping");
	    generate_log_conf(radiusConf, f, f1);
	    try {
		LDACommandManager.execUnixCommand("/bin/cp " + f1.getAbsolutePath() + " "+ f.getAbsolutePath());
		// The new time is recorded so updateTimestamps does not report this write as an outside
		// change.
		globalConf.radius_timeStamp = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    } catch(Exception e) {
		LDADebug.printStackTrace(e);
	    }
	} catch (IOException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving radius configuration to %1 (%2)"), f.getAbsolutePath(), io_error_string(e)));
	} catch(LdapConfigException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving radius configuration to %1 (%2)"), f.getAbsolutePath(), e.getMessage()));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}
	try {
	    if (f1 != null)
		f1.delete(); // delete the temporary conf file
	} catch (Exception e) {
	    // do nothing
	}
    }


    /**
     * Fetches the current NIS configuration.
     */
    private NisServiceConf fetchNisConf() throws LdapConfigException, IOException {
	LDADebug.debug("On server: fetching current nis conf");
	// Reads domain, admin suffix, DBM directory, transfer flag and automatic push from the
	// Front-End:NIS section; each missing or invalid value is reported and its default kept. The
	// map list is read afterwards even when the section is missing.
	NisServiceConf nisc = new NisServiceConf();
	
	// Find the "Front-End:NIS" section
	File f = new File("/etc/opt/SUNWconn/ldap/current/mapping/nis.mapping");
	String filename = f.getAbsolutePath();
	MapParser mapParser = 
	    new MapParser(f, errorWhileLoadingConf, cat, logstream);
	LineNumberReader lr;
	String tokenValue;
	  
	if((lr=mapParser.FindSectionStart(f, "Front-End:NIS", 
					  "Front-End:NIS")) == null) {
	    report_error(filename, lr, cat.gets("NIS Section not found, assuming default values"));
	} else {
  
	if ((tokenValue = mapParser.FindTokenValue(lr, "DOMAIN_NAME")) == null)
	    report_error(filename, lr, cat.gets("DOMAIN_NAME not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("DOMAIN_NAME value invalid, assuming default value"));
	    else
		nisc.domain = tokenValue;
	}
      
	if ((tokenValue = mapParser.FindTokenValue(lr, "ADMIN_SUFFIX")) == null)
	    report_error(filename, lr, cat.gets("ADMIN_SUFFIX not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("ADMIN_SUFFIX value invalid, assuming default value"));
	    else
		nisc.adminSuffix = tokenValue;
	}
 
	if ((tokenValue = mapParser.FindTokenValue(lr, "DBM_DIRECTORY")) == null)
	    report_error(filename, lr, cat.gets("DBM_DIRECTORY not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("DBM_DIRECTORY value invalid, assuming default value"));
	    else
		nisc.dbmDir = tokenValue;
	}

	if ((tokenValue = mapParser.FindTokenValue(lr, "DBM_XFR_REPLICATION")) == null)
	    report_error(filename, lr, cat.gets("DBM_XFR_REPLICATION not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("DBM_XFR_REPLICATION value invalid, assuming default value"));
	    else if (!tokenValue.equalsIgnoreCase("enabled") && !tokenValue.equalsIgnoreCase("disabled"))
		report_error(filename, lr, cat.gets("DBM_XFR_REPLICATION value invalid, assuming default value"));
	    else if (tokenValue.equalsIgnoreCase("enabled"))
		nisc.xfrd = true;
	    else 
		nisc.xfrd = false;
	}

	// AUTOMATIC_PUSH enabled stores 5 and disabled stores 0; with enabled and AUTOMATIC_PUSH_DELAY
	// 10, the stored value becomes 10.
	if ((tokenValue = mapParser.FindTokenValue(lr, "AUTOMATIC_PUSH")) == null)
	    report_error(filename, lr, cat.gets("AUTOMATIC_PUSH not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("AUTOMATIC_PUSH value invalid, assuming default value"));
	    else if (!tokenValue.equalsIgnoreCase("enabled") && !tokenValue.equalsIgnoreCase("disabled"))
		report_error(filename, lr, cat.gets("AUTOMATIC_PUSH value invalid, assuming default value"));
	    else
		nisc.automaticPush = tokenValue.equalsIgnoreCase("enabled") ? 5 : 0;
	}

	if ((tokenValue = mapParser.FindTokenValue(lr, "AUTOMATIC_PUSH_DELAY")) == null)
	    report_error(filename, lr, cat.gets("AUTOMATIC_PUSH_DELAY not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("AUTOMATIC_PUSH_DELAY value invalid, assuming default value"));
	    else if (nisc.automaticPush > 0) {
		try {
		    // AUTOMATIC_PUSH_DELAY is read after AUTOMATIC_PUSH and gives the delay of an enabled
		    // push. There is no range check, so 0 or a negative delay is kept and later written
		    // back as disabled.
		    nisc.automaticPush = Integer.parseInt(tokenValue);
		} catch (Exception e) {
		    report_error(filename, lr, cat.gets("AUTOMATIC_PUSH_DELAY value invalid, assuming default value"));
		}
	    }
	}
	}
	
	try {
	    // lr is null when the section was not found; the close sits in its own try so that case
	    // goes on to read the map list.
	    lr.close();
	} catch (Exception e) {
	    // do nothing
	}
	nisc.maps = mapParser.getNisList(f, "Front-end:NIS");
	return nisc;
    }



    /**
     * Saves the current NIS configuration in the configuration file.
     *
     * The new configuration is written to a temporary file, which is
     * then copied over the configuration file with /bin/cp.
     */
    private void save_nis_configuration() throws LdapSaveErrorException, LdapWarningException {
	File f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/nis.mapping"); // Name of the final config file    
	File f1 = null; // Temporary file
	NisServiceConf nc = globalConf.nis_service; // this is a reference
	try {
	    f1 = File.createTempFile("nis", ".mapping");
	    generate_nis_conf(nc, f, f1);
	    try {
		LDACommandManager.execUnixCommand("/bin/cp " + f1.getAbsolutePath() + " " + f.getAbsolutePath());
		globalConf.nis_timeStamp = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    } catch(Exception e) {
		LDADebug.printStackTrace(e);
	    }
	} catch (IOException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving NIS configuration to %1 (%2)"), f.getAbsolutePath(), io_error_string(e)));
	} catch(LdapConfigException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving NIS configuration to %1 (%2)"), f.getAbsolutePath(), e.getMessage()));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}
	try {
	    if (f1 != null)
		f1.delete();
	} catch (Exception e) {
	    // do nothing
	}
    }

    /**
     * Generates the files of a NisServiceConf structure.
     */
    private void generate_nis_conf(NisServiceConf nc,  File f, File f1) throws IOException, LdapConfigException {
        Vector vector = null;
        // Writes the NIS settings into the Front-End:NIS section of f and stores the result in f1,
        // replacing tokens in place or appending them. automaticPush above 0 is written as enabled
        // with that number as the delay; 0 or below is written as disabled with delay 5, which
        // fetchNisConf reads back as 0.
        MapParser mapParser = new MapParser(f, errorWhileLoadingConf, cat, logstream);
        
        vector = mapParser.GetSection(f, "Front-End:NIS", "Front-End:NIS");

        if(vector == null) {
            LDADebug.debug("Making a dummy section");
            vector = new Vector();
            vector.addElement("Front-End:NIS");
            vector.addElement("Common:");
        }
        
        if(!mapParser.ReplaceOneToken(vector, "DOMAIN_NAME", nc.domain))
            vector.addElement("\tDOMAIN_NAME=" + nc.domain);
        if(!mapParser.ReplaceOneToken(vector, "ADMIN_SUFFIX", nc.adminSuffix))
            vector.addElement("\tADMIN_SUFFIX=" + nc.adminSuffix);
        if(!mapParser.ReplaceOneToken(vector, "DBM_DIRECTORY", nc.dbmDir))
            vector.addElement("\tDBM_DIRECTORY=" + nc.dbmDir);
        if(!mapParser.ReplaceOneToken(vector, "DBM_XFR_REPLICATION", 
				      nc.xfrd ? "enabled" : "disabled"))
            vector.addElement("\tDBM_XFR_REPLICATION=" + 
			      (nc.xfrd ? "enabled" : "disabled"));
        if(!mapParser.ReplaceOneToken(vector, "AUTOMATIC_PUSH", nc.automaticPush > 0 ? "enabled" : "disabled"))
            vector.addElement("\tAUTOMATIC_PUSH=" + 
			      (nc.automaticPush > 0 ? "enabled" : "disabled"));
        if(!mapParser.ReplaceOneToken(vector, "AUTOMATIC_PUSH_DELAY", nc.automaticPush > 0 ? 
				      Integer.toString(nc.automaticPush) : "5"))
            vector.addElement("\tAUTOMATIC_PUSH_DELAY=" + 
			      (nc.automaticPush > 0 ? 
			       Integer.toString(nc.automaticPush) : "5"));
       
        // Generate this new section
        mapParser.ReplaceSection("Front-End:NIS", "Front-End:NIS", vector, f, f1);
   }

	/**
	 * Sets the SSL client verification token.
	 */
	private void setSslClientVerificationToken(boolean token) {
		// The token is only ever set to true in this class, and load() does not reset it, so once
		// set it stays set for the parser's lifetime.
		sslClientVerificationToken = token;
	}
	
	/**
	 * Returning the verification SSL token.
	 */ 
	private boolean getSslClientVerificationToken() {
		return sslClientVerificationToken;
	}

}
