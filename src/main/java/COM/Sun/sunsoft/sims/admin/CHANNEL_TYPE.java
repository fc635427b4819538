/*
 * Defines a fixed set of mail channel types as shared static instances, each holding a numeric
 * code passed to EnumConstant, a display name, a lowercase type keyword, an internal flag and the
 * class name of the applet that edits it. Display names come from a resource bundle for the
 * default locale while each constant is built, with the English label passed in as fallback. Three
 * static lookups map back to a constant by numeric code, by type keyword or by display name, and
 * each prints a message and returns null when nothing matches. No two constants share a code or a
 * keyword, so each lookup has at most one hit.
 */
package COM.Sun.sunsoft.sims.admin;

import java.util.Locale;
import java.util.ResourceBundle;

public class CHANNEL_TYPE extends EnumConstant
{

    private static final String sccs_id = "@(#)CHANNEL_TYPE.java\t1.42\t06/10/99 SMI";

    /**
     * Fully qualified applet class names, stored as plain text by every constant; nothing in this
     * class loads or checks them.
     */
    public static final String MTA_CLASS = "COM.Sun.sunsoft.sims.admin.mta.client.MTAChPropBook";
    public static final String LEGACY_CLASS = "COM.Sun.sunsoft.sims.admin.gw.GWChPropertyBookApplet";

