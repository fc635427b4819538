/*
 * Checks parsing of monitor records. A connect line is split on | into user, timestamp, access
 * type, host and mailbox, and its comma-separated monitor data goes to MAUserRecord. Bad numbers
 * and short lines fall back to zero, null or empty. The last test reads every key the pages use
 * from IMAPResourceBundle.
 */
package COM.Sun.sunsoft.sims.admin.ma.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ListResourceBundle;
import org.junit.jupiter.api.Test;

class MARecordTest {

    @Test
    void connectLineAndItsMonitorDataAreParsed() {
        // Field order is user|millis|access type|host|mailbox|monitor data, the last holding eight
        // comma-separated values.
        MAConnectRecord c = new MAConnectRecord(
            "alice|900000000000|imap4|127.0.0.1|INBOX|12,3400,2,5,4,1,900000001000,0");
        assertEquals("alice", c.getUserName());
        assertEquals(900000000000L, c.getTimeStamp().getTimeInMillis());
        assertEquals("imap4", c.getAccessType());
        assertEquals("127.0.0.1", c.getHostName());
        assertEquals("INBOX", c.getMailBox());
        MAUserRecord u = new MAUserRecord();
        // The monitor data 12,3400,2,5,4,1,900000001000,0 is read in order as messages, volume,
        // new, listed, processed, pending, last new message time and last access time.
        u.setElement(c.getMonitorData());
        assertEquals(12, u.getUserMessages());
        assertEquals(3400, u.getUserVolume());
        assertEquals(2, u.getUserAccessNewMessages());
        assertEquals(5, u.getUserAccessListedMessages());
        assertEquals(4, u.getUserAccessProcessedMessages());
        assertEquals(1, u.getUserPendingMessages());
        assertEquals(900000001000L, u.getUserInBoxLastNewMessage().getTimeInMillis());
        // A last access time of 0 reads as null, not as the epoch.
        assertNull(u.getUserInBoxLastAccess());
    }

    @Test
    void badNumbersAndShortLinesReadAsZeroOrNever() {
        // A timestamp of x gives null, and a line ending after the access type gives an empty
        // mailbox.
        MAConnectRecord c = new MAConnectRecord("bob|x|pop3");
        assertNull(c.getTimeStamp());
        assertEquals("", c.getMailBox());
        MAUserRecord u = new MAUserRecord();
        // abc reads as volume 0, and with the later values absent the last new message time is
        // null.
        u.setElement("7,abc");
        assertEquals(7, u.getUserMessages());
        assertEquals(0, u.getUserVolume());
        assertNull(u.getUserInBoxLastNewMessage());
    }

    @Test
    void bundleHoldsEveryKeyThePagesRead() {
        ListResourceBundle b = new IMAPResourceBundle();
        String keys = "Access_Method Access_TimeStamp Apply Cancel Close ConnectCount FileNotFound Help IMAP "
            + "IMAPCannotStart IMAPCannotStop IMAPChoice IMAPConfirmTitle IMAPHasDown IMAPHasRun IMAPReStart "
            + "IMAPStart IMAPStop IP_Address Interval MessageInfoTitle MessageWarningTitle Minutes Monitor "
            + "MonitorBoth MonitorIMAP MonitorPOP NeverAccess NeverRead OK POP3 Property RemoteException Reset "
            + "Select ServerBusy ServerDown ServerStart StartMA StartServerWarning Statistics StatisticsDlg "
            + "StopMA StopServerWarning TimeStamp ToProtocol UserInBoxLastAccess UserInBoxLastMsg "
            + "UserListedMessages UserMsgVolume UserNameLabel UserNewMessages UserPendingMessages "
            + "UserProcessedMessages UserTitle UserTotalMsg User_MailBox User_Name";
        for (String k : keys.split(" ")) {
            // getString throws MissingResourceException for an absent key, so the loop fails on
            // the first missing one.
            b.getString(k);
        }
    }
}
