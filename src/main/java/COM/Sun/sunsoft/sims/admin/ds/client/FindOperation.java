/*
 * Runs a filtered directory search and fills a one-column DSTable with each match's DN or a chosen
 * attribute value. The search covers the DC root and then the OSI root. run opens the first search
 * and loads its first block. doNextLoad fetches the next block on the same handle, and when the
 * DC-root results run out it opens the OSI-root search. stopSearch abandons the open handle.
 * handle, dcRootOpen, retrieved and isMemoryLow are shared across these calls, so doNextLoad and
 * stopSearch only make sense after run.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Label;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public class FindOperation implements Runnable {
    
public static final String _sccsid = "@(#)FindOperation.java\t1.13\t04/26/99 SMI";
 private Dialog dialog;
 private DSTable table;
    private Label status;
 private String filter;
 private String attr;
    /**
     * Set on each block when free memory is under 20000 bytes. It blocks further fetches and
     * triggers the low-memory alert.
     */
    private boolean isMemoryLow;
    /**
     * Counts the rows added; only run resets it, so doNextLoad keeps adding to it.
     */
    private int retrieved;
 /**
  * The current server search handle: -1 from search means no match, and stopSearch sets it to -2.
  */
 private int handle;
    /**
     * True while handle is the DC root search and it has entries left. The OSI root is searched
     * only after they are loaded, so one search handle is open at a time.
     */
    private boolean dcRootOpen;
    /**
     * These are copied from DSContentConsole statics when the object is built, so those statics
     * must already be set.
     */
    private ResourceBundle res = DSContentConsole.resource;
    private DSContentManager dsmanager = DSContentConsole.dsmanager;
    private ConsoleSession session = DSContentConsole.session; 
    private Runtime runtime = Runtime.getRuntime();
    private boolean searchGroup = false;
    
    public FindOperation(Dialog dialog, String filter,
			 DSTable table, Label status) {
	this.dialog = dialog;
 	this.table = table;
 	this.filter = filter;
 	this.status = status;
 	attr = "dn";
    }

    /**
     * Any name other than "dn" shows the first value of that attribute, and entries without it are
     * skipped unless group search is on.
     */
    public void setSearchAttribute(String attr) {
 	this.attr = attr;
    }
    
    public String getSearchAttribute() {
 	return attr;
    }
    

    /**
     * When enabled, an entry missing the search attribute shows its group mail address instead.
     */
    public void setGroupSearchEnable(boolean search) {
	this.searchGroup = search;
    }
    
    // Searches below the DC root and then below the OSI root
    public void run() {
	// Reset at the start so flags from an earlier run do not carry over.
	isMemoryLow = false;
	dcRootOpen = false;
 	status.setText(res.getString("startSearch"));
 	dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
 	DSResult result;
	try {
	    ((Table)table).clear();
	    table.setNextLoadFlag(true);
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    table.disable();
	    retrieved = 0;
	    String baseDn = dsmanager.getDCRoot();
	    // A handle of -1 means no match below the DC root; the OSI root is still searched.
	    if ((handle = dsmanager.search(session, baseDn,
					   2,
					   filter, null)) == -1) {
 		// With no match under the DC root, the status and cursors are reset, but the OSI root is
 		// still searched below.
 		status.setText(res.getString("noMatch"));
 		table.setCursor(Cursor.getPredefinedCursor(
		    Cursor.DEFAULT_CURSOR));
 		table.enable();
 		dialog.setCursor(Cursor.getPredefinedCursor(
		    Cursor.DEFAULT_CURSOR));
 	    }

	    if (handle != -1 && !isMemoryLow) {
	        if ((result = dsmanager.getMultipleEntriesResult(session,
							         handle))
		    != null) {
		    // Set before the entries are loaded so that setupEntriesInTable can clear it when this
		    // block already ends the search.
		    dcRootOpen = true;
		    setupEntriesInTable(result);
	        }
	    }
	    // While the DC root search has entries left, doNextLoad searches the OSI root after them.
	    baseDn = dsmanager.getOSIRoot();
	    // Skipped while the DC root still has entries left; handle then stays on the DC search. If
	    // the OSI search finds nothing, the method returns early, before the low-memory alert at
	    // the end.
	    if (!dcRootOpen && (handle = dsmanager.search(session, baseDn,
					   2,
					   filter, null)) == -1) {
	        table.setCursor(Cursor.getPredefinedCursor(
		    Cursor.DEFAULT_CURSOR));
	        table.enable();
	        dialog.setCursor(Cursor.getPredefinedCursor(
		    Cursor.DEFAULT_CURSOR));
                // Example: 0 shows "0"+entryFound, 5 shows "5"+entriesFoundCurrently, and 1 shows
                // "1"+entriesFound.
                if (retrieved == 0) {
	            status.setText("0" + res.getString("entryFound"));
	        } else if (retrieved > 1) {
 		    status.setText(retrieved +
		        res.getString("entriesFoundCurrently"));
	        } else {
 		    status.setText(retrieved + 
		        res.getString("entriesFound"));
	        }
 		return;
	    }
	    result = null;	
	    // When memory is low, the first OSI block is not fetched.
	    if (!isMemoryLow && !dcRootOpen) {
		table.setNextLoadFlag(true);
	        if ((result = dsmanager.getMultipleEntriesResult(session, handle))
		    != null) {
		    setupEntriesInTable(result);
	        }
	    }
	    status.setText("0" + res.getString("entryFound"));
            if (retrieved == 0) {
	        status.setText("0" + res.getString("entryFound"));
	    } else if (retrieved > 1) {
 		status.setText(retrieved +
		    res.getString("entriesFoundCurrently"));
            } else {
 		status.setText(retrieved + 
		    res.getString("entryFoundCurrently"));
	    }
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    table.enable();
	} catch (RemoteException re) {
	    DebugLog.println("FindOperation failed: " + re.getMessage(),
		COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
            status.setText(res.getString("searchFailed"));
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    table.enable();
        }
	if (dialog != null) {
	    dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	if (isMemoryLow) {
	    DSContentConsole.dsconsole.alertLowMemory();
	}
    }
    
    /**
     * Loads the next block for the open handle.
     */
    public void doNextLoad() {
	DSResult result = new DSResult();
	table.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	table.disable();
	dialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	try {
	    if (!isMemoryLow) {
		// dcRootOpen is copied before loading because setupEntriesInTable may clear it during this
		// block.
		boolean dcRoot = dcRootOpen;
	    	if ((result = dsmanager.getNextBlock(session, handle)) != null) {
		    setupEntriesInTable(result);
	    	}
		// The DC root search has no entries left, so the OSI root is searched now.
		if (dcRoot && (result == null || !dcRootOpen)) {
		    dcRootOpen = false;
		    if ((handle = dsmanager.search(session, dsmanager.getOSIRoot(), 2, filter, null))
			!= -1) {
			table.setNextLoadFlag(true);
			if ((result = dsmanager.getMultipleEntriesResult(session, handle)) != null) {
			    setupEntriesInTable(result);
			}
		    }
		}
	    }
	} catch (RemoteException e) {
	    DebugLog.println("FindOperation failed: " + e.getMessage(),
		COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    status.setText(res.getString("searchFailed"));
	    table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    table.enable();
	    dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	// These resets run after both success and failure.
	table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	table.enable();
	dialog.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	if (isMemoryLow) {
	    DSContentConsole.dsconsole.alertLowMemory();
	}
    }
    
    public void stopSearch() {
	if (dsmanager != null && session != null) {
	    try {
		// Any exception is ignored, so on failure handle keeps its old value.
		dsmanager.abandon(session, handle);
		handle = -2;
	    } catch (RemoteException e) {
	    }
	}
    }
    
    private void setupEntriesInTable(DSResult result) {
 	boolean reachedMaxHit = false;
	boolean noMoreEntry = false;
	// The memory check runs once per block, before its entries are added.
	isMemoryLow = runtime.freeMemory() < 20000;
    	Enumeration e = result.elements();
 	while (e.hasMoreElements()) {
 	    DSEntry currentEntry = (DSEntry) e.nextElement();
	    String dn = currentEntry.getName();
 	    DSAttr findAttr = null;
	    String attrVal = null;
	    if (attr.equals("dn")) {
		attrVal = currentEntry.getName();
 	    } else {
		findAttr = currentEntry.getAttribute(attr);
		if (findAttr == null) {
		    if (!searchGroup) {
 		    	continue;
 	    	    }
 	    	    attrVal = Utils.getGroupMailAddress(currentEntry);
 	    	    if (attrVal == null) {
 	    		continue;
 	    	    }
 		} else {
		    // Only the first value of the attribute is shown.
		    attrVal = findAttr.getValues()[0];
		}
 	    }
 	    Vector tabentry = new Vector();
 	    tabentry.addElement(attrVal);
 	    ((Table)table).addRow(tabentry);
            retrieved++;
 	    // An entry flagged with max hit or no more entries is still added before the loop stops.
 	    if (currentEntry.reachedMaxHit()) {	
 		reachedMaxHit = true;
 		break;
 	    }
	    if (currentEntry.noMoreEntry()) {
	    	noMoreEntry = true;
		break;
	    }
 	}
 	// An empty block also ends the DC-root phase.
 	if (reachedMaxHit || noMoreEntry || result.size() == 0) {
	    dcRootOpen = false;
	}
 	try {
	    // Both end conditions turn off next-load and abandon the handle. "Reached max hit" is
	    // fixed English text, not a resource string.
	    if (reachedMaxHit) {
		table.setNextLoadFlag(false);
		status.setText("Reached max hit");
	    	dsmanager.abandon(session, handle);
	    }
	    if (noMoreEntry) {
	   	table.setNextLoadFlag(false);	
	    	dsmanager.abandon(session, handle);
	    }
 	} catch (RemoteException e1) {
 		table.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
 	}
    }
}
