package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;

import java.rmi.RemoteException;

/**
 * The class is derived from RFC822Validator
 * In addition to express sync validation (using RFC822Validator)
 * MailAddrValidator check whether a email address exists already
 *
 *@see                Validator
 *
 */
public class MailAddrValidator extends RFC822Validator {

    public static final int MAIL_ADDRESS_DUPLICATED = 1;

    /**
     * sccs_id
     */
    private static final String sccs_id =
        "@(#)MailAddrValidator.java	1.2 04/17/98 SMI";

    protected DSContentManager dsmanager;

    protected ConsoleSession session;

    private InformationDialog infodlg;

    private int errorCode = 0;


    public String getClassVersion() {
        return sccs_id;
    }

    MailAddrValidator() {
        super();
        dsmanager = DSContentConsole.dsmanager;
        session = DSContentConsole.session;
    }

    public int getError() {
        return errorCode;
    }
    
    /**
     * Verify if object o is valid RFC822
     * and an no address with same name is found 
     *@param o object to be checked.
     *@return <code>true</code> if object o is a valid address
     *        <code>false</code> otherwise.
     */
    public boolean isValid(Object o) {
        errorCode = 0;
        boolean ok = super.isValid(o);
        if (!ok)
            return ok;
        if (o instanceof String) {
            String mailAddr = (String)o;
            
            if (isMailAddressDuplicated(mailAddr)) {
                DebugLog.println("MailAddrValidator, duplicated address",
                                 COMPONENT_ENUM.USER_MANAGEMENT, 1);
                errorCode = MAIL_ADDRESS_DUPLICATED;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * helper function that checks if a mail address exists already
     *@param mailAddr string containing mail address
     *@return
     *        <code>true</code> if an RFC822Mailbox with same mail exists
     *        or if an Uid with same name exists
     *        <code>false</code> if no same or similar mail address is found 
     */
    private boolean isMailAddressDuplicated(String mailAddr) {
        // first, let's check rfc822mailbox attribute
        if (isDuplicated("rfc822mailbox", mailAddr)) {
            return true;
        }
        // if address is of a form name@tmp, check name in uid attribute
        int  pos = mailAddr.indexOf('@');
        if (pos != -1) {
            if (isDuplicated("uid", mailAddr.substring(0,pos))) {
                return true;
            } else {
                return false;
            }

        } else {
            // this is strange, should not really happen
            return false;
        }
        
    }
    
    /**
     * helper function that checks if a name exists already
     * used to check if e MailName exists
     *@param attribName name of attribute
     *@param attribValue value of attribute
     *@return
     *        <code>true</code> if a non-deleted entry with this
     *        attribute value exists
     *        <code>false</code> otherwise or if the search fails
     */
    private boolean isDuplicated(String attribName, String attribValue) {
        try {
            int handle;
            String[] baseDir = dsmanager.getBaseDirectoryContext(session);
            String searchFilter;
            searchFilter = "(&(" + attribName + "=" + escapeFilterValue(attribValue) 
                +  ")(!(objectStatus=deleted)))"; 
                
            // scope 2: subtree search
            handle = dsmanager.search(session, baseDir[0],
                                      2,
                                      searchFilter, null);
            if (handle == -1) {
                DebugLog.println("isMailAddressDuplicated(): dir search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1);
                dsmanager.abandon(session, handle);
                return false;   
            }
            boolean found = dsmanager.getResult(session, handle) != null;
            dsmanager.abandon(session, handle);
            return found;

        } catch (RemoteException e) {
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
            e.printStackTrace();
            return false;   
        }
        
    }

    /**
     * Escapes the characters that have a special meaning
     * in an LDAP search filter value.
     */
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                buf.append("\\5c");
                break;
            case '*':
                buf.append("\\2a");
                break;
            case '(':
                buf.append("\\28");
                break;
            case ')':
                buf.append("\\29");
                break;
            case '\u0000':
                buf.append("\\00");
                break;
            default:
                buf.append(c);
            }
        }
        return buf.toString();
    }

}
