/*
 * Icon-and-caption widget for a service: a label sits under a clickable swapping image, placed by
 * ImageLabelLayout under the "Icon" and "Name" constraints. Three icons are built up front for the
 * UP, DOWN and ALERT states, all sharing the same URL and caption. setState swaps which of them is
 * the panel's child. main assembles four such panels in a CircleLayout frame as a demonstration.
 */
package COM.Sun.sunsoft.sims.admin.console;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;

public class ImageLabelPanel extends Container {
    private static final String sccsid = "@(#)ImageLabelPanel.java\t1.19\t11/17/98 SMI";

    /**
     * Indicates normal behavior where no status is indicated
     */
    public static final int UP = 1;

    /**
     * Indicates that some component has caused the associated
     * service to terminate.
     */
    public static final int DOWN = 2;

    /**
     * Indicates some alerting condition in the service.
     */
    public static final int ALERT = 3;

    /**
     * Imagecanvas which holds images that can be clicked
     * to launch applet windows.
     */
    private LWSwapImageCanvas upicon, downicon, alerticon, icon;

    /**
     * The caption shown under the icon; getText and setText read and change it directly.
     */
    private LWLabel iconname;

    /**
     * ImageLabel with null values, for default initialization.
     */
    public ImageLabelPanel() {
        // Only the layout is installed here. No icons or caption are created, so the icon fields
        // and iconname stay null.
        setLayout(new ImageLabelLayout());
    }

    /**
     * ImageLabel layout for components which open an appleturl when clicked.
     * Layout behavior can be set to UP, DOWN, ALERT as necessary.
     */
    public ImageLabelPanel( Image normalup, Image normaldown,
			    Image stopup, Image stopdown,
                            Image alertup, Image alertdown,
                            String label, String appleturl,
                            boolean isDirectory) {

        setLayout(new ImageLabelLayout());
	// Directory panels get LWWinSwapImageCanvas icons and all others get LWSwapImageCanvas. Both
	// kinds receive the same images, URL and label arguments for each state.
	if (isDirectory) {
            upicon=new LWWinSwapImageCanvas(normalup,normaldown, appleturl,
				      label);
            downicon=new LWWinSwapImageCanvas(stopup,stopdown, appleturl,
				      label);
            alerticon=new LWWinSwapImageCanvas(alertup,alertdown, appleturl,
				       label);
            iconname=new LWLabel(label);
	    isDirectory = false;
	} else {
            upicon=new LWSwapImageCanvas(normalup,normaldown, appleturl,label);
            downicon=new LWSwapImageCanvas(stopup,stopdown, appleturl,label);
            alerticon=new LWSwapImageCanvas(alertup,alertdown, appleturl,label);
	    iconname=new LWLabel(label);
	}
        iconname.setFont(new Font("Serif", Font.PLAIN, 12));
        // Panels start in the UP state, so only upicon is added. The other two icons exist but do
        // not become children until setState swaps them in.
        icon=upicon;


	add("Icon", icon);
        add("Name", iconname);
    }


    /**
     * Get the current label
     */
    public String getText() {
        return iconname.getText();
    }


    /**
     * Change the label to display something else.
     */
    public void setText(String label) {
        iconname.setText(label);
    }

    /**
     * Swap the state of the image, depending on which state was supplied to
     * the ImageLabel at initialization.
     */
    public void setState(int state) {
        // Each branch removes the current icon before adding the new one, so exactly one child
        // fills the Icon slot. The identity check skips the swap when the state is unchanged. For
        // example, setState(DOWN) on a fresh panel removes upicon and adds downicon, and a second
        // setState(DOWN) does nothing.
        if (state==UP) {
            if (icon!=upicon) {
                remove(icon);
                icon=upicon;
                add("Icon", icon);
            }
        }
        else if (state==DOWN) {
            if (icon!=downicon) {
                remove(icon);
                icon=downicon;
                add("Icon", icon);
            }
        }
        else if (state==ALERT) {
            if (icon != alerticon) {
                remove(icon);
                icon=alerticon;
                add("Icon", icon);
            }
        }
        else {
            // Any value other than 1, 2 or 3 only prints a message and leaves the displayed icon
            // as it was.
            System.out.println(" Invalid ICON state in setState() of ImageLabelPanel.java");
        }
    }

    public String getClassVersion() {
	return sccsid;
    }

    /**
     * Loads six images per panel, normal, stopped and alert each with a pressed variant, from
     * paths relative to the working directory. Toolkit.getImage loads lazily, so a missing file
     * does not fail at this point.
     */
    public static void main(String[] argv) {
	Frame app = new Frame();
	app.setBackground(Color.white);
	app.setLayout(new CircleLayout());
	Toolkit tk = Toolkit.getDefaultToolkit();

	Image image1 = tk.getImage("images/agent.gif");
	Image image2 = tk.getImage("images/agentpress.gif");
	Image image3 = tk.getImage("images/agentna.gif");
	Image image4 = tk.getImage("images/agentnapress.gif");
	Image image5 = tk.getImage("images/agentalert.gif");
	Image image6 = tk.getImage("images/agentalertpress.gif");

	ImageLabelPanel mta = new ImageLabelPanel(image1, image2, image3, image4, image5, image6,
                                    "Message Transfer Agent", "http://console.example", false);
	app.add("MTA", mta);

	image1 = tk.getImage("images/dir.gif");
	image2 = tk.getImage("images/dirpress.gif");
	image3 = tk.getImage("images/dirna.gif");
	image4 = tk.getImage("images/dirpnapress.gif");
	image5 = tk.getImage("images/agentalert.gif");
	image6 = tk.getImage("images/agentalertpress.gif");

	// The true flag gives this panel LWWinSwapImageCanvas icons instead of LWSwapImageCanvas.
	ImageLabelPanel dir = new ImageLabelPanel(image1, image2, image3, image4, image5, image6,
                                     "LDAP Directory", "http://console.example", true);
	app.add("DIR", dir);

	image1 = tk.getImage("images/store.gif");
	image2 = tk.getImage("images/storepress.gif");
	image3 = tk.getImage("images/storena.gif");
	image4 = tk.getImage("images/storenapress.gif");
	image5 = tk.getImage("images/storealert.gif");
	image6 = tk.getImage("images/storealertpress.gif");

	ImageLabelPanel ms = new ImageLabelPanel(image1, image2, image3, image4, image5, image6,
                                    "Message Store", "http://console.example", false);
	app.add("MS", ms);

	image1 = tk.getImage("images/imap.gif");
	image2 = tk.getImage("images/imappress.gif");
	image3 = tk.getImage("images/imapna.gif");
	image4 = tk.getImage("images/imapnapress.gif");
	image5 = tk.getImage("images/imapalert.gif");
	image6 = tk.getImage("images/imapalertpress.gif");

	ImageLabelPanel imap = new ImageLabelPanel(image1, image2, image3, image4, image5, image6,
                                     "Message Access", "http://console.example", false);
	app.add("IMAP", imap);

	// pack sizes the frame from its children's preferred sizes before it is shown.
	app.pack();
	app.show();

    }

}
