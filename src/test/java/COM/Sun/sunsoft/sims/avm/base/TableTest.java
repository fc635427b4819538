/*
 * Exercises the scrolling Table in a real AWT frame: row storage after deletes and inserts,
 * viewport and header layout once labels and rows arrive, and selection by mouse reported to the
 * parent panel as LIST_SELECT events. It also covers paging, painting while the table is laid out
 * again or detached, scrollbar listener registration, and the pipe chain built over TableData. The
 * show and settle helpers put a component on screen and finish layout on the event thread before a
 * test reads any bounds.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static COM.Sun.sunsoft.sims.avm.base.SortTest.row;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Event;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class TableTest {

    /** A frame holding the table in a panel that records the events reaching it. */
    static Frame show(Scroller s, Vector events, int w, int h) {
	Frame f = new Frame();
	// Every event that reaches the panel is recorded, and returning false lets each one go on past
	// it.
	Panel p = new Panel() {
	    public boolean handleEvent(Event evt) {
		events.addElement(evt);
		return false;
	    }
	};
	p.setLayout(new java.awt.BorderLayout());
	p.add("Center", s);
	f.add(p);
	f.setSize(w, h);
	f.show();
	settle(f);
	return f;
    }

    /** Lets the event thread fit the bars and lay the frame out again. */
    static void settle(Frame f) {
	try {
	    // invokeAndWait blocks until each validate has run on the event thread, so the caller
	    // reads sizes only after the layouts finish; any failure, interruption included, is
	    // rethrown unchecked.
	    for (int i = 0; i < 3; i++) {
		java.awt.EventQueue.invokeAndWait(() -> f.validate());
	    }
	} catch (Exception e) {
	    throw new RuntimeException(e);
	}
    }

    @Test
    void deleteRowLeavesNoStaleRow() {
	Table t = new Table();
	t.setNumColumns(1);
	t.addRow(row("A"));
	t.addRow(row("B"));
	t.addRow(row("C"));
	// Deleting row 0 of three must shift B and C down and leave every later slot of the returned
	// array null, including the one C used to occupy.
	t.deleteRow(0);
	Vector rows[] = t.getRows();
	assertEquals("B", rows[0].elementAt(0));
	assertEquals("C", rows[1].elementAt(0));
	for (int i = 2; i < rows.length; i++) {
	    assertNull(rows[i]);
	}
	Table one = new Table();
	one.setNumColumns(1);
	one.addRow(row("A"));
	one.deleteRow(0);
	assertNull(one.getRows()[0]);
    }

    @Test
    void sixtyRowsScrollAndSelect() throws Exception {
	Table t = new Table();
	Vector events = new Vector();
	Frame f = show(t, events, 300, 200);
	try {
	    // With no labels set yet, the header area stays hidden.
	    assertFalse(t.headerArea().isVisible());
	    t.setColumnLabels(row("Name", "Host", "State"));
	    for (int i = 0; i < 60; i++) {
		t.addRow(row("n" + i, "h" + i, "s" + i));
	    }
	    settle(f);
	    assertTrue(t.headerArea().isVisible());
	    assertTrue(t.vbar.isVisible());
	    Rectangle vp = t.viewport.getBounds();
	    // The viewport sits under the header with a 2-pixel inset on each side: a 20-pixel header
	    // puts it at y 22, and its width is the table width less the vertical bar and 4 pixels.
	    assertEquals(t.headerArea().getBounds().height + 2, vp.y);
	    assertEquals(2, vp.x);
	    assertEquals(t.getSize().width - t.vbar.getPreferredSize().width - 4, vp.width);
	    int hbarh = t.hbar.isVisible() ? t.hbar.getPreferredSize().height : 0;
	    assertEquals(t.getSize().height - t.headerArea().getPreferredSize().height - hbarh - 4,
			 vp.height);
	    assertEquals(vp.y + vp.height + 2, t.hbar.isVisible() ? t.hbar.getY() : t.getSize().height);
	    // Row pitch is row height plus margin, and the visible row count is the viewport height
	    // divided by it, rounded down.
	    int pitch = t.rowh + t.vmargin;
	    assertEquals(vp.height / pitch, t.getVisibleRows());
	    long now = System.currentTimeMillis();
	    // Two presses 100 ms apart at y = 2 pitches + 2, inside row 2; both events carry a click
	    // count of 1, so the count of 2 checked below must come from the table's own timing of the
	    // presses.
	    for (int i = 0; i < 2; i++) {
		t.viewport.dispatchEvent(new MouseEvent(t.viewport, MouseEvent.MOUSE_PRESSED, now + i * 100,
							0, 20, 2 * pitch + 2, 1, false));
	    }
	    Vector selects = new Vector();
	    // Works on a copy of the recorded events, since the panel may still be appending to the
	    // shared Vector.
	    for (Object o : (Vector)events.clone()) {
		if (((Event)o).id == Event.LIST_SELECT) {
		    selects.addElement(o);
		}
	    }
	    assertEquals(Integer.valueOf(2), ((Event)selects.elementAt(0)).arg);
	    assertEquals(2, ((Event)selects.elementAt(1)).clickCount);
	    assertEquals(2, t.getSelectedIndex());
	    // Ten page-downs are more than 60 rows need, so the first row stops at the last full page:
	    // with 8 visible rows it rests at 52.
	    for (int i = 0; i < 10; i++) {
		t.handleEvent(new Event(t.vbar, Event.SCROLL_PAGE_DOWN, null));
	    }
	    assertEquals(60 - t.getVisibleRows(), t.firstrow);
	    // a line scroll right after pinning, before a paint made the pin buffer
	    java.awt.EventQueue.invokeAndWait(() -> {
		// Paint, pin and line scroll run in this order inside one event-thread task, so no other
		// paint comes between them.
		t.paint(t.getGraphics());
		t.pinColumn(0);
		t.handleEvent(new Event(t.vbar, Event.SCROLL_LINE_UP, null));
	    });
	} finally {
	    // The frame is disposed even when an assertion fails.
	    f.dispose();
	}
    }

    @Test
    void firstRowSetsTheColumnsAndAnInsertKeepsTheSelectedRow() throws Exception {
	Table t = new Table();
	Frame f = show(t, new Vector(), 300, 200);
	try {
	    // The table has no column count set, so the first row added decides it.
	    t.addRow(row("a", "b"));
	    t.addRow(row("c", "d"));
	    settle(f);
	    // Row 1 holds "c"; inserting a row at 0 must move the selection to index 2, still on "c".
	    java.awt.EventQueue.invokeAndWait(() -> t.select(1, false));
	    t.addRow(row("e", "f"), 0);
	    assertEquals(2, t.getSelectedIndex());
	    assertEquals("c", t.getSelectedRows()[0].elementAt(0));
	} finally {
	    f.dispose();
	}
    }

    @Test
    void paintKeepsItsBuffersAndSkipsPartsNoLongerShown() throws Exception {
	boolean relayout[] = {false};
	Table t = new Table() {
	    // drawHeader asks for the toolkit: the page is laid out again from another thread here
	    public java.awt.Toolkit getToolkit() {
		// While the flag is set, each toolkit lookup calls reshape with the current bounds, so the
		// paint runs while the table is being laid out again.
		if (relayout[0]) {
		    reshape(getX(), getY(), getWidth(), getHeight());
		}
		return super.getToolkit();
	    }
	};
	Frame f = show(t, new Vector(), 300, 200);
	try {
	    t.setColumnLabels(row("Name"));
	    t.addRow(row("n0"));
	    settle(f);
	    // Painting into an off-screen image gives a Graphics that does not depend on the table
	    // being on screen.
	    java.awt.Graphics g = new java.awt.image.BufferedImage(300, 200,
		java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics();
	    relayout[0] = true;
	    java.awt.EventQueue.invokeAndWait(() -> t.paint(g));
	    relayout[0] = false;
	    java.awt.EventQueue.invokeAndWait(() -> t.paint(g));
	    // the page is left: its parts give no Graphics, and once the buffers are dropped no images
	    f.removeAll();
	    java.awt.EventQueue.invokeAndWait(() -> t.paint(g));
	    // The detached table gets bounds again without a parent, and the paint after that must
	    // still return normally.
	    t.reshape(0, 0, 300, 200);
	    java.awt.EventQueue.invokeAndWait(() -> t.paint(g));
	} finally {
	    f.dispose();
	}
    }

    /**
     * Implements AdjustmentListener only so the scroller adds it to both bars; the callback does
     * nothing.
     */
    static class ListeningTable extends Table implements AdjustmentListener {
	public void adjustmentValueChanged(AdjustmentEvent e) {
	}
    }

    @Test
    void scrollerRegistersAListeningSubclass() {
	ListeningTable lt = new ListeningTable();
	assertTrue(Arrays.asList(lt.vbar.getAdjustmentListeners()).contains(lt));
	assertTrue(Arrays.asList(lt.hbar.getAdjustmentListeners()).contains(lt));
	// A plain Table does not implement the interface, so its vertical bar gets no listener.
	assertEquals(0, new Table().vbar.getAdjustmentListeners().length);
    }

    @Test
    void viewPanelPrefersItsLastSize() {
	ViewPanel v = new ViewPanel();
	// resize sets 120 by 17 and setBounds then sets 300 by 300, yet the preferred size must stay
	// at the resize value.
	v.resize(120, 17);
	v.setBounds(0, 0, 300, 300);
	assertEquals(new java.awt.Dimension(120, 17), v.preferredSize());
    }

    @Test
    void imageScrollerFitsItsImage() throws Exception {
	ImageScroller s = new ImageScroller(Context.getImage(ContextTest.resourceRoot(),
							     "images/information.gif", new Panel()));
	Frame f = show(s, new Vector(), 200, 200);
	try {
	    // The preferred size follows the loaded image, 36 by 36 here, and scrolling to the origin
	    // leaves both bars at 0.
	    assertEquals(new java.awt.Dimension(36, 36), s.preferredSize());
	    s.scrollTo(0, 0);
	    assertEquals(0, s.getVerticalScrollbar().getValue());
	    assertEquals(0, s.getHorizontalScrollbar().getValue());
	} finally {
	    f.dispose();
	}
    }

    @Test
    void viewPipeHandsOnAllCells() {
	String cols[] = {"a", "b", "c"};
	int widths[] = {5, 0, 7};
	// Two space-separated strings give two rows of three cells each.
	TableData data = new TableData(new String[] {"a b c", "d e f"}, " ");
	TableViewPropertiesPipe pipe = new TableViewPropertiesPipe(
	    new TableSortPipe(new TableFilterPipe(data, cols), cols), cols, widths);
	assertEquals(row("a", "b", "c"), pipe.getAllColumns());
	assertEquals(row("a", "b", "c"), pipe.getViewColumns(true));
	// The widths array passed in is handed back as the same object, not a copy.
	assertSame(widths, pipe.getViewColWidths());
	Vector rows[] = ((TableData)pipe.getPipeData()).getAsArray();
	assertEquals(2, rows.length);
	assertEquals(row("d", "e", "f"), rows[1]);
    }
}
