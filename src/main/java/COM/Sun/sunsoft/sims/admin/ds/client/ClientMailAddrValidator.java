package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSConstants;
import COM.Sun.sunsoft.sims.admin.ds.common.RFC822Validator;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;

import java.rmi.RemoteException;

/**
 * This class provides mail address validation on top of the
 * RFC 822 checks, rejecting addresses that are already in use.
 *
 * @see		RFC822Validator
 */

public
class ClientMailAddrValidator extends RFC822Validator {
    
    private static final String sccs_id = "@(#)ClientMailAddrValidator.java\t1.4 05/19/99 SMI";


    public String getClassVersion() {
        return sccs_id;
    }
    
    private DSContentManager dsmanager;
    private ConsoleSession session;
    protected int errorCode = 0;
    

    /**
     * Constructor:  Create a Validator
     */
    
    public ClientMailAddrValidator () {
	// The manager and session are taken from the console's static fields once, when the validator
	// is built; later reassignment of those fields is not seen here.
	dsmanager = DSContentConsole.dsmanager;
	session = DSContentConsole.session;
    }
    
    /** return the error code of the validator */
    public int getError(){
	return errorCode;
    }


    /**
     * Pass the DN of the entry being edited to the DS Content Manager.
     */

    public void setDN(String dn) {
	try {
	    // A RemoteException is only logged; the caller is not told the DN was not passed on.
	    dsmanager.setDN(session,dn);
	} catch (RemoteException re) {
	    DebugLog.println("MailAddrValidator, RemoteException",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	}
    }


    /**
     * test to see if the string represents a valid RFC 822 address
     * that is not already used
     * 
     * @param value     the string to be tested
     * @return	        true if string has valid form and is not duplicated.
     */

    public boolean isValid (Object value) {
	
	// The RFC 822 form is checked first; a malformed address returns false with errorCode
	// left at 0.
	errorCode = 0;
	boolean rc = super.isValid(value);
	if (!rc)
	    return rc;
	
	if (value instanceof String) {
	    String address = (String)value;
	    if (Utils.isMailAddressDuplicated(address)) {
		DebugLog.println("MailAddrValidator, duplicated address",
				 COMPONENT_ENUM.USER_MANAGEMENT,
				 1L);
		// Only a duplicate sets errorCode; each call starts again from 0.
		errorCode = DSConstants.MAIL_ADDRESS_DUPLICATED;
		return false;
	    }
	    return true;
	}
	
	// A value that passes the form check but is not a String is rejected.
	return false;
    }
}
