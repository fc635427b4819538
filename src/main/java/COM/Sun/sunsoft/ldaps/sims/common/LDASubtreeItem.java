package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * A naming context held as master (mode 1) or slave (mode 2) of another server, or, with
 * client_replication, a pull replica: the entries this server fetches from host.
 */
public class LDASubtreeItem implements Cloneable, Serializable
{
    public int mode = 1;
    public String host = "";
    public int port = 389;
    public String updateDn = "";
    public String binddn = "";
    public String bindmethod = "";
    public String securitymode = "";
    public String sslpkg = "";
    public String password = "";
    public String filter = "";
    public String local_filter = "";
    public String pollevery = "";
    public String pollat = "";
    public int timeout;
    public int atttype;
    public Vector attributes = new Vector();
    public Vector object_suffixes = new Vector();
    public Vector subtree_suffixes = new Vector();
    public boolean client_replication;

    /**
     * Whether both can go into one block. simple compares pull replicas (every pull setting);
     * otherwise master and slave blocks (mode, master host and port, update DN).
     */
    public boolean equalsForGrouping(LDASubtreeItem other, boolean simple, Attr attr)
    {
	if (mode != other.mode || client_replication != other.client_replication
	    || !host.equalsIgnoreCase(other.host) || port != other.port)
	{
	    return false;
	}
	if (!simple)
	{
	    return updateDn.equals(other.updateDn) && binddn.equals(other.binddn);
	}
	return binddn.equals(other.binddn) && bindmethod.equals(other.bindmethod)
	    && securitymode.equals(other.securitymode) && sslpkg.equals(other.sslpkg)
	    && password.equals(other.password) && filter.equals(other.filter)
	    && local_filter.equals(other.local_filter) && pollevery.equals(other.pollevery)
	    && pollat.equals(other.pollat) && timeout == other.timeout && atttype == other.atttype
	    && LDAReplicaItem.sameAttributes(attributes, other.attributes, attr);
    }

    public Object clone()
    {
	try
	{
	    LDASubtreeItem s = (LDASubtreeItem)super.clone();
	    s.attributes = (Vector)attributes.clone();
	    s.object_suffixes = (Vector)object_suffixes.clone();
	    s.subtree_suffixes = (Vector)subtree_suffixes.clone();
	    return s;
	}
	catch (CloneNotSupportedException e)
	{
	    throw new InternalError(e.toString());
	}
    }
}
