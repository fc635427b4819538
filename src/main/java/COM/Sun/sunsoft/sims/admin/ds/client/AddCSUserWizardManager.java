/*
 * Extends the add-user wizard with two pages: one that picks a mail user, a calendar user or both,
 * and one that takes a calendar host and calendar name. The constructor asks the directory manager
 * over RMI for the mail and calendar server versions. From them it decides whether the
 * create-calendar option appears and which page comes first. AWT events are mapped through the
 * controls table to integer ids, falling back to the superclass's table, and the setup methods
 * rewire Previous/Next from the two selection flags. Two create handlers optionally create the
 * calendar, then write one directory entry and lock the controls on success. setWizard must
 * precede reset, because reset and every handler use wiz.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.cs.CSManager;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/*
 *    This is the class created for the "Create User Wizard Manager" component
 */
public class AddCSUserWizardManager extends AddUserWizardManager
	implements ItemListener {

	/**
	 * Version string handed back by getClassVersion.
	 */
	static final String sccs_id = "@(#)AddCSUserWizardManager.java\t1.16\t10/07/98 SMI";

    public String getClassVersion() {
        return sccs_id;
    }

    /**
     * Names passed to the WizardPage constructors for the two pages this class builds.
     */
    public static final String SELECT_USER_TYPE_PAGE = "_selectUserTypePage";
    public static final String CALENDAR_HOST_PAGE    = "_calendarHostPage";


    /**
     * Control ids dispatched by the switch statements below. actionPerformed and textValueChanged
     * look a source up in this class's table and then in the superclass's, and switch on a single
     * int. A superclass control whose id matched one of these would therefore run the handler
     * meant for this class's control.
     */
    public static final int SELECT_USER_TYPE_BOTH_CHECKBOX     = 138;
    public static final int SELECT_USER_TYPE_MAIL_CHECKBOX     = 139;
    public static final int SELECT_USER_TYPE_CALENDAR_CHECKBOX = 140;
    public static final int CALENDAR_HOST_CREATE_BUTTON	       = 141;
    public static final int CALENDAR_HOST_HOSTNAME_TEXT        = 142;
    public static final int CALENDAR_HOST_DEFAULT_TEXT         = 143;
    public static final int CALENDAR_HOST_CREATECAL_CHECKBOX   = 144;
    public static final int CALENDAR_HOST_MAILDOMAIN_LABEL     = 145;

    /**
     * Integer keys for the two hashtables; lookups go through Integer.equals, so any Integer with
     * the same value finds the same entry.
     */
    public static final Integer selectUserTypeBothKey = new Integer(SELECT_USER_TYPE_BOTH_CHECKBOX);
    public static final Integer selectUserTypeMailKey = new Integer(SELECT_USER_TYPE_MAIL_CHECKBOX);
    public static final Integer selectUserTypeCalendarKey = new Integer(SELECT_USER_TYPE_CALENDAR_CHECKBOX);
    public static final Integer calendarHostCreateKey = new Integer(CALENDAR_HOST_CREATE_BUTTON);
    public static final Integer calendarHostHostnameKey = new Integer(CALENDAR_HOST_HOSTNAME_TEXT);
    public static final Integer calendarHostDefaultKey = new Integer(CALENDAR_HOST_DEFAULT_TEXT);
    public static final Integer calendarHostCreatecalKey = new Integer(CALENDAR_HOST_CREATECAL_CHECKBOX);
    public static final Integer calendarHostMaildomainKey = new Integer(CALENDAR_HOST_MAILDOMAIN_LABEL);

    /**
     * These two tables hide the superclass fields of the same names, which the code still reaches
     * as super.controls and super.key2Controls. Each control built here is put in both directions
     * so handlers can go from event source to id and from key back to the component.
     */
    protected Hashtable controls;	// Control Id -> Key
    protected Hashtable key2Controls;	// Key -> Control
	private CSManager csManager;
	private DSContentManager dsManager;
	/**
	 * Set once in the constructor; decides whether the create-calendar checkbox is laid out and
	 * what state reset gives it.
	 */
	private boolean calendarServerInstalled 	= false;
	/**
	 * The two selection flags are set by the radio handlers and read by the setup methods and
	 * actionPerformed to route pages and pick the creation path.
	 */
	private boolean calendarUserSelected 		= false;
	private boolean mailUserSelected 		= false;
	/**
	 * Mirrors the create-calendar checkbox; when true, the create handlers call createCalendar
	 * before writing the directory entry.
	 */
	private boolean createCalendarSelected		= false;
	/**
	 * Trimmed calendar name, refreshed on each text change; sent to createCalendar and stored as
	 * IMcalendarName.
	 */
	private String calendarDefault;
	/**
	 * Trimmed host text, stored as IMcalendarHost.
	 */
	private String calendarHost;
	/**
	 * Hidden fourth member of the radio group, never added to a panel, so the group can show no
	 * visible choice.
	 */
	private Checkbox noneCheckbox;
    protected WizardPage selectUserTypePage;
	protected WizardPage calendarHostPage;
	/**
	 * Either selectUserTypePage or the inherited loginNamePage, chosen in the constructor.
	 */
	private WizardPage firstPage;

    public AddCSUserWizardManager(ResourceBundle resource) {
        super(resource);

        controls = new Hashtable();	// Control Id -> Key
        key2Controls = new Hashtable();	// Key -> Control

		// Looks up the console object stored in the shared Context under "_console" and takes its
		// "Calendar" admin component as the calendar manager.
		csManager = (CSManager)((Console)Context.getProperty("_console")).getAdminComponent("Calendar");
		dsManager = DSContentConsole.dsmanager;
		String mailServerVersion = null;
		String calendarServerVersion = null;

	    // If either remote call throws, the versions not yet read stay null. A null calendar
	    // version marks the calendar server as absent, and a null mail version keeps the selection
	    // page first.
	    try {
			mailServerVersion = dsManager.getMailServerVersion();
			calendarServerVersion = dsManager.getCalendarServerVersion();
	    } catch (RemoteException e) {
			DebugLog.println("AddCSUserWizardManager(): "
					 + e.getMessage(),
					 COMPONENT_ENUM.USER_MANAGEMENT,
					 1L);
	    }

		// String.compareTo compares character by character, so "3.1" gives a negative result (not
		// installed) and "4.0" gives a positive one (installed).
		if (calendarServerVersion == null || calendarServerVersion.compareTo("3.5") < 0) {
		    calendarServerInstalled = false;
		} else {
		    calendarServerInstalled = true;
		}

        // The pages must be built after calendarServerInstalled is known, because
        // buildCalendarHostPage reads it. They must also exist before firstPage can point at
        // selectUserTypePage.
        buildSelectUserTypePage();
        buildCalendarHostPage();

		// A mail server reported below "3.5" skips the type choice and fixes the flags to
		// calendar-only. Both flags are still false while the pages are being built.
		if (mailServerVersion != null && mailServerVersion.compareTo("3.5") < 0) {
		    firstPage = loginNamePage;
		    calendarUserSelected = true;
		    mailUserSelected = false;
		} else {
	    	firstPage = selectUserTypePage;
		}
    }

    /**
     * Builds the three visible radio checkboxes in one CheckboxGroup and registers each in both
     * tables and with this listener. Their initial states come from the flags, which are both
     * false when the constructor calls this. The hidden none box, created last with state true,
     * therefore holds the group's selection.
     */
    private void buildSelectUserTypePage() {
        Checkbox bothCheckbox 			= null;
        Checkbox calendarCheckbox 		= null;
        CheckboxGroup checkboxGroup 		= null;
        InsetPanel checkboxPanel 		= null;
        Font font 				= null;
        Label label 				= null;
        Checkbox mailCheckbox 			= null;
        Panel mainPanel 			= null;
        InsetPanel msgPanel 			= null;

		selectUserTypePage = new WizardPage(SELECT_USER_TYPE_PAGE, res);
		((Container)selectUserTypePage).setLayout(new BorderLayout());
        mainPanel = new Panel();
        mainPanel.setLayout(new BorderLayout());

        msgPanel = new InsetPanel();
        ((Container)msgPanel).setLayout(new GridLayout(1, 1, 0, 0));
		label = new Label(res.getString("CSSelectUserType"));
        // The font family name is itself read from the resource bundle under the key "Helvetica".
        font = new Font(res.getString("Helvetica"), Font.BOLD, 16);
        label.setFont(font);
		((Container)msgPanel).add(label);

        checkboxPanel = new InsetPanel();
        ((Container)checkboxPanel).setLayout(new FieldLayout());
		checkboxGroup = new CheckboxGroup();
		bothCheckbox = new Checkbox(res.getString("CSSelectBoth"),
						checkboxGroup,
						mailUserSelected && calendarUserSelected);
		controls.put(bothCheckbox, selectUserTypeBothKey);
		key2Controls.put(selectUserTypeBothKey, bothCheckbox);
		bothCheckbox.addItemListener(this);
		mailCheckbox = new Checkbox(res.getString("CSSelectMail"),
						checkboxGroup,
						mailUserSelected && !calendarUserSelected);
		controls.put(mailCheckbox, selectUserTypeMailKey);
		key2Controls.put(selectUserTypeMailKey, mailCheckbox);
		mailCheckbox.addItemListener(this);
		calendarCheckbox = new Checkbox(res.getString("CSSelectCalendar"),
						checkboxGroup,
						!mailUserSelected && calendarUserSelected);
		controls.put(calendarCheckbox, selectUserTypeCalendarKey);
		key2Controls.put(selectUserTypeCalendarKey, calendarCheckbox);
		calendarCheckbox.addItemListener(this);
		// Not added to any panel; reset reselects it so the page reopens with nothing chosen.
		noneCheckbox = new Checkbox("", checkboxGroup, true);
		((Container)checkboxPanel).add("Label", new Label());
		((Container)checkboxPanel).add("Field", bothCheckbox);
		((Container)checkboxPanel).add("Label", new Label());
		((Container)checkboxPanel).add("Field", mailCheckbox);
		((Container)checkboxPanel).add("Label", new Label());
		((Container)checkboxPanel).add("Field", calendarCheckbox);

		mainPanel.add("North", msgPanel);
		mainPanel.add("Center", checkboxPanel);

	    ((Container)selectUserTypePage).add("Center", mainPanel);
    }

    /**
     * Builds the host page: hostname, calendar name, an optional create-calendar checkbox, a
     * mail-domain label and field, and a Create button. All of them are registered in this class's
     * tables.
     */
    private void buildCalendarHostPage() {
        Panel mainPanel                 = null;
        InsetPanel msgPanel             = null;
        Label label                     = null;
        Font font                       = null;
        InsetPanel calendarHostPanel    = null;
        TextField calendarHostText      = null;
        Label calendarHostLabel         = null;
        TextField mailDomainText        = null;
        Label mailDomainLabel           = null;
        TextField calendarDefaultText   = null;
        Label calendarDefaultLabel      = null;
        Checkbox createCalendarCheckbox = null;
        Button createButton             = null;

		calendarHostPage = new WizardPage(CALENDAR_HOST_PAGE, res);
		((Container)calendarHostPage).setLayout(new BorderLayout());

        mainPanel = new Panel();
        mainPanel.setLayout(new BorderLayout());
        msgPanel = new InsetPanel();
        ((Container)msgPanel).setLayout(new GridLayout(1, 1, 0, 0));

	label = new Label(res.getString("CSStep3"));
	font = new Font(res.getString("Helvetica"), Font.BOLD, 16);
	label.setFont(font);
	((Container)msgPanel).add(label);

	// Create the Label and TextField objects
        calendarHostPanel = new InsetPanel();
        ((Container)calendarHostPanel).setLayout(new FieldLayout());
	calendarHostLabel = new Label(res.getString("CSHostLabel"));
	calendarHostText = new TextField(30);
	// Text changes here only refresh calendarHost; Enter goes through actionPerformed, where this
	// id falls to the superclass.
	controls.put(calendarHostText, calendarHostHostnameKey);
	key2Controls.put(calendarHostHostnameKey, calendarHostText);
	calendarHostText.addActionListener(this);
	calendarHostText.addTextListener(this);

	mailDomainLabel = new Label(res.getString("CSDomain"));
	// The label is registered only so setupCalendarHostPage can find it and hide or show it.
	controls.put(mailDomainLabel, calendarHostMaildomainKey);
	key2Controls.put(calendarHostMaildomainKey, mailDomainLabel);
	mailDomainText = new TextField(30);
	// This field is stored under the superclass key mailDomainKey, but in this class's table.
	// key2Controls.get(mailDomainKey) here returns this field, while
	// super.key2Controls.get(mailDomainKey) returns the superclass's own domain field. Its events
	// reach the default branches and go to the superclass handlers.
	controls.put(mailDomainText, mailDomainKey);
	key2Controls.put(mailDomainKey, mailDomainText);
	mailDomainText.addActionListener(this);
	mailDomainText.addTextListener(this);

	calendarDefaultLabel = new Label(res.getString("CSDefaultLabel"));
	calendarDefaultText = new TextField(30);
	controls.put(calendarDefaultText, calendarHostDefaultKey);
	key2Controls.put(calendarHostDefaultKey, calendarDefaultText);
	calendarDefaultText.addActionListener(this);
	calendarDefaultText.addTextListener(this);

	// Starts unchecked; reset later sets it to calendarServerInstalled.
	createCalendarCheckbox = new Checkbox(res.getString("CSCreatecalCheckbox"), false);
	controls.put(createCalendarCheckbox, calendarHostCreatecalKey);
	key2Controls.put(calendarHostCreatecalKey, createCalendarCheckbox);
	createCalendarCheckbox.addItemListener(this);

	createButton = new Button(res.getString("CSCreateButton"));
	controls.put(createButton, calendarHostCreateKey);
	key2Controls.put(calendarHostCreateKey, createButton);
	createButton.addActionListener(this);

	// Add the Label and TextField objects
	((Container)calendarHostPanel).add("Label", calendarHostLabel);
	((Container)calendarHostPanel).add("Field", calendarHostText);
	((Container)calendarHostPanel).add("Label", calendarDefaultLabel);
	((Container)calendarHostPanel).add("Field", calendarDefaultText);

	// When the calendar server is absent, the checkbox is never shown but stays in the tables.
	// reset then sets it to false, so createCalendar is never called.
	if (calendarServerInstalled == true) {
		((Container)calendarHostPanel).add("Label", new Label());
		((Container)calendarHostPanel).add("Field", createCalendarCheckbox);
	}

	((Container)calendarHostPanel).add("Label", mailDomainLabel);
	((Container)calendarHostPanel).add("Field", mailDomainText);
	((Container)calendarHostPanel).add("Label", new Label());
	((Container)calendarHostPanel).add("Field", createButton);

	mainPanel.add("North", msgPanel);
	mainPanel.add("Center", calendarHostPanel);

	((Container)calendarHostPage).add("Center", mainPanel);
    }

	/**
	 * Wiring order: manager and wizard are linked first, then the first page is shown and set up,
	 * and reset runs last because it calls wiz.
	 */
	public static void main(String argv[]) {
        /* 
	 * Shows the wizard pages outside the Admin Console, for debugging
         */ 

	Frame app = new Frame();
	// Every key this class reads, such as "CSSelectUserType" and "CSStep3", must be present in
	// this bundle.
	ResourceBundle resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", Locale.getDefault());
        AddUserWizardManager testMgr =
	   new AddCSUserWizardManager(resource);

	Wizard testWiz = new Wizard(resource);
	testMgr.setWizard(testWiz);
	testWiz.setWizardManager(testMgr);
	testWiz.setCurrentPage(testMgr.getFirstPage());
	testMgr.setupWizardPage(testMgr.getFirstPage());
	testMgr.reset();

	app.add("Center", testWiz);
	app.pack();
	app.setSize(500,350);
	app.show();

    }

	/**
	 * Read by reset and main to pick the page shown first.
	 */
	public WizardPage getFirstPage() {
	    return firstPage;
	}

	/**
	 * Changing the first page also changes reset and setupLoginNamePage. Both only clear the flags
	 * or add a Previous link when the first page is selectUserTypePage.
	 */
	public void setFirstPage(WizardPage page) {
	    firstPage = page;
	}

	public boolean isCalendarUserSelected() {
	    return calendarUserSelected;
	}

	public void setCalendarUserSelected(boolean selected) {
	    calendarUserSelected = selected;
	}

	public boolean isMailUserSelected() {
	    return mailUserSelected;
	}

	public void setMailUserSelected(boolean selected) {
	    mailUserSelected = selected;
	}

    /**
     * Only sources in this class's table are handled; any other source returns with no action. The
     * handlers ignore the event's state change.
     */
    public void itemStateChanged(ItemEvent e) {
        int ctrlId = 0;

        Object control = controls.get(e.getSource());
        if (control == null)
            return;
        ctrlId = ((Integer) control).intValue();

        switch (ctrlId) {
            case SELECT_USER_TYPE_BOTH_CHECKBOX:
                handleSelectUserTypeBothCheckboxStateChanged(e);
                break;
            case SELECT_USER_TYPE_MAIL_CHECKBOX:
                handleSelectUserTypeMailCheckboxStateChanged(e);
                break;
            case SELECT_USER_TYPE_CALENDAR_CHECKBOX:
                handleSelectUserTypeCalendarCheckboxStateChanged(e);
                break;
	    case CALENDAR_HOST_CREATECAL_CHECKBOX:
		handleCalendarHostCreatecalCheckboxStateChanged(e);
		break;
            default:
                break;
        }
    } // itemStateChanged 

    /**
     * Looks the source up in this class's table first, then in the superclass's table. Sources
     * found in neither are dropped.
     */
    public void actionPerformed(ActionEvent e) {
        int ctrlId = 0;

        Object control = controls.get(e.getSource());
        if (control == null) {
            control  = super.controls.get(e.getSource());
            if (control == null)
                return;
        }
        ctrlId = ((Integer) control).intValue();

        switch (ctrlId) {
            case CALENDAR_HOST_CREATE_BUTTON:
                handleCalendarHostCreateButtonAction(e);
                break;
            // For this id, when both user types are selected, the combined mail-and-calendar
            // creation runs here instead of the superclass handling.
            case 137:
		if (mailUserSelected == true && calendarUserSelected == true) {
		    handleCreateBothCreateButtonAction(e);
		} else {
                    super.actionPerformed(e);
		}
                break;
            default:
                super.actionPerformed(e);
                break;
        }
    } // actionPerformed

    /**
     * Same two-table lookup as actionPerformed; only the calendar hostname and calendar name
     * fields are handled here.
     */
    public void textValueChanged(TextEvent e) {
        int ctrlId = 0;

        Object control = controls.get(e.getSource());
        if (control == null) {
            control  = super.controls.get(e.getSource());
            if (control == null)
                return;
        }
        ctrlId = ((Integer) control).intValue();

        switch (ctrlId) {
            case CALENDAR_HOST_HOSTNAME_TEXT:
                handleCalendarHostHostnameText(e);
                break;
	    case CALENDAR_HOST_DEFAULT_TEXT:
		handleCalendarHostDefaultText(e);
		break;
            default:
                super.textValueChanged(e);
                break;
        }
    } // textValueChanged

    /**
     * Choosing a type only sets the flags and enables Next; the page routing happens later in the
     * setup methods.
     */
    private void handleSelectUserTypeBothCheckboxStateChanged(ItemEvent e) {
        Checkbox checkbox = (Checkbox) key2Controls.get(selectUserTypeBothKey);
        mailUserSelected = true;
	calendarUserSelected = true;
	wiz.setNextEnabled(true);
    }

    private void handleSelectUserTypeMailCheckboxStateChanged(ItemEvent e) {
        Checkbox checkbox = (Checkbox) key2Controls.get(selectUserTypeMailKey);
        mailUserSelected = true;
	calendarUserSelected = false;
	wiz.setNextEnabled(true);
    }

    private void handleSelectUserTypeCalendarCheckboxStateChanged(ItemEvent e) {
        Checkbox checkbox =(Checkbox) key2Controls.get(selectUserTypeCalendarKey);
        mailUserSelected = false;
	calendarUserSelected = true;
	wiz.setNextEnabled(true);
    }

    /**
     * Copies the checkbox state so the create handlers know whether to call createCalendar.
     */
    private void handleCalendarHostCreatecalCheckboxStateChanged(ItemEvent e) {
	Checkbox checkbox = (Checkbox) key2Controls.get(calendarHostCreatecalKey);
	createCalendarSelected = checkbox.getState();
    }

    /**
     * Runs on every text change and makes one remote duplicate check each time, including for an
     * empty name. If the name is free, Create is enabled and Next follows mailUserSelected. For
     * example, in calendar-only mode with a free name, Create is enabled and Next stays disabled,
     * because Create finishes that path. If the name is taken, the text is selected for retyping
     * and both buttons are disabled.
     */
    private void handleCalendarHostDefaultText(TextEvent e) {
	TextField calendarDefaultText = (TextField)key2Controls.get(calendarHostDefaultKey);
	calendarDefault = calendarDefaultText.getText().trim();
	Button createButton = (Button)key2Controls.get(calendarHostCreateKey);

	if (! isCalendarUserDuplicated(calendarDefault)) {
	    createButton.setEnabled(true);
	    wiz.setNextEnabled(mailUserSelected);
	    wiz.setStatus(" ");
	} else {
	    wiz.setStatus(calendarDefault + res.getString("utmAlreadyExists"));
	    DebugLog.println("AddCSUserWizardManager.handleCalendarHostDefaultText: duplicated user", 
								      COMPONENT_ENUM.USER_MANAGEMENT, 5L);
	    calendarDefaultText.selectAll();
	    calendarDefaultText.requestFocus();
	    createButton.setEnabled(false);
	    wiz.setNextEnabled(false);
	}
    }

    /**
     * Stores the trimmed host for the IMcalendarHost attribute.
     */
    private void handleCalendarHostHostnameText(TextEvent e) {
	TextField calendarHostText = (TextField)key2Controls.get(calendarHostHostnameKey);
	calendarHost = calendarHostText.getText().trim();
    }

	/**
	 * Creates a calendar-only user. It reads this page's mail-domain field into the inherited
	 * mailDomain and validity flag, optionally creates the calendar, and then adds the directory
	 * entry. createCalendar returns a string, and an empty string is treated as success. A
	 * RemoteException is turned into its text, so it takes the same failure path.
	 */
	private void handleCalendarHostCreateButtonAction(ActionEvent ae) {
		String []name = new String[1];
		String result="";
		wiz.setStatus(res.getString("CSCreateInprogress"));

		TextField mailDomainText = (TextField)key2Controls.get(mailDomainKey);
		mailDomain = mailDomainText.getText().trim();
		isMailDomainValid = dnsValidator.isValid(mailDomain);
		// The same one-element array is passed as both createCalendar arguments.
		name[0] = calendarDefault;

		try {
		    if (createCalendarSelected == true) {
			result = csManager.createCalendar(name, name);
		    }
		} catch (RemoteException e) {
			DebugLog.println("AddCSUserWizardManager.handleCalendarHostCreateButtonAction(ActionEvent): "
						+ "Exception: " + e.getMessage(),
						COMPONENT_ENUM.USER_MANAGEMENT,
						5L);
		    e.printStackTrace();
		    result = e.toString();
		}

		// With the checkbox off, result stays "" and the code goes straight to the directory add.
		if (!result.equals("")) {
			wiz.setStatus(res.getString("CSCreateFailed"));
			isCompleted = false;
			
			DebugLog.println(result, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			// On failure an information dialog is shown over a new, unowned Frame, and no
			// directory entry is written.
			Frame errorFrame = new Frame();
		  InformationDialog errorDialog =    new InformationDialog(errorFrame,result,res.getString("AddUserWizard"),false);
									errorDialog.validate();
						errorDialog.pack();
									errorDialog.show();

		} else {	
			DSEntry newEntry = new DSEntry();

 			DSAttr attr; 

			String contextStr = getDirectoryContext();

			DebugLog.println("cn=" + firstName + " " + lastName + " (" + loginName + ")," +
					"ou=people," + contextStr, 
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
			// For first name Ann, last name Lee and login alee, the name becomes "cn=Ann Lee
			// (alee),ou=people," followed by getDirectoryContext().
			newEntry.setName("cn=" + firstName + " " + lastName + " (" + loginName + ")," +
					"ou=people," + contextStr);

			// cn gets the full form and the plain name. When Unix info is used, the gecos
			// description is added as a third value only if it differs exactly from both; this
			// comparison is case-sensitive, unlike the one in the combined handler.
			attr = new DSAttr("cn");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(firstName + " " + lastName + " (" + loginName + ")");
			attr.addValue(firstName + " " + lastName);
                        if ((useUnixInfo) && (userEntry != null) && (userEntry.description != null)) {
                                String val1 = firstName + " " + lastName;
                                String val2 = firstName + " " + lastName + " (" +
                                              loginName + ")";
                                String val3 = userEntry.description;
                                if (val3.equals(val1) == false &&
                                    val3.equals(val2) == false) {
                                                attr.addValue(userEntry.description);
                                }
                        }


			newEntry.addAttribute(attr);

			attr = new DSAttr("sn");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(lastName);
			newEntry.addAttribute(attr);

			attr = new DSAttr("givenName");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(firstName);
			newEntry.addAttribute(attr);

			if( initial != null)
			{
				attr = new DSAttr("initials");
				attr.setOpCode(DSRequest.ADD);
				attr.addValue(initial);
				newEntry.addAttribute(attr);
			}

			attr = new DSAttr("uid");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(loginName);
			newEntry.addAttribute(attr);

			attr = new DSAttr("userPassword");
			attr.setOpCode(DSRequest.ADD);
			// The password is read from the superclass's field through super.key2Controls and sent
			// as typed.
			TextField passwordTxt = (TextField)super.key2Controls.get(passwordKey);
			attr.addValue((passwordTxt.getText()));
			newEntry.addAttribute(attr);

			// This path writes calendar attributes only; no mail attributes are added, and the
			// objectClass list below omits the mail classes.
			attr = new DSAttr("IMcalendarHost");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(calendarHost);
			newEntry.addAttribute(attr);

			attr = new DSAttr("IMcalendarName");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(calendarDefault);
			newEntry.addAttribute(attr);

			attr = new DSAttr("imcalendaruserversion");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("1.0");
			newEntry.addAttribute(attr);

			attr = new DSAttr("inetAuthorizedServices");
			attr.setOpCode(DSRequest.ADD);
	        // The services attribute is added only when getAuthorizedServices returns non-null.
	        String values[] = super.getAuthorizedServices();
	        if ((values != null)) {
		    for (int i = 0; i < values.length; i++) {
			attr.addValue(values[i]);
		    }
		    newEntry.addAttribute(attr);
	        }

			attr = new DSAttr("objectClass");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("top");
			attr.addValue("person");
			attr.addValue("organizationalPerson");
			attr.addValue("inetsubscriber");
			attr.addValue("inetOrgPerson");
			attr.addValue("imcalendaruser");
			newEntry.addAttribute(attr);

			DSRequest request = new DSRequest();

			request.addEntry(newEntry);
			
			try {
				int rc = 0;
				status.doStop();
				// A return code of 0 means success. After that, every control in this class's
				// table is locked: text fields become read-only, and buttons and checkboxes are
				// disabled. In the superclass's table only text fields and buttons are locked.
				if( (rc = dsManager.add(session, newEntry.getName(),request)) == 0) {
					for (Enumeration en = key2Controls.elements(); en.hasMoreElements(); ) {
						Object obj = en.nextElement();
						if ((obj instanceof TextField)) 
							((TextField)obj).setEditable(false);
						else if ((obj instanceof Button)) 
							((Button)obj).setEnabled(false);
						else if ((obj instanceof Checkbox)) 
							((Checkbox)obj).setEnabled(false);
					}
					for (Enumeration en1 = super.key2Controls.elements(); en1.hasMoreElements(); ) {
						Object obj = en1.nextElement();
						if ((obj instanceof TextField)) 
							((TextField)obj).setEditable(false);
						else if ((obj instanceof Button)) 
							((Button)obj).setEnabled(false);
					}

					wiz.setStatus(res.getString("CSCreateSucceeded"));
					// The value passed here differs from the one reset passes, so the wizard state
					// after a completed add differs from the state after reset.
					wiz.setCancelDone(129);
					isCompleted = true;
				} else {
					wiz.setStatus(res.getString("CSCreateFailed"));
					// A non-zero code is passed to displayLdapError, and the controls stay
					// editable so the user can retry.
					displayLdapError(rc);
					isCompleted = false;
				}
            } catch (RemoteException re) {
                // A remote failure here only updates the status line and the log; no dialog is
                // shown.
                wiz.setStatus(res.getString("CSCreateFailed"));
                isCompleted = false;
                DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                re.printStackTrace();
            }
		}
	}

	/**
	 * Reached from actionPerformed when both flags are set. The calendar step matches the
	 * calendar-only handler. The entry also carries mail attributes built from the inherited
	 * mailHost, extAddr and intAddr, which the superclass pages fill in earlier in the flow.
	 */
	private void handleCreateBothCreateButtonAction(ActionEvent ae) {
		String []name = new String[1];
		String result="";
		wiz.setStatus(res.getString("CSCreateInprogress"));
		name[0] = calendarDefault;

		try {
		    if (createCalendarSelected == true) {
			result = csManager.createCalendar(name, name);
		    }
		} catch (RemoteException e) {
			DebugLog.println("AddCSUserWizardManager.handleCreateBothCreateButtonAction(ActionEvent): "
						+ "Exception: " + e.getMessage(),
						COMPONENT_ENUM.USER_MANAGEMENT,
						5L);
		    e.printStackTrace();
		    result = e.toString();
		}

		if (!result.equals("")) {
			wiz.setStatus(res.getString("CSCreateFailed"));
			isCompleted = false;
			
			DebugLog.println(result, COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			Frame errorFrame = new Frame();
		  InformationDialog errorDialog =    new InformationDialog(errorFrame,result,res.getString("AddUserWizard"),false);
									errorDialog.validate();
						errorDialog.pack();
									errorDialog.show();

		} else {	
			DSEntry newEntry = new DSEntry();

 			DSAttr attr; 

			String contextStr = getDirectoryContext();

			DebugLog.println("cn=" + firstName + " " + lastName + " (" + loginName + "), " +
					"ou=people," + contextStr, 
					COMPONENT_ENUM.USER_MANAGEMENT,
					1L);
			newEntry.setName("cn=" + firstName + " " + lastName + " (" + loginName + ")," +
					"ou=people," + contextStr);

			attr = new DSAttr("cn");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(firstName + " " + lastName + " (" + loginName + ")");
			attr.addValue(firstName + " " + lastName);
			/*
			 * The gecos description is only added as cn when it differs from the name values
			 */
			if ((useUnixInfo) && (userEntry != null) && (userEntry.description != null)) {
				// Lower-casing makes the test ignore case; for example, a description "ann lee"
				// matches "Ann Lee" and is not added.
				String val1 = (firstName + " " + lastName).toLowerCase();
				String val2 = (firstName + " " + lastName + " (" + loginName + ")").toLowerCase();
				String val3 = userEntry.description.toLowerCase();
				if ((val3.equals(val1) != true) && (val3.equals(val2) != true)) {
					attr.addValue(userEntry.description);
				}
			}
			newEntry.addAttribute(attr);

			attr = new DSAttr("sn");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(lastName);
			newEntry.addAttribute(attr);

			attr = new DSAttr("givenName");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(firstName);
			newEntry.addAttribute(attr);

			if( initial != null)
			{
				attr = new DSAttr("initials");
				attr.setOpCode(DSRequest.ADD);
				attr.addValue(initial);
				newEntry.addAttribute(attr);
			}

			attr = new DSAttr("uid");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(loginName);
			newEntry.addAttribute(attr);

			attr = new DSAttr("userPassword");
			attr.setOpCode(DSRequest.ADD);
			TextField passwordTxt = (TextField)super.key2Controls.get(passwordKey);
			attr.addValue((passwordTxt.getText()));
			newEntry.addAttribute(attr);

			attr = new DSAttr("mailHost");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(mailHost);
			newEntry.addAttribute(attr);

			attr = new DSAttr("mail");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(extAddr);
			newEntry.addAttribute(attr);

			// The alias is intAddr when it is non-null and differs from extAddr ignoring case;
			// otherwise extAddr is repeated. extAddr must be non-null here, because
			// equalsIgnoreCase is called on it.
			attr = new DSAttr("rfc822MailAlias");
			attr.setOpCode(DSRequest.ADD);
			if ((intAddr != null) && (extAddr.equalsIgnoreCase(intAddr) != true))
				attr.addValue(intAddr);
			else
				attr.addValue(extAddr);
			newEntry.addAttribute(attr);

			attr = new DSAttr("datasource");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("Sun Internet Mail Server 4.x Administrative Console");
			newEntry.addAttribute(attr);

			attr = new DSAttr("imcalendaruserversion");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("1.0");
			newEntry.addAttribute(attr);

			attr = new DSAttr("inetMailUserVersion");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("1.0");
			newEntry.addAttribute(attr);

			attr = new DSAttr("inetSubscriberStatus");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("active");
			newEntry.addAttribute(attr);

			attr = new DSAttr("mailDeliveryOption");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("mailbox");
			newEntry.addAttribute(attr);

			attr = new DSAttr("mailFolderMap");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("Sun-MS");
			newEntry.addAttribute(attr);

			attr = new DSAttr("mailQuota");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("-2");
			newEntry.addAttribute(attr);

			attr = new DSAttr("IMcalendarHost");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(calendarHost);
			newEntry.addAttribute(attr);

			attr = new DSAttr("IMcalendarName");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue(calendarDefault);
			newEntry.addAttribute(attr);

			attr = new DSAttr("inetAuthorizedServices");
			attr.setOpCode(DSRequest.ADD);
	        String values[] = super.getAuthorizedServices();
	        if ((values != null)) {
		    for (int i = 0; i < values.length; i++) {
			attr.addValue(values[i]);
		    }
		    newEntry.addAttribute(attr);
	        }

			// The objectClass list adds the mail classes inetmailuser and inetmailrouting to the
			// ones used for calendar-only users.
			attr = new DSAttr("objectClass");
			attr.setOpCode(DSRequest.ADD);
			attr.addValue("top");
			attr.addValue("person");
			attr.addValue("organizationalPerson");
			attr.addValue("inetsubscriber");
			attr.addValue("inetOrgPerson");
			attr.addValue("inetmailuser");
			attr.addValue("inetmailrouting");
			attr.addValue("imcalendaruser");
			newEntry.addAttribute(attr);

			DSRequest request = new DSRequest();

			request.addEntry(newEntry);
			
			try {
				int rc = 0;
				status.doStop();
				// Success and failure handling match the calendar-only handler: lock the controls
				// on 0, otherwise report the LDAP code.
				if( (rc = dsManager.add(session, newEntry.getName(),request)) == 0) {
					for (Enumeration en = key2Controls.elements(); en.hasMoreElements(); ) {
						Object obj = en.nextElement();
						if ((obj instanceof TextField)) 
							((TextField)obj).setEditable(false);
						else if ((obj instanceof Button)) 
							((Button)obj).setEnabled(false);
						else if ((obj instanceof Checkbox)) 
							((Checkbox)obj).setEnabled(false);
					}
					for (Enumeration en1 = super.key2Controls.elements(); en1.hasMoreElements(); ) {
						Object obj = en1.nextElement();
						if ((obj instanceof TextField)) 
							((TextField)obj).setEditable(false);
						else if ((obj instanceof Button)) 
							((Button)obj).setEnabled(false);
					}

					wiz.setStatus(res.getString("CSCreateSucceeded"));
					wiz.setCancelDone(129);
					isCompleted = true;
				} else {
					wiz.setStatus(res.getString("CSCreateFailed"));
					displayLdapError(rc);
					isCompleted = false;
				}
            } catch (RemoteException re) {
                wiz.setStatus(res.getString("CSCreateFailed"));
                isCompleted = false;
                DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                re.printStackTrace();
            }
		}
	}
    /**
     * super.reset runs first, then every control in this class's tables is re-enabled and cleared,
     * the mail-domain field included. The flags are cleared only when the selection page comes
     * first. In calendar-only mode they keep calendar true and mail false. createCalendarSelected
     * is copied straight from the checkbox after setState instead of waiting for the item handler.
     */
    public void reset() {
        Checkbox createCalendarCheckbox;

        super.reset();

        for (Enumeration e = key2Controls.elements(); e.hasMoreElements(); ) {
            Object obj = e.nextElement();
            if ((obj instanceof TextField)) {
                ((TextField)obj).setEditable(true);
                ((TextField)obj).setText("");
            } else if ((obj instanceof Button)) {
                ((Button)obj).setEnabled(true);
            } else if ((obj instanceof Checkbox)) {
                ((Checkbox)obj).setEnabled(true);
                ((Checkbox)obj).setState(false);
            }
        }

        // The loop cleared all three visible radio boxes, so the hidden box is selected to leave
        // the group with one selection.
        noneCheckbox.setState(true);
        if (firstPage == selectUserTypePage) {
            mailUserSelected = false;
            calendarUserSelected = false;
        }
	createCalendarCheckbox = (Checkbox)key2Controls.get(calendarHostCreatecalKey);
	createCalendarCheckbox.setState(calendarServerInstalled);
	createCalendarSelected = createCalendarCheckbox.getState();

        wiz.setCancelDone(128);
        wiz.setCurrentPage(getFirstPage());
        setupWizardPage(getFirstPage());
    } // reset

    /**
     * First page of the mixed flow: no Previous, Next leads to the login page. Next is enabled
     * only once a type has been chosen.
     */
    protected void setupSelectUserTypePage() {
        wiz.setPrevPage(null);
	wiz.setNextPage(loginNamePage);

        if ((mailUserSelected == false) && (calendarUserSelected == false)) {
            wiz.setNextEnabled(false);
        } else {
            wiz.setNextEnabled(true);
        }
        wiz.setStatus("");
    }

    /**
     * Entered from the user-name page. When the host field is empty, it fills the host from
     * getMailHost(loginName) and at the same time fills the superclass's mail host and domain
     * fields. The calendar name defaults to the login name.
     */
    protected void setupCalendarHostPage() {
        wiz.setPrevPage(userNamePage);
        wiz.setStatus("");

	TextField calendarHostText = (TextField)key2Controls.get(calendarHostHostnameKey);
	if (calendarHostText.getText().trim().length() == 0) {
	    calendarHostText.setText(super.getMailHost(loginName));
	    TextField mailHostTxt = (TextField)super.key2Controls.get(mailHostKey);
            mailHostTxt.setText(getMailHost(loginName));
	    TextField mailDomainTxt = (TextField)super.key2Controls.get(mailDomainKey);
            mailDomainTxt.setText(getMailDomain(loginName));
	}

	TextField calendarDefaultText = (TextField)key2Controls.get(calendarHostDefaultKey);
	if (calendarDefaultText.getText().trim().length() == 0) {
	    calendarDefaultText.setText(loginName);
	}

	Label mailDomainLabel = (Label)key2Controls.get(calendarHostMaildomainKey);
	Button createButton = (Button)key2Controls.get(calendarHostCreateKey);
	TextField mailDomainText = (TextField)key2Controls.get(mailDomainKey);
	// For a mail user, the domain row and Create are hidden and Next continues to the mail-domain
	// page. Creation then happens at the end of the mail flow through actionPerformed.
	if (mailUserSelected == true) {
	    mailDomainText.setVisible(false);
	    mailDomainLabel.setVisible(false);
	    createButton.setVisible(false);

	    wiz.setNextPage(mailDomainPage);
	    wiz.setNextEnabled(true);
	} else {
		// For a calendar-only user, a prefilled domain is marked valid without running the
		// validator. Next is disabled, so Create is the only way to finish.
		if (mailDomainText.getText().trim().length() == 0) {
				mailDomainText.setText(super.getMailDomain(loginName));
				isMailDomainValid = true;
		}
	    mailDomainText.setVisible(true);
	    mailDomainLabel.setVisible(true);
	    createButton.setVisible(true);

	    wiz.setNextPage(null);
	    wiz.setNextEnabled(false);
	}
    }

    /**
     * Adds a way back to the selection page only when that page is first; otherwise the superclass
     * wiring stands.
     */
    protected void setupLoginNamePage() {
	super.setupLoginNamePage();
	if (firstPage == selectUserTypePage) {
	    wiz.setPrevPage(selectUserTypePage);
	}
    }

    /**
     * Calendar users are sent to the host page after the user-name page instead of the
     * superclass's next page.
     */
    protected void setupUserNamePage() {
	super.setupUserNamePage();
        if (calendarUserSelected == true) {
	    wiz.setNextPage(calendarHostPage);
	}
    }

    /**
     * For calendar users, Back from the mail-domain page returns to the host page and the heading
     * switches to the step-4 text.
     */
    protected void setupMailDomainPage() {
	super.setupMailDomainPage();

	if (calendarUserSelected == true) {
	    wiz.setPrevPage(calendarHostPage);
	    super.setMailDomainPageLine1(res.getString("CSStep4"));
	} else {
	    super.setMailDomainPageLine1(res.getString("utmDomainLine1"));
	}
    }

    /**
     * Only the heading text changes with the calendar flag; the page wiring stays the
     * superclass's.
     */
    protected void setupMailAddrPage() {
	super.setupMailAddrPage();
	if (calendarUserSelected == true) {
	    super.setMailAddrPageLine1(res.getString("CSStep5"));
	} else {
	    super.setMailAddrPageLine1(res.getString("utmAddrLine1"));
	}
    }

    /**
     * Dispatches by page identity. The overridden setups for the login, user-name, domain and
     * address pages call the superclass first and then adjust its wiring. Any other page goes
     * straight to the superclass.
     */
    public void setupWizardPage(WizardPage page) {
        if (page == selectUserTypePage) {
            setupSelectUserTypePage();
	} else if (page == calendarHostPage) {
	    setupCalendarHostPage();
	} else if (page == loginNamePage) {
	    setupLoginNamePage();
	} else if (page == userNamePage) {
	    setupUserNamePage();
	} else if (page == mailDomainPage) {
	    setupMailDomainPage();
	} else if (page == mailAddrPage) {
	    setupMailAddrPage();
	} else {
            super.setupWizardPage(page);
	}
    } // setupWizardPage

    /**
     * Uses the inherited dsmanager and session, not the dsManager field. A RemoteException is
     * logged and returns false, so the name is treated as not duplicated.
     */
    private boolean isCalendarUserDuplicated(String name) {
        boolean b = false;

	    status.doStop();
            try {
                b = dsmanager.isCalendarUserDuplicated(session, name);
            } catch (RemoteException re) {
                DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
                re.printStackTrace();
            }
            return b;
    }
}
