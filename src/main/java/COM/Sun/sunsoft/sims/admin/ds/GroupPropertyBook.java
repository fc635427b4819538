package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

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

/**
 *
 * Group Property Book extends the PropertyBook, and is the GUI
 * representation of a Group Entry.
 *
 * It has five default tabs/sections: General Group Information,
 * Owner/Moderator, Members, Delivery Option, and Access Control.
 *
 */
public class GroupPropertyBook extends PropertyBook {
    private static String _sccsid = "@(#)GroupPropertyBook.java	1.9	04/17/98 SMI";

    /**
     * resource bundle for group property book
     */
    private ResourceBundle resource;

    /**
     * Locale for property book, all section of DSEditor puts under
     */
    private Locale pblocale = Locale.getDefault();

    /**
     * DSEntry structure, which stores the current entry being
     * displayed.
     */
    private DSEntry entry;

    /**
     * Section Panels
     */
    private PropertySection ggSection;
    private PropertySection omSection;
    private PropertySection miSection;
    private PropertySection doSection;
    private PropertySection acSection;

    /**
     * Apply action handler
     */
    private ApplyAction applyhandler;

    // The frame for parenting an informationdialoge
    // This frame is never displayed; it is only used
    // as a source for parenting
    private Frame errorframe = new Frame();

    // The message dialog to show any error message
    private InformationDialog infodlg;

    // return value of applying
    private boolean isApplied = false;

    /**
     * Constructor
     * @param handler ApplyAction type, to be able to notify the caller about
     *                the apply operation
     * @param dsentry DSEntry representation which contains current users info
     */
    public GroupPropertyBook(ApplyAction handler, DSEntry dsentry) {
        // Passes null for the first two superclass arguments and supplies the group-specific
        // buttons panel.
        super(null, null, new GroupPropertyBookButtonsPanel());
        this.applyhandler = handler;

        // disable Create menu
        getCreateMenu().setEnabled(false);

        // construct resource bundle
        resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle", pblocale);

        // Construct Group Information Section
        ggSection = new GeneralGroupInfoSection(resource, (PropertyBook)this);
        // Sections must be added in this order: apply() scrolls by index, with 0 = general, 1 =
        // owner/moderator, 2 = members, 3 = delivery option and 4 = access control.
        addSection(resource.getString("groupInfoSection"), ggSection);

        // Construct Owner/Moderator Section
        omSection = new OwnerModeratorSection(resource);
        addSection(resource.getString("ownerModeratorSection"), omSection);

        // Construct Members Information Section
        miSection = new MemberInfoSection(resource);
        addSection(resource.getString("memberInfoSection"), miSection);

        // Construct Delivery Option Section
        doSection = new GroupDeliveryOptionSection(resource, (PropertyBook)this);
        addSection(resource.getString("deliveryOptionSection"), doSection);

        // Construct Access Control Section
        acSection = new AccessControlSection(resource);
        addSection(resource.getString("accessControlSection"), acSection);


        // With a null entry, every section keeps its constructed defaults and no extractEntry call
        // is made.
        if (dsentry != null) {
            if (entry != dsentry) {
                entry = dsentry;
                ((SectionAction)ggSection).extractEntry(dsentry);
                ((SectionAction)omSection).extractEntry(dsentry);
                ((SectionAction)miSection).extractEntry(dsentry);
                ((SectionAction)doSection).extractEntry(dsentry);
                ((SectionAction)acSection).extractEntry(dsentry);
            }
        }
    }

    /**
     * Extract a DSEntry to display in section panels.
     */
    public void extractEntry(DSEntry dsentry) {
        if (dsentry == null) return; // DSEntry is null, just return
        // The entry is stored so that reset() can refill the sections from it after clearing them.
        entry = dsentry;
        ((SectionAction)ggSection).extractEntry(dsentry);
        ((SectionAction)omSection).extractEntry(dsentry);
        ((SectionAction)miSection).extractEntry(dsentry);
        ((SectionAction)doSection).extractEntry(dsentry);
        ((SectionAction)acSection).extractEntry(dsentry);
    }

