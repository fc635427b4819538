package COM.Sun.sunsoft.sims.admin.ds.common;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

/**
 * DSAttr represents an attribute for DS related operations defined by Directory Services client.
 *  This class should be used by Directory Services client to add, delete or modify the
 * attributes of a SIMS directory entry.
 */
public class DSAttr implements Serializable {

	private static String sccsid = "@(#)DSAttr.java	1.12	04/30/99 SMI";

	/** Operation code for this attribute
	 */
	private int opcode = -1;

	/**
	 * Name of the attribute
	 */
	private String attrname;

	/**
	 * Value vector of the attribute
	 */
	private Vector attrvals = new Vector();

	/** Attribute alias
	 *
	 */
	private static Hashtable attralias = new Hashtable();

   static {
	// The short and long form of each name map to the same vector, which holds both forms, so a
	// lookup from either name finds the other. All keys are lower case to match matchAttrName.
	Vector cvec = new Vector();
	cvec.addElement("c");
	cvec.addElement("countryname");
	Vector cnvec = new Vector();
	cnvec.addElement("cn");
	cnvec.addElement("commonname");
	Vector lvec = new Vector();
	lvec.addElement("l");
	lvec.addElement("localityname");
	Vector ovec = new Vector();
	ovec.addElement("o");
	ovec.addElement("organizationname");
	Vector ouvec = new Vector();
	ouvec.addElement("ou");
	ouvec.addElement("organizationalunitname");
	Vector snvec = new Vector();
	snvec.addElement("sn");
	snvec.addElement("surname");
	Vector uvec = new Vector();
	uvec.addElement("uid");
	uvec.addElement("userid");
	try {
	    attralias.put("c", cvec);
	    attralias.put("countryname", cvec);
	    attralias.put("cn", cnvec);
	    attralias.put("commonname", cnvec);
	    attralias.put  ("l", lvec);
	    attralias.put  ("localityname", lvec);
	    attralias.put  ("o", ovec);
	    attralias.put  ("organizationname", ovec);
	    attralias.put  ("ou", ouvec);
	    attralias.put  ("organizationalunitname", ouvec);
	    attralias.put  ("sn", snvec);
	    attralias.put  ("surname", snvec);
	    attralias.put  ("uid", uvec);
	    attralias.put  ("userid", uvec);
	} catch (NullPointerException e) {}
    }

	/**
	 * Constructs a DSAttr with name attr
	 *
	 * @param  attr		name of the attribute
	 * @exception NullPointerException 
	 */
	public DSAttr(String attr) throws NullPointerException {
		// The name is stored as given. Case is only folded when matching.
		if (attr == null)
			throw new NullPointerException();
		attrname = attr;
	}

	/**
	 * Set operation code for the attribute. 
	 *
	 * @see		DSRequest
	 * @param	code	opcode that will perform on
	 * @exception	IllegalArgumentException code is not one of 0(ADD), 1(DELETE), 2(REPLACE)
	 */
	public void setOpCode(int code) throws IllegalArgumentException {
		// Only 0 (ADD), 1 (DELETE) and 2 (REPLACE) are accepted. Until one is set, getOpCode
		// returns -1.
		if (code != DSRequest.ADD && code != DSRequest.DELETE && code != DSRequest.REPLACE )
			throw new IllegalArgumentException();
		opcode = code;
	}

	/**
	 * Get operation code for the attribute. 
	 *
	 * @see		DSRequest
	 * @return	op code of type integer; -1 if not set (default), 0 for ADD, 1 for DELETE, 2 for REPLACE
	 */
	public int getOpCode() {
		return opcode;
	}
	
	/**
	 * Get the name of this attribute
	 *
	 * @return		name of this attribute
	 */ 
	public String getName() {
		return attrname;
	}

	/**
	 * Add a value to this attribute
	 *
	 * @param	val	added value for this attribute
	 */ 
	public void addValue(String val) {
		// Values are stored trimmed, and null or blank values are dropped. For example, "  x " is
		// kept as "x" and "   " is ignored.
		if (val != null && !val.trim().equals("")) {
   		    attrvals.addElement(val.trim());
		}
	}
        
        /** 
	 * This method is used to add the values[] to the Value vector
	 *
	 * @param 	values 	array of String values to be added into the value vector of this attribute
	 *
	 */
	public void setValues(String[] values) {
		// Values are appended to any existing ones rather than replacing them. A null array throws
		// NullPointerException.
		for (int i = 0; i < values.length; i++) 
			addValue(values[i]);
	}
   
	/**
	 * Retrieve a string array of all values for this attribute
	 *
	 * @return		array of string
	 */
	public String[] getValues() {
		// Returns null, not an empty array, when there are no values. DSEntry.addAttribute relies
		// on this null.
		if (attrvals.size() == 0)
			return null;
		String[] vals = new String[attrvals.size()];
                attrvals.copyInto(vals);
		return vals;
	}

	/**
	 * Check if the current attribute is the one with specified name
	 *
	 * @param name	name of the attribute to be match
	 * @return	true if the current attribute is the one with specified name. false otherwise.
	 */
	public boolean matchAttrName(String name) {
	    // Matching ignores case and follows aliases, so matchAttrName("CommonName") is true for an
	    // attribute named "cn". A null name throws NullPointerException.
	    String lcname = name.toLowerCase();
	    String lcattrname = attrname.toLowerCase();
	    if (lcname.equals(lcattrname)) return true;
	    if (attralias.containsKey(lcname)) {
		Vector keyvec = (Vector)attralias.get(lcname);
		if (keyvec.contains(lcattrname))
		    return true;
	    }
	    return false;
	}
    
    	/**
	 * Check if the "value" is one of the value of this Attribute
	 *
 	 * @param value  the value to be checked against Attribute value vector
	 * @return true if value is one of the value of this Attribute. false otherwise.
         */
	public boolean contains(String value) {
		// The comparison is exact and case-sensitive against the trimmed stored values.
		if (attrvals.size() > 0) 
		    return attrvals.contains(value);
		else 
		   return false;
	}


	/**
	 * Get the number of values contained in this attribute 
	 *
	 * @return	the number of values
	 */
	public int size() {
		return attrvals.size();
	}
    
      
    	/**
	 * Match two attribute.
	 *
	 * @param	attr attribute to be compared with
	 * @return	true if two attributes have the same number of vlaues and their values are all the same; false otherwise.
	 */
	public boolean match(DSAttr attr) {
	    	/* Check if the values are the same */
	    	if (size() != attr.size()) return false;
		// Every value of this attribute must be present in attr. Two attributes with no values
		// match.
		int bound = size();
		if (bound == 0) 
		    return true;

		/* Compare the values inside the two arrays */
		for (int i = 0; i < bound; i++) {
		    try {
			String val = (String)attrvals.elementAt(i);
			if (val == null || !attr.contains(val)) {
			    return false;
			}
		    }
		    catch (ArrayIndexOutOfBoundsException e) {
		    }
                }
		return true;
	}
    
    	public String getClassVersion() {
		return sccsid;
	}
}
