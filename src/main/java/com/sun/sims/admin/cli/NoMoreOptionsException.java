/*
 * Checked exception with an optional message; the no-argument constructor leaves getMessage
 * returning null.
 */
package com.sun.sims.admin.cli;

public class
NoMoreOptionsException extends Exception {

    static final String	sccs_id = "@(#)NoMoreOptionsException.java	1.2	10/27/98 SMI";

    //////////////////////////////////////////////////////////////////////
    ////                         public methods                       ////

    //
    // Return the class version id
    //
    public String
    getClassVersion() {
        return ("@(#)NoMoreOptionsException.java	1.2	10/27/98 SMI");
    }

    public
    NoMoreOptionsException(String s) {

        super(s);
    }

    public
    NoMoreOptionsException() {}
}
