package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.net.URL;

/**
 * Static helpers shared by the client: building help URLs from the applet codebase, and showing
 * dialogs centred over a component.
 */
public class LDAClientUtil {
    private static final String copyrights = "Copyright" +
	" 07/23/97 Example Vendor Ltd. All Rights Reserved";

    /**
     * Return a URL specifying help with a particular key.
     */
    public static URL getHelpURL (Login login, Applet applet, String 
				  helpkey) {
	// Stays null if any step below throws, because the exception is only logged. Callers must be
	// ready for a null URL.
	URL u = null;
	
	try {
	    String cl = "", cl2 = "" , cl3 = "";
	    String helppage = null;
	    URL construct = null;

	    // In Sims mode a key is looked up first with the "Sims" prefix: key "Users" tries
	    // "SimsUsers" and then "Users". When help is switched off, every key becomes "NoHelpURL",
	    // so that entry's page is shown instead.
	    if (login.Sims()) {
		cl = "Sims";
		// if simshelp is off, set helpkey to noHelpURL
		if(!login.SimsHelp())
		    helpkey = "NoHelpURL";
		cl2 = login.cat.gets("SimsOnLineHelpDirectory");
	    } else {
		// if help is off, set helpkey to noHelpURL
		if(!login.Help())
		    helpkey = "NoHelpURL";
		cl2 = login.cat.gets("OnLineHelpDirectory");
	    }
	    // Check to see whether there's a page with the "Sims"
	    // prefix.  If not, use the default one.
	    //
	    helppage =	
		login.properties.getProperty(cl + helpkey, "");

	    // Both lookups default to "", so an empty string means the key is absent. If neither key
	    // exists, the path ends at the help directory.
	    if(helppage.equals("")) {
		helppage =
		    login.properties.getProperty(helpkey, "");
	    }
	    
	    // The path is relative to the codebase. For example, codebase file "/app/", directory
	    // "help/" and page "a.html" give "/app/../help/a.html".
	    helppage = ("../" + cl2 + helppage);
	    construct = applet.getCodeBase();
	    u = new URL (new URL (construct.getProtocol(),
				  construct.getHost(),
				  construct.getPort(),
				  construct.getFile() +
				  helppage).toExternalForm());

	    LDADebug.debug("getHelpURL:" + u.toString());

	} catch (Exception e2) {
	    /* for debugging */
	    LDADebug.printStackTrace (e2);
	}

	return (u);
    }

    /**
     * Display help given key.
     */
    public static void showHelp (Login login, Applet applet, String helpkey) {
	applet.getAppletContext().showDocument(getHelpURL(login, applet, 
							  helpkey), "_blank");
    }


    /**
     * Display a simple confirmation dialog with Yes/No choice.
     *
     * @param login a reference to the Login object
     * @param combrowserFrame the frame owning the dialog; a new one is
     * created if null
     * @param c a reference to the Component to position dialog relative to.
     * @param message the message to display
     * @param title the dialog title
     * @return true if the answer is yes, false otherwise
     */
    static public boolean displayConfirmationMessage(Login login,
						     Frame combrowserFrame,
						     Component c,
						     String message,
						     String title) {
	
	Frame ownFrame = null;
	if (combrowserFrame == null)
	    combrowserFrame = ownFrame = new Frame();

	LDAConfirmationDialog confirm = new LDAConfirmationDialog
	    (combrowserFrame, title, message);

	confirm.okButton.setLabel(login.cat.gets("Yes"));
	confirm.cancelButton.setLabel(login.cat.gets("No"));
	// Packing must come before positionDialog, which centres using the dialog's current size.
	confirm.pack();
	Color bg = login.getBackgroundColor();
	if (bg != null) confirm.setBackground(bg);
	positionDialog(c, confirm);
	confirm.show();
	if (ownFrame != null)
	    ownFrame.dispose();
	// Any outcome other than cancel counts as yes.
	if (confirm.isCancel())
	    return (false);
	return (true);
    }

    /**
     * Display a general message.
     *
     * @param login a reference to the Login object
     * @param combrowserFrame the frame owning the dialog
     * @param c a reference to the Component to position dialog relative to.
     * @param message the message to display
     * @param title the dialog title
     */
    static public void displayMessage(Login login, Frame combrowserFrame,
				      Component c, String message,
				      String title) {

	InformationDialog warning = new InformationDialog
	    (combrowserFrame, title, message, false);

	warning.setType(MESSAGE_TYPE.INFORMATION);
	warning.validate();
	warning.pack();
	// As in the other dialogs, pack() runs before positioning so the real size is centred.
	positionDialog(c, warning);
	Color bg = login.getBackgroundColor();
	if (bg != null) warning.setBackground(bg);
	warning.show();
    }

    /**
     * Display an error message.
     *
     * @param login a reference to the Login object
     * @param combrowserFrame the frame owning the dialog
     * @param c a reference to the Component to position dialog relative to.
     * @param message the message to display
     * @param title the dialog title
     */
    static public void displayErrorMessage(Login login,
					   Frame combrowserFrame,
					   Component c, String message,
					   String title,
					   boolean warning) {

	InformationDialog showmessage = new InformationDialog
	    (combrowserFrame, title, message, false);

	showmessage.setType(MESSAGE_TYPE.ERROR);
	showmessage.validate();
	showmessage.pack ();
	positionDialog(c, showmessage);
	Color bg = login.getBackgroundColor();
	if (bg != null) showmessage.setBackground(bg);
	showmessage.show();
    }

    /**
     * Display a warning message.
     *
     * @param login a reference to the Login object
     * @param combrowserFrame the frame owning the dialog
     * @param c a reference to the Component to position dialog relative to.
     * @param message the message to display
     * @param title the dialog title
     */
    static public void displayWarningMessage(Login login,
					     Frame combrowserFrame,
					     Component c, String message,
					     String title) {

	InformationDialog warning = new InformationDialog
	    (combrowserFrame, title, message, false);

	warning.setType(MESSAGE_TYPE.WARNING);
	warning.validate();
	warning.pack ();
	positionDialog(c, warning);
	Color bg = login.getBackgroundColor();
	if (bg != null) warning.setBackground(bg);
	warning.show();
    }

    /**
     * Centres the dialog on c in screen coordinates and clamps negative coordinates to 0. c must
     * be showing on screen, or getLocationOnScreen throws.
     */
    static public void positionDialog(Component c, 
				      Component dialog) {

	/* The following calculations compute the position of the
	   dialog box by centering it in the center of the panel. */
	Point c1 = c.getLocationOnScreen (); /* top left corner of panel */
	Dimension ps = c.size (); /* size of panel */
	Dimension ds = dialog.size (); /* size of Dialog */
	Point c2 = new Point (0, 0); /* top left corner of Dialog */

	// Example: a panel at x=100 with width 400 and a dialog of width 200 give x=200. A panel at
	// x=10 with width 100 and a dialog of width 300 give -90, which is clamped to 0.
	if (ps.width >= ds.width)
	    c2.x = (ps.width - ds.width) / 2 + c1.x;
	else
	    c2.x = c1.x - (ds.width -ps.width) / 2;

	if (ps.height >= ds.height)
	    c2.y = (ps.height - ds.height) / 2 + c1.y;
	else
	    c2.y = c1.y - (ds.height - ps.height) / 2;

	dialog.move (c2.x >= 0? c2.x: 0,
		     c2.y >= 0? c2.y: 0);
    }
}
