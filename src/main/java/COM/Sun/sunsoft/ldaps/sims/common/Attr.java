package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The attributes of the schema (AttrItem elements).
 */
public class Attr extends Vector implements Cloneable, Serializable
{
    public StringBuffer comments;

    /**
     * The attribute of that name (case ignored), or null.
     */
    public AttrItem getAttributeFromName(String name)
    {
	for (int i = 0; i < size(); i++)
	{
	    AttrItem item = (AttrItem)elementAt(i);
	    if (item.name.equalsIgnoreCase(name)) return item;
	}
	return null;
    }

    /**
     * The attribute whose name or one of whose aliases is name (case ignored), or null.
     */
    public AttrItem getAttributeFromAlias(String name)
    {
	for (int i = 0; i < size(); i++)
	{
	    AttrItem item = (AttrItem)elementAt(i);
	    if (item.name.equalsIgnoreCase(name) || item.alias.equalsIgnoreCase(name)) return item;
	    if (item.aliases != null)
	    {
		for (int j = 0; j < item.aliases.size(); j++)
		{
		    if (((String)item.aliases.elementAt(j)).equalsIgnoreCase(name)) return item;
		}
	    }
	}
	return null;
    }

    /**
     * "a,b" gives the vector [a, b]. With check, a name that is no attribute of this list
     * throws LdapConfigException.
     */
    public Vector attrName2Vector(String names, boolean check) throws LdapConfigException
    {
	Vector v = new Vector();
	StringTokenizer st = new StringTokenizer(names, ", \t");

	while (st.hasMoreTokens())
	{
	    String name = st.nextToken();
	    if (check && getAttributeFromAlias(name) == null)
	    {
		throw new LdapConfigException(name);
	    }
	    v.addElement(name);
	}
	return v;
    }

    /**
     * The names of the vector joined by commas: [a, b] gives "a,b"; null gives "".
     */
    public static String attrVector2AttrName(Vector names)
    {
	StringBuffer buf = new StringBuffer();

	if (names == null) return "";
	for (int i = 0; i < names.size(); i++)
	{
	    if (i > 0) buf.append(",");
	    buf.append((String)names.elementAt(i));
	}
	return buf.toString();
    }

    public void sortByName()
    {
	int n = size();
	// insertion sort on the names, case ignored
	for (int i = 1; i < n; i++)
	{
	    AttrItem item = (AttrItem)elementAt(i);
	    int j = i - 1;
	    while (j >= 0 && ((AttrItem)elementAt(j)).name.compareToIgnoreCase(item.name) > 0)
	    {
		setElementAt(elementAt(j), j + 1);
		j--;
	    }
	    setElementAt(item, j + 1);
	}
    }

    /**
     * A table of the attributes; each row carries the anchor NAME=<lowercase name> that the
     * class and index tables link to.
     */
    public StringBuffer htmlPrint(LDACatalog cat)
    {
	StringBuffer sb = new StringBuffer();

	sb.append(cat.gets("Defined attributes: ")).append(Integer.toString(size())).append("<BR>\n");
	sb.append("<BR><TABLE BORDER CELLPADDING=2>\n<TR><TH>").append(cat.gets("Name"))
	    .append("</TH><TH>").append(cat.gets("Aliases"))
	    .append("</TH><TH>").append(cat.gets("Oid"))
	    .append("</TH><TH>").append(cat.gets("Syntax"))
	    .append("</TH></TR>\n");
	for (int i = 0; i < size(); i++)
	{
	    AttrItem item = (AttrItem)elementAt(i);
	    String aliases = attrVector2AttrName(item.aliases);

	    sb.append("<TR><TD><A NAME = \"").append(item.name.toLowerCase()).append("\">")
		.append(item.name).append("</A></TD><TD>")
		.append(aliases.equals("") ? "-" : aliases).append("</TD><TD>")
		.append((item.oid == null) ? "-" : item.oid).append("</TD><TD>")
		.append(AttrItem.syntax2string(item.syntax)).append(item.single ? " single" : "")
		.append("</TD></TR>\n");
	}
	sb.append("</TABLE>");
	return sb;
    }
}
