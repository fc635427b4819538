/*
 * Checks rules of DSObjectAttribute and DSValidations that need no directory. These cover
 * duplicate and single-value handling of attribute values, checks on passwords, initials and login
 * names, and reading the domain and the name out of a DN. DSSettings lays the shipped settings
 * files before each test and restores the host's after.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DSRulesTest {

    private DSSettings settings;

    @BeforeEach
    void lay() throws Exception {
        settings = new DSSettings();
    }

    @AfterEach
    void putBack() throws Exception {
        settings.restore();
    }

    @Test
    void objectAttributeDropsCaseInsensitiveDuplicatesAndKeepsOneSingleValue() {
        DSObjectAttribute multi = new DSObjectAttribute();
        multi.addValue("Jane@Example.com");
        multi.addValue("jane@example.com");
        multi.addValue("j@example.com");
        assertEquals(2, multi.getValues().size());

        DSObjectAttribute single = new DSObjectAttribute();
        single.setIsSingleValued(true);
        single.addValue("a");
        single.addValue("b");
        // For a single-valued attribute a later addValue replaces the earlier one, so only b is
        // left.
        assertEquals(new Vector<Object>(java.util.List.of("b")), single.getValues());
    }

    @Test
    void passwordAndNameRules() {
        DSValidations v = new DSValidations();
        // With the {crypt} prefix, one following character is refused and two are accepted; a
        // value without the prefix passes.
        assertFalse(v.isValidUnixPassword("{crypt}x"));
        assertTrue(v.isValidUnixPassword("{crypt}xy"));
        assertTrue(v.isValidUnixPassword("x"));
        // Four characters are refused and five accepted, so five is the shortest length shown to
        // pass.
        assertFalse(v.isValidPassword("abcd"));
        assertTrue(v.isValidPassword("abcde"));
        // An empty initial is allowed, but null and two letters are not.
        assertTrue(v.isValidInitial(""));
        assertFalse(v.isValidInitial(null));
        assertFalse(v.isValidInitial("AB"));
        // A space or an empty string makes a login name invalid.
        assertTrue(v.isValidLoginName("jdoe"));
        assertFalse(v.isValidLoginName("j doe"));
        assertFalse(v.isValidLoginName(""));
        assertFalse(v.isMailDomainNotDefaulted("sales.example.com"));
        assertTrue(v.isMailDomainNotDefaulted("example.org"));
    }

    @Test
    void domainAndNameAreReadFromTheDn() {
        DSValidations v = new DSValidations();
        // The dc values are joined with dots in their DN order, so dc=west,dc=sun gives west.sun;
        // a DN with no dc gives the empty string.
        assertEquals("west.sun", v.getDomainFromDN("uid=a,dc=west,dc=sun,o=internet"));
        assertEquals("", v.getDomainFromDN("uid=a,o=internet"));
        // When the cn ends in a login in parentheses, that login is the name; otherwise the whole
        // cn value is.
        assertEquals("jsmith", v.getNameFromDN("cn=Jo Smith (jsmith),ou=People,o=internet"));
        assertEquals("staff", v.getNameFromDN("cn=staff,ou=Groups,o=internet"));
    }
}
