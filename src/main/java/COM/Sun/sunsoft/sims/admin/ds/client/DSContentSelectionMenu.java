package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.util.ResourceBundle;

/**
 * This class is used as the pull down menu for actions on the
 * selected entries in the product console.
 */
class DSContentSelectionMenu extends Choice
{    
    private static final String _sccsid = "@(#)DSContentSelectionMenu.java" +
                                            "\t1.9\t10/07/98 SMI";
    
    private String modstr;
    private String delstr;
    
    private MenuAction ma;
    
    /**
     *Create a new Selection Menu Instance
     */
    DSContentSelectionMenu(ResourceBundle res) {
        super();
        setFont((Font)Context.getProperty("labelFont"));
        
        String strlabel = res.getString("Selected");
        // Item 0 is the "Selected" title and is never forwarded to the listener.
        addItem(strlabel);  
        
        modstr = res.getString("modifyMItem");
        addItem(modstr);
        
        delstr = res.getString("DeleteMItem");
        addItem(delstr);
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
        // The argument is the chosen item's label, compared by value against the two action
        // labels.
        String sel = (String)arg;
        
        // Only modify and delete reach the listener; the title and any other label are dropped
        // here.
        if (sel.equals(modstr)) {
            DebugLog.println("Modify menu item selected",
                             COMPONENT_ENUM.USER_MANAGEMENT,
                             3L);
		if (ma!=null) {
		    ma.notifyMenuAction(this, sel);
		}
        }
        else if (sel.equals(delstr)) {
            DebugLog.println("Delete menu item selected",
                             COMPONENT_ENUM.USER_MANAGEMENT,
                             3L);
		if (ma!=null) {
		    ma.notifyMenuAction(this, sel);
		}
        }
        // Unlike the control and create menus, this menu goes back to the title only after the
        // listener returns, so during the callback it still shows the chosen item.
        select(0);
        // The event counts as handled even when nothing was forwarded.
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
