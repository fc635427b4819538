/*
 * Keeps the sections of a book as tabs of a flip card, in a vector in the order they were added,
 * together with a modified flag for the book. Only the sections that implement
 * LdapConfigCommitInterface take part in commit, reset and isModified. Any other component is only
 * shown. commit checks every section before it sends any, and an exception from any step ends the
 * call with the flags still set.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.sims.avm.base.FlipCard;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.Vector;

/**
 * The sections of a book, one tab each, and the modified state they share; the book holds it
 * as its one section.
 */
class LdapConfigPropertyBookSectionsPanel extends PropertySection {
    private Login login;
    private LDAApplet parent;
    private LdapConfigPropertyBook book;
    private FlipCard cards = new FlipCard();
    private Vector sections = new Vector();
    private boolean modified;

    public LdapConfigPropertyBookSectionsPanel(Login login, LDAApplet parent, LDAApplet grandparent) {
	this.login = login;
	this.parent = parent;
	setLayout(new BorderLayout());
	add("Center", cards);
    }

    /**
     * The book's constructor calls this. Until then, getContainer and myOwnGetPropertyBook return
     * null.
     */
    void setContainer(LdapConfigPropertyBook book) {
	this.book = book;
    }

    /**
     * The vector and the card stack take sections in the same order, so a tab's position matches
     * its index in getSections.
     */
    void addSection(String title, Component section) {
	sections.addElement(section);
	cards.addCard(section, title);
    }

    /**
     * Returns the live vector itself. runCommand walks it to find the section that should answer a
     * create command.
     */
    Vector getSections() {
	return sections;
    }

    void commit() throws LdapConfigException {
	for (int i = 0; i < sections.size(); i++)
	    if (sections.elementAt(i) instanceof LdapConfigCommitInterface)
		((LdapConfigCommitInterface)sections.elementAt(i)).prepare();
	// Sending begins only after every section has prepared without throwing, so a check that fails
	// in the last section stops the first one from sending.
	for (int i = 0; i < sections.size(); i++)
	    if (sections.elementAt(i) instanceof LdapConfigCommitInterface)
		((LdapConfigCommitInterface)sections.elementAt(i)).commit();
	// Flags are cleared only after all commits succeed. If a commit throws partway, the sections
	// that already sent still report modified.
	for (int i = 0; i < sections.size(); i++)
	    if (sections.elementAt(i) instanceof LdapConfigCommitInterface)
		((LdapConfigCommitInterface)sections.elementAt(i)).setModified(false);
	modified = false;
    }

    public void reset() {
	for (int i = 0; i < sections.size(); i++)
	    if (sections.elementAt(i) instanceof LdapConfigCommitInterface)
		((LdapConfigCommitInterface)sections.elementAt(i)).reset();
	modified = false;
    }

    /**
     * Sets only the panel's own flag. isModified still returns true while any committing section
     * reports modified.
     */
    public void setModified(boolean flag) {
	modified = flag;
    }

    /**
     * For example, with the own flag false and the second of three sections modified, the loop
     * returns true at that section.
     */
    public boolean isModified() {
	if (modified) return true;
	for (int i = 0; i < sections.size(); i++)
	    if (sections.elementAt(i) instanceof LdapConfigCommitInterface
		&& ((LdapConfigCommitInterface)sections.elementAt(i)).isModified())
		return true;
	return false;
    }

    /**
     * The applet the book is shown in, or null in a pseudo frame.
     */
    public Container getApplet() {
	return parent;
    }

    public LdapConfigPropertyBook getContainer() {
	return book;
    }

    public LdapConfigPropertyBook myOwnGetPropertyBook() {
	return book;
    }

    /**
     * When the panel is not inside any Frame, such as before it is shown, a new Frame that is
     * never displayed becomes the dialog's owner.
     */
    private Frame frame() {
	Frame f = Util.findFrame(this);
	return (f != null) ? f : new Frame();
    }

    // the helpers hand title and message to the dialog in their own order
    public void displayErrorMessage(boolean canCancel, String msg) {
	LDAClientUtil.displayErrorMessage(login, frame(), this, login.cat.gets("Error"), msg, canCancel);
    }

    public void displayWarningMessage(String msg) {
	LDAClientUtil.displayWarningMessage(login, frame(), this, login.cat.gets("Warning"), msg);
    }

    public boolean displayConfirmationMessage(String msg) {
	return LDAClientUtil.displayConfirmationMessage(login, frame(), this, msg, login.cat.gets("Confirmation"));
    }

    public void displayMessage(String msg) {
	LDAClientUtil.displayMessage(login, frame(), this, login.cat.gets("Information"), msg);
    }
}
