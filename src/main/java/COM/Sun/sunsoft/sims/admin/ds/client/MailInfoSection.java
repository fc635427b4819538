/*
 * Builds an AWT property panel for a directory user's mail settings and moves values between the
 * panel and a DSEntry. extractEntry fills the fields and delivery checkboxes from an entry and
 * records what it loaded. constructEntry later compares the widgets against those records and
 * returns only the changed attributes, each with its operation code. The eight items in seclist go
 * through the same loops for extract, construct, reset, clear and validation, while the status
 * choice and the delivery-option checkboxes are handled one by one. handleCheckbox keeps each
 * field's editable and required flags in step with its checkbox, so it is called after every
 * checkbox change made from code as well as on user clicks.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Event;
import java.awt.Insets;
import java.awt.Label;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

class MailInfoSection extends PropertySection implements SectionAction {
    private static String _sccsid = "@(#)MailInfoSection.java\t1.27\t10/07/98 SMI";

    private static final String IMAIL = "Internet Mail";
    private static final String CCMAIL = "cc:Mail";
    private static final String MSMAIL = "MS Mail";
    private static final String PROFS = "PROFS";

    private static final int IMAIL_TYPE = 4;
    private static final int CCMAIL_TYPE = 0;
    private static final int MSMAIL_TYPE = 1;
    private static final int PROFS_TYPE = 8;
    private static final int DEFAULT_AUTOREPLY_TIMEOUT = 168;

    private static final String VARMAIL = "/var/mail";
    private static final String CASINO = "Indexed Message Store";

    private static final String VARMAIL_TYPE = "sims-vm";
    private static final String CASINO_TYPE = "sims-ms";

    /**
     * Keys under which cards are registered with cardlayout; the constructor registers and shows
     * the IMAIL_CARD key.
     */
    private static final String IMAIL_CARD = "imail_card";
    private static final String CCMAIL_CARD = "ccmail_card";
    private static final String MSMAIL_CARD = "msmail_card";
    private static final String PROFS_CARD = "profs_card";

    /**
     * Mail host field; in constructEntry an empty or missing value here decides that the mail
     * object classes are dropped.
     */
    protected SectionItem msect;
    private SectionItem isect;
    private SectionItem eisect;
    private SectionItem ccsect;
    private SectionItem nccsect;
    private SectionItem eccsect;
    private SectionItem mssect;
    private SectionItem nmssect;
    private SectionItem emssect;
    private SectionItem psect;
    private SectionItem npsect;
    private SectionItem epsect;

    private SectionItem quotaSect;
    private SectionItem varMailSect;
    private SectionItem expirationDateSect;
    private SectionItem startDateSect;
    private SectionItem autoReplyTimeoutSect;
    private SectionItem autoReplySubjectSect;
    private SectionItem autoReplyTextSect;
    private SectionItem autoReplyTextInternalSect;
    private SectionItem programSect;
    private SectionItem forwardSect;
    private SectionItem fileSect;
    /**
     * Holds the eight items that are loaded, written, reset, cleared and validated in loops; it is
     * filled as the last step of the constructor, after each item exists.
     */
    private SectionItem seclist[] = new SectionItem[8];
    private Choice channelchoice = new Choice();
    private Choice statuschoice = new Choice();
    private Box deliveryOptionBox;

    private CheckboxGroup msgGroup;
    private Checkbox inboxEnableCheckbox;
    private Checkbox indexedmailCheckbox;
    private Checkbox varMailCheckbox;
    private Checkbox programCheckbox;
    private Checkbox forwardCheckbox;
    private Checkbox fileCheckbox;

    /**
     * Status index loaded by extractEntry: 0 for active and 1 for any other value; it is compared
     * with the choice's current index to detect a status change.
     */
    private int status = 0;
    /**
     * Used by constructEntry's switch and compared with orgchanneltype in isModified; both start
     * as IMAIL_TYPE and no method in this class assigns them again.
     */
    private int channeltype = IMAIL_TYPE;
    private int orgchanneltype = IMAIL_TYPE;

    private LWPanel cardpanel = new LWPanel();
    private CardLayout cardlayout = new CardLayout();
    private ResourceBundle resource;
    private Choice unitChoice;

    private DSEntry curEntry;

    private ClientMailAddrValidator mailAddrValidator;

    /**
     * Delivery options found in mailDeliveryOption by extractEntry; constructEntry rewrites that
     * attribute only when a checkbox no longer matches its flag, and autoReplySet is only ever set
     * to false here.
     */
    private boolean indexMsgSet  = false;
    private boolean varMailSet  = false;
    private boolean autoReplySet  = false;
    private boolean programSet  = false;
    private boolean fileSet  = false;
    private boolean forwardSet  = false;
    /**
     * Result of the last isAutoReplyDatesValid call, read later by checkIsDatesValid.
     */
    private boolean autoReplyDatesValid = true;
    /**
     * True unless the ims.varmail context property is "OFF"; decides whether the native checkbox
     * and the message-store field can be enabled.
     */
    private boolean varmailsupport = false;

    /**
     * Set by setEnabled; when false and the section is unmodified, constructEntry skips all
     * attribute changes for an existing entry.
     */
    private boolean enabled = true;
    private DSContentManager dsmanager;
    private ConsoleSession session;

    /**
     * res must be a DSResourceBundle because it is cast for the quota control below; dsmanager and
     * session are copied from DSContentConsole's static fields when the section is built.
     */
    MailInfoSection(ResourceBundle res, PropertyBook pb) {
	super.setLayout(new BorderLayout());

	resource = res;
	mailAddrValidator = new ClientMailAddrValidator();
	dsmanager = DSContentConsole.dsmanager;
	session = DSContentConsole.session;

	LWPanel northcontainer = new LWPanel();

	northcontainer.setLayout(new BorderLayout());

	LWInsetPanel statuschoicepanel = new LWInsetPanel();

	statuschoicepanel.setInsets(new Insets(10, 0, 0, 0));
	statuschoicepanel.setLayout(new BorderLayout());

	String strlabel = res.getString("inetSubscriberStatus");
	Label statuschoicelabel = new Label(strlabel);

	statuschoicelabel.setFont(Context.getFontProperty("labelFont"));

	// Item order matters: index 0 means active and index 1 means inactive, matching the values
	// stored in status.
	statuschoice.add(res.getString("active"));
	statuschoice.add(res.getString("Inactive"));

	statuschoicepanel.add("West", statuschoicelabel);
	statuschoicepanel.add("Center", statuschoice);
	northcontainer.add("North", statuschoicepanel);

	strlabel = res.getString("mailHost");
	msect = new TextFieldPanel("mailHost", strlabel, 15);
	msect.setRequired(true);
	northcontainer.add("South", (Component) msect);

	super.add("North", northcontainer);

	LWPanel choicecontainer = new LWPanel();

	choicecontainer.setLayout(new BorderLayout());
	super.add("Center", choicecontainer);

	cardpanel.setLayout(cardlayout);
	choicecontainer.add("Center", cardpanel);

	// set up the cards
	// one for the IMAIL
	InsetPanel icardpanel = new InsetPanel();
	icardpanel.setInsets(new Insets(10, 0, 0, 0));
	icardpanel.setLayout(new BorderLayout());
	LWInsetPanel eipanel = new LWInsetPanel();
	eipanel.setInsets(new Insets(10, 0, 0, 0));
	eipanel.setLayout(new BorderLayout());

	strlabel = res.getString("preferredRfc822Originator");
	// This item is named "mail" but labelled with the preferredRfc822Originator text; extractEntry
	// overwrites it with preferredRfc822Originator when that attribute exists.
	eisect = new TextFieldPanel("mail", strlabel, 15);
	eisect.setRequired(true);
	eipanel.add("North", (Component) eisect);
	icardpanel.add("Center", eipanel);

	LWInsetPanel ipanel = new LWInsetPanel();
	ipanel.setInsets(new Insets(10, 0, 0, 0));
	ipanel.setLayout(new BorderLayout());

	strlabel = res.getString("rfc822MailAlias");
	isect = new MultiValueSectionPanel(pb, "rfc822MailAlias", strlabel,
					   res);
	isect.setValidator(mailAddrValidator);
	ipanel.add("North", (Component) isect);
	eipanel.add("Center", ipanel);

	// The Internet Mail card is the one card registered, and it is shown at once.
	cardpanel.add(IMAIL_CARD, icardpanel);

	cardlayout.show(cardpanel, IMAIL_CARD);

	// for delivery options
	LWInsetPanel deliveryOptionPanel = new LWInsetPanel();
	deliveryOptionPanel.setInsets(new Insets(20, 0, 0, 0));
	deliveryOptionPanel.setLayout(new BorderLayout());
	strlabel = res.getString("mailDeliveryOption");
	deliveryOptionBox = new Box(deliveryOptionPanel, strlabel);
	choicecontainer.add("South", deliveryOptionBox);

	// for message store
	strlabel = res.getString("enableInbox");
	inboxEnableCheckbox = new Checkbox(strlabel, false);
	LWPanel inboxPanel = new LWPanel();
	inboxPanel.setLayout(new BorderLayout());
	LWPanel inboxContainer = new LWPanel();
	inboxContainer.setLayout(new BorderLayout());
	inboxContainer.add("North", inboxEnableCheckbox);
	inboxPanel.add("North", inboxContainer);
	deliveryOptionPanel.add("Center", inboxPanel);

	// indexedmailCheckbox and varMailCheckbox share this group, so at most one inbox format is
	// selected; the indexed store starts selected.
	msgGroup = new CheckboxGroup();
	strlabel = res.getString("mailbox");
	indexedmailCheckbox = new Checkbox(strlabel, true, msgGroup);
	indexedmailCheckbox.setState(true);
	LWInsetPanel indexedmailPanel = new LWInsetPanel();
	indexedmailPanel.setInsets(new Insets(25, 5, 5, 5));
	indexedmailPanel.setLayout(new BorderLayout());
	LWPanel indexedmailContainer = new LWPanel();
	indexedmailContainer.setLayout(new BorderLayout());
	indexedmailContainer.add("West", indexedmailCheckbox);
	// The cast throws ClassCastException if res is any other kind of bundle.
	quotaSect = new MailQuotaControl((DSResourceBundle) res);
	    quotaSect.setCanModify(true);
	indexedmailContainer.add("East", (Component) quotaSect);
	indexedmailPanel.add("North", indexedmailContainer);
	inboxContainer.add("Center", indexedmailPanel);

	strlabel = res.getString("native");
	varMailCheckbox = new Checkbox(strlabel, false, msgGroup);
	strlabel = res.getString("mailMessageStore");
	varMailSect = new TextFieldPanel("mailMessageStore", strlabel, 15);
	varMailSect.setCanModify(false);
	// Any property value other than "OFF" turns native delivery support on.
	if (Context.getProperty("ims.varmail").equals("OFF")) {
	    varmailsupport = false;
	    varMailCheckbox.setEnabled(false);
	    varMailSect.setCanModify(false);
	} else {
	    varMailCheckbox.setEnabled(true);
	    varMailSect.setCanModify(true);
	    varmailsupport = true;
	}
	LWInsetPanel varMailContainer = new LWInsetPanel();
	varMailContainer.setInsets(new Insets(0, 5, 5, 5));
	varMailContainer.setLayout(new BorderLayout());
	varMailContainer.add("West", varMailCheckbox);
	varMailContainer.add("East", (Component) varMailSect);

	LWPanel varMailPanel = new LWPanel();
	varMailPanel.setLayout(new BorderLayout());
	varMailPanel.add("North", varMailContainer);
	indexedmailPanel.add("Center", varMailPanel);

	// for program, forwarding and file delivery
	strlabel = res.getString("mailProgramDeliveryInfo");
	programCheckbox = new Checkbox(strlabel);
	LWPanel programContainer = new LWPanel();
	programContainer.setLayout(new BorderLayout());
	programContainer.add("West", programCheckbox);
	programSect = new MultiValueSectionPanel(pb, "mailProgramDeliveryInfo",
						 strlabel, res);
	// The program, forward and file fields start read-only; handleCheckbox unlocks each one when
	// its checkbox is ticked.
	programSect.setCanModify(false);
	programContainer.add("East", (Component) programSect);
	LWPanel programPanel = new LWPanel();
	programPanel.setLayout(new BorderLayout());
	programPanel.add("North", programContainer);
	inboxPanel.add("Center", programPanel);

	strlabel = res.getString("mailForwardingAddress");
	forwardCheckbox = new Checkbox(strlabel);
	LWPanel forwardContainer = new LWPanel();
	forwardContainer.setLayout(new BorderLayout());
	forwardContainer.add("West", forwardCheckbox);
	forwardSect = new MultiValueSectionPanel(pb, "mailForwardingAddress",
						 strlabel, res);
	forwardSect.setCanModify(false);
	forwardContainer.add("East", (Component) forwardSect);
	LWPanel forwardPanel = new LWPanel();
	forwardPanel.setLayout(new BorderLayout());
	forwardPanel.add("North", forwardContainer);
	programPanel.add("Center", forwardPanel);

	strlabel = res.getString("mailDeliveryFile");
	fileCheckbox = new Checkbox(strlabel);
	LWPanel fileContainer = new LWPanel();
	fileContainer.setLayout(new BorderLayout());
	fileContainer.add("West", fileCheckbox);
	fileSect = new MultiValueSectionPanel(pb, "mailDeliveryFile",
					      strlabel, res);
	fileSect.setCanModify(false);
	fileContainer.add("East", (Component) fileSect);
	LWPanel filePanel = new LWPanel();
	filePanel.setLayout(new BorderLayout());
	filePanel.add("North", fileContainer);
	forwardPanel.add("Center", filePanel);

	// build seclist
	seclist[0] = msect;
	seclist[1] = isect;
	seclist[2] = eisect;
	seclist[3] = quotaSect;
	seclist[4] = varMailSect;
	seclist[5] = programSect;
	seclist[6] = forwardSect;
	seclist[7] = fileSect;
    }

    /**
     * Recomputes the editable and required flags of the fields tied to the given checkbox; the
     * three inbox checkboxes share one branch because their fields depend on all three states.
     */
    private void handleCheckbox(Checkbox checkbox)
    {
	if (checkbox == inboxEnableCheckbox
	    || checkbox == indexedmailCheckbox
	    || checkbox == varMailCheckbox) {
	    // The inbox checkbox gates both radio buttons: with the inbox off, neither the quota nor
	    // the message-store field is editable, even when a radio is selected.
	    boolean state = inboxEnableCheckbox.getState();
	    varMailCheckbox.setEnabled(state);
 	    indexedmailCheckbox.setEnabled(state);
	    // This runs after setEnabled(state) above, so the native checkbox's enabled state ends up
	    // following varmailsupport rather than the inbox checkbox.
	    if (varmailsupport) {
		varMailCheckbox.setEnabled(true);
		varMailSect.setCanModify(true);
	    } else {
		varMailCheckbox.setEnabled(false);
		varMailSect.setCanModify(false);
	    }
	    // The message-store path is required only when native delivery is chosen and the inbox
	    // checkbox is ticked.
	    if (varMailCheckbox.getState() && state) {
		varMailSect.setCanModify(true);
		varMailSect.setRequired(true);
	    } else {
		varMailSect.setCanModify(false);
		varMailSect.setRequired(false);
	    }
	    if (indexedmailCheckbox.getState() && state) {
		quotaSect.setCanModify(true);
	    } else {
		quotaSect.setCanModify(false);
	    } 
	}
	// Each of these three fields is editable and required exactly when its own checkbox is ticked.
	if (checkbox == programCheckbox) {
	    boolean isSelected = programCheckbox.getState();
	    programSect.setCanModify(isSelected);
	    programSect.setRequired(isSelected);
	}
	if (checkbox == forwardCheckbox) {
	    boolean isSelected = forwardCheckbox.getState();
	    forwardSect.setCanModify(isSelected);
	    forwardSect.setRequired(isSelected);
	}
	if (checkbox == fileCheckbox) {
	    boolean isSelected = fileCheckbox.getState();
	    fileSect.setCanModify(isSelected);
	    fileSect.setRequired(isSelected);
	}
    }

    /**
     * Uses the AWT 1.0 event model: an ACTION_EVENT whose target is a Checkbox updates the
     * dependent fields, and the event still goes on to the superclass handler.
     */
    public boolean handleEvent(Event evt)
    {
	if (evt.id == Event.ACTION_EVENT &&
	    (evt.target instanceof Checkbox)) {
	    handleCheckbox((Checkbox)evt.target);
	}

	return super.handleEvent(evt);
    }

    /**
     * Extract an entry, and fill the section
     *
     * @param entry The DSEntry to extract
     */
    public void extractEntry(DSEntry entry) {
	int i;
	String argstr[] = null;
	DSAttr tmpattr = null;

	curEntry = entry;

	// Delivery widgets are set to their defaults first, so options absent from this entry do not
	// carry over from an entry shown earlier.
	setDefaultDeliveryOptions();

	for (i = 0; i < seclist.length; i++) {
	    DebugLog.println("Extracting attribute "+seclist[i].getName(),
	        COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    // An item is set only when its attribute exists with non-null values; otherwise it keeps
	    // its previous content, unless setDefaultDeliveryOptions just cleared it.
	    tmpattr = entry.getAttribute(seclist[i].getName());
	    if (tmpattr != null) {
		argstr = tmpattr.getValues();
		if (argstr != null) {
		    DebugLog.println(seclist[i].getName()+"="+argstr[0],
			COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		    seclist[i].setValues(argstr);
		}
	    }
	}

	//
	// Extract the mail attribute
	//
	tmpattr = null;
	// preferredRfc822Originator takes precedence over mail; if neither exists, eisect keeps
	// whatever the loop above left in it.
	tmpattr = entry.getAttribute("preferredRfc822Originator");
	if (tmpattr == null)
	    tmpattr = entry.getAttribute("mail");
	if (tmpattr != null) {
	    argstr = null;
	    argstr = tmpattr.getValues();
	    eisect.setValues(argstr);
	}

	//
	// Extract the status (active or inactive)
	//
	tmpattr = null;
	tmpattr = entry.getAttribute("inetSubscriberStatus");
	if (tmpattr != null) {
	    argstr = tmpattr.getValues();
	    if (argstr != null) {
		DebugLog.println("status= "+argstr[0],
		    COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		// The match ignores case; any other value, for example "Inactive" or "suspended", selects
		// index 1. If the attribute exists with no values, the choice and status are left
		// unchanged.
		if (argstr[0].equalsIgnoreCase("active")) {
		    statuschoice.select(0);
		    status = 0;
		} else {
	    	    statuschoice.select(1);
		    status = 1;
		}
	    }
	} else {
	    statuschoice.select(0);
	    status = 0;
	}

	//
	// Extract delivery option attributes
	//
	tmpattr = entry.getAttribute("mailDeliveryOption");
	// The flags are cleared before the scan so that they describe only this entry.
	indexMsgSet  = false;
	varMailSet  = false;
	programSet  = false;
	fileSet = false;
	forwardSet  = false;
	autoReplySet  = false;

	// With native delivery unsupported it stays locked, and the loop below ignores a native value,
	// so varMailSet stays false.
	if (!varmailsupport) {
	    varMailSect.setCanModify(false);
	    varMailCheckbox.setEnabled(false);
	}
	if (tmpattr != null) {
	    argstr = tmpattr.getValues();
	    if (argstr != null) {
		for (i = 0; i < argstr.length; i++) {
		    
		    // Each recognised value sets its flag, ticks its checkbox and calls handleCheckbox,
		    // because setState does not post an event; unrecognised values such as autoreply are
		    // skipped. For example, {"mailbox","forward"} sets indexMsgSet and forwardSet and
		    // ticks the inbox, indexed and forward boxes.
		    if (argstr[i].equalsIgnoreCase("mailbox")) {
			indexMsgSet = true;
			inboxEnableCheckbox.setState(true);
			indexedmailCheckbox.setState(true);
			handleCheckbox(indexedmailCheckbox);
		    } else if (argstr[i].equalsIgnoreCase("native") &&
			       varmailsupport) {
			varMailSet = true;
			inboxEnableCheckbox.setState(true);
			varMailCheckbox.setState(true);
			handleCheckbox(varMailCheckbox);
		    } else if (argstr[i].equalsIgnoreCase("program")) {
			programSet = true;
			programCheckbox.setState(true);
			handleCheckbox(programCheckbox);
		    } else if (argstr[i].equalsIgnoreCase("forward")) {
			forwardSet = true;
			forwardCheckbox.setState(true);
			handleCheckbox(forwardCheckbox);
		    } else if (argstr[i].equalsIgnoreCase("file")) {
			fileSet = true;
			fileCheckbox.setState(true);
			handleCheckbox(fileCheckbox);
		    }
		}
	    }
	}

    }

    private void setDefaultDeliveryOptions()
    {
	// Defaults are the inbox off with the indexed store selected, and program, forward and file
	// unticked; handleCheckbox follows each setState so that the fields' flags match.
	inboxEnableCheckbox.setState(false);
	indexedmailCheckbox.setState(true);
	// Only the delivery fields are cleared here; clear() empties the other seclist items.
	varMailSect.clear();
	handleCheckbox(inboxEnableCheckbox);
	programCheckbox.setState(false);
	handleCheckbox(programCheckbox);
	programSect.clear();
	forwardCheckbox.setState(false);
	handleCheckbox(forwardCheckbox);
	forwardSect.clear();
	fileCheckbox.setState(false);
	handleCheckbox(fileCheckbox);
	fileSect.clear();
    }

    /**
     * Reads characters 0-3 as year, 4-5 as month and 6-7 as day, plus 8-13 as hour, minute and
     * second when present, as a GMT time. It returns the same instant in a Calendar for the
     * default zone. For example, "20000315093000" splits into 2000, 03, 15, 09, 30 and 00.
     */
    private Calendar getCalendar(String dateStr)
    {
	int yearVal = DateControl.parseYear(dateStr.substring(0, 4));
	int monthVal = DateControl.parseInt(dateStr.substring(4, 6));
	int dateVal = DateControl.parseInt(dateStr.substring(6, 8));
	int hrVal = 0;
	int minVal = 0;
	int secVal = 0;

	Calendar utcCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
	Calendar localCal = Calendar.getInstance(TimeZone.getDefault());
	// Strings shorter than 14 characters leave the time at 00:00:00, and strings shorter than 8
	// characters throw from substring.
	if (dateStr.length() >= 14) {
	    hrVal = DateControl.parseHour(dateStr.substring(8, 10));
	    minVal = DateControl.parseMin(dateStr.substring(10, 12));
	    secVal = DateControl.parseSec(dateStr.substring(12, 14));
	}
	// Calendar months count from 0, so a month that parses to 3 becomes 2, while a month that
	// parses to 0 stays 0 rather than becoming -1.
	if (monthVal > 0) {
	    monthVal--;
	}
	utcCal.set(yearVal, monthVal, dateVal, hrVal, minVal, secVal);
	// Copying the instant into localCal keeps the moment and changes only the zone used to read
	// its fields.
	localCal.setTime(utcCal.getTime());

	return localCal;
    }

    /**
     * Returns true when the expiration date in expirationDateSect lies after the current time;
     * after() compares instants, so the two calendars' zones do not affect the result.
     */
    private boolean setAutoReply()
    {
	String expirationDateString = expirationDateSect.getValues()[0];
	Calendar eCal = getCalendar(expirationDateString);

	Calendar cal = Calendar.getInstance();
	cal.setTime(new Date());

	if (eCal.after(cal)) {
	    DebugLog.println("set auto reply",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     3L);
	    return true;
	} else {
	    DebugLog.println("don't set auto reply",
			     COMPONENT_ENUM.USER_MANAGEMENT,
			     3L);
	    return false;
	}
    }

    /**
     * Returns whether the expiration date is strictly after the start date and stores the answer
     * in autoReplyDatesValid; equal dates count as invalid.
     */
    private boolean isAutoReplyDatesValid()
    {
	String startDateString = startDateSect.getValues()[0];
	String expirationDateString = expirationDateSect.getValues()[0];

	Calendar sCal = getCalendar(startDateString);
	Calendar eCal = getCalendar(expirationDateString);

	autoReplyDatesValid = true;

	if (eCal.after(sCal)) {
	    autoReplyDatesValid = true;
	} else {
	    autoReplyDatesValid = false;
	}

	return autoReplyDatesValid;
    }


    /**
     * Construct an entry from the section
     *
     * @return the constructed entry
     */
    public DSEntry constructEntry() {
	// With no old entry, the objectClass rebuild and the datasource, inetMailUserVersion and
	// status ADD steps are skipped; only changed items, a changed status and changed delivery
	// options are sent.
	return constructEntry(null);
    }


    /**
     * Construct an entry holding the changes made in this section,
     * relative to the given old entry.
     *
     * @return the constructed entry, or null if there are no changes
     */
    public DSEntry constructEntry(DSEntry oldEntry) {
	DSEntry newEntry = new DSEntry();
	DSAttr newAttribute = null;
	boolean modified = false;
	boolean objectclassFound = false;
	boolean mailUser = true;
	int i = 0;

	// Rebuild the objectclass only when the section is modified
	if ((modified = isModified()) == true && oldEntry != null) {
	    DSAttr oldAttribute = null;
	    String[] values = null;

	    // The objectclass is multi-valued, so it is rebuilt from
	    // the old values. The mail classes are only added if the
	    // mail host is set, otherwise they are removed, which
	    // disables this user.

	    newAttribute = new DSAttr("objectClass");
	    newAttribute.setOpCode(DSRequest.REPLACE);

	    // Process the existing objectclass
	    oldAttribute = oldEntry.getAttribute("objectClass");

	    if (oldAttribute != null) {
		values = oldAttribute.getValues();
		// The three mail classes are filtered out (ignoring case) and added back together below,
		// so the REPLACE never lists them twice; for example, {top, person, inetMailUser} becomes
		// {top, person} plus the three classes when a mail host is set.
		for (i=0; i < values.length; i++) {
		    if (values[i].equalsIgnoreCase("inetmailuser")
			    || values[i].equalsIgnoreCase("inetsubscriber")
				|| values[i].equalsIgnoreCase("inetmailrouting")) {
			objectclassFound = true;
		    }
		    else {
			newAttribute.addValue(values[i]);
		    }
		}

		// See if we are disabling this user
		if (msect.getValues() == null || msect.getValues()[0].length() == 0) mailUser = false;
		else {
		    newAttribute.addValue("inetmailuser");
		    newAttribute.addValue("inetsubscriber");
		    newAttribute.addValue("inetmailrouting");
		}

		// The attribute is added only when the old entry had an objectClass; without one, no
		// objectClass change is sent and mailUser stays true.
		newEntry.addAttribute(newAttribute);
	    }
	}
	else if (!isEnabled() && oldEntry != null) {
	    DSAttr oldAttribute = null;
	    String[] values = null;

	    // Want to disable this user
	    newAttribute = new DSAttr("objectClass");
	    newAttribute.setOpCode(DSRequest.REPLACE);

	    // Process the existing objectclass
	    oldAttribute = oldEntry.getAttribute("objectClass");
	    if (oldAttribute != null) {
		values = oldAttribute.getValues();
		for (i=0; i < values.length; i++) {
		    newAttribute.addValue(values[i]);
		}
	    }
	    mailUser = false;
	}


	if (mailUser) {

	    // add datasource if it is missing
	    if (oldEntry != null) {
		if (oldEntry.getAttribute("datasource") == null) {
		    newAttribute = new DSAttr("datasource");
		    newAttribute.setOpCode(DSRequest.ADD);
		    newAttribute.addValue("Sun Internet Mail Server 4.x Administrative Console");
		    newEntry.addAttribute(newAttribute);
		}
	    }

	    // add inetMailUserVersion if it is missing
	    if (oldEntry != null) {
		if (oldEntry.getAttribute("inetMailUserVersion") == null) {
		    newAttribute = new DSAttr("inetMailUserVersion");
		    newAttribute.setOpCode(DSRequest.ADD);
		    newAttribute.addValue("2.0");
		    newEntry.addAttribute(newAttribute);
		}
	    }

	    // For each changed item, null values mean the field was emptied and produce a DELETE with
	    // no values; otherwise a REPLACE carries the first value for a single-valued item or every
	    // value for a multi-valued one.
	    for (i = 0; i < seclist.length; i++) {
		if (seclist[i].isModified()) {
		    newAttribute = new DSAttr(seclist[i].getName());
		    if (seclist[i].getValues() == null) {
			//
			// if item is deleted, delete the attribute
			//
			newAttribute.setOpCode(DSRequest.DELETE);
			newEntry.addAttribute(newAttribute);
		    } else {
			//
			// if item is modified, replace the attribute
			//
			newAttribute.setOpCode(DSRequest.REPLACE);
			if (seclist[i].isSingleValue()) {
			    newAttribute.addValue(seclist[i].getValues()[0]);
			    newEntry.addAttribute(newAttribute);
			} else {
			    String[] retval = seclist[i].getValues();
			    for (int j = 0; j < retval.length; j++) {
				newAttribute.addValue(retval[j]);
			    }
			    newEntry.addAttribute(newAttribute);
			}
		    }
		}
	    }

	    //
	    // process status attribute
	    //
	    String statusAttr = "inetSubscriberStatus";
	    newAttribute = new DSAttr(statusAttr);
	    String statusValue = null;
	    // An old entry that lacks inetSubscriberStatus gets "active" whatever the choice shows; in
	    // every other case a REPLACE is sent only when the selected index differs from the loaded
	    // status.
	    if (oldEntry != null && oldEntry.getAttribute(statusAttr) == null) {
		//
		// the old status attribute does not exist
		//
		statusValue = "active";
		newAttribute.setOpCode(DSRequest.ADD);
		newAttribute.addValue(statusValue);
		newEntry.addAttribute(newAttribute);
	    } else {
		//
		// the old status attribute exists
		//
		int statusChoice = statuschoice.getSelectedIndex();
		if (statusChoice != status) {
		    //
		    // put the new status into the newEntry
		    //
		    if (statusChoice == 1) {
			statusValue = "Inactive";
		    } else {
			statusValue = "active";
		    }
		    newAttribute.setOpCode(DSRequest.REPLACE);
		    newAttribute.addValue(statusValue);
		    newEntry.addAttribute(newAttribute);
		}
	    }

	    //
	    // delivery option mailDeliveryOption
	    //
	    boolean isAutoReplySet = false;
	    // Only the Internet Mail channel writes delivery attributes; any other channel type adds
	    // nothing here.
	    switch (channeltype) {
	    case IMAIL_TYPE:
		{

		    // Writes Sun-MS when the indexed radio is selected and UNIX V7 otherwise, and only
		    // when the radio differs from the loaded flag; this test uses the radio alone, without
		    // the inbox checkbox.
		    if (indexMsgSet != indexedmailCheckbox.getState()) {
			newAttribute = new DSAttr("mailFolderMap");
			newAttribute.setOpCode(DSRequest.REPLACE);
			if (indexedmailCheckbox.getState()) {
			    newAttribute.addValue("Sun-MS");
			} else {
			    newAttribute.addValue("UNIX V7");
			}
			newEntry.addAttribute(newAttribute);
		    }
		    
		    //
		    // mailDeliveryOption attribute is multi-valued
		    //
		
		    boolean isInboxEnabled = inboxEnableCheckbox.getState();
		    // A radio selection counts only while the inbox checkbox is ticked; for example, the
		    // inbox off with mailbox selected gives isIndexedMsgEnabled false.
		    boolean isIndexedMsgEnabled = indexedmailCheckbox.getState()
			&& isInboxEnabled;
		    boolean isVarMailEnabled = varMailCheckbox.getState()
			&& isInboxEnabled;

		    // Any difference from the loaded flags rewrites the whole multi-valued attribute with
		    // REPLACE; isAutoReplySet stays false, so the rewritten list never contains autoreply.
		    if (indexMsgSet != isIndexedMsgEnabled
			|| varMailSet != isVarMailEnabled
			|| autoReplySet != isAutoReplySet
			|| programSet != programCheckbox.getState()
			|| forwardSet != forwardCheckbox.getState()
			|| fileSet != fileCheckbox.getState()) {
			
			newAttribute = new DSAttr("mailDeliveryOption");
			newAttribute.setOpCode(DSRequest.REPLACE);
		    
			if (isIndexedMsgEnabled) {
			    newAttribute.addValue("mailbox");
			}
			if (isVarMailEnabled) {
			    newAttribute.addValue("native");
			}
			if (isAutoReplySet) {
			    newAttribute.addValue("autoreply");
			}
			if (programCheckbox.getState()) {
			    newAttribute.addValue("program");
			}
			if (forwardCheckbox.getState()) {
			    newAttribute.addValue("forward");
			}
			if (fileCheckbox.getState()) {
			    newAttribute.addValue("file");
			}
			// When no option remains ticked, the empty REPLACE becomes a DELETE; for example, an
			// entry loaded with only forward gives size 0 and a DELETE once forward is unticked.
			if (newAttribute.size() == 0) {
			    newAttribute.setOpCode(DSRequest.DELETE);
			}
			newEntry.addAttribute(newAttribute);
		    }
		    DebugLog.println("Handle IMAIL channel type",
				     COMPONENT_ENUM.USER_MANAGEMENT,
				     1L);
		    break;
		}
	    default:
		break;
	    }
	}
	// Do not need to return anything since no modifications
	if (newEntry.size() > 0) return newEntry;
	else return null;
    }

    public void apply() {
    }

    /**
     * Restores only the seclist items; the status choice and the delivery checkboxes keep their
     * current state.
     */
    public void reset() {
	int i;

	for (i = 0; i < seclist.length; i++) {
	    seclist[i].reset();
	}
    }

    /**
     * Empties every seclist item and then restores the default delivery options, which also locks
     * the program, forward, file and message-store fields again.
     */
    public void clear() {
	int i;

	for (i = 0; i < seclist.length; i++) {
	    seclist[i].clear();
	}

	setDefaultDeliveryOptions();
    }

    /**
     * Adds an error labelled with the item's resource string when the item is marked required;
     * getSectionError calls it only after finding the item's values null.
     */
    protected void checkIsRequired(Vector errvec, SectionItem sect)
    {
	if (sect.isRequired()) {
	    SectionError secerr = new SectionError(
		     resource.getString(sect.getName()),
		     resource.getString("entryIsRequired"));
	    errvec.addElement(secerr);
	}
    }

    /**
     * Only a modified item is checked, so an unchanged address that Utils reports as duplicated
     * raises no error; the message is the value followed by the utmAlreadyExists text.
     */
    protected void checkIsDuplicated(Vector errvec, SectionItem sect, String val)
    {
	if (sect.isModified()) {
	    if (Utils.isMailAddressDuplicated(val)) {
		SectionError secerr =
		    new SectionError(resource.getString(sect.getName()),
				     val +resource.getString("utmAlreadyExists"));
		errvec.addElement(secerr);
	    }
	}
    }

    /**
     * Reports the flag from the last isAutoReplyDatesValid call, and only when a date item
     * changed; the flag is not recomputed here.
     */
    protected void checkIsDatesValid(Vector errvec, SectionItem sect)
    {
	if (startDateSect.isModified()
	    || expirationDateSect.isModified()) {
	    if (autoReplyDatesValid == false) {
		SectionError secerr =
		    new SectionError(resource.getString(sect.getName()),
				     resource.getString("autoreplyDateInalid"));
		errvec.addElement(secerr);
	    }
	}
    }

    // Validate the final list of sections, including looking for dupes
    public SectionError[] getSectionError() {
	// msect and eisect get only the required check and, for eisect, the duplicate check, never
	// isAllValid; every other item reports invalidInput when its own validation fails.
	int i;
	String val;
	String[] vals;
	SectionError secerr;
	SectionError[] reterr;

	Vector errvec = new Vector();

	for (i=0; i < seclist.length; i++) {
	    vals = seclist[i].getValues();
	    if (seclist[i] == msect) {

		if (vals == null) {
		     checkIsRequired(errvec, seclist[i]);
		}
	    }
	    else if (seclist[i] == eisect) { // Validate mail address

		if (vals == null) {
		    checkIsRequired(errvec, seclist[i]);
		}
		else { 
		    val = vals[0];
		    checkIsDuplicated(errvec, seclist[i], val);
		}

	    }
	    else if (!seclist[i].isAllValid()) {
		secerr = new SectionError(resource.getString(seclist[i].getName()),
					      resource.getString("invalidInput"));
		    errvec.addElement(secerr);
	    }
	}

	// A section with no errors still returns a one-element array holding the "No Item"/"No Error"
	// placeholder, never an empty array.
	if (errvec.size() == 0) {
	    SectionError noerr[] = new SectionError[1];
	    noerr[0] = new SectionError("No Item", "No Error");
	    return noerr;
	}
	reterr = new SectionError[errvec.size()];
	errvec.copyInto(reterr);
	return reterr;
    }

    /**
     * Returns false at the first failing item; a modified eisect value is also rejected when Utils
     * reports it duplicated, before its own isAllValid runs.
     */
    public boolean isAllValid() {

	// With the indexed store selected the message-store path is optional; validation therefore
	// also changes varMailSect's required flag as a side effect.
	if (indexedmailCheckbox.getState()) {
	    varMailSect.setRequired(false);    // we want to ignore this
	}

	for (int i = 0; i < seclist.length; i++) {
	    if (seclist[i] == eisect) {
		String vals[] = seclist[i].getValues();
		if (vals != null) {
		    String val = vals[0];
		    if (seclist[i].isModified()) {
			if (Utils.isMailAddressDuplicated(val)) {
			    return false;
			}
		    }
		}
	    }
	    if (!seclist[i].isAllValid())
		return false;
	}
	return true;
    }

    /**
     * Covers the seclist items, the channel type and the status; delivery checkbox changes are
     * detected separately inside constructEntry.
     */
    public boolean isModified() {
	for (int i = 0; i < seclist.length; i++) {
	    if (seclist[i].isModified())
		return true;
	}

	if (channeltype != orgchanneltype)
	    return true;

	int statusChoice = statuschoice.getSelectedIndex();
	if (status != statusChoice) return true;

	return false;
    }

    public String getClassVersion() {
	return _sccsid;
    }

    public boolean isEnabled()
    {
	return enabled;
    }

    /**
     * A null DN is ignored, and the validator keeps its previous DN.
     */
    public void setDN(String dn)
    {
	if (dn != null) {
	    mailAddrValidator.setDN(dn);
	}
    }

    /**
     * Stores the flag and locks or unlocks the editable widgets; the two inbox radio buttons are
     * not changed directly here.
     */
    public void setEnabled(boolean enabled)
    {
	this.enabled = enabled;

        for (int i = 0; i < seclist.length; i++) {
	    // Items named for the autoreply dates, the timeout or the message store are skipped in
	    // this pass, and the message store is switched only when native delivery is supported;
	    // enabling makes the program, forward and file fields editable whatever their checkboxes
	    // show.
	    if (!(seclist[i].getName()).equalsIgnoreCase("mailAutoReplyStartDate") &&
	        !(seclist[i].getName()).equalsIgnoreCase("mailAutoReplyExpirationDate") &&
		!(seclist[i].getName()).equalsIgnoreCase("mailAutoReplyTimeout") &&
		!(seclist[i].getName()).equalsIgnoreCase("mailMessageStore")) {
	        seclist[i].setCanModify(enabled);
	    }
	    if ((seclist[i].getName()).equalsIgnoreCase("mailMessageStore") &&
		varmailsupport) {
		seclist[i].setCanModify(enabled);
	    }
	}
	channelchoice.setEnabled(enabled);

	inboxEnableCheckbox.setEnabled(enabled);

	programCheckbox.setEnabled(enabled);
	forwardCheckbox.setEnabled(enabled);
	fileCheckbox.setEnabled(enabled);

    }
}
