/*
 * Shows a table of per-user mail store quotas inside the admin console, and lets an administrator
 * save or refresh the records or open one user's management page. init takes the Message Store and
 * User Management components and the session from the console, loads the resource bundle, and
 * builds the option menu and a table. init must run before start, which reads resource and
 * optionMenu. The first start assembles the domain bar, title bar, table and status line, then
 * calls updateCurrentConnection, which fills tbl and statusLabel from msMO. A double-click on a
 * row searches the directory for that user and opens usermanage.html, while the menu callbacks
 * save the records or reload the table.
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
import COM.Sun.sunsoft.sims.admin.ds.DSContentManager;
import COM.Sun.sunsoft.sims.admin.ds.DSResult;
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
import java.awt.Container;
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
 * Implements MSMenuAction so that the option menu, registered in init through setMenuAction(this),
 * can call notifyMenuAction back.
 */
public class UserQuotaDisplay extends SIMSApplet implements MSMenuAction {

    static final String	BANNER_GIF = "banner.gif";
    static final String	MSNICHEGIF = "ms/storeicon.gif";
    static final String	DlgBANNER_GIF = "DlgBanner.gif";
    public Console		console;
    /**
     * Message Store component taken from the console; while it is null, updateCurrentConnection
     * shows the not-loaded status instead of loading.
     */
    private MSManagedObject	msMO = null;
    public Table		tbl;
    public ResourceBundle	resource;
    private TitleMenuBar	titleBar;
    private Vector		tableList;
    private AvmFrame		frame;
    private Header		header;
    /**
     * Used only for the first label text, so the status reads "0" followed by the userString text
     * until loadRecordsToTable puts in the real count.
     */
    private String		userCountString = "0";
    private Panel		topArea;
    private Panel		logoArea;
    private Panel		quotaPanel;
    private Panel		statusPanel;
    private Panel		mainPanel;
    private Label		statusLabel;
    /**
     * Set by the first start so that later calls to start refresh colors instead of adding a
     * second main panel.
     */
    private boolean		isstarted = false;

    private Image		logo;
    private ImageCanvas		logoCanvas;
    private Font		labelFont;
    private SimsDomainBar	domainBar;
    private Canvas		spacer;
    private int			myTimeout = 600000;
    private boolean		recordsLoaded = false;
    /**
     * Stays null when User Management is missing or of another type, and loadUserPropertyBook then
     * reports the component as unavailable.
     */
    private DSContentManager	dsmanager = null;
    private ConsoleSession	session;
    private MSOptionMenu 	optionMenu;
    private boolean		debug = false;
    private static final String sccs_id =
    	"@(#)UserQuotaDisplay.java\t1.14 05/28/98 SMI";

    /**
     * @return  the SCCS version string of this class
     */
    public String getClassVersion()
    {
        return sccs_id;
    }

