package COM.Sun.sunsoft.sims.admin.ds.client;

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

public class GroupPropertyBook extends PropertyBook {

    private static String _sccsid = "@(#)GroupPropertyBook.java\t1.13\t05/19/99 SMI";
    private ResourceBundle resource;

    /* Default locale */
    private Locale pblocale = Locale.getDefault();
    private PropertySection ggSection;
    private PropertySection omSection;
    private PropertySection miSection;
    private PropertySection doSection;
    private PropertySection acSection;
    private DSEntry entry;
    private ApplyAction applyhandler;
    private Frame errorframe = new Frame();
    private InformationDialog infodlg;
    private boolean isApplied = false;
    private boolean isEnterprise = false;
    /* Constructors */
    public GroupPropertyBook(ApplyAction handler, DSEntry entry,
			     boolean isEnterprise) {
        super(null, null, new GroupPropertyBookButtonsPanel());
	// Must be set before groupPropertyBook runs, because that method decides from it whether the
	// access control section is built.
	this.isEnterprise = isEnterprise;
        groupPropertyBook(handler, entry);
    }
    
    public GroupPropertyBook(ApplyAction handler, DSEntry entry) {
        super(null, null, new GroupPropertyBookButtonsPanel());
        groupPropertyBook(handler, entry);
    }

    /**
     * Shared setup for both constructors. acSection stays null unless isEnterprise, so every later
     * use of it is guarded by that flag.
     */
    private void groupPropertyBook(ApplyAction handler, DSEntry entry) {
        applyhandler = handler;

	/* disable the Object/Create menu */
	getCreateMenu().setEnabled(false);

	/* Get proper resource bundle */
	resource = ResourceBundle.getBundle(
	    "COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", pblocale);
	    
	/* Build up group general section */
	ggSection = new GeneralGroupInfoSection(resource, this);
	addSection(resource.getString("groupInfoSection"), ggSection);

	/* Build up group owner/moderator section */
	omSection = new OwnerModeratorSection(resource);
	addSection(resource.getString("ownerModeratorSection"), omSection);

	/* Build up group member information section */
	miSection = new MemberInfoSection(resource);
	addSection(resource.getString("memberInfoSection"), miSection);

	/* Build up group delivery option section */
	doSection = new GroupDeliveryOptionSection(resource, this);
	addSection(resource.getString("deliveryOptionSection"), doSection);

	/* Build up group access control section */
	if (isEnterprise) {
	    acSection = new AccessControlSection(resource);
	    addSection(resource.getString("accessControlSection"), acSection);
	}

	/* extract entry */
	if (entry != null && this.entry != entry) {
	    this.entry = entry;
	    ((SectionAction)ggSection).extractEntry(entry);
	    ((SectionAction)omSection).extractEntry(entry);
	    ((SectionAction)miSection).extractEntry(entry);
	    ((SectionAction)doSection).extractEntry(entry);
	    ((GroupDeliveryOptionSection)doSection).setDN(getDistName());
	    if (isEnterprise)
		((SectionAction)acSection).extractEntry(entry);
	}
    }
    
    public void extractEntry(DSEntry entry) {
	// A null entry is ignored and the previous entry and section contents are kept.
	if (entry == null) {
	    return;
	}
	
	// Must be assigned before setDN below, because getDistName reads this field.
	this.entry = entry;
	((SectionAction)ggSection).extractEntry(entry);
	((SectionAction)omSection).extractEntry(entry);
	((SectionAction)miSection).extractEntry(entry);
	((SectionAction)doSection).extractEntry(entry);
	((GroupDeliveryOptionSection)doSection).setDN(getDistName());
	if (isEnterprise)
	    ((SectionAction)acSection).extractEntry(entry);
    }

    public void popUpApplyHasCompletedDialog() {
	
	if (errorframe == null) {
	    errorframe = Util.findFrame(this);
	}

	// One dialog is shared by all three pop-ups. Each pop-up sets its own title and type before
	// replacing the message.
	if (infodlg == null) {
	    /* Construct information dialog for pop up with an empty
	     * initial message
	     */
	    infodlg = new InformationDialog(errorframe,
		"", resource.getString("information"), false);
	    infodlg.setType(MESSAGE_TYPE.INFORMATION);
	}
	infodlg.setTitle(resource.getString("information"));
	infodlg.setType(MESSAGE_TYPE.INFORMATION);

	/* Clear message line */
	infodlg.setMessage("");

	/* Add the completion message into dialog */
	String completeStr = "";
	completeStr = resource.getString("applyCompleted");
	infodlg.appendMessage(completeStr);
	
	/* Pop up */
	infodlg.validate();
	infodlg.pack();
	setCenter(this.getParent(), infodlg);
	infodlg.show();
    }
    
