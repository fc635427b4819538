/*
 * Runs the mail administration console applet: once a login has stored a session and admin server
 * in the shared Context, it fetches the component references and properties and builds a task
 * list, a topology view of status icons and a status table. A background thread polls each
 * top-level topology component's status once a minute. Each change updates a five-field record for
 * that component, its table row and its icon, and sorts components into start and stop tables used
 * by the control menu's Start All and Stop All. Logout confirms, drops the component tables and
 * returns to the login page, which also happens whenever start() finds no valid session. The
 * Console interface methods give other applets the components, their properties and their
 * pluggable sections from the tables filled at setup.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminProfile;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.BuildVersion;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.MenuAction;
import COM.Sun.sunsoft.sims.admin.PluggableSection;
import COM.Sun.sunsoft.sims.admin.PublicKey;
import COM.Sun.sunsoft.sims.admin.SIMSApplet;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.admin.SessionKeyCreateException;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.admin.ms.MSManagedObject;
import COM.Sun.sunsoft.sims.admin.mta.MTA;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Header;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.ImageLinkLabel;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.ScrollPane;
import java.awt.Window;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import netscape.security.PrivilegeManager;

/**
 * AdminConsole is the main applet of the administration console.
 * It shows the task list, the topology view and the system status of the
 * administrative components, polls their health periodically and handles
 * the commands of the control menu (logout, start all, stop all, about).
 */

public class AdminConsole extends SIMSApplet implements Console,Runnable,MenuAction {	

    private static final String sccsid="@(#)AdminConsole.java\t1.90\t09/15/98 SMI";
    /**
     * Static handle to the console, set in init() to the instance being initialised.
     */
    private static AdminConsole consoleInstance;
    private static final String LOGIN_MESSAGE = "LoginMessage";
    private static final String LOGIN_NAME_LABEL = "LoginNameLabel";
    private static final String PASSWORD_LABEL = "PasswordLabel";
    private static final String OK_BUTTON = "OKButton";
    private static final String CANCEL_BUTTON = "CancelButton";
    private static final String LOGIN_HEIGHT = "LoginDialogHeight";
    private static final String LOGIN_WIDTH = "LoginDialogWidth";

    private static final String DEFAULT_LOGIN_MESSAGE = "Welcome to Sun Internet Mail Administraive Console";
    private static final String DEFAULT_LOGIN_NAME = "Administrator ID";
    private static final String DEFAULT_PASSWORD = "Password";
    private static final String DEFAULT_OK_BUTTON = "OK";
    private static final String DEFAULT_CANCEL_BUTTON = "Cancel";

    private static final int DEFAULT_LOGIN_HEIGHT = 200;
    private static final int DEFAULT_LOGIN_WIDTH = 300;
    /* 
     * Constants for administrative component status.
     */
    public static final int UP = 1;
    /**
     * These values are compared with StatusMessage.getStatus(); UP, DOWN and ALERT map to the icon
     * states 1, 2 and 3 passed to ImageLabelPanel.setState.
     */
    public static final int DOWN = 2;
    public static final int ALERT = 3;
    /**
     * Component name to AdminComponent reference, fetched from the session in loadAdminComponents.
     * Logout sets it to null, after which PollSystemHealth returns at once.
     */
    private Hashtable compobjs;
    /**
     * Component name to its Properties. After processAdminComponents the icon keys hold loaded
     * Images instead of paths, and console.topology.component or console.page.component holds the
     * widget built for the component.
     */
    private Hashtable compprop;
    /**
     * Components whose last polled status was not UP, plus those stopped by stopAllServices; Start
     * All walks this table. Entries are added here and in the other table, but not removed, so a
     * name can appear in both.
     */
    private Hashtable compToStart = new Hashtable();
    /**
     * Components polled as UP, those whose poll threw a non-remote exception, and those started by
     * startAllServices; Stop All walks this table.
     */
    private Hashtable compToStop = new Hashtable();
    /**
     * AdminComponent reference to its Properties, so getAdminComponentProperties can answer from a
     * reference rather than a name.
     */
    private Hashtable ref2prop;
    /**
     * Cache of pluggable sections per requested type: type string to a Vector of instantiated
     * PluggableSection objects, created on the first getPluggableSections call.
     */
    private Hashtable pluggablesect;
    /**
     * Captured when the console is constructed and returned by getSessionLocale; component
     * resource bundles are looked up with it.
     */
    private Locale defaultlocale = Locale.getDefault();
    private AdminServer admserver;
    private ConsoleSession session;
    private Properties consoleprop;
    private String userid;
    private String passwd;
    private PublicKey publickey;
    private SessionKey sessionkey;
    /**
     * False until the first successful start() builds the console; loadLoginPage resets it so the
     * next start() rebuilds everything.
     */
    private boolean started = false;
    private Panel toparea;
    private Panel logoarea;
    private Panel warningPanel;
    private Label warningLabel;
    private ImageCanvas logocanvas;
    private TitleMenuBar menuBar;
    private Panel topArea;
    private TopologyScroller toposcroll;
    private InsetPanel pagepanel;
    private InsetPanel topology;
    private TopoPanel topopanel;
    private Panel alarmListPanel;
    private Image logo;
    private SimsDomainBar dbar;
    private Panel domainpanel;
    private Header pageheader;
    private Header topoheader;
    private Header alarmheader;
    private Panel pageform;
    private ScrollPane launcher;
    private Panel topPanel;
    /**
     * Set to true by startAllServices and to false by stopAllServices.
     */
    private boolean runstate = true;
    /**
     * Set when setupConsole stops early because there are no console properties or the components
     * failed to load; startAdminConsole then skips resizing and showing.
     */
    private boolean done = false; /* flag is used to indicate initialization state */
    private boolean debug = false;
    private boolean loginError = false;
    private String loginmsg;
    private String namestr;
    private String passwdstr;
    private String okstr;
    private String cancelstr;
    private int loginheight;
    private int loginwidth;
    /**
     * One Vector per polled component, always in the order name, status title, formatted time,
     * Integer status, message (null stored as ""). processStatusMessage relies on these positions.
     */
    private Vector HealthStatusVec;
    private Vector CompStatusVec;
    /**
     * Four-column status table (component title, time stamp, status label, message); rows are
     * inserted at the top and replaced in place when a status changes.
     */
    private Table AlarmTbl;
    private ControlMenu controlMenu;
    /**
     * The polling thread; its name "SystemHealthThread" is what lets run() enter the polling loop.
     */
    private Thread healththread;
    private ResourceBundle res;
    private Locale locale = Locale.getDefault();
    private String _debugmsg;
    /**
     * Marks a poll in progress; PollSystemHealth returns at once while it is set and clears it in
     * a finally block.
     */
    private boolean _healthThreadLock = false;
    private LogoutConfirmationDialog dialog;
    private Frame frame;
    private AboutDialog aboutBox;
    /**
     * Names for the about box, built on the first About selection and reused afterwards.
     */
    private Vector nameList;
    /**
     * Applet whose document base, codebase, image creation and status bar are used; setApplet can
     * point these at another applet.
     */
    private Applet ap;

   /**
     * Constructor
     */

    public AdminConsole() {
    	// The console's own parts go North (logo and domain bar) and Center (the console body) of
    	// this border layout.
    	super();
	setLayout(new BorderLayout());
	/* preallocate vector */
	HealthStatusVec = new Vector();
	/* load resource bundle */
	res = ResourceBundle.getBundle(
				       "COM.Sun.sunsoft.sims.admin.console.ConsoleResourceBundle",locale);
	/* get host name */
	String myhost;
	// A lookup failure leaves the host name empty instead of failing construction.
	try {
	    InetAddress myAddr = InetAddress.getLocalHost();
	    myhost = myAddr.getHostName(); 
	} catch (UnknownHostException e) {
	    myhost = "";
	}
	// Until setApplet is called, every URL and image operation resolves against this applet
	// itself.
	ap = this;
    }

    /* Get parameter value first according to the full current locale, 
     * then to language and country, then to language only.
     */
        public String getParameter(String name) {
                // Every lookup is prefixed with a locale; a plain, unprefixed parameter name is
                // never tried.
                String param=null;
                Locale tmplocale = Locale.getDefault();
                String localestr= tmplocale.toString();
                // First try the full locale string, e.g. locale fr_CA and name Title give
                // "fr_CA-Title".
                param = super.getParameter(localestr+"-"+name);
         // For a locale without a variant this string equals the one just tried; it differs only
         // when a variant is present, e.g. "de_DE_EURO" falls back to "de_DE".
         if (param == null) {
             localestr = tmplocale.getLanguage()+"_"+tmplocale.getCountry();
             param = super.getParameter(localestr+"-"+name);
         }
         // Last fallback is the language alone, e.g. "fr-Title"; when none of the three exists the
         // result is null.
         if (param == null) {
             localestr = tmplocale.getLanguage();
             param = super.getParameter(localestr+"-"+name);
         }
         return param;
      }

