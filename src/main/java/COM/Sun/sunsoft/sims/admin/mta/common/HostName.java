package COM.Sun.sunsoft.sims.admin.mta.common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host name check shared by the MTA configuration, the message store and the
 * command-line tool: a name is valid when it is not empty and the resolver
 * (DNS or the hosts file) knows it.
 */
public class HostName
{
    public HostName() {}

    public static boolean isValid(String host) throws IOException
    {
	if (host == null || host.trim().length() == 0) {
	    return false;
	}
	try {
	    InetAddress.getByName(host.trim());
	    return true;
	} catch (UnknownHostException e) {
	    return false;
	}
    }
}
