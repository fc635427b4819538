package COM.Sun.sunsoft.sims.admin.mta.common;

import java.util.ListResourceBundle;

/**
 *
 * The resource bundle contains the English strings of the MTA administration:
 * channel types and descriptions for the configuration files, the property book
 * sections and dialogs, the status messages and the audit log lines.
 *
 */
public class MTAResourceBundle extends ListResourceBundle {

    public Object[][] getContents() {
	return contents;
    }

    static final Object[][] contents = {
    // Channel types (CHANNEL_TYPE), one per constant; the keys keep their spelling.
    { "CHANNEL_TYPE_LEGACY_MSMAIL", "Microsoft Mail (legacy services)" },
    { "CHANNEL_TYPE_LEGACY_CCMAIL", "cc:Mail (legacy services)" },
    { "CHANNEL_TYPE_LEBACY_IBMPROFS", "IBM PROFS (legacy services)" },
    { "CHANNEL_TYPE_VAR_MAIL", "Native Solaris mail store" },
    { "CHANNEL_TYPE_AUTOREPLY", "Vacation Reply" },
    { "CHANNEL_TYPE_IDX_INTERNET_STORE", "Sun Message Store" },
    { "CHANNEL_TYPE_UUCP", "UUCP Connection" },
    { "CHANNEL_TYPE_SMTP_INTRANET", "SMTP Intranet" },
    { "CHANNEL_TYPE_SMTP_INTERNET", "SMTP Internet" },
    { "CHANNEL_TYPE_SMTP_ROUTER", "SMTP explicit route" },
    { "CHANNEL_TYPE_UNIX_PIPE", "Unix pipe" },
    { "CHANNEL_TYPE_LEGACY_EXCHANGE", "Microsoft Exchange (legacy services)" },
    { "CHANNEL_TYPE_CUSTOM", "Site-defined MTA channel" },
    { "CHANNEL_TYPE_VIRTUAL", "virtual MTA channel" },
    { "CHANNEL_TYPE_LOCAL", "local channel" },
    { "CHANNEL_TYPE_PMDF_INTERNAL", "IMTA internal channel" },
    { "CHANNEL_TYPE_PMDF_TO_LEGACY", "IMTA internal to legacy services)" },
    { "CHANNEL_TYPE_LEGACY_INTERNAL_IN", "Internal from IMTA (legacy services)" },
    { "CHANNEL_TYPE_LEGACY_INTERNAL_OUT", "Internal to IMTA (legacy services)" },
    { "CHANNEL_TYPE_LEGACY_INTERNAL_QUERY", "Internal Query By Mail (legacy services)" },
    { "CHANNEL_TYPE_LAGACY_INTERNAL_ROUTER", "Internal router (legacy services)" },
    { "CHANNEL_TYPE_UUCP_INBOUND", "UUCP Inbound" },
    { "CHANNEL_TYPE_UUCP_OUTBOUND", "UUCP Outbound" },

    // Channel descriptions and names written into channel.cat and imta.cnf comments
    { "CHANNEL_DESC_AUTOREPLY", "Vacation reply channel" },
    { "CHANNEL_DESC_CUSTOM", "Site-defined channel" },
    { "CHANNEL_DESC_LOCAL", "Local channel" },
    { "CHANNEL_DESC_PMDF_INTERNAL", "MTA internal channel" },
    { "CHANNEL_DESC_PMDF_TO_LEGACY", "Channel to the legacy services" },
    { "CHANNEL_DESC_SMTP_INTERNET", "SMTP channel to the Internet" },
    { "CHANNEL_DESC_SMTP_INTRANET", "SMTP channel to the intranet" },
    { "CHANNEL_DESC_SMTP_ROUTER", "SMTP channel routed through a host" },
    { "CHANNEL_DESC_UUCP_INBOUND", "UUCP inbound channel" },
    { "CHANNEL_DESC_UUCP_OUTBOUND", "UUCP outbound channel" },
    { "CHANNEL_DESC_VAR_MAIL", "Native mail store channel" },
    { "CHANNEL_DESC_IDX_INTERNET_STORE", "Message store channel" },
    { "CHANNEL_DESC_UNIX_PIPE", "Unix pipe channel" },
    { "CHANNEL_NAME_PMDF_TO_LEGACY", "Legacy services" },
    { "CHANNEL_NAME_SMTP_INTERNET", "Internet" },
    { "CHANNEL_NAME_SMTP_INTRANET", "Intranet" },
    { "CHANNEL_NAME_SMTP_ROUTER", "Router" },
    { "CHANNEL_NAME_UUCP_INBOUND", "UUCP inbound" },
    { "CHANNEL_NAME_UUCP_OUTBOUND", "UUCP outbound" },
    { "CHANNEL_NAME_VAR_MAIL", "Native mail" },

    // Property book
    { "IMTA", "Internet Message Transfer Agent" },
    { "Channel_List", "Channel List" },
    { "ChannelName", "Channel name" },
    { "ChannelType", "Channel type" },
    { "CreateChannel", "Create Channel" },
    { "DeleteChannel", "Delete Channel" },
    { "ConfirmDelete", "Do you really want to delete this channel?" },
    { "CannotDeleteChannel", "This channel cannot be deleted." },
    { "FailedToDeleteChannel", "The channel could not be deleted." },
    { "InvalidChannelType", "Invalid channel type" },
    { "Synchronize_Aliases", "Synchronize Aliases" },
    { "Synchronize_Aliases_Inc", "Synchronize Aliases (incremental)" },
    { "Access_Restriction", "Access Restriction" },
    { "MTARoleSection", "MTA Role" },
    { "MTAScopeSection", "Routability Scope" },
    { "MTADomainsSection", "Domains" },
    { "Ok", "OK" },
    { "Cancel", "Cancel" },
    { "Changes_Applied", "Changes applied" },
    { "ApplyMTACompleted", "The changes were applied and the MTA was restarted." },
    { "ApplyMTAWithoutStart", "The changes were applied. They take effect when the MTA is restarted." },
    { "ValuesHaveNotChanged", "No value has changed." },
    { "ChannelNotRestarted", "These channels were changed and the MTA has not been restarted since" },
    { "InitError", "Cannot initialize the MTA property book" },
    { "Load_Channel_List", "Loading the channel list..." },
    { "Load_Channel_Done", "Channel list loaded" },
    { "MSR_CLONE_ERR", "Cannot copy the mail server role" },
    { "LostConnection", "Lost the connection to the MTA" },

    // Access restriction rules and their checks
    { "SourceAddress", "Source address" },
    { "DestinationAddress", "Destination address" },
    { "SourceIP", "Source IP address" },
    { "DestinationIP", "Destination IP address" },
    { "Action", "Action" },
    { "Accept", "Accept" },
    { "NoRelay", "No relay" },
    { "Block", "Block" },
    { "AT_SIGN_ERROR", "The address must hold an @ sign, or be *." },
    { "LEFT_OF_STAR_ERROR", "Nothing may stand left of a * in this part of the address." },
    { "RIGHT_OF_STAR_ERROR", "Only * may stand right of a * in an IP address." },
    { "TWO_STARS_ERROR", "A domain may not start with more than two *." },
    { "IP_FORMAT_ERROR", "An IP address has four numbers separated by dots." },

    // Status and errors of the server component
    { "IMTAIsRunning", "IMTA is running" },
    { "DispatcherNotRunning", "The dispatcher is not running" },
    { "JobControlNotRunning", "The job controller is not running" },
    { "SMTPNotRunning", "The SMTP server is not running" },
    { "LegacyIsSick", "The legacy services are not running" },
    { "ChannelStartedLabel", "Started" },
    { "ChannelStoppedLabel", "Stopped" },
    { "CannotGenerateNewRows", "Cannot build the channel list" },
    { "CannotRunStart", "Cannot start the MTA" },
    { "CannotRunStop", "Cannot stop the MTA" },
    { "CannotRunRestart", "Cannot restart the MTA" },
    { "CannotRunBackup", "Cannot back up the MTA configuration" },
    { "CannotRunSaveDefault", "Cannot save the MTA default configuration" },
    { "CannotRunRestoreBackup", "Cannot restore the MTA configuration from the backup" },
    { "CannotRunRestoreDefault", "Cannot restore the MTA default configuration" },
    { "CnbuildFailed", "imta cnbuild failed" },
    { "imtaDirsyncFailed", "imta dirsync failed" },

    // Audit log lines
    { "Logged_from_MTA", " [ Logged from MTA admin server at " },
    { "Add_channel_in_IMTA", "Added a channel in IMTA" },
    { "Delete_channel_in_IMTA", "Deleted a channel in IMTA" },
    { "Create_IMTA_channels", "Created an IMTA channel" },
    { "Delete_IMTA_channel", "Deleted an IMTA channel" },
    { "Restart_IMTA", "Restarted IMTA" },
    { "StartMTA_Log", "Started IMTA" },
    { "StopMTA_Log", "Stopped IMTA" },
    { "Save_IMTA_config", "Saved the IMTA configuration" },
    { "Save_IMTA_default_config", "Saved the IMTA default configuration" },
    { "Restore_IMTA_config", "Restored the IMTA configuration" },
    { "Restore_IMTA_default", "Restored the IMTA default configuration" },
    { "Get_total_channel_counters", "Read the total channel counters" },
    { "Apply_IMTA_propertybook", "Applied the IMTA property book" },
    { "Reset_IMTA_propertybook", "Reset the IMTA property book" }
    };
}
