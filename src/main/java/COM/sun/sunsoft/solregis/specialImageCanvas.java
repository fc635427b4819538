/*
 * Paints an image over part of a larger background image, drawn shifted by (-x, -y) so that its
 * (x, y) point lands at the canvas origin. The constructor waits for both images to load, then
 * sizes the canvas to the foreground image. update calls paint without clearing the canvas first.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

class specialImageCanvas extends Canvas {
    private Image image, bgImage;
    private int xbg = 0, ybg = 0;

    public specialImageCanvas(Image img, Image bg, int x, int y) {
	image = img;
	bgImage = bg;
	xbg = x;
	ybg = y;

	waitForImage(this, img);
	waitForImage(this, bg);
	setSize(img.getWidth(this), img.getHeight(this));
    }

    public void paint(Graphics g) {
	g.drawImage(bgImage, -xbg, -ybg, this);
	g.drawImage(image, 0, 0, this);
    }

    public void update(Graphics g) {
	paint(g);
    }

    /**
     * Waits on tracker ID 0 for this image alone; if the wait is interrupted, the exception is
     * printed and the method returns, even if the image has not finished loading.
     */
    public static void waitForImage(Component c, Image i) {
	MediaTracker tracker = new MediaTracker(c);
	try {
	    tracker.addImage(i, 0);
	    tracker.waitForID(0);
	} catch (InterruptedException e) {
	    System.out.println(e);
	}
    }
}
