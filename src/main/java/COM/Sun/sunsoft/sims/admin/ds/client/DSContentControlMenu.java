package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.util.ResourceBundle;

/**
 * This class is used as the pull down menu for the
 * control button in the product console.
 */
public class DSContentControlMenu extends Choice {
    
    private static final String _sccsid = "@(#)DSContentControlMenu.java" +
                                            "\t1.2 10/07/98 SMI";
    private String maxhitstr;
    private String chooseDomainStr;
    private MenuAction ma; 
    
    /**
     *Create a new Control Menu
     */
    DSContentControlMenu(ResourceBundle res) {
        super();
        
        setFont((Font)Context.getProperty("labelFont"));
        
        String strlabel = res.getString("userTitle");
        // Item 0 is a title, not an action; the menu always returns to it after a selection.
        addItem(strlabel);  
        maxhitstr = res.getString("maxHitMItem");
        addItem(maxhitstr);

        chooseDomainStr = res.getString("chooseDomainMItem");
        addItem(chooseDomainStr);
    }
    
    /**
     *Sets the menu action listener for this class 
     */
    public void setMenuAction(MenuAction menuact)
    {
        ma = menuact;
    }
    
    /**
     * Handles whenever a menu item is selected.
     */
    public boolean action(Event evt, Object arg)
    {
        String sel = (String)arg;
        // The menu is reset to the title before the listener runs, so it shows the title again
        // even if the listener opens a dialog.
        select(0);
	    if (ma!=null)
	    {
	        // The listener receives the item label, so it must match against the same resource
	        // strings. Picking the title item is forwarded too.
	        ma.notifyMenuAction(this, sel);
	    }
        // Returning true marks the event handled so it does not pass on to the containing
        // component.
        return true;
    }
    
    /**
     * this function returns the version of the class
     * @return String representing class version.
     */
    public String getClassVersion() {
        return _sccsid;
    }

} // class
