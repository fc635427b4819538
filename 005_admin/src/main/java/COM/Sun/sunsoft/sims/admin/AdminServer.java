package COM.Sun.sunsoft.sims.admin;

/**
 * Interface AdminServer
 *
 * <p> This class is the interface that communicates 
 * between the client interface and the admin server.
 *
 */
public interface AdminServer extends java.rmi.Remote {

    /**
     * Every method here can throw java.rmi.RemoteException because callers reach the server
     * through RMI, so a failed call must be handled by the caller. Fields in an interface are
     * always public, static and final, so this string and SIMS_ADMIN_SERVER are constants shared
     * by every implementation. SIMS_ADMIN_SERVER is the name the remote object is bound and looked
     * up under, so both sides must use the same value.
     */
    public static final String sccs_id = "@(#)AdminServer.java\t1.18\t09/15/98 SMI";

    /**
     * Admin Server remote class RMI name
     */
    public final static String SIMS_ADMIN_SERVER = "SimsAdminServer";

    /**
     * Returns the key for administration.
     */
    public PublicKey getPublicKey() throws java.rmi.RemoteException;

    /**
     * Log in to the host server.
     *
     * @param secretKey The secret key shared by the server.
     * @param username The administrator's username.
     * @param encryptedPassword The administrator's encrypted password.
     *
     * @exception java.rmi.RemoteException If an RMI error occurs.
     * @exception BadLoginException Thrown if the username or password is invalid.
     * @exception AdminException If the login fails for another reason.
     */
    public ConsoleSession simsLogin(SessionKey secretKey,
				    String username,
				    String encryptedPassword)
	throws java.rmi.RemoteException, BadLoginException, AdminException;

    /**
     * Log out of the host server.
     * 
     * @param session The active session.
     */
    public void simsLogout(ConsoleSession session) throws java.rmi.RemoteException;

    /**
     * Set the active console.
     *
     * <p>
     * This method tells the admin server what console is active now.
     * <p>
     *
     * @param remoteConsoleObj The remote client.
     */
    public void setActiveConsole(RemoteSIMSClient remoteConsoleObj)
	throws java.rmi.RemoteException;

    /**
     * Get the active console.
     *
     * @ return The active console or null.
     */ 
    public RemoteSIMSClient getActiveConsole() throws java.rmi.RemoteException;

    /* 
     * Get the name of the active console.
     *
     * @ return The name of the active console, null if none.
     */
    public String getActiveConsoleName() throws java.rmi.RemoteException;

    /**
     * Check weather server is available for administration.
     */
    public boolean isServerAvailable() throws java.rmi.RemoteException;

    /**
     * Return the System Property.
     *
     * @param property  The property to return.
     * @return The value of this system property.
     */
    public String getSystemProperty(String property) throws java.rmi.RemoteException;

    /**
     * Check to see if the mailbox license is exceeded.
     *
     * @return true if the mailbox license is exceeded, otherwise false.
     */
    public boolean isMailboxLicenseExceeded() throws java.rmi.RemoteException;

    /**
     * Return true if the server is registered, otherwise false.
     *
     */
    public boolean isRegistered() throws java.rmi.RemoteException;

    /*
     * Set the registration state to the arg passed in.
     */
    public void setRegistration(boolean filePresent)
	throws java.rmi.RemoteException;

    /**
     * Check to see if the server is alive.
     * 
     * @return true if the server is alive, otherwise false.
     */
    public boolean isServerAlive() throws java.rmi.RemoteException;
    
    /**
     * Get the LDAP port number used.
     */
    public int getCurrentLdapPort()  throws java.rmi.RemoteException;

}
