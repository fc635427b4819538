package COM.Sun.sunsoft.ldaps.sims.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * Directory server settings other components need.
 */
public class LDAUtilImpl
{
    public LDAUtilImpl()
    {
    }

    /**
     * The LdapPort of the current dsserv.ini; 389 when the file or the key is missing.
     */
    public int getLdapPort() throws RemoteException
    {
	Properties p = new Properties();

	try
	{
	    FileInputStream in = new FileInputStream(LDAConstants.currentConfDir + "/dsserv.ini");
	    try
	    {
		p.load(in);
	    }
	    finally
	    {
		in.close();
	    }
	    return Integer.parseInt(p.getProperty("LdapPort", "389").trim());
	}
	catch (Exception e)
	{
	    return 389;
	}
    }

    /**
     * The directory administrator's DN (the rootdn of the current dsserv.conf), or null.
     */
    public String getAdministratorDn() throws RemoteException, IOException
    {
	return LDAParser.getAdministratorDn();
    }
}
