/*
 * Holds an ordered list of AclWhat rules, the default access (code 7, read, until set), and
 * optional comments. Lookup and HTML output hand each rule its turn in list order. clone builds a
 * new list from each rule's own clone and copies the access and comments.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * The access rules (AclWhat items) and the default access.
 */
public class Acl extends Vector implements Cloneable, Serializable
{
    public StringBuffer comments;
    public Access access = new Access(7);

    /**
     * The element with the same uid as what, or null.
     */
    public AclWhat getAclByName(AclWhat what)
    {
	// The first rule in list order that reports a match wins. An empty list returns null.
	for (int i = 0; i < size(); i++)
	{
	    AclWhat item = ((AclWhat)elementAt(i)).getAclByName(what);
	    if (item != null) return item;
	}
	return null;
    }

    public StringBuffer htmlPrint(LDACatalog cat)
    {
	StringBuffer output = new StringBuffer("<H2><U><A NAME = \"acl_anchor\">");
	output.append(cat.gets("Access Control")).append("</A></U></H2>\n");
	// The default access is named through the catalog, so code 7 prints the catalog entry for
	// "read".
	output.append(LDACatalog.printf(cat.gets("Default access: %1"), cat.gets(access.toString()))).append("<BR><BR>\n");
	output.append("<TABLE BORDER CELLPADDING=2>\n<TR><TH>").append(cat.gets("Access to"))
	    .append("</TH><TH>").append(cat.gets("By")).append("</TH><TH>").append(cat.gets("Access"))
	    .append("</TH></TR>\n");
	for (int i = 0; i < size(); i++)
	{
	    output.append(((AclWhat)elementAt(i)).htmlPrint(cat).toString());
	}
	output.append("</TABLE>\n");
	return output;
    }

    public Object clone()
    {
	Acl acl = new Acl();
	for (int i = 0; i < size(); i++)
	{
	    // Each element of the new list is the result of AclWhat.clone, not the original element.
	    acl.addElement(((AclWhat)elementAt(i)).clone());
	}
	acl.access = (Access)(access.clone());
	// A fresh buffer means appending to one list's comments leaves the other unchanged. Null
	// comments stay null.
	if (comments != null) acl.comments = new StringBuffer(comments.toString());
	return acl;
    }
}
