package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Edits one multi-valued attribute. A label sits on top. Column 0 holds a text field, a spacer and
 * the add/delete buttons, and column 1 holds the table of values. The panel listens to its own
 * text field, to button actions and to mouse clicks.
 */
class MultiValueSectionPanel extends Container implements
SectionItem, TextListener, ActionListener, MouseListener 
{
    private static String _sccsid =
    "@(#)MultiValueSectionPanel.java\t1.14\t04/17/98 SMI";
    /**
     * These are status codes for popUpWarningMessage. Code 1 is also handled there, so validator
     * error codes share this numbering.
     */
    protected static final int TABLE_ENTRY_DUPLICATED = 2;
    protected static final int ENTRY_IS_REQUIRED = 3;
    protected static final int ENTER = 13;
    public static final int WIDTH = 360;
    public static final int HEIGHT = 120;
    protected Validator vldtor;
    protected TextField txtfield;
    protected MultiValueSectionTable cnlist;
    protected AddDeleteButtonPanel buttonpanel;
    protected Label cnlabel;
    protected GridBagLayout gbl;
    protected GridBagConstraints gbc;
    protected String attrname;
    protected ResourceBundle res;
    protected PropertyBook pb;
    protected InformationDialog infodlg; 
 
    /**
     * pb is where popUpWarningMessage starts its search for the owning Frame, and it is what the
     * warning dialog is centered over.
     */
    MultiValueSectionPanel(PropertyBook pb, String attrname, String labelstr, 
        ResourceBundle res) {
        this.pb = pb;
        multiValueSectionPanel(attrname, labelstr, res);
    }

    /**
     * pb stays null in this form, so warning dialogs get no Frame owner and setCenter leaves them
     * unmoved.
     */
    MultiValueSectionPanel(String attrname, String labelstr, 
        ResourceBundle res) {
        multiValueSectionPanel(attrname, labelstr, res);
    }

    /**
     * This is shared by both constructors. The one GridBagConstraints object is reused for every
     * child, so each block below must set every field it relies on. Otherwise the previous child's
     * value carries over.
     */
    private void multiValueSectionPanel(String attrname, String labelstr, 
        ResourceBundle res) {
        addMouseListener(this);
        this.res = res;

        this.attrname = attrname;
        // This is the default validator, and it is also handed to the table below. getValidator
        // relies on it never being null.
        vldtor = new ASCIIStringValidator(); 
        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();
        setLayout(gbl);

        txtfield = new TextField();
        txtfield.addTextListener(this);
        
        cnlist = new MultiValueSectionTable(labelstr);
        cnlist.setValidator(vldtor);
        
        cnlabel = new Label(labelstr);
        cnlabel.setFont((Font)Context.getProperty("labelFont"));

        buttonpanel = new AddDeleteButtonPanel(this, res);

        // No later block changes ipadx, ipady or insets, so these apply to every child.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.ipadx = 2;
        gbc.ipady = 2;
 
        gbc.insets = new Insets(0, 10, 0 ,10);

        gbc.anchor = GridBagConstraints.WEST;

        // label at row 0
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.gridheight = 1;
        gbc.weighty = 0.0;
        gbc.weightx = 100.0;
        gbl.setConstraints(cnlabel, gbc);
        add(cnlabel);

        // textfield
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 10.0;
        gbc.weighty = 0.0;
        gbl.setConstraints(txtfield, gbc);
        add(txtfield);

        // list
        gbc.gridx = 1;
        gbc.gridy = 1;
        // Only the table fills both ways and spans rows 1 to 3. It takes the height while column 0
        // stacks its three children.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.gridwidth = 1;
        gbc.gridheight = 3;
        gbc.weightx = 20.0;
        gbc.weighty = 10.0;
        gbl.setConstraints(cnlist, gbc);
        add(cnlist);

        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 10.0;
        gbc.weighty = 0.0;
        // This empty panel fills row 2, which pushes the buttons down to row 3 beside the bottom
        // of the table.
        Panel padding = new Panel();
        gbl.setConstraints(padding, gbc);
        add(padding);
        
        // buttons
        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.fill= GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 10.0;
        gbc.weighty = 10.0;
        gbl.setConstraints(buttonpanel, gbc);
        add(buttonpanel);
    }

    /**
     * Set validator for the table to manage user attributes
     *
     * @param v a validator object
     */
    public void setValidator(Validator v) 
    {
        // a null validator is ignored and the current one is kept
        if (v == null) {
            return;
        }
        // The table keeps the validator it got in the constructor. The one set here is used only
        // by addAction.
        vldtor = v;
    }
    
    /**
     * Get the validator for user attributes
     *
     * @return the validator, if any, note that vldtor is not null at any time
     */
    public Validator getValidator() 
    {
        return vldtor;
    }
    
    /**
     * Set for required
     *
     * @param required if require this field 
     */
    public void setRequired(boolean required) 
    {
        cnlist.setRequired(required);
    }

    /**
     * Determine if this field should be required
     */
    public boolean isRequired() 
    {
        return cnlist.isRequired();
    }
    
    /**
     * Determine if all entries in table are valid
     */
    public boolean isAllValid() 
    {
        return cnlist.isAllValid();
    }

    /**
     * Determines if current table information is different from original
     *
     * @return if the current table information is different from the original
     */
    public boolean isModified() 
    {
        return cnlist.isModified();
    }
    
    /**
     * Set the read access property of the user attribute
     *
     * @param read boolean flag representing if flag is readable 
     */
    public void setCanRead(boolean read) 
    {
        cnlist.setCanRead(read);
    }

    /**
     * Determine if the user attribute is readable
     */
    public boolean canRead() 
    {
        return cnlist.canRead();
    }

    /**
     * Set the modify access property of the user attribute
     *
     * @param modify boolean flag representing if flag is modifiable 
     */
    public void setCanModify(boolean modify) 
    {
        // Both calls are needed, because mouseClicked reads isEditable to decide whether to offer
        // delete.
        txtfield.setEditable(modify);
        txtfield.setEnabled(modify);
        cnlist.setCanModify(modify);
    }

    /**
     * Determine if the user attribute is modifiable
     *
     * @return  true if the user attribute is modifiable
     */
    public boolean canModify() 
    {
        return cnlist.canModify();
    }

    /**
     * Set the status for this component, crypted or not
     *
     * @param crypt boolean flag 
     */
    public void setCrypted(boolean crypt) 
    {
        if (crypt) {
            txtfield.setEchoChar('*');
        } else {
            txtfield.setEchoChar((char) 0);
        }
        cnlist.setCrypted(crypt);
    }
    
    /**
     * Determine if the user attribute is crypted
     */
    public boolean isCrypted() 
    {
        // This is read from the text field's echo character, not from the table.
        return txtfield.echoCharIsSet();
    }
    
    /**
     * Set single value; ignored, this panel is always multi-valued
     */
    public void setSingleValue(boolean b) 
    {
    }
    
    /**
     * Test for single value
     */
    public boolean isSingleValue() 
    {
        return false;
    }
    
    /**
     * Return attribute name
     *
     * @return attribute name
     */
    public String getName() 
    {
        return attrname;
    }

    /**
     * Checks if an value is duplicated in the table
     *
     * @return true if the value is duplicated
     */
    public boolean isDuplicate(String testval) 
    {
        return cnlist.isDuplicate(testval);
    }

    /**
     * Set the table values.
     *
     * @param values multiple values
     */
    public void setValues(String values[]) 
    {
        cnlist.setValues(values);
    }
    
    /**
     * Get the whole table contents and return as an array of values
     *
     * @return an array of strings which are values
     */
    public String[] getValues() 
    {
        return cnlist.getValues();
    }

    /**
     * Add/delete table entries which has been modified
     */
    public void modifyValues(String newval[]) 
    {
        cnlist.modifyValues(newval);
    }

    /**
     * resets all fields
     */
    public void reset() 
    {
        txtfield.setText("");
        cnlist.reset();
    }

    /**
     * clear all fields and table
     */
    public void clear() 
    {
        txtfield.setText("");
        cnlist.clear();
    }

    /** 
     * A add action
     */
    public void addAction() 
    {
        // canModify comes from the table, so a press does nothing while the attribute is
        // read-only.
        if (!canModify()) {
            return;
        }
        // The value is trimmed before both checks, so " a " and "a" count as the same entry.
        String value = txtfield.getText().trim();
        if (vldtor.isValid(value) && ! cnlist.isDuplicate(value)) {
            Vector v = new Vector();
            v.addElement(value);
            cnlist.addRow(v);
            int numrows = cnlist.getNumRows();
            // valid value, then let the table to display it
            cnlist.select(numrows - 1);
            buttonpanel.allowDelete();
        }
		else {
            int status;
            // If a value is both invalid and a duplicate, the validator's error is the one
            // reported.
            if (! vldtor.isValid(value)) {
                status = vldtor.getError();
            } 
            else {
                status = MultiValueSectionPanel.TABLE_ENTRY_DUPLICATED;
            }
            // A status of 0 or less shows no dialog. The text is still selected and the buttons
            // disabled so the value can be retyped.
            if (status > 0) {
                popUpWarningMessage(value, status);
            }
            txtfield.selectAll();
            buttonpanel.disableAllButtons();
        }
    }
    
    /**
     * A delete action
     */
    public void deleteAction() 
    {
        if (! canModify()) {
            return;
        }
        int index = cnlist.getSelectedIndex();
        // The text field and buttons are reset afterwards so nothing stays selected for a second
        // delete.
        cnlist.deleteRow(index);
        txtfield.setText(""); // clear textfield
        buttonpanel.disableAllButtons();
    }

    /** 
     * Text value is changed, check within action listener
     */
    public void textValueChanged(TextEvent e) 
    {
        if (e.getSource() == txtfield) {
            // The order matters. Text equal to the selected row enables delete first, because that
            // same text would otherwise fail the duplicate check.
            String text = txtfield.getText().trim();
            // text field matches the currently selected row
            if (cnlist.getSelectedIndex() >= 0 
                && text.equals((String)cnlist.getRow(
                cnlist.getSelectedIndex()).elementAt(0))) {
                buttonpanel.allowDelete();
            }
            // check for duplicate value
            else if (cnlist.isDuplicate(text)) {
                // This runs on every change, so the modal warning appears as soon as the typed
                // text matches an existing entry.
                popUpWarningMessage(text, TABLE_ENTRY_DUPLICATED);
                buttonpanel.disableAllButtons();
            }
            // for empty input
            else if (text.equals("")) {
                buttonpanel.disableAllButtons();
            }
            // allow adding
            else {
                buttonpanel.allowAdd();
            }
        }
    }
    
    /**
     * Button action
     */
	public void actionPerformed(ActionEvent e){
        Object source = e.getSource();
        // Only Button sources are handled. The command strings must match the buttons' action
        // commands exactly.
        if (source instanceof Button) {
            String action = ((Button)source).getActionCommand();
            if (action.equals("add")) {
                addAction();
            } else if (action.equals("delete")) {
                deleteAction();
            } else {
                DebugLog.println("MultiValueSectionPanel.actionPerformed(): " + 
                    "Unrecognized action command", 
                    COMPONENT_ENUM.USER_MANAGEMENT,
                    3L);
            }
        }
    }

    /**
     * Mouse click action
     */
    public void mouseClicked(MouseEvent e) 
    {
        // This copies the first column of the selected row into the text field so the row can be
        // deleted.
        if (e.getSource() == cnlist) {
            if (cnlist.getNumRows() > 0) {
                Vector v = cnlist.getRow(cnlist.getSelectedIndex());
                try {
                    txtfield.setText((String) v.elementAt(0));
                    if (txtfield.isEditable()) {
                        buttonpanel.allowDelete();
                    } 
                    // read-only: disable button panel
					else {
                        buttonpanel.disableAllButtons();
                    }
                } 
                catch(ArrayIndexOutOfBoundsException ex) {
                    DebugLog.println("MultiValueSectionPanel.mouseClicked():" +
                        ex.getMessage(), 
                        COMPONENT_ENUM.USER_MANAGEMENT,
                        3L);
                }
            }
        }
    }

    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e) {}
    public void mouseReleased(MouseEvent e) {}

    /**
     * error picks the message: 2 is a duplicate, 1 uses utmAlreadyExists, and 3 is required and
     * shows no value. Any other code leaves msg null.
     */
    private void popUpWarningMessage(String value, int error)
    {
        String msg = null;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        switch (error) {
            case MultiValueSectionPanel.TABLE_ENTRY_DUPLICATED:
                msg = value + res.getString("tableEntryDuplicated");
                break;

            case 1:
                msg = value + res.getString("utmAlreadyExists");
                break;

            case MultiValueSectionPanel.ENTRY_IS_REQUIRED:
                msg = res.getString("entryIsRequired");
                break;

            default:
                break;
        }
    	// The dialog's owner is the nearest Frame above pb. f is null when there is none or when
    	// pb is null.
    	Component comp = pb;
        while (comp != null && !(comp instanceof Frame)) {
            comp = comp.getParent();
        }
        Frame f = (Frame) comp;
        // The dialog is created once and reused. It is modal, so show() blocks until it is closed,
        // and only then does the cursor return to default.
        if (infodlg == null) {
            infodlg = new InformationDialog(f, " ", 
                res.getString("error"), false);
            infodlg.setType(MESSAGE_TYPE.ERROR);
            infodlg.setModal(true);
        }
        infodlg.setMessage(msg);
        infodlg.validate();
        infodlg.pack();
        UserPropertyBook.setCenter(pb, infodlg);
        infodlg.show();
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    public String getClassString() 
    {
        return _sccsid;
    }

}
