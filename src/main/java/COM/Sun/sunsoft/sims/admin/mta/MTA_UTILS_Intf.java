package COM.Sun.sunsoft.sims.admin.mta;

import java.io.IOException;
import java.net.UnknownHostException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote face of MTA_UTILS: the channels changed since the last restart, the
 * MTA role, the tailor paths, the directory synchronization commands and the
 * host name check.
 */
public interface MTA_UTILS_Intf extends Remote {

    String getChannelNotRestarted() throws RemoteException;

    String getDomainName() throws RemoteException;

    String getIMTA_BIN_DIR() throws RemoteException;

    String getIMTA_FULL_DIRSYNC_CMD() throws RemoteException;

    String getIMTA_INCR_DIRSYNC_CMD() throws RemoteException;

    String getIMTA_SBIN_DIR() throws RemoteException;

    String getIMTA_TAILOR() throws RemoteException;

    String getMTARole() throws RemoteException;

    void resetChannelNotRestarted() throws RemoteException;

    void setChannelNotRestarted(String channel) throws RemoteException;

    void setMTARole(String role) throws RemoteException;

    boolean validateHostName(String hostname)
	throws IOException, UnknownHostException, RemoteException;
}
