package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.DSCounters;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDAStatus;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;
import COM.Sun.sunsoft.ldaps.sims.server.LDASchemaServer;
import COM.Sun.sunsoft.ldaps.sims.server.LDAServer;
import COM.Sun.sunsoft.ldaps.sims.server.LDASession;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.Properties;

/**
 * The client's session on the directory server: the server calls the sections make, the
 * catalog, fonts and help properties they share, and the restart flags of the services.
 */
public class Login {
    public LDACatalog cat;
    public Font listFont;
    /**
     * Help keys (Login.properties): key -> help page.
     */
    public Properties properties;
    public Frame topFrame;
    public boolean restartLdap, restartNis, restartRadius, restartWeb;

    private LDAServer server;
    private LDASession session;
    private LDADirectoryApplet mainFrame;

    /**
     * Opens a session on server for the applet.
     */
    public Login(LDAServer server, LDADirectoryApplet mainFrame) throws RemoteException, LdapConfigException {
	this.server = server;
	this.mainFrame = mainFrame;
	String host;
	try {
	    host = InetAddress.getLocalHost().getHostName();
	} catch (Exception e) {
	    host = "localhost";
	}
	session = server.openSession(host, Locale.getDefault());
	cat = new LDACatalog(Locale.getDefault());
	listFont = Context.getFontProperty("plainFont");
	properties = new Properties();
	try {
	    InputStream in = getClass().getResourceAsStream("Login.properties");
	    properties.load(in);
	    in.close();
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}
	topFrame = (mainFrame == null) ? null : Util.findFrame(mainFrame);
    }

    /**
     * Help modes of Login.properties: Sims=on takes the help pages of the administration
     * console (keys prefixed with Sims); SimsHelp=off or Help=off turns help off.
     */
    public boolean Sims() {
	return properties.getProperty("Sims", "off").equals("on");
    }

    public boolean SimsHelp() {
	return !properties.getProperty("SimsHelp", "on").equals("off");
    }

    public boolean Help() {
	return !properties.getProperty("Help", "on").equals("off");
    }

    public Color getBackgroundColor() {
	return Context.getColorProperty("console.page.background.color");
    }

    /**
     * An image of the client, from the images folder beside this class.
     */
    public Image getImage(String name, Component c) {
	URL u = getClass().getResource("images/" + name);
	if (u == null) return null;
	Image image = Toolkit.getDefaultToolkit().getImage(u);
	Util.waitForImage(c, image);
	return image;
    }

    /**
     * The size of a pseudo frame holding c: its preferred size with room for the frame, and at
     * least the room of the directory page (700x550) for a book, whose sections scroll in a small
     * view, within the screen.
     */
    public Dimension getFrameSize(Component c) {
	Dimension d = c.getPreferredSize();
	Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
	return new Dimension(Math.min(Math.max(d.width + 40, 700), screen.width),
			     Math.min(Math.max(d.height + 60, 550), screen.height));
    }

    /**
     * Shows the page named by the property key (beside the applet's page) in a browser window
     * of that name. Run as an application, with no browser, the applet of the page opens in a
     * window of its own.
     */
    public void showPage(String key) throws Exception {
	String page = properties.getProperty(key);
	if (!mainFrame.application) {
	    Util.showPage(page, key, mainFrame);
	    return;
	}
	// the pages of the directory-server admin lie in sunds/ of the class path
	InputStream in = getClass().getResourceAsStream("/sunds/" + page);
	String text = new String(in.readAllBytes());
	in.close();
	Applet applet = (Applet)Class.forName(text.replaceAll("(?s).*CODE=\"([^\"]+)\".*", "$1")).newInstance();
	applet.init();
	applet.start();
	new LDAConfigPseudoFrame(topFrame, this, text.replaceAll("(?s).*<TITLE>(.*)</TITLE>.*", "$1"), null).open(applet);
    }

    /**
     * The object classes, without their attribute lists.
     */
    public Objcl getClasses() {
	try {
	    return server.getClasses(session, false);
	} catch (RemoteException e) {
	    LDADebug.printStackTrace(e);
	    return new Objcl();
	}
    }

    public ClassItem getClassAttributes(String name) throws LdapConfigException {
	try {
	    return ((LDASchemaServer)server).getClassByName(name);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public void addClass(ClassItem ci) throws LdapConfigException {
	try {
	    server.addClass(session, ci);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public void modifyClass(ClassItem ci) throws LdapConfigException {
	try {
	    server.modifyClass(session, ci);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public void deleteClass(ClassItem ci) throws LdapConfigException {
	try {
	    server.deleteClass(session, ci);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public LdapConf getAll() {
	try {
	    return server.getAll(session);
	} catch (RemoteException e) {
	    LDADebug.printStackTrace(e);
	    return new LdapConf();
	}
    }

    public Attr getAttributes() {
	try {
	    return server.getAttributes(session);
	} catch (RemoteException e) {
	    LDADebug.printStackTrace(e);
	    return new Attr();
	}
    }

    public void addAttr(AttrItem a) throws LdapConfigException {
	try {
	    server.addAttr(session, a);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public void modifyAttr(AttrItem a) throws LdapConfigException {
	try {
	    server.modifyAttr(session, a);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public void addBackend(BackEndHeader b) throws LdapConfigException {
	try {
	    server.addBackend(session, b);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public void modifyBackend(BackEndHeader b) throws LdapConfigException {
	try {
	    server.modifyBackend(session, b);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    /**
     * Writes the committed edits to the configuration files.
     */
    public void save() throws LdapConfigException {
	try {
	    server.save(session, false, false);
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public DSCounters getStatCounters() {
	try {
	    return server.getStats(0);
	} catch (RemoteException e) {
	    LDADebug.printStackTrace(e);
	    return null;
	}
    }

    /**
     * LDAP (0) is up when the daemon runs, whether the web gateway does or not; the web
     * gateway (3) is up when both run. The server offers no call for NIS (1) and RADIUS (2),
     * which read down. Only LDAP starts automatically.
     */
    public LDAStatus getStatus(int service) {
	int state = LDAStatus.DOWN;
	if (service == MainConf.SERVICE_LDAP || service == MainConf.SERVICE_WEB) {
	    try {
		if (server.isDsRunning(session)) state = LDAStatus.UP;
	    } catch (LdapWarningException e) {
		if (service == MainConf.SERVICE_LDAP) state = LDAStatus.UP;
	    } catch (RemoteException e) {
		LDADebug.printStackTrace(e);
	    }
	}
	return new LDAStatus(service, state, service == MainConf.SERVICE_LDAP);
    }

    /**
     * Starts, stops or reloads the directory server (service 0).
     */
    public void setStatus(int service, int action) throws LdapWarningException, LdapConfigException {
	try {
	    if (service == MainConf.SERVICE_LDAP && action == LDAStatus.START) {
		server.startDirectory(session);
	    } else if (service == MainConf.SERVICE_LDAP && action == LDAStatus.STOP) {
		server.stopDirectory(session);
	    } else if (service == MainConf.SERVICE_LDAP && action == LDAStatus.REFRESH) {
		server.reload(session);
	    } else {
		throw new LdapConfigException(LDACatalog.printf(cat.gets("The server offers no %1 for %2."),
								LDAStatus.getStringFromAction(action, cat),
								MainConf.getStringFromService(service, cat)));
	    }
	} catch (RemoteException e) {
	    throw new LdapConfigException(e.getMessage());
	}
    }

    public LDADirectoryApplet getMainFrame() {
	return mainFrame;
    }
}
