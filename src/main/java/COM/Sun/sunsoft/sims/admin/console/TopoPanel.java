/*
 * Container laid out by a CircleLayout that paints its background and then an ellipse sized from
 * the largest child, before the children are painted on top.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

/** This is the topology panel that is invisible, mostly. It draws the
 * enclosing circle and lays the topology out within it.
 */

public class TopoPanel extends Container {

    private static final String sccsid = 
			    "@(#)TopoPanel.java	1.14	04/25/97 SMI";
    

    public TopoPanel() {
	setLayout(clayout);	
    }

    /**
     * Field initializers run before the constructor body, so clayout is already set when the
     * constructor passes it to setLayout.
     */
    private CircleLayout clayout = new CircleLayout();


    public Insets insets() {
	return (new Insets(10, 10, 10, 10));
    }

    public void paint(Graphics g) {

	Dimension panelsize = size();
	Insets ins = insets();
	Color savColor = g.getColor();

	g.setColor(getBackground());	
	g.fillRect(0, 0, panelsize.width, panelsize.height);
	g.setColor(savColor);

	int xsize = clayout.maxComponentDimension(this).width;
	int ysize = clayout.maxComponentDimension(this).height;
	int containerWidth = panelsize.width - ins.left - ins.right;
	int containerHeight = panelsize.height - ins.top - ins.bottom;
	// Example: a 300x200 panel with a 40x20 largest child gives 280x180 inside the insets, radii
	// of 120 and 80, and an oval drawn from (30,20) with size 240x160.
	int xradius = (containerWidth - xsize) / 2;
	int yradius = (containerHeight - ysize) / 2;
	int startx = (panelsize.width / 2) - xradius;
	int starty = (panelsize.height/ 2) - yradius;

	g.drawOval(startx, starty, 2*xradius, 2*yradius);
	super.paint(g);
    }

    public String getClassVersion() {
	return (sccsid);
    }
   
}
