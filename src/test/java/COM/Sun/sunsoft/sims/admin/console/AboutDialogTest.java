/*
 * Opens the About dialog with two names and walks its component tree to find the scrolling text,
 * the button, and a label ending in the version "4.0". It checks that the text scrolls and holds
 * exactly the given names. Pressing the button on the event thread must dispose the dialog and
 * stop the scrolling.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import org.junit.jupiter.api.Test;

/** The About box (run under Xvfb). */
public class AboutDialogTest {

    /**
     * Appends every descendant depth-first in pre-order, each component before its own children.
     * Other tests reuse this walk to search whole windows.
     */
    public static void collect(Container c, List<Component> out) {
        for (Component k : c.getComponents()) {
            out.add(k);
            if (k instanceof Container) {
                collect((Container) k, out);
            }
        }
    }

    @Test
    void showsTheNamesScrollingAndOkClosesIt() throws Exception {
        ResourceBundle res = ResourceBundle.getBundle(
            "COM.Sun.sunsoft.sims.admin.console.ConsoleResourceBundle");
        Vector names = new Vector();
        names.addElement("Ann");
        names.addElement("Bob");
        Frame f = new Frame();
        AboutDialog d = new AboutDialog(f, "About", names, res);
        try {
            d.show();
            List<Component> all = new ArrayList<>();
            collect(d, all);
            VerticalScrollText scroll = null;
            Button ok = null;
            boolean version = false;
            // A later match overwrites an earlier one, so the last button found in tree order is
            // the one pressed.
            for (Component c : all) {
                if (c instanceof VerticalScrollText) {
                    scroll = (VerticalScrollText) c;
                } else if (c instanceof Button) {
                    ok = (Button) c;
                } else if (c instanceof Label && ((Label) c).getText().endsWith("4.0")) {
                    version = true;
                }
            }
            assertTrue(version);
            assertTrue(scroll.isScrolling());
            assertEquals(names, scroll.textItems);
            final Button b = ok;
            // The action event is dispatched on the event thread, as a real press would be.
            EventQueue.invokeAndWait(() -> b.dispatchEvent(
                new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
            // An empty task queued after the press runs only once the events the handler queued
            // have been processed, so the disposal can then be checked.
            EventQueue.invokeAndWait(() -> { });
            assertFalse(d.isDisplayable());
            assertFalse(scroll.isScrolling());
        } finally {
            // Disposing the owner frame also disposes the dialog it owns, should the test fail
            // before the button closes it.
            f.dispose();
        }
    }
}
