package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.StringTokenizer;

/**
 * DNSValidator class takes a string of domain name and verify whether it is valid DNS name. It is done by breaking it down to a
 * list of Strings seperated by '.'. Each component is thren validated using the Atom class defined in this package.
 */
public class DNSValidator implements Validator {

	private static final String sccs_id = "@(#)DNSValidator.java	1.6	02/19/99 SMI";
   public String getClassVersion() {
        return sccs_id;
    }
	private static final String DOT = ".";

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
	 * At least two labels are required: "example.com" passes and "localhost" fails. Anything that
	 * is not a String, null included, gives "NOT_A_STRING".
	 */
	public boolean isValid(Object obj) {
		if (obj instanceof String) {
			boolean vflag = false;
			String domainpart = (String) obj;
			// StringTokenizer drops empty tokens: an empty label is refused before it
			if (domainpart.startsWith(DOT) || domainpart.endsWith(DOT)
			    || domainpart.indexOf(DOT + DOT) >= 0) {
				errorMesg = "INVALID_DNS_NAME";
				return false;
			}
			StringTokenizer st = new StringTokenizer(domainpart, DOT);
			if (st.countTokens() < 2) {
				errorMesg = "INVALID_DNS_NAME";
				return false;
			}
			while (st.hasMoreTokens()) {
				if (!Atom.isValidDomainPart(st.nextToken())) {
					errorMesg = "INVALID_DNS_NAME";
					return false;
				}
				vflag = true;
			}	
			// The count check guarantees that the loop runs, so reaching this line means every
			// label passed.
			return vflag;
		}
		else {
		    errorMesg = "NOT_A_STRING";
		    return false;
		}
	}

	// test driver
	public static void main(String[] args) {
	    
		DNSValidator dns = new DNSValidator();
		// The domain name is expected as the first argument.
		if (dns.isValid(args[0]))
		    DebugLog.println("domain is valid", 
				     COMPONENT_ENUM.USER_MANAGEMENT, 
				     1L);
		else
		    DebugLog.println("domain is invalid", 
				     COMPONENT_ENUM.USER_MANAGEMENT, 
				     1L);
	}
}
