/*
 * Checked exception that callers must declare or catch, with an optional detail message.
 */
package COM.Sun.sunsoft.sims.admin.console;

public class ActiveSessionException extends Exception {

    private static final String sccs_id = 
    "@(#)ActiveSessionException.java	1.1\t08/23/97 SMI";

    public ActiveSessionException() {
    }

    /**
     * The message goes to Exception, so getMessage returns it later.
     */
    public ActiveSessionException(String message) {
	super(message);
    }

}
