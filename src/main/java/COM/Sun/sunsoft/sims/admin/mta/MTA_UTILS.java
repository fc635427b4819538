package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.mta.common.HostName;
import COM.Sun.sunsoft.sims.admin.mta.config.*;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Calendar;

/**
 * Provides remote access to mail utilities.
 */

public class MTA_UTILS extends UnicastRemoteObject implements MTA_UTILS_Intf {

    /**
     * READ_MODE and WRITE_MODE are distinct values, so callers must compare against these names
     * and not against other int constants.
     */
    public static final int           READ_MODE                     = 1;
    public static final int           WRITE_MODE                    = 2;

    /**
     * Log levels run from 1 (fatal) to 5 (debug): a lower number means a more severe message.
     * log() passes the level straight to DebugLog.
     */
    public static final int           LOG_DEBUG                     = 5;
    public static final int           LOG_INFO                      = 4;
    public static final int           LOG_WARNING                   = 3;
    public static final int           LOG_CRITICAL                  = 2;
    public static final int           LOG_FATAL                     = 1;
    public static boolean             verbose                       = false;

    public static final int           SMALL_CHUNK                   = 10;
    public static final int           BIG_CHUNK                     = 100;
    public static final int           VERYBIG_CHUNK                 = 1000;

    public static final int           MAX_CHANNEL_NAME_LENGTH       = 24;

    public static final int           ACTION_ACCEPT                 = 1;
    public static final int           ACTION_NORELAY                = 2;
    public static final int           ACTION_BLOCK                  = 3;
    public static final int           ACTION_OTHER                  = 0;
    public static final int           ACTION_STAR                   = -1;

    public static final int           IMTA_CONFIG_STRING_SIZE       = 252;

    public static final String        lineSeparator                 = COM.Sun.sunsoft.sims.admin.AdminUtils.lineSeparator;
    public static final String        pathSeparator                 = COM.Sun.sunsoft.sims.admin.AdminUtils.pathSeparator;

    /** path to the IMTA_TAILOR file */
    public static final String        IMTA_TAILOR                   = "/etc/opt/SUNWmail/imta/imta_tailor";

    /**
     * Static fields initialize in textual order. imtaTailor must come first because imtaOptions
     * and every tailor-derived path below read their values from it. Moving this line below them
     * breaks class loading.
     */
    public static MTAOptionsFile      imtaTailor                    = new MTAOptionsFile(IMTA_TAILOR);
    /**
     * The option file path is itself a property of imta_tailor. OPTION_DAT reads the same key, so
     * both always name the same file.
     */
    public static MTAOptionsFile      imtaOptions                   = new MTAOptionsFile(imtaTailor.getProperty("IMTA_OPTION_FILE")); 

    /** Absolute path to the imta config directory (specified in IMTA_TAILOR) */
    public static final String        IMTA_CONFIG_DIR               = imtaTailor.getProperty("IMTA_TABLE");

    /** Path to the imta commands. */
    public static final String        IMTA_BIN_DIR                  = ""+imtaTailor.getProperty("IMTA_ROOT")+"bin/";
    /**
     * IMTA_ROOT is joined to "lib/" with no separator, so the tailor value must end in "/". For
     * example, a root of "/x/" gives "/x/lib/". The bin and sbin paths follow the same rule.
     */
    public static final String        IMTA_LIB_DIR                  = ""+imtaTailor.getProperty("IMTA_ROOT")+"lib/";    
    public static final String        IMTA_SBIN_DIR                 = ""+imtaTailor.getProperty("IMTA_ROOT")+"sbin/";

    /** The IMTA main configuration file */

    public static final String IMTA_CNF                             = imtaTailor.getProperty("IMTA_CONFIG_FILE");

    /** The IMTA job controller configuration file */

    public static final String JOBCONTROLLER_CNF                    = imtaTailor.getProperty("IMTA_JBC_CONFIG_FILE");

    /** The IMTA aliases configuration file */
    public static final String ALIASES_CNF                          = imtaTailor.getProperty("IMTA_ALIAS_FILE");

    /** The IMTA options configuration file */
    public static final String OPTION_DAT                           = imtaTailor.getProperty("IMTA_OPTION_FILE");

    /** The IMTA LDAP Server host port name */

