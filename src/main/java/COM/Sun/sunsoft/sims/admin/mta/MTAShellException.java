package COM.Sun.sunsoft.sims.admin.mta;

/**
 * A command line of the MTA could not be run.
 */
public class MTAShellException extends Exception {

  public MTAShellException(String message) {
    super(message);
  }
}
