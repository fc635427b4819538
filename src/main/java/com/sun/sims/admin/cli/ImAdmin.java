/*
 * Runs the command-line admin tool. It reads a task and an object from the first two arguments,
 * parses the remaining arguments as options, and sends the task to a CLIObject chosen by matching
 * the object name against localized resource strings. The input file, debug level, help flag and
 * non-interactive mode are kept in static fields, and other classes can read them through the
 * static getters once main has set them. main must first build an instance, because the resource
 * bundle and the option table are instance fields. It then parses options, fills in defaults,
 * applies overrides, and only then picks the object and runs the task. Every path ends in
 * System.exit.
 */
package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public
class ImAdmin {

    /**
     * Same literal that getClassVersion returns.
     */
    static final String sccs_id = "@(#)ImAdmin.java	1.30	12/07/98 SMI";

    //////////////////////////////////////////////////////////////////////
    ////                         public methods                       ////

    //
    // Return the class version id
    //
    public String
    getClassVersion() {
        return ("@(#)ImAdmin.java	1.30	12/07/98 SMI");
    }

    //////////////////////////////////////////////////////////////////////
    ////                         private variables                    ////

    //
    // Input and output file
    //
    private static FileInputStream	inputFile = null;
    private static FileOutputStream 	outputFile = null;

    //
    // Help and non-interactive flags
    //
    private static boolean	printUsage;
    private static boolean	nonInteractive;

    /**
     * Every task name, object name and error message that main compares or prints is looked up in
     * this bundle.
     */
    private ResourceBundle	res;
    private CLIValidOptions	validOptions;
    /**
     * Holds one final string per valid option, in the same order as validOptions, so an index from
     * validOptions.indexOf selects the matching entry.
     */
    private String[]		optionValues;
    /**
     * Holds every value given for each option; an option left off the command line keeps its
     * default as the single element.
     */
    private Vector[]		optionMultiValues;

    //
    // Valid options array
    // (option-name, takes-argument(true/false),
    // default-value, multi-value(true/false), enable(true/false), description)
    //
    private String[][] validOptionsArray = {
	{"debug",	"true",		"0",	"false", "true", "OptDesc_debug"},
	{"h",		"false",	"false","false", "true", "OptDesc_help"},
	{"i",		"true",		"", 	"false", "true", "OptDesc_infile"}
    };

    //////////////////////////////////////////////////////////////////////
    ////                         public methods                       ////

    //
    // Get/set debugging level
    //
    public static int	
    getDebugLevel() { 
        return debugLevel; 
    }

    public static void	
    setDebugLevel(int level) { 
        debugLevel = level; 
    }

    /**
     * Stays 0 until main parses the "debug" option, whose default is "0".
     */
    private static int	debugLevel;

    //
    // Return input file
    //
    public static FileInputStream
    getInputFile() {
	return inputFile;
    }

    //
    // Set input file
    //
    public static void
    setInputFile(String inputFileName) throws FileNotFoundException {

        // "-" wraps standard input so a script can be piped in; any other name is opened as a
        // file. If the open throws FileNotFoundException, inputFile is left as it was and
        // non-interactive mode is not set.
        if (inputFileName.equals("-")) {
            inputFile = new FileInputStream(FileDescriptor.in);
        } else {
            inputFile = new FileInputStream(inputFileName);
        }
        
        // Any input source, standard input included, makes the session non-interactive.
        setNonInteractive(true);
    }

    //
    // Return the output file
    //
    public static FileOutputStream
    getOutputFile() {
	return outputFile;
    }

    //
    // Set output file
    //
    public static void
    setOutputFile(String outputFileName) throws IOException {

        // FileOutputStream creates the named file or truncates an existing one.
        outputFile = new FileOutputStream(outputFileName);
    }

    //
    // Set to true if the help flag is given
    //
    public static boolean		
    getPrintUsage() { 
        return printUsage; 
    }

    public static void			
    setPrintUsage(boolean p) { 
        printUsage = p; 
    }

    //
    // Set to true if the input is from a script file
    //
    public static boolean		
    getNonInteractive() { 
        return nonInteractive; 
    }

