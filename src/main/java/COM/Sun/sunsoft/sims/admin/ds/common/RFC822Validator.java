package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.StringTokenizer;

/*
 * This class will perform a check to ensure that
 * the e-mail address specified is in RFC 822
 * compliant format. If the address is not correct
 * it returns false and sets an error message
 * indicating which part of the address is not in
 * RFC 822 compliant form.
 */

public class RFC822Validator implements Validator {

    private static final String sccs_id =
	"@(#)RFC822Validator.java	1.7	02/19/99 SMI";

    private static final String AT = "@";
    private static final String DOT = ".";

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
     * returns class/SCCS version information
     * @return sccs id string
     */
    public String getClassVersion() {
	return sccs_id;
    }

    /**
     * This method verifies if a string represents a valid
     * RFC 822 mail address
     *
     * @param obj mail addr to be validated
     *
     * @return boolean indicating validity or not
     */
    public boolean isValid(Object obj) {
	// A null fails instanceof and is reported as NOT_A_STRING.
	if ( obj instanceof String ) {
	    boolean vflag = false;
	    String address = (String) obj;

	    StringTokenizer tst = new StringTokenizer(address, AT, true);
	    if ( tst.countTokens() != 3 ) {
		errorMesg = "RFC822_INVALID_FORMAT";
		return(false);
	    }

	    StringTokenizer st = new StringTokenizer(address, AT);

	    /*
	     * we check if we have only 2 tokens which are delimited
	     * by an @. Else the address is invalid.
	     */
	    if ( st.countTokens() != 2 ) {
		errorMesg = "RFC822_INVALID_FORMAT";
		return(false);
	    } 

	    // The first token is the local part and the second is the domain.
	    StringTokenizer localTokens = new StringTokenizer(st.nextToken(), DOT);
	    StringTokenizer domainTokens = new StringTokenizer(st.nextToken(), DOT);
	    
	    /*
	     * Check to see that the localTokens conform to
	     * the rule for a valid localpart.
	     * If there is any atom that does not
	     * meet this requirement the address
	     * is invalid.
	     */
	    while (localTokens.hasMoreTokens()) {
		if (!Atom.isValidLocalPart(localTokens.nextToken())) {
		    errorMesg = "RFC822_INVALID_LOCAL";
		    return(false);
		} else {
		    vflag = true;			
		}
	    } // while tokenizer

	    /*
	     * Specifies that the domain part each token
	     * [ sub-domain ] should have at least 2
	     * portions - abc.com.
	     */
	    if ( domainTokens.countTokens() < 2 ) {
		errorMesg = "RFC822_INVALID_DOMAIN";
		return(false);
	    }

	    while (domainTokens.hasMoreTokens()) {
		if (!Atom.isValidDomainPart(domainTokens.nextToken())) {
		    errorMesg = "RFC822_INVALID_DOMAIN";
		    return(false);
		} else {
		    vflag = true;
		}
	    }

	    // This is always true here, because the domain loop ran at least twice.
	    return vflag;

        } else {
	    errorMesg = "NOT_A_STRING";
	    return(false);
	}
    }

    /**
     * Needs one argument; with none, args[0] throws ArrayIndexOutOfBoundsException.
     */
    public static void main(String args[]) {
	RFC822Validator rfc = new RFC822Validator();
	if (rfc.isValid(args[0])) 
	    DebugLog.println("address is valid",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L); 
  	else
	    DebugLog.println("address is invalid",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L); 
    }
}
