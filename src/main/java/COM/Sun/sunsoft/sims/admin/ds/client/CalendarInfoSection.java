/*
 * Edits a user's calendar settings: an enable/disable radio pair, a required host field, a default
 * calendar name field and, when the calendar server reports version "3.5" or later, a list of the
 * calendars the user owns. extractEntry fills the fields from a directory entry, reads the owner's
 * calendars through CSManager, sets the enabled state and reports the calendar-user flag to the
 * owning CSUserPropertyBook. constructEntry turns the edited fields into directory modifications
 * (objectClass, version, host, name). apply compares the server's calendar list with the edited
 * list: it creates added calendars and sends removed ones to a confirmation dialog. Validation
 * includes a remote duplicate-name check. apply relies on owner having been set by an earlier
 * extractEntry.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.cs.CSManager;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.RowLayout;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import java.util.Vector;

/*
 * The Property Section for Calendar Information regarding user
 * @(#)CalendarInfoSection.java	1.15 03/29/99
 */
class CalendarInfoSection extends PropertySection implements
											   SectionAction,
											   ItemListener {

	/**
	 * Host text field; it is the one required item, and a non-empty first value is what makes
	 * constructEntry treat the user as a calendar user.
	 */
	protected SectionItem calendarHost;
	protected SectionItem calendarDefault;
	/**
	 * Calendar names owned by the user; it is always built but is added to the panel, filled and
	 * diffed only when calendarServerInstalled is true.
	 */
	protected SectionItem calendarList;
	private boolean calendarServerInstalled = false;
	private CSManager csManager;
	private CSDeleteConfirmationDialog deleteDialog;
	private DSContentManager dsManager;
	/**
	 * The uid taken in the last extractEntry; it is the owner key for listCalendars and
	 * createCalendar and stays null until an entry with a uid is loaded.
	 */
	private String owner;
	private ResourceBundle resource;
	/**
	 * Overrides Component's enabled state with this flag: isEnabled and setEnabled below read and
	 * write it, and CSUserPropertyBook.apply reaches them through a Component cast.
	 */
	private boolean enabled = true;
	private CheckboxGroup enabledCalendarGroup;
	private Checkbox enabledCalendarCheckbox;
	private Checkbox disabledCalendarCheckbox;
    private Panel buttonPanel;
    private Panel mainPanel;
	private CSUserPropertyBook pb;
	private DSContentManager dsmanager = null;
    private ConsoleSession session; 

	public CalendarInfoSection(ResourceBundle res, CSUserPropertyBook pb) {
		String label;
		String name;
		// need to pass CSUserPropertyBook to this class
		this.pb = pb;

		resource = res;
		dsmanager = DSContentConsole.dsmanager;
		session = DSContentConsole.session;
    	// The CSManager is looked up from the console stored under "_console" in Context, as its
    	// "Calendar" admin component.
    	csManager = (CSManager)((Console)Context.getProperty("_console")).getAdminComponent("Calendar");
		dsManager = DSContentConsole.dsmanager; 
		setLayout(new BorderLayout());
        String calendarServerVersion = null;
        try{
			calendarServerVersion = dsManager.getCalendarServerVersion();
		}catch (RemoteException e) {
			DebugLog.println("CalendarInfoSection(): " + e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		}

		// if calendar server is not installed, don't show entry list
		if (calendarServerVersion == null || calendarServerVersion.compareTo("3.5") < 0) 
			calendarServerInstalled = false;
		else
			calendarServerInstalled = true;
		
		buttonPanel = new Panel();
		buttonPanel.setLayout(new RowLayout());
		enabledCalendarGroup = new CheckboxGroup();
		// Both checkboxes share one CheckboxGroup, so they act as radio buttons, with enable
		// selected at first.
		enabledCalendarCheckbox = new Checkbox(res.getString("EnableCalendarInfo"), 
											   true,
											   enabledCalendarGroup);
		disabledCalendarCheckbox = new Checkbox(res.getString("DisableCalendarInfo"),
												false,
												enabledCalendarGroup);
		enabledCalendarCheckbox.addItemListener(this);
		disabledCalendarCheckbox.addItemListener(this);
		buttonPanel.add(enabledCalendarCheckbox);
		buttonPanel.add(disabledCalendarCheckbox);
		add("North", buttonPanel);
		
		add("Center", new HorizontalSeparator(2));

		// main panel
		mainPanel = new Panel();
		mainPanel.setLayout(new BorderLayout());

		label	= res.getString("CSHostLabel");
		name	= "IMcalendarHost";
		calendarHost	= new TextFieldPanel(name,
											 label,
											 15);
		calendarHost.setRequired(true);
		mainPanel.add("North", (Component) calendarHost);


		label	= res.getString("CSDefaultLabel");
		// The default field and the list share the attribute name "IMcalendarName"; getName
		// supplies both the DSAttr name and the resource key for error labels.
		name	= "IMcalendarName";
		calendarDefault	= new TextFieldPanel(name,
											 label,
											 15);
		calendarDefault.setRequired(false);
		mainPanel.add("Center", (Component) calendarDefault);


		label	= res.getString("CSListLabel");
		name	= "IMcalendarName";
		calendarList = new MultiValueSectionPanel(pb, name, label, res);
		calendarList.setRequired(false);
		if (calendarServerInstalled) {
			mainPanel.add("South", (Component) calendarList);
		}

		add("South", mainPanel);
	}

	public String getClassVersion() {
		return sccs_id;
	}

	public void extractEntry(DSEntry entry) {
		DSAttr attribute = null;
		String values[] = null;
		boolean isCalendar = false;

		if (entry != null) {
			// Only the presence of IMcalendarHost decides whether the loaded user counts as a
			// calendar user.
			attribute = entry.getAttribute("IMcalendarHost");
			if (attribute != null) {
				values = attribute.getValues();
				isCalendar = true;
				if (values != null) {
					DebugLog.println(calendarHost.getName()+"="+values[0], COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					calendarHost.setValues(values);
				}
			} else {
				isCalendar = false;
			}

			attribute = entry.getAttribute("IMcalendarName");
			if (attribute != null) {
				values = attribute.getValues();
				if (values != null) {
					DebugLog.println(calendarDefault.getName()+"="+values[0], COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					calendarDefault.setValues(values);
				}
			}

			// If the entry has no uid, owner keeps its previous value, so the calendars listed
			// belong to the last owner seen.
			if (calendarServerInstalled) {
				attribute = entry.getAttribute("uid");
				if (attribute != null) {
					values = attribute.getValues();
					if (values != null) {
						owner = values[0];
					}
				}

				try {
					values = csManager.listCalendars(owner);
				} catch (Exception e) {
					// A listing failure only prints the trace and leaves the calendar list showing
					// its previous values.
					values = null;
					e.printStackTrace();
				}
				if (values != null) {
					calendarList.setValues(values);
				}
			}


			// A calendar user gets the disable radio greyed out, so the section cannot be switched
			// off from this panel.
			if (isCalendar) {
				enabledCalendarCheckbox.setState(true);
				disabledCalendarCheckbox.setState(false);
				disabledCalendarCheckbox.setEnabled(false);
				setEnabled(true);
				pb.setCalendarUser(true);
			} else {
				// A non-calendar user has the section locked, and the host and default text boxes
				// are blanked directly.
				disabledCalendarCheckbox.setState(true);
				enabledCalendarCheckbox.setState(false);
				setEnabled(false);
				pb.setCalendarUser(false);
				((TextFieldPanel) calendarHost).txtfield.setText("");
				((TextFieldPanel) calendarDefault).txtfield.setText("");
			}
		}
	}

	public DSEntry constructEntry() {
		return constructEntry(null);
	}

	/**
	 * Returns only the changed attributes, or null if nothing needs writing or a modified field
	 * has no value.
	 */
	public DSEntry constructEntry(DSEntry oldEntry)
	{
		DSEntry newEntry = new DSEntry();
		DSAttr oldAttribute = null;
		DSAttr newAttribute = null;
		String values[] = null;
		boolean objectclassFound = false;
		boolean calendarUser = false;

		if ((calendarHost.getValues() != null) && 
			(calendarHost.getValues()[0].length() != 0)) {
			calendarUser = true;
		}

		// objectClass is rewritten with REPLACE only when host or default changed and the old
		// entry is known: every value except IMCalendarUser is copied, and IMCalendarUser is
		// appended again if calendarUser. Example: [top, person, IMCalendarUser] with the host
		// cleared becomes [top, person].
		if ( (calendarHost.isModified() || 
			  calendarDefault.isModified()) &&
			 (oldEntry != null)) {
			newAttribute = new DSAttr("objectClass");
			newAttribute.setOpCode(DSRequest.REPLACE);
			oldAttribute = oldEntry.getAttribute("objectClass");
			if (oldAttribute != null) {
				values = oldAttribute.getValues();
				for (int i = 0; i < values.length; i++) {
					if (!values[i].equalsIgnoreCase("IMCalendarUser")) {
						newAttribute.addValue(values[i]);
					}
					else {
						// Having IMCalendarUser already means host and name attributes exist to be
						// replaced, so they use REPLACE instead of ADD.
						objectclassFound = true;
					}
				}

				if (calendarUser) {
					newAttribute.addValue("IMCalendarUser");
				}
				newEntry.addAttribute(newAttribute);
			}
		}

		if (calendarUser) {
			// if entry has no imcalendaruserversion, set it to 1.0
			if ((oldEntry != null) && 
				(oldEntry.getAttribute("imcalendaruserversion") == null)) {
				newAttribute = new DSAttr("imcalendaruserversion");
				newAttribute.setOpCode(DSRequest.ADD);
				newAttribute.addValue("1.0");
				newEntry.addAttribute(newAttribute) ;
			}

			if (calendarHost.isModified()) {
				newAttribute = new DSAttr(calendarHost.getName());
				if (objectclassFound)
					newAttribute.setOpCode(DSRequest.REPLACE);
				else
					newAttribute.setOpCode(DSRequest.ADD);

				try {
					// A null from getValues raises NullPointerException here, which makes the
					// whole construction return null.
					newAttribute.addValue(calendarHost.getValues()[0]);
					newEntry.addAttribute(newAttribute) ;
				}
				catch (NullPointerException e) {
					return null;
				}
			}

			if (calendarDefault.isModified()) {
				newAttribute = new DSAttr(calendarDefault.getName());

				if (objectclassFound)
					newAttribute.setOpCode(DSRequest.REPLACE);
				else
					newAttribute.setOpCode(DSRequest.ADD);

				try {
					newAttribute.addValue(calendarDefault.getValues()[0]);
					newEntry.addAttribute(newAttribute) ;
				}
				catch (NullPointerException e) {
					return null;
				}
			}
		}


		if (newEntry.size() > 0) {
			return newEntry;
		}
		return null;
	}

	/**
	 * Diffs the server's calendar list against the edited list. Example: old [a, b], new [b, c]: a
	 * goes to the delete dialog and c is created with createCalendar(["c"], [owner]).
	 */
	public void apply() {
		int i = 0;
		int j = 0;
		boolean found = false;
		String[] newCalendarList = null;
		String[] oldCalendarList = null;

		if (calendarServerInstalled) {
			try {
				// The list is re-read from the server so the diff is against current server state;
				// a failure here aborts both deletions and creations.
				oldCalendarList = csManager.listCalendars(owner);
			} catch (Exception e) { 
				e.printStackTrace();
				return;
			}

			newCalendarList = calendarList.getValues();

			if (oldCalendarList != null) {
				for (i = 0; i < oldCalendarList.length; i++) {
					found = false;
					if (newCalendarList != null) { 
						for (j =0; j < newCalendarList.length; j++) {
							// Matching uses case-sensitive equals, so "Work" and "work" count as
							// different calendars.
							if (oldCalendarList[i].equals(newCalendarList[j])) {
								found = true;
							}
						}	
					}
					if (! found) {
						// calendar was removed from the list: confirm deletion
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						String[] calendarName = new String[1] ;
                		calendarName[0] = oldCalendarList[i] ;
						// A non-modal dialog is reused when none is pending; a new one is built
						// while the previous one is still showing. Each removed calendar
						// sets its name and shows the dialog or brings it forward; the deletion
						// itself is left to the dialog.
						if (deleteDialog == null || deleteDialog.isShowing()) {
							Frame deleteFrame = new Frame();
							String deleteTitle = resource.getString("DeleteMItem");
							deleteDialog = new CSDeleteConfirmationDialog(deleteFrame,
													csManager, resource, deleteTitle);
							deleteDialog.setModal(false);
						}
						deleteDialog.setCalendarName(calendarName);
						
						deleteDialog.validate() ;
					
						deleteDialog.pack() ;
						if (!deleteDialog.isShowing()) {
							deleteDialog.setVisible(true);
						} else
							deleteDialog.toFront() ;
						
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
				}
			}

			if (newCalendarList != null) {
				for (i = 0; i < newCalendarList.length; i++) {
					found = false;
					if (oldCalendarList != null) { 
						for (j = 0; j < oldCalendarList.length; j++) {
							if (newCalendarList[i].equals(oldCalendarList[j])) {
								found = true;
							}
						}	
					}
					if (! found) {
						// calendar was added to the list: create it
						String[] calendarName = new String[1];
						String[] calendarOwner = new String[1];
						calendarName[0] = newCalendarList[i];
						calendarOwner[0] = owner;
						try {
							// A failed creation only prints the trace, and the loop goes on with
							// the remaining new names.
							csManager.createCalendar(calendarName, calendarOwner);
						} catch (Exception e) { 
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	/**
	 * When valid, returns a single placeholder "No Item"/"No Error" rather than an empty array;
	 * otherwise errors are gathered in order: host, duplicate or missing default, invalid default,
	 * invalid list.
	 */
	public SectionError[] getSectionError() {
    	if (isAllValid()) {
    	    SectionError noError[] = new SectionError[1];
    	    noError[0] = new SectionError("No Item", "No Error");
    	    return noError; 
    	}

		Vector errorVector = new Vector();
		SectionError sectionError = null;
		
		if (!calendarHost.isAllValid()) {
			sectionError = new SectionError(resource.getString(calendarHost.getName()),
											resource.getString("invalidInput"));
			errorVector.addElement(sectionError);
		}

        // The remote duplicate check runs only for a changed default name; a NullPointerException
        // from getValues is reported as a required entry.
        if (calendarDefault.isModified())
        {
            try
            {
                String[] vals = calendarDefault.getValues();
                if (vals != null)
                {
                    String val = vals[0];
					if (isCalendarUserDuplicated(val))
                    {
                        sectionError = new SectionError(resource.getString(calendarDefault.getName()),
                                                val + resource.getString("utmAlreadyExists"));
                        errorVector.addElement(sectionError);
                    }
                }
            }
            catch (NullPointerException e)
            {
                sectionError = new SectionError(resource.getString(calendarDefault.getName()),
                                        resource.getString("entryIsRequired"));
                errorVector.addElement(sectionError);
            }
        }

		if (!calendarDefault.isAllValid()) {
			sectionError = new SectionError(resource.getString(calendarDefault.getName()),
											resource.getString("invalidInput"));
			errorVector.addElement(sectionError);
		}


		if (!calendarList.isAllValid()) {
			sectionError = new SectionError(resource.getString(calendarList.getName()),
											resource.getString("invalidInput"));
			errorVector.addElement(sectionError);
		}

        SectionError[] returnError = new SectionError[errorVector.size()];
        errorVector.copyInto(returnError);
		return returnError;
	}

	/**
	 * A disabled section is always valid; the duplicate check mirrors getSectionError so both
	 * agree on the default name.
	 */
	public boolean isAllValid()	{
		if (isEnabled()) {
            if (calendarDefault.isModified())
            {
                try
                {
                    String[] vals = calendarDefault.getValues();
                    if (vals != null)
                    {
                        String val = vals[0];
						if (isCalendarUserDuplicated(val))
                        {
							DebugLog.println("calendar user duplicated",
									COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                            return false;
                        }
                    }
                }
                catch (NullPointerException e)
                {
                    return false;
                }
            }

			if (!calendarHost.isAllValid() ||
				!calendarDefault.isAllValid() ||
				!calendarList.isAllValid()) {
				return false;
			}
		}
		return true;
	}

	public boolean isModified() {
		if (calendarHost.isModified() ||
			calendarDefault.isModified() ||
			calendarList.isModified()) {
			return true;
		}
		return false;
	}

	public void clear() {
		calendarHost.clear();
		calendarDefault.clear();
		calendarList.clear();
	}


    public boolean isEnabled() {
		return enabled;
	}

    /**
     * Passes the flag to each item's setCanModify; super.setEnabled is not called, so the AWT
     * enabled state of the panel is not changed by this method.
     */
    public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		calendarHost.setCanModify(enabled);
		calendarDefault.setCanModify(enabled);
		calendarList.setCanModify(enabled);
	}

	/**
	 * Only selecting the enable radio acts, unlocking the fields and greying out the disable
	 * radio; events from the disable radio are ignored.
	 */
	public void itemStateChanged (ItemEvent e)
	{
		Object source = e.getSource ();

		if (source == enabledCalendarCheckbox ) {
			if (enabledCalendarCheckbox.getState()) {
				setEnabled(true);
				disabledCalendarCheckbox.setEnabled(false);
			}
		}
	}

	/**
	 * A RemoteException is logged and treated as not duplicated, so validation then passes this
	 * check.
	 */
	private boolean isCalendarUserDuplicated(String name)
	{
		boolean rc = false;
		try {
			rc = dsmanager.isCalendarUserDuplicated(session, name);
		}
		catch (RemoteException re) {
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			re.printStackTrace();
		}
		return rc;
	}

	static final String sccs_id = "@(#)CalendarInfoSection.java\t1.15    03/29/99 SMI";
}
