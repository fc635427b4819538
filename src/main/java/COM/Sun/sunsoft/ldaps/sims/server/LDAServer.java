/*
 * Declares the remote calls an administration client makes on the directory server. Every method
 * declares RemoteException, as calls through a Remote interface require. A client first calls
 * openSession and passes the returned LDASession to most later calls. getActiveSessions,
 * getAppletProperties, packageInstalled, getStats and generatePrintableConfiguration take no
 * session. Configuration is read whole with getAll or part by part. It is changed either by the
 * set calls or by single add, modify and delete calls.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.Acl;
import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.Attr;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.DSCounters;
import COM.Sun.sunsoft.ldaps.sims.common.LDAProperties;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapSaveErrorException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;
import COM.Sun.sunsoft.sims.admin.Scheduler;

import java.io.File;
import java.net.URL;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * The calls the directory server administration client makes on the server
 * (LDADirectoryServer): sessions, configuration reads and edits, save and reload, start and stop,
 * backups, replication and statistics.
 */
public interface LDAServer extends Remote
{
    /**
     * Must come before the session-taking calls, since the LDASession it returns is the handle
     * they expect. It is also declared to fail with LdapConfigException.
     */
    public LDASession openSession(String p1, Locale p2)
	throws LdapConfigException, RemoteException;

    /**
     * A session can also end itself through LDASession.close, which the session object forwards to
     * the server's unreferenceSession.
     */
    public void closeSession(LDASession s)
	throws LdapConfigException, RemoteException;

    public Vector getActiveSessions()
	throws RemoteException;

    public LDAProperties getAppletProperties()
	throws RemoteException;

    public boolean packageInstalled(String p)
	throws RemoteException;

    public LdapConf getAll(LDASession ls)
	throws RemoteException;

    public Attr getAttributes(LDASession ls)
	throws RemoteException;

    public Objcl getClasses(LDASession ls, boolean p1)
	throws RemoteException;

    public Acl getAcl(LDASession ls)
	throws RemoteException;

    public BackEnd getBackends(LDASession ls)
	throws RemoteException;

    public MainConf getMainConf(LDASession ls)
	throws RemoteException;

    /**
     * Takes three sets in one call: the attributes added, updated and removed. addAttr, modifyAttr
     * and deleteAttr each carry a single AttrItem instead.
     */
    public void setAttributes(LDASession ls, Attr added, Attr updated, Attr removed)
	throws RemoteException;

    public void addAttr(LDASession ls, AttrItem p)
	throws RemoteException;

    public void modifyAttr(LDASession ls, AttrItem p)
	throws RemoteException;

    public void deleteAttr(LDASession ls, AttrItem p)
	throws RemoteException;

    /**
     * Has the same three-set shape as setAttributes, here for object classes; the single-item
     * calls below take a ClassItem.
     */
    public void setClasses(LDASession ls, Objcl added, Objcl updated, Objcl removed)
	throws RemoteException;

    public void addClass(LDASession ls, ClassItem p)
	throws RemoteException;

    public void modifyClass(LDASession ls, ClassItem p)
	throws RemoteException;

    public void deleteClass(LDASession ls, ClassItem oc)
	throws RemoteException;

    /**
     * Unlike the attribute and class set calls, takes one whole BackEnd rather than added, updated
     * and removed parts; setAcl works the same way with an Acl.
     */
    public void setBackends(LDASession ls, BackEnd p)
	throws RemoteException;

    public void addBackend(LDASession ls, BackEndHeader p)
	throws RemoteException;

    public void modifyBackend(LDASession ls, BackEndHeader p)
	throws RemoteException;

    public void deleteBackend(LDASession ls, BackEndHeader p)
	throws RemoteException;

    public void setAcl(LDASession ls, Acl p)
	throws RemoteException;

    public void addAcl(LDASession ls, AclWhat p)
	throws RemoteException;

    public void modifyAcl(LDASession ls, AclWhat p)
	throws RemoteException;

    public void deleteAcl(LDASession ls, AclWhat p)
	throws RemoteException;

    public void setMainConf(LDASession ls, MainConf p)
	throws RemoteException;

    /**
     * Of start and stop, only this one declares LdapWarningException, so callers must handle it as
     * well as LdapConfigException.
     */
    public void startDirectory(LDASession ls)
	throws LdapConfigException, LdapWarningException, RemoteException;

    public void stopDirectory(LDASession ls)
	throws LdapConfigException, RemoteException;

    /**
     * LDASession.isDsRunning reaches this call on the server, passing the session itself as the
     * argument.
     */
    public boolean isDsRunning(LDASession ls)
	throws LdapWarningException, RemoteException;

    public void backupConfig(LDASession ls, File p)
	throws LdapConfigException, RemoteException;

    public void restoreConfig(LDASession ls, File p)
	throws LdapConfigException, RemoteException;

    public void backupBackend(LDASession ls, BackEndHeader b, File p)
	throws LdapConfigException, RemoteException;

    public void restoreBackend(LDASession ls, BackEndHeader b, File p)
	throws LdapConfigException, RemoteException;

    public String synchronize(LDASession l)
	throws LdapConfigException, RemoteException;

    public String regenerateIndexes(LDASession l, LdbmBackend b)
	throws LdapConfigException, RemoteException;

    /**
     * Declares LdapSaveErrorException and LdapWarningException rather than the LdapConfigException
     * that reload declares.
     */
    public void save(LDASession ls, boolean skipBackup, boolean restart)
	throws LdapSaveErrorException, LdapWarningException, RemoteException;

    public void reload(LDASession ls)
	throws LdapConfigException, RemoteException;

    public Date getConfigTimeStamp(LDASession s)
	throws RemoteException;

    public Scheduler getScheduler(LDASession s)
	throws RemoteException;

    public String updateReplicas(LDASession l, BackEndHeader b)
	throws LdapConfigException, RemoteException;

    public boolean isConfSavedToFile(LDASession ls)
	throws RemoteException;

    /**
     * Takes no session, so it can be called without openSession first.
     */
    public DSCounters getStats(int mask)
	throws RemoteException;

    public URL generatePrintableConfiguration(Locale locale, URL url)
	throws RemoteException;
}
