package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Image;

/**
 * A leaf row of a Browser with its icon (may be null).
 */
public class BrowserItem extends BrowserNode {

    public BrowserItem(Browser browser, String label, Image icon) {
	super(browser, label, icon);
    }
}
