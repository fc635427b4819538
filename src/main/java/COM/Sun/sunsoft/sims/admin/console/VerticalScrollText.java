package COM.Sun.sunsoft.sims.admin.console;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>This class implements an area where text scrolls vertically. You
 * can think of it as an area where you can dynamically add items to
 * a list, and the list will scroll the items up.  The class supports
 * the basic addition and removal of text items.  All onscreen and
 * background-processing is handled internally.  You can adjust the
 * speed of the scroll and the length of the pauses between repaints.</p>
 *
 * <p>To use this class:</p>
 *
 * <ol>
 *
 *   <li> Create a <code>VerticalScrollText</code> object by calling one
 *     of the class constructors.
 *
 *   <li> Once the object has been created, start the scrolling by
 *     calling <code>setScrolling(true)</code>.
 *
 * </ol>
 *
 * <p>Here is a short example:</p>
 *
 * <pre>
 *
 *   VerticalScrollText vert = new VerticalScrollText(myVector);
 *   vert.setScrolling(true);
 *
 * </pre>
 *
 */
public class VerticalScrollText extends Canvas implements Runnable {


    protected static final String _sccsid = 
	"@(#)VerticalScrollText.java	1.4	09/12/97 SMI";

/**
 * Specifies that the text should be drawn left aligned.
 */
    public static final int ALIGN_LEFT = 0;

/**
 * Specifies that the text should be drawn centered aligned.
 */
    public static final int ALIGN_CENTER = 1;

/**
 * Specifies that the text should be drawn right aligned.
 */
    public static final int ALIGN_RIGHT = 2;

/**
 * The Vector containing the scrolling text items.
 */
    protected Vector textItems;

/**
 * The thread that renders the scrolling items.
 */
    protected Thread scrollThread;

/**
 * Used to indicate if the text items should wrap around to the
 * beginning of the next screenful.
 */
    protected boolean wraparound = true;

/**
 * Used to indicate whether the scrolling text should be scrolled or not.
 */
    protected boolean scrolling = false;

/**
 * The height of the text for currently selected font.
 */
    protected int textHeight;

/**
 * Used to keep track of the current y offset for the scrolling.
 */
    protected int incrementOffset;

/**
 * Used to keep track of the current top of the viewable
 * portion of the window.
 */
    protected int topIndex;

/**
 * The Image object that we use to draw the contents onto for
 * minimal onscreen flashing.
 */
    protected Image offScrImg;

/**
 * The graphics context of the offscreen image, used for drawing.
 */
    protected Graphics offScrG;

/**
 * The length of time in milliseconds to sleep in between scroll
 * repaints. The default is 50 milliseconds.
 */
    protected int pause = 50;

/**
 * The number of pixels to scroll upward per iteration. The
 * default is 2 pixels.
 */
    protected int speed = 2;

/**
 * The alignment to use in positioning the text. The default
 * is left aligned.
 */
    protected int alignment = ALIGN_LEFT;

/**
 * Holds the width of the canvas from the last one of
 * paint().
 */
    protected int lastWidth;

/**
 * Holds the height of the canvas from the last one of
 * paint().
 */
    protected int lastHeight;

    
    /**
     * Constructor for a vertical scroll text without
     * passing in a vector.
     */
    public VerticalScrollText() {
	this(new Vector());
    }
    
    /**
     * Constructor for a vertical scroll text that uses the
     * specified vector of text items to scroll. The only
     * constraint on the contents of the Vector is that
     * they be of type <code>java.lang.String</code>.
     *
     * @param text The vector of String objects to be drawn.
     */
    public VerticalScrollText(Vector text) {

	/*
	 * Save the vector of items that we should use and
	 * set up the thread to do all the scrolling.
	 */

	if(text == null) {
	    textItems = new Vector();
	} else {
	    textItems = text;
	}

	// setScrolling(true) always starts a new thread, so this thread is replaced on the first
	// start.
	scrollThread = new Thread(this);
    }
    
    /**
     * Method to add an item to the scrolling text item list. This
     * is the simplest way to add and remove items from the
     * scroll area.
     *
     * @param item The string to display in the scroll area's list.
     */
    public void addTextItem(String item) {

	// Null items are ignored, which keeps every element added here a String, as paint expects.
	if(item == null) {
	    return;
	}

	textItems.addElement(item);
    }

