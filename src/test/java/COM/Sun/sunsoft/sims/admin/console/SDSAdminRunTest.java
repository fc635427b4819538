/*
 * Runs the SDSAdmin directory login two ways against the admin server that AdminServerRunTest
 * starts once for the whole class. One way calls its main with the directory host and port given
 * as system properties; the other opens it as an applet from the console's directory icon in the
 * applet host. Both log in as admin. The first also checks that a wrong password shows the
 * rejection dialog and keeps the login window up. Both check that the right password leads to an
 * LDADirectoryApplet whose first child is an LdapConfigPropertyBook. The per-class lifecycle lets
 * the non-static setup and teardown share one server.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.client.LDADirectoryApplet;
import COM.Sun.sunsoft.ldaps.sims.client.LdapConfigPropertyBook;
import java.applet.Applet;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import stubs.applet.AppletHost;

/**
 * SDSAdmin started as an application with its main, and as the page of the console's directory
 * icon, against the admin server that AdminServerRunTest starts on the loopback registry
 * (directory component of the registry).
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public class SDSAdminRunTest {

    /**
     * One server instance serves both tests through the per-class lifecycle.
     */
    final AdminServerRunTest server = new AdminServerRunTest();

    @BeforeAll
    void start() throws Exception {
        server.start();
    }

    @AfterAll
    void stop() throws Exception {
        // Every open window, including those left by main or the host, is disposed before the
        // properties are cleared and the server stops.
        for (Window w : Window.getWindows()) {
            w.dispose();
        }
        System.clearProperty("sunds.host");
        System.clearProperty("sunds.port");
        server.stop();
    }

    /**
     * Only visible dialogs have their label texts collected; for any other window the list stays
     * empty and cannot match.
     */
    public static boolean dialogShows(String text) {
        for (Window w : Window.getWindows()) {
            List<String> texts = new ArrayList<>();
            if (w instanceof Dialog && w.isVisible()) {
                ConsolePagesTest.texts(w, texts);
            }
            if (texts.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills both fields, then fires the login button on the event thread and waits, so the
     * caller's assertions see the handler's outcome.
     */
    static void login(LDAAppliLoginSubWin win, String pw) throws Exception {
        win.name.setText("admin");
        win.password.setText(pw);
        EventQueue.invokeAndWait(() -> win.login.dispatchEvent(
            new ActionEvent(win.login, ActionEvent.ACTION_PERFORMED, win.login.getLabel())));
    }

    @Test
    void administratorLogsInAndReachesTheDirectoryServerBook() throws Exception {
        // Points the directory client at the registry port 1099 on the loopback address; stop
        // clears both properties.
        System.setProperty("sunds.host", "127.0.0.1");
        System.setProperty("sunds.port", "1099");
        SDSAdmin.main(new String[0]);
        LDAAppliLoginSubWin win = null;
        LDAFrame frame = null;
        // Picks the login window and the frame out of all windows after main returns; if several
        // match, the last one found is kept.
        for (Window w : Window.getWindows()) {
            if (w instanceof LDAAppliLoginSubWin) {
                win = (LDAAppliLoginSubWin) w;
            } else if (w instanceof LDAFrame) {
                frame = (LDAFrame) w;
            }
        }
        assertTrue(win.isVisible());
        // A fresh instance used only to read strings from its resource bundle.
        SDSAdmin admin = new SDSAdmin();

        login(win, "wrong");
        assertTrue(dialogShows(admin.res.getString("auth_nok")));
        assertTrue(win.isVisible());

        login(win, "secret");
        assertFalse(win.isVisible());
        // The directory applet is expected as the frame's first component once the login succeeds.
        LDADirectoryApplet applet = (LDADirectoryApplet) frame.getComponent(0);
        assertTrue(applet.getComponent(0) instanceof LdapConfigPropertyBook, applet.toString());
    }

    /** The applet of the kind shown in the host's window, once it is there. */
    static <T> T applet(AppletHost h, String window, Class<T> kind) throws Exception {
        // Polls every 100 ms for up to 30 seconds; isActive means the applet's start has run.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            for (Applet a : h.currentApplets(window)) {
                if (kind.isInstance(a) && a.isShowing() && a.isActive()) { // init and start done
                    return kind.cast(a);
                }
            }
            Thread.sleep(100);
        }
        // fail throws, so the return after it is only for the compiler.
        fail("no " + kind.getSimpleName() + " in " + h.shownDocuments());
        return null;
    }

    @Test
    void consoleIconOpensTheDirectoryServerLoginPage() throws Exception {
        AppletHost[] h = new AppletHost[1];
        // The returned thread fills h[0] with the host that opens the login page.
        Thread opener = AdminServerRunTest.openLoginPage(h);
        try {
            AdminConsole c = server.logIn(h, new ArrayList<>(), null);
            AdminServerRunTest.click(AdminServerRunTest.icon(c, "LDAP Directory Server"));
            // The icon is expected to load SDSAdmin into the host's window named "TITLE".
            SDSAdmin admin = applet(h[0], "TITLE", SDSAdmin.class);
            // Its document base shows it was loaded from the directory admin page under the built
            // classes.
            assertTrue(admin.getDocumentBase().toString().endsWith("/classes/sunds/dsadmin.html"));
            ((TextField) AdminServerRunTest.field(admin, "namefield")).setText("admin");
            ((TextField) AdminServerRunTest.field(admin, "passwdfield")).setText("secret");
            // field looks members up by name, so the fields are reached without changing their
            // access.
            Button login = (Button) AdminServerRunTest.field(admin, "loginButton");
            EventQueue.invokeAndWait(() -> login.dispatchEvent(
                new ActionEvent(login, ActionEvent.ACTION_PERFORMED, login.getLabel())));
            // After a good login the same window holds an LDADirectoryApplet in place of SDSAdmin.
            LDADirectoryApplet book = applet(h[0], "TITLE", LDADirectoryApplet.class);
            assertTrue(book.getComponent(0) instanceof LdapConfigPropertyBook, book.toString());
        } finally {
            // Closes the console and host even when an assertion fails, so the next test starts
            // clean.
            AdminServerRunTest.closeConsole(opener, h);
        }
    }
}
