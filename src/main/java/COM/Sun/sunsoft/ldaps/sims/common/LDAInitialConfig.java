package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

/**
 * The settings an installer gives the directory server: data store suffixes, update logs and
 * the administrator name and password.
 */
public class LDAInitialConfig implements Serializable
{
    private Vector suffixes = new Vector();
    private Vector updateLog = new Vector();
    private String adminName;
    private String adminPassword;

    public Vector getDataStoreSuffixes()
    {
	return suffixes;
    }

    /**
     * Each suffix must be a valid DN.
     */
    public void setDataStoreSuffixes(Vector v) throws InvalidDNException
    {
	for (int i = 0; i < v.size(); i++)
	{
	    LDADnChecker.getRDNAt((String)v.elementAt(i), 0);
	}
	suffixes = v;
    }

    public Vector getUpdateLog()
    {
	return updateLog;
    }

    public void setUpdateLog(Vector v)
    {
	updateLog = (v == null) ? new Vector() : v;
    }

    public String getAdminName()
    {
	return adminName;
    }

    public void setAdminName(String s)
    {
	adminName = s;
    }

    public String getAdminPassword()
    {
	return adminPassword;
    }

    public void setAdminPassword(String s)
    {
	adminPassword = s;
    }
}
