/*
 * Builds the light-gray bar at the top of the console: a localized Domain caption and the domain
 * name on the left, and Help and Home image buttons on the right. The constructor assembles the
 * panels and buttons once, and the setters then change the label texts and the URLs the buttons
 * hold. The six button images are static, so they are fetched on the first construction and shared
 * by later instances.
 */
package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.RowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

/** This class creates the Domain bar of the SIMS console.
 */

public class SimsDomainBar extends Panel {

    public static final String PREVIOUS = "_previouspage";
    public static final String HELP = "../overview.html";

    private static final String sccsid = 
	"@(#)SimsDomainBar.java	1.20	07/21/97 SMI";

    private static final String HOME_UP = "home24.gif";
    private static final String HOME_PRESS = "home24press.gif";
    private static final String LARROW_UP = "larrow24.gif";
    private static final String LARROW_PRESS = "larrow24press.gif";
    private static final String HELP_UP = "help.gif";
    private static final String HELP_PRESS = "helppress.gif";

    /**
     * Shared by all instances; home1 doubles as the loaded flag checked in the constructor, so if
     * an image load throws after home1 is set, the remaining images stay null and are not retried.
     */
    protected static Image prev1 = null;
    protected static Image prev2 = null;
    protected static Image help1 = null;
    protected static Image help2 = null;
    protected static Image home1 = null;
    protected static Image home2 = null;

    protected Panel holder;
    protected Panel domainArea;
    protected Panel buttonArea;
    protected Label domainLabel;
    protected Label domainTitle;

    protected simsswapCanvas home;
    protected HelpswapCanvas help;
    protected simsswapCanvas prev;
    protected String homeURLString;
    protected ResourceBundle res;

    public String getClassVersion() {
	return (sccsid);
    }

    /**
     * Leaves the domain label and the Home URL unset (null) until setDomain and setHomeURL are
     * called.
     */
    public SimsDomainBar() {
	this(null, null);
    }

    public SimsDomainBar (String domain, String homeURLString) {	

	this.homeURLString = homeURLString;
	setLayout(new BorderLayout());
        setBackground(new Color(225,225,225));

	String resClass = "COM.Sun.sunsoft.sims.avm.base.AVMResourceBundle";
        Locale curLocale = Locale.getDefault();	
	// getString throws MissingResourceException if this bundle lacks the Domain, Help or Home key,
	// so construction fails in that case.
	res = ResourceBundle.getBundle(resClass, curLocale);

        holder = new Panel();
        holder.setBackground(new Color(225,225,225));
	holder.setLayout(new BorderLayout());

	domainArea = new Panel();
	domainArea.setLayout(new RowLayout(LAYOUT_ALIGNMENT.CENTER, 5, 0));
        domainArea.setBackground(new Color(225,225,225));

	String resStr;

	resStr = res.getString("Domain");

	domainTitle = new Label(resStr, Label.LEFT);
	domainTitle.setFont(Context.getFontProperty("labelFont"));
	domainArea.add(domainTitle);
	
	domainLabel = new Label(domain, Label.LEFT);
	domainLabel.setFont(Context.getFontProperty("plainFont"));
	domainArea.add(domainLabel);

	// holder is added to the North of this panel, with the domain text on its West side and the
	// buttons on its East side.
	holder.add("West",domainArea);

	buttonArea = new Panel();
        buttonArea.setBackground(new Color(225,225,225));
	buttonArea.setLayout(new FlowLayout());

	holder.add("East",buttonArea);

	if (home1 == null) {	  
	  URL docurl = (URL)Context.getProperty("console.codebase");
	  try {
	    String imagepath = SimsDomainBar.HOME_UP;
	    home1 = Context.getImage(docurl, imagepath, this);
	    imagepath = SimsDomainBar.HOME_PRESS;
	    home2 = Context.getImage(docurl, imagepath, this);
	    imagepath = SimsDomainBar.LARROW_UP;
	    prev1 = Context.getImage(docurl, imagepath, this);
	    imagepath = SimsDomainBar.LARROW_PRESS;
	    prev2 = Context.getImage(docurl, imagepath, this);
	    imagepath = SimsDomainBar.HELP_UP;
	    help1 = Context.getImage(docurl, imagepath, this);
	    imagepath = SimsDomainBar.HELP_PRESS;
	    help2 = Context.getImage(docurl, imagepath, this);
	  } catch (MalformedURLException mue) {
	    System.out.println(mue.getMessage());
	  }
	}
	
	resStr = res.getString("Help");
	// The Help button starts with no URL; setHelpURL supplies it. It is added before Home, so it
	// sits to the left in the FlowLayout.
	buttonArea.add(help = new HelpswapCanvas(help1,help2, null,resStr));

	resStr = res.getString("Home");
	buttonArea.add(home = new simsswapCanvas(home1,home2,homeURLString,resStr));
	
	add("North",holder);

    }

    /**
     * The text change is followed by resetting the background of holder and domainArea to the same
     * gray used at construction.
     */
    public void setDomain(String domain) {
	domainLabel.setText(domain);
	refreshBackgroundColor();
    }

    /**
     * Keeps homeURLString in step with the URL held by the Home button.
     */
    public void setHomeURL(String homeURL) {
	homeURLString = homeURL;
	home.setURL(homeURL);
    }

    public void setHelpURL(String helpURL) {
	help.setURL(helpURL);
    }
 
    public void setDomainTitle(String title) {
	domainTitle.setText(title);
	refreshBackgroundColor();
    }

    public String getDomainTitle() {
	return domainTitle.getText();
    }

    public void setHomeTitle(String title) {
	home.setText(title);
    }

    public String getHomeTitle() {
	return home.getText();
    }

    public void setHelpTitle(String title) {
	((simsswapCanvas)help).setText(title);
    }

    public String getHelpTitle() {
	return ((simsswapCanvas)help).getText();
    }

    public void refreshBackgroundColor() {
        holder.setBackground(new Color(225,225,225));
        domainArea.setBackground(new Color(225,225,225));
    }

}
