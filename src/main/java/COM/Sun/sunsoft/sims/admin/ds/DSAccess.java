package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.Enumeration;

/** 
 * class DSAccess - This class implements all the methods for accessing the
 * data store.  This class depends on the DSLdapNative and DSEntry classes.
 */

public class DSAccess implements Runnable {

    /*
     * Member variables
     */
    private static String _sccsID = "@(#)DSAccess.java\t1.27\t10/14/98 SMI";

    public String getClassVersion(){ 
        return _sccsID;
    }

    private static final int MAX_HIT = 2000;
    private static final String SEARCHTHREAD = "search thread";
    private static Thread searchThread = null;

    public static int BASE = 0;
    public static int ONE_LEVEL = 1;
    public static int SUB_TREE  = 2;
    public static int MIN_FREE = 100000;

    protected DSLdapNative ldap;
    protected String host = "localhost";
    protected int port = 389;
    protected String user;
    protected String passwd;
    private int numOfEntriesRetrieved;
    private int maxHits;
    private int numOfEntriesRemained;
    private int currentWriteIndex;
    private int currentReadIndex;
    private DSResult searchResult;

    public DSAccess(String host, int port, String user, String passwd) {
        ldap = new DSLdapNative();
        // A null argument or a port of 0 keeps the defaults, localhost and 389.
        if (host != null)
            this.host = host;
        if (port != 0)
            this.port = port;
        if (user != null)
            this.user = user;
        if (passwd != null)
            this.passwd = passwd;
    }

    public int DSOpen() {
        return (DSOpen(host, port));
    }

