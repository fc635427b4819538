/*
 * Edits the required and allowed attribute lists of an object class as comma separated text. The
 * schema attributes are read once from the login when the section is built. prepare resolves each
 * name against them and stores copies in the class; commit sends nothing.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The required and allowed attributes of an object class, as comma separated names; each must
 * be an attribute of the schema (existing_att).
 */
class LDAOclAttSection extends LdapConfigPropertySection implements LdapConfigCommitInterface {
    public Attr existing_att;
    private ClassItem objectclass;
    private TextField required, allowed;

    public LDAOclAttSection(Login login, ClassItem objectclass, boolean create) {
	super(login);
	this.objectclass = objectclass;
	existing_att = login.getAttributes();
	sectionName = cat.gets("Attributes");
	setLayout(new GridLayout(2, 2, 5, 5));
	add(new Label(cat.gets("Required:")));
	add(required = new TextField(names(objectclass.required), 30));
	add(new Label(cat.gets("Allowed:")));
	add(allowed = new TextField(names(objectclass.allowed), 30));
    }

    /**
     * A null list gives an empty string; names are joined by commas with no spaces.
     */
    private static String names(Vector list) {
	StringBuffer b = new StringBuffer();
	for (int i = 0; list != null && i < list.size(); i++)
	    b.append(i > 0 ? "," : "").append(((AttrItem)list.elementAt(i)).name);
	return b.toString();
    }

    private Vector items(String text) throws LdapConfigException {
	Vector v = new Vector();
	// Commas and spaces both separate names, so "cn, sn" and "cn,sn" give the same two tokens; an
	// alias resolves to its attribute, whose name reset then shows.
	StringTokenizer st = new StringTokenizer(text, ", ");
	while (st.hasMoreTokens()) {
	    String n = st.nextToken();
	    AttrItem a = existing_att.getAttributeFromAlias(n);
	    if (a == null) throw new LdapConfigException(cat.gets("Unknown attribute: ") + n);
	    // Clones go into the class, so changing fields of a list item leaves the schema's item as
	    // it was.
	    v.addElement(a.clone());
	}
	return v;
    }

    public void prepare() throws LdapConfigException {
	// required is replaced before allowed is read, so an unknown name in allowed throws with
	// required already updated.
	objectclass.required = items(required.getText());
	objectclass.allowed = items(allowed.getText());
    }

    public void commit() {
    }

    public void reset() {
	required.setText(names(objectclass.required));
	allowed.setText(names(objectclass.allowed));
    }

    public void refresh() {
    }

    public void cleanup(boolean commit) {
    }
}
