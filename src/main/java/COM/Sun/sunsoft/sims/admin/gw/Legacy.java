/*
 * Remote interface for the legacy gateway service, extending ChannelEnabled, with every method
 * declaring RemoteException. It offers string, boolean and integer reads and writes by key through
 * the mmmp methods, some with a wait argument. It also covers channel lookup by name, audit
 * logging, one-time initial setup with getters for the stored settings, channel counts, and
 * connecting to or disconnecting from the MMA.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.ChannelEnabled;
import COM.Sun.sunsoft.sims.admin.ChannelException;

import java.rmi.RemoteException;

public interface Legacy extends ChannelEnabled
{
    /* ********************************************
        CLASS CONSTANTS

    ******************************************** */

    public static final String sccs_id =
        "@(#)Legacy.java\t1.34\t03/05/98 SMI";

    /* ********************************************
        METHODS

    ******************************************** */

    public String mmmpGet(String key, int wait)throws LegacyException, RemoteException;
    /**
     * Overload without the wait argument.
     */
    public String mmmpGet(String key)throws LegacyException, RemoteException;

    public boolean mmmpGetBool(String key) throws LegacyException, RemoteException;
    public boolean mmmpGetBool(String key, int wait) throws LegacyException, RemoteException;

    /**
     * Integer reads take no wait argument.
     */
    public int mmmpGetInt(String key) throws LegacyException, RemoteException;

    /**
     * Writes come in two forms, with and without a wait argument.
     */
    public void mmmpSet(String key, String value) throws LegacyException, RemoteException;
    public void mmmpSet(String key, String value, int wait) throws LegacyException, RemoteException;

    public AdminComponent getAdminComponent(String type) throws RemoteException;

    /** Get a legacy channel for manipulation */
    public LegacyChannel getChannelByName(String name) throws ChannelException,RemoteException;

    // logging method for legacy channels
    public void auditLog(String log) throws RemoteException;

    // first time setup method for initial configuration
    public void initialStartup(int port, String legacyCommand, String postMaster, String smtpChannelPrefix, String aliasDomain, String password) throws AdminException, RemoteException;

    /**
     * The setter may throw LegacyException, but the getter declares only RemoteException.
     */
    public void setPassword(String password) throws LegacyException, RemoteException;
    public String getPassword() throws RemoteException;
    public void setAliasDomain(String name) throws RemoteException;
    public String getAliasDomain() throws RemoteException;
    public int getPort() throws RemoteException;
    public String getLegacyCommand() throws RemoteException;
    public String getPostmaster() throws RemoteException;
    public String getSmtpChannelPrefix() throws RemoteException;

    /**
     * Totals across all legacy channels, and separately those created manually.
     */
    public int getNumofLegacyChannels() throws ChannelException, RemoteException;
    public int getTotalManuallyCreatedChannels() throws ChannelException, RemoteException;

    // per-channel creation status methods.
    public int numOfCCMailChCreated() throws ChannelException, RemoteException;
    public int numOfProfsChCreated() throws ChannelException, RemoteException;
    public int numOfMSMailChCreated() throws ChannelException, RemoteException;

    // for determining if one has associations open right now
    public boolean isConnectedToMMA() throws RemoteException;

    /**
     * Connect to the MMA.
     */
    public void connectAndAuthenticate() throws LegacyException, RemoteException;
    /**
     * Overload that takes the password as an argument.
     */
    public void connectAndAuthenticate(String password) throws LegacyException, RemoteException;

    /**
     * Disconnect from MMA.
     */
    public void disconnectMMA() throws RemoteException;
}
