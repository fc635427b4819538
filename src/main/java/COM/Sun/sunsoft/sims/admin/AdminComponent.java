package COM.Sun.sunsoft.sims.admin;

import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Locale;

/**
 * The AdminComponent inteface, all admin components must
 * implement this.
 *
 *
 * @version     @(#)AdminComponent.java 1.19 07/23/97
 */
public interface AdminComponent extends Remote {
    static final String sccs_id = 
         "@(#)AdminComponent.java\t1.19\t07/23/97 SMI";

    /**
     * As a Remote interface, every method must declare RemoteException for RMI. Callers reach
     * implementations through stubs, so arguments and results that are not Remote themselves are
     * passed by value.
     */
    void startService() throws AdminException, RemoteException;

    void stopService() throws AdminException, RemoteException;

    int saveBackup(String filename) throws AdminException, RemoteException;

    int saveDefault(String filename) throws AdminException, RemoteException;

    Catalog getCatalog(Locale locale) throws RemoteException;

    String getResourceBundleName() throws RemoteException;

    int restoreFromBackup(String filename) 
				throws AdminException, RemoteException;

    int restoreFromDefault(String filename) 
				throws AdminException, RemoteException;

    boolean isRunning() throws AdminException, RemoteException;

    StatusMessage getStatus() throws RemoteException;

    /**
    * Called by the console for help on the component.
    */
    URL getURL() throws RemoteException;

    /**
 * @return A list of names of the plugged in sections.
     */
    String[] getPluggableSectionNames() throws RemoteException;

    /**
 * Called by the concsole session, when a frame is instantiated
 * @param st The session making the reference
     */
    void addSessionRef(ConsoleSession st) 
				throws AdminException, RemoteException;
    /**
 * Called by the concsole session, when a frame is terminated
 * @param st The session removing the reference
     */
    void deleteSessionRef(ConsoleSession st) 
				throws AdminException, RemoteException;
}
