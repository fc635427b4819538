/*
 * Remote handle for one client session, returned by LDAServer.openSession; through it a client
 * ends the session or asks whether the directory server runs.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A client session on the directory server administration.
 */
public interface LDASession extends Remote
{
    public void close() throws RemoteException;

    public boolean isDsRunning() throws LdapWarningException, LdapConfigException, RemoteException;
}
