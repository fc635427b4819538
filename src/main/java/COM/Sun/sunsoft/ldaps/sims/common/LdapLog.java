package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * Log settings of the directory server: the standard level (0, 256, 384 or 15358) or a custom
 * level (-1 when none), the log directory and the log file size.
 */
public class LdapLog implements Serializable
{
    public int level = 256;
    public int custom = -1;
    public String dir = "/var/opt/SUNWconn/ldap/log";
    public int size = 1000000;
}
