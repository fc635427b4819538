package COM.Sun.sunsoft.sims.admin;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

public class GroupBox extends Panel {

    private static final String sccs_id = "@(#)GroupBox.java	1.9	03/27/98 SMI";
    // Length of the top line on the left side of the title
    protected static final int TOP_LINE_BEGIN_SEGMENT_LENGTH = 10;
    // Minimum dimension of line on right side of title
    protected static final int MIN_TOP_LINE_END_SEGMENT_LENGTH = 5;
    protected static final int TOP_LINE_GAP = 5;  // Between line and box
    protected String title;

    public GroupBox(String title) {
	this.title = title;
    }

    /**
     * Only this constructor sets BorderLayout. The titled one keeps Panel's default FlowLayout.
     */
    public GroupBox() {
	this(null);
	setLayout (new BorderLayout ());
    }


    public void setTitle(String title) {
	this.title = title;
	repaint();
    }


    public String getTitle() {
	return title;
    }


    /**
     * Compute insets. The top inset should be enough
     * to make room for the title.
     */
    public Insets insets() {
    // The top inset leaves room for the title: ascent 12 and descent 3 give 17. The other sides
    // are 5.
    if (title != null) {
		FontMetrics fMetrics = getFontMetrics(getFont());
		int topInset = fMetrics.getMaxAscent() + fMetrics.getMaxDescent();
		return new Insets(topInset + 2, 5, 5, 5);
    }
        else {
            return new Insets(5, 5, 5, 5);
        }
    }


    /**
     * Compute the minimum size -- this is the larger
     * of the panel's or the rectangle and label together.
     */
    public Dimension minimumSize() {
	Dimension superdim = super.minimumSize();
	int newWidth, newHeight;
        if (title != null) {
            FontMetrics fMetrics = getFontMetrics(getFont());
            // Reserves 10 + 5 + title width + 5 + 5: a 60-pixel title needs 85.
            int minWidth = TOP_LINE_BEGIN_SEGMENT_LENGTH + TOP_LINE_GAP + fMetrics.stringWidth(title) +
                MIN_TOP_LINE_END_SEGMENT_LENGTH +
                TOP_LINE_GAP;
            newWidth = Math.max(  // Whichever is larger
                superdim.width, minWidth);
            newHeight = Math.max(  // Whichever is larger
                superdim.height,
                    fMetrics.getMaxAscent() + fMetrics.getMaxDescent() + TOP_LINE_GAP);
            return new Dimension(newWidth, newHeight);
        }
        else {
            return superdim;
        }
    }


    /**
     * Draw the box and the label.
     */
    public void paint(Graphics g) {
        super.paint(g);
        Rectangle bounds = bounds();
        Color oldColor = g.getColor();

        int x = 0;
        int y = 0;
        // Reduced by 2 so the white shadow lines drawn at +1 stay inside the bounds.
        int width = bounds.width - 2;
        int height = bounds.height - 2;

        if (title != null) {
            FontMetrics fMetrics = getFontMetrics(getFont());
            int stringWidth = fMetrics.stringWidth(title);

            // Half the ascent puts the top line through the title's middle: ascent 12 gives y 6.
            int boxTop = fMetrics.getMaxAscent() / 2;  // Top of rectange
            int lineLeftEnd = x + TOP_LINE_BEGIN_SEGMENT_LENGTH; // should be >= x
            fMetrics.getMaxAscent();
            // should be <= x+width
            int lineRightEnd = lineLeftEnd + stringWidth + MIN_TOP_LINE_END_SEGMENT_LENGTH + TOP_LINE_GAP;
            // top, left of the title
            g.drawLine(x + TOP_LINE_BEGIN_SEGMENT_LENGTH, boxTop, x, boxTop);
            // left
            g.drawLine(x, boxTop, x, y + height);
            // bottom
            g.drawLine(x, y + height, x + width, y + height);
            // right
            g.drawLine(x + width, y + height, x + width, boxTop);
            // top, right of the title
            g.drawLine(x + width, boxTop, lineRightEnd, boxTop);
            // Shadow the inner lines
            g.setColor(Color.white);

            //top
            g.drawLine(x + TOP_LINE_BEGIN_SEGMENT_LENGTH, boxTop + 1, x + 1, boxTop + 1);
            //  left
            g.drawLine(x + 1, boxTop + 1, x + 1, y + height - 1);
            //bottom
            g.drawLine(x, y + height + 1, x + width + 1, y + height + 1);
            //right
            g.drawLine(x + width + 1, y + height + 1, x + width + 1, boxTop);
            g.drawLine(x + width - 1, boxTop + 1, lineRightEnd, boxTop + 1);  // cross bar
            g.setColor(oldColor);
            // Title starts at x 15 with its baseline fixed at y 10, independent of the font
            // metrics.
            g.drawString(title, x + TOP_LINE_BEGIN_SEGMENT_LENGTH + TOP_LINE_GAP, y + 10);
        }
 else {
            // Rectangular border, when no title
            g.drawRect(x, y, width, height);
            // Shadowing
            g.setColor(Color.white);
            g.drawLine(x + width - 1, y + 1, x + 1, y + 1);
            g.drawLine(x + 1, y + 1, x + 1, y + height - 1);
            g.drawLine(x, y + height + 1, x + width + 1, y + height + 1);
            g.drawLine(x + width + 1, y + height + 1, x + width + 1, y);
            g.setColor(oldColor);
        }
    }

}
