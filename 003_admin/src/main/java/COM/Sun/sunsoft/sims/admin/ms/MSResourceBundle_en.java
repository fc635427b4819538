package COM.Sun.sunsoft.sims.admin.ms;

/**
 *
 * The resource bundle containes English strings for use in all the message 
 * store UI dialogs.
 *
 */
public class MSResourceBundle_en extends MSResourceBundle {

    /**
     * This hides the parent's private sccs_id. It is reported only through the getClassVersion
     * override below.
     */
    private static final String sccs_id = "@(#)MSResourceBundle_en.java\t1.14 05/28/98 SMI";

    /**
     * This override returns this class's tag instead of the parent's.
     */
    public String getClassVersion() {
	return sccs_id;
    }        
    
    /**
     * This array hides MSResourceBundle.contents; it does not add to it. Its rows win for locales
     * that resolve to this bundle. A key left out here falls back to the parent bundle when loaded
     * through ResourceBundle.getBundle. Changing a text for English means editing both arrays, or
     * the two bundles will disagree.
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
     * Without this override, the inherited getContents would return the parent's array, because a
     * static field is bound in the class that names it. Every row above would then be ignored.
     */
    public Object[][] getContents() {
	return contents;
    }        
}
