/*
 * Paints one line of text in the label font over the background colour, sized from the font
 * metrics with MARGIN around it.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * A one-line title bar: the text in the label font and the foreground colour on the background.
 */
public class Header extends Canvas {

    private static final int MARGIN = 4;
    private String text;

    public Header(String text) {
	this.text = text;
	setFont(Context.getFontProperty("labelFont"));
    }

    public Dimension preferredSize() {
	FontMetrics fm = getFontMetrics(getFont());
	// The width allows four margins, and paint starts the text two margins in. With MARGIN 4, that
	// leaves 8 pixels on each side of the text.
	return new Dimension(fm.stringWidth(text) + 4 * MARGIN, fm.getHeight() + 2 * MARGIN);
    }

    public Dimension minimumSize() {
	return preferredSize();
    }

    public void paint(Graphics g) {
	Dimension d = size();
	g.setColor(getBackground());
	g.fillRect(0, 0, d.width, d.height);
	g.setColor(getForeground());
	FontMetrics fm = g.getFontMetrics(getFont());
	g.setFont(getFont());
	g.drawString(text, 2 * MARGIN, (d.height - fm.getHeight()) / 2 + fm.getAscent());
    }
}
