package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.config.PropertyReader;
import COM.Sun.sunsoft.sims.admin.config.SIMSCommonProperties;
import COM.Sun.sunsoft.sims.admin.ds.common.DNSValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This is the CommonInterface through which all the operations for the
 * ds package will be performed.Any package can call a method in this class
 * to access the ldap server.
 */
public class DSContentCommonInterface {

    static final private String sccsid = "%W%       %G% SMI";

    private static String host = "localhost";
    private static int port = 389;
    private String user;
    /**
     * group dn
     */
    private String  group;
    private String passwd;
    /**
     * flag which determines whether checking the gateway has been done
     * or not
     */
    private boolean checkGateway = false;
    /**
     * true if gateway configured, false otherwise
     */
    private boolean gatewayInstalled = false;
    /**
     * gateway dn
     */
    private String  gwSearchDn;
    private String  gwRootDn;
    /**
     * gateway dn components
     */
    private String  gwSearchDnComps[];
    /**
     * unix native library instance
     */
    private UnixNative unixaccess;
    /**
     * instance of stub for DNS Validation
     */
    private DNSValidator dnsValidator;

    public static int BASE=0;
    /**
     * scopes
    */
    public static int ONE_LEVEL=1;
    public static int SUB_TREE=2;

    /**
     * OU string for user entries
     */
    public static final String USER_PATTERN = "ou=people";
    /**
     * OU string for group entries
     */
    public static final String GROUPS_PATTERN = "ou=groups";
    /**
     * OU string for service nodes
     */
    public static final String SERVICES_PATTERN = "ou=services";



    /**
     * Key of the DCroot name in the SIMSCommonProperties
     */
    public static final String DCROOT = "dcRoot";

   /**
    * Key of the OSIRoot name in the SIMSCommonProperties
    */
    public static final String OSIROOT = "osiRoot";

   /* current directory context, built from the default domain and the
      dcRoot of the SIMSCommonProperties */
    public static String currentDcStr = null;

    /**
     * Key of the LOGICALHOSTNAME name in the SIMSCommonProperties
     */
    public static final String LOGICALHOSTNAME = "logicalHostname";

   /**
    * Key of the ADMINBINDDN name in the SIMSCommonProperties
    */
    public static final String ADMINBINDDN = "adminBindDN";

    /**
     * Key of the DEFAULTDOMAIN name in the SIMSCommonProperties
     */
    public static final String DEFAULTDOMAIN = "defaultDomain";

    /**
     * Static block to initialise currentDcStr for the first time of class load
     */
    static {
        SIMSCommonProperties propertyReaderObj = new SIMSCommonProperties();
	// currentDcStr is built from defaultDomain with one "dc=" per dot-separated label, then the
	// dcRoot property is appended. "acme.com" with dcRoot "o=internet" gives
	// "dc=acme,dc=com,o=internet". A missing defaultDomain is treated as "com", giving
	// "dc=com,o=internet".
	String tmp = PropertyReader.getProperty(DEFAULTDOMAIN);
        tmp = (tmp==null) ? "com" : tmp; //re-initialise to 'com' if the obtained value from the props file is null
        StringTokenizer st = new StringTokenizer(tmp, ".");
        if (st.countTokens() >= 2) {
            StringBuffer sb = new StringBuffer();
            sb.append("dc=");
            sb.append(st.nextToken());
            while (st.hasMoreTokens()){
                sb.append(",dc=");
                sb.append(st.nextToken());
            }
            currentDcStr = sb.toString();
        }
        else { //value is given as 'com' or some such
            currentDcStr = new StringBuffer("dc=").append(tmp).toString();
        }
        currentDcStr = currentDcStr + "," + PropertyReader.getProperty(DCROOT);
    }

    /**
     * last modified time stamp of the admin server properties
     */
    public long aspropOldTimestamp = 0;
    /**
     * If this flag is true then setting host and port no. by calling
     * set..() is taken into account, by not reading the modified
     * admin server properties from the last modified time stamp.
     */
     private static boolean wantToUseADifferentLDAP = false;

    /**
     * Constructor: reads the current ldap host and port and creates the
     * DNS validator.
     */
    public DSContentCommonInterface() {
        /**
         * Read the admin server properties and set host & port no.
         */
        getCurrentLdapHostPort(); //could either have this here or in all the modify,add kind of methods

        /**
         * Create a DNSValidator instance for calling the validate method
         * from there.
         */
        dnsValidator = new DNSValidator();

        // getCurrentLdapHostPort() above ran while aspropOldTimestamp was still 0, so it always
        // parsed the file unless an override was set. Only now is the current file time recorded.
        // host and port are static, so every new instance refreshes them for all instances.
        AdminServerProperties asp = new AdminServerProperties();
        aspropOldTimestamp = AdminServerProperties.getLastModified();
    }

