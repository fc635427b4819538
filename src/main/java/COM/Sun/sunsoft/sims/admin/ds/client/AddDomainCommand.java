/*
 * Opens a shared add-domain dialog for a table whenever an action fires. The constructor builds
 * the dialog once, with an owner frame titled from the console's resource bundle, or with a fixed
 * English title when no bundle is loaded. Each action then packs that same dialog, passes it to
 * Utils.setCenter and shows it, so the field text carries over between uses.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class AddDomainCommand implements ActionListener {

    private static final String _sccsid = "@(#)AddDomainCommand.java\t1.4\t10/07/98 SMI";

    private AddDomainDialog addDialog;
    private ResourceBundle res;

    public AddDomainCommand(Table table)
    {
	if (addDialog == null) {
          res = DSContentConsole.resource;
          Frame addFrame = null;
          if (res == null)
          {
            addFrame = new Frame("Add Domain Dialog");
          }
          else
          {
            addFrame = new Frame(res.getString("addDomainDialog"));
          }
          
          addDialog = new AddDomainDialog(addFrame, table);
        }
    }

    public void actionPerformed(ActionEvent e) {
        addDialog.pack();
	Utils.setCenter(addDialog);
        addDialog.setVisible(true);
    }
    
    public String getClassVersion() {
    return _sccsid;
    }

}
