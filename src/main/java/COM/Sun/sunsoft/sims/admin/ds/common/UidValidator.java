package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSValidations;

public class UidValidator implements Validator {
    static final String sccs_id = "@(#)UidValidator.java	1.2	02/19/99 SMI";

    public String getClassVersion() {return sccs_id;}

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
     * check if an UID has been already assigned or not.
     *
     * @param obj	string object representing a UID  value
     */
    public boolean isValid(Object obj) {

	String uid = null;

	try {
	    // A null passes this cast and is handed to the duplicate check.
	    uid = (String) obj;
	}
	catch (ClassCastException e) {
	    DebugLog.println("Try to pass in a non-String" +
			     " to UidValidator",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	    errorMesg = "NOT_A_STRING";
	    return false;
	}

	DSValidations dsVal = new DSValidations();

	try {
	    if (dsVal.isUserDuplicated(uid)) {
		// An errorCode of 1 marks a uid already in use.
		errorCode = 1;
		errorMesg = "DUPLICATE_UID";
		return(false);
	    }
	} catch (DSOperationException e) {
	    DebugLog.println("Error searching directory to validate uid",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	    errorCode = 0;
	    errorMesg = "searchFailed";
	    return false;
	}
	return true;
    }

}