    private void popUpApplyFailure() {
	/* Start Hour Glass. */
	this.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));
	if (infodlg == null) {
	    /* Construct information dialog for pop up with an empty
	     * initial message
	     */
	    infodlg = new InformationDialog(errorframe,
		"", resource.getString("error"), false);
	    infodlg.setType(MESSAGE_TYPE.ERROR);
	}

	infodlg.setTitle(resource.getString("error"));
	infodlg.setType(MESSAGE_TYPE.ERROR);

	/* Clear message line */
	infodlg.setMessage("");

	/* Add the error message into dialog */
	String failStr = "";
	failStr = resource.getString("applyFail");
	infodlg.appendMessage(failStr);
	
	/* Pop up */
	infodlg.validate();
	infodlg.pack();
	setCenter(this.getParent(), infodlg);
	// A dialog that is already up is raised instead of being shown again.
	if (infodlg.isShowing() == false) {
	    infodlg.setVisible(true);
	} else {
	    infodlg.toFront();
	}
	/* End Hour Glass */
	this.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
    }
    
    private void popUpWarning(SectionAction section) {

	/* Start Hour Glass. */
        this.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));
	
	/* Construct dialog for pop up */
	if (infodlg == null) {
	    infodlg = new InformationDialog(errorframe,
		"", resource.getString("error"), false);
	    infodlg.setType(MESSAGE_TYPE.ERROR);
	}

	infodlg.setTitle(resource.getString("error"));
	infodlg.setType(MESSAGE_TYPE.ERROR);

	/* Start constructing the message from error */
	SectionError[] err = null;
	err = section.getSectionError();
	
	/* Clear message line */
	infodlg.setMessage("");
	
	/* Append each section error to the dialog */
	for (int i = 0; i < err.length; i++) {
	    // Each error is appended as "item: message " with a trailing space. For example, two
	    // errors give "Name: required Owner: invalid ".
	    infodlg.appendMessage(err[i].getItemName() +
				  ": " +
				  err[i].getErrorMessage() + " ");
	}

	/* Pop up */
	infodlg.validate();
	infodlg.pack();
	setCenter(this.getParent(), infodlg);
	if (infodlg.isShowing() == false) {
	    infodlg.setVisible(true);
	} else {
	    infodlg.toFront();
	}
	/* End Hour Glass */
	this.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
    }

    public void apply() { 

	super.apply();

	/* Start Hour Glass. */
        this.setCursor(Cursor.getPredefinedCursor(Frame.WAIT_CURSOR));

	/* Check each section for legal value? */
	/* General Group Information Section */
	if (((SectionAction)ggSection).isAllValid() == false) {
	    // The index is the section's position in the order added above (0 general, 4 access
	    // control). Checking stops at the first invalid section, so only that section's errors are
	    // shown.
	    scrollToSection(0);
	    // popUpWarning restores the default cursor, so returning right after it leaves no wait
	    // cursor behind.
	    popUpWarning((SectionAction)ggSection);
	    return; 
	}

	/* Owner/Moderator Section */
	if (((SectionAction)omSection).isAllValid() == false) {
	    scrollToSection(1);
	    popUpWarning((SectionAction)omSection);
	    return; 
	}

	/* Member Information Section */
	if (((SectionAction)miSection).isAllValid() == false) {
	    scrollToSection(2);
	    popUpWarning((SectionAction)miSection);
	    return; 
	}

	/* Delivery Option Section */
	if (((SectionAction)doSection).isAllValid() == false) {
	    scrollToSection(3);
	    popUpWarning((SectionAction)doSection);
	    return; 
	}

	/* Access Control Section */
	if (isEnterprise &&
	    ((SectionAction)acSection).isAllValid() == false) {
	    scrollToSection(4);
	    popUpWarning((SectionAction)acSection);
	    return; 
	}

	/* at this stage, we are sure that all the sections are legal values
	 * we will proceed to store all the data
	 */
	if (applyhandler == null) {
	    // Without a handler nothing is stored, but the wait cursor set above still has to be
	    // cleared.
	    this.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
	    return;
	}
	    
	/* required DS attributes are ggEntry */
	DSEntry reqentry = null;
	/* General Group Information Section */
	
	DSEntry ggEntry = ((SectionAction)ggSection).constructEntry();
	// Later sections' attributes are added onto this same object rather than a copy. A section
	// that returns null contributes nothing.
	reqentry = ggEntry;
	
	/* Owner/Moderator Section */
	DSEntry omEntry = ((SectionAction)omSection).constructEntry();
	if (omEntry != null) {
	    DSAttr[] omAttrs = omEntry.getAttributes();
	    for (int i =  0; i < omAttrs.length; i++) {
		reqentry.addAttribute(omAttrs[i]);
	    }
	}

	/* Member Information Section */
	DSEntry miEntry = ((SectionAction)miSection).constructEntry();
	if (miEntry != null) {
	    DSAttr[] miAttrs = miEntry.getAttributes();
	    for (int i =  0; i < miAttrs.length; i++) {
		reqentry.addAttribute(miAttrs[i]);
	    }
	}
	
	/* Delivery Option Section */
	DSEntry doEntry = ((SectionAction)doSection).constructEntry();
	if (doEntry != null) {
	    DSAttr[] doAttrs = doEntry.getAttributes();
	    for (int i =  0; i < doAttrs.length; i++) {
		reqentry.addAttribute(doAttrs[i]);
	    }
	}

	/* Access Control Section */
	if (isEnterprise) {
	    DSEntry acEntry = 
		((SectionAction)acSection).constructEntry();
	    if (acEntry != null) {
		DSAttr[] acAttrs = acEntry.getAttributes();
		for (int i =  0; i < acAttrs.length; i++) {
		    reqentry.addAttribute(acAttrs[i]);
		}
	    }
	}

	applyhandler.notifyApplyAction(reqentry);
	/* End Hour Glass */
	this.setCursor(Cursor.getPredefinedCursor(Frame.DEFAULT_CURSOR));
	return;
    }

    /**
     * Sections are cleared and then refilled from the saved entry. If no entry was ever given,
     * they stay empty.
     */
    public void reset() { 
	super.reset();
	clear();
	DSEntry tmpEntry = entry;
	extractEntry(tmpEntry);
    }

    public void clear() {
	((SectionAction)ggSection).clear();
	((SectionAction)omSection).clear();
	((SectionAction)miSection).clear();
	((SectionAction)doSection).clear();
	if (isEnterprise) {
	    ((SectionAction)acSection).clear();
	}
    }

    public void setApplyComplete(boolean isApplyComplete) {
	isApplied = isApplyComplete;
	// Only a failure pops up a dialog; success is just recorded.
	if (isApplyComplete == false) {
	    popUpApplyFailure();
	}
    }

    public boolean isApplyComplete() {
	return isApplied;
    }

    /* Return the SCCS version of this file */
    public String getClassVersion() {
        return(_sccsid);
    }

    public void setCenter(Component parent, Dialog dialog) {
	
	// With no parent the dialog keeps its current location. getLocationOnScreen below needs the
	// parent to be showing.
	if (parent == null) return;
	
	/* Get parent position and size on the screen */
	Point onScreenLoc = parent.getLocationOnScreen();
	Dimension parentDim = parent.getSize();
	
	/* Get dialog size. pack() it first so as to compute a
	 * minimum size for the dialog
	 */
	int dlgX=0, dlgY=0;;
	dialog.pack();
	Dimension dlgDim = dialog.getSize();
	
	// With parent at (100,50) sized 400x300 and dialog 200x100, x = (400-200)/2+100 = 200 and y =
	// (300-100)/2+50 = 150. A 300-wide dialog over a 200-wide parent at x=10 gives 10-50 = -40.
	if (parentDim.width >= dlgDim.width)
	    dlgX = (parentDim.width-dlgDim.width)/2 + onScreenLoc.x;
	else
	    dlgX = onScreenLoc.x - (dlgDim.width-parentDim.width)/2;
	if (parentDim.height >= dlgDim.height)
	    dlgY = (parentDim.height-dlgDim.height)/2 + onScreenLoc.y;
	else
	    dlgY = onScreenLoc.y - (dlgDim.height-parentDim.height)/2;
	
	/* In case of big-size dialog which we cannot put it in the
	 * middle of parent and still can be shown within the screen,
	 * see if the final position needs to be adjusted in order not to
	 * get out of the physical screen manifest
	 */
	dlgX = dlgX >= 0 ? dlgX : 0;
	// Only negative coordinates are raised to 0, so the -40 above becomes 0. The right and bottom
	// edges are not checked.
	dlgY = dlgY >= 0 ? dlgY : 0;
	
	dialog.setLocation(dlgX, dlgY);
    }
        
    /**
     * Returns null when there is no entry or the entry has no name.
     */
    public String getDistName() {
	String dn = null;
        String[] values = null;
	if (entry != null) {
	    dn = entry.getName();
	    if (dn != null)
		return dn;
	}
        return null;
    }
}
