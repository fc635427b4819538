package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * The operation succeeded but something deserves a warning (for instance a command that wrote to
 * its error output).
 */
public class LdapWarningException extends LdapConfigException
{
    public LdapWarningException(String message)
    {
	super(message);
    }
}
