/*
 * A modeless dialog that edits one replica item in place. OK parses the port first, then copies
 * the other fields into the item and hands it to the section together with a clone taken before
 * the edits. OK and Cancel both hide the dialog and unregister it from the section.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaList;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Vector;

/**
 * Edits one push replica: the replicated subtree, the replica's host and port, and the DN and
 * password it is updated with. OK hands the item back to the section.
 */
class LDAReplicaSubWin extends Dialog {
    private LdapConfigMasterWin master;
    private LDAReplicaItem item;
    private boolean creation;
    private LDACatalog cat;
    TextField suffix, host, port, updateDn, password;
    Button ok, cancel;

    public LDAReplicaSubWin(Frame parent, Login login, LDAReplicaSection master, LDAReplicaList copy,
			    LDAReplicaItem item, BackEndHeader backend, boolean creation,
			    boolean backendCreation) {
	// A Dialog needs a Frame owner; with no parent, a new Frame is made for it.
	super(parent == null ? new Frame() : parent, login.cat.gets("Replica"), false);
	this.master = master;
	this.item = item;
	this.creation = creation;
	cat = login.cat;
	setLayout(new BorderLayout());
	Panel fields = new Panel(new GridLayout(5, 2, 5, 5));
	// The field starts with the first subtree suffix, else the first object suffix, else the data
	// store's first suffix, else empty.
	String s = item.subtree_suffixes.size() > 0 ? (String)item.subtree_suffixes.firstElement()
	    : (item.object_suffixes.size() > 0 ? (String)item.object_suffixes.firstElement()
	       : (backend.suffix.size() > 0 ? (String)backend.suffix.firstElement() : ""));
	fields.add(new Label(cat.gets("Naming Context:")));
	fields.add(suffix = new TextField(s, 30));
	fields.add(new Label(cat.gets("Host:")));
	fields.add(host = new TextField(item.host, 30));
	fields.add(new Label(cat.gets("Port:")));
	fields.add(port = new TextField(Integer.toString(item.port), 6));
	fields.add(new Label(cat.gets("Update DN:")));
	fields.add(updateDn = new TextField(item.updateDn, 30));
	fields.add(new Label(cat.gets("Password:")));
	// The password field starts empty; OK keeps the stored password unless something is typed.
	fields.add(password = new TextField("", 20));
	password.setEchoChar('*');
	add("Center", fields);
	Panel buttons = new Panel(new FlowLayout(FlowLayout.CENTER));
	buttons.add(ok = new Button(cat.gets("OK")));
	buttons.add(cancel = new Button(cat.gets("Cancel")));
	add("South", buttons);
	pack();
	setVisible(true);
    }

    public boolean action(Event evt, Object arg) {
	if (evt.target == ok) {
	    // Taken before any field is copied, so subwin_apply receives both the previous and the
	    // edited values.
	    LDAReplicaItem old = (LDAReplicaItem)item.clone();
	    try {
		// A port that is not a number is put back to the stored value, and the dialog stays open
		// with item unchanged.
		item.port = Integer.parseInt(port.getText().trim());
	    } catch (NumberFormatException e) {
		port.setText(Integer.toString(item.port));
		return true;
	    }
	    item.host = host.getText().trim();
	    item.updateDn = updateDn.getText().trim();
	    if (!password.getText().equals("")) item.password = password.getText();
	    // Both suffix lists are rebuilt, so the item ends with exactly one subtree suffix, the
	    // field's text, and no object suffixes.
	    item.subtree_suffixes = new Vector();
	    item.object_suffixes = new Vector();
	    item.subtree_suffixes.addElement(suffix.getText().trim());
	    setVisible(false);
	    master.subwin_apply(this, item, creation, old);
	    master.unregister(this);
	    return true;
	}
	if (evt.target == cancel) {
	    setVisible(false);
	    master.unregister(this);
	    return true;
	}
	return false;
    }
}
