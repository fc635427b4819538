/*
 * Console helpers for the command-line tools. Prompts are written to output and answered from
 * input, or by the native pass phrase reader when echo is off, and errors go to the error stream.
 * Message prefixes come from the localized resource bundle, loaded once when the class
 * initializes, so a missing bundle or key makes the first use of the class fail.
 */
package com.sun.sims.admin.cli;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Locale;
import java.util.ResourceBundle;

public class CLIInteractive {

    static public ResourceBundle res = null;
    static public String enter = null;
    static public String invalidValue = null;
    static public String missingOption = null;

    // Streams used for messages and user input; callers may replace them.
    static public PrintStream error = System.err;
    static public PrintStream output = System.out;
    static public InputStream input = System.in;

    // Reader kept across prompts so that input it has buffered ahead is not lost.
    private static BufferedReader sharedBR = null;
    private static InputStream sharedBRSource = null;

    /**
     * The reader is rebuilt only when input was swapped since the last call, so text buffered
     * ahead from one stream stays available to the next prompt.
     */
    private static synchronized BufferedReader sharedReader() {
        if (sharedBR == null || sharedBRSource != input) {
            sharedBR = new BufferedReader(new InputStreamReader(input));
            sharedBRSource = input;
        }
        return sharedBR;
    }

    static final String sccs_id =
        "@(#)CLIInteractive.java	1.7	10/27/98 SMI";

    public String getClassVersion() {
        return(sccs_id);
    }

    static {
        res = ResourceBundle.getBundle("com.sun.sims.admin.cli.CLIResourceBundle", Locale.getDefault());
        enter = res.getString("Enter");
        invalidValue = res.getString("InvalidValue");
        missingOption = res.getString("MissingOption");
    }


    public static String promptUser(String description, boolean echo)
    {
        BufferedReader inputBR = sharedReader();
        String inputString = new String();
        output.print(enter + description + ": ");
        try {
            // With echo off, the reply comes from CLIGetPass instead of the shared reader.
            if (echo) {
                inputString = inputBR.readLine();
            } else {
                inputString = (new CLIGetPass()).getPassPhrase();
            }
        } catch (IOException e) {
            return("");
        }
        return inputString;
    }

    public static String promptUser(String description)
    {
        return promptUser(description, true);
    }

    public static void printError(String mesg)
    {
        error.println(mesg);
    }

    public static void printInvalid(String description, String value, boolean echo)
    {
        // Hidden input is never written into the error message; only the description is shown.
        if (echo)
           error.println(invalidValue + description + ": " + value);
        else
           error.println(invalidValue + description);
    }

    public static void printMissing(String description)
    {
        error.println(missingOption + ": " + description);
    }

    public static void printResult(String mesg)
    {
        output.println(mesg);
    }
}
