/*
 * Covers ConfigFileReader, which parses imta.cnf into a version, rewrite rules, ImtaChannel
 * objects and routing systems and writes them back, and ChannelTable built over it. A hand-written
 * sample covers comments, include lines, backslash continuations and a rule no channel claims. The
 * other tests use the MTAFixture sample to check round trips, line wrapping, the timestamp guard,
 * channel errors and smart-host handling.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.file.Path;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Reading and writing imta.cnf through ConfigFileReader and ChannelTable. */
class ConfigFileReaderTest {

    @BeforeAll
    static void fixture() throws IOException {
	MTAFixture.dir();
    }

    /**
     * Holds a VERSION marker in the header, a comment before the rules and one before the include
     * lines, and a rule routed to no channel's host. It also has backslash continuations both
     * inside a rule template and inside channel keywords.
     */
    private static final String CNF =
	"! first\n! VERSION=1.1\n! third\n" +
	"! local rules\n" +
	"mailhost $U%mailhost.example.com@mailhost.example.com\n" +
	"! second comment\n" +
	"<extra.rules\n" +
	"<more.rules\n" +
	"sub.example.com $U%$D@mailhost.example.com\n" +
	"stray $U@nowhere.example\n" +
	". $E$U%$H@tcp-dae\\\nmon\n" +
	"\n" +
	"defaults notices 1 2\n" +
	"\n" +
	"! l channel\n" +
	"l defragment\n" +
	"mailhost.example.com\n" +
	"\n" +
	"! tcp_local channel\n" +
	"tcp_local smtp \\\nmx\n" +
	"tcp-daemon mailhost.example.com\n" +
	"\n";

    @Test
    void sampleLoadsAndRoundTripsAfterFirstSave() throws Exception {
	Path d = MTAFixture.fresh();
	ChannelTable ct = new ChannelTable(d.toString());
	Vector names = new Vector();
	for (Object c : ct.getChannelList()) names.addElement(((ImtaChannel)c).getChannelName());
	assertEquals("[l, sims-ms, tcp_local]", names.toString());
	assertEquals("tcp_local", ct.getChannel("tcp_local").getChannelType());
	assertEquals("native", ct.getChannel("l").getChannelType());
	// The first save raises the version to 1.2. A second load and save reproduces the text apart
	// from the timestamp, so the output is stable once written.
	ct.save();
	String first = MTAFixture.read("imta.cnf");
	assertTrue(first.contains("VERSION=1.2"));
	new ChannelTable(d.toString()).save();
	String stamp = "! \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d";  // the header's write time
	assertEquals(first.replaceFirst(stamp, ""), MTAFixture.read("imta.cnf").replaceFirst(stamp, ""));
    }

    @Test
    void readerSortsRulesCommentsAndIncludesToTheirChannels() throws Exception {
	MTAFixture.fresh();
	MTAFixture.write("imta.cnf", CNF);
	ConfigFileReader cfr = new ConfigFileReader(MTAFixture.dir() + "/imta.cnf");
	assertEquals("1.1", cfr.getVersion());
	ImtaChannel l = cfr.getChannel("l");
	Vector rules = l.getRewriteRules();
	// Both rules whose templates end at mailhost.example.com, the host on l's routing line, belong
	// to l.
	assertEquals(2, rules.size());
	// The comment before the block becomes the rules comment, and the comment before the include
	// lines attaches to the rule that follows them.
	assertTrue(l.getRulesComment().contains("local rules"));
	assertTrue(((MTARewriteRule)rules.elementAt(1)).getComment().contains("second comment"));
	assertEquals("[extra.rules, more.rules]", l.getInclude().toString());
	// The continued template is rejoined with the backslash and line break removed, giving
	// tcp-daemon.
	assertEquals(". $E$U%$H@tcp-daemon",
		     ((MTARewriteRule)cfr.getChannel("tcp_local").getRewriteRules().firstElement()).getPattern()
		     + " " + ((MTARewriteRule)cfr.getChannel("tcp_local").getRewriteRules().firstElement()).getInternalTemplate());
	assertEquals("smtp mx", cfr.getChannel("tcp_local").getKeywords().trim());
	assertEquals("[tcp-daemon]", cfr.getRoutingSystem("tcp_local").toString());
	assertEquals("mailhost.example.com", cfr.getChannel("tcp_local").getFQDN());
	// The FQDN comes from the host after the routing system on tcp_local's second line.
	assertEquals("mailhost.example.com", cfr.getFullyQualifiedHostName());
	// Saving keeps the defaults line and the unclaimed rule. The rules are written in the order
	// sub.example.com, then the tcp-daemon rule, then stray.
	cfr.save();
	String out = MTAFixture.read("imta.cnf");
	assertTrue(out.contains("defaults notices 1 2"));
	assertTrue(out.contains("stray $U@nowhere.example"));
	assertTrue(out.indexOf("sub.example.com") < out.indexOf(". $E$U%$H@tcp-daemon"));
	assertTrue(out.indexOf(". $E$U%$H@tcp-daemon") < out.indexOf("stray"));
    }

