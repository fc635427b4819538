/*
 * Checks two things on a client session over an in-process server whose service is stopped:
 * service status reporting and help-page URL resolution. Status index 0 follows the directory
 * daemon, which is found by its process name. Index 3 follows the gateway init script. The test
 * therefore starts a renamed sleep process and runs the script to move each state. The help test
 * gives an applet a fixed code base and changes session properties to switch between the plain
 * page, the alternate page and the no-help page.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.common.LDAStatus;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.server.LDACommandManager;
import COM.Sun.sunsoft.ldaps.sims.server.LDADirectoryServer;
import COM.Sun.sunsoft.ldaps.sims.server.SampleTree;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.rmi.server.UnicastRemoteObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The client session: service states and help pages.
 */
class LoginTest
{
    private LDADirectoryServer server;
    private Login login;

    @BeforeEach
    void open() throws Exception
    {
	SampleTree.lay();
	server = new LDADirectoryServer();
	server.stopService();
	login = new Login(server, null);
    }

    @AfterEach
    void close() throws Exception
    {
	UnicastRemoteObject.unexportObject(server, true);
    }

    @Test
    void serviceStatesFollowTheDaemonAndTheGateway() throws Exception
    {
	assertEquals(LDAStatus.DOWN, login.getStatus(0).state);
	assertEquals(LDAStatus.DOWN, login.getStatus(3).state);
	// a process standing for the directory daemon; the gateway stays down
	Process slapd = new ProcessBuilder("bash", "-c", "exec -a /opt/SUNWconn/ldap/lib/slapd sleep 60").start();
	try
	{
	    while (!LDACommandManager.isSlapdRunning()) Thread.sleep(50);
	    assertEquals(LDAStatus.UP, login.getStatus(0).state);
	    assertEquals(LDAStatus.DOWN, login.getStatus(3).state);
	    // Starting the gateway script moves index 3 to up while index 0 stays up because of the
	    // daemon.
	    LDACommandManager.execUnixCommand("/etc/init.d/web500gw start");
	    assertEquals(LDAStatus.UP, login.getStatus(3).state);
	}
	finally
	{
	    // destroy followed by waitFor makes sure the process is gone before the down states below
	    // are asserted, and stopping the gateway leaves the host as other tests expect.
	    slapd.destroy();
	    slapd.waitFor();
	    LDACommandManager.execUnixCommand("/etc/init.d/web500gw stop");
	}
	assertEquals(LDAStatus.DOWN, login.getStatus(1).state);
	// In the sample configuration the startup flag is set for index 0 and clear for index 2.
	assertTrue(login.getStatus(0).startup);
	assertFalse(login.getStatus(2).startup);
	assertThrows(LdapConfigException.class, () -> login.setStatus(1, LDAStatus.START));
    }

    @Test
    void helpPagesLieBesideTheCodeBase() throws Exception
    {
	Applet applet = new Applet();
	// Only getCodeBase returns a value; the help URLs are built from it.
	applet.setStub(new AppletStub() {
	    public boolean isActive() { return true; }
	    public URL getDocumentBase() { return null; }
	    public URL getCodeBase() { try { return new URL("http://127.0.0.1/app/"); } catch (Exception e) { return null; } }
	    public String getParameter(String name) { return null; }
	    public AppletContext getAppletContext() { return null; }
	    public void appletResize(int w, int h) {}
	});
	login.properties.put("StatusHelp", "status.html");
	login.properties.put("SimsStatusHelp", "sims_status.html");
	assertEquals("http://127.0.0.1/app/../OnLineHelpDirectorystatus.html",
		     LDAClientUtil.getHelpURL(login, applet, "StatusHelp").toString());
	// Once Sims is on, the lookup uses the value under the Sims-prefixed key, SimsStatusHelp.
	login.properties.put("Sims", "on");
	assertTrue(LDAClientUtil.getHelpURL(login, applet, "StatusHelp").toString().endsWith("sims_status.html"));
	// SimsHelp set to off sends the lookup to nohelp.html even while Sims is on.
	login.properties.put("SimsHelp", "off");
	assertTrue(LDAClientUtil.getHelpURL(login, applet, "StatusHelp").toString().endsWith("nohelp.html"));
    }
}
