package COM.Sun.sunsoft.sims.admin.ds.server;

import java.util.Vector;

/**
 *
 * This class provides the data type that will be returned
 * from validating the values of object attributes that 
 * are added or modified.
 *
 *
 * @version	%W%  %G% SMI
 */

public class ValidationStatus {

	static final String sccs_id =
		"%W%  %G% SMI";

    public String getClassVersion() {
        return(sccs_id);
    }


	private int status;
	private Vector invalidAttributes;

	/**
	 * The status starts at 1, so an object whose status is never set reads as failed. The
	 * validators set 0 explicitly before checking.
	 */
	public ValidationStatus() {
		status = 1;
		invalidAttributes = new Vector();
	}

	public int getStatus() {
		return ( status );
	}

	public void setStatus( int stat ) {
		status = stat;
	}

	/**
	 * Returns the live vector, so elements added through it are kept in this status.
	 */
	public Vector getInvalidAttributes() {
		return ( invalidAttributes );
	}

	/**
	 * Replaces the vector outright; anything added through getInvalidAttributes before this call
	 * is lost.
	 */
	public void setInvalidAttributes( Vector attrs ) {
		invalidAttributes = attrs;
	}

}
