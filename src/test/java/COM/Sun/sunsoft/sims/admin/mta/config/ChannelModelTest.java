/*
 * Covers the channel model built over the MTAFixture directory: ChannelTable loading and saving
 * imta.cnf, and ChannelProperties as the catalogue that maps internal names to display names and
 * types. It also covers DefaultChannelConfig expanding per-type templates, MTAConfigFile working
 * with channels by display name, and MailServerRole with MailServerRoleIO for the routing scope.
 * Most tests start from MTAFixture.fresh so that earlier writes do not carry over.
 * AdminServerProperties is static and shared, so values changed there are restored in finally
 * blocks.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The channel table, channel catalogue, channel defaults, MTAConfigFile and the server role. */
class ChannelModelTest {

    @BeforeAll
    static void fixture() throws IOException {
	MTAFixture.dir();
    }

    /**
     * Builds a raw Vector of the given strings, the collection type the model methods take.
     */
    private static Vector vec(String... s) {
	Vector v = new Vector();
	for (String x : s) v.addElement(x);
	return v;
    }

    /**
     * Reads imta.cnf afresh and renders the channel names in file order, for example "[l, sims-ms,
     * tcp_local]" for the sample.
     */
    private static String channels(Path d) throws Exception {
	Vector names = new Vector();
	for (Object c : new ConfigFileReader(d + "/imta.cnf").getChannelList()) {
	    names.addElement(((ImtaChannel)c).getChannelName());
	}
	return names.toString();
    }

    @Test
    void sanityCheckRebuildsTheCatalogue() throws Exception {
	Path d = MTAFixture.fresh();
	// Appends three channels the catalogue does not list. Each has a comment line, a channel line
	// and a routing-system line followed by a blank line, so the sanity check on load has to
	// assign types to them.
	MTAFixture.write("imta.cnf", MTAFixture.read("imta.cnf")
	    + "! process channel\nprocess\nprocess-daemon\n\n"
	    + "! tcp_relay channel\ntcp_relay smtp mx daemon relay.example.com\ntcp_relay-daemon\n\n"
	    + "! uucp_gateway channel\nuucp_gateway\nuucp_gateway-daemon\n\n");
	// The catalogue now names only a channel that is missing from imta.cnf; after loading it must
	// have no type, while every real channel gets one.
	MTAFixture.write("channel.cat", "gone.name=Gone\nGone.internalname=gone\ngone.type=custom\n");
	ChannelTable ct = new ChannelTable(d.toString());
	ChannelProperties cp = ct.getChannelProperties();
	assertEquals("native", cp.getChannelType("l"));
	assertEquals("tcp_local", cp.getChannelType("tcp_local"));
	assertEquals("custom", cp.getChannelType("sims-ms"));
	assertEquals("pmdf_internal", cp.getChannelType("process"));
	assertEquals("tcp_router", cp.getChannelType("tcp_relay"));
	assertEquals("uucp_gateway", cp.getChannelType("uucp_gateway"));
	assertNull(cp.getChannelType("gone"));
	// A channel added by hand may be removed, but the local channel l may not.
	assertTrue(ct.isChannelRemoveable(ct.getChannel("tcp_relay")));
	assertFalse(ct.isChannelRemoveable(ct.getChannel("l")));
	// With the tcp_local channel line renamed, constructing the table must fail with IOException.
	MTAFixture.write("imta.cnf", MTAFixture.read("imta.cnf").replace("tcp_local smtp", "tcp_other smtp"));
	assertThrows(java.io.IOException.class, () -> new ChannelTable(d.toString()));
    }

    @Test
    void saveIsRefusedWhileTheConfigIsLocked() throws Exception {
	Path d = MTAFixture.fresh();
	ChannelTable ct = new ChannelTable(d.toString());
	// A lock flag of "1" makes save fail with CAN_NOT_LOCK_MTA_CONFIGURATION. The finally block
	// clears it even if an assertion fails, because otherwise later saves in other tests would be
	// refused too.
	AdminServerProperties.setProperty("ADM_SERVER", "mtaconfiglock", "1");
	try {
	    java.io.IOException e = assertThrows(java.io.IOException.class, () -> ct.save());
	    assertEquals("CAN_NOT_LOCK_MTA_CONFIGURATION", e.getMessage());
	} finally {
	    AdminServerProperties.setProperty("ADM_SERVER", "mtaconfiglock", "0");
	}
	// With the lock clear, save succeeds and leaves the flag at "0".
	ct.save();
	assertEquals("0", AdminServerProperties.getProperty("ADM_SERVER", "mtaconfiglock"));
    }