    private boolean isStarted() {
    	return started;
    }

    private void setStartFlag() {
    	started = true;
    }

    /**
     * Sets up the top area with the logo area, and logs in directly
     * when profiling is enabled.
     */

    public void init() {
	super.init();
	// Connect privilege is needed for the remote calls to the admin server; outside a browser the
	// call throws and is only printed.
	try {
            // this may throw an exception if it isn't in a browser.        
	    PrivilegeManager.enablePrivilege("UniversalConnect"); 
	} catch (Exception ex) {
	    ex.printStackTrace(); 
	}	

	// The top area holds the logo in its centre and later the domain bar in its south, above the
	// console body.
	toparea = new Panel();
	toparea.setBackground(Color.white);
	toparea.setLayout( new BorderLayout());
			
	logoarea = new Panel();
	logoarea.setBackground(Color.white);
	logoarea.setLayout( new BorderLayout());
			
	toparea.add("Center", logoarea);
	add("North", toparea);
			
	consoleInstance = this;
	debug = true;
	// In profiling builds the console logs in directly, filling the Context properties that
	// start() checks next.
	if (AdminProfile.PROFILE) {
	    profileLogin();
	}
    }


    /**
     * Automatically called when the applet is reloaded, or returning from
     * the html page. Goes back to the login page if not logged in.
     */

    public void start() {
        // Shows a wait cursor on the enclosing frame while the session is checked and the console
        // is built or refreshed.
        setVisible(true);		
	Frame ff = Util.findFrame(this);
	if (ff != null) {
	    ff.setCursor( Frame.WAIT_CURSOR);	
	}

	// The session object put in the Context by the login page; without one the user is treated as
	// logged out and sent back to it.
	Object tmpObj = Context.getProperty("console.console.auth_session");
	// On these early returns the frame cursor is left as the wait cursor, because the login page
	// replaces the applet's page.
	if (tmpObj == null || !(tmpObj instanceof ConsoleSession)) {
	    showLoggedOutDialog();
	    loadLoginPage();
	    return;
	}
	else 
	    session = (ConsoleSession)tmpObj;
	// The admin server reference is required as well; the check and the return are the same as for
	// the session.
	tmpObj = Context.getProperty("console.adminserver");
	if (tmpObj == null || !(tmpObj instanceof AdminServer)) {
	    showLoggedOutDialog();
	    loadLoginPage();
	    return;
	}
	else 
	    admserver = (AdminServer)tmpObj;
	// Registers this console in the Context so other applets can reach it through the Console
	// interface.
	Context.setProperty("_console",(Console)this);
		
	/* Make sure the logged in state is correct */
	if (!isLoggedIn()) {
	    showLoggedOutDialog();
	    loadLoginPage();
	    return;
	}
	// The first start after a login builds the whole console; later starts, for example on
	// returning to the page, only refresh colours and the help link.
	if (isStarted() == false) {
            /* resize before building the console */
            resize(576,600);
            setVisible(true);
	    startAdminConsole();
	    this.setStartFlag();
	} else {
	    /* update necessary information before showing again */
	    refreshBackgroundColor();
	    if (dbar != null) {
		dbar.setHelpURL("../online_help/AdminConsole_help.html");
	    }
	}

	// startAdminConsole already starts a thread and stores it here, so a second thread is only
	// created after stop() has set this to null.
	if(healththread == null) {
	    healththread = new Thread(this, "SystemHealthThread");
	    healththread.start();
	}
		    
        // An immediate poll brings icons and the status table up to date before the thread's first
        // 60-second wait ends.
        PollSystemHealth();
	if (ff != null) {
	    ff.setCursor(Frame.DEFAULT_CURSOR);
	}
	return;
    }

    /**
     * Re-reads the header colours from the Context, where they are decimal RGB integers as
     * strings, e.g. "16777215" for white.
     */
    private void refreshBackgroundColor() {
	/* those components with fixed background color */
	toparea.setBackground(Color.white);
	dbar.refreshBackgroundColor();
	/* refresh headers */
	try {
    	    // A missing property gives Integer.parseInt a null argument, which also throws
    	    // NumberFormatException, so an absent colour keeps the current one too.
    	    pageheader.setBackground(
			new Color(Integer.parseInt((String)Context.getProperty("console.page.header.color"))));
    	    topoheader.setBackground(
			new Color(Integer.parseInt((String)Context.getProperty("console.topology.header.color"))));
    	    // The status header uses the topology colour property, not a colour of its own.
    	    alarmheader.setBackground(
			new Color(Integer.parseInt((String)Context.getProperty("console.topology.header.color"))));
	} catch (NumberFormatException nfe) {
	} /* ignore, keep the default color */
    }

    /**
     * Called when the applet is leaving the screen, such as back to the html page.
     */

    public void stop() {
    	// Ends polling when the applet leaves the screen; clearing the reference lets start()
    	// create a new thread later.
    	if(healththread != null && healththread.isAlive()) {
	    healththread.stop();
	}
	healththread = null;
    }

    public void destroy() {
    }

    private void startAdminConsole() {
	// The console properties, session and admin server must already be in the Context; this method
	// is only reached from start() after those checks.
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
	/* retrieve console properties from the context */
	consoleprop = (Properties)Context.getProperty("console.console.properties");
	// Logging is set up before setupConsole so that setup's own DebugLog lines go to the admin
	// server.
	DebugLog.initializeInConsole(admserver);

	setupConsole();
	
	// This assignment overwrites any earlier reference, so start() does not create a second thread
	// on the same pass.
	healththread = new Thread(this, "SystemHealthThread");
	healththread.start();

	// On an aborted setup the applet is not resized or shown again; only the cursor is restored.
	if (done) {
	    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    return;
	}
		
	// Resizes, shows and clears the browser status bar once the layout is complete.
	resize(572,600);
	show();
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	ap.showStatus("");
    }

    /**
     * retrieve system health status from each administrative component
     */	
    public void run() {
	// Only the thread named SystemHealthThread polls; if another thread calls run() it returns at
	// once.
	if( Thread.currentThread().getName().equals("SystemHealthThread")) {
	    while( true) {
		try {
		    // A failed or interrupted sleep is logged and the poll still runs, so the loop
		    // continues until stop() ends the thread.
		    Thread.sleep(60000); /* check the health at every one minute */
		} catch (Exception e) {
		    _debugmsg="Error at run() SystemHealth of AdminConsole "+e.getMessage();
		    DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
		}
		PollSystemHealth();
	    }	
	}
    }

    private synchronized void PollSystemHealth() {
	// The method is synchronized on the console, which logout also locks while nulling the tables;
	// the flag additionally turns any call made while a poll is marked running into a no-op.
	if( _healthThreadLock == true)
	    return;
	_healthThreadLock = true;
	try {
	// No components means nothing to poll: before setup, after logout, or with an empty session
	// table.
	if (compobjs == null || ((compobjs != null) && (compobjs.size() ==0))) {
	    _healthThreadLock = false;
	    return;
	}
	boolean isPageMenuStart = false;					
	Enumeration e = compobjs.keys();
	while (e.hasMoreElements()) {
	    // The directory server is neither polled nor offered to Start All or Stop All.
	    String compname = (String)e.nextElement();
	    // skip the directory server
	    if (compname.equals("LDAP Directory Server")) {
		continue;
	    }
	    Properties prop = (Properties)compprop.get(compname); 
	    AdminComponent comp = (AdminComponent)compobjs.get(compname);
	    // A name with a reference but no properties, or the reverse, is logged and skipped.
	    if (prop == null || comp == null) {
		_debugmsg="Failed to process component  "+compname; 
		DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
		continue;
	    }
	    // Both TopLevel and InTopologyView must be set for every polled component, since equals is
	    // called on the property values.
	    String toplevel = prop.getProperty("TopLevel");
	    String intopoview = prop.getProperty("InTopologyView");
	    if (toplevel.equals("Yes") && intopoview.equals("Yes")) {
				
		try {
		    // The widget stored in the component's properties by processAdminComponents; its icon
		    // state is updated when the status changes.
		    ImageLabelPanel topocomp = (ImageLabelPanel)prop.get("console.topology.component");
		    StatusMessage healthstatus = comp.getStatus();
		    if(healthstatus != null) {
			// check to see if anything change
			processStatusMessage( healthstatus, compname, topocomp);
			// Any status other than UP, including ALERT, marks the component as startable. For
			// example, with three components where one is DOWN, the menu ends up offering Start
			// All.
			if (healthstatus.getStatus() != UP) {
			    isPageMenuStart = true;
			    compToStart.put(compname, comp);
			} else {
			    compToStop.put(compname,comp);
			}
		    } 
		} catch (RemoteException ex) {
		    _debugmsg="PollSystemHealth() getStatus() fail in  "+compname; 
		    DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
		} catch (Exception ex) {
		    compToStop.put(compname,comp);
		    _debugmsg=compname+".getStatus() returned NULL"+ex.getMessage(); 
		    DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
		}
	    }
	}
	// Menu item 2 is swapped to Start All when at least one polled component is not UP, otherwise
	// to Stop All, so the menu follows the last poll.
	if (isPageMenuStart && controlMenu != null) {
	    int selIndex = 2; // "Start All" is at position 2 of Control Menu
	    controlMenu.remove(selIndex);
	    controlMenu.insert(res.getString("startall"), selIndex);
	} else if (controlMenu != null) {
	    int selIndex = 2; // "Stop All" is at position 2 of Control Menu
	    controlMenu.remove(selIndex);
	    controlMenu.insert( res.getString("stopall"), selIndex);
	}
	} finally {
	    // Clearing the flag in finally means an exception during the poll cannot block all later
	    // polls.
	    _healthThreadLock = false;
	}
    }
	
