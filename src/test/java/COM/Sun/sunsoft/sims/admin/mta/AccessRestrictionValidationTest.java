/*
 * Checks the address and IP patterns AccessRestrictionValidation accepts and the bundle message
 * each refusal carries.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The address and IP patterns the access restriction rules accept. */
class AccessRestrictionValidationTest {

    /**
     * Refusal messages are compared with this bundle's text for each key.
     */
    private static final ResourceBundle RB =
	ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle");

    /**
     * The exception's message must equal the bundle text for the given key. The address is passed
     * as the assertion message, so a failure names the input.
     */
    private static void refused(String key, String email) {
	AccessRestrictionValidationException e = assertThrows(AccessRestrictionValidationException.class,
	    () -> AccessRestrictionValidation.validateEMail(email), email);
	assertEquals(RB.getString(key), e.getMessage(), email);
    }

    @Test
    void addressPatterns() throws Exception {
	// Accepted patterns are returned unchanged, "a@@b" among them.
	for (String ok : new String[] {"*", "*@*", "*@*.b.com", "*@*.*.com", "a@@b"}) {
	    assertEquals(ok, AccessRestrictionValidation.validateEMail(ok));
	}
	refused("LEFT_OF_STAR_ERROR", "a@*.b.com");
	refused("LEFT_OF_STAR_ERROR", "*@b.*.com");
	refused("TWO_STARS_ERROR", "*@*.*.*.com");
	refused("AT_SIGN_ERROR", "ab.com");
	refused("AT_SIGN_ERROR", "@b");
    }

    @Test
    void ipPatterns() throws Exception {
	assertEquals("10.1.*.*", AccessRestrictionValidation.checkIP("10.1.*.*"));
	// This input is accepted, while "1.2.3" below is refused with IP_FORMAT_ERROR.
	assertEquals("1..2.3.4", AccessRestrictionValidation.checkIP("1..2.3.4"));
	AccessRestrictionValidationException e = assertThrows(AccessRestrictionValidationException.class,
	    () -> AccessRestrictionValidation.checkIP("10.*.1.*"));
	assertEquals(RB.getString("RIGHT_OF_STAR_ERROR"), e.getMessage());
	e = assertThrows(AccessRestrictionValidationException.class,
	    () -> AccessRestrictionValidation.checkIP("1.2.3"));
	assertEquals(RB.getString("IP_FORMAT_ERROR"), e.getMessage());
	// Unlike checkIP, this method turns a malformed address, and one made only of stars, into "*"
	// instead of throwing, and returns a valid pattern unchanged.
	assertEquals("*", AccessRestrictionValidation.checkIPForWildCards("1.2.3"));
	assertEquals("*", AccessRestrictionValidation.checkIPForWildCards("*.*.*.*"));
	assertEquals("10.1.*.*", AccessRestrictionValidation.checkIPForWildCards("10.1.*.*"));
    }
}
