/*
 * Builds one owner dialog for a table up front and reopens it on each action event: the dialog is
 * packed, reset, centred and made visible again rather than rebuilt.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * The <code>AddOwnerCommand</code> opens the dialog that adds owners
 * to the table of a group.
 */
public class AddOwnerCommand implements ActionListener {

    private AddOwnerDialog addDialog;
    private ResourceBundle res;

    public AddOwnerCommand(Table table)
    {
	res = DSContentConsole.resource;
	Frame addFrame = null;
	// Falls back to a fixed title when the console's shared resource bundle is null.
	if (res == null) {
	    addFrame = new Frame("Add Owner Dialog");
	} else {
	    addFrame = new Frame(res.getString("addOwnerDialog"));
	}
	addDialog = new AddOwnerDialog(addFrame, table);
    }

    public void actionPerformed(ActionEvent e) {
	addDialog.pack();
	addDialog.reset();
	Utils.setCenter(addDialog);
	addDialog.setVisible(true);
    }
}
