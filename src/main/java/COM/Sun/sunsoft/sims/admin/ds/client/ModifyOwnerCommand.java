/*
 * Opens a modal owner-editing dialog for the selected row of a table when an action event arrives.
 * The dialog is built once, in the constructor, on the same table. Before each showing it is
 * refreshed from the current selection and then centered.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * Non JavaDoc:
 * Modify owner command phase.
 *
 */

public class ModifyOwnerCommand implements ActionListener {
	
    private static final String _sccsid = "@(#)ModifyOwnerCommand.java\t1.4\t10/07/98 SMI";
    private ModifyOwnerDialog modifyDialog;
	private ResourceBundle res;
    private Table table;

    public ModifyOwnerCommand (Table table) {
		this.table= table;
		res = DSContentConsole.resource;
		Frame modifyFrame = null;
		if(res == null ) {
			modifyFrame = new Frame ("Modify Owner Dialog");
		} else {
			modifyFrame = new Frame (res.getString("modifyOwnerDialog"));
		}
		modifyDialog = new ModifyOwnerDialog(modifyFrame, table);
    }

    public void actionPerformed(ActionEvent e) {
		// An index of -1 means no row is selected, so the event is ignored.
		if(table.getSelectedIndex() != -1) {
			modifyDialog.updateDialog();
			Utils.setCenter(modifyDialog);
			modifyDialog.setVisible(true);
		}
    }

    public String getClassVersion () {
        return _sccsid;
    }
}
