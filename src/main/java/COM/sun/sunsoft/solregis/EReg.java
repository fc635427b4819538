package COM.sun.sunsoft.solregis;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Top-level registration panel. It shows one of six panels at a time in the BorderLayout center
 * and runs either inside ERegApplet or as a standalone frame.
 */
public class EReg extends Panel {

    // Stating values for the width and height of the basic electronic registration panel
    public static int WIDTH = 640; 
    /**
     * Public and not final. main sizes the frame from these values and ERegPanel1 positions text
     * from WIDTH.
     */
    public static int HEIGHT = 720;

    /**
     * These codes (10 to 15) are what changePanel accepts. currPanel and backPanel store 1 to 6
     * instead.
     */
    public final static int PANEL1 = 10;
    public final static int PANEL2 = 11;
    public final static int PANEL3 = 12;
    public final static int PANEL4 = 13;
    public final static int PANEL5 = 14;
    public final static int PANEL6 = 15;

    // parent applet
    public Applet applet = null;

    public static Font helveticaBold14  = new Font("Helvetica", Font.BOLD, 14);
    public static Font helveticaBold12  = new Font("Helvetica", Font.BOLD, 12);

    private ERegPanel1 panel1 = null;
    private ERegPanel2 panel2 = null;
    private ERegPanel3 panel3 = null;
    private ERegPanel4 panel4 = null;
    private ERegPanel5 panel5 = null;
    private ERegPanel6 panel6 = null;

    /**
     * The panel number that was showing before the last changePanel call.
     */
    private int backPanel = 1;
    private int currPanel = 1;

    private static Frame frame = null;

    public String userID = null;

    public final static int horizontalMargins = 30;
    public final static int verticalMargins = 12;
    public final static int buttonSpacing = 25;

    private boolean amUpdating = false;

    /**
     * Constructor
     *
     * @param applet the parent applet, or null 
     */
    public EReg(Applet applet) {

	// save the applet reference
	this.applet = applet;

	// create the panels
	panel1 = new ERegPanel1(this);
	panel2 = new ERegPanel2(this);
	panel3 = new ERegPanel3(this);
	panel4 = new ERegPanel4(this);
	panel5 = new ERegPanel5(this);	
	panel6 = new ERegPanel6(this);

	// lay out the panel
	setLayout(new BorderLayout());
    }

    public void changePanel(int newPanel) {

	// backPanel is overwritten even when newPanel matches no case. currPanel and the shown panel
	// then stay as they were, but validate and repaint still run.
	backPanel = currPanel;

	switch (newPanel) {
	case PANEL1:
	    removeAll();
	    add(panel1, BorderLayout.CENTER);
	    currPanel = 1;
	    break;
	case PANEL2:
	    removeAll();
	    add(panel2, BorderLayout.CENTER);
	    currPanel = 2;
	    break;
	case PANEL3:
	    removeAll();
	    add(panel3, BorderLayout.CENTER);
	    currPanel = 3;
	    break;
	case PANEL4:
	    removeAll();
	    add(panel4, BorderLayout.CENTER);
	    currPanel = 4;
	    break;
	case PANEL5:
	    removeAll();
	    add(panel5, BorderLayout.CENTER);
	    currPanel = 5;
	    break;
	case PANEL6:
	    removeAll();
	    add(panel6, BorderLayout.CENTER);
	    currPanel = 6;
	    break;
	}
	validate();
	repaint();
    }

    /**
     * Convert a string into a Color object
     * 
     * @param String
     * @returns Color
     */
    public Color getColor(String color) {

	// Expects "r,g,b", e.g. "255,128,0". Returns null if there are fewer than three tokens, a
	// token is not an integer, or a component is outside 0 to 255. Extra tokens are ignored.
	StringTokenizer st = new StringTokenizer(color, ",");
	Color returnColor = null;

	try {
	    int red   = (new Integer(st.nextToken())).intValue();
	    int green = (new Integer(st.nextToken())).intValue();
	    int blue  = (new Integer(st.nextToken())).intValue();
	    returnColor = new Color(red, green, blue);
	}
	catch (Exception e) {}

	return returnColor;
    }

