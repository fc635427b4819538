/*
 * Holds one schema object class with its required and allowed attribute lists, each a Vector of
 * AttrItem. add_attribute appends to one list, creating it if it is missing, and
 * attribute_contained tests membership by attribute name with case ignored. clone builds a copy
 * whose lists hold a clone of each AttrItem, so editing an attribute in the copy leaves the
 * original's attributes unchanged.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * One object class of the schema, with its required and allowed attributes (AttrItem).
 */
public class ClassItem implements Cloneable, Serializable
{
    public String name;
    public String oid;
    /**
     * null for a class directly under top.
     */
    public String superior;
    public Vector required;
    public Vector allowed;
    public boolean editable = true;
    public int file_id = -1;
    public StringBuffer comments;

    public ClassItem(String name)
    {
	this(name, new Vector(), new Vector());
    }

    public ClassItem(String name, Vector required, Vector allowed)
    {
	this.name = name;
	this.required = required;
	this.allowed = allowed;
    }

    public void add_attribute(AttrItem item, boolean isRequired)
    {
	if (isRequired)
	{
	    // The three-argument constructor can store a null list, so the list is created here on the
	    // first add.
	    if (required == null) required = new Vector();
	    required.addElement(item);
	}
	else
	{
	    if (allowed == null) allowed = new Vector();
	    allowed.addElement(item);
	}
    }

    /**
     * Whether the required (or allowed) list holds an attribute of that name, case ignored.
     */
    public boolean attribute_contained(AttrItem item, boolean isRequired)
    {
	Vector list = isRequired ? required : allowed;

	if (list == null) return false;
	for (int i = 0; i < list.size(); i++)
	{
	    // Only the name field is compared, so an entry stored under an alias of the same attribute
	    // does not match.
	    if (((AttrItem)list.elementAt(i)).name.equalsIgnoreCase(item.name)) return true;
	}
	return false;
    }

    public Object clone()
    {
	ClassItem ci = new ClassItem(name, copy(required), copy(allowed));
	ci.oid = oid;
	ci.superior = superior;
	ci.editable = editable;
	ci.file_id = file_id;
	if (comments != null) ci.comments = new StringBuffer(comments.toString());
	return ci;
    }

    private static Vector copy(Vector list)
    {
	// A null list stays null in the copy rather than becoming empty.
	if (list == null) return null;
	Vector v = new Vector();
	for (int i = 0; i < list.size(); i++)
	{
	    v.addElement(((AttrItem)list.elementAt(i)).clone());
	}
	return v;
    }
}
