/*
 * Checks that IMAPShell runs a command line through a shell and returns its exit status, and that
 * shell quoting keeps a quoted argument together as one word.
 */
package COM.Sun.sunsoft.sims.admin.ma.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class IMAPShellTest {

    @Test
    void returnsTheExitStatusOfTheCommandLine() throws Exception {
        IMAPShell sh = new IMAPShell();
        assertEquals(0, sh.execShellCmd("true"));
        assertEquals(3, sh.execShellCmd("exit 3"));
    }

    @Test
    void quotedArgumentReachesTheCommandAsOneWord(@TempDir File dir) throws Exception {
        File out = new File(dir, "args");
        // printf prints each argument followed by |, so the output two words|x| shows the quoted
        // pair arrived as one argument and that the redirect wrote the file.
        new IMAPShell().execShellCmd("printf '%s|' 'two words' x > " + out);
        assertEquals("two words|x|", Files.readString(out.toPath()));
    }
}
