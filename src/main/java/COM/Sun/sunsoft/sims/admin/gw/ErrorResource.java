/*
 * Supplies the Legacy Services error and status messages as a ListResourceBundle, mapping string
 * keys to English texts. The base class reads the key/text pairs from getContents and answers
 * lookups by key; texts containing {0} or {1} are patterns in java.text.MessageFormat style.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import java.util.ListResourceBundle;

/**
 * Error and status texts of the Legacy Services component. Keys 100 to 106 name the states of a
 * channel server; 100, 101 and 104 also read as the LAN pulse states.
 */
public class ErrorResource extends ListResourceBundle {

    /**
     * Each row is a key and its text, and neither may be null, or ListResourceBundle throws
     * NullPointerException when it loads the table. Dotted keys such as 9.1 sit beside their base
     * key; keys must stay unique, because a repeated key overwrites the earlier text.
     */
    static final Object[][] contents = {
	{"0", "Legacy Services status"},
	{"1", "Not authenticated to the gateway protocol daemon"},
	{"1.1", "The gateway password command failed"},
	{"2", "The gateway directory is not fixed"},
	{"3", "The gateway directory cannot be reached"},
	{"7", "The MTA configuration could not be updated"},
	{"8", "A gateway shell command failed"},
	{"9", "The gateway command was interrupted"},
	{"9.1", "The command ended with exit status {0}: {1}"},
	{"12", "The configuration of channel {0} is not valid"},
	{"12.1", "Channel {0} is {1}"},
	{"13", "The server of channel {0} is not running"},
	{"17", "The audit trail is not available"},
	{"24", "The remote call to the admin server failed"},
	{"25", "Bad reply from the gateway protocol daemon"},
	{"26", "Cannot connect to the gateway protocol daemon"},
	{"27", "Unknown gateway protocol daemon host"},
	{"28", "I/O failure while setting a value in the gateway protocol daemon"},
	{"29", "I/O failure while getting a value from the gateway protocol daemon"},
	{"31", "The channel cannot be created"},
	{"32", "Cannot create directory {0}"},
	{"33", "I/O error"},
	{"34", "The new channel was not created."},
	{"35", "Some changes were not applied to the channel."},
	{"36", "The gateway configuration could not be restored"},
	{"37", "The channel updates could not be applied"},
	{"100", "Active, okay"},
	{"101", "Starting, erratic"},
	{"102", "Faulted"},
	{"103", "Stop requested"},
	{"104", "Runaway or unknown"},
	{"105", "Inactive"},
	{"106", "Unknown state"},
    };

    /**
     * Hands back the shared static array itself, not a copy; ListResourceBundle reads it once, on
     * the first lookup, so later edits to the array are not seen.
     */
    public Object[][] getContents() {
	return contents;
    }
}
