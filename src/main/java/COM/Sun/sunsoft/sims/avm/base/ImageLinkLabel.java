/*
 * Draws an optional icon, then GAP, then one line of text, with both centred vertically, and on
 * mouse release asks Util.showPage to open the stored url. The icon helpers count a missing icon,
 * or a negative size from a not-yet-loaded image, as 0. This lets sizing and painting still work
 * before the image arrives.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;

/**
 * An icon and a label in one row; a click has the browser show the link.
 */
public class ImageLinkLabel extends Canvas {

    private static final int GAP = 4;
    private Image icon;
    private String label;
    private String url;

    public ImageLinkLabel(Image icon, String label, String url) {
	this.icon = icon;
	this.label = label;
	this.url = url;
	setFont(Context.getFontProperty("plainFont"));
    }

    private int iconWidth() {
	return (icon == null) ? 0 : Math.max(icon.getWidth(this), 0);
    }

    private int iconHeight() {
	return (icon == null) ? 0 : Math.max(icon.getHeight(this), 0);
    }

    public Dimension preferredSize() {
	FontMetrics fm = getFontMetrics(getFont());
	return new Dimension(iconWidth() + GAP + fm.stringWidth(label),
			     Math.max(iconHeight(), fm.getHeight()));
    }

    public Dimension minimumSize() {
	return preferredSize();
    }

    public void paint(Graphics g) {
	int h = size().height;
	if (icon != null) {
	    g.drawImage(icon, 0, (h - iconHeight()) / 2, this);
	}
	FontMetrics fm = g.getFontMetrics(getFont());
	g.setFont(getFont());
	g.setColor(getForeground());
	g.drawString(label, iconWidth() + GAP, (h - fm.getHeight()) / 2 + fm.getAscent());
    }

    public boolean mouseUp(Event evt, int x, int y) {
	try {
	    Util.showPage(url, this);
	} catch (Exception e) {
	    System.out.println("ImageLinkLabel: " + e);
	}
	return true;
    }
}
