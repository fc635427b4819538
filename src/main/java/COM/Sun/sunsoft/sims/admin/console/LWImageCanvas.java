/*
 * Lightweight component that paints one image at its top-left corner and asks for exactly the
 * image's size. setImage blocks through a MediaTracker until the new image has loaded, then
 * repaints.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

public class LWImageCanvas extends Component {

        static private final String _sccsid = "@(#)LWImageCanvas.java\t1.2\t07/23/97 SMI";
    private Image image;
    private MediaTracker mt;

    public LWImageCanvas(Image icon) {
        super();

	image = icon;
    }

    public void paint(Graphics g) {
	g.drawImage(image, 0, 0, this);
    }

    public Dimension getPreferredSize() {
	return new Dimension(image.getWidth(this), image.getHeight(this));
    }

    public Image getImage() {
	return image;
    }

    public synchronized void setImage(Image image) {
	this.image = image;

	if (image != null) {
	    if (mt == null) {
	        mt = new MediaTracker(this);
	    }
	    try {
	        // Every image is tracked under ID 0, so waitForID waits on all images this canvas has
	        // ever been given. Load errors and interruption are ignored.
	        mt.addImage(image, 0);
	        mt.waitForID(0);
	    } catch (Exception e) {}

	}

	repaint();
    }
    public String getClassVersion() {
	return _sccsid;
    }

}
