package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Draws one image at its natural size from the top-left corner. The image may be null.
 */
public class ImageCanvas extends Canvas {

    private Image image;

    public ImageCanvas(Image image) {
	super();
	this.image = image;
    }

    public void paint(Graphics g) {
	if (image != null) {
	    g.drawImage(image, 0, 0, this);
	}
    }

    public Dimension preferredSize() {
	if (image == null) {
	    return new Dimension(0, 0);
	}
	return new Dimension(Math.max(image.getWidth(this), 0), Math.max(image.getHeight(this), 0));
    }

    public Dimension minimumSize() {
	return preferredSize();
    }

    public Image getImage() {
	return image;
    }

    /** Waits for the image to load, then lays out and repaints. */
    public synchronized void setImage(Image image) {
	this.image = image;
	if (image != null) {
	    Util.waitForImage(this, image);
	}
	invalidate();
	repaint();
    }
}
