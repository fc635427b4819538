/*
 * Wraps a native LDAP handle (DSLdapNative) for one connection. It binds with failover across the
 * comma-separated ldapserver list, runs blocking and asynchronous searches, and applies add,
 * modify, delete and rename requests. Search results become DSEntry and DSAttr objects by walking
 * entries and attributes on the native handle, which holds the current message and entry between
 * calls; the code reads and frees each result message before asking for the next. A caller binds
 * first with DSOpen_Bind, and most operations return early once DSUnbind has zeroed the handle.
 * Paged searches start with DSAsyncSearch, read a first block with DSGetAsyncMultipleEntriesResult
 * (which may start this object's run on a background thread to cache more entries), and then drain
 * that cache with DSGetNextBlockOfEntries.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;

import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * DSAccess class: This object provides an intermediary to
 *  Ldap database server. It performs low-level operations
 *  on Ldap database through JDAP API (and ultimately Ldap C APIs).
 * If any error occurs, the error is simply returned. DSAccess does not take 
 * any action to it.
 */
public class DSAccess implements Runnable {
    private static String _sccsID = "@(#)DSAccess.java\t1.36\t12/08/98 SMI";

    
    /**
     * Largest number of entries returned per block by DSGetAsyncMultipleEntriesResult and
     * DSGetNextBlockOfEntries.
     */
    private static final int RESULT_BUFFER = 50;
    /**
     * Hit limit used when the USER_MANAGEMENT maxhits property is absent.
     */
    private static final int MAX_HIT = 2000;
    private static final String SEARCHTHREAD = "search thread";
    /**
     * Static, so at most one background caching thread exists across all DSAccess instances;
     * stopSearchThread stops it before a new one is started.
     */
    private static Thread searchThread = null;
    /**
     * Static switch shared by all instances; when false, switchToNextLDAP returns -2 and the host
     * is never changed.
     */
    private static boolean tryFailover = true;

    /* Scope */
    public static int BASE = 0;
    public static int ONE_LEVEL = 1;
    public static int SUB_TREE = 2;
    
    public static int  MIN_FREE = 100000;
    
    /**
     * Native object whose fields (ldaphandle, ldapres, entry, ber and others) carry connection and
     * result state between calls; ldaphandle 0 means not connected.
     */
    protected DSLdapNative ldap;
    protected String host = new String("localhost");
    protected int port = 389;
    protected String user;
    protected String passwd;
    /**
     * Entries handed out or cached for the current async search; reset by DSAsyncSearch and
     * compared against maxHits.
     */
    private int numOfEntriesRetrieved;
    private int maxHits;
    /**
     * Entries the background thread may still fetch, set in run as maxHits minus
     * numOfEntriesRetrieved.
     */
    private int numOfEntriesRemained;
    /**
     * Count of entries the background thread has added to searchResult; DSGetNextBlockOfEntries
     * reads until currentReadIndex reaches it.
     */
    private int currentWriteIndex;
    private int currentReadIndex;
    /**
     * Cache filled by updateCache on the search thread and drained by DSGetNextBlockOfEntries.
     */
    private DSResult searchResult;

    /**
     * Set by switchToNextLDAP and cleared by setCurrentLDAPServer, so the current server is
     * recorded only after a bind that followed a failover.
     */
    private boolean failoverTried = false;

    /**
     * Get the version ID of the class.
     *
     * @return the string that contains the current version number of
     *	the class.
     */

    public String getClassVersion() {
        return _sccsID;
    }

    /**
     * Set the tryFailover flag to true or false
     */

    public static void setFailover(boolean aFlag) {
        // Takes effect for every instance, including a bind already in its failover loop, since
        // switchToNextLDAP reads the static field on each switch.
        tryFailover = aFlag;
        DebugLog.println("Setting tryFailover to: " + aFlag ,COMPONENT_ENUM.USER_MANAGEMENT,1);
    }
            
