/*
 * Checks that Utils.formatMessage fills each %s marker with the next parameter, left to right, and
 * leaves any marker that has no parameter untouched.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class UtilsTest {

    @Test
    void formatMessagePutsEachParameterInItsPlaceAndKeepsTheRest() {
        assertEquals("uid=x does not exists in the directory",
                     Utils.formatMessage("%s does not exists in the directory", new String[] {"uid=x"}));
        assertEquals("Add u to g", Utils.formatMessage("Add %s to %s", new String[] {"u", "g"}));
        // Extra parameters are ignored: there is only one marker, so "2" is dropped.
        assertEquals("a 1 b", Utils.formatMessage("a %s b", new String[] {"1", "2"}));
        assertEquals("Add u to %s", Utils.formatMessage("Add %s to %s", new String[] {"u"}));
        // A null template gives null, while a null or empty parameter array returns the template
        // unchanged.
        assertNull(Utils.formatMessage(null, new String[] {"u"}));
        assertEquals("a %s", Utils.formatMessage("a %s", null));
        assertEquals("a %s", Utils.formatMessage("a %s", new String[0]));
    }
}
