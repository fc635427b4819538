package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;

import java.util.Vector;

/**
 * A table of attributes: name, aliases, OID and syntax, one row each; each row keeps its
 * AttrItem after the shown columns.
 */
class AttrTable extends LDATable {
    public AttrTable(LDACatalog cat, Attr attributes) {
	super(8);
	setNumColumns(4);
	setColumnLabel(0, cat.gets("Name"));
	setColumnLabel(1, cat.gets("Aliases"));
	setColumnLabel(2, cat.gets("Oid"));
	setColumnLabel(3, cat.gets("Syntax"));
	for (int i = 0; i < attributes.size(); i++)
	    setAttribute((AttrItem)attributes.elementAt(i));
    }

    /**
     * Shows the attribute in the row of that name, or in a new last row.
     */
    public void setAttribute(AttrItem attr) {
	Vector r = new Vector();
	r.addElement(attr.name);
	r.addElement(Attr.attrVector2AttrName(attr.aliases));
	r.addElement(attr.oid == null ? "" : attr.oid);
	r.addElement(AttrItem.syntax2string(attr.syntax) + (attr.single ? " single" : ""));
	r.addElement(attr);
	for (int i = 0; i < getNumRows(); i++) {
	    if (((String)getItem(i, 0)).equalsIgnoreCase(attr.name)) {
		replaceRow(r, i);
		return;
	    }
	}
	addRow(r);
    }
}
