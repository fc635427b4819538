package COM.sun.sunsoft.solregis;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.BreakIterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Opening panel. It uses no layout manager, so the buttons and all drawn text sit at fixed pixel
 * positions within EReg.WIDTH by EReg.HEIGHT.
 */
public class ERegPanel1 extends Panel {

    // basic Electronic Registration object
    private EReg ereg = null;

    private String resourceBundle = "COM.sun.sunsoft.solregis.ERegResources";
    private ResourceBundle bundle = null;

    private Image logoImage = null;
    private Image bgImage   = null;

    private int buttonY;
    private int buttonHeight;
    
    private BreakIterator boundary = null;

    private String privacyString = null;
    private String moreInfo    = null;

    /**
     * Constructor. Takes a reference to the parent Electronic Registration
     * piece
     *
     * @param ereg 
     */
    public ERegPanel1(EReg ereg) {

	// save this piece of the applet
	this.ereg = ereg;

	logoImage = ereg.loadImage("images/logo.gif");	
	bgImage   = ereg.loadImage("images/panel1bg.gif");

	// wait for the image load to complete
	waitForImage(this, bgImage);
	// Blocks until both images finish loading so the first paint draws them whole.
	waitForImage(this, logoImage);

	try {
	    bundle = ResourceBundle.getBundle(resourceBundle);
	}
	catch (MissingResourceException mre) {
	    System.out.println("Error. Unable to locate resources.1");
	    // Exits the whole process when the bundle is missing, also when hosted by an applet.
	    System.exit(1);
	}

	// Associate the resource
	privacyString = ereg.getResource(bundle, "privacyNote");
	moreInfo      = ereg.getResource(bundle, "privacyNoteMoreInfo");

	// do not use any layout manager
	this.setLayout(null);

	// getColor returns null for a missing or bad entry. A null background makes AWT use the
	// parent's background.
	this.setBackground(ereg.getColor(ereg.getResource(bundle, 
					    "panel1bg")));

	// add the registration button
	String registrationButtonText = ereg.getResource(bundle, "panel1button1");
	Button registrationButton = new Button(registrationButtonText);

	// the font
	String registrationButtonFontString = ereg.getResource(bundle, "panel1button1font");
	Font registrationButtonFont = ereg.getFont(registrationButtonFontString);
	registrationButton.setFont(registrationButtonFont);
	// the foreground color
	String registrationButtonFgString = ereg.getResource(bundle, "panel1button1fg");
	registrationButton.setForeground(ereg.getColor(registrationButtonFgString));
	// the background color
        String registrationButtonBgString = ereg.getResource(bundle, "panel1button1bg");
	registrationButton.setBackground(ereg.getColor(registrationButtonBgString));

	// determine the size of the button
	FontMetrics registrationButtonMetrics = Toolkit.getDefaultToolkit().getFontMetrics(registrationButtonFont);
	// Button size is text size plus margins. With text 100 wide and font height 15 the button is
	// 130 x 27.
	int buttonWidth = registrationButtonMetrics.stringWidth(registrationButtonText) + ereg.horizontalMargins;
	// This local hides the buttonHeight field; the field is set only further down.
	int buttonHeight = registrationButtonMetrics.getHeight() + ereg.verticalMargins;
	registrationButton.setSize(buttonWidth, buttonHeight);
	registrationButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    ereg.changePanel(ereg.PANEL5);
		}
	    });

	// add the update button
	String updateButtonText = ereg.getResource(bundle, "panel1button2");
	Button updateButton = new Button(updateButtonText);

	// the font
	String updateButtonFontString = ereg.getResource(bundle, "panel1button2font");
	Font updateButtonFont = ereg.getFont(updateButtonFontString);
	updateButton.setFont(updateButtonFont);
	// the foreground color
	String updateButtonFgString = ereg.getResource(bundle, "panel1button2fg");
	updateButton.setForeground(ereg.getColor(updateButtonFgString));
	// the background color
        String updateButtonBgString = ereg.getResource(bundle, "panel1button2bg");
	updateButton.setBackground(ereg.getColor(updateButtonBgString));

	// determine the size of the button
	FontMetrics updateButtonMetrics = Toolkit.getDefaultToolkit().getFontMetrics(updateButtonFont);
	int buttonWidth2 = updateButtonMetrics.stringWidth(updateButtonText) + ereg.horizontalMargins;
	int buttonHeight2 = updateButtonMetrics.getHeight() + ereg.verticalMargins;
	updateButton.setSize(buttonWidth2, buttonHeight2);

	// add the listener
	updateButton.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    ereg.changePanel(ereg.PANEL2);
		}
	    });

	// get the starting x position of the button set
	int startX = 355;
	int startY = 522;
	int startHeight = 78;
	// Centers the pair of buttons on x = 355. For widths 130 and 110 the total is 130 + 25 + 110 =
	// 265, so the first button starts at 223 and the second at 378.
	int startXButton1 = startX- (buttonWidth + ereg.buttonSpacing + buttonWidth2)/2;

	// layout the buttons and add them
	registrationButton.setLocation(startXButton1, 
				       startY + (startHeight - registrationButton.getSize().height)/2); 
	// Centers each button vertically in the 78-pixel band starting at y = 522. A 27-high button
	// goes to 522 + 25 = 547.
	updateButton.setLocation(startXButton1 + buttonWidth + ereg.buttonSpacing, 
				 startY + (startHeight - updateButton.getSize().height)/2); 

	// set instance variables for button dimentions
	this.buttonY = startY + (startHeight - updateButton.getSize().height)/2; 
	// paint places the privacy note 24 pixels below the bottom of the update button, using these
	// two fields.
	this.buttonHeight = buttonHeight2;

	// add the buttons, with the correct locations
	add(registrationButton);
	add(updateButton);
    }

    /**
     * Paint the panel on the screen.
     */
    public void paint(Graphics graphics) {

	// draw the background image
	graphics.drawImage(bgImage, 0, 0, this);

	// draw the logo
	graphics.drawImage(logoImage, 10, 10, this);

	// draw the check box section
        graphics.setColor(ereg.getColor(ereg.getResource(bundle, "panel1cboxtext")));
	Font checkBoxFont = ereg.getFont(ereg.getResource(bundle, "panel1cboxfont"));
	graphics.setFont(checkBoxFont);
	FontMetrics checkBoxMetrics = Toolkit.getDefaultToolkit().getFontMetrics(checkBoxFont);
	int checkBoxHeight = checkBoxMetrics.getHeight();
	// Blank lines advance half a line, truncated. Font height 15 gives 7.
	int checkBoxBlankHeight = (int)(0.5*checkBoxMetrics.getHeight());
	// The line counts must parse as integers, or paint throws NumberFormatException.
	int numCheckBoxLines = (new Integer(ereg.getResource(bundle, "panel1numcboxlines"))).intValue();
	int checkBoxX = 150;
	int checkBoxActualHeight = 0;
	int DUMMY300 = 300;
	int DUMMY222 = 222;
	int i;
	// First pass only measures the total height; the second pass draws.
	for (i=1; i <= numCheckBoxLines; i++) {
	    String resourceString = "panel1cboxtext" + i;
	    String aLine = ereg.getResource(bundle, resourceString); 
	    if (aLine.length() == 0) {
		checkBoxActualHeight += checkBoxBlankHeight;
	    }
	    else {
		checkBoxActualHeight += checkBoxHeight;
	    }
	}
	// Centers the block in a 300-pixel band from y = 222, with an extra half line allowed. Four
	// 16-pixel lines give 222 + (300 - 72)/2 = 336. drawString takes a baseline, so y is advanced
	// before each line is drawn.
	int realCheckBoxY = DUMMY222 + (((DUMMY300 - (checkBoxActualHeight + (checkBoxHeight/2))))/2);
	for (i=1; i <= numCheckBoxLines; i++) {
	    String resourceString = "panel1cboxtext" + i;
	    String aLine = ereg.getResource(bundle, resourceString); 
	    if (aLine.length() == 0) {
		realCheckBoxY += checkBoxBlankHeight;
	    }
	    else {
		realCheckBoxY += checkBoxHeight;
		graphics.drawString(aLine, checkBoxX, realCheckBoxY);
	    }
	}

	// url box section
	graphics.setColor(Color.black);
	Font urlBoxFont = ereg.getFont(ereg.getResource(bundle, "panel1urboxfont"));
	graphics.setFont(urlBoxFont);
	FontMetrics urlBoxMetrics = Toolkit.getDefaultToolkit().getFontMetrics(urlBoxFont);
	int urlBoxHeight = urlBoxMetrics.getHeight();
	int urlBoxBlankHeight = (int)(0.5*urlBoxMetrics.getHeight());
	int numUrlBoxLines = (new Integer(ereg.getResource(bundle, "panel1numurboxlines"))).intValue();
	// With WIDTH at 640 this is x = 353.
	int urlBoxX = ereg.WIDTH - 317 + 30;
	int urlBoxActualHeight = 0;
	int PIXELS112 = 112;
	for (i=1; i <= numUrlBoxLines; i++) {
	    String resourceString = "panel1urboxtext" + i;
	    String aLine = ereg.getResource(bundle, resourceString); 
	    if (aLine.length() == 0) {
		urlBoxActualHeight += urlBoxBlankHeight;
	    }
	    else {
		urlBoxActualHeight += urlBoxHeight;
	    }
	}
	// Centered in the top 112 pixels. Three 14-pixel lines give (112 - 49)/2 = 31 after integer
	// division.
	int realUrlBoxY = (PIXELS112 - (urlBoxActualHeight + (urlBoxHeight/2)))/2;
	int oldRealUrlBoxY = realUrlBoxY;
	for (i=1; i <= numUrlBoxLines; i++) {
	    String resourceString = "panel1urboxtext" + i;
	    String aLine = ereg.getResource(bundle, resourceString); 
	    if (aLine.length() == 0) {
		realUrlBoxY += urlBoxBlankHeight;
	    }
	    else {
		realUrlBoxY += urlBoxHeight;
		graphics.drawString(aLine, urlBoxX, realUrlBoxY);
	    }
	}

	// draw the shadow
	realUrlBoxY = oldRealUrlBoxY;
	graphics.setColor(ereg.getColor(ereg.getResource(bundle, "panel1urboxtext")));
	for (i=1; i <= numUrlBoxLines; i++) {
	    String resourceString = "panel1urboxtext" + i;
	    String aLine = ereg.getResource(bundle, resourceString); 
	    if (aLine.length() == 0) {
		realUrlBoxY += urlBoxBlankHeight;
	    }
	    else {
		realUrlBoxY += urlBoxHeight;
		graphics.drawString(aLine, urlBoxX-2, realUrlBoxY-2);
	    }
	}

	// banner section
	graphics.setColor(ereg.getColor(ereg.getResource(bundle, "panel1bannertext")));
	Font bannerFont = ereg.getFont(ereg.getResource(bundle, "panel1bannerfont"));
	graphics.setFont(bannerFont);
	FontMetrics bannerMetrics = Toolkit.getDefaultToolkit().getFontMetrics(bannerFont);
	int bannerHeight = bannerMetrics.getHeight();
	int bannerBlankHeight = (int)(0.5*bannerMetrics.getHeight());
	int numBannerLines = (new Integer(ereg.getResource(bundle, "panel1numbannerlines"))).intValue();
	int PIXELS25 = 25;
	int bannerX = PIXELS25;
	int bannerActualHeight = 0;
	int PIXELS110 = 110;
	int PIXELS112NEW = PIXELS112;
	for (i=1; i <= numBannerLines; i++) {
	    String resourceString = "panel1bannertext" + i;
	    String aLine = ereg.getResource(bundle, resourceString); 
	    if (aLine.length() == 0) {
		bannerActualHeight += bannerBlankHeight;
	    }
	    else {
		bannerActualHeight += bannerHeight;
	    }
	}
	// Banner is centered in the 110 pixels below the 112-pixel URL band.
	int realBannerY = (PIXELS110 - (bannerActualHeight + (bannerHeight/2)))/2 + PIXELS112NEW;
	for (i=1; i <= numBannerLines; i++) {
	    String resourceString = "panel1bannertext" + i;
	    String aLine = ereg.getResource(bundle, resourceString); 
	    if (aLine.length() == 0) {
		realBannerY += bannerBlankHeight;
	    }
	    else {
		realBannerY += bannerHeight;
		graphics.drawString(aLine, bannerX, realBannerY);
	    }
	}

	//
	// Add the privacy note
	//
	String PRIVACY_FONT = "privacyNoteFont";
	String PRIVACY_FG = "privacyNoteColor";
	String privacyNote = privacyString;

	int PRIVACY_RC_WIDTH = 430;
	int pMarginX = 130;

	// Starting position of the privacy note, below the buttons.
	int startX = pMarginX;
	int pStartY = buttonY + buttonHeight + 24;

	// Setup font and color
	Font font = ereg.getFont(ereg.getResource(bundle, PRIVACY_FONT));	
	graphics.setFont(font);

	Color color = ereg.getColor(ereg.getResource(bundle, PRIVACY_FG));
	graphics.setColor(color);

	// Get break iterator for privacy note based on locale.
	// This break iterator is for line breaks only.
	//
	// Get a FontMetrics from which we can determine the 
	// width of each string.
	FontMetrics fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(font);

	int privacyNoteHeight = fontMetrics.getHeight();

	// Segments run from one line-break opportunity to the next, so each usually holds a word plus
	// its trailing space.
	boundary = BreakIterator.getLineInstance(getLocale());
	boundary.setText(privacyString);
	
	int start = boundary.first();
	int end   = boundary.next();
    
	int line_width  = 0;
	int word_width  = 0;
	String word     = "";
	String new_line = "";

	// Segments are added to the current line while its width stays under 430, or when the line is
	// still empty. Otherwise the line is drawn and the same segment is tried again on a fresh line,
	// because start is not advanced.
	while (end != BreakIterator.DONE) {
	    word = privacyString.substring(start,end);
	    word_width = fontMetrics.stringWidth(word);
	    line_width += word_width;

	    if (line_width < PRIVACY_RC_WIDTH || new_line.length() == 0) {
		new_line = new_line + word;
		start = end;
		end = boundary.next();
	    }
	    else {	  
		graphics.drawString(new_line, startX, pStartY);
		pStartY += privacyNoteHeight;
		line_width = 0;
		new_line = "";
		word = "";
	    }
	}
	// Draws the last partial line and moves down one line so moreInfo sits below it.
	if (new_line.length() != 0) {
	    graphics.drawString(new_line, startX, pStartY);
	    pStartY += privacyNoteHeight;
	}

	graphics.drawString(moreInfo, startX, pStartY);
    }

    // convenience method for image loading
    public static void waitForImage(Component component, Image image) {

        // Waits on ID 0 for the single image. If interrupted, the exception is printed and the
        // method returns with the image possibly still incomplete.
        MediaTracker tracker = new MediaTracker(component);
	try {
            tracker.addImage(image, 0);
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            System.out.println(e);
        }	
    }
}
