package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * MTAConfigFile mapping list contain one or more SendAccessRule
 *
 * SendAccessRule is the domain model entity
 */
public class SendAccessRule
	implements java.io.Serializable, MappingRuleIntf, Cloneable
{

    /** SCCS identifier of the file version and date */
    private static String sccs_id =
	"@(#)SendAccessRule.java\t1.18  02/18/99 SMI";

    /* left side of pattern (before ->) */
    protected String sFromChannel = "*";
    protected String sFromAddress = "*";
    protected String sToChannel= "*";
    protected String sToAddress= "*";

    protected boolean bAccess= false;
    protected String sAccess = "";


    /**
     * Default constructor - create a default SendAccessRule object.
     */
    public SendAccessRule() {
    };

    /**
     * Parse a single configuration line and create the appropriate
     * SendAccessRule object
     *
     * @param entry     the map entry holding pattern and template
     * @param mtaConfig the configuration used to translate channel names
     */

    public boolean
	parseRule(MappingTableEntry entry, MTAConfigFile mtaConfig)
	throws UnsupportedConfigurationException {

	String pattern = entry.myPattern;
	String template = entry.myTemplate;

	ChannelProperties cp = mtaConfig.getChannelProperties();
	// Spaces inside a stored template are written as "$ "; this turns them back into plain spaces.
	// saveRule(mapMgr, mtaConfig) does the reverse. Example: "$Nno$ relay" becomes "$Nno relay".
	template = AdminUtils.replaceString(template, "$ ", " ");
	// StringTokenizer skips empty fields, so "a||b|c" yields three tokens and is rejected below.
	StringTokenizer st = new StringTokenizer(pattern, "|");

	// The pattern must hold exactly four fields: source channel, source address, destination
	// channel, destination address. On false, no field of this object has been changed.
	if (st.countTokens() != 4) {
	    DebugLog.println("Bad pattern.", COMPONENT_ENUM.MTA, 2L);
	    return false;
	}

	String s = st.nextToken();
	// A channel containing "*" is a wildcard and is kept as written; only a concrete name is
	// mapped to its GUI name.
	if (s.indexOf("*") < 0)
	    sFromChannel = cp.getGuiName(s);
	else
	    sFromChannel = s;

	s = st.nextToken();
	sFromAddress = s;


	s = st.nextToken();
	if (s.indexOf("*") < 0)
	    sToChannel = cp.getGuiName(s);
	else
	    sToChannel = s;

	s = st.nextToken();
	sToAddress = s;

	// parse the template
	char c = template.charAt(1);
	// Character 0 is the "$" prefix and character 1 decides access. A template shorter than two
	// characters throws StringIndexOutOfBoundsException, not UnsupportedConfigurationException. If
	// this check throws, the four pattern fields are already overwritten.
	if (c == 'y' || c == 'Y') {
	    bAccess = true;
	}
	else if (c == 'n' || c == 'N') {
	    bAccess = false;
	}
	else
	    throw
		new UnsupportedConfigurationException
		    ("IMTA", "Unsupported template in ORIG_SEND_ACCESS " +
				    "mapping table: " + template);

	// The text after the two-character prefix becomes the message. Example: "$Nno relay" gives "no
	// relay". For a bare "$Y", sAccess keeps its earlier value.
	if (template.length() > 2)
	    sAccess = new String(template.substring(2, template.length()));

	return true;
    }


    /**
     * Parse the map entry without translating the channel names; the
     * template is kept as it is.
     */

    public boolean
	parseRule(MappingTableEntry entry)
	throws UnsupportedConfigurationException {

	// parse the template
	sAccess = entry.myTemplate;
	// Unlike the overload above, sAccess keeps the whole template, with its "$Y"/"$N" prefix and
	// its "$ " escapes. The template is checked before the pattern, so a false return still leaves
	// sAccess and bAccess changed.
	char c = sAccess.charAt(1);
	if (c == 'y' || c == 'Y') {
	    bAccess = true;
	}
	else if (c == 'n' || c == 'N') {
	    bAccess = false;
	}
	else
	    throw
		new UnsupportedConfigurationException
		    ("IMTA", "Unsupported template in ORIG_SEND_ACCESS " +
				    "mapping table: " + sAccess);

	// parse the pattern
	String pattern = entry.myPattern;

	StringTokenizer st = new StringTokenizer(pattern, "|");

	if (st.countTokens() != 4) {
	    DebugLog.println("Bad pattern.", COMPONENT_ENUM.MTA, 2L);
	    return false;
	}

	String s = st.nextToken();
	sFromChannel = s;

	s = st.nextToken();
	sFromAddress = s;

	s = st.nextToken();
	sToChannel = s;

	s = st.nextToken();
	sToAddress = s;

	return true;
    }

    /**
     * Extract the AntiSpamRule information from this object
     */
    public AntiSpamRule getAntiSpamRule(MappingTableEntry entry)
	throws UnsupportedConfigurationException {

	AntiSpamRule rule = new AntiSpamRule();


	// parse out internal data members
	try {
	    // As a side effect, this object's fields take the raw values of the entry.
	    if (!parseRule(entry))
		throw new UnsupportedConfigurationException("IMTA",
		    "Bad pattern in ORIG_SEND_ACCESS mapping table: " + entry.myPattern);
	}
	catch (UnsupportedConfigurationException e) {
	    throw e;
	}

	// Channel names are copied untranslated and the access string is the full template.
	rule.setSrcChannel(sFromChannel);
	rule.setDestChannel(sToChannel);
	rule.setSrcAddress(sFromAddress);
	rule.setDestAddress(sToAddress);
	rule.setAccessString(sAccess);
	rule.setMappingTable(1);
	return rule;

    }


    /**
     * populate this object with the data in the AntiSpamRule object
     */
    public void readAntiSpamRule(AntiSpamRule rule) {

	// bAccess is not read from the rule and keeps its current value.
	sFromChannel = rule.getSrcChannel();
	sToChannel = rule.getDestChannel();
	sFromAddress = rule.getSrcAddress();
	sToAddress = rule.getDestAddress();
	sAccess = rule.getAccessString();
    }



    /**
     * save the internal data to the mapping list
     * Convert the from and to channel names from GUI names to internal
     * names.
     */
    public void
	saveRule(MappingTableManager mapMgr, MTAConfigFile mtaConfig) {

	ChannelProperties cp = mtaConfig.getChannelProperties();

	String template;

	// Re-escapes spaces as "$ ", the inverse of the parse step. Example: bAccess false and "no
	// relay" give "$Nno$ relay".
	if (bAccess)
	    template = "$" + "Y" + AdminUtils.replaceString(sAccess, " ", "$ ");
	else
	    template = "$" + "N" + AdminUtils.replaceString(sAccess, " ", "$ ");


	String sFrom;
	// Wildcard channels are written unchanged, mirroring the parse.
	if (sFromChannel.indexOf("*") < 0)
	    sFrom = cp.getInternalName(sFromChannel);
	else
	    sFrom = sFromChannel;

	String sTo;
	if (sToChannel.indexOf("*") < 0)
	    sTo = cp.getInternalName(sToChannel);
	else
	    sTo = sToChannel;

	String pattern = sFrom + "|" +
		    sFromAddress + "|" +
		    sTo + "|" +
		    sToAddress;

	mapMgr.addMappingEntry("ORIG_SEND_ACCESS", pattern, template, -1);
    }


    /**
     * save the internal data to the mapping list without doing any channel
     * name remapping
     */
    public void  saveRule(MappingTableManager mapMgr) {
	String pattern = sFromChannel + "|" +
		    sFromAddress + "|" +
		    sToChannel + "|" +
		    sToAddress;

	// sAccess is written verbatim, so it must already hold a complete template, as
	// parseRule(entry) leaves it.
	mapMgr.addMappingEntry("ORIG_SEND_ACCESS", pattern, sAccess, -1);
    }



    /**
     * outputs the pattern and template for ths SendAccessRule
     */
    public String toString() {
	// Prints the boolean as "true"/"false" directly before the message. This is not the stored
	// template form.
	return sFromChannel + "|" +
		sFromAddress + "|" +
		sToChannel + "|" +
		sToAddress + "   " +
		bAccess +
		sAccess;
    }


    /* setters and getters */

    public void setFromChannel(String x) {
	sFromChannel = x;
    };

    public String getFromChannel() {
	return sFromChannel;
    };


    public void setToChannel(String x) {
	sToChannel = x;
    };

    public String getToChannel() {
	return sToChannel;
    };


    public void setFromAddress(String x) {
	sFromAddress = x;
    };

    public String getFromAddress() {
	return sFromAddress;
    };


    public void setToAddress(String x) {
	sToAddress = x;
    };

    public String getToAddress() {
	return sToAddress;
    };


    public void setAccess(boolean x) {
	bAccess = x;
    };

    public boolean getAccess() {
	return bAccess;
    };


    public void setMessage(String x) {
	sAccess = x;
    };

    public String getMessage() {
	return sAccess;
    };


    /**
     * Strings are shared, not copied. On any exception this returns null instead of throwing.
     */
    public Object clone()
	throws CloneNotSupportedException
    {
	SendAccessRule object = null;
	try {
	    object = new SendAccessRule();
	    object.setFromChannel(getFromChannel());
	    object.setToChannel(getToChannel());
	    object.setFromAddress(getFromAddress());
	    object.setToAddress(getToAddress());
	    object.setAccess(getAccess());
	    object.setMessage(getMessage());
	}
	catch(Exception e) {
	    DebugLog.println(
		"SendAccessRule.clone(): Exception " + e.getMessage(),
		COMPONENT_ENUM.MTA,
		2L);
	    object = null;
	}

	return object;
    }

    /**
     * The message is not compared. The argument must be a non-null SendAccessRule, since it is
     * cast without a check.
     */
    public boolean equals(Object object) {
	SendAccessRule o = (SendAccessRule)object;

	if (!getFromChannel().equals(o.getFromChannel()))
	    return false;
	if (!getToChannel().equals(o.getToChannel()))
	    return false;
	if (!getFromAddress().equals(o.getFromAddress()))
	    return false;
	if (!getToAddress().equals(o.getToAddress()))
	    return false;
	if (getAccess() != o.getAccess())
	    return false;

	return true;
    }


    public String getClassVersion() {
	return sccs_id;
    }
}
