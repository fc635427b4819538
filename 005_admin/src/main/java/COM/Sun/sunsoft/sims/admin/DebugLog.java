package COM.Sun.sunsoft.sims.admin;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * <code>DebugLog</code> class.
 *
 * <p>
 *
 * Error log has three settable properties:
 * <blockquote><pre>
 * debug.components - comma separated list of the component names
 *                    that wish to be logged, "all" gets all.
 * debug.level - level of logging
 * debug.file - output file
 * </pre></blockquote>
 *
 */
public final class DebugLog {

    private static final String sccs_id =
    "@(#)DebugLog.java\t1.10\t08/07/98 SMI";

    /**
     * Whether using debug or not.
     */
    public static final boolean debug = true;


    public static final String DEBUG_LEVEL = "debug.level";
    public static final String DEBUG_COMPONENTS = "debug.components";
    public static final String DEBUG_FILE = "debug.file";

    // Default values
    public static final int DEFAULT_LEVEL = 1;
    public static final PrintStream DEFAULT_FILE = System.out;

    
    //
    // Used by the client to fetch properties from the server.
    //
    private static AdminServer server;
    
    
    //
    // Which components to output.
    //
    private static long debugIDs;

    //
    // What level to output.
    //
    private static long debugLevel = DEFAULT_LEVEL;

    //
    // Where to log output.
    //
    private static PrintStream outputStream = DEFAULT_FILE;


    //
    // Temporary cache of component names and their ids.
    //
    private static Hashtable componentTable;


    /**
     * Called in the Admin Console.
     */
    public static final void initializeInConsole(AdminServer serverIn) {
	server = serverIn;
	initialize();
    }

    /**
     * Called in the Admin Server.
     */
    public static final void initializeInServer() {
	server = null;
	initialize();
    }

    
    
    /**
     * Logs the receiverObject to the outputStream, 
     * if the component is of interest and if the logging
     * level is set appropriately.
     * This includes some generic identification information
     * part of the receiver for filtering.
     *
     * @param logString - The log message to write.
     * @param component - The component issuing the log.
     * @param level - The logging level.
     */
    public static final void println(
	String logString, COMPONENT_ENUM component, long level) {

	// A message is written only if the component's bit is in debugIDs and level is at most
	// debugLevel. With the default level 1, level 1 messages print and level 2 messages do not.
	if ((component.getID() & debugIDs) == 0 || level > debugLevel) {
	    return;
	}
	
	outputStream.println(component.getName() + ": " + logString);

    }

    /**
     * Logs the given onject to the outputStream, 
     * if the component is of interest and if the logging
     * level is set appropriately.
     * This includes some generic identification information
     * for filtering.
     *
     * @param receiverString - The receiver of logging toplog onto.
     * @param logString - The log message to write.
     * @param component - The component issuing the log.
     * @param level - The logging level.
     */
    public static final void println(
	String receiverString, String logString, COMPONENT_ENUM component, long level) {

	if ((component.getID() & debugIDs) == 0 || level > debugLevel) {
	    return;
	}
	
	// There is no component prefix or separator; the two strings are joined as they are.
	outputStream.println(receiverString + logString);

    }

    /**
     * Prints the stack trace of a thrown exception, if the
     * component is of interest and the level set appropriately.
     */
    public static final void printStackTrace(
	    Exception printingException, COMPONENT_ENUM component, long level) {

	if ((component.getID() & debugIDs) == 0 || level > debugLevel) {
	    return;
	}

	if (printingException != null) {
	    outputStream.println(component.getName() + ": - stack trace -");
	    // The stack trace is written to outputStream.
	    printingException.printStackTrace(outputStream);
	}

    }
   
    /**
     * Add the component to debug output.
     */
    public static final void includeInLogging(COMPONENT_ENUM component) {
	debugIDs |= component.getID();
    }

    /**
     * Remove the component to debug output.
     */
    public static final void excludeInLogging(COMPONENT_ENUM component) {
	long id = component.getID();
	// Only the bits of the ID are cleared; other bits are left as they are.
	if ((debugIDs & id) != 0) {
	    debugIDs &= ~id;
	}
    }

    /**
     * Set the output stream. Can be directed to a log file for servers.
     */
    public static final void setOutputStream(PrintStream newOutputStream) {
	outputStream = newOutputStream;
    }
 
    /**
     * Set all the ids that are part of this debugging.
     */
    public static final void setDebugIDs(long allDebugIDs) {
	debugIDs = allDebugIDs;
    }

