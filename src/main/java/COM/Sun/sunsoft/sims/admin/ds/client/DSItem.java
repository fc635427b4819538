/*
 * Tree node for one directory entry in the content console's browser. It builds its relative and
 * full distinguished names by walking up DSFolder parents. On click or populate it writes its
 * name, node and domain into the shared Context and points the DSContentManager session at its
 * parent DN. startPopulate first ends earlier work, then a "populate" thread searches with a
 * filter built from the node's label and the user's filter, and loads the first result block into
 * the shared table while the browser, table, search panel and toolbar are disabled. Later blocks
 * arrive through reloadNotified when the table asks for more; stopOperation, or a max-hit or end
 * marker, abandons the search handle.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Browser;
import COM.Sun.sunsoft.sims.avm.base.BrowserItem;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FolderNode;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public class DSItem extends BrowserItem implements Runnable, Stoppable,
       ReloadListener {
    static private String _sccsid = "@(#)DSItem.java\t1.29\t10/07/98 SMI";
    private final static String POPULATE = "populate";
    private final static String MONITOR = "monitor";
    /**
     * Static, so it is shared by every DSItem: populate sets it while loading so that mouseDown on
     * any node leaves the selection alone until the load finishes.
     */
    private static boolean blockSelection = false;
    private DSBrowser browser;
    private ResourceBundle resource;
    private String attr;
    /**
     * Both are read from DSContentConsole's static fields when the item is created, so the console
     * must set them before any item is built.
     */
    private DSContentManager dsmanager = DSContentConsole.dsmanager;
    private ConsoleSession session = DSContentConsole.session;
    private boolean isloadedbefore = false;
    private boolean terminateFlag;
    private boolean isMemoryLow;
    private int monitorCounter;
    private Thread populateThread;
    private Thread monitorThread;
    private Runtime runtime = Runtime.getRuntime();
    private StatusPanel status;
    private DSTable table;
    /**
     * Search handle returned by DSContentManager.search. -2 means no search is outstanding, both
     * at start and after each abandon; -1 means the last search call failed. startPopulate
     * abandons only handles other than these two.
     */
    private int handle = -2;
    private String filter;
    private InformationDialog infodlg;
    /**
     * Running count of entries added over all blocks of the current search; run resets it and the
     * status panel shows it.
     */
    private int retrieved;
    private FindPanel findPanel;

    public DSItem(DSBrowser browser, String attr, String name) {
	this(browser, attr, name, null);
    }
    public DSItem(DSBrowser browser, String attr, String name, Image image) {
	super(browser, name, image);
	this.attr = attr;
	resource = DSContentConsole.resource;
	this.browser = browser;
    }

    /**
     * Example: attr "ou" and name "Groups" give "ou=Groups"; with a null attr only the name is
     * returned.
     */
    public String getRDN() {
	if (attr != null) {
	    return attr+"="+super.getString();
	} else {
	    return super.getString();
	}
    }

    /**
     * Recurses through the parent's getDN, so RDN "ou=Groups" under a folder whose DN is "o=x"
     * gives "ou=Groups,o=x". A missing or non-DSFolder parent ends the chain.
     */
    public String getDN() {
	String dn = getRDN();
	FolderNode parent = getParent();
	if (parent != null) {
	    if (parent instanceof DSFolder) 
		dn += ","+((DSFolder)parent).getDN();
	}
	return dn;
    }

    /**
     * Null when there is no DSFolder parent; callers pass the result straight to
     * setCurrentDirectoryContext.
     */
    public String getParentDN() {
	FolderNode parent = getParent();
	String dn = null;
	if (parent != null) {
	    if (parent instanceof DSFolder)
		dn = ((DSFolder)parent).getDN();
	}
	return dn;
    }

    private String getDomain() {
	String domain = null;
	FolderNode parent = getParent();
	if (parent != null) {
	    if (parent instanceof DSFolder)
		domain = ((DSFolder)parent).getDomain();
	}
	DebugLog.println("DSItem.getDomain: " + domain,COMPONENT_ENUM.USER_MANAGEMENT, 3);
	return domain;
    }

    public String getAttrName() {
	return attr;
    }
    
    public String getAttrValue() {
	return super.getString();
    }

    public void mouseDown(Event event, int x, int y) {
	// Selection is skipped while a populate holds blockSelection or when the item is already
	// selected, but the directory context and properties below are still updated.
	if (!blockSelection && !super.isSelected())
	    browser.select(event, this);
	
	try {
	    // A RemoteException is only logged, so the Context properties are still set even when the
	    // server call fails.
	    dsmanager.setCurrentDirectoryContext(session, getParentDN());
	} catch (RemoteException e) {
	    DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
	}
	
	Context.setProperty ("dscontentconsole.name", getAttrValue());
	Context.setProperty ("dscontentconsole.node", this);
	String dnsDomain = getDomain();
	if (dnsDomain != null) {
	    Context.setProperty ("dscontentconsole.domain", dnsDomain);
	}
    }

    public void startPopulate(String fil) {
	// Kept in a field because the populate thread reads it later; "*" means no user restriction.
	filter = fil;
	if (populateThread != null) {
	    populateThread.stop();	
	    populateThread = null;
	}
	// Only a live handle is abandoned, and the handle is then reset to the idle value.
	if (handle != -1 && handle != -2) {
	    try {
		dsmanager.abandon(session, handle);
	    } catch (RemoteException e) {
		DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
	    }
	    handle = -2;
	}
	if (monitorThread != null) {
	    monitorThread.stop();	
	    monitorThread = null;
	}

	// run compares the running thread with populateThread, so only the thread created here
	// performs the load.
	populateThread = new Thread(this, POPULATE);

	populateThread.start();

	// These steps run on the caller's thread at the same time as the new thread, which repeats
	// them inside populate.
	try {
	    dsmanager.setCurrentDirectoryContext(session, getParentDN());
	} catch (RemoteException e) {
	    DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
	}
	Context.setProperty ("dscontentconsole.name", getAttrValue());
	Context.setProperty ("dscontentconsole.node", this);
	String dnsDomain = getDomain();
	if (dnsDomain != null) {
	    Context.setProperty ("dscontentconsole.domain", dnsDomain);
	}
    }

    public void run() {
	// Resets the per-search flags and counters before loading. Any thread other than
	// populateThread returns at once.
	Thread currentThread = Thread.currentThread();
	
	if (currentThread == populateThread) {
	    terminateFlag = false;
	    isMemoryLow = false;
            blockSelection = false;
	    monitorCounter = 0;
	    retrieved = 0;
	    populate();
	}
    }

    private void monitor() {
	int lastCounter = 0;
        while (true) {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                break;
            }
            if (lastCounter != monitorCounter) {
                lastCounter = monitorCounter;
            } else {
                if (populateThread != null)
                    break;
            }
        }
        terminateFlag = true;
    }
	
    public  void populate() {
	DSResult result = null;
	int rc = 0;
        String columnName = null;
	DSContentConsole dsConsole = (DSContentConsole)browser.getApplet();
	if (dsmanager == null) {
	    DebugLog.println("DSContentManager is null", COMPONENT_ENUM.USER_MANAGEMENT, 1);
	    return;
	}


	table = ((DSBrowser)(getBrowser())).getTable();
	// Registering here routes the table's requests for more rows to reloadNotified. The next-load
	// flag stays true until a max-hit or end marker clears it.
	table.addReloadListener(this);
	table.setNextLoadFlag(true);
	dsConsole.tableSelected = false;

	status = DSContentConsole.status;
	status.addStoppable(this);
	status.showStatus(" ");

	if (table == null) {
	    DebugLog.println("Table is null", COMPONENT_ENUM.USER_MANAGEMENT, 1);
	    return;
	}


	// The UI stays locked from here on. Every exit path below restores the default cursors, clears
	// blockSelection and enables the four components again.
	browser.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        blockSelection = true;

	table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	table.clear();

	DSContentConsole.searchpanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	DSContentConsole.tbar.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	
	browser.disable();
	table.disable();
	DSContentConsole.searchpanel.disable();
	DSContentConsole.tbar.disable();

	try {

	    dsmanager.setCurrentDirectoryContext(session, getParentDN());
	    Context.setProperty ("dscontentconsole.name", getAttrValue());
	    Context.setProperty ("dscontentconsole.node", this);
	    String dnsDomain = getDomain();
	    if (dnsDomain != null) {
		Context.setProperty ("dscontentconsole.domain", dnsDomain);
	    }

	    String object = null;
	    
	    // The node label chooses the object-class clause and the clause that leaves out entries
	    // marked deleted. Any other label uses "*" with no extra clause and returns only the "dn"
	    // column.
	    if ((super.getString()).toLowerCase().equals("people")){
		object = "(|(objectclass=inetmailuser)(objectclass=imcalendaruser))";
		Context.setProperty("dscontentconsole.searchcontext", "People");
		table.setColumnWidthInChars(1, 100);
	    } else if ((super.getString()).toLowerCase().equals("groups")){
		object = "(objectclass=inetmailgroup)";
		Context.setProperty("dscontentconsole.searchcontext", "Groups");
		table.setColumnWidthInChars(1, 100);
	    } else {
		object = "*";
	    }

	    // Determine the attributes to be returned	    
	    int numofattrs = 0;
	    String deletedfilter = "";
	    if ((super.getString()).toLowerCase().equals("people")){
		numofattrs = 3;
		deletedfilter = "(!(inetSubscriberStatus=deleted))" ;
	    } else if ((super.getString()).toLowerCase().equals("groups")) {
		numofattrs = 2;
		deletedfilter = "(!(inetMailGroupStatus=deleted))";
	    } 

	    String[] attrs = null;
            // The first numofattrs column labels are matched against the localized cn, mail and
            // uid strings, so attribute order follows column order. setupEntriesInTable repeats
            // this mapping and must stay in step with it.
            if (numofattrs != 0){ 
		attrs = new String[numofattrs];
	         for(int i=0; i < numofattrs; i++){
		     columnName = table.getColumnLabel(i);
		     if (columnName.equals(resource.getString("cn"))) {
			 attrs[i] = "cn";
		     } else if (columnName.equals(resource.getString("mail"))) {
			 attrs[i] = "mail";
		     } else if (columnName.equals(resource.getString("uid"))) {
			 attrs[i] = "uid";
		     }
		 }
	   } else {
		 attrs = new String[1];
		 attrs[0] = "dn";
	   }

	    // Example: the Groups node with user filter "(cn=a*)" gives "(&
	    // (objectclass=inetmailgroup)(cn=a*)(!(inetMailGroupStatus=deleted)))"; a "*" filter
	    // leaves out the user part.
	    if ("*".equals(filter))
		filter = "(& "+object+deletedfilter+")";
	    else
	    filter = "(& "+object+filter+deletedfilter+")";

	    // Initialize status panel
	    status.showStatus("0 "+resource.getString("entryFoundCurrently"));
	    
	    String dnString = null;
	    String newFilter = null;
	    // A "[" in the filter switches the search to the bracketed base DN with a trimmed filter
	    // and a different scope argument; otherwise it searches under this node's DN.
	    boolean DNcounted = isDNcounted(filter);
	    try {
		if (!DNcounted)
		    handle = dsmanager.search(session, getDN(), 1, filter, attrs);
		else {
		    dnString = searchDN(filter);
		    newFilter = updateFilter(filter);
		    handle = dsmanager.search(session, dnString, 0, newFilter, attrs);
		}
		// -1 means the server could not start the search: the status reports which base failed and
		// the UI is unlocked before returning.
		if (handle == -1) {
		    if (!DNcounted)
			status.showStatus("search for " + getDN() + " failed" );
		    else
			status.showStatus("search for " + dnString + " failed" );
		    browser.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    blockSelection = false;
		    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    DSContentConsole.searchpanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    DSContentConsole.tbar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		    browser.enable();
		    table.enable();
		    DSContentConsole.searchpanel.enable();
		    DSContentConsole.tbar.enable();
		    return;
		}
	    } catch (RemoteException re) {
		DebugLog.println("search failed: " + re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
		browser.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		blockSelection = false;
		table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		DSContentConsole.searchpanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		DSContentConsole.tbar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		browser.enable();
		table.enable();
		DSContentConsole.searchpanel.enable();
		DSContentConsole.tbar.enable();
		return;
	    }

	    // Only the first block is fetched here, and only if the search was not stopped and memory
	    // is not low; later blocks come through reloadNotified.
	    if (!terminateFlag && !isMemoryLow) {
		if ((result = dsmanager.getMultipleEntriesResult(session, handle)) != null) {
		    setupEntriesInTable(result);
		}
	    }
	} catch (RemoteException e) {
	    DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
	    browser.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    blockSelection = false;
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    DSContentConsole.searchpanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    DSContentConsole.tbar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    browser.enable();
	    table.enable();
	    DSContentConsole.searchpanel.enable();
	    DSContentConsole.tbar.enable();

	}	    

	browser.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	blockSelection = false;
	table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	DSContentConsole.searchpanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	DSContentConsole.tbar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	browser.enable();
	table.enable();
	DSContentConsole.searchpanel.enable();
	DSContentConsole.tbar.enable();

	// When the console reports no table item selected, the toolbar's selection menu stays disabled
	// after unlocking.
	if(!dsConsole.itemSelected) {
	    Component selectMenu = DSContentConsole.tbar.getSelectedMenu();
	    selectMenu.disable();
	}

	if (isMemoryLow) {
	    DSContentConsole.dsconsole.alertLowMemory();
	}

	isloadedbefore = true;

    }        


    /**
     * A single non-modal dialog is created on first use and reused; it is shown if hidden,
     * otherwise brought to front.
     */
    private void popUpMessage() {
	Frame frame = Util.findFrame(browser);	
	   
	if (infodlg == null) {
	    infodlg = new InformationDialog(frame, "",  resource.getString("information"), 
					    false);
	    infodlg.setType(MESSAGE_TYPE.INFORMATION);
	}
	infodlg.setMessage(resource.getString("reachedMaxHit"));
	infodlg.validate();	    
	infodlg.pack();      
	AdminUtils.setCenter(browser.getApplet(), infodlg);
	if (!infodlg.isShowing()) 
	    infodlg.setVisible(true);
	else
	    infodlg.toFront();	
    }
    
    private void setupEntriesInTable(DSResult result) {
	int numofattrs = 0;
	String[] attrs = null;
	String columnName = null;;
	boolean reachedMaxHit = false;
	boolean noMoreEntry = false;
	// Determine the attributes to be returned	    
	if ((super.getString()).toLowerCase().equals("people")){
	    numofattrs = 3;
	} else if ((super.getString()).toLowerCase().equals("groups")) {
	    numofattrs = 2;
	} 

	if (numofattrs != 0){ 
	    attrs = new String[numofattrs]; 
	    for(int i=0; i < numofattrs; i++){
		columnName = table.getColumnLabel(i);
		if (columnName.equals(resource.getString("cn"))) {
		    attrs[i] = "cn";
		} else if (columnName.equals(resource.getString("mail"))) {
		    attrs[i] = "mail";
		} else if (columnName.equals(resource.getString("uid"))) {
		    attrs[i] = "uid";
		} 
	    }

	} else {
	    attrs = new String[1];
	    attrs[0] = "dn";
	}

	// Checked once per block, before rows are added. Under 20000 bytes free, no further blocks are
	// fetched and the console shows a low-memory alert.
	isMemoryLow = (runtime.freeMemory() < 20000);

	for (Enumeration e = result.elements() ; e.hasMoreElements() ;) {
	    DSEntry entry = (DSEntry)e.nextElement();
	    String entrydn = entry.getName();
	    Vector tabentry = new Vector();
	    // Each cell holds the first value of its attribute, or "No Value" when the attribute or
	    // its values are missing; the "dn" column falls back to the entry's name.
	    for (int j=0; j<attrs.length; j++) {
		DSAttr dsattr = entry.getAttribute(attrs[j]);
		if (dsattr == null) {
		    if (attrs[j].equals("dn")) 
			tabentry.addElement(entrydn);
		    else
			tabentry.addElement("No Value");
		} else {
		    String [] vals = dsattr.getValues();
		    if (vals == null)
			tabentry.addElement("No Value");
		    else
			tabentry.addElement(vals[0]);
		}
	    }
	    table.addRow(tabentry);
	    // A marker entry still gets its row, and then the rest of the block is skipped.
	    if (entry.reachedMaxHit()) {
		reachedMaxHit = true;
		break;
	    } else {
		if (entry.noMoreEntry()) {
		    noMoreEntry = true;
		    break;
		}
	    }
	}

	// Adds the size of the whole block, so entries after a marker break are counted too.
	retrieved += result.size();
	// The singular message is used for counts of 0 and 1.
	if (retrieved > 1)
	    status.showStatus(retrieved+resource.getString("entriesFoundCurrently"));
	else
	    status.showStatus(retrieved+resource.getString("entryFoundCurrently"));
	
	table.invalidate();
	table.getParent().validate();

	try {   
	    // Either marker ends the search: no more loads are offered, the item leaves the status
	    // panel's stoppable list, and the handle is abandoned and reset to -2.
	    if (reachedMaxHit) {
		table.setNextLoadFlag(false);
		status.showStatus("Reached max hit");
		popUpMessage();
		status.deleteStoppable(this);
		dsmanager.abandon(session, handle);
		handle = -2;
	    }
	    if (noMoreEntry) {
		table.setNextLoadFlag(false);
		status.deleteStoppable(this);
		dsmanager.abandon(session, handle);
		handle = -2;
	    }
	} catch (RemoteException e1) {
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
    }

    private String getfirstDNValue(String dn) {
	
	int eindex =  dn.indexOf("=");
	int cindex = dn.indexOf(",");
	if (eindex != -1 && cindex != -1)
	    return dn.substring(eindex+1,cindex);
	else
	    return null;
    }


    public void stopOperation() {
	// Does anything only while a populate thread exists. The handle is abandoned before the thread
	// is stopped, and join waits for the thread to end before the UI is enabled again. An abandon
	// RemoteException is ignored and leaves the handle unchanged.
	if (populateThread != null) { 
	    status.deleteStoppable(this);
	    browser.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    blockSelection = false;
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    if (dsmanager != null && session != null) {
		try {
		    dsmanager.abandon(session, handle);
		    handle = -2;
		} catch (RemoteException e) {		    
		}
	    }
	    populateThread.stop();
	    try {
		populateThread.join(); 
	    } catch (InterruptedException e)  {
	    }
	    DSContentConsole.searchpanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    DSContentConsole.tbar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    browser.enable();
	    table.enable();
	    DSContentConsole.searchpanel.enable();
	    DSContentConsole.tbar.enable();
	    monitorThread = null;
	    populateThread = null;
	}
    }
	
    public void reloadNotified(ReloadEvent evt) {
        // Called when the table asks for more rows. It fetches the next block on the same handle
        // and keeps the table locked while the block is added.
        DSResult result = new DSResult();
	table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	table.disable();
        try {
            if (!terminateFlag && !isMemoryLow) {
		if ((result = dsmanager.getNextBlock(session, handle)) != null) {
		    setupEntriesInTable(result);
		} 
            } 
        } catch (RemoteException e) {
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    table.enable();
        }
	table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	table.enable();

        if (isMemoryLow) {
	    DSContentConsole.dsconsole.alertLowMemory();
        }
    }

    /**
     * True when the filter contains "[" anywhere; that selects the bracketed-base search path.
     */
    private boolean isDNcounted(String filter) {
	int index1 = 0; 
	boolean found = false;

	index1 = filter.indexOf("[",0);
	if (index1 != -1) 
	    found = true;
	return found;
    }

        /* Takes the base DN from the bracketed part of the filter,
         * skipping its first three characters
         */
    private String searchDN(String filter) {
	int index1 = 0; 
	int index2 = 0;
	String DN = null;
	String dnQuery = null;

	index1 = filter.indexOf("[", 0);
	if (index1 == -1)
	    DN = getDN();
	else {
	    // Example: filter "(& (x=1)[dn=o=x](y=2))" gives dnQuery "dn=o=x" and DN "o=x". The end is
	    // the first "]" in the whole string.
	    index2 = filter.indexOf("]", 0);
	    dnQuery = filter.substring(index1+1, index2);
	    DN = dnQuery.substring(3, dnQuery.length());
	}
	return DN;
    }

        /* This method updates filter where the first "[" begins
         */
    private String updateFilter(String filter) {
	int index1 = 0;
	String newFilter = null;

	index1 = filter.indexOf("[", 0);
	if (index1 == -1)
	    newFilter = filter;
	else {
	    // Example: "(& (x=1)[dn=o=x](y=2))" becomes "(& (x=1))". Everything from "[" on, including
	    // the deleted-entry clause, is dropped, and the added ")" closes the "(& ".
	    newFilter = filter.substring(0, index1) + ")";
	}
	return newFilter;
    }
    
    public String getClassVersion() {
	return _sccsid;
    }

}
