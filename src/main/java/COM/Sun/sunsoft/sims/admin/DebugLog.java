package COM.Sun.sunsoft.sims.admin;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 ** DebugLog class implements static methods
 ** which allow one to write to a debug output stream.
 ** It relies on the COMPONENT_ENUM class.
 **/


public final class DebugLog {
    
    private static final String sccs_id = "@(#)DebugLog.java	1.10	08/07/98 SMI";

    /**
     ** Debug On/Off flag 
     **/
    public static final boolean debug = true;

    /**
     ** Debug properties
     **/
    public static final String DEBUG_LEVEL = "debug.level";
    public static final String DEBUG_COMPONENTS = "debug.components";
    public static final String DEBUG_FILE = "debug.file";
    
    
    /**
     ** Default Debug parameters
     **/
    public static final int DEFAULT_LEVEL = 1;
    public static final PrintStream DEFAULT_FILE = System.out;
    
    /**
     * The server the debug properties are read from (null on the server side)
     **/
    private static AdminServer server;

    /**
     ** IDs of the components whose debug data is logged
     **/
    private static long debugIDs = 0;


    /**
     ** Debug level
     **/
    private static long debugLevel = 1;


    /**
     ** Output Stream
     **/
    private static PrintStream outputStream = DEFAULT_FILE;


    /**
     * Hashtable that maps component names to their IDs.  It's used at runtime 
     * to translate debug component names to IDs.
     **/
    private static Hashtable componentTable;


    /**
     * Initialize (console form)
     **/
    public static final void initializeInConsole(AdminServer server)
    {
	DebugLog.server = server;
	initialize();
    }


    /**
     * Initialize (server form)
     **/
    public static final void initializeInServer()
    {
	DebugLog.server = null;
	initialize();
    }
    

    /**
     ** Prints a debug message prefixed with the component name
     **/
    public static final void println(String message, COMPONENT_ENUM compID, long level) {

	// Prints only when the component is enabled and level <= debugLevel. With debugLevel 2, levels
	// 1 and 2 print and level 6 does not.
	if ((compID.getID() & debugIDs) != 0L && level <= debugLevel) {

	    outputStream.println(compID.getName() + ": " + message);
	}
    }

    /**
     ** Prints a debug message made of two parts
     **/
    public static final void println(
	String preMessage, 
	String postMessage, 
	COMPONENT_ENUM compID, 
	long level) 
    {
	if ((compID.getID() & debugIDs) != 0L && level <= debugLevel) {

	    // Unlike the form above, this one adds no component-name prefix.
	    outputStream.println(preMessage + postMessage);
	}
    }


    /**
     ** Prints a stack trace in the following format:
     **
     ** ID: - stack trace -
     **
     ** <exception stack trace>
     **/
    public static final void printStackTrace(
	Exception exception, 
	COMPONENT_ENUM compID,
	long level)
    {
	if ((compID.getID() & debugIDs) != 0L && level <= debugLevel && exception != null) {        	    
	    outputStream.println(compID.getName() + ": - stack trace -");
	    // The stack trace goes to outputStream too.
	    exception.printStackTrace(outputStream);
	}        
    }

        
    /**
     ** Includes a certain component into logging
     ** Use one of EnumConstants here.
     **/
    public static final void includeInLogging(COMPONENT_ENUM compID) {

	debugIDs |= compID.getID();
    }
    

    /**
     ** Excludes a certain component from logging
     ** Use one of EnumConstants here.
     **/
    public static final void excludeInLogging(COMPONENT_ENUM compID) {

	long id = compID.getID();
	// Only the bits of the ID are cleared, so excluding ALL turns every component off.
	if ((debugIDs & id) != 0L)
	    debugIDs &= ~id;
    }


    /**
     * Sets the output stream for explicit debug only
     **/
    public static final void setOutputStream(PrintStream stream)
    {
	outputStream = stream;
    }

    
    /**
     ** SetDebugIDs
     ** Something to control debug messages
     **/
    public static final void setDebugIDs(long ID) {

	debugIDs = ID;
    }       


