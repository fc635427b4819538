package com.sun.sunds.deja;

import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.UIManager;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.ClipboardClient;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.MessageFrame;

import java.awt.Color;
import java.awt.Image;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class Deja_Applet extends JApplet implements NotificationListener, WindowListener
{
	/**
	 * Used when the port is absent or non-numeric, and in applet mode also when it is negative.
	 */
	public static final int DEFAULT_LDAP_PORT = 389;
	public static final int DEFAULT_WIDTH = 800;
	public static final int DEFAULT_HEIGHT = 450;

	public static final String DEFAULT_LOOK_AND_FEEL = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";

	/**
	 * Replaced by the bundle's GENERAL_ONLINE_HELP_BASE entry. In applet mode it is resolved
	 * against the document base; in application mode it is spliced into a file: path.
	 */
	public String strOnlineHelpBaseDir = "lib/docs/locale/C/help/deja/";
	public static final String strOnlineHelpDefault = "index.html";

	/**
	 * Window name given to showDocument, so help pages reuse one named browser window.
	 */
	public static final String strHelpBrowserName = "SunDS_Deja_Help";

	/**
	 * nMode picks between browser-based and message-based help, and decides whether exitTool calls
	 * System.exit.
	 */
	public static final int APPLET_MODE = 0;
	public static final int APPLICATION_MODE = 1;

	public String strHost;
	public int nPort;
	public int nDejaWidth;
	public int nDejaHeight;

	/**
	 * Built once in initContinue and given to every Deja window, including windows opened later by
	 * NEW_MAIN_INSTANCE.
	 */
	String strServiceURL; 
	String strContextFactory; 

	URL urlDocBase;
	URL urlOnlineHelpBase; // base URL of online help

	/**
	 * Holds every open Deja window. Its size decides whether closing a window just disposes it or
	 * leads to an exit.
	 */
	Vector vecDeja;

	int nMode;

	DataImporter dataImporter;

	MessageFrame downloadMessage;
	MessageFrame exitMessage;
	MessageFrame onlineHelpMessage;
	MessageFrame errorMessage;

	String strOKLabel;
	String strCancelLabel;
	String strHelpOKLabel;
	String strCloseLabel;

        Image imgIcon;

	/**
	 * One object shared by all windows. Copy sets it, paste hands it out, and null means nothing
	 * has been copied yet, which makes a paste show the error frame.
	 */
	Object clipboardObject = null;

	// localization
	ResourceBundle bundle = null;

	/**
	 * Applet entry point. It fills host, port, window size and the help URL from the page and its
	 * parameters, then hands off to initContinue.
	 */
	public void init()
	{

		bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());

		// override the default online help directory with the one loaded from 
		//    the localized resource bundle, if present
		if(bundle.getString("GENERAL_ONLINE_HELP_BASE") != null)
			strOnlineHelpBaseDir = bundle.getString("GENERAL_ONLINE_HELP_BASE");
			
		clipboardObject = null;
		nMode = APPLET_MODE;

		// Get LDAP host and port
		strHost = getDocumentBase().getHost();
		// A page loaded from a file: URL has an empty host, so the LDAP_HOST parameter is used
		// instead.
		if((strHost == null) || (strHost.equals("")))
			strHost = getParameter("LDAP_HOST");

		String strTemp = getParameter("LDAP_PORT");
		if(strTemp != null)
		{
			try
			{
				nPort = Integer.parseInt(strTemp);
				// Only negative values are rejected: "-5" or "abc" give 389, while "0" is kept.
				if(nPort < 0)
					nPort = DEFAULT_LDAP_PORT;
			}
			catch(NumberFormatException nfe)
			{
				nPort = DEFAULT_LDAP_PORT;
			}
		}
		else
			nPort = DEFAULT_LDAP_PORT;

		urlDocBase = getDocumentBase();
		try
		{
			urlOnlineHelpBase = new URL(urlDocBase, strOnlineHelpBaseDir);
		}
		catch(MalformedURLException mue)
		{
			urlOnlineHelpBase = null;
		}

		// determine Deja window width and height
		String strWindowWidth = getParameter("DEJA_WIDTH");
		String strWindowHeight = getParameter("DEJA_HEIGHT");

		if(strWindowHeight != null)
		{
			try
			{
				nDejaHeight = Integer.parseInt(strWindowHeight);
				// For example, DEJA_HEIGHT "0" or "-1" falls back to 450. Width below follows the
				// same rule with 800.
				if(nDejaHeight <= 0)
					nDejaHeight = DEFAULT_HEIGHT;
			}
			catch(NumberFormatException nfe)
			{
				nDejaHeight = DEFAULT_HEIGHT;
			}
		}
		else
			nDejaHeight = DEFAULT_HEIGHT;

		if(strWindowWidth != null)
		{
			try
			{
				nDejaWidth = Integer.parseInt(strWindowWidth);
				if(nDejaWidth <= 0)
					nDejaWidth = DEFAULT_WIDTH;
			}
			catch(NumberFormatException nfe)
			{
				nDejaWidth = DEFAULT_WIDTH;
			}
		}
		else
			nDejaWidth = DEFAULT_WIDTH;

		// initContinue loads all icons through this importer, so it must exist before that call.
		dataImporter = new DataImporter(urlDocBase);

		// Runs last because initContinue reads the bundle, host, port, sizes and importer set
		// above.
		initContinue(this);
	}

	/**
	 * Application entry point, taking -h host and -p port. Creating the applet without a display
	 * can raise InternalError, which prints a message and exits.
	 */
	public static void main(String args[])
	{
		Deja_Applet da = null;

		// Get the global properties ResourceBundle
		ResourceBundle bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());

		// Try instantiating the applet
		try 
		{
			da = new Deja_Applet();
		} 
		catch(InternalError ie) 
		{
			System.out.println(bundle.getString("GENERAL_ERROR_NO_DISPLAY_ACCESS"));
			System.exit(0);
		}
		Hashtable hash = analyseParameters(args);

		da.bundle = bundle;

		da.clipboardObject = null;
		da.nMode = APPLICATION_MODE;

		// override the default online help directory with one loaded from the localized resource bundle, if present
		if(da.bundle.getString("GENERAL_ONLINE_HELP_BASE") != null)
			da.strOnlineHelpBaseDir = da.bundle.getString("GENERAL_ONLINE_HELP_BASE");

		// Get LDAP host and port
		if(hash.containsKey("-h"))
			da.strHost = hash.get("-h").toString();
		else
			da.strHost = null;

		String portStr = null;
		if(hash.containsKey("-p"))
			portStr = hash.get("-p").toString();
		else
			portStr = null;

		if(portStr != null)
		{
			try
			{
				// Any parsed integer is kept here, including negatives; only non-numeric text
				// falls back to 389.
				da.nPort = Integer.parseInt(portStr);
			}
			catch(NumberFormatException nfe)
			{
				da.nPort = DEFAULT_LDAP_PORT;
			}
		}
		else
			da.nPort = DEFAULT_LDAP_PORT;
		
		// Stays null in application mode, where the ONLINE_HELP branch builds a file path instead.
		da.urlOnlineHelpBase = null;

		// determine Deja window width and height
		String strWindowWidth = "";
		String strWindowHeight = "";

		int nResult = -1;

		try
		{
			// Set first so a missing key (MissingResourceException), bad number or non-positive
			// value leaves 450. For example, "300" gives 300 and "0" keeps 450.
			da.nDejaHeight = DEFAULT_HEIGHT;

			strWindowHeight = da.bundle.getString("GENERAL_APPLICATION_WINDOW_HEIGHT");
			if(strWindowHeight != null)
			{
				try
				{
					nResult = Integer.parseInt(strWindowHeight);
					if(nResult > 0)
						da.nDejaHeight = nResult;
				}
				catch(NumberFormatException nfe)
				{
				}
			}
		}
		catch(MissingResourceException mre)
		{
		}

		try
		{
			da.nDejaWidth = DEFAULT_WIDTH;

			strWindowWidth = da.bundle.getString("GENERAL_APPLICATION_WINDOW_WIDTH");
			if(strWindowWidth != null)
			{
				try
				{
					nResult = Integer.parseInt(strWindowWidth);
					if(nResult > 0)
						da.nDejaWidth = nResult;
				}
				catch(NumberFormatException nfe)
				{
				}
			}
		}
		catch(MissingResourceException mre)
		{
		}

		da.dataImporter = new DataImporter();

		// Without -h, no window is opened and main simply returns.
		if(da.strHost != null)
		{
			initContinue(da);
		}
	}

	public void destroy()
	{
		exitTool();
	}

	/**
	 * Shared second half of startup, static so main can call it on its own instance. It shows the
	 * download frame while the first Deja window connects, then disposes it and builds the exit,
	 * error and help frames, all hidden. A failed Motif look-and-feel is ignored.
	 */
	public static void initContinue(Deja_Applet da) // extension of init() that works whether in applet or in application mode
	{
		// Set the look-and-feel to use
		try
		{
			UIManager.setLookAndFeel(DEFAULT_LOOK_AND_FEEL);
		}
		catch(Exception lnfe)
		{
			// use the default look-and-feel instead
		}

		// The icon is optional; without it the frame is built from text alone.
		Image imgIcon = da.dataImporter.getImage(da.bundle.getString("GENERAL_IMAGES_SUNDS"));
		if(imgIcon != null)
		{
			ImageIcon icon = new ImageIcon(imgIcon);
			da.downloadMessage = new MessageFrame(da.bundle.getString("DOWNLOAD_WINDOW_TITLE"), da.bundle.getString("DOWNLOAD_MESSAGE"), imgIcon, null, MessageFrame.ALIGN_VERTICALLY);
		}
		else
		{
			da.downloadMessage = new MessageFrame(da.bundle.getString("DOWNLOAD_WINDOW_TITLE"), da.bundle.getString("DOWNLOAD_MESSAGE"));
		}

		da.downloadMessage.setBackground(Color.white);
		// Lets windowClosing hide this frame if the user closes it.
		da.downloadMessage.addWindowListener(da);
		da.downloadMessage.setVisible(true);

		Object args[] = {da.strHost, String.valueOf(da.nPort)};
		String strTemp = MessageFormat.format(da.bundle.getString("GENERAL_STATUS_CONNECTING"), args);
		System.out.println(strTemp);

		da.strServiceURL = new StringBuffer("ldap://").append(da.strHost).append(":").append(da.nPort).toString();
		// JNDI context factory class of the JDK's LDAP provider.
		da.strContextFactory = "com.sun.jndi.ldap.LdapCtxFactory";

		da.vecDeja = new Vector();
		Deja deja = new Deja(da.bundle.getString("DEJA_MAIN_WINDOW_TITLE"), da.urlDocBase);

		deja.setServiceURL(da.strServiceURL);
		deja.setContextFactory(da.strContextFactory);

		deja.setSize(da.nDejaWidth, da.nDejaHeight);

		deja.setVisible(true);
		deja.addNotificationListener(da);
		deja.addWindowListener(da);
		deja.connect();

		da.vecDeja.addElement(deja);

		// The download frame is removed only after connect() returns for the first window.
		da.downloadMessage.setVisible(false);
		da.downloadMessage.dispose();

		// exit frame
		imgIcon = da.dataImporter.getImage(da.bundle.getString("GENERAL_IMAGES_ERROR_ICON"));

		da.strOKLabel = da.bundle.getString("EXIT_WINDOW_OK_BUTTON");
		da.strCancelLabel = da.bundle.getString("EXIT_WINDOW_CANCEL_BUTTON");
		// notified treats the strOKLabel choice as confirming the exit.
		String strChoicesW[] = {da.strOKLabel, da.strCancelLabel};

		if(imgIcon != null)
		{
			ImageIcon icon = new ImageIcon(imgIcon);
			da.exitMessage = new MessageFrame(da.bundle.getString("EXIT_WINDOW_TITLE"), da.bundle.getString("EXIT_WINDOW_MESSAGE"), imgIcon, strChoicesW, MessageFrame.ALIGN_HORIZONTALLY);
		}
		else
		{
			da.exitMessage = new MessageFrame(da.bundle.getString("EXIT_WINDOW_TITLE"), da.bundle.getString("EXIT_WINDOW_MESSAGE"), null, strChoicesW, MessageFrame.ALIGN_HORIZONTALLY);
		}

		da.exitMessage.addNotificationListener(da);
		da.exitMessage.addWindowListener(da);

		// error frame
		imgIcon = da.dataImporter.getImage(da.bundle.getString("GENERAL_IMAGES_ERROR_ICON"));

		da.strCloseLabel = da.bundle.getString("ERROR_FRAME_BUTTON_LABEL");
		String strChoicesC[] = {da.strCloseLabel};

		// The clipboard-empty text is the error frame's only message; notified sets it again
		// before showing the frame.
		strTemp = da.bundle.getString("GENERAL_ERROR_CLIPBOARD_EMPTY");

		if(imgIcon != null)
		{
			da.errorMessage = new MessageFrame(da.bundle.getString("ERROR_FRAME_TITLE"), strTemp, imgIcon, strChoicesC, MessageFrame.ALIGN_HORIZONTALLY);
		}
		else
		{
			da.errorMessage = new MessageFrame(da.bundle.getString("ERROR_FRAME_TITLE"), strTemp, null, strChoicesC, MessageFrame.ALIGN_HORIZONTALLY);
		}

		da.errorMessage.addNotificationListener(da);
		da.errorMessage.addWindowListener(da);

		// online help frame
		imgIcon = da.dataImporter.getImage(da.bundle.getString("GENERAL_IMAGES_HELP_ICON"));

		da.strHelpOKLabel = da.bundle.getString("ONLINE_HELP_WINDOW_OK_BUTTON");
		String strChoicesH[] = {da.strHelpOKLabel};

		if(imgIcon != null)
		{
			ImageIcon icon = new ImageIcon(imgIcon);
			// The text starts empty; application-mode help fills it with setText before showing
			// the frame.
			da.onlineHelpMessage = new MessageFrame(da.bundle.getString("ONLINE_HELP_WINDOW_TITLE"), "", imgIcon, strChoicesH, MessageFrame.ALIGN_HORIZONTALLY);
		}
		else
		{
			da.onlineHelpMessage = new MessageFrame(da.bundle.getString("ONLINE_HELP_WINDOW_TITLE"), "", null, strChoicesH, MessageFrame.ALIGN_HORIZONTALLY);
		}

		da.onlineHelpMessage.addNotificationListener(da);
		da.onlineHelpMessage.addWindowListener(da);
	}

	/**
	 * Maps -?, -p and -h to their values. A value is taken only if a next argument exists and does
	 * not start with "-", so {"-h","srv","-p","-1"} gives only -h=srv. A repeated flag overwrites
	 * the earlier one, and unknown arguments are ignored.
	 */
	public static Hashtable analyseParameters(String args[]) 
	{
		Hashtable hash = new Hashtable();

		if (args != null) 
		{
			for (int  i=0; i<args.length; i++) 
			{
				if (args[i].equals("-?")) // Display application usage
				{ 
					hash.put("-?", "");
				}
				else if (args[i].equals("-p")) // LDAP port
				{ 
					if (args.length > i+1 && !args[i+1].startsWith("-"))
					{
						hash.put("-p", args[i+1]);
					}
				}
				else if (args[i].equals("-h")) // LDAP host
				{ 
					if (args.length > i+1 && !args[i+1].startsWith("-"))
					{
						hash.put("-h", args[i+1]);
					}
				}
			}
		}
		return hash;
	}

		/**
		 * First matches the source against the three message frames; any notification from one of
		 * them hides it. Otherwise it dispatches on the event ID.
		 */
		public void notified(NotificationEvent e)
		{
		Object source = e.getSource();

		if(source == exitMessage) 
		{
		// The OK choice exits everything; any other choice just hides the confirmation.
		if(e.getArgument() == strOKLabel)
			exitTool();
		else
			exitMessage.setVisible(false);

		return;
		}

		if(source == onlineHelpMessage) 
		{
		onlineHelpMessage.setVisible(false);

		return;
		}

		if(source == errorMessage) 
		{
		errorMessage.setVisible(false);

		return;
		}

		// The new window gets the same service URL, context factory and size as the first one.
		if(e.getID() == NotificationEvent.NEW_MAIN_INSTANCE) // new window
		{
		Deja deja = new Deja(bundle.getString("DEJA_MAIN_WINDOW_TITLE"), urlDocBase);

		deja.setServiceURL(strServiceURL);
		deja.setContextFactory(strContextFactory);

		deja.setSize(nDejaWidth, nDejaHeight);

		deja.setVisible(true);
		deja.addNotificationListener(this);
		deja.addWindowListener(this);
		deja.connect();

		vecDeja.addElement(deja);

		return;
		}

		if(e.getID() == NotificationEvent.CLOSE_MAIN_INSTANCE) // close window
		{
		if(source instanceof Deja)
		{
			// The last window is never closed directly. The exit confirmation appears instead,
			// offset 80 pixels right and down, so a window at (100,50) puts it at (180,130).
			if(vecDeja.size() > 1)
			{
			((Deja)source).disposeFrames();

			((Deja)source).setVisible(false);
			vecDeja.removeElement((Deja)source);
			((Deja)source).dispose();
			}
			else
			{
			exitMessage.setVisible(true);
			exitMessage.toFront();

			Point pt = ((Deja)source).getLocation();
			pt.x = pt.x + 80;
			pt.y = pt.y + 80;

			exitMessage.setLocation(pt);
			}
		}
		}
		else if(e.getID() == NotificationEvent.EXIT_MAIN_INSTANCE) // application exit
		{
		// Always asks for confirmation, even when several windows are open.
		if(source instanceof Deja)
		{
			exitMessage.setVisible(true);
			exitMessage.toFront();

			Point pt = ((Deja)source).getLocation();
			pt.x = pt.x + 80;
			pt.y = pt.y + 80;

			exitMessage.setLocation(pt);
		}
		}
		else if(e.getID() == NotificationEvent.ONLINE_HELP) // online help
		{
		// In applet mode the page is resolved against the help base and opened in the named
		// browser window. A malformed URL is silently ignored.
		if(nMode == APPLET_MODE)
		{
			URL urlTemp = null;

			try
			{
			if(e.getArgument() != null)
				urlTemp = new URL(urlOnlineHelpBase, e.getArgument().toString());
			else
				urlTemp = new URL(urlOnlineHelpBase, strOnlineHelpDefault);

			if(urlTemp != null)
				getAppletContext().showDocument(urlTemp, strHelpBrowserName);
			}
			catch(MalformedURLException mue)
			{
			}
		}
		else
		{
			String strTemp;

			// With no browser, the help frame shows a file: URL. If basedir is unset and the field
			// default is used, index.html gives
			// file:/opt/SUNWconn/ldap/html/lib/docs/locale/C/help/deja/index.html.
			String strObject = System.getProperty("basedir");

			if(strObject == null)
			strObject = "/opt";

			String strPage = (e.getArgument() != null) ? e.getArgument().toString() : strOnlineHelpDefault;

			Object args[] = {new StringBuffer("file:").append(strObject).append("/SUNWconn/ldap/html/").append(strOnlineHelpBaseDir).append(strPage).toString()};

			strTemp = MessageFormat.format(bundle.getString("GENERAL_APPLICATION_ONLINE_HELP_POINTER"), args);
			onlineHelpMessage.setText(strTemp);
			onlineHelpMessage.setVisible(true);
		}

		return;
		}
		else if(e.getID() == NotificationEvent.GET_CLIPBOARD_CONTENTS) // paste
		{
		// Only ClipboardClient sources can paste, and they receive the shared object itself.
		if(e.getSource() instanceof ClipboardClient)
		{
			if(clipboardObject != null)
			((ClipboardClient)e.getSource()).paste(clipboardObject);
			else
			{
			errorMessage.setText(bundle.getString("GENERAL_ERROR_CLIPBOARD_EMPTY"));
			errorMessage.setVisible(true);
			errorMessage.toFront();
			}
		}
		}
		else if(e.getID() == NotificationEvent.SET_CLIPBOARD_CONTENTS) // copy
		{
		if(e.getSource() instanceof ClipboardClient)
		{
			// An argument supplied with the event wins; otherwise the source's copy() result is
			// stored, replacing any earlier content.
			if(e.getArgument() != null)
			clipboardObject = e.getArgument();
			else
			clipboardObject = ((ClipboardClient)e.getSource()).copy();

			return;
		}
		}
	}

	/**
	 * Hides and disposes the message frames (the null checks cover frames not yet built), then
	 * every Deja window.
	 */
	private void exitTool()
	{
		if(exitMessage != null)
		{
		exitMessage.setVisible(false);
		exitMessage.dispose();
		}

		if(onlineHelpMessage != null)
		{
		onlineHelpMessage.setVisible(false);
		onlineHelpMessage.dispose();
		}

		if(errorMessage != null)
		{
		errorMessage.setVisible(false);
		errorMessage.dispose();
		}

		// Walks backwards so removeElementAt does not shift the indexes still to be visited.
		for(int ii = vecDeja.size() - 1; ii >= 0; ii--)
		{
		((Deja)vecDeja.elementAt(ii)).disposeFrames();
		((Deja)vecDeja.elementAt(ii)).setVisible(false);
		((Deja)vecDeja.elementAt(ii)).dispose();
		vecDeja.removeElementAt(ii);
		}

		// Ends the JVM in application mode only; the browser owns the JVM in applet mode.
		if(nMode == APPLICATION_MODE)
			System.exit(0);
	}

	public void windowOpened(WindowEvent e)
	{
	}

	/**
	 * Close requests on message frames only hide them. A Deja window is disposed if others remain;
	 * closing the last one calls exitTool directly, without the confirmation used by notified.
	 */
	public void windowClosing(WindowEvent e)
	{
		Window source = e.getWindow();

		if(source == downloadMessage) 
		{
		downloadMessage.setVisible(false);

		return;
		}

		if(source == exitMessage) 
		{
		exitMessage.setVisible(false);

		return;
		}

		if(source == errorMessage) 
		{
		errorMessage.setVisible(false);

		return;
		}

		if(source == onlineHelpMessage) 
		{
		onlineHelpMessage.setVisible(false);

		return;
		}

		if(source instanceof Deja)
		{
		if(vecDeja.size() > 1)
		{
			((Deja)source).disposeFrames();
			((Deja)source).setVisible(false);
			vecDeja.removeElement((Deja)source);
			((Deja)source).dispose();
		}
		else
		{
			exitTool();
		}
		}
	}

	public void windowClosed(WindowEvent e)
	{
	}

	public void windowIconified(WindowEvent e)
	{
	}

	public void windowDeiconified(WindowEvent e)
	{
	}

	/**
	 * Activating any Deja window while the exit confirmation is up hides it, just as cancelling
	 * would. A visible error frame is instead raised so it stays above the window.
	 */
	public void windowActivated(WindowEvent e)
	{
		if((e.getWindow() instanceof Deja) && (exitMessage != null) && exitMessage.isVisible())
		{
		exitMessage.setVisible(false);
		return;
		}

		if((e.getWindow() instanceof Deja) && (errorMessage != null) && errorMessage.isVisible())
		{
		errorMessage.toFront();
		return;
		}
	}

	public void windowDeactivated(WindowEvent e)
	{
	}
}
