package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.ldaps.sims.server.LDAUtilImpl;
import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminProfile;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.AuditTrail;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.PublicKey;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClient;
import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.admin.TempContext;
import COM.Sun.sunsoft.sims.admin.config.SIMSAdminPortFileReader;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.common.SimsRecursiveValidator;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSValidations;

import java.net.InetAddress;
import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * The SIMS administration server implementation.  It implements the module
 * entry interface and provides an extended interface for various services.
 */

public class AdminServerImpl extends UnicastRemoteObject
implements AdminServer, SimsAuthenticationInf, AdminServerChannel {

    public static final String _sccsid = "@(#)AdminServerImpl.java\t1.64 04/28/99 SMI";

    // handle to the SIMSAdminPortFileReader
    private static SIMSAdminPortFileReader sfile;

    // port number assigned to AdminServerImpl
    private static int rmiPort;

    static {
        try {
            sfile = new SIMSAdminPortFileReader();
            rmiPort = sfile.getRMIPort();
            InetAddress address = InetAddress.getLocalHost();
            String  thisHost =  address.getHostAddress();
            System.getProperties().put("java.rmi.server.hostname", thisHost);
            LocateRegistry.getRegistry(thisHost, rmiPort);

        } catch (Exception e) {
            // If the reader fails to find the port in the properties file,
            // report the exception.
            e.printStackTrace();
        }
    }

    // ldap or directory specific information 
    protected String dirhost = "localhost";

    protected int port;

    public static final String DIRECTORY_HOST="directoryhost";

    public static final String DCROOT="dcRoot";

    public static final String OSIROOT="osiRoot";

    // The Properties object associated with the server
    protected Properties property;

    // Server-specific resources
    protected ResourceBundle resource;

    // Component references
    protected Hashtable admcompref;

    // Component Properties
    protected Hashtable admcompprop;

    // Active sessions record
    protected Hashtable activesessions;

    // DS access class
    protected DSAccess diraccess;

    // session key for this login session from this client
    protected SessionKey sessionKey;

    // admin passwd - password entered by the admin which has to be
    // authenticated by the DS
    protected String adminPasswd;

    // admin name - id of the admin which has requested to loin
    protected String adminName;

    // admin domain - domain of the admin which has requested to loin
    protected String adminDomain;

    // LDAP util implementation to handle LDAP specific calls
    protected LDAUtilImpl ldapUtil;
    
    // license exceeded flag
    protected boolean isLicenseExceeded = false;

    // audit trail object for writing log messages
    protected AuditTrail audit;

    // reference to active AdminConsoleGUI  
    protected RemoteSIMSClient activeClientRef;

    // hostname of the machine running the active console 
    protected String clientHostname;

    private String _debugMsg;

    /**
     * Constructs an AdminServerImpl object.
     *
     * @exception java.rmi.RemoteException RMI related exception such as failure
     *  to export the new object.
     */
    public AdminServerImpl() throws java.rmi.RemoteException {
        // The next line is important for Debug calls inside Server impl
        DebugLog.initializeInServer();

        property = new AdminServerImplProperties();
        resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ASResourceBundle",
                                            Locale.getDefault());
    }

    /**
     * Constructs an AdminServerImpl object.
     *
     * @param name The name of this AdminServer
     * @exception java.rmi.RemoteException RMI related exception such as failure
     *  to export the new object.
     */
    public AdminServerImpl(String name) throws java.rmi.RemoteException {
        this();
        try {
            property.put(AdminServerImplProperties.NAME, name);
        } catch (java.lang.NullPointerException e) {
            property = null;
        }
    }

    /**
     * Initializes the components.
     */
    protected boolean init() {
        boolean opstatus = true;

        // Initialize static catalog and registry properties
        TempContext.setProperty("console.catalog.location",
                                "/opt/SUNWmail/admin/lib/locale");

        // Initialize the registry file
        RegistryLoader regis = new RegistryLoader(property.getProperty("console.registry.location"));
        admcompref = regis.getCompReferences();
        if (admcompref == null) {
            admcompref = new Hashtable();
        }

        admcompprop = regis.getCompProperties();
        if (admcompprop == null) {
            admcompprop = new Hashtable();
        }

        // Store active session info in this hashtable
        activesessions = new Hashtable();

        if (! opstatus) {
            // Delete all references
            admcompref = null;
            admcompprop = null;
            diraccess = null;
        }
        return opstatus;
    }

    /**
     * Middle juncture in 3-way authentication mechanism.
     *
     * @return public key as a PublicKey object
     * @exception java.rmi.RemoteException RMI related exception
     */
    public PublicKey getPublicKey() throws java.rmi.RemoteException {
        return new PublicKey();
    }

    /**
     * Authentication interface.
     * 
     * @param skey session key
     * @param adminName administrator name for login
     * @param adminPasswd administrator's password
     * @return session instance if login succeeds
     * @exception java.rmi.RemoteException RMI exception
     * @exception COM.Sun.sunsoft.sims.admin.AdminException Login related
     *  exception
     */
    public synchronized ConsoleSession simsLogin(SessionKey skey, String adminName, String adminPasswd)
                                                 throws java.rmi.RemoteException, BadLoginException,
     COM.Sun.sunsoft.sims.admin.AdminException {
        // Check the session key for null.
        // A meaningful session is returned if authentication succeeds.
        // Also register the new session with all the components.

        ConsoleSessionImpl session;

        if(!AdminProfile.PROFILE){
            System.out.println("in 1");
            
            // Invalid session key: Cannot set up a session session.
            if (skey == null) {
                throw new java.rmi.RemoteException("Session key is null");
            }
            // Invalid userid/passwd
            if (adminName == null || adminPasswd == null) {
                throw new java.rmi.RemoteException("Empty user Id or password");
            }

            throw new COM.Sun.sunsoft.sims.admin.AdminException("AdminServer",
                                                                "simsLogin method is OBSOLETE");
        }

        // For directory, just pass "adminName" as the "userid"
        session = new ConsoleSessionImpl(this, skey, adminName, adminDomain, adminPasswd);

        try {
            // Add session to the active session list
            activesessions.put(skey, session);

          DebugLog.println("===> ACTIVE session registered: ",
                 COMPONENT_ENUM.ADM_CONSOLE, 2L);
        } catch (java.lang.NullPointerException e) {
            // Do nothing
        }

        // Inform all the component objects of the new session

        for (Enumeration e = admcompref.elements(); e.hasMoreElements(); ) {
            AdminComponent admcomp = (AdminComponent)e.nextElement();
            try {
                admcomp.addSessionRef(session);
            } catch (COM.Sun.sunsoft.sims.admin.AdminException ae) {
                throw ae;
            }
        }

        // Return the session reference.
        return session;
    }

    /**
     * Authentication interface.
     * 
     * @param skey session key
     * @param userid administrator name for login 
     * @param domainName the domain that administrator belongs to
     * @param password administrator's password
     * @return session instance if login succeeds
     * @exception java.rmi.RemoteException RMI exception
     * @exception BadLoginException login related exception
     * @exception COM.Sun.sunsoft.sims.admin.AdminException
     */
    public synchronized ConsoleSession authenticateSession(SessionKey skey, 
                                                           String userid, 
                                                           String domainName, 
                                                           String password)
                                                       throws java.rmi.RemoteException, 
                                                              BadLoginException,
                                                              COM.Sun.sunsoft.sims.admin.AdminException {
     /**
      * check to see if admin is in the ldap directory by getting the admins DN
      * check to see if admin has correct password by login using the name/passwd 
      */

      // Invalid session key
      if (skey == null) {
          DebugLog.println("authenticateSession:session key is null", 
                            COMPONENT_ENUM.ADM_SERVER, 3L);
          throw new AdminException("AdminServerImpl","Internal Error");
      }
      sessionKey = skey;
  
      // check for duplicate session key
      if(activesessions.containsKey(skey)){
          DebugLog.println("authenticateSession:duplicate session key", 
                            COMPONENT_ENUM.ADM_SERVER, 2L);
          throw new AdminException("AdminServerImpl","Internal Error");
      }
  
      // store the name and the decoded passwd
      this.adminName = userid;
      this.adminPasswd = AdminUtils.decode(password);
      this.adminDomain=domainName;
  
      //  get the administrator's DN,
      DSValidations dsValidations = new DSValidations();
      DSContentCommonInterface dsIntf = new DSContentCommonInterface();
      AdminCommonInterface aci=new AdminCommonInterface();

	String searchbase=null;
	try{
  	  searchbase = dsValidations.getDirectoryContext(adminDomain);
	}catch(DSOperationException de){
          DebugLog.println("authenticateSession:error in getDirectoryContext():" + 
                            de.getMessage(), COMPONENT_ENUM.ADM_SERVER, 3L);
	  throw new AdminException("AdminServer","Internal error:" + de.getMessage());
	}
      String filter="(&(uid="+escapeFilterValue(adminName)+")("+"objectClass"+"="+
                      "inetadministrator"+")(!("+"inetSubscriberStatus"+"="+
                      "deleted"+")))";
      SimsRecursiveValidator simsVal=new SimsRecursiveValidator();
      int scope;
      if(simsVal.isValid(searchbase)) {
          //one level; search under People
          searchbase="ou=People,"+searchbase;
          scope=DSContentCommonInterface.ONE_LEVEL;
      } else
          scope=DSContentCommonInterface.SUB_TREE;
 
      DSAccess dir =null; 
      if ((dir =dsIntf.search(searchbase, scope, filter,null)) ==null) {
          DebugLog.println("authenticateSession:dssearch failed", 
                            COMPONENT_ENUM.ADM_SERVER, 3L);
          throw new BadLoginException();
      }
      DSResult result = null;
      if ((result= dsIntf.getResult(dir)) ==null) {
          DebugLog.println("authenticateSession:getResult failed", 
                            COMPONENT_ENUM.ADM_SERVER, 3L);
          throw new BadLoginException();
      }
      dsIntf.abandon(dir);
      Enumeration adminentries = result.elements();
  
      //can only be one! there should be unique uid within any given domain/tree
      if (adminentries == null || !adminentries.hasMoreElements()) {
          DebugLog.println("authenticateSession:no administrator entry found", 
                            COMPONENT_ENUM.ADM_SERVER, 3L);
          throw new BadLoginException();
      }
      DSEntry en = (DSEntry)adminentries.nextElement();
      String adminDN=en.getName();
  
      // Verify by name/passwd auth.
      getCurrentLdapHostPort();

      try {
          aci.authenticateSiteAdmin(adminDN, adminPasswd,
                                           dirhost,
                                           port);
      } catch(DSOperationException de) {
             DebugLog.println("authenticateSession:DS error in authenticateSiteAdmin",
                            COMPONENT_ENUM.ADM_SERVER, 3L);
            throw new AdminException("AdminServer", de.getMessage());
      }

      // Authentication passed
      ConsoleSessionImpl session = null;
      session = new ConsoleSessionImpl(this, skey, adminName,adminDomain,adminPasswd);
  
      try {
          // Add session to the active session list
          activesessions.put(skey, session);
          DebugLog.println("===> ACTIVE session registered, session: " + session, 
                            COMPONENT_ENUM.ADM_CONSOLE, 2L);
      } catch (java.lang.NullPointerException e) {
          // Do nothing
      }
  
      // Inform all the component objects of the new session
      for (Enumeration e = admcompref.elements(); e.hasMoreElements(); ) {
          AdminComponent admcomp = (AdminComponent)e.nextElement();
          try {
              admcomp.addSessionRef(session);
          } catch (AdminException ae) {
              DebugLog.println("authenticateSession:error in addSessionRef", 
                                COMPONENT_ENUM.ADM_SERVER, 3L);
              throw ae;
          }
      }
      return session;
    }

    /**
     * Escapes the characters that have a special meaning in an LDAP search
     * filter value.
     */
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                sb.append("\\5c");
                break;
            case '*':
                sb.append("\\2a");
                break;
            case '(':
                sb.append("\\28");
                break;
            case ')':
                sb.append("\\29");
                break;
            case '\0':
                sb.append("\\00");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Release a remote session.  This method can only be called using the
     * remote session reference.
     *
     * @param session The session reference returned by successful simsLogin()
     *  call
     * @exception java.rmi.RemoteException RMI exception
     */
    public synchronized void simsLogout(ConsoleSession session)
                                        throws java.rmi.RemoteException {

        DebugLog.println("===> AdminServerImpl.simsLogout() called ", 
                          COMPONENT_ENUM.ADM_CONSOLE, 2L);
        for (Enumeration k = activesessions.elements(); k.hasMoreElements(); ) {
            ConsoleSession ses = (ConsoleSession)k.nextElement();
            _debugMsg="sessions are "+ses;
            DebugLog.println(_debugMsg, COMPONENT_ENUM.ADM_CONSOLE, 2L);
        }

        if (activesessions.contains(session)) {
            _debugMsg="\nsession found..!!!!!!!!!!!"+session;
            DebugLog.println(_debugMsg, COMPONENT_ENUM.ADM_CONSOLE, 2L);
        }
        // Reject an unknown session
        if (! activesessions.contains(session)) {
            _debugMsg="session "+session+" not found!!";
            DebugLog.println(_debugMsg, COMPONENT_ENUM.ADM_CONSOLE, 2L);
            throw new java.rmi.RemoteException("Invalid session reference");
        }

        // Inform each of the component objects that the session is terminated
        for (Enumeration e = admcompref.elements(); e.hasMoreElements(); ) {
            AdminComponent admcomp = (AdminComponent)e.nextElement();
            try {
                admcomp.deleteSessionRef(session);
            } catch (COM.Sun.sunsoft.sims.admin.AdminException e0) {
            } catch (java.rmi.RemoteException ex) {
                _debugMsg="remote exception thrown "+ex.getMessage();
                DebugLog.println(_debugMsg, COMPONENT_ENUM.ADM_CONSOLE, 2L);
            }
        }

        // Remove the hashtable entry
        for (Enumeration k = activesessions.keys(); k.hasMoreElements(); ) {
            SessionKey skey = (SessionKey)k.nextElement();
            ConsoleSession conses = (ConsoleSession)activesessions.get(skey);
            if (conses.equals(session)) {
                activesessions.remove(skey);
                break;
            }
        }
        if(activeClientRef != null) {
            try {
                _debugMsg="administrator logged out from :"+activeClientRef.getClientHostname();
                DebugLog.println(_debugMsg, COMPONENT_ENUM.ADM_CONSOLE, 2L);

            }catch(java.rmi.RemoteException e){
                _debugMsg="WARNING - failed to get hostname of active console";
                DebugLog.println(_debugMsg, COMPONENT_ENUM.ADM_CONSOLE, 2L);
            }
        }
        activeClientRef = null;
        clientHostname = null;
    }

    /**
     * Retrieve registered component references in table format. The references
     * can be retrieved as:
     *
     * Object ref = (object)table.get(component-name)
     *
     * @return hashtable of references
     */
    public Hashtable getComponentReferences() {
        return admcompref;
    }

    /**
     * Retrieve registered component properties in table format. The properties
     * can be retrieved as
     *
     * Properties prop = (Properties)table.get(component-name)
     *
     * @return hashtable of Properties
     */
    public Hashtable getComponentProperties() {
        return admcompprop;
    }

    /**
     * isLoggedIn
     *
     * @return true if there exists session
     */
    public synchronized boolean isLoggedIn(ConsoleSession session) {
        return activesessions.contains(session);
    }

    /**
     * Register Admin Server with RMI serving as BIND.
     *
     * @return true upon success; false otherwise.
     */
    protected boolean registerAdminServer() {
        boolean opresult = true;
        String _domain =null;
        try {
            String host = InetAddress.getLocalHost().getHostName();
            Naming.rebind("//" + host + ":" + rmiPort +"/" +
                          property.getProperty("server.name"), this);
            _domain = AdminServerProperties.getProperty("MTA", "domainname");
            System.out.println("Sun Internet Mail administration services with directory host "+ dirhost +" (domain="+
                                   _domain+") started...");
            // compare _domain value with "console.domain" system property, provide warning message if not match
            String dnsDomain = System.getProperty("console.domain");
            if ((dnsDomain != null) && (_domain != null) && !(dnsDomain.toLowerCase()).equals(_domain.toLowerCase()))
                    System.out.println("WARNING - domain value of this mail server is different "+
                                           "from the one in Admin Server property file - please check SIMS manual for more information.");

        } catch (Exception e) {
            opresult = false;
            System.out.println("AdminServerImpl err: " + e.getMessage());
            e.printStackTrace(); // In case the error message is not adequate
        }
        return opresult;
    }
    /**
     * Returns hostname of the client running the active console
     *
     * @return hostname of the active console
     */
    public String getActiveConsoleName() throws java.rmi.RemoteException {
        if (activeClientRef == null) {
            return null;
        }
        return activeClientRef.getClientHostname();
    }

    /**
     * Stores reference to the RemoteSIMSClient in 'activeClientRef' and
     * remembers the hostname of the client.
     *
     * @param client the active console
     */
    public void setActiveConsole(RemoteSIMSClient client) 
                                 throws java.rmi.RemoteException {
        activeClientRef = client;
        try {
            clientHostname = activeClientRef.getClientHostname();
        }catch(java.rmi.RemoteException e){
          DebugLog.println("WARNING - failed to get hostname of active console", COMPONENT_ENUM.ADM_SERVER, 1L);
        }
    }

    /**
     * returns the reference of activeClientRef
     *
     * @return "RemoteSIMSClient"
     */
    public RemoteSIMSClient getActiveConsole() throws java.rmi.RemoteException {
        return activeClientRef;
    }

    /**
     * A method called from a new requesting Console. If there is an active
     * console it checks to see if it is still alive; the server is available
     * only if there is no live active console.
     */
    public boolean isServerAvailable() throws java.rmi.RemoteException {
        boolean available = true;
        if(activeClientRef != null) {
            try {
                activeClientRef.isClientAlive();
                available = false;
        } catch(java.rmi.RemoteException e) {
            available = true;
        }

        }
        return available;
    }

    /**
     * get the active ldap port.
     *
     * @return port - ldap port address
     * @exception RemoteException
     */
    public int getCurrentLdapPort() throws java.rmi.RemoteException {
        int port = 389;
        try{
            if (ldapUtil == null)
                ldapUtil = new LDAUtilImpl();
            port = ldapUtil.getLdapPort();
        }catch(RemoteException re){
            DebugLog.println("RemoteException: getLdapPort",
                             COMPONENT_ENUM.ADM_CONSOLE, 2L);
            throw re;
        }
        DebugLog.println("ldap port: " + port, COMPONENT_ENUM.ADM_CONSOLE, 2L);
        return port;
    }

    /**
     * Main method.
     *
     * @param argv Command line arguments
     */
    public static void main(String argv[]) {

        // must set this in order for RMI to work
        System.setSecurityManager(new RMISecurityManager());

        AdminServerImpl conserver = null;
        // Create the server
        try {
            if (argv.length > 0)
                conserver = new AdminServerImpl(argv[0]);
            else
                conserver = new AdminServerImpl();
        } catch (java.rmi.RemoteException e) {
            System.out.println("AdminServerImpl fails to start");
            System.exit(1);
        }

        // Initialize the server.
        if (! conserver.init()) {
            System.out.println("AdminServerImpl initialization fails");
            System.exit(1);
        }

	// Check for directory connectivity - try bind to the ldap server
        conserver.getCurrentLdapHostPort();
	DSAccess diraccess =  new DSAccess(conserver.dirhost, conserver.port,null,null);
	if(diraccess.DSOpen_Bind() != 0){
		diraccess.DSUnbind();
		System.out.println("Can not bind to ldap server, please check status of your ldap server. AdminServerImpl Abort.");
        	System.exit(1);
	}
	diraccess.DSUnbind();

        // Register with the rmi registry
        if (! conserver.registerAdminServer()) {
            System.out.println("AdminServerImpl fails to register");
            System.exit(1);
        }
        
        // Start the scheduler
        try {
            SchedulerImpl scheduler = new SchedulerImpl();
            scheduler.save();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    
    }
    public String getSystemProperty(String propertyName) throws java.rmi.RemoteException{
      String systemString = null;
      try{
        systemString = System.getProperty(propertyName);
      }catch(SecurityException e){
        // Do nothing
      }
      return systemString;
    }


    /**
     * returns license exceeded flag
     *
     * @return "isLicenseExceeded"
     */

    public boolean isMailboxLicenseExceeded() throws java.rmi.RemoteException{
        return isLicenseExceeded;
    }

    /**
     * returns registered property
     *
     * @return "boolean"
     */

    public boolean isRegistered() throws java.rmi.RemoteException{
        String reg = AdminServerProperties.getProperty("ADM_SERVER","register");
        return (( (reg != null) && (reg.toLowerCase().equals("yes")) ) ? true : false); 
    }

    /**
     * sets registered property
     *
     * @param reg true if registered
     */

    public void setRegistration(boolean reg) throws java.rmi.RemoteException{
        boolean isProp = AdminServerProperties.isProperty("ADM_SERVER","register");
        String registered ="yes";
        if (reg == false) registered = "no";
        if (isProp) {
            AdminServerProperties.setProperty("ADM_SERVER","register",registered);
        } else {
            try {
                AdminServerProperties.addProperty("ADM_SERVER","register",registered);
            } catch (Exception e) {}
        return;
        }
    }

    /**
     * A simple method to test if the server is running
     *
     * @return boolean
     */

    public boolean isServerAlive() throws java.rmi.RemoteException{
        return true;
    }

    private void getCurrentLdapHostPort() {
        String curr_ldap = AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver" );
        StringTokenizer stz = new StringTokenizer(curr_ldap, ":");
        try {
            dirhost = new String(stz.nextToken());
            port = Integer.parseInt(stz.nextToken());
        } catch (NoSuchElementException e) {
            // the format may be just the host, with no colon
            // and no port to parse
            port = 389;
        } catch (NumberFormatException ne) {
            DebugLog.println("Port no. specified is not an ineteger " + ne, 
                              COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            port = 389;
        }
    }

}
