/*
 * Holds the English text for the message store admin screens as a key-to-text table built on the
 * JDK's ListResourceBundle. Each public String constant is a lookup key, and each row of contents
 * pairs one of those keys with the text shown for it. Callers pass a constant to getString and get
 * that row's text back. ListResourceBundle calls getContents to fill its lookup map the first time
 * a key is asked for, so a key with no row ends in MissingResourceException. getClassVersion only
 * hands back the private sccs_id tag.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import java.util.ListResourceBundle;

/**
 *
 * The resource bundle containes English strings for use in all the message 
 * store UI dialogs.
 *
 */
public class MSResourceBundle extends ListResourceBundle {

    /**
     * Version tag string, kept as a constant only for getClassVersion to return.
     */
    private static final String sccs_id = "@(#)MSResourceBundle.java\t1.18 05/28/98 SMI";

/*
 * localized strings for menu items
 */
    public static final String GENSECTION = "GeneralOptions";
    /**
     * Rows in contents use these constants, so a caller that passes a literal string instead must
     * match the key case for case: "AdvOptions" finds the "Advanced Options" row, while
     * "advoptions" throws MissingResourceException.
     */
    public static final String ADVSECTION = "AdvOptions";
    public static final String SCHEDSECTION = "SchedSection";
    /**
     * Here the key and its English text are the same word, "Control"; a translation changes only
     * the text in contents, never this key.
     */
    public static final String CONTROL = "Control";
    public static final String SAVEBACKUP = "SaveBackup";
    public static final String RESTOREBACKUP = "RestoreBackup";
    public static final String RESTOREDEFAULT = "RestoreDefault";
    public static final String VIEW = "View";
    public static final String USERQUOTA = "UserQuota";
    public static final String PURGEOPTIONS = "PurgeOptions";
    
/*
 * localized string for Message Store Admin
 */
    public static final String IMS = "IndexMsgStore";
    /**
     * The done and failed rows for these backup and restore keys each give text that starts with
     * "Indexed Message Store : " ahead of what happened.
     */
    public static final String SAVEBACKUPFAILED = "SaveBackupFailed";
    public static final String RESTOREFROMBACKUPFAILED = "RestoreFromBackupFailed";
    public static final String RESTOREFROMDEFAULTFAILED = "RestoreFromDefaultFailed";   
    public static final String CONFIRMATION = "Confirmation";
    public static final String BACKUPCONFIGDONE = "BackupConfigDone";
    /**
     * The constant name and its key are spelled differently; code refers to IOECEPTION, while the
     * lookup itself matches the string "IOException".
     */
    public static final String IOECEPTION = "IOException";
    
    public static final String RESTOREFROMBACKUP = "RestoreFromBackup";
    public static final String RESTOREFROMDEFAULT = "RestoreFromDefault";
    public static final String QUOTASTATUS = "QuotaStatus";
    public static final String CANNOTFINDUQURL = "CannotFindUQUrl";
    public static final String USERNAME = "Username";
    public static final String SPACEINUSE = "SpaceInUse";
    public static final String ALLOCATEDSPACE = "AllocatedSpace";
    public static final String USERQUOTASTATUS = "UserQuotaStatus";
    /**
     * Unlike the other constants, these two keys have no row in contents, so asking this bundle
     * for either through getString throws MissingResourceException.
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
    
 /*
 * other constant strings
 */
    
