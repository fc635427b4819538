/*
 * Keeps a static Properties table shared by every caller in the process. getProperty returns null
 * for an unset key. A failed put, such as one with a null key or value, is printed and nothing is
 * stored.
 */
package COM.Sun.sunsoft.sims.admin;

import java.util.Properties;

public class TempContext {

    private static final String sccs_id = "@(#)TempContext.java\t1.5\t07/23/97 SMI";
    private static Properties tmpprop = null;
    static {
	tmpprop = new Properties();
    }
    private TempContext() {}

    public static String getProperty(String key) {
	return tmpprop.getProperty(key);
    }
    public static void setProperty(String key, String val) {
	try {
		tmpprop.put(key, val);
	} catch (Exception e) {
		e.printStackTrace();
	}
	return;
    }

}
