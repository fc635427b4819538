/*
 * Checks that OK on a new channel's book closes it only after an apply that sets no error, and
 * that Apply never closes it. A subclassed PropertyBook counts its applies and closes and reports
 * its outcome through the panel's error flag.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.avm.base.PropertyBook;

import java.awt.Button;
import java.awt.Component;
import java.awt.Event;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** OK closes a new channel's book only after an apply without error (run under Xvfb). */
class ChannelPropertyBookButtonsPanelTest {

    /**
     * Counts calls instead of doing real work. apply sets the panel's error flag from fail, which
     * is the outcome OK acts on.
     */
    static class Book extends PropertyBook {
	ChannelPropertyBookButtonsPanel panel;
	boolean fail;
	int applied, closed;

	Book(ChannelPropertyBookButtonsPanel p) {
	    // The panel goes to PropertyBook's constructor. The test depends on button presses on the
	    // panel reaching this book.
	    super(null, null, p);
	    panel = p;
	}

	public void apply() {
	    applied++;
	    panel.setError(fail);
	}

	public void popdown() {
	    closed++;
	}
    }

    /**
     * Finds the button by label and sends its ACTION_EVENT straight to the panel's action method.
     * The test fails if no button has that label.
     */
    private static void press(ChannelPropertyBookButtonsPanel p, String label) {
	for (Component c : p.getComponents()) {
	    if (c instanceof Button && label.equals(((Button)c).getLabel())) {
		p.action(new Event(c, Event.ACTION_EVENT, label), label);
		return;
	    }
	}
	fail("no button " + label);
    }

    @Test
    void okClosesOnlyAfterASuccessfulApply() {
	ChannelPropertyBookButtonsPanel p = new ChannelPropertyBookButtonsPanel();
	Book b = new Book(p);
	// Marks the book as belonging to a channel being created.
	b.setCreateFlag(true);
	b.fail = true;
	press(p, "OK");
	assertEquals(1, b.applied);
	assertEquals(0, b.closed);
	b.fail = false;
	press(p, "OK");
	assertEquals(2, b.applied);
	assertEquals(1, b.closed);
	press(p, "Apply");
	assertEquals(3, b.applied);
	assertEquals(1, b.closed);
    }
}
