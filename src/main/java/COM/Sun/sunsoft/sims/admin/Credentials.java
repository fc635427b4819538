/*
 * Serializable holder pairing a user name with a password for authentication; the constructor
 * stores both public fields as given, with no checks for null.
 */
package COM.Sun.sunsoft.sims.admin;

import java.io.Serializable;

/**
 ** Container for user authentication info.
 **/
public class Credentials implements Serializable {

    public String user;

    public String password;

    private static final String sccs_id =
	"@(#)Credentials.java	1.10	04/20/97 SMI";

    public String getClassVersion() {
	return "@(#)Credentials.java	1.10	04/20/97 SMI";
    }

    public Credentials(String usr, String pwd)
    {
	user = usr;
	password = pwd;
    }
}
