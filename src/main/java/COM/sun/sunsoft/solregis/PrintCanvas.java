/*
 * Draws three localized lines of instruction text, one above the other, and reports a size that
 * fits them. The preferred width is the widest of the three lines plus the left and right insets,
 * and the height is three font heights plus the top and bottom insets. paint places the baselines
 * one, two and three font heights below labelLoc.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.util.Locale;
import java.util.ResourceBundle;

class PrintCanvas extends Canvas {
    //Bundle Locale Variable
    private Locale currentLocale = Locale.getDefault();
    private ResourceBundle eregRsrc = 
	ResourceBundle.getBundle(
			"COM.sun.sunsoft.solregis.ListResourceBundle.ERegRsrc",
			currentLocale);

    private Insets insets = new Insets(2,2,2,2);
    private Point  labelLoc = new Point(0,0);
    private String line1 = eregRsrc.getString("print1");
    private String line2 = eregRsrc.getString("print2");
    private String line3 = eregRsrc.getString("print3");
    public PrintCanvas() {}


    /**
     * The minimum is the preferred size, so a layout never gives the canvas less room than the
     * text needs.
     */
    public synchronized Dimension getMinimumSize() {
	return getPreferredSize();
    }

    public Dimension getPreferredSize() {
	FontMetrics fm = getFontMetrics(getFont());
	int txtsize[] = new int[3];

	txtsize[0] = fm.stringWidth(line1); // width of line1
	txtsize[1] = fm.stringWidth(line2); // width of line2
	txtsize[2] = fm.stringWidth(line3); // width of line3

	// Finds the widest line: widths 120, 200 and 150 give 200, so with 2-pixel insets the width is
	// 204, and a 15-pixel font height makes the height 2+45+2 = 49.
	int size1 = (txtsize[0] > txtsize[1])? txtsize[0] : txtsize[1];
	int maxsize = (txtsize[2] > size1)? txtsize[2] : size1;

	return new Dimension(
	    insets.left + maxsize + insets.right,
	    insets.top + 3 * fm.getHeight() + insets.bottom);
 
    }

    public void paint(Graphics g) {
	// drawString takes the baseline as y, so the first line sits one full font height down, with
	// its ascent inside the canvas.
	int oldrowY = g.getFontMetrics().getHeight();
	int newrowY = oldrowY;

	g.drawString(line1, labelLoc.x, labelLoc.y + oldrowY);
	g.drawString(line2, labelLoc.x, labelLoc.y + (newrowY += oldrowY));
	g.drawString(line3, labelLoc.x, labelLoc.y + (newrowY += oldrowY));
    }

    /**
     * The new insets change the preferred size that a later layout will read.
     */
    public void setInsets(Insets insets) {
	this.insets = insets;
	repaint();
    }
}
