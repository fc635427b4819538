package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays out an icon (added as "Icon") centred at the top with its name (added
 * as "Name") centred under it, both at their preferred sizes. Adding "Icon"
 * again replaces the icon.
 */
public class ImageLabelLayout implements LayoutManager {

    private Component icon;

    private Component name;

    public ImageLabelLayout() {
    }

    public void addLayoutComponent(String constraint, Component comp) {
	if ("Icon".equals(constraint)) {
	    icon = comp;
	} else if ("Name".equals(constraint)) {
	    name = comp;
	}
    }

    public void removeLayoutComponent(Component comp) {
	if (comp == icon) {
	    icon = null;
	} else if (comp == name) {
	    name = null;
	}
    }

    /**
     * The larger of the two widths and the sum of the two heights.
     */
    public Dimension preferredLayoutSize(Container parent) {
	Dimension i = size(icon);
	Dimension n = size(name);
	Insets ins = parent.getInsets();
	return new Dimension(Math.max(i.width, n.width) + ins.left + ins.right,
			     i.height + n.height + ins.top + ins.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
	return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
	Insets ins = parent.getInsets();
	int width = parent.getSize().width - ins.left - ins.right;
	Dimension i = size(icon);
	Dimension n = size(name);
	if (icon != null) {
	    icon.setBounds(ins.left + (width - i.width) / 2, ins.top,
			   i.width, i.height);
	}
	if (name != null) {
	    name.setBounds(ins.left + (width - n.width) / 2, ins.top + i.height,
			   n.width, n.height);
	}
    }

    private static Dimension size(Component c) {
	return (c == null) ? new Dimension(0, 0) : c.getPreferredSize();
    }
}
