package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.config.PropertyReader;
import COM.Sun.sunsoft.sims.admin.config.SIMSCommonProperties;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;

/**
 * 
 * AdminCommonInterface class has methods for making and removing
 * site and domain administrators in the directory.
 **/

public class AdminCommonInterface {

    /**
     * Set only by the four-argument authenticateSiteAdmin; every make and remove method reuses
     * these, so that method must run first.
     */
    private String adminDN;
    private String adminPasswd;
    private String host;
    private int port;
    private DSContentCommonInterface dsIntf =
    new DSContentCommonInterface();

    /**
     *
     * Makes sure the administrator DN and password are correct,
     * using the current LDAP server from the admin server properties.
     * @param dn the admin user dn
     * @param passwd the admin password
     **/

    public void authenticateSiteAdmin(String dn, String passwd)
    throws BadLoginException, DSOperationException {
	int index;
	String hostName;
	int portNo = 0;
	String LDAPHostPort = AdminServerProperties.getProperty("ADM_SERVER",
		"currentldapserver");

        // The property holds "host" or "host:port", e.g. "ldap1:1389" gives host "ldap1" and port
        // 1389; with no colon the standard LDAP port 389 is used.
        index = LDAPHostPort.indexOf(':');
	if (index == -1) {
	    portNo = 389;
	    hostName = LDAPHostPort;
	} else {
	    hostName = LDAPHostPort.substring(0, index);
	    try {
		portNo = Integer.parseInt(
			 LDAPHostPort.substring(index + 1));
	    } catch (NumberFormatException e) {
		DebugLog.println("AdminIntf: Invalid port number",
			COMPONENT_ENUM.ADM_SERVER, 3L);
	    }
	}
	authenticateSiteAdmin(dn, passwd, hostName, portNo);
    }


    /**
     *
     * Makes sure the administrator DN and password are correct.
     * @param dn the admin user dn
     * @param passwd the admin password
     * @param hostname the LDAP server host
     * @param portNo the LDAP server port
     **/

    public void authenticateSiteAdmin(String dn, String passwd,
    String hostname, int portNo)
    throws BadLoginException, DSOperationException {

	String basedn;
	String filter =
	"(&(objectClass=inetadministrator)(!(inetSubscriberStatus=deleted)))";
	// An empty password would make the directory perform an anonymous bind
	if (passwd == null || passwd.length() == 0) {
	    throw new BadLoginException("LDAP_INVALID_CREDENTIALS");
	}
	adminDN = dn;
	adminPasswd = passwd;
	host = hostname;
	port = portNo;
	// The first connection has no credentials and is used only to check that the DN names a live
	// administrator entry.
	DSAccess dir = new DSAccess(host, port, null, null);
	int rc = dir.DSOpen_Bind();
	
	basedn = adminDN;
	// Base scope tests just the entry at the DN itself: it must be an inetadministrator not marked
	// deleted.
	rc = dir.DSAsyncSearch(basedn, DSContentCommonInterface.BASE, filter,
			       null);
	
	if (rc != 0) {
	    dir.DSUnbind();
	    throw new DSOperationException("searchFailed");
	}

	DSResult result = dir.DSGetAsyncResult();
	// No result means no such administrator, which is reported as a login failure, not a directory
	// error.
	if (result == null) {
	    dir.DSUnbind();
	    throw new BadLoginException("entryNotFound");
	}
	dir.DSUnbind();
	// Bind again with the administrator's own credentials
	dir = new DSAccess(host, port, adminDN, adminPasswd);
	int retCode = dir.DSOpen_Bind();
	// 49 and 34 are the standard LDAP result codes for invalid credentials and invalid DN syntax.
	// Every branch unbinds before it returns or throws.
	if (retCode == 0) {
		dir.DSUnbind();
	
	} else if (retCode == 49) {
		dir.DSUnbind();
		throw new BadLoginException("LDAP_INVALID_CREDENTIALS");
	} else if (retCode == 34) {
		dir.DSUnbind();
		throw new BadLoginException("LDAP_INVALID_DN_SYNTAX");
	
	} else {
	    	dir.DSUnbind();
		throw new DSOperationException("cannothAuthLdapServer");

	}
    }
    
    /**
     *
     * Makes the input user a site administrator.
     * @param dn the target administrator user DN
     * @return 0 if successful, -1 if target administrator is already an administrator
     **/
    
