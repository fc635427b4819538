/*
 * Holds the directory, file and shell command strings used by the server config tool. sidsBaseDir
 * is computed once, at class initialization, by running getSidsBaseCommand through
 * LDACommandManager.getSidsBase, which falls back to "/opt" on failure or empty output. Every
 * command built from sidsBaseDir is fixed at that same moment. The ps pipelines ending in grep -c
 * are read by LDACommandManager.isProcessRunning as a count. pkginfoCommand carries a %1
 * placeholder filled in by LDACatalog.printf.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

/**
 * This class centralizes the directory, file and command strings
 * used by the server config tool.
 */
public class LDAConstants {
    private static final String copyrights = "Copyright 11/26/98 Sun Microsystems, Inc. All Rights Reserved";
	
	// dir stuff
	public static final String sidsBaseDir = LDACommandManager.getSidsBase();
    /**
     * propertyFile and slurpdTmpCronFile are both built from currentConfDir.
     */
    public static final String defaultConfDir = "/etc/opt/SUNWconn/ldap/default";
	public static final String currentConfDir = "/etc/opt/SUNWconn/ldap/current";
	public static final String previousConfDir = "/etc/opt/SUNWconn/ldap/previous";
	
	// ldap admin log stuff
	public static final String configLogFile = "/var/opt/SUNWconn/ldap/log/slapdtool.log";

	// property file stuff
	public static final String propertyFile = currentConfDir  + "/sdserver.ini";
	
	// config file stuff
	public static final String slapdConfFile = "slapd.conf";
    /**
     * These config file names carry no directory part.
     */
    public static final String slapdAttConfFile = "slapd.at.conf";
    public static final String slapdOclConfFile = "slapd.oc.conf";
	public static final String ldapsyncConfFile = "ldapsync.conf";
	
	// slurpd replog
	public static final String slurpdLogFile = "/var/opt/SUNWconn/ldap/log/slapd.replog";
	/**
	 * Fixed path in the root-owned config dir, shared by every run of the tool.
	 */
	public static final String slurpdTmpCronFile = currentConfDir + "/slapdcronfile.tmp";

	// tmp file for slapdrepl -p 
	public static final String previousReplicaConfFile = "/tmp/slapd.conf";

	// Command stuff
	public static final String getSidsBaseCommand = "/bin/pkgparam SUNWsds BASEDIR 2>/dev/null";
	
	/**
	 * The always-on form runs slurpd without -o. The one-shot form adds -o and the replog, so
	 * isSlurpdRunning(false) reports running only when the ps line contains "-o".
	 */
	public static final String startSlurpdAlwaysCommand = sidsBaseDir +"/SUNWconn/ldap/lib/slurpd";
	public static final String startSlurpdOneShotCommand = sidsBaseDir +"/SUNWconn/ldap/lib/slurpd -o -r "+slurpdLogFile;
	
	/**
	 * Scheduler task command of the pull daemon.
	 */
	public static final String startDspulldCommand = sidsBaseDir +"/SUNWconn/ldap/lib/dspulld";

	public static final String getSlurpdCronTabLineCommand = "crontab -l root | grep slurpd";
	/**
	 * This keeps every root crontab line except the slurpd ones and copies them into
	 * slurpdTmpCronFile through tee. addCronTabCommand then installs that file as the crontab, so
	 * this command must run first.
	 */
	public static final String getCronTabCommand = "crontab -l root | grep -v slurpd | tee "+ slurpdTmpCronFile;
	public static final String addCronTabCommand = "crontab "+ slurpdTmpCronFile;
	
	/**
	 * grep -v grep drops the grep processes themselves, so grep -c counts only the daemon. A count
	 * of 0 makes grep exit nonzero, which becomes an LdapConfigException and so false.
	 */
	public static final String slurpdAlwaysRunning = "ps -ef | grep SUNWconn/ldap/lib/slurpd | grep -v grep | grep -c SUNWconn/ldap/lib/slurpd";
	/**
	 * This prints whole ps -ef lines, and stopSlurpd kills the second whitespace field, the PID.
	 */
	public static final String slurpdProcess = "ps -ef | grep SUNWconn/ldap/lib/slurpd | grep -v grep";
	public static final String slapdRunning = "ps -ef | grep SUNWconn/ldap/lib/slapd | grep -v grep | grep -c SUNWconn/ldap/lib/slapd";
    public static final String webRunning = "ps -ef | grep SUNWconn/ldap/lib/web500gw | grep -v grep | grep -c SUNWconn/ldap/lib/web500gw";
	public static final String getSlurpdPid = "ps -ef | grep SUNWconn/ldap/lib/slurpd | grep -v grep";

	// slapd index generation stuff
	public static final String refreshAllIndexes = sidsBaseDir + "/SUNWconn/ldap/sbin/idxgen";
	
	// file header stuff
	public static final String copyright="#\n" +
												 "#Copyright 11/26/98 Sun Microsystems, Inc. All Rights Reserved"; 

	public static final String startSlapdCommand = "/etc/init.d/slapd start";
	public static final String startWebCommand = "/etc/init.d/web500gw start";
	public static final String stopSlapdCommand = "/etc/init.d/slapd stop";
	public static final String stopWebCommand = "/etc/init.d/web500gw stop";
	public static final String freezeSlapdCommand = sidsBaseDir +"/SUNWconn/ldap/sbin/slapdcmd -f";
	public static final String unfreezeSlapdCommand = sidsBaseDir +"/SUNWconn/ldap/sbin/slapdcmd -n";
	/**
	 * The command ends with "-i " so a caller can append the value for -i. -p points slapdrepl at
	 * previousReplicaConfFile.
	 */
	public static final String refreshReplicaCommand = sidsBaseDir +"/SUNWconn/ldap/lib/slapdrepl -p "+ previousReplicaConfFile +" -i ";


	// slapd.at.conf edition stuff
	public static final String SectionCommentToken = "Section";
	
	// installed package stuff
	public static final String pkginfoCommand = "/bin/pkginfo -q %1";
}
