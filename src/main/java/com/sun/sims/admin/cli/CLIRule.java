package com.sun.sims.admin.cli;

/**
 * The object "rule" of the command line. It offers no task of its own, so every task gets the
 * answer CLIObject gives to a task an object does not offer (7, "Invalid task.").
 */
public class CLIRule extends CLIObject {
    static final String  sccs_id = "@(#)CLIRule.java	1.0	12/17/26";
}
