package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Event;
import java.awt.Image;

/**
 * A swapping canvas that will show a page and window title if specified.
 */
class HelpswapCanvas extends simsswapCanvas {
    String up;
    String down;
    Image upImage;
    Image downImage;
    boolean isDown;
    String url, msg;

    /**
     * Create new swapping icon that shows the specified help topic in a
     * window with title if given.
     */
    public HelpswapCanvas(Image up, Image down, String url, String msg) {
	super(up, down, url, msg);
	this.upImage = up;
	this.downImage = down;
	// The up image is shown until the mouse is pressed.
	super.setImage(up);
	this.url = url;
	this.msg = msg;
    }

    /**
     * Set the URL of the help page to show when the button is pressed.
     */
    public void setURL(String url) {
	this.url = url;
    }

    /**
     * Mouse button was pushed in.
     */
    public boolean mouseDown(Event e, int x, int y) {
	// If there is no down image, the current image stays on screen while the button is pressed.
	if (downImage != null) {
	    super.setImage(downImage);
	}
	isDown = true;
	return true;
    }

    /**
     * Mouse button was released, showing the help page.
     */
    public boolean mouseUp(Event e, int x, int y) {
	isDown = false;
	if (upImage != null) {
	    super.setImage(upImage);
	}
	// The page opens only if the mouse is released inside the canvas, so dragging out cancels it.
	// Failures are printed, and the event is still reported as handled.
	if (inside(x, y) && (url != null)) {
	    try {
		Util.showPage(url, msg, this);
	    } catch (Exception excp) {
		excp.printStackTrace();
	    }
	}
	return true;
    }
}
