/*
 * An ActionListener that removes the selected row of the given Table when it fires. The change is
 * local to the table and sends no directory request.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DeleteOwnerCommand implements ActionListener {
    
    private static final String _sccsid = "@(#)DeleteOwnerCommand.java\t1.3\t10/07/98 SMI";
    private Table table;
    
    public DeleteOwnerCommand(Table table) {
	this.table = table;
    }
    
    public void actionPerformed(ActionEvent e) {
	// An index of -1 means no row is selected, and nothing is removed.
	if(table.getSelectedIndex()!= -1)
	    table.deleteRow(table.getSelectedIndex());
    }
    
    public String getClassVersion() {
	return _sccsid;
    }
    
}
