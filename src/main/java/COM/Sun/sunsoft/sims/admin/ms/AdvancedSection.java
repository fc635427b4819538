/*
 * A property-book section for advanced message-store settings: quota, default quota, parse level,
 * base DN, connections, space threshold, var-mail support, augment interval, LDAP server, proxy
 * selection and IMAP capability. The constructor builds label/field pairs from the bundle.
 * resetSection pulls each value from the managed object over RMI into a cached field (the names
 * ending in an underscore) and into its widget. applySection pushes the widget values back.
 * isModified compares the widgets with that cache, so resetSection must have run first, or the
 * cached strings are still null. handleEvent enables or greys the panels that depend on the radio
 * groups.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SpinButton;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.IntegerField;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.RowLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

class AdvancedSection extends PropertySection 
{
    /**
     * getParseLevel only ever sets this to true, when it refuses a downgrade; clearing it is left
     * to callers of setShowWarning.
     */
    private boolean showWarning = false;
    private Choice augInt;
    private TextField baseDN;
    private IntegerField maxConnections;
    private Choice parseLevel;
    /**
     * A month is counted as 30 days whenever the augment interval is converted between days and
     * the duration choice.
     */
    private final static int MONTH = 30;
    private Panel conPanel;
    private SpinButton connectionSpinner;
    private SpinButton defaultQuotaSpinner;
    private Panel defaultQuotaPanel;
    private SpinButton spaceThresholdSpinner;
    private Panel spaceThresholdPanel;
    private Panel quotaPanel;
    /**
     * The number of days per duration unit, 7 or MONTH. Both getAugmentInterval and
     * setAugmentInterval overwrite it.
     */
    private int multiplier;
    /**
     * The fields ending in an underscore hold the values last loaded by the set methods.
     * isModified compares the widgets against them, and applySection does not refresh them.
     */
    private int parseLevel_;
    private int augmentInterval_;
    private String baseDN_;
    private int maxConnections_;
    private String quotaFlag_;
    private long defaultQuota_;
    private String varMailSupport_;
    private long spaceThreshold_;
    private String LDAPSvrName_;
    private String proxySvrSelect_;
    private String imapSvrCap_;
    private Catalog catalog;
    private ResourceBundle msResource;
    private MSConfPropertyBook book;
    private MSManagedObject messageStoreManagedObject;
    private Choice duration;
    private CheckboxGroup wmGroup;
    private Checkbox weekBox;
    private Checkbox monthBox;
    private CheckboxGroup quota;
    private Checkbox on;
    private Checkbox off;
    private Panel vmSupportPanel;
    private CheckboxGroup vmSupport;
    private Checkbox vmOn;
    private Checkbox vmOff;
    private TextField LDAPSvrName;
    private CheckboxGroup proxySvrSelect;
    private Checkbox proxySvrOn;
    private Checkbox proxySvrOff;
    private Checkbox proxySvrOnly;
    private TextField imapSvrCap;
    private Button defImapCap;
    private Panel imapCapPanel;

    public AdvancedSection(MSConfPropertyBook pb) 
    {
	super();
	book = pb;
	catalog = pb.catalog;
	Font labelFont = book.labelFont;

	// This must be assigned before initializeParseLevel is called below, because that method
	// queries the managed object.
	messageStoreManagedObject = pb.messageStoreManagedObject;
	msResource = pb.msResource;
	setLayout(new BorderLayout());
	Panel fieldLayoutPanel = new Panel();
	fieldLayoutPanel.setLayout(new FieldLayout());

	Label label = new Label(msResource.getString("quotaboxheader"));
	label.setFont(labelFont);
	quotaPanel = new Panel();
	quotaPanel.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));
	quota = new CheckboxGroup();
	on = new Checkbox(msResource.getString("quotaon"), quota, false);
	quotaPanel.add(on);
	off = new Checkbox(msResource.getString("quotaoff"), quota, true );
	quotaPanel.add(off);
	fieldLayoutPanel.add("Label", label);
	fieldLayoutPanel.add("Field", quotaPanel);

	label = new Label(msResource.getString("defaultQuota"));
	label.setFont(labelFont);
	fieldLayoutPanel.add("Label", label);
	defaultQuotaPanel = new Panel();
	defaultQuotaPanel.setLayout(new FlowLayout());
	defaultQuotaSpinner = new SpinButton(10, Long.MAX_VALUE, 0, 0, 100000);
	defaultQuotaPanel.add(defaultQuotaSpinner);
	fieldLayoutPanel.add("Field", defaultQuotaPanel);

	label = new Label(msResource.getString("paserLevelLabel"));
	label.setFont(labelFont);
	parseLevel = new Choice( );
	parseLevel.setFont(labelFont);
	// The parseLevel Choice has to exist before this call, which fills its items from the store's
	// current level.
	initializeParseLevel();
	fieldLayoutPanel.add("Label", label);
	fieldLayoutPanel.add("Field", parseLevel);

	label = new Label(msResource.getString("dirContext"));
	label.setFont(labelFont);
	baseDN = new TextField("", 25);
	fieldLayoutPanel.add("Label", label);
	fieldLayoutPanel.add("Field", baseDN);

	label = new Label(msResource.getString("schedulerThreads"));
	label.setFont(labelFont);
	fieldLayoutPanel.add("Label", label);
	conPanel = new Panel();
	conPanel.setLayout(new FlowLayout());
	connectionSpinner = new SpinButton(7, 2000000000, 50, 0, 100);
	conPanel.add(connectionSpinner);
	fieldLayoutPanel.add("Field", conPanel);

	label = new Label(msResource.getString("spaceWarninglabel"));
	label.setFont(labelFont);
	fieldLayoutPanel.add("Label", label);
	spaceThresholdPanel = new Panel();
	spaceThresholdPanel.setLayout(new FlowLayout());
	spaceThresholdSpinner = new SpinButton(2, 95, 2, 0, 1);
	spaceThresholdPanel.add(spaceThresholdSpinner);
	fieldLayoutPanel.add("Field", spaceThresholdPanel);	

	label = new Label(msResource.getString("vmSupportLabel"));
	label.setFont(labelFont);
	vmSupportPanel = new Panel();
	vmSupportPanel.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));
	vmSupport = new CheckboxGroup();
	// Var-mail support reuses the same on/off label strings as the quota group.
	vmOn = new Checkbox(msResource.getString("quotaon"), vmSupport, false);	vmSupportPanel.add(vmOn);
	vmOff = new Checkbox(msResource.getString("quotaoff"), vmSupport, true);
	vmSupportPanel.add(vmOff);
	fieldLayoutPanel.add("Label", label);
	fieldLayoutPanel.add("Field", vmSupportPanel);

	Label label1 = new Label(msResource.getString("augmentStoreLabel"));
	label1.setFont(labelFont);

 	Panel timePanel = new Panel();
	label = new Label(msResource.getString("duration"), Label.LEFT);
	timePanel.add(label);
	duration = new Choice();
	// The twelve entries have indexes 0 to 11, and getAugmentInterval reads index i as a count of
	// i+1 weeks or months.
	duration.add(msResource.getString("one"));
	duration.add(msResource.getString("two"));
	duration.add(msResource.getString("three"));
	duration.add(msResource.getString("four"));
	duration.add(msResource.getString("five"));
	duration.add(msResource.getString("six"));
	duration.add(msResource.getString("seven"));
	duration.add(msResource.getString("eight"));
	duration.add(msResource.getString("nine"));
	duration.add(msResource.getString("ten"));
	duration.add(msResource.getString("eleven"));
	duration.add(msResource.getString("twelve"));
	timePanel.add(duration);
	
	Label label7 = new Label("");
	timePanel.add(label7);
	Panel cbxPanel = new Panel(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));
	wmGroup = new CheckboxGroup();
	weekBox = new Checkbox(msResource.getString("week"), wmGroup, true);
	cbxPanel.add(weekBox);
	monthBox = new Checkbox(msResource.getString("month"), wmGroup, false);
	cbxPanel.add(monthBox);
	timePanel.add(cbxPanel);
       
	fieldLayoutPanel.add("Label", label1);
	fieldLayoutPanel.add("Field", timePanel);

	label = new Label(msResource.getString("LDAPServerLocation"));
	label.setFont(labelFont);
	fieldLayoutPanel.add("Label", label);
	LDAPSvrName = new TextField(25);
	fieldLayoutPanel.add("Field", LDAPSvrName);
	// All three proxy boxes start unchecked, so the group has no selection until
	// setProxyServerSelection runs.
	proxySvrSelect = new CheckboxGroup();
	proxySvrOn = new Checkbox(
		msResource.getString("ProxyServerSelectOn"), proxySvrSelect, false);
	proxySvrOff=new Checkbox(
		msResource.getString("ProxyServerSelectOff"), proxySvrSelect, false);
	proxySvrOnly = new Checkbox(
		msResource.getString("ProxyServerSelectOnly"), proxySvrSelect, false);
	Panel proxyPanel = new Panel(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));
	proxyPanel.add(proxySvrOn);
	proxyPanel.add(proxySvrOff);
	proxyPanel.add(proxySvrOnly);
	label = new Label(msResource.getString("ProxyServerSelect"));
	label.setFont(labelFont);
	fieldLayoutPanel.add("Label", label);
	fieldLayoutPanel.add("Field", proxyPanel);

	label = new Label(msResource.getString("IMAPServerCap"));
	label.setFont(labelFont);
	imapCapPanel = new Panel(new RowLayout(LAYOUT_ALIGNMENT.LEFT));
	imapSvrCap = new TextField(25);
	imapCapPanel.add(imapSvrCap);
	defImapCap = new Button(msResource.getString("IMAPServerDefButton"));
	imapCapPanel.add(defImapCap);
	fieldLayoutPanel.add("Label", label);
	fieldLayoutPanel.add("Field", imapCapPanel);

	add(BorderLayout.SOUTH, fieldLayoutPanel);
    }

    public boolean handleEvent(Event ev)
    {
        // Only action events get extra handling. Both branches still pass the event to the
        // superclass, so its handling also runs.
        switch (ev.id)
        {
            case Event.ACTION_EVENT:
		/* toggle default quota panel and IMAP capability panel */
		if (ev.target instanceof Checkbox) {
		    // The quota on box enables the default quota panel. The proxy on and only boxes enable
		    // the IMAP capability panel, and proxy off greys it.
		    if (ev.target == on) {
		    	defaultQuotaPanel.enable();
			defaultQuotaPanel.setForeground(Color.black);
		    }
		    else if (ev.target == off) {
		    	defaultQuotaPanel.disable();
			defaultQuotaPanel.setForeground(Color.gray);
	    	    }
		    else if (ev.target == proxySvrOn || ev.target == proxySvrOnly) {
			imapCapPanel.enable();
			imapCapPanel.setForeground(Color.black);
		    }
		    else if (ev.target == proxySvrOff) {
			imapCapPanel.disable();
			imapCapPanel.setForeground(Color.gray);
		    }
 		}
 		if (ev.target instanceof Button)
		{
		    // The defaults button overwrites the capability field with a fixed two-token string.
		    if (ev.target == defImapCap) 
			imapSvrCap.setText("IMAP4 IMAP4rev1");
		}
                return super.handleEvent(ev);

            default:
                return super.handleEvent(ev);

        }
    }
    private void initializeParseLevel() 
    {
	int currentParseLevel;

	try {
	    currentParseLevel = messageStoreManagedObject.getParseLevel();
	} catch (RemoteException remExc) {
	    // If the store can't be reached, the level is taken as 3, so only the IMAP entry is
	    // offered.
	    currentParseLevel = 3;
	}

	/* level 1 offers both choices, level 3 only the IMAP choice */
	switch (currentParseLevel) {
	    // There is no break, so level 1 adds the POP3 entry and falls into the IMAP case. Any
	    // other level, for example 2, leaves the Choice empty.
	    case 1:
		parseLevel.addItem(msResource.getString("pop3client"));
	    case 3:
		parseLevel.addItem(msResource.getString("imapclient"));
		break;
	    default:
		break;
	}
    }

    /**
     * Maps the selected label to 1 or 3, and any other text keeps 3. A move from stored level 3
     * down to 1 is refused. For example, with 3 stored and POP3 picked, the method returns 3 and
     * raises showWarning. With 1 stored and IMAP picked, it returns 3 with no warning.
     */
    public int getParseLevel() 
    {
	DebugLog.println("Inside getParseLevel()",
	    COMPONENT_ENUM.MESSAGE_STORE, 4L);

	int oldParseLevel;

	try {
	    // The stored level is re-read on every call instead of using parseLevel_. If the call
	    // fails, the old level counts as 3, so a POP3 pick is then always refused.
	    oldParseLevel = messageStoreManagedObject.getParseLevel();
	} catch (RemoteException remExc) {
	    oldParseLevel = 3;
	}

	int newParseLevel = 3; /*default correct value */
	String newParseLevelStr = parseLevel.getSelectedItem();
	if (newParseLevelStr.equals(msResource.getString("pop3client")))
	    newParseLevel = 1;
	else if (newParseLevelStr.equals(msResource.getString("imapclient")))
	    newParseLevel = 3;

	/* if we are changing parse level from high to low,
	 * flag that a warning should be shown
	 */

	if ((newParseLevel == 1) &&
	    (oldParseLevel == 3)) {

	    /* set it back to the old level */

	    setShowWarning(true);

	    newParseLevel = 3;
	}

	return newParseLevel;
    }

    public String getQuotaFlag()
    {
	Checkbox cur;
	// Anything but the on box maps to OFF, including the case where nothing is selected.
	cur = quota.getSelectedCheckbox();
	if (cur == on)
	    return "ON";
	else
	    return "OFF";
    }

    public long getDefaultQuota()
    {
	return defaultQuotaSpinner.getValue();
    }

    public long getSpaceThreshold()
    {
	return spaceThresholdSpinner.getValue();
    }

	/**
	 * read the quota flag from the managed object and set the quota flag field
	 */

    public void setQuotaFlag() throws RemoteException
    {
	/*get the quota_flag from the Managed Object and display it 
	  in the quotaPanel  */ 

	quotaFlag_ = messageStoreManagedObject.getQuotaFlag();
	// Only the exact, case-sensitive string ON selects on, and every other value selects off. The
	// value is cached for isModified.
	if (quotaFlag_.equals("ON"))
	    quota.setSelectedCheckbox(on);
	else
	    quota.setSelectedCheckbox(off);
    }

    public String getVarMailSupport()
    {
	Checkbox cur;
	// Same mapping as getQuotaFlag: only vmOn yields ON.
	cur = vmSupport.getSelectedCheckbox();
	if (cur == vmOn)
	    return "ON";
	else
	    return "OFF";
    }

    public void setVarMailSupport() throws RemoteException
    {
	varMailSupport_ = messageStoreManagedObject.getVarMailSupport();
	// Same case-sensitive match as setQuotaFlag, and the result is cached for isModified.
	if (varMailSupport_.equals("ON"))
	    vmSupport.setSelectedCheckbox(vmOn);
	else
	    vmSupport.setSelectedCheckbox(vmOff);
    }

    public void setDefaultQuota() throws RemoteException
    {
	// The loaded value is cached before it is shown, so isModified can compare the spinner against
	// it.
	defaultQuota_ = messageStoreManagedObject.getDefaultQuota();
	defaultQuotaSpinner.setValue(defaultQuota_);
    }

    public void setSpaceThreshold() throws RemoteException
    {
	// The value passes through a Long to become the long that is cached and compared by
	// isModified.
	spaceThreshold_ = new Long(messageStoreManagedObject.getSpaceThreshold()).longValue();
	spaceThresholdSpinner.setValue(spaceThreshold_);
    }

    public void setParseLevel() throws RemoteException
    {
	parseLevel_ = messageStoreManagedObject.getParseLevel();
	// Levels other than 1 and 3 leave the Choice selection as it was, but the raw level is still
	// cached in parseLevel_.
	switch (parseLevel_) {
	    case 1:
		parseLevel.select(msResource.getString("pop3client"));
		break;
	    case 3:
		parseLevel.select(msResource.getString("imapclient"));
		break;
	    default:
		break;
	}
    }

	/**
     * get the augment interval in days from the duration and
     * the week/month selection
     */
    public int getAugmentInterval() 
    {
	Checkbox cur;
	// Worked example: the third entry with month gives (2+1)*30 = 90 days, and the second entry
	// with week gives (1+1)*7 = 14.
	cur = wmGroup.getSelectedCheckbox();
	if (cur == weekBox)
	    multiplier = 7;
	else
	    multiplier = MONTH;
	int numofdays = (duration.getSelectedIndex() + 1) * multiplier;
	return numofdays;
    }
	

    public void setAugmentInterval() throws RemoteException
    {
	augmentInterval_ = messageStoreManagedObject.getAugmentInterval();
	// Only the multiples of 7 from 7 to 84 (one to twelve weeks) select the week unit, and every
	// other value is read as months. For example, 84 reloads as 12 weeks and 120 reloads as 4
	// months.
	if ((augmentInterval_ == 7) ||
	    (augmentInterval_ == 14) ||
	    (augmentInterval_ == 21) ||
	    (augmentInterval_ == 28) ||
	    (augmentInterval_ == 35) ||
	    (augmentInterval_ == 42) ||
	    (augmentInterval_ == 49) ||
	    (augmentInterval_ == 56) ||
	    (augmentInterval_ == 63) ||
	    (augmentInterval_ == 70) ||
	    (augmentInterval_ == 77) ||
	    (augmentInterval_ == 84)) {

	    multiplier = 7;
	    wmGroup.setSelectedCheckbox(weekBox);
	} else {
	    multiplier = MONTH;
	    wmGroup.setSelectedCheckbox(monthBox);
	}
	// Integer division drops any remainder: 90 gives 90/30 - 1 = 2, and 45 gives 0. An index
	// outside the choice is held to its first or last entry.
	int index = (augmentInterval_ / multiplier) - 1;
	index = Math.max(0, Math.min(index, duration.getItemCount() - 1));
	duration.select(index);
    }

    public String getBaseDN() 
    {
	return  baseDN.getText();
    }

    public void setBaseDN() throws RemoteException
    {
	baseDN_ = messageStoreManagedObject.getBaseDN();
	baseDN.setText(baseDN_);
    }

    public int getMaxConnections() 
    {
	// The long from the spinner is narrowed to an int. The upper bound given to the spinner at
	// construction, 2000000000, is below Integer.MAX_VALUE.
	return (int)connectionSpinner.getValue();
    }

    public void setMaxConnections() throws RemoteException
    {
	maxConnections_ = messageStoreManagedObject.getMaxConnections();
	connectionSpinner.setValue(maxConnections_);
    }

    public String getLDAPServerLocation() 
    {
	return LDAPSvrName.getText();
    }

    public void setLDAPServerLocation() throws RemoteException
    {
	LDAPSvrName_ = messageStoreManagedObject.getLDAPServer();
	LDAPSvrName.setText(LDAPSvrName_);
    }

    public String getProxyServerSelection()
    {
	// The result is found by comparing the selected box's label with the bundle strings. It
	// returns lowercase on or only, and anything else gives off. A selection must exist, so this
	// relies on setProxyServerSelection having run.
	String s = proxySvrSelect.getSelectedCheckbox().getLabel();

	if (s.equals(msResource.getString("ProxyServerSelectOn")))
	    return "on";
	else
	if (s.equals(msResource.getString("ProxyServerSelectOnly")))
	    return "only";
	else
	    return "off";
    }

    public void setProxyServerSelection() throws RemoteException
    {
	proxySvrSelect_ = messageStoreManagedObject.getProxyServerSelection();
	// Matching is case-insensitive. Any value other than on/off/only throws before anything is
	// changed here.
	if(proxySvrSelect_.equalsIgnoreCase("on")) {
	    // Setting a checkbox from code fires no action event, so the IMAP panel's enabled state is
	    // set here by hand to match what handleEvent does for a user click.
	    imapCapPanel.enable();
	    imapCapPanel.setForeground(Color.black);
	    proxySvrSelect.setSelectedCheckbox(proxySvrOn);
	} else
	if(proxySvrSelect_.equalsIgnoreCase("off")) {
	    imapCapPanel.disable();
	    imapCapPanel.setForeground(Color.gray);
	    proxySvrSelect.setSelectedCheckbox(proxySvrOff);
	} else
	if(proxySvrSelect_.equalsIgnoreCase("only")) {
	    imapCapPanel.enable();
	    imapCapPanel.setForeground(Color.black);
	    proxySvrSelect.setSelectedCheckbox(proxySvrOnly);
	} else
	    throw new java.rmi.RemoteException("Invalid proxy server settings");
    }    

    public String getIMAPServerCap()
    {
      	return imapSvrCap.getText();
    }

    public void setIMAPServerCap() throws RemoteException
    {
	imapSvrCap_ = messageStoreManagedObject.getIMAPServerCap();
	imapSvrCap.setText(imapSvrCap_);
    }

    public void resetSection() throws MSException, java.rmi.RemoteException
    {
	// The steps run in order, and an exception from any one of them stops the rest. For example,
	// an unknown proxy value leaves the IMAP capability field and its cache unloaded.
	setParseLevel();
	setAugmentInterval();
	setBaseDN();
	setMaxConnections();
	setQuotaFlag();
	setDefaultQuota();
	setVarMailSupport();
	setSpaceThreshold();
	setLDAPServerLocation();
	setProxyServerSelection();
	setIMAPServerCap();
    }

    public void applySection() throws MSException, java.rmi.RemoteException
    {
	// Each setting is sent in its own remote call, so a failure partway leaves the earlier
	// settings already written. getParseLevel, called here, may refuse a downgrade and raise the
	// warning flag.
	messageStoreManagedObject.setQuotaFlag(getQuotaFlag());
	messageStoreManagedObject.setVarMailSupport(getVarMailSupport());
	messageStoreManagedObject.setDefaultQuota(new Long(getDefaultQuota()));
	messageStoreManagedObject.setSpaceThreshold(
	    new Long(getSpaceThreshold()).intValue());
	messageStoreManagedObject.setBaseDN(getBaseDN());
	messageStoreManagedObject.setParseLevel(new Integer(getParseLevel()));
	messageStoreManagedObject.setAugmentInterval(new Integer(getAugmentInterval()));
	messageStoreManagedObject.setMaxConnections(new Integer(getMaxConnections()));
	messageStoreManagedObject.setLDAPServer(getLDAPServerLocation());
	messageStoreManagedObject.setProxyServerSelection(getProxyServerSelection());
	messageStoreManagedObject.setIMAPServerCap(getIMAPServerCap());

    }


    public boolean isModified()
    {
	// The parse level here comes from the label alone: POP3 gives 1 and anything else 3, without
	// getParseLevel's downgrade check. It returns false only when every widget equals its cached
	// value. For example, if 14 days was loaded and the unit is switched to month, 60 differs and
	// true is returned.
	if ((parseLevel_ == (msResource.getString("pop3client").equals(
		parseLevel.getSelectedItem()) ? 1 : 3)) &&
	    (augmentInterval_ == getAugmentInterval()) &&
	    (baseDN_.equals(getBaseDN()))              &&
	    (maxConnections_ == getMaxConnections())   &&
	    (quotaFlag_.equals(getQuotaFlag()))        &&
	    (defaultQuota_ == getDefaultQuota())       &&
	    (varMailSupport_.equals(getVarMailSupport())) &&
	    (LDAPSvrName_.equals(getLDAPServerLocation()))  &&
	    (proxySvrSelect_.equals(getProxyServerSelection())) &&
	    (imapSvrCap_.equals(getIMAPServerCap())) &&
	    (spaceThreshold_ == getSpaceThreshold()))
	    return false;
	else
	    return true;
    }

    public void logout()
    {
    }

    public void saveState() throws AdminException
    {
	try
	{
	    // Any exception, runtime ones included, is replaced by an AdminException with a fixed
	    // message, and the original cause is not kept.
	    applySection();
	} catch (Exception e)
	{
	    throw new AdminException("Message Store", "saveState() failed");
	}
    }

    public void restoreState() throws AdminException
    {
	try
	{
	    // Same wrapping as saveState. A failure partway leaves the widgets loaded so far in place.
	    resetSection();
	} catch (Exception e)
	{
	    throw new AdminException("Message Store", "restoreState() failed");
	}
    }

    public void setShowWarning(boolean s)
    {
	// There is no other writer in this class. getParseLevel passes true, and getShowWarning reads
	// the flag back.
	showWarning = s;
    }

    public boolean getShowWarning()
    {
	return showWarning;
    }
}
