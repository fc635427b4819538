/*
 * Builds and drives the MTA administration property book. The constructor looks up the console and
 * its "IMTA" component, reloads the server configuration, fetches the remote interfaces, builds
 * the banner and title panels, adds the sections and then fills them with server data, in that
 * order. The role, scope and domains sections all share one MailServerRole object, and a clone of
 * it serves as the baseline that apply and isModified compare against. apply writes the GUI into
 * that object, sends it to the server when it differs from the baseline, saves access restrictions
 * on backbone hosts, then offers a restart and reports the outcome.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.ChannelEnabled;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.PropertyBookSchedulerSection;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.Task;
import COM.Sun.sunsoft.sims.admin.console.OnePixelPanel;
import COM.Sun.sunsoft.sims.admin.console.SimsDomainBar;
import COM.Sun.sunsoft.sims.admin.mta.config.*;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Window;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class MTAPropertyBook extends PropertyBook {

  /**
   * Image paths are resolved against the applet code base by getMTAImage and getChannelImage.
   */
  public static final String MTANICHE_GIF = "mta/mtaniche.gif";
  public static final String CHANNEL1616_GIF = "mta/channel1616.gif";
  public static final String TCP_GATE = "tcp_gate";
  private static final String sccs_id = "@(#)MTAPropertyBook.java\t1.133 07/07/98 SMI";

  public String getClassVersion() {
    return (sccs_id);
  }

  /**
   * Captured once per instance; it picks the resource bundle that supplies every label and message
   * shown here.
   */
  private Locale pblocale = Locale.getDefault();
  private Panel channelPanel;
  private ChannelListSection channelListSection;
  private PropertyBookSchedulerSection syncDirSection;
  private IncrementalSchedulerSection syncDirIncSection;
  private AccessRestrictionSection accessRestrictionSection;
  private MTARoleSection mtaRoleSection;
  private MTAScopeSection mtaScopeSection;
  private MTADomainsSection mtaDomainsSection;
  /**
   * The section titles are static, so every instance shares them; each instance overwrites them in
   * setupSectionLabels before using them as section names.
   */
  private static String channelListStr;
  private static String syncDirFullStr;
  private static String syncDirIncStr;
  private static String accessRestrictionStr;
  private static String mtaRoleStr;
  private static String mtaScopeStr;
  private static String mtaDomainsStr;
  private ResourceBundle myResource;
  /**
   * Created in setupPropertyBookPanels; getMTAImage passes it to Context.getImage, so it must
   * exist before that image is loaded.
   */
  public  MTATitleMenuBar mtaTitleMenuBar;
  private ImageCanvas			logocanvas;
  private Panel			titleP;
  private Panel			logoP;
  private SimsDomainBar		dbar;
  private Image	  		image;
  private  Console              console;
  private  MTA                  mta ; 
  private Applet thisApplet;
  private MTADeleteChannelDialog deleteDialog;
  private Scheduler scheduler;
  private Task task;
  private MTA_UTILS_Intf mtaUtilsIntf;
  private MTAConsoleTrace mtaConsoleTrace;
  private MTAChConfigIntf mtaChConfigIntf;
  private MailServerRoleIntf mailServerRoleIntf;
  /**
   * mailServerRole is the live object the role, scope and domains sections read from and write
   * into. oldMailServerRole is a clone of the last loaded or successfully saved state, and
   * equals() between the two decides whether anything changed.
   */
  private MailServerRole mailServerRole, oldMailServerRole;
  /**
   * Read from the MTA during initParams; when false, accessRestrictionSection is never created, so
   * every use of it is guarded by this flag.
   */
  private boolean isBackbone;
  private OnePixelPanel dbarFrame;
  private Frame frame;
  /**
   * Static, so it is shared across instances. setMailServerRole sets it after a successful server
   * write, and apply clears it once the restart dialog has been shown.
   */
  private static boolean propertybookChanged = false;
  /**
   * Blocks a second apply from starting while one is running, for example while its dialogs are
   * open; it is cleared on every exit path of apply.
   */
  private boolean applyHasPressed = false;
  /**
   * Private and never assigned in this class, so it keeps its default of 0; apply passes it as the
   * first argument when it reloads the access table.
   */
  private static int startPos;
  // The directory synchronization commands, as the MTA server gives them.
  private String incrDirSyncCommand = "";
  /**
   * Both commands stay empty until addPropertyBookSections fills them from mtaUtilsIntf;
   * refreshTaskGUISections matches scheduler tasks against them by exact string equality.
   */
  private String fullDirSyncCommand = "";


  /**
   * initParams catches AdminException, RemoteException and other Exceptions and shows them in
   * error dialogs, so the constructor reports failures on screen rather than to its caller.
   */
  public MTAPropertyBook() {

    DebugLog.println("MTAPropertyBook: constructor - entry",COMPONENT_ENUM.MTA,5);
    // initialize other parameters
    initParams();
    DebugLog.println("MTAPropertyBook: constructor - exit",COMPONENT_ENUM.MTA,5);
  }

	
  public void initParams() {

    // Looked up once and cached; the error dialogs in initParams, reset, getBannerImage and the
    // refresh methods use it as their parent.
    if (frame == null)
	frame = Util.findFrame(this);
    try {
      console = (Console) Context.getProperty("_console");
      mta = (MTA)console.getAdminComponent("IMTA");
      // The configuration is reloaded before the interfaces and the role object below are fetched.
      // A RemoteException during the reload is only logged, and initialization goes on.
      if (mta != null) {
        try {
          mta.reloadMTAConfiguration();
        }
        catch (RemoteException e) {
          DebugLog.println("MTAPropertyBook.start()"+ e.getMessage(),COMPONENT_ENUM.MTA,2);
        }
      }

      DebugLog.println("MTAPropertyBook.initParams(): getting MailServerRoleIntf",COMPONENT_ENUM.MTA,5);
      mailServerRoleIntf = mta.getMailServerRoleIntf();
      DebugLog.println("MTAPropertyBook.initParams(): getting MTA_UTILS",COMPONENT_ENUM.MTA,5);
      mtaUtilsIntf = mta.getMTA_UTILS();

      DebugLog.println("MTAPropertyBook.initParams(): getting resource bundle",COMPONENT_ENUM.MTA,5);
      // The bundle must load before setupSectionLabels and before any dialog text is needed; while
      // it is still null, the RemoteException handler falls back to the exception's own message.
      myResource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle",pblocale);
      DebugLog.println(new StringBuffer("my resource is ").append(myResource).toString(),COMPONENT_ENUM.MTA,5);
      // This channel configuration interface is handed to the role, scope and domains sections
      // when they are built.
      mtaChConfigIntf = mta.createChConfig("l");

      // setup section labels ...
      setupSectionLabels();
      DebugLog.println("MTAPropertyBook.initParams(): getting applet",COMPONENT_ENUM.MTA,5);

      // The applet must be known before setupPropertyBookPanels, because getBannerImage and
      // getMTAImage read its code base.
      Hashtable h = Context.getParameters("COM.Sun.sunsoft.sims.admin.mta.MTAPropertyBook");
      thisApplet = (Applet)h.get("applet");
      // This must be set before addPropertyBookSections, which adds the access restriction section
      // only when it is true.
      isBackbone = mta.isBackbone();

      // create GUI componenets of the property book ...
      setupPropertyBookPanels();

      // add the sections in the propertybook...
      addPropertyBookSections();

      // update GUI with data from the MTA server ...
      initValues();

      DebugLog.println("MTAPropertyBook.initParms():\tbefore channelNotRestartedWarning()",COMPONENT_ENUM.MTA,5);
      channelNotRestartedWarning();
      DebugLog.println("MTAPropertyBook.initParms(): AFTER channelNotRestartedWarning()",COMPONENT_ENUM.MTA,5);

    } catch (AdminException ae) {
      DebugLog.println("MTAPropertyBook.initParams(): Admin Exception: " + ae.getMessage(), COMPONENT_ENUM.MTA,2);
      new ErrorReporter(frame, ae.getMessage(), ae).show();
    } catch (RemoteException re) {
      DebugLog.println("MTAPropertyBook.initParams(): Remote Exception: " + re.getMessage(), COMPONENT_ENUM.MTA,2);
      new ErrorReporter(frame,  myResource != null ? myResource.getString("LostConnection") : re.getMessage(), re).show();
    } catch (Exception e) {
      DebugLog.println("MTAPropertyBook.initeParams(): Exception: " + e.getMessage(), COMPONENT_ENUM.MTA,2);
      new ErrorReporter(frame, myResource.getString("InitError"), e).show();
      }
  }


  /**
   * Redisplays the in-memory mailServerRole in the three role sections and resets the access table
   * on backbone hosts; it does not fetch the role again from the server, which
   * refreshHandleToRemoteObjects does.
   */
  public void initValues() throws AdminException, Exception {

    DebugLog.println("MTAPropertyBook.initValues(): entry", COMPONENT_ENUM.MTA,5);
    if (isBackbone) {
      accessRestrictionSection.getAccessRestrictionTable().reset();
      DebugLog.println("MTAPropertyBook.initValues(): accessRestrictionSection done", COMPONENT_ENUM.MTA,5);
    }

    //set Roles section GUI

     mtaRoleSection.setMTARoleGUI(mailServerRole);
    //set Scope sectionGUI

     mtaScopeSection.setMTAScopeGUI(mailServerRole);
    //set Domains section GUI

     mtaDomainsSection.setMTADomainsGUI(mailServerRole);


  }


  /**
   * Flow: write the GUI into the shared role object and to the server if it changed, save access
   * restrictions when backbone, then decide in finally which dialog to show, then write an audit
   * log entry.
   */
  public void apply() {

    if (applyHasPressed)
       return;
    applyHasPressed = true;
    // The superclass apply runs before the MTA-specific saving below.
    super.apply();
    DebugLog.println("MTAPropertyBook.apply(): ", COMPONENT_ENUM.MTA,5);
    // This becomes true only after saveAccessRestrictions returns, so the finally block checks and
    // clears the access table's modified state only after a successful save.
    boolean accessSaved = false;
  
    try {

     // The field is passed in; setMailServerRole mutates it from the GUI and sets
     // propertybookChanged when the server write happens.
     setMailServerRole (mailServerRole) ;

      if (isBackbone) {
          mta.getAntiSpammingRules().saveAccessRestrictions();
          accessSaved = true;
          // After the save, the access table asks for records again, starting at startPos (0) with
          // 50 as the count argument.
          accessRestrictionSection.getAccessRestrictionTable().retrieveRecords(startPos,50,true);
      }

    } catch (Exception e) {
      DebugLog.println("MTAPropertyBook.apply()--->: Exception: " + e.getMessage(), COMPONENT_ENUM.MTA,2);
      DebugLog.printStackTrace(e,COMPONENT_ENUM.MTA,2);
      Frame myframe = Util.findFrame(this);
      new ErrorReporter(myframe,
			      e.getMessage(), e).show();

	applyHasPressed = false;
	return;
    } finally {

      boolean restart = false;
      boolean fAccess = false;
      if (isBackbone && accessSaved) {
          fAccess = accessRestrictionSection.getAccessRestrictionTable().isModified();
      }
      // Example: a role change written to the server sets propertybookChanged, so the restart
      // dialog is shown and its answer picks ApplyMTACompleted (restart) or ApplyMTAWithoutStart
      // as the closing message.
      if (propertybookChanged || fAccess) {
	DebugLog.println("MTAPropertyBook.apply(): changes exist!", COMPONENT_ENUM.MTA,5);
	RestartMTADialog restartDialog = new RestartMTADialog(this, console, myResource);
	restart = restartDialog.showRestartDialog();
	    // set flag to false
	syncDirSection.resetModified();
	syncDirIncSection.resetModified();
        propertybookChanged = false;
        if (isBackbone && accessSaved)
	       accessRestrictionSection.getAccessRestrictionTable().appliedChanges();
	    if (restart) {
	      showApplyHasCompleteDialog(true);
	    } else {
	      showApplyHasCompleteDialog(false);
	    }
      } else {
	// This branch is reached when only the directory sync schedules changed; no restart is
	// offered, but the completed message is still shown.
	if (syncDirSection.hasChanged() || syncDirIncSection.hasChanged()) {
	      syncDirSection.resetModified();
	      syncDirIncSection.resetModified();
	      thisApplet.showStatus(myResource.getString("Changes_Applied"));

	      showApplyHasCompleteDialog(true);

	} else {
	      // Changes were not detected
	      showValuesHaveNotChangedDialog();
	}
      }

      // Cleared in finally so the next apply can run, whichever way this one ended.
      applyHasPressed = false;
    }

    // Reached only when the main try block completed, because its catch returns early.
    try {
      mta.auditLog(myResource.getString("Apply_IMTA_propertybook"));
    } catch (java.rmi.RemoteException e) {
      DebugLog.println("Can not do auditlog in MTAPropertyBook apply(), " 
			+e.getMessage(), COMPONENT_ENUM.MTA,2);
     Frame myframe = Util.findFrame(this);
     new ErrorReporter(myframe, e.getMessage(), e).show();
      applyHasPressed = false;
    }
  }

  /**
   * Restores the sections from the in-memory role through initValues; the audit entry is written
   * only if initValues succeeds.
   */
  public void reset() {
    super.reset();
    DebugLog.println("reset()", COMPONENT_ENUM.MTA,5);
    try {
      initValues();
      mta.auditLog(myResource.getString("Reset_IMTA_propertybook"));
    } catch (AdminException ae) {
      DebugLog.println("MTAPropertyBook.reset(): Admin Exception: " + ae.getMessage(), COMPONENT_ENUM.MTA,2);
      new ErrorReporter(frame, ae.getMessage(), ae).show();
    } catch (java.rmi.RemoteException e) {
      DebugLog.println("Can not do auditlog in MTAPropertyBook reset(): " 
			+e.getMessage(), COMPONENT_ENUM.MTA,2);
      new ErrorReporter(frame, e.getMessage(), e).show();
    } catch (Exception e) {
      DebugLog.println("MTAPropertyBook.reset(): Exception" + e.getMessage(), COMPONENT_ENUM.MTA,2);
      new ErrorReporter(frame, e.getMessage(), e).show();
    }
  }

   
   public boolean handleEvent(Event evt) {
     return super.handleEvent(evt);
  }

  /**
   * Each time the book starts, the channel table is reloaded from the server, with status bar
   * messages shown before and after the load.
   */
  public void start() {
    logoP.setBackground(Color.white);
    thisApplet.showStatus(myResource.getString("Load_Channel_List"));
    channelListSection.refreshTable();
    thisApplet.showStatus(myResource.getString("Load_Channel_Done"));
  }

  public void stop() {
  }

  public MTA getMta() {
    return mta;
  }

  public Applet getApplet() {
    return thisApplet;
  }

  public ResourceBundle getResource() {
    return myResource;
  }

  /**
   * Builds the create-channel dialog with labels from the bundle, centers it, then reads the
   * chosen channel type; an empty type shows InvalidChannelType in the applet status bar.
   */
  public void createChannelDialog() {
    Frame mainframe = Util.findFrame(this);
    String cName=null;
    String cType=null;
    String title = myResource.getString("CreateChannel");
    String nameLabel = myResource.getString("ChannelName");
    String typeLabel = myResource.getString("ChannelType");
    String okButton = myResource.getString("Ok");
    String cancelButton = myResource.getString("Cancel");
    int width = 0;
    int height = 0;
    MTACreateChannelDialog addChannelDialog =
      new MTACreateChannelDialog(mainframe, title, nameLabel, typeLabel, okButton, cancelButton,this);
    CenteredDialog.moveDialogToCenter(this,addChannelDialog);
    cType = addChannelDialog.getChannelType().getType();
    if (cType.length() == 0) {
      thisApplet.showStatus(myResource.getString("InvalidChannelType"));
      cType = "SMTP ROUTER";
    }
  }

  /**
   * The newCh argument is ignored; the whole channel table is reloaded.
   */
  public void showTable(Channel newCh) {

	DebugLog.println("MTAPropertyBook.showTable(): entry", COMPONENT_ENUM.MTA,5);
    channelListSection.refreshTable();
  }

  /**
   * Deletion needs approval from both the MTA server and the Channel object, checked in that
   * order; either refusal shows the cannot-delete dialog. A RemoteException aborts before any
   * confirmation is asked.
   */
  public void deleteChannelDialog(Channel ch) {
    Frame frame = Util.findFrame(this);
    String title = myResource.getString("DeleteChannel");
    String question = myResource.getString("ConfirmDelete");
    try {
        String name = ch.getChannelName();

        if (!mta.canDeleteChannel (name)) {
            DebugLog.println("MTAPropertyBook.deleteChannelDialog():  cannot delete " +ch.getChannelName() +" channel", COMPONENT_ENUM.MTA,2);
            showUnableToDeleteDialog();
            return ;
        }

        if (!ch.canDelete()) {
           showUnableToDeleteDialog();
			return;
        }
    }
    catch (RemoteException e) {
		DebugLog.println("deleteChannelDialog. " + e.getMessage(), COMPONENT_ENUM.MTA,2);
		new ErrorReporter(frame, e.getMessage(), e).show();
		return;
    } 
        
    deleteDialog = new MTADeleteChannelDialog(frame, question, title);
    CenteredDialog.moveDialogToCenter(this,deleteDialog);

    // The channel is deleted only when the user did not cancel the confirmation dialog.
    if (!deleteDialog.isCancel()) {
      deleteChannelFromList(ch);
    }
  }

  /**
   * After the server deletes the channel, the currently selected table row is removed, so ch must
   * be the channel in the selected row. If the delete throws, the row stays in the table.
   */
  public void deleteChannelFromList(Channel ch) {
    Frame frame = null;
    if (frame == null) {
	frame = Util.findFrame(this);
    }
    try {
      ((ChannelEnabled)mta).deleteChannel(ch);
      Table tb = channelListSection.getTable();
      tb.deleteRow(tb.getSelectedIndex());
    } catch (ChannelException e) {
	new ErrorReporter(frame, e).show();
    } catch (RemoteException e) {
	DebugLog.println("Remote connection has been lost.", COMPONENT_ENUM.MTA,2);
	new ErrorReporter(frame, e.getMessage(), e).show();
    }
  }


  /**
   * The banner path comes from the "console.banner.file" context property and is resolved against
   * the applet code base. Any Throwable leaves the result null, and setLogo then adds no banner.
   */
  public Image getBannerImage() {
    URL      docurl;
    Image    tmpimage;
    String 	  imagepath;
    docurl = thisApplet.getCodeBase();
    tmpimage = null;
    imagepath = (String) Context.getProperty("console.banner.file");
    try {
      try {
        tmpimage = Context.getImage(docurl, imagepath, logoP);
      } catch (MalformedURLException mlfue) {
        DebugLog.println("getBannerImage(): MalformedURLException " + mlfue.getMessage(), COMPONENT_ENUM.MTA,2);
        new ErrorReporter(frame, mlfue.getMessage()).show();
	  }
    } catch (Throwable e) {
    }
    return tmpimage;
  }


  public void refreshChannelListSection() {

    channelListSection.refreshTable();
  }


    /** Refreshes the scheduler GUI sections with the full and incremental
       * directory synchronization tasks found in the scheduler.
      */
  public void refreshTaskGUISections() {

       Task taskFullDirsync,  taskIncrDirsync;
       Scheduler myScheduler = null;
           // refresh the Handle to Scheduler object
        taskFullDirsync = null;
        taskIncrDirsync = null;
        // The scheduler is fetched again from the console session on every call. If that fails,
        // myScheduler stays null and both sections are refreshed with null tasks.
        try {
        	Console console = (Console)Context.getProperty("_console");
         	ConsoleSession session = console.getConsoleSession();
         	myScheduler = session.getScheduler();
		} catch (Exception e) {
			if (myScheduler == null) {
				DebugLog.println("MTAPropertyBook.refreshTaskGUISections: scheduler not found.",COMPONENT_ENUM.MTA,1);
			}
		}

	if ( myScheduler != null) {
		Task[] tasks;
    		try {
      		// The "MTA" key is the same one passed to both scheduler sections when they are built.
      		tasks = myScheduler.listTasks("MTA");
		} catch (RemoteException ex) {
			DebugLog.println("MTAPropertyBook.refreshTaskGUISections : RemoteException-" + ex.getMessage(), COMPONENT_ENUM.MTA,2);
			new ErrorReporter(frame, myResource.getString("LostConnection"), ex).show();
    			return;
		}
      		if (tasks != null) {
				for(int i = 0; i<tasks.length; i++ ) {
		
          		// The two checks are independent and compare command strings exactly. If several
          		// tasks share a command, the last one in the array wins.
          		if (tasks[i].getCommand().equals(fullDirSyncCommand)) {
            		taskFullDirsync = tasks[i];
          		} 		
				if ( tasks[i].getCommand().equals(incrDirSyncCommand)) {
		   			taskIncrDirsync = tasks[i];
		 		}
	   		}
		}
	}

		syncDirSection.refreshGUIWith(taskFullDirsync);
		// incremental
		syncDirIncSection.refreshGUIWith(taskIncrDirsync);

  }

  /**
   * Fetches the role interface and role object again, takes a new baseline clone and redisplays
   * the three sections. The access table and role section then refresh their own handles, and they
   * do so even if the fetch above failed.
   */
  public void refreshHandleToRemoteObjects() { 

		DebugLog.println("MTAPropertyBook.refreshHandleToRemoteObjects() entry", COMPONENT_ENUM.MTA,5);
    try {
	mailServerRoleIntf = mta.getMailServerRoleIntf();
	mailServerRole = mailServerRoleIntf.get();
	// A CloneNotSupportedException here is caught by the general Exception handler below.
	oldMailServerRole = (MailServerRole) mailServerRole.clone();
	mtaRoleSection.setMTARoleGUI(mailServerRole);
	mtaScopeSection.setMTAScopeGUI(mailServerRole);
	mtaDomainsSection.setMTADomainsGUI(mailServerRole);
    } catch (RemoteException e) {
	DebugLog.println("MTAPropertyBook.refreshHandleToRemoteObjects:RemoteException-" + e.getMessage(), COMPONENT_ENUM.MTA,2);
        new ErrorReporter(frame, myResource.getString("LostConnection"), e).show();
    } catch (Exception e) {
	DebugLog.println("MTAPropertyBook.refreshHandleToRemoteObjects:Exception-" + e.getMessage(), COMPONENT_ENUM.MTA,2);
        new ErrorReporter(frame, e.getMessage(), e).show();
    }
    if (isBackbone) {
        accessRestrictionSection.getAccessRestrictionTable().refreshHandleToRemoteObjects(frame);
        }
    mtaRoleSection.refreshHandleToRemoteObjects(frame);
  }


 //---------------- private methods ---------------------------------------------

  private void setupSectionLabels() throws RemoteException {
    /* get predefined labels from the Resource bundel */
    DebugLog.println("MTAPropertyBook.initParams(): getting sections strings",COMPONENT_ENUM.MTA,5);
    // These titles must be set before addPropertyBookSections, which uses them as section names.
    channelListStr = myResource.getString("Channel_List");
    syncDirFullStr = myResource.getString("Synchronize_Aliases");
    syncDirIncStr = myResource.getString("Synchronize_Aliases_Inc");
    accessRestrictionStr = myResource.getString("Access_Restriction");
    mtaRoleStr = myResource.getString("MTARoleSection");
    mtaScopeStr = myResource.getString("MTAScopeSection");
    mtaDomainsStr = myResource.getString("MTADomainsSection");
  }


  /**
   * Layout: the banner goes North, the domain bar Center and the title bar South inside titleP,
   * and titleP then goes North in the book.
   */
  private void setupPropertyBookPanels() throws RemoteException {

    /*
     * name       : titleP
     * parent     : "this" : PropertyBook
     * place      : "north"
     * layout     : Borderlayout
     * description: the top of the Adminconsole with :
     *              logo and simsbar
     */

    DebugLog.println("MTAPropertyBook.initParams(): adding top panel", COMPONENT_ENUM.MTA,5);
    titleP = new Panel();
    titleP.setLayout(new BorderLayout());

    /*
     * name       : logoP
     * parent     : titleP
     * place      : "north"
     * layout     : Borderlayout
     * description: the logo
     */
    DebugLog.println("MTAPropertyBook.initParams(): adding banner panel", COMPONENT_ENUM.MTA,5);
    logoP = new Panel();

    logoP.setLayout(new BorderLayout());
    logoP.setBackground(Color.white);
    // Needs thisApplet for its code base and logoP already created.
    Image titleImage = getBannerImage();
    setLogo(titleImage);

    titleP.add("North", logoP);

    /*
     * name       : dbarFrame
     * parent     : titleP
     * place      : "center"
     * description: sims domain bar
     */
    DebugLog.println("MTAPropertyBook.initParams(): adding domain bar", COMPONENT_ENUM.MTA,5);
    // The "console.url" context property is cast to URL, so it must hold a URL object.
    URL  consoleurl = (URL )Context.getProperty("console.url");
    setDomainBar(consoleurl.toExternalForm());

    /*
     * place      : "south"
     * parent     : titleP
     * description: title bar with icon label
     */
    DebugLog.println("MTAPropertyBook.initParams(): setup title bar", COMPONENT_ENUM.MTA,5);

    mtaTitleMenuBar = new MTATitleMenuBar(null, null, this);
    image = getMTAImage();

    ((TitleMenuBar)mtaTitleMenuBar).setIcon(image);
    titleP.add("South", mtaTitleMenuBar);

    // the titleP (top) panel holds both components:
    this.add("North", titleP);
  }

   /**
    * adds the sections for the MTA property book
    * It first adds the channel list then
    * all the other sections (synchronize aliases, access restriction, MTA Role, Scope and Domains)
  */
  private void  addPropertyBookSections()  throws RemoteException, AdminException {

       	// Always false here, and passed as is to both scheduler sections.
       	boolean 	          ownerIsPostmaster=false;
    try {
      DebugLog.println("MTAPropertyBook.addPropertyBookSections(): adding  channelListSection", COMPONENT_ENUM.MTA,5);
      // Channel list section
	  channelListSection = new ChannelListSection(myResource, this, null);
	  addSection(channelListStr, channelListSection);
		DebugLog.println("MTAPropertyBook.addPropertyBookSections(): added\t channelListSection", COMPONENT_ENUM.MTA,5);

      DebugLog.println("MTAPropertyBook.addPropertyBookSections(): adding syncDirSection", COMPONENT_ENUM.MTA,5);

      // SyncDir Section --- PropertyBookSchedulerSection
      incrDirSyncCommand 			= mtaUtilsIntf.getIMTA_INCR_DIRSYNC_CMD();
      fullDirSyncCommand 			= mtaUtilsIntf.getIMTA_FULL_DIRSYNC_CMD();
  
      DebugLog.println("incrDirSyncCommand = " + incrDirSyncCommand,COMPONENT_ENUM.MTA,5);
      DebugLog.println("fullDirSyncCommand = " + fullDirSyncCommand,COMPONENT_ENUM.MTA,5);
  

      syncDirSection = new PropertyBookSchedulerSection( fullDirSyncCommand , "MTA",  ownerIsPostmaster); 
      addSection(syncDirFullStr, syncDirSection);
  
      syncDirIncSection = new IncrementalSchedulerSection(this, incrDirSyncCommand, "MTA",  ownerIsPostmaster); 
      addSection(syncDirIncStr, syncDirIncSection);
  
      // Access Restriction Section
      if (isBackbone) {
          DebugLog.println("MTAPropertyBook.addPropertyBookSections():adding accessRestrictionSection", COMPONENT_ENUM.MTA,5);
          accessRestrictionSection = new AccessRestrictionSection(myResource, this, null);
  		  addSection(accessRestrictionStr, accessRestrictionSection);
      }

      // get MailServerRole object and store clone version for comparison:
	  mailServerRole = mailServerRoleIntf.get();
      try {
            oldMailServerRole = (MailServerRole) mailServerRole.clone();
	  } catch (CloneNotSupportedException cnse) {

           DebugLog.println("MTAPropertyBook addPropertyBookSection: CloneNotSupportedException " +cnse.getMessage(), COMPONENT_ENUM.MTA,2);
           // A failed clone becomes an AdminException with the MSR_CLONE_ERR text, which
           // initParams shows to the user.
           throw new AdminException("IMTA",  myResource.getString("MSR_CLONE_ERR"));
 	 }

	// MTA Role Section
	mtaRoleSection = new MTARoleSection(myResource, this, mtaUtilsIntf,mtaChConfigIntf, mtaConsoleTrace,mailServerRole );
	addSection(mtaRoleStr, mtaRoleSection);
	DebugLog.println("MTAPropertyBook.addPropertyBookSections(): added MTARoleSection", COMPONENT_ENUM.MTA,5);
	
	// MTA Scope Section
	mtaScopeSection = new MTAScopeSection(myResource, this, mtaUtilsIntf,mtaChConfigIntf, mtaConsoleTrace,mailServerRole );
	addSection(mtaScopeStr, mtaScopeSection);
	DebugLog.println("MTAPropertyBook.addPropertyBookSections(): added MTAScopeSection", COMPONENT_ENUM.MTA,5);

	// MTA Domains Section
	mtaDomainsSection = new MTADomainsSection(myResource, this, mtaUtilsIntf,mtaChConfigIntf, mtaConsoleTrace,mailServerRole );
	addSection(mtaDomainsStr, mtaDomainsSection);
	DebugLog.println("MTAPropertyBook.addPropertyBookSections(): added MTADomainsSection", COMPONENT_ENUM.MTA,5);

    } catch (RemoteException re) {

   	     DebugLog.println("MTAPropertyBook.addPropertyBookSection: RemoteException " +re.getMessage(), COMPONENT_ENUM.MTA,2);
    	 DebugLog.printStackTrace(re,COMPONENT_ENUM.MTA,2);
	     // Logged with its stack trace and rethrown so that initParams reports it.
	     throw re;
    }
   }

  // compares current MailServer Role with one just created from the GUI.
  // if different, updates MSR on the server.
   private void setMailServerRole (MailServerRole mailServerRole) throws Exception {

  	// update mailServerRole with new values from GUI:
       		mtaRoleSection.setMTARole(mailServerRole);
       		mtaScopeSection.setMTAScope(mailServerRole);
       		mtaDomainsSection.setMTADomains(mailServerRole);

       // When the object equals the baseline, nothing is sent to the server and
       // propertybookChanged stays as it was.
       if ( ! mailServerRole.equals(oldMailServerRole) ) { 
		DebugLog.println("setMailServerRole(): MailServerRole changed",COMPONENT_ENUM.MTA,5);
        try {

			mailServerRoleIntf.set(mailServerRole);
			mailServerRole.print();


			oldMailServerRole.print();

        	// The baseline moves forward only after the server accepted the role, so after a
        	// failed set the object still differs from the baseline and isModified keeps returning
        	// true.
        	oldMailServerRole = (MailServerRole) mailServerRole.clone();
 		propertybookChanged = true;

		    // The channel table is reloaded after each role write.
		    channelListSection.refreshTable();

       } catch ( Exception e) {
		DebugLog.println("MTAPropertyBook.setMailServerRole(): Exception: ",COMPONENT_ENUM.MTA,2);
		DebugLog.printStackTrace(e,COMPONENT_ENUM.MTA,2);
		// Rethrown so that apply shows the error and skips its audit log entry.
		throw e;
       }
      }
  	else {
		DebugLog.println("setMailServerRole(): NO CHANGE in MailServerRole",COMPONENT_ENUM.MTA,5);
	}
   }


  /**
   * A null image leaves the panel unchanged. An existing canvas is removed before the new one is
   * added, so at most one logo canvas is present.
   */
  private void setLogo(Image logo) {
    if (logo == null) {
      return;
    }
    if (logoP == null) {
      logoP = new Panel();
      logoP.setLayout(new BorderLayout());
    }
    if (logocanvas != null) {
      logoP.remove(logocanvas);
    }
    logoP.add("North", logocanvas = new ImageCanvas(logo));
  }

  /*
   * set the domain bar homeurl
   */

  private void setDomainBar(String homeurl) {

    if (dbar == null) {
      dbar = new SimsDomainBar((String)Context.getProperty("console.domain"), homeurl);
      dbarFrame = new OnePixelPanel(dbar);
      titleP.add("Center", dbarFrame);
    }

    dbar.setHomeURL(homeurl);
    dbar.setHelpURL("../MTAPropertyBook_help.html");

  }

    /**
     * Works like getMTAImage but loads the channel icon; failures give null.
     */
    protected Image getChannelImage() {
        URL      docurl;
        Image    tmpimage;
        String 	  imagepath;
        docurl = thisApplet.getCodeBase();
        tmpimage = null;
        imagepath = CHANNEL1616_GIF;
        try {
            try {
                tmpimage = Context.getImage(docurl, imagepath, mtaTitleMenuBar);
            } catch (MalformedURLException mlfue) {
               DebugLog.println("getChannelImage(): MalformedURLException" +mlfue.getMessage() , COMPONENT_ENUM.MTA,2);
               new ErrorReporter(frame, mlfue.getMessage()).show();
           }
        } catch (Throwable e) {
        }
        return tmpimage;
    }


    protected Image getMTAImage() {
        URL      docurl;
        Image    tmpimage;
        String   imagepath;
        docurl = thisApplet.getCodeBase();
        tmpimage = null;
        imagepath = MTANICHE_GIF;
        try {
           try {
               tmpimage = Context.getImage(docurl, imagepath, mtaTitleMenuBar);
           } catch (MalformedURLException mlfue) {
               DebugLog.println("getMTAImage(): MalformedURLException" +mlfue.getMessage() , COMPONENT_ENUM.MTA,2);
               new ErrorReporter(frame, mlfue.getMessage()).show();
           }
        } catch (Throwable e) {
        }
        return tmpimage;
    }

  private void showUnableToDeleteDialog() {
    String message = myResource.getString("CannotDeleteChannel");
    showInformationDialog(message);
  }

  /**
   * restart true selects the ApplyMTACompleted text; false selects ApplyMTAWithoutStart.
   */
  private void showApplyHasCompleteDialog(boolean restart) {
    String message;
    if (restart) {
	message = myResource.getString("ApplyMTACompleted"); }
    else {
	message = myResource.getString("ApplyMTAWithoutStart"); }
    showInformationDialog(message);
  }

  private void showValuesHaveNotChangedDialog() {
    String message = myResource.getString("ValuesHaveNotChanged");
    showInformationDialog(message);
  }

  private void showInformationDialog(String message) {
    Frame frame = Util.findFrame(this);
    InformationDialog infDialog = new InformationDialog(frame, message);
    CenteredDialog.moveDialogToCenter(this,infDialog);
  }
  /**
   * The server reports channels that have not been restarted. The exact string "NONE" means none,
   * and any other value is shown after the bundle message on a new line. Errors are logged and
   * rethrown to initParams.
   */
  private void channelNotRestartedWarning() throws RemoteException, Exception {
	try {
          	DebugLog.println("channelNotRestartWarning: mtaUtilsIntf = " + mtaUtilsIntf, COMPONENT_ENUM.MTA,5);
          	String channeloutOfSync = mtaUtilsIntf.getChannelNotRestarted();
          	if (!(channeloutOfSync.equals("NONE")) ) {
		  		Frame frame = Util.findFrame(this);
		  		String message = myResource.getString("ChannelNotRestarted");

          	DebugLog.println("channelNotRestartWarning:message = " + message, COMPONENT_ENUM.MTA,5);
		  		InformationDialog infDialog = new InformationDialog(frame, message +":\n" +channeloutOfSync);

          	DebugLog.println("channelNotRestartWarning: infDialog = " + infDialog, COMPONENT_ENUM.MTA,5);
		  		((Container) infDialog).validate();
		  		((Window) infDialog).pack();
		  		((Dialog) infDialog).show();
          	}
	} catch (RemoteException re) {
             DebugLog.println("channelNotRestartedWarning: RemoteException: " +re.getMessage(), COMPONENT_ENUM.MTA,2);
             throw re;
         }
	catch (Exception e) {
             DebugLog.println("channelNotRestartedWarning: Exception" +e.getMessage(), COMPONENT_ENUM.MTA,2);
			 DebugLog.printStackTrace(e,COMPONENT_ENUM.MTA,2);
             throw e;
     }
 }

  public ChannelListSection getChannelListSection() {
    return channelListSection;
  }

  /**
   * Static, so it works without an instance: it adds the MTA component to DebugLog's logging and
   * sets the level through DebugLog.setDebugLevel.
   */
  public static void setMTADebugLog(long mtaLogLevel) {
      DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
      DebugLog.setDebugLevel(mtaLogLevel);
  }

  /**
   * Reports pending changes: on backbone hosts a modified access table, otherwise a role object
   * that differs from its baseline. Example: right after a successful apply, the baseline is a
   * fresh clone, so this returns false unless the access table is modified.
   */
  public boolean isModified() {
    DebugLog.println("MTAPropertyBook.isModified(): entry", COMPONENT_ENUM.MTA,2);
    if ( (isBackbone) && (accessRestrictionSection.getAccessRestrictionTable().isModified() )) {
        return true;
	}

   if(! mailServerRole.equals(oldMailServerRole) ) {
	return true;
	}
    return false;
  }
}
