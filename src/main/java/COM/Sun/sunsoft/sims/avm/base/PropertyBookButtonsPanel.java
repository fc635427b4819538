package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Button;
import java.awt.Event;
import java.awt.Panel;
import java.util.ResourceBundle;

/**
 * The row of buttons under a PropertyBook. Subclasses add their own buttons in addButtons(),
 * which the constructor calls, and act on them in handleButtonEvent(). By default the row holds
 * Apply and Reset, which apply and reset the book.
 */
public class PropertyBookButtonsPanel extends Panel {

    private PropertyBook book;
    private Button applyButton, resetButton;

    public PropertyBookButtonsPanel() {
	setLayout(new ButtonLayout());
	addButtons();
    }

    protected void addButtons() {
	ResourceBundle res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.avm.base.AVMResourceBundle");
	applyButton = addButton(res.getString("Apply"));
	resetButton = addButton(res.getString("Reset"));
    }

    protected Button addButton(String label) {
	Button b = Util.Button(label);
	add(b);
	return b;
    }

    protected void handleButtonEvent(Event evt, String label) {
	if (evt.target == applyButton) {
	    getPropertyBook().apply();
	} else if (evt.target == resetButton) {
	    getPropertyBook().reset();
	}
    }

    public boolean action(Event evt, Object arg) {
	if (evt.target instanceof Button) {
	    handleButtonEvent(evt, (String)arg);
	    return true;
	}
	return false;
    }

    /** Called when the book switches between creating and editing; does nothing here. */
    public void handleCreateFlag(boolean flag) {
    }

    public PropertyBook getPropertyBook() {
	return book;
    }

    void setPropertyBook(PropertyBook book) {
	this.book = book;
    }
}
