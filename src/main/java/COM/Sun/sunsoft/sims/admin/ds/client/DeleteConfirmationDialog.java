/*
 * A confirmation dialog for deleting one directory entry. When OK is pressed, it does not remove
 * the entry; it sets the entry's status attribute to "deleted" through a DSContentManager.modify
 * request on dn. If that succeeds, it removes the selected row from the table. Cancel only hides
 * the dialog. setEntry has to be called before the dialog is used, so that dn and cn name the
 * entry the user picked.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.ConfirmationDialog;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.Event;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

class DeleteConfirmationDialog extends ConfirmationDialog {

    public static final String _sccsid = "@(#)DeleteConfirmationDialog.java\t1.13\t02/08/99 SMI";

    private DSContentManager dsmanager;
    private ConsoleSession session;
    private ResourceBundle resource;
    private Frame deleteframe;
    private Table table;
    private String dn = "";
    private String cn = "";

    DeleteConfirmationDialog(DSContentManager dsmanager,
			     ConsoleSession session,
			     ResourceBundle res, Frame frame,
			     String titlestr, Table table) {
	super(frame, "", titlestr);
	this.deleteframe = frame;
	this.dsmanager = dsmanager;
	this.session = session;
	this.table = table;
	resource = res;
    }

    /**
     * dn is the name passed to modify; cn is used only in the error and log text.
     */
    void setEntry(String dn, String cn) {
	this.dn = dn;
	this.cn = cn;
    }

    /**
     * Returns true for OK and Cancel, which consumes the event, and false for any other target so
     * the event is passed on.
     */
    public boolean action(Event evt, Object obj) {

    	if (evt.target == okButton) {
	    DSContentConsole.status.doStop();
	    String groupOrPeople = (String)
		Context.getProperty("dscontentconsole.name");
	    String attrName = new String();
	    // The console name picks the attribute: "People" gives inetSubscriberStatus and "Groups"
	    // gives inetMailGroupStatus; for any other name, attrName stays empty.
	    if (groupOrPeople.equals("People")) {
		attrName = "inetSubscriberStatus";
	    } else if (groupOrPeople.equals("Groups")) {
		attrName = "inetMailGroupStatus";
	    }
	    // Entries are marked as deleted rather than removed
	    DSRequest req = new DSRequest();
	    DSEntry entry = new DSEntry();
	    DSAttr attr = new DSAttr(attrName);
	    // REPLACE with the single value "deleted" overwrites whatever status values the entry had.
	    attr.setOpCode(DSRequest.REPLACE);
	    attr.addValue("deleted");
	    entry.addAttribute(attr);
	    req.addEntry(entry);
	    try {
		int result = dsmanager.modify(session, dn, req);
		// A nonzero result counts as a failure, and the table row is left in place.
		if (result != 0) {
		    Utils.showError(resource.getString("deleteFailed") + cn);
		    DebugLog.println("Cannot delete entry " + cn,
				     COMPONENT_ENUM.USER_MANAGEMENT,
				     1L);
		} else {
		    // The selection is read at this moment, and its row is taken to be the entry for dn.
		    table.deleteRow(table.getSelectedIndex());
		}
	    } catch (RemoteException e) {
		// The dialog is hidden before the error is shown, so the error does not appear behind it.
		this.hide();
		Utils.showError(e.getMessage());
		DebugLog.println(e.getMessage(),
				 COMPONENT_ENUM.USER_MANAGEMENT,
				 1L);
		e.printStackTrace();
	    }
	    // The exception path may already have hidden the dialog, so it is hidden here only if it
	    // is still showing.
	    if (this.isShowing()) {
		this.hide();
	    }
	    return true;
	} else if (evt.target == cancelButton) {
	    this.hide();
	    return true;
	} else {
	    return false;
	}
    }
}
