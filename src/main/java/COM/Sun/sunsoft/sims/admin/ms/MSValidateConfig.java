package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;

import java.util.StringTokenizer;

/**
 * Checks message store settings: the base DN against the first LDAP server of the
 * configuration, and the parse level.
 */
public class MSValidateConfig {

    private MSConfiguration config;

    public MSValidateConfig() {
    }

    public void setConfigFile(MSConfiguration config) {
	this.config = config;
    }

    /**
     * True when the first server of ims-ldap-server ("host[:port],...") holds an entry at basedn.
     */
    public boolean isValidBaseDN(String basedn) {
	String servers = config == null ? null : config.getAttributeValue(MSConfiguration.CASINOLDAPSERVER);
	String host = new StringTokenizer(servers == null ? "localhost" : servers, ",").nextToken();
	int port = 389;
	int colon = host.indexOf(':');
	try {
	    if (colon != -1) {
		port = Integer.parseInt(host.substring(colon + 1));
		host = host.substring(0, colon);
	    }
	} catch (NumberFormatException e) {
	    return false;
	}
	DSAccess ds = new DSAccess(host, port, null, null);
	if (ds.DSOpen_Bind() != 0)
	    return false;
	return ds.countEntries(basedn, DSAccess.BASE, "(objectclass=*)") > 0;
    }

    /**
     * True for "1", "2" and "3".
     */
    public boolean isValidParseLevel(String level) {
	return "1".equals(level) || "2".equals(level) || "3".equals(level);
    }
}
