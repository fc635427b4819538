/*
 * Builds and runs the message store configuration property book for the admin console. The
 * constructor assembles a title area (banner logo, domain bar, and a menu bar with an icon) and
 * then four sections: general, advanced, scheduler and purge options. The section labels come from
 * a locale resource bundle, and the purge command comes from the Message Store managed object. On
 * the first start, reset loads the configuration into the managed object and has each editable
 * section reload its fields. apply pushes the purge, general and advanced sections in that order,
 * commits remotely, and then resets so the panels show the stored values.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.PropertyBookSchedulerSection;
import COM.Sun.sunsoft.sims.admin.Scheduler;
import COM.Sun.sunsoft.sims.admin.Task;
import COM.Sun.sunsoft.sims.admin.console.OnePixelPanel;
import COM.Sun.sunsoft.sims.admin.console.SimsDomainBar;
import COM.Sun.sunsoft.sims.admin.mta.CenteredDialog;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Window;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The main class for the IMS administration console configuration
 * property book. This property book has the general, advanced,
 * scheduler and purge options sections.
 */

public class MSConfPropertyBook extends PropertyBook
{

  private static final	String	sccs_id =
    "@(#)MSConfPropertyBook.java\t1.50\t07/22/99 SMI";

  public String getClassVersion() {
    return sccs_id;
  }

  /**
   * editable and labelFont are set before initMenubarAndSections runs, so they hold their values
   * while the sections are built; getEditableState here always returns false.
   */
  public MSConfPropertyBook()
  {
      super();
      editable = getEditableState();
      labelFont = getLabelFont();
      initMenubarAndSections();
  }

  /**
   * The order of steps matters here. The managed object must be read before the scheduler section
   * needs the purge command. The bundle must exist before the labels are read. The applet must be
   * fetched before getBannerImage and getIMSnicheIcon call its getCodeBase. Each image observer
   * panel is created before its image is requested.
   */
  public void initMenubarAndSections()
  {
      try {
          console = (Console) Context.getProperty("_console");
          messageStoreManagedObject = (MSManagedObject)console.getAdminComponent("Message Store");
          PURGECOMMAND = messageStoreManagedObject.getOllieCommand();
          PURGEOPTIONS = messageStoreManagedObject.getOllieCommandOptions();
          // This line sits inside the try block, so if either remote call throws, the exception is
          // only logged and purgeCommandAndOptions stays null. Otherwise it is the command and
          // options joined by a single space.
          purgeCommandAndOptions = PURGECOMMAND + " " + PURGEOPTIONS;
      }
      catch (java.rmi.RemoteException ex) {
  	  DebugLog.println( "MSConfPropertyBook:initParams() - remote exception caught " +
                              ex.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1);
      }

      try {
          msLocale = Locale.getDefault();
	  msResource = ResourceBundle.getBundle(
	               "COM.Sun.sunsoft.sims.admin.ms.MSResourceBundle",
				      msLocale);
      }
      catch (Exception ex) {
	  DebugLog.println( "Exception in creating resource bundle : "+ex.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1);
	  ex.printStackTrace(System.out);
      }

      genSectionLabel = msResource.getString("GeneralOptions");
      advSectionLabel = msResource.getString("AdvOptions");
      schedulerSectionLabel = msResource.getString("SchedSection");
      optionSectionLabel = msResource.getString("purgeOptionSection");

      // The parameters are keyed by this class's fully qualified name, and they must carry an
      // "applet" entry, because both image loaders dereference it.
      Hashtable h = Context.getParameters("COM.Sun.sunsoft.sims.admin.ms.MSConfPropertyBook");
      applet = (Applet) h.get("applet");

   titlePanel = new Panel();
   titlePanel.setLayout(new BorderLayout());

   // Placement of avm logo - North

   logoPanel = new Panel();
   logoPanel.setLayout(new BorderLayout());
   logoPanel.setBackground(Color.white);
   // logoPanel is passed as the image observer, so it has to exist before this call. A null image
   // leaves setLogo doing nothing, which leaves an empty white panel.
   Image titleImage = getBannerImage();
   setLogo(titleImage);
   titlePanel.add("North", logoPanel); 

   // The console.url property is cast to URL, and its external form becomes the domain bar's home
   // link.
   URL consoleURL = (URL )Context.getProperty("console.url");
   setDomainBar(consoleURL.toExternalForm());

   // The menu bar is created before its icon is loaded, because getIMSnicheIcon passes
   // titleMenuBar as the image observer.
   titleMenuBar = new MSTitleMenuBar(this);

    titleMenuBar.setIcon(getIMSnicheIcon());

    // Menu etc.. Placement - South

   titlePanel.add("South", titleMenuBar);

    // Title Panel

   this.add("North", titlePanel);

   // Sections are added in display order. The purge options section receives both the scheduler
   // section and the bare purge command without its options. ownerIsPostmaster is initialised to
   // true and never reassigned in this class.
   super.addSection(genSectionLabel, genSection = new GeneralSection(this));

   super.addSection(advSectionLabel, advSection = new AdvancedSection(this));

   super.addSection(schedulerSectionLabel, 
       schedulerSection = new PropertyBookSchedulerSection(
					   purgeCommandAndOptions, "MESSAGE_STORE", 
					   ownerIsPostmaster));
   super.addSection(optionSectionLabel, purgeOptionsSection = 
                       new PurgeOptionsSection(this,schedulerSection,PURGECOMMAND));

  }

