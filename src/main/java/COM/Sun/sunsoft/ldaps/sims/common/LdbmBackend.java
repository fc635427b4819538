/*
 * Describes one database-backed data store: its cache sizes, file mode, directory, congestion
 * limits and index list, on top of the suffixes, flags, naming contexts and replicas it inherits.
 * htmlPrint writes its HTML section, with an anchor per suffix, a settings table, a nested index
 * table linking each indexed attribute into the schema page at urlfilebase, a naming-context table
 * and the replica listing. clone relies on copy for the inherited fields and then copies each
 * field declared here, cloning every index item.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

public class LdbmBackend extends BackEndHeader implements Cloneable, Serializable
{
    private static final String copyrights = "Copyright 09/01/98 Sun Microsystems, Inc. All Rights Reserved";

    /**
     * Cache size counted in entries, as the label in htmlPrint shows; it defaults to 1000.
     */
    public int cache;
    /**
     * Cache size counted in bytes; it defaults to 100000.
     */
    public int dbcache;
    public String mode;
    public String dbdir;
    public LDAIndexList indexes;
    /**
     * Congestion thresholds are shown in Kb; the defaults rise from critical 200 through congested
     * 500 to back_to_normal 1000.
     */
    public int congested;
    public int critical;
    public int back_to_normal;

    public StringBuffer htmlPrint(LDACatalog cat, Attr attr, String urlfilebase)
    {
	StringBuffer output = new StringBuffer("");
	
	int i;
	String yes = cat.gets("On");
	String no  = cat.gets("Off");

	for (i=0; i<super.suffix.size(); i++)
	{
	    // The A NAME anchor carries the raw suffix text so that BackEnd's suffix links land on
	    // this heading.
	    output.append((new StringBuffer("<H3>")).append(cat.gets("DataStore")).append("<A NAME = \"").append((String)(super.suffix.elementAt(i))).append("\">  ")
			  .append((String)(super.suffix.elementAt(i))).append("</A></H3>\n")
			  .toString());
	}

	output.append("<TABLE CELLPADDING=2>\n");

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Database directory")).append("</TH><TD>")
		      .append(dbdir).append("</TD></TR>\n")
		      .toString());

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Read-only Datastore")).append("</TH><TD>")
		      .append(super.readonly ? yes : no).append("</TD></TR>\n")
		      .toString());

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Last modification attributes")).append("</TH><TD>")
		      .append(super.lastmod ? yes : no).append("</TD></TR>\n")
		      .toString());

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Cache size (entries)")).append("</TH><TD>")
		      .append(Integer.toString(cache)).append("</TD></TR>\n")
		      .toString());

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Cache size (bytes)")).append("</TH><TD>")
		      .append(Integer.toString(dbcache)).append("</TD></TR>\n")
		      .toString());

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Congestion limits (Kb)")).append("</TH><TD>")
		      .append(cat.gets("critical:")).append(Integer.toString(critical)).append("<BR>")
		      .append(cat.gets("congested:")).append(Integer.toString(congested)).append("<BR>")
		      .append(cat.gets("normal: ")).append(Integer.toString(back_to_normal)).append("</TD></TR>\n")
		      .toString());

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Indexes")).append("</TH><TD>").toString());
	int n = this.indexes.size();
	output.append("<TABLE BORDER CELLPADDING=2>\n");
	output.append((new StringBuffer("<TR ALIGN=CENTER><TH>")).append(cat.gets("Indexed attribute")).append("</TH><TH>").append(cat.gets("Optimized search type")).append("</TH></TR>")
		      .toString());
	for (i=0; i< n; i++)
	{
	    LDAIndexItem item = (LDAIndexItem) (indexes.elementAt(i));
	    int j;

	    // Only the first name is checked: an item whose first name is the default index name is
	    // printed as plain text, without links.
	    if ( item.names.firstElement().equals(LDAIndexItem.getDefaultIndexName()))
	    {
		output.append((new StringBuffer("<TR><TD>")).append((String)(item.names.firstElement())).toString());
	    }
	    else
	    {
		int m = item.names.size();
		
		output.append("<TR><TD>");
		for (j=0; j<m; j++)
		{
		    String elem = (String)(item.names.elementAt(j));
		    AttrItem attr2;
		    // An alias resolves to its attribute's canonical name for the link target, which is
		    // lowercased to form the anchor, while the link text keeps the name as written in the
		    // index.
		    if ((attr2 = attr.getAttributeFromAlias(elem)) != null)
		    {
			elem = attr2.name;
		    }
		    output.append((new StringBuffer("<A HREF = \"")).append(urlfilebase).append("#")
				  .append(elem.toLowerCase()).append("\">").append((String)(item.names.elementAt(j))).append("</A><BR>\n").toString());
		}
	    }

	    output.append("</TD><TD>");
	    // Each enabled search type is printed on its own line, so an item with several flags lists
	    // several lines, and one with none set leaves the cell empty.
	    if (item.present) output.append((new StringBuffer(String.valueOf(cat.gets("Present")))).append("<BR>").toString());
	    if (item.equal)  output.append((new StringBuffer(String.valueOf(cat.gets("Equality")))).append("<BR>").toString());
	    if (item.substring) output.append((new StringBuffer(String.valueOf(cat.gets("Substring")))).append("<BR>").toString());
	    if (item.approx) output.append((new StringBuffer(String.valueOf(cat.gets("Approximate")))).append("<BR>").toString());
	    if (item.none) output.append((new StringBuffer(String.valueOf(cat.gets("None")))).append("<BR>").toString());
	    output.append("</TD></TR>\n");

	}
	output.append("</TABLE>\n");

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Naming Contexts")).append("</TH><TD>").toString());
	n = super.subtree.size();
	output.append("<TABLE BORDER CELLPADDING=2>\n");
	output.append((new StringBuffer("<TR ALIGN=CENTER><TH>")).append(cat.gets("Suffix")).append("</TH><TH>").append(cat.gets("Type")).append("</TH><TH>").append(cat.gets("Mode")).append("</TH><TH>").append(cat.gets("Master hostname")).append("</TH><TH>")
		      .append(cat.gets("Master update DN"))
		      .append("</TH></TR>\n")
		      .toString());
	for (i=0; i< n; i++)
	{
	    LDASubtreeItem item = (LDASubtreeItem) (subtree.elementAt(i));
	  
	    // A context with subtree suffixes is labelled Subtree and shows its first subtree suffix;
	    // otherwise it is labelled Object and shows the first object suffix, which must then
	    // exist, or firstElement throws.
	    if (item.subtree_suffixes != null && item.subtree_suffixes.size() > 0)
	    {
		output.append((new StringBuffer("<TR ALIGN=LEFT><TD>")).append((String)(item.subtree_suffixes.firstElement())).toString());
		output.append((new StringBuffer("</TD><TD>")).append(cat.gets("Subtree")).append("</TD><TD>\n").toString());
	    }
	    else
	    {
		output.append((new StringBuffer("<TR ALIGN=LEFT><TD>")).append((String)(item.object_suffixes.firstElement())).toString());
		output.append((new StringBuffer("</TD><TD>")).append(cat.gets("Object")).append("</TD><TD>\n").toString());
	    }

	    // mode 1 is the master
	    if (item.mode == 1)
	    {
		output.append((new StringBuffer(String.valueOf(cat.gets("Master")))).append("</TD><TD>-</TD><TD>-</TD></TR>\n").toString());
	    }
	    else
	    {
		// Slave rows fill the three remaining cells with the master's host and port and the update
		// DN.
		output.append(LDACatalog.printf(cat.gets("%1 </TD><TD>%2 (Port %3)</TD><TD>%4</TD></TR>\n"),
				     cat.gets("Slave"),
				     item.host,
				     Integer.toString(item.port),
				     item.updateDn));
	    }
	}
	output.append("</TABLE>\n");

	output.append((new StringBuffer("<TR><TH ALIGN=LEFT>")).append(cat.gets("Replicas")).append("</TH><TD>")
		      .toString());

	// The replica list renders itself and is placed inside this table's last cell.
	output.append(super.new_replica.htmlPrint(cat));
	output.append("</TD></TR>");

	output.append("</TABLE><BR>");

	return output;
    }

    public Object clone()
    {
	LdbmBackend lb = new LdbmBackend();
	
	// copy is relied on for the fields inherited from BackEndHeader; only the fields declared in
	// this class are handled below.
	lb.copy(this);
	
	lb.cache = this.cache;
	lb.dbcache = this.dbcache;
	// mode and dbdir must be non-null here, because new String rejects null.
	lb.mode = new String(this.mode);
	lb.dbdir = new String(this.dbdir);
	lb.indexes = new LDAIndexList();
	lb.critical = this.critical;
	lb.congested = this.congested;
	lb.back_to_normal = this.back_to_normal;
	
	int sz = this.indexes.size();

	for (int i = 0; i < sz; i++)
	{
	    lb.indexes.addElement(((LDAIndexItem)(this.indexes.elementAt(i))).clone());
	}

	// A null list stays null in the copy and is kept distinct from an empty list.
	if (this.indexes_to_refresh != null)
	{
	    int n  = this.indexes_to_refresh.size();
	    lb.indexes_to_refresh = new Vector();
	    
	    for (int i = 0; i < n; i++)
	    {
		lb.indexes_to_refresh.addElement(new String((String)(this.indexes_to_refresh.elementAt(i))));
	    }
	}
	else
	{
	    lb.indexes_to_refresh = null;
	}
	
	return (Object)lb;
    }

    public LdbmBackend()
    {
	dbdir = "";
	cache = 1000;
	dbcache = 100000;
	// File permission mode given in octal string form.
	mode = "0600";
	indexes = new LDAIndexList();
	critical = 200;
	congested = 500;
	back_to_normal = 1000;
    }

    /**
     * Initialized after the constructor's superclass call; null means there is no list, as opposed
     * to an empty one.
     */
    public Vector indexes_to_refresh = null;
}
