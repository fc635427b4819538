/*
 * Checks single behaviours of the configuration package, one per test. The areas are rewrite-rule
 * parsing, keyword switches, channel option files, firewall role changes, MTAInitConf file
 * generation, mapping tables, errors from broken default templates, AntiSpamRule copying and Tree
 * removal. Most tests work on an MTAFixture.fresh copy. Some create their own temporary
 * directories so they can inspect exactly the files written there.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Behaviours of the configuration model, one test each. */
class ConfigModelTest {

    @BeforeAll
    static void fixture() throws IOException {
	MTAFixture.dir();
    }

    /**
     * Loads a properties file, such as a channel's _option file, so the test can check its
     * entries.
     */
    private static Properties load(Path p) throws IOException {
	Properties props = new Properties();
	try (FileInputStream in = new FileInputStream(p.toFile())) {
	    props.load(in);
	}
	return props;
    }

    private static Vector vec(String... s) {
	Vector v = new Vector();
	for (String x : s) v.addElement(x);
	return v;
    }

    @Test
    void routingSystemChangeKeepsControlSequence() throws Exception {
	MTARewriteRule r = MTARewriteRule.parse("foo $F$U%bar@rs$Nabc");
	// Only the host between @ and the $N sequence changes, from rs to newrs; $F before it and abc
	// after it are kept.
	r.setRoutingSystem("newrs");
	assertEquals("$F$U%bar@newrs$Nabc", r.getInternalTemplate());
    }

    @Test
    void ruleWithoutSeparatorIsKept() throws Exception {
	Path d = MTAFixture.fresh();
	// Puts a line with no pattern/template separator before the "[] $E" rule. A load and save must
	// keep it on its own line and leave the following rule whole.
	MTAFixture.write("imta.cnf", MTAFixture.read("imta.cnf").replace("[] $E", "nosep\n[] $E"));
	ConfigFileReader cfr = new ConfigFileReader(d + "/imta.cnf");
	cfr.save();
	assertTrue(MTAFixture.read("imta.cnf").contains("\nnosep\n[] $E$U%[$L]@tcp-daemon\n"));
    }

    @Test
    void keywordsAndOptionFileEntriesLandInTheirFiles() throws Exception {
	Path d = MTAFixture.fresh();
	ChannelTable ct = new ChannelTable(d.toString());
	ImtaChannel tcp = ct.getChannel("tcp_local");
	// maxjobs is a channel keyword written into imta.cnf. ALLOW_RECIPIENTS_PER_TRANSACTION belongs
	// in the option file and must stay out of imta.cnf, yet both read back after a reload.
	tcp.setOption("maxjobs", 3);
	tcp.setOption("ALLOW_RECIPIENTS_PER_TRANSACTION", 100);
	ct.setChannel(tcp);
	ct.save();
	String cnf = MTAFixture.read("imta.cnf");
	assertTrue(cnf.contains("tcp_local smtp mx single_sys maxjobs 3"), cnf);
	assertFalse(cnf.contains("ALLOW_RECIPIENTS_PER_TRANSACTION"), cnf);
	ImtaChannel again = new ChannelTable(d.toString()).getChannel("tcp_local");
	assertEquals(3, again.getOptionInt("maxjobs"));
	assertEquals(100, again.getOptionInt("ALLOW_RECIPIENTS_PER_TRANSACTION"));
    }

    @Test
    void switchKeywordsMatchWholeWords() {
	// identtcpnumeric is recognised as an ident switch and yields 3, while innertrim is not taken
	// for innerrewrite and yields 0.
	assertEquals(3, MTAChKeyword.getOptionSwitch("tcp_local smtp identtcpnumeric", "ident"));
	assertEquals(0, MTAChKeyword.getOptionSwitch("tcp_local smtp innertrim", "innerrewrite"));
    }

    @Test
    void optionFileSitsInTheConfigDirAndGoesWithItsChannel() throws Exception {
	MTAFixture.dir();
	// The directory holds only imta.cnf, so any option file found there was written by this test.
	Path d = Files.createTempDirectory("cnf");
	Files.copy(MTAFixture.SAMPLE.resolve("imta.cnf"), d.resolve("imta.cnf"));
	ChannelTable ct = new ChannelTable(d.toString());
	ImtaChannel tcp = ct.getChannel("tcp_local");
	tcp.setOption("ALLOW_RECIPIENTS_PER_TRANSACTION", 100);
	ct.setChannel(tcp);
	ct.addChannel("tcp_relay", "tcp_router", null, "mailhost.example.com", 0);
	// No save is called, yet tcp_local_option already holds the value once addChannel returns.
	assertEquals("100", load(d.resolve("tcp_local_option")).getProperty("ALLOW_RECIPIENTS_PER_TRANSACTION"));
	// A hand-written option file for the new channel must be deleted together with the channel.
	Files.write(d.resolve("tcp_relay_option"), "ALLOW_RECIPIENTS_PER_TRANSACTION=5\n".getBytes());
	ct = new ChannelTable(d.toString());
	ct.deleteChannel(ct.getChannel("tcp_relay"));
	assertFalse(Files.exists(d.resolve("tcp_relay_option")));
    }

