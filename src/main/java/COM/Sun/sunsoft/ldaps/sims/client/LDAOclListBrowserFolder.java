package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.sims.avm.base.BrowserFolder;

import java.awt.Image;

/**
 * An object class in the class tree; its attributes are fetched when it is first opened.
 */
class LDAOclListBrowserFolder extends BrowserFolder {
    public boolean loaded;
    private LDAOclListSection section;

    public LDAOclListBrowserFolder(LDAOclListSection section, LDABrowser browser, String name,
				   Image open, Image closed) {
	super(browser, name, open, closed);
	this.section = section;
    }

    public void expand() {
	section.loadAttributes(this, getString());
	super.expand();
    }
}
