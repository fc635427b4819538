/*
 * Defines shared constants for the message store admin code: default install, data and
 * configuration paths, default configuration values kept as strings, threshold bounds, the shared
 * mailbox prefix and icon resource names. getClassVersion returns the embedded version string, and
 * because it is an instance method it needs an instance of the class.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import java.io.File;

public class MSCONSTANTS {

    /**
     * Returned by getClassVersion.
     */
    private static final String sccs_id = "@(#)MSCONSTANTS.java	1.24	09/29/98 SMI";

    public static final String DEFAULT_EXECUTABLE_PATH = "/opt/SUNWmail/ims/sbin/";
    public static final String DEFAULT_DATA_ROOT = "/var/opt/SUNWmail/store/data";
    public static final String DEFAULT_INDEX_ROOT = "/var/opt/SUNWmail/store/index";
    public static final String DEFAULT_USER_ROOT = "/var/opt/SUNWmail/store/user";
    public static final String DEFAULT_ADM_ROOT = "/var/opt/SUNWmail/store/admin";
    public static final String DEFAULT_HASH_ROOT = "/var/opt/SUNWmail/store/hash";
    public static final String DEFAULT_SHARED_ROOT = "/var/opt/SUNWmail/store/shared";
    /**
     * These defaults are held as strings, not numbers, so callers must parse them before doing
     * arithmetic.
     */
    public static final String DEFAULT_INITINTERVAL = "30"; 
    public static final String DEFAULT_AUGMENTINTERVAL = "7"; 
    public static final String DEFAULT_DATABUCKETS = "7"; 
    public static final String DEFAULT_MAILHOST = "localhost"; 
    public static final String DEFAULT_PARSELEVEL = "3";
    public static final String DEFAULT_BASEDN = "o=Example,c=US";
    public static final String DEFAULT_CASINOOWNER = "root";
    public static final String DEFAULT_LDAPSERVER = "localhost";
    public static final String DEFAULT_MAXCONNECTIONS = "1000";
 
    // Maximum and minimum threshold percentages
    public static final int MAX_THRESHOLD = 95;  
    /**
     * Together with MAX_THRESHOLD this bounds threshold percentages to the range 2 to 95.
     */
    public static final int MIN_THRESHOLD = 2;  

    public static final String CONFFILEPATH = "/etc/opt/SUNWmail/ims/";
    public static final String CONFFILE = "ims.cnf"; 
    public static final String SHADOWFILE = "Fnac";
    /**
     * These full paths spell out CONFFILEPATH followed by a file name. MAINCONFIG is CONFFILEPATH
     * plus CONFFILE, and SHADOWCONFIG is CONFFILEPATH plus SHADOWFILE, so a change to those parts
     * must be repeated here.
     */
    public static final String MAINCONFIG = "/etc/opt/SUNWmail/ims/ims.cnf";
    public static final String DEFAULTCONFIG = "/etc/opt/SUNWmail/ims/ims.cnf.default";
    public static final String BACKUPCONFIG = "/etc/opt/SUNWmail/ims/ims.cnf.backup";
    public static final String SHADOWCONFIG = "/etc/opt/SUNWmail/ims/Fnac";
    public static final String CATALOG_LOC = "/opt/SUNWmail/admin/lib/locale"; 
    public static final String QUOTARECORDS = "/var/opt/SUNWmail/ims/userquota.csv"; 

    /**
     * A relative path built with the platform separator, giving "Adm/quota" on Unix.
     */
    public static final String QUOTAFILE = "Adm"+File.separator+"quota";
    public static final String DELAYPATH = "/etc/opt/SUNWmail/admin/";
    public static final String SHAREDMAILBOXPREFIX = "#shared.";
 
    /**
     * Relative resource paths for the store, backup and size-specific backup icons.
     */
    public static final String NICHEICON = "ms/storeicon.gif";
    public static final String BRNICHEICON = "ms/backupniche.gif";
    public static final String BR16x1x = "ms/backup1616.gif";
    public static final String BR20x20 = "ms/backup2020.gif";

    public String getClassVersion() {
        return sccs_id;
    }
}
