/*
 * Runs the registration interface as an applet: init builds an EReg bound to this applet, start
 * shows the first page, and getFrame finds the enclosing Frame, which EReg then uses.
 */
package COM.sun.sunsoft.solregis;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

public class ERegApplet extends Applet {

    private Frame frame;
    private EReg ereg;

    public Frame getFrame () {
	if (frame == null) {
	    Component c;
	    // Walks up the parents; with no Frame ancestor the cache stays null and the walk repeats
	    // on the next call.
	    for (c = this; c != null && !(c instanceof Frame); c = c.getParent());
	    frame = (Frame) c;
	}	    
	return frame;
    }

    public void init() {
	setLayout(new BorderLayout());
	ereg = new EReg(this);
	// add interface
	add(ereg, "Center");
	ereg.requestFocus();
	validate();
	repaint();
    }        

    public void start() {
	ereg.changePanel(EReg.PANEL1);
	validate();
	repaint();
    }

    public void stop() {
    }
}