    /**
     * Method to remove an item from the scrolling text item list. This
     * is the simplest way to add and remove items from the
     * scrolling area.
     *
     * @param item The string to remove from the scrolling list.
     */
    public void removeTextItem(String item) {
	// Removes only the first equal String; further duplicates stay in the list.
	Enumeration e;
	Object o;
	String removeItem = null;

	for( e = textItems.elements() ; e.hasMoreElements() ; ) {
	    o = e.nextElement();

	    if(o instanceof String && item.equals((String) o)) {
		removeItem = (String) o;
		break;
	    }
	}

	if(removeItem != null) {
	    textItems.removeElement(removeItem);
	}
    }

    /**
     * The scrolling thread. This thread allows the scroll area to
     * automatically scroll through the list of items, repainting
     * the items etc.
     */
    public void run() {
	// Each pass shows one frame, then either moves the text up by speed pixels or, once the offset
	// reaches zero or below, steps to the next item. Example: with textHeight 15 and speed 2, the
	// offset runs 15, 13, ..., 1, -1. Then topIndex goes up and the offset becomes 14, carrying
	// the overshoot so the pixel rate stays even. textHeight is 0 until the first paint.
	boolean finished = false;

	// Stops once scrolling is false or another thread has replaced this one. setScrolling(true)
	// starts a new thread.
	while(scrolling && finished == false && scrollThread == Thread.currentThread()) {

	    // Wrap back to the first item once the end of the list
	    // has been reached.

	    if(topIndex >= textItems.size()) {
		// Keeps topIndex within the list, including after items have been removed.
		topIndex = 0;
	    }

	    repaint();

	    // Calculate the current offset. Once the offset reaches 0
	    // we need to go get the next item to scroll by increasing
	    // the vector index.

	    if(incrementOffset <= 0) {
		topIndex++;
		incrementOffset = textHeight + (incrementOffset);
	    } else {
		incrementOffset -= speed;
	    }

	    try {
		Thread.sleep(pause);
	    } catch(InterruptedException e) {
	    }
	}
    }
    

    /**
     * Start or stop the scrolling thread.
     *
     * @param scroll <code>True</code>: start the scrolling thread, <code>False</code>: stop the scrolling thread.
     */    
    public synchronized void setScrolling(boolean scroll) {

	// Stopping lets the thread end; its index and offset fields are kept for the next start.
	if(scroll) {
	    scrolling = true;

	    if(scrollThread != null && scrollThread.isAlive()) {
		scrollThread.interrupt();
	    }
	    scrollThread = new Thread(this);
	    scrollThread.start();

	} else {
	    scrolling = false;

	    if(scrollThread != null && scrollThread.isAlive()) {
		scrollThread.interrupt();
	    }
	}
    }

    /**
     * Check to see if this class is actively scrolling.
     *
     * @return True: actively scrolling, False: not scrolling.
     */
    public boolean isScrolling() {
	return scrolling;
    }

    /**
     * Check to see if the text items should wraparound once they
     * have reached the end of the window.
     */
    public boolean isWrapAround() {
	return wraparound;
    }

    /**
     * Set the flag to tell this class what behavior to use for
     * text items once they have scrolled to the end of the
     * window. If this flag is true, the text will roll around
     * to the beginning of the screen.
     */
    public void setWrapAround(boolean wrap) {
	wraparound = wrap;
    }
    
    /**
     * Set the pause length for the scrolling. The pause length
     * is the amount of time in milliseconds that the thread will
     * sleep before repainting the screen.
     */
    public void setPauseLength(int delay) {
	pause = delay;
    }

    /**
     * Get the pause length for the scrolling. The pause length
     * is the amount of time in milliseconds that the thread will
     * sleep between repaints.
     */
    public int getPauseLength() {
	return pause;
    }

    /**
     * Set the scroll speed in pixels per repaint.
     */
    public void setSpeed(int speed) {
	this.speed = speed;
    }

    /**
     * Get the scroll speed in pixels per repaint.
     */
    public int getSpeed() {
	return speed;
    }

    /**
     * Set the preferred alignment to use when drawing the vertical
     * text items. The values are the static constants found in
     * this class. The options are:<br><br>
     * <ul>
     *  <li>ALIGN_LEFT
     *  <li>ALIGN_CENTER
     *  <li>ALIGN_RIGHT
     * </ul>
     */
    public void setTextAlignment(int loc) {
	// Values other than the three constants leave alignment unchanged. The three valid cases fall
	// through to one shared assignment.
	switch(loc) {
	case ALIGN_LEFT:

	case ALIGN_CENTER:

	case ALIGN_RIGHT:
	    alignment = loc;

	default:
	    break;
	}
    }

    /**
     * Get the preferred alingment to use for text placement. See
     * setTextAlignment for details.
     */
    public int getTextAlignment() {
	return alignment;
    }

    /**
     * Overridden update method from Canvas. This method calls
     * paint directly without clearing the background, to minimize
     * flashing of the window.
     */
    public void update(Graphics g) {
	paint(g);
    }

