package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.sims.avm.base.PropertyBookButtonsPanel;

import java.awt.Event;

/**
 * The Apply and Reset buttons of a directory server book, labelled from the catalog.
 */
public class LdapConfigPropertyBookButtonsPanel extends PropertyBookButtonsPanel {
    private String apply, reset;

    public LdapConfigPropertyBookButtonsPanel(LDAApplet parent, LDACatalog cat) {
	super();
	addButton(apply = cat.gets("Apply"));
	addButton(reset = cat.gets("Reset"));
    }

    protected void addButtons() {
	// the buttons are added by the constructor, once the catalog is known
    }

    protected void handleButtonEvent(Event evt, String label) {
	if (label.equals(apply)) getPropertyBook().apply();
	else if (label.equals(reset)) getPropertyBook().reset();
    }
}
