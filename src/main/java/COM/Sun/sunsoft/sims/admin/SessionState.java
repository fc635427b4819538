package COM.Sun.sunsoft.sims.admin;

import java.util.Locale;

/**
 * The <code>SessionState</code> interface defines the methods
 * used by AdminServer clients to get the credentials of the session,
 * retrieve the session key, and get the 
 * handle to the AdminServer to perform AdminServer RMI calls.
 *
 */

public interface SessionState {

    /**
     * The SCCS ID.
     */
    public static String sccs_id =
        "@(#)SessionState.java\t1.13\t01/19/99 SMI";


    /**
     * Returns the "user id" for the current session.
     *
     * @return The "user id" for the current session.
     */
    public String getUserId();

    /**
     * Returns the "domain" for the current session.
     *
     * @return The "domain" for the current session.
     */
    public String getDomain();

    /**
     * Returns the "password" for the current session.
     *
     * @return The "password" for the current session.
     */
    public String getPassword();

    /**
     * Returns the session key for the current session.
     *
     * @return The session key for the current session.
     */
    public SessionKey getSessionKey();

    /**
     * Returns the current session locale.
     *
     * @return The locale of the current session.
     */
    public Locale getSessionLocale();

    /**
     * Returns the handle to the AdminServer instance to which the 
     * current session is connected.
     *
     * @return The handle to the AdminServer.
     */
    public AdminServer getAdminServer();

}
