package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 ** This static class contains static maps for Total MTA channel options.
 */
public class ChannelOption {
    private static final String sccs_id = "@(#)ChannelOption.java	1.4 02/05/99 SMI";

    /**
     * gets the class version string
     *
     * @return class version string
     */
    public String getClassVersion() {
	return (sccs_id);
    }

    // Channel Option descriptors:

    private static Hashtable reversedOptionTable = new Hashtable();
    /**
     * These tables must stay declared above the static block. Static initializers run in textual
     * order, and loadOption would otherwise find them null.
     */
    private static Hashtable optionTable = new Hashtable();
    private static Hashtable keywordValueTable = new Hashtable();
    private final static int OT_INT = 0;
    private final static int OT_STR = 1;
    private final static int OT_SWI = 2;
    private final static int OT_TAB = 4;

    /**
     * Channel Option Category: option
     */
    private final static int OT_OPT = 0;

    /**
     * Channel Option Category: keyword
     */
    private final static int OT_KEY = 1;

    /**
     * Stores each option as "TYPE|CAT,default", for example "INT|OPT,-1" for addrsperjob or
     * "SWI|OPT,immnormal|immurgent|immnonurgent" for priority. The type tag is three characters
     * and both category tags are five, so the default always starts at offset 8. Loading the same
     * name again replaces the earlier entry.
     */
    private static void loadOption(int type, int category,
				   String name, String value)
    {
	String keyword = null;
	switch (category) {
	case OT_OPT:
	    keyword = new String("|OPT,");
	    break;
	case OT_KEY:
	    keyword = new String("|KEY,");
	    break;
	default:
	    break;
	}

	switch (type) {
	case OT_INT:
	    optionTable.put(name, new StringBuffer("INT").
			    append(keyword).
			    append(value).toString());
	    break;
	case OT_STR:
	    optionTable.put(name, new StringBuffer("STR").
			    append(keyword).
			    append(value).toString());
	    break;
	case OT_SWI:
	{
	    optionTable.put(name, new StringBuffer("SWI").
			    append(keyword).
			    append(value).toString());
	    // Restarts at 0 for every switch, so a value is unique only within its own option.
	    int index = 0;
	    StringTokenizer st = new StringTokenizer(value,"|");
	    while (st.hasMoreTokens()) {
		// Each keyword maps to "option,index", with the index counting from 0 in listing order, so
		// reordering a value string changes the codes of the keywords that move. A keyword listed
		// under several switches keeps only its last load. "NONE" appears in ehlo, errors and
		// warnings, and ends up as "warnings,0".
		keywordValueTable.put(st.nextToken(), new StringBuffer(name).
				      append(",").
				      append(new Integer(index++).toString()).
				      toString());
	    }
	}
	    break;
	case OT_TAB:
	    optionTable.put(name, new StringBuffer("TAB").
			    append(keyword).
			    append(value).toString());
	    break;
	default:
	    break;
	}
    }

    // All Channel Options must be defined here:

