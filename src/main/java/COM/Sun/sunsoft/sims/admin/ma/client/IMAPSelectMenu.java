package COM.Sun.sunsoft.sims.admin.ma.client;

import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.util.ResourceBundle;

/**
 * Choice with a caption item followed by a single Property command.
 */
public class IMAPSelectMenu extends Choice {
    private static final String sccs_id = "@(#)IMAPSelectMenu.java	1.7\t10/07/98 SMI";
    private String propertyStr;
    private IMAPMenuAction ma;
    
    /**
     * create a IMAPSelectMenu
     * @param res resource bundle holding the menu labels
     */
	public IMAPSelectMenu (ResourceBundle res) {
	setFont((Font) Context.getProperty("labelFont"));
	String strlabel = res.getString("Select");
	propertyStr = res.getString("Property");
	addItem(strlabel);
	addItem(propertyStr);
    }
    
    /**
     * sets the listener notified when a menu item is selected
     * @param menuact an IMAPMenuAction implementation
     */
    public void setMenuAction (IMAPMenuAction menuact) {
	ma = menuact;
    }
    
    /**
     * forwards the property selection to the IMAPMenuAction listener
     * and resets the choice to its first item
     */
    public boolean action (Event evt, Object arg) {
	String sel = (String) arg;
	// Picking the caption, or picking Property with no listener set, does nothing; the menu is
	// reset either way.
	if (sel.equals(propertyStr) && ma != null) {
	    ma.notifyMenuAction(this,sel);
	}
	// Returning to the caption item lets Property be picked again.
	select(0); 
	return true;
    }
    
    public String getClassVersion() {
	return sccs_id;
    }
}