    /**
     * DSOpen: This method calls the native method ldap_open
     * to open the connection with the directory server.
     */
    public int DSOpen(String host, int port) {
        DebugLog.println("DSOpen...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        return ldap.ldap_open(host, port);
    }

    public int DSBind() {
        return DSBind(user, passwd);
    }

    /**
     * DSBind: Calls the native method ldap_bind_s to bind to the directory.
     */
    public int DSBind(String user, String passwd) {
        DebugLog.println("DSBind...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        return ldap.ldap_bind_s(user, passwd);
    }

    /**
     * DSUnbind: This wraps around the native ldap_unbind function to
     * disassociate a connection to the directory beforing closing it.
     * Afterwards all the native handle data is reset to avoid garbage.
     */
    public int DSUnbind() {
        int rc = 0;
        DebugLog.println("DSUnbind...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        // ldap_unbind is called only when a handle exists, but the native state fields are zeroed
        // in every case. Afterwards the object always reads as closed.
        if (ldap.ldaphandle != 0)
            rc = ldap.ldap_unbind();
        ldap.ldaphandle = 0;
        ldap.ldapres = 0;
        ldap.ldap_msgid = 0;
        ldap.matches = 0;
        ldap.entry = 0;
        ldap.ber = 0;
        ldap.rc = 0;
        ldap.lderrno = 0;
        ldap.ldapmod = 0;
        ldap.ldapmodindex = 0;
        return rc;
    }

    public void DSClose() {
        DSUnbind();
    }

    /**
     * Reads the entry at the current position of the last result message: ldap_first_entry when
     * first is true, otherwise ldap_next_entry. Returns null when that call yields -1.
     */
    private DSEntry getEntry(boolean first) {
        int rc = 0;
        DSEntry entry = null;

        if (first) {
            if ((rc = ldap.ldap_first_entry()) == -1) {
                return null;
            }
        } else {
            if ((rc = ldap.ldap_next_entry()) == -1) {
                return null;
            }	
        }
        entry = new DSEntry(ldap.ldap_get_dn());
        String attrName = null;
        int sz = 0;

        attrName = ldap.ldap_first_attribute();
        if (attrName != null) {
            DSAttr attr = new DSAttr(attrName);
            // Every value is copied into the DSAttr before ldap_value_free_len releases it, so the
            // free has to stay after the value loop. An attribute reporting zero values is still
            // added, just with no values.
            sz = ldap.ldap_count_values_len(attrName);
            for (int i = 0; i < sz; i++) {
                attr.addValue(ldap.ldap_get_values_len(attrName,i));
            }
            entry.addAttribute(attr);
            ldap.ldap_value_free_len();

            // check other attributes
            while ((attrName = ldap.ldap_next_attribute()) != null) {
                attr = new DSAttr(attrName);
                sz = ldap.ldap_count_values_len(attrName);
                for (int i = 0; i < sz; i++) {
                    attr.addValue(ldap.ldap_get_values_len(attrName,i));
                }
                entry.addAttribute(attr);
                ldap.ldap_value_free_len();
            }
        } 
        return entry;
    }

    /**
     * freeValue: Free the memory allocated for the attribute values.
     */
    public void freeValue(){
        if (ldap != null)
            ldap.ldap_value_free_len();
    }

    /**
     * Asks only for the dn attribute and counts the result messages one at a time. Returns 0 when
     * there is no connection or the search fails. The connection is unbound afterwards, so the
     * caller must open and bind again before doing more work.
     */
    public int countEntries(String base, int scope, String filter) {
        int rc = 0; 
        if (ldap.ldaphandle == 0)
            return 0; 

        String[] attrs = new String[1];
        attrs[0] = "dn";

        // do the search
        rc = DSAsyncSearch(base, scope, filter, attrs);
        if (rc == -1) {
            return 0;
        }
        int i = 0;
        DSResult result = null;
        while ((result = DSGetAsyncResult()) != null) {
            i++;
            // Each result message is freed as soon as it has been counted.
            ldap.ldap_msgfree();
        }

        DSUnbind();
        return i;
    }

    /**
     * DSSearch: Does a synchronous search and returns an DSResult object that
     * contains number of DSEntry objects for each entry that matches the
     * search request.
     * If no search results are found, it returns null.
     */
    public DSResult DSSearch(String base, int scope,
            String filter, String attrs[]) {

        int rc = 0;

        DebugLog.println("DSSearch...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        if (ldap.ldaphandle == 0) {
            return null;
        }

        // do the search
        rc = ldap.ldap_search_sx(base, scope, filter, attrs);
        if (rc == -1) {
            return null;
        }

        // get the number of entries found
        int sz = ldap.ldap_count_entries();

        // A count of zero or less gives null, not an empty DSResult.
        if (sz <= 0) {
            ldap.ldap_msgfree();
            return null;
        }

        // gather search results
        DSResult result = new DSResult();
        DSEntry entry = null;

        // first entry
        if ((entry = getEntry(true)) == null) {
            ldap.ldap_msgfree();
            return null;
        }

        result.addEntry(entry);
        // The remaining sz-1 entries come from the same message through ldap_next_entry. That
        // message is freed once, after all entries have been copied.
        for (int i = 1; i < sz; i++) {
            result.addEntry(getEntry(false));
        }
        ldap.ldap_msgfree();
        return result;
    }

    /**
     * DSAsyncSearch: Does an asynchronous search and return 0 (success) 
     * otherwise returns -1
     */
    
    public int DSAsyncSearch(String base, int scope, String filter, String attrs[]) {

        int rc = 0;

        // The counter is reset so that each search counts toward maxHits from zero.
        numOfEntriesRetrieved = 0;
        String maxhits = AdminServerProperties.getProperty("USER_MANAGEMENT", "maxhits");
        if (maxhits != null) {
            // Parsed with Integer.valueOf, so a non-numeric maxhits property throws
            // NumberFormatException. When the property is absent, the limit is 2000.
            maxHits = Integer.valueOf(maxhits).intValue();
        }
        else {
            maxHits = MAX_HIT;
        }
        
        DebugLog.println("DSAsyncSearch. maxhits: " + maxHits, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        if (ldap.ldaphandle == 0) {
            return -1;
        }

        // do the search
        if ((rc = ldap.ldap_search(base, scope, filter, attrs)) == -1) {
            DebugLog.println(ldap.ldap_err2string(ldap.lderrno), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            return rc;
        } 
        return 0;
    }

    /**
     * DSGetAsyncResult: gets asynchronous search result without full caching
     * from ldap server
     * No data caching, just do the search and get one entry at a time.
     * If no search results are found, it returns null.
     */

    public DSResult DSGetAsyncResult() {

        int rc = 0;

        // gather search results
        DSResult result = new DSResult();
        DSEntry entry = null;

        // first entry
        if ((rc = ldap.ldap_result()) != 100) {
            DebugLog.println("ldap_result is null", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            DebugLog.println(ldap.ldap_err2string(rc), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            return null;
        } 

        if ((entry = getEntry(true)) == null) {
            DebugLog.println("getEntry returns null", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            ldap.ldap_msgfree();
            return null;
        }

        result.addEntry(entry);
        ldap.ldap_msgfree();
        return result;
    }

    /**
     * DSGetAsyncMultipleEntriesResult: gets asynchronous search result without
     * full caching from ldap server
     * Gets up to 50 entries at a time; if more remain, a search thread
     * caches the rest.
     * If no search results are found, the returned result is empty.
     * It should be called after DSAsyncSearch
     */

    public DSResult DSGetAsyncMultipleEntriesResult() {

        int rc = 0;

        // gather search results
        DSResult result = new DSResult();
        DSEntry entry = null;
        
        // 50 is the block size, the same one DSGetNextBlockOfEntries uses.
        for (int i = 0; i < 50; i++) {
            if ((rc = ldap.ldap_result()) != 100) {
                if (entry != null) {
                    // set flag to indicate current chunk is the end of results
                    entry.setNoMoreEntry(true);
                }
                DebugLog.println("ldap_result no entries found. rc= " + rc, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                DebugLog.println(ldap.ldap_err2string(rc), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                ldap.ldap_msgfree();
                break;
            } 

            if ((entry = getEntry(true)) == null) {
                DebugLog.println("getEntry returns null", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                ldap.ldap_msgfree();
                break;
            }
            result.addEntry(entry);
            // Flags are cleared on every entry, so only the last entry of a chunk carries the end
            // markers.
            entry.setReachedMaxHit(false);
            entry.setNoMoreEntry(false);

            numOfEntriesRetrieved++;
            ldap.ldap_msgfree();
            
            // Reaching maxHits marks the entry both as the hit limit and as the end, so no search
            // thread is started.
            if (numOfEntriesRetrieved >= maxHits) {
                entry.setReachedMaxHit(true);
                entry.setNoMoreEntry(true);
                break;
            }
        }

        // The search thread starts only when the full 50-entry chunk was read without reaching the
        // end of results or maxHits. In every other case the caller already holds all the entries
        // it will get.
        if (entry == null || entry.noMoreEntry() || entry.reachedMaxHit()) {
            return result;
        }
        
        // searchThread is static and so shared by all DSAccess instances. Any running fill is
        // stopped before a new one starts, so only one cache fill runs at a time.
        stopSearchThread();
        searchThread = new Thread(this, SEARCHTHREAD);
        searchThread.start();
        
        return result;
    }
    
    // run method for search thread
    public void run() {
        // The remaining budget, e.g. maxHits 2000 with 50 entries already returned leaves 1950
        // entries for the cache.
        numOfEntriesRemained = maxHits - numOfEntriesRetrieved;
        updateCache();            
    }
    
    // update cache from the server
    public synchronized void updateCache() {
        // clean up searchResult
        if (searchResult != null) {
            searchResult.clear();
            searchResult = null;
        }
        
        // gather search results
        searchResult = new DSResult();
        DSEntry entry = null;

        for (int i = 0; i < numOfEntriesRemained; i++) {
            int rc = 0;
            if ((rc = ldap.ldap_result()) != 100) {
                if (entry != null) {
                    // set flag to indicate current chunk is the end of results
                    entry.setNoMoreEntry(true);
                }
                DebugLog.println("ldap_result no entries found. rc= " + rc, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                DebugLog.println(ldap.ldap_err2string(rc), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                ldap.ldap_msgfree();
                break;
            } 
            
            if ((entry = getEntry(true)) == null) {
                DebugLog.println("getEntry returns null", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                ldap.ldap_msgfree();
                break;
            }
            searchResult.addEntry(entry);
            entry.setReachedMaxHit(false);
            entry.setNoMoreEntry(false);

            currentWriteIndex++;
            numOfEntriesRetrieved++;
            ldap.ldap_msgfree();
            
            // numOfEntriesRetrieved carries over from the first chunk, so maxHits limits the first
            // chunk and the cache together.
            if (numOfEntriesRetrieved >= maxHits) {
                entry.setReachedMaxHit(true);
                entry.setNoMoreEntry(true);
                break;
            }
            
            // The read position is placed on the first cached entry, which is where
            // DSGetNextBlockOfEntries starts reading.
            if (i == 0) {
                searchResult.setCurrentIndex(entry);
            }
        }
        DebugLog.println("DSAccess.UpdateCache, total number of entries: " + numOfEntriesRetrieved, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        DSAbandon();
        DSUnbind();
    }
    
    /**
     * DSGetNextBlockOfEntries: gets the next 50 entries from the cache,
     * stopping early at the last cached entry.
     */
    public synchronized DSResult DSGetNextBlockOfEntries() {
        // gather search results
        DSResult result = new DSResult();
        DSEntry entry = null;
        if (searchResult == null)
            return result;
        
        for (int i = 0; i < 50; i++) {
            entry = searchResult.getCurrentIndexedEntry();
            if (entry == null)
                break;
            currentReadIndex ++;
            result.addEntry(entry);
            // The flags set on the last entry by the fill mark the end of the cache. Once that
            // entry has been handed out, the cache is dropped.
            if (entry.noMoreEntry() || entry.reachedMaxHit()) {
                // no more entries
                searchResult.clear();
                searchResult = null;
                break;
            }
        }
        return result;
    }
        
    // stop search thread
    public void stopSearchThread() {
        // The thread is stopped and then waited on for up to 60 seconds. Whatever it had cached is
        // discarded.
        if (searchThread != null && searchThread.isAlive()) {
            searchThread.stop();
            try {
                searchThread.join(60000);
            } catch (InterruptedException e) {
            }
            DebugLog.println("DSAccess.stopSearchThread: searchThread is stopped", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            searchThread = null;
            // cleanup searchResult    
            if (searchResult != null) {
                searchResult.clear();
                searchResult = null;
            }
        }
    }
    
    public synchronized void DSAbandon() {
        if (ldap.ldaphandle != 0) {
            ldap.ldap_abandon();
        }
    }

    /**
     * setRequest: Sets up a modify or add request.
     * This function goes through the modify/add request and for each
     * attribute:value pair it calls build_modify to set up the
     * modify request.
     */
    private int setRequest(DSRequest request) {
        int rc = 0;

        // An empty request is rejected before the native modification list is allocated.
        int requestSize = request.requestSize();
        DebugLog.println("Request size = " + requestSize , COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        if (requestSize == 0)
            return -1;

        // initialize the final operations list
        if ((rc = ldap.init_build_modify(requestSize)) == -1) {
            DebugLog.println("Fail to build request", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            return -1;
        }
        DebugLog.println("init_build_modify is successful", COMPONENT_ENUM.USER_MANAGEMENT, 1L);

        // iterate through all the modify operations in the mods list
        Enumeration enumeration = request.elements();
        while (enumeration.hasMoreElements()) {
            DSEntry entry = (DSEntry)enumeration.nextElement();

            // iterate for each entry in the modify list
            DSAttr[] attrs = entry.getAttributes();
            for (int i = 0; i < attrs.length; i++) {
                int op  = attrs[i].getOpCode();
                // Negative op codes are clamped to 0.
                if (op < 0)
                    op = 0;

                String name = attrs[i].getName();
                // The name is lower-cased only for these comparisons; build_modify receives it
                // unchanged.
                name = name.toLowerCase();
                // These are operational attributes maintained by the directory server, so they are
                // never included in an add or modify.
                if ( name.equals("creatorsname") ||
                        name.equals("createtimestamp") ||
                        name.equals("modifytimestamp") ||
                        name.equals("modifiersname") ) {
                    continue;
                }

                // op 1 is a delete; password values are never logged
                if (op != 1 && name.indexOf("password") < 0) {
                    String[] values = attrs[i].getValues();
                    String v = "";
                    for (int j = 0; j < values.length; j++) 
                        v += values[j] + ": ";
                    
                    DebugLog.println("set " + op + ": " + name + ", " + v, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                } else {
                    DebugLog.println("set " + op + ": " + name, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                }

                if ((rc = ldap.build_modify(op, attrs[i].getName(), attrs[i].getValues(),false)) == -1) {
                    DebugLog.println("setRequest failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                    return -1;
                }
            }
        }
        return 0;
    }

    public int DSModifyEntry(String dn, DSRequest request) {
        int rc = 0;
        if (dn == null || request == null || request.size() == 0)
            return -1;

        if (setRequest(request) == -1) {
            // Frees a partly built modification list when building fails.
            ldap.ldap_mods_free();
            return -1;
        }

        DebugLog.println("Modify entry...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        if ((rc = ldap.ldap_modify_s(dn)) != 0) {
            DebugLog.println("ldap_modify_s failed: " + ldap.ldap_err2string(rc), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            rc = -1;
        }

        ldap.ldap_mods_free();
        return rc;
    }

    /**
     * DSAddEntry: Adds a new entry to the directory with Distinguished
     * Name of dn.  The list of attribute:value pairs of the new object
     * is in the passed as a DSRequest object.
     * Returns 0 on success, else it returns LDAP error code.
     */
    public int DSAddEntry(String dn,DSRequest request) {
        int rc = 0;
        if (dn == null || request == null || request.size() == 0 )
            return -1;

        if (setRequest(request) == -1) {
            ldap.ldap_mods_free();
            return -1;
        }

        // The raw LDAP error code is returned here, whereas DSModifyEntry turns failures into -1.
        if ((rc = ldap.ldap_add_s(dn)) != 0)
            DebugLog.println("add operation fails: " + ldap.ldap_err2string(rc), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        ldap.ldap_mods_free();
        return rc;
    }

    /**
     * DSDeleteEntry: Deletes the entries with the given Distinguished Names,
     * stopping at the first failure.
     */
    public int DSDeleteEntry(String[] dns) {
        int rc = 0;
        if (dns == null)
            return -1;

        if (ldap.ldaphandle == 0) {
            return -1;
        }

        // Entries deleted before a failure stay deleted.
        for(int i = 0; i < dns.length; i++) {
            DebugLog.println("Deleting entry " + dns[i], COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            if ((rc = ldap.ldap_delete_s(dns[i])) != 0) {
                DebugLog.println("Delete operation fails" + ldap.ldap_err2string(rc), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                return -1;
            }
        }
        return 0;
    }

    /**
     * DSMoveEntry: Renames an entry through ldap_modrdn_s.
     */
    public int DSMoveEntry(String dn, String newDn) {
        if (dn == null || newDn == null)
            return -1;

        if (ldap.ldaphandle == 0) {
            return -1;
        }

        // Move the entry
        if (ldap.ldap_modrdn_s(dn, newDn) != 0) 
            return -1;

        return 0;
    }

    public String[] getBaseDirectoryContext() {
        String[] attrs = new String[1];
        attrs[0] = "dn";
        // Searches one level below the empty base DN and returns the DNs found there. Returns null
        // when the search finds nothing.
        DSResult res = DSSearch("", ONE_LEVEL, "(objectclass=*)", attrs);
        if (res == null)
            return null;

        // compose list of names
        Enumeration enumeration = res.elements();
        String[] names = new String[res.size()];
        int i = 0;
        while (enumeration.hasMoreElements()) {
            DSEntry el = (DSEntry)enumeration.nextElement();
            names[i++] = el.getName();
        }

        return names;
    }
}
