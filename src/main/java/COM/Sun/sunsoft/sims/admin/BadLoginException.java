package COM.Sun.sunsoft.sims.admin;

/**
 * BadLoginException holds any login exception data that goes wrong when 
 * logging in as a user 
 */

public
class BadLoginException extends Exception {

    private static final String sccs_id =
	"@(#)BadLoginException.java\t1.8\t07/23/97 SMI";

    /**
     * Declared by AdminServer.simsLogin. The public constructors let any package throw it.
     */
    public BadLoginException() {
	super();
    }

    public BadLoginException(String s) {
	super(s);
    }
}
