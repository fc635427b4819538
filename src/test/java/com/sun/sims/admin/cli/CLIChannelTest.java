/*
 * Runs the notary, postmaster and msglimits channel tasks through ImAdminRun.run, then checks both
 * the printed search output and the channel definition lines written into imta.cnf. start resets
 * the MTA fixture and sets up a directory before each test, and stop calls restore on the same
 * ImAdminRun afterwards. The ok helper adds the admin login and fails unless the return code is 0,
 * while line pulls one channel's line out of the file for the assertions.
 */
package com.sun.sims.admin.cli;

import static com.sun.sims.admin.cli.ImAdminRun.run;
import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Notary, postmaster and message limits on a copy of the sample MTA configuration. */
class CLIChannelTest {

    /**
     * Kept between start and stop so that restore runs on the same instance that set up the
     * directory.
     */
    private ImAdminRun settings;

    @BeforeEach
    void start() throws Exception {
        // The fixture is reset before the directory is set up; the server that directory() returns
        // is not kept, since these tests only read imta.cnf.
        MTAFixture.fresh();
        settings = new ImAdminRun();
        settings.directory();
    }

    @AfterEach
    void stop() throws Exception {
        settings.restore();
    }

    /**
     * args[0] and args[1] are the task and object, and the rest is copied after them, so
     * CLIDirectoryTest.args can place the login between. For example
     * ok("search","notary","-C","tcp_local") runs search notary -D admin -w secret -C tcp_local.
     */
    private static ImAdminRun.Result ok(String... args) throws Exception {
        return CLIDirectoryTest.ok(run(CLIDirectoryTest.args(args[0], args[1], java.util.Arrays.copyOfRange(args, 2, args.length))));
    }

    /**
     * Matches the channel name followed by a space, so "l" picks the line of channel l and not one
     * that merely starts with l; returns null when no line matches.
     */
    private static String line(String channel) throws Exception {
        for (String l : MTAFixture.read("imta.cnf").split("\n"))
            if (l.startsWith(channel + " "))
                return l;
        return null;
    }

    @Test
    void notary() throws Exception {
        // The schedule 1,3,7 is written to the channel line as notices 1 3 7, and search reports
        // it back as schedule: 1,3,7.
        ok("modify", "notary", "-C", "tcp_local", "-S", "1,3,7", "-R");
        assertTrue(ok("search", "notary", "-C", "tcp_local").out.contains("CHANNEL: tcp_local\nschedule: 1,3,7\n"));
        assertTrue(line("tcp_local").endsWith(" notices 1 3 7"), line("tcp_local"));
        // Snapshot of the file, compared after the rejected calls to show that none of them wrote
        // anything.
        String before = MTAFixture.read("imta.cnf");
        // decreasing, one value, out of range, six values, unknown channel
        for (String[] bad : new String[][] {{"tcp_local", "3,1"}, {"tcp_local", "1"}, {"tcp_local", "1,16"},
                                            {"tcp_local", "1,2,3,4,5,6"}, {"nosuch", "1,2"}}) {
            ImAdminRun.Result r = run(CLIDirectoryTest.args("modify", "notary", "-C", bad[0], "-S", bad[1], "-R"));
            // Each bad case must end with code 3 and an Invalid value message, and stderr must not
            // contain an exception text.
            assertEquals(3, r.rc, r.toString());
            assertTrue(r.err.startsWith("Invalid value for "), r.toString());
            assertFalse(r.err.contains("Exception"), r.toString());
        }
        assertEquals(before, MTAFixture.read("imta.cnf"));
        // -C all is checked on three channels, and each must end with the new notices 2 4.
        ok("modify", "notary", "-C", "all", "-S", "2,4", "-R");
        for (String ch : new String[] {"l", "sims-ms", "tcp_local"})
            assertTrue(line(ch).endsWith(" notices 2 4"), line(ch));
    }

    @Test
    void postmaster() throws Exception {
        // The -U and -u values land at the end of the channel line with the -U value first:
        // sendpost warnpost.
        ok("modify", "postmaster", "-C", "tcp_local", "-u", "warnpost", "-U", "sendpost", "-R");
        assertTrue(line("tcp_local").endsWith(" sendpost warnpost"), line("tcp_local"));
        // With -U, search prints only undeliverablereturn, after a leading blank line.
        ImAdminRun.Result r = ok("search", "postmaster", "-C", "tcp_local", "-U");
        assertEquals("\nCHANNEL: tcp_local\nundeliverablereturn: sendpost\n", r.out);
        // The value default clears both settings, so search shows DEFAULT and the channel line no
        // longer holds either name.
        ok("modify", "postmaster", "-C", "tcp_local", "-u", "default", "-U", "default", "-R");
        r = ok("search", "postmaster", "-C", "tcp_local");
        assertTrue(r.out.contains("undeliverablereturn: DEFAULT\nundeliverablewarning: DEFAULT"), r.out);
        assertFalse(line("tcp_local").contains("post"), line("tcp_local"));
    }

    @Test
    void msglimits() throws Exception {
        // -j and -n appear on the channel line as linelimit and linelength, while -c is checked
        // only through the search output.
        ok("modify", "msglimits", "-C", "tcp_local", "-c", "50", "-j", "1000", "-n", "998", "-R");
        ImAdminRun.Result r = ok("search", "msglimits", "-C", "tcp_local");
        for (String s : new String[] {"CHANNEL: tcp_local\n", "rejectrecipientlimit: 50\n", "rejectlinelimit: 1000\n", "maxlinelength: 998\n"})
            assertTrue(r.out.contains(s), r.out);
        assertTrue(line("tcp_local").contains(" linelimit 1000 linelength 998"), line("tcp_local"));
        // Naming one option on search limits the output to that attribute.
        assertEquals("\nCHANNEL: tcp_local\nrejectrecipientlimit: 50\n", ok("search", "msglimits", "-C", "tcp_local", "-c").out);
        // nolimit is accepted for -j and is reported back upper-cased as NOLIMIT.
        ok("modify", "msglimits", "-C", "tcp_local", "-j", "nolimit", "-R");
        assertTrue(ok("search", "msglimits", "-C", "tcp_local", "-j").out.contains("rejectlinelimit: NOLIMIT"));
    }
}
