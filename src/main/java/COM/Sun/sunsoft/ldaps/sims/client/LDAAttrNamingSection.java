/*
 * Edits the aliases and naming data of one attribute in place. prepare checks the alias text
 * against the schema (the_attr), reads the naming class and size, and only then writes them into
 * attr. commit sends nothing itself; it only refreshes the row of attrTable when there is one.
 * Every field is read-only unless attr.editable.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.util.Vector;

/**
 * The aliases of an attribute, as comma separated names that no other attribute of the schema
 * (the_attr) holds, and its naming: the class it names and the size of its values. After
 * commit the table the book was opened from (if any) shows the attribute as edited.
 */
class LDAAttrNamingSection extends LdapConfigPropertySection implements LdapConfigCommitInterface {
    private Attr the_attr;
    private AttrTable attrTable;
    private AttrItem attr;
    private TextField aliases, naming_class, size;

    public LDAAttrNamingSection(Login login, Attr the_attr, AttrTable attrTable, AttrItem attr,
				boolean create, boolean classLevel) {
	super(login);
	this.the_attr = the_attr;
	this.attrTable = attrTable;
	this.attr = attr;
	sectionName = cat.gets("Naming");
	setLayout(new GridLayout(3, 2, 5, 5));
	add(new Label(cat.gets("Aliases:")));
	add(aliases = new TextField(30));
	add(new Label(cat.gets("Naming class:")));
	add(naming_class = new TextField(20));
	add(new Label(cat.gets("Size:")));
	add(size = new TextField(6));
	reset();
	aliases.setEditable(attr.editable);
	naming_class.setEditable(attr.editable);
	size.setEditable(attr.editable);
    }

    public void prepare() throws LdapConfigException {
	// An alias is accepted when it is free or already belongs to this attribute, compared by name
	// ignoring case; an alias held by another attribute stops prepare before attr is touched.
	Vector v = the_attr.attrName2Vector(aliases.getText(), false);
	for (int i = 0; i < v.size(); i++) {
	    AttrItem other = the_attr.getAttributeFromAlias((String)v.elementAt(i));
	    if (other != null && !other.name.equalsIgnoreCase(attr.name))
		throw new LdapConfigException(LDACatalog.printf(cat.gets("The attribute <%1> already exists."),
								(String)v.elementAt(i)));
	}
	String nc = naming_class.getText().trim();
	int sz = -1;
	// The size is read only when a naming class is given too; otherwise it stays -1, which reset
	// shows as an empty field: a blank class with size 12 gives -1.
	if (!nc.equals("") && !size.getText().trim().equals("")) {
	    try {
		sz = Integer.parseInt(size.getText().trim());
	    } catch (NumberFormatException e) {
		throw new LdapConfigException(cat.gets("Invalid naming attribute size"));
	    }
	}
	// All checks have passed here, so attr changes in one go; no aliases gives null aliases and an
	// empty alias.
	attr.aliases = (v.size() > 0) ? v : null;
	attr.alias = (v.size() > 0) ? (String)v.firstElement() : "";
	attr.naming_class = nc.equals("") ? null : nc;
	attr.naming = (attr.naming_class != null);
	attr.size = sz;
    }

    public void commit() {
	// setAttribute replaces the row whose name matches ignoring case, or appends one.
	if (attrTable != null) attrTable.setAttribute(attr);
    }

    public void reset() {
	aliases.setText(Attr.attrVector2AttrName(attr.aliases));
	naming_class.setText(attr.naming_class == null ? "" : attr.naming_class);
	size.setText(attr.size == -1 ? "" : Integer.toString(attr.size));
    }

    public void refresh() {
    }

    public void cleanup(boolean commit) {
    }
}
