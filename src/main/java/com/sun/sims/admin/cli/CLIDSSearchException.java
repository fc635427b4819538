/*
 * Checked exception that carries only a message; the no-argument form passes an empty one.
 */
package com.sun.sims.admin.cli;

public class CLIDSSearchException extends Exception {
	
	public CLIDSSearchException(String msg) {
		super(msg);
	}

	public CLIDSSearchException() {
		this("");
	}
	
	static final String sccs_id =
		"@(#)CLIDSSearchException.java	1.2	10/27/98 SMI";
	public String getClassVersion() {
		return(sccs_id);
	}
}
