package COM.Sun.sunsoft.sims.admin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The settings file shared by the admin server, its components and the
 * command-line tool, kept in sections.
 * <p>
 * The file is /etc/opt/SUNWmail/admin/adminserver.cnf, a java.util.Properties
 * file of lines <code>SECTION.key=value</code>, where SECTION is one of the
 * names of COMPONENT_TYPE (for example <code>MTA.domainname=example.com</code>).
 * Beside it lie adminserver.cnf.backup, into which backupASP copies a section,
 * and adminserver.cnf.default, the shipped values; restoreASP takes a section
 * back from either.
 * <p>
 * Every change is written through to the file at once. Unless caching is
 * turned on, every read sees the file as it is now, so a change made by
 * another process is seen.
 */
public class AdminServerProperties {

    private static final String sccs_id =
	"@(#)AdminServerProperties.java\t1.0\t12/17/26";

    /**
     * The pathname of the settings file.
     */
    public static final String FILE = "/etc/opt/SUNWmail/admin/adminserver.cnf";

    private static boolean cacheValues = false;

    private static Properties cache = null;

    public AdminServerProperties() {
    }

    /**
     * When on, values read once are kept; when off (the default), every
     * read goes to the file.
     */
    public static synchronized void setCacheValues(boolean on) {
	cacheValues = on;
	cache = null;
    }

    /**
     * Returns the value of key in section, or null when absent.
     */
    public static synchronized String getProperty(String section, String key) {
	return current().getProperty(section + "." + key);
    }

    public static synchronized boolean isProperty(String section, String key) {
	return current().containsKey(section + "." + key);
    }

    /**
     * Sets key in section and writes the file. A failure to write is printed.
     */
    public static synchronized void setProperty(String section, String key,
						String value) {
	try {
	    addProperty(section, key, value);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Adds key to section and writes the file.
     */
    public static synchronized void addProperty(String section, String key,
						String value) throws IOException {
	Properties p = load(FILE);
	p.put(section + "." + key, value);
	store(p, FILE);
    }

    /**
     * Copies the keys of section into the backup file; the other sections
     * of the backup file stay.
     */
    public static synchronized void backupASP(String section) {
	try {
	    Properties b = load(FILE + ".backup");
	    copySection(load(FILE), b, section);
	    store(b, FILE + ".backup");
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Replaces section with its keys in the backup ("Backup") or the default
     * ("Default") file; the other sections stay.
     */
    public static synchronized void restoreASP(String section, String from) {
	try {
	    Properties p = load(FILE);
	    copySection(load(FILE + "." + from.toLowerCase()), p, section);
	    store(p, FILE);
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Returns the modification time of the settings file.
     */
    public static long getLastModified() {
	return new File(FILE).lastModified();
    }

    private static Properties current() {
	if (cacheValues && cache != null) {
	    return cache;
	}
	Properties p;
	try {
	    p = load(FILE);
	} catch (IOException e) {
	    e.printStackTrace();
	    p = new Properties();
	}
	if (cacheValues) {
	    cache = p;
	}
	return p;
    }

    /*
     * The keys of section in to replace those of section in from.
     */
    private static void copySection(Properties from, Properties to,
				    String section) {
	String prefix = section + ".";
	Enumeration e = to.keys();
	while (e.hasMoreElements()) {
	    String k = (String) e.nextElement();
	    if (k.startsWith(prefix)) {
		to.remove(k);
	    }
	}
	e = from.keys();
	while (e.hasMoreElements()) {
	    String k = (String) e.nextElement();
	    if (k.startsWith(prefix)) {
		to.put(k, from.get(k));
	    }
	}
    }

    private static Properties load(String name) throws IOException {
	Properties p = new Properties();
	if (new File(name).exists()) {
	    FileInputStream in = new FileInputStream(name);
	    try {
		p.load(in);
	    } finally {
		in.close();
	    }
	}
	return p;
    }

    /*
     * Written to a new file that then takes the place of the old one, so a
     * reader never sees half a file.
     */
    private static void store(Properties p, String name) throws IOException {
	File tmp = new File(name + ".tmp");
	FileOutputStream out = new FileOutputStream(tmp);
	try {
	    p.store(out, null);
	} finally {
	    out.close();
	}
	if (!tmp.renameTo(new File(name))) {
	    throw new IOException("cannot replace " + name);
	}
	if (cacheValues) {
	    cache = null;
	}
    }
}
