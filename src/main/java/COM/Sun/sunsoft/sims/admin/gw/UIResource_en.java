/*
 * Supplies the English table for the gateway UI bundle, which ResourceBundle.getBundle selects for
 * English locales, with UIResource as the parent searched for any key not found here. It inherits
 * every key constant and both choice helpers, and it redeclares the static arrays and contents so
 * that lookups through this class use its own copies of the text.
 */
package COM.Sun.sunsoft.sims.admin.gw;

/** English UI resources                                                    **/
public class UIResource_en extends UIResource {

    /**
     * getClassVersion below returns this same text as its own literal, so the two must be edited
     * together.
     */
    private static final String sccs_id =
	"@(#)UIResource_en.java\t1.2\t02/18/98 SMI";

    /**
     * This hides the field of the same name in UIResource, and references inside this class,
     * including those in contents below, resolve to this copy.
     */
    protected static final String[] pollIntervalStrings = {
        "1",
        "2",
        "3",
        "4",
        "5",
        "10",
        "30",
        "60",
    };

    /**
     * The entries keep the base class's order and count, so a given choice index selects the same
     * header style in either bundle.
     */
    protected static final String[] headerStyleStrings = {
        "None at Top, None at Bottom",
        "None at Top, Optional at Bottom",
        "None at Top, Required at Bottom",
        "None at Top, All at Bottom",

        "Optional at Top, None at Bottom",
        "Optional at Top, Optional at Bottom",
        "Optional at Top, Required at Bottom",
        "Optional at Top, All at Bottom",

        "Required at Top, None at Bottom",
        "Required at Top, Optional at Bottom",
        "Required at Top, Required at Bottom",
        "Required at Top, All at Bottom",

        "All at Top, None at Bottom",
        "All at Top, Optional at Bottom",
        "All at Top, Required at Bottom",
        "All at Top, All at Bottom",
    };

    /**
     * The base class's array of this name is private and not visible here, so this declaration is
     * needed for contents below to refer to it.
     */
    private static final String[] charSetStrings = {
        "IBM-437 (ASCII)",
        "IBM-850 (Multiligual, Latin I)",
        "IBM-852 (Slavic, Latin II)",
        "Shift JIS",
    };

    private static final String[] syncTypeStrings = {
        "Full",
        "Full (foreign)",
        "Incremental",
        "None",
    };

    private static final String[] syncPropagationStrings = {
        "To Central Directory",
        "From Central Directory",
        "Bi-Directional",
    };

