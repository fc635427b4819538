/*
 * Builds an absolutely laid-out AWT panel for EReg. The constructor loads two images and waits for
 * them, then loads the ERegResources bundle. It creates three buttons whose labels, fonts and
 * colors come from that bundle through the parent EReg. The first and third buttons ask the parent
 * to switch to EReg.PANEL5 and EReg.PANEL3, and the second ends the program. On every repaint,
 * paint draws the background and logo, then three vertically centered blocks of bundle text,
 * reading line counts and numbered line keys each time.
 */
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
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ERegPanel2 is the second EReg panel.
 *
 */
public class ERegPanel2 extends Panel {

    /**
     * Owner that supplies image loading, resource lookup, color and font conversion and panel
     * switching; paint also uses it.
     */
    private EReg ereg = null;
    private Image logoImage = null;
    private Image bgImage = null;
    /**
     * Base name passed to ResourceBundle.getBundle; every key this panel reads comes from that
     * bundle.
     */
    private String resourceBundle =
	"COM.sun.sunsoft.solregis.ERegResources";
    private ResourceBundle bundle = null;

    public ERegPanel2(final EReg parent) {
	this.ereg = parent;
	this.logoImage = parent.loadImage("images/logo.gif");
	this.bgImage = parent.loadImage("images/panel2bg.gif");

	// Blocks until each image has loaded, so the first paint draws complete images rather than
	// partial ones.
	waitForImage(this, this.bgImage);
	waitForImage(this, this.logoImage);

	// Without the bundle no label, color or line count can be read, so a missing bundle ends the
	// program with status 1.
	try {
	    this.bundle = ResourceBundle.getBundle(this.resourceBundle);
	} catch(MissingResourceException e) {
	    System.out.println("Error. Unable to locate resources.2");
	    System.exit(1);
	}

	// With no layout manager each button keeps exactly the size and location set below; a button
	// without an explicit size would have zero size.
	setLayout(null);

	// set background color
	setBackground(parent.getColor(parent.getResource(this.bundle, "panel2bg")));

	// create Next button
	String nextText = parent.getResource(this.bundle, "panel2button1");
	Button nextButton = new Button(nextText);
	Font nextFont = parent.getFont(parent.getResource(this.bundle, "panel2button1font"));
	nextButton.setFont(nextFont);
	nextButton.setForeground(parent.getColor(parent.getResource(this.bundle, 
	    "panel2button1fg")));
	nextButton.setBackground(parent.getColor(parent.getResource(this.bundle, 
	    "panel2button1bg")));
	Toolkit tk = Toolkit.getDefaultToolkit();
	FontMetrics fm = tk.getFontMetrics(nextFont);
	int sw = fm.stringWidth(nextText);
	// Button width is the label width plus 30 px of padding, and height is the font height plus
	// 12; a 60 px label in a 15 px font gives a 90 by 27 button.
	int lw = sw + 30;
	nextButton.setSize(lw, fm.getHeight() + 12);
	nextButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// The parent owns navigation; this panel only names the target panel.
		parent.changePanel(EReg.PANEL5);
	    }
	});

	// create Cancel button
	final String cancelText = parent.getResource(this.bundle, "panel2button2");
	final Button cancelButton = new Button(cancelText);
	final Font cancelFont = parent.getFont(parent.getResource(this.bundle, 
	    "panel2button2font"));
	cancelButton.setFont(cancelFont);
	cancelButton.setForeground(parent.getColor(parent.getResource(this.bundle, 
	    "panel2button2fg")));
	cancelButton.setBackground(parent.getColor(parent.getResource(this.bundle, 
	    "panel2button2bg")));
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

	// create Help button
	String helpText = parent.getResource(this.bundle, "panel2button3");
	Button helpButton = new Button(helpText);
	Font helpFont = parent.getFont(parent.getResource(this.bundle, "panel2button3font"));
	helpButton.setFont(helpFont);
	helpButton.setForeground(parent.getColor(parent.getResource(this.bundle, 
	    "panel2button3fg")));
	helpButton.setBackground(parent.getColor(parent.getResource(this.bundle, 
	    "panel2button3bg")));
	fm = tk.getFontMetrics(helpFont);
	sw = fm.stringWidth(helpText);
	int hw = sw + 30;
	helpButton.setSize(hw, fm.getHeight() + 12);
	helpButton.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// The third button also navigates through the parent rather than changing this panel
		// itself.
		parent.changePanel(EReg.PANEL3);
	    }
	});

	// place buttons
	int x, y, spaceWidth, area, buttonSpaceY;
	spaceWidth = 25;
	area = 710;
	buttonSpaceY = 78;
	// Centers the row of three buttons, with 25 px gaps, in a 710 px wide area; widths 90, 100 and
	// 80 give a 320 px row, so x = 355 - 160 = 195.
	x = (area / 2) - (((lw + spaceWidth + cancelLabelWidth + spaceWidth + hw) / 2));
	// Each button is centered vertically in a 78 px band starting at 522 (440 + 82); a 27 px
	// button gets y = 522 + 51 / 2 = 547 with integer division.
	y = 440 + 82 + ((buttonSpaceY - nextButton.getSize().height) / 2);
	nextButton.setLocation(x, y);
	y = 440 + 82 + ((buttonSpaceY - cancelButton.getSize().height) / 2);
	// The literal 25 equals spaceWidth; the two must change together to keep the gaps even.
	cancelButton.setLocation(x + lw + 25, y);
	y = 440 + 82 + ((buttonSpaceY - helpButton.getSize().height) / 2);
	helpButton.setLocation(x + lw + 25 + cancelLabelWidth + spaceWidth, y);

	// add buttons
	add(nextButton);
	add(cancelButton);
	add(helpButton);
    }

    /**
     * Redraws everything on each call: images first so the text lands on top, then each text block
     * in two passes, one to measure and one to draw.
     */
    public void paint(Graphics g) {
	int y, blankLineHeight, i, num, fontDescent;
        int ulPos, ulOffset;
	String key, bannerText, cboxText, urboxText;


        // draw background image
	g.drawImage(this.bgImage, 0, 0, this);

	// draw logo
	g.drawImage(this.logoImage, 10, 10, this);

	// The lower text block takes its color from panel2cboxtext and its font from panel1cboxfont,
	// then draws lines panel2cboxtext1 through panel2cboxtextN.
	g.setColor(this.ereg.getColor(
	    this.ereg.getResource(this.bundle, "panel2cboxtext")));
	Font cboxtext = this.ereg.getFont(
	    this.ereg.getResource(this.bundle, "panel1cboxfont"));
	g.setFont(cboxtext);
	Toolkit tk = Toolkit.getDefaultToolkit();
	FontMetrics fm = tk.getFontMetrics(cboxtext);
	int cboxFontHeight = fm.getHeight();
	int cboxBlankLineHeight = (int)(0.5 * fm.getHeight());
	// The count must parse as an integer; otherwise new Integer throws NumberFormatException and
	// the paint fails.
	int cboxnum = (new Integer(this.ereg.getResource(this.bundle, 
	    "panel2numcboxlines"))).intValue();
	int num2 = 150;
	int boxHeight = 0;
	// The first pass only measures: an empty line counts as half a font height and any other line
	// as a full one.
	for (i = 1; i <= cboxnum; i++) {
	    key = "panel2cboxtext" + String.valueOf(i);
	    cboxText = this.ereg.getResource(this.bundle, key);
	    if (cboxText.length() == 0)
		boxHeight += cboxBlankLineHeight;
	    else
		boxHeight += cboxFontHeight;
        }
	// Centers the block, plus half a line of slack, in a 300 px band starting at 222; lines of 16,
	// 16, blank 8 and 16 give 56, so y = (300 - 64) / 2 + 222 = 340.
	y = ((300 - (boxHeight + (cboxFontHeight / 2))) / 2) + 222;
	for (i = 1; i <= cboxnum; i++) {
	    key = "panel2cboxtext" + String.valueOf(i);
	    cboxText = this.ereg.getResource(this.bundle, key);
	    if (cboxText.length() == 0)
		y += cboxBlankLineHeight;
	    else {
		// drawString positions text by its baseline, so y advances before drawing to keep each
		// line below the previous one.
		y += cboxFontHeight;
		g.drawString(cboxText, num2, y);
	    }
	}

	// The upper-right block is drawn twice: first in black, then in its own color shifted 2 px up
	// and left, which leaves the black copy showing as a shadow.
	g.setColor(Color.black);
	Font font = this.ereg.getFont(this.ereg.getResource(this.bundle, "panel2urboxfont"));
	g.setFont(font);
	tk = Toolkit.getDefaultToolkit();
	fm = tk.getFontMetrics(font);
	fontDescent = fm.getHeight();
	blankLineHeight = (int)(0.5 * fm.getHeight());
	num = (new Integer(this.ereg.getResource(this.bundle, "panel2numurboxlines"))).intValue();
	// This text starts 370 px left of the right edge given by EReg.WIDTH.
	num2 = (EReg.WIDTH - 400) + 30;
	boxHeight = 0;
	for (i = 1; i <= num; i++) {
	    key = "panel2urboxtext" + String.valueOf(i);
	    urboxText = this.ereg.getResource(this.bundle, key);
	    if (urboxText.length() == 0)
		boxHeight += blankLineHeight;
	    else
		boxHeight += fontDescent;
        }
	// This block is centered in a 120 px band at the top of the panel.
	y = (120 - (boxHeight + (fontDescent / 2))) / 2;
        ulPos = y;
	for (i = 1; i <= num; i++) {
	    key = "panel2urboxtext" + String.valueOf(i);
	    urboxText = this.ereg.getResource(this.bundle, key);
	    if (urboxText.length() == 0)
		y += blankLineHeight;
	    else {
		y += fontDescent;
		g.drawString(urboxText, num2, y);
	    }
	}
	// The second pass starts from the same y so that the two copies stay aligned line by line.
	int y2 = ulPos;

	// draw the same text again, offset, in the text color
	g.setColor(this.ereg.getColor(
	    this.ereg.getResource(this.bundle, "panel2urboxtext")));
	ulOffset = 2;
	for (i = 1; i <= num; i++) {
	    key = "panel2urboxtext" + String.valueOf(i);
	    urboxText = this.ereg.getResource(this.bundle, key);
	    if (urboxText.length() == 0)
		y2 += blankLineHeight;
	    else {
		y2 += fontDescent;
		g.drawString(urboxText, num2 - ulOffset, y2 - ulOffset);
	    }
	}

	g.setColor(this.ereg.getColor(
	    this.ereg.getResource(this.bundle, "panel2bannertext")));
	// The banner block starts at x = 25 and is centered in a 102 px band starting at 120, using
	// the same blank-line rule.
	Font bfont = this.ereg.getFont(this.ereg.getResource(this.bundle, "panel2bannerfont"));
	g.setFont(bfont);
	tk = Toolkit.getDefaultToolkit();
	fm = tk.getFontMetrics(bfont);
	fontDescent = fm.getHeight();
	blankLineHeight = (int)(0.5 * fm.getHeight());
	num = (new Integer(this.ereg.getResource(this.bundle, "panel2numbannerlines"))).intValue();
	num2 = 25;
	boxHeight = 0;
	for (i = 1; i <= num; i++) {
	    key = "panel2bannertext" + String.valueOf(i);
	    bannerText = this.ereg.getResource(this.bundle, key);
	    if (bannerText.length() == 0)
		boxHeight += blankLineHeight;
	    else
		boxHeight += fontDescent;
        }
	y = ((102 - (boxHeight + (fontDescent / 2))) / 2) + 120;
	for (i = 1; i <= num; i++) {
	    key = "panel2bannertext" + String.valueOf(i);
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
	// Tracks the image under ID 0 on a new tracker; waitForID returns once the image is loaded or
	// has failed. An interrupt only prints the exception, so the caller continues with a possibly
	// incomplete image.
	MediaTracker tracker = new MediaTracker(component);
	try {
	    tracker.addImage(image, 0);
	    tracker.waitForID(0);
	} catch (InterruptedException e) {
	    System.out.println(e);
	}
    }
}
