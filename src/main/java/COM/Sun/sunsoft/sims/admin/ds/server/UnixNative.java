package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;

/**
 * This is a class which is responsible for providing access
 * to UNIX functions.  getUserEntry is the only accessible
 * public method; requires the native "unixacc" library to work properly
 *
 * @version     @(#)UnixNative.java 1.2    06/07/97 SMI
 *
 */
public class UnixNative {


    private static final String _sccsid =
     "@(#)UnixNative.java\t1.2\t06/07/97 SMI";

    static {
	// The library loads once, when the class is first initialised. If it is missing, an
	// UnsatisfiedLinkError is thrown then, before any instance exists.
	System.loadLibrary("unixacc");
    }

    public UnixNative() {
    }

    /**
     * Returns null for a null name without calling native code. Any non-zero result also gives
     * null, so a missing user and a native failure look the same to the caller.
     */
    public UserEntry getUserEntry(String loginName) {
	if (loginName == null)
	    return null;

	UserEntry user = new UserEntry();
	int rc = getPwNam(user, loginName);

        if (rc == 0)
	    return user;
	else
	    return null;
    }

    //
    // Fills the user structure for the given login name; returns 0 on success.
    // 
    private native int getPwNam(UserEntry user, String loginName);

    public String getClassVersion() {
        return(_sccsid);
    }

    //
    // Command-line testing
    //
    public static void main(String[] argv) {

	UnixNative unix = new UnixNative();
	// Needs one argument; with none, argv[0] throws ArrayIndexOutOfBoundsException.
	UserEntry user  = unix.getUserEntry(argv[0]);

	if(user != null) {
	    System.out.println("Login Name = " + user.loginName);
	    System.out.println("UID = " + user.uid);
	    System.out.println("GID = " + user.gid);
	    System.out.println("Description = " + user.description);
	    System.out.println("Home Dir = " + user.homeDir);
	}
	else {
	    System.out.println("Cannot find entry for user " + argv[0]);
	}
    }
}
