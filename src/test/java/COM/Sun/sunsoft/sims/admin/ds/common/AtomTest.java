/*
 * Checks Atom's three string tests: a mail local part must be one atom, a domain part must be one
 * DNS label, and an initial must be a single letter.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AtomTest {

    @Test
    void localPartIsOneRfc822Atom() {
        assertTrue(Atom.isValidLocalPart("!#$%&'*+-/=?^_`{|}~"));
        assertTrue(Atom.isValidLocalPart("jdoe"));
        // Each of these specials, placed between two letters, must make the whole string fail; the
        // assertion message names the character.
        for (char c : "()<>@,;:\\\".[]".toCharArray())
            assertFalse(Atom.isValidLocalPart("a" + c + "b"), "special " + c);
        assertFalse(Atom.isValidLocalPart("a b"));
        // The DEL control character, a non-ASCII letter, the empty string and null are all
        // rejected.
        assertFalse(Atom.isValidLocalPart("a\u007fb"));
        assertFalse(Atom.isValidLocalPart("\u00e9"));
        assertFalse(Atom.isValidLocalPart(""));
        assertFalse(Atom.isValidLocalPart(null));
    }

    @Test
    void domainPartIsOneDnsLabel() {
        // 63 characters is the longest label accepted and 64 is refused. Labels may be all digits
        // and may contain inner hyphens, but may not start or end with a hyphen or contain an
        // underscore.
        String label63 = "a".repeat(63);
        assertTrue(Atom.isValidDomainPart(label63));
        assertFalse(Atom.isValidDomainPart(label63 + "a"));
        assertTrue(Atom.isValidDomainPart("a-1"));
        assertTrue(Atom.isValidDomainPart("123"));
        assertFalse(Atom.isValidDomainPart("-a"));
        assertFalse(Atom.isValidDomainPart("a-"));
        assertFalse(Atom.isValidDomainPart("a_b"));
        assertFalse(Atom.isValidDomainPart(""));
        assertFalse(Atom.isValidDomainPart(null));
    }

    @Test
    void initialIsOneLetterWithOptionalDot() {
        // An initial is exactly one letter, optionally followed by a dot; a digit or a lone dot
        // does not count.
        assertTrue(Atom.isValidInitial("A"));
        assertTrue(Atom.isValidInitial("A."));
        assertFalse(Atom.isValidInitial("AB"));
        assertFalse(Atom.isValidInitial("1"));
        assertFalse(Atom.isValidInitial("."));
    }
}