    @Test
    void catalogueNamesAndSpaces() throws Exception {
	Path d = MTAFixture.fresh();
	ChannelProperties cp = new ChannelProperties(d + "/channel.cat", true);
	cp.addChannel("tcp_a", "Branch office", "tcp_router", "to the branch");
	cp.addChannel("tcp_b", "Head office", "tcp_router", "to the head office");
	// Display names must be unique: giving tcp_b the name held by tcp_a returns false, and the
	// name still resolves to tcp_a.
	assertFalse(cp.setGuiName("tcp_b", "Branch office"));
	assertEquals("tcp_a", cp.getInternalName("Branch office"));
	assertEquals("Branch office", cp.getGuiName("tcp_a"));
	// An unknown internal name serves as its own display name, and a missing description reads as
	// a single space.
	assertEquals("tcp_x", cp.getGuiName("tcp_x"));
	assertEquals(" ", cp.getProperty(".description", "tcp_x"));
	assertEquals(2, cp.listChannelOfType("tcp_router").size());
	cp.save();
	// In the saved catalogue, the space inside the display name is written as the escape sequence
	// shown.
	assertTrue(MTAFixture.read("channel.cat").contains("tcp_a.name=Branch$\\!$office"));
	// Removing tcp_a also drops its display-name mapping.
	cp.removeChannel("tcp_a");
	assertNull(cp.getInternalName("Branch office"));
	assertEquals(1, cp.listChannels().size());
    }

    @Test
    void defaultsExpandTheirMacros() throws Exception {
	MTAFixture.dir();
	DefaultChannelConfig dcc = new DefaultChannelConfig(vec("mailhost.example.com", "mx.example.com"),
							    vec("example.com", "example.org", "example.net"));
	// Routing systems follow the channel name, such as tcp_intranet-daemon, except for tcp_local,
	// which gets the shared tcp-daemon.
	assertEquals("[tcp_intranet-daemon]", dcc.getRoutingSystem("tcp_intranet", "tcp_intranet").toString());
	assertEquals("[tcp-daemon]", dcc.getRoutingSystem("tcp_local", "tcp_local").toString());
	// For tcp_router, the host argument is appended to the keyword template; an unknown type
	// throws ChannelException.
	assertEquals("smtp mx daemon relay.example.com", dcc.getKeywords("tcp_router", "tcp_r", "relay.example.com", 0));
	assertThrows(COM.Sun.sunsoft.sims.admin.ChannelException.class, () -> dcc.getKeywords("nosuch", "x", null, 0));
	// Installs a custom template made of semicolon-separated entries. It uses the macros +CHAN,
	// +HOST, +DOMAIN, +SHORTFORM and +MTAHOST, and one RULE has no space between pattern and
	// template.
	MTAFixture.defaults(dcc).setProperty("custom",
	    "DAEMON=+CHAN-daemon;DEF=;RULE=+HOST $U%+DOMAIN@+CHAN-daemon;RULE=nosep;RULE=+SHORTFORM $U@+MTAHOST");
	Vector rules = dcc.getRewriteRules("custom", "cx", null, null, 0);
	// The expansion uses the host and domain vectors given to the constructor. The fourth rule
	// matches mx.example.com and routes through cx-daemon with the first domain. The last rule
	// pairs the short name of the first host with its full name.
	assertEquals(7, rules.size());
	assertEquals("mx.example.com", ((MTARewriteRule)rules.elementAt(3)).getPattern());
	assertEquals("$U%example.com@cx-daemon", ((MTARewriteRule)rules.elementAt(3)).getInternalTemplate());
	assertEquals("mailhost $U@mailhost.example.com", ((MTARewriteRule)rules.elementAt(6)).getPattern()
		     + " " + ((MTARewriteRule)rules.elementAt(6)).getInternalTemplate());
    }

    @Test
    void configFileNamesListsAndRemovability() throws Exception {
	Path d = MTAFixture.fresh();
	MTAConfigFile mcf = new MTAConfigFile(d.toString());
	// Internal names come from the host with dots turned into underscores, so relay.example.com
	// becomes tcp_relay_example_com; a clash adds the suffix _0. Reusing a display name throws
	// MTAConfigFileException.
	mcf.addChannel("Relay one", CHANNEL_TYPE.SMTP_ROUTER.getType(), "relay.example.com", 0);
	mcf.addChannel("Relay two", CHANNEL_TYPE.SMTP_ROUTER.getType(), "relay.example.com", 0);
	assertThrows(MTAConfigFileException.class,
		     () -> mcf.addChannel("Relay two", CHANNEL_TYPE.SMTP_ROUTER.getType(), "relay.example.com", 0));
	ChannelProperties cp = mcf.getChannelProperties();
	assertEquals("tcp_relay_example_com", cp.getInternalName("Relay one"));
	assertEquals("tcp_relay_example_com_0", cp.getInternalName("Relay two"));
	// Each row holds the display name first and the CHANNEL_TYPE constant second, and the newest
	// channel comes last.
	Vector rows = mcf.readChannelList();
	Vector last = (Vector)rows.lastElement();
	assertEquals("Relay two", last.elementAt(0));
	assertSame(CHANNEL_TYPE.SMTP_ROUTER, last.elementAt(1));
	assertTrue(mcf.isChannelRemoveable("Relay one"));
	// MTAConfigFile takes display names, so tcp_local and l are looked up through the catalogue;
	// neither may be removed.
	assertFalse(mcf.isChannelRemoveable(cp.getGuiName("tcp_local")));
	assertFalse(mcf.isChannelRemoveable(cp.getGuiName("l")));
	mcf.deleteChannel("Relay one");
	assertFalse(MTAFixture.read("imta.cnf").contains("tcp_relay_example_com\n"));
	// Once the channel is gone, deleting it again throws ChannelNotConfiguredException.
	assertThrows(ChannelNotConfiguredException.class, () -> mcf.deleteChannel("Relay one"));
    }

