/*
 * Stand-in for the IMAP/POP daemon behind the "Message Access" component and for its connection
 * monitor: start and stop (it starts stopped) run a GreenMail IMAP, POP3 and SMTP server on 127.0.0.1 (ports from
 * the system properties imap.port, pop3.port and smtp.port, default 3143, 3110 and 3025); the
 * connected users are read from the monitor file (MAUtils.MONITOR_FILE, one MAConnectRecord line
 * per connection), since GreenMail lists no live sessions. A monitor user who is a GreenMail user
 * gets the message and unseen counts of the GreenMail inbox in the monitor data.
 */
package stubs.imap;

import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.ma.common.MAConnectRecord;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.admin.ma.server.IMAP;
import com.icegreen.greenmail.imap.ImapHostManager;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class MessageAccess extends UnicastRemoteObject implements IMAP {

    private GreenMail mail;
    private Vector records = new Vector();
    private long lastLoad;

    /** The service is stopped until the console starts it. */
    public MessageAccess() throws RemoteException {
    }

    public synchronized void startService() {
        if (mail != null)
            return;
        mail = new GreenMail(new ServerSetup[] {
            new ServerSetup(Integer.getInteger("imap.port", 3143), "127.0.0.1", ServerSetup.PROTOCOL_IMAP),
            new ServerSetup(Integer.getInteger("pop3.port", 3110), "127.0.0.1", ServerSetup.PROTOCOL_POP3),
            new ServerSetup(Integer.getInteger("smtp.port", 3025), "127.0.0.1", ServerSetup.PROTOCOL_SMTP)});
        mail.start();
    }

    public synchronized void stopService() {
        if (mail != null)
            mail.stop();
        mail = null;
    }

    public synchronized boolean isRunning() {
        return mail != null;
    }

    public StatusMessage getStatus() {
        boolean up = isRunning();
        return new StatusMessage("Message Access", new Date(), up ? StatusMessage.UP : StatusMessage.DOWN,
                                 up ? "running" : "stopped");
    }

    public synchronized int loadCurrentRecords() {
        Vector loaded = new Vector();
        try (BufferedReader in = new BufferedReader(new FileReader(MAUtils.MONITOR_FILE))) {
            String line;
            while ((line = in.readLine()) != null)
                if (line.trim().length() > 0)
                    loaded.addElement(new MAConnectRecord(withInboxCounts(line)));
        } catch (FileNotFoundException e) {
            return 1;
        } catch (IOException e) {
            return 2;
        }
        records = loaded;
        lastLoad = System.currentTimeMillis();
        return 0;
    }

    /** The line with the user's GreenMail inbox counts as messages and new messages. */
    private String withInboxCounts(String line) {
        String[] f = line.split("\\|", -1);
        if (mail == null || f.length < 6)
            return line;
        try {
            GreenMailUser user = mail.getUserManager().getUser(f[0].trim());
            if (user == null)
                return line;
            ImapHostManager imap = mail.getManagers().getImapHostManager();
            MailFolder inbox = imap.getInbox(user);
            String[] data = (f[5] + ",,,,,,,").split(",", -1);
            data[0] = String.valueOf(inbox.getMessageCount());
            data[2] = String.valueOf(inbox.getUnseenCount());
            f[5] = String.join(",", java.util.Arrays.copyOf(data, 8));
            return String.join("|", f);
        } catch (Exception e) {
            return line;
        }
    }

    public synchronized Vector getAllConnectRecords() {
        return records;
    }

    public Date getCurrentSystemTime() {
        return new Date();
    }

    public synchronized long getLastSignalTime() {
        return lastLoad;
    }

    public int saveBackup(String filename) { return 0; }
    public int saveDefault(String filename) { return 0; }
    public int restoreFromBackup(String filename) { return 0; }
    public int restoreFromDefault(String filename) { return 0; }
    public Catalog getCatalog(Locale locale) { return null; }
    public String getResourceBundleName() { return "COM.Sun.sunsoft.sims.admin.ma.common.IMAPResourceBundle"; }
    public URL getURL() { return null; }
    public String[] getPluggableSectionNames() { return null; }
    public void addSessionRef(ConsoleSession session) { }
    public void deleteSessionRef(ConsoleSession session) { }
}