    /**
     * Builds only the white top area with an empty logo panel, which setBannerImage fills later;
     * everything that needs the resource bundle waits for init.
     */
    public UserQuotaDisplay() {
        this.setLayout(new BorderLayout());
// Create the "Main" screen
        topArea = new Panel();
        topArea.setLayout(new BorderLayout());
        topArea.setBackground(Color.white);
        logoArea = new Panel();
        logoArea.setLayout(new BorderLayout());
        
// get the labelFont set by the console applet
       	labelFont = (Font) Context.getProperty("labelFont");

        // add the logo area to the CENTER position
	topArea.add("Center",logoArea);

        // add the top area to the NORTH position
        this.add("North", topArea);
 
      }
    /**
    * initializes the applet and the variables in this class.. 
    *
    */
    public void init() 
    {

	try {
		// Any failure in this block, including a missing console, lands in the catch below, and
		// msMO, dsmanager and session keep whatever was set before the failure.
		console = (Console) Context.getProperty("_console");
		msMO = (MSManagedObject)console.getAdminComponent("Message Store");
		AdminComponent adminComponent =
		console.getAdminComponent("User Management");

		// A component of any other type leaves dsmanager null rather than failing the cast.
		if (adminComponent != null &&
			adminComponent instanceof DSContentManager ) 
        		dsmanager = (DSContentManager) adminComponent;
		ConsoleSession getConsoleSession = console.getConsoleSession();
		if (getConsoleSession != null &&
		getConsoleSession instanceof ConsoleSession) {
			if(debug)
			DebugLog.println("Found ConsoleSession",
				COMPONENT_ENUM.MESSAGE_STORE, 4L);
                	session = (ConsoleSession) getConsoleSession;
		}
	}
	catch(Exception e) {
	        Container tmp;
                // Walks up the parent chain to the enclosing Frame to own the error dialog; with
                // no Frame ancestor, only the log entry and the stack trace are written.
                for(tmp = this; tmp != null && !(tmp instanceof Frame); tmp = tmp.getParent()) {}
		Frame frm = (Frame)tmp;
                if (frm != null) {
                        Dialog errDialog = new ErrorReporter(
                                frm, e.getMessage(), e);
                        errDialog.show();
                }
		DebugLog.println("Remote Exception caught in UserQuotaDisplay :"
			+ e.getMessage(),
			COMPONENT_ENUM.MESSAGE_STORE, 1L);
		e.printStackTrace();
	}

	try {
		// Every label, title, status and menu text below comes from this bundle.
		resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ms.MSResourceBundle",
					Locale.getDefault());
	} catch (Exception e) {
	        Container tmp;
                for(tmp = this; tmp != null && !(tmp instanceof Frame);
			tmp = tmp.getParent()) {}
		Frame frm = (Frame)tmp;
                if (frm != null) {
                        Dialog errDialog = new ErrorReporter(
                                frm, e.getMessage(), e);
                        errDialog.show();
                }
		DebugLog.println("Exception in creating a resource bundle :"
			+ e.getMessage(),
			COMPONENT_ENUM.MESSAGE_STORE, 1L);
		e.printStackTrace();
	}
		
	spacer = new Canvas();
	spacer.resize(10,10);

// background and foreground for headers & footers
        Context.setProperty("headerBackground", new Color(0, 153, 204));
        Context.setProperty("headerForeground", Color.white);

        super.init();		
	
