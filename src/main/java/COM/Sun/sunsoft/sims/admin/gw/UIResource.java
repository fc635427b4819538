/*
 * Holds the default table of display strings for the gateway admin screens as a
 * ListResourceBundle, keyed by short numeric strings that the public constants name, so callers
 * look text up by constant rather than by literal. Most entries map to a single string. The keys
 * from "500" upward map to String arrays that fill choice lists, and two helper methods copy such
 * an array, in whole or one entry of it, into an AWT Choice. The English subclass supplies its own
 * table by redeclaring the static arrays and overriding getContents.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import java.awt.Choice;
import java.util.ListResourceBundle;

/** Base class for localizable UI resources.       **/
public class UIResource extends ListResourceBundle {

    /**
     * getClassVersion returns this same text as a separate literal, so the two must be edited
     * together.
     */
    private static final String sccs_id =
	"@(#)UIResource.java\t1.13\t02/18/98 SMI";

    // constants
    public static final String COMPONENT_NAME = "1";
    public static final String LEGACY_PAREN = "2";
    public static final String LEGACY = "3";
    public static final String CHANNEL = "4";
    public static final String GENERAL_SETTINGS = "5";
    public static final String TRANSPORT = "6";
    public static final String MAIL_FORMATS = "7";
    public static final String DIRECTORY_SYNCHRONIZATION = "8";
    public static final String STATUS = "9";
    public static final String AUTOSTART = "10";
    public static final String RETAIN = "11";
    public static final String LOOKUP = "12";
    public static final String MASKING = "13";
    public static final String WARNINGS = "14";
    public static final String VERBOSE = "15";
    public static final String POLL = "16";
    public static final String ALIAS_FORMAT = "17";
    public static final String HEADER_STYLE = "18";
    public static final String DEFAULT_CHAR = "19";
    public static final String GATEWAY_PO = "20";
    public static final String GATEWAY_NODE = "21";
    public static final String ALIAS_DOMAIN = "22";
    public static final String SMTP_PORT = "23";
    public static final String FILE_SHARING = "24";
    public static final String SHARED_DIRECTORY = "25";
    public static final String SPX = "26";
    public static final String SERVER_NAME = "27";
    public static final String CLIENT_NAME = "28";
    public static final String SERVER_ADDRESS = "29";
    public static final String NJE_HOST = "30";
    public static final String NJE_PEER = "31";
    public static final String NJE_SERVER = "32";
    public static final String NJE_PORT = "33";
    public static final String PARTICIPATE = "34";
    public static final String CLIENT_ADDRESS = "35";
    public static final String ADDITIONS_DELETIONS = "36";
    public static final String MODIFICATIONS = "37";
    public static final String SYNC_TYPE = "38";
    public static final String CHANGE_PROPAGATION = "39";
    public static final String ADD = "40";
    public static final String OK = "41";
    public static final String DELETE = "42";
    public static final String CANCEL  = "43";
    public static final String HELP = "44";
    public static final String CONFIGURE = "45";
    public static final String ADD_FORMAT = "46";
    public static final String ENTER_NODE = "47";
    public static final String PROFS_OV = "48";
    public static final String ZIP_PACKET = "49";
    public static final String PROFS_NOTE = "50";
    public static final String ZIP_LEVEL = "51";
    public static final String ZIP_LOCATION = "52";
    public static final String PROFS_DATE = "53";
    public static final String US = "54";
    public static final String EUROPEAN = "55";
    public static final String INTERNATIONAL = "56";
    public static final String NJE_TO = "57";
    public static final String NJE_TSO = "58";
    public static final String WARNING = "59";
    public static final String FROM_ADDRESS = "60";
    public static final String JOB_NAME = "61";
    public static final String DEVICE_TYPE = "62";
    public static final String PUNCH = "63";
    public static final String PRINT = "64";
    public static final String SYSOUT = "65";
    public static final String RECORD_FORMAT = "66";
    public static final String FIXED = "67";
    public static final String VARIABLE = "68";
    public static final String RECORD_LENGTH = "69";
    public static final String FORM_NAME = "70";
    public static final String DISTRIBUTION = "71";
    public static final String CMS_FILE_NAME = "72";
    public static final String CMS_FILE_TYPE = "73";
    public static final String GENERAL = "74";
    public static final String ADVANCED = "75";
    public static final String DIR_SYNC_SECTION_NAME = "76";
    public static final String CONFIGURATION = "77";
    public static final String TRANSPORT_SERVER_STATUS = "78";
    public static final String LAN_PULSE_STATUS = "79";
    public static final String CHANNEL_SERVER_STATUS = "80";
    public static final String ASSOCIATED_CCMAIL_CH = "81";
    public static final String ASSOCIATED_MSMAIL_CH = "82";
    public static final String ASSOCIATED_SMTP_CH = "83";
    public static final String ASSOCIATEDCH = "84";
    public static final String SMCS_CONFIRMATION_TITLE = "85";
    public static final String START_NEW_CHANNEL = "86";

