/*
 * Runs UnixNative.main with System.out sent to a buffer and checks the account lines it prints for
 * root, and its message for a login that does not exist. The test relies on a host where root has
 * UID 0 and home directory /root.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class UnixNativeTest {

    private static String runMain(String login) {
        PrintStream saved = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            UnixNative.main(new String[] {login});
        } finally {
            // Restoring in finally keeps later output going to the console even when main throws.
            System.setOut(saved);
        }
        return out.toString();
    }

    @Test
    void mainPrintsTheUnixAccountOrSaysItIsMissing() {
        String root = runMain("root");
        assertTrue(root.contains("Login Name = root"), root);
        assertTrue(root.contains("UID = 0"), root);
        assertTrue(root.contains("Home Dir = /root"), root);

        String none = runMain("no-such-login-xyz");
        assertTrue(none.contains("Cannot find entry for user no-such-login-xyz"), none);
    }
}