       	// The menu is built from the same bundle that notifyMenuAction uses to compare action
       	// codes, so both see the same localized strings.
       	optionMenu = new MSOptionMenu(resource);
       	optionMenu.setMenuAction(this);
    	// Each tableSection call assigns a new Table to tbl, so the table made here is replaced
    	// when start rebuilds quotaPanel.
    	quotaPanel = layoutTablePanel();
    	statusPanel = new Panel();
    	statusPanel.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));
	statusLabel = new Label(
		userCountString + resource.getString("userString"));
    	statusPanel.add(statusLabel);
   	this.add("North", topArea);
	this.add("Center", quotaPanel);
    }
    /**
    *Called by the browser or header frame to start execution of the applet
    *
    */
    public void start()
    {
	// Only the first call builds the layout and loads data; later calls just reapply the
	// background colors.
	if(!isstarted){

	// get the title bar and configure it
  	setBannerImage(getBannerImage());

        // console.url must be stored in the Context as a URL, since it is cast before use.
        setDomainBar(((URL)Context.getProperty("console.url")).toExternalForm());
        // titleBar must exist before getIMSnicheIcon runs, because that method passes it as the
        // image observer.
        titleBar = new TitleMenuBar();
       	titleBar.setCreateMenu(null);
    	titleBar.setSelectedMenu(optionMenu);
    	titleBar.setControl(null);
	titleBar.setTitle(resource.getString("quotaTitle"));
    	titleBar.setIcon(getIMSnicheIcon());
        // Rebuilding the panel here makes tbl the table placed in mainPanel, so loadRecordsToTable
        // fills the visible one.
        quotaPanel = layoutTablePanel();
    	statusPanel = new Panel();
    	statusPanel.setLayout(new BorderLayout());
	statusLabel = new Label(
		userCountString + resource.getString("userString"));
    	statusPanel.add("Center", statusLabel);
       	mainPanel = 
	AdminUtils.SIMSAppletLayout(domainBar, titleBar, quotaPanel, statusPanel);
        this.add("Center",mainPanel);
      	// Loading comes after the panel is added, so the status line and table are in place when
      	// the count and rows arrive.
      	updateCurrentConnection();
	isstarted=true;
	} else {
		topArea.setBackground(Color.white);
		domainBar.refreshBackgroundColor();
	} 
	this.show();
    }

    /**
     * The file name comes from the console.banner.file Context property; on a malformed URL this
     * returns null.
     */
    protected Image getBannerImage() {
        URL documentURL = this.getDocumentBase();
	Image img = null;    
    	String imageStr =
	(String) Context.getProperty("console.banner.file");
         
    	try { 
	      img = Context.getImage(imageStr, logoArea);
	    } catch (MalformedURLException mue) { 
	       DebugLog.println(mue.getMessage(),
		COMPONENT_ENUM.MESSAGE_STORE, 1L);
	    }
	return img;
    }
 
    /**
     * A null image leaves the logo area as it is; otherwise the previous canvas is removed first,
     * so repeated calls keep one banner in the North slot.
     */
    protected void setBannerImage(Image img) {

    	if (img == null) 
		return; 
    	
	if (logoCanvas != null) 
		logoArea.remove(logoCanvas);
    
    	logoArea.add("North", logoCanvas = new ImageCanvas(img));
    }

    /**
     * Loads the icon relative to the applet's code base and returns null on a malformed URL.
     */
    private Image getIMSnicheIcon() {
    URL documentURL = this.getCodeBase();
    Image tmpimg = null;
    DebugLog.println("nich icon path = " +
    documentURL.toString() + MSNICHEGIF, COMPONENT_ENUM.MESSAGE_STORE,
		4L);

	try { 
	 tmpimg =
	 Context.getImage(documentURL,MSNICHEGIF,titleBar);
	} catch (MalformedURLException mue) {
	DebugLog.println("Exception from getIMSnicheIcon: "
	+ mue.getMessage(), COMPONENT_ENUM.MESSAGE_STORE,
		1L);
	}
       return tmpimg;
    }

    /**
     * Creates the bar once, with its domain taken from the Context, and updates the home link and
     * the relative help link on every call.
     */
    private void setDomainBar(String homeURL) {
        if (domainBar == null) {
            domainBar = new SimsDomainBar(
                (String)Context.getProperty("console.domain"), homeURL);
        }
        domainBar.setHomeURL(homeURL);
	domainBar.setHelpURL("../UserQuotaDisplay_help.html");
    }

    private Panel layoutTablePanel() {
    Panel newTablePanel = new Panel();
    newTablePanel.setLayout(new BorderLayout());
    newTablePanel.add("Center", tableSection());
    return newTablePanel;
    }


    /** 
    *   Method to generate the user quota table (user name, space in use,
    *   allocated space, percentage used, quota status)
    *
    */
public Panel tableSection() {
    Panel tablePanel;
    tableList = new Vector() ;
    tablePanel = new Panel();
    tablePanel.setLayout(new BorderLayout());
    tbl = new Table(20);
    tbl.headerArea().setBackground((Color)Context.getProperty("headerBackground"));
    tbl.headerArea().setForeground((Color)Context.getProperty("headerForeground"));
    tbl.viewportArea().setBackground(Color.white);
    tbl.viewportArea().setForeground(Color.black);
    tbl.setHeaderFont((Font) Context.getProperty("labelFont"));
    tbl.setColumnsResizable(true);
    tbl.clear();

    // The label order fixes the column order and must match the cell order of
    // UserQuotaRecord.convertToStringVector: name, space in use, allocated space, percentage,
    // status.
    Vector labels = new Vector();
    labels.addElement(resource.getString("Username"));
    labels.addElement(resource.getString("SpaceInUse"));
    labels.addElement(resource.getString("AllocatedSpace"));
    labels.addElement(resource.getString("percentageUsed")); 
     labels.addElement(resource.getString("UserQuotaStatus"));
    tbl.setNumColumns(5);
    tbl.setColumnLabels(labels);
	tbl.setColumnWidthInChars(0,15);
	tbl.setColumnWidthInChars(1,14);
	tbl.setColumnWidthInChars(2,14);
	tbl.setColumnWidthInChars(3,8);
	tbl.setColumnWidthInChars(4,10);
    tbl.showRowDividers(true);
    tablePanel.add("Center",tbl);
    return tablePanel;
}

    /**
    *       Method to update the current connection
    *
    */
