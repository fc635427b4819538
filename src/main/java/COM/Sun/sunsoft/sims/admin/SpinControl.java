/*
 * Draws a pair of triangular arrows in one component: up in the top half and down in the bottom
 * half. A mouse press inside an arrow adds or subtracts incSize from the linked SpinDataArea. The
 * press flags make paint draw that arrow lighter, and a release, enter or exit clears them. The
 * arrow shapes are fixed at construction from the given width and height, not from the size later
 * assigned by the layout.
 */
package COM.Sun.sunsoft.sims.admin;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.event.MouseEvent;

/** This class handles events for up and down arrows and draws them. */
public class SpinControl extends Component {

    private static final String _sccsid = "@(#)SpinControl.java\t1.3\t05/21/97 SMI";

    public static final int VGAP = 3;
    public static final int HGAP = 3;

    private static final int VSIZE = 30;
    private static final int HSIZE = 20;
    private static final int INCSIZE = 1;

    private SpinDataArea spin;
    // prefered size of this control
    private int vsize = VSIZE;
    private int hsize = HSIZE;

    // increment value when touched.
    private long incSize = INCSIZE;

    // button states
    private boolean upPressed = false;
    private boolean downPressed = false;

    // arrow models
    private Polygon upArrow;
    private Polygon downArrow;

    public SpinControl(SpinDataArea v) {
	this(v, HSIZE, VSIZE); }

    /**
     * With the default 20x30, the up arrow is (10,3),(17,12),(3,12) and the down arrow is
     * (10,27),(3,18),(17,18). The divider is drawn at y=15.
     */
    public SpinControl(SpinDataArea v, int width, int height) {
	int x, y;

	spin = v;
	hsize = width;
	vsize = height;

	// Draw up arrow.
	upArrow = new Polygon();
	x = hsize/2;
	y = 3;
	upArrow.addPoint(x, y);
	x = hsize - 3;
	y = (vsize/2) - 3;
	upArrow.addPoint(x, y);
	x = 3;
	upArrow.addPoint(x, y);

	// Draw down arrow.
	downArrow = new Polygon();
	x = hsize/2;
	y = vsize - 3;
	downArrow.addPoint(x, y);
	x = 3;
	y = (vsize/2) + 3;
	downArrow.addPoint(x, y);
	x = hsize - 3;
	downArrow.addPoint(x, y);
	
	// Mouse events must be enabled explicitly, because no listener is registered and
	// processMouseEvent would otherwise never be called.
	enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
	
    public void paint(Graphics g) {

	Dimension dim = getSize();

	// Outer border.
	g.setColor(getBackground().darker().darker());
	// Draws the sunken outer frame, inset one pixel at the top and bottom.
	g.draw3DRect(0, 1, dim.width-1, dim.height-2, false);

	// The pressed arrow is filled lighter than the background and the other arrow darker. When
	// neither is pressed, both arrows are dark.
	if (upPressed) {
	    // If up arrow is pressed
	    //
	    // Up arrow borders
	    g.setColor(getBackground().brighter().brighter());
	    g.fillPolygon(upArrow);
	    // middle border
	    g.setColor(getBackground().darker());
	    g.drawLine(3, vsize/2, hsize-3, vsize/2);
	    // Down arrow borders
	    g.setColor(getBackground().darker().darker());
	    g.fillPolygon(downArrow);

	} else if (downPressed) {
	    // If down arrow is pressed
	    // down arrow borders
	    g.setColor(getBackground().brighter().brighter());
	    g.fillPolygon(downArrow);
	    // middle border
	    g.setColor(getBackground().darker());
	    g.drawLine(3, vsize/2, hsize-3, vsize/2);
	    // up arrow borders
	    g.setColor(getBackground().darker().darker());
	    g.fillPolygon(upArrow);
	} else {
	    // Nobody is pressed
	    g.setColor(getBackground().darker().darker());
	    g.fillPolygon(downArrow);
	    //  middle border
	    g.setColor(getBackground().darker());
	    g.drawLine(3, vsize/2, hsize-3, vsize/2);
	    // up arrow
	    g.setColor(getBackground().darker().darker());
	    g.fillPolygon(upArrow);
	}
    }

    public void setIncrementSize(long incr) {
	if(incr == 0) return;
	if (incr < 0) incr = incr * (-1);
	// With bounds 0..10 the range is 10, so a step of 20 is rejected and the previous step is
	// kept.
	long range = spin.getMaximumValue()-spin.getMinimumValue();
	// a negative range means the span overflowed, so any increment fits
	if (range >= 0 && incr > range) return;

	incSize = incr;
    }

    public long getIncrementSize() {
	return incSize;
    }

    public void processMouseEvent(MouseEvent e) {
	long val;

	switch(e.getID()) {
	    case MouseEvent.MOUSE_PRESSED: 
		if (upArrow.contains(e.getX(), e.getY()) == true) {
		    upPressed = true;
		    downPressed = false;
		    val = spin.getValue();
		    // The addition saturates instead of wrapping: for val = MAX_VALUE-1 and incSize 2 the
		    // value sent is MAX_VALUE. SpinDataArea.setValue then clamps it to its own maximum.
		    spin.setValue((val > Long.MAX_VALUE - incSize) ? Long.MAX_VALUE : val + incSize);

		} else if (downArrow.contains(e.getX(), e.getY()) == true) {
		    downPressed = true;
		    upPressed = false;
		    val = spin.getValue();
		    // This is the mirror of the up case: subtraction stops at MIN_VALUE before
		    // SpinDataArea applies its minimum.
		    spin.setValue((val < Long.MIN_VALUE + incSize) ? Long.MIN_VALUE : val - incSize);
		}
		repaint();
		break;

	    case MouseEvent.MOUSE_RELEASED:
	    	upPressed = false;
		downPressed = false;
		repaint();
	    break;

	    case MouseEvent.MOUSE_EXITED:
	    case MouseEvent.MOUSE_ENTERED:
        	upPressed = false;
		downPressed = false;
		repaint();
            	break;

	    default:
		break;
	}
	// Passing the event on delivers it to any mouse listeners that may be added later.
	super.processMouseEvent(e);
    }

    public Dimension getPreferredSize() {
	return(new Dimension(hsize, vsize));
    }

    /**
     * The minimum size equals the preferred size, so layouts do not squeeze the arrows below the
     * size their shapes assume.
     */
    public Dimension getMinimumSize() {
	return getPreferredSize();
    }

    public String getClassVersion() {
	return "@(#)SpinControl.java\t1.3\t05/21/97 SMI";
    }

    /***********************************************************/
    /************************ For  Testing *********************/
    /************************* Start Main **********************/
    /***********************************************************/
    public static void main(String argv[]) {
	Frame app = new Frame();
	app.setLayout(new FlowLayout());
	
	SpinControl spinctl = new SpinControl(null);
	app.add(spinctl);
	app.pack();
	app.show();
    }		

} /* End of class SpinControl */
