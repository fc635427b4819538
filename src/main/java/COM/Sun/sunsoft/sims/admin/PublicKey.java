/*
 * Serializable type with no instance state, holding only a static version string.
 */
package COM.Sun.sunsoft.sims.admin;

import java.io.Serializable;

public class PublicKey implements Serializable {

	private static final String sccs_id = "@(#)PublicKey.java\t1.9\t07/23/97 SMI";

} /* end of class PublicKey */
