/*
 * Drives the gateway channel book from the MTA property book shown in an applet host. An MTAImpl
 * is given a proxied console session whose component references hold a LegacyImpl, and a proxied
 * Console hands that MTAImpl out for IMTA. The tests act on AWT components found by walking every
 * open window, then check GatewayFixture's command log for the config commands sent. The MTA book
 * is opened once for the class and shared by both tests.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.SessionState;
import COM.Sun.sunsoft.sims.admin.ma.client.MAConfirmationDialog;
import COM.Sun.sunsoft.sims.admin.mta.MTACreateChannelDialog;
import COM.Sun.sunsoft.sims.admin.mta.MTAImpl;
import COM.Sun.sunsoft.sims.admin.mta.MTAPropertyBook;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Table;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Paths;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import stubs.applet.AppletHost;

/**
 * The gateway channel book as the program opens it, from the channel list of the MTA
 * property book on its page in the applet host (Xvfb), with the MTA holding the legacy services
 * over the daemon stand-in.
 */
@Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class GWChPropertyBookAppletTest {

    /**
     * Set up once in openMTABook and shared by both tests; close releases them.
     */
    private static GatewayFixture gw;
    private static LegacyImpl legacy;
    private static AppletHost host;
    private static MTAPropertyBook mtaBook;

    @BeforeAll
    static void openMTABook() throws Exception {
        MTAFixture.fresh();
        gw = new GatewayFixture();
        legacy = new LegacyImpl();
        MTAImpl mta = new MTAImpl();
        Hashtable refs = new Hashtable();
        refs.put("Legacy Services", legacy);
        // The session proxy answers getComponentReferences with the table holding the LegacyImpl
        // and getSessionLocale with the default locale; every other method returns null.
        mta.addSessionRef((ConsoleSession) Proxy.newProxyInstance(ConsoleSession.class.getClassLoader(),
            new Class<?>[] {ConsoleSession.class, SessionState.class}, (p, m, a) ->
                m.getName().equals("getComponentReferences") ? refs
                : m.getName().equals("getSessionLocale") ? Locale.getDefault() : null));
        // Console calls return the MTAImpl only when the first argument is IMTA; calls with no
        // arguments or another name get null.
        Context.setProperty("_console", Proxy.newProxyInstance(Console.class.getClassLoader(),
            new Class<?>[] {Console.class}, (p, m, a) -> "IMTA".equals(a == null ? null : a[0]) ? mta : null));
        // The page is read from the build output, so it must be built before the test runs.
        URL page = Paths.get("target/classes/mtaprop.html").toAbsolutePath().toUri().toURL();
        Context.setProperty("console.url", page);
        Context.setProperty("console.domain", "example.com");
        Context.setProperty("console.banner.file", "mta/mtaniche.gif");
        host = AppletHost.open(page);
        // Waits until a showing MTAPropertyBook appears in a window.
        mtaBook = find(MTAPropertyBook.class);
    }

    @AfterAll
    static void close() throws Exception {
        host.close();
        // Disposes every window, including the channel books and dialogs the tests opened.
        for (Window w : Window.getWindows())
            w.dispose();
        UnicastRemoteObject.unexportObject(legacy, true);
        gw.close();
    }

    /** The first showing component of that class in any window, waiting up to 10 s. */
    private static <T> T find(Class<T> type) throws Exception {
        // 100 tries 100 ms apart give the 10 s wait; the window list is read anew on each try, so
        // windows opened in the meantime are seen.
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                T t = search(type, w);
                if (t != null)
                    return t;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Walks the component tree depth-first and returns the first showing match in child order.
     */
    private static <T> T search(Class<T> type, Component c) {
        if (type.isInstance(c) && c.isShowing())
            return type.cast(c);
        if (c instanceof Container)
            for (Component x : ((Container) c).getComponents()) {
                T t = search(type, x);
                if (t != null)
                    return t;
            }
        return null;
    }

    /** The gateway book of that channel, once its page shows it. */
    private static LegacyChPropertyBook book(String channel) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows()) {
                LegacyChPropertyBook b = search(LegacyChPropertyBook.class, w);
                // Books of other channels may be open as well, so the channel name decides which
                // one is returned.
                if (b != null && b.getChannel().getChannelName().equals(channel))
                    return b;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no book of " + channel);
    }

    @Test
    void doubleClickOnALegacyChannelOpensItsBookWhichSendsThePollInterval() throws Exception {
        Table table = mtaBook.getChannelListSection().getTable();
        int row = -1;
        // Finds the row whose first column is cc1; if several match, the last one wins.
        for (int i = 0; i < table.getNumRows(); i++)
            if ("cc1".equals(table.getRow(i).elementAt(0)))
                row = i;
        assertTrue(row >= 0);
        final int r = row;
        // Runs on the AWT event thread; clickCount 2 makes the LIST_SELECT a double-click, which
        // opens the channel's book.
        EventQueue.invokeAndWait(() -> {
            table.select(r, false);
            Event e = new Event(table, Event.LIST_SELECT, Integer.valueOf(r));
            e.clickCount = 2;
            table.deliverEvent(e);
        });
        LegacyChPropertyBook book = book("cc1");
        // sectionList is read through field by reflection; its first section is the general one
        // that holds the pollInterval choice.
        Object general = ((Object[]) field(book, "sectionList"))[0];
        Choice poll = (Choice) field(general, "pollInterval");
        poll.select("5");
        ((GeneralSection) general).handleEvent(new Event(poll, Event.ACTION_EVENT, "5"));
        book.apply();
        String log = gw.log();
        // Apply sends the new poll interval and the password as LegacyChannelImpl.dummyPassword,
        // and its last command is the commit.
        assertTrue(log.contains("set config channel cc1 pollinterval =5"), log);
        assertTrue(log.contains("set config channel cc1 passwd =" + LegacyChannelImpl.dummyPassword), log);
        assertTrue(log.endsWith("set config commit =TRUE\n"), log);
        // Once apply has run, the book no longer counts as modified.
        assertFalse(book.isModified());
    }

    @Test
    void aNewLegacyChannelOpensItsBookAndApplyOffersToStartIt() throws Exception {
        MTACreateChannelDialog dialog = new MTACreateChannelDialog(new Frame(), "Create", "Name", "Type",
            "OK", "Cancel", mtaBook);
        Vector<Component> parts = new Vector<Component>();
        COM.Sun.sunsoft.sims.admin.console.AboutDialogTest.collect(dialog, parts);
        Button ok = null;
        for (Component c : parts) {
            // The name field is told apart by its 24 columns; every Choice is set to the ccMail
            // legacy type.
            if (c instanceof TextField && ((TextField) c).getColumns() == 24)
                ((TextField) c).setText("cc2");
            if (c instanceof Choice)
                ((Choice) c).select(CHANNEL_TYPE.LEGACY_CCMAIL.toString());
            if (c instanceof Button && "OK".equals(((Button) c).getLabel()))
                ok = (Button) c;
        }
        final Button b = ok;
        // OK is pressed on the event thread through the dialog's action method.
        EventQueue.invokeAndWait(() -> dialog.action(new Event(b, Event.ACTION_EVENT, null), null));
        // Creating the channel sends its type to the gateway right away, before its book opens.
        assertTrue(gw.log().contains("set config channel cc2 type=CCMAIL"), gw.log());

        LegacyChPropertyBook book = book("cc2");
        book.apply();
        // Applying the new channel brings up a confirmation dialog, and its OK sends the command
        // to run the channel's server.
        MAConfirmationDialog start = find(MAConfirmationDialog.class);
        start.actionPerformed(new ActionEvent(start.getOKButton(), ActionEvent.ACTION_PERFORMED, "ok"));
        assertTrue(gw.log().contains("set config channel cc2 server run =TRUE"), gw.log());
    }
}
