/*
 * Checks the command line's input handling without starting the tool. It covers option parsing
 * against a spec in which a trailing colon marks an option that takes a value, and the turning of
 * a batch file into option arrays. It also checks that each message key the source looks up has a
 * text in the bundle for three locales. Each test builds its own parser, so the tests share no
 * state.
 */
package com.sun.sims.admin.cli;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The option parser, the batch-file parser and the message bundles of the command line. */
class CLIParsingTest {

    @Test
    void getOptsRules() throws Exception {
        GetOpts g = new GetOpts(new String[] {"l:", "A:", "o:", "P"});
        // Traced: the bare words "word" and "last" come back as the remainder, in order. "-Aa:1"
        // and "-Ab:2" carry their values glued on, so -A collects both while getArg gives the
        // last. "-ofile" gives "file".
        String[] rest = g.parseOpts(new String[] {"word", "-l", "jdoe", "-P", "-Aa:1", "-Ab:2", "-ofile", "last"});
        assertEquals("jdoe", g.getArg("l"));
        assertTrue(g.isOpt("P"));
        assertNull(g.getMultiArgs("P"));
        assertEquals("b:2", g.getArg("A"));
        assertEquals(Arrays.asList("a:1", "b:2"), g.getMultiArgs("A"));
        assertEquals("file", g.getArg("o"));
        assertArrayEquals(new String[] {"word", "last"}, rest);
        assertFalse(g.isOpt("x"));

        // When the options use up every word, the remainder is null rather than an empty array.
        assertNull(new GetOpts(new String[] {"l:"}).parseOpts(new String[] {"-l", "jdoe"}));
        assertThrows(InvalidOptionException.class,
                     () -> new GetOpts(new String[] {"l:"}).parseOpts(new String[] {"-z", "1"}));
        // With the second argument true, an unknown option and the word after it come back in the
        // remainder instead of throwing, and a known option after them still parses.
        GetOpts ignoring = new GetOpts(new String[] {"l:"}, true);
        assertArrayEquals(new String[] {"-z", "1"}, ignoring.parseOpts(new String[] {"-z", "1", "-l", "x"}));
        assertEquals("x", ignoring.getArg("l"));
    }

    /** A switch such as -h leaves the next word alone. */
    @Test
    void switchDoesNotTakeTheNextWord() throws Exception {
        CLIValidOptions opts = new CLIValidOptions(new String[][] {
            {"h", "false", "false", "false", "true", "OptDesc_help"},
            {"i", "true", "", "false", "true", "OptDesc_infile"}});
        // The second field of each row decides the colon: "h" with false stays a switch, while "i"
        // with true becomes "i:".
        assertEquals(Arrays.asList("h", "i:"), Arrays.asList(opts.getNames(true)));
        GetOpts g = new GetOpts(opts.getNames(true), true);
        String[] rest = g.parseOpts(new String[] {"-h", "-D", "admin"});
        assertTrue(g.isOpt("h"));
        assertNull(g.getArg("h"));
        assertArrayEquals(new String[] {"-D", "admin"}, rest);
    }

    @Test
    void infileBlocks(@TempDir Path dir) throws Exception {
        Path f = dir.resolve("users.txt");
        // Two blocks split by blank lines, however many. Each line is a letter followed by the
        // rest of the line as its value, so "John Q" stays whole and a bare "W" gives an empty
        // value.
        Files.write(f, "l jdoe\nF John Q\n\n\nl 2nd-user\nW\n".getBytes());
        CLIInfileParser p = new CLIInfileParser(new FileInputStream(f.toFile()));
        assertArrayEquals(new String[] {"-l", "jdoe", "-F", "John Q"}, p.parseNextOptionSet());
        assertArrayEquals(new String[] {"-l", "2nd-user", "-W", ""}, p.parseNextOptionSet());
        assertNull(p.parseNextOptionSet());
    }

    /** Every key the tool's code asks for has a text in each bundle. */
    @Test
    void bundlesHoldEveryKeyTheCodeNames() throws Exception {
        java.util.Set<String> keys = new java.util.TreeSet<>();
        // Only literal keys written as res.getString("...") are found; a key built at run time
        // escapes the scan.
        java.util.regex.Pattern get = java.util.regex.Pattern.compile("res\\.getString\\(\"([^\"]+)\"\\)");
        // The path is relative to the working directory, so the test has to run from the project
        // root.
        try (java.util.stream.Stream<Path> s = Files.walk(Path.of("src/main/java/com/sun/sims/admin/cli"))) {
            for (Path p : (Iterable<Path>)s.filter(x -> x.toString().endsWith(".java"))::iterator) {
                java.util.regex.Matcher m = get.matcher(Files.readString(p));
                while (m.find())
                    keys.add(m.group(1));
            }
        }
        // Guards against a scan that found nothing, which would let the loop below pass without
        // checking anything.
        assertTrue(keys.contains("DomainPartMissing"));
        for (Locale l : new Locale[] {Locale.ROOT, Locale.ENGLISH, Locale.US}) {
            ResourceBundle rb = ResourceBundle.getBundle("com.sun.sims.admin.cli.CLIResourceBundle", l);
            // getString throws MissingResourceException on an absent key, so a gap fails with that
            // exception; the key serves as the assertion message.
            for (String k : keys)
                assertNotNull(rb.getString(k), k);
        }
    }
}
