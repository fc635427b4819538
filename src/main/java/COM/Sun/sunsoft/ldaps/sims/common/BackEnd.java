/*
 * Holds the list of configured data stores, whose elements must be LdbmBackend objects because
 * htmlPrint and clone cast each one to that class. htmlPrint first writes a summary table, with
 * one link per suffix and the push and pull replication modes taken from the two schedules, then
 * appends each store's own section, whose anchors those links target. The lookup methods scan the
 * elements in order and return the first match, or null or false when none match.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

public class BackEnd extends Vector implements Cloneable, Serializable
{
    private static final String copyrights = "Copyright 09/01/98 Sun Microsystems, Inc. All Rights Reserved";
    public StringBuffer comments;

    public StringBuffer htmlPrint(LDACatalog cat, LDASchedule main_schedule, LDASchedule ru_schedule, Attr attr, String urlfilebase)
    {
	StringBuffer output = new StringBuffer("");
	
	int i,n;

	n = size();
	// The "dstr" anchor is the target for links to this section from elsewhere in the page.
	output.append((new StringBuffer("<H2><U><A NAME = \"dstr\">")).append(cat.gets("DataStores")).append("</A></U></H2>\n").toString());
	output.append((new StringBuffer("<TABLE><TR><TD>")).append(cat.gets("DataStores defined")).append("</TD><TD>").append(Integer.toString(size())).append("</TD></TR>").toString());

	output.append((new StringBuffer("<TR><TD>")).append(cat.gets("Suffixe(s)")).append("</TD><TD>\n").toString());
	for (i=0; i< n; i++)
	{
	    BackEndHeader item = (BackEndHeader) (elementAt(i));
	    int sz = item.suffix.size();

	    for (int j=0; j<sz; j++)
	    {
		// Links to "#suffix"; LdbmBackend.htmlPrint writes a matching A NAME anchor for each
		// suffix.
		output.append((new StringBuffer("<A HREF = \"#")).append((String)(item.suffix.elementAt(j))).append("\">")
			      .append((String)(item.suffix.elementAt(j))).append("</A><BR>\n").toString());
	    }
	}
	output.append("</TD></TR>\n");


	output.append((new StringBuffer("<TR><TD>")).append(cat.gets("Replica Synchronization (push)")).append("</TD><TD>").toString());
	// Push mode: type 1 prints Disabled, 2 prints Immediate, and any other value prints Delayed.
	if (main_schedule.type == 1)
	{
	    output.append(cat.gets("Disabled"));
	}
	else if (main_schedule.type == 2)
	{
	    output.append(cat.gets("Immediate"));
	}
	else
	{
	    output.append((new StringBuffer(String.valueOf(cat.gets("Delayed")))).append(" ").toString());
	}
	output.append((new StringBuffer("</TD></TR><TR><TD>")).append(cat.gets("Replica Synchronization (pull)")).append("</TD><TD>").toString());
	    // Pull mode has no Immediate case: only type 1 is Disabled, and everything else is
	    // Delayed.
	    if (ru_schedule.type == 1)
	    {
		output.append(cat.gets("Disabled"));
	    }
	    else
	    {
		output.append((new StringBuffer(String.valueOf(cat.gets("Delayed")))).append(" ").toString());
	    }

	output.append("</TD></TR></TABLE>\n");


	output.append("<BR>");

	for (i=0; i< n; i++)
	{
	    LdbmBackend item = (LdbmBackend) (elementAt(i));
	    output.append(item.htmlPrint(cat, attr, urlfilebase).toString());
	}

	return output;
    }

    /**
     * Copies every store through its own clone, so the copy does not share store objects with this
     * list.
     */
    public Object clone()
    {
	BackEnd be = new BackEnd();
	int sz = this.size();
	for (int i = 0; i < sz; i++)
	{
	    be.addElement(((LdbmBackend)(this.elementAt(i))).clone());
	}
	
	if (this.comments != null)
	{
	    be.comments = new StringBuffer(this.comments.toString());
	}

	return (Object)be;
    }

    /**
     * Linear scan that returns the first store whose uid matches.
     */
    public BackEndHeader getBackendById(int uid)
    {
	for (int i = 0; i < this.size(); i++)
	{
	    if (((BackEndHeader)(this.elementAt(i))).uid == uid)
	    {
		return ((BackEndHeader)(this.elementAt(i)));
	    }
	}

	return null;
    }
    
    // Returns the first backend element matching the given header, or null

    public BackEndHeader getBackendByName(BackEndHeader name)
    {
	BackEndHeader rc = null;
	int i = 0;

	while (i < this.size() && (rc = ((BackEndHeader)(this.elementAt(i))).getBackendByName(name, false)) == null) i++;
	
	return rc;
    }

    /**
     * Both sides are normalized with the same attribute definitions before the string comparison,
     * so differently written forms of one DN can match. If normalization throws, the raw string is
     * compared instead and the stack trace is printed.
     */
    public boolean suffixExists(String suffix, Attr attr)
    {
	int i,j;
	String normalizedsuffix;
	
	normalizedsuffix = suffix;
	try
	{
	    normalizedsuffix = LDADnChecker.dn_normalize(normalizedsuffix, attr);
	}
	catch (Exception e)
	{
	    LDADebug.printStackTrace(e);
	}
	    
	for (i=0; i < size(); i++)
	{
	    BackEndHeader item = (BackEndHeader)elementAt(i);

	    for (j=0; j<item.suffix.size(); j++)
	    {
		String elem = (String)(item.suffix.elementAt(j));
		try
		{
		    elem = LDADnChecker.dn_normalize(elem, attr);
		}
		catch (Exception e)
		{
		    LDADebug.printStackTrace(e);
		}
 
		if (elem.equals(normalizedsuffix)) return true;
	    }
	}
	    
	return false;
    }
}
