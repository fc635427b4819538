package COM.Sun.sunsoft.sims.admin;

/**
 * Thrown by a PluggableSection that cannot init, save, commit or roll back.
 */
public class PluggableSectionException extends Exception {

    public PluggableSectionException() {
	super();
    }
}
