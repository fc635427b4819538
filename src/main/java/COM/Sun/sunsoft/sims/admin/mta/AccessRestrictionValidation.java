/*
 * Checks access-restriction address patterns in which "*" stands for a whole domain label or IP
 * octet. validateEMail and checkIP either return their argument unchanged or throw
 * AccessRestrictionValidationException, with a message fetched by key from resource.
 * checkIPForWildCards never throws; it reduces malformed or fully wild IP patterns to "*".
 */
package COM.Sun.sunsoft.sims.admin.mta;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class AccessRestrictionValidation
{
    private static final String sccs_id = "@(#)AccessRestrictionValidation.java	1.8 04/19/99 SMI";
    
    public AccessRestrictionValidation() {}

    private static ResourceBundle resource = AccessRestrictionDialog.myResource;

    public String getClassVersion()
    {
	return sccs_id;
    }

    public static String validateEMail (String email)
           throws AccessRestrictionValidationException
    {
	if ( email != null && email.trim().equals("*")) {
	    return email;
	}
	// StringTokenizer drops empty tokens, so "a@@b" passes the count below while "a@" or "@b"
	// leaves one token and fails it.
	StringTokenizer st = new StringTokenizer(email, "@");
	boolean foundStar = false;
	boolean first = true;
	int cntOfStar = 0;
	int counts = 0;
	int i = 0;
	
	if (st.countTokens() != 2) {
	    throw ( new AccessRestrictionValidationException(resource.getString("AT_SIGN_ERROR")));
	}
	else {
	    String beforeAt = st.nextToken();
	    String afterAt = st.nextToken();
	    st = new StringTokenizer (afterAt, ".");
	    String[] arr = new String[st.countTokens()];
	    counts = st.countTokens();

	    // Fills the array back to front, so arr[0] is the rightmost domain label; e.g.
	    // "*.*.example.com" gives [com, example, *, *].
	    for (i=counts-1 ; i>=0 ; i--) 
	      arr[i] = st.nextToken();

	    // Walking right to left, stars may only follow stars: a non-star after a star means a name
	    // left of a wildcard, and a third star is rejected.
	    for (i=0; i<arr.length; i++) {
		if (arr[i].equals("*")) {
		    cntOfStar++;
		    if (foundStar) { 
			if (cntOfStar > 2) {
			    throw (new AccessRestrictionValidationException(resource.getString("TWO_STARS_ERROR")));
			}
		    }
		    else {
			if (!first) {
			    throw (new AccessRestrictionValidationException(resource.getString("LEFT_OF_STAR_ERROR")));
			}
			else {
			    first = false;
			    foundStar = true;
			}
		    }
		}
		else { 
		    if (foundStar) {
			throw (new AccessRestrictionValidationException(resource.getString("LEFT_OF_STAR_ERROR")));
		    }
		}
	    }

	    // A wildcard domain also needs "*" as the local part, e.g. "*@*.example.com" passes but
	    // "joe@*.example.com" fails.
	    if (!beforeAt.equals("*") && foundStar) {
		throw (new AccessRestrictionValidationException(resource.getString("LEFT_OF_STAR_ERROR")));
	    }
	    
	}
	
	return email;
    }

    /**
     * Only the token count and star positions are checked: once a "*" is seen every later octet
     * must be "*", so "10.1.*.*" passes and "10.*.1.*" throws.
     */
    public static String checkIP (String ip) 
           throws AccessRestrictionValidationException
    { 
	StringTokenizer st = new StringTokenizer (ip, ".");
	boolean foundStar = false;
	boolean foundNumber = false;
	int counts = st.countTokens();
	if (counts != 4) {
	    throw (new AccessRestrictionValidationException(resource.getString("IP_FORMAT_ERROR")));
	}
	else {
	    int i = 0;
	    for ( ; i<counts; i++ ) {
		String s = st.nextToken();

		if (!s.equals("*")) {
		    if (foundStar) {
			throw (new AccessRestrictionValidationException(resource.getString("RIGHT_OF_STAR_ERROR")));
		    }
		    else {
			foundNumber = true;
		    }
		}

		else {
		    if (!foundStar) {
			foundStar = true;
		    }
		}

	    }
	}
	return ip;
    }

    /**
     * e.g. "*.*.*.*" and "10.1" both return "*", while "10.*.*.*" is returned as is.
     */
    public static String checkIPForWildCards (String ip)
    {
	StringTokenizer st = new StringTokenizer(ip, ".");
	boolean allstars = true;

	if (st.countTokens() != 4) {
	    ip = "*";
	}
	else {
	    for (int i=0; i<4; i++) {
		String s = st.nextToken();
		if (!s.equals("*")) 
		  allstars = false;
	    }
	    if (allstars) { 
		ip = "*";
	    }
	}
	return ip;
    }   
}
