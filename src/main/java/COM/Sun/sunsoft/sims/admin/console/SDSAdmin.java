/*
 * Runs a login console, as an applet or as a standalone application, that finds a remote admin
 * server through the RMI registry, authenticates a user and then opens the directory applet's
 * page. The login button or the Enter key copies the form fields into userid/passwd and calls
 * Authenticate. That connects with connectAdminServer, gets a session from
 * getAuthenticatedSession, copies the console properties into the shared Context, loads the
 * component tables and shows the page named by the LDAP_DIRECTORY component. Other applets share
 * state through Context keys, and disconnectConsoleSession logs out and blanks the published
 * properties. init must run before start, keyDown or action, because they use the fields and
 * buttons it creates.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.ldaps.sims.client.LDAApplet;
import COM.Sun.sunsoft.ldaps.sims.client.LDAClientUtil;
import COM.Sun.sunsoft.ldaps.sims.client.LDADirectoryApplet;
import COM.Sun.sunsoft.ldaps.sims.client.Login;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.PluggableSection;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.admin.SessionKeyCreateException;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A simple login window to the Administrative server.
 */
@SuppressWarnings("deprecation")
public class SDSAdmin extends java.applet.Applet implements Console, Runnable {

  // Class version identifier
  private final static String sccsid = "@(#)SDSAdmin.java\t1.35 08/10/98";

  /** console handle */
  private static SDSAdmin consoleInstance;
  
  /** Admin server handle and session info */
  private Hashtable compobjs, compprop, ref2prop, pluggablesect;
  /**
   * Returned by getSessionLocale; it is separate from the locale field, which picks the resource
   * bundle and is sent to the server session.
   */
  private Locale defaultlocale = Locale.getDefault();
  private AdminServer admserver;
  private ConsoleSession session;
  private Properties consoleprop;
  
  
  
  
  
  /** Authentication info/flags */
  private String userid, passwd;
  /**
   * Sent with the credentials in authenticateSession. It is replaced on every overridden
   * getParameter call. A failed SessionKey creation is swallowed, leaving the previous value, or
   * null on the first attempt.
   */
  private SessionKey sessionkey;
  /**
   * Set by a successful login (setStartFlag) or by a return through LDAP_GOHOME in start, and
   * cleared by disconnectConsoleSession. It decides which button is enabled and whether Enter or
   * Login attempts authentication.
   */
  private boolean started = false;

  
  /** Misc. */
  private boolean runstate = true, done = false, debug = false;
  /**
   * Created in init; disconnectConsoleSession clears them inside a try because they are still null
   * if init has not run.
   */
  private TextField namefield, passwdfield;
  private Button loginButton, logoutButton;
  
  
  
  
  
  
  
  /** Invoked as an appication. */
  private boolean application = false;
  
  /**
   * Set from the sunds.host system property in application mode. When it is set and no valid port
   * is given, connectAdminServer skips the port file and keeps the current portValue (1099 unless
   * changed earlier).
   */
  public String applihost;
  
  /** Port for the RMI registry. */ 
  private String appliport;
  
  /** Console frame when run as an application. */
  private Frame appliFrame;
  
  /** RMI registry port in use */ 
  static String portValue = String.valueOf(1099);
  
  /** Resource bundle. */
  public ResourceBundle   res;


  /** Current locale used for all messages,  etc... */
  private Locale locale = Locale.getDefault();

  

  /**
   * The frame becomes the owner of error dialogs shown by showStatus(s, true) in application mode,
   * so main sets it before any login attempt.
   */
  public void setFrame(Frame f) {
    appliFrame = f;
  }


  
  public SDSAdmin() {
    // first of all 
    try {
	// A key is made here because the applet path may never call the overridden getParameter before
	// login.
	sessionkey = new SessionKey();
    } catch (SessionKeyCreateException e) { 
    }
    setLayout(new BorderLayout());
    // retrieve language resources
    // --- Load resource bundle & default locale
    try {
      // Loads the bundle for the default locale. If that throws, it retries with Locale.US; a
      // failure there propagates out of the constructor.
      res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.console.SDSAdminResourceBundle", locale);
    } catch (Exception e) {   // fallback: US locale
      res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.console.SDSAdminResourceBundle", Locale.US);
    }
  }

