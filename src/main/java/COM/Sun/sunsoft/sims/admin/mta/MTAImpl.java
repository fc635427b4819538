/*
 * Administers a mail transport service over RMI: it runs the imta command-line tool to start,
 * stop, restart, back up, restore and check the service, and hands remote clients helper objects
 * for configuration, anti-spam rules, server role, tracing and queue monitoring. The constructor
 * parses the configuration into an MTAConfigFile and passes it to the anti-spam and
 * mail-server-role helpers; the restore and reload methods rebuild all of these from the files on
 * disk. Channel listing goes through getAllChannels, which fills the shared channels vector that
 * convertChannelsToRows, createChannel and the delete path later read, so it must run before them.
 * When the enterprise.installed admin property is "yes", gateway channels and status also come
 * from a Legacy object found through the console session in addSessionRef. Many operations end by
 * writing an audit record tagged with the calling client's host.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AuditTrail;
import COM.Sun.sunsoft.sims.admin.AuditTrailException;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.ChannelCounters;
import COM.Sun.sunsoft.sims.admin.ChannelEnabled;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.SessionState;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.UnknownJNIException;
import COM.Sun.sunsoft.sims.admin.gw.Legacy;
import COM.Sun.sunsoft.sims.admin.mta.config.*;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Exported as a UnicastRemoteObject when constructed, so the public methods here can be invoked by
 * remote console clients as well as locally.
 */
public class MTAImpl extends UnicastRemoteObject implements MTA {
  /**
   * Returned unchanged by getClassVersion as this class's version string.
   */
  private static final String sccs_id = "@(#)MTAImpl.java	1.113 02/26/99 SMI";

  private static final String COMMA = ",";
  private static final String COLON = ":";

  public String getClassVersion() {
    return sccs_id;
  }

  /**
   * Filled lazily by getCreateChannelTypes and then returned as the same array on every later
   * call.
   */
  private CHANNEL_TYPE [] channelTypes;
  /**
   * Parsed configuration handed to the anti-spam and mail-server-role helpers and to each
   * MTAChConfigImpl; restoreFromBackup, restoreFromDefault and reloadMTAConfiguration replace it
   * with a freshly read instance. It stays null if the constructor's creation failed with a non-IO
   * exception.
   */
  private MTAConfigFile configFile;
  /**
   * Returned to clients by getMTA_UTILS and rebuilt alongside configFile on restore and reload;
   * the static members of MTA_UTILS (IMTA_SBIN_DIR, LDAP_SERVER, imtaTailor) are used directly
   * elsewhere in this class.
   */
  private MTA_UTILS mta_utils;
  private MTAConsoleTrace mtaConsoleTrace;
  private MTAMappingRulesIntf mtaMappingRulesIntf;
  private AntiSpamIntf antiSpamManager;
  private MailServerRoleIntf mailServerRoleIntf;
  /**
   * Set by addSessionRef and cleared by deleteSessionRef; getResourceBundle casts it to
   * SessionState, so it must hold one when that runs.
   */
  private ConsoleSession consoleSession;
  /**
   * Assigned only in addSessionRef, and only when enterprise.installed is "yes" and the session
   * lists a "Legacy Services" component.
   */
  private Legacy legacy;
  private boolean running = true;
  /**
   * Cached channel list, null until getAllChannels runs, which replaces it with a new Vector on
   * each call. convertChannelsToRows, createChannel and deleteChannelInAdmin call channels.size()
   * on it, so getAllChannels must be called first.
   */
  private Vector channels;
  /**
   * Null if AuditTrail creation failed in the constructor; auditLog then catches the resulting
   * exception and only logs it.
   */
  private AuditTrail auditor;
  /**
   * Handed out by getQueMonitorRemoteObj; createChannel replaces it with a new instance, and
   * clients holding the earlier reference keep talking to the earlier monitor.
   */
  private MTAChannelMonitorImpl QMonitorSvr;
  private Catalog mycat;
  // Outside a console session (the command-line tool) the default locale's bundle is used.
  private ResourceBundle resource = ResourceBundle.getBundle(
    "COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle");

  /**
   * Snapshot of isBackbone() taken once in the constructor. getStatus chooses its checks from it,
   * and restore and reload decide from it whether to rebuild the anti-spam helpers, while
   * getLegacyObject, getAllChannels, deleteChannel, isRunning and addSessionRef re-read the
   * property on each call.
   */
  private boolean BackboneInstalled = false;

