package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

public class NameComponentValidator implements Validator {
    public static final String _sccsid ="@(#)NameComponentValidator.java	1.7	02/19/99 SMI";
    private int errorCode;
    private String errorMesg = "UNKNOWN_ERROR";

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
     * check if the name is a valid local part as defined by RFC822
     *
     * @param obj string representing name component to be validated
     */
    public boolean isValid(Object obj) {
	boolean rc = true;

	// Null and non-String objects both give NOT_A_STRING.
	if (obj != null && obj instanceof String) {
	    // The trimmed name is checked, so surrounding spaces are accepted and a name of only
	    // spaces is NAME_TOO_SHORT.
	    String name = ((String)obj).trim();
	    if (name.length() == 0) {
		errorMesg = "NAME_TOO_SHORT";
		return(false);
	    }

	    // check the name against the local part rules
	    rc = Atom.isValidLocalPart(name);
	    if (rc == false) {
		errorMesg = "INVALID_NAME";
		return(rc);
	    }
	}
	else {
	    errorMesg = "NOT_A_STRING";
	    return(false);
	}

	return(true);
    }

    /**
     * main for testing
     */
    public static void main(String argv[]) {
	NameComponentValidator validator = new NameComponentValidator();
	// Needs one argument, or argv[0] throws ArrayIndexOutOfBoundsException.
	if (validator.isValid(argv[0]))  {
	    DebugLog.println(argv[0] + " is a valid name component.",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	} else {
	    DebugLog.println(argv[0] + " is not a valid name component.",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	}
    } // main

}
