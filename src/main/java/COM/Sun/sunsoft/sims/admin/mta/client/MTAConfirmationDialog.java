package COM.Sun.sunsoft.sims.admin.mta.client;

import COM.Sun.sunsoft.sims.avm.base.ConfirmationDialog;

import java.awt.Event;
import java.awt.Frame;

/**
 * A modal yes/no question. After show() returns, isYes() tells whether OK was chosen.
 */
public class MTAConfirmationDialog extends ConfirmationDialog {

    private boolean yes = false;

    public MTAConfirmationDialog(Frame parent, String message, String title) {
	super(parent, message, title);
    }

    public boolean isYes() {
	return yes;
    }

    public boolean action(Event evt, Object arg) {
	if (evt.target == okButton || evt.target == cancelButton) {
	    yes = (evt.target == okButton);
	}
	return super.action(evt, arg);
    }
}
