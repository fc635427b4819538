/*
 * Signals a configuration entry the admin code cannot handle, such as an unrecognised mapping
 * template. Each constructor passes its module name, message and optional status or cause straight
 * to AdminException.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminException;

public class UnsupportedConfigurationException extends AdminException
{
    private final static String sccs_id ="@(#)UnsupportedConfigurationException.java\t1.1 02/18/99 SMI";

    public String getClassVersion() {
        return sccs_id;
    }

    public UnsupportedConfigurationException(String module, String message) {
        super(module, message);
    }

    public UnsupportedConfigurationException(String module, String message, int status) {
        super(module, message, status);
    }

    public UnsupportedConfigurationException(String module, String message, Exception e) {
        super(module, message, e);
    }
}
