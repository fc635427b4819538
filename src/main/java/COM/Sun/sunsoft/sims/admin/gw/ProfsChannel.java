/*
 * Loads and drives a gateway channel whose transport settings are shared "config transport" NJE
 * keys rather than per-channel ones. The constructor fixes the type and sets transportVariant to
 * the NJE value. loadChannelValues adds the gateway node, the NJE host and server values, and the
 * channel's list of mail formats to the base load. The health check, start and stop all act on the
 * one NJE transport server through its state and run keys.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;

import java.rmi.RemoteException;
import java.util.Vector;

/**
 * A gateway channel to IBM PROFS, reached over the NJE transport.
 */
class ProfsChannel extends LegacyChannelImpl {

    /**
     * This prefix is shared by every NJE key below, and those keys carry no channel name, so all
     * channels of this class read and set the same values.
     */
    private static final String NJE = "config transport " + ChannelValues.NJE;

    ProfsChannel(LegacyImpl legacy, String name, boolean creating)
	 throws LegacyException, RemoteException {
	super(legacy, name, CHANNEL_TYPE.LEGACY_IBMPROFS, creating);
	// This assignment runs after the base constructor has returned, so code inside that
	// constructor sees the earlier value of transportVariant.
	transportVariant = ChannelValues.NJE_VALUE;
    }

    /**
     * Mail formats are listed by index ("njemailformat N node" is the format name, the list ends
     * with code 11); each has its "njemailformat NAME specification".
     */
    public void loadChannelValues() throws LegacyException, RemoteException {
	super.loadChannelValues();
	v.gatewayName = legacy.mmmpGet(configChannelName + " gatewaynode ", 11);
	v.njeHostName = legacy.mmmpGet(NJE + " njehostname ", 11);
	v.njePeerName = legacy.mmmpGet(NJE + " njepeername ", 11);
	v.njeServerHost = legacy.mmmpGet(NJE + " njeserverhost ", 11);
	v.njeServerPort = legacy.mmmpGet(NJE + " njeserverport ", 11);
	v.transServerState = legacy.mmmpGet(NJE + " server state ", 11);
	Vector formats = new Vector();
	String format;
	// Indices are probed from 0 upward until the daemon returns an empty string. For example, the
	// replies "A", "B", "" give two formats; a gap at an index ends the list.
	while ((format = legacy.mmmpGet(configChannelName + " njemailformat "
					 + formats.size() + " node ", 11)).length() > 0)
	    formats.addElement(format);
	v.njeMailFormats = new String[formats.size()];
	v.njeMailFormatSpecifications = new String[formats.size()];
	for (int i = 0; i < v.njeMailFormats.length; i++) {
	    v.njeMailFormats[i] = (String) formats.elementAt(i);
	    // Specifications are looked up by format name, not by index, so two formats with the same
	    // name get the same specification.
	    v.njeMailFormatSpecifications[i] = legacy.mmmpGet(configChannelName
		+ " njemailformat " + v.njeMailFormats[i] + " specification ", 11);
	}
    }

    /**
     * The channel is healthy while its NJE transport server is active.
     */
    public boolean checkProprietaryHealth(boolean fail)
	 throws LegacyException, RemoteException {
	String state = legacy.mmmpGet(NJE + " server state ", 11);
	// A starting server also counts as healthy; any other state, including an empty reply, fails.
	if (ChannelValues.ACTIVE_VALUE.equals(state) || ChannelValues.STARTING_VALUE.equals(state))
	    return true;
	if (fail)
	    throw new LegacyException("12.1", new Object[] {name,
		ChannelValues.mapServerState(state)}, true);
	return false;
    }

    public void startTransport() throws LegacyException, RemoteException {
	legacy.mmmpSet(NJE + " server run ", "TRUE");
    }

    public void stopTransport() throws LegacyException, RemoteException {
	// Every channel of this class sets this same key, so stopping one channel stops the NJE server
	// for all of them.
	legacy.mmmpSet(NJE + " server run ", "FALSE");
    }

    public boolean canStop() throws RemoteException { return true; }
    public boolean canStart() throws RemoteException { return true; }
    public boolean canDelete() throws RemoteException { return true; }
    public boolean canConfigure() throws RemoteException { return true; }
}
