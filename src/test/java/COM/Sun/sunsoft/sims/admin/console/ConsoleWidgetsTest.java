/*
 * Tests two console widgets that need no server: ImageLabelPanel's replacing of its icon when its
 * state changes, and ControlMenu's reporting of a chosen item to a MenuAction followed by a reset
 * of its selection.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.sims.admin.MenuAction;
import java.awt.Component;
import java.awt.Event;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

/** Console pieces that need no server (run under Xvfb). */
class ConsoleWidgetsTest {

    /**
     * A blank square image of side w; only its size matters here.
     */
    static Image img(int w) {
        return new BufferedImage(w, w, BufferedImage.TYPE_INT_ARGB);
    }

    @Test
    void setStateSwapsTheIconInItsSlot() {
        ImageLabelPanel p = new ImageLabelPanel(img(48), img(48), img(40), img(40), img(32),
            img(32), "Test", "test.html", false);
        Component up = p.getComponent(0);
        // The child count stays at 2 while the original icon leaves, so the state change swaps the
        // icon instead of adding one.
        p.setState(ImageLabelPanel.DOWN);
        assertEquals(2, p.getComponentCount());
        assertFalse(List.of(p.getComponents()).contains(up));
        // After the swap the new icon is at index 1; layout must still put it on top with the
        // other child below it.
        Component down = p.getComponent(1);
        p.setSize(p.getPreferredSize());
        p.doLayout();
        assertEquals(0, down.getY());
        assertTrue(p.getComponent(0).getY() >= down.getHeight());
    }

    @Test
    void controlMenuReportsTheChosenItem() {
        ResourceBundle res = ResourceBundle.getBundle(
            "COM.Sun.sunsoft.sims.admin.console.ConsoleResourceBundle");
        ControlMenu m = new ControlMenu(res);
        List<String> got = new ArrayList<>();
        m.setMenuAction(new MenuAction() {
            public void notifyMenuAction(Component source, String item) {
                assertSame(m, source);
                got.add(item);
            }
        });
        // Choice.select fires no event, so the old-style action method is called directly with the
        // selected item.
        m.select(3);
        m.action(new Event(m, Event.ACTION_EVENT, m.getSelectedItem()), m.getSelectedItem());
        // Index 3 must be the bundle's "about" entry, and after reporting it the menu returns to
        // index 0.
        assertEquals(List.of(res.getString("about")), got);
        assertEquals(0, m.getSelectedIndex());
    }
}
