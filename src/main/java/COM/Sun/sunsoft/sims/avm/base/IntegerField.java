package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Event;
import java.awt.TextField;

/**
 * A text field that takes digits only. Key events still go on to the parent.
 */
public class IntegerField extends TextField {

    public IntegerField(String text, int columns) {
	super(text, columns);
    }

    public void setValue(int value) {
	setText(Integer.toString(value));
    }

    /** Refuses a printable key that is not a digit. */
    public boolean keyDown(Event evt, int key) {
	return key >= ' ' && key < 127 && !Character.isDigit((char)key);
    }

    /** Strips any non-digit that reached the text anyway; the event goes on. */
    public boolean keyUp(Event evt, int key) {
	String text = getText();
	StringBuffer digits = new StringBuffer();
	for (int i = 0; i < text.length(); i++) {
	    if (Character.isDigit(text.charAt(i))) {
		digits.append(text.charAt(i));
	    }
	}
	if (digits.length() != text.length()) {
	    setText(digits.toString());
	    setCaretPosition(digits.length());
	}
	return false;
    }
}
