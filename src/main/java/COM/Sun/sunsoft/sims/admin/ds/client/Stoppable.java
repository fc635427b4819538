package COM.Sun.sunsoft.sims.admin.ds.client;

/**
 * Interface of an operation.
 * The operation can be stopped by a user.
 */
public interface Stoppable {

  /**
   * StatusPanel may call stopOperation on an operation that was already stopped.
   */
  public static final String _sccsid = "@(#)Stoppable.java	1.2	10/07/98 SMI";

  /**
   * Stop the operation.
   */
  public void stopOperation();
}
