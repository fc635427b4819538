package COM.Sun.sunsoft.sims.avm.base;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Window and applet helpers.
 */
public final class Util {

    private Util() {}

    /** The Frame that holds c, or null. */
    public static Frame findFrame(Component c) {
	while (c != null && !(c instanceof Frame)) {
	    c = c.getParent();
	}
	return (Frame)c;
    }

    /** The Applet that holds c, or null. */
    public static Applet findApplet(Component c) {
	while (c != null && !(c instanceof Applet)) {
	    c = c.getParent();
	}
	return (Applet)c;
    }

    public static void showPage(String url, Component c) throws MalformedURLException {
	showPage(url, null, c);
    }

    /** Has the browser of c's applet show url, in the window named target when not null. */
    public static void showPage(String url, String target, Component c)
	throws MalformedURLException {
	Applet applet = findApplet(c);
	AppletContext ac = (applet == null) ? null : applet.getAppletContext();
	// a link relative to the page is taken from the applet's page, as the browser does
	URL u = new URL((ac == null) ? null : applet.getDocumentBase(), url);
	if (ac == null) {
	    System.out.println("Util.showPage: no applet context for " + url);
	    return;
	}
	if (target == null) {
	    ac.showDocument(u);
	} else {
	    ac.showDocument(u, target);
	}
    }

    public static void waitForImage(Component c, Image image) {
	MediaTracker tracker = new MediaTracker(c);
	tracker.addImage(image, 0);
	try {
	    tracker.waitForID(0);
	} catch (InterruptedException e) {
	}
    }

    public static Button Button(String label) {
	Button b = new Button(label);
	b.setFont(Context.getFontProperty("plainFont"));
	return b;
    }

    public static Label Label(String text) {
	Label l = new Label(text);
	l.setFont(Context.getFontProperty("plainFont"));
	return l;
    }
}
