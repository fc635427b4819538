/*
 * Supplies the English texts of the mail access monitor page and its dialogs as a
 * ListResourceBundle keyed by short identifiers. Code looks texts up by key, so a key must stay
 * unchanged while its text can change. The rows are sorted by key in character order, which only
 * helps readers; the bundle does not depend on that order.
 */
package COM.Sun.sunsoft.sims.admin.ma.common;

import java.util.ListResourceBundle;

/**
 * Texts of the mail access monitor page and its dialogs.
 */
public class IMAPResourceBundle extends ListResourceBundle {

    /**
     * Each row is {key, text}. "Reset" maps to the text "Cancel" while "Cancel" has its own row,
     * so both buttons read Cancel. A duplicated key would keep only the later row's text.
     */
    static final Object[][] contents = {
	{"Access_Method", "Access Method"},
	{"Access_TimeStamp", "Access Time"},
	{"Apply", "Apply"},
	{"Cancel", "Cancel"},
	{"Close", "Close"},
	{"ConnectCount", "Connected users:"},
	{"FileNotFound", "The connection monitor file was not found."},
	{"Help", "Help"},
	{"IMAP", "IMAP"},
	{"IMAPCannotStart", "The message access service could not be started."},
	{"IMAPCannotStop", "The message access service could not be stopped."},
	{"IMAPChoice", "Control"},
	{"IMAPConfirmTitle", "Confirmation"},
	{"IMAPHasDown", "The message access service is already stopped."},
	{"IMAPHasRun", "The message access service is already running."},
	{"IMAPReStart", "The message access service has been started. The display is refreshed."},
	{"IMAPStart", "The message access service has been started."},
	{"IMAPStop", "The message access service has been stopped."},
	{"IP_Address", "IP Address"},
	{"Interval", "Refresh every"},
	{"MessageInfoTitle", "Information"},
	{"MessageWarningTitle", "Warning"},
	{"Minutes", "minutes"},
	{"Monitor", "Monitor:"},
	{"MonitorBoth", "IMAP and POP3"},
	{"MonitorIMAP", "IMAP only"},
	{"MonitorPOP", "POP3 only"},
	{"NeverAccess", "Never accessed"},
	{"NeverRead", "No new message"},
	{"OK", "OK"},
	{"POP3", "POP3"},
	{"Property", "Property..."},
	{"RemoteException", "The connection to the admin server failed."},
	{"Reset", "Cancel"},
	{"Select", "Select"},
	{"ServerBusy", "The server is busy. Try again later."},
	{"ServerDown", "The message access service is not running."},
	{"ServerStart", "Start the message access service first."},
	{"StartMA", "Start Service"},
	{"StartServerWarning", "Start the message access service now?"},
	{"Statistics", "Statistics"},
	{"StatisticsDlg", "Statistics"},
	{"StopMA", "Stop Service"},
	{"StopServerWarning", "Stop the message access service now? Connected users are cut off."},
	{"TimeStamp", "Time:"},
	{"ToProtocol", "Protocols:"},
	{"UserInBoxLastAccess", "Last inbox access:"},
	{"UserInBoxLastMsg", "Last new message:"},
	{"UserListedMessages", "Messages listed:"},
	{"UserMsgVolume", "Message volume (bytes):"},
	{"UserNameLabel", "User:"},
	{"UserNewMessages", "New messages:"},
	{"UserPendingMessages", "Pending messages:"},
	{"UserProcessedMessages", "Messages processed:"},
	{"UserTitle", "User Statistics"},
	{"UserTotalMsg", "Messages:"},
	{"User_MailBox", "Mailbox"},
	{"User_Name", "User Name"},
    };

    /**
     * Returns the shared static array itself; ListResourceBundle copies it into its lookup table
     * on the first lookup, so changes to the array made after that are not seen.
     */
    public Object[][] getContents() {
	return contents;
    }
}
