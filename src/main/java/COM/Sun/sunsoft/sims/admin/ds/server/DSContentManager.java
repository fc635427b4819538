package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface has been written to provide remote access to the
 * Content Management classes.
 *
 */

public interface DSContentManager extends Remote {

	/**
	 * Because this is an RMI Remote interface, every method must declare RemoteException. Every
	 * argument and return type must be serializable or itself remote.
	 */
	static final String _sccsid = "@(#)DSContentManager.java	1.30	05/28/99 SMI";

	/**
	 * Constant for base-level ldap search.
	 */
	static public final int BASE = 0;
	/**
	 * Constant for one-level ldap search.
	 */
	static public final int ONE_LEVEL = 1;
	/**
	 * Constant for sub-tree ldap search.
	 */
	static public final int SUB_TREE = 2;


    /**
     * Returns the name of the host to which the content manager
     * is connected.
     * @return the hostname.
     * @exception RemoteException remote object related.
     */
    public String
    getHostName(ConsoleSession connection) throws RemoteException;

    /**
     * Returns the port number of the host to which the content manager
     * is connected.
     * @return the port number.
     * @exception RemoteException remote object related.
     */
    public int
    getHostPort(ConsoleSession connection) throws RemoteException;

    /**
     * Sets the name of the host to connect to.
     * If the host is the same as the previous one, then the connection
     * is not re-established.
     *
     * @param	hostName	the name of the host.
     * @exception RemoteException remote object related.
     */
    public void
    setHostName(ConsoleSession connection,String hostName) throws RemoteException;

    /**
     * Sets the port of the host to connect to.
     * If the port is the same as the previous one, then the connection
     * is not re-established.
     * 
     * @param	hostPort	the port of the host.
     * @exception RemoteException remote object related.
     */
    public void
    setHostPort(ConsoleSession connection,int hostPort) throws RemoteException;

    /**
	 * Set the port number of the host which is running the local
	 * Directory Service.
	 */
    public void
	setLocalDirectoryHostPort(ConsoleSession connection,int hostPort) throws RemoteException;

    /**
     * Sets the user name for authenticating to the server.
	 *   
     * @param	user		dn or name of the user.
	 *
     * @exception RemoteException remote object related.
     *
     */
    public void
    setUser(ConsoleSession connection,String user) throws RemoteException;

    /**
     * Sets the password for authenticating to the server.
	 *
     * @param	password	password.
	 *
     * @exception RemoteException remote object related.
     */
    public void
    setPassword(ConsoleSession connection,String password) throws RemoteException;

	/**
	 * Sets the directory context.
	 *
	 * @param	dn	the dn of the directory context.
	 */
    public int
    setCurrentDirectoryContext(ConsoleSession connection,String dn) throws RemoteException;

	/**
	 * Gets the directory context.
	 *
	 * @return	the current directory context.
	 */
    public String 
    getCurrentDirectoryContext(ConsoleSession connection) throws RemoteException;

	/**
	 * Gets the list of directory bases.
	 * @return	an array of Strings with the directory bases.
	 */
    public String[]
    getBaseDirectoryContext(ConsoleSession connection) throws RemoteException;

    /**
     * Performs a search operation and waits for the response.
     * A {@link1 COM.Sun.sunsoft.sims.admin.ds.common.DSResult DSResult}
     * object is returned.
     * @param baseDN the baseDN for the search.
     * @param scope search scope. The values used for scope are:
     *  {@link1 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#BASE}.
     *  {@link2 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#ONE_LEVEL}
     *  {@link3 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#SUB_TREE}
     * @param filter the ldap filter.
     * @param attrs the array of attr types to return.
     * @exception RemoteException remote object related.
     * @return a DSResult. If it contains an error, it will be indicated
     *		and the lastErr attribute will be set. The offset
     *		attribute of the DSResult will also be set in case of
     *		error.
     */

    public DSResult
    syncsearch(ConsoleSession connection,String baseDN, int scope, String filter, String[]attrs) throws RemoteException;

    /**
     * Perform a search operation and returns immediately.
     * A number is returned to be used to get the actual result.
     * @param baseDN the baseDN for the search.
     * @param scope search scope. The values used for scope are:
     *  {@link1 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#BASE}.
     *  {@link2 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#ONE_LEVEL}
     *  {@link3 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#SUB_TREE}
     * @param filter the ldap filter.
     * @param attrs the array of attr types to return.
     * @exception RemoteException remote object related.
     * @return a message number which can be used to retrieve the result.
     */
    public int
    search(ConsoleSession connection,String baseDN, int scope, String filter, String[] attrs) throws RemoteException;

