/*
 * Edits the name, OID and superior of an object class. prepare writes the fields into the
 * ClassItem, and commit adds the class on the server the first time and modifies it afterwards.
 * The name is editable only when the section creates the class.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;

/**
 * Name, OID and superior of an object class; commit sends the class (with the attribute lists
 * the attributes section put in it) to the server.
 */
class LDAOclGenSection extends LdapConfigPropertySection implements LdapConfigCommitInterface {
    private ClassItem objectclass;
    private boolean create;
    private TextField name, oid, superior;

    public LDAOclGenSection(Login login, ClassItem objectclass, boolean create) {
	super(login);
	this.objectclass = objectclass;
	this.create = create;
	sectionName = cat.gets("General");
	setLayout(new GridLayout(3, 2, 5, 5));
	add(new Label(cat.gets("Name:")));
	add(name = new TextField(objectclass.name, 20));
	add(new Label(cat.gets("OID:")));
	add(oid = new TextField(objectclass.oid == null ? "" : objectclass.oid, 20));
	add(new Label(cat.gets("Superior:")));
	add(superior = new TextField(objectclass.superior == null ? "top" : objectclass.superior, 20));
	name.setEditable(create);
    }

    public void prepare() throws LdapConfigException {
	if (name.getText().trim().equals(""))
	    throw new LdapConfigException(cat.gets("An object class needs a name."));
	objectclass.name = name.getText().trim();
	// An empty OID is stored as null, and null is shown as an empty field.
	objectclass.oid = oid.getText().trim().equals("") ? null : oid.getText().trim();
	String sup = superior.getText().trim();
	// An empty superior and "top" in any case are both stored as null, and null is shown as "top":
	// "TOP" is saved as null and shown as "top".
	objectclass.superior = (sup.equals("") || sup.equalsIgnoreCase("top")) ? null : sup;
    }

    public void commit() throws LdapConfigException {
	if (create) login.addClass(objectclass);
	else login.modifyClass(objectclass);
	// Once a commit succeeds the class exists, so later commits modify it; if addClass throws,
	// this line is not reached and create stays set.
	create = false;
    }

    public void reset() {
	name.setText(objectclass.name);
	oid.setText(objectclass.oid == null ? "" : objectclass.oid);
	superior.setText(objectclass.superior == null ? "top" : objectclass.superior);
    }

    public void refresh() {
    }

    public void cleanup(boolean commit) {
    }
}
