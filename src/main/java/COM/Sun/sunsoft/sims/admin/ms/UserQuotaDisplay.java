/*
 * Shows a table of per-user message store quota usage inside the admin console, and lets the
 * administrator open a user's directory entry from it. init looks up the message store managed
 * object, the user manager, the console session and the resource bundle through the console and
 * the shared Context, then builds the option menu and a first table. The first start call rebuilds
 * the table inside the full console layout and fetches quota records from the managed object into
 * it; later start calls only refresh colours. Double-clicking a row searches the directory for
 * that uid and hands the result to the user management page through Context properties. The option
 * menu saves the quotas or reloads them.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.SIMSApplet;
import COM.Sun.sunsoft.sims.admin.console.SimsDomainBar;
import COM.Sun.sunsoft.sims.admin.ds.client.DSContentConsole;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.avm.base.AvmFrame;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Header;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Applet panel that is also the listener for its own MSOptionMenu; the fields below are filled by
 * init and start and shared by the load, event and dialog methods.
 */
public class UserQuotaDisplay extends SIMSApplet  implements MSMenuAction
{
    //resource files
    static final String BANNER_GIF = "banner.gif";
    static final String MSNICHEGIF = "ms/storeicon.gif";
    static final String DlgBANNER_GIF = "DlgBanner.gif";

    // Variable
    public Console console;
    /**
     * Message store managed object; every quota fetch and save goes through it, and it stays null
     * if the console lookup in init fails.
     */
    private MSManagedObject msMO;
    public Table tbl;
    public ResourceBundle resource;
    private TitleMenuBar titleBar;
    private Vector tableList;
    private AvmFrame frame;
    private Header header;
    /**
     * Count shown in the status label before any records are loaded; after a successful load the
     * label shows the fetched record count instead.
     */
    private String userCountString = "0";
    private Panel topArea;
    private Panel logoArea;
    private Panel quotaPanel;
    private Panel statusPanel;
    private Panel mainPanel;
    private Label statusLabel;
    /**
     * Set at the end of the first start call so the console layout and first record load happen
     * once; later calls to start only refresh colours.
     */
    private boolean isstarted = false;
    private Image logo;
    private ImageCanvas logoCanvas;
    private Font labelFont;
    private SimsDomainBar domainBar;
    private Canvas spacer; //used for left margin
    /**
     * Ten minutes: 10 * 60 * 1000 = 600000 milliseconds.
     */
    private int myTimeout = 10 * 60 * 1000; // in millisecond
    private boolean recordsLoaded = false;
    /**
     * Set only when the console's "User Manager" component is a DSContentManager; while it is null
     * a double-click cannot open a user entry.
     */
    private DSContentManager dsmanager;
    /**
     * Console session passed with every directory call in loadUserPropertyBook and published for
     * the user book.
     */
    private ConsoleSession session;
    private MSOptionMenu optionMenu;
    /*
     * debug
     */
    private boolean debug = false;

    private static final String sccs_id = "@(#)UserQuotaDisplay.java\t1.14 05/21/98 SMI";

    public String getClassVersion(){ return sccs_id; }

    /**
     * Puts a white top strip at the north edge holding the logo area; setBannerImage later adds
     * the banner canvas into logoArea.
     */
    public UserQuotaDisplay() {
        setLayout(new BorderLayout());
        topArea = new Panel();
        topArea.setLayout(new BorderLayout());
        topArea.setBackground(Color.white);
        logoArea = new Panel();
        logoArea.setLayout(new BorderLayout());
        labelFont = (Font)Context.getProperty("labelFont");
        topArea.add("Center", logoArea);
        add("North", topArea);
    }

