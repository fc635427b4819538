package COM.Sun.sunsoft.sims.admin;

/**
 * Both constructors are package-private, so only classes in this package can create one.
 */
public class SchedulerException extends Exception
{
    private static final String sccs_id = "@(#)SchedulerException.java\t1.8\t07/23/97 SMI";
  /**
   * Constructor
   *
   */
  SchedulerException()
    {
      super();
    }

  /**
   * Constructor
   * @param msg Creates exception with message
   *
   */
  SchedulerException(String msg)
    {
      super(msg);
    }

}
