package COM.Sun.sunsoft.ldaps.sims.client;

import java.awt.Event;

/**
 * Hands the selection events of the class tree to the object classes section.
 */
class OclBrowserController {
    private LDAOclListSection section;

    public OclBrowserController(LDABrowser browser, LDAOclListSection section) {
	this.section = section;
    }

    void selectionChanged(Event evt) {
	section.handleEvent(evt);
    }
}
