/*
 * Checks that Util walks up the component tree to the enclosing Frame or Applet, and that showPage
 * passes a URL, with an optional target, to the AppletContext of the enclosing applet.
 * recordingApplet builds that applet from two dynamic proxies and is also used by WidgetTest.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Panel;
import java.lang.reflect.Proxy;
import java.net.MalformedURLException;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class UtilTest {

    /** An applet whose context records the documents it is asked to show. */
    static Applet recordingApplet(Vector shown) {
	// The proxy context logs each showDocument call as the URL alone, or as URL and target joined
	// by a space, and returns null for every other method.
	AppletContext ac = (AppletContext)Proxy.newProxyInstance(UtilTest.class.getClassLoader(),
	    new Class[] {AppletContext.class}, (p, m, a) -> {
		if (m.getName().equals("showDocument")) {
		    shown.addElement(a.length == 1 ? a[0].toString() : a[0] + " " + a[1]);
		}
		return null;
	    });
	// The stub answers only getAppletContext, which the applet goes through to reach the recording
	// context.
	AppletStub stub = (AppletStub)Proxy.newProxyInstance(UtilTest.class.getClassLoader(),
	    new Class[] {AppletStub.class}, (p, m, a) -> m.getName().equals("getAppletContext") ? ac : null);
	Applet applet = new Applet();
	applet.setStub(stub);
	return applet;
    }

    @Test
    void findsEnclosingFrameAndApplet() {
	Frame f = new Frame();
	Panel outer = new Panel(), inner = new Panel();
	outer.add(inner);
	f.add(outer);
	assertSame(f, Util.findFrame(inner));
	// A panel with no parent has no frame, so the search returns null.
	assertNull(Util.findFrame(new Panel()));
	Applet applet = new Applet();
	Panel p = new Panel();
	applet.add(p);
	assertSame(applet, Util.findApplet(p));
	f.dispose();
    }

    @Test
    void showPageGoesToTheAppletContext() throws Exception {
	Vector shown = new Vector();
	Applet applet = recordingApplet(shown);
	Panel child = new Panel();
	applet.add(child);
	Util.showPage("http://x/y.html", child);
	Util.showPage("http://x/z.html", "help", child);
	assertEquals("http://x/y.html", shown.elementAt(0));
	assertEquals("http://x/z.html help", shown.elementAt(1));
	// An unparsable URL surfaces as MalformedURLException.
	assertThrows(MalformedURLException.class, () -> Util.showPage("::bad", child));
	// A panel outside any applet has no context to show the page in, so nothing is recorded and
	// the count stays at 2.
	Util.showPage("http://x/y.html", new Panel());
	assertEquals(2, shown.size());
    }
}
