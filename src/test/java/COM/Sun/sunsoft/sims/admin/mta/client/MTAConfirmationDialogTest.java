package COM.Sun.sunsoft.sims.admin.mta.client;

import java.awt.Event;
import java.awt.Frame;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** MTA-4: the yes/no answer of the confirmation dialog (run under Xvfb). */
class MTAConfirmationDialogTest {

    @Test
    void answerFollowsTheButton() {
	Frame f = new Frame();
	MTAConfirmationDialog d = new MTAConfirmationDialog(f, "Create the domain?", "Warning");
	try {
	    d.action(new Event(d.okButton, Event.ACTION_EVENT, null), null);
	    assertTrue(d.isYes());
	    d.action(new Event(d.cancelButton, Event.ACTION_EVENT, null), null);
	    assertFalse(d.isYes());
	} finally {
	    d.dispose();
	    f.dispose();
	}
    }
}
