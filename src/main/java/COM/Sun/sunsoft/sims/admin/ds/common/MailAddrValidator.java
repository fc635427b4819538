package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSValidations;

/** 
 * MailAddrValidator is a RFC822 host-based address validator
 *  and it also verifies whether a given email address is duplicated
 *  in the same SIMS instance.
 */
public class MailAddrValidator extends RFC822Validator {

    private static final String sccs_id = "@(#)MailAddrValidator.java	1.8	02/19/99 SMI";
    
    /**
     * One DSValidations is created per validator and used for every lookup.
     */
    private DSValidations dsValidations;

    /**
     * Returns class version string. For use of verifying
     * correct class is on the classpath
     */
    public String getClassVersion() {
        return sccs_id;
    }

    /** 
     * error Code associated with the validator
     */
    private int errorCode;
    /**
     * These fields shadow those of RFC822Validator. getError and getMesg here read only these, so
     * syntax failures are copied in below.
     */
    private String errorMesg = "UNKNOWN_ERROR";

    public MailAddrValidator() { 
		dsValidations = new DSValidations();
		errorCode = 0;
    }
	
	/**
	 * Get error code associated with the Validator
	 *
	 * @see COM/Sun/sunsoft/sims/admin/ds/common/Validator        
	 * @return int error code number
	 */
	public int getError() {
		return errorCode;
	}

	/**
	 * Get error message associated with Validator
	 * 
	 * @see COM/Sun/sunsoft/sims/admin/ds/common/Validator
	 * @return String error message.
	 */
	public String getMesg() {
		return errorMesg;
	}

    /** 
     * Check if the address is valid and whether it is duplicated or not.
     * 
     * @see COM/Sun/sunsoft/sims/admin/ds/common/Validator
     * @return boolean true if the object to be validated is valid.
     * 
     * @param obj Object that needs to be validated.
     */
    public boolean isValid(Object obj) {
		// Syntax is checked first, so the directory is queried only for addresses that pass it.
		boolean rc = super.isValid(obj);
		if (!rc) { 
			errorCode = super.getError();
			errorMesg = super.getMesg();
			return rc;
		}

		// The error fields are not reset on success; they keep describing the most recent failure.
		if (obj instanceof String) { 
				String address = (String)obj;
				if (isMailAddressDuplicated(address)) { 
					DebugLog.println("MailAddrValidator, "+
									 "duplicated address", 
							 COMPONENT_ENUM.USER_MANAGEMENT,
							 1L);
					errorCode = DSConstants.MAIL_ADDRESS_DUPLICATED;
					errorMesg = "DUPLICATE_MAIL_ADDRESS";
					return false;
				}
				return true;
		} 
		else {
			errorMesg = "NOT_A_STRING";
			return false;
		}
    }
	
	/**
	 * Check duplication of a given email address, either as a mail
	 * address or as a uid.
	 *
	 * @param addr Mail address to be checked
	 * @return true if the given addr is duplicated, false otherwise
	 */
	protected boolean isMailAddressDuplicated(String addr) {
		// An address counts as duplicated if it is already in use as a mail address or as a uid,
		// checked in that order. A lookup failure is logged and counts as duplicated, and any
		// remaining check is skipped.
		boolean rc = false;
		try {
			rc = dsValidations.isMailAddressDuplicated(addr);
			if (rc)
				return rc;
		}
		catch (DSOperationException oe) {
			DebugLog.println(oe.getMessage(),
							 COMPONENT_ENUM.USER_MANAGEMENT,
							 1L);
			oe.printStackTrace();
			return true;
		}
		
		try {
			rc = dsValidations.isUidDuplicated(addr);
			if (rc)
				return rc;
		}
		catch (DSOperationException oe) {
			DebugLog.println(oe.getMessage(),
							 COMPONENT_ENUM.USER_MANAGEMENT,
							 1L);
			oe.printStackTrace();
			return true;
		}
		
		return rc;
	}

}