  public SDSAdmin(boolean application) {

    // Runs the no-argument constructor first so that res and sessionkey exist before the
    // parameters are read.
    this();

    this.application = application;

    // In application mode getParameter reads System properties, so these three options come from
    // -D settings on the command line.
    if (this.application) {

      // debug
      String dbg = getParameter("sunds.debug");
      if (dbg != null && dbg.equals("true"))
        debug = true;

      // host
      String host = getParameter("sunds.host");
      if (host != null) {
        if (debug) 
          System.out.println("Host is " + host);
        applihost = host;
      }

      // port
      String port = getParameter("sunds.port");
      if (port != null) {
        try {
          if (debug)
            System.out.println("Port is " + port);
          // The parsed value is discarded and only validates the text. For "abc" the exception
          // leaves appliport null, so connectAdminServer falls back to the port file or the
          // current portValue.
          Integer.parseInt(port);  // KO if port is incorrect
          appliport = port;
        } catch (Exception e) {
          if (debug)
            System.out.println("Invalid port number.");
        }
      }
    }
  }

  // (re)define inited for an application case where I want to specify host/port
  public String getParameter(String name) {

    // regenerate the session key
    try {
      // Every parameter lookup creates a new key, so the key sent at login is the one made by the
      // last lookup before it.
      sessionkey = new SessionKey();
    } catch (SessionKeyCreateException e) { 
    }
    
    // if started as application 
    if (application) {
      // Application mode uses the plain property name with no locale prefix.
      return System.getProperty(name);
    } 

    // otherwise treats as an applet
    String val = null, key = null;
    // Applet parameters are looked up under locale-prefixed names, from most to least specific.
    // For locale en_US the names tried are "en_US-name", then "en_US-name" again, then "en-name".
    // The unprefixed name is never tried, and null is returned when none match.
    Locale locale = Locale.getDefault();
    String lang = locale.toString();
    key = lang + "-" + name;
    val = super.getParameter(key);
    
    if (val != null)
      return val;
    
    lang = locale.getLanguage() + "_" +locale.getCountry();
    key = lang + "-" + name;
    val = super.getParameter(key);
    
    if (val != null)
      return val;
    
    lang = locale.getLanguage();
    key = lang + "-" + name;
    val = super.getParameter(key);
    
    return val;
  }

  
  /**
   * In application mode this goes to showStatus(msg, true), which shows a non-modal error dialog
   * over appliFrame. In applet mode a hidden Frame is created only to own the dialog.
   */
  private void ErrorDialog(String msg) {

    if (application) {
      showStatus(msg, true);
    }
    else {
      final Frame f = new Frame();
      InformationDialog d = new InformationDialog(f, msg, res.getString("error"));
      // Disposes the owner frame once the dialog is hidden, so each error does not leave a native
      // frame behind.
      d.addComponentListener(new ComponentAdapter() {
        public void componentHidden(ComponentEvent e) {
          f.dispose();
        }
      });
      d.setType(MESSAGE_TYPE.ERROR);
      d.validate();
      d.pack();
      d.show();
    }
  }
  
  
  
  /**
   * In application mode the document base equals the code base. The local file URL then feeds
   * console.url and the server label in init.
   */
  public URL getDocumentBase() {
    if (application) 
      return getCodeBase();
    else
      return super.getDocumentBase();
  }
  
