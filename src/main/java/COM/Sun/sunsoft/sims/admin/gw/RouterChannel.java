/*
 * Represents the gateway's internal router as a channel. Its config key is "config router"
 * whatever name is given, it has no transport to start or stop, it always reports healthy, and it
 * cannot be deleted.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;

import java.rmi.RemoteException;

/**
 * The gateway's internal router; its settings are under "config router".
 */
class RouterChannel extends LegacyChannelImpl {

    RouterChannel(LegacyImpl legacy, String name)
	 throws LegacyException, RemoteException {
	super(legacy, name, CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER, false);
    }

    /**
     * Overrides the base naming so every key built from configChannelName reads the router's
     * settings; the name and type arguments are ignored.
     */
    String makeConfigChannelName(String name, CHANNEL_TYPE type) {
	return "config router";
    }

    public boolean checkProprietaryHealth(boolean fail) throws RemoteException {
	return true;
    }

    public void startTransport() throws RemoteException {
    }

    public void stopTransport() throws RemoteException {
    }

    public boolean canStop() throws RemoteException { return true; }
    public boolean canStart() throws RemoteException { return true; }
    public boolean canDelete() throws RemoteException { return false; }
    public boolean canConfigure() throws RemoteException { return true; }
}
