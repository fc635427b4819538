package COM.Sun.sunsoft.sims.admin.ma.common;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.awt.Component;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Helpers shared by the mail access pages and the dialogs of other admin parts: debug output,
 * dialog placement and the IMAP status of one user.
 */
public class MAUtils {

    /**
     * Monitor file of the IMAP/POP service: one line per connection, in the format read by
     * MAConnectRecord.
     */
    public static final String MONITOR_FILE = "/var/opt/SUNWmail/ims/monitor/connections";

    public MAUtils() {
    }

    /**
     * Writes a debug line for the access servers at the given level.
     */
    public static void IMAPDebug(String msg, int level) {
	DebugLog.println(msg, COMPONENT_ENUM.ACCESS_SERVERS, level);
    }

    /**
     * Places the dialog over the middle of the window that holds parent (AdminUtils.setCenter).
     * A dialog that has no size yet is packed first.
     */
    public static void centerDialog(Component parent, Window dialog) {
	if (dialog.getWidth() == 0 || dialog.getHeight() == 0) {
	    dialog.pack();
	}
	AdminUtils.setCenter(parent, dialog);
    }

    /**
     * The IMAP status of one user from the monitor file: the user's last connection line, or a
     * record with no counts and state false when the user is not connected.
     */
    public MAUserRecord getUserImapStatus(String user) {
	MAUserRecord rec = new MAUserRecord();
	BufferedReader in = null;
	try {
	    in = new BufferedReader(new FileReader(MONITOR_FILE));
	    String line;
	    while ((line = in.readLine()) != null) {
		MAConnectRecord c = new MAConnectRecord(line);
		if (user.equals(c.getUserName())) {
		    rec.setElement(c.getMonitorData());
		    rec.timeStamp = c.getTimeStamp();
		    rec.host = c.getHostName();
		    rec.state = true;
		}
	    }
	} catch (IOException e) {
	    IMAPDebug("Cannot read " + MONITOR_FILE + ": " + e.getMessage(), 1);
	} finally {
	    if (in != null) {
		try {
		    in.close();
		} catch (IOException e) {
		}
	    }
	}
	return rec;
    }
}
