/*
 * Drives the mail access monitor page in a Frame. It runs against a MessageAccess service on free
 * IMAP, POP3 and SMTP ports and a copy of the connections data in the monitor file. Console and
 * ConsoleSession are dynamic proxies: one reports a logged-in session and the other hands out the
 * MessageAccess object, so the page needs no running console. The test starts and stops the
 * service through confirmation dialogs, probes the IMAP port for a greeting, filters the user
 * table, opens a user's status, and checks the warning shown while the monitor file is missing.
 */
package COM.Sun.sunsoft.sims.admin.ma.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;

import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Table;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.server.UnicastRemoteObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import stubs.imap.MessageAccess;

/** The mail access monitor page against the GreenMail stand-in and the fixture monitor file (Xvfb). */
@Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
public class IMAPMainPageTest {

    /**
     * Binding port 0 lets the system choose an unused port; the socket is closed on return,
     * leaving the number for the caller to bind.
     */
    public static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * Returns the server's first line; with nothing listening, the Socket constructor throws
     * ConnectException, which tells the test the service is down.
     */
    static String greeting(int port) throws Exception {
        try (Socket s = new Socket("127.0.0.1", port)) {
            return new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
        }
    }

    /**
     * Choice.select fires no event, so an ACTION_EVENT carrying the item text is handed to the
     * page as a user pick would.
     */
    static void pick(IMAPMainPage page, Choice c, int item) {
        c.select(item);
        page.handleEvent(new Event(c, Event.ACTION_EVENT, c.getItem(item)));
    }

    /** Chooses the menu item and answers its question with OK (yes) or Reset (no). */
    static void confirm(IMAPMainPage page, String menuItem, boolean yes) throws Exception {
        // menuItem is a resource key such as StartMA; its text from the page's bundle is what
        // notifyMenuAction receives.
        page.notifyMenuAction((IMAPControlMenu) field(page, "titleChoice"), page.myResource.getString(menuItem));
        MAConfirmationDialog dialog = (MAConfirmationDialog) field(page, "confirmDialog");
        Button b = yes ? dialog.getOKButton() : dialog.getResetButton();
        assertTrue(dialog.isShowing() && b.isVisible());
        // The click is dispatched as an ActionEvent on the button itself, and the dialog must
        // close as a result.
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
        assertFalse(dialog.isShowing());
    }

    /**
     * Counts windows that are currently showing, so a replaced warning can be told apart from a
     * stacked one.
     */
    static long showing() {
        return java.util.Arrays.stream(java.awt.Window.getWindows()).filter(java.awt.Window::isShowing).count();
    }

    @Test
    void monitorListsFilteredUsersAndControlsTheService() throws Exception {
        // All three service ports are free ones, set as system properties before MessageAccess is
        // created.
        int imap = freePort();
        System.setProperty("imap.port", String.valueOf(imap));
        System.setProperty("pop3.port", String.valueOf(freePort()));
        System.setProperty("smtp.port", String.valueOf(freePort()));
        Path monitor = Paths.get(MAUtils.MONITOR_FILE);
        // The host's monitor file is saved and written back in the finally block.
        byte[] saved = Files.exists(monitor) ? Files.readAllBytes(monitor) : null;
        Files.createDirectories(monitor.getParent());
        Files.copy(Paths.get("stubs/host/ms/connections"), monitor, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        MessageAccess ma = new MessageAccess();
        // The session proxy answers true to isLoggedIn and null to every other method.
        ConsoleSession session = (ConsoleSession) Proxy.newProxyInstance(ConsoleSession.class.getClassLoader(),
            new Class<?>[] {ConsoleSession.class}, (p, m, a) -> m.getName().equals("isLoggedIn") ? Boolean.TRUE : null);
        // The console proxy returns the session, and returns the MessageAccess object only when
        // getAdminComponent is asked for Message Access; every other call gets null.
        Console console = (Console) Proxy.newProxyInstance(Console.class.getClassLoader(),
            new Class<?>[] {Console.class}, (p, m, a) -> m.getName().equals("getConsoleSession") ? session
                : m.getName().equals("getAdminComponent") && "Message Access".equals(a[0]) ? ma : null);
        Context.setProperty("_console", console);
        Context.setProperty("console.url", new URL("file:/tmp/"));
        Context.setProperty("console.domain", "example.com");
        Context.setProperty("console.banner.file", "banner.gif");
        Context.setProperty("labelFont", new Font("Dialog", Font.BOLD, 12));
        IMAPMainPage page = (IMAPMainPage) COM.Sun.sunsoft.sims.admin.ms.MSPagesTest.applet(new IMAPMainPage(), "");
        Frame frame = new Frame();
        try {
            frame.add(page);
            frame.setSize(700, 600);
            frame.setVisible(true);
            page.init();
            page.start();
            // Straight after start the IMAP port refuses connections, because the service is not
            // running yet.
            assertThrows(ConnectException.class, () -> greeting(imap));

            // Answering Reset leaves the service stopped; only OK starts it and brings up the
            // IMAP4rev1 greeting.
            confirm(page, "StartMA", false);
            assertThrows(ConnectException.class, () -> greeting(imap));
            confirm(page, "StartMA", true);
            assertTrue(greeting(imap).startsWith("* OK IMAP4rev1"));
            Table tbl = page.tbl;
            // No rows are shown before a filter is picked.
            assertEquals(0, tbl.getNumRows());

            Choice filter = (Choice) field(page, "serverChoice");
            // Filter items 0, 1 and 2 give 2, 1 and 3 rows from the connections data: alice first,
            // then bob alone, then all three, matching the connect count of 3.
            pick(page, filter, 0);
            assertEquals(2, tbl.getNumRows());
            assertEquals("alice", tbl.getRow(0).elementAt(0));
            pick(page, filter, 1);
            assertEquals(1, tbl.getNumRows());
            assertEquals("bob", tbl.getRow(0).elementAt(0));
            pick(page, filter, 2);
            assertEquals(3, tbl.getNumRows());
            assertEquals("3", ((Label) field(page, "connectCountLabel")).getText());

            // Property on the selected first row opens the user status dialog, which reports 12
            // total messages.
            tbl.select(0);
            page.notifyMenuAction((IMAPSelectMenu) field(page, "selectChoice"), page.myResource.getString("Property"));
            IMAPUserStatus status = (IMAPUserStatus) field(page, "userStatusDialog");
            assertNotNull(status);
            assertEquals("12", ((Label) field(status, "lblTotalMsg")).getText());

            // with the monitor file gone each reload warns, and a new warning replaces the last
            Files.delete(monitor);
            // Two reloads with the file gone must raise the showing count by one, not two.
            long shown = showing();
            pick(page, filter, 2);
            pick(page, filter, 2);
            assertEquals(shown + 1, showing());
            // The file is put back so the page has its data again for the rest of the test.
            Files.copy(Paths.get("stubs/host/ms/connections"), monitor);

            // OK on StopMA stops the service, and the IMAP port refuses connections again.
            confirm(page, "StopMA", true);
            assertThrows(ConnectException.class, () -> greeting(imap));
        } finally {
            // The _console property is removed as well, so later tests don't pick up this proxy
            // console.
            for (java.awt.Window w : java.awt.Window.getWindows())
                w.dispose();
            ma.stopService();
            UnicastRemoteObject.unexportObject(ma, true);
            Context.removeProperty("_console");
            // The monitor file is written back only when the host had one before the test.
            if (saved != null)
                Files.write(monitor, saved);
        }
    }
}
