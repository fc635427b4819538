package COM.Sun.sunsoft.sims.admin.ds.client;

import java.awt.Component;

/**
 * Non Java-Doc:
 * This interface allows a way to abstract menu actions with an
 * arbitrary object.
 *
 */

interface MenuAction {

	/** Source SCCS ID */
	String _sccsid = "@(#)MenuAction.java\t1.8\t10/07/98 SMI";

    /**
     * Called with the component that raised the menu action and its command string.
     */
    void notifyMenuAction(Component source, String cmd);
}
