package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * An etched line across the width: a dark line over a white one,
 * or a white line over a dark one when not etched in.
 */
public class HorizontalSeparator extends Canvas {

    private int thickness;
    private ETCHING etching;

    public HorizontalSeparator() {
	this(2, ETCHING.IN);
    }

    public HorizontalSeparator(int thickness) {
	this(thickness, ETCHING.IN);
    }

    public HorizontalSeparator(int thickness, ETCHING etching) {
	this.thickness = thickness;
	this.etching = etching;
    }

    public Dimension preferredSize() {
	return new Dimension(10, thickness);
    }

    public Dimension minimumSize() {
	return preferredSize();
    }

    public void paint(Graphics g) {
	int w = size().width;
	int dark = (thickness + 1) / 2;
	g.setColor(etching == ETCHING.IN ? Color.gray : Color.white);
	g.fillRect(0, 0, w, dark);
	g.setColor(etching == ETCHING.IN ? Color.white : Color.gray);
	g.fillRect(0, dark, w, thickness - dark);
    }
}
