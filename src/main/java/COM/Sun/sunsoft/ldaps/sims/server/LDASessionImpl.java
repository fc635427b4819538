/*
 * Backs an LDASession and forwards close and isDsRunning to the LDADirectoryServer it was built
 * with, passing itself as the session argument.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Locale;

/**
 * A client session on the directory server: where it comes from, the catalog of its locale and
 * its mode (2 = read-write).
 */
public class LDASessionImpl extends UnicastRemoteObject implements LDASession
{
    public LDACatalog ccat;
    public String source;
    public int status = 2;
    /**
     * Never set in this class, so it stays null until other code assigns it.
     */
    public ConsoleSession cs;

    private LDADirectoryServer server;

    public LDASessionImpl(LDADirectoryServer server, String source, Locale locale)
	throws LdapConfigException, RemoteException
    {
	// Exports the object to RMI so clients can call it remotely; a failed export surfaces as the
	// declared RemoteException.
	super();
	this.server = server;
	this.source = source;
	this.ccat = new LDACatalog(locale);
    }

    public void close() throws RemoteException
    {
	server.unreferenceSession(this);
    }

    public boolean isDsRunning() throws LdapWarningException, LdapConfigException, RemoteException
    {
	return server.isDsRunning(this);
    }
}