    public static void		
    setNonInteractive(boolean p) { 
        nonInteractive = p; 
    }

    public
    ImAdmin() {
	// The bundle is chosen by the default locale, so the task and object words a user must type
	// come from it; getBundle throws MissingResourceException if no bundle is found.
	res = ResourceBundle.getBundle("com.sun.sims.admin.cli.CLIResourceBundle", Locale.getDefault());
	validOptions = new CLIValidOptions(validOptionsArray);
    }

    //
    // Main method
    //
    public static void main(String argv[]) {
	
	GetOpts		gop;
	ImAdmin		ia;
	Vector		imAdminArgs;
	CLIObject	objObj = null;
	String[]	taskObjArgsArray = null;
	CLIUsage	cliUsage;
	int		i;

	// An instance is needed because res and validOptions are only set in the constructor.
	ia = new ImAdmin();

	//
	// Process command line options
	//

	//
	// Initialize the option parser
	//
	gop = new GetOpts(ia.validOptions.getNames(true), true);

	imAdminArgs = new Vector();

	//
	// Copy of the valid options for the usage output
	//
	CLIValidOptions usageOptions = new CLIValidOptions(ia.validOptions.getValidOptionsArray());

	//
	// Remove debug option from CLIUsage valid options
	//
	usageOptions.removeValidOption("debug");

	//
	// Initialize the CLIUsage objecs
	//
	cliUsage = new CLIUsage(ia.res.getString("Task"), 
		    ia.res.getString("Object"), usageOptions);

	//
	// Print usage if the number of arguments is less than 2
	//
	if(argv.length < 2) {
	    // With fewer than two arguments the task or the object is missing, so usage is printed and
	    // the process exits with status 1.
	    cliUsage.printUsage(false);
	    System.exit(1);
	}

	//
	// Retrieve the task and object argument
	//
	String task = argv[0];
	// For example, argv ["t", "o", "-i", "f"] gives task "t", object "o" and option arguments
	// ["-i", "f"].
	String object = argv[1];

	// Copies everything after the first two arguments for the parser; with exactly two arguments
	// the array is empty.
	String args[] = new String[argv.length - 2];
	for(i = 0; i < argv.length - 2; i++)
	    args[i] = argv[i + 2];

	//
	// Parse the options
	//
	try {
    	    // The array the parser returns is later passed unchanged to the chosen object's task
    	    // method.
    	    taskObjArgsArray = gop.parseOpts(args);
	} catch(InvalidOptionException e) {
	    // A parse failure exits with status 1, not with InvalidOptionCode.
	    System.err.println(ia.res.getString("InvalidOption"));
	    System.exit(1);
	}

	//
	// Set the valid options to be default parameters
	//
	ia.optionValues = ia.validOptions.getDefaultValues();
        // Each option starts with its default both as a single value and as a one-element vector,
        // so later reads of either need no null check.
        ia.optionMultiValues = new Vector[ia.optionValues.length];
        for(i = 0; i < ia.optionValues.length; i++) {
            ia.optionMultiValues[i] = new Vector();
            ia.optionMultiValues[i].addElement(ia.optionValues[i]);
        }
	
	//
	// Go through the option list and initialize the valid option array
	//
	for(i = 0; i < ia.validOptions.size(); i++) {
	    String currentOption = ia.validOptions.getName(i);
	    // For an option that was given, the last element of the returned vector wins as the single
	    // value, while the whole vector is kept; for example ["1", "3"] gives "3".
	    if(gop.isOpt(currentOption)) {
		Vector arg = gop.getMultiArgs(currentOption);
		if(arg != null) {
		    ia.optionValues[i] = (String)arg.elementAt(arg.size() - 1);
		    ia.optionMultiValues[i] = arg;
		} else if (!ia.validOptions.getTakesArg(i)) {
		    ia.optionValues[i] = "true";
		    ia.optionMultiValues[i] = new Vector();
		    ia.optionMultiValues[i].addElement("true");
		} else {
		    System.err.println(ia.res.getString("InvalidOption"));
		    System.exit(1);
		}
	    }
	}

	//
	// Go through the valid option parameter and perform the
	// necessary action
	//

	//
	// Input file
	//
	int index = 0;
	index = ia.validOptions.indexOf("i");
	// The empty default of "i" means no input file; any non-empty value opens that file and
	// switches to non-interactive mode.
	if(ia.optionValues[index].equals("") == false) {
	    try {
		setInputFile(ia.optionValues[index]);
	    } catch(FileNotFoundException e) {
		System.err.println(ia.res.getString("FileNotFound") +
		  ia.optionValues[index]);
		// A missing input file prints the name and the usage, then exits with FileNotFoundCode.
		cliUsage.printUsage(false);
 		System.exit(CLIResourceBundle.FileNotFoundCode);
	    }
	} 

	//
	// Debug level
	// 
	index = ia.validOptions.indexOf("debug");
	try {
	    // The value must parse as an int; for example "-debug abc" raises NumberFormatException
	    // and exits with status 1.
	    setDebugLevel((new Integer(ia.optionValues[index])).intValue()); 
	} catch(NumberFormatException e) {
	    System.err.println(ia.res.getString("InvalidOption"));
	    System.exit(1);
	}
        // A level of 256 or more also turns on DebugLog for every component ID at level 6; lower
        // levels are only stored.
        if (getDebugLevel() >= 256) {
            // Enable debugging for all component IDs
            DebugLog.setDebugIDs(COMPONENT_ENUM.getAllID());
            DebugLog.setDebugLevel(6L);
	}

	//
	// Help 
	//
	index = ia.validOptions.indexOf("h");
	// Boolean.valueOf is true only for "true", ignoring case, so the default "false" and the flag
	// value "true" map straight across.
	setPrintUsage(Boolean.valueOf(ia.optionValues[index]).booleanValue());

	//
	// Retrieve the object object 
	//
        try {
            // Each object keyword comes from the bundle. The checks are independent rather than
            // else-if, so if two keys had the same text the later match would replace the earlier
            // object.
            if(object.equals(ia.res.getString("ObjectManagedGroup"))) {
                objObj = new CLIMg();
	    }
             
            if(object.equals(ia.res.getString("ObjectDomain"))) {
                objObj = new CLIDomain();
	    }
             
            if(object.equals(ia.res.getString("ObjectNotary"))) {
                objObj = new CLINotary();
	    }
             
            if(object.equals(ia.res.getString("ObjectMsgLimits"))) {
                objObj = new CLIMsgLimits();
	    }
             
            if(object.equals(ia.res.getString("ObjectPostmaster"))) {
                objObj = new CLIPostmaster();
	    }
             
            if(object.equals(ia.res.getString("ObjectGroup"))) {
                objObj = new CLIGroup();
	    }
		
	    if(object.equals(ia.res.getString("ObjectRule"))) {
                objObj = new CLIRule();
	    }

	    if(object.equals(ia.res.getString("ObjectUser"))) {
                objObj = new CLIUser();
	    }

	    if(object.equals(ia.res.getString("ObjectAlias"))) {
                objObj = new CLIAlias();
	    }

	    if(object.equals(ia.res.getString(" ObjectLDAP"))) {
                objObj = new CLILdapServer();
	    }

            if(object.equals(ia.res.getString("ObjectCurrentLDAP"))) {
                objObj = new CLICurrentLdapServer();
            }

	    if(object.equals(ia.res.getString("ObjectAdmin"))) {
                objObj = new CLIAdmin();
	    }

        } catch(NoClassDefFoundError e) {
            // NoClassDefFoundError while building the object means its class is not available at
            // run time; this exits with InvalidObjectCode, the same code as an unknown object.
            System.err.println(ia.res.getString("NotInstalled"));
	    cliUsage.printUsage(false);
 	    System.exit(CLIResourceBundle.InvalidObjectCode);
        }

	// Still null means the object name matched no key.
	if(objObj == null) {
	    System.err.println(ia.res.getString("InvalidObject"));
	    cliUsage.printUsage(false);
 	    System.exit(CLIResourceBundle.InvalidObjectCode);
	}

        // Starts as SuccessCode and is replaced by whatever the matched task method returns.
        int status = CLIResourceBundle.SuccessCode;
	try {

	    // Cleared by any matching task; like the object checks, the task checks are independent.
	    boolean unknownTask = true;

	    //
	    // Check the task Purge
	    //
	    if(task.equals(ia.res.getString("TaskPurge"))) {
		// Each task method gets the same parsed argument array; the exceptions caught below are
		// raised inside this try block.
		status = objObj.purge(taskObjArgsArray);
                unknownTask = false;
	    }

	    //
	    // Check the task Add
	    //
	    if(task.equals(ia.res.getString("TaskAdd"))) {
		status = objObj.add(taskObjArgsArray);
                unknownTask = false;
	    }

	    //
	    // Check the task Create
	    //
	    if(task.equals(ia.res.getString("TaskCreate"))) {
                    status = objObj.create(taskObjArgsArray);
                    unknownTask = false;
	    }

	    //
	    // Check the task Delete
	    //
	    if(task.equals(ia.res.getString("TaskDelete"))) {
                status = objObj.delete(taskObjArgsArray);
                unknownTask = false;
	    }

	    //
	    // Check the task Remove
	    //
	    if(task.equals(ia.res.getString("TaskRemove"))) {
                status = objObj.remove(taskObjArgsArray);
                unknownTask = false;
	    }

	    //
	    // Check the task Modify
	    //
	    if(task.equals(ia.res.getString("TaskModify"))) {
                status = objObj.modify(taskObjArgsArray);
                unknownTask = false;
	    }

	    //
	    // Check the task Search
	    //
	    if(task.equals(ia.res.getString("TaskSearch"))) {
                status = objObj.search(taskObjArgsArray);
                unknownTask = false;
	    }

	    //
	    // Unknown task: print the error and the usage
	    //
	    if(unknownTask || (status == CLIResourceBundle.InvalidTaskCode)) {

		// A task method returning InvalidTaskCode is handled the same way as a task word that
		// matched nothing.
		System.err.println(ia.res.getString("InvalidTask"));
		cliUsage.printUsage(false);
 	    	System.exit(CLIResourceBundle.InvalidTaskCode);
	    }

	    //
	    // Only call printUsage if it's activated with the help flag
	    //
	    if(getPrintUsage() != false) {
	    	// Runs only after the task has already executed. The object's own options are added to
	    	// the usage table, so help lists both the common and the object-specific options.
	    	cliUsage.setTaskName(task);
	    	cliUsage.setObjectName(object);
	    	cliUsage.getValidOptions().
		  addValidOptions(objObj.getValidOptions().getValidOptionsArray());
	    	cliUsage.printUsage(true);
	    }

	} catch(InvalidOptionException e) {

	    //
	    // InvalidOptionException handler
	    //
	    System.err.println(ia.res.getString("InvalidOption") + ": " + e.getMessage());

	    //
	    // Print the object and task usage
	    //
	    cliUsage.setTaskName(task);
	    // Uses the option table the thrower attached to the exception to show which options this
	    // task and object accept.
	    cliUsage.setObjectName(object);
	    cliUsage.getValidOptions().
		addValidOptions(e.getValidOptions().getValidOptionsArray());
	    cliUsage.printUsage(false);
 	    System.exit(CLIResourceBundle.InvalidOptionCode);

	} catch(MissingOptionException e) {
 
	    //
	    // MissingOptionException handler
	    //
	    System.err.println(ia.res.getString("MissingOption") + ": " + e.getMessage());
 	    // A missing option prints the message and usage, then exits with MissingOptionCode.
 	    cliUsage.printUsage(false);
 	    System.exit(CLIResourceBundle.MissingOptionCode);
 
        } catch(Exception e) { 
 
	    // 
	    // To handle all other exceptions 
	    //
            System.err.println(e.getMessage()); 
	    // Any other exception prints its message and stack trace, then exits with
	    // UnknownExceptionCode.
	    e.printStackTrace();
 	    System.exit(CLIResourceBundle.UnknownExceptionCode); 
        } 

	// Reached only when no earlier branch exited; the task method's status becomes the process
	// exit code.
	System.exit(status);
    }
}
