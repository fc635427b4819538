package COM.Sun.sunsoft.sims.admin.ma.common;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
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
     * Places the dialog over the middle of the frame that holds parent, or of the screen when
     * that frame is not showing. A dialog that has no size yet is packed first.
     */
    public static void centerDialog(Component parent, Window dialog) {
	Dimension d = dialog.getSize();
	if (d.width == 0 || d.height == 0) {
	    dialog.pack();
	    d = dialog.getSize();
	}
	Component f = (parent instanceof Window) ? parent : Util.findFrame(parent);
	Rectangle r;
	if (f != null && f.isShowing()) {
	    Point p = f.getLocationOnScreen();
	    r = new Rectangle(p, f.getSize());
	} else {
	    r = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
	}
	dialog.setLocation(r.x + (r.width - d.width) / 2, r.y + (r.height - d.height) / 2);
    }

    /**
     * The IMAP status of one user from the monitor file: the user's last connection line, or a
     * record with no counts and state false when the user is not connected.
     */
    public MAUserRecord getUserImapStatus(String user) {
	MAUserRecord rec = new MAUserRecord();
	try {
	    BufferedReader in = new BufferedReader(new FileReader(MONITOR_FILE));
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
	    in.close();
	} catch (IOException e) {
	    IMAPDebug("Cannot read " + MONITOR_FILE + ": " + e.getMessage(), 1);
	}
	return rec;
    }
}
