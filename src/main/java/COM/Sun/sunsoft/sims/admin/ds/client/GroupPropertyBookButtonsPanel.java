/*
 * Button bar for the group property book. Apply and Reset are always shown, while OK and Cancel
 * appear only after handleCreateFlag(true). Apply and OK both call the book's apply. OK closes a
 * GroupPropertyBook only when it reports the apply complete. In create mode, a completed Apply
 * disables OK, Reset and Apply so they cannot be pressed again.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertyBookButtonsPanel;

import java.awt.Button;
import java.awt.Container;
import java.awt.Event;
import java.util.Locale;
import java.util.ResourceBundle;

class GroupPropertyBookButtonsPanel extends PropertyBookButtonsPanel {

    /**
     * _sccsid is used by UNIX what information to print out
     * with @(#).
     */
    public static final String _sccsid = "@(#)GroupPropertyBookButtonsPanel.java\t1.4\t10/07/98 SMI";

    private Button apply;
    private Button reset;
    private Button cancel;
    private Button ok;
    private ResourceBundle resource;
    /**
     * Create mode, set only through handleCreateFlag.
     */
    private boolean createFlag = false;

    /**
     * Constructor: Create an Admin buttons panel.
     */
    public GroupPropertyBookButtonsPanel() {
        // refer to ResourceBundle
        resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
                                            Locale.getDefault());
    }


    /**
     * Must run after addButtons, since it uses the buttons created there. It re-enables Apply and
     * Reset, and calls layout so that shown or hidden buttons take effect.
     */
    public void handleCreateFlag(boolean flag) {
	this.createFlag = flag;
	apply.enable();
	reset.enable();
	if (flag) {
	    ok.show();
	    ok.enable();
	    cancel.show();
	    cancel.enable();
	} else {
	    ok.hide();
	    cancel.hide();
	}

	layout();
    }

    protected void addButtons() {
        // Loads the bundle if it is not set yet, so addButtons works whichever of the two runs
        // first.
        if (resource == null)
            resource = ResourceBundle.getBundle
                ("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
                 Locale.getDefault());


	ok = addButton(resource.getString("oK"));
        apply = addButton(resource.getString("Apply"));
        reset = addButton(resource.getString("reset"));
	cancel = addButton(resource.getString("Cancel"));

	// default: hide OK and Cancel button
	ok.hide();
	cancel.hide();
    }

    protected void handleButtonEvent(Event evt, String label) {
	if (evt.target == ok) {
	    // Any exception from apply or popdown is swallowed, and the book stays open.
	    try {
		PropertyBook pb = getPropertyBook();
		pb.apply();

		// check if the change is really done
		if (pb instanceof GroupPropertyBook) {
		    if (((GroupPropertyBook)pb).isApplyComplete())  
			pb.popdown();
		} else // not a pb of GroupPropertyBook, 
		    pb.popdown();
	    } catch(Exception e) {
		// popdown is skipped
	    }
        } else if (evt.target == apply) {
            PropertyBook pb = getPropertyBook();
	    pb.apply();

	    // disable buttons for creating a new list
	    if (createFlag && (!(pb instanceof GroupPropertyBook)
			       || ((GroupPropertyBook)pb).isApplyComplete())) {
		ok.disable();
		reset.disable();
    		apply.disable();
	    }
        } else if (evt.target == reset) {
            // Reset and Cancel go straight to the book, with no completion check.
            getPropertyBook().reset();
        } else if (evt.target == cancel) {
	    getPropertyBook().popdown();	    
        }
    }
}
