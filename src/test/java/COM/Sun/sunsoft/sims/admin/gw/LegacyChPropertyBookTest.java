/*
 * Drives the gateway channel property book on a visible AWT frame against the gateway daemon. Each
 * test gets a fresh GatewayFixture and LegacyImpl. open picks a channel from getAllChannels by
 * index, wraps it in a LegacyChPropertyBook inside a Frame and starts it. Tests then read or
 * change private section state through field, call apply, and look for the resulting set requests
 * in the daemon log. Tear-down disposes every window before unexporting LegacyImpl and closing the
 * fixture.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static COM.Sun.sunsoft.sims.admin.console.AdminServerRunTest.field;

import COM.Sun.sunsoft.sims.avm.base.Context;
import java.applet.Applet;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.net.URL;
import java.rmi.server.UnicastRemoteObject;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The gateway channel property book against the daemon stand-in (Xvfb). */
@Timeout(value = 120, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class LegacyChPropertyBookTest {

    private GatewayFixture gw;
    private LegacyImpl legacy;
    /**
     * Holds the frame open last used; tear-down disposes windows through Window.getWindows instead
     * of this field.
     */
    private Frame frame;

    @BeforeEach
    void start() throws Exception {
        gw = new GatewayFixture();
        legacy = new LegacyImpl();
        // These Context properties are set before any page is built, since the book's pages look
        // them up from Context.
        Context.setProperty("console.url", new URL("file:/tmp/"));
        Context.setProperty("console.domain", "example.com");
        Context.setProperty("console.banner.file", "banner.gif");
        Context.setProperty("labelFont", new Font("Dialog", Font.BOLD, 12));
    }

    @AfterEach
    void stop() throws Exception {
        // Dialogs a test opened are disposed along with the frame, before the daemon stops.
        for (java.awt.Window w : java.awt.Window.getWindows())
            w.dispose();
        UnicastRemoteObject.unexportObject(legacy, true);
        gw.close();
    }

    /**
     * index follows the order of getAllChannels: with the shipped store, 0 is the LAN channel cc1
     * and 1 is the PROFS channel profs1.
     */
    private LegacyChPropertyBook open(int index) throws Exception {
        LegacyChannel channel = (LegacyChannel) legacy.getAllChannels().elementAt(index);
        Applet applet = COM.Sun.sunsoft.sims.admin.ms.MSPagesTest.applet(new Applet(), "");
        LegacyChPropertyBook book = new LegacyChPropertyBook(channel, applet);
        frame = new Frame();
        frame.add(book);
        frame.setSize(700, 600);
        frame.setVisible(true);
        // start runs only after the frame is shown, so the book is already in a visible container.
        book.start();
        return book;
    }

    @Test
    void lanChannelBookShowsItsTabsAndStatus() throws Exception {
        LegacyChPropertyBook book = open(0);
        // The LAN channel's book has three sections; the PROFS book below has four, the third
        // being mail formats.
        assertEquals(3, field(book, "sections"));
        Object general = ((Object[]) field(book, "sectionList"))[0];
        // The expected status text is read from ErrorResource key 100 rather than copied, and only
        // the end of the label must match.
        assertTrue(((Label) field(general, "status")).getText().endsWith(new ErrorResource().getString("100")));
        // Opening a book without touching it must leave it unmodified.
        assertFalse(book.isModified());
    }

    @Test
    void profsBookSendsEveryChangedMailFormat() throws Exception {
        LegacyChPropertyBook book = open(1);
        assertEquals(4, field(book, "sections"));
        Object formats = ((Object[]) field(book, "sectionList"))[2];
        // updatesVector holds one specification per format in list order; slots 0 and 1 map to
        // NOTE and MEMO, as the logged requests show.
        Vector updates = (Vector) field(formats, "updatesVector");
        updates.setElementAt("RFC822 NOTE", 0);
        updates.setElementAt("PROFS MEMO", 1);
        // apply must send one set request for each changed format of profs1.
        book.apply();
        String log = gw.log();
        assertTrue(log.contains("set config channel profs1 njemailformat NOTE specification =RFC822 NOTE"), log);
        assertTrue(log.contains("set config channel profs1 njemailformat MEMO specification =PROFS MEMO"), log);
    }

    @Test
    void aMailFormatConfiguredAfterAnApplyIsSentOnTheNextApply() throws Exception {
        LegacyChPropertyBook book = open(1);
        MailFormatsSection formats = (MailFormatsSection) ((Object[]) field(book, "sectionList"))[2];
        // A first apply runs before any format is configured, so the second apply shows that later
        // changes are still tracked and sent.
        book.apply();
        ((java.awt.List) field(formats, "formatsList")).select(0);
        Object configure = field(formats, "configureButton");
        // The configure click is posted with invokeLater, leaving this thread free to poll for the
        // dialog it opens.
        EventQueue.invokeLater(() -> formats.handleEvent(new Event(configure, Event.ACTION_EVENT, null)));
        SpecificationsDialog d;
        // Polls every 50 ms until the section has created the dialog and it is showing; the class
        // timeout of 120 seconds bounds the wait.
        while ((d = (SpecificationsDialog) field(formats, "specificationsDialog")) == null || !d.isShowing())
            Thread.sleep(50);
        SpecificationsDialog dialog = d;
        // invokeAndWait returns only after OK has been handled on the event thread, so the
        // following apply sees its result.
        EventQueue.invokeAndWait(() -> dialog.handleEvent(new Event(dialog.okButton, Event.ACTION_EVENT, null)));
        book.apply();
        assertTrue(gw.log().contains("set config channel profs1 njemailformat NOTE specification =\"format"), gw.log());
    }

    @Test
    void anEmptyAliasFormatOpensWithAnEmptyField() throws Exception {
        // The fixture from start is closed and its LegacyImpl unexported first, so a fixture with
        // a changed store can take their place.
        gw.close();
        UnicastRemoteObject.unexportObject(legacy, true);
        // The shipped store, with aliasformat=%F.%L turned into an empty value.
        gw = new GatewayFixture(java.nio.file.Files.readString(java.nio.file.Paths.get(
            "stubs/host/gateway/mmad.conf")).replace("aliasformat=%F.%L", "aliasformat="));
        // A new LegacyImpl replaces the unexported one; stop unexports this one.
        legacy = new LegacyImpl();
        LegacyChPropertyBook book = open(0);
        Object general = ((Object[]) field(book, "sectionList"))[0];
        // An empty alias format must show as an empty text field.
        assertEquals("", ((TextField) field(general, "aliasFormat")).getText());
    }
}
