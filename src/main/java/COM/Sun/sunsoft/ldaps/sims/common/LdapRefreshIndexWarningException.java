package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * The configuration was saved, but indexes must be regenerated; the message is the index
 * generation command to run.
 */
public class LdapRefreshIndexWarningException extends LdapWarningException
{
    public LdapRefreshIndexWarningException(String message)
    {
	super(message);
    }
}
