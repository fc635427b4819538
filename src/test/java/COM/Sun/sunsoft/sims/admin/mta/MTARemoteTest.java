/*
 * Builds the IMTA component from a copy of its registry file with RegistryLoader, as the admin
 * server does, and binds it in an RMI registry that listens only on loopback at a free port. It
 * then looks the component up through a client stub and checks its channels and its utility
 * object. MTAFixture.fresh must run first, because the asserted channel names come from that
 * sample configuration. The finally block unexports the registry and removes the temporary copy.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.console.RegistryLoader;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

/**
 * The IMTA component created from its registry file as the admin server does, and
 * used through RMI (a registry on loopback): its channels and its utility object.
 */
class MTARemoteTest {

    @Test
    void imtaFromItsRegistryFileThroughRMI() throws Exception {
	MTAFixture.fresh();
	Path reg = Files.createTempDirectory("registry");
	Files.copy(Paths.get("src/main/conf/etc/opt/SUNWmail/admin/registry/IMTA.adm"),
		   reg.resolve("IMTA.adm"));
	MTA local = (MTA)new RegistryLoader(reg.toString()).getCompReferences().get("IMTA");
	assertNotNull(local);
	int port = freePort();
	// The socket factory binds the registry's server socket to the loopback address, so nothing
	// outside the host can reach it; a backlog of 0 makes ServerSocket use its default.
	Registry registry = LocateRegistry.createRegistry(port, null,
	    p -> new ServerSocket(p, 0, InetAddress.getLoopbackAddress()));
	try {
	    registry.bind("IMTA", local);
	    MTA mta = (MTA)LocateRegistry.getRegistry("127.0.0.1", port).lookup("IMTA");
	    Vector names = new Vector();
	    for (Object c : mta.getAllChannels()) names.addElement(((Channel)c).getChannelName());
	    // The names come back in the order the channels appear in the sample imta.cnf.
	    assertEquals("[l, sims-ms, tcp_local]", names.toString());
	    assertEquals("NONE", mta.getMTA_UTILS().getChannelNotRestarted());
	} finally {
	    // Files.delete fails on a non-empty directory, so the copied file must go before its
	    // directory.
	    UnicastRemoteObject.unexportObject(registry, true);
	    Files.delete(reg.resolve("IMTA.adm"));
	    Files.delete(reg);
	}
    }
}
