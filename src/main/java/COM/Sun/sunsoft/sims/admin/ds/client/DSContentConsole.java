/*
 * Runs a directory-content applet in which an administrator browses a mail directory tree,
 * searches its entries into a three-column table, and creates, modifies or deletes users, groups,
 * organizational units and domains. init looks up the admin server, console, session and content
 * manager from the shared Context and stops early if any is missing. start builds the panels once
 * and seeds the tree with one folder for the base DN derived from the console domain. handleEvent
 * records the tree or table selection that the find actions and menu handlers later read; menu
 * picks reach those handlers through notifyMenuAction, which opens dialogs, wizards or a
 * management page. Several fields are public static, so they can be reached without an instance.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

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
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.admin.ms.MSManagedObject;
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
import COM.Sun.sunsoft.sims.avm.base.Node;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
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

import netscape.security.PrivilegeManager;

public class DSContentConsole extends SIMSApplet implements Runnable,
    MenuAction, ActionListener {
	/**
	 * Version string handed back by getClassVersion.
	 */
	private static final String sccsid = "@(#)DSContentConsole.java\t\t1.66\t12/08/98 SMI";

	/**
	 * Sentinel meaning "root, or no real node"; handlers only compare it with equals, and
	 * handleDeleteNode refuses to delete when cn equals it.
	 */
	private static final String ROOT_MARKER = "Foobar";

	/**
	 * Threshold in bytes for run: the monitor thread keeps calling gc while Runtime.freeMemory()
	 * stays below this value.
	 */
	public static final long MIN_FREE = 20000;
	/**
	 * Keys into the shared Context property store. This class reads NAME, NODE and PEOPLE_GROUPS,
	 * and writes NAME, RESULT and IMSVARMAIL.
	 */
	public static final String DN = "dscontentconsole.dn";
	public static final String NAME = "dscontentconsole.name";
	public static final String NODE = "dscontentconsole.node";
	public static final String PEOPLE_GROUPS =
		"dscontentconsole.searchcontext";
	public static final String RESULT = "dscontentconsole.result";
	public static final String REQUEST = "dscontentconsole.request";
	public static final String DITTREESTYLE = "dscontentconsole.dittreestyle";
	public static final String BASEDN = "dscontentconsole.basedn";
	public static final String DOMAIN = "dscontentconsole.domain";
	public static final String DCCONTEXT = "dscontentconsole.dccontext";
	public static final String BASEDOMAIN = "dscontentconsole.basedomain";
	public static final String IMSVARMAIL = "ims.varmail";

	/**
	 * Set by init and set to null again by logout; nearly every handler passes session and
	 * dsmanager to the content manager's remote calls.
	 */
	public static ConsoleSession session;
	public static DSContentManager dsmanager;
	public static Console myConsole;
	public static ResourceBundle resource;
	/**
	 * Created in getConsolePanel; handlers call doStop on it before they start new work, so it
	 * must exist before any event arrives.
	 */
	public static StatusPanel status;
	public static DSBrowser browser;
	public static BrowserFolder topNode;
	/**
	 * Set by the constructor to the most recently built instance and used as the parent when
	 * dialogs are centered.
	 */
	public static DSContentConsole dsconsole;
	public static FindPanel searchpanel;
	public static TitleMenuBar tbar;
	
	/**
	 * Written by handleEvent: tableSelected becomes true when a table row is clicked, and
	 * itemSelected when a tree item is chosen.
	 */
	public boolean itemSelected;
	public boolean tableSelected;
	

	private static Locale defaultlocale;
	/**
	 * Set only by alertLowMemory and never reset in this class, so once memory ran low, every
	 * later stop clears the table.
	 */
	private static boolean isMemoryLow = false;
	/**
	 * Mode values understood by defineCursorMode.
	 */
	private static final int WAIT = 0;
	private static final int DEFAULT = 1;
	private AdminServer admserver;
	private Console console;
	private Properties consoleprop;
	private String userid;
	private String passwd;
	/**
	 * Base DN built by domainToDn in start or loadNewDomain; start derives it only while it is
	 * still null.
	 */
	private String basedn;

	/**
	 * gone marks an init that stopped early; hasstarted makes start build the user interface only
	 * once.
	 */
	private boolean gone = false;
	private boolean hasstarted = false;
	private boolean debug = false;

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
	private ChooseDomainDialog chooseDomainDlg;
	private Frame parentFrame;
	private Dialog addUserFrame;
	private Dialog addGroupFrame;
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
	/**
	 * Thread running run() to reclaim memory; started by alertLowMemory and stopped by stop.
	 */
	private Thread memoryMonitor;
	private InformationDialog memoryLowDialog;
	private InformationDialog infodlg;
	private Runtime runtime = Runtime.getRuntime();
	private AdminConsole admConsole;
	private GroupBox scrollpanel;
	private Panel displaypanel;
	/**
	 * At most one of these is non-null after a tree selection: choosing an item clears the folder,
	 * and choosing a folder clears the item. currentDN is the trimmed DN of the last item chosen.
	 */
	private DSItem browserItemObj;
	private DSFolder browserFolderObj;
	private String currentDN;

        static {
                appletName="DSContentConsole";
		// Runs once at class load. If the bundle cannot be found for the default locale, getBundle
		// throws and class initialization fails.
		defaultlocale = Locale.getDefault();
		resource =
			ResourceBundle.getBundle(
				"COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
				defaultlocale);
		// Picks up the console early for static use; init looks it up again for the instance
		// field.
		Object tmp = Context.getProperty("_console");
		if ((tmp == null) || (!(tmp instanceof Console))) {
			DebugLog.println(
				"Console not found",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		} else {
			myConsole = (Console) tmp;
			DebugLog.println(
				"Found console",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}
	}

	/**
	 * Records this instance in the static dsconsole, which setCenter calls use as the parent.
	 */
	public DSContentConsole() {
		setLayout(new BorderLayout());
		dsconsole = this;
	}

	/**
	 * Each lookup below depends on the one before it: the session comes from the console, and the
	 * content manager is a console component. On any failure the method sets gone, restores the
	 * cursor, shows a status text and returns, leaving the later fields unset.
	 */
	public void init() {
		super.init();

		// Only when profiling is enabled is a separate AdminConsole started, and destroy tears it
		// down under the same flag.
		if (AdminProfile.PROFILE) {
			admConsole = new AdminConsole();
			admConsole.setApplet(this);
			admConsole.init();
			admConsole.start();
		}

		// Define Cursor mode
		defineCursorMode(WAIT);

		// Requests the browser network privilege. Any exception is ignored, so setup goes on
		// without it where the request fails.
		try {
			PrivilegeManager.enablePrivilege(
				"UniversalConnect");
		} catch (Exception e) {
		}

		registerApplet();

		toparea = new Panel();
		toparea.setLayout(new BorderLayout());
		toparea.setBackground(Color.white);


		logoarea = new Panel();
		logoarea.setBackground(Color.white);
		logoarea.setLayout(new BorderLayout());
		toparea.add("Center", logoarea);

		this.add("North", toparea);
		
		// The Selected menu stays disabled until handleEvent sees a tree or table selection.
		selmenu = new DSContentSelectionMenu(resource);
		selmenu.setMenuAction(this);
		selmenu.setEnabled(false);
		
		createmenu = new DSContentCreateMenu(resource);
		createmenu.setMenuAction(this);

		controlmenu = new DSContentControlMenu(resource);
		controlmenu.setMenuAction(this);


		Object tmp = Context.getProperty("console.adminserver");
		if ((tmp == null) || (!(tmp instanceof AdminServer))) {
			gone = true;
			defineCursorMode(DEFAULT);
			showStatus(resource.getString("admServerNotFound"));
			return;
		} else {
			admserver = (AdminServer) tmp;
			// The debug log is attached to the admin server once it is found, before the later
			// lookups log their results.
			DebugLog.initializeInConsole(admserver);
			DebugLog.println(
				"Found Admin Server",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}

		tmp = Context.getProperty("_console");
		if ((tmp == null) || (!(tmp instanceof Console))) {
			gone = true;
			defineCursorMode(DEFAULT);
			DebugLog.println(
				"Console not found",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			showStatus(resource.getString("consoleNotFound"));
			return;
		} else {
			console = (Console) tmp;
			DebugLog.println(
				"Found console",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}

		tmp = console.getConsoleSession();
		if ((tmp == null) || (!(tmp instanceof ConsoleSession))) {
			gone = true;
			defineCursorMode(DEFAULT);
			DebugLog.println(
				"Session not found",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			showStatus(resource.getString("sessionNotFound"));
			return;
		} else {
			session = (ConsoleSession) tmp;
			DebugLog.println(
				"Found session",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}

		// The component is fetched by name and must actually be a DSContentManager; any other type
		// is treated as not found.
		AdminComponent adm = console.getAdminComponent("User Manager");
		if ((adm == null) || (!(adm instanceof DSContentManager))) {
			gone = true;
			defineCursorMode(DEFAULT);
			DebugLog.println(
				"Content Manager not found",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			showStatus(resource.getString("dsMgrNotFound"));
			return;

		} else {
			dsmanager = (DSContentManager) adm;
			DebugLog.println(
				"Found content manager",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}

		// reset the selection state
		browserItemObj = null;
		browserFolderObj = null;
		tableSelected = false;
		itemSelected = false;

		// Restores the default cursor only on full success; each early return above restores it
		// itself.
		defineCursorMode(DEFAULT);
	}

	/**
	 * The first call builds the whole user interface and the tree root; later calls only repaint
	 * the background colors. Every call then checks the login and logs out if the session is gone.
	 */
	public void start() {
		// Sets the Active Applet
		Utils.setActiveApplet(this);

		if (!hasstarted) {
			defineCursorMode(WAIT);
			// The banner must be loaded after init has created logoarea, because it is the image
			// observer.
			logo = getBannerImage();
			setLogo(logo);

			URL consoleurl =
				(URL) Context.getProperty("console.url");
			setDomainBar(consoleurl.toExternalForm());

			// tbar must exist before getDSNicheImage runs, because that image is loaded with tbar
			// as its observer.
			tbar = new TitleMenuBar();
			tbar.setControl(controlmenu);
			tbar.setCreateMenu(createmenu);
			tbar.setViewMenu(null);
			tbar.setSelectedMenu(selmenu);
			tbar.setIcon(getDSNicheImage());

			lowerpanel = new Panel();
			// getConsolePanel creates the browser, topNode and table, so it must run before the
			// tree is seeded below.
			consolepanel = getConsolePanel();
			lowerpanel =
				AdminUtils.SIMSAppletLayout(
					dbar,
					tbar,
					consolepanel,
					null);

			this.add("Center", lowerpanel);

			String baseStr = null;
			String baseDomain = null;

			try {
				if (basedn == null) {
					baseDomain =
						(String) Context.getProperty(
							"console.domain");

					if (baseDomain == null) {
						DebugLog.println(
							"baseDomain in DSContentConsole.start is null!! ",
							COMPONENT_ENUM.USER_MANAGEMENT,
							1L);
						// This return and the one below leave hasstarted false and skip the login
						// check at the end.
						return;
					}

					// convert the domain to LDAP format
					basedn = domainToDn(baseDomain);

					DebugLog.println(
						"basedn in DSContentConsole.start: " + basedn,
						COMPONENT_ENUM.USER_MANAGEMENT,
						1L);
					if (basedn == null) {
						DebugLog.println(
							"Base Directory Context is null",
							COMPONENT_ENUM.USER_MANAGEMENT,
							1L);
						return;
					}
					baseStr = basedn;
					// Stores the base DN as this session's current directory context on the
					// server; getDN and handleSelectedMenuAction later read it back.
					dsmanager.setCurrentDirectoryContext(session, baseStr);
				}

				// get the base domain dn values
				int eindex = 0;
				String orgValue = null;
				DSFolder folder = null;
				BrowserFolder parentFolder = topNode;

				eindex = baseStr.indexOf("=");
				orgValue = baseStr;
				// The tree gets a single folder under topNode, labeled with the full base DN
				// string.
				folder = new DSFolder(browser, null, orgValue);
				parentFolder.append(folder);
				folder.setParent(parentFolder);
				parentFolder = folder;

				// Reads the message store's var-mail setting and publishes it in Context under
				// IMSVARMAIL.
				MSManagedObject ms =
					(MSManagedObject) console.getAdminComponent(
						"Message Store");
				String varMailSupport = ms.getVarMailSupport();
				Context.setProperty(IMSVARMAIL, varMailSupport);
			} catch (RemoteException e) {
				DebugLog.println(
					"getBaseDirectoryContext:" + e.getMessage(),
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
			}

			hasstarted = true;
			defineCursorMode(DEFAULT);
		} else {
			refreshBackgroundColor();
		}

		// Define Cursor mode
		defineCursorMode(DEFAULT);

		this.validate();
		super.show();

		// Check if it is logged in
		if (!isLoggedIn()) {
			showLoggedOutDialog();
			this.logout();
			goStartUp();
			return;
		}
	}

	/**
	 * Cancels the status activity and ends the memory monitor. The table is emptied only once a
	 * low-memory alert has occurred.
	 */
	public void stop() {
		// Define Cursor mode
		defineCursorMode(WAIT);

		status.doStop();

		if (memoryMonitor != null) {
			memoryMonitor.stop();
			memoryMonitor = null;
		}

		if (isMemoryLow == true)
			table.clear();

		// Turn off Cursor mode
		defineCursorMode(DEFAULT);
	}

	/**
	 * Drops the references to the selected tree item or folder.
	 */
	public void destroy() {
		if (AdminProfile.PROFILE) {
			admConsole.destroy();
		}
		if(browserItemObj != null)
			browserItemObj = null;
		if(browserFolderObj != null)
			browserFolderObj = null;
	}

	/**
	 * Monitor loop: calls gc, then sleeps 5 seconds, for as long as free memory is below MIN_FREE.
	 * If free memory is already at or above 20000 bytes, it returns at once; an interrupt ends it
	 * early.
	 */
	public void run() {
		Thread memThread = Thread.currentThread();

		while (runtime.freeMemory() < MIN_FREE) {
			runtime.gc();
			try {
				memThread.sleep(5000);
			} catch (InterruptedException e) {
				break;
			}
		}
	}

	/**
	 * Synchronized so that concurrent alerts start at most one monitor thread; a new thread starts
	 * only when none exists or the previous one has finished. The warning dialog is built once,
	 * and later alerts only show it again.
	 */
	public synchronized void alertLowMemory() {
		isMemoryLow = true; // Memory Pool is running dry
		if (memoryMonitor == null || !memoryMonitor.isAlive()) {
			memoryMonitor = new Thread(this);
			memoryMonitor.start();
		}
		String msgStr = null;

		if (memoryLowDialog == null) {
			memoryLowDialog = new InformationDialog(Util.findFrame(this), "", resource.getString("warning"), false);	
			memoryLowDialog.setType(MESSAGE_TYPE.WARNING);
			memoryLowDialog.setMessage("");
			msgStr = resource.getString("lowMemory"); 
			memoryLowDialog.appendMessage(msgStr);
		}
		
		memoryLowDialog.validate();
		memoryLowDialog.pack();
		
		setCenter(dsconsole, memoryLowDialog);
		memoryLowDialog.show();
	}

	/**
	 * The banner path comes from the console.banner.file property and is resolved against the
	 * applet code base; a malformed URL is logged and null is returned, which setLogo ignores.
	 */
	protected Image getBannerImage() {
		URL docurl = getCodeBase();
		Image tmpimage = null;
		String imagepath =
			(String) Context.getProperty("console.banner.file");
		DebugLog.println(
			"Banner=" + docurl.toExternalForm() + imagepath,
			COMPONENT_ENUM.USER_MANAGEMENT,
			1L);

		try {
			tmpimage = Context.getImage(docurl, imagepath, logoarea);
		} catch (MalformedURLException mlfue) {
			DebugLog.println(
				mlfue.getMessage(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}
		return tmpimage;
	}

	/**
	 * Removes any previous canvas before adding the new one, so repeated calls leave exactly one
	 * banner; a null image leaves the area unchanged.
	 */
	private void setLogo(Image logo) {
		if (logo == null)
			return;

		if (logoarea == null) {
			logoarea = new Panel();
			logoarea.setLayout(new BorderLayout());
		}
		if (logocanvas != null) {
			logoarea.remove(logocanvas);
		}
		logoarea.add("North", logocanvas = new ImageCanvas(logo));
	}
	
	/**
	 * The bar is created once with the console domain; each call only updates the home URL and
	 * resets the relative help page.
	 */
	private void setDomainBar(String homeurl) {
		if (dbar == null)
			dbar =
				new SimsDomainBar(
					(String) Context.getProperty("console.domain"),
					homeurl);
		dbar.setHomeURL(homeurl);
		dbar.setHelpURL("../online_help/DSContentConsole_help.html");
	}

	/**
	 * Loads the title-bar icon from ds/user.gif under the code base; a malformed URL gives null.
	 */
	private Image getDSNicheImage() {
		URL docurl = getCodeBase();
		Image tmpimage = null;
		String imagepath = "ds/user.gif";
		DebugLog.println(
			"User Niche=" + docurl.toExternalForm() + imagepath,
			COMPONENT_ENUM.USER_MANAGEMENT,
			1L);

		try {
			tmpimage = Context.getImage(docurl, imagepath, tbar);
		} catch (MalformedURLException mlfue) {
			DebugLog.println(
				mlfue.getMessage(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}
		return tmpimage;
	}

	/**
	 * Runs on every start after the first. Header colors are decimal strings parsed into packed
	 * RGB integers; for example, "16777215" gives white. A missing or unparsable value throws
	 * NumberFormatException and skips the remaining header colors in this try block, but the
	 * domain bar, table and browser below are still refreshed.
	 */
	private void refreshBackgroundColor() {
		try {
		// Header Section
		logoarea.setBackground(Color.white);
		browserform.setBackground(Color.white);
		browserheader.setBackground(
			new Color(
				Integer.parseInt(
					(String) Context.getProperty(
						"console.page.header.color"))));
		tableheader.setBackground(
			new Color(
				Integer.parseInt(
					(String) Context.getProperty(
						"console.topology.header.color"))));
		outSearchHeader.setBackground(
			new Color(
				Integer.parseInt(
				(String) Context.getProperty(
						"console.topology.header.color"))));
		}catch (NumberFormatException nfe) {
			DebugLog.println(
			"browser/table header setBackground: " + nfe.getMessage(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}
		
		// DomainBar
		dbar.refreshBackgroundColor();
		
		table.setBackground(Color.white);
		browser.setViewportBackground(Color.white);
	}


	/**
	 * Lays out the status line on top, and below it the tree on the left and the find panel above
	 * the result table on the right. The browser must be built before the table because
	 * browser.setTable links them.
	 */
	private Panel getConsolePanel() {
		Panel basepanel = new Panel();
		basepanel.setLayout(new BorderLayout());

		//status message
		status = new StatusPanel((DSResourceBundle)resource);

		basepanel.add("North", status);
		InsetPanel stdpanel = new InsetPanel();
		stdpanel.setInsets(new Insets(15, 0, 20, 0));
		stdpanel.setLayout(new BorderLayout());
		basepanel.add("Center", stdpanel);

		//browser section
		browserform = new Panel();
		browserform.setLayout(new BorderLayout());
		browserform.resize(204, 500);
		browserheader = new Header(resource.getString("MailDirectory"));
		browserheader.setForeground(Color.white);
		try {
			browserheader.setBackground(
				new Color(
					Integer.parseInt(
						(String) Context.getProperty(
							"console.page.header.color"))));
		} catch (NumberFormatException nfe) {
			DebugLog.println(
				"browser header setBackground: " + nfe.getMessage(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}
		browserform.add("North", browserheader);


		browser = new DSBrowser(this, dsmanager, session, null);
                // Root of the tree; start and loadNewDomain hang the base-DN folder under it, and
                // handleEvent recognizes it by identity.
                topNode = new BrowserFolder(browser, "ROOT");
		browser.setTopNode(topNode);
		browser.setLineColor(Color.lightGray);
		browser.setTextColor(Color.black);
		browser.setViewportBackground(Color.white);
		browser.setViewportInsets(new Insets(5, 5, 5, 5));
		browser.setFont(new Font("Dialog", Font.ITALIC, 12));
		browserform.add("Center", browser);
		browserform.setBackground(Color.white);

		stdpanel.add("West", browserform);


		// search list and controls
		InsetPanel tableSearchpanel = new InsetPanel();
		tableSearchpanel.setInsets(new Insets(0, 5, 0, 0));
		tableSearchpanel.setLayout(new BorderLayout());
		stdpanel.add("Center", tableSearchpanel);
		


		// find section
		scrollpanel = new GroupBox();

		// The find panel gets a fresh, never-shown Frame as its owner; its action events come back
		// to actionPerformed.
		Frame f = new Frame();
		searchpanel = new FindPanel(dsmanager, session, f, "Search");
		searchpanel.addActionListener(this);
		searchpanel.setFont(new Font("Dialog", Font.PLAIN, 10));
		scrollpanel.add(searchpanel);

		Panel outSearchPanel = new Panel();
		outSearchPanel.setLayout(new BorderLayout());
		outSearchPanel.add("Center", scrollpanel);

		outSearchHeader = new Header(resource.getString("FindMItem"));
		outSearchHeader.setForeground(Color.white);
		try {
			outSearchHeader.setBackground(
				new Color(
					Integer.parseInt(
						(String) Context.getProperty(
							"console.topology.header.color"))));
		} catch (NumberFormatException e) {
		}
		outSearchPanel.add("North", outSearchHeader);
		tableSearchpanel.add("North", outSearchPanel);

		// table section
		InsetPanel tablepanel = new InsetPanel();
		tablepanel.setInsets(new Insets(0, 5, 0, 0));
		tablepanel.setLayout(new BorderLayout());
		tableSearchpanel.add("Center", tablepanel);
		tableheader = new Header(resource.getString("ContentTable"));
		tableheader.setForeground(Color.white);
		try {
			tableheader.setBackground(
				new Color(
					Integer.parseInt(
						(String) Context.getProperty(
							"console.topology.header.color"))));
		} catch (NumberFormatException e) {
		}
		tablepanel.add("North", tableheader);
		DebugLog.println(
			"add tableheader",
			COMPONENT_ENUM.USER_MANAGEMENT,
			1L);

		table = new DSTable(1000);
		table.setNumColumns(3);

		// The column order is relied on elsewhere: getDN and handleSelectedMenuAction read element
		// 0 as cn, 1 as mail and 2 as uid.
		Vector columnlist = new Vector();
		columnlist.addElement(resource.getString("cn"));
		columnlist.addElement(resource.getString("mail"));
		columnlist.addElement(resource.getString("uid"));
		table.setColumnLabels(columnlist);

		table.setColumnWidthInChars(0, 30);
		table.setColumnWidthInChars(1, 100);
		// The uid column is given a width of zero characters, while getDN still reads its value
		// from the row.
		table.setColumnWidthInChars(2, 0);

		table.showColumnDividers(false);
		table.showRowDividers(true);
		table.showHorizontalScrollbar(true);
		table.showVerticalScrollbar(true);
		table.setBackground(Color.white);
		browser.setTable(table);
		table.resize(328, 500);
		tablepanel.add("Center", table);

		return basepanel;
	}

	/**
	 * Called by handleEvent when a different tree item is chosen. Because browserItemObj already
	 * holds the new item at that point, the table is always cleared there.
	 */
	private void cleanAndTerminateDSPopulate() {

		//Set the Cursor to WAIT mode
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		status.doStop();

		if (browserItemObj != null) {
			table.clear();
			table.validate();
		}

		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

	}

	/**
	 * Turns a dotted domain into a dc= DN under the manager's DC root. For example, a.b.c: the
	 * first dot at 1 gives "dc=a,dc=" and begIndex 2, the second dot at 3 gives "dc=a,dc=b,dc=",
	 * and the tail adds "c," plus the root. A domain without dots gives a single dc component.
	 */
	private String domainToDn(String domain) {
		String subString = domain;
		int begIndex =0;
		int endIndex =0;
		String dcStr = "dc=";

		while((endIndex = subString.indexOf('.', begIndex)) != -1)
		{
			dcStr = dcStr + subString.substring(begIndex, endIndex) + ",dc=";
			begIndex = endIndex+1;
		}
		
		// append the last component and the root of the DC tree
		try {
			dcStr =
				dcStr
			+ subString.substring(begIndex, subString.length()) + ","
			+ dsmanager.getDCRoot();
			if(dcStr!=null){
				dcStr = dsmanager.getDNString(session,dcStr);
			}
		} catch (RemoteException e) {
			DebugLog.println(
				e.getMessage(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}
		return dcStr;
	}

	/**
	 * Only events from the find panel are acted on. more and fewer just lay the applet out again;
	 * find and findall repopulate the selected tree item's table and warn when no item is
	 * selected.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object src = ae.getSource();
		String cmd = ae.getActionCommand();
		String filter = null; 
		String title = null;
		String message = null;
		MESSAGE_TYPE msgType = null;


		if ((src == searchpanel) && (cmd.equals("more"))) {
			DebugLog.println(
				" in DSContentConsole, received ActionEvent from the more button. ",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			this.repaint();
			this.validate();
			this.show();
		}

		if ((src == searchpanel) && (cmd.equals("fewer"))) {
			DebugLog.println(
				" in DSContentConsole, received ActionEvent from the fewser button. ",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			this.repaint();
			this.validate();
			this.show();
		}

		if ((src == searchpanel) && (cmd.equals("find"))) {
			DebugLog.println(
				" in DSContentConsole, received ActionEvent from the find button. ",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			if (browserItemObj != null) {
				// Only a SearchEvent carries a query; any other event leaves the filter null for
				// startPopulate.
				if (ae instanceof SearchEvent) {
					SearchEvent se = (SearchEvent) ae;
					filter = se.getQuery();
				}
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
			DebugLog.println(
				" in DSContentConsole, received ActionEvent from the findall button. ",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);

			if (browserItemObj != null) {
				// findall always populates with the filter "*".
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
	 * Uses the old AWT event model: returning true consumes the event, and false lets the event
	 * continue to the default handling. A tree selection and a table selection cancel each other:
	 * the table is deselected on a tree pick, and the tree nodes are deselected on a row pick.
	 */
	public boolean handleEvent(Event evt) {

		if ((Object) evt instanceof BrowserSelectionEvent) {
			Object obj = evt.target;
			BrowserNode node = (BrowserNode) obj;
			String newDN = null;

			// The cases run from DSItem to DSFolder to plain BrowserFolder, so a DSFolder that is
			// also a BrowserFolder takes the DSFolder branch.
			if (obj instanceof DSItem) {
				itemSelected = true;
				browserItemObj = (DSItem) obj;
				browserFolderObj = null;
				newDN = browserItemObj.getDN().trim();
				// The first item chosen only initializes currentDN without clearing the table;
				// after that, choosing A and then B clears the table, while choosing B again does
				// nothing.
				if (currentDN == null)
					currentDN = newDN;

				// should do nothing if it is the same 
				// selection.
				if(!newDN.equals(currentDN)) {
					cleanAndTerminateDSPopulate();
					currentDN = newDN;
					status.showStatus("");
				}
			} else if (obj instanceof DSFolder) {
				// Choosing a folder leaves currentDN unchanged, so returning to the same item
				// afterwards does not clear the table.
				browserFolderObj = (DSFolder) obj;
				browserItemObj = null;
				status.showStatus("");
			} else if (obj instanceof BrowserFolder) {
				// Selecting the root marks NAME with ROOT_MARKER, which the Selected menu reads as
				// "root" and refuses to delete.
				if (obj == topNode) {
					Context.setProperty(
						DSContentConsole.NAME,
						DSContentConsole.ROOT_MARKER);
				}
			}

			DebugLog.println(
				evt.target.getClass().getName(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			DebugLog.println(
				evt.toString(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			status.doStop();
			table.deselectAll();
			selmenu.setEnabled(true);

			return true;
		} else if (
			(evt.target instanceof DSTable)
				&& (table.getSelectedIndex() != -1)) {
			selmenu.setEnabled(true);
			tableSelected = true;
			itemSelected = false;

			Vector nodes = browser.getSelectedNodes();
			Enumeration e = nodes.elements();
			BrowserNode bnode;

			while (e.hasMoreElements()) {
				bnode = (BrowserNode) e.nextElement();
				bnode.deselect();
			}

			if (evt.clickCount == 2) {
				String dn = getDN();
				if (dn == null)
					showStatus(resource.getString("dnNotFound"));
				else
					handleModify(dn);
			}

			return true;
		}
		return false;
	}

	/**
	 * Menu items are matched by their localized label text. Both dialogs are built once and
	 * reused: they are brought to front when already showing and made visible otherwise.
	 */
	private void handleControlMenuAction(String selected) {
		status.doStop();
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		if (selected.equals(resource.getString("maxHitMItem"))) {
			if (maxhitdlg == null) {
				Frame f = new Frame();
				String titlestr = resource.getString("maxHitMItem");
				maxhitdlg =
					new MaxHitDialog(f, dsmanager, session, titlestr);
			}
			maxhitdlg.validate();
			maxhitdlg.pack();
			setCenter(dsconsole, maxhitdlg);
			if (!maxhitdlg.isShowing()) {
				maxhitdlg.setVisible(true);
			}
			else {
				maxhitdlg.toFront();
			}
		} else if (
			selected.equals(resource.getString("chooseDomainMItem"))) {
			if (chooseDomainDlg == null) {
				Frame f = new Frame();
				String titlestr =
					resource.getString("chooseDomainMItem");
				chooseDomainDlg =
					new ChooseDomainDialog(
						f,
						this,
						dsmanager,
						session,
						titlestr);
			}

			chooseDomainDlg.validate();
			chooseDomainDlg.pack();
			setCenter(dsconsole, chooseDomainDlg);

			if (!chooseDomainDlg.isShowing())
				chooseDomainDlg.setVisible(true);
			else {
				chooseDomainDlg.toFront();
			}
		}
				
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * User and group creation are refused unless the current context is a valid hosted domain.
	 * User and group wizards are rebuilt on every pick after the previous dialog is disposed; the
	 * organizational unit dialog is created anew each time.
	 */
	private void handleCreateMenuAction(String selected) {
		status.doStop();
		/*
		 * Add User or Group should be allowed for Hosted Domains only
		 */
		parentFrame = Util.findFrame(this);
		DebugLog.println(
			"selected=" + selected,
			COMPONENT_ENUM.USER_MANAGEMENT,
			1L);

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		if ((selected.equals(resource.getString("userMItem"))
			|| selected.equals(resource.getString("GroupMItem")))
			&& !(isValidHostedDomain())) {
			popUpCannotCreateUserOrGroup();
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		} else if (selected.equals(resource.getString("userMItem"))) {
			if (addUserFrame != null) {
				addUserFrame.hide();
				addUserFrame.dispose();
			}
			addUserFrame = new Dialog(parentFrame);

			addUserFrame.setTitle(resource.getString("AddUserWizard"));
			String csClient = null;
			String csServer = null;
			try {
				csClient = dsmanager.getCalendarClient();
				csServer = dsmanager.getCalendarServerVersion();
			} catch (RemoteException e) {
				DebugLog.println(
					"DSContentConsole.handleCreateMenuAction():"
						+ e.getMessage(),
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
			}
			// Chooses the calendar-aware wizard unless the calendar client is not "yes" and the
			// server version is null or compares lower than "3.5". compareTo is lexicographic, so
			// "10.0" counts as lower because '1' sorts before '3'. After a remote failure, both
			// values stay null and the plain wizard is used.
			if (!"yes".equals(csClient)
				&& (csServer == null || csServer.compareTo("3.5") < 0))
				addUserWizManager = new AddUserWizardManager(resource);
			else
				addUserWizManager = new AddCSUserWizardManager(resource);

			addUserWizard = new Wizard(resource);

			// Wiring order: the manager and wizard are linked both ways before the first page is
			// set and prepared, and reset runs before layout.
			addUserWizManager.setWizard(addUserWizard);

			addUserWizard.setWizardManager(addUserWizManager);
			addUserWizard.setCurrentPage(
				addUserWizManager.getFirstPage());

			addUserWizManager.setupWizardPage(
				addUserWizManager.getFirstPage());

			addUserFrame.add("Center", addUserWizard);
			addUserFrame.setBackground(Color.lightGray);
			addUserFrame.setModal(true);

			addUserWizManager.reset();
			addUserFrame.validate();
			addUserFrame.pack();
			// pack is followed by a fixed size of 500 by 460 pixels, which overrides the packed
			// size.
			addUserFrame.setSize(500, 460);

			setCenter(dsconsole, addUserFrame);

			if (!addUserFrame.isShowing()) {
				addUserFrame.setVisible(true);
			}
			else {
				addUserFrame.toFront();
			}

		} else if (selected.equals(resource.getString("GroupMItem"))) {
			DebugLog.println(
				"Entering create group",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			if (addGroupFrame != null) {
				addGroupFrame.hide();
				addGroupFrame.dispose();
			}

			addGroupFrame = new Dialog(parentFrame);

			addGroupFrame.setTitle(resource.getString("AddGroupWizard"));

			addGroupWizManager = new AddGroupWizardManager(resource);

			addGroupWizard = new Wizard(resource);

			addGroupWizManager.setWizard(addGroupWizard);

			addGroupWizard.setWizardManager(addGroupWizManager);

			addGroupWizard.setCurrentPage(
				addGroupWizManager.getFirstPage());
			addGroupWizManager.setupWizardPage(
				addGroupWizManager.getFirstPage());

			addGroupFrame.add("Center", addGroupWizard);
			addGroupFrame.setBackground(Color.lightGray);

			addGroupFrame.setModal(true);

			addGroupWizManager.reset();
			addGroupFrame.validate();
			addGroupFrame.pack();
			addGroupFrame.setSize(500, 450);

			DebugLog.println(
				"Show create group panel now",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);

			setCenter(dsconsole, addGroupFrame);

			if (!addGroupFrame.isShowing()) {
				addGroupFrame.setVisible(true);
			}
			else {
				addGroupFrame.toFront(); 
			}
		}

		else if (selected.equals(resource.getString("OUMItem"))) {
			// After the dialog is shown, the tree is told its data changed and the table is
			// cleared so that stale rows are not kept.
			addOrgUnitDialog = new AddOrganizationalUnitDialog(parentFrame, this);
			addOrgUnitDialog.setTitle(resource.getString("AddOrgUnit"));
			addOrgUnitDialog.validate();
			addOrgUnitDialog.pack();
			setCenter(dsconsole, addOrgUnitDialog);
			if (!addOrgUnitDialog.isShowing()) 
				addOrgUnitDialog.setVisible(true);
			else {
				addOrgUnitDialog.toFront();
			}
			// The tree and the table needs to be refreshed
			browser.dataChanged();

			browser.validate();
			table.clear();
			table.validate();
		}

		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * With no table row selected, the command applies to the tree node: dn is the session's
	 * current context and cn is the NAME property, each falling back to ROOT_MARKER. With a row
	 * selected, the row's DN is looked up and the entry is modified or deleted.
	 */
	private void handleSelectedMenuAction(String selected) {
		status.doStop();

		if ((table.getNumRows() == 0)
			|| (table.getSelectedIndex() < 0)) {
			Object obj = null;
			try {
				obj = dsmanager.getCurrentDirectoryContext(session);
			} catch (RemoteException e) {
				DebugLog.println(
					e.getMessage(),
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
			}

			String dn = null;
			String cn = null;
			
			// With no current context, dn becomes ROOT_MARKER. The same marker is used for cn when the
			// root node is selected, and handleDeleteNode refuses to delete either.
			if(obj ==null) {
				dn = ROOT_MARKER;
			} else {
				dn = (String) obj;
			}

			obj = Context.getProperty(DSContentConsole.NAME);

			
			if(obj ==null) {
				cn = ROOT_MARKER;
			} else {
				cn = (String) obj;
			}

			// NODE may hold a folder node, which handleDeleteNode passes to its confirmation
			// dialog; it stays null when the property is absent.
			obj = Context.getProperty(DSContentConsole.NODE);

			FolderNode node = null;
			boolean continuedelete = true;
			try {
				if(obj != null)
					node = (FolderNode)obj;
			} 
			catch (ClassCastException e) {
				// A non-folder DSItem stored as NODE makes the cast fail. Delete is then refused,
				// unless the selection is the root (cn is ROOT_MARKER), which handleDeleteNode rejects
				// anyway.
				if(obj instanceof DSItem) {
					continuedelete = false;
				}
			}

			if(cn.equals(ROOT_MARKER)) {
				continuedelete = true;
			}	

			String errMsg = null;
			
			if (selected.equals(resource.getString("DeleteMItem"))) {
			
				if(continuedelete) {
					handleDeleteNode(dn, cn, node);
				}
				else {
					errMsg = resource.getString("selectnode");
					popUpWarningMessage(errMsg);
				}
			}
			else if (selected.equals(resource.getString("modifyMItem"))) {
				if(cn.equalsIgnoreCase("People") || cn.equalsIgnoreCase("Groups")) {
					errMsg = resource.getString("selectnode");
				}
				else {
					errMsg = resource.getString("cannotmodifydomain");
				}
				popUpWarningMessage(errMsg);
			}
		} else {
			String dn = null;

			// Reached only when rows exist and one is selected, which getDN relies on.
			dn = getDN();
			if (dn == null) {
				showStatus(resource.getString("dnNotFound"));
				return;
			}
			int index = table.getSelectedIndex();
			Vector vec = table.getRow(index);
			String cn = (String) vec.elementAt(0);
			if (selected.equals(resource.getString("modifyMItem")))
				handleModify(dn);
			else if (selected.equals(resource.getString("DeleteMItem")))
				handleDelete(dn, cn);
			else
				DebugLog.println(
					"Selected menu selection is invalid",
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
			return;
		}
	}


	/**
	 * Opens usermanage.html or groupmanage.html beside the document base. For example,
	 * ".../admin/console.html" is cut after its last slash to ".../admin/" before the page name is
	 * appended. The entry is fetched first and stored under RESULT, because the opened page is
	 * handed its data through Context.
	 */
	private void handleModify(String dn) {
		URL docbase = getDocumentBase();
		String strpath = docbase.toExternalForm();

		String basepath = null;
		int index = strpath.lastIndexOf("/");
		if (index == -1) {
			DebugLog.println(
				"lastIndexOf '/' is not found",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			return;
		}

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		try {
			basepath = strpath.substring(0, index + 1);
		} catch (StringIndexOutOfBoundsException e) {
			DebugLog.println(
				"Substring out of bound",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}

		String searchContext =
			(String) Context.getProperty(DSContentConsole.PEOPLE_GROUPS);

		// Only the exact value People picks the user page; any other value picks the group page.
		if (searchContext.equals("People")) {
			basepath = basepath + "usermanage.html";
		} else {
			basepath = basepath + "groupmanage.html";
		}

		// Perform synchronous search with filter objectclass=*. 
		// if it is invalid it would be null

		DSResult result = null;
		int handle = 0;

		try {
			String[] attrs = new String[2];
			attrs[0] = "*";
			attrs[1] = "modifytimestamp";
			// A handle of -1 signals a failed search. After a result is read, the search is
			// abandoned to release it on the server side.
			if ((handle =
				dsmanager.search(
					session,
					dn,
					0,
					"(objectclass=*)",
					attrs))
				!= -1) {
				result = dsmanager.getResult(session, handle);
				dsmanager.abandon(session, handle);
			}
		} catch (RemoteException e) {
			DebugLog.println(
				"Sync Search fails",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}

		// retry without the modifytimestamp attribute

		if (result == null) {
			try {
				String[] attrs = new String[1];
				attrs[0] = "*";
				if ((handle =
					dsmanager.search(
						session,
						dn,
						0,
						"(objectclass=*)",
						attrs))
					!= -1) {
					result = dsmanager.getResult(session, handle);
					dsmanager.abandon(session, handle);
				}
			} catch (RemoteException e) {
				DebugLog.println(
					"Sync Search fails",
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
				this.setCursor(
					Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
		}

		if (result == null) {
			DebugLog.println(
				"Sync Search returns null",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}
		// RESULT must be set before showPage, which opens the page that reads it.
		Context.setProperty(DSContentConsole.RESULT, result);

		try {
			Util.showPage(basepath, this);
		} catch (MalformedURLException e) {
			DebugLog.println(
				"Util.showPage--> malformed URL",
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return;
	}

	/**
	 * Builds a fresh modal confirmation dialog after disposing of the previous one. The message is
	 * the bundle text followed directly by cn, and the dialog also receives the table.
	 */
	private void handleDelete(String dn, String cn) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		if (deletedlg != null) {

			deletedlg.hide();
			deletedlg.dispose(); // disposes the dialog with AWT resources
		}

		Frame deleteframe = Util.findFrame(dsconsole);
		String titlestr = resource.getString("DeleteMItem");
		deletedlg =
			new DeleteConfirmationDialog(
				dsmanager,
				session,
				resource,
				deleteframe,
				titlestr,
				table);

		deletedlg.setModal(true);
		String msg = resource.getString("deleteConfirmMsg");
		msg = msg + cn;
		deletedlg.setMessage(msg);

		deletedlg.setEntry(dn, cn);

		deletedlg.validate();
		deletedlg.pack();
		setCenter(dsconsole, deletedlg);
		deletedlg.show();

		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * True only when the search starts and returns a non-null result. The search is abandoned only
	 * on that path, and a remote failure counts as false.
	 */
	private boolean isInetDomain(String dn) {
		String filter = "(objectclass=inetdomain)";
		int handle = 0;
		try {
			if ((handle =
				dsmanager.search(session, dn, 0, filter, null))
				== -1) {
				return false;
			}

			DSResult result = null;

			if ((result = dsmanager.getResult(session, handle)) != null) {
				dsmanager.abandon(session, handle);
				return true;
			} else {
				return false;
			}
		} catch (RemoteException e) {
		}

		return false;
	}

	/**
	 * Refusals are checked in order: the root marker, the default mail domain's context, and then
	 * any entry that is not an inetdomain. Only after all three pass is the confirmation shown. If
	 * the context lookup failed, it stays null and the second check never matches.
	 */
	private void handleDeleteNode(String dn, String cn, FolderNode node) {
		String baseDirectoryContext = null;
		try {
			baseDirectoryContext = dsmanager.getDirectoryContext(session, dsmanager.getMailDomain(session));
		} catch (RemoteException r) {
			DebugLog.println(r.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		String errMsg = null;
		if(cn.equals(ROOT_MARKER)) {
			errMsg = resource.getString("cannotdeleteroot");
			popUpWarningMessage(errMsg);
		
		}
		else if(dn.equals(baseDirectoryContext)) {
			errMsg = resource.getString("cannotdeletedefaultdomain");
			popUpWarningMessage(errMsg);
		}
		else if (!isInetDomain(dn)) {
			errMsg = resource.getString("cannotdeletedomain");
			popUpWarningMessage(errMsg);
		}
		else {
			// The dialog is built once with the first node; later calls update it through setEntry
			// with the new DN, name and node.
			if (deleteNodeDlg == null) {
				Frame deleteNodeFrame  = Util.findFrame(this);
				String titlestr = resource.getString("DeleteMItem");
				deleteNodeDlg =
					new DeleteNodeConfirmationDialog(
						dsmanager,
						session,
						resource,
						deleteNodeFrame ,
						titlestr,
						node);
			}

			deleteNodeDlg.setModal(true);
			String msg = resource.getString("deleteConfirmMsg");
			msg = msg + cn;
			deleteNodeDlg.setMessage(msg);

			deleteNodeDlg.setEntry(dn, cn, node);

			deleteNodeDlg.validate();
			deleteNodeDlg.pack();
			setCenter(dsconsole, deleteNodeDlg);
			// The dialog is modal, so show blocks until it closes, and the tree and table refresh
			// below happens afterwards.
			deleteNodeDlg.show();

			// The tree and the table need to be refreshed.
			browser.dataChanged();

			browser.validate();
			table.clear();
			table.validate();
		}

		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	/**
	 * A new dialog is built on every call, centered on the console, with the wait cursor shown
	 * while it is prepared.
	 */
	private void showWarningMessage(String title,String message,MESSAGE_TYPE msgType) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		
		Frame frame = Util.findFrame(this);
		
		InformationDialog warningDlg = new InformationDialog(frame, message, title);
		warningDlg.setType(msgType);
		warningDlg.validate();
		warningDlg.pack();
		
		setCenter(dsconsole, warningDlg);

		warningDlg.show();

		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	
	/**
	 * The menu is identified by its type, and the label is handled by that menu's handler; each
	 * handler stops the status activity again itself.
	 */
	public void notifyMenuAction(Component menu, String selected) {
		status.doStop();
		//	Check for Upper Layer (first layer of menu action)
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
	 * Attempts to place a Component in the parent Component's center
	 * @param parent The parent component
	 * @param comp The component we're trying to re-locate
	 */
	public void setCenter(Component parent, Component comp) {
		if (parent == null)
			return;
	
		// For example, a parent at (100, 50) sized 800 by 600 and a component of 200 by 100 give
		// (400, 300). A component wider than its parent is shifted left by half the excess, and
		// negative results are clamped to 0. getLocationOnScreen needs the parent to be showing.
		Point onScreenLoc = parent.getLocationOnScreen();
		Dimension parentDim = parent.getSize();
		
		comp.validate();
		Dimension compDim = comp.getSize();
		
		int compX = 0, compY = 0;
	
		if (parentDim.width >= compDim.width)
			compX = (parentDim.width - compDim.width) / 2 + onScreenLoc.x;
		else
			compX = onScreenLoc.x 
				- (compDim.width - parentDim.width) / 2;
	
		if (parentDim.height >= compDim.height)
			compY = (parentDim.height - compDim.height) / 2 + onScreenLoc.y;
		else
			compY = onScreenLoc.y 
				- (compDim.height - parentDim.height) / 2;
		
		compX = (compX >= 0) ? compX : 0;
		compY = (compY >= 0) ? compY : 0;
	
		comp.setLocation(compX, compY);
	}
	
	/**
	 * Finds the DN of the selected row by searching one level under "ou=" plus PEOPLE_GROUPS plus
	 * the current context, and returns the first entry's name. For example, a row with cn "A (x)"
	 * and uid "u1" gives (&(&(cn=A \28x\29)(uid=u1))(!(inetSubscriberStatus=deleted))). It returns
	 * null on any search or remote failure.
	 */
	private String getDN() {
		int index = table.getSelectedIndex();
		Vector vec = table.getRow(index);
		boolean isPeople = false;


		String peoplegroup = (String) Context.getProperty(
			DSContentConsole.PEOPLE_GROUPS);
		String commonName = (String) vec.elementAt(0);
		String attrName = null;
		String attrVal = null;
		String filter = null;
		String statusAttr = null;
		// People entries are matched by uid from column 2 and active subscriber status; anything
		// else is treated as a group and matched by mail from column 1 and group status.
		if (peoplegroup.equalsIgnoreCase("People")) {
			isPeople = true;
			attrName = "uid";
			attrVal = (String) vec.elementAt(2);
			statusAttr = "inetSubscriberStatus";
		} else {
			attrName = "mail";
			attrVal = (String) vec.elementAt(1);
			statusAttr = "inetMailGroupStatus";
		}
		filter =
			"(&(&(cn="
				+ escapeFilterValue(commonName)
				+ ")("
				+ attrName
				+ "="
				+ escapeFilterValue(attrVal)
				+ "))(!("
				+ statusAttr
				+ "=deleted)))";


		String entryDN = null;
		try {
			int handle = 0;
			String[] attrs = new String[1];
			String basestr = "ou="
				+ peoplegroup
				+ ","
				+ dsmanager.getCurrentDirectoryContext(session);
			attrs[0] = "*";
			if ((handle =
				dsmanager.search(
					session,
					basestr,
					1,
					filter,
					attrs))
				!= -1) {
				DSResult result = null;

				if ((result = dsmanager.getResult(session, handle)) != null) {
					dsmanager.abandon(session, handle);

					// we should have only one entry
					Enumeration e = result.elements();

					DSEntry entry = (DSEntry) e.nextElement();
					entryDN = entry.getName();
				} else {
					DebugLog.println(
						"DSContentConsole.getDN(): getResult() "
							+ "return null",
						COMPONENT_ENUM.USER_MANAGEMENT,
						3L);
					return null;
				}
			} else {
				DebugLog.println(
					"DSContentConsole.getDN(): search() failed",
					COMPONENT_ENUM.USER_MANAGEMENT,
					3L);
				return null;
			}
		} catch (RemoteException re) {
			DebugLog.println(
				"DSContentConsole.getDN(): RemoteException: "
					+ re.getMessage(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				3L);
			return null;
		}
		return entryDN;
	}

	// escapes the special characters of an LDAP filter value
	private static String escapeFilterValue(String value) {
		if (value == null)
			return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\': sb.append("\\5c"); break;
			case '*': sb.append("\\2a"); break;
			case '(': sb.append("\\28"); break;
			case ')': sb.append("\\29"); break;
			case '\0': sb.append("\\00"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Reports no unsaved changes; saveState and resetState below do nothing.
	 */
	public boolean isModified() {
		return false;
	}

	/**
	 * Clears the static session and manager shared by every instance.
	 */
	public void logout() {
		session = null;
		dsmanager = null;
	}

	public void saveState() throws AdminException {
	}

	public void resetState() throws AdminException {
	}

	public String getClassVersion() {
		return sccsid;
	}

	/**
	 * Called when the domain bar switches domains. It rebuilds the tree under topNode as a single
	 * folder for the new base DN, updates the domain bar, and empties the table.
	 */
	public void loadNewDomain() {
		// loads the new domain into the browser when the domainbar
		// is used to change domains

		String baseStr = null;

		String baseDomain  = (String) Context.getProperty("console.domain");
		basedn = domainToDn(baseDomain);

		try {
			if (basedn != null) {
				DebugLog.println(
					"new basedn in loadNewDomain: "
						+ basedn,
					COMPONENT_ENUM.USER_MANAGEMENT,
					5L);
				if (basedn == null) {
					DebugLog.println(
						"Base Directory Context is null",
						COMPONENT_ENUM.USER_MANAGEMENT,
						1L);
					return;
				}
				baseStr = basedn;
			}

			int eindex = 0;
			String orgValue = null;
			DSFolder folder = null;
			BrowserFolder parentFolder = topNode;

			eindex = baseStr.indexOf("=");
			orgValue = baseStr;
			folder = new DSFolder(browser, null, orgValue);
			// Every existing child of topNode is removed before the new folder is appended, so the
			// tree holds only the newly chosen domain.
			Enumeration e = parentFolder.elements();
			 
			// remove all previous folders of the top node
			while(e.hasMoreElements()) {
				 Node n = (Node) e.nextElement();
				 parentFolder.remove(n);
			}
			parentFolder.append(folder);
			 
			folder.setParent(parentFolder);
			browser.dataChanged();
			try {
				dbar.setDomain(dsmanager.getBaseDomain());
			}catch (RemoteException e1) {
				DebugLog.println(
					"Could not get Base Domain",
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
				}
			table.clear();
			table.validate();
			}
			catch (ArrayIndexOutOfBoundsException e) {
				DebugLog.println(
					"DSContentConsole.loadNewDomain" + e.getMessage(),
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
			}
	}
	
	/**
	 * Pops up a warning dialog with just a message
	 * @param msg Main body of the message
	 */
	private void popUpWarningMessage(String msg) {
		// One cached warning dialog is reused; each call replaces its message and centers it on
		// the browser's applet.
		Frame frame = Util.findFrame(this);	
		
		if (infodlg == null) {
			infodlg = new InformationDialog(frame, "", resource.getString("warning"), false);
			infodlg.setType(MESSAGE_TYPE.WARNING);
		}			
		
		infodlg.setMessage(msg);
		
		infodlg.validate();
		infodlg.pack();
					
		AdminUtils.setCenter(browser.getApplet(), infodlg);	
					
		infodlg.show();
	}
	
	/**
	 * Uses the session's current context, or failing that the directory context of the default
	 * mail domain. A remote failure yields false, which blocks user and group creation.
	 */
	private boolean isValidHostedDomain() {
		String dn = null;

		try {
			dn = dsmanager.getCurrentDirectoryContext(session);
			if (dn == null) {

				dn =
					dsmanager.getDirectoryContext(
						session,
						Utils.getDefaultMailDomain());
				}

				return Utils.isValidHostedDomain(dn);
		} catch (RemoteException e) {
			DebugLog.println(
				"isHostedDomain:" + e.getMessage(),
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
		}

		return false;
	}

	//~	error dialog
	private void popUpCannotCreateUserOrGroup() {
		Frame frame = Util.findFrame(this);	
		InformationDialog errdlg = new InformationDialog(frame, "", resource.getString("error"), false);
		errdlg.setType(MESSAGE_TYPE.ERROR);
		
		errdlg.setMessage(resource.getString("gtmMailDomainNotHostedDomain"));
	
		errdlg.validate();
		errdlg.pack();
		
		AdminUtils.setCenter(browser.getApplet(), errdlg);
		errdlg.show();
	}

	/**
	 * Sets the cursor on the enclosing frame rather than on the applet, unlike the
	 * setCursor(Cursor) calls elsewhere; it does nothing while no frame is found.
	 */
	private void defineCursorMode( int mode) {
	Frame ff   = Util.findFrame(this);
	if(ff != null) {
		if( mode == WAIT )
			ff.setCursor(Frame.WAIT_CURSOR);
		else if (mode == DEFAULT) {
			ff.setCursor(Frame.DEFAULT_CURSOR);
			}
		}	
	}
}
