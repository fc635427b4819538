package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * Raised for a distinguished name that cannot be parsed.
 */
public class InvalidDNException extends LdapConfigException
{
    public InvalidDNException(String message)
    {
	super(message);
    }
}