    /**
     * get host
     */
    public String getHostName() {
        getCurrentLdapHostPort();
        return host;
    }

    /**
     * get port
     */
    public int getPort() {
        getCurrentLdapHostPort();
        return port;
    }

    /**
     * set host
     */
    public void setHostName(String hostName) {
        // host and port are static, so this affects every instance. The flag stops later
        // property-file reads from overwriting the value.
        host=hostName;
        setWantToUseADifferentLDAP(true);
    }

    /**
     * set port
     */
    public void setPort(int portNo) {
        port=portNo;
        setWantToUseADifferentLDAP(true);
    }

    /**
     * set hostport rebind variable
     */
    public void setWantToUseADifferentLDAP(boolean state) {
        // Passing false lets the property file win again, but only once its timestamp differs from
        // the last one recorded.
        wantToUseADifferentLDAP = state;
    }

    /**
     * set the login name for authenticating to the ldap server
     * this will be bind dn
     * @param dn Bind dn - similar to the root dn
     */
    public void setUser(String dn) {
        user = dn;
    }

    /**
     * set the group name (like wheel group).
     */
    public void setGroup(String dn) {
        group = dn;
    }

    /**
     * set the login password for the user
     */
    public void setPassword(String password) {
        passwd = password;
    }

    /**
     * Sets the current directory context for search and other purposes.
     */
    public int setCurrentDirectoryContext(String dcStr) {
        /** return success only if dcStr is not null. Otherwise return error */
        if(dcStr == null){
            return -1; //could put an error value here, to say what the problem is.
        }
        else{
            // currentDcStr is static, so the new context applies to all instances. A null argument
            // is rejected with -1 and leaves the context unchanged.
            currentDcStr = dcStr;
        }
        return 0;
    }

    /**
     * Get the current Directory Context
     */
    public String getCurrentDirectoryContext() {
        DebugLog.println("DSContentCommonInterface.getCurrentDirectoryContext, dcStr: "+currentDcStr, COMPONENT_ENUM.USER_MANAGEMENT, 3);
        return currentDcStr;
    }

    /**
     * Get the base directory context
     */
    public String[] getBaseDirectoryContext() {
        // The base context is returned as a one-element array holding the current directory
        // context.
        String basedn[] = new String[1];
        basedn[0] = getCurrentDirectoryContext();
        DebugLog.println("Base directory context: "+basedn[0], COMPONENT_ENUM.USER_MANAGEMENT, 3);
        return basedn;
    }

    /**
     * synchronous search. ldap search on dn with scope and filter and atritrbutes, is given
     * returns the result obtained from the DSdirectory manager.
     */
    public DSResult syncsearch(String dn, int scope, String filter, String[] attributes) {
        if(dn==null || filter==null) return null; // just return null. Should have some other error codes ?

        // Only BASE, ONE_LEVEL and SUB_TREE are accepted. Any other scope, like a null dn or
        // filter, returns null without contacting the server.
        scope = ((scope == BASE) || (scope == ONE_LEVEL) || (scope == SUB_TREE)) ? scope : -1;
        if(scope == -1) return null; // just return null. Should have some other error codes ?
        DSResult result = null;
        getCurrentLdapHostPort();
        // Every operation opens its own bound connection and unbinds it on each return path.
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	        // open and bind dir
            dir.DSUnbind();
            return null;
        }

