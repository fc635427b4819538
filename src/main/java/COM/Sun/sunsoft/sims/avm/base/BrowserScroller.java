package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Scrollbar;

/**
 * A Scroller over an area measured in pixels. Subclasses draw into getViewport() at minus the bar
 * values, keeping the viewport insets clear.
 */
public abstract class BrowserScroller extends Scroller {

    protected Insets viewportInsets = new Insets(0, 0, 0, 0);

    public BrowserScroller() {
	super();
    }

    public Scrollbar getVerticalScrollbar() {
	return vbar;
    }

    public Scrollbar getHorizontalScrollbar() {
	return hbar;
    }

    public Component getViewport() {
	return viewport;
    }

    public void setViewportBackground(Color color) {
	viewport.setBackground(color);
    }

    /** The margin kept inside the viewport when drawing. */
    public void setViewportInsets(Insets insets) {
	viewportInsets = insets;
	repaint();
    }
}
