/*
 * Runs an administration applet that monitors the connections to a mail access server and lets the
 * administrator start or stop that server. The page is built in init and start. Connection records
 * are then pulled from the remote IMAP component into a table, filtered by the protocol chosen in
 * the server chooser, and summarised in a statistics panel. A background thread, started by
 * renewThread, sleeps for the chosen interval and then posts a reload onto the AWT event queue, so
 * every table update runs on the event thread. Start and stop requests go through a shared
 * confirmation dialog whose OK or reset action comes back to actionPerformed, which uses myCommand
 * to know what was asked.
 */
package COM.Sun.sunsoft.sims.admin.ma.client;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminProfile;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.SIMSApplet;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.console.AdminConsole;
import COM.Sun.sunsoft.sims.admin.console.SimsDomainBar;
import COM.Sun.sunsoft.sims.admin.ma.common.MAConnectRecord;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUserRecord;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.admin.ma.server.IMAP;
import COM.Sun.sunsoft.sims.avm.base.AvmFrame;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.Header;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.RowLayout;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class IMAPMainPage extends SIMSApplet 
implements Runnable, IMAPMenuAction, ActionListener {
   
    static final String BANNER_GIF = "banner.gif";
    static final String IMAPNICHE_GIF = "ma/maniche.gif";
    static final String DlgBANNER_GIF = "DlgBanner.gif";
    /**
     * WAIT and DEFAULT are the two modes accepted by defineCursorMode. MIN_SIGNAL_INTERVAL is in
     * milliseconds: 600000 ms is ten minutes, the window used by IsLessSignalInterval.
     */
    static final int WAIT = 0 ,
      DEFAULT = 1,
      MIN_SIGNAL_INTERVAL = 600000;
         
    public Console console;
    public IMAP imapObject;
    public Table tbl;
    public ResourceBundle myResource;
    private Thread myThread;
    private TitleMenuBar titleBar;
    private Component control;
    private Component selectedMenu;
    private Component viewMenu;
    /**
     * At most one user status dialog is kept: viewUserStatus hides and disposes the old one before
     * building a new one.
     */
    private IMAPUserStatus userStatusDialog;
    private Vector tableList;
    private AvmFrame frame;
    /**
     * Hidden parent frame for every ErrorReporter and for the load warning dialog, created once at
     * the end of init.
     */
    private Frame errorFrame;
    private Header header;
    private Header statHeader;
    private Choice serverChoice;
    private Choice intervalChoice;
    private  Label serverChoiceLabel ;
    private IMAPControlMenu titleChoice;
    private IMAPSelectMenu selectChoice;
    private Panel topArea;
    private Panel logoArea;
    private Panel monitorPanel;
    private Panel mainPanel;
    private Panel downHalfPanel;
    private Panel chartPanel;
    private Panel historicalChart;
    /**
     * False until the first start call has built the page; later start calls only refresh colors.
     */
    private boolean isstarted = false;
    private Image logo;
    private ImageCanvas logoCanvas;
    private Font labelFont;
    private Locale maLocale;
    private SimsDomainBar domainBar;
    private Canvas spacer;
    private Label connectCountLabel;
    private Label connectTimeStampLabel;
    private Label serverLabel;
    /**
     * Protocol filter used by LoadRecordsToTable: 1 shows IMAP rows only, 2 shows POP rows only,
     * and 3 shows both. It keeps its default of 0 until the server chooser is used, and 0 also
     * lets both kinds through, because 0 is neither 1 nor 2.
     */
    private int serverType;
    /**
     * Server time of the last reload, set by updateCurrentConnection just before the records are
     * loaded and shown by SetStatistics.
     */
    private Date currentTimeStamp;
    /**
     * Protocol text shown in the statistics panel, set together with serverType in handleEvent.
     */
    private String currentProtocols;
    /**
     * Cached running state of the remote server, updated by IsIMAPDaemonRunning. It blocks
     * protocol changes and user details while the server is down.
     */
    private boolean serverOn = true;
    /**
     * Refresh interval in milliseconds used by run. The starting value of 1800000 ms equals 30
     * minutes, matching the first interval item, which init selects.
     */
    private int myTimeout = 1800000;
    /**
     * Set to START or STOP by notifyIMAPDaemon before the confirmation dialog opens, so
     * actionPerformed knows which service call to make when OK is pressed.
     */
    private String myCommand = new String();
    /**
     * Created once and reused, so the action listener is registered only once and each button
     * press reaches actionPerformed a single time.
     */
    private MAConfirmationDialog confirmDialog;
    /**
     * Kept so that a repeated warning replaces the previous dialog instead of stacking windows.
     */
    private InformationDialog serverDownDialog;
    private InformationDialog loadWarningDialog;
    private long lastSignalTime;
    private AdminConsole admConsole;
    
    static {
		// Sets the shared applet name as soon as the class loads, before any instance exists.
		SIMSApplet.appletName = "IMAPMainPage";
    }
    
    private static final String sccs_id =
    "@(#)IMAPMainPage.java\t1.38\t08/14/97 SMI";
	
    public String getClassVersion() {
	return sccs_id;
    }
    
    /**
     * Builds only the white top area that will hold the logo. The rest of the page needs the
     * resource bundle and the console, which init obtains.
     */
    public IMAPMainPage() {
		
		super();
		((Container)this).setLayout(new BorderLayout());
		mainPanel = new Panel();
		topArea = new Panel();
		topArea.setBackground(Color.white);
		topArea.setLayout(new BorderLayout());
		logoArea = new Panel();
		logoArea.setBackground(Color.white);
		logoArea.setLayout(new BorderLayout());
		labelFont = (Font) Context.getProperty("labelFont");
		topArea.add("Center", logoArea);
		((Container)this).add("North", topArea);
    }
    
    /**
     * Looks up the remote component and the resource bundle, then creates the menus and choosers
     * that start lays out. The wait cursor is set at the beginning and reset to default at the
     * end.
     */
    public void init() {
		super.init();
		// A profiling console is created only when the profiling flag is set. destroy relies on
		// the same flag to tear it down.
		if(AdminProfile.PROFILE) {
			admConsole = new AdminConsole();
			admConsole.setApplet(this);
			admConsole.init();
			admConsole.start();
		}
		defineCursorMode(WAIT);
		this.registerApplet();
		
		try {
			console = (Console)Context.getProperty("_console");
			// If the console lookup fails, the exception is only logged, and imapObject stays null
			// for every later remote call.
			imapObject = (IMAP)console.getAdminComponent("Message Access");
			MAUtils.IMAPDebug("imapObject is " + imapObject, 1);
		} catch(Exception e) {
                	MAUtils.IMAPDebug("Remote Exception caught in IMAPMainPage :"+ e.getMessage(), 1);
		}
		
		try {
			// The locale read here is also used for every date format on the page.
			maLocale = Locale.getDefault();
			myResource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ma.common.IMAPResourceBundle", maLocale);
		} catch (Exception e) {
			MAUtils.IMAPDebug("Exception in creating a resource bundle :"+ e.getMessage(), 1);
		}
		
		spacer = new Canvas();
		spacer.resize(10, 10); // actual size of spacer is 10 x 10
		
		// The header colors must be placed in the shared Context before start builds the table and
		// statistics headers, because both read these properties when they are created.
		Context.setProperty("headerBackground", new Color(0, 153, 204));
		Context.setProperty("headerForeground", Color.white);
		
		super.init();
		
		// Both menus report back through notifyMenuAction on this page.
		titleChoice = new IMAPControlMenu(myResource);
		titleChoice.setMenuAction(this);
		selectChoice = new IMAPSelectMenu(myResource);
		selectChoice.setMenuAction(this);
		// The select menu stays disabled until a table row is selected, and cleanupDisplay
		// disables it again whenever the table is cleared.
		selectChoice.disable();
		
		// Interval items are in minutes. handleEvent converts the chosen item to milliseconds for
		// myTimeout.
		intervalChoice = new Choice();
		intervalChoice.setFont(Context.getFontProperty("labelFont"));
		intervalChoice.addItem("30");
		intervalChoice.addItem("60");
		intervalChoice.addItem("120");
		intervalChoice.addItem("180");
		intervalChoice.addItem("240");
		intervalChoice.addItem("300");
		intervalChoice.select(0);
		
		// The item order matters: handleEvent resets the selection to index 0 when the server is
		// down.
		serverChoice = new Choice();
		serverChoice.setFont(Context.getFontProperty("labelFont"));
		serverChoice.addItem(myResource.getString("MonitorIMAP"));
		serverChoice.addItem(myResource.getString("MonitorPOP"));
		serverChoice.addItem(myResource.getString("MonitorBoth"));
		serverChoiceLabel = new Label(myResource.getString("Monitor"));
		errorFrame = new Frame();
		defineCursorMode(DEFAULT);
	}
    
    /**
     * The first call builds and adds the whole page and records whether the server is running.
     * Later calls only reapply the background colors. On every call, a session that is no longer
     * logged in is sent back to the start-up page.
     */
    public void start() { 
	if (!isstarted) {
	    
	    defineCursorMode(WAIT);
	    
	    logo =  GetBannerImage();
	    SetLogo(logo);
	    
	    URL consoleUrl = (URL)Context.getProperty("console.url");
	    setDomainBar(consoleUrl.toExternalForm());
	    
	    titleBar = new TitleMenuBar();
	    titleBar.setCreateMenu(null);
	    titleBar.setSelectedMenu(selectChoice); 
	    titleBar.setControl(titleChoice);
	    titleBar.setTitle(null);
	    titleBar.setIcon(getIMAPNicheImage());
	
	    Panel centerPanel = LayoutTablePanel();
	    Panel buttonPanel = LayoutStatisticPanel();
	    mainPanel = AdminUtils.SIMSAppletLayout(domainBar, titleBar, centerPanel, buttonPanel);
	    
		((Container)this).add("Center", mainPanel);
		
		// serverOn is also set inside IsIMAPDaemonRunning when the status is 1 or 2. This
		// assignment covers the remaining cases, where the status is missing or has another value,
		// as not running.
		if(this.IsIMAPDaemonRunning()) {
		    serverOn = true;
		} else {
        	    serverOn = false;
		}
		isstarted = true;
		defineCursorMode(DEFAULT);
	    } else {
		// Colors may have changed in the shared Context since the page was built.
		this.refreshBackgroundColor();
	    }
		((Component) this).show();
	    // The check runs after the page is shown. logout clears imapObject, so the page is not
	    // used for remote calls after it leaves.
	    if(!SIMSApplet.isLoggedIn()) { 
			showLoggedOutDialog();
			logout();
			goStartUp();
			return;
	    }
	}
    
public void stop() {
    }

/**
 * Tears down the profiling console and stops the refresher thread, so no further reloads are
 * posted.
 */
public void destroy() {

    if(AdminProfile.PROFILE) {
	admConsole.destroy();
    }
    if(myThread != null ) {
        myThread.stop();
        myThread = null;
    }
}

/**
 * Refresher loop started by renewThread. It never ends by itself; it runs until renewThread,
 * destroy or a successful stop replaces or stops the thread. Each pass waits myTimeout, reading
 * the current value, and then queues a reload.
 */
public void run() {
	
	while(true) {
           try {
               Thread ct = Thread.currentThread();
               Thread.sleep(myTimeout);
               // The reload is handed to the event queue instead of being run here, so it cannot
               // interleave with event handlers that read the table.
               EventQueue.invokeLater(new Runnable() {
                   public void run() {
                       updateCurrentConnection();
                   }
               });
           }
           catch (InterruptedException e) {
                // An interrupted sleep is only logged; the loop then waits a full interval again.
                MAUtils.IMAPDebug("exception occurred at thread", 1);
           }
       }
}

/**
 * Loads the banner named by the console.banner.file property. It returns null if the URL is
 * malformed, and SetLogo ignores a null image.
 */
protected Image GetBannerImage() {
    
    Image bannerImage;
    URL docBase = getDocumentBase();
    URL imageUrl = null;
    bannerImage = null;
    
    String imagePath = (String) Context.getProperty("console.banner.file");
    try {
	bannerImage =  Context.getImage(imagePath, logoArea);
    } catch (MalformedURLException mlfue) {
	MAUtils.IMAPDebug(mlfue.getMessage(), 3);
    }
    return bannerImage;
}

/**
 * Shows the banner at the top of logoArea. A null image leaves the current logo untouched.
 */
protected void SetLogo(Image logo) {
    if( logo == null )
	return;

    if( logoArea == null ) {
	logoArea = new Panel();
	logoArea.setBackground(Color.white);
	logoArea.setLayout(new BorderLayout());
    }

    // Removing the previous canvas first keeps repeated calls from stacking several logos.
    if( logoCanvas != null )
	logoArea.remove(logoCanvas) ;
    logoArea.add("North", logoCanvas = new ImageCanvas(logo)) ;
}

/**
 * Resolves the title bar icon against the applet code base. A malformed URL yields null.
 */
protected Image getIMAPNicheImage() {
    Image titleImage;
    URL docUrl =  getCodeBase();
    titleImage = null;
    URL imageUrl;
    String imagePath = IMAPNICHE_GIF;
    
    try {
	titleImage = Context.getImage(docUrl, imagePath, titleBar);
    } catch (MalformedURLException mlfue) {
	MAUtils.IMAPDebug("Exception from getIMAPNicheImage: "+mlfue.getMessage(), 3);
    }
    return titleImage;
}

/**
 * The domain bar is created once, using the console.domain property. Later calls only update its
 * home link.
 */
protected void setDomainBar(String homeUrl) {
    if (domainBar == null) {
	String domain = (String)Context.getProperty("console.domain");
	domainBar = new SimsDomainBar(domain, homeUrl);
    }
     
    // The help link is a relative URL.
    domainBar.setHomeURL(homeUrl);
    domainBar.setHelpURL("../online_help/IMAPMainPage_help.html");
}

/**
 * Reapplies white and the current Context header colors to parts built in start. It needs
 * statHeader and domainBar to exist, which holds only after the first start call.
 */
protected void refreshBackgroundColor() {
    topArea.setBackground(Color.white);
    domainBar.refreshBackgroundColor();
    statHeader.setForeground(Context.getColorProperty("headerForeground"));
   
    statHeader.setBackground(Context.getColorProperty("headerBackground"));
}

// Lays out the monitor table together with the server and interval selectors.

private Panel LayoutTablePanel() {
    
    Panel upHalfPanel = new Panel();
    upHalfPanel.setLayout(new BorderLayout());

    // Replaces the 10 x 10 spacer made in init with a larger one that separates the table from the
    // domain and title bars.
    spacer = new Canvas();
    spacer.resize(20, 20); // actual size of spacer is 20 x 20    
    
   // monitor table panel description!
    Panel tablePanel = new Panel();
    tablePanel.setLayout(new BorderLayout());
	
    // server panel description!
    Panel headerPanel = new Panel();
    headerPanel.setLayout(new BorderLayout());
    
    // interval panel description!
    Panel intervalPanel = new Panel();
    intervalPanel.setLayout(new RowLayout());
    intervalPanel.setFont(Context.getFontProperty("labelFont"));
    
    Panel serverPanel = new Panel();
    serverPanel.setLayout(new RowLayout());
    serverPanel.setFont(Context.getFontProperty("labelFont"));
				
    Label label = new Label(myResource.getString("Interval"));
    label.setFont(Context.getFontProperty("labelFont"));
    intervalPanel.add(label);
    intervalPanel.add(intervalChoice);
    
    serverPanel.add(serverChoiceLabel);
    serverPanel.add(serverChoice);
    label = new Label(myResource.getString("Minutes"));
    label.setFont(Context.getFontProperty("labelFont"));
    intervalPanel.add(label);
    
    // Placed south of the chooser row to leave a small gap above the table.
    Canvas headerSpacer = new Canvas();
    headerSpacer.resize(5, 5); // actual size of spacer is 5 x 5
    
    headerPanel.add("West" , serverPanel);
    headerPanel.add("East" , intervalPanel);
    headerPanel.add("South" , headerSpacer);
       	
    //get table!
    Panel tableImagePanel = TableSection();
    
    tablePanel.add("North" , headerPanel);
    tablePanel.add("Center" , tableImagePanel);
        
    upHalfPanel.add("North", spacer);
    upHalfPanel.add("Center", tablePanel);
    
    return upHalfPanel;
}

/**
 * Builds the statistics box: the time of the last reload, the number of rows shown and the
 * protocols monitored. The value labels are kept in fields so that SetStatistics and
 * cleanupDisplay can rewrite them.
 */
private Panel LayoutStatisticPanel() {
   
    // monitor status(statistics panel) description!
    Label countLabel = new Label(myResource.getString("ConnectCount"));
    Label timeLabel = new Label(myResource.getString("TimeStamp"));
    Label toLabel = new Label(myResource.getString("ToProtocol"));
	
    countLabel.setFont(Context.getFontProperty("labelFont"));
    timeLabel.setFont(Context.getFontProperty("labelFont"));
    toLabel.setFont(Context.getFontProperty("labelFont"));
	
    // The space-filled starting texts give the value labels a preferred width before any
    // statistics arrive.
    connectCountLabel = new Label("   ");
    connectTimeStampLabel = new Label("                                     " );
    serverLabel = new Label("                                     ");
    
    connectCountLabel.setForeground(Color.blue);
    connectTimeStampLabel.setForeground(Color.blue);
    serverLabel.setForeground(Color.blue);
    
    connectCountLabel.setAlignment(Label.CENTER);
    connectTimeStampLabel.setAlignment(Label.LEFT);
    serverLabel.setAlignment(Label.LEFT);
    
    Panel countPanel = new Panel();
    Panel timePanel = new Panel();
    Panel serverPanel = new Panel();
    Panel csPanel = new Panel();

    countPanel.setLayout(new FieldLayout());
    timePanel.setLayout(new FieldLayout());
    serverPanel.setLayout(new FieldLayout());
    csPanel.setLayout(new RowLayout());
	
    countPanel.add("Label",countLabel);
    countPanel.add("Field",connectCountLabel);

    serverPanel.add("Label",toLabel);
    serverPanel.add("Field",serverLabel);
	
    timePanel.add("Label",timeLabel);
    timePanel.add("Field",connectTimeStampLabel);
		
    Panel statisticsPanel = new Panel();
    statisticsPanel.setLayout(new BorderLayout());
    statisticsPanel.setFont(Context.getFontProperty("labelFont"));
    
    InsetPanel statisticsSubPanel = new InsetPanel();
    statisticsSubPanel.setInsets(new Insets(5,5,5,5));
    statisticsSubPanel.setLayout(new BorderLayout());
    statisticsSubPanel.setFont(Context.getFontProperty("labelFont"));
    
    statHeader = new Header(myResource.getString("Statistics"));
    statHeader.setFont(Context.getFontProperty("labelFont"));
    statHeader.setForeground(Context.getColorProperty("headerForeground"));
    statHeader.setBackground(Context.getColorProperty("headerBackground"));
    
    statisticsSubPanel.add("North",timePanel);
    statisticsSubPanel.add("Center",countPanel);
    statisticsSubPanel.add("South", serverPanel);
	
    // The statistics sit in a scroll pane, so they stay reachable when the applet is smaller than
    // the panel.
    ScrollPane scrollPanel = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    scrollPanel.add(statisticsSubPanel);
    statisticsPanel.add("North", statHeader);
    statisticsPanel.add("Center", scrollPanel);
    return statisticsPanel;
}

/**
 * Creates the connection table that LoadRecordsToTable fills. Its six columns match, in order, the
 * vector built by convertToStringVector.
 */
public Panel TableSection() {
 
    Panel tableListPanel = null;
    tableList = new Vector();
    
    //table panal!
    tableListPanel = new Panel();
    tableListPanel.setLayout(new BorderLayout());
    
    tbl = new Table(15);
    tbl.headerArea().setBackground(Context.getColorProperty("headerBackground"));
    tbl.headerArea().setForeground(Context.getColorProperty("headerForeground"));
    tbl.viewportArea().setBackground(Color.white);
    tbl.viewportArea().setForeground(Color.black);
    tbl.setHeaderFont(Context.getFontProperty("labelFont"));
    
    tbl.clear();
	
    Vector titleVector = new Vector();
    titleVector.addElement(myResource.getString("User_Name"));
    titleVector.addElement(myResource.getString("Access_TimeStamp"));
    titleVector.addElement(myResource.getString("Access_Method"));
    titleVector.addElement(myResource.getString("IP_Address"));
    titleVector.addElement(myResource.getString("User_MailBox"));
    titleVector.addElement("");				
    tbl.setNumColumns(6);
    tbl.setColumnLabels(titleVector);
    tbl.setColumnWidthInChars(0, 14);
    tbl.setColumnWidthInChars(1, 25);
    tbl.setColumnWidthInChars(2, 10);
    tbl.setColumnWidthInChars(3, 15);
    tbl.setColumnWidthInChars(4, 15);
    // A width of 0 hides the sixth column. It still holds each row's monitor data, which
    // viewUserStatus reads back.
    tbl.setColumnWidthInChars(5, 0);
    tbl.showRowDividers(true);
	
    tableListPanel.add("Center", tbl);
    
    return tableListPanel;
 }

/**
 * Asks the server to load its current records and then, depending on the result code, either
 * refills the table or shows a warning. A remote or admin exception is reported and leaves the
 * table as it was. The table shows a wait cursor, which is restored to default on every exit path.
 */
private void LoadRecordsToTable() {
    
    Vector tt = new Vector();
    int dataLoadOk = 0;
    String accessType = null;
    int totalCount = 0;
    String title = null;
    String messageCont = null;
    InformationDialog messageDialog = null;
    Frame frame = null;
    MESSAGE_TYPE msgType = null;
    Cursor curr = new Cursor(Cursor.WAIT_CURSOR);
    tbl.setCursor(curr);
	
	try {
		// The load step must succeed before getAllConnectRecords is called; its return value picks
		// one of the two branches below.
		dataLoadOk = imapObject.loadCurrentRecords();
	} catch (RemoteException e) {
		MAUtils.IMAPDebug("Exception occurred at loadCurrentRecords..."+e.getMessage(), 1);
		(new ErrorReporter(errorFrame,myResource.getString("RemoteException"),e)).show();
		tbl.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		return;
	} catch(AdminException e) {
		MAUtils.IMAPDebug("Exception occurred at loadCurrentRecords..."+e.getMessage(), 1);
		(new ErrorReporter(errorFrame,e)).show();
		tbl.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		return;
	}
	//dataLoadOk = 0 : no error;
	//dataLoadOk = 1 : file not found;
	//dataLoadOk = 2 : server busy;
	if(dataLoadOk == 0) {
	    // The table is cleared only after a successful load, so a busy or missing-file result
	    // leaves the previous rows visible.
	    this.cleanupDisplay();
	    try {
	    // If this call throws, tt stays the empty vector created above, so the table ends up empty
	    // with a count of 0.
	    tt = imapObject.getAllConnectRecords();
	    } catch (RemoteException e) {
		MAUtils.IMAPDebug("Exception occurred at getAllConnectRecord..."+e.getMessage(), 1);
		(new ErrorReporter(errorFrame, myResource.getString("RemoteException"), e)).show();
	    }

	    // Rows are filtered by the start of their trimmed access type. An imap type is skipped
	    // only when serverType is 2, and a type starting with the three characters pop is skipped
	    // only when serverType is 1. For example, with serverType 3 and records of type imap, pop3
	    // and imap, all three rows are added and the count is 3; with serverType 1, only the two
	    // imap rows are added. Other types are never shown.
	    for(int i = 0; i < tt.size(); i++) {
    	    	MAConnectRecord mr = (MAConnectRecord)tt.elementAt(i);
    	    	accessType = mr.getAccessType().trim();
    	    	if(accessType.regionMatches(0, "imap", 0, 4)) { /* Access type is imap */
		    if(serverType != 2) {/* need IMAP */
    	       	 	tbl.addRow(convertToStringVector(mr));
			totalCount++;
		    }
    	    	} else if(accessType.regionMatches(0, "pop3", 0, 3)) { /* Access type is pop */
		    if(serverType != 1) { /* need POP */
		    	tbl.addRow(convertToStringVector(mr));
			totalCount++;
	    	    }
		}
	    }
	    curr = new Cursor(Cursor.DEFAULT_CURSOR);
	    tbl.setCursor(curr);

	    // The count passed here is the number of rows actually added, not the number of records
	    // returned.
	    this.SetStatistics(totalCount, currentTimeStamp, currentProtocols);
        } else {
	    
	    title = myResource.getString("MessageWarningTitle");
	    if(dataLoadOk == 2) {
		messageCont = myResource.getString("ServerBusy");
	    } else if(dataLoadOk == 1) {
		messageCont = myResource.getString("FileNotFound");
	    }
	    msgType = MESSAGE_TYPE.WARNING;
	    frame = errorFrame;
	    // Only one load warning is kept open: the previous one is hidden and disposed before the
	    // new one is shown.
	    if(loadWarningDialog != null) {
		loadWarningDialog.hide();
		loadWarningDialog.dispose();
	    }
	    messageDialog = new InformationDialog(frame,
	    	    messageCont, title);
	    loadWarningDialog = messageDialog;
	    messageDialog.setType(msgType);
	    messageDialog.validate();
	    MAUtils.centerDialog(this, messageDialog);
	    messageDialog.show();
	    curr = new Cursor(Cursor.DEFAULT_CURSOR);
	    tbl.setCursor(curr);
	}
    }
	
//Refresh all components on First Panel;
 private void updateCurrentConnection() {

    ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // The time stamp is fetched before the load, so the statistics show when the reload began.
    currentTimeStamp = GetCurrentTimeStamp();
    this.LoadRecordsToTable();
    ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

}

/**
 * Stops any existing refresher first, so at most one thread requests reloads. Callers reload
 * immediately before calling this because the new thread waits a full interval.
 */
private void renewThread() {
    if(myThread != null) {
        myThread.stop();
        myThread = null;	
    }
    myThread = new Thread(this);
    myThread.start();
}

/**
 * Writes the statistics labels. The date and time use the MEDIUM style in the page locale.
 */
private void SetStatistics(int count, Date timeStamp, String protocols) {
	
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, maLocale);
    String ds = df.format(timeStamp);
    String cs = String.valueOf(count);
    connectCountLabel.setText(cs);
    connectTimeStampLabel.setText(ds);
    serverLabel.setText(protocols);
    
}

