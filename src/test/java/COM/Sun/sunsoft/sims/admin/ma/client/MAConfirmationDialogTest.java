package COM.Sun.sunsoft.sims.admin.ma.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class MAConfirmationDialogTest {

    @Test
    void okAndResetReachTheListenerWithTheDialogAsSource() {
        MAConfirmationDialog d = new MAConfirmationDialog(new Frame(), "Start now?", "Confirm");
        List<ActionEvent> got = new ArrayList<>();
        d.addActionListener(got::add);
        assertTrue(d.getResetButton().isVisible());
        d.setVisible(true);
        d.getOKButton().dispatchEvent(new ActionEvent(d.getOKButton(), ActionEvent.ACTION_PERFORMED, "ok"));
        d.getResetButton().dispatchEvent(new ActionEvent(d.getResetButton(), ActionEvent.ACTION_PERFORMED, "reset"));
        assertEquals(2, got.size());
        assertSame(d, got.get(0).getSource());
        assertEquals("ok", got.get(0).getActionCommand());
        assertEquals("reset", got.get(1).getActionCommand());
        assertFalse(d.isShowing());
        d.dispose();
    }
}
