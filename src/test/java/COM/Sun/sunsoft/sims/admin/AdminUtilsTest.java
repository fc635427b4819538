/*
 * Unit tests for the static AdminUtils helpers: string replacement, splitting and joining, file
 * headers, encode and decode, task comparison and file copying. The tests share no state.
 */
package COM.Sun.sunsoft.sims.admin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdminUtilsTest {

    @Test
    void replaceStringReplacesEveryOccurrenceAndIgnoresEmptyPattern() {
        assertEquals("a-b-c-", AdminUtils.replaceString("a.b.c.", ".", "-"));
        assertEquals("xyyx", AdminUtils.replaceString("xabx", "ab", "yy"));
        // An empty pattern returns the input unchanged.
        assertEquals("abc", AdminUtils.replaceString("abc", "", "z"));
    }

    @Test
    void stringAndVectorRoundTrip() {
        // Empty fields are dropped: a,b,,c gives three items, which join back as a,b,c. A null
        // string gives an empty vector.
        Vector v = AdminUtils.stringToVector("a,b,,c", ",");
        assertEquals(3, v.size());
        assertEquals("a,b,c", AdminUtils.vectorToString(v, ","));
        assertTrue(AdminUtils.stringToVector(null, ",").isEmpty());
    }

    @Test
    void headersArePrefixedLinesWithoutTrailingNewline() {
        String sep = AdminUtils.lineSeparator;
        // split with limit -1 keeps trailing empty strings, so a trailing separator would show up
        // as an extra piece.
        String[] plain = AdminUtils.getHeader().split(sep, -1);
        assertEquals(2, plain.length);
        String[] semi = AdminUtils.getHeader("#").split(sep, -1);
        for (String l : semi) {
            assertTrue(l.startsWith("#"), l);
        }
        String versioned = AdminUtils.getHeader("!", "4.0");
        assertFalse(versioned.endsWith(sep));
        String[] lines = versioned.split(sep, -1);
        assertEquals(3, lines.length);
        // The version sits on the third line after VERSION=, and the 8 characters of that marker
        // are skipped to read 4.0.
        int at = lines[2].indexOf("VERSION=");
        assertTrue(at > 0);
        assertEquals("4.0", lines[2].substring(at + 8).trim());
    }

    @Test
    void decodeReversesEncode() {
        // Round trip on empty, accented and CJK text. The second check shows that encode really
        // changes the text.
        for (String s : new String[] {"", "secret", "gr\u00fc\u00dfe \u65e5\u672c"}) {
            assertEquals(s, AdminUtils.decode(AdminUtils.encode(s)));
        }
        assertNotEquals("secret", AdminUtils.encode("secret"));
    }

    @Test
    void sameTaskComparesTheProgramAndWhetherThereAreOptions() {
        Task t = new Task("MESSAGE_STORE");
        t.setCommand("/opt/SUNWmail/sbin/impurge -p 10 -v");
        assertTrue(AdminUtils.sameTask(t, "/opt/SUNWmail/sbin/impurge -p 10 -v"));
        // Only the program path and whether options are given are compared, so different options
        // match, and a doubled leading slash still matches.
        assertTrue(AdminUtils.sameTask(t, "/opt/SUNWmail/sbin/impurge -a"));
        assertTrue(AdminUtils.sameTask(t, "//opt/SUNWmail/sbin/impurge -a"));
        assertFalse(AdminUtils.sameTask(t, "/opt/SUNWmail/sbin/imexpire -a"));
        t.setCommand("/opt/SUNWmail/imta/sbin/imta dirsync -F");
        // The saved command has -F and the candidate does not, so the two differ.
        assertFalse(AdminUtils.sameTask(t, "/opt/SUNWmail/imta/sbin/imta dirsync"));
    }

    @Test
    void copyFileCopiesBytesAndSwallowsMissingSource(@TempDir File dir) throws Exception {
        File from = new File(dir, "a");
        Files.write(from.toPath(), new byte[] {1, 2, 3, 0, 4});
        File to = new File(dir, "b");
        AdminUtils.copyFile(from.getPath(), to.getPath());
        assertArrayEquals(new byte[] {1, 2, 3, 0, 4}, Files.readAllBytes(to.toPath()));
        // A missing source throws nothing and the call just returns.
        AdminUtils.copyFile(new File(dir, "missing").getPath(), new File(dir, "c").getPath());
        assertEquals("/", AdminUtils.pathSeparator);
    }
}
