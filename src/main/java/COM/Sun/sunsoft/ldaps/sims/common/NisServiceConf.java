package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * Settings of the NIS front end. automaticPush is the push delay when enabled, 0 when disabled;
 * maps holds the names of the NIS maps.
 */
public class NisServiceConf implements Serializable
{
    public String domain = "";
    public String adminSuffix = "";
    public String dbmDir = "";
    public boolean xfrd;
    public int automaticPush = 0;
    public Vector maps = new Vector();
}
