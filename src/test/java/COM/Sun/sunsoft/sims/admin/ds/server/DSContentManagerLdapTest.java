/*
 * Drives the user manager end to end. Each test starts an in-memory LDAP server on a free port and
 * points the admin settings at it. It then exports DSContentManagerImpl in a fresh RMI registry,
 * registers an administrator session and calls the object through a registry lookup. A search
 * returns a handle, and results are read by entry or in blocks while a background search thread
 * fills a cache, so the tests join that thread before asking for later blocks. Teardown joins it
 * again, unexports everything, restores the settings and stops the server.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The "User Manager" component as the admin server runs it: exported on 127.0.0.1, given the
 * logged-in session by addSessionRef, called by the console through the shipped stub, working on
 * the in-memory directory through the javaldap stand-in.
 */
class DSContentManagerLdapTest {

    /**
     * Base DN of the example.com hosted domain; PEOPLE holds the users that the tests search and
     * change.
     */
    static final String DOMAIN = "dc=example,dc=com,o=internet";
    static final String PEOPLE = "ou=People," + DOMAIN;
    /**
     * Matches mail or calendar users that have a cn and are not marked deleted. The manager
     * receives the filter as written, but the tests remove the space after & before passing it
     * straight to the in-memory server.
     */
    static final String USERS = "(& (|(objectclass=inetmailuser)(objectclass=imcalendaruser))"
        + "(cn=*)(!(inetSubscriberStatus=deleted)))";

