/*
 * A Browser with a fixed preferred size that passes selection events to an optional controller.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.sims.avm.base.Browser;
import COM.Sun.sunsoft.sims.avm.base.BrowserSelectionEvent;

import java.awt.Dimension;
import java.awt.Event;

/**
 * The tree of object classes, of a given preferred size; its controller hands selections on.
 */
class LDABrowser extends Browser {
    private Dimension size;
    private OclBrowserController controller;

    public LDABrowser(Dimension size) {
	super();
	this.size = size;
    }

    public void setController(OclBrowserController controller) {
	this.controller = controller;
    }

    public Dimension getPreferredSize() {
	return size;
    }

    /**
     * Selections go to the controller and count as handled; with no controller, or for any other
     * event, Browser's own handling applies.
     */
    public boolean handleEvent(Event evt) {
	if (evt instanceof BrowserSelectionEvent && controller != null) {
	    controller.selectionChanged(evt);
	    return true;
	}
	return super.handleEvent(evt);
    }
}
