/*
 * Runs ADMFILE's main in a child JVM whose working directory is a temporary folder. It then
 * compares the user.adm written there, line for line, with the registry file kept under
 * src/main/conf, and checks the order of the entry keys.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ADMFILETest {

    /** The registry file that ships is the one the generator writes. */
    @Test
    void mainWritesTheShippedUserAdmInTheWorkingDirectory(@TempDir Path dir) throws Exception {
        // The child uses the same java binary and class path as the test run, so ADMFILE and its
        // dependencies resolve as they do here.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
                                       ADMFILE.class.getName())
            .directory(dir.toFile()).inheritIO().start();
        // A nonzero exit code means main failed before or while writing the file.
        assertEquals(0, p.waitFor());
        List<String> written = Files.readAllLines(dir.resolve("user.adm"));
        assertEquals(Files.readAllLines(Paths.get(
            "src/main/conf/etc/opt/SUNWmail/admin/registry/user.adm")), written);
        String[] keys = {"Name", "Type", "ServerClass", "UpIcon", "UpIconPressed", "DownIcon",
            "DownIconPressed", "CLASSPATH", "TopLevel", "InTopologyView", "AppletURL"};
        assertEquals(keys.length, written.size());
        // Each line is key=value, and the text before the first '=' must be the expected key at
        // that position.
        for (int i = 0; i < keys.length; i++)
            assertEquals(keys[i], written.get(i).substring(0, written.get(i).indexOf('=')));
    }
}
