/*
 * Lays out the visible children of a container as one row of equal cells, each as wide as the
 * widest child and as tall as the tallest. The row is centred inside the insets. Both the size
 * query and layoutContainer measure through measure, so the preferred size matches what the layout
 * places. Hidden children are skipped and get no cell.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * One centred row of buttons, all as wide as the widest, 5 pixels apart.
 */
public class ButtonLayout implements LayoutManager {

    private static final int GAP = 5;

    public ButtonLayout() {
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /** Returns the widest width, the tallest height and the number of visible children. */
    private int[] measure(Container parent) {
	int m[] = new int[3];
	for (int i = 0; i < parent.countComponents(); i++) {
	    Component c = parent.getComponent(i);
	    if (c.isVisible()) {
		Dimension d = c.preferredSize();
		m[0] = Math.max(m[0], d.width);
		m[1] = Math.max(m[1], d.height);
		m[2]++;
	    }
	}
	return m;
    }

    public Dimension preferredLayoutSize(Container parent) {
	int m[] = measure(parent);
	Insets in = parent.insets();
	// For example, three visible buttons whose widest is 60 give 3*60 + 2*5 = 190. With no visible
	// children, max(-1, 0) keeps the gap count at zero, so the width is 0.
	int w = m[2] * m[0] + Math.max(m[2] - 1, 0) * GAP;
	return new Dimension(w + in.left + in.right, m[1] + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
	return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
	int m[] = measure(parent);
	Insets in = parent.insets();
	Dimension size = parent.size();
	int w = m[2] * m[0] + Math.max(m[2] - 1, 0) * GAP;
	// When the container is narrower than the row, x falls left of the inset and the row overhangs
	// both sides evenly.
	int x = in.left + (size.width - in.left - in.right - w) / 2;
	int y = in.top + (size.height - in.top - in.bottom - m[1]) / 2;
	for (int i = 0; i < parent.countComponents(); i++) {
	    Component c = parent.getComponent(i);
	    if (c.isVisible()) {
		c.reshape(x, y, m[0], m[1]);
		x += m[0] + GAP;
	    }
	}
    }
}
