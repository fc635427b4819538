package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * A push replica of a data store: where the updates go, how to bind there, which entries
 * (object and subtree suffixes) and which attributes (atttype 1 excluded, 2 included, 0 all).
 */
public class LDAReplicaItem implements Cloneable, Serializable
{
    public String host = "";
    public int port = 389;
    public String updateDn = "";
    public String password = "";
    public String bindmethod = "simple";
    public String securitymode = "insecure";
    public String sslpkg = "";
    public int atttype = 0;
    public Vector attributes = new Vector();
    public Vector object_suffixes = new Vector();
    public Vector subtree_suffixes = new Vector();
    public boolean updated;

    /**
     * Whether both replicate to the same place in the same way, so their suffixes can go into
     * one block; attribute names are compared through attr (aliases count as their name).
     */
    public boolean equalsForGrouping(LDAReplicaItem other, Attr attr)
    {
	return host.equalsIgnoreCase(other.host) && port == other.port
	    && updateDn.equals(other.updateDn) && password.equals(other.password)
	    && bindmethod.equals(other.bindmethod) && securitymode.equals(other.securitymode)
	    && sslpkg.equals(other.sslpkg) && atttype == other.atttype
	    && sameAttributes(attributes, other.attributes, attr);
    }

    /**
     * Whether both vectors name the same attributes, in any order.
     */
    static boolean sameAttributes(Vector a, Vector b, Attr attr)
    {
	if (a.size() != b.size()) return false;
	for (int i = 0; i < a.size(); i++)
	{
	    String name = canonical((String)a.elementAt(i), attr);
	    boolean found = false;
	    for (int j = 0; j < b.size() && !found; j++)
	    {
		found = name.equalsIgnoreCase(canonical((String)b.elementAt(j), attr));
	    }
	    if (!found) return false;
	}
	return true;
    }

    private static String canonical(String name, Attr attr)
    {
	AttrItem item = (attr == null) ? null : attr.getAttributeFromAlias(name);
	return (item == null) ? name : item.name;
    }

    public Object clone()
    {
	try
	{
	    LDAReplicaItem r = (LDAReplicaItem)super.clone();
	    r.attributes = (Vector)attributes.clone();
	    r.object_suffixes = (Vector)object_suffixes.clone();
	    r.subtree_suffixes = (Vector)subtree_suffixes.clone();
	    return r;
	}
	catch (CloneNotSupportedException e)
	{
	    throw new InternalError(e.toString());
	}
    }
}
