/*
 * Runs the store's applet pages against the fixture store: the configuration property book inside
 * a PropertyBookApplet placed in a shown Frame, and the user quota page opened through AppletHost.
 * start lays the fixture, builds one MSDeleteImpl, and puts into Context a Console proxy that
 * returns it as the "Message Store" component, along with the URL, domain, banner and fonts the
 * pages read. Tests reach private widgets by reflection, set them, apply, and then check ims.cnf,
 * the settings and the quota CSV. stop disposes every window, unexports the object, and lays and
 * closes the fixture.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.SpinButton;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.PropertyBookApplet;
import COM.Sun.sunsoft.sims.avm.base.Table;
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Checkbox;
import java.awt.Font;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.Vector;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The store's configuration book and user quota page against the fixture store (Xvfb). */
@org.junit.jupiter.api.Timeout(value = 120, threadMode = org.junit.jupiter.api.Timeout.ThreadMode.SEPARATE_THREAD)
public class MSPagesTest {

    /**
     * Shared by all tests and reached by the pages only through the Console proxy.
     */
    private static MSDeleteImpl ms;

    @BeforeAll
    static void start() throws Exception {
        StoreFixture.lay();
        ms = new MSDeleteImpl();
        // Only getAdminComponent with "Message Store" as its first argument returns the object;
        // every other call gets null. The name is checked first, so a[0] is read only for that
        // method and never for methods called without arguments.
        Console console = (Console) Proxy.newProxyInstance(Console.class.getClassLoader(),
            new Class<?>[] {Console.class},
            (p, m, a) -> m.getName().equals("getAdminComponent") && "Message Store".equals(a[0]) ? ms : null);
        Context.setProperty("_console", console);
        Context.setProperty("console.url", new URL("file:/tmp/"));
        Context.setProperty("console.domain", "example.com");
        Context.setProperty("console.banner.file", "banner.gif");
        Context.setProperty("labelFont", new Font("Dialog", Font.BOLD, 12));
        Context.setProperty("plainFont", new Font("Dialog", Font.PLAIN, 12));
    }

    @AfterAll
    static void stop() throws Exception {
        // Windows a failed test left open are disposed too, not only the frames the tests closed
        // themselves.
        for (java.awt.Window w : java.awt.Window.getWindows())
            w.dispose();
        UnicastRemoteObject.unexportObject(ms, true);
        StoreFixture.lay();
        StoreFixture.close();
    }

    /** The browser side: status lines and shown pages are ignored. */
    static final AppletContext CONTEXT = (AppletContext) Proxy.newProxyInstance(
        AppletContext.class.getClassLoader(), new Class<?>[] {AppletContext.class}, (p, m, a) -> null);

