/*
 * Each action reopens one add-member dialog built for the given table. The dialog is created once
 * in the constructor, then packed, reset, set to allow group search, centred and shown again on
 * every action.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * The <code>AddNonSubmitterCommand</code> provide interface
 * to handle the Add Unauthorized Submitter Action
 */
public class AddNonSubmitterCommand implements ActionListener
{
    /**
     * Each command owns one AddMemberDialog.
     */
    private AddMemberDialog addDialog;
    private ResourceBundle res;

    public AddNonSubmitterCommand(Table table)
    {
	res = DSContentConsole.resource;
	Frame addFrame = null;
	// The title falls back to fixed English text when DSContentConsole.resource is not set.
	if (res == null) {
	    addFrame = new Frame("Add Unauthorized Submitter Dialog");
	} else {
	    addFrame = new Frame(res.getString("addUnauthorizedSubmitterDialog"));
	}
	addDialog = new AddMemberDialog(addFrame, table);
    }

    public void actionPerformed(ActionEvent evt)
    {
	addDialog.pack();
	addDialog.reset();
	addDialog.setGroupSearchEnable(true);
	// Centring comes after pack so it works from the dialog's final size.
	Utils.setCenter(addDialog);
	addDialog.show();
    }
}
