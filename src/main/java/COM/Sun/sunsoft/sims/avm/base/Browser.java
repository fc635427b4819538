/*
 * Browser flattens the tree under the top folder into rows, each a node with its depth, and
 * rebuilds that list on every measure, paint, scroll and click instead of caching it. Sizing,
 * painting and hit testing share one row height, so row i always starts at i times that height in
 * content coordinates. Painting and mouseDown both offset by the viewport insets and the scrollbar
 * values. select leaves exactly one node selected, posting deselect events before the select
 * event. After the tree changes, call dataChanged so the scrollbars match the rows.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

/**
 * An indented tree of folders and items under a top folder. A click on a folder's handle opens
 * or closes it; a click elsewhere on a row selects the node and posts a BrowserSelectionEvent.
 */
public class Browser extends BrowserScroller {

    /**
     * Pixels per depth level; it is also the width of a folder's handle column and the minimum row
     * height.
     */
    private static final int INDENT = 16;
    private BrowserFolder top;
    /**
     * Package-visible so that BrowserNode.deselect can drop a node without any event being posted.
     */
    Vector selection = new Vector();
    private Color lineColor = Color.gray, textColor = Color.black;

    public Browser() {
	super();
    }

    /** Sets the top folder and opens it. */
    public void setTopNode(BrowserFolder top) {
	this.top = top;
	// addRows only descends into open folders, so the top folder must be open for its children to
	// appear.
	top.open = true;
	dataChanged();
    }

    public void setLineColor(Color color) {
	lineColor = color;
    }

    public void setTextColor(Color color) {
	textColor = color;
    }

    public Vector getSelectedNodes() {
	return (Vector)selection.clone();
    }

    /** Selects node alone, posting a deselect event for each node that loses the selection. */
    public void select(Event evt, BrowserNode node) {
	// Choosing the sole selected node again returns early and posts no events.
	if (selection.size() == 1 && selection.elementAt(0) == node) {
	    return;
	}
	// The loop walks a copy because the selection is emptied first, so listeners of the deselect
	// events already see an empty selection.
	Enumeration e = getSelectedNodes().elements();
	selection.removeAllElements();
	while (e.hasMoreElements()) {
	    BrowserNode old = (BrowserNode)e.nextElement();
	    old.selected = false;
	    postEvent(new BrowserSelectionEvent(old, Event.LIST_DESELECT));
	}
	node.selected = true;
	selection.addElement(node);
	repaint();
	postEvent(new BrowserSelectionEvent(node, Event.LIST_SELECT));
    }

    /** Lays the rows out again after the tree changed. */
    public void dataChanged() {
	manageScrollbars();
	invalidate();
	validate();
	repaint();
    }

    /** Empties the top folder and the selection. */
    public void clear() {
	if (top != null) {
	    top.removeAll();
	}
	selection.removeAllElements();
	dataChanged();
    }

    /** The rows shown, each {node, depth}, in order. */
    private Vector rows() {
	Vector rows = new Vector();
	if (top != null) {
	    addRows(rows, top, 0);
	}
	return rows;
    }

    private void addRows(Vector rows, BrowserNode node, int depth) {
	if (!node.hidden) {
	    // depth++ only runs for a shown node, so the children of a hidden node take its depth; a
	    // hidden top at depth 0 puts its children at depth 0.
	    rows.addElement(new Object[] {node, new Integer(depth++)});
	}
	if (node instanceof FolderNode && ((FolderNode)node).open) {
	    for (Enumeration e = ((FolderNode)node).elements(); e.hasMoreElements(); ) {
		Object child = e.nextElement();
		if (child instanceof BrowserNode) {
		    addRows(rows, (BrowserNode)child, depth);
		}
	    }
	}
    }

    private Font font() {
	Font f = getFont();
	return (f == null) ? Context.getFontProperty("plainFont") : f;
    }

    private int rowHeight() {
	// Example: a font height of 13 gives max(13, 16) + 2 = 18.
	return Math.max(getFontMetrics(font()).getHeight(), INDENT) + 2;
    }

    private static int iconWidth(Image icon) {
	// An icon whose width is not yet known (negative) counts as 0, plus a 4-pixel gap.
	return (icon == null) ? 0 : Math.max(icon.getWidth(null), 0) + 4;
    }

    public Dimension getScrollAreaSize() {
	FontMetrics fm = getFontMetrics(font());
	Vector rows = rows();
	int w = 0;
	for (int i = 0; i < rows.size(); i++) {
	    Object row[] = (Object[])rows.elementAt(i);
	    BrowserNode node = (BrowserNode)row[0];
	    // Example: depth 2 gives 3 * 16 = 48 for indent and handle; a 16-pixel icon adds 20 and 50
	    // pixels of text, so the width is 118.
	    w = Math.max(w, (((Integer)row[1]).intValue() + 1) * INDENT
			 + iconWidth(node.getIcon()) + fm.stringWidth(node.getString()));
	}
	return new Dimension(w + viewportInsets.left + viewportInsets.right,
			     rows.size() * rowHeight() + viewportInsets.top + viewportInsets.bottom);
    }