    /**
     * Set the debug level.
     *
     * Higher levels output more.
     */
    public static final void setDebugLevel(long newDebugLevel) {
        debugLevel = newDebugLevel;
    }


    //
    // WORLD OF PRIVATE METHODS.
    //



    /**
     * Initialize this class for logging.
     *
     */
    private static final void initialize() {
	// With server set, all three properties are read from the server over RMI. outputStream is
	// replaced only on the server side, so a console keeps its current stream.
	debugIDs = getSystemDebugComponents();
	debugLevel = getSystemDebugLevel();
	if (server == null) {
	    // Only the server side opens the debug file.
	    outputStream = getSystemDebugFile();
	}
    }

    /**
     * Read in the passed in debug components if any.
     *
     *@return DebugIDs OR'ed from all the components the user wants
     * included in debug logs.
     */
    private static final long getSystemDebugComponents() {
	long ids = 0;
	String componentStringIn = getProperty(DEBUG_COMPONENTS);
	if (componentStringIn != null &&
		componentStringIn.length() > 0) {
	    // The whole string and each name are trimmed, so "ldap, mta" looks up "mta".
	    componentStringIn = componentStringIn.trim();
	    int componentStringInLength =
		componentStringIn.length();
	    int i = 0;
	    int j = 0;
	    while (i < componentStringInLength) {
		j = componentStringIn.indexOf(",", i);
		if (j == -1) {
		    j = componentStringInLength; // Length
		}
		// Example: "ldap,mta" gives 1|16 = 17, and "all" gives -1. Unknown names and empty
		// segments add 0.
		ids |=
		    getComponentIDByName(
			componentStringIn.substring(i, j).trim());
		i = j + 1;
	    }
	}
	
	// The table is rebuilt on the next lookup, so components added by later subclasses are found.
	componentTable = null; // Only cache for initialization pass.

	return ids;
    
    }

    /**
     * Find the id associated with a component string.
     *
     */
    private final static long getComponentIDByName(String componentName) {
	if (componentTable == null) {
	    // First time through set up cache.
	    Vector components = COMPONENT_ENUM.components;
	    COMPONENT_ENUM component;
	    componentTable = new Hashtable();
	    // The list is walked backward, so for names that are equal in lower case, the earliest
	    // registered component is put last and wins.
	    for (int l = components.size() - 1; l >= 0; l--) {
		component = (COMPONENT_ENUM) components.elementAt(l);

		// Keyed by lower case name for case-insensitive lookup.
		componentTable.put(component.getName().toLowerCase(),
		    new Long(component.getID()));
	    }
	}
	Long foundID = (Long) componentTable.get(componentName.toLowerCase());
	if (foundID == null) {
	    return  0;
	}
	return foundID.longValue();
    }

    /**
     * Read the system property in for debug level.
     *
     * Return the default if anything goes wrong.

     */
    private static final long getSystemDebugLevel() {
	String levelStringIn = getProperty(DEBUG_LEVEL);
	if (levelStringIn == null || (levelStringIn.length() == 0)) {
	    return DEFAULT_LEVEL;
	}
 	try {
	    // A sign is accepted, so a negative level drops every message logged at level 0 or above.
	    // Text such as " 2" fails to parse and gives the default.
	    return (Long.valueOf(levelStringIn)).longValue();
	} catch (NumberFormatException nfe) {
	}
	return DEFAULT_LEVEL;
    }

    /**
     * Read the system property in for debug file.
     *
     * Return the default if file open/create throws exception.

     */
    private static final PrintStream getSystemDebugFile() {
	String fileStringIn = getProperty(DEBUG_FILE);
	if (fileStringIn != null && (fileStringIn.length() > 0)) {
	    try {
		// An existing file is truncated. Any failure to open it falls back to System.out.
		return new PrintStream(
			new FileOutputStream(fileStringIn));
	    } catch (Exception e) {
	    }
	}
	return DEFAULT_FILE;
    }


    /**
     * Get the value of a property.
     */
     private static String getProperty(String property) {
	 String statement;
	 try {
	     // Any failure, including a RemoteException, gives null. Callers treat null as "not set"
	     // and use the defaults.
	     if (server != null) {
		 statement = server.getSystemProperty(property);
	     } else {
		 statement = System.getProperty(property);
	     }
	 } catch (Exception ex) {
	     statement = null;
	 }
	 return statement;
     }

}
