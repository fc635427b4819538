package COM.Sun.sunsoft.sims.admin.mta;

/**
 * An address or IP pattern of an access restriction rule is not in a form the MTA accepts;
 * the message says why.
 */
public class AccessRestrictionValidationException extends Exception {

  public AccessRestrictionValidationException(String message) {
    super(message);
  }
}
