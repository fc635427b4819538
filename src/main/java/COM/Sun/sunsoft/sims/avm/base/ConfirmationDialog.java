package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Frame;
import java.awt.Insets;
import java.awt.Panel;

/**
 * A modal question of one or more lines over OK and Cancel. Subclasses act on the button in
 * action().
 */
public class ConfirmationDialog extends ButtonDialog {

    private Panel lines = new Panel();

    public ConfirmationDialog(Frame parent, String message, String title) {
	super(parent, title, true);
	InsetPanel center = new InsetPanel();
	center.setInsets(new Insets(10, 10, 10, 10));
	lines.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT, 0, 0));
	center.add(lines);
	add("Center", center);
	setMessage(message);
    }

    /** Replaces the message; a newline starts another line. */
    public void setMessage(String message) {
	lines.removeAll();
	InformationDialog.addLines(lines, message);
	if (isDisplayable()) {
	    pack();
	}
    }
}
