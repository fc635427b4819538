package COM.Sun.sunsoft.sims.admin;

/**
 * An exception thrown by the <code>SessionKey</code> constructor 
 * in the case
 * of the actual session key creation failure.
 * 
 */
public class SessionKeyCreateException extends Exception {

    /**
     * The SCCS ID.
     **/
    private static final String sccs_id = 
        "@(#)SessionKeyCreateException.java\t1.8\t07/23/97 SMI";

    public SessionKeyCreateException() { super (); }

    public SessionKeyCreateException(String s) { super (s); }
}
