package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * One index line of a data store: the attribute names and the kinds of index kept.
 */
public class LDAIndexItem implements Cloneable, Serializable
{
    public Vector names = new Vector();
    public boolean present;
    public boolean equal;
    public boolean substring;
    public boolean approx;
    public boolean none;

    public LDAIndexItem(String name, boolean present, boolean equal, boolean substring,
			boolean approx, boolean none)
    {
	names.addElement(name);
	this.present = present;
	this.equal = equal;
	this.substring = substring;
	this.approx = approx;
	this.none = none;
    }

    /**
     * The names joined by commas.
     */
    public String name2String()
    {
	return Attr.attrVector2AttrName(names);
    }

    /**
     * The name of the index line that applies to every attribute.
     */
    public static String getDefaultIndexName()
    {
	return "default";
    }

    public Object clone()
    {
	LDAIndexItem item = new LDAIndexItem("", present, equal, substring, approx, none);
	item.names = (Vector)names.clone();
	return item;
    }
}
