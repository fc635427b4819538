package COM.Sun.sunsoft.sims.admin;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Window;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static helpers shared by the admin server, the components and the clients.
 * <p>
 * encode and decode: the text is carried as the Base64 form of its UTF-8
 * bytes, so that a password crosses the wire and lies in settings files in
 * no plain form; decode(encode(s)) gives s back.
 */
public final class AdminUtils {

    private static final String sccs_id =
	"@(#)AdminUtils.java\t1.0\t12/17/26";

    public static final String lineSeparator =
	System.getProperty("line.separator");

    /**
     * The separator of the parts of a file name.
     */
    public static final String pathSeparator =
	System.getProperty("file.separator");

    private static final String TIME_FORMAT = "yyyy/MM/dd HH:mm:ss";

    private AdminUtils() {
    }

    public static String encode(String s) {
	return Base64.getEncoder().encodeToString(
	    s.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String s) {
	return new String(Base64.getDecoder().decode(s),
			  StandardCharsets.UTF_8);
    }

    /**
     * Copies the bytes of file from to file to. Failures are printed.
     */
    public static void copyFile(String from, String to) {
	try (FileInputStream in = new FileInputStream(from);
	     FileOutputStream out = new FileOutputStream(to)) {
	    byte[] buf = new byte[4096];
	    int n;
	    while ((n = in.read(buf)) > 0) {
		out.write(buf, 0, n);
	    }
	    in.close();
	    out.close();
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Writes lineSeparator. Failures are printed.
     */
    public static void writeNewLine(DataOutputStream out) {
	try {
	    out.writeBytes(lineSeparator);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Replaces every o in s by r. An empty o leaves s unchanged.
     */
    public static String replaceString(String s, String o, String r) {
	if (s == null || o == null || o.length() == 0) {
	    return s;
	}
	StringBuffer sb = new StringBuffer();
	int from = 0;
	int at;
	while ((at = s.indexOf(o, from)) >= 0) {
	    sb.append(s.substring(from, at)).append(r);
	    from = at + o.length();
	}
	return sb.append(s.substring(from)).toString();
    }

    /**
     * The tokens of s split on the characters of delim; null gives an empty
     * Vector.
     */
    public static Vector stringToVector(String s, String delim) {
	Vector v = new Vector();
	if (s != null) {
	    StringTokenizer st = new StringTokenizer(s, delim);
	    while (st.hasMoreTokens()) {
		v.addElement(st.nextToken());
	    }
	}
	return v;
    }

    /**
     * The elements of v joined with delim.
     */
    public static String vectorToString(Vector v, String delim) {
	StringBuffer sb = new StringBuffer();
	Enumeration e = v.elements();
	while (e.hasMoreElements()) {
	    sb.append(e.nextElement());
	    if (e.hasMoreElements()) {
		sb.append(delim);
	    }
	}
	return sb.toString();
    }

    /**
     * The comment header of a generated file, with "!" as comment prefix.
     */
    public static String getHeader() {
	return getHeader("!");
    }

    /**
     * The comment header of a generated file: two lines, each starting with
     * prefix, with no newline at the end.
     */
    public static String getHeader(String prefix) {
	return prefix + " This file was written by the mail administration server."
	    + lineSeparator + prefix + " " + getTimeStamp();
    }

    /**
     * The comment header with a third line carrying VERSION=version, as
     * read back by the MTA configuration readers.
     */
    public static String getHeader(String prefix, String version) {
	return getHeader(prefix) + lineSeparator + prefix + " VERSION="
	    + version;
    }

    /**
     * The current time as yyyy/MM/dd HH:mm:ss.
     */
    public static String getTimeStamp() {
	return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    /**
     * The Calendar of a time written by getTimeStamp; now when the text
     * cannot be read.
     */
    public static Calendar getCalendarFromTimeString(String time) {
	Calendar c = Calendar.getInstance();
	try {
	    c.setTime(new SimpleDateFormat(TIME_FORMAT).parse(time));
	} catch (ParseException e) {
	    e.printStackTrace();
	}
	return c;
    }

    /**
     * True when the task runs the same program as command: the first words
     * of both, with runs of "/" taken as one, are equal, and both or neither
     * have options; the options themselves are not compared (so the
     * directory synchronizations "imta dirsync -F" and "imta dirsync" are two
     * tasks, and a purge task stays one whatever its options).
     */
    public static boolean sameTask(Task t, String command) {
	if (t.getCommand() == null || command == null) {
	    return false;
	}
	return program(t.getCommand()).equals(program(command));
    }

    private static String program(String command) {
	StringTokenizer st = new StringTokenizer(command);
	String p = st.hasMoreTokens() ? st.nextToken() : "";
	while (p.indexOf("//") >= 0) {
	    p = replaceString(p, "//", "/");
	}
	return (command.indexOf(" -") >= 0) ? p + " -" : p;
    }

    /**
     * Lays out an applet page: domain bar on top, title bar under it, the
     * centre filling the rest and the bottom at the foot. Null parts are
     * left out.
     */
    public static Panel SIMSAppletLayout(Component domainBar,
					 Component titleBar,
					 Component centre, Component bottom) {
	Panel top = new Panel(new BorderLayout());
	if (domainBar != null) {
	    top.add("North", domainBar);
	}
	if (titleBar != null) {
	    top.add("South", titleBar);
	}
	Panel p = new Panel(new BorderLayout());
	p.add("North", top);
	if (centre != null) {
	    p.add("Center", centre);
	}
	if (bottom != null) {
	    p.add("South", bottom);
	}
	return p;
    }

    /**
     * Centres dialog over the window of parent, keeping its left and top
     * edges on the screen.
     */
    public static void setCenter(Component parent, Component dialog) {
	Component w = parent;
	while (w != null && !(w instanceof Window)) {
	    w = w.getParent();
	}
	if (w == null || !w.isShowing()) {
	    return;
	}
	Point origin = w.getLocationOnScreen();
	Dimension dim = w.getSize();
	Dimension size = dialog.getSize();
	int x = Math.max(0, origin.x + (dim.width - size.width) / 2);
	int y = Math.max(0, origin.y + (dim.height - size.height) / 2);
	dialog.setLocation(x, y);
    }
}