    /**
     * Compares a fresh status with the stored record and, only on a change, rewrites the record,
     * the status table row and the topology icon.
     */
    private void processStatusMessage( StatusMessage healthStatus, String component, ImageLabelPanel topocomp) {
	boolean statuschanged = false;
	Vector dispVec;
	dispVec = new Vector();
	int compnum = HealthStatusVec.size(); // check current number of items in list
	for(int i=0; i< compnum; i++) { // check each status object in the vector list
	    Vector compVec = (Vector)HealthStatusVec.elementAt( i);
	    // Matches by reference, not equals: the names stored in HealthStatusVec are the same key
	    // strings taken from compobjs in processAdminComponents. A component with no record, for
	    // example because its first status call failed, is never updated here.
	    if(compVec.elementAt(0) == component) { // match found
		// test for value change
		if( (((Integer)compVec.elementAt(3)).intValue() != healthStatus.getStatus()) || !compVec.elementAt(4).equals(healthStatus.getMessage() == null ? "" : healthStatus.getMessage())) {
		    // A change is a different status code or a different message, with a null message
		    // compared as "".
		    statuschanged = true;
		} 
		if( statuschanged ) {
		    /* must be in the order of component, title, time, status, message */
		    /* remove elements from 4 to 2 to replace time, status and message */
		    compVec.removeElementAt(4);
		    compVec.removeElementAt(3);
		    compVec.removeElementAt(2);
		    Locale locale = Locale.getDefault();
		    // The time shown is the status's own date, formatted as long date and long time in the
		    // default locale.
		    DateFormat dateformat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
		    compVec.addElement(dateformat.format(healthStatus.getDate()));
		    compVec.insertElementAt(new Integer(healthStatus.getStatus()),3);
		    compVec.insertElementAt(healthStatus.getMessage() == null ? "" : healthStatus.getMessage(),4);
					
		    // The table row is title, time, status label, message; an unknown status code leaves
		    // the row without a status cell.
		    dispVec.removeAllElements();
		    dispVec.addElement(compVec.elementAt(1));
		    dispVec.addElement(compVec.elementAt(2));
		    if(healthStatus.getStatus() == UP) {
			dispVec.addElement(res.getString("UP"));
		    }
		    else if(healthStatus.getStatus() == DOWN) {
			dispVec.addElement(res.getString("DOWN"));
		    }
		    else if(healthStatus.getStatus() == ALERT) {
			dispVec.addElement(res.getString("ALERT"));
		    }
		    else { 
			_debugmsg="ERROR, Invalid System Health Status";
			DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
		    }
		    dispVec.addElement(compVec.elementAt(4));
		    Vector[] z = AlarmTbl.getRows();
		    int pos = -1;
		    // Finds the existing row by comparing the first column with the component's status
		    // title.
		    for (int k=0; k<z.length; k++) {
					
			Vector vv = z[k];
			if (((String)vv.elementAt(0)).equals( (String)compVec.elementAt(1) ))
			    {
				pos = k;
				break;
			    }
		    }
		    // A component without a row gets a new one at the top; otherwise its row is replaced
		    // in place.
		    if (pos==-1) {
			AlarmTbl.addRow(dispVec,0);
		    } else {
			AlarmTbl.replaceRow(dispVec, pos);
		    }
		    if( healthStatus.getStatus() == UP) {
			// The icon states 1, 2 and 3 are the same values as UP, DOWN and ALERT.
			topocomp.setState(1);
		    }
		    else if( healthStatus.getStatus() == DOWN) {
			topocomp.setState(2);
		    }
		    else if( healthStatus.getStatus() == ALERT) {
			topocomp.setState(3);
		    }
		    else { 
			_debugmsg="Invalid SystemHealth status in processStatusMessage() of AdminConsole.java";
			DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
		    }
		    // Revalidates the topology scroller and repaints so the new icon and row show without
		    // waiting for another event.
		    toposcroll.validate();		
		    repaint();	
		} // end of if( statuschanged)
				
		// Names are unique keys, so the search stops at the first match whether or not anything
		// changed.
		break;
	    } // end of if( compVec.elementAt(0) == component)
	} // end of for( int i=0; i< n; i++)
    } // end of procssStatusMessage(...)


    /**
     * Initialize all the URL property, code base and path to the images.
     */
	
    protected void setContextProperties() {
	/* console document URL */	
	Context.setProperty("console.url", ap.getDocumentBase());
	// Other components read the document and code base from these Context properties.
	Context.setProperty("console.codebase",ap.getCodeBase());

        /* add logic to set the root directory */
        if (ap.getDocumentBase().getProtocol().equals("http")) {
            // console.root is set only for documents loaded over plain http, not over https or
            // from a file.
            Context.setProperty("console.root", "root");
        }

    }

    protected Image getBannerImage() {
	// The banner path in the console properties is relative to the applet's codebase.
	URL docurl = ap.getCodeBase();
	Image tmpimage = null;
	/* get relative path */
	String imagepath = consoleprop.getProperty("console.banner.file");
	try {
            _debugmsg="Banner="+docurl.toExternalForm()+imagepath;
            DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
            // Context.getImage resolves the path against the codebase; a MalformedURLException
            // skips the stamping and returns null, which setLogo ignores.
            tmpimage = Context.getImage(docurl, imagepath,logoarea);

            /* put version on the image */

            String vers = BuildVersion.getVersion();
            String bld = BuildVersion.getBuild();
            // A build string that differs from the version and is at least two characters longer
            // adds a build suffix. Example: version "3.5", build "3.5.12": 6 >= 3 + 2,
            // substring(4) is "12", giving "v3.5 b12".
            if (!bld.equals(vers) ) {
                int verslen = vers.length();
                int bldlen = bld.length();
                if( bldlen >= verslen + 2) {
                    vers = vers + " b"+ bld.substring( verslen+1);
                }
            }
	    String versStr = "v"+vers;
	    Font font = new Font("Monospaced",0,10);
	    int imgWidth = tmpimage.getWidth(ap);
	    int imgHeight = tmpimage.getHeight(ap);
	    // Draws the loaded banner into an offscreen image of the same size so the version text can
	    // be painted over it.
	    Image newimage = ap.createImage(imgWidth, imgHeight);
	    Graphics imgG = newimage.getGraphics();
	    imgG.drawImage(tmpimage, 0,0,ap);
	    imgG.setFont(font);
	    imgG.setColor(Color.black);
	    FontMetrics fm = imgG.getFontMetrics();
	    int strWidth = fm.stringWidth(versStr);
	    int strHeight = fm.getHeight();
	    // The text sits 10 pixels from the right edge. With a baseline at height - fontHeight +
	    // ascent, the whole line of text ends at the bottom edge of the image.
	    imgG.drawString(versStr,imgWidth-strWidth-10,
			    imgHeight-strHeight+fm.getAscent());
	    // Stores the stamped image under the same URL and path, so later lookups of the banner get
	    // the version-stamped copy.
	    Context.setImage(docurl,imagepath,newimage);
	    tmpimage = newimage;
        } catch (MalformedURLException mlfue) {
            if (debug) System.out.println(mlfue.getMessage());
        } 
	return tmpimage;
    }	

    protected Image getComponentImage(String imagename) {

	// Icon paths from component properties are resolved against the applet's codebase; a malformed
	// URL gives a null image.
	URL docurl = ap.getCodeBase();
	Image tmpimage = null;
	String imagepath = imagename;
	try {
	    tmpimage = Context.getImage(docurl, imagepath,this);
	} catch (MalformedURLException mlfue) {
            if (debug) System.out.println(mlfue.getMessage());
        }
        _debugmsg="image loaded = "+docurl.toExternalForm()+imagepath;
        DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);

