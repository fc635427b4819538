package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * A replica line as read: host, port and bind credentials.
 */
public class ReplHost implements Serializable
{
    public String host;
    public int port = 389;
    public String binddn;
    public String cred_data;
    public boolean kerberos;
}
