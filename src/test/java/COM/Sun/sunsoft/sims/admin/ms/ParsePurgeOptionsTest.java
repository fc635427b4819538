/*
 * Checks that ParsePurgeOptions reads back the purge option strings the purge section writes ("-a
 * -v " for an exhaustive purge, "-p N -s NK -v " for thresholds). It also checks that null or
 * unparseable input gives no flag and zero thresholds.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ParsePurgeOptionsTest {

    @Test
    void readsBothFormsTheSectionWrites() {
        assertTrue(new ParsePurgeOptions("-a -v ").getExhaustivePurgeFlag());
        ParsePurgeOptions p = new ParsePurgeOptions("-p 10 -s 500K -v ");
        assertFalse(p.getExhaustivePurgeFlag());
        assertEquals(10, p.getPurgePercentThreshold());
        // The K suffix is dropped, so "500K" reads as 500.
        assertEquals(500, p.getPurgeSizeThreshold());
    }

    @Test
    void unsetOrBadOptionsGiveNoThresholds() {
        ParsePurgeOptions p = new ParsePurgeOptions(null);
        assertFalse(p.getExhaustivePurgeFlag());
        assertEquals(0, p.getPurgePercentThreshold());
        // A non-numeric percent gives 0 rather than an exception.
        assertEquals(0, new ParsePurgeOptions("-p x -s 5K").getPurgePercentThreshold());
    }
}