    /**
     * Sets the debug level
     **/
    public static final void setDebugLevel(long level)
    {
	debugLevel = level;
    }


    /**
     * Reads the debug settings from the debug properties
     **/
    private static final void initialize()
    {
	debugIDs = getSystemDebugComponents();
	debugLevel = getSystemDebugLevel();
	// Console form keeps the current stream. Only the server form reads the debug file property.
	if (server == null) {
	    outputStream = getSystemDebugFile();
	}
    }
    
    
    /**
     * Gets the registered debug components, all at once
     **/
    private static final long getSystemDebugComponents()
    {
	// Names are comma-separated and matched case-insensitively. Unknown or empty names add 0. Each
	// name is trimmed, so "ab, cd" looks up "cd". Example: "ab,cd" gives ID(ab) | ID(cd).
	long debugComponents = 0;
	String buffer = getProperty(DEBUG_COMPONENTS);
	    
	if (buffer != null && buffer.length() > 0) {
	    StringBuffer components = new StringBuffer(buffer.trim());
	    int compLength = components.length();
	    int pos = 0, nextPos = 0;
	    while (pos < compLength) {
		nextPos = components.toString().indexOf(",", pos);
		if (nextPos != pos) {
		    int endPos = (nextPos != -1) ? nextPos : compLength;
		    String strID = components.toString().substring(pos, endPos);
		    debugComponents |= getComponentIDByName(strID.trim());
		    pos = endPos + 1;
		} else {
		    pos = nextPos + 1;
		}
	    }
	}

	/* help GC */
	componentTable = null;
	return debugComponents;
    }
    

    /**
     * Converts a component name to its ID
     **/
    private static final long getComponentIDByName(String componentName)
    {
	/* build the component look up table if it's
	   not there yet */
	if (componentTable == null) {
	    Vector comps = COMPONENT_ENUM.components;
	    componentTable = new Hashtable();
	    // Walking backwards lets the earliest component win when two share a name.
	    for (int i = comps.size() - 1; i >= 0; i--) {
		COMPONENT_ENUM ce = (COMPONENT_ENUM)comps.elementAt(i);
		componentTable.put(ce.getName().toLowerCase(), new Long(ce.getID()));
	    }	    
	}
	
	/* get the ID */
	Long ID = (Long)componentTable.get(componentName.toLowerCase());
	return (ID == null) ? 0 : ID.longValue();
    }
    
    
    /**
     * Gets the debug level
     **/
    private static final long getSystemDebugLevel() {
	
	String buffer = getProperty(DEBUG_LEVEL);
	if (buffer == null || buffer.length() == 0)
	    return DEFAULT_LEVEL;
	try {
	    // A non-numeric value falls through to DEFAULT_LEVEL, 1.
	    return Long.valueOf(buffer);
	} catch (NumberFormatException ignore)
	    { }
	return DEFAULT_LEVEL;
    }
    
    
    /**
     ** Returns a print stream to the file named by the debug file
     ** property. In case of any exceptions,
     ** system.out stream will be returned as default
     **/
    private static final PrintStream getSystemDebugFile() {
	
	String fileName = getProperty(DEBUG_FILE);
	if (fileName != null && fileName.length() > 0) {
	    try {    
		// An existing file is overwritten. Any failure falls back to System.out.
		return new PrintStream(new FileOutputStream(fileName));
	    } catch (Exception ignore) 
		{ }
	}        
	return DEFAULT_FILE;
    }
	
    
    /**
     * Gets a debug property as specified by the name
     **/
    private static String getProperty(String name)
    {
	String value = null;

	try {
	    // Any exception counts as an unset property, so callers use the defaults.
	    value = (server != null) ? server.getSystemProperty(name) : System.getProperty(name);
	}
	catch (Exception ignore)
	    { }
	
	return value;
    }
        
}
