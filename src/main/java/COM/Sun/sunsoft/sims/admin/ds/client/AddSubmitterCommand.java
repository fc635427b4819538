package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

/**
 * The <code>AddSubmitterCommand</code> provide interface    
 * to handle the Add Submitter Action
 */

public class AddSubmitterCommand implements ActionListener
{
    /**
     * SCCS version.
     */
    private static final String _sccsid =
    "@(#)AddSubmitterCommand.java	1.5	10/07/98 SMI";

    /**
     * Each command owns one AddMemberDialog.
     */
    private AddMemberDialog addDialog;
    /**
     * Resource Bundle instance
    */
    private ResourceBundle res;
    /**
     * Creates the command and its dialog for the given table.
    */    
    public AddSubmitterCommand(Table table)
    {
       	// This is always true in the constructor, so each command builds its dialog once.
       	if (addDialog == null) {

	    res = DSContentConsole.resource;
	    Frame addFrame = null;
	    // The title falls back to fixed English text when no bundle is loaded.
	    if (res == null) {
	        addFrame = new Frame("Add Submitter Dialog");
            } else {
	        addFrame = new Frame(res.getString("addSubmitterDialog"));
	    }

	    addDialog = new AddMemberDialog(addFrame, table);
	}
    }
    
    /**
     * action handler
    */
    public void actionPerformed(ActionEvent evt)
    {
	addDialog.pack();
	// Resetting before each showing clears input left from earlier use. Group search is switched
	// on for submitters.
	addDialog.reset();
        addDialog.setGroupSearchEnable(true);
        Utils.setCenter(addDialog);
	addDialog.show();
    }
    
    /**
     * gets the version
    */
    
    public String getClassVersion()
    {
	return _sccsid;
    }
}
