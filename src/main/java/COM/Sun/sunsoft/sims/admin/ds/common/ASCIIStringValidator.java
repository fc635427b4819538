package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

/**
 * ASCIIStringValidator class implements methods required by Validator 
 * interface. It accepts any non-null String.
 *
 */
public class ASCIIStringValidator implements Validator {

        private static String _sccsid = "@(#)ASCIIStringValidator.java	1.10	02/19/99 SMI";
	/** 
	 * error Code associated with the validator
	 */
	private int errorCode;
	
	/** 
	 * error message associated with the validator
	 */
	private String errorMesg = "UNKNOWN_ERROR";
	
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
	 * check if obj is a non-null String. 
	 * 
	 * @see COM/Sun/sunsoft/sims/admin/ds/common/Validator
	 * @return boolean true if the object to be validated is valid.
	 * @param obj object that needs to be validated.
	 */
	public boolean isValid(Object obj) {
		boolean isValid = true;
		
		// A null obj casts without error and reaches isASCIIString, which returns false. Null
		// therefore ends with "NOT_ASCII_STRING", not "NOT_A_STRING".
		try {
			isValid = isASCIIString((String)obj);
		}
		catch (ClassCastException e) {
		    DebugLog.println("Try to pass in a non-String to "+
				     "ASCIIStringValidator", 
				     COMPONENT_ENUM.USER_MANAGEMENT, 
				     1L);
			errorMesg = "NOT_A_STRING";
			return false;
		}
		catch (NullPointerException e) {
		    DebugLog.println("Try to pass in a null to "+
				     "ASCIIStringValidator", 
				     COMPONENT_ENUM.USER_MANAGEMENT, 
				     1L);		    
			errorMesg = "NOT_A_STRING";
			return false;
		}
		
		// errorMesg is never reset on success, so getMesg reports the latest failure rather than
		// the latest call. errorCode is never assigned and stays 0.
		if (!isValid)
		    errorMesg = "NOT_ASCII_STRING";
		
		return isValid;
	}
	
	/** 
	 * check strval; only a null value is rejected.
	 *
	 * @return boolean true if strval is not null
	 * @param strval String to be validated
	 */
	public static final boolean isASCIIString(String strval) {
		// Any non-null String passes, including "" and non-ASCII text.
		if (strval == null)
			return false;
	
		return true;
	}

	public String getClassString() {
	    return _sccsid;
	}
	
}
