package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.util.ResourceBundle;

/**
 * This class is used as the pull down menu for the
 * create button in the product console.
 */
class DSContentCreateMenu extends Choice
{    
    private static final String _sccsid = "@(#)DSContentCreateMenu.java" +
                                            "\t1.9\t10/07/98 SMI";
    
    private String usrstr;
    private String grpstr;
    private String oustr;
    
    private MenuAction ma;
    
    /**
     *Create a new Create Menu Instance
     */
    DSContentCreateMenu(ResourceBundle res) {
        super();
        setFont((Font)Context.getProperty("labelFont"));
        
        String strlabel = res.getString("Create");
        // Item 0 is the "Create" title; the three items after it are the actions passed to the
        // listener by label.
        addItem(strlabel);  
        
        usrstr = res.getString("userMItem");
        addItem(usrstr);
        
        grpstr = res.getString("GroupMItem");
        addItem(grpstr);

        oustr = res.getString("OUMItem");
        addItem(oustr);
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
        // The menu goes back to the title before notifying, so each choice acts once and the menu
        // never stays on an action.
        select(0);
		if (ma!=null)
		{
		    // The label is forwarded as is; selecting the title itself also notifies, so the
		    // listener must ignore it.
		    ma.notifyMenuAction(this, sel);
		}
        // Returning true stops the event from passing to the parent container.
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
