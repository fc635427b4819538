package COM.Sun.sunsoft.sims.admin;

/**
 * A checked exception that carries only a message. Its getClassVersion returns the stored
 * identification string.
 */
public class UnknownJNIException extends Exception {

    public UnknownJNIException(String msg) {
	super(msg);
    }

    private static String sccs_id = "@(#)UnknownJNIException.java\t1.6 04/20/97 SMI";

    public String getClassVersion() {
	return sccs_id;
    }

}
