/*
 * Builds an absolutely laid-out AWT panel for EReg with three buttons styled from the bundle and
 * painted text. The constructor loads three images and waits for them, then reads the
 * ERegResources bundle and the two path pieces the third button uses. The first button switches
 * the parent to EReg.PANEL5 and the second exits. The third creates an empty file under the user's
 * home directory and then exits. On every repaint, paint draws the images and two vertically
 * centered text blocks read from the bundle.
 */
package COM.sun.sunsoft.solregis;

import java.awt.Button;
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
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ERegPanel3 extends Panel {

    private EReg ereg = null;
    private String resourceBundle = 
	"COM.sun.sunsoft.solregis.ERegResources";
    private ResourceBundle bundle = null;
    private Image logoImage = null;
    private Image qmarkImage = null;
    private Image bgImage = null;
    /**
     * Appended to the user.home value to form the directory that holds the file; it is read once
     * in the constructor.
     */
    private String solregisPath = null;
    /**
     * Appended to that directory to form the file path; no separator is inserted, so both resource
     * values must carry their own.
     */
    private String disableFile = null;

    public ERegPanel3(final EReg parent) {
	this.ereg = parent;
	this.logoImage = parent.loadImage("images/logo.gif");
	this.qmarkImage = parent.loadImage("images/mark.gif");
	this.bgImage = parent.loadImage("images/panel3bg.gif");

	// paint needs the real width of the question-mark image to place it against the right edge, so
	// every image must be loaded first.
	waitForImage(this, this.bgImage);
	waitForImage(this, this.logoImage);
	waitForImage(this, this.qmarkImage);

	// A missing bundle leaves nothing to label, color or size the panel with, so the program exits
	// with status 1.
	try {
	    this.bundle = ResourceBundle.getBundle(resourceBundle);
	} catch(MissingResourceException e) {
	    System.out.println("Error. Unable to locate resources.3");
	    System.exit(1);
	}

	// With no layout manager, each button keeps only the size and location set below.
	setLayout(null);

	// set background color
	setBackground(parent.getColor(parent.getResource(this.bundle, "panel3bg")));

	// save the solregis path
	this.solregisPath = parent.getResource(this.bundle, "solregispath");
	this.disableFile = parent.getResource(this.bundle, "disablefile");

	// create Back button
	String backText = parent.getResource(this.bundle, "panel3button1");
	Button backButton = new Button(backText);
	Font backFont = parent.getFont(parent.getResource(this.bundle, "panel3button1font"));
	backButton.setFont(backFont);
	backButton.setForeground(parent.getColor(parent.getResource(this.bundle, 
	    "panel3button1fg")));
	backButton.setBackground(parent.getColor(parent.getResource(this.bundle, 
	    "panel3button1bg")));
	Toolkit tk = Toolkit.getDefaultToolkit();
	FontMetrics fm = tk.getFontMetrics(backFont);
	int sw = fm.stringWidth(backText);
	int lw = sw + 30;
	// The button is 30 px wider than its label and 12 px taller than the font; a 60 px label in a
	// 15 px font gives 90 by 27.
	backButton.setSize(lw, fm.getHeight() + 12);
	backButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// Navigation belongs to the parent; this panel only names the target panel.
		parent.changePanel(EReg.PANEL5);
	    }
	});

	// create Cancel button
	final String cancelText = parent.getResource(this.bundle, "panel3button3");
	final Button cancelButton = new Button(cancelText);
	final Font cancelFont = parent.getFont(parent.getResource(this.bundle, 
	    "panel3button3font"));
	cancelButton.setFont(cancelFont);
	cancelButton.setForeground(parent.getColor(parent.getResource(this.bundle, 
	    "panel3button3fg")));
	cancelButton.setBackground(parent.getColor(parent.getResource(this.bundle, 
	    "panel3button3bg")));
	Toolkit cancelToolkit = Toolkit.getDefaultToolkit();
	FontMetrics cancelFontMetrics = cancelToolkit.getFontMetrics(cancelFont);
	int cancelStringWidth = cancelFontMetrics.stringWidth(cancelText);
	int cancelLabelWidth = cancelStringWidth + 30;
	cancelButton.setSize(cancelLabelWidth, cancelFontMetrics.getHeight() + 12);
        cancelButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// exit the app
		System.exit(0);
	    }
        });

	// create Quit button
	String quitText = parent.getResource(this.bundle, "panel3button2");
	Button quitButton = new Button(quitText);
	Font quitFont = parent.getFont(parent.getResource(this.bundle, "panel3button2font"));
	quitButton.setFont(quitFont);
	quitButton.setForeground(parent.getColor(parent.getResource(this.bundle, 
	    "panel3button2fg")));
	quitButton.setBackground(parent.getColor(parent.getResource(this.bundle, 
	    "panel3button2bg")));
	fm = tk.getFontMetrics(quitFont);
	sw = fm.stringWidth(quitText);
	int hw = sw + 30;
	quitButton.setSize(hw, fm.getHeight() + 12);
	quitButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		String solregisDir;
	     
		// get user home directory
		solregisDir = System.getProperty("user.home");
		// If user.home is unset, the path then starts directly with solregisPath.
		if (solregisDir == null)
		    solregisDir = "";

		// create eregistration directory if it doesn't exist
		solregisDir += solregisPath;
		File solregisDirFile = new File(solregisDir);
		// The directory is created only when absent, so the file opened below has a parent
		// directory.
		if (!solregisDirFile.exists())
		    solregisDirFile.mkdir();

		// create disable file
		String disableFilePath = solregisDir + disableFile;
		// Opening and closing the stream creates an empty file, or empties an existing one; the
		// file's presence is all that is recorded. A failure is ignored, so the program still
		// exits with status 0.
		try {
		    FileOutputStream disableFile = 
			new FileOutputStream(disableFilePath);

		    // close output stream
		    disableFile.close();
		} catch(IOException e2) {
		}
		
		// exit the app
		System.exit(0);
	    }
	});

	// place and add buttons
	int x, y, spaceWidth, area, buttonSpaceY;
	spaceWidth = 25;
	area = 710;
	buttonSpaceY = 78;
	// Centers the 25 px-spaced row in a 710 px area; widths 90, 100 and 80 give 320, so x = 355 -
	// 160 = 195.
	x = (area / 2) - (((lw + spaceWidth + cancelLabelWidth + spaceWidth + hw) / 2));
	// Each button is centered in a 78 px band starting at 522; a 27 px button lands at 522 + 51 /
	// 2 = 547.
	y = 440 + 82 + ((buttonSpaceY - backButton.getSize().height) / 2);
	backButton.setLocation(x, y);
	y = 440 + 82 + ((buttonSpaceY - cancelButton.getSize().height) / 2);
	cancelButton.setLocation(x + lw + 25, y);
	y = 440 + 82 + ((buttonSpaceY - quitButton.getSize().height) / 2);
	quitButton.setLocation(x + lw + 25 + cancelLabelWidth + spaceWidth, y);
   
	add(backButton);
	add(cancelButton);
	add(quitButton);
    }

    public void paint(Graphics g) {
	int y, blankLineHeight, i, num, fontDescent;
	String key, bannerText, cboxText;

        // draw background image
	g.drawImage(this.bgImage, 0, 0, this);

	// draw logo
	g.drawImage(this.logoImage, 10, 10, this);

	// draw qmark image
	g.drawImage(this.qmarkImage, EReg.WIDTH - this.qmarkImage.getWidth(this), 
	    0, this);

	// Draw text for the cancel box
	g.setColor(this.ereg.getColor(
	    this.ereg.getResource(this.bundle, "panel3cboxtext")));
	Font cboxtext = this.ereg.getFont(
	    this.ereg.getResource(this.bundle, "panel3cboxfont"));
	g.setFont(cboxtext);
	Toolkit tk = Toolkit.getDefaultToolkit();
	FontMetrics fm = tk.getFontMetrics(cboxtext);
	int cboxFontHeight = fm.getHeight();
	int cboxBlankLineHeight = (int)(0.5 * fm.getHeight());
	// The count must parse as an integer, or new Integer throws NumberFormatException and the
	// paint fails.
	int cboxnum = (new Integer(this.ereg.getResource(this.bundle, 
	    "panel3numcboxlines"))).intValue();
	int num2 = 150;
	int boxHeight = 0;
	// The first pass only measures: an empty line adds half a font height and any other line adds
	// a full one.
	for (i = 1; i <= cboxnum; i++) {
	    key = "panel3cboxtext" + String.valueOf(i);
	    cboxText = this.ereg.getResource(this.bundle, key);
	    if (cboxText.length() == 0)
		boxHeight += cboxBlankLineHeight;
	    else
		boxHeight += cboxFontHeight;
        }
	// Centers the block, plus half a line, in a 300 px band starting at 222; a 56 px block with a
	// 16 px font starts at (300 - 64) / 2 + 222 = 340.
	y = ((300 - (boxHeight + (cboxFontHeight / 2))) / 2) + 222;
	for (i = 1; i <= cboxnum; i++) {
	    key = "panel3cboxtext" + String.valueOf(i);
	    cboxText = this.ereg.getResource(this.bundle, key);
	    if (cboxText.length() == 0)
		y += cboxBlankLineHeight;
	    else {
		// y is a baseline, so it advances before each draw.
		y += cboxFontHeight;
		g.drawString(cboxText, num2, y);
	    }
	}

	g.setColor(this.ereg.getColor(
	    this.ereg.getResource(this.bundle, "panel3bannertext")));
	// The banner starts at x = 25 and is centered in a 110 px band starting at 112.
	Font bfont = this.ereg.getFont(this.ereg.getResource(this.bundle, "panel3bannerfont"));
	g.setFont(bfont);
	tk = Toolkit.getDefaultToolkit();
	fm = tk.getFontMetrics(bfont);
	fontDescent = fm.getHeight();
	blankLineHeight = (int)(0.5 * fm.getHeight());
	num = (new Integer(this.ereg.getResource(this.bundle, "panel3numbannerlines"))).intValue();
	num2 = 25;
	boxHeight = 0;
	for (i = 1; i <= num; i++) {
	    key = "panel3bannertext" + String.valueOf(i);
	    bannerText = this.ereg.getResource(this.bundle, key);
	    if (bannerText.length() == 0)
		boxHeight += blankLineHeight;
	    else
		boxHeight += fontDescent;
        }
	y = ((110 - (boxHeight + (fontDescent / 2))) / 2) + 112;
	for (i = 1; i <= num; i++) {
	    key = "panel3bannertext" + String.valueOf(i);
	    bannerText = this.ereg.getResource(this.bundle, key);
	    if (bannerText.length() == 0)
		y += blankLineHeight;
	    else {
		y += fontDescent;
		g.drawString(bannerText, num2, y);
	    }
	}
    }

    /**
     * Wait for an image to be loaded.
     *
     * @param component component where image will be used
     * @param image image to wait for
     */
    public static void waitForImage(final Component component, final Image image) {
	// Waits on ID 0 until the image has loaded or failed; an interrupt only prints the exception
	// and returns.
	MediaTracker tracker = new MediaTracker(component);
	try {
	    tracker.addImage(image, 0);
	    tracker.waitForID(0);
	} catch (InterruptedException e) {
	    System.out.println(e);
	}
    }
}