    /**
     * Resolves ms/storeicon.gif against the applet code base. A malformed URL is logged and yields
     * null.
     */
    private Image getIMSnicheIcon(){

	URL docUrl = applet.getCodeBase();

	Image titleImage = null;

	String imagePath = "ms/storeicon.gif";

	try {
	    titleImage = Context.getImage(docUrl, imagePath, titleMenuBar);
	}
	catch (MalformedURLException mlfue) {
	    DebugLog.println( "Exception from getIMSnicheIcon: " + mlfue.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 1);
	}
	return titleImage;

    }


    public ResourceBundle getResource() {
	return msResource;
    }

  /**
   * The owner frame is found lazily because ErrorReporter needs one. An MSException is reported
   * under its own label and every other exception under "RemoteException". Either way the caller,
   * reset, carries on with the sections.
   */
  private void loadSections() {
    if (frame == null)
      frame = Util.findFrame(this);
    try {
      messageStoreManagedObject.loadConfiguration();
    }
    catch (MSException ex) {
      CenteredDialog.moveDialogToCenter(this, new
	  ErrorReporter(frame, "MSException", ex));
    }
    catch (Exception ex) {
      CenteredDialog.moveDialogToCenter(this, new
	  ErrorReporter(frame, "RemoteException", ex));
    }
  }

  /**
   * The background colours are refreshed on every start, but reset runs only on the first one,
   * because isStarted is never cleared in this class.
   */
  public void start() {
    logoPanel.setBackground(Color.white);
    domainBar.refreshBackgroundColor();
    // load the configuration only on the first start
    if (!isStarted) {
      reset();
      isStarted = true;
    }
  }

  public void stop() {
  }

  /**
   * The banner file name comes from the console.banner.file property, resolved against the applet
   * code base. A malformed URL is swallowed and returns null, which setLogo ignores.
   */
  private Image getBannerImage() 
  {
      URL docurl = applet.getCodeBase(); 
      Image bannerImage = null;

      String imagepath = (String )Context.getProperty("console.banner.file");

      try {
	  bannerImage = Context.getImage ( docurl, imagepath, logoPanel);
      } catch (MalformedURLException e) 
      { 
      }

      return bannerImage;
  }

  public MSManagedObject getMsMO() {
      return messageStoreManagedObject;
  }

  public Applet getApplet() {
      return applet;
  }