    static {
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "addrsperfile", "-1");
	loadOption(OT_INT, OT_OPT, "addrsperjob", "-1");
	loadOption(OT_INT, OT_OPT, "after", "-1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "priority", "immnormal|immurgent|immnonurgent");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "bangoverpercent", "nobangoverpercent|bangoverpercent");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "direction", "bidirectional|master|slave");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "blocklimit", "-1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "cache", "cacheeverything|cachesuccesses|cachefailures|nocache");
	//
	// String
	//
	loadOption(OT_STR, OT_OPT, "charset7", "");
	//
	// String
	//
	loadOption(OT_STR, OT_OPT, "charset8", "");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "comment", "commentinc|commentomit|commentstrip|commenttotal");
	//
	// String
	//
	loadOption(OT_STR, OT_OPT, "contchar", "\\");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "convert_octet_stream", "noconvert_octet_stream|convert_octet_stream");
	//
	// String
	//
	loadOption(OT_STR, OT_OPT, "daemon", "");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "dayofweek", "dayofweek|nodayofweek");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "debugmaster", "nomaster_debug|master_debug");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "debugslave", "noslave_debug|slave_debug");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "deferred", "nodeferred|deferred");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "defragment", "nodefragment|defragment");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "dns", "defaultdomain|nodefaultdomain");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "ehlo", "NONE|noehlo|ehlo|checkehlo");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "eightbit", "eightnegociate|eightbit|eightstrict|sevenbit");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "errors", "NONE|nosendpost|sendpost|copysendpost|errsendpost");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "expandlimit", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "filesperjob", "-1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "headertrim", "noheadertrim|headertrim");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "headerlabelalign", "0");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "exprouting", "noexproute|exproute");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "headerlinelength", "-1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "ident", "identnone|identtcp|identnonenumeric|identtcpnumeric");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "improuting", "noimproute|improute");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "innerrewrite", "noinner|inner");
	//
	// String
	//
	loadOption(OT_STR, OT_OPT, "lastresort", "");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "linelength", "1000");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "linelimit", "-1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "lineterminator", "smtp_crlf|smtp_cr|smtp_lf");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "logging", "nologging|logging");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "maxblocks", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "maxheaderaddrs", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "maxheaderchars", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "maxjobs", "100");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "maxlines", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "maxprocchars", "-1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "mimeencoding", "interpretencoding|ignorencoding");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "multiple", "multiple|single_sys|single");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "mxlookups", "defaultmx|mx|nomx|randommx|nonrandommx");
	//
	// Channel Option with a list of integers
	//
	loadOption(OT_TAB, OT_OPT, "notices", "3,6,9,12,0");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "personal", "personalinc|personalomit|personalstrip");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "period", "1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "periodic", "immediate|periodic");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "port", "25");
	//
	// String
	//
	loadOption(OT_STR, OT_OPT, "queue", "");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "quota", "exquota|noquota");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "received", "receivedfor|noreceivedfor");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "replyto", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "resent", "0");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "restricted", "unrestricted|restricted");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "returnedmessages", "postheadbody|postheadonly");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "returnenvelope", "0");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "reverse", "reverse|noreverse");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "servicealljobs", "noserviceall|serviceall");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "smtp", "smtp|nosmtp");
	//
	// String
	//
	loadOption(OT_STR, OT_OPT, "streaming", "0");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "subaddress", "subaddresswild|subaddressexact|subaddressrelaxed");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "subdirs", "1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "switchchannel", "allowswitchchannel|switchchannel|noswitchchannel");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "tick", "tick|notick");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_OPT, "threaddepth", "1");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "verb", "verb_never|verb_on|verb_none|verb_off");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "vrfy", "novrfy|localvrfy|domainvrfy");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "warnings", "NONE|nowarnpost|warnpost|copywarnpost|errwarnpost");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "x_env_to", "nox_env_to|x_env_to");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "year", "datefour|datetwo");
	//
	// Switch
	//
	loadOption(OT_SWI, OT_OPT, "innertrim", "noinnertrim|innertrim");
	//
	// Channel Options of keyword category
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "FORCE_CONTENT_LENGTH", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "ALLOW_ETRNS_PER_SESSION", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "ALLOW_TRANSACTIONS_PER_SESSION", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "ALLOW_RECIPIENTS_PER_TRANSACTION", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "ATTEMPT_TRANSACTIONS_PER_SESSION", "-1");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "CHECK_SOURCE", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "COMMAND_RECEIVE_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "COMMAND_TRANSMIT_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "DATA_RECEIVE_TIME", "5");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "DATA_TRANSMIT_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "DISABLE_ADDRESS", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "DISABLE_EXPAND", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "DISABLE_STATUS", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "HIDE_VERIFY", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "LOG_BANNER", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "LOG_CONNECTION", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "LOG_TRANSPORTINFO", "0");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "MAIL_TRANSMIT_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "MAX_CLIENT_THREADS", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "MAX_MX_RECORDS", "32");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "RCPT_TRANSMIT_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "STATUS_DATA_RECEIVE_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "STATUS_MAIL_RECEIVE_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "STATUS_RCPT_RECEIVE_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "STATUS_RECEIVE_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "STATUS_TRANSMIT_TIME", "10");
	//
	// INTEGER
	//
	loadOption(OT_INT, OT_KEY, "TRACE_LEVEL", "0");
    }

    /**
     * Gets the Total MTA code for a channel option
     *
     * @param String channel option
     * @exception IllegalArgumentException
     * @return the Total MTA code for that channel option
     */
    protected static int getOptionCode(String option)
    throws IllegalArgumentException {
	String tmp = null;

	if ((tmp = (String)optionTable.get(option)) == null)
	    throw new IllegalArgumentException("Unknown MTA option");
	return (new Integer(tmp)).intValue();
    }

    /**
     * Gets the string for a given Total MTA channel option code
     *
     * @param int channel option code
     * @exception IllegalArgumentException
     * @return a string for a given Total MTA channel option code
     */
    protected static String getOptionString(int code)
    throws IllegalArgumentException {
	String tmp = null;
	String codeS = null;

	codeS = (new Integer(code)).toString();
	tmp = null;
	if ((tmp = (String)reversedOptionTable.get(codeS)) == null)
	    throw new IllegalArgumentException("Invalid MTA option code: ");
	return tmp;
    }

    /**
     * Gets the switch values as a vector for a given Total MTA switch.
     *
     * @param channel option
     * @exception IllegalArgumentException
     * @return the possible values as a vector for a given Total MTA switch
     */
    protected static Vector getSwitchValues(String option)
    throws IllegalArgumentException {
	Vector vKeywords = new Vector();
	String s = (String)optionTable.get(option);

	// Integer, string and table options are rejected here, along with unknown names.
	if ((s == null) || (s.startsWith("SWI") == false)) {
	    throw new IllegalArgumentException(new StringBuffer("[getSwitchValues] Not a switch channel option: ").
					       append(option).toString());
	}

	// skip the "SWI|OPT," prefix
	String keywords = s.substring(8);
	// Splitting on the bar keeps the keywords in listing order, so each element's index equals the
	// value getSwitchValue returns for that keyword.
	StringTokenizer st = new StringTokenizer(keywords,"|");

	DebugLog.println(new StringBuffer("[ChannelOption.getSwitchValues] keywords: ").
			 append(keywords).toString(),
			 COMPONENT_ENUM.MTA,3L);
	while (st.hasMoreTokens()) {
	    vKeywords.addElement(st.nextToken());
	}

	DebugLog.println(new StringBuffer("[ChannelOption.getSwitchValues] vKeywords: ").
			 append(vKeywords.toString()).toString(),
			 COMPONENT_ENUM.MTA,3L);
	return vKeywords;
    }

    /**
     * Gets the default Total MTA value for a channel option
     *
     * @param channel option
     * @exception IllegalArgumentException
     * @return the default Total MTA value for a channel option
     */
    protected static String getDefaultValue(String option)
    throws IllegalArgumentException {
	String s = (String)optionTable.get(option);
	int i;

	if (s != null) {
	    // The first comma ends the prefix, so everything after it is returned, commas and bars
	    // included. "notices" gives "3,6,9,12,0", "priority" gives its whole keyword list, and a
	    // string option with an empty default gives an empty string. Every loaded entry has its
	    // type tag before that comma, so only a malformed entry reaches the else branch.
	    i = s.indexOf(",");
	    if (i > 0)
		return s.substring(i+1);
	    else
		throw new IllegalArgumentException(new StringBuffer("[getDefaultValue] invalid keyword definition: ").
						   append(s).toString());
	} else
	    throw new IllegalArgumentException(new StringBuffer("[getDefaultValue] Not a valid channel option: ").
					       append(option).toString());
    }

    /**
     * Gets a boolean that tells if an option is of keyword type
     *
     * @param channel option
     * @exception IllegalArgumentException
     * @return true if the option is of keyword type false otherwise
     */
    protected static boolean isKeyword(String option)
    throws IllegalArgumentException {
	String s = (String)optionTable.get(option);
	if (s != null) {
	    DebugLog.println(new StringBuffer("[ChannelOption.isKeyword] ").
			     append(s.substring(3,6)).toString(),
			     COMPONENT_ENUM.MTA,3L);
	    // Offsets 4 to 6 hold the category tag, "KEY" in "INT|KEY,10" or "OPT" in "INT|OPT,-1".
	    // The lowercase OPT entries are the keywords of the channel line in imta.cnf; the
	    // uppercase KEY entries live in the channel's option file.
	    if (s.substring(4,7).equals("OPT"))
		return true;
	    else
		return false;
	} else
	    throw new IllegalArgumentException(new StringBuffer("[isKeyword] Not a valid channel option: ").
					       append(option).toString());
    }

    /**
     * Gets a boolean that tells if an option is of switch type
     *
     * @param channel option
     * @exception IllegalArgumentException
     * @return true if the option is switch type false otherwise
     */
    protected static boolean isSwitchOption(String option)
    throws IllegalArgumentException {
	String s = (String)optionTable.get(option);
	if (s != null) {
	    DebugLog.println(new StringBuffer("[ChannelOption.isSwitchOption] ").
			     append(s.substring(3,6)).toString(),
			     COMPONENT_ENUM.MTA,3L);
	    // A switch is recognised only by its "SWI" type tag; the category plays no part.
	    if (s.startsWith("SWI"))
		return true;
	    else
		return false;
	} else
	    throw new IllegalArgumentException(new StringBuffer("[ChannelOption.isSwitchOption] Not a valid channel option: ").
					       append(option).toString());
    }

    /**
     * Gets integer value of switch keyword
     *
     * @param switch keyword
     * @exception IllegalArgumentException
     * @return the value of switch
     */
    protected static int getSwitchValue(String keyword)
    throws IllegalArgumentException {
	String s = (String)keywordValueTable.get(keyword);
	int i;

	if (s != null) {
	    // Entries read "option,index", e.g. "priority,1" for immurgent, so the text after the
	    // comma parses as the switch value. Option names hold no comma, so the first comma is
	    // always the separator.
	    i = s.indexOf(",");
	    if (i > 0)
		return (new Integer(s.substring(i+1))).intValue();
	    else
		throw new IllegalArgumentException(new StringBuffer("[getSwitchValue] invalid keyword definition: ").
						   append(s).toString());
	} else
	    throw new IllegalArgumentException(new StringBuffer("[getSwitchValue] Not a switch channel keyword: ").
					       append(keyword).toString());
    }

    /**
     * Gets the Total MTA channel option for a switch keyword
     *
     * @param switch keyword
     * @exception IllegalArgumentException
     * @return the Total MTA channel option for a switch keyword
     */
    protected static String getSwitchOption(String keyword)
    throws IllegalArgumentException {
	String s = (String)keywordValueTable.get(keyword);
	int i;

	if (s != null) {
	    // Uses the same "option,index" layout, so "immurgent" yields "priority".
	    i = s.indexOf(",");
	    if (i > 0) {
		return s.substring(0,i);
	    } else
		throw new IllegalArgumentException(new StringBuffer("[getSwitchOption] invalid keyword definition: ").
						   append(s).toString());
	} else
	    throw new IllegalArgumentException(new StringBuffer("[getSwitchOption] Not a switch channel keyword: ").
					       append(keyword).toString());
    }

    /**
     * Gets the keyword for given switch option and value.
     *
     * @param switch option
     * @param value of option
     * @exception IllegalArgumentException
     * @return the keyword for given switch option and value, null on failure
     */
    protected static String getKeyword(String option, int value)
    throws IllegalArgumentException {
	String keyword = null;

	try {
	    keyword = (String)getSwitchValues(option).
		elementAt(value);
	} catch (IllegalArgumentException e) {
	    throw e;
	} catch (ArrayIndexOutOfBoundsException e) {
	    throw e;
	} finally {
	    // Returning from finally discards whatever the catch blocks rethrow. An unknown option, a
	    // non-switch option, or a value outside 0..n-1 of its keyword list therefore gives null
	    // instead of an exception. For example ("priority", 1) gives "immurgent" and ("priority",
	    // 3) gives null.
	    return keyword;
	}
    }

    /**
     * Gets a boolean that tells if the keyword is a switch
     *
     * @param keyword
     * @return true if keyword is a switch false otherwise
     */
    protected static boolean isSwitchKeyword(String keyword) {
	// Matching is exact and case-sensitive. An option name such as "priority" is not a keyword
	// unless some switch also lists it as one, as "deferred" and "smtp" are.
	if (keywordValueTable.get(keyword) != null)
	    return true;
	else
	    return false;
    }
}
