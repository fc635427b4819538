package com.sun.sunds.deja.utilities;

import javax.naming.directory.Attributes;

/**
 * Holds the references as given. Either one may be null, since StandardViewEntryPanel.copy can
 * pass nulls.
 */
public class ClipboardEntry  {

    private String strName;
    private Attributes attrSet;
    
    /** 
     * Constructor.
     *
     * @param strName the name of the clipboard entry
     * @param attrSet the attribute set represented by the clipboard entry
     */
    public ClipboardEntry(String strName, Attributes attrSet) {
	this.strName = strName;
	this.attrSet = attrSet;
    }

    /** 
     * Returns the name of the clipboard entry as a String.
     * 
     * @return the name of the clipboard entry 
     */
    public String getName() {
	return strName;
    }

  /** 
   * Returns the attribute set represented by the clipboard entry
   * as an Attributes object.
   * 
   * @return the attributes of the clipboard entry
   */
    public Attributes getAttributes() {
	return attrSet;
    }
}
