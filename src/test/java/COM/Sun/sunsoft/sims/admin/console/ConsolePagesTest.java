/*
 * Opens the console start page from the built classes in an applet host on a background thread. It
 * checks that the page moves on to the English index page, and that this page, with no admin
 * server running, shows an information dialog reporting that. The test polls for that dialog and
 * collects its label texts. It then presses OK on the event thread, and only after that joins the
 * opener thread and reads the host's shown documents. The host is closed in a finally block after
 * the opener has ended.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import stubs.applet.AppletHost;

/** The console page set in the applet host (run under Xvfb). */
class ConsolePagesTest {

    /**
     * The path is relative to the working directory, so the pages must already be in
     * target/classes.
     */
    static URL page(String name) throws Exception {
        return new File("target/classes/" + name).toURI().toURL();
    }

    /**
     * Walks the tree depth first: a Label adds its text, any other Container is descended into,
     * and other components add nothing.
     */
    static void texts(Container c, List<String> out) {
        for (Component k : c.getComponents()) {
            if (k instanceof Label) {
                out.add(((Label) k).getText());
            } else if (k instanceof Container) {
                texts((Container) k, out);
            }
        }
    }

    /** Waits for a showing dialog of the given class and returns it with its texts. */
    static Dialog waitForDialog(Class<?> kind, List<String> textsOut) throws Exception {
        // Polls every 100 ms for up to 20 seconds and returns the first showing window of the
        // requested class.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            for (Window w : Window.getWindows()) {
                if (kind.isInstance(w) && w.isShowing()) {
                    // Cleared first so the list ends up holding only the texts of the dialog that
                    // is returned.
                    textsOut.clear();
                    texts(w, textsOut);
                    return (Dialog) w;
                }
            }
            Thread.sleep(100);
        }
        // fail throws, so the return after it is never reached and is there only to satisfy the
        // compiler.
        fail("no " + kind.getSimpleName() + " shown");
        return null;
    }

    static void press(Button b) throws Exception {
        // invokeAndWait runs the dispatch on the event dispatch thread and waits, so the button's
        // handler has finished when press returns.
        EventQueue.invokeAndWait(() -> b.dispatchEvent(
            new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel())));
    }

    @Test
    void startPageLeadsToTheLoginPageWhichReportsAMissingServer() throws Exception {
        // A one-element array lets the lambda store the host, since a captured local must be
        // effectively final.
        AppletHost[] h = new AppletHost[1];
        URL u = page("index.html");
        Thread opener = new Thread(() -> h[0] = AppletHost.open(u));
        opener.start();
        try {
            List<String> t = new ArrayList<>();
            Dialog d = waitForDialog(COM.Sun.sunsoft.sims.avm.base.InformationDialog.class, t);
            // The dialog is cast to ButtonDialog to reach its okButton field.
            press(((COM.Sun.sunsoft.sims.avm.base.ButtonDialog) d).okButton);
            opener.join();
            assertTrue(h[0].shownDocuments().get(0).contains("/en/index.html"),
                h[0].shownDocuments().toString());
            assertTrue(t.contains("Failed to locate SIMS Administration Server"), t.toString());
        } finally {
            // Joining again in finally makes sure h[0] holds whatever open returned before close
            // is called on it.
            opener.join();
            h[0].close();
        }
    }
}