    @Test
    void legacyAndBackboneChannels() throws Exception {
	Path d = MTAFixture.fresh();
	MTAConfigFile mcf = new MTAConfigFile(d.toString());
	// Port 25 is refused. A second call with another port rewrites the existing tcp_lan channel
	// instead of adding one, as the single occurrence shows.
	assertThrows(COM.Sun.sunsoft.sims.admin.ChannelException.class,
		     () -> mcf.setLegacyParams("mailhost.example.com", 25));
	mcf.setLegacyParams("mailhost.example.com", 2525);
	mcf.setLegacyParams("mailhost.example.com", 2626);
	String cnf = MTAFixture.read("imta.cnf");
	assertTrue(cnf.contains("port 2626"), cnf);
	assertEquals(cnf.indexOf("\ntcp_lan "), cnf.lastIndexOf("\ntcp_lan "));
	// Calling each method twice shows that both are idempotent: the four backbone channels are
	// appended in a fixed order and then all removed.
	mcf.addBackboneChannels();
	mcf.addBackboneChannels();
	assertEquals("[l, sims-ms, tcp_local, tcp_lan, defragment, conversion, bitbucket]", channels(d));
	mcf.deleteBackboneChannels();
	mcf.deleteBackboneChannels();
	assertEquals("[l, sims-ms, tcp_local]", channels(d));
    }

    @Test
    void roleEqualityAndScopeTransitions() throws Exception {
	MailServerRole a = new MailServerRole();
	a.setDomains(vec("a.example.com", "b.example.com"));
	MailServerRole b = (MailServerRole)a.clone();
	b.setDomains(vec("b.example.com", "a.example.com"));
	// Equality ignores both the order of the domains and the default smart host.
	assertEquals(a, b);
	b.setDefaultSmartHost("other.example.com");
	assertEquals(a, b);
	// The one-argument form refuses BEHIND_FIREWALL; the form that takes a smart host is used in
	// ConfigModelTest.
	assertThrows(Exception.class, () -> b.setPositionVsFirewall(MailServerRole.BEHIND_FIREWALL));

	Path d = MTAFixture.fresh();
	// The stored scope is kept so that the finally block can restore it, with "domains" used when
	// it was absent.
	String scope = AdminServerProperties.getProperty("MTA", "scope");
	AdminServerProperties.setProperty("MTA", "scope", "all");
	try {
	    new ChannelTable(d.toString()).save();
	    MailServerRoleIO io = new MailServerRoleIO(new MTAConfigFile(d.toString()));
	    MailServerRole role = io.get();
	    assertEquals(MailServerRole.SCOPE_ALL, role.getRoutabilityScope());
	    String cnf = MTAFixture.read("imta.cnf");
	    // SCOPE_DOMAINS changes only the stored property and leaves imta.cnf byte-identical to the
	    // snapshot.
	    role.setRoutabilityScope(MailServerRole.SCOPE_DOMAINS);
	    io.set(role);
	    assertEquals("domains", AdminServerProperties.getProperty("MTA", "scope"));
	    assertEquals(cnf, MTAFixture.read("imta.cnf"));
	    // SCOPE_LOCAL rewrites imta.cnf and also adds a USE_REVERSE_DATABASE entry to option.dat.
	    role.setRoutabilityScope(MailServerRole.SCOPE_LOCAL);
	    io.set(role);
	    assertEquals("local", AdminServerProperties.getProperty("MTA", "scope"));
	    assertNotEquals(cnf, MTAFixture.read("imta.cnf"));
	    assertTrue(MTAFixture.read("option.dat").contains("USE_REVERSE_DATABASE="));
	} finally {
	    AdminServerProperties.setProperty("MTA", "scope", scope == null ? "domains" : scope);
	}
    }
}
