package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Event;

/**
 * Posted by a Browser when a node is selected (LIST_SELECT) or loses the selection
 * (LIST_DESELECT); the target is the node.
 */
public class BrowserSelectionEvent extends Event {

    public BrowserSelectionEvent(BrowserNode target, int id) {
	super(target, id, null);
    }
}
