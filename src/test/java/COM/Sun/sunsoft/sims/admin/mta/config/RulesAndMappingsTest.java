/*
 * Exercises the MTA configuration classes against the fixture's temporary config directory:
 * rewrite-rule parsing, channel keyword strings, option files, the mappings file as the
 * mapping-table manager and the anti-spam manager write it, and the init command that generates a
 * whole configuration. The @BeforeAll hook calls MTAFixture.dir() before any config class is
 * touched, so the tailor file already points at the temporary directory. Tests that read or write
 * the mappings file start with MTAFixture.fresh() and then build a new manager with
 * InstantiateNewMappingTableManager(), after the file they need is laid.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Rewrite rules, channel keywords, option files, mapping tables, anti-spam rules, init. */
class RulesAndMappingsTest {

    /**
     * Runs once before any test here, since Utils reads the tailor file only once per JVM.
     */
    @BeforeAll
    static void fixture() throws IOException {
	MTAFixture.dir();
    }

    @Test
    void rewriteRuleParts() throws Exception {
	// The pattern is the text before the space, the template is what follows % up to @, and the
	// routing system follows @; the $E$F prefix parses into the envelope-only protocol flag and
	// the forward-only direction flag.
	MTARewriteRule r = MTARewriteRule.parse("a $E$F$U%b.example.com@rs");
	assertEquals("a", r.getPattern());
	assertEquals("b.example.com", r.getTemplate());
	assertEquals("rs", r.getRoutingSystem());
	assertEquals(MTARewriteRule.ENVELOPE_ONLY, r.getProtocoleFlag());
	assertEquals(MTARewriteRule.FORWARD_ONLY, r.getDirectionFlag());
	r.setProtocoleFlag(MTARewriteRule.HEADER_ONLY);
	r.setDirectionFlag(MTARewriteRule.DIRECTION_NONE);
	// After both flags change, the internal template is rebuilt from them: header-only with no
	// direction gives $B in place of $E$F, with $U, template and routing system kept.
	assertEquals("$B$U%b.example.com@rs", r.getInternalTemplate());
	// clone() must give a rule equal to the original after the flag changes.
	assertEquals(r, r.clone());

	// A tab also separates pattern from template, and a rule with no % part has an empty template.
	r = MTARewriteRule.parse("a\t$U@rs");
	assertEquals("a", r.getPattern());
	assertEquals("", r.getTemplate());
	// A rule with no @routing part is unsupported; a template holding $&y is supported, one
	// holding a$y is not.
	assertFalse(MTARewriteRule.parse("nodom $U").isSupported());
	assertTrue(MTARewriteRule.parse("x $U%$&y@rs").isSupported());
	assertFalse(MTARewriteRule.parse("x $U%a$y@rs").isSupported());
    }

    @Test
    void keywordLines() {
	// Shared keyword line: maxjobs takes one value, notices three, and port is absent.
	String def = "tcp_local smtp maxjobs 7 notices 1 2 3 mx";
	assertEquals("7", MTAChKeyword.getOptionString(def, "maxjobs"));
	// An absent keyword reads as a default, here 25 for port.
	assertEquals("25", MTAChKeyword.getOptionString(def, "port"));
	// A value that is not a number reads as -1.
	assertEquals(-1, MTAChKeyword.getOptionInteger("tcp_local maxjobs many", "maxjobs"));
	// getOptionIntegers fills 5 slots, padding the ones the line lacks with the given 0.
	assertArrayEquals(new int[] {1, 2, 3, 0, 0}, MTAChKeyword.getOptionIntegers(def, 5, 0, "notices"));
	assertEquals("tcp_local smtp maxjobs 3 notices 1 2 3 mx",
		     MTAChKeyword.setKeywordString(def, "3", "maxjobs"));
	// Setting maxjobs to 100 drops the keyword, leaving a double space that the test collapses
	// before comparing.
	assertEquals("tcp_local smtp notices 1 2 3 mx",
		     MTAChKeyword.setKeywordString(def, "100", "maxjobs").replace("  ", " "));
	// Trailing values equal to the default 0 are left out, so 4 5 0 0 0 is written as notices 4 5.
	assertEquals("smtp notices 4 5 mx",
		     MTAChKeyword.setKeywordIntegers("smtp notices 1 2 3 mx", 5, new int[] {4, 5, 0, 0, 0}, 0, "notices"));
	// Round trip through MTAChOption: port 25 is not written back while maxjobs 3 is kept, and a
	// changed thread depth replaces the old threaddepth value.
	MTAChOption o = MTAChKeyword.keywordsToOption("smtp port 25 maxjobs 3");
	String back = MTAChKeyword.optionToKeywords(o, "smtp port 25 maxjobs 3");
	assertTrue(back.contains("maxjobs 3"), back);
	assertFalse(back.contains("port"), back);
	o.setThreadDepth(8);
	back = MTAChKeyword.optionToKeywords(o, "smtp threaddepth 5 maxjobs 3");
	assertTrue(back.contains("threaddepth 8"), back);
    }

