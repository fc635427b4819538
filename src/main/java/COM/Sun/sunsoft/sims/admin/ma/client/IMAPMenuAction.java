/*
 * Callback that menu choices use to report the source component and the selected item label.
 */
package COM.Sun.sunsoft.sims.admin.ma.client;

import java.awt.Component;

interface IMAPMenuAction {
    String _sccsid = "@(#)IMAPMenuAction.java	1.6\t10/07/98 SMI";

    public void notifyMenuAction (Component source, String selection);
}