private void updateCurrentConnection(){
	DebugLog.println("UserQuotaDisplay.updateCurrentConnection(): entering",
		COMPONENT_ENUM.MESSAGE_STORE, 4L);
               	 // Shows the wait cursor on the enclosing Frame during the load and restores the
               	 // default afterwards; with no Frame the cursor is left alone.
               	 Container tmp;
                 for(tmp = this; tmp != null && !(tmp instanceof Frame);
                         tmp = tmp.getParent()) {}
		Frame frm = (Frame)tmp;
                if (frm != null)
			frm.setCursor(Frame.WAIT_CURSOR);

		DebugLog.println("in updateCurrentConnection() ...",
			COMPONENT_ENUM.MESSAGE_STORE, 4L);
		// Without the Message Store component nothing is fetched, and the table keeps its current
		// rows.
		if (msMO != null)
			loadRecordsToTable();
		else
			this.showStatus(resource.getString("quotanotLoaded"));
        	if (frm != null)
                        frm.setCursor(Frame.DEFAULT_CURSOR);
	DebugLog.println("UserQuotaDisplay.updateCurrentConnection(): entering",
		COMPONENT_ENUM.MESSAGE_STORE, 4L);
}

	/**
	 * Makes three remote calls in order: the count only feeds the progress message,
	 * loadUserQuotaRecords must return true, and only then does getUserQuotaRecords supply the
	 * rows.
	 */
	private void loadRecordsToTable() {
		int tableCount = 0;
		// This local, not the field of the same name, decides whether rows are added.
		boolean recordsLoaded = false;
		Vector recordVector = new Vector();

		DebugLog.println("UserQuotaDisplay.loadRecordsToTable() entering",
			COMPONENT_ENUM.MESSAGE_STORE, 4L);

		// Clearing first keeps a refresh from appending to the rows already shown.
		if (tbl.getNumRows() != 0) 
			tbl.clear();
        	this.showStatus(resource.getString("quotaLoading"));

		try {
			DebugLog.println("calling loadUserQuotaRecords() ....",
				COMPONENT_ENUM.MESSAGE_STORE,
				4L);
			// If this call fails, tableCount stays 0 and the message reads "Loading 0 records
			// ...".
			tableCount = msMO.getNumberOfUserQuotaRecords();
		} catch(RemoteException e) {
			DebugLog.println(e.getMessage(),
				COMPONENT_ENUM.MESSAGE_STORE, 1L);
		}

                // The singular form is used only for exactly one record; 0 and 2 or more use
                // "records".
                if (tableCount != 1)
                       this.showStatus("Loading " + Integer.toString(tableCount) 
					+ " records ...");
                else
                       this.showStatus("Loading " + Integer.toString(tableCount) 
					+ " record ...");

		try {
			DebugLog.println("calling loadUserQuotaRecords() ....",
				COMPONENT_ENUM.MESSAGE_STORE,
				4L);
			recordsLoaded = msMO.loadUserQuotaRecords();
		} catch(RemoteException e) {
			DebugLog.println(e.getMessage(),
				COMPONENT_ENUM.MESSAGE_STORE, 1L);
		}

		if (recordsLoaded) {
			try {
				DebugLog.println("calling getUserQuotaRecords() ....",
					COMPONENT_ENUM.MESSAGE_STORE,
					4L);
		     
				recordVector = msMO.getUserQuotaRecords();
				// The label shows the record count followed by the userString text, so 12 records
				// give "12" and then that text.
				statusLabel.setText(Integer.toString(recordVector.size())
						 + resource.getString("userString"));

			} catch(Exception e) {
	        	// On a failure, recordVector keeps its empty initial value, so the loop below adds
	        	// no rows.
	        	Container tmp;
                	for(tmp = this; tmp != null && !(tmp instanceof Frame);
                        	    tmp = tmp.getParent()) {}
			Frame frm = (Frame)tmp;
                	if (frm != null) {
                        	Dialog errDialog = new ErrorReporter(
                                		frm, e.getMessage(), e);
                        	errDialog.show();
                	}
				DebugLog.println(e.getMessage(),
					COMPONENT_ENUM.MESSAGE_STORE, 1L);
			}
		
		
		// Each record becomes one row; the three localized strings fill the cells for unlimited,
		// system-default and not-applicable quotas.
		for (int i=0; i < recordVector.size(); i++ ) {
			UserQuotaRecord record =
				(UserQuotaRecord)recordVector.elementAt(i);
			tbl.addRow(record.convertToStringVector(
				resource.getString("No_Limit"),
				resource.getString("System_Default"),
				resource.getString("NA")));
		}
		
		this.showStatus(resource.getString("quotaLoaded"));
	    } else 
		this.showStatus(resource.getString("quotanotLoaded"));
	}

	
	 /**
    	*         Method to handle the actions on Table
    *
    */

    public boolean handleEvent(Event evt) {
	switch (evt.id) { 
	// Action events are consumed here and never passed on to the superclass.
	case Event.ACTION_EVENT:
	    return true;
	case Event.LIST_SELECT:
	    {
		  // Only a double-click opens the user's page; a single selection falls through to the
		  // superclass.
		  if (evt.clickCount == 2) {
		String baseDn = null;
		try {
	    		baseDn = msMO.getBaseDN();
		} catch (RemoteException re) {
	        Container tmp;
                for(tmp = this; tmp != null && !(tmp instanceof Frame);
                        tmp = tmp.getParent()) {}
		Frame frm = (Frame)tmp;
                if (frm != null) {
                        Dialog errDialog = new ErrorReporter(
                                frm, re.getMessage(), re);
                        errDialog.show();
                }
			DebugLog.println("unable to get baseDN",
				COMPONENT_ENUM.MESSAGE_STORE, 1L);
			return super.handleEvent(evt);
		}

	    	int selIndex = tbl.getSelectedIndex();
	    	// With no row selected there is nothing to open, so the event goes to the superclass.
	    	if (selIndex == -1)
		    return super.handleEvent(evt);
		    Vector selRow = tbl.getRow(selIndex);
                   // Column 0 holds the user name, the first cell that convertToStringVector puts
                   // in each row.
                   String uid =
                       (String)selRow.elementAt(0);
                   DebugLog.println("Loading property book for : "
                       + uid, COMPONENT_ENUM.MESSAGE_STORE, 4L);
		   loadUserPropertyBook(baseDn, uid);
		}
              
	    break;
	    }
	}
	return super.handleEvent(evt);
    }


    /**
     * Searches under baseDn for the entry whose uid matches the selected name, stores the result
     * in the Context under dscontentconsole.result, and opens usermanage.html from the directory
     * of this applet's page.
     */
    private void loadUserPropertyBook(String baseDn, 
	String userId) {
        String documentName = this.getDocumentBase().toExternalForm();

	// Escaping keeps a name containing *, parentheses or backslashes from changing the filter: a
	// uid of a*b becomes (uid=a\2ab).
	String searchFilter = "(uid=" + escapeFilterValue(userId) + ")";

 	// Everything after the last slash of the document URL is replaced by usermanage.html, so a
 	// page at /admin/quota.html yields /admin/usermanage.html.
 	int lastSlash = documentName.lastIndexOf("/");
        if (lastSlash == -1) {
	DebugLog.println("lastIndexOf '/' is not found",
		COMPONENT_ENUM.MESSAGE_STORE, 4L);
	return;
	}
	try {
	documentName = documentName.substring(0,lastSlash+1);
	} catch (StringIndexOutOfBoundsException sioobe) {
	DebugLog.println("Substring out of bound",
		COMPONENT_ENUM.MESSAGE_STORE, 1L);
	return;
	}
	documentName = documentName + "usermanage.html" ;
	int searchId = -1;
	DSResult remoteResult= null;
	if (dsmanager == null) {
		DebugLog.println("User Management component not available",
			COMPONENT_ENUM.MESSAGE_STORE, 1L);
		this.showStatus("User Management component not available");
		return;
	}
 	try {
		// 2 selects a synchronous search
		searchId = dsmanager.search(session, baseDn, 
			2,
			searchFilter, null);
		// A searchId of -1 means no search was started; remoteResult then stays null and the
		// method returns below without opening the page.
		if (searchId != -1) {
			remoteResult = dsmanager.getResult(
				session, searchId);
			// The search is abandoned right after its result is taken, so no search id stays open.
			dsmanager.abandon(session, searchId);
		}
    	} catch (RemoteException re) {
                Container tmp;
                for(tmp = this; tmp != null && !(tmp instanceof Frame);
                        tmp = tmp.getParent()) {}
                Frame frm = (Frame)tmp;
                if (frm != null) {
                        Dialog errDialog = new ErrorReporter(
                                frm, re.getMessage(), re);
                        errDialog.show();
                }

                DebugLog.println("Sync Search fails",
			COMPONENT_ENUM.MESSAGE_STORE, 1L);
		return;
	}
	  if (remoteResult == null) {
                DebugLog.println("Sync Search returns null",
			COMPONENT_ENUM.MESSAGE_STORE, 4L);
                return;
       }
      	
        // The result is put into the shared Context before the page is shown.
        Context.setProperty("dscontentconsole.result", remoteResult);
  	try {
	Util.showPage(documentName, this);
	} catch(MalformedURLException e) {
		DebugLog.println("Util.showPage--> malformed URL", 
			COMPONENT_ENUM.MESSAGE_STORE, 1L);
	}
    }

    // Escapes the characters that have a special meaning in an LDAP filter value
    private static String escapeFilterValue(String value) {
	// Each special character becomes a backslash and its two-digit hex code, as LDAP filter syntax
	// requires; all other characters pass through unchanged, and null returns null.
	if (value == null)
		return null;
	StringBuffer escaped = new StringBuffer();
	for (int i = 0; i < value.length(); i++) {
		char c = value.charAt(i);
		switch (c) {
		case '\\': escaped.append("\\5c"); break;
		case '*': escaped.append("\\2a"); break;
		case '(': escaped.append("\\28"); break;
		case ')': escaped.append("\\29"); break;
		case '\0': escaped.append("\\00"); break;
		default: escaped.append(c);
		}
	}
	return escaped.toString();
    }

    public void notifyMenuAction(Component evtSource, String actionCode)
    {
            // Events from any source other than MSOptionMenu are ignored, and actionCode matches
            // only when it equals the localized save or refresh string.
            if (evtSource instanceof MSOptionMenu)
            {
               if (actionCode.equals(resource.getString("save")))
               {
		   try{
	     	   // The success dialog appears only when the save returns without a RemoteException;
	     	   // a RemoteException shows the error dialog instead.
	     	   msMO.saveUserQuotaRecords();
		   showStdDialog(resource.getString("quotaSaved"),MESSAGE_TYPE.INFORMATION);
		   } catch (RemoteException e) {
		   showStdDialog(resource.getString("quotanotSaved"),MESSAGE_TYPE.ERROR);
		   } 
               }
               else if (actionCode.equals(resource.getString("refresh")))
               {
		      updateCurrentConnection();
		      // This dialog appears after every reload, whether or not loading succeeded; the
		      // status line gives the outcome.
		      showStdDialog(resource.getString("quotaRefreshed"),MESSAGE_TYPE.INFORMATION);
               }
            }
    }



    /**
     * Centers d over this applet on screen, calling pack first so the dialog's size is known. With
     * the applet at x 100 and width 400, a dialog of width 200 gets x 200, and one of width 600
     * gets 100 - 100 = 0; negative results are clamped to 0.
     */
    private void centerDialog(Dialog d) {
        // Based on the dimensions of current component, compute the UL corner
        // so that the dialog is centered.
        Point here = this.getLocationOnScreen();
        Dimension parent = this.getSize();
        d.pack();
        Dimension child = d.getSize();
        int x = 0;
        int y = 0;

        if (parent.width >= child.width) {
            x = here.x + (parent.width - child.width)/2;
        } else {
            x = here.x - (child.width - parent.width)/2;
        }

        if (parent.height >= child.height) {
            y = here.y + (parent.height - child.height)/2;
        } else {
            y = here.y - (child.height - parent.height)/2;
        }

        // set dialog to be visible on the screen, i.e., upper-left is
        // not off the screen
        x = (x >= 0) ? x : 0;
        y = (y >= 0) ? y : 0;
        d.setLocation(x,y);
    }

    /**
     * Titles every message with the Confirmation string, errors included, and gives the dialog a
     * new blank Frame as owner rather than the applet's Frame.
     */
    private void showStdDialog(String msgText, MESSAGE_TYPE messageType) {
	Container tmp;
	Frame blankF = new Frame();
	String stdDialogTitle = resource.getString("Confirmation");
        
	for(tmp = this; tmp != null && !(tmp instanceof Frame);
             tmp = tmp.getParent()) {}
	Frame frm = (Frame)tmp;
       	if (frm != null)
	      frm.setCursor(Frame.WAIT_CURSOR);

	InformationDialog infoDlg =
            new InformationDialog(blankF, msgText, stdDialogTitle) {
		// OK or closing the window hides the dialog; the owner Frame is then disposed, and
		// the dialog with it.
		public boolean handleEvent(Event evt) {
			boolean done = super.handleEvent(evt);
			if (!isVisible())
				blankF.dispose();
			return done;
		}
	};
	infoDlg.setType(messageType);
	infoDlg.validate();
	infoDlg.pack();
	centerDialog(infoDlg);
	infoDlg.show();

	if (frm != null)
	        frm.setCursor(Frame.DEFAULT_CURSOR);
	    
    }

    /**
     * Returns the enclosing Frame, or, when the applet has no Frame ancestor, a new Frame whose
     * addNotify creates its native peer.
     */
    private Frame getFrame() {
    	Frame frame;
    	Container tmp;

    	for(tmp = this; tmp != null && !(tmp instanceof Frame);
        	 tmp = tmp.getParent()) {}

    	if (tmp != null) {
		DebugLog.println("Using Frame from parent",
		COMPONENT_ENUM.MESSAGE_STORE, 4L);
            return (Frame)tmp;
    	} else {
		DebugLog.println("New Frame",
		COMPONENT_ENUM.MESSAGE_STORE, 4L);
            frame = new Frame();
            frame.addNotify();
	    return frame;
    	}
    }

    /**
    *
    * Checks if "save" button should be enabled to write local 
    * changes to the backend.
    *
    * @return   true if local changes have been made
    */
    public boolean isModified() { return false;
    }
    /**
    *
    * Logs out of this component.
    *
    */
    public void logout() {
    }
    /**
    *
    * Saves currently modified settings in Java Object representation in memory
    * to non-volatile storage.
    *
    * @exception        AdminException         error saving the state of the 
  				     component
    */
    public void saveState() throws AdminException {
    }
    /**
    *
    * Discards any pending changes made to this component's state since the
    * last call to saveState().
    *
    * @exception        AdminException          error resetting the state of 
				component
    */
    public void resetState() throws AdminException {
    }

}
