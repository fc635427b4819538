package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Image;

/**
 * A folder row of a Browser, with an open and a closed icon (either may be null).
 */
public class BrowserFolder extends FolderNode {

    private Image openIcon;

    public BrowserFolder(Browser browser, String label) {
	this(browser, label, null, null);
    }

    public BrowserFolder(Browser browser, String label, Image open, Image closed) {
	super(browser, label, closed);
	openIcon = open;
    }

    Image getIcon() {
	return open ? openIcon : icon;
    }
}