        return tmpimage;
    }

    protected int loadAdminComponents() {
    	// Returns 0 on success and -1 when fetching the component tables from the session fails;
    	// setupConsole aborts on any non-zero value.
    	int opstatus = 0;
	// Starts a fresh record list for each load, so records from a previous login do not remain in
	// it.
	HealthStatusVec = new Vector();
	try {
	    // this may throw an exception if it isn't in a browser. 	
	    PrivilegeManager.enablePrivilege("UniversalConnect"); 
	} catch (Exception ex) { }
	try {	
            // Both tables are keyed by component name and replace any tables from a previous
            // login.
            compobjs = session.getComponentReferences();
            compprop = session.getComponentProperties();
            ref2prop = new Hashtable();
            Enumeration e = compobjs.keys();
            while (e.hasMoreElements()) {
                String compname = (String)e.nextElement();
		AdminComponent admcomp = (AdminComponent) compobjs.get( compname);
		Properties admprop = (Properties) compprop.get( compname);
		try {
		    // A component lacking either its reference or its properties gets no ref2prop entry,
		    // so getAdminComponentProperties returns null for it.
		    if (admcomp != null && admprop != null) {
			ref2prop.put( admcomp, admprop);
			String toplevel = admprop.getProperty("TopLevel");
			String intopoview = admprop.getProperty("InTopologyView");
		    }
		} catch (NullPointerException npe) {
		    _debugmsg="Cannot match "+compname+" properties"+npe.getMessage(); 
		    DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
		}

	    }
        } catch (RemoteException re) {
            _debugmsg="Failed to load admin components";
            DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
            opstatus = -1;
            re.printStackTrace();
        }
	// The connect privilege is dropped again after the remote calls, whether or not they
	// succeeded.
	try {
	    // this may throw an exception if it isn't in a browser. 	
	    PrivilegeManager.disablePrivilege("UniversalConnect"); 
	} catch (Exception ex) { }
    	return opstatus ;
    }

    /**
     * Builds one topology icon or one task link per component and records each component's first
     * status; it needs topopanel, pagepanel and AlarmTbl to exist already.
     */
    protected void processAdminComponents() {
	Vector dispVec;
	dispVec = new Vector();
	// An empty table returns before the privilege is enabled.
	if (compobjs.size() == 0)
	    return;
	try {
	    // this may throw an exception if it isn't in a browser. 	
	    PrivilegeManager.enablePrivilege("UniversalConnect"); 
	} catch (Exception ex) { }

	Enumeration e = compobjs.keys();
	while (e.hasMoreElements()) {
	    String compname = (String)e.nextElement();
            _debugmsg="Processing managed object => "+compname; 
            DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
	    Properties prop = (Properties)compprop.get(compname); 
	    /* 
	     * check that both the properties and the reference are defined
	     */
	    AdminComponent comp = (AdminComponent)compobjs.get(compname);
	    // Components missing a reference or properties are removed from both tables, so later
	    // polls and lookups never see them.
	    if (prop == null || comp == null) {
                _debugmsg="Failed to process managed object => "+compname; 
                DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
		/* remove it from the table, so that it will not cause trouble afterwards */
		compprop.remove(compname);
		compobjs.remove(compname);
		continue; /* failed to initialize properly, skip over */
	    }
			
	    /* check whether it should be in topology view */ 
	    String toplevel = prop.getProperty("TopLevel");
	    String intopoview = prop.getProperty("InTopologyView");
	    // TopLevel "Yes" with InTopologyView "Yes" gives a topology icon, with "No" a task link;
	    // any other combination gives neither.
	    if (toplevel.equals("Yes") && intopoview.equals("Yes")) {
		/* this is a top level component and should appear in topology view */
		/* load topology related images */
		Image upimage = null;
		Image upimagepress = null;
		Image downimage = null;
		Image downimagepress = null;
		Image alertimage = null;
		Image alertimagepress = null;
		// Six icons, for up, down and alert, each plain and pressed; a path that cannot form a URL
		// yields a null image.
		upimage = getComponentImage(prop.getProperty("UpIcon"));
		upimagepress = getComponentImage(prop.getProperty("UpIconPressed"));
		downimage = getComponentImage(prop.getProperty("DownIcon"));
		downimagepress = getComponentImage(prop.getProperty("DownIconPressed"));
		alertimage = getComponentImage(prop.getProperty("AlertIcon"));
		alertimagepress = getComponentImage(prop.getProperty("AlertIconPressed"));
                _debugmsg="load all images for : "+compname;
                DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
		URL docurl = (URL)Context.getProperty("console.url");
		String docfile = docurl.toExternalForm();
		int index = docfile.lastIndexOf("/"); // strip off the filename
		String doclink = null;
		try {
                    doclink = docfile.substring(0, index+1);
		} catch (StringIndexOutOfBoundsException sobe) {
		    doclink = "";
		}
		doclink = doclink + prop.getProperty("AppletURL");
		/* get component name */
		ResourceBundle compRes = null;
		String componentName = compname;
		// The displayed name comes from the key componentName in the component's own resource
		// bundle; any failure, remote or missing bundle or key, falls back to the table key.
		try {
		    String resClass = comp.getResourceBundleName();
		    compRes = ResourceBundle.getBundle(resClass,defaultlocale);
		    componentName = compRes.getString("componentName");
		} catch (Exception ex) { 
		    componentName = compname; 
		}

                /* the directory server links to its own admin page */
                boolean isDirectory = compname.equals("LDAP Directory Server");
                if( isDirectory) { 
                    doclink = "/sunds/dsadmin.html";
                }
		ImageLabelPanel topocomp = new ImageLabelPanel(upimage,upimagepress,downimage,
							       downimagepress,alertimage,alertimagepress,
							       componentName,doclink,isDirectory);
		// The icon is added to the topology panel under the component's table key.
		topopanel.add(compname,topocomp);
				
		// Replaces each icon path with the loaded Image. Properties.getProperty returns null for
		// non-String values, so these keys no longer give paths afterwards. Hashtable.put rejects
		// null, so a missing image throws here and skips the remaining puts, including the widget
		// entry.
		try {
                    prop.put("UpIcon",upimage);
                    prop.put("UpIconPressed",upimagepress);
                    prop.put("DownIcon",downimage);
                    prop.put("DownIconPressed",downimagepress);
                    prop.put("AlertIcon",alertimage);
                    prop.put("AlertIconPressed",alertimagepress);
                    prop.put("console.topology.component",topocomp);
		} catch (NullPointerException npe) { }

		/* end of topology component */
                _debugmsg="calling "+compname+".getStatus()";
                DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
                // The directory server gets an icon but no status record, no table row and no
                // page-menu check; continue also skips the closing debug line.
                if( compname.equals("LDAP Directory Server")) {
                    // no status for the directory server
                    continue;
                }
                try {
                    StatusMessage healthStatus = comp.getStatus();
                    if( healthStatus != null) {
                        // Builds the record in the fixed order name, title, time, status, message
                        // that processStatusMessage expects.
                        Vector compVec = new Vector();
                        compVec.addElement( compname);
                        compVec.addElement( healthStatus.getTitle());
                        Locale locale = Locale.getDefault();
                        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG,locale); 
                        compVec.addElement( df.format( 
                                healthStatus.getDate()));
                        Integer Int = new Integer( healthStatus.getStatus());
			String _msg = healthStatus.getMessage();
			if (_msg == null) _msg="";
                        compVec.addElement(Int);
                        compVec.addElement(_msg);
                        dispVec.removeAllElements();
                        dispVec.addElement(compVec.elementAt(1));//component
                        dispVec.addElement(compVec.elementAt(2));//time
			AlarmTbl.invalidate();
                        if(healthStatus.getStatus() == UP) {
                            dispVec.addElement(res.getString("UP"));//status
                        }
                        else if(healthStatus.getStatus() == DOWN) {
                            dispVec.addElement(res.getString("DOWN"));//status
                        }
                        else if(healthStatus.getStatus() == ALERT) {
                            dispVec.addElement(res.getString("ALERT"));//status
			}
                        else { 
                            _debugmsg="ERROR, Invalid System Health Status";
                            DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
                        }
                        dispVec.addElement(compVec.elementAt(4));
                        // Only components whose first status call returned a non-null status get a
                        // record, so only they can be updated by later polls.
                        HealthStatusVec.addElement( compVec);
                        // Initial rows are inserted at position 0, so the last component processed
                        // appears at the top of the table.
                        AlarmTbl.addRow(dispVec,0);
 	        	AlarmTbl.validate();
					
                        if( healthStatus.getStatus() == UP) {

                            topocomp.setState(1);
                        }
                        else if(healthStatus.getStatus() == DOWN) {
                            topocomp.setState(2);
                        }
                        else if(healthStatus.getStatus() == ALERT) {
                            topocomp.setState(3);
                        }
                        else { 
                            _debugmsg="Invalid system health status in processAdminComponents() of AdminConsole.java";
                            DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,2L);
                        }
                    }
                } catch (RemoteException e1) { 

                    _debugmsg="getStatus() fail at processAdminComponents()";
                    DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
				
                }
            }
			
	    if (toplevel.equals("Yes") && intopoview.equals("No")) {
		/* this is a top level component and should appear in page menu */
				
		Image taskimage = null;
		// Task links show only the up icon.
		taskimage = getComponentImage(prop.getProperty("UpIcon"));

		URL docurl = (URL)Context.getProperty("console.url");
		String docfile = docurl.toExternalForm();
		int index = docfile.lastIndexOf("/"); // strip off the filename
		String doclink = null;
		try {
                    doclink = docfile.substring(0, index+1);
		} catch (StringIndexOutOfBoundsException sobe) {
		    doclink = "";
		}
		doclink = doclink + prop.getProperty("AppletURL");
		/* get component name */
		ResourceBundle compRes = null;
		String componentName = compname;
		try {
		    String resClass = comp.getResourceBundleName();
		    compRes = ResourceBundle.getBundle(resClass,defaultlocale);
		    componentName = compRes.getString("componentName");
		} catch (Exception ex) { componentName = compname; }
		// Each task link is preceded by a 5 by 5 pixel spacer in the single-column task panel.
		ImageLinkLabel pagecomp = new ImageLinkLabel(taskimage,componentName,doclink);
		Canvas spacer = new Canvas();
		spacer.resize(5,5);
		pagepanel.add(spacer);
		pagepanel.add(pagecomp);
				
		try {
                    // As above, the stored path is replaced by the loaded image; a null image
                    // makes put throw, which skips storing the link widget.
                    prop.put("UpIcon",taskimage);
                    prop.put("console.page.component",pagecomp);
		} catch (NullPointerException npe) { }
				// end of page menu component
			}
			_debugmsg="DONE Processing administrative components =>"+compname; 
			DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
		}// end of while loop
		try {
			// this may throw an exception if it isn't in a browser. 	
			PrivilegeManager.disablePrivilege("UniversalConnect"); 
		} catch (Exception ex) { }
	}

	/**
	 * Passes the current LDAP port to the user manager, the MTA and
	 * the message store components.
	 */
    protected void setLdapPortForComp() {
	// 389, the standard LDAP port, is used when the admin server cannot report the current one.
	int port=389;
	try {
	    port=admserver.getCurrentLdapPort();
	} catch (RemoteException re) {
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.ADM_CONSOLE,3L);
	}
	try {
	    // Each component is looked up by its table key and cast to its specific type; a component
	    // that is absent is skipped.
	    DSContentManager dsmanager = (DSContentManager) getAdminComponent("User Manager");
	    if (dsmanager != null) {
		dsmanager.setLocalDirectoryHostPort(session,port);
	    }
	    MTA mta = (MTA) getAdminComponent("IMTA");
	    if (mta != null) {
		mta.setHostPort(session,port);
	    }
	    MSManagedObject ms = (MSManagedObject) getAdminComponent("Message Store");
	    if (ms != null) {
		ms.setLocalDirectoryHostPort(session,port);
	    }
	} catch (RemoteException re) {
	    DebugLog.println("RemoteException: can not set directory host port. "+re.getMessage(), 
			     COMPONENT_ENUM.ADM_CONSOLE,3L);
	}
    }
	
    private void setLogo(Image logo) {
		// A null logo, for example from a failed banner load, leaves the logo area unchanged.
		if (logo==null) return;
		if (logoarea == null) {
			logoarea = new Panel();
			logoarea.setLayout( new BorderLayout());
			toparea.add("Center", logoarea);
		}
		// Removes the previous canvas so repeated calls replace the logo instead of stacking
		// canvases.
		if (logocanvas != null) 
			logoarea.remove(logocanvas);
		logoarea.add("North", logocanvas = new ImageCanvas(logo));
	}

	 private Table addAlarmListTable(){
		   
		// Starts from an empty table with header colours from the Context and a white viewport.
		AlarmTbl = new Table( 6);
		// set colors
		AlarmTbl.headerArea().setBackground( Context.getColorProperty("headerBackground"));
		AlarmTbl.headerArea().setForeground( Context.getColorProperty("headerForeground"));
		AlarmTbl.viewportArea().setBackground( Color.white);
		AlarmTbl.viewportArea().setForeground( Color.black);
		AlarmTbl.clear();

		// Column labels follow the order in which rows are built: title, time, status, message.
		Vector v = new Vector();
		v.addElement(res.getString("Alarm_Label_Component"));
		v.addElement(res.getString("Alarm_Label_TimeStamp"));
		v.addElement(res.getString("Alarm_Label_Status"));
		v.addElement(res.getString("Alarm_Label_Message"));

		AlarmTbl.setColumnLabels( v);

		// set column width
		AlarmTbl.setColumnWidthInChars( 0, 19);
		AlarmTbl.setColumnWidthInChars( 1, 28);
		AlarmTbl.setColumnWidthInChars( 2, 7);
		AlarmTbl.setColumnWidthInChars( 3, 26);

		AlarmTbl.showColumnDividers( true);
		AlarmTbl.showRowDividers( true);
		
		// alarmListPanel must be created before this is called; setupConsole creates it just
		// before.
		alarmListPanel.add("Center",AlarmTbl);
		
		return AlarmTbl;
	}
	 
    	/*
	 * set the domain bar.
    	 */

    private void setDomainBar(String homeurl) {
		// The bar is created once, using the console.domain property; later calls only update its
		// home and help links.
		if (dbar == null) {
			dbar = new SimsDomainBar(consoleprop.getProperty("console.domain"),homeurl);			
			toparea.add("South",dbar);
		}
		dbar.setHomeURL(homeurl);
		dbar.setHelpURL("../online_help/AdminConsole_help.html");
	}

	/***
	 * Sets the session locale, loads the administrative components and
	 * builds the console layout.
	 */	

    protected void setupConsole() {
		// Sends the default locale to the session; a remote failure is logged and setup goes on.
		try {
			// set the locale into session
			Locale locale= Locale.getDefault();	
			session.setSessionLocale(locale);
		} catch (RemoteException re) { 
			_debugmsg=re.getMessage();
                        DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
		}
		/* set the context property to this object so we can reference it. */
		setContextProperties();
		// Without console properties nothing can be built, so done is set and the console stays
		// empty.
		if (consoleprop == null) {
			done = true;
			return;
		}
		/* now load administrative components */
                if (loadAdminComponents() != 0) {//failed 
                        done =true;
                        return;
                }
		
		logo = getBannerImage();
		setLogo(logo);

		setDomainBar(ap.getDocumentBase().toExternalForm());
		_debugmsg="Domain bar is set succesfully"; 
		DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
		// A rebuild after the next login replaces the panel of the previous one.
		if (domainpanel != null)
			remove(domainpanel);
		// Layout of the body: the domain bar on top, then the title menu and warning line, then
		// the task list on the west and the topology in the centre, with the status table below.
		domainpanel = new Panel();
		domainpanel.setLayout( new BorderLayout());
		OnePixelPanel raisedpanel = new OnePixelPanel(dbar);
		domainpanel.add("North", raisedpanel);
		add("Center", domainpanel);
		_debugmsg="Add domain panel";
		DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);

                InsetPanel consolepanel = new InsetPanel();

                consolepanel.setLayout(new BorderLayout());

		// The control menu reports selections back to notifyMenuAction through the MenuAction
		// interface.
		controlMenu = new ControlMenu(res);
		controlMenu.setMenuAction(this);

                Panel titleContainer = new Panel();
                titleContainer.setLayout(new BorderLayout());

                menuBar = new TitleMenuBar();
                menuBar.setCreateMenu(null);
                menuBar.setSelectedMenu(null);
                menuBar.setControl( controlMenu);

                titleContainer.add("North", menuBar);

                Canvas spacer = new Canvas();
                spacer.resize(20,20);
                /***** setup warning label */
                warningPanel = new Panel();
                warningPanel.setLayout(new BorderLayout());
                // Bold red centred label under the menu bar, created with a single space as its
                // text.
                warningLabel = new Label(" ", Label.CENTER);
                Font warningFont = new Font("SansSerif", Font.BOLD, 14);
                warningLabel.setFont(warningFont);
                warningLabel.setForeground(Color.red);
                warningPanel.add("Center", warningLabel);
                titleContainer.add("South", warningPanel);

                consolepanel.add("North", titleContainer);

		domainpanel.add("Center", consolepanel);
		topPanel = new Panel();
		topPanel.setLayout(new BorderLayout());
		
		consolepanel.add("Center", topPanel);

				
		pageform = new Panel();
		pageform.setLayout(new BorderLayout());
			
		pageheader = new Header(res.getString("Tasks"));
                pageheader.setForeground(Color.white);
		_debugmsg="creating pageheader"; 
		DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
		// The header colour is a decimal RGB string from the Context; an unparsable or missing
		// value keeps the default.
		try {
    	    		pageheader.setBackground(
new Color(Integer.parseInt((String)Context.getProperty("console.page.header.color"))));
		}catch (NumberFormatException nfe) { }  /* ignore, keep default color */
		pageform.add("North", pageheader);
		_debugmsg="add page form "; 
		DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);

		pagepanel = new InsetPanel();
		pagepanel.setInsets(new Insets(5,5,5,5));
		
		pagepanel.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.EXPAND,0,0));
		// Scrollbars appear only when the task links do not fit the 200 by 250 area.
		launcher = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
		launcher.add(pagepanel);
		launcher.resize(200, 250);
			
		pageform.add("Center",launcher);
		
		topPanel.add("West", pageform);
			
		// Add topology header
		topology = new InsetPanel();
		topology.setInsets(new Insets(0,5,0,5));
		topology.setLayout(new BorderLayout());
		topPanel.add("Center", topology);
		
		topoheader = new Header(res.getString("System_Component"));
                topoheader.setForeground(Color.white);
		try {
    	    		topoheader.setBackground(
new Color(Integer.parseInt((String)Context.getProperty("console.topology.header.color"))));
		} catch (NumberFormatException nfe) {} /* ignore, keep default color */
		topology.add("North", topoheader);
		_debugmsg="add topoheader"; 
		DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);			
		// The topology panel is sized 370 by 580 inside a scroller, so it can scroll when it is
		// larger than the visible area.
		topopanel = new TopoPanel();
		topopanel.setBackground(Color.white);
		topopanel.resize( 370, 580);
		toposcroll = new TopologyScroller( topopanel);
		
		topology.add("Center", toposcroll);

			
		/* Create Alarm List Panel */
		alarmListPanel = new Panel();
			
		alarmListPanel.setLayout(new BorderLayout());
			
		alarmheader = new Header(res.getString("System_Status"));
                alarmheader.setForeground(Color.white);
		try {
    	    		alarmheader.setBackground(
new Color(Integer.parseInt((String)Context.getProperty("console.topology.header.color"))));
		} catch (NumberFormatException nfe) {} /* ignore keep default color */
		alarmListPanel.add("North", alarmheader);
		// The status area is sized 522 by 90 pixels at the bottom of the console.
		alarmListPanel.resize(522,90);
			
		consolepanel.add("South", alarmListPanel);		
			
				
		/* add table for alarm */

		AlarmTbl = addAlarmListTable();
		// Must come last: it fills topopanel, pagepanel and AlarmTbl, which are all created above.
		processAdminComponents();

	}

    public void startAllServices() {
		int state = 1;
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Walks the components recorded as startable by the last poll or a previous Stop All.
		Enumeration e = compToStart.keys();
		while(e.hasMoreElements()) {
			String compname = (String)e.nextElement();
			AdminComponent comp = (AdminComponent)compToStart.get( compname);
			Properties prop = (Properties)compprop.get( compname);
			try {
				// A successful start moves the component into compToStop; a remote or admin
				// failure is only logged.
				comp.startService();
				state = UP;
				compToStop.put(compname,comp);
			} catch (RemoteException re) {
				_debugmsg=compname+" cannot be started";
				DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
				state = DOWN;
			} catch (AdminException ae) {
				_debugmsg=compname+" cannot be started "+ae.getMessage();
				DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
			}
			
			String toplevel = prop.getProperty("TopLevel");
			String intopoview = prop.getProperty("InTopologyView");
		}
		
		// Re-polls so the icons, the table and the menu's item 2 reflect the actual state after
		// the starts.
		PollSystemHealth();
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		runstate = true;
	}

	public void stopAllServices() {
		int state = 1;
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Walks the components recorded as running; the directory server is never stopped from
		// here.
		Enumeration e = compToStop.keys();
		while(e.hasMoreElements()) {
			String compname = (String)e.nextElement();
			// skip the directory server
			if (compname.equals("LDAP Directory Server")) {
			    continue;
			}
			AdminComponent comp = (AdminComponent)compToStop.get( compname);
			Properties prop = (Properties)compprop.get( compname);
			try {
				// A successful stop puts the component into compToStart; failures are logged, and
				// remote failures are also printed to standard output.
				comp.stopService();
				state = DOWN;
				compToStart.put( compname, comp);
			} catch (RemoteException re) {
				System.out.println(compname+" cannot be stopped");
				_debugmsg=compname+" cannot be stopped";
				DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
				state = UP;
			} catch (AdminException ae) {
				_debugmsg=compname+" cannot be stopped "+ae.getMessage();
				DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
			}
			
			String toplevel = prop.getProperty("TopLevel");
			String intopoview = prop.getProperty("InTopologyView");
		}
		
		// Re-polls so that the icons, the table and the menu reflect the state after the stops.
		PollSystemHealth();
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		runstate = false;
	}

	/*********** Console interface *********/
    public AdminComponent getAdminComponent(String name) {
	// Looks a component up by its table key, for example "IMTA" or "Message Store".
	return (AdminComponent)compobjs.get(name);
    }

    public AdminComponent[] getAdminComponents(String type) {
	// Collects every non-null reference; the order follows the Hashtable's enumeration, not any
	// listing order.
	Vector resultvec = new Vector();
	Enumeration e = compobjs.keys();
	while (e.hasMoreElements()) {
	    String compname = (String)e.nextElement();
	    Object obj = compobjs.get(compname);
	    if (obj != null) {
		AdminComponent comp = (AdminComponent)obj;
		resultvec.addElement(comp);
	    }
	}
	AdminComponent[] result = new AdminComponent[resultvec.size()];
	resultvec.copyInto(result);
	return result; // type is not used for filtering
    }

    public Properties getAdminComponentProperties(AdminComponent admcmp) {
	if (admcmp == null)
	    return null;
	// Answers by reference through ref2prop; components skipped in loadAdminComponents give null.
	return (Properties)ref2prop.get(admcmp);
    }

    public PluggableSection[] getPluggableSections(String type) {
	Vector sectionvec = null;
	PluggableSection[] result = null;
	// The first call only creates the cache and then builds the result below; later calls for a
	// cached type return a new array holding the same section instances.
	if (pluggablesect == null) {
	    pluggablesect = new Hashtable();
	} else if (pluggablesect.containsKey(type)) {
	    sectionvec = (Vector)pluggablesect.get(type);
	    result = new PluggableSection[sectionvec.size()];
	    sectionvec.copyInto(result);
	    return result;
	}
	sectionvec = new Vector();
	Enumeration e = compobjs.elements();
	while (e.hasMoreElements()) {
	    AdminComponent comp = (AdminComponent)e.nextElement();
	    String[] pluggable = null;
	    try {
		// Each component lists class names of its sections; each class is loaded and instantiated
		// with its no-argument constructor.
		pluggable = comp.getPluggableSectionNames();
		if (pluggable != null) {
		    for (int i=0; i<pluggable.length; i++) {
			Class sectclass = null;
			PluggableSection plugsect = null;
			try {
			    sectclass = Class.forName(pluggable[i]);
			    plugsect = (PluggableSection) sectclass.newInstance();
			} catch (Exception ex) {
						
			    _debugmsg=pluggable[i]+" class not found";
                            DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
			    continue;
			}
			// Only sections that report support for the requested type are kept.
			if (plugsect.isSupported(type)) {
			    sectionvec.addElement(plugsect);
			}
		    }
		}
	    } catch (RemoteException re) {
	    }
	}
	result = new PluggableSection[sectionvec.size()];
	sectionvec.copyInto(result);
	/* cache it */
	try {
	    // Hashtable rejects a null key, so a null type is not cached and its result is just
	    // returned.
	    pluggablesect.put(type,sectionvec);
	} catch (NullPointerException npe) {
            _debugmsg="Cannot add pluggable sections";
            DebugLog.println(_debugmsg, COMPONENT_ENUM.ADM_CONSOLE,3L);
	}
	return result;
    }
	
    public Locale getSessionLocale() {	
    	// Returns the locale captured at construction, which is also the one used for component
    	// bundles.
    	return defaultlocale;
    }

    public ConsoleSession getConsoleSession() {
    	return session;
    }

	
    /*******
		 * paint without clearing the background first.
		 */
		
    public void update(Graphics g) {
    	// Paints without clearing the background first.
    	paint(g);
    }

    public void paint(Graphics g) {
    	super.paint(g);
    }	    

    public String getClassVersion() {
    	return sccsid;
    }

    private void loadLoginPage(String message) {
    	loadLoginPage();
    }

    protected void loadLoginPage() {

    	// Clearing the flag makes the next start() rebuild the console from the new session.
    	started = false;
    	URL docbase = getDocumentBase();
		String strpath = docbase.toExternalForm();
		String basepath = null;
		int index = strpath.lastIndexOf("/");
		// A document URL without a slash gives no base path, so the method logs and stays on the
		// current page.
		if(index == -1) {
    		DebugLog.println("lastIndexOf '/' is not found", COMPONENT_ENUM.ADM_CONSOLE,4L);		
    		return;
		}	
		try {
    		basepath = strpath.substring(0, index+1);
		}catch (StringIndexOutOfBoundsException sobe)
		{
    		DebugLog.println("Substring out of bound", COMPONENT_ENUM.ADM_CONSOLE,1L);		
    		return;
		}
		basepath = basepath + "index.html";
		try {		    
			// Marks the Context as logged out before the browser is sent to the login page.
			Context.setProperty("console.loggedinstate","false");		
    		Util.showPage(basepath, this);
		} catch (MalformedURLException e) {
    		DebugLog.println("Util.showPage--> malformed URL",COMPONENT_ENUM.ADM_CONSOLE,1L);
    	}
	}

	/**
	 * Implementing MenuAction for handling Control Menu Commands
	 */
	public void notifyMenuAction(Component menu, String selectedItem) {

		// The enclosing frame is found on the first menu action and then used as owner of every
		// dialog.
		if (frame==null) 
            frame = Util.findFrame(this);
		if(menu instanceof ControlMenu) {
			ControlMenu m = (ControlMenu)menu;
			if (selectedItem.equals(res.getString("logout"))) {
				/* Check every applet and check whether or not user wants to */
				// save the change....
				
				Hashtable appletRegistry = SIMSApplet.getAppletRegistry();
				boolean unsavedState = false;
				String _modifiedAppletNames = "";
				Hashtable appletsToSave = new Hashtable();
				boolean cancel = false;
				Enumeration e = appletRegistry.keys();
				while ( e.hasMoreElements()) {
					String _activeAppletName = (String)e.nextElement();
					SIMSApplet _activeApplet = (SIMSApplet) appletRegistry.get( _activeAppletName);
					if( _activeApplet.isModified()) {
						unsavedState = true;
						_modifiedAppletNames = _modifiedAppletNames+" "+ _activeAppletName;	
						appletsToSave.put(_activeAppletName, _activeApplet);
					}
				}
				// Confirmation is shown on every logout, whether or not an applet reported
				// changes.
				unsavedState = true; //logout confirmation always
				if( unsavedState) {
					String title = res.getString("logoutConfirmation");
					String message = res.getString("unsavedmessage1");
		                        // An earlier dialog is disposed and then reused with new text
		                        // instead of being replaced.
		                        if (dialog != null) { 
                                            dialog.dispose();
                                         }
                                        if (dialog==null) {
                                         dialog = new LogoutConfirmationDialog(frame, message, title, false);
                                         dialog = (LogoutConfirmationDialog)centerDialog(dialog);
				        } else {
                                         dialog.setMessage(message, title);                        //set messages
                                         dialog = (LogoutConfirmationDialog)centerDialog(dialog);
					} 
                                        // The choice is read from the dialog right after
                                        // setVisible returns.
                                        if(!dialog.isShowing()) {
                                           dialog.setVisible(true);    
                                        } else {
                                           dialog.toFront();
                                        }
					if (dialog.isYes()) {
						/* okay to logout */
                                                synchronized (this) {
                                                compobjs = null;
			            	                compprop = null;
                                                }
						Enumeration e1 = appletsToSave.keys();
						while ( e1.hasMoreElements()) {
								String _modifiedAppletName = (String)e1.nextElement();
								SIMSApplet applet = (SIMSApplet) appletsToSave.get( _modifiedAppletName);
						}
						dialog.setVisible(false);
						loadLoginPage();
						return;
					}
					else if (dialog.isCancel()) {
						dialog.dispose();
						cancel = true;
                        return;
					}
					else if(!dialog.isCancel() && !dialog.isYes()) { /* dialog closed without a choice: log out */
					    synchronized (this) {
					    compobjs = null;
					    compprop = null;
					    }
						cancel = true;
						dialog.setVisible(false);
						Enumeration e1 = appletsToSave.keys();
						while ( e1.hasMoreElements()) {
								String _modifiedAppletName = (String)e1.nextElement();
								SIMSApplet applet = (SIMSApplet) appletsToSave.get( _modifiedAppletName);
						}
						loadLoginPage();
						return;
					}
				}
			}
			else if( selectedItem.equals( res.getString("startall"))) {
			    if(dialog != null)
                dialog.dispose();
			    if(dialog == null) {
                    dialog = new LogoutConfirmationDialog(frame,res.getString("startMessage"),res.getString("startconfirm"),false);
                    dialog = (LogoutConfirmationDialog)centerDialog(dialog);
			    } else {
                    dialog.setMessage(res.getString("startMessage"),res.getString("startconfirm"));
                    dialog = (LogoutConfirmationDialog)centerDialog(dialog);
			    }
                if(!dialog.isShowing()) {
                    dialog.setVisible(true);    
                } else {
                    dialog.toFront();
                }
			    // On Yes, the selected item is swapped to the stop label before the services are
			    // started; the poll at the end of startAllServices then sets item 2 again from the
			    // actual state.
			    if(dialog.isYes() ) {
				/* we have confirm yes */				
				int selIndex = m.getSelectedIndex();
				m.remove(selIndex);
				m.insert(res.getString("stopall"),selIndex);
				startAllServices();
			    }
                            // The dialog is hidden whatever the answer was.
                            dialog.setVisible(false);

			} else if( selectedItem.equals( res.getString("stopall"))) {
			    if(dialog != null)
                dialog.dispose();
			    if(dialog == null) {
                    dialog = new LogoutConfirmationDialog(frame,res.getString("stopMessage"),res.getString("stopconfirm"),false);
                    dialog = (LogoutConfirmationDialog)centerDialog(dialog);
			    } else {
                    dialog.setMessage(res.getString("stopMessage"),res.getString("stopconfirm"));
                    dialog = (LogoutConfirmationDialog)centerDialog(dialog);
			    }
                if(!dialog.isShowing()) {
                    dialog.setVisible(true);    
                } else {
                    dialog.toFront();
                }
			    // On Yes, the selected item becomes the start label and the services are stopped,
			    // followed by a poll that resets the label from the actual state.
			    if(dialog.isYes()) {
				/* we have confirm yes */				
				int selIndex = m.getSelectedIndex();
				m.remove(selIndex);
				m.insert(res.getString("startall"),selIndex);
				stopAllServices();
			    }
            dialog.setVisible(false);

			} else if (!selectedItem.equals( res.getString("printall")) && selectedItem.equals( res.getString("about"))) {
			    // The list is built on first use and reused; the two blank entries are its last
			    // lines.
			    if (nameList == null) {
					nameList = new Vector();
					nameList = new Vector(200);
					nameList.addElement("Team Member 1");
					nameList.addElement("Team Member 2");
					nameList.addElement("Team Member 3");
					nameList.addElement("Team Member 4");
					nameList.addElement("Team Member 5");
					nameList.addElement("Team Member 6");
					nameList.addElement("Team Member 7");
					nameList.addElement("Team Member 8");
					nameList.addElement("Team Member 9");
					nameList.addElement("Team Member 10");
					nameList.addElement("Team Member 11");
					nameList.addElement("Team Member 12");
					nameList.addElement("Team Member 13");
					nameList.addElement("Team Member 14");
					nameList.addElement("Team Member 15");
					nameList.addElement("Team Member 16");
					nameList.addElement("Team Member 17");
					nameList.addElement("Team Member 18");
					nameList.addElement("Team Member 19");
					nameList.addElement("Team Member 20");
					nameList.addElement("Team Member 21");
					nameList.addElement("Team Member 22");
					nameList.addElement("Team Member 23");
					nameList.addElement("Team Member 24");
					nameList.addElement("Team Member 25");
					nameList.addElement("Team Member 26");
					nameList.addElement("Team Member 27");
					nameList.addElement("Team Member 28");
					nameList.addElement("Team Member 29");
					nameList.addElement("Team Member 30");
					nameList.addElement("Team Member 31");
					nameList.addElement("Team Member 32");
					nameList.addElement("Team Member 33");
					nameList.addElement("Team Member 34");
					nameList.addElement("Team Member 35");
					nameList.addElement("Team Member 36");
					nameList.addElement("Team Member 37");
					nameList.addElement("Team Member 38");
					nameList.addElement("Team Member 39");
					nameList.addElement("Team Member 40");
					nameList.addElement("Team Member 41");
					nameList.addElement("Team Member 42");
					nameList.addElement("Team Member 43");
					nameList.addElement("Team Member 44");
					nameList.addElement("Team Member 45");
					nameList.addElement("Team Member 46");
					nameList.addElement("Team Member 47");
					nameList.addElement("Team Member 48");
					nameList.addElement("Team Member 49");
					nameList.addElement("Team Member 50");
					nameList.addElement("Team Member 51");
					nameList.addElement("Team Member 52");
					nameList.addElement("Team Member 53");
					nameList.addElement("Team Member 54");
					nameList.addElement("Team Member 55");
					nameList.addElement("Team Member 56");
					nameList.addElement("Team Member 57");
					nameList.addElement("Team Member 58");
					nameList.addElement("Team Member 59");
					nameList.addElement("Team Member 60");
					nameList.addElement("Team Member 61");
					nameList.addElement("Team Member 62");
					nameList.addElement("Team Member 63");
					nameList.addElement("Team Member 64");
					nameList.addElement("Team Member 65");
					nameList.addElement("Team Member 66");
					nameList.addElement("Team Member 67");
					nameList.addElement("Team Member 68");
					nameList.addElement("Team Member 69");
					nameList.addElement("Team Member 70");
					nameList.addElement("Team Member 71");
					nameList.addElement("Team Member 72");
					nameList.addElement("Team Member 73");
					nameList.addElement("Team Member 74");
					nameList.addElement("Team Member 75");
					nameList.addElement("Team Member 76");
					nameList.addElement("Team Member 77");
					nameList.addElement("Team Member 78");
					nameList.addElement("Team Member 79");
					nameList.addElement("Team Member 80");
					nameList.addElement("Team Member 81");
					nameList.addElement("Team Member 82");
					nameList.addElement("Team Member 83");
					nameList.addElement("Team Member 84");
					nameList.addElement("Team Member 85");
					nameList.addElement("Team Member 86");
					nameList.addElement("Team Member 87");
					nameList.addElement("Team Member 88");
					nameList.addElement("Team Member 89");
					nameList.addElement("Team Member 90");
					nameList.addElement("Team Member 91");
					nameList.addElement("Team Member 92");
					nameList.addElement("Team Member 93");
					nameList.addElement("Team Member 94");
					nameList.addElement("Team Member 95");
					nameList.addElement("Team Member 96");
					nameList.addElement("Team Member 97");
					nameList.addElement("Team Member 98");
					nameList.addElement("Team Member 99");
					nameList.addElement("Team Member 100");
					nameList.addElement("Team Member 101");
					nameList.addElement("Team Member 102");
					nameList.addElement("Team Member 103");
					nameList.addElement("Team Member 104");
					nameList.addElement("Team Member 105");
					nameList.addElement("Team Member 106");
					nameList.addElement("Team Member 107");
					nameList.addElement("Team Member 108");
					nameList.addElement("Team Member 109");
					nameList.addElement("Team Member 110");
					nameList.addElement("Team Member 111");
					nameList.addElement("Team Member 112");
					nameList.addElement("Team Member 113");
					nameList.addElement("Team Member 114");
					nameList.addElement("Team Member 115");
					nameList.addElement("Team Member 116");
					nameList.addElement("Team Member 117");
					nameList.addElement("Team Member 118");
					nameList.addElement("Team Member 119");
					nameList.addElement("Team Member 120");
					nameList.addElement("Team Member 121");
					nameList.addElement("Team Member 122");
					nameList.addElement("Team Member 123");
					nameList.addElement("Team Member 124");
					nameList.addElement("Team Member 125");
					nameList.addElement("Team Member 126");
					nameList.addElement("Team Member 127");
					nameList.addElement("Team Member 128");
					nameList.addElement("Team Member 129");
					nameList.addElement("Team Member 130");
					nameList.addElement("Team Member 131");
					nameList.addElement("Team Member 132");
					nameList.addElement("Team Member 133");
					nameList.addElement("Team Member 134");
					nameList.addElement("Team Member 135");
					nameList.addElement("Team Member 136");
					nameList.addElement("Team Member 137");
					nameList.addElement("Team Member 138");
					nameList.addElement("Team Member 139");
					nameList.addElement("Team Member 140");
					nameList.addElement("Team Member 141");
					nameList.addElement("Team Member 142");
					nameList.addElement("   ");
					nameList.addElement("   ");
                            }
				// A new about box is created for each selection; see showAboutBox.
				showAboutBox(nameList);
				}
		}
	}

	public boolean isModified() {
		// The console holds no unsaved state, so it never adds to the logout confirmation's list
		// of modified applets.
		return false;
	}

	public void logout() {
		// nothing to do
	}

	public void resetState() {
		// nothing to do
	}

    public void saveState() {
	// nothing to do
    }

    private Window centerDialog(Window dialog) {
	// Centres the packed dialog over the applet on screen; getLocationOnScreen requires the applet
	// to be showing.
	Point onScreenLoc = getLocationOnScreen();
	Dimension appDim = getSize();
	Dimension dlgDimension;	
	dialog.validate();
	dialog.pack();
	dlgDimension = dialog.getSize();
	int dlgX = 0, dlgY = 0;
	// Example: applet at (100, 50), size 576 by 600, dialog 300 by 200 gives x = (576 - 300)/2 +
	// 100 = 238 and y = (600 - 200)/2 + 50 = 250.
	if (appDim.width >= dlgDimension.width) {
		dlgX = (appDim.width - dlgDimension.width)/2 + onScreenLoc.x;
	} else { // app dim less than dialog dim
		// A dialog wider than the applet is moved left by half the excess, e.g. applet at x = 20
		// and 200 wide with a 300-wide dialog gives 20 - 50 = -30.
		dlgX = onScreenLoc.x - (dlgDimension.width - appDim.width)/2;
	}
	if (appDim.height >= dlgDimension.height) {
		dlgY = (appDim.height - dlgDimension.height)/2 + onScreenLoc.y;
	} else { // app height less than dialog height
		dlgY = onScreenLoc.y - (dlgDimension.height - appDim.height)/2;
	}

	// Negative coordinates are clamped to 0, so the -30 above becomes 0 and the dialog stays on
	// screen.
	dlgX = ((dlgX >= 0))? dlgX: 0;
	dlgY = ((dlgY >= 0))? dlgY: 0;
	dialog.setLocation(dlgX, dlgY);	
	return dialog;
    }

	private void showAboutBox(Vector nameList) {
		// Disposes the previous about box before creating a fresh one owned by the console's
		// frame.
		if (aboutBox != null) {
			aboutBox.dispose();
		}
		aboutBox = new AboutDialog( frame, res.getString("about"),nameList, res);
		centerDialog(aboutBox);
		aboutBox.show();
	}


    public void profileLogin() {
	SessionKey sessionkey = null;
	try {
	    // The admin server is looked up over RMI on the host that served the applet, or on
	    // "localhost" when the codebase has no host.
	    String host = ap.getCodeBase().getHost();
	    if( host == null || host.length() == 0)
		host = "localhost";
	    String debugmsg = "hostname inside Login.lookupAdminServer() = "+host;
	    DebugLog.println( debugmsg, COMPONENT_ENUM.ADM_CONSOLE, 3L);
	    admserver = (AdminServer) Naming.lookup("//"+host+"/"+"SimsAdminServer");
	    
	} catch(Exception e) {
	    System.out.println("FAILED:-"+e.getMessage());
	}	
	if (sessionkey==null) {
	    try {
		// If the key cannot be created it stays null and is passed to the login as it is.
		sessionkey = new SessionKey();
	    } catch (SessionKeyCreateException skce) {}
	}
	try {
	    session = admserver.simsLogin(sessionkey,"cn=admin, o=Example, c=US","PASSWORD_PLACEHOLDER");
	} catch (Exception e) {
	    System.out.println("error during login"+e.getMessage());
	    return;
	}
	// On success the same three Context properties that start() checks are set, followed by the
	// console properties.
	if( session != null) {
	    // set other context property
	    Context.setProperty("console.adminserver",admserver);
	    Context.setProperty("console.console.auth_session",session);
	    Context.setProperty("console.loggedinstate","true");
	    // get the console property from the server
	    consoleprop = getConsoleProperties();
	    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	    
	    if( consoleprop != null) {
		Context.setProperty("console.console.properties",consoleprop);
	    } 
	    else {
		System.out.println("====> failed to load console properties..");
	    }
	}
    }

    protected Properties getConsoleProperties() {
	Properties tmpprop = null;  // temporary properties
	try {
	    // Returns null when the remote call fails; the caller then logs the failure.
	    tmpprop = session.getConsoleProperties();
	} catch (RemoteException re) {
	    if (debug) {
		System.out.println(re.getMessage());
		System.out.println("Failed retrieving console properties");
	    }
	    return null;
	}
	// Copies every console property into the Context as a string, which is where the header
	// colours and similar settings are later read from.
	Enumeration e = tmpprop.propertyNames();
	while (e.hasMoreElements()) {
	    String propname = (String)e.nextElement();
	    Context.setProperty(propname, tmpprop.getProperty(propname));
	}

	/* add logic to set the root directory */
	if (ap.getDocumentBase().getProtocol().equals("http")) {
	    Context.setProperty("console.root", "root");
	}

	return tmpprop;
    }

    public void setApplet(Applet a) {
	// Later URL resolution, image creation and status messages use the given applet instead of
	// this one.
	ap = a;
    }
}
