package COM.sun.sunsoft.solregis;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.URLEncoder;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.zip.CRC32;

/**
 * Thank-you panel, shown after the record was sent or printed. Clicking the image opens the
 * support site for the registered user and then ends the program. Laid out in the bands of
 * ERegPanel1; no layout manager.
 */
public class ERegPanel4 extends Panel {

    // basic Electronic Registration object
    private EReg ereg = null;

    private String resourceBundle = "COM.sun.sunsoft.solregis.ERegResources";
    private ResourceBundle bundle = null;

    private Image logoImage  = null;
    private Image bgImage    = null;
    private Image clickImage = null;

    /**
     * Constructor. Takes a reference to the parent Electronic Registration
     * piece
     *
     * @param ereg 
     */
    public ERegPanel4(EReg ereg) {

	// save this piece of the applet
	this.ereg = ereg;

	logoImage  = ereg.loadImage("images/logo.gif");	
	bgImage    = ereg.loadImage("images/panel4bg.gif");
	clickImage = ereg.loadImage("images/panel4button.gif");

	// wait for the image load to complete
	ERegPanel1.waitForImage(this, bgImage);
	ERegPanel1.waitForImage(this, logoImage);
	ERegPanel1.waitForImage(this, clickImage);

	try {
	    bundle = ResourceBundle.getBundle(resourceBundle);
	}
	catch (MissingResourceException mre) {
	    System.out.println("Error. Unable to locate resources.4");
	    System.exit(1);
	}

	// do not use any layout manager
	this.setLayout(null);
	this.setBackground(ereg.getColor(ereg.getResource(bundle, "panel4bg")));

	// the click image, centred on x = 355 in the 78-pixel band from y = 522
	int x = 355 - clickImage.getWidth(this)/2;
	int y = 522 + (78 - clickImage.getHeight(this))/2;
	specialImageCanvas click = new specialImageCanvas(clickImage, bgImage, x, y);
	click.setLocation(x, y);
	click.addMouseListener(new MouseListener() {
		public void mouseClicked(MouseEvent e) {
		    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		    ERegPanel4.this.ereg.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		    showURL(supportURL(bundle, ERegPanel4.this.ereg.userID,
				       ERegPanel4.this.ereg.getUpdating()));
		    try {
			Thread.sleep(4500);
		    }
		    catch (Exception ex) {
			ex.printStackTrace();
		    }
		    System.exit(0);
		}
		public void mousePressed(MouseEvent e) {}
		public void mouseReleased(MouseEvent e) {}
		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
	    });
	add(click);
    }

    /**
     * The support site: solvesiteurl2 as is when updating, else solvesiteurl followed by the
     * URL-encoded "userID-crc", the CRC32 of the ID's bytes in the default charset.
     */
    static String supportURL(ResourceBundle bundle, String userID, boolean updating) {
	if (updating) {
	    return bundle.getString("solvesiteurl2");
	}
	CRC32 crc32 = new CRC32();
	crc32.update(userID.getBytes());
	return bundle.getString("solvesiteurl") + URLEncoder.encode(userID + "-" + crc32.getValue());
    }

    public void showURL(String url) {
	ereg.showURL(url);
    }

    /**
     * Paint the panel on the screen.
     */
    public void paint(Graphics graphics) {

	// draw the background image and the logo
	graphics.drawImage(bgImage, 0, 0, this);
	graphics.drawImage(logoImage, 10, 10, this);

	// url box: black first, then the text colour 2 pixels up and left; two lines, so it starts
	// where ERegPanel2's does
	Font urlBoxFont = ereg.getFont(ereg.getResource(bundle, "panel4urboxfont"));
	int urlBoxX = ereg.WIDTH - 400 + 30;
	drawLines(ereg, bundle, graphics, "panel4urboxtext", "panel4numurboxlines",
		  urlBoxFont, Color.black, urlBoxX, 0, 112);
	drawLines(ereg, bundle, graphics, "panel4urboxtext", "panel4numurboxlines",
		  urlBoxFont, ereg.getColor(ereg.getResource(bundle, "panel4urboxtext")), urlBoxX-2, -2, 112);

	// banner: the "b" set when updating
	String bannerKeys = ereg.getUpdating() ? "panel4b" : "panel4";
	drawLines(ereg, bundle, graphics, bannerKeys + "bannertext", bannerKeys + "numbannerlines",
		  ereg.getFont(ereg.getResource(bundle, bannerKeys + "bannerfont")),
		  ereg.getColor(ereg.getResource(bundle, bannerKeys + "bannertext")), 25, 112, 110);

	// centre box, above the click image
	drawLines(ereg, bundle, graphics, "panel4cboxtext", "panel4numcboxlines",
		  ereg.getFont(ereg.getResource(bundle, "panel4cboxfont")),
		  ereg.getColor(ereg.getResource(bundle, "panel4cboxtext")), 150, 222, 300);

	// bottom box, below the click image
	drawLines(ereg, bundle, graphics, "panel4bcboxtext", "panel4bnumcboxlines",
		  ereg.getFont(ereg.getResource(bundle, "panel4bcboxfont")),
		  ereg.getColor(ereg.getResource(bundle, "panel4bcboxtext")), 150, 600, 100);
    }

    /**
     * Draws the lines key1..keyN (N from countKey) centred in the band of the given height from
     * top, as ERegPanel1 does: a blank line counts half a line, and half a line is left spare.
     * ERegPanel6 draws its text with it too.
     */
    static void drawLines(EReg ereg, ResourceBundle bundle, Graphics graphics, String key,
			  String countKey, Font font, Color color, int x, int top, int band) {
	graphics.setColor(color);
	graphics.setFont(font);
	FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(font);
	int height = metrics.getHeight();
	int blankHeight = (int)(0.5*height);
	int numLines = (new Integer(ereg.getResource(bundle, countKey))).intValue();
	int actualHeight = 0;
	int i;
	for (i=1; i <= numLines; i++) {
	    actualHeight += ereg.getResource(bundle, key + i).length() == 0 ? blankHeight : height;
	}
	int y = top + (band - (actualHeight + (height/2)))/2;
	for (i=1; i <= numLines; i++) {
	    String aLine = ereg.getResource(bundle, key + i); 
	    if (aLine.length() == 0) {
		y += blankHeight;
	    }
	    else {
		y += height;
		graphics.drawString(aLine, x, y);
	    }
	}
    }
}