    public static final String LDAP_SERVER                          = imtaTailor.getProperty("IMTA_LDAP_SERVER");

    /**
     * This is the property key, not its value. The server read from the tailor file is held in
     * LDAP_SERVER.
     */
    public static final String IMTA_LDAP_SERVER                     = "IMTA_LDAP_SERVER";
    /** The init.d folder */

    public static final String INITD_DIR                            = "/etc/init.d/";

    /** The channel property file */

    public static final String IMTA_CHANNEL_PROPERTIES              = ""+IMTA_CONFIG_DIR+"/channel.cat";

    /** Do a full dirsync */
    public static final String FULL_DIRSYNC_CMD                     = ""+IMTA_SBIN_DIR+"imta dirsync -F";

    /** Do an incremental dirsync */
    public static final String INCR_DIRSYNC_CMD                     = ""+IMTA_SBIN_DIR+"imta dirsync";

    /** The IMTA main command */

    public static final String IMTA_COMMAND                         = "imta";

    /** The IMTA's uid */

    public static final String IMTA_USER                            = imtaTailor.getProperty("IMTA_USER");

    /** The IMTA's lib directory */
    public static final String LIB_DIR                              = "/opt/SUNWmail/lib/";
    public static final String DNSHOST_CMD                          = LIB_DIR + "dnshost";
    public static final String IMTA_RESTART                         = "restart";
    public static final String IMTA_CNBUILD                         = "cnbuild";
    public static final String IMTA_START                           = "start";
    public static final String IMTA_STOP                            = "shutdown";
    public static final String IMTA_BACKUP                          = "backup";
    public static final String IMTA_SAVE_DEFAULT                    = "savedefault";
    public static final String IMTA_RESTORE                         = "restore";
    public static final String IMTA_RESTORE_DEFAULT                 = "restoredefault";

    public static final String IMTA_DISPATCHER_PS                   = "dispps";
    public static final String IMTA_JOBCONTROL_PS                   = "jobps";
    public static final String IMTA_SMTP_PS                         = "smtpps";

    public static final String IMTA_RESET_COUNTER                   = "counters -clear";

    /** The path to the dl_auth.map file */
    public static final String DL_DIR                               = "dl";
    public static final String IMTA_DL_MAP                          = ""+IMTA_CONFIG_DIR+pathSeparator+"dl_auth.map";

    /**  The Java Keyword file */

    public static final String IMTA_KEYWORD                         = ""+AdminServerProperties.getProperty("ADM_SERVER", "basedir")+"/opt/SUNWmail/admin/lib/imtaChKeyword.properties";

    /**  The IMTA Channel defaults */

    public static final String IMTA_CHANNEL_DEFAULTS                = ""+AdminServerProperties.getProperty("ADM_SERVER", "basedir")+"/opt/SUNWmail/admin/lib/imtaChDefaults.properties";

    public static final String IMTA_INTERNET_CHANNEL                = "tcp_local";
    public static final String IMTA_MSTORE_CHANNEL                  = "sims-ms";
    public static final String IMTA_VAR_MAIL_CHANNEL                = "l";
    public static final String IMTA_UNIX_PIPE_CHANNEL               = "pipe";
    public static final String IMTA_SMTP_ROUTER_CHANNEL             = "tcp_default_router";
    public static final String IMTA_REPROCESS_CHANNEL               = "reprocess";
    public static final String IMTA_DEFRAGMENT_CHANNEL              = "defragment";
    public static final String IMTA_CONVERSION_CHANNEL              = "conversion";
    public static final String IMTA_BITBUCKET_CHANNEL               = "bitbucket";
    public static final String IMTA_ADDRESSING_CHANNEL              = "addressing";

    public static final String IMTA_COMMENT                         = "!";
    public static final String IMTA_INCLUDE                         = "<";

    public static final String DEFAULT_SMTP_ROUTER_DAEMON           = "tcp-daemon";
    /**
     * Suffix added to a routing system name. "tcp" plus this suffix gives
     * DEFAULT_SMTP_ROUTER_DAEMON, "tcp-daemon".
     */
    public static final String ROUTING_SYSTEM_SUFFIX                = "-daemon";

    static public final String IMTA_FORCE_CONTENT_LENGTH                = "FORCE_CONTENT_LENGTH";