    /**
     * Retrieves result from a former asynchronous search operation.
     * A {@link1 COM.Sun.sunsoft.sims.admin.ds.common.DSResult DSResult}
     * object is returned. The {@link1 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#search search} method
     * must have been called earlier to obtain the pull number.
     * @param pullNumber number returned by the search.
     * @exception RemoteException remote object related.
     * @return a DSResult with a single entry (ie it cannot be null).
     * If it contains an error, it will be indicated
     * and the lastErr attribute will be set. The offset
     * attribute of the DSResult will also be set in case of
     * error.
     */
    public DSResult
    getResult(ConsoleSession connection,int pullNumber) throws RemoteException;

    /**
     * Retrieves result from a former asynchronous search operation.
     * A {@link1 COM.Sun.sunsoft.sims.admin.ds.common.DSResult DSResult}
     * object is returned. The {@link1 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#search search} method
     * must have been called earlier to obtain the pull number.
     * @param pullNumber number returned by the search.
     * @exception RemoteException remote object related.
     * @return a DSResult with all the entries. If it contains an error, it will be indicated
     * and the lastErr attribute will be set. The offset
     * attribute of the DSResult will also be set in case of
     * error.
     */
    public DSResult
    getMultipleEntriesResult(ConsoleSession connection,int pullNumber) throws RemoteException;

    /**
     * Retrieves next result block from a former asynchronous search operation.
     * A {@link1 COM.Sun.sunsoft.sims.admin.ds.common.DSResult DSResult}
     * object is returned. The {@link1 COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager#search search} method
     * must have been called earlier to obtain the pull number.
     * This method can be called repeatedly to retrieve all the entries.
     * Once there are no more entries, it will return a null DSResult
     * result.elements() == null
     * @param pullNumber number returned by the search.
     * @exception RemoteException remote object related.
     * @return the next block of entries. If it contains an error,
     * it will be indicated
     * and the lastErr attribute will be set. The offset
     * attribute of the DSResult will also be set in case of
     * error.
     */
    public DSResult
    getNextBlock(ConsoleSession connection,int pullNumber) throws RemoteException;

    /**
     * Abandons a former asynchronous search operation.
     * @param pullNumber number returned by the search.
     * @exception RemoteException remote object related.
     *
     */
    public void
    abandon(ConsoleSession connection,int pullNumber) throws RemoteException;


    /**
     * Performs a modify operation.
     * @param entryDN dn of object which needs to be modified.
     * @param request the modification request.
     * @exception RemoteException remote object related.
     * @return number representing modify code.
     */
    public int modify(ConsoleSession connection,String entryDN,DSRequest request)
        throws RemoteException ;


    /**
     * Performs a add operation.
     * @param entryDN dn under which the addition needs to be done.
     * @param request the add request.
     * @exception RemoteException remote object related.
     * @return number representing add code.
     */
    public
    int add(ConsoleSession connection,String entryDN,DSRequest request)
        throws RemoteException;


    /**
     * Performs a object delete operation.
     * @param dnArray dns of the entries to delete.
     * @exception AdminException admin related.
     * @exception RemoteException remote object related.
     * @return number representing delete code.
     */
    public
    int delete(ConsoleSession connection,String[] dnArray) throws AdminException, RemoteException;


    /**
     * Performs a rename operation.
     * @param oldDN dn to be changed.
     * @param newDN new dn.
     * @exception RemoteException remote object related.
     * @return number representing rename code.
     */
    public
    int rename(ConsoleSession connection,String oldDN, String newDN) throws RemoteException;

	/**
	 * Gets the user's entry.
	 *
	 * @param	uid		user ID.
	 * @return	user entry.
	 */
    public
    UserEntry getUserEntry(ConsoleSession connection,String uid) throws RemoteException;

	/**
	 * Gets the user's mail domain.
	 *
	 * @return	the user's mail domain.
	 */
    public String getMailDomain(ConsoleSession connection) throws RemoteException;

	/**
	 * Gets the base domain.
	 *
	 * @return	the base domain.
	 */
    public String getBaseDomain() throws RemoteException;

	/**
	 * Gets the user's mail host.
	 *
	 * @return	the user's mail host.
	 */
    public String getMailHost(ConsoleSession connection) throws RemoteException;

	/**
	 * Gets the maximum number of hits a search can return.
	 *
	 * @return	the maximum number of hits a search can return.
	 */
    public String getMaxHit(ConsoleSession connection) throws RemoteException;

	/**
	 * Gets the domain context DN root.
	 * This operation usually requires special rights.
	 *
	 * @return	the domain context DN root.
	 */
    public String getDCRoot() throws RemoteException;

