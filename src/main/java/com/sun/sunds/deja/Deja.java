package com.sun.sunds.deja;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;
import javax.swing.plaf.ToolBarUI;
import javax.swing.plaf.basic.BasicToolBarUI;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.standard.StandardInfoPanel;
import com.sun.sunds.deja.standard.StandardLoginPanel;
import com.sun.sunds.deja.standard.StandardPropertyPanel;
import com.sun.sunds.deja.utilities.AddEntryPanel;
import com.sun.sunds.deja.utilities.ClipboardClient;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.DeletePanel;
import com.sun.sunds.deja.utilities.JNDITree;
import com.sun.sunds.deja.utilities.LoginPanel;
import com.sun.sunds.deja.utilities.MessageFrame;
import com.sun.sunds.deja.utilities.ModifyEntryPanel;
import com.sun.sunds.deja.utilities.ProfileHandler;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.PropertyPanel;
import com.sun.sunds.deja.utilities.RenamePanel;
import com.sun.sunds.deja.utilities.SchemaHandler;
import com.sun.sunds.deja.utilities.SearchPanel;
import com.sun.sunds.deja.utilities.TaskPanel;
import com.sun.sunds.deja.utilities.ViewEntryPanel;
import com.sun.sunds.deja.utilities.ViewEntryPanelFrame;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ReferralException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Deja is an instance of JFrame and implements a complete stand-alone browser-based LDAP application.
 *
 * @see javax.swing.JFrame
 * @see com.sun.sunds.deja.utilities.JNDITree
 * @see com.sun.sunds.deja.standard.StandardLoginPanel
 * @see com.sun.sunds.deja.standard.StandardPropertyPanel
 * @see com.sun.sunds.deja.standard.StandardInfoPanel
 * @see com.sun.sunds.deja.utilities.TaskPanel
 * @see com.sun.sunds.deja.utilities.SearchPanel
 * @see com.sun.sunds.deja.utilities.AddEntryPanel
 * @see com.sun.sunds.deja.utilities.ModifyEntryPanel
 * @see com.sun.sunds.deja.utilities.DeletePanel
 * @see com.sun.sunds.deja.utilities.RenamePanel
 * @see com.sun.sunds.deja.utilities.PropertyPanel
 * @see com.sun.sunds.deja.utilities.ViewEntryPanel
 * @see com.sun.sunds.deja.utilities.SchemaHandler
 * @see com.sun.sunds.deja.utilities.ClipboardClient
 * @see com.sun.sunds.deja.utilities.LoginPanel
 * @see com.sun.sunds.deja.utilities.PropertyHandler
 * @see com.sun.sunds.deja.utilities.ProfileHandler
 * @see com.sun.sunds.deja.utilities.DejaConstants
 */
