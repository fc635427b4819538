/*
 * Runs DSAccess against an in-memory LDAP directory that LdapHost starts on a free port, with
 * DSSettings pointing the admin server's currentldapserver and ldapserver keys at it. The tests
 * cover binding, searching and counting, adding, modifying, renaming and deleting, the ldaptimeout
 * key, and failover through the listed servers. Results are checked both through DSAccess and by
 * reading the directory directly. Operations return 0 on success and either -1 or a DSLdapNative
 * code on failure.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.SearchScope;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** DSAccess over the javaldap stand-in against the in-memory directory on 127.0.0.1. */
class DirectoryTest {

    /**
     * Bind DN that accepts the password secret and is allowed to write entries under PEOPLE.
     */
    static final String ADMIN = "uid=admin,ou=People,dc=example,dc=com,o=internet";
    static final String PEOPLE = "ou=People,dc=example,dc=com,o=internet";

    private InMemoryDirectoryServer ldap;
    private int port;
    private DSSettings settings;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the server choose a free port, which the next line reads back.
        ldap = stubs.ldap.LdapHost.start("--port", "0");
        port = ldap.getListenPort();
        settings = new DSSettings();
        // Must follow the directory start, since the settings need the port it actually got.
        settings.ldap(port);
    }

    @AfterEach
    void stop() throws Exception {
        settings.restore();
        ldap.shutDown(true);
    }

    /**
     * Opens and binds a DSAccess, anonymously when user and password are null, and fails the test
     * unless DSOpen_Bind returns 0.
     */
    private DSAccess bound(String user, String password) {
        DSAccess dir = new DSAccess("127.0.0.1", port, user, password);
        assertEquals(0, dir.DSOpen_Bind());
        return dir;
    }

    /**
     * Builds a request for one entry with a single attribute change; op is DSRequest.ADD, REPLACE
     * or DELETE, and a DELETE with no values names the whole attribute.
     */
    private static DSRequest request(String dn, int op, String name, String... values) {
        DSEntry e = new DSEntry(dn);
        DSAttr a = new DSAttr(name);
        a.setOpCode(op);
        for (String v : values)
            a.addValue(v);
        e.addAttribute(a);
        DSRequest r = new DSRequest();
        r.addEntry(e);
        return r;
    }

    /** A request that adds an entry with the given attributes, each {name, values...}. */
    static DSRequest addRequest(String dn, String[][] attrs) {
        DSEntry e = new DSEntry(dn);
        for (String[] a : attrs) {
            DSAttr attr = new DSAttr(a[0]);
            // Every attribute carries the ADD opcode, so the whole entry is created in one
            // request.
            attr.setOpCode(DSRequest.ADD);
            for (int i = 1; i < a.length; i++)
                attr.addValue(a[i]);
            e.addAttribute(attr);
        }
        DSRequest r = new DSRequest();
        r.addEntry(e);
        return r;
    }

    @Test
    void bindsAsAdminAnonymouslyAndRefusesAWrongPassword() {
        bound(ADMIN, "secret").DSUnbind();
        bound(null, null).DSUnbind();
        DSAccess wrong = new DSAccess("127.0.0.1", port, ADMIN, "wrong");
        // A wrong password yields the directory's invalid-credentials code rather than -1.
        assertEquals(DSLdapNative.INVALID_CREDENTIALS, wrong.DSOpen_Bind());
        // After the failed bind, currentldapserver still names the server that DSSettings.ldap
        // laid.
        assertEquals("127.0.0.1:" + port,
                     AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver"));
    }

    @Test
    void searchesReturnEntriesWithTheirAttributesAndCount() throws Exception {
        DSAccess dir = bound(null, null);
        DSResult r = dir.DSSearch(ADMIN, DSAccess.BASE, "objectClass=*", null);
        DSEntry admin = (DSEntry) r.elements().nextElement();
        assertEquals(ADMIN, admin.getName());
        // The attribute is asked for as userid and yields the value admin, which is the uid in the
        // DN.
        assertEquals("admin", admin.getAttribute("userid").getValues()[0]);
        assertNotNull(admin.getAttribute("objectclass"));
        // A search that matches nothing returns null, not an empty result.
        assertNull(dir.DSSearch(PEOPLE, DSAccess.ONE_LEVEL, "(uid=nobody)", null));

        String filter = "(& (|(objectclass=inetmailuser)(objectclass=imcalendaruser))(cn=*)"
            + "(!(inetSubscriberStatus=deleted)))";
        // The directory's own parser is given the filter without the space after &, while
        // countEntries below gets it with the space as written.
        int expected = ldap.search(PEOPLE, SearchScope.ONE, filter.replace("& ", "&")).getEntryCount();
        assertTrue(expected > 1);

        // Equal on a full cn, as the Find panel builds it: the value's parentheses are part of
        // it; a value escaped already (\XX, as the CLI and the quota display send it) is kept
        String jsmith = "cn=Jane Smith (jsmith)," + PEOPLE;
        for (String cn : new String[] {"Jane Smith (jsmith)", "Jane Smith \\28jsmith\\29"}) {
            // The only * in the filter sits in (cn=*), so this turns it into an equality match on
            // the full cn.
            r = dir.DSSearch(PEOPLE, DSAccess.ONE_LEVEL, filter.replace("*", cn), null);
            assertEquals(1, r.size(), cn);
            assertEquals(jsmith, ((DSEntry) r.elements().nextElement()).getName());
        }

        assertEquals(expected, dir.countEntries(PEOPLE, DSAccess.ONE_LEVEL, filter));
        assertEquals(0, dir.ldap.ldaphandle);
    }

    @Test
    void addModifyRenameAndDeleteChangeTheDirectory() throws Exception {
        String dn = "cn=Tom Test (ttest)," + PEOPLE;
        // The createtimestamp value is sent with the other attributes, and the add is still
        // expected to return 0.
        String[][] attrs = {{"objectclass", "top", "person", "organizationalPerson", "inetOrgPerson"},
            {"cn", "Tom Test (ttest)"}, {"sn", "Test"}, {"uid", "ttest"},
            {"description", "one"}, {"createtimestamp", "20000101000000Z"}};
        DSRequest add = addRequest(dn, attrs);
        DSAccess dir = bound(ADMIN, "secret");
        assertEquals(0, dir.DSAddEntry(dn, add));
        assertEquals("one", ldap.getEntry(dn).getAttributeValue("description"));

        // Each modify goes in its own request: add mail, replace sn, then delete description with
        // no values.
        assertEquals(0, dir.DSModifyEntry(dn, request(dn, DSRequest.ADD, "mail", "ttest@example.com")));
        assertEquals(0, dir.DSModifyEntry(dn, request(dn, DSRequest.REPLACE, "sn", "Tested")));
        assertEquals(0, dir.DSModifyEntry(dn, request(dn, DSRequest.DELETE, "description")));
        Entry changed = ldap.getEntry(dn);
        assertEquals("ttest@example.com", changed.getAttributeValue("mail"));
        assertEquals("Tested", changed.getAttributeValue("sn"));
        assertFalse(changed.hasAttribute("description"));
        // Deleting an attribute the entry no longer has fails with -1.
        assertEquals(-1, dir.DSModifyEntry(dn, request(dn, DSRequest.DELETE, "description")));

        String moved = "cn=Tom Tested (ttest)," + PEOPLE;
        // DSMoveEntry takes only the new RDN; the entry keeps its parent and so ends up at moved.
        assertEquals(0, dir.DSMoveEntry(dn, "cn=Tom Tested (ttest)"));
        assertNull(ldap.getEntry(dn));
        assertEquals(0, dir.DSDeleteEntry(new String[] {moved}));
        assertNull(ldap.getEntry(moved));
        // Deleting a DN that no longer exists returns -1.
        assertEquals(-1, dir.DSDeleteEntry(new String[] {moved}));
        dir.DSUnbind();

        DSAccess anonymous = bound(null, null);
        // An anonymous bind succeeds, but adding is refused with the directory's
        // insufficient-access code.
        assertEquals(DSLdapNative.INSUFFICIENT_ACCESS, anonymous.DSAddEntry(dn, add));
        anonymous.DSUnbind();
    }

    @Test
    void bindNeedsAPositiveTimeout() throws Exception {
        // A timeout of 0 and a missing ldaptimeout key both make DSOpen_Bind return -1.
        settings.set("ADM_SERVER", "ldaptimeout", "0");
        assertEquals(-1, new DSAccess("127.0.0.1", port, null, null).DSOpen_Bind());
        settings.remove("ADM_SERVER", "ldaptimeout");
        assertEquals(-1, new DSAccess("127.0.0.1", port, null, null).DSOpen_Bind());
    }

    @Test
    void failsOverToTheNextListedServerAndRecordsIt() throws Exception {
        // Nothing is started on this port here, so it serves as a server that does not answer.
        int dead = freePort();
        settings.set("ADM_SERVER", "currentldapserver", "127.0.0.1:" + dead);
        settings.set("ADM_SERVER", "ldapserver", "127.0.0.1:" + dead + ",127.0.0.1:" + port);
        // syncsearch starts at the dead currentldapserver, moves on along ldapserver to the live
        // one, and records that one as currentldapserver.
        DSResult r = new DSContentCommonInterface().syncsearch(ADMIN, DSAccess.BASE, "objectClass=*", null);
        assertNotNull(r);
        assertEquals("127.0.0.1:" + port,
                     AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver"));

        int dead2 = freePort();
        settings.set("ADM_SERVER", "ldapserver", "127.0.0.1:" + dead + ",127.0.0.1:" + dead2);
        // When every listed server is dead, the bind returns LDAP_LIST_EXHAUSTED rather than -1.
        assertEquals(DSLdapNative.LDAP_LIST_EXHAUSTED, new DSAccess("127.0.0.1", dead, null, null).DSOpen_Bind());
    }
}
