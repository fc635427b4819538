package COM.Sun.sunsoft.sims.admin.ma.common;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Mailbox statistics of one user, parsed from the monitor data of a connection:
 * <pre>messages,volume,new,listed,processed,pending,lastNewMessageMillis,lastAccessMillis</pre>
 * A missing or bad number reads as 0; a time of 0 means never (null Calendar).
 */
public class MAUserRecord implements Serializable {

    private long[] values = new long[8];

    /** Set by MAUtils.getUserImapStatus from the connection line. */
    Calendar timeStamp;
    boolean state;
    String host;

    public MAUserRecord() {
    }

    public void setElement(String monitorData) {
	String[] f = monitorData.split(",");
	for (int i = 0; i < values.length; i++) {
	    values[i] = (i < f.length) ? toLong(f[i]) : 0;
	}
    }

    static long toLong(String s) {
	try {
	    return Long.parseLong(s.trim());
	} catch (NumberFormatException e) {
	    return 0;
	}
    }

    static Calendar toCalendar(String millis) {
	long t = toLong(millis);
	if (t == 0)
	    return null;
	Calendar c = Calendar.getInstance();
	c.setTimeInMillis(t);
	return c;
    }

    public long getUserMessages() {
	return values[0];
    }

    public long getUserVolume() {
	return values[1];
    }

    public long getUserAccessNewMessages() {
	return values[2];
    }

    public long getUserAccessListedMessages() {
	return values[3];
    }

    public long getUserAccessProcessedMessages() {
	return values[4];
    }

    public long getUserPendingMessages() {
	return values[5];
    }

    public Calendar getUserInBoxLastNewMessage() {
	return toCalendar(String.valueOf(values[6]));
    }

    public Calendar getUserInBoxLastAccess() {
	return toCalendar(String.valueOf(values[7]));
    }

    public Calendar getTimeStamp() {
	return timeStamp;
    }

    public boolean getState() {
	return state;
    }

    public String getHost() {
	return host;
    }
}
