package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

/** 
 * Constants for configuration software
 * 
 */
public class Utils {
    
    // Modes of use in openning config files
    public  static final int READ_MODE  = 1;
    public  static final int WRITE_MODE = 2;

    // Loging control constants

    public static final int LOG_DEBUG    = 5;
    public static final int LOG_INFO     = 4;
    public static final int LOG_WARNING  = 3;
    public static final int LOG_CRITICAL = 2;
    public static final int LOG_FATAL    = 1;

    /**
     * if true print verbose messages 
     */
    public static boolean verbose = false;

    
 // predefined (IMTA convention) numbers that indicate "value" types
 // used for setting numeric_only value of the Entry during parsing
 // of the IMTA configuration files
    
    public static final int SMALL_CHUNK = 10;
    public static final int BIG_CHUNK = 100;    
    public static final int VERYBIG_CHUNK = 1000; 
    
    public static final int MAX_CHANNEL_NAME_LENGTH = 24;
   
// constants representing action in Rewrite rules mapping table
   
    public static final int ACTION_ACCEPT =  1;
    public static final int ACTION_NORELAY = 2;
    public static final int ACTION_BLOCK =   3;
    public static final int ACTION_OTHER =   0;
    public static final int ACTION_STAR =   -1;       
   
 // upper limit of chars per entry (from Messaging server)   
    public static final int IMTA_CONFIG_STRING_SIZE  = 252;

 // we will assume line separator = line separator of the system 
	
    public static final String lineSeparator = AdminUtils.lineSeparator;
    public static final String pathSeparator = AdminUtils.pathSeparator;
 
    public static final String IMTA_TAILOR = 
			    "/etc/opt/SUNWmail/imta/imta_tailor";
	
    /**
     * Static fields initialise in textual order. imtaTailor must stay above imtaOptions and every
     * constant built from it, or they would read a null field during class loading.
     */
    public static MTAOptionsFile imtaTailor = new MTAOptionsFile(IMTA_TAILOR);
    /**
     * The options file path is the IMTA_OPTION_FILE value in imta_tailor, the same value as
     * OPTION_DAT.
     */
    public static MTAOptionsFile imtaOptions = 
			new MTAOptionsFile(imtaTailor.getProperty("IMTA_OPTION_FILE"));
	
    public static final String IMTA_CONFIG_DIR = 
			    imtaTailor.getProperty("IMTA_TABLE");
    /**
     * IMTA_ROOT is joined with no separator added, so it must end in "/". Example: a root of "/r/"
     * gives "/r/bin/".
     */
    public static final String IMTA_BIN_DIR = 
			    imtaTailor.getProperty("IMTA_ROOT") + "bin/";
    public static final String IMTA_LIB_DIR = 
			    imtaTailor.getProperty("IMTA_ROOT") + "lib/";
    public static final String IMTA_SBIN_DIR = 
			    imtaTailor.getProperty("IMTA_ROOT") + "sbin/";

	    // local configuration files of imta
    public static final String IMTA_CNF = 
			    imtaTailor.getProperty("IMTA_CONFIG_FILE");
    public static final String JOBCONTROLLER_CNF = 
			    imtaTailor.getProperty("IMTA_JBC_CONFIG_FILE");
    public static final String ALIASES_CNF = 
			    imtaTailor.getProperty("IMTA_ALIAS_FILE");
    public static final String OPTION_DAT = 
			    imtaTailor.getProperty("IMTA_OPTION_FILE");
    public static final String LDAP_SERVER = 
			    imtaTailor.getProperty("IMTA_LDAP_SERVER");
	
		// imta_tailor key of the LDAP server

    public static final String IMTA_LDAP_SERVER = "IMTA_LDAP_SERVER";
	
    public static final String INITD_DIR = "/etc/init.d/";

		// channel properties catalogue

    public static final String IMTA_CHANNEL_PROPERTIES = IMTA_CONFIG_DIR +
			    "/channel.cat"; 

    /**
     * The command and its arguments are one string, so a caller must split it on spaces or pass it
     * to a shell.
     */
    public static final String FULL_DIRSYNC_CMD = IMTA_SBIN_DIR +
			    "imta" + " dirsync" + " -F";
	    
