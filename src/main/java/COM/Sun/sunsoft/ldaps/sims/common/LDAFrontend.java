package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * A front end of the directory server (nis, radius, ...) and whether it is enabled.
 */
public class LDAFrontend implements Serializable
{
    public String name;
    public boolean enabled;
    public String params;
    public StringBuffer comments;

    public LDAFrontend(String name, boolean enabled)
    {
	this.name = name;
	this.enabled = enabled;
    }
}
