package COM.Sun.sunsoft.sims.admin.ma.client;

import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.util.ResourceBundle;

/**
 * Choice whose item 0 is a caption and whose items 1 and 2 are the start and stop commands; only
 * those two commands are reported to the listener.
 */
public class IMAPControlMenu extends Choice {
    private static final String _sccsid = "@(#)IMAPControlMenu.java	1.8\t10/07/98 SMI";
    private String startStr;
    private String stopStr;
    private IMAPMenuAction ma;

    /**
     * create a IMAPControlMenu
     * @param res resource bundle holding the menu labels
     */
    public IMAPControlMenu (ResourceBundle res) {
	setFont((Font) Context.getProperty("labelFont"));
	String strlabel = res.getString("IMAPChoice");
	startStr = res.getString("StartMA");
	stopStr  = res.getString("StopMA");
	addItem(strlabel);
	addItem(startStr);
	addItem(stopStr);
    }

    /**
     * sets the listener notified when a menu item is selected
     * @param menuact an  IMAPMenuAction implementation
     */
    public void setMenuAction (IMAPMenuAction menuact) {
	ma = menuact;
    }

    /**
     * forwards start/stop selections to the IMAPMenuAction listener
     * and resets the choice to its first item
     */
    public boolean action (Event evt, Object arg) {
	String sel = (String) arg;
	if (sel.equals(startStr)) {
	    MAUtils.IMAPDebug("StartMA menu item selected",3);
	    if (ma != null)
		ma.notifyMenuAction(this,sel);
	} else if (sel.equals(stopStr)) {
	    MAUtils.IMAPDebug("StopMA menu item selected",3);
	    if (ma != null)
		ma.notifyMenuAction(this,sel);
	}
	// Resetting to the caption keeps it showing between picks, so the same command can be chosen
	// again.
	select(0);
	// Returning true marks the event as handled, even for the caption item or when no listener is
	// set.
	return true;
    }

    public String getClassVersion() {
	return _sccsid;
    }
}
