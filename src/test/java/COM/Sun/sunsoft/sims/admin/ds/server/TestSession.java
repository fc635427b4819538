package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.admin.SessionState;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

/**
 * A logged-in console session as the admin server hands it to its components: the user, the
 * domain and the password. Exported with the 1.1-style stub TestSession_Stub, which is equal to
 * this object, as the admin server's own session stub is.
 */
public class TestSession extends UnicastRemoteObject implements ConsoleSession, SessionState {

    private final String user, domain, password;

    public TestSession(String user, String domain, String password) throws RemoteException {
        super(0);
        this.user = user;
        this.domain = domain;
        this.password = password;
    }

    public String getUserId() { return user; }
    public String getDomain() { return domain; }
    public String getPassword() { return password; }
    public SessionKey getSessionKey() { return null; }
    public Locale getSessionLocale() { return Locale.getDefault(); }
    public AdminServer getAdminServer() { return null; }
    public Hashtable getComponentReferences() { return new Hashtable(); }
    public Hashtable getComponentProperties() { return new Hashtable(); }
    public void setSessionLocale(Locale l) { }
    public Properties getConsoleProperties() { return new Properties(); }
    public void setConsoleProperties(Properties p) { }
    public Catalog getCatalog() { return null; }
    public String getComponentResourceString(String key, String component) { return null; }
    public Scheduler getScheduler() { return null; }
    public boolean isLoggedIn() { return true; }
}
