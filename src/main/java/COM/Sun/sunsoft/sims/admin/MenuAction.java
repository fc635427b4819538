package COM.Sun.sunsoft.sims.admin;

import java.awt.Component;

/**
 * Implemented by whoever acts on the items of a menu; the menu calls it with
 * the text of the chosen item.
 */
public interface MenuAction {

    public void notifyMenuAction(Component source, String item);
}
