/*
 * Wraps one component in a panel with one-pixel insets, so the raised border that paint draws in
 * the background colour frames it and is not covered.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;

/**
 * Holds one component inside a raised border one pixel wide.
 */
public class OnePixelPanel extends Panel {

    public OnePixelPanel(Component inner) {
	setLayout(new BorderLayout());
	add("Center", inner);
    }

    public Insets getInsets() {
	return new Insets(1, 1, 1, 1);
    }

    public void paint(Graphics g) {
	Dimension d = getSize();
	g.setColor(getBackground());
	// Width and height minus one keep the right and bottom edges inside the panel.
	g.draw3DRect(0, 0, d.width - 1, d.height - 1, true);
	super.paint(g);
    }
}
