package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;

/**
 * A top-level window with an optional banner at the top. Closing it hides it, so it can be shown
 * again.
 */
public class AvmFrame extends Frame {

    public AvmFrame() {
	super();
    }

    public AvmFrame(String title, Image banner) {
	super(title);
	if (banner != null) {
	    add("North", new ImageCanvas(banner));
	}
    }

    public boolean handleEvent(Event evt) {
	if (evt.id == Event.WINDOW_DESTROY) {
	    hide();
	    return true;
	}
	return super.handleEvent(evt);
    }
}
