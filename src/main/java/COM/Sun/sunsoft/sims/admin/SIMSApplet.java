package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;

import java.applet.Applet;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Point;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * SIMSApplet provides a base class for an admin applet,
 * providing some common functionality in a subclass independent manner
 */
public abstract class SIMSApplet extends Applet
{
  private static final String sccs_id = "@(#)SIMSApplet.java\t1.6\t09/02/97 SMI";
  /* ============== DATA MEMBERS ================ */
  /** Store the name of this applet for an applet registry, which stores references to the applets */
  protected static String appletName;
  /** Store the applet references in a static hashtable accessible by the applet name */
  protected static Hashtable appletRegistry = new Hashtable();
  /** ResourceBundle which contains the strings on the applet dialog */
  protected static ResourceBundle resource;
  protected static InformationDialog infoDialog;
  
  /** Static initializer, need to set up the resource bundle and dialog*/
  static {
    // This runs once when the class loads. A missing bundle or key fails class initialization,
    // which leaves every subclass unusable.
    Locale locale = Locale.getDefault();
    resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ASResourceBundle",locale);
    //Get a dialog using the resource string for the logged out message
    Frame frame = new Frame();
    // The dialog is modal and shared by all instances. Its owner frame is never shown.
    infoDialog = 
      new InformationDialog(frame, resource.getString("sessionLoggedOut"),
			    resource.getString("loggedOutTitle"),
			    true, false,false,false);
  }
  
  /* ============== ABSTRACT METHODS ================ */
  public abstract boolean isModified();
  public abstract void logout();
  public abstract void saveState() throws AdminException;
  public abstract void resetState() throws AdminException;

  /* ============== REGISTRATION/MANAGEMENT  ================ */
  public void registerApplet() {
    // appletName is a single static field shared by every subclass, so a later registration under
    // the same name replaces the earlier applet.
    if (appletName != null)
      appletRegistry.put(appletName, this);
  }

  /**
   * Returns false when no console is registered, when it has no session, or when the remote check
   * fails. It never throws.
   */
  public static boolean isLoggedIn()
  {
    //Obtain isLoggedIn from Console instance, if registered
    Object console = Context.getProperty("_console");
    if (console != null && console instanceof Console) {
      ConsoleSession consoleSession =
	((Console) console).getConsoleSession();
      if (consoleSession == null)
	return false;
      else{
	boolean isLoggedIn = false;
	try {
	  isLoggedIn = consoleSession.isLoggedIn();
	}catch (RemoteException re) {
	  isLoggedIn = false;
	}
	return isLoggedIn;	
      }
    }
    else
      return false;
  }

  public static Hashtable getAppletRegistry() {return appletRegistry;}
  
  public void goStartUp()
  {
    //Get the console URL
    Object obj = Context.getProperty("console.url");
    if (obj == null)
      return;
    // Throws ClassCastException if the property holds something other than a URL.
    URL ancestor = (URL) obj;
    URL target = null;  
    //Strip the last path segment, keeping the directory part of the URL
    String path = ancestor.toExternalForm();
    int index = path.lastIndexOf("/");
    // index+1 keeps the trailing slash, so "a/b/console.html" becomes "a/b/".
    path = path.substring(0,index+1);
    //Now goto the start page, using a new URL
    try {
      target = new URL(path);
      getAppletContext().showDocument(target);
    }catch (MalformedURLException mue) {
      //Something broke in parsing the URL
      // OK show a status message and do nothing
      showStatus("Invalid target URL");
    }
  }  

  public void showLoggedOutDialog() {
    //Display the dialog
    centerDialog();
    infoDialog.show();
  }
  /**
   * Centers the dialog on the applet, based on using the panel information
   * to find the extents  
   */
  protected void centerDialog() {
    // This needs the applet to be showing on screen. Otherwise AWT throws
    // IllegalComponentStateException.
    Point origin = getLocationOnScreen();
    Dimension dim = getSize();
    infoDialog.validate();
    // The dialog is packed before its size is read, so the size reflects its contents.
    infoDialog.pack();
    Dimension size = infoDialog.getSize();
    int x = 0,y=0;
    // For an applet 400 wide, a 300-wide dialog gives x = origin.x+50 and a 500-wide dialog gives
    // x = origin.x-50.
    if (dim.width >= size.width)
      x = origin.x + (dim.width - size.width)/2;
    else
      x = origin.x - (size.width - dim.width)/2;
    if (dim.height >= size.height)
      y = origin.y + (dim.height - size.height)/2;
    else
      y = origin.y - (size.height - dim.height)/2;
    // Only the left and top edges are clamped to the screen. The right and bottom edges are not.
    x = (x >= 0)? x : 0;
    y = (y >= 0)? y : 0;
    infoDialog.setLocation(x,y);
  }

  public boolean handleEvent(Event evt)
  {
    if (evt.id == Event.ACTION_EVENT) {
      // OK and Cancel only hide the dialog. The event still goes to the base class.
      if (evt.target == infoDialog.okButton ||
   	  evt.target == infoDialog.cancelButton)
   	  infoDialog.hide();
    }
    //All other events and/or if targets are different,
    //allow the base class to handle the event as well
    return super.handleEvent(evt);
  }
}
