/*
 * Reads a pass phrase through a native method from the cliNative library; the no-argument overload
 * passes an empty prompt.
 */
package com.sun.sims.admin.cli;

public class CLIGetPass {
    static {
        System.loadLibrary("cliNative"); 
    }

    static final String sccs_id =
        "@(#)CLIGetPass.java	1.4	10/27/98 SMI";
    public String getClassVersion() {
        return(sccs_id);
    }


	public native String getPassPhrase(String prompt);


	public String getPassPhrase() {
		return(getPassPhrase(""));
	}
}
