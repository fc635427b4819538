package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Browser;

import java.applet.Applet;

/**
 * This class is used to hold the browser attributes. Instance of this
 * class is used to retrieve information about the DS Content Manager, Session, 
 * and Applet rather than setting the same information over and over again for
 * the panels/pages/genericNodes that need them. By default 
 * objects containing an instance of DSContent Browser will retrieve
 * the necessary attributes from thie class.
 */


public class DSBrowser extends Browser {

	private static String _sccsid = "@(#)DSBrowser.java\t1.12\t10/07/98 SMI";
	private DSContentManager dsmanager;
	private ConsoleSession session;
	private DSTable table;
	private Applet applet;

 	/** 
	* Create a new instance of DSBrowser
	*/
        public DSBrowser() {
	    // All four fields stay null until the setters are called. The applet has no setter, so it
	    // stays null for objects built this way.
	    super();
	}

	/** 
	 * Create a new instance of DSBrowser
	 * @param applet
	 * @param dsmanager
	 * @param session
	 * @param table
	 */

	public DSBrowser(Applet applet, DSContentManager dsmanager, 
	    	         ConsoleSession session, DSTable table) {
		    
	      // Fields are assigned as given; nulls are not checked.
	      this.applet = applet;
	      this.dsmanager = dsmanager;
	      this.session = session;
	      this.table = table;
	}

	/**
	 * Set the DS Content Manager instance of this Object
	 * @param dsmanager An instance of the DSContentManager.
	 * @see  DSContentManager
	 */

	public void setDSContentManager(DSContentManager dsmanager) {
		this.dsmanager = dsmanager;
	}

	/**
	 * Set the User Console Session instance of this Object
	 * @param session An instance of the User Console Session 
	 * @see ConsoleSession
	 */
	public void setConsoleSession(ConsoleSession session) {
	     this.session = session;
	}
	
	/** 
	 * Set the table to be viewed by the DSBrowser
 	 * @param table DSTable instance to be viewed by the DSBrowser
 	 * @see DSTable 
	 */

	public void setTable(DSTable table) {
	     this.table = table;
	}
	
	/**
	 * Get the current dsmanager
	 * @return A instance of the current DS Content Manager.
	 * @see  DSContentManager
	 */

	public DSContentManager getDSContentManager() {
		return (dsmanager);
	}

	/**
	 * Get the current User Console Session 
	 * @return An instance of the current Console Session. 
	 * @see ConsoleSession  
	 */
	
        public ConsoleSession getConsoleSession() {
	    return (session);
	}

	/** 
	 * Get the DSTable object
	 * @return A DSTable object 
 	 * @see DSTable  
	 */

	public DSTable getTable() {
	    return (table);
	}
	      	         
	/**
	 * Gets the identifying String of the class with the sccs ID. 
	 * @return A String representing the @(#)Identifier of the class, ie: class name, version and date.
	 */
 
	public String getClassString()  {
		// Returns the class name, version and date identifier held in _sccsid.
		return (_sccsid);
	}
	
	/**
	 * Gets the applet used by the console
	 * @return A Applet Obejct.
	 * @see Applet 
	 */
	    
	public Applet getApplet() {
	    // Non-null only when the object was built with the four-argument constructor.
	    return (applet);
	}
}
