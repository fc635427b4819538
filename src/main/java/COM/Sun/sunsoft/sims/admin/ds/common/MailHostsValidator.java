package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;

public class MailHostsValidator implements Validator {
    private static String _sccsid = "@(#)MailHostsValidator.java	1.3	03/25/99 SMI";
    private int	errorCode;

    public String
    getClassString() {
	return _sccsid;
    }

    private String	errorMesg = "UNKNOWN_ERROR";
    private DNSValidator dnsValidator;
    private DSContentCommonInterface dsIntf;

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
     * This method verifies if a string represents a valid
     * mailhost name, using a DNSValidator.
     *
     * @param obj mailhost to be validated
     *
     * @return boolean indicating validity or not
     */
    public boolean isValid(Object obj) {
	boolean isValid = true;

	// Created on first use and then reused by later calls on this instance.
	if (dnsValidator == null) {
	    dnsValidator = new DNSValidator();
	}

	try {
	    isValid = dnsValidator.isValid((String) obj);
	}
	catch (ClassCastException e) {
	    DebugLog.println("Try to pass in a non-String" +
			     " to MailHostsValidator",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	    errorMesg = "NOT_A_STRING";
	    return false;
	}
	catch (NullPointerException e) {
	    DebugLog.println("Try to pass in a null" +
			     " to MailHostsValidator",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	    errorMesg = "NOT_A_STRING";
	    return false;
	}

	/* report a mailhost rejected by the DNS validator */
	if (isValid == false) {
	    errorMesg = "INVALID_MAILHOST";
	    return false;
	}

	return(true);
    }

    //----------------------------
    /**
     * This method verifies a mailhost entry may whether it's been in use already.
     *
     * @param basedn	node dn
     * @param mailhosts	mailhosts array
     */
    public boolean isMailHostDuplicated(String basedn, String[] mailhosts) throws DSOperationException {
	String filter, mhFilter, parentdn;
	DSAccess handle = null;
	DSResult result = null;

	boolean rc = false;

	// A null or empty list is never a duplicate, and no directory search is made.
	if (mailhosts == null || mailhosts.length == 0)
	    return(rc);

	if (dsIntf == null)
	    dsIntf = new DSContentCommonInterface();

	// construct initial search filter string
        filter = "(objectClass=simsdomain)";
	// Domains marked deleted are left out, so their mailhosts can be reused.
	filter = "(&" + filter + "(!(" + "inetdomainstatus" + "=" + "deleted" + ")))";

	mhFilter = "(" + "mailhosts" + "=" + escapeFilterValue(mailhosts[0]) + ")";
	// Folds the hosts into nested ORs: a, b, c gives
	// (|(|(mailhosts=a)(mailhosts=b))(mailhosts=c)).
	for (int i = 1; i < mailhosts.length; i++) {
	    mhFilter = "(|" + mhFilter + "(" + "mailhosts" + "=" + escapeFilterValue(mailhosts[i]) + "))";
	}
	filter = "(&" + filter + mhFilter + ")";

	// search the directory for the existing entry(es) with name basedn.
	if ( (handle = dsIntf.search(basedn, dsIntf.SUB_TREE, filter, null)) != null ) {
	    if ( (result = dsIntf.getMultipleEntriesTogether(handle)) != null ) {

		// Two or more matching domains always mean a duplicate. A single match is a duplicate only
		// when it is some entry other than basedn itself.
		if ( result.size() > 1 ) {
		    rc = true;
		}
		else if ( result.size() == 1 ) {
		    String dn = ((DSEntry)result.elements().nextElement()).getName();
		    if ( !dn.equals(basedn) )
			rc = true;
		}
		if (rc)
		    DebugLog.println("duplicate mailhost in node: " + ((DSEntry)result.elements().nextElement()).getName(),
			COMPONENT_ENUM.USER_MANAGEMENT,
			1L);
	    }
	    dsIntf.abandon(handle);
	}

	// search the directory for the existing entry(es) with name parentdn the parent of basedn.
	for (int i = basedn.indexOf(","); i >= 0; i = basedn.indexOf(",", i + 1)) {

	    parentdn = basedn.substring(i+1);
	    if ( (handle = dsIntf.search(parentdn, DSContentCommonInterface.BASE, filter, null)) != null ) {
		if ( (result = dsIntf.getResult(handle)) != null ) {
		    rc = true;
		    DebugLog.println("duplicate mailhost in node: " + ((DSEntry)result.elements().nextElement()).getName(),
			COMPONENT_ENUM.USER_MANAGEMENT,
			1L);
		}
		dsIntf.abandon(handle);
	    }
	}

	return(rc);
    }

    /**
     * escape the characters that are special in an LDAP search filter value
     */
    private static String escapeFilterValue(String value) {
	if (value == null)
	    return null;
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    switch (c) {
	    // Each special character becomes a backslash and two hex digits, so "a*b" is searched as
	    // "a\2ab" and a host name cannot change the filter structure.
	    case '\\': sb.append("\\5c"); break;
	    case '*':  sb.append("\\2a"); break;
	    case '(':  sb.append("\\28"); break;
	    case ')':  sb.append("\\29"); break;
	    case '\0': sb.append("\\00"); break;
	    default:   sb.append(c);
	    }
	}
	return sb.toString();
    }

} // MailHostsValidator
