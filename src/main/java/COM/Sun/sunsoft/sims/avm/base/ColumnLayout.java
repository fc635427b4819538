/*
 * Stacks the visible children of a container top-down, in child order, at their preferred heights
 * with vgap between them. The alignment given at construction sets each child's x and width.
 * preferredLayoutSize sums the same heights and gaps that layoutContainer steps through, so a
 * container sized to it fits the column exactly.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Children stacked top-down at their preferred heights. LEFT and CENTER keep their preferred
 * widths (at the left inset, or centred); EXPAND gives them the full inner width.
 */
public class ColumnLayout implements LayoutManager {

    private LAYOUT_ALIGNMENT align;
    private int hgap, vgap;

    public ColumnLayout() {
	this(LAYOUT_ALIGNMENT.LEFT);
    }

    public ColumnLayout(LAYOUT_ALIGNMENT align) {
	this(align, 5, 5);
    }

    public ColumnLayout(LAYOUT_ALIGNMENT align, int hgap, int vgap) {
	this.align = align;
	this.hgap = hgap;
	this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
	int w = 0, h = 0, n = 0;
	for (int i = 0; i < parent.countComponents(); i++) {
	    Component c = parent.getComponent(i);
	    if (c.isVisible()) {
		Dimension d = c.preferredSize();
		w = Math.max(w, d.width);
		h += d.height;
		n++;
	    }
	}
	Insets in = parent.insets();
	// The height is the sum of the heights plus one vgap between each pair. For example, heights
	// 20, 30 and 25 with vgap 5 give 75 + 10 = 85 before insets.
	return new Dimension(w + in.left + in.right,
			     h + Math.max(n - 1, 0) * vgap + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
	return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
	Insets in = parent.insets();
	int inner = parent.size().width - in.left - in.right;
	int y = in.top;
	for (int i = 0; i < parent.countComponents(); i++) {
	    Component c = parent.getComponent(i);
	    if (!c.isVisible()) {
		continue;
	    }
	    Dimension d = c.preferredSize();
	    if (align == LAYOUT_ALIGNMENT.EXPAND) {
		c.reshape(in.left, y, inner, d.height);
	    } else if (align == LAYOUT_ALIGNMENT.CENTER) {
		// The centred x is the left inset plus half the spare inner width. A child wider than the
		// inner width gets a negative offset and overhangs both sides.
		c.reshape(in.left + (inner - d.width) / 2, y, d.width, d.height);
	    } else {
		c.reshape(in.left, y, d.width, d.height);
	    }
	    y += d.height + vgap;
	}
    }
}
