package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.util.Enumeration;
import java.util.Vector;

// super class of the configuration sections (e.g. Replicas).
//
// It is a simple 'convenience' extension of PropertySection class, as it
// does not add any service. It just helps to shorten the lines.

class LdapConfigPropertySection extends PropertySection {
    private final static String copyrights = "Copyright 08/13/97 Northwind Software. All Rights Reserved";

    protected LDACatalog cat;
    protected Vector     subwins;
    protected String     sectionName;

    private LDAConfigPseudoFrame pseudoFrame;
    private boolean pseudoFrameFound;

    protected Login login;

    /**
     * Does nothing when no enclosing pseudo frame exists.
     */
    public void positionDialog(Dialog dlg) {
	LDAConfigPseudoFrame frame;

	frame = getPseudoFrame();
	if (frame != null)
	    LDAClientUtil.positionDialog(frame, dlg);
	else
	    return;
    }

    public void unregister(Object subwin) {
	subwins.removeElement(subwin);
    }
    
    public LdapConfigPropertySection(Login login) {
	super();
	this.login = login;
	cat = this.login.cat;
 	subwins = new Vector();
	sectionName = "";
	pseudoFrameFound = false;
   }
    
    public void refreshBackgroundColor() {
    }

    /**
     * Walks up the parents. If the section is not inside an LdapConfigPropertyBookSectionsPanel,
     * the walk reaches null and throws NullPointerException.
     */
    public LdapConfigPropertyBookSectionsPanel getSectionsPanel() {
	Object container;

	container = this;
	do {
	    container = ((Component) container).getParent();
	} while (! (container instanceof LdapConfigPropertyBookSectionsPanel));
	return (LdapConfigPropertyBookSectionsPanel)container;
    }

     /*
     * === This is the method which gives modif info to the global container.
     */
    public void setModified(boolean flag) {
	// Modified state lives in the shared sections panel, not in this section.
	getSectionsPanel().setModified(flag);
    }

    /*
     * === This method tells you if this property sheet has been modified.
     */
    public boolean isModified() {
	return getSectionsPanel().isModified();
    }


/*
     * === This method revalidates this section and its top container
     * (the applet, or the pseudo frame otherwise).
     */
    public void refreshDisplay () {
	try {
	    Container c;

	    // A null applet means the section lives in a pseudo frame instead. Any failure here,
	    // including a missing frame, is silently ignored.
	    c = getSectionsPanel().getApplet();
	    validate();
	    invalidate();
	    if (c != null) {
		c.invalidate();
		c.validate();
	    } else {
		Container frame = getPseudoFrame();
		frame.invalidate();
		frame.validate();
	    }
	} catch (Exception e) {
	    return;
	}
    }

    public void displayErrorMessage(String msg) {
	getSectionsPanel().displayErrorMessage(false, msg);
    }

    public void displayErrorMessage(boolean canCancel, String msg) {
	getSectionsPanel().displayErrorMessage(canCancel, msg);
    }

    public void displayWarningMessage(String msg) {
	getSectionsPanel().displayWarningMessage(msg);
    }

    public void wait_cursor() {
	getSectionsPanel().getContainer().wait_cursor();
    }

    public void nowait_cursor() {
	getSectionsPanel().getContainer().nowait_cursor();
    }

    public boolean displayConfirmationMessage(String msg) {
	return getSectionsPanel().displayConfirmationMessage(msg);
    }

    public void displayMessage(String msg) {
	getSectionsPanel().displayMessage(msg);	
    }

    /*
     * === This method forwards the selection state to the property book.
     */
    
    public void notifySelection(boolean select) {
	LdapConfigPropertyBook propbook;

	// If no property book can be reached, the notification is dropped.
	try {
	    propbook =
		getSectionsPanel().myOwnGetPropertyBook();

	    propbook.notifySelection(this, select);
	} catch (Exception e) {
	    return;
	}
    }

    public String getSectionName() {
	return sectionName;
    }
    
    protected void deleteSubWins(boolean persistent) {
	Enumeration e;
	
	// iterate over a copy so that removing elements does not skip any
	for (e = ((Vector) subwins.clone()).elements(); e.hasMoreElements();) {
	    try {
		Component win;
		
		win = (Component) e.nextElement();
		win.setVisible(false);
		// With persistent false, windows are only hidden and stay registered.
		if (persistent == true)
		    subwins.removeElement(win);
	    } catch (Exception ex) {
		LDADebug.printStackTrace(ex);
	    }
	}
    }

    // return the enclosing LDAConfigPseudoFrame, or null if there is none
    public LDAConfigPseudoFrame getPseudoFrame() {

	// The result of the first lookup, null included, is cached and never recomputed.
	if (pseudoFrameFound)
	    return pseudoFrame;
	pseudoFrameFound = true;

	Object container;

	container = this;
	try {
	    do {
		container = ((Component) container).getParent();
	    } while (! (container instanceof LDAConfigPseudoFrame));
	    pseudoFrame = (LDAConfigPseudoFrame)container;
	    return pseudoFrame;
	} catch (Exception e) {
	    return null;
	}
    }
}
