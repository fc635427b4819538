package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;

/** Using a BrowserScroller to show an image */

public class ImageScroller extends BrowserScroller  {

///////////////////////////////////////////////////////////////////////////////
//  Constructors.
///////////////////////////////////////////////////////////////////////////////

    public ImageScroller(Image image)   {
        super();
        setImage(image);
    }
    
////////////////////////////////////////////////////////////////////////
// BrowserScroller implementation
////////////////////////////////////////////////////////////////////////

    /** Scroll to the specified x,y pixel position */

    public void scrollTo(int x, int y) {
        
        Scrollbar sb;

        // Scrollbar values change only when they differ; y drives the vertical bar and x the
        // horizontal one.
        sb = getVerticalScrollbar();
        if (sb != null)
            if (sb.getValue() != y)
                sb.setValue(y);
        sb = getHorizontalScrollbar();
        if (sb != null)
            if (sb.getValue() != x)
                sb.setValue(x);
        repaint(); // make sure we repaint to keep the scroll areas
                   //  maintained.
    }
    
    /** Get the pixel dimensions of the scrollable area */

    public Dimension getScrollAreaSize() {
        // The scroll area is always the image size plus 4 on each axis, through preferredSize and
        // minimumSize.
        return preferredSize();
    }

////////////////////////////////////////////////////////////////////////
// Overrides of Scroller methods
////////////////////////////////////////////////////////////////////////

    /** Return the preferred size */

    public Dimension preferredSize() {
        return minimumSize();
    }

    /** Return the image */
    public Image getImage() {
        return image;
    }
    
    /** Return the minimum size */

    public Dimension minimumSize() {
        // Grrr. We have to figure out the best possible size of this
        // Scroller. Since we want the image to be visible within the
        // Scroller without the user needing to scroll any, base it
        // on the llomgest entry. To be safe, don't return something
        // too big. Assume that four pixels aren't too much, or too
        // little. It all depends on scrollbar dimensions, but, we're
        // approximating anyway.
        int width, height;
        // getWidth and getHeight return -1 until the size is known, which is why setImage waits
        // for loading. A 200x150 image gives 204x154.
        width = image.getWidth(this) + 4;
        height = image.getHeight(this) + 4;
        return new Dimension(width, height);
    }

    /** Paint the image */
    public void paint(Graphics g) {
        super.paint(g);
        
        // The image is drawn at the negated scrollbar values, so scroll position (x, y) lands at
        // the viewport's top-left corner. Only the image-sized area at the origin is cleared
        // first.
        Graphics vg = getViewport().getGraphics();
        vg.clearRect(0,0, image.getWidth(this), image.getHeight(this)); 
        // If we don't make sure to clear the image,
        // we get extra artifacts as the image is scrolled.
        
        vg.drawImage(image,     
                      -getHorizontalScrollbar().getValue(),
                      -getVerticalScrollbar().getValue(),
                      this);
        vg.dispose();
    }

    /** Set the image */
    public synchronized void setImage(Image image) {
        Graphics g;
        this.image = image;

        // Make sure the image is loaded
        Util.waitForImage(this, this.image);
        
        // Clear the image
        // Since repaint(); doesn't seem to clear things
        
        Component vp = getViewport();
        vp.size();
        g = vp.getGraphics();
        
        // clear the image
        
        Dimension newSize;
        newSize = new Dimension (image.getWidth(this), image.getHeight(this));
        
        
        // Note: only blank out the image if the new one is smaller
        // We have to check this because somehow Java can't seem to
        // draw images during rendering. They seem to appear later.
        // Still not fully understood, but this work around works.
        // if our image is bigger than what we had before, its wasted
        // effort to blank out the image, as soon as we draw the new
        // one, we'll overwrite what we just did.

        
        boolean requireBlank = lastImageSize == null;
        
        // Blank only if either axis shrank. For example, last 100x80 and new 120x60 blanks because
        // the height shrank, and the clear covers the old 100x80 area.
        if (lastImageSize != null) {
            // a blank is only required if any of the dimensions of the
            // drawing canvas are smaller than what we drew last time
            requireBlank =
                (lastImageSize.width > newSize.width) ||
                (lastImageSize.height > newSize.height);
        }
        
        // getGraphics returns null while the viewport is not displayable, so the blank is skipped
        // then.
        if (g != null) {
            if (requireBlank) {
                // clear the image
                
                g.clearRect(0, 0,
                            lastImageSize.width, lastImageSize.height);
            }
            g.dispose();
        }
        
        // The sizes are copied into the existing Dimension rather than replacing it. The next call
        // compares against them, even when no blank happened because the viewport had no Graphics.
        lastImageSize.width = newSize.width;
        lastImageSize.height = newSize.height;

        repaint();
    }        
    ///////////////////////////////////////////////////////////////////////////
    // Member variables
    ///////////////////////////////////////////////////////////////////////////

private Image image;
private Dimension lastImageSize = new Dimension();


///////////////////////////////////////////////////////////////////////////////
// Public class methods.
///////////////////////////////////////////////////////////////////////////////

    /** SCCS version identifier. */

    public String getClassVersion() {
        return sccs_id;
    }

    /** SCCS version identifier. */

    private static final String sccs_id =
        "@(#)ImageScroller.java 1.21 98/08/13 SMI";

}
