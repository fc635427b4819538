/*
 * Serializable holder of one user's login name, password, numeric uid and gid, description and
 * home directory, with public unchecked fields.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

import java.io.Serializable;

public class UserEntry implements Serializable {
    public static final String _sccsid ="@(#)UserEntry.java	1.3	10/07/98 SMI";

    public String loginName;
    public String password;
    public int uid;
    public int gid;
    public String description;
    public String homeDir;

}
