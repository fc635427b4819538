/*
 * Checks Context's shared property table, font defaults, image cache and resource bundle lookup.
 * resourceRoot() gets the classpath root URL by cutting images/warning.gif off the URL found for
 * that resource, so relative image names resolve against the same root. Images are cached by base
 * and name, and setImage seeds that cache.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Canvas;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;
import org.junit.jupiter.api.Test;

class ContextTest {

    static URL resourceRoot() throws Exception {
	String s = Context.class.getResource("/images/warning.gif").toString();
	return new URL(s.substring(0, s.length() - "images/warning.gif".length()));
    }

    @Test
    void propertiesAndFontDefaults() {
	assertTrue(Context.getFontProperty("labelFont").isBold());
	assertTrue(Context.getProperty("plainFont") instanceof Font);
	Context.setProperty("k", "v");
	assertEquals("v", Context.getProperty("k"));
	// Setting a property to null removes it.
	Context.setProperty("k", null);
	assertNull(Context.getProperty("k"));
    }

    @Test
    void imagesLoadOnceAndCache() throws Exception {
	URL base = resourceRoot();
	Canvas c = new Canvas();
	// The image comes back loaded, its 32 by 32 size known at once, and the second call returns
	// the same object.
	Image img = Context.getImage(base, "images/warning.gif", c);
	assertEquals(32, img.getWidth(null));
	assertEquals(32, img.getHeight(null));
	assertSame(img, Context.getImage(base, "images/warning.gif", c));
	Image other = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
	Context.setImage(base, "images/stamped.gif", other);
	assertSame(other, Context.getImage(base, "images/stamped.gif", c));
	// A null base throws MalformedURLException, and a missing image gives null on each call.
	assertThrows(MalformedURLException.class, () -> Context.getImage(null, "images/warning.gif", c));
	assertNull(Context.getImage(base, "images/none.gif", c));
	assertNull(Context.getImage(base, "images/none.gif", c));
    }

    @Test
    void imageFromCodeBase() throws Exception {
	Panel c = new Panel();
	// The one-argument form resolves against console.codebase, which is removed in finally;
	// without it the lookup throws MalformedURLException.
	Context.setProperty("console.codebase", resourceRoot());
	try {
	    assertEquals(32, Context.getImage("images/information.gif", c).getWidth(null));
	} finally {
	    Context.removeProperty("console.codebase");
	}
	assertThrows(MalformedURLException.class, () -> Context.getImage("images/information.gif", c));
    }

    @Test
    void bundleByName() {
	ResourceBundle b = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.avm.base.AVMResourceBundle");
	// Each of these keys must have a non-empty text in the bundle.
	for (String k : new String[] {"Domain", "Help", "Home", "OK", "Cancel", "Apply", "Reset"}) {
	    assertFalse(b.getString(k).isEmpty());
	}
    }
}
