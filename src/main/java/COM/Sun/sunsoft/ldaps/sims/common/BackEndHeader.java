package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * What every data store has: suffixes, update log, root password, access, replicas and the
 * master or slave subtrees. uid tells instances apart, as AclWhat.uid does.
 */
public class BackEndHeader implements Cloneable, Serializable
{
    /**
     * Shared by all instances and advanced by every constructor call.
     */
    public static int count = 0;

    public int uid;
    public Vector suffix = new Vector();
    public boolean lastmod;
    public boolean readonly;
    public boolean master = true;
    public String log = "";
    public String mastername = "";
    public String upd_dn = "";
    public String rootpw = "";
    public Access access = new Access(7);
    public Acl acl = new Acl();
    public LDAReplicaList new_replica = new LDAReplicaList();
    /**
     * ReplHost items (the replica lines as read).
     */
    public Vector replica = new Vector();
    public LDASubtreeList subtree = new LDASubtreeList();
    public int file_id = -1;
    public StringBuffer comments;

    public BackEndHeader()
    {
	uid = count++;
    }

    /**
     * This data store when it has the same suffixes as name (case ignored), else null.
     */
    public BackEndHeader getBackendByName(BackEndHeader name, boolean ordered)
    {
	if (name.suffix.size() != suffix.size()) return null;
	for (int i = 0; i < suffix.size(); i++)
	{
	    String s = (String)suffix.elementAt(i);
	    boolean found = false;
	    if (ordered)
	    {
		found = s.equalsIgnoreCase((String)name.suffix.elementAt(i));
	    }
	    else
	    {
		for (int j = 0; j < name.suffix.size() && !found; j++)
		{
		    found = s.equalsIgnoreCase((String)name.suffix.elementAt(j));
		}
	    }
	    if (!found) return null;
	}
	return this;
    }

    /**
     * Makes this a deep copy of from, uid included.
     */
    public void copy(BackEndHeader from)
    {
	uid = from.uid;
	suffix = (Vector)from.suffix.clone();
	lastmod = from.lastmod;
	readonly = from.readonly;
	master = from.master;
	log = from.log;
	mastername = from.mastername;
	upd_dn = from.upd_dn;
	rootpw = from.rootpw;
	access = (Access)from.access.clone();
	acl = (Acl)from.acl.clone();
	new_replica = new LDAReplicaList();
	for (int i = 0; i < from.new_replica.size(); i++)
	{
	    new_replica.addElement(((LDAReplicaItem)from.new_replica.elementAt(i)).clone());
	}
	replica = (Vector)from.replica.clone();
	subtree = new LDASubtreeList();
	for (int i = 0; i < from.subtree.size(); i++)
	{
	    subtree.addElement(((LDASubtreeItem)from.subtree.elementAt(i)).clone());
	}
	file_id = from.file_id;
	comments = (from.comments == null) ? null : new StringBuffer(from.comments.toString());
    }
}
