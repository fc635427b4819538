/*
 * Tests MTAImpl on the sample configuration that MTAFixture lays; each test calls fresh() first.
 * The imta command records each call it gets in imta.log, and the tests check the last line of
 * that log and of the audit log. Service control, status, backbone detection, restart and dirsync
 * commands, and LDAP port updates are covered. Tests that change the settings file or a setting
 * put it back in a finally block.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ResourceBundle;
import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The MTA component on the sample configuration, with the imta command stand-in
 * (laid at /opt/SUNWmail/imta/sbin/imta by the setup script) and the audit log stand-in.
 */
class MTAImplTest {

    private static final Path IMTA_LOG = Paths.get("/var/opt/SUNWmail/imta/imta.log");
    /**
     * The SIMS_AUDIT_LOG environment variable overrides the default path.
     */
    private static final Path AUDIT_LOG = Paths.get(System.getenv("SIMS_AUDIT_LOG") != null
						    ? System.getenv("SIMS_AUDIT_LOG") : "/tmp/sims_audit.log");
    private static final ResourceBundle RB =
	ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle");

    @BeforeAll
    static void fixture() throws IOException {
	MTAFixture.dir();
    }

    private static String lastLine(Path p) throws IOException {
	// String.split drops trailing empty pieces, so for a log ending in "\n" this returns the last
	// written line. An empty file gives "".
	String[] lines = new String(Files.readAllBytes(p)).split("\n");
	return lines[lines.length - 1];
    }

    private static Vector names(Vector channels) throws Exception {
	Vector v = new Vector();
	for (Object c : channels) v.addElement(((Channel)c).getChannelName());
	return v;
    }

    @Test
    void channelsOfTheSampleAndTheirDeletion() throws Exception {
	MTAFixture.fresh();
	MTAImpl mta = new MTAImpl();
	Vector channels = mta.getAllChannels();
	// The sample has three channels, in this order.
	assertEquals("[l, sims-ms, tcp_local]", names(channels).toString());
	assertSame(CHANNEL_TYPE.SMTP_INTERNET, ((Channel)channels.lastElement()).getChannelType());
	// The row must start "tcp_local," followed by the type and a comma. That is 10 characters,
	// plus 1 for the second comma, plus the length of the type name.
	assertEquals("tcp_local," + CHANNEL_TYPE.SMTP_INTERNET + ",", mta.convertChannelsToRows()[2].substring(0, 11 + CHANNEL_TYPE.SMTP_INTERNET.toString().length()));
	for (Object c : channels) {
	    // None of the sample's channels may be deleted.
	    assertFalse(mta.canDeleteChannel(((Channel)c).getChannelName()));
	}
    }

    @Test
    void serviceControlAndStatus() throws Exception {
	Path d = MTAFixture.fresh();
	// The setting is saved so the finally block can put it back, or set NONE if it was unset.
	String old = AdminServerProperties.getProperty("MTA", "channelnotrestarted");
	try {
	    MTAImpl mta = new MTAImpl();
	    assertTrue(mta.isBackbone());
	    mta.stopService();
	    assertFalse(Files.exists(d.resolve(".running")));
	    // Either of these two commands ends the log, depending on which one the stop issued last.
	    assertTrue(lastLine(IMTA_LOG).endsWith("imta smtpps") || lastLine(IMTA_LOG).endsWith("imta shutdown"));
	    StatusMessage s = mta.getStatus();
	    assertEquals(StatusMessage.DOWN, s.getStatus());
	    assertEquals(RB.getString("DispatcherNotRunning"), s.getMessage());
	    assertFalse(mta.isRunning());
	    // A channel left over from an earlier run is named here; starting clears the setting to
	    // NONE.
	    AdminServerProperties.setProperty("MTA", "channelnotrestarted", "tcp_local");
	    mta.startService();
	    assertTrue(Files.exists(d.resolve(".running")));
	    assertEquals("NONE", AdminServerProperties.getProperty("MTA", "channelnotrestarted"));
	    assertTrue(lastLine(AUDIT_LOG).contains(RB.getString("StartMTA_Log")));
	    assertEquals(StatusMessage.UP, mta.getStatus().getStatus());
	    assertTrue(mta.isRunning());
	} finally {
	    AdminServerProperties.setProperty("MTA", "channelnotrestarted", old == null ? "NONE" : old);
	}
    }

    @Test
    void workgroupServerWithoutTheInstalledFlag() throws Exception {
	Path d = MTAFixture.fresh();
	Path asp = Paths.get(AdminServerProperties.FILE);
	byte[] saved = Files.readAllBytes(asp);
	try {
	    // The multiline pattern removes the whole MTA.enterprise.installed line, newline included.
	    // Without that line the server is not a backbone and has no URL.
	    Files.write(asp, new String(saved).replaceAll("(?m)^MTA\\.enterprise\\.installed=.*\\n", "").getBytes());
	    MTAImpl mta = new MTAImpl();
	    assertFalse(mta.isBackbone());
	    assertNull(mta.getURL());
	    // With no .running marker the non-backbone status is DOWN, with the job-control message
	    // rather than the dispatcher one.
	    Files.deleteIfExists(d.resolve(".running"));
	    StatusMessage s = mta.getStatus();
	    assertEquals(StatusMessage.DOWN, s.getStatus());
	    assertEquals(RB.getString("JobControlNotRunning"), s.getMessage());
	} finally {
	    Files.write(asp, saved);
	}
    }

    @Test
    void commandsOutsideAConsoleSession() throws Exception {
	MTAFixture.fresh();
	MTAImpl mta = new MTAImpl();
	mta.restartService();
	assertTrue(lastLine(IMTA_LOG).endsWith("imta restart"));
	assertTrue(lastLine(AUDIT_LOG).contains(RB.getString("Restart_IMTA")));
	// The argument reaches the log literally: the quote, $HOME and ";ls" are neither expanded nor
	// run.
	mta.imtaDirsync("-f it's $HOME;ls");
	assertTrue(lastLine(IMTA_LOG).endsWith("imta dirsync -f it's $HOME;ls"), lastLine(IMTA_LOG));
    }

    @Test
    void ldapPortOfThisHost() throws Exception {
	String host = InetAddress.getLocalHost().getHostName().toLowerCase();
	String list = MTA_UTILS.LDAP_SERVER.toLowerCase();
	// Commas on both sides show this host appears as a whole entry in the list, with port 389.
	assertTrue(list.contains("," + host + ":389,"), list);
	java.io.File tailor = new java.io.File(MTA_UTILS.IMTA_TAILOR);
	long before = tailor.lastModified();
	// The pause is longer than a second, so a rewrite would give a later modification time even on
	// a filesystem with one-second timestamps.
	Thread.sleep(1100);
	MTAImpl mta = new MTAImpl();
	mta.setHostPort(null, 389);
	// Setting the port already in the list leaves the tailor file untouched.
	assertEquals(before, tailor.lastModified());
	mta.setHostPort(null, 1234);
	// Only this host's entry changes to 1234, both in memory and in the file.
	assertEquals(list.replace(host + ":389", host + ":1234"), MTA_UTILS.imtaTailor.getProperty("IMTA_LDAP_SERVER"));
	assertTrue(new String(Files.readAllBytes(tailor.toPath())).contains(host + ":1234"));
    }
}
