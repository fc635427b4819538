package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Extends the LWImageCanvas object.
 * Adds two features:
 * 1) It has an up and down image.  The image swaps when the user clicks on
 *    the component.
 * 2) Member function setURL is used to set the URL of a document to display
 *    when the user clicks on the component.
 */
public class LWSwapImageCanvas extends LWImageCanvas implements MouseListener {

    private static final String _sccsid = 
	"@(#)LWSwapImageCanvas.java	1.5	11/17/98 SMI";

    protected Image upImage;
    protected Image downImage;
    protected boolean isDown;
    protected String url;
    protected String msg;

    /**
     * Create a new LWSwapImageCanvas component.
     */
    public LWSwapImageCanvas(Image upImage, Image downImage,
                             String url, String msg)
	{
	super(upImage);
	this.upImage = upImage;
	this.downImage = downImage;
	setImage(this.upImage);
	this.url = url;
	this.msg = msg;
	addMouseListener(this);
	}//LWSwapImageCanvas


    /**
     * Sets the web link for this component
     */
    public void setURL(String url) {
	this.url = url;
    }//setURL


    /**
     * Swap to show the "down" state of this component.
     */
    public void mousePressed(MouseEvent e)
	{
	// A null down image leaves the up image showing, but the pressed state is still tracked.
	if (downImage != null)
	    setImage(downImage);
	isDown = true;
	}//mousePressed


    // Search until a heavyweight ancestor is found.
    private Component findHeavyWeightComponent() {

	Component parent = getParent();
	while (!(parent instanceof Panel) &&
	       !(parent instanceof Window) ) {
	    parent = parent.getParent();
	}	
	
	return parent;
    } 


    /**
     * Swap to show the "up" state of this component.
     * Also show this component's web link via Util.showPage.
     */
    public void mouseReleased(MouseEvent e)
	{
	isDown = false;
	if (upImage != null)
	    setImage(upImage);

	// Display the associated web page.
	if (contains (e.getX(), e.getY()) && url!= null) {
	    try {
		Util.showPage(url, this);
	    } catch (Exception excp) {
		excp.printStackTrace();
	    }
	} 

	}//mouseReleased


    /**
     * Swap to show the "up" state of this component.
     * Do NOT show this component's web link.
     */
    public void mouseClicked(MouseEvent e)
	{
	// Only resets the image; mouseReleased has already opened the page, so opening it here too
	// would show it twice.
	isDown = false;
	if (upImage != null)
	    setImage(upImage);
	}//mouseClicked


    /**
     * Swap to show the "up" state of this component.
     */
    public void mouseExited(MouseEvent e)
	{
	// While pressed, leaving the component shows the up image, since a release out here will not
	// follow the link.
	if (isDown && upImage != null)
	    setImage(upImage);
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}//mouseExited


    /**
     * Swap to show the "down" state of this component.
     */
    public void mouseEntered(MouseEvent e)
	{
	// Coming back with the button still held restores the down image.
	if (isDown && downImage != null)
	    setImage(downImage);
	setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}//mouseEntered

    
    /**
     * This overrides addNotify().  Since addNotify
     * could be called if this component is removed and
     * re-added to a container, it is important to reset
     * the image state.
     */
    public void addNotify()
	{
	// Reset before the peer is made, so a component removed while pressed is not re-added showing
	// its down image.
	setImage(upImage);
	super.addNotify();	    
	}//addNotify

    /**
    * Return a string reflecting the version
    */
    public String getClassVersion() {
	return "@(#)LWSwapImageCanvas.java	1.5	11/17/98 SMI";
    }
}//LWSwapImageCanvas
