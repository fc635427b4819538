/*
 * Builds the editor for one multi-valued attribute: a label, a text field, a one-column value
 * table and an add/delete button panel, placed with GridBagLayout. Typing in the field runs
 * textValueChanged, which enables or disables the buttons. Button presses reach actionPerformed,
 * which calls addAction or deleteAction to check the text and change the table. Clicks that the
 * table forwards to this panel run mouseClicked, which copies the selected value into the field.
 * The SectionItem queries mostly delegate to the table, which holds the values and the modified
 * state, and problems are shown in one reused modal dialog.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.ASCIIStringValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.Validator;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Button;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.ResourceBundle;
import java.util.Vector;

class MultiValueSectionPanel extends Container
    implements SectionItem, TextListener, ActionListener, MouseListener
{
    private static String _sccsid = "@(#)MultiValueSectionPanel.java\t1.17\t10/07/98 SMI";
    // error type constants
    protected final static int TABLE_ENTRY_DUPLICATED = 2;
    protected final static int ENTRY_IS_REQUIRED = 3;

    // ASCII value of Enter key
    protected final static int ENTER = 13;

    public final static int WIDTH = 360;
    public final static int HEIGHT = 120;

    protected Validator           vldtor;
    protected TextField           txtfield;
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
     * pb is used only to find the owner frame and to center the warning dialog.
     */
    MultiValueSectionPanel(PropertyBook pb, 
			   String name,
                           String label,
                           ResourceBundle resource) {
	this.pb = pb;
        multiValueSectionPanel(name, label, resource);
    }

    MultiValueSectionPanel(String name,
                           String label,
                           ResourceBundle resource) {
        multiValueSectionPanel(name, label, resource);
    }

    /**
     * Shared constructor body. Row 0 holds the full-width label. Column 0 holds the text field
     * (row 1), a blank spacer (row 2) and the buttons (row 3), and the table fills column 1 across
     * rows 1 to 3.
     */
    private void multiValueSectionPanel(String name,
			    String label,
			    ResourceBundle resource) {
	// The table dispatches its synthesized clicks to its parent, which is this panel, so the panel
	// must listen to itself for mouseClicked to receive them.
	addMouseListener(this);

        res = resource;

        attrname = name;

        vldtor = new ASCIIStringValidator();
        gbl = new GridBagLayout();
        gbc = new GridBagConstraints();

        setLayout(gbl);

        txtfield = new TextField();
        txtfield.addTextListener(this);

        cnlist = new MultiValueSectionTable(label);
        // The table checks its rows in isAllValid against this same default validator object.
        cnlist.setValidator(vldtor);

        cnlabel = new Label(label);
        cnlabel.setFont(Context.getFontProperty("labelFont"));

        buttonpanel = new AddDeleteButtonPanel(this, resource);

        // One GridBagConstraints is reused for every child; setConstraints copies it, so each
        // block below resets the fields it needs before the next child.
        gbc.fill = gbc.HORIZONTAL;
        gbc.ipadx = 2;
        gbc.ipady = 2;
        gbc.insets = new Insets(0, 10, 0, 10);

        gbc.anchor = gbc.WEST;
        gbc.gridwidth = gbc.REMAINDER;
        gbc.gridheight = 1;
        gbc.weighty = 0.0;
        gbc.weightx = 100.0;

        gbl.setConstraints(cnlabel, gbc);

        add(cnlabel);

        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.anchor = gbc.NORTHWEST;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 10.0;
        gbc.weighty = 0.0;

        gbl.setConstraints(txtfield, gbc);

        add(txtfield);

        gbc.gridx = 1;
        gbc.gridy = 1;
        // The table spans three rows and is the only child with weighty in row 1, so it takes most
        // of the extra height.
        gbc.fill = gbc.BOTH;
        gbc.gridwidth = 1;
        gbc.gridheight = 3;
        gbc.weightx = 20.0;
        gbc.weighty = 10.0;

        gbl.setConstraints(cnlist, gbc);

        add(cnlist);

        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.fill = gbc.HORIZONTAL;
        gbc.anchor = gbc.CENTER;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 10.0;
        gbc.weighty = 0.0;

        // The empty panel fills row 2 so the button panel sits in row 3, below the text field and
        // beside the table.
        Panel blankPanel = new Panel();
        gbl.setConstraints(blankPanel, gbc);
        add(blankPanel);

        gbc.gridx = 0;
        gbc.gridy = 3;
        gbc.fill = gbc.HORIZONTAL;
        gbc.anchor = gbc.CENTER;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 10.0;
        gbc.weighty = 10.0;

        gbl.setConstraints(buttonpanel, gbc);

        add(buttonpanel);
    }

    public void setValidator(Validator vldtor) {
        // A null validator is ignored and the current one is kept.
        if (vldtor == null) {
            return;
        } /* endif */

        this.vldtor = vldtor;
    }

    public Validator getValidator() {
        return vldtor;
    }

    public void setRequired(boolean isrequired) {
        cnlist.setRequired(isrequired);
    }

    public boolean isRequired() {
        return cnlist.isRequired();
    }

    public boolean isAllValid() {
        return cnlist.isAllValid();
    }

    public boolean isModified() {
        return cnlist.isModified();
    }

    public void setCanRead(boolean canread) {
        cnlist.setCanRead(canread);
    }

    public boolean canRead() {
        return cnlist.canRead();
    }

    public void setCanModify(boolean canmodify) {
        // The field is made both non-editable and disabled, and the table is disabled too, so no
        // input path stays open.
        txtfield.setEditable(canmodify);
        txtfield.setEnabled(canmodify);
        cnlist.setCanModify(canmodify);
    }

    public boolean canModify() {
        return cnlist.canModify();
    }

    public void setCrypted(boolean iscrypted) {
        if (iscrypted) {
            txtfield.setEchoChar('*');
        } else {
            // An echo char of 0 turns masking off; isCrypted reads this echo state from the field,
            // not the table's flag.
            txtfield.setEchoChar((char) 0);
        }
        cnlist.setCrypted(iscrypted);
    }

    public boolean isCrypted() {
        return txtfield.echoCharIsSet();
    }

    /**
     * This editor is always multi-valued, so the request is ignored and isSingleValue always
     * returns false.
     */
    public void setSingleValue(boolean issingle) {
        return;
    }

    public boolean isSingleValue() {
        return false;
    }

    /**
     * Overrides Component.getName with the attribute name; the table's updateValue logs this name
     * through getParent().
     */
    public String getName() {
        return attrname;
    }

    public boolean isDuplicate(String value) {
        return cnlist.isDuplicate(value);
    }

    public void setValues(String[] values) {
        cnlist.setValues(values);
    }

    public String[] getValues() {
        return cnlist.getValues();
    }

    public void modifyValues(String[] values) {
        cnlist.modifyValues(values);
    }

    /**
     * reset refills the table with the values last loaded, while clear also drops those values so
     * nothing remains to restore.
     */
    public void reset() {
        txtfield.setText("");
        cnlist.reset();
    }

    public void clear() {
        txtfield.setText("");
        cnlist.clear();
    }

    /**
     * Adds the trimmed field text as a new row. For example, "  x " becomes "x". If the validator
     * rejects it, the validator's error code is shown; if it is already in the table, code 2 is
     * shown. On failure the text is selected for retyping and both buttons are disabled.
     */
    public void addAction() {
        int rc;

        if (!canModify()) {
            return;
        } /* endif */
        // check if the address field is empty
        // or if it's already in the list
        // if it's ok, add it to the list
        String txtStr = txtfield.getText().trim();
        if (!vldtor.isValid(txtStr)
            || cnlist.isDuplicate(txtStr)) {
            if (!(vldtor.isValid(txtStr))) {
                rc = vldtor.getError();
            }
            else {
                rc = TABLE_ENTRY_DUPLICATED;
            }

            // Validator error codes of 0 or less produce no dialog, only the selection and
            // disabled buttons.
            if (rc > 0) {
                popUpWarningMessage(txtStr, rc);
            }

            // select all the text in the text field
            txtfield.selectAll();

            // disable all the button
            buttonpanel.disableAllButtons();

        } else {

            // Each table row is a Vector with the value at element 0, the table's only column.
            Vector tmpvec = new Vector();
            tmpvec.addElement(txtStr);

            ((Table) cnlist).addRow(tmpvec);

            // select the row
            int index = ((Table) cnlist).getNumRows() - 1;
            ((Table) cnlist).select(index);

            buttonpanel.allowDelete();
        } /* endif */
    }

    public void deleteAction() {
        int rc;

        if (!canModify()) {
            return;
        } /* endif */

        attrname = attrname.trim();
        // Deleting the last row of a required list is refused, except for these three attributes,
        // which may be emptied. For example, a required list with one row shows the
        // "entryIsRequired" warning and keeps the row.
        if (!attrname.equals("mailProgramDeliveryInfo")
            && !attrname.equals("mailForwardingAddress")
            && !attrname.equals("mailDeliveryFile")) {
            if (((Table) cnlist).getNumRows() == 1
                && cnlist.isRequired()) {
                rc = ENTRY_IS_REQUIRED;
                popUpWarningMessage(null,
                                    rc);
                return;
            }
        } /* endif */

        // Deletes the selected row, then clears the field and disables the buttons so the removed
        // value cannot be acted on again.
        int index = ((Table) cnlist).getSelectedIndex();
        ((Table) cnlist).deleteRow(index);

        txtfield.setText("");
        buttonpanel.disableAllButtons();
    }

    /**
     * Keeps the buttons in step with the field. Text equal to the selected row's value allows
     * delete. Text equal to another row warns and disables the buttons. Empty text disables them,
     * and anything else allows add. For example, with rows "a" and "b" and "a" selected, typing
     * "b" pops the duplicate warning.
     */
    public void textValueChanged(TextEvent e) {
        if (e.getSource() == txtfield) {
            String txtStr = txtfield.getText().trim();

            if (((Table) cnlist).getSelectedIndex() >= 0) {
                Vector cnvec
                    = ((Table) cnlist).getRow(((Table) cnlist).getSelectedIndex());
                String cnstr = (String) cnvec.elementAt(0);
                if (txtStr.equals(cnstr)) {
                    buttonpanel.allowDelete();
                    return;
                }
            } /* endif */

            if (cnlist.isDuplicate(txtStr)) {
                popUpWarningMessage(txtStr, TABLE_ENTRY_DUPLICATED);
                buttonpanel.disableAllButtons();
            } else if (txtStr.equals("")) {
                buttonpanel.disableAllButtons();
            } else {
                buttonpanel.allowAdd();
            } /* end if empty string */
        } /* end if is txtfield */
    }

    /**
     * Only Button sources are handled; the "add" and "delete" commands map to the two actions, and
     * any other command is logged at level 3.
     */
    public void actionPerformed(ActionEvent e) {
        Object sourceObj = e.getSource();

        // check if the source is Button
        if ( sourceObj instanceof Button ) {
            String cmd = ((Button) sourceObj).getActionCommand();
            if (cmd.equals("add")) {
                addAction();
            } else if (cmd.equals("delete")) {
                deleteAction();
            } else {
                DebugLog.println("MultiValueSectionPanel.actionPerformed(): Unrecognized action command",
                                 COMPONENT_ENUM.USER_MANAGEMENT, 3L);
            } /* endif */
        } /* endif */

        return;
    }

    public void mouseClicked(MouseEvent e) {
        // These clicks come from MultiValueSectionTable.handleMouseDown, which sets the table as
        // source.
        if (e.getSource() == cnlist) {
            if (((Table) cnlist).getNumRows() > 0) {
                Vector tmpvec
                    = ((Table) cnlist).getRow(((Table) cnlist).getSelectedIndex());

                // A row without element 0 makes elementAt throw; the exception is logged instead
                // of escaping the event handler.
                try {
                    txtfield.setText((String)tmpvec.elementAt(0));
                    // Delete is offered only when the field is editable, which setCanModify ties
                    // to modify permission.
                    if (txtfield.isEditable()) {
                        buttonpanel.allowDelete();
                    } else {
                        buttonpanel.disableAllButtons();
                    } /* endif */

                } catch(ArrayIndexOutOfBoundsException ae) {
                    DebugLog.println("MultiValueSectionPanel.mouseClicked():" + ae.getMessage(),
                                     COMPONENT_ENUM.USER_MANAGEMENT, 3L);
                } /* endtry */

            } /* endif */
        } /* endif */
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Shows the message for rc with a wait cursor set meanwhile. Codes 1 and 2 prefix the entry
     * text, code 3 uses no entry, and other codes leave the message null. The dialog is modal, so
     * show() returns only after it is dismissed and the cursor is restored.
     */
    private void popUpWarningMessage(String entry, int rc) {
        String message = null;

        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        switch (rc) {
        case 1:
            message = entry + res.getString("utmAlreadyExists");
            break;
        case TABLE_ENTRY_DUPLICATED:
            message = entry + res.getString("tableEntryDuplicated");
            break;
        case ENTRY_IS_REQUIRED:
            message = res.getString("entryIsRequired");
            break;
        default:
            break;

        } /* endswitch */

        Frame frame = Util.findFrame(pb);

        // The dialog is built once on first use and reused; only its message changes between
        // calls.
        if (infodlg == null) {
            infodlg
                = new InformationDialog(frame, " ",
                                  res.getString("error"), false);
            infodlg.setType(MESSAGE_TYPE.ERROR);
            infodlg.setModal(true);
        } /* endif */
        infodlg.setMessage(message);

        infodlg.validate();
        infodlg.pack();

	UserPropertyBook.setCenter(pb, infodlg);
        infodlg.show();

        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Returns the _sccsid string.
     */
    public String getClassString()
    {
        return _sccsid;
    }
}
