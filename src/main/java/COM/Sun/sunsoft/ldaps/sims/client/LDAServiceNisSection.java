package COM.Sun.sunsoft.ldaps.sims.client;

import java.awt.BorderLayout;
import java.awt.List;
import java.util.Vector;

/**
 * The NIS front end: the NIS maps of the directory server.
 */
class LDAServiceNisSection extends LdapConfigPropertySection {
    private List keys = new List(6);

    public LDAServiceNisSection(Login login) {
	super(login);
	sectionName = cat.gets("NIS");
	setLayout(new BorderLayout());
	add("Center", keys);
	resetTable();
    }

    /**
     * Reads the maps again from the server.
     */
    public void resetTable() {
	keys.removeAll();
	Vector maps = login.getAll().nis_service.maps;
	for (int i = 0; maps != null && i < maps.size(); i++)
	    keys.add((String)maps.elementAt(i));
    }

    public void reset() {
	resetTable();
    }
}
