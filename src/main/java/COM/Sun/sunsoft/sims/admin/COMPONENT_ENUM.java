/*
 * Gives each named debug component a bit-flag ID and registers it in the shared static components
 * Vector, which DebugLog reads to map names from the debug.components property to IDs. DebugLog
 * ORs these IDs into its mask and tests each log call with AND, so each ID must own distinct bits.
 */
package COM.Sun.sunsoft.sims.admin;

import java.util.Vector;

/**
 * Class COMPONENT_ENUM.
 *
 * <p>Component surrogates for enumeration.
 * Used by Remotely-accessed debugging APIs.
 *
 */
public class COMPONENT_ENUM extends EnumConstant {
    
    private static final String sccs_id = "@(#)COMPONENT_ENUM.java\t1.6\t08/07/98 SMI";
    
    // Each new component gets the next single-bit ID.
    private static long nextUniqueID = 1;
    /**
     * All 64 bits set, so ANDing it with any component ID is nonzero.
     */
    private static long allID = -1;

    private String name;
    
    public static Vector components;


    //
    // Known components, others can be added by sub-classing.
    //
    public static final COMPONENT_ENUM LDAP_DIRECTORY = new COMPONENT_ENUM("Ldap");
    public static final COMPONENT_ENUM USER_MANAGEMENT = new COMPONENT_ENUM("User");
    public static final COMPONENT_ENUM ACCESS_SERVERS = new COMPONENT_ENUM("Access");
    public static final COMPONENT_ENUM MESSAGE_STORE = new COMPONENT_ENUM("Store");
    public static final COMPONENT_ENUM MTA = new COMPONENT_ENUM("MTA");
    public static final COMPONENT_ENUM X500_DIRECTORY = new COMPONENT_ENUM("X500");
    public static final COMPONENT_ENUM BACKUP_RESTORE = new COMPONENT_ENUM("Backup");
    public static final COMPONENT_ENUM LOG_MANAGER = new COMPONENT_ENUM("Log");
    public static final COMPONENT_ENUM ADM_SERVER = new COMPONENT_ENUM("Server");
    public static final COMPONENT_ENUM ADM_CONSOLE = new COMPONENT_ENUM("Console");
    public static final COMPONENT_ENUM GATEWAY = new COMPONENT_ENUM("Gateway");
    public static final COMPONENT_ENUM CS_MANAGER = new COMPONENT_ENUM("Calendar");
    /**
     * Built last and with allID, so it takes no bit from the counter; the twelve constants above
     * get 1, 2, 4 … 2048.
     */
    public static final COMPONENT_ENUM ALL = new COMPONENT_ENUM("All", allID);


    public COMPONENT_ENUM(String nameIn) {
	super(nextUniqueID);
	name = nameIn;
	// Created lazily because the static constants run this constructor during class
	// initialization.
	if (components == null) {
	    components = new Vector();
	}
	components.addElement(this);

	// Doubling moves to the next free bit, e.g. 4 becomes 8.
	nextUniqueID <<= 1;
    }

    /**
     * Does not advance nextUniqueID, so the given ID may overlap others.
     */
    public COMPONENT_ENUM(String nameIn, long uniqueID) {
	super(uniqueID);
	name = nameIn;
	if (components == null) {
	    components = new Vector();
	}
	components.addElement(this);
    }

    /**
     *Return the ID that inclues all known IDs.
     */
    public final static long getAllID () {
	return allID;
    }
    
    /**
     *Return the component name.
     */
    public final String getName() {
	return name;
    }

}
