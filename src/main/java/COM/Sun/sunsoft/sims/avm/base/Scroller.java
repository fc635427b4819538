package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.EventQueue;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentListener;

/**
 * A viewport with a vertical and a horizontal scroll bar, an optional "Header" above the viewport
 * and an optional "Pin" area at its left. The viewport is kept 2 pixels in from its neighbours
 * on every side for the bevel that subclasses draw around it. Subclasses draw the scrolled area
 * and say how large it is.
 */
public abstract class Scroller extends Panel {

    protected Panel viewport;
    protected Scrollbar hbar, vbar;

    public Scroller() {
	setLayout(new ScrollerLayout());
	add("Viewport", viewport = new ViewPanel());
	add("Horizontal", hbar = new Scrollbar(Scrollbar.HORIZONTAL));
	add("Vertical", vbar = new Scrollbar(Scrollbar.VERTICAL));
	hbar.hide();
	vbar.hide();
	// A subclass that listens to the bars itself does its scrolling there.
	if (this instanceof AdjustmentListener) {
	    hbar.addAdjustmentListener((AdjustmentListener)this);
	    vbar.addAdjustmentListener((AdjustmentListener)this);
	}
    }

    /** Scrolls so that x, y of the scroll area is at the viewport's top left. */
    public abstract void scrollTo(int x, int y);

    /** The size of the whole scroll area. */
    public abstract Dimension getScrollAreaSize();

    public Component viewportArea() {
	return viewport;
    }

    /**
     * Shows each bar only when the scroll area exceeds the viewport on its axis, and sets its
     * range in pixels.
     */
    public void manageScrollbars() {
	Dimension area = getScrollAreaSize();
	ScrollerLayout l = (ScrollerLayout)getLayout();
	Dimension size = size();
	int pinw = visible(l.pin) ? l.pin.preferredSize().width : 0;
	int headh = visible(l.header) ? l.header.preferredSize().height : 0;
	int w = size.width - pinw - 4, h = size.height - headh - 4;
	boolean v = area.height > h;
	if (v) {
	    w -= vbar.preferredSize().width;
	}
	boolean hz = area.width > w;
	if (hz) {
	    h -= hbar.preferredSize().height;
	    if (!v && area.height > h) {
		v = true;
		w -= vbar.preferredSize().width;
	    }
	}
	setBar(hbar, hz, w, area.width);
	setBar(vbar, v, h, area.height);
    }

    private static void setBar(Scrollbar bar, boolean show, int shown, int total) {
	if (show) {
	    shown = Math.max(shown, 1);
	    bar.setValues(Math.min(bar.getValue(), total - shown), shown, 0, total);
	    bar.setPageIncrement(shown);
	    bar.show();
	} else {
	    bar.setValue(0);
	    bar.hide();
	}
    }

    private static boolean visible(Component c) {
	return c != null && c.isVisible();
    }

    public boolean handleEvent(Event evt) {
	switch (evt.id) {
	  case Event.SCROLL_LINE_UP:
	  case Event.SCROLL_LINE_DOWN:
	  case Event.SCROLL_PAGE_UP:
	  case Event.SCROLL_PAGE_DOWN:
	  case Event.SCROLL_ABSOLUTE:
	    if (evt.target == hbar || evt.target == vbar) {
		scrollTo(hbar.getValue(), vbar.getValue());
		return false;
	    }
	}
	return super.handleEvent(evt);
    }

    /** Places the header, pin area, viewport and bars; hidden parts take no space. */
    class ScrollerLayout implements LayoutManager {

	Component header, pin;
	Dimension managed;

	public void addLayoutComponent(String name, Component comp) {
	    if ("Header".equals(name)) {
		header = comp;
	    } else if ("Pin".equals(name)) {
		pin = comp;
	    }
	}

	public void removeLayoutComponent(Component comp) {
	    if (comp == header) {
		header = null;
	    } else if (comp == pin) {
		pin = null;
	    }
	}

	public Dimension preferredLayoutSize(Container parent) {
	    Dimension d = viewport.preferredSize();
	    int w = d.width + 4, h = d.height + 4;
	    if (visible(header)) {
		h += header.preferredSize().height;
	    }
	    if (visible(pin)) {
		w += pin.preferredSize().width;
	    }
	    if (vbar.isVisible()) {
		w += vbar.preferredSize().width;
	    }
	    if (hbar.isVisible()) {
		h += hbar.preferredSize().height;
	    }
	    return new Dimension(w, h);
	}

	public Dimension minimumLayoutSize(Container parent) {
	    return preferredLayoutSize(parent);
	}

	public void layoutContainer(Container parent) {
	    Dimension size = parent.size();
	    // The bars are fitted to a new size later on the event thread, outside the tree lock:
	    // a subclass's synchronized methods take the tree lock in turn.
	    if (!size.equals(managed)) {
		managed = size;
		EventQueue.invokeLater(new Runnable() {
		    public void run() {
			manageScrollbars();
			validate();
		    }
		});
	    }
	    int headh = visible(header) ? header.preferredSize().height : 0;
	    int pinw = visible(pin) ? pin.preferredSize().width : 0;
	    int vbarw = vbar.isVisible() ? vbar.preferredSize().width : 0;
	    int hbarh = hbar.isVisible() ? hbar.preferredSize().height : 0;
	    int x = pinw + 2, y = headh + 2;
	    int w = size.width - pinw - vbarw - 4, h = size.height - headh - hbarh - 4;
	    viewport.reshape(x, y, w, h);
	    if (headh > 0) {
		header.reshape(x, 0, w, headh);
	    }
	    if (pinw > 0) {
		pin.reshape(0, y, pinw, h);
	    }
	    vbar.reshape(size.width - vbarw, headh, vbarw, size.height - headh - hbarh);
	    hbar.reshape(0, size.height - hbarh, size.width - vbarw, hbarh);
	}
    }
}