    public static final String PARSELEVELLABEL = "paserLevelLabel";
    /**
     * These three client type choices sit under PARSELEVELLABEL, whose key is spelled
     * "paserLevelLabel"; a literal lookup must use that spelling.
     */
    public static final String POP3CLIENT = "pop3client";  
    public static final String IMAP_POP3CLIENT = "imap_pop3client";
    public static final String IMAPCLIENT = "imapclient";     
    public static final String DIRCONTEXT = "dirContext"; 
    public static final String SCHEDULERTHREADS = "schedulerThreads";
    public static final String AUGMENTLABEL = "augmentStoreLabel";
    public static final String DURATION = "duration";
    /**
     * ONE to TWELVE map to the digit strings "1" through "12", so a choice list built from them
     * shows numbers; WEEK and MONTH give the unit texts "Week(s)" and "Month(s)".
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
    /**
     * The ON and OFF texts for user quota enforcement, shown under the QUOTABOXHEADER label "User
     * quota enforcement:".
     */
    public static final String QUOTAON = "quotaon";
    public static final String QUOTAOFF = "quotaoff";
    public static final String QUOTABOXHEADER = "quotaboxheader";
    public static final String VMSUPPORT_LABEL = "vmSupportLabel";
    public static final String FSSTATISTICS = "fsStatistics";
    public static final String STOREPATHS = "storePaths";
    public static final String MSOWNER =  "msOwner";
    public static final String MSHOST =  "msHostName";
    public static final String USERROOT = "userRoot";
    public static final String SHAREDROOT = "sharedRoot"; 
    /**
     * This key starts with a capital, "DataRoot", unlike the lower-case first letters of the
     * neighbouring root keys, so a literal lookup must copy that case.
     */
    public static final String DATAROOT = "DataRoot";
    public static final String INDEXROOT = "indexRoot";
    public static final String HASHROOT = "hashRoot";
    public static final String ADMROOT = "adminRoot";
    public static final String INITINTERVAL = "initializeInterval";
    /**
     * The key "userString" maps to " Mailboxes"; the leading space is part of the stored text and
     * comes back with it from getString.
     */
    public static final String MAILBOXES = "userString";
    public static final String DEFAULTQUOTA = "defaultQuota";
    public static final String PERCENTUSED = "percentageUsed";
    public static final String CHANGESAPPLIED = "changesApplied";
    public static final String PURGEOPTIONSECTION = "purgeOptionSection";
    public static final String PURGEALL = "purgeAll";
    public static final String PURGEPERCENT = "purgePercent";
    public static final String PURGE_IF_SIZE_EXCEEDS = "purgeIfSizeExceeds";
    public static final String SPACEWARNING_LABEL = "spaceWarninglabel";
    
    /*
 * localized strings for message store usage bar
 */
    public static final String COMPONENT_NAME = "componentName";
    /**
     * Its text, "Low on space - ", ends with a dash and a space, so any text joined after it is
     * already spaced from the dash.
     */
    public static final String ERR_OUT_OF_SPACE = "outOfSpaceError";
    public static final String MSG_MS_OK = "messageStoreOK";  
    public static final String ERR_MS_DOWN = "msDown";

    /*
 * localized strings for error Messages 
 */
    public static final String Error_loading_ms_config = "Error_loading_ms_config";
    public static final String MS_config_modified = "ms_config_modified";
    /**
     * Both texts end open, "...threshold to " and "[ Logged from MS admin server at ", with a
     * trailing space and, in the second, an unclosed bracket, so they read as prefixes for a value
     * joined after them.
     */
    public static final String Changed_MS_warning_threshold = "Changed_MS_warning_threshold";
    public static final String Logged_from_MS_admin = "Logged_from_MS_admin";
    
    /*
 * localized strings for generic
 */
    public static final String NOLIMIT = "No_Limit";
    /**
     * The constant DEFAULT uses the key "System_Default", whose text is "System Default"; NOLIMIT
     * likewise uses "No_Limit" for "No Limit".
     */
    public static final String DEFAULT = "System_Default";
    /**
     * The key and its text are both "NA".
     */
    public static final String NA = "NA";

    
  