  /**
   * With no basedir property the code base is file:/opt/SUNWconn/ldap/html/lib/. A malformed URL
   * prints the trace and returns null.
   */
  public URL getCodeBase() {

    if (application) {
      
      String basedir = System.getProperty("basedir");
      if (basedir == null)
        basedir = "/opt";
      URL codeBase = null;
      try {
        codeBase = new URL("file:" + basedir + "/SUNWconn/ldap/html/lib/");
      } catch (Exception e) {
        e.printStackTrace();
      }
      return codeBase;
    }
    else 
      return super.getCodeBase();
  }
  
  
  /** Instanciates Admin Server */
  private int connectAdminServer() {
    
    // This local shadows the ResourceBundle field; the method returns 0 on success and -1 on any
    // lookup failure.
    int res = 0;

    // clean admin server is not null 
    if (admserver != null)
      disconnectConsoleSession();

    URL admurl = null;
    
    try {
      // An explicit application host wins; otherwise the code base host is used. Only a null host
      // falls back to localhost, and an empty string is kept.
      String admhost = "localhost";

      // get host
      if (application && applihost != null) {
        admhost = applihost;
      } 
      else {
        admhost = getCodeBase().getHost();
        if (admhost == null)
          admhost = "localhost";
      }
    
      // get port
      if (application && appliport != null) { 
        // A valid sunds.port overrides both the port file and the current portValue.
        portValue = appliport;
      } 
      else if (!application || applihost == null) {

        // read sunds_port.html
        try {
          // The registry port is read from sunds_port.html beside the code base. Only the first
          // 100 bytes are read, and the first whitespace-delimited token is taken, so "1099\n"
          // gives "1099". Any failure prints the trace and keeps the previous portValue.
          admurl = new URL(getCodeBase(), "sunds_port.html");
          InputStream in = (InputStream) admurl.getContent();
          byte[] ba = new byte[100]; // really short.
          
          int n;
          try {
            n = in.read(ba, 0, 100);
          } finally {
            in.close();
          }
          
          // The high-byte constructor with hibyte 0 turns each byte straight into one char, which
          // is enough for an ASCII port number.
          String s = new String(ba, 0, 0, n);
          StringTokenizer st = new StringTokenizer(s); 
          portValue = st.nextToken();
        }
        catch (Exception e) {  
          e.printStackTrace();
        }
      }
      if (debug) {
        if (!application)
          System.out.println("Getting registry port from " + admurl.toString());
        System.out.println("Registry port is " + portValue);
      }
      // Builds an RMI name such as //myhost:1099/SimsAdminServer and casts the returned stub to
      // AdminServer.
      admserver = (AdminServer) Naming.lookup("//" + admhost + ":" + portValue + "/"+"SimsAdminServer");
      // Published so that start can restore the server from Context when the user returns with
      // LDAP_GOHOME.
      Context.setProperty("LDAP_ADMSERVER", admserver);
    }
    catch (Exception e) {             
      if (debug) {
        e.printStackTrace();
        System.out.println("Failed to lookup the SDS administrative server");
        if (!application) 
          System.out.println("Getting registry port from " + admurl.toString());
        System.out.println("Registry port is " + portValue);
      }
      // Any exception, from the port read through the lookup, ends up here. Because the old server
      // was dropped by disconnectConsoleSession, admserver stays null.
      res = -1;
    }
    return res;
  }
  

  public void showStatus(String s) {
    // The one-argument form never raises a dialog; it is the non-error path.
    showStatus(s, false);
  }

  /** Show status. */
  public void showStatus(String s, boolean r) {
    // In application mode a non-error message is only echoed when debugging. An error message
    // opens a non-modal dialog placed over appliFrame. In applet mode r is ignored and the text
    // goes to the browser status line.
    if (application) {
      if (r) {
        InformationDialog d = new InformationDialog(appliFrame, s, res.getString("error"), false);
        d.setType(MESSAGE_TYPE.ERROR);
        d.validate();
        d.pack();
        LDAClientUtil.positionDialog(appliFrame, d);
        d.setVisible(true);
      }
      if (debug)
        System.out.println("showStatus():"+ s);
    }
    else {
      super.showStatus(s);
    }
  }
  
  
  
  
  /** Perform an authentication. Key is initialised. Username and password are
      those introduced through the login dialog box */
  private ConsoleSession getAuthenticatedSession() {

    // Session is cleared first, so any failure in the login leaves it null and the method returns
    // null. Only bad-login and admin errors show a dialog; a remote error fails without one.
    session = null;

    try {
      // The server is cast to SimsAuthenticationInf. The domain comes from the server's
      // console.domain system property, and the password is passed through AdminUtils.encode
      // before sending.
      session = ((SimsAuthenticationInf)admserver).authenticateSession(sessionkey, userid,
		  admserver.getSystemProperty("console.domain"), AdminUtils.encode(passwd));
      // Stored in Context so start can restore the session when the user comes back to this page.
      Context.setProperty("LDAP_CONSOLESESSION", session);
      showStatus(res.getString("auth_ok"));
      if (debug)
	System.out.println("Authentication is successful");
    }         
    catch (BadLoginException e) {
      if (debug) 
	System.out.println("Bad Login Exception"+
			   e.getMessage());
      ErrorDialog(e.getMessage());
      return null;
    }
    catch (RemoteException e) {
      if (debug)
        System.out.println("Lost connection to the SDS Admin Server" + 
                           e.getMessage() );
      return null;
    }
    catch (AdminException e) {
      if (debug)
        System.out.println("AdminException caught in getAuthenticatedSession(): " + e.getMessage());
      ErrorDialog(e.getMessage());
    }
    
    if (debug)
      System.out.println("Returning from Login Dialog...");
    
    return session;
  }
  

