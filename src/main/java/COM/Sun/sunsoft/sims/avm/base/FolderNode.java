package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A node that holds other nodes and shows them while open.
 */
public class FolderNode extends BrowserNode {

    private Vector children = new Vector();
    boolean open;

    public FolderNode(Browser browser, String label, Image icon) {
	super(browser, label, icon);
    }

    public void append(Node node) {
	children.addElement(node);
	node.setParent(this);
    }

    public void remove(Node node) {
	children.removeElement(node);
    }

    /** Enumerates a copy of the children, so that they may be removed meanwhile. */
    public Enumeration elements() {
	return ((Vector)children.clone()).elements();
    }

    void removeAll() {
	children.removeAllElements();
    }

    /** Opens the folder. Subclasses fill it first. */
    public void expand() {
	open = true;
	getBrowser().dataChanged();
    }
}
