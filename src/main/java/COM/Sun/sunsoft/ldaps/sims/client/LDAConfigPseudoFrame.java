package COM.Sun.sunsoft.ldaps.sims.client;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;

/**
 * A window that holds a book opened from a section (e.g. a new object class); closing it
 * unregisters it from that section.
 */
class LDAConfigPseudoFrame extends Frame {
    private Object owner;
    private Login login;

    public LDAConfigPseudoFrame(Frame parent, Login login, String title, Object owner) {
	super(title);
	this.owner = owner;
	this.login = login;
	if (login.getBackgroundColor() != null) setBackground(login.getBackgroundColor());
    }

    /**
     * Shows c (a book or a page's applet) in this window, with room for it.
     */
    void open(Component c) {
	setLayout(new BorderLayout());
	add("Center", c);
	pack();
	setSize(login.getFrameSize(c));
	setVisible(true);
    }

    public boolean handleEvent(Event evt) {
	if (evt.id == Event.WINDOW_DESTROY) {
	    setVisible(false);
	    if (owner instanceof LdapConfigPropertySection) ((LdapConfigPropertySection)owner).unregister(this);
	    dispose();
	    return true;
	}
	return super.handleEvent(evt);
    }
}
