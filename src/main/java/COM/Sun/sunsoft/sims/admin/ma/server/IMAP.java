package COM.Sun.sunsoft.sims.admin.ma.server;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Vector;

/**
 * The "Message Access" component: the IMAP/POP service and its monitor of connected users.
 */
public interface IMAP extends AdminComponent {

    /**
     * Reads the monitor's current connection records.
     * @return 0 when read, 1 when the monitor file is not found, 2 when the server is busy
     */
    public int loadCurrentRecords() throws AdminException, RemoteException;

    /**
     * @return the MAConnectRecords of the last load
     */
    public Vector getAllConnectRecords() throws RemoteException;

    public Date getCurrentSystemTime() throws RemoteException;

    /**
     * @return the time of the last signal to the server, 0 when none was sent
     */
    public long getLastSignalTime() throws RemoteException;
}
