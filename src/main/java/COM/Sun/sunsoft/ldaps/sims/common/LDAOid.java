package COM.Sun.sunsoft.ldaps.sims.common;

import java.util.Hashtable;

/**
 * The object identifiers declared so far, to detect duplicates.
 */
public class LDAOid
{
    private static Hashtable oids = new Hashtable();

    /**
     * Whether oid is a dotted number such as 2.5.4.3.
     */
    public static boolean check(String oid)
    {
	return oid != null && oid.matches("[0-9]+(\\.[0-9]+)*");
    }

    /**
     * Declares oid; false if it was already declared.
     */
    public static synchronized boolean add(String oid)
    {
	return oids.put(oid, oid) == null;
    }

    public static synchronized void removeAll()
    {
	oids.clear();
    }
}