    @Test
    void removingTheLastOptionEntryIsSaved() throws Exception {
	Path d = MTAFixture.fresh();
	ChannelTable ct = new ChannelTable(d.toString());
	ImtaChannel tcp = ct.getChannel("tcp_local");
	tcp.setOption("ALLOW_RECIPIENTS_PER_TRANSACTION", 100);
	ct.setChannel(tcp);
	ct.save();
	ct = new ChannelTable(d.toString());
	tcp = ct.getChannel("tcp_local");
	// -1 removes the only entry. That change must still be saved, and the option reads back as -1.
	tcp.setOption("ALLOW_RECIPIENTS_PER_TRANSACTION", -1);
	ct.setChannel(tcp);
	ct.save();
	tcp = new ChannelTable(d.toString()).getChannel("tcp_local");
	assertEquals(-1, tcp.getOptionInt("ALLOW_RECIPIENTS_PER_TRANSACTION"));
    }

    @Test
    void behindFirewallLeavesALoadableConfig() throws Exception {
	Path d = MTAFixture.fresh();
	MailServerRoleIO io = new MailServerRoleIO(new MTAConfigFile(d.toString()));
	MailServerRole role = io.get();
	// After the move, the config must reload with a router whose daemon is the smart host and with
	// tcp_local on tcp_local-daemon. The role must also read back as BEHIND_FIREWALL.
	role.setPositionVsFirewall(MailServerRole.BEHIND_FIREWALL, "smarthost.example.net");
	io.set(role);
	ChannelTable ct = new ChannelTable(d.toString());
	assertTrue(ct.getChannel("tcp_default_router").getKeywords().contains("daemon smarthost.example.net"));
	assertTrue(ct.getChannel("tcp_local").getRoutingSystem().contains("tcp_local-daemon"));
	assertEquals(MailServerRole.BEHIND_FIREWALL,
		     new MailServerRoleIO(new MTAConfigFile(d.toString())).get().getPositionVsFirewall());
    }

    @Test
    void behindFirewallRenamesAnIntranetChannelOfAnotherName() throws Exception {
	Path d = MTAFixture.fresh();
	// Adds a second intranet-style channel, tcp_intra2, with its own daemon. After the move,
	// tcp_local must still have exactly one routing system, tcp_local-daemon.
	MTAFixture.write("imta.cnf", MTAFixture.read("imta.cnf") + "tcp_intra2 smtp mx\ntcp_intra2-daemon\n\n");
	MailServerRoleIO io = new MailServerRoleIO(new MTAConfigFile(d.toString()));
	MailServerRole role = io.get();
	role.setPositionVsFirewall(MailServerRole.BEHIND_FIREWALL, "smarthost.example.net");
	io.set(role);
	assertEquals("[tcp_local-daemon]", new ChannelTable(d.toString()).getChannel("tcp_local").getRoutingSystem().toString());
    }

    @Test
    void explicitDefaultSwitchKeywordIsReplaced() {
	String def = MTAChKeyword.setKeywordSwitch("smtp nologging mx", 1, "logging");
	// Padding with spaces makes the check match the whole word logging, not the tail of nologging.
	assertTrue((" " + def + " ").contains(" logging "), def);
	assertFalse(def.contains("nologging"), def);
    }

    @Test
    void aliasesFile() throws Exception {
	Path out = Files.createTempDirectory("init");
	// The address argument must appear routed to native-daemon. The file must start with the
	// AdminUtils header, the line separator and a comment.
	new MTAInitConf(vec("example.com"), vec("mailhost.example.com"), null, "user@host",
			false, "example.com", false, out.toString(), null).createFiles(true);
	String aliases = new String(Files.readAllBytes(out.resolve("aliases")));
	assertTrue(aliases.contains("user@native-daemon"), aliases);
	assertTrue(aliases.startsWith(AdminUtils.getHeader() + AdminUtils.lineSeparator + "!"), aliases);
    }

    @Test
    void initFailureSavesNothing() throws Exception {
	Path out = Files.createTempDirectory("init");
	MTAInitConf conf = new MTAInitConf(vec("example.com"), vec("mailhost.example.com"), null, null,
					   false, "example.com", false, out.toString(), null);
	// dcc is private, so reflection reaches it to give pmdf_internal a +PORT macro with no port to
	// fill. createFiles must then fail without leaving an imta.cnf behind.
	Field f = MTAInitConf.class.getDeclaredField("dcc");
	f.setAccessible(true);
	MTAFixture.defaults(f.get(conf)).setProperty("pmdf_internal", "DAEMON=+CHAN-daemon;DEF=+PORT");
	assertThrows(Exception.class, () -> conf.createFiles(true));
	assertFalse(Files.exists(out.resolve("imta.cnf")));
    }

