package COM.Sun.sunsoft.sims.admin.ds.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * DSRequest represents the request of operations used by Directory Services client
 *
 *  The client should use this class to perform DS related request to a SIMS directory.  
 */

public class DSRequest implements Serializable {


	/**
	 * Version string
	 */
	private static String sccsid = "@(#)DSRequest.java	1.8	10/07/98 SMI";

	/** Operation ADD code */
	public static final int ADD = 0;

	/** Operation DELETE code */
	public static final int DELETE = 1;

	/** Operation REPLACE code  */
	public static final int REPLACE = 2;

	/**
	 * The list of entries contained in this request
	 */
	private Vector entries = new Vector();

   
    	/**
	 * Add an entry to this request
	 *
	 * @param	entry	entry object that will be added to current DSRequeste Object
	 */
	public void addEntry(DSEntry entry) {
		// Entries are kept in insertion order and are not checked for null.
		entries.addElement(entry);
		
	}

	/**
	 * Returns the number of entries in this request entry list
	 *
	 * @return	number of entry objects in the entry list
	 */
	public int size() {
		// Counts entries, not attributes. For the total attribute count, use requestSize.
		return entries.size();
	}    
    
	/**
	 * Returns the size of this request. The request size is the
	 * total number of attributes included in all the
	 * entry objects in this request entry list.
	 *
	 * @return	the size of this Request
	 */ 
	public int requestSize() {
	    // Example: two entries with 3 and 2 attributes give 5, while size() gives 2.
	    int size = 0;
	    Enumeration e = entries.elements();
	    while (e.hasMoreElements()) {
		DSEntry entry = (DSEntry)e.nextElement();
		size += entry.size();
	    }
      
	    return size;
	}

 	/**
	 * Returns an enumeration of the entires in this request.
	 *
	 * @return	an enumeration of the entires in this request
	 */
	public Enumeration elements() {
		return entries.elements();
	}

	/**
	 * This method can be used to check the version information of this class
	 *
	 * @returns String true version information of this class
	 */
    	public String getClassVersion() {
		return sccsid;
	}
}
