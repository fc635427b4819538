/*
 * Gives English-locale texts by subclassing the base bundle, so ResourceBundle.getBundle picks
 * this class for a locale whose language is "en" and links the base class as its parent. It
 * inherits every key constant and supplies its own getContents and contents table. A key with no
 * row here, such as "LostConnection", is answered by that parent when the bundle came from
 * getBundle, but not when this class is built with new.
 */
package COM.Sun.sunsoft.sims.admin.ms;

/**
 * getBundle finds this class only through the "_en" suffix on the base bundle's name, so renaming
 * it or moving it to another package stops English lookups from reaching it.
 */
public class MSResourceBundle_en extends MSResourceBundle {
	/**
	 * Keeps the same literal that getClassVersion below returns, as two separate copies.
	 */
	private static final String sccs_id=
		"@(#)MSResourceBundle_en.java	1.20 07/22/99 SMI";

	/**
	 * Overrides the base method, so a reference typed as MSResourceBundle reports this class's
	 * version when it holds an English bundle.
	 */
	public String getClassVersion() {
		return "@(#)MSResourceBundle_en.java	1.20 07/22/99 SMI";
	}

	// This file contains locale specific data for MS
    public Object[][] getContents()
    {
        // This override is what puts the English rows into use. The inherited getContents names
        // the base class's contents field, bound at compile time, so without it the base rows
        // would be returned; here the simple name binds to the field declared in this class.
        return contents;
    }

    /**
     * Declares a second static array that hides the base field of the same name rather than
     * replacing it, so both tables exist. To change an English text, edit its row here; the row
     * for ONE keeps a trailing comma, which is legal and still gives two elements.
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
