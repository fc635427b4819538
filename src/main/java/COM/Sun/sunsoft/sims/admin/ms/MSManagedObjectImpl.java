/*
 * Exposes administration of the message store as a remote object: reading and saving the store's
 * configuration file, editing its settings, reporting status and disk use, and backing up or
 * restoring the configuration. loadConfiguration rereads the file into an MSConfiguration only
 * when it is missing or newer than lastSaved, then copies every attribute into the casino* fields,
 * falling back to defaults. Getters read those fields, while most setters update both a field and
 * the in-memory configuration, which reaches disk only through commitConfiguration. The first
 * successful load also starts two background threads, one for the user list and one for partition
 * space. getStatus and readSpaceThreshold read that shared data together with admin server
 * properties.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AuditTrail;
import COM.Sun.sunsoft.sims.admin.AuditTrailException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUserRecord;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.admin.mta.common.HostName;
import COM.Sun.sunsoft.sims.avm.base.Sort;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This is the Implementation for the Message Store UMI APIs
 *
 * @see Catalog
 * @see MSManagedObject
 */

public class MSManagedObjectImpl extends UnicastRemoteObject
implements MSManagedObject {
    private static final String sccs_id = "@(#)MSManagedObjectImpl.java\t1.48\t09/17/98 SMI";

    private static final String PURGECOMMAND =
            "/opt/SUNWmail/sbin/impurge";
    private Hashtable catalogs;
    // no message catalog ships at this location, so every lookup gives its default text
    private Catalog catalog = new Catalog(MSCONSTANTS.CATALOG_LOC);
    /**
     * Read by isRunning and getStatus; startService and stopService only toggle this flag and
     * start or stop nothing themselves.
     */
    private boolean running;
    private MSConfiguration config;
    private MSPartitionInfo fsCheck;
    private MSValidateConfig validate;
    /**
     * loadConfiguration compares this file's modification time with lastSaved to decide whether to
     * reread it; commitConfiguration and both restore methods write to the same path.
     */
    private String mainConfig =
                                "/etc/opt/SUNWmail/ims/ims.cnf";
    private String backupConfig =
					      "/etc/opt/SUNWmail/ims/ims.cnf.backup";
    private String defaultConfig =
					      "/etc/opt/SUNWmail/ims/ims.cnf.default";
    /**
     * One stream field shared by commitConfiguration, saveBackup and the restore methods; each
     * opens it, writes and closes it, and closeOut closes it again in a finally block.
     */
    private FileOutputStream out;
    private AuditTrail audit;
    /**
     * File time in milliseconds of the main configuration at the last load or commit; with
     * lastSaved at 1000 and the file modified at 2000, the next loadConfiguration rereads it,
     * while a missing file reports 0 and never triggers a reread.
     */
    private long lastSaved;
    /**
     * Percentage of free space below which getStatus flags a partition, used when the
     * space.threshold property is absent or not a number.
     */
    private static final int DEFAULT_SPACE_THRESHOLD = 5;
    private ResourceBundle  resource;
    /**
     * Null until loadUserQuotaRecords runs; each load replaces it with a new sorted Vector instead
     * of changing the old one.
     */
    private Vector userQuotaRecords;
    /**
     * Console sessions registered through addSessionRef; the contains check there keeps each
     * session in it only once.
     */
    private Vector activeSessions = new Vector();

    // LDAP port number used for validation.  Default is 389.
    private int port = 389;
    private String user;
    private String passwd;

    /**
     * The casino* fields cache configuration attributes; loadConfiguration refills all of them
     * from config, and each working setter writes its field and the matching attribute together.
     */
    private String casinoOwner ;
    private String casinoAdmRoot ;
    private String casinoUserRoot ;
    private String casinoSharedRoot ;
    private String casinoIndexRoot ;
    private String casinoDataRoot ;
    private String casinoHashRoot ;
    private String casinoBaseDN ;
    /**
     * Numeric settings fall back to fixed defaults when the attribute is missing or unparsable: 30
     * for both intervals, 3 for the parse level, 10000 for connections and 20000000 for the
     * default quota.
     */
    private int casinoInitInterval ;
    private int casinoAugmentInterval ;
    private long casinoDefaultQuota ;
    private String casinoStoreHost ;
    private int casinoParseLevel ;
    private int casinoMaxConnections ;
    private String casinoLDAPServer;
    private String casinoProxyServerSelect;
    private String casinoIMAPServerCap;
    private String casinoFileSystemType ;
    private String casinoQuota;
    private String casinoVarMailSupport;

    /**
     * These flags make sure each background thread is started at most once per object, even though
     * loadConfiguration can be called many times.
     */
    private boolean userlistThreadStarted = false;
    private boolean partitionThreadStarted = false;

    private Thread userListThread;
    private Thread spaceInfoThread;
    /**
     * Runnable that keeps the user list; it gets a reference back to this object before its thread
     * is started.
     */
    private MSUserFolderInfo ufInfo;

    /**
     * Replaced on each validateLDAPServers call and holds the connection object for the first
     * server checked.
     */
    private DSAccess dsaccess ;
    private static final String DELIMETER = ",";


    public String getClassVersion() {
	return sccs_id;
    }

    /**
     * Creates the helpers first because loadConfiguration hands ufInfo and fsCheck to threads and
     * calls validate.setConfigFile.
     */
    public MSManagedObjectImpl() throws RemoteException {
	super();
	// A new object reports itself as running until stopService is called.
	running = true;

	fsCheck = new MSPartitionInfo();
	ufInfo = new MSUserFolderInfo();
	ufInfo.setMSMORef(this);
	validate = new MSValidateConfig();

	// If the audit trail cannot be created, audit stays null and auditLog then drops its messages.
	try {
	    audit = new AuditTrail();
	} catch (AuditTrailException e) {
	    DebugLog.println("cannot create instance of auditor trail",
			     COMPONENT_ENUM.MESSAGE_STORE,
			     1L);

	}
	// lastSaved starts at the file's current time, so the first load is triggered only by config
	// being null, not by the timestamp test.
	File f = new File(mainConfig);
	lastSaved = f.lastModified();
       	// The bundle is loaded before loadConfiguration so that a failed load can look up its
       	// audit message.
       	try {
	    resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ms.MSResourceBundle", Locale.getDefault());
	}  catch (Exception ex)  {
	      DebugLog.println("Exception in creating resource bundle : "
			       + ex.getMessage() ,
			       COMPONENT_ENUM.MESSAGE_STORE,
			       1L);
	      ex.printStackTrace(System.out);
	}
	// A failed load is only audited; the object is still built, config may be unusable and the
	// cached fields stay at their Java defaults.
	try {
	    loadConfiguration();
	} catch (Exception ex) {
	    auditLog(resource.getString("Error_loading_ms_config"));
	}

	try {
	    resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ms.MSResourceBundle", Locale.getDefault());
	}  catch (Exception ex)  {
	      DebugLog.println("Exception in creating resource bundle : "
			       + ex.getMessage() ,
			       COMPONENT_ENUM.MESSAGE_STORE,
			       1L);
	      ex.printStackTrace(System.out);
	}

    }

    /**
     * get the MS UMI configuration.
     *
     */

    public MSConfiguration getMSConfig() throws MSException, RemoteException {
	// Returns the field as it stands, which reflects setter changes not yet committed to disk.
	return config;
    }

    /**
     * Make sure the config is loaded in the map
     *
     * @exception RemoteException loading configuration file fails
     *
     */

    public void loadConfiguration()
    throws MSException, RemoteException {
	// File.lastModified returns 0 for a missing file, so a missing file never counts as newer.
	File f = new File(mainConfig);
	long timestamp = f.lastModified();
	if (config == null || timestamp > lastSaved) {
            try {
		// Any FileNotFoundException or IOException from load becomes a RemoteException with a
		// fixed message, and lastSaved then keeps its old value.
		config = new MSConfiguration();
		config.load();
	    }  catch (FileNotFoundException ex) {
		throw new RemoteException("message store configuration file not found");
	    }  catch (IOException e) {
		throw new RemoteException("error while reading message store configuration");
	    }
	    // The validator is given each newly read configuration so its checks use the current
	    // values.
	    validate.setConfigFile(config);
	    lastSaved = timestamp;
	}

	// This part runs on every call, not only after a reread, so it also picks up edits made
	// through setters or setMSConfig on the in-memory configuration.
	if (config != null) {
	    casinoOwner = config.getAttributeValue("ims-owner");
	    casinoAdmRoot = config.getAttributeValue("ims-adm-root");
	    casinoUserRoot = config.getAttributeValue("ims-user-root");
	    casinoSharedRoot = config.getAttributeValue("ims-shared-root");
	    casinoIndexRoot = config.getAttributeValue("ims-index-root");
	    casinoDataRoot = config.getAttributeValue("ims-data-root");
	    casinoHashRoot = config.getAttributeValue("ims-hash-root");
	    casinoBaseDN = config.getAttributeValue("ims-basedn");
	    // new Integer(null) also throws NumberFormatException, so a missing attribute gets the
	    // default just like a malformed one; a value of "abc" here yields 30.
	    try  {
		casinoInitInterval = (new Integer(config.getAttributeValue("ims-init-interval"))).intValue();
	    } catch (NumberFormatException e) {
		casinoInitInterval = 30;
	    }
	    try {
		casinoAugmentInterval = (new Integer(config.getAttributeValue("ims-augment-interval"))).intValue();
	    }  catch (NumberFormatException e) {
		casinoAugmentInterval = 30;
	    }
	    casinoStoreHost = config.getAttributeValue("ims-mail-host");
	    try {
		casinoParseLevel = (new Integer(config.getAttributeValue("ims-parse-level"))).intValue();
	    }  catch (NumberFormatException e) {
		casinoParseLevel = 3;
	    }
	    try {
		casinoMaxConnections = (new Integer(config.getAttributeValue("ims-maxconnections"))).intValue();
	    }  catch (NumberFormatException e) {
		casinoMaxConnections = 10000;
	    }
	    casinoQuota = config.getAttributeValue("ims-quota");
	    casinoVarMailSupport =
	            config.getAttributeValue("ims-varmail");
	    casinoLDAPServer = config.getAttributeValue("ims-ldap-server");
	    // Only these four text settings get defaults; owner, roots, base DN, mail host, quota and
	    // varmail stay null when absent.
	    if (casinoLDAPServer == null)
		casinoLDAPServer = "localhost";
	    casinoProxyServerSelect = config.getAttributeValue("ims-proxy");
	    if (casinoProxyServerSelect == null)
		casinoProxyServerSelect = "off";
	    casinoIMAPServerCap = config.getAttributeValue("ims-caps-proxy");
	    if (casinoIMAPServerCap == null)
		casinoIMAPServerCap = "IMAP4 IMAP4rev1";
	    casinoFileSystemType =  config.getAttributeValue("ims-file-system");
	    if (casinoFileSystemType == null)
		casinoFileSystemType = "nlogging";

	    try {
		// new Long(null) throws NumberFormatException as well, so a missing default quota becomes
		// 20000000.
		casinoDefaultQuota = (new Long(config.getAttributeValue("ims-default-quota"))).longValue();
	    } catch (NumberFormatException e) {
		casinoDefaultQuota = 20000000;
	    }
	    // The user-list thread starts after the first successful pass through this block and is
	    // not started again.
	    if (!userlistThreadStarted) {
		userListThread = new Thread(ufInfo);
		userListThread.start();
		userlistThreadStarted = true;
	    }
	    if (!partitionThreadStarted) {
		// The partition paths are set on MSPartitionInfo before its thread starts and are taken
		// only once, so later root changes do not reach the space monitor.
		String paths[] = { casinoUserRoot, casinoIndexRoot, casinoDataRoot, casinoHashRoot, casinoAdmRoot, casinoSharedRoot };
		MSPartitionInfo.setPath(paths);
		spaceInfoThread = new Thread(fsCheck);
		spaceInfoThread.start();
		partitionThreadStarted = true;
	    }
        }
    }

    /**
     * Save the configuration.
     *
     * @exception RemoteException Not able to save the message store configuration to the configuration file.
     *
     */
    public void commitConfiguration() throws RemoteException {

	// Writes the in-memory configuration, including any setter changes, over the main file.
	try {
	    out = new FileOutputStream(mainConfig);
	    config.save(out);
	    out.close();
	} catch (IOException e) {
	    throw new RemoteException("I/O error in saving configuration file");
	} catch (Exception e) {
	    throw new RemoteException("unable to save configuration changes");
	} finally {
	    closeOut();
	}
	// Recording the new file time keeps the next loadConfiguration from rereading the file just
	// written.
	File f = new File(mainConfig);
	lastSaved = f.lastModified();
	// The audit entry is written only after a successful save, since every failure above throws
	// first.
	auditLog(resource.getString("ms_config_modified"));
    }

    /**
     * Used from finally blocks; close errors are ignored, and closing an already closed stream is
     * harmless.
     */
    private void closeOut() {
	if (out != null) {
	    try {
		out.close();
	    } catch (IOException e) {
	    }
	}
    }

    /**
     * For each user name in the shared user list, fetches that user's IMAP status through a new
     * MAUtils and prints its fields to standard output.
     */
    private void printMSUserRecords() {


        MAUserRecord rec;
	Hashtable users = MSUserFolderInfo.getUserList();
        Enumeration e = users.keys();
        while (e.hasMoreElements()) {
            MAUtils utils = new MAUtils();
            String user = (String) e.nextElement();
            rec = utils.getUserImapStatus(user);
            System.out.println("IMAP Status for : " + user);
            System.out.println("Time Stamp : " + rec.getTimeStamp());
            System.out.println("State : " + new Boolean(rec.getState()).toString());
            System.out.println("Host : " + rec.getHost());
            System.out.println("User Message Count : " + rec.getUserMessages());
            System.out.println("User Message Volume : " + rec.getUserVolume());
            System.out.println("Last New Message time : " + rec.getUserInBoxLastNewMessage());
            System.out.println("Last New Access time : " + rec.getUserInBoxLastAccess());
            System.out.println("New messages : " + rec.getUserAccessNewMessages());
            System.out.println("Listed messages : " + rec.getUserAccessListedMessages());
            System.out.println("Processed messages : " + rec.getUserAccessProcessedMessages());
            System.out.println("Pending messages : " + rec.getUserPendingMessages());
        }
    }




    /**
     * Set the MessageStore configuration.
     *
     * @param conf configuration
     *
     */
    public void setMSConfig(MSConfiguration conf) throws RemoteException {
	// Replaces the configuration and refreshes the validator; the casino* fields are refilled from
	// it at the next loadConfiguration call, which rereads the file only if the file is newer.
	config = conf;
	validate.setConfigFile(conf);
    }

    /**
     * Get the disk usage information.
     *
     */
    public Vector[] getPartitionInfo() throws RemoteException {
	// Returns data gathered by the partition thread started in loadConfiguration.
	return MSPartitionInfo.getPartitionInfo();
    }

    /**
     * Validata a base DN against directory server.
     *
     * @param basedn base DN
     *
     * @exception MSException invalid base DN
     *
     */
    public void validateBaseDN(String basedn)
    throws MSException, RemoteException {
	// The error text is the catalog string followed directly by the rejected base DN.
	if (!validate.isValidBaseDN(basedn)) {
	    throw new MSException(catalog.gets("ms.InvalidBaseDN",
						 "No such context :") + basedn);
	}
    }

    /**
     * Hand the current configuration to the validator.
     *
     */
    public void validateMSConfig()
    throws MSException, RemoteException {
	validate.setConfigFile(config);
    }

    /**
     * Validata the parse level.
     *
     * @param level parse level
     *
     * @exception MSException invalid parse level
     *
     */
    public void validateParseLevel(String level)
    throws MSException, RemoteException {
	// The range check itself is done by the validator; this method only turns a false result into
	// an MSException.
	if (!validate.isValidParseLevel(level)) {
	    throw new MSException(catalog.gets("ms.InvalidBParseLevel",
				  "Parsing level has to be between 1 & 3"));
	}
    }

    /**
     * Synchronized so two concurrent loads cannot interleave; builds a new Vector with one quota
     * record per user key, sorts it with Sort.quickSort, and returns true whenever it finishes.
     */
    public synchronized boolean loadUserQuotaRecords() throws RemoteException {
	userQuotaRecords = new Vector();
	UserQuotaRecord ur = null;
	Hashtable users = MSUserFolderInfo.getUserList();
	Enumeration e = users.keys();
	while (e.hasMoreElements()) {
	    String user = (String) e.nextElement();
	    ur = MSUserFolderInfo.getQuotaRecord(user);
	    userQuotaRecords.addElement(ur);
	}

	Sort.quickSort(userQuotaRecords);
	return true;
    }

    /* Returns the number of user quota records to be shown
     */ 
    public synchronized int getNumberOfUserQuotaRecords() throws RemoteException {
        // Counts the live user list, so the result can differ from the size of userQuotaRecords if
        // users changed since the last load.
        Hashtable users = MSUserFolderInfo.getUserList();
        return users.size();
    }

    /**
     * Save the user quota record.
     *
     */
    public void saveUserQuotaRecords()
    throws RemoteException {
	// Loads the records first if they were never loaded; otherwise it writes the list from the
	// last load, not the current users.
	if (userQuotaRecords == null) {
	    loadUserQuotaRecords();
	}
	PrintWriter writer = null;
	try {
	    // Each call overwrites the CSV file at this fixed path.
	    writer = new PrintWriter(new FileOutputStream("/var/opt/SUNWmail/ims/userquota.csv"));
	} catch (IOException e) {
	    throw new RemoteException(resource.getString("quotaSaveErr"));
	}
	Enumeration e = userQuotaRecords.elements();
	while (e.hasMoreElements()) {
	     // Each record is written on its own line using its toString form.
	     writer.println((UserQuotaRecord) e.nextElement());
	}

        if (writer != null) {
	    writer.flush();
	    writer.close();
	}

    }

    public Vector getUserQuotaRecords() throws RemoteException {
	DebugLog.println("MSManagedObjectImpl::getUserQuotaRecords() called",
                 COMPONENT_ENUM.MESSAGE_STORE,
                 1L);
	// Returns null if loadUserQuotaRecords has not run yet.
	return userQuotaRecords;
    }

    /**
     * Perform validation for message store
     *
     * @return true  the message store configuration is valid.
     *
     */
    public boolean doConsistencyCheck() throws MSException, RemoteException {
       return true;
    }

    /**
     * Get the Messages store user list
     *
     * @return Hashtable of users
     *
     */
    public Hashtable getUserList() throws RemoteException {
	// The table is static data kept by MSUserFolderInfo and filled by the user-list thread.
	return MSUserFolderInfo.getUserList();
    }

    /**
     * Start the message store service
     *
     */
    public void startService() throws AdminException, RemoteException {
        running = true;

    }

    /**
     * Stop message store service
     *
     */
    public void stopService() throws AdminException, RemoteException {
        running = false;

    }

    /**
     * Save MSConfiguration as a backup file.
     *
     * @return int status
     *
     * @exception AdminException if saveBackup fails
     *
     */
    public int saveBackup(String path)
    throws AdminException, RemoteException {

        // Saves the in-memory configuration, so uncommitted setter changes are included in the
        // backup file.
        try {
            out = new FileOutputStream("/etc/opt/SUNWmail/ims/ims.cnf.backup");
            config.save(out);
            out.close();
        } catch (IOException ex) {
            throw new AdminException("Message Store",
				  resource.getString("IOException"),ex);
        } finally {
            closeOut();
        }

	 // After the configuration file, the admin server properties and scheduler tasks for the
	 // message store are backed up too; the method returns 0 whenever it does not throw.
	 AdminServerProperties.backupASP("MESSAGE_STORE");
	 Scheduler scheduler = new SchedulerImpl();
         scheduler.backupTaskFile("MESSAGE_STORE");
        return 0;
    }

    /**
     * Save MSConfiguration as a default file.
     *
     * @return int status
     *
     */
    public int saveDefault(String path)
    throws AdminException, RemoteException {
        return 0;
    }

    /**
     * Restore MSConfiguration from the backup file.
     *
     * @return int status
     *
     * @exception AdminException if restore failed
     *
     */
     public int restoreFromBackup(String path)
     throws AdminException, RemoteException {

         // Reads the backup into a separate object so the live configuration is not replaced in
         // memory.
         MSConfiguration newConfig = new MSConfiguration();

         try {
             newConfig.load("/etc/opt/SUNWmail/ims/ims.cnf.backup");
  	     // Overwrites the main file; lastSaved is left unchanged, so loadConfiguration rereads the
  	     // restored file once its modification time is later than lastSaved.
  	     out = new FileOutputStream("/etc/opt/SUNWmail/ims/ims.cnf");
             newConfig.save(out);
	     out.close();
         } catch (IOException ex) {
            throw new AdminException("Message Store",
				   resource.getString("IOException"),ex);
         } finally {
             closeOut();
         }
	  // Admin server properties and scheduler state are restored from their Backup sets alongside
	  // the file.
	  AdminServerProperties.restoreASP("MESSAGE_STORE",
			  		    "Backup");
          Scheduler scheduler = new SchedulerImpl();
          scheduler.restoreScheduler("MESSAGE_STORE", "Backup");
         return 0;
     }

    /**
     * Restore MSConfiguration from the default file.
     *
     * @return int status
     *
     * @exception AdminException if restore default failed
     *
     */
      public int restoreFromDefault(String path)
      throws AdminException, RemoteException {
	      // Same steps as restoreFromBackup, but the source is the default file and the Default
	      // property and scheduler sets are used.
	      MSConfiguration newConfig = new MSConfiguration();

	     try {
		 newConfig.load("/etc/opt/SUNWmail/ims/ims.cnf.default");
                 out = new FileOutputStream("/etc/opt/SUNWmail/ims/ims.cnf");
		 newConfig.save(out);
                 out.close();
              } catch (IOException ex) {
		 throw new AdminException("Message Store",
				   resource.getString("IOException"),ex);
              } finally {
                 closeOut();
              }
	      AdminServerProperties.restoreASP("MESSAGE_STORE",
			  			"Default");
              Scheduler scheduler = new SchedulerImpl();
              scheduler.restoreScheduler("MESSAGE_STORE", "Default");
              return 0;
       }

    /**
     * No catalog is provided for the message store.
     *
     * @return null
     *
     */
    public Catalog getCatalog(Locale locale) {
        return null;
    }
    public String getResourceBundleName() throws RemoteException {
	// The same bundle name the constructor loads its messages from.
	return "COM.Sun.sunsoft.sims.admin.ms.MSResourceBundle";
    }

    /**
     * Determine if the message store is running.
     *
     * @return true if the possess is running.
     *
     */

    public boolean isRunning()
    throws AdminException, RemoteException {
        return running;
    }

    /**
     * Determine the status of the message store.
     *
     * @return StatusMessage
     *
     */
    public StatusMessage getStatus()
    throws RemoteException {

        // Status codes used here: 1 for normal, 2 when the running flag is false, 3 when a
        // partition is low on space.
        String title = resource.getString("componentName");
        int spaceThreshold = readSpaceThreshold();
	String storeParts = new String();
	// Low space (3) is checked before the stopped state (2), so it wins when both hold.
	int storeStatus = 1;
	if (!running) {
	    storeStatus = 2;
	}
        String errmsg = resource.getString("messageStoreOK");

        StatusMessage status = new StatusMessage(title, new Date(),
						 1, errmsg);
        Hashtable spaceUsedTable = MSPartitionInfo.getSpaceUsedTable();
        Enumeration e = spaceUsedTable.elements();
        while (e.hasMoreElements()) {
	    PartitionSpaceRecord spaceRecord = (PartitionSpaceRecord) e.nextElement();
	    // Strictly less than: with a threshold of 5, a partition at 5 percent free is fine, while
	    // one at 3 percent sets status 3 and has its text appended to the message.
	    if (spaceRecord.getPercentageAvailable() < spaceThreshold) {
		storeStatus = 3;
		storeParts = storeParts + spaceRecord.toString();
	    }
	}

	if (storeStatus == 3) {
	    errmsg = resource.getString("outOfSpaceError") +
		    storeParts;
	    status = new StatusMessage(title, new Date(),
				       storeStatus, errmsg);
	    return status;
	}
	if (storeStatus == 2) {
	    errmsg = resource.getString("msDown");
	    status = new StatusMessage(title, new Date(),
				       storeStatus, errmsg);
	    return status;
	}
        return status;
    }


    /**
     * Get a URL to locate the pluggable information for the console.
     *
     * @return URL to an HTML or Image file to define the main console.
     *
     * @see java.net.URL
     *
     */

    public URL getURL () throws RemoteException {
        // A URL spec without a protocol makes the constructor throw MalformedURLException.
        URL msURL = null;
	try {

	   try {
	       msURL = new URL("ms.html");
	   }
	   catch (MalformedURLException e) {
	   String errMsg = catalog.gets("wrongURL", "Invalid URL.");
	   throw new RemoteException(errMsg + ":" + "ms.html" +
					" : " + e.getMessage());
	   }
	}
	catch (Throwable e) {
	}
	return msURL;
    }

    /**
     * Get a reference to the plugable section names for the console.
     *
     * @return String array of the section names.
     *
     */
    public String[] getPluggableSectionNames() throws RemoteException {
        return null;
    }

    /**
     * Called by Console Session to keep track of Active Sessions.
     *
     * @param     session  An instance of active sessions.
     *
     */
    public void addSessionRef(ConsoleSession session)
		throws AdminException,RemoteException {

	 // Each session is registered once; on first registration its Message Store properties get the
	 // quota settings.
	 if (!activeSessions.contains(session)) {
	     activeSessions.addElement(session);
	     Hashtable admServerProperties = session.getComponentProperties();
	     Properties admprop =
	     (Properties)admServerProperties.get("Message Store");
	     // Properties rejects null values, so QUOTA_ACTIVE is put only when the quota flag was
	     // set; DEFAULT_QUOTA is stored as a Long object, not a string.
	     if (casinoQuota != null)
		 admprop.put("QUOTA_ACTIVE", casinoQuota);
	     admprop.put("DEFAULT_QUOTA", new Long(casinoDefaultQuota));
	 }
    }

    /**
     * Called by Console Session to delete instances of
     * inactive sessions from the active session vector array.
     *
     * @param     session  An instance of active sessions.
     *
     */

    public void deleteSessionRef(ConsoleSession session)
		throws AdminException, RemoteException{

	  // addSessionRef prevents duplicates, so removing one matching element clears the session
	  // completely.
	  if (activeSessions.contains(session)) {
	  activeSessions.removeElement(session);
	  }
    }

    /**
     * Sets the LDAP port used when the directory settings are checked.
     */
    public void setLocalDirectoryHostPort(ConsoleSession session, int port)
		throws RemoteException {
	// The stored port becomes the starting port for validateLDAPServers entries that give no port
	// of their own.
	this.port = port;
    }

    /**
     * These getters return the values cached at the last loadConfiguration or setter call, not
     * values read from disk.
     */
    public String getOwner() throws RemoteException { return casinoOwner; }
    public String getAdmRoot() throws RemoteException { return casinoAdmRoot; }
    public String getUserRoot() throws RemoteException { return casinoUserRoot; }
    public String getSharedRoot() throws RemoteException { return casinoSharedRoot; }
    public String getIndexRoot() throws RemoteException { return casinoIndexRoot; }
    public String getDataRoot() throws RemoteException { return casinoDataRoot; }
    public String getHashRoot() throws RemoteException { return casinoHashRoot; }
    public String getBaseDN() throws RemoteException { return casinoBaseDN; }
    public String getQuotaFlag() throws RemoteException { return casinoQuota; }
    public String getVarMailSupport() throws RemoteException { return casinoVarMailSupport; }
    public long getDefaultQuota() throws RemoteException { return casinoDefaultQuota; }
    /**
     * Updates the cache and stores the value as text in the configuration, so 30000000 becomes
     * "30000000"; it reaches disk only after commitConfiguration.
     */
    public void setDefaultQuota(Long val) throws RemoteException {
	     casinoDefaultQuota = val.longValue();
	     config.setAttributeValue("ims-default-quota", val.toString());
    }

    public int getInitInterval() throws RemoteException { return casinoInitInterval; }
    public int getAugmentInterval() throws RemoteException { return casinoAugmentInterval; }
    /**
     * Returns the name of the machine this object runs on, as InetAddress reports it; if the
     * lookup fails, the error is logged and rethrown as a RemoteException.
     */
    public String getStoreHost() throws RemoteException {
	  String hostname = casinoStoreHost;
	   try {
	         InetAddress myAddr = InetAddress.getLocalHost();
                 hostname = myAddr.getHostName();
		 return hostname;
          } catch (UnknownHostException ex) {
	          DebugLog.println("error getting hostname",
			   COMPONENT_ENUM.MESSAGE_STORE,
			   1L);
	          throw new RemoteException(ex.getMessage());
	  }
    }
    public int getParseLevel() throws RemoteException { return casinoParseLevel; }
    public int getMaxConnections() throws RemoteException{ return casinoMaxConnections;}
    public String getLDAPServer() throws RemoteException{ return casinoLDAPServer;}
    public String getProxyServerSelection() throws RemoteException {return casinoProxyServerSelect;}
    public String getIMAPServerCap() throws RemoteException{ return casinoIMAPServerCap;}
    public String getFileSystemType() throws RemoteException{return casinoFileSystemType;}

      /**
       * Builds the command path by joining basedir, the file separator and the fixed path; with
       * basedir "/base" on a system using "/", the result is "/base//opt/SUNWmail/sbin/impurge".
       */
      public String getOllieCommand() throws RemoteException {
	     String purgecommand =
		     AdminServerProperties.getProperty("ADM_SERVER", "basedir") +
		     File.separator + "/opt/SUNWmail/sbin/impurge";
	     return (purgecommand);
     }
      public String getOllieCommandOptions() throws RemoteException {
	      return (AdminServerProperties.getProperty("MESSAGE_STORE","purge.options"));
         }
      public int getSpaceThreshold() throws RemoteException {
	      return (readSpaceThreshold());
	}

     /**
      * The value is not range-checked here: "10" yields 10, while a missing property gives new
      * Integer(null), which throws NumberFormatException and falls back to 5.
      */
     private int readSpaceThreshold() {
	     int retval = DEFAULT_SPACE_THRESHOLD;
	     Integer threshold;
	     String tval = AdminServerProperties.getProperty(
			     "MESSAGE_STORE", "space.threshold");
	     try {
		 threshold= new Integer(tval);
	     } catch (NumberFormatException e) {
		     threshold = new Integer(DEFAULT_SPACE_THRESHOLD);
	     }
	     retval = threshold.intValue();
	     return retval;
	}

     /**
      * A null value leaves the stored options unchanged and is only noted in the debug log; no
      * audit entry is written either way.
      */
     public void setOllieCommandOptions(String options) throws RemoteException {
	    if (options != null) {
		AdminServerProperties.setProperty("MESSAGE_STORE", "purge.options", options);
             	DebugLog.println("purge options modified : " + options, COMPONENT_ENUM.MESSAGE_STORE, 4L);
	    } else {
		DebugLog.println("purge options are null", COMPONENT_ENUM.MESSAGE_STORE, 4L);
	    }
      }
public void setSpaceThreshold(int threshold) throws RemoteException {
	// Only 2 to 95 inclusive is accepted; 50 is stored as "50" and audited, while 1 or 96 is
	// ignored without any error.
	if (threshold >= 2 && threshold <= 95) {
	 AdminServerProperties.setProperty("MESSAGE_STORE", "space.threshold", new Integer(threshold).toString());
	 auditLog(resource.getString("Changed_MS_warning_threshold"));
	}
}


    public void setOwner(String val) throws RemoteException { }
    public void setAdmRoot(String val) throws RemoteException { }
    public void setUserRoot(String val) throws RemoteException { }
    public void setSharedRoot(String val) throws RemoteException { }
    public void setIndexRoot(String val) throws RemoteException { }
    public void setDataRoot(String val) throws RemoteException { }
    public void setHashRoot(String val) throws RemoteException { }
    /**
     * Like the other working setters, this changes the cache and the in-memory configuration;
     * commitConfiguration is needed to persist it.
     */
    public void setBaseDN(String val) throws RemoteException {
	     casinoBaseDN = val;
	     config.setAttributeValue("ims-basedn", val);
    }

    public void setInitInterval(Integer val) throws RemoteException {
	    casinoInitInterval = val.intValue();
	    config.setAttributeValue("ims-init-interval", val.toString());
    }

    public void setAugmentInterval(Integer val) throws RemoteException {
	     casinoAugmentInterval = val.intValue();
	     config.setAttributeValue("ims-augment-interval", val.toString());
    }

    public void setQuotaFlag(String val) throws RemoteException {
	     casinoQuota = val;
	     config.setAttributeValue("ims-quota", val);
    }

    public void setVarMailSupport(String val) throws RemoteException {
             casinoVarMailSupport = val;
             config.setAttributeValue("ims-varmail", val);
    }

    public void setStoreHost(String val) throws RemoteException { }

    public void setParseLevel(Integer val) throws RemoteException {
	     casinoParseLevel = val.intValue();
	     config.setAttributeValue("ims-parse-level", val.toString());
    }

    public void setMaxConnections(Integer val) throws RemoteException {
	     // Accepts 50 to 2000000000 inclusive: 49 is rejected, 50 is stored, and a rejected value
	     // leaves both the cache and the configuration unchanged.
	     if (val.intValue() > 2000000000)
		     throw new RemoteException("Connections cannot be greater than "
		                                + 2000000000);
	     if (val.intValue() < 50)
		     throw new RemoteException("Connections "
		                                + " cannot be less than " + 50);

	     casinoMaxConnections = val.intValue();
	     config.setAttributeValue("ims-maxconnections", val.toString());
    }

    public void setLDAPServer(String val) throws RemoteException {
	    // validateLDAPServers either returns true or throws, so the value is stored only when
	    // every listed server passes.
	    if (validateLDAPServers(val)) {
		    casinoLDAPServer = val;
		    config.setAttributeValue("ims-ldap-server", val);
	    }
    }

    /**
     * Proxy selection, IMAP capability and file system type are stored as given, with no
     * validation.
     */
    public void setProxyServerSelection(String serverName)
        throws RemoteException {
	    casinoProxyServerSelect = serverName;
	    config.setAttributeValue("ims-proxy", serverName);
	  }

    public void setIMAPServerCap(String serverCap)
    throws RemoteException {
	     casinoIMAPServerCap = serverCap;
	     config.setAttributeValue("ims-caps-proxy", serverCap);
    }

    public void setFileSystemType(String fileSystemType) throws RemoteException {
	    casinoFileSystemType = fileSystemType;
	    config.setAttributeValue("ims-file-system", fileSystemType);
    }

    /**
     * Checks a comma-separated list such as "ldap1:390,ldap2". Only the first entry is actually
     * contacted over LDAP; every later entry only has its port format checked and its host name
     * tested with HostName.isValid. The method returns true or throws a RemoteException describing
     * the first problem.
     */
    public boolean validateLDAPServers(String servers)
    throws RemoteException {

	    int q=-1; int r=-1;
	    String firstServer = "";
            String host = "";
	    String nextServer = "";
            String nextHost = "";
	    // Starts from the port set by setLocalDirectoryHostPort; a port parsed from one entry
	    // carries over to later entries that have none.
	    int port = this.port;

	    // Begin checking servers
	    if (servers.indexOf(";") != -1) {
		    throw new RemoteException
		    (resource.getString("UnacceptableDelimeter"));
	    }
	    // StringTokenizer skips empty tokens, so without this check ",," would pass silently
	    // instead of being reported.
	    if (servers.indexOf(",,") != -1) {
		    throw new RemoteException
		    (resource.getString("UnnecessaryDelimeters"));
	    }
	    StringTokenizer st =
	    new StringTokenizer(servers, ",");
	    // An empty string or one made only of commas has no token, so nextToken throws
	    // NoSuchElementException here.
	    firstServer = st.nextToken();

	    // Pick port number if string is correctly formatted
	    if ((r = firstServer.indexOf(":")) != -1) {
		    host = firstServer.substring(0, r);
		    try {
			port = new Integer(firstServer.substring(r+1));
			firstServer = host;
		    } catch (NumberFormatException e) {
			throw new RemoteException(resource.getString
			("InvalidPortNumber") + firstServer.substring(r+1));
		    } catch (StringIndexOutOfBoundsException e) {
			throw new RemoteException
			(resource.getString("PortNumberExpected"));
		    }
	    }

	    // Create instance of DSAccess
	    dsaccess = new DSAccess(firstServer, port, user, passwd);

	    // Does the specified server exist?
	    if (dsaccess.DSOpen_Bind() != 0) {
		    dsaccess.DSUnbind();
		    throw new RemoteException(resource.getString
						("LDAPServerNotFound") +
						firstServer + ":" + port);
		 }
	    // A failed unbind after a successful bind is reported with the same not-found message.
	    if (dsaccess.DSUnbind() != 0) {
		    throw new RemoteException(resource.getString
						("LDAPServerNotFound") +
						firstServer + ":" + port);
		 }

	    // Repeat for every subsequent server
	    while (st.hasMoreTokens()) {
		    nextServer = st.nextToken();
		    // The port is parsed only to check its format; it is not used to contact later
		    // servers.
		    if ((r = nextServer.indexOf(":")) != -1) {
			    nextHost = nextServer.substring(0, r);
			    try {
				port = new Integer(nextServer.substring(r+1));
				nextServer = nextHost;
			    } catch (NumberFormatException e) {
				throw new RemoteException(resource.getString
				("InvalidPortNumber") + nextServer.substring(r+1));
			    } catch (StringIndexOutOfBoundsException e) {
				throw new RemoteException
				(resource.getString("PortNumberExpected"));
			    }

		    }
    		    /* Check if the host name is valid using HostName
                     */
		    try {
			    // Both a false result and any lookup exception are reported with the same
			    // InvalidHostName message followed by the host.
			    if (!HostName.isValid(nextServer))
			    throw new RemoteException(resource.getString
							("InvalidHostName") +
							nextServer);

		    } catch (UnknownHostException excp) {
			    DebugLog.println(excp.toString(),COMPONENT_ENUM.MESSAGE_STORE,3L);
			    throw new RemoteException(resource.getString
							("InvalidHostName") +
							nextServer);
		    } catch (IOException excp) {
			    DebugLog.println(excp.toString(),COMPONENT_ENUM.MESSAGE_STORE,3L);
			    throw new RemoteException(resource.getString
							("InvalidHostName") +
							nextServer);
		    }
	}
	return true;
    }

    /**
     * The parameter receives text already taken from the bundle, not a key; the message gets the
     * bundle's logged-from text, the client host and a closing " ]".
     */
    private void auditLog(String messageKey)
    {
	    String localHost = null;
	    String fullMessage = null;
	    try {
		// getClientHost works only during a remote call; from the constructor it throws, localHost
		// stays null and the message contains "null".
		localHost = RemoteServer.getClientHost();
	    } catch( ServerNotActiveException e) {
		DebugLog.println(" Failed to get local host. ",
		                 COMPONENT_ENUM.MESSAGE_STORE,
			          2L);
	    }
	    fullMessage = messageKey + resource.getString("Logged_from_MS_admin") + localHost +" ]";
	    // Messages are dropped when the audit trail could not be created.
	    if (audit != null)
		audit.auditLog(fullMessage);
    }

}
