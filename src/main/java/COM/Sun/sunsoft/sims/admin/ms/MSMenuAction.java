package COM.Sun.sunsoft.sims.admin.ms;

import java.awt.Component;

/**
 * Callback for menu picks; the selection is the chosen item's label.
 */
public interface MSMenuAction {

    public void notifyMenuAction(Component menu, String selectedItem);
}
