/*
 * Runs the imadmin command in a child JVM through ImAdminRun and checks its exit status and the
 * start of its two output streams. The settings files are laid once before all tests and put back
 * after them, so every run in the class sees the same shipped configuration.
 */
package com.sun.sims.admin.cli;

import static com.sun.sims.admin.cli.ImAdminRun.run;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** How a command is taken apart and dispatched: usage, objects, tasks, help and missing values. */
class ImAdminTest {

    /**
     * Shared by every test, and built first because its constructor copies into place the settings
     * files that each run reads.
     */
    private static ImAdminRun settings;

    @BeforeAll
    static void lay() throws Exception {
        settings = new ImAdminRun();
    }

    @AfterAll
    static void restore() throws Exception {
        settings.restore();
    }

    @Test
    void usageObjectsAndTasks() throws Exception {
        ImAdminRun.Result r = run();
        assertEquals(1, r.rc, r.toString());
        assertTrue(r.err.startsWith("Usage: imadmin <task> <object> [options]"), r.toString());
        r = run("add", "widget");
        assertEquals(1, r.rc, r.toString());
        assertTrue(r.err.startsWith("Invalid object."), r.toString());
        assertEquals(1, run("add", "org").rc);
        // An unknown task exits with 7. "rule" with add also gives "Invalid task.", so which tasks
        // count depends on the object.
        r = run("frob", "user");
        assertEquals(7, r.rc, r.toString());
        assertTrue(r.err.startsWith("Invalid task."), r.toString());
        r = run("add", "rule", "-h");
        assertEquals(7, r.rc, r.toString());
        assertTrue(r.err.startsWith("Invalid task."), r.toString());
        // A missing input file exits with 4.
        r = run("add", "user", "-i", "nofile");
        assertEquals(4, r.rc, r.toString());
        assertTrue(r.err.startsWith("File not found: nofile"), r.toString());
    }

    /** Help lists the object's options in order; a switch leaves the next word to the object. */
    @Test
    void help() throws Exception {
        // The second run puts "-D admin" after the switch, and the help output must be the same as
        // without it.
        for (String[] args : new String[][] {{"add", "user", "-h"}, {"add", "user", "-h", "-D", "admin"}}) {
            ImAdminRun.Result r = run(args);
            assertEquals(0, r.rc, r.toString());
            assertTrue(r.out.startsWith("Usage: imadmin add user [options]"), r.toString());
            List<String> names = new ArrayList<>();
            // An option line starts with two spaces and a dash. The name runs from the fourth
            // character to the next space, so "  -A ..." gives "A".
            for (String l : r.out.split("\n"))
                if (l.startsWith("  -"))
                    names.add(l.substring(3, l.indexOf(' ', 3)));
            // The order is alphabetical ignoring case, with the lower-case letter ahead of its
            // capital where both exist.
            assertEquals(List.of("A", "d", "D", "F", "h", "H", "i", "I", "l", "L", "n", "p", "q", "Q",
                                 "w", "W", "X"), names);
        }
    }

    /** A required value missing with input at its end; no stray data-source line. */
    @Test
    void missingRequiredOption() throws Exception {
        // The login is left out and stdin is empty, so the prompt meets end of input and the run
        // ends with 3.
        ImAdminRun.Result r = run("add", "user", "-D", "admin", "-w", "secret", "-F", "John", "-L", "Doe", "-W", "pw");
        assertEquals(3, r.rc, r.toString());
        assertTrue(r.out.startsWith("Enter user's login, <user>[@<domain>]: "), r.toString());
        assertTrue(r.err.startsWith("Missing required option: l"), r.toString());
        assertFalse(r.out.contains("null attr"), r.toString());
    }
}
