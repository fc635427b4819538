/*
 * Opens a shared add-member dialog for a table whenever an action fires. The constructor builds
 * the dialog once, titling its owner frame from the console bundle, or with a fixed English title
 * when no bundle is loaded. Each action packs the dialog, calls reset and re-enables group search,
 * then passes it to Utils.setCenter and shows it. Every opening therefore first runs the dialog's
 * reset.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class AddMemberCommand implements ActionListener {

    private static final String _sccsid = "@(#)AddMemberCommand.java\t1.4\t10/07/98 SMI";

    private AddMemberDialog addDialog;
    private ResourceBundle res;

    public AddMemberCommand(Table table)
    {
	if (addDialog == null) {
          res = DSContentConsole.resource;
          Frame addFrame = null;
          if (res == null)
          {
            addFrame = new Frame("Add Member Dialog");
          }
          else
          {
            addFrame = new Frame(res.getString("addMemberDialog"));
          }
          
          addDialog = new AddMemberDialog(addFrame, table);
        }
    }

    public void actionPerformed(ActionEvent e) {
        addDialog.pack();
        addDialog.reset();
        addDialog.setGroupSearchEnable(true);
        Utils.setCenter(addDialog);
        addDialog.setVisible(true);
    }

    public String getClassVersion() {
    return _sccsid;
    }

}
