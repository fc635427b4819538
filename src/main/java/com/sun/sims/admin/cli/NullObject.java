/*
 * Holds no state: toString always returns the fixed text "NULL OBJECT", and getClassVersion
 * returns a version string.
 */
package com.sun.sims.admin.cli;

public 
class NullObject {

    static final String sccs_id = "@(#)NullObject.java	1.2	10/27/98 SMI";

    //////////////////////////////////////////////////////////////////////
    ////                         public methods                       ////

    //
    // Return the class version id
    //
    public String
    getClassVersion() {
        return ("@(#)NullObject.java	1.2	10/27/98 SMI");
    }

    public String
    toString() {
	return "NULL OBJECT";
    }
}
