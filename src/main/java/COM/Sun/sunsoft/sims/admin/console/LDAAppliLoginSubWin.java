package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.ldaps.sims.client.LDADirectoryApplet;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.ResourceBundle;

/**
 * The login window of the directory server administration run as an application: name and
 * password, checked by SDSAdmin; on success the directory applet starts in the frame.
 */
class LDAAppliLoginSubWin extends Dialog {
    private SDSAdmin admin;
    private LDADirectoryApplet applet;
    TextField name, password;
    Button login;

    public LDAAppliLoginSubWin(Frame frame, ResourceBundle res, SDSAdmin admin, LDADirectoryApplet applet) {
	super(frame, res.getString("consoletitle"), false);
	this.admin = admin;
	this.applet = applet;
	setLayout(new BorderLayout());
	Panel fields = new Panel(new GridLayout(2, 2, 5, 5));
	fields.add(new Label(res.getString("namelabel")));
	fields.add(name = new TextField(20));
	fields.add(new Label(res.getString("passwdlabel")));
	fields.add(password = new TextField(20));
	password.setEchoChar('*');
	add("Center", fields);
	Panel buttons = new Panel(new FlowLayout(FlowLayout.CENTER));
	buttons.add(login = new Button(res.getString("loginbutton")));
	add("South", buttons);
	pack();
	setVisible(true);
    }

    /**
     * The button, or Enter in a field, logs in.
     */
    public boolean action(Event evt, Object arg) {
	if (evt.target == login || evt.target == name || evt.target == password) {
	    if (admin.Authenticate(name.getText(), password.getText()) == 1) {
		setVisible(false);
		applet.init();
		applet.start();
		applet.validate();
	    }
	    return true;
	}
	return false;
    }
}