  /** Logs out and clears the session state */
  private void disconnectConsoleSession() {
    // Logs out only when a server handle exists. A RemoteException is ignored so that the local
    // cleanup below always runs.
    try {
      if (admserver != null)
        admserver.simsLogout(session);
    }
    catch (RemoteException e) {}
	
    try {
      // On the first call consoleprop is null, and the exception is swallowed. Each published
      // property is overwritten with the "_no_property" marker rather than removed from Context.
      Enumeration enums = consoleprop.propertyNames();
      while (enums.hasMoreElements()) {
        Context.setProperty((String)(enums.nextElement()),"_no_property");
      }
    }
    catch (Exception e) {}
	
    // These are the extra keys that getConsoleProperties and the console publish, so they are
    // blanked the same way.
    Context.setProperty("console.url","_no_property");
    Context.setProperty("console.codebase","_no_property");
    Context.setProperty("console.root","_no_property");
    Context.setProperty("_console","_no_property");
	
    userid = null;
    passwd = null;
	
    // The fields are null until init has run, so any exception is swallowed.
    try {
      namefield.setText("");
      passwdfield.setText("");
    }
    catch (Exception e) {}

    // Dropping the server and tables makes the next login reconnect and reload them; started=false
    // re-enables the login path.
    session = null;
    admserver = null;
    compobjs = null;
    compprop = null;
    consoleprop = null;
    started = false;
  }
  
  
  private boolean isStarted() {
    return started;
  }

  private void setStartFlag() {
    started = true;
  }

  
  