    /**
     * Convert a string into a Font object
     * 
     * @param String
     * @returns Font
     */
    public Font getFont(String fontSpecification) {

	// parameters of "fontSpecification" 
	//  - parameter 1 = name of font, ex: "Helvetica"
	//  - parameter 2 = face, ex: "PLAIN"
	//  - parameter 3 = point size

	StringTokenizer st = new StringTokenizer(fontSpecification, ",");

	// Expects "name,face,size", e.g. "Helvetica,BOLD,14". Falls back to helveticaBold12 if a token
	// is missing or the size is not an integer.
	Font returnFont = helveticaBold12;
	try {
	    String fontName = st.nextToken();
	    String fontFace = st.nextToken();
	    String fontSizeString = st.nextToken();
	    int fontSize = (new Integer(fontSizeString)).intValue();
	    // An unrecognised face name stays 0, which is Font.PLAIN.
	    int faceCode = 0;	    
	    String fontFaceUpper = fontFace.toUpperCase();	    
	    if (fontFaceUpper.compareTo("BOLD") == 0) faceCode = Font.BOLD;
	    else if (fontFaceUpper.compareTo("ITALIC") == 0) faceCode = Font.ITALIC;
	    else if (fontFaceUpper.compareTo("PLAIN") == 0) faceCode = Font.PLAIN;
	    returnFont = new Font(fontName, faceCode, fontSize);
	}
	catch (Exception ee) {}

	return returnFont;	
    }

    /**
     * Returns the frame that holds the panel. 
     *
     * @returns Frame
     */
    public Frame getFrame () {

	if (applet != null) {
	    // When an applet is set it must be an ERegApplet, or this cast throws ClassCastException.
	    ERegApplet eregApplet = (ERegApplet) applet;
	    return eregApplet.getFrame();
	}

	// The standalone frame is static and normally comes from setFrame. Otherwise the parent chain
	// is walked; a null result is not cached, so the walk repeats on later calls.
	if (frame == null) {
	    Component c;
	    for (c = this; c != null && !(c instanceof Frame); c = c.getParent());
	    frame = (Frame) c;
	}	    
	return frame;
    }

    /**
     * Retrieve a resource string. If the resource is not found,
     * a "missing resource:" marker followed by the key is returned.
     */
    public String getResource(ResourceBundle bundle, String resourceString) {

	String returnString = null;	

	try {	    
	    returnString = bundle.getString(resourceString);
	}
	catch (MissingResourceException mre) {
	    // Never returns null for a missing key, so callers can call length() on the result and
	    // missing keys show on screen.
	    returnString = "missing resource:" + resourceString;
	}
	
	return returnString;
    }

    public boolean getUpdating() {
	return amUpdating;
    }

    public Image loadImage (String name) {
	if (applet != null) {
	    Image img = applet.getImage(applet.getDocumentBase(), name);
	    return img;
	} 
	else {
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    // Without an applet the name is treated as a file path, so relative paths resolve against
	    // the current working directory.
	    return toolkit.getImage(name);
	}
    }

    /**
     * Application main 
     */
    public static void main(String args[]) {

	String windowTitle = null;
	try {
	    ResourceBundle titleBundle = ResourceBundle.getBundle("COM.sun.sunsoft.solregis.ERegResources");
	    windowTitle = titleBundle.getString("info_name");
	}
	catch (Exception e) {
	}
	// A missing bundle or key leaves the title blank rather than null.
	if (windowTitle == null) {
	    windowTitle = " ";
	}

	Frame f = new Frame(windowTitle);
	f.setSize(WIDTH, HEIGHT);                                                            
	// close the frame when we get the WINDOW_CLOSE event
	f.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});

	// Registered before the EReg is built so getFrame returns this frame instead of searching
	// parents.
	EReg.setFrame(f);
	EReg er = new EReg(null);

	// determine if we are running in "update" mode
	try {	    
	    // Update mode is on when the stored surveyVersion is at most ERegPanel5.surveyVersion,
	    // compared as floats. A missing or non-numeric value leaves it off.
	    PropertyStore propertyStore = new PropertyStore("solregis");
	    String surveyVersion = propertyStore.getString("surveyVersion");
    
	    if ((new Float(surveyVersion)).floatValue() <=
		(new Float(ERegPanel5.surveyVersion)).floatValue()) {
		er.setUpdating(true);
	    }
	}
	catch (Exception e) {}

	// center the frame on the screen
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	Dimension ss = toolkit.getScreenSize();
	// Centers the frame. With the default 640x720 on a 1280x1024 screen this gives (320, 152).
	f.setLocation(ss.width/2 - f.getSize().width/2, ss.height/2 - f.getSize().height/2);                                                                   

	// put our interface in the frame
	f.setLayout(new BorderLayout());
	f.add(er, BorderLayout.CENTER);

	// show the frame
	f.setVisible(true);

	// show panel 6 when updating, otherwise panel 1
	if (er.getUpdating()) er.changePanel(PANEL6);
	else er.changePanel(PANEL1);
    }

    public static void setFrame(Frame newFrame) {
	frame = newFrame;
    }

    public void setUpdating(boolean updating) {
	amUpdating = updating;
    }

    public void showURL(String url) {
	    // Does nothing when standalone or when the URL is malformed.
	    if (applet != null) {
	    java.net.URL aURL = null;
	    try {
		aURL = new URL(url);
	    }
	    catch (Exception e) {
		return;
	    }
	    applet.getAppletContext().showDocument(aURL);
	}
    }            

}