    @Test
    void optionsFile() throws Exception {
	Path d = MTAFixture.dir();
	// An empty path is rejected, while a file that does not exist yet loads as empty.
	assertThrows(IllegalArgumentException.class, () -> new MTAOptionsFile(""));
	MTAOptionsFile f = new MTAOptionsFile(d + "/none_option");
	assertTrue(f.isEmpty());
	f.set("A", "1");
	// Setting A twice keeps only the last value.
	f.set("A", "2");
	f.save();
	String text = MTAFixture.read("none_option");
	// The saved file starts with ! and reloads with A=2.
	assertTrue(text.startsWith("!"));
	assertTrue(text.contains("A=2"));
	assertEquals("2", new MTAOptionsFile(d + "/none_option").getProperty("A"));
    }

    @Test
    void defaultMappingsAreAddedOnce() throws Exception {
	// Running init twice must leave the mappings file byte for byte the same, so the default
	// entries are added only when absent; a mappings.bak copy is left beside it.
	Path d = MTAFixture.fresh();
	MappingTableManager.InstantiateNewMappingTableManager();
	MappingTableManager.main(new String[] {"-O", "init"});
	String once = MTAFixture.read("mappings");
	assertTrue(once.contains("  *|*|deleted|*  $X5.1.6|$NRecipient$ no$ longer$ on$ server"), once);
	assertTrue(once.contains("  tcp_*|*|native|*native-daemon  $N"), once);
	MappingTableManager.main(new String[] {"-O", "init"});
	assertEquals(once, MTAFixture.read("mappings"));
	assertTrue(Files.exists(d.resolve("mappings.bak")));
    }

    @Test
    void antiSpamRulesGoToTheirTables() throws Exception {
	Path d = MTAFixture.fresh();
	MappingTableManager.InstantiateNewMappingTableManager();
	MTAConfigFile mcf = new MTAConfigFile(d.toString());
	AntiSpamMappingManager am = new AntiSpamMappingManager(mcf);
	// The fresh sample mappings hold no anti-spam rules.
	assertEquals(0, am.getRules().size());
	// The IP block rule is expected in PORT_ACCESS and the relay rule in ORIG_MAIL_ACCESS.
	AntiSpamRule ip = rule("*", "*", "10.1.*.*", AntiSpamRule.ACTION_BLOCK);
	AntiSpamRule relay = rule("*@*", "*@*", "*", AntiSpamRule.ACTION_NORELAY);
	Vector rules = new Vector();
	rules.addElement(ip);
	rules.addElement(relay);
	am.saveRules(rules);
	String map = MTAFixture.read("mappings");
	assertTrue(map.contains("PORT_ACCESS"), map);
	assertTrue(map.contains("10.1.*.*"), map);
	assertTrue(map.contains("ORIG_MAIL_ACCESS"), map);
	// saveRules changes the relay rule's source channel from * to tcp_local.
	assertEquals("tcp_local", relay.getSrcChannel());
	// A new manager on a new config file reads both rules back from disk.
	Vector back = new AntiSpamMappingManager(new MTAConfigFile(d.toString())).getRules();
	assertEquals(2, back.size());
    }