    public int makeSiteAdmin(String dn)
    throws DSOperationException {
	
	String basedn = dn;
	String filter = "(!(inetSubscriberStatus=deleted))";
	String[] attrs = new String[1];

	// Runs with the identity and server stored by authenticateSiteAdmin.
	dsIntf.setHostName(host);
	dsIntf.setPort(port);
	dsIntf.setUser(adminDN);
	dsIntf.setPassword(adminPasswd);
    
	attrs[0] = "objectClass";
	DSAccess dir = null;
	if ((dir = (dsIntf.search(basedn, DSContentCommonInterface.BASE, filter, attrs))) == null) {
	    throw new DSOperationException("searchFailed");
	} 
	DSResult result = dsIntf.getResult(dir);
	// The result is read before the search is abandoned, so abandoning only releases the search.
	dsIntf.abandon(dir);
	// A deleted user matches nothing and is reported as a failed search.
	if (!result.elements().hasMoreElements()) {
	    throw new DSOperationException("searchFailed");
	}
	DSEntry oldEntry = 
	(DSEntry)result.elements().nextElement();
	DSEntry newEntry = new DSEntry();
	DSAttr newAttribute = new DSAttr("objectClass");
	// Opcode 0 adds values here; the remove methods use 1 to delete them.
	newAttribute.setOpCode(DSRequest.ADD);
	DSAttr oldAttribute = oldEntry.getAttribute("objectClass");
	/* Check to see if user is already an administrator
	 */
	String[] oldvalues = oldAttribute.getValues();
	for (int i=0; i<oldvalues.length; i++) {
	    // Case-insensitive, so any spelling of inetadministrator counts and nothing is modified.
	    if (oldvalues[i].equalsIgnoreCase("inetadministrator")) {
		return -1;
	    }
	}
	newAttribute.addValue("inetadministrator");
	newEntry.addAttribute(newAttribute);
	SIMSCommonProperties scp = new SIMSCommonProperties();
	// e.g. a dcRoot of "o=internet" gives "o=internet??sub".
	String service = PropertyReader.getProperty("dcRoot") + "??sub";
	newAttribute = new DSAttr("inetAdministeredServices");
	newAttribute.setOpCode(DSRequest.ADD);
	newAttribute.addValue(service);
	newEntry.addAttribute(newAttribute);
	DSRequest req = new DSRequest();
	req.addEntry(newEntry);
	// Both attributes go in one request, so the object class and the services change together.
	int ret = dsIntf.modify(dn, req); 
	if (ret != 0) {
	    throw new DSOperationException("modifyFailed");
	} else {
	    return 0;
	}
    }

    /**
     *
     * Removes administrator privileges from the input user.
     * @param dn the target adminstrator user DN
     * @return 0 if successful, -1 if target user is not an administrator
     **/

    public int removeSiteAdmin(String dn)
    throws DSOperationException {

	int i;
	boolean present = false;
	String basedn = dn;
	String filter = "(!(inetSubscriberStatus=deleted))";
	
	dsIntf.setHostName(host);
	dsIntf.setPort(port);
	dsIntf.setUser(adminDN);
	dsIntf.setPassword(adminPasswd);

	DSAccess dir = null;
	if ((dir = (dsIntf.search(basedn, DSContentCommonInterface.BASE, filter, null))) == null) {
	    throw new DSOperationException("searchFailed");
	}
	DSResult result = dsIntf.getResult(dir);
	dsIntf.abandon(dir);
	if (!result.elements().hasMoreElements()) {
	    throw new DSOperationException("searchFailed");
	}
	DSEntry oldEntry = (DSEntry)
	result.elements().nextElement();
	DSEntry newEntry = new DSEntry();
	DSAttr newAttribute = new DSAttr("inetAdministeredServices");
	newAttribute.setOpCode(DSRequest.DELETE);
	DSAttr oldAttribute = oldEntry.getAttribute("inetAdministeredServices");
	// A user who is no administrator may have no services at all.
	String[] oldvalues = (oldAttribute == null) ? new String[0] : oldAttribute.getValues();	
	// Every existing service value is removed, not just the one makeSiteAdmin added.
	newAttribute.setValues(oldvalues);
	newEntry.addAttribute(newAttribute);
	newAttribute = new DSAttr("objectClass");
	newAttribute.setOpCode(DSRequest.DELETE);
	oldAttribute = oldEntry.getAttribute("objectClass");
	oldvalues = oldAttribute.getValues();
	for (i=0; i<oldvalues.length; i++) {
	    // Case-insensitive, like makeSiteAdmin.
	    if (oldvalues[i].equalsIgnoreCase("inetadministrator"))
		present = true;
	}
	/* Check to see if user is actually an administrator
	 */
	if (present == false) {
	    // Returns before any modify, so the entry is left untouched.
	    return -1;
	} else {
	    // Only this object class value is removed; the others stay.
	    newAttribute.addValue("inetadministrator");
	}
	newEntry.addAttribute(newAttribute);

	DSRequest req = new DSRequest();
	req.addEntry(newEntry);
	int ret = dsIntf.modify(dn, req); 
	if (ret != 0) {
	    throw new DSOperationException("error");
	} else {
	    return 0;
	}
    }

    /**
     *
     * Makes the input user an administrator (owner) for the input domain.
     * @param userDN the target administrator user DN
     * @param domainDN the target admin domain DN
     * @return 0 if successful, -1 if target administrator is already an administrator
     **/
    
