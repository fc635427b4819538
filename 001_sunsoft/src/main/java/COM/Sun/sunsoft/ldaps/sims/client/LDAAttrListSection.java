package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;

import java.awt.BorderLayout;
import java.awt.List;

/**
 * The attributes of the schema, to choose from for the class.
 */
class LDAAttrListSection extends LdapConfigPropertySection {
    public LDAAttrListSection(Login login, LDAConfigPseudoFrame frame, Attr attributes) {
	super(login);
	sectionName = cat.gets("Schema attributes");
	setLayout(new BorderLayout());
	List list = new List(8);
	for (int i = 0; i < attributes.size(); i++)
	    list.add(((AttrItem)attributes.elementAt(i)).name);
	add("Center", list);
    }
}
