package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Event;
import java.awt.Image;

/**
 * A row of a Browser: a label with an icon, which the user selects with the mouse.
 */
public abstract class BrowserNode extends Node {

    private Browser browser;
    private String label;
    Image icon;
    boolean selected, hidden;

    protected BrowserNode(Browser browser, String label, Image icon) {
	this.browser = browser;
	this.label = label;
	this.icon = icon;
    }

    public Browser getBrowser() {
	return browser;
    }

    public String getString() {
	return label;
    }

    public boolean isSelected() {
	return selected;
    }

    /** Drops the node from the selection, quietly. */
    public void deselect() {
	selected = false;
	browser.selection.removeElement(this);
	browser.repaint();
    }

    /** Leaves the node's own row out; its children still show. */
    public void hide() {
	hidden = true;
	browser.dataChanged();
    }

    /** The icon drawn on the row. */
    Image getIcon() {
	return icon;
    }

    /** A click on the row selects it. */
    public void mouseDown(Event evt, int x, int y) {
	if (!isSelected()) {
	    getBrowser().select(evt, this);
	}
    }
}
