package COM.Sun.sunsoft.sims.admin;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface served over RMI. Any call can fail with RemoteException when the server cannot
 * be reached, even simple checks like isServerAlive, so callers must handle it. Arguments and
 * results cross the wire, so their types must be serializable or remote.
 */
public interface AdminServer extends Remote {

    /**
     * Interface fields are implicitly public static final in every implementer.
     */
    public static final String sccs_id = "@(#)AdminServer.java\t1.20\t02/24/99 SMI";
	
    /*
     * Name to use when creating this RMI server.
     */
    public static final String SIMS_ADMIN_SERVER = "SimsAdminServer";

    /**
     * Get remote server's public key.
     * @exception RemoteException
     */
    public PublicKey getPublicKey() 
	throws RemoteException;

    /**
     * Log in
     *
     * @param clientSessionKey Client Session Key.
     * @param userName
     * @param password
     * @exception  RemoteException
     * @exception  BadLoginException
     * @exception  AdminException General Exception
     */
    public ConsoleSession simsLogin(SessionKey clientSessionKey,
				    String userName, 
				    String password)
	throws RemoteException, BadLoginException, AdminException;
    
    /**
     * Log out
     *
     * @param consoleSession
     * @exception  RemoteException
     */
    public void simsLogout(ConsoleSession consoleSession)
	throws RemoteException;
    
    /**
     * Set what client gets activated
     * @param simsClient
     * @exception RemoteException
     */
    public void setActiveConsole(RemoteSIMSClient simsClient)
	throws RemoteException;

    /**
     * Get what client is activated
     * @exception RemoteException
     *
     * @returns RemoteSIMSClient
     */
    public RemoteSIMSClient getActiveConsole()
	throws RemoteException;
    
    /**
     * Get active console name
     * @exception RemoteException
     *
     * @returns String
     */
    public String getActiveConsoleName()
	throws RemoteException;
    
    /**
     * Determine whether the server is available.
     *
     * @returns boolean  
     */
   public boolean isServerAvailable()
       throws RemoteException;
    
    /**
     * Get system property found inside configuration file 
     * @param key
     * @exception RemoteException
     * @returns String
     */
    public String getSystemProperty(String key)
	throws RemoteException;

    /**
     * Determine whether mailbox license has been exceeded 
     * @exception RemoteException
     * @returns boolean
     */
    public boolean isMailboxLicenseExceeded()
	throws RemoteException;

    /**
     * Determine whether server is registered or not.
     * @exception RemoteException
     * @returns boolean
     */
    public boolean isRegistered()
	throws RemoteException;

    /**
     * Sets the registered property.
     * @param s
     * @exception RemoteException
     */
    public void setRegistration(boolean s)
	throws RemoteException;
	
    /**
     * Determine whether server is alive and responding.
     * @exception RemoteException
     * @returns boolean
     */
    public boolean isServerAlive()
	throws RemoteException;
	
    /**
     * Method returns the current ldap port number.
     * @exception RemoteException
     * @returns int port #
     */
    public int getCurrentLdapPort()
	throws RemoteException;

}