    public void init()
    {
        try {
            // Each lookup here can fail with a cast or null error; any exception is reported and
            // init carries on, leaving msMO, dsmanager or session null.
            console = (Console)Context.getProperty("_console");
            msMO = (MSManagedObject)console.getAdminComponent("Message Store");

            AdminComponent adm = console.getAdminComponent("User Manager");
            if ((adm != null) && (adm instanceof DSContentManager))
                dsmanager =(DSContentManager)adm;
            //
            // get the ConsoleSession Object from the base console
            //
            Object sessionCandidate = console.getConsoleSession();
            if ((sessionCandidate != null) &&
                (sessionCandidate instanceof ConsoleSession)) {
                if (debug)
                    DebugLog.println("Found ConsoleSession",
                                     COMPONENT_ENUM.MESSAGE_STORE, 4L);
                session = (ConsoleSession)sessionCandidate;
            }
        }
        catch(Exception e) {
            // this applet needs a base console panel to work
            Frame f = Util.findFrame(this);
            if (f != null)
                new ErrorReporter(f, e.getMessage(), e).show();
            DebugLog.println("Remote Exception caught in UserQuotaDisplay :"
                             + e.getMessage(), COMPONENT_ENUM.MESSAGE_STORE,
                             1L);
            e.printStackTrace();
        }

        // The bundle must load before the option menu and the table are built below, since both
        // read their labels from it.
        try {
            // Load the resource string bundle
            resource = ResourceBundle.getBundle(
                "COM.Sun.sunsoft.sims.admin.ms.MSResourceBundle", Locale.getDefault());
        }
        catch (Exception e) {
            Frame f = Util.findFrame(this);
            if (f != null)
                new ErrorReporter(f, e.getMessage(), e).show();
            DebugLog.println("Exception in creating a resource bundle :"
                                              + e.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1L);
            e.printStackTrace();
        }

        spacer = new Canvas();
        spacer.resize(10,10);
        // These colours are stored before tableSection runs, which reads them back through
        // getColorProperty for the table header.
        Context.setProperty("headerBackground", new Color(0,153,204));
        Context.setProperty("headerForeground", Color.white);
        super.init();
        optionMenu = new MSOptionMenu(resource);
        optionMenu.setMenuAction(this);
        // Builds a first table and status label; start replaces both with fresh ones placed in the
        // full console layout.
        quotaPanel = layoutTablePanel();
        statusPanel = new Panel();
        statusPanel.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));
        statusLabel = new Label(userCountString + resource.getString("userString"));
        statusPanel.add(statusLabel);
        add("North", topArea);
        add("Center", quotaPanel);
    }

    public void start()
    {
        if (!isstarted) {
            // Banner, domain bar and title bar depend on the document base and the console URL, so
            // they are set up here on the first start rather than in the constructor.
            setBannerImage(getBannerImage());
            URL consoleUrl = (URL)Context.getProperty("console.url");
            setDomainBar(consoleUrl.toExternalForm());
            titleBar  = new TitleMenuBar();
            titleBar.setCreateMenu(null);
            titleBar.setSelectedMenu(optionMenu);
            titleBar.setControl(null);
            titleBar.setTitle(resource.getString("quotaTitle"));
            titleBar.setIcon(getIMSnicheIcon());
            // The table panel from init is dropped and a new one built, so tbl now refers to the
            // table that is shown and filled.
            remove(quotaPanel);
            quotaPanel = layoutTablePanel();
            statusPanel = new Panel();
            statusPanel.setLayout(new BorderLayout());
            statusLabel = new Label(userCountString + resource.getString("userString"));
            statusPanel.add("Center", statusLabel);
            mainPanel = AdminUtils.SIMSAppletLayout(domainBar, titleBar, quotaPanel,
                                                    statusPanel);
            add("Center", mainPanel);
            // Loads the quota records into the new table before the first display.
            updateCurrentConnection();
            isstarted = true;
        }
        else {
            topArea.setBackground(Color.white);
            domainBar.refreshBackgroundColor();
        }
        show();
    }
    //  ----------------- banner-------------------------

    protected Image getBannerImage()
    {
        URL theURL = getDocumentBase();
        URL imageUrl = null;
        String imagePath = null;
        Image bannerImage = null;
        // If the image URL is malformed the error is logged and null returned, which
        // setBannerImage ignores.
        imagePath = (String)Context.getProperty("console.banner.file");
        try {
            bannerImage = Context.getImage(imagePath, logoArea);
        } catch (MalformedURLException mlfue) {
            DebugLog.println(mlfue.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1L);
        }
        return (bannerImage);
    }


    protected void setBannerImage(Image logo)
    {
        if(logo == null) return;
        // Removing the previous canvas keeps repeated calls from stacking banners in the logo
        // area.
        if(logoCanvas != null)
            logoArea.remove(logoCanvas);
        logoArea.add("North", logoCanvas = new ImageCanvas(logo));
    }

    private Image getIMSnicheIcon() {
        URL docUrl = getCodeBase();
        Image titleImage = null;
        String imagePath = MSNICHEGIF;
        DebugLog.println("nich icon path = " + docUrl.toString() + imagePath,
                         COMPONENT_ENUM.MESSAGE_STORE, 4L);

        try {
            // Loaded relative to the code base; on a malformed URL the error is logged and the
            // title bar gets a null icon.
            titleImage = Context.getImage(docUrl, imagePath, titleBar);
        } catch (MalformedURLException mlfue) {
            DebugLog.println("Exception from getIMSnicheIcon: "
                             + mlfue.getMessage(), COMPONENT_ENUM.MESSAGE_STORE,
                             1L);
        }

        return (titleImage);
    }

    private void setDomainBar(String homeUrl)
    {
        // The domain bar is created once and reused; its home and help links are set again on
        // every call.
        if(domainBar == null)
            domainBar = new SimsDomainBar((String)Context.getProperty("console.domain"), homeUrl);
        domainBar.setHomeURL(homeUrl);
        domainBar.setHelpURL("../UserQuotaDisplay_help.html");
    }

    private Panel layoutTablePanel() {
        Panel tablePanel = new Panel();
        tablePanel.setLayout(new BorderLayout());
        Panel tableImagePanel = tableSection();
        tablePanel.add("Center", tableImagePanel);
        return tablePanel;
    }

    /**
     * Each call creates a new Table and list and overwrites tbl and tableList, so whichever panel
     * was built last is the one loadRecordsToTable and handleEvent act on.
     */
    public Panel tableSection()
    {
        Panel tableListPanel = null;
        tableList = new Vector();
        tableListPanel = new Panel();
        tableListPanel.setLayout(new BorderLayout());

        // add table to display the users quota
        tbl = new Table(20);
        tbl.headerArea().setBackground(Context.getColorProperty("headerBackground"));
        tbl.headerArea().setForeground(Context.getColorProperty("headerForeground"));
        tbl.viewportArea().setBackground(Color.white);
        tbl.viewportArea().setForeground(Color.black);// the text color
        tbl.setHeaderFont(Context.getFontProperty("labelFont"));
        tbl.setColumnsResizable(true);

        tbl.clear();

        Vector titleVector= new Vector();
        titleVector.addElement(resource.getString("Username"));
        titleVector.addElement(resource.getString("SpaceInUse"));
        titleVector.addElement(resource.getString("AllocatedSpace"));
        titleVector.addElement(resource.getString("percentageUsed"));
        titleVector.addElement(resource.getString("UserQuotaStatus"));

        // Five columns match the five labels above; rows from loadRecordsToTable fill them in this
        // order, and handleEvent reads the user name back from column 0.
        tbl.setNumColumns(5);
        tbl.setColumnLabels(titleVector);

        // Widths are in characters, 15 + 14 + 14 + 8 + 10 = 61 in all, and the user can still drag
        // them since columns are resizable.
        tbl.setColumnWidthInChars(0, 15);
        tbl.setColumnWidthInChars(1, 14);
        tbl.setColumnWidthInChars(2, 14);
        tbl.setColumnWidthInChars(3, 8);
        tbl.setColumnWidthInChars(4, 10);
        tbl.showRowDividers(true);
        tableListPanel.add("Center", tbl);
        return tableListPanel;
    }


    /**
     * Shows a wait cursor on the enclosing frame, if one is found, while records load. With no
     * message store object the table is left as it is and only the not-loaded status appears.
     */
    private void updateCurrentConnection() {
        DebugLog.println("UserQuotaDisplay.updateCurrentConnection(): " +
            "entering", COMPONENT_ENUM.MESSAGE_STORE, 4L);
        Frame frm = null;
        if ((frm = Util.findFrame(this)) != null) {
            frm.setCursor(Frame.WAIT_CURSOR);
        }
        DebugLog.println("in updateCurrentConnection() ...",
                         COMPONENT_ENUM.MESSAGE_STORE, 4L);
        if (msMO != null)
            loadRecordsToTable();
        else
            showStatus(resource.getString("quotanotLoaded"));
        if (frm != null) {
            frm.setCursor(Frame.DEFAULT_CURSOR);
        }
        DebugLog.println("UserQuotaDisplay.updateCurrentConnection(): " +
            "entering", COMPONENT_ENUM.MESSAGE_STORE, 4L);
    }

    /**
     * Fetches in three remote steps: the record count, used only for the progress text; a
     * server-side load that reports success; and then the record list itself.
     */
    private void loadRecordsToTable() {
        int number_of_users = 0;
        boolean dataLoadOk = false;
        Vector records = new Vector();
        DebugLog.println("UserQuotaDisplay.loadRecordsToTable() entering",
                         COMPONENT_ENUM.MESSAGE_STORE, 4L);

        // Old rows are cleared so a refresh replaces the table contents instead of appending to
        // them.
        if (tbl.getNumRows() != 0) {
            tbl.clear();
        }
        showStatus(resource.getString("quotaLoading"));

        try {
            DebugLog.println("calling loadUserQuotaRecords() ....",
                             COMPONENT_ENUM.MESSAGE_STORE, 4L);
            number_of_users = msMO.getNumberOfUserQuotaRecords();
        } catch(RemoteException ex) {
            DebugLog.println(ex.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1L);
        }
        // If the count call failed, number_of_users stays 0 and the text reads "Loading 0 records
        // ..."; exactly one user gives the singular "record".
        if (number_of_users != 1) {
            showStatus("Loading " + Integer.toString(number_of_users) + " records ...");
        } else {
            showStatus("Loading " + Integer.toString(number_of_users) + " record ...");
        }
        try {
            DebugLog.println("calling loadUserQuotaRecords() ....",
                             COMPONENT_ENUM.MESSAGE_STORE, 4L);
            dataLoadOk = msMO.loadUserQuotaRecords();
        } catch(RemoteException ex) {
            DebugLog.println(ex.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1L);
        }
        // Rows are filled only after a successful load. If fetching the list throws, records stays
        // the empty vector, no rows are added, the status label keeps its old count and the status
        // still reports loaded.
        if (dataLoadOk) {
            try {
                DebugLog.println("calling getUserQuotaRecords() ....",
                                 COMPONENT_ENUM.MESSAGE_STORE, 4L);
                records = msMO.getUserQuotaRecords();
                statusLabel.setText(Integer.toString(records.size()) + resource.getString("userString"));
            } catch (Exception ex) {
                Frame f = Util.findFrame(this);
                if (f != null)
                    new ErrorReporter(f, ex.getMessage(), ex).show();
                DebugLog.println(ex.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1L);
            }
            UserQuotaRecord ur ;
            Vector rv;
            for (int i=0 ; i < records.size() ; i++) {
                ur = (UserQuotaRecord) records.elementAt(i);
                // Each record turns itself into one row of strings, given the localized words for
                // no limit, system default and not applicable.
                rv = ur.convertToStringVector(resource.getString("No_Limit"), resource.getString("System_Default"), resource.getString("NA"));
                tbl.addRow(rv);
            }
            showStatus(resource.getString("quotaLoaded"));
        } else {
            showStatus(resource.getString("quotanotLoaded"));
        }
    }


    /**
     * A double-click on a table row opens that user's entry; action events are consumed here and
     * never reach the superclass; all other events are passed on.
     */
    public boolean handleEvent(Event evt) {
        Frame frame = null;
        switch (evt.id) {
            case Event.LIST_SELECT:  // double clicking
                if (evt.clickCount == 2) {
                    String dn = null;
                    try {
                        // The base DN is fetched before any row is checked; if the call fails the
                        // error is shown and the event is passed on without opening anything.
                        dn = msMO.getBaseDN();
                    } catch (RemoteException ex) {
                        Frame f  = Util.findFrame(this);
                        if (f != null)
                            new ErrorReporter(f, ex.getMessage(), ex).show();
                        DebugLog.println("unable to get baseDN",
                                         COMPONENT_ENUM.MESSAGE_STORE, 1L);
                        return(super.handleEvent(evt));
                    }
                    // -1 means no row is selected, so nothing is opened.
                    int row = tbl.getSelectedIndex();
                    // a row was selected
                    if (row != -1) {
                        Vector rowRecord = tbl.getRow(row);
                        String userName = (String)rowRecord.elementAt(0);
                        DebugLog.println(
                            "Loading property book for : " + userName,
                            COMPONENT_ENUM.MESSAGE_STORE, 4L);
                        loadUserPropertyBook(dn,userName);
                    }
                }
                break;
            case Event.ACTION_EVENT:
                return true;
            default:
                break;
        }
        return(super.handleEvent(evt));
    }

    /**
     * Builds the user management page address from the document base, searches the directory for
     * the uid under dn, stores the result in Context and shows the page, which picks it up there.
     * Each failure is logged and ends the method without showing the page.
     */
    private void loadUserPropertyBook(String dn, String user)
    {
        URL docbase = getDocumentBase();
        String strpath = docbase.toExternalForm();
        String basepath = null;
        // The name is escaped so characters such as * or parentheses match literally; a name a*b
        // gives the filter (uid=a\2ab).
        String filter = "(uid=" + escapeFilterValue(user) + ")";
        // Keeps everything up to and including the last slash, so a document base ending in
        // "/admin/page.html" becomes one ending in "/admin/usermanage.html".
        int index = strpath.lastIndexOf("/");
        if(index == -1){
            DebugLog.println("lastIndexOf '/' is not found",
                             COMPONENT_ENUM.MESSAGE_STORE, 4L);
            return;
        }
        try {
            basepath=strpath.substring(0, index + 1);
        } catch (StringIndexOutOfBoundsException e) {
            DebugLog.println("Substring out of bound",
                             COMPONENT_ENUM.MESSAGE_STORE, 1L);

            return;
        }
        basepath += "usermanage.html";
        if (dsmanager == null) {
            DebugLog.println("User Manager is not available",
                             COMPONENT_ENUM.MESSAGE_STORE, 1L);
            return;
        }
        DSResult result = null;

        try {
            int handle=0;
            // The user book reads the session, the manager and the varmail setting that the
            // User Manager page publishes; they are published here the same way.
            DSContentConsole.session = session;
            DSContentConsole.dsmanager = dsmanager;
            Context.setProperty(DSContentConsole.IMSVARMAIL, msMO.getVarMailSupport());
            // A handle of -1 means no search was started and result stays null. The handle is
            // abandoned in the finally block even if getResult throws.
            if ((handle = dsmanager.search(session,
                                           dn, 2, filter, null)) != -1) {
                try {
                    result = dsmanager.getResult(session, handle);
                } finally {
                    dsmanager.abandon(session, handle);
                }
            }
        } catch (RemoteException re) {
            Frame f = Util.findFrame(this);
            if (f != null)
                new ErrorReporter(f, re.getMessage(), re).show();
            DebugLog.println("Sync Search fails",COMPONENT_ENUM.MESSAGE_STORE, 1L);
            return;
        }
        if(result == null){
            DebugLog.println("Sync Search returns null",
                             COMPONENT_ENUM.MESSAGE_STORE, 4L);
            return;
        }
        // Published under this key for the user management page to read once it is shown.
        Context.setProperty("dscontentconsole.result", result);
        try {
            Util.showPage(basepath,this);
        }catch (MalformedURLException e){
            DebugLog.println("Util.showPage--> malformed URL",
                             COMPONENT_ENUM.MESSAGE_STORE, 1L);

            return;
        }
    }

    // escape LDAP filter special characters in an assertion value
    private static String escapeFilterValue(String value) {
        // Null is returned unchanged. Backslash, asterisk, both parentheses and the NUL character
        // are each replaced by a backslash and the two hex digits of their character code; all
        // other characters are copied as they are.
        if (value == null)
            return value;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*':  sb.append("\\2a"); break;
                case '(':  sb.append("\\28"); break;
                case ')':  sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default:   sb.append(c); break;
            }
        }
        return sb.toString();
    }

    /**
     * Menu items are matched against the localized labels, so the comparison follows the current
     * locale's bundle. Save asks the managed object to save and reports success or a remote
     * failure in a dialog; refresh reloads the table and then shows the refreshed message.
     */
    public void notifyMenuAction(Component menu, String selectedItem) {
        if (menu instanceof MSOptionMenu) {
            if (selectedItem.equals(resource.getString("save"))) {
                try {
                    msMO.saveUserQuotaRecords();
                    showStdDialog(resource.getString("quotaSaved"), MESSAGE_TYPE.INFORMATION);
                } catch (RemoteException e) {
                    showStdDialog(resource.getString("quotanotSaved"), MESSAGE_TYPE.ERROR);
                }
            } else if (selectedItem.equals(resource.getString("refresh"))) {
                updateCurrentConnection();
                showStdDialog(resource.getString("quotaRefreshed"), MESSAGE_TYPE.INFORMATION);
            }
        }
    }

    private void centerDialog(Dialog dlg) {
        /**
         * Centre the dialog on the parent window. The applet may not be
         * in a frame, and this may not be the top level window.
         * There are two cases:
         *
         * (1) The Dialog is bigger than the applet, so straddle the Dialog
         *     across the applet.
         *
         * (2) The applet is bigger than the Dialog, so place the Dialog
         *     on top of the applet.
         *
         * We only allow the Dialog to be moved to positive coordinates,
         * the top and left edges of the screen are left limits.
         *
         */
        Point onScreenLoc = getLocationOnScreen();
        Dimension appDim = getSize();

        // Packing first gives the dialog its real size for the arithmetic below.
        dlg.pack();

        Dimension dlgDimension = dlg.getSize();
        int dlgX = 0; // be sure dlgX >= 0
        int dlgY = 0;
        // For an applet 400 wide at screen x 100 and a dialog 200 wide, dlgX = (400 - 200)/2 + 100
        // = 200. For an applet 300 wide at x 50 and a dialog 500 wide, dlgX = 50 - 100 = -50,
        // which is clamped to 0 below.
        if (appDim.width >= dlgDimension.width)
            dlgX = (appDim.width - dlgDimension.width)/2 + onScreenLoc.x;
        else
            dlgX = onScreenLoc.x - (dlgDimension.width - appDim.width)/2;
        if (appDim.height >= dlgDimension.height)
            dlgY = (appDim.height - dlgDimension.height)/2 + onScreenLoc.y;
        else
            dlgY = onScreenLoc.y - (dlgDimension.height - appDim.height)/2;
        dlgX = (dlgX >= 0) ? dlgX : 0;
        dlgY = (dlgY >= 0) ? dlgY : 0;
        dlg.setLocation(dlgX, dlgY);
    }

    /**
     * Every call makes a new owner Frame for the dialog, which the subclass below disposes once
     * the dialog is hidden. The title is the localized "Confirmation" text whatever the message
     * type.
     */
    private void showStdDialog(String message, MESSAGE_TYPE type) {
        Frame frame = new Frame();
        String title = resource.getString("Confirmation");
        Frame mainFrame = Util.findFrame(this);
        if (mainFrame != null)
            mainFrame.setCursor(Frame.WAIT_CURSOR);
        InformationDialog infDialog = new InformationDialog(frame,
                                                            message, title) {
            // OK or closing the window hides the dialog; the owner Frame is then disposed, and
            // the dialog with it.
            public boolean handleEvent(Event evt) {
                boolean done = super.handleEvent(evt);
                if (!isVisible())
                    frame.dispose();
                return done;
            }
        };
        infDialog.setType(type);
        infDialog.validate();
        infDialog.pack();
        centerDialog(infDialog);
        // The wait cursor set above is restored once show returns.
        infDialog.show();
        if (mainFrame != null)
            mainFrame.setCursor(Frame.DEFAULT_CURSOR);
    }

   /**
    * Walks up the container chain to the first enclosing Frame. If there is none, a new Frame is
    * made and addNotify gives it a native peer so it can serve as a window owner.
    */
   private Frame getFrame() {
        Component parent = this;
        while(parent != null) {
            if(parent instanceof Frame) {
               break;
            }
            parent = parent.getParent();
        }
        if (parent != null) {
            DebugLog.println("Using Frame from parent",
                             COMPONENT_ENUM.MESSAGE_STORE, 4L);
            return((Frame)parent);
        } else {
            DebugLog.println("New Frame",COMPONENT_ENUM.MESSAGE_STORE, 4L);
            Frame frame = new Frame();
            frame.addNotify();
            return(frame);
        }
    }

    /*** Abstract functions ***/

    public boolean isModified() {
        // These console hooks report no unsaved changes; quotas are saved only through the option
        // menu, and save, reset and logout do nothing here.
        return(false); }
    public void saveState() throws AdminException { }
    public void resetState() throws AdminException { }
    public void logout() { }

} // end UserQuotaDisplay
