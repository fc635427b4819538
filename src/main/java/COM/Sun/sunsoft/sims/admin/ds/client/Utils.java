/*
 * Static helpers for the directory administration client. Most methods take the shared
 * DSContentManager and ConsoleSession from DSContentConsole's static fields, forward to a remote
 * call and turn a RemoteException into a logged fallback value (null, false, true, or an assumed
 * tree style, depending on the method). Two lookups translate between a DN and a mail address
 * through searches, and the address-to-DN search builds its filter with escapeFilterValue. The
 * file also holds a %s message formatter and error-dialog helpers. Those dialogs are centred on
 * the applet registered through setActiveApplet; until one is registered, setCenter does nothing.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.Enumeration;

import netscape.security.PrivilegeManager;

public final class Utils {

    private final static String _sccsid = "@(#)Utils.java\t1.13\t12/14/98 SMI";
    /**
     * Written only by setActiveApplet and read only by setCenter.
     */
    private static Applet activeApplet;

    /**
     * Searches at the given DN with a filter matching any object class, then returns the first
     * value of the mail attribute of the first returned entry. Returns null when the manager,
     * session or DN is missing, when the search handle is -1, when no result or mail attribute
     * comes back, or on a RemoteException.
     */
    public static String mapDnToMailAddress(String dn) {

        String retVal = null;

        DSContentManager dsmanager = DSContentConsole.dsmanager;
        ConsoleSession session = DSContentConsole.session;

        if (dsmanager ==null || session==null || dn==null) {
            return null;
        }


        try {
            // Base search on the given dn for its mail attribute.
            String filter="(objectclass=*)";
            String attr="mail";
            int handle = 0;

            // A handle of -1 means the search could not be started.
            if ((handle = dsmanager.search(session, dn,
                 0, filter, null))
                == -1) {
              return null;
            }

            DSResult result=null;

            if ((result = dsmanager.getResult(session, handle)) != null) {
                // The handle is abandoned as soon as the result object is fetched; the entry is
                // then read from that local result.
                dsmanager.abandon(session, handle);
                Enumeration e = result.elements();
                DSEntry entry;

                entry = (DSEntry) e.nextElement();
                DSAttr mailAttr = entry.getAttribute(attr);
                if (mailAttr != null) {
                    // Only the first mail value is returned, even if the attribute holds several.
                    retVal = mailAttr.getValues()[0];
                }
                DebugLog.println("Utils.mapDnToMailAddress() = "+retVal,
                                 COMPONENT_ENUM.USER_MANAGEMENT,
                                 1L);
            }
        } catch (RemoteException e) {
        }
        return retVal;
    }


    /**
     * Looks for the entry whose mail attribute equals the address and whose inetSubscriberStatus
     * is not deleted, trying the DC root first and the OSI root only if the first search yields no
     * result. The DN of the first match is returned, or null if neither tree matches, a search
     * cannot start, or a remote or null-pointer exception occurs.
     */
    public static String mapMailAddressToDn(String mailAddr) {

        String retVal = null;

        DSContentManager dsmanager = DSContentConsole.dsmanager;
        ConsoleSession session = DSContentConsole.session;

        if (dsmanager == null || session == null || mailAddr == null) {
            return null;
        }
        try {
            // Do a sub-tree search for the mail attribute
            String baseDn = dsmanager.getDCRoot();
            String attr="mail";
            // For mailAddr "a*b@x" the filter becomes
            // "(&(mail=a\2ab@x)(!(inetSubscriberStatus=deleted)))"; the escaping keeps characters
            // in the address from changing the filter's structure.
            String filter = "(&" + "(" + attr + "=" + escapeFilterValue(mailAddr) + ")" +
                            "(!(" + "inetSubscriberStatus" +
                            "=deleted)" + ")" + ")";
            int handle = 0;

            // check dc first
            if ((handle = dsmanager.search(session, baseDn,
                                           2,
                                           filter,
                                           null))
                == -1) {

                dsmanager.abandon(session, handle);
                return null;
            } else {
                DSResult result = dsmanager.getResult(session, handle);
                dsmanager.abandon(session, handle);
                // search osi tree if we can not find an entry in dc tree
                if (result == null) {
                    // The fallback search runs only when the DC search returns a null result, not
                    // when it starts and finds nothing in some other form.
                    baseDn = dsmanager.getOSIRoot();
                    handle = 0;

                    if ((handle = dsmanager.search(session, baseDn,
                                                   2,
                                                   filter,
                                                   null))
                        == -1) {
                        dsmanager.abandon(session, handle);
                        return null;
                    }

                    result = dsmanager.getResult(session, handle);
                    dsmanager.abandon(session, handle);
                }
                if (result != null) {
                    Enumeration e = result.elements();
                    DSEntry entry;

                    // take the first match
                    entry = (DSEntry) e.nextElement();
                    // The entry name is its DN, which is what callers receive.
                    retVal = entry.getName();
                    DebugLog.println("Utils.mapMailAddressToDn() = "+retVal,
                                     COMPONENT_ENUM.USER_MANAGEMENT,
                                     1L);
                }
            }
        } catch (RemoteException e) {
        } catch (NullPointerException ne) {
            // A null pointer raised anywhere in the lookup is logged, and the method then returns
            // whatever retVal holds, normally null.
            DebugLog.println ("Utils.mapMailAddressToDn: "+ne.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT,1L);
            ne.printStackTrace();
        }
        return retVal;
    }

    // escape the characters that have a special meaning in an LDAP filter
    static String escapeFilterValue(String value) {
        // Each of the five characters becomes a backslash plus its two-digit hex code, and every
        // other character is copied unchanged; for example "a(b)" becomes "a\28b\29". A null value
        // throws on length(), so callers check for null first.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\': sb.append("\\5c"); break;
            case '*': sb.append("\\2a"); break;
            case '(': sb.append("\\28"); break;
            case ')': sb.append("\\29"); break;
            case '\0': sb.append("\\00"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Should be called before setCenter or showError is expected to position anything.
     */
    static public void setActiveApplet(Applet current) {
        activeApplet = current;
    }

    static public void setCenter(Component comp) {
        // With no registered applet the component keeps whatever position AWT gives it.
        if (activeApplet == null || comp == null)
            return;
        AdminUtils.setCenter(activeApplet, comp);
    }

    /**
     * Returns the first mail value, but only for an entry whose objectclass values include
     * inetmailgroup, compared without regard to case. Null is returned for a null entry, a missing
     * objectclass or mail attribute, or a non-group entry.
     */
    public static String getGroupMailAddress(DSEntry entry) {
        // ret mail address
        if (entry == null) {
            return null;
        }
        DSAttr findAttr = entry.getAttribute("objectclass");
        if (findAttr == null) {
            return null;
        }

        String[] objClass = findAttr.getValues();

        boolean isGroup = false;
        for (int i = 0; i < objClass.length; i++) {
            // Null objectclass values are skipped rather than compared.
            if (objClass[i] != null &&
                objClass[i].equalsIgnoreCase("inetmailgroup")) {
                isGroup = true;
                // break from the loop
                break;
            }
        }
        if (!isGroup) {
            return null;
        }

        // this is a group, find the mail addr
        findAttr = entry.getAttribute("mail");
        if (findAttr == null) {
            return null;
        }
        String[] ml = findAttr.getValues();

        // take the first value
        String attrVal = ml[0];

        DebugLog.println("getGroupMailAddress, group member mail address: " +
                         attrVal,
                         COMPONENT_ENUM.USER_MANAGEMENT, 3L);
        return attrVal;
    }

    /**
       call DS function to check if the given uid is duplicated
     */
    public static boolean isUserDuplicated(String loginName) {
        boolean rc = false;
        DSContentManager dsmanager = DSContentConsole.dsmanager;
        ConsoleSession session = DSContentConsole.session;
        try {
            rc = dsmanager.isUserDuplicated(session, loginName);
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
            return false;
        }
        return rc;
    }

    /**
       call DS functions to check if the given address is duplicated
       as a mail address or as a uid
     */
    public static boolean isMailAddressDuplicated(String addr) {
        // Both checks treat a remote failure as not duplicated.
        boolean rc = false;
        DSContentManager dsmanager = DSContentConsole.dsmanager;
        ConsoleSession session = DSContentConsole.session;

        try {
            rc = dsmanager.isMailAddressDuplicated(session, addr);
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
            return false;
       }

        // already duplicated as a mail address, skip the uid check
        if (rc) {
            return rc;
        }

        // also do a uid search
        try {
            // If this second call fails, rc still holds false from the mail check, so the method
            // returns false.
            rc = dsmanager.isUidDuplicated(session, addr);
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }
        return rc;
    }

    /**
     * The placeholder that formatMessage replaces with each parameter in turn.
     */
    public static final String STR = "%s";

    /**
     * Replaces successive %s markers with the parameters in order and returns msg unchanged when
     * there are no parameters. For "User %s in %s" with {"a","b"}: the first marker is at index 5,
     * giving "User a"; the search resumes at 7 and finds the marker at 11, giving "User a in b";
     * startIndex becomes 13, the string length, so the loop stops. With only {"a"} the second %s
     * stays literal ("User a in %s"), surplus parameters are ignored, and a null parameter adds
     * nothing.
     */
    public static String formatMessage(String msg, String[] msgParams) {
        if (msg == null) {
            return null;
        }
        if (msgParams == null) {
            return msg;
        }
        int numOfParams = msgParams.length;
        if (numOfParams == 0) {
            return msg;
        }

        // keep replacing %s with the parameter passed in
        int endIndex = 0;
        int startIndex = 0;
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < numOfParams; i++) {
            endIndex = msg.indexOf(STR, startIndex);
            if (endIndex == -1) {
                // no %s are found
                break;
            } else {
                buf.append(msg.substring(startIndex, endIndex));
                String tmpStr = msgParams[i];
                if (tmpStr != null) {
                    buf.append(tmpStr);
                }
                // go pass the %s
                startIndex = endIndex + STR.length();
                // Stopping here avoids a further search past the end; the substring below then
                // appends the empty remainder.
                if (startIndex >= msg.length()) {
                    // the msg ends at %s
                    break;
                }
            }
        }
        // the text after the last %s replaced
        buf.append(msg.substring(startIndex));
        return buf.toString();
    }

    public static void showError(String msg) {
        // A new parentless Frame serves as the dialog's owner, so the dialog does not depend on an
        // existing window.
        Frame frame = new Frame();
        ErrorReporter errDialog = new ErrorReporter(frame, msg);
        ((Window) errDialog).pack();
        // The dialog is packed before centring, so it already has its preferred size when it is
        // positioned.
        Utils.setCenter(errDialog);
        errDialog.setVisible(true);
    }

    /**
     * This variant is not packed; when resize is true, the dialog is resized to 250 by 50 after it
     * is already visible.
     */
    public static void showError(String msg, boolean resize) {
        Frame frame = new Frame();
        ErrorReporter errDialog = new ErrorReporter(frame, msg);
        Utils.setCenter(errDialog);
        errDialog.setVisible(true);

        if (resize) {
            errDialog.resize(250, 50);
        }
    }

    /**
     * Asks the server which tree style the DN's domain uses, then resolves it with
     * getDNFromInetLabeledURI for OSI or getDNString otherwise. A null style is treated as DC, and
     * a RemoteException from the style lookup is treated as OSI. A null return from either
     * resolver makes the method return null.
     */
    public static String getDNFromDITStyle(String dn) {
        String retDn = null;
        String val = null;
        try {
            // The privilege request is attempted and any failure is ignored, so the method also
            // runs where PrivilegeManager cannot grant it.
            PrivilegeManager.enablePrivilege("UniversalConnect");
        } catch (Exception e) {
            // appletviewer, ignore
        }
        DSContentManager dsmanager = DSContentConsole.dsmanager;
        ConsoleSession session = DSContentConsole.session;

        if (dsmanager == null || session == null || dn == null) {
            System.out.println("return from getDNFromDITStyle");
            return null;
        }
        try{
            if ((val = dsmanager.getDITStyle(session, dn)) == null) {
                DebugLog.println("null value for DIT treestyle, assume DC",
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                val = "DC";
            }
        } catch (RemoteException re) {
            DebugLog.println("RemoteException for getDITStyle, assume OSI"+
                re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            val = "OSI";
        }


        DebugLog.println("DIT style = "+val,
                         COMPONENT_ENUM.USER_MANAGEMENT, 3L);
        if ( val.equalsIgnoreCase("OSI")){
            try {
                if ((retDn =  dsmanager.getDNFromInetLabeledURI(session, dn))
                    == null) {
                    return null;
                }
            } catch (RemoteException e){
                DebugLog.println("search failed for getDNFromInetLabeledURI:"+
                    e.getMessage(),
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            }
        } else {
            // DC tree
            retDn = dn;
            try{
                if ((retDn = dsmanager.getDNString(session, dn)) == null) {
                    return null;
                }
            } catch (RemoteException e){
                DebugLog.println("search failed for getDNString:"+
                    e.getMessage(),
                    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            }
        }
        try {
            // The privilege is released only on this path, after both branches have finished their
            // lookups.
            PrivilegeManager.disablePrivilege("UniversalConnect");;
        } catch (Exception e) {
            // appletviewer, ignore
        }
        DebugLog.println("Utils: Search DN from DIT style = " + retDn,
                         COMPONENT_ENUM.USER_MANAGEMENT, 3L);
        return retDn;
    }


    /**
    * Get mail domain
    * call DS function to get the mail domain
     */
    public static String getDefaultMailDomain() {
        // Returns null if the remote call fails.
        DSContentManager dsmanager = DSContentConsole.dsmanager;
        ConsoleSession session = DSContentConsole.session;
        String defaultMailDomain = null;

        try {
            defaultMailDomain = dsmanager.getMailDomain(session);
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }
        return defaultMailDomain;
    }

     /** Check if the host domain is a valid hosted domain
     * by calling the DS function isValidHostedDomain()
     *
     *@param dn - hosted domain dn
     *@return true or false
     */
    public static boolean isValidHostedDomain(String dn) {
        DSContentManager dsmanager = DSContentConsole.dsmanager;
        ConsoleSession session = DSContentConsole.session;
        // Starting at true means a RemoteException makes the domain count as valid.
        boolean rc = true;

        try {
            rc = dsmanager.isValidHostedDomain(session, dn);
        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(),
                COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }
        return rc;
    }
}
