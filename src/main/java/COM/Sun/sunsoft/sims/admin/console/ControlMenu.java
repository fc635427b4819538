/*
 * Drop-down console control menu whose four entries come from the resource bundle. Choosing an
 * entry forwards its localized label text, not its index, to the registered MenuAction, then snaps
 * the menu back to its first, title entry.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.MenuAction;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.util.ResourceBundle;

public class ControlMenu extends Choice {
    static private final String _sccsid = "@(#)ControlMenu.java\t1.3 08/23/97 SMI";
    private MenuAction menuaction;
    private ResourceBundle res;

    public ControlMenu(ResourceBundle resource) {
        super();

        res = resource;
        setFont((Font)Context.getProperty("labelFont"));

	addItem(res.getString("consoletitle"));
	addItem(res.getString("logout"));
	addItem(res.getString("stopall"));        
	addItem(res.getString("about"));

    }

    public void setMenuAction(MenuAction menuact) {
	menuaction = menuact;
    }

    public boolean action(Event evt, Object arg) {
        String sel = (String)arg;

	if (menuaction != null) {
	    menuaction.notifyMenuAction(this,sel);
	}
	// Resetting to the title keeps it on display and lets the same entry fire again the next time
	// it is picked.
	select(0);
	return true;
    }

    public String getClassVersion() {
	return _sccsid;
    }
}
