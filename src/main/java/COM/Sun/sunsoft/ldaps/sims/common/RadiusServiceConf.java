/*
 * Plain serializable holder of RADIUS front-end settings with their defaults. The parser replaces
 * a default only when a value read from the mapping file passes its checks, and it writes every
 * field back as a name=value token of the same section.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * Settings of the RADIUS front end. DDataChoice: 0 dynamic data on, 1 off.
 */
public class RadiusServiceConf implements Serializable
{
    private String acctDir = "/var/opt/SUNWconn/ldap/log/radacct";
    private int dDataChoice = 0;
    private int authPort = 1645;
    private int acctPort = 1646;
    private int timeout = 10;
    private int maxThreads = 32;
    /**
     * Stored as Max_allowed_failures in the mapping file; it is the only numeric field for which
     * the loader accepts 0.
     */
    private int blockingMode = 0;
    private String nasBaseDN = "";
    private String userBaseDN = "";

    /**
     * Setters store any value unchecked; the 1 to 1000000 range check happens only when the file
     * is read.
     */
    public String getAcctDir() { return acctDir; }
    public void setAcctDir(String s) { acctDir = s; }
    public int getDDataChoice() { return dDataChoice; }
    public void setDDataChoice(int i) { dDataChoice = i; }
    public int getAuthPort() { return authPort; }
    public void setAuthPort(int i) { authPort = i; }
    public int getAcctPort() { return acctPort; }
    public void setAcctPort(int i) { acctPort = i; }
    public int getTimeout() { return timeout; }
    public void setTimeout(int i) { timeout = i; }
    public int getMaxThreads() { return maxThreads; }
    public void setMaxThreads(int i) { maxThreads = i; }
    public int getBlockingMode() { return blockingMode; }
    public void setBlockingMode(int i) { blockingMode = i; }
    public String getNASBaseDN() { return nasBaseDN; }
    public void setNASBaseDN(String s) { nasBaseDN = s; }
    public String getUserBaseDN() { return userBaseDN; }
    public void setUserBaseDN(String s) { userBaseDN = s; }
}
