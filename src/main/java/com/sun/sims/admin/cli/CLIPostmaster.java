package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.mta.config.ChannelTable;
import COM.Sun.sunsoft.sims.admin.mta.config.ImtaChannel;
import COM.Sun.sunsoft.sims.admin.mta.MTAImpl;

import java.io.IOException;
import java.util.Vector;

public class CLIPostmaster extends CLIObject
{
    static final String sccs_id = "@(#)CLIPostmaster.java	1.23	04/09/99 SMI";

    public String getClassVersion()
    {
        return "@(#)CLIPostmaster.java	1.23	04/09/99 SMI";
    }

    /*
     *	array definitions for valid option values
     */
    private String[][] validModifyOptionsArray = {
	{"C", "true", "all", "true", "true",  "ChannelOptDesc_channelname"},
	{"D", "true", "", "true", "true",   "ObjectOptDesc_binddn"},
	{"p", "true", "", "false", "true",   "ObjectOptDesc_ldapport"},
	{"R", "false", "false", "false", "true",  "ChannelOptDesc_restart"},
	{"u", "true", null, "false", "true",	"ChannelOptDesc_undeliverablewarning"},
	{"U", "true", null, "false", "true",	"ChannelOptDesc_undeliverablereturn"},
	{"w", "true", "", "true", "false",  "ObjectOptDesc_bindpw"},
	{"X", "true", "", "false", "true",   "ObjectOptDesc_ldaphost"}
    };

    /**
     * Here -u and -U take no value and default to "false"; they only choose which settings are
     * shown.
     */
    private String[][] validSearchOptionsArray = {
	{"C", "true", "all", "true", "true",  "ChannelOptDesc_channelname"},
	{"D", "true", "", "true", "true",   "ObjectOptDesc_binddn"},
	{"p", "true", "", "false", "true",   "ObjectOptDesc_ldapport"},
	{"u", "false", "false", "false", "true",	"ChannelOptDesc_undeliverablewarning"},
	{"U", "false", "false", "false", "true",	"ChannelOptDesc_undeliverablereturn"},
	{"w", "true", "", "true", "false",  "ObjectOptDesc_bindpw"},
	{"X", "true", "", "false", "true",   "ObjectOptDesc_ldaphost"}
    };

    /* tells us that something has been changed on the sever and
     * could use a restart.
     */
    private boolean	modified = false;

    /* The following set of vectors are used for mapping the options between
     * the keyword and the more readable descriptions. The ith element is
     * treated as a key-value pair. errDesc/Keyword are used for the errors
     * option and warnDesc/Keyword are used for the warnings option.
     *
     * A new error or warning description and keyword can be added
     * by appending a pair at the same index in both vectors.
     */
    private Vector errDesc		= new Vector();
    private Vector errKeyword	= new Vector();
    private Vector warnDesc		= new Vector();
    private Vector warnKeyword	= new Vector();

