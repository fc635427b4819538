/*
 * Test fixture that is exported over RMI by its constructor and implements AdminComponent. Its one
 * piece of state is the running flag: startService sets it, stopService clears it, and getStatus
 * reports it as UP with "running" or DOWN with "stopped". The backup and restore calls return 0,
 * and the catalog, bundle name and URL are null. getPluggableSectionNames gives a section loader
 * three cases: a section supporting the "MTA" type, a name with no class behind it, and a section
 * supporting no type.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.PluggableSection;
import COM.Sun.sunsoft.sims.admin.StatusMessage;

import java.net.URL;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Locale;

/**
 * Test fixture: a component the admin server loads from a registry file; start and stop flip
 * its status between UP and DOWN.
 */
public class TestComponent extends UnicastRemoteObject implements AdminComponent {

    private boolean running = false;

    /**
     * The UnicastRemoteObject constructor exports the object, which is why construction can throw
     * RemoteException.
     */
    public TestComponent() throws RemoteException {
        super();
    }

    public void startService() { running = true; }

    public void stopService() { running = false; }

    public int saveBackup(String filename) { return 0; }

    public int saveDefault(String filename) { return 0; }

    public Catalog getCatalog(Locale locale) { return null; }

    public String getResourceBundleName() { return null; }

    public int restoreFromBackup(String filename) { return 0; }

    public int restoreFromDefault(String filename) { return 0; }

    public boolean isRunning() { return running; }

    public StatusMessage getStatus() {
        // A new Date is made on every call, so the timestamp is the time of the query, not of the
        // last start or stop.
        return new StatusMessage("Test Component", new Date(),
            running ? StatusMessage.UP : StatusMessage.DOWN, running ? "running" : "stopped");
    }

    public URL getURL() { return null; }

    /** A section for MTA books, a name that cannot be loaded, and a section for no book. */
    public String[] getPluggableSectionNames() {
        return new String[] {MtaSection.class.getName(), "no.such.Section",
            NoSection.class.getName()};
    }

    public static class MtaSection extends PluggableSection {
        public boolean isSupported(String type) { return "MTA".equals(type); }
    }

    public static class NoSection extends PluggableSection {
        public boolean isSupported(String type) { return false; }
    }

    public void addSessionRef(ConsoleSession st) { }

    public void deleteSessionRef(ConsoleSession st) { }
}
