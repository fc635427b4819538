package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.util.ResourceBundle;

/**
 * The console's modal Yes/No question (logout, start all, stop all). After
 * it closes, isYes tells a Yes and isCancel a No; closing the window (which
 * ButtonDialog hides) answers neither. Each showing starts with no answer.
 */
public class LogoutConfirmationDialog extends ButtonDialog {

    private Label message;

    private boolean isyes = false;

    private boolean iscancel = false;

    public LogoutConfirmationDialog(Frame f, String msg, String title,
				    boolean flag) {
	super(f, title, true, false, false, flag);
	ResourceBundle res = ResourceBundle.getBundle(
	    "COM.Sun.sunsoft.sims.admin.console.ConsoleResourceBundle");
	okButton.setLabel(res.getString(ConsoleResourceBundle.YES));
	cancelButton.setLabel(res.getString(ConsoleResourceBundle.NO));
	message = Util.Label(msg);
	add("Center", message);
	pack();
    }

    public boolean isYes() {
	return isyes;
    }

    public boolean isCancel() {
	return iscancel;
    }

    /**
     * Sets a new question and title and clears the answer.
     */
    public void setMessage(String msg, String title) {
	message.setText(msg);
	setTitle(title);
	isyes = false;
	iscancel = false;
	pack();
    }

    public void show() {
	isyes = false;
	iscancel = false;
	super.show();
    }

    public boolean action(Event ev, Object obj) {
	if (ev.target == okButton) {
	    isyes = true;
	    hide();
	    return true;
	} else if (ev.target == cancelButton) {
	    iscancel = true;
	    hide();
	    return true;
	}
	return false;
    }
}
