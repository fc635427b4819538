package COM.Sun.sunsoft.sims.admin.ds.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * DSResult represents the result of a search performed on a SIMS directory through a DS server.
 *  This class should be used by Directory Services server to provide a result of entries to client. 
 */
public class DSResult implements Serializable {

	private static String sccsid = "@(#)DSResult.java	1.9	10/07/98	SMI";

    /**
     * Vector holding all the entries for this Result
     */
	private Vector entries = new Vector();
	
	/**
	 * Starts at 0. It is advanced only by getCurrentIndexedEntry and is not reset by clear.
	 */
	private int currentIndex;
      
	/**
	 * Add an entry which represents a SIMS directory entry to the result list
	 *
	 * @param	entry	directory entry that will be added to the result list
	 */
	public void addEntry(DSEntry entry) {
		entries.addElement(entry);
	}
    
	/**
	 * Get the number of entries this Result contains
	 *
	 * @return	the number of entries this Result contains
	 */
	public int size() {
		return entries.size();
	}
    
	/**
	 * Returns an enumeration of the entires in this result.
	 *
	 * @return	an enumeration of the entires in this result
	 */
	public Enumeration elements() {
		return entries.elements();
	}
    
	/**
	 * Set current index to the index of the entry.
	 *
	 * @param	entry	entry whose index becomes the current index
	 */    
	public void setCurrentIndex(DSEntry entry) {
		// indexOf compares with equals and takes the first occurrence. An entry that is not in the
		// list sets the index to -1, and the next getCurrentIndexedEntry then throws
		// ArrayIndexOutOfBoundsException.
		currentIndex = entries.indexOf(entry);
	}

	/**
	 * Return the entry at the current index and increase the index by 1.
	 *
	 * @return	entry at the current index.
	 */    
	public DSEntry getCurrentIndexedEntry() {
		// Also throws once the index passes the last entry, so callers bound it with size().
		DSEntry entry = (DSEntry)entries.elementAt(currentIndex);
		currentIndex++;
		return entry;
	}

	/**
	 * Clear all entries in this Result
	 */
	public void clear() {
		if (entries != null)
			entries.removeAllElements();
	}
	
	public String getClassVersion() {
		return sccsid;
	}
}
