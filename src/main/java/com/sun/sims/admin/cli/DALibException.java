package com.sun.sims.admin.cli;

/**
 * Checked exception the native DALib methods declare; its message carries the error text.
 */
public class DALibException extends Exception {

     /** Unique Version Tag */
    static final String sccs_id = "@(#)DALibException.java	1.1	11/11/98 SMI";

    public String getClassVersion() {
	return sccs_id;
    }

    /**
     * Constructor for entry of an error string
     */
    public DALibException (String errString) {
	super (errString);
    }

}
