/*
 * Builds a property book for one directory user entry from three sections: personal, system and
 * mail information. Each section fills its fields from a DSEntry. On apply, the sections are
 * checked in order; the first invalid section is scrolled to and its errors are shown. Otherwise
 * their constructEntry results are merged into one entry and passed to the ApplyAction handler.
 * The stored entry is what reset reloads. The outcome of an apply is reported back through
 * setApplyComplete, and a failure raises the shared error dialog. setCenter also positions dialogs
 * for other classes.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.Locale;
import java.util.ResourceBundle;

/* 
 * The property book for a user entry
 *
 */
public class UserPropertyBook extends PropertyBook 
{
    private static String _sccsid = 
    "@(#)UserPropertyBook.java\t1.19\t04/17/98 SMI";
    /**
     * Loaded once in the constructor for the default locale. It supplies the section titles and
     * every error message shown here.
     */
    private ResourceBundle resource; 
    private Locale pblocale = null;
    private PropertySection pisection;
    private PropertySection sisection;
    private PropertySection misection;
    /**
     * Last entry loaded into the sections. reset clears the fields and reloads from it.
     */
    private DSEntry entry;
    private ApplyAction applyhandler;
    /**
     * Owner frame for the error dialog. This class does not make it visible itself.
     */
    private Frame errorframe = new Frame();
    /**
     * Created on first use and shared by popUpApplyFailure and popUpWarning. A later error
     * replaces the message in the same dialog.
     */
    private InformationDialog infodlg;
    private boolean isApplied = false;

    public UserPropertyBook(ApplyAction aa, DSEntry e) 
    {
	    super(null, null, 
            new UserPropertyBookButtonsPanel());
        pblocale = Locale.getDefault();
        applyhandler = aa;
        getCreateMenu().setEnabled(false);
        // get resources
        resource = ResourceBundle.getBundle(
            "COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle", pblocale);

        // Sections are added in this order. apply relies on it when it scrolls to index 0, 1 or 2.
        pisection = new PersonalInfoSection(resource);
        addSection((String) resource.getString("personalInfoSection"), 
           pisection);

        sisection = new SystemInfoSection(resource);
        addSection((String) resource.getString("systemInfoSection"), 
           sisection);
        
        misection = new MailInfoSection(resource, this);
        addSection((String) resource.getString("mailInfoSection"), misection);
        
        // entry is still null here, so any non-null e is loaded into all three sections.
        if (e != null && entry != e) {
            entry = e;
            ((SectionAction) pisection).extractEntry(e);
            ((SectionAction) sisection).extractEntry(e);
            ((SectionAction) misection).extractEntry(e);
        }
    }

    /**
     * Set entry
     *
     */
    public void extractEntry(DSEntry e)
    {
        // A null entry is ignored, so the previously stored entry and the current field values
        // stay.
        if (e == null) {
            return;
        }
        entry = e;
        // Start looping through all the sections, getting the needed
        // attributes
        ((SectionAction) pisection).extractEntry(e);
        ((SectionAction) sisection).extractEntry(e);
        ((SectionAction) misection).extractEntry(e);
    }