	/**
	 * Gets the OSI root DN.
	 * This operation usually requires special rights.
	 *
	 * @return	the OSI root DN.
	 */
    public String getOSIRoot() throws RemoteException;

	/**
	 * Gets the hostname as know by the backend database.
	 * This may be different that the actual hostname in case
	 * of logical host.
	 * This operation usually requires special rights.
	 *
	 * @return	the logical host name.
	 */
    public String getLogicalHostName() throws RemoteException;

	/**
	 * Gets the Entry for the admin user.
	 *
	 * @return	the admin bind DN.
	 */
    public String getAdminBindDN() throws RemoteException;

	/**
	 * Sets the maximum number of hits a search can return.
	 *
	 */
    public void setMaxHit(String maxHit) throws RemoteException;

	/**
	 * Sets the base domain.
	 *
	 */
    public void setBaseDomain(String domain) throws RemoteException;


	/**
	 * Checks the gateway topology.
	 * 
	 * @return boolean value.
	 */
    public boolean checkGatewayDomain(ConsoleSession connection,String gateway) throws RemoteException;

	/**
	 * Gets the version string of the calendar server.
	 *
	 * @return	version string.
	 */
    public String getCalendarServerVersion() throws RemoteException;

	/**
	 * Gets the version string of the mail server.
	 *
	 * @return	version string.
	 */
    public String getMailServerVersion() throws RemoteException;

	/**
	 * Gets the type of calendar used by this server.
	 *
	 * @return	characters characterizing a calendar.
	 */
    public String getCalendarClient() throws RemoteException;

	/**
	 * Gets the installation status of the enterprise package.
	 *
	 * @return	true if the enterprise package is installed and
	 *		false otherwise.
	 */
    public boolean isEnterpriseInstalled() throws RemoteException;

    /**
     * Sets the DN for authenticating to the server.
	 *   
     * @param	dn		dn
	 *
     * @exception RemoteException remote object related.
	 *
     */
    public
    int setDN(ConsoleSession connection,String dn) throws RemoteException;

	/**
	 * Checks that this user's ID does not already exist.
	 * The local domain is checked.
	 *
	 * @param	uid		user's ID.
	 * @return	true if the user's ID already exists and false otherwise.
	 */
    public
    boolean isUserDuplicated(ConsoleSession connection,String uid) throws RemoteException;

	/**
	 * Checks that this is a valid login name.
	 *
	 * @param	loginName	login name.
	 * @return	true if the login name is valid and false otherwise.
	 */
    public
    boolean isValidLoginName(ConsoleSession connection,String loginName) throws RemoteException;

	/**
	 * Checks that this user's ID does not already exist.
	 * The local domain is checked.
	 *
	 * @param	uid		user's ID.
	 * @return	true if the user's ID already exists and false otherwise.
	 */
    public
    boolean isUidDuplicated(ConsoleSession connection,String uid) throws RemoteException;

	/**
	 * Checks that the format of the name is valid.
	 *
	 * @param	nameComp	name.
	 * @return	true if the format of the name is valid and false otherwise.
	 */
    public
    boolean isValidNameComponent(ConsoleSession connection,String nameComp) throws RemoteException;

	/**
	 * Checks that the format of the initial is valid.
	 *
	 * @param	initial		initial.
	 * @return	true if the format of the initial is valid and false otherwise.
	 */
    public
    boolean isValidInitial(ConsoleSession connection,String initial) throws RemoteException;

	/**
	 * Checks that a password has the right Unix format for
	 * given password policy parameters.
	 *
	 * @param	password		password.
	 * @return	true if it has a valid Unix format and false
	 *		otherwise.
	 */
    public
    boolean isValidUnixPassword(ConsoleSession connection,String password)
        throws RemoteException;

	/**
	 * Checks that a password is valid according its syntax
	 * and the given password policy parameters.
	 *
	 * @param	password		password.
	 * @return	true if it is a valid password and false
	 *		otherwise.
	 */
    public
    boolean isValidPassword(ConsoleSession connection,String password)
        throws RemoteException;

	/**
	 * Checks that a mail-host or mail-domain is valid.
	 *
	 * @param	name		mail-host or mail-domain.
	 * @return	true if the mail-host or mail-domain is valid and
	 *		false otherwise.
	 */
    public
    boolean isValidMailHostOrDomain(ConsoleSession connection,String name)
        throws RemoteException;

	/**
	 * Verifies that the mail domain is not defaulted or
	 * that the mail host is not the user host if preferred mail host
	 * is the user host.
	 *
	 * @param	host		host.
	 * @return	true if the host is not defaulted and false otherwise.
	 */
    public
    boolean isMailDomainNotDefaulted(ConsoleSession connection,String host)
        throws RemoteException;