  /** The init() method loads the core objects and the interface (creating objects). */
  public void init() {
    
    super.init();
    
    // keep static var
    consoleInstance = this;
    
    // Calls the Applet method directly, so "debug" is read unprefixed and does not regenerate the
    // session key.
    String str = super.getParameter("debug");
    if (str != null && str.equals("true"))
      debug = true;

    // main panel:
    Panel domainPanel = new Panel();
    domainPanel.setLayout(new FlowLayout());

    
    // auth form 
    Container p = new InsetPanel();
    // Three rows of label and value, filled in add order: server, name, password.
    p.setLayout(new GridLayout(3,2));
    Label namelb = Util.Label(res.getString("namelabel"));
    Label passwdlb = Util.Label(res.getString("passwdlabel"));
    Label serverlb = Util.Label(res.getString("serverlabel"));
    String server = "localhost";
    try {
      // The server label shows the document base host. If that is blank, the local host name is
      // used instead, and "localhost" remains if that lookup throws.
      server = getDocumentBase().getHost();
      if (server.trim().equals("")) {
        server = "localhost";
        server = InetAddress.getLocalHost().getHostName();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    namefield = new TextField();
    namefield.setEditable(true);
    
    passwdfield = new TextField();
    passwdfield.setEditable(true);
    // Masks the password text with '*'.
    passwdfield.setEchoCharacter('*');
    
    p.add("ServerLabel", serverlb);
    p.add("ServerField", Util.Label(server));

    p.add("NameLabel", namelb);
    p.add("NameField", namefield);
    
    p.add("PasswdLabel", passwdlb);
    p.add("PasswdField", passwdfield);
    domainPanel.add("Center", p);
    
    // Buttons
    Panel bp = new Panel();
    bp.setLayout(new FlowLayout());
    loginButton = new Button(res.getString("loginbutton"));
    // Initial button state follows the started flag; start and action toggle the buttons later.
    loginButton.setEnabled(!isStarted());
    logoutButton = new Button(res.getString("logoutbutton"));
    logoutButton.setEnabled(isStarted());
    bp.add(loginButton);
    bp.add(logoutButton);
    
    add("Center", domainPanel);
    add("South", bp);

    if (debug)
      System.out.println("Add domain panel");
    
  }
  

  public void start() {
    
    LDADebug.debug("SDSAdmin start");
    
    // get the login session if it is there and re-enter
    String bReturnBack = (String)Context.getProperty("LDAP_GOHOME");
    // Another applet sets LDAP_GOHOME to "yes" when returning here. The saved server and session
    // are then reused instead of showing a fresh login.
    if (bReturnBack != null && bReturnBack.equals("yes"))
      {
        started = true;
        admserver = (AdminServer)Context.getProperty("LDAP_ADMSERVER");
        session = (ConsoleSession)Context.getProperty("LDAP_CONSOLESESSION");
      }
    
    if (!isStarted()) {
      loginButton.setEnabled(true);
      logoutButton.setEnabled(false);
      // Not logged in: the form is sized and the name field focused for input.
      resize(576, 600);
      namefield.requestFocus();
    }
    else {
      // the connexion is established. Check what to do, depending on the modification status of the top applet.
      loginButton.setEnabled(false);
      logoutButton.setEnabled(true);

      if (!application) {
        try {

          // get the login session if it is there
          Login logSes = (Login)Context.getProperty("LDAP_LOGIN");

          // The top applet is read from Context, and any exception from this lookup or the warning
          // is only printed.
          LDAApplet topApplet = (LDADirectoryApplet) Context.getProperty("LDAP_TOP_APPLET");
          LDADebug.debug("get applet");
          if (topApplet != null && !topApplet.equals("_no_property")) {
            LDADebug.debug("applet OK");
          
            // Warns that another applet still holds unsaved changes, so the user goes back or logs
            // out.
            if (topApplet.isModified()) {
              show();
              LDADebug.debug("applet modified");
              LDAClientUtil.displayWarningMessage(logSes, Util.findFrame(this), this, 
                                                  logSes.cat.gets("SDS Configuration Warning"),
                                                  logSes.cat.gets("Some modifications have not been saved.\nPlease go back to the previous applet and apply the changes or log out."));
            }
          }
        } 
        catch (Exception exc) {
          LDADebug.printStackTrace(exc);
        }
      }
    }
    
    if (!application)
      show();
    namefield.requestFocus();
    
    // remove the status
    Context.removeProperty ("LDAP_GOHOME"); 
  }


  public void stop() {
  }

  public void destroy() {
    // Logs out and clears the shared Context entries when the applet is torn down.
    disconnectConsoleSession();
  }
  
  
  
  /** Called by external objects. Set userid and password from the outside */
  public int Authenticate(String userid, String passwd) {
    
    // Lets external code, such as the application's login window, supply the credentials. It
    // returns 1 on success and 0 on failure, but unlike action it does not change the buttons or
    // the started flag.
    this.userid = userid;
    this.passwd = passwd;
    return Authenticate();
  }
  
  
  private int Authenticate() {
    
    // The wait cursor covers only the registry lookup and is reset on both paths.
    setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
    
    // Connect to Admin Server.
    if (debug)
      System.out.println("Connecting admin server...");
    // A failed lookup shows the connection error and returns 0 before any credentials are sent.
    if (connectAdminServer() != 0) {
      showStatus(res.getString("err_conn"), true);
      if (debug)
        System.out.println("Cannot Connect admin server...");
      setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
      stop();
      return 0;
    }
    setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));

    // Authenticate for the first time:
    if ((session = getAuthenticatedSession()) == null) {
      showStatus(res.getString("auth_nok"), true);
      // Drops the server handle after a failed login; connectAdminServer looks it up again on the
      // next attempt.
      admserver = null;
      setCursor (Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR));
      stop();
      return 0;
    } else {
      if (debug)
        System.out.println("Authentication is successful");
    }
    

