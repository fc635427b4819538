package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDAOid;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;

/**
 * Name, OID, syntax and single value of an attribute; commit sends the attribute (with the
 * aliases and naming the naming section put in it) to the server. A frozen attribute is only
 * shown; the name is set at creation only.
 */
class LDAAttrGenSection extends LdapConfigPropertySection implements LdapConfigCommitInterface {
    private Attr the_attr;
    private AttrItem attr;
    private boolean create, classLevel;
    private TextField name, oid;
    private Choice syntax;
    private Checkbox single;

    public LDAAttrGenSection(Login login, Attr the_attr, AttrItem attr, boolean create, boolean classLevel) {
	super(login);
	this.the_attr = the_attr;
	this.attr = attr;
	this.create = create;
	this.classLevel = classLevel;
	sectionName = cat.gets("General");
	setLayout(new GridLayout(4, 2, 5, 5));
	add(new Label(cat.gets("Name:")));
	add(name = new TextField(20));
	add(new Label(cat.gets("OID:")));
	add(oid = new TextField(20));
	add(new Label(cat.gets("Syntax:")));
	add(syntax = new Choice());
	// the keywords of the file, up to the first code that has none
	for (int i = 0; AttrItem.string2syntax(AttrItem.syntax2string(i)) == i; i++)
	    syntax.addItem(AttrItem.syntax2string(i));
	add(new Label(cat.gets("Single value:")));
	add(single = new Checkbox());
	reset();
	name.setEditable(create);
	oid.setEditable(attr.editable);
	syntax.setEnabled(attr.editable);
	single.setEnabled(attr.editable);
    }

    public void prepare() throws LdapConfigException {
	String n = name.getText().trim();
	String o = oid.getText().trim();
	if (n.equals(""))
	    throw new LdapConfigException(cat.gets("An attribute needs a name."));
	if (create && the_attr.getAttributeFromAlias(n) != null)
	    throw new LdapConfigException(LDACatalog.printf(cat.gets("The attribute <%1> already exists."), n));
	if (!o.equals("") && !LDAOid.check(o))
	    throw new LdapConfigException(cat.gets("Invalid oid value"));
	attr.name = n;
	attr.oid = o.equals("") ? null : o;
	attr.syntax = syntax.getSelectedIndex();
	attr.single = single.getState();
    }

    public void commit() throws LdapConfigException {
	if (create) login.addAttr(attr);
	else login.modifyAttr(attr);
	// created from a class book, the attribute joins the attributes the class takes its own from
	if (create && classLevel) the_attr.addElement(attr);
	create = false;
	name.setEditable(false);
    }

    public void reset() {
	name.setText(attr.name);
	oid.setText(attr.oid == null ? "" : attr.oid);
	syntax.select(AttrItem.syntax2string(attr.syntax));
	single.setState(attr.single);
    }

    public void refresh() {
    }

    public void cleanup(boolean commit) {
    }
}