    /**
     * Main paint method for the <code>VerticalScrollText</code> class. Paint
     * is called whenever the scroll area needs to be redrawn with
     * the new items. The idea here is simple. Draw to memory, then
     * finish off the screen drawing so that we minimize onscreen
     * flashing within the visible window.
     */
    public void paint(Graphics g) {
	Dimension dim = this.getSize();
	FontMetrics fm = g.getFontMetrics();
	int numLines = 0;
	int offset;
	int index;
	String text;
	int gap;

	// Refreshed from the current font on every paint; run uses it to step from one item to the
	// next.
	textHeight = fm.getHeight();

	/*
	 * If the font is taller than the current component,
	 * then just return (we can't draw anything anyway).
	 */
	
	if(dim.height < textHeight) {
	    return;
	}

	/*
	 * Get an offscreen image that is the same size as the current
	 * full component.
	 */

	if(dim.width != lastWidth || dim.height != lastHeight) {
	    // Reallocated only when the size changes. lastWidth starts at 0, so the first paint always
	    // creates the image.
	    offScrImg = createImage(dim.width, dim.height);
	    lastWidth = dim.width;
	    lastHeight = dim.height;
	}

	offScrG = offScrImg.getGraphics();

	/*
	 * Clear the image pixels before redrawing
	 */
	
	offScrG.clearRect(0, 0, lastWidth, lastHeight);
	
	/*
	 * Set the font. Set the color.
	 */

	offScrG.setFont(g.getFont());
	offScrG.setColor(g.getColor());

	// Drawing is clipped to begin 2 pixels down and end 8 pixels above the bottom edge; with a
	// height of 100, rows 2 to 91 are drawn.
	offScrG.setClip(0, 2, dim.width, dim.height - 10);
	
	/*
	 * Draw the string items. Offset is the offscreen point
	 * to start the drawing at. Index is the actual Vector index
	 * of the string to draw. numLines is the number of lines
	 * we have drawn. Break when the offset > than the component size.
	 */
	
	offset = incrementOffset;
	// Line n has its baseline at incrementOffset + n*textHeight, so the first line may sit partly
	// above the top edge.
	int baseOffset = incrementOffset;
	
	for(offset = baseOffset, index = topIndex; offset <= dim.height && !textItems.isEmpty(); index++) {

	    // Past the last item the index wraps to the first, so a short list repeats to fill the
	    // height. The empty-list test in the loop condition prevents looping over nothing.
	    if(index >= textItems.size()) {
		index = 0;
	    }

	    text = (String) textItems.elementAt(index);

	    gap = 5;

	    if(alignment == ALIGN_CENTER) {
		// Example: a width of 200 and a 60-pixel string give a gap of 70 when centered and 140
		// when right aligned.
		gap = (dim.width - fm.stringWidth(text)) / 2;
	    } else if(alignment == ALIGN_RIGHT) {
		gap = dim.width - fm.stringWidth(text);
	    }

	    /*
	     * If the gap in the left-most pixel of the string item to draw
	     * is -ve, then set it to zero so that it will get drawn anyway,
	     * and people can see as much of the entry as we can manage.
	     */
	    
	    if(gap < 0) {
		gap = 0;
	    }

	    offScrG.drawString(text, gap, offset);
	    numLines++;
	    offset = baseOffset + (numLines * textHeight);
	}

	/*
	 * Dispose of the offscreen graphics context.
	 */

	offScrG.dispose();

	/*
	 * Draw the screen image and return from the object.
	 */
	
	g.drawImage(offScrImg, 0, 0, this);
    }

    
    /**
     * Main method for testing purposes mostly.
     */
    public static void main(String argv[]) {
	// Shows seven items scrolling in a frame. pack then resizes the frame to its preferred size,
	// overriding the earlier setSize.
	Frame frame = new Frame();
	frame.setLayout(new BorderLayout());
	VerticalScrollText scroll = new VerticalScrollText();

	/*
	 * Simple test code
	 */

	scroll.addTextItem("Item1");
	scroll.addTextItem("Item2");
	scroll.addTextItem("Item3");
	scroll.addTextItem("Item4");
	scroll.addTextItem("Item5");
	scroll.addTextItem("Item6");
	scroll.addTextItem("Item7");

	/*
	 * Set the layout and add the canvas object to the
	 * frame.
	 */

	frame.add("Center", scroll);
	frame.setSize(200, 150);
	frame.pack();

	/*
	 * Start the scrolling
	 */
	
	scroll.setScrolling(true);
	frame.setVisible(true);
    }
}