    @Test
    void accessEntryWithABadPatternIsUnsupported() throws Exception {
	Path d = MTAFixture.fresh();
	// Each text is a one-table mappings file whose single entry getRules must reject; the text is
	// passed as the assertion message.
	for (String t : new String[] {"PORT_ACCESS\n\n  TCP|*|25|10.1.1.1  $N\n",
				      "ORIG_SEND_ACCESS\n\n  tcp_local|*|l  $N\n"}) {
	    MTAFixture.write("mappings", t);
	    MappingTableManager.InstantiateNewMappingTableManager();
	    AntiSpamMappingManager am = new AntiSpamMappingManager(new MTAConfigFile(d.toString()));
	    assertThrows(UnsupportedConfigurationException.class, am::getRules, t);
	}
    }

    @Test
    void tableWriteErrorReachesTheCaller() throws Exception {
	// A write to a stream whose file is already closed must reach the caller as a
	// RuntimeException.
	MappingTable t = new MappingTable("T", "mappings");
	t.addEntry("P", "$Y", -1);
	java.io.FileOutputStream f = new java.io.FileOutputStream(MTAFixture.dir().resolve("closed.map").toFile());
	f.close();
	assertThrows(RuntimeException.class, () -> t.save(new java.io.DataOutputStream(f)));
    }

    @Test
    void mappingEntriesLoadWhateverTheIndent() throws Exception {
	MTAFixture.fresh();
	// Entries indented by four spaces and by one must both load, and Q's trailing backslash is not
	// kept in its template.
	MTAFixture.write("mappings", "T\n\n    P  $Y\n Q $N\\\n");
	MappingTableManager.InstantiateNewMappingTableManager();
	assertTrue(MappingTableManager.GetManager().findMappingEntry("T", "P", "$Y"));
	assertTrue(MappingTableManager.GetManager().findMappingEntry("T", "Q", "$N"));
    }

    @Test
    void tabSeparatedRuleWithATrailingSpace() throws Exception {
	// The trailing space after the routing system is not kept in it.
	MTARewriteRule r = MTARewriteRule.parse("a\t$U%b@rs ");
	assertEquals("a", r.getPattern());
	assertEquals("rs", r.getRoutingSystem());
    }

    /**
     * Builds a rule with * for destination IP and both channels, and the given addresses, source
     * IP and action.
     */
    private static AntiSpamRule rule(String src, String dest, String srcIp, int action) {
	AntiSpamRule r = new AntiSpamRule();
	r.setSrcAddress(src);
	r.setDestAddress(dest);
	r.setSrcIPAddress(srcIp);
	r.setDestIPAddress("*");
	r.setSrcChannel("*");
	r.setDestChannel("*");
	r.setAction(action);
	return r;
    }

    @Test
    void initCommandGeneratesAConfiguration() throws Exception {
	MTAFixture.dir();
	// Generates into its own temporary directory, not the fixture's.
	Path out = Files.createTempDirectory("init");
	MTAInitCommand.main(new String[] {"-d", "example.com,eng.example.com", "-r", "example.com",
					  "-h", "mailhost.example.com,mailhost", "-c", out + "/", "-o", "-E"});
	Vector names = new Vector();
	ConfigFileReader cfr = new ConfigFileReader(out + "/imta.cnf");
	for (Object c : cfr.getChannelList()) names.addElement(((ImtaChannel)c).getChannelName());
	// Channels come out in this order from the generated imta.cnf.
	assertEquals("[l, sims-ms, native, pipe, tcp_intranet, tcp_local, reprocess, process, defragment, "
		     + "conversion, bitbucket, deleted, inactive, hold, autoreply]", names.toString());
	assertTrue(new String(Files.readAllBytes(out.resolve("option.dat"))).contains("MISSING_RECIPIENT_POLICY=1"));
	assertTrue(new String(Files.readAllBytes(out.resolve("channel.cat"))).contains("tcp_local.type=tcp_local"));
	assertTrue(new String(Files.readAllBytes(out.resolve("aliases"))).contains("postmaster"));
	assertTrue(new String(Files.readAllBytes(out.resolve("mappings"))).contains("SEND_ACCESS"));
	// The eng subdomain gets a rewrite rule routed to the first host name given with -h.
	assertTrue(new String(Files.readAllBytes(out.resolve("imta.cnf"))).contains("eng $U%$H.eng.example.com@mailhost.example.com"));
    }
}
