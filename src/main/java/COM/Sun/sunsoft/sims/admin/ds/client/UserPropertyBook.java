/*
 * An editor for a directory user entry. It shows personal, system and, with the two-argument
 * constructor, mail sections, which are filled from a DSEntry and checked in a fixed order. Their
 * results are merged into one request entry that goes to an ApplyAction handler. The completion,
 * failure and validation popups all reuse a single InformationDialog. Whether the entry is a mail
 * user is cached in mailUser, either set explicitly or worked out once from the entry's mailHost
 * attribute.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Window;
import java.util.Locale;
import java.util.ResourceBundle;

public class UserPropertyBook extends PropertyBook {

    private static String _sccsid = "@(#)UserPropertyBook.java\t1.28\t05/19/99 SMI";
    protected ResourceBundle resource;
    private Locale pblocale;

    protected PropertySection pisection;

    protected PropertySection sisection;

    protected PropertySection misection;
    protected DSEntry entry;
    protected ApplyAction applyhandler;
    private Frame errorframe;
    private InformationDialog infodlg;
    private boolean isApplied = false;
    protected boolean isCalendarEnabled = false;
    protected Boolean mailUser;

    /**
     * Builds the two base sections through the other constructor and then appends the mail
     * section. Because it is added third, its index is 2, which is the index areSectionsAllValid
     * scrolls to. A null entry leaves every section unloaded.
     */
    public UserPropertyBook(ApplyAction handler, DSEntry entry) {
	this(handler);
	misection = new MailInfoSection(resource, this);
	addSection(resource.getString("mailInfoSection"), misection);
	if (entry == null || this.entry == entry) {
	    return;
	}
	this.entry = entry;
	((SectionAction) pisection).extractEntry(entry);
	((SectionAction) sisection).extractEntry(entry);
	((SectionAction) misection).extractEntry(entry);
	// isMailUser caches its answer on the first call, so the enabled state reflects the entry as
	// loaded here until setMailUser overrides it.
	misection.setEnabled(isMailUser());
	((MailInfoSection) misection).setDN(getDistName());
    }

    public UserPropertyBook(ApplyAction handler) {

	super(null, null, new UserPropertyBookButtonsPanel());

	applyhandler = handler;
	// Disable the Create menu.
	getCreateMenu().setEnabled(false);
	pblocale = Locale.getDefault();

	resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
			pblocale);
	// The order of addSection fixes the section indices: personal info is 0 and system info is 1,
	// the values areSectionsAllValid passes to scrollToSection.
	pisection = new PersonalInfoSection(resource, this);
	addSection(resource.getString("personalInfoSection"), pisection);
	sisection = new SystemInfoSection(resource);
	addSection(resource.getString("systemInfoSection"), sisection);
	// The mail info section is added only by the two-argument constructor.
	misection = null;
    }

    /**
     * Loads every present section from the entry and keeps it as the entry that reset reloads. A
     * null argument is ignored, so the previous entry and the field contents stay as they were.
     */
    public void extractEntry(DSEntry entry) {
        if (entry == null)
            return;
        this.entry = entry;
        ((SectionAction) pisection).extractEntry(entry);
        ((SectionAction) sisection).extractEntry(entry);
        if (misection != null) {
            ((SectionAction) misection).extractEntry(entry);
            misection.setEnabled(isMailUser());
            // The flag chooses the cast, so when isCalendarEnabled is true, misection must be a
            // CSMailInfoSection or this line throws ClassCastException.
            if (isCalendarEnabled)
                ((CSMailInfoSection)misection).setDN(getDistName());
            else
                ((MailInfoSection)misection).setDN(getDistName());
        }
    }

    public void popUpApplyHasCompletedDialog() {

	// The owning frame is looked up on the first popup of any kind and reused by all later popups.
	if (errorframe == null)
	    errorframe = Util.findFrame(this);
	// One dialog is reused by every popup; each popup sets its title and message type.
	if (infodlg == null) {
	    infodlg = new InformationDialog(errorframe, "", resource.getString("information"),
			    false);
	}
	infodlg.setTitle(resource.getString("information"));
	infodlg.setType(MESSAGE_TYPE.INFORMATION);
	// The shared dialog still holds the text of its last popup, so the message is emptied before
	// the new one is appended.
	infodlg.setMessage("");
	String completeStr = resource.getString("applyCompleted");
	infodlg.appendMessage(completeStr);
	infodlg.validate();
	infodlg.pack();
	setCenter(getParent(), infodlg);
	infodlg.show();
    }

    private void popUpApplyFailure() {
	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	if (errorframe == null)
	    errorframe = Util.findFrame(this);
	if (infodlg == null) {
	    infodlg = new InformationDialog(errorframe, "", resource.getString("error"), false);
	}
	infodlg.setTitle(resource.getString("error"));
	infodlg.setType(MESSAGE_TYPE.ERROR);
	infodlg.setMessage("");
	String failStr = resource.getString("applyFail");
	infodlg.appendMessage(failStr);
	infodlg.validate();
	infodlg.pack();
	setCenter(getParent(), infodlg);
	infodlg.show();
	this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    protected void popUpWarning(SectionAction section) {
	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	if (errorframe == null)
	    errorframe = Util.findFrame(this);
	if (infodlg == null) {
	    infodlg = new InformationDialog(errorframe, "", resource.getString("error"), false);
	}
	infodlg.setTitle(resource.getString("error"));
	infodlg.setType(MESSAGE_TYPE.ERROR);
	// Each error is appended as "item: message " in array order. For example, errors on items A
	// and B give "A: x B: y ".
	SectionError[] err = section.getSectionError();
	infodlg.setMessage("");
	for (int i = 0; i < err.length; i++) {
	    infodlg.appendMessage(err[i].getItemName() + ": " + err[i].getErrorMessage() + " ");
	}
	infodlg.validate();
	infodlg.pack();
	setCenter(getParent(), infodlg);
	infodlg.show();
	this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Checks the sections in order and stops at the first invalid one: it scrolls to that section,
     * pops up its errors and returns false. The mail section is checked only when it exists and is
     * enabled, so a non-mail user's mail fields never block apply.
     */
    protected boolean areSectionsAllValid() {
	if (((SectionAction) pisection).isAllValid() == false) {
	    DebugLog.println("Personal Info Section is invalid", COMPONENT_ENUM.USER_MANAGEMENT,
			    1L);
	    scrollToSection(0);
	    popUpWarning((SectionAction) pisection);
	    return false;
	} else if (((SectionAction) sisection).isAllValid() == false) {
	    DebugLog.println("System Info Section is invalid", COMPONENT_ENUM.USER_MANAGEMENT,
			    1L);
	    scrollToSection(1);
	    popUpWarning((SectionAction) sisection);
	    return false;
	} else if (misection != null &&
			misection.isEnabled() &&
			((SectionAction) misection).isAllValid() == false) {
	    DebugLog.println("Mail Info Section is invalid", COMPONENT_ENUM.USER_MANAGEMENT,
			    1L);
	    scrollToSection(2);
	    popUpWarning((SectionAction) misection);
	    return false;
	}
	return true;
    }

    protected DSEntry constructRequestedEntry() {
        DSEntry reqentry = null;
        // The personal-info entry becomes the request itself, and the other sections' attributes
        // are added to it. This step needs constructEntry to return a non-null entry here.
        DSEntry pientry = ((SectionAction) pisection).constructEntry();
        reqentry = pientry;
        DebugLog.println("Personal Info Section constructed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);

        DSEntry sientry = ((SectionAction) sisection).constructEntry();
        if (sientry != null) {
            DSAttr[] siattrs = sientry.getAttributes();
            for (int i = 0; i < siattrs.length; i++) {
                reqentry.addAttribute(siattrs[i]);
            }
        }
        DebugLog.println("System Info Section constructed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        if (misection != null) {
            DSEntry mientry;
            if (isCalendarEnabled)
                mientry = ((CSMailInfoSection) misection).constructEntry(entry);
            else
                mientry = ((MailInfoSection) misection).constructEntry(entry);
            if (mientry != null) {
                DSAttr[] miattrs = mientry.getAttributes();
                for (int j = 0; j < miattrs.length; j++) {
                    reqentry.addAttribute(miattrs[j]);
                }
            }
            DebugLog.println("Mail Info Section constructed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        }
        return reqentry;
    }

    /**
     * Runs the superclass apply, shows the wait cursor and validates. Only when every section is
     * valid and a handler exists does it build the merged entry and pass it to notifyApplyAction.
     */
    public void apply() {
	super.apply();
	this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	if (areSectionsAllValid() == false) {
	    return;
	}
	if (applyhandler == null) {
	    DebugLog.println("Apply Handler is null", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    return;
	} else {
	    DSEntry reqentry = constructRequestedEntry();
	    applyhandler.notifyApplyAction(reqentry);
	    DebugLog.println("Complete applyhandler", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	}
	this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    public void reset() {
        // Clears the fields and then reloads them from the stored entry. If no entry was ever
        // loaded, extractEntry returns at once and the fields stay empty.
        super.reset();
        clear();
        DSEntry tmpEntry = entry;
        extractEntry(tmpEntry);
    }

    public void clear() {
	((SectionAction) pisection).clear();
	((SectionAction) sisection).clear();
	if (misection != null)
	    ((SectionAction) misection).clear();
    }

    public void setApplyComplete(boolean isComplete) {
	isApplied = isComplete;
	// A false result brings up the failure popup, while true is only recorded for isApplyComplete.
	if (isComplete == false) {
	    popUpApplyFailure();
	}
    }

    public boolean isApplyComplete() {
	return isApplied;
    }

    public String getClassVersion() {
	return _sccsid;
    }

    /**
     * Centers the dialog over the parent, or overhangs it equally on each side when the dialog is
     * larger, and clamps the result to the screen's top-left corner. getLocationOnScreen throws
     * IllegalComponentStateException if the parent is not showing.
     */
    public static void setCenter(Component parent, Dialog dialog) {
        if (parent == null)
            return;

        Point onScreenLoc = parent.getLocationOnScreen();
        Dimension parentDim = parent.getSize();
        dialog.pack();
        Dimension dlgDim = dialog.getSize();
        int dlgX = 0;
        int dlgY = 0;
    
        // Example: a parent at (100,50) sized 400x300 and a dialog of 200x100 give
        // x=(400-200)/2+100=200 and y=(300-100)/2+50=150. A parent at x=10 with width 200 and a
        // dialog of width 400 give 10-100=-90, which the clamp below moves to 0.
        if (parentDim.width >= dlgDim.width)
            dlgX = (parentDim.width - dlgDim.width) / 2 + onScreenLoc.x;
        else
            dlgX = onScreenLoc.x - (dlgDim.width - parentDim.width) / 2;
        if (parentDim.height >= dlgDim.height)
            dlgY = (parentDim.height - dlgDim.height) / 2 + onScreenLoc.y;
        else
            dlgY = onScreenLoc.y - (dlgDim.height - parentDim.height) / 2;
        if (dlgX < 0)
            dlgX = 0;
        if (dlgY < 0)
            dlgY = 0;
        dialog.setLocation(dlgX, dlgY);
    }

    public boolean isMailUser() {
        // A value from setMailUser takes precedence. Otherwise getMailUser works the answer out
        // and caches it.
        if (mailUser == null) {
            return getMailUser();
        }
        return mailUser.booleanValue();
    }

    public void setMailUser(boolean value) {
        mailUser = new Boolean(value);
    }


    public boolean getMailUser() {

        DSAttr attribute = null;
        String[] values = null;

        // The answer is computed once and cached. It is true only when the entry has a mailHost
        // attribute whose values array is non-null, and an empty array still counts as true. If no
        // entry is loaded on the first call, false is cached and a later extractEntry does not
        // recompute it.
        if (mailUser == null) {
            mailUser = new Boolean(false);
            if (entry != null) {
                attribute = entry.getAttribute("mailHost");
                if (attribute != null) {
                    values = attribute.getValues();
                    if (values != null) {
                        mailUser = new Boolean(true);
                    }
                }
            }
        }
        return mailUser.booleanValue();

    }

    public String getDistName() {

        String[] values = null;
        String dn = null;

        // Returns the entry's name, or null when no entry is loaded or the entry has no name.
        if (entry != null) {
            dn = entry.getName();
            if (dn != null)
                return dn;
        }
        return null;
    }


}
