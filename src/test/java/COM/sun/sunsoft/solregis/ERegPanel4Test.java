/*
 * Checks ERegPanel4.supportURL: a new registration adds the form-encoded user id, a dash and the
 * CRC32 of the raw id to the solvesiteurl resource, and an update returns solvesiteurl2 unchanged.
 */
package COM.sun.sunsoft.solregis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ResourceBundle;
import java.util.zip.CRC32;
import org.junit.jupiter.api.Test;

/** The support-site address that the thank-you page opens. */
class ERegPanel4Test {
    private final ResourceBundle bundle = new ERegResources();

    @Test
    void newRegistrationAddsTheEncodedIdAndItsChecksum() {
        String site = bundle.getString("solvesiteurl");
        assertEquals(site + "abc-891568578", ERegPanel4.supportURL(bundle, "abc", false));
        CRC32 crc = new CRC32();
        crc.update("a b+c".getBytes());
        // For "a b+c" the space becomes + and the plus becomes %2B, while the checksum is taken
        // over the unencoded bytes.
        assertEquals(site + "a+b%2Bc-" + crc.getValue(), ERegPanel4.supportURL(bundle, "a b+c", false));
    }

    @Test
    void updateOpensTheSecondSiteAsIs() {
        assertEquals(bundle.getString("solvesiteurl2"), ERegPanel4.supportURL(bundle, "abc", true));
    }
}
