package COM.Sun.sunsoft.sims.admin.mta;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** MTA-4: a dialog shown centred over its parent's frame (run under Xvfb). */
class CenteredDialogTest {

    @Test
    void dialogIsShownOverTheMiddleOfTheFrame() throws Exception {
	Frame f = new Frame();
	Label inside = new Label("x");
	f.add(inside);
	f.setBounds(100, 80, 600, 400);
	f.show();
	for (int i = 0; i < 50 && !inside.isShowing(); i++) Thread.sleep(100);
	Dialog d = new Dialog(f, "t", false);
	d.add(new Label("a message"));
	try {
	    CenteredDialog.moveDialogToCenter(inside, d);
	    assertTrue(d.isShowing());
	    Point o = f.getLocationOnScreen();
	    Point want = new Point(o.x + (600 - d.getWidth()) / 2, o.y + (400 - d.getHeight()) / 2);
	    // The X server reports the shown window's position asynchronously.
	    for (int i = 0; i < 50 && !want.equals(d.getLocation()); i++) Thread.sleep(100);
	    assertEquals(want, d.getLocation());
	} finally {
	    d.dispose();
	    f.dispose();
	}
    }
}
