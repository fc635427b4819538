package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;

import java.awt.BorderLayout;

/**
 * The attributes of the schema, to choose from for the class; Create opens the attribute book
 * at class level, and the attribute it creates joins them.
 */
class LDAAttrListSection extends LdapConfigPropertySection {
    private Attr attributes;
    AttrTable table;

    public LDAAttrListSection(Login login, LDAConfigPseudoFrame frame, Attr attributes) {
	super(login);
	this.attributes = attributes;
	sectionName = cat.gets("Schema attributes");
	setLayout(new BorderLayout());
	add("Center", table = new AttrTable(cat, attributes));
    }

    public void addAttr() {
	LDAConfigPseudoFrame frame = new LDAConfigPseudoFrame(login.topFrame, login,
							      cat.gets("Create Attribute"), this);
	frame.open(new LdapConfigAttrPropertyBook(login, attributes, null, table, null, null, true));
	subwins.addElement(frame);
    }
}
