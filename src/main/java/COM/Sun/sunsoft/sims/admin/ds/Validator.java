package COM.Sun.sunsoft.sims.admin.ds;

/**
 * A Validator is used to test the input from a GUI object.
 */
public interface Validator 
{	
    /**
     * Interface fields are implicitly public static final, so implementors inherit this unless
     * they declare their own.
     */
    String _sccsid =
        "@(#)Validator.java\t1.8\t04/17/98 SMI";
	/** Test whether an object is valid.
	 *
	 * @return true iff the object is recognized as a valid input
	 */
	public boolean isValid(Object value);

    /**
     * Returns the error code which is associated with the invalid value
     *
     * @return errorCode The error code 
     */
    public int getError();

}
