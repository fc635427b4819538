/*
 * Drives AWT widgets with real or synthetic input: a Robot types into IntegerField, a tab press
 * switches a FlipCard, a window-closing event hides an AvmFrame, and a click on an ImageLinkLabel
 * inside a recording applet opens its page. The click helper dispatches a MouseEvent straight to a
 * component, so it needs no focus. The Robot test needs a showing, focused window.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class WidgetTest {

    static void click(Component c, int id, int x, int y) {
	// The event is dispatched synchronously on the calling thread at the given point, with no
	// modifiers and a click count of 1.
	c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false));
    }

    @Test
    void integerFieldTakesDigitsOnly() throws Exception {
	Vector released = new Vector();
	Frame f = new Frame();
	Panel p = new Panel() {
	    public boolean handleEvent(Event evt) {
		// Only key releases are kept, to show that the field passes them on to its parent.
		if (evt.id == Event.KEY_RELEASE) {
		    released.addElement(evt);
		}
		return false;
	    }
	};
	IntegerField field = new IntegerField("", 10);
	p.add(field);
	f.add(p);
	f.pack();
	f.show();
	try {
	    Robot r = new Robot();
	    r.setAutoDelay(30);
	    r.waitForIdle();
	    field.requestFocus();
	    r.waitForIdle();
	    // waitForIdle covers only the event queue, so the sleeps give the native window time to
	    // take focus and receive the keys.
	    Thread.sleep(300);
	    // Keys 1, A, 2 in turn: the letter must be dropped, leaving "12".
	    for (int key : new int[] {KeyEvent.VK_1, KeyEvent.VK_A, KeyEvent.VK_2}) {
		r.keyPress(key);
		r.keyRelease(key);
	    }
	    r.waitForIdle();
	    Thread.sleep(300);
	    assertEquals("12", field.getText());
	    assertFalse(released.isEmpty());
	    field.setValue(42);
	    assertEquals("42", field.getText());
	} finally {
	    f.dispose();
	}
    }

    @Test
    void flipCardShowsTheClickedTab() {
	Frame f = new Frame();
	Panel a = new Panel(), b = new Panel(), c = new Panel();
	FlipCard card = new FlipCard(new Component[] {a, b, c}, new String[] {"One", "Two", "Three"},
				     null, null);
	f.add(card);
	f.setSize(300, 200);
	f.show();
	try {
	    assertTrue(a.isVisible());
	    assertFalse(b.isVisible());
	    Component tabs = card.getComponent(0);
	    // The press goes just past the first tab: the width of "One" plus 16 and 5 more pixels
	    // lands it on the second tab, so only panel b must then show.
	    int x = tabs.getFontMetrics(tabs.getFont()).stringWidth("One") + 16 + 5;
	    click(tabs, MouseEvent.MOUSE_PRESSED, x, 5);
	    assertFalse(a.isVisible());
	    assertTrue(b.isVisible());
	    assertFalse(c.isVisible());
	} finally {
	    f.dispose();
	}
    }

    @Test
    void avmFrameBannerAndClose() {
	Image banner = new java.awt.image.BufferedImage(20, 10, java.awt.image.BufferedImage.TYPE_INT_RGB);
	AvmFrame f = new AvmFrame("t", banner);
	// A banner image puts an ImageCanvas in the North slot, and a null banner leaves that slot
	// empty.
	assertTrue(((java.awt.BorderLayout)f.getLayout()).getLayoutComponent("North") instanceof ImageCanvas);
	assertNull(((java.awt.BorderLayout)new AvmFrame("t", null).getLayout()).getLayoutComponent("North"));
	f.setSize(100, 100);
	f.show();
	// A window-closing event alone must hide the frame.
	f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
	assertFalse(f.isVisible());
	f.dispose();
    }

    @Test
    void imageLinkLabelShowsItsPage() {
	Vector shown = new Vector();
	Applet applet = UtilTest.recordingApplet(shown);
	// A null image, a label and a page; the page opens on a mouse release, through the context of
	// the applet that holds the label.
	ImageLinkLabel link = new ImageLinkLabel(null, "Users", "http://x/users.html");
	applet.add(link);
	click(link, MouseEvent.MOUSE_RELEASED, 2, 2);
	assertEquals("http://x/users.html", shown.elementAt(0));
    }
}
