/*
 * An applet console for browsing directory content: a folder tree on the left, and a search panel
 * above a three-column result table on the right. The static initializer takes the shared console,
 * its session and the "User Manager" content manager from Context. init builds the menus and
 * checks for an admin server. start lays out the panels once and fills the tree from the first
 * base DN. Browser selections set browserItemObj or browserFolderObj, which the search buttons and
 * menus then act on. Table double clicks and Modify resolve an entry's DN by a search and pass the
 * result to a page through Context.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminProfile;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.GroupBox;
import COM.Sun.sunsoft.sims.admin.SIMSApplet;
import COM.Sun.sunsoft.sims.admin.console.AdminConsole;
import COM.Sun.sunsoft.sims.admin.console.SimsDomainBar;
import COM.Sun.sunsoft.sims.avm.base.BrowserFolder;
import COM.Sun.sunsoft.sims.avm.base.BrowserNode;
import COM.Sun.sunsoft.sims.avm.base.BrowserSelectionEvent;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FolderNode;
import COM.Sun.sunsoft.sims.avm.base.Header;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Serves as the MenuAction target of its three menus, the ActionListener of the find panel, and
 * the Runnable run by the low-memory monitor thread.
 */
public class DSContentConsole extends SIMSApplet implements Runnable, MenuAction, ActionListener {

    private static final String sccsid = "@(#)DSContentConsole.java\t1.59\t11/03/98 SMI";
    /**
     * Marker name. handleEvent stores it under NAME when the root folder is selected, and
     * handleSelectedMenuAction uses it when DN or NAME is missing. A name equal to it makes
     * handleDeleteNode show the cannot-delete-root warning instead of a delete dialog.
     */
    private static final String FOOBAR = "Foobar";

    /**
     * Free-memory threshold in bytes, compared with Runtime.freeMemory. run keeps collecting
     * garbage until free memory reaches at least this value.
     */
    public static final long MIN_FREE = 20000;

    // These are to communicate with other objects.
    public static final String DN = "dscontentconsole.dn";
    /**
     * Context key for the display name of the browser node to delete, read by
     * handleSelectedMenuAction. The DN key next to it holds that node's DN.
     */
    public static final String NAME = "dscontentconsole.name";
    /**
     * Context key for the node to delete. handleSelectedMenuAction expects a FolderNode here; a
     * DSItem stored here stops the delete unless the name is the root marker.
     */
    public static final String NODE = "dscontentconsole.node";
    /**
     * Context key read by handleModify: the value "People" opens the user page, any other value
     * opens the group page. It must be set before a modify, because equals is called on the value.
     */
    public static final String PEOPLE_GROUPS = "dscontentconsole.searchcontext";
    /**
     * Context key under which handleModify stores the DSResult of its search on the chosen DN
     * before it opens the edit page.
     */
    public static final String RESULT = "dscontentconsole.result";
    public static final String REQUEST = "dscontentconsole.request";

    /**
     * Filled once by the static initializer and set to null by logout. It is passed to every
     * dsmanager call in this class.
     */
    public static ConsoleSession session = null;
    /**
     * Taken from the console as the admin component "User Manager" when it is a DSContentManager,
     * and null otherwise. Every search and dialog here uses it.
     */
    public static DSContentManager dsmanager = null;
    public static Console myConsole;
    public static ResourceBundle resource = null;
    /**
     * Created in getConsolePanel. Most actions call doStop on it before doing their own work.
     */
    public static StatusPanel status;
    /**
     * browser and topNode are created together in getConsolePanel. start hangs the base DN folders
     * under topNode.
     */
    public static DSBrowser browser;
    public static BrowserFolder topNode;
    /**
     * Set by each constructor call, so it refers to the newest instance. Dialogs are centered over
     * it.
     */
    public static DSContentConsole dsconsole;
    /**
     * Its "more", "fewer", "find" and "findall" commands come back to actionPerformed.
     */
    public static FindPanel searchpanel;
    public static TitleMenuBar tbar;

    /**
     * handleEvent sets itemSelected when a DSItem is chosen in the browser. It sets tableSelected,
     * and clears itemSelected, when a table row is selected.
     */
    public boolean itemSelected;
    public boolean tableSelected;

    /**
     * Read once, when the class loads, to choose the resource bundle, so later changes to the
     * default locale do not affect the strings.
     */
    private static Locale defaultlocale = Locale.getDefault();
    /**
     * Static, and set by alertLowMemory. stop then clears the table.
     */
    private static boolean isMemoryLow = false;
    /**
     * Mode values accepted by defineCursorMode; any other value changes nothing.
     */
    private final static int WAIT = 0;
    private final static int DEFAULT = 1;
    /**
     * Set when init finds no admin server or no console.
     */
    private boolean gone = false;
    /**
     * Makes start build the layout and the base DN folders only on its first call. Later calls
     * only refresh the colors.
     */
    private boolean hasstarted = false;
    private boolean debug = false;
    private AdminServer admserver;
    private Console console;
    private Properties consoleprop;
    private String userid;
    private String passwd;
    private String[] basedn;
    private Panel toparea;
    private Panel lowerpanel;
    private Panel consolepanel;
    private Image logo;
    private Panel logoarea;
    private DSTable table;
    private Header browserheader;
    private Header tableheader;
    private Header outSearchHeader;
    private Panel browserform;
    private MaxHitDialog maxhitdlg;
    private Frame addUserFrame;
    private Frame addGroupFrame;
    private Frame addOrgUnitFrame;
    private Wizard addUserWizard;
    private Wizard addGroupWizard;
    private ImageCanvas logocanvas;
    private SimsDomainBar dbar;
    private DSContentCreateMenu createmenu;
    private DSContentSelectionMenu selmenu;
    private DSContentControlMenu controlmenu;
    private DeleteConfirmationDialog deletedlg;
    private DeleteNodeConfirmationDialog deleteNodeDlg;
    private AddUserWizardManager addUserWizManager;
    private AddGroupWizardManager addGroupWizManager;
    private AddOrganizationalUnitDialog addOrgUnitDialog;
    private Thread memoryMonitor;
    private InformationDialog memoryLowDialog;
    private InformationDialog infodlg;
    /**
     * Runtime used by the monitor thread to read free memory and request collection.
     */
    private Runtime runtime = Runtime.getRuntime();