    public void scrollTo(int x, int y) {
	hbar.setValue(x);
	vbar.setValue(y);
	repaint();
    }

    /** Scrolls so that the node's row is in view. */
    public void scrollTo(BrowserNode node) {
	Vector rows = rows();
	for (int i = 0; i < rows.size(); i++) {
	    if (((Object[])rows.elementAt(i))[0] == node) {
		int y = i * rowHeight();
		int h = viewport.size().height - viewportInsets.top - viewportInsets.bottom;
		// Scrolls only when the row is partly out of view, and then puts the row at the top.
		if (y < vbar.getValue() || y + rowHeight() > vbar.getValue() + h) {
		    scrollTo(hbar.getValue(), y);
		}
		return;
	    }
	}
    }

    public void update(Graphics g) {
	paint(g);
    }

    public void paint(Graphics g) {
	Graphics vg = viewport.getGraphics();
	if (vg == null) {
	    return;
	}
	Dimension d = viewport.size();
	vg.setColor(viewport.getBackground());
	vg.fillRect(0, 0, d.width, d.height);
	vg.translate(viewportInsets.left - hbar.getValue(), viewportInsets.top - vbar.getValue());
	vg.setFont(font());
	FontMetrics fm = vg.getFontMetrics();
	int rowh = rowHeight();
	Vector rows = rows();
	// lastAt[d] holds the middle y of the latest row at depth d, where a child's connector line
	// starts.
	int lastAt[] = new int[rows.size() + 1];
	for (int i = 0; i < rows.size(); i++) {
	    Object row[] = (Object[])rows.elementAt(i);
	    BrowserNode node = (BrowserNode)row[0];
	    int depth = ((Integer)row[1]).intValue();
	    int x = depth * INDENT, y = i * rowh, mid = y + rowh / 2;
	    lastAt[depth] = mid;
	    vg.setColor(lineColor);
	    if (depth > 0) {
		// The connector runs down half an indent left of the row, then across to the row.
		int px = x - INDENT / 2;
		vg.drawLine(px, lastAt[depth - 1], px, mid);
		vg.drawLine(px, mid, x + 2, mid);
	    }
	    if (node instanceof FolderNode) {
		vg.setColor(viewport.getBackground());
		// An 8-by-8 handle box: the minus is always drawn, and a vertical stroke makes it a plus
		// when the folder is closed.
		vg.fillRect(x + 3, mid - 4, 8, 8);
		vg.setColor(lineColor);
		vg.drawRect(x + 3, mid - 4, 8, 8);
		vg.setColor(textColor);
		vg.drawLine(x + 5, mid, x + 9, mid);
		if (!((FolderNode)node).open) {
		    vg.drawLine(x + 7, mid - 2, x + 7, mid + 2);
		}
	    }
	    x += INDENT;
	    Image icon = node.getIcon();
	    if (icon != null) {
		vg.drawImage(icon, x, y + (rowh - Math.max(icon.getHeight(this), 0)) / 2, this);
		x += iconWidth(icon);
	    }
	    int w = fm.stringWidth(node.getString());
	    if (node.isSelected()) {
		vg.setColor(Color.blue);
		vg.fillRect(x - 1, y + 1, w + 2, rowh - 2);
		vg.setColor(Color.white);
	    } else {
		vg.setColor(textColor);
	    }
	    // Centres the text line in the row by placing its baseline at the ascent below the
	    // leftover space.
	    vg.drawString(node.getString(), x, y + (rowh - fm.getHeight()) / 2 + fm.getAscent());
	}
	vg.dispose();
    }

    /**
     * A press on a folder's handle opens (through its expand()) or closes the folder; a press
     * elsewhere on a row goes to the node.
     */
    public boolean mouseDown(Event evt, int x, int y) {
	// Undoes paint's translate so x and y are in content coordinates.
	x -= viewport.location().x + viewportInsets.left - hbar.getValue();
	y -= viewport.location().y + viewportInsets.top - vbar.getValue();
	Vector rows = rows();
	// Integer division truncates toward zero, so without this check y = -5 would land on row 0.
	int i = (y < 0) ? -1 : y / rowHeight();
	if (i < 0 || i >= rows.size()) {
	    return true;
	}
	Object row[] = (Object[])rows.elementAt(i);
	BrowserNode node = (BrowserNode)row[0];
	int depth = ((Integer)row[1]).intValue();
	// The handle column is [depth * INDENT, (depth + 1) * INDENT); at depth 1, x from 16 to 31
	// hits it.
	if (node instanceof FolderNode && x >= depth * INDENT && x < (depth + 1) * INDENT) {
	    FolderNode folder = (FolderNode)node;
	    if (folder.open) {
		folder.open = false;
		dataChanged();
	    } else {
		folder.expand();
	    }
	} else {
	    // The node gets content coordinates, not component coordinates.
	    node.mouseDown(evt, x, y);
	}
	return true;
    }
}
