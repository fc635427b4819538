package COM.sun.sunsoft.solregis;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Welcome-back panel, shown at start in update mode. Its one button opens the form. Laid out in
 * the bands of ERegPanel1; no layout manager.
 */
public class ERegPanel6 extends Panel {

    // basic Electronic Registration object
    private EReg ereg = null;

    private String resourceBundle = "COM.sun.sunsoft.solregis.ERegResources";
    private ResourceBundle bundle = null;

    private Image logoImage = null;
    private Image bgImage   = null;

    /**
     * Constructor. Takes a reference to the parent Electronic Registration
     * piece
     *
     * @param ereg 
     */
    public ERegPanel6(EReg ereg) {

	// save this piece of the applet
	this.ereg = ereg;

	logoImage = ereg.loadImage("images/logo.gif");	
	bgImage   = ereg.loadImage("images/panel6bg.gif");

	// wait for the image load to complete
	ERegPanel1.waitForImage(this, bgImage);
	ERegPanel1.waitForImage(this, logoImage);

	try {
	    bundle = ResourceBundle.getBundle(resourceBundle);
	}
	catch (MissingResourceException mre) {
	    System.out.println("Error. Unable to locate resources.6");
	    System.exit(1);
	}

	// do not use any layout manager
	this.setLayout(null);
	this.setBackground(ereg.getColor(ereg.getResource(bundle, "panel6bg")));

	// the button, sized as on ERegPanel1 and centred on x = 355 in the band from y = 522
	String buttonText = ereg.getResource(bundle, "panel6button1");
	Button button = new Button(buttonText);
	Font buttonFont = ereg.getFont(ereg.getResource(bundle, "panel6button1font"));
	button.setFont(buttonFont);
	button.setForeground(ereg.getColor(ereg.getResource(bundle, "panel6button1fg")));
	button.setBackground(ereg.getColor(ereg.getResource(bundle, "panel6button1bg")));
	FontMetrics buttonMetrics = Toolkit.getDefaultToolkit().getFontMetrics(buttonFont);
	int buttonWidth = buttonMetrics.stringWidth(buttonText) + ereg.horizontalMargins;
	int buttonHeight = buttonMetrics.getHeight() + ereg.verticalMargins;
	button.setSize(buttonWidth, buttonHeight);
	button.setLocation(355 - buttonWidth/2, 522 + (78 - buttonHeight)/2);
	button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    ERegPanel6.this.ereg.changePanel(EReg.PANEL5);
		}
	    });
	add(button);
    }

    /**
     * Paint the panel on the screen.
     */
    public void paint(Graphics graphics) {

	// draw the background image and the logo
	graphics.drawImage(bgImage, 0, 0, this);
	graphics.drawImage(logoImage, 10, 10, this);

	// centre box
	ERegPanel4.drawLines(ereg, bundle, graphics, "panel6cboxtext", "panel6numcboxlines",
		  ereg.getFont(ereg.getResource(bundle, "panel6cboxfont")),
		  ereg.getColor(ereg.getResource(bundle, "panel6cboxtext")), 150, 222, 300);

	// url box: black first, then the text colour 2 pixels up and left
	Font urlBoxFont = ereg.getFont(ereg.getResource(bundle, "panel6urboxfont"));
	int urlBoxX = ereg.WIDTH - 317 + 30;
	ERegPanel4.drawLines(ereg, bundle, graphics, "panel6urboxtext", "panel6numurboxlines",
		  urlBoxFont, Color.black, urlBoxX, 0, 112);
	ERegPanel4.drawLines(ereg, bundle, graphics, "panel6urboxtext", "panel6numurboxlines",
		  urlBoxFont, ereg.getColor(ereg.getResource(bundle, "panel6urboxtext")), urlBoxX-2, -2, 112);

	// banner
	ERegPanel4.drawLines(ereg, bundle, graphics, "panel6bannertext", "panel6numbannerlines",
		  ereg.getFont(ereg.getResource(bundle, "panel6bannerfont")),
		  ereg.getColor(ereg.getResource(bundle, "panel6bannertext")), 25, 112, 110);
    }
}
