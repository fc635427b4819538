/*
 * Runs the admin server end to end. An in-memory directory, a gateway daemon, the rmiregistry and
 * the admin server are started as separate processes, with the server's settings pointed at the
 * directory and a test component registered. The server is then reached over RMI for logins,
 * logouts, the active console and registration, and the console's start page is opened in an
 * applet host so its dialogs and applets can be driven through AWT events. All servers are shared
 * by the whole class, which is why it uses one instance for all tests. The changed files are saved
 * first and written back in the teardown.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClientImpl;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.avm.base.Table;
import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.Naming;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import stubs.ldap.LdapHost;

/**
 * Starts rmiregistry and the admin server as child processes with the README command (after
 * stubs/host/setup.sh), against the in-memory directory, and talks to the server over RMI.
 * The settings file, the registry directory and console.prf are put back afterwards.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public class AdminServerRunTest {

    /**
     * The name the server binds in the registry, which starts on port 1099 in the setup.
     */
    static final String URL = "//127.0.0.1:1099/SimsAdminServer";
    /**
     * A registry file describing one test component. It is written in the setup and deleted in the
     * teardown, so the server loads this component along with the shipped ones.
     */
    static final Path ADM = Paths.get("/etc/opt/SUNWmail/admin/registry/test.adm");

    InMemoryDirectoryServer ldap;
    Process registry;
    Process server;
    Process gateway;
    byte[] savedStore;
    byte[] savedAsp;
    byte[] savedPrf;
    static final Path PRF = Paths.get("/etc/opt/SUNWmail/console.prf");
    public static final Path STORE = Paths.get("/var/opt/SUNWmail/gtw/mmad.conf");
    AdminServer admin;
    /**
     * Output lines of the server process, filled by a reader thread and drained by startServer
     * while it waits for the start line.
     */
    final BlockingQueue<String> out = new LinkedBlockingQueue<>();

    /**
     * The build's class directories come before the test JVM's own class path, so the child
     * processes load the same classes as the test.
     */
    static String classPath() {
        return String.join(File.pathSeparator, "target/classes", "target/test-classes",
            System.getProperty("java.class.path"));
    }

    /**
     * Starts the server JVM with the security policy, the native library path and the console
     * domain. It then reads the merged output on a daemon thread for up to 60 seconds, and returns
     * once the line announcing the directory host shows up, after checking that the line names the
     * expected domain.
     */
    Process startServer() throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        ProcessBuilder pb = new ProcessBuilder(java, "-cp", classPath(),
            "-Djava.security.policy=stubs/host/admin.policy",
            "-Djava.library.path=target/native", "-Dconsole.domain=example.com",
            "COM.Sun.sunsoft.sims.admin.console.AdminServerImpl");
        pb.redirectErrorStream(true);
        Process p = pb.start();
        server = p;
        Thread t = new Thread(() -> {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String l; (l = r.readLine()) != null; ) {
                    out.add(l);
                }
            } catch (Exception e) {
            }
        });
        // A daemon thread cannot keep the test JVM alive when the server output never closes.
        t.setDaemon(true);
        t.start();
        List<String> seen = new java.util.ArrayList<>();
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            String l = out.poll(1, TimeUnit.SECONDS);
            if (l != null) {
                seen.add(l);
            }
            if (l != null && l.contains("administration services with directory host")) {
                assertTrue(l.contains("(domain=example.com)"), l);
                return p;
            }
            // Fails early once the process has ended and all of its output has been read, instead
            // of waiting out the full 60 seconds.
            assertTrue(p.isAlive() || !out.isEmpty(), "server ended: " + seen);
        }
        // fail throws, so the return is never reached; Java still requires it.
        fail("no start line: " + seen);
        return null;
    }

    /**
     * The gateway component of the registry needs its daemon (stand-in) on the host store: one on
     * a free port, set as GATEWAY.mmadportnumber, so the component does not start its own.
     */
    public static Process startGateway() throws Exception {
        // The daemon's port is written into the gateway settings before the server starts, which
        // the javadoc above gives as the condition for the component not starting a daemon of its
        // own.
        int gwPort = freePort();
        Process gateway = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin",
            "java").toString(), "-cp", "target/classes", "stubs.gateway.GatewayDaemon", "--port",
            "" + gwPort, "--store", STORE.toString(), "--log", "/tmp/admin-test-mmad.log")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        AdminServerProperties.setProperty("GATEWAY", "mmadportnumber", "" + gwPort);
        // Tries to connect up to 100 times, 100 ms apart, which is about 10 seconds. If the port
        // never opens, it returns without failing.
        for (int i = 0; i < 100; i++) {
            try (java.net.Socket probe = new java.net.Socket("127.0.0.1", gwPort)) {
                break;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        return gateway;
    }

    @BeforeAll
    void start() throws Exception {
        ldap = LdapHost.start("--port", "0");
        savedAsp = Files.readAllBytes(Paths.get(AdminServerProperties.FILE));
        savedPrf = Files.exists(PRF) ? Files.readAllBytes(PRF) : null;
        // The console preferences file is removed so the test can show that the server writes it
        // again at login.
        Files.deleteIfExists(PRF);
        AdminServerProperties.setProperty("ADM_SERVER", "currentldapserver",
            "127.0.0.1:" + ldap.getListenPort());
        AdminServerProperties.setProperty("ADM_SERVER", "ldapserver",
            "127.0.0.1:" + ldap.getListenPort());
        Files.write(ADM, String.join("\n", "Name=Test Component", "Type=TEST",
            "ServerClass=COM.Sun.sunsoft.sims.admin.console.TestComponent", "TopLevel=Yes",
            "InTopologyView=Yes", "AppletURL=test.html", "UpIcon=comp.gif",
            "UpIconPressed=comppress.gif", "DownIcon=compdown.gif",
            "DownIconPressed=compdownpress.gif", "AlertIcon=compalert.gif",
            "AlertIconPressed=compalertpress.gif", "").getBytes());
        savedStore = Files.readAllBytes(STORE);
        gateway = startGateway();
        String rmi = Paths.get(System.getProperty("java.home"), "bin", "rmiregistry").toString();
        // rmiregistry gets the class path through the CLASSPATH variable so it can load the
        // server's remote interfaces when the server binds. The hostname property makes the stubs
        // it hands out use the loopback address.
        ProcessBuilder pb = new ProcessBuilder(rmi, "-J-Djava.rmi.server.hostname=127.0.0.1",
            "1099");
        pb.environment().put("CLASSPATH", classPath());
        pb.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        registry = pb.start();
        // Gives the MTA component a fresh set of its configuration files before the server loads
        // it.
        COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture.fresh(); // the IMTA component's files
        server = startServer();
        admin = (AdminServer) Naming.lookup(URL);
    }

    @AfterAll
    void stop() throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
        if (registry != null) {
            registry.destroy();
            registry.waitFor();
        }
        if (gateway != null) {
            gateway.destroy();
            gateway.waitFor();
            Files.write(STORE, savedStore);
        }
        Files.deleteIfExists(ADM);
        Files.write(Paths.get(AdminServerProperties.FILE), savedAsp);
        if (savedPrf != null) {
            Files.write(PRF, savedPrf);
        }
        if (ldap != null) {
            ldap.shutDown(true);
        }
    }

    /**
     * Logs in through the session interface with a new session key. The password is encoded with
     * AdminUtils.encode and the domain is fixed.
     */
    ConsoleSession login(String uid, String pw) throws Exception {
        return ((SimsAuthenticationInf) admin).authenticateSession(new SessionKey(), uid,
            "example.com", AdminUtils.encode(pw));
    }

    @Test
    void serverIsBoundAndLogsAdministratorsInAndOut() throws Exception {
        assertTrue(Arrays.asList(Naming.list("//127.0.0.1:1099")).stream()
            .anyMatch(n -> n.endsWith("/SimsAdminServer")));
        assertTrue(admin.isServerAlive());
        ConsoleSession s = login("admin", "secret");
        assertTrue(s.isLoggedIn());
        

        Hashtable refs = s.getComponentReferences();
        assertTrue(refs.containsKey("Test Component"), refs.toString());
        Properties p = (Properties) s.getComponentProperties().get("Test Component");
        assertEquals("Yes", p.getProperty("InTopologyView"));

        Properties cp = s.getConsoleProperties();
        // The console properties handed to a session hold exactly 11 keys, among them the banner
        // file and the domain the server was started with.
        assertEquals(11, java.util.Collections.list(cp.propertyNames()).size(), cp.toString());
        assertEquals("banner.gif", cp.getProperty("console.banner.file"));
        assertEquals("example.com", cp.getProperty("console.domain"));
        assertTrue(new File("/etc/opt/SUNWmail/console.prf").exists());

        admin.simsLogout(s);
        assertFalse(s.isLoggedIn());
        // A session that has already been logged out cannot be logged out again; the server
        // answers with a RemoteException.
        assertThrows(RemoteException.class, () -> admin.simsLogout(s));
    }

    @Test
    void badLoginsAreRefused() throws Exception {
        BadLoginException bad = assertThrows(BadLoginException.class,
            () -> login("admin", "wrong"));
        assertTrue(String.valueOf(bad.getMessage()).contains("LDAP_INVALID_CREDENTIALS"),
            bad.getMessage());
        // An unknown user is refused as well. After that, reusing a key that already opened a
        // session, or passing a null key, is refused with AdminException, and the old simsLogin
        // entry point answers with a message containing OBSOLETE.
        assertThrows(BadLoginException.class, () -> login("nobody", "secret"));
        SessionKey k = new SessionKey();
        ConsoleSession s = ((SimsAuthenticationInf) admin).authenticateSession(k, "admin",
            "example.com", AdminUtils.encode("secret"));
        assertThrows(AdminException.class, () -> ((SimsAuthenticationInf) admin)
            .authenticateSession(k, "admin", "example.com", AdminUtils.encode("secret")));
        assertThrows(AdminException.class, () -> ((SimsAuthenticationInf) admin)
            .authenticateSession(null, "admin", "example.com", AdminUtils.encode("secret")));
        AdminException obsolete = assertThrows(AdminException.class,
            () -> admin.simsLogin(new SessionKey(), "admin", "secret"));
        assertTrue(obsolete.getMessage().contains("OBSOLETE"));
        admin.simsLogout(s);
    }

    @Test
    void oneActiveConsoleAtATime() throws Exception {
        RemoteSIMSClientImpl console = new RemoteSIMSClientImpl("console-host");
        try {
            admin.setActiveConsole(console);
            assertEquals("console-host", admin.getActiveConsoleName());
            // While a console callback is set as the active console, the server reports itself
            // unavailable, and once that callback is unexported it reports itself available again.
            assertFalse(admin.isServerAvailable());
        } finally {
            UnicastRemoteObject.unexportObject(console, true);
        }
        assertTrue(admin.isServerAvailable());
        ConsoleSession s = login("admin", "secret");
        // The active console is cleared when a session is logged out, so afterwards there is no
        // active name and the server is available.
        admin.setActiveConsole(new RemoteSIMSClientImpl("other"));
        admin.simsLogout(s);
        assertNull(admin.getActiveConsoleName());
        assertTrue(admin.isServerAvailable());
    }

    @Test
    void setupScriptsMarkTheServerRegistered() throws Exception {
        try {
            // The setup program writes register=yes into the server settings. The finally block
            // sets it back to "no" for the other tests.
            UpdateERegStatus.main(new String[0]);
            assertTrue(admin.isRegistered());
            assertEquals("yes", AdminServerProperties.getProperty("ADM_SERVER", "register"));
            admin.setRegistration(false);
            assertFalse(admin.isRegistered());
        } finally {
            AdminServerProperties.setProperty("ADM_SERVER", "register", "no");
        }
    }

    @Test
    void serverWithoutRegistryDirectoryHasNoComponentsButLogsIn() throws Exception {
        // A server built in this JVM, with its registry location pointed at a directory that does
        // not exist, still initialises and accepts a login, but it has no component references or
        // properties.
        AdminServerImpl s = new AdminServerImpl();
        try {
            s.property.put("console.registry.location", "/nonexistent/registry");
            assertTrue(s.init());
            assertNull(s.getActiveConsoleName());
            assertTrue(s.getComponentReferences().isEmpty());
            assertTrue(s.getComponentProperties().isEmpty());
            ConsoleSession session = s.authenticateSession(new SessionKey(), "admin",
                "example.com", AdminUtils.encode("secret"));
            assertTrue(s.isLoggedIn(session));
            s.simsLogout(session);
        } finally {
            UnicastRemoteObject.unexportObject(s, true);
        }
    }

    @Test
    void serverPropertiesReadFromAFileAreSavedBackToIt() throws Exception {
        Path file = Files.createTempFile("server", ".properties");
        try {
            Files.write(file, "server.name=OldName\n".getBytes());
            // Properties loaded from a file are written back to that same file by save, so reading
            // the file again gives the new name.
            AdminServerImplProperties p = new AdminServerImplProperties(file.toString());
            p.put(AdminServerImplProperties.NAME, "NewName");
            p.save();
            Properties back = new Properties();
            back.load(new java.io.StringReader(new String(Files.readAllBytes(file))));
            assertEquals("NewName", back.getProperty(AdminServerImplProperties.NAME));
        } finally {
            Files.deleteIfExists(file);
        }
    }

    @Test
    void loginPageLogsInAndShowsTheConsolePage() throws Exception {
        // The session is removed from the Context first, so the page shows the login dialog
        // instead of reusing an earlier login.
        COM.Sun.sunsoft.sims.avm.base.Context.removeProperty(CONSOLEKEYS.CONSOLE_SESSION);
        stubs.applet.AppletHost[] h = new stubs.applet.AppletHost[1];
        Thread opener = openLoginPage(h);
        try {
            List<String> texts = new java.util.ArrayList<>();
            LoginDialog d = (LoginDialog) ConsolePagesTest.waitForDialog(LoginDialog.class, texts);
            java.awt.TextField[] f = fields(d);
            f[0].setText("admin");
            f[1].setText("wrong");
            ConsolePagesTest.press(d.okButton);
            // A wrong password brings up an information dialog carrying the directory's
            // credentials error, and no session is stored in the Context.
            java.awt.Dialog info = ConsolePagesTest.waitForDialog(
                COM.Sun.sunsoft.sims.avm.base.InformationDialog.class, texts);
            assertTrue(texts.toString().contains("LDAP_INVALID_CREDENTIALS"), texts.toString());
            assertNull(COM.Sun.sunsoft.sims.avm.base.Context.getProperty(CONSOLEKEYS.CONSOLE_SESSION));
            ConsolePagesTest.press(((COM.Sun.sunsoft.sims.avm.base.ButtonDialog) info).okButton);

            d = (LoginDialog) ConsolePagesTest.waitForDialog(LoginDialog.class, texts);
            f = fields(d);
            f[0].setText("admin");
            f[1].setText("secret");
            ConsolePagesTest.press(d.okButton);
            // Once the correct login goes through, the opener thread ends and the page moves on.
            // The loop waits up to 20 seconds for the console page to appear among the documents
            // the host has shown.
            opener.join();
            long end = System.currentTimeMillis() + 20000;
            while (h[0].shownDocuments().stream().noneMatch(x -> x.contains("/admin.html"))
                && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
            assertTrue(h[0].shownDocuments().stream().anyMatch(x -> x.contains("/admin.html")),
                h[0].shownDocuments().toString());
            assertEquals("example.com",
                COM.Sun.sunsoft.sims.avm.base.Context.getProperty("console.domain"));
            closeLoggedIn(h);
        } finally {
            closePage(opener, h);
        }
    }

    /** Checks the login in the Context, closes the page and logs the session out. */
    void closeLoggedIn(stubs.applet.AppletHost[] h) throws Exception {
        assertEquals("true",
            COM.Sun.sunsoft.sims.avm.base.Context.getProperty(CONSOLEKEYS.LOGGED_IN_STATE));
        ConsoleSession s = (ConsoleSession) COM.Sun.sunsoft.sims.avm.base.Context
            .getProperty(CONSOLEKEYS.CONSOLE_SESSION);
        assertTrue(s.isLoggedIn());
        // A logged-in console page holds the server, so the server reports itself unavailable
        // until the session is logged out below.
        assertFalse(admin.isServerAvailable());
        h[0].close();
        // Clearing the slot keeps closePage from closing the host a second time.
        h[0] = null;
        admin.simsLogout(s);
    }

    /** Opens the start page in the applet host on a thread of its own; h[0] is the host. */
    static Thread openLoginPage(stubs.applet.AppletHost[] h) throws Exception {
        java.net.URL u = new File("target/classes/index.html").toURI().toURL();
        // The host is opened on its own thread, so the test thread stays free to answer the
        // dialogs the page raises. h[0] is set only once open returns.
        Thread opener = new Thread(() -> h[0] = stubs.applet.AppletHost.open(u));
        opener.start();
        return opener;
    }

    static void closePage(Thread opener, stubs.applet.AppletHost[] h) throws Exception {
        // Joining first ensures that h[0] holds the host, if one was opened. Disposing every
        // window then keeps leftover dialogs from being found by the next test's searches.
        opener.join();
        if (h[0] != null) {
            h[0].close();
        }
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            w.dispose();
        }
    }

    /** Closes the page and takes the login out of the Context. */
    static void closeConsole(Thread opener, stubs.applet.AppletHost[] h) throws Exception {
        closePage(opener, h);
        for (String k : new String[] {CONSOLEKEYS.ADMIN_SERVER, CONSOLEKEYS.CONSOLE_SESSION,
            CONSOLEKEYS.CONSOLE_PROPERTIES, CONSOLEKEYS.LOGGED_IN_STATE}) {
            COM.Sun.sunsoft.sims.avm.base.Context.removeProperty(k);
        }
    }

    /** Logs in on the login dialog and waits for the console page's applet to show a new table. */
    AdminConsole logIn(stubs.applet.AppletHost[] h, List<String> texts, Table old) throws Exception {
        LoginDialog d = (LoginDialog) ConsolePagesTest.waitForDialog(LoginDialog.class, texts);
        java.awt.TextField[] f = fields(d);
        f[0].setText("admin");
        f[1].setText("secret");
        ConsolePagesTest.press(d.okButton);
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            for (java.applet.Applet a : h[0] == null ? List.<java.applet.Applet>of()
                : h[0].currentApplets("_self")) {
                Table t = a instanceof AdminConsole ? (Table) find(a, Table.class) : null;
                if (t != null && t != old && status(t) != null) {
                    return (AdminConsole) a;
                }
            }
            Thread.sleep(100);
        }
        List<String> shown = new java.util.ArrayList<>();
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w.isShowing()) {
                shown.add(w.getClass().getName());
                ConsolePagesTest.texts(w, shown);
            }
        }
        fail("no console page " + shown);
        return null;
    }

    /**
     * Returns the first component of the kind in depth-first pre-order below the container, or
     * null when none matches.
     */
    static java.awt.Component find(java.awt.Container c, Class<?> kind) {
        List<java.awt.Component> all = new java.util.ArrayList<>();
        AboutDialogTest.collect(c, all);
        return all.stream().filter(kind::isInstance).findFirst().orElse(null);
    }

    static void choose(ControlMenu m, String item) {
        // The item event is queued with invokeLater instead of waited for, so the test is not held
        // up while the handler runs. The handler may raise a dialog that the test itself has to
        // answer.
        java.awt.EventQueue.invokeLater(() -> m.dispatchEvent(new java.awt.event.ItemEvent(m,
            java.awt.event.ItemEvent.ITEM_STATE_CHANGED, item, java.awt.event.ItemEvent.SELECTED)));
    }

    /** The status column of the test component's row in the status table. */
    static Object status(Table t) {
        for (int i = 0; i < t.getNumRows(); i++) {
            if ("Test Component".equals(t.getRow(i).elementAt(0))) {
                return t.getRow(i).elementAt(2);
            }
        }
        return null;
    }

    /** The topology view's entry of the named component. */
    static ImageLabelPanel icon(AdminConsole c, String name) {
        // When several labels carry the name, the last one in the topology panel wins.
        ImageLabelPanel icon = null;
        for (java.awt.Component k : find(c, TopoPanel.class) == null ? null
            : ((TopoPanel) find(c, TopoPanel.class)).getComponents()) {
            if (k instanceof ImageLabelPanel && name.equals(((ImageLabelPanel) k).getText())) {
                icon = (ImageLabelPanel) k;
            }
        }
        return icon;
    }

    /** Presses and releases the mouse on the component, as a click does. */
    static void click(java.awt.Component at) throws Exception {
        // the press lands at (1, 1), inside the component once the page has laid it out
        COM.Sun.sunsoft.sims.admin.ds.client.UserManagerRunTest.await("laid out",
            () -> at.getWidth() > 1 && at.getHeight() > 1);
        // A press followed by a release at (1, 1) with a click count of 1, each dispatched and
        // finished on the event thread before the next.
        for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED,
            java.awt.event.MouseEvent.MOUSE_RELEASED}) {
            java.awt.EventQueue.invokeAndWait(() -> at.dispatchEvent(new java.awt.event.MouseEvent(
                at, id, System.currentTimeMillis(), 0, 1, 1, 1, false)));
        }
    }

    /**
     * Reads a field declared on the object's runtime class itself, ignoring access checks. A field
     * inherited from a superclass is not found.
     */
    public static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    void consolePageShowsTheComponentStartsItAndLogsOutAndInAgain() throws Exception {
        stubs.applet.AppletHost[] h = new stubs.applet.AppletHost[1];
        Thread opener = openLoginPage(h);
        try {
            List<String> texts = new java.util.ArrayList<>();
            // After login the page shows the domain label and the configured domain.
            AdminConsole c = logIn(h, texts, null);
            ConsolePagesTest.texts(c, texts);
            assertTrue(texts.containsAll(List.of("Domain:", "example.com")), texts.toString());
            // Help: the link is taken from the console page; the help pages are not shipped
            click((java.awt.Component) field(field(c, "dbar"), "help"));
            assertTrue(h[0].shownDocuments().contains(new File("target/online_help/"
                + "AdminConsole_help.html").toURI().toURL() + " target=Help"),
                h[0].shownDocuments().toString());
            Table t = (Table) find(c, Table.class);
            // The test component starts out DOWN, and the loop waits until its topology icon shows
            // the down image as well.
            assertEquals("DOWN", status(t), texts.toString());
            ImageLabelPanel icon = icon(c, "Test Component");
            long end = System.currentTimeMillis() + 20000;
            while (field(icon, "downicon") != field(icon, "icon")
                && System.currentTimeMillis() < end) {
                Thread.sleep(100); // the icon follows the row
            }
            assertSame(field(icon, "downicon"), field(icon, "icon"));

            ControlMenu m = (ControlMenu) find(c, ControlMenu.class);
            end = System.currentTimeMillis() + 20000;
            // Item index 2 of the control menu changes to "Start all" only after the first health
            // poll, so the loop waits for it before choosing it.
            while (!"Start all".equals(m.getItem(2)) && System.currentTimeMillis() < end) {
                Thread.sleep(100); // the first poll offers Start all
            }
            choose(m, "Start all");
            LogoutConfirmationDialog yes = (LogoutConfirmationDialog) ConsolePagesTest
                .waitForDialog(LogoutConfirmationDialog.class, texts);
            // Confirming the start should turn the component's row UP within 20 seconds and switch
            // its icon to the up image.
            ConsolePagesTest.press(yes.okButton);
            end = System.currentTimeMillis() + 20000;
            while (!"UP".equals(status(t)) && System.currentTimeMillis() < end) {
                Thread.sleep(100);
            }
            assertEquals("UP", status(t));
            assertSame(field(icon, "upicon"), field(icon, "icon"));

            // The About box is opened and closed through the same menu.
            choose(m, "About SIMS");
            java.awt.Dialog about = ConsolePagesTest.waitForDialog(AboutDialog.class, texts);
            ConsolePagesTest.press((java.awt.Button) field(about, "okButton"));

            // After the confirmed logout the same applet shows the login dialog again. Logging in
            // returns that same applet with a new table in place of the old one.
            choose(m, "Logout");
            yes = (LogoutConfirmationDialog) ConsolePagesTest
                .waitForDialog(LogoutConfirmationDialog.class, texts);
            ConsolePagesTest.press(yes.okButton);
            assertSame(c, logIn(h, texts, t));
            assertEquals(2, c.getComponentCount()); // the top area and the new console panel
            closeLoggedIn(h);
        } finally {
            closeConsole(opener, h);
        }
    }

    @Test
    void imtaIconOpensTheMTABookWhoseScopeApplyOffersARestart() throws Exception {
        stubs.applet.AppletHost[] h = new stubs.applet.AppletHost[1];
        Thread opener = openLoginPage(h);
        try {
            List<String> texts = new java.util.ArrayList<>();
            AdminConsole c = logIn(h, texts, null);
            // Clicking the MTA icon has to open the MTA property book on the MTA page, and the
            // book has to hold the very console that opened it.
            click(icon(c, "IMTA"));
            COM.Sun.sunsoft.sims.admin.mta.MTAPropertyBook book = shown(h[0],
                COM.Sun.sunsoft.sims.admin.mta.MTAPropertyBook.class, b -> true);
            assertTrue(h[0].shownDocuments().get(h[0].shownDocuments().size() - 1)
                .contains("/classes/mtaprop.html"), h[0].shownDocuments().toString());
            assertSame(c, field(book, "console"));

            java.awt.Checkbox local = (java.awt.Checkbox) ((java.awt.Container) field(book,
                "mtaScopeSection")).getComponent(
                COM.Sun.sunsoft.sims.admin.mta.config.MailServerRole.SCOPE_LOCAL);
            // Selecting through the checkbox group on the event thread marks the local scope
            // without sending an item event.
            java.awt.EventQueue.invokeAndWait(() -> local.getCheckboxGroup().setSelectedCheckbox(local));
            java.awt.Button apply = null;
            for (java.awt.Component k : ((java.awt.Container) find(book,
                COM.Sun.sunsoft.sims.avm.base.PropertyBookButtonsPanel.class)).getComponents()) {
                if (k instanceof java.awt.Button && "Apply".equals(((java.awt.Button) k).getLabel())) {
                    apply = (java.awt.Button) k;
                }
            }
            java.awt.Button b = apply;
            // Apply is queued with invokeLater because it brings up a restart confirmation that
            // the test then answers.
            java.awt.EventQueue.invokeLater(() -> b.dispatchEvent(new java.awt.event.ActionEvent(b,
                java.awt.event.ActionEvent.ACTION_PERFORMED, b.getLabel())));
            COM.Sun.sunsoft.sims.avm.base.ButtonDialog restart = (COM.Sun.sunsoft.sims.avm.base.ButtonDialog)
                ConsolePagesTest.waitForDialog(
                    COM.Sun.sunsoft.sims.admin.mta.client.MTAConfirmationDialog.class, texts);
            // The local scope is already saved to the server settings and to the option file while
            // the restart question is still open. Cancel then closes the question without
            // restarting.
            assertEquals("local", AdminServerProperties.getProperty("MTA", "scope"));
            assertTrue(COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture.read("option.dat")
                .contains("USE_REVERSE_DATABASE=0"));
            ConsolePagesTest.press(restart.cancelButton);
            closeLoggedIn(h);
        } finally {
            closeConsole(opener, h);
        }
    }

    /** Clicks the component's icon in the topology view as a mouse press and release do. */
    static void click(ImageLabelPanel icon) throws Exception {
        // Clicks the image component inside the panel, since that is where the panel takes its
        // mouse presses.
        click((java.awt.Component) field(icon, "icon"));
    }

    /** Waits for the page of the window to hold a component of the kind that is ready. */
    static <T> T shown(stubs.applet.AppletHost h, Class<T> kind,
            java.util.function.Predicate<T> ready) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            for (java.applet.Applet a : h.currentApplets("_self")) {
                // The applet counts if it is itself of the kind; otherwise its first descendant of
                // the kind is tested.
                Object k = kind.isInstance(a) ? a : find(a, kind);
                if (k != null && ready.test(kind.cast(k))) {
                    return kind.cast(k);
                }
            }
            Thread.sleep(100);
        }
        fail(kind.getName() + " not shown: " + h.shownDocuments());
        return null;
    }

    @Test
    void storeIconOpensTheBookWhoseQuotaPageOpensAUsersBook() throws Exception {
        // the user book reads what the page opening it publishes, not what another test left
        COM.Sun.sunsoft.sims.admin.ds.client.DSContentConsole.session = null;
        COM.Sun.sunsoft.sims.admin.ds.client.DSContentConsole.dsmanager = null;
        COM.Sun.sunsoft.sims.avm.base.Context.removeProperty("ims.varmail");
        stubs.applet.AppletHost[] h = new stubs.applet.AppletHost[1];
        Thread opener = openLoginPage(h);
        try {
            AdminConsole c = logIn(h, new java.util.ArrayList<>(), null);
            click(icon(c, "Sun Message Store"));
            java.awt.Choice view = (java.awt.Choice) field(shown(h[0],
                COM.Sun.sunsoft.sims.admin.ms.MSTitleMenuBar.class, b -> true), "view");
            // Choice.select fires no item event, so the event is dispatched by hand to switch the
            // view to entry 1, the quota page.
            java.awt.EventQueue.invokeAndWait(() -> {
                view.select(1);
                view.dispatchEvent(new java.awt.event.ItemEvent(view,
                    java.awt.event.ItemEvent.ITEM_STATE_CHANGED, view.getItem(1),
                    java.awt.event.ItemEvent.SELECTED));
            });
            // The quota table is used once it has two rows, the second of which belongs to "bob".
            Table t = shown(h[0], COM.Sun.sunsoft.sims.admin.ms.UserQuotaDisplay.class,
                q -> q.tbl.getNumRows() == 2).tbl;
            assertEquals("bob", t.getRow(1).elementAt(0));
            // With h equal to rowh plus vmargin, 1.5h falls halfway down the second row. For
            // example, rowh 20 and vmargin 4 give 36, inside the band from 24 to 48.
            int y = ((Integer) field(t, "rowh") + (Integer) field(t, "vmargin")) * 3 / 2;
            java.awt.Component rows = t.viewportArea();
            // A press with a click count of 2 at x 20 acts as a double-click on that row, which
            // opens the user's book.
            java.awt.EventQueue.invokeAndWait(() -> rows.dispatchEvent(new java.awt.event.MouseEvent(
                rows, java.awt.event.MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 20, y,
                2, false)));
            // The book is the applet whose currententry field is set. Applets without that field
            // throw, and are treated as not ready.
            java.applet.Applet book = shown(h[0], java.applet.Applet.class, a -> {
                try {
                    return field(a, "currententry") != null;
                } catch (Exception e) {
                    return false;
                }
            });
            // The book opened on bob's entry and shows the mail information section.
            assertEquals("uid=bob,ou=Users,ou=NIS,o=example,c=us",
                ((COM.Sun.sunsoft.sims.admin.ds.common.DSEntry) field(book, "currententry")).getName());
            assertTrue(find(book, Class.forName(
                "COM.Sun.sunsoft.sims.admin.ds.client.MailInfoSection")).isShowing());
            closeLoggedIn(h);
        } finally {
            closeConsole(opener, h);
        }
    }

    @Test
    void loginPageIsRefusedWhileAnotherConsoleIsActive() throws Exception {
        COM.Sun.sunsoft.sims.avm.base.Context.removeProperty(CONSOLEKEYS.CONSOLE_SESSION);
        // Another console is made active before the page opens, so the page's login check finds
        // the server busy.
        RemoteSIMSClientImpl other = new RemoteSIMSClientImpl("other-console-host");
        admin.setActiveConsole(other);
        stubs.applet.AppletHost[] h = new stubs.applet.AppletHost[1];
        Thread opener = openLoginPage(h);
        try {
            List<String> texts = new java.util.ArrayList<>();
            java.awt.Dialog info = ConsolePagesTest.waitForDialog(
                COM.Sun.sunsoft.sims.avm.base.InformationDialog.class, texts);
            // The information dialog names the other console's host, and closing it leaves no
            // session in the Context.
            assertTrue(texts.toString().contains("other-console-host"), texts.toString());
            ConsolePagesTest.press(((COM.Sun.sunsoft.sims.avm.base.ButtonDialog) info).okButton);
            opener.join();
            assertNull(COM.Sun.sunsoft.sims.avm.base.Context.getProperty(
                CONSOLEKEYS.CONSOLE_SESSION));
        } finally {
            closePage(opener, h);
            // Unexporting the other console frees the server for the tests that follow.
            UnicastRemoteObject.unexportObject(other, true);
        }
    }

    /**
     * Returns the text fields in depth-first order. In the login dialog, index 0 is the user name
     * and index 1 the password.
     */
    static java.awt.TextField[] fields(java.awt.Container c) {
        List<java.awt.Component> all = new java.util.ArrayList<>();
        AboutDialogTest.collect(c, all);
        return all.stream().filter(k -> k instanceof java.awt.TextField)
            .toArray(java.awt.TextField[]::new);
    }
}