    /** JAVA TAGS */
    public static final String JAVA_ADMIN_TAG                       = "JAVA ADMINISTRATION TAG";

    /** DEFAULT DATA FROM CHANNEL DEFINITION FILE */
    public static final int DEFAULT_INT_0                           = 0;
    public static final int DEFAULT_INT                             = -1;

    public static final String CURRENT_VERSION                      = "1.1";

    static public final int REJECT_MSG_IF_RECIPEINTS_EXCEEDS_DEFAULT = 32767;

   /** <b>SCCS Ids</b> used by RCS and/or SCCS         */

   private static final String sccs_id               =
                                              "@(#)MTA_UTILS.java\t1.74 09/17/98 SMI";

   /**
    * Returns the SCCS identification string with file name and revision, not the product version.
    */
   static public String
       getClassVersion()
       {
               return(sccs_id);
       } /* getClassVersion() */

    /**
     * Default constructor.
     * @exception    RemoteException   RMI failure.
     */


    public MTA_UTILS() throws RemoteException {
        // The UnicastRemoteObject constructor exports the object, which is why creating one can
        // throw RemoteException.
        super();
    }

    /**
     * Replaces all occurences of 'o' with 'r' in 's'.
     * @param s  The string source.
     * @param o  The substring to replace.
     * @param r  The string replacement.
     * @return   The new string with the replacements.
     */

    public static String replaceString(String s, String o, String r) {


        // These static helpers forward to AdminUtils unchanged, so behavior on null or malformed
        // input is whatever AdminUtils does.
        return(COM.Sun.sunsoft.sims.admin.AdminUtils.replaceString(s, o, r));

    }

    /**
     * Returns a Calendar built from a time string.
     */

    public static Calendar getCalendarFromTimeString(String time) {

        return(COM.Sun.sunsoft.sims.admin.AdminUtils.getCalendarFromTimeString(time));

    }


    /**
     * Get SIMS/MTA version property.
     */

    public static String getHeader() {

        return(COM.Sun.sunsoft.sims.admin.AdminUtils.getHeader());

    }

    /**
     * Get SIMS/MTA version property.
     */

    public static String getHeader(String S) {

        return(COM.Sun.sunsoft.sims.admin.AdminUtils.getHeader(S));

    }

    /** Returns a string containing the time stamp. */

    public static String getTimeStamp() {

        return(COM.Sun.sunsoft.sims.admin.AdminUtils.getTimeStamp());

    }

    /**
     * Writes the line separator to a stream.
     * @param stream   The data stream to write to.
     */

    public static void writeNewLine(java.io.DataOutputStream stream) {

        COM.Sun.sunsoft.sims.admin.AdminUtils.writeNewLine(stream);

    }

    /**
     * Shorthand way to log a string at with a 'level'
     * @param msg  String to print.
     * @param level Debug level.
     */

    public static void log(String msg, int level) {

        /* all displaying through debug log */

        DebugLog.println(msg, COMPONENT_ENUM.MTA, level);

    }


    /**
     * Returns the stored domain name.
     * @return The string containing the domain name.
     * @exception RemoteException   RMI failure.
     */

    public String getDomainName() throws RemoteException {

        // The new instance is discarded. The constructor call is kept so it runs before each
        // static property access in these remote methods.
        new AdminServerProperties();

        return(AdminServerProperties.getProperty("MTA", "domainname"));


    }

    /**
     * Returns the name of channels not restarted after a change was made to an option.
     * @return A string of channels not restarted
     * @exception RemoteException   RMI failure.
     */

    public String getChannelNotRestarted() throws RemoteException {

        new AdminServerProperties();

        // "NONE" is the marker written by resetChannelNotRestarted to mean an empty list.
        return(AdminServerProperties.getProperty("MTA", "channelnotrestarted"));

    }

    /**
     * Stores the name of channel not restarted. (format : "channel 1, channel 2, ..")
     * @param S  The string containing channel names
     * @exception RemoteException   RMI failure.
     */

