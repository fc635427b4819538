/*
 * Tests the static AdminServerProperties store against its real file and its .backup and .default
 * copies. Before each test the bytes of all three files, or the fact that one is missing, are
 * saved. Afterwards caching is turned off and each file is rewritten or deleted, so the tests
 * leave no trace and can run in any order. Values are read and set by section and name, and on
 * disk they appear as section.name properties, which is how onDisk reads them.
 */
package COM.Sun.sunsoft.sims.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs on the settings file at its host path (laid by stubs/host/setup.sh) and puts it back
 * afterwards.
 */
class AdminServerPropertiesTest {

    private static final String[] FILES = {
        AdminServerProperties.FILE, AdminServerProperties.FILE + ".backup",
        AdminServerProperties.FILE + ".default"};
    /**
     * null marks a file that did not exist, so putBack deletes it instead of writing it.
     */
    private final byte[][] saved = new byte[FILES.length][];

    @BeforeEach
    void keep() throws Exception {
        for (int i = 0; i < FILES.length; i++) {
            Path p = Paths.get(FILES[i]);
            saved[i] = Files.exists(p) ? Files.readAllBytes(p) : null;
        }
    }

    @AfterEach
    void putBack() throws Exception {
        // Caching is turned off first so that a test which turned it on cannot pass cached values
        // to the next one.
        AdminServerProperties.setCacheValues(false);
        for (int i = 0; i < FILES.length; i++) {
            Path p = Paths.get(FILES[i]);
            if (saved[i] == null) {
                Files.deleteIfExists(p);
            } else {
                Files.write(p, saved[i]);
            }
        }
    }

    /**
     * Reads the file directly, bypassing the class, to prove that values reach the disk.
     */
    private static Properties onDisk() throws Exception {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(AdminServerProperties.FILE)) {
            p.load(in);
        }
        return p;
    }

    @Test
    void setWritesThroughAndMovesTheFileTime() throws Exception {
        long before = AdminServerProperties.getLastModified();
        // The pause lets the new file time differ from the earlier one even where timestamps are
        // coarse.
        Thread.sleep(20);
        AdminServerProperties.setProperty("USER_MANAGEMENT", "maxhits", "77");
        assertEquals("77", onDisk().getProperty("USER_MANAGEMENT.maxhits"));
        assertEquals("77", AdminServerProperties.getProperty("USER_MANAGEMENT", "maxhits"));
        assertTrue(AdminServerProperties.getLastModified() > before);
        assertNull(AdminServerProperties.getProperty("USER_MANAGEMENT", "nosuchkey"));
    }

    @Test
    void addPropertyMakesAKeyPresent() throws Exception {
        assertFalse(AdminServerProperties.isProperty("ADM_SERVER", "testkey"));
        AdminServerProperties.addProperty("ADM_SERVER", "testkey", "v");
        assertTrue(AdminServerProperties.isProperty("ADM_SERVER", "testkey"));
    }

    @Test
    void restoreFromBackupTouchesOnlyThatSection() throws Exception {
        AdminServerProperties.setProperty("MTA", "scope", "all");
        AdminServerProperties.backupASP("MTA");
        AdminServerProperties.setProperty("MTA", "scope", "local");
        AdminServerProperties.setProperty("USER_MANAGEMENT", "maxhits", "5");
        // Restoring MTA from the backup brings back all, while the USER_MANAGEMENT change made
        // after the backup stays.
        AdminServerProperties.restoreASP("MTA", "Backup");
        assertEquals("all", AdminServerProperties.getProperty("MTA", "scope"));
        assertEquals("5", AdminServerProperties.getProperty("USER_MANAGEMENT", "maxhits"));
    }

    @Test
    void restoreFromDefaultTakesTheDefaultCopy() throws Exception {
        Properties d = new Properties();
        d.setProperty("MESSAGE_STORE.space.threshold", "9");
        d.setProperty("MTA.scope", "nobody");
        // The default copy holds one key for MESSAGE_STORE and one for MTA.
        try (FileOutputStream out = new FileOutputStream(AdminServerProperties.FILE + ".default")) {
            d.store(out, null);
        }
        AdminServerProperties.setProperty("MESSAGE_STORE", "space.threshold", "50");
        AdminServerProperties.setProperty("MESSAGE_STORE", "extra", "x");
        // Restoring MESSAGE_STORE replaces the whole section: the value comes from the default,
        // keys the default lacks, such as extra, are dropped, and MTA is left as it was.
        AdminServerProperties.restoreASP("MESSAGE_STORE", "Default");
        assertEquals("9", AdminServerProperties.getProperty("MESSAGE_STORE", "space.threshold"));
        assertFalse(AdminServerProperties.isProperty("MESSAGE_STORE", "extra"));
        assertNotEquals("nobody", AdminServerProperties.getProperty("MTA", "scope"));
    }

    @Test
    void cacheKeepsValuesUntilTurnedOff() throws Exception {
        AdminServerProperties.setProperty("ADM_SERVER", "purgegrace", "1");
        AdminServerProperties.setCacheValues(true);
        assertEquals("1", AdminServerProperties.getProperty("ADM_SERVER", "purgegrace"));
        Properties p = onDisk();
        p.setProperty("ADM_SERVER.purgegrace", "2");
        try (FileOutputStream out = new FileOutputStream(AdminServerProperties.FILE)) {
            p.store(out, null);
        }
        // With caching on, a value changed on disk outside the class is not seen; once caching is
        // off, the next read goes to the file.
        assertEquals("1", AdminServerProperties.getProperty("ADM_SERVER", "purgegrace"));
        AdminServerProperties.setCacheValues(false);
        assertEquals("2", AdminServerProperties.getProperty("ADM_SERVER", "purgegrace"));
    }
}
