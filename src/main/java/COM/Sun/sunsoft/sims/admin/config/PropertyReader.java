package COM.Sun.sunsoft.sims.admin.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Holds the common settings that SIMSCommonProperties loaded. With caching
 * off (the default) every read sees the file as it is now; with caching on,
 * the values loaded are kept.
 */
public class PropertyReader {

    private static final String sccs_id =
	"@(#)PropertyReader.java\t1.0\t12/17/26";

    private static String file;

    private static Properties values = new Properties();

    private static boolean cacheValues = false;

    public static synchronized void setCacheValues(boolean on) {
	cacheValues = on;
    }

    /**
     * Returns the value of key, or null when absent.
     */
    public static synchronized String getProperty(String key) {
	if (!cacheValues && file != null) {
	    read();
	}
	return values.getProperty(key);
    }

    static synchronized void load(String name) {
	if (name.equals(file) && cacheValues) {
	    return;
	}
	file = name;
	read();
    }

    private static void read() {
	Properties p = new Properties();
	try {
	    FileInputStream in = new FileInputStream(file);
	    try {
		p.load(in);
	    } finally {
		in.close();
	    }
	    values = p;
	} catch (IOException e) {
	    e.printStackTrace();
	}
    }
}
