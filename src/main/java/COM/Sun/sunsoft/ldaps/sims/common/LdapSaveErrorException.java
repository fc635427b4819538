package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * Raised when the configuration could not be written back to its files.
 */
public class LdapSaveErrorException extends LdapConfigException
{
    public LdapSaveErrorException(String message)
    {
	super(message);
    }
}
