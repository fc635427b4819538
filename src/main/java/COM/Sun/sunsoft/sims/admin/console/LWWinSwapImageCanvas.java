package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Image;
import java.awt.event.MouseEvent;

/**
 * Like LWSwapImageCanvas, but this class invokes showPage with a title arg.
 */
public class LWWinSwapImageCanvas extends LWSwapImageCanvas {

    private static final String _sccsid = 
	"@(#)LWSwapImageCanvas.java	1.4	07/23/97 SMI";

    public LWWinSwapImageCanvas(Image upImage, Image downImage,
			     String url, String msg)
    {
	super(upImage, downImage, url, msg);
    }

    /**
     * Like superclass, but display the associated web page with a title.
     */
    public void mouseReleased(MouseEvent e)
    {
	// super.mouseReleased is not called, so the up-state reset is repeated here.
	isDown = false;
	if (upImage != null)
	    setImage(upImage);

	// Display the associated web page.
	if (contains (e.getX(), e.getY()) && url!= null) {
	    try {
		// The three-argument form passes a fixed window title along with the URL.
		Util.showPage(url, "TITLE", this);
	    } catch (Exception excp) {
		excp.printStackTrace();
	    }
	} 
    }

     /**
    * Return a string reflecting the version
    */
    public String getClassVersion() {
	return "@(#)LWSwapImageCanvas.java	1.4	07/23/97 SMI";
    }

}
