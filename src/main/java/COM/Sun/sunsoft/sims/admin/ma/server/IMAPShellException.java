package COM.Sun.sunsoft.sims.admin.ma.server;

/**
 * Thrown when IMAPShell cannot run a command line.
 */
public class IMAPShellException extends Exception {

    public IMAPShellException(String msg) {
	super(msg);
    }
}
