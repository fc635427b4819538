package com.sun.sims.admin.cli;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * We give task and object specific usage messages which show
 * the relevant options to the task and object.
 *
 */

public class CLIUsage {
    static final String sccs_id = "@(#)CLIUsage.java	1.4	11/05/98 SMI";
    
    /**
     * Get class version string 
     *
     * @return "@(#)CLIUsage.java	1.4	11/05/98 SMI"
     */
    public String getClassVersion() {
	return "@(#)CLIUsage.java	1.4	11/05/98 SMI";
    }

    /**
     * The bundle is resolved once per instance, at construction, with the default locale of that
     * moment. A later Locale.setDefault does not affect it.
     */
    private ResourceBundle res =
	ResourceBundle.getBundle("com.sun.sims.admin.cli.CLIResourceBundle",
            Locale.getDefault());

    private String taskName;
    private String objectName;
    private CLIValidOptions validOptions;
    
    public CLIUsage(String taskName, String objectName,
            CLIValidOptions validOptions) {
        this.taskName = taskName;
        this.objectName = objectName;
        this.validOptions = validOptions;
    }

    public CLIUsage(String taskName, String objectName) {
        // Leaves validOptions null. printUsage reads it without a check, so setValidOptions must
        // come before printing or a NullPointerException follows.
        this(taskName, objectName, (CLIValidOptions) null);
    }

    public CLIUsage(String taskName) {
        // Object name is "" and options are null. The header then has two spaces between the task
        // and "[options]".
        this(taskName, "", (CLIValidOptions) null);
    }

	/*
	 * Get task name
	 */
    public String getTaskName() {
        return taskName;
    }

	/*
	 * Set task name
	 */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

	/*
	 * Get object name
	 */
    public String getObjectName() {
        return objectName;
    }

	/*
	 * Set object name
	 */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /*
     * Get valid options
     */
    public CLIValidOptions getValidOptions() {
        return validOptions;
    }

    /*
     * Set valid options
     */
    public void setValidOptions(CLIValidOptions validOptions) {
        this.validOptions = validOptions;
    }

    /*
     * Print usage message
     * @param  std <code>boolean</code>, if true 
     *             results are printed to standard output, otherwise 
     *             directed to stderr.
     */
    public void printUsage(boolean std) {

         int oldindex = 0;
	 String msg = null;

         // For task "add" and object "user" this gives "Usage: imadmin add user [options]".
         msg = new StringBuffer(res.getString("UsageMessage")).
			    append(" ").append(taskName).
                            append(" ").append(objectName).
			    append(" ").
                            append(res.getString("UsageOptions")).toString();
	 if (std) { CLIInteractive.printResult(msg); }
	 else { CLIInteractive.printError(msg); }

	 msg = res.getString("UsageWhere");
	 if (std) { CLIInteractive.printResult(msg); }
	 else { CLIInteractive.printError(msg); }

        // These three arrays are parallel and indexed in the original option order.
        String[] optionNames = validOptions.getNames();
        Boolean[] takesArgs = validOptions.getTakesArgs();
        String[] descriptions = validOptions.getDescriptions();

        /*
        * Use collator to store indices and sort names
        */   
        Integer[] unsortedNamesIndices = new Integer[optionNames.length];
        CLICollatorSort mycollsort = new CLICollatorSort();

        // Sorts a copy of the names. takesArgs and descriptions keep the old
        // order, which is why the index array is needed to pair them up again.
        optionNames = mycollsort.sort_insertion(
                validOptions.getNames(),unsortedNamesIndices);

        /*
        * This finds the longest name member from the valid option names
        * array, which is used to standardize the width of the first column.
        */
        int longestName = 0;
	for (int i = 0; i < optionNames.length; i++) {
	    if (optionNames[i].length() > longestName)
                 longestName = optionNames[i].length();
	}

        int i = 0;

        /*
        * For all Names:
        *   insert into the pad, "-OPTNAME VALUE --- (Spaces) DESCRIPTION
        */    
        for (oldindex = 0; oldindex < unsortedNamesIndices.length; oldindex++) {

	    // Leaves i equal to the stored original index. If that index lies outside 0..length-1, i
	    // ends at length and descriptions[i] throws.
	    for (i = 0; i < optionNames.length; i++) {
		if (unsortedNamesIndices[oldindex].intValue() == i) {
			break;
		}
	    }

            String valueString = res.getString("UsageValue");
            String descriptionString = res.getString(descriptions[i]);
            StringBuffer pad = new StringBuffer(" ");

            // One space plus the gap to the longest name. With longest 6, "debug" (5) gets 2
            // spaces.
            for (int j = 0; j < longestName-optionNames[oldindex].length();
                 j++) {
                 pad.append(" ");
            }

            // Unboxes the Boolean, so a null entry throws NullPointerException. Options without an
            // argument get blanks as wide as "<value>" (7), so descriptions line up. "  -help "
            // plus 10 spaces and "  -debug <value>  " both reach column 18.
            if (! takesArgs[i]) {
                // no value for options that do not take args.
                // pad value length of spaces
                int valueLength = res.getString("UsageValue").length();
                for (int j = 0; j < valueLength; j++) { pad.append(" "); }
                valueString = "";
            }

            // The name comes from the sorted position, while the value and description come from
            // original index i.
            msg = new StringBuffer("  -").append(optionNames[oldindex]).
                                  append(" ").append(valueString).
                                  append(pad).append(descriptionString).
				  toString( );

	    if (std) { CLIInteractive.printResult(msg); }
	    else  { CLIInteractive.printError(msg); }
        }

    }

}