/**
 * Returns the server's clock. It falls back to the local clock when the remote call fails or
 * returns null, so the result is never null.
 */
private Date GetCurrentTimeStamp() {
    Date nows = null;
	
    try {
    	nows = imapObject.getCurrentSystemTime();
    } catch (RemoteException e) {
    	MAUtils.IMAPDebug("Exception occurred at loadCurrentRecords..."+e.getMessage(), 1);
	(new ErrorReporter(errorFrame, myResource.getString("RemoteException"), e)).show();
    }
    if(nows == null) {
    	nows = new Date(System.currentTimeMillis());
    } 
    return  nows;		
}

 /**
  * Turns one connection record into the six table cells. A missing time stamp becomes an empty
  * cell; otherwise it is formatted in the LONG date and time style of the page locale.
  */
 private Vector convertToStringVector(MAConnectRecord mr) {
	
     Vector v = new Vector();
     String sTimeStamp = null;
     if (mr.getTimeStamp() == null)
	 sTimeStamp = "";
     else {
	 DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, maLocale);
	 sTimeStamp = df.format(mr.getTimeStamp().getTime());
     }
     v.addElement(mr.getUserName());
     v.addElement(sTimeStamp);
     v.addElement(mr.getAccessType());
     v.addElement(mr.getHostName());
     v.addElement(mr.getMailBox());
     v.addElement(mr.getMonitorData()); // hidden column with the monitor data
     return v;		
}