    // localised strings
    protected static final Object[][] contents = {
	{COMPONENT_NAME, "Sun Messaging Connectivity Services"},
	{LEGACY_PAREN, "(SMCS)"},
	{LEGACY, "SMCS"},
	{CHANNEL, "Channel: "},
	{GENERAL_SETTINGS, "General Settings"},
	{TRANSPORT, "Transport"},
    {MAIL_FORMATS, "Mail Formats"},
    {DIRECTORY_SYNCHRONIZATION, "Directory Synchronization"},
    {STATUS, "Status "},
    {AUTOSTART, "Restart automatically"},
    {RETAIN, "Retain processed messages"},
    {LOOKUP, "Lookup addresses in the directory"},
    {MASKING, "Domain masking"},
    {WARNINGS, "Log warnings"},
    {VERBOSE, "Verbose logging"},
    {POLL, "Poll interval (in minutes):"},
    {ALIAS_FORMAT, "Alias user name format:"},
    {HEADER_STYLE, "Header style:"},
    {DEFAULT_CHAR, "Default character set:"},
    {GATEWAY_PO, "Gateway postoffice:"},
    {GATEWAY_NODE, "Gateway node:"},
    {ALIAS_DOMAIN, "Alias domain:"},
    {SMTP_PORT, "SMTP port:"},
    {FILE_SHARING, "File sharing"},
    {SHARED_DIRECTORY, "Shared directory: "},
    {SPX, "SPX"},
    {SERVER_NAME, "Server name:"},
    {CLIENT_NAME, "Client name:"},
    {SERVER_ADDRESS, "Server address:"},
    {NJE_HOST, "NJE host name:"},
    {NJE_PEER, "NJE peer name:"},
    {NJE_SERVER, "NJE server name:"},
    {NJE_PORT, "NJE server port:"},
    {PARTICIPATE, "Participate in directory synchronization"},
    {CLIENT_ADDRESS, "Client address:"},
    {ADDITIONS_DELETIONS, "Copy new/deleted entries:"},
    {MODIFICATIONS, "Copy modified entries:"},
    {SYNC_TYPE, "Synchronization type:"},
    {CHANGE_PROPAGATION, "Propagation of Directory Changes"},
    {ADD, "Add"},
    {OK, "OK"},
    {DELETE, "Delete"},
    {CANCEL, "Cancel"},
    {HELP, "Help"},
    {CONFIGURE, "Configure"},
    {ADD_FORMAT, "Add PROFS Mail Format"},
    {ENTER_NODE, "Enter the name of the PROFS node:"},
    {PROFS_OV, "PROFS/OV mail format:"},
    {ZIP_PACKET, "ZIP packet"},
    {PROFS_NOTE, "PROFS note"},
    {ZIP_LEVEL, "Zip level"},
    {ZIP_LOCATION, "ZIP location"},
    {PROFS_DATE, "PROFS note date format:"},
    {US, "US"},
    {EUROPEAN, "European"},
    {INTERNATIONAL, "International"},
    {NJE_TO, "NJE to address:"},
    {NJE_TSO, "NJE TSO external writer:"},
    {WARNING, "Advanced settings should not be changed in most cases!"},
    {FROM_ADDRESS, "From address:"},
    {JOB_NAME, "Job name:"},
    {DEVICE_TYPE, "Device type:"},
    {PUNCH, "Punch"},
    {PRINT, "Print"},
    {SYSOUT, "SYSOUT class:"},
    {RECORD_FORMAT, "Record format:"},
    {FIXED, "Fixed"},
    {VARIABLE, "Variable"},
    {RECORD_LENGTH, "Record length:"},
    {FORM_NAME, "Form name:"},
    {DISTRIBUTION, "Distribution:"},
    {CMS_FILE_NAME, "CMS file name:"},
    {CMS_FILE_TYPE, "CMS file type:"},
    {GENERAL, "General"},
    {ADVANCED, "Advanced"},
    {DIR_SYNC_SECTION_NAME, "SMCS Directory Sync"},
    {CONFIGURATION, "Configuration: "},
    {TRANSPORT_SERVER_STATUS, "Transport server: "},
    {LAN_PULSE_STATUS, "Gateway client: "},
    {CHANNEL_SERVER_STATUS, "Channel server: "},

    // smcs.ch.status property strings
    {VALID, "complete"},
    {NOT_CONFIGURED, "incomplete"},
    {NO_SUCH_DIR, "no such directory"},

    {ASSOCIATED_CCMAIL_CH, "Associated cc:mail channel:"},
    {ASSOCIATED_MSMAIL_CH, "Associated MS Mail channel:"},
    {ASSOCIATED_SMTP_CH, "Associated SMTP channel:"},
    {ASSOCIATEDCH, "Associated channels"},
    {SMCS_CONFIRMATION_TITLE, "SMCS Confirmation"},
    {START_NEW_CHANNEL, "This channel has been created. Do you want to start the channel and restart the transport? "},

    {HEADERSTYLESTRINGS, headerStyleStrings},
    {CHARSETSTRINGS, charSetStrings},
    {SYNCTYPESTRINGS, syncTypeStrings},
    {SYNCPROPAGATIONSTRINGS, syncPropagationStrings},
    {POLLINTERVALSTRINGS, pollIntervalStrings}
	};

    /** returns the class version **/
    public String getClassVersion() {
        // This overrides the base method so the version reported is this class's own.
        return "@(#)UIResource_en.java\t1.2\t02/18/98 SMI";
    }

    /** returns the localised key/value pairs           **/
    public Object[][] getContents() {
        // This override is needed because the base getContents returns UIResource.contents;
        // without it, this bundle would serve the base table and ignore the one declared here.
        return contents;
    }

} // UIResource_en
