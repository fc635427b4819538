/*
 * Declares the remote interface of the message store admin component; every method may throw
 * RemoteException, so each getter and setter is a remote call. Configuration is loaded with
 * loadConfiguration, changed through the setters or setMSConfig, checked by the validate methods
 * and doConsistencyCheck, and written with commitConfiguration. User quota records have their own
 * load and save pair. Only the validate, consistency-check and load methods and getMSConfig
 * declare MSException.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;

import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The "Message Store" component: its configuration (ims.cnf), partitions, user quotas and purge
 * options.
 */
public interface MSManagedObject extends AdminComponent {

    /**
     * Declares only RemoteException, so a refused configuration cannot be reported here through
     * MSException.
     */
    public void commitConfiguration() throws RemoteException;
    /**
     * Can return false and can also throw MSException, so a caller has to handle both outcomes.
     */
    public boolean doConsistencyCheck() throws MSException, RemoteException;
    public MSConfiguration getMSConfig() throws MSException, RemoteException;
    public void loadConfiguration() throws MSException, RemoteException;
    /**
     * validateBaseDN and validateParseLevel take the raw strings, so a value can be checked before
     * it is converted and passed to setBaseDN or setParseLevel.
     */
    public void validateBaseDN(String basedn) throws MSException, RemoteException;
    public void validateMSConfig() throws MSException, RemoteException;
    public void validateParseLevel(String level) throws MSException, RemoteException;

    public String getAdmRoot() throws RemoteException;
    public int getAugmentInterval() throws RemoteException;
    public String getBaseDN() throws RemoteException;
    public String getDataRoot() throws RemoteException;
    public long getDefaultQuota() throws RemoteException;
    public String getFileSystemType() throws RemoteException;
    public String getHashRoot() throws RemoteException;
    public String getIMAPServerCap() throws RemoteException;
    public String getIndexRoot() throws RemoteException;
    public int getInitInterval() throws RemoteException;
    public String getLDAPServer() throws RemoteException;
    public int getMaxConnections() throws RemoteException;
    public int getNumberOfUserQuotaRecords() throws RemoteException;
    public String getOllieCommand() throws RemoteException;
    public String getOllieCommandOptions() throws RemoteException;
    public String getOwner() throws RemoteException;
    public int getParseLevel() throws RemoteException;
    /**
     * The element types of these Vectors, and of the Hashtable from getUserList, are not fixed by
     * this interface, so callers must cast what they take out.
     */
    public Vector[] getPartitionInfo() throws RemoteException;
    public String getProxyServerSelection() throws RemoteException;
    public String getQuotaFlag() throws RemoteException;
    public String getSharedRoot() throws RemoteException;
    public int getSpaceThreshold() throws RemoteException;
    public String getStoreHost() throws RemoteException;
    public Hashtable getUserList() throws RemoteException;
    public Vector getUserQuotaRecords() throws RemoteException;
    public String getUserRoot() throws RemoteException;
    public String getVarMailSupport() throws RemoteException;
    public boolean loadUserQuotaRecords() throws RemoteException;
    public void saveUserQuotaRecords() throws RemoteException;

    /**
     * No setter declares MSException, so a setter call cannot report a refused value.
     */
    public void setAdmRoot(String root) throws RemoteException;
    public void setBaseDN(String basedn) throws RemoteException;
    public void setDataRoot(String root) throws RemoteException;
    public void setFileSystemType(String type) throws RemoteException;
    public void setHashRoot(String root) throws RemoteException;
    public void setIMAPServerCap(String cap) throws RemoteException;
    public void setIndexRoot(String root) throws RemoteException;
    public void setLDAPServer(String servers) throws RemoteException;
    public void setOllieCommandOptions(String options) throws RemoteException;
    public void setOwner(String owner) throws RemoteException;
    public void setProxyServerSelection(String selection) throws RemoteException;
    public void setQuotaFlag(String flag) throws RemoteException;
    public void setSharedRoot(String root) throws RemoteException;
    public void setStoreHost(String host) throws RemoteException;
    public void setUserRoot(String root) throws RemoteException;
    public void setVarMailSupport(String support) throws RemoteException;
    /**
     * The numeric setters take wrapper objects (Integer, Long), so null can cross this boundary,
     * while the matching getters return primitives; setSpaceThreshold alone takes a plain int.
     */
    public void setAugmentInterval(Integer interval) throws RemoteException;
    public void setInitInterval(Integer interval) throws RemoteException;
    public void setMaxConnections(Integer max) throws RemoteException;
    public void setParseLevel(Integer level) throws RemoteException;
    public void setDefaultQuota(Long quota) throws RemoteException;
    /**
     * Takes the same MSConfiguration type that getMSConfig returns, so a configuration read from
     * one call can be passed to the other.
     */
    public void setMSConfig(MSConfiguration conf) throws RemoteException;
    public void setSpaceThreshold(int threshold) throws RemoteException;

    /**
     * The LDAP port used when the store's directory settings are checked.
     */
    public void setLocalDirectoryHostPort(ConsoleSession session, int port) throws RemoteException;
}