    /**
     * Show the error dialog if apply fail
     *
     */
    private void popUpApplyFailure()
    {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (infodlg == null) {
            infodlg = new InformationDialog(errorframe, "", 
                resource.getString("error"), false);
            infodlg.setType(MESSAGE_TYPE.ERROR);
        }
        // Clearing first keeps text from an earlier error out of the new message.
        infodlg.setMessage("");
        String msg = resource.getString("applyFail");
        infodlg.appendMessage(msg);
        infodlg.validate();
        infodlg.pack();
        // Center dialog over the parent
        setCenter(this.getParent(), infodlg);
        if (!infodlg.isShowing()) {
            infodlg.setVisible(true);
        }
        else {
            // Already showing move to front
            infodlg.toFront();
        }
        // Called after the dialog is shown; if the dialog is modal this runs only once it closes.
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Show the error dialog with warning message
     *
     */
    private void popUpWarning(SectionAction s)
    {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (infodlg == null) {
            infodlg = new InformationDialog(errorframe, "", 
                resource.getString("error"), false);
            infodlg.setType(MESSAGE_TYPE.ERROR);
        }
        // Each section error becomes "name: message ". For two errors the text reads "uid: bad cn:
        // required ".
        SectionError[] se = s.getSectionError();
        infodlg.setMessage("");
        for(int i=0; i<se.length; i++) {
            infodlg.appendMessage(se[i].getItemName() + ": " + 
                se[i].getErrorMessage() + " ");
        }
        infodlg.validate();
        infodlg.pack();
        // Center dialog over the parent
        setCenter(this.getParent(), infodlg);
        if (!infodlg.isShowing()) {
            infodlg.setVisible(true);
        }
        else {
            // Already showing move to front
            infodlg.toFront();
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * When apply button is press
     *
     */
    public void apply()
    {
        // The superclass handling runs before any validation.
        super.apply();
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        // Check validity of the page section
        if (!((SectionAction) pisection).isAllValid()) {
            DebugLog.println("Personal Info Section is invalid", 
                COMPONENT_ENUM.USER_MANAGEMENT, 
                1L);
            scrollToSection(0);
            popUpWarning((SectionAction) pisection);
            return;
        }
        
        if (!((SectionAction) sisection).isAllValid()) {
            DebugLog.println("System Info Section is invalid", 
                COMPONENT_ENUM.USER_MANAGEMENT, 
                1L);
            scrollToSection(1);
            popUpWarning((SectionAction) sisection);
            return;
        }
      
        if (!((SectionAction) misection).isAllValid()) {
            DebugLog.println("Mail Info Section is invalid", 
                COMPONENT_ENUM.USER_MANAGEMENT, 
                1L);
            scrollToSection(2);
            popUpWarning((SectionAction) misection);
            return;
        }

        if (applyhandler == null) {
            DebugLog.println("Apply Handler is null", 
                COMPONENT_ENUM.USER_MANAGEMENT, 
                1L);
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            return;
        }

        // Construct DSEntry
        DSEntry ent = null;
        // The personal section's entry is the base that the other sections' attributes are
        // appended to.
        ent = ((SectionAction) pisection).constructEntry();
        DebugLog.println("Personal Info Section constructed", 
            COMPONENT_ENUM.USER_MANAGEMENT, 
            1L);
        
        DSEntry ent1 = ((SectionAction) sisection).constructEntry();
        DSAttr[] da;
        // A null result means the section adds no attributes.
        if (ent1 != null) {
            da = ent1.getAttributes();
            for(int i=0; i<da.length; i++) {
                ent.addAttribute(da[i]);
            }
        }
        DebugLog.println("System Info Section constructed", 
            COMPONENT_ENUM.USER_MANAGEMENT, 
            1L);
        
        ent1 =  ((SectionAction) misection).constructEntry();
        if (ent1 != null) {
            da = ent1.getAttributes();
            for(int i=0; i<da.length; i++) {
                ent.addAttribute(da[i]);
            }
        }
        DebugLog.println("Mail Info Section constructed", 
            COMPONENT_ENUM.USER_MANAGEMENT, 
            1L);

        DebugLog.println("Calling applyhandler", 
            COMPONENT_ENUM.USER_MANAGEMENT, 
            1L);
        // The merged entry is passed on here. Success or failure is reported separately through
        // setApplyComplete.
        applyhandler.notifyApplyAction(ent);
        DebugLog.println("Complete applyhandler", 
            COMPONENT_ENUM.USER_MANAGEMENT, 
            1L);
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * When reset button is press
     *
     */
    public void reset()
    {
        super.reset(); 
        // clear everything first
        clear();
        extractEntry(entry);
    }

    /**
     * Clear everything in property book
     *
     */
    public void clear()
    {
        ((SectionAction) pisection).clear();
        ((SectionAction) sisection).clear();
        ((SectionAction) misection).clear();
    }

    /**
     * If a apply is complete successfully
     * @param b status of the apply task
     *
     */
    public void setApplyComplete(boolean b)
    {
        isApplied = b;
        // Only a failed apply opens a dialog; success just records the flag.
        if (!isApplied) {
            popUpApplyFailure();
        }
    }

    /**
     * Get status of apply
     * @return complete status of the apply task
     *
     */
    public boolean isApplyComplete()
    {
        return isApplied;
    }

    public String getClassVersion()
    {
        return _sccsid;
    }

    /**
     * Centers d over o and moves it to the screen edge if it would start off screen. A null o
     * leaves d where it is. getLocationOnScreen needs o to be showing on screen.
     */
    public static void setCenter(Component o, Dialog d) 
    {
        if (o == null) {
            return;
        }
		Point loc = o.getLocationOnScreen();
		Dimension cmpsize = o.getSize();
		// Packing first makes the dialog size below its laid-out size.
		d.pack();
        Dimension dsize = d.getSize();
		int x = 0;
        int y = 0;
        // For a component at (100,50) sized 400x300 and a dialog sized 200x100, x = 100 + 100 =
        // 200 and y = 50 + 100 = 150. When the dialog is wider, for example 300 against 200, it
        // starts 50 pixels left of the component.
        if (cmpsize.width >= dsize.width) {
            x = loc.x + ((cmpsize.width - dsize.width) / 2);
        }
		else {
			x = loc.x - ((dsize.width - cmpsize.width) / 2);
        }
        if (cmpsize.height >= dsize.height) {
            y = loc.y + ((cmpsize.height - dsize.height) / 2);
        }
        else {
            y = loc.y - ((dsize.height - cmpsize.height) / 2);
        }
		// Negative coordinates are clamped to 0, so a dialog larger than a component near the
		// screen edge stays on screen at the top or left.
		d.setLocation(x >= 0 ? x : 0, y >= 0 ? y : 0);

    }


}