    private AdminConsole admConsole;

    private GroupBox scrollpanel;
    private Panel displaypanel;

    /**
     * At most one of browserItemObj and browserFolderObj is non-null after a browser selection.
     * The find actions require browserItemObj.
     */
    private DSItem browserItemObj;
    private DSFolder browserFolderObj;
    /**
     * DN of the most recently selected DSItem, trimmed. A different DN clears the table.
     */
    private String currentDN;

    static {
        // Runs once at class load, before any instance exists. A missing console, session or
        // manager only gets logged and leaves the static field null. The instanceof tests also
        // reject null values.
        appletName = "DSContentConsole";
        resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle",
                defaultlocale);
        Object tmp = Context.getProperty("_console");
        if ((tmp != null) && (tmp instanceof Console)) {
            myConsole = (Console) tmp;
            DebugLog.println("Found console", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        } else {
            DebugLog.println("Console not found", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
        // The session is looked up only when a console was found, so a missing console also leaves
        // the session null.
        tmp = (myConsole != null) ? myConsole.getConsoleSession() : null;
        if ((tmp != null) && (tmp instanceof ConsoleSession)) {
            session = (ConsoleSession) tmp;
            DebugLog.println("Found session", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        } else {
            DebugLog.println("Session not found", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
        String type = "LDAP_DIRECTORY";
        // The component must be a DSContentManager; any other admin component under this name is
        // ignored.
        AdminComponent adm = (myConsole != null) ? myConsole.getAdminComponent("User Manager") : null;
        if ((adm != null) && (adm instanceof DSContentManager)) {
            dsmanager = (DSContentManager) adm;
            DebugLog.println("Found content manager", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        } else {
            DebugLog.println("Content Manager not found", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
    }

    /**
     * BorderLayout is needed because init adds the top area as "North" and start adds the main
     * panel as "Center".
     */
    public DSContentConsole() {
        super();
        setLayout(new BorderLayout());
        dsconsole = this;
    }

    /**
     * Builds the banner area and the menus, then needs both "console.adminserver" and "_console"
     * in Context. When either is missing, gone is set and a status message is shown instead of the
     * normal setup. Every return path puts the cursor back to DEFAULT.
     */
    public void init() {
        super.init();
        if (AdminProfile.PROFILE) {
            admConsole = new AdminConsole();
            admConsole.setApplet(this);
            admConsole.init();
            admConsole.start();
        }
        defineCursorMode(WAIT);
        registerApplet();
        toparea = new Panel();
        toparea.setLayout(new BorderLayout());
        toparea.setBackground(Color.white);
        // The banner image is added later by setLogo in start.
        logoarea = new Panel();                  // Empty panel that we can put the banner in later
        logoarea.setBackground(Color.white);
        logoarea.setLayout(new BorderLayout());
        toparea.add("Center", logoarea);
        add("North", toparea);
        // Set up the menus.
        selmenu = new DSContentSelectionMenu(resource);
        selmenu.setMenuAction(this);
        // Stays disabled until handleEvent receives its first browser or table selection.
        selmenu.setEnabled(false);
        createmenu = new DSContentCreateMenu(resource);
        createmenu.setMenuAction(this);
        controlmenu = new DSContentControlMenu(resource);
        controlmenu.setMenuAction(this);
        Object tmp = Context.getProperty("console.adminserver");
        if ((tmp != null) && (tmp instanceof AdminServer)) {
            admserver = (AdminServer) tmp;
            // DebugLog is initialized with the admin server first, so the following messages go
            // through it.
            DebugLog.initializeInConsole(admserver);
            DebugLog.println("Found Admin Server", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            tmp = Context.getProperty("_console");
            if ((tmp != null) && (tmp instanceof Console)) {
                console = (Console) tmp;
                DebugLog.println("Found console", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                browserItemObj = null;
                browserFolderObj = null;
                tableSelected = false;
                itemSelected = false;
                defineCursorMode(DEFAULT);
                return;
            }
            gone = true;
            defineCursorMode(DEFAULT);
            DebugLog.println("Console not found", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            showStatus(resource.getString("consoleNotFound"));
            return;
        }
        gone = true;
        defineCursorMode(DEFAULT);
        showStatus(resource.getString("admServerNotFound"));
    }

    /**
     * Marks this applet as active on every call. The first call builds the UI and the base DN
     * folders; later calls only refresh colors. Each call then validates, shows, and sends the
     * user to the startup page if the session has been logged out.
     */
    public void start() {
        Utils.setActiveApplet((Applet) this);
        if (hasstarted == false) {
            defineCursorMode(WAIT);
            logo = getBannerImage();
            // setLogo ignores a null image, so a banner that fails to load leaves the top area
            // empty.
            setLogo(logo);
            URL consoleurl = (URL) (Context.getProperty("console.url"));
            // The "console.url" property must hold a URL; it becomes the home link of the domain
            // bar.
            setDomainBar(consoleurl.toExternalForm());
            tbar = new TitleMenuBar();
            tbar.setControl(controlmenu);
            tbar.setCreateMenu(createmenu);
            tbar.setViewMenu(null);
            tbar.setSelectedMenu(selmenu);
            // getDSNicheImage uses tbar as its image observer, so tbar must already exist at this
            // point.
            tbar.setIcon(getDSNicheImage());
            lowerpanel = new Panel();
            consolepanel = getConsolePanel();
			// The layout helper combines the domain bar, the title bar and the console panel. That
			// is why setDomainBar and getConsolePanel run before it.
			lowerpanel = AdminUtils.SIMSAppletLayout(dbar, tbar, consolepanel, null);
            add("Center", lowerpanel);
				
            // populate the browser with the components of the base DN.
            basedn = null;
            try {
                // Only element 0 is used, both here and later by getDN as its search base.
                basedn = dsmanager.getBaseDirectoryContext(session);
                if (basedn != null) {
                    String baseStr = basedn[0];
                    int index = 0;
                    int eindex = 0;
                    String lastStr = null;
                    String org = null;
                    String orgValue = null;
                    DSFolder folder = null;

                    BrowserFolder  parentFolder = topNode;

                    // Splits the DN from the right, so the most general component becomes the top
                    // folder. For "dc=a,dc=b,o=c", the loop appends "o=c" under topNode and then
                    // "dc=b" under it; the remaining "dc=a" is added after the loop as the deepest
                    // folder. Each component must contain '=', otherwise substring throws
                    // StringIndexOutOfBoundsException, which is not caught here.
                    while ((index = baseStr.lastIndexOf(",")) > 0) {
                        lastStr = baseStr.substring(index+1, baseStr.length());
                        baseStr = baseStr.substring(0, index);
                        eindex = lastStr.indexOf("=");
                        org = lastStr.substring(0, eindex);
                        orgValue = lastStr.substring(eindex+1, lastStr.length());

                        folder = new DSFolder(browser, org, orgValue);
                        // Only the first folder directly under topNode is marked for no remote
                        // expansion.
                        if (parentFolder == topNode)
                            folder.setNoRemoteExpansion();
                        parentFolder.append(folder);
                        // The cast goes through Object; it succeeds at run time only when
                        // parentFolder is a FolderNode.
                        folder.setParent((FolderNode) (Object) parentFolder);
                        parentFolder = folder;
                    }
                    eindex = baseStr.indexOf("=");
                    org = baseStr.substring(0, eindex);
                    orgValue = baseStr.substring(eindex+1, baseStr.length());

                    folder = new DSFolder(browser, org, orgValue);
                    parentFolder.append(folder);
                    folder.setParent((FolderNode) (Object) parentFolder);
                    parentFolder = folder;

                } else {
                    DebugLog.println("Base Directory Context is null", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                }
            }
            catch (RemoteException e) {
                DebugLog.println("getBaseDirectoryContext:" + e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            }
            hasstarted = true;
            defineCursorMode(DEFAULT);
        } else {
            // A later start only reapplies the colors, which may have changed in Context while the
            // applet was stopped.
            refreshBackgroundColor();
        }
        defineCursorMode(DEFAULT);
        validate();
        show();
        // Even after a successful start, a logged-out state shows the dialog, clears the session
        // and manager with logout, and returns to the startup page.
        if (SIMSApplet.isLoggedIn() == false) {
            showLoggedOutDialog();
            logout();
            goStartUp();
        }
    }
    
    /**
     * Stops the status display and the monitor thread. When memory was reported low, it also
     * empties the table to release its rows.
     */
    public void stop() {
        defineCursorMode(WAIT);
        status.doStop();
        if (memoryMonitor != null) {
            memoryMonitor.stop();
            memoryMonitor = null;
        }
        if (isMemoryLow)
            table.clear();
        defineCursorMode(DEFAULT);
    }

    /**
     * Drops the references to the selected browser item and folder, so the next selection starts
     * from scratch.
     */
    public void destroy() {
        if (AdminProfile.PROFILE)
            admConsole.destroy();
        if (browserItemObj != null)
            browserItemObj = null;
        if (browserFolderObj != null)
            browserFolderObj = null;
    }

    /**
     * Body of the monitor thread. While free memory is below MIN_FREE, it asks for collection and
     * sleeps 5 seconds, then checks again. With 15000 bytes free it loops; once 20000 or more are
     * free the thread ends. An interrupt ends it at once.
     */
    public void run() {
        while (runtime.freeMemory() < MIN_FREE) {
            runtime.gc();
            try {
                Thread.sleep(5000);
            }
            catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Synchronized so that two callers cannot both start a monitor; a new thread is started only
     * when none is alive. The warning dialog is built once and then reused, and it is centered
     * again each time it is shown.
     */
    public synchronized void alertLowMemory() {
        isMemoryLow = true;
        if ((memoryMonitor == null) || !memoryMonitor.isAlive()) {
            memoryMonitor = new Thread(this);
            memoryMonitor.start();
        }
        if (memoryLowDialog == null) {
            memoryLowDialog = new InformationDialog(Util.findFrame((Applet) this), "",
                    resource.getString("warning"), false);
            memoryLowDialog.setType(MESSAGE_TYPE.WARNING);
            memoryLowDialog.setMessage("");
            String msgStr = resource.getString("lowMemory");
            memoryLowDialog.appendMessage(msgStr);
        }
        memoryLowDialog.validate();
        memoryLowDialog.pack();
        setCenter(dsconsole, memoryLowDialog);
        memoryLowDialog.show();
    }

    /**
     * Reads the banner path from "console.banner.file" and resolves it against the code base.
     * Returns null when the URL is malformed.
     */
    protected Image getBannerImage() {
        URL docurl = getCodeBase();
        Image tmpimage = null;
        String imagepath = (String) Context.getProperty("console.banner.file");
        DebugLog.println("Banner=" + docurl.toExternalForm() + imagepath, COMPONENT_ENUM.USER_MANAGEMENT,
                1L);
        try {
            tmpimage = Context.getImage(docurl, imagepath, logoarea);
        }
        catch (MalformedURLException mlfue) {
            DebugLog.println(mlfue.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
        return tmpimage;
    }

    /**
     * Removes any previous canvas before adding the new one, so repeated calls keep exactly one
     * banner in logoarea.
     */
    private void setLogo(Image logo) {
        if (logo == null) {
            return;
        }
        if (logoarea == null) {
            logoarea = new Panel();
            logoarea.setLayout(new BorderLayout());
        }
        // Replace any previous banner canvas.
        if (logocanvas != null) {
            logoarea.remove(logocanvas);
        }
        logoarea.add("North", logocanvas = new ImageCanvas(logo));
    }

    /**
     * Creates the bar only once, using the "console.domain" property. The home and help URLs are
     * updated on every call.
     */
    private void setDomainBar(String homeurl) {
        if (dbar == null) {
            dbar = new SimsDomainBar((String) Context.getProperty("console.domain"), homeurl);
        }
        dbar.setHomeURL(homeurl);
        dbar.setHelpURL("../DSContentConsole_help.html");
    }

    /**
     * Loads the fixed icon path relative to the code base and returns null when the URL is
     * malformed.
     */
    private Image getDSNicheImage() {
        URL docurl = getCodeBase();
        Image tmpimage = null;
        String imagepath = "ds/user.gif";
        DebugLog.println("User Niche=" + docurl.toExternalForm() + imagepath, COMPONENT_ENUM.USER_MANAGEMENT,
                1L);
        try {
            tmpimage = Context.getImage(docurl, imagepath, tbar);
        }
        catch (MalformedURLException mlfue) {
            DebugLog.println(mlfue.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
        return tmpimage;
    }

    /**
     * Header colors come from Context as decimal strings, which Integer.parseInt turns into packed
     * RGB; for example "255" gives pure blue. A bad number skips the remaining header settings in
     * the try block, but the domain bar, table and browser colors below are still set.
     */
    private void refreshBackgroundColor() {
        try {
            logoarea.setBackground(Color.white);
            browserform.setBackground(Color.white);
            browserheader.setBackground(new Color(Integer.parseInt((String) Context.getProperty("console.page.header.color"))));
            tableheader.setBackground(new Color(Integer.parseInt((String) Context.getProperty("console.topology.header.color"))));
            outSearchHeader.setBackground(new Color(Integer.parseInt((String) Context.getProperty("console.topology.header.color"))));
        }
        catch (NumberFormatException nfe) {
            DebugLog.println("browser/table header "
                    + "setBackground: " + nfe.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
        dbar.refreshBackgroundColor();
        table.setBackground(Color.white);
        browser.setViewportBackground(Color.white);
    }

    /**
     * Builds the status line above an inset area, with the browser on the left and, on the right,
     * the search panel above the table. It creates the static status, browser, topNode and
     * searchpanel. browser.setTable links the tree to the table it fills.
     */
    private Panel getConsolePanel() {
        Panel basepanel = new Panel();
        basepanel.setLayout(new BorderLayout());
        status = new StatusPanel((DSResourceBundle) resource);
        basepanel.add("North", status);
        InsetPanel stdpanel = new InsetPanel();
        stdpanel.setInsets(new Insets(15, 0, 20, 0));
        stdpanel.setLayout(new BorderLayout());
        basepanel.add("Center", stdpanel);
        browserform = new Panel();
        browserform.setLayout(new BorderLayout());
        browserform.resize(204, 500);

        // Create the form header
        browserheader = new Header(resource.getString("MailDirectory"));
        browserheader.setForeground(Color.white);
        try {
            // A non-numeric color value leaves the header at its default background and is only
            // logged.
            browserheader.setBackground(new Color(Integer.parseInt((String) Context.getProperty("console.page.header.color"))));
        }
        catch (NumberFormatException nfe) {
            DebugLog.println("browser header "
                    + "setBackground: " + nfe.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
        browserform.add("North", browserheader);
        browser = new DSBrowser(this, dsmanager, session, null);
        // The root folder needs the browser, so the browser is built first and topNode is then
        // made its top node.
        topNode = new BrowserFolder(browser, resource.getString("root"));
        browser.setTopNode(topNode);
        browser.setLineColor(Color.lightGray);
        browser.setTextColor(Color.black);
        browser.setViewportBackground(Color.white);
        browser.setViewportInsets(new Insets(5,5,5,5));
        browser.setFont(new Font("Dialog", Font.ITALIC, 12));
        browserform.add("Center", browser);
        browserform.setBackground(Color.white);
        stdpanel.add("West", browserform);

        //top table search panel
        InsetPanel tableSearchpanel = new InsetPanel();
        tableSearchpanel.setInsets(new Insets(0, 5, 0, 0));
        tableSearchpanel.setLayout(new BorderLayout());
        stdpanel.add("Center", tableSearchpanel);

        //for search panel
        scrollpanel = new GroupBox();
        Frame f = new Frame();
        // The find panel gets its own new Frame as owner, separate from the applet's frame.
        searchpanel = new FindPanel(dsmanager, session, f, "Search");
        searchpanel.addActionListener(this);
        searchpanel.setFont(new Font("Dialog", Font.PLAIN, 10));
        scrollpanel.add(searchpanel);
        //Create the outer panel with border layout.
        Panel outSearchPanel = new Panel();
        outSearchPanel.setLayout(new BorderLayout());
        outSearchPanel.add("Center", scrollpanel);
        //header for the search panel
        outSearchHeader = new Header(resource.getString("FindMItem"));
        outSearchHeader.setForeground(Color.white);
        try {
            outSearchHeader.setBackground(new Color(Integer.parseInt((String) Context.getProperty("console.topology.header.color"))));
        } catch(NumberFormatException e){}
        outSearchPanel.add("North", outSearchHeader);
        tableSearchpanel.add("North", outSearchPanel);
    
        //second inner panel for table panel
        InsetPanel tablepanel = new InsetPanel();
        tablepanel.setInsets(new Insets(0, 5, 0, 0));
        tablepanel.setLayout(new BorderLayout());
        tableSearchpanel.add("Center", tablepanel);

        // Create the table header
        tableheader = new Header(resource.getString("ContentTable"));
        tableheader.setForeground(Color.white);
        try {
            tableheader.setBackground(new Color(Integer.parseInt((String) Context.getProperty("console.topology.header.color"))));
        } catch(NumberFormatException e){}
        tablepanel.add("North", tableheader);
        DebugLog.println("add tableheader", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        table = new DSTable(1000);
        table.setNumColumns(3);
        // Column order is fixed: cn, mail, uid. handleEvent and handleSelectedMenuAction read
        // column 0 as the common name and check the label of column 1 to choose the second lookup
        // key.
        Vector columnlist = new Vector();
        columnlist.addElement(resource.getString("cn")); // Common Name
        columnlist.addElement(resource.getString("mail"));
        columnlist.addElement(resource.getString("uid"));
        table.setColumnLabels(columnlist);
        // the Common Name needs to be able to fit on one row
        table.setColumnWidthInChars(0, 30); 
        // the email might be longer
        table.setColumnWidthInChars(1, 100);
        // uid gets width 0, yet its values are still read from the row vectors.
        table.setColumnWidthInChars(2, 0);
        table.showColumnDividers(false);
        table.showRowDividers(true);
        table.showHorizontalScrollbar(true);
        table.showVerticalScrollbar(true);
        table.setBackground(Color.white);
        browser.setTable(table); 
        table.resize(328, 500);
        tablepanel.add("Center", table);          // add table to the panel
        return basepanel;
    }

    /**
     * Called when the browser selection moves to a different DN. The table is cleared only while
     * an item is selected, so old results do not stay under the new selection.
     */
    private void cleanAndTerminateDSPopulate() {    //reset status and table

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        status.doStop();
        if (browserItemObj != null) {
            table.clear();   // this will clear the data and reset the table properties.
            table.validate();
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Handles commands only when the source is searchpanel. "more" and "fewer" only relayout,
     * since the search panel changed size. "find" passes the query of a SearchEvent, or null for a
     * plain ActionEvent, to the selected item's startPopulate. "findall" passes "*". Without a
     * selected item, both searches show a warning.
     */
    public void actionPerformed(ActionEvent ae) {
        Object src = ae.getSource();
        String cmd = ae.getActionCommand();
        String filter = null;
        String title = null;
        String message = null;
        MESSAGE_TYPE msgType = null;
        if ((src == searchpanel) && (cmd.equals("more"))) {
            DebugLog.println(" in DSContentConsole, received ActionEvent from the more button. "
                    , COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            this.repaint();
            this.validate();
            this.show();
        }

 
        if ((src == searchpanel) && (cmd.equals("fewer"))) {
            DebugLog.println(" in DSContentConsole, received ActionEvent from the fewser button. "
                    , COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            this.repaint();
            this.validate();
            this.show();
        }
 

        if ((src == searchpanel) && (cmd.equals("find"))) {
            DebugLog.println(" in DSContentConsole, received ActionEvent from the find button. "
                    , COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            //if item selected wait for search results
            if (browserItemObj != null) {
                if (ae instanceof SearchEvent) {
                    SearchEvent se = (SearchEvent) ae;
                    filter = se.getQuery();
                }
                // The previous populate's status is stopped before the new search starts.
                status.doStop();
                browserItemObj.startPopulate(filter);
            } else {
                title = resource.getString("warning");
                message = resource.getString("selectDSItem");
                msgType = MESSAGE_TYPE.WARNING;
                showWarningMessage(title, message, msgType);
            }
        }

        if ((src == searchpanel) && (cmd.equals("findall"))) {
            DebugLog.println(" in DSContentConsole, received ActionEvent from the findall button. "
                    , COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            if (browserItemObj != null) {
                filter = "*";
                status.doStop();
                browserItemObj.startPopulate(filter);
            } else {
                title = resource.getString("warning");
                message = resource.getString("selectDSItem");
                msgType = MESSAGE_TYPE.WARNING;
                showWarningMessage(title, message, msgType);
            }
        }
    }

    /**
     * Browser selections update the selection fields, deselect the table and enable the selection
     * menu. Table events with a selected row clear the browser selection, so only one of the two
     * is selected at a time. Only these handled cases return true; anything else returns false for
     * default handling.
     */
    public boolean handleEvent(Event evt) {
        if (evt instanceof BrowserSelectionEvent) {
            Object obj = evt.target;
            // The target of a BrowserSelectionEvent must be a BrowserNode; any other target makes
            // this cast throw ClassCastException.
            BrowserNode node = (BrowserNode) obj;
            String newDN = null;

            if (obj instanceof DSItem) {
                itemSelected = true;
                browserItemObj = (DSItem) obj;
                browserFolderObj = null;
                newDN = browserItemObj.getDN().trim();
                // The first item selection only records its DN. A later item with a different DN,
                // for example "uid=b" after "uid=a", clears the table and the status text.
                if (currentDN == null)
                    currentDN = newDN;
                if (!newDN.equals(currentDN)) {
                    cleanAndTerminateDSPopulate();
                    currentDN = newDN;
                    status.showStatus("");
                }
            } else if (obj instanceof DSFolder) {
                // Selecting a folder clears the item, so find and findall warn until an item is
                // chosen again.
                browserFolderObj = (DSFolder) obj;
                browserItemObj = null;
                status.showStatus("");
            } else if ((obj instanceof BrowserFolder) && (obj == topNode)){
                //set  name to Foobar as warning flag
                Context.setProperty(NAME, FOOBAR);
            }

            DebugLog.println(evt.target.getClass().getName(), COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
            DebugLog.println(evt.toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            status.doStop();
            // Table rows are deselected after every browser selection, so Modify and Delete then
            // act on the browser node.
            table.deselectAll();
            selmenu.setEnabled(true);
            return true;
        } else if (evt.target instanceof DSTable) {
            if (table.getSelectedIndex() != -1) {
                selmenu.setEnabled(true);
                tableSelected = true;
                itemSelected = false;
                Vector nodes = browser.getSelectedNodes();
                Enumeration e = nodes.elements();
                while (e.hasMoreElements()) {
                    BrowserNode bnode = (BrowserNode) e.nextElement();
                    bnode.deselect();
                }
                // A double click opens the modify page of the row under the selection.
                if (evt.clickCount == 2) {
                    int index = table.getSelectedIndex();
                    Vector vec = table.getRow(index);
                    // When column 1 is labeled mail, the lookup uses cn plus the uid in column 2;
                    // otherwise it uses column 1. For the row ("Ann", "ann@x", "ann") with the
                    // default labels, the call is getDN("Ann", uid label, "ann").
                    String columnLabel = (table.getColumnLabel(1)).trim();
                    String dn = null;
                    if (columnLabel.equals(resource.getString("mail").trim()))
                        dn = getDN((String) vec.elementAt(0), table.getColumnLabel(2),
                                (String) vec.elementAt(2));
                    else
                        dn = getDN((String) vec.elementAt(0), table.getColumnLabel(1),
                                (String) vec.elementAt(1));
                    if (dn == null) {
                        showStatus(resource.getString("dnNotFound"));
                    } else {
                        handleModify(dn);
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only the max-hit item. Its dialog is built on first use and reused: shown when
     * hidden, brought to front when already visible.
     */
    private void handleControlMenuAction(String selected) {
        status.doStop();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (selected.equals(resource.getString("maxHitMItem"))) {
            if (maxhitdlg == null) {
                Frame f = new Frame();
                String titlestr = resource.getString("maxHitMItem");
                maxhitdlg = new MaxHitDialog(f, dsmanager, session, titlestr);
            }
            maxhitdlg.validate();
            maxhitdlg.pack();
            setCenter(dsconsole, maxhitdlg);
            if (!maxhitdlg.isShowing()) {
                maxhitdlg.setVisible(true);  //display the max hit dialog
            } else {
                maxhitdlg.toFront();
            }
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * For user, group and organizational unit, any previous frame is hidden and disposed, and a
     * fresh one is built, so no state from an earlier wizard is carried over. The cursor stays in
     * WAIT until the window is shown.
     */
    private void handleCreateMenuAction(String selected) {
        status.doStop();
        DebugLog.println("selected=" + selected, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (selected.equals(resource.getString("userMItem"))) {
            if (addUserFrame != null) {
                ((java.awt.Component) addUserFrame).hide();
                addUserFrame.dispose();
            }
            addUserFrame = new Frame(resource.getString("AddUserWizard"));

            // This is the new wizard manager.
            String csClient = null;
            String csServer = null;
            try {
                csClient = dsmanager.getCalendarClient();
                csServer = dsmanager.getCalendarServerVersion();
            }
            catch (RemoteException e) {
                DebugLog.println("DSContentConsole.handleCreateMenuAction():" + e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            }
            // A calendar client value of "yes", or a server version string comparing at or above
            // "3.5", selects the calendar-aware manager. String.compareTo compares character by
            // character, so "3.5" and "4.0" qualify and "3.1" does not. After a RemoteException
            // both values are null, and the plain manager is used.
            if ("yes".equals(csClient) ||
                    ((csServer != null) && (csServer.compareTo("3.5") >= 0))) {
                addUserWizManager = new AddCSUserWizardManager(resource);
            } else {
                // This is the old manager
                addUserWizManager = new AddUserWizardManager(resource);
            }
            addUserWizard = new Wizard(resource);
            // The manager and the wizard are linked to each other before the first page is set and
            // prepared, then reset before packing.
            addUserWizManager.setWizard(addUserWizard);
            addUserWizard.setWizardManager(addUserWizManager);
            addUserWizard.setCurrentPage(addUserWizManager.getFirstPage());
            addUserWizManager.setupWizardPage(addUserWizManager.getFirstPage());
            addUserFrame.add("Center", addUserWizard);
            addUserFrame.setBackground(Color.lightGray);
            addUserWizManager.reset();
            addUserFrame.validate();
            addUserFrame.pack();
            // The fixed size set after pack replaces the packed size. The group wizard does the
            // same at 500 by 450.
            addUserFrame.setSize(500, 410);
            setCenter(dsconsole, addUserFrame);

            if (!addUserFrame.isShowing())
                addUserFrame.setVisible(true);  //popup the add user wizard
            else
                addUserFrame.toFront();       // pop it to the front
        } else if (selected.equals(resource.getString("GroupMItem"))) {
            DebugLog.println("Entering create group", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            if (addGroupFrame != null) {
                ((java.awt.Component) addGroupFrame).hide();
                addGroupFrame.dispose();
            }
            addGroupFrame = new Frame(resource.getString("AddGroupWizard"));
            addGroupWizManager = new AddGroupWizardManager(resource);
            addGroupWizard = new Wizard(resource);
            addGroupWizManager.setWizard(addGroupWizard);
            addGroupWizard.setWizardManager(addGroupWizManager);
            addGroupWizard.setCurrentPage(addGroupWizManager.getFirstPage());
            addGroupWizManager.setupWizardPage(addGroupWizManager.getFirstPage());
            addGroupFrame.add("Center", addGroupWizard);
            addGroupFrame.setBackground(Color.lightGray);
            DebugLog.println("Exiting create group", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            addGroupWizManager.reset();
            addGroupFrame.validate();
            addGroupFrame.pack();
            addGroupFrame.setSize(500, 450);
            DebugLog.println("Show create group panel now", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            setCenter(dsconsole, addGroupFrame);

            if (!addGroupFrame.isShowing())
                addGroupFrame.setVisible(true); //popup the add group wizard
            else
                addGroupFrame.toFront();      // pop it to the front
        } else if (selected.equals(resource.getString("OUMItem"))) {
            if (addOrgUnitFrame != null) {
                ((java.awt.Component) addOrgUnitFrame).hide();
                addOrgUnitFrame.dispose();
            }
            addOrgUnitFrame = new Frame(resource.getString("AddOrgUnit"));
            addOrgUnitDialog = new AddOrganizationalUnitDialog(addOrgUnitFrame);
            addOrgUnitDialog.validate();
            addOrgUnitDialog.pack();
            setCenter(dsconsole, addOrgUnitDialog);

            if (!addOrgUnitDialog.isShowing())
                addOrgUnitDialog.setVisible(true);
            else
                addOrgUnitDialog.toFront();
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    //Modify and Delete for table
    private void handleSelectedMenuAction(String selected) {
        status.doStop();

        if ((table.getNumRows() == 0) || (table.getSelectedIndex() < 0)) {
            Object obj = Context.getProperty(DN);
            String dn = null;
            String cn = null;

            if (obj == null)
                dn = FOOBAR;
            else
                dn = (String) obj;
            obj = Context.getProperty(NAME);
            if (obj == null)
                cn = FOOBAR;
            else
                cn = (String) obj;

            //get the node of the folder to delete
            obj = Context.getProperty(NODE);
            FolderNode node = null;
            boolean continuedelete = true;
            // A NODE value that is not a FolderNode leaves node null. Only a DSItem there also
            // stops the delete.
            try {
                if (obj != null)
                    node = (FolderNode) obj;
            } catch (ClassCastException e) {
                if (obj instanceof DSItem)
                    continuedelete = false;
            }

            //if name is Foobar, go on so that the root warning gets shown.
            if (cn.equals(FOOBAR))
                continuedelete = true;

            if (selected.equals(resource.getString("DeleteMItem")) && continuedelete) {
                handleDeleteNode(dn, cn, node);
            }
            return;
        }

        int index = table.getSelectedIndex();
        Vector vec = table.getRow(index);
        String columnLabel = (table.getColumnLabel(1)).trim();
        String dn = null;
        if (columnLabel.equals(resource.getString("mail").trim()))
            dn = getDN((String) vec.elementAt(0), table.getColumnLabel(2),
                    (String) vec.elementAt(2));
        else
            dn = getDN((String) vec.elementAt(0), table.getColumnLabel(1),
                    (String) vec.elementAt(1));
        if (dn == null) {
            showStatus(resource.getString("dnNotFound"));
            return;
        }
        String cn = (String) vec.elementAt(0);
        if (selected.equals(resource.getString("modifyMItem"))) {
            handleModify(dn);
        } else if (selected.equals(resource.getString("DeleteMItem"))) {
            handleDelete(dn, cn);
        } else {
            DebugLog.println("Selected menu selection is invalid", COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
        }
    }

    /**
     * The page URL is built from the document base's directory: for ".../admin/ds/console.html" it
     * becomes ".../admin/ds/usermanage.html" or ".../admin/ds/groupmanage.html". The entry is then
     * read by a search on dn with filter (objectclass=*) and scope argument 0. The first result is
     * stored under RESULT, and the page is opened. Each failure returns early and puts the cursor
     * back.
     */
    private void handleModify(String dn) {
        URL docbase = this.getDocumentBase();
        String strpath = docbase.toExternalForm();
        String basepath = null;
        int index = strpath.lastIndexOf("/");
        if (index == -1) {
            DebugLog.println("lastIndexOf '/' is not found", COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
            return;
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try {
            basepath = strpath.substring(0, index + 1); //include last '/'
        } // try substring
        catch (StringIndexOutOfBoundsException e) {
            DebugLog.println("Substring out of bound", COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
        }

        String searchContext = (String) Context.getProperty(PEOPLE_GROUPS);

        if (searchContext.equals("People")) {
            basepath += "usermanage.html";
        } else {
            basepath += "groupmanage.html"; //browser Group
        }

        // Got the base path, get the DSResult class and inject it into the context
        // Do synchronous search using base Search Filter
        // Add the DSResult to the context with name "dscontentconsole.result"
        DSResult result = null;
        try {
            int handle = 0;
            // A handle of -1 means the search was not started. result then stays null and the
            // method returns below without opening a page.
            if ((handle = dsmanager.search(session, dn, 0,
                    "(objectclass=*)", null)) != -1) {
                result = dsmanager.getResult(session, handle);
                // The handle is abandoned once the result is read, so the search does not stay
                // open.
                dsmanager.abandon(session, handle);
            }
        }
        catch (RemoteException e) {
            DebugLog.println("Sync Search fails", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
        }

        if (result == null) {
            DebugLog.println("Sync Search returns null", COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
        }
        Context.setProperty(RESULT, result);

        try {
            Util.showPage(basepath, this);
        } // try showPage
        catch (MalformedURLException e) {
            DebugLog.println("Util.showPage--> malformed URL", COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Any previous confirmation dialog is disposed, and a new modal one is built for this entry.
     * The message is the localized prefix followed by the common name. The table is passed to the
     * dialog's constructor.
     */
    private void handleDelete(String dn, String cn) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (deletedlg != null) {
            ((java.awt.Component) deletedlg).hide();
            deletedlg.dispose();
        }
        Frame deleteframe = Util.findFrame((java.applet.Applet) dsconsole);
        String titlestr = resource.getString("DeleteMItem");
        deletedlg = new DeleteConfirmationDialog(dsmanager, session, resource, deleteframe, titlestr, table);

        deletedlg.setModal(true);
        String msg = resource.getString("deleteConfirmMsg");
        msg += cn;
        deletedlg.setMessage(msg);
        deletedlg.setEntry(dn, cn);

        deletedlg.validate();
        deletedlg.pack();
        setCenter(dsconsole, deletedlg);
        deletedlg.show();
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Root, marked by the marker name, gets a warning only. The node dialog is created once, using
     * the node of the first call; later calls pass the current dn, cn and node through setEntry.
     */
    private void handleDeleteNode(String dn, String cn, FolderNode node) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        //the name Foobar marks the root node, which cannot be deleted
        if (cn.equals(FOOBAR)) {
            popUpWarningMessage();
        } else {

            if (deleteNodeDlg == null) {
                Frame deleteNodeFrame = Util.findFrame((Applet) this);
                String titlestr = resource.getString("DeleteMItem");
                deleteNodeDlg = new DeleteNodeConfirmationDialog(dsmanager, session, resource,
                        deleteNodeFrame, titlestr, node);
            }
            deleteNodeDlg.setModal(true);
            String msg = resource.getString("deleteConfirmMsg");
            msg += cn;
            deleteNodeDlg.setMessage(msg);
            deleteNodeDlg.setEntry(dn, cn, node);

            deleteNodeDlg.validate();
            deleteNodeDlg.pack();
            setCenter(dsconsole, deleteNodeDlg);
            deleteNodeDlg.show();
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Builds a new dialog on every call, using the frame that encloses the applet.
     */
    private void showWarningMessage(String title, String message, MESSAGE_TYPE msgType) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        //advise selection
        Frame frame = Util.findFrame((java.applet.Applet) this);
        InformationDialog warningDlg = new InformationDialog(frame, message, title);
        warningDlg.setType(msgType);
        warningDlg.validate();
        warningDlg.pack();
        setCenter(dsconsole, warningDlg);
        warningDlg.show();
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Dispatches on the menu's type; the three checks are independent of each other. The status is
     * stopped before the handler runs.
     */
    public void notifyMenuAction(Component menu, String selected) {
        status.doStop();
        if (menu instanceof DSContentCreateMenu) {
            handleCreateMenuAction(selected);
        }
        if (menu instanceof DSContentControlMenu) {
            handleControlMenuAction(selected);
        }
        if (menu instanceof DSContentSelectionMenu) {
            handleSelectedMenuAction(selected);
        }
    }     

    /**
     * Centers comp over parent in screen coordinates. With parent at (100,100) sized 600x400 and
     * comp 200x100, the result is x = 200/2 + 100 = 300 and y = 300/2 + 100 = 250. An 800-wide
     * comp gives 100 - 100 = 0; negative results are clamped to 0. parent must be showing for
     * getLocationOnScreen to work.
     */
    public void setCenter(java.awt.Component parent, java.awt.Component comp) {
        if (parent == null)
            return;
        Point onScreenLoc = parent.getLocationOnScreen();
        Dimension parentDim = parent.getSize();
        comp.validate(); // make sure the components layout is valid.
        Dimension compDim = comp.getSize();

        int compX = 0;
        int compY = 0;

        if (parentDim.width >= compDim.width)
            compX = (parentDim.width - compDim.width) / 2 + onScreenLoc.x;
        else
            compX = onScreenLoc.x - (compDim.width - parentDim.width) / 2;
        if (parentDim.height >= compDim.height)
            compY = (parentDim.height - compDim.height) / 2 + onScreenLoc.y;
        else
            compY = onScreenLoc.y - (compDim.height - parentDim.height) / 2;

        // never set a negative values for x, y.
        compX = (compX >= 0) ? compX : 0;
        compY = (compY >= 0) ? compY : 0;
        comp.setLocation(compX, compY);
    }

    // returns the distinguished name of an entry given it's common name and an attribute
    private String getDN(String commonName, String attrName, String attrVal) {
        // Maps the localized column label to an attribute name, and uses an unmatched label as it
        // is.
        String attr = null;
        String filter = "(&(cn=" + commonName + ")(";
        if (attrName.equals(resource.getString("uid"))) {
            attr = "uid";
        } else if (attrName.equals(resource.getString("mail"))) {
            attr = "mail";
        } else if (attrName.equals(resource.getString("associateddomain"))) {
            attr = "associateddomain";
        } else {
            attr = attrName;
        }
        // Values are escaped before they go into the filter. cn "Ann" with uid "ann" gives
        // (&(&(cn=Ann)(uid=ann))(!(objectStatus=deleted))), so entries marked deleted are
        // excluded.
        filter = "(&(&(cn=" + escapeFilterValue(commonName) + ")(" + attr + "=" + escapeFilterValue(attrVal)
                + "))(!(objectStatus=deleted)))";

        String entryDN = null;
        try {
            int handle = 0;
            // Searches under basedn[0] with scope argument 2. basedn must have been filled by
            // start, otherwise this throws. A handle of -1 returns null.
            if ((handle = dsmanager.search(session, basedn[0], 2, filter,
                    null)) == -1) {
                DebugLog.println("DSContentConsole.getDN(): search() failed",
                        COMPONENT_ENUM.USER_MANAGEMENT, 3L);
                return null;
            }
            DSResult result = null;
            if ((result = dsmanager.getResult(session, handle)) == null) {
                DebugLog.println("DSContentConsole.getDN(): getResult() return null",
                        COMPONENT_ENUM.USER_MANAGEMENT, 3L);
                dsmanager.abandon(session, handle);
                return null;
            }
            // The result is read before the handle is abandoned. When several entries match, only
            // the first one's name is returned. No match or a RemoteException returns null.
            dsmanager.abandon(session, handle);
            Enumeration e = result.elements();
            if (!e.hasMoreElements())
                return null;
            DSEntry entry = (DSEntry) e.nextElement();
            entryDN = entry.getName();
        } // try
        catch (RemoteException re) {
            DebugLog.println("DSContentConsole.getDN(): RemoteException: " + re.getMessage(),
                    COMPONENT_ENUM.USER_MANAGEMENT, 3L);
        }
        return entryDN;
    }

    // escapes the characters that have a special meaning in an LDAP filter value
    private static String escapeFilterValue(String value) {
        if (value == null)
            return null;
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                buf.append("\\5c");
                break;
            case '*':
                buf.append("\\2a");
                break;
            case '(':
                buf.append("\\28");
                break;
            case ')':
                buf.append("\\29");
                break;
            case '\0':
                buf.append("\\00");
                break;
            default:
                buf.append(c);
            }
        }
        return buf.toString();
    }

    /*
	     * SIMSApplet Required Methods
	     */
    public boolean isModified() {
        // Always false, so this console never reports unsaved changes.
        return false;
    }

    /**
     * Clears the shared session and manager. Every later dsmanager call in this class needs them
     * to be set again.
     */
    public void logout() {
        session = null;
        dsmanager = null;
    }

    public void saveState()
        throws AdminException {
        }

    public void resetState()
        throws AdminException {
        }

    /**
     * The warning dialog is built once and reused, and its message is reset on each call. It is
     * centered with AdminUtils over the browser's applet.
     */
    private void popUpWarningMessage() {
        Frame frame = Util.findFrame((java.applet.Applet) this);

        if (infodlg == null) {
            infodlg = new InformationDialog(frame, "", resource.getString("warning"), false);
            infodlg.setType(MESSAGE_TYPE.WARNING);
        }
        infodlg.setMessage(resource.getString("cannotdeleteroot"));

        infodlg.validate();
        infodlg.pack();
        AdminUtils.setCenter(browser.getApplet(), infodlg);
        infodlg.show();
    }

    public String getClassVersion() {
        // Returns the file's version string.
        return sccsid;
    }

    /**
     * Changes the cursor of the enclosing Frame and does nothing when there is none. Other methods
     * call setCursor on the applet itself instead.
     */
    private void defineCursorMode(int mode) {
        Frame ff = Util.findFrame((Applet) this);
        if (ff != null)
            if (mode == WAIT)
                ff.setCursor(Frame.WAIT_CURSOR);
            else if (mode == DEFAULT)
                ff.setCursor(Frame.DEFAULT_CURSOR);
    }
}
