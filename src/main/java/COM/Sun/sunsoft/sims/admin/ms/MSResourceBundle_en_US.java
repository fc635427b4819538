/*
 * Holds the US English strings for the message store admin screens as one table of key and
 * display-text pairs, returned whole by getContents. Keys are the lookup strings the screens pass
 * in, as PurgeOptionsSection does with "purgeAll", "purgePercent" and "purgeIfSizeExceeds". Values
 * are shown as they are, so their spacing and punctuation reach the user unchanged.
 */
package COM.Sun.sunsoft.sims.admin.ms;

/**
 * Resource bundle for the en_US locale.
 */

public class MSResourceBundle_en_US extends MSResourceBundle {
    
    /**
     * Identification string kept in the class; getClassVersion returns it as it stands.
     */
    static final private String sccs_id = "@(#)MSResourceBundle_en_US.java	1.7 07/22/99 SMI";
    public String getClassVersion() { return sccs_id; }
                
    /**
     * Returns the shared static table itself, not a copy, so every instance and every caller sees
     * the same array.
     */
    public Object[][] getContents() {
	return contents;
    }
    

    /**
     * Each row is a two-element array of key, then display text. Keys are matched exactly, case
     * and spaces included: "DataRoot" starts with a capital while its neighbours do not, and
     * "Mounted On" contains a space, so renaming a key here without changing its callers makes
     * their lookup miss. Some values begin or end with a space or an open separator ("Low on space
     * - ", " Mailboxes", "Changed Message Store warning threshold to ", "[ Logged from MS admin
     * server at "). These are fragments that the code using them combines with other text, so keep
     * that spacing when editing. The entries "one" through "twelve" map to the digits 1 to 12. The
     * array is final but its rows are not, so any code holding it could change the text that every
     * later lookup sees.
     */
    protected static final Object[][] contents = {
	{ "componentName" , "Sun Message Store" },
	{ "messageStoreOK" , "Message Store is up" },
	{ "msDown" , "Message Store is down" },
	{ "outOfSpaceError","Low on space - " },
	/*Messages in the Summary section*/
	{ "msOwner" , "IMS Owner:" },
	{ "userString", " Mailboxes" },
	{ "msHostName" ,"IMS Host:" },
	{ "userRoot" , "User Folders:" },
	{ "sharedRoot" , "Shared Messages:" },
	{ "DataRoot" , "Message Databases:" },
	{ "indexRoot" , "Message Indices:" },
	{ "hashRoot" , "Message Hash:" },
	{ "adminRoot" , "IMS Log:" },
	{ "initializeInterval" , "IMS initialization duration in days:" },
        { "changesApplied" , "Message Store Configuration modified" },
        { "cannotchangeparselevel" , "Can not change parse level to lower number" },
	/*Messages End*/
	/*PropertyBook labels*/
	{ "storePaths" , "Store Paths" },
	{ "fsStatistics" , "Message Store Space Usage" },
	{ "quotaon", "ON" },
	{ "quotaoff" , "OFF" },
	{ "quotaboxheader" , "User quota enforcement:" },
	{ "defaultQuota" , "Default User Quota:" },
	{ "GeneralOptions" , "General Options" },
	{ "AdvOptions" , "Advanced Options" },
	{ "SchedSection" , "Schedule for Purging Deleted Messages" },
	{ "purgeOptionSection" , "Purge Options" },
	{ "purgeAll" , "Exhaustively search and purge:" },
	{ "purgePercent" , "Purge if deleted messages per day exceeds (%):" },
	{ "purgeIfSizeExceeds" , "Purge if size of deleted messages exceeds (kb):" },
	/*PropertyBook labels end*/
	
	{ "Control", "Control" },
	{ "SaveBackup", "Backup config" },
	{ "RestoreBackup", "Use Backup config" },
	{ "RestoreDefault", "Use Default config" },
	{ "View", "View" },
	{ "UserQuota", "User Quota" },
	{ "PurgeOptions", "Set purge options" },
	{ "IndexMsgStore", "Sun Message Store" },

        { "Confirmation" , "Confirmation" },
        { "Warning" , "Warning" },
	{ "BackupConfigDone" , "Sun Message Store : configuration backed up" },
	{ "RestoreFromBackup" , "Sun Message Store : backup configuration restored" },
	{ "RestoreFromDefault" , "Sun Message Store : default configuration restored" },
	{ "SaveBackupFailed" , "Sun Message Store : backup of configuration failed"},
	{ "RestoreFromBackupFailed" , "Sun Message Store : restore of backup configuration failed" },
	{ "RestoreFromDefaultFailed" , "Sun Message Store : restore of default configuration failed" },

	{ "QuotaStatus", "Displaying user quota" },
	{ "CannotFindUQUrl", "Cannot find user quota page" },
	{ "Username", "User name" },
	{ "SpaceInUse", "Used (Kb)" },
	{ "AllocatedSpace", "Quota (Kb)" },
	{ "percentageUsed", "Used (%)" },
	{  "UserQuotaStatus", "Status" },
	{ "quotaSaveErr", "Unable to create output file for saving quota" },
	
	/*QuotaGUI labels*/
	{ "quotaHeader" , "Message Store usage" },
	{ "vmSupportLabel" , "/var/mail Mailbox support:" },
	{ "spaceWarninglabel" , "% space left warning threshold:" },
	{ "option" , "Option" },
	{ "save" , "Save quota list" },
	{ "quotaSaved" , "User quota saved successfully." },
	{ "quotanotSaved" , "Error saving user quota." },
	{ "refresh" , "Refresh quota list" },
	{ "quotaRefreshed" , "User quota refreshed successfully." },
	{ "quotanotRefreshed" , "Error refreshing quota list." },
	{ "quotaTitle","Users Quota List" },
	{ "quotaLoading" , "Loading user records..." },
	{ "quotaLoaded" , "Finished loading user records" },
	{ "quotanotLoaded" , "Error loading user records" },
        { "paserLevelLabel" , "Mail Server Client type:" },
	
        { "pop3client" , "POP3 Clients" },
        { "imap_pop3client" , "IMAP/POP3 Clients" },
        { "imapclient" , "IMAP Clients" },
	{ "dirContext" , "Directory Context for Users:" },
	{ "schedulerThreads",  "Maximum connections permitted:" },
	/*QuotaGUI labels end*/
	
    	{ "augmentStoreLabel" , "Increase Store size by:" },
    	{ "duration" , "Duration" },
    	{ "one" , "1" },
    	{ "two" , "2" },
    	{ "three" , "3" },
    	{ "four" , "4" },
    	{ "five" , "5" },
    	{ "six" , "6" },
    	{ "seven" , "7" },
    	{ "eight" , "8" },
    	{ "nine" , "9" },
    	{ "ten" , "10" },
    	{ "eleven" , "11" },
    	{ "twelve" , "12" },
    	{ "month" , "Month(s)" },
    	{ "week" , "Week(s)" },
    	{ "IOException" , "I/O Exception occurred" },
	
    	{ "LDAPServerLocation", "LDAP Server Location:"},
   
    	{ "ProxyServerSelect", "Proxy Server:"},
    	{ "ProxyServerSelectOn", "On"},
    	{ "ProxyServerSelectOff", "Off"},
    
    	{ "ProxyServerSelectOnly", "Only"},

    	{ "IMAPServerCap", "IMAP Server Capabilities:"},
   
    	{ "IMAPServerDefButton", "Default"},
    	{ "FileSystem", "FileSystem:"},
    	{ "FileSystemSafe", "Safe"},
    	{ "FileSystemUnsafe", "Unsafe"},
    	{ "No_Limit", "No Limit"},
    	{ "System_Default", "System Default"},
    	{ "NA", "NA"},

    	/*LDAP Validation messages */
    	{ "UnacceptableDelimeter", "LDAPValidation : ; not accepted as delimeter. Please use ,"},
    	{ "InvalidPortNumber", "LDAPValidation : The port number specified is not an integer. "},
    	{ "PortNumberExpected", "LDAPValidation : Port number is expected after : in hostanme"},
    	{ "LDAPServerNotFound", "LDAPValidation : The LDAP Server should be running. Cannot open the LDAP Server "},
    	{ "InvalidHostName", "LDAPValidation : The hostname contains invalid characters or it is not recognised by the DNS "},
    	{ "UnnecessaryDelimeters", "LDAPValidation : Please remove unnecessary commas"},

    	{ "Path", "Path"},
    	{ "Device", "Device"},
    	{ "Mounted On", "Mounted On"},
    	{ "Size", "Size"},
    	
    	{ "Error_loading_ms_config", "Error loading message store configuration"},
    	{ "ms_config_modified", "message store configuration modified"},
    	{ "Changed_MS_warning_threshold", "Changed Message Store warning threshold to "},
    	{ "Logged_from_MS_admin", "[ Logged from MS admin server at "}
    };


}
