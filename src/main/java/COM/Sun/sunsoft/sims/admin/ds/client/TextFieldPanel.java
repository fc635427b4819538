/*
 * Pairs a label with a one-line AWT TextField and implements SectionItem for a single-valued
 * attribute. setValues stores the loaded value in attrval as the baseline, and isModified, reset
 * and clear compare with or restore that baseline. When the item is crypted, setValues and reset
 * swap in a new masked TextField holding the value instead of setting the old one's text, so
 * txtfield may refer to a different object after those calls. Empty text counts as no value, and
 * getValues returns null for it.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.ds.common.Validator;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Label;
import java.awt.TextField;

/**
 * A panel to contain a TextField and a Label
 */
class TextFieldPanel extends Container implements SectionItem {

    private static String _sccsid = "@(#)TextFieldPanel.java	1.15	10/07/98 SMI";

    protected TextField     txtfield;
    protected Label         label;
    protected String        attrname;
    protected Validator     vldtor;
    /**
     * Only stored and reported; nothing here hides the field when it is false.
     */
    protected boolean       canread = true;
    protected boolean       canmodify = true;
	/**
	 * Recomputed by isModified on each call, so between calls it may not match the text.
	 */
	protected boolean       ismodified = false;
    protected boolean       iscrypted = false;
    protected boolean       isrequired = false;
    /**
     * Baseline text last loaded by setValues; empty until then.
     */
    protected String        attrval = "";

    TextFieldPanel(String name, String labelstr, int width) {
        
        attrname = name;

		setLayout(new BorderLayout());

        label = new Label(labelstr);
        label.setFont(Context.getFontProperty("labelFont"));
        add("North", label);

        txtfield = new TextField();
        txtfield.setColumns(width);
        add("Center", txtfield);
    }

    public void setValidator(Validator vldtor) {
        this.vldtor = vldtor;
    }

    public Validator getValidator() {
        return vldtor;
    }

    public void setRequired(boolean isrequired) {
        this.isrequired = isrequired;
    }

    public boolean isRequired() {
        return isrequired;
    }

    public boolean isAllValid() {
    	String  tmpVal = txtfield.getText();
    	// Empty text is valid only when the item is not required; for example, a required password
    	// left blank fails here before any Validator runs.
    	if (tmpVal == null || tmpVal.equals("")) {
            if (isRequired())
                return false;
            else
                return true;
    	}

        // Without a Validator, any non-empty text is accepted.
        if (vldtor == null)
            return true;
        else
            return vldtor.isValid(tmpVal);
    }

    public boolean isModified() {
		String  tmpVal = txtfield.getText();

		if (tmpVal == null)
    		tmpVal = "";

		// Null text counts as empty; for example, a baseline "abc" edited to "abcd" is modified,
		// and editing it back to "abc" makes it unmodified again.
		if (!tmpVal.equals(attrval))
    		ismodified = true;
		else
    		ismodified = false;

		return ismodified;
    }

    public void setCanRead(boolean canread) {
        this.canread = canread;
    }

    public boolean canRead() {
        return canread;
    }

    public void setCanModify(boolean canmodify) {
        this.canmodify = canmodify;
        txtfield.setEditable(canmodify);
    }

    public boolean canModify() {
        return canmodify;
    }

    public void setCrypted(boolean iscrypted) {
        this.iscrypted = iscrypted;
        // An echo char of 0 turns masking off in AWT.
        if (iscrypted)
            txtfield.setEchoChar('*');
        else
            txtfield.setEchoChar((char) 0);
    }

    public boolean isCrypted() {
        return iscrypted;
    }

    public void setSingleValue(boolean issingle) {
    }

    public boolean isSingleValue() {
        return true;
    }

    public String getName() {
        return attrname;
    }

    public boolean isDuplicate(String value) {
		String  tmpVal = txtfield.getText();
        // Compares the whole text with value, and returns false when either is null.
        return(value != null && tmpVal != null ? tmpVal.equals(value) : false);
    }

    public void setValues(String[] values) {
    	ismodified = false;
    	if (values == null) {
            attrval = "";
            txtfield.setText("");
            return;
    	}
    	
    	// Only values[0] is kept and further values are dropped; an empty array throws
    	// ArrayIndexOutOfBoundsException here.
    	attrval = values[0];
    	if (iscrypted) {
    	    // The replacement field is created with the value and masked, and validate() lays the
    	    // container out again.
    	    remove(txtfield);
            txtfield = new TextField(attrval);
            txtfield.setEchoChar('*');
            add("Center", txtfield);
            validate();
    	} else {
            txtfield.setText(attrval);
        }
    }

    public String[] getValues() {
        String  tmpVal = txtfield.getText();
        if (tmpVal == null || tmpVal.equals(""))
            return null;

        String[] retstr = new String[1];
        retstr[0] = tmpVal;
        return retstr;
    }

    /**
     * Shows the new values but empties the baseline, so isModified reports true whenever the text
     * is non-empty; with null values the field is cleared and reports unmodified.
     */
    public void modifyValues(String[] values) {
    	setValues(values);
    	attrval = "";
    	ismodified = true;
    }

    public void reset() {
        ismodified = false;
        if (iscrypted) {
            remove(txtfield);
            txtfield = new TextField(attrval);
            txtfield.setEchoChar('*');
            // The new field is given the current editability, since a fresh TextField starts
            // editable.
            txtfield.setEditable(canmodify);
            add("Center", txtfield);
            validate();
        } else {
            txtfield.setText(attrval);
        }
    }

    /**
     * Unlike reset, clear also drops the baseline, so a cleared field counts as unmodified.
     */
    public void clear() {
        ismodified = false;
        attrval = "";
        txtfield.setText("");
    }

    public String getClassVersion() {
		return _sccsid;
    }
}
