package COM.Sun.sunsoft.sims.admin.ds.client;

/**
 * Well-known etching styles that work like constants.
 */
public class Etching {

    public static final String _sccsid = "@(#)Etching.java\t1.12\t10/07/98 SMI";

    /**
     * The "out" etching.
     */
    public static final Etching OUT = new Etching();
    /**
     * The "in" etching.
     */
    public static final Etching IN = new Etching();

    /**
     * Returns the name of this etching.
     */
    public String toString() {
	// An identity check is enough here: only OUT and IN exist, so anything that is not OUT is IN.
	if (this == OUT)
	    return getClass().getName() + "=OUT";
	else
	    return getClass().getName() + "=IN";
    }

    /**
     * Only the two instances above exist; they are compared by identity.
     */
    private Etching() {
    }
}