    /**
     * Gives the applet what a browser would: the document base is the page resolved against
     * target/classes, the code base is target/classes, and the only parameter is "book", naming
     * MSConfPropertyBook. The same applet is returned so the call can be cast inline.
     */
    public static Applet applet(Applet a, String page) throws Exception {
        URL base = new File("target/classes/").toURI().toURL();
        a.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            // AppletStub methods cannot throw checked exceptions, so the URL constructor's
            // exception is wrapped.
            public URL getDocumentBase() { return unchecked(() -> new URL(base, page)); }
            public URL getCodeBase() { return base; }
            public String getParameter(String name) {
                return name.equals("book") ? "COM.Sun.sunsoft.sims.admin.ms.MSConfPropertyBook" : null;
            }
            public AppletContext getAppletContext() { return CONTEXT; }
            public void appletResize(int w, int h) { }
        });
        return a;
    }

    /**
     * A supplier that may throw a checked exception, for use with unchecked.
     */
    interface Call<T> { T get() throws Exception; }

    /**
     * Any exception from the call, checked or not, is rethrown wrapped in a RuntimeException.
     */
    static <T> T unchecked(Call<T> c) {
        try {
            return c.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    void bookShowsThePartitionsAndWritesQuotaAndPurgeOptions() throws Exception {
        PropertyBookApplet host = (PropertyBookApplet) applet(new PropertyBookApplet(), "msprop.html");
        Frame f = new Frame();
        f.add(host);
        f.setSize(700, 700);
        // The applet sits in a shown frame before init and start run, as it would on a page.
        f.setVisible(true);
        host.init();
        host.start();
        // The book the host created is read from the host's private "book" field.
        MSConfPropertyBook book = (MSConfPropertyBook) field(host, "book");

        Table partitions = (Table) field(field(book, "genSection"), "statTable");
        // Row 0 is the user partition. Column 1 must not be empty, column 2 must be a prefix of
        // the path in column 0, and column 3 must parse to a positive number.
        assertEquals(6, partitions.getNumRows());
        Vector user = partitions.getRow(0);
        assertEquals("/var/opt/SUNWmail/ims/user", user.elementAt(0));
        assertTrue(!"".equals(user.elementAt(1)) && ((String) user.elementAt(0)).startsWith((String) user.elementAt(2)), user.toString());
        assertTrue(Long.parseLong((String) user.elementAt(3)) > 0, user.toString());

        Object adv = field(book, "advSection");
        // Freshly loaded, the advanced section reports no change; the spinner edit below is what
        // makes it modified.
        assertFalse(((AdvancedSection) adv).isModified());
        ((SpinButton) field(adv, "defaultQuotaSpinner")).setValue(30000000);
        Object purge = field(book, "purgeOptionsSection");
        ((Checkbox) field(purge, "purgeAllCB")).setState(false);
        ((SpinButton) field(purge, "percentExceeds")).setValue(10);
        ((SpinButton) field(purge, "sizeExceeds")).setValue(500);
        // A single apply writes both the quota to ims.cnf and the purge options to the settings
        // file.
        book.apply();

        assertTrue(Files.readString(StoreFixture.CONF.resolve("ims.cnf")).contains("ims-default-quota:30000000"));
        // The size of 500 is saved with a K suffix. This is the form ParsePurgeOptions reads back.
        assertEquals("-p 10 -s 500K -v ", AdminServerProperties.getProperty("MESSAGE_STORE", "purge.options"));
        f.dispose();
    }

    @Test
    void proxyOnlyLoadsIntoTheAdvancedTab() throws Exception {
        java.nio.file.Path cnf = StoreFixture.CONF.resolve("ims.cnf");
        // The proxy setting is changed on disk and reloaded before the book opens, so the book
        // shows the reloaded value.
        Files.writeString(cnf, Files.readString(cnf).replace("ims-proxy:off", "ims-proxy:only"));
        ms.loadConfiguration();
        PropertyBookApplet host = (PropertyBookApplet) applet(new PropertyBookApplet(), "msprop.html");
        Frame f = new Frame();
        f.add(host);
        f.setSize(700, 700);
        f.setVisible(true);
        host.init();
        host.start();
        Object adv = field(field(host, "book"), "advSection");
        assertTrue(((Checkbox) field(adv, "proxySvrOnly")).getState());
        assertEquals("IMAP4 IMAP4rev1", ((java.awt.TextField) field(adv, "imapSvrCap")).getText());
        // ims-proxy goes back to off on disk and in the loaded configuration for later tests.
        StoreFixture.lay();
        ms.loadConfiguration();
    }

    @Test
    void quotaPageListsTheUsersAndSavesTheList() throws Exception {
        stubs.applet.AppletHost host = stubs.applet.AppletHost.open(
            new File("target/classes/quota.html").toURI().toURL());
        // The quota page is the first applet in the host's "_self" frame.
        UserQuotaDisplay page = (UserQuotaDisplay) host.currentApplets("_self").get(0);
        Table tbl = page.tbl;
        // One row per fixture user: alice, then bob.
        assertEquals(2, tbl.getNumRows());
        // the rows are on screen: the page shows this table at its place, not the one init made
        java.awt.Component rows = tbl.viewportArea();
        // The point sits halfway across the viewport and 5 pixels down, converted to page
        // coordinates.
        assertTrue(javax.swing.SwingUtilities.isDescendingFrom(page.findComponentAt(javax.swing
            .SwingUtilities.convertPoint(rows, rows.getWidth() / 2, 5, page)), tbl));
        Vector bob = tbl.getRow(1);
        assertEquals("bob", bob.elementAt(0));
        assertTrue(bob.elementAt(4).toString().length() > 0);
        // Column 4 must be non-empty and different for bob (over quota) and alice (under quota).
        assertTrue(!bob.elementAt(4).equals(tbl.getRow(0).elementAt(4)), bob + " vs " + tbl.getRow(0));

        MSOptionMenu menu = (MSOptionMenu) field(page, "optionMenu");
        // Choosing item 1 writes the CSV, and the menu returns to item 0 afterwards.
        menu.action(null, menu.getItem(1));
        assertEquals(0, menu.getSelectedIndex());
        List<String> csv = Files.readAllLines(StoreFixture.STORE.resolve("userquota.csv"));
        assertEquals(2, csv.size());
        host.close();
    }
}
