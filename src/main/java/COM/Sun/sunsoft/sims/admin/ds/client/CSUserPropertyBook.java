/*
 * Shows and edits a user's directory properties with a calendar section added after the inherited
 * sections, and a mail info section placed before it when the mail server reports version "3.5" or
 * later. The constructor builds both sections and loads the calendar section from the given entry.
 * apply validates the inherited sections, then the calendar section if it is enabled, merges the
 * calendar attributes into the request entry and passes that entry to the apply handler. Whether
 * the user is a calendar user is cached in a Boolean: CalendarInfoSection.extractEntry sets it,
 * and getCalendarUser otherwise derives it from the entry's objectClass values.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Component;
import java.awt.Cursor;
import java.rmi.RemoteException;

/**
 * The information about a Calendar User.
 *
 * @version @(#)CSUserPropertyBook.java	1.10 04/02/99
 */

public class CSUserPropertyBook extends UserPropertyBook {

	private PropertySection calendarSection;
	/**
	 * Index handed to scrollToSection when the calendar section is invalid; it is 2 with only the
	 * inherited sections before it and 3 once the mail info section is inserted ahead of it.
	 */
	private int calendarSectionIndex = 2;
	/**
	 * Null means not yet known, which makes getCalendarUser inspect objectClass; once set by
	 * setCalendarUser or getCalendarUser the cached value is returned.
	 */
	private Boolean calendarUser;
	private int misectionIndex = 2;
	
	/**
	 * Constructor.
	 */
	public CSUserPropertyBook(ApplyAction handler, DSEntry entry, 
							  DSContentManager dsmanager) {
		super(handler);
		super.isCalendarEnabled = true;
		
   		String msVersion  = null;
		try {
    		// A RemoteException only logs and leaves msVersion null, so the mail info section is
    		// left out.
    		msVersion	= dsmanager.getMailServerVersion();
		} catch (RemoteException e) {
            DebugLog.println("getMailServerVersion:"+e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		}

       	// String.compareTo compares character by character, so "4.0" passes and "3.4" fails.
       	if (msVersion != null && msVersion.compareTo("3.5") >= 0) {	
       		super.misection = new CSMailInfoSection(resource, this);
			super.addSection(resource.getString("mailInfoSection"), misection);
			// The mail section is added before the calendar section, so the calendar section's
			// position moves from 2 to 3.
			calendarSectionIndex++;
		}
			
		// Calendar Section
		calendarSection = new CalendarInfoSection(resource, this);
		// The section is added before extractEntry runs, so the calendar-user flag it sets on this
		// book lands on a fully built book.
		super.addSection(resource.getString("CSInfoSection"), calendarSection);
		((SectionAction) calendarSection).extractEntry(entry);
	}

	public String getClassVersion() {
		return sccs_id;
	}

	public void apply() {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Inherited sections are checked first; the calendar section is checked only while its
		// enable radio is on, so a disabled section never blocks apply.
		if (!areSectionsAllValid()) {
			return;
		}
		if ((((Component) calendarSection).isEnabled()) && 
			(! ((SectionAction) calendarSection).isAllValid())) {
			DebugLog.println("Calendar Info Section is invalid", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			super.scrollToSection(calendarSectionIndex);
			popUpWarning((SectionAction) calendarSection);
			return;
		}

		DSEntry reqentry = super.constructRequestedEntry();
		// Passing the loaded entry lets the section rewrite objectClass and add the version
		// attribute; a null result means no calendar change, and the request entry is sent without
		// calendar attributes.
		DSEntry calendarEntry = ((CalendarInfoSection)calendarSection).constructEntry(super.entry);
		if (calendarEntry != null) {
			DSAttr[] ciattrs = calendarEntry.getAttributes();
			for (int j = 0; j < ciattrs.length; j++) {
				reqentry.addAttribute(ciattrs[j]);
			}
			DebugLog.println("Calendar Info Section constructed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		}
        if ((super.applyhandler != null) && (reqentry != null)) {
            super.applyhandler.notifyApplyAction(reqentry);
		}

		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}

	public void reset() {
		super.reset();
	}

	public void clear() {
		super.clear();
		((SectionAction) calendarSection).clear();
	}

	/**
	 * The inherited fields are refreshed even for a null entry, but the calendar section is only
	 * reloaded from a non-null one.
	 */
	public void extractEntry(DSEntry entry) {
		super.extractEntry(entry);
		if (entry == null) {
			return;
		} else {
			((SectionAction) calendarSection).extractEntry(entry);

		}
	}

	public boolean isCalendarUser() {
		if (calendarUser == null) {
			return getCalendarUser();
		}
		return calendarUser.booleanValue();
	}
	
	public void setCalendarUser(boolean value) {
		calendarUser = new Boolean(value);
	}

	/**
	 * Scans objectClass case-insensitively only while the flag is unset, so "imcalendaruser" also
	 * counts; an absent entry or objectClass attribute caches false.
	 */
	public boolean getCalendarUser() {
		DSAttr attribute = null;
		String values[] = null;
		if (calendarUser == null) {
			calendarUser = new Boolean(false);

			// a calendar user carries the IMCalendarUser object class
			if (super.entry != null) {
				attribute = super.entry.getAttribute("objectClass");
				if (attribute != null) {
					values = attribute.getValues();
					for (int i = 0; i < values.length; i++) {
						if (values[i].equalsIgnoreCase("IMCalendarUser")) {
							calendarUser = new Boolean(true); 
						}
					}

				}
				
			}
		}
		return calendarUser.booleanValue();
	}
	static final String sccs_id = "@(#)CSUserPropertyBook.java\t1.10    04/02/99 SMI";
}