        if((result = dir.DSSearch(dn, scope, filter, attributes)) == null){
	    dir.DSUnbind(); // no entry found, the unbind dir before returning null
	    return null;
	}
        dir.DSUnbind();
        return result;
    }

	/**
	 * Asynchronous search. ldap search on dn with scope and filter and atritrubutes is given.
	 * Starts a new thread and retuns a DSAccess object from which we can query the server
	 * and get results from that object.
	 */
	public DSAccess search(String dn, int scope, String filter, String[] attributes) {
        if(dn==null || filter==null) return null; // just return null. Should have some other error codes ?

        scope = ((scope == BASE) || (scope == ONE_LEVEL) || (scope == SUB_TREE)) ? scope : -1;
        if(scope == -1) return null; // just return null. Should have some other error codes ?
        DSAccess dir = null;
        getCurrentLdapHostPort();
        dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	        // open and bind dir
            dir.DSUnbind();
            return null;
        }

		// On success the connection is returned still bound, and the caller owns it. It is
		// released when getResult, getMultipleEntriesTogether or getNextBlock return null, or
		// through abandon().
		if (dir.DSAsyncSearch(dn, scope, filter, attributes) != 0) {
			dir.DSUnbind();
			return null;
		}
		return dir;
	}

	/**
	 * Get the search responses that ararrive in bursts and combines them into a single DSResult
	 * we call only if the iterator for the hashtable has finished & waiting for result
	 */
	public DSResult getResult(DSAccess dir) {
		if (dir == null)
			return null;
		DSResult result = dir.DSGetAsyncResult();
		// A null result means the search is finished or failed, so the connection is unbound here.
		// A non-null result leaves it open for further calls.
		if (result == null)
			dir.DSUnbind();
		return result;
	}

	/**
	 * Get the search responses that ararrive in bursts and combines them into a single DSResult
	 * we call only if the iterator for the hashtable has finished & waiting for result
	 */
	public DSResult getMultipleEntriesTogether(DSAccess dir) {
		if (dir == null)
			return null;
		DSResult result = dir.DSGetAsyncMultipleEntriesResult();
		if (result == null)
			dir.DSUnbind();
		return result;
	}

    public DSResult getNextBlock(DSAccess dir) {
		if (dir == null)
			return null;
		DSResult result = dir.DSGetNextBlockOfEntries();

		if (result == null) {
			dir.DSUnbind();
        }
		return result;
    }



	/**
	 * A null dir (a search that never started) is ignored. The search thread is stopped first, then
	 * the operation is abandoned on the server, and only then is the connection unbound.
	 */
	public void abandon(DSAccess dir) {
	    if (dir == null)
		return;
	    dir.stopSearchThread();
	    dir.DSAbandon();
	    dir.DSUnbind();
	}

    /**
     * modify operation. The values that have to be first deleted will be deleted
     * the attributes that are supposed to be replaced will be first deleted and then added (done in one modify call)
     * the attributes which are not supposed to be added will be definitely added
     * returns 0 if the modification is successful, -1 otherwise.
     */
    public int modify(String dn, DSRequest request) {
        if(dn==null || request==null) return -1;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir=null;
            return -1;
        }

        if(dir.DSModifyEntry(dn, request) != 0){
            dir.DSUnbind();
            return -1;
        }
        dir.DSUnbind();
        return 0;

    }

    /**
     * add a new entry in the dn root given by the dn
     */
    public int add(String dn, DSRequest request) {
        int rc = 0;
        if(dn==null || request==null) return -1;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            return -1;
        }

	// The nonzero code from DSAddEntry is passed through unchanged, whereas modify reports every
	// failure as -1.
	if((rc = dir.DSAddEntry(dn, request)) != 0) {
	    dir.DSUnbind();
	    return rc;
	}

        dir.DSUnbind();
        return 0;
    }

    /**
     * Deletes each of the entries given. Users in the gateway domain are first
     * moved to the deleted container; services nodes in the gateway domain
     * cannot be deleted.
     */
    public int delete(String[] dn) throws DSContentException {
        if((dn == null))
            return -1;

        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir=null;
            return -1;
        }

        // DSDeleteEntry takes an array, so one single-element array is reused and entries are
        // deleted one call at a time. The first failure stops the loop, and entries already
        // deleted stay deleted.
        String[] delDn = new String[1];
        delDn[0] = null;

        for(int i=0; i<dn.length; i++) {
            // Gateway handling only applies after checkGateway() has set gatewayInstalled. Until
            // then, every dn is deleted directly.
            if( (gatewayInstalled) && (isInGatewayDomain(dn[i])) ) {
                try {
                if(isUser(dn[i]))
                    moveDeletedUser(dn[i]);
                // A services node in the gateway domain aborts the whole call with an exception.
                // Entries earlier in the array have already been removed.
                if(isServices(dn[i]))
                    throw new DSContentException("cannotDeleteGatewayExists");
                } catch (DSContentException e) {
                    dir.DSUnbind();
                    throw e;
                } catch (RuntimeException e) {
                    dir.DSUnbind();
                    throw e;
                }
            }
            delDn[0] = dn[i];
            if(dir.DSDeleteEntry(delDn) != 0){
                dir.DSUnbind();
                return -1;
            }
        }
        dir.DSUnbind();
        return 0;
    }

    /**
     * Moves the dn whose name is oldname to a position in the DIT specified
     * by dn. The name of the new entry is newname which is specified by it's
     * relative dn components
     */
    public int rename(String olddn, String newdn) {

        if((olddn == null) || (newdn == null))
            return -1;

        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir=null;
            return -1;
        }

        if(dir.DSMoveEntry(olddn, newdn) != 0) {
            dir.DSUnbind();
            return -1;
        }

        dir.DSUnbind();

        return 0;
    }

    /**
     * Performs some initialization for gateway check
     */
    public void checkGateway() {
        //update all the gateway fields.
        String isInstalled;
        isInstalled = AdminServerProperties.getProperty("GATEWAY", "installed");
        // Installed means "yes" in any case, ignoring surrounding whitespace.
        gatewayInstalled = ( (isInstalled != null) && (isInstalled.trim().toLowerCase()).equals("yes") )? true : false;
        gwSearchDn = AdminServerProperties.getProperty("GATEWAY", "searchdn");
        gwRootDn = AdminServerProperties.getProperty("GATEWAY", "rootdn");
        String domName;
        if(gwSearchDn == null) {
            // Without a configured search dn, it is derived from the MTA domain name through its
            // associatedName entry.
            if( (domName =  AdminServerProperties.getProperty("MTA", "domainname")) != null)
                gwSearchDn = getAssociatedDomain(domName) ;
        }
        if(gwRootDn == null) {
            // With no root dn configured, it defaults to "ou=services," followed by the search dn.
            gwRootDn = new StringBuffer("ou=services,").append(gwSearchDn).toString();
        }
        if(gwSearchDn != null) {
            int i = 0;
            StringTokenizer st = new StringTokenizer(gwSearchDn, ",");
            // A multi-component search dn is split at commas and each part trimmed. "o=a, c=us"
            // gives ["o=a","c=us"]. A single component is stored as is.
            if(st.countTokens() > 1) {
                i = 0;
                gwSearchDnComps = new String[st.countTokens()];
                while (st.hasMoreTokens()) {
                    gwSearchDnComps[i] = st.nextToken().trim();
                    i++;
                }
            }
            else {
                gwSearchDnComps = new String[1];
                gwSearchDnComps[0] = gwSearchDn;
            }
        }
        checkGateway = true;
    }

    /**
     * Checks whether the part of the directory with the domain we are going
     * to delete is under the gateway domain or not.
     */
    public boolean checkGatewayDomain(String dn) {
        if(dn == null)
            return false;

        // This stays false until checkGateway() has marked the gateway as installed.
        if( (gatewayInstalled) && (isInGatewayDomain(dn)) ) {
            return true;
        }
        return false;
    }

    /**
     * gets the prefered mail host for this domain.
     */
    public String getDomainPreferredMailHost(String dcStr){
        if (dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir=null;
            return null;
        }
        String filter = "(objectclass=simsdomain)";
        String attr = "preferredmailhost";
        return getAttributeValue(dir, dcStr, filter, attr);
    }

    /**
     * Gets the all the mailhosts for this domain
     */
    public String getDomainMailHost(String dcStr){
        if (dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir=null;
            return null;
        }
        String filter = "(objectclass=simsdomain)";
        String attr = "mailhosts";
        return getAttributeValue(dir, dcStr, filter, attr);
    }

    /**
     * Get's the domainstatus for this domain
     */
    public String getDomainStatus(String dcStr){
        if (dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir=null;
            return null;
        }
        String filter = "(objectclass=simsdomain)";
        String attr = "inetdomainstatus";
        return getAttributeValue(dir, dcStr, filter, attr);
    }

    /**
     * Gets the DNS domain name associate with the dc root
     */
    public String getDNSDomainName(String dcStr) {
        if(dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);
        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir = null;
            return null;
        }

        String filter = "(objectclass=inetdomain)";
        String attr = "dnsdomainname";
        return getAttributeValue(dir, dcStr, filter, attr);
    }

    /**
     * Gets the DN String corresponding to the RDN String of that ldap server.
     */
    public String getDNString(String dcStr) {
        if(dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);
        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir = null;
            return null;
        }

        String filter = "(objectclass=*)";
        String ret = null;
        String attrs[] = {"dn"};
        DSResult result = dir.DSSearch(dcStr, DSAccess.BASE, filter, attrs);
        if(result != null){
            Enumeration e = result.elements();
            // A base-scope search returns at most the target entry itself. If there are several
            // entries, the last name read wins.
            while(e.hasMoreElements()){
                DSEntry entry = (DSEntry) e.nextElement();
                ret = entry.getName();
            }
        }
        dir.DSUnbind();
        return ret;
    }

    /**
     * Gets the ldap search DN alias for the DN specified
     */
    public String getAssociatedName(String dcStr) {
        if(dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);
        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir = null;
            return null;
        }

        String filter = "(objectclass=domain)";
        String attr = "associatedName";
        return getAttributeValue(dir, dcStr, filter, attr);
    }

    /**
     * Gets the ldap URI for the search.
     */
    public String getInetLabeledURI(String dcStr) {
        if(dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);
        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir = null;
            return null;
        }

        String filter = "(objectclass=inetdomain)";
        String attr = "inetLabeledURI";
        return getAttributeValue(dir, dcStr, filter, attr);
    }

   /**
    * get the DN from the host:port specified in inetLabelURI
    */
    public String getDNFromInetLabeledURI(String dcStr) {
       String retDn = getInetLabeledURI(dcStr);

       String tmpStr = null;
       String tmpStr1 = null;

       DebugLog.println("InetLabledURI: "+retDn, COMPONENT_ENUM.USER_MANAGEMENT, 1);

       if(retDn == null)
             return null;

       // Parse the InetlabelURI to get the DN
       if(retDn.toLowerCase().startsWith("ldap:///")) {  // collect the DN
          tmpStr = retDn.toLowerCase().substring("ldap:///".length(),retDn.length());
          int optInx = 0;
          if((optInx = tmpStr.indexOf("?")) != -1)
             retDn = tmpStr.substring(0,optInx); // cut off the URL options
          else
             return tmpStr;
       }
       else {
          DebugLog.println("InetLabledURI does not starts with 'ldap:///'", COMPONENT_ENUM.USER_MANAGEMENT, 1);
          return null;
       }
       DebugLog.println("InetLabledURI: "+retDn, COMPONENT_ENUM.USER_MANAGEMENT, 1);
       return retDn;
    }

    /**
     * Builds the dc= dn of the DNS domain and returns its associatedName
     */
    private String getAssociatedDomain(String domain) {
        int r = 999;
        if(domain == null)
            return null;
        StringTokenizer st = new StringTokenizer(domain, ".");

        // At least two labels are required, so "com" yields null. "acme.com" is looked up as
        // "dc=acme,dc=com", and its associatedName is returned.
        if(st.countTokens() < 2)
            return null;
        else {
            StringBuffer sbuf = new StringBuffer();
            while (st.hasMoreTokens()) {
                sbuf.append("dc=");
                sbuf.append(st.nextToken());
                if(st.hasMoreTokens())
                    sbuf.append(",");
            }
            getCurrentLdapHostPort();
            DSAccess dir = new DSAccess(host, port, user, passwd);
            if(dir.DSOpen_Bind() != 0) {	// open and bind dir
                dir.DSUnbind();
                return null;
            }
            String filter = "(objectclass=domain)";
            String attr = "associatedName";
            return getAttributeValue(dir, sbuf.toString(), filter, attr);
        }
    }

    /**
     * Gets the DIT style for the domain, whether it's rfc822 or x400 or flat
     */
    public String getDITStyle(String dn) {
        if(dn == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);
        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir = null;
            return null;
        }

        String filter = "(objectclass=inetdomain)";
        String attr = "inettreestyle".trim();
        return getAttributeValue(dir, dn, filter, attr);
    }

    /**
     * Gets the services authorized for this domain
     */
    public String[] getDomainAuthorizedServices(String dcStr){
        if (dcStr == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess dir = new DSAccess(host, port, user, passwd);

        if(dir.DSOpen_Bind() != 0) {	// open and bind dir
            dir.DSUnbind();
            dir=null;
            return null;
        }
        String filter = "(objectclass=inetdomain)";
        String attr = "inetAuthorizedServices".trim();
        return getAttributeValues(dir, dcStr, filter, attr);
    }

    /**
     * For one string
     */
    private String getAttributeValue(DSAccess dir, String targetDn, String filter, String attrName) {
        // Only the first value of a multi-valued attribute is returned.
        String[] ret = getAttributeValues(dir, targetDn, filter, attrName);
        if(ret != null) {
            DebugLog.println("attribute value: "+ret[0], COMPONENT_ENUM.USER_MANAGEMENT, 3);
            return ret[0];
        }
        else
            return null;
    }
    /**
     * For multiple strings in the attribute
     */
    private String[] getAttributeValues(DSAccess dir, String targetDn, String filter, String attrName) {
        filter = filter;
        String[] attrs = new String[1];
        attrs[0] = attrName;

        // This is a base-scope search, and only the first returned entry is examined. The
        // connection passed in is unbound on every path, so callers hand over a freshly bound dir
        // and must not use it afterwards.
        DSResult result = dir.DSSearch(targetDn, DSAccess.BASE, filter, attrs);
        if(result == null) {
            dir.DSUnbind();
            return null;
        }
        Enumeration en = result.elements();
        DSEntry ent = (DSEntry) en.nextElement();
        DSAttr attr = ent.getAttribute(attrName);
        if(attr == null) {
            dir.DSUnbind();
            return null;
        }
        String[] ret = attr.getValues();
        if(ret == null) {
            dir.DSUnbind();
            return null;
        }
        else {
            dir.DSUnbind();
            return ret;
        }
    }
    /**
     * checks whether the dn entered is in the gateway search domain/not
     */
    private boolean isInGatewayDomain(String dn) {
        if(dn == null)
            return false;
        int i, nextIndex, index;
        i = index = nextIndex = 0;
        boolean match = true;
        String tmpStr = dn.trim().toLowerCase();

        // Each gateway component must occur somewhere in the lower-cased dn, at or after the
        // position where the previous component was found. This is a plain substring test, not a
        // component-by-component comparison. With components ["o=a","c=us"],
        // "uid=x,ou=people,o=a,c=us" matches: "o=a" is at 16 and "c=us" at 20. Requires
        // gwSearchDnComps to have been filled by checkGateway().
        while (i < gwSearchDnComps.length) {
            String dc = (gwSearchDnComps[i].trim()).toLowerCase();
            nextIndex = tmpStr.indexOf(dc);
            if( (nextIndex == -1) || (nextIndex < index) ) {
                match = false;
                break;
            }
            index = nextIndex;
            i++;
        }
        return match;
    }

    /**
     * Gets the parent of the dn entry specified and moves the entry to be deleted to the
     * deleted container specified.
     */
    private void moveDeletedUser(String dn)  throws DSContentException  {
        int rc = 0;

        if((dn != null) && (gwSearchDn != null) && (gwRootDn != null)) {
            String newDn = (dn.trim()).toLowerCase();
            // The position of "people" (USER_PATTERN without its "ou=" prefix) splits the
            // lower-cased dn. Everything before it is kept as the prefix, and everything after the
            // next comma is the organization dn. For "uid=jdoe,ou=people,o=acme" the prefix is
            // "uid=jdoe,ou=" and orgDn is "o=acme". The dn must contain "people", as isUser
            // ensures for callers in delete().
            int index = newDn.indexOf(USER_PATTERN.substring(3));
            String prefix = newDn.substring(0, index);
            index = newDn.indexOf(',', index);
            String orgDn = (newDn.substring(index+1)).trim();
            String filter = "(objectclass=organizationalUnit)";
            if(!entryExists(orgDn, filter)) {
                String[] arg = {orgDn};
                throw new DSContentException("parentNodeNotExists");
            }
            String srvDn = (new StringBuffer("ou=Services,")).append(orgDn).toString();
            if(!entryExists(srvDn, filter)) {
                String[] arg = {srvDn};
                throw new DSContentException("parentNodeNotExists", arg);
            }
            // Check for existance of the deleted subnode in the services node.
            String delDn = new StringBuffer("ou=Deleted,").append(srvDn).toString();
            // The ou=Deleted container under ou=Services is created on first use. Its parent
            // organization and Services node must already exist.
            if(!entryExists(delDn, filter)) {
                // create the deleted subnode of the services node.
                DSRequest req = new DSRequest();
                DSEntry entry = new DSEntry(delDn);
                DSAttr attr = new DSAttr("ou");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue("Deleted");
                entry.addAttribute(attr);
                attr = new DSAttr("objectclass");
                attr.setOpCode(DSRequest.ADD);
                attr.addValue("top");
                attr.addValue("organizationalUnit");
                entry.addAttribute(attr);
                req.addEntry(entry);
                addEntry(delDn, req);
            }
            // the dn of the new entry to be moved to
            String delUserDn = new StringBuffer(prefix).append("Deleted,ou=Services,").append(orgDn).toString();
            // Search for the whole user entry to be moved. (for using the attribute values)
            DSResult res = searchEntry(dn);
            if(res == null) {
                String[] arg = {dn};
                throw new DSContentException("entryNotExists", arg);
            }
            DSEntry newEntry = null;

            Enumeration en = res.elements();
            if(en.hasMoreElements()) {
                newEntry = (DSEntry) en.nextElement();
                newEntry.setName(delUserDn);
            }
            else {
                String[] arg = {dn};
                throw new DSContentException("entryNotExists", arg);
            }
            DSAttr[] attrs = newEntry.getAttributes();

            // Attributes whose value array is null are dropped so the copied entry carries only
            // attributes that have values.
            for(int i=0; i<attrs.length; i++) {
                String val[] = attrs[i].getValues();
                if(val == null) {
                    newEntry.deleteAttribute(attrs[i].getName());
                }
            }
            // Any existing objectStatus values are replaced by the single value "deleted".
            DSAttr objStatAttr = newEntry.getAttribute("objectStatus");
            if(objStatAttr == null) {
                objStatAttr = new DSAttr("objectStatus");
                objStatAttr.addValue("deleted");
                newEntry.addAttribute(objStatAttr);
            }
            else {
                String[] vals = {"deleted"};
                objStatAttr.setValues(vals);
            }

            // delete the operational Attributes
            newEntry.deleteAttribute("creatorsname");
            // These are directory-maintained operational attributes. LDAP servers reject an add
            // that supplies them, so they are stripped from the copy.
            newEntry.deleteAttribute("createtimestamp");
            newEntry.deleteAttribute("modifytimestamp");
            newEntry.deleteAttribute("modifiersname");

            DSRequest newReq = new DSRequest();
            newReq.addEntry(newEntry);
            // The copy is added here, and delete() removes the original only afterwards. If any
            // step above throws, the original entry is left in place.
            addEntry(delUserDn, newReq);
        }
    }

    /**
     * Checks for the existence of the specified dn which matches the filter specfied
    */
    private boolean entryExists(String dn, String filter) throws DSContentException {
        if(dn == null || filter == null)
            return false;
        getCurrentLdapHostPort();
        DSAccess acc = new DSAccess(host, port, user, passwd);
        if(acc == null) {
            String[] arg = {"entryExists()"};
            throw new DSContentException("ldapLibNotInitialized", arg);
        }
        if(acc.DSOpen_Bind() != 0) {
            acc.DSUnbind();
            String[] arg = {"entryExists()"};
            throw new DSContentException("cannothAuthLdapServer", arg);
        }

        String[] attr = {"dn"};
        DSResult res = acc.DSSearch(dn, DSAccess.BASE, filter, attr);
        boolean match = false;
        if(res != null) {
            Enumeration e = res.elements();
            while(e.hasMoreElements()) {
                DSEntry entry = (DSEntry) e.nextElement();
                String tmp = entry.getName();
                // Names are compared ignoring case and surrounding whitespace. Only an exact dn
                // match counts as existing.
                if(((dn.trim()).toLowerCase()).equals((tmp.trim()).toLowerCase()))
                    match = true;
            }
        }
        acc.DSUnbind();
        return match;
    }

    /**
     * Performs search for the entry whose dn is specified
     */
    private DSResult searchEntry(String dn) throws DSContentException {
        if(dn == null)
            return null;
        getCurrentLdapHostPort();
        DSAccess acc = new DSAccess(host, port, user, passwd);
        if(acc == null) {
            String[] arg = {"searchEntry"};
            throw new DSContentException("ldapLibNotInitialized", arg);
        }
        if(acc.DSOpen_Bind() != 0) {
            acc.DSUnbind();
            String[] arg = {"searchEntry"};
            throw new DSContentException("cannothAuthLdapServer", arg);
        }
        DSResult res = acc.DSSearch(dn, DSAccess.BASE, "(objectclass=*)", null);
        acc.DSUnbind();
        return res;
    }

    /**
     * Adds the entry with the request specified in dn specified.
     */
    private void addEntry(String dn, DSRequest request) throws DSContentException {
        if(dn == null || request == null)
            return;
        getCurrentLdapHostPort();
        DSAccess acc = new DSAccess(host, port, user, passwd);
        if(acc == null) {
            String[] arg = {"addEntry()"};
            throw new DSContentException("ldapLibNotInitialized", arg);
        }
        if(acc.DSOpen_Bind() != 0) {
            acc.DSUnbind();
            String[] arg = {"addEntry()"};
            throw new DSContentException("cannothAuthLdapServer", arg);
        }
        /**
         * A failed add is reported as an exception.
         */
        if(acc.DSAddEntry(dn, request) != 0) {
            acc.DSUnbind();
            String[] arg = {dn};
            throw new DSContentException("cannotAddEntry", arg);
        }
        acc.DSUnbind();
    }

    /**
     * Checks whether the specified dn as string is a user with it's dn
     */
    private boolean isUser(String dn) {
        // This is a substring test on the lower-cased dn, so dn must not be null.
        if(dn.toLowerCase().indexOf(USER_PATTERN) != -1)
            return true;
        else
            return false;
    }
    /**
     * Checks whether the specified dn as string is a services node.
     */
    private boolean isServices(String dn) {
        if(dn.toLowerCase().indexOf(SERVICES_PATTERN) != -1)
            return true;
        else
            return false;
    }

    /**
    * this method returns the UserEntry object of the login name specified
    * loginName - login name
    */
    public UserEntry getUserEntry(String loginName) {
        /** we just go and get the Unix User Entry through the native library */
        if(loginName == null)
            return null;
        // The native accessor is created once per instance, on first use.
        if(unixaccess == null) {
            unixaccess = new UnixNative();
        }
        return unixaccess.getUserEntry(loginName);
    }

    /**
     * Read the host & port from the AdminServerProperties file
     * Set the global static variables for use in all this class
     */
    synchronized private void getCurrentLdapHostPort() {
        AdminServerProperties asp = new AdminServerProperties();

        // check time stamp of file
        long currentTimestamp = AdminServerProperties.getLastModified();
 
        /**
         * If the file hasn't been changed then just return the previous parsed data
         * as is. 
         */
        if(currentTimestamp == aspropOldTimestamp) 
			return;

		/**
		 * If a new host and port no. is supplied by the client then that need to be 
		 * used rather than reading in a possibly out of sync hostport from the properties
		 */
		if(wantToUseADifferentLDAP == true)
			return;

        String curr_ldap = AdminServerProperties.getProperty("ADM_SERVER","currentldapserver");

        // The timestamp is recorded before parsing. A malformed value is therefore not parsed
        // again until the file changes.
        aspropOldTimestamp = currentTimestamp;

        // "ldaphost:1389" gives host "ldaphost" and port 1389. Without a colon, the host is taken
        // and the port falls back to 389. An empty value leaves host unchanged and sets port to
        // 389. A non-numeric port is logged and also becomes 389.
        StringTokenizer stz = new StringTokenizer(curr_ldap,":");

        try {
            host = new String(stz.nextToken());
            port = (new Integer(stz.nextToken())).intValue();
        } catch (NoSuchElementException e) {
            port = 389;
        } catch (NumberFormatException e) {
            DebugLog.println("Port no. specified is not an ineteger "+e, COMPONENT_ENUM.USER_MANAGEMENT, 1);
            port = 389;
        }
    }

	public String getMailDomain() {
		String maildomain = AdminServerProperties.getProperty("MTA", "domainname");
		return maildomain;
	}
	public String getBaseDomain() {
		String basedomain = AdminServerProperties.getProperty("USER_MANAGEMENT","basedomain");
		return basedomain;
	}

    /**
     * Read all the following additional properties from
     * SIMSCommonProperties
     */
    public String getDCRoot() {
        SIMSCommonProperties propertyReaderObj = new SIMSCommonProperties();
	return PropertyReader.getProperty(DCROOT);
    }

    public String getOSIRoot(){
	SIMSCommonProperties propertyReaderObj = new SIMSCommonProperties();
	return PropertyReader.getProperty(OSIROOT);
    }
    
    public String getLogicalHostName(){
	SIMSCommonProperties propertyReaderObj = new SIMSCommonProperties();
	return PropertyReader.getProperty(LOGICALHOSTNAME);
    }

    public String getAdminBindDN(){
	SIMSCommonProperties propertyReaderObj = new SIMSCommonProperties();
	return PropertyReader.getProperty(ADMINBINDDN);
    }

    public String getDefaultDomain(){
	SIMSCommonProperties propertyReaderObj = new SIMSCommonProperties();
	return PropertyReader.getProperty(DEFAULTDOMAIN);
    }


}
