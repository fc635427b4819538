package COM.Sun.sunsoft.sims.admin.ds.common;

/**
 * Validator that accepts everything. getError stays 0 and getMesg stays "UNKNOWN_ERROR".
 */
public class DefaultValidator implements Validator {
    public static final String _sccsid		= "@(#)DefaultValidator.java	1.4	02/19/99 SMI";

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
	 * accepts every object. 
	 * 
	 * @see COM/Sun/sunsoft/sims/admin/ds/common/Validator
	 * @return boolean always true.
	 * @param obj object that needs to be validated.
	 */
	public boolean isValid(Object obj) {
		return true;
	}

	public static void main(String[] argv) {
		DefaultValidator validator = new DefaultValidator();
		// Expects one argument; without it, argv[0] throws ArrayIndexOutOfBoundsException.
		if (validator.isValid(argv[0])) 
			System.out.println(argv[0] + " is valid.");
		else 
			System.out.println(argv[0] + " is not valid.");
	}
	
}