    // smcs.ch.status property strings
    public static final String VALID = "101";
    public static final String NOT_CONFIGURED = "102";
    public static final String NO_SUCH_DIR = "104";

    // array strings
    public static final String HEADERSTYLESTRINGS = "500";
    public static final String CHARSETSTRINGS = "501";
    public static final String SYNCTYPESTRINGS = "502";
    public static final String SYNCPROPAGATIONSTRINGS = "503";
    public static final String POLLINTERVALSTRINGS = "504";

    /**
     * When a Choice is filled only by addArrayStringsToChoice, its item indexes match the
     * positions in this array, so reordering the array changes which value an index selects.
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
     * The sixteen entries form four blocks of four, where the block gives the top setting and the
     * position inside the block gives the bottom setting, both in None, Optional, Required, All
     * order; index = 4 × top + bottom, so index 6 is block 1, position 2, "Optional at Top,
     * Required at Bottom".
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
     * This array and the two below are private, so a subclass that lists them in its own contents
     * must declare its own copies.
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

    /**
     * Like the other four arrays, this one is reached only through its key in contents, which is
     * built from these static fields when the class initialises; the arrays must therefore be
     * declared above contents.
     */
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
        // This must match the sccs_id text; subclasses override it to report their own version.
        return "@(#)UIResource.java\t1.13\t02/18/98 SMI";
    }

    /** returns the localised key/value pairs           **/
    public Object[][] getContents() {
        // ListResourceBundle calls this to build its lookup map on the first lookup. The field
        // name resolves statically to this class's table, so a subclass with its own contents must
        // override this method as well.
        return contents;
    }

    /** adds a localised string array to a choice             **
        returns the number of strings added                   **/
    int addArrayStringsToChoice(String name, Choice choice) {
        // getStringArray searches this bundle and then its parents, throwing
        // MissingResourceException if the name is absent and ClassCastException if the value is a
        // plain string. Items are added after any the choice already has, so the returned count
        // equals the choice's item count only when it started empty; for example,
        // POLLINTERVALSTRINGS adds eight items and returns 8.
        String[] strings = getStringArray(name);
        int length = strings.length;
        for (int i = 0; i < length; i++)
            choice.addItem(strings[i]);
        return length;
    }

    /** adds one (or default) string of a localised string   **
      ** array to a choice                                    **/
    void addArrayStringToChoice(String name, Choice choice,
                                int index) {
        String[] strings = getStringArray(name);
        // An out-of-range index, negative or too large, falls back to the first entry instead of
        // throwing; for example, index 9 on the four character-set strings adds "IBM-437 (ASCII)".
        if (index < 0 || index >= strings.length)
            index = 0;
        choice.addItem(strings[index]);
        return;
    }

} // UIResource
