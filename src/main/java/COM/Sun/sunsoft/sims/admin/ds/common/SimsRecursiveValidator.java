package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;

/**
 * check if a dn or any of its parents have simsrecursive set.
 */

public class SimsRecursiveValidator implements Validator {
    public static final String _sccsid ="@(#)SimsRecursiveValidator.java	1.3	02/19/99 SMI";
    private int errorCode;
    private String errorMesg = "UNKNOWN_ERROR";
    private DSContentCommonInterface dsIntf;
    private String recursiveDn;

    /**
     * return error code
     * @return error code
     */
    public int getError() {
	return errorCode;
    }

    /**
     * return error mesg
     * @return error mesg
     */
    public String getMesg() {
	return errorMesg;
    }

    /**
     * This method verifies a node under a parent with simsrecursive set.
     *
     * @param obj	string representing the DN of the domain being validated
     */
    public boolean isValid(Object obj) {

	String ppdn = null;	// parent of DN
	DSAccess handle = null;
	DSResult result = null;
	String filter;
	String dn = null;

	try {
	    dn = (String) obj;
	}
	catch (ClassCastException e) {
	    DebugLog.println("Try to pass in a non-String" +
			     " to SimsRecursiveValidator",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	    errorMesg = "NOT_A_STRING";
	    return false;
	}

	if (dsIntf == null)
	    dsIntf = new DSContentCommonInterface();

	// construct initial search filter string
        filter = "(objectClass=simsdomain)";

	// With the leading comma, the first pass (i = 0) checks dn itself and each later pass checks
	// the next ancestor. "ou=a,o=b" is checked as "ou=a,o=b", then "o=b".
	dn = "," + dn;	// to simplify parsing

	for (int i = 0; i >= 0; i = dn.indexOf(",", i + 1)) {
	    ppdn = dn.substring(i+1);
	    // Only entries of class simsdomain among the node and its ancestors are examined.
	    if ( (handle = dsIntf.search(ppdn, dsIntf.BASE, filter, null)) != null ) {
		if ( (result = dsIntf.getResult(handle)) != null ) {

		    DSAttr[] attrs = (((DSEntry)result.elements().nextElement()).getAttributes());
		    if (attrs != null) {
			for (int j = 0; j < attrs.length; j++) {
			    // Attribute names are compared ignoring case, but a value must equal "1" exactly.
			    String attrName = attrs[j].getName().toLowerCase();
			    if (attrName.equals("simsrecursive")) {
				String values[] = attrs[j].getValues();
				if (values != null) {
				    for (int k = 0; k < values.length; k++)
					if (values[k].equals("1")) {
					    DebugLog.println("Found simsRecursive node: " + ((DSEntry)result.elements().nextElement()).getName(),
							COMPONENT_ENUM.USER_MANAGEMENT,
							1L);
					    errorCode = 1;
					    // Records the nearest such node, searching from dn upward. The handle is
					    // released before the early return.
					    recursiveDn = ((DSEntry)result.elements().nextElement()).getName();
					    dsIntf.abandon(handle);
					    errorMesg = "SIMSRECURSIVE_DOMAIN";
		    			    return(false);
					}	
				}
			   }
			}
		    }
		}
		dsIntf.abandon(handle);
	    }

	}   // for

	return(true);
    }

    /**
     * Stays null until a check fails, and keeps the last failing node afterwards.
     */
    public String getRecursiveDn() {
	return recursiveDn;
    }

} // SimsRecursiveValidator