  public boolean getEditableState() {
    return false;
  }

  public boolean handleEvent(Event evt) {
    return super.handleEvent(evt);
  }
  
  /**
   * Sections are applied purge first, then general, then advanced. The advanced section can raise
   * a flag after applying; the warning is shown once and the flag is cleared, so the next apply
   * does not repeat it.
   */
  public void apply() {
    DebugLog.println("applying all sections...", COMPONENT_ENUM.MESSAGE_STORE, 4);
    try {
      DebugLog.println("applying PurgeOptionsSection", COMPONENT_ENUM.MESSAGE_STORE, 4);

      purgeOptionsSection.applySection();
      DebugLog.println("applying GeneralSection", COMPONENT_ENUM.MESSAGE_STORE, 4);

      genSection.applySection();
      DebugLog.println("applying AdvancedSection", COMPONENT_ENUM.MESSAGE_STORE, 4);

      advSection.applySection();
      if (advSection.getShowWarning()){
	  showWarningDialog(msResource.getString("cannotchangeparselevel"));
	  advSection.setShowWarning(false);
      }
    }
      // Handling the Backend Exception
    catch (MSException e) {
    }
    catch (RemoteException ex) 
    {
		String message= "";
		int r=-1;
		if ( frame == null )
			frame = Util.findFrame(this);


        DebugLog.println(ex.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 4);
		// The offset 16 is the length of "LDAPValidation :". For the message "x LDAPValidation :
		// bad value", the dialog shows " bad value", keeping the leading space.
		if ((r=ex.getMessage().indexOf("LDAPValidation :"))!=-1){
                        message=ex.getMessage().substring(r+16);

                        }
                else{
                    message="RemoteException";

                        }
	      CenteredDialog.moveDialogToCenter(this, new 
	    ErrorReporter(frame, message, ex));

	// Returning here skips the commit, super.apply and reset, so the edited values stay in the
	// panels.
	return;
    }
    try {
      // The commit is only reached when no section raised a RemoteException. If the commit fails,
      // the method returns before reset, so the user's edits are kept on screen.
      messageStoreManagedObject.commitConfiguration();
    }  catch (RemoteException ex) 
    {
	CenteredDialog.moveDialogToCenter(this, new 
	    ErrorReporter(frame, "RemoteException", ex));
	return;
    }
    super.apply();

    // Reloading after the commit makes the panels show what the managed object now holds, not what
    // was typed.
    reset();
    showCompletionDialog(msResource.getString("changesApplied"));
  }

  /**
   * loadSections must run first so that each section resets from freshly loaded configuration. The
   * scheduler section is not reset here; refreshSchedulerSection handles it. super.reset runs even
   * when a section reset fails.
   */
  public void reset() {
      loadSections();
      try {
	DebugLog.println("MSConfPropertyBook.reset(): entering", COMPONENT_ENUM.MESSAGE_STORE, 4);
	genSection.resetSection();
	advSection.resetSection();
	purgeOptionsSection.resetSection();
	DebugLog.println("MSConfPropertyBook.reset(): exiting", COMPONENT_ENUM.MESSAGE_STORE, 4);
      }
      catch (MSException e) {}
      catch (java.rmi.RemoteException ex) 
      {
	  CenteredDialog.moveDialogToCenter(this, new 
	      ErrorReporter(frame, "RemoteException", ex));
      }
      super.reset();
  }

