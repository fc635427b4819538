package COM.Sun.sunsoft.sims.admin.ma.common;

import java.io.Serializable;
import java.util.Calendar;

/**
 * One connection of the IMAP/POP monitor output. A line reads
 * <pre>user|epochMillis|accessType|ip|mailbox|monitorData</pre>
 * where accessType begins with "imap" or "pop" and monitorData is the per-user counts read by
 * MAUserRecord.setElement. A time of 0 or a bad number gives a null time stamp.
 */
public class MAConnectRecord implements Serializable {

    private String userName = "";
    private Calendar timeStamp;
    private String accessType = "";
    private String hostName = "";
    private String mailBox = "";
    private String monitorData = "";

    public MAConnectRecord(String line) {
	String[] f = line.split("\\|", -1);
	if (f.length > 0) userName = f[0].trim();
	if (f.length > 1) timeStamp = MAUserRecord.toCalendar(f[1]);
	if (f.length > 2) accessType = f[2].trim();
	if (f.length > 3) hostName = f[3].trim();
	if (f.length > 4) mailBox = f[4].trim();
	if (f.length > 5) monitorData = f[5].trim();
    }

    public String getUserName() {
	return userName;
    }

    public Calendar getTimeStamp() {
	return timeStamp;
    }

    public String getAccessType() {
	return accessType;
    }

    public String getHostName() {
	return hostName;
    }

    public String getMailBox() {
	return mailBox;
    }

    public String getMonitorData() {
	return monitorData;
    }
}
