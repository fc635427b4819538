/*
 * Checked exception carrying only a message; ImAdmin prints that message after its MissingOption
 * text and exits with MissingOptionCode.
 */
package com.sun.sims.admin.cli;

public class 
MissingOptionException extends Exception {

    static final String sccs_id = "@(#)MissingOptionException.java	1.2	10/27/98 SMI";

    //////////////////////////////////////////////////////////////////////
    ////                         public methods                       ////

    //
    // Return the class version id
    //
    public String
    getClassVersion() {
        return ("@(#)MissingOptionException.java	1.2	10/27/98 SMI");
    }

    public
    MissingOptionException(String s) {

        super(s);
    }
}