  /**
   * A task is chosen only when exactly one MESSAGE_STORE task is listed. Zero tasks, several
   * tasks, or a scheduler that could not be obtained all pass null to refreshGUIWith. A
   * RemoteException while listing shows "LostConnection" and returns without touching the section.
   */
  public void refreshSchedulerSection() {
    Task[]    tasks = null;
    Task      task = null;
    Console	console;
    Scheduler	scheduler = null;

    try	{
	console = (Console)Context.getProperty("_console");
	ConsoleSession session = console.getConsoleSession();

        scheduler = session.getScheduler();
      }
    catch (Exception e) {
      System.out.println( "MSConfPropertyBook:refreshSchedulerSection() " + e.getMessage());
    }

    if (scheduler != null) {
      try {
	tasks = scheduler.listTasks("MESSAGE_STORE");
      } catch (java.rmi.RemoteException ex) 
      {
	  DebugLog.println( "MSConfPropertyBook.refreshSchedulerSection : RemoteException-"+ex.getMessage(), COMPONENT_ENUM.MESSAGE_STORE, 2);
	  (new ErrorReporter(frame,msResource.getString("LostConnection"),ex)).show();
	  return;
      }

      if (tasks != null && tasks.length == 1) {
	task = tasks[0];
      }
    }
    schedulerSection.refreshGUIWith(task);
  }

  /**
   * Any previous canvas is removed first, so repeated calls keep a single logo image in the panel.
   */
  private void setLogo(Image logo) {
    if (logo == null)
      return;
    if (logoPanel == null) {
      logoPanel = new Panel();
      logoPanel.setLayout(new BorderLayout());
    }
    if (logoCanvas != null) {
      logoPanel.remove(logoCanvas);
    }
    logoPanel.add("North", logoCanvas = new ImageCanvas(logo));
  }

  /**
   * The domain bar and its border are created and added to the title panel only on the first call.
   * Later calls just update the home and help URLs.
   */
  private void setDomainBar(String homeURL) {
    if (domainBar == null) {
      domainBar = new SimsDomainBar((String )Context.getProperty("console.domain"), homeURL);
      domainBarFrame = new OnePixelPanel(domainBar);
      titlePanel.add("Center", domainBarFrame);
    }
    domainBar.setHomeURL(homeURL);
    domainBar.setHelpURL("../MSConfPropertyBook_help.html");
  }

