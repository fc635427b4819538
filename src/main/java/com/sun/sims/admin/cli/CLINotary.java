/*
 * Implements the command-line modify and search actions for the notice schedule of MTA channels.
 * Each public entry point parses its options and runs a worker once. It then keeps pulling further
 * option sets until none remain, copying the directory bind and host values from the first set
 * into each one. Each worker authenticates against the directory and checks the named channel
 * against the channel table, or takes every channel for "all". It then either writes the parsed
 * schedule and saves the table, or prints each channel's schedule. After a modify run that changed
 * anything, the MTA service is restarted unless the R option parses as true.
 */
package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.mta.config.ChannelTable;
import COM.Sun.sunsoft.sims.admin.mta.config.ImtaChannel;
import COM.Sun.sunsoft.sims.admin.mta.MTAImpl;

import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

 public
class CLINotary extends CLIObject
{
    static final String sccs_id =
      "@(#)CLINotary.java	1.21	04/09/99 SMI";

    /**
     * Returns the sccs_id string above, unchanged.
     */
    public
    String getClassVersion() {
        return sccs_id;
    }

    /**
     * Option rows handed to CLIValidOptions for modify; they add R and S to the channel and
     * directory connection options that search accepts.
     */
    private String[][] validModifyOptionsArray = {
             {"C", "true", "all", "true", "true", "ChannelOptDesc_channelname"},
             {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
             {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
             {"R", "false", "false", "false", "true", "ChannelOptDesc_restart"},
             {"S", "true", "", "true", "true", "ChannelOptDesc_schedule"},
             {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
             {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}
	};

    /**
     * Option rows for search: the channel plus the directory bind and host options, with no
     * schedule or restart option.
     */
    private String[][] validSearchOptionsArray = {
             {"C", "true", "all", "true", "true", "ChannelOptDesc_channelname"},
             {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
             {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
             {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
             {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}
	};

    /**
     * Set by modifyOne only after every targeted channel was saved; modify reads it once all
     * option sets are done to decide whether to restart the MTA.
     */
    private boolean modified = false;
    /**
     * Modify a Notary object. Calls CLIObject, gets the options,
     * calls modifyOne
     *
     * @exception InvalidOptionException If options are invalid.
     * @exception MissingOptionException If required options are missing.
     * @param argv CLI command string.
     * @return The return code or error status.
     */
    public int
    modify(String[] argv)
		throws InvalidOptionException, MissingOptionException {

	// The option table is installed first so that the parsing and every indexOf lookup below
	// resolve against the modify rows.
	super.validOptions = new CLIValidOptions(validModifyOptionsArray);
	if (ImAdmin.getPrintUsage()) {
	    return(CLIResourceBundle.SuccessCode);
	}

        super.optionValues = super.validOptions.getDefaultValues();
	super.parseOptionValues(argv);

	// save command line values to re-use later
	String r_noRestart = super.optionValues[super.validOptions.indexOf("R")];
        String r_bindDn = super.optionValues[super.validOptions.indexOf("D")];
        String r_bindPw = super.optionValues[super.validOptions.indexOf("w")];
        String r_hostName = super.optionValues[super.validOptions.indexOf("X")];
        String r_hostPort = super.optionValues[super.validOptions.indexOf("p")];

	int returnCode = CLIResourceBundle.SuccessCode;
	// A missing option in the first set becomes a return code only when running non-interactively;
	// otherwise the exception reaches the caller and the loop below never runs.
	try {
	    returnCode = modifyOne();
	} catch (MissingOptionException m) {
	  if (ImAdmin.getNonInteractive())
	    returnCode = CLIResourceBundle.MissingOptionCode;
	  else
	    throw(m);
	} 

	// Processes further option sets until parseNextOptionValues throws NoMoreOptionsException. A
	// failing set prints its error and the loop goes on, so returnCode reflects the last set
	// handled.
	for (;;) {
            super.optionValues = super.validOptions.getDefaultValues();
        
 	    // restore command line values
	    super.optionValues[super.validOptions.indexOf("R")] = r_noRestart;
            super.optionValues[super.validOptions.indexOf("D")] = r_bindDn;
            super.optionValues[super.validOptions.indexOf("w")] = r_bindPw;
            super.optionValues[super.validOptions.indexOf("X")] = r_hostName;
            super.optionValues[super.validOptions.indexOf("p")] = r_hostPort;

	    try {
	        super.parseNextOptionValues();
		returnCode = modifyOne();
	    } catch (NoMoreOptionsException n) {
	        break;
	    } catch (InvalidOptionException i) {
	        CLIInteractive.printError(
	            super.res.getString("InvalidOption") + ": " + i.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException m) {
	        CLIInteractive.printMissing(m.getMessage());
	        returnCode = CLIResourceBundle.MissingOptionCode;
	    }
	}

	// The restart happens once, after all sets, and only if modifyOne has finished its save loop
	// on this object. Boolean.valueOf yields true only for the text "true" in any case, so any
	// other R value, including null, leads to a restart.
	if (modified) {
	    if (!(Boolean.valueOf(r_noRestart).booleanValue())) {
		try {
		    MTAImpl mta = new MTAImpl();
		    mta.restartService();
		} catch (Exception e) {
		    // the schedules are saved but not yet active
		    CLIInteractive.printError(e.toString());
		    returnCode = CLIResourceBundle.MTAModifyFailureCode;
		}
	    }
	}

	return(returnCode);
    }

    /**
     * Do a modify operation on one Notary.  This is called by modify.
     *
     * @exception InvalidOptionException If options are invalid.
     * @exception MissingOptionException If required options are missing.
     * @return The return code or error status.
     */
    
    private
    int modifyOne()
		throws InvalidOptionException, MissingOptionException {
	ImtaChannel channelObject = null;
	String bindDn = null;
	String bindPw = null;
	String hostName = null;
	int hostPort = 0;
	Vector channelList = null;
	ChannelTable channelTable = null;
	String channelName = null;
	String notices = null;
	int[] days = null;

	// The channel table is loaded once per call; if reading fails, nothing is prompted or
	// authenticated and the modify failure code is returned.
	try {
	    channelTable = new ChannelTable();
	    channelList = channelTable.getChannelList();
	} catch (IOException e) {
	    return (CLIResourceBundle.MTAModifyFailureCode);
	}

        // missingRequired is cleared at the top of each pass, so the prompting, authentication and
        // validation below repeat only while something during the pass sets it again.
        super.missingRequired = true;
        while (super.missingRequired) {
            super.missingRequired = false;

            // do interactive prompting for missing options if non_interactive not specified
            super.promptMissingValues();

	    int i = 0;

            // get the Directory Manager password
            bindPw = super.optionValues[super.validOptions.indexOf("w")];

            // get the host/port to use
            hostName = super.parseHostName();
            hostPort = super.parseHostPort();

            // get the bindDN
            bindDn = super.parseAdminDN(hostName, hostPort);

            // check with directory that entered info is valid
            try {
                // A rejected login marks both the bind DN and the password invalid; a directory
                // failure instead ends this call with the status from printStatus.
                super.adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);

            } catch (BadLoginException b) {
                super.invalidValue(super.validOptions.indexOf("D"));
                super.invalidValue(super.validOptions.indexOf("w"));
            } catch (DSOperationException e) {
                super.dsrc = CLIResourceBundle.DSGenericFailureCode;
                super.dsMesg = super.res.getString("DSSearchFailed");
                return(printStatus());
            }


	    i = super.validOptions.indexOf("C");
	    channelName = super.optionValues[i];

	    // The word all, in any case, skips the lookup; any other name must exist in the channel
	    // table.
	    if (!(channelName.equalsIgnoreCase("all")))
	    { // see if channel exists, error if not
		channelObject = channelTable.getChannel(channelName);
		if (channelObject == null)
		    super.invalidValue(i);
	    }

	    i = super.validOptions.indexOf("S");
	    notices = super.optionValues[i];

	    // process notice schedule
	    days = new int[5];
	    String day_list = "";
	    StringTokenizer st = new StringTokenizer(notices, ",");

	    if (st.countTokens() < 2 || st.countTokens() > 5)
		super.invalidValue(i);

	    int this_value = 0;
	    int last_value = 0;
	    int j = 0;
	    // Values past the five slots are not stored; the count check above has refused them.
	    while (st.hasMoreTokens() && j < days.length) {
		String value = st.nextToken();

		try {
		    this_value = Integer.valueOf(value).intValue();
		} catch (NumberFormatException e) {
		    super.invalidValue(i);
		}

		if (this_value <= last_value || this_value < 1 || this_value > 15)
		    super.invalidValue(i);

		days[j] = this_value;
		last_value = this_value;
		j++;
	    }
	}

	// For a single channel, j starts at the last index, so the loop body runs exactly once and
	// uses channelName instead of a list element. With an empty channel list it does not run at
	// all.
	int j = 0;
	if (!(channelName.equalsIgnoreCase("all")))
	    j = channelList.size() - 1;

	for (;j < channelList.size(); j++) {
	    String thisName = null;
	    if (channelName.equalsIgnoreCase("all"))
		thisName = ((ImtaChannel) channelList.elementAt(j)).getChannelName();
	    else
		thisName = channelName;

	    channelObject = channelTable.getChannel(thisName);
	    channelObject.setOption("notices", days);

	    // The table is saved after each channel. If a save fails the call returns at once, so
	    // channels handled earlier keep their new schedule and modified is not set.
	    try {
	        channelTable.save();
	    } catch (IOException i) {
	        CLIInteractive.printError(super.res.getString("ConfFileFailure"));
	        return(CLIResourceBundle.MTAModifyFailureCode);
	    }
	}

	modified = true;
	return(CLIResourceBundle.SuccessCode);
    }
    /**
     * Do a search operation for Notary(s).
     * 
     * @exception InvalidOptionException If options are invalid.
     * @exception MissingOptionException If required options are missing.
     * @return The return code or error status.
     */
    public int
    search(String[] argv)
		throws InvalidOptionException, MissingOptionException {

	// Same flow as modify, without the restart option or the restart step.
	super.validOptions = new CLIValidOptions(validSearchOptionsArray);
	if (ImAdmin.getPrintUsage()) {
	    return(CLIResourceBundle.SuccessCode);
	}

        super.optionValues = super.validOptions.getDefaultValues();
	super.parseOptionValues(argv);

	// save command line values to re-use later
        String r_bindDn = super.optionValues[super.validOptions.indexOf("D")];
        String r_bindPw = super.optionValues[super.validOptions.indexOf("w")];
        String r_hostName = super.optionValues[super.validOptions.indexOf("X")];
        String r_hostPort = super.optionValues[super.validOptions.indexOf("p")];

	int returnCode = CLIResourceBundle.SuccessCode;
	try {
	    returnCode = searchOne();
	} catch (MissingOptionException m) {
	  if (ImAdmin.getNonInteractive())
	    returnCode = CLIResourceBundle.MissingOptionCode;
	  else
	    throw(m);
	}

	for (;;) {
            super.optionValues = super.validOptions.getDefaultValues();
        
 	    // restore command line values
            super.optionValues[super.validOptions.indexOf("D")] = r_bindDn;
            super.optionValues[super.validOptions.indexOf("w")] = r_bindPw;
            super.optionValues[super.validOptions.indexOf("X")] = r_hostName;
            super.optionValues[super.validOptions.indexOf("p")] = r_hostPort;

	    try {
	        super.parseNextOptionValues();
		returnCode = searchOne();
	    } catch (NoMoreOptionsException n) {
	        break;
	    } catch (InvalidOptionException i) {
	        CLIInteractive.printError(
	            super.res.getString("InvalidOption") + ": " + i.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException m) {
	        CLIInteractive.printMissing(m.getMessage());
	        returnCode = CLIResourceBundle.MissingOptionCode;
	    }
	}

	return(returnCode);
    }

    /**
     * Do a search operation for an Notary.
     * This is called by search.
     *
     * @exception InvalidOptionException If options are invalid.
     * @exception MissingOptionException If required options are missing.
     * @return The return code returned or the error status.
     */
    private
    int searchOne()
		throws InvalidOptionException, MissingOptionException {

	ImtaChannel channelObject = null;
	String bindDn = null;
	String bindPw = null;
	String hostName = null;
	int hostPort = 0;
	Vector channelList = null;
	ChannelTable channelTable = null;
	String channelName = null;
	StringBuffer daysBuffer = null;
	int[] days = null;

	try {
	    channelTable = new ChannelTable();
	    channelList = channelTable.getChannelList();
	} catch (IOException e) {
	    return (16);
	}


        // Same prompt-and-authenticate loop as modifyOne, without schedule parsing; only the
        // channel name is checked.
        super.missingRequired = true;
        while (super.missingRequired) {
            super.missingRequired = false;

            // do interactive prompting for missing options if non_interactive not specified
            super.promptMissingValues();

	    int i = 0;

            // get the Directory Manager password
            bindPw = super.optionValues[super.validOptions.indexOf("w")];

            // get the host/port to use
            hostName = super.parseHostName();
            hostPort = super.parseHostPort();

            // get the bindDN
            bindDn = super.parseAdminDN(hostName, hostPort);

            // check with directory that entered info is valid
            try {
                super.adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);

            } catch (BadLoginException b) {
                super.invalidValue(super.validOptions.indexOf("D"));
                super.invalidValue(super.validOptions.indexOf("w"));
            } catch (DSOperationException e) {
                super.dsrc = CLIResourceBundle.DSGenericFailureCode;
                super.dsMesg = super.res.getString("DSSearchFailed");
                return(printStatus());
            }


	    i = super.validOptions.indexOf("C");
	    channelName = super.optionValues[i];

	    if (!(channelName.equalsIgnoreCase("all")))
	    {
		channelObject = channelTable.getChannel(channelName);
		if (channelObject == null)
		    super.invalidValue(i);
	    }
	}

	int j = 0;
	if (!(channelName.equalsIgnoreCase("all")))
	    j = channelList.size() - 1;

	// Same one-pass-per-named-channel scheme as in modifyOne; each channel gets a blank line and a
	// CHANNEL header before its schedule.
	for (;j < channelList.size(); j++) {
	    String thisName = null;
	    if (channelName.equalsIgnoreCase("all"))
		thisName = ((ImtaChannel) channelList.elementAt(j)).getChannelName();
	    else
		thisName = channelName;

	    CLIInteractive.printResult("");
	    CLIInteractive.printResult("CHANNEL: " + thisName);

	    channelObject = channelTable.getChannel(thisName);
	    daysBuffer = new StringBuffer();

	    days = channelObject.getOptionInts("notices");

	    // A stored schedule ends at its first zero, so {2,5,9,0,0} prints as 2,5,9.
	    for (int i = 0; i < days.length; i++) {
		if (days[i] == 0)
		    break;

		daysBuffer = daysBuffer.append(String.valueOf(days[i]) + ",");
	    }

	    String daysString = daysBuffer.toString();
	    // Drops the trailing comma. When no day was appended, the string is empty, has no comma,
	    // and only the label is printed.
	    if (daysString.lastIndexOf(",") >= 0)
		daysString = daysString.substring(0, daysString.lastIndexOf(","));
	    CLIInteractive.printResult(super.res.getString("NotarySchedule") +
	        daysString);
	}

	return(CLIResourceBundle.SuccessCode);
    } 
    
}
