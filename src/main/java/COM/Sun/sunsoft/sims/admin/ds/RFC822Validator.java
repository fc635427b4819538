/*
 * Checks that a value is a mail address of the form local@domain. isValid splits the string at the
 * one allowed '@', splits each side at dots, and asks Atom to check every local and domain
 * component. It returns false at the first rule that fails. main runs the check on the first
 * command-line argument and logs the result.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.StringTokenizer;

public class RFC822Validator implements Validator
{
    private static final String sccs_id =
        "@(#)RFC822Validator.java\t1.5\t04/17/98 SMI";
    private static final String AT = "@";
    private static final String DOT = ".";
    private int errorCode;


    public int getError()
    {
        return errorCode;
    }

    /**
     * Returns the version string held in sccs_id.
     */
    public String getClassVersion()
    {
        return RFC822Validator.sccs_id;
    }

    public boolean isValid(Object ob_value)
    {
        boolean isValid = false;
        
        // Any value that is not a String, including null, falls through and returns false.
        if (ob_value instanceof String) {
            isValid = true;
            String s_value = (String)ob_value;
                
            // Ensure that there is exactly one '@' sign in the address
            StringTokenizer st_AtSign =
                new StringTokenizer(s_value, RFC822Validator.AT, true);
            if (st_AtSign.countTokens() != 3) {
                isValid = false;
                return isValid;
            }

            // Tokenize into domain and local parts
            st_AtSign = new StringTokenizer(s_value, RFC822Validator.AT);
            // With the delimiters dropped, inputs like "@@x", "@x@" or "x@" give fewer than two
            // pieces, even where the first count could be three. So this check rejects an '@' at
            // either end.
            if (st_AtSign.countTokens() != 2) {
                isValid = false;
                return isValid;
            }

            // Tokenize the components of the local and domain parts
            StringTokenizer st_local =
                new StringTokenizer(st_AtSign.nextToken(), 
                    RFC822Validator.DOT); 
            StringTokenizer st_domain = 
                new StringTokenizer(st_AtSign.nextToken(),
                    RFC822Validator.DOT);

            // Each dot-separated piece of the local part must pass Atom.isValidLocalPart. The
            // first one that fails ends the check.
            while(st_local.hasMoreTokens() ) {
                if ( ! Atom.isValidLocalPart(st_local.nextToken())) {
                    isValid = false;
                    return isValid;
                }
            }

            /* There must be at least two components to the domain. Note that
             * empty components are thrown away by the tokenizer.
             */
            if (st_domain.countTokens() < 2 ) {
                isValid = false;
                return isValid;
            }
            // Each domain component must pass Atom.isValidDomainPart. For example, "u@host" never
            // reaches this loop because it has only one component.
            while(st_domain.hasMoreTokens() ) {
                if ( ! Atom.isValidDomainPart(st_domain.nextToken())) {
                    isValid = false;
                    return isValid;
                }
            }
        }				
        return isValid;
    }

    /**
     * Expects at least one argument, which is checked as an address.
     */
    public static void main (String args[]) {       
        RFC822Validator t = new RFC822Validator();
        if (t.isValid(args[0])) {
            DebugLog.println("address is valid", 
                COMPONENT_ENUM.USER_MANAGEMENT,
                1L);
        }
        else {
            DebugLog.println("address is invalid", 
                COMPONENT_ENUM.USER_MANAGEMENT,
                1L);
        }
    }
}