  /**
   * The dialog gets a fresh Frame of its own as owner, and the subclass disposes that frame once
   * the dialog is hidden. The main frame shows a wait cursor around show.
   */
  private void showCompletionDialog(String message) {
    Frame 		frame = new Frame();
    InformationDialog 	infDialog;
    String		title = msResource.getString("Confirmation");
    Frame	mainFrame = Util.findFrame(this);

    if (mainFrame != null) {
    	mainFrame.setCursor(Cursor.WAIT_CURSOR);
    }
    infDialog = new InformationDialog(frame, message, title) {
      // OK or closing the window hides the dialog; the owner Frame is then disposed, and the
      // dialog with it.
      public boolean handleEvent(Event evt) {
        boolean done = super.handleEvent(evt);
        if (!isVisible())
          frame.dispose();
        return done;
      }
    };
    infDialog.validate();
    infDialog.pack();
    centerDialog(infDialog);
    infDialog.show();
    if (mainFrame != null) {
    	mainFrame.setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  /**
   * The dialog is owned by the console's own frame, so unlike showCompletionDialog there is no
   * extra frame to dispose.
   */
  private void showWarningDialog(String message) {
    InformationDialog 	infDialog;
    String 		title = msResource.getString("Warning");
    Frame	mainFrame = Util.findFrame(this);

    if (mainFrame != null) {
    	mainFrame.setCursor(Cursor.WAIT_CURSOR);
    }
    infDialog = new InformationDialog(mainFrame, message, title);
    infDialog.setType(MESSAGE_TYPE.WARNING);
    infDialog.validate();
    infDialog.pack();
    centerDialog(infDialog);
    infDialog.show();
    if (mainFrame != null) {
    	mainFrame.setCursor(Cursor.DEFAULT_CURSOR);
    }
  }

  /**
   * Centres the dialog over the applet's on-screen rectangle and clamps the position at zero. For
   * example, an applet at (100,50) of size 600x400 and a dialog of 200x100 give x =
   * (600-200)/2+100 = 300 and y = (400-100)/2+50 = 200. An applet at x=20 that is 300 wide with a
   * 500-wide dialog gives 20-(200/2) = -80, which is clamped to 0.
   */
  private void centerDialog(Dialog dlg) {
    Point 	onScreenLoc = applet.getLocationOnScreen();
    Dimension	appDim = applet.getSize();

    dlg.pack();				// set size from preferred size
    Dimension	dlgDimension = dlg.getSize();
    int		dlgX=0;
    int		dlgY=0;
 
    if (appDim.width >= dlgDimension.width) {
	dlgX = (appDim.width - dlgDimension.width)/2 + onScreenLoc.x;
    }
    else {
	dlgX = onScreenLoc.x - (dlgDimension.width - appDim.width)/2;
    }
    if (appDim.height >= dlgDimension.height) {
	dlgY = (appDim.height - dlgDimension.height)/2 + onScreenLoc.y;
    }
    else {
	dlgY = onScreenLoc.y - (dlgDimension.height - appDim.height)/2;
    }
    dlgX = (dlgX >= 0)? dlgX : 0;
    dlgY = (dlgY >= 0)? dlgY : 0;

    dlg.setLocation(dlgX, dlgY);
  }

  /**
   * The scheduler section is not consulted, so changes there alone do not mark the book as
   * modified.
   */
  public boolean isModified() {
    return (genSection.isModified() ||	
	    advSection.isModified() ||
            purgeOptionsSection.isModified());
  }

  public void logout(){
    genSection.logout();
    advSection.logout();
    purgeOptionsSection. logout();
  }

  /**
   * Only sections that currently report modifications are saved; unmodified sections are left
   * untouched.
   */
  public void saveState() throws AdminException {
    if (genSection.isModified()) {
      genSection.saveState();
    }

    if (advSection.isModified()) {
      advSection.saveState();
    }
    if (purgeOptionsSection.isModified()) {
      purgeOptionsSection.saveState();
    }
  }

  /**
   * Restoring is likewise limited to sections whose isModified is true at the time of the call.
   */
  public void restoreState() throws AdminException {
    if (genSection.isModified())
      genSection.restoreState();
    if (advSection.isModified())
      advSection.restoreState();
    if (purgeOptionsSection.isModified())
      purgeOptionsSection.restoreState();
  }

  private String		type = "MESSAGE_STORE";
  GeneralSection		genSection;
  AdvancedSection		advSection;
  PurgeOptionsSection		purgeOptionsSection;
  PropertyBookSchedulerSection	schedulerSection;

  private TitleMenuBar      	titleMenuBar;
  /**
   * Passed to the scheduler section when it is constructed.
   */
  private boolean		ownerIsPostmaster=true;

  private Applet     		applet;
  private boolean            	isApplied = false;
  private boolean            	editable = false;

  private boolean		running = true;
  private boolean		notAtTop = false;
  private ImageCanvas		logoCanvas;

  private Console		console;
  private Panel titlePanel;
  private Panel logoPanel;
  private OnePixelPanel domainBarFrame;
  private SimsDomainBar domainBar;

  /**
   * Set by the first start so the initial configuration load happens once.
   */
  private boolean isStarted = false;

  private String genSectionLabel;
  private String advSectionLabel;
  private String schedulerSectionLabel;
  private String optionSectionLabel;

     private Locale		msLocale;

     private Task		myTask;

     private  Choice		msChoice;

     private  Choice		viewChoice;

  private String PURGECOMMAND;
  private String PURGEOPTIONS;

  private String purgeCommandAndOptions;

    Catalog catalog;
    /**
     * Owner for error dialogs. It is filled lazily by loadSections or apply, and it is null until
     * one of them runs.
     */
    Frame 		frame;

   Font labelFont; 

   /**
    * Obtained from the console in initMenubarAndSections. loadSections loads configuration through
    * it and apply commits through it.
    */
   MSManagedObject    messageStoreManagedObject;

    // adding field for resource bundle
	
    ResourceBundle msResource;

  
}
