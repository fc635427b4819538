package COM.Sun.sunsoft.sims.admin.gw;

import java.rmi.RemoteException;

/**
 * A tab of the gateway channel property book: it sends its fields to the channel and reloads
 * them from it.
 */
interface LegacySection {

    public boolean areTextFieldsModified();

    public void applySection() throws LegacyException, RemoteException;

    public void resetSection() throws LegacyException, RemoteException;
}
