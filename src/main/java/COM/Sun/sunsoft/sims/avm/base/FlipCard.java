/*
 * Builds a tabbed panel with a Tabs canvas in the north and a CardLayout panel in the centre.
 * addCard names each card by its position as a string and appends its tab name, so tab index i and
 * card name "i" refer to the same card. Tabs measures each tab as the text width plus 16 pixels in
 * preferredSize, mouseDown and paint alike, so a click maps to the tab drawn under it.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.util.Vector;

/**
 * A row of tabs over a stack of cards. The first card shows; a click on a tab shows its card.
 */
public class FlipCard extends Panel {

    private Panel body = new Panel();
    private CardLayout cards = new CardLayout();
    private Tabs tabs = new Tabs();

    public FlipCard() {
	setLayout(new BorderLayout());
	body.setLayout(cards);
	add("North", tabs);
	add("Center", body);
	tabs.setFont(Context.getFontProperty("labelFont"));
    }

    /**
     * cards and tabNames are paired by index, so tabNames must be at least as long as cards.
     */
    public FlipCard(Component cards[], String tabNames[], Font font, Color tabText) {
	this();
	if (font != null) {
	    tabs.setFont(font);
	}
	if (tabText != null) {
	    tabs.setForeground(tabText);
	}
	for (int i = 0; i < cards.length; i++) {
	    addCard(cards[i], tabNames[i]);
	}
    }

    public void addCard(Component card, String tab) {
	// The card's name is the number of tabs before it; for example, the third card added is shown
	// under "2".
	body.add(String.valueOf(tabs.names.size()), card);
	tabs.names.addElement(tab);
	// Invalidating makes the layout ask the tab row for its preferred size again, which now
	// includes the new tab.
	tabs.invalidate();
	tabs.repaint();
    }

    /** The tab row; a tab is a box with its name, the current one open towards its card. */
    class Tabs extends Canvas {

	Vector names = new Vector();
	int current = 0;

	public Dimension preferredSize() {
	    FontMetrics fm = getFontMetrics(getFont());
	    int w = 0;
	    for (int i = 0; i < names.size(); i++) {
		w += fm.stringWidth((String)names.elementAt(i)) + 16;
	    }
	    return new Dimension(w + 2, fm.getHeight() + 8);
	}

	public Dimension minimumSize() {
	    return preferredSize();
	}

	public boolean mouseDown(Event evt, int x, int y) {
	    FontMetrics fm = getFontMetrics(getFont());
	    int left = 0;
	    for (int i = 0; i < names.size(); i++) {
		left += fm.stringWidth((String)names.elementAt(i)) + 16;
		// A tab is hit-tested by its right edge only, so the first tab whose end lies right of the
		// click is chosen. A click past the last tab returns false and changes nothing.
		if (x < left) {
		    current = i;
		    cards.show(body, String.valueOf(i));
		    repaint();
		    return true;
		}
	    }
	    return false;
	}

	public void paint(Graphics g) {
	    FontMetrics fm = g.getFontMetrics(getFont());
	    Dimension d = size();
	    int x = 0;
	    g.setFont(getFont());
	    for (int i = 0; i < names.size(); i++) {
		String name = (String)names.elementAt(i);
		int w = fm.stringWidth(name) + 16;
		// The current tab starts at the top and is white; the others are pushed down 3 pixels and
		// drawn light grey.
		int top = (i == current) ? 0 : 3;
		g.setColor((i == current) ? Color.white : Color.lightGray);
		g.fillRect(x, top, w - 1, d.height - top);
		g.setColor(Color.gray);
		g.drawRect(x, top, w - 1, d.height - top);
		g.setColor(getForeground());
		g.drawString(name, x + 8, top + 4 + fm.getAscent());
		x += w;
	    }
	    g.setColor(Color.gray);
	    // The bottom line runs only from the end of the last tab to the right edge, leaving the
	    // tabs open below.
	    g.drawLine(x, d.height - 1, d.width, d.height - 1);
	}
    }
}