    @Test
    void tableGoesIntoTheNamedFile() throws Exception {
	Path d = MTAFixture.fresh();
	// The manager is held statically, so a new one is created before it is fetched.
	MappingTableManager.InstantiateNewMappingTableManager();
	MappingTableManager m = MappingTableManager.GetManager();
	String other = d + "/other.map";
	m.addMappingTable("OTHER_TABLE", other);
	assertEquals(other, m.getFileForTable("OTHER_TABLE").getName());
    }

    @Test
    void portMacroWithoutPortRefusesTheChannel() throws Exception {
	Path d = MTAFixture.fresh();
	ChannelTable ct = new ChannelTable(d.toString());
	// A template that needs +PORT, given port 0, must be refused. imta.cnf must not gain a line
	// containing "null".
	MTAFixture.defaults(ct.getDefaultChannelConfig()).setProperty("custom", "DAEMON=+CHAN-daemon;DEF=smtp port +PORT");
	assertThrows(MTAConfigFileException.class,
		     () -> ct.addChannel("tcp_portless", "custom", null, "mailhost.example.com", 0));
	assertFalse(MTAFixture.read("imta.cnf").contains("null"));
    }

    @Test
    void channelFromABrokenDefaultIsRefused() throws Exception {
	DefaultChannelConfig dcc = new DefaultChannelConfig(vec("mailhost.example.com"), vec("example.com"));
	// A DAEMON entry without "=" is malformed and is refused whether or not a routing system is
	// passed in.
	MTAFixture.defaults(dcc).setProperty("custom", "DAEMON;DEF=smtp mx");
	assertThrows(MTAConfigFileException.class, () -> dcc.getChannel("custom", "tcp_odd", null, null, 0));
	assertThrows(MTAConfigFileException.class, () -> dcc.getChannel("custom", "tcp_odd", "tcp_odd-daemon", null, 0));
    }

    @Test
    void initWorksWithoutTheTailorConfigDir() throws Exception {
	Path d = MTAFixture.dir();
	assertNotNull(Utils.IMTA_CNF);
	Path away = d.resolveSibling(d.getFileName() + ".away");
	Path out = Files.createTempDirectory("init");
	// The directory is moved aside for the run and moved back in the finally block, so that later
	// tests find it again.
	Files.move(d, away);
	try {
	    new MTAInitConf(vec("example.com"), vec("mailhost.example.com"), null, null, false,
			    "example.com", false, out + "/", null).createFiles(true);
	} finally {
	    Files.move(away, d);
	}
	// The path given ends with "/", and the file must still appear directly inside out.
	assertTrue(Files.exists(out.resolve("imta.cnf")));
    }

    @Test
    void copiedRuleKeepsPortsAndLevels() {
	AntiSpamRule r = new AntiSpamRule();
	r.setSrcPort(25);
	r.setDestPort(2525);
	r.setSrcAddLevel(1);
	r.setDestAddLevel(2);
	r.setSrcIPAddLevel(3);
	r.setDestIPAddLevel(4);
	AntiSpamRule c = new AntiSpamRule(r);
	// The copy constructor must carry over both ports and all four levels.
	assertArrayEquals(new int[] {25, 2525, 1, 2, 3, 4},
			  new int[] {c.getSrcPort(), c.getDestPort(), c.getSrcAddLevel(),
				     c.getDestAddLevel(), c.getSrcIPAddLevel(), c.getDestIPAddLevel()});
    }

    @Test
    void missingConfigFileGivesIOException() throws Exception {
	Path d = MTAFixture.dir();
	IOException e = assertThrows(IOException.class, () -> new ConfigFileReader(d + "/missing.cnf"));
	assertTrue(e.getMessage().contains("missing.cnf"));
    }

    @Test
    void removedNodeLeavesTheTreeSize() {
	Tree t = new Tree("root");
	Treenode a = t.addChild(t.getRoot(), "a");
	t.addChild(a, "a1");
	t.addChild(t.getRoot(), "b");
	a.remove();
	// Removing a, which has the child a1, must leave a size of 2. An unknown name gives null, and
	// printTree only has to run without throwing.
	assertEquals(2, t.size());
	assertNull(t.getNode("nosuch"));
	t.printTree();
    }

    @Test
    void backboneRemovalHandlesExternalNames() throws Exception {
	Path d = MTAFixture.fresh();
	MTAConfigFile mcf = new MTAConfigFile(d.toString());
	// tcp_lan is added here through the legacy parameters rather than addBackboneChannels, and
	// deleteBackboneChannels must still remove it.
	mcf.setLegacyParams("mailhost.example.com", 2525);
	assertTrue(MTAFixture.read("imta.cnf").contains("tcp_lan"));
	mcf.deleteBackboneChannels();
	assertFalse(MTAFixture.read("imta.cnf").contains("tcp_lan"));
    }
}
