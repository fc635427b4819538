package COM.Sun.sunsoft.sims.admin.config;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.rmi.registry.Registry;

/**
 * Reads the port of the admin server's RMI registry from the port file
 * /etc/opt/SUNWmail/admin/rmiport, which holds the port number on its first
 * line. When the file or the number is missing the port is the default
 * registry port 1099, on which the clients look the server up.
 */
public class SIMSAdminPortFileReader {

    private static final String sccs_id =
	"@(#)SIMSAdminPortFileReader.java\t1.0\t12/17/26";

    public static final String PORT_FILE = "/etc/opt/SUNWmail/admin/rmiport";

    public static final int DEFAULT_PORT = Registry.REGISTRY_PORT;

    private int port = DEFAULT_PORT;

    public SIMSAdminPortFileReader() {
	try {
	    BufferedReader in = new BufferedReader(new FileReader(PORT_FILE));
	    String line = in.readLine();
	    in.close();
	    if (line != null && line.trim().length() > 0) {
		port = Integer.parseInt(line.trim());
	    }
	} catch (IOException e) {
	    // no port file: the default port
	} catch (NumberFormatException e) {
	    // no port in the file: the default port
	}
	if (port == 0) {
	    port = DEFAULT_PORT;
	}
    }

    public int getRMIPort() {
	return port;
    }
}
