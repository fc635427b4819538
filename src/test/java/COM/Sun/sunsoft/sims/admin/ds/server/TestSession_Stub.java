package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.Scheduler;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

/**
 * The 1.1-style stub of TestSession: equal to the exported session, so a component finds the
 * session it was given by addSessionRef when a client passes it back. The components only use
 * it as that key; its remote methods are not called by the tests.
 */
public final class TestSession_Stub extends RemoteStub implements ConsoleSession {

    public TestSession_Stub(RemoteRef ref) {
        super(ref);
    }

    private static UnsupportedOperationException notCalled() {
        return new UnsupportedOperationException("the tests use the session stub only as a key");
    }

    public Hashtable getComponentReferences() { throw notCalled(); }
    public Hashtable getComponentProperties() { throw notCalled(); }
    public void setSessionLocale(Locale l) { throw notCalled(); }
    public Properties getConsoleProperties() { throw notCalled(); }
    public void setConsoleProperties(Properties p) { throw notCalled(); }
    public Catalog getCatalog() { throw notCalled(); }
    public String getComponentResourceString(String key, String component) { throw notCalled(); }
    public Scheduler getScheduler() { throw notCalled(); }
    public boolean isLoggedIn() { throw notCalled(); }
}
