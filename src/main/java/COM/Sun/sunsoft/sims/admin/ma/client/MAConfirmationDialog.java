package COM.Sun.sunsoft.sims.admin.ma.client;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;

/**
 * Yes/no question: the OK button fires "ok", the Reset button fires "reset", both with this
 * dialog as the source. Either button hides the dialog.
 */
public class MAConfirmationDialog extends MAButtonDialog {

    private Label messageLabel;

    public MAConfirmationDialog(Frame f, String message, String title) {
	super(f, title, false);
	messageLabel = new Label(message);
	Panel p = new Panel();
	p.setLayout(new BorderLayout());
	p.add("Center", messageLabel);
	add("Center", p);
	resetButton.setVisible(true);
	cancelButton.setVisible(false);
	pack();
    }

    public void setMessage(String message) {
	messageLabel.setText(message);
	pack();
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
	setVisible(false);
	super.actionPerformed(e);
    }
}
