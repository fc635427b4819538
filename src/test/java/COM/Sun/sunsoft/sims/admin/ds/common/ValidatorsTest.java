/*
 * Checks the input validators. Each isValid call either accepts a value or records a message key
 * that getMesg then returns, so the key is read right after the failing call. Most validators give
 * NOT_A_STRING for a non-string or null value, but the domain component validator reports its own
 * key instead.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidatorsTest {

    /**
     * Asserts both the refusal and the key left behind, and labels any failure with the value's
     * text.
     */
    private static void refused(Validator v, Object value, String mesg) {
        assertFalse(v.isValid(value), String.valueOf(value));
        assertEquals(mesg, v.getMesg(), String.valueOf(value));
    }

    @Test
    void rfc822AddressNeedsOneAtAnAtomLocalPartAndADnsDomain() {
        RFC822Validator v = new RFC822Validator();
        assertTrue(v.isValid("a.b@x.example.com"));
        // Format comes first: an address with zero @ signs or more than one is refused before
        // either part is examined.
        refused(v, "a@@b.c", "RFC822_INVALID_FORMAT");
        refused(v, "ab.c", "RFC822_INVALID_FORMAT");
        refused(v, "a@b@c.d", "RFC822_INVALID_FORMAT");
        refused(v, "a(b@example.com", "RFC822_INVALID_LOCAL");
        // A domain with a single label such as localhost fails, as does one containing an
        // underscore.
        refused(v, "a@localhost", "RFC822_INVALID_DOMAIN");
        refused(v, "a@exa_mple.com", "RFC822_INVALID_DOMAIN");
        refused(v, Integer.valueOf(1), "NOT_A_STRING");
    }

    @Test
    void dnsNameNeedsTwoValidLabels() {
        DNSValidator v = new DNSValidator();
        assertTrue(v.isValid("example.com"));
        // An empty label between dots, a single label and a label starting with a hyphen all give
        // the same key.
        refused(v, "a..b.", "INVALID_DNS_NAME");
        refused(v, "localhost", "INVALID_DNS_NAME");
        refused(v, "-a.example.com", "INVALID_DNS_NAME");
        refused(v, null, "NOT_A_STRING");
    }

    @Test
    void nameComponentIsATrimmedAtom() {
        NameComponentValidator v = new NameComponentValidator();
        // Blanks are trimmed before the check, so a blank-only name is too short, while a comma
        // inside a name makes it invalid.
        assertTrue(v.isValid("  Jane "));
        refused(v, "   ", "NAME_TOO_SHORT");
        refused(v, "Ja,ne", "INVALID_NAME");
        refused(v, null, "NOT_A_STRING");
    }

    @Test
    void domainComponentIsOneLabel() {
        DomainComponentValidator v = new DomainComponentValidator();
        assertTrue(v.isValid("example"));
        refused(v, "example.com", "DOMAIN_COMPONENT_INVALID");
        refused(v, null, "DOMAIN_COMPONENT_INVALID");
    }
}
