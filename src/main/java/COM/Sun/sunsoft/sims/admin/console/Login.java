package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.ASResourceBundle;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.RemoteSIMSClientImpl;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.Frame;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.Naming;
import java.rmi.registry.Registry;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The applet of the console's login page (&lt;lang&gt;/index.html). It looks
 * up the admin server, refuses the login while another console is active,
 * asks for the administrator's name and password in a LoginDialog,
 * authenticates them in the domain the server names (console.domain), makes
 * this JVM the active console and puts the session into the Context. Then it
 * shows the console page, admin.html, in the directory above the login
 * page.
 * <p>
 * The dialog's texts are the page parameters LoginMessage, LoginNameLabel,
 * PasswordLabel, OKButton, CancelButton, LoginDialogHeight and
 * LoginDialogWidth, prefixed with the locale as AdminConsole reads them.
 */
public class Login extends Applet {

    public static final String CONSOLE_PAGE = "../admin.html";

    private ResourceBundle res = ResourceBundle.getBundle(
	"COM.Sun.sunsoft.sims.admin.ASResourceBundle", Locale.getDefault());

    /* Get parameter value first according to the full current locale,
     * then to language and country, then to language only.
     */
    public String getParameter(String name) {
	Locale l = Locale.getDefault();
	String param = super.getParameter(l.toString() + "-" + name);
	if (param == null) {
	    param = super.getParameter(l.getLanguage() + "_" + l.getCountry()
				       + "-" + name);
	}
	if (param == null) {
	    param = super.getParameter(l.getLanguage() + "-" + name);
	}
	return param;
    }

    private String getParameter(String name, String def) {
	String p = getParameter(name);
	return (p == null) ? def : p;
    }

    private int getParameter(String name, int def) {
	try {
	    return Integer.parseInt(getParameter(name, ""));
	} catch (NumberFormatException e) {
	    return def;
	}
    }

    public void start() {
	Frame frame = Util.findFrame(this);
	logoutStaleSession();

	AdminServer admserver = lookupAdminServer();
	if (admserver == null) {
	    showMessage(frame, res.getString(ASResourceBundle.LOOKUP_FAILED));
	    return;
	}
	try {
	    checkActiveConsole(admserver);
	} catch (ActiveSessionException e) {
	    showMessage(frame, res.getString(ASResourceBundle.HOSTNAME)
			+ e.getMessage());
	    return;
	} catch (Exception e) {
	    showMessage(frame, res.getString(ASResourceBundle.LOST_CONNECTION));
	    return;
	}

	ConsoleSession session = null;
	while (session == null) {
	    LoginDialog dialog = new LoginDialog(frame,
		getParameter("LoginMessage",
			     "Welcome to Sun Internet Mail Administraive Console"),
		getParameter("LoginNameLabel", "Administrator ID"),
		getParameter("PasswordLabel", "Password"),
		getParameter("OKButton", "OK"),
		getParameter("CancelButton", "Cancel"));
	    dialog.setSize(getParameter("LoginDialogWidth", 300),
			   getParameter("LoginDialogHeight", 200));
	    dialog.show();
	    dialog.dispose();
	    if (dialog.isCancel()) {
		return;
	    }
	    try {
		String domain = admserver.getSystemProperty("console.domain");
		session = ((SimsAuthenticationInf) admserver).authenticateSession(
		    new SessionKey(), dialog.getName(), domain,
		    AdminUtils.encode(dialog.getPassword()));
	    } catch (BadLoginException e) {
		showMessage(frame, res.getString(ASResourceBundle.BAD_LOGIN)
			    + ": " + e.getMessage());
	    } catch (AdminException e) {
		showMessage(frame, res.getString(ASResourceBundle.AUTH_FAILED)
			    + ": " + e.getMessage());
	    } catch (Exception e) {
		showMessage(frame, res.getString(ASResourceBundle.LOST_CONNECTION)
			    + ": " + e.getMessage());
	    }
	}

	try {
	    admserver.setActiveConsole(new RemoteSIMSClientImpl(
		InetAddress.getLocalHost().getHostName()));
	    Properties consoleprop = session.getConsoleProperties();
	    for (Enumeration e = consoleprop.propertyNames(); e.hasMoreElements(); ) {
		String key = (String) e.nextElement();
		Context.setProperty(key, consoleprop.getProperty(key));
	    }
	    Context.setProperty(CONSOLEKEYS.ADMIN_SERVER, admserver);
	    Context.setProperty(CONSOLEKEYS.CONSOLE_SESSION, session);
	    Context.setProperty(CONSOLEKEYS.CONSOLE_PROPERTIES, consoleprop);
	    Context.setProperty(CONSOLEKEYS.LOGGED_IN_STATE, "true");
	    getAppletContext().showDocument(new URL(getDocumentBase(),
						    CONSOLE_PAGE));
	} catch (Exception e) {
	    showMessage(frame, res.getString(ASResourceBundle.LOST_CONNECTION)
			+ ": " + e.getMessage());
	}
    }

    /*
     * After the console's Logout the Context still holds the session; the
     * server is told, so that this JVM is no longer the active console.
     */
    private void logoutStaleSession() {
	Object session = Context.getProperty(CONSOLEKEYS.CONSOLE_SESSION);
	Object server = Context.getProperty(CONSOLEKEYS.ADMIN_SERVER);
	if (session instanceof ConsoleSession && server instanceof AdminServer
	    && "false".equals(Context.getProperty(CONSOLEKEYS.LOGGED_IN_STATE))) {
	    try {
		((AdminServer) server).simsLogout((ConsoleSession) session);
	    } catch (Exception e) {
		DebugLog.println("Login: logout of the old session failed "
				 + e.getMessage(), COMPONENT_ENUM.ADM_CONSOLE, 2L);
	    }
	    Context.removeProperty(CONSOLEKEYS.CONSOLE_SESSION);
	    Context.removeProperty(CONSOLEKEYS.ADMIN_SERVER);
	    Context.removeProperty(CONSOLEKEYS.CONSOLE_PROPERTIES);
	}
    }

    private AdminServer lookupAdminServer() {
	String host = getCodeBase().getHost();
	if (host == null || host.length() == 0) {
	    host = "localhost";
	}
	try {
	    return (AdminServer) Naming.lookup("//" + host + ":" + Registry.REGISTRY_PORT
					       + "/" + AdminServer.SIMS_ADMIN_SERVER);
	} catch (Exception e) {
	    DebugLog.println("Login.lookupAdminServer() failed " + e.getMessage(),
			     COMPONENT_ENUM.ADM_CONSOLE, 1L);
	    return null;
	}
    }

    private void checkActiveConsole(AdminServer admserver)
	throws ActiveSessionException, java.rmi.RemoteException {
	if (!admserver.isServerAvailable()) {
	    throw new ActiveSessionException(admserver.getActiveConsoleName());
	}
    }

    private void showMessage(Frame frame, String message) {
	InformationDialog info = new InformationDialog(frame, message,
	    res.getString(ASResourceBundle.LOGIN), true, false, false, false);
	info.pack();
	info.show();
	info.dispose();
    }
}
