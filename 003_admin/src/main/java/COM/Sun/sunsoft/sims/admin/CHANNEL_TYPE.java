/*
 * Defines the fixed set of mail channel types as shared static instances, each carrying an integer
 * value held by EnumConstant, a display name, a short type string, an internal flag and the name
 * of the applet class that edits it. Display names come from the MTA resource bundle when the
 * class initializes, with the built-in English text used whenever the bundle or key cannot be
 * found. Three static lookups map back to an instance by integer value, by type string or by
 * display name. Each lookup prints a message and returns null when nothing matches.
 */
package COM.Sun.sunsoft.sims.admin;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The class represents the types of channel that can be defined.
 * 
 */


public class CHANNEL_TYPE extends EnumConstant {
    private static final String	sccs_id = "@(#)CHANNEL_TYPE.java\t1.37\t01/23/98 SMI";

    /**
     * The applet class names are kept only as strings and handed out by getAppletClassName;
     * nothing here loads them.
     */
    public static final String MTA_CLASS = "COM.Sun.sunsoft.sims.admin.mta.MTAChPropBook";
    public static final String LEGACY_CLASS = "COM.Sun.sunsoft.sims.admin.gw.GWChPropertyBookApplet";

    /*
     * all the different type of channels definition including MS Mail, cc:Mail and	
     * IBM/PROFS (Legacy server channels) and other channel types are defined here.
     */
    public static final CHANNEL_TYPE LEGACY_MSMAIL =
	new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_MSMAIL", "Microsoft Mail (legacy services)", 1, "msmail", false, LEGACY_CLASS);
    public static final CHANNEL_TYPE LEGACY_CCMAIL =
	new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_CCMAIL", "cc:Mail (legacy services)", 2, "ccmail", false, LEGACY_CLASS);
    public static final CHANNEL_TYPE LEGACY_IBMPROFS =
	new CHANNEL_TYPE("CHANNEL_TYPE_LEBACY_IBMPROFS", "IBM PROFS (legacy services)", 3, "profs", false, LEGACY_CLASS);
    public static final CHANNEL_TYPE VAR_MAIL =
	new CHANNEL_TYPE("CHANNEL_TYPE_VAR_MAIL", "Sun Message Store", 4, "l", false, MTA_CLASS);
    public static final CHANNEL_TYPE IDX_INTERNET_STORE =
	new CHANNEL_TYPE("CHANNEL_TYPE_IDX_INTERNET_STORE", "Sun Message Store", 5, "sims-ms", false, MTA_CLASS);
    public static final CHANNEL_TYPE UUCP =
	new CHANNEL_TYPE("CHANNEL_TYPE_UUCP", "UUCP Connection", 6, "uucp", false, MTA_CLASS);
    public static final CHANNEL_TYPE SMTP_INTRANET =
	new CHANNEL_TYPE("CHANNEL_TYPE_SMTP_INTRANET", "SMTP Intranet", 7, "tcp_local", false, MTA_CLASS);
    public static final CHANNEL_TYPE IMAP4_APPEND =
	new CHANNEL_TYPE("CHANNEL_TYPE_IMAP4_APPEND", "Message refoldering", 8, "sims-ms_append", false, MTA_CLASS);
    public static final CHANNEL_TYPE SMTP_ROUTER =
	new CHANNEL_TYPE("CHANNEL_TYPE_SMTP_ROUTER", "SMTP explicit route", 9, "tcp_router", false, MTA_CLASS);
    public static final CHANNEL_TYPE UNIX_PIPE =
	new CHANNEL_TYPE("CHANNEL_TYPE_UNIX_PIPE", "Unix pipe", 10, "pipe", false, MTA_CLASS);
    /**
     * Its value is 19, after the internal types 11 to 18, so get(int) checks it last even though
     * it is declared among the external types.
     */
    public static final CHANNEL_TYPE LEGACY_EXCHANGE =
	new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_EXCHANGE", "Microsoft Exchange (legacy services)", 19, "exchange", false, LEGACY_CLASS);

