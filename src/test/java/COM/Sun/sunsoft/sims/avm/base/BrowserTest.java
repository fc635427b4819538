/*
 * Drives a Browser tree through mouse presses on its viewport, in a frame opened by
 * TableTest.show, and checks the selection events it posts, expansion through the toggle and the
 * scroll-area height. show() builds the tree and expands F1, so the rows are ROOT, F1, a, b, F2;
 * press() turns a row index into a y coordinate with rowh(). Each test disposes of the frame in
 * finally.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Event;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class BrowserTest {

    /** ROOT, folders F1 (items a, b) and F2 (item c); F2 counts its expand() calls. */
    Browser browser = new Browser();
    BrowserFolder root = new BrowserFolder(browser, "ROOT");
    BrowserFolder f1 = new BrowserFolder(browser, "F1");
    int expanded;
    BrowserFolder f2 = new BrowserFolder(browser, "F2") {
	public void expand() {
	    expanded++;
	    super.expand();
	}
    };
    BrowserItem a = new BrowserItem(browser, "a", null), b = new BrowserItem(browser, "b", null);
    BrowserItem c = new BrowserItem(browser, "c", null);
    Vector events = new Vector();

    Frame show() {
	browser.setTopNode(root);
	root.append(f1);
	root.append(f2);
	f1.append(a);
	f1.append(b);
	f2.append(c);
	f1.expand();
	return TableTest.show(browser, events, 200, 300);
    }

    /**
     * Row height as the test expects it: font height, at least 16, plus 2.
     */
    int rowh() {
	return Math.max(browser.getFontMetrics(browser.getFont()).getHeight(), 16) + 2;
    }

    void press(int x, int row) {
	// The 3 pixels put the press inside the row, below its top edge.
	WidgetTest.click(browser.viewport, MouseEvent.MOUSE_PRESSED, x, row * rowh() + 3);
    }

    Vector selectionEvents() {
	Vector v = new Vector();
	// Iterates a clone of the event vector and keeps only the selection events.
	for (Object o : (Vector)events.clone()) {
	    if (o instanceof BrowserSelectionEvent) {
		v.addElement(o);
	    }
	}
	return v;
    }

    @Test
    void clicksSelectAndOpen() {
	Frame f = show();
	try {
	    // rows: ROOT, F1, a, b, F2
	    press(2 * 16 + 20, 2);
	    Vector sel = selectionEvents();
	    assertEquals(1, sel.size());
	    assertSame(a, ((Event)sel.elementAt(0)).target);
	    assertEquals(Event.LIST_SELECT, ((Event)sel.elementAt(0)).id);
	    assertEquals(a, browser.getSelectedNodes().firstElement());
	    assertEquals(1, browser.getSelectedNodes().size());
	    // Pressing the row already selected posts no new event.
	    press(2 * 16 + 20, 2);
	    assertEquals(1, selectionEvents().size());
	    // Selecting b deselects a, posting LIST_DESELECT for a before the select for b.
	    press(2 * 16 + 20, 3);
	    sel = selectionEvents();
	    assertEquals(3, sel.size());
	    assertSame(a, ((Event)sel.elementAt(1)).target);
	    assertEquals(Event.LIST_DESELECT, ((Event)sel.elementAt(1)).id);
	    assertSame(b, ((Event)sel.elementAt(2)).target);
	    assertFalse(a.isSelected());
	    // A deselect from code posts no event but still empties the selection.
	    b.deselect();
	    assertEquals(3, selectionEvents().size());
	    assertTrue(browser.getSelectedNodes().isEmpty());
	    press(16 + 5, 4);
	    // Opening F2 adds its child c for six rows; hiding ROOT takes one row away.
	    assertEquals(1, expanded);
	    assertEquals(6 * rowh(), browser.getScrollAreaSize().height);
	    root.hide();
	    assertEquals(5 * rowh(), browser.getScrollAreaSize().height);
	} finally {
	    f.dispose();
	}
    }

    @Test
    void childrenChangeWhileEnumeratedAndClear() {
	Frame f = show();
	try {
	    // Removing children while enumerating them must not break the enumeration, and the folder
	    // ends empty.
	    for (Enumeration e = root.elements(); e.hasMoreElements(); ) {
		root.remove((Node)e.nextElement());
	    }
	    assertFalse(root.elements().hasMoreElements());
	    root.append(f1);
	    assertSame(root, f1.getParent());
	    // After clear() the root still takes children, and its enumeration shows only f2.
	    browser.clear();
	    root.append(f2);
	    Enumeration e = root.elements();
	    assertSame(f2, e.nextElement());
	    assertFalse(e.hasMoreElements());
	} finally {
	    f.dispose();
	}
    }
}
