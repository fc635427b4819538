/*
 * Arranges the visible children of a container as form rows, each a label and a field.
 * addLayoutComponent records which components were added under the name "Label", and rows pairs
 * the children in order using that record. The size query and the layout both use rows and
 * labelWidth, so the label column is as wide as the widest label and every field starts at the
 * same x. Each row is as tall as the taller of its two parts.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A two-column form. A child added as "Label" starts a row; the next "Field" (or unnamed child)
 * sits to its right. Fields start at one x and take the rest of the inner width.
 */
public class FieldLayout implements LayoutManager {

    private int hgap, vgap;
    /**
     * Holds the components added as "Label" and is used as a set; the stored value is only the
     * name. Adding a component again under any other name takes it out.
     */
    private Hashtable labels = new Hashtable();

    public FieldLayout() {
	this(5, 5);
    }

    public FieldLayout(int hgap, int vgap) {
	this.hgap = hgap;
	this.vgap = vgap;
    }

    public void addLayoutComponent(String name, Component comp) {
	if ("Label".equals(name)) {
	    labels.put(comp, name);
	} else {
	    labels.remove(comp);
	}
    }

    public void removeLayoutComponent(Component comp) {
	labels.remove(comp);
    }

    /** Pairs the visible children into rows of {label, field}; either may be null. */
    private Vector rows(Container parent) {
	Vector rows = new Vector();
	Component row[] = null;
	for (int i = 0; i < parent.countComponents(); i++) {
	    Component c = parent.getComponent(i);
	    if (!c.isVisible()) {
		continue;
	    }
	    if (labels.containsKey(c)) {
		row = new Component[] {c, null};
		rows.addElement(row);
	    } else if (row != null && row[1] == null) {
		row[1] = c;
	    } else {
		row = new Component[] {null, c};
		rows.addElement(row);
	    }
	}
	return rows;
    }

    private static Dimension pref(Component c) {
	// A missing part of a row counts as 0 by 0, so it adds no width or height.
	return (c == null) ? new Dimension(0, 0) : c.preferredSize();
    }

    private int labelWidth(Vector rows) {
	int w = 0;
	for (int i = 0; i < rows.size(); i++) {
	    w = Math.max(w, pref(((Component[])rows.elementAt(i))[0]).width);
	}
	return w;
    }

    public Dimension preferredLayoutSize(Container parent) {
	Vector rows = rows(parent);
	int fw = 0, h = 0;
	for (int i = 0; i < rows.size(); i++) {
	    Component row[] = (Component[])rows.elementAt(i);
	    fw = Math.max(fw, pref(row[1]).width);
	    h += Math.max(pref(row[0]).height, pref(row[1]).height);
	}
	Insets in = parent.insets();
	return new Dimension(in.left + labelWidth(rows) + hgap + fw + in.right,
			     in.top + h + Math.max(rows.size() - 1, 0) * vgap + in.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
	return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
	Vector rows = rows(parent);
	Insets in = parent.insets();
	int lw = labelWidth(rows);
	int fx = in.left + lw + hgap;
	// Fields take all the width up to the right inset, not their preferred width. For example,
	// width 300, zero insets, a label column of 80 and hgap 5 give fx 85 and fw 215.
	int fw = parent.size().width - in.right - fx;
	int y = in.top;
	for (int i = 0; i < rows.size(); i++) {
	    Component row[] = (Component[])rows.elementAt(i);
	    int h = Math.max(pref(row[0]).height, pref(row[1]).height);
	    if (row[0] != null) {
		row[0].reshape(in.left, y, lw, h);
	    }
	    if (row[1] != null) {
		row[1].reshape(fx, y, fw, h);
	    }
	    y += h + vgap;
	}
    }
}
