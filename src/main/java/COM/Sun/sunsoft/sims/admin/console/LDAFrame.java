package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Event;
import java.awt.Frame;

/**
 * The window of the directory server administration run as an application; closing it ends
 * the application.
 */
public class LDAFrame extends Frame {
    public LDAFrame() {
	super();
    }

    public boolean handleEvent(Event evt) {
	if (evt.id == Event.WINDOW_DESTROY) {
	    System.exit(0);
	}
	return super.handleEvent(evt);
    }
}
