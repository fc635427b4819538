/*
 * A confirmation dialog for deleting a domain node from the folder tree. When OK is pressed, it
 * first asks the manager whether dn lies in a gateway domain; if so, it refuses and shows an
 * error. Otherwise deleteNode sets the entry's inetdomainstatus to "deleted", and the node is
 * detached from its parent in the tree. setEntry supplies dn, cn and the node before the dialog is
 * shown, and replaces the node given to the constructor.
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
import COM.Sun.sunsoft.sims.avm.base.FolderNode;

import java.awt.Event;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

class DeleteNodeConfirmationDialog extends ConfirmationDialog {

    public static final String _sccsid = "@(#)DeleteNodeConfirmationDialog.java\t1.8\t12/02/98 SMI";

    private DSContentManager dsmanager;
    private ConsoleSession session;
    private ResourceBundle resource;
    private Frame deleteframe;
    private FolderNode node;
    private String dn = "";
    private String cn = "";

    DeleteNodeConfirmationDialog(DSContentManager dsmanager,
				 ConsoleSession session,
				 ResourceBundle res, Frame frame,
				 String titlestr, FolderNode node) {
	super(frame, "", titlestr);
	this.deleteframe = frame;
	this.dsmanager = dsmanager;
	this.session = session;
	this.node = node;
	resource = res;
    }

    void setEntry(String dn, String cn, FolderNode node) {
	this.dn = dn;
	this.cn = cn;
	this.node = node;
    }

    // Marks the domain entry as deleted in the directory
    private void deleteNode() {
	DSRequest req = new DSRequest();
	DSEntry entry = new DSEntry();
	DSAttr attr = new DSAttr("inetdomainstatus");
	attr.setOpCode(DSRequest.REPLACE);
	attr.addValue("deleted");
	entry.addAttribute(attr);
	req.addEntry(entry);
	try {
	    // A nonzero result shows an error dialog. A RemoteException below is only logged, and the
	    // user sees no message.
	    if (dsmanager.modify(session, dn, req) != 0) {
	        Utils.showError(resource.getString("deleteFailed") + cn);
		DebugLog.println("Cannot delete domain " + cn,
				 COMPONENT_ENUM.USER_MANAGEMENT,
				 1L);
	    }
	} catch (RemoteException re) {
	    DebugLog.println(re.getMessage(),
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     1L);
	    re.printStackTrace(); 
	}
    }
    
    public boolean action(Event evt, Object obj) {

    	if (evt.target == okButton) {
	    DSContentConsole.status.doStop();
	    // The one-element array only carries dn to the gateway check.
	    String[] tmpdn = new String[1];
	    tmpdn[0] = dn;
	    boolean isInGatewayDomain = false;
	    try {
		// If this call throws, isInGatewayDomain stays false and the deletion goes ahead.
		isInGatewayDomain = dsmanager.checkGatewayDomain(session, tmpdn[0]);
	    } catch (RemoteException re) {
		re.printStackTrace();
	    }
 	    if (isInGatewayDomain) {
		// Returns without any directory change or tree change.
		this.hide();
		String errMsg = resource.getString("cannotDeleteGatewayExists");
		Utils.showError(errMsg);
		return true;
	    } else {
	        // deleteNode reports nothing back, so the node is removed from the tree whatever the
	        // modify result was. The node must have a parent here.
	        deleteNode();
	        FolderNode parentNode = node.getParent();
		parentNode.remove(node);
	    }
	    if (this.isShowing()) {
		this.hide();
	    }
	    // Re-lays out the dialog after it has been hidden.
	    validate();
	    return true;
	} else if (evt.target == cancelButton) {
	    this.hide();
	    return true;
	} else {
	    return false;
	}
    }
}
