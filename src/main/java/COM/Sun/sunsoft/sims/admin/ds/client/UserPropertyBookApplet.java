/*
 * Shows one directory user entry in a property book and writes the user's edits back through the
 * directory content manager. init looks up the console, its session and the User Manager
 * component, and marks the applet unusable if any is missing. The first start builds the page, and
 * every start loads the first entry of the result stored under the context key
 * dscontentconsole.result. When the book applies changes, notifyApplyAction compares the entry's
 * modifytimestamp with a fresh lookup and reloads on a mismatch; otherwise it sends a modify and
 * then a rename done as add-then-delete. Between calls, current and currententry hold the result
 * and the entry being edited.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminProfile;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SIMSApplet;
import COM.Sun.sunsoft.sims.admin.console.AdminConsole;
import COM.Sun.sunsoft.sims.admin.console.SimsDomainBar;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

public class UserPropertyBookApplet extends SIMSApplet 
	implements ApplyAction 
{
	private static final String _sccsid = "@(#)UserPropertyBookApplet.java\t1.17\t08/07/97 SMI";
    /**
     * Modes for defineCursorMode; any other value leaves the cursor as it is.
     */
    private static final int WAIT = 0;
    private static final int DEFAULT = 1;

    private AdminServer admserver;
	private Console console;
    private ConsoleSession session;
    private DSContentManager dsmanager;

	private Properties consoleprop;
    private String userid, passwd;
    /**
     * Set by init when the console, its session or the manager cannot be found; start then returns
     * right after registering the applet.
     */
    private boolean gone = false;
    /**
     * Becomes true once start has built the page, so later starts only refresh colours and reload
     * the entry.
     */
    private boolean isstarted = false;
	private Panel toparea;
    private Panel mainPanel;
    private Image logo;
    private Panel logoarea;
    private ImageCanvas logocanvas;
    private SimsDomainBar dbar;
	private UserPropertyBook pb;
    /**
     * current is the result last loaded into the book, compared by identity so the same result is
     * not reloaded; currententry is its first entry, the local copy that applied changes are
     * merged into.
     */
    private DSResult current;
    private DSEntry currententry;
	private ResourceBundle res;

    private AdminConsole admConsole;

	/**
	 * Set by getModifyTimestampForThisEntry when it finds a timestamp; consumed and cleared by
	 * refreshWithChangedEntry.
	 */
	private DSResult tmpNewResult;

    /**
     * Only the top logo area is laid out here; the domain bar and property book are added by the
     * first start.
     */
    public UserPropertyBookApplet() {


		setLayout(new BorderLayout());

  	    // Layout toparea to contain the logo.
		toparea = new Panel();
		toparea.setLayout(new BorderLayout());
		toparea.setBackground(Color.white);

		// Set up logo used for display
		logoarea = new Panel();
		logoarea.setLayout(new BorderLayout());
		toparea.add("Center", logoarea);

		add("North", toparea);

    } //- public UserPropertyBookApplet()


    /**
     * Every path that reaches the wait cursor resets it to the default before returning.
     */
    public void init() {

		// The profiling console is created only when AdminProfile.PROFILE is set.
		if (AdminProfile.PROFILE) {
			admConsole = new AdminConsole();
			admConsole.setApplet(this);
			admConsole.init();
			admConsole.start();
    	}

		defineCursorMode(WAIT);

		res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", Locale.getDefault());

		Object tmp = Context.getProperty("_console");
        if (tmp != null && tmp instanceof Console) {

											// Get the console
            console = (Console) Context.getProperty("_console");
			tmp = console.getConsoleSession();
            if (tmp != null && tmp instanceof ConsoleSession) {

                session = (ConsoleSession)tmp;
                String type = "LDAP_DIRECTORY";
                AdminComponent adm = console.getAdminComponent("User Manager");
                if (adm != null && adm instanceof DSContentManager) {
                    dsmanager = (DSContentManager)adm;
					defineCursorMode(DEFAULT);
                    return;
                }
                else {
                    gone = true;
					defineCursorMode(DEFAULT);
                }
            }
            else {
                gone = true;
				defineCursorMode(DEFAULT);
            }
        }
        else {
            gone = true;
			defineCursorMode(DEFAULT);
        }
    } //- public void init()


    public void start() {

        // Registers this applet as active even when gone, before the early return.
        Utils.setActiveApplet(this);
        if (gone) return;
        if (!isstarted) {

			defineCursorMode(WAIT);
            logo = getBannerImage();
            setLogo(logo);
			URL consoleurl = (URL)Context.getProperty("console.url");
			setDomainBar(consoleurl.toExternalForm());
            String csClient = null;
		    String csServer = null;
			try {
				csClient = dsmanager.getCalendarClient();
		        csServer = dsmanager.getCalendarServerVersion();
			} catch (RemoteException e) {
					DebugLog.println(
						"UserPropertyBookApplet.start():"+e.getMessage(), 
						COMPONENT_ENUM.USER_MANAGEMENT, 
						1L);
			}

            // The plain book is used unless the manager reports the calendar client as exactly yes
            // or a server version string that compares at or above 3.5. For example, client null
            // with server 3.0 gives UserPropertyBook, and client yes gives CSUserPropertyBook.
            // After a RemoteException both values are null, so the plain book is chosen.
            if ((csClient == null || csClient.compareTo("yes") != 0) && (csServer == null || csServer.compareTo("3.5") < 0)) {
				pb = new UserPropertyBook(this, null);
            } else {
               pb = new CSUserPropertyBook(this, null,dsmanager);
            }

			URL docurl = getCodeBase();
			Image tmpimage = null;
			String imagepath = "ds/user.gif";
			try {
				// A malformed URL leaves the icon null.
				tmpimage = Context.getImage(docurl, imagepath, pb);
			} catch(MalformedURLException e) { }
			pb.setIcon(tmpimage);
			pb.setTitle(res.getString("userTitle"));
			mainPanel = AdminUtils.SIMSAppletLayout(dbar, null, pb, null);
			add("Center", mainPanel);
            isstarted = true;
			defineCursorMode(DEFAULT);
        }
        else {

			// On later starts only the background colours are refreshed.
			toparea.setBackground(Color.white);
			dbar.refreshBackgroundColor();
        }

		setVisible(true);

		// When the session is no longer logged in, the dialog is shown and the applet returns to
		// startup before any entry is loaded.
		if (!SIMSApplet.isLoggedIn()) {
			showLoggedOutDialog();
			logout();
			goStartUp();
			return;
		}

		// The book is cleared and refilled only when the stored result is a different object from
		// current; the title is set from the first cn value on every start.
		if (Context.getProperty("dscontentconsole.result") != null) {

			DSResult tmpres = (DSResult)Context.getProperty("dscontentconsole.result");
			if (tmpres != current) {
				pb.clear();
				Enumeration e = tmpres.elements();
				if (e.hasMoreElements()) {
					DSEntry tmpent = (DSEntry) e.nextElement();
					pb.extractEntry(tmpent);
					currententry = tmpent;
				}
				current = tmpres;
			}
			DSAttr attr = currententry.getAttribute("cn");
			if (attr != null) {
				String[] name = attr.getValues();
				if (name != null)
					pb.setTitle("User "+name[0]);
			}
		}


    } //- public void start()

    /**
     * Resolves the banner file named by console.banner.file against the code base; returns null
     * when the URL is malformed.
     */
    protected Image getBannerImage() {

		URL docurl = getCodeBase();
		Image tmpimage = null;
		String imagepath = (String) Context.getProperty("console.banner.file");
    	try {
    	    tmpimage = Context.getImage(docurl, imagepath, logoarea);
    	} catch(MalformedURLException mlfue) {
        	DebugLog.println(mlfue.getMessage(),COMPONENT_ENUM.USER_MANAGEMENT,1L);
		}
		return tmpimage;
    }

    /**
     * Any previous canvas is removed first, so repeated calls keep a single logo; a null image
     * leaves the area untouched.
     */
    private void setLogo(Image logo) {

		if (logo == null) return;

        // Create logoarea if it does not exist yet
		if (logoarea == null) {
			logoarea = new Panel();
		    logoarea.setLayout(new BorderLayout());
		}
		if (logocanvas != null) {
			logoarea.remove(logocanvas);
		}
		logoarea.add("North", logocanvas = new ImageCanvas(logo));

    } //- private void setLogo(Image logo)

    private void setDomainBar(String homeurl) {

		// The bar is created once from the console.domain property; the home and help URLs are set
		// again on each call.
		if (dbar == null) {
			String tmpdomain = (String) Context.getProperty("console.domain");
			dbar = new SimsDomainBar(tmpdomain, homeurl);
		}
		dbar.setHomeURL(homeurl);
		dbar.setHelpURL("../online_help/UserPropertyBookApplet_help.html");

    } //- private void setDomainBar(String homeurl)


	/**
	 * Renames by adding the entry under newdn, then deleting olddn. If either call returns a
	 * nonzero code, the entry's name is set back to olddn and it is returned, so the returned name
	 * tells the caller which DN the entry ends with.
	 */
	private DSEntry moveEntry(DSEntry entry, String olddn, String newdn)
		throws AdminException, RemoteException {

        DebugLog.println("Moving entry ...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
  	    int rc = 0;

		DSRequest req;
       	req = new DSRequest();

  	    // The passed entry object itself is renamed, so the caller's reference changes too.
  	    entry.setName(newdn);
		req.addEntry(entry);

      	DebugLog.println("Creating a new entry " + newdn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		if ((rc = dsmanager.add(session, newdn, req)) != 0) {
         	DebugLog.println("Cannot move " + olddn + " to " + newdn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			entry.setName(olddn);
			return entry;
		}

		DebugLog.println("Deleting entry " + olddn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		String[] tmpdn = new String[1];
		tmpdn[0] = olddn;
		if ((rc = dsmanager.delete(session, tmpdn)) != 0) {
            DebugLog.println("Cannot delete old entry " + olddn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			entry.setName(olddn);
			return entry;
		}

		return entry;

	}

	/**
	 * Merges applied changes into currententry: each named attribute is removed and then re-added
	 * unless its opcode is DELETE, so ADD and REPLACE both replace the local value.
	 */
	private void updateCurrentEntry(DSEntry entry) {

		DSAttr tmpAttr = null;
                String attrName = null;
                DSAttr[] allAttrs = entry.getAttributes();
                for (int i=0; i<allAttrs.length; i++) {
                    attrName = allAttrs[i].getName();
                    tmpAttr = currententry.getAttribute(attrName);
                    if (tmpAttr != null)
                        currententry.deleteAttribute(attrName);
                    // opcode 1 is a delete
                    if (allAttrs[i].getOpCode() != DSRequest.DELETE)
                        currententry.addAttribute(allAttrs[i]);
                }

	}


	/**
	 * Called when the book applies. entry carries only the changed attributes with their opcodes,
	 * and its name is the DN the user asked for.
	 */
	public void notifyApplyAction(DSEntry entry) {

                String currentModifyTimestamp = null;
                String newModifyTimestamp = null;
		String[] vals = null;

		if (entry == null) {
           DebugLog.println("notifApplyAction: entry arg is null", 
					COMPONENT_ENUM.USER_MANAGEMENT, 
					1L);
           return;
	   	}

        String olddn = currententry.getName();
        String newdn = entry.getName();


		/* Get the current modifytimestamp */
                DSAttr modifyTimestampAttr = currententry.getAttribute("modifytimestamp");
                if (modifyTimestampAttr != null) {
                        vals = modifyTimestampAttr.getValues();
                }
                if (vals != null && vals.length > 0)
                        currentModifyTimestamp = vals[0];

        DebugLog.println("notifApplyAction: currentmodifytimestamp = " + currentModifyTimestamp,
				COMPONENT_ENUM.USER_MANAGEMENT, 
				6L);

        /* Search the directory for the new modifytimestamp */
		String[] returned = getModifyTimestampForThisEntry(olddn);
		if (returned[0] == "0") {
			newModifyTimestamp = returned[1];
			DebugLog.println(
				"notifApplyAction: newModifytimestamp = "+newModifyTimestamp,
				COMPONENT_ENUM.USER_MANAGEMENT, 
				6L);	
		} else if( returned[0] == "1" ){
			Utils.showError(res.getString("searchFailed"), true);
			return;
		} else if( returned[0] == "2" ){
			Utils.showError(res.getString("entryNotFound"), true);
			return;
		} else if( returned[0] == "3" ){
			Utils.showError(res.getString("multipleEntryWithSameDN"), true);
			return;
		}

		// Optimistic check: if the directory now has a timestamp the local copy lacks, or a
		// different one, the book is reloaded from the lookup's result, the user is told, and this
		// apply is dropped.
		if (currentModifyTimestamp == null && newModifyTimestamp != null) {
			refreshWithChangedEntry();
			Utils.showError(res.getString("entryGotUpdated"), true);
			return;
		} else if (currentModifyTimestamp != null && newModifyTimestamp == null) {
			DebugLog.println(
					"currentModifyTimestamp is not null & newModifyTimestamp is null !",
					COMPONENT_ENUM.USER_MANAGEMENT,
					2L);
			return;
		} else if (currentModifyTimestamp != null && newModifyTimestamp != null
			&& !currentModifyTimestamp.equals(newModifyTimestamp)) {
			// Entry Got updated since the time we opened/last refreshed it
			// Refresh it NOW!!!!
			refreshWithChangedEntry();
			Utils.showError(res.getString("entryGotUpdated"), true);
			return;
		}


		// With no changed attributes, the apply can only be a rename, done by moving currententry;
		// with no rename it is just logged.
		if (entry.size() == 0) {
			if (!newdn.equals(olddn)) {

				try {
					moveEntry(currententry, olddn, newdn);
				} catch(AdminException ae) {
	        		String errMsg = res.getString(ae.getMessageKey());
	        		Object[] params = ae.getMessageParams();
	        		if (params != null && params[0] instanceof String) {
            			errMsg = Utils.formatMessage(errMsg, (String[])params);
	        		}
	        		Utils.showError(errMsg);
				} catch(RemoteException me) {
        			DebugLog.println(me.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					me.printStackTrace();
				}
				return;
			}
			DebugLog.println("notifyApplyAction: entry has not attr", 
					COMPONENT_ENUM.USER_MANAGEMENT, 
					1L);		
			return;			
		}

        DebugLog.println("notifyApplyAction: DN="+entry.getName(),
					COMPONENT_ENUM.USER_MANAGEMENT, 
					1L);

		// The modify is sent against the old DN; any rename happens only after the modify
		// succeeds.
		if (!olddn.equals(newdn))
			entry.setName(olddn);

        // Logs each attribute's opcode, and its values unless it is a delete.
        DSAttr[] attrlist = entry.getAttributes();
        for (int i=0; i<attrlist.length; i++) {
            String attrname = attrlist[i].getName();
            int opcode = attrlist[i].getOpCode();
            switch (opcode) {
            case DSRequest.ADD:
            	DebugLog.println(attrname+":"+"ADD", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            	break;
            case DSRequest.DELETE:
               	DebugLog.println(attrname+":"+"DELETE", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            	break;
            case DSRequest.REPLACE:
               	DebugLog.println(attrname+":"+"REPLACE", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            	break;
            }
            if (opcode != DSRequest.DELETE) {
                String[] attrval = attrlist[i].getValues();
                for (int j=0; j<attrval.length; j++) {
                    DebugLog.println(">>>"+attrval[j], COMPONENT_ENUM.USER_MANAGEMENT, 1L);
				}
			}
        }

       	DSRequest req;
       	req = new DSRequest();

    	// Send off modify
        String dn = entry.getName();
        req.addEntry(entry);
		int rc = 0;
		try {


			// A nonzero code marks the apply incomplete, which stops the button panel's OK from
			// closing the book.
			if ((rc = dsmanager.modify(session, dn, req)) != 0) {
				pb.setApplyComplete(false);
                DebugLog.println("Cannot modify", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			} else {
				pb.setApplyComplete(true);

				// On success the change is merged locally and shown. The entry is then re-read,
				// including modifytimestamp, so the next apply compares against the server's new
				// value.
				updateCurrentEntry(entry);
				pb.clear();
				pb.extractEntry(currententry);
				pb.popUpApplyHasCompletedDialog();
				String[] attrs = new String[2];
				attrs[0] = "*";
				attrs[1] = "modifytimestamp";
				// A handle of -1 means the search did not start; otherwise the handle is used to
				// fetch the result and is then abandoned.
				if ((rc = dsmanager.search(session, dn, 0, "(objectclass=*)", attrs)) == -1) {
					return;
				}
                  DSResult result = null;
                  if ((result = dsmanager.getResult(session, rc)) == null) {
                    DebugLog.println("Cannot retrieve the modification", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                    return;
                  }
                  dsmanager.abandon(session, rc);
                  // Stored so that a later start shows the re-read entry.
                  if (result != null)
                    Context.setProperty("dscontentconsole.result", result);
				

               	Enumeration en = result.elements();
				DSEntry tmpentry = null;
				if (en.hasMoreElements()) {
					tmpentry = (DSEntry) en.nextElement();
				}
				// The rename runs on the re-read entry, after the modify.
				if (!newdn.equals(olddn)) {
					tmpentry = moveEntry(tmpentry, olddn, newdn);
				}

				// currententry becomes the re-read entry, named olddn again if the move failed.
				currententry = tmpentry;
		  	}
		} catch (RemoteException re) {
				pb.setApplyComplete(false);
				DebugLog.println("notifyApplyAction: modify exception", 
						COMPONENT_ENUM.USER_MANAGEMENT, 
						1L);
				DebugLog.println(re.getMessage(),
						 COMPONENT_ENUM.USER_MANAGEMENT, 
						 1L);
				re.printStackTrace();
		} catch (Exception e) {
				DebugLog.println(
					"notifyApplyAction: modify exception", COMPONENT_ENUM.USER_MANAGEMENT, 
					1L);
				DebugLog.println(
					e.getMessage(),COMPONENT_ENUM.USER_MANAGEMENT,1L);
				e.printStackTrace();
		};

    } //- public void notifyApplyAction(DSEntry entry)

    /*
     * Satisfy SIMSApplet interface
     */

	public boolean isModified() {
		// Always reports no unsaved changes.
		return false;
	}

	/**
	 * Empty, so the logged-out path in start only shows the dialog and goes to startup.
	 */
	public void logout() {

	}

	public void saveState() throws AdminException {

	}

	public void resetState() throws AdminException {

	}

	public String getClassVersion() {
		return _sccsid;
	}
  
  /**
   * Sets the cursor on the enclosing frame; when no frame is found, nothing happens.
   */
  private void defineCursorMode(int mode) {
	Frame ff = Util.findFrame(this);
	if (ff != null) {
		if (mode == WAIT) {
		  ff.setCursor(Frame.WAIT_CURSOR);
		} else if (mode == DEFAULT) {
		  ff.setCursor(Frame.DEFAULT_CURSOR);
		}
	}
  }

	/**
	 * Looks up the entry with the given DN and returns a status code in
	 * element 0 ("0" found, "1" search failed, "2" not found, "3" more
	 * than one entry) and the entry's modifytimestamp in element 1.
	 */
	private String[] getModifyTimestampForThisEntry(String dn) {
		DSResult result = null;
		String[] toReturn = new String[2];
		DSEntry tmpentry = null;
		String modifyTimestmp = null;

		String[] vals = null;

	        try {

	                int handle = 0;
	                String[] attrs = new String[2];

	                attrs[0] = "*";
	                attrs[1] = "modifytimestamp";

	                DebugLog.println(
						"Going to search for user with dn = " + dn, 
						COMPONENT_ENUM.USER_MANAGEMENT, 
						6L);
                	// First lookup asks for all attributes plus modifytimestamp, with scope 0, and
                	// filters out entries whose inetSubscriberStatus is deleted.
                	if ((handle = dsmanager.search(session, dn, 0, "(!(inetSubscriberStatus=deleted))", attrs)) != -1 ) {
				result = dsmanager.getResult(session, handle);
				dsmanager.abandon(session, handle);
       	        	}

	        } catch(RemoteException re) {
			DebugLog.println(
					"ASync Search failed " + re,
					COMPONENT_ENUM.USER_MANAGEMENT, 
					1L);
                	defineCursorMode(DEFAULT);
			// A remote failure returns status 1 with element 1 left null.
			toReturn[0] = "1";
			return toReturn;
	        }

		// If the first lookup finds nothing, it is repeated asking only for *.
		if (result == null || result.size() == 0) {

			try {

				int handle = 0;
				String[] attrs = new String[1];

				attrs[0] = "*";

				DebugLog.println(
						"Going to search for user with dn = " + dn, 
						COMPONENT_ENUM.USER_MANAGEMENT, 
						6L);
				if ((handle = dsmanager.search(session, dn, 0, "(!(inetSubscriberStatus=deleted))", attrs)) != -1 ) {
					result = dsmanager.getResult(session, handle);
					dsmanager.abandon(session, handle);
				}

			} catch(RemoteException re) {
				DebugLog.println(
						"ASync Search failed " + re,
						COMPONENT_ENUM.USER_MANAGEMENT, 
						1L);
				defineCursorMode(DEFAULT);
				toReturn[0] = "1";
				return toReturn;
			}
		}

		// No entries gives status 2 and more than one gives 3; in both cases element 1 stays null.
		if (result == null || result.size() == 0 ) {

			DebugLog.println("ASync Search returned zero entries ", 
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
               		defineCursorMode(DEFAULT);
			toReturn[0] = "2";
               		return toReturn;

		} else if (result.size() > 1) {

			toReturn[0] = "3";
			return toReturn;

		}

               	Enumeration e = result.elements();

               	if (e.hasMoreElements())
                       	tmpentry = (DSEntry) e.nextElement();

		// Element 1 is null when the entry has no modifytimestamp. The result is kept for
		// refreshWithChangedEntry only when a timestamp was found.
		DSAttr modifyTimestampAttr = tmpentry.getAttribute("modifytimestamp");
		if (modifyTimestampAttr != null) {
			vals = modifyTimestampAttr.getValues();
		}

		if (vals != null && vals.length > 0)
			modifyTimestmp = vals[0];

		if (modifyTimestmp != null)
			tmpNewResult = result;

		toReturn[0] = "0";
		toReturn[1] = modifyTimestmp;

		return toReturn;

	} // private String[] getModifyTimestampForThisEntry(String dn)

	/**
	 * Reloads the property book with the entry found by the last
	 * timestamp lookup.
	 */
	private void refreshWithChangedEntry() {

		DSEntry tmpentry = null;

		// Does nothing unless the last lookup kept a result. The result is also published as
		// dscontentconsole.result so a later start shows the same entry, and it is cleared
		// afterwards so it is used once.
		if (tmpNewResult != null) {

			Context.setProperty("dscontentconsole.result", tmpNewResult);

			if (tmpNewResult != current) {
				pb.clear();
                		Enumeration e = tmpNewResult.elements();
                		if (e.hasMoreElements()) {
                        		tmpentry = (DSEntry) e.nextElement();
                        		pb.extractEntry(tmpentry);
                        		currententry = tmpentry;
                		}
                		current = tmpNewResult;
        		}
        		DSAttr attr = currententry.getAttribute("cn");
        		if (attr != null) {
                		String[] name = attr.getValues();
                		if (name != null)
                       			pb.setTitle("User " + name[0]);
        		}

			tmpNewResult = null;
		}

	} // private void refreshWithChangedEntry()
}
