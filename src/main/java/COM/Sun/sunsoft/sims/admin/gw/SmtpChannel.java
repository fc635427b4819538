/*
 * Handles the gateway's internal SMTP channels. The type given to the constructor decides both the
 * name suffix and which settings loadChannelValues reads: the inbound type reads the port and the
 * masking, warning and trace flags, and every other type reads the alias, charset and
 * directory-synchronisation values. These channels always report healthy, have no transport to
 * start or stop, and cannot be deleted.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;

import java.rmi.RemoteException;

/**
 * One of the two internal SMTP channels between the gateway and the MTA. Both are created under
 * the same name prefix, so the inbound one is named PREFIX_in and the outbound one PREFIX_out.
 */
class SmtpChannel extends LegacyChannelImpl {

    SmtpChannel(LegacyImpl legacy, String name, CHANNEL_TYPE type, boolean creating)
	 throws LegacyException, RemoteException {
	super(legacy, name, type, creating);
    }

    String makeChannelName(String name, CHANNEL_TYPE type) {
	// Any type other than LEGACY_INTERNAL_IN gets "_out". The suffix is added only once: "gw"
	// becomes "gw_in", while "gw_in" stays as it is, so a prefix and a full name give the same
	// channel.
	String suffix = CHANNEL_TYPE.LEGACY_INTERNAL_IN.equals(type) ? "_in" : "_out";
	return name.endsWith(suffix) ? name : name + suffix;
    }

    public void loadChannelValues() throws LegacyException, RemoteException {
	super.loadChannelValues();
	if (CHANNEL_TYPE.LEGACY_INTERNAL_IN.equals(type)) {
	    v.smtpPort = legacy.mmmpGet(configChannelName + " smtpport ", 11);
	    // The boolean settings go through mmmpGetBool. Domain masking is read from the daemon's
	    // "mailhub" key and verbose logging from "trace", so the field names do not match the
	    // keys.
	    v.domainMasking = legacy.mmmpGetBool(configChannelName + " mailhub ", 11);
	    v.reportWarnings = legacy.mmmpGetBool(configChannelName + " reportwarnings ", 11);
	    v.verboseLogging = legacy.mmmpGetBool(configChannelName + " trace ", 11);
	} else {
	    v.aliasFormat = legacy.mmmpGet(configChannelName + " aliasformat ", 11);
	    v.defaultCharSet = legacy.mmmpGet(configChannelName + " defaultcharset ", 11);
	    // These keys are mixed case ("dirSync clientAddr", "attrAccess") and are sent exactly as
	    // written; attrAccess fills dirSyncAttributeAccess.
	    v.dirSyncClientAddr = legacy.mmmpGet(configChannelName + " dirSync clientAddr ", 11);
	    v.dirSyncObjectAccess = legacy.mmmpGet(configChannelName + " dirSync objectAccess ", 11);
	    v.dirSyncAttributeAccess = legacy.mmmpGet(configChannelName + " dirSync attrAccess ", 11);
	    v.dirSyncType = legacy.mmmpGet(configChannelName + " dirSync type ", 11);
	    v.dirSyncConfigIsValid = legacy.mmmpGetBool(
		configChannelName + " dirSync configisvalid ", 11);
	}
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
