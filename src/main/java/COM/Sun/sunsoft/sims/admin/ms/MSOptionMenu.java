package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.Choice;
import java.awt.Event;
import java.util.ResourceBundle;

/**
 * Choice whose item 0 is a caption, followed by the save and refresh commands of the user quota
 * page; a picked command goes to the listener and the caption shows again.
 */
public class MSOptionMenu extends Choice {

    private String saveStr;
    private String refreshStr;
    private MSMenuAction ma;

    public MSOptionMenu(ResourceBundle res) {
	setFont(Context.getFontProperty("labelFont"));
	saveStr = res.getString("save");
	refreshStr = res.getString("refresh");
	addItem(res.getString("option"));
	addItem(saveStr);
	addItem(refreshStr);
    }

    public void setMenuAction(MSMenuAction menuact) {
	ma = menuact;
    }

    public boolean action(Event evt, Object arg) {
	String sel = (String) arg;
	if ((sel.equals(saveStr) || sel.equals(refreshStr)) && ma != null)
	    ma.notifyMenuAction(this, sel);
	select(0);
	return true;
    }
}
