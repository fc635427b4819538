package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * The index lines (LDAIndexItem) of a data store.
 */
public class LDAIndexList extends Vector implements Serializable
{
    /**
     * The index line naming that attribute (case ignored), or null.
     */
    public LDAIndexItem getIndexByName(String name)
    {
	for (int i = 0; i < size(); i++)
	{
	    LDAIndexItem item = (LDAIndexItem)elementAt(i);
	    for (int j = 0; j < item.names.size(); j++)
	    {
		if (((String)item.names.elementAt(j)).equalsIgnoreCase(name)) return item;
	    }
	}
	return null;
    }
}