/**
 * Asks the remote component for its status. Status 1 means running and sets serverOn to true;
 * status 2 means stopped and sets it to false. A failed call, a null status or any other code
 * returns false and leaves serverOn unchanged.
 */
private boolean IsIMAPDaemonRunning() {

    StatusMessage status = null;
    int statusMsg = 0;
    boolean running = false;
    
	try {
		status = ((AdminComponent)imapObject).getStatus();
	} catch (RemoteException e) {
		MAUtils.IMAPDebug("Exception occured at getStatus...."+e.getMessage(), 1);
		(new ErrorReporter(errorFrame, myResource.getString("RemoteException"), e)).show();
	}
	if(status == null) {
	    return running;
	}
	statusMsg = status.getStatus();
	if(statusMsg == 1) {
	    serverOn = true;   //IMAP is running!!!
	    running = true;
	} else if(statusMsg == 2) {
	    serverOn = false;
	    running = false;
	}
    return running;
	    
}

/**
 * Handles the start and stop menu items. If the server is already in the requested state, a
 * warning is shown and the cursor restored. Otherwise myCommand is recorded and the confirmation
 * dialog is opened, leaving the wait cursor on until actionPerformed handles the button press.
 */
private void notifyIMAPDaemon(String message) {
    
     StatusMessage status = null;
     MESSAGE_TYPE msgType = null;
     String title = null;
     String messageCont = null;
     int statusMsg = 0;
     int error = 0;
     InformationDialog messageDialog = null;
     ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
     
     // Only the START and STOP string constants passed by notifyMenuAction reach either branch;
     // any other string does nothing.
     if(message == "START") {
	myCommand = "START";
	if(this.IsIMAPDaemonRunning()) {	    
	    title = myResource.getString("MessageWarningTitle");
	    messageCont = myResource.getString("IMAPHasRun");
	    msgType = MESSAGE_TYPE.WARNING;
	    
	    Frame frame = new Frame();
	    messageDialog = new InformationDialog(frame,
	    messageCont, title);
	    messageDialog.setType(msgType);
	    messageDialog.validate();
	    MAUtils.centerDialog(this, messageDialog);
	    messageDialog.show();
	    ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
	    return;
	}
	
	// No service call happens here. Starting waits for the OK button in the confirmation dialog.
	this.confirmStartOrStopServer(myResource.getString("StartServerWarning"));
	
	return;
    } else if(message == "STOP") {
	myCommand = "STOP";
	if(!this.IsIMAPDaemonRunning()) {	    
	    title = myResource.getString("MessageWarningTitle");
	    messageCont = myResource.getString("IMAPHasDown");
	    msgType = MESSAGE_TYPE.WARNING;
	    
	    Frame frame = new Frame();
	    messageDialog = new InformationDialog(frame,
	    messageCont, title);
	    messageDialog.setType(msgType);
	    messageDialog.validate();
	    MAUtils.centerDialog(this, messageDialog);
	    messageDialog.show();
	    ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
	    return;
	}
	
	this.confirmStartOrStopServer(myResource.getString("StopServerWarning"));
	
	return;
    }
}