    /** NOTE at this point we do support only one console, i.e. the
        directory */
    
    // set session locale
    try {
      // Sends the locale chosen at construction. A remote failure is only logged and login
      // continues.
      session.setSessionLocale(locale);
    }
    catch (RemoteException ex) { 
      if (debug)
        System.out.println(ex.getMessage());
    } 

    // Get console properties
    consoleprop = getConsoleProperties();

    // A remote failure while reading properties ends the login with 0, leaving the server session
    // open.
    if (consoleprop == null) { // FAILED AT THIS POINT 
      done = true;
      return 0;
    }
    
    // For each component in dictionary, create a component object.
    if (loadAdminComponents() != 0) {
      done = true;
      return 0;
    }
    
    // At this point, we have only one admin component of type
    // LDAP_DIRECTORY. We shall use the properties of that component
    // to get the Appletname and the other properties to load the
    // directory applet
    if (debug)
      System.out.println("Get directory admin comp");
    // Takes the first LDAP_DIRECTORY component in the Hashtable's enumeration order; its AppletURL
    // property names the page to open.
    AdminComponent[] lda = 
      getAdminComponents("LDAP_DIRECTORY");	
    Properties dprop = 
      (Properties) ref2prop.get(lda[0]);

    // Load the directory applet in a new window: 
    if (!application) {
      String sconurl = ((URL) Context.getProperty("console.url")).toExternalForm();
      int idx = sconurl.lastIndexOf("/");
      String newurl = null;
      try {
        newurl = sconurl.substring(0, idx+1) + dprop.getProperty("AppletURL");
      } catch (StringIndexOutOfBoundsException e) {
        newurl = "" + dprop.getProperty("AppletURL");
      }
      try {
        // If showing the page throws, the method returns 0 even though the session was created.
        Util.showPage(newurl, (Applet)this);
      }
      catch (Exception e) { 
        if (debug)
          System.out.println("Can't load Directory Applet <" + newurl + ">");		
        return 0;
      } 
    }
    // ... and the success message of the authentication
    return 1;
  }
  
  
  
  /**
   * Empty body that satisfies the Runnable interface.
   */
  public void run() {
  }
  
  
  protected Properties getConsoleProperties() {
    
    Properties cp = null;

    try {
      // A remote failure returns null, which makes Authenticate stop with 0.
      cp = session.getConsoleProperties();
    } catch (RemoteException ex) { 
      if (debug) {
	System.out.println(ex.getMessage());            
	System.out.println("Failed retrieving console properties");
      }
      return null;
    }
    
    // Each console property is copied into Context under its own name; disconnectConsoleSession
    // later blanks the same names.
    Enumeration enums =  cp.propertyNames();
    while (enums.hasMoreElements()) {
      String pname = (String) enums.nextElement();
      Context.setProperty(pname, cp.getProperty(pname));
      if (debug) {
	System.out.println(pname + "=" + 
			   cp.getProperty(pname));
      }
    }
    
    // Set console url, codebase and root.
    Context.setProperty("console.url",getDocumentBase());
    Context.setProperty("console.codebase",getCodeBase());
    // Publishes this console so other applets can reach it through Context.
    Context.setProperty("_console",this);
    
    // An applet loaded over http is flagged as root.
    if (!application && getDocumentBase().getProtocol().equals("http"))
      Context.setProperty("console.root","root");
    
    return cp;
    
  }
  
  /**
   * Builds ref2prop by pairing the server's component references and component properties that
   * share a name. Names missing on either side are skipped. Returns 0 on success and -1 on a
   * remote failure.
   */
  protected int loadAdminComponents() {

    int retval = 0;
    
    try {
      compobjs = session.getComponentReferences();
      compprop = session.getComponentProperties();
      // Dico ref-prop
      ref2prop = new Hashtable();
      // For each componentref, add with prop into ref2prop
      Enumeration enums = compobjs.keys();
      while (enums.hasMoreElements()) {
        String _this_name = (String) enums.nextElement();
        AdminComponent this_cr = (AdminComponent)
          compobjs.get(_this_name);
        Properties this_prop = (Properties) 
          compprop.get(_this_name);
        
        try {
          // Hashtable rejects null keys and values, so only complete pairs are stored.
          if (this_cr != null && this_prop != null)
            ref2prop.put(this_cr, this_prop);
        }
        catch (NullPointerException e) {
          if (debug) {
            System.out.println("Cannot match "+_this_name+
                               " properties");
            System.out.println(e.getMessage());
          }
        }
      }
      return retval;
    } catch (RemoteException e) {
      if (debug)  {
	System.out.println("Failed to load admin components");
	System.out.println(e.getMessage());
      }
      
      retval = -1;
    }

    return retval;
    
  }
  

  /**
   * Does nothing in this console.
   *
   * @see       Console#startAllServices
   */    
  public void startAllServices() {
  }

  /**
   * Does nothing in this console.
   *
   * @see       Console#stopAllServices
   */
  public void stopAllServices() {
  }


  /**
   * Looks for the administrative component effected to reference
   * input unique name.
   *
   * @see       Console#getAdminComponent 
   * @param     compid unique component referencing identifier. 
   * @return    AdminComponent Object reference or <CODE>null</CODE> 
   *            if Component does not exist. 
   */
  public AdminComponent getAdminComponent(String compid) { 
    // Looks the name up in the reference table loaded at login.
    return (AdminComponent) compobjs.get(compid);
  }
  
  /**
   * Looks for the administrative components whose "Type" property
   * matches the given type.
   *
   * @param     type component type to look for. 
   * @return    the matching components, possibly an empty array.
   */
  public AdminComponent[] getAdminComponents(String type) {
    
    // Keeps components whose "Type" property exactly equals type. A component without properties
    // in ref2prop is skipped; for "LDAP_DIRECTORY" only such components are returned.
    Vector v = new Vector();
    Enumeration enums = compobjs.keys();
    
    while (enums.hasMoreElements()) {
      
      String _this_name = (String) enums.nextElement();
      Object x1 = compobjs.get(_this_name);
      
      if (x1 != null) {
        
        AdminComponent this_cr  = (AdminComponent) x1;
        Properties this_prop = (Properties) ref2prop.get(this_cr);
        
        if (this_prop != null) {
          String this_type = this_prop.getProperty("Type");
          
          if (type.equals(this_type))
            v.addElement(this_cr);
        }
      }
    }
    
    AdminComponent[] toreturn = new AdminComponent[v.size()];
    v.copyInto(toreturn);
    return toreturn;
  }
  
  /**
   * A null reference returns null without touching the table.
   */
  public Properties getAdminComponentProperties(AdminComponent cr) {
    if (cr == null)
      return null;
    return (Properties) ref2prop.get(cr);
  }


  /**
   * Retrieves all services installed and activated on current scheme
   * considering a specific service type.
   *
   * @see       Console#getPluggableSections 
   * @param     ptype of services to extract. 
   * @return    Service Service List.
   */
  public PluggableSection[] getPluggableSections(String ptype) {
    
    // Results are cached per ptype in pluggablesect. On the first call for a type, each class name
    // offered by each component is loaded and created through its no-argument constructor.
    // Sections whose isSupported(ptype) is true are kept. Classes that fail to load or instantiate
    // are skipped, and a RemoteException skips that component.
    PluggableSection section = null;

    Vector vrsec = null;
    Object x2 = null;
    
    // The first call only creates the cache and goes on to build, because the cache lookup sits in
    // the else branch.
    if (pluggablesect == null) {
      pluggablesect = new Hashtable();
    }
    else if (pluggablesect.containsKey(ptype)) {
      // A cache hit returns a new array, but it holds the same section instances created on the
      // first call.
      vrsec = (Vector) pluggablesect.get(ptype);
      PluggableSection[] secpl = new PluggableSection[vrsec.size()];
      vrsec.copyInto(secpl);
      return secpl;
    }
    
    Vector vsec = new Vector();
    Enumeration enum1 = compobjs.elements();

    // Extract all pluggable sections using the 
    // getPluggableSectionNames() from installed components.
    while (enum1.hasMoreElements()) {
      AdminComponent cr = (AdminComponent) enum1.nextElement();
      x2 = null;
      try {
        String[] allplugs = cr.getPluggableSectionNames();
        if (allplugs != null) {
          for (int i=0;i<allplugs.length;i++) {
            section = null;
            String aps = null;
            try {
              aps = allplugs[i];
              Class h = Class.forName(aps);
              section = (PluggableSection) h.newInstance();
            }
            catch (Exception e) { 
              if (debug)
		System.out.println(allplugs[i]
				   +" class not found");
              continue;
            }
            
            if (section.isSupported(ptype)) {
              vsec.addElement(section);
            }
          }
        }
      }
      catch (RemoteException e) {}
    }

    PluggableSection[] secp = 
      new PluggableSection[vsec.size()];
    vsec.copyInto(secp);
    
    try {
      // Empty results are cached too, so a later call for that type does not search again.
      pluggablesect.put(ptype, vsec);
    }
    catch (NullPointerException e) {
      if (debug)
	System.out.println("Cannot add pluggable sections");
    }
    
    return secp;
  }
  
  /**
   * Retrieves current locale instance to check internationalization
   * status of ResourceBundle. 
   */
  public Locale getSessionLocale() {
    // Returns the default locale captured at construction, not a value read from the server
    // session.
    return defaultlocale;
  }


  public ConsoleSession getConsoleSession() {
    return session;
  }


  public void update(Graphics g) {
    // Calls paint directly, skipping the background clear that Component.update performs by
    // default.
    paint(g);
  }

  public void paint(Graphics g) {
    super.paint(g);
  }
  
  
  public boolean keyDown(Event evt, int key) {

    // Enter triggers a login only while not started. On success the buttons switch and started is
    // set, and true consumes the key.
    if (key == Event.ENTER && !isStarted()) {
      userid = namefield.getText();   
      passwd = passwdfield.getText();
      if (userid == null || passwd == null)
        return false;
      if (Authenticate() == 0) {
        if (debug)
          System.out.println("Authentication Failed");
      }
      else {
        loginButton.setEnabled(false);
        logoutButton.setEnabled(true);
        setStartFlag();
      } 
      return true;
    }
    else {
      return false;
    }
  }
  
  
  public boolean action(Event evt, Object arg) {
    
    // Login is ignored once started, and logout only acts when started. Both return true so the
    // event is treated as handled.
    if (evt.target == loginButton) {
      if (!isStarted()) {
        userid = namefield.getText();   
        if (userid == null && debug)
          System.out.println("Invalid user ID");
        passwd = passwdfield.getText();
        if (passwd == null && debug)
          System.out.println("Invalid Passwd");

        if (Authenticate() == 0) {
          if (debug)
            System.out.println("Authentication Failed");
        }
        else {
          loginButton.setEnabled(false);
          logoutButton.setEnabled(true);
          setStartFlag();
        } 
      }
      return true;  
    }
    else if (evt.target == logoutButton) {
      if (isStarted()) {
        disconnectConsoleSession();
        loginButton.setEnabled(true);
        logoutButton.setEnabled(false);
        namefield.requestFocus();
        // Marks the shared login object as absent, using the same "_no_property" marker as the
        // other cleared keys.
        Context.setProperty("LDAP_LOGIN", "_no_property");
      }
      return true;
    }
    return false;
  }
  

  public String getClassVersion() {
    return sccsid;
  }
  
  
  public static void main(String args[]) {
    
    // The true flag makes the constructor read host, port and debug from -D system properties.
    SDSAdmin c = new SDSAdmin (true);
    LDAFrame frame = new LDAFrame ();
    frame.setResizable(true);
    frame.setLayout (new BorderLayout());
    frame.setTitle (c.res.getString("consoletitle"));
    c.setFrame(frame);
    
    // create the top applet
    LDADirectoryApplet topApplet = new LDADirectoryApplet(true);
    frame.add(topApplet);
    frame.pack();
    frame.resize(600,600);
    frame.setVisible(true);
    // The login sub-window receives the frame, the bundle, this console and the top applet it
    // hosts.
    LDAAppliLoginSubWin loginSubWin = new LDAAppliLoginSubWin(frame, c.res, c, topApplet);
  }
  
}
