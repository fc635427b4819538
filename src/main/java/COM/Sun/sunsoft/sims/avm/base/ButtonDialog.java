package COM.Sun.sunsoft.sims.avm.base;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Panel;
import java.util.ResourceBundle;

/**
 * A dialog whose subclass fills the centre, over an etched line and a row of OK and Cancel.
 * By default both buttons and closing the window hide the dialog.
 */
public class ButtonDialog extends Dialog {

    public Button okButton, cancelButton;

    public ButtonDialog(Frame parent, String title, boolean modal) {
	this(parent, title, modal, false, false, false);
    }

    /** The three flags are taken and build nothing. */
    public ButtonDialog(Frame parent, String title, boolean modal,
			boolean b1, boolean b2, boolean b3) {
	super(parent, title, modal);
	setLayout(new BorderLayout());
	ResourceBundle res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.avm.base.AVMResourceBundle");
	Panel south = new Panel();
	south.setLayout(new BorderLayout());
	south.add("North", new HorizontalSeparator(3, ETCHING.IN));
	Panel buttons = new Panel();
	buttons.setLayout(new ButtonLayout());
	buttons.add(okButton = Util.Button(res.getString("OK")));
	buttons.add(cancelButton = Util.Button(res.getString("Cancel")));
	south.add("Center", buttons);
	add("South", south);
    }

    public boolean action(Event evt, Object arg) {
	if (evt.target == okButton || evt.target == cancelButton) {
	    hide();
	    return true;
	}
	return false;
    }

    public boolean handleEvent(Event evt) {
	if (evt.id == Event.WINDOW_DESTROY) {
	    hide();
	    return true;
	}
	return super.handleEvent(evt);
    }
}
