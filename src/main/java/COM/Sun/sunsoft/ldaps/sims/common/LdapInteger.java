package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * Range check of integer settings.
 */
public class LdapInteger
{
    /**
     * Throws when value is not an integer or lies outside [min, max] (bounds included).
     */
    public static void check(LDACatalog cat, String value, int min, int max)
	throws LdapConfigException
    {
	int i;

	try
	{
	    i = Integer.parseInt(value);
	}
	catch (Exception e)
	{
	    throw new LdapConfigException(LDACatalog.printf(cat.gets("%1 is not an integer"), value));
	}

	if (i < min || i > max)
	{
	    throw new LdapConfigException(LDACatalog.printf(cat.gets("%1 is not between %2 and %3"), value,
							     Integer.toString(min), Integer.toString(max)));
	}
    }
}
