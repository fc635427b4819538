/*
 * Validates administrator input for directory entries such as mail users, groups, owners and
 * calendar users. Syntax checks go to helper validators, and most of them are built only when
 * first needed. Duplicate checks build LDAP filters from escaped values and search through the
 * DSContentCommonInterface. The handle then goes to compareWithDN, which counts a match unless it
 * is the single entry whose DN was set through setDN, and each handle is abandoned afterwards.
 * Other helpers turn a mail domain into a directory context and pull a domain or name out of a DN
 * string.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.Atom;
import COM.Sun.sunsoft.sims.admin.ds.common.DNSValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.common.NameComponentValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.RFC822Validator;
import COM.Sun.sunsoft.sims.admin.ds.common.SimsRecursiveValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;

import java.util.Enumeration;

public class DSValidations {

    /**
     * Each validator stays null until its check first runs, and is then reused by the same
     * instance.
     */
    private Atom atomValidator;
    private DNSValidator dnsValidator;
    private NameComponentValidator nameComponentValidator;
    private RFC822Validator rfc822Validator;
    private DSContentCommonInterface dsIntf;
    /**
     * DN of the entry being edited, which compareWithDN does not count as a duplicate. It is
     * static, so one value is shared by every instance, and it should be set through setDN before
     * the duplicate checks run.
     */
    private static String dn=null;

    /**
     * Each instance gets its own DSContentCommonInterface, so host and port set through the
     * three-argument getDirectoryContext affect only this instance.
     */
    public DSValidations() {
        dsIntf=new DSContentCommonInterface();
    }

    public static void setDN(String dnStr) {
        dn=dnStr;
    }

    // escapes the LDAP filter special characters of a value (RFC 2254)
    private static String escapeFilterValue(String value) {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*':  sb.append("\\2a"); break;
                case '(':  sb.append("\\28"); break;
                case ')':  sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns true when the results contain more than one entry, or exactly one entry whose name
     * differs from dn, ignoring case, or one entry while dn is null. A null or empty result gives
     * false. Example: with dn uid=jo,ou=people,o=x, a single match named UID=JO,ou=people,o=x
     * gives false.
     */
    private boolean compareWithDN(DSAccess handle) {
        boolean rc=false;
        DSResult result = null;
        if ((result=dsIntf.getMultipleEntriesTogether(handle)) != null) {
            if (result.size() > 1) {
               rc=true;
            } else if(result.size() == 1) {
               String distname= ((DSEntry)result.elements().nextElement()).getName();
               if (dn!=null) {
                   if (!(distname.equalsIgnoreCase(dn)))
                        rc=true;
               } else
                   rc=true;
            }
        }
        return rc;
    }

    /**
     * Returns false when there is no current directory context. The SimsRecursiveValidator decides
     * the layout: if it rejects the context, one subtree search under its recursive DN looks for a
     * user uid or group cn at once. Otherwise ou=people and ou=groups are searched one level each,
     * and the group search is skipped once a user duplicate is found.
     */
    public boolean isUserDuplicated(String loginName)
                                    throws DSOperationException {

        String basedn=dsIntf.getCurrentDirectoryContext();
        if (basedn == null)
            return false;
        SimsRecursiveValidator recursiveValidator= new SimsRecursiveValidator();
        boolean isHostedDomain=recursiveValidator.isValid(basedn);
        String filter=null;
        DSAccess handle=null;

        if (!isHostedDomain) {
            basedn=recursiveValidator.getRecursiveDn();
            // With no recursive DN there is nowhere to search, so the name counts as free.
            if (basedn != null) {
                filter="(|(&(objectclass=inetmailuser)(uid="+escapeFilterValue(loginName)+
                             "))(&(objectclass="+"inetmailgroup"+
                             ")(cn="+escapeFilterValue(loginName)+")))";
                if ((handle=dsIntf.search(basedn, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
                    DebugLog.println("isUserDuplicated(): dir search failed",
                                              COMPONENT_ENUM.USER_MANAGEMENT,
                                              1L);
                    dsIntf.abandon(handle);
                    throw new DSOperationException("searchFailed");
                }
                boolean rc=compareWithDN(handle);
                dsIntf.abandon(handle);
                return rc;
            } else
                return false;
        }

        // Users and groups sit in separate containers under the context, for example
        // ou=people,<context> and ou=groups,<context>, so each needs its own one-level search.
        String peopleBase= new StringBuffer().append("ou=people,").append(basedn).toString();
        String groupsBase= new StringBuffer().append("ou=groups,").append(basedn).toString();
        filter="(&(objectclass=inetmailuser)(uid="+escapeFilterValue(loginName)+"))";

        if ((handle=dsIntf.search(peopleBase, DSContentCommonInterface.ONE_LEVEL, filter, null)) == null) {
            DebugLog.println("isUserDuplicated(): dir search failed",
                                              COMPONENT_ENUM.USER_MANAGEMENT,
                                              1L);
            dsIntf.abandon(handle);
            throw new DSOperationException("searchFailed");
        }
        boolean rc=compareWithDN(handle);
        dsIntf.abandon(handle);
        if (rc)
            return rc;
        filter="(&(objectclass="+"inetmailgroup"+")(cn="+escapeFilterValue(loginName)+"))";
        handle=null;
        if ((handle=dsIntf.search(groupsBase, DSContentCommonInterface.ONE_LEVEL, filter, null)) == null) {
            DebugLog.println("isUserDuplicated(): dir search failed",
                                              COMPONENT_ENUM.USER_MANAGEMENT,
                                              1L);
            dsIntf.abandon(handle);
            throw new DSOperationException("searchFailed");
        }
	rc=compareWithDN(handle);
        dsIntf.abandon(handle);
        return rc;
    }

    /**
     * Any entry that getUserEntry returns for the name makes this true. No mail attributes are
     * checked.
     */
    public boolean isUnixUser(String loginName) {
        //this routine is used to verify that you are not trying to
        //create a mail account with the
        //same name as a unix account that has already been created
        UserEntry userEntry=dsIntf.getUserEntry(loginName);
        //if a user entry already exists for this name, it is a unix user
        if (userEntry != null)
            return true;
        return false;
    }

    /**
     * Atom.isValidLocalPart is static, so the atomValidator instance is not used for the check. An
     * empty name is rejected before it is called.
     */
    public boolean isValidLoginName(String loginName) {
        if (atomValidator == null)
             atomValidator = new Atom();
        if (loginName.length() > 0) {
            if (Atom.isValidLocalPart(loginName))
                return true;
        }
        return false;
    }

    public boolean isUidDuplicated(String addr)
                                   throws DSOperationException {

        int endindex = addr.indexOf('@');
        if (endindex != -1) {
            String namePart = addr.substring(0, endindex);
            return isUserDuplicated(namePart);
        } else
            return false;
    }

    public boolean isValidNameComponent(String nameComponent) {
        if (nameComponentValidator == null)
            nameComponentValidator = new NameComponentValidator();

        return nameComponentValidator.isValid(nameComponent);
    }

    /**
     * An empty initial counts as valid, a null one does not, and anything else goes to
     * Atom.isValidInitial.
     */
    public boolean isValidInitial(String initial) {
        if (initial == null || !(initial instanceof String))
            return false;
        else if (initial.length() == 0)
            return true;
        else 
	    return Atom.isValidInitial(initial);
    }

    /**
     * Since the password starts with {crypt}, indexOf returns 0 and index is 7, just past the
     * prefix. Only an exact {crypt}x is rejected: {crypt}xy passes.
     */
    public boolean isValidUnixPassword(String password) {
        //returns true if the password is valid
        //we want to make sure that the password
        //is not defined as {crypt}x anywhere
        if (password.startsWith("{crypt}")) {
            //ok -- password starts with {crypt}
            //but is it {crypt}x????
            int index = password.indexOf("{crypt}")+7;
            String subStr = password.substring( index );
            //subStr has all the text from after the {crypt} definition
            if (subStr.equals("x"))
                return false;
        }
        return true;
    }

    /**
     * Only length is checked, and at least five characters are needed, so abcd fails and abcde
     * passes.
     */
    public boolean isValidPassword(String password) {
        if (password.length() >= 5 )
            // password is long enough
            return true;
        else
            return false;

    }

    public boolean isValidMailHostOrDomain(String mailHostOrDomain) {
        if (dnsValidator == null)
            dnsValidator = new DNSValidator();

        return dnsValidator.isValid(mailHostOrDomain);
    }

    /**
     * The default comes from the MTA domainname property, and both values are trimmed. With a
     * default of sun.com, sun.com and West.Sun.Com give false, and acme.org gives true. The
     * equality test ignores case but endsWith does not, so west.sun.com gives false while
     * West.Sun.Com gives true.
     */
    public boolean isMailDomainNotDefaulted(String mailDomain) {

        if(mailDomain != null)
             mailDomain = mailDomain.trim();

	String defaultMailDomain = AdminServerProperties.getProperty("MTA", "domainname");

        if (defaultMailDomain != null)
             defaultMailDomain = defaultMailDomain.trim();

        if (!(mailDomain.equalsIgnoreCase(defaultMailDomain))) {
            if (mailDomain.endsWith(defaultMailDomain))
                return false;
            else
                return true;
        } else
            return false;
    }

    /**
     * Joins every dc= value with dots in the order they appear. For example,
     * uid=jo,dc=west,dc=sun,dc=com,o=internet gives west.sun.com. Each dc= value, including the
     * last, is read up to the next comma. A DN with no dc= gives an empty string.
     */
    public String getDomainFromDN(String dn) {

        String domainStr="";
        String dcStr="dc=";
        int begIndex=0;
        int endIndex=0;
        while (dn.indexOf(dcStr, begIndex) != -1) {
         begIndex=dn.indexOf(dcStr,begIndex);
         begIndex +=dcStr.length();
         endIndex=dn.indexOf(",",begIndex);
         if ((dn.indexOf(dcStr,begIndex)) == -1) {
             domainStr=new StringBuffer().append(domainStr).append(dn.substring(begIndex,endIndex)).toString();
             break;
         } else
            domainStr=new StringBuffer().append(domainStr).append(dn.substring(begIndex,endIndex)).append(".").toString();
        }
        return domainStr;
    }

    /**
     * Text inside the first pair of parentheses wins over cn=. For example, cn=Jo Smith,ou=people
     * gives Jo Smith, and a DN with neither gives an empty string.
     */
    public String getNameFromDN(String dn) {

        String nameStr="";
        int begIndex=0;
        int endIndex=0;
        String cnStr="cn=";
        String begChar="(";
        String endChar=")";
        if (dn.indexOf(begChar,begIndex) != -1) {
            begIndex=dn.indexOf(begChar,begIndex);
            begIndex +=1 ;
            endIndex=dn.indexOf(endChar,begIndex);
            nameStr=dn.substring(begIndex,endIndex);
        } else if ((dn.indexOf(cnStr,begIndex)) != -1) {
            begIndex=dn.indexOf(cnStr,begIndex);
            begIndex +=cnStr.length();
            endIndex=dn.indexOf(",",begIndex);
            nameStr=new StringBuffer().append(nameStr).append(dn.substring(begIndex,endIndex)).toString();
        }
        return nameStr;
    }

    public String getDirectoryContext(String mailDomain)
                                      throws DSOperationException {

    /***********************************************************
    get the directory context "dc=something, o=internet"
      for this domain by using the mail domain

      for an OSI (or unknown) DIT style the context is looked
      up through the inetLabeledURI of the dc node
      ************************************************************
      this is an ldap lookup
     **********************************************************/

        String subString = mailDomain;
        int begIndex = 0,endIndex= 0;
        String dcStr = "dc=";
        String contextStr = null;
        // Each dotted label except the last is added followed by ,dc=. For example, west.sun.com
        // builds dc=west,dc=sun, and the next step adds dc=com plus the DC root.
        while ( (endIndex=subString.indexOf('.',begIndex)) != -1) {
            dcStr = new StringBuffer().append(dcStr).append( subString
                                                   .substring( begIndex , endIndex))
                                                   .append(",dc=").toString();
            begIndex = endIndex+1;
        }

        dcStr = new StringBuffer().append(dcStr).append( subString.substring(begIndex, subString.length()))
                                                .append(",").append(dsIntf.getDCRoot()).toString();

        //dcStr now looks something like "dc=sims,dc=west,dc=sun,dc=com,o=internet"
        //we have to find whether (or not) this is a valid DN

        contextStr = dcStr;
        String ditStyle=dsIntf.getDITStyle(dcStr);
        // A null or OSI DIT style means the dc node is not itself the context, so the DN stored in
        // its inetLabeledURI replaces it. If that lookup fails, an exception is thrown. For any
        // other style the built dc DN is returned.
        if ((ditStyle == null) || (ditStyle.equalsIgnoreCase("OSI"))) {
	    if ((contextStr=dsIntf.getDNFromInetLabeledURI(dcStr)) == null) {
                DebugLog.println("getDirectoryContext(): search failed",
                                            COMPONENT_ENUM.USER_MANAGEMENT,
                                            1L);
                throw new DSOperationException("searchFailed");
	    }
        }

        DebugLog.println(new StringBuffer().append( "getDirectoryContext(), context = : " )
                                           .append( contextStr ).toString(),
                                               COMPONENT_ENUM.USER_MANAGEMENT,
                                               3L);
        return contextStr;
    }

    /**
     * Points the shared interface at the given host and port before the lookup, and clears the
     * alternate-LDAP flag once the lookup returns.
     */
    public String getDirectoryContext(String mailDomain, String host, int port)
                                      throws DSOperationException {

        dsIntf.setHostName(host);
        dsIntf.setPort(port);
        String dcStr=getDirectoryContext(mailDomain);
        dsIntf.setWantToUseADifferentLDAP(false);
	return dcStr;
    }

    /**
     * Same local-part rule as login names, but a null name is also rejected.
     */
    public boolean isGroupNameValid(String groupName) {
        if (atomValidator == null)
             atomValidator = new Atom();
        if (groupName != null && groupName.length() > 0) {
            if (Atom.isValidLocalPart(groupName))
                return true;
        }
        return false;
    }

    /**
     * Any non-empty password passes here, unlike the five-character minimum in isValidPassword.
     */
    public boolean isPasswordValid(String password) {
        if ( (password != null) && (password.length() > 0) )
            return true;
        return false;
    }

    public boolean isValidGroupOwnerOrModerator(String ownerOrModerator) {
        if (rfc822Validator == null)
            rfc822Validator = new RFC822Validator();
        return rfc822Validator.isValid(ownerOrModerator);
    }

    /**
     * Looks one level under ou=people of the current context for an entry whose mail or
     * rfc822MailAlias equals the address and whose inetSubscriberStatus is not deleted. It returns
     * the first entry's DN, or null when there is no result or no current context.
     */
    public String getOwnerDN(String addr)
                              throws DSOperationException {

        DSResult result = null;
        String ownerDn = null;

        String dcStr=dsIntf.getCurrentDirectoryContext();
	if (dcStr == null) {
            DebugLog.println("isMailAddressDuplicated(): current dcStr is empty!!",
                                            COMPONENT_ENUM.USER_MANAGEMENT,
                                            1L);
            return null;
	}

        dcStr = new StringBuffer().append("ou=people,").append(dcStr).toString();

        DSAccess handle=null;
        String filter="(&(|(mail="+escapeFilterValue(addr) +")("+ "rfc822MailAlias" +"=" + escapeFilterValue(addr)+"))(!("+"inetSubscriberStatus"+"=deleted)))";
        if ( (handle=dsIntf.search(dcStr, DSContentCommonInterface.ONE_LEVEL, filter, null)) == null) {
            DebugLog.println("getOwnerDN(): dir search failed",
                                            COMPONENT_ENUM.USER_MANAGEMENT,
                                            1L);
            dsIntf.abandon(handle);
            throw new DSOperationException("searchFailed");
	}

        if ((result=dsIntf.getResult(handle)) !=null) {
		Enumeration elements = result.elements();
                DSEntry entry = (DSEntry)elements.nextElement();
		ownerDn=entry.getName();
        }
        dsIntf.abandon(handle);

        return ownerDn;
    }

    public boolean isMailAddressDuplicated(String addr)
                                           throws DSOperationException {

        //we do an ldap lookup for the mail address, and then
        //check the resulting DN
        //if it exists
        //check that the DN set through setDN is the same as the one that
        //already exists
        //if they're the same, it is not counted as a duplicate

        String dcStr=dsIntf.getDCRoot();
        // With no DC root neither tree can be searched, so the address counts as free.
        if (dcStr == null) {
            DebugLog.println("isMailAddressDuplicated(): dcRoot is empty!!",
                                            COMPONENT_ENUM.USER_MANAGEMENT,
                                            1L);
            return false;
        }

        DSAccess handle=null;
        String filter="(|(mail="+escapeFilterValue(addr) +")("+ "rfc822MailAlias" +"=" + escapeFilterValue(addr)+"))";
        if ((handle=dsIntf.search(dcStr, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
            DebugLog.println("isMailAddressDuplicated(): dir search failed",
                                            COMPONENT_ENUM.USER_MANAGEMENT,
                                            1L);
            dsIntf.abandon(handle);
            throw new DSOperationException("searchFailed");
        }
        boolean rc=compareWithDN(handle);
        dsIntf.abandon(handle);
        // A duplicate under the DC root is final, so the OSI tree is searched only when the first
        // search found none.
        if (rc)
            return rc;

        String osiStr=dsIntf.getOSIRoot();
        boolean searchOSI = true; // switch to not search OSI if osiStr is null
        if (osiStr == null)
            searchOSI=false;
        // search the alternate tree
        if (searchOSI) {
            handle=null;
            filter="(|(mail="+escapeFilterValue(addr) +")("+ "rfc822MailAlias" +"=" + escapeFilterValue(addr)+"))";
            if ((handle=dsIntf.search(osiStr, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
               DebugLog.println("isMailAddressDuplicated(): dir search failed",
                                               COMPONENT_ENUM.USER_MANAGEMENT,
                                               1L);
               dsIntf.abandon(handle);
               throw new DSOperationException("searchFailed");
            }
            rc=compareWithDN(handle);
            dsIntf.abandon(handle);
        }
        return rc;
    }

/**
 * Unlike the other duplicate checks, compareWithDN is not used, so the DN set through setDN is not
 * excluded. Any non-null result for a calendar name that is not marked deleted counts as a
 * duplicate.
 */
public boolean isCalendarUserDuplicated(String name)
    throws DSOperationException {
    String attr = "imcalendarname";
    String basedn = dsIntf.getCurrentDirectoryContext();
    DSAccess handle=null;
    String filter="(&(" + attr + "=" + escapeFilterValue(name) + ")" + "(!(" + "imcalendaruserstatus" + "=" +
        "deleted)))";
    if ((handle = dsIntf.search(basedn, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
        DebugLog.println("isCalendarUserDuplicated(): dir search failed",
            COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        dsIntf.abandon(handle);
        throw new DSOperationException("searchFailed");
    }
    boolean rc = (dsIntf.getResult(handle) != null ? true : false);
    dsIntf.abandon(handle);
    return rc;
}
}
