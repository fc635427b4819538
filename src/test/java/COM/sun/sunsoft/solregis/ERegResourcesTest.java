package COM.sun.sunsoft.solregis;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

/** The built locale bundles are the chosen releases: the 12-line panel-1 list of the base. */
class ERegResourcesTest {
    @Test
    void chosenLocaleBundlesMatchTheBaseRelease() {
        for (String loc : new String[] {"de", "es", "fr", "sv", "ko", "ja", "zh_TW"}) {
            ResourceBundle rb = ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ERegResources",
                    Locale.forLanguageTag(loc.replace('_', '-')));
            assertEquals("ERegResources_" + loc, rb.getClass().getSimpleName());
            assertEquals("12", rb.getString("panel1numcboxlines"), loc);
        }
    }
}
