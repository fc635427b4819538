/*
 * Exports a DSContentManagerImpl into a private RMI registry on a free local port. A client lookup
 * must then get back a DSContentManagerImpl_Stub, and calls through it must return values taken
 * from the shipped settings files. DSSettings lays those files before each test and puts the
 * host's own back after it.
 */
package COM.Sun.sunsoft.sims.admin.ds.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The "User Manager" component exported and reached through its shipped stub, no directory needed. */
class DSContentManagerRmiTest {

    private DSSettings settings;
    private Registry registry;
    private int port;
    private DSContentManagerImpl impl;

    @BeforeEach
    void start() throws Exception {
        settings = new DSSettings();
        // With the calendarclient key gone, getCalendarClient is expected to answer with the empty
        // string asserted below.
        settings.remove("ADM_SERVER", "calendarclient");
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        port = freePort();
        registry = LocateRegistry.createRegistry(port);
        impl = new DSContentManagerImpl();
    }

    @AfterEach
    void stop() throws Exception {
        // Passing true unexports even while calls are in progress; the registry is unexported as
        // well, so its listener is gone before the next test picks a new port.
        UnicastRemoteObject.unexportObject(impl, true);
        UnicastRemoteObject.unexportObject(registry, true);
        settings.restore();
    }

    @Test
    void componentAnswersThroughItsShippedStub() throws Exception {
        registry.rebind("User Manager", impl);
        Object found = LocateRegistry.getRegistry("127.0.0.1", port).lookup("User Manager");
        // The class name is the failure message, showing which stub type came back instead.
        assertTrue(found instanceof DSContentManagerImpl_Stub, found.getClass().getName());
        DSContentManager dm = (DSContentManager) found;
        assertEquals("0.0", dm.getCalendarServerVersion());
        // The same remote object also serves as an AdminComponent, so one lookup reaches both
        // interfaces.
        assertEquals("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
                     ((COM.Sun.sunsoft.sims.admin.AdminComponent) found).getResourceBundleName());
        assertEquals("", dm.getCalendarClient());
        assertEquals("o=internet", dm.getDCRoot());
    }
}
