/*
 * Checks that HostnameValidator accepts dotted and single-label host names and refuses bad ones,
 * reporting INVALID_DNS_NAME.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Host names are checked label by label. */
class HostnameValidatorTest {

    @Test
    void everyLabelMustBeAValidDomainPart() {
	HostnameValidator v = new HostnameValidator();
	assertTrue(v.isValid("mailhost.example.com"));
	assertTrue(v.isValid("localhost"));
	// An empty name, bare dots, an underscore, a leading hyphen and a non-String value are all
	// refused with the same message key.
	for (Object bad : new Object[] {"", "...", "mail_host.example.com", "-a.example.com", Integer.valueOf(1)}) {
	    assertFalse(v.isValid(bad), String.valueOf(bad));
	    assertEquals("INVALID_DNS_NAME", v.getMesg());
	}
    }
}