    public void setChannelNotRestarted(String S) throws RemoteException {

        new AdminServerProperties();

        String notRestarted = AdminServerProperties.getProperty("MTA", "channelnotrestarted");

        // For "NONE", S replaces the marker. Otherwise S is appended after a comma: "tcp_local"
        // then "l" gives "tcp_local, l". Nothing removes duplicates, and a null stored value makes
        // equals throw NullPointerException.
        if ((notRestarted.equals("NONE"))) {

            AdminServerProperties.setProperty("MTA", "channelnotrestarted" , S);

        } else {

            AdminServerProperties.setProperty("MTA", "channelnotrestarted", notRestarted + ", " + S);

        }

    }

    /**
     * Resets channel not restarted */

    public void resetChannelNotRestarted() throws RemoteException {

        new AdminServerProperties();

        // Writes the marker that setChannelNotRestarted checks for, so the next call replaces the
        // list instead of appending to it.
        AdminServerProperties.setProperty("MTA", "channelnotrestarted", "NONE");

    }

    /**
     * Gets the MTA role info.
     * @return The role info
     * @exception RemoteException   RMI failure.
     */

    public String getMTARole() throws RemoteException {

        new AdminServerProperties();

        return(AdminServerProperties.getProperty("MTA", "mtarole"));

    }

    /**
     * Sets the MTA role number
     * @param S  the role number
     * @exception RemoteException   RMI failure.
     */

    public void setMTARole(String S) throws RemoteException {

        new AdminServerProperties();

       // S is stored as given, with no check that it is a valid role number.
       AdminServerProperties.setProperty("MTA", "mtarole", S);

    }

    /**
    * Returns the path to the imta_tailor.
    * @return The path
    * @exception RemoteException   RMI failure.
    */

    public String getIMTA_TAILOR() throws RemoteException {

        // Returns the fixed path; the imta_tailor location is not read from any file.
        return(IMTA_TAILOR);

    }

    /**
    * Returns the path to the bin directory.
    * @return The path
    * @exception RemoteException   RMI failure.
    */

    public String getIMTA_BIN_DIR() throws RemoteException {

        return(IMTA_BIN_DIR);

    }

    /**
    * Returns the path to the sbin directory.
    * @return The path
    * @exception RemoteException   RMI failure.
    */

    public String getIMTA_SBIN_DIR() throws RemoteException {

        return(IMTA_SBIN_DIR);

    }


    /**
    * Returns the command to start a 'full dirsync'
    * @return The command
    * @exception RemoteException   RMI failure.
    */

    public String getIMTA_FULL_DIRSYNC_CMD() throws RemoteException {

        return(FULL_DIRSYNC_CMD);

    }

    /**
    * Returns the command to start an 'incremental dirsync'
    * @return The command
    * @exception RemoteException   RMI failure.
    */

    public String getIMTA_INCR_DIRSYNC_CMD() throws RemoteException {

        return(INCR_DIRSYNC_CMD);

    }


    /**
    * Retrieves the block size set in option.dat.
    * @return The blocksize
    */

   public static int getblocksize() {

       String value;

       // An absent BLOCK_SIZE gives 1024. A present but non-numeric value makes new Integer throw
       // NumberFormatException, which is not caught here.
       if (null == (value = imtaOptions.getProperty("BLOCK_SIZE")))
           
           return(1024);
       
       else return(new Integer(value).intValue());

   }

    /**
     * Validates a hostname.
     * @return true if the host name is valid.
     */

    public boolean validateHostName(String hostname) throws RemoteException, java.io.IOException, java.net.UnknownHostException {

        boolean result;

        try {

            // A false result becomes UnknownHostException, so this method never returns false:
            // callers get true or an exception.
            result = (new HostName()).isValid(hostname);

            if (result == false) throw (new java.net.UnknownHostException());
            
            else return(result);

        } catch (java.net.UnknownHostException e) {
            
            // UnknownHostException extends IOException, so this catch must stay ahead of the
            // IOException one. It also catches the exception thrown just above.
            DebugLog.println("MTA_UTILS.validateHostName(): UnknownHostException <" + hostname + ">", 
                             COMPONENT_ENUM.MTA, LOG_WARNING);

            throw (e);

        } catch (java.io.IOException e) {
        
            DebugLog.println("MTA_UTILS.validateHostName(): IOException <" + hostname + ">", 
                             COMPONENT_ENUM.MTA, LOG_WARNING);

            // Both failures are logged at LOG_WARNING and rethrown unchanged to the remote caller.
            throw (e);
        }

    }
}
