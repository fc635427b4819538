package COM.Sun.sunsoft.sims.avm.base;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A Panel whose insets are the ones set, 5 pixels on each side by default, with a FlowLayout.
 */
public class InsetPanel extends Panel {

    private Insets insets;

    public InsetPanel() {
	super();
	setLayout(new FlowLayout());
	insets = new Insets(5, 5, 5, 5);
    }

    /** Returns the insets set for this panel. */
    public Insets insets() {
	return insets;
    }

    /** Sets the insets that the layout keeps clear; they take effect at the next layout. */
    public synchronized void setInsets(Insets insets) {
	this.insets = insets;
    }
}
