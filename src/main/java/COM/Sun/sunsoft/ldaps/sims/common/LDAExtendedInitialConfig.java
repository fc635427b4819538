package COM.Sun.sunsoft.ldaps.sims.common;

/**
 * The initial settings as read from the configuration, with the full administrator DN, to be
 * handed back to LDAParser.setInitialConfig.
 */
public class LDAExtendedInitialConfig extends LDAInitialConfig
{
    private String fullAdminName = "";

    public LDAExtendedInitialConfig()
    {
    }

    public String getFullAdminName()
    {
	return fullAdminName;
    }

    public void setFullAdminName(String s)
    {
	fullAdminName = s;
    }

    /**
     * The tag the administrator password is crypted with.
     */
    public String getStringCryptedMode()
    {
	return MainConf.SUNDS_TAG;
    }
}
