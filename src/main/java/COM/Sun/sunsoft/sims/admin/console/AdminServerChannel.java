package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.ConsoleSession;

import java.util.Hashtable;

/**
 * Gives access to component reference and property tables, and to per-session login state.
 */
public interface AdminServerChannel {

    /**
     * Interface fields are implicitly public, static and final.
     */
    static final String _sccsid = 
    "@(#)AdminServerChannel.java	1.11\t07/23/97 SMI";

    /** Returns the hash table of component references.
     **/
    Hashtable getComponentReferences();  

    /** Returns the component property table.
     **/
    Hashtable getComponentProperties();

    /** Returns whether the given console session is logged in.
     **/
    public boolean isLoggedIn(ConsoleSession ses);
}
