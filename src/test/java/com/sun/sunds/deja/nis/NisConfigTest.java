/*
 * Loads the bundled Deja.properties into a PropertyHandler, hands it to NisConfig.init, and checks
 * the resulting static map list. It expects four maps, each passing isCorrect, with uid as the
 * first naming attribute of the first map.
 */
package com.sun.sunds.deja.nis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.PropertyHandler;
import org.junit.jupiter.api.Test;

/** The shipped Deja.properties as the NIS panels read it (headless). */
class NisConfigTest {
    @Test
    void shippedSettingsKeepFourCompleteMaps() throws Exception {
        PropertyHandler settings = new PropertyHandler();
        settings.setup(new DataImporter(null).getInputStream("./Deja.properties"));
        assertEquals("simple", settings.getProperty("STANDARD_SECURITY_AUTHENTICATION"));
        // init fills the static NisConfig.Maps list, so the assertions below read shared static
        // state rather than anything owned by this test.
        NisConfig.init(settings);
        assertEquals(4, NisConfig.Maps.size());
        for (Object map : NisConfig.Maps)
            assertTrue(((NISMap) map).isCorrect());
        assertEquals("uid", ((NISMap) NisConfig.Maps.get(0)).naming_attr[0]);
    }
}
