package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;

/**
 * ApplyAction declares a method for handling apply actions
 * from dialogs.
 */
interface ApplyAction {

    /**
     * SCCS revision directive
     */
    public static final String _sccsid =
	"@(#)ApplyAction.java	1.8	10/07/98 SMI";

    /**
     * Notifies the action is requested with the entry given to the method.
     * @param  newEntry  dsEntry node contains new values entered.
     */
    public void notifyApplyAction(DSEntry newEntry);    
}
