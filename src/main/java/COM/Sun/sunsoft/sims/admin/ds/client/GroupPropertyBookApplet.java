/*
 * Applet page that shows one directory group entry in a GroupPropertyBook and writes the user's
 * edits back through the directory content manager. init picks up the console, its session and the
 * "User Manager" component from the shared Context, and sets gone if any of them is missing. start
 * builds the banner, domain bar and property book once; on every start it reloads the group from
 * the Context key "dscontentconsole.result" when that result object has changed. When the book
 * applies, notifyApplyAction compares the cached modify timestamp with a fresh search and refuses
 * stale edits. It then sends a modify request, re-reads the entry and moves it if its DN changed,
 * with current and currententry carrying the loaded entry between these calls.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.AdminComponent;
import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServer;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SIMSApplet;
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
import java.awt.Cursor;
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

public class GroupPropertyBookApplet extends SIMSApplet implements ApplyAction {

    private static final String _sccsid = "@(#)GroupPropertyBookApplet.java\t1.17\t10/07/98 SMI";

    /**
     * Modes understood by defineCursorMode; any other value leaves the frame cursor unchanged.
     */
    private final static int WAIT = 0;
    private final static int DEFAULT = 1;

    /*
     * Objects used internally
     */
    private AdminServer admserver;
    private Console console;
    private ConsoleSession session;
    private DSContentManager dsmanager;

    private Properties consoleprop;
    private String userid, passwd;
    /**
     * Set by init when the console, session or content manager cannot be found; start then does
     * nothing beyond registering the active applet.
     */
    private boolean gone = false;
    /**
     * Guards the one-time UI build in start, so later starts only reapply background colours.
     */
    private boolean isstarted = false;
    private Panel toparea, mainPanel;

    private Image logo;
    private Panel logoarea;
    private ImageCanvas logocanvas;
    private boolean isEnterprise;
    private SimsDomainBar dbar;
    private GroupPropertyBook pb;
    /**
     * The result last loaded into the book. start compares the Context result with it by
     * reference, so only a new result object triggers a reload.
     */
    private DSResult current;
    /**
     * First entry of current, patched after a successful apply; its DN and modifytimestamp drive
     * the staleness check in notifyApplyAction.
     */
    private DSEntry currententry;
    private ResourceBundle res;
    /**
     * Fresh search result kept by getModifyTimestampForThisEntry when it carries a timestamp;
     * refreshWithChangedEntry consumes it and clears it.
     */
    private DSResult tmpNewResult;

    /**
     * Builds only the white top strip holding the logo area; the domain bar and property book are
     * added later in start.
     */
    public GroupPropertyBookApplet() {

        // this is the top level layout for this applet
        setLayout (new BorderLayout());
        toparea = new Panel();
        toparea.setLayout(new BorderLayout());
        toparea.setBackground(Color.white);

        /*
         * Area where we show the logo
         */
        logoarea = new Panel();
        logoarea.setLayout(new BorderLayout());
        toparea.add("Center", logoarea);


        /*
         * Add the toparea panel into its
         * predefined area
         */
        add("North", toparea);
    }

    /**
     * Resolves the console, its session and the content manager in that order. Each failure sets
     * gone and restores the normal cursor before returning, so start skips all setup.
     */
    public void init() {

        /*
         * Set up cursor mode as busy cursor
         * and also need to provide this state
         * to subclasses
         */
        defineCursorMode(WAIT);

        /*
         * Initilize the resource bundle
         */
        res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
                                       Locale.getDefault());

        /*
         * Obtain Console instance
         */
        Object tmp = Context.getProperty("_console");
        // The instanceof test already rejects null, so a missing or wrong-typed _console property
        // takes the else branch.
        if (tmp instanceof Console && tmp != null) {
            this.console = (Console)Context.getProperty("_console");
        } else {
            gone = true;

            // set the mouse cursor
            defineCursorMode(DEFAULT);
            return;
        }

        tmp = console.getConsoleSession();
        if (tmp instanceof ConsoleSession && tmp != null) {
            this.session = (ConsoleSession)tmp;
        } else {
            gone = true;

            // set the mouse cursor
            defineCursorMode(DEFAULT);
            return;
        }

        String type = "LDAP_DIRECTORY";
        // The content manager is looked up by component name, and only a DSContentManager instance
        // is accepted.
        AdminComponent adm = console.getAdminComponent("User Manager");
        if ((adm != null) && (adm instanceof DSContentManager)) {
            dsmanager = (DSContentManager)adm;
        } else {
            gone = true;
            // set the mouse cursor
            defineCursorMode(DEFAULT);
            return;
        }

        // set the mouse cursor
        defineCursorMode(DEFAULT);
    }

    /**
     * Registers this as the active applet even when gone. It then builds the UI on the first call
     * or refreshes colours on later ones, checks the login, and loads the group from the Context.
     */
    public void start() {
        Utils.setActiveApplet(this);
        if (gone) {
            return;
        }

        if (isstarted == false) {

            /*
             * First check whether the enterprise
             * option is installed
             */
            try {
                // If the remote check fails, isEnterprise keeps its default false, and that value
                // is what GroupPropertyBook receives.
                isEnterprise = dsmanager.isEnterpriseInstalled();
            } catch (RemoteException re) {
                DebugLog.println("GroupPropertyBookApplet, RemoteException"+re.getMessage(),
                                 COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            }

            // set the mouse cursor
            defineCursorMode(WAIT);

            /*
             * We retrive logo and panel
             */
            logo = getBannerImage();
            setLogo(logo);

            /*
             * Set up the Domain Bar
             */
            URL consoleurl = (URL)Context.getProperty("console.url");
            // Expects console.url to be set in the Context; its string form becomes the domain
            // bar's home link.
            setDomainBar(consoleurl.toExternalForm());


            /*
             * Set up other panels
             */
            pb = new GroupPropertyBook(this, null, isEnterprise);

            URL docurl = getCodeBase();
            Image tmpimage = null;
            String imagepath = "ds/group.gif";
            // A malformed image URL is ignored, and the book gets a null icon.
            try {
                 tmpimage = Context.getImage(docurl, imagepath, pb);
            } catch (MalformedURLException me) { }
            pb.setIcon(tmpimage);
            pb.setTitle(res.getString("GroupTitle"));

            // The domain bar on top and the property book in the middle form the main panel, which
            // is added to the centre of the applet once.
            mainPanel = AdminUtils.SIMSAppletLayout(dbar, null, pb, null);
            add("Center", mainPanel);
            isstarted= true;

            // set the mouse cursor
            defineCursorMode(DEFAULT);
        } else {
            // On later starts the UI already exists, so only background colours are reapplied.
            toparea.setBackground(Color.white);
            dbar.refreshBackgroundColor();
        }

        //show the top level panels
        setVisible(true);

        // after the components are displayed,
        // check if we are logged. If not, we should
        // bring up the log out dialog
        if (!isLoggedIn()) {
            // Not logged in: show the dialog, release resources through logout, and return to the
            // start page without loading any entry.
            showLoggedOutDialog();
            // we also need to logout to release resources
            logout();
            // logged out window is closed, we will return to
            // the startup page
            goStartUp();
            return;
        }

        /*
         * Monitor the Context object
         */
        if (Context.getProperty("dscontentconsole.result") != null) {

            DSResult tmpres = (DSResult)Context.getProperty("dscontentconsole.result");
            // Reference comparison: when the same result object is already shown, the book is not
            // cleared, so its displayed values stay as they are across restarts.
            if (tmpres != current) {
                pb.clear();
                Enumeration e = tmpres.elements();
                // Only the first entry of the result is shown; an empty result leaves currententry
                // as it was before.
                if (e.hasMoreElements()) {
                    DSEntry tmpent = (DSEntry)e.nextElement();
                    pb.extractEntry(tmpent);
                    currententry = tmpent;
                }
                current = tmpres;
            }

            // The title is rebuilt from the first cn value, e.g. cn "staff" gives "Group staff".
            DSAttr attr = currententry.getAttribute("cn");
            if (attr != null) {
                String[] name = attr.getValues();
                if (name != null) {
                    pb.setTitle("Group " + name[0]);
                }
            }
        }

       /*
        * Show the panel
        */
        setVisible(true);
    }

    /**
     * Loads the banner named by console.banner.file relative to the applet's code base. A
     * malformed URL yields null, which setLogo ignores.
     */
    protected Image getBannerImage() {
        URL docurl = getCodeBase();
        Image tmpimage = null;
        String imagepath = (String)Context.getProperty("console.banner.file");
        try {
             tmpimage = Context.getImage(docurl, imagepath, logoarea);
        } catch (MalformedURLException mlfue) {
            DebugLog.println(mlfue.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT,
                             1L);
        }

        return tmpimage;
    }

    /**
     * Removes any existing canvas first, so a second call shows one logo, not two.
     */
    private void setLogo(Image logo) {
        if (logo == null) {
            return;
        }
        if (logoarea == null) {
            logoarea = new Panel();
            logoarea.setLayout(new BorderLayout());
        }

        if (logocanvas !=null) {
            logoarea.remove(logocanvas);
        }
        logoarea.add("North", logocanvas= new ImageCanvas(logo));
    }

    /**
     * Creates the bar only once, with the console domain; the home and help links are set on every
     * call.
     */
    private void setDomainBar(String homeurl) {
        if (dbar == null) {
            dbar = new SimsDomainBar((String)Context.getProperty("console.domain"), homeurl);
        }
        dbar.setHomeURL(homeurl);
        dbar.setHelpURL("../online_help/GroupPropertyBookApplet_help.html");
    }

    /**
     * Renames by adding a copy under newdn and then deleting olddn; a non-zero return code counts
     * as failure. If the add fails, nothing has changed in the directory and the entry gets its
     * old name back. If the delete fails, the entry is also renamed back to olddn although the
     * copy under newdn was already added. The argument entry itself is modified and returned.
     */
    private DSEntry moveEntry(DSEntry entry, String olddn, String newdn)
    throws AdminException, RemoteException {

        DebugLog.println("Moving entry ...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        int rc = 0;
        DSRequest req = new DSRequest();
        // The entry is renamed in place before the add, so the caller's object carries newdn
        // unless a failure resets it.
        entry.setName(newdn);
        req.addEntry(entry);
        DebugLog.println("Creating a new entry "+newdn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        if ((rc = dsmanager.add(session, newdn, req)) != 0) {
            DebugLog.println("Cannot move "+olddn+" to "+newdn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            entry.setName(olddn);
            return entry;
        }
        DebugLog.println("Deleting entry "+olddn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        String[] tmpdn = new String[1];
        tmpdn[0] = olddn;
        if ((rc = dsmanager.delete(session, tmpdn)) != 0) {
            DebugLog.println("Cannot delete old entry "+olddn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            entry.setName(olddn);
            return entry;
        }
        return entry;
    }

    /**
     * Merges applied changes into currententry. Each attribute named in entry first drops the old
     * copy, and the new one is added unless its opcode is DELETE. E.g. member with ADD replaces
     * the whole cached member attribute, while description with DELETE just removes it. Attributes
     * not named in entry stay untouched.
     */
    private void updateCurrentEntry(DSEntry entry) {

        DSAttr tmpAttr = null;
        String attrName = null;
        DSAttr[] allAttrs = entry.getAttributes();
        for (int i=0; i< allAttrs.length; i++) {
            attrName = allAttrs[i].getName();
            tmpAttr = currententry.getAttribute(attrName);
            if (tmpAttr != null) {
                currententry.deleteAttribute(attrName);
            }
            // opcode 1 marks a deleted attribute
            if (allAttrs[i].getOpCode() != DSRequest.DELETE) {
                currententry.addAttribute(allAttrs[i]);
            }
        }

    }

    /**
     * Navigates to user.html in the same directory as this applet's page. The document base is cut
     * after its last slash, e.g. .../admin/group.html becomes .../admin/user.html. Once the wait
     * cursor is set, every exit path resets it.
     */
    public void getOut() {
        URL docbase = getDocumentBase();
        String strpath = docbase.toExternalForm();
        String basepath= null;
        int index = strpath.lastIndexOf("/");
        if (index == -1) {
            DebugLog.println("lastIndexOf '/' is not found",COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            return;
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            basepath = strpath.substring(0, index+1);
        } catch (StringIndexOutOfBoundsException e) {
            DebugLog.println("Substring out of bound",COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
        }
        basepath = basepath+"user.html";
        try {
            Util.showPage(basepath, this);
        } catch (MalformedURLException murle) {
            DebugLog.println("Util.showPage--> malformed URL",COMPONENT_ENUM.USER_MANAGEMENT,1L);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Called when the book applies. It first checks for a concurrent change in the directory. It
     * then either only moves the entry (empty change list with a new DN) or sends a modify and
     * refreshes the cached entry from the directory.
     */
    public void notifyApplyAction(DSEntry entry) {
        String currentModifyTimestamp = null;
        String newModifyTimestamp = null;
        String[] vals = null;

        if (entry == null) {
            DebugLog.println("notifApplyAction: entry arg is null", COMPONENT_ENUM.USER_MANAGEMENT,
                             1L);
            return;
        }

        // olddn comes from the cached entry and newdn from the edited one; they differ when the
        // user renamed the group.
        String olddn = currententry.getName();
        String newdn = entry.getName();

        // get the current modified time stamp
        DSAttr modifyTimestampAttr = currententry.getAttribute("modifytimestamp");
        if (modifyTimestampAttr != null) {
            vals = modifyTimestampAttr.getValues();
        }
        if ((vals != null) && (vals.length > 0)) {
            currentModifyTimestamp = vals[0];
        }
        DebugLog.println("notifApplyAction: currentmodifytimestamp = " +
                         currentModifyTimestamp,
                         COMPONENT_ENUM.USER_MANAGEMENT, 6L);

        // get the time stamp in the DS
        String[] returned = getModifyTimestampForThisEntry(olddn);

        // Status "0" means exactly one entry was found, and its timestamp is compared with the
        // cached one. A timestamp that appeared or changed means another edit landed since
        // loading. In that case the book reloads the new entry, the user's apply is dropped, and
        // an error is shown.
        if (returned[0] == "0") {
            newModifyTimestamp = returned[1];
            DebugLog.println("notifApplyAction: newModifytimestamp = " +
                             newModifyTimestamp,
                             COMPONENT_ENUM.USER_MANAGEMENT,
                             6L);
            if ((currentModifyTimestamp == null) &&
                (newModifyTimestamp != null)) {
                // entry got updated in the DS
                refreshWithChangedEntry();
                Utils.showError(res.getString("entryGotUpdated"), 
			    true);
                return;
            }

            // A timestamp that vanished is only logged, and the apply is abandoned without telling
            // the user.
            if ((currentModifyTimestamp != null) &&
                (newModifyTimestamp == null)) {
                // this is wrong, the DS entry cannot lose its
                // timestamp once it has been obtained with one.
                DebugLog.println("currentModifyTimestamp is not null " +
                                 "& newModifyTimestamp is null !",
                                 COMPONENT_ENUM.USER_MANAGEMENT,
                                 2L);
                return;
            }

            if ((currentModifyTimestamp != null) &&
                (newModifyTimestamp != null) &&
                (!currentModifyTimestamp.equals(newModifyTimestamp))) {
                // entry got updated in the DS
                refreshWithChangedEntry();
                Utils.showError(res.getString("entryGotUpdated"),
			    true);
                return;
            }

        } else if (returned[0] == "1") {
            // Statuses "1" to "3" each show an error and abort; equal timestamps fall through to
            // the apply below.
            Utils.showError(res.getString("searchFailed"),
			    true);
            return;
        } else if (returned[0] == "2") {
            Utils.showError(res.getString("entryNotFound"),
			    true);
            return;
        } else if (returned[0] == "3") {
            Utils.showError(res.getString("multipleEntryWithSameDN"),
			    true);
            return;
        }

        /*
         * If the attribute list is empty, only the
         * renaming of the entry needs to be handled.
         */
        if (entry.size() == 0) {

            // An empty change list with an unchanged DN leaves nothing to do.
            if (!newdn.equals(olddn)) {

                try {
                    // moveEntry renames currententry itself, to newdn on success or back to olddn
                    // on failure.
                    moveEntry(currententry, olddn, newdn);
                } catch (AdminException ae) {
                    // AdminException carries a resource key; its parameters are filled in only
                    // when the first one is a String.
                    String errMsg = res.getString(ae.getMessageKey());
                    Object[] params = ae.getMessageParams();

                    if (params != null && params[0] instanceof String) {
                        errMsg = Utils.formatMessage(errMsg, (String [])params);
                    }

                    Utils.showError(errMsg);
                } catch (RemoteException me) {
                    DebugLog.println(me.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                    me.printStackTrace();
                }
             } else {
                // attr list is empty, need to return here
                DebugLog.println("notifyApplyAction: entry has no attr", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                return;
            }
        } else {
            DebugLog.println("notifyApplyAction: DN="+entry.getName(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);

            /*
             * If the new name and old name for this entry
             * are not the same, we need to restore the old
             * name; the entry is moved after the modification.
             */
             if (!olddn.equals(newdn)) {
                 // The modify must target the entry under the name it has now; the rename happens
                 // afterwards through moveEntry.
                 entry.setName(olddn);
             }

            DSAttr[] attrlist = entry.getAttributes();
            // Logging only: each ADD attribute name and every value of non-DELETE attributes go to
            // the debug log.
            for (int i=0; i< attrlist.length;i++) {
                String attrname = attrlist[i].getName();
                int opcode = attrlist[i].getOpCode();
                switch (opcode) {
                    case DSRequest.ADD:
                        DebugLog.println(attrname+":"+"ADD", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                        break;
                }

                if (opcode != DSRequest.DELETE) {
                    String[] attrval = attrlist[i].getValues();
                    for (int j=0; j< attrval.length; j++) {
                        DebugLog.println(">>>"+attrval[j], COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                    }
                }
            }

            DSRequest req = new DSRequest();
            String dn = entry.getName();
            DebugLog.println("notifyApplyAction: dn="+dn, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            req.addEntry(entry);

            int rc = 0;

            try {
                // A non-zero rc means the modify failed; the apply is marked incomplete and the
                // cached entry is left untouched.
                if ((rc = dsmanager.modify(session, dn, req)) != 0) {
                    pb.setApplyComplete(false);
                    showStatus("");
                    DebugLog.println("Cannot modify", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                    return;
                }
                pb.setApplyComplete(true);

                // On success the local copy is patched and redisplayed before the confirmation
                // dialog, so the book shows the change even if the verifying search below fails.
                updateCurrentEntry(entry);
                pb.clear();
                pb.extractEntry(currententry);
                pb.popUpApplyHasCompletedDialog();

                /*
                 * Verify the change by retrieve the result from the
                 * ds and place it inside the context. We should also
                 * check whether the change has been successfully
                 * saved.
                 */
                String[] attrs = new String[2];
                // Asks for all user attributes plus modifytimestamp, so the next staleness check
                // sees the server's new value.
                attrs[0] = "*";
                attrs[1] = "modifytimestamp";
                // A return of -1 means no search handle was obtained; otherwise rc is the handle
                // used to fetch and abandon the result.
                if ((rc = dsmanager.search(session, dn, 0, "(objectclass=*)", attrs)) == -1) {
                    DebugLog.println("Cannot verify the modification", COMPONENT_ENUM.USER_MANAGEMENT, 
                                     3L);
                    return;
                }
                DSResult result = null;
                if ((result = dsmanager.getResult(session, rc)) == null) {
                    DebugLog.println("Cannot retrieve the modification", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                    return;
                }

                /*
                 * We can abandon that handle after
                 * we retrieve the result
                 */
                dsmanager.abandon(session, rc);

                if (result != null) {
                    // Publishing the re-read result in the Context lets a later start compare
                    // against it.
                    Context.setProperty("dscontentconsole.result", result);
                }

                Enumeration en = result.elements();
                DSEntry tmpentry = null;
                if (en.hasMoreElements()) {
                    tmpentry = (DSEntry)en.nextElement();
                }

                // The rename comes last and works on the freshly read entry, so the copy added
                // under newdn has the modified attributes. currententry then holds the moved
                // entry, or the entry under its old name if the move failed.
                if (!newdn.equals(olddn)) {
                    tmpentry = moveEntry(tmpentry, olddn, newdn);
                }

                currententry = tmpentry;
            } catch (RemoteException re) {
                pb.setApplyComplete(false);
                DebugLog.println("notifyApplyAction: modify exception", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                re.printStackTrace();
            } catch (Exception e) {
                 pb.setApplyComplete(false);
                 DebugLog.println("notifyApplyAction: modify exception", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                 DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                 e.printStackTrace();
            }
        }
    }

    /**
     * Always reports no unsaved changes; logout, saveState and resetState are empty, so this page
     * keeps no state for the console to save.
     */
    public boolean isModified() {
        return false;
    }

    public void logout() {

    }

    public void saveState() throws AdminException {}

    public void resetState() throws AdminException {}

    public String getClassVersion()
    {
        return _sccsid;
    }

    /** Define the cursor mode, either wait cursor or default
      */
    private void defineCursorMode(int mode) {
        // Without an enclosing frame, the cursor is left as it is.
        Frame ff = Util.findFrame(this);
        if (ff == null) return;

        if (mode==WAIT) {
            ff.setCursor(Frame.WAIT_CURSOR);
        } else if (mode==DEFAULT) {
            ff.setCursor(Frame.DEFAULT_CURSOR);
        }
    }

   /**
     * Searches the directory for the entry with the given dn.
     * Returns a status ("0" found, "1" search failed, "2" not found,
     * "3" several entries) and the entry's modify timestamp.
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
            DebugLog.println("Going to search for Group with dn = " + dn,
                COMPONENT_ENUM.USER_MANAGEMENT,
                6L);
            // The filter skips entries whose inetMailGroupStatus is deleted, so a group marked
            // deleted is reported as status "2".
            if ((handle = dsmanager.search(session, dn,
                               0, "(!(inetMailGroupStatus=deleted))",
                               attrs)) != -1) {
               result = dsmanager.getResult(session, handle);
                // The handle is abandoned once its result is in hand.
                dsmanager.abandon(session, handle);
            }

        } catch (RemoteException re) {
            DebugLog.println("ASync Search failed "+re, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            defineCursorMode(DEFAULT);
            toReturn[0] = "1";
            return toReturn;
        }
        // A missing or empty result, including the case where no handle was obtained, gives status
        // "2".
        if (result == null || result.size() == 0) {
            DebugLog.println("ASync Search returned zero entries ",
                             COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            defineCursorMode(DEFAULT);
            toReturn[0] = "2";
            return toReturn;
        }
        // Status "3" leaves the timestamp slot null.
        if (result.size() > 1) {
            toReturn[0] = "3";
            return toReturn;
        }

        Enumeration e = result.elements();
        if (e.hasMoreElements()) {
           tmpentry = (DSEntry)e.nextElement();
        }

        DSAttr modifyTimestampAttr = tmpentry.getAttribute("modifytimestamp");
        if (modifyTimestampAttr != null) {
            vals = modifyTimestampAttr.getValues();
        }
        if ((vals != null) && (vals.length > 0)) {
            modifyTimestmp = vals[0];
        }
        // Only a result with a timestamp is kept for refreshWithChangedEntry; otherwise any
        // earlier tmpNewResult stays in place.
        if (modifyTimestmp != null) {
            tmpNewResult = result;
        }
        // Status "0" with a null timestamp means the entry exists but has no modifytimestamp
        // value.
        toReturn[0] = "0";
        toReturn[1] = modifyTimestmp;
        return toReturn;
    }

    /**
     * Publishes the saved fresh result to the Context and loads it into the book the same way
     * start does. It then clears the field, so a later call without a new search does nothing.
     */
    private void refreshWithChangedEntry() {
        if (tmpNewResult != null) {
            Context.setProperty("dscontentconsole.result",
                tmpNewResult);

                /*
                 * Monitor the Context object
                 */
                if (tmpNewResult != current) {
                    pb.clear();
                    Enumeration e = tmpNewResult.elements();
                    if (e.hasMoreElements()) {
                        DSEntry tmpent = (DSEntry)e.nextElement();
                        pb.extractEntry(tmpent);
                        currententry = tmpent;
                    }
                    current = tmpNewResult;
                }

                DSAttr attr = currententry.getAttribute("cn");
                if (attr != null) {
                    String[] name = attr.getValues();
                    if (name != null) {
                        pb.setTitle("Group " + name[0]);
                    }
                }
            // reset tmpNewResult to null
            tmpNewResult = null;
        }
    }

}
