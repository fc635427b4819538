/*
 * Calls MTA_UTILS directly, without an RMI lookup. One test covers the list of channels not
 * restarted, which is kept in the shared AdminServerProperties under MTA/channelnotrestarted. The
 * other covers host-name validation. Each test unexports the object it created in a finally block.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture;

import java.io.IOException;
import java.net.UnknownHostException;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** The MTA utility remote object (channels not restarted, host name check). */
class MTAUtilsTest {

    @BeforeAll
    static void fixture() throws IOException {
	MTAFixture.dir();
    }

    @Test
    void channelsNotRestartedListAndReset() throws Exception {
	// The stored value is kept so that the finally block can put it back, with "NONE" used when it
	// was absent.
	String old = AdminServerProperties.getProperty("MTA", "channelnotrestarted");
	MTA_UTILS u = new MTA_UTILS();
	try {
	    u.resetChannelNotRestarted();
	    assertEquals("NONE", u.getChannelNotRestarted());
	    u.setChannelNotRestarted("tcp_local");
	    u.setChannelNotRestarted("l");
	    // Names are joined in the order they were set, separated by a comma and a space.
	    assertEquals("tcp_local, l", u.getChannelNotRestarted());
	    u.resetChannelNotRestarted();
	    // Reset writes "NONE" through to the stored property, not only to the object.
	    assertEquals("NONE", AdminServerProperties.getProperty("MTA", "channelnotrestarted"));
	} finally {
	    AdminServerProperties.setProperty("MTA", "channelnotrestarted", old == null ? "NONE" : old);
	    UnicastRemoteObject.unexportObject(u, true);
	}
    }

    @Test
    void hostNamesMustResolve() throws Exception {
	MTA_UTILS u = new MTA_UTILS();
	try {
	    assertTrue(u.validateHostName("localhost"));
	    assertThrows(UnknownHostException.class, () -> u.validateHostName("no-such-host.invalid"));
	    // An empty name must raise UnknownHostException as well.
	    assertThrows(UnknownHostException.class, () -> u.validateHostName(""));
	} finally {
	    UnicastRemoteObject.unexportObject(u, true);
	}
    }
}