	/**
	 * Gets the base domain and major status.
	 *
	 * @param	domain		base domain name.
	 * @return	base domain name and major status.
	 */
    public
    String getDirectoryContext(ConsoleSession connection,String domain)
        throws RemoteException;

	/**
	 * Checks that this group name does not already exist and
	 * its format is valid.
	 *
	 * @param	groupName	group name.
	 * @return	true if the group name is no existing and it is valid
	 *		and false otherwise.
	 */
    public
    boolean isGroupNameValid(ConsoleSession connection,String groupName)
        throws RemoteException;

	/**
	 * Check that the owner or moderator is a valid user of
	 * the system.
	 *
	 * @param	ownerName	owner or moderator.
	 * @return	true if the owner or moderator is a valid user
	 *		and false otherwise.
	 */
    public
    boolean isValidGroupOwnerOrModerator(ConsoleSession connection,String ownerName)
        throws RemoteException;

	/**
	 * Get owner's DN.
	 *
	 * @param	ownerName	owner's login or full DN.
	 * @return	owner's DN or null if we can not find it.
	 */
    public
    String getOwnerDN(ConsoleSession connection,String ownerName)
        throws RemoteException;


	/**
	 * check that mail address is not in use.
	 *
	 * @param	mailAddr	mail address.
	 * @return	true if the mail address is in use
	 *		and false otherwise.
	 */
    public
    boolean isMailAddressDuplicated(ConsoleSession connection,String mailAddr)
        throws RemoteException;


	/**
	 * check that calendar user is not in use.
	 *
	 * @param	calId		calendar user ID.
	 * @return	true if the calendar user is in use
	 * and false otherwise.
	 */
    public
    boolean isCalendarUserDuplicated(ConsoleSession connection,String calId)
        throws RemoteException;

	/**
	 * Gets the preferred mail host of a domain.
	 *
	 * @param	domain		domain.
	 * @return	preferred mail host.
	 */
    public
    String getDomainPreferredMailHost(ConsoleSession connection,String domain)
        throws RemoteException;

	/**
	 * Gets the domain status.
	 *
	 * @param	domain		domain.
	 * @return	domain status.
	 */
    public
    String getDomainStatus(ConsoleSession connection,String domain)
        throws RemoteException;

	/**
	 * Gets the DN of a directory tree leaf.
	 * Note: string given is being parsed.
	 *
	 * @param	str	string to be parsed.
	 * @return	DN.
	 */
    public
    String getDNString(ConsoleSession connection,String str)
        throws RemoteException;

	/**
	 * Gets the DNS domain name.
	 * 
	 * @param	name	string to be parsed.
	 * @return	DNS domain name.
	 */
    public
    String getDNSDomainName(ConsoleSession connection,String name)
        throws RemoteException;

	/**
	 * Gets the user or group name.
	 *
	 * @param	str		mail address string to be parsed.
	 * @return	user or group name.
	 */
    public
    String getAssociatedName(ConsoleSession connection,String str)
        throws RemoteException;


	/**
	 * Compose the URI for LabeledURI attribute.
	 *
	 * @param	dn	user's dn.
	 * @return	user's inetLabeledURI attribute.
	 */
    public
    String getInetLabeledURI(ConsoleSession connection,String dn)
        throws RemoteException;

	/**
	 * Compose a DN from a URI.
	 *
	 * @param	URI	 uri.
	 * @return	DN.
	 */
    public
    String getDNFromInetLabeledURI(ConsoleSession connection,String URI)
        throws RemoteException;

	/**
	 * Compose a DIT style from a string
	 *
	 * @param	string
	 * @return	entry type in form.
	 */
    public
    String getDITStyle(ConsoleSession connection,String string)
        throws RemoteException;

	/**
	 * Check a hosted domain name for legality.
	 *
	 * @param	string
	 * @return	true if domain name is legal
	 */
    public
    boolean isValidHostedDomain(ConsoleSession connection,String string)
        throws RemoteException;


	/**
	 * Check to see if a mail host assigned to a domain already exists
	 * as default for any domain.
	 *
	 * @param	adminDomain	administration domain
	 * @param	mailHosts	mail hosts to check
	 */
    public
    boolean isDomainMailHostDuplicated(ConsoleSession connection,String adminDomain,
				String[] mailHosts)
        throws RemoteException;

	/**
	 * Get the 'services' that are authorised under a domain.
	 *
	 * @param	adminDomain	administration domain
	 * @return	array of services names in domain.
	 */
    public
    String[] getDomainAuthorizedServices(ConsoleSession connection,String adminDomain)
        throws RemoteException;

} // end of DSContentManager interface
