/*
 * Supplies the display texts of a message store admin tool as a java.util.ListResourceBundle: each
 * public String constant is a lookup key, and the contents table pairs those keys with the text to
 * show. Code gets a text with getString(KEY) on a bundle from ResourceBundle.getBundle, which on
 * the first lookup calls getContents once and turns its rows into a key-to-text map. The locale
 * subclass inherits the same constants, so both tables share one set of keys. A key with no row
 * raises MissingResourceException unless a parent bundle in the getBundle chain has it.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import java.util.ListResourceBundle;

/**
 * Acts as the base bundle: getBundle falls back to it when no locale class matches, and sets it as
 * the parent of a matching subclass, so a key missing from the subclass table is looked up here
 * next.
 */
public class MSResourceBundle extends ListResourceBundle {
	/**
	 * Holds the same literal that getClassVersion returns; the two strings are separate copies and
	 * have to be edited together to stay equal.
	 */
	private static final String sccs_id=
		"@(#)MSResourceBundle.java	1.25 07/22/99 SMI";

	/**
	 * The map key is each constant's value, not its name, so values must stay distinct across the
	 * whole list: if two constants shared a value, the later row in contents would replace the
	 * earlier text in the cached map.
	 */
	public static final String GENSECTION = "GeneralOptions";
	public static final String ADVSECTION = "AdvOptions";
	public static final String SCHEDSECTION = "SchedSection";
	public static final String CONTROL = "Control";
	public static final String SAVEBACKUP = "SaveBackup";
	public static final String RESTOREBACKUP = "RestoreBackup";
	public static final String RESTOREDEFAULT = "RestoreDefault";
	public static final String VIEW = "View";
	public static final String USERQUOTA = "UserQuota";
	public static final String PURGEOPTIONS = "PurgeOptions";
    public static final String IMS = "IndexMsgStore";
    public static final String SAVEBACKUPFAILED = "SaveBackupFailed";
    public static final String RESTOREFROMBACKUPFAILED = "RestoreFromBackupFailed";
    public static final String RESTOREFROMDEFAULTFAILED = "RestoreFromDefaultFailed";
    public static final String CONFIRMATION = "Confirmation";
    public static final String WARNING      = "Warning";
    public static final String BACKUPCONFIGDONE = "BackupConfigDone";
    public static final String IOECEPTION       = "IOException";
    public static final String RESTOREFROMBACKUP = "RestoreFromBackup";
    public static final String RESTOREFROMDEFAULT = "RestoreFromDefault";
	public static final String QUOTASTATUS = "QuotaStatus";
	public static final String CANNOTFINDUQURL = "CannotFindUQUrl";
	public static final String USERNAME = "Username";
    public static final String SPACEINUSE = "SpaceInUse";
    public static final String ALLOCATEDSPACE = "AllocatedSpace";
    public static final String USERQUOTASTATUS = "UserQuotaStatus";
    /**
     * No row of contents uses "ALERT" as a key, and none uses QUOTANOTEXCEEDED's "NORMAL" either,
     * so getString with either constant on this bundle throws MissingResourceException; these two
     * act only as plain string values.
     */
    public static final String QUOTAEXCEEDED = "ALERT";
    public static final String QUOTANOTEXCEEDED = "NORMAL";
    public static final String QUOTASAVEERR = "quotaSaveErr";
	public static final String QUOTAMGRHEADER = "quotaHeader";
    public static final String OPTION = "option";
    public static final String SAVE = "save";
    public static final String QUOTASAVED = "quotaSaved";
    public static final String QUOTANOTSAVED = "quotanotSaved";
    public static final String REFRESH = "refresh";
    public static final String QUOTAREFRESHED = "quotaRefreshed";
    public static final String QUOTANOTREFRESHED = "quotanotRefreshed";
    public static final String QUOTATITLE = "quotaTitle";
    public static final String QUOTALOADING = "quotaLoading";
    public static final String QUOTALOADED = "quotaLoaded";
    public static final String QUOTANOTLOADED = "quotanotLoaded";
	public static final String PARSELEVELLABEL = "paserLevelLabel";   
	public static final String POP3CLIENT = "pop3client";
	public static final String IMAP_POP3CLIENT = "imap_pop3client";
	public static final String IMAPCLIENT = "imapclient";
	public static final String DIRCONTEXT = "dirContext";
    public static final String SCHEDULERTHREADS = "schedulerThreads";
	public static final String AUGMENTLABEL = "augmentStoreLabel";
	public static final String DURATION = "duration";
	/**
	 * ONE to TWELVE map to the digit texts "1" to "12". The row for ONE has a trailing comma
	 * inside its braces, which Java allows, and it still builds a two-element row.
	 */
	public static final String ONE = "one";
	public static final String TWO = "two";
	public static final String THREE = "three";
	public static final String FOUR = "four";
	public static final String FIVE = "five";
	public static final String SIX = "six";
	public static final String SEVEN = "seven";
	public static final String EIGHT = "eight";
	public static final String NINE = "nine";
	public static final String TEN = "ten";
	public static final String ELEVEN = "eleven";
	public static final String TWELVE = "twelve";
	public static final String WEEK = "week";
	public static final String MONTH = "month";
	public static final String QUOTAON = "quotaon";
	public static final String QUOTAOFF= "quotaoff";
	public static final String QUOTABOXHEADER = "quotaboxheader";
	public static final String VMSUPPORT_LABEL = "vmSupportLabel";
	public static final String FSSTATISTICS = "fsStatistics";
	public static final String STOREPATHS = "storePaths";
	public static final String MSOWNER = "msOwner";
	public static final String MSHOST = "msHostName";
	public static final String USERROOT = "userRoot";
	public static final String SHAREDROOT = "sharedRoot";
	public static final String DATAROOT = "DataRoot";
	public static final String INDEXROOT = "indexRoot";
	public static final String HASHROOT = "hashRoot";
	public static final String ADMROOT = "adminRoot";
	public static final String INITINTERVAL= "initializeInterval";  
	/**
	 * The key is "userString" and its text starts with a space, " Mailboxes", so a count written
	 * directly in front of it reads, for example, "42 Mailboxes".
	 */
	public static final String MAILBOXES= "userString";
	public static final String DEFAULTQUOTA= "defaultQuota";
	public static final String PERCENTUSED = "percentageUsed";
	public static final String CHANGESAPPLIED= "changesApplied";
	public static final String CANNOTCHANGEPARSELEVEL= "cannotchangeparselevel";
	public static final String PURGEOPTIONSECTION = "purgeOptionSection";
	public static final String PURGEALL = "purgeAll";
	public static final String PURGEPERCENT = "purgePercent";
	public static final String PURGE_IF_SIZE_EXCEEDS = "purgeIfSizeExceeds";
	public static final String SPACEWARNING_LABEL = "spaceWarninglabel";
	public static final String COMPONENT_NAME = "componentName";
	/**
	 * Its text ends with " - ", so any detail concatenated after it stays separated, e.g. "Low on
	 * space - " followed by "/var".
	 */
	public static final String ERR_OUT_OF_SPACE = "outOfSpaceError";
	public static final String MSG_MS_OK = "messageStoreOK";
	public static final String ERR_MS_DOWN = "msDown";
	public static final String Error_loading_ms_config = 
						"Error_loading_ms_config";
	public static final String MS_config_modified = "ms_config_modified";
	/**
	 * The text ends with "to " so a value can follow it; appending "10" gives "Changed Message
	 * Store warning threshold to 10".
	 */
	public static final String Changed_MS_warning_threshold= 
						"Changed_MS_warning_threshold";
	/**
	 * The text opens a bracket and ends with "at ", so whatever is concatenated after it has to
	 * supply the rest of the line, including any closing bracket.
	 */
	public static final String Logged_from_MS_admin= "Logged_from_MS_admin";
	/**
	 * These keys differ from their texts: "No_Limit" maps to "No Limit", "System_Default" to
	 * "System Default", while "NA" maps to itself.
	 */
	public static final String NOLIMIT="No_Limit";
	public static final String DEFAULT="System_Default";
	public static final String NA="NA";
	public static final String LDAP_Server_Location="LDAPServerLocation";
	public static final String ProxyServerSelect="ProxyServerSelect";
	public static final String ProxyServerSelectOn="ProxyServerSelectOn";
	public static final String ProxyServerSelectOff="ProxyServerSelectOff";
	public static final String ProxyServerSelectOnly="ProxyServerSelectOnly";
	public static final String IMAPServerCap="IMAPServerCap";
	public static final String IMAPServerDefButton="IMAPServerDefButton";
	public static final String FileSystem="FileSystem";
	public static final String FileSystemSafe="FileSystemSafe";
	public static final String FileSystemUnsafe="FileSystemUnsafe";

