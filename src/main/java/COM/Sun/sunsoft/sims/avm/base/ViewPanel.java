package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * A drawing area of a Scroller. Its owner draws into it; its preferred size is the size last
 * given to resize(), and an expose has the owner draw again.
 */
class ViewPanel extends Panel {

    private Dimension pref;

    ViewPanel() {
	super();
    }

    public void resize(int width, int height) {
	pref = new Dimension(width, height);
	super.resize(width, height);
    }

    public void resize(Dimension d) {
	resize(d.width, d.height);
    }

    public Dimension preferredSize() {
	return (pref == null) ? super.preferredSize() : new Dimension(pref);
    }

    public Dimension minimumSize() {
	return preferredSize();
    }

    public void update(Graphics g) {
	paint(g);
    }

    public void paint(Graphics g) {
	super.paint(g);
	Component owner = getParent();
	if (owner instanceof Scroller) {
	    owner.repaint();
	}
    }

    public boolean handleEvent(Event evt) {
	return false;
    }
}
