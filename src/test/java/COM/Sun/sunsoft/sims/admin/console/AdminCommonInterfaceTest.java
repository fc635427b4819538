/*
 * Tests site and domain administrator rights through AdminCommonInterface against an in-memory
 * directory server. A new server is started on a free port before each test, and an interface is
 * signed in as the ADMIN entry. Rights changes are checked by reading the modified entries
 * straight from the directory. Each change returns 0 when it takes effect and -1 when it is
 * repeated.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Entry;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import stubs.ldap.LdapHost;

/** Site and domain administrator rights against the in-memory directory (javaldap stand-in). */
class AdminCommonInterfaceTest {

    static final String ADMIN = "uid=admin,ou=People,dc=example,dc=com,o=internet";
    static final String JANE = "cn=Jane Smith (jsmith),ou=People,dc=example,dc=com,o=internet";
    static final String DOMAIN = "dc=example,dc=com,o=internet";

    InMemoryDirectoryServer ldap;
    AdminCommonInterface aci;

    /**
     * Port 0 lets the directory pick a free port, and the interface is signed in before each test
     * because the rights changes run through that session.
     */
    @BeforeEach
    void start() throws Exception {
        ldap = LdapHost.start("--port", "0");
        aci = new AdminCommonInterface();
        aci.authenticateSiteAdmin(ADMIN, "secret", "127.0.0.1", ldap.getListenPort());
    }

    @AfterEach
    void stop() {
        ldap.shutDown(true);
    }

    @Test
    void siteAdministratorsMustBindWithTheirOwnPassword() {
        int port = ldap.getListenPort();
        // An empty password is refused as invalid credentials instead of being accepted as an
        // anonymous bind.
        BadLoginException e = assertThrows(BadLoginException.class,
            () -> aci.authenticateSiteAdmin(ADMIN, "", "127.0.0.1", port));
        assertEquals("LDAP_INVALID_CREDENTIALS", e.getMessage());
        e = assertThrows(BadLoginException.class,
            () -> new AdminCommonInterface().authenticateSiteAdmin(ADMIN, "wrong", "127.0.0.1", port));
        assertEquals("LDAP_INVALID_CREDENTIALS", e.getMessage());
        // Binding as the non-admin entry with the right password fails with entryNotFound, not
        // with a credentials error.
        e = assertThrows(BadLoginException.class,
            () -> new AdminCommonInterface().authenticateSiteAdmin(JANE, "secret", "127.0.0.1", port));
        assertEquals("entryNotFound", e.getMessage());
    }

    @Test
    void siteAdministratorRightsComeAndGo() throws Exception {
        // Granting site rights adds the inetadministrator object class and sets the service
        // attribute to "o=internet??sub". A second grant returns -1.
        assertEquals(0, aci.makeSiteAdmin(JANE));
        Entry jane = ldap.getEntry(JANE);
        assertTrue(jane.hasObjectClass("inetadministrator"));
        assertEquals("o=internet??sub", jane.getAttributeValue("inetAdministeredServices"));
        assertEquals(-1, aci.makeSiteAdmin(JANE));
        // Removal takes away both the object class and the attribute, and a second removal returns
        // -1.
        assertEquals(0, aci.removeSiteAdmin(JANE));
        jane = ldap.getEntry(JANE);
        assertFalse(jane.hasObjectClass("inetadministrator"));
        assertFalse(jane.hasAttribute("inetAdministeredServices"));
        assertEquals(-1, aci.removeSiteAdmin(JANE));
    }

    @Test
    void siteAdministratorRightsGoWhateverTheObjectClassCase() throws Exception {
        // The object class is added directly in mixed case, so removal has to match object class
        // names without regard to case.
        ldap.modify(JANE, new com.unboundid.ldap.sdk.Modification(
            com.unboundid.ldap.sdk.ModificationType.ADD, "objectClass", "inetAdministrator"),
            new com.unboundid.ldap.sdk.Modification(com.unboundid.ldap.sdk.ModificationType.ADD,
            "inetAdministeredServices", "o=internet??sub"));
        assertEquals(0, aci.removeSiteAdmin(JANE));
        assertFalse(ldap.getEntry(JANE).hasObjectClass("inetadministrator"));
    }

    @Test
    void domainOwnersAreAddedAndRemovedOneByOne() throws Exception {
        // Each grant adds one owner value to the domain entry, so two administrators can own it at
        // once, and removing one leaves the other.
        assertEquals(0, aci.makeDomainAdmin(ADMIN, DOMAIN));
        assertEquals(0, aci.makeDomainAdmin(JANE, DOMAIN));
        Entry d = ldap.getEntry(DOMAIN);
        assertTrue(d.hasAttributeValue("owner", JANE));
        assertTrue(d.hasAttributeValue("owner", ADMIN));
        assertEquals(-1, aci.makeDomainAdmin(JANE, DOMAIN));
        assertEquals(0, aci.removeDomainAdmin(JANE, DOMAIN));
        d = ldap.getEntry(DOMAIN);
        assertFalse(d.hasAttributeValue("owner", JANE));
        assertTrue(d.hasAttributeValue("owner", ADMIN));
        assertEquals(-1, aci.removeDomainAdmin(JANE, DOMAIN));
    }
}
