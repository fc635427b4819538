package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Places the children of a container at their preferred sizes, centred at
 * equal angles on the ellipse that TopoPanel draws: its centre is the
 * container's centre and its radii are half the inner width and height less
 * the largest child. The first child sits at the top, the others follow
 * clockwise.
 */
public class CircleLayout implements LayoutManager {

    public CircleLayout() {
    }

    public void addLayoutComponent(String name, Component comp) {
    }

    public void removeLayoutComponent(Component comp) {
    }

    /**
     * The largest preferred width and the largest preferred height among the
     * children.
     */
    public Dimension maxComponentDimension(Container parent) {
	Dimension max = new Dimension(0, 0);
	int n = parent.getComponentCount();
	for (int i = 0; i < n; i++) {
	    Dimension d = parent.getComponent(i).getPreferredSize();
	    max.width = Math.max(max.width, d.width);
	    max.height = Math.max(max.height, d.height);
	}
	return max;
    }

    public Dimension preferredLayoutSize(Container parent) {
	Dimension max = maxComponentDimension(parent);
	Insets ins = parent.getInsets();
	return new Dimension(3 * max.width + ins.left + ins.right,
			     3 * max.height + ins.top + ins.bottom);
    }

    public Dimension minimumLayoutSize(Container parent) {
	return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent) {
	int n = parent.getComponentCount();
	if (n == 0) {
	    return;
	}
	Dimension size = parent.getSize();
	Insets ins = parent.getInsets();
	Dimension max = maxComponentDimension(parent);
	int xradius = (size.width - ins.left - ins.right - max.width) / 2;
	int yradius = (size.height - ins.top - ins.bottom - max.height) / 2;
	int cx = size.width / 2;
	int cy = size.height / 2;
	for (int i = 0; i < n; i++) {
	    Component c = parent.getComponent(i);
	    Dimension d = c.getPreferredSize();
	    double angle = 2 * Math.PI * i / n;
	    int x = cx + (int) Math.round(xradius * Math.sin(angle));
	    int y = cy - (int) Math.round(yradius * Math.cos(angle));
	    c.setBounds(x - d.width / 2, y - d.height / 2, d.width, d.height);
	}
    }
}
