/*
 * Holds one schema attribute definition as public fields and converts between syntax keywords and
 * their codes. string2syntax and syntax2string share one keyword table, so a keyword maps to its
 * index and a code maps back to its keyword. clone gives a copy whose aliases vector and comments
 * buffer are separate from the source.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * One attribute definition of the schema.
 */
public class AttrItem implements Cloneable, Serializable
{
    /**
     * Syntax keywords, indexed by syntax code; code 0 (cis) is the default syntax.
     */
    private static final String syntaxes[] = {"cis", "ces", "bin", "tel", "dn"};

    /**
     * The code string2syntax gives for an unknown keyword.
     */
    public static final int INVALID_SYNTAX = 8;

    public String name;
    public String alias = "";
    public Vector aliases;
    public int syntax;
    public boolean naming;
    public String naming_class;
    public int size = -1;
    public String oid;
    public boolean single;
    public boolean editable = true;
    public int file_id = -1;
    public StringBuffer comments;

    public AttrItem(String name)
    {
	this.name = name;
    }

    public AttrItem(String name, Vector aliases, int syntax, String namingClass, int size)
    {
	this.name = name;
	this.aliases = aliases;
	this.syntax = syntax;
	this.naming_class = namingClass;
	// naming follows namingClass, so a null class makes the attribute non-naming.
	this.naming = (namingClass != null);
	this.size = size;
    }

    public static int string2syntax(String s)
    {
	for (int i = 0; i < syntaxes.length; i++)
	{
	    // Case is ignored, so "DN" gives 4, while "foo" matches nothing and gives INVALID_SYNTAX,
	    // 8, which lies outside the table.
	    if (syntaxes[i].equalsIgnoreCase(s)) return i;
	}
	return INVALID_SYNTAX;
    }

    public static String syntax2string(int syntax)
    {
	if (syntax >= 0 && syntax < syntaxes.length) return syntaxes[syntax];
	// A negative code or INVALID_SYNTAX (8) comes back as "cis", so an unknown keyword read
	// through string2syntax is written back as "cis".
	return syntaxes[0];
    }

    public Object clone()
    {
	try
	{
	    AttrItem item = (AttrItem)super.clone();
	    // The vector itself is copied, but the alias strings in it are shared with the source.
	    if (aliases != null) item.aliases = (Vector)aliases.clone();
	    if (comments != null) item.comments = new StringBuffer(comments.toString());
	    return item;
	}
	catch (CloneNotSupportedException e)
	{
	    throw new InternalError(e.toString());
	}
    }
}
