/*
 * Reads and drives a LAN-type gateway channel through mmmpGet and mmmpSet calls on the shared
 * legacy object, using keys built from configChannelName. loadChannelValues extends the base load
 * and calls loadHealthValues first, so transportVariant is set before it is used to build the
 * transport server-state key. The health check and startTransport both branch on the transport
 * value: only file sharing is tested, and only SPX gets a run request.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;

import java.rmi.RemoteException;

/**
 * A gateway channel to a LAN mail system (MS Mail or cc:Mail), reached over file sharing or SPX.
 */
class LanChannel extends LegacyChannelImpl {

    /**
     * The type is passed through unchanged, so this class serves whichever LAN type the caller
     * gives; later, only LEGACY_CCMAIL changes which gateway-name key is read.
     */
    LanChannel(LegacyImpl legacy, String name, CHANNEL_TYPE type, boolean creating)
	 throws LegacyException, RemoteException {
	super(legacy, name, type, creating);
    }

    public boolean getIsLanChannel() throws RemoteException {
	return true;
    }

    /**
     * The transport is read with the health values, so the property book's tabs know it when
     * they are built.
     */
    void loadHealthValues() throws LegacyException, RemoteException {
	super.loadHealthValues();
	// transportVariant copies the transport string read here, and loadChannelValues builds the
	// "config transport <variant> server state" key from it, so this read has to come first.
	v.lanTransport = legacy.mmmpGet(configChannelName + " lan transport ", 11);
	transportVariant = v.lanTransport;
    }

    public void loadChannelValues() throws LegacyException, RemoteException {
	super.loadChannelValues();
	loadHealthValues();
	v.lanPulse = legacy.mmmpGet(configChannelName + " lan pulse ", 11);
	v.lanSharedDirectory = legacy.mmmpGet(configChannelName + " lan shareddirectory ", 11);
	v.lanFileSharingTest = legacy.mmmpGet(configChannelName + " lan filesharingtest ", 11);
	v.serverName = legacy.mmmpGet(configChannelName + " lan servername ", 11);
	v.clientName = legacy.mmmpGet(configChannelName + " lan clientname ", 11);
	v.serverAddr = legacy.mmmpGet(configChannelName + " lan serveraddr ", 11);
	v.defaultCharSet = legacy.mmmpGet(configChannelName + " defaultcharset ", 11);
	// Only LEGACY_CCMAIL reads the post-office key; every other type given to this class reads the
	// node key, and both land in the same gatewayName field.
	v.gatewayName = legacy.mmmpGet(configChannelName +
	    (CHANNEL_TYPE.LEGACY_CCMAIL.equals(type) ?
	     " gatewaypostoffice " : " gatewaynode "), 11);
	v.transServerState = legacy.mmmpGet("config transport " + transportVariant
					    + " server state ", 11);
    }

    /**
     * A file-sharing channel is healthy while its shared directory passes the daemon's test.
     */
    public boolean checkProprietaryHealth(boolean fail)
	 throws LegacyException, RemoteException {
	// The transport is read fresh from the daemon, not taken from v.lanTransport, so the check
	// does not depend on an earlier load; any transport other than file sharing, an empty reply
	// included, counts as healthy.
	String transport = legacy.mmmpGet(configChannelName + " lan transport ", 11);
	if (!ChannelValues.FILESHARING_VALUE.equals(transport))
	    return true;
	if (ChannelValues.OKAY_VALUE.equals(legacy.mmmpGet(configChannelName + " lan filesharingtest ", 11)))
	    return true;
	// With fail true a failed test throws LegacyException with key "12" and nameParam; with fail
	// false the caller gets false instead.
	if (fail)
	    throw new LegacyException("12", nameParam, false);
	return false;
    }

    public void startTransport() throws LegacyException, RemoteException {
	// Uses the v.lanTransport value from the last load, not a fresh read; only SPX sends a run
	// request to the SPX transport server, and the other transports start nothing here.
	if (ChannelValues.SPX_VALUE.equals(v.lanTransport))
	    legacy.mmmpSet("config transport " + ChannelValues.SPX + " server run ", "TRUE");
    }

    /**
     * Stopping sends no transport request for any LAN transport, so the transport keeps running.
     */
    public void stopTransport() throws LegacyException, RemoteException {
    }

    public boolean canStop() throws RemoteException { return true; }
    public boolean canStart() throws RemoteException { return true; }
    public boolean canDelete() throws RemoteException { return true; }
    public boolean canConfigure() throws RemoteException { return true; }
}
