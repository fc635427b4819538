/*
 * Lays out a container's visible children left to right in one row at their preferred sizes, with
 * hgap pixels between neighbours. layoutContainer asks preferredLayoutSize for the row's total
 * width so it can centre the row, then places each child centred on the container's inner height.
 * Hidden children take neither space nor a gap.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Children in one row at their preferred sizes, from the left inset (LEFT) or centred (CENTER),
 * each centred vertically.
 */
public class RowLayout implements LayoutManager {

    /**
     * Only CENTER changes placement; any other value starts the row at the left inset.
     */
    private LAYOUT_ALIGNMENT align;
    private int hgap, vgap;

    public RowLayout() {
	this(LAYOUT_ALIGNMENT.LEFT);
    }

    public RowLayout(LAYOUT_ALIGNMENT align) {
	this(align, 5, 5);
    }

    public RowLayout(LAYOUT_ALIGNMENT align, int hgap, int vgap) {
	this.align = align;
	this.hgap = hgap;
	this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    public Dimension preferredLayoutSize(Container parent) {
	// For example, visible widths 10, 20 and 30 with hgap 5 and no insets give 60 + 2 * 5 = 70;
	// the height is the tallest child's.
	int w = 0, h = 0, n = 0;
	for (int i = 0; i < parent.countComponents(); i++) {
	    Component c = parent.getComponent(i);
	    if (c.isVisible()) {
		Dimension d = c.preferredSize();
		w += d.width;
		h = Math.max(h, d.height);
		n++;
	    }
	}
	Insets in = parent.insets();
	// n - 1 gaps sit between n children; with none visible, max(..., 0) leaves just the insets.
	return new Dimension(w + Math.max(n - 1, 0) * hgap + in.left + in.right,
			     h + in.top + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
	return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
	Insets in = parent.insets();
	Dimension size = parent.size();
	Dimension pref = preferredLayoutSize(parent);
	int x = in.left;
	if (align == LAYOUT_ALIGNMENT.CENTER) {
	    // A 200-wide container with a 70-wide row moves x right by 65; when the container is
	    // narrower than the row, the shift goes left.
	    x += (size.width - pref.width) / 2;
	}
	int inner = size.height - in.top - in.bottom;
	for (int i = 0; i < parent.countComponents(); i++) {
	    Component c = parent.getComponent(i);
	    if (c.isVisible()) {
		Dimension d = c.preferredSize();
		// Each child keeps its preferred height, with the spare inner height split above and below
		// it.
		c.reshape(x, in.top + (inner - d.height) / 2, d.width, d.height);
		x += d.width + hgap;
	    }
	}
    }
}
