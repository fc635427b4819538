package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * Raised when the directory server configuration cannot be read, checked or applied.
 */
public class LdapConfigException extends Exception
{
    public LdapConfigException()
    {
	super();
    }

    public LdapConfigException(String message)
    {
	super(message);
    }
}