  /**
   * Builds the helpers in dependency order: configFile comes first because AntiSpamManager and
   * MailServerRoleImpl are given it. Only an IOException from MTAConfigFile aborts construction;
   * the other creation failures caught below are logged and leave their field null, so the
   * matching getters can return null.
   */
  public MTAImpl() throws RemoteException, AdminException, IOException {
    try {
      configFile = new MTAConfigFile();
    } catch (IOException e) {
      DebugLog.println("MTAImpl: new MTAConfigFile() failed.  " + 
			"IOException\t" + e.getMessage(), 
			COMPONENT_ENUM.MTA, 5);
      // Rethrown so a missing or unreadable configuration file stops the remote object from being
      // created at all.
      throw e;
    } catch (Exception e) {
      DebugLog.println("MTAImpl: new MTAConfigFile() failed. "
		       + e.getMessage(), 
		       COMPONENT_ENUM.MTA, 5);
      e.printStackTrace(System.out); 
    }

    try {
      mta_utils = new MTA_UTILS();  // instantiate mta_utils object
    } catch (Exception e) {
      DebugLog.println("MTAImpl: new MTA_UTILS() failed. " + 
			 e.getMessage(), 
			 COMPONENT_ENUM.MTA, 2);
      e.printStackTrace(System.out);
    }

    try {
      mtaConsoleTrace = new MTAConsoleTraceImpl();
    } catch (Exception e) {
       DebugLog.println("MTAImpl: new MTAConsoleTraceImpl() failed. "
       + e.getMessage(), 
       COMPONENT_ENUM.MTA, 2);
    }

    try {
      auditor = new AuditTrail();
    } catch (AuditTrailException e) {
      DebugLog.println("MTAImpl: new AuditTrail() failed. "
		       + e.getMessage(), 
		       COMPONENT_ENUM.MTA, 2);
    }

// instantiate MTAChanneMonitorImpl
    try {
      QMonitorSvr = new MTAChannelMonitorImpl();
    } catch (AdminException e) {
      DebugLog.println("MTAImpl: new MTAChannelMonitorImpl failed. "
		       + e.getMessage(), 
		       COMPONENT_ENUM.MTA, 2);
      e.printStackTrace(System.out);
    } catch (Exception e) {
      DebugLog.println("MTAImpl: new MTAChannelMonitorImpl failed. "
		       + e.getMessage(), 
		       COMPONENT_ENUM.MTA, 2);
      e.printStackTrace(System.out);
    }

    // Read once here; the anti-spam manager is only built when the enterprise.installed property
    // is exactly "yes".
    BackboneInstalled = isBackbone();

    if (BackboneInstalled) {
// instantiate Anti-Spamming Abuse remote object 
      try {
        antiSpamManager = new AntiSpamManager(configFile) ;
      } catch (RemoteException e) {
        DebugLog.println("MTAImpl.AntiSpamManager():  Remote Exception: "
        + e.getMessage(), COMPONENT_ENUM.MTA, 2);
        e.printStackTrace();
      } catch (Exception e) {
        DebugLog.println("MTAImpl.getMTAMappingRulesIntf():  Exception: "
        + e.getMessage(), COMPONENT_ENUM.MTA, 2);
        e.printStackTrace();
      }
    }
    // Built whether or not the backbone is installed, using whatever configFile holds at this
    // point, which may be null.
    try {
      mailServerRoleIntf = new MailServerRoleImpl(configFile);
    } catch (RemoteException e) {
      DebugLog.println("MTAImpl: contructor: remote exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
    } catch (IOException e) {
      DebugLog.println("MTAImpl: contructor: io exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
    }
  }

  /**
   * Each call returns a new MTAChConfigImpl bound to the current configFile; no instance is cached
   * or reused between calls.
   */
  public MTAChConfigIntf createChConfig(String channel)
       throws RemoteException {
    MTAChConfigIntf mtaChConfigIntf = null;

 // returns the mtachconfig implementation
    mtaChConfigIntf = new MTAChConfigImpl(channel, configFile);
    return mtaChConfigIntf; 
  }

  public MTAConfigFile getConfigFile()
       throws RemoteException {
    return configFile;
  }

  public AntiSpamIntf getAntiSpammingRules()
       throws RemoteException {
    DebugLog.println("MTAImpl.getAntiSpammingRules() called", COMPONENT_ENUM.MTA, 5);
    return antiSpamManager;
  }

  public MTAMappingRulesIntf getMTAMappingRulesIntf()
       throws RemoteException {
    DebugLog.println("MTAImpl.getMTAMappingRulesIntf() called", COMPONENT_ENUM.MTA, 5);
    return mtaMappingRulesIntf;
  }

  public MailServerRoleIntf getMailServerRoleIntf()
       throws RemoteException {
    DebugLog.println("MTAImpl.getMailServerRoleIntf() called", COMPONENT_ENUM.MTA, 5);
    return mailServerRoleIntf;
  }

  /**
   * getClientHost only succeeds while a remote call is being serviced; when auditLog is reached on
   * a local call path the host stays null, and string concatenation writes the text "null" in its
   * place. Audit failures, including a null auditor, are logged and swallowed, so the calling
   * operation still completes normally.
   */
  public void auditLog(String msg)
       throws RemoteException {

    String localHost = null;
    Object obj = null;
    try {
      localHost = RemoteServer.getClientHost();
    } catch (ServerNotActiveException e) {
      DebugLog.println(" Failed to get local host. ", COMPONENT_ENUM.MTA, 5);
    }

    // The bundle text goes between the caller's message and the host, and the record is closed
    // with " ]".
    String auditMessage = msg + resource.getString("Logged_from_MTA") + localHost + " ]";

    try {
    auditor.auditLog(auditMessage);
    } catch (Exception e) { 
    DebugLog.println("Exception in MTAImpl, auditLog: " + e.getMessage(), COMPONENT_ENUM.MTA, 5); 
    e.printStackTrace();
    }
  }

  /**
   * Replaces the port of the local host's entry in the LDAP_SERVER list, stored under
   * IMTA_LDAP_SERVER, and saves imtaTailor, but only when the port differs. If the local host name
   * cannot be resolved, or does not appear in the list, nothing is written.
   */
  public void setHostPort(ConsoleSession session, int port)
       throws RemoteException {
    String ldapserver = MTA_UTILS.LDAP_SERVER.toLowerCase();
    /********************************************************************

    LDAP_SERVER is something like:

    localhost:389    hosta:389,hostb:1234
    local.host:389    hostc:389,admin.host.example:1234,hostd:16659

    newport=389

    *********************************************************************/
    Object obj = null;
    int posOfColon =0;
    int posOfComma =0;
    int posOfLdapServerName =0;
    String firstpart =null;
    String secondpart = null;
    String thirdpart = null;
    String ldapserver_port = null;
    String localHost =null;

    try {
       localHost = InetAddress.getLocalHost().getHostName(); 
   } catch (UnknownHostException e) {
       DebugLog.println(" MTAImpl.setHostPort():UnknownHostException. ", COMPONENT_ENUM.MTA, 5); 
       return;
   }

   // Finds the first occurrence of the lowercased host name anywhere in the lowercased list, as a
   // substring rather than as a whole entry.
   posOfLdapServerName = ldapserver.indexOf(localHost.toLowerCase()); //loc name
    if (posOfLdapServerName == -1) {  // localhost not included in IMTA_LDAP_SERVER
      DebugLog.println(" Cannot find localhost in IMTA_LDAP_SERVER  ", 
                COMPONENT_ENUM.MTA, 5);
    } else {
        // Example: list "hosta:389,hostb:1234,hostc:389" and host "hostb" give firstpart
        // "hosta:389," and secondpart "hostb:1234,hostc:389"; the comma split then yields
        // thirdpart ",hostc:389" and secondpart "hostb:1234".
        firstpart = ldapserver.substring(0,posOfLdapServerName);
        secondpart = ldapserver.substring(posOfLdapServerName);
        posOfComma = secondpart.indexOf(",");
        if (posOfComma != -1) {
          thirdpart = secondpart.substring(posOfComma);
          secondpart = secondpart.substring(0,posOfComma);
        }
        // An entry without a colon gets an empty port string, which never equals the new port, so
        // a port is always appended to such an entry.
        posOfColon = secondpart.indexOf(":");
        if (posOfColon != -1) {
          ldapserver_port = secondpart.substring(posOfColon + 1);
        } else {
          ldapserver_port = "";
        }
        // Continuing the example, port 389 turns the list into "hosta:389,hostb:389,hostc:389",
        // while port 1234 writes nothing. The rebuilt entry keeps the host name's case as
        // InetAddress returned it; the rest of the list stays lowercased.
        if (!((Integer.toString(port)).equals(ldapserver_port))) {
          localHost = localHost + COLON + (Integer.toString(port));
          if (firstpart != null) {
            ldapserver = firstpart + localHost;
          }
          if (thirdpart != null) {
            ldapserver = ldapserver + thirdpart;
          }
          DebugLog.println( "setHostPort, ldapserver is: " + ldapserver , COMPONENT_ENUM.MTA, 5);
          ((Hashtable)MTA_UTILS.imtaTailor).put("IMTA_LDAP_SERVER", ldapserver);
          MTA_UTILS.imtaTailor.save();
        } 
    } 
  }

  /**
   * A numbreak of 0 is passed through to addChannel. Because each caught exception is rethrown,
   * the audit record is written only when addChannel returns normally.
   */
  public void addChannelInConfigFile(String channel, String type, String defaultConfig) 
                                     throws RemoteException, MTAConfigFileException, IOException {
    int numbreak = 0;
    try {
      configFile.addChannel(channel, type, defaultConfig, numbreak); 
    } catch (MTAConfigFileException e) {
      DebugLog.println("MTAConfigFileException caught in addChannelInconfigFile", COMPONENT_ENUM.MTA, 5);
      throw e;
    } catch (RemoteException e) {
      DebugLog.println("Exception caught in addChannelInconfigFile", COMPONENT_ENUM.MTA, 2);
      throw e;
    } catch(IOException e){
      DebugLog.println("Exception caught in addChannelInconfigFile", COMPONENT_ENUM.MTA, 2);
      throw e;
    } 
    auditLog(resource.getString("Add_channel_in_IMTA"));
  }
          
  /**
   * Every failure propagates unchanged before the audit line; deletePmdfChannel relies on this to
   * leave the cached channels list untouched when the file update fails.
   */
  public void deleteChannelInConfigFile(String channel) 
                                     throws RemoteException, ChannelNotConfiguredException, IOException {
    DebugLog.println("deleteChannelInConfigFile(): channelName = " + channel, COMPONENT_ENUM.MTA, 5);
    try {
      configFile.deleteChannel(channel);
    } catch (RemoteException e) {
      throw e;
    } catch (ChannelNotConfiguredException e) {
      throw e;
    } catch(IOException e) {
      throw e;
    } 
   auditLog(resource.getString("Delete_channel_in_IMTA"));
  }

  public Vector getAllChannelType() 
         throws RemoteException {
     return configFile.listChannelTypes();
   }

  /**
   * Null unless enterprise.installed is currently "yes" and addSessionRef found a Legacy
   * component.
   */
  public Legacy getLegacyObject()
       throws RemoteException {
    if ((isBackbone()) && (legacy != null)){
        return legacy;
    }
    return null;
  }

  /**
   * Runs IMTA_SBIN_DIR + "imta restart" through MTAShell and returns the shell's return code. No
   * separator is inserted, so IMTA_SBIN_DIR must already end with one; the same holds for every
   * imta command built in this class.
   */
  public int restartService(boolean wait)
        throws MTAShellException, UnknownJNIException {
    MTAShell myShell = new MTAShell();
    int rc = 0;
    StringBuffer cmd = new StringBuffer("");

    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta restart");
    DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);
    rc = myShell.execShellCmd(cmd.toString());
    return rc;
  }

  /**
   * The channelnotrestarted property is reset to NONE only after the restart command returns. An
   * UnknownJNIException skips that reset but is otherwise swallowed, so the audit record is still
   * written; an MTAShellException becomes AdminException with the CannotRunRestart bundle text.
   */
  public void restartService()
       throws RemoteException, AdminException {
    try {
      restartService(true);
    // Reset the "channelnotrestarted" property
      AdminServerProperties AdminProperties = new AdminServerProperties();
      AdminProperties.setProperty("MTA", "channelnotrestarted", "NONE");
    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in addChannelInconfigFile" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw new AdminException("IMTA", resource.getString("CannotRunRestart"));
    } catch (UnknownJNIException e) {
      DebugLog.println("Exception caught in restartService" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }

      auditLog(resource.getString("Restart_IMTA"));
  }


  /**
   * Both shell exception types become AdminException with the CnbuildFailed text. The return code
   * is only logged, so any code the command returns reaches the audit line.
   */
  public void cnbuild()
       throws RemoteException, AdminException {

   MTAShell myShell = new MTAShell();
   int rc = 0;

   StringBuffer cmd = new StringBuffer("");
     
   cmd.append(MTA_UTILS.IMTA_SBIN_DIR); 
   cmd.append("imta cnbuild"); 

   DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);

   try {
     rc = myShell.execShellCmd(cmd.toString());
     DebugLog.println("return code is " + rc, COMPONENT_ENUM.MTA, 5);
   } catch (MTAShellException e) {
     DebugLog.println("MTAShellException caught in cnBuild" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
     throw new AdminException("IMTA", resource.getString("CnbuildFailed"));
   } catch (UnknownJNIException e) {
     DebugLog.println("MTAShellException caught in cnBuild" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
     throw new AdminException("IMTA", resource.getString("CnbuildFailed"));
   }

   auditLog("Called cnbuild. " );
  }

  // stub implementations
  public void setLdapHostName(String name)
  throws RemoteException {
  }
  
  public String getLdapHostName()
  throws RemoteException {
    return "";
  } 

  public void setLdapHostPort(int port)
  throws RemoteException {
  } 

  public int getLdapHostPort()
  throws RemoteException {
    return 0;
  }

  /**
   * Runs INCR_DIRSYNC_CMD with the options quoted word by word, so the shell sees them as literal
   * arguments. It returns the command's return code; shell failures become AdminException, and a
   * null optionStr throws NullPointerException at the equals check.
   */
  public int imtaDirsync(String optionStr) throws RemoteException, AdminException {
    MTAShell myShell = new MTAShell();
    int rc = -1;
    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.INCR_DIRSYNC_CMD);

    // Only an exactly empty string skips the options; a blank string such as "  " quotes to
    // nothing and leaves a single trailing space on the command.
    if (!(optionStr.equals("")) )
        cmd = cmd.append(" " + quoteShellArgs(optionStr));

    DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);

    try {
      rc = myShell.execShellCmd(cmd.toString());
      DebugLog.println("return code is " + rc, COMPONENT_ENUM.MTA, 5);
    } catch (MTAShellException e) {
      DebugLog.println("imtaDirsync: MTAShellException caught. " + cmd + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw new AdminException("IMTA", resource.getString("imtaDirsyncFailed"));
    } catch (UnknownJNIException e) {
      DebugLog.println("imtaDirsync: UnknownJNIException caught. " + cmd + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw new AdminException("IMTA", resource.getString("imtaDirsyncFailed"));
    }
    return rc;
  }

  /**
   * Wraps each whitespace-separated token in single quotes and rewrites each embedded quote as
   * '\'' (close, escaped quote, reopen). Example: "-f it's" becomes '-f' 'it'\''s'. Runs of
   * whitespace collapse to one space, and blank input gives an empty string.
   */
  private static String quoteShellArgs(String args) {
    StringBuffer sb = new StringBuffer();
    StringTokenizer st = new StringTokenizer(args);
    while (st.hasMoreTokens()) {
      String tok = st.nextToken();
      if (sb.length() > 0) {
        sb.append(' ');
      }
      sb.append('\'');
      for (int i = 0; i < tok.length(); i++) {
        char c = tok.charAt(i);
        if (c == '\'') {
          sb.append("'\\''");
        } else {
          sb.append(c);
        }
      }
      sb.append('\'');
    }
    return sb.toString();
  }

  /**
   * Replaces QMonitorSvr with a new monitor. If construction throws, the assignment never happens
   * and the field keeps its previous instance.
   */
  private void createQueMonitorRemoteObj()
       throws RemoteException {

    try {
      QMonitorSvr = new MTAChannelMonitorImpl();
    } catch (AdminException e) {
      DebugLog.println("MTAImpl: new MTAChannelMonitorImpl failed. "
                 + e.getMessage(),
                 COMPONENT_ENUM.MTA, 2);
      e.printStackTrace(System.out);
    } catch (Exception e) {
      DebugLog.println("MTAImpl: new MTAChannelMonitorImpl failed. "
                 + e.getMessage(),
                 COMPONENT_ENUM.MTA, 2);
      e.printStackTrace(System.out);
    }
  }

  public MTAChannelMonitorIntf getQueMonitorRemoteObj()
         throws RemoteException {
    return QMonitorSvr;
  }

  public MTA_UTILS_Intf getMTA_UTILS() 
         throws RemoteException {
    return mta_utils;
  }

  public MTAConsoleTrace getMTAConsoleTrace()
       throws RemoteException {
     return mtaConsoleTrace; 
  }

  /**
   * Reads enterprise.installed from the MTA section of the admin properties on every call. Only
   * the exact lowercase "yes" counts; a missing property gives false.
   */
  public boolean isBackbone()
         throws RemoteException {

    AdminServerProperties AdminProperties = new AdminServerProperties();
    String enterprise = AdminProperties.getProperty("MTA", 
                       "enterprise.installed");
    boolean result = false;
    if ("yes".equals(enterprise)) {
      result = true;
    }
    return result;
  }

  /**
   * Produces one row per cached channel, in channels order, as name + "," + type text + ","; for a
   * started channel named "c1" the row is "c1," + its type text + "," + the ChannelStartedLabel
   * text. Channels with owner type 2 take the overall isRunning result; the others ask the channel
   * itself.
   */
  public String[] convertChannelsToRows()
         throws RemoteException, ChannelException {
    
    int count;
    Channel newchannel;
    boolean mtaUp = false;
    char comma = ',';
    String showstatus="UNKNOWN", down, up;

    count = channels.size();
    String[] rows = new String[count];
    up = resource.getString("ChannelStartedLabel");
    down = resource.getString("ChannelStoppedLabel");

    // Computed once before the loop, so the external status commands run a single time however
    // many channels there are.
    mtaUp = isRunning();

    try {
      for (int i =0; i < count; i++) {
        newchannel = (Channel)(channels.elementAt(i));
        boolean channelStarted;
        if (newchannel.getChannelOwnerType() == 2) {
          channelStarted = mtaUp;
        }
        else {
          channelStarted = newchannel.isChannelRunning();
        }
        if (channelStarted) {
          showstatus = up;
        }
        else {
          showstatus = down;
        }

        rows[i] = newchannel.getChannelName() + comma +
                  newchannel.getChannelType().toString() + comma +
                  showstatus;
      }
    } catch (Exception e) {
      DebugLog.println("MTAImpl.converChannelsToRows: "+ e.getMessage(), COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
      throw new ChannelException("IMTA", resource.getString("CannotGenerateNewRows"));
    }
    return rows;
  }
 
  /**
   * Builds the MTAChannelImpl with this object as its owner, without touching the channel list,
   * the queue monitor or the audit log; getMTAChannels uses it to wrap each configured row.
   */
  public MTAChannelImpl createAChannel(String name, CHANNEL_TYPE type)
       throws ChannelException, RemoteException  {

    Channel newchan = null;
    MTAChannelImpl ch = null;
    try {
       ch =  new MTAChannelImpl(this, name, type);
				DebugLog.println("channel name = " + ch.getChannelName(), COMPONENT_ENUM.MTA, 6);
    } catch (RemoteException rex) {
      DebugLog.println("MTAImpl.createAChannel: createChannel failed. " 
        + rex.getMessage(), 
        COMPONENT_ENUM.MTA, 2);
      throw new ChannelException("IMTA", "Failed to create the " + name + " channel.", rex);
    }
    return ch;
  }

  /**
   * Same construction as createAChannel, plus a debug dump of the cached list, a fresh queue
   * monitor and an audit record. The new channel is not added to channels; it appears there only
   * after the next getAllChannels.
   */
  public Channel createChannel(String name, CHANNEL_TYPE type)
         throws ChannelException, RemoteException {
    int i;
    Channel newchan= null;
    Channel ch = null;

    try {
        ch = (Channel)new MTAChannelImpl(this, name, type);
    } catch (RemoteException rex) {
          DebugLog.println("MTAImpl.createChannel: createChannel failed. " 
          + rex.getMessage(), 
          COMPONENT_ENUM.MTA, 2);
          throw new ChannelException("IMTA", "Failed to create the " + name + " channel.", rex);
    }
    DebugLog.println("MTAImpl.createChannel(): list of channels is:" , COMPONENT_ENUM.MTA, 5);
    for (i = 0; i < channels.size(); i++) {
      newchan = (Channel)channels.elementAt(i);
      DebugLog.println("channels vector element # "
	  +i+ " = " + newchan.getChannelName(), COMPONENT_ENUM.MTA, 5); 
    }
    
    createQueMonitorRemoteObj();	      
    auditLog(resource.getString("Create_IMTA_channels"));
    return ch;
  }

  /**
   * Channels of owner type 1 are deleted through the Legacy component, and skipped without error
   * when enterprise.installed is not "yes" or no Legacy was found. Every other type goes through
   * the configuration file and then the cached list. The audit record is written whenever no
   * exception is thrown.
   */
  public void deleteChannel(Channel channel)
         throws ChannelException, RemoteException{

    try {
       if (channel.getChannelOwnerType() == 1) {
	   if ((isBackbone()) && (legacy != null)) {
            ((ChannelEnabled)legacy).deleteChannel(channel);
	   }
       } else {
         deletePmdfChannel(channel.getChannelName(), channel);
       }
    } catch(ChannelException e) {
      throw e;
      } catch(RemoteException e) {
        throw e;
      }
	  auditLog(resource.getString("Delete_IMTA_channel"));    
  }

  /**
   * Order matters: the file entry is removed first and the cached list only afterwards, so a
   * failed file update leaves the cached list unchanged. Every file-update failure, including
   * ChannelNotConfiguredException, is wrapped in a ChannelException.
   */
  private void deletePmdfChannel(String channelname, Channel channel)
      throws ChannelException {
    try {
      DebugLog.println("delete channel...", COMPONENT_ENUM.MTA, 5);
      deleteChannelInConfigFile(channelname);
    } catch (RemoteException e) {
      DebugLog.println("Remote connection has been lost", COMPONENT_ENUM.MTA, 2);
      throw new ChannelException("IMTA", "FailedToDeleteChannel", e);
    } catch (Exception e) {
      DebugLog.println("MTAImpl.deletePmdfChannel(): failed to delete channel", COMPONENT_ENUM.MTA, 2);
      throw new ChannelException("IMTA", "FailedToDeleteChannel", e);
    }

    try {
      deleteChannelInAdmin(channel);
    } catch (ChannelException e) {
      DebugLog.println("Channel can not be deleted", COMPONENT_ENUM.MTA, 2);
        throw e;
    }
  }

  /**
   * Matches by channel name rather than by reference, so a different Channel object with the same
   * name still matches. If several entries share the name, the last one scanned is chosen; if none
   * matches, nothing is removed and no error is raised.
   */
  private void deleteChannelInAdmin(Channel channel) 
          throws ChannelException {
    Channel curChannel=null;
    Channel foundChannel=null;
    int i;

    DebugLog.println("MTAImpl.deleteChannel(): list of channels before remove:", COMPONENT_ENUM.MTA, 5);
    for (i = 0; i < channels.size(); i++) {
      try {
	curChannel = (Channel)channels.elementAt(i);
	DebugLog.println("channels vector element # "
	 + i + " = " + curChannel.getChannelName(), COMPONENT_ENUM.MTA, 5);
	if (curChannel.getChannelName().equals(channel.getChannelName())) {
	   DebugLog.println("curChannel = " + curChannel.toString(), COMPONENT_ENUM.MTA, 5);
	   DebugLog.println("channel = " + channel.toString(), COMPONENT_ENUM.MTA, 5);
	   foundChannel = curChannel;
	}
       } catch (RemoteException e) {
	 DebugLog.println("Remote connection has been lost", COMPONENT_ENUM.MTA, 2);
    	 throw new ChannelException("IMTA","LostConnection", e);
       }
    }
    if (foundChannel != null) {
       // removeElement removes the first element equal to foundChannel and returns false only if
       // none is present.
       if (!channels.removeElement(foundChannel)) {
	 throw new ChannelException("IMTA","CannotDeleteChannel");
       }
    }

    // The post-removal dump is only for the debug log; a RemoteException here is logged and does
    // not undo the removal.
    DebugLog.println("MTAImpl.deleteChannel(): AFTER remove:", COMPONENT_ENUM.MTA, 5);
    try {
      for (i = 0; i < channels.size(); i++) {
	curChannel = (Channel)channels.elementAt(i);
	DebugLog.println ("channels vector element # "
	+ i + " = " + curChannel.getChannelName(),  COMPONENT_ENUM.MTA, 5);
	DebugLog.println("channel = " + curChannel.getChannelName(), COMPONENT_ENUM.MTA, 5);
      }
    } catch (RemoteException e) {
       DebugLog.println("Remote connection has been lost", COMPONENT_ENUM.MTA, 2);
    }
  }

  /**
     This method gets all channels configured and returns to client
   */
  public Vector getAllChannels() 
         throws ChannelException, RemoteException {

     // Rebuilds channels from scratch: first the channels read from the configuration file, then
     // gateway channels from Legacy. A ChannelException from either source propagates. A gateway
     // RemoteException is rethrown, caught by the outer handler and logged there, so the list
     // built so far is still returned.
     channels = null;
    try {
      channels = new Vector();

      Vector mtaChannels = getMTAChannels();
      if ( mtaChannels != null) {
	int size = mtaChannels.size();
	for (int i=0; i< size; i++) {
	  channels.addElement(mtaChannels.elementAt(i));
	}
      }
    } catch (ChannelException e) {
      DebugLog.println("MTAImpl.getAllChannels(MTA), ChannelException = "
            + e.getMessage(), COMPONENT_ENUM.MTA, 5);
                throw e;
    } catch (Exception e) {
      DebugLog.println("MTAImpl.getAllChannels(MTA), Exception = "
			 + e.getMessage(), COMPONENT_ENUM.MTA, 5);
    }

    try {
      if (isBackbone() && (legacy != null)) {
        try {
	  Vector gwChannels = ((ChannelEnabled)legacy).getAllChannels();
	  if (gwChannels != null) {
	    int size = gwChannels.size();
            Channel ch;
	    for (int i=0; i< size; i++) {
	      ch = (Channel)gwChannels.elementAt(i);
              // Gateway channels with a null type are skipped, so every returned entry has a type
              // for convertChannelsToRows to print.
              if ((ch.getChannelType()) != null) {
	         channels.addElement(gwChannels.elementAt(i));
              }
            }
          }
        } catch (ChannelException e) {
          DebugLog.println("MTAImpl.getAllChannels(GW), ChannelException = "
              + e.getMessage(), COMPONENT_ENUM.MTA, 5);
          throw e;
        } catch (RemoteException e) {
          DebugLog.println("MTAImpl.getAllChannels(GW), RemoteException = "
              + e.getMessage(), COMPONENT_ENUM.MTA, 5);
          throw e;
        } catch (Exception e) {
          DebugLog.println("MTAImpl.getAllChannels(GW), Exception = "
              + e.getMessage(), COMPONENT_ENUM.MTA, 5);
        }
      }
    } catch (RemoteException e) {
      DebugLog.println("MTAImpl.getAllChannels, getBackbone() RemoteException = "
		     +  e.getMessage(), COMPONENT_ENUM.MTA, 5); 
    }
    return channels;
  }

  /**
   * Writes an audit record and then always returns null.
   */
  public ChannelCounters[] getTotalChannelCounters()
         throws ChannelException, RemoteException {
    auditLog(resource.getString("Get_total_channel_counters"));
    return null;
  }

  public void rollbackSave()
         throws ChannelException, RemoteException {
  }

  public void rollbackRestore()
         throws ChannelException, RemoteException {
  }

  public void commitSave()
         throws ChannelException, RemoteException {
         return;
  }

  public void commitRestore()
         throws ChannelException, RemoteException {
         return ;
  }

  /**
   * SMTP_ROUTER is the single type offered. The cached array is shared across calls, so a local
   * caller that writes into it changes what later calls return.
   */
  public CHANNEL_TYPE[] getCreateChannelTypes() 
      throws ChannelException, RemoteException {
    if (channelTypes == null) {
      channelTypes = new CHANNEL_TYPE[1];
      channelTypes[0] = CHANNEL_TYPE.SMTP_ROUTER;
    }
    return channelTypes;
  }

  /**
   * Unlike restartService, an UnknownJNIException here also becomes AdminException, and the
   * channelnotrestarted reset only happens once the command has run. The AdminException carries
   * the key CannotRunStart itself rather than its bundle text.
   */
  public void startService()
         throws RemoteException, AdminException {
   MTAShell myShellObj = new MTAShell();
   int rc = 0;

   StringBuffer cmd = new StringBuffer("");    
   cmd.append(MTA_UTILS.IMTA_SBIN_DIR); 
   cmd.append("imta start"); 
   DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);
    try {
      rc = myShellObj.execShellCmd(cmd.toString());
      DebugLog.println("MTAImpl.startService(): return code is " + rc, COMPONENT_ENUM.MTA, 5);
    // Reset the "channelnotrestarted" property
      AdminServerProperties AdminProperties = new AdminServerProperties();
      AdminProperties.setProperty("MTA", "channelnotrestarted", "NONE");
    } catch (MTAShellException e) {
       DebugLog.println("MTAShellException caught in startService" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
       throw new AdminException("IMTA", "CannotRunStart");
    } catch (UnknownJNIException e) {
       DebugLog.println("UnknownJNIException caught in startService" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
       throw new AdminException("IMTA", "CannotRunStart");
    }
    auditLog(resource.getString("StartMTA_Log"));    
  }

  /**
   * An UnknownJNIException is logged and swallowed, so the audit record is still written; the
   * channelnotrestarted property is not changed here.
   */
  public void stopService()
         throws RemoteException, AdminException {
   MTAShell myShellObj = new MTAShell();
   int rc = 0;
   StringBuffer cmd = new StringBuffer("");    
   cmd.append(MTA_UTILS.IMTA_SBIN_DIR); 
   cmd.append("imta shutdown"); 
   DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);
    try {
      rc = myShellObj.execShellCmd(cmd.toString());
    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in stopService" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw new AdminException("IMTA", "CannotRunStop");
    } catch (UnknownJNIException e) {
      DebugLog.println("UnknownJNIException caught in stopService" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
	  auditLog(resource.getString("StopMTA_Log"));    
  } 

  /**
   * Runs imta backup, then copies the MTA admin properties and the scheduler task file through
   * backupASP and backupTaskFile. It always returns 0 when it returns; an UnknownJNIException is
   * swallowed, and the property and scheduler backups still run.
   */
  public int saveBackup(String filename) 
         throws AdminException, RemoteException {
    MTAShell myShellObj = new MTAShell();
    int rc = 0;

    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta backup");

    DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);

    try {
      rc = myShellObj.execShellCmd(cmd.toString());
    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in saveBackup" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw new AdminException("IMTA", "CannotRunBackup");
    } catch (UnknownJNIException e) {
      DebugLog.println("UnknownJNIException caught in saveBackup" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
      // Backup AdminServerProperties
      AdminServerProperties.backupASP("MTA");
      // Backup Scheduler config file
      Scheduler s = new SchedulerImpl();
      s.backupTaskFile("MTA");
	  auditLog(resource.getString("Save_IMTA_config"));    
    return 0;
  }


  /**
   * Runs imta savedefault. Unlike saveBackup it copies neither the admin properties nor the
   * scheduler file, and it returns 0 unless the shell throws MTAShellException.
   */
  public int saveDefault(String filename)
         throws AdminException, RemoteException {

    MTAShell myShellObj = new MTAShell();  
    int rc = 0;

    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta savedefault");

    DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);

    try {
      rc = myShellObj.execShellCmd(cmd.toString());
     } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in saveDefault" + e.getMessage(), COMPONENT_ENUM.MTA, 2); 
      throw new AdminException("IMTA", "CannotRunSaveDefault");
    } catch (UnknownJNIException e) {
          DebugLog.println("UnknownJNIException caught in saveDefault" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
  auditLog(resource.getString("Save_IMTA_default_config"));    
     return 0;
  }

  public Catalog getCatalog(Locale loc)
         throws RemoteException {
    return mycat;
  }

  public String getResourceBundleName()
         throws RemoteException {
    return "COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle";
  }

  /**
   * A nonzero return code throws before any state is restored; that AdminException is not one of
   * the caught types, so it leaves the method directly. After the command, the admin properties
   * and scheduler are restored from their "Backup" copies, and configFile, mta_utils and the
   * helpers built on configFile are recreated from the restored files. The result is 0 whenever
   * the method returns.
   */
  public int restoreFromBackup(String filename)
         throws AdminException, RemoteException {

    MTAShell myShellObj = new MTAShell();
    int rc = 0;

    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta restore");

    DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);

    try {
      rc = myShellObj.execShellCmd(cmd.toString());
      DebugLog.println("MTAImpl.restoreFromBackup(): rc = " + rc, COMPONENT_ENUM.MTA, 2);
      if (rc != 0) {
        throw new AdminException("IMTA", "CannotRunRestoreBackup");
      }

    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in restoreFromBackup" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw new AdminException("IMTA", "CannotRunRestoreBackup");
    } catch (UnknownJNIException e) {
      DebugLog.println("UnknownJNIException caught in restoreFromBackup" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
    // Restore AdminServerProperties
    AdminServerProperties.restoreASP("MTA", "Backup");
    // Restore Scheduler
    try {
      Scheduler s = new SchedulerImpl();
      s.restoreScheduler("MTA", "Backup");
    } catch(RemoteException r) {
      DebugLog.println("MTAImpl: restoreFromDefault: remote exception in new SchedulerImpl()", COMPONENT_ENUM.MTA, 2);
      r.printStackTrace();
    }
    // If reading fails, the assignment never happens and configFile keeps the pre-restore object,
    // so the helpers below are rebuilt from that older configuration.
    try {
      configFile = new MTAConfigFile();
    } catch (IOException e) {
      DebugLog.println("MTAImpl: new MTAConfigFile() failed.  " + 
			"IOException " + e.getMessage(), 
			COMPONENT_ENUM.MTA, 5);
      e.printStackTrace(System.out);
    }

    try {
      mta_utils = new MTA_UTILS();  // instantiate mta_utils object
    } catch (Exception e) {
      DebugLog.println("MTAImpl: new MTA_UTILS() failed. " + 
		       e.getMessage(), 
		       COMPONENT_ENUM.MTA, 2);
      e.printStackTrace(System.out);
    }

    //create new reference to mappingtablemanager: 
    if (BackboneInstalled) {
      try {
        MappingTableManager.InstantiateNewMappingTableManager();
        antiSpamManager = new AntiSpamManager(configFile) ;
       DebugLog.println("new AntiSpamManager(confifFile) done", COMPONENT_ENUM.MTA, 5);
      } catch (RemoteException e) {
      DebugLog.println("MTAImpl: restoreFromDefault: remote exception in AntiSpamManager()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
      } catch (Exception e) {
      DebugLog.println("MTAImpl: restoreFromDefault: exception in AntiSpamManager()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
      }
    }

//create new reference to mail whiteboard server role: 
    try {
      mailServerRoleIntf = new MailServerRoleImpl(configFile);
 DebugLog.println("new MailServerRoleImpl(confifFile) done", COMPONENT_ENUM.MTA, 5);
    } catch (RemoteException e) {
      DebugLog.println("MTAImpl: restoreFromDefault: remote exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2); 
      e.printStackTrace();
    } catch (IOException e) {
      DebugLog.println("MTAImpl: restoreFromDefault: io exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
    }
	  auditLog(resource.getString("Restore_IMTA_config"));    

    return rc;
  }

  /**
   * Mirror of restoreFromBackup that uses imta restoredefault and the "Default" copies of the
   * admin properties and scheduler. The same rebuild sequence follows, and the result is 0
   * whenever the method returns.
   */
  public int restoreFromDefault(String filename)
         throws AdminException, RemoteException {

    MTAShell myShellObj = new MTAShell();
    int rc = 0;

    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta restoredefault");

    DebugLog.println("cmd = " + cmd, COMPONENT_ENUM.MTA, 5);

    try {
      rc = myShellObj.execShellCmd(cmd.toString());
      DebugLog.println("MTAImpl.restoreFromDefault(): rc = " + rc, COMPONENT_ENUM.MTA, 2);
      if (rc != 0) {
        throw new AdminException("IMTA", "CannotRunRestoreDefault");
      }

    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in restoreFromDefault" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      throw new AdminException("IMTA", "CannotRunRestoreDefault");
    } catch (UnknownJNIException e) {
      DebugLog.println("UnknownJNIException caught in restoreFromDefault" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
      // Restore AdminServerProperties
      AdminServerProperties.restoreASP("MTA", "Default");
      // Restore Scheduler
      try {
      Scheduler s = new SchedulerImpl();
      s.restoreScheduler("MTA", "Default");
      } catch(RemoteException r) {
      DebugLog.println("MTAImpl: restoreFromDefault: remote exception in new SchedulerImpl()", COMPONENT_ENUM.MTA, 2);  
      r.printStackTrace();
      }
    try {
      configFile = new MTAConfigFile();
      DebugLog.println("new MTAConfigFile() done", COMPONENT_ENUM.MTA, 5);
    } catch (IOException e) {
      DebugLog.println("MTAImpl: new MTAConfigFile() failed.  " + 
			"IOException\t" +   e.getMessage(), 
			COMPONENT_ENUM.MTA, 5);
      e.printStackTrace(System.out);
    }

    try {
      mta_utils = new MTA_UTILS();  // instantiate mta_utils object
    } catch (Exception e) {
      DebugLog.println("MTAImpl: new MTA_UTILS() failed. " + 
		       e.getMessage(), 
		       COMPONENT_ENUM.MTA, 2);
      e.printStackTrace(System.out);
    }

    //create new reference to mappingtablemanager: 
    if (BackboneInstalled) {
      try {
       MappingTableManager.InstantiateNewMappingTableManager();
       antiSpamManager = new AntiSpamManager(configFile) ;
       DebugLog.println("new AntiSpamManager(confifFile) done", COMPONENT_ENUM.MTA, 5);
      } catch (RemoteException e) {
      DebugLog.println("MTAImpl: restoreFromDefault: remote exception in AntiSpamManager()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
      } catch (Exception e) {
      DebugLog.println("MTAImpl: restoreFromDefault: exception in AntiSpamManager()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
      }
    }
    //create new reference to mail whiteboard server role: 
    try {
      mailServerRoleIntf = new MailServerRoleImpl(configFile);
 DebugLog.println("new MailServerRoleImpl(confifFile) done", COMPONENT_ENUM.MTA, 5);
    } catch (RemoteException e) {
      DebugLog.println("MTAImpl: restoreFromDefault: remote exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2);
           e.printStackTrace();
    } catch (IOException e) {
      DebugLog.println("MTAImpl: restoreFromDefault: io exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
    }
	  auditLog(resource.getString("Restore_IMTA_default"));    
    return rc;
  }

  public URL getURL()
      throws RemoteException {

     return null;
  }

  public String [] getPluggableSectionNames()
         throws RemoteException {
     return null;
  }

  /**
   * The session is stored first because getResourceBundle reads consoleSession and casts it to
   * SessionState, so a session of another kind throws ClassCastException here. Legacy is looked up
   * under "Legacy Services" only when enterprise.installed is "yes"; if that entry is absent,
   * legacy keeps whatever it held before.
   */
  public void addSessionRef(ConsoleSession session)
         throws RemoteException, AdminException {
    // the console has a reference to all others, so we can just ask.
    consoleSession = session;
    resource = getResourceBundle();
    try {
	if (!isBackbone()) { 
        return;
      }
      Object lObj = session.getComponentReferences().get("Legacy Services");
      if (lObj == null) {
      return;
      }
      legacy = (Legacy) lObj; 
    } catch (RemoteException e) {
    throw new AdminException("IMTA", "LostConnection", e);
    }
  }

  /**
   * Only forgets the session; legacy and the session-locale bundle stay in use afterwards.
   */
  public void deleteSessionRef(ConsoleSession cs)
      throws RemoteException {
      consoleSession = null;
    }

  /**
   * Checks the service processes in a fixed order and returns the first problem found. With a
   * false backbone snapshot, only job control is checked (code 2 on failure). With a true one, the
   * dispatcher is checked first (code 2), then job control and SMTP (code 3), then the Legacy
   * component's own status. A code 1 running message is returned only when every check passes.
   */
  public StatusMessage getStatus()
         throws RemoteException {

      // Here only a result of exactly 0 counts as not running, so a negative result passes;
      // isRunning instead treats anything at or below 0 as down.
      int ps = 0;
      // Get the resource Bundle
      ResourceBundle r = resource;
      String componentName = resource.getString("IMTA");
      if (!BackboneInstalled) {
        ps = getJobControlProcess();
        if (ps == 0) {
           String name = r.getString("JobControlNotRunning");
           return  new StatusMessage(componentName,(new Date()), 2, name);
        }
      } else {
      ps = getDispatcherProcess();
      if (ps == 0) {
         String name = r.getString("DispatcherNotRunning");
         return  new StatusMessage(componentName,(new Date()), 2, name);
       }
       ps = getJobControlProcess();
       if (ps == 0) {
         String name = r.getString("JobControlNotRunning");
         return  new StatusMessage(componentName,(new Date()), 3, name);
       }
        ps = getSMTPProcess();
        if (ps == 0) {
        String name = r.getString("SMTPNotRunning");
        return  new StatusMessage(componentName,(new Date()), 3, name);
       }
     if (isBackbone() && (legacy != null)) {
      StatusMessage sm = ((AdminComponent)legacy).getStatus();
      // A Legacy status other than 1 is passed through with this component's title. If that status
      // has no message, it is replaced by a code 3 LegacyIsSick message that keeps the Legacy
      // date.
      if (sm.getStatus() != 1)  {
       String msg = sm.getMessage();
        if (msg == null) {
         msg = r.getString("LegacyIsSick");
         return (new StatusMessage( componentName, sm.getDate(),
                         3, msg));
       } else {
         sm.setTitle(componentName);
         return sm;
       }
      } 
    }
    }
    DebugLog.println("MTAImpl.getStatus(), ps = "+ ps, COMPONENT_ENUM.MTA, 4); 
    String running = r.getString("IMTAIsRunning");
    return new StatusMessage(componentName, (new Date()),
                                     1, running);
  }
 
  /**
   * Reads isBackbone() live rather than the constructor snapshot. When it is true, the dispatcher,
   * job control and SMTP checks must all return a positive code; otherwise only job control is
   * checked. Each check runs an external command, so one call can start up to three processes.
   */
  public boolean isRunning() 
         throws RemoteException {
   
      int ps= 0;
        if (isBackbone()) {
         ps = getDispatcherProcess();
         if (ps <= 0) {
          return false;
        }
         ps = getJobControlProcess();
         if (ps <= 0) {
          return false;
        }  
         ps = getSMTPProcess();        
         if (ps <= 0) {
          return false;
        }
      } else {
         ps = getJobControlProcess();
         if (ps > 0) {
           return true;
        } else {
           return false;
       } 
    }
    return true;
  }

  /**
   * Returns the return code of imta dispps, which callers read as positive for running. Shell
   * failures are logged and give 0, which callers treat as not running.
   */
  private int getDispatcherProcess() throws RemoteException {

    int rc = 0;
    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta dispps");
    DebugLog.println("Dispacher command = "+ cmd.toString(), COMPONENT_ENUM.MTA, 5);
    MTAShell shellObj = new MTAShell();
    try { 
     rc =  shellObj.execShellCmd(cmd.toString());
    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in getDispatcherProcess" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
     } catch (UnknownJNIException e) {
       DebugLog.println("Exception caught in getDispatcherProcess" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
    return rc;
  }

  /**
   * Same pattern with imta jobps: the return code is passed through, and a shell failure gives 0.
   */
  private int getJobControlProcess()  throws RemoteException {

    int rc = 0;
    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta jobps");
    DebugLog.println("Dispacher command = " +  cmd.toString(), COMPONENT_ENUM.MTA, 5);
    MTAShell shellObj = new MTAShell();
    try { 
      rc =  shellObj.execShellCmd(cmd.toString());
    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in getJobControlProcess()" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
     } catch (UnknownJNIException e) {
       DebugLog.println("Exception caught in getJobControlProcess()" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
    return rc;
  }

  /**
   * Same pattern with imta smtpps: the return code is passed through, and a shell failure gives 0.
   */
  private int getSMTPProcess() throws RemoteException {

    int rc = 0;
    StringBuffer cmd = new StringBuffer("");
    
    cmd.append(MTA_UTILS.IMTA_SBIN_DIR);
    cmd.append("imta smtpps");
    DebugLog.println("Dispacher command = "+ cmd.toString(), COMPONENT_ENUM.MTA, 5);
    MTAShell shellObj = new MTAShell();
    try { 
      rc =  shellObj.execShellCmd(cmd.toString());
    } catch (MTAShellException e) {
      DebugLog.println("MTAShellException caught in getSMTPProcess()" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
     } catch (UnknownJNIException e) {
       DebugLog.println("Exception caught in getSMTPProcess()" + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
    return rc;
  }

  /**
   * Each row from readChannelList is a Vector whose element 0 is the channel name String and
   * element 1 its CHANNEL_TYPE; each row becomes an MTAChannelImpl through createAChannel. Any
   * failure, including a bad cast or a null configFile, becomes a ChannelException carrying the
   * original message, and no partial list is returned.
   */
  private Vector getMTAChannels() 
         throws ChannelException  {
    Vector vect = null;
    try{
       Vector rows = configFile.readChannelList();
       vect = new Vector();
       for (int i = 0; i < rows.size(); i++) {
         Vector row = (Vector)rows.elementAt(i);
         vect.addElement(createAChannel((String)row.elementAt(0), (CHANNEL_TYPE)row.elementAt(1)));
       }
     } catch (Exception e) {
       DebugLog.println("getMTAChannels, Exception= "
		       + e.getMessage(), COMPONENT_ENUM.MTA, 5);
       throw new ChannelException("IMTA",e.getMessage());
     }
     return vect;
    }

	/**
	 * Requires the session to be a SessionState. If loading the bundle fails, resource keeps its
	 * previous value, at first the default locale's bundle. The bundle name matches
	 * getResourceBundleName.
	 */
	private ResourceBundle getResourceBundle()
	{
	  // get the session locale
	  Locale locale = ((SessionState)consoleSession).getSessionLocale();
	  try
	  {
	    resource = ResourceBundle.getBundle(
	    "COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle", locale);
	  } catch (Exception e)
	  {
	  DebugLog.println("Exception in creating resource bundle : "+e.getMessage(),COMPONENT_ENUM.MTA, 1);
	  e.printStackTrace(System.out);
	  }
	  DebugLog.println("Resource in MTAImpl = "+resource,COMPONENT_ENUM.MTA, 5);
		return resource;
	}

  /**
   * A channel unknown to the configuration file yields false instead of an exception.
   */
  public boolean canDeleteChannel(String channel) {  
    boolean result = false;    

      try {
        result = configFile.isChannelRemoveable(channel);
      } catch(ChannelNotConfiguredException e) {
        DebugLog.println("MTAImplcanDeleteChannel(): ChannelNotConfiguredException "+ e.getMessage(), COMPONENT_ENUM.MTA, 2);
      }
     DebugLog.println("MTAImplcanDeleteChannel(): " + result, COMPONENT_ENUM.MTA, 2);

    return result;
  }

  /**
   * Rebuilds configFile, mta_utils, the anti-spam helpers (backbone snapshot only) and the
   * mail-server role from the files on disk, as the restore methods do after their commands. It
   * runs no command, touches no admin properties and writes no audit record. Each step is
   * independent: a failure is logged, and the later steps use whichever configFile is then
   * current.
   */
  public void reloadMTAConfiguration() 
       throws RemoteException {
    try {
      configFile = new MTAConfigFile();
      DebugLog.println("new MTAConfigFile() done", COMPONENT_ENUM.MTA, 5);
    } catch (IOException e) {
      DebugLog.println("MTAImpl: new MTAConfigFile() failed.  " +
                         "IOException\t" +   e.getMessage(),
                         COMPONENT_ENUM.MTA, 5);
      e.printStackTrace();
    }

    try {
      mta_utils = new MTA_UTILS();  // instantiate mta_utils object
    } catch (Exception e) {
      DebugLog.println("MTAImpl: new MTA_UTILS() failed. " +
                       e.getMessage(),
                       COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
    }

    //create new reference to mappingtablemanager: 
    if (BackboneInstalled) {
      try {
       MappingTableManager.InstantiateNewMappingTableManager();
       antiSpamManager = new AntiSpamManager(configFile) ;
       DebugLog.println("new AntiSpamManager(confifFile) done", COMPONENT_ENUM.MTA, 5);
      } catch (RemoteException e) {
      DebugLog.println("MTAImpl: reloadMTAConfiguration: remote exception in AntiSpamManager()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
      } catch (Exception e) {
      DebugLog.println("MTAImpl: reloadMTAConfiguration: exception in AntiSpamManager()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
      }
    } 
    
    //create new reference to mail whiteboard server role:
    try {
      mailServerRoleIntf = new MailServerRoleImpl(configFile);
 DebugLog.println("new MailServerRoleImpl(confifFile) done", COMPONENT_ENUM.MTA, 5);
    } catch (RemoteException e) {
      DebugLog.println("MTAImpl: reloadMTAConfiguration: remote exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2);
           e.printStackTrace();
    } catch (IOException e) {
      DebugLog.println("MTAImpl: reloadMTAConfiguration: io exception in MailServerRoleImpl()", COMPONENT_ENUM.MTA, 2);
      e.printStackTrace();
    }

  }

}
