/*
 * Serves one console login session as an RMI remote object, keeping the user's credentials, locale
 * and console properties and forwarding component queries to an AdminServerChannel. Console
 * properties start from shared static defaults. getConsoleProperties replaces them with a fixed
 * file's contents, creating that file when absent, while setConsoleProperties checks and writes a
 * caller's set, then adopts it and its locale. getCatalog builds its path from whichever set was
 * adopted last.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.SessionKey;
import COM.Sun.sunsoft.sims.admin.SessionState;
import COM.Sun.sunsoft.sims.admin.TempContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

public class ConsoleSessionImpl extends UnicastRemoteObject
	implements ConsoleSession,SessionState
{
	private static final String sccsid = "@(#)ConsoleSessionImpl.java	@(#)ConsoleSessionImpl.java	1.27	12/09/98 SMI";
	
	private Scheduler scheduler;
	/**
	 * Maps a component name to its ResourceBundle; entries are keyed by name only, so a bundle
	 * stays cached after the session locale changes.
	 */
	private Hashtable resources; 
		
	protected static Properties defaultprop = new Properties();
	static {
		// A NullPointerException at any step skips the remaining puts and leaves those keys
		// without defaults.
		try {
			// Set defaults in case a property is not set
			defaultprop.put(CONSOLEKEYS.BANNER_FILE, CONSTANTS.DEFAULT_BANNER_FILE);
			defaultprop.put(CONSOLEKEYS.CATALOG_FILE, CONSTANTS.DEFAULT_CATALOG_FILE);
			defaultprop.put(CONSOLEKEYS.CATALOG_LOC, CONSTANTS.DEFAULT_CATALOG_LOC);
			TempContext.setProperty(CONSOLEKEYS.CATALOG_LOC, CONSTANTS.DEFAULT_CATALOG_LOC);
			defaultprop.put(CONSOLEKEYS.CONSOLE_HEIGHT, CONSTANTS.DEFAULT_CONSOLE_HEIGHT);
			defaultprop.put(CONSOLEKEYS.CONSOLE_WIDTH, CONSTANTS.DEFAULT_CONSOLE_WIDTH);
			defaultprop.put(CONSOLEKEYS.LOCALE, CONSTANTS.DEFAULT_LOCALE);
			defaultprop.put(CONSOLEKEYS.PROPERTIES_FILE, CONSTANTS.DEFAULT_PROPERTIES_FILE);
			defaultprop.put(CONSOLEKEYS.PROPERTIES_LOC, CONSTANTS.DEFAULT_PROPERTIES_LOC);
			defaultprop.put(CONSOLEKEYS.PAGE_HEADER_COLOR, CONSTANTS.DEFAULT_PAGE_HEADER_COLOR);
			defaultprop.put(CONSOLEKEYS.TOPOLOGY_HEADER_COLOR, CONSTANTS.DEFAULT_TOPOLOGY_HEADER_COLOR);
			String domain;
			// DOMAIN gets a default only when the MTA domain name lookup returns non-null;
			// otherwise getProperty(DOMAIN) yields null.
			if ((domain=AdminServerProperties.getProperty("MTA","domainname")) != null)
				defaultprop.put(CONSOLEKEYS.DOMAIN, domain);
		} catch (NullPointerException npe) {
			System.out.println("Default properties initialization error");
		}
	}
	
	protected	AdminServerChannel  admserver;
	protected 	SessionKey 			sessionid;
	protected 	String 				userid;
	protected 	String 				domain;
	protected 	String 				passwd;
	protected 	Locale 				locale;
	/**
	 * getProperty falls back to defaultprop for keys not set here, but containsKey and get see
	 * only this object's own entries.
	 */
	protected	Properties			sessionprop = new Properties(defaultprop);
	protected	Catalog 			sessioncat;
	public ConsoleSessionImpl(AdminServerChannel admserver,SessionKey sessionid,
	String userid, String domain,String passwd) throws RemoteException
	{
		this.admserver = admserver;
		this.sessionid = sessionid;
		this.userid = userid;
		this.domain = domain;
		this.passwd = passwd;
		// The session starts in the server's default locale until setSessionLocale or
		// setConsoleProperties changes it.
		this.locale = Locale.getDefault();
		resources = new Hashtable();
	}
	/**
	 * Gets the current component references registered with the Admin 
	 * Server.
	 */
	public Hashtable getComponentReferences()
	throws RemoteException
	{
		if (admserver != null)
			return admserver.getComponentReferences();
		return new Hashtable(); 
	}
	
	/**
	 * Gets the current component properties registered with the Admin 
	 * Server.
	 */
	public Hashtable getComponentProperties()
	throws RemoteException
	{
		return admserver.getComponentProperties();
	}
	/**
	 * Sets the current session locale
	 * @param clientlocale Session Locale
	 */
	public void setSessionLocale(Locale clientlocale)
	throws RemoteException
	{
		// A null locale is ignored; otherwise only the language code is stored, so en_US saves
		// "en" while the locale field keeps the full value.
		if (clientlocale == null) return;
		locale = clientlocale;
		try { sessionprop.put(CONSOLEKEYS.LOCALE, clientlocale.getLanguage()); }
		catch (NullPointerException npe) {};
		return;
	}
	
	/**
	 * Gets the current session console properties
	 * @return Properties
	 */
	 public Properties getConsoleProperties()
	 throws RemoteException
	 {	 	
	 	Properties tmpprop = new Properties(defaultprop);
		// Always reads the fixed default location and file, so a set that setConsoleProperties
		// saved under another file name is not read back.
		File propfile = new File(CONSTANTS.DEFAULT_PROPERTIES_LOC,CONSTANTS.DEFAULT_PROPERTIES_FILE);
		try {
			// On first use the directory is created and the defaults are written out; tmpprop then
			// has no own entries and answers from defaultprop.
			if (!propfile.exists()) {
				(new File(CONSTANTS.DEFAULT_PROPERTIES_LOC)).mkdirs();
				FileOutputStream pfouts = new FileOutputStream(propfile);
				defaultprop.save(pfouts,"Default Console Properties");
				pfouts.flush();
				pfouts.close();
			} else {
				FileInputStream pfins = new FileInputStream(propfile);
				try {
					tmpprop.load(pfins);
				} finally {
					pfins.close();
				}
			}
		} catch (Exception ie) {
			System.out.println(ie.getMessage());
		}
		Enumeration e = tmpprop.propertyNames();
		while(e.hasMoreElements()) {
			String s = (String)e.nextElement();
		}
		sessionprop = tmpprop;	 	
	 	return sessionprop;
	 }

	 /**
	 * Sets the specified properties to the current session and saves it
	 * to permanent persistent storage.
	 *@param prop console properties
	 */
	public void setConsoleProperties(Properties prop)
	throws RemoteException
	{
		if (prop == null) return;
		// Ensure that all properties exist
		if (!(prop.containsKey(CONSOLEKEYS.BANNER_FILE) && 
			prop.containsKey(CONSOLEKEYS.CATALOG_FILE) &&
			prop.containsKey(CONSOLEKEYS.CATALOG_LOC) &&
			prop.containsKey(CONSOLEKEYS.CONSOLE_HEIGHT) &&
			prop.containsKey(CONSOLEKEYS.CONSOLE_WIDTH) &&
			prop.containsKey(CONSOLEKEYS.LOCALE) && 
			prop.containsKey(CONSOLEKEYS.PAGE_HEADER_COLOR) &&
			prop.containsKey(CONSOLEKEYS.TOPOLOGY_HEADER_COLOR) &&
			prop.containsKey(CONSOLEKEYS.PROPERTIES_LOC) &&
			prop.containsKey(CONSOLEKEYS.PROPERTIES_FILE) &&
			prop.containsKey(CONSOLEKEYS.PROPERTIES_HEADER)))
				throw new RemoteException("Invalid console properties");
		File propfile = new File(prop.getProperty(CONSOLEKEYS.PROPERTIES_LOC),
			prop.getProperty(CONSOLEKEYS.PROPERTIES_FILE));
		// Confines the file to the default properties directory: DEFAULT_PROPERTIES_LOC with file
		// "../x" canonicalizes one level up, outside the prefix, and is rejected.
		if (!isWithin(new File(CONSTANTS.DEFAULT_PROPERTIES_LOC), propfile))
			throw new RemoteException("Invalid console properties");
		try {
			// Only the default directory is created, so a subdirectory named in PROPERTIES_LOC
			// must already exist or the write fails.
			if (!propfile.exists()) {
				(new File(CONSTANTS.DEFAULT_PROPERTIES_LOC)).mkdirs();
			}
			FileOutputStream pfouts = new FileOutputStream(propfile);
			try {
				prop.save(pfouts,prop.getProperty(CONSOLEKEYS.PROPERTIES_HEADER));
				pfouts.flush();
			} finally {
				pfouts.close();
			}
		} catch (Exception ie) {
			System.out.println(ie.getMessage());
			throw new RemoteException("Saving console properties failed");
		}
		sessionprop = prop;
		// Saved properties hold only strings, so the locale value is a language code
		locale = new Locale(prop.getProperty(CONSOLEKEYS.LOCALE));
		return;
	}

	/**
	 * Compares canonical paths, with a separator appended to the base so "/a/b" does not admit
	 * "/a/bc/f"; the base itself fails, and an unresolvable path counts as outside.
	 */
	private static boolean isWithin(File base, File file)
	{
		try {
			String basepath = base.getCanonicalPath();
			if (!basepath.endsWith(File.separator))
				basepath = basepath + File.separator;
			return file.getCanonicalPath().startsWith(basepath);
		} catch (IOException ioe) {
			return false;
		}
	}

	  /**
	   * Gets the current session's resource catalog
	   * @return Catalog
	   */
	  public Catalog getCatalog()
	  throws RemoteException
	  {
		// With defaults the path is DEFAULT_CATALOG_LOC/EN/console.cat, and after
		// setSessionLocale(Locale.ENGLISH) the middle part becomes "en"; a null value is appended
		// as the text "null".
		String catfile = new StringBuffer().append(sessionprop.getProperty(CONSOLEKEYS.CATALOG_LOC)).
			append(File.separator).append(sessionprop.getProperty(CONSOLEKEYS.LOCALE)).
			append(File.separator).append(sessionprop.getProperty(CONSOLEKEYS.CATALOG_FILE)).toString();
		if (!isWithin(new File(CONSTANTS.DEFAULT_CATALOG_LOC), new File(catfile)))
			throw new RemoteException("Invalid catalog location");
		Catalog cat = new Catalog(catfile);
		sessioncat = cat;
		return cat;
	  }

	public String getComponentResourceString(String key, String componentName) throws MissingResourceException, RemoteException
	{ 
		// References are fetched from the channel on every call, even when the bundle is already
		// cached.
		AdminComponent component = (AdminComponent) admserver.getComponentReferences().get(componentName); 
		ResourceBundle resource = (ResourceBundle) resources.get (componentName); 
		String value = ""; 

		// A bundle is loaded once per component name; getBundle throws MissingResourceException if
		// none exists, and getString does the same for an unknown key.
		if (resource == null && component != null)
		{ 
		    resource = ResourceBundle.getBundle(component.getResourceBundleName(), locale); 
		    resources.put(componentName, resource); 
		}
		    
		if (resource != null)
		{
			value = resource.getString(key); 
		} 
		else
		    value = new StringBuffer().append(key).append(" (resource bundle missing)").toString(); 
	    
		return value; 
		 
	  } 

	
	  /**
	   * Gets the instance of the session's Scheduler
	   * @return Scheduler
	   */
	public Scheduler getScheduler()
	throws RemoteException
	{
		try {		
			// A new scheduler is created on each call; on failure the message is logged and null
			// is returned.
			scheduler = new SchedulerImpl();
		} catch (Exception e) {
			DebugLog.println(e.getMessage(),COMPONENT_ENUM.ADM_CONSOLE,2L);
			scheduler = null;
		}
		return scheduler;
	}
	/**
	 * Checks whether user is currently logged in
	 * @return boolean value
	 */
	public boolean isLoggedIn()
	throws RemoteException
	{
		if (admserver == null)
			return false;
		return	admserver.isLoggedIn(this);
	}
	/**
	 * Gets the id of the current user
	 * @return userid
	 */
	public String getUserId()
	{
		return userid;
	}
	
	/**
	 * Gets the current domain name
	 * @return domain
	 */
	public String getDomain()
	{
		return domain;
	}
	
	/**
	 * Gets the current user password
	 * @return password
	 */
	public String getPassword()
	{
		return passwd;
	}
		
	/**
	 * Gets the unique SessionKey object associated
	 * with this session
	 * @return SessionKey
	 */
	public SessionKey getSessionKey()
	{
		return sessionid;
	}
	
	/**
	 * Gets the current session Locale
	 * @return Locale
	 */
	public Locale getSessionLocale()
	{
		return locale;
	}
	
	/**
	 * Gets current AdminServer instance
	 * @return AdminServer
	 */
	public AdminServer getAdminServer()
	{
		return (AdminServer)admserver;	
	}

}
