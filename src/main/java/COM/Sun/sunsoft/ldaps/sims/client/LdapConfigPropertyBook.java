package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.sims.avm.base.Command;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.util.Vector;

/**
 * A property book of the directory server client: a title bar with its menus, the sections (in
 * the sections panel, which keeps the modified state) and the buttons.
 */
public class LdapConfigPropertyBook extends PropertyBook {
    protected LDACatalog cat;
    protected Login login;
    protected LdapConfigPropertyBookSectionsPanel sections;
    private LDATitleMenuBar titleBar;
    private LdapConfigPropertySection selected;

    public LdapConfigPropertyBook(Login login, LdapConfigPropertyBookSectionsPanel sections,
				  LdapConfigPropertyBookButtonsPanel buttons, String iconGif) {
	super(null, null, buttons);
	this.login = login;
	this.cat = login.cat;
	this.sections = sections;
	sections.setContainer(this);
	titleBar = new LDATitleMenuBar(login.getImage(iconGif, this));
	add("North", titleBar);
	// the book's sections go into the sections panel, which keeps their shared state
	super.addSection("", sections);
    }

    public LDATitleMenuBar myOwnGetTitleBar() {
	return titleBar;
    }

    public void addSection(String title, Component section) {
	sections.addSection(title, section);
    }

    public void addSection(String title, PropertySection section) {
	addSection(title, (Component)section);
    }

    /**
     * A section reports a selected (or no longer selected) item: the title bar offers the
     * commands on it.
     */
    public void notifySelection(LdapConfigPropertySection section, boolean select) {
	if (select && section instanceof LdapConfigCommitMasterInterface) {
	    selected = section;
	    titleBar.setSelectedCommands(((LdapConfigCommitMasterInterface)section).getSelectedCommands());
	} else if (section == selected || selected == null) {
	    selected = null;
	    titleBar.setSelectedCommands(null);
	}
    }

    public Command[] getCreateCommands() {
	return new Command[0];
    }

    /**
     * Runs a command of the title bar: create a class (kind 5), an attribute (2) or a replica
     * (10) in the section that lists them, modify or delete on the selected class or replica.
     */
    public void runCommand(Command c) {
	if (c instanceof LDACreateCommands) {
	    int kind = ((LDACreateCommands)c).kind;
	    Vector v = sections.getSections();
	    for (int i = 0; i < v.size(); i++) {
		if (kind == 5 && v.elementAt(i) instanceof LDAOclListSection) ((LDAOclListSection)v.elementAt(i)).addOcl();
		if (kind == 2 && v.elementAt(i) instanceof LDAAttrListSection) ((LDAAttrListSection)v.elementAt(i)).addAttr();
		if (kind == 10 && v.elementAt(i) instanceof LDAReplicaSection) ((LDAReplicaSection)v.elementAt(i)).addReplica();
	    }
	} else if (selected instanceof LDAOclListSection) {
	    if (c instanceof LDAModifyCommands) ((LDAOclListSection)selected).modifyOcl();
	    if (c instanceof LDADeleteCommands) ((LDAOclListSection)selected).deleteOcl();
	} else if (selected instanceof LDAReplicaSection) {
	    if (c instanceof LDAModifyCommands) ((LDAReplicaSection)selected).modifyReplica();
	    if (c instanceof LDADeleteCommands) ((LDAReplicaSection)selected).deleteReplica();
	}
    }

    /**
     * Checks and sends the edits of every section, then saves the configuration.
     */
    public void apply() {
	wait_cursor();
	try {
	    sections.commit();
	    login.save();
	} catch (Exception e) {
	    sections.displayErrorMessage(false, e.getMessage());
	}
	nowait_cursor();
    }

    public void reset() {
	sections.reset();
    }

    public void wait_cursor() {
	Frame w = Util.findFrame(this);
	if (w != null) w.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public void nowait_cursor() {
	Frame w = Util.findFrame(this);
	if (w != null) w.setCursor(Cursor.getDefaultCursor());
    }
}