    @Test
    void longLinesAreContinuedAndReadBack() throws Exception {
	Path d = MTAFixture.fresh();
	ConfigFileReader cfr = new ConfigFileReader(d + "/imta.cnf");
	// "smtp" plus 60 repetitions of " mx" gives 184 characters. Every saved line must still fit
	// IMTA_CONFIG_STRING_SIZE, and reading back must yield the same keywords.
	StringBuffer kw = new StringBuffer("smtp");
	for (int i = 0; i < 60; i++) kw.append(" mx");
	ImtaChannel tcp = cfr.getChannel("tcp_local");
	tcp.setKeywords(kw.toString());
	cfr.setChannel(tcp);
	cfr.save();
	for (String line : MTAFixture.read("imta.cnf").split("\n")) {
	    assertTrue(line.length() <= Utils.IMTA_CONFIG_STRING_SIZE, line);
	}
	assertEquals(kw.toString(), new ConfigFileReader(d + "/imta.cnf").getChannel("tcp_local").getKeywords());
	// Doubling gives 369 characters. _no_mans_land_ is reachable through getChannel and survives
	// the save, yet the channel list still counts only three entries.
	kw.append(" " + kw);
	cfr.getChannel("_no_mans_land_").setKeywords(kw.toString());
	cfr.save();
	cfr = new ConfigFileReader(d + "/imta.cnf");
	assertEquals(kw.toString(), cfr.getChannel("_no_mans_land_").getKeywords());
	assertEquals(3, cfr.getChannelList().size());
    }

    @Test
    void saveRefusesAFileChangedByOthers() throws Exception {
	Path d = MTAFixture.fresh();
	ConfigFileReader cfr = new ConfigFileReader(d + "/imta.cnf");
	File f = d.resolve("imta.cnf").toFile();
	// Moving the modification time 5 seconds past the time the reader recorded makes save refuse
	// with TIMESTAMP_CHECK_FAILED.
	f.setLastModified(f.lastModified() + 5000);
	IOException e = assertThrows(IOException.class, () -> cfr.save());
	assertEquals("TIMESTAMP_CHECK_FAILED", e.getMessage());
    }

    @Test
    void channelChangesAndTheirErrors() throws Exception {
	Path d = MTAFixture.fresh();
	ConfigFileReader cfr = new ConfigFileReader(d + "/imta.cnf");
	assertThrows(MTAConfigFileException.class, () -> cfr.addChannel(new ImtaChannel("l")));
	assertThrows(ChannelNotConfiguredException.class, () -> cfr.deleteChannel(new ImtaChannel("nosuch")));
	// An unknown channel yields an empty routing-system list, not an exception.
	assertEquals(0, cfr.getRoutingSystem("nosuch").size());
	// The aliases are the FQDN, its short name and the domain.
	assertEquals("[mailhost.example.com, mailhost, example.com]", cfr.getLocalHostAliases().toString());
	assertFalse(cfr.isBehindFirewall());
	cfr.setDefaultSmartHost("smarthost.example.net");
	// The sample has no router channel, so tcp_local ends up with exactly these keywords and no
	// daemon host.
	assertEquals("tcp_local smtp mx single_sys maxjobs 7",
		     "tcp_local " + cfr.getChannel("tcp_local").getKeywords().trim());
	cfr.deleteChannel(cfr.getChannel("tcp_local"));
	// Without tcp_local, the firewall check cannot be answered and throws.
	assertThrows(MTAConfigFileException.class, () -> cfr.isBehindFirewall());
    }

    @Test
    void smartHostOfARouter() throws Exception {
	Path d = MTAFixture.fresh();
	ConfigFileReader cfr = new ConfigFileReader(d + "/imta.cnf");
	// Builds the behind-firewall layout by hand: tcp_local on tcp_local-daemon, and
	// tcp_default_router on tcp-daemon naming a daemon host. That host is then reported as the
	// smart host.
	cfr.deleteChannel(cfr.getChannel("tcp_local"));
	ImtaChannel intranet = new ImtaChannel("tcp_local");
	intranet.setKeywords("smtp mx");
	intranet.addRoutingSystem("tcp_local-daemon");
	cfr.addChannel(intranet);
	ImtaChannel router = new ImtaChannel("tcp_default_router");
	router.setKeywords("smtp mx daemon relay.example.com");
	router.addRoutingSystem("tcp-daemon");
	cfr.addChannel(router);
	assertTrue(cfr.isBehindFirewall());
	assertEquals("relay.example.com", cfr.getDefaultSmartHost());
	cfr.setDefaultSmartHost("smarthost.example.net");
	assertEquals("smarthost.example.net", cfr.getDefaultSmartHost());
	// A smart host that does not resolve is refused with UnknownHostException.
	assertThrows(UnknownHostException.class, () -> cfr.setDefaultSmartHost("no-such-host.invalid"));
    }

    @Test
    void alignBreaksOnTheDelimiter() {
	// Each piece starting at the delimiter is followed by "|+", so "! a! b" becomes "! a|+! b|+".
	assertEquals("! a|+! b|+", ConfigFileReader.align("! a! b", "!", 0));
    }
}
