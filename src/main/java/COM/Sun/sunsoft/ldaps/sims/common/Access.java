package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * An access level. The codes are: selfnone 0, none 1, selfcompare 2, compare 3, selfsearch 4,
 * search 5, selfread 6, read 7, selfwrite 8, write 9.
 */
public class Access implements Cloneable, Serializable
{
    private static final String names[] = {"none", "compare", "search", "read", "write"};

    private int level;

    public Access(int level)
    {
	this.level = level;
    }

    /**
     * none, compare, search, read or write, in any case; any other text gives none.
     */
    public Access(String name)
    {
	this.level = 1;
	for (int i = 0; i < names.length; i++)
	{
	    if (names[i].equalsIgnoreCase(name)) this.level = 2 * i + 1;
	}
    }

    public boolean equals(Object o)
    {
	return (o instanceof Access) && ((Access)o).level == level;
    }

    public int hashCode()
    {
	return level;
    }

    public Object clone()
    {
	return new Access(level);
    }

    /**
     * The access name, with a "self" prefix for the even codes.
     */
    public String toString()
    {
	return ((level % 2 == 0) ? "self" : "") + names[(level / 2) % names.length];
    }
}
