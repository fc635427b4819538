package COM.Sun.sunsoft.ldaps.sims.client;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.StringTokenizer;

/**
 * A modal question with OK and Cancel; isCancel() tells which was chosen.
 */
class LDAConfirmationDialog extends Dialog {
    public Button okButton, cancelButton;
    private boolean cancel = true;

    public LDAConfirmationDialog(Frame parent, String title, String message) {
	super(parent, title, true);
	setLayout(new BorderLayout());
	StringTokenizer st = new StringTokenizer(message, "\n");
	Panel text = new Panel(new GridLayout(st.countTokens(), 1));
	while (st.hasMoreTokens())
	    text.add(new Label(st.nextToken()));
	add("Center", text);
	Panel buttons = new Panel(new FlowLayout(FlowLayout.CENTER, 10, 5));
	buttons.add(okButton = new Button("OK"));
	buttons.add(cancelButton = new Button("Cancel"));
	add("South", buttons);
    }

    public boolean action(Event evt, Object arg) {
	if (evt.target == okButton || evt.target == cancelButton) {
	    cancel = (evt.target == cancelButton);
	    setVisible(false);
	    return true;
	}
	return false;
    }

    public boolean handleEvent(Event evt) {
	if (evt.id == Event.WINDOW_DESTROY) {
	    cancel = true;
	    setVisible(false);
	    return true;
	}
	return super.handleEvent(evt);
    }

    public boolean isCancel() {
	return cancel;
    }
}
