package COM.Sun.sunsoft.sims.avm.base;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

/**
 * The properties, images and per-class parameters shared by every applet and server class in
 * one JVM. The fonts "labelFont" and "plainFont" are set from the start.
 */
public final class Context {

    private static Hashtable properties = new Hashtable();
    private static Hashtable images = new Hashtable();
    private static Hashtable parameters = new Hashtable();

    static {
	properties.put("labelFont", new Font("Dialog", Font.BOLD, 12));
	properties.put("plainFont", new Font("Dialog", Font.PLAIN, 12));
    }

    private Context() {}

    public static Object getProperty(String key) {
	return properties.get(key);
    }

    /** A null value removes the key. */
    public static void setProperty(String key, Object value) {
	if (value == null) {
	    properties.remove(key);
	} else {
	    properties.put(key, value);
	}
    }

    public static void removeProperty(String key) {
	properties.remove(key);
    }

    public static Font getFontProperty(String key) {
	return (Font)properties.get(key);
    }

    public static Color getColorProperty(String key) {
	return (Color)properties.get(key);
    }

    /**
     * Returns the image at path relative to base, loaded, from the cache when it is there.
     * A null base needs an absolute path. A load error gives null and is not cached.
     */
    public static Image getImage(URL base, String path, Component observer)
	throws MalformedURLException {
	URL url = new URL(base, path);
	String key = url.toString();
	Image image = (Image)images.get(key);
	if (image != null) {
	    return image;
	}
	image = Toolkit.getDefaultToolkit().getImage(url);
	MediaTracker tracker = new MediaTracker(observer);
	tracker.addImage(image, 0);
	try {
	    tracker.waitForID(0);
	} catch (InterruptedException e) {
	    return null;
	}
	if (tracker.isErrorID(0)) {
	    return null;
	}
	images.put(key, image);
	return image;
    }

    /** Resolves path against "console.codebase", else against the applet's code base. */
    public static Image getImage(String path, Component observer)
	throws MalformedURLException {
	URL base = (URL)properties.get("console.codebase");
	if (base == null) {
	    Applet applet = Util.findApplet(observer);
	    if (applet == null) {
		throw new MalformedURLException("no code base for " + path);
	    }
	    base = applet.getCodeBase();
	}
	return getImage(base, path, observer);
    }

    public static void setImage(URL base, String path, Image image) {
	try {
	    images.put(new URL(base, path).toString(), image);
	} catch (MalformedURLException e) {
	    System.out.println("Context.setImage: " + e);
	}
    }

    public static Hashtable getParameters(String className) {
	return (Hashtable)parameters.get(className);
    }

    public static void setParameters(String className, Hashtable params) {
	parameters.put(className, params);
    }
}