    /**
     * Each row is {key, text}. ListResourceBundle reads the rows in order into a map, so a row
     * with a null key or text throws NullPointerException when the bundle loads, and if two rows
     * shared a key the later row's text would win. The field is static and protected, so a
     * subclass that declares its own contents hides this one and must override getContents to hand
     * its own array out.
     */
    protected static final Object[][] contents = {

/*
 * localized strings for component bar
 */
 
        /* I18N:Label */
        {COMPONENT_NAME, "Indexed Message Store"},

        /* I18N:String */
        {MSG_MS_OK, "Message Store is up"},

        /* I18N:String */
        {ERR_MS_DOWN, "Message Store is down"},

        /* I18N:String */
        {ERR_OUT_OF_SPACE, "Low on space - "},
 
/* 
 * localized strings for Message Store General Options tabpanel
 */


	/*I18N:Title*/
	{MSOWNER, "IMS Owner:"},
	/*I18N:Title*/
	{MAILBOXES, " Mailboxes"},
	/*I18N:Title*/
	{MSHOST, "IMS Host:"},
	/*I18N:Title*/
	{USERROOT, "User Folders:"},
	/*I18N:Title*/
	{SHAREDROOT, "Shared Messages:"},
	/*I18N:Title*/
	{DATAROOT, "Message Databases:"},
	/*I18N:Title*/
	{INDEXROOT, "Message Indices:"},
	/*I18N:Title*/
	{HASHROOT, "Message Hash:"},
	/*I18N:Title*/
	{ADMROOT, "IMS Log:"},
	/*I18N:Title*/
	{INITINTERVAL, "IMS initialization duration in days:"},
	
        /* I18N:String */
        {CHANGESAPPLIED, "Message Store Configuration modified"},

	/*I18N:Title*/
	{STOREPATHS, "Store Paths"},
	/*I18N:Title*/
	{FSSTATISTICS, "Message Store Space Usage"},
	/*I18N:Title*/
	{QUOTAON, "ON"},
	/*I18N:Title*/
	{QUOTAOFF, "OFF"},
	/*I18N:Title*/
	{QUOTABOXHEADER, "User quota enforcement:"},
	/*I18N:Title*/
	{DEFAULTQUOTA, "Default User Quota:"},
 
	/* I18N:section title */
	{GENSECTION, "General Options"},
        /* I18N:section title */
	{ADVSECTION, "Advanced Options"},
        /* I18N:section title */
	{SCHEDSECTION, "Schedule for Purging Deleted Messages"},
	/*I18N:Title*/
	{PURGEOPTIONSECTION, "Purge Options"},
	/*I18N:Label*/
	{PURGEALL, "Exhaustively search and purge:"},
	/*I18N:Label*/
	{PURGEPERCENT, "Purge if deleted messages per day exceeds (%):"},
	/*I18N:Label*/
	{PURGE_IF_SIZE_EXCEEDS, "Purge if size of deleted messages exceeds (kb):"},
        /* I18N:String */
	{CONTROL, "Control"},
        /* I18N:String */
	{SAVEBACKUP, "Backup config"},
        /* I18N:String */
	{RESTOREBACKUP, "Use Backup config"},
        /* I18N:String */
	{RESTOREDEFAULT, "Use Default config"},
        /* I18N:String */
	{VIEW, "View"},
        /* I18N:String */
	{USERQUOTA, "User Quota"},
        /* I18N:String */
	{PURGEOPTIONS, "Set purge options"},
	
/*
 * localized string for Message Store Admin
 */
 
        /* I18N:String */
	{IMS, "Indexed Message Store"},
        /* I18N:String */
	{CONFIRMATION, "Confirmation"},
        /* I18N:String */
	{BACKUPCONFIGDONE, "Indexed Message Store : configuration backed up"},
        /* I18N:String */
	{RESTOREFROMBACKUP, "Indexed Message Store : backup configuration restored"},
        /* I18N:String */
	{RESTOREFROMDEFAULT, "Indexed Message Store : default configuration restored"},
        /* I18N:String */
	{SAVEBACKUPFAILED, "Indexed Message Store : backup of configuration failed"},
        /* I18N:String */
	{RESTOREFROMBACKUPFAILED, "Indexed Message Store : restore of backup configuration failed"},
        /* I18N:String */
	{RESTOREFROMDEFAULTFAILED, "Indexed Message Store : restore of default configuration failed"},
        /* I18N:Title */
	{QUOTASTATUS, "Displaying user quota"},
        /* I18N:String */
	{CANNOTFINDUQURL, "Cannot find user quota page"},
        /* I18N:String */
	{USERNAME, "User name"},
        /* I18N:String */
	{SPACEINUSE, "Used (Kb)"},
        /* I18N:String */
	{ALLOCATEDSPACE, "Quota (Kb)"},
        /* I18N:String */
	{PERCENTUSED, "Used (%)"},
        /* I18N:String */
	{USERQUOTASTATUS, "Status"},
        /* I18N:String */
	{QUOTASAVEERR, "Unable to create output file for saving quota"},
        /* I18N:String */
	{QUOTAMGRHEADER, "Message Store usage"},
        /* I18N:Title */
	{VMSUPPORT_LABEL, "/var/mail Mailbox support:"},
        /* I18N:Title */
	{SPACEWARNING_LABEL, "% space left warning threshold:"},
        /* I18N:String */
	{OPTION, "Option"},
        /* I18N:String */
	{SAVE, "Save quota list"},
        /* I18N:String */
	{QUOTASAVED, "User quota saved successfully."},
        /* I18N:String */
	{QUOTANOTSAVED, "Error saving user quota."},
        /* I18N:String */
	{REFRESH, "Refresh quota list"},
        /* I18N:String */
	{QUOTAREFRESHED, "User quota refreshed successfully."},
        /* I18N:String */
	{QUOTANOTREFRESHED, "Error refreshing quota list."},
        /* I18N:String */
	{QUOTATITLE, "Users Quota List"},
        /* I18N:String */
	{QUOTALOADING, "Loading user records..."},
        /* I18N:String */
	{QUOTALOADED, "Finished loading user records"},
        /* I18N:String */
	{QUOTANOTLOADED, "Error loading user records"},
        /* I18N:Title */
	{PARSELEVELLABEL, "Mail Server Client type:"},
        /* I18N:String */
	{POP3CLIENT, "POP3 Clients"},
        /* I18N:String */
	{IMAP_POP3CLIENT, "IMAP/POP3 Clients"},
        /* I18N:String */
	{IMAPCLIENT, "IMAP Clients"},
        /* I18N:message dir context */
	{DIRCONTEXT, "Directory Context for Users:"},
        /* I18N:max number of connections */
	{SCHEDULERTHREADS, "Maximum connections permitted:"},
        /* I18N:Title */
	{AUGMENTLABEL, "Increase Store size by:"},
        /* I18N:Title */
	{DURATION, "Duration"},
        /* I18N:Title */
	{ONE, "1"},
        /* I18N:Title */
	{TWO, "2"},
        /* I18N:Title */
	{THREE, "3"},
        /* I18N:Title */
	{FOUR, "4"},
        /* I18N:Title */
	{FIVE, "5"},
        /* I18N:Title */
	{SIX, "6"},
        /* I18N:Title */
	{SEVEN, "7"},
        /* I18N:Title */
	{EIGHT, "8"},
        /* I18N:Title */
	{NINE, "9"},
        /* I18N:Title */
	{TEN, "10"},
        /* I18N:Title */
	{ELEVEN, "11"},
        /* I18N:Title */
	{TWELVE, "12"},
        /* I18N:Title */
	{MONTH, "Month(s)"},
        /* I18N:Title */
	{WEEK, "Week(s)"},
        /* I18N:String */
	{IOECEPTION, "I/O Exception occurred"},
        /* I18N:String */
	{Error_loading_ms_config, "Error loading message store configuration"},
        /* I18N:String */
	{MS_config_modified, "message store configuration modified"},
	
    /*I18N:Generic*/
        {NOLIMIT, "No Limit"},
    /*I18N:Generic*/
        {DEFAULT, "System Default"},
    /*I18N:Generic*/
         {NA, "NA"},
     /*I18N:String*/
         {Changed_MS_warning_threshold, "Changed Message Store warning threshold to "},
     /*I18N:String*/
         {Logged_from_MS_admin, "[ Logged from MS admin server at "},
         
 };

    /**
     * Returns the shared static array itself, not a copy, so any change a caller makes to it
     * alters this class's table; ListResourceBundle calls this once per bundle instance, when it
     * first builds its lookup map.
     */
    public Object[][] getContents() {
	return contents;
    }
     
    /**
     * Reports this class's sccs_id. Because private static fields are neither visible to nor
     * replaced by a subclass, a subclass with its own tag must override this method to return it.
     */
    public String getClassVersion() {
	return sccs_id;
    }   
}
