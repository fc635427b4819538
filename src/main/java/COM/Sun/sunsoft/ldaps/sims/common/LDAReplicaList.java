/*
 * Holds a data store's push replicas and renders them as an HTML table. htmlPrint writes a header
 * row through the catalog and then one row per LDAReplicaItem.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * The push replicas (LDAReplicaItem) of a data store.
 */
public class LDAReplicaList extends Vector implements Serializable
{
    /**
     * A table of the replicas: host, port, replicated suffixes.
     */
    public StringBuffer htmlPrint(LDACatalog cat)
    {
	StringBuffer sb = new StringBuffer("<TABLE BORDER CELLPADDING=2>\n");

	// If the catalog has no bundle or key, the English header text is written as it stands.
	sb.append("<TR ALIGN=CENTER><TH>").append(cat.gets("Replica hostname")).append("</TH><TH>")
	    .append(cat.gets("Port")).append("</TH><TH>").append(cat.gets("Suffix")).append("</TH></TR>\n");
	for (int i = 0; i < size(); i++)
	{
	    LDAReplicaItem item = (LDAReplicaItem)elementAt(i);
	    sb.append("<TR ALIGN=LEFT><TD>").append(item.host).append("</TD><TD>")
		.append(Integer.toString(item.port)).append("</TD><TD>");
	    // Subtree suffixes come before object suffixes in one cell, each followed by <BR>. A
	    // replica with neither kind of suffix gives an empty cell.
	    for (int j = 0; j < item.subtree_suffixes.size(); j++)
	    {
		sb.append((String)item.subtree_suffixes.elementAt(j)).append("<BR>");
	    }
	    for (int j = 0; j < item.object_suffixes.size(); j++)
	    {
		sb.append((String)item.object_suffixes.elementAt(j)).append("<BR>");
	    }
	    sb.append("</TD></TR>\n");
	}
	sb.append("</TABLE>\n");
	return sb;
    }
}
