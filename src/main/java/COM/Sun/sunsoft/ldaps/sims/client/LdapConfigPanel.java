package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Panel;

/**
 * A panel of the directory server client, with the catalog of its login session.
 */
public class LdapConfigPanel extends Panel {
    protected Login login;
    protected LDACatalog cat;

    public LdapConfigPanel(Login login) {
	this.login = login;
	cat = login.cat;
    }

    public void displayErrorMessage(String msg) {
	// the helper hands title and message to the dialog in its own order
	LDAClientUtil.displayErrorMessage(login, Util.findFrame(this), this,
					  cat.gets("Error"), msg, false);
    }
}