    /**
     * Construct a LDAP connection between the LDAP server that runs
     * on given host and port no. with given user name and password.
     * 
     * @param host it accepts parameter for different host on the network.
     * @param port it accepts parameter for different port no.
     * @param user it is the user name for authentication
     * @param passwd it is the password for authentication
     */
    public DSAccess(String host, int port, String user, String passwd) {
        // Null or zero arguments keep the defaults localhost and 389, while user and passwd then
        // stay null; no connection is made until DSOpen_Bind.
        ldap = new DSLdapNative();
        if (host != null)
            this.host = host;
        if (port != 0)
            this.port = port;
        if (user != null)
            this.user = user;
        if (passwd != null)
            this.passwd = passwd;
    }

    public int setReferral() {
        if (ldap == null)
            return -1; 	// if this happen, a fatal error already occur.
        // Returns -1 when there is no native object, otherwise the native result, which
        // DSOpen_Bind only logs when non-zero.
        return ldap.setReferral(user, passwd); 
    }

    public int DSOpen_Bind() {
        // Uses the stored host, port and credentials; a failover replaces the stored host and port
        // through switchToNextLDAP.
        return DSOpen_Bind(host, port, user, passwd);
    }

    synchronized public int DSOpen_Bind(String host, int port, String user, String password) {
        int rc = 0;
        int noOfAttempts = 0;
        // Upper bound on attempts is one per configured server plus one, e.g. 'a:389,b:389' allows
        // 3 attempts.
        int totalNoOfHosts = countLdapServers();
        String ldapTimeout = AdminServerProperties.getProperty("ADM_SERVER", "ldaptimeout"); 

          
        int result = 0;
        long increment =0;
       
        int  timeOut = -999;
        String initialHost = new String(host);
        int  initialPort = port;
        try {
            // A missing or non-numeric ldaptimeout makes new Integer throw NumberFormatException,
            // so the bind gives up with -1 before any connection attempt.
            Integer intT = new Integer(ldapTimeout);
            timeOut  = intT.intValue();
        }  catch (NumberFormatException nfe) {
            DebugLog.println("Invalid value for globTimeOut" + nfe  ,COMPONENT_ENUM.USER_MANAGEMENT, 1);
            return -1;
        }
        if ( timeOut <= 0) {
            return -1;
        }
        Date date = new Date();

        long start = date.getTime();
        // the timeout is given in seconds
        long t1= timeOut * 1000;
        // Deadline in milliseconds, e.g. ldaptimeout 30 gives end = start + 30000; it is checked
        // only after each failed attempt, so a single attempt can run past it.
        long end = start + t1;
       
        do {
            noOfAttempts++;
            // With two servers the fourth pass lands here and returns 1048322, the same code as
            // the wrap-around check below.
            if ((noOfAttempts) > (totalNoOfHosts + 1)) {
                DebugLog.println("ldap host list exhausted, could not connect " +
                                 "to any of them",COMPONENT_ENUM.USER_MANAGEMENT,1);
                return 1048322;
            } else {
                // A failed ldap_init skips the bind and goes straight to the failover step.
                if (ldap.ldap_init(host, port) != 0) {
                    DebugLog.println("ldap_init failed for " + this.host + ":" +
                                     this.port ,COMPONENT_ENUM.USER_MANAGEMENT,2);
              
                } else {
                    // Read on every attempt and passed as a string; ldap_simple_bind_st returns -1
                    // if it does not parse, which is handled like any other bind failure and moves
                    // on to the next server.
                    String ldapBindTimeout  = AdminServerProperties.getProperty("ADM_SERVER", "ldapbindtimeout"); 
                    // A referral setup failure is only logged; the bind still proceeds.
                    result = setReferral();
                    if (result != 0) {
                        DebugLog.println("set_referral failed for " + this.host + ":" +
                                         this.port ,COMPONENT_ENUM.USER_MANAGEMENT,2);
                    }
                    // Only an unexpected exception ends the whole loop with -1; bind errors come
                    // back as return codes.
                    try {
                        rc = ldap_simple_bind_st(user, password, ldapBindTimeout);
                    }  catch (Exception e) {
                        DebugLog.println("at DSAccess.DSOpen_Bind " + e  ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                        e.printStackTrace();
                        return -1;
                    }
          

                    if (rc == 0) {
                        DebugLog.println("Successfull Bind"  ,COMPONENT_ENUM.USER_MANAGEMENT,5);
                        // Records the server in the properties only if this bind followed a
                        // failover.
                        setCurrentLDAPServer();
                        return 0;
                    } else if (rc != 34)   {
                        int res = ldap.ldap_get_option();
                        DebugLog.println("ldap_bind failed because " +
                                         ldap.ldap_err2string(res)  ,COMPONENT_ENUM.USER_MANAGEMENT,2);
                         
                    }
                    // Codes 49 and 34 unbind and return the code at once without trying other
                    // servers; every other non-zero code falls through to failover.
                    if (rc != 49  && rc!= 34) {
                        // if not a username/password problem keep trying
                        //from  the next ldap host on the list                    
                    } else {
                        DSUnbind();
                        return rc;  // authentication failed
                    }
                }
            }
      
            String oldHost = new String(host);
            int oldPort = port;
            // switchToNextLDAP changes this.host and this.port, and the local host and port are
            // refreshed from them for the next attempt.
            int d = switchToNextLDAP();
            host = new String(this.host);
            port = this.port;
      
            // -1 means the server list was empty or could not be indexed; -2 (failover disabled)
            // passes on, host stays the same, and when called with the stored host and port the
            // wrap-around check below returns 1048322.
            if (d == -1) {
                DebugLog.println("ArrayIndexOutOfBounsException while traversing the " +
                                 "list of ldap servers",COMPONENT_ENUM.USER_MANAGEMENT,1);
                return -1;
            }
      
            DebugLog.println("ldap failover being tried, from " +
                             oldHost + ":" + oldPort + " to " + host + ":" +
                             port  ,COMPONENT_ENUM.USER_MANAGEMENT,2);
            // Coming back to the starting host and port means every listed server was tried, e.g.
            // list 'a:389,b:389' starting at a:389 tries a, then b, and stops on returning to a.
            if (host.equals(initialHost) && (port == initialPort)) {
                DebugLog.println("ldap host list exhausted, could not connect " +
                                 "to any of them",COMPONENT_ENUM.USER_MANAGEMENT,1);
                return 1048322;
            }
            // stop trying once the timeout has passed
            date = new Date();
            increment = date.getTime();
        } while (increment < end);
        DebugLog.println("Could not bind to any ldap host, ldap timeout." ,COMPONENT_ENUM.USER_MANAGEMENT,1);
        // Distinct code for running out of time, as opposed to 1048322 for running out of servers.
        return 1048321;
    }
     
    /**
     * Closes the ldap server making the handle available for reuse.
     * 
     * @return <code>0</code> if successful
     */
    public int DSUnbind() {
        int rc = 0;
        // The native unbind runs only when connected, but the fields are reset either way, so
        // DSUnbind can be called repeatedly.
        if (ldap.ldaphandle != 0) {
            rc = ldap.ldap_unbind();
            DebugLog.println("DSUnbind..." ,COMPONENT_ENUM.USER_MANAGEMENT,1);
        }
        // Zeroing ldaphandle makes later calls that check it return early instead of using a
        // closed connection.
        ldap.ldaphandle = 0;
        ldap.ldapres = 0;
        ldap.ldap_msgid = 0;
        ldap.matches = 0;
        ldap.entry = 0;
        ldap.ber = 0;
        ldap.rc = 0;
        ldap.ldapmod = 0;
        ldap.ldapmodindex = 0;
        return rc;
    }
        
    /**
     * Closes the connection to the ldap server.
     * 
     */
    public void DSClose() {
        DSUnbind();
    }

    /**
     * Return a DSEntry containing result entry.
     * If this is an error, returns null
     */
    private DSEntry getEntry(boolean firstTime) {
        int code = 0;
        // firstTime picks ldap_first_entry on the current result message; otherwise
        // ldap_next_entry continues from the previous entry, so calls must follow the result
        // order.
        if (firstTime) {
            if ((code = ldap.ldap_first_entry()) == -1) {
                return null;
            }
        } else {
            if ((code = ldap.ldap_next_entry()) == -1) {
                return null;
            }
        }

        // The entry is created with its DN before attributes are read; an entry with no attributes
        // is returned holding only the DN.
        DSEntry entry = new DSEntry(ldap.ldap_get_dn());
        DSAttr attribute = null;
        int len = 0;
        String name = ldap.ldap_first_attribute();
        if (name != null) {
            attribute = new DSAttr(name);
            // Values are read by index and added to the DSAttr, then the native value array is
            // freed before the next attribute.
            len = ldap.ldap_count_values_len(name);
       
            for (int i=0; i<len; i++) {
                attribute.addValue(ldap.ldap_get_values_len(name, i));
            }
            entry.addAttribute(attribute);
            // free the values of this attribute
            ldap.ldap_value_free_len();
       
            while ((name = ldap.ldap_next_attribute()) != null) {
                attribute = new DSAttr(name);
                len = ldap.ldap_count_values_len(name);
                for (int j=0; j<len; j++) {
                    attribute.addValue(ldap.ldap_get_values_len(name, j));
                }
                entry.addAttribute(attribute);
                // free the values of this attribute
                ldap.ldap_value_free_len();
            }
            // Frees the attribute iteration state; reached only when at least one attribute was
            // found.
            ldap.ber_free();
        
            return entry;
        }
        return entry;
    }

    /**
     * Frees the native values of the last attribute read; does nothing without a native object.
     */
    public void freeValue() {
        if (ldap!= null) {
            ldap.ldap_value_free_len();
        }
    }

    public int countEntries(String searchBase, int scope, String filter) {
        int    rc = 0;
        int    counter = 0;
     
        // A zero result covers not connected, a failed search start and no matching entries alike.
        if (ldap.ldaphandle == 0) 
            return 0;
     
        // Only the dn attribute is requested because just the number of entries is needed.
        String[] attrs = new String[1];
        attrs[0] = "dn";
        if ((rc = DSAsyncSearch(searchBase, scope, filter, attrs)) == -1)
            return 0;

        DSResult result;
        // Each DSGetAsyncResult call consumes one entry message; null marks the end of results or
        // an error.
        while ((result = DSGetAsyncResult()) != null) {
            counter++;
            ldap.ldap_msgfree();
        }

        // Closes the connection after counting, so the caller must bind again before further
        // operations.
        DSUnbind();

        return counter;
    }

    public DSResult DSSearch(String searchBase, int scope, String filter, String[] attrs) {
        int rc = 0;
        DebugLog.println("DSSearch...",COMPONENT_ENUM.USER_MANAGEMENT,1);

        if (ldap.ldaphandle == 0) 
            return null;

        // The whole result is counted with ldap_count_entries and then walked, getEntry(true) for
        // the first entry and getEntry(false) for each further one.
        if ((rc = ldap.ldap_search_sx(searchBase, scope, filter, attrs)) == -1) {
            return null;
        }

        int numEntriesfound = ldap.ldap_count_entries();
        // Zero matches or a count error return null rather than an empty DSResult.
        if (numEntriesfound <= 0)
            return null;

        DSResult result = new DSResult();
   
        DSEntry entry;
        if ((entry = getEntry(true)) == null) {
            return null;
        }

        result.addEntry(entry);
        for (int k = 1; k<numEntriesfound; k++) {
            entry = getEntry(false);
            result.addEntry(entry);
        }
        // free the search result
        ldap.ldap_msgfree();
        return result;
    }
    
    public int DSAsyncSearch(String baseDN, int scope, String filter, String[] attrs) {
        int retCode  = 0;
        
        // Resets the per-search counter that the block readers compare against maxHits.
        numOfEntriesRetrieved = 0;

        // maxhits limits entries across the first block and the background cache, e.g. maxhits 120
        // gives 50 in the first block and at most 70 cached.
        String hits = AdminServerProperties.getProperty("USER_MANAGEMENT", "maxhits");
        if (hits != null) 
            maxHits = new Integer(hits).intValue();
        else
            maxHits = MAX_HIT;
        DebugLog.println("DSAsyncSearch. maxhits: " + maxHits ,COMPONENT_ENUM.USER_MANAGEMENT,1);
        if (ldap.ldaphandle == 0)
            return -1;
        // Starts the search and returns without waiting; results are pulled later by
        // DSGetAsyncResult or DSGetAsyncMultipleEntriesResult.
        if ((retCode = ldap.ldap_search(baseDN, scope, filter, attrs)) == -1) {
            DebugLog.println("DSAsyncSearch: " +
                             ldap.ldap_err2string(retCode) ,COMPONENT_ENUM.USER_MANAGEMENT,3);
            return retCode;
        }
        DebugLog.println(ldap.ldap_err2string(retCode) ,COMPONENT_ENUM.USER_MANAGEMENT,3);
 
        return 0;
    }

    public DSResult DSGetAsyncResult() {
        DSResult result = new DSResult();
        DSEntry entry = null;
   
        // Waits for the next message of the outstanding search; only code 100 carries an entry,
        // anything else ends the stream for this caller.
        int rc = ldap.ldap_result();
        // 100 is a search entry result
        if (rc != 100) {
            DebugLog.println("ldap_result is null" ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            DebugLog.println(ldap.ldap_err2string(rc) ,COMPONENT_ENUM.USER_MANAGEMENT,1);

            return null;
        }
     
        // Each message holds one entry, so getEntry(true) reads it; the message is freed on both
        // paths.
        if ((entry = getEntry(true)) == null) {
            DebugLog.println("getEntry returns null" ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            ldap.ldap_msgfree();
            return null;
        }

        result.addEntry(entry);
        ldap.ldap_msgfree();
        return result;
    }

    public DSResult DSGetAsyncMultipleEntriesResult() {
        DSResult result = new DSResult();
        DSEntry entry = null;

        // Reads at most RESULT_BUFFER (50) entries, one message each.
        for ( int i=0; i<RESULT_BUFFER; i++) {
            int rc = ldap.ldap_result();
            // A non-entry code marks the last entry read as noMoreEntry, so no background thread
            // is started afterwards.
            if (rc != 100) {
                if ( entry != null ) 
                    entry.setNoMoreEntry(true);
                DebugLog.println("ldap_result no entries found. rc= " + rc ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                DebugLog.println(ldap.ldap_err2string(rc) ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                ldap.ldap_msgfree();
                break;
            }
            if ((entry = getEntry(true)) == null) {
                DebugLog.println("getEntry returns null" ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                ldap.ldap_msgfree();
                break;
            }
            result.addEntry(entry);
            // Flags are cleared on each new entry so only the last entry of a block carries the
            // end markers.
            entry.setReachedMaxHit(false);
            entry.setNoMoreEntry(false);
            numOfEntriesRetrieved++;
            ldap.ldap_msgfree();
            // Example: maxHits 30 stops after the 30th entry with both flags set on it.
            if (numOfEntriesRetrieved >= maxHits) {
                entry.setReachedMaxHit(true);
                entry.setNoMoreEntry(true);
                break;
            }
    
        }
        // A full block with no end marker means more entries may follow, so a background thread
        // caches the rest; an earlier thread is stopped first because searchThread is static.
        if ((entry != null) && !entry.noMoreEntry() && !entry.reachedMaxHit()) {
            stopSearchThread(); 
            searchThread = new Thread(this, SEARCHTHREAD);
            searchThread.start();
        }
        return result; 
    }

    // this thread will put all remaining search results up to maxHits in caches
    public void run() {
        // With maxHits 2000 and 50 already read, the thread may cache up to 1950 more.
        numOfEntriesRemained = maxHits - numOfEntriesRetrieved;
        updateCache();
    }

    /**
     * Runs on the search thread; being synchronized, DSOpen_Bind and DSAbandon on this instance
     * wait until it finishes.
     */
    public synchronized void updateCache() {
        // Any previous cache is cleared before a fresh one is built.
        if (searchResult != null) {
            searchResult.clear();
            searchResult = null;
        }
        searchResult = new DSResult();

        DSEntry entry = null;
        for ( int i=0; i<numOfEntriesRemained; i++) {
            int rc = ldap.ldap_result();
            if (rc != 100) {
                if ( entry != null ) 
                    entry.setNoMoreEntry(true);
                DebugLog.println("ldap_result no entries found. rc= " + rc ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                DebugLog.println(ldap.ldap_err2string(rc) ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                ldap.ldap_msgfree();
                break;
            }
            if ((entry = getEntry(true)) == null) {
                DebugLog.println("getEntry returns null" ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                ldap.ldap_msgfree();
                break;
            }
            searchResult.addEntry(entry);
            entry.setReachedMaxHit(false);
            entry.setNoMoreEntry(false);
            // currentWriteIndex counts cached entries and is the limit DSGetNextBlockOfEntries
            // reads up to.
            currentWriteIndex++;
            numOfEntriesRetrieved++;
            ldap.ldap_msgfree();
            if (numOfEntriesRetrieved >= maxHits) {
                entry.setReachedMaxHit(true);
                entry.setNoMoreEntry(true);
                break;
            }
            // Sets the cache's current index to the first cached entry, which
            // DSGetNextBlockOfEntries reads from.
            if ( i == 0)
                searchResult.setCurrentIndex(entry);   
    
        }
        DebugLog.println("DSAccess.UpdateCache, total number of entries: " + numOfEntriesRetrieved ,COMPONENT_ENUM.USER_MANAGEMENT,1);
        // Once caching ends, the outstanding search is abandoned and the connection closed, so a
        // new bind is needed for further operations.
        DSAbandon();
        DSUnbind();
    }

    public DSResult DSGetNextBlockOfEntries() {
        DSResult result = new DSResult();
        DSEntry entry = null;
   
        // Not synchronized, so it can run while the search thread is still filling the cache; the
        // read and write counters keep it from reading past the last stored entry.
        for ( int i=0; i<RESULT_BUFFER; i++) { 
            // Stops at the last cached entry, e.g. when the search ended right after the first block.
            if (currentReadIndex >= currentWriteIndex)
                break;
            entry = searchResult.getCurrentIndexedEntry();
            currentReadIndex++;
            result.addEntry(entry);  
            // Reaching the entry flagged as last or as max hit drops the cache and ends the block.
            if (entry.noMoreEntry() || entry.reachedMaxHit() ) {
                searchResult.clear();
                searchResult = null;
                break;
            }
        }
        return result; 
    }

    /**
     * Stops the running search thread, if any, and drops its cached results.
     * 
     */
    public void stopSearchThread() {
        // Acts only on a live thread; Thread.stop ends it wherever it is, then this waits up to 60
        // seconds for it to finish.
        if ((searchThread != null) &&  (searchThread.isAlive())) {
            searchThread.stop();
            try {
                searchThread.join(60000);
            }catch (InterruptedException  ie ){}
        
            DebugLog.println("DSAccess.stopSearchThread: searchThread is stopped" ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            searchThread = null; 
            // The stopped thread's partial cache is discarded.
            if (searchResult != null) {
                searchResult.clear();
                searchResult = null;
            }
        }    
    }

    /**
     * Synchronized with updateCache, so it waits until a running cache fill has finished.
     */
    synchronized public void DSAbandon() {
        if (ldap.ldaphandle != 0) {
            ldap.ldap_abandon();
        }
    }

    private int setRequest(DSRequest request) {
        int message_id = 0;
        // requestSize sizes the native modification list; an empty request returns -1 before
        // anything is built.
        int size = request.requestSize();
        DebugLog.println("Request size = " + size ,COMPONENT_ENUM.USER_MANAGEMENT,1);

        if (size == 0) {
            return -1;
        }

        if ((message_id = ldap.init_build_modify(size)) == -1) {
            DebugLog.println("Fail to build request" ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            return -1;
        } else {
            DebugLog.println("init_build_modify is successful",COMPONENT_ENUM.USER_MANAGEMENT,1);
        }

        Enumeration e = request.elements();
        while (e.hasMoreElements()) {
            DSEntry anentry = (DSEntry) e.nextElement();

            DSAttr[] attrs = anentry.getAttributes();
            for (int j = 0; j<attrs.length; j++) {
         
                int op = attrs[j].getOpCode();
         
                // Negative opcodes are sent as opcode 0.
                if (op < 0) {
                    op = 0;
                }
                String temp = (attrs[j].getName()).toLowerCase();

                // operational attributes are maintained by the server
                if (temp.equals("creatorsname") || temp.equals("createtimestamp") || temp.equals("modifytimestamp") || temp.equals("modifiersname")) 
                    continue;

                // 1 is the delete operation
                if (op != DSRequest.DELETE)  {	 
                    // Values are joined here only for logging; build_modify below fetches them
                    // again with getValues.
                    String []temp1 = attrs[j].getValues();	
                    String output = "";
                    if (temp1!=null)  {	 
                        for (int i=0 ; i<temp1.length; i++)  {
                            output = output + temp1[i] + "; ";
                        }
                    }
                    DebugLog.println("set " + op + " | " + temp + ": " +output  ,COMPONENT_ENUM.USER_MANAGEMENT,1);
           
                }  else 
                    DebugLog.println("set " + op + " | " + temp ,COMPONENT_ENUM.USER_MANAGEMENT,1);

                // Adds one modification per attribute; the first failure returns -1, leaving a
                // partial list that DSModifyEntry and DSAddEntry free afterwards.
                if ((ldap.build_modify(op, attrs[j].getName(), 
                                       attrs[j].getValues(), false)) == -1) {
                    DebugLog.println("setRequest failed" ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                    return -1;
                }
            }
        }

        return 0;
    }

    public int DSModifyEntry(String dn, DSRequest request) {
        int rc = -1;
        // Returns -1 for missing arguments or an empty request, for a failed build and for a
        // failed modify, and 0 on success.
        if (dn == null ||request == null || request.size() == 0)
            return -1;  // bad arguments.

        if (setRequest(request) != -1) {
            DebugLog.println("Modify entry..." ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            if ((rc = ldap.ldap_modify_s(dn)) != 0) {
                DebugLog.println("ldap_modify_s failed: " +
                                 ldap.ldap_err2string(rc) ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                rc = -1;
            }
        }
        // Mods are freed whether or not the build or the modify worked.
        ldap.ldap_mods_free();
        return rc;
    }

    public int DSAddEntry(String dn, DSRequest request) {
        int rc = -1;
        if (dn == null || request == null ||request.size() == 0)
            return -1; // bad arguments 
   
        if (setRequest(request) != -1) {
            // Unlike DSModifyEntry, a failed add returns the native error code itself; -1 remains
            // only when the request could not be built.
            if ((rc = ldap.ldap_add_s(dn)) != 0) {
                DebugLog.println("add operation fails: " +
                                 ldap.ldap_err2string(rc) ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            }
        }
        ldap.ldap_mods_free();
        return rc;
    }

    public int DSDeleteEntry(String[] dns) {
        int rc = 0;
        if (dns == null)
            return -1; // bad arguments

        if (ldap.ldaphandle == 0) 
            return -1;
  
        // Deletes one by one and stops at the first failure; entries deleted before it stay
        // deleted, and an empty array returns 0.
        for (int j = 0; j < dns.length; j++) {
            DebugLog.println("Deleting entry " + dns[j] ,COMPONENT_ENUM.USER_MANAGEMENT,1); 
            if ((rc = ldap.ldap_delete_s(dns[j])) != 0) {
                DebugLog.println("Delete operation fails" + ldap.ldap_err2string(rc) ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                return -1;
            }
        }
        return 0;
    }
    
    public int DSMoveEntry(String dn, String newdn) {
        if (dn == null || newdn == null)
            return -1; // bad arguments 

        if (ldap.ldaphandle == 0)
            return -1;
  
        // Any non-zero native result becomes -1; the native error code is not passed back.
        if ( ldap.ldap_modrdn_s(dn, newdn) != 0) {
            return -1;
        }
        return 0;   
    }
  
    private synchronized int ldap_simple_bind_st(String bindDN,String bindPass,String timeOut) {
        int msgId = 999;
        int retVal = 999;
        int resultRetValue = 999;
        int  toutValue = 0;
        String stTimeOut = timeOut;
        try {
            Integer intT = new Integer(stTimeOut);
            toutValue  = intT.intValue();
        }  catch (NumberFormatException nfe) {
            DebugLog.println("Invalid value for timeOut" + nfe  ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            return -1;
        }
        msgId =  ldap.ldap_simple_bind(bindDN, bindPass);

        if (msgId == -1) {
            return ldap.ldap_get_option();
        }
        DebugLog.println(" After call of ldap.ldap_simple_bind. o/p is = "+msgId ,COMPONENT_ENUM.USER_MANAGEMENT,5);
        retVal = ldap.ldap_result_with_timeout(toutValue);
        if (retVal == -1) {
            return ldap.ldap_get_option();
        }
        DebugLog.println("After call of ldap.ldap_result_with_timeout o/p is = "+retVal ,COMPONENT_ENUM.USER_MANAGEMENT,5);
      
        resultRetValue = ldap.ldap_result2error();
        return resultRetValue;
    }
  
    private int switchToNextLDAP() {
        int current = -1;
        // Failover disabled: -2 tells DSOpen_Bind that host and port were not changed.
        if ( tryFailover == false) {
            return -2;
        }

        failoverTried = true;
        String currentLDAP = AdminServerProperties.getProperty("ADM_SERVER", "ldapserver");

        Vector v = convertToAVector(currentLDAP);
        // Looks up the current server first as host:port, then as a bare host, matching list
        // tokens exactly since they are not trimmed.
        current = v.indexOf(this.host + ":" + this.port);

        if (current == -1) {
            // If ldap server not specified with port no.,then,
            // we only have the host no.. 
            current = v.indexOf(this.host);
        }
            
        // if not found, start the new negotiation from the first one.
        // else, get the next one and retry.
        String ldaphost;
        // A server not in the list starts over at the first entry; an empty list makes elementAt
        // throw, which returns -1.
        if ( current == -1 )  {  
            try {
                ldaphost = (String) v.elementAt(0);
            }  catch (ArrayIndexOutOfBoundsException  arrayIndex) {
                DebugLog.println("Inside DSAccess.switchToNextLDAP " + arrayIndex  ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                return -1;
            }
        }  else  { 
            try {
                // Wraps around, e.g. list 'a:389,b:1389' with current b:1389 goes back to a:389.
                if ((current + 1) == v.size()) {
                    ldaphost = (String) v.elementAt(0);
                }  else  {
                    ldaphost = (String) v.elementAt(current+1);
                }
            }  catch (ArrayIndexOutOfBoundsException  arrayIndex) {
                DebugLog.println("Inside DSAccess.switchToNextLDAP " + arrayIndex  ,COMPONENT_ENUM.USER_MANAGEMENT,1);
                return -1;
            }
        }
          
        // Splits on ':'; an entry without a port such as 'c' sets host c with port 389, and a
        // non-numeric port also falls back to 389.
        StringTokenizer stringtokenA = new StringTokenizer(ldaphost, ":");
        try {
            this.host = new String(stringtokenA.nextToken());
            this.port = new Integer(stringtokenA.nextToken()).intValue();

        }   catch (NoSuchElementException e){
            this.port = 389;
        
        } catch(NumberFormatException n){
            DebugLog.println("Port no. specified is not an ineteger " + n  ,COMPONENT_ENUM.USER_MANAGEMENT,1);
            this.port = 389;
        }
        return 0;
    
    }
      
    private void setCurrentLDAPServer() {
    
        // Writes host:port to currentldapserver only after a failover, then clears the flag so
        // later binds to the same server skip the write.
        if (failoverTried == true) {
            String currentLdapServer = new String(this.host + ":" + this.port);
            AdminServerProperties.setProperty("ADM_SERVER","currentldapserver",currentLdapServer);
            failoverTried = false;
        }
    }

    /**
     * Splits on commas and drops empty tokens; tokens keep any surrounding spaces.
     */
    private Vector convertToAVector( String listOfStrings) {
    
        String input = listOfStrings;
     
    
        StringTokenizer st = new StringTokenizer(input, ",");
        Vector vect = new Vector();
        while(st.hasMoreTokens() == true) {
            vect.addElement(st.nextToken());
        
        }

        return vect;
    }

    /**
     * Counts comma-separated entries in ldapserver, e.g. 'a:389,b:389' gives 2; DSOpen_Bind allows
     * this many attempts plus one.
     */
    private int countLdapServers() {
        String ldap = AdminServerProperties.getProperty("ADM_SERVER", "ldapserver");
        String input = ldap;
        
        StringTokenizer st = new StringTokenizer(input, ",");
        
        int count = st.countTokens();
        
        return count;
    }

  
    
}
