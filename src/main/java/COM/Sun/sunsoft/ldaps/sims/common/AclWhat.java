/*
 * Models one access-control rule target, either all entries, a DN pattern or an LDAP filter,
 * optionally narrowed to a list of attributes, with the AclBy grants attached to it. Each instance
 * gets a sequential uid from the static counter, and clone keeps the source's uid, so getAclByName
 * matches an instance against its copies. htmlPrint renders the target once per grant as HTML
 * table rows, and toStringNoUser gives a one-line text form; both pass format strings through the
 * LDACatalog before filling them.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

public class AclWhat extends Vector implements Cloneable, Serializable
{
    private static final String copyrights = "Copyright 10/07/98 Sun Microsystems, Inc. All Rights Reserved";
    /**
     * Shared by all instances and incremented by every constructor call, including the one inside
     * clone.
     */
    public static int count = 0;

    public int uid;
    public int type;
    public String regex;
    public String filter;
    /**
     * Holds attribute names as Strings; the constructor always creates it, so it is never null
     * after construction.
     */
    public Vector attr;       /* array of attributes vector */
    /**
     * Holds AclBy items, which htmlPrint and clone cast to AclBy.
     */
    public Vector by;         /* array of AclBy items */
    public boolean editable;
    public int file_id;       /*
			       * id to refer to the acl line within the file
			       * -1: no file id assigned 
			       */
    public StringBuffer comments;

    /**
     * Emits one table row per grant, repeating the target description in the first cell; with no
     * grants the result is empty. For example, a DN rule with attributes cn and sn gives a first
     * cell of the DN text, a break and "Attribute=cn,<BR>sn".
     */
    public StringBuffer htmlPrint(LDACatalog cat)
    {
	StringBuffer output = new StringBuffer("");
	
	int i;
	String what1;
	int n_by = by.size();

	if (type == ANY)
	{
	    what1 = cat.gets("All entries");
	}
	else if (type == DN)
	{
	    what1 = LDACatalog.printf(cat.gets("Dn=%1"), regex);
	}
	else
	{
	    what1 = LDACatalog.printf(cat.gets("LDAP filter=%1"), filter);
	}

	if (attr != null && attr.size() > 0)
	{
	    what1 = LDACatalog.printf(cat.gets("%1<BR>Attribute=%2"), what1, htmlattr2string());
	}

	for (i=0; i<n_by; i++)
	{
	    output.append(LDACatalog.printf(cat.gets("<TR><TD>%1</TD>%2</TR>\n"), 
				 what1,
				 ((AclBy)by.elementAt(i)).htmlPrint(cat).toString()));
	}

	return output;	
    }

    public Object clone()
    {
	// The no-arg constructor takes a fresh uid from count; it is overwritten below with the
	// source's uid.
	AclWhat acl = new AclWhat();
	
	acl.regex = new String(this.regex);
	acl.filter = new String(this.filter);
	acl.uid = this.uid;
	acl.file_id = this.file_id;

	if (this.attr != null)
	{
	    int sz = this.attr.size();

	    for (int i = 0; i < sz; i++)
	    {
		acl.attr.addElement(new String((String)(this.attr.elementAt(i))));
	    }
	}
	
	if (this.by != null)
	{
	    int sz = this.by.size();

	    for (int i = 0; i < sz; i++)
	    {
		acl.by.addElement(((AclBy)(this.by.elementAt(i))).clone());
	    }
	}
	
	acl.type = this.type;
	acl.editable = this.editable;

	if (this.comments != null)
	{
	    acl.comments = new StringBuffer(this.comments.toString());
	}

	return (Object)acl;
    }
    
    public static final int ANY = 1;
    public static final int DN = 2;
    public static final int FILTER = 3;
    
    /**
     * Defaults to an "all entries" target with empty pattern, empty filter and no attributes.
     */
    public AclWhat()
    {
	this(ANY, "", "", new Vector());
    }
    
    public AclWhat(int type, String regex, String filter, Vector attr )
    {
	int i;

	this.type = type;
	
	// Both strings must be non-null, because new String rejects null.
	this.regex = new String(regex);
	this.filter = new String(filter);
	
	this.attr  = new Vector();
	this.by = new Vector();

	this.editable = true;

	this.file_id = -1;
	
	if (attr != null)
	{
	    int sz = attr.size();

	    for (i = 0; i < sz; i++)
	    {
		this.attr.addElement(new String((String)(attr.elementAt(i))));
	    }
	}

	// Post-increment: the first instance gets 0, the next 1, and so on.
	this.uid = count++;
    }

    /**
     * An ANY target shows no DN even when regex is set; the DN is also shown for FILTER targets
     * when regex is non-empty, and the filter and attribute parts are added only when non-empty.
     */
    public String toStringNoUser(LDACatalog cat)
    {
	String text="";

	if ( type == ANY)
	{
	    text = (new StringBuffer(String.valueOf(cat.gets("All entries")))).append(" ").toString();
	}
	else
	{
	    if ( !regex.equals("") )  text = LDACatalog.printf(cat.gets("DN=<%1>    "), regex);
	}

	if ( !filter.equals("") )
	{ 
	    text = (new StringBuffer(String.valueOf(text))).append(LDACatalog.printf(cat.gets("Filter=<%1>    "), filter)).toString();
	}

	if ( !attr2string().equals("")) 
	{
	    text = (new StringBuffer(String.valueOf(text))).append(LDACatalog.printf(cat.gets("Attributes=<%1> "), attr2string())).toString();
	}
	return LDACatalog.printf(cat.gets("Access to %1"), text);
    }

    public String attr2string()
    {
	return Attr.attrVector2AttrName(attr);
    }

    /**
     * Joins the names with ",<BR>" so that each attribute sits on its own line inside the HTML
     * cell; for cn and sn this gives "cn,<BR>sn".
     */
    private String htmlattr2string()  // build a string of comma separated attribute
    {
	int i;
	String string="";
	
	if (attr == null) return "";
	    
	int sz = attr.size();
	    
	for (i=0; i<sz; i++)
	{
	    if (string.equals(""))
	    {
		string = (String)attr.elementAt(i);
	    }
	    else
	    {
		string = new StringBuffer(string).append(",<BR>").append((String)attr.elementAt(i)).toString();
	    }
	}
		
	return string;
    }

    /**
     * Matches on uid alone, so a clone of this object also matches.
     */
    public AclWhat getAclByName(AclWhat what)
    {
	if (uid == what.uid)
	{
	    return this;
	}
	else
	{
	    return null;
	}
    }
}
