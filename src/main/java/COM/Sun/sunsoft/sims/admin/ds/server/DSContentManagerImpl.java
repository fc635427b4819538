package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SessionState;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.common.MailHostsValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.SimsRecursiveValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;

import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * The <code>DSContentManagerImpl</code> class implements the
 * DSContentManager interface for User Manager.
 * User Manager is the component responsible for user administration
 * functions, namely, creating, deleting, modifying and searching the
 * user and group id's from the underlying data store.
 *
 *
 * @see DSContentManager
 */
public class DSContentManagerImpl extends UnicastRemoteObject implements
 AdminComponent,
 DSContentManager
{
    private static String _sccsid = "@(#)DSContentManagerImpl.java\t1.33\t05/14/98 SMI";
    private Vector sessionstab = new Vector();
    private Hashtable connectTable;
    private Hashtable bindTable = new Hashtable();

    /**
     * Implementation of the DSContentManager interface.
     *
     * @Exception RemoteException
     *
     * @see DSContentManagerImpl
     */
    public DSContentManagerImpl() throws RemoteException
    {
        connectTable = new Hashtable();
        this.dsIntf = new DSContentCommonInterface();
        this.dsValidations = new DSValidations();
    }

    private AdminServerProperties asprop = new AdminServerProperties();

    private DSContentCommonInterface dsIntf;
    private DSValidations dsValidations;

    /**
     * Reset the DSAccess vector for the session and remove it from the connect table.
     *
     * @param session The Session Key.
     * @see DSContentManagerImpl
     */
    public synchronized void reset(ConsoleSession session)
    {
        DebugLog.println("Reseting DSAccess", COMPONENT_ENUM.USER_MANAGEMENT, 1L );
        Vector d = (Vector) connectTable.get(session);
        if (d != null)
        {
            for (int i = 0; i < d.size(); i++)
            {
                if (d.elementAt(i) != null)
                {
                    dsIntf.abandon((DSAccess)d.elementAt(i));
                }
            }
            d.removeAllElements();
            connectTable.remove(session);
        }
    }
    /**
     * Performs any initialization required to run the User Management service.
     */
    public void init()
    {
        return;
    }

    /**
     * Start the User Management service.
     *
     * @exception  AdminException
     * @exception  RemoteException
     */
    public void startService() throws AdminException, RemoteException
    {
        return;
    }

    /**
     * Stop the User Management service.
     *
     * @exception  AdminException
     * @exception  RemoteException
     */
    public void stopService() throws AdminException, RemoteException
    {
        return;
    }

    /**
     * Backup current dsApp configuration settings.
     *
     * @param backupName The name of the backup.
     * @exception  AdminException
     * @exception  RemoteException
     */
    public int saveBackup(String backupName) throws AdminException, RemoteException
    {
        return 0;
    }

    /**
     * Creates a default backup of the dsApp configuration settings.
     *
     * @param currentBackupName The name of the backup file
     * @exception  AdminException
     * @exception  RemoteException
     */
    public int saveDefault(String currentBackupName) throws AdminException, RemoteException
    {
        return 0;
    }

    /**
     * Returns the localized catalog associated with an Adminstration component.
     *
     * @param clientlocale the locale of the client.
     *
     * @exception  RemoteException
     */
    public Catalog getCatalog (Locale clientlocale) throws RemoteException
    {
        return null;
    }
    /**
     * Returns the resource Bundle name associated with an Adminstration component.
     *
     * @return the name of the ResourceBundle containing the localized strings.
     *
     * @exception  RemoteException
     */
    public String getResourceBundleName() throws RemoteException
    {
        return new String("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle");
    }

    /**
     * Restore User Management configuration settings from previously saved backup
     * settings.
     *
     * @param backupName The name of the backup.
     * @exception  AdminException
     * @exception  RemoteException
     */
    public int restoreFromBackup(String backupName) throws AdminException, RemoteException
    {
        return 0;
    }

    /**
     * Restore User Management configuration settings, and
     * apply the default backup settings.
     *
     * @param currentBackupName The name of the backup.
     * @exception  AdminException
     * @exception  RemoteException
     */
    public int restoreFromDefault(String currentBackupName) throws AdminException, RemoteException
    {
        return 0;
    }

    /**
     * Confirmation of the service is running.
     *
     * @return boolean indicating if the service is running.
     * @exception  AdminException
     * @exception  RemoteException
     */
    public boolean isRunning() throws AdminException, RemoteException
    {
        return true;
    }

    /**
     * Get the current status of this component.
     *
     * @return StatusMessage.
     * @exception  RemoteException
     */
    public StatusMessage getStatus() throws RemoteException
    {
        return new StatusMessage("", new Date(), 1, "");
    }

    /**
     * Returns the URL associated with this component
     * (if it has one, for help pages for example).
     *
     * @exception  RemoteException
     */
    public URL getURL() throws RemoteException
    {
        return null;
    }


    /**
     * Return arrays of strings, containing the names of each of the pluggable sections this
     * component provides.
     *
     * @return String [] containing the pluggable sections.
     * @exception RemoteException
     */
    public String [] getPluggableSectionNames()
    throws RemoteException
    {
        return null;
    }

    /**
     *   Look up the administrator entry of the session's user and bind as
     *   that administrator, then add the session to 'sessionstab', so that we
     *   can perform validation on the dsManager's methods.
     *
     * @param session ConsoleSession key which should be added ie
     * login session.
     * @exception   AdminException
     * @exception   RemoteException
     */
    public void addSessionRef(ConsoleSession session) throws AdminException, RemoteException
    {
        if(connectTable.containsKey(session) == false)
        {
            Vector dirVec = new Vector();
            connectTable.put(session, dirVec);
        }

        String dcStr, uid;
        SessionState mySession = (SessionState)session;

        uid = mySession.getUserId();
        try {
            dcStr = dsValidations.getDirectoryContext(mySession.getDomain());
        }
        catch(DSOperationException de)
        {
            DebugLog.println("DSContentManagerImpl.addSessionRef:error in getDirectoryContext()", 
                COMPONENT_ENUM.USER_MANAGEMENT, 1L );
            throw new AdminException("User Manager", "DomainInvalid", de);
        }
        dcStr = new StringBuffer("ou=people,").append(dcStr).toString();

        String filter = new StringBuffer("(&(uid=").append(escapeFilterValue(uid)).append(")(").append("objectClass").
            append("=").append("inetadministrator").append(")(!(").append("inetSubscriberStatus")
            .append("=deleted)))").toString();

        DSAccess dir;
        DSResult result;

        DSContentCommonInterface intf = new DSContentCommonInterface();
        intf.setUser(null);
        intf.setPassword(null);
        if ((dir = intf.search(dcStr, DSContentCommonInterface.ONE_LEVEL, filter, null)) == null)
        {
            DebugLog.println("DSContentManagerImpl.addSessionRef:error in search()", 
                COMPONENT_ENUM.USER_MANAGEMENT, 1L );
            throw new AdminException("User Manager", "LDAP_ERROR_TITLE");
        }
        if ((result = intf.getResult(dir)) == null)
        {
            DebugLog.println("DSContentManagerImpl.addSessionRef:user does not exists", 
                COMPONENT_ENUM.USER_MANAGEMENT, 1L );
            throw new AdminException("User Manager", "entryNotExists");
        }
        intf.abandon(dir);

        DSEntry en = (DSEntry)result.elements().nextElement(); //should come only once
        String adminDN = en.getName();
        DebugLog.println("DSContentMangerImpl.addSessionRef: adminDn is "+adminDN, 
            COMPONENT_ENUM.USER_MANAGEMENT, 3L ); 
        intf.setUser(adminDN);
        intf.setPassword(mySession.getPassword());
        bindTable.put(session, intf);

        if(sessionstab.contains(session) == false)
        {
            sessionstab.addElement(session);
        }
    }

    /**
     * The directory access of a session, bound as the administrator that
     * addSessionRef looked up for it.
     */
    private DSContentCommonInterface sessionIntf(ConsoleSession session)
    {
        return (DSContentCommonInterface)bindTable.get(session);
    }

    /**
     * Escape the characters that have a special meaning in an LDAP search
     * filter value (RFC 2254).
     */
    private static String escapeFilterValue(String value)
    {
        if (value == null)
        {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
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

    public String getDNString(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getDNString(dcString);
    }

    public String getDNSDomainName(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getDNSDomainName(dcString);
    }

    public String getDomainPreferredMailHost(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getDomainPreferredMailHost(dcString);
    }

    public String getDomainStatus(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getDomainStatus(dcString);
    }

    public String getAssociatedName(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getAssociatedName(dcString);
    }

    public String getInetLabeledURI(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getInetLabeledURI(dcString);
    }

    public String getDNFromInetLabeledURI(ConsoleSession session, String inetLabeledURI)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(inetLabeledURI == null)
        {
            return(null);
        }
        return sessionIntf(session).getDNFromInetLabeledURI(inetLabeledURI);
    }

    public String getDITStyle(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getDITStyle(dcString);
    }

    public String[] getDomainAuthorizedServices(ConsoleSession session, String dcString)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        if(dcString == null)
        {
            return(null);
        }
        return sessionIntf(session).getDomainAuthorizedServices(dcString);
    }

    /**
     * Delete the session key and reset its connections.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @Exception RemoteException
     * @see DSContentManagerImpl
     */
    public void deleteSessionRef(ConsoleSession session) throws AdminException, RemoteException
    {
        if(sessionstab.contains(session) == true)
        {
            sessionstab.removeElement(session);
            bindTable.remove(session);
            this.reset(session);
        }
    }

    /**
     * Get the ldap server name.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @Exception RemoteException.
     * @see DSContentManagerImpl
     */
    public String getHostName(ConsoleSession session) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(null);
        }
        return dsIntf.getHostName();
    }

    /**
     * Get the ldap server port no.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @Exception RemoteException.
     * @see DSContentManagerImpl
     */
    public int getHostPort(ConsoleSession session) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return(-1);
        }
        return dsIntf.getPort();
    }

    /**
     * Set the ldap server name.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param hostname   Name of the host
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public void setHostName(ConsoleSession session,String hostname) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return;
        }
        if (hostname == null)
            return;

        dsIntf.setHostName(hostname);
    }

    /**
     * Set the ldap server port number.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param hostport Port number.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public void setHostPort(ConsoleSession session, int hostport) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return;
        }
        dsIntf.setPort(hostport);
    }

    /**
     * Set the port of the Local Directory Server in ADM_SERVER.ldapserver and
     * ADM_SERVER.currentldapserver (if applicable).
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param port Port number.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */

    public void setLocalDirectoryHostPort(ConsoleSession session, int port) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return;
        }
        try
        {
            String ldapServers = AdminServerProperties.getProperty("ADM_SERVER",
                                                                 "ldapserver");

            String logicalHostName = AdminServerProperties.getProperty("MTA", "hostname");
            Vector itemsToLookFor = new Vector();
            int y = -999;
            if (ldapServers == null)
                throw(new RemoteException("ADM_SERVER.ldapserver is null !"));
            else
                itemsToLookFor.addElement("localhost");
            if (logicalHostName != null)
            {
                /*
                 * The MTA hostname may be a dotted logical hostname; each
                 * shorter prefix of it is also looked for.
                 */
                itemsToLookFor.addElement(logicalHostName);
                String tempHost = String.valueOf(logicalHostName.toCharArray());
                while ( (y = tempHost.lastIndexOf(".")) != -1)
                {
                    tempHost = tempHost.substring(0, y);
                    itemsToLookFor.addElement(tempHost);
                }
            }
            for (int v=0; v<itemsToLookFor.size(); v++)
            {
                String itemToLookFor = (String) itemsToLookFor.elementAt(v);
                String modifiedLdapServers = String.valueOf(ldapServers.toCharArray());
                int n = -999;
                String oldPort = null;
                if ( (ldapServers.indexOf(itemToLookFor + ",") != -1) ||
                     (ldapServers.indexOf(itemToLookFor + ":") != -1) ||
                     ldapServers.endsWith(itemToLookFor))
                {
                    int i;
                    if ( (i = ldapServers.indexOf(itemToLookFor)) != -1)
                    {
                        String temp = ldapServers.substring(i);
                        int j = temp.indexOf(",");
                        if (j == -1) // If this was the last server listed
                         {
                             int k1 = temp.indexOf(":");
                             if (k1 == -1) // Port not mentioned
                             {
                                 if ( port != 389)
                                     modifiedLdapServers += (":" + port);
                             }
                             else
                             {
                                 oldPort = temp.substring(k1+1);
                                 if (!oldPort.equals(String.valueOf(port)))
                                 {
                                     int m1 = modifiedLdapServers.lastIndexOf(":");
                                     modifiedLdapServers = modifiedLdapServers.substring(0, m1+1) +
                                                          String.valueOf(port);
                                 }
                             }
                         }
                         else
                         {
                             String temp1 = temp.substring(0,j);
                             int k2 = temp1.indexOf(":");
                             if (k2 == -1) // Port not mentioned
                             {
                                 if ( port != 389)
                                     modifiedLdapServers = modifiedLdapServers.substring(0,i) + temp1 + ":" +
                                         port + temp.substring(j);
                             }
                             else
                             {
                                 oldPort = temp1.substring(k2+1);
                                 if (!oldPort.equals(String.valueOf(port)))
                                 {
                                     modifiedLdapServers = modifiedLdapServers.substring(0,i) + temp1.substring(0, k2+1) + port + temp.substring(j);
                                 }
                             }
                         }
                    }
                    if (!ldapServers.equals(modifiedLdapServers))
                    {
                        DebugLog.println("Change in localhost's port no. detected ", COMPONENT_ENUM.USER_MANAGEMENT, 6L);
                        AdminServerProperties.setProperty("ADM_SERVER", "ldapserver", modifiedLdapServers);
                        ldapServers = modifiedLdapServers;
                        String curr_ldap = AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver");
                        if (curr_ldap == null)
                        {
                            throw(new RemoteException("ADM_SERVER.currentldapserver is null !"));
                        }
                        String modifiedCurr_ldap = String.valueOf(curr_ldap.toCharArray());
                        if (curr_ldap.indexOf(itemToLookFor) != -1)
                        {
                            n = curr_ldap.indexOf(":");
                            if (n == -1)
                            {
                                if (port != 389)
                                    modifiedCurr_ldap += (":" + port);
                            }
                            else
                            {
                                oldPort = curr_ldap.substring(n+1);
                                if (!oldPort.equals(String.valueOf(port)))
                                {
                                    modifiedCurr_ldap = curr_ldap.substring(0, n+1) + port;
                                }
                            }
                        }
                        if (!curr_ldap.equals(modifiedCurr_ldap))
                        {
                            AdminServerProperties.setProperty("ADM_SERVER", "currentldapserver", modifiedCurr_ldap);
                            DebugLog.println("Changed currentldapserver's port no. too ", COMPONENT_ENUM.USER_MANAGEMENT, 6L);
                        }
                   }
                }
            }
        }
        catch (Exception ex)
        {
            if (ex instanceof RemoteException)
                throw((RemoteException) ex);
            else
            {
                DebugLog.println("Exception inside DSContentManagerImpl.setLocalDirectoryHostPort() "+ ex,
                    COMPONENT_ENUM.USER_MANAGEMENT, 3L);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set the user dn.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param dn   the user dn name
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public void setUser(ConsoleSession session,String dn) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return;
        }
        if (dn == null)
            return;

        sessionIntf(session).setUser(dn);
    }

    /**
     * Set the user password.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param passwd password.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public void setPassword(ConsoleSession session, String passwd) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return;
        }
        if (passwd == null)
            return ;

        sessionIntf(session).setPassword(passwd);
    }

    /**
     * Set the dc context.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param dc dc context name.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public int setCurrentDirectoryContext(ConsoleSession session,String dc) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return -1;
        }
        return dsIntf.setCurrentDirectoryContext(dc);
    }

    /**
     * Get the dc context.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public String getCurrentDirectoryContext(ConsoleSession session) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return null;
        }
        return dsIntf.getCurrentDirectoryContext();
    }

    /**
     * Get the list of base-dns(context's) configured in the Directory Service.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public String[] getBaseDirectoryContext(ConsoleSession session) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return null;
        }
        return dsIntf.getBaseDirectoryContext();
    }

    /**
     * Do a search on the Directory Service for all the input parameters.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param dn search dn.
     * @param scope search scope.
     * @param filter search filter.
     * @param attrs search attributes.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public DSResult syncsearch(ConsoleSession session, String dn, int scope, String filter, String[] attrs) throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return null;
        }
        return sessionIntf(session).syncsearch(dn, scope, filter, attrs);
    }

    /**
     * Start a search on the Directory Service for all the input parameters
     * and return before the search is complete. The DSAccess of the search is
     * stored in the connectTable along with the corresponding session key and
     * then the index in the vector where the DSAccess is stored is returned to
     * the caller. This 'index' needs to be passed to any future method calls
     * like getResult(), getNextBlock() etc. -1 is returned if the search
     * could not be started.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param dn search dn.
     * @param scope search scope.
     * @param filter search filter.
     * @param attrs search attributes.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public int search(ConsoleSession session, String dn, int scope, String filter, String[] attrs) throws RemoteException
    {
        DSAccess dir = null;
        Vector vec;

        // check the validity of the session
        if(sessionstab.contains(session) == false)
        {
            return -1;
        }

        // Initiate the search and get the dir access 'dir'.
        if ((dir = sessionIntf(session).search(dn, scope, filter, attrs)) == null)
        {
            return -1;
        }
        // add the dir access to the connect table along with the session key
        if (connectTable.containsKey(session) == false)
        {
            Vector dirVec = new Vector();
            connectTable.put(session, dirVec);
        }
        vec = (Vector)connectTable.get(session);
        vec.addElement(dir);
        return vec.indexOf(dir);
    }

    /**
     * Get the result of the search. The DSAccess is looked up in the connect
     * table based on the ConsoleSession key passed here and the
     * 'handle' value passed. If there is no result, null is returned and the
     * DSAccess is removed.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param handle index in the vector stored for the session key where the DSAccess
     * is stored.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public DSResult getResult(ConsoleSession session, int handle) throws RemoteException
    {
        DSAccess dir = null;
        DSResult result;
        Vector  dirVec;
        // check the validity of the session key
        if(sessionstab.contains(session) == false)
        {
            return null;
        }
        if (connectTable.containsKey(session) == false)
        {
            return null;
        }

        // Get the index value (handle) for this dir access in the vector
        // and get the dirAccess
        dirVec = (Vector)connectTable.get(session);
        try {
            dir = (DSAccess)dirVec.elementAt(handle);
        } catch (Exception e) {
            return null;
        }
        if ( dir == null )
        {
            return (null);
        }

        // Wait for the search to complete.
        result = dsIntf.getResult(dir);
        if (result == null)
        {
            dirVec.setElementAt(null, handle);
        }
        return result;
    }
    /**
     * Get multiple entries of the search result together. The DSAccess is
     * looked up in the connect table based on the ConsoleSession key passed
     * here and the 'handle' value passed. If there is no result, null is
     * returned and the DSAccess is removed.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param handle index in the vector stored for the session key where the DSAccess
     * is stored.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public DSResult getMultipleEntriesResult(ConsoleSession session, int handle) throws RemoteException
    {
        DSAccess dir = null;
        DSResult result;
        Vector  dirVec;
        // check the validity of the session key
        if(sessionstab.contains(session) == false)
        {
            return null;
        }
        if (connectTable.containsKey(session) == false)
        {
            return null;
        }

        // Get the index value (handle) for this dir access in the vector
        // and get the dirAccess
        dirVec = (Vector)connectTable.get(session);
        try {
            dir = (DSAccess)dirVec.elementAt(handle);
        } catch (Exception e) {
            return null;
        }
        if ( dir == null )
        {
            return (null);
        }

        // Wait for the search to complete.
        result = dsIntf.getMultipleEntriesTogether(dir);
        if (result == null)
        {
            dirVec.setElementAt(null, handle);
        }
        return result;
    }

    /**
     * Return the next block of entries from the search result after the search
     * is complete. the handle is the index value in the store vector associated
     * with the session key passed. If there is no more data, null is returned
     * as the dsresult else the next block of entries is returned.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param handle index in the vector stored for the session key where the DSAccess
     * is stored.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public DSResult getNextBlock(ConsoleSession session, int handle) throws RemoteException
    {
        DSAccess dir = null;
        DSResult result;
        Vector dirVec;

        // check validity of the ConsoleSession key
        if(sessionstab.contains(session) == false)
        {
            return null;
        }
        if (connectTable.containsKey(session) == false)
        {
            return null;
        }

        // Get the dir access based on the session key and the handle in the
        // vector.
        dirVec = (Vector)connectTable.get(session);
        try {
            dir = (DSAccess)dirVec.elementAt(handle);
        } catch (Exception e) {
            return null;
        }
        if ( dir == null )
        {
            return (null);
        }

        // get the next block
        result = dsIntf.getNextBlock(dir);
        if (result == null)
        {
            dirVec.setElementAt(null, handle);
        }
        return result;
    }

    /**
     * Abandon any results if needs be.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param handle index in the vector stored for the session key where the DSAccess
     * is stored.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public void abandon(ConsoleSession session, int handle) throws RemoteException
    {
        DSAccess dir = null;
        Vector dirVec;

        if(sessionstab.contains(session) == false)
        {
            return;
        }
        if (connectTable.containsKey(session) == false)
        {
            return;
        }
        dirVec = (Vector)connectTable.get(session);
        try {
            dir = (DSAccess)dirVec.elementAt(handle);
        } catch (Exception e) {
            return;
        }
        if ( dir == null )
        {
            return;
        }
        dsIntf.abandon(dir);
        dirVec.setElementAt(null, handle);
    }

    /**
     * Modify the Directory Service with the modifications specified in the
     * DSRequest.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param dn modify dn.
     * @param request change requests.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public int modify(ConsoleSession session, String dn, DSRequest request)
    throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return -1;
        }
        return sessionIntf(session).modify(dn, request);
    }

    /**
     * Add the changes specified in the DSRequest to the Directory Service.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param dn add dn.
     * @param request change requests.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public int add(ConsoleSession session, String dn, DSRequest request)
    throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return -1;
        }
        return sessionIntf(session).add(dn, request);
    }

    /**
     * Delete the corresponding dn from the dataStore.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param dn String[] array of dn that has to be deleted.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public int delete(ConsoleSession session, String[] dn)
    throws AdminException, RemoteException
    {
        int status = -1;

        if(sessionstab.contains(session) == false)
        {
            return -1;
        }
        try
        {
            status = sessionIntf(session).delete(dn);
        }
        catch (DSContentException e)
        {

            if(e.getMessageParams() == null) throw new AdminException("User Manager",e.getMessage());

            else
                throw new AdminException("User Manager",e.getMessage(),e.getMessageParams());
        }
        return status;
    }

    /**
     * Rename the olddn to newdn
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @param olddn old dn.
     * @param newdn new dn name.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public int rename(ConsoleSession session, String olddn, String newdn)
    throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return -1;
        }
        return sessionIntf(session).rename(olddn, newdn);

    }

    /**
     * Get the user entry for the login name.
     *
     * @param session ConsoleSession key
     * @param loginName login name of the user.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public UserEntry getUserEntry(ConsoleSession session, String loginName)
    throws RemoteException
    {
        return dsIntf.getUserEntry(loginName);
    }

    /**
     * Get the enterprise wide mail domain name.
     *
     * @param session ConsoleSession key
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public String getMailDomain(ConsoleSession session)
    throws RemoteException
    {
        return  AdminServerProperties.getProperty("MTA", "domainname");
    }

    /**
     * Get the base domain name.
     *
     * @exception RemoteException
     */
    public String getBaseDomain()
    throws RemoteException
    {
        String baseDomain = AdminServerProperties.getProperty("USER_MANAGEMENT",
                                                              "basedomain");
        return baseDomain;
    }

    /**
     * Get the mail host name.
     *
     * @param session ConsoleSession key
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public String getMailHost(ConsoleSession session)
    throws RemoteException
    {
        return AdminServerProperties.getProperty("MTA", "hostname");
    }

    /**
     * Set the max hit property value.
     *
     * @param maxHit max hit value.
     * @Exception RemoteException.
     */
    public void setMaxHit(String maxHit)
        throws RemoteException
    {
        AdminServerProperties.setProperty("USER_MANAGEMENT", "maxhits", maxHit);
    }

    /**
     * Set the base domain property value.
     *
     * @param domain base domain value.
     * @Exception RemoteException.
     */
    public void setBaseDomain(String domain)
        throws RemoteException
    {
        AdminServerProperties.setProperty("USER_MANAGEMENT", "basedomain", domain);
    }

    /**
     * Get the max hit property value.
     *
     * @param session ConsoleSession key which was added using the
     * addSessionRef method.
     * @see DSContentManagerImpl
     * @Exception RemoteException.
     */
    public String getMaxHit(ConsoleSession session)
        throws RemoteException
    {
        return AdminServerProperties.getProperty("USER_MANAGEMENT", "maxhits");
    }

    /**
     * Get the directory context root dn attribute value.
     *
     * @Exception RemoteException.
     */
    public String getDCRoot()
        throws RemoteException
    {
        return this.dsIntf.getDCRoot();
    }

    /**
     * Get the OSI root dn attribute value.
     *
     * @Exception RemoteException.
     */
    public String getOSIRoot()
        throws RemoteException
    {
        return this.dsIntf.getOSIRoot();
    }

    /**
     * Get the logical host name attribute value of the local directory
     * server instance.
     *
     * @Exception RemoteException.
     */
    public String getLogicalHostName()
        throws RemoteException
    {
        return this.dsIntf.getLogicalHostName();
    }

    /**
     * Get the admin bind dn attribute value.
     *
     * @Exception RemoteException.
     */
    public String getAdminBindDN()
        throws RemoteException
    {
        return this.dsIntf.getAdminBindDN();
    }

    /**
     * Checks if domain is specified as a gateway domain.
     *
     * @Exception RemoteException.
     */
    public boolean checkGatewayDomain(ConsoleSession session, String name)
        throws RemoteException
    {
        if(sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsIntf.checkGatewayDomain(name);
    }

    /**
     * Gets the CalendarServer version
     *
     * @exception  RemoteException
     */
    public String getCalendarServerVersion()
    throws RemoteException
    {
        String version = null;
        version = AdminServerProperties.getProperty("CS_MANAGER",
                                       "sics.version");
        if (version == null)
        {
            return new String("0.0");
        }
        else
        {
            return version;
        }
    }
    /**
     * Gets the Mail server version
     *
     * @exception  RemoteException
     */
    public String getMailServerVersion()
    throws RemoteException
    {
        String version = null;
        version = AdminServerProperties.getProperty("CS_MANAGER",
                                        "sims.version");
        if (version == null)
        {
            return new String("0.0");
        }
        else
        {
            return version;
        }
    }

    /**
     * Gets the calendar client
     *
     * @exception  RemoteException
     */
    public String getCalendarClient()
    throws RemoteException
    {
        String value = null;
        value = AdminServerProperties.getProperty("ADM_SERVER",
                                        "calendarclient");
        if (value == null)
        {
            return new String("");
        }
        else
        {
            return value;
        }
    }

    /**
     * Check for enterprise installation. Return the boolean depending on
     * enterprise value for "MTA.enterprise.installed"
     *
     * @exception  RemoteException
     */
    public boolean isEnterpriseInstalled()
    throws RemoteException
    {
        String value = null;
        boolean isInstalled = false;
        value = AdminServerProperties.getProperty("MTA", "enterprise.installed");
        if ("yes".equals(value)) // enterprise is installed
        {
            isInstalled = true;
        }
        else
        {
            isInstalled = false;
        }
        return isInstalled;
    }

    public String getClassVersion()
    {
        return _sccsid;
    }
    /**
     * Set the dn string component of this class.
     *
     * @param dnStr dnstring to be set for this class.
     */
    public int setDN(ConsoleSession session, String dnStr)
    {
        if(this.sessionstab.contains(session) == false)
        {
            return -1;
        }
        DSValidations.setDN(dnStr);
        return 0;
    }

    /**
     * Check if a given user is duplicated.
     *
     * @param loginName check whether login name is duplicated.
     *
     * @exception  RemoteException
     */
    public boolean isUserDuplicated(ConsoleSession session, String loginName)
    throws RemoteException
    {
        boolean is = false;
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        try
        {
            is = this.dsValidations.isUserDuplicated(loginName);
        }
        catch (DSOperationException e)
        {
            return true;
        }

        return is;
    }

    /**
     * Check if a user name is valid.
     *
     * @param loginName loginName to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isValidLoginName(ConsoleSession session, String loginName)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isValidLoginName(loginName);
    }

    /**
     * Check if a given user is duplicated.
     *
     * @param uid checks whether the uid already exists or not.
     *
     * @exception  RemoteException
     */
    public boolean isUidDuplicated(ConsoleSession session, String uid)
    throws RemoteException
    {
        boolean is = false;
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        try
        {
            is = this.dsValidations.isUidDuplicated(uid);
        }
        catch(DSOperationException e)
        {
            return true;
        }

        return is;
    }


    /**
     * Check if a name component is valid.
     *
     * @param nameComponent nameComponent to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isValidNameComponent(ConsoleSession session, String nameComponent)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isValidNameComponent(nameComponent);
    }

    /**
     * Check if an Initial is valid.
     *
     * @param initial Initial to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isValidInitial(ConsoleSession session, String initial)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isValidInitial(initial);
    }

    /**
     * Check if a Unix password is valid.
     *
     * @param password password to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isValidUnixPassword(ConsoleSession session, String password)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isValidUnixPassword(password);
    }

    /**
     * Check if a password is valid.
     *
     * @param password password to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isValidPassword(ConsoleSession session, String password)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isValidPassword(password);
    }

    /**
     * Check if a given mailHost or domain is valid ie not same as the enterprise
     * level mail host or domain name.
     *
     * @param mailHostOrDomain mailhost or domain to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isValidMailHostOrDomain(ConsoleSession session, String mailHostOrDomain)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isValidMailHostOrDomain(mailHostOrDomain);
    }

    /**
     * Check for the given mailDomain name to see if it is the enterprise mail
     * domain and if yes return false else true.
     *
     * @param mailDomain mailDomain  to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isMailDomainNotDefaulted(ConsoleSession session, String mailDomain)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isMailDomainNotDefaulted(mailDomain);
    }

    /**
     * Get the directory context for the given mail domain.
     *
     * @param mailDomain mailDomain  to be converted to directoryContext.
     *
     * @exception  RemoteException
     */
    public String getDirectoryContext(ConsoleSession session, String mailDomain)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return null;
        }
        try
        {
            return this.dsValidations.getDirectoryContext(mailDomain);
        }
        catch (DSOperationException e)
        {
            return null;
        }
    }

    /**
     * Validate the groupName to see if it is already duplicated .
     *
     * @param groupName          The name of the group to verify.
     *
     * @exception  RemoteException
     */
    public boolean isGroupNameValid(ConsoleSession session, String groupName)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isGroupNameValid(groupName);
    }

    /**
     * Check to see if the group owner or moderator is valid.
     *
     * @param ownerOrModerator  owner or moderator to be validated.
     *
     * @exception  RemoteException
     */
    public boolean isValidGroupOwnerOrModerator(ConsoleSession session, String ownerOrModerator)
    throws RemoteException
    {
        if(this.sessionstab.contains(session) == false)
        {
            return false;
        }
        return this.dsValidations.isValidGroupOwnerOrModerator(ownerOrModerator);
    }

    /**
     * Get the owner DistinquishedName from the input addr string
     * containing the group name and domain.
     *
     * @param addr  Owner address for this group
     *
     * @exception  RemoteException
     */
    public String getOwnerDN(ConsoleSession session, String addr)
        throws RemoteException
    {
        if(this.sessionstab.contains(session) == false) return null;
        try {
            return this.dsValidations.getOwnerDN(addr);
        } catch (DSOperationException e) {
            return null;
        }
    }


    /**
     * Check if the mail address is duplicated.
     *
     * @param addr  mail address
     *
     * @exception  RemoteException
     */
    public boolean isMailAddressDuplicated(ConsoleSession session, String addr)
        throws RemoteException
    {
        if(this.sessionstab.contains(session) == false) return false;
        try {
            return this.dsValidations.isMailAddressDuplicated(addr);
        } catch (DSOperationException e) {
            return true;
        }
    }

    public boolean isCalendarUserDuplicated(ConsoleSession session, String name)
        throws RemoteException
    {
        if(this.sessionstab.contains(session) == false) return false;
        try
        {
            return this.dsValidations.isCalendarUserDuplicated(name);
        } catch (DSOperationException e) {
            return true;
        }
    }
    /**
     * Check to see if the hostedDomain is valid.
     *
     * @param hostedDomain  the domain to be checked.
     *
     * @exception  RemoteException
     */
    public boolean isValidHostedDomain(ConsoleSession session, String hostedDomain)
        throws RemoteException
    {
        if(this.sessionstab.contains(session) == false) return false;
        SimsRecursiveValidator dv = new SimsRecursiveValidator();
        return dv.isValid(hostedDomain);
    }

    public boolean isDomainMailHostDuplicated(ConsoleSession session, String basedn, String[] mailhosts)
        throws RemoteException
    {
        if(this.sessionstab.contains(session) == false) return false;
        try
        {
            MailHostsValidator mhv = new MailHostsValidator();
            return mhv.isMailHostDuplicated(basedn, mailhosts);
        }
        catch (DSOperationException e)
        {
            return true;
        }
    }
}
