/*
 * Checks that a value is a hostname of dot-separated labels, each accepted by
 * Atom.isValidDomainPart, and records an error message name on failure; main runs the check on its
 * first argument.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.ds.common.Atom;
import COM.Sun.sunsoft.sims.admin.ds.common.Validator;

import java.util.StringTokenizer;

public class HostnameValidator implements Validator {
    private static final String	sccs_id =
	"@(#)HostnameValidator.java	1.6 04/17/98 SMI";

    /**
     * Serves as the tokenizer delimiter and in the leading, trailing and doubled-dot tests.
     */
    private static final String DOT = ".";

    private int errorCode;
    /**
     * Set by each failing isValid call and read through getMesg; a passing call leaves the earlier
     * value in place.
     */
    private String errorMesg;

    public int getError() {
	return errorCode;
    }

    public String getMesg() {
	return errorMesg;
    }

    /**
     * Valid only when the argument is a String and every dot-separated label passes
     * Atom.isValidDomainPart.
     */
    public boolean isValid(Object obj) {
	if (obj instanceof String) {
	    boolean isCorrect = false;
	    String hostname = (String)obj;
	    StringTokenizer st = new StringTokenizer(hostname,DOT);
	    // An empty string, one made only of dots, or one with an empty label is rejected here.
	    if (st.countTokens() < 1 || hostname.startsWith(DOT)
		    || hostname.endsWith(DOT) || hostname.indexOf(DOT + DOT) >= 0) {
		errorMesg = "INVALID_DNS_NAME";
		return false;
	    }
	    // For "mail.example.com" the three labels are checked in order, and the first failing
	    // label ends the check.
	    while (st.hasMoreTokens()) {
		String part = st.nextToken();
		if (!Atom.isValidDomainPart(part)) {
		    errorMesg = "INVALID_DNS_NAME";
		    return false;
		}
		isCorrect = true;
	    }
	    return isCorrect;
	} else {
	    errorMesg = "INVALID_DNS_NAME";
	    return false;
	}
    }

    public String getClassVersion() {
	return sccs_id;
    }

    public static void main(String[] argv) {
	HostnameValidator v = new HostnameValidator();
	// Reads argv[0], so at least one argument must be given.
	if (v.isValid(argv[0])) {
	    System.out.println("hostname is valid");
	} else {
	    System.out.println("hostname is invalid");
	}
    }
}
