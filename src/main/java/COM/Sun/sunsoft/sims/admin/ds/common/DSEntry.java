package COM.Sun.sunsoft.sims.admin.ds.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * DSEntry can represent a SIMS directory entry such as a user, group, organization, domain.
 * This class should be used by Directory Services client to add new entry, delete and modify user, group, organization, domain.
 */
public class DSEntry implements Serializable {

	private static String sccsid = "@(#)DSEntry.java	1.12	05/11/99 SMI";
	/**
	 * Vector holding all the attributes for this entry
	 */
	private Vector attrlist = new Vector();

	/**
	 * DN of the entry 
	 */
	private String dn; 

	/**
	 * True if there are no entries left in the DS
	 */
	private boolean noMoreEntry = false;
	
	/**
	 * True indicates reached the max hit set on searchFilter
	 */
	private boolean reachedMaxHit = false;

	/**
	 * Constructs a DSEntry without a distinguished name.
	 */
	public DSEntry () {
	}

	/**
	 * Constructs a DSEntry with complete distinguished directory
	 * name
	 *
 	 * @param  dn    distinguished name of the directory entry
	 * @exception	NullPointerException 
         */
	public DSEntry (String dn) throws NullPointerException {
		// Only this constructor rejects null; setName accepts it.
		if (dn == null)
			throw new NullPointerException();
		this.dn = dn;
	}


	/**
	 * Assign distinguished name to an entry
	 *
	 * @param	dn	entry dn
	 */
	public void setName(String dn) {
		this.dn = dn;
	}


	/**
	 * Get distinguished name of an entry
	 *
	 * @return	entry  name
	 */						
	public String getName() {
		return dn;
	}				


	/**
	 * Add an Atribute to a DSEntry
	 *
	 * @param	attr	Attribute that will be added to current DSEntry
	 */
	public void addAttribute(DSAttr attr) {
		if (attr == null) return;
		// An ADD attribute with no values is dropped silently. A valueless attribute is still kept
		// when its opcode is DELETE, REPLACE or unset.
		if (attr.getValues() == null && attr.getOpCode() == DSRequest.ADD) return;
		// Attributes are kept in insertion order, and attributes with the same name are not
		// merged.
		attrlist.addElement(attr);
	}

	/**
	 * Get the number of attributes in this entry
	 *
	 * @return	the number of attributes
	 */
	public int size() {
		return attrlist.size();
	}
  

        /**
         * Get all attributes of this DSEntry
         *
         * @return	array of attributes
 	 */
	public DSAttr[] getAttributes() {
		// Returns null, not an empty array, when the entry has no attributes.
		if (attrlist.size() == 0)
			return null;
		
		DSAttr[] attrs = new DSAttr[attrlist.size()];
		attrlist.copyInto(attrs);
		return attrs;
	}
 
        /**
    	 * Delete an attribute with specified type from current entry
	 * 
    	 * @param	attrname	The name of the attribute to be deleted
    	 */
	public void deleteAttribute(String attrname) {
	    // Matching uses DSAttr.matchAttrName, so aliases apply: deleting "surname" removes an "sn"
	    // attribute. Only the first match is removed.
	    DSAttr rattr = null;
	    if (attrlist.size() == 0) return;
        
	    Enumeration e = attrlist.elements();
	    while (e.hasMoreElements()) {
		DSAttr attr = (DSAttr)e.nextElement();
		if (attr.matchAttrName(attrname)) {
		    rattr = attr;
		    break;
		}
	    }
       
	    if (rattr != null)
		attrlist.removeElement(rattr);
	}


        /**
    	 * Get an attribute with specified name
    	 *
    	 * @param	attrname	name of the attribute to be retrieved
	 * @return	null if attribute with the specified name doesn't exists or attrlist is empty; attribute object if attr with   						specified name exists  
    	 */
	public DSAttr getAttribute(String attrname) {
	    // Returns the first attribute that matches by name or alias.
	    DSAttr rattr = null;
	    if (attrlist.size() == 0) return null;
        
	    Enumeration e = attrlist.elements();
	    while (e.hasMoreElements()) {
		DSAttr attr = (DSAttr)e.nextElement();
		if (attr.matchAttrName(attrname)) {
		    rattr = attr;
		    break;
		}
	    }
		
	    return rattr;
	}
  
    	
	/**
	 * Set a boolean to signal Client that max number of hits is reached on search filter.
	 * 
	 *
	 */
	public void setReachedMaxHit(boolean reachedMaxHit) {
		this.reachedMaxHit = reachedMaxHit;
	}
	
	public boolean reachedMaxHit() {
		return reachedMaxHit;
	}
	
	/**
	 * Set a boolean to signal Client that we don't have any more entries length to return.
	 * 
	 *
	 */
	public void setNoMoreEntry(boolean noMoreEntry) {
		this.noMoreEntry = noMoreEntry;
	}
	
	public boolean noMoreEntry() {
		return noMoreEntry;
	}
	public String getClassVersion() {
		return sccsid;
	}
}
