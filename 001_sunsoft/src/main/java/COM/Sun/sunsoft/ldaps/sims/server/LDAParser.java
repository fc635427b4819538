package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.InvalidDNException;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDADnChecker;
import COM.Sun.sunsoft.ldaps.sims.common.LDAExtendedInitialConfig;
import COM.Sun.sunsoft.ldaps.sims.common.LDAInitialConfig;
import COM.Sun.sunsoft.ldaps.sims.common.LDAPServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.LDASchedule;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigInteger;
import COM.Sun.sunsoft.ldaps.sims.common.NisServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.SecurityServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.WebServiceConf;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.Task;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Writer;
import java.rmi.RemoteException;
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

	private LDACatalog cat;

	private Writer logstream;

	private LdapConf globalConf;

	private Properties server_properties;

	private Task dspushd_task;

	private Task dspulld_task;

	private boolean errorWhileLoadingConf = false;

        private LDADirectoryServer server;

        private StringBuffer currentComments;

	private boolean sslClientVerificationToken =  false;
	
	public LDAParser(LDADirectoryServer server, LDACatalog category)
	{
		cat = category;
		// All four service configurations start out non-null.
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
		logstream = writer;
	}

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
		if (filename == null) {
			p = new File("/etc/opt/SUNWconn/ldap/current",
				     "ldapsync.conf");
		} else {
			p = new File(filename);
		}
		// The file is rewritten into a temporary copy first and then copied back, because it
		// cannot be written while it is still being read. writeBytes keeps only the low byte of
		// each char.
		twoFile = File.createTempFile("ldapsync", ".tmp");
		BufferedReader br =
			new BufferedReader(new FileReader(p));
		DataOutputStream ds =
			new DataOutputStream(new FileOutputStream(twoFile));
		String line; 
		String d = "";
		Vector v = conf.getDataStoreSuffixes();
		// Only the first data store suffix is used. An empty suffix vector throws
		// NoSuchElementException before any file is touched.
		String suffix = (String)(v.firstElement());
		while ((line = br.readLine()) != null) {
			if (line.startsWith("#")) {
				ds.writeBytes(line+"\n");
				continue;
			}
			StringTokenizer st = new StringTokenizer(line);
			if (!st.hasMoreTokens()) {
				ds.writeBytes(line+"\n");
				continue;
			}
			String tok = (String)st.nextToken();
			// Keys are matched case-insensitively on the first token. For example, dn "ou=People"
			// and suffix "o=Acme" give base = "ou=People,o=Acme" after add_backslash. Lines with
			// other keys are copied unchanged.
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
				// Both spellings of the key are written back as "ldap-passwd".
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
		
		br = new BufferedReader(new FileReader(twoFile));
		ds = new DataOutputStream(new FileOutputStream(p));
		while ((line = br.readLine()) != null) {
			ds.writeBytes(line+"\n");
		}
		ds.close();	
		br.close();
		twoFile.delete();
	}	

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
			String tok = (String)st.nextToken();
			// Existing suffix lines are replaced in order; remaining
			// suffixes are written after the last of them.
			if (tok.equals("suffix")) {
				// Once the existing suffix lines outnumber the vector, elementAt throws and the
				// extra lines are dropped as empty.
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

			// Only the first master line is expanded into one subtree per suffix. Later master
			// lines and all existing object= and subtree= entries are dropped, so the subtrees
			// always mirror the suffix vector.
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
				line  = "rootdn \""+acceptableRootdn+"\"";
			} else if (tok.equals("rootpw")){
				String cryptedmode = econf.getStringCryptedMode();
				String adp = ((LDAInitialConfig)econf).getAdminPassword();
				// A password that already carries the crypt mode prefix is kept as is, so
				// rewriting the file does not crypt it twice.
				if (adp.startsWith(cryptedmode)) {
					line = tok + " " + adp;
				} else {
					line = tok + " " + LDACommandManager.crypt(cryptedmode+
								((LDAInitialConfig)econf).getAdminPassword());
				}
			} else if ((line.trim().startsWith("by"))) {
				int i = line.indexOf(econf.getFullAdminName());
				if (i >= 0) {
					new String("");
					line = (String)(line.substring(0,i)) +
					acceptableRootdn + 
					line.substring(i + econf.getFullAdminName().length());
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

		// sets webserver root
		Properties dsserv_ini = new Properties();
		try {
			dsserv_ini.load(new FileInputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini"));
			// WebGwRoot gets the first suffix in quotes without add_backslash. A failure here is
			// only logged, after dsserv.conf has already been rewritten.
			dsserv_ini.put("WebGwRoot", "\"" + (String)(suffixes.firstElement()) + "\"");
			dsserv_ini.save(new DataOutputStream(new FileOutputStream("/etc/opt/SUNWconn/ldap/current/dsserv.ini")), "#\n#Copyright 06/24/98 Example Systems, Inc. All Rights Reserved");
		} catch (Exception e) {LDADebug.debug("Can't load /etc/opt/SUNWconn/ldap/current/dsserv.ini");}
	}	

	/**
	 * Same temp-file rewrite as setInitialConfig, but only the updatelog lines change. They are
	 * moved to just before timelimit.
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
			String tok = (String)st.nextToken();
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
	 * Returns the value of the first rootpw line, or null if there is none. A rootpw line with no
	 * value throws NoSuchElementException.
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
			String tok = (String)st.nextToken();
			if (tok.equals("rootpw")) {
				s = st.nextToken();
				break;
			}
		}

		br.close();	
		return s;
	}
	
	/**
	 * Returns the first rootdn value with backslashes removed, or null if there is none.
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
			String tok = (String)st.nextToken();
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
	
        public static LDAExtendedInitialConfig getInitialConfig() 
		throws IOException
	{
		File p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");
		BufferedReader br = new BufferedReader(new FileReader(p));
		String line;
		LDAExtendedInitialConfig conf = new LDAExtendedInitialConfig();
		// count reaches 3 after one rootpw, the first suffix and one rootdn. A repeated rootpw or
		// rootdn also counts. Suffix lines that follow the point where count reaches 3 are never
		// read.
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
				String tdrn = extract_dn(line, l);
				// Surrounding quotes are stripped only from suffix values, not from the rootdn
				// value.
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
				try {
					// The admin name is the value of the leftmost RDN. For example, "cn=Directory
					// Manager,o=Acme" gives "Directory Manager". An unparsable or missing DN gives
					// "<unknown>".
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

		LDADebug.debug("LDAParser:getDefaultConfig: Missing tokens");

		br.close();
		return conf;
	}

	public LdapConf load() throws LdapConfigException
	{
		File p = new File("/etc/opt/SUNWconn/ldap/current",
			     "dsserv.conf");
		LdapConf g =load(p); 
		return g;
	}

	/**
	 * Returns the schedule of the first LDAP_DIRECTORY task owned by owner and remembers that
	 * task. Any owner other than "dspushd" is stored as the dspulld task.
	 */
	public LDASchedule loadSchedule(Scheduler scheduler, 
				String owner)
	{

		try {
			Task tasks[] = scheduler.listTasks("LDAP_DIRECTORY");

			if (tasks != null) {
				for (int i=0; i < tasks.length; i++){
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
				return new LDASchedule(2, "", "", "", "");
			} 
			/*
			 * In other cases, return a schedule that specifies that DAEMON mode is off
			 */
		} catch (Exception e) {
			LDADebug.printStackTrace(e);
			log("loadSchedule(): "+e.getMessage());
		}
		// This is also the result after any exception, so callers cannot tell a failure apart from
		// daemon mode being off.
		return new LDASchedule(1, "*", 
						 "", "", "");
	}

}
