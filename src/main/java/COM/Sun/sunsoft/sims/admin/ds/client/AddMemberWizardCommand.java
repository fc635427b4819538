package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * This class provides the menu command interface to
 * launch an AddMemberDialog.
 */

public class AddMemberWizardCommand implements ActionListener {
    static final private String _sccsid="@(#)AddMemberWizardCommand.java\t1.5\t10/07/98 SMI";


    private AddMemberDialog   addDialog;
    private ResourceBundle      res;


 /**
  * Constructs a AddMemberWizardCommand with a Table
  * component.
  *
  * @param table A Table component.
  */
    public AddMemberWizardCommand(Table table) {
        // One dialog per command, reused on every menu action.
        if (addDialog == null) {
            res = DSContentConsole.resource;
            Frame addFrame = null;
            // English title used when the resource bundle is not loaded.
            if (res == null) {
                addFrame = new Frame("Add Member Dialog");
            } else {
                addFrame = new Frame(res.getString("addMemberDialog"));
            }
            addDialog = new AddMemberDialog(addFrame,table);
        }
    }


 /**
  * Receives the action performed from  menu item.
  */
    public void actionPerformed(ActionEvent e) {
        addDialog.pack();
        //
        // Reset the dialog to a default state.
        //
        addDialog.reset();
        addDialog.setGroupSearchEnable(true);
        Utils.setCenter(addDialog);
        addDialog.setVisible(true);
    }

    public String getClassVersion() {
        return _sccsid;
    }

}
