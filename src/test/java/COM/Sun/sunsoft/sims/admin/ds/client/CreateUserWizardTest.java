/*
 * Before each test, starts an in-memory LDAP server and points DSSettings at it. It then exports
 * DSContentManagerImpl as "User Manager" in a fresh RMI registry on a free port, and fills the
 * DSContentConsole statics with the looked-up stub, a TestSession, a StatusPanel and the bundle.
 * stop() undoes this: windows are disposed, the session, manager and registry are unexported, the
 * settings are restored and LDAP is shut down. The test drives the first page of the add-user
 * wizard through UserManagerRunTest.type and checks the Next button and the status text.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManagerImpl;
import COM.Sun.sunsoft.sims.admin.ds.server.DSSettings;
import COM.Sun.sunsoft.sims.admin.ds.server.TestSession;
import COM.Sun.sunsoft.sims.avm.base.Context;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.awt.Frame;
import java.awt.Window;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Locale;
import java.util.ResourceBundle;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The login page of the Create User wizard, checked by the "User Manager" component over RMI
 * against the in-memory directory, with the console's statics set as DSContentConsole.init
 * sets them (under Xvfb).
 */
class CreateUserWizardTest {

    private static final ResourceBundle RES = ResourceBundle.getBundle(
        "COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", Locale.getDefault());

    private InMemoryDirectoryServer ldap;
    private DSSettings settings;
    private Registry registry;
    private DSContentManagerImpl impl;
    private TestSession session;
    private Frame frame;

    @BeforeEach
    void start() throws Exception {
        ldap = stubs.ldap.LdapHost.start("--port", "0");
        settings = new DSSettings();
        settings.ldap(ldap.getListenPort());
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        int port = freePort();
        registry = LocateRegistry.createRegistry(port);
        impl = new DSContentManagerImpl();
        registry.rebind("User Manager", impl);
        session = new TestSession("admin", "example.com", "secret");
        impl.addSessionRef(session);
        // The stub is looked up through the registry, so the console's calls go over RMI rather
        // than straight to impl.
        DSContentConsole.dsmanager =
            (DSContentManager) LocateRegistry.getRegistry("127.0.0.1", port).lookup("User Manager");
        DSContentConsole.session = session;
        DSContentConsole.status = new StatusPanel();
        DSContentConsole.resource = RES;
        Context.setProperty("dscontentconsole.domain", "example.com");
    }

    @AfterEach
    void stop() throws Exception {
        for (Window w : Window.getWindows())
            w.dispose();
        // Passing true ends each export even if calls are still in progress.
        UnicastRemoteObject.unexportObject(session, true);
        UnicastRemoteObject.unexportObject(impl, true);
        UnicastRemoteObject.unexportObject(registry, true);
        settings.restore();
        ldap.shutDown(true);
    }

    private static YesNoDialog unixUserDialog() {
        for (Window w : Window.getWindows())
            if (w instanceof YesNoDialog && w.isShowing())
                return (YesNoDialog) w;
        return null;
    }

    @Test
    void loginPageRefusesEmptyInvalidAndTakenNamesAndOffersAUnixUsersData() throws Exception {
        AddUserWizardManager mgr = new AddUserWizardManager(RES);
        Wizard wiz = new Wizard(RES);
        mgr.setWizard(wiz);
        wiz.setWizardManager(mgr);
        wiz.setCurrentPage(mgr.getFirstPage());
        mgr.setupWizardPage(mgr.getFirstPage());
        frame = new Frame();
        frame.add("Center", wiz);
        frame.pack();
        frame.setVisible(true);
        // With the name field still empty, Next starts disabled.
        assertFalse(wiz.isNextEnabled());

        // A name containing a space and the name jsmith both leave Next off and show the same
        // utmUidInvalid status.
        for (String refused : new String[] {"j doe", "jsmith"}) {
            UserManagerRunTest.type(mgr.getFirstPage(), refused);
            assertFalse(wiz.isNextEnabled(), refused);
            assertEquals(RES.getString("utmUidInvalid"), wiz.status.getText(), refused);
        }

        UserManagerRunTest.type(mgr.getFirstPage(), "jdoe");
        assertTrue(wiz.isNextEnabled());
        assertEquals(RES.getString("utmProceedNext"), wiz.status.getText());

        UserManagerRunTest.type(mgr.getFirstPage(), "root");
        // Typing "root" is expected to bring up a YesNoDialog; the loop polls for it up to 100
        // times, 50 ms apart.
        for (int i = 0; i < 100 && unixUserDialog() == null; i++)
            Thread.sleep(50);
        assertTrue(unixUserDialog() != null, "no Unix user dialog");
    }
}
