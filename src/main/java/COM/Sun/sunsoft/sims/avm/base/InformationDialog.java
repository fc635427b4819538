package COM.Sun.sunsoft.sims.avm.base;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/**
 * A message of one or more lines beside the icon of its type, with OK.
 */
public class InformationDialog extends ButtonDialog {

    private ImageCanvas icon = new ImageCanvas(null);
    private Panel lines = new Panel();
    private MESSAGE_TYPE type = MESSAGE_TYPE.INFORMATION;

    public InformationDialog(Frame parent, String message) {
	this(parent, message, "", false);
    }

    public InformationDialog(Frame parent, String message, String title) {
	this(parent, message, title, false);
    }

    public InformationDialog(Frame parent, String message, String title, boolean modal) {
	this(parent, message, title, modal, false, false, false);
    }

    public InformationDialog(Frame parent, String message, String title, boolean modal,
			     boolean b1, boolean b2, boolean b3) {
	super(parent, title, modal, b1, b2, b3);
	cancelButton.hide();
	InsetPanel center = new InsetPanel();
	center.setInsets(new Insets(10, 10, 10, 10));
	center.setLayout(new BorderLayout(10, 0));
	center.add("West", icon);
	lines.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT, 0, 0));
	center.add("Center", lines);
	add("Center", center);
	setMessage(message);
    }

    /** Replaces the message; a newline starts another line. */
    public void setMessage(String message) {
	lines.removeAll();
	appendMessage(message);
    }

    /** Adds the text as more lines under the message. */
    public void appendMessage(String message) {
	addLines(lines, message);
	if (isDisplayable()) {
	    pack();
	}
    }

    /** Adds one Label to p for each line of message; null gives one empty line. */
    static void addLines(Panel p, String message) {
	String split[] = (message == null) ? new String[] {""} : message.split("\n");
	for (int i = 0; i < split.length; i++) {
	    p.add(Util.Label(split[i]));
	}
    }

    /** Sets the type, which chooses the icon; null keeps the type. */
    public void setType(MESSAGE_TYPE type) {
	if (type == null) {
	    return;
	}
	this.type = type;
	if (isDisplayable()) {
	    loadIcon();
	}
    }

    private void loadIcon() {
	String path = (type == MESSAGE_TYPE.ERROR) ? "images/error.gif"
	    : (type == MESSAGE_TYPE.WARNING) ? "images/warning.gif" : "images/information.gif";
	Image img = null;
	try {
	    img = Context.getImage(path, this);
	} catch (Exception e) {
	}
	icon.setImage(img);
    }

    public void addNotify() {
	loadIcon();
	super.addNotify();
    }
}