    public static final String INCR_DIRSYNC_CMD = IMTA_SBIN_DIR +
			    "imta" + " dirsync";
			    
		// name of the imta command line utility 
    public static final String IMTA_COMMAND =
			    "imta";
		
			// user that should run the message transport server
    public static final String IMTA_USER = 
			    imtaTailor.getProperty("IMTA_USER");

    public static final String LIB_DIR  = "/opt/SUNWmail/lib/"; 
    public static final String DNSHOST_CMD = "/opt/SUNWmail/lib/dnshost";
 // Imta commands
    public static final String IMTA_RESTART = "restart";
    public static final String IMTA_CNBUILD = "cnbuild";
    public static final String IMTA_START = "start";
    public static final String IMTA_STOP = "shutdown";
    public static final String IMTA_BACKUP = "backup";
    public static final String IMTA_SAVE_DEFAULT = "savedefault";
    public static final String IMTA_RESTORE = "restore";
    public static final String IMTA_RESTORE_DEFAULT = "restoredefault";
    public static final String IMTA_DISPATCHER_PS = "dispps";
    public static final String IMTA_JOBCONTROL_PS = "jobps";
    public static final String IMTA_SMTP_PS = "smtpps";

    public static final String IMTA_RESET_COUNTER = "counters -clear";

 // file mapping  aliases to the  LDAP-base aliases. 
    public static final String DL_DIR = "dl";                   //directory
    public static final String IMTA_DL_MAP =  IMTA_CONFIG_DIR + pathSeparator
                        + "dl_auth.map";                        // file name

// specify location of default imta chaneel values
    public final static String IMTA_CHANNEL_DEFAULTS =
			    AdminServerProperties.getProperty(
			    "ADM_SERVER", "basedir") +
			    "/opt/SUNWmail/admin/lib/" +
			    "imtaChDefaults.properties";
// specify default channel names

    public static final String IMTA_INTERNET_CHANNEL = "tcp_local";
    public static final String IMTA_MSTORE_CHANNEL = "sims-ms";
    public static final String IMTA_VAR_MAIL_CHANNEL = "l";
    public static final String IMTA_UNIX_PIPE_CHANNEL = "pipe";
    public static final String IMTA_SMTP_ROUTER_CHANNEL = "tcp_default_router";
    public static final String IMTA_REPROCESS_CHANNEL = "reprocess";
    public static final String IMTA_DEFRAGMENT_CHANNEL = "defragment";
    public static final String IMTA_CONVERSION_CHANNEL = "conversion";
    public static final String IMTA_BITBUCKET_CHANNEL = "bitbucket";
    public static final String IMTA_ADDRESSING_CHANNEL = "addressing";
    
 // commenting symbol for IMTA configuration files
    public static final String IMTA_COMMENT = "!";
    public static final String IMTA_INCLUDE = "<";

 // slot name of router daemon
    public static final String DEFAULT_SMTP_ROUTER_DAEMON = "tcp-daemon";
        
 // suffix for daemon name used for routing ahead of the message router
        
    public static final String  ROUTING_SYSTEM_SUFFIX= "-daemon";

 // Current version. 
    public static final String CURRENT_VERSION = "1.2"; 

 // Default maximum number of recipients per message
    public static final int REJECT_MSG_IF_RECIPEINTS_EXCEEDS_DEFAULT = 0x7fff;

    private static final String sccs_id =
	    "@(#)Utils.java\t1.3  02/26/99 SMI";

    public static String getClassVersion() {
	return sccs_id;
    }
   
  
    /**
     * Severity is passed to DebugLog unchanged. The LOG_* constants use lower numbers for more
     * severe messages, with LOG_FATAL at 1.
     */
    public static void log(String msg, int severity) 
    {
	 DebugLog.println(msg, COMPONENT_ENUM.MTA, severity);
    }
    
    public static int getblocksize()
    {		
	// With no BLOCK_SIZE entry the size defaults to 1024. A non-numeric value throws
	// NumberFormatException.
	String blkSize = imtaOptions.getProperty("BLOCK_SIZE");
	if(blkSize == null)
	    return 1024;
	else
	    return new Integer(blkSize).intValue();
    }   
}
