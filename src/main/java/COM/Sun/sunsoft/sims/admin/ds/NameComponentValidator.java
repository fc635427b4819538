package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

/**
 * Accepts one name component: a String that is not blank after trimming and that passes
 * Atom.isValidLocalPart.
 */
public class NameComponentValidator implements Validator 
{
    public static final String _sccsid =
        "@(#)NameComponentValidator.java\t1.5\t04/17/98 SMI";
    private int errorCode;

    public NameComponentValidator() {
    }

    /**
     * Returns the error code associated with the the value of the 
     * object.
     *
     * @return the error code
     */
    public int getError() 
    {
        // errorCode is never assigned in this class, so this always returns 0.
        return errorCode;
    }


    /**
     * Iff the object is a string, determine whether it is a valid name
     * component.  If the string contains invalid characters, the object
     * is rejected.  It is also rejected if the string contains only
     * whitespace.
     *
     * @param value an object containing the value of a field
     * @return true iff the object is valid
     */
    public boolean isValid(Object value) 
    {
        if (value == null || ! (value instanceof String)) {
            return false;
        }
        // Surrounding whitespace is dropped before the check, so " bob " is tested as "bob".
        String string = ((String)value).trim();
        if (string.length() == 0) {
            return false;
        }

        return Atom.isValidLocalPart(string);
    }

    /**
     * Expects the candidate as the first command-line argument.
     */
    public static void main (String args[]) {       
        NameComponentValidator val = new NameComponentValidator();
        if (val.isValid(args[0])) {
           DebugLog.println(args[0] + " is a valid name component.", 
               COMPONENT_ENUM.USER_MANAGEMENT,
               1L);
        }
        else {
            DebugLog.println(args[0] + " is not a valid name component.", 
                COMPONENT_ENUM.USER_MANAGEMENT,
                1L);
        }
    }


}
