/*
 * Checks how SDSAdmin finds the directory server's host and port in three ways: from the
 * sunds.host and sunds.port system properties when built as an application, from locale-prefixed
 * applet parameters, and from a port file beside the applet's document base. clear() runs after
 * each test, removing both properties and disposing every AWT window. Without it, a property or an
 * error dialog left by one test would reach the next. The login tests point at a port from
 * freePort, where no registry is expected, so Authenticate returns 0.
 */
package COM.Sun.sunsoft.sims.admin.console;

import static org.junit.jupiter.api.Assertions.*;
import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dialog;
import java.awt.Window;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Start of the directory server administration console.
 */
class SDSAdminTest
{
    @AfterEach
    void clear()
    {
	System.clearProperty("sunds.host");
	System.clearProperty("sunds.port");
	// Disposing all windows keeps the dialog scan in the login test from finding a dialog some
	// other test left open.
	for (Window w : Window.getWindows()) w.dispose();
    }

    @Test
    void applicationReadsHostAndPortFromSystemProperties() throws Exception
    {
	SDSAdmin admin = new SDSAdmin();
	// Each listed key must give a non-empty string; a key absent from the bundle makes getString
	// throw, which also fails the test.
	for (String key : new String[] {"error", "auth_ok", "auth_nok", "namelabel", "passwdlabel",
					 "serverlabel", "loginbutton", "logoutbutton", "err_conn", "consoletitle"})
	{
	    assertFalse(admin.res.getString(key).isEmpty());
	}
	System.setProperty("sunds.host", "127.0.0.1");
	// A port that is not a number still lets the host be read, but appliport stays null, as the
	// next assertions check.
	System.setProperty("sunds.port", "10x99");
	admin = new SDSAdmin(true);
	assertEquals("127.0.0.1", admin.applihost);
	assertNull(AdminServerRunTest.field(admin, "appliport"));
	System.setProperty("sunds.port", "1099");
	assertEquals("1099", AdminServerRunTest.field(new SDSAdmin(true), "appliport"));
    }

    @Test
    void appletParametersAreLookedUpWithTheLocaleFirst() throws Exception
    {
	Locale saved = Locale.getDefault();
	// With the French default locale, the stub records fr_FR-sunds.host asked twice and then
	// fr-sunds.host, which answers "h". The bare name is never asked once an answer is found.
	Locale.setDefault(Locale.FRANCE);
	try
	{
	    List<String> asked = new ArrayList<>();
	    SDSAdmin admin = new SDSAdmin();
	    admin.setStub(new AppletStub() {
		public boolean isActive() { return true; }
		public URL getDocumentBase() { return null; }
		public URL getCodeBase() { return null; }
		public String getParameter(String name) { asked.add(name); return name.equals("fr-sunds.host") ? "h" : null; }
		public AppletContext getAppletContext() { return null; }
		public void appletResize(int w, int h) {}
	    });
	    assertEquals("h", admin.getParameter("sunds.host"));
	    assertEquals(List.of("fr_FR-sunds.host", "fr_FR-sunds.host", "fr-sunds.host"), asked);
	}
	finally
	{
	    Locale.setDefault(saved);
	}
    }

    @Test
    void withoutARegistryTheLoginReportsTheConnectionError() throws Exception
    {
	int port = freePort();
	System.setProperty("sunds.host", "127.0.0.1");
	System.setProperty("sunds.port", Integer.toString(port));
	SDSAdmin admin = new SDSAdmin(true);
	// The frame is set and shown before the login so the error dialog has a parent to open over.
	LDAFrame frame = new LDAFrame();
	admin.setFrame(frame);
	frame.setVisible(true);
	assertEquals(0, admin.Authenticate("admin", "secret"));
	boolean shown = false;
	for (Window w : Window.getWindows())
	{
	    // A login that fails returns 0; the test then expects a visible dialog titled with the
	    // bundle's "error" string.
	    if (w instanceof Dialog && w.isVisible() && ((Dialog)w).getTitle().equals(admin.res.getString("error")))
		shown = true;
	}
	assertTrue(shown);
    }

    @Test
    void anAppletTakesTheRegistryPortFromAPortFileWithoutANewline(@TempDir Path dir) throws Exception
    {
	String port = Integer.toString(freePort());
	// The file holds only the digits with no trailing newline, and portValue must equal that exact
	// string.
	Files.writeString(dir.resolve("sunds_port.html"), port);
	URL base = dir.toUri().toURL();
	// A proxy whose every method returns null stands in for the browser's context.
	AppletContext context = (AppletContext)java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
	    new Class<?>[] {AppletContext.class}, (p, m, a) -> null);
	SDSAdmin admin = new SDSAdmin();
	admin.setStub(new AppletStub() {
	    public boolean isActive() { return true; }
	    public URL getDocumentBase() { return base; }
	    public URL getCodeBase() { return base; }
	    public String getParameter(String name) { return null; }
	    public AppletContext getAppletContext() { return context; }
	    public void appletResize(int w, int h) {}
	});
	assertEquals(0, admin.Authenticate("admin", "secret"));
	// portValue is static, so the port read here stays in it after the test.
	assertEquals(port, SDSAdmin.portValue);
    }
}
