package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.ldaps.sims.server.LDAUtilImpl;
import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminProfile;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AuditTrail;
import COM.Sun.sunsoft.sims.admin.AuditTrailException;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.PublicKey;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClient;
import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.admin.TempContext;
import COM.Sun.sunsoft.sims.admin.crypto.Crypt;
import COM.Sun.sunsoft.sims.admin.crypto.Ucrp;
import COM.Sun.sunsoft.sims.admin.crypto.UcrpMessage;
import COM.Sun.sunsoft.sims.admin.ds.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.DirectoryNotExistsException;

import java.io.IOException;
import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.ResourceBundle;

/**
 * The AdminServer Server class
 * <CODE>AdminServerImpl</CODE>.
 * Methods in this class returns remote references of all administration
 * components stored in the internal property file.
 * In particular, <CODE>AdminServerImpl</CODE> references are used by
 * application
 * modules to locate
 * references to the directory and to other admin components.
 */
public class AdminServerImpl extends UnicastRemoteObject implements Runnable,
                                                                AdminServer,
                                                                SimsAuthenticationInf,
                                                                AdminServerChannel {

    /**
     * System property naming the directory host
     */
    public static final String DIRECTORY_HOST = "directoryhost";
	
	public static final String _sccsid = "@(#)AdminServerImpl.java\t1.45\t09/15/98 SMI";
    /**
     * Directory host name
     */
    protected String dirhost = System.getProperty("directoryhost", "localhost"); 

    /**
     * Properties for the AdminServer module
     */
    protected Properties property = null;

    /**
     * Internal hash table storing references to admin components
     */
    protected Hashtable admcompref = null;

    /**
     * Internal hash table storing references to admin properties
     */
    protected Hashtable admcompprop = null;

    /**
     * Hash table for storing active session references
     */
    protected Hashtable activesessions = null;

    /**
     * When initialized, this class return DS access
     */
    protected DSAccess diraccess = null;

    /**
     * Session key
     */
    protected SessionKey sessionKey;

    /**
     * Admin Password for ldap
     */
    protected String adminPasswd;

    /**
     * Admin name for ldap
     */
    protected String adminName;

    /**
     * LDAPUtil instance
     */
    protected LDAUtilImpl ldapUtil;

    /**
     * Ucrp Server Instance
     */
    protected Ucrp ucrpServerInstance;

    /**
     * Ucrp Client message
     */
    protected UcrpMessage clientMsg;

    /**
     * Ucrp Server message
     */
    protected UcrpMessage serverMsg;

    /**
     * Pending challenge state (Ucrp instance and user name) per session key
     */
    protected Hashtable pendingLogins = new Hashtable();

    /**
     * Resource bundle for Alarm support
     */
    protected ResourceBundle resource;

    /**
     * Boolean to indicate whether mailbox licence has exceeded
     */
    protected boolean isLicenseExceeded = false;

    /**
     * AuditTrail Reference
     */
    protected AuditTrail audit;

    /**
     * RemoteSIMSClient Reference - to hold who the active console is.
     */
    protected RemoteSIMSClient activeClientRef;

    /**
     * String reference to the host name of the active console
     */
    protected String clientHostname;
	private String _debugMsg;

    // Export RMI objects under this host's address and touch the local registry
    static {
        try {
            InetAddress address = InetAddress.getLocalHost();
            String thisHost = address.getHostAddress();
            System.getProperties().put("java.rmi.server.hostname", thisHost);
            LocateRegistry.getRegistry();
        } catch (Exception e) {}
    }

    /**
     * Default constructor - create the server impl.
     *
     * @exception RemoteException
     */
    public AdminServerImpl() throws RemoteException {
		DebugLog.initializeInServer();

        property = new AdminServerImplProperties();
        resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ASResourceBundle",
            Locale.getDefault());
    }

    /**
     * Constructor - create the server impl with given name.
     *
     * @param name the Admin Server name
     * @exception RemoteException
     */
    public AdminServerImpl(String name) throws RemoteException {
        this();
        try {
            property.put("server.name", name);
        } catch (NullPointerException e) {
            property = null;
        }
    }

    /**
     * Initialize this class. Returns true if the initialization is successful.
     *
     * @return a boolean that indicates whether the operation completed
     *         successfully or not
     */
    protected boolean init() {
        boolean opstatus = true;

        TempContext.setProperty("console.catalog.location",
                                "/opt/SUNWmail/admin/lib/locale");
        RegistryLoader regis = new RegistryLoader(
            property.getProperty("console.registry.location"));
        admcompref = regis.getCompReferences();
        admcompprop = regis.getCompProperties();
        activesessions = new Hashtable();

        try {
            diraccess = getDirectoryAccess();
        } catch (DirectoryNotExistsException e) {
            System.out.println("Error access directory service");
            opstatus = false;
        }

        // free up memory
        if (opstatus == false) {
            admcompref = null;
            admcompprop = null;
            diraccess = null;
        }

        return opstatus;
    }

    /**
     * Internal method to get the directory name based on default convention
     *
     * @exception DirectoryNotExistsException
     */
    protected DSAccess getDirectoryAccess()
            throws DirectoryNotExistsException {
        String admname = null;

        // Scan for the LDAP Directory service based on name convention
        for (Enumeration e = admcompprop.elements(); e.hasMoreElements(); ) {
            Properties admprop = (Properties) e.nextElement();
            String admtype = admprop.getProperty("Type");
            if (admtype.equals("LDAP_DIRECTORY") ||
                admtype.equals("X500_DIRECTORY")) {
                // use the first one found !!!!
                admname = admprop.getProperty("Name");
                break;
            }
        }

        if (admname == null) {
            throw new DirectoryNotExistsException();
        }

        // Try to find the LDAP Directory Access
        if (admcompref.containsKey(admname) == false) {
            throw new DirectoryNotExistsException();
        }

        DSAccess diraccess = new DSAccess(dirhost, 0, null, null);
        return diraccess;
    }

    /**
     * Initiate challenge response.
     * Creates and returns a PublicKey to a client.
     * @return PublicKey - the PublicKey object to the Client
     * @exception java.rmi.RemoteException .
     * @see COM.Sun.sunsoft.sims.admin.AdminServer#getPublicKey
     */

    public PublicKey getPublicKey() throws RemoteException {
        return new PublicKey();
	} /* getPublicKey */	
    

    /**
     * Method for simsLogin - used to create a session
     * @param skey the session key used identifying a unique session
     * @param adminName the administrator name
     * @param adminPasswd the administrator password
     * @exception RemoteException
     * @exception AdminException
     * @exception BadLoginException
     */
    public synchronized ConsoleSession simsLogin(SessionKey skey,
                                                 String adminName,
                                                 String adminPasswd) throws
        RemoteException, AdminException, BadLoginException {
        // Create a simple session interface for all modules
        boolean profile = AdminProfile.PROFILE;

        if( !profile ) {
            System.out.println("in 1");
            if( skey == null ) 
                throw new RemoteException("Session key is null");
            if( adminName == null || adminPasswd == null )
               throw new RemoteException("Empty user Id or password");
            else
                throw new AdminException("AdminServer", "simsLogin method is OBSOLETE" );
        }
        ConsoleSessionImpl session = new
            ConsoleSessionImpl(this, skey, adminName, adminPasswd);

        try {
            activesessions.put(skey, session);
	        DebugLog.println("===> ACTIVE session registered: ",
				COMPONENT_ENUM.ADM_CONSOLE, 2L);
        } catch (NullPointerException e) {}
        // Register the session for all administration components
        for (Enumeration e = admcompref.elements(); e.hasMoreElements(); ) {
            AdminComponent admcomp = (AdminComponent) e.nextElement();
            try {
                admcomp.addSessionRef(session);
            } catch (AdminException ae) {
                throw ae;
            }
        }

        return session;
    }

    /**
     * Step 1 in the challenge-response protocol.
     * @param skey SessionKey - authenticate only the valid sessions
     * @param clientHello UcrpMessage of the client's first challenge
     * @return UcrpMessage of the servers first response
     */

    public synchronized UcrpMessage getChallenge(SessionKey skey, UcrpMessage clientHello)
         throws RemoteException, BadLoginException {
        /* If no errors occur, either an exception will be returned or a non-null
         * UcrpMessage will be returned. */
        if (skey == null)
            throw new BadLoginException("Session key is null");
        if (clientHello == null)
            throw new BadLoginException("Client challenge is null");
        if (!clientHello.isHello())
            throw new BadLoginException("Invalid client challenge");
        sessionKey = skey;
        adminName = clientHello.getUser();
        clientMsg = clientHello;

        /* This is the client's first message, so we must construct a serverMsg, a UCRP
         * object and then call generateChallenge with our new clientMsg */
        if (ldapUtil == null)
            ldapUtil = new LDAUtilImpl();
        try {
            adminPasswd = ldapUtil.getAdministratorPassword();
        }
        catch(IOException e) {
            throw new BadLoginException("Internal Error: getAdministratorPassword");
        }
        if (adminPasswd.startsWith("{crypt}")) {
            adminPasswd = adminPasswd.substring(7);
        } else { // stored password is not crypted: crypt it here
            Crypt cryptInstance = new Crypt();
            
            // two-character salt for crypt
            Random rand = new Random(); // only a pseudo-random number gen.
            StringBuffer sbuf = new StringBuffer(2);
            sbuf.append((char) ('a' + (rand.nextInt() >>> 1) % 26));
            sbuf.append((char) ('A' + (rand.nextInt() >>> 1) % 26));

            // crypt wants byte arrays: this returns a string...
            adminPasswd = new String(cryptInstance.crypt(adminPasswd.getBytes(),sbuf.toString().getBytes()));            
        }
        try {
            ucrpServerInstance = Ucrp.getServerInstance();
        }
        catch (NoSuchAlgorithmException e) {
            throw new BadLoginException("Internal Error: getServerInstance");
        }

        serverMsg = ucrpServerInstance.generateChallenge(clientMsg, adminPasswd.getBytes());
        pendingLogins.put(skey, new Object[] { ucrpServerInstance, adminName });

        return serverMsg;
    }


    /**
     * Getting authenticated session after challenge-response.
     * @param skey the session key used identifying a unique session
     * @param response UCRP - encrypted user CName and passwd object
     * @return ConsoleSession - the new session if the login is successful
     * @exception java.rmi.RemoteException Networking problems.
     * @exception COM.Sun.sunsoft.sims.admin.BadLoginException Authentication failed.
     * @see COM.Sun.sunsoft.sims.admin.AdminServer#getAuthenticatedSession
     */

    public synchronized ConsoleSession getAuthenticatedSession(
	       SessionKey skey, UcrpMessage response) 
           throws RemoteException, BadLoginException, AdminException {
        if (skey == null)
            throw new BadLoginException("Session key is null");
        Object[] pending = (Object[]) pendingLogins.remove(skey);
        if (pending == null)
            throw new BadLoginException("Invalid session key");
        ucrpServerInstance = (Ucrp) pending[0];
        adminName = (String) pending[1];
        if (response == null)
            throw new BadLoginException("Challenge response is null");
        if (!response.isResponse())
            throw new BadLoginException("Invalid challenge response");
        if(activesessions.containsKey(skey))
            throw new BadLoginException("Duplicate session key exists");

        serverMsg = ucrpServerInstance.validateResponse(response);

        if(!ucrpServerInstance.isAuthenticated()) { 
            throw new AdminException("AdminServer", "Incorrect User Name or Password"); 
        }
        else {
            adminPasswd = ucrpServerInstance.password();
            if (!ldapUtil.authenticateAdministrator(adminName, adminPasswd)) {
               throw new AdminException("AdminServer", "Internal Authentication Error!");
            }
            else {
               try {
                   adminName = ldapUtil.getAdministratorDn();
               }
               catch(IOException e) {}
            }
            // Success! Complete processing...            
            ConsoleSessionImpl session = new ConsoleSessionImpl(this, skey, adminName, adminPasswd);
            try {
               activesessions.put(skey, session);
		       DebugLog.println("===> ACTIVE session registered: ",
					COMPONENT_ENUM.ADM_CONSOLE, 2L);
            } catch (NullPointerException e) {}
           // Register the session for all administration components
            for (Enumeration e = admcompref.elements(); e.hasMoreElements(); ) {
                AdminComponent admcomp = (AdminComponent) e.nextElement();
                try {
                    admcomp.addSessionRef(session);
                } catch (AdminException ae) {
                    throw ae;
                }
            }
            return session;
        } /* if else authenticated...*/
    }

    /**
     * Cleanup all active references.
     * @param session the console to remove/delete the reference
     * @exception RemoteException
     */
    public synchronized void simsLogout(ConsoleSession session) throws
        RemoteException {
        DebugLog.println("===> AdminServerImpl.simsLogout() called ", 
			COMPONENT_ENUM.ADM_CONSOLE, 2L);
        for( Enumeration k = activesessions.elements(); 
			k.hasMoreElements(); ) {
            _debugMsg = new StringBuffer("sessions are ").append((ConsoleSession)k.nextElement()).toString();
			DebugLog.println(_debugMsg, 
				COMPONENT_ENUM.ADM_CONSOLE, 2L);
        }
        if( activesessions.contains( session )) {
            _debugMsg = new StringBuffer("\nsession found..!!!!!!!!!!!").
				append(session).toString();
			DebugLog.println(_debugMsg, 
				COMPONENT_ENUM.ADM_CONSOLE, 2L);
        }
        if (!activesessions.contains(session)) {
            _debugMsg = new StringBuffer("session ").append(session).
				append(" not found!!").toString();
			DebugLog.println(_debugMsg, 
				COMPONENT_ENUM.ADM_CONSOLE, 2L);
            throw new RemoteException("Invalid session reference");
        }

        // Remove the session for all administration components
        for (Enumeration e = admcompref.elements(); e.hasMoreElements(); ) {
            AdminComponent admcomp = (AdminComponent) e.nextElement();
            try {
                admcomp.deleteSessionRef(session);
            } catch (AdminException ex) {
            } catch (RemoteException ex) {
                _debugMsg = new StringBuffer("remote exception thrown ").
					append(ex.getMessage()).toString();
				DebugLog.println(_debugMsg, COMPONENT_ENUM.ADM_CONSOLE, 
					2L);
            }
        }

        // remove session
        for( Enumeration k1 = activesessions.keys(); 
				k1.hasMoreElements(); ) {
            SessionKey skey = (SessionKey)k1.nextElement();
            ConsoleSession conses = (ConsoleSession)activesessions.get(skey);
            if( conses.equals( session )) {
                activesessions.remove( skey );
                break;
            }
        }

        /* Just to be safe - let's clear the activeClientRef. */
        if (activeClientRef != null) {
            try {
                _debugMsg = new StringBuffer("administrator logged out from :").
					append(activeClientRef.getClientHostname()).toString();
				DebugLog.println(_debugMsg, 
					COMPONENT_ENUM.ADM_CONSOLE, 2L);
            } catch (RemoteException re) {
                _debugMsg = "WARNING - failed to get hostname of active console"; 
				DebugLog.println(_debugMsg, 
					COMPONENT_ENUM.ADM_CONSOLE, 2L);
            }
        }

        activeClientRef = null;
        clientHostname = null;

    }

    /**
     * Method for accessing component references, e.g. all modules/components
     * started (or loaded) in the admin console.
     * @return Hashtable list of objects
     */
    public Hashtable getComponentReferences() {
        return admcompref;
    }

    /**
     * Method for accessing component properties.
     * @return Hashtable list of objects
     */
    public Hashtable getComponentProperties() {
        return admcompprop;
    }

    /**
     * Return true if the session is a valid session.
     *
     * @param session the console to check
     * @return boolean
     */
    public synchronized boolean isLoggedIn(ConsoleSession session) {
        return activesessions.contains(session);
    }

    /**
     * Internal method for binding a name to the Registry
     */
    protected boolean registerAdminServer() {
        boolean opresult = true;
        try {
            Naming.rebind(property.getProperty("server.name"), this);
        
            String _domain = AdminServerProperties.getProperty("MTA", "domainname");

			System.out.println("Sun Internet Mail administration services for "+dirhost+" (domain="+_domain+") started...");

			/* Warn when the MTA domain differs from the console domain
             * property of the machine running this AdminServer.
             */
			String dnsDomain = System.getProperty("console.domain");
            
            if (
                     (dnsDomain != null) &&
                     (_domain != null) &&
                     (!dnsDomain.toLowerCase().equals(_domain.toLowerCase()))
               )
				System.out.println("WARNING - domain value of this mail server is different from the one in Admin Server property file - please check SIMS manual for more information.");
        } catch (Exception e) {
            opresult = false;
            System.out.println("AdminServerImpl err: " + e.getMessage());
			e.printStackTrace();
        }
        return (opresult);
    }

    /**
     * setActiveConsole registers the RemoteSIMSClient reference
     * in AdminServer. This provides way for anyone accessing the AdminServer
     * know who the active console is.
     * @param client the reference of the RemoteSIMSClient.
     *
     * @exception RemoteException
     */
    public void setActiveConsole(RemoteSIMSClient client)
        throws RemoteException {
        activeClientRef = client;
        try {
            clientHostname = activeClientRef.getClientHostname();
        } catch (RemoteException re) {
            /* do nothing here, just leave the hostname as it was */
        }
    }

    /**
     * getActiveConsole returns the reference to the active RemoteSIMSClient.
     *
     * @return a RemoteSIMSClient reference
     * @exception RemoteException
     */
    public RemoteSIMSClient getActiveConsole() throws RemoteException {
        return (activeClientRef);
    }

    /**
     * getActiveConsoleName returns the name/hostname of the active RemoteSIMSClient.
     *
     * @return a String name of the RemoteSIMSClient
     * @exception RemoteException
     */
    public String getActiveConsoleName() throws RemoteException {

        return (clientHostname);
    }

    /**
     * isServerAvailable returns booleans based on RemoteSIMSClient is alive or not.
     * If RemoteSIMSClient is available, then return false, otherwise return true.
     *
     * @return boolean
     * @exception RemoteException
     */
    public boolean isServerAvailable() throws RemoteException {
        boolean available = true;

        if (activeClientRef != null) {
            try {
                activeClientRef.isClientAlive();
                available = false;
            } catch (java.rmi.RemoteException re) {
                available = true;
            }
        }
        return (available);
    }

    /**
     * Main loop thread that monitor for alarms
     */
    public void run() {
	int timer = 12; // remaining 5-minute reminders before the next check

        try {
            audit = new AuditTrail("1000");
        }
        catch (AuditTrailException ate) {
            DebugLog.println("AuditTrail constructor failed", COMPONENT_ENUM.ADM_SERVER, 1L);
            return;
        }

        while (true) {
            try {
                if (isLicenseExceeded && --timer >= 0) {
                    audit.auditLog(resource.getString("mailboxLicenseExceeded"));
                    Thread.sleep(300000L); // sleep 5 mins
                }
                else {
		    timer = 12; // reset 12 * 5 mins = 1 hr
		    monitorMailboxLicense();
		    Thread.sleep(3600000L);
		}

            }
            catch (java.lang.InterruptedException ie) {
                DebugLog.println("Thread.sleep(): " + ie.getMessage(), COMPONENT_ENUM.ADM_SERVER, 1L);
            }
        }
    }

    /**
     * @return int that represents the current LDAP port
     */
    public int getCurrentLdapPort() throws RemoteException {
       int port = 389; // the default port;
       try {
         if (ldapUtil == null) {
            ldapUtil = new LDAUtilImpl();
         }
         port = ldapUtil.getLdapPort();

       } catch (RemoteException re) {
		 DebugLog.println("RemoteException: getLdapPort", 
			 COMPONENT_ENUM.ADM_CONSOLE, 2L);
         throw re;
       }
       DebugLog.println(new StringBuffer("ldap port: ").append(port).toString(),
			 COMPONENT_ENUM.ADM_CONSOLE, 2L);	
       return port;
    }

    /*
     * check mailbox license and raise an alarm if required
     */
    private void monitorMailboxLicense() {
        int numUsers = 0;

        if (diraccess.DSOpen()!=0)
            return;
        if (diraccess.DSBind()!=0) {
            diraccess.DSUnbind();
            return; // can't bind
        }

	String[] basedn = diraccess.getBaseDirectoryContext();
	if (basedn == null || basedn.length < 1) {
	    diraccess.DSUnbind();
            return; // no base context: unbind and back
	}

        AdminServerProperties asp = new AdminServerProperties();
        String hostName = asp.getProperty("MTA", "hostname");
        StringBuffer filter = new StringBuffer();
        filter.append("(&(objectclass=person)(&(mailhost=*").
            append(hostName).append("*)(channeltype=4)))");

        for (int i = 0; i < basedn.length; ++i) {
        numUsers +=  diraccess.countEntries(basedn[i], DSAccess.SUB_TREE, filter.toString());
	}

        diraccess.DSClose();
        numUsers = (numUsers > 0)? numUsers : 1;
        int mboxLic = 0;

        String basedir = AdminServerProperties.getProperty("ADM_SERVER", "basedir");
        String command = basedir + "/opt/SUNWmail/admin/lib/checklicense -n " + numUsers ;
        try {
            Process process = Runtime.getRuntime().exec(command);
            process.waitFor();
            mboxLic = process.exitValue();
        }
        catch(Exception ie) {
            ie.printStackTrace();
        }
        if (mboxLic == -1) {
            isLicenseExceeded = true;
            audit.auditLog(resource.getString("mailboxLicenseExceeded"));
        }
        else if (mboxLic == -2) {
            audit.auditLog(resource.getString("checkLicenseFailed"));
        }
        else // all's good
            isLicenseExceeded = false;
    }

    /**
     * Main method to run the AdminServer
     *
     * @param argv command-line arguments
     */
    public static void main(String argv[]) {

        System.setSecurityManager(new RMISecurityManager());

		AdminServerImpl conserver = null;
        try {
            if (argv.length > 0) 
                conserver = new AdminServerImpl(argv[0]);
            else
                conserver = new AdminServerImpl();
        } catch (RemoteException e) {
			System.out.println("AdminServerImpl fails to start");
            System.exit(1);
        }
        if (conserver.init() == false) {
			System.out.println("AdminServerImpl initialization fails");
            System.exit(1);
        }
        if (conserver.registerAdminServer() == false) {
			System.out.println("AdminServerImpl fails to register");
            System.exit(1);
        }
        // start background mailbox license monitoring thread
        Thread t = new Thread(conserver);
        t.start();
		try {
		    SchedulerImpl sched = new SchedulerImpl();
	    	sched.save();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
    }

    /**
     * Return the SystemProperty string requested, or null if it is not
     * set or cannot be read.
     *
     * @param propertyName  String requesting
     * @exception RemoteException
     */
    public String getSystemProperty(String propertyName)
        throws RemoteException {

        String systemString = null;
        try {
            systemString = System.getProperty(propertyName);
        } catch (SecurityException se) {}
        return systemString;
    }

    /**
     * Return true if the mailboxes managed by the server exceeds the license.
     *
     * @return a boolean
     * @exception RemoteException
     */
    public boolean isMailboxLicenseExceeded()
        throws RemoteException {

        return isLicenseExceeded;
    }

    /**
     * Returns true if the server is registered to pull events
     *
     * @return a boolean
     * @exception RemoteException
     */
    public boolean isRegistered()
        throws RemoteException {
	String reg = AdminServerProperties.getProperty("ADM_SERVER", "register");
        return ((reg != null) && reg.toLowerCase().equals("yes"));
    }

    /**
     * Record register
     *
     * @exception RemoteException
     */
    public void setRegistration(boolean reg)
        throws RemoteException {
	boolean isProp = AdminServerProperties.isProperty("ADM_SERVER", "register");
	String registered = "yes";
	if (!reg) registered = "no";

	if (isProp) {
	    AdminServerProperties.setProperty("ADM_SERVER", "register", registered);
	} else {
            try {
	    	AdminServerProperties.addProperty("ADM_SERVER", "register", registered);
    	    } catch (Exception e) {}
	}
    }
	/*
	 * Checks for if the server is alive
	 */
	public boolean isServerAlive() throws RemoteException {	
		return true;
	}
}
