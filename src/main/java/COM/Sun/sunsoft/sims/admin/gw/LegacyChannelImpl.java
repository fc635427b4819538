/*
 * Models one gateway channel that is reached over RMI, keeping a local copy of its settings in a
 * Values object and reading and writing each setting as a keyed text entry through the shared
 * Legacy object, mostly under the prefix "config channel <name>". The constructor can create the
 * channel and then reads its health flags. A client queues changes by setter method name, and
 * sendChannelUpdates snapshots the values and runs the named setters reflectively. The client then
 * commits, rolls back by replaying, or clears. Subclasses supply the channel-specific health
 * check, starting and stopping of the transport, and the capability answers, while changes to
 * directory sync also reconfigure the directory server's replication logs.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.ldaps.sims.server.LDADirectoryServer;
import COM.Sun.sunsoft.ldaps.sims.server.LDASchemaServer;
import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ChannelCounters;
import COM.Sun.sunsoft.sims.admin.ChannelEnabled;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.EnumConstant;
import COM.Sun.sunsoft.sims.admin.MessageQueueElement;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAConfigFile;
import COM.Sun.sunsoft.sims.admin.mta.MTAImpl;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Subclasses pass their channel type and name to the constructor, which derives every
 * configuration key this class builds.
 */
abstract class LegacyChannelImpl extends UnicastRemoteObject
                                 implements LegacyChannel {

    /**
     * Working copy of the channel settings; each setter writes its value to the server first and
     * then updates this copy.
     */
    protected Values v;
    /**
     * Snapshot of v taken at the start of sendChannelUpdates; uncommitChannelUpdates restores it,
     * and clearChannelUpdates resets it to null.
     */
    protected Values backupValues;
    /**
     * Inserted into the "config transport <variant> pollinterval" key; starts empty, so until a
     * subclass sets it that key has no variant word.
     */
    protected String transportVariant;
    protected String name;
    protected CHANNEL_TYPE type;
    /**
     * Prefix for per-channel keys, for example "config channel cc1" for the name cc1, or "" when
     * the name is null.
     */
    protected String configChannelName;
    /**
     * Key under which newChannel writes the channel type, for example "config channel cc1 type".
     */
    protected String configChannelNameType;
    protected Legacy legacy;

    /**
     * One-element array reused as the message parameters of health exceptions; setChannelName
     * keeps element 0 equal to the current name.
     */
    protected String nameParam[] = { "" };

    /**
     * Set by newChannel and sendChannelUpdates and reset only by clearChannelUpdates; it makes
     * commitChannelUpdates send a commit and makes isModified report true.
     */
    private boolean updatesPendingCommit = false;
    /**
     * Set only by newChannel and cleared on the next commit, so a new channel is committed even
     * when no updates were sent.
     */
    private boolean channelNotCommitted = false;
    /**
     * Records whether the last setPassword call had a real password; when it did not,
     * commitChannelUpdates sends the default password for non-router channels.
     */
    private boolean passwordSupplied = false;

    /**
     * Maps setter method names to their String arguments; created lazily by the
     * add*ToChannelUpdates methods and emptied, but kept, by clearChannelUpdates.
     */
    private Hashtable updateTable;

    //
    // Password sent on commit when no password is supplied.
    //
    protected static final String dummyPassword = "iwannaridemylama";

    /**
     * Plain holder for every cached channel setting, so the whole state can be snapshotted with
     * one clone call.
     */
    protected class Values implements Cloneable {

	boolean configIsValid;
	boolean chanIsFixed;
	boolean serverRun;
	String serverState;

	boolean retain;
	String networkDsc;
	boolean autoStart;

	boolean lookupsEnabled;
	String pollInterval;

	String aliasFormat;

	int headerStyleCode;

	// Configuration for sending to directory server
	String dirSyncClientAddr;
	String dirSyncObjectAccess;
	String dirSyncAttributeAccess;
	String dirSyncType;
	boolean dirSyncConfigIsValid;

	String gatewayName;

	boolean transChanIsFixed;
	boolean transServerAutoStart;
	boolean transServerRun;
	String transServerState;

        String njeHostName;
        String njePeerName;
        String njeServerHost;
        String njeServerPort;

        String[] njeMailFormats;
        String[] njeMailFormatSpecifications;

	String lanTransport;
	String lanPulse;
	String lanSharedDirectory;
	String lanFileSharingTest;

	String serverName;
	String clientName;
	String serverAddr;

	String defaultCharSet;
	String smtpPort;
	boolean relay;
	String relayHost;
	String relayPort;

	String aliasDomain;
	boolean domainMasking;
	boolean reportWarnings;
	boolean verboseLogging;

	String associatedCCMailCh;
	String associatedMSMailCh;
	String associatedSMTPCh;

	/**
	 * Object.clone makes a shallow copy, so the two String arrays are shared between v and its
	 * snapshot rather than duplicated.
	 */
	public Object clone() {
	    try {
		return super.clone();
	    } catch (CloneNotSupportedException e) {
		// cannot happen
		return null;
	    }
	}

    }

    public LegacyChannelImpl(Legacy legacy, String chname,
                             CHANNEL_TYPE chtype, boolean create)
	 throws LegacyException, RemoteException {

	// Order matters: type must be set before setChannelName, because the derived key builders
	// return "" when the type is null.
	super();
	this.legacy = legacy;
	transportVariant = "";
	type = chtype;
	setChannelName(chname);
	// v is created only after the name is set, and before newChannel and loadHealthValues, which
	// use it.
	v = new Values();

	// Creating a channel writes the type and a default poll interval and flags the channel as
	// uncommitted; nothing is saved until commitChannelUpdates runs.
	if (create) newChannel();
	loadHealthValues();

    }

    /**
     * The type is written in upper case under configChannelNameType, and the poll interval starts
     * at "1".
     */
    protected void newChannel() throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelNameType, type.getType().toUpperCase());
	legacy.mmmpSet(configChannelName + " pollinterval ", "1");
	updatesPendingCommit = true;
	channelNotCommitted = true;

    }

    /**
     * Removes the channel by blanking its type and committing at once, with no separate commit
     * step.
     */
    public void delete() throws LegacyException, RemoteException {

	// If the count call fails with error code 11, the count stays 0 and deletion goes on; any
	// other admin error aborts the delete.
	int numManualChannels = 0;
	try {
	    numManualChannels = legacy.getTotalManuallyCreatedChannels();
	} catch (AdminException e) {
	    if (e.getErrorCode() != 11)
		throw new LegacyException(e);
	}

	// getSyncTypeValue(3) is the value this class uses everywhere to mean a channel has directory
	// sync turned off.
	String noneSync = ChannelValues.getSyncTypeValue(3);
	// The directory server is reconfigured only when this channel had sync on, some channel still
	// reports sync in use, and at most one manually created channel exists. Replication logging is
	// then turned off.
	if (!noneSync.equals(v.dirSyncType)) {
	    if (channelsUsingDirsync() && numManualChannels <= 1)
		editSlapdDotConf(false);
	}

	// An empty type removes the channel, and the commit that follows applies the change straight
	// away.
	legacy.mmmpSet(configChannelName + " type ", "");
	legacy.mmmpSet("config commit ", "TRUE");

    }

    /**
     * Reads only the flags checkHealth needs, so building an object stays cheaper than a full
     * loadChannelValues.
     */
    void loadHealthValues() throws LegacyException, RemoteException {

	v.configIsValid = legacy.mmmpGetBool(
	    configChannelName + " configisvalid ");
	v.autoStart = legacy.mmmpGetBool(
	    configChannelName + " server autostart ");
	v.serverRun = legacy.mmmpGetBool(
	    configChannelName + " server run ");
	v.serverState = legacy.mmmpGet(
	    configChannelName + " server state ");

	// chanisfixed is not read for the internal router, which leaves it false for that type.
	if (!CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER.equals(type)) 
	    v.chanIsFixed = legacy.mmmpGetBool(
		configChannelName + " chanisfixed ");

    }

    /**
     * A generic way for determining if the channel is healthy.
     */
    boolean checkHealth(boolean fail) throws LegacyException, RemoteException {

	// The checks run in a fixed order: config validity, run flag, subclass check, then server
	// state. The first one that fails decides the message code.
	if (!v.configIsValid) {
	    DebugLog.println("**** Config is not valid",
		COMPONENT_ENUM.GATEWAY, 2L);
	    // Problem: configuration is not valid
	    if (fail)
		throw new LegacyException("12", nameParam, false);
	    return false;
	}
	// The run flag is checked before the state, so a stopped server gives code 13 even when its
	// state string is also not active.
	if (!v.serverRun) {
	    DebugLog.println("**** server is not valid",
		COMPONENT_ENUM.GATEWAY, 2L);
	    // Not a problem: server is just not running
	    if (fail)
		throw new LegacyException("13", nameParam, false);
	    return false;
	}
	// The subclass gets the same fail flag and decides for itself whether to throw; a false result
	// here is only logged.
	if (!checkProprietaryHealth(fail)) {
	    DebugLog.println("**** In check proprietary health",
		COMPONENT_ENUM.GATEWAY, 2L);
	    return false;
	}

	// Only "Active" and "Starting" count as healthy; a null state fails this test as well.
	if (!"Active".equals(v.serverState) &&
	    !"Starting".equals(v.serverState)) {
	    DebugLog.println("**** In last step ",
			     COMPONENT_ENUM.GATEWAY, 2L);
	    // Not a problem: server is just not running
	    if (fail) {
		// Code 12.1 takes two parameters, the channel name and the state string as mapped by
		// ChannelValues.mapServerState.
		String[] msgParams = new String[2];
		msgParams[0] = nameParam[0];
		msgParams[1] = ChannelValues.mapServerState(v.serverState);
		throw new LegacyException("12.1", msgParams, true);
	    }
	    return false;
	}

	return true;

    }

    /**
     * Channel-specific part of the health check.
     */
    public abstract boolean checkProprietaryHealth(boolean fail)
	throws LegacyException, RemoteException;

    public boolean getIsLanChannel() throws RemoteException {
        return false;
    }

    public String getTransportVariant() throws RemoteException {
        return transportVariant;
    }

    public boolean getConfigIsValid() throws RemoteException {
        return v.configIsValid;
    }

    public boolean getChanIsFixed() throws RemoteException {
        return v.chanIsFixed;
    }

    public boolean getServerRun() throws RemoteException {
        return v.serverRun;
    }

    public String getServerState() throws RemoteException {
        return v.serverState;
    }

    public boolean getRetain() throws RemoteException {
        return v.retain;
    }

    public String getNetworkDsc() throws RemoteException {
        return v.networkDsc;
    }

    public boolean getLookupsEnabled() throws RemoteException {
        return v.lookupsEnabled;
    }

    public String getPollInterval() throws RemoteException {
        return v.pollInterval;
    }

    public String getAliasFormat() throws RemoteException {
        return v.aliasFormat;
    }

    public int getHeaderStyleCode() throws RemoteException {
        return v.headerStyleCode;
    }

    public boolean getDirSyncConfigIsValid() throws RemoteException {
        return v.dirSyncConfigIsValid;
    }

    public String getDirSyncClientAddr() throws RemoteException {
        return v.dirSyncClientAddr;
    }

    public String getDirSyncObjectAccess() throws RemoteException {
        return v.dirSyncObjectAccess;
    }

    public String getDirSyncAttributeAccess() throws RemoteException {
        return v.dirSyncAttributeAccess;
    }

    public String getDirSyncType() throws RemoteException {
        return v.dirSyncType;
    }

    public String getGatewayName() throws RemoteException {
        return v.gatewayName;
    }

    public String getLanFileSharingTest() throws RemoteException {
        return v.lanFileSharingTest;
    }

    public boolean getTransportChannelIsFixed() throws RemoteException {
        return v.transChanIsFixed;
    }

    public boolean getTransportServerAutoStart() throws RemoteException {
        return v.transServerAutoStart;
    }

    public boolean getTransportServerRun() throws RemoteException {
        return v.transServerRun;
    }

    public String getTransportServerState() throws RemoteException {
        return v.transServerState;
    }

    public String getNjeHostName() throws RemoteException {
        return v.njeHostName;
    }

    public String getNjePeerName() throws RemoteException {
        return v.njePeerName;
    }

    public String getNjeServerHost() throws RemoteException {
        return v.njeServerHost;
    }

    public String getNjeServerPort() throws RemoteException {
        return v.njeServerPort;
    }

    public String[] getNjeMailFormats() throws RemoteException {
        return v.njeMailFormats;
    }

    public String[] getNjeMailFormatSpecifications() throws RemoteException {
        return v.njeMailFormatSpecifications;
    }

    public String getLanTransport() throws RemoteException {
        return v.lanTransport;
    }

    public String getLanPulse() throws RemoteException {
        return v.lanPulse;
    }

    public boolean getAutoStart() throws RemoteException {
        return v.autoStart;
    }

    public String getLanSharedDirectory() throws RemoteException {
        return v.lanSharedDirectory;
    }

    public String getServerName() throws RemoteException {
        return v.serverName;
    }

    public String getClientName() throws RemoteException {
        return v.clientName;
    }

    public String getServerAddr() throws RemoteException {
        return v.serverAddr;
    }

    public String getDefaultCharSet() throws RemoteException {
        return v.defaultCharSet;
    }

    public String getSmtpPort() throws RemoteException {
        return v.smtpPort;
    }

    public boolean getRelay() throws RemoteException {
        return v.relay;
    }

    public String getRelayHost() throws RemoteException {
        return v.relayHost;
    }

    public String getRelayPort() throws RemoteException {
        return v.relayPort;
    }

    public String getAliasDomain() throws RemoteException {
        return v.aliasDomain;
    }

    public boolean getDomainMasking() throws RemoteException {
        return v.domainMasking;
    }

    public boolean getVerboseLogging() throws RemoteException {
        return v.verboseLogging;
    }

    public boolean getReportWarnings() throws RemoteException {
        return v.reportWarnings;
    }

    public String getAssociatedCCMailCh() throws RemoteException {
        return v.associatedCCMailCh;
    }

    public String getAssociatedMSMailCh() throws RemoteException {
        return v.associatedMSMailCh;
    }

    public String getAssociatedSMTPCh() throws RemoteException {
        return v.associatedSMTPCh;
    }

    /**
     * Returns the CCMAIL or MSMAIL channels whose type matches the argument; for any other
     * requested type the vector comes back empty.
     */
    public Vector getAllChannelsToBeAssociated(CHANNEL_TYPE type)
                                 throws LegacyException, RemoteException {

        Vector allChannels;
        Vector theChannels = new Vector();

        try {
            // Assumes the Legacy owner also implements ChannelEnabled; a ChannelException from the
            // listing is rethrown wrapped.
            allChannels = ((ChannelEnabled)legacy).getAllChannels();
        } catch (ChannelException e) {
            throw new LegacyException(e);
        }

        /* for loop skips the first channel */
        for (int i = allChannels.size()-1; i > 0 ; i--) {

            LegacyChannel channel = (LegacyChannel)allChannels.elementAt(i);
            EnumConstant chType = channel.getChannelType();

            // The four internal channel types are never offered for association, whatever type is
            // requested.
            if (chType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER)
                || chType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN) 
                || chType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_OUT)
                || chType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_QUERY)) {

                // If this is an internal channel, don't add it.
            } else if (chType.equals(CHANNEL_TYPE.LEGACY_CCMAIL)) {
                if (type.equals(CHANNEL_TYPE.LEGACY_CCMAIL))
                    theChannels.addElement(channel);
            } else if (chType.equals(CHANNEL_TYPE.LEGACY_MSMAIL)) {
                if (type.equals(CHANNEL_TYPE.LEGACY_MSMAIL))
                    theChannels.addElement(channel);
            }

        }

        return theChannels;

    }

    /**
     * if this channel is the only CCMAIL channel then return false
     * else return true
     */
    public boolean findOtherCCMailCh()
        throws LegacyException, RemoteException {

	try {
            // A count of 2 or more means another channel of this kind exists besides this one,
            // which the count is assumed to include.
            return legacy.numOfCCMailChCreated() >= 2;
        } catch (ChannelException e) {
            throw new LegacyException(e);
        }

    }

    /**
     * if this channel is the only MSMAIL channel then return false
     * else return true
     */
    public boolean findOtherMSMailCh()
        throws LegacyException, RemoteException {

	try {
            return legacy.numOfMSMailChCreated() >= 2;
        } catch (ChannelException e) {
            throw new LegacyException(e);
        }

    }

    /**
     * if this channel is the only PROFS channel then return false
     * else return true
     */
    public boolean findOtherProfsCh()
        throws LegacyException, RemoteException {

	try {
            return legacy.numOfProfsChCreated() >= 2;
        } catch (ChannelException e) {
            throw new LegacyException(e);
        }

    }

    public void setRetain(String retain)
	 throws LegacyException, RemoteException {

	// The flag is kept as true only for the exact string "TRUE"; any other text, including "true",
	// is cached as false.
	legacy.mmmpSet(configChannelName + " retain ", retain);
	v.retain = "TRUE".equals(retain);

    }

    public void setLookupsEnabled(String lookups)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " lookups enabled ", lookups);
	v.lookupsEnabled = "TRUE".equals(lookups);

    }

    /**
     * The interval is written to both the channel and its transport; the transport write passes an
     * extra argument of 11 to mmmpSet.
     */
    public void setPollInterval(String interval)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " pollinterval ", interval);
	legacy.mmmpSet("config transport " + transportVariant + " pollinterval ",
		       interval,
		       11);

	v.pollInterval = interval;

    }

    public void setAliasFormat(String format)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " aliasformat ", format);
	v.aliasFormat = format;

    }

    public void setHeaderStyleCode(String code)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " headerstyle 0 code ", code);
	// Parsing happens after the server write, so a non-numeric code is sent and then throws
	// NumberFormatException, leaving the cached value unchanged.
	v.headerStyleCode = Integer.parseInt(code);

    }

    /**
     * Sends the same reset value to the four directory-sync stanzas, numbered 0 to 3, and changes
     * no cached field.
     */
    public void setDirSyncResetStanzas(String reset)throws LegacyException, RemoteException {
    
        legacy.mmmpSet(configChannelName + " dirSync stanza " + " 0 reset",reset);
        legacy.mmmpSet(configChannelName + " dirSync stanza " + " 1 reset",reset);   
        legacy.mmmpSet(configChannelName + " dirSync stanza " + " 2 reset",reset);                      
        legacy.mmmpSet(configChannelName + " dirSync stanza " + " 3 reset",reset);
        
    }
    
    
    public void setDirSyncClientAddr(String clientAddr)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " dirSync clientAddr ", 
	    clientAddr);
	v.dirSyncClientAddr = clientAddr;

    }

    public void setDirSyncObjectAccess(String access)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " dirSync objectAccess ", 
	    access);
	v.dirSyncObjectAccess = access;

    }

    public void setDirSyncAttributeAccess(String access)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " dirSync attrAccess ", access);
	v.dirSyncAttributeAccess = access;

    }

    /**
     * Changes the sync type and reconfigures the directory server only when this channel is the
     * first to turn sync on or the last to turn it off.
     */
    public void setDirSyncType(String type)
	 throws LegacyException, RemoteException {

	boolean restartDirSync = false;
	// Sync is on for any type other than the value returned by getSyncTypeValue(3).
	boolean useDirSync = !ChannelValues.getSyncTypeValue(3).equals(type);

	// When enabling dirsync, check the other channels before the set.
	if (useDirSync)
	    restartDirSync = channelsUsingDirsync();

	// When enabling, the scan runs before this write so this channel is not counted. Example: no
	// other channel uses sync, the scan returns false, and replication logging is turned on. When
	// disabling, the scan runs after the write. Example: another channel still uses sync, the scan
	// returns true, and the server is left alone.
	legacy.mmmpSet(configChannelName + " dirSync type ", type);

	// When disabling dirsync, check the other channels after the set.
	if (!useDirSync)
	    restartDirSync = channelsUsingDirsync();

	// The cache is updated before the directory server is reconfigured, so a failure there still
	// leaves the new type recorded both on the server and in v.
	v.dirSyncType = type;

	// The directory server is only reconfigured when no channel
	// was found using dirsync.
	if (!restartDirSync)
	    editSlapdDotConf(useDirSync);

    }

    public void setGatewayName(String name)
	 throws LegacyException, RemoteException {

	// CCMAIL channels store the gateway name as a post office; every other type stores it as a
	// node.
	legacy.mmmpSet(configChannelName +
	    (CHANNEL_TYPE.LEGACY_CCMAIL.equals(type) ?
	     " gatewaypostoffice " : " gatewaynode "), name);
	v.gatewayName = name;

    }

    public void setNjeHostName(String name) throws LegacyException, RemoteException {

	// The NJE settings are written to transport-level keys without the channel prefix, so every
	// channel shares them.
	legacy.mmmpSet("config transport "+" nje "+" njehostname ", name);
	v.njeHostName = name;

    }

    public void setNjePeerName(String name)
        throws LegacyException, RemoteException {

	legacy.mmmpSet("config transport "+" nje "+" njepeername ", name);
	v.njePeerName = name;

    }

    public void setNjeServerHost(String server) throws LegacyException, RemoteException {

	legacy.mmmpSet("config transport "+" nje "+" njeserverhost ", server);
	v.njeServerHost = server;

    }

    public void setNjeServerPort(String port) throws LegacyException, RemoteException {

	legacy.mmmpSet("config transport "+" nje "+" njeserverport ", port);
	v.njeServerPort = port;

    }

    /**
     * Expects one "format|spec" pair per line. For example, "text|A\nbin|B" writes the spec A for
     * text and B for bin. Only cached fields are left unchanged.
     */
    public void setNjeIndexedMailFormat(String indexedFormat) throws LegacyException,
						       RemoteException {

	// one "format|spec" line per format
	java.util.StringTokenizer lines = new java.util.StringTokenizer(indexedFormat, "\n");
	while (lines.hasMoreTokens()) {
	String line = lines.nextToken();
	// The split is at the first '|', so a spec may itself contain '|'; lines with none are
	// skipped.
	int splitIndex = line.indexOf('|');

	if (splitIndex < 0)
	    continue;

	String type = line.substring(0, splitIndex);
	String spec = line.substring(splitIndex + 1);

	legacy.mmmpSet(configChannelName + " njemailformat " +
	    type + " specification ", spec);
	}

    }

    public void setLanTransport(String transport)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " lan transport ", transport);
	v.lanTransport = transport;

    }

    public void setAutoStart(String autoStart)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " server autostart ", autoStart);
	v.autoStart = "TRUE".equals(autoStart);

    }

    /**
     * Both the in and out subdirectories are created before the setting is written, so a failure
     * to create one leaves the old directory configured.
     */
    public void setLanSharedDirectory(String sharedDirectory)
	 throws LegacyException, RemoteException {

	File tmpFile;

	// Existing directories are left alone; only missing ones go through makeDirectory, which also
	// sets their mode and owner.
	tmpFile = new File(sharedDirectory + File.separator + "in");
	if (!tmpFile.exists())
	    makeDirectory(tmpFile);
	tmpFile = new File(sharedDirectory + File.separator + "out");
	if (!tmpFile.exists())
	    makeDirectory(tmpFile);

	legacy.mmmpSet(configChannelName + " lan shareddirectory ",
		       sharedDirectory);
	v.lanSharedDirectory = sharedDirectory;

    }

    public void setServerName(String serverName)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " lan servername ", serverName);
	v.serverName = serverName;

    }

    public void setClientName(String clientName)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " lan clientname ", clientName);
	v.clientName = clientName;

    }

    public void setServerAddr(String address)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " lan serveraddr ", address);
	v.serverAddr = address;

    }

    public void setDefaultCharSet(String charSet)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " defaultcharset ", charSet);
	v.defaultCharSet = charSet;

    }

    /**
     * Besides the channel key, the port is pushed into the MTA configuration through setPmdfPort.
     */
    public void setSmtpPort(String port)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " smtpport ", port);
	v.smtpPort = port;
        setPmdfPort(port);

    }

    public void setRelay(String relay)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " relay ", relay);
	v.relay = "TRUE".equals(relay);

    }

    public void setRelayHost(String relayHost)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " relayhost ", relayHost);
	v.relayHost = relayHost;

    }

    public void setRelayPort(String relayPort)
	 throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " relayport ", relayPort);
	v.relayPort = relayPort;

    }

    /**
     * Writes the alias domain and port into the MTA configuration, using the registered IMTA
     * component's file when there is one.
     */
    public void setPmdfPort(String port)
	 throws LegacyException, RemoteException {

        try {
	    AdminComponent process =
		legacy.getAdminComponent("IMTA");
	    // When no IMTA component is registered, a fresh MTAConfigFile is used instead of the
	    // running component's copy.
	    MTAConfigFile configFile = null;
	    if (process == null)
		configFile = new MTAConfigFile();
	    else
		configFile = ((MTAImpl)process).getConfigFile();
	    // A non-numeric port throws NumberFormatException here, which the generic handler below
	    // wraps as error 7.
	    configFile.setLegacyParams(legacy.getAliasDomain(), Integer.parseInt(port));
        } catch (ChannelException e) {
            throw new LegacyException(e);
        } catch (Exception e) {
      	    // ChannelException is caught first so it keeps its own details; every other failure is
      	    // wrapped as error 7.
      	    throw new LegacyException("7", e);
	}

    }

    public void setAliasDomain(String domain)
	 throws LegacyException, RemoteException {

	// The alias domain is a global directory key, not a per-channel one, so setting it on one
	// channel affects the others.
	legacy.mmmpSet("config directory " + " aliasdomain ", domain);
	v.aliasDomain = domain;

    }

    public void setDomainMasking(String domainMasking)
	 throws LegacyException, RemoteException {

	// Domain masking is stored under the mailhub key.
	legacy.mmmpSet(configChannelName + " mailhub ", domainMasking);
	v.domainMasking = "TRUE".equals(domainMasking);

    }

    public void setVerboseLogging(String logging)
	  throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " trace ", logging);
	v.verboseLogging = "TRUE".equals(logging);

    }

    public void setReportWarnings(String warnings)
	  throws LegacyException, RemoteException {

	legacy.mmmpSet(configChannelName + " reportwarnings ", warnings);
	v.reportWarnings = "TRUE".equals(warnings);

    }

    public void setPassword(String password)
	 throws LegacyException, RemoteException {

	// A null password sends the default password and records that no real one was given.
	legacy.mmmpSet(configChannelName + " passwd ",
		       password == null ? dummyPassword : password);
	passwordSupplied = password != null;

    }

    /**
     * A null param or value makes Hashtable.put throw NullPointerException, which is caught, so
     * that entry is skipped quietly; a repeated param replaces the earlier value.
     */
    public void addToChannelUpdates(String param, String value) throws RemoteException {

	if (updateTable == null)
	    updateTable = new Hashtable();
	try {
	    updateTable.put(param, value);
	} catch (NullPointerException e) {
	    // null keys or values are ignored
	}

    }

    public void addBoolToChannelUpdates(String param, boolean value) throws RemoteException {

	if (updateTable == null)
	    updateTable = new Hashtable();
	try {
	    // Booleans are stored as "TRUE" or "FALSE", the same strings the setters compare against,
	    // because every queued value is passed to a method taking one String.
	    updateTable.put(param, value ? "TRUE" : "FALSE");
	} catch (NullPointerException e) {
	    // null keys are ignored
	}

    }

    public void addIntToChannelUpdates(String param, int value) throws RemoteException {

	if (updateTable == null)
	    updateTable = new Hashtable();
	try {
	    // The int is stored as decimal text, for example 3 as "3"; the setter, such as
	    // setHeaderStyleCode, parses it back.
	    updateTable.put(param, Integer.toString(value));
	} catch (NullPointerException e) {
	    // null keys are ignored
	}

    }

    /**
     * Each queued key must be the name of a method declared on this class that takes one String,
     * such as "setRelayHost"; the value becomes its argument.
     */
    public void sendChannelUpdates() throws LegacyException, RemoteException {

	// With a null or empty table nothing is flagged, backed up or audited.
	if (updateTable == null) return;
	Enumeration e = updateTable.keys();
	if (!e.hasMoreElements()) return;

	updatesPendingCommit = true;
	// The snapshot is taken before any setter runs, so it holds the values from before this batch.
	backupValues = (Values)v.clone();
	try {
	    Class argTypes[] = { Class.forName("java.lang.String") };
	    // The methods are looked up on this base class but invoked on this, so a subclass override
	    // still runs; a name that exists only in a subclass is not found.
	    Class cl = Class.forName("COM.Sun.sunsoft.sims.admin.gw.LegacyChannelImpl");
	    // Hashtable gives no defined order, so the setters may run in any order; entries stay in
	    // the table for a later replay.
	    while (e.hasMoreElements()) {
		String tmpName = (String)e.nextElement();
		Object args[] = { updateTable.get(tmpName) };
		cl.getDeclaredMethod(tmpName, argTypes).invoke(this, args);
	    }
	} catch (Exception except) {
	    // A missing method, a setter exception or a reflection error stops the batch at that point
	    // and is reported as error 37; setters that already ran are not undone.
	    throw new LegacyException("37", except);
	}

	legacy.auditLog("7");

    }

    /**
     * Does nothing unless updates were sent or the channel is new; updatesPendingCommit stays set
     * afterwards until clearChannelUpdates.
     */
    public void commitChannelUpdates() throws LegacyException, RemoteException {

	if (updatesPendingCommit || channelNotCommitted) {
	    // Non-router channels always commit with a password, the default one if none was supplied
	    // since the last reset.
	    if (!CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER.equals(type)
		&& !passwordSupplied)
		setPassword(null);
	    legacy.mmmpSet("config commit ", "TRUE");
	    channelNotCommitted = false;
	}

    }

    /**
     * Restores the backed-up values and replays the pending updates.
     */
    public void uncommitChannelUpdates() throws LegacyException, RemoteException {

	// With nothing sent since the last clear, or no snapshot, this is a no-op.
	if (updatesPendingCommit && backupValues != null) {
	    try {
		v = backupValues;
		// Replaying runs every queued setter again; this takes a fresh snapshot and sends the same
		// values once more.
		sendChannelUpdates();
	    } catch (RemoteException e) {
		// A failed replay drops the pending updates and snapshot before the error is passed on, so
		// the caller is left with no pending batch.
		clearChannelUpdates();
		throw e;
	    } catch (LegacyException e) {
		clearChannelUpdates();
		throw e;
	    }
	}

    }

    /**
     * The snapshot is dropped only when a table exists; the table itself is kept for reuse.
     */
    public void clearChannelUpdates() throws RemoteException {

	updatesPendingCommit = false;
	if (updateTable != null) {
	    updateTable.clear();
	    backupValues = null;
	}

    }

    /**
     * Returns true if the values differ from the backup or updates
     * are waiting to be committed.
     */
    public boolean isModified() throws RemoteException {
	// An existing snapshot that differs from v, or a batch still flagged as pending, counts as
	// modified.
	if ((backupValues != null && !v.equals(backupValues))
	    || updatesPendingCommit)
	    return true;
	return false;
    }

    /**
     * Loads settings in layers, and each internal type stops at the layer it lacks: the router
     * after retain, internal-out after chanisfixed, and internal-in after the header style.
     */
    public void loadChannelValues() throws LegacyException, RemoteException {

	v.configIsValid = legacy.mmmpGetBool(
	    configChannelName + " configisvalid ");
	v.autoStart = legacy.mmmpGetBool(
	    configChannelName + " server autostart ");
	v.serverRun = legacy.mmmpGetBool(
	    configChannelName + " server run ");
	v.serverState = legacy.mmmpGet(
	    configChannelName + " server state ");
	v.pollInterval = legacy.mmmpGet(
	    configChannelName + " pollinterval ");
	v.retain = legacy.mmmpGetBool(
	    configChannelName + " retain ");

	if (CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER.equals(type)) 
	    return;

	v.chanIsFixed = legacy.mmmpGetBool(
	    configChannelName + " chanisfixed ");

	if (CHANNEL_TYPE.LEGACY_INTERNAL_OUT.equals(type)) return;
	v.networkDsc = legacy.mmmpGet(configChannelName + " networkdsc ");
	v.lookupsEnabled = legacy.mmmpGetBool(
	    configChannelName + " lookups enabled ");

	v.aliasFormat = legacy.mmmpGet(configChannelName + " aliasformat ");
	v.headerStyleCode = legacy.mmmpGetInt(
	    configChannelName + " headerstyle 0 code ");

	if (CHANNEL_TYPE.LEGACY_INTERNAL_IN.equals(type)) return;
	// The client address read passes an extra argument of 11, as the poll interval write does.
	v.dirSyncClientAddr = legacy.mmmpGet(
	    configChannelName + " dirSync clientAddr ", 11);
	v.dirSyncObjectAccess = legacy.mmmpGet(
	    configChannelName + " dirSync objectAccess ");
	v.dirSyncAttributeAccess = legacy.mmmpGet(
	    configChannelName + " dirSync attrAccess ");
	v.dirSyncType = legacy.mmmpGet(
	    configChannelName + " dirSync type ");
	// The key here has a doubled space, "dirSync  configisvalid", unlike the other dirSync keys.
	v.dirSyncConfigIsValid = legacy.mmmpGetBool(
	   configChannelName + " dirSync " + " configisvalid ");

    }

    public String getChannelName() throws RemoteException {

	// A quoted name has its first and last characters removed, so "\"Sales\"" returns Sales; an
	// empty name would throw StringIndexOutOfBoundsException.
	if (name.charAt(0) == '"')
	    return name.substring(1, name.length() - 1);
	else
	    return name;

    }

    public CHANNEL_TYPE getChannelType() throws RemoteException {
	return type;
    }

    public int getChannelOwnerType() throws RemoteException {
	return 1;
    }

    public ChannelEnabled getChannelOwner() throws RemoteException {
	return legacy;
    }

    /**
     * Builds a fresh counter object each call. The overall MTA totals come after a refresh, the
     * per-group totals come from this channel's group, and the submitted figures are fixed at
     * zero.
     */
    public ChannelCounters getChannelCounters()
	 throws ChannelException, RemoteException {

	LegacyChannelCounters tmp =
	    new LegacyChannelCounters(name, "");

	String channelPrefix = "ema mta";
	// The refresh is sent before the reads, so the totals that follow come from the same refresh.
	legacy.mmmpSet(channelPrefix + " refresh", "TRUE");
	tmp.mtaReceivedMessages = legacy.mmmpGetInt(
	    channelPrefix + " receivedMessages");
	tmp.mtaTransmittedMessages = legacy.mmmpGetInt(
	    channelPrefix + " transmittedMessages");
	tmp.mtaStoredMessages = legacy.mmmpGetInt(
	    channelPrefix + " storedMessages");
	tmp.mtaSubmittedMessages = (long)0;
	tmp.mtaStoredVolume = legacy.mmmpGetInt(
	    channelPrefix + " storedVolume");
	tmp.mtaSubmittedVolume = (long)0;
	// The overall received and transmitted volumes are not read directly; they are summed over
	// every legacy channel group by index.
	tmp.mtaReceivedVolume = getMtaReceivedVolume();
	tmp.mtaTransmittedVolume = getMtaTransmittedVolume();

	// The per-group keys use the raw name, quotes included, not getChannelName.
	channelPrefix = "ema mta group " + name;
	tmp.mtaGroupReceivedMessages = legacy.mmmpGetInt(
	    channelPrefix + " receivedMessages");
	tmp.mtaGroupStoredMessages = legacy.mmmpGetInt(
	    channelPrefix + " storedMessages");
	tmp.mtaGroupTransmittedMessages = legacy.mmmpGetInt(
	    channelPrefix + " transmittedMessages");
	tmp.mtaGroupSubmittedMessages = (long)0;
	    
	tmp.mtaGroupReceivedVolume = legacy.mmmpGetInt(
	    channelPrefix + " receivedVolume");
	tmp.mtaGroupStoredVolume = legacy.mmmpGetInt(
	    channelPrefix + " storedVolume");
	tmp.mtaGroupTransmittedVolume = legacy.mmmpGetInt(
	    channelPrefix + " transmittedVolume");
	tmp.mtaGroupSubmittedVolume = (long)0;

        tmp.mtaGroupMailProtocol = legacy.mmmpGet(channelPrefix + " mailProtocol");

	return tmp;

    }

    /**
     * Reads queue 0 one message at a time, treating error code 11 as the end of the queue; any
     * other error is rethrown.
     */
    public MessageQueueElement[] getMessageQueue()
	 throws ChannelException, RemoteException {

	Vector messageVector = new Vector();
	int index = 0;
	try {
	    while (true) {
		messageVector.addElement(getQueueElement(index, 0));
		// index is raised only after a message is added, so it ends equal to the number of
		// messages read and sizes the array exactly; an empty queue gives a zero-length array.
		index++;
	    }
	} catch (LegacyException e) {
	    if (((AdminException)e).getErrorCode() != 11)
		throw e;
	}

	MessageQueueElement[] messageArray = new MessageQueueElement[index];
	messageVector.copyInto(messageArray);
	return messageArray;

    }

    public String getChannelCardName() throws RemoteException {
	return "gwchprop.html";
    }

    public boolean isChannelRunning()
	 throws LegacyException, RemoteException {

	// Passing false means an unhealthy channel only returns false and is logged, with no
	// exception.
	boolean health = checkHealth(false);
	if (health == true)
	    DebugLog.println(" SMCS Channel " + name + " IS running", 
		COMPONENT_ENUM.GATEWAY, 2L);
	else
	    DebugLog.println(" SMCS Channel " + name + " IS NOT running", 
		COMPONENT_ENUM.GATEWAY, 2L);

	return health;

    }

    public void startChannel()
	 throws LegacyException, RemoteException {

	// The transport is started before the channel's server, and a transport failure stops the
	// method before the run flag is written.
	startTransport();

	try {
	    legacy.mmmpSet(configChannelName + " server run ",
			 "TRUE");
	}
	catch (LegacyException e) {
	    DebugLog.println("Exception in startChannel.....LegacyException",
		     COMPONENT_ENUM.GATEWAY, 2L);
	    throw e;
	}
	catch (RemoteException e) {
	    DebugLog.println("Exception in startChannel.....RemoteException",
                     COMPONENT_ENUM.GATEWAY, 2L);
	    throw e;
	}

	// The run flag and state are read back after the write, so the cache shows what the server
	// reports rather than what was asked for.
	v.serverRun = legacy.mmmpGetBool(configChannelName + " server run ");
	v.serverState = legacy.mmmpGet(
			 configChannelName + " server state ");

	DebugLog.println("After start channel...server state = " + 
					v.serverState, 
			 COMPONENT_ENUM.GATEWAY, 2L);
	// An audit entry is written only after a successful start.
	legacy.auditLog("8");

    }

    /**
     * Starts the channel, connecting to the MMAD for the duration of
     * the call if no connection is open.
     */
    public void startNewChannel()
        throws LegacyException, RemoteException {
	try {
        // With no open connection, it connects and authenticates, starts the channel, then
        // disconnects; an open connection is used as it is and left open.
        if (!legacy.isConnectedToMMA()) {
	    DebugLog.println("In startNewChannel as MMAD is off",
			 COMPONENT_ENUM.GATEWAY, 2L);

            legacy.connectAndAuthenticate();
            startChannel();
	    DebugLog.println("In startNewChannel.....restart MMAD, channel",  
			 COMPONENT_ENUM.GATEWAY, 2L);
	    legacy.disconnectMMA();
        } else {
            startChannel();
	    DebugLog.println("In startNewChannel.....start channel",  
			 COMPONENT_ENUM.GATEWAY, 2L);
        }
	}
	catch (LegacyException e) {
	    DebugLog.println("Exception in startNewChannel.....LegacyException",   
		 COMPONENT_ENUM.GATEWAY, 2L);
	    throw e;
	}
	catch (RemoteException e) {
	    DebugLog.println("Exception in startNewChannel.....RemoteException",   
		 COMPONENT_ENUM.GATEWAY, 2L);
	    throw e;
	}
    }

    public void stopChannel()
	 throws LegacyException, RemoteException {

	// The transport is stopped first, then the channel's run flag is set to FALSE and the state
	// read back.
	stopTransport();

	try {
	    legacy.mmmpSet(configChannelName + " server run ",
			 "FALSE");
	}
	catch (LegacyException e) {
	    DebugLog.println("Exception in stopChannel.....LegacyException",
                 COMPONENT_ENUM.GATEWAY, 2L);
	    throw e;
	}
	catch (RemoteException e) {
	    DebugLog.println("Exception in stopChannel.....RemoteException",
                 COMPONENT_ENUM.GATEWAY, 2L);
	    throw e;
	}

	v.serverRun = legacy.mmmpGetBool(configChannelName + " server run ");
	v.serverState = legacy.mmmpGet(
			 configChannelName + " server state ");

	DebugLog.println("After stop channel...server state = " +  
					v.serverState,
			 COMPONENT_ENUM.GATEWAY, 2L);
	legacy.auditLog("9");

    }

    /**
     * Called by startChannel and stopChannel before the channel's own run flag is written.
     */
    public abstract void startTransport() throws LegacyException, RemoteException;
    public abstract void stopTransport() throws LegacyException, RemoteException;

    public abstract boolean canStop() throws RemoteException;
    public abstract boolean canStart() throws RemoteException;
    public abstract boolean canDelete() throws RemoteException;
    public abstract boolean canConfigure() throws RemoteException;

    /**
     * Sums receivedVolume over groups 0 to n-1. Example: three groups with 10, 0 and 5 give 15. An
     * error with code 11 ends the sum early and returns what was added so far.
     */
    private long getMtaReceivedVolume()
	 throws ChannelException, RemoteException {

	long accumulator = 0;
	int counter = 0;
	int numLegacyChannels = 0;
	try {
	    numLegacyChannels = legacy.getNumofLegacyChannels();
	    for (int i = 0 ; i < numLegacyChannels; i++)
		accumulator += (long)legacy.mmmpGetInt(
		    " ema mta group " + i + " receivedVolume");
	} catch (AdminException e) {
	    if (e.getErrorCode() != 11)
		throw new LegacyException(e);
	}
	return accumulator;

    }

    /**
     * The same summing as getMtaReceivedVolume, but over transmittedVolume.
     */
    private long getMtaTransmittedVolume()
	 throws ChannelException, RemoteException {

	long accumulator = 0;
	int counter = 0;
	int numLegacyChannels = 0;
        try {
	    numLegacyChannels = legacy.getNumofLegacyChannels();
	    for (int i = 0 ; i < numLegacyChannels; i++)
		accumulator += (long)legacy.mmmpGetInt(
		    " ema mta group " + i + " transmittedVolume");
	} catch (AdminException e) {
	    if (e.getErrorCode() != 11)
		throw new LegacyException(e);
	}
	return accumulator;

    }

    /**
     * Scans channel slots 0, 1, 2 and so on until an error with code 11 marks the end; it returns
     * true at the first non-internal channel whose sync type is not the off value.
     */
    private boolean channelsUsingDirsync()
	 throws LegacyException, RemoteException {

	int i = 0;
	try {
	    CHANNEL_TYPE chanType;
	    while (true) {
		// Every slot is read by index, so this channel counts as well; setDirSyncType depends on
		// when this scan runs relative to its own write.
		chanType = CHANNEL_TYPE.get(legacy.mmmpGet("config channel " + 
						      i + " type "));
		if (!CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER.equals(chanType)
		    && !CHANNEL_TYPE.LEGACY_INTERNAL_OUT.equals(chanType)
		    && !CHANNEL_TYPE.LEGACY_INTERNAL_IN.equals(chanType)
		    && !ChannelValues.getSyncTypeValue(3).equals(
			legacy.mmmpGet("config channel " + i + " dirSync type ")))
		    return true;
		i++;
	    }
	} catch (LegacyException e) {
	    if (((AdminException)e).getErrorCode() == 11)
		return false;
	    else
		throw e;
	}

    }

    protected MessageQueueElement getQueueElement(int index, int queue)
	      throws LegacyException, RemoteException {

	// Example keys: for channel cc1, queue 0 and index 2, the prefix is "config channel cc1 queue
	// 0 message 2", and the fields are read under it.
	String messageID = configChannelName + " queue " + queue +
	    " message " + index;
	String queueDate = legacy.mmmpGet(
	    messageID + " queDate ");
	MessageQueueElement elem = new MessageQueueElement();
	elem.queueDate = queueDate;
	elem.size = legacy.mmmpGetInt(messageID + " body size ");
	// The messageId key ends in two spaces, unlike the others.
	elem.messageID = legacy.mmmpGet(messageID + " messageId  ");
	elem.originatorAddress = legacy.mmmpGet(messageID + " sender ");
	return elem;

    }

    /**
     * Must run after type is set; the two config keys are derived from the converted name, and
     * nameParam is kept in step for error messages.
     */
    void setChannelName(String name) {
	this.name = makeChannelName(name, type);
	nameParam[0] = this.name;
	this.configChannelName = makeConfigChannelName(this.name, type);
	this.configChannelNameType =
	    makeConfigChannelNameType(this.name, type);
    }

    /**
     * Returns the name unchanged here; any conversion a subclass makes feeds into both config
     * keys.
     */
    String makeChannelName(String name, CHANNEL_TYPE type) {
	return name;
    }

    String makeConfigChannelName(String name, CHANNEL_TYPE type) {
	if (name == null)
	    return "";
	else
	    return "config channel " + name;
    }

    /**
     * Gives "" when either argument is null, so newChannel would then write the type to an empty
     * key.
     */
    String makeConfigChannelNameType(String configChName,
				     CHANNEL_TYPE type) {
	if (configChName == null || type == null)
	    return "";
	else
	    return makeConfigChannelName(configChName, type) + " type";
    }

    /**
     * Only the last directory gets the mode and owner below; parent directories created by mkdirs
     * keep their defaults.
     */
    private void makeDirectory(File dir)
	throws LegacyException, RemoteException {

	// mkdirs returns false when nothing could be created, which is reported as error 32 with the
	// path.
	if (!dir.mkdirs()) {
	    String[] params = new String[1];
	    params[0] = dir.getPath();
	    throw new LegacyException("32", params, false);
	}

	String[] unixCommand = new String[3];
	unixCommand[0] = "chmod";
	unixCommand[1] = "775";
	unixCommand[2] = dir.getPath();
	LegacyImpl.issueShellCommand(unixCommand);

	unixCommand = new String[3];
	unixCommand[0] = "chown";
	// The owner is the postmaster account returned by Legacy, with group bin.
	unixCommand[1] = legacy.getPostmaster() + ":bin";
	unixCommand[2] = dir.getPath();
	LegacyImpl.issueShellCommand(unixCommand);

    }

    /**
     * Replaces the directory server's update log list with one replog path when enabling, or with
     * an empty list when disabling, then restarts the service so the change takes effect.
     */
    private void editSlapdDotConf(boolean enableReplog)
	 throws LegacyException, RemoteException {

	AdminComponent process =
	    legacy.getAdminComponent("LDAP Directory Server");
	Vector replogs = new Vector();

	// When no LDAP component is registered, a new LDADirectoryServer is used in its place.
	if (process == null) {
	    process = new LDADirectoryServer();
	    if (process == null)
		return;
	}

	if (enableReplog)
	    replogs.addElement("/var/opt/SUNWmail/gtw/log/slapd.replog");

	try {
	    ((LDASchemaServer)process).setUpdateLogs(replogs);
	    // The service is stopped and then started again, so the new log list is loaded; an
	    // IOException on the way is reported as error 33.
	    process.stopService();
	    process.startService();
	} catch (AdminException e) {
	    throw new LegacyException(e);
	} catch (IOException e) {
	    throw new LegacyException("33", e);
	}

    }

}
