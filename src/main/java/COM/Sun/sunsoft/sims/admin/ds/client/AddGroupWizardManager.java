/*
 * Runs a five-page wizard that collects a new mail group's name, domain, password, owner, optional
 * moderator, expansion choice, mail host and members, then writes the group to the directory as
 * one entry. The constructor builds every page and registers each input control in two maps, one
 * from component to integer key and one back again, so the three AWT listener methods can send
 * each event through a switch to its handler. Handlers read the fields, validate them through
 * remote calls on the shared content manager, and record the results in boolean flags. The setup
 * methods and isPageValid turn those flags into the wizard's Next state. setWizard must be called
 * before any page is set up or any event arrives, because nearly every handler writes to the
 * wizard.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.LWCheckMark;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.MESSAGE_TYPE;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class implements the wizard manager which controls all actions 
 * and all wizard pages needed to add a DS group entity,
 * such as group name, owner, moderator, etc..
 *
 * @version     1.13 10/01/98
 * @see 	Wizard
 */
public class AddGroupWizardManager implements WizardManager, ActionListener,
	TextListener, ItemListener {
    private static String _sccsid = "@(#)AddGroupWizardManager.java\t1.13\t10/01/98 SMI";

    /**
     * Widths in characters passed to the TextField constructors; MAIL_ADDR_LENGTH also sets the
     * width of the member table's address column.
     */
    protected static final int GROUP_NAME_LENGTH = 20;
    protected static final int PASSWORD_LENGTH = 20;
    protected static final int MAIL_HOST_LENGTH = 30;
    protected static final int MAIL_DOMAIN_LENGTH = 20;
    protected static final int MAIL_ADDR_LENGTH = 25;

	/* Names of the wizard pages. */
	 public static final String GROUP_NAME_PAGE  = "_groupNamePage";
	 /**
	  * Each name is passed to its WizardPage constructor, but navigation in this class compares
	  * page objects by reference, never these strings.
	  */
	 public static final String OWNER_PAGE       = "_ownerPage";
	 public static final String MODERATOR_PAGE   = "_moderatorPage";
	 public static final String EXPANDABLE_PAGE  = "_expandablePage";
	 public static final String MEMBER_PAGE      = "_memberPage";


    /**
     * Control identifiers used as case labels in the three listener methods. The Integer keys
     * below wrap the same values for the hashtables, so a new control needs both a constant here
     * and a matching key, plus a case in the right listener.
     */
    protected static final int GROUP_NAME_TEXTFIELD  = 128;
    protected static final int MAIL_DOMAIN_TEXTFIELD = 129;
    protected static final int PASSWORD_TEXTFIELD    = 130;
    protected static final int OWNER_TEXTFIELD       = 131;
    protected static final int IS_INT_OWNER_CHECKBOX = 132;
    protected static final int IS_EXT_OWNER_CHECKBOX = 133;
    protected static final int IS_MODERATED_CHECKBOX = 134;
    protected static final int IS_NOT_MODERATED_CHECKBOX = 135;
    protected static final int MODERATOR_TEXTFIELD   = 136;
    protected static final int IS_EXPANDABLE_CHECKBOX = 137;
    protected static final int IS_NOT_EXPANDABLE_CHECKBOX = 138;
    protected static final int MAIL_HOST_TEXTFIELD    = 139;
    protected static final int IS_JOINABLE_CHECKBOX   = 140;
    protected static final int IS_NOT_JOINABLE_CHECKBOX = 141;
    protected static final int MEMBER_TABLE             = 142;
    protected static final int MEMBER_BUTTON_PANEL      = 143;
    protected static final int CREATE_GROUP_BUTTON      = 144;
    /**
     * Dispatched like the other first-page text fields, even though it is numbered after the
     * create button.
     */
    public static final int VRFY_PASSWORD_TEXTFIELD    = 145;

    /**
     * Static, so every instance puts these same Integer objects into its maps; lookups rely on
     * Integer equality, not identity.
     */
    protected static Integer groupNameKey   = new Integer(GROUP_NAME_TEXTFIELD);
    protected static Integer mailDomainKey  = new Integer(MAIL_DOMAIN_TEXTFIELD);
    protected static Integer passwordKey    = new Integer(PASSWORD_TEXTFIELD);
    protected static Integer vrfyPasswordKey = new Integer(VRFY_PASSWORD_TEXTFIELD);
    protected static Integer ownerKey        = new Integer(OWNER_TEXTFIELD);
    protected static Integer isIntOwnerKey  = new Integer(IS_INT_OWNER_CHECKBOX);
    protected static Integer isExtOwnerKey  = new Integer(IS_EXT_OWNER_CHECKBOX);
    protected static Integer isModKey      = new Integer(IS_MODERATED_CHECKBOX);
    protected static Integer isNotModKey   = new Integer(IS_NOT_MODERATED_CHECKBOX);
    protected static Integer moderatorKey = new Integer(MODERATOR_TEXTFIELD);
    protected static Integer isExpandKey    = new Integer(IS_EXPANDABLE_CHECKBOX);
    protected static Integer isNotExpandKey = new Integer(IS_NOT_EXPANDABLE_CHECKBOX);
    protected static Integer mailHostKey  = new Integer(MAIL_HOST_TEXTFIELD);
    protected static Integer isJoinKey    = new Integer(IS_JOINABLE_CHECKBOX);
    protected static Integer isNotJoinKey = new Integer(IS_NOT_JOINABLE_CHECKBOX);
    protected static Integer memberTabKey   = new Integer(MEMBER_TABLE);
    protected static Integer memberButtonKey = new Integer(MEMBER_BUTTON_PANEL);
    protected static Integer createKey    = new Integer(CREATE_GROUP_BUTTON);

    /** The wizard pages controlled by this object */
    private WizardPage groupNamePage;
    /**
     * setupWizardPage, canProceed and isPageValid identify pages by reference to these fields, so
     * each must keep the instance built in the constructor.
     */
    private WizardPage ownerPage;
    private WizardPage moderatorPage;
    private WizardPage expandablePage;
    private WizardPage memberPage;

     /** The wizard object. */
    private Wizard wiz;

    /** The resource bundle. */
    private ResourceBundle res;

    /** To remember all the controls */
    private Hashtable controls;
    /**
     * controls maps each registered component to its Integer key so listeners can identify an
     * event source. key2Controls maps the key back to the component so handlers can reach fields
     * on other pages, and reset and the create action can walk all controls.
     */
    private Hashtable key2Controls;



    /** For the various fields. */
    private String groupName = "";
    /**
     * owner, mailHost and moderator start as null rather than empty; getMailHost and
     * setupExpandablePage test for both, and reset turns them all into empty strings.
     */
    private String owner;
    private String password = "";
    private String mailDomain = "";
    private String mailHost;
    private String moderator;
    private String[] mailAliases;
    /**
     * Built at most once by getExternalInternetAddress, which fills it only while it is null or
     * empty, and reset leaves it as it is.
     */
    private String extAddr;
    private UserEntry userEntry;
    /**
     * Check-mark image loaded while the member page is built.
     */
    private Image checkMark;

    private boolean useUnixInfo;

    /* the state of the bits */
	private boolean isOwnerValid;
	/**
	 * Validation results written by the check and handle methods and read by the setup methods and
	 * isPageValid to decide whether Next is enabled.
	 */
	private boolean isMailHostValid;
	private boolean isMailDomainValid;
	private boolean isModeratorValid;
	private boolean isExtAddrValid;
	private boolean isIntAddrValid;
	private boolean isGroupNameValid;
	/**
	 * Set true only after handleGroupNamePageAction finds that the name is not already taken;
	 * every text edit on the first page clears it, so the duplicate check has to run again.
	 */
	private boolean isGroupDNValid;
	private boolean isPasswordValid;
	/**
	 * True when the trimmed password equals the trimmed verify text; checkPassword sets it.
	 */
	private boolean isPasswordVerified;

	private boolean isInternalOwner;
	/**
	 * Mirrors the yes/no moderation choice; when true, the create action must resolve the
	 * moderator and write a moderator attribute.
	 */
	private boolean isModerated;
	/**
	 * Starts true to match the initially selected yes box; when false, the expandable page lets
	 * Next through without a valid mail host.
	 */
	private boolean isExpandable;
	private boolean isJoinable;
	/**
	 * Set only after a successful directory add. isComplete reports it, and isPageValid returns
	 * true for every page while it is set.
	 */
	private boolean isCompleted;

	/** Our DS manager */
    private DSContentManager dsmanager;

	/** Our pointer to the ConsoleSession */
	private ConsoleSession session;

    /** Status panel */
    private StatusPanel status;

    /** Parent frame shared by the error dialogs */
    private Frame dialogFrame;

    /**
     * Copies the manager, session and status references from DSContentConsole's static fields only
     * here, so those fields must be set before construction and later changes to them are not
     * seen.
     */
    public AddGroupWizardManager(ResourceBundle res) {
		this.res = res;
		controls = new Hashtable();
		key2Controls = new Hashtable();
	    dsmanager = DSContentConsole.dsmanager;
        session = DSContentConsole.session;
	    status = DSContentConsole.status;
		// Pages are built eagerly so every control is in key2Controls before any setup method,
		// handler or reset looks it up.
		buildGroupNamePage();
		buildOwnerPage();
		buildModeratorPage();
		buildExpandablePage();
		buildMemberPage();
	}

    private void buildGroupNamePage() {
        // Clears the first page's flags so a freshly built page cannot advance before its checks
        // have run.
        isGroupNameValid = false;
        isGroupDNValid = false;
        isPasswordValid = false;
		groupNamePage = new WizardPage(GROUP_NAME_PAGE, res);
		groupNamePage.setLayout(new BorderLayout());

		// displays message
		Panel directPanel = new Panel();
		directPanel.setLayout(new BorderLayout());
		// Label texts and font family names come from the resource bundle; a missing key makes
		// getString throw MissingResourceException and the constructor fails.
		Label line1 = new Label(res.getString("gtmNameLine1"));
		Font font =
			new Font(res.getString("Helvetica"), Font.BOLD, 16);
		line1.setFont(font);
		Label line2 = new Label(res.getString("gtmNameLine2"));
		font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
		line2.setFont(font);
		Label line3 = new Label(res.getString("gtmNameLine3"));
		line3.setFont(font);
		Label line4 = new Label(res.getString("gtmNameLine4"));
		line4.setFont(font);

		InsetPanel msgPanel = new InsetPanel();
		msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
		msgPanel.add(line1);
		msgPanel.add(line2);
		msgPanel.add(line3);
		msgPanel.add(line4);

		directPanel.add("North", msgPanel);

		// lets user directly create a group entity

	    InsetPanel groupPanel = new InsetPanel();
	    groupPanel.setLayout(new FieldLayout());
        Label groupNameStr = new Label(res.getString("name"));
        TextField groupNameTxt = new TextField(GROUP_NAME_LENGTH);
	    // Registering in both maps is what lets the listeners identify this field; a field added
	    // without it would raise events that the lookups ignore.
	    controls.put(groupNameTxt, groupNameKey);
	    key2Controls.put(groupNameKey, groupNameTxt);
	    // Enter triggers the full page check through actionPerformed, while each edit runs the
	    // lighter per-field check through textValueChanged.
	    groupNameTxt.addActionListener(this);
		groupNameTxt.addTextListener(this);
		groupPanel.add("Label", groupNameStr);
		groupPanel.add("Field", groupNameTxt);
        Label mailDomainStr = new Label(res.getString("associatedDomain"));
        TextField mailDomainTxt = new TextField(MAIL_DOMAIN_LENGTH);
	    controls.put(mailDomainTxt, mailDomainKey);
	    key2Controls.put(mailDomainKey, mailDomainTxt);
	    mailDomainTxt.addActionListener(this);
		mailDomainTxt.addTextListener(this);
		groupPanel.add("Label", mailDomainStr);
		groupPanel.add("Field", mailDomainTxt);

		Label password = new Label(res.getString("userPassword"));
		Label vrfyPassword = new Label(res.getString("verifyUserPassword"));

		TextField passwordTxt = new TextField(PASSWORD_LENGTH);
		// Masks the typed characters; getText still returns the plain text that checkPassword
		// compares.
		passwordTxt.setEchoChar('*');
		controls.put(passwordTxt, passwordKey);
	    key2Controls.put(passwordKey, passwordTxt);
		passwordTxt.addActionListener(this);
		passwordTxt.addTextListener(this);

		TextField vrfyPasswordTxt = new TextField(PASSWORD_LENGTH);
		vrfyPasswordTxt.setEchoChar('*');
		controls.put(vrfyPasswordTxt, vrfyPasswordKey);
	    key2Controls.put(vrfyPasswordKey, vrfyPasswordTxt);
		vrfyPasswordTxt.addActionListener(this);
		vrfyPasswordTxt.addTextListener(this);

		groupPanel.add("Label", password);
		groupPanel.add("Field", passwordTxt);

		groupPanel.add("Label", vrfyPassword); 
		groupPanel.add("Field", vrfyPasswordTxt);

		directPanel.add("Center", groupPanel);

		groupNamePage.add("Center", directPanel);
	}

	public void buildOwnerPage() {
        // Owner starts invalid, so setupOwnerPage keeps Next disabled until an owner has been
        // checked.
        isOwnerValid = false;
		ownerPage = new WizardPage(OWNER_PAGE, res);
		ownerPage.setLayout(new BorderLayout());

		// displays message
		Panel directPanel = new Panel();
		directPanel.setLayout(new BorderLayout());
		Label line1 = new Label(res.getString("gtmOwnerLine1"));
		Font font =
			new Font(res.getString("Helvetica"), Font.BOLD, 16);
		line1.setFont(font);
		Label line2 = new Label(res.getString("gtmOwnerLine2"));
		font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
		line2.setFont(font);
		Label line3 = new Label(res.getString("gtmOwnerLine3"));
		line3.setFont(font);

		InsetPanel msgPanel = new InsetPanel();
		msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
		msgPanel.add(line1);
		msgPanel.add(line2);
		msgPanel.add(line3);

		directPanel.add("North", msgPanel);

	    Panel ownerPanel = new Panel();
	    ownerPanel.setLayout(new FieldLayout());

        Label owner = new Label(res.getString("owner"));
        TextField ownerTxt = new TextField(MAIL_ADDR_LENGTH);
	    controls.put(ownerTxt, ownerKey);
	    key2Controls.put(ownerKey, ownerTxt);
	    ownerTxt.addActionListener(this);
		ownerTxt.addTextListener(this);
		ownerPanel.add("Label", owner);
		ownerPanel.add("Field", ownerTxt);

		directPanel.add("Center", ownerPanel);

		ownerPage.add("Center", directPanel);
	}

    public void buildExpandablePage() {
        // Defaults match the initially selected yes box; isJoinable is set here, but no control on
        // this page changes it.
        isExpandable = true;
        isJoinable = false;
        expandablePage = new WizardPage(EXPANDABLE_PAGE, res);
        expandablePage.setLayout(new BorderLayout());

        // displays message
        Panel directPanel = new Panel();
        directPanel.setLayout(new BorderLayout());
        Label line1 = new Label(res.getString("gtmExpandableLine1"));
        Font font =
            new Font(res.getString("Helvetica"), Font.BOLD, 16);
        line1.setFont(font);
        Label line2 = new Label(res.getString("gtmExpandableLine2"));
        font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
        line2.setFont(font);
        Label line3 = new Label(res.getString("gtmExpandableLine3"));
        line3.setFont(font);
        Label line4 = new Label(res.getString("gtmExpandableLine4"));
        line4.setFont(font);

        InsetPanel msgPanel = new InsetPanel();
        msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
        msgPanel.add(line1);
        msgPanel.add(line2);
        msgPanel.add(line3);
        msgPanel.add(line4);

        directPanel.add("North", msgPanel);

        Panel expandablePanel = new Panel();
        expandablePanel.setLayout(new FieldLayout());

		// One CheckboxGroup turns the two boxes into a radio pair; the item handlers act only on
		// SELECTED events.
		CheckboxGroup checkGroup = new CheckboxGroup();
        Checkbox isExpandableCheck = new Checkbox(res.getString("yes"), 
													true, checkGroup);
        controls.put(isExpandableCheck, isExpandKey);
        key2Controls.put(isExpandKey, isExpandableCheck);
        isExpandableCheck.addItemListener(this);
        Checkbox isNotExpandableCheck = new Checkbox(res.getString("no"), 
															false, 
															checkGroup);
        controls.put(isNotExpandableCheck, isNotExpandKey);
        key2Controls.put(isNotExpandKey, isNotExpandableCheck);
        isNotExpandableCheck.addItemListener(this);

        // Blank labels fill FieldLayout's label column so the check boxes sit in the field column.
        Label pad1 = new Label(" ");
        expandablePanel.add("Label", pad1);
        expandablePanel.add("Field", isExpandableCheck);
        Label pad2 = new Label(" ");
        expandablePanel.add("Label", pad2);
        expandablePanel.add("Field", isNotExpandableCheck);

        Label mailHostStr = new Label(res.getString("mailHost"));
        TextField mailHostTxt = new TextField(MAIL_HOST_LENGTH);
        controls.put(mailHostTxt, mailHostKey);
        key2Controls.put(mailHostKey, mailHostTxt);
        mailHostTxt.addActionListener(this);
		mailHostTxt.addTextListener(this);
        expandablePanel.add("Label", mailHostStr);
        expandablePanel.add("Field", mailHostTxt);

        directPanel.add("Center", expandablePanel);

        expandablePage.add("Center", directPanel);
    }

	public void buildMemberPage() {

        memberPage = new WizardPage(MEMBER_PAGE, res);
        memberPage.setLayout(new BorderLayout());
        Panel directPanel = new Panel();
        directPanel.setLayout(new BorderLayout());

        Panel tablePanel = new Panel();
        tablePanel.setLayout(new BorderLayout());

		// displays message
		Label line1 = new Label(res.getString("gtmMemberLine1"));
		Font font =
			new Font(res.getString("Helvetica"), Font.BOLD, 16);
		line1.setFont(font);
		Label line2 = new Label(res.getString("gtmMemberLine2"));
		font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
		line2.setFont(font);
		Label line3 = new Label(res.getString("gtmMemberLine3"));
		line3.setFont(font);
		Label line4 = new Label(res.getString("gtmMemberLine4"));
		line4.setFont(font);

        InsetPanel msgPanel = new InsetPanel();
        msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
        msgPanel.add(line1);
        msgPanel.add(line2);
        msgPanel.add(line3);
        msgPanel.add(line4);

		// Column 0 holds a member address and column 1 is read by handleCreateGroupButtonAction,
		// which treats an Image in it as the mark of an external address.
		Table table = new Table(10);
		controls.put(table, memberTabKey);
		key2Controls.put(memberTabKey, table);
        table.setNumColumns(2);

        Vector columnlist = new Vector();
        columnlist.addElement(res.getString("uniquemember"));
        columnlist.addElement(res.getString("isExternal"));
        checkMark = new LWCheckMark().getImage();
        table.setColumnLabels(columnlist);
		table.setColumnWidthInChars(0, MAIL_ADDR_LENGTH);
		table.setColumnWidthInChars(1, 8);

        table.showHorizontalScrollbar(true);
        table.showVerticalScrollbar(true);

		tablePanel.add("Center", table);

		// Table panel of add/delete buttons
        AddDeleteModifyButtonPanel buttonPanel =
		    new AddDeleteModifyButtonPanel((DSResourceBundle)res);
        controls.put(buttonPanel, memberButtonKey);
        key2Controls.put(memberButtonKey, buttonPanel);

		// Only add and delete are offered for members.
		buttonPanel.removeModifyButton();

		tablePanel.add("South", buttonPanel);

		// bind the commands to buttons
		AddMemberWizardCommand addCommand = new AddMemberWizardCommand(table);
		buttonPanel.addAddCommand(addCommand);
		DeleteOwnerCommand deleteCommand = new DeleteOwnerCommand(table);
		buttonPanel.addDeleteCommand(deleteCommand);

		// Each BorderLayout region holds one component, so these calls leave the message on top,
		// the table in the centre and the buttons below.
		tablePanel.add("North", msgPanel);
		tablePanel.add("Center", table);
		tablePanel.add("South", buttonPanel);
		directPanel.add("Center", tablePanel);

		// create button
		Panel memberPanel = new Panel();
		memberPanel.setLayout(new FieldLayout());
	    // The create button's action is the only path that writes the group to the directory.
	    Button createButton = new Button(res.getString("CreateGroup"));
	    controls.put(createButton, createKey);
	    key2Controls.put(createKey, createButton);
	    createButton.addActionListener(this);

		Label pad1 = new Label(" ");
		memberPanel.add("Label", pad1);

		memberPanel.add("Field", createButton);

		// Uses the 14-point font last assigned above.
		Label line5 = new Label(res.getString("gtmMemberLine5"));
		line5.setFont(font);

		InsetPanel createMemberPanel = new InsetPanel();
		createMemberPanel.setLayout(new BorderLayout());
		createMemberPanel.add("North", line5);
		createMemberPanel.add("South", memberPanel);

        directPanel.add("South", createMemberPanel);

        memberPage.add("Center", directPanel);
	}

	public void buildModeratorPage() {
        isModeratorValid = false;
        // Matches the initially selected no box below.
        isModerated = false;

		moderatorPage = new WizardPage(MODERATOR_PAGE, res);
		moderatorPage.setLayout(new BorderLayout());

		// displays message
		Panel directPanel = new Panel();
		directPanel.setLayout(new BorderLayout());
		Label line1 = new Label(res.getString("gtmModeratorLine1"));
		Font font =
			new Font(res.getString("Helvetica"), Font.BOLD, 16);
		line1.setFont(font);
		Label line2 = new Label(res.getString("gtmModeratorLine2"));
		font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
		line2.setFont(font);
		Label line3 = new Label(res.getString("gtmModeratorLine3"));
		line3.setFont(font);
		Label line4 = new Label(res.getString("gtmModeratorLine4"));
		line4.setFont(font);

        InsetPanel msgPanel = new InsetPanel();
        msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
        msgPanel.add(line1);
        msgPanel.add(line2);
        msgPanel.add(line3);
        msgPanel.add(line4);

        directPanel.add("North", msgPanel);

        Panel moderatorPanel = new Panel();
        moderatorPanel.setLayout(new FieldLayout());

		CheckboxGroup checkGroup = new CheckboxGroup();
        Checkbox isModeratedCheck = new Checkbox(res.getString("yes"), 
													false, checkGroup);
        controls.put(isModeratedCheck, isModKey);
        key2Controls.put(isModKey, isModeratedCheck);
        isModeratedCheck.addItemListener(this);
        Checkbox isNotModeratedCheck = new Checkbox(res.getString("no"), 
															true, 
															checkGroup);
        controls.put(isNotModeratedCheck, isNotModKey);
        key2Controls.put(isNotModKey, isNotModeratedCheck);
        isNotModeratedCheck.addItemListener(this);

        Label pad1 = new Label(" ");
        moderatorPanel.add("Label", pad1);
        moderatorPanel.add("Field", isModeratedCheck);
        Label pad2 = new Label(" ");
        moderatorPanel.add("Label", pad2);
        moderatorPanel.add("Field", isNotModeratedCheck);

        Label moderator = new Label(res.getString("moderator"));
        TextField moderatorTxt = new TextField(MAIL_ADDR_LENGTH);
        // The moderator field stays read-only until yes is selected, because
        // handleIsModeratorCheckboxItem and setupModeratorPage tie editability to isModerated.
        moderatorTxt.setEditable(isModerated);
	    controls.put(moderatorTxt, moderatorKey);
	    key2Controls.put(moderatorKey, moderatorTxt);
	    moderatorTxt.addActionListener(this);
		moderatorTxt.addTextListener(this);
		moderatorPanel.add("Label", moderator);
		moderatorPanel.add("Field", moderatorTxt);

		directPanel.add("Center", moderatorPanel);

		moderatorPage.add("Center", directPanel);
	}

	/**
	 * Stops the status indicator, then passes the name to Utils.isUserDuplicated; a true result
	 * keeps the first page from advancing.
	 */
	public boolean isDuplicated(String groupName) {
	    status.doStop();
		return Utils.isUserDuplicated(groupName);
	}

	/**
	 * The group name argument is ignored by these accessors, because the manager tracks a single
	 * group at a time.
	 */
	public String getOwner(String groupName) {
		return owner;
	}

	public void setOwner(String groupName, String owner) {
		this.owner = owner;
	}

	/**
	 * When nothing has been entered, this falls back to the console's dscontentconsole.domain
	 * property and stores it in mailDomain, so later calls return it without another lookup.
	 */
	public String getMailDomain(String groupName) {
		status.doStop();
		if(mailDomain == null || mailDomain.length() == 0) {
			mailDomain =
			    (String)Context.getProperty("dscontentconsole.domain");
			DebugLog.println("getMailDomain, mailDomain= " + mailDomain,
						     COMPONENT_ENUM.USER_MANAGEMENT, 3);

		}
		return mailDomain;
	}

	/**
	 * When empty, this asks the manager for the preferred mail host of the directory context named
	 * by the dscontentconsole.dccontext property. A remote failure is logged and mailHost is left
	 * unchanged.
	 */
	public String getMailHost(String groupName) {
		status.doStop();
		if(mailHost == null || mailHost.length() == 0) {
		    String dcStr = (String)Context.getProperty("dscontentconsole.dccontext");
			try {
				mailHost =
				    dsmanager.getDomainPreferredMailHost(session, dcStr);
			} catch(RemoteException re) {
			    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
				re.printStackTrace();
			}
		}
		return mailHost;
	}

	public void setMailDomain(String groupName, String mailDomain) {
		this.mailDomain = mailDomain;
	}

	public void setMailHost(String groupName, String mailHost) {
		this.mailHost = mailHost;
	}

    /**
       * wizard manager interface implementations for getNextPage,
     * getPrevPage, getFirstPage, isComplete, getWizard, setwizard,
     * setupWizardPage, and isPageValid
     */
    public WizardPage getNextPage(WizardPage currentPage) {
    	// Navigation is driven by the setPrevPage and setNextPage calls in the setup methods, and
    	// these two methods return null.
    	return null;
	}

	public WizardPage getPreviousPage(WizardPage currentPage) {
		return null;
	}

	public WizardPage getFirstPage() {
		return groupNamePage;
	}

	/**
	 * Ignores the page and reports whether the group has been created.
	 */
	public boolean isComplete(WizardPage currentPage) {
		return isCompleted;
	}

	public void setWizard(Wizard wiz) {
		this.wiz = wiz;
	}

	public Wizard getWizard() {
		return wiz;
	}


	/**
	 * Called when a page becomes current. Each branch sets the back and forward links, which gives
	 * the fixed order name, owner, moderator, expandable, member, and recomputes Next from the
	 * stored flags. Pages are matched by reference.
	 */
	public void setupWizardPage(WizardPage page) {
		if (page == groupNamePage) {
			setupGroupNamePage();
		} else if (page == ownerPage) {
			setupOwnerPage();
		} else if(page == moderatorPage) {
			setupModeratorPage();
		} else if(page == expandablePage) {
			setupExpandablePage();
		} else if(page == memberPage) {
			setupMemberPage();
		} else {
			// unregistered page, probably reset.  Setup Prev/Next to null.
			wiz.setPrevPage(null);
			wiz.setNextPage(null);
		}

	}

	private void setupGroupNamePage() {
		wiz.setPrevPage(null);
		wiz.setNextPage(ownerPage);

		// On first display, the domain field is filled from the console default and marked valid
		// without a remote check; this happens again whenever the field is set up while empty.
		if(mailDomain == null || mailDomain.length() == 0) {
			TextField mailDomainTxt = (TextField)key2Controls.get(mailDomainKey);
			mailDomainTxt.setText(getMailDomain(null));
			isMailDomainValid = true;
		}

		// All five flags are required; for example, with name, domain and password valid but the
		// two password entries different, isPasswordVerified is false and Next stays disabled.
		if(isGroupNameValid && isMailDomainValid &&
		   isPasswordValid && isPasswordVerified && isGroupDNValid) {
			wiz.setNextEnabled(true);
		}
		else {
			wiz.setNextEnabled(false);
		}
		// A single space clears the status line.
		wiz.setStatus(" ");
	}

	private void setupOwnerPage() {
		wiz.setPrevPage(groupNamePage);
		wiz.setNextPage(moderatorPage);

		// Existence of the owner is already folded into isOwnerValid by
		// handleOwnerTextFieldAction, so the flag alone decides.
		if(isOwnerValid) {
			wiz.setNextEnabled(true);
		}
		else {
			wiz.setNextEnabled(false);
		}

		wiz.setStatus(" ");
	}


	private void setupModeratorPage() {
		wiz.setPrevPage(ownerPage);
		wiz.setNextPage(expandablePage);

		// Reads the radio state directly rather than the field, so editability and Next follow
		// what the user sees.
		Checkbox isModeratedCheckbox = (Checkbox)key2Controls.get(isModKey);
		isModerated = isModeratedCheckbox.getState();

		TextField moderatorTxt = (TextField)key2Controls.get(moderatorKey);
		moderatorTxt.setEditable(isModerated);

		// An unmoderated group needs no moderator, so Next is enabled whatever the moderator flag
		// says.
		if(!isModerated) {
			wiz.setNextEnabled(true);
		}
		else {
			wiz.setNextEnabled(isModeratorValid);
		}

		wiz.setStatus(" ");
	}

	private void setupExpandablePage() {

		wiz.setPrevPage(moderatorPage);
		wiz.setNextPage(memberPage);

		// Like the domain, an empty mail host is filled from the directory's preferred host and
		// marked valid without calling checkMailHost.
		if(isExpandable && (mailHost == null || mailHost.length() == 0)) {
            TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);
            mailHostTxt.setText(getMailHost(null));
            isMailHostValid = true;
		}

        // With expansion off, the mail host is not required here, so Next is enabled whatever the
        // host flag says.
        if(isExpandable && !isMailHostValid) {
			wiz.setNextEnabled(false);
        }
        else {
			wiz.setNextEnabled(true);
		}

		wiz.setStatus(" ");
	}


	/**
	 * Last page: there is no forward link, and creation happens through its own button instead of
	 * Next.
	 */
	private void setupMemberPage() {
		wiz.setPrevPage(expandablePage);
		wiz.setNextPage(null);
	}

	/**
	 * Maps the event source to its control id through controls; sources not in the map are
	 * ignored, and registered controls without a case here fall to default.
	 */
	public void actionPerformed(ActionEvent e) {
		int ctrlId = 0;

		Object control = controls.get(e.getSource());
		if (control == null) {
			return;
		}
		ctrlId = ((Integer)control).intValue();

    	switch (ctrlId) {
    	case GROUP_NAME_TEXTFIELD:
    		handleGroupNameTextFieldAction(e);
    		break;

    	case MAIL_DOMAIN_TEXTFIELD:
    		handleMailDomainTextFieldAction(e);
    		break;

    	case PASSWORD_TEXTFIELD:
    		handlePasswordTextFieldAction(e);
    		break;

    	case OWNER_TEXTFIELD:
    		handleOwnerTextFieldAction(e);
    		break;

    	case MODERATOR_TEXTFIELD:
    		handleModeratorTextFieldAction(e);
    		break;

    	case MAIL_HOST_TEXTFIELD:
    		handleMailHostTextFieldAction(e);
    		break;

    	case CREATE_GROUP_BUTTON:
			handleCreateGroupButtonAction(e);
			break;

    	case VRFY_PASSWORD_TEXTFIELD:
    		handleVerifyPasswordTextFieldAction(e);
    		break;

    	default:
    		break;
    	}
	}

	/**
	 * Runs the per-field check for each text change; only the seven text fields have cases.
	 */
	public void textValueChanged(TextEvent e) {
		int ctrlId = 0;

		Object control = controls.get(e.getSource());
		if (control == null) {
			return;
		}

		ctrlId = ((Integer)control).intValue();


		switch(ctrlId) {
			case GROUP_NAME_TEXTFIELD:
				handleGroupNameTextFieldText(e);
				break;

            case MAIL_DOMAIN_TEXTFIELD:
	            handleMailDomainTextFieldText(e);
	            break;

	        case PASSWORD_TEXTFIELD:
	            handlePasswordTextFieldText(e);
	            break;

	        case OWNER_TEXTFIELD:
	            handleOwnerTextFieldText(e);
	            break;

        	case MODERATOR_TEXTFIELD:
	            handleModeratorTextFieldText(e);
	            break;

            case MAIL_HOST_TEXTFIELD:
	            handleMailHostTextFieldText(e);
	            break;

	        case VRFY_PASSWORD_TEXTFIELD:
	            handleVerifyPasswordTextFieldText(e);
	            break;

	        default:
	        	break;
		}
	}

	/**
	 * Only the four radio boxes are handled; each handler acts only when its box becomes SELECTED.
	 */
	public void itemStateChanged(ItemEvent e) {
		int ctrlId = 0;

		Object control = controls.get(e.getSource());
		if (control == null) {
			return;
		}

		ctrlId = ((Integer)control).intValue();


		switch(ctrlId) {
			case IS_MODERATED_CHECKBOX:
				handleIsModeratorCheckboxItem(e);
				break;

			case IS_NOT_MODERATED_CHECKBOX:
				handleIsNotModeratorCheckboxItem(e);
				break;

			case IS_EXPANDABLE_CHECKBOX:
				handleIsExpandableCheckboxItem(e);
				break;

			case IS_NOT_EXPANDABLE_CHECKBOX:
				handleIsNotExpandableCheckboxItem(e);
				break;

	        default:
	        	break;
		}
	}

	/**
	 * Runs the first page's checks in the order name, domain form, domain existence, password,
	 * duplicate name. It stops at the first failure, puts that failure's message in the status
	 * line and selects the offending field. The event is never read, which lets isPageValid pass
	 * null.
	 */
	private void handleGroupNamePageAction(ActionEvent e) {
		TextField groupNameTxt = (TextField)key2Controls.get(groupNameKey);
		TextField mailDomainTxt = (TextField)key2Controls.get(mailDomainKey);
		TextField passwordTxt = (TextField)key2Controls.get(passwordKey);

		// first check group name
		checkGroupName();

		if(!isGroupNameValid) {
			wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmNameInvalid"));
			groupNameTxt.selectAll();
			groupNameTxt.requestFocus();
			return;
		}

		checkMailDomain();
		if(!isMailDomainValid) {
			wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmMailDomainInvalid"));
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			return;
		}

		// Check base dn of mail domain
		if(getDirectoryContext() == null) {
			wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmMailDomainNotExist"));
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			return;
		}

		checkPassword();
		if(!isPasswordValid) {
			wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmPasswordInvalid"));
			passwordTxt.selectAll();
			passwordTxt.requestFocus();
			return;
		}


		// Reached only when the earlier checks pass; this is the only place that sets
		// isGroupDNValid to true.
		if(isDuplicated(groupName)) {
			wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmNameDuplicated"));
            isGroupDNValid = false;
			return;
		}
		else {
			wiz.setStatus(" ");
            isGroupDNValid = true;
		}

		// isPasswordValid only requires a non-empty password, so a mismatch with the verify field
		// is caught here.
		if(isGroupDNValid && isPasswordVerified) {
	        wiz.setStatus(res.getString("utmProceedNext"));
			wiz.setNextEnabled(true);
		}
		else {
			wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("utmPasswordVerified"));
		}
	}


	/**
	 * Pressing Enter in any first-page field runs the whole page check, not just this field's.
	 */
	private void handleGroupNameTextFieldAction(ActionEvent e) {
		TextField txtfield=(TextField)e.getSource();
		// checkGroupName reads the field again, so this assignment is overwritten with the same
		// trimmed text.
		groupName = txtfield.getText().trim();
		handleGroupNamePageAction(e);
	}

	private void handleMailDomainTextFieldAction(ActionEvent e) {
		TextField txtfield=(TextField)e.getSource();
		mailDomain = txtfield.getText().trim();
		handleGroupNamePageAction(e);
	}

    private void handlePasswordTextFieldAction(ActionEvent e) {
        TextField txtfield=(TextField)e.getSource();
        password = txtfield.getText().trim();
        handleGroupNamePageAction(e);
    }

	/**
	 * Runs the full page check, then replaces its status message and Next state with one based
	 * only on whether the two passwords match.
	 */
	private void handleVerifyPasswordTextFieldAction(ActionEvent e) {
		TextField vrfyPasswordTxt = (TextField)key2Controls.get(vrfyPasswordKey);
		wiz.setStatus("");

		handleGroupNamePageAction(e);
		if(!isPasswordVerified) {
            vrfyPasswordTxt.selectAll();
            vrfyPasswordTxt.requestFocus();
            wiz.setStatus(res.getString("utmPasswordVerified"));
			wiz.setNextEnabled(false);
        	return;
    	}
    	else {
			wiz.setNextEnabled(true);
            wiz.setStatus(res.getString("utmProceedNext"));
        }
	}

	/**
	 * Two stages: checkOwner asks the manager whether the text is an acceptable owner, then
	 * isMailAddrExists asks the directory for a matching DN; Next is enabled only if both pass.
	 */
	private void handleOwnerTextFieldAction(ActionEvent e) {
		TextField ownerTxt = (TextField)key2Controls.get(ownerKey);

		checkOwner();
		if(isOwnerValid) {
			if(isMailAddrExists(owner)) {
				isOwnerValid = true;
	        	wiz.setNextEnabled(true);
	        	wiz.setStatus(res.getString("utmProceedNext"));
			}
			else {
	            isOwnerValid = false;
	            wiz.setNextEnabled(false);
				wiz.setStatus(res.getString("gtmOwnerNotExists"));
				ownerTxt.selectAll();
				ownerTxt.requestFocus();
			}
		}
		else {
            wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmOwnerInvalid"));
			ownerTxt.selectAll();
			ownerTxt.requestFocus();
		}
	}

	/**
	 * When the group is not moderated, this returns without touching the flags, and isPageValid
	 * accepts the page through its !isModerated test.
	 */
	private void handleModeratorTextFieldAction(ActionEvent e) {
		TextField moderatorTxt = (TextField)key2Controls.get(moderatorKey);

		if(!isModerated) {
			return;
		}

		checkModerator();
		if(isModeratorValid) {
			if(isMailAddrExists(moderator)) {
				isModeratorValid = true;
			    wiz.setNextEnabled(true);
			    wiz.setStatus(res.getString("utmProceedNext"));
			}
			else {
				isModeratorValid = false;
				wiz.setNextEnabled(false);
			    wiz.setStatus(res.getString("gtmModeratorNotExists"));
				moderatorTxt.selectAll();
				moderatorTxt.requestFocus();
			}
		}
		else {
            wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmModeratorInvalid"));
			moderatorTxt.selectAll();
			moderatorTxt.requestFocus();
		}
	}

	/**
	 * Runs checkMailHost whatever the expandable choice, and sets Next from its result alone.
	 */
	private void handleMailHostTextFieldAction(ActionEvent e) {
		TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);

		checkMailHost();
		if(isMailHostValid) {
			wiz.setNextEnabled(true);
			wiz.setStatus(res.getString("utmProceedNext"));

		}
		else {
			wiz.setNextEnabled(false);
			wiz.setStatus(res.getString("gtmMailHostInvalid"));
			mailHostTxt.selectAll();
			mailHostTxt.requestFocus();
		}
	}

	/**
	 * Next then depends on the last moderator check, so a moderator validated earlier still counts
	 * after switching back to yes.
	 */
	private void handleIsModeratorCheckboxItem(ItemEvent e) {
		if(e.getStateChange() == ItemEvent.SELECTED) {
			isModerated = true;
			TextField moderatorTxt = (TextField)key2Controls.get(moderatorKey);
			moderatorTxt.setEditable(isModerated);
			wiz.setNextEnabled(isModeratorValid);
			wiz.setStatus(" ");
		}
	}

	private void handleIsNotModeratorCheckboxItem(ItemEvent e) {
		if(e.getStateChange() == ItemEvent.SELECTED) {
			isModerated = false;

			TextField moderatorTxt = (TextField)key2Controls.get(moderatorKey);
			moderatorTxt.setEditable(false);
			wiz.setNextEnabled(true);	// no input needed, can always proceed.
			wiz.setStatus(res.getString("utmProceedNext"));
		}
	}

	/**
	 * Next follows the mail host flag, which the setup method or reset may already have set to
	 * true by filling in a default.
	 */
	private void handleIsExpandableCheckboxItem(ItemEvent e) {
		if(e.getStateChange() == ItemEvent.SELECTED) {
			isExpandable = true;
			TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);
			wiz.setNextEnabled(isMailHostValid);
			wiz.setStatus(" ");
		}
	}

	/**
	 * The Next state is left as it was.
	 */
	private void handleIsNotExpandableCheckboxItem(ItemEvent e) {
		if(e.getStateChange() == ItemEvent.SELECTED) {
			isExpandable = false;
			TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);
			wiz.setStatus(" ");
		}
	}

	/**
	 * True when the manager maps the address to an owner DN; a remote failure is logged and
	 * reported as not found, which keeps the page blocked.
	 */
	private boolean isMailAddrExists(String addr) {
		status.doStop();
		try {
			if(dsmanager.getOwnerDN(session, addr) == null) {
				return false;
			}
			else {
				return true;
			}
		} catch(java.rmi.RemoteException re) {
		    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			re.printStackTrace();
			return false;
		}
	}

	public void getExternalInternetAddress() {
		if(extAddr == null || extAddr.length() == 0) {
			extAddr = new StringBuffer(String.valueOf(groupName)).append("@").append(mailDomain).toString();
		}
	}

	/**
	 * Asks the manager for the directory context of the current mailDomain; it returns null both
	 * when the manager returns null and when the remote call fails.
	 */
	private String getDirectoryContext() {
		String contextStr = null;
		status.doStop();
		try {
			contextStr = dsmanager.getDirectoryContext(session, mailDomain);
		} catch(java.rmi.RemoteException re) {
		    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			re.printStackTrace();
		}
		return contextStr;
	}

	/**
	 * Builds a DSEntry from the stored values and submits it through dsmanager.add. Owner and
	 * moderator addresses are resolved to DNs again here, and the early returns for an unresolved
	 * owner or moderator leave isCompleted as it was.
	 */
	private void handleCreateGroupButtonAction(ActionEvent e) {
		wiz.setStatus(res.getString("creatingGroup"));
		DSEntry newEntry = new DSEntry();

		DebugLog.println("cn="+groupName+", ou=Groups, "+getDirectoryContext(),
						 COMPONENT_ENUM.USER_MANAGEMENT, 1);

		// For example, a name of staff and a context of o=example give cn=staff, ou=Groups,
		// o=example; the context comes from another remote call, separate from the one in the log
		// line above.
		newEntry.setName(new StringBuffer("cn=").
						 append(groupName).
						 append(", ou=Groups, ").
						 append(getDirectoryContext()).toString());

		DSAttr attr = new DSAttr("cn");
		// Every attribute is marked ADD because the whole entry is new.
		attr.setOpCode( DSRequest.ADD );
		attr.addValue(groupName);
		newEntry.addAttribute(attr);
		DebugLog.println("Common Name = "+groupName, COMPONENT_ENUM.USER_MANAGEMENT, 1);

		attr = new DSAttr("userPassword");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue(password);
		newEntry.addAttribute(attr);
		// The password value is not written to the log.
		DebugLog.println("Password = ********", COMPONENT_ENUM.USER_MANAGEMENT, 1);

		String ownerDn = null;
		status.doStop();

		try {

			// The owner DN feeds the owner, errorsTo and requestsTo attributes, and is the
			// fallback member, so creation cannot continue without it.
			if((ownerDn = dsmanager.getOwnerDN(session, owner)) == null) {
			    DebugLog.println("Create Group: owner DN not found", COMPONENT_ENUM.USER_MANAGEMENT, 1);
				wiz.setStatus(res.getString("ownerDnNotFound"));
				return;
			}
			DebugLog.println("Owner = "+ownerDn, COMPONENT_ENUM.USER_MANAGEMENT, 1);
		}
		catch(RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
            re.printStackTrace();
            wiz.setStatus(res.getString("createGroupRmiError"));
            return;
        } // end of catch (RemoteException)

		attr = new DSAttr("owner");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue(ownerDn);
		newEntry.addAttribute(attr);

		attr = new DSAttr("errorsTo");
		attr.setOpCode( DSRequest.ADD );
		String dnVal = new StringBuffer("ldap:///").append(ownerDn).toString();
		attr.addValue(dnVal);
		newEntry.addAttribute(attr);

		attr = new DSAttr("requestsTo");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue(dnVal);
		newEntry.addAttribute(attr);

		if(isModerated) {
			status.doStop();

			String moderatorDn = null;
			try {
				if((moderatorDn = dsmanager.getOwnerDN(session, moderator)) == null) {
				    DebugLog.println("Create Group: moderator DN not found", COMPONENT_ENUM.USER_MANAGEMENT, 1);
					wiz.setStatus(res.getString("moderatorDnNotFound"));
					return;
				}
			}
			catch (RemoteException re) {
				DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
				re.printStackTrace();
				wiz.setStatus(res.getString("createGroupRmiError"));
				return;
			}

			attr = new DSAttr("moderator");
			attr.setOpCode( DSRequest.ADD );
			dnVal = new StringBuffer("ldap:///").append(moderatorDn).toString();
			attr.addValue(dnVal);
			newEntry.addAttribute(attr);
			DebugLog.println("Moderator = "+moderator, COMPONENT_ENUM.USER_MANAGEMENT, 1);
		}

		// The mail host is written whether or not the group is expandable.
		attr = new DSAttr("mailHost");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue(mailHost);
		newEntry.addAttribute(attr);
		DebugLog.println("Mail Host = "+mailHost, COMPONENT_ENUM.USER_MANAGEMENT, 1);

		getExternalInternetAddress();
		attr = new DSAttr("mail");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue(extAddr);
		newEntry.addAttribute(attr);
		DebugLog.println("Mail = "+extAddr, COMPONENT_ENUM.USER_MANAGEMENT, 1);

		// The alias carries the same groupName@mailDomain address as mail.
		attr = new DSAttr("rfc822MailAlias");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue(extAddr);
		newEntry.addAttribute(attr);
		DebugLog.println("rfc822Mailbox = "+extAddr, COMPONENT_ENUM.USER_MANAGEMENT, 1);

		// Exactly one of the strings TRUE or FALSE is written, following the radio choice.
		attr = new DSAttr("expandable");
		attr.setOpCode( DSRequest.ADD );
		if(isExpandable) {
			attr.addValue("TRUE");
			newEntry.addAttribute(attr);
			DebugLog.println("Expandable = true", COMPONENT_ENUM.USER_MANAGEMENT, 1);
		}
		else {
			attr.addValue("FALSE");
			newEntry.addAttribute(attr);
			DebugLog.println("Expandable = false", COMPONENT_ENUM.USER_MANAGEMENT, 1);
		}

		attr = new DSAttr("datasource");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue("Sun Internet Mail Server 4.x Administrative Console");
		newEntry.addAttribute(attr);

		attr = new DSAttr("inetMailGroupVersion");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue("1.0");
		newEntry.addAttribute(attr);

		attr = new DSAttr("inetMailGroupStatus");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue("active");
		newEntry.addAttribute(attr);

		// One attribute carries all four object classes as separate values.
		attr = new DSAttr("objectClass");
		attr.setOpCode( DSRequest.ADD );
		attr.addValue("top");
		attr.addValue("groupofuniquenames");
		attr.addValue("inetmailrouting");
		attr.addValue("inetmailgroup");
		newEntry.addAttribute(attr);

		DSAttr memberAttr = new DSAttr("uniquemember");
		memberAttr.setOpCode( DSRequest.ADD );

		DSAttr rfc822Attr = new DSAttr("rfc822mailMember");
		rfc822Attr.setOpCode( DSRequest.ADD );

		Table table = (Table)key2Controls.get(memberTabKey);
		// If getRows returns null, this block is skipped and the entry is added with no member
		// attributes. A null first slot means the table holds no rows, so creation stops with a
		// dialog and a failure status.
		Vector allRows[] = table.getRows();
		if (allRows != null) {

			if( allRows[0] == null ) {
				popUpNeedToHaveMemberDialog();
				wiz.setStatus(res.getString("createGroupFailed"));
				isCompleted = false;
				return;
			}

			// Null slots are skipped, so gaps in the row array are tolerated.
			for(int i=0; i<allRows.length; i++) {
				if (allRows[i] != null) {
					try {
						String name = (String)allRows[i].elementAt(0);
						// A row with an Image in column 1 is added as an external rfc822mailMember
						// address; any other row is mapped to a DN, and addresses that map to null
						// are dropped without a message.
						if (allRows[i].elementAt(1) instanceof Image )
						    rfc822Attr.addValue(name);
						else {
							status.doStop();
							String memberDn = null;
							memberDn = Utils.mapMailAddressToDn(name);
							if (memberDn != null) {
								memberAttr.addValue(memberDn);
							}
						}
					} catch (ArrayIndexOutOfBoundsException ae) {
                        // A row with fewer than two cells is logged and skipped, and the loop
                        // continues.
                        DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
                    }
				}
			}

			// When every member is external or unmapped, the owner's DN becomes the only
			// uniquemember value.
			if(memberAttr.size() == 0) {
				memberAttr.addValue(ownerDn);
			}

			if (rfc822Attr.size() > 0) {
			    newEntry.addAttribute(rfc822Attr);
			}
			if (memberAttr.size() > 0) {
			    newEntry.addAttribute(memberAttr);
			}
		}

		DebugLog.println("AddGroup, name:" + newEntry.getName(), COMPONENT_ENUM.USER_MANAGEMENT, 3);

		DSRequest request = new DSRequest();
		request.addEntry(newEntry);

		status.doStop();

		try{

			// A return value of 0 is treated as success; any other value reports failure and
			// leaves the wizard editable.
			if (dsmanager.add(session, newEntry.getName(), request) == 0) {
				isCompleted = true;
				wiz.setCancelDone(129);
				// After success, every text field, the create button and the member buttons are
				// locked so the created group cannot be edited here; reset unlocks them.
				Enumeration en = key2Controls.elements();
				while (en.hasMoreElements()) {
					Object obj = en.nextElement();
					if(obj instanceof TextField) {
						((TextField)obj).setEditable(false);
					}
					else if(obj instanceof Button) {
						((Button)obj).setEnabled(false);
					}
					else if(obj instanceof AddDeleteModifyButtonPanel) {
                        ((AddDeleteModifyButtonPanel)obj).setEnabled(false);
                    }
				}
			    wiz.setStatus(res.getString("createGroupCompleted"));
			}
			else {
				wiz.setStatus(res.getString("createGroupFailed"));
				isCompleted = false;
			}  // end of else
  	    } catch (RemoteException re) {
  	        wiz.setStatus(res.getString("createGroupFailed"));
			isCompleted = false;
	        DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
	        re.printStackTrace();
       	} catch (Exception re) {
   	        // Any other exception from the add is caught here as well, with a generic log line and
   	        // the same failure status.
   	        wiz.setStatus(res.getString("createGroupFailed"));
			isCompleted = false;
	        DebugLog.println("exception occurred", COMPONENT_ENUM.USER_MANAGEMENT, 1);
	        re.printStackTrace();

		} // end of catch ()
   }

   /**
    * Reads the field directly, so it works whichever event triggered it. The manager decides
    * whether the name is valid, and a remote failure counts as invalid.
    */
   private void checkGroupName() {
   		TextField txtField = (TextField)key2Controls.get(groupNameKey);

		groupName = txtField.getText().trim();

		try {
			isGroupNameValid = dsmanager.isGroupNameValid(session, groupName);
		} catch(java.rmi.RemoteException re) {
		    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			re.printStackTrace();
			isGroupNameValid = false;
		}
   }

   /**
    * Checks only that the fields are filled in, no remote validation. For the first page all five
    * conditions must hold: for example, with name, domain and both passwords filled in but
    * different, the count reaches 4, not 5, and the result is false. Later pages need only
    * non-empty text.
    */
   private boolean canProceed(WizardPage page) {
		if(page == groupNamePage) {
			int approvalCount = 0;
			TextField vrfyPasswordTxt = (TextField)key2Controls.get(vrfyPasswordKey);
			String vrfyPasswordStr = vrfyPasswordTxt.getText ();
			approvalCount += groupName.length() > 0 ? 1:0;
			approvalCount += mailDomain.length() > 0 ? 1:0;
			approvalCount += password.length() > 0 ? 1:0;
			approvalCount += vrfyPasswordStr.length() > 0 ? 1:0;
			if( password.equals(vrfyPasswordStr) )
				approvalCount += 1;
			return (approvalCount == 5);
		}
		else if(page == ownerPage) {
			return (owner.length() > 0);
		}
		else if(page == moderatorPage) {
			return (moderator.length() > 0);
		}
		else if(page == expandablePage) {
			return (mailHost.length() > 0);
		}
		else if(page == memberPage) {
			return true;
		}
		else {
			return true;
		}
	}

	/**
	 * Next here depends only on filled fields and matching passwords; the stored name result and
	 * the duplicate check wait until Enter or isPageValid.
	 */
	private void handleGroupNameTextFieldText(TextEvent e) {
        isGroupDNValid = false;
		checkGroupName();
        wiz.setNextEnabled(canProceed(groupNamePage));
	}

   /**
    * The flag is cleared before the remote call, so a remote failure leaves the domain invalid.
    */
   private void checkMailDomain() {
   		TextField mailDomainTxt = (TextField)key2Controls.get(mailDomainKey);

		mailDomain = mailDomainTxt.getText().trim();
		isMailDomainValid = false;

		try {
			isMailDomainValid = dsmanager.isValidMailHostOrDomain(session, mailDomain);
		} catch(java.rmi.RemoteException re) {
		    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			re.printStackTrace();
		}
   }

	private void handleMailDomainTextFieldText(TextEvent e) {
        isGroupDNValid = false;
		checkMailDomain();
        wiz.setNextEnabled(canProceed(groupNamePage));
        wiz.setStatus(" ");
	}

	/**
	 * Both entries are trimmed before comparing, so abc followed by a space and abc count as the
	 * same password.
	 */
	private void checkPassword() {
		TextField passwordTxt = (TextField)key2Controls.get(passwordKey);

		password = passwordTxt.getText().trim();
		TextField vrfyPasswordTxt = (TextField)key2Controls.get(vrfyPasswordKey);
		String	vrfyPasswordStr = vrfyPasswordTxt.getText().trim();

		if (password != null && password.length() > 0) {
			isPasswordValid = true;
		} else {
			isPasswordValid = false;
		}

		if( ! password.equals(vrfyPasswordStr) ) {
			isPasswordVerified = false;
		} else
			isPasswordVerified = true;
	}

	/**
	 * Both password fields call checkPassword, so an edit in either one updates both the validity
	 * and the match flag.
	 */
	private void handlePasswordTextFieldText(TextEvent e) {
        isGroupDNValid = false;
		checkPassword();
        wiz.setNextEnabled(canProceed(groupNamePage));
        wiz.setStatus(" ");
	}

	private void handleVerifyPasswordTextFieldText(TextEvent e) {
        isGroupDNValid = false;
		checkPassword();
        wiz.setNextEnabled(canProceed(groupNamePage));
        wiz.setStatus(" ");
	}

   /**
    * isValidGroupOwnerOrModerator judges the text only; whether the address exists is checked
    * separately by isMailAddrExists on Enter.
    */
   private void checkOwner() {
   		TextField ownerTxt = (TextField)key2Controls.get(ownerKey);

    	owner = ownerTxt.getText().trim();

		try {
			isOwnerValid = dsmanager.isValidGroupOwnerOrModerator(session, owner);
		}
		catch(java.rmi.RemoteException re) {
		    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			re.printStackTrace();
			isOwnerValid = false;
		}
   }

	/**
	 * While typing, Next is enabled for any non-empty owner; the full check runs on Enter or in
	 * isPageValid.
	 */
	private void handleOwnerTextFieldText(TextEvent e) {
		checkOwner();
        wiz.setNextEnabled(canProceed(ownerPage));
        wiz.setStatus(" ");
	}

   private void checkModerator() {
   		TextField moderatorTxt = (TextField)key2Controls.get(moderatorKey);

		moderator = moderatorTxt.getText().trim();

		try {
			isModeratorValid = dsmanager.isValidGroupOwnerOrModerator(session, moderator);
		}
		catch(java.rmi.RemoteException re) {
		    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			re.printStackTrace();
			isModeratorValid = false;
		}
	}

	/**
	 * Same rule as the owner: non-empty text enables Next until the full check runs.
	 */
	private void handleModeratorTextFieldText(TextEvent e) {
		checkModerator();
        wiz.setNextEnabled(canProceed(moderatorPage));
        wiz.setStatus(" ");
	}

   /**
    * Shares isValidMailHostOrDomain with the domain check, and a remote failure counts as invalid.
    */
   private void checkMailHost() {
   		TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);

		mailHost = mailHostTxt.getText().trim();

		try {
			isMailHostValid = dsmanager.isValidMailHostOrDomain(session, mailHost);
		}
		catch(java.rmi.RemoteException re) {
		    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1);
			re.printStackTrace();
			isMailHostValid = false;
		}
	  }

	private void handleMailHostTextFieldText(TextEvent e) {
		checkMailHost();
        wiz.setNextEnabled(canProceed(expandablePage));
        wiz.setStatus(" ");
	}

	/**
	 * Returns the wizard to its starting state: it unlocks and blanks every text field, re-enables
	 * the create button and member buttons, clears stored values and flags, restores the default
	 * radio choices, fills in the domain and mail host defaults, empties the member table, then
	 * shows the first page. setWizard must have been called first.
	 */
	public void reset() {
        Enumeration e = key2Controls.elements();
		while (e.hasMoreElements()) {
			Object obj = e.nextElement();
			if(obj instanceof TextField) {
				((TextField)obj).setEditable(true);
				((TextField)obj).setText("");
			}
			else if(obj instanceof Button) {
				((Button)obj).setEnabled(true);
			}
			else if(obj instanceof AddDeleteModifyButtonPanel) {
                ((AddDeleteModifyButtonPanel)obj).setEnabled(true);
            }
		}

		groupName = "";
	    owner = "";
		mailDomain = "";
		mailHost = "";
		moderator = "";
		password = "";

		isOwnerValid = false;
		isGroupNameValid = false;
		isGroupDNValid = false;
		isPasswordValid = false;

		isCompleted = false;

	    // mailDomain was set to empty just above, so getMailDomain fetches the console default
	    // again; this order matters.
	    TextField mailDomainTxt = (TextField)key2Controls.get(mailDomainKey);
		mailDomainTxt.setText(getMailDomain(null));
		isMailDomainValid = true;

	    Checkbox isModeratedCheckbox = (Checkbox)key2Controls.get(isModKey);
		// Setting a check box state from code does not fire an ItemEvent, so isModerated is set
		// directly rather than through the handler.
		isModeratedCheckbox.setState(false);
		isModerated = false;

        Checkbox isExpandableCheckbox = (Checkbox)key2Controls.get(isExpandKey);
		isExpandableCheckbox.setState(true);
        isExpandable = true;
       	TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);
		// mailHost was cleared above, so getMailHost asks the directory for the preferred host
		// again.
		mailHostTxt.setText(getMailHost(null));
        isMailHostValid = true;

	    Table table = (Table)key2Controls.get(memberTabKey);
	    table.clear();

		wiz.setCancelDone(128);
       	wiz.setCurrentPage(getFirstPage());
       	// Setting up the first page recomputes its Next state from the flags just cleared.
       	setupWizardPage(getFirstPage());
	} // end of reset()


	/**
	 * Reruns the current page's full checks, including the remote lookups, and returns the
	 * combined result. The handlers get a null event, which they never read. Once the group has
	 * been created, every page passes.
	 */
	public boolean isPageValid(WizardPage page) {
		if(isCompleted) {
			return true;
		}

		if (page == groupNamePage) {
			handleGroupNamePageAction(null);
			boolean state = (isGroupNameValid && isMailDomainValid &&
					 		 isPasswordValid && isPasswordVerified && isGroupDNValid);
			return state;
		} else if (page == ownerPage) {
			handleOwnerTextFieldAction(null);
			return isOwnerValid;
		} else if(page == moderatorPage) {
			handleModeratorTextFieldAction(null);
			// A moderator is required only when moderation is on.
			return (!isModerated || isModeratorValid);
		} else if(page == expandablePage) {
			handleMailHostTextFieldAction(null);
			return isMailHostValid;
		} else if(page == memberPage) {
			return true;
		} else {
			// Pages this manager did not build never validate.
			return false;
		}
	}

    /**
     * Shows a modeless error dialog on a shared parent frame, centered over the console.
     */
    private void popUpNeedToHaveMemberDialog() {
		// The parent frame is created on first use and kept, so later failures reuse the same
		// frame, which is never shown itself.
		if (dialogFrame == null) {
			dialogFrame = new Frame();
		}
		InformationDialog errdlg =
			new InformationDialog(dialogFrame, "", res.getString("error"), false);
		errdlg.setType(MESSAGE_TYPE.ERROR);
		errdlg.setMessage(res.getString("gtmNeedToHaveMember"));
		errdlg.validate();
		errdlg.pack();
		// Centres the dialog over the console's main window.
		AdminUtils.setCenter(DSContentConsole.dsconsole, errdlg);
		errdlg.show();
   }

    public String getClassVersion() {
        return _sccsid;
    }

	/**
	* Main method for testing the AddGroupWizardManager class.
	*/
	public static void main (String args[]) {

		// Standalone harness; DSContentConsole's static manager, session and status must already
		// be set, because the constructor copies them and first-page setup calls status and the
		// manager.
		Frame app = new Frame();

		ResourceBundle resource = ResourceBundle.getBundle(
			"COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", 
			Locale.getDefault());
		AddGroupWizardManager testMgr = new AddGroupWizardManager(resource);

		Wizard testWiz = new Wizard(resource);

		// Each side gets a reference to the other, then the first page is made current and set up,
		// which fills in the domain field.
		testMgr.setWizard(testWiz);
		testWiz.setWizardManager(testMgr);
		testWiz.setCurrentPage(testMgr.getFirstPage());
		testMgr.setupWizardPage(testMgr.getFirstPage());

		app.add("Center", testWiz);

		app.pack();
		// The fixed size set here replaces the size computed by pack.
		app.setSize(500, 350);

		app.show();
	}

}