    /**
     * popup Apply error
     */
    private void popUpApplyFailure() {
        // change the cursor´ to waiting
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // One non-modal dialog is created on first use. popUpApplyFailure and popUpWarning share
        // it, so later errors reuse the same window.
        if (infodlg == null) {
            infodlg = new InformationDialog(errorframe, "",
                                            resource.getString("error"),
                                            false);
            infodlg.setType(MESSAGE_TYPE.ERROR);
        }
        
        // appendMessage adds to the existing text, so it is cleared first to show only the current
        // failure.
        infodlg.setMessage("");   //clear for old messages
        String message;

        // setup message for the informationDialog
	message = resource.getString("applyFail");
	infodlg.appendMessage(message);

        // Revalidate the dialog to place the items in the dialog
        infodlg.validate();
	infodlg.pack();
        // setCenter leaves the dialog where it is when this book has no parent.
        setCenter(this.getParent(), infodlg);
        // If the shared dialog is already open, it is raised instead of being shown again.
        if (!infodlg.isShowing()) {
            infodlg.setVisible(true);
        } else {
            infodlg.toFront();
        }

        // change the cursor to default
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * The points that notify user the data validity.
     *
     * @param saction	section, which has Invalid data
     *
     */
    private void popUpWarning(SectionAction saction) {
        // change the cursor´ to waiting
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (infodlg == null) {
            infodlg = new InformationDialog(errorframe, "",
                                            resource.getString("error"),
                                            false);
            infodlg.setType(MESSAGE_TYPE.ERROR);
        }

        // get the sectionErrors
        SectionError[] serr = saction.getSectionError();
        
        infodlg.setMessage("");   //clear for old messages
        String message;

        // setup message for the informationDialog
        for (int j = 0; j < serr.length; j++) {
            // Each error becomes "item: message " with a trailing space. All errors are appended
            // in order into one message.
            message = serr[j].getItemName() + ": " +
                serr[j].getErrorMessage() + " ";
            infodlg.appendMessage(message);
        }

        // Revalidate the dialog to place the items in the dialog
        infodlg.validate();
	infodlg.pack();
        setCenter(this.getParent(), infodlg);
        if (!infodlg.isShowing()) {
            infodlg.setVisible(true);
        } else {
            infodlg.toFront();
        }

        // change the cursor to default
        setCursor(Cursor.getDefaultCursor());

        return;
    }

    /**
     * apply the changes to DSEntry base directory
     */
    public void apply() {
        // The superclass apply() runs before any section is validated.
        super.apply();

        // change the cursor´ to waiting
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // scroll to section that has invalid data
        if (!((SectionAction)ggSection).isAllValid()) {
            // move to General Group Information Section
            scrollToSection(0);
            // Only the first invalid section in tab order is shown and reported. Later sections
            // are not checked until this one passes.
            popUpWarning((SectionAction)ggSection);

            return;
        }
        if (!((SectionAction)omSection).isAllValid()) {
            // move to Owner/Moderator Section
            scrollToSection(1);
            popUpWarning((SectionAction)omSection);

            return;
        }
        if (!((SectionAction)miSection).isAllValid()) {
            // move to Members Information Section
            scrollToSection(2);
            popUpWarning((SectionAction)miSection);

            return;
        }
        if (!((SectionAction)doSection).isAllValid()) {
            // move to Delivery Option Section
            scrollToSection(3);
            popUpWarning((SectionAction)doSection);

            return;
        }
        if (!((SectionAction)acSection).isAllValid()) {
            // move to Access Control Section
            scrollToSection(4);
            popUpWarning((SectionAction)acSection);

            return;
        }

        // Without a handler, validation still runs but no entry is built or sent.
        if (applyhandler == null) {
            // change the cursor´ to default
            setCursor(Cursor.getDefaultCursor());

            return;
        } 

        DSEntry[] dsentries = new DSEntry[5];
        dsentries[0] = ((SectionAction)ggSection).constructEntry();
        dsentries[1] = ((SectionAction)omSection).constructEntry();
        dsentries[2] = ((SectionAction)miSection).constructEntry();
        dsentries[3] = ((SectionAction)doSection).constructEntry();
        dsentries[4] = ((SectionAction)acSection).constructEntry();

        // The general section's entry is the base and must not be null here. Entries from the
        // other four sections may be null; those are skipped, and the rest have their attributes
        // added to the base.
        DSEntry dsentry = dsentries[0];

        if (dsentries[1] != null) {
            DSAttr[] tmpattr = dsentries[1].getAttributes();
            for (int i = 0; i < tmpattr.length; i++) {
                dsentry.addAttribute(tmpattr[i]);
            }
        } 

        if (dsentries[2] != null) {
            DSAttr[] tmpattr = dsentries[2].getAttributes();
            for (int i = 0; i < tmpattr.length; i++) {
                dsentry.addAttribute(tmpattr[i]);
            }
        } 

        if (dsentries[3] != null) {
            DSAttr[] tmpattr = dsentries[3].getAttributes();
            for (int i = 0; i < tmpattr.length; i++) {
                dsentry.addAttribute(tmpattr[i]);
            }
        } 

        if (dsentries[4] != null) {
            DSAttr[] tmpattr = dsentries[4].getAttributes();
            for (int i = 0; i < tmpattr.length; i++) {
                dsentry.addAttribute(tmpattr[i]);
            }
        } 
        
        // This call does not change isApplied; only setApplyComplete does.
        applyhandler.notifyApplyAction(dsentry);
        // change the cursor´ to default
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Reset all sections to its original items.
     */
    public void reset() {
        // Sections are cleared first and then refilled from the stored entry. If no entry was ever
        // set, they stay cleared.
        super.reset();
        clear();
        extractEntry(entry);
    }

    /**
     * Reset all section's modified flag.
     */
    public void clear() {
        // clear() the Sections
        ((SectionAction)ggSection).clear();
        ((SectionAction)omSection).clear();
        ((SectionAction)miSection).clear();
        ((SectionAction)doSection).clear();
        ((SectionAction)acSection).clear();
    }

    /**
     * To let the Caller notify the GroupPropertyBook that
     * the Apply operation either succeed or fail.
     */
    public void setApplyComplete(boolean flag) {
        // The flag is set before the failure popup, so isApplyComplete() already returns false
        // while the dialog is showing.
        isApplied = flag;

        // show error when failed
        if (!flag) popUpApplyFailure();
    }

    public boolean isApplyComplete() {
        return isApplied;
    }

    /**
     * Internal method to get the version string of this class.
     */
    public String getClassVersion() {
        return _sccsid;
    }

    /**
     * Put the info dlg. in the middle of its parent.
     */
    public void setCenter(Component ref, Dialog dlg){
        if (ref == null) {
            return;
        }

        // getLocationOnScreen throws IllegalComponentStateException if ref is not showing on
        // screen.
        Point location = ref.getLocationOnScreen();
        Dimension refsize = ref.getSize();
	// The dialog is packed first so that getSize returns its laid-out size.
	dlg.pack();
        Dimension dlgsize = dlg.getSize();

        int x = 0;
        int y = 0;
        // Example: a parent 400 wide at x=100 with a dialog 200 wide gives x = (400-200)/2 + 100 =
        // 200.
        if (refsize.width >= dlgsize.width) {    //set dlg center of parent
            x = (refsize.width-dlgsize.width)/2 + location.x;
        } else {
            // A dialog wider than its parent overhangs both sides equally. Example: a parent 200
            // wide at x=100 with a dialog 300 wide gives x = 100 - 50 = 50.
            x = location.x - (dlgsize.width - refsize.width)/2;
        }
        
        if (refsize.height >= dlgsize.height) {    //set dlg center of parent
            y = (refsize.height-dlgsize.height)/2 + location.y;
        } else {
            y = location.y - (dlgsize.height - refsize.height)/2;
        }
        // The position is clamped so the dialog never starts beyond the left or top screen edge.
        x = (x < 0) ? 0 : x;
        y = (y < 0) ? 0 : y;
        dlg.setLocation(x, y);
    }
}
