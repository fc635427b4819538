package COM.Sun.sunsoft.sims.admin;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.server.UID;

/**
 * Session key is used to identify AdminServer sessions. It contains
 * a unique ID number and the address of the local host.
 *
 */

public final class SessionKey implements Serializable {
    /**
     * The SCCS ID.
     **/
    private static final String sccs_id = 
        "@(#)SessionKey.java\t1.9\t07/23/97 SMI";


    /**
     * Creates a new session key.
     */
    public SessionKey() throws SessionKeyCreateException {
	try {
	    inetaddr = InetAddress.getLocalHost();
	} catch (UnknownHostException e) {
	    throw new SessionKeyCreateException();
	}
    }

    /**
     * The unique id number associated with the AdminServer session.
     */
    private UID guid = new UID();

    /**
     * The IP address of the local host.
     */
    private InetAddress inetaddr;

    /**
     * Compares this object to another. Two objects are equal if they
     * are both session keys and have equivalent contents.
     *
     * @param obj The object to compare against.
     * @return Whether or not the objects are equivalent.
     */	
    public boolean equals(Object obj) {
	if ( obj != null && obj instanceof SessionKey ) {
	    SessionKey sid = (SessionKey) obj;

            return guid.equals(sid.guid) &&
                inetaddr.equals(sid.inetaddr);

	} else {
            return false;
	}
    }

    /**
     * Returns a hash code for this session key.
     *
     * @return The hash code.
     */
    public int hashCode() {
	return guid.hashCode() + inetaddr.hashCode();
    }

    /**
     * Returns a string representation of the session key.
     *
     * @return The string representation.
     */
    public String toString() {
	return new StringBuffer(String.valueOf(guid.toString())).
	    append(":").append(inetaddr.toString()).toString();
    }
}
