package COM.Sun.sunsoft.sims.admin.ds.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

/**
 * DomainComponentValidator class 
 *
 * This validator assumes that the Object is an String
 * and makes appropriate casts
 */
public class DomainComponentValidator implements Validator {

	private static final String sccs_id = "@(#)DomainComponentValidator.java	1.1	02/25/99 SMI";

        /**
         * Returns class version string. For use of verifying
         * correct class is on the classpath
         */
        public String getClassVersion() {
        return sccs_id;
    }

	/** 
	 * error Code associated with the validator
	 */
        private int errorCode;
        private String errorMesg = "UNKNOWN_ERROR";

        public DomainComponentValidator() {
        // errorCode is never changed after this, so getError always returns 0.
        errorCode = 0;
        }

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

        /*
         * Checks that obj is a valid single domain component.
         */
        public boolean isValid(Object obj) {
        String dc = null;

        // A null obj casts without error and is passed on to Atom.isValidDomainPart.
        try {
            dc= (String)obj;
        }
        catch (ClassCastException e) {
            DebugLog.println("Try to pass in a non-String to "+
                             "SimsRecursiveValidator",
                             COMPONENT_ENUM.USER_MANAGEMENT,
                             1L);
            errorMesg = "NOT_A_STRING";
            return false;
        }
    

        // Checks one label only. DNSValidator applies the same check to each dot-separated label
        // of a full name.
        if (!(Atom.isValidDomainPart (dc))) {
                errorMesg = "DOMAIN_COMPONENT_INVALID";
            return false;
        }

        return true;
        
    
    }

}
