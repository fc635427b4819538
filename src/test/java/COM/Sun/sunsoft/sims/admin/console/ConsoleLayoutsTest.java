/*
 * Checks the console's layout managers against containers whose children have only fixed preferred
 * sizes, so every expected bound can be worked out by hand. The tests cover the circle layout's
 * per-axis largest size and its placing of children around an ellipse. They also cover the
 * icon-above-name layout's preferred size and centring, including after its icon is replaced, and
 * the one-pixel inset of OnePixelPanel. Each layout test sets a size, calls doLayout once and
 * compares bounds.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;

/** The console's layouts (run under Xvfb). */
class ConsoleLayoutsTest {

    /**
     * A Canvas with nothing but a preferred size, so a layout's result depends on that size alone.
     */
    static Component box(int w, int h) {
        Canvas c = new Canvas();
        c.setPreferredSize(new Dimension(w, h));
        return c;
    }

    @Test
    void circleLayoutTakesTheLargestSizes() {
        Container p = new Container();
        p.add(box(40, 30));
        p.add(box(20, 50));
        // The maximum is taken per axis rather than from one child: width 40 comes from the 40x30
        // box and height 50 from the 20x50 box.
        assertEquals(new Dimension(40, 50), new CircleLayout().maxComponentDimension(p));
    }

    @Test
    void circleLayoutCentresChildrenOnTheDrawnEllipse() {
        // One child and five children are both checked, so a lone child must also sit on the
        // ellipse.
        for (int n : new int[] {1, 5}) {
            TopoPanel p = new TopoPanel();
            for (int i = 0; i < n; i++) {
                // The first child is 40x30 and the rest 20x10, so only centres, not corners, can
                // match the ellipse for all of them.
                p.add(box(i == 0 ? 40 : 20, i == 0 ? 30 : 10));
            }
            p.setSize(300, 200);
            p.doLayout();
            for (int i = 0; i < n; i++) {
                Rectangle r = p.getComponent(i).getBounds();
                assertEquals(p.getComponent(i).getPreferredSize(), r.getSize());
                // Offsets from the panel centre (150,100) are divided by the semi-axes 120 and 75,
                // so a centre on that ellipse gives dx*dx+dy*dy = 1; for example a centre at
                // (270,100) gives 1.0.
                double dx = (r.getCenterX() - 150) / 120.0;
                double dy = (r.getCenterY() - 100) / 75.0;
                // The 0.03 tolerance absorbs the rounding of child positions to whole pixels.
                assertEquals(1.0, dx * dx + dy * dy, 0.03, "child " + i + " of " + n);
            }
        }
    }

    @Test
    void imageLabelLayoutPutsTheIconAboveTheName() {
        Container p = new Container();
        p.setLayout(new ImageLabelLayout());
        Component icon = box(48, 48);
        Component name = box(80, 15);
        p.add("Icon", icon);
        p.add("Name", name);
        // Preferred size is the wider child by the summed heights: max(48,80)=80 and 48+15=63.
        assertEquals(new Dimension(80, 63), p.getPreferredSize());
        p.setSize(100, 70);
        p.doLayout();
        // Both children are centred across the 100-pixel width: the icon at (100-48)/2=26 on the
        // top edge, the name at (100-80)/2=10 starting at the icon's height 48.
        assertEquals(new Rectangle(26, 0, 48, 48), icon.getBounds());
        assertEquals(new Rectangle(10, 48, 80, 15), name.getBounds());

        // The replacement goes in under the same "Icon" constraint, so the layout must use the new
        // 30x30 child: x=(100-30)/2=35 and preferred height 30+15=45.
        Component down = box(30, 30);
        p.remove(icon);
        p.add("Icon", down);
        p.doLayout();
        assertEquals(new Rectangle(35, 0, 30, 30), down.getBounds());
        assertEquals(new Dimension(80, 45), p.getPreferredSize());
    }

    @Test
    void onePixelPanelInsetsItsComponentByOne() {
        Component inner = box(10, 10);
        OnePixelPanel p = new OnePixelPanel(inner);
        p.setSize(50, 30);
        p.doLayout();
        assertEquals(new Insets(1, 1, 1, 1), p.getInsets());
        // The child fills the panel less one pixel on each side: 50-2=48 wide and 30-2=28 high.
        assertEquals(new Rectangle(1, 1, 48, 28), inner.getBounds());
    }
}