    /*
     * all types of internal channels.
     */
    public static final CHANNEL_TYPE PMDF_INTERNAL =
	new CHANNEL_TYPE("CHANNEL_TYPE_PMDF_INTERNAL", "IMTA internal channel", 11, "pmdf_internal", true, MTA_CLASS);
    public static final CHANNEL_TYPE PMDF_TO_LEGACY =
	new CHANNEL_TYPE("CHANNEL_TYPE_PMDF_TO_LEGACY", "IMTA internal to legacy services)", 12, "tcp_lan", true, MTA_CLASS);
    public static final CHANNEL_TYPE LEGACY_INTERNAL_IN =
	new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_INTERNAL_IN", "Internal from IMTA (legacy services)", 13, "smtpin", true, LEGACY_CLASS);
    public static final CHANNEL_TYPE LEGACY_INTERNAL_OUT =
	new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_INTERNAL_OUT", "Internal to IMTA (legacy services)", 14, "smtpout", true, LEGACY_CLASS);
    public static final CHANNEL_TYPE LEGACY_INTERNAL_QUERY =
	new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_INTERNAL_QUERY", "Internal Query By Mail (legacy services)", 15, "query", true, LEGACY_CLASS);
    public static final CHANNEL_TYPE LEGACY_INTERNAL_ROUTER =
	new CHANNEL_TYPE("CHANNEL_TYPE_LAGACY_INTERNAL_ROUTER", "Internal router (legacy services)", 16, "router", true, LEGACY_CLASS);
    public static final CHANNEL_TYPE UUCP_INBOUND =
	new CHANNEL_TYPE("CHANNEL_TYPE_UUCP_INBOUND", "UUCP Inbound", 17, "uucp_gateway", true, MTA_CLASS);
    public static final CHANNEL_TYPE UUCP_OUTBOUND =
	new CHANNEL_TYPE("CHANNEL_TYPE_UUCP_OUTBOUND", "UUCP Outbound", 18, "uucp_out", true, MTA_CLASS);

    /**
     * Display name returned by toString and matched by getFromName; it may be localized, so it can
     * differ between locales.
     */
    private	String	name;
    /**
     * Short type string matched case-insensitively by get(String), e.g. "tcp_local" for
     * SMTP_INTRANET.
     */
    private	String	type;
    /**
     * True for the types 11 to 18 declared as internal channels.
     */
    private	boolean	isInternal;
    /**
     * For every instance declared here this is either MTA_CLASS or LEGACY_CLASS.
     */
    private 	String  appletClassName; 

    /**
     * constructor of the class.
     * @param name name of the channel type.
     * @param value value of the channel type.
     */
    public CHANNEL_TYPE(String name, int value, String type, boolean isInternal, String appletClassName) {
	// The value passed up is the number get(int) switches on, so a new instance also needs a
	// matching case there.
	super(value);
	this.name = name;
	this.type = type;
	this.isInternal = isInternal;
	this.appletClassName = appletClassName;
    }

    /**
     * constructor of the class; the name is looked up by key in the
     * MTA resource bundle, the default text stands when the lookup fails.
     */
    public CHANNEL_TYPE(String key, String def, int value, String type,
	boolean isInternal, String appletClassName) {
	// The value passed up must be unique among the instances for get(int) to return the right one.
	super(value);
	ResourceBundle rbf = null;
	try {
	    // This lookup runs once per instance while the class initializes, against the default
	    // locale at that moment.
	    rbf = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.MTAResourceBundle", Locale.getDefault());
	} catch (Exception e1) {
	    // On failure rbf stays null and the constructor goes on, so the class still initializes.
	    System.out.println("CHANNAL_TYPE.CHANNELTYPE: " + e1.getMessage());
	}
	// The fields are set before the lookup, so a failed lookup leaves the default text as name.
	name = def;
	this.type = type;
	this.isInternal = isInternal;
	this.appletClassName = appletClassName;
	// If the bundle failed to load, rbf is null and this call throws, which the catch below
	// absorbs, keeping the default text.
	try {
	    name = rbf.getString(key);
	} catch (Exception e) {
	    System.out.println("CHANNAL_TYPE.CHANNELTYPE, getString: " + e.getMessage());
	    e.printStackTrace();
	}
    }