	/**
	 * The six keys from here down map to texts that each begin "LDAPValidation : ", and they
	 * describe problems found in an LDAP server entry: a ";" delimiter, a non-integer port, a
	 * missing port after ":", an unreachable server, a bad host name and extra commas.
	 */
	public static final String UNACCEPTABLEDELIMETER=
				"UnacceptableDelimeter";
	public static final String INVALIDPORT=
				"InvalidPortNumber";
	public static final String PORTNOEXPECTED=
				"PortNumberExpected";
	public static final String LDAPSERVERNOTFOUND=
				"LDAPServerNotFound";
	public static final String INVALIDHOSTNAME=
				"InvalidHostName";
	public static final String UNNECESSARYDELIMETERS=
				"UnnecessaryDelimeters";
	public static final String PATH = 
		        "Path";
	public static final String DEVICE =  
		        "Device";

	/**
	 * The key "Mounted On" contains a space. ListResourceBundle accepts any String as a key, so
	 * this works, and here the key and the text are identical.
	 */
	public static final String MOUNTEDON =  
		        "Mounted On";

	public static final String SIZE =    
		        "Size";  


    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle calls this once, on
     * the first lookup, and caches the rows in a map, so a later change to an array element goes
     * unseen by that instance. A null key or value in any row makes that first lookup throw
     * NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