/**
 * Opens the status dialog for the selected table row. When the server is down, a warning dialog
 * replaces any earlier one instead. Nothing happens if no row is selected.
 */
private void viewUserStatus() {

    int row = 0;
    String userName = null;
    String monitorInfo = null;
	
    MAUserRecord userProperty = null;
    // serverOn reflects the last status check, made at first start or after a start or stop
    // request; a server that went down later is not detected here.
    if(!serverOn) {
	/* put up a dialog with the information */
	((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	if( serverDownDialog != null) {
	    serverDownDialog.hide();
	    serverDownDialog.dispose() ;
	}
	
	Frame frm = new Frame();
	String title = myResource.getString("MessageWarningTitle");
	String message = myResource.getString("ServerDown");
	
	serverDownDialog = new InformationDialog(frm, message, title);
	serverDownDialog.setType(MESSAGE_TYPE.WARNING);
	serverDownDialog.validate();
	MAUtils.centerDialog(this, serverDownDialog);
        ((Component)serverDownDialog).setVisible(true);
	
        ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	return;
    }

    // getSelectedIndex returns -1 when no row is selected.
    row = tbl.getSelectedIndex();
	
    if(row == -1) 
	return;
    // Timed reloads run on the event thread like this method, so a timed reload cannot
    // clear the table between getSelectedIndex and getRow.
    ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    // The first cell holds the user name, and the hidden sixth cell holds the monitor data that
    // the status dialog is built from.
    Vector rowVector = tbl.getRow(row);
    userName = (String)rowVector.elementAt(0);
    monitorInfo = (String) rowVector.elementAt(5);
    userProperty = new MAUserRecord();
    userProperty.setElement(monitorInfo.trim());

    ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	
    // The old dialog is replaced, so only the latest user's details stay on screen.
    if(userStatusDialog != null) {
	userStatusDialog.hide();  /* hide old copy */
	userStatusDialog.dispose() ;
    }
	
    Frame frm = new Frame();
    userStatusDialog = new IMAPUserStatus(frm, this, userProperty, userName);
    userStatusDialog.validate();
    MAUtils.centerDialog(this, userStatusDialog);
	
    if(!userStatusDialog.isShowing()) {
	userStatusDialog.setVisible(true);
    } else {
	userStatusDialog.toFront(); /* bring it to front */
    }
 }

/**
 * Routes menu choices by comparing the chosen item with its localized label. Control menu items
 * start or stop the server, and the select menu's Property item opens the user details.
 */
public void notifyMenuAction(Component menu, String selectedItem) {
    
    if(menu instanceof IMAPControlMenu) {
	if(selectedItem.equals(myResource.getString("StartMA")))
	    notifyIMAPDaemon("START"); 
	else if(selectedItem.equals(myResource.getString("StopMA")))
	    notifyIMAPDaemon("STOP"); 
    } else if (menu instanceof IMAPSelectMenu) {
	
	if(selectedItem.equals(myResource.getString("Property"))) {
	    viewUserStatus();
	}
    }
}

 /**
  * Handles table selection and the two choosers through the older AWT event model. Action events
  * from anything other than a Choice are consumed here and never reach the superclass.
  */
 public boolean handleEvent(Event evt) {
     
    InformationDialog messageDialog = null;
    Frame frame = null;
     
     switch (evt.id) {
      case Event.LIST_SELECT:
	 // Any selection enables the select menu. A double click also opens the user details right
	 // away.
	 if(evt.clickCount == 1) {
	     this.selectChoice.enable();
	 }
	 if(evt.clickCount == 2) {
	     this.selectChoice.enable();
	     viewUserStatus();	
	 }     
       break;
 	case Event.ACTION_EVENT:
	  if (!(evt.target instanceof Choice))
	      return true;
	  if (evt.target == serverChoice) {
	      // While the server is down, changing the protocol only shows a warning and resets the
	      // chooser to its first item. serverType and currentProtocols keep their previous values.
	      if(serverOn == false) {
		  
		  frame = new Frame();
		  String title = myResource.getString("MessageWarningTitle");
		  String message = myResource.getString("ServerStart");
		  messageDialog = new InformationDialog(frame,
		    message, title);
		  
		  messageDialog.setType(MESSAGE_TYPE.WARNING);
		  messageDialog.validate();
		  MAUtils.centerDialog(this, messageDialog);
		  messageDialog.show();
		  serverChoice.select(0);
	          return true;
	      }
	  	  
	      // Each protocol choice sets the filter and the statistics text, reloads immediately, and
	      // then restarts the refresher so the next timed reload comes a full interval later.
	      if (serverChoice.getSelectedItem().equals(myResource.getString("MonitorIMAP"))) {
		  serverType = 1;/* 1 is IMAP */
		  currentProtocols = myResource.getString("IMAP");
		  this.updateCurrentConnection();
		  renewThread();
		  
	      } else if(serverChoice.getSelectedItem().equals(myResource.getString("MonitorPOP"))) {
		  serverType = 2; /* 2 is POP */
		  currentProtocols = myResource.getString("POP3");
		  this.updateCurrentConnection();
		  renewThread();
		  
	      } else if(serverChoice.getSelectedItem().equals(myResource.getString("MonitorBoth"))) {
		  serverType = 3; /* 3 to show both */
		  currentProtocols = myResource.getString("IMAP") + "/" + myResource.getString("POP3");
		  this.updateCurrentConnection();
		  renewThread();
		  
	      } // end of if
	  } else if(evt.target == intervalChoice) {
	      // The item is a number of minutes. For example, 120 gives 120 * 60 * 1000 = 7200000 ms;
	      // the largest item, 300, gives 18000000 ms, which fits in an int.
	      int intevalTime = Integer.parseInt(intervalChoice.getSelectedItem());
	      myTimeout = intevalTime*60*1000;	   
	      // While the server is running, the refresher is restarted so the new interval takes
	      // effect. If no refresher exists yet, this starts one.
	      if(serverOn) {
		  renewThread();
	      }
	      
	  } // end of outer if
	  return true;
	default:
	  break;
    }
    return super.handleEvent(evt);
}


/**
 * Receives the confirmation dialog's buttons. On OK, it performs the start or stop recorded in
 * myCommand, checks the resulting status, and reports success or failure. It then refreshes the
 * display only when refresh was set. Reset just restores the cursor that notifyIMAPDaemon left in
 * the wait state.
 */
public void actionPerformed(ActionEvent ae) {
    
    StatusMessage status = null;
    MESSAGE_TYPE msgType = null;
    String title = null;
    String messageCont = null;
    int statusMsg = 0;
    int error = 0;
    InformationDialog messageDialog = null;
    boolean refresh = false;
    
    Object src = ae.getSource();
    String cmd = ae.getActionCommand();
    
    // Events from any other source, or with another command, do nothing.
    if ((src == confirmDialog) && (cmd.equals("ok"))) {
        
	((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (myCommand == "START") {

		try { 
			((AdminComponent)imapObject).startService();
		} catch(RemoteException e) {
			MAUtils.IMAPDebug("Exception occured at starting service...."+e.getMessage(), 1);
	    		(new ErrorReporter(errorFrame, myResource.getString("RemoteException"), e)).show();
		} catch (AdminException e) {
                        MAUtils.IMAPDebug("Exception occured at starting service...." +e.getMessage(), 1);
			(new ErrorReporter(errorFrame, e)).show();
		}
	   // The outcome is judged by a fresh status query, not by whether the service call threw, so
	   // a failed call that still leaves the server running is reported as started.
	   if(this.IsIMAPDaemonRunning()) {
		title = myResource.getString("MessageInfoTitle");
  	        msgType = MESSAGE_TYPE.INFORMATION;
		// The page reloads after a start only if the table already had rows. With an empty table,
		// the start message is shown without a reload, and the refresher is not restarted.
		if(tbl.getNumRows() <= 0) {
		    messageCont = myResource.getString("IMAPStart");
		} else { 
		    messageCont = myResource.getString("IMAPReStart");
		    refresh = true;
		}
	   }else {
	        title = myResource.getString("MessageInfoTitle");
	        messageCont = myResource.getString("IMAPCannotStart");
	        msgType = MESSAGE_TYPE.ERROR;
	   }
	} else if(myCommand == "STOP") {

		try {
    			((AdminComponent)imapObject).stopService();
		} catch(RemoteException e) {
			MAUtils.IMAPDebug("Exception occured at stoping service" + e.getMessage(), 1);
	    		(new ErrorReporter(errorFrame, myResource.getString("RemoteException"), e)).show();
		} catch (AdminException e) {
                        MAUtils.IMAPDebug("Exception occured at stoping service" + e.getMessage(), 1);
			(new ErrorReporter(errorFrame, e)).show();
		}
	   // A server still reported as running after the stop call is shown as an error.
	   if(this.IsIMAPDaemonRunning()) {
		title = myResource.getString("MessageInfoTitle");
	        messageCont = myResource.getString("IMAPCannotStop");
	        msgType = MESSAGE_TYPE.ERROR;
	   } else {
		title = myResource.getString("MessageInfoTitle");
		messageCont = myResource.getString("IMAPStop");
		msgType = MESSAGE_TYPE.INFORMATION;
		refresh = true;
		// Stopping the refresher here keeps timed reloads from querying a stopped server.
		if(myThread != null) {
	    	    myThread.stop();
	    	    myThread = null;	
		}
	   }
	}
	Frame frame = new Frame();
	messageDialog = new InformationDialog(frame,
		messageCont, title);
	
	messageDialog.setType(msgType);
	messageDialog.validate();
	MAUtils.centerDialog(this, messageDialog);
	messageDialog.show();
	// The follow-up runs after the message dialog's show call. After a start, the table is
	// reloaded and a new refresher begins; after a stop, the table and statistics are cleared.
	if(refresh) {
	    if(myCommand == "START") {
		this.updateCurrentConnection();
		this.renewThread();
	    } else if(myCommand == "STOP") {
		this.cleanupDisplay();
	    }
        }
	((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    } else if((src == confirmDialog) && (cmd.equals("reset"))) {
       ((Component)this).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
 }

/**
 * Shows the shared confirmation dialog with the given warning text. Its buttons are handled by
 * actionPerformed, registered as listener when the dialog is first created.
 */
private void confirmStartOrStopServer(String message) {
/*confirm dialog with reset and ok buttons */
  Frame frame = new Frame();
  String title = myResource.getString("IMAPConfirmTitle");
  boolean confirm = false;

  // Later calls only swap the message. The frame created above is used as the parent only on the
  // first call.
  if (confirmDialog == null) {
    confirmDialog = new MAConfirmationDialog(frame, message, 
    	title);
    confirmDialog.addActionListener(this);
  } else {
    confirmDialog.setMessage(message);
  }
	
  confirmDialog.validate();
  MAUtils.centerDialog(this, confirmDialog);

  if (!confirmDialog.isShowing()) {
    confirmDialog.setVisible(true);
  } else {
     confirmDialog.toFront();
  }
 }

 /**
  * Reports whether the server's last signal time is less than MIN_SIGNAL_INTERVAL before the
  * server's current time. For example, a current time of 1000000 ms and a last signal at 500000 ms
  * differ by 500000, which is below 600000, so the result is true. If the remote call fails, the
  * local clock is used.
  */
 private boolean IsLessSignalInterval() {
     
     long lastSignalTime = 0L;
     Date currentTime = null;
     
	try {
    		lastSignalTime = imapObject.getLastSignalTime();
    		currentTime = imapObject.getCurrentSystemTime();
	} catch (RemoteException e) {
    		MAUtils.IMAPDebug("Exception occurred at loadCurrentRecords..."+e.getMessage(), 1);
		(new ErrorReporter(errorFrame, myResource.getString("RemoteException"), e)).show();	
	}
	if(currentTime == null) {
    		currentTime = new Date(System.currentTimeMillis());
     	} 
	// A last signal time of 0 is treated as no earlier signal, so the result is false.
	if(lastSignalTime == 0L) 
            return false;

	if((currentTime.getTime() - lastSignalTime) < MIN_SIGNAL_INTERVAL) {
		return true;
	}
	return false;
}
 /**
  * Empties the table and statistics labels and disables the select menu, since no row can be
  * selected in an empty table.
  */
 private void cleanupDisplay() {
     
     tbl.clear();
     connectCountLabel.setText("   ");
     connectTimeStampLabel.setText("");
     serverLabel.setText("");
     selectChoice.disable();
 }

// stub method
public boolean isModified() {
    // Always reports no unsaved changes.
    return false;
}
    
 // stub method
 public void logout() {
     // Dropping the remote reference ends this page's use of the server component.
     imapObject = null;
 }
    
 // stub method
 public void saveState() throws AdminException {
    return;  
}
    
 // stub method
 public void resetState() throws AdminException {
    return;  
}
    
 /**
  * Sets the cursor on the frame that contains the applet. If no frame is found, nothing changes,
  * and modes other than WAIT and DEFAULT are ignored.
  */
 private void defineCursorMode(int mode) {

    Frame ff = Util.findFrame(this);
    if (ff != null) {
        if (mode == WAIT)
	    ff.setCursor(Frame.WAIT_CURSOR);
	else if (mode == DEFAULT)
	    ff.setCursor(Frame.DEFAULT_CURSOR);
    }
  }
 
}
