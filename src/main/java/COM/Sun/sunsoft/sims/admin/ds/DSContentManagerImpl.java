package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SessionState;
import COM.Sun.sunsoft.sims.admin.StatusMessage;

import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class supports end-to-end directory service request between 
 * UM console and admin server.
 */
public class DSContentManagerImpl extends UnicastRemoteObject
    implements AdminComponent, DSContentManager
{
   private static String _sccsid = "@(#)DSContentManagerImpl.java	1.27	04/17/98 SMI";

    // store sessions for reference
    private Vector sessionstab = new Vector();

    // default server host name
    private String host = "localhost";

    // default server port number
    private int port    = 389;

    // user id for authentication
    private String user;

    // password for authentication
    private String passwd;

    // user id and password of each session, for its own authentication
    private Hashtable bindTable = new Hashtable();

    // hashtable for indexing a vector of opened directory connections
    private Hashtable connectTable;

    // access to user information on UNIX
    private UnixNative unixaccess;

    private AdminServerProperties asprop;
    /**
     * Constructor
     * @exception RemoteException
     */
    public DSContentManagerImpl() throws RemoteException
    {
	host = System.getProperty("directoryhost", "localhost");

	unixaccess = new UnixNative();

	asprop = new AdminServerProperties();

	connectTable = new Hashtable();
    }

    private boolean checkGateway = false;
    private boolean gatewayInstalled = false;

    private String gwSearchDn;
    private String gwRootDn;
    private String gwSearchDnComps[];

    private static final String USER_PATTERN = "ou=people";
    private static final String SERVICES_PATTERN = "ou=services";

    /**
     * reset the access to directory server
     */
    public synchronized void reset(ConsoleSession cs)
    {
	DebugLog.println("Reseting DSAccess", COMPONENT_ENUM.USER_MANAGEMENT, 1);

	Vector v = (Vector) connectTable.get(cs);
	if (v != null) {
	    for (int i = 0; i < v.size(); i++) {
		DSAccess dsa = (DSAccess) v.elementAt(i);
		if (dsa != null) {
		    dsa.DSAbandon();
		    dsa.DSUnbind();
		}
	    }
	    v.removeAllElements();
	    connectTable.remove(cs);
	}
    }

   /**
    * initialize component
    */
    public void init() {}
   
   /** 
    * start service
    */
   public void startService() throws AdminException, RemoteException {}
   
   /**
    * stop service
    */
    public void stopService() throws AdminException, RemoteException {}
   
   /**
    * save backup directory service configuration data to backupPath
    */
    public int saveBackup(String path) throws AdminException, RemoteException {return 0;}
   
   /**
    * save default directory service configuration data
    */
   public int saveDefault(String path) throws AdminException, RemoteException {return 0;}
   
   /**
    * get message catalog for component         
    */
    public Catalog getCatalog(Locale locale) throws RemoteException {return null;}
   
   /**     
    * return resource bundle name for accessing component specific resource
    */
    public String getResourceBundleName() throws RemoteException
    {
	return "COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle";
    }

   /**
    * restore directory service configuration data from backup
    */
    public int restoreFromBackup(String path) throws AdminException, RemoteException {return 0;}
   
   /**  
    * restore directory service configuration data from default
    */
   public int restoreFromDefault(String path) throws AdminException, RemoteException {return 0;}
      
   /**
    * isRunning
    */
    public boolean isRunning() throws AdminException, RemoteException
    {
	return true;
    }

   /**
    * get status message
    */
    public StatusMessage getStatus() throws RemoteException
    {
	return new StatusMessage("", new Date(), 1, "");
    }

   /**
    * get url for accessing the component configuration
    */
    public java.net.URL getURL() throws RemoteException {return null;}

   /**
    * plug in section names
    */
    public String[] getPluggableSectionNames() throws RemoteException
    {
	return null;
    }
   
   /**
    * called from the session when a session has just become valid.
    * Stores a reference to the session to enable the component to perform setup/shutdown
    * actions particular to a session/user.
    * @param cs The protocol-specific session object associated with this client connection.
    */
    public void addSessionRef(ConsoleSession cs) throws AdminException, RemoteException
    {
	 if (!sessionstab.contains(cs)) 
	     sessionstab.addElement(cs);

	if (!connectTable.containsKey(cs)) {
	    Vector v = new Vector();

	    connectTable.put(cs, v);
	}

	// store userid and password
	user = ((SessionState) cs).getUserId();
	passwd = ((SessionState) cs).getPassword();
	bindTable.put(cs, new String[] {user, passwd});

	// get gateway configurations
	if (!checkGateway) {

	    gatewayInstalled = 
		(AdminServerProperties.getProperty("GATEWAY", "installed") != null) &&
		AdminServerProperties.getProperty("GATEWAY",
						  "installed").trim().toLowerCase().equals("yes");

	    gwSearchDn = AdminServerProperties.getProperty("GATEWAY", "searchdn");
	    gwRootDn = AdminServerProperties.getProperty("GATEWAY", "rootdn");

	    if (gwSearchDn == null) {
		String mailDomain = getMailDomain(cs);
		if (mailDomain != null)
		    gwSearchDn = getAssociatedDomain(mailDomain);
	    }

	    if (gwRootDn == null) {
		gwRootDn = new StringBuffer("ou=services,").append(gwSearchDn).toString();
	    }

	    if (gwSearchDn != null) {
		StringTokenizer st = new StringTokenizer(gwSearchDn, ",");
		if (st.countTokens() > 1) {
		    int i = 0;
		    gwSearchDnComps = new String[st.countTokens()];
		    while (st.hasMoreTokens())
			gwSearchDnComps[i++] = st.nextToken().trim();
		} else {
		    gwSearchDnComps = new String[1];
		    gwSearchDnComps[0] = gwSearchDn;
		}
	    }

	    checkGateway = true;
	}
    }
   

    private String getAssociatedDomain(String mailDomain) 
    {
	if (mailDomain == null)
	    return null;

	StringTokenizer st = new StringTokenizer(mailDomain, ".");

	if (st.countTokens() < 2)
	    return null;

	StringBuffer sb = new StringBuffer();

	while (st.hasMoreTokens()) {
	    sb.append("dc=");
	    sb.append(st.nextToken());

	    if (st.hasMoreTokens())
		sb.append(",");
	} 

	// bind LDAP
	DSAccess dsa = new DSAccess(host, port, user, passwd);

	if (dsa.DSOpen() != 0)
	    return null;

	if (dsa.DSBind() != 0)
	    return null;

	String[] attrs = {"associatedname"};

	DSResult res = 
	    dsa.DSSearch(sb.toString(), DSAccess.BASE,
			 "(objectclass=*)", attrs);

	dsa.DSUnbind();

	if (res == null)
	    return null;

	Enumeration en = res.elements();

	DSEntry entry = (DSEntry) en.nextElement();

	DSAttr attr = entry.getAttribute("associatedname");

	if (attr == null)
	    return null;

	String[] values = attr.getValues();

	if (values == null)
	    return null;

	return values[0];
    }
	

    /**
     * called from the session when the session is invalidated. Removes
     * a reference to the session from the component.
     */
    public void deleteSessionRef(ConsoleSession cs) throws AdminException, RemoteException
    {
	if (sessionstab.contains(cs)){
	    sessionstab.removeElement(cs);
	    bindTable.remove(cs);
	    reset(cs);
	}
    }
   
    /**
     * get host name
     */
    public String getHostName(ConsoleSession cs) throws RemoteException
    {
	if (!sessionstab.contains(cs)) return null;
	return host;
    }
   
    /**
     * get host port number
     */
    public int getHostPort(ConsoleSession cs) throws RemoteException
    {
	if (!sessionstab.contains(cs)) return -1;
	return port;
    }
   
    /**
     * set host name
     */
    public void setHostName(ConsoleSession cs, String str) throws RemoteException
    {
	if (!sessionstab.contains(cs)) return;
	if (str == null) return;
	host = str;
    }

    /**
     * set host port number
     */
    public void setHostPort(ConsoleSession cs, int p) throws RemoteException
    {
	if (!sessionstab.contains(cs)) return;
	port = p;
    }

   /**
    * set user id
    *
    */
   public void setUser(ConsoleSession cs, String str) throws RemoteException
   {
      if ( !sessionstab.contains(cs) )
      {
          return;
      }
      
      if ( str == null )
      {
          return;
      }
      ((String[]) bindTable.get(cs))[0] = str;
   }
   
   /**
    * set password
    *
    */
   public void setPassword(ConsoleSession cs, String str) throws RemoteException
   {
      if ( !sessionstab.contains(cs) )
      {
          return;
      }
      
      if ( str == null )
      {
          return;
      }
      
      ((String[]) bindTable.get(cs))[1] = str;
   }   
         
   /**
    * open access to the directory server as the user of the session
    */
   private DSAccess access(ConsoleSession cs)
   {
       String[] bind = (String[]) bindTable.get(cs);
       return new DSAccess(host, port, bind[0], bind[1]);
   }

  /**
   * get base directory context from directory server
   */
   public String[] getBaseDirectoryContext(ConsoleSession cs) throws RemoteException
   {
       String[] list = null;

       if ( !sessionstab.contains(cs) )
       {
           return null;
       }

       // create a DSAccess instance
       DSAccess dsa = access(cs);

       if (dsa.DSOpen() != 0)
           return null;

       if (dsa.DSBind() != 0)
           return null;

       list = dsa.getBaseDirectoryContext();

       // unbound from the directory server
       dsa.DSUnbind();

       return(list);
   }

   /**
    * search directory tree rooted at base.
    * @param cs the <code>ConsoleSession</code> object
    * @param base the DN of the base node
    * @param scope the scope of search, BASE = 0, ONELEVEL = 1, SUBTREE = 2
    * @param filter the filter used for search
    * @param attrs an array of attributes of the returned entry
    * @exception RemoteException
    */
   public DSResult syncsearch(ConsoleSession cs,
                              String base,
                              int scope,
                              String filter,
                              String[] attrs) throws RemoteException
   {
       DSResult result = null;

       if ( !sessionstab.contains(cs) )
       {
           return null;
       }

       if ( (base == null) || (filter == null) )
       {
	   return null;
       }

       if ((scope != 0) &&
           (scope != 1) &&
           (scope != 2))
       {
           return null;
       }

       // bind LDAP
       DSAccess dsa = access(cs);

       if (dsa.DSOpen() != 0)
           return null;

       if (dsa.DSBind() != 0)
           return null;

       if ((result = dsa.DSSearch(base, scope, filter, attrs)) == null)
       {
           dsa.DSUnbind();
           return null;
       }

       dsa.DSUnbind();

       return result;
   }

   /**
    * search directory tree rooted at base.
    * @param cs the <code>ConsoleSession</code> object
    * @param base the DN of the base node
    * @param scope the scope of search, BASE = 0, ONELEVEL = 1, SUBTREE = 2
    * @param filter the filter used for search
    * @param attrs an array of attributes of the returned entry
    * @exception RemoteException
    */
   public int search(ConsoleSession cs,
                     String base,
                     int scope,
                     String filter,
                     String[] attrs) throws RemoteException
   {
       if ( !sessionstab.contains(cs) )
       {
           return -1;
       }

       if ( (base == null) || (filter == null) )
       {
	   return -1;
       }

       // create a DSAccess instance
       DSAccess dsa = access(cs);

       if ((scope != 0) &&
           (scope != 1) &&
           (scope != 2))
       {
           return -1;
       }

       if (dsa.DSOpen() != 0)
           return -1;

       if (dsa.DSBind() != 0)
           return -1;

       if (dsa.DSAsyncSearch(base, scope, filter, attrs) != 0)
       {
           dsa.DSUnbind();
           return -1;
       }

       if (!connectTable.containsKey(cs)) {
           Vector v = new Vector();

           connectTable.put(cs, v);
       }

       Vector v = (Vector) connectTable.get(cs);

       v.addElement(dsa);

       return v.indexOf(dsa);
   }

   /**
    * get asynchronous search result
    *
    * @param cs             service session
    * @param msgId The message id of the corresponding search request.
    * @exception RemoteException
    */
   public DSResult getResult(ConsoleSession cs,
                             int msgId) throws RemoteException
   {
       if ( !sessionstab.contains(cs) )
       {
           return null;
       }

       if (!connectTable.containsKey(cs)) {
           return null;
       }

       Vector v = (Vector) connectTable.get(cs);
       DSAccess dsa = null;

       try {
           dsa = (DSAccess) v.elementAt(msgId);
       } catch (Exception e) {
           return null;
       }

       if (dsa == null)
           return null;

       DSResult result = dsa.DSGetAsyncResult();

       dsa.freeValue();

       if (result == null) {
           dsa.DSUnbind();
           v.setElementAt(null, msgId);
       }

       return (result);
   }

   /**
    * abandon an asynchronous search
    *
    * @param cs             service session
    * @param msgId The message id of the corresponding search request.
    * @exception RemoteException
    */
   public void abandon(ConsoleSession cs,
                       int msgId) throws RemoteException
   {
       if ( !sessionstab.contains(cs) )
       {
           return;
       }

       if (!connectTable.containsKey(cs)) {
           return;
       }

       Vector v = (Vector) connectTable.get(cs);
       DSAccess dsa = null;

       try {
           dsa = (DSAccess) v.elementAt(msgId);
       } catch (Exception e) {
           return;
       }

       if (dsa == null)
           return;

       dsa.DSAbandon();
       dsa.DSUnbind();
       v.setElementAt(null, msgId);
   }

   /**
    * modify directory node
    * @param cs the <code>ConsoleSession</code> object
    * @param dn the DN of the node to be modified
    * @param request DSRequest object used for modifying the directory entry
    * @exception RemoteException
    */
   public int modify(ConsoleSession cs,
		     String dn, 
		     DSRequest request) throws RemoteException
   {
       DebugLog.println("Entering modify...", COMPONENT_ENUM.USER_MANAGEMENT, 3);

       if ( !sessionstab.contains(cs) )
       {
           return -1;
       }

       DebugLog.println("Session is checked...", COMPONENT_ENUM.USER_MANAGEMENT, 3);
 
       if ( (dn == null) || (request == null) )
       {
           return -1;
       }

       DebugLog.println("DN and DSRequest are checked...", COMPONENT_ENUM.USER_MANAGEMENT, 3);

       // bind LDAP
       DSAccess dsa = access(cs);

       DebugLog.println("DSAccess is checked...", COMPONENT_ENUM.USER_MANAGEMENT, 3);

       if (dsa.DSOpen() != 0)
           return -1;

       if (dsa.DSBind() != 0) {
           dsa.DSUnbind();
           return -1;
       }
       
       // modify entry
       DebugLog.println("Calling DSModifyEntry() ...", COMPONENT_ENUM.USER_MANAGEMENT, 3);
       if (dsa.DSModifyEntry(dn, request) != 0) 
       {
	   // unbind from the directory server 
	   dsa.DSUnbind(); 
	   return -1;
       }
       DebugLog.println("Returning from DSModifyEntry()...", COMPONENT_ENUM.USER_MANAGEMENT, 3);

       // unbind from the directory server 
       dsa.DSUnbind(); 
       return 0;
   }

   /**
    * Add directory entry
    * @param cs the <code>ConsoleSession</code> object
    * @param dn the DN of new entry
    * @param request DSRequest used for adding entry to directory
    * @exception RemoteException
    */
   public int add(ConsoleSession cs, 
		  String dn, 
		  DSRequest request) throws RemoteException
   {
       if ( !sessionstab.contains(cs) )
       {
           return -1;
       }

       if ( (dn == null) || (request == null) )
       {
           return -1;
       }

       // create a DSAccess instance
       DSAccess dsa = access(cs);

       if (dsa.DSOpen() != 0)
           return -1;

       if (dsa.DSBind() != 0) {
           dsa.DSUnbind();
           return -1;
       }
        
       if (dsa.DSAddEntry(dn, request) != 0) 
       {
	    // unbind from the directory server
	   dsa.DSUnbind(); 
	   return -1;
       }

       // unbind from the directory server
       dsa.DSUnbind(); 
       return 0;
   }
   
   /**
    * Delete a list of directory entries
    * @param cs the <code>ConsoleSession</code> object 
    * @param ids an array of DNs of entries to be deleted
    * @exception AdminException
    * @exception RemoteException
    */
   public int delete(ConsoleSession cs, 
		     String ids[]) throws AdminException, RemoteException
   {
       if ( !sessionstab.contains(cs) )
       {
           return -1;
       }

       if (ids == null)
       {
           return -1;
       }

       // create a DSAccess instance
       DSAccess dsa = access(cs);

       if (dsa.DSOpen() != 0)
           return -1;

       if (dsa.DSBind() != 0) {
           dsa.DSUnbind();
           return -1;
       }

       String[] onedn = new String[1];
       onedn[0] = null;
       boolean isUser, isSvc;

       for (int i = 0; i < ids.length; i++) {
	   isUser = isSvc = false;

	   //check if is users or services
	   if (gatewayInstalled && isInGatewayDomain(ids[i])) {
	       if (isUser(ids[i]))
		   isUser = true;

	       if (isServices(ids[i]))
		   isSvc = true;

	       if (isUser) {
		   try {
		       moveDeletedUser(ids[i]);
		   } catch (AdminException e) {
		       dsa.DSUnbind();
		       throw e;
		   }
	       }

	       if (isSvc) {
		   dsa.DSUnbind();
		   throw new AdminException("User Management", "cannotDeleteGatewayExists");
	       }
	   }

	   onedn[0] = ids[i];
	   if (dsa.DSDeleteEntry(onedn) != 0) {
	       dsa.DSUnbind();
	       return -1;
	   }
       }

       // unbind from the directory server
       dsa.DSUnbind();

       return 0;
   }

    private boolean isUser(String dn) {
	if (dn.toLowerCase().indexOf(USER_PATTERN) != -1)
	    return true;
	else return false;
    }

    private boolean isServices(String dn) {
	if (dn.toLowerCase().indexOf(SERVICES_PATTERN) != -1)
	    return true;
	else return false;
    }

    private boolean isInGatewayDomain(String dn) 
    {
	if ((dn == null) || (gwSearchDnComps == null))
	    return false;

	int prevIdx = 0;

	boolean isIn = true;

	String lcDn = dn.trim().toLowerCase();

	for (int i = 0; i < gwSearchDnComps.length; i++) {
	    int idx = lcDn.indexOf(gwSearchDnComps[i].trim().toLowerCase());
	    if ( (idx == -1) || (idx < prevIdx)) {
		isIn = false;
		break;
	    }

	    prevIdx = idx;
	}

	return isIn;
    }

    /**
     * copy a user entry, marked as deleted, under ou=Deleted,ou=Services of its domain
     */
    private void moveDeletedUser(String dn) throws AdminException
    { 
	if ( (dn == null) ||
	     (gwSearchDn == null) ||
	     (gwRootDn == null) )
	    return;

	// assume user is already encoded
	String lcDn = dn.trim().toLowerCase();

	// example of dn: uid=user1,ou=people,o=sun
	// user entry means a entry that contains the
	// string "ou=people"
	// domain level entry means
	// dc=eng,dc=sun,dc=com
	// dn="uid=user1,ou=people,o=sun"
	// srchDn = "dc=eng,dc=sun,dc=com"

	// look for the segment that matches from where
	int idx1 = lcDn.indexOf("people");

	String uidDn = lcDn.substring(0, idx1);
	
	// skip until ","
	int idx2 = lcDn.indexOf(',', idx1);

	// o=sun
	String domDn = lcDn.substring(idx2 + 1).trim();

	String newDn;

	// check if parent node exists
	if (!entryExists(domDn, "(objectclass=organizationalUnit)")) {
	    // Parent node does not exists
	    String[] msgArgList = {domDn};
	    throw new AdminException("User Management", "parentNodeNotExists", msgArgList);
	} else {
	    // check if Services exists
	    // create Deleted under it if that does not exist
	    String domDnPlusSvcs = new StringBuffer("ou=Services,").append(domDn).toString();
	    if (!entryExists(domDnPlusSvcs, "(objectclass=organizationalUnit)")) {
		String[] msgArgList = {domDnPlusSvcs};
		throw new AdminException("User Management", "parentNodeNotExists", msgArgList);
	    } else {
		String domDnPlusSvcs_Deleted = 
		    new StringBuffer("ou=Deleted,").append(domDnPlusSvcs).toString();
		if (!entryExists(domDnPlusSvcs_Deleted, "(objectclass=organizationalUnit)")) {
		    DSRequest request = new DSRequest();
		    DSEntry entry = new DSEntry(domDnPlusSvcs_Deleted);
		    DSAttr attr = new DSAttr("ou");
		    attr.setOpCode(0);
		    attr.addValue("Deleted");
		    entry.addAttribute(attr);

		    attr = new DSAttr("objectclass");
		    attr.setOpCode(0);
		    attr.addValue("top");
		    attr.addValue("organizationalUnit");
		    entry.addAttribute(attr);

		    request.addEntry(entry);

		    addEntry(domDnPlusSvcs_Deleted, request);
		} 
		
		newDn = new StringBuffer(uidDn).append("Deleted,ou=Services,").append(domDn).toString();
	    }
	} 

	// fetch the entry to be moved
	DSResult result = searchEntry(dn);

	if (result == null) {
	    String[] msgArgList = {dn};
	    throw new AdminException("User Management", "entryNotExists", msgArgList);
	}

	DSEntry entry = null;

	Enumeration en = result.elements();

	if (en.hasMoreElements()) {
	    entry = (DSEntry) en.nextElement();
	} else {
	    // it is not supposed to get here
	    String[] msgArgList = {dn};
	    throw new AdminException("User Management", "entryNotExists", msgArgList);
	}

	entry.setName(newDn);
	
	// AT THIS STEP, MUST FILTER THROUGH ENTRY TO REMOVE ATTR WHOSE VALUES ARE NULL

	DSAttr[] attrs = entry.getAttributes();

	for (int i = 0; i < attrs.length; i++) {
	    String[] tmpValues = attrs[i].getValues();
	    if (tmpValues == null)
		entry.deleteAttribute(attrs[i].getName());
	}

	// IS OBJECTSTATUS ATTR EXISTS? IF NOT, ADD IN

	DSAttr attr = entry.getAttribute("objectStatus");

	if (attr == null) {
	    attr = new DSAttr("objectStatus");
	    attr.addValue("deleted");
	    entry.addAttribute(attr);
	} else {
	    attr.setValues(new String[]{"deleted"});
	}

	entry.deleteAttribute("creatorsname");
	entry.deleteAttribute("createtimestamp");
	entry.deleteAttribute("modifytimestamp");
	entry.deleteAttribute("modifiersname");
	
	DSRequest request = new DSRequest();
	request.addEntry(entry);

	addEntry(newDn, request);

    }

    private boolean entryExists(String dn, String filter) throws AdminException
    {
	if ((dn == null) || (filter == null)) 
	    return false;

	DSAccess dsa = new DSAccess(host, port, user, passwd);

	if (dsa == null) {
	    String[] msgArgList = {"entryExists()"};

	    throw new AdminException("User Management", "ldapLibNotInitialized", 
				     msgArgList);
	}

	if (dsa.DSOpen() != 0) {
	    String[] msgArgList = {"entryExists()"};

	    throw new AdminException("User Management", "cannotConnectLdapServer",
				     msgArgList);
	}

	if (dsa.DSBind() != 0) {
	    String[] msgArgList = {"entryExists()"};

	    throw new AdminException("User Management", "cannothAuthLdapServer",
				     msgArgList);
	}

	String attrs[] = {"dn"};

	DSResult res = dsa.DSSearch(dn, DSAccess.BASE, filter, attrs);

	dsa.DSUnbind();

	boolean rc = false;

	if (res != null) {
	    // iterating through the result
	    // to look for matching entry
	    Enumeration en = res.elements();

	    while (en.hasMoreElements()) {
		DSEntry entry = (DSEntry) en.nextElement();
		String resultDn = entry.getName();

		if (dn.trim().toLowerCase().equals(resultDn.trim().toLowerCase())) {
		    rc = true;
		    break;
		}
	    }
	}

	return rc;
    }

    private void addEntry(String dn, DSRequest req) throws AdminException
    {
	if ((dn == null) || (req == null)) {
	    return;
	}

	DSAccess dsa = new DSAccess(host, port, user, passwd);

	if (dsa == null) {
	    String[] msgArgList = {"addEntry()"};

	    throw new AdminException("User Management", "ldapLibNotInitialized", 
				     msgArgList);
	}

	if (dsa.DSOpen() != 0) {
	    String[] msgArgList = {"addEntry()"};

	    throw new AdminException("User Management", "cannotConnectLdapServer",
				     msgArgList);
	}

	if (dsa.DSBind() != 0) {
	    String[] msgArgList = {"addEntry()"};

	    throw new AdminException("User Management", "cannothAuthLdapServer",
				     msgArgList);
	}

	if (dsa.DSAddEntry(dn, req) != 0) {
	    dsa.DSUnbind();
	    String[] msgArgList = {dn};
	    throw new AdminException("User Management", "cannotAddEntry",
				     msgArgList);
	}

	dsa.DSUnbind();
    }    

    private DSResult searchEntry(String dn) throws AdminException
    {
	if (dn == null)
	    return null;

	DSAccess ds = new DSAccess(host, port, user, passwd);

	if (ds == null) {
	    String[] msgArgList = {"searchEntry"};
	    
	    throw new AdminException("User Management", "ldapLibNotInitialized", 
				     msgArgList);
	}

	if (ds.DSOpen() != 0) {
	    String[] msgArgList = {"searchEntry"};

	    throw new AdminException("User Management", "cannotConnectLdapServer",
				     msgArgList);
	}

	if (ds.DSBind() != 0) {
	    String[] msgArgList = {"searchEntry"};

	    throw new AdminException("User Management", "cannothAuthLdapServer",
				     msgArgList);
	}

	DSResult result = ds.DSSearch(dn, DSAccess.BASE, "(objectclass=*)", null);

	ds.DSUnbind();

	return result;
    }

   /**
    * Move directory entry
    * @param cs the <code>ConsoleSession</code> object 
    * @param olddn the old DN of entry to be moved
    * @param newdn the new DN of target entry
    * @exception RemoteException
    */
   public int rename(ConsoleSession cs, 
		     String olddn, 
		     String newdn) throws RemoteException
   {
       if ( !sessionstab.contains(cs) )
       {
           return -1;
       }

       if ( (olddn == null) || (newdn == null) )
       {
           return -1;
       }

       // bind LDAP
       DSAccess dsa = access(cs);

       if (dsa.DSOpen() != 0)
           return -1;

       if (dsa.DSBind() != 0) {
           dsa.DSUnbind();
           return -1;
       }

       // move entry
       if (dsa.DSMoveEntry(olddn, newdn) != 0) 
       {
	   // unbind from the directory server 
	   dsa.DSUnbind(); 
	   return -1;
       }
       
       // unbind from the directory server 
       dsa.DSUnbind();

       return 0;
   }

    /**
     * get user entry 
     * @param cs the <code>ConsoleSession</code> object 
     * @param username the login name of user
     * @exception RemoteException
     */

    public UserEntry getUserEntry(ConsoleSession cs,
				  String username) throws RemoteException
    {
	if (username == null) return null;

	return unixaccess.getUserEntry(username);
    }

    public String getMailDomain(ConsoleSession cs) throws RemoteException
    {
	return AdminServerProperties.getProperty("MTA", "domainname");
    }

    public String getMailHost(ConsoleSession cs) throws RemoteException
    {
        return AdminServerProperties.getProperty("MTA", "hostname");
    }

    public boolean checkGatewayDomain(ConsoleSession cs, 
				      String dn) throws RemoteException
    {
	// if user not a session user
	// return false

	if (!sessionstab.contains(cs)) 
	    return false;

	if (dn == null)
	    return false;

	if (gatewayInstalled && isInGatewayDomain(dn))
	    return true;
	else return false;
    }

    public String getClassVersion() {
	return _sccsid;
    }
}
