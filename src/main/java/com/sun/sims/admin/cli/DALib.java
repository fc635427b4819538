package com.sun.sims.admin.cli;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Entry points into the native library cliNative, whose methods report failures as DALibException.
 * The library is loaded once, when the class is first initialized, and the process exits if
 * loading fails.
 */
public class DALib {

     /** Unique Version Tag */
    static final String sccs_id = "@(#)DALib.java	1.11    04/30/99 SMI";

    /** Loads the native library that implements the methods below */
    static {

	// Attempt to load shared library (libcliNative.so called "cliNative")
	// containing native methods called by DALib.java
	ResourceBundle res = ResourceBundle.getBundle(
			"com.sun.sims.admin.cli.CLIResourceBundle",
				 Locale.getDefault());

	// The resource bundle is read before this point so the localized failure text is available in
	// both handlers below.
	try {
    	    // System.loadLibrary maps the bare name to the platform file name, such as
    	    // libcliNative.so on Unix-like systems.
    	    System.loadLibrary("cliNative");
        } catch (SecurityException e) {

	    // Not allowed to load
	    CLIInteractive.printError (res.getString("LoadSharedLibraryFail") +
				       "libcliNative.so\r\n");
	    CLIInteractive.printError (e.getMessage());
	    e.printStackTrace();
	    // Exit status 1 means loading was refused by the security manager, as opposed to status 2
	    // below.
	    System.exit(1);
        } catch (UnsatisfiedLinkError e) {
	    // Couldn't find it
	    CLIInteractive.printError (res.getString("LoadSharedLibraryFail") +
				       "libcliNative.so\r\n");
	    CLIInteractive.printError (e.getMessage());
	    e.printStackTrace();
	    // Exit status 2 means the library, or something it needs, could not be found or linked.
	    System.exit(2);
        }

    }
    
    /**
     * Returns the SCCS identification string of this class.
     */
    public String getClassVersion() {
        return sccs_id;
    }


    /**
     * Sets the host and port of the services process used by the
     * native library.
     */
    public native void setSPMHostSPMPort(String host, int sicpport)
	throws DALibException;  

    /**
     * Logs in and returns the session name.
     */
    public native String daLogin (String host, String user,
				  String password, String locale,
				  String session, String client)
	throws DALibException;

    /**
     * Logs out of the given session.
     */
    public native void daLogout (String session)
	throws DALibException;

    /**
     * Creates a user.
     */
    public native void daUserCreate (String session, String host,
				     String user, String [] attrs,
				     String [] values1,
				     String [] values2,
				     String [] values3,
				     String [] values4,
				     String [] values5,
				     String [] values6)
	throws DALibException;

    /**
     * Deletes a user.
     */
    public native void daUserDelete (String session, String host, String user)
	throws DALibException;

    /**
     * Modifies a user.
     */
    public native void daUserModify (String session, String host,
				       String user, String [] names,
				       String [] addValues1,
				       String [] addValues2,
				       int addNum,
				       String [] changeValues1,
				       String [] changeValues2,
				       int changeNum,
				       String [] deleteValues1,
				       String [] namesLen,
				       String [] rnamesLen,
				       String [] cnamesLen,
				       String [] dnamesLen,
				       String [] rnames,
				       String [] cnames,
				       String [] dnames,
				       String [] deleteValues2,
				       String [] deleteValues3,
				       String [] deleteValues4,
				       String [] deleteValues5,
				       String [] deleteValues6,
				       String [] deleteValues7)
    throws DALibException;


    /**
     * Finds users and returns the results.
     */
    public native String [] daFindUser (String session, String host,
					  String user, String filter,
					  String attrs, int limit)
    throws DALibException;

    /**
     * Performs a distribution list operation.
     */
    public native void daDlWrapper (String session, String host, String name,
				    String [] attrs,
				    String [] values1,
				    String [] values2,
				    String [] values3,
				    String [] values4,
				    String [] values5,
				    String [] values6,
				    String [] values7,
				    String [] values8,
				    String [] values9,
				    String [] values10,
				    String [] values11,
				    String [] values12,
				    String [] values13,
				    int option, int num, int isEmail,
				    String msg)
	throws DALibException;

    /**
     * Creates a distribution list.
     */
    public native void daDlCreate (String session, String host, String name,
				   String [] attrs,
				   String [] values1,
				   String [] values2,
				   String [] values3,
				   String [] values4,
				   String [] values5,
				   String [] values6,
				   String [] values7,
				   String [] values8,
				   String [] values9,
				   String [] values10,
				   String [] values11,
				   String [] values12,
				   String [] values13,
				   int option, int num)
	throws DALibException;

    /**
     * Deletes a distribution list.
     */
    public native void daDlDelete (String session, String host, String name)
	throws DALibException;

    /**
     * Finds distribution lists and returns the results.
     */
    public native String [] daFindDl (String session, String host, String name,
				      String filter, String attrs,
				      String sort, int limit)
	throws DALibException;
}