    /**
     * Arguments are the bundle key for the display name, the fallback label, the numeric code, the
     * keyword matched by get(String), the internal flag and the applet class name. Declaration
     * order does not affect the lookups: AUTOREPLY, code 25, sits between codes 4 and 5 and is
     * still found by each of them.
     */
    public static final CHANNEL_TYPE LEGACY_MSMAIL       = new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_MSMAIL", "Microsoft Mail (legacy services)", 1, "msmail", false, LEGACY_CLASS);
    public static final CHANNEL_TYPE LEGACY_CCMAIL       = new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_CCMAIL", "cc:Mail (legacy services)", 2, "ccmail", false, LEGACY_CLASS); 
    public static final CHANNEL_TYPE LEGACY_IBMPROFS     = new CHANNEL_TYPE("CHANNEL_TYPE_LEBACY_IBMPROFS", "IBM PROFS (legacy services)", 3, "profs", false, LEGACY_CLASS ); 
    public static final CHANNEL_TYPE VAR_MAIL            = new CHANNEL_TYPE("CHANNEL_TYPE_VAR_MAIL", "Native Solaris mail store", 4, "native", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE AUTOREPLY            = new CHANNEL_TYPE("CHANNEL_TYPE_AUTOREPLY", "Vacation Reply", 25, "autoreply", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE IDX_INTERNET_STORE  = new CHANNEL_TYPE("CHANNEL_TYPE_IDX_INTERNET_STORE", "Sun Message Store", 5, "sims-ms", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE UUCP                = new CHANNEL_TYPE("CHANNEL_TYPE_UUCP", "UUCP Connection", 6, "uucp", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE SMTP_INTRANET       = new CHANNEL_TYPE("CHANNEL_TYPE_SMTP_INTRANET", "SMTP Intranet", 7, "tcp_intranet", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE SMTP_INTERNET       = new CHANNEL_TYPE("CHANNEL_TYPE_SMTP_INTERNET", "SMTP Internet", 8, "tcp_local", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE SMTP_ROUTER         = new CHANNEL_TYPE("CHANNEL_TYPE_SMTP_ROUTER", "SMTP explicit route", 9, "tcp_router", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE UNIX_PIPE           = new CHANNEL_TYPE("CHANNEL_TYPE_UNIX_PIPE", "Unix pipe", 10, "pipe", false, MTA_CLASS ); 

    public static final CHANNEL_TYPE LEGACY_EXCHANGE     = new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_EXCHANGE", "Microsoft Exchange (legacy services)", 19, "exchange", false, LEGACY_CLASS ); 
    public static final CHANNEL_TYPE CUSTOM              = new CHANNEL_TYPE("CHANNEL_TYPE_CUSTOM", "Site-defined MTA channel", 20, "custom", false, MTA_CLASS ); 
    public static final CHANNEL_TYPE VIRTUAL             = new CHANNEL_TYPE("CHANNEL_TYPE_VIRTUAL", "virtual MTA channel", 21, "virtual", false, MTA_CLASS ); 
    /**
     * The keyword for LOCAL is the single letter l, and get(String) ignores case, so "L" also
     * returns LOCAL.
     */
    public static final CHANNEL_TYPE LOCAL               = new CHANNEL_TYPE("CHANNEL_TYPE_LOCAL", "local channel", 22, "l", false, MTA_CLASS ); 
                   
// Internal channels not available to user
    public static final CHANNEL_TYPE PMDF_INTERNAL       = new CHANNEL_TYPE("CHANNEL_TYPE_PMDF_INTERNAL", "IMTA internal channel", 11, "pmdf_internal", true, MTA_CLASS ); 
    public static final CHANNEL_TYPE PMDF_TO_LEGACY      = new CHANNEL_TYPE("CHANNEL_TYPE_PMDF_TO_LEGACY", "IMTA internal to legacy services)", 12, "tcp_lan", true, MTA_CLASS ); 
    public static final CHANNEL_TYPE LEGACY_INTERNAL_IN  = new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_INTERNAL_IN", "Internal from IMTA (legacy services)", 13, "smtpin", true, LEGACY_CLASS ); 
    public static final CHANNEL_TYPE LEGACY_INTERNAL_OUT  = new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_INTERNAL_OUT", "Internal to IMTA (legacy services)", 14, "smtpout", true, LEGACY_CLASS );
    public static final CHANNEL_TYPE LEGACY_INTERNAL_QUERY  = new CHANNEL_TYPE("CHANNEL_TYPE_LEGACY_INTERNAL_QUERY", "Internal Query By Mail (legacy services)", 15, "query", true, LEGACY_CLASS );
    public static final CHANNEL_TYPE LEGACY_INTERNAL_ROUTER  = new CHANNEL_TYPE("CHANNEL_TYPE_LAGACY_INTERNAL_ROUTER", "Internal router (legacy services)", 16, "router", true, LEGACY_CLASS );
    public static final CHANNEL_TYPE UUCP_INBOUND   = new CHANNEL_TYPE("CHANNEL_TYPE_UUCP_INBOUND", "UUCP Inbound", 17, "uucp_gateway", true, MTA_CLASS ); 
    public static final CHANNEL_TYPE UUCP_OUTBOUND   = new CHANNEL_TYPE("CHANNEL_TYPE_UUCP_OUTBOUND", "UUCP Outbound", 18, "uucp_out", true, MTA_CLASS );   

    /**
     * Display name returned by toString and matched by getFromName; it holds the localized text
     * when the bundle lookup succeeds.
     */
    private String name;
    /**
     * Keyword matched case-insensitively by get(String).
     */
    private String type;
    /**
     * True exactly for the constants with codes 11 through 18.
     */
    private boolean isInternal;
    private String appletClassName;

    /**
     * Stores the display name as given, with no bundle lookup; none of the constants in this class
     * use this form.
     */
    public CHANNEL_TYPE(String name, int value, String type, boolean isInternal, String appletClassName) {
        super(value);
        this.name = name;
        this.type = type;
        this.isInternal = isInternal;
        this.appletClassName = appletClassName;
    }

    /**
     * Runs during class initialization for every constant, so the default locale in effect when
     * CHANNEL_TYPE is first used fixes all display names for as long as the class stays loaded.
     */
    public CHANNEL_TYPE(String resname, String name, int value, String type, boolean isInternal, String appletClassName) {
        super(value);
        ResourceBundle rb = null;
        try {
          // getBundle caches loaded bundles, so building the 23 constants does not reread the
          // bundle for each one.
          rb = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle", Locale.getDefault());
        } catch (Exception e) {
          System.out.println("CHANNAL_TYPE.CHANNELTYPE: "+e.getMessage());
        }
        // The other fields are assigned before the lookup. A failed lookup therefore leaves the
        // display label passed in as the name, and the constant still matches in get(String).
        this.name = name;
        this.type = type;
        this.isInternal = isInternal;
        this.appletClassName = appletClassName;
        try {
          this.name = rb.getString(resname);
        } catch (Exception e) {
          System.out.println("CHANNAL_TYPE.CHANNELTYPE, getString: "+e.getMessage());
          e.printStackTrace();
        }
    } 
 
    /**
     * Codes 23 and 24, zero, negatives and anything above 25 reach the default branch, which
     * prints a message and returns null, so callers must check the result.
     */
    public static CHANNEL_TYPE get(int value) {
	switch(value) {
	case 1:
	    return LEGACY_MSMAIL;
	case 2:
	    return LEGACY_CCMAIL;
	case 3:
	    return LEGACY_IBMPROFS;
	case 4:
	    return VAR_MAIL;
	case 5:
	    return IDX_INTERNET_STORE;
	case 6:
	    return UUCP;
	case 7:
	    return SMTP_INTRANET;
	case 8:
	    return SMTP_INTERNET;
	case 9:
	    return SMTP_ROUTER;
	case 10:
	    return UNIX_PIPE;
	case 11:
	    return PMDF_INTERNAL;
	case 12:
	    return PMDF_TO_LEGACY;
	case 13:
	    return LEGACY_INTERNAL_IN;
	case 14:
	    return LEGACY_INTERNAL_OUT;
	case 15:
	    return LEGACY_INTERNAL_QUERY;
	case 16:
	    return LEGACY_INTERNAL_ROUTER;
	case 17:
	    return UUCP_INBOUND;
	case 18:
	    return UUCP_OUTBOUND;
	case 19:
	    return LEGACY_EXCHANGE;
	case 20:
	    return CUSTOM;
	case 21:
	     return VIRTUAL;
	case 22:
	     return LOCAL;
	case 25:
	     return AUTOREPLY;
	default:
	    System.out.println("CHANNEL_TYPE.get - invalid type " + value);
	    return null;
	}
    }
  
    /**
     * Tests each keyword in turn, ignoring case: "TCP_LOCAL" returns SMTP_INTERNET. A null
     * argument throws NullPointerException at the first test, because it is the receiver of
     * equalsIgnoreCase.
     */
    public static CHANNEL_TYPE get(String type) {
        if(type.equalsIgnoreCase(LEGACY_MSMAIL.getType()))
           return LEGACY_MSMAIL;
        
        if(type.equalsIgnoreCase(LEGACY_CCMAIL.getType()))
           return LEGACY_CCMAIL;
 
        if(type.equalsIgnoreCase(LEGACY_IBMPROFS.getType()))
           return LEGACY_IBMPROFS;
    
        if(type.equalsIgnoreCase(VAR_MAIL.getType()))
           return VAR_MAIL;
 
        if(type.equalsIgnoreCase(IDX_INTERNET_STORE.getType()))
           return IDX_INTERNET_STORE;
 
        if(type.equalsIgnoreCase(UUCP.getType()))
	   return UUCP;

	if(type.equalsIgnoreCase(SMTP_INTRANET.getType()))
	   return SMTP_INTRANET;
        
        if(type.equalsIgnoreCase(SMTP_INTERNET.getType()))
	   return SMTP_INTERNET;
 
 	if(type.equalsIgnoreCase(SMTP_ROUTER.getType()))
	   return SMTP_ROUTER;

	if(type.equalsIgnoreCase(UNIX_PIPE.getType()))
	   return UNIX_PIPE;

	if(type.equalsIgnoreCase(PMDF_INTERNAL.getType()))
	   return PMDF_INTERNAL;

	if(type.equalsIgnoreCase(PMDF_TO_LEGACY.getType()))
	   return PMDF_TO_LEGACY;

	if(type.equalsIgnoreCase(LEGACY_INTERNAL_IN.getType()))
	   return LEGACY_INTERNAL_IN;
 
	if(type.equalsIgnoreCase(LEGACY_INTERNAL_OUT.getType()))
	   return LEGACY_INTERNAL_OUT;
        
        if(type.equalsIgnoreCase(LEGACY_INTERNAL_QUERY.getType()))
           return LEGACY_INTERNAL_QUERY;

	if(type.equalsIgnoreCase(LEGACY_INTERNAL_ROUTER.getType()))
	   return LEGACY_INTERNAL_ROUTER;

	if(type.equalsIgnoreCase(UUCP_INBOUND.getType()))
	   return UUCP_INBOUND;

	if(type.equalsIgnoreCase(UUCP_OUTBOUND.getType()))
	   return UUCP_OUTBOUND;

	if(type.equalsIgnoreCase(LEGACY_EXCHANGE.getType()))
	   return LEGACY_EXCHANGE;

	if(type.equalsIgnoreCase(CUSTOM.getType()))
	   return CUSTOM;

	if(type.equalsIgnoreCase(VIRTUAL.getType()))
	   return VIRTUAL;

	if(type.equalsIgnoreCase(LOCAL.getType()))
	   return LOCAL;

	if(type.equalsIgnoreCase(AUTOREPLY.getType()))
	   return AUTOREPLY;
	
	System.out.println("CHANNEL_TYPE.get - invalid type "+type);
	return null;
    }

    /**
     * Matches the display name, not the keyword, so input must use the label as resolved at class
     * initialization; if the bundle lookup fell back, "smtp internet" returns SMTP_INTERNET. As in
     * get(String), a null argument throws and a miss returns null.
     */
    public static CHANNEL_TYPE getFromName(String type) {
        if(type.equalsIgnoreCase(LEGACY_MSMAIL.toString()))
           return LEGACY_MSMAIL;
 
        if(type.equalsIgnoreCase(LEGACY_CCMAIL.toString()))
           return LEGACY_CCMAIL;

        if(type.equalsIgnoreCase(LEGACY_IBMPROFS.toString()))
           return LEGACY_IBMPROFS;

        if(type.equalsIgnoreCase(VAR_MAIL.toString()))
           return VAR_MAIL;

        if(type.equalsIgnoreCase(IDX_INTERNET_STORE.toString()))
           return IDX_INTERNET_STORE;

        if(type.equalsIgnoreCase(UUCP.toString()))
           return UUCP;

        if(type.equalsIgnoreCase(SMTP_INTRANET.toString()))
           return SMTP_INTRANET;

        if(type.equalsIgnoreCase(SMTP_INTERNET.toString()))
           return SMTP_INTERNET;

        if(type.equalsIgnoreCase(SMTP_ROUTER.toString()))
           return SMTP_ROUTER;

        if(type.equalsIgnoreCase(UNIX_PIPE.toString()))
           return UNIX_PIPE;

        if(type.equalsIgnoreCase(PMDF_INTERNAL.toString()))
           return PMDF_INTERNAL;

        if(type.equalsIgnoreCase(PMDF_TO_LEGACY.toString()))
           return PMDF_TO_LEGACY;

        if(type.equalsIgnoreCase(LEGACY_INTERNAL_IN.toString()))
           return LEGACY_INTERNAL_IN;

        if(type.equalsIgnoreCase(LEGACY_INTERNAL_OUT.toString()))
           return LEGACY_INTERNAL_OUT;
        
        if(type.equalsIgnoreCase(LEGACY_INTERNAL_QUERY.toString()))
           return LEGACY_INTERNAL_QUERY;
 
	if(type.equalsIgnoreCase(LEGACY_INTERNAL_ROUTER.toString()))
	   return LEGACY_INTERNAL_ROUTER;

	if(type.equalsIgnoreCase(UUCP_INBOUND.toString()))
	   return UUCP_INBOUND;

	if(type.equalsIgnoreCase(UUCP_OUTBOUND.toString()))
           return UUCP_OUTBOUND;

	if(type.equalsIgnoreCase(LEGACY_EXCHANGE.toString()))
           return LEGACY_EXCHANGE;
 
	if(type.equalsIgnoreCase(CUSTOM.toString()))
           return CUSTOM;

	if(type.equalsIgnoreCase(VIRTUAL.toString()))
           return VIRTUAL;

	if(type.equalsIgnoreCase(LOCAL.toString()))
           return LOCAL;

	if(type.equalsIgnoreCase(AUTOREPLY.toString()))
           return AUTOREPLY;

	System.out.println("CHANNEL_TYPE.get - invalid type name"+type);
        return null;
    }

    public String getType() {
      return type;
    }

    public String toString() {
      return name;
    }

    public boolean getIsInternal() {
      return isInternal;
    }

    /**
     * Returned only as a class name string; loading or creating the applet is up to the caller.
     */
    public String getAppletClassName() {
      return appletClassName;
    }
    
}
