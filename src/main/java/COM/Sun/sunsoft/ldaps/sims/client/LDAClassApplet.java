package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;
import COM.Sun.sunsoft.sims.avm.base.Context;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextComponent;

/**
 * The page of an object class (Login's ClassAppletURL): the class book on the class that the
 * object classes section put in Context, read only when that class is. Each start shows the
 * class chosen last; once applied, a class that is not new counts among the modified classes.
 */
public class LDAClassApplet extends LDAApplet {
    public void start() {
	final ClassItem ci = (ClassItem)Context.getProperty("LDAP_EDITED_CLASS");
	final Objcl added = (Objcl)Context.getProperty("LDAP_EDITED_NEW_CLASSES");
	final Objcl modified = (Objcl)Context.getProperty("LDAP_EDITED_MOD_CLASSES");
	LdapConfigOclPropertyBook book =
	    new LdapConfigOclPropertyBook((Login)Context.getProperty("LDAP_LOGIN"), null, ci, this) {
		public void apply() {
		    super.apply();
		    if (added.getClassItemFromName(ci.name) == null && modified.getClassItemFromName(ci.name) == null)
			modified.addClassItem(ci);
		}
	    };
	if (((Boolean)Context.getProperty("LDAP_RO_CLASS")).booleanValue()) readOnly(book);
	removeAll();
	setLayout(new BorderLayout());
	add("Center", book);
	validate();
    }

    private static void readOnly(Container c) {
	for (int i = 0; i < c.getComponentCount(); i++) {
	    Component x = c.getComponent(i);
	    if (x instanceof TextComponent) ((TextComponent)x).setEditable(false);
	    if (x instanceof Button) x.setEnabled(false);
	    if (x instanceof Container) readOnly((Container)x);
	}
    }
}