    /**
     * get for the channel types defined by value.
     * @param v value of the channel type.
     */
    public static CHANNEL_TYPE get(int v) {
	// Values run from 1 to 19 with no gaps, e.g. get(6) gives UUCP and get(19) gives
	// LEGACY_EXCHANGE.
	switch (v) {
	    case 1: return LEGACY_MSMAIL;
	    case 2: return LEGACY_CCMAIL;
	    case 3: return LEGACY_IBMPROFS;
	    case 4: return VAR_MAIL;
	    case 5: return IDX_INTERNET_STORE;
	    case 6: return UUCP;
	    case 7: return SMTP_INTRANET;
	    case 8: return IMAP4_APPEND;
	    case 9: return SMTP_ROUTER;
	    case 10: return UNIX_PIPE;
	    case 11: return PMDF_INTERNAL;
	    case 12: return PMDF_TO_LEGACY;
	    case 13: return LEGACY_INTERNAL_IN;
	    case 14: return LEGACY_INTERNAL_OUT;
	    case 15: return LEGACY_INTERNAL_QUERY;
	    case 16: return LEGACY_INTERNAL_ROUTER;
	    case 17: return UUCP_INBOUND;
	    case 18: return UUCP_OUTBOUND;
	    case 19: return LEGACY_EXCHANGE;
	    default: 
		// Any value outside 1 to 19, such as 0 or 20, reaches here and the caller gets null.
		System.out.println("CHANNEL_TYPE.get - invalid type " + v);
		return null;
	}    
    }
    /**
     * get for the channel types defined by type string
     * @param nm type of the channel.
     */
    public static CHANNEL_TYPE get(String nm) {
	// Matching ignores case, so "TCP_LOCAL" returns SMTP_INTRANET; nm must not be null, since
	// calling equalsIgnoreCase on it would throw NullPointerException.
	if (nm.equalsIgnoreCase(LEGACY_MSMAIL.getType()))
	    return LEGACY_MSMAIL;
	else if (nm.equalsIgnoreCase(LEGACY_CCMAIL.getType()))
	    return LEGACY_CCMAIL;
	else if (nm.equalsIgnoreCase(LEGACY_IBMPROFS.getType()))
	    return LEGACY_IBMPROFS;
	else if (nm.equalsIgnoreCase(VAR_MAIL.getType()))
	    return VAR_MAIL;
	else if (nm.equalsIgnoreCase(IDX_INTERNET_STORE.getType()))
	    return IDX_INTERNET_STORE;
	else if (nm.equalsIgnoreCase(UUCP.getType()))
	    return UUCP;
	else if (nm.equalsIgnoreCase(SMTP_INTRANET.getType()))
	    return SMTP_INTRANET;
	else if (nm.equalsIgnoreCase(IMAP4_APPEND.getType()))
	    return IMAP4_APPEND;
	else if (nm.equalsIgnoreCase(SMTP_ROUTER.getType()))
	    return SMTP_ROUTER;
	else if (nm.equalsIgnoreCase(UNIX_PIPE.getType()))
	    return UNIX_PIPE;
	else if (nm.equalsIgnoreCase(PMDF_INTERNAL.getType()))
	    return PMDF_INTERNAL;
	else if (nm.equalsIgnoreCase(PMDF_TO_LEGACY.getType()))
	    return PMDF_TO_LEGACY;
	else if (nm.equalsIgnoreCase(LEGACY_INTERNAL_IN.getType()))
	    return LEGACY_INTERNAL_IN;
	else if (nm.equalsIgnoreCase(LEGACY_INTERNAL_OUT.getType()))
	    return LEGACY_INTERNAL_OUT;
	else if (nm.equalsIgnoreCase(LEGACY_INTERNAL_QUERY.getType()))
	    return LEGACY_INTERNAL_QUERY;
	// Every earlier branch returns, so control gets here only when none of the first fifteen types
	// matched.
	if (nm.equalsIgnoreCase(LEGACY_INTERNAL_ROUTER.getType()))
	    return LEGACY_INTERNAL_ROUTER;
	else if (nm.equalsIgnoreCase(UUCP_INBOUND.getType()))
	    return UUCP_INBOUND;
	else if (nm.equalsIgnoreCase(UUCP_OUTBOUND.getType()))
	    return UUCP_OUTBOUND;
	else if (nm.equalsIgnoreCase(LEGACY_EXCHANGE.getType()))
	    return LEGACY_EXCHANGE;
	else {
	    // Unknown type strings, including the empty string, end here with null.
	    System.out.println("CHANNEL_TYPE.get - invalid type "  + nm);
	    return null;
	}
    }

