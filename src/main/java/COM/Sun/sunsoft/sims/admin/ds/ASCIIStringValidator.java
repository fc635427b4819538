/*
 * Checks values only by type and nullness: any non-null String passes, whatever characters it
 * holds, and anything else is rejected.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

/**
 * Accepts any non-null string.
 */

public class ASCIIStringValidator
    implements Validator
{
   private static String _sccsid = "@(#)ASCIIStringValidator.java	1.8	04/17/98 SMI";
   private int errorCode;
   
    public int getError() {
	return this.errorCode;
    }

    public boolean isValid(Object o)
    {
	try {
	    // Casting null succeeds, so a null argument reaches the null check below rather than a
	    // catch block.
	    String s = (String) o;
	    if (s == null)
		return false;
	    else return true;
	} catch (ClassCastException cce) {
	    // A non-String argument, such as an Integer, lands here; it is logged at level 1 and
	    // rejected.
	    DebugLog.println("Try to pass in a non-String to ASCIIStringValidator",
			     COMPONENT_ENUM.USER_MANAGEMENT, 1);
	    return false;
	} catch (NullPointerException npe) {
	    DebugLog.println("Try to pass in a null to ASCIIStringValidator",
			     COMPONENT_ENUM.USER_MANAGEMENT, 1);
	    return false;
	}
    }

    public static final boolean isASCIIString(String str)
    {
	// Applies the same rule as isValid to an argument already typed as String, without logging.
	return (str != null) ;
    }

   public String getClassString()
   {
      return _sccsid;
   }
}