	/**
	 * ListResourceBundle does not declare this method. It returns a fixed literal, and the
	 * subclass overrides it with its own, so a call through an MSResourceBundle reference shows
	 * which class answered.
	 */
	public String getClassVersion() {
		return "@(#)MSResourceBundle.java	1.25 07/22/99 SMI";
	}


    /**
     * final fixes only the array reference, and its rows stay writable. Each row is {key, text},
     * and the rows use the constants above, so a change to a constant's value carries into the
     * table. The one literal key, "LostConnection", has a row here but none in the _en table, so
     * an English bundle from getBundle finds it through its parent.
     */
    protected final static Object[][] contents = {

        { COMPONENT_NAME, "Sun Message Store" },
        { MSG_MS_OK, "Message Store is up" },
        { ERR_MS_DOWN, "Message Store is down" },
        { ERR_OUT_OF_SPACE, "Low on space - " },
		{ MSOWNER, "IMS Owner:" },
		{ MAILBOXES, " Mailboxes" },
		{ MSHOST, "IMS Host:"},
		{ USERROOT, "User Folders:"},
		{ SHAREDROOT, "Shared Messages:"},
		{ DATAROOT, "Message Databases:"},
		{ INDEXROOT, "Message Indices:"},
		{ HASHROOT, "Message Hash:"},
		{ ADMROOT, "IMS Log:" },
		{ INITINTERVAL, "IMS initialization duration in days:" },
		{ CHANGESAPPLIED, "Message Store Configuration modified" },
		{ CANNOTCHANGEPARSELEVEL, "Can not change parse level to lower number" },
		{ STOREPATHS, "Store Paths" },
		{ FSSTATISTICS, "Message Store Space Usage" },
		{ QUOTAON, "ON" },
		{ QUOTAOFF, "OFF" },
		{ QUOTABOXHEADER, "User quota enforcement:" },
		{ DEFAULTQUOTA, "Default User Quota:" },
        { GENSECTION, "General Options" },
        { ADVSECTION, "Advanced Options" },
        { SCHEDSECTION, "Schedule for Purging Deleted Messages" },
		{ PURGEOPTIONSECTION, "Purge Options" },
		{ PURGEALL, "Exhaustively search and purge:" },
		{ PURGEPERCENT, "Purge if deleted messages per day exceeds (%):" },
		{ PURGE_IF_SIZE_EXCEEDS, "Purge if size of deleted messages exceeds (kb):" },
        { CONTROL, "Control" },
        { SAVEBACKUP, "Backup config" },
        { RESTOREBACKUP, "Use Backup config" },
        { RESTOREDEFAULT, "Use Default config" },
        { VIEW, "View" },
        { USERQUOTA, "User Quota" },
        { PURGEOPTIONS, "Set purge options" },
        { IMS, "Sun Message Store" },
        { CONFIRMATION, "Confirmation" },
        { WARNING, "Warning" },
        { BACKUPCONFIGDONE, "Sun Message Store : configuration backed up" },
        { RESTOREFROMBACKUP, "Sun Message Store : backup configuration restored" },
        { RESTOREFROMDEFAULT, "Sun Message Store : default configuration restored" },
        { SAVEBACKUPFAILED, "Sun Message Store : backup of configuration failed" },
        { RESTOREFROMBACKUPFAILED, "Sun Message Store : restore of backup configuration failed" },
        { RESTOREFROMDEFAULTFAILED, "Sun Message Store : restore of default configuration failed" },
		{ QUOTASTATUS, "Displaying user quota" },
		{ CANNOTFINDUQURL, "Cannot find user quota page" },
        { USERNAME, "User name" },
        { SPACEINUSE, "Used (Kb)" },
        { ALLOCATEDSPACE, "Quota (Kb)" },
		{ PERCENTUSED, "Used (%)" },
        { USERQUOTASTATUS, "Status" },
        { QUOTASAVEERR, "Unable to create output file for saving quota" },
		{ QUOTAMGRHEADER, "Message Store usage" },
		{ VMSUPPORT_LABEL, "/var/mail Mailbox support:" },
		{ SPACEWARNING_LABEL, "% space left warning threshold:" },
        { OPTION, "Option" },
        { SAVE, "Save quota list" },
        { QUOTASAVED, "User quota saved successfully." },
        { QUOTANOTSAVED, "Error saving user quota." },
        { REFRESH, "Refresh quota list" },
        { QUOTAREFRESHED, "User quota refreshed successfully." },
        { QUOTANOTREFRESHED, "Error refreshing quota list." },
        { QUOTATITLE, "Users Quota List" },
        { QUOTALOADING, "Loading user records..." },
        { QUOTALOADED, "Finished loading user records" },
        { QUOTANOTLOADED, "Error loading user records" },
        { PARSELEVELLABEL, "Mail Server Client type:" },
        { POP3CLIENT, "POP3 Clients" },
        { IMAP_POP3CLIENT, "IMAP/POP3 Clients" },
        { IMAPCLIENT, "IMAP Clients" },
	{ DIRCONTEXT, "Directory Context for Users:"}, 
    { SCHEDULERTHREADS, "Maximum connections permitted:"},

 	{ AUGMENTLABEL, "Increase Store size by:" },
 	{ DURATION, "Duration" },
 	{ ONE, "1", },
 	{ TWO, "2" },
 	{ THREE, "3" },
 	{ FOUR, "4" },
 	{ FIVE, "5" },
 	{ SIX, "6" },
 	{ SEVEN, "7" },
 	{ EIGHT, "8" },
 	{ NINE, "9" },
 	{ TEN, "10" },
 	{ ELEVEN, "11" },
 	{ TWELVE, "12" },
 	{ MONTH, "Month(s)" },
 	{ WEEK, "Week(s)" },
 	{IOECEPTION, "I/O Exception occurred"},
 	{"LostConnection", "The connection to the admin server was lost"},

	{ LDAP_Server_Location, "LDAP Server Location:" },
	{ ProxyServerSelect, "Proxy Server:" },
	{ ProxyServerSelectOn, "On" },
	{ ProxyServerSelectOff, "Off" },
	{ ProxyServerSelectOnly, "Only" },
	{ IMAPServerCap, "IMAP Server Capabilities:" },
	{ IMAPServerDefButton, "Default" },
	{ FileSystem, "FileSystem:" },
	{ FileSystemSafe, "Safe" },
	{ FileSystemUnsafe, "Unsafe" },
	{ NOLIMIT, "No Limit" },
	{ DEFAULT, "System Default" },
	{ NA, "NA" },
	{ UNACCEPTABLEDELIMETER, "LDAPValidation : ; not accepted as delimeter. Please use ,"},
	{ INVALIDPORT, "LDAPValidation : The port number specified is not an integer. "},
	{ PORTNOEXPECTED, "LDAPValidation : Port number is expected after : in hostanme"},
	{ LDAPSERVERNOTFOUND, "LDAPValidation : The LDAP Server should be running. Cannot open the LDAP Server "},
	{ INVALIDHOSTNAME, "LDAPValidation : The hostname contains invalid characters or it is not recognised by the DNS "},
	{ UNNECESSARYDELIMETERS, "LDAPValidation : Please remove unnecessary commas"},
	{ PATH, "Path"},

    { DEVICE, "Device"},

    { MOUNTEDON, "Mounted On"},

    { SIZE, "Size"},


    { Error_loading_ms_config, "Error loading message store configuration" },
    { MS_config_modified, "message store configuration modified" },
    { Changed_MS_warning_threshold,
	"Changed Message Store warning threshold to " },
    { Logged_from_MS_admin, "[ Logged from MS admin server at " }
    };

}