	// looks up the channel type by its display name.
    public static CHANNEL_TYPE getFromName(String nm) 
    {
    	// Compares against toString, so a match depends on the display names loaded at class
    	// initialization; VAR_MAIL and IDX_INTERNET_STORE share the default text "Sun Message
    	// Store", and when both resolve to the same text VAR_MAIL is returned because it is
    	// checked first.
    	if (nm.equalsIgnoreCase(LEGACY_MSMAIL.toString()))
	    return LEGACY_MSMAIL;
	else if (nm.equalsIgnoreCase(LEGACY_CCMAIL.toString()))
	    return LEGACY_CCMAIL;
	else if (nm.equalsIgnoreCase(LEGACY_IBMPROFS.toString()))
	    return LEGACY_IBMPROFS;
	else if (nm.equalsIgnoreCase(VAR_MAIL.toString()))
	    return VAR_MAIL;
	else if (nm.equalsIgnoreCase(IDX_INTERNET_STORE.toString()))
	    return IDX_INTERNET_STORE;
	else if (nm.equalsIgnoreCase(UUCP.toString()))
	    return UUCP;
	else if (nm.equalsIgnoreCase(SMTP_INTRANET.toString()))
	    return SMTP_INTRANET;
	else if (nm.equalsIgnoreCase(IMAP4_APPEND.toString()))
	    return IMAP4_APPEND;
	else if (nm.equalsIgnoreCase(SMTP_ROUTER.toString()))
	    return SMTP_ROUTER;
	else if (nm.equalsIgnoreCase(UNIX_PIPE.toString()))
	    return UNIX_PIPE;
	else if (nm.equalsIgnoreCase(PMDF_INTERNAL.toString()))
	    return PMDF_INTERNAL;
	else if (nm.equalsIgnoreCase(PMDF_TO_LEGACY.toString()))
	    return PMDF_TO_LEGACY;
	else if (nm.equalsIgnoreCase(LEGACY_INTERNAL_IN.toString()))
	    return LEGACY_INTERNAL_IN;
	else if (nm.equalsIgnoreCase(LEGACY_INTERNAL_OUT.toString()))
	    return LEGACY_INTERNAL_OUT;
	else if (nm.equalsIgnoreCase(LEGACY_INTERNAL_QUERY.toString()))
	    return LEGACY_INTERNAL_QUERY;
	// Reached only when none of the fifteen names above matched.
	if (nm.equalsIgnoreCase(LEGACY_INTERNAL_ROUTER.toString()))
	    return LEGACY_INTERNAL_ROUTER;
	else if (nm.equalsIgnoreCase(UUCP_INBOUND.toString()))
	    return UUCP_INBOUND;
	else if (nm.equalsIgnoreCase(UUCP_OUTBOUND.toString()))
	    return UUCP_OUTBOUND;
	else if (nm.equalsIgnoreCase(LEGACY_EXCHANGE.toString()))
	    return LEGACY_EXCHANGE;
	else {
	    // No separator is printed between the message and nm.
	    System.out.println("CHANNEL_TYPE.get - invalid type name"  + nm);
	    return null;
	}
    }

    /**
     * The string get(String) compares against.
     */
    public String getType() {
	return type;
    }

    /**
     * get the channel type name.
     * @return string represent the name.
     */
    public String toString() {
	// Either the resource bundle text or, when the lookup failed, the default text from the
	// constructor.
	return name;
    }

    /**
     * find out whether a channel is internal.
     * @return true or false.
     *
     */
    public boolean getIsInternal() {
	// Fixed at construction; true only for instances built with isInternal set.
	return isInternal;
    }

    /**
     * Lets callers pick which editing applet to open for a channel of this type.
     */
    public String getAppletClassName() {
	return appletClassName;
    }
}
