/*
 * Checked exception for a bad command-line option. The thrower can attach a CLIValidOptions table
 * through setValidOptions, and ImAdmin's handler reads it to print the options valid for the
 * current task and object.
 */
package com.sun.sims.admin.cli;

public class 
InvalidOptionException extends Exception {

    static final String sccs_id = "@(#)InvalidOptionException.java	1.3	10/27/98 SMI";

    //////////////////////////////////////////////////////////////////////
    ////                         public methods                       ////

    //
    // Return the class version id
    //
    public String
    getClassVersion() {
        return ("@(#)InvalidOptionException.java	1.3	10/27/98 SMI");
    }

    //////////////////////////////////////////////////////////////////////
    ////                         private variables                    ////

    private CLIValidOptions	validOptions;
 
    //////////////////////////////////////////////////////////////////////
    ////                         public methods                       ////

    public
    InvalidOptionException(String s) {

        super(s);
    }
 
    /**
     * Returns null unless setValidOptions was called first.
     */
    public CLIValidOptions
    getValidOptions() {
	return validOptions;
    }

    public void
    setValidOptions(CLIValidOptions vo) {
	validOptions = vo;
    }
}
