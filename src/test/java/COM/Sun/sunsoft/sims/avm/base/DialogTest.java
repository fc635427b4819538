/*
 * Checks ButtonDialog and InformationDialog through AWT events dispatched straight to their
 * components. press() posts an ActionEvent to a button, and collect() walks the container tree for
 * visible components of one type, which lines() uses to count the message labels.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class DialogTest {

    static void press(Button b) {
	b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    static void collect(Container c, Class type, Vector out) {
	for (Component k : c.getComponents()) {
	    if (type.isInstance(k) && k.isVisible()) {
		out.addElement(k);
	    }
	    if (k instanceof Container) {
		collect((Container)k, type, out);
	    }
	}
    }

    static int lines(Container c) {
	Vector v = new Vector();
	collect(c, Label.class, v);
	return v.size();
    }

    @Test
    void buttonDialogDefaultsAndOverride() {
	Frame f = new Frame();
	Vector seen = new Vector();
	// The instance initializer runs after the superclass constructor, so recording the buttons
	// there proves OK and Cancel exist by then.
	ButtonDialog d = new ButtonDialog(f, "t", false) {
	    { seen.addElement(okButton); seen.addElement(cancelButton); }
	    public boolean action(Event evt, Object arg) {
		seen.addElement(evt.target);
		return true;
	    }
	};
	assertNotNull(seen.elementAt(0));
	assertNotNull(seen.elementAt(1));
	d.pack();
	d.show();
	// The overriding action receives the OK event and, returning true, keeps the dialog open; the
	// plain dialog hides on OK and on window closing.
	press(d.okButton);
	assertSame(d.okButton, seen.elementAt(2));
	assertTrue(d.isVisible());
	ButtonDialog plain = new ButtonDialog(f, "t", false);
	plain.pack();
	plain.show();
	press(plain.okButton);
	assertFalse(plain.isVisible());
	plain.show();
	plain.dispatchEvent(new WindowEvent(plain, WindowEvent.WINDOW_CLOSING));
	assertFalse(plain.isVisible());
	f.dispose();
    }

    @Test
    void informationDialogLinesAndType() throws Exception {
	Frame f = new Frame();
	InformationDialog d = new InformationDialog(f, "a\nb", "Title");
	assertFalse(d.isModal());
	d.appendMessage("c");
	// Each message line is one label: two from the constructor plus one appended.
	assertEquals(3, lines(d));
	d.setMessage("x");
	assertEquals(1, lines(d));
	// A null message leaves one label, as a single-line message does.
	d.setMessage(null);
	assertEquals(1, lines(d));
	assertFalse(d.cancelButton.isVisible());
	// The icon resolves through console.codebase, removed in finally so other tests see it unset.
	Context.setProperty("console.codebase", ContextTest.resourceRoot());
	try {
	    d.setType(MESSAGE_TYPE.ERROR);
	    // A null type after ERROR keeps the error icon, which must be the cached error.gif image,
	    // 32 wide.
	    d.setType((MESSAGE_TYPE)null);
	    d.pack();
	    d.show();
	    Vector icons = new Vector();
	    collect(d, ImageCanvas.class, icons);
	    ImageCanvas icon = (ImageCanvas)icons.elementAt(0);
	    assertSame(Context.getImage("images/error.gif", d), icon.getImage());
	    assertEquals(32, icon.getSize().width);
	    press(d.okButton);
	    assertFalse(d.isVisible());
	} finally {
	    Context.removeProperty("console.codebase");
	    f.dispose();
	}
    }
}