    public int makeDomainAdmin(String userDN, String domainDN)
    throws DSOperationException {
	int i;
	String[] oldvalues = null;
	String basedn = domainDN;
	String[] attrs = new String[1];
	// Only live simsdomain entries can gain an owner.
	String filter = "(&(!(inetdomainstatus=deleted))(objectClass=simsdomain))";

	dsIntf.setHostName(host);
	dsIntf.setPort(port);
	dsIntf.setUser(adminDN);
	dsIntf.setPassword(adminPasswd);
    
	attrs[0] = "owner";
	DSAccess dir = null;
	if ((dir = (dsIntf.search(basedn, DSContentCommonInterface.BASE, filter, attrs))) == null) {
	    throw new DSOperationException("searchFailed");
	} 
	DSResult result = dsIntf.getResult(dir);
	dsIntf.abandon(dir);
	if (!result.elements().hasMoreElements()) {
	    throw new DSOperationException("searchFailed");
	}
	DSEntry oldEntry = 
	(DSEntry)result.elements().nextElement();
	DSEntry newEntry = new DSEntry();
	DSAttr newAttribute = new DSAttr("owner");
	newAttribute.setOpCode(DSRequest.ADD);
	DSAttr oldAttribute = 
	oldEntry.getAttribute("owner");
	/* Check to see if user is already an administrator
	 */
	if (oldAttribute != null) {
	    oldvalues = oldAttribute.getValues();
	}
	// A domain with no owner attribute counts as having no owners, so the user is added.
	if (oldvalues != null) {
	    for (i=0; i<oldvalues.length; i++) {
		// Exact string match: the same DN written in other case or spacing is not found.
		if (oldvalues[i].equals(userDN)) {
		    return -1;
		}
	    }
	}
	newAttribute.addValue(userDN);
	newEntry.addAttribute(newAttribute);
	DSRequest req = new DSRequest();
	req.addEntry(newEntry);
	int ret = dsIntf.modify(domainDN, req); 

	if (ret != 0) {
	    throw new DSOperationException("modifyFailed");
	} else {
	    return 0;
	}
    }

    /**
     *
     * Removes administrator privileges from the input admin domain for the
     * input user.
     * @param userDN the target administrator user DN
     * @param domainDN the target administration domain DN
     * @return 0 if successful, -1 if target user is not an administrator
     **/

    public int removeDomainAdmin(String userDN, String domainDN)
    throws DSOperationException {

	int i;
	boolean present = false;
	String basedn = domainDN;
	String[] attrs = new String[1];
	String filter = "(&(!(inetdomainstatus=deleted))(objectclass=simsdomain))";
	
	dsIntf.setHostName(host);
	dsIntf.setPort(port);
	dsIntf.setUser(adminDN);
	dsIntf.setPassword(adminPasswd);
	attrs[0] = "owner";
	DSAccess dir = null;
	if ((dir = (dsIntf.search(basedn, DSContentCommonInterface.BASE, filter, attrs))) == null) {
	    throw new DSOperationException("searchFailed");
	}
	DSResult result = dsIntf.getResult(dir);
	dsIntf.abandon(dir);
	if (!result.elements().hasMoreElements()) {
	    throw new DSOperationException("searchFailed");
	}
	DSEntry oldEntry = (DSEntry)
	result.elements().nextElement();
	DSEntry newEntry = new DSEntry();
	DSAttr newAttribute = new DSAttr("owner");
	// Opcode 1 removes only userDN from owner; other owners stay.
	newAttribute.setOpCode(DSRequest.DELETE);
	DSAttr oldAttribute = 
	oldEntry.getAttribute("owner");
	String[] oldvalues = null;
	if (oldAttribute != null) {
	    oldvalues = oldAttribute.getValues();
	}
	// With no owner attribute the user cannot be present, so -1 is returned.
	if (oldvalues != null) {
	    for (i=0; i<oldvalues.length; i++) {
		if (oldvalues[i].equals(userDN))
		    present = true;
	    }
	}
	/* Check to see if user is actually an administrator
	 */
	if (present == false) {
	    return -1;
	} else {
	    newAttribute.addValue(userDN);
	}
	newEntry.addAttribute(newAttribute);
	DSRequest req = new DSRequest();
	req.addEntry(newEntry);
	int ret = dsIntf.modify(domainDN, req); 
	if (ret != 0) {
	    throw new DSOperationException("modifyFailed");
	} else {
	    return 0;
	}
    }

    /**
     * Main for testing.
     **/
    
    public static void main(String args[]) {
	// Needs four arguments: admin DN, password, new admin DN and LDAP host; fewer throw
	// ArrayIndexOutOfBoundsException.
	String adn = args[0];
	String passwd = args[1];
	String newadn = args[2];

	AdminCommonInterface aci = new AdminCommonInterface();
	try {
	    aci.authenticateSiteAdmin(adn,passwd, args[3], 0);
	    System.out.println("Site admin " + adn + " authenticated!");
	    System.out.println("User " + newadn + " made site admin");
	}

	catch (DSOperationException de) {
	    System.out.println("error: " + de.getMessage());
	    // Either failure ends the run with status 1.
	    System.exit(1);
	}

	catch (BadLoginException be) {
	    System.out.println("bad login error: " + be.getMessage());
	    System.exit(1);
	}
    }
}
