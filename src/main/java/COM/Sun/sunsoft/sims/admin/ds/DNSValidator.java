package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.StringTokenizer;

/**
 * This class checks if a string is a valid DNS domain. Mail
 * domains have to have at least two parts (i.e. host ".com")
 */

public class DNSValidator
    implements Validator
{
   private static final String sccs_id = "@(#)DNSValidator.java	1.4	04/17/98 SMI";

   private static final String DOT = ".";
    private int errorCode;

    public int getError() {
	return errorCode;
    }   

   /**
    * return class version string
    */
   public String getClassVersion()
   {
      return sccs_id;
   }
      
   /**
    * check if a string is the form of
    * <strong>xxx{.yyy}</strong>
    */
   public boolean isValid (Object o)
   {
      if (o instanceof String) {
	  boolean validFlag = false;
	 String str = (String) o;

	 // empty labels are not allowed
	 if (str.startsWith(DOT) || str.endsWith(DOT) || str.indexOf(DOT + DOT) >= 0) {
	    return false;
	 }

	 // tokenize and look for "."
	 StringTokenizer st = new StringTokenizer(str, DOT);

	 // if str has fewer than 2 parts, return false
	 if (st.countTokens() < 2) {
	    return false;
	    
	 }	else {
	    while (st.hasMoreTokens()) {
	       String token = st.nextToken();
	       if (!Atom.isValidDomainPart(token)) {
		   validFlag=false;
		   break;
	       }
	       validFlag = true;
	    }
	 }
	 return validFlag;
      }
      return false;      
   }
   
   public static void main(String argv[])
   {
      DNSValidator dv = new DNSValidator();
      if (dv.isValid(argv[0])) {
	     DebugLog.println("domain is valid", COMPONENT_ENUM.USER_MANAGEMENT, 1); 
      } else {
          DebugLog.println("domain is invalid", COMPONENT_ENUM.USER_MANAGEMENT, 1);
      }
   }
}
