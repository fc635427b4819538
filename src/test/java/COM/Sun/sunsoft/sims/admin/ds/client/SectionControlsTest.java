/*
 * Tests three of the user book's controls on their own: MailQuotaControl's round trip of byte
 * values, DateControl turning a year into a full date, and Box's layout of a title over framed
 * content. Only the Box test builds a Frame, and it disposes it in a finally block so a failed
 * assertion still closes it.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Rectangle;
import org.junit.jupiter.api.Test;

/** The user book's own input controls (under Xvfb). */
class SectionControlsTest {

    @Test
    void mailQuotaGivesBackWhatWasSetInBytes() {
        MailQuotaControl quota = new MailQuotaControl();
        // The cases are the special values -2 and -1, zero, the multiples 5242880 = 5 × 1048576
        // and 20480 = 20 × 1024, and 1500000, which is neither. Each must come back unchanged, and
        // setValues must leave isModified false.
        String[][] cases = {{"-2"}, {"-1"}, {"5242880"}, {"20480"}, {"0"}, {"1500000"}};
        for (String[] c : cases) {
            quota.setValues(c);
            assertArrayEquals(c, quota.getValues());
            assertFalse(quota.isModified());
        }
        // A value that is not a number comes back as -2.
        quota.setValues(new String[] {"lots"});
        assertArrayEquals(new String[] {"-2"}, quota.getValues());
        // Unlike setValues, modifyValues marks the control modified.
        quota.modifyValues(new String[] {"-1"});
        assertTrue(quota.isModified());
    }

    @Test
    void dateGivesBackTheDayItWasSetTo() {
        DateControl date = new DateControl();
        date.setValues(new String[] {"20301231000000Z"});
        assertArrayEquals(new String[] {"20301231000000Z"}, date.getValues());
        // A bare year comes back as the last day of that year, the same string as the full form.
        date.setValues(new String[] {"2030"});
        assertArrayEquals(new String[] {"20301231000000Z"}, date.getValues());
    }

    @Test
    void boxFramesItsContentBelowTheTitle() {
        Container content = new Container();
        content.setLayout(new java.awt.FlowLayout());
        Label title = new Label("Delivery options");
        Box box = new Box(content, title);
        // The button is added after the Box is built and must still fit inside the framed area.
        content.add(new Button("added after the box was made"));
        Frame frame = new Frame();
        frame.add(box);
        frame.pack();
        try {
            Insets in = box.getInsets();
            Rectangle c = content.getBounds();
            Dimension size = box.getSize();
            // The top inset must exceed half the title's height, and the title must sit at y = 0.
            // The content must fill the box exactly inside its insets.
            assertTrue(in.top > title.getPreferredSize().height / 2);
            assertEquals(in.left, c.x);
            assertEquals(in.top, c.y);
            assertEquals(size.width - in.left - in.right, c.width);
            assertEquals(size.height - in.top - in.bottom, c.height);
            assertTrue(c.width >= content.getComponent(0).getPreferredSize().width);
            assertEquals(0, title.getBounds().y);
        } finally {
            frame.dispose();
        }
    }
}