    private InMemoryDirectoryServer ldap;
    private DSSettings settings;
    private Registry registry;
    private DSContentManagerImpl impl;
    private TestSession session;
    private DSContentManager dm;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the server choose a port, which is read back with getListenPort and stored
        // in settings so the manager connects there.
        ldap = stubs.ldap.LdapHost.start("--port", "0");
        settings = new DSSettings();
        settings.ldap(ldap.getListenPort());
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        int port = freePort();
        registry = LocateRegistry.createRegistry(port);
        impl = new DSContentManagerImpl();
        registry.rebind("User Manager", impl);
        session = new TestSession("admin", "example.com", "secret");
        // The session has to be registered before any call; addSessionRef checks the administrator
        // and the domain, as the first test shows.
        impl.addSessionRef(session);
        // Calls go through the registry stub rather than impl, so arguments and results cross RMI.
        dm = (DSContentManager) LocateRegistry.getRegistry("127.0.0.1", port).lookup("User Manager");
    }

    @AfterEach
    void stop() throws Exception {
        // Joined first so that no search thread is still reading when the objects are unexported
        // and the server shuts down.
        waitForSearchThread();
        UnicastRemoteObject.unexportObject(session, true);
        UnicastRemoteObject.unexportObject(impl, true);
        UnicastRemoteObject.unexportObject(registry, true);
        settings.restore();
        ldap.shutDown(true);
    }

    /** Waits until DSAccess has read the rest of a search into its cache. */
    private static void waitForSearchThread() throws InterruptedException {
        // Threads are found by name; join waits at most 10 seconds for each, and the loop does
        // nothing if none is running.
        for (Thread t : Thread.getAllStackTraces().keySet())
            if (t.getName().equals("search thread"))
                t.join(10000);
    }

    /**
     * Each user gets a cn and uid numbered by i and the inetMailUser objectclass, so USERS matches
     * it.
     */
    private void addUsers(int n) throws Exception {
        for (int i = 0; i < n; i++)
            ldap.add("dn: cn=Paged " + i + " (paged" + i + ")," + PEOPLE,
                     "objectClass: top", "objectClass: person", "objectClass: inetOrgPerson",
                     "objectClass: inetMailUser", "cn: Paged " + i + " (paged" + i + ")",
                     "sn: Paged", "uid: paged" + i);
    }

    /**
     * Walks the whole enumeration and returns its final entry, or null if the result is empty; the
     * end-of-result flags are read from that entry.
     */
    private static DSEntry last(DSResult r) {
        DSEntry e = null;
        for (Enumeration en = r.elements(); en.hasMoreElements();)
            e = (DSEntry) en.nextElement();
        return e;
    }

    @Test
    void sessionMustBeAnAdministratorOfAKnownDomain() throws Exception {
        TestSession nobody = new TestSession("nobody", "example.com", "secret");
        // nobody is not in the directory, so registration fails with entryNotExists, and a search
        // with the unregistered session returns -1 instead of a handle.
        AdminException e = assertThrows(AdminException.class, () -> impl.addSessionRef(nobody));
        assertEquals("entryNotExists", e.getMessageKey());
        assertEquals(-1, impl.search(nobody, PEOPLE, DSContentCommonInterface.ONE_LEVEL, "(uid=*)", null));
        // A domain that is not known is refused with DomainInvalid.
        e = assertThrows(AdminException.class,
            () -> impl.addSessionRef(new TestSession("admin", "nowhere.example", "secret")));
        assertEquals("DomainInvalid", e.getMessageKey());
    }

    @Test
    void searchResultsComeByEntryAndInBlocksUpToMaxHits() throws Exception {
        // Two open handles stay apart: each getResult reads only from its own search.
        int h = dm.search(session, PEOPLE, DSContentCommonInterface.ONE_LEVEL, "(uid=jsmith)", null);
        int h2 = dm.search(session, PEOPLE, DSContentCommonInterface.ONE_LEVEL, "(uid=alee)", null);
        DSResult one = dm.getResult(session, h);
        assertEquals("cn=Jane Smith (jsmith)," + PEOPLE, last(one).getName());
        // The first getResult consumes the handle's only entry, so a second call gives null.
        assertNull(dm.getResult(session, h));
        assertEquals("cn=Ann Lee (alee)," + PEOPLE, last(dm.getResult(session, h2)).getName());

        addUsers(120);
        // total is counted directly on the server, so the expected size of the last block follows
        // from whatever the directory already holds.
        int total = ldap.search(PEOPLE, com.unboundid.ldap.sdk.SearchScope.ONE,
                                USERS.replace("& ", "&")).getEntryCount();
        h = dm.search(session, PEOPLE, DSContentCommonInterface.ONE_LEVEL, USERS, new String[] {"cn"});
        // Blocks hold 50 entries: with 120 added users plus the existing ones, the first two
        // blocks are full and the third holds total - 100.
        DSResult first = dm.getMultipleEntriesResult(session, h);
        assertEquals(50, first.size());
        assertFalse(last(first).noMoreEntry());
        // Joined so the cache holds the rest of the search before the next blocks are read.
        waitForSearchThread();
        DSResult second = dm.getNextBlock(session, h);
        assertEquals(50, second.size());
        DSResult third = dm.getNextBlock(session, h);
        assertEquals(total - 100, third.size());
        // The last entry of the final block carries the flags: there are no more entries, and the
        // hit limit was not reached.
        assertTrue(last(third).noMoreEntry());
        assertFalse(last(third).reachedMaxHit());

        // With a limit of 60, the search stops after 60 entries: 50 in the first block and 10 in
        // the next, whose last entry reports reachedMaxHit.
        dm.setMaxHit("60");
        h = dm.search(session, PEOPLE, DSContentCommonInterface.ONE_LEVEL, USERS, new String[] {"cn"});
        assertEquals(50, dm.getMultipleEntriesResult(session, h).size());
        waitForSearchThread();
        DSResult rest = dm.getNextBlock(session, h);
        assertEquals(10, rest.size());
        assertTrue(last(rest).reachedMaxHit());
    }

    @Test
    void aSearchOfExactlyOneBlockEndsWithAnEmptyNextBlock() throws Exception {
        // Tops the directory up so that USERS matches exactly 50 users, one full block.
        addUsers(50 - ldap.search(PEOPLE, com.unboundid.ldap.sdk.SearchScope.ONE,
                                  USERS.replace("& ", "&")).getEntryCount());
        int h = dm.search(session, PEOPLE, DSContentCommonInterface.ONE_LEVEL, USERS, new String[] {"cn"});
        assertEquals(50, dm.getMultipleEntriesResult(session, h).size());
        waitForSearchThread();
        // A search that fits one block still answers one more getNextBlock, and that block is
        // empty.
        assertEquals(0, dm.getNextBlock(session, h).size());
    }

    @Test
    void aFailedDuplicateLookupCountsAsDuplicated() throws Exception {
        // Points the manager at a port with no server; the lookup fails, and isUserDuplicated
        // answers true.
        settings.ldap(freePort());
        assertTrue(dm.isUserDuplicated(session, "nottest"));
    }

    @Test
    void addModifyRenameAndDeleteAUser() throws Exception {
        String dn = "cn=Tom Test (ttest)," + PEOPLE;
        String[][] attrs = {{"objectclass", "top", "person", "organizationalPerson",
            "inetsubscriber", "inetOrgPerson", "inetmailuser", "inetmailrouting"},
            {"cn", "Tom Test (ttest)"}, {"sn", "Test"}, {"uid", "ttest"},
            {"mail", "ttest@example.com"}, {"mobileTelephoneNumber", "555"}};
        DSRequest add = DirectoryTest.addRequest(dn, attrs);
        // Operations return 0 on success, and the written attribute is read back from the server.
        assertEquals(0, dm.add(session, dn, add));
        assertEquals("555", ldap.getEntry(dn).getAttributeValue("mobileTelephoneNumber"));
        // The duplicate checks find the new uid and mail, and report false for values no entry
        // has.
        assertTrue(dm.isUserDuplicated(session, "ttest"));
        assertTrue(dm.isMailAddressDuplicated(session, "ttest@example.com"));
        assertFalse(dm.isUserDuplicated(session, "nottest"));
        assertFalse(dm.isMailAddressDuplicated(session, "nottest@example.com"));

        DSEntry change = new DSEntry(dn);
        DSAttr phone = new DSAttr("telephoneNumber");
        // REPLACE sets telephoneNumber to the single given value.
        phone.setOpCode(DSRequest.REPLACE);
        phone.addValue("+1 555 0100");
        change.addAttribute(phone);
        DSRequest modify = new DSRequest();
        modify.addEntry(change);
        assertEquals(0, dm.modify(session, dn, modify));
        assertEquals("+1 555 0100", ldap.getEntry(dn).getAttributeValue("telephoneNumber"));

        String renamed = "cn=Tom Tested (ttest)," + PEOPLE;
        // rename takes only the new RDN, and the entry stays under PEOPLE, so the old DN is gone
        // and the renamed one is deleted next.
        assertEquals(0, dm.rename(session, dn, "cn=Tom Tested (ttest)"));
        assertNull(ldap.getEntry(dn));
        assertEquals(0, dm.delete(session, new String[] {renamed}));
        assertNull(ldap.getEntry(renamed));
        // Deleting an entry that no longer exists returns -1 rather than throwing.
        assertEquals(-1, dm.delete(session, new String[] {renamed}));
    }

    @Test
    void eachSessionModifiesWithItsOwnAdministrator() throws Exception {
        String jane = "cn=Jane Smith (jsmith)," + PEOPLE;
        // Makes Jane an administrator so that her session can be registered.
        ldap.modify(jane, new com.unboundid.ldap.sdk.Modification(
            com.unboundid.ldap.sdk.ModificationType.ADD, "objectClass", "inetAdministrator"));
        TestSession other = new TestSession("jsmith", "example.com", "secret");
        impl.addSessionRef(other);
        String ann = "cn=Ann Lee (alee)," + PEOPLE;
        DSEntry change = new DSEntry(ann);
        DSAttr phone = new DSAttr("telephoneNumber");
        phone.setOpCode(DSRequest.REPLACE);
        phone.addValue("+1 555 0199");
        change.addAttribute(phone);
        DSRequest modify = new DSRequest();
        modify.addEntry(change);
        assertEquals(0, dm.modify(session, ann, modify));
        // The server's modifiersName shows which DN wrote the change: the admin session writes as
        // uid=admin under PEOPLE and Jane's session as her own DN, so each session binds as its
        // own administrator.
        assertEquals("uid=admin," + PEOPLE, ldap.getEntry(ann, "modifiersName").getAttributeValue("modifiersName"));
        assertEquals(0, dm.modify(other, ann, modify));
        assertEquals(jane, ldap.getEntry(ann, "modifiersName").getAttributeValue("modifiersName"));
        UnicastRemoteObject.unexportObject(other, true);
    }

    @Test
    void domainsResolveToTheirContextAndHostedness() throws Exception {
        // example.com resolves to DOMAIN; example.edu resolves to a context under o=osi, compared
        // ignoring case.
        assertEquals(DOMAIN, dm.getDirectoryContext(session, "example.com"));
        assertTrue("ou=Example Edu,o=osi,o=internet".equalsIgnoreCase(
            dm.getDirectoryContext(session, "example.edu")));
        assertTrue(dm.isValidHostedDomain(session, DOMAIN));
        // The hosted check takes a DN, and a domain DN not in the directory is not hosted.
        assertFalse(dm.isValidHostedDomain(session, "dc=sub,dc=example,dc=net,o=internet"));
        assertEquals(0, dm.getUserEntry(session, "root").uid);
    }

    @Test
    void localDirectoryPortChangeNeedsACurrentServer() throws Exception {
        // With no currentldapserver the call throws, but only after the ldapserver list has been
        // rewritten with the new port, giving localhost:1389.
        settings.set("ADM_SERVER", "ldapserver", "localhost");
        settings.remove("ADM_SERVER", "currentldapserver");
        RemoteException e = assertThrows(RemoteException.class,
            () -> impl.setLocalDirectoryHostPort(session, 1389));
        assertEquals("ADM_SERVER.currentldapserver is null !", e.getMessage());
        assertEquals("localhost:1389", AdminServerProperties.getProperty("ADM_SERVER", "ldapserver"));
    }

    @Test
    void localDirectoryPortChangeReachesEachLocalServer() throws Exception {
        // localhost and the MTA host name both count as local, so each entry in the list gets the
        // new port.
        settings.set("MTA", "hostname", "mailhost");
        settings.set("ADM_SERVER", "ldapserver", "localhost,mailhost");
        settings.set("ADM_SERVER", "currentldapserver", "localhost");
        impl.setLocalDirectoryHostPort(session, 1389);
        assertEquals("localhost:1389,mailhost:1389", AdminServerProperties.getProperty("ADM_SERVER", "ldapserver"));
    }
}
