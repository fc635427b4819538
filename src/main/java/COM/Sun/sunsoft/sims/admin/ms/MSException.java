package COM.Sun.sunsoft.sims.admin.ms;

/**
 * A message store configuration value was refused.
 */
public class MSException extends Exception {

    public MSException(String message) {
	super(message);
    }
}
