/*
 * Exercises the modal Yes/No dialog by showing it on the test thread, where setVisible blocks.
 * Meanwhile a helper thread waits for it to appear and then answers on the event thread, by
 * pressing a button or by sending a window-closing event. Each answer is read back through isYes
 * and isCancel. The same dialog is reused after setMessage to show that the earlier answer is
 * cleared.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.function.Consumer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The console's modal Yes/No dialog, answered from a second thread (run under Xvfb). */
class LogoutConfirmationDialogTest {

    /**
     * Owner of the dialog; disposed after each test.
     */
    private final Frame frame = new Frame();

    @AfterEach
    void close() {
        frame.dispose();
    }

    /** Shows the dialog (blocking) while another thread gives the answer once it is up. */
    static long answer(LogoutConfirmationDialog d, Consumer<LogoutConfirmationDialog> how)
        throws Exception {
        Thread t = new Thread(() -> {
            try {
                // Waits until the dialog is up, then 200 ms more, so a blocking setVisible must
                // take at least that long.
                while (!d.isShowing()) {
                    Thread.sleep(20);
                }
                Thread.sleep(200);
                // Answers on the event dispatch thread and waits for the handler to finish.
                EventQueue.invokeAndWait(() -> how.accept(d));
            } catch (Exception e) {
                // Rethrown unchecked because the Runnable cannot throw checked exceptions.
                throw new RuntimeException(e);
            }
        });
        long start = System.currentTimeMillis();
        t.start();
        d.setVisible(true);
        // Time spent inside setVisible, returned so callers can check that it blocked.
        long shown = System.currentTimeMillis() - start;
        // Joined so the answer has been given before the caller reads the dialog's state.
        t.join();
        return shown;
    }

    static void press(Button b) {
        b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
    }

    @Test
    void yesNoAndCloseGiveTheirAnswers() throws Exception {
        LogoutConfirmationDialog d =
            new LogoutConfirmationDialog(frame, "Are you sure?", "Logout", false);
        assertEquals("Yes", d.okButton.getLabel());
        assertEquals("No", d.cancelButton.getLabel());

        // Only a setVisible that blocked through the helper's 200 ms sleep can return 200 or more.
        assertTrue(answer(d, x -> press(x.okButton)) >= 200, "setVisible blocks until answered");
        assertTrue(d.isYes());
        assertFalse(d.isCancel());

        // setMessage takes the message and then the title, and clears the previous Yes answer.
        d.setMessage("Start?", "Start all");
        assertFalse(d.isYes());
        assertEquals("Start all", d.getTitle());
        answer(d, x -> press(x.cancelButton));
        assertFalse(d.isYes());
        assertTrue(d.isCancel());

        // Closing the window answers neither Yes nor No and hides the dialog.
        answer(d, x -> x.dispatchEvent(new WindowEvent(x, WindowEvent.WINDOW_CLOSING)));
        assertFalse(d.isYes());
        assertFalse(d.isCancel());
        assertFalse(d.isShowing());
        d.dispose();
    }
}
