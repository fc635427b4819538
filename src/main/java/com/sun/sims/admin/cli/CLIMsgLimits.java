package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.mta.config.ChannelTable;
import COM.Sun.sunsoft.sims.admin.mta.config.ImtaChannel;
import COM.Sun.sunsoft.sims.admin.mta.MTAImpl;

import java.io.IOException;
import java.util.Vector;

//
// This class contains the attribute modify/search options
// and methods for command-line and interactive interfaces.
//
public class CLIMsgLimits extends CLIObject {

	static final String sccs_id = "@(#)CLIMsgLimits.java	1.20	04/09/99 SMI";

	public String getClassVersion() {
		return (sccs_id);
	}

	//
	// Table of command line options for modifying message limits
	//
	private String validModifyOptionsArray[][] = {
		{"c", "true", null, "false", "true", "ChannelOptDesc_rejectrecipientlimit"},
		{"C", "true", "all", "false", "true", "ChannelOptDesc_channelname"},
		{"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
		{"j", "true", null, "false", "true", "ChannelOptDesc_rejectlinelimit"},
		{"J", "true", null, "false", "true", "ChannelOptDesc_rejectsizelimit"},
		{"n", "true", null, "false", "true", "ChannelOptDesc_maxlinelength"},
		{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
		{"R", "false", "false", "false", "true", "ChannelOptDesc_restart"},
		{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
		{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"},
		{"z", "true", null, "false", "true", "ChannelOptDesc_fraglinelimit"},
		{"Z", "true", null, "false", "true", "ChannelOptDesc_fragsizelimit"}
	};


	//
	// Table of command line options for searching message limits
	//
	private String validSearchOptionsArray[][] = {
		{"c", "false", null, "false", "true", "ChannelOptDesc_rejectrecipientlimit"},
		{"C", "true", "all", "false", "true", "ChannelOptDesc_channelname"},
		{"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
		{"j", "false", null, "false", "true", "ChannelOptDesc_rejectlinelimit"},
		{"J", "false", null, "false", "true", "ChannelOptDesc_rejectsizelimit"},
		{"n", "false", null, "false", "true", "ChannelOptDesc_maxlinelength"},
		{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
		{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
		{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"},
		{"z", "false", null, "false", "true", "ChannelOptDesc_fraglinelimit"},
		{"Z", "false", null, "false", "true", "ChannelOptDesc_fragsizelimit"}
	};


	// Set if options have been altered
	private boolean modified = false;


	//
	// Process command arguments and call subroutines to alter message
	// limits.
	//
	public int modify(String argv[])
		throws InvalidOptionException, MissingOptionException {

		int returnCode = CLIResourceBundle.SuccessCode;

		// Setup command's valid options
		validOptions = new CLIValidOptions(validModifyOptionsArray);

		// Check if usage requested
		if (ImAdmin.getPrintUsage())
			return (CLIResourceBundle.SuccessCode);

		// Setup the default values for the options
		optionValues = validOptions.getDefaultValues();

		// parse the command arguments
		parseOptionValues(argv);

		// Save the entered options so they carry over to further option sets
		String Rvalue = optionValues[validOptions.indexOf("R")];
		String Dvalue = optionValues[validOptions.indexOf("D")];
		String wvalue = optionValues[validOptions.indexOf("w")];
		String dvalue = optionValues[validOptions.indexOf("X")];
		String pvalue = optionValues[validOptions.indexOf("p")];

		// Now that we have the arguments, perform action
		try {
			returnCode = modifyOne();
		} catch (MissingOptionException moe) {
			// Only a missing option on the first set is rethrown in interactive mode. Missing
			// options on later sets are printed and give code 3.
			if (ImAdmin.getNonInteractive())
				returnCode = CLIResourceBundle.MissingOptionCode;
			else
				throw (moe);
		}

		// Check if there are more sets of options to apply
		while (true) {
			optionValues = validOptions.getDefaultValues();
			// Each later option set starts from the defaults, but the R, bind, host and port
			// values from the command line carry over. Without this, each new set would need to
			// repeat them.
			optionValues[validOptions.indexOf("R")] = Rvalue;
			optionValues[validOptions.indexOf("D")] = Dvalue;
			optionValues[validOptions.indexOf("w")] = wvalue;
			optionValues[validOptions.indexOf("X")] = dvalue;
			optionValues[validOptions.indexOf("p")] = pvalue;

			try {
				// Process any remaining lines with arguments
				parseNextOptionValues();

				// Modify next set of options
				returnCode = modifyOne();
			} catch (NoMoreOptionsException nmoe) {
				break;
			} catch (InvalidOptionException ioe) {
				CLIInteractive.printError(res.getString("InvalidOption") +
					": " + ioe.getMessage());
				returnCode = CLIResourceBundle.InvalidOptionCode;
			} catch (MissingOptionException moe) {
				CLIInteractive.printMissing(moe.getMessage());
				returnCode = CLIResourceBundle.MissingOptionCode;
			}
		}

		// Restart the MTA
		if (modified && !Boolean.valueOf(Rvalue).booleanValue()) {
			try {
				MTAImpl mtaImpl = new MTAImpl();
				mtaImpl.restartService();
			} catch (Exception e) {
				CLIInteractive.printError(e.toString());
				returnCode = CLIResourceBundle.MTAModifyFailureCode;
			}
		}

		// The code from the last option set processed is returned, so an earlier failure can be
		// hidden by a later success.
		return (returnCode);

	}


	//
	// This method is called to change the message limits.
	//
	private int modifyOne()
		throws InvalidOptionException, MissingOptionException {

		int index = 0;
		String adminPW = null, adminDN = null;
		String hostName = null;
		int hostPort = 0;
		ChannelTable channelTable = null;
		Vector channelList = null;
		String channelName = null;
		ImtaChannel channelCfg = null;
		int linelimit = 0, blocklimit = 0;
		int maxlines = 0, maxblocks = 0;
		int addrspermsg = 0, linelength = 0;
		boolean linelimitSet = false, blocklimitSet = false;
		boolean maxlinesSet = false, maxblocksSet = false;
		boolean addrspermsgSet = false, linelengthSet = false;

		// Open the Channel table
		try {
			channelTable = new ChannelTable();
			channelList = channelTable.getChannelList();
		} catch (IOException ioe) {
			// Code 16 means the channel table could not be read; nothing has been changed at this
			// point.
			return (CLIResourceBundle.MTAModifyFailureCode);
		}

		// Collect any missing options
		missingRequired = true;
		// The loop repeats prompting and parsing until a pass completes without missingRequired
		// being set again.
		while (missingRequired) {

			// Check if any options need to be entered
			missingRequired = false;

			// If interactive, prompted for missing options
			promptMissingValues();

			// Parse any values that require special handling
			index = 0;

			// Admin's password
			adminPW = optionValues[validOptions.indexOf("w")];

			// Host name
			hostName = parseHostName();

			// Host port
			hostPort = parseHostPort();

			// Admin's DN
			adminDN = parseAdminDN(hostName, hostPort);

			// Authenticate the user against site admin
			try {
				adminIntf.authenticateSiteAdmin(
						adminDN, adminPW, hostName, hostPort);
			} catch (BadLoginException ble) {
				// A failed login marks both the DN and the password invalid, because either one
				// could be wrong.
				invalidValue(validOptions.indexOf("D"));
				invalidValue(validOptions.indexOf("w"));
			} catch (DSOperationException dse) {
				// Code 21 is a directory failure, which ends this call at once instead of
				// prompting again.
				dsrc = CLIResourceBundle.DSGenericFailureCode;
				dsMesg = res.getString("DSSearchFailed");
				return (printStatus());
			}

			// Channel name
			index = validOptions.indexOf("C");
			channelName = optionValues[index];
			// The default channel name is "all", so this lookup only runs for an explicitly named
			// channel. An unknown name is marked invalid.
			if (!channelName.equalsIgnoreCase("all")) {
				channelCfg = channelTable.getChannel(channelName);
				if (channelCfg == null)
					invalidValue(index);
			}

			// Limits
			index = validOptions.indexOf("j");
			try {
				// A null value means the option was not given: parseLimit throws
				// NullPointerException, and the limit is left unchanged instead of being reported
				// invalid.
				linelimit = parseLimit(optionValues[index]);
				linelimitSet = true;
			} catch (NullPointerException npe) {
				linelimitSet = false;
			} catch (NumberFormatException nfe) {
				invalidValue(index);
			}
			index = validOptions.indexOf("J");
			try {
				blocklimit = parseLimit(optionValues[index]);
				blocklimitSet = true;
			} catch (NullPointerException npe) {
				blocklimitSet = false;
			} catch (NumberFormatException nfe) {
				invalidValue(index);
			}
			index = validOptions.indexOf("z");
			try {
				maxlines = parseLimit(optionValues[index]);
				maxlinesSet = true;
			} catch (NullPointerException npe) {
				maxlinesSet = false;
			} catch (NumberFormatException nfe) {
				invalidValue(index);
			}
			index = validOptions.indexOf("Z");
			try {
				maxblocks = parseLimit(optionValues[index]);
				maxblocksSet = true;
			} catch (NullPointerException npe) {
				maxblocksSet = false;
			} catch (NumberFormatException nfe) {
				invalidValue(index);
			}
			index = validOptions.indexOf("c");
			try {
				addrspermsg = parseLimit(optionValues[index]);
				addrspermsgSet = true;
			} catch (NullPointerException npe) {
				addrspermsgSet = false;
			} catch (NumberFormatException nfe) {
				invalidValue(index);
			}

			index = validOptions.indexOf("n");
			try {
				linelength = parseLimit(optionValues[index]);
				// parseLimit turns "unlimited", "nolimit" and any negative number into -1, so this
				// rejects every unlimited form for the line length; 0 is still accepted.
				if (linelength < 0) {
					invalidValue(index);
				}
				linelengthSet = true;
			} catch (NullPointerException npe) {
				linelengthSet = false;
			} catch (NumberFormatException nfe) {
				invalidValue(index);
			}

		}

		// Determine which channels to apply the changes to
		int j = 0;
		if (!channelName.equalsIgnoreCase("all"))
			j = channelList.size() - 1;

		// The "all" check is case-insensitive, so "ALL" and "All" also select every channel in the
		// list.
		for (int chani = j; chani < channelList.size(); chani++) {
			String thisName = null;
			if (channelName.equalsIgnoreCase("all"))
				thisName = ((ImtaChannel)channelList.elementAt(
					chani)).getChannelName();
			else
				thisName = channelName;

			channelCfg = channelTable.getChannel(thisName);

			if (linelimitSet) {
				channelCfg.setOption("linelimit", linelimit);
				modified = true;
			}
			if (blocklimitSet) {
				channelCfg.setOption("blocklimit", blocklimit);
				modified = true;
			}
			if (maxlinesSet) {
				channelCfg.setOption("maxlines", maxlines);
				modified = true;
			}
			if (maxblocksSet) {
				channelCfg.setOption("maxblocks", maxblocks);
				modified = true;
			}
			if (addrspermsgSet) {
				channelCfg.setOption("ALLOW_RECIPIENTS_PER_TRANSACTION",
				addrspermsg);
				modified = true;
			}
			if (linelengthSet) {
				// The value written is capped at 999: 1500 is stored as 999, while 999 and 200 are
				// stored unchanged.
				channelCfg.setOption("linelength",
					(linelength < 1000 ? linelength : 999));
				modified = true;
			}

			// modified is a field that stays true once set, so after the first change every later
			// channel and option set saves the table again, even if it sets nothing itself.
			if (modified) {
				try {
					channelTable.save();
				} catch (IOException ioe) {
					CLIInteractive.printError(res.getString("ConfFileFailure"));
					return (CLIResourceBundle.MTAModifyFailureCode);
				}
			}

		} // end of for each channel loop

		return (CLIResourceBundle.SuccessCode);

	}


	//
	// Process command arguments and call subroutines to view message
	// limits.
	//
	public int search(String argv[])
		throws InvalidOptionException, MissingOptionException {

		int returnCode = CLIResourceBundle.SuccessCode;

		// Setup command's valid options
		validOptions = new CLIValidOptions(validSearchOptionsArray);

		// Check if usage requested
		if (ImAdmin.getPrintUsage())
			return (CLIResourceBundle.SuccessCode);

		// Setup the default values for the options
		optionValues = validOptions.getDefaultValues();

		// parse the command arguments
		parseOptionValues(argv);

		// Save the entered options so they carry over to further option sets
		String Dvalue = optionValues[validOptions.indexOf("D")];
		String wvalue = optionValues[validOptions.indexOf("w")];
		String dvalue = optionValues[validOptions.indexOf("X")];
		String pvalue = optionValues[validOptions.indexOf("p")];

		// Now that we have the arguments, perform action
		try {
			returnCode = searchOne();
		} catch (MissingOptionException moe) {
			if (ImAdmin.getNonInteractive())
				returnCode = CLIResourceBundle.MissingOptionCode;
			else
				throw (moe);
		}

		// Check if there are more sets of options to apply
		while (true) {
			optionValues = validOptions.getDefaultValues();
			// R is absent from the search table, so only the bind, host and port values carry over
			// to later sets.
			optionValues[validOptions.indexOf("D")] = Dvalue;
			optionValues[validOptions.indexOf("w")] = wvalue;
			optionValues[validOptions.indexOf("X")] = dvalue;
			optionValues[validOptions.indexOf("p")] = pvalue;

			try {
				// Process any remaining lines with arguments
				parseNextOptionValues();

				// Search with next set of options
				returnCode = searchOne();
			} catch (NoMoreOptionsException nmoe) {
				break;
			} catch (InvalidOptionException ioe) {
				CLIInteractive.printError(res.getString("InvalidOption") +
					": " + ioe.getMessage());
				returnCode = CLIResourceBundle.InvalidOptionCode;
			} catch (MissingOptionException moe) {
				CLIInteractive.printMissing(moe.getMessage());
				returnCode = CLIResourceBundle.MissingOptionCode;
			}
		}

		return (returnCode);

	}


	//
	// This method is called to view the message limits.
	//
	private int searchOne()
		throws InvalidOptionException, MissingOptionException {

		int index = 0;
		String adminPW = null, adminDN = null;
		String hostName = null;
		int hostPort = 0;
		ChannelTable channelTable = null;
		Vector channelList = null;
		String channelName = null;
		ImtaChannel channelCfg = null;
		boolean linelimitSet = false, blocklimitSet = false;
		boolean maxlinesSet = false, maxblocksSet = false;
		boolean addrspermsgSet = false, linelengthSet = false;

		// Open the Channel table
		try {
			channelTable = new ChannelTable();
			channelList = channelTable.getChannelList();
		} catch (IOException ioe) {
			return (16);
		}

		// Collect any missing options
		missingRequired = true;
		while (missingRequired) {

			// Check if any options need to be entered
			missingRequired = false;

			// If interactive, prompted for missing options
			promptMissingValues();

			// Parse any values that require special handling
			index = 0;

			// Admin's password
			adminPW = optionValues[validOptions.indexOf("w")];

			// Host name
			hostName = parseHostName();

			// Host port
			hostPort = parseHostPort();

			// Admin's DN
			adminDN = parseAdminDN(hostName, hostPort);

			// Authenticate the user against site admin
			try {
				adminIntf.authenticateSiteAdmin(
						adminDN, adminPW, hostName, hostPort);
			} catch (BadLoginException ble) {
				invalidValue(validOptions.indexOf("D"));
				invalidValue(validOptions.indexOf("w"));
			} catch (DSOperationException dse) {
				dsrc = CLIResourceBundle.DSGenericFailureCode;
				dsMesg = res.getString("DSSearchFailed");
				return (printStatus());
			}

			// Channel name
			index = validOptions.indexOf("C");
			channelName = optionValues[index];
			if (!channelName.equalsIgnoreCase("all")) {
				channelCfg = channelTable.getChannel(channelName);
				if (channelCfg == null)
					invalidValue(index);
			}

		}

		// Find out what limits we are viewing
		linelimitSet = Boolean.valueOf(
			optionValues[validOptions.indexOf("j")]).booleanValue();
		blocklimitSet = Boolean.valueOf(
			optionValues[validOptions.indexOf("J")]).booleanValue();
		maxlinesSet = Boolean.valueOf(
			optionValues[validOptions.indexOf("z")]).booleanValue();
		maxblocksSet = Boolean.valueOf(
			optionValues[validOptions.indexOf("Z")]).booleanValue();
		addrspermsgSet = Boolean.valueOf(
			optionValues[validOptions.indexOf("c")]).booleanValue();
		linelengthSet = Boolean.valueOf(
			optionValues[validOptions.indexOf("n")]).booleanValue();

		// If no limits were selected, show them all
		boolean anySet = (linelimitSet || blocklimitSet || maxlinesSet ||
		maxblocksSet || addrspermsgSet || linelengthSet);

		// Determine which channel(s) to search
		int j = 0;
		if (!channelName.equalsIgnoreCase("all"))
			j = channelList.size() - 1;

		for (int chani = j; chani < channelList.size(); chani++) {
			String thisName = null;
			if (channelName.equalsIgnoreCase("all"))
				thisName = ((ImtaChannel)channelList.elementAt(
					chani)).getChannelName();
			else
				thisName = channelName;

			CLIInteractive.printResult("");
			CLIInteractive.printResult("CHANNEL: " + thisName);
			channelCfg = channelTable.getChannel(thisName);

			// If no limit flag was given, anySet is false and every limit is printed.
			if (!anySet || linelimitSet)
				printLimit("rejectlinelimit",
					channelCfg.getOptionInt("linelimit"));
			if (!anySet || blocklimitSet)
				printLimit("rejectsizelimit",
					channelCfg.getOptionInt("blocklimit"));
			if (!anySet || maxlinesSet)
				printLimit("fraglinelimit",
					channelCfg.getOptionInt("maxlines"));
			if (!anySet || maxblocksSet)
				printLimit("fragsizelimit",
					channelCfg.getOptionInt("maxblocks"));
			if (!anySet || addrspermsgSet)
				printLimit("rejectrecipientlimit",
					channelCfg.getOptionInt("ALLOW_RECIPIENTS_PER_TRANSACTION"));
			if (!anySet || linelengthSet)
				printLimit("maxlinelength",
					channelCfg.getOptionInt("linelength"));
		}

		return (CLIResourceBundle.SuccessCode);

	}


	//
	// Utility method to convert limit option to integer
	//
	private int parseLimit(String value)
		throws NumberFormatException, NullPointerException {

		int limit = 0;
		if (value == null)
			throw (new NullPointerException());
		// Both keywords are matched case-insensitively, and both become -1, which printLimit shows
		// as NOLIMIT.
		if (value.equalsIgnoreCase("unlimited") ||
			value.equalsIgnoreCase("nolimit"))
			value = "-1";
		try {
			limit = Integer.valueOf(value).intValue();
			// Anything below -1 is clamped to -1, so "-7" is treated the same as "unlimited".
			if (limit < -1)
				limit = -1;
		} catch (NumberFormatException nfe) {
			throw (nfe);
		}
		return (limit);

	}


	//
	// Utility method to print a limit value
	//
	private void printLimit(String name, int limit) {

		// Any negative value prints as NOLIMIT, which matches the -1 that parseLimit produces.
		if (limit > -1)
			CLIInteractive.printResult(name + ": " + String.valueOf(limit));
		else
			CLIInteractive.printResult(name + ": " + "NOLIMIT");

	}

}
