package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * One association (connection) of the directory server: the remote application, its protocol,
 * its type (1 to 4) and how long it has lasted, in seconds.
 */
public class DSAssoc implements Serializable
{
    public String assocRemoteApplication;
    public String assocApplProtocol;
    public int assocApplType;
    public int assocDuration;
}
