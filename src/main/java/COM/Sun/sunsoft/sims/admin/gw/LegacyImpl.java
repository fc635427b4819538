package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.ldaps.sims.server.LDAUtilImpl;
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
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.EnumConstant;
import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.SessionState;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.Task;
import COM.Sun.sunsoft.sims.admin.UnknownJNIException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * <p>This class provides access to the Legacy Services subsystem of the
 * <b>Gateway Server</b>.</p>
 * <p>It talks to the gateway protocol daemon (mmad) over a socket using
 * MMP get/set commands and manages the legacy channels: MS Mail, cc:Mail
 * and PROFS channels, the internal SMTP inbound and outbound channels and
 * the internal router.</p>
 */
public final class LegacyImpl
extends java.rmi.server.UnicastRemoteObject
implements Legacy {

    private static final String sccs_id = "@(#)LegacyImpl.java\t1.91\t03/05/98 SMI";

    private BufferedReader mmadIn;
    private PrintWriter mmadOut;
    private Socket mmadSocket;
    private java.util.Hashtable resources;
    private LogResource logResource;
    private ErrorResource errorResource;
    private AuditTrail auditor;
    private String channelNamePrefix;
    /**
     * True when built by the command-line constructor. In that mode mmad is never started
     * automatically, the console session password is not applied, and stopService shuts mmad down.
     */
    private boolean commandLine;
    private String statusTitle;
    private java.util.Vector channelVector;
    private CHANNEL_TYPE[] channelTypes;

    private String mmadHost = "localhost";
    private int mmadPort = 2585;
    /**
     * Replaced by the mmapasswd output on each authentication, and by the session password when
     * that differs.
     */
    private String mmadPassword = "";

    private int debugIndex = 1;
    private String debugPad = "  ";

    /** Last password read from the MIB password command */
    private String currentPasswd = "";

    private static ConsoleSession consoleSession;

    private static final String BASEDIR =
    AdminServerProperties
        .getProperty("ADM_SERVER", "basedir");
    private static final String POSTMASTER =
        AdminServerProperties
            .getProperty("MTA", "postmaster");

    private static final String LEGACY_PASSWD =
        BASEDIR + "/opt/SUNWmail/gtw/lib/mmapasswd";

    private static final String LEGACY_CMND =
        BASEDIR + "/opt/SUNWmail/sbin/smcs";

    /**
     * When set, getAllChannels rebuilds its list from mmad. Only a rebuild that reaches the end of
     * the channel list clears it.
     */
    private boolean refreshChannels;

    private static final String ERROR_RESOURCE =
        "COM.Sun.sunsoft.sims.admin.gw.ErrorResource";

    private static final String CONFIG_ROUTER_QUEUE =
        " config router queue ";

    private static final String USER_PASSWORD =
        " user passwd ";

    private static final String SITE_PASSWORD =
        " config directory site passwd ";

    private static final String ALIAS_DOMAIN =
        "sims_gateway";

    private static final String LEGACY_HOST = "legacy.host";
    private static final String LEGACY_PORT = "legacy.port";
    private static final String LEGACY_DEBUG = "legacy.debug";

    private static final String OUTPUT_FILE = "/tmp/smcs.out";
    private static final String BACKUP_FILE = ".legacy_config_backup_";

    /**
     * Ignore code for MMP commands. When passed as the ignore code,
     * I/O failures of that command are not reported.
     */
    public static final int IGNORE_ALL_ERRORS = -1;

    /**
     * This constant is used when issuing a MMP command to the Legacy MMAD
     * server for the command option "operation".
     */
    public static final String QUEUE_OPERATION_PURGE = " purge ";

    /**
     * This constant is used when issuing a MMP command to the Legacy MMAD
     * server for the command option "operation".
     */
    public static final String QUEUE_OPERATION_TIDY = " tidy ";

    /**
     * The total number of types of LegacyChannelImpl
     */
    public static final int TOTAL_LEGACY_CHANNEL_TYPES = 4;

    /**
     * Default constructor. It is not used on the command line.
     */
    public LegacyImpl()
    throws LegacyException, RemoteException {
        commandLine = false;
	init();

        // overwrite default port number from properties
	String s;
	// The port from the properties must be set before mmadConnect below. A value that is not a
	// number throws NumberFormatException.
	if ((s = AdminServerProperties.getProperty(
	    "GATEWAY",
	    "mmadportnumber")) != null)
	{
	    mmadPort = Integer.parseInt(s);
	}

        statusTitle = errorResource.getString("0");

        mmadConnect();
        mmadAuthenticate();

        // update properties file

        String searchDn = getDN(mmmpGet("config directory searchbase"));
        // The search base and root DN are unescaped and copied to the GATEWAY properties. A
        // failure to store them does not fail construction.
        String rootDn = getDN(mmmpGet("config directory root"));

        try {
            AdminServerProperties.addProperty(
                "GATEWAY",
                "searchdn", searchDn);
            AdminServerProperties.addProperty(
                "GATEWAY",
                "rootdn", rootDn);
        } catch (Exception se) {
            // failures to update the properties are ignored
        }
    }

    /**
     * Overloaded constructor.
     * This is called when gatewayadmin is used directly from the command line.
     */
    public LegacyImpl(String mmadHost, int mmadPort)
    throws LegacyException, RemoteException {
        commandLine = true;
	init();

        // A null host or a port of 0 keeps the defaults localhost and 2585. No connection is made
        // here.
        if (mmadHost != null)
            this.mmadHost = mmadHost;
        if (mmadPort != 0)
            this.mmadPort = mmadPort;

        DebugLog.initializeInServer();
    }

    private void init()
    throws LegacyException, RemoteException {
        // The cache must exist before getResource is called below, and logResource must be loaded
        // before channelNamePrefix is read from it.
        resources = new java.util.Hashtable();
        try {
            auditor = new AuditTrail();
            logResource =
                (LogResource) getResource("Log", java.util.Locale.getDefault());
            errorResource =
                (ErrorResource)
                    getResource("Error", java.util.Locale.getDefault());
            channelNamePrefix =
                logResource.getString("11");
        } catch (AuditTrailException exp) {
            throw new LegacyException("17", exp);
        }

    }

    /**
     * Method to disconnect the management client used to communicate with
     * the gateway protocol daemon (mmad).
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public void finalize()
    throws RemoteException {
        // Closes the mmad connection when this object is collected.
        disconnect();
    }

    /**
     * Method to start the Legacy server and protocol gateway daemon (mmad).
     * Starts mmad if it is not reachable, starts the auto-start channels,
     * connects and authenticates to mmad and runs the directory
     * synchronization server.
     * See parent class for more info.
     * @exception AdminException if mmad cannot be reached or a command fails.
     * @exception RemoteException on remote procedure call failure.
     */
    public void startService()
    throws AdminException, RemoteException {
        // mmad is started here only in server mode, and only when no working connection exists.
        if (!commandLine && !connected()) {
            startMmad();
        }
        mmadAutoStart();
        // mmadAutoStart may have closed the connection it opened, so a connection is made again
        // for the commands below.
        disconnect();
        mmadConnect();
        mmadAuthenticate();
        mmmpGet(" config directory synchronization server run");
        refreshChannels = true;
        auditor.auditLog(logResource.getString("0"));
    }

    /**
     * Method to stop the Legacy server and protocol gateway daemon
     * (mmad).
     * Stops all channels, sends the shutdown command when running from the
     * command line, and disconnects from mmad.
     * See parent class for more info.
     * @see Legacy#stopService
     * @exception RemoteException on remote procedure call failure.
     */
    public void stopService()
    throws AdminException, RemoteException {
        if (mmadOut == null) {
            mmadConnect();
            mmadAuthenticate();
        }

        java.util.Vector channelVec = getAllChannels();
        // Channels are stopped from the end of the list, so the router, which getAllChannels adds
        // last, stops first.
        for (int index = channelVec.size()-1; index >= 0; index--) {
            Channel channel = (Channel) channelVec.elementAt(index);
            channel.stopChannel();
        }

        if (commandLine) {
            // mmad is shut down only in command-line mode, and I/O failures on this command are
            // not reported.
            mmmpSet(" shutdown", "TRUE", IGNORE_ALL_ERRORS);
        }

        disconnect();
        auditor.auditLog(logResource.getString("1"));

    }

    /**
     * Method to save a non-interactive backup of the Legacy configuration.
     * This is done by issuing a smcs shell command while the configuration
     * is locked.
     * @param filename not used; the backup file is always
     * ".legacy_config_backup_".
     *
     * @return 0 on successful backup
     * @exception LegacyException
     * @exception RemoteException on remote procedure call failure.
     */
    public int saveBackup(String filename)
    throws AdminException, RemoteException {
        LDAUtilImpl ldaUtil = new LDAUtilImpl();
	boolean wasConnected = connected();
        if (!connected()) {
            mmadConnect();
            mmadAuthenticate();
        }

        // lock the configuration while the backup runs
        mmmpSet(" config lock", "TRUE", 0);
        // The lock set above is released in the finally block whether or not the command succeeds.
        try {
            // Values that may contain spaces or quotes go through shellQuote, because
            // issueShellCommand joins the pieces with plain spaces.
            issueShellCommand(new String[] {LEGACY_CMND,
                                            "-p", String.valueOf(mmadPort),
                                            "-D", shellQuote(ldaUtil.getAdministratorDn()),
                                            "-r", shellQuote(getRootDN()),
                                            "-w", shellQuote(mmadPassword),
                                            "-f ", BACKUP_FILE,
                                            "backup_nonInteractive"});
        } catch (LegacyException gpe) {
            throw gpe;
        } catch (IOException e) {
            throw new LegacyException("33", e);
        }
        finally {
            mmmpSet(" config lock", "FALSE", 0);

            // if were originally connected, then connect back
            if (wasConnected) {
                disconnect();
                mmadConnect();
                mmadAuthenticate();
            }
        } 
        return 0;
    }

    /**
     * Method to save a non-interactive backup of the default Legacy
     * configuration. Does nothing.
     *
     * @return 0
     * @exception LegacyException
     * @exception RemoteException on remote procedure call failure.
     */
    public int saveDefault(String str)
    throws AdminException, RemoteException {
        return 0;
    }

    /**
     * Retrieves a ResourceBundle for the subsystem for the
     * specified function and locale.
     * See parent class for more info.
     * @param function function type
     * @return ResourceBundle containing messages
     * @exception RemoteException on remote procedure call failure.
     */
    public ResourceBundle getResource(String function, java.util.Locale _locale)
    throws RemoteException {

	// The cache key joins function and locale, so "Log" and en_US give "Logen_US". The name match
	// ignores case but the key does not, so "log" and "Log" are cached separately.
	String key = function + _locale;
        ResourceBundle resourceBundle =
            (ResourceBundle) resources.get(key);

        if (resourceBundle == null) {
            String name = "";
            if (function.equalsIgnoreCase("Error")) {
                name = ERROR_RESOURCE;
            } else if (function.equalsIgnoreCase("Log")) {
                name = "COM.Sun.sunsoft.sims.admin.gw.LogResource";
            } else if (function.equalsIgnoreCase("UI")) {
                name = "COM.Sun.sunsoft.sims.admin.gw.UIResource";
            }
            resourceBundle = ResourceBundle.getBundle(name, _locale);
            if (resourceBundle != null) {
                resources.put(key, resourceBundle);
            }
        }
        return resourceBundle;
    }

    /**
     * This method is currently not supported on the Legacy
     * subsystem and returns null.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public Catalog getCatalog(java.util.Locale locale)
    throws RemoteException {
        return null;
    }

    /**
     * Returns the name of the resource bundle used to retrieve
     * error messages.
     * See parent class for more info.
     * @return name of java.util.ResourceBundle used to retrieve error messages
     * @exception RemoteException on remote procedure call failure.
     */
    public String getResourceBundleName()
    throws RemoteException {
        return ERROR_RESOURCE;
    }

    /**
     * Method to restore the configuration non-interactively.
     * See comments for saveBackup.
     *
     * @param filename not used; the file restored is always
     * ".legacy_config_backup_".
     *
     * @return 0 on success.
     * @exception AdminException on restore failure.
     * @exception RemoteException on remote procedure call failure.
     */
    public int restoreFromBackup(String filename)
    throws AdminException, RemoteException {
        LDAUtilImpl ldaUtil = new LDAUtilImpl();
        boolean wasConnected = connected();

	// The root DN is read before mmad is shut down, since it comes from mmad. I/O failures on the
	// shutdown below are not reported.
	String searchBase = getRootDN();

        // if connected, then kill mmad
        if (connected()) {
            mmmpSet(" shutdown", "TRUE", IGNORE_ALL_ERRORS);
            disconnect();
        }
        
        try {
            issueShellCommand(new String[] {LEGACY_CMND,
                                            "-p", String.valueOf(mmadPort),
                                            "-D", shellQuote(ldaUtil.getAdministratorDn()),
                                            "-w", shellQuote(mmadPassword),
                                            "-r", shellQuote(searchBase),
                                            "-f ", BACKUP_FILE,
                                            "-purge",
                                            "restore_nonInteractive"});
        } catch (LegacyException gpe) {
            DebugLog.println("LegacyException caught in restoreFromBackup"
                             + gpe.getMessage(),
                             COMPONENT_ENUM.GATEWAY, 2L);
            // A failed restore is reported under key 36. The finally block still restarts mmad,
            // and a failure of that restart replaces this exception.
            throw new AdminException(
                "Legacy Services",
                errorResource.getString("36"),
                gpe);
        } catch(IOException e) {
            throw new LegacyException("33", e);
        }
        finally {
            // we killed mmad above, now restart it
            issueShellCommand(new String[] {LEGACY_CMND,
                                            "-p", String.valueOf(mmadPort),
                                            "restart"});

            // if were originally connected, then connect back
            if (wasConnected) {
                mmadConnect();
                mmadAuthenticate();
            }
        }

        return 0;
    }

    /**
     * Method to restore the configuration non-interactively using defaults.
     * 1. Deletes all channels.
     * 2. Stops mmad
     * 3. Deletes configuration files
     *
     * @return 0 on success.
     * @exception LegacyException on restore failure.
     * @exception RemoteException on remote procedure call failure.
     */
    public int restoreFromDefault(String filename)
    throws AdminException, RemoteException {
        new LDAUtilImpl();
        connected();

        if (!connected()) {
            mmadConnect();
            mmadAuthenticate();
        }

        // Channels are deleted while mmad is still running, and each deletion first checks the
        // directory. mmad is not restarted after the configuration is deleted.
        deleteAllChannels();

        mmmpSet(" shutdown", "TRUE", IGNORE_ALL_ERRORS);
        disconnect();

        try {
            issueShellCommand(new String[] {LEGACY_CMND,
                                            "-p", String.valueOf(mmadPort),
                                            "deleteConfig_nonInteractive"});
        } catch (LegacyException gpe) {
            throw gpe;
        }

        return 0;
    }

    /**
     * Method to check if the Legacy service is running.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public boolean isRunning()
    throws RemoteException {
        try {
            // Any MMP error counts as not running. An I/O failure also makes mmmpGet try to
            // reconnect first.
            mmmpGet( " user authenticated");
            return true;
        } catch (AdminException gpe) {
            return false;
        }
    }

    /**
     * Method to get the status of the Legacy service.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public StatusMessage getStatus()
    throws RemoteException {
        int severity = 1;
        String message = "";

        try {
            String authen = mmmpGet(" user authenticated");
            // Channel health is checked only on a TRUE reply. Any other reply, or an error, gives
            // severity 3.
            if (authen.equals("TRUE")) {
                java.util.Vector chanVec = getAllChannels();
                int index = chanVec.size();
                while (--index >= 0) {
                    LegacyChannelImpl channel =
                        (LegacyChannelImpl) chanVec.elementAt(index);
                    channel.loadHealthValues();
                    channel.checkHealth(true);
                }
            } else {
                severity = 3;
                message = errorResource.getString("1");
            }
        } catch (AdminException admE) {
            message = admE.getMessage();
            severity = 3;
        }
        StatusMessage eventMsg = new StatusMessage(
				statusTitle,
				new java.util.Date(),
				severity,
				message);
        return eventMsg;
	
    }

    /**
     * Not yet implemented.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public java.net.URL getURL()
    throws RemoteException {
        return null;
    }

    /**
     * A method to get the class names for all the Pluggable sections
     * implemented by the Legacy support subsystem. Currently,
     * the Legacy directory synchronization section is the only one.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public String[] getPluggableSectionNames()
    throws RemoteException {
        String[] sectionNames = new String[1];
        sectionNames[0] = "COM.Sun.sunsoft.sims.admin.gw.LegacyDirSyncSection";
        return sectionNames;
    }

    /**
     * Stores the ConsoleSession reference and reconnects to mmad.
     * See parent class for more info.
     * @param cSession the console session
     * @exception RemoteException on remote procedure call failure.
     */
    public void addSessionRef(ConsoleSession cSession)
    throws AdminException, RemoteException {
        // consoleSession is static, so every LegacyImpl in this VM and getConsoleSession see the
        // latest session. It is set before reconnecting because mmadAuthenticate reads the
        // session's password.
        consoleSession = cSession;
	if (connected()) {
	    disconnect();
	}
        mmadConnect();
        mmadAuthenticate();
        auditor.auditLog(logResource.getString("2"));
    }

    /**
     * Disconnects from mmad and drops the ConsoleSession reference.
     * See parent class for more info.
     * @param cSession the console session
     * @exception RemoteException on remote procedure call failure.
     */
    public void deleteSessionRef(ConsoleSession cSession)
    throws AdminException, RemoteException {
        disconnect();
        consoleSession = null;
        refreshChannels = true;
        auditor.auditLog(logResource.getString("3"));
    }

    /**
     * A method to create a new LegacyChannelImpl of the specified type.
     * This method also checks to ensure that Legacy Core server can ping the
     * LDAS server
     * and that the Directory configured is fixed.
     * See parent class for more info.
     * @param channelName
     * @param channelType The type of the channel that is to be created.
     * @exception ChannelException thrown if Legacy Core cannot
     * ping the LDAS server or the directory configured is not fixed.
     * @exception RemoteException on remote procedure call failure.
     */
    public Channel createChannel(
        String channelName,
        CHANNEL_TYPE channelType
    ) throws ChannelException, RemoteException {

        LegacyChannelImpl channel = null;

	// mmad must be able to ping the directory (key 3 otherwise) and report it fixed (key 2
	// otherwise) before a channel is made.
	if (!mmmpGet("config directory ping").equals("TRUE")) {
	    throw new LegacyException("3");
	} else if (!mmmpGet("config directory dirisfixed").equals("TRUE")) {
	    throw new LegacyException("2");
	}

	try {
	    channel = makeChannel(channelName, channelType, true);
	} catch (LegacyException lE) {
	     // Code 8 from building the channel is reported under key 31; other errors pass through.
	     if (lE.getErrorCode() == 8) {
		throw new LegacyException("31");
	     }
	     throw lE;
	}

	setRefreshChannels(true);
	auditor.auditLog(logResource.getString("4"));
        return channel;
    }

    /**
     * A method to delete the LegacyChannelImpl
     * specified. This method first checks to ensure that Legacy Core server
     * can ping the LDAS server
     * and that the Directory configured is fixed, before
     * deleting the channel.
     * See parent class for more info.
     * @param channel the Legacy channel that is to be deleted.
     * @exception ChannelException thrown if Legacy Core cannot ping the
     * LDAS server
     * or the directory configured is not fixed.
     * @exception RemoteException on remote procedure call failure.
     */
    public void deleteChannel(Channel channel)
    throws ChannelException, RemoteException {
	if (!mmmpGet("config directory ping").equals("TRUE")) {
	    throw new LegacyException("3");
	} else if (!mmmpGet("config directory dirisfixed").equals("TRUE")) {
	    throw new LegacyException("2");
	}
	// Channels that are not a LegacyChannel are ignored, with no error and no audit entry.
	if (channel instanceof LegacyChannel) {
	    ((LegacyChannel) channel).delete();
	    setRefreshChannels(true);
	    auditor.auditLog(logResource.getString("5"));
	}
    }

    /**
     * A method used to get the vector of existing
     * LegacyChannelImpls.
     * See parent class for more info.
     * @exception ChannelException
     * @exception RemoteException on remote procedure call failure.
     */
    public synchronized java.util.Vector getAllChannels()
    throws ChannelException, RemoteException {
        // The list is cached and rebuilt only when it was never built or refreshChannels is set.
        // createChannel, deleteChannel, deleteAllChannels, startService and deleteSessionRef set
        // that flag.
        if ((channelVector == null) || refreshChannels) {
            java.util.Vector channels = new java.util.Vector();
            int index = 0;
            try {
                // Channels are read by index from 0 upward. mmad answers a missing index with code
                // 11, which ends the loop in the catch below.
                while (true) {
                    String channelType =
                        mmmpGet("config channel " + index + " type " );
                    LegacyChannelImpl channel = 
                        makeChannel(
                            mmmpGet("config channel " + index + " name "),
                        CHANNEL_TYPE.get(channelType), false);
                    // a type without a channel class here is left out of the list
                    if (channel != null) {
                        channels.addElement(channel);
                        channel.loadHealthValues();
                    }
                    index++;
                }
            } catch (LegacyException gpe) {
                // Only code 11 counts as the end of the list. Any other error is rethrown, and
                // refreshChannels is left as it was.
                if (gpe.getErrorCode() != 11) {
                    throw gpe;
                }
                // only the router channel is left
                LegacyChannelImpl channel =
                    makeChannel("router",
                                CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER, false);
                channels.addElement(channel);
                channel.loadHealthValues();
                channelVector = channels;
		setRefreshChannels(false);
            }
        }

        return channelVector;
    }

    // Make a channel object of the given type; null for an unknown type.
    private LegacyChannelImpl
    makeChannel(
        String channelName,
        CHANNEL_TYPE channelType,
	boolean creating
    )
    throws LegacyException, RemoteException {
        LegacyChannelImpl channel = null;

        if (CHANNEL_TYPE.LEGACY_MSMAIL.equals(channelType) 
            || CHANNEL_TYPE.LEGACY_CCMAIL.equals(channelType)) {

            channel = new LanChannel(
                this,
                channelName,
                channelType,
		creating);
        } else if (CHANNEL_TYPE.LEGACY_IBMPROFS.equals(channelType)) {

            channel =
                new ProfsChannel(
                    this,
                    channelName,
		    creating);
        } else if (CHANNEL_TYPE.LEGACY_INTERNAL_IN.equals(channelType)
                   || CHANNEL_TYPE.LEGACY_INTERNAL_OUT.equals(channelType)) {

            channel = new SmtpChannel(
                this,
                channelName,
                channelType,
		creating);
        } else if (CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER.equals(channelType)) {

            // RouterChannel takes no creating flag.
            channel = new RouterChannel(this, channelName);
        }
        return channel;
    }

    /**
     * Retrieves the MTA-wide counters and the counters summed over all
     * MTA groups.
     * See parent class for more info.
     * @exception ChannelException
     * @exception RemoteException
     */
    public ChannelCounters[] getTotalChannelCounters()
    throws ChannelException, RemoteException {

	LegacyChannelCounters counters =
	    new LegacyChannelCounters(logResource.getString("11"), "");
	String groupKey;

	LegacyChannelCounters[] counterArray =
	    new LegacyChannelCounters[1];
	counterArray[0] = counters;

	// get mta-wide counters
	groupKey = " ema mta";

	// refresh counters
	mmmpSet(groupKey + " refresh", "TRUE");

	counters.mtaReceivedMessages =
	    Integer.parseInt(mmmpGet(groupKey + " receivedMessages"));
	counters.mtaTransmittedMessages =
	    Integer.parseInt(mmmpGet(groupKey + " transmittedMessages"));
	counters.mtaStoredVolume =
	    Integer.parseInt(mmmpGet(groupKey + " storedVolume"));

	// get group-wide counters
	groupKey = " ema mta group ";
	int i = 0;
	int recvMsg = 0;
	int storedMsg = 0;
	int transmitMsg = 0;
	int recvVol = 0;
	int storedVol = 0;
	int transmitVol = 0;
	int submitVol = 0;

	try {
	    // Groups are read from index 0 until a get answers with code 11. Each attribute is summed
	    // in an int across groups: two groups with receivedMessages 5 and 7 give
	    // mtaGroupReceivedMessages 12.
	    for (i = 0; ; i++) {
		recvMsg +=
		    Integer.parseInt(mmmpGet(groupKey + i +
			" receivedMessages"));
		storedMsg +=
		    Integer.parseInt(mmmpGet(groupKey + i +
			" storedMessages"));
		transmitMsg +=
		    Integer.parseInt(mmmpGet(groupKey + i +
			" transmittedMessages"));
		recvVol +=
		    Integer.parseInt(mmmpGet(groupKey + i +
			" receivedVolume"));
		storedVol +=
		    Integer.parseInt(mmmpGet(groupKey + i +
			" storedVolume"));
		transmitVol +=
		    Integer.parseInt(mmmpGet(groupKey + i +
			" transmittedVolume"));
		submitVol +=
		    Integer.parseInt(mmmpGet(groupKey + i +
			" submittedVolume"));
	    }
	} catch (AdminException e) {
	    // Code 11 marks the end of the groups, and anything else is wrapped. Values already added
	    // from a group whose later attributes are missing stay in the totals.
	    if (e.getErrorCode() != 11) {
		throw new LegacyException(e);
	    }
	}

	counters.mtaGroupReceivedMessages = recvMsg;
	counters.mtaGroupStoredMessages = storedMsg;
	counters.mtaGroupTransmittedMessages = transmitMsg;
	counters.mtaGroupReceivedVolume = recvVol;
	counters.mtaGroupStoredVolume = storedVol;
	counters.mtaGroupTransmittedVolume = transmitVol;
	counters.mtaGroupSubmittedVolume = submitVol;

	return counterArray;

    }

    /**
     * Not implemented.
     * See parent class for more info.
     * @exception ChannelException
     * @exception RemoteException
     */
    public void rollbackSave()
    throws ChannelException, RemoteException {
    }

    /**
     * Not implemented.
     * See parent class for more info.
     * @exception ChannelException
     * @exception RemoteException
     */
    public void rollbackRestore()
    throws ChannelException, RemoteException {
    }

    /**
     * Not implemented.
     * See parent class for more info.
     * @exception ChannelException
     * @exception RemoteException
     */
    public void commitSave()
    throws ChannelException, RemoteException {
    }

    /**
     * Not implemented.
     * See parent class for more info.
     * @exception ChannelException
     * @exception RemoteException
     */
    public void commitRestore()
    throws ChannelException, RemoteException {
    }

    /**
     * Retrieves an array of the channel types that can
     * be created by the Legacy Services subsystem.
     *
     * @return array of supported channel types as a static CHANNEL_TYPE
     * @exception ChannelException
     * @exception RemoteException
     */
    public CHANNEL_TYPE[] getCreateChannelTypes()
    throws ChannelException, RemoteException {
        // The array is built once and the same instance is returned on every call. Internal
        // channel types are not offered.
        if (channelTypes == null) {
            channelTypes = new CHANNEL_TYPE[3];
            channelTypes[0] = CHANNEL_TYPE.LEGACY_MSMAIL;
            channelTypes[1] = CHANNEL_TYPE.LEGACY_CCMAIL;
            channelTypes[2] = CHANNEL_TYPE.LEGACY_IBMPROFS;
        }

        return channelTypes;
    }

    /**
     * A method to get a reference to an
     * other component implementation in the same console session.
     * See parent class for more info.
     * @param COMPONENT_ENUM Indicates the
     * type of component being requested.
     * @exception RemoteException on remote procedure call failure.
     */
    public AdminComponent getAdminComponent(String COMPONENT_ENUM)
    throws RemoteException {
        AdminComponent adminComponent = null;

        if (consoleSession != null) {
            // Here COMPONENT_ENUM is the String parameter, not the imported class. The result is
            // null when there is no session or no component under that key.
            Object component =
                consoleSession.getComponentReferences().get(COMPONENT_ENUM);
            if (component != null) {
                adminComponent = (AdminComponent) component;
            }
        }

        return adminComponent;
    }

    /**
     * A method to retrieve a channel by its name.
     *
     * @param channelName of the channel
     * @exception ChannelException
     * @exception RemoteException
     */
    public LegacyChannel
    getChannelByName(
        String channelName
    ) throws ChannelException, RemoteException {
        LegacyChannel legacyChannel = null;

        java.util.Vector channelVec = getAllChannels();
        // The list is searched from the end, so with duplicate names the later channel wins; null
        // if none matches.
        for (int i = channelVec.size()-1; i >= 0; i--) {
            LegacyChannel channel =
                (LegacyChannel) channelVec.elementAt(i);
            if (((Channel) channel).getChannelName().equals(channelName)) {
                legacyChannel = channel;
                break;
            }
        }

        return legacyChannel;
    }

    // Support for Credential and ServerDirectory

    /**
     * Initializes Legacy service. This includes setting mmad's
     * password, the searchbase, the root DN, the directory administrator DN,
     * the site password and the local domain, creating the internal
     * SMTP inbound and outbound channels, starting the auto-start channels
     * and creating scheduled tasks that restart mmad and mail a nightly
     * report.
     * See parent class for more info.
     * @param port SMTP port for the inbound channel
     * @param searchBase directory search base
     * @param rootBase directory root DN
     * @param localDomain local domain, also used as the relay host
     * @param dirAdmin directory administrator DN
     * @param dirPasswd password
     * @exception AdminException
     * @exception RemoteException on remote procedure call failure.
     */
    public void initialStartup(
        int port,
        String searchBase,
        String rootBase,
        String localDomain,
        String dirAdmin,
        String dirPasswd)
    throws AdminException, RemoteException {
        mmadPassword = dirPasswd;
        String mmadpswd = mmadPassword;
        mmadConnect();
        mmadPassword = mmadpswd;

        // set the site password and given password, in directory
        mmmpSet(SITE_PASSWORD, mmadPassword, 0);

        // set the site password and given password, internally
        mmmpSet(USER_PASSWORD, mmadPassword, 0);

	// DNs are escaped and quoted by getSafeDN before being sent.
	mmmpSet(" config directory searchbase", getSafeDN(searchBase));
	mmmpSet(" config directory root", getSafeDN(rootBase));
	mmmpSet(" config directory admin", getSafeDN(dirAdmin));
	mmmpSet(" config directory site passwd ", dirPasswd);
	mmmpSet(" config directory localdomain", localDomain);

	// The directory settings are committed before the channels are created, since createChannel
	// refuses to proceed unless mmad can ping the directory and reports it fixed.
	mmmpSet("config commit ", "TRUE");
	mmmpSet(" config router pollinterval", "1");
	// Both internal channels are named channelNamePrefix and differ only by type.
	LegacyChannel smtpIn =
	    (LegacyChannel)createChannel(channelNamePrefix, 
		CHANNEL_TYPE.LEGACY_INTERNAL_IN);
	LegacyChannel smtpOut =
	    (LegacyChannel) createChannel(channelNamePrefix, 
		CHANNEL_TYPE.LEGACY_INTERNAL_OUT);

	// Each channel's updates are queued, sent, committed and then cleared, in that order.
	smtpIn.addToChannelUpdates("setSmtpPort", String.valueOf(port));
	smtpIn.addToChannelUpdates("setAliasDomain", ALIAS_DOMAIN);
	smtpIn.sendChannelUpdates();
	smtpIn.commitChannelUpdates();
	smtpIn.clearChannelUpdates();

	smtpOut.addToChannelUpdates("setRelay", "TRUE");
	smtpOut.addToChannelUpdates("setRelayHost", localDomain);
	smtpOut.addToChannelUpdates("setRelayPort", "25");
	smtpOut.sendChannelUpdates();
	smtpOut.commitChannelUpdates();
	smtpOut.clearChannelUpdates();

        mmmpSet("config commit ", "TRUE");
        mmmpGet(" config directory synchronization server run");

        // Make Legacy Service active
        mmmpSet("config commit ", "TRUE");
        mmadAutoStart();



        // Create tasks in the crontab.
        // One to restart mmad every 10 minutes, and one for
        // generating a nightly report.

        SchedulerImpl schedImpl =
            new SchedulerImpl();
        // mmad is restarted through smcs every 10 minutes.
        Task task = new Task(
            "GATEWAY",
            Task.STAR,
            Task.STAR,
        LEGACY_CMND + " -p " + mmadPort + " restart");
        task.setRepeatMinuteInterval(10);
        task.setStatus(true);
        schedImpl.addTask(task);


        // The nightly run's standard error is merged into its output and mailed to POSTMASTER. It
        // runs at Task.AM1, minute 30.
        task = new Task(
            "GATEWAY",
            Task.STAR,
            Task.STAR,
         LEGACY_CMND + " -p " + mmadPort
         + " nightly" + " 2>&1" + " | mail -s 'SMCS Nightly Report' "
             + POSTMASTER);
        task.setHour(Task.AM1);
        task.setMinute("30");
        task.setStatus(true);
        schedImpl.addTask(task);

        auditor.auditLog(logResource.getString("10"));
    }

    /**
     * Connects to mmad and authenticates with the current password.
     * See parent class for more info.
     * @exception LegacyException thrown if unable to connect to mmad, or if
     * the authentication fails.
     * @exception RemoteException on remote procedure call failure.
     */
    public void connectAndAuthenticate()
    throws LegacyException, RemoteException {
        mmadConnect();
        mmadAuthenticate();
    }

    /**
     * This method is used to connect to mmad and set the current
     * site password to the specified password.
     * See parent class for more info.
     * @exception LegacyException thrown if not able to connect to mmad.
     * @exception RemoteException on remote procedure call failure.
     */
    public void connectAndAuthenticate(String passwd)
    throws LegacyException, RemoteException {
        mmadConnect();
        // Unlike the form without arguments, this does not run mmadAuthenticate. The given
        // password is set as the site password first and then as the user password.
        this.mmadPassword = passwd;

        // set the site password to the given password, in directory
        mmmpSet(SITE_PASSWORD, mmadPassword, 0);

        // set the site password to the given password, internally
        mmmpSet(USER_PASSWORD, mmadPassword, 0);
    }

    /**
     * This method is used to disconnect the remote gateway
     * admin from the Legacy Services subsystem.
     * See parent class for more info.
     * @exception RemoteException
     */
    public void disconnectMMA()
    throws RemoteException {
        disconnect();
    }

    /**
     * Closes the socket and streams of the connection to mmad.
     */
    public void disconnect() {
        // Each close failure is ignored and each field is nulled, so this can be called any number
        // of times. A null mmadOut is what connected(), stopService and mmadAutoStart read as not
        // connected.
        mmmpDebug("mmu: Disconnecting from mmad", false);
        if (mmadSocket != null) {
            try {
                mmadSocket.close();
            } catch (Exception e) { }
            mmadSocket = null;
        }
        if (mmadIn != null) {
            try {
                mmadIn.close();
            } catch (Exception e) { }
            mmadIn = null;
        }
        if (mmadOut != null) {
            try {
                mmadOut.close();
            } catch (Exception e) { }
            mmadOut = null;
        }
    }

    /**
     * Auditlogs the given message using the Legacy
     * audit trail. It gets the resource from the log resource bundle based on
     * the key specified
     * See parent class for more info.
     * @exception java.rmi.RemoteException
     */
    public void auditLog(String key)
    throws java.rmi.RemoteException {
        auditor.auditLog(logResource.getString(key));
    }

    /**
     * This method is used to set the password used by mmad
     * to connect to LDAS.
     * See parent class for more info.
     * @exception LegacyException
     * @exception RemoteException on remote procedure call failure.
     */
    public void setPassword(String passwd)
    throws LegacyException, RemoteException {
        mmmpSet(SITE_PASSWORD, passwd, 0);
        mmmpSet("config commit ", "TRUE");
        // mmadPassword changes only after the set and the commit have succeeded.
        mmadPassword = passwd;
    }

    /**
     * This retrieves the password used by mmad to connect
     * to LDAS
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public String getPassword()
    throws RemoteException {
        return mmadPassword;
    }

    /**
     * This method retrieves the configured directory root DN.
     * See parent class for more info.
     * @exception LegacyException
     * @exception RemoteException on remote procedure call failure.
     */
    public String getRootDN()
    throws LegacyException, RemoteException {
        String tempRootDN = mmmpGet("config directory root");

        return getDN(tempRootDN);
    }

    /**
     * This method retrieves the port used to connect to mmad.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public int getPort()
    throws RemoteException {
        return mmadPort;
    }

    /**
     * This method retrieves the prefix used to name Legacy SMTP channels.
     * See parent class for more info.
     * @exception RemoteException
     */
    public String getSmtpChannelPrefix()
    throws RemoteException {
        return channelNamePrefix;
    }

    /**
     * This method retrieves the user name configured as the postmaster.
     * See parent class for more info.
     * @exception RemoteException
     */
    public String getPostmaster()
    throws RemoteException {
        return POSTMASTER;
    }

    /**
     * Does nothing; the alias domain is fixed.
     * See parent class for more info.
     * @exception RemoteException
     */
    public void setAliasDomain(String name)
    throws RemoteException {
    }

    /**
     * This method retrieves the alias domain.
     * See parent class for more info.
     * @exception RemoteException
     */
    public String getAliasDomain()
    throws RemoteException {
        return ALIAS_DOMAIN;
    }


    /**
     * This method deletes all the LegacyChannelImpls.
     * See parent class for more info.
     * @exception AdminException
     * @exception RemoteException on remote procedure call failure.
     */
    public void deleteAllChannels()
    throws AdminException, RemoteException {
        java.util.Vector channelVec = getAllChannels();
        for (int index = channelVec.size()-1; index >= 0; index--) {
            LegacyChannel channel = (LegacyChannel)channelVec.elementAt(index);

	    // The directory is checked before each deletion, so losing it stops the loop partway with
	    // key 3 or 2.
	    if (!mmmpGet("config directory ping").equals("TRUE")) {
		throw new LegacyException("3");
	    } else if (!mmmpGet("config directory dirisfixed").equals("TRUE")) {
		throw new LegacyException("2");
	    }
	    if (channel instanceof LegacyChannel) {
		channel.delete();
	    setRefreshChannels(true);
		auditor.auditLog(logResource.getString("5"));
	    }
        }
	   setRefreshChannels(true);
    }

    /**
     * Applies the given queue operation, for example purge or tidy,
     * to both queues of every channel and, if requested, to all the
     * router queues.
     * See parent class for more info.
     * @param process operation to apply, for example purge or tidy
     * @param includeRouter indicates whether the router queues should also
     * be operated on.
     * @exception AdminException
     * @exception RemoteException
     */
    public void doToAllQueues(String process, boolean includeRouter)
    throws AdminException, RemoteException {

        int channelIndex;
        int queueForToChannel;
        String queueOptions;

        try {
            for (channelIndex = 0; ; channelIndex++) {
                // make sure this channel exists
                queueOptions = "config channel " + channelIndex;
                // Getting the name fails with code 11 once channelIndex passes the last channel,
                // and that ends the outer loop.
                mmmpGet(queueOptions + " name ");

                queueOptions += " queue ";
                // do inside to out for all channels
                for (queueForToChannel = 0;
                     queueForToChannel < 2;
                     queueForToChannel++) {

                    // Each channel has queues 0 and 1. For channel 2 and QUEUE_OPERATION_PURGE the
                    // command is "config channel 2 queue  0  purge ".
                    String mmpCommand =
                        queueOptions + " " + queueForToChannel + " " + process;

                        // Code 11 is accepted here, so a channel lacking one of its queues is
                        // skipped instead of ending the outer loop.
                        mmmpSet(mmpCommand, "TRUE",
                            11);
                }
            }
        } catch (LegacyException gpe) {
            // not found is ok here
            if (gpe.getErrorCode() != 11) {
                throw gpe;
            }
        }

        // now do the router channel, if demanded
        if (includeRouter) {
            try {
                for (channelIndex=0; ; channelIndex++) {
                    // No separator is added between the index and process, so process must start
                    // with a space, as QUEUE_OPERATION_PURGE and QUEUE_OPERATION_TIDY do. Index 0
                    // with " tidy " gives " config router queue 0 tidy ". The loop ends when mmad
                    // answers with code 11.
                    mmmpSet(
                        CONFIG_ROUTER_QUEUE + channelIndex + process, "TRUE");
                }
            } catch (LegacyException gpe) {
                // not found is ok here
                if (gpe.getErrorCode() != 11) {
                    throw gpe;
                }
            }
        }
    }

    /**
     * This method is used to start the process of synchronizing user
     * accounts in the internal Legacy Services address book to the
     * directory.
     * See parent class for more info.
     * @exception AdminException
     * @exception RemoteException
     */
    public void startDirectorySynchronization()
    throws AdminException, RemoteException {
        mmmpSet(" config directory synchronization command", "start");
        mmmpSet("config commit ", "TRUE");
    }

    /**
     * This method retrieves the name (and full path) of the main gw
     * command line utility.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public String getLegacyCommand()
    throws RemoteException {
        return LEGACY_CMND;
    }

    /**
     * This method is used to check the status of the connection to
     * the mail daemon (mmad). Note: this is not the
     * status of the Legacy service.
     * See parent class for more info.
     * @exception RemoteException on remote procedure call failure.
     */
    public boolean isConnectedToMMA()
    throws RemoteException {
        return connected();
    }

    //--------------------------------------------------------------
    // MMP client API
    //--------------------------------------------------------------

    public synchronized String mmmpGet(String option, int ignoreCode)
    throws LegacyException, RemoteException {
        // This is synchronized together with mmmpSet, so one command line and its single reply
        // line are never interleaved with another thread's. ignoreCode is a reply code that is
        // accepted instead of thrown.
        String retval = null;

        try {

            mmmpDebug("mmu:     get " + option, true);
            if (mmadOut == null) {
                throw new LegacyException("29");
            }
            mmadOut.println("get " + option);
            retval = parseMmmpData(mmadIn.readLine(), ignoreCode);

        } catch (IOException e) {
            // On an I/O failure the connection is closed, opened again and re-authenticated before
            // the error is thrown, so the next command gets a fresh socket. If reconnecting fails,
            // that exception is thrown instead of key 29. With IGNORE_ALL_ERRORS nothing is
            // rebuilt and null is returned.
            if (ignoreCode != IGNORE_ALL_ERRORS) {
                disconnect();
                mmadConnect();
                mmadAuthenticate();
                throw new LegacyException("29", e);
            }
        }
        return retval;
    }

    public String mmmpGet(String option)
    throws LegacyException, RemoteException {
	// With ignoreCode 0 every nonzero reply code throws.
	return mmmpGet(option, 0);
    }

    public boolean mmmpGetBool(String option)
    throws LegacyException, RemoteException {
	// Any value other than exactly TRUE, including an empty value, is false.
	return mmmpGet(option).equals("TRUE");
    }

    public boolean mmmpGetBool(String option, int ignoreCode)
    throws LegacyException, RemoteException {
	return mmmpGet(option, ignoreCode).equals("TRUE");
    }

    public int mmmpGetInt(String option)
    throws LegacyException, RemoteException {
	return Integer.parseInt(mmmpGet(option));
    }

    public synchronized void mmmpSet(
            String option, String value, int ignoreCode)
    throws LegacyException, RemoteException {
        try {
            // password values are not written to the debug log
            mmmpDebug("mmu:     set " + option + "="
                + (option != null && option.indexOf("passwd") >= 0
                    ? "********" : value), true);
            mmadOut.println("set " + option + "=" + value);
            parseMmmpData(mmadIn.readLine(), ignoreCode);

        } catch (IOException e) {
            // This is the same recovery as in mmmpGet, reported under key 28. With
            // IGNORE_ALL_ERRORS the failure is dropped and the connection is left as it is.
            if (ignoreCode != IGNORE_ALL_ERRORS) {
                disconnect();
                mmadConnect();
                mmadAuthenticate();
                throw new LegacyException("28", e);
            }
        }
    }

    public void mmmpSet(String name, String value)
    throws LegacyException, RemoteException {
	mmmpSet(name, value, 0);
    }

    public void assertDirectoryConfigured()
    throws LegacyException, RemoteException {
	// The ping is checked first, giving key 3; a directory not reported fixed gives key 2.
	if (!mmmpGet("config directory ping").equals("TRUE")) {
	    throw new LegacyException("3");
	} else if (!mmmpGet("config directory dirisfixed").equals("TRUE")) {
	    throw new LegacyException("2");
	}
    }

    public void assertDirectoryRunning()
    throws LegacyException, RemoteException {
	if (!mmmpGet("config directory ping").equals("TRUE")) {
	    throw new LegacyException("3");
	}
    }


    //--------------------------------------------------------------
    // Legacy package-wide public methods
    //--------------------------------------------------------------

    /**
     * Retrieves the total number of existing legacy channels
     *
     * @return the integer number of created channels.
     */
    public int getNumofLegacyChannels()
    throws ChannelException, RemoteException {
        return getAllChannels().size();
    }

    /**
     * This method retrieves the total number of existing channels that
     * were manually
     * created. It does not include the internal router, in, out and query
     * channels.
     */
    public int getTotalManuallyCreatedChannels()
    throws ChannelException, RemoteException {
        Vector channelVec = getAllChannels();
        int manualCreated = 0;

        for (int i = channelVec.size()-1; i >= 0; i--) {
            LegacyChannel channel = (LegacyChannel) channelVec.elementAt(i);
            EnumConstant chanType = channel.getChannelType();
            // The router and the internal in, out and query channels are not counted.
            if ( !( chanType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER) ||
                chanType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN) ||
                chanType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_OUT) ||
                chanType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_QUERY) )) {
                manualCreated++;
            }
        }
        return manualCreated;
    }

    /**
     * This method retrieves the total number of existing
     * CCMail channels existing in the system
     *
     * @return total number of created CCMAIL channels.
     */
    public int numOfCCMailChCreated()
    throws ChannelException, RemoteException {
        Vector channelVec = getAllChannels();
        int totalCCMailChCreated = 0;

        for (int i = channelVec.size()-1; i >= 0; i--) {
            LegacyChannel channel = (LegacyChannel) channelVec.elementAt(i);
            EnumConstant chanType = channel.getChannelType();
            if ( chanType.equals(CHANNEL_TYPE.LEGACY_CCMAIL) ) {
                totalCCMailChCreated++;
            }
        }
        return totalCCMailChCreated;
    }

    /**
     * This method retrieves the total number of existing MSMail channels
     * existing in the system.
     *
     * @return the integer number of created MSMAIL channels.
     */
    public int numOfMSMailChCreated()
    throws ChannelException, RemoteException {
        Vector channelVec = getAllChannels();
        int totalMSMailChCreated = 0;

        for (int i = channelVec.size()-1; i >= 0; i--) {
            LegacyChannel channel = (LegacyChannel) channelVec.elementAt(i);
            EnumConstant chanType = channel.getChannelType();
            if ( chanType.equals(CHANNEL_TYPE.LEGACY_MSMAIL) ) {
                totalMSMailChCreated++;
            }
        }
        return totalMSMailChCreated;
    }

    /**
     * This method retrieves the total number of existing PROFS channels
     * existing in the system.
     *
     * @return the integer number of created PROFS channels.
     */
    public int numOfProfsChCreated()
    throws ChannelException, RemoteException {
        Vector channelVec = getAllChannels();
        int totalProfsChCreated = 0;

        for (int i = channelVec.size()-1; i >= 0; i--) {
            LegacyChannel channel = (LegacyChannel) channelVec.elementAt(i);
            EnumConstant chanType = channel.getChannelType();
            if ( chanType.equals(CHANNEL_TYPE.LEGACY_IBMPROFS) ) {
                totalProfsChCreated++;
            }
        }
        return totalProfsChCreated;
    }

    /**
     * Wraps a value in single quotes so that the shell passes it on
     * as one literal argument.
     */
    private static String shellQuote(String value) {
        // A null value becomes the text null. Each single quote is closed, escaped and reopened,
        // so it's becomes 'it'\''s'.
        String text = String.valueOf(value);
        StringBuffer quoted = new StringBuffer("'");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\'') {
                quoted.append("'\\''");
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('\'').toString();
    }

    /**
     * Issue the given legacy shell command
     * and arguments as well.
     * @param args the pieces of the command
     * @exception LegacyException
     */
    static void issueShellCommand(String[] args)
    throws LegacyException {
        LegacyShell shellCmnd = new LegacyShell();
        // This local commandLine is the command text. The method is static and does not see the
        // field of that name. Pieces are joined with single spaces and not quoted here, so callers
        // pass values that may hold spaces or shell characters through shellQuote.
        String commandLine = "";
        for (int i = 0; i < args.length; i++) {
            commandLine += args[i];
            commandLine += " ";
        }
        try {
            shellCmnd.execShellCmd(commandLine.trim());
        } catch (LegacyShellException lshE) {
            throw new LegacyException("8", lshE);
        } catch (UnknownJNIException jni) {
            throw new LegacyException("8", jni);
        }
    }


    /**
     * Issue the given legacy shell command.
     *
     * @param args the pieces of the command
     * @return Value
     * @exception LegacyException
     */
    static String issueShellCommandValueReturn(String[] args)
    throws LegacyException {
        LegacyShell shellCmnd = null;
        String commandLine = "";
	String returnValue = null;

        shellCmnd = new LegacyShell();

        for (int i = 0; i < args.length; i++) {
            commandLine += args[i];
            commandLine += " ";
        }

        try {
            returnValue =
                shellCmnd.execShellCmdValueReturn(commandLine.trim());
            // the returned value may be a password, so it is not logged
            DebugLog.println(" String return from shell command = "  +
                             (returnValue == null ? null : "********"),
                             COMPONENT_ENUM.GATEWAY,
                             2L);
        } catch (LegacyShellException lshE) {
            throw new LegacyException("8", lshE);
        } catch (UnknownJNIException jni) {
            throw new LegacyException("8", jni);
        }

	return returnValue;
    }

    /**
     * Runs the given command with Runtime.exec.
     *
     * @param args the command and its arguments
     * @return the output generated from the execution of the program.
     * @exception LegacyException if the command fails or exits
     * with a non-zero status.
     */
    static String issueJavaShellCommand(String[] args)
    throws LegacyException {

        Process process=null;
        InputStream     stream;
        byte[]          buffer;
	int		returnVal = 0;
	String		returnStr = "";

        try {
            // exec with an array runs the program directly, without a shell, so these arguments
            // need no quoting.
            process = Runtime.getRuntime().exec(args);
            stream = process.getInputStream();
            buffer = new byte[256];

            // The exit status is awaited before any output is read, and only a single read of at
            // most 256 bytes is kept.
            returnVal = process.waitFor();
	    int i = 0;
	    if ((i = stream.read(buffer)) > 0) {
		returnStr = new String(buffer, 0, i);
	    }

	    // A nonzero exit throws key 9.1 with the exit code and the error output, or the standard
	    // output if the error stream gave nothing. Exit 2 with error text "x" gives the arguments
	    // {"2", "x"}.
	    if (returnVal != 0) {
		// an error with code
		Object msgArgs[] = new Object[2];
		msgArgs[0] = String.valueOf(returnVal);
		i = process.getErrorStream().read(buffer);

		// prefer the error output, else use the standard output
		if (i > 0) {
		    returnStr = new String(buffer, 0, i);
		} else if (returnStr == null) {
		    returnStr = "";
		}

		msgArgs[1] = returnStr;

		throw new LegacyException("9.1", msgArgs, false);
	    }

        } catch (IOException e) {
            throw new LegacyException("8", e);
        } catch (InterruptedException eint) {
            throw new LegacyException("9", eint);
        }

	return returnStr;

    }

    //----------------------------------------------------------------------
    // Utility methods
    //----------------------------------------------------------------------

    /**
     * Returns the current ConsoleSession for this Legacy object.
     */
    static ConsoleSession getConsoleSession() {
        return consoleSession;
    }

    /**
     * Returns the name of the resource bundle of errors
     * of the Legacy subsystem.
     */
    public static String getBundleName() {
        return ERROR_RESOURCE;
    }

    /**
     * This method starts the protocol gateway daemon.
     * @exception LegacyException
     */
    private void startMmad()
    throws LegacyException {
        DebugLog.println("startMmad - about to issueShellCommand",
                         COMPONENT_ENUM.GATEWAY,2L);
        issueShellCommand(
            new String[] {LEGACY_CMND, "-p", String.valueOf(mmadPort),
                          "start_nonInteractive"});
        DebugLog.println("startMmad - after issueShellCommand",
                         COMPONENT_ENUM.GATEWAY,2L);
    }

    private String parseMmmpData(String line, int ignoreCode)
    throws LegacyException, IOException {
        int error = 0;
        String retval = "";

        mmmpDebug("mma: " + line, false);
        // readLine gives null at end of stream. This is raised as IOException so that the callers
        // rebuild the connection.
        if (line == null)
            throw new IOException();

        try {
    	    // The status code is the text between the first and second space of the reply, and the
    	    // value is everything after the first '='. For a reply "x 11 none=abc" the code is 11
    	    // and the value is "abc".
    	    int start = line.indexOf(" ") + 1;
    	    error = Integer.valueOf(line.substring(
                                        start, line.indexOf(" ",start)));
    	    retval =  line.substring(line.indexOf("=") + 1, line.length());
        } catch (NumberFormatException nfe) {
            throw new LegacyException("25", nfe);
        }

        if (error != 0 && error != ignoreCode 
            && error != IGNORE_ALL_ERRORS) {
	    // A nonzero reply code throws, with the reply value as the message, unless it equals
	    // ignoreCode. Passing IGNORE_ALL_ERRORS does not mask reply codes here; it only means a
	    // reply code of -1 never throws. Its other effect is in mmmpGet and mmmpSet, where it
	    // stops I/O failures from being reported.
	    throw new LegacyException(retval, error, true);
        }

	// a not-found reply yields an empty value
        if (error == 11)
            retval = "";
        return retval;
    }

    private void mmadConnect()
    throws LegacyException {
        try {
            mmmpDebug("mmu: Connecting to mmad...", false);
            createMmadSocket();
            createMmadIn();
            createMmadOut();

        } catch(UnknownHostException e) {
            disconnect();
            throw new LegacyException("27", e);
        } catch(IOException e) {
            disconnect();
            throw new LegacyException("26", e);
        }
    }

    private void mmadAuthenticate()
    throws LegacyException, RemoteException {
        String sessionPassword;

        // MIB file password always takes precedence
        try {
            // The password from the mmapasswd command replaces mmadPassword on every
            // authentication. Key 9.1 from that command is reported as key 1.1 with code 16; other
            // failures pass through.
            mmadPassword = getMibPassword();
        }
        catch (LegacyException gpe) {
            if (gpe.getMessageKey().equals("9.1"))
            {
                throw new LegacyException("1.1", 16, false);
            }
            else
                throw gpe;
        }

        // When the command gives no password, the last one it gave is reused; currentPasswd starts
        // empty. A rejected password throws, since every nonzero reply code does here.
        if (mmadPassword != null) {
		currentPasswd = mmadPassword;
		mmmpSet(USER_PASSWORD, mmadPassword);
	} else {
		mmadPassword = currentPasswd;
		mmmpSet(USER_PASSWORD, mmadPassword);
	}

        // Outside command-line mode a console session's password wins. If it differs, it is
        // written as the site password, committed, and becomes mmadPassword. Without a session,
        // sessionPassword equals mmadPassword and nothing more is sent.
        if (!commandLine) {

            // use the console session's password if there is a session,
            // and update the site password when it differs

            if (consoleSession != null) {
                sessionPassword = ((SessionState) consoleSession).getPassword();
            } else {
                sessionPassword = mmadPassword;
            }

            if ((sessionPassword != null) && 
                !sessionPassword.equals(mmadPassword)) {

                mmmpSet(SITE_PASSWORD, sessionPassword);
                mmmpSet("config commit ", "TRUE");
                mmadPassword = sessionPassword;
            }
            
        } 
    } 

    private void mmadAutoStart()
    throws AdminException, RemoteException {
        LegacyChannel channel;
        EnumConstant channelType;
        Vector channelVec;
        boolean disconnect = false;

        // This connects only if there is no output stream, and in that case disconnects again at
        // the end. That is why startService connects afresh after calling it.
        if (mmadOut == null) {
            disconnect = true;
            mmadConnect();
            mmadAuthenticate();
        }

        channelVec = getAllChannels();

        // Router and SMTP outbound channels start on the auto-start setting alone. Every other
        // type also needs a valid and fixed configuration.
        for (int index = channelVec.size()-1; index >= 0; index--) {
            channel = (LegacyChannel) channelVec.elementAt(index);
            if (channel.getAutoStart()) {
                channelType = channel.getChannelType();
                if (channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER) || 
                    channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_OUT) ||
                    (channel.getConfigIsValid() && channel.getChanIsFixed())) {
	                ((Channel) channel).startChannel();
                }
            }
        }
        if (disconnect) {
            disconnect();
        }
    }

    /**
     * This method attempts to create a socket for this object
     * to communicate with mmad. If connection fails and this is not
     * the command line, it calls startMmad() to start mmad, and then
     * attempts to connect a socket to mmad again.
     */
    private void createMmadSocket()
    throws UnknownHostException, IOException, LegacyException {
        try {
            DebugLog.println(
                "createMmadSocket - creating mmadSocket",
                COMPONENT_ENUM.GATEWAY,2L);
            mmadSocket = new Socket (mmadHost, mmadPort);
            DebugLog.println(
                "createMmadSocket - created mmadSocket",
                COMPONENT_ENUM.GATEWAY,2L);
        } catch (ConnectException e) {
            // Only in server mode is mmad started and the connection tried once more. A second
            // refusal propagates as an IOException, which mmadConnect reports as key 26. On the
            // command line a refusal gives key 26 at once.
            if (!commandLine) { 
		startMmad();
		DebugLog.println(
		    "createMmadSocket - creating mmadSocket",
		    COMPONENT_ENUM.GATEWAY, 2L);
		mmadSocket = new Socket(mmadHost, mmadPort);
		DebugLog.println(
		    "createMmadSocket - created mmadSocket",
		    COMPONENT_ENUM.GATEWAY, 2L);
	    } else {
		throw new LegacyException("26");
	    }
        }
    }

    /**
     * This method creates a BufferedReader for the input from mmad.
     */
    private void createMmadIn()
    throws IOException {
        DebugLog.println(
            "createMmadIn - creating mmadIn",
            COMPONENT_ENUM.GATEWAY,2L);
        mmadIn = new BufferedReader(
                    new InputStreamReader(mmadSocket.getInputStream()));
        DebugLog.println(
             "createMmadIn - created mmadIn",
             COMPONENT_ENUM.GATEWAY,2L);

    }

    /**
     * Create a PrintWriter as the output to mmad
     */
    private void createMmadOut()
    throws IOException {
        DebugLog.println(
            "createMmadIn - creating mmaOut",
            COMPONENT_ENUM.GATEWAY,2L);
        // Autoflush is on, so each println reaches mmad at once. mmmpGet and mmmpSet block on
        // readLine for the reply right after writing.
        mmadOut = new PrintWriter (mmadSocket.getOutputStream(), true);
        DebugLog.println(
            "createMmadIn - created mmaOut",
            COMPONENT_ENUM.GATEWAY,2L);
    }


   /**
     * Checks whether this object is connected to mmad: the output stream
     * must exist and a "user authenticated" query must succeed.
     */
    private boolean connected() {
        // mmadOut is null whenever disconnect has run or no connection was made.
        if (mmadOut == null)
            return false;

        try {
            DebugLog.println("connected - checking", COMPONENT_ENUM.GATEWAY,2L);
            // Any reply counts as connected, whatever its value. A failed query may itself make
            // mmmpGet try to reconnect before false is returned.
            mmmpGet("user authenticated").equals("TRUE");
            DebugLog.println("connected - checked", COMPONENT_ENUM.GATEWAY,2L);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

   /**
    * Set the indicator for the getAllChannels to retrieve them
    * from mmad.
    */
   private synchronized void setRefreshChannels(boolean refresh) {
       refreshChannels = refresh;
   }

    private String getSessionPassword()
    throws LegacyException {
        if (consoleSession != null) {
            return ((SessionState) consoleSession).getPassword();
        } else {
            return mmadPassword;
        }
    }

    /**
     * This method retrieves the current mmp password by running the
     * mmapasswd shell command.
     */
    private String getMibPassword()
    throws LegacyException {
        String[]      command = new String[1];
        String returnValue = null;

        command[0] = LEGACY_PASSWD;
	// The output may be null. Otherwise surrounding whitespace, such as a trailing newline, is
	// removed.
	returnValue = issueShellCommandValueReturn(command);
	if (returnValue != null)
	    returnValue = returnValue.trim(); // chop off surrounding spaces

	return  returnValue;
    }

    /**
     * Print out MMP command-only info to the debug log.
     */
    private void mmmpDebug(String message, boolean longForm) {

        if (longForm) {

            DebugLog.println(
                Integer.toString(debugIndex),
                " " + message, COMPONENT_ENUM.GATEWAY,1L);
            debugIndex++;
            // The pad grows by one space each time the index gains a digit: 2 spaces up to 9, 3
            // from 10, and at most 6 from 10000.
            switch (debugIndex) {
                case 10: debugPad = "   "; break;
                case 100: debugPad = "    "; break;
                case 1000: debugPad = "     "; break;
                case 10000: debugPad = "      "; break;
            }

        } else {

            DebugLog.println(
                debugPad, message, COMPONENT_ENUM.GATEWAY,1L);

        }
    }

    /**
     * Removes the escaping backslashes from a DN returned by mmad.
     */
    private String getDN(String inputStr)
    throws RemoteException {

            // Every backslash is removed, so "o\=Sun" becomes "o=Sun". After a removal the next
            // character moves into position i and the loop steps past it, so of two adjacent
            // backslashes one remains.
            int length = inputStr.length();
            for (int i = 0; i < length; i++) {
                    char tmp = inputStr.charAt(i);
                    if (tmp == '\\')
                            inputStr = inputStr.substring(0,i) +
                                        inputStr.substring(i+1, length);
                    length = inputStr.length();
            }

        return inputStr;
    }

    /**
     * Escapes each unescaped '=' in a DN with a backslash and puts the
     * DN in double quotes for mmad.
     */
    private String getSafeDN(String inputStr)
    throws RemoteException {

        // A DN starting with '=' is returned unchanged, which also keeps charAt(i-1) below from
        // reading index -1. Otherwise each '=' not already preceded by a backslash gets one. The
        // result is wrapped in double quotes unless it already starts with one, so o=Sun, c=US
        // becomes "o\=Sun, c\=US".
        if (inputStr.charAt(0) == '=')
            return inputStr;

        int length = inputStr.length();
        int i = 0;
        while ((i = inputStr.indexOf('=',i)) >= 0) {
            if (inputStr.charAt(i-1) == '\\') {
                i++;
                continue;
            }
            inputStr = inputStr.substring(0, i)
                + '\\'
                + inputStr.substring(i, length);
            i += 2;
            if (i >= length++) break;
        }
        if (inputStr.charAt(0) != '\"')
            inputStr = '\"' + inputStr + '\"';
        return inputStr;
    }

}
