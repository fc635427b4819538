/*
 * Keeps the directory server's configuration in memory as a remote object, lets client sessions
 * read and edit it, and writes it back through the parser. The constructor's run() loads the
 * property file, opens the log and calls init(), which builds the parser and loads the
 * configuration. Every edit method changes config, sets config.modified and stamps
 * config.timeStamp; save() writes files only while modified is set and then clears it. oclnoatt
 * mirrors config.ocl with the attribute lists stripped, and savedBackends holds the data stores as
 * last loaded or saved, for the parser to compare with. Start, stop, backup and restore run shell
 * commands through LDACommandManager.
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
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDAProperties;
import COM.Sun.sunsoft.ldaps.sims.common.LDAStatusMessage;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapSaveErrorException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.ldaps.sims.common.Objcl;
import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AuditTrail;
import COM.Sun.sunsoft.sims.admin.AuditTrailException;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.URL;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UID;
import java.rmi.server.UnicastRemoteObject;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Vector;

/**
 * <br>This class actually performs
 * changes on configuration requested by
 * the client side.
 *
 */
 
public class LDADirectoryServer 
    extends UnicastRemoteObject
    implements  AdminComponent, LDAServer, LDASchemaServer {
    
  // copyrights is set but never used in this file.
  private final static String copyrights = "Copyright 06/22/98 Example Vendor Ltd. All Rights Reserved";
    
  /**
   * The unique parser for the SDS configuration
   */
    
  private LDAParser parser;
    
  /**
   * The log stream
   */
    
  private OutputStreamWriter logstream;
        
  /**
   * The server configuration
   */
    
  private LdapConf config;
    
  /**
   * The server name
   */
    
  private String name;
    
  /**
   * The list of session objects
   */
    
  private Vector sessions;
    
  /**
   * The current status condition
   */
    
  private LDAStatusMessage currentStatus;
        
  /**
   * The last reported status condition (0 unknown, 1 success, 3 error).
   * A warning following an error or an unknown state is reported
   * as a success.
   */

  private int lastReportedStatus = 0;

  /**
   * A reference on the Console Session object for this server
   */
    
  private ConsoleSession consoleSession;
    
  /**
   * A reference on the Scheduler for this server
   */
    
  private Scheduler scheduler;
    
  /**
   * A configuration description without the attributes
   */
    
  private Objcl oclnoatt;

  /**
   * The data stores as last loaded or saved, to compare edits with
   */

  private BackEnd savedBackends;
    
  /**
   * The localized LDA catalog object
   */
    
  public LDACatalog cat;
    
  /**
   * The localized LDA properties
   */
    
  private LDAProperties properties;
    
  /**
   * The audit trail object
   */
    
  private AuditTrail audit;
    
  /**
   * The server ID
   */
    
  private String serverId;
    
  /**
   * Create the directory server implementation object.
   */
  public LDADirectoryServer() throws RemoteException {
		// super() exports the object; run() then does all loading, and it logs failures instead of
		// throwing them, so construction succeeds even when the configuration could not be read.
		super();
		run();
	}

  /**
   * Logs in the server catalog and audits in the new session's own catalog, so the audit text
   * follows the client's locale p2.
   */
  public LDASession openSession(String p1,Locale p2)
    throws LdapConfigException, RemoteException {
    LDASession s;
    LDADebug.debug("Open session from "+p1);
    s = (LDASession)new LDASessionImpl(this,p1,p2);
    log(LDACatalog.printf(cat.gets("SDS admin session initiated from %1 at %2"), p1, DateFormat.getDateTimeInstance().format(new Date())));
    audit(LDACatalog.printf(((LDASessionImpl)s).ccat.gets("SDS admin session initiated from %1 at %2"), p1, DateFormat.getDateTimeInstance().format(new Date())));
    // The read-write check runs before referenceSession, so the session just created can never be
    // the one found.
    LDASessionImpl s2 = activeSession();
    if (s2 != null) {
      audit(LDACatalog.printf(((LDASessionImpl)s).ccat.gets("Read-Write session already established from %1"), s2.source));
    }
    referenceSession(s);
    LDADebug.debug("Open session done");
    return s;
  }
  
  /** Get currently opened session vector */
  public Vector getActiveSessions() throws RemoteException {
  	// Returns the field itself, so a caller in the same JVM sees later additions and removals.
  	return sessions;
  }

  public void closeSession(LDASession s) 
    throws LdapConfigException, RemoteException {
    // Only delegates to the session; removal from the sessions vector is left to
    // unreferenceSession.
    s.close();
  }

    /** Return the properties */
  public LDAProperties getAppletProperties() 
      throws RemoteException {
	LDADebug.debug("LDADirectoryServer:getAppletProperties");
    return properties;
  }

  /** Return true if the specified package is installed */
  public boolean packageInstalled(String p) 
      throws RemoteException {
    return LDACommandManager.packageInstalled(p);
  }

  
  // AdminComponent interface follows.
    
  public void startService() 
    throws RemoteException, AdminException {
    try {
      // A null session makes startDirectory fall back to the server's default catalog for its
      // messages.
      startDirectory(null);
    } catch ( Exception e) {
      // reportToConsole always throws, so any failure, including a gateway warning, reaches the
      // console as an AdminException.
      reportToConsole( e, "Start LDAP Directory failed.");
    }
  }
    
  public void stopService() 
    throws RemoteException, AdminException {
    try {
      stopDirectory(null);
    } catch ( Exception e) {
      reportToConsole( e, "Stop LDAP Directory failed.");
    }			
  }
    
  public int saveBackup(String p) 
    throws RemoteException, AdminException {
		
    try {
      // A null path falls back to the DefaultBackupDir property, and to a fixed directory when
      // that property is absent.
      backupConfig(null, new File(((p!=null)?p:((Properties)properties).getProperty("DefaultBackupDir", "/var/opt/SUNWconn/ldap/backup"))));
      return 0;
    } catch ( Exception e) {
      reportToConsole( e, "Backup SDS Configuration failed.");
      return 1;
    }			
  }
    
  public int saveDefault(String p) 
    throws RemoteException, AdminException {
		
    AdminException e1 = null;
    if (e1 != null) throw e1;
    return 0;
  }

  public int restoreFromBackup(String p) 
    throws RemoteException, AdminException {
    try {
      restoreConfig(null, new File (((p!=null)?p:((Properties)properties).getProperty("DefaultBackupDir", "/var/opt/SUNWconn/ldap/backup"))));
      return 0;
    } catch ( Exception e) {
      reportToConsole( e, "Restore SDS Configuration failed.");
      return 1;
    }			
  }
    
  public int restoreFromDefault(String p) 
    throws RemoteException, AdminException {
    // The argument is ignored; the fixed default directory is restored through the same checks as
    // a named backup.
    return restoreFromBackup("/etc/opt/SUNWconn/ldap/default");
  }

  public boolean isRunning()
    throws RemoteException, AdminException {
    try {
      // getCurrentSession throws NoSuchElementException when no session is referenced; the server
      // then answers itself with isDsRunning(null).
      return getCurrentSession().isDsRunning();
    } catch (NoSuchElementException e) {
      try {
	return isDsRunning(null);
      } catch (LdapWarningException e2) {
	// A warning means slapd runs but the gateway does not, which still counts as running.
	return true;
      } catch (LdapConfigException e2) {
	reportToConsole( e2, "Ping SDS failed.");
	return false;
      }
    } catch (LdapWarningException e1) {
      return true;
    } catch (LdapConfigException e1) {
      reportToConsole( e1, "Ping SDS failed.");
      return false;
    }
  }
    

	/**
	 * <br>Return an empty catalog.
	 *
	 * @param l input
	 * 		   <br>The Locale for localization (not used).
	 * @return Catalog
	 * 		   <br>An empty Catalog object
	 */
	public Catalog getCatalog (Locale l)
		throws RemoteException {
		LDADebug.debug("LDADirectoryServer:getCatalog");
		// The locale is ignored; every caller gets the same empty catalog.
		return new Catalog("");
	}
    
  public URL getURL () throws RemoteException {
    return null;
  }

    /** No pluggable property section names are published */
    public String[] getPluggableSectionNames() throws RemoteException {
    	return null;
    }
    
    public PropertySection[] getPluggableSections(String name) {
    	return new PropertySection[1];
    }
    
  public void addSessionRef (ConsoleSession cs) 
      throws RemoteException, AdminException {
    this.consoleSession = cs;
    // Clearing currentStatus makes the next getStatus start again from an unknown state.
    currentStatus = null;
    try {
      scheduler = cs.getScheduler();
      scheduler.listTasks("LDAP_DIRECTORY");
      LDADebug.debug("LDADirectoryServer:Loading schedule...");
      // The push and pull daemon schedules are read into mainconf, where
      // generatePrintableConfiguration later reads them back.
      config.mainconf.task = parser.loadSchedule(scheduler, "dspushd");
      config.mainconf.task_cr = parser.loadSchedule(scheduler, "dspulld");
    } catch (Exception e) {
      reportToConsole(e, "Add Sun Directory Services Session failed.");
    }
    LDADebug.debug("add session ref");
  }
 
  public void deleteSessionRef (ConsoleSession cs) 
      throws RemoteException, AdminException {
    LDADebug.debug("delete session ref");
    int s = sessions.size();
    // The size is read once; each session opened under console session cs is closed, and close
    // failures are swallowed so the rest are still tried.
    for (int i=0; i<s; i++) {
      if (((LDASessionImpl)sessions.elementAt(i)).cs == cs) {
	try {
	  ((LDASession)sessions.elementAt(i)).close();
	} catch (Exception e) {}
      }
    }
    consoleSession = null;
    if (0 != 0) throw new AdminException("", "");
  }


  // LDAServer interface follows.
    
  public boolean isConfSavedToFile(LDASession ls) {
    // True only when nothing was edited since the last load or successful save.
    if (!config.modified) return true;
    else return false;
  }
    
  public LdapConf getAll(LDASession ls) {
    return config;
  }
    
  public Attr getAttributes(LDASession ls) {
    return config.attributes;
  }
    
  public Objcl getClasses(LDASession ls, boolean p1) {
    // true gives the full classes; false gives the copies without required and allowed lists,
    // which are cheaper to send.
    return (p1) ? config.ocl : oclnoatt;
  }
    
  public Acl getAcl(LDASession ls) {
    return config.acl;
  }
    
  public BackEnd getBackends(LDASession ls) {
    return config.backends;
  }
    
  public MainConf getMainConf(LDASession ls) {
    return config.mainconf;
  }
    
  public void setAttributes(LDASession ls, Attr added, Attr updated, Attr removed) {
    Enumeration en;
    // Changes apply in the order removed, updated, added; an update is a remove followed by an
    // add, so the item moves to the end of the list.
    en = removed.elements();
    LDASessionImpl session = sessionImpl(ls);
    try {
      while (en.hasMoreElements()) {
	AttrItem t = (AttrItem)en.nextElement();
	config.attributes.removeElement(config.attributes.getAttributeFromName(t.name));
	audit(LDACatalog.printf(session.ccat.gets("Attribute %1 deleted."), t.name));
      }
      en = updated.elements();
      while (en.hasMoreElements()) {
	AttrItem t = (AttrItem)en.nextElement();
	config.attributes.removeElement(config.attributes.getAttributeFromName(t.name));
	config.attributes.addElement(t);
	audit(LDACatalog.printf(session.ccat.gets("Attribute %1 modified."), t.name));
      }
    } catch (Exception e) {
      // An exception ends the removal and update loops early; it is logged, and the additions
      // below still run.
      log(LDACatalog.printf(session.ccat.gets("LDADirectoryServer.setAttributes:%1\n"), e.getMessage()));
    }
    // Additions sit outside the try, so they run even when a removal or update failed.
    en = added.elements();
    while (en.hasMoreElements()) {
      AttrItem t = (AttrItem)en.nextElement();
      config.attributes.addElement(t);
      audit(LDACatalog.printf(session.ccat.gets("Attribute %1 created."), t.name));
    }
    // Marks the configuration modified even when all three lists were empty.
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void addAttr(LDASession ls, AttrItem p) {
    config.attributes.addElement(p);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void modifyAttr(LDASession ls, AttrItem p) {
    AttrItem a = config.attributes.getAttributeFromName(p.name);
    // Looks up by name, then by alias; an AttrItem whose name matches only an alias of a stored
    // attribute replaces that attribute.
    if (a == null) a = config.attributes.getAttributeFromAlias(p.name);
    if (a == null) {
      LDADebug.debug("INTERNAL ERROR: modifyAttr: null attr");
      // An unknown attribute leaves the list, the modified flag and the time stamp unchanged.
      return;
    }
    config.attributes.removeElement(a);
    config.attributes.addElement(p);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void deleteAttr(LDASession ls, AttrItem p) {
    AttrItem a = config.attributes.getAttributeFromName(p.name);
    if (a == null) a = config.attributes.getAttributeFromAlias(p.name);
    if (a == null) {
      LDADebug.debug("INTERNAL ERROR: deleteAttr: null attr");
      return;
    }
    config.attributes.removeElement(a);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void setClasses(LDASession ls, Objcl added, Objcl updated, Objcl removed) {
    Enumeration en;
    // Classes change in the order removed, added, updated, and each step hits both config.ocl and
    // oclnoatt so the two lists stay parallel.
    en = removed.elements();
    LDASessionImpl session = sessionImpl(ls);
    try {
      while (en.hasMoreElements()) {
	ClassItem t = (ClassItem)en.nextElement();
	config.ocl.delClassItem(config.ocl.getClassItemFromName(t.name));
	oclnoatt.delClassItem(oclnoatt.getClassItemFromName(t.name));
	audit(LDACatalog.printf(session.ccat.gets("Object Class %1 deleted."), t.name));
      }
      en = added.elements();
      while (en.hasMoreElements()) {
	ClassItem t = (ClassItem)en.nextElement();
	config.ocl.addElement(t);
	// oclnoatt holds a clone with required and allowed cleared, so the full item in config.ocl
	// keeps its lists.
	ClassItem c = (ClassItem)t.clone();
	c.required = null;
	c.allowed = null;
	oclnoatt.addElement(c);
	audit(LDACatalog.printf(session.ccat.gets("Object Class %1 created."), t.name));
      }
      en = updated.elements();
      while (en.hasMoreElements()) {
	ClassItem t = (ClassItem)en.nextElement();
	config.ocl.replaceClassItem(config.ocl.getClassItemFromName(t.name), t);
	ClassItem c = (ClassItem)t.clone();
	c.required = null;
	c.allowed = null;
	oclnoatt.replaceClassItem(oclnoatt.getClassItemFromName(t.name), c);
	audit(LDACatalog.printf(session.ccat.gets("Object Class %1 modified."), t.name));
      }
    } catch (Exception e) {
      // Logged with the server catalog, not the session's.
      log(LDACatalog.printf(cat.gets("LDADirectoryServer.setClasses:%1\n"), e.getMessage()));
    }
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void addClass(LDASession ls, ClassItem p) {
    config.ocl.addElement(p);
    // Mirrors the new class into oclnoatt as a stripped clone, the same as loadConfiguration does.
    ClassItem c = (ClassItem)p.clone();
    c.required = null;
    c.allowed = null;
    oclnoatt.addElement(c);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void modifyClass(LDASession ls, ClassItem p) {
    ClassItem oc = config.ocl.getClassItemFromName(p.name);
    if (oc == null) {
      LDADebug.debug("INTERNAL ERROR: modifyClass: null class");
      return;
    }
    // config.ocl is replaced before oclnoatt is looked up, so a return at the second check keeps
    // the first change without setting modified.
    config.ocl.removeElement(oc);
    config.ocl.addElement(p);
    oc = oclnoatt.getClassItemFromName(p.name);
    if (oc == null) {
      LDADebug.debug("INTERNAL ERROR: modifyClass: null class (noatt)");
      return;
    }
    oclnoatt.removeElement(oc);
    oc = (ClassItem)p.clone();
    oc.required = null;
    oc.allowed = null;
    oclnoatt.addElement(oc);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void deleteClass(LDASession ls, ClassItem oc) {
    // Any exception is printed and swallowed; the caller gets no error.
    try {
      ClassItem oc1 = config.ocl.getClassItemFromName(oc.name);
      if (oc1 == null) {
	LDADebug.debug("INTERNAL ERROR: deleteClass: null Class");
	return;
      }
      config.ocl.removeElement(oc1);
      oc1 = oclnoatt.getClassItemFromName(oc.name);
      if (oc1 == null) {
	LDADebug.debug("INTERNAL ERROR: deleteClass: null Class (noatt)");
	return;
      }
      oclnoatt.removeElement(oc1);
      config.modified = true;
      config.timeStamp = new Date();
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
    }
  }
	
  public void setBackends(LDASession ls, BackEnd p) {
    // Replaces the whole list; savedBackends is not touched, so save() still compares against the
    // last saved stores.
    config.backends=p;
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void addBackend(LDASession ls, BackEndHeader p) {
    config.backends.addElement(p);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void modifyBackend(LDASession ls, BackEndHeader p) {
    // Stores match by uid; the replacement is appended at the end of the list.
    BackEndHeader d = config.backends.getBackendById(p.uid);
    if (d == null) {
      LDADebug.debug("INTERNAL ERROR: modifyBackend: null data store");
      return;
    }
    config.backends.removeElement(d);
    config.backends.addElement(p);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void deleteBackend(LDASession ls, BackEndHeader p) {
    BackEndHeader d = config.backends.getBackendById(p.uid);
    if (d == null) {
      LDADebug.debug("INTERNAL ERROR: deleteBackend: null data store");
      return;
    }
    config.backends.removeElement(d);
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void setAcl(LDASession ls, Acl p) {
    config.acl =p;
    // sessionImpl must resolve ls here, because its catalog is used for the audit text.
    audit(sessionImpl(ls).ccat.gets("Sun Directory Services access control lists updated."));
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void addAcl(LDASession ls, AclWhat p) {
    LDASessionImpl session = sessionImpl(ls);
    config.acl.addElement(p);
    audit(session.ccat.gets("Sun Directory Services access control list updated."));
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void modifyAcl(LDASession ls, AclWhat p) {
    // getAclByName takes the AclWhat itself as the key; a missing entry leaves the ACL unchanged.
    AclWhat a = config.acl.getAclByName(p);
    LDASessionImpl session = sessionImpl(ls);
    if (a == null) {
      LDADebug.debug("INTERNAL ERROR: modifyAcl: null acl");
      return;
    }
    config.acl.removeElement(a);
    config.acl.addElement(p);
    audit(session.ccat.gets("Sun Directory Services access control lists updated."));
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void deleteAcl(LDASession ls, AclWhat p) {
    AclWhat a = config.acl.getAclByName(p);
    LDASessionImpl session = sessionImpl(ls);
    if (a == null) {
      LDADebug.debug("INTERNAL ERROR: deleteAcl: null acl");
      return;
    }
    config.acl.removeElement(a);
    audit(session.ccat.gets("Sun Directory Services access control list updated."));
    config.modified = true;
    config.timeStamp = new Date();
  }
    
  public void setMainConf(LDASession ls, MainConf p) {
    LDASessionImpl session = sessionImpl(ls);
    // Audits only what changed: each port on its own, and one entry when the password or its hash
    // differs.
    if (p.ldap_port != config.mainconf.ldap_port) audit(LDACatalog.printf(session.ccat.gets("LDAP port set to %1."), Integer.toString(p.ldap_port)));
    if (p.web_port != config.mainconf.web_port) audit(LDACatalog.printf(session.ccat.gets("LDAP/HTTP gateway port set to %1."), Integer.toString(p.web_port)));
    if (!p.root_password.equals(config.mainconf.root_password) ||
	!p.pwhash.equals(config.mainconf.pwhash)) {
      audit(session.ccat.gets("Administrator password changed."));
    }
    // The whole MainConf is replaced, including the task fields loaded from the scheduler, with
    // whatever p carries.
    config.mainconf = p;
    config.modified = true;
    config.timeStamp = new Date();
  }
  
  public void startDirectory(LDASession ls)
      throws LdapConfigException, LdapWarningException {
    StringBuffer msg = new StringBuffer("");
    StringBuffer msg1 = new StringBuffer("");
    boolean warn = false;
    // A session's catalog is used when ls resolves; with a null ls, sessionImpl returns null, the
    // .ccat access throws, and the server catalog stays.
    LDACatalog cat = this.cat;
    try {
      cat=sessionImpl(ls).ccat;
    } catch(Exception e) {}
    try {
      // Stops first so that a start always acts on stopped processes; stop failures are ignored.
      stopDirectory(ls);
    } catch (Exception e) {}
    try {
      // Command output collects in msg, error text in msg1; a warning from either start sets warn.
      msg.append(LDACommandManager.execUnixCommand("/etc/init.d/slapd start"));
    } catch (LdapConfigException e) {
      msg1.append(LDACatalog.printf(cat.gets("Message detected while starting slapd process:\n%1\n"), e.getMessage()));
      if (e instanceof LdapWarningException) warn = true;
    }
    try {
      msg.append(LDACommandManager.execUnixCommand("/etc/init.d/web500gw start"));
    } catch (LdapConfigException e) {
      msg1.append(LDACatalog.printf(cat.gets("\nMessage detected while starting LDAP/HTTP gateway:\n%1\n"), e.getMessage()));
      if (e instanceof LdapWarningException) warn = true;
    }
    // Checked after both starts, so a slapd that dies without any command error is still reported.
    if (!LDACommandManager.isSlapdRunning()) {
      msg1.append(cat.gets("Can't start slapd process (no additional information)"));
    }
    // Any collected message throws: a warning if any failure was a warning, else a configuration
    // error. For example, slapd starting and the gateway warning gives an LdapWarningException
    // holding the gateway text, a newline, then the output.
    if (!msg1.toString().equals("")) {
      msg1.append("\n");
      msg1.append(msg.toString());
      if (warn) {
	LDADebug.debug("WARNING");
	throw new LdapWarningException(msg1.toString());
      } else {
	LDADebug.debug("ERROR");
	throw new LdapConfigException(msg1.toString());
      }
    }
  }
    
  public void stopDirectory(LDASession ls)
      throws LdapConfigException {
    // The gateway stops before slapd; a failure there throws before slapd's stop is tried.
    LDACommandManager.execUnixCommand("/etc/init.d/web500gw stop");
    LDACommandManager.execUnixCommand("/etc/init.d/slapd stop");
  }
    
  public boolean isDsRunning(LDASession ls) 
      throws LdapWarningException {
    LDACatalog cat=this.cat;
    try {
      cat = sessionImpl(ls).ccat;
    } catch(Exception e) {}
    // false when slapd is down; a warning when slapd runs but the gateway does not; true when both
    // run.
    if (!LDACommandManager.isSlapdRunning()) return false;
    if (!LDACommandManager.isWebRunning()){
      throw new LdapWarningException(cat.gets("LDAP/HTTP gateway not running."));
    }
    return true;
  }
    
  public void backupConfig(LDASession ls, File p)
      throws LdapConfigException{
    LDACatalog cat=this.cat;
    try {
      cat=sessionImpl(ls).ccat;
    } catch(Exception e) {}
    // The mkdir result is not checked; the isDirectory test below catches a failed creation.
    if (!p.exists()) p.mkdir();
    if (!p.isDirectory())
      throw new LdapConfigException(cat.gets("Directory file expected"));
    // "cd ... ; cp -r ." copies the directory's contents, hidden files included, into p rather
    // than nesting the directory itself; the target is single-quoted by shellQuote.
    LDACommandManager.execUnixCommand("cd /etc/opt/SUNWconn/ldap/current ; /bin/cp -r . "+shellQuote(p.getAbsolutePath()));
    // LastBackup is set in memory only; it is not written back to the property file here.
    properties.put("LastBackup",p.getAbsolutePath());
    audit(LDACatalog.printf(cat.gets("Configuration backup to %1"),p.getAbsolutePath()));
  }
    
  public void restoreConfig(LDASession ls, File p)
      throws LdapConfigException {
    LDACatalog cat=this.cat;
    try {
      cat=sessionImpl(ls).ccat;
    } catch(Exception e) {}
    LDASessionImpl session = sessionImpl(ls);
    if (!p.exists() || !p.isDirectory()) {
      throw new LdapConfigException(LDACatalog.printf(cat.gets("%1 : invalid directory"), p.getAbsolutePath()));
    }
    boolean found = false;
    // Matches by substring, so an entry such as dsserv.conf.bak also counts as present.
    String l[] = p.list();
    for (int i=0; i<l.length; i++) {
      if (l[i].indexOf("dsserv.conf")>=0) {
	found = true;
	break;
      }
    }
    if (!found) {
      throw new LdapConfigException(LDACatalog.printf(cat.gets("Unable to restore configuration.\nMissing %1 configuration file in directory %2"), "dsserv.conf", p.getAbsolutePath()));
    }
    // Only the files are copied; the in-memory config keeps its old values until reload() reads
    // them again.
    LDACommandManager.execUnixCommand("cd "+shellQuote(p.getAbsolutePath())+" ; /bin/cp -r . "+"/etc/opt/SUNWconn/ldap/current");
    audit(LDACatalog.printf(cat.gets("Configuration restored from %1."), p.getAbsolutePath()));
	}
    
  public void backupBackend(LDASession ls, BackEndHeader b, File p)
      throws LdapConfigException {
    // This method needs a session that resolves, since its catalog is used directly for every
    // message.
    LDASessionImpl session = sessionImpl(ls);
    if (!(b instanceof LdbmBackend)) {
      throw new LdapConfigException(session.ccat.gets("Backup not supported for this data store type"));
    }
    if (!p.exists()) {
      if (!p.mkdir()) {
	throw new LdapConfigException(LDACatalog.printf(session.ccat.gets("Can't create directory %1."), p.getAbsolutePath()));
      }
    }
    if (!p.isDirectory()) {
      throw new LdapConfigException(LDACatalog.printf(session.ccat.gets("%1 is not a directory"), p.getAbsolutePath()));
    }
    if (!p.canWrite()) {
      throw new LdapConfigException(LDACatalog.printf(session.ccat.gets("%1 is not writable"), p.getAbsolutePath()));
    }
    File dbf = new File(((LdbmBackend)b).dbdir);
    if (!dbf.exists() || !dbf.isDirectory()) {
      throw new LdapConfigException(LDACatalog.printf(session.ccat.gets("Backend %1 not initialized. Save the configuration first."), dbf.getAbsolutePath()));
    }
    // slapd is frozen while its database files are copied, and unfrozen on both the failure and
    // the success path.
    setSlapdMode(true);
    try { 
      LDACommandManager.execUnixCommand("cd "+shellQuote(dbf.getAbsolutePath())+" ; cp -r . "+shellQuote(p.getAbsolutePath()));
    } catch (Exception e) {
      setSlapdMode(false);
      throw new LdapConfigException(e.getMessage());
    }
    setSlapdMode(false);
    // The audit names the store by its first suffix.
    audit(LDACatalog.printf(session.ccat.gets("Backup Data Store <%1> to %2."), (String)b.suffix.firstElement(), p.getAbsolutePath()));
	}
    
  public void restoreBackend(LDASession ls, BackEndHeader b, File p)
      throws LdapConfigException {
    LDASessionImpl session = sessionImpl(ls);
    if (!(b instanceof LdbmBackend)) {
      throw new LdapConfigException(session.ccat.gets("Restore not supported for this data store type."));
    }
    if (!p.exists() || !p.isDirectory()) {
      throw new LdapConfigException(LDACatalog.printf(session.ccat.gets("Can't access directory %1."), p.getAbsolutePath()));
    }
    // i1 counts the two required database files; a listing with only id2entry.dbb gives 1 and the
    // restore is refused.
    int i1 = 0;
    File dbf = new File(((LdbmBackend)b).dbdir);
    if (!dbf.exists() || !dbf.isDirectory()) {
      throw new LdapConfigException(LDACatalog.printf(session.ccat.gets("Backend %1 not initialized. Save the configuration first."), dbf.getAbsolutePath()));
    }
    String l[] = p.list();
    for (int i=0; i<l.length; i++) {
      if (l[i].equals("id2entry.dbb")) i1++;
      if (l[i].equals("id2children.dbb")) i1++;
    }
    if (i1 < 2) {
      throw new LdapConfigException(LDACatalog.printf(session.ccat.gets("Can't restore data store from %1: Missing files."), p.getAbsolutePath()));
    }
    setSlapdMode(true);
    try { 
      // Old .dbb files are deleted first so that none missing from the backup remain; the wildcard
      // sits outside the quotes so the shell still expands it.
      LDACommandManager.execUnixCommand("rm "+shellQuote(dbf.getAbsolutePath())+"/*.dbb");
      LDACommandManager.execUnixCommand("cd "+shellQuote(p.getAbsolutePath())+" ; cp -r . "+shellQuote(dbf.getAbsolutePath()));
    } catch (Exception e) {
      setSlapdMode(false);
      throw new LdapConfigException(e.getMessage());
    }
    setSlapdMode(false);
    audit(LDACatalog.printf(session.ccat.gets("Restore Data Store <%1> from %2."), (String)b.suffix.firstElement(), p.getAbsolutePath()));
  }
        
  public String synchronize(LDASession l) 
    throws LdapConfigException {
    String cmd = LDAConstants.startSlurpdOneShotCommand;
    LDADebug.debug(cmd);
    // The one-shot command runs only when slurpd is found running for neither argument; otherwise
    // "" is returned and nothing runs.
    if (!LDACommandManager.isSlurpdRunning(true) && 
	!LDACommandManager.isSlurpdRunning(false)) {
      return LDACommandManager.JavaExecUnixCommand(cmd);
    }
    return "";
  }
        
  public String regenerateIndexes(LDASession l, LdbmBackend b)
      throws LdapConfigException {
    // With no store, or no index list, the plain refresh-all command runs.
    String cmd = LDAConstants.refreshAllIndexes;
    if (b != null) {
      if (b.indexes_to_refresh != null) {
	String args = "";
	int i = b.indexes_to_refresh.size();
	// An empty list keeps args empty, so only the database directory is passed.
	if (i>0) {
	  args = " -a ";
	  for (int j = 0; j<i; j++) {
	    args += " "+(String)b.indexes_to_refresh.elementAt(j);
	  }
	}
	// For indexes cn and sn on directory D the command is the base, then " D  -a  cn sn".
	cmd = LDAConstants.refreshAllIndexes+" "+b.dbdir+" "+
	  args;
      }
    }
    LDADebug.debug(cmd);
    return LDACommandManager.JavaExecUnixCommand(cmd);
  }
    
  public void save(LDASession ls, boolean skipBackup, boolean restart) 
      throws LdapSaveErrorException, LdapWarningException {
    LDASessionImpl session = sessionImpl(ls);
    // An unmodified configuration is only logged; no files are written.
    if (config.modified) {
      if (!skipBackup) {
	try {
	  // Unless skipped, the current files are copied to the previous directory first; a copy
	  // failure is logged and the save goes on.
	  LDACommandManager.execUnixCommand("cd /etc/opt/SUNWconn/ldap/current ; cp -r . /etc/opt/SUNWconn/ldap/previous");
	} catch (Exception e) {
	  log(LDACatalog.printf(cat.gets("Can't backup current configuration to %1 (%2)"), "/etc/opt/SUNWconn/ldap/previous", e.getMessage()));
	}
      }
      parser.save(config, restart);
      // the schema, ACL and data store files are saved after the main file; a warning is
      // reported once every file has been written
      LdapWarningException warning = null;
      try {
	// Each file is saved even after an earlier one warned; only the last warning is kept, so two
	// warnings reach the caller as one.
	try { parser.save_attributes(); } catch (LdapWarningException w) { warning = w; }
	try { parser.save_classes(); } catch (LdapWarningException w) { warning = w; }
	try { parser.save_acl(); } catch (LdapWarningException w) { warning = w; }
	for (Enumeration e = config.backends.elements(); e.hasMoreElements();) {
	  Object o = e.nextElement();
	  if (!(o instanceof LdbmBackend)) continue;
	  LdbmBackend b = (LdbmBackend)o;
	  try {
	    // Each ldbm store goes in with its entry from savedBackends, found by uid, so the parser
	    // can compare the new store with the last saved one.
	    parser.save_backend(ls, b, (LdbmBackend)savedBackends.getBackendById(b.uid));
	  } catch (LdapWarningException w) {
	    warning = w;
	  }
	}
      } catch (LdapWarningException w) {
	warning = w;
      } catch (LdapConfigException e) {
	// A configuration error stops the save before the snapshot and flag below, so config stays
	// modified.
	throw new LdapSaveErrorException(e.getMessage());
      }
      // The snapshot is taken only after every file was written, so the next save compares against
      // this one.
      savedBackends = (BackEnd)config.backends.clone();
      config.modified = false;
      audit(session.ccat.gets("Sun Directory Services Configuration saved."));
      // The warning is thrown after the state update, so a save that warns still counts as saved.
      if (warning != null) throw warning;
    } else {
      log(cat.gets("save(): config not modified."));
    }
  }

  public void reload(LDASession ls) 
      throws LdapConfigException {
    // Replaces config from disk, dropping any unsaved edits, and rebuilds oclnoatt.
    loadConfiguration();
  }
    
  public static String cryptPassword(String p) {
    return LDACommandManager.crypt(p);
  }

  /**
   * Quote a string as a single shell word.
   */
  private static String shellQuote(String s) {
    // Wraps the text in single quotes and turns each quote inside into '\'' to close, escape and
    // reopen; a'b becomes 'a'\''b', and an empty string becomes ''.
    StringBuffer b = new StringBuffer("'");
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\'') b.append("'\\''");
      else b.append(c);
    }
    b.append("'");
    return b.toString();
  }
    
  // Internal methods follow.
    
  private synchronized void init() throws LdapConfigException {
    // The parser needs the catalog and log stream before anything is loaded.
    parser = new LDAParser(this, cat);
    parser.setLogStream(logstream);
    loadConfiguration();
  }

  private synchronized void loadConfiguration() throws LdapConfigException {
    try {
      // Every load first copies the current files to the previous directory; a failure is only
      // logged.
      LDACommandManager.execUnixCommand("cd /etc/opt/SUNWconn/ldap/current ; cp -r . /etc/opt/SUNWconn/ldap/previous");
    } catch (Exception e) {
      log(LDACatalog.printf(cat.gets("Can't backup current configuration to %1 (%2)"), "/etc/opt/SUNWconn/ldap/previous", e.getMessage()));
    }
    config = parser.load();
    // savedBackends starts as a clone of the loaded stores; modified is false and saved is true.
    savedBackends = (BackEnd)config.backends.clone();
    config.modified = false;
    config.saved = true;
    // oclnoatt is rebuilt from scratch in config.ocl's order, each entry a clone with both
    // attribute lists cleared.
    oclnoatt = new Objcl();
    int sz =config.ocl.size();
    for (int i = 0; i<sz; i++) {
      ClassItem oc = (ClassItem)((ClassItem)config.ocl.elementAt(i)).clone();
      oc.required = null;
      oc.allowed = null;
      oclnoatt.addElement(oc);
    }
  }
    
  public void log(String p) {
    try {
      // When the log file could not be opened, logstream is null, the write throws and is ignored,
      // and the text goes only to debug output.
      logstream.write(p+"\n",0,p.length()+1);
      logstream.flush();
    } catch (Exception ignore) {}
    LDADebug.debug(p);
  }
	
	/**
	 * Load server properties and configuration
	 *
	 */

  public void run() {
    cat = getLDACatalog();
    properties = new LDAProperties();
    LDADebug.debug("LDADirectoryServer: localhost is " +System.getProperty("java.rmi.server.hostname","localhost"));

    try {
      // A missing or unreadable property file is only reported in debug output; every lookup below
      // then uses its default.
      FileInputStream in = new FileInputStream("/etc/opt/SUNWconn/ldap/current/sdserver.ini");
      try {
        properties.load(in);
      } finally {
        in.close();
      }
    } catch (IOException e) {
		LDADebug.debug("LDADirectoryServer: Can't load property file /etc/opt/SUNWconn/ldap/current/sdserver.ini "+e.getMessage());
    }

    serverId = properties.getProperty("ServerId","null");
    // getProperty gives "null" when ServerId is absent; a new UID is then made and written back to
    // the file, so later starts reuse it.
    if (serverId.equals("null")) {
      serverId = new UID().toString();
      properties.put("ServerId", serverId);
      try {
	FileOutputStream out = new FileOutputStream("/etc/opt/SUNWconn/ldap/current/sdserver.ini");
	try {
	  properties.save(new DataOutputStream(out), "#\n#Copyright 11/26/98 Example Vendor Ltd. All Rights Reserved");
	} finally {
	  out.close();
	}
      } catch (IOException e) {}
    }
    name = properties.getProperty("ServerName","LDAP_ADMIN_SERVER");
    if (properties.getProperty("Debug", "false").equals("true")) {
      LDADebug.setVerbose(true);
    }
    OutputStreamWriter osw = null;
    try {
      // FileOutputStream opened without append empties the log at each start.
      osw = new OutputStreamWriter(new FileOutputStream("/var/opt/SUNWconn/ldap/log/dsserv_admin.log"));
    } catch (IOException e) {
      LDADebug.debug(LDACatalog.printf("Can't open log file %1", "/var/opt/SUNWconn/ldap/log/dsserv_admin.log"));
    }
    logstream = osw;
    // sessions is created before init(), so session handling works even when loading the
    // configuration fails.
    sessions = new Vector();
    try {
      init();
    } catch (LdapConfigException e) {
      LDADebug.printStackTrace(e);
      log(LDACatalog.printf(cat.gets("Sun Directory Services admin component initialization failed (%1)."), e.getMessage()));
    } catch (Exception e1) {
      LDADebug.printStackTrace(e1);
      log(LDACatalog.printf(cat.gets("Sun Directory Services admin component initialization failed (%1)."), e1.getMessage()));
    }
    this.getLDACatalog();
    LDADebug.debug("LDADirectoryServer:Init done");
  }
    
  /**
   * Add a session reference
   */
    
  public void referenceSession(LDASession ls) {
    LDADebug.debug("referenceSession");
    // No duplicate check; the same session added twice is held twice.
    sessions.addElement(ls);
  }
    
  /**
   * Return the session object of a session handed in by a client; over RMI
   * the server receives the stub of one of its referenced sessions.
   */

  private LDASessionImpl sessionImpl(LDASession ls) {
    // A local object is returned as is; otherwise each referenced session's stub is compared with
    // ls, skipping sessions no longer exported, and null comes back when none matches, including a
    // null ls.
    if (ls instanceof LDASessionImpl) return (LDASessionImpl)ls;
    for (int i = 0; i<sessions.size(); i++) {
      try {
	if (RemoteObject.toStub((LDASessionImpl)sessions.elementAt(i)).equals(ls)) {
	  return (LDASessionImpl)sessions.elementAt(i);
	}
      } catch (NoSuchObjectException e) {}
    }
    return null;
  }

  /**
   * Remove a session reference
   */
    
  public void unreferenceSession(LDASession ls) {
    LDADebug.debug("Session unreferenced.");
    // removeElement drops only the first entry equal to ls.
    sessions.removeElement(ls);
  }
    
  /**
   * Return a reference on the current active session.
   */
    
  private LDASessionImpl activeSession() {
    for (int i = 0; i<sessions.size(); i++) {
      // Status 2 marks the read-write session, as openSession's audit message shows; the first
      // such entry is returned.
      if (((LDASessionImpl)sessions.elementAt(i)).status==2) {
	return (LDASessionImpl)sessions.elementAt(i);
      }
    }
    return null;
  }
    
  /**
   * Report an exception during a console command.
   */
    
  private void reportToConsole( Exception e, String m)
    throws AdminException {
			
    // Always throws; the message passes through cat.expurge before it goes to the console.
    LDADebug.printStackTrace(e);
    throw new AdminException("LDAP Directory Server", cat.expurge(m));
  }
    
  /**
   * Return a reference on the current SDS session.
   */
    
  private LDASession getCurrentSession() {
    // firstElement throws NoSuchElementException on an empty vector, which isRunning catches.
    return (LDASession)sessions.firstElement();
  }
    
  /**
   * Return current status condition value.
   */
    
  public StatusMessage getStatus() 
  throws RemoteException {
    StatusMessage s = null;
    LDADebug.debug("getStatus()");
    try {
      LDAStatusMessage m = updateStatus();
      // After addSessionRef cleared it, currentStatus starts as type 0.
      if (currentStatus == null) {
	currentStatus = new LDAStatusMessage();
	currentStatus.type = 0;
      }
      if (m.equals(currentStatus)) {
	// Types map to console codes as 1 to 1, 3 to 2 and 2 to 3.
	s = new StatusMessage(cat.gets("componentName"),
			      m.date,
			      (m.type == 1)?1:((m.type == 3)?2:3),
			      m.diagnostic);
      } else {
	currentStatus = m;
	// updateStatus only yields types 1, 2 and 3, so a changed status always passes this test.
	if (currentStatus.type != 0) {
	  // Gateway-only trouble right after an unknown or error state is reported as available:
	  // starting with lastReportedStatus 0, a type 2 result is replaced by type 1 and the console
	  // gets code 1.
	  if (currentStatus.type == 2 &&
	      (lastReportedStatus == 3 ||
	       lastReportedStatus == 0)) {
	    currentStatus = new LDAStatusMessage();
	    currentStatus.type = 1;
	    currentStatus.title = cat.gets("Sun Directory Services Available.");
	    currentStatus.problem = "";
	    currentStatus.diagnostic = "";
	    lastReportedStatus = 1;
	  }
	  s= new StatusMessage(cat.gets("componentName"),
			       currentStatus.date,
			       (currentStatus.type == 1)?1:((currentStatus.type == 3)?2:3),
			       currentStatus.diagnostic);
	  // Only success and error are remembered; a reported warning leaves lastReportedStatus as it
	  // was.
	  if (currentStatus.type == 1) {
	    lastReportedStatus = 1;
	  } else if (currentStatus.type == 3) {
	    lastReportedStatus = 3;
	  }
	  LDADebug.debug("getStatus():"+currentStatus.toString());
	}
      }
    } catch (Exception e) {
      // Any failure is printed and getStatus returns null.
      LDADebug.printStackTrace(e);
    }
    return s;
  }
  
  /**
   * Update current status (1 available, 2 gateway warning, 3 not available).
   */
    
  private LDAStatusMessage updateStatus() {
    LDAStatusMessage m = new LDAStatusMessage();
    boolean running = true;
    try {
      // isDsRunning(null) uses the server catalog; a thrown warning becomes type 2 with the
      // exception text as the problem.
      if (isDsRunning(null)) {
	m.type = 1;
	m.title = cat.gets("Sun Directory Services Available.");
	m.problem = "";
	m.diagnostic = "";
      } else {
	m.type = 3;
	m.title = cat.gets("Sun Directory Services Not Available. Restart it.");
	m.problem = "";
	m.diagnostic = cat.gets("Sun Directory Services Not Available. Restart it.");
      }
    } catch (LdapWarningException e1) {
      m.type = 2;
      m.title = cat.gets("LDAP/HTTP gateway not available. Stop and restart the Sun Directory Services.");
      m.problem = e1.getMessage();
      m.diagnostic = cat.gets("LDAP/HTTP gateway not available. Stop and restart the Sun Directory Services.");
    }
    LDADebug.debug("updateStatus():"+m.toString());
    return m;
  }
    
  /**
   * Set the log buffers
   */
    
  public void setUpdateLogs(Vector v) 
    throws RemoteException, IOException {
    LDAParser.setUpdateLogs(v);
  }
    
  /**
   * Return the list of object classes names
   */
    
  public Vector getClassNames() 
    throws RemoteException {
    Vector v = new Vector();
    Enumeration en;
    for (en = config.ocl.elements(); en.hasMoreElements(); ) {
      // Names are copied into new String objects in config.ocl's order.
      v.addElement(new String(((ClassItem)en.nextElement()).name));
    }
    return v;
  }
    
  /**
   * Get object class by name
   */
    
  public ClassItem getClassByName(String name) 
    throws RemoteException {
    // A null name or unknown class gives null.
    if (name == null) return null;
    ClassItem oc = config.ocl.getClassItemFromName(name);
    if (oc == null) return null;
    Vector allowed = new Vector();
    Vector required = new Vector();
    Enumeration en;
    for (en = oc.allowed.elements(); en.hasMoreElements(); ) {
      String a = ((AttrItem)en.nextElement()).name;
      // Each listed attribute is swapped for a clone of its full definition from
      // config.attributes, found by name.
      allowed.addElement(config.attributes.getAttributeFromName(a).clone());
    }
    for (en = oc.required.elements(); en.hasMoreElements(); ) {
      String a = ((AttrItem)en.nextElement()).name;
      required.addElement(config.attributes.getAttributeFromName(a).clone());
    }
    // The result is a clone, so setting its lists leaves the stored class untouched.
    ClassItem res = (ClassItem)oc.clone();
    res.required = required;
    res.allowed = allowed;
    return res;
  }
    
  /** 
   * Write audit private trail
   */
    
  public void audit(String p) {
    audit("3000", p);
  }
    
  /** 
   * Write audit trail - subcomponent version
   */
    
  public void audit(String component, String entry) {
    try {
      // "3000" selects the server's own trail, made once and kept; any other component gets a new
      // trail for each entry.
      if (component.equals("3000")) {
	if (audit == null) {
	  // If the constructor throws, audit stays null and creation is tried again on the next entry.
	  audit = new AuditTrail();
	}
	audit.auditLog(entry);
      } else {
	new AuditTrail(component).auditLog(entry);
      }
    } catch (AuditTrailException e) {
      log(LDACatalog.printf(cat.gets("Can't instantiate AuditTrail object (%1)"), e.getMessage()));
    }
  }
    
  /**
   * Generate a printable version of the configuration
   */
    
  public URL generatePrintableConfiguration(Locale locale, URL url) {
    LDACatalog cat;

    // A catalog is made only when the requested locale differs from the default.
    if (!locale.equals(Locale.getDefault())) {
      cat = this.getLDACatalog(locale);
    } else {
      cat = this.cat;
    }
    StringBuffer attrs, ocl, mainconf, backends, acls;
    OutputStreamWriter mainosw = null, oclosw = null, attosw = null;
    try {
      // All HTML is built before any file is opened, so a failure while rendering leaves existing
      // files untouched.
      attrs = config.attributes.htmlPrint(cat);
      ocl = config.ocl.htmlPrint(cat, config.attributes, "ldap_att.html");
      mainconf = config.ldap_service.htmlPrint(cat);
      // Data stores are rendered with both schedules and link attribute names to the attribute
      // page.
      backends = config.backends.htmlPrint(cat, config.mainconf.task, config.mainconf.task_cr, config.attributes, "ldap_att.html");
      acls = config.acl.htmlPrint(cat);
      // docroot is joined to file names directly, so it must end with a separator, as the default
      // does.
      String docroot = properties.getProperty("PrintDocRoot", "/tmp/");
      String baseoffset = properties.getProperty("PrintBaseOffset", "/");
      String ldapmain = "ldap_main.html";
      String ldapocl = "ldap_ocl.html";
      String ldapatt = "ldap_att.html";
      mainosw  = new OutputStreamWriter(new  FileOutputStream(docroot+ldapmain));
      oclosw  = new OutputStreamWriter(new  FileOutputStream(docroot+ldapocl));
      attosw  = new OutputStreamWriter(new  FileOutputStream(docroot+ldapatt));
			
      String header = cat.gets("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">\n<HTML>\n<HEAD>\n<TITLE>Sun Directory Service Configuration</TITLE></HEAD>\n<BODY>\n");

      mainosw.write(header,0,header.length());
      header = cat.gets("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">\n<HTML>\n<HEAD>\n<TITLE>Sun Directory Service Configuration</TITLE></HEAD>\n<BODY>\n");
      oclosw.write(header,0, header.length());
      header = cat.gets("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//EN\">\n<HTML>\n<HEAD>\n<TITLE>Sun Directory Service Configuration</TITLE></HEAD>\n<BODY>\n");
      attosw.write(header,0, header.length());
      header = cat.gets("<H1><U>Sun Directory Services Configuration</U></H1>\n");
      mainosw.write(header, 0,header.length());
      header = cat.gets("<H1><U>Sun Directory Services Configuration</U></H1>\n");
      oclosw.write(header, 0,header.length());
      header = cat.gets("<H1><U>Sun Directory Services Configuration</U></H1>\n");
      attosw.write(header, 0,header.length());
      try {
	// If the host name cannot be found, the server line is left out of all three pages.
	String hname = LDACatalog.printf(cat.gets("Server: <EM>%1</EM><BR>\n"), InetAddress.getLocalHost().getHostName());
	mainosw.write(hname,0,hname.length());
	oclosw.write(hname,0,hname.length());
	attosw.write(hname,0,hname.length());
      } catch (Exception e) {}
      header = LDACatalog.printf(cat.gets("Generated: <EM>%1</EM><BR>\n"), DateFormat.getDateTimeInstance().format(new Date()));
      mainosw.write(header, 0,header.length());
      oclosw.write(header, 0,header.length());
      attosw.write(header, 0,header.length());
			
      // Only the main page carries the table of contents; object classes and attributes link to
      // their own files.
      header = "<BR><A HREF = \"#sconf\">"+cat.gets("Server Configuration")+"</A>\n";
      mainosw.write(header,0,header.length());
      header = "<BR><A HREF = \"#dstr\">"+cat.gets("Data Stores")+"</A>\n";
      mainosw.write(header,0,header.length());
      header = "<BR><A HREF = \""+ldapocl+"\">"+cat.gets("Object classes")+"</A>\n";
      mainosw.write(header,0,header.length());
      header = "<BR><A HREF = \""+ldapatt+"\">"+cat.gets("Attributes")+"</A>\n";
      mainosw.write(header,0,header.length());
      header = "<BR><A HREF = \"#acl_anchor\">"+cat.gets("Access Control Lists")+"</A><BR>\n";
      mainosw.write(header,0,header.length());
			
      header = "<BR><H2><U><A NAME = \"sconf\">"+cat.gets("Server Configuration")+"</A></U></H2>\n";
      mainosw.write(header,0,header.length());
			
			
      mainosw.write(mainconf.toString(),0,mainconf.toString().length());
      mainosw.write(backends.toString(),0,backends.toString().length());
      mainosw.write(acls.toString(),0,acls.toString().length());
      header = cat.gets("<BR><H3><U>Object Classes</U></H3>\n");
      oclosw.write(header,0,header.length());
      oclosw.write(ocl.toString(),0,ocl.toString().length());
      header = cat.gets("<BR><H3><U>Attributes</U></H3>\n");
      attosw.write(header,0,header.length());
      attosw.write(attrs.toString(),0,attrs.toString().length());
			
      header = "\n</BODY>\n</HTML>\n";
      mainosw.write(header,0, header.length());
      oclosw.write(header,0, header.length());
      attosw.write(header,0, header.length());
      mainosw.close();
      oclosw.close();
      attosw.close();
			
      URL urlprint = null;
      // For a file URL the page is the file in docroot; otherwise, for url /admin and baseoffset
      // "/", the path becomes /admin/ldap_main.html on the same host and port.
      if (url.getProtocol().startsWith("file")) {
	urlprint = new URL(url.getProtocol(),
			   url.getHost(),
			   url.getPort(),
			   docroot+ldapmain);
      } else {
	urlprint = new URL(url.getProtocol(),
			   url.getHost(),
			   url.getPort(),
			   url.getFile()+baseoffset+ldapmain);
      }
      return urlprint;
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      // Any failure prints the trace and returns null; the finally block closes whatever writers
      // were opened.
      return null;
    } finally {
      try { if (mainosw != null) mainosw.close(); } catch (IOException ignore) {}
      try { if (oclosw != null) oclosw.close(); } catch (IOException ignore) {}
      try { if (attosw != null) attosw.close(); } catch (IOException ignore) {}
    }
	}
    
  /**
   * Return the catalog for the default locale
   */

  private LDACatalog getLDACatalog() {
    return getLDACatalog(Locale.getDefault());
  }
    
  /**
   * Return the catalog for a locale
   */

  private LDACatalog getLDACatalog(Locale locale) {
		// A new catalog object is made on every call.
		return new LDACatalog(locale);
  }
    
  /**
   * Return the time stamp for the configuration.
   */
  public Date getConfigTimeStamp(LDASession s) {
    return config.timeStamp;
  }
    
  /**
   * Return a reference on the scheduler object.
   */
  public Scheduler getScheduler(LDASession s) {
    return scheduler;
  }
    
  /**
   * Set the slapd process in read-only or read-write mode.
   */
  private synchronized void setSlapdMode(boolean readOnly) {
    // Failures are only logged, so callers go on even when slapd could not be frozen or unfrozen.
    try {
      if (readOnly) {
	LDADebug.debug("slapd set to read-only mode.");
	LDADebug.debug(LDAConstants.freezeSlapdCommand);
	LDACommandManager.execUnixCommand(LDAConstants.freezeSlapdCommand);
      } else {
	LDADebug.debug("slapd set to read-write mode.");
	LDADebug.debug(LDAConstants.unfreezeSlapdCommand);
	LDACommandManager.execUnixCommand(LDAConstants.unfreezeSlapdCommand);
      }
    } catch (Exception e) {
      LDADebug.printStackTrace(e);
      LDADebug.debug("setSlapdMode: "+e.getMessage());
    }
  }
	
  /**
   * return server statistics.
   */
  public native DSCounters getStats(int mask);		
  
  /**
   * reset replica database
   */
  public String updateReplicas(LDASession l, BackEndHeader b) 
      throws LdapConfigException {
    // dbdir is joined to the command without a separator or quoting; a store that is not an
    // LdbmBackend throws ClassCastException.
    String cmd = LDAConstants.refreshReplicaCommand+((LdbmBackend)b).dbdir;
    return LDACommandManager.JavaExecUnixCommand(cmd);
  }
	
  /**
   * Return the name of the resource bundle this component uses
   */
  public String getResourceBundleName() throws RemoteException {
  	return "COM.Sun.sunsoft.ldaps.sims.tools.LDAResourceBundle";
  }
}
