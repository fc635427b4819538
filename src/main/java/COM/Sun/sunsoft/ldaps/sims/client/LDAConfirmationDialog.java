package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.sims.avm.base.ConfirmationDialog;

import java.awt.Event;
import java.awt.Frame;

/**
 * A modal question with OK and Cancel; isCancel() tells which was chosen (closing the window
 * cancels).
 */
class LDAConfirmationDialog extends ConfirmationDialog {
    private boolean cancel = true;

    public LDAConfirmationDialog(Frame parent, String title, String message) {
	super(parent, message, title);
    }

    public boolean action(Event evt, Object arg) {
	if (evt.target == okButton || evt.target == cancelButton) {
	    cancel = (evt.target == cancelButton);
	}
	return super.action(evt, arg);
    }

    public boolean isCancel() {
	return cancel;
    }
}
