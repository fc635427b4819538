/*
 * Checks two configuration readers on the real files, saving each file's bytes first and writing
 * them back in finally. The common properties reader serves keys from its file, returns null for
 * unknown keys, and with caching on keeps the first value it read. With caching off it rereads the
 * changed file. The port reader returns the number in its file, and 1099 when the file is blank or
 * missing.
 */
package COM.Sun.sunsoft.sims.admin.config;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.jupiter.api.Test;

/**
 * Runs on the shipped files at their host paths (laid by stubs/host/setup.sh) and puts them back.
 */
class ConfigReadersTest {

    @Test
    void commonPropertiesLoadAndFollowTheCacheSetting() throws Exception {
        Path f = Paths.get(SIMSCommonProperties.FILE);
        byte[] saved = Files.readAllBytes(f);
        try {
            new SIMSCommonProperties();
            assertEquals("o=internet", PropertyReader.getProperty("dcRoot"));
            assertNull(PropertyReader.getProperty("noSuchKey"));
            // With caching on, the value read earlier is still returned after the file is
            // overwritten.
            PropertyReader.setCacheValues(true);
            Files.write(f, "dcRoot=o=changed\n".getBytes());
            assertEquals("o=internet", PropertyReader.getProperty("dcRoot"));
            // Caching is switched off again in finally as well, so a failing assertion cannot
            // leave later readers caching.
            PropertyReader.setCacheValues(false);
            assertEquals("o=changed", PropertyReader.getProperty("dcRoot"));
        } finally {
            PropertyReader.setCacheValues(false);
            Files.write(f, saved);
        }
    }

    @Test
    void portFileGivesThePortOr1099() throws Exception {
        Path f = Paths.get(SIMSAdminPortFileReader.PORT_FILE);
        byte[] saved = Files.readAllBytes(f);
        try {
            Files.write(f, "2099\n".getBytes());
            assertEquals(2099, new SIMSAdminPortFileReader().getRMIPort());
            // A blank file and a deleted file both fall back to port 1099.
            Files.write(f, "\n".getBytes());
            assertEquals(1099, new SIMSAdminPortFileReader().getRMIPort());
            Files.delete(f);
            assertEquals(1099, new SIMSAdminPortFileReader().getRMIPort());
        } finally {
            Files.write(f, saved);
        }
    }
}
