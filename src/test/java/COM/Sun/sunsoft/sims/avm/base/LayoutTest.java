/*
 * Lays out panels of fixed-size boxes by calling the layout manager directly and checks the bounds
 * that result. box() gives a Canvas with a fixed preferred size, and laidOut() sizes the panel and
 * calls layoutContainer without showing it. InsetPanel's default insets are 5 on each side, and
 * the expected numbers build on them.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;

class LayoutTest {

    /** A component of a fixed preferred size. */
    static Canvas box(int w, int h) {
	return new Canvas() {
	    public Dimension preferredSize() { return new Dimension(w, h); }
	};
    }

    static Panel laidOut(Panel p, int w, int h) {
	p.setSize(w, h);
	p.getLayout().layoutContainer(p);
	return p;
    }

    @Test
    void fieldLayoutTwoColumns() {
	InsetPanel p = new InsetPanel();
	p.setLayout(new FieldLayout());
	Component l1 = box(40, 20), f1 = box(100, 25), l2 = box(80, 20), f2 = box(50, 10);
	Component l3 = box(30, 20), f3 = box(60, 20), unnamed = box(60, 20), alone = box(60, 20);
	p.add("Label", l1); p.add("Field", f1);
	p.add("Label", l2); p.add("Field", f2);
	// f3, added without a name, still pairs with label l3 on its row; alone is a field with no
	// label.
	p.add("Label", l3); p.add(f3);
	p.add("Field", alone);
	laidOut(p, 400, 300);
	for (Component f : new Component[] {f1, f2, f3, alone}) {
	    // Fields start after inset 5, widest label 80 and a gap of 5, so x is 90, and stretch to
	    // the right inset at 400 - 5.
	    assertEquals(5 + 80 + 5, f.getX());
	    assertEquals(400 - 5, f.getX() + f.getWidth());
	}
	assertTrue(l1.getX() < f1.getX());
	assertEquals(5, l1.getY());
	assertEquals(25, f1.getHeight());
	// Rows advance by the taller of label and field plus 5: row two starts at 5 + 25 + 5 = 35.
	assertEquals(5 + 25 + 5, l2.getY());
	assertEquals(l3.getY(), f3.getY());
	assertTrue(alone.getY() >= f3.getY() + f3.getHeight());
	// Preferred width adds the widest label 80 and widest field 100 to three gaps of 5; height
	// sums rows of 25, 20, 20 and 20 with 5 around each.
	assertEquals(new Dimension(5 + 80 + 5 + 100 + 5, 5 + 25 + 5 + 20 + 5 + 20 + 5 + 20 + 5),
		     p.preferredSize());
    }

    @Test
    void columnLayoutAlignments() {
	InsetPanel p = new InsetPanel();
	// EXPAND with gaps 5 and 7: width is 200 - 5 - 5 = 190, and b starts at 5 + 10 + 7 = 22.
	p.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.EXPAND, 5, 7));
	Component a = box(50, 10), b = box(60, 20);
	p.add(a); p.add(b);
	laidOut(p, 200, 100);
	assertEquals(new Rectangle(5, 5, 190, 10), a.getBounds());
	assertEquals(new Rectangle(5, 22, 190, 20), b.getBounds());
	p.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.CENTER));
	laidOut(p, 200, 100);
	// CENTER puts a 50-wide box at (200 - 50) / 2 = 75.
	assertEquals(new Rectangle(75, 5, 50, 10), a.getBounds());
	p.setLayout(new ColumnLayout());
	laidOut(p, 200, 100);
	// The default column layout places b at 5 + 10 + 5 = 20.
	assertEquals(new Rectangle(5, 20, 60, 20), b.getBounds());
    }

    @Test
    void rowLayoutAlignments() {
	InsetPanel p = new InsetPanel();
	p.setLayout(new RowLayout());
	Component a = box(50, 10), b = box(60, 30);
	p.add(a); p.add(b);
	laidOut(p, 300, 40);
	// Rows centre vertically: a, 10 high in a 30-high row starting at 5, sits at 5 + (30 - 10) / 2
	// = 15; b starts at 5 + 50 + 5 = 60.
	assertEquals(new Rectangle(5, 15, 50, 10), a.getBounds());
	assertEquals(new Rectangle(60, 5, 60, 30), b.getBounds());
	p.setLayout(new RowLayout(LAYOUT_ALIGNMENT.CENTER, 10, 0));
	laidOut(p, 300, 40);
	// CENTER leaves equal margins on the left and right.
	assertEquals(300 - (b.getX() + b.getWidth()), a.getX());
    }

    @Test
    void buttonLayoutEqualWidthsCentred() {
	Panel p = new Panel();
	p.setLayout(new ButtonLayout());
	Component a = box(50, 10), b = box(80, 20), hidden = box(10, 10);
	hidden.setVisible(false);
	p.add(a); p.add(hidden); p.add(b);
	laidOut(p, 300, 20);
	// Each visible button takes the widest width, 80, and the hidden one no room: 80 + 5 + 80 =
	// 165, so a starts at (300 - 165) / 2 = 67 and b at 67 + 80 + 5 = 152.
	assertEquals(new Rectangle(67, 0, 80, 20), a.getBounds());
	assertEquals(new Rectangle(152, 0, 80, 20), b.getBounds());
    }

    @Test
    void insetPanelKeepsItsInsets() {
	InsetPanel p = new InsetPanel();
	assertEquals(new Insets(5, 5, 5, 5), p.getInsets());
	// Insets set later replace the defaults: left 0 and top 10 put the box at (0, 10).
	p.setInsets(new Insets(10, 0, 10, 5));
	p.setLayout(new ColumnLayout());
	Component a = box(10, 10);
	p.add(a);
	laidOut(p, 100, 100);
	assertEquals(0, a.getX());
	assertEquals(10, a.getY());
    }

    @Test
    void decorationSizes() {
	// A null image gives a 0 by 0 size, and painting it must not throw.
	ImageCanvas c = new ImageCanvas(null);
	assertEquals(new Dimension(0, 0), c.preferredSize());
	c.paint(new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics());
    }
}
