package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;

/**
 * a canvas that swaps out images on the fly
 */
class simsswapCanvas extends ImageCanvas {
    String up;

    String down;

    Image upImage;

    Image downImage;

    boolean isDown;

    String url;

    String msg;

    /**
     * create an active canvas that displays images and responds
     * to clicks.
     * @param up the up or off version of the button
     * @param down the down or hilighted version of the button
     * @param url the url to display when clicked
     */
    public simsswapCanvas(String up, String down, String url, String msg) {
	// Nothing is shown until addNotify loads the images.
	super(null);
	this.up = up;
	this.down = down;
	this.url = url;
	this.msg = msg;
    }

    /**
     * create an active canvas that displays images and responds
     * to clicks. 
     * @param up the up or off version of the button
     * @param down the down or hilighted version of the button
     * @param url the url to display when clicked
     */
    public simsswapCanvas(Image up, Image down, String url, String msg) {
	super(null);
	upImage = up;
	downImage = down;
	setImage(upImage);
	this.url = url;
	this.msg = msg;
    }

    /**
     * set the url to display when clicked
     * @param url the url to display when clicked
     */
    public void setURL(String url) {
	this.url = url;
    }
    
    public void setText(String text) {
	msg = text;
    }
    
    public String getText() {
	return msg;
    }
    /**
     * manage the swapping of buttons on mouse down
     * @internal
     */
    public boolean mouseDown(Event e, int x, int y) {
	if (downImage != null) {
	    setImage(downImage);
	}
	
	isDown = true;
	return true;
    }

    /**
     * manage the swapping buttons on mouse up
     * @internal
     */
    public boolean mouseUp(Event e, int x, int y) {
	isDown = false;
	if (upImage != null) {
	    setImage(upImage);
	}

	/*
	 * if user has points button in then get going
	 */
	if (inside(x, y) && url != null) {
	    try {
		Util.showPage(url, this);
	    } catch (Exception excp) {
		excp.printStackTrace();
	    }
	}
	return true;
    }

    /**
     * manage the swapping buttons
     * @internal
     */

    public boolean mouseExit(Event e, int x, int y) {
	Applet app = Util.findApplet(this);
	if (app != null) {
	    app.showStatus("");
	}

	if (isDown && upImage != null) {
	    setImage(upImage);
	}
	Frame f = Util.findFrame(this);
	if (f != null) {
	    f.setCursor(Frame.DEFAULT_CURSOR);
	}

	return true;
    }

    /**
     * manage the swapping buttons
     * @internal
     */
    public boolean mouseEnter(Event e, int x, int y) {
	Applet app = Util.findApplet(this);
	if (app != null && msg != null) {
	    app.showStatus(msg);
	}
	// isDown stays true after leaving with the button held, so coming back restores the pressed
	// image.
	if (isDown && downImage != null) {
	    setImage(downImage);
	}
	Frame f = Util.findFrame(this);
	if (f != null) {
	    f.setCursor(Frame.HAND_CURSOR);
	}
	

	return true;
    }

    public void addNotify() {
	// Images are loaded here only when neither is set, as after the String constructor; later
	// calls keep the images already loaded. Both loads share one try, so if the up image fails the
	// down image is never attempted.
	if (upImage == null && downImage == null) {
	    try {
		upImage = Context.getImage(up, this);
		downImage = Context.getImage(down, this);
	    } catch (Exception e) {
		// A failed load is ignored: a null up image leaves the canvas blank, and a null down image
		// makes a press keep the up image.
		;
	    }
	    if (upImage != null) {
		setImage(upImage);
	    }
	}
	super.addNotify();
    }
 
}