    /**
     * Each add to a desc vector is paired with an add to its keyword vector, so index i links a
     * description, its keyword and the option enum i that searchOne reads back. Reordering these
     * lines changes what search reports.
     */
    public CLIPostmaster()
    {
		/* add the valid descriptions in the errDesc vector
		 * notice that the index for each description corresponds
		 * to the keyword.
		 */
		errDesc.addElement("DEFAULT");
		errKeyword.addElement("DEFAULT");
		warnDesc.addElement("DEFAULT");
		warnKeyword.addElement("DEFAULT");

		errDesc.addElement("err_no_messages");
		errKeyword.addElement("nosendpost");
		warnDesc.addElement("no_warn");
		warnKeyword.addElement("nowarnpost");

		errDesc.addElement("err_unconditional");
		errKeyword.addElement("sendpost");
		warnDesc.addElement("warn_unconditional");
		warnKeyword.addElement("warnpost");

		errDesc.addElement("err_no_blank_header");
		errKeyword.addElement("copysendpost");
		warnDesc.addElement("warn_no_blank_originator");
		warnKeyword.addElement("copywarnpost");

		errDesc.addElement("err_no_return");
		errKeyword.addElement("errsendpost");
		warnDesc.addElement("warn_no_return");
		warnKeyword.addElement("errwarnpost");
    }
    public int modify(String[] argv)
    throws InvalidOptionException, MissingOptionException
    {
	super.validOptions = new CLIValidOptions(validModifyOptionsArray);
	
	if (ImAdmin.getPrintUsage()) {
	    return CLIResourceBundle.SuccessCode;
	}

	// Defaults are loaded before parsing so that options not given still have a value. For modify,
	// -u and -U default to null, which means leave that setting unchanged.
	super.optionValues = super.validOptions.getDefaultValues();
	parseOptionValues(argv);
	
	/* at this point we know the options are valid, and the required
	 * options were specified.
	 * 
	 * save the "save" options so we can restore them after
	 * the next loop 
	 */
	String noRestart    = super.optionValues[super.validOptions.indexOf("R")];
	String bindDn	    = super.optionValues[super.validOptions.indexOf("D")];
	String bindPw	    = super.optionValues[super.validOptions.indexOf("w")];
	String hostName	    = super.optionValues[super.validOptions.indexOf("X")];
	String hostPort	    = super.optionValues[super.validOptions.indexOf("p")];
	
	/* parse the first set of options */
	int returnCode = CLIResourceBundle.SuccessCode;
	try {
	    returnCode = modifyOne();
	}
	catch (MissingOptionException mex) {
	    // On the first option set, a missing option is rethrown in interactive mode. In
	    // non-interactive mode it becomes status 3 and later sets still run.
	    if (!ImAdmin.getNonInteractive()) {
		throw mex;
	    }
	    returnCode = CLIResourceBundle.MissingOptionCode;
	}
	
	
	// Each following option set starts from defaults but keeps the first set's bind, host, port
	// and restart values, so credentials need not be repeated.
	for (;;) {
	    super.optionValues = super.validOptions.getDefaultValues();
	    
	    /* reset the value of the vars we saved vars */
	    super.optionValues[super.validOptions.indexOf("R")]   = noRestart; 
	    super.optionValues[super.validOptions.indexOf("D")]   = bindDn;
	    super.optionValues[super.validOptions.indexOf("w")]   = bindPw;
	    super.optionValues[super.validOptions.indexOf("X")] = hostName;
	    super.optionValues[super.validOptions.indexOf("p")] = hostPort;
	    
	    try {
		parseNextOptionValues();
		returnCode = modifyOne();
	    }
	    catch (NoMoreOptionsException nex) {
		/* restart the service once after all option sets have been
		 * processed, if anything changed and no-restart wasn't requested
		 */
		if (modified && !Boolean.valueOf(noRestart).booleanValue()) {
		    try {
			MTAImpl mta = new MTAImpl();
			mta.restartService();
		    }
		    catch (Exception rex) {
			/* the changes are saved but not yet active; report
			 * this to the user.
			 */
			CLIInteractive.printError(rex.toString());
			returnCode = CLIResourceBundle.MTAModifyFailureCode;
		    }
		}
		break;
		
	    }
	    
	    catch (InvalidOptionException iex) {
		CLIInteractive.printError(super.res.getString("InvalidOption") + ": " +
		    iex.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    }
	    catch (MissingOptionException mex) {
		CLIInteractive.printMissing(mex.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;
	    }
	} /* main loop */
	
	// This is the status of the last option set processed; an earlier failure is overwritten by a
	// later success.
	return returnCode;
    }
    private int modifyOne()
    throws InvalidOptionException, MissingOptionException
    {
	
	/* a postmaster needs to be configured per channel. */
	String		bindDn	        = null;
	String		bindPw	        = null;
	String		hostName        = null;
	int		hostPort    = 0;
    
	ChannelTable	channelTable    = null;
	Vector		channelList	= null;
	
	/* the following are used for looping over the various
	 * channels
	 */
	String		channelName	= null;
	ImtaChannel	channelObject	= null;

	/* the following are used in setting the error and warnings
	 * condition of the message.
	 */
	String		err	= null;
	String		warn	= null;
	int		index	= 0;
	
	try {
	    channelTable	= new ChannelTable();
	    channelList		= channelTable.getChannelList();
	}
	catch (IOException e) {
	    // The channel table could not be read. This set returns 16 and nothing is changed.
	    return CLIResourceBundle.MTAModifyFailureCode;
	}
	
	/* check for required options */
	super.missingRequired = true;
	// missingRequired is cleared first, so the loop repeats only if something in the body sets it
	// back to true. A failed login or an unknown channel or value sends the user around again.
	while (super.missingRequired) {
	    /* defaulting to false, will determine if we
	     * are missing a required value.
	     */
	    super.missingRequired = false;
	    promptMissingValues();
	
	    index = 0;
	    bindPw	= super.optionValues[super.validOptions.indexOf("w")];
	    hostName	= parseHostName();
	    hostPort	= parseHostPort();
	    bindDn	= parseAdminDN(hostName, hostPort);
	    
	    try {
		super.adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
	    }
	    catch (BadLoginException be) {
		// A failed login marks both the bind DN and the password invalid, because either one may
		// be wrong.
		super.invalidValue(super.validOptions.indexOf("D"));
		super.invalidValue(super.validOptions.indexOf("w"));
	    }
	    catch (DSOperationException de) {
		super.dsrc = CLIResourceBundle.DSGenericFailureCode;
		super.dsMesg = super.res.getString("DSSearchFailed");
		// A directory failure ends this option set with status 21 and no retry.
		return printStatus();
	    }
	
	    /* verify the channel name exists
	     * no need to do this for all --- b/c we know it
	     * exists
	     */
	    index = super.validOptions.indexOf("C");	
	    channelName = super.optionValues[index];
			
	    // A channel named "all" is not looked up; every entry of the channel list is used instead.
	    if (!channelName.equalsIgnoreCase("all")) {
			channelObject = channelTable.getChannel(channelName);
			if (channelObject == null) {
				super.invalidValue(index);
			}
	    }
	
	    /* the values specified for the error & warning should be either
	     * a description, a keyword or DEFAULT:
	     * ErrorDescriptions:
	     * 'err_no_messages'     => nosendpost
	     * 'err_unconditional'   => sendpost
	     * 'err_no_blank_header' => copysendpost
	     * 'err_no_return'       => errsendpost
	     * WarningDescriptions:
	     * 'no_warn'		     => nowarnpost
	     * 'warn_unconditional'	     => warnpost
	     * 'warn_no_blank_originator'    => copywarnpost
	     * 'warn_no_return'              => errwarnpost
	     */
	    index = super.validOptions.indexOf("U");	
	    err = super.optionValues[index];

	    if (err != null) {
		// make sure lowercase
		err = err.toLowerCase();

		// err is already lowercase, so "default" never matches the uppercase "DEFAULT" entry and
		// is accepted only by the equalsIgnoreCase test. Later it falls through to the
		// DEFAULT:errors branch.
		if (!errDesc.contains(err) && 
		    !errKeyword.contains(err) && 
		    !err.equalsIgnoreCase("DEFAULT")) {
		    super.invalidValue(index);
		}
	    }
		
	    index = super.validOptions.indexOf("u");	
	    warn = super.optionValues[index];
	    if (warn != null) {			
		// make sure lowercase
		warn = warn.toLowerCase();

		if (!warnDesc.contains(warn) &&	
		    !warnKeyword.contains(warn) && 
		    !warn.equalsIgnoreCase("DEFAULT"))
		{
		    super.invalidValue(index);
		}
	    }
	} /* main loop */
	
	int j = 0;
	if (!channelName.equalsIgnoreCase("all")) {
	    // When a single channel is named, starting at the last index makes the loop run exactly
	    // once, using channelName rather than the list entry. With 5 channels, j is 4 and one pass
	    // is made. With an empty channel list, nothing is configured.
	    j = (channelList.size() -1);
	}
	
	for (int chani = j; chani < channelList.size(); chani++) {
	    /* configure the channel with the new values */
	    String thisName = null;
	    if (channelName.equalsIgnoreCase("all")) {
			thisName = ((ImtaChannel)channelList.elementAt(chani)).getChannelName();
	    } else {
			thisName = channelName;
	    }
	    channelObject = channelTable.getChannel(thisName);
	    
	    /* setOption takes keywords, so a description is first
	     * converted to its keyword through the errDesc/warnDesc
	     * vectors.
	     */
	    if (err != null) {
		// A description is mapped to its keyword, a keyword is passed as is, and anything else
		// validated above (only "default") resets the channel to DEFAULT:errors.
		if (errDesc.contains(err)) {
		    channelObject.setOption(errDescKeywordMap(err));
		}
		else if (errKeyword.contains(err)) {
		    channelObject.setOption(err);
		}
		else {
		    // set to the default
		    channelObject.setOption("DEFAULT:errors");
		}
		modified = true;
	    }
	    
	    if (warn != null) {
		// Same rule as for errors: description, keyword, or reset to DEFAULT:warnings.
		if (warnDesc.contains(warn)) {
		    channelObject.setOption(warnDescKeywordMap(warn));
		}
		else if (warnKeyword.contains(warn)) {
		    // will be list of: [DEFAULT warnpost copywarnpost errwarnpost nowarnpost]
		    channelObject.setOption(warn);
		}
		else {
		    // undefined...set to the default
		    channelObject.setOption("DEFAULT:warnings");
		}
		modified = true;
	    }
	    
	    // modified is an instance field that is never reset, so once any option set changes a
	    // channel, every later channel and set also saves the table.
	    if (modified) {
		try {
		    channelTable.save();
		}
		catch (IOException e) {
		    CLIInteractive.printError(super.res.getString("ConfFileFailure"));
		    return CLIResourceBundle.MTAModifyFailureCode;
		}		
	    }
	} // all channels for-loop
	return CLIResourceBundle.SuccessCode;
    }
	/*
	 * NAME:			 search
	 * 
	 * FUNCTION:		 Retrieves the existing error and warning postmaster values for
     *					 a particular channel(s). 
	 *
	 * INPUT & METHODS:  array of string(s)
	 *					 
	 * RETURN VALUES:	 whatever searchOne() returns
	 *
	 * EXCEPTION:		 Invalid Option Exception
	 *					 Missing Option Exception
	 * 
	 */
	public int search(String[] argv)
	throws InvalidOptionException, MissingOptionException
	{
		super.validOptions = new CLIValidOptions(validSearchOptionsArray);
		
		if (ImAdmin.getPrintUsage()) {
			return CLIResourceBundle.SuccessCode;
		}
	
	super.optionValues = super.validOptions.getDefaultValues();
	parseOptionValues(argv);
	
	/* at this point we know the options are valid, and the required
	 * options were specified.
	 * 
	 * save the "save" options so we can restore them after
	 * the next loop 
	 */
	String bindDn	    = super.optionValues[super.validOptions.indexOf("D")];
	String bindPw	    = super.optionValues[super.validOptions.indexOf("w")];
	String hostName	    = super.optionValues[super.validOptions.indexOf("X")];
	String hostPort	    = super.optionValues[super.validOptions.indexOf("p")];
	
	/* parse the first set of options */
	int returnCode = CLIResourceBundle.SuccessCode;
	try {
	    returnCode = searchOne();
	}
	catch (MissingOptionException mex) {
	    if (!ImAdmin.getNonInteractive()) {
		throw mex;
	    }
	    returnCode = CLIResourceBundle.MissingOptionCode;
	}
	
	
	for (;;) {
	    super.optionValues = super.validOptions.getDefaultValues();
	    
	    /* reset the value of the vars we saved vars */
	    super.optionValues[super.validOptions.indexOf("D")]   = bindDn;
	    super.optionValues[super.validOptions.indexOf("w")]   = bindPw;
	    super.optionValues[super.validOptions.indexOf("X")] = hostName;
	    super.optionValues[super.validOptions.indexOf("p")] = hostPort;
	    
	    try {
		parseNextOptionValues();
		returnCode = searchOne();
	    }
	    catch (NoMoreOptionsException nex) {
		break;
	    }
	    
	    catch (InvalidOptionException iex) {
		CLIInteractive.printError(super.res.getString("InvalidOption") + ": " +
		    iex.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    }
	    catch (MissingOptionException mex) {
		CLIInteractive.printMissing(mex.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;
	    }
	} /* main loop */
	
	// As in modify, only the last option set's status is returned.
	return returnCode;
    }

	/*
    * NAME:			searchOne
    * 
    * FUNCTION:		parses out the payload and does functional checking of the
    *				any options to fetch the postmaster values from the 
    *				channel table
    *
    * INPUT & METHODS:  none 
    *					 
    * RETURN VALUES:	 and int which indicates success or failure of the
    *				 search operation.
    *
    * EXCEPTION:	     Invalid_Option Exception
    *					 Missing_Option Exception

    */

    private int searchOne()
    throws InvalidOptionException, MissingOptionException
    {
		
		/* a postmaster needs to be configured per channel. */
		String		bindDn	        = null;
		String		bindPw	        = null;
		String		hostName        = null;
		int			hostPort    = 0;
		
		ChannelTable	channelTable    = null;
		Vector		    channelList		= null;
		
		/* the following are used for looping over the various
		* channels
		*/
		String		channelName	= null;
		ImtaChannel	channelObject	= null;
		
		/* the following select whether the error and/or warnings
		* setting is shown.
		*/
		boolean		err	= false;
		boolean		warn	= false;
		int		index	= 0;
		
		try {
			channelTable	= new ChannelTable();
			channelList		= channelTable.getChannelList();
			}
		catch (IOException e) {
			// The channel table could not be read. This set returns 34 and nothing is printed.
			return CLIResourceBundle.MTASearchFailureCode;
		}
		
		/* check for required options */
		super.missingRequired = true;
		while (super.missingRequired) {
			/* defaulting to false, will determine if we
			* are missing a required value.
			*/
			super.missingRequired = false;
			promptMissingValues();
			
			index = 0;
			bindPw	    = super.optionValues[super.validOptions.indexOf("w")];
			hostName	    = parseHostName();
			hostPort    = parseHostPort();
			bindDn	    = parseAdminDN(hostName, hostPort);
			
			try {
				super.adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
			}
			catch (BadLoginException be) {
				super.invalidValue(super.validOptions.indexOf("D"));
				super.invalidValue(super.validOptions.indexOf("w"));
			}
			catch (DSOperationException de) {
				super.dsrc = CLIResourceBundle.DSGenericFailureCode;
				super.dsMesg = super.res.getString("DSSearchFailed");
				return printStatus();
			}
			
			/* verify the channel name exists
			* no need to do this for all --- b/c we know it
			* exists
			*/
			index = super.validOptions.indexOf("C");	
			channelName = super.optionValues[index];
				
			if (!channelName.equalsIgnoreCase("all")) {
					channelObject = channelTable.getChannel(channelName);
					if (channelObject == null) {
					super.invalidValue(index);
				}
			} 
		} /* main loop */
		
		// Boolean.valueOf yields true only for "true" in any case, so a missing or other value
		// leaves the flag off.
		err = Boolean.valueOf(super.optionValues[super.validOptions.indexOf("U")]).booleanValue();
		warn = Boolean.valueOf(super.optionValues[super.validOptions.indexOf("u")]).booleanValue();
		
		int j = 0;
		
		if (!channelName.equalsIgnoreCase("all")) {
			// As in modifyOne, a named channel gives j = size - 1 so the loop prints that one
			// channel once. An empty channel list prints nothing.
			j = (channelList.size() -1);
		}
		
		for (int chani = j; chani < channelList.size(); chani++) {
			String thisName = null;
			if (channelName.equalsIgnoreCase("all")) {
				thisName = ((ImtaChannel)channelList.elementAt(chani)).getChannelName();
			} else {
				thisName = channelName;
			}
			CLIInteractive.printResult("");
			CLIInteractive.printResult("CHANNEL: " + thisName);
			channelObject = channelTable.getChannel(thisName);
			/* the option enum of the channel is the index of the
			 * keyword in the errKeyword/warnKeyword vectors.
			 * with neither flag given, both settings are shown.
			*/
			
			if (err || !err && !warn) {
				int optionEnum = channelObject.getOptionEnum("errors");
				// The channel's option enum is used directly as an index, so the add order in the
				// constructor must match the channel's enumeration, with 0 meaning DEFAULT. An
				// enum outside the vector's range throws ArrayIndexOutOfBoundsException.
				String returnToPostMaster = (String)errKeyword.elementAt(optionEnum);
				CLIInteractive.printResult("undeliverablereturn: " + returnToPostMaster);
			}
			
			if (warn || !err && !warn) {
				int optionEnum = channelObject.getOptionEnum("warnings");
				String warningToPostMaster = (String)warnKeyword.elementAt(optionEnum);
				CLIInteractive.printResult("undeliverablewarning: " + warningToPostMaster);
			}
		} // all channels for-loop
		return CLIResourceBundle.SuccessCode;
    }

    /* use this function to convert the description pairs to the acutal 
     * keyword.
     *
     * If not found returns null
     */
    private String errDescKeywordMap(String desc)
    {
	String keyword	= null;
	int 	index	= 0;

	/* convert to lowercase b/c the descriptions are stored
	 * in lowercase
	 */
	index = errDesc.indexOf(desc.toLowerCase());
	if (index != -1) {
	    keyword = (String)errKeyword.elementAt(index);
	}
	
	return keyword;
    }
    /* use this function to convert the description pairs to the acutal 
     * keyword.
     *
     * If not found returns null
     */
    private String warnDescKeywordMap(String desc)
    {
	String keyword	= null;
	int	index		= 0;

	/* convert to lowercase b/c the descriptions are stored
	 * in lowercase
	 */
	index = warnDesc.indexOf(desc.toLowerCase());
	if (index != -1) {
	    keyword = (String)warnKeyword.elementAt(index);
	}
	
	return keyword;
    }
}
