package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * Settings of the web gateway.
 */
public class WebServiceConf implements Serializable
{
    public int port = 1760;
}
