/*
 * Runs a five-page AWT wizard that collects a new mail group's name, domain, password, owner,
 * moderator, expansion setting, mail host and members, then writes the group to the directory as
 * one entry. The constructor builds every page and registers each control twice, in controls
 * (component to integer key) and in key2Controls (key to component), so the three listener methods
 * can handle any event by looking up its source and switching on the key. As the user types, the
 * check methods update per-field flags such as isGroupNameValid, and the setup and validity
 * methods read those flags to enable Next and to link the pages through the Wizard. Owner,
 * moderator and duplicate-name checks run directory searches through the shared DSContentManager.
 * The Create Group button then resolves the owner, moderator and member DNs, assembles the entry
 * in buildEntry and adds it.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.LWCheckMark;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Container;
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
 * This class is used to manage different wizard panels when
 * creating a new group node.
 *
 * @see		COM.Sun.sunsoft.sims.admin.ds.Wizard
 * @see		COM.Sun.sunsoft.sims.admin.ds.WizardManager
 */

public class AddGroupWizardManager implements WizardManager,
			ActionListener,
			TextListener,
			ItemListener {

    /**
     * Version string handed back unchanged by getClassVersion; nothing else in the class reads it.
     */
    private static String _sccsid =
"@(#)AddGroupWizardManager.java\t1.14\t10/29/98 SMI";

    /**
     * Visible widths in columns passed to the TextField constructors; an AWT TextField column
     * count sizes the field but does not cap how much text can be typed.
     */
    protected static final int GROUP_NAME_LENGTH = 20;
    protected static final int PASSWORD_LENGTH = 20;
    protected static final int MAIL_HOST_LENGTH = 30;
    protected static final int MAIL_DOMAIN_LENGTH = 20;
    protected static final int MAIL_ADDR_LENGTH = 25;

    /**
     * Page names passed with the resource bundle to each WizardPage constructor; pages are told
     * apart by object identity, not by these names.
     */
    public static final String GROUP_NAME_PAGE = "_groupNamePage";
    public static final String OWNER_PAGE = "_ownerPage";
    public static final String MODERATOR_PAGE = "_moderatorPage";
    public static final String EXPANDABLE_PAGE = "_expandablePage";
    public static final String MEMBER_PAGE = "_memberPage";

    /**
     * Control ids: GROUP_NAME_TEXTFIELD is 128 and each later id adds one, so MAIL_HOST_TEXTFIELD
     * is 139 and CREATE_GROUP_BUTTON is 144; they must stay distinct compile-time constants
     * because the listener switch statements use them as case labels.
     */
    protected static final int GROUP_NAME_TEXTFIELD = 128;
    protected static final int MAIL_DOMAIN_TEXTFIELD = GROUP_NAME_TEXTFIELD + 1;
    protected static final int PASSWORD_TEXTFIELD = GROUP_NAME_TEXTFIELD + 2;
    protected static final int OWNER_TEXTFIELD = GROUP_NAME_TEXTFIELD + 3;
    protected static final int IS_INT_OWNER_CHECKBOX = GROUP_NAME_TEXTFIELD + 4;
    protected static final int IS_EXT_OWNER_CHECKBOX = GROUP_NAME_TEXTFIELD + 5;
    protected static final int IS_MODERATED_CHECKBOX = GROUP_NAME_TEXTFIELD + 6;
    protected static final int IS_NOT_MODERATED_CHECKBOX = GROUP_NAME_TEXTFIELD + 7;
    protected static final int MODERATOR_TEXTFIELD = GROUP_NAME_TEXTFIELD + 8;
    protected static final int IS_EXPANDABLE_CHECKBOX = GROUP_NAME_TEXTFIELD + 9;
    protected static final int IS_NOT_EXPANDABLE_CHECKBOX = GROUP_NAME_TEXTFIELD + 10;
    protected static final int MAIL_HOST_TEXTFIELD = GROUP_NAME_TEXTFIELD + 11;
    protected static final int IS_JOINABLE_CHECKBOX = GROUP_NAME_TEXTFIELD + 12;
    protected static final int IS_NOT_JOINABLE_CHECKBOX = GROUP_NAME_TEXTFIELD + 13;
    protected static final int MEMBER_TABLE = GROUP_NAME_TEXTFIELD + 14;
    protected static final int MEMBER_BUTTON_PANEL = GROUP_NAME_TEXTFIELD + 15;
    protected static final int CREATE_GROUP_BUTTON = GROUP_NAME_TEXTFIELD + 16;

    /**
     * Boxed forms of the ids, stored as values in controls and as keys in key2Controls; Hashtable
     * compares Integer keys by value, so any Integer 128 finds the group name field.
     */
    protected static Integer groupNameKey = new Integer(GROUP_NAME_TEXTFIELD);
    protected static Integer mailDomainKey = new Integer(MAIL_DOMAIN_TEXTFIELD);
    protected static Integer passwordKey = new Integer(PASSWORD_TEXTFIELD);

    protected static Integer ownerKey = new Integer(OWNER_TEXTFIELD);
    protected static Integer isIntOwnerKey = new Integer(IS_INT_OWNER_CHECKBOX);
    protected static Integer isExtOwnerKey = new Integer(IS_EXT_OWNER_CHECKBOX);

    protected static Integer isModKey = new Integer(IS_MODERATED_CHECKBOX);
    protected static Integer isNotModKey = new Integer(IS_NOT_MODERATED_CHECKBOX);
    protected static Integer moderatorKey = new Integer(MODERATOR_TEXTFIELD);

    protected static Integer isExpandKey = new Integer(IS_EXPANDABLE_CHECKBOX);
    protected static Integer isNotExpandKey = new Integer(IS_NOT_EXPANDABLE_CHECKBOX);
    protected static Integer mailHostKey = new Integer(MAIL_HOST_TEXTFIELD);

    protected static Integer isJoinKey = new Integer(IS_JOINABLE_CHECKBOX);
    protected static Integer isNotJoinKey = new Integer(IS_NOT_JOINABLE_CHECKBOX);

    protected static Integer memberTabKey = new Integer(MEMBER_TABLE);
    protected static Integer memberButtonKey = new Integer(MEMBER_BUTTON_PANEL);

    protected static Integer createKey = new Integer(CREATE_GROUP_BUTTON);

    /**
     * Built once by the constructor; setupWizardPage, canProceed and isPageValid tell pages apart
     * by comparing references with these fields.
     */
    private WizardPage groupNamePage;
    private WizardPage ownerPage;
    private WizardPage moderatorPage;
    private WizardPage expandablePage;
    private WizardPage memberPage;

    /**
     * Must be set through setWizard before any setup or event method runs, since nearly all of
     * them call it to set Next, status text or page links.
     */
    private Wizard wiz;
    private ResourceBundle res;
    /**
     * controls maps each registered component to its Integer id for event dispatch; key2Controls
     * maps the id back to the component so handlers can read or change fields other than the event
     * source.
     */
    private Hashtable controls;
    private Hashtable key2Controls;

    /**
     * dnsValidator checks the mail domain and mail host, and rfc822Validator checks owner and
     * moderator addresses; the group name check calls the static Atom.isValidLocalPart.
     */
    private NameComponentValidator nameValidator;
    private DNSValidator dnsValidator;
    private RFC822Validator rfc822Validator;
    private Atom atomValidator;

    /**
     * Trimmed copies of the field text, refreshed by the private check methods each time a field
     * is validated; buildEntry and the directory searches read these copies, not the fields.
     */
    private String groupName;
    private String owner;
    /**
     * Filled by handleCreateGroupButtonAction from the name of the first matching directory entry,
     * and written by buildEntry when the owner is internal.
     */
    private String ownerDn;
    private String password;
    private String mailDomain;
    private String mailHost;

    /**
     * moderatorDn is cleared and looked up again on each create, and written as the moderator
     * attribute only when isModerated is true.
     */
    private String moderator;
    private String moderatorDn;

    /**
     * Value of the datasource attribute that buildEntry writes; setDatasource replaces this
     * default.
     */
    private String datasource = "Sun Internet Mail Server 3.x Administrative Console";

    /**
     * extMembers holds external mail addresses and intMembers holds DNs of internal members; both
     * are rebuilt from the member table each time Create Group is pressed.
     */
    private String extMembers[];
    private String intMembers[];

    private UserEntry userEntry;
    private Image checkMark;

    /**
     * Validity and choice flags shared by the check, setup and handler methods; isCompleted is set
     * only after a successful add, and from then on isPageValid returns true for every page.
     */
    private boolean useUnixInfo;
    private boolean isOwnerValid;
    private boolean isMailHostValid;
    private boolean isMailDomainValid;
    private boolean isModeratorValid;
    private boolean isExtAddrValid;
    private boolean isIntAddrValid;
    private boolean isGroupNameValid;
    private boolean isGroupDNValid;
    private boolean isPasswordValid;
    private boolean isInternalOwner;
    private boolean isModerated;
    private boolean isExpandable;
    private boolean isJoinable;
    private boolean isCompleted;

    /**
     * The first constructor copies these from static fields of DSContentConsole, so that console
     * must be set up before this manager is created.
     */
    private DSContentManager dsmanager;
    private ConsoleSession session;
    private StatusPanel status;

    /**
     * Constructor for the Add Group tool wizard panels
     */

    public AddGroupWizardManager( ResourceBundle res ) {
	// Kept for the whole life of the manager; every label, status message and font family name is
	// looked up in it by key.
	this.res = res;

	// Text events can reach canProceed before resetParams runs, so the fields start empty.
	groupName = owner = mailDomain = mailHost = moderator = password = "";

	// Both tables must exist before the build methods run, because each build method registers its
	// controls in them.
	controls = new Hashtable();
	key2Controls = new Hashtable();

	// Read from the console's static fields instead of being passed in; the second constructor
	// takes the same three objects as arguments.
	dsmanager = DSContentConsole.dsmanager;
	session  = DSContentConsole.session;
	status = DSContentConsole.status;

	// Use to validate user input
	nameValidator = new NameComponentValidator();
	dnsValidator = new DNSValidator();
	rfc822Validator = new RFC822Validator();
	atomValidator = new Atom();

	// Pages are built independently; the order the user sees comes from the prev/next links set in
	// the setup methods, not from this call order.
	buildGroupNamePage();
	buildOwnerPage();
	buildModeratorPage();
	buildExpandablePage();
	buildMemberPage();
    }

    /** 
     * Constructor taking the directory manager, session and status panel;
     * no wizard pages are built.
     */

    public AddGroupWizardManager (DSContentManager dsmanager, ConsoleSession session, StatusPanel status) {

	// Neither page nor control table is created here, so methods that look up components, such as
	// setupWizardPage or reset, cannot be used on this instance; the public check methods that
	// take a value work with the validators and flags alone.
	this.dsmanager = dsmanager;
	this.session = session;
	this.status = status;
	
	// Use to validate user input
	nameValidator = new NameComponentValidator();
	dnsValidator = new DNSValidator();
	rfc822Validator = new RFC822Validator();
	atomValidator = new Atom();
    }

    /**
     * Starting these three flags at false keeps Next disabled on the first page until the fields
     * have been checked and the duplicate search has passed.
     */
    private void buildGroupNamePage() {
	isGroupNameValid = false;
	isGroupDNValid = false;
	isPasswordValid = false;

	// The page is a WizardPage cast to Container so that a BorderLayout can be set on it.
	groupNamePage = new WizardPage(GROUP_NAME_PAGE, res);
	((Container)groupNamePage).setLayout( new BorderLayout() );

	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

	// Every page uses the same four-line header: the first line in a 16-point bold font and the
	// rest in 14-point bold, with family names taken from the bundle keys "Helvetica" and
	// "TimesRoman".
	Label line1 = new Label( res.getString("gtmNameLine1"));
	Font font = new Font( res.getString("Helvetica"), Font.BOLD, 16 );
	line1.setFont( font );

	Label line2 = new Label( res.getString("gtmNameLine2"));
	font = new Font( res.getString("TimesRoman"), Font.BOLD, 14 );
	line2.setFont( font );

	Label line3 = new Label(res.getString("gtmNameLine3"));
	line3.setFont( font );

	Label line4 = new Label( res.getString("gtmNameLine4"));
	line4.setFont( font );

	InsetPanel  msgPanel = new InsetPanel();
	// Four rows in one column with a 3-pixel gap between them, one row per header label.
	msgPanel.setLayout( new GridLayout(4, 1, 0, 3) );
	msgPanel.add( line1 );
	msgPanel.add( line2 );
	msgPanel.add( line3 );
	msgPanel.add( line4 );
	directPanel.add("North", msgPanel);

	// Group name textfield
	InsetPanel groupPanel = new InsetPanel();
	// FieldLayout pairs each component added as "Label" with the "Field" added after it, so the
	// add calls below must keep that alternating order.
	groupPanel.setLayout( new FieldLayout() );

	Label groupNameStr = new Label( res.getString("name"));
	TextField groupNameTxt = new TextField(GROUP_NAME_LENGTH);
	// Registered in both tables so that events from this field reach the GROUP_NAME_TEXTFIELD case
	// and handlers can fetch it by groupNameKey.
	controls.put(groupNameTxt, groupNameKey);
	key2Controls.put(groupNameKey, groupNameTxt);

	// Handle user actions
	groupNameTxt.addActionListener(this);
	// Enter fires an ActionEvent, which runs the full page check with directory searches; each
	// edit fires a TextEvent, which only re-checks syntax and emptiness.
	groupNameTxt.addTextListener(this);

	groupPanel.add("Label", groupNameStr);
	groupPanel.add("Field", groupNameTxt);

	// DNS domain name textfield
	Label mailDomainStr = new Label( res.getString("associatedDomain"));
	TextField mailDomainTxt = new TextField(MAIL_DOMAIN_LENGTH);
	// The domain field goes through the same dispatch as the name field; it stays empty until
	// setupGroupNamePage fills it from the server default.
	controls.put(mailDomainTxt, mailDomainKey);
	key2Controls.put(mailDomainKey, mailDomainTxt);

	mailDomainTxt.addActionListener(this);
	mailDomainTxt.addTextListener(this);

	groupPanel.add("Label", mailDomainStr);
	groupPanel.add("Field", mailDomainTxt);

	// Group name password textfield
	Label password = new Label( res.getString("userPassword"));
	TextField passwordTxt = new TextField(PASSWORD_LENGTH);
	// Masks the typed characters on screen; the plain text is still returned by getText and copied
	// into password.
	passwordTxt.setEchoChar('*');
	controls.put(passwordTxt, passwordKey);
	key2Controls.put(passwordKey, passwordTxt);

	passwordTxt.addActionListener(this);
	passwordTxt.addTextListener(this);

	groupPanel.add("Label", password);
	groupPanel.add("Field", passwordTxt);

	directPanel.add("Center", groupPanel);
	groupNamePage.add("Center", directPanel);
    }

    public void buildOwnerPage() {
	isOwnerValid = false;
	// Matches the "yes" checkbox below, which is created selected; reset and resetParams restore
	// the same default.
	isInternalOwner = true;

	ownerPage = new WizardPage( OWNER_PAGE, res);
	((Container)ownerPage).setLayout(new BorderLayout());

	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

	Label line1 = new Label(res.getString("gtmOwnerLine1"));
	Font font = new Font( res.getString("Helvetica"), Font.BOLD, 16 );
	line1.setFont( font );

	Label line2 = new Label( res.getString("gtmOwnerLine2"));
	font = new Font( res.getString("TimesRoman"), Font.BOLD, 14 );
	line2.setFont( font );

	Label line3 = new Label( res.getString("gtmOwnerLine3"));
	line3.setFont( font );

	Label line4 = new Label(res.getString("gtmOwnerLine4"));
	line4.setFont( font );

	InsetPanel  msgPanel = new InsetPanel();
	msgPanel.setLayout( new GridLayout(4, 1, 0, 3) );
	msgPanel.add( line1 );
	msgPanel.add( line2 );
	msgPanel.add( line3 );
	msgPanel.add( line4 );
	directPanel.add("North", msgPanel);

	// Select the user for the new group
	Panel ownerPanel = new Panel();
	ownerPanel.setLayout( new FieldLayout() );
 
	// Putting both checkboxes in one CheckboxGroup makes them radio buttons; the item handlers act
	// only on SELECTED events, so only the newly chosen button changes isInternalOwner.
	CheckboxGroup checkGroup = new CheckboxGroup();

	// Internal Owner checkbox
	Checkbox intOwnerCheck = new Checkbox( res.getString("yes"), true, checkGroup );
	controls.put(intOwnerCheck, isIntOwnerKey);
	key2Controls.put(isIntOwnerKey, intOwnerCheck);
	intOwnerCheck.addItemListener(this);

	// External Owner checkbox
	Checkbox extOwnerCheck = new Checkbox( res.getString("no"), false, checkGroup );
	controls.put(extOwnerCheck, isExtOwnerKey);
	key2Controls.put(isExtOwnerKey, extOwnerCheck);
	extOwnerCheck.addItemListener(this);

	// A blank label fills the "Label" slot so that each radio button lines up in the field column.
	Label pad1 = new Label(" ");
	ownerPanel.add("Label", pad1);
	ownerPanel.add("Field", intOwnerCheck);

	Label pad2 = new Label(" ");
	ownerPanel.add("Label", pad2);
	ownerPanel.add("Field", extOwnerCheck);

	// Group owner textfield
	Label owner = new Label( res.getString("owner"));
	// One field serves both owner kinds: an internal owner must match an existing directory entry,
	// while an external owner only has to be a valid mail address.
	TextField ownerTxt = new TextField(MAIL_ADDR_LENGTH);
	controls.put(ownerTxt, ownerKey);
	key2Controls.put(ownerKey, ownerTxt);

	// Handle user actions
	ownerTxt.addActionListener(this);
	ownerTxt.addTextListener(this);

	ownerPanel.add("Label", owner);
	ownerPanel.add("Field", ownerTxt);

	directPanel.add("Center", ownerPanel);
	ownerPage.add("Center", directPanel);
    }

    public void buildExpandablePage() {
	// Expansion starts enabled, matching the "yes" checkbox created selected below, and that
	// default makes setupExpandablePage prefill the mail host.
	isExpandable = true;
	isJoinable = false;

	expandablePage = new WizardPage( EXPANDABLE_PAGE, res);
	((Container)expandablePage).setLayout( new BorderLayout() );

	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

	Label line1 = new Label( res.getString("gtmExpandableLine1"));
	Font font = new Font( res.getString("Helvetica"), Font.BOLD, 16 );
	line1.setFont( font );

	Label line2 = new Label( res.getString("gtmExpandableLine2"));
	font = new Font( res.getString("TimesRoman"), Font.BOLD, 14 );
	line2.setFont( font );

	Label line3 = new Label( res.getString("gtmExpandableLine3"));
	line3.setFont( font );

	Label line4 = new Label( res.getString("gtmExpandableLine4"));
	line4.setFont( font );

	InsetPanel  msgPanel = new InsetPanel();
	msgPanel.setLayout( new GridLayout(4, 1, 0, 3) );
	msgPanel.add( line1 );
	msgPanel.add( line2 );
	msgPanel.add( line3 );
	msgPanel.add( line4 );
	directPanel.add("North", msgPanel);

	// Expandable checkbox
	Panel expandablePanel = new Panel();
	expandablePanel.setLayout( new FieldLayout() );

	CheckboxGroup checkGroup = new CheckboxGroup();

	// Is Expandable checkbox
	Checkbox isExpandableCheck = new Checkbox( res.getString("yes"), true, checkGroup );
	controls.put(isExpandableCheck, isExpandKey);
	key2Controls.put(isExpandKey, isExpandableCheck);
	isExpandableCheck.addItemListener(this);

	// Is Not Expandable checkbox
	Checkbox isNotExpandableCheck = new Checkbox( res.getString("no"), false, checkGroup );

	controls.put(isNotExpandableCheck, isNotExpandKey);
	key2Controls.put(isNotExpandKey, isNotExpandableCheck);
	isNotExpandableCheck.addItemListener(this);

	Label pad1 = new Label(" ");
	expandablePanel.add("Label", pad1);
	expandablePanel.add("Field", isExpandableCheck);

	Label pad2 = new Label(" ");
	expandablePanel.add("Label", pad2);
	expandablePanel.add("Field", isNotExpandableCheck);

	// Mail host textfield
	Label mailHostStr = new Label( res.getString("mailHost"));
	// Only checked for DNS syntax by checkMailHost; setupExpandablePage fills it from the server
	// default when empty and expansion is on.
	TextField mailHostTxt = new TextField(MAIL_HOST_LENGTH);
	controls.put(mailHostTxt, mailHostKey);
	key2Controls.put(mailHostKey, mailHostTxt);

	// Handle user actions
	mailHostTxt.addActionListener(this);
	mailHostTxt.addTextListener(this);

	expandablePanel.add("Label", mailHostStr);
	expandablePanel.add("Field", mailHostTxt);

	directPanel.add("Center", expandablePanel);
   
	expandablePage.add("Center", directPanel);
    }

    public void buildMemberPage() {

	memberPage = new WizardPage( MEMBER_PAGE, res);
	((Container)memberPage).setLayout( new BorderLayout() );

	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

	Panel tablePanel = new Panel();
	tablePanel.setLayout(new BorderLayout());

	Label line1 = new Label( res.getString("gtmMemberLine1") );
	Font font = new Font( res.getString("Helvetica"), Font.BOLD, 16 );
	line1.setFont( font );

	Label line2 = new Label( res.getString("gtmMemberLine2") );
	font = new Font( res.getString("TimesRoman"), Font.BOLD, 14 );
	line2.setFont( font );

	Label line3 = new Label( res.getString("gtmMemberLine3") );
	line3.setFont( font );

	Label line4 = new Label( res.getString("gtmMemberLine4") );
	line4.setFont( font );

	InsetPanel  msgPanel = new InsetPanel();
	msgPanel.setLayout( new GridLayout(4, 1, 0, 3) );
	msgPanel.add( line1 );
	msgPanel.add( line2 );
	msgPanel.add( line3 );
	msgPanel.add( line4 );

	// The member table, registered so that handleCreateGroupButtonAction and reset can fetch it by
	// memberTabKey.
	Table table = new Table(10);
	controls.put(table, memberTabKey);
	key2Controls.put(memberTabKey, table);

	// Column 0 holds the member address and column 1 the external marker; at creation time a row
	// counts as external when its second cell is an Image.
	table.setNumColumns(2);

	// Create the Vector for the column labels and set it
	Vector columnlist = new Vector();
	columnlist.addElement(res.getString("member"));
	columnlist.addElement(res.getString("isExternal"));

	// Build in-domain symbol
	checkMark =  new LWCheckMark().getImage();

	// Set the labels for the columns
	table.setColumnLabels(columnlist);
	// Column widths of 25 and 8 characters, matching MAIL_ADDR_LENGTH for the address column.
	table.setColumnWidthInChars(0, 25);
	table.setColumnWidthInChars(1, 8);
	table.showHorizontalScrollbar(true);
	table.showVerticalScrollbar(true);
	tablePanel.add("Center", table);

	// Add/Delete button panel for the member table
	AddDeleteModifyButtonPanel buttonPanel = new AddDeleteModifyButtonPanel((DSResourceBundle) res);
	controls.put(buttonPanel, memberButtonKey);
	key2Controls.put(memberButtonKey, buttonPanel);
	// Only the Add and Delete actions are kept; rows cannot be edited in place.
	buttonPanel.removeModifyButton();
	tablePanel.add("South", buttonPanel);

	// Add command for the Add 'button'
	AddMemberWizardCommand addCommand = new AddMemberWizardCommand (table);
	buttonPanel.addAddCommand(addCommand);

	// Add the Delete 'button'
	DeleteOwnerCommand deleteCommand = new DeleteOwnerCommand (table);
	buttonPanel.addDeleteCommand(deleteCommand);

	tablePanel.add("North", msgPanel);
	tablePanel.add("Center", table);
	tablePanel.add("South", buttonPanel);

	directPanel.add("Center", tablePanel);

	// CreateGroup button
	Panel memberPanel = new Panel();
	memberPanel.setLayout( new FieldLayout() );

	// Its clicks reach handleCreateGroupButtonAction through the CREATE_GROUP_BUTTON case in
	// actionPerformed.
	Button createButton = new Button( res.getString("CreateGroup"));
	controls.put(createButton, createKey);
	key2Controls.put(createKey, createButton);
	createButton.addActionListener(this);

	Label pad1 = new Label(" ");
	memberPanel.add("Label", pad1);
	memberPanel.add("Field", createButton);

	Label line5 = new Label( res.getString("gtmMemberLine5") );
	line5.setFont( font );
 
	InsetPanel createMemberPanel = new InsetPanel();
	createMemberPanel.setLayout( new BorderLayout() );
	createMemberPanel.add("North", line5);
	createMemberPanel.add("South", memberPanel);

	directPanel.add("South", createMemberPanel);
 	memberPage.add("Center", directPanel);
    }

    public void buildModeratorPage() {
	isModeratorValid = false;
	// Not moderated is the default, so the moderator field starts read-only and Next on this page
	// starts enabled.
	isModerated = false;

	moderatorPage = new WizardPage( MODERATOR_PAGE, res);
	((Container)moderatorPage).setLayout( new BorderLayout() );

	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

	Label line1 = new Label( res.getString("gtmModeratorLine1") );
	Font font = new Font( res.getString("Helvetica"), Font.BOLD, 16 );
	line1.setFont( font );

	Label line2 = new Label( res.getString("gtmModeratorLine2") );
	font = new Font( res.getString("TimesRoman"), Font.BOLD, 14 );
	line2.setFont( font );

	Label line3 = new Label( res.getString("gtmModeratorLine3") );
	line3.setFont( font );

	Label line4 = new Label( res.getString("gtmModeratorLine4") );
	line4.setFont( font );

	InsetPanel  msgPanel = new InsetPanel();
	msgPanel.setLayout( new GridLayout(4, 1, 0, 3) );
	msgPanel.add( line1 );
	msgPanel.add( line2 );
	msgPanel.add( line3 );
	msgPanel.add( line4 );
	directPanel.add("North", msgPanel);

	// Is Moderated checkbox
	Panel moderatorPanel = new Panel();
	moderatorPanel.setLayout( new FieldLayout() );
 
	CheckboxGroup checkGroup = new CheckboxGroup();

	// Is Moderated checkbox
	Checkbox isModeratedCheck = new Checkbox( res.getString("yes"), false, checkGroup );
	controls.put(isModeratedCheck, isModKey);
	key2Controls.put(isModKey, isModeratedCheck);
	isModeratedCheck.addItemListener(this);

	// Is Not Moderated checkbox
	Checkbox isNotModeratedCheck = new Checkbox( res.getString("no"), true, checkGroup );
	controls.put(isNotModeratedCheck, isNotModKey);
	key2Controls.put(isNotModKey, isNotModeratedCheck);
	isNotModeratedCheck.addItemListener(this);

	Label pad1 = new Label(" ");
	moderatorPanel.add("Label", pad1);
	moderatorPanel.add("Field", isModeratedCheck);

	Label pad2 = new Label(" ");
	moderatorPanel.add("Label", pad2);
	moderatorPanel.add("Field", isNotModeratedCheck);

	// Moderator textfield
	Label moderator = new Label( res.getString("moderator"));
	TextField moderatorTxt = new TextField(MAIL_ADDR_LENGTH);

	// Kept read-only until "yes" is chosen; handleIsModeratorCheckboxItem and setupModeratorPage
	// switch editability to follow isModerated.
	moderatorTxt.setEditable(isModerated);

	controls.put(moderatorTxt, moderatorKey);
	key2Controls.put(moderatorKey, moderatorTxt);

	// Handle user actions
	moderatorTxt.addActionListener(this);
	moderatorTxt.addTextListener(this);

	moderatorPanel.add("Label", moderator);
	moderatorPanel.add("Field", moderatorTxt);

	directPanel.add("Center", moderatorPanel);
	
	moderatorPage.add("Center", directPanel);
    }

    /**
     * Escape the characters that are special in an LDAP search filter value.
     */

    private static String escapeFilterValue( String value ) {
	if (value == null)
	    return null;
	StringBuffer buf = new StringBuffer();
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    switch (c) {
	    case '\\':
		buf.append("\\5c");
		break;
	    case '*':
		buf.append("\\2a");
		break;
	    case '(':
		buf.append("\\28");
		break;
	    case ')':
		buf.append("\\29");
		break;
	    case '\0':
		buf.append("\\00");
		break;
	    default:
		buf.append(c);
		break;
	    }
	}
	return buf.toString();
    }

    /**
     * Reports whether the name is already used in the domain's directory context, as a person's
     * uid or as a group's cn, ignoring entries marked deleted. It returns false when the context
     * cannot be found, the search fails or a remote error occurs, so any failure counts as "not a
     * duplicate".
     */
    public boolean isDuplicated( String groupName ) {

	status.doStop();
	try {
	    // Depends on mailDomain, because getDirectoryContext builds its search base from that
	    // field.
	    String context = getDirectoryContext();
	    if (context == null) {
		return false;
	    }
	    int handle = 0;
	    String escapedName = escapeFilterValue(groupName);
	    // For "staff" the filter matches an inetOrgPerson with uid=staff or an emailGroup with
	    // cn=staff, and both branches must lack objectStatus=deleted.
	    String filter = 
		"(&(|(&(objectclass=inetOrgPerson)(uid=" + escapedName +
		"))(&(objectclass=emailGroup)(cn=" + escapedName + ")))"
		+ "(!(objectStatus=deleted)))";

	    // A handle of -1 means the search could not be started.
	    if ((handle = dsmanager.search(session, context, 2, filter, null)) == -1) {
		DebugLog.println("isDuplicated(): dir search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		return false;
	    }
	    // Any non-null first result counts as a match; the search is then abandoned, because only
	    // its existence matters.
	    boolean rc = (dsmanager.getResult(session, handle) != null);
	    dsmanager.abandon(session, handle);
	    return (rc);
	}
	catch (RemoteException re) {
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
	return false;
    }
    
    /**
     * Set group name requested by the user.
     * @param groupName group name.
     */

    public void setGroupName( String groupName ) {
	this.groupName = groupName;
    }

    /**
     * Get the owner requested.
     */

    public String getOwner( String groupName ) {
	return owner;
    } 

    /**
     * Set the owner requested.
     * @param owner owner.
     */

    public void setOwner( String groupName, String owner ) {
	this.owner = owner;
    } 

    /**
     * Get the owner DN requested.
     */

    public String getOwnerDn( String groupName ) {
	return (ownerDn);
    } 

    /**
     * Set the owner DN requested.
     * @param ownerDn owner DN.
     */

    public void setOwnerDn( String groupName, String ownerDn ) {
	this.ownerDn = ownerDn;
    } 

    /**
     * Get the mail domain requested.
     */

    public String getMailDomain( String groupName ) {
	// Returns the typed domain, or when it is empty fetches the server default and stores it in
	// mailDomain, so later calls reuse it without a remote call. On a remote error the stored
	// value stays empty or null.
	status.doStop();

	if (mailDomain == null || mailDomain.length() == 0) {
	    try {
		mailDomain = dsmanager.getMailDomain(session);
	    }
	    catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
	    }
	}
	return mailDomain;
    } 

    /**
     * Get mail host.
     */

    public String getMailHost( String groupName ) {
	// Works like getMailDomain: an empty host is replaced by the server's default host, which is
	// kept in mailHost for later calls.
	status.doStop();

	if (mailHost == null || mailHost.length() == 0) {
	    try {
		mailHost = dsmanager.getMailHost(session);
	    }
	    catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
	    }
	}
	return mailHost;
    } 

    /**
     * Set the mail domain requested.
     * @param mailDomain mail domain requested.
     */

    public void setMailDomain( String groupName, String mailDomain ) {
	this.mailDomain = mailDomain;
    } 

    /** 
     * Set the group password.
     * @param password group password.
     */

    public void setPassword(String groupName, String password) {
	this.password = password;
    }

    /**
     * Set the mail host requested.
     * @param mailHost mail host.
     */

    public void setMailHost( String groupName, String mailHost ) {
	this.mailHost = mailHost;
    } 
	
    /**
     * Set if expandable dir member requested.
     * @param isExpandable boolean expandable flag.
     */

    public void setIsExpandable( String groupName, boolean isExpandable ) {
	this.isExpandable = isExpandable;
    }

    /**
     * Set the external members requested.
     * @param extMembers external members.
     */

    public void setExtMembers( String groupName, String extMembers[] ) {
	this.extMembers = extMembers;
    }

    /**
     * Get the owner internal external flag.
     */

    public boolean getIsInternalOwner( String groupName ) {
	return isInternalOwner;
    
    } 

    /**
     * Set the owner internal external flag.
     * @param isInternalOwner owner internal external flag.
     */

    public void setIsInternalOwner( String groupName, boolean isInternalOwner ) {
	this.isInternalOwner = isInternalOwner;
    }

    /**
     * Set the internal members requested.
     * @param intMembers internal members.
     */

    public void setIntMembers( String groupName, String intMembers[] ) {
	this.intMembers = intMembers;
    }

    /** Moderator methods */

    /**
     * Set moderator requested.
     * @param moderator moderator.
     */

    public void setModerator( String groupName, String moderator ) {
	this.moderator = moderator;
    }

    /**
     * Set moderator DN requested.
     * @param moderatorDn moderator DN.
     */

    public void setModeratorDn( String groupName, String moderatorDn ) {
	this.moderatorDn = moderatorDn;
    }

    /**
     * Set if a moderator is requested.
     * @param isModerated boolean moderated flag.
     */

    public void setIsModerated( String groupName, boolean isModerated ) {
	this.isModerated = isModerated;
    }

    /**
     * Set the name of the datasource used.
     * @param datasource datasource.
     */

    public void setDatasource(String datasource) {
	this.datasource = datasource;
    }

    /** 
     * Get the next wizard page.
     * @param currentPage current page.
     */

    public WizardPage getNextPage(WizardPage currentPage) {
	// Navigation comes from the setPrevPage and setNextPage calls in the setup methods instead of
	// from this method.
	return null;
    }

    /**
     * Get the previous wizard page.
     * @param currentPage current page.
     */

    public WizardPage getPreviousPage(WizardPage currentPage) {
	return null;
    }

    /**
     * Get the first wizard page.
     */

    public WizardPage getFirstPage() {
	// The group name page is where the wizard starts, both at launch and after reset.
	return groupNamePage;
    }

    /** 
     * Determine if the input is completed.
     * @param currentPage current page.
     */

    public boolean isComplete(WizardPage currentPage ) {
	// Ignores the page: completion is one flag for the whole wizard, set after the group is added.
	return isCompleted;
    }

    /**
     * Set the wizard panel associated with the wizard page.
     * @param wiz wizard panel.
     */

    public void setWizard(Wizard wiz) {
	this.wiz = wiz;
    }

    /**
     * Get the wizard panel associated with the wizard page.
     */

    public Wizard getWizard() {
	return wiz;
    }

    /**
     * Set up wizard page.
     * @param page wizard page.
     */

    public void setupWizardPage(WizardPage page) {
	// Chooses the page-specific setup by identity; a page this manager did not build gets no
	// previous or next link.
	if (page == groupNamePage)
	    setupGroupNamePage();
	else if (page == ownerPage)
	    setupOwnerPage();
	else if (page == moderatorPage)
	    setupModeratorPage();
	else if (page == expandablePage)
	    setupExpandablePage();
	else if (page == memberPage)
	    setupMemberPage();
	else {
	    wiz.setPrevPage(null);
	    wiz.setNextPage(null);
	}
    }

    private void setupGroupNamePage() {
	// The first page has no previous page; Next leads to the owner page.
	wiz.setPrevPage(null);
	wiz.setNextPage(ownerPage);

	// An empty domain is filled from the server default and marked valid without going through the
	// DNS validator, because the value comes from the server.
	if (mailDomain == null || mailDomain.length() == 0) {
	    TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);
	    mailDomainTxt.setText(getMailDomain(null));
	    isMailDomainValid = true;
	} 

	// Next also needs isGroupDNValid, which only handleGroupNamePageAction sets to true after the
	// duplicate search, so returning to this page keeps Next off until that check has passed.
	if (isGroupNameValid && isMailDomainValid && isPasswordValid && isGroupDNValid)
	    wiz.setNextEnabled(true);
	else
	    wiz.setNextEnabled(false);

	wiz.setStatus(" ");
    }

    private void setupOwnerPage() {
	// Next on the owner page depends only on isOwnerValid, which the owner action handler sets
	// after the syntax check and, for internal owners, the existence search.
	wiz.setPrevPage(groupNamePage);
	wiz.setNextPage(moderatorPage);

	if (isOwnerValid)
	    wiz.setNextEnabled(true);
	else
	    wiz.setNextEnabled(false);

	wiz.setStatus(" ");
    }

    private void setupModeratorPage() {
	wiz.setPrevPage(ownerPage);
	wiz.setNextPage(expandablePage);

	// Reads the moderation choice from the checkbox itself so that flag, field editability and
	// Next agree when the page is shown.
	Checkbox isModeratedCheckbox = (Checkbox) key2Controls.get(isModKey);
	isModerated = isModeratedCheckbox.getState();

	TextField moderatorTxt = (TextField) key2Controls.get(moderatorKey);
	moderatorTxt.setEditable(isModerated);

	// With no moderator Next is always on; otherwise it waits for the last moderator check to have
	// passed.
	if (! isModerated)
	    wiz.setNextEnabled(true);
	else
	    wiz.setNextEnabled(isModeratorValid);

	wiz.setStatus(" ");
    }

    private void setupExpandablePage() {
	wiz.setPrevPage(moderatorPage);
	wiz.setNextPage(memberPage);

	// The host is prefilled only when expansion is on and no host has been entered, and the server
	// value is accepted as valid without the DNS check.
	if (isExpandable && (mailHost == null || mailHost.length() == 0) ) {
	    TextField mailHostTxt = (TextField) key2Controls.get(mailHostKey);
	    mailHostTxt.setText(getMailHost(null));
	    isMailHostValid = true;
	}

	// Next is blocked only when the group is expandable and the host is invalid; turning expansion
	// off enables Next whatever the host holds.
	if (isExpandable && !isMailHostValid)
	    wiz.setNextEnabled(false);
	else
	    wiz.setNextEnabled(true);
	    
	wiz.setStatus(" ");
    }

    /**
     * The member page is last, so it has no next link; it does not change Next's enabled state or
     * the status text.
     */
    private void setupMemberPage() {
	wiz.setPrevPage(expandablePage);
	wiz.setNextPage(null);
    }

    /**
     * Handle action event. In this case, most actions require
     * button clicks.
     * @param e action event.
     */

    public void actionPerformed(ActionEvent e) {
	// Events from sources not in controls are ignored; checkboxes and the table have no case here,
	// so their action events fall through to default.
	int ctrlId = 0;

	Object control = controls.get(e.getSource());
	if (control == null)
	    return;

	ctrlId = ((Integer) control).intValue();

	switch( ctrlId) {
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
	default:
	    break;
	}
    }

    /**
     * Handle text event from the text fields.
     * @param e text event.
     */

    public void textValueChanged( TextEvent e ) {
	// Dispatches text edits to the per-field handlers; of the text fields, only moderator and mail
	// host edits touch the flags of later pages.
	int ctrlId = 0;

	Object control = controls.get(e.getSource());
	if (control == null)
	    return;

	ctrlId = ((Integer) control).intValue();

	switch( ctrlId) {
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
	default:
	    break;
	}
    }

    /**
     * Handle item state changes.
     * @param e item event.
     */

    public void itemStateChanged( ItemEvent e ) {

	// Only the owner, moderation and expansion radio buttons have cases; the joinable ids are
	// never registered, so no event carries them.
	int ctrlId = 0;

	Object control = controls.get(e.getSource());
	if (control == null)
	    return;

	ctrlId = ((Integer) control).intValue();

	switch( ctrlId) {
	case IS_INT_OWNER_CHECKBOX:
	    handleIntOwnerCheckboxItem(e);
	    break;
	case IS_EXT_OWNER_CHECKBOX:
	    handleExtOwnerCheckboxItem(e);
	    break;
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
     * Validates the whole first page in a fixed order, stopping at the first failure and selecting
     * and focusing that field. The domain must resolve to a directory context before the duplicate
     * search can run, since isDuplicated searches inside that context. The event is not read, so
     * isPageValid can pass null.
     */
    private void handleGroupNamePageAction(ActionEvent e) {
	    TextField groupNameTxt = (TextField) key2Controls.get(groupNameKey);
	    TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);
	    TextField passwordTxt= (TextField) key2Controls.get(passwordKey);

	    // Re-reads the field, so a value typed without pressing Enter is still checked.
	    checkGroupName();
	    if (! isGroupNameValid) {
		wiz.setNextEnabled(false);
		wiz.setStatus(res.getString("gtmNameInvalid"));
		groupNameTxt.selectAll();
		groupNameTxt.requestFocus();
		return;
	    }
	    checkMailDomain();
	    if (! isMailDomainValid) {
		wiz.setNextEnabled(false);
		wiz.setStatus(res.getString("gtmMailDomainInvalid"));
		mailDomainTxt.selectAll();
		mailDomainTxt.requestFocus();
		return;
	    }
	    else if (getDirectoryContext() == null) {
		wiz.setNextEnabled(false);
		wiz.setStatus(res.getString("gtmMailDomainNotExist"));
		mailDomainTxt.selectAll();
		mailDomainTxt.requestFocus();
		return;
	    }
	    // Password comes after the directory lookup, so an empty password is reported only after
	    // the domain has resolved.
	    checkPassword();
	    if (! isPasswordValid) {
		wiz.setNextEnabled(false);
		wiz.setStatus(res.getString("gtmPasswordInvalid"));
		passwordTxt.selectAll();
		passwordTxt.requestFocus();
		return;
	    }
	    // The name is looked up only after all local checks pass; on a clash the flag stays false,
	    // which keeps setupGroupNamePage and isPageValid from accepting the page.
	    if (isDuplicated(groupName)) {
		wiz.setNextEnabled(false);
		wiz.setStatus(res.getString("gtmNameDuplicated"));
		// Set the flag so it won't go to next page
		isGroupDNValid = false;
		return;
	    }
	    else {
		wiz.setStatus(" ");
		// Set the flag so it can go to next page
		isGroupDNValid = true;
	    }

	    if (isGroupDNValid) {
		wiz.setStatus(res.getString("utmProceedNext"));
		wiz.setNextEnabled(true); 
	    }
	    else {
		wiz.setNextEnabled(false);
	    }
    }

    private void handleGroupNameTextFieldAction(ActionEvent e) {
	    TextField txtfield = (TextField) e.getSource();
	    // Stores the trimmed text before the full check; the check re-reads all three fields
	    // anyway.
	    groupName = txtfield.getText().trim();
	    handleGroupNamePageAction(e);
    }

    private void handleMailDomainTextFieldAction(ActionEvent e) {
	    TextField txtfield = (TextField) e.getSource();
	    mailDomain = txtfield.getText().trim();
	    handleGroupNamePageAction(e);
    }

    private void handlePasswordTextFieldAction(ActionEvent e) {
	    TextField txtfield = (TextField) e.getSource();
	    password = txtfield.getText().trim();
	    handleGroupNamePageAction(e);
    }

    /**
     * Handle Owner textfield action.
     * @param e action event.
     */

    private void handleOwnerTextFieldAction(ActionEvent e) {

	// Checks syntax first, then for an internal owner confirms the address belongs to a live
	// directory entry; external owners need only pass the syntax check. The event is not read, so
	// isPageValid can pass null.
	TextField ownerTxt = (TextField) key2Controls.get(ownerKey);

	checkOwner();
	if (isOwnerValid) {
	    // If internal owner, make sure the address maps to a DN
	    if (isInternalOwner && !isMailAddrExists(owner)) {
		isOwnerValid = false;
		wiz.setNextEnabled(false);
		wiz.setStatus(res.getString("gtmOwnerNotExists"));
		ownerTxt.selectAll();
		ownerTxt.requestFocus();
	    }
	    else {
		isOwnerValid = true;
		wiz.setNextEnabled(true);
		wiz.setStatus(res.getString("utmProceedNext"));
	    }
	}
	else {
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("gtmOwnerInvalid"));
	    ownerTxt.selectAll();
	    ownerTxt.requestFocus();
	}
    }

    private void handleModeratorTextFieldAction(ActionEvent e) {
	TextField moderatorTxt = (TextField) key2Controls.get(moderatorKey);

	// When moderation is off the field is read-only and the page needs no moderator, so nothing is
	// checked and Next is left as it was.
	if (! isModerated)
	    return;

	checkModerator();
	if (isModeratorValid) {
	   // A moderator is always resolved to a DN at creation, so the address must match a live
	   // directory entry.
	   if (isMailAddrExists(moderator)) { 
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

    private void handleMailHostTextFieldAction(ActionEvent e) {
	TextField mailHostTxt = (TextField) key2Controls.get(mailHostKey);

	// Only DNS syntax is checked; no directory search is made for the host.
	checkMailHost();
	if (isMailHostValid) {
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

    private void handleIntOwnerCheckboxItem(ItemEvent e) {

	// Acts only on SELECTED, so the flag follows the radio button that is now chosen.
	if (e.getStateChange() == e.SELECTED) {
	    isInternalOwner = true; 
	}
    }

    private void handleExtOwnerCheckboxItem(ItemEvent e) {

	if (e.getStateChange() == e.SELECTED) {
	    isInternalOwner = false; 
	}
    }

    private void handleIsModeratorCheckboxItem(ItemEvent e) {
	if (e.getStateChange() == e.SELECTED) {
	    // Makes the field editable, and Next then follows isModeratorValid, which keeps the result
	    // of the last moderator check until the field is checked again.
	    isModerated = true;
	    TextField moderatorTxt =(TextField) key2Controls.get(moderatorKey);
	    moderatorTxt.setEditable(isModerated);

	    wiz.setNextEnabled(isModeratorValid);
	    wiz.setStatus(" ");
	}
    }

    private void handleIsNotModeratorCheckboxItem(ItemEvent e) {
	if (e.getStateChange() == e.SELECTED) {
	    // Turning moderation off clears the page's only requirement, so Next is enabled at once
	    // and the proceed message shown.
	    isModerated = false;
	    TextField moderatorTxt =(TextField) key2Controls.get(moderatorKey);
	    moderatorTxt.setEditable(false);


	    wiz.setNextEnabled(true);
	    wiz.setStatus(res.getString("utmProceedNext"));
	}
    }

    private void handleIsExpandableCheckboxItem(ItemEvent e) {
	if (e.getStateChange() == e.SELECTED) {
	    // Next follows the current host validity; after resetParams that flag is true because the
	    // host is prefilled from the server.
	    isExpandable = true;
	    TextField mailHostTxt =(TextField) key2Controls.get(mailHostKey);

	    wiz.setNextEnabled(isMailHostValid);
	    wiz.setStatus(" ");
	}
    }

    private void handleIsNotExpandableCheckboxItem(ItemEvent e) {
	if (e.getStateChange() == e.SELECTED) {
	    // Next is left as it was when expansion is turned off; setupExpandablePage enables it when
	    // the page is shown again.
	    isExpandable = false;
	    TextField mailHostTxt =(TextField) key2Controls.get(mailHostKey);

	    wiz.setStatus(" ");
	}
    }

 // Checks whether any non-deleted entry has the given mail address
 private boolean isMailAddrExists( String rfc822Addr ) {

	// Returns true when a non-deleted entry anywhere under the first base context has the address
	// as mail, preferredRfc822Recipient or rfc822Mailbox. Search failure and remote errors give
	// false, which callers report as "does not exist".
	status.doStop();
	try {
	    String[ ] basedn;
	    basedn = dsmanager.getBaseDirectoryContext(session);

	    int handle = 0;
	    String escapedAddr = escapeFilterValue(rfc822Addr);
	    String filter =
		"(&(|(mail=" + escapedAddr +
		")(|(preferredRfc822Recipient=" + escapedAddr + 
		")(rfc822Mailbox=" + escapedAddr +"))"
		+ ")(!(objectStatus=deleted)))";

	    DebugLog.println(new StringBuffer("isMailAddrExists: filter = ").append(filter).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);

	    // Only the dn attribute is asked for, since the caller needs to know whether an entry
	    // exists, not what it holds.
	    String [ ]attrs;
	    attrs = new String[1];
	    attrs[0] = "dn";
	    // Only basedn[0] is searched, so entries under any further base context returned by the
	    // server are not found.
	    if ((handle = dsmanager.search(session, basedn[0], 2, filter, attrs)) == -1) {
		DebugLog.println("isMailAddrExists(): dir search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		return false;
	    }

	    boolean rc = (dsmanager.getResult(session, handle) != null);
	    dsmanager.abandon(session, handle);
	    return (rc);
	}
	catch (RemoteException re) {
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
	return false;
 }

 /**
  * Finds the directory context for the current mailDomain: the domain is rewritten as a dc-style
  * DN, that entry is read, and the first value of its associatedname attribute is returned. It
  * returns null when the search cannot start, nothing is found or a remote error occurs.
  */
 private String getDirectoryContext() {

	int begIndex = 0, endIndex = 0;
	String subString = mailDomain;
	String dcStr = "dc=";

	// Turn the mail domain into a "dc=..., dc=..." DN
	while ((endIndex = subString.indexOf('.', begIndex)) != -1) {
	    dcStr = dcStr + subString.substring(begIndex, endIndex) + ", dc=";
	    begIndex = endIndex + 1;
	}
	// The text after the last dot, or the whole domain when it has no dot, closes the DN.
	dcStr = dcStr + subString.substring(begIndex, subString.length());

	status.doStop();
	String contextStr = null;
	try {
	    int handle = 0;

	    // The search base is the dc entry itself and the filter matches any object class, so the
	    // search just reads that one entry.
	    if ((handle = dsmanager.search(session, dcStr, 0, "(objectclass=*)", null)) == -1) {
		DebugLog.println("getDirectoryContext(): search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		return null;
	    }
	    DSResult result = null;
	    if ((result = dsmanager.getResult(session, handle)) != null) {
		dsmanager.abandon(session, handle);
		Enumeration en = result.elements();
		DSEntry entry = (DSEntry)en.nextElement();
		// Only the first entry and the first value of associatedname are used; that value becomes
		// the parent for group DNs in buildEntry.
		contextStr = entry.getAttribute("associatedname").getValues()[0];
	    }
	}
	catch (RemoteException re) {
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
	return contextStr;
    }

    /**
     * Builds the directory entry from the collected fields, and expects the create handler to have
     * filled ownerDn, moderatorDn and the member arrays first. Every attribute gets opcode 0.
     * Owner attributes depend on whether the owner is internal, the moderator attribute is added
     * only when moderated, and the member attributes only when they hold at least one value.
     */
    public DSEntry buildEntry() {
	DSAttr attr;
	DSEntry newEntry = new DSEntry();

	DebugLog.println(new StringBuffer("cn=").append(groupName).append(", ou=Groups, ").append(getDirectoryContext()).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	// The DN is "cn=<group>, ou=Groups, <context>", for example "cn=staff, ou=Groups, o=example";
	// getDirectoryContext runs a new search on each call, here once for the log line and once for
	// the name.
	newEntry.setName(new StringBuffer("cn=").append(groupName).append(", ou=Groups, ").append(getDirectoryContext()).toString());

	attr = new DSAttr("commonName");
	attr.setOpCode(0);
	attr.addValue(groupName);
	newEntry.addAttribute(attr);
	DebugLog.println(new StringBuffer("Common Name = ").append(groupName).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);

	attr = new DSAttr("associatedDomain");
	attr.setOpCode(0);
	attr.addValue(mailDomain);
	newEntry.addAttribute(attr);
	DebugLog.println(new StringBuffer("Mail Domain = ").append(mailDomain).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);

	attr = new DSAttr("userPassword");
	attr.setOpCode(0);
	attr.addValue(password);
	newEntry.addAttribute(attr);
	// The password value is left out of the log line.
	DebugLog.println("Password = ********", COMPONENT_ENUM.USER_MANAGEMENT, 1L);

	// An internal owner is stored by DN in owner, errorsTo and requestsTo; an external owner's
	// mail address goes into the rfc822 forms of the same three attributes.
	if (isInternalOwner) {
	    attr = new DSAttr("owner");
	    attr.setOpCode(0);
	    attr.addValue(ownerDn);
	    newEntry.addAttribute(attr);

	    attr = new DSAttr("errorsTo");
	    attr.setOpCode(0);
	    attr.addValue(ownerDn);
	    newEntry.addAttribute(attr);

	    attr = new DSAttr("requestsTo");
	    attr.setOpCode(0);
	    attr.addValue(ownerDn);
	    newEntry.addAttribute(attr);
	}
	else {
	    attr = new DSAttr("rfc822Owner");
	    attr.setOpCode(0);
	    attr.addValue(owner);
	    newEntry.addAttribute(attr);

	    attr = new DSAttr("rfc822ErrorsTo");
	    attr.setOpCode(0);
	    attr.addValue(owner);
	    newEntry.addAttribute(attr);

	    attr = new DSAttr("rfc822RequestsTo");
	    attr.setOpCode(0);
	    attr.addValue(owner);
	    newEntry.addAttribute(attr);
	    DebugLog.println(new StringBuffer("Rfc822Owner = ").append(owner).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	}

	if (isModerated) {
	    attr = new DSAttr("moderator");
	    attr.setOpCode(0);
	    attr.addValue(moderatorDn);
	    newEntry.addAttribute(attr);
	    DebugLog.println(new StringBuffer("Moderator = ").append(moderator).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	}

	// The mail host is written whether or not the group is expandable.
	attr = new DSAttr("mailHost");
	attr.setOpCode(0);
	attr.addValue(mailHost);
	newEntry.addAttribute(attr);
	DebugLog.println(new StringBuffer("Mail Host = ").append(mailHost).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);

	attr = new DSAttr("expandable");
	attr.setOpCode(0);
	// The expandable flag is stored as the string "TRUE" or "FALSE".
	if (isExpandable) {
	    attr.addValue("TRUE");
	    newEntry.addAttribute(attr);
	    DebugLog.println("Expandable = true", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	}
	else {
	    attr.addValue("FALSE");
	    newEntry.addAttribute(attr);
	    DebugLog.println("Expandable = false", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	}

	attr = new DSAttr("datasource");
	attr.setOpCode(0);
	attr.addValue(datasource);
	newEntry.addAttribute(attr);

	// The entry gets four object classes, including emailGroup, the class that isDuplicated
	// searches for group names.
	attr = new DSAttr("objectClass");
	attr.setOpCode(0);
	attr.addValue("top");
	attr.addValue("groupOfNames");
	attr.addValue("rfc822MailGroup");
	attr.addValue("emailGroup");
	newEntry.addAttribute(attr);

	DSAttr memberAttr = new DSAttr("member");
	memberAttr.setOpCode(0);
	DSAttr rfc822Attr = new DSAttr("rfc822MailMember");
	rfc822Attr.setOpCode(0);

	// Null array slots are skipped, and an attribute left with no values is not added at all.
	if (extMembers != null) {
	    for (int i = 0; i < extMembers.length; i++)
		if (extMembers[i] != null)
		    rfc822Attr.addValue(extMembers[i]);
	}
	if (intMembers != null) {
	    for (int i = 0; i < intMembers.length; i++)
		if (intMembers[i] != null)
		    memberAttr.addValue(intMembers[i]);
	}
	if (rfc822Attr.size() > 0)
	    newEntry.addAttribute(rfc822Attr);
	if (memberAttr.size() > 0)
	    newEntry.addAttribute(memberAttr);
	return newEntry;
   }

    /**
     * Handler to create new group.
     * @param e action event.
     */

    private void handleCreateGroupButtonAction(ActionEvent e) {

	// Resolves DNs, collects members, builds the entry and adds it. Any failure before the add,
	// such as a failed search, an unmatched owner or moderator, or a remote error, sets a status
	// message and returns without writing. On success it marks the wizard complete and locks the
	// editable controls.
	wiz.setStatus(res.getString("creatingGroup"));

	// An internal owner is stored by DN, so its mail address is searched again and the name of the
	// first matching entry becomes ownerDn.
	if (isInternalOwner) {
	    status.doStop();
	    try {
		// If internal owner, make sure the address maps to a DN
		String escapedOwner = escapeFilterValue(owner);
		String filter =
		"(&(|(mail=" + escapedOwner + ")(|(preferredRfc822Recipient=" + escapedOwner +
		")(rfc822Mailbox=" + escapedOwner + ")))" + "(!" +"(objectStatus=deleted)))";

		String[] basedn = dsmanager.getBaseDirectoryContext(session);
		int handle = 0;
		if ((handle = dsmanager.search(session, basedn[0], 2, filter, null)) == -1) {
		    DebugLog.println("Create Group: dir search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		    wiz.setStatus(res.getString("searchFailed"));
		    return;
		}
		DSResult result = null;
		if ((result = dsmanager.getResult(session, handle)) == null) {
		    DebugLog.println("Create Group: owner DN not found", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		    wiz.setStatus(res.getString("ownerDnNotFound"));
		    return;
		}
		// The search is abandoned once its first result has been taken, because only one DN is
		// needed.
		dsmanager.abandon(session, handle);
		Enumeration en = result.elements();
		DSEntry entry = (DSEntry)en.nextElement();
		ownerDn = entry.getName();
		DebugLog.println(new StringBuffer("Owner = ").append(owner).toString(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    }
	    catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
		wiz.setStatus(res.getString("createGroupRmiError"));
		return;
	    }
	}
	// Look up the moderator DN from the moderator address
	if (isModerated) {
	    status.doStop();
	    // Cleared first so a DN left from an earlier attempt cannot be written if this lookup
	    // fails.
	    moderatorDn = null;
	    try {
		String escapedModerator = escapeFilterValue(moderator);
		String filter =
		"(&(|(mail=" + escapedModerator + ")(|(preferredRfc822Recipient=" + escapedModerator +
		")(rfc822Mailbox=" + escapedModerator + ")))" + "(!" +"(objectStatus=deleted)))";

		String[] basedn = dsmanager.getBaseDirectoryContext(session);
		int handle = 0;
		if ((handle = dsmanager.search(session, basedn[0], 2, filter, null)) == -1) {
		    DebugLog.println("Create Group: dir search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		    wiz.setStatus(res.getString("searchFailed"));
		    return;
		}
		DSResult result = null;
		if ((result = dsmanager.getResult(session, handle)) == null) {
		    DebugLog.println("Create Group: moderator DN not found", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		    wiz.setStatus(res.getString("moderatorDnNotFound"));
		    return;
		}
		dsmanager.abandon(session, handle);
		Enumeration en = result.elements();
		DSEntry entry = (DSEntry)en.nextElement();
		moderatorDn = entry.getName();
	    }
	    catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
		wiz.setStatus(res.getString("createGroupRmiError"));
		return;
	    }
	}

	Vector[] allRows;
	String memberDn;

	Table table = (Table) key2Controls.get(memberTabKey);
	// Rows come from the member table; a row whose second cell is an Image is external and is kept
	// as a mail address, and any other row is internal and must map to a DN.
	allRows = table.getRows();

	Vector extMembersVector = new Vector();
	Vector intMembersVector = new Vector();

	if (allRows != null) {
	    for (int i = 0; i < allRows.length; i++) {
		if (allRows[i] != null) {
		    try {
			String name = (String) allRows[i].elementAt(0);
			if (allRows[i].elementAt(1) instanceof Image)
			    extMembersVector.addElement(name);
			else {
			    // Internal member: map the mail address to its DN
			    status.doStop();

			    memberDn = null;
			    // An internal address that does not map to a DN is dropped without a message.
			    memberDn = Utils.mapMailAddressToDn(name);
			
			    if (memberDn != null )
				intMembersVector.addElement(memberDn);
			}
		    }
		    catch (ArrayIndexOutOfBoundsException ae) {
			DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		    }
		}
	    }	

	    // If there are no members of the owner's kind, make sure the owner is a member
	    if (intMembersVector.size() == 0 && isInternalOwner)
		intMembersVector.addElement(ownerDn );

	    // If no external members were collected and the owner is external, the owner's address
	    // becomes the only external member, just as an internal owner's DN is added when no
	    // internal members were collected; both fallbacks run only when the table returned rows.
	    if (extMembersVector.size() == 0 && !isInternalOwner)
		extMembersVector.addElement(owner );

	    DebugLog.println("Add table",COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	}

	// The vectors are copied into the arrays that buildEntry reads, so an empty table gives
	// zero-length arrays and no member attributes.
	extMembers = new String[extMembersVector.size()];
	extMembersVector.copyInto(extMembers);

	intMembers = new String[intMembersVector.size()];
	intMembersVector.copyInto(intMembers);

	DSEntry newEntry = buildEntry();
	DSRequest request = new DSRequest();
	request.addEntry(newEntry);

	status.doStop();  
	try {
		int rc = -1;
		// Tries the add up to three times and stops at the first 0, which means success. If all
		// three fail one more call is made, so at most four adds are attempted and the wizard
		// reports failure only when the fourth also fails.
		for (int i = 0; i < 3; i++) {
			rc = dsmanager.add (session, newEntry.getName(), request);
			if (rc == 0)  // OK
				break;
		}

		if (rc != 0) {
			if (dsmanager.add  (session, newEntry.getName(), request) != 0) {
				wiz.setStatus(res.getString("createGroupFailed"));
				isCompleted = false;
				return;
			}	
		}

	    isCompleted = true;
	    // Passes MAIL_DOMAIN_TEXTFIELD (129) here, while reset passes GROUP_NAME_TEXTFIELD (128)
	    // to undo this change.
	    wiz.setCancelDone(MAIL_DOMAIN_TEXTFIELD);
	    
	    // Disable all components at the finishing page if group has been successfully created.
	    Enumeration en = key2Controls.elements();
	    while (en.hasMoreElements()) {
		Object obj = en.nextElement();
		if (obj instanceof TextField)
		    ((TextField) obj).setEditable(false);
		else if (obj instanceof Button)
		    ((Button) obj).setEnabled(false);
		else if (obj instanceof AddDeleteModifyButtonPanel)
		    ((AddDeleteModifyButtonPanel) obj).setEnabled(false);
	    }
	    wiz.setStatus(res.getString("createGroupCompleted"));
	}
	catch (RemoteException re) {
	    wiz.setStatus(res.getString("createGroupFailed"));
	    isCompleted = false;
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
    }

    /**
     * Reads and trims the field into groupName before validating, so later steps use the same
     * value that was checked.
     */
    private void checkGroupName() {
	    TextField txtField = (TextField) key2Controls.get(groupNameKey);
	    groupName = txtField.getText().trim();

	    checkGroupName(groupName);
    }

    public boolean checkGroupName(String groupName) {

	// Empty or null names fail without calling the validator; every other name must pass
	// Atom.isValidLocalPart.
	if (groupName == null || groupName.length() <= 0 || ! Atom.isValidLocalPart(groupName))
	    isGroupNameValid = false;
	else
	    isGroupNameValid = true;
	return isGroupNameValid;
    }

    /**
     * Determines whether enough fields have been completed for the
     * panel to move on to the next panel ("next" button lit)
     */
    private boolean canProceed (WizardPage page) {

	// First page
	if (page == groupNamePage) {
		int approvalCount = 0;
		approvalCount += (groupName.length() > 0)	? 1 : 0;
		approvalCount += (mailDomain.length() > 0)	? 1 : 0;
		approvalCount += (password.length() > 0)	? 1 : 0;
		return (approvalCount == 3);  // move on to next page if enough information is entered
	}
	else if (page == ownerPage)
		return (owner.length() > 0);
	else if (page == moderatorPage)
		return (moderator.length() > 0);
	else if (page == expandablePage)
		return (mailHost.length() > 0);
	else if (page == memberPage)
		return true;
	else  // default
		return true;
    }

    /**
     * Handle text field event.
     * @param e text event.
     */

    private void handleGroupNameTextFieldText(TextEvent e) {
	    
	// set flag to false each time an entry is made
	isGroupDNValid = false;
	// Next here reflects only whether fields are filled; the syntax flags set by checkGroupName
	// are read later by setupGroupNamePage and isPageValid.
	checkGroupName();  // this will validate group name
	wiz.setNextEnabled(canProceed(groupNamePage));
    }

    private void checkMailDomain() {
	TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);
	mailDomain = mailDomainTxt.getText().trim();
	checkMailDomain(mailDomain);
    }

    /**
     * Empty values fail without calling the validator; anything else must pass the DNS name check.
     */
    public boolean checkMailDomain(String mailDomain) {
	if (mailDomain == null || mailDomain.length() <= 0 || ! dnsValidator.isValid(mailDomain)) {
	    isMailDomainValid = false;
	}
	else
	    isMailDomainValid = true;

	return isMailDomainValid;
    }

    private void handleMailDomainTextFieldText(TextEvent e) {
	    
	// set flag to false each time an entry is made
	isGroupDNValid = false;
	checkMailDomain();  // this will validate mail domain
	
	// Move on if enough information
	wiz.setNextEnabled(canProceed(groupNamePage));
	wiz.setStatus(" ");

    }

    private void checkPassword() {
	TextField passwordTxt = (TextField) key2Controls.get(passwordKey);
	password = passwordTxt.getText().trim();
	checkPassword(password);
    }

    /**
     * Only emptiness is checked; the private overload trims first, so "   " counts as empty.
     */
    public boolean checkPassword(String password) {
	if (password == null || password.length() <= 0 )
	    isPasswordValid = false;
	else
	    isPasswordValid = true;
	return isPasswordValid;
    }

    private void handlePasswordTextFieldText(TextEvent e) {
	    
	// set flag to false each time an entry is made
	isGroupDNValid = false;
	checkPassword();  // this will validate password
	
	// Move on if enough information
	wiz.setNextEnabled(canProceed(groupNamePage));
	wiz.setStatus(" ");
    }

    private void checkOwner() {
	TextField ownerTxt = (TextField) key2Controls.get(ownerKey);
	owner = ownerTxt.getText().trim();
	checkOwner(owner);
    }

   /**
    * Validity comes entirely from rfc822Validator, with no separate empty-value test as the domain
    * check has.
    */
   public boolean checkOwner(String owner) {
	isOwnerValid = rfc822Validator.isValid(owner);
	return isOwnerValid;
   }

    private void handleOwnerTextFieldText(TextEvent e) {

	checkOwner();  // this will validate owner
	wiz.setNextEnabled(canProceed(ownerPage));
	wiz.setStatus(" ");
    }

    private void checkModerator() {
	TextField moderatorTxt = (TextField) key2Controls.get(moderatorKey);
	moderator = moderatorTxt.getText().trim();
	checkModerator(moderator);
    }

   public boolean checkModerator(String moderator) {
	isModeratorValid = rfc822Validator.isValid(moderator);
	return isModeratorValid;
   }
    
    private void handleModeratorTextFieldText(TextEvent e) {

	checkModerator();  // this will validate moderator
	wiz.setNextEnabled(canProceed(moderatorPage));
	wiz.setStatus(" ");
    }

   private void checkMailHost() {
	TextField mailHostTxt = (TextField) key2Controls.get(mailHostKey);
	mailHost = mailHostTxt.getText().trim();
	checkMailHost(mailHost);
    }

   /**
    * A host must pass the same DNS check as the mail domain.
    */
   public boolean checkMailHost(String mailHost) {
	isMailHostValid = dnsValidator.isValid(mailHost);
	return isMailHostValid;
   }
    
    private void handleMailHostTextFieldText(TextEvent e) {

	checkMailHost();  // this will validate mail host
	wiz.setNextEnabled(canProceed(expandablePage));
	wiz.setStatus(" ");
    }

   /**
    * Returns the collected values and flags to their starting state. Domain and host validity
    * start true because the setup methods fill those fields from server defaults, while flags for
    * typed input start false. The member arrays and looked-up DNs are left alone; the next create
    * rebuilds or re-resolves them.
    */
   public void resetParams() {
	//Reset all fields, anyway the user wants to start over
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
	isInternalOwner = true;

	isMailDomainValid = true;
	isModerated = false;
	isExpandable = true;
	isMailHostValid = true;
   }

   /**
    * Reset input.
    */

    public void reset() {
	    // Reset all TextFields and reenable them.
	    Enumeration e = key2Controls.elements();
	    while (e.hasMoreElements()) {
		Object obj = e.nextElement();
		if (obj instanceof TextField) {
		    ((TextField) obj).setEditable(true);
		    ((TextField) obj).setText("");
		}
		else if (obj instanceof Button)
		    ((Button) obj).setEnabled(true);
		else if (obj instanceof AddDeleteModifyButtonPanel)
		    ((AddDeleteModifyButtonPanel) obj).setEnabled(true);
	    }

	    // Reset Checkboxes to default values
	    Checkbox isIntOwnerCheckbox = (Checkbox) key2Controls.get(isIntOwnerKey);
	    // Setting the state directly does not rely on the item listeners; resetParams sets the
	    // matching flags afterwards.
	    isIntOwnerCheckbox.setState(true);

	    TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);
	    // resetParams has not run yet, so mailDomain still holds the last value and getMailDomain
	    // returns it without a server call unless it was empty; after resetParams clears it,
	    // setupGroupNamePage fetches the server default again.
	    mailDomainTxt.setText(getMailDomain(null));

	    Checkbox isModeratedCheckbox = (Checkbox) key2Controls.get(isModKey);
	    isModeratedCheckbox.setState(false);

	    Checkbox isExpandableCheckbox = (Checkbox) key2Controls.get(isExpandKey);
	    isExpandableCheckbox.setState(true);

	    TextField mailHostTxt = (TextField) key2Controls.get(mailHostKey);
	    mailHostTxt.setText(getMailHost(null));

	    // Reset Table
	    Table table = (Table) key2Controls.get(memberTabKey);
	    table.clear();

	    // Must run after the fields are refilled: clearing the stored values makes the first
	    // page's setup fetch fresh server defaults.
	    resetParams();

	    // The cancel button is changed to the close button for the end of the
	    // wizard.  We need to set it back so cancelling from the middle of
	    // the wizard works correctly
	    wiz.setCancelDone(GROUP_NAME_TEXTFIELD);

	    // The first page is made current before its setup runs, so the links and the Next state it
	    // sets apply to the page on screen.
	    wiz.setCurrentPage(getFirstPage());
	    setupWizardPage(getFirstPage());
    }

    /**
     * Determine if the values in the Wizard is valid.
     * @param page wizard page.
     */

    public boolean isPageValid(WizardPage page) {
	// Re-runs the page's full checks, including directory searches, and returns the resulting
	// flag; this can change the status text and move focus. The handlers do not read their event,
	// so passing null works. After a successful create every page counts as valid.
	if (isCompleted)
	    return true;

	if (page == groupNamePage) {
	    handleGroupNamePageAction(null);
	    boolean state = isGroupNameValid && isMailDomainValid && isPasswordValid && isGroupDNValid;

	    return (state);
	}
	else if (page == ownerPage) {
	    handleOwnerTextFieldAction(null);
	    return isOwnerValid;
	}
	else if (page == moderatorPage) {
	    handleModeratorTextFieldAction(null);
	    // A page without moderation is valid whatever the moderator field holds.
	    return (! isModerated || isModeratorValid);
	}
	else if (page == expandablePage) {
	    // The host is checked even when expansion is off, so an invalid host still makes this page
	    // invalid.
	    handleMailHostTextFieldAction(null);
	    return isMailHostValid;
	}
	else if (page == memberPage)
	    return true;
	return false;
    }

    /** 
     * Returns class version id 
     */ 

    public String getClassVersion() { return _sccsid; }


    /**
     * Runs the wizard in a bare Frame for manual testing, using the same wiring a console would:
     * manager and wizard point at each other before the first page is set up.
     */
    public static void main(String[] argv) {

	Frame app = new Frame();
	// The bundle must be a DSResourceBundle, because buildMemberPage casts it to that type.
	ResourceBundle resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle", Locale.getDefault());

	AddGroupWizardManager testMgr =
	    new AddGroupWizardManager( resource);

	Wizard testWiz = new Wizard(resource);

	// setWizard must come before setupWizardPage, which calls methods on the wizard.
	testMgr.setWizard(testWiz);
	testWiz.setWizardManager(testMgr);
	testWiz.setCurrentPage(testMgr.getFirstPage());
	testMgr.setupWizardPage(testMgr.getFirstPage());

	app.add("Center", testWiz);
	app.pack();
	// The fixed size replaces the packed size, so pack only makes the frame displayable before it
	// is shown.
	app.setSize(500, 350);
	app.show();
    }
}
