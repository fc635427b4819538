/*
 * Checks PropertyBook with its default and a custom buttons panel, scrolling to a section,
 * replacing the title bar, and PropertyBookApplet hosting a named book class. TestButtons shows OK
 * and Cancel only in create mode and routes Apply and Cancel to the book, while CountingBook
 * counts apply() and reset() calls. HostedBook reads its applet from Context.getParameters while
 * it is constructed, so the applet must register itself there before building the book.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static COM.Sun.sunsoft.sims.avm.base.DialogTest.press;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.util.Hashtable;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class PropertyBookTest {

    /** Built like the directory books' panels: OK, Apply, Reset, Cancel; OK and Cancel in create mode. */
    static class TestButtons extends PropertyBookButtonsPanel {
	Button ok, apply, reset, cancel;
	protected void addButtons() {
	    ok = addButton("OK");
	    apply = addButton("Apply");
	    reset = addButton("Reset");
	    cancel = addButton("Cancel");
	    // OK and Cancel start hidden, and setCreateFlag(true) on the book shows them through
	    // handleCreateFlag.
	    ok.hide();
	    cancel.hide();
	}
	public void handleCreateFlag(boolean flag) {
	    ok.setVisible(flag);
	    cancel.setVisible(flag);
	}
	protected void handleButtonEvent(Event evt, String label) {
	    // Only Apply and Cancel act here; OK and Reset do nothing.
	    if (evt.target == apply) {
		getPropertyBook().apply();
	    } else if (evt.target == cancel) {
		getPropertyBook().popdown();
	    }
	}
    }

    static class CountingBook extends PropertyBook {
	int applied, reset;
	CountingBook() { super(); }
	CountingBook(PropertyBookButtonsPanel p) { super(null, null, p); }
	public void apply() { applied++; }
	public void reset() { reset++; }
    }

    static PropertySection section(int height) {
	return new PropertySection() {
	    public Dimension preferredSize() { return new Dimension(200, height); }
	};
    }

    static Component north(Container c) {
	return ((BorderLayout)c.getLayout()).getLayoutComponent("North");
    }

    @Test
    void defaultButtonsApplyAndReset() {
	CountingBook book = new CountingBook();
	// The default panel sits in the book's South with two buttons, which call apply() and then
	// reset() in that order.
	PropertyBookButtonsPanel p = (PropertyBookButtonsPanel)((BorderLayout)book.getLayout()).getLayoutComponent("South");
	assertEquals(2, p.getComponentCount());
	assertSame(book, p.getPropertyBook());
	press((Button)p.getComponent(0));
	assertEquals(1, book.applied);
	press((Button)p.getComponent(1));
	assertEquals(1, book.reset);
	// action() returns true for the button's event, so it counts as handled.
	assertTrue(p.action(new Event(p.getComponent(0), Event.ACTION_EVENT, "Reset"), "Reset"));
	assertNotNull(book.getCreateMenu());
    }

    @Test
    void bookWithThreeSections() throws Exception {
	TestButtons buttons = new TestButtons();
	CountingBook book = new CountingBook(buttons);
	assertNotNull(book.getCreateMenu());
	book.addSection("One", section(300));
	book.addSection("Two", section(300));
	PropertySection third = section(300);
	book.addSection("Three", third);
	book.setCreateFlag(true);
	assertTrue(buttons.ok.isVisible() && buttons.cancel.isVisible());
	AvmFrame f = new AvmFrame("Book", null);
	f.add("Center", book);
	f.setSize(400, 300);
	f.show();
	try {
	    // The frame must be shown and settled first so the sections have real positions to scroll
	    // to.
	    TableTest.settle(f);
	    book.scrollToSection(2);
	    // The ScrollPane is three containers above the section, and scrolling to index 2 moves its
	    // view to the y of the third section's holder.
	    ScrollPane sp = (ScrollPane)third.getParent().getParent().getParent();
	    assertEquals(third.getParent().getY(), sp.getScrollPosition().y);
	    press(buttons.apply);
	    assertEquals(1, book.applied);
	    // Cancel calls popdown(), which hides the frame holding the book.
	    press(buttons.cancel);
	    assertFalse(f.isVisible());
	} finally {
	    f.dispose();
	}
    }

    @Test
    void ownNorthReplacesTheTitleBar() {
	// A subclass that adds its own North component while constructed leaves no TitleMenuBar in the
	// book.
	PropertyBook book = new PropertyBook() {
	    { add("North", new Panel()); }
	};
	int titleBars = 0;
	for (Component c : book.getComponents()) {
	    if (c instanceof TitleMenuBar) {
		titleBars++;
	    }
	}
	assertEquals(0, titleBars);
	assertFalse(north(book) instanceof TitleMenuBar);
	TitleMenuBar bar = new TitleMenuBar(null, "t", null, null, null, null);
	Panel menu = new Panel();
	bar.setSelectedMenu(menu);
	assertSame(menu, bar.getSelectedMenu());
	// Clearing the selected menu also takes the old menu out of its parent.
	bar.setSelectedMenu(null);
	assertNull(bar.getSelectedMenu());
	assertNull(menu.getParent());
    }

    /** A book that reads its applet while it is built, as the MTA and message-store books do. */
    public static class HostedBook extends Panel {
	static Vector log = new Vector();
	/**
	 * Read while the book is built, so it sees the applet registered under this class name.
	 */
	public Object applet = Context.getParameters(HostedBook.class.getName()).get("applet");
	public void start() { log.addElement("start"); }
	public void stop() { log.addElement("stop"); }
    }

    @Test
    void appletHostsTheNamedBook() {
	PropertyBookApplet applet = new PropertyBookApplet();
	Hashtable params = new Hashtable();
	params.put("book", HostedBook.class.getName());
	// The proxy stub answers getParameter from the params table and returns null for every other
	// call.
	applet.setStub((java.applet.AppletStub)java.lang.reflect.Proxy.newProxyInstance(
	    getClass().getClassLoader(), new Class[] {java.applet.AppletStub.class},
	    (p, m, a) -> m.getName().equals("getParameter") ? params.get(a[0]) : null));
	// init() builds the book named by the book parameter and adds it as the applet's first
	// component.
	applet.init();
	HostedBook book = (HostedBook)applet.getComponent(0);
	assertSame(applet, book.applet);
	assertSame(applet, Context.getParameters(HostedBook.class.getName()).get("applet"));
	applet.start();
	applet.stop();
	// start and stop reach the book in that order.
	assertEquals(2, HostedBook.log.size());
	assertEquals("stop", HostedBook.log.elementAt(1));
    }
}
