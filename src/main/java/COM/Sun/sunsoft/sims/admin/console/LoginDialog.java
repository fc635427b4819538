/*
 * Collects a user name and password in a dialog. A two-by-two grid pairs each label with its text
 * field, and the password field echoes asterisks. OK, the Enter key or Cancel each hide the dialog
 * and record whether it was cancelled. Once it is hidden, the caller reads isCancel, getName and
 * getPassword.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Window;

/**
 *	class LoginDialog
 *	this class is used to get a name and password.
 *
 */
public class LoginDialog extends ButtonDialog {
	
    private final static String sccsid = 
	"@(#)LoginDialog.java	1.8	04/23/97 SMI";
	

    private TextField namefield;
    private TextField passwdfield;
    /**
     * Starts false, so a dialog closed by Enter or OK reports not cancelled.
     */
    private boolean iscancel = false;
    
    public LoginDialog(Frame frame, String title, String namestr,
		       String password, String okstr, String cancelstr) {
	super(frame , title, true, false, false, false);
	okButton.setLabel(okstr);
	cancelButton.setLabel(cancelstr);

	setLocation(300, 300);
	Panel loginpanel = new Panel();
	loginpanel.setLayout(new  GridLayout(2,2));

	Label namelabel = Util.Label(namestr + " :");
	Label passwdlabel = Util.Label(password + " :");
	namefield = new TextField();
	namefield.setEditable(true);
	passwdfield = new TextField();
	passwdfield.setEditable(true);
	passwdfield.setEchoCharacter('*');
	loginpanel.add("NameLabel", namelabel);
	loginpanel.add("NameField", namefield);
	loginpanel.add("PasswdLabel", passwdlabel);
	loginpanel.add("PasswdField", passwdfield);

	add("Center", loginpanel);
	invalidate();
	// Validates the owner frame, so a null frame would throw here.
	this.getParent().validate();
	pack();
	setResizable(false);
    }

    /**
     *	get user name
     */
    public String getName() {
	// Overrides Component.getName, so it returns the typed user name instead of the component's
	// name.
	return namefield.getText();
    }

    /**
     *	get password
     */
    public String getPassword() {
	return passwdfield.getText();
    }

    /**
     *	return a flag that shows if cancel the dialog or not
     */
    public boolean isCancel() {
	return iscancel;
    }

    /**
     *	handle certain key pressed
     */
    public boolean keyDown(Event evt, int key) {
	// 0x0a is the newline character, so Enter submits like OK; other keys return false and are
	// handled elsewhere.
	if (key == 0x0a) {
	    iscancel = false;
	    this.hide();
	    return true;
	} else {
	    return false;
	}
    }

    /**
     *	handle action of choose button
     */
    public boolean action(Event ev, Object obj) {
	if (ev.target == okButton) {
	    iscancel = false;
	    this.hide();
	    return true;
	} else if (ev.target == cancelButton) {
	    iscancel = true;
	    this.hide();
	    return true;
	}
	// Returning false leaves events from other targets to the default AWT handling.
	return false;
    }

      /**
    * Return a string reflecting the version
    */
    public String getClassVersion() {
	return "@(#)LoginDialog.java	1.8	04/23/97 SMI";
    }
}
