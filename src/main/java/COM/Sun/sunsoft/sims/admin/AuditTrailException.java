package COM.Sun.sunsoft.sims.admin;

/**
 * AuditTrailException holds exception data for errors in the audit trail.
 */

public
class AuditTrailException extends Exception {

    private static final String sccs_id =
	"@(#)AuditTrailException.java\t1.8\t07/23/97 SMI";

    /**
     * The constructors are package-private, so only classes in this package can create one.
     */
    AuditTrailException() {
	super();
    }

    AuditTrailException(String msg) {
	super(msg);
    }
}
