package COM.sun.sunsoft.solregis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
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

    /** ERegPanel5 falls back to en_US for a bundle whose version marker it does not accept. */
    @Test
    void everyBuiltLocaleBundleCarriesTheAcceptedVersion() {
        for (String loc : new String[] {"de", "es", "fr", "sv", "ko", "ja", "zh_TW", "it", "zh", "zh_HK"}) {
            ResourceBundle rb = ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ERegResources",
                    Locale.forLanguageTag(loc.replace('_', '-')));
            assertTrue(rb.getString("info_version").equalsIgnoreCase("version 1.0"), loc);
        }
    }

    /** ERegPanel5 lays out one form group for each of the keys "6" to "9": each group once. */
    @Test
    void everyBuiltFormBundleNamesTheFourGroups() {
        for (String loc : new String[] {"", "de", "es", "fr", "it", "sv", "zh"}) {
            ResourceBundle rb = ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc",
                    Locale.forLanguageTag(loc));
            Set<String> groups = new HashSet<>();
            for (int key = 6; key <= 9; key++) groups.add(rb.getString("" + key));
            assertEquals(Set.of("Address", "CityState", "ZipCountry", "PhoneFax"), groups, loc);
        }
    }
}
