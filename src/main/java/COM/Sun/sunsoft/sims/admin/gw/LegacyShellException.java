package COM.Sun.sunsoft.sims.admin.gw;

/**
 * Thrown when a gateway shell command cannot be run or ends with a non-zero status.
 */
class LegacyShellException extends Exception {

    LegacyShellException(String msg) {
	super(msg);
    }
}
