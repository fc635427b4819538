package COM.Sun.sunsoft.sims.admin.console;

import COM.Sun.sunsoft.sims.avm.base.Scroller;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

/** This class allows you to set a component whose size may be
  * larger than the viewport associated with the scroller.  The signature
  * remains similar to scroller for compatibility
  */
 
public class TopologyScroller extends Scroller {

    private static final String sccsid = 
			    "@(#)TopologyScroller.java	1.10	04/20/97 SMI";
    protected Component toposcroll;
   
    public TopologyScroller() {
    }

    public TopologyScroller(Component component) {
	setComponent(component);
    }

    /**
     * Gives the viewport a BorderLayout holding only this component, and starts the component at
     * the top-left corner.
     */
    public void setComponent(Component component) {

	toposcroll = component;
	((Container)super.viewport).setLayout(new BorderLayout());
	((Container)super.viewport).add("Center", toposcroll);
	toposcroll.move(0, 0);
    }

    /**
     * Scrolling moves the component by the negative offset inside the viewport.
     */
    public void scrollTo(int x, int y) {
	   toposcroll.move(-x, -y);
    }

    public Dimension getScrollAreaSize() {
	return(toposcroll.preferredSize());
    }
    
    /**
     * The component is never smaller than the scroller. A preferred size of 500x300 in a 400x400
     * scroller is resized to 500x400 and then laid out again.
     */
    public void reshape(int x, int y, int width, int height) {
       super.reshape(x, y, width, height);
       Dimension dim = getScrollAreaSize();
       dim.width = (dim.width < width) ? width : dim.width;  
       dim.height = (dim.height < height) ? height : dim.height;
       toposcroll.resize(dim.width, dim.height);
       toposcroll.layout();

   }  
    
    public String getClassVersion() {
	return (sccsid);
    }
}