public class Deja extends JFrame implements ActionListener, WindowListener,
	NotificationListener, DejaConstants, MouseMotionListener 
{
	/**
	 * Relative names, read through the DataImporter that the constructor builds from urlDocBase.
	 */
	public static final String
		PROFILE_FILE_NAME = "./Deja.profile",
		PROPERTY_FILE_NAME = "./Deja.properties";

	/**
	 * Zero means connect() reads the schema on its own thread with no time limit.
	 */
	public static final long DEFAULT_SCHEMA_THREAD_LIMIT = 0;

	/**
	 * Card names for panAction. embedActionPanel compares them by reference, so pass these
	 * constants and not equal strings.
	 */
	private static final String 
		LOGIN_CARD = "login_panel",
		PROPERTY_CARD = "property_panel",
		INFO_CARD = "info_panel";

	/**
	 * Results of entryExists(String).
	 */
	private static final int
		ENTRY_EXISTS = 11,
		ENTRY_DOES_NOT_EXIST = 12,
		ENTRY_IS_ROOT_DSE = 13,
		ENTRY_HAS_REF_ATTR = 14,
		TOOL_NOT_CONNECTED = 15;

	/**
	 * Static and reloaded by every constructor, so all Deja windows share the bundle loaded last.
	 */
	private static ResourceBundle bundle ;

	/**
	* A Vector of NotificationListeners -- the listeners to be told when the applet
	* has interesting messages, like data changed on the server, error states, etc.
	* @see com.sun.sunds.deja.event.NotificationListener
	* @see com.sun.sunds.deja.event.NotificationEvent
	*/
	private Vector vecNotificationListeners ;

	/**
	 * The URL of the service to which Deja is connected. 
	 */
	public String strServiceURL ;
	/**
	 * The last URL for which connect() created a context; null until the first success.
	 */
	public String strServiceURLLastSuccess ;
	private String strServiceServer ;
	private int nServicePort ;
	private String strContextFactory ;
	private boolean bConnected ;
	private Hashtable hashCurEnv ;
	private ConnectWindow connectWindow ; 
	private DirContext ctxRoot ;
	private String strDefaultRoot ;
	private SchemaHandler handSchema ;
	private long lgSchemaThreadLimit ;

	private URL urlDocBase ;

	PropertyHandler handProperty ;
	ProfileHandler handProfile ;
	DataImporter dataImporter ;
	/**
	 * Maps an implementation class name to its cached panel. The class name is also that panel's
	 * card name in panAction.
	 */
	Hashtable hashImpl ;
	String[] strarrProf ;
	String strCurrentProfile ;
	String strDefProfile ;
	/**
	 * Open ViewEntryPanelFrames, at most one per DN.
	 */
	Vector vecViewEntryFrames ;
	Image imgViewEntryFrameIcon ;
	/**
	 * At most one process window exists at a time; null when none is open.
	 */
	Window processWindow ;
	Image imgErrorIcon, imgIcon ;

	GridBagLayout gridbag ;
	JPanel panAction ;
	CardLayout cardPanAction ;
	Object curActionPanel ;
	JPanel panStatus ;
	JNDITree panBrowser ;
	JSplitPane splitMiddle ;
	Label labStatusLine ;
	/**
	 * The last default or wait cursor set through setCursor.
	 */
	Cursor dejaCursor ;
	JToolBar toolbar ;
	JButton butSearch,  butView,  butCreate,  butModify,
	 butRename,  butDelete,  butLogin, butCut, butCopy, butPaste, 
	 butHelp ;
	static ImageIcon iconSearch, iconView, iconCreate, iconModify,
	 iconRename, iconDelete, iconLogin, iconCut, iconCopy, iconPaste, iconHelp ;
	/**
	 * Divider size and location saved while the browser is hidden, and restored when it is shown
	 * again.
	 */
	private int nDividerSize ;
	private int nDividerLocation ;

	/**
	 * The menu bar of the Deja main window.
	 */
	MenuBar menuBar ;

	/**
	 * The "Options" menu.
	 */
	Menu menuOptions ;

	/**
	 * The "Options-&gt;Toolbar" menu item.
	 */
	MenuItem miToolbar ;

	/**
	 * The "Options-&gt;Status panel" menu item.
	 */
	MenuItem miStatusPanel ;

	/**
	 * The "Options-&gt;Browser panel" menu item.
	 */
	MenuItem miBrowserPanel ;


	/**
	 * The File menu.
	 */
	Menu menuFile ;

	/**
	 * The File menu -&gt; New window item.
	 */
	MenuItem miNewWindow ;

	/**
	 * The File menu -&gt; Log in item.
	 */
	MenuItem miLogin ;

	/**
	 * The File menu -&gt; Properties item.
	 */
	MenuItem miProps ;

	/**
	 * The File menu -&gt; Reload subtree item.
	 */
	MenuItem miReloadSubtree ;

	/**
	 * The File menu -&gt; Connect item.
	 */
	MenuItem miConnect ;

	/**
	 * The File menu -&gt; Connect to other server item.
	 */
	MenuItem miConnectOther ;
	
	/**
	 * The File menu -&gt; Deconnect item.
	 */
	MenuItem miDeconnect ;
	
	/**
	 * The File menu -&gt; Close item.
	 */
	MenuItem miClose ;

	/**
	 * The File menu -&gt; Exit item.
	 */
	MenuItem miExit ;


	/**
	 * The Edit menu.
	 */
	Menu menuEdit ;


	/**
	 * The Edit menu -&gt; Cut item.
	 */
	MenuItem miCut ;


	/**
	 * The Edit menu -&gt; Copy item.
	 */
	MenuItem miCopy ;
	/**
	 * The Edit menu -&gt; Paste item.
	 */
	MenuItem miPaste ;

	/**
	 * The Edit menu -&gt; Restore item.
	 */
	MenuItem miRestore ;

	/**
	 * The Edit menu -&gt; Paste Special item.
	 */
	MenuItem miPasteSpecial ;

	/**
	 * The Edit menu -&gt; CopySpecial item.
	 */
	MenuItem miCopySpecial ;


	/**
	 * The Directory menu.
	 */
	Menu menuDir ;


	/**
	 * The Directory menu -&gt; View Entry item.
	 */
	MenuItem miView ;


	/**
	 * The Directory menu -&gt; Search item.
	 */
	MenuItem miSearch ;

	/**
	 * The Directory menu -&gt; Create item.
	 */
	MenuItem miCreate ;

	/**
	 * The Directory menu -&gt; Modify Entry item.
	 */
	MenuItem miModify ;

	/**
	 * The Directory menu -&gt; Rename item.
	 */
	MenuItem miRename ;

	/**
	 * The Directory menu -&gt; Delete item.
	 */
	MenuItem miDelete ;


	/**
	 * The Help menu.
	 */
	Menu menuHelp ;


	/**
	 * The Help menu -&gt; Help Topics item.
	 */
	MenuItem miOnlineHelp ;


	/**
	 * The Help menu -&gt; About item.
	 */
	MenuItem miAbout ;

	LoginPanel loginPanel ;
	PropertyPanel propPanel ;
	TaskPanel infoPanel ;

	/**
	 * Reads the schema of a context on its own thread, so connect() can stop waiting after
	 * lgSchemaThreadLimit milliseconds.
	 */
	public static class GetSchemaThread extends Thread 
	{
		private Deja deja ;
		DirContext context, schemaContext ;
		boolean bFinished ;

		public GetSchemaThread(Deja deja, DirContext context)
		{
			super() ;
			this.deja = deja ;
			bFinished = false ;
			this.context = context ;
			schemaContext = null ;
		}

		/**
		 * A null context or any exception leaves schemaContext null, so a null from getSchema()
		 * means no schema was read.
		 */
		public void run()
		{
			if (context != null)
			{
				try
				{
					bFinished = false ; 
					// The empty name stands for the context itself.
					schemaContext = context.getSchema("") ;
					bFinished = true ;
				}
				catch (Exception e)
				{
					schemaContext = null ;
					bFinished = true ;
					abort() ;
				}
			}
			else
			{
				schemaContext = null ;
				abort() ;
			}
		}

		public void abort()
		{
			stop() ;
			bFinished = true ;
		}

		public boolean hasFinished()
		{
			return bFinished ;
		}

		public DirContext getSchema()
		{
			return schemaContext ;
		}
	}

	public static class ConnectWindow extends Frame implements ActionListener
	{
		private Deja deja ;
		Label labHost, labPort ;
		TextField tfHost, tfPort ;
		Panel panButtons ;
		Button butOK, butCancel ;
		
		public ConnectWindow(Deja deja, ResourceBundle bundle) 
		{
			super() ;
			this.deja = deja ;
			setTitle(bundle.getString("CONNECT_WINDOW_TITLE")) ;
			labHost = new Label(bundle.getString("CONNECT_WINDOW_SERVER_LABEL"), Label.RIGHT) ;
			labPort = new Label(bundle.getString("CONNECT_WINDOW_PORT_LABEL"), Label.RIGHT) ;
			tfHost = new TextField(1) ;				
			tfPort = new TextField(1) ;
			butOK = new Button(bundle.getString("CONNECT_WINDOW_OK_BUTTON")) ;
			butCancel = new Button(bundle.getString("CONNECT_WINDOW_CANCEL_BUTTON")) ;
			panButtons = new Panel() ;
			panButtons.setLayout(new FlowLayout(FlowLayout.CENTER)) ;
			panButtons.add(butOK) ;
			panButtons.add(butCancel) ;
			butOK.addActionListener(this) ;
			butCancel.addActionListener(this) ;
			tfHost.addActionListener(this) ;
			tfPort.addActionListener(this) ;
			GridBagLayout layout = new GridBagLayout() ;
			GridBagConstraints constraints = new GridBagConstraints() ;
			setLayout(layout) ;
			constraints.fill = GridBagConstraints.BOTH ;
			constraints.weightx = 0 ;
				
			layout.setConstraints(labHost, constraints) ;
			add(labHost) ;

			constraints.weightx = 1 ;
			// REMAINDER ends the row, so host and port each share a row only with their label, and
			// the buttons take a full row.
			constraints.gridwidth = GridBagConstraints.REMAINDER ;
			layout.setConstraints(tfHost, constraints) ;
			add(tfHost) ;
				
			constraints.weightx = 0 ;
			// RELATIVE makes the port label the next-to-last cell of its row, leaving the rest of
			// the row to tfPort.
			constraints.gridwidth = GridBagConstraints.RELATIVE ;
			layout.setConstraints(labPort, constraints) ;
			add(labPort) ;

			constraints.weightx = 1 ;
			constraints.gridwidth = GridBagConstraints.REMAINDER ;
			layout.setConstraints(tfPort, constraints) ;
			add(tfPort) ;
				
			constraints.weightx = 1 ;
			constraints.gridwidth = GridBagConstraints.REMAINDER ;
			layout.setConstraints(panButtons, constraints) ;
			add(panButtons) ;
	
			setSize(300,150) ;
		}

		public void actionPerformed(ActionEvent e)
		{
			Object source = e.getSource() ;

			// Pressing Enter in either text field acts like OK.
			if (source == butOK || source == tfHost || source == tfPort)
			{
				String host = tfHost.getText() ;
				int port = -1 ;

				try
				{
					port = Integer.parseInt(tfPort.getText()) ;
				}
				catch (NumberFormatException ex)
				{
					port = -1 ;
				}
				// An empty, non-numeric, zero or negative port becomes 389, the standard LDAP
				// port, and the field is updated to show it. The host is used exactly as typed.
				if (port <= 0)
				{
					port = 389 ;
				}
				tfPort.setText(String.valueOf(port)) ;
				// connect() runs while this window is still visible; connect() disables it for the
				// length of the attempt.
				deja.connect(new StringBuffer("ldap://").append(host).append(":").append(port).toString()) ;
				setVisible(false) ;							
			}
			else if (source == butCancel)
			{
				setVisible(false) ;
			}
		}	

		public void setVisible(boolean bShow)
		{
			if (bShow)
			{
				int nDebut = deja.strServiceURL.indexOf("://") ;
				int nFin = deja.strServiceURL.lastIndexOf(":") ;

				if (nDebut > 0 && nFin > nDebut)
				{
					tfHost.setText(deja.strServiceURL.substring(nDebut + 3, nFin)) ;
					tfPort.setText(deja.strServiceURL.substring(nFin + 1)) ;
				}
			}
			super.setVisible(bShow) ;
		}
	}

	/**
	 * Constructs a Deja with no title.
	 * @see Deja#Deja()
	 */	
	public Deja()
	{
		this((String )null) ;
	}

	/**
	 * Constructs a Deja with the specified title. 
	 * @param strTitle the title on the window. If a NULL string is given, no title is shown on the window.
	 * @see Deja#Deja(String, URL)
	 */	
	public Deja(String strTitle)
	{
		this(strTitle, null) ;
	}

	/**
	 * Constructs a Deja with the specified title. 
	 * @param strTitle the title on the window. If a NULL string is given, no title is shown on the window.
	 * @param urlDocBase a URL pointing to the base location of files, mainly configuration files.
	 * @see DataImporter
	 * @see URL
	 */	
	public Deja(String strTitle, URL urlDocBase) 
	{
		super(strTitle) ;

		this.urlDocBase = urlDocBase ;
		strServiceServer = null ;
		nServicePort = 389 ;
		strServiceURLLastSuccess = null ;
		// Every bundle string below is looked up in this bundle, for the default locale.
		bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault()) ;		
		vecNotificationListeners = new Vector() ;
		hashCurEnv = null ;
		bConnected = false ;
		// Both configuration files and all images are read through this importer.
		dataImporter = new DataImporter(this.urlDocBase) ; 
		handSchema = null ;

		connectWindow = new ConnectWindow(this, bundle) ;
		connectWindow.addWindowListener(this) ;
		dejaCursor = new Cursor(Cursor.DEFAULT_CURSOR) ;

		handProperty = new PropertyHandler() ;

		// A missing or unreadable Deja.properties is ignored, and the constructor continues with
		// whatever handProperty holds.
		try
		{
			handProperty.setup(dataImporter.getInputStream(PROPERTY_FILE_NAME)) ;
		}
		catch (IOException ioe)
		{
		}
		
		// A missing or non-numeric SCHEMA_THREAD_TIME_LIMIT gives DEFAULT_SCHEMA_THREAD_LIMIT, and
		// a negative one is clamped to 0. "3000" makes connect() wait at most 3000 ms for the
		// schema.
		String strTimeout = handProperty.getProperty("SCHEMA_THREAD_TIME_LIMIT") ;

		try
		{
			lgSchemaThreadLimit = new Long(strTimeout).longValue() ;
		}
		catch (NumberFormatException nfe)
		{
			lgSchemaThreadLimit = DEFAULT_SCHEMA_THREAD_LIMIT ;
		}

		if (lgSchemaThreadLimit <= 0)
			lgSchemaThreadLimit = 0 ;

		hashImpl = new Hashtable() ;
		handProfile = new ProfileHandler() ;

		try
		{
			handProfile.setup(dataImporter.getInputStream(PROFILE_FILE_NAME)) ;
		}
		catch (IOException ioe)
		{
		}
		
		// The first usergroup in Deja.profile becomes both the default and the starting profile.
		// With no usergroups, both stay null.
		strarrProf = handProfile.getUsergroups() ;

		if (strarrProf != null && strarrProf.length > 0)
		{
			strDefProfile = strarrProf[0] ;
			strCurrentProfile = strDefProfile ;
		}
		else
		{
			strDefProfile = null ;
			strCurrentProfile = null ;
		}

		imgIcon = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_SUNDS_48")) ;

		if (imgIcon != null)
		{
			setIconImage(imgIcon) ;
			connectWindow.setIconImage(imgIcon) ;
		}

		vecViewEntryFrames = new Vector() ;
		imgViewEntryFrameIcon = null ;
		addWindowListener(this) ;
		processWindow = null ;
		imgErrorIcon = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_ERROR_ICON")) ;
		menuBar = new MenuBar() ;
		menuOptions = new Menu(bundle.getString("MENU_OPTIONS")) ;
		miToolbar = new MenuItem(bundle.getString("MENU_OPTIONS_HIDE_TOOLBAR")) ;
		miStatusPanel = new MenuItem(bundle.getString("MENU_OPTIONS_HIDE_STATUSBAR")) ;
		miBrowserPanel = new MenuItem(bundle.getString("MENU_OPTIONS_HIDE_BROWSER")) ;

		miToolbar.addActionListener(this) ;
		miStatusPanel.addActionListener(this) ;
		miBrowserPanel.addActionListener(this) ;

		menuOptions.add(miToolbar) ;
		menuOptions.add(miStatusPanel) ;
		menuOptions.add(miBrowserPanel) ;

		menuFile = new Menu(bundle.getString("MENU_FILE")) ;
		miNewWindow = new MenuItem(bundle.getString("MENU_FILE_NEWWINDOW")) ;
		miLogin = new MenuItem(bundle.getString("MENU_FILE_LOGIN")) ;
		miProps = new MenuItem(bundle.getString("MENU_FILE_PROPERTIES")) ;
		miReloadSubtree = new MenuItem(bundle.getString("MENU_FILE_RELOAD_SUBTREE")) ;
		miConnect = new MenuItem(bundle.getString("MENU_FILE_CONNECT")) ;
		miConnectOther = new MenuItem(bundle.getString("MENU_FILE_CONNECT_OTHER")) ;
		miDeconnect = new MenuItem(bundle.getString("MENU_FILE_DECONNECT")) ;
		miClose = new MenuItem(bundle.getString("MENU_FILE_CLOSE")) ;
		miExit = new MenuItem(bundle.getString("MENU_FILE_EXIT")) ;
		miNewWindow.addActionListener(this) ;
		miLogin.addActionListener(this) ;
		miProps.addActionListener(this) ;
		miReloadSubtree.addActionListener(this) ;
		miConnect.addActionListener(this) ;
		miConnectOther.addActionListener(this) ;
		miDeconnect.addActionListener(this) ;
		miClose.addActionListener(this) ;
		miExit.addActionListener(this) ;
		menuFile.add(miNewWindow) ;
		menuFile.add(miLogin) ;
		menuFile.add(miProps) ;
		menuFile.addSeparator() ;
		menuFile.add(miReloadSubtree) ;
		menuFile.addSeparator() ;
		menuFile.add(miConnect) ;
		menuFile.add(miConnectOther) ;
		menuFile.add(miDeconnect) ;
		miDeconnect.setEnabled(false) ;
		menuFile.addSeparator() ;
		menuFile.add(miClose) ;
		menuFile.add(miExit) ;

		menuEdit = new Menu(bundle.getString("MENU_EDIT")) ;
		menuEdit.add(miCut =  new MenuItem(bundle.getString("MENU_EDIT_CUT"))) ;
		menuEdit.add(miCopy =  new MenuItem(bundle.getString("MENU_EDIT_COPY"))) ;
		menuEdit.add(miPaste =  new MenuItem(bundle.getString("MENU_EDIT_PASTE"))) ;
		menuEdit.add(miRestore =  new MenuItem(bundle.getString("MENU_EDIT_RESTORE"))) ;
		menuEdit.addSeparator() ;
		menuEdit.add(miCopySpecial = new MenuItem(bundle.getString("MENU_EDIT_COPY_SPECIAL"))) ;
		menuEdit.add(miPasteSpecial = new MenuItem(bundle.getString("MENU_EDIT_PASTE_SPECIAL"))) ;

		miCut.addActionListener(this) ;
		miCopy.addActionListener(this) ;
		miPaste.addActionListener(this) ;
		miRestore.addActionListener(this) ;
		miCopySpecial.addActionListener(this) ;
		miPasteSpecial.addActionListener(this) ;
		miCopySpecial.setEnabled(false) ;
		miPasteSpecial.setEnabled(false) ;
		// Only the first character of each shortcut string is used, and an empty string gives no
		// shortcut.
		String strTemp = bundle.getString("MENU_EDIT_CUT_SHORTCUT") ;

		if (strTemp != null && strTemp.length() > 0)
			miCut.setShortcut(new MenuShortcut(strTemp.charAt(0))) ;
		strTemp = bundle.getString("MENU_EDIT_COPY_SHORTCUT") ;

		if (strTemp != null && strTemp.length() > 0)
			miCopy.setShortcut(new MenuShortcut(strTemp.charAt(0))) ;
		strTemp = bundle.getString("MENU_EDIT_PASTE_SHORTCUT") ;

		if (strTemp != null && strTemp.length() > 0)
			miPaste.setShortcut(new MenuShortcut(strTemp.charAt(0))) ;
		menuDir = new Menu(bundle.getString("MENU_ACTION")) ;
		menuDir.add(miView =  new MenuItem(bundle.getString("MENU_ACTION_VIEWENTRY"))) ;
		menuDir.add(miSearch =  new MenuItem(bundle.getString("MENU_ACTION_SEARCH"))) ;
		menuDir.add(miCreate =  new MenuItem(bundle.getString("MENU_ACTION_CREATE"))) ;
		menuDir.add(miModify =  new MenuItem(bundle.getString("MENU_ACTION_MODIFY"))) ;
		menuDir.add(miRename =  new MenuItem(bundle.getString("MENU_ACTION_RENAME"))) ;
		menuDir.add(miDelete =  new MenuItem(bundle.getString("MENU_ACTION_DELETE"))) ;
		miView.addActionListener(this) ;
		miSearch.addActionListener(this) ;
		miCreate.addActionListener(this) ;
		miModify.addActionListener(this) ;
		miRename.addActionListener(this) ;
		miDelete.addActionListener(this) ;

		menuHelp = new Menu(bundle.getString("MENU_HELP")) ;
		menuHelp.add(miOnlineHelp =  new MenuItem(bundle.getString("MENU_HELP_ONLINEHELP"))) ;
		menuHelp.add(miAbout =  new MenuItem(bundle.getString("MENU_HELP_ABOUT"))) ;
		miOnlineHelp.addActionListener(this) ;
		miAbout.addActionListener(this) ;

		menuBar.add(menuFile) ;
		menuBar.add(menuOptions) ;
		menuBar.add(menuEdit) ;
		menuBar.add(menuDir) ;
		menuBar.add(menuHelp) ;
		menuBar.setHelpMenu(menuHelp) ;
		setMenuBar(menuBar) ; 
		panBrowser = new JNDITree(handProperty, dataImporter) ;
		panBrowser.addActionListener(this) ;
		panBrowser.addNotificationListener(this) ;

		toolbar = new JToolBar() ;
		// Only the basic toolbar UI is made non-floatable; any other UI keeps its own default.
		ToolBarUI basicUI = toolbar.getUI() ;

		if (basicUI instanceof BasicToolBarUI)
		{
			toolbar.setFloatable(false) ;
		}

		Image imgSearch = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_SEARCH_ICON")) ;
		Image imgView = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_VIEW_ICON")) ;
		Image imgCreate = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_CREATE_ICON")) ;
		Image imgModify = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_MODIFY_ICON")) ;
		Image imgRename = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_RENAME_ICON")) ;
		Image imgDelete = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_DELETE_ICON")) ;
		Image imgLogin = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_LOGIN_ICON")) ;
		Image imgCut = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_CUT_ICON")) ;
		Image imgCopy = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_COPY_ICON")) ;
		Image imgPaste = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_PASTE_ICON")) ;
		Image imgHelp = dataImporter.getImage(bundle.getString("GENERAL_IMAGES_HELP_ICON")) ;

		// A missing image gives a button without an icon. The tooltip set below still names it.
		if (imgSearch != null)
			butSearch = new JButton(new ImageIcon(imgSearch)) ;
		else
			butSearch = new JButton() ;

		if (imgView != null)
			butView = new JButton(new ImageIcon(imgView)) ;
		else
			butView = new JButton() ;

		if (imgCreate != null)
			butCreate = new JButton(new ImageIcon(imgCreate)) ;
		else
			butCreate = new JButton() ;

		if (imgModify != null)
			butModify = new JButton(new ImageIcon(imgModify)) ;
		else
			butModify = new JButton() ;

		if (imgRename != null)
			butRename = new JButton(new ImageIcon(imgRename)) ;
		else
			butRename = new JButton() ;

		if (imgDelete != null)
			butDelete = new JButton(new ImageIcon(imgDelete)) ;
		else
			butDelete = new JButton() ;

		if (imgLogin != null)
			butLogin = new JButton(new ImageIcon(imgLogin)) ;
		else
			butLogin = new JButton() ;

		if (imgCut != null)
			butCut = new JButton(new ImageIcon(imgCut)) ;
		else
			butCut = new JButton() ;

		if (imgCopy != null)
			butCopy = new JButton(new ImageIcon(imgCopy)) ;
		else
			butCopy = new JButton() ;

		if (imgPaste != null)
			butPaste = new JButton(new ImageIcon(imgPaste)) ;
		else
			butPaste = new JButton() ;

		if (imgHelp != null)
			butHelp = new JButton(new ImageIcon(imgHelp)) ;
		else
			butHelp = new JButton() ;

		// The view icon is reused for the frames that show single entries.
		if (imgView != null)
		{
			imgViewEntryFrameIcon = imgView ;
		}
		else
		{
			imgViewEntryFrameIcon = null ;				
		}
		
		// The tooltips reuse the menu labels, so buttons and menu items always show the same
		// localized text.
		butSearch.setToolTipText(miSearch.getLabel()) ;
		butView.setToolTipText(miView.getLabel()) ;
		butCreate.setToolTipText(miCreate.getLabel()) ;
		butModify.setToolTipText(miModify.getLabel()) ;
		butRename.setToolTipText(miRename.getLabel()) ;
		butDelete.setToolTipText(miDelete.getLabel()) ;
		butLogin.setToolTipText(miLogin.getLabel()) ;
		butCut.setToolTipText(miCut.getLabel()) ;
		butCopy.setToolTipText(miCopy.getLabel()) ;
		butPaste.setToolTipText(miPaste.getLabel()) ;
		butHelp.setToolTipText(miOnlineHelp.getLabel()) ;

		butSearch.addActionListener(this) ;
		butView.addActionListener(this) ;
		butCreate.addActionListener(this) ;
		butModify.addActionListener(this) ;
		butRename.addActionListener(this) ;
		butDelete.addActionListener(this) ;
		butLogin.addActionListener(this) ;
		butCut.addActionListener(this) ;
		butCopy.addActionListener(this) ;
		butPaste.addActionListener(this) ;
		butHelp.addActionListener(this) ;

		butLogin.setMargin(new Insets(0, 0, 0, 0)) ;
		butSearch.setMargin(new Insets(0, 0, 0, 0)) ;
		butView.setMargin(new Insets(0, 0, 0, 0)) ;
		butCreate.setMargin(new Insets(0, 0, 0, 0)) ;
		butModify.setMargin(new Insets(0, 0, 0, 0)) ;
		butRename.setMargin(new Insets(0, 0, 0, 0)) ;
		butDelete.setMargin(new Insets(0, 0, 0, 0)) ;
		butCut.setMargin(new Insets(0, 0, 0, 0)) ;
		butCopy.setMargin(new Insets(0, 0, 0, 0)) ;
		butPaste.setMargin(new Insets(0, 0, 0, 0)) ;
		butHelp.setMargin(new Insets(0, 0, 0, 0)) ;

		butLogin.setBorder(new EtchedBorder()) ;
		butSearch.setBorder(new EtchedBorder()) ;
		butView.setBorder(new EtchedBorder()) ;
		butCreate.setBorder(new EtchedBorder()) ;
		butModify.setBorder(new EtchedBorder()) ;
		butRename.setBorder(new EtchedBorder()) ;
		butDelete.setBorder(new EtchedBorder()) ;
		butCut.setBorder(new EtchedBorder()) ;
		butCopy.setBorder(new EtchedBorder()) ;
		butPaste.setBorder(new EtchedBorder()) ;
		butHelp.setBorder(new EtchedBorder()) ;
		toolbar.setBorder(new EtchedBorder()) ;

		toolbar.add(butLogin) ;
		toolbar.add(butSearch) ;
		toolbar.add(butView) ;
		toolbar.add(butCreate) ;
		toolbar.add(butModify) ;
		toolbar.add(butRename) ;
		toolbar.add(butDelete) ;
		toolbar.addSeparator() ;
		toolbar.add(butCut) ;
		toolbar.add(butCopy) ;
		toolbar.add(butPaste) ;
		toolbar.addSeparator() ;
		toolbar.add(butHelp) ;

		panStatus = new JPanel() ;
		EtchedBorder eb = new EtchedBorder() ;
		panStatus.setBorder(eb) ;
		panStatus.setLayout(new BorderLayout(2, 2)) ;
		panStatus.add("Center", labStatusLine = new Label(bundle.getString("GENERAL_STATUS_WELCOME"), Label.LEFT)) ;
		panAction = new JPanel() ;
		cardPanAction = new CardLayout() ;
		panAction.setLayout(cardPanAction) ;
		splitMiddle = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panBrowser, panAction) ;
		
		// All four components report to mouseMoved, but only the toolbar and the status line
		// change the cursor there.
		splitMiddle.addMouseMotionListener(this) ;
		panBrowser.addMouseMotionListener(this) ;
		toolbar.addMouseMotionListener(this) ;
		labStatusLine.addMouseMotionListener(this) ;

		getContentPane().setLayout(new BorderLayout()) ;
		getContentPane().add("North", toolbar) ;
		getContentPane().add("Center", splitMiddle) ;
		getContentPane().add("South", panStatus) ;

		// All three fixed cards must be added before embedActionPanel(PROPERTY_CARD) below shows
		// the property card first.
		infoPanel = new StandardInfoPanel(handProperty, dataImporter) ;
		infoPanel.addNotificationListener(this) ;
		panAction.add(infoPanel, INFO_CARD) ;
		loginPanel = new StandardLoginPanel(handProperty, dataImporter) ;
		loginPanel.setProfiles(strarrProf) ;
		loginPanel.addNotificationListener(this) ;
		panAction.add(loginPanel, LOGIN_CARD) ;
		propPanel = new StandardPropertyPanel(handProperty, dataImporter) ;
		propPanel.addNotificationListener(this) ;
		propPanel.setProfiles(strarrProf) ;
		// There are no connection properties until the first successful connect.
		propPanel.setConnectionProperties(null) ;
		panAction.add(propPanel, PROPERTY_CARD) ;

		embedActionPanel(PROPERTY_CARD) ;
		// This must stay after connectWindow and panBrowser are created, because the overridden
		// setCursor updates both.
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)) ;
	}

	/**
	 * Shows or hides Deja which is hidden by default. 
	 * 
	 * When the Deja window is shown, the divider of main split pane
	 * located at 1/3 the width of the window. See JSplitPane for a
	 * description of the split pane and the divider.
	 *
	 * @param bShow show if TRUE othrewise hide
	 * @see javax.swing.JSplitPane
	 */
  public void setVisible(boolean bShow)
  {
  	// The divider is placed after the frame is shown, at a third of its width: a 400-pixel frame
  	// gives 133.
  	super.setVisible(bShow) ;

  	if (bShow)
  		splitMiddle.setDividerLocation(getSize().width / 3) ;
  }
  
	/**
	 * Receives and processes events sent by the Swing widgets of Deja as well
	 * as some other event sources. 
	 *
	 * @param e the event to process invoked by Swing or AWT components.
	 * @see Deja
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource() ;
	
		if (source == panBrowser)
		{
			// The tree's action command is the DN it fired for. ENTRY_HAS_REF_ATTR matches no case
			// in this switch or the others on entryExists, so such an entry gets neither a panel
			// nor a message.
			switch (entryExists(e.getActionCommand()))
			{
				case TOOL_NOT_CONNECTED :
					connectionLost() ;
					break ;
				case ENTRY_IS_ROOT_DSE :
				case ENTRY_EXISTS :
					showActionPanel("VIEW_ENTRY", null, e.getActionCommand(), false) ;
					break ;
				case ENTRY_DOES_NOT_EXIST :
					String strDN = e.getActionCommand() ;
					showEntryNotExistantErrorWindow(e.getActionCommand()) ;
					// Drops the node of an entry the server no longer has, so the tree stops
					// offering it.
					panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
					break ;
			}
		}
		else if (e.getSource() == miView || e.getSource() == butView)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				switch (entryExists(strDN))
				{
					case TOOL_NOT_CONNECTED :
						connectionLost() ;
						break ;
					case ENTRY_IS_ROOT_DSE :
					case ENTRY_EXISTS :						
						panBrowser.scrollToSelectedDN() ;
						showActionPanel("VIEW_ENTRY", null, strDN, false) ;
						break ;
					case ENTRY_DOES_NOT_EXIST :
						showEntryNotExistantErrorWindow(strDN) ;
						panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
						break ;
				}
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}
		}
		else if (e.getSource() == miSearch || e.getSource() == butSearch)
		{
			panBrowser.scrollToSelectedDN() ;
			showActionPanel("SEARCH", null, null, false) ;
		}
		else if (e.getSource() == miCreate || e.getSource() == butCreate)
		{
			panBrowser.scrollToSelectedDN() ;
			showActionPanel("ADD_ENTRY", null, null, false) ;
		}
		else if (e.getSource() == miModify || e.getSource() == butModify)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				switch (entryExists(strDN))
				{
					case TOOL_NOT_CONNECTED :
						connectionLost() ;
						break ;
					case ENTRY_IS_ROOT_DSE :
						// The root DSE may be viewed but not modified, renamed, deleted, cut,
						// copied or pasted onto. Each of those branches shows this same error.
						showErrorWindow(bundle.getString( "GENERAL_ERROR_INVALID_ROOT_DSE_ACTION"));
						break ;
					case ENTRY_EXISTS :
						showActionPanel("MOD_ENTRY", null, strDN, false) ;
						panBrowser.scrollToSelectedDN() ;
						break ;
					case ENTRY_DOES_NOT_EXIST :
						showEntryNotExistantErrorWindow(strDN) ;
						panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
						break ;
				}
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}		
		}
		else if (e.getSource() == miRename || e.getSource() == butRename)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				switch (entryExists(strDN))
				{
					case TOOL_NOT_CONNECTED :
						connectionLost() ;
						break ;
					case ENTRY_IS_ROOT_DSE :
						showErrorWindow(bundle.getString( "GENERAL_ERROR_INVALID_ROOT_DSE_ACTION"));
						break ;
					case ENTRY_EXISTS :
						showActionPanel("RENAME", null, strDN, false) ;
						panBrowser.scrollToSelectedDN() ;
						break ;
					case ENTRY_DOES_NOT_EXIST :
						showEntryNotExistantErrorWindow(strDN) ;
						panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
						break ;
				}
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}		
		}
		else if (e.getSource() == miDelete || e.getSource() == butDelete)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				switch (entryExists(strDN))
				{
					case TOOL_NOT_CONNECTED :
						connectionLost() ;
						break ;
					case ENTRY_IS_ROOT_DSE :
						showErrorWindow(bundle.getString( "GENERAL_ERROR_INVALID_ROOT_DSE_ACTION"));
						break ;
					case ENTRY_EXISTS :
						showActionPanel("DELETE", null, strDN, false) ;
						panBrowser.scrollToSelectedDN() ;
						break ;
					case ENTRY_DOES_NOT_EXIST :
						showEntryNotExistantErrorWindow(strDN) ;
						panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
						break ;
				}
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}		
		}
		else if (e.getSource() == miNewWindow)
		{
			// Listeners decide what to do with this event; this Deja only forwards it.
			notifyListeners(new NotificationEvent(this, NotificationEvent.NEW_MAIN_INSTANCE)) ;
		}
		else if (e.getSource() == miLogin || e.getSource() == butLogin)
		{
			embedActionPanel(LOGIN_CARD) ;
		}
		else if (e.getSource() == miReloadSubtree)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				panBrowser.reloadSubtree(strDN) ;
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}		
		}
		else if (e.getSource() == miProps)
		{
			embedActionPanel(PROPERTY_CARD) ;
		}

		else if (e.getSource() == miConnect)
		{
			connect() ;
		}
		else if (e.getSource() == miConnectOther)
		{
			// The connect window uses the same 80-pixel offset from the frame as process windows.
			Point pos = getLocation() ;
			pos.translate(80, 80) ;

			connectWindow.setLocation(pos) ;
			connectWindow.setVisible(true) ;
		}
		else if (e.getSource() == miDeconnect)
		{
			deconnect() ;
		}
		else if (e.getSource() == miClose)
		{
			notifyListeners(new NotificationEvent(this, NotificationEvent.CLOSE_MAIN_INSTANCE)) ;
		}
		else if (e.getSource() == miExit)
		{
			notifyListeners(new NotificationEvent(this, NotificationEvent.EXIT_MAIN_INSTANCE)) ;
		}
		else if (e.getSource() == miToolbar)
		{
			// The menu label is the only record of whether the toolbar is shown, so the HIDE and
			// SHOW strings must differ. The status bar and browser toggles rely on the same rule.
			if (miToolbar.getLabel().equals(bundle.getString("MENU_OPTIONS_HIDE_TOOLBAR")))
			{
				miToolbar.setLabel(bundle.getString("MENU_OPTIONS_SHOW_TOOLBAR")) ;
				toolbar.setVisible(false) ;
				validate() ;
			}
			else
			{
				miToolbar.setLabel(bundle.getString("MENU_OPTIONS_HIDE_TOOLBAR")) ;
				toolbar.setVisible(true) ;
				validate() ;
			}
		}
		else if (e.getSource() == miStatusPanel)
		{
			if (miStatusPanel.getLabel().equals(bundle.getString("MENU_OPTIONS_HIDE_STATUSBAR")))
			{
				miStatusPanel.setLabel(bundle.getString("MENU_OPTIONS_SHOW_STATUSBAR")) ;
				panStatus.setVisible(false) ;
				validate() ;
			}
			else
			{
				miStatusPanel.setLabel(bundle.getString("MENU_OPTIONS_HIDE_STATUSBAR")) ;
				panStatus.setVisible(true) ;
				validate() ;
			}
		}
		else if (e.getSource() == miBrowserPanel)
		{
			if (miBrowserPanel.getLabel().equals(bundle.getString("MENU_OPTIONS_HIDE_BROWSER")))
			{
				showBrowser(false) ;
			}
			else
			{
				showBrowser(true) ;
			}
		}
		else if (e.getSource() == miOnlineHelp || e.getSource() == butHelp)
		{
			NotificationEvent event ;

			// Help follows the current panel. Any card that is not a TaskPanel uses "index.html".
			if (curActionPanel instanceof TaskPanel)
			{
				event = new NotificationEvent(this, NotificationEvent.ONLINE_HELP, ((TaskPanel) (curActionPanel)).getOnlineHelpFileName()) ;
			}
			else
			{
				event = new NotificationEvent(this, NotificationEvent.ONLINE_HELP, "index.html") ;
			}
			notifyListeners(event) ;
		}
		else if (e.getSource() == miAbout)
		{
			embedActionPanel(INFO_CARD) ;
		}
		else if (e.getSource() == miCut || e.getSource() == butCut)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				switch (entryExists(strDN))
				{
					case TOOL_NOT_CONNECTED :
						connectionLost() ;
						break ;
					case ENTRY_EXISTS :
						panBrowser.scrollToSelectedDN() ;
						panBrowser.processCut() ;
						break ;
					case ENTRY_DOES_NOT_EXIST :
						showEntryNotExistantErrorWindow(strDN) ;
						panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
						break ;
					case ENTRY_IS_ROOT_DSE :
						showErrorWindow(bundle.getString( "GENERAL_ERROR_INVALID_ROOT_DSE_ACTION"));
						break ;
				}
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}
		}
		else if (e.getSource() == miCopy || e.getSource() == butCopy)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				switch (entryExists(strDN))
				{
					case TOOL_NOT_CONNECTED :
						connectionLost() ;
						break ;
					case ENTRY_EXISTS :
						panBrowser.scrollToSelectedDN() ;
						panBrowser.processCopy() ;
						break ;
					case ENTRY_DOES_NOT_EXIST :
						showEntryNotExistantErrorWindow(strDN) ;
						panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
						break ;
					case ENTRY_IS_ROOT_DSE :
						showErrorWindow(bundle.getString( "GENERAL_ERROR_INVALID_ROOT_DSE_ACTION"));
						break ;
				}
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}
		}
		else if (e.getSource() == miPaste || e.getSource() == butPaste)
		{
			String strDN = panBrowser.getSelectedDN() ;

			if (strDN != null)
			{
				switch (entryExists(strDN))
				{
					case TOOL_NOT_CONNECTED :
						connectionLost() ;
						break ;
					case ENTRY_EXISTS :
						panBrowser.scrollToSelectedDN() ;
						panBrowser.processPaste() ;
						break ;
					case ENTRY_DOES_NOT_EXIST :
						showEntryNotExistantErrorWindow(strDN) ;
						panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
						break ;
					case ENTRY_IS_ROOT_DSE :
						showErrorWindow(bundle.getString( "GENERAL_ERROR_INVALID_ROOT_DSE_ACTION"));
						break ;
				}
			}
			else
			{
				showSelectEntryErrorWindow() ;
			}
		}
		else if (e.getSource() == miRestore)
		{
			panBrowser.processRestore() ;			
			panBrowser.scrollToSelectedDN() ;
		}
		else if (e.getSource() == miCopySpecial)
		{
			if (curActionPanel instanceof ClipboardClient && ((ClipboardClient) curActionPanel ).canCopy())
			{
				// The event is sent with the current panel as its source, not this Deja.
				notifyListeners(new NotificationEvent(curActionPanel, NotificationEvent.SET_CLIPBOARD_CONTENTS, ((ClipboardClient) curActionPanel).copy())) ;
			}
		}
		else if (e.getSource() == miPasteSpecial)
		{
			if (curActionPanel instanceof ClipboardClient && ((ClipboardClient) curActionPanel ).canPaste())
			{
				notifyListeners(new NotificationEvent(curActionPanel, NotificationEvent.GET_CLIPBOARD_CONTENTS)) ;
			}
		}
	}

	/**
	 * Receives and processes notification messages set by sub-panels, including login panel,
	 * property panel and information panel.
	 *
	 * @param ne the event to process
	 * @see com.sun.sunds.deja.event.NotificationEvent
	 * @see com.sun.sunds.deja.event.NotificationListener
	 */
	public void notified(NotificationEvent ne)
	{
		Object source = ne.getSource() ;
		String strTemp ;

		// The checks on the event ID come before the checks on the source type. A source-specific
		// branch further down only sees IDs not matched in this chain; for example, ID 61 from an
		// AddEntryPanel is handled by the general status branch.
		if (ne.getID() == NotificationEvent.PROFILE_CHANGED)
		{
			strTemp = ne.getArgument().toString() ;

			// Only a name known to handProfile becomes current. It is copied to the other of the
			// two panels, never back to the sender. The status line is cleared whether or not the
			// name was accepted.
			if (handProfile.isUsergroup(strTemp))
			{
				strCurrentProfile = strTemp ;

				if (source == loginPanel)
					propPanel.setSelectedProfile(strTemp) ;
				else if (source == propPanel)
					loginPanel.setSelectedProfile(strTemp) ;
			}

			setStatus("") ;
		}
		else if (ne.getID() == NotificationEvent.NOT_CONNECTED)
		{
			showErrorWindow(bundle.getString("GENERAL_ERROR_NOT_CONNECTED")) ;
			deconnect() ;
		}
		else if (ne.getID() == NotificationEvent.STATUS_REPORT)
		{
			if (ne.getArgument() != null)
				setStatus(ne.getArgument().toString()) ;
		}
		else if (ne.getID() == NotificationEvent.ERROR_REPORT)
		{
			if (ne.getArgument() != null)
				showProcessWindow(createErrorWindow(ne.getArgument().toString())) ;
		}
		else if (ne.getID() == NotificationEvent.WAIT_CURSOR)
		{
			setCursor(new Cursor(Cursor.WAIT_CURSOR)) ;
		}
		else if (ne.getID() == NotificationEvent.DEFAULT_CURSOR)
		{
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR)) ;
		}
		else if (ne.getID() == NotificationEvent.MOUSE_INSIDE)
		{
			if (source == panBrowser || source instanceof TaskPanel)
			{
				// The cursor is put back only when the frame shows something other than the
				// default or wait cursor.
				if (getCursor().getType() == Cursor.DEFAULT_CURSOR || getCursor().getType() == Cursor.WAIT_CURSOR)
				{
					// on travaille pas, donc jnditree demande pour rien
				}
				else
				{
					setCursor(dejaCursor) ;
				}
			}
		}
		else if (ne.getID() == NotificationEvent.SET_CLIPBOARD_CONTENTS)
		{
			notifyListeners(ne) ;
		}
		else if (ne.getID() == NotificationEvent.GET_CLIPBOARD_CONTENTS)
		{
			notifyListeners(ne) ;
		}
		else if (ne.getID() == NotificationEvent.ERROR_REPORT_CONFIRMATION)
		{
			hideProcessWindow() ;

			// Only a Window source is hidden and disposed; any other source just closes the
			// process window.
			if (source != null && source instanceof Window)
			{
				((Window) source).setVisible(false) ;
				((Window) source).dispose() ;				
			}
		}
		else if (ne.getID() == NotificationEvent.PROCESS_WINDOW_OPEN)
		{
			if (ne.getArgument() instanceof Window)
			{
				showProcessWindow((Window) ne.getArgument()) ;
			}
		}
		else if (ne.getID() == NotificationEvent.PROCESS_WINDOW_CLOSE)
		{
			hideProcessWindow() ;
		}
		else if (ne.getID() == NotificationEvent.ENTRY_ADDED)
		{
			// IDs 101 to 103 pass the string forms of source and argument to the tree, so the
			// argument must not be null, unlike in the status branches.
			panBrowser.entryAdded(ne.getSource().toString(), ne.getArgument().toString()) ;
		}
		else if (ne.getID() == NotificationEvent.ENTRY_REMOVED)
		{
			panBrowser.entryRemoved(ne.getSource().toString(), ne.getArgument().toString()) ;
		}
		else if (ne.getID() == NotificationEvent.ENTRY_RENAMED)
		{
			panBrowser.entryRenamed(ne.getSource().toString(), ne.getArgument().toString()) ;
		}
		else if (ne.getID() == NotificationEvent.SELECT_ENTRY)
		{
			String strDN = ne.getArgument().toString() ;
			panBrowser.setSelectedDN(strDN) ;
		}
		else if (ne.getID() == NotificationEvent.RELOAD_SUBTREE)
		{
			if (ne.getArgument() != null)
			{
				panBrowser.reloadSubtree(ne.getArgument().toString()) ;				
			}
		}
		else if (source instanceof SearchPanel)
		{
			switch (ne.getID())
			{
				case NotificationEvent.VIEW_ENTRY :
					Object oArg = ne.getArgument() ;

					switch (entryExists(oArg.toString()))
					{
						case TOOL_NOT_CONNECTED :
							connectionLost() ;
							break ;
						case ENTRY_IS_ROOT_DSE :
						case ENTRY_EXISTS :
							showActionPanel("VIEW_ENTRY", null, oArg.toString(), false) ;
							break ;
						case ENTRY_DOES_NOT_EXIST :
							String strDN = oArg.toString() ;
							showEntryNotExistantErrorWindow(strDN) ;
							panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
							break ;
					}
					break ;
				case NotificationEvent.IMPORT_SELECTED_ENTRY :
					String strDN = panBrowser.getSelectedDN() ;

					if (strDN != null)
					{
						switch (entryExists(strDN))
						{
							case TOOL_NOT_CONNECTED :
								connectionLost() ;
								break ;
							case ENTRY_EXISTS :
								((SearchPanel) source).setSearchRootDN(strDN) ;
								break ;
							case ENTRY_DOES_NOT_EXIST :
								showEntryNotExistantErrorWindow(strDN) ;
								panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
								break ;
						}
					}
					else
					{
						showSelectEntryErrorWindow() ;
					}
					break; 
			}
		}
		else if (source instanceof AddEntryPanel)
		{
			switch (ne.getID())
			{
				case NotificationEvent.IMPORT_SELECTED_ENTRY :
					String strDN = panBrowser.getSelectedDN() ;

					if (strDN != null)
					{
						switch (entryExists(strDN))
						{
							case TOOL_NOT_CONNECTED :
								connectionLost() ;
								break ;
							case ENTRY_EXISTS :
								((AddEntryPanel) source).setParentDN(strDN) ;
								break ;
							case ENTRY_DOES_NOT_EXIST :
								showEntryNotExistantErrorWindow(strDN) ;
								panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strDN),  strDN) ;
								break ;
						}
					}
					else
					{
						showSelectEntryErrorWindow() ;
					}
					break;
				case NotificationEvent.STATUS_REPORT :
					if (ne.getArgument() != null)
						setStatus(ne.getArgument().toString()) ;
					break ;
			}
		}
		else if (source instanceof ModifyEntryPanel)
		{
			switch (ne.getID())
			{
				case NotificationEvent.STATUS_REPORT :
					if (ne.getArgument() != null)
						setStatus(ne.getArgument().toString()) ;
					break ;
			}
		}
		else if (source instanceof LoginPanel)
		{
			switch (ne.getID())
			{
				case NotificationEvent.STATUS_REPORT :
					if (ne.getArgument() != null)
						setStatus(ne.getArgument().toString()) ;
					break ;
				case NotificationEvent.LOGIN_COMPLETED :
					// A login that produced a context replaces ctxRoot through reconnect. The
					// property panel gets the login panel's connection properties even when no
					// context was produced.
					DirContext ctxNewRoot = ((LoginPanel) ne.getSource()).getCurrentDirContext() ;

					if (ctxNewRoot != null)
					{
						reconnect(ctxNewRoot) ;
					}
					propPanel.setConnectionProperties(loginPanel.getConnectionProperties()) ;
					break ;
			}
		}
		else if (ne.getID() == NotificationEvent.CLOSE_VIEW_ENTRY_FRAME && ne.getArgument() instanceof Frame)
		{
			Frame frame = (Frame) ne.getArgument() ;
			frame.setVisible(false) ;
			frame.dispose() ;
			vecViewEntryFrames.removeElement(ne.getArgument()) ;
		}
	}

	/**
	 * Display the appropriate action panel in the content pane. This call takes
	 * the current profile into account to choose the Java class name to be instanced
	 * and displayed.
	 *
	 * @param strCommandName the internal name of the command as defined in ProfileHandler. (Exemple - ADD_ENTRY)
	 * @param strarrParams the array of parameters passed to the profile handler.
	 * Known commands:
	 * <ul>
	 * <li>ADD_ENTRY
	 * <li>VIEW_ENTRY
	 * <li>MOD_ENTRY
	 * <li>DELETE
	 * <li>SEARCH
	 * <li>RENAME
	 * </ul>
	 *
	 * @see com.sun.sunds.deja.utilities.ProfileHandler
	 * @see com.sun.sunds.deja.utilities.DejaConstants
	 */
	public void showActionPanel(String strCommandName, String[] strarrParams, String strObjectName, boolean bDefault)
	{
		// Every path below reaches the default cursor and an empty status at the end.
		setCursor(new Cursor(Cursor.WAIT_CURSOR)) ;
		setStatus(bundle.getString("GENERAL_STATUS_PREPARING")) ;

		String strClassName ;
		Object objectInstance ;
		boolean bNewObject ;

		bNewObject = true ;
		
		if (bDefault)
		{
			strClassName = handProfile.getImplClassName(strDefProfile, strCommandName, strarrParams) ;
		}
		else
		{
			strClassName = handProfile.getImplClassName(strCurrentProfile, strCommandName, strarrParams) ;
		}

		// When the current profile names no class, the request falls back to the default profile
		// through showDefaultPanel, unless it is already on the default profile.
		if (strClassName == null)
		{
			if (!bDefault)
				showDefaultPanel(strCommandName, strarrParams, strObjectName) ;
		}
		else if (hashImpl.containsKey(strClassName))
		{
			// Command names are compared by reference. This works because every caller in this
			// class passes a string literal, so a new caller must pass the same literal or an
			// interned string.
			if (strCommandName == "MOD_ENTRY")
			{
				((ModifyEntryPanel) (hashImpl.get(strClassName))).setEntryDN(strObjectName) ;
				embedActionPanel(strClassName) ;
			}
			else if (strCommandName == "RENAME")
			{
				((RenamePanel) (hashImpl.get(strClassName))).setEntryDN(strObjectName) ;
				embedActionPanel(strClassName) ;
			}
			else if (strCommandName == "DELETE")
			{
				((DeletePanel) (hashImpl.get(strClassName))).setEntryDN(strObjectName) ;
				embedActionPanel(strClassName) ;
			}
			else if (strCommandName == "SEARCH")
			{
				String strInitObjectName = panBrowser.getSelectedDNOnly() ;

				if (strInitObjectName != null)
				{
					((SearchPanel) (hashImpl.get(strClassName))).setSearchRootDN(strInitObjectName) ;
				}

				embedActionPanel(strClassName) ;
			}
			else if (strCommandName == "ADD_ENTRY")
			{
				AddEntryPanel panelDef = ((AddEntryPanel) (hashImpl.get(strClassName))) ;
				String strInitObjectName ;
				strInitObjectName = panBrowser.getSelectedDN() ;

				if (strInitObjectName != null)
				{
					switch (entryExists(strInitObjectName))
					{
						case TOOL_NOT_CONNECTED :
							connectionLost() ;
							break ;
						case ENTRY_EXISTS :
							panelDef.setParentDN(strInitObjectName) ;
							break ;
						case ENTRY_DOES_NOT_EXIST :
							showEntryNotExistantErrorWindow(strInitObjectName) ;
							panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strInitObjectName),  strInitObjectName) ;
							break ;
					}
				}
				embedActionPanel(strClassName) ;
			} 
		}
		else
		{
			// Panels are created once per class name and cached in hashImpl. Later requests reuse
			// that instance and only pass it the new DN or parent.
			objectInstance = getInstance(strClassName) ;
		
			if (objectInstance != null)
			{
				if (strCommandName == "SEARCH" && objectInstance instanceof SearchPanel)
				{
					SearchPanel panelDef = (SearchPanel) objectInstance ;
					panelDef.addNotificationListener(this) ;
					panelDef.setCurrentDirContext(ctxRoot, strDefaultRoot) ;
					panelDef.setSearchRootDN(strDefaultRoot) ;
					String strInitObjectName = panBrowser.getSelectedDN() ;

					if (strInitObjectName != null)
					{
						switch (entryExists(strInitObjectName))
						{
							case TOOL_NOT_CONNECTED :
								connectionLost() ;
								break ;
							case ENTRY_EXISTS :
								panelDef.setSearchRootDN(strInitObjectName) ;
								break ;
							case ENTRY_DOES_NOT_EXIST :
								showEntryNotExistantErrorWindow(strInitObjectName) ;
								panBrowser.entryRemoved(TaskPanel.getParentDN(ctxRoot, strInitObjectName),  strInitObjectName) ;
								break ;						}
					}
					else if (strDefaultRoot != null)
					{
						panelDef.setSearchRootDN(strDefaultRoot) ;
					}
					else
					{
						panelDef.setSearchRootDN("") ;
					}
				}
				else if (strCommandName == "ADD_ENTRY" && objectInstance instanceof AddEntryPanel)
				{
					AddEntryPanel panelDef = (AddEntryPanel) objectInstance ;
					panelDef.addNotificationListener(this) ;
					panelDef.setCurrentDirContext(ctxRoot, strDefaultRoot) ;
					String strInitObjectName = panBrowser.getSelectedDNOnly() ;

					if (strInitObjectName != null)
					{
						panelDef.setParentDN(strInitObjectName) ;
					}						
					else if (strDefaultRoot != null)
					{
						panelDef.setParentDN(strDefaultRoot) ;
					}
					else
					{
						panelDef.setParentDN("") ;
					}					
					panelDef.setSchemaHandler(handSchema) ;
				} 
				else if (strCommandName == "MOD_ENTRY" && objectInstance instanceof ModifyEntryPanel)
				{
					ModifyEntryPanel panelDef = (ModifyEntryPanel) objectInstance ;
					panelDef.addNotificationListener(this) ;
					panelDef.setCurrentDirContext(ctxRoot, strDefaultRoot) ;
					panelDef.setSchemaHandler(handSchema) ;
					panelDef.setEntryDN(strObjectName) ;
				} 
				else if (strCommandName == "RENAME" && objectInstance instanceof RenamePanel)
				{
					RenamePanel panelDef = (RenamePanel) objectInstance ;
					panelDef.addNotificationListener(this) ;
					panelDef.setCurrentDirContext(ctxRoot, strDefaultRoot) ;
					panelDef.setEntryDN(strObjectName) ;
				} 
				else if (strCommandName == "DELETE" && objectInstance instanceof DeletePanel)
				{
					DeletePanel panelDef = (DeletePanel) objectInstance ;
					panelDef.addNotificationListener(this) ;
					panelDef.setCurrentDirContext(ctxRoot, strDefaultRoot) ;
					panelDef.setEntryDN(strObjectName) ;
				} 
				else if (strCommandName == "VIEW_ENTRY" && objectInstance instanceof ViewEntryPanel)
				{
					ViewEntryPanel panelDef = (ViewEntryPanel) objectInstance ;
					// pas de addNotificationListener
					panelDef.setCurrentDirContext(ctxRoot, strDefaultRoot) ;

					// The server URL as object name shows the server rather than an entry.
					if (strObjectName != null && strObjectName.toLowerCase().equals(strServiceURL.toLowerCase()))
					{
						panelDef.showServer(strObjectName) ;
					}
					else
					{
						panelDef.showDN(strObjectName) ;
					}
					// trouve et ferme fenetres coincidentes
					boolean bFound = false ;
					ViewEntryPanelFrame tempFrame = null ;
					int i = 0 ;
					// Keeps at most one view frame per DN. The first open frame whose DN compares
					// equal through TaskPanel.compareDN is closed and removed before the new frame
					// is added, and the loop stops after that match.
					while (!bFound && i < vecViewEntryFrames.size())
					{
						tempFrame = (ViewEntryPanelFrame) vecViewEntryFrames.elementAt(i) ;

						if (TaskPanel.compareDN(ctxRoot, tempFrame.getViewDN(), strObjectName))
						{
							vecViewEntryFrames.removeElementAt(i) ;
							tempFrame.setVisible(false) ;
							tempFrame.dispose() ;						
							bFound = true ;
							tempFrame = null ;
						}
						else
						{
							i++ ;
						}
					}

					// The frame reports to this Deja, and windowClosing disposes it when the user
					// closes it. notified drops it from vecViewEntryFrames on ID 34 with the frame
					// as argument.
					ViewEntryPanelFrame framePanel = new ViewEntryPanelFrame() ;
					framePanel.addNotificationListener(this) ;
					framePanel.addWindowListener(this) ;
					framePanel.setViewPanel(panelDef) ;
					vecViewEntryFrames.addElement(framePanel) ;

					if (imgViewEntryFrameIcon != null)
						framePanel.setIconImage(imgViewEntryFrameIcon) ;
					framePanel.setVisible(true) ;
					framePanel.toFront() ;
					bNewObject = false ;			
				}

				// Only new Component instances are cached and added as cards under their class
				// name. VIEW_ENTRY sets bNewObject false, so view panels are never cached and
				// every view opens a fresh frame.
				if (objectInstance != null && (objectInstance instanceof Component) && bNewObject)
				{
					hashImpl.put(strClassName, objectInstance) ;
					panAction.add(strClassName, (Component) objectInstance) ;
					embedActionPanel(strClassName) ;
				}
			}
			else if (!bDefault)
			{
				showDefaultPanel(strCommandName, strarrParams, strObjectName) ;
			}
		}

		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)) ;
		setStatus("") ;
	}

	private void embedActionPanel(String strCommand)
	{
		// Panels created by showActionPanel are found by class name. The three fixed cards are not
		// in hashImpl and are chosen below.
		Object objectInstance = hashImpl.get(strCommand) ;

		// Class names used as card keys never match these constants by reference, so for them
		// hashImpl decides.
		if (strCommand == LOGIN_CARD)
		{
			objectInstance = loginPanel ;
			// The password field is cleared every time the login card is shown.
			loginPanel.clearPassword() ;
		}
		else if (strCommand == PROPERTY_CARD)
		{
			objectInstance = propPanel ;
		}
		else if (strCommand == INFO_CARD)
		{
			objectInstance = infoPanel ;
		}

		// Copy special and Paste special are enabled only for a ClipboardClient panel, and Paste
		// special only as far as that panel allows at this moment. Whether the panel has something
		// to copy changes while it is shown, so canCopy is asked when Copy special is chosen.
		if (objectInstance != null && objectInstance instanceof ClipboardClient)
		{
			miPasteSpecial.setEnabled(((ClipboardClient) objectInstance).canPaste()) ;				
			miCopySpecial.setEnabled(true) ;
		}
		else
		{
			miPasteSpecial.setEnabled(false) ;				
			miCopySpecial.setEnabled(false) ;
		}

		if (objectInstance instanceof AddEntryPanel)
		{
			miPasteSpecial.setLabel(bundle.getString("MENU_EDIT_PASTE_CREATE")) ;
			miCopySpecial.setLabel(bundle.getString("MENU_EDIT_COPY_CREATE")) ;
		}
		else if (objectInstance instanceof ModifyEntryPanel)
		{
			miPasteSpecial.setLabel(bundle.getString("MENU_EDIT_PASTE_MODIFY")) ;
			miCopySpecial.setLabel(bundle.getString("MENU_EDIT_COPY_MODIFY")) ;
		}
		else
		{
			miPasteSpecial.setLabel(bundle.getString("MENU_EDIT_PASTE_SPECIAL")) ;
			miCopySpecial.setLabel(bundle.getString("MENU_EDIT_COPY_SPECIAL")) ;		
		}
		curActionPanel = objectInstance ;

		// A task panel is rewound, and an AddEntryPanel also reset, every time it is brought
		// forward, not only when first created.
		if (curActionPanel instanceof TaskPanel)
		{
			((TaskPanel) curActionPanel).rewind() ;
		}

		if (curActionPanel instanceof AddEntryPanel)
		{
			((AddEntryPanel) curActionPanel).reset() ;
		}
		// The card name must be the one the panel was added to panAction under.
		cardPanAction.show(panAction, strCommand) ;
	}

	/**
	 * Tries constructors in this order: (PropertyHandler, DataImporter), then (PropertyHandler),
	 * then no arguments. The first that works wins, and null means none did or the class was not
	 * found. getConstructor needs the exact runtime classes, so a constructor declared with a
	 * supertype of either argument is not matched.
	 */
	private Object getInstance(String strClassName)
	{
		Object objectInstance = null ;
		Class classInstance ;
		Object[] args1 = new Object[1] ;
		Object[] args2 = new Object[2] ;
		Class[] params1 = new Class[1] ;
		Class[] params2 = new Class[2] ;
		args1[0] = handProperty ;
		params1[0] = handProperty.getClass() ;
		args2[0] = handProperty ;
		params2[0] = handProperty.getClass() ;
		args2[1] = dataImporter ;
		params2[1] = dataImporter.getClass() ;
		String strLabel ;

		Object oTemp = null, oTemp2 = null ;

		// The status line is saved and restored around loading. The ClassNotFoundException path
		// returns before the restore, and showActionPanel clears the status afterwards anyway.
		strLabel = getStatus() ;
		setStatus(bundle.getString("GENERAL_STATUS_LOADING")) ;

		try
		{
			classInstance = Class.forName(strClassName) ;
		}
		catch (ClassNotFoundException cnfe)
		{
			return null ; 
		}

		try
		{
			objectInstance = classInstance.getConstructor(params2).newInstance(args2) ;
		}
		catch (Exception e1)
		{
			try
			{
				objectInstance = classInstance.getConstructor(params1).newInstance(args1) ;
			}
			catch (Exception e2)
			{
				try
				{
					objectInstance = classInstance.newInstance() ; // si id simple constructeur
				}
				catch (Exception e3)
				{
					objectInstance = null ; // sinon
				}
			}
		}
		setStatus(strLabel) ;
		return objectInstance ;		
	}

	/**
	 * This function disables or enables Deja.
	 *
	 * @see Deja#setCursor
	 */
	public void setEnabled(boolean bEnab)
	{
		// The connect window and any process window are disabled together with the frame.
		connectWindow.setEnabled(bEnab) ;

		if (processWindow != null)
		{
			processWindow.setEnabled(bEnab) ;
		}
		super.setEnabled(bEnab) ;
		// The status label stays enabled even while the frame is disabled, so status text set
		// during connect() is written to an enabled label.
		labStatusLine.setEnabled(true) ;
	}

	/**
	 * This functions sets the cursor for all Deja components, including the tree browser.
	 *
	 * @see Deja#setEnabled
	 */		
	public synchronized void setCursor(Cursor cursor)
	{
		super.setCursor(cursor) ;
		connectWindow.setCursor(cursor) ;

    if (processWindow != null)
    {
			processWindow.setCursor(cursor) ;
		}
		panBrowser.setCursor(cursor) ;

		// Only default and wait cursors are remembered. mouseMoved and ID 7 in notified put
		// dejaCursor back whenever the frame shows any other cursor.
		if (cursor.getType() == Cursor.DEFAULT_CURSOR || cursor.getType() == Cursor.WAIT_CURSOR)
		{
			dejaCursor = cursor ;
		}
	}

	private void setMenuEnabled(boolean bEnab)
	{
		miNewWindow.setEnabled(bEnab) ;
		miLogin.setEnabled(bEnab) ;
		miProps.setEnabled(bEnab) ;
		miReloadSubtree.setEnabled(bEnab) ;
		miConnect.setEnabled(bEnab) ;
		miConnectOther.setEnabled(bEnab) ;
		miDeconnect.setEnabled(bEnab) ;
		miCut.setEnabled(bEnab) ;
		miCopy.setEnabled(bEnab) ;
		miPaste.setEnabled(bEnab) ;
		miRestore.setEnabled(bEnab) ;
		miView.setEnabled(bEnab) ;
		miSearch.setEnabled(bEnab) ;
		miCreate.setEnabled(bEnab) ;
		miModify.setEnabled(bEnab) ;
		miRename.setEnabled(bEnab) ;
		miDelete.setEnabled(bEnab) ;
		miToolbar.setEnabled(bEnab) ;
		miStatusPanel.setEnabled(bEnab) ;
		miBrowserPanel.setEnabled(bEnab) ;
		miOnlineHelp.setEnabled(bEnab) ;
		miAbout.setEnabled(bEnab) ;
	}

	/**
	 * This calls is equivalent to call showActionPanel with the same parameters and true
	 * on the last parameter in order to use the default profile. The default profile is
	 * defined in Deja.profile.
	 *
	 * @see Deja#showActionPanel(String, String[], String, boolean)
	 */		
	public void showDefaultPanel(String strCommandName, String[] strarrParams, String strObjectName)
	{
		showActionPanel(strCommandName, strarrParams, strObjectName, true) ;
	}

	/**
	 * Presents a Window to the user.
	 * @param window the process window to set as the visible window.
	 * @see Deja#hideProcessWindow
	 */	
	public synchronized void showProcessWindow(Window window)
	{
		// A null window is ignored. The previous process window is hidden and disposed first, and
		// the new one is placed 80 pixels right of and below the frame's top-left corner: a frame
		// at (100, 50) puts it at (180, 130).
		if (window != null)
		{
			if (processWindow != null)
			{
				processWindow.setVisible(false) ;
				processWindow.dispose() ;
				processWindow = null ;
			}
			processWindow = window ;
			processWindow.setVisible(true) ;
			processWindow.toFront() ;
			Point pos = getLocation() ;	

			pos.translate(80, 80) ;
			processWindow.setLocation(pos) ;
			// Registered so that windowClosing hides and disposes it when the user closes it.
			processWindow.addWindowListener(this) ;
		}
	}

	/**
	 * This function hides the process window unveiled by calling showProcessWindow.
	 * @see Deja#showProcessWindow
	 */	
	public void hideProcessWindow()
	{
		if (processWindow != null)
		{
			processWindow.setVisible(false) ;
			processWindow.dispose() ;
			processWindow = null ;
		}
	}

	/**
	 * This function shows an error message in a process window.
	 *
	 * @param strMessage the message you wish to invoke
	 */	
	private void showErrorWindow(String strMessage)
	{
		// Goes through notified with ID 62, which builds a MessageFrame and shows it as the
		// process window, replacing any process window already open.
		notified(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strMessage)) ;
	}

	private Window createErrorWindow(String strMessage)
	{
		String[] arrst = new String[1] ;
		arrst[0] = bundle.getString("ERROR_FRAME_BUTTON_LABEL") ;
		MessageFrame errFrame = new MessageFrame(bundle.getString("ERROR_FRAME_TITLE"),strMessage, imgErrorIcon, arrst) ;
		// The frame reports back to this Deja. ID 63 hides the process window and disposes the
		// window that sent it.
		errFrame.addWindowListener(this) ;
		errFrame.addNotificationListener(this) ;
		return errFrame ;
	}

	private Window createWarningWindow(String strMessage)
	{
		String[] arrst = new String[1] ;
		arrst[0] = bundle.getString("WARNING_FRAME_BUTTON_LABEL") ;
		MessageFrame errFrame = new MessageFrame(bundle.getString("WARNING_FRAME_TITLE"),strMessage, imgErrorIcon, arrst) ;
		errFrame.addWindowListener(this) ;
		errFrame.addNotificationListener(this) ;
		errFrame.addNotificationListener(this) ;
		return errFrame ;
	}

	private void showSelectEntryErrorWindow()
	{
		showErrorWindow(bundle.getString("GENERAL_ERROR_SELECT_ENTRY")) ;
	}

	private void showEntryNotExistantErrorWindow(String strDN)
	{
		Object[] args = new Object[1] ;
		args[0] = strDN ;

		showErrorWindow(MessageFormat.format(bundle.getString("GENERAL_ERROR_ENTRY_NOT_EXISTANT"), args)) ;
	}

	public void connectionLost()
	{
		showErrorWindow(bundle.getString("GENERAL_ERROR_NOT_CONNECTED")) ;
		deconnect() ;
	}

	/**
	 * The root DSE is recognized by name alone, without a request to the server. A
	 * ReferralException gives ENTRY_HAS_REF_ATTR, a lost connection gives TOOL_NOT_CONNECTED, and
	 * any other naming error counts as a missing entry.
	 */
	private int entryExists(String strDN)
	{
		int nRetour = -1 ;

		if (entryIsRootDSE(strDN))
		{
			nRetour = ENTRY_IS_ROOT_DSE ;
		}
		else
		{
			try
			{
				if (TaskPanel.entryExists(ctxRoot, strDN))
				{
					nRetour = ENTRY_EXISTS ;	
				}
				else
				{
					nRetour = ENTRY_DOES_NOT_EXIST ;
				}
			}
			catch (NamingException ne)
			{
				if (ne instanceof ReferralException)
				{
					nRetour = ENTRY_HAS_REF_ATTR ;
				}
				else
				{
					if (TaskPanel.isNotConnectedException(ne))
					{
						nRetour = TOOL_NOT_CONNECTED ;
					}
					else
					{
						nRetour = ENTRY_DOES_NOT_EXIST ;
					}
				}
			}
		}
		return nRetour ;
	}

	private boolean entryIsRootDSE(String strDN)
	{
		return strDN.trim().toLowerCase().equals(strServiceURL.trim().toLowerCase()) ;
	}

	/**
	 * This method releases the display of child Windows.
	 */
	public void disposeFrames()
	{
		// Always takes element 0 until the list is empty, so removing elements does not skip any.
		while (vecViewEntryFrames.size() > 0)
		{
			ViewEntryPanelFrame tempVEPF = (ViewEntryPanelFrame) (vecViewEntryFrames.elementAt(0)) ;
			tempVEPF.setVisible(false) ;
			tempVEPF.dispose() ;
			vecViewEntryFrames.removeElement(tempVEPF) ;
		}

		if (processWindow != null)
		{
			processWindow.setVisible(false) ;
			processWindow.dispose() ;
		}

		if (connectWindow != null)
		{
			connectWindow.setVisible(false) ;
			connectWindow.dispose() ;
		}
	}

	/**
	 * Sets the URL of the directory service to be used by Deja.
	 * @param strServiceURL the URL of the directory service
	 * @see Deja#strServiceURL
	 */
	public void setServiceURL(String strServiceURL)
	{
		// url.getPort() returns -1 when the URL carries no port. If java.net.URL rejects the
		// string, for instance because no handler is installed for its scheme, the whole string
		// becomes the server name and the port falls back to 389.
		this.strServiceURL = strServiceURL ;

		try
		{
			URL url = new URL(strServiceURL) ;
			strServiceServer = url.getHost() ;
			nServicePort = url.getPort() ;
		}
		catch (MalformedURLException e)
		{
			strServiceServer = strServiceURL ;
			nServicePort = 389 ;
		}
	}

	/**
	 * Gets the URL of the directory service to be used by Deja.
	 * @return the URL of the directory service
	 * @see Deja#setServiceURL
	 */
	public String getServiceURL()
	{
		return strServiceURL ;
	}

	/**
	 * Sets the fully qualified name of the context factory class to be used by Deja.
	 * @param strContextFactory the fully qualified name of the context factory class
	 * @see Deja#strContextFactory
	 */
	public void setContextFactory(String strContextFactory)
	{
		this.strContextFactory = strContextFactory ;
	}

	/**
	 * Gets the fully qualified name of the context factory class to be used by Deja.
	 * @return the fully qualified name of the context factory class
	 * @see Deja#setContextFactory
	 */
	public String getContextFactory()
	{
		return strContextFactory ;
	}

	/**
	 * Connects Deja to the directory service by specifying its URL. Like the connect() method,
	 * this method reconfigure Deja according to the schema and default root suffix of the 
	 * new directory service URL.
	 * @param strURL the URL of the directory service
	 * @see Deja#connect
	 */
	public void connect(String strURL)
	{
		// The URL is stored before connecting. If the attempt fails after an earlier success,
		// strServiceURL reverts to that earlier URL.
		setServiceURL(strURL) ;
		connect() ;
	}

	/**
	 * Connects Deja to the directory service. This method reconfigure Deja according to 
	 * the schema and default root suffix of the new directory service URL.
	 * @see Deja#connect(String)
	 */
	public void connect()
	{
		// Menus and the frame stay disabled for the whole blocking attempt. Both the success and
		// the failure path reach setEnabled(true) and the default cursor at the end.
		setMenuEnabled(false) ;
		setEnabled(false) ;
		Hashtable hashEnv ;
		Object[] args = new Object[1] ;
		args[0] = strServiceURL ;
		setStatus(MessageFormat.format(bundle.getString("GENERAL_STATUS_CONNECTING_URL"), args)) ;
		setCursor(new Cursor(Cursor.WAIT_CURSOR)) ;
		// A Properties object is a Hashtable, so it serves as the JNDI environment and is also
		// handed to the login and property panels.
		hashEnv = new Properties() ;
		hashEnv.put(Context.PROVIDER_URL, strServiceURL) ;
		hashEnv.put(Context.INITIAL_CONTEXT_FACTORY, strContextFactory) ;
		hashEnv.put("java.naming.ldap.version", "3") ;
		hashEnv.put("java.naming.ldap.dereference", "never") ;
		hashEnv.put("java.naming.ldap.deleteRDN", "true") ;

		// Referrals are thrown rather than followed, which is what lets entryExists see a
		// ReferralException and return ENTRY_HAS_REF_ATTR.
		hashEnv.put(Context.REFERRAL, "throw") ;			

		String strTemp = handProperty.getProperty("REFERRALS_MANAGE_DSA") ;

		// manageReferral is turned off only when REFERRALS_MANAGE_DSA is "false" in any case,
		// spaces aside. A missing property or any other value turns it on.
		if (strTemp != null && strTemp.trim().equalsIgnoreCase("false"))
		{
			hashEnv.put("java.naming.ldap.control.manageReferral", "false") ;	
		}
		else
		{
			hashEnv.put("java.naming.ldap.control.manageReferral", "true") ;			
		}

		try
		{
			DirContext ctxOld = ctxRoot ;
			// If InitialDirContext throws, ctxRoot still holds the earlier context, so an earlier
			// connection stays in place.
			ctxRoot = new InitialDirContext(hashEnv) ;
			// Recorded as soon as a context exists, before the schema and root are read. The catch
			// below restores strServiceURL from this value.
			strServiceURLLastSuccess = strServiceURL ;

			// A positive limit reads the schema on a GetSchemaThread with a time bound. Zero, the
			// value for a missing, non-numeric or negative property, reads it on this thread with
			// no bound.
			if (lgSchemaThreadLimit > 0)
			{
				GetSchemaThread gst = new GetSchemaThread(this, ctxRoot) ; // necessite DirContext
				long lgStart = System.currentTimeMillis() ;

				try
				{
					gst.start() ;
					gst.join(lgSchemaThreadLimit) ;

					// After join returns, this keeps waiting until the thread reports it has
					// finished or lgSchemaThreadLimit milliseconds have passed since lgStart,
					// which was taken before start(). A limit of 5000 gives the schema read about
					// 5000 ms in all.
					while (!gst.hasFinished() && (System.currentTimeMillis() - lgStart < lgSchemaThreadLimit))
					{
						// on boucle
					}
				}
				catch (java.lang.InterruptedException ie)
				{
				}

				// When the read did not finish in time, the thread is aborted and handSchema
				// becomes null. That null is what setSubpanelContext and showActionPanel then pass
				// to the entry panels.
				if (!gst.hasFinished())
				{
					gst.abort() ;
					handSchema = null ;
				}
				else
				{
					DirContext newContext = gst.getSchema() ;

					if (newContext != null)
					{
						handSchema = new SchemaHandler(newContext) ;
					}
					else
					{
						handSchema = null ;						
					}
					setCursor(new Cursor(Cursor.DEFAULT_CURSOR)) ;
				}						
			}
			else
			{
				// A NamingException from this schema read is reported through the same catch as a
				// failed connection, although ctxRoot has already been replaced by then.
				handSchema = new SchemaHandler(ctxRoot.getSchema("")) ;
			}

			strDefaultRoot = getDefaultRoot() ;
			setSubpanelContext(ctxRoot, strDefaultRoot) ;

			if (ctxOld != null && ctxOld != ctxRoot)
			{
				try
				{
					ctxOld.close() ;
				}
				catch (NamingException nce)
				{
				}
			}
			loginPanel.setConnectionProperties(hashEnv) ;
			propPanel.setConnectionProperties(hashEnv) ;
			bConnected = true ;
			embedActionPanel(INFO_CARD) ;
			setStatus(bundle.getString("GENERAL_STATUS_WELCOME")) ;
			setMenuEnabled(true) ;
			miConnect.setEnabled(false) ;
			miDeconnect.setEnabled(true) ;
		}
		catch (NamingException ne)
		{
			String strError ;
			Object[] arg2 = new Object[1] ;
			arg2[0] = strServiceURL ;
			strError = MessageFormat.format(bundle.getString("GENERAL_ERROR_NO_SERVER_CONNECTION"), arg2) ;
			showErrorWindow(strError) ;
			setStatus(strError) ;
			setMenuEnabled(true) ;

			// The Connect and Disconnect items follow bConnected, so a failed attempt while
			// connected leaves Disconnect enabled.
			if (bConnected)
			{
				miDeconnect.setEnabled(true) ;
				miConnect.setEnabled(false) ;
			}
			else
			{
				miDeconnect.setEnabled(false) ;
				miConnect.setEnabled(true) ;
			}

			// Restores the last URL that produced a context, so entryIsRootDSE, the view panel and
			// the connect window prefill keep referring to that server. Before any success, the
			// failed URL stays.
			if (strServiceURLLastSuccess != null)
			{
				strServiceURL = strServiceURLLastSuccess ;
			}
		}
		setEnabled(true) ;
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR)) ; 			
	}

	/**
	 * Reconnect Deja to the specified directory service.
	 * @param ic the initial DirContext class to use during connection to the directory service
	 * @see Deja#connect
	 */
	public void reconnect(DirContext ic)
	{
		if (ic != null )
		{
			try
			{
				// ctxRoot must already be set. The old context is closed, with errors ignored,
				// before the new one is installed and handed to the tree and the panels.
				ctxRoot.close() ;
			}
			catch (NamingException ne)
			{
			}
			ctxRoot = ic ;
			strDefaultRoot = getDefaultRoot() ;
			setSubpanelContext(ctxRoot, strDefaultRoot) ;
		}
	}

	/**
	 * This method Deconnects Deja from the directory service and returns it to a virgin state.
	 * @see Deja#connect
	 */

	public void deconnect()
	{
		try
		{
			// Errors on closing are ignored so the rest of the reset always runs. ctxRoot keeps
			// the closed context.
			ctxRoot.close() ;
		}
		catch (NamingException ne)
		{
		}
		strDefaultRoot = null ;
		hashCurEnv = null ;
		bConnected = false ;
		miConnect.setEnabled(true) ;
		miDeconnect.setEnabled(false) ;
		panBrowser.deconnect() ;
		panBrowser.setCurrentDirContext(null, null) ;
		Component[] compTableau = panAction.getComponents() ;

		// Every task panel in panAction loses its context, including cached panels that are not
		// shown.
		for (int i = 0; i < compTableau.length; i++)
		{
			if (compTableau[i] instanceof TaskPanel)
			{
				((TaskPanel) (compTableau[i])).setCurrentDirContext(null, null) ;
			}
		}
		propPanel.setConnectionProperties(null) ;
		embedActionPanel(INFO_CARD) ;
	}

	/**
	 * This method reports on the connection state. Use it to find out if Deja
	 * is connected.
	 * @return TRUE if connected otherwise FALSE
	 * @see Deja#connect
	 */
	public boolean isConnected()
	{
		return bConnected ;
	}

	/**
	 * This method looks in the first root naming context listed in the RootDSE that 
	 * points to an existing entry. If all those naming contexts are invalid, Deja considers
	 * being connected to an empty database.
	 *
	 * @return the root naming context or NULL if the directory service database is empty.
	 */
	public String getDefaultRoot()
	{
		// Returns the first naming context from the root DSE that can be looked up. With ["o=a",
		// "o=b"] and no entry at o=a, it returns "o=b". Null when none can be looked up or there
		// is no context.
		String strRetour = null ;

		if (ctxRoot != null)
		{
			String[] arrstrNC = TaskPanel.getNamingContextRoots(ctxRoot) ;

			for (int i = 0; i < arrstrNC.length; i++)
			{
				try
				{
					ctxRoot.lookup(arrstrNC[i]) ;
					strRetour = arrstrNC[i] ;
					break ;
				}
				catch (NamingException ne)
				{
				}
			}
			return strRetour ;
		}
		else
		{
			return null ;	
		}	
	}

	/**
	 * This method passes the current DirContext to sub-panels in preperation for user actions.
	 * @param initCtx the initial context to be forwarded to subpanels
	 * @param strRoot the default root to be forwarded, usualy a naming context
	 * @see Deja#getDefaultRoot
	 */
	public void setSubpanelContext(DirContext initCtx, String strRoot)
	{
		panBrowser.setCurrentDirContext(initCtx, strRoot) ;
		// The tree is populated before databaseEmpty is checked, and the warning is shown only
		// when a context was given.
		panBrowser.populate(strServiceURL) ;

		if (initCtx != null && panBrowser.databaseEmpty())
		{
			Object[] arg = new Object[1] ;
			arg[0] = strServiceURL ;
			showProcessWindow(createWarningWindow(MessageFormat.format(bundle.getString("GENERAL_WARNING_DATABASE_EMPTY_ARG"), arg))) ;
		}

		// Every panel already cached in panAction gets the new context and is reset, so search
		// roots and add-entry parents start again at strRoot.
		Component[] compTableau = panAction.getComponents() ;

		for (int i = 0; i < compTableau.length; i++)
		{
			if (compTableau[i] instanceof TaskPanel)
			{
				((TaskPanel) compTableau[i]).setCurrentDirContext(initCtx, strRoot) ;
				((TaskPanel) compTableau[i]).reset() ;
			}

			if (compTableau[i] instanceof SearchPanel)
			{
				((SearchPanel) compTableau[i]).setSearchRootDN(strRoot) ;
			}

			if (compTableau[i] instanceof PropertyPanel)
			{
				// If the environment cannot be read, the property panel is cleared instead.
				try
				{
					Hashtable hashEnv = initCtx.getEnvironment() ;
					((PropertyPanel) compTableau[i]).setConnectionProperties(hashEnv) ;
				}
				catch (NamingException ne)
				{
					((PropertyPanel) compTableau[i]).setConnectionProperties(null) ;
				}
				compTableau[i].validate() ;
			}
			if (compTableau[i] instanceof AddEntryPanel)
			{
				((AddEntryPanel) compTableau[i]).setParentDN(strRoot) ;
				((AddEntryPanel) compTableau[i]).setSchemaHandler(handSchema) ;
			}
			if (compTableau[i] instanceof ModifyEntryPanel)
			{
				((ModifyEntryPanel) compTableau[i]).setSchemaHandler(handSchema) ;
			}
		}	
	}

	/**
	 * This method shows or hides the Deja browser.
	 * @param bShow TRUE to show the browser otherwise FALSE
	 */
	public void showBrowser(boolean bShow)
	{
		// Hiding saves the divider size and location, and showing restores them. Showing without
		// an earlier hide restores 0 for both; actionPerformed only shows after a hide, because it
		// keys on the menu label.
		if (bShow)
		{
			miBrowserPanel.setLabel(bundle.getString("MENU_OPTIONS_HIDE_BROWSER")) ;
			splitMiddle.setDividerSize(nDividerSize) ;
			splitMiddle.setDividerLocation(nDividerLocation) ;			
		}
		else
		{
			miBrowserPanel.setLabel(bundle.getString("MENU_OPTIONS_SHOW_BROWSER")) ;
			nDividerSize = splitMiddle.getDividerSize() ;
			nDividerLocation = splitMiddle.getDividerLocation() ;
			splitMiddle.setDividerSize(0) ;
			splitMiddle.setDividerLocation(-1) ;
		}
		panBrowser.setVisible(bShow) ;
		validate() ;
	}

	/**
	 * This method sets the text of the status bar.
	 * @param strStatus the status message
	 * @see Deja#getStatus
	 */
	public void setStatus(String strStatus)
	{
		labStatusLine.setText(strStatus) ;
		labStatusLine.validate() ;
	}

	/**
	 * This method gets the text of the status bar.
	 * @return the status message
	 * @see Deja#setStatus
	 */
	public String getStatus()
	{
		return labStatusLine.getText() ;
	}

	/**
	 * This method hides and disposes a closing Window unless it is a Deja.
	 * @param we the window event
	 * @see java.awt.event.WindowEvent
	 */	
	public void windowClosing(WindowEvent we)
	{
		// Every window this listener is added to is hidden and disposed when closed, except a
		// Deja, which this handler leaves alone.
		Window window = we.getWindow() ;

		if (!(window instanceof Deja))
		{
			window.setVisible(false) ;
			window.dispose() ;			
		}
	}

	/**
	 * This method ignores the event.
	 * @param we the window event
	 * @see java.awt.event.WindowEvent
	 */	
	public void windowClosed(WindowEvent we)
	{
	}

	/**
	 * This method ignores the event.
	 * @param we the window event
	 * @see java.awt.event.WindowEvent
	 */	
	public void windowIconified(WindowEvent we)
	{

	}

	/**
	 * This method ignores the event.
	 * @param we the window event
	 * @see java.awt.event.WindowEvent
	 */	
	public void windowDeactivated(WindowEvent we)
	{
	}

	/**
	 * This method brings processWindow to the front when the Deja window is opened.
	 * @param we the window event
	 * @see java.awt.event.WindowEvent
	 * @see Deja#processWindow
	 */	
	public void windowOpened(WindowEvent we)
	{
		// Keeps an open process window above the main frame. The same event from other windows
		// registered with this listener is ignored.
		if (processWindow != null && we.getWindow() == this)
		{
			processWindow.toFront() ;
			processWindow.requestFocus() ;
		}
	}

	/**
	 * This method brings processWindow to the front when the Deja window is activated.
	 * @param we the window event
	 * @see java.awt.event.WindowEvent
	 * @see Deja#processWindow
	 */	
	public void windowActivated(WindowEvent we)
	{
		// Activating the main frame raises an open process window again.
		if (processWindow != null && we.getWindow() == this)
		{
			processWindow.toFront() ;
			processWindow.requestFocus() ;
		}
	}

	/**
	 * This method brings processWindow to the front when the Deja window is deiconified.
	 * @param we the window event
	 * @see java.awt.event.WindowEvent
	 * @see Deja#processWindow
	 */	
	public void windowDeiconified(WindowEvent we)
	{
		// Restoring the main frame from an icon raises an open process window again.
		if (processWindow != null && we.getWindow() == this)
		{
			processWindow.toFront() ;
			processWindow.requestFocus() ;			
		}
	}

	/**
	 * This method sets the cursor of the tool to default on forSwing behavior of JToolBar.
	 * @param e the mouse event
	 * @see java.awt.event.MouseEvent
	 */	
	public void mouseMoved(MouseEvent e)
	{
		// Only the status line and the toolbar act here. The other components registered in the
		// constructor reach this method but change nothing.
		Object source = e.getSource() ;

		if (source == labStatusLine || source == toolbar)
		{
			if (getCursor().getType() == Cursor.DEFAULT_CURSOR || getCursor().getType() == Cursor.WAIT_CURSOR)
			{
				// cool, on est pas occupe.
			}
			else
			{
				//On se met sur un bouton alors que toolbar monopolise
				setCursor(dejaCursor) ;
			}
		}
	}

	/**
	 * This method ignores the event.
	 * @param me the mouse event
	 * @see java.awt.event.MouseEvent
	 */	
	public void mouseDragged(MouseEvent me)
	{
	}

	/**
	 * This method adds a notification listener to Deja.
	 * @param nl the new notification listener
	 * @see NotificationListener
	 * @see NotificationEvent
	 * @see Deja#notified
	 * @see Deja#removeNotificationListener
	 */
	public synchronized void addNotificationListener(NotificationListener nl)
	{
		// Duplicates are kept, so a listener added twice is notified twice, and each
		// removeNotificationListener call takes out one occurrence.
		vecNotificationListeners.addElement(nl) ;
	}

	/**
	 * This method removes a notification listener from Deja.
	 * @param nl the notification listener to remove
	 * @see NotificationListener
	 * @see NotificationEvent
	 * @see Deja#notified
	 * @see Deja#addNotificationListener
	 */
	public synchronized void removeNotificationListener(NotificationListener nl)
	{
		vecNotificationListeners.removeElement(nl) ;
	}

	/**
	 * This method sends the event passed as a parameter to all notifications listeners 
	 * that registered there interest in knowing when events are set.
	 * @param e the event to forward to all registered NotificationListeners
	 * @see NotificationListener
	 * @see NotificationEvent
	 * @see Deja#notified
	 * @see Deja#addNotificationListener
	 * @see Deja#removeNotificationListener
	 */
	protected void notifyListeners(NotificationEvent e)
	{
		Vector vecTemp ;

		synchronized (this)
		{
			// The list is copied under the lock and walked outside it, so a listener may add or
			// remove listeners while being notified without changing this round.
			vecTemp = (Vector) (vecNotificationListeners.clone()) ;
		}

		for (int i = 0; i < vecTemp.size(); i++)
		{
			((NotificationListener) (vecTemp.elementAt(i))).notified(e) ;
		}
	}

	/**
	 * Initializes an interactive instance of Deja connected to the directory service
	 * specified on the command line. If no service machine is specified, Deja will try
	 * to connect to directory.example. This method can accept ony one machine name as a paramter.
	 */
	public static void main(String args[])
	{
		// Shown before connecting, so the divider lands at a third of the 400-pixel width.
		Deja tempApp = new Deja("General window") ;
		tempApp.setSize(400, 250) ;
		tempApp.setVisible(true) ;

		if (args.length > 0)
		{
			// The argument is a host name only; ":389" is always appended.
			tempApp.setServiceURL(new StringBuffer("ldap://").append(args[0]).append(":389").toString()) ;
		}
		else
		{
			tempApp.setServiceURL("ldap://directory.example:389") ;
		}
		// The JNDI LDAP provider's context factory.
		tempApp.setContextFactory("com.sun.jndi.ldap.LdapCtxFactory") ;
		tempApp.connect() ;
	}
}
