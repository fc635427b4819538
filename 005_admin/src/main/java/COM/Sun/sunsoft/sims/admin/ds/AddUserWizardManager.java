package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ma.MAUtils;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Manages the four-page add-user wizard: login name, names and password, mail host and domain,
 * then mail addresses. Control events re-validate into the is*Valid flags and set Next, the create
 * button and the status; the cached strings feed buildEntry.
 */
public class AddUserWizardManager
	implements WizardManager, ActionListener, TextListener {
    private static String _sccsid = "@(#)AddUserWizardManager.java\t1.34\t10/29/98 SMI";

    // Constants
    public static final int LOGIN_NAME_LENGTH = 20;
    /**
     * Like LOGIN_NAME_LENGTH, these are TextField column counts used for sizing; they don't limit
     * what can be typed.
     */
    public static final int FIRST_NAME_LENGTH = 20;
    public static final int LAST_NAME_LENGTH = 20;
    public static final int PASSWORD_LENGTH = 20;
    public static final int MAIL_HOST_LENGTH = 30;
    public static final int MAIL_DOMAIN_LENGTH = 30;
    public static final int MAIL_ADDR_LENGTH = 25;

    /**
     * Address types for isMailAddressDuplicated; each selects the attribute searched.
     */
    public static final int EXT_ADDR_TYPE = 0;
    public static final int INT_ADDR_TYPE = 1;
    public static final int ALIAS_ADDR_TYPE = 2;

    // wizard pages
    public static final String LOGIN_NAME_PAGE = "_loginNamePage";
    public static final String USER_NAME_PAGE = "_userNamePage";
    public static final String MAIL_DOMAIN_PAGE = "_mailDomainPage";
    public static final String MAIL_ADDR_PAGE = "_mailAddrPage";

    // key codes for TextFields and Buttons
    public static final int LOGIN_NAME_TEXTFIELD	= 0x0080;
    /**
     * These codes serve both as switch labels and as map values, so each must be unique.
     */
    public static final int FIRST_NAME_TEXTFIELD	= 0x0081;
    public static final int LAST_NAME_TEXTFIELD		= 0x0082;
    public static final int INITIAL_TEXTFIELD		= 0x0083;
    public static final int PASSWORD_TEXTFIELD		= 0x0084;
    public static final int MAIL_HOST_TEXTFIELD		= 0x0085;
    public static final int MAIL_DOMAIN_TEXTFIELD	= 0x0086;
    public static final int EXT_ADDR_TEXTFIELD		= 0x0087;
    public static final int INT_ADDR_TEXTFIELD		= 0x0088;
    public static final int CREATE_USER_BUTTON		= 0x0089;
    public static final int YES_BUTTON	= 0x0100;
    public static final int NO_BUTTON	= 0x0101;

    // key bindings for TextFields and Buttons
    public static final Integer loginNameKey 	= new Integer(LOGIN_NAME_TEXTFIELD);
    /**
     * These keys are stored in controls and looked up in key2Controls; the dispatchers unbox them
     * back to the codes above.
     */
    public static final Integer firstNameKey 	= new Integer(FIRST_NAME_TEXTFIELD);
    public static final Integer lastNameKey 	= new Integer(LAST_NAME_TEXTFIELD);
    public static final Integer initialKey 	= new Integer(INITIAL_TEXTFIELD);
    public static final Integer passwordKey 	= new Integer(PASSWORD_TEXTFIELD);
    public static final Integer mailHostKey 	= new Integer(MAIL_HOST_TEXTFIELD);
    public static final Integer mailDomainKey 	= new Integer(MAIL_DOMAIN_TEXTFIELD);
    public static final Integer extAddrKey 	= new Integer(EXT_ADDR_TEXTFIELD);
    public static final Integer intAddrKey 	= new Integer(INT_ADDR_TEXTFIELD);
    public static final Integer createKey 	= new Integer(CREATE_USER_BUTTON);
    public static final Integer yesKey	= new Integer(YES_BUTTON);
    public static final Integer noKey	= new Integer(NO_BUTTON);

    // Action command for YesNoDialog
    public static final String USE_UNIXINFO	= "useUnixInfo";
    /**
     * These commands are given to the Yes/No panel, but actionPerformed routes by the source
     * button.
     */
    public static final String NO_USE_UNIXINFO	= "noUseUnixInfo";

    // Wizard pages
    protected WizardPage loginNamePage;
    protected WizardPage userNamePage;
    protected WizardPage mailDomainPage;
    protected WizardPage mailAddrPage;

    protected Wizard wiz;

    protected ResourceBundle res;

    // Hashtables used to map GUI controls
    protected Hashtable controls;
    /**
     * controls maps a component to its key and key2Controls maps the key back; every binding goes
     * into both.
     */
    protected Hashtable key2Controls;

    // Validators
    protected DNSValidator dnsValidator;
    protected NameComponentValidator nameValidator;
    protected RFC822Validator rfc822Validator;
    protected Atom atomValidator;

    // First message lines of the pages
    private Label loginNamePageLine1;
    private Label userNamePageLine1;
    private Label mailDomainPageLine1;
    private Label mailAddrPageLine1;

    // local cached data
    protected String loginName;
    protected String firstName;
    protected String lastName;
    protected String initial;
    protected String passwordStr;
    protected String mailDomain;
    protected String mailHost;
    protected String extAddr;
    protected String intAddr;
    protected String[] mailAliases;

    // "creator" stored in the datasource attribute
    protected String datasource = "Sun Internet Mail Server 3.x Administrative Console";

    protected UserEntry userEntry;

    // YesNoDialog
    protected  YesNoDialog yesNoDialog;
    // store the answer of YesNoDialog
    protected boolean useUnixInfo;

    // validity flags
    protected boolean isLoginNameValid;
    protected boolean isFirstNameValid;
    protected boolean isLastNameValid;
    protected boolean isInitialValid;
    protected boolean isPasswordValid;
    /**
     * Starts true and goes false only for a "{crypt}x" password.
     */
    protected boolean isUnixPasswordValid;
    protected boolean isMailHostValid;
    protected boolean isMailDomainValid;
    /**
     * True when the domain neither equals the default, ignoring case, nor ends with it.
     */
    protected boolean isMailDomainNotDefault;
    protected boolean isExtAddrValid;
    protected boolean isIntAddrValid;
    // flags
    protected boolean isLoginNameModified;
    /**
     * True once the UNIX prompt has been handled for the current login name edit.
     */
    protected boolean isYesNoChecked;
    /**
     * Set only after a successful add; cleared on failure, on a login name edit and on reset.
     */
    protected boolean isCompleted;
    /**
     * True once the non-default domain warning has held Next for one press.
     */
    protected boolean isWarningDisplayed;

    // directory access and console state
    protected DSContentManager dsmanager;
    protected StatusPanel  status;
    protected ConsoleSession session;

    /**
     * Construct a new add user wizard manager
     *
     * @param res the resource bundle containing strings used to display
     *            gui controls
     */
    public AddUserWizardManager(ResourceBundle res) {
	this.res = res;
	controls = new Hashtable();
	key2Controls = new Hashtable();

	// Reads the console's shared static state, so DSContentConsole must be set up before this
	// runs.
	dsmanager = DSContentConsole.dsmanager;
	session = DSContentConsole.session;
	status = DSContentConsole.status;

	// Instantiate validators
	nameValidator = new NameComponentValidator();
	dnsValidator = new DNSValidator();
	rfc822Validator = new RFC822Validator();
	atomValidator = new Atom();	

	// The pages are built after both maps exist, because each build registers its controls in
	// them.
	buildLoginNamePage();
	buildUserNamePage();
	buildMailDomainPage();
	buildMailAddrPage();
    }

    /**
     * Construct a new add user wizard manager without building its pages
     *
     * @param dsmanager the directory content manager
     * @param session the console session
     * @param status the status panel
     */
    public AddUserWizardManager(DSContentManager dsmanager, ConsoleSession session, StatusPanel status) {
	// No pages are built, so controls, key2Controls and the page fields stay null. Only methods
	// that take their values as arguments and don't touch the GUI can be used.
	this.res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle", Locale.getDefault());
	this.dsmanager = dsmanager;
	this.session = session;
	this.status = status;

	// Instantiate validators
	nameValidator = new NameComponentValidator();
	dnsValidator = new DNSValidator();
	rfc822Validator = new RFC822Validator();
	atomValidator = new Atom();	
    }

    /**
     * Build the login name page of the wizard
     */
    private void buildLoginNamePage() {
	isLoginNameModified = false;
	isLoginNameValid = false;
	loginNamePage =  new WizardPage(LOGIN_NAME_PAGE, res);
	loginNamePage.setLayout(new BorderLayout());

	// construct gui layout
	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

        // Build the informational message in the top section of the panel
	loginNamePageLine1 = new Label(res.getString("utmLoginLine1"));
	Font font = new Font(res.getString("Helvetica"), Font.BOLD, 16);
	loginNamePageLine1.setFont(font);
	Label line2 = new Label(res.getString("utmLoginLine2"));
	font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
	line2.setFont(font);
	Label line3 = new Label(res.getString("utmLoginLine3"));
	line3.setFont(font);
	Label line4 = new Label(res.getString("utmLoginLine4"));
	line4.setFont(font);
	InsetPanel msgPanel = new InsetPanel();
	msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
	msgPanel.add(loginNamePageLine1);
	msgPanel.add(line2);
	msgPanel.add(line3);
	msgPanel.add(line4);
	directPanel.add("North", msgPanel);

        // Build the login name panel with its label and text field
	InsetPanel loginPanel = new InsetPanel();
	loginPanel.setLayout(new FieldLayout());

	Label loginName = new Label(res.getString("uid"));
	TextField loginNameTxt = new TextField(LOGIN_NAME_LENGTH);

	// bind the login name text field to this object
	controls.put(loginNameTxt, loginNameKey);
	key2Controls.put(loginNameKey, loginNameTxt);

	loginNameTxt.addActionListener(this);
	loginNameTxt.addTextListener(this);

	loginPanel.add("Label", loginName);
	loginPanel.add("Field", loginNameTxt);
	directPanel.add("Center", loginPanel);
	loginNamePage.add("Center", directPanel);
    }

    /**
     * Build the user name page
     */
    public void buildUserNamePage() {
	// bare minimum First, Last and password
	isFirstNameValid = false;
	isLastNameValid = false;
	isPasswordValid = false;
	isUnixPasswordValid = true;
	// NOTE: the user can still leave initial blank
	isInitialValid = true;

	userNamePage =  new WizardPage(USER_NAME_PAGE, res);
	userNamePage.setLayout(new BorderLayout());
	Panel directPanel = new Panel();
 	directPanel.setLayout(new BorderLayout());

        // Build the informational message in the top section of the panel
	userNamePageLine1 = new Label(res.getString("utmUserLine1"));
	Font font = new Font(res.getString("Helvetica"), Font.BOLD, 16);
	userNamePageLine1.setFont(font);
	Label line2 = new Label(res.getString("utmUserLine2"));
	font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
	line2.setFont(font);
	Label line3 = new Label(res.getString("utmUserLine3"));
	line3.setFont(font);
	InsetPanel msgPanel = new InsetPanel();
	msgPanel.setLayout(new GridLayout(3, 1, 0, 3));
	msgPanel.add(userNamePageLine1);
	msgPanel.add(line2);
	msgPanel.add(line3);
	directPanel.add("North", msgPanel);

        // Build the name panel with its labels and text fields
	InsetPanel namePanel = new InsetPanel();
	namePanel.setLayout(new FieldLayout());

	Label firstName = new Label(res.getString("givenName"));
	Label lastName = new Label(res.getString("surname"));
	Label initial = new Label(res.getString("initials"));
	Label password = new Label(res.getString("userPassword"));
	TextField firstNameTxt = new TextField(FIRST_NAME_LENGTH);
	// bind the first name text field to this object
	controls.put(firstNameTxt, firstNameKey);
	key2Controls.put(firstNameKey, firstNameTxt);
	firstNameTxt.addActionListener(this);
	firstNameTxt.addTextListener(this);
	TextField lastNameTxt = new TextField(LAST_NAME_LENGTH);
	// bind the last name text field to this object
	controls.put(lastNameTxt, lastNameKey);
	key2Controls.put(lastNameKey, lastNameTxt);
	lastNameTxt.addActionListener(this);
	lastNameTxt.addTextListener(this);
	TextField initialTxt = new TextField(1);
	// bind the initial text field to this object
	controls.put(initialTxt, initialKey);
	key2Controls.put(initialKey, initialTxt);
	initialTxt.addActionListener(this);
	initialTxt.addTextListener(this);
	TextField passwordTxt = new TextField(PASSWORD_LENGTH);
	passwordTxt.setEchoChar('*');
	// bind the password text field to this object
	controls.put(passwordTxt, passwordKey);
	key2Controls.put(passwordKey, passwordTxt);
	passwordTxt.addActionListener(this);
	passwordTxt.addTextListener(this);	
	namePanel.add("Label", firstName);
	namePanel.add("Field", firstNameTxt);
	namePanel.add("Label", lastName);
	namePanel.add("Field", lastNameTxt);
	namePanel.add("Label", initial);
	namePanel.add("Field", initialTxt);
	namePanel.add("Label", password);
	namePanel.add("Field", passwordTxt);
	directPanel.add("Center", namePanel);

	userNamePage.add("Center", directPanel);
    }

    /**
     * Build the mail domain page
     */
    public void buildMailDomainPage() {
	isMailHostValid = false;
	isMailDomainValid = false;
	isMailDomainNotDefault = false;
	isWarningDisplayed = false;

	mailDomainPage =  new WizardPage(MAIL_DOMAIN_PAGE, res);
	mailDomainPage.setLayout(new BorderLayout());
	Panel directPanel = new Panel();
 	directPanel.setLayout(new BorderLayout());

        // Build the informational message in the top section of the panel
	mailDomainPageLine1 = new Label(res.getString("utmDomainLine1"));
	Font font = new Font(res.getString("Helvetica"), Font.BOLD, 16);
	mailDomainPageLine1.setFont(font);
	Label line2 = new Label(res.getString("utmDomainLine2"));
	font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
	line2.setFont(font);
	Label line3 = new Label(res.getString("utmDomainLine3"));
	line3.setFont(font);
	Label line4 = new Label(res.getString("utmDomainLine4"));
	line4.setFont(font);
	InsetPanel msgPanel = new InsetPanel();
	msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
	msgPanel.add(mailDomainPageLine1);
	msgPanel.add(line2);
	msgPanel.add(line3);
	msgPanel.add(line4);
	directPanel.add("North", msgPanel);

        // Build the domain name panel with its labels and text fields
	InsetPanel domainPanel = new InsetPanel();
	domainPanel.setLayout(new FieldLayout());

	Label mailHost = new Label(res.getString("mailHost"));
	Label mailDomain = new Label(res.getString("associatedDomain"));
	TextField mailHostTxt = new TextField(MAIL_HOST_LENGTH);
	// bind the mail host text field to this object
	controls.put(mailHostTxt, mailHostKey);
	key2Controls.put(mailHostKey, mailHostTxt);
	mailHostTxt.addActionListener(this);
	mailHostTxt.addTextListener(this);
	TextField mailDomainTxt = new TextField(MAIL_DOMAIN_LENGTH);
	// bind the mail domain text field to this object
	controls.put(mailDomainTxt, mailDomainKey);
	key2Controls.put(mailDomainKey, mailDomainTxt);
	mailDomainTxt.addActionListener(this);
	mailDomainTxt.addTextListener(this);	
	domainPanel.add("Label", mailHost);
	domainPanel.add("Field", mailHostTxt);
	domainPanel.add("Label", mailDomain);
	domainPanel.add("Field", mailDomainTxt);
	directPanel.add("Center", domainPanel);

	mailDomainPage.add("Center", directPanel);
    }

    /**
     * Build the mail address page
     */
    public void buildMailAddrPage() {
	isExtAddrValid = false;
	isIntAddrValid = false;

	mailAddrPage =  new WizardPage(MAIL_ADDR_PAGE, res);
	mailAddrPage.setLayout(new BorderLayout());
	Panel directPanel = new Panel();
 	directPanel.setLayout(new BorderLayout());

        // Build the informational message in the top section of the panel
	mailAddrPageLine1 = new Label(res.getString("utmAddrLine1"));
	Font font = new Font(res.getString("Helvetica"), Font.BOLD, 16);
	mailAddrPageLine1.setFont(font);
	Label line2 = new Label(res.getString("utmAddrLine2"));
	font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
	line2.setFont(font);
	Label line3 = new Label(res.getString("utmAddrLine3"));
	line3.setFont(font);
	Label line4 = new Label(res.getString("utmAddrLine4"));
	line4.setFont(font);
	InsetPanel msgPanel = new InsetPanel();
	msgPanel.setLayout(new GridLayout(4, 1, 0, 3));
	msgPanel.add(mailAddrPageLine1);
	msgPanel.add(line2);
	msgPanel.add(line3);
	msgPanel.add(line4);
	directPanel.add("North", msgPanel);

        // Build the address panel with its labels and text fields
	InsetPanel addrPanel = new InsetPanel();
	addrPanel.setLayout(new FieldLayout());

	Label extAddr = new Label(res.getString("preferredRfc822Originator"));
	Label intAddr = new Label(res.getString("preferredRfc822Recipient"));
	TextField extAddrTxt = new TextField(MAIL_ADDR_LENGTH);

	// bind the external address text field to this object
	controls.put(extAddrTxt, extAddrKey);
	key2Controls.put(extAddrKey, extAddrTxt);
	extAddrTxt.addActionListener(this);
	extAddrTxt.addTextListener(this);
	TextField intAddrTxt = new TextField(MAIL_ADDR_LENGTH);
	// bind the internal address text field to this object
	controls.put(intAddrTxt, intAddrKey);
	key2Controls.put(intAddrKey, intAddrTxt);
	intAddrTxt.addActionListener(this);
	intAddrTxt.addTextListener(this);	
	addrPanel.add("Label", extAddr);
	addrPanel.add("Field", extAddrTxt);
	addrPanel.add("Label", intAddr);
	addrPanel.add("Field", intAddrTxt);

	// create the create user button
	Button createButton = new Button(res.getString("CreateUser"));
	controls.put(createButton, createKey);
	key2Controls.put(createKey, createButton);
	createButton.addActionListener(this);

	// add the create user button
	addrPanel.add("Label", new Label(" "));
	addrPanel.add("Field", createButton);

	directPanel.add("Center", addrPanel);
	mailAddrPage.add("Center", directPanel);
    }

    /**
     * Set the text of the first status line of the login name page.
     *
     * @param str the text to use for the first status line
     */
    protected void setLoginNamePageLine1(String str) {
	loginNamePageLine1.setText(str);
    }

    /**
     * Set the text of the first status line of the user name page.
     *
     * @param str the text to use for the first status line
     */
    protected void setUserNamePageLine1(String str) {
	userNamePageLine1.setText(str);
    }

    /**
     * Set the text of the first status line of the mail domain page.
     *
     * @param str the text to use for the first status line
     */
    protected void setMailDomainPageLine1(String str) {
	mailDomainPageLine1.setText(str);
    }


    /**
     * Set the text of the first status line of the mail address page.
     *
     * @param str the text to use for the first status line
     */
    protected void setMailAddrPageLine1(String str) {
	mailAddrPageLine1.setText(str);
    }


    /**
     * Check if a userid specified as login name already exists
     * or an external/internal address type exists
     * in the directory
     *
     * @param loginName the login name
     */
    public boolean isDuplicated(String loginName) {
	try {
		status.doStop();
        	String basedn[] = dsmanager.getBaseDirectoryContext(session);
		if (basedn == null)
			return false;
		String value = escapeFilterValue(loginName);
        	// Matches a person whose uid equals the name or a group whose cn equals it, skipping
        	// entries marked deleted. A login name therefore may not reuse a group name. Only the
        	// first base context is searched.
        	String filter = "(&(|(&(objectclass=inetOrgPerson)(uid="+value+"))(&(objectclass=emailGroup)(cn="+value+")))(!(objectStatus=deleted)))";
		int handle = 0;

		// A failed search and a RemoteException both return false, so a directory error reads as
		// "not duplicated".
		if ((handle = dsmanager.search(session, basedn[0], 2, filter, null)) == -1) {
			DebugLog.println("isDuplicated(): dir search failed",
					 COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			dsmanager.abandon(session, handle);
			return false;
		}
		// Any non-null result counts as a match.
		boolean rc = (dsmanager.getResult(session, handle) != null);		
		dsmanager.abandon(session, handle);
		return rc;
	}
	catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
		return false;
	}
    }

    /**
     * Check if the specified name already exists as a local UNIX user.
     *
     * @param loginName the login name
     */
    public boolean isUnixUser(String loginName) {
	try {
		status.doStop();
		userEntry = dsmanager.getUserEntry(session, loginName);
	} catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
	}	
	// On RemoteException userEntry keeps its earlier value, so the result can reflect a previous
	// lookup.
	return (userEntry != null);
    }

    /**
     * Persist information if we should use the unix user info associated
     * with the loginName to create a new directory user
     *
     * @param loginName the login name
     * @param accept boolean True means we should use the unix user info associated
     *	with the loginName to create a new directory user
     */
    public void setUseUnixUserInfo(String loginName, boolean accept) {
	this.loginName = loginName;
	useUnixInfo = accept;
	// userEntry is loaded only on accept. Declining clears it, so getDescription and
	// getHomeDirectoryPath return null.
	if (useUnixInfo) {
            try {
		status.doStop();
		userEntry = dsmanager.getUserEntry(session, loginName);
	    } catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
	    }	
	} else {
	    userEntry = null;
	}
    }

    /**
     * Check if we should use the unix user info associated with the specified name
     * to create a new directory user.
     *
     * @param loginName the login name
     */
    public boolean useUnixUserInfo(String loginName) {
	// Answers only for the login name last given to setUseUnixUserInfo; this.loginName must be
	// non-null.
	if (this.loginName.equals(loginName))
	    return useUnixInfo;
	else
	    return false;
    }

    /**
     * Provide the user's first name.
     *
     * @param loginName the login name
     */
    public String getFirstName(String loginName) {
	return firstName;
    }

    /**
     * provide the user's last name.
     *
     * @param loginName the login name
     */
    public String getLastName(String loginName) {
	return lastName;
    }

    /*
     * Provide the user's description.
     *
     * @param loginName the login name
     */
    public String getDescription(String loginName) {
	if (loginName == null)
	    return null;
	if (this.loginName.equals(loginName) && userEntry != null)
	    return userEntry.description;
	else
	    return null;
    }

    /**
     * Provide the user's home directory path.
     *
     * @param loginName the login name
     */
    public String getHomeDirectoryPath(String loginName) {
	if (loginName == null)
	    return null;
	if (this.loginName.equals(loginName) && userEntry != null)
	    return userEntry.homeDir;
	else
	    return null;
    }

    /**
     * Provide the user's first name.
     *
     * @param loginName the login name
     * @param firstName the first name
     */
    public void setFirstName(String loginName, String firstName) {
	this.firstName = firstName;
    }

    /**
     * provide the user's last name.
     *
     * @param loginName the login name
     * @param lastName the last name
     */
    public void setLastName(String loginName, String lastName) {
	this.lastName = lastName;
    }

    /**
     * Provide the user's middle initial.
     *
     * @param loginName the login name
     * @param initial the middle initial
     */
    public void setInitial(String loginName, String initial) {
	this.initial = initial;
    }

    /**
     * Provide the user's password string.
     *
     * @param loginName the login name
     * @param passwordStr the password string
     */    
    public void setPasswordStr(String loginName, String passwordStr) {
	this.passwordStr = passwordStr;
    }

    /**
     * Provide the user's description.
     *
     * @param loginName the login name
     * @param description the description
     */
    public void setDescription(String loginName, String description) {
	// userEntry must be non-null, which means a UNIX entry was accepted.
	userEntry.description = description;
    }

    /**
     * Provide the user's home directory path.
     *
     * @param loginName the login name
     * @param path the home directory path
     */
    public void setHomeDirectoryPath(String loginName, String path) {
	userEntry.homeDir = path;
    }

    /**
     * Provide the name of the default mail domain (queried from the directory)
     */
    public String getDefaultMailDomain() {
	String defaultMailDomain = null;
	try {
		status.doStop();
		defaultMailDomain = dsmanager.getMailDomain(session);
	}
	catch (RemoteException re) {
		// On failure this falls back to the cached mailDomain, which may be null or "".
		defaultMailDomain = mailDomain;
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
	}
	return defaultMailDomain;
    }

    /**
     * Provide the name of the associated mail domain.
     *
     * @param loginName the login name
     */
    public String getMailDomain(String loginName) {
	// The directory is queried only when nothing is cached, and the result stays cached until it
	// is set again.
	if (mailDomain == null || mailDomain.length() == 0) {
	    try {
		status.doStop();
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
     * Provide the name of the mail host (queried from the directory)
     *
     * @param loginName the login name
     */
    public String getMailHost(String loginName) {
	if (mailHost == null || mailHost.length() == 0) {
	    try {
		status.doStop();
		mailHost = dsmanager.getMailHost(session);
	    }
	    catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
	    }
	}
	return mailHost;
    }

    /*
     * Provide the name of the associated mail domain.
     *
     * @param loginName the login name
     * @param mailDomain the mail domain name
     */
    public void setMailDomain(String loginName, String mailDomain) {
	this.mailDomain = mailDomain;
    }

    /**
     * Provide the name of the fully qualified name of the mail host.
     *
     * @param loginName the login name
     * @param mailHost the mail host name
     */
    public void setMailHost(String loginName, String mailHost) {
	this.mailHost = mailHost;
    }

    /**
     * Provide the external Internet rfc822 address.
     *
     * @param loginName the login name
     */
    public String getExternalInternetAddress(String loginName) {
	if (extAddr == null || extAddr.length() == 0) {
	    extAddr = getFirstName(loginName).toLowerCase()
		+ "." + getLastName(loginName).toLowerCase()
		+ "@" + getMailDomain(loginName);
	}

	return extAddr;
    }

    /**
     * Provide the internal Internet address specifying the login name
     * followed by the mail domain.
     *
     * @param loginName the login name
     */
    public String getLoginAndMailDomainAddress(String loginName) {
	// Only null triggers a rebuild here, while the other getters also rebuild an empty string. It
	// shares the intAddr cache with getInternalInternetAddress, so whichever runs first fixes the
	// value.
	if (intAddr == null) {
	    intAddr = loginName + "@" + getMailDomain(loginName);
	}

	return intAddr;
    }

    /**
     * Provide the internal Internet rfc822 address.
     *
     * @param loginName the login name
     */
    public String getInternalInternetAddress(String loginName) {
	if (intAddr == null || intAddr.length() == 0) {
	    intAddr = loginName + "@" + getMailHost(loginName);
	}

	return intAddr;
    }

    /**
     * Provide the email aliases to create.
     *
     * @param loginName the login name
     */
    public String[] getMailAliases(String loginName) {
	return mailAliases;
    }

    /**
     * Provide the external Internet rfc822 address.
     *
     * @param loginName the login name
     */
    public void setExternalInternetAddress(String loginName, String addr) {
	extAddr = addr;
    }

    /**
     * Provide the internal Internet rfc822 address.
     *
     * @param loginName the login name
     */
    public void setInternalInternetAddress(String loginName, String addr) {
	intAddr = addr;
    }

    /**
     * Provide the specified email aliases.
     *
     * @param loginName the login name
     * @param aliases the email aliases
     */
    public void setMailAliases(String loginName, String[] aliases) {
	mailAliases = aliases;
    }

    /**
     * Check if the external or internal address specified in the mail
     * address page has a user id portion and is duplicated.
     *
     * @param addr the external or internal address
     */
    public boolean isUidDuplicated(String addr) {
	int endindex = addr.indexOf('@');
	if (endindex != -1) {
		String namePart = addr.substring(0, endindex);
		return isDuplicated(namePart);
	}
	else return false;
    }

    /**
     * Check if an external, internal, or alias address exists.
     *
     * @param addr the address
     * @param addrType the address type
     */
    public boolean isMailAddressDuplicated(String addr, int addrType) {
	String attr = null;
	// Each address type is looked up in its own attribute. An unknown type is logged and returns
	// false without searching.
	switch(addrType) {
		case EXT_ADDR_TYPE:
			attr = "mail";
			break;
		case INT_ADDR_TYPE:
			attr = "preferredrfc822recipient";
			break;
		case ALIAS_ADDR_TYPE:
			attr = "rfc822mailbox";
			break;
	}

	if (attr == null) {
			DebugLog.println("isMailAddressDuplicated(): addrType invalid",
				COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			return false;
	}

	try {
		status.doStop();
        	String basedn[] = dsmanager.getBaseDirectoryContext(session);
		if (basedn == null)
			return false;
		int handle= 0;

        	String filter = "(&("+attr+"="+escapeFilterValue(addr)+")(!(objectStatus=deleted)))";

		if ((handle = dsmanager.search(session, basedn[0], 2, filter, null)) == -1) {
			DebugLog.println("isMailAddressDuplicated(): dir search failed",
					 COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			dsmanager.abandon(session, handle);
			return false;
		}
		boolean rc = (dsmanager.getResult(session, handle) != null);		
		dsmanager.abandon(session, handle);
		return rc;
	}
	catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
		return false;
	}
    }

    /**
     * Escape the special characters of an LDAP filter assertion value.
     *
     * @param value the value to place in a filter
     */
    private static String escapeFilterValue(String value) {
	if (value == null)
	    return null;
	StringBuffer sb = new StringBuffer(value.length());
	for (int i = 0; i < value.length(); i++) {
	    char c = value.charAt(i);
	    switch (c) {
	    // Each filter metacharacter becomes a backslash and two hex digits, so "a*b" becomes
	    // "a\2ab" and matches only that literal name, not as a wildcard. A null value returns
	    // null, which string concatenation in the callers turns into "null".
	    case '\\': sb.append("\\5c"); break;
	    case '*': sb.append("\\2a"); break;
	    case '(': sb.append("\\28"); break;
	    case ')': sb.append("\\29"); break;
	    case '\0': sb.append("\\00"); break;
	    default: sb.append(c);
	    }
	}
	return sb.toString();
    }

    /**
     * Set the datasource recorded on new entries.
     */
    public void setDatasource(String datasource) {
	this.datasource = datasource;
    }

    /**
     * Creates a new user with the specified attributes and values.
     */
    public void createUser(String loginName) {
	DebugLog.println("Create user...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
    }

    /**
     * Find the next wizard page.
     *
     * @param currentPage the current wizard page
     */
    public WizardPage getNextPage(WizardPage currentPage) {
	// this is handled in the setupWizardPage routine
	return null;
    }

    /**
     * Find the previous wizard page.
     *
     * @param currentPage the current wizard page
     */
    public WizardPage getPreviousPage(WizardPage currentPage) {
	// this is handled in the setupWizardPage routine
	return null;
    }

    /**
     * Find the first wizard page.
     */
    public WizardPage getFirstPage() {
	return loginNamePage;
    }

    /**
     * Checks if the last wizard page has been completed so that we can
     * finish processing, i.e. creating the user.
     *
     * @param currentPage the current wizard page
     */
    public boolean isComplete(WizardPage currentPage) {
	// we determine when we are complete.
	// see the handleCreateUserButtonAction controller
	// which was invoked by a user press of the create
	// button!
	return isCompleted;
    }

    /**
     * Sets the wizard associated with this wizard manager.
     *
     * @param wiz the wizard
     */
    public void setWizard(Wizard wiz) {
	this.wiz = wiz;
    }

    /**
     * Gets the wizard associated with this wizard manager.
     */
    public Wizard getWizard() {
	return wiz;
    }

    /**
     * This routine is called automatically to initialize the
     * wizard controler for the specified page.
     *
     * @param page the wizard page
     */
    public void setupWizardPage(WizardPage page) {
	// Pages are compared by identity; an unknown page clears both navigation targets.
	if (page == loginNamePage) 
	    setupLoginNamePage();

	else if (page == userNamePage) 
	    setupUserNamePage();

	else if (page == mailDomainPage) 
	    setupMailDomainPage();

	else if (page == mailAddrPage) 
	    setupMailAddrPage();

	else {
	    wiz.setPrevPage(null);
	    wiz.setNextPage(null);
	}
    }

    /**
     * Set the next and previous pages for the loginNamePage.
     */
    protected void setupLoginNamePage() {
	// Cleared on entry, so the password step reacts only to a new login name edit.
	isLoginNameModified = false;

	wiz.setPrevPage(null);
	wiz.setNextPage(userNamePage);

	// Next is enabled again for a cached name without re-validating it.
	if (loginName != null && loginName.length() > 0) {
	    wiz.setNextEnabled(true);
	} else {
	    wiz.setNextEnabled(false);
	}

	wiz.setStatus(" ");
    }

    /**
     * Set the next and previous pages for the userNamePage.
     */
    protected void setupUserNamePage() {
	wiz.setPrevPage(loginNamePage);
	wiz.setNextPage(mailDomainPage);

	// get the UI controls from the hash table
	TextField firstTxt = (TextField) key2Controls.get(firstNameKey);
	TextField lastTxt = (TextField) key2Controls.get(lastNameKey);
	TextField initialTxt = (TextField) key2Controls.get(initialKey);
	TextField passwordTxt = (TextField) key2Controls.get(passwordKey);

	// Fill passwordTxt field if we use UNIX administrative table
	// information
	if (useUnixInfo && userEntry != null && 
	    isLoginNameModified && !isCompleted) {
	    // The prefill happens once per login name edit, because isLoginNameModified is cleared
	    // here. Coming back to the page later keeps whatever the user typed. isPasswordValid is
	    // set directly, since the crypt form skips the length rule.
	    passwordTxt.setText("{crypt}"+ userEntry.password);
	    isPasswordValid = true;
	    isUnixPasswordValid = true;
	    isLoginNameModified = false;
	} else if (isLoginNameModified) {
	    // After a login name edit without an accepted UNIX entry, the password is blanked and must
	    // be typed again.
	    passwordTxt.setText("");	
	    isLoginNameModified = false;
	    isPasswordValid = false;
	}

	// Checks for crypted UNIX password {crypt}x
	checkPassword();
	// A rejected UNIX password returns early. Next stays disabled and the status names the
	// password, whatever the other fields hold.
	if (!isUnixPasswordValid) {
	    // UNIX password is suspicious
	    passwordTxt.selectAll();
	    passwordTxt.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmUnixPasswordInvalid"));
	    return;
	}

	// set the buttons based on the user input
	if (isFirstNameValid && isLastNameValid && isInitialValid &&
	    isUnixPasswordValid && isPasswordValid) {
		wiz.setNextEnabled(true);
	} else {
		wiz.setNextEnabled(false);
	}
	wiz.setStatus(" ");
    }

    /**
     * Set the next and previous pages for the mailDomainPage.
     */
    protected void setupMailDomainPage() {
	wiz.setPrevPage(userNamePage);
	wiz.setNextPage(mailAddrPage);

	TextField mailHostTxt = (TextField) key2Controls.get(mailHostKey);
	TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);
	
	// get mailHost and mailDomain from directory ... if necessary
	if (mailHost == null || mailHost.length() == 0) {
	    mailHost = getMailHost(loginName);
	    isMailHostValid = true;
	}
	if (mailDomain == null || mailDomain.length() == 0) {
	    mailDomain = getMailDomain(loginName);
	    isMailDomainValid = true;
	}

	// update fields with default values
	mailHostTxt.setText(mailHost);
	mailDomainTxt.setText(mailDomain);

	wiz.setStatus("");
    }

    /**
     * Set the next and previous pages for the mailAddrPage.
     */
    protected void setupMailAddrPage() {
	wiz.setPrevPage(mailDomainPage);
	wiz.setNextPage(null); // last page must disable next button ...

	TextField extAddrTxt = (TextField) key2Controls.get(extAddrKey);
	TextField intAddrTxt = (TextField) key2Controls.get(intAddrKey);
	Button createUserButton = (Button) key2Controls.get(createKey);

	String extAddr = getExternalInternetAddress(loginName);
	String intAddr = getInternalInternetAddress(loginName);
	extAddrTxt.setText(extAddr);
	intAddrTxt.setText(intAddr);

	// The generated addresses are taken as valid until a duplicate is found; the RFC 822 validator
	// does not run on them here.
	isExtAddrValid = true;
	isIntAddrValid = true;

	// The external address is checked before the internal one. The first failure focuses its field
	// and returns with create disabled. Each check is a directory search, so up to six run here.
	if (isMailAddressDuplicated(extAddr, EXT_ADDR_TYPE) ||
	    isMailAddressDuplicated(extAddr, ALIAS_ADDR_TYPE) || 
	    isUidDuplicated(extAddr)) {
	        isExtAddrValid = false;
		extAddrTxt.selectAll();
		extAddrTxt.requestFocus();
		wiz.setStatus(extAddr + res.getString("utmAlreadyExists"));
		createUserButton.setEnabled(false);
		return;
	}
	if (isMailAddressDuplicated(intAddr, INT_ADDR_TYPE) || 
	    isMailAddressDuplicated(intAddr, ALIAS_ADDR_TYPE) || 
	    isUidDuplicated(intAddr)) {
	        isIntAddrValid = false;
		intAddrTxt.selectAll();
		intAddrTxt.requestFocus();
		wiz.setStatus(intAddr + res.getString("utmAlreadyExists"));
		createUserButton.setEnabled(false);
		return;
	}

	// After a successful add, create stays disabled when the page is shown again.
	if (isExtAddrValid && isIntAddrValid && !isCompleted) {
		createUserButton.setEnabled(true);
	} else {
		createUserButton.setEnabled(false);
	}
	wiz.setStatus("");
    }

    /**
     * Controller routine for actions on the wizard's controls
     */
    public void actionPerformed(ActionEvent e) {
	int ctrlId = 0;

	// Sources that are not bound are ignored. Routing goes by source component, so the Yes/No
	// action command strings play no part here.
	Object control = controls.get(e.getSource());
	if (control == null)
	    return;
	else
	    ctrlId = ((Integer)control).intValue();

	switch(ctrlId) {
	case LOGIN_NAME_TEXTFIELD:
	    handleLoginNameTextFieldAction(e);
	    break;
	case FIRST_NAME_TEXTFIELD:
	    handleFirstNameTextFieldAction(e);
	    break;
	case LAST_NAME_TEXTFIELD:
	    handleLastNameTextFieldAction(e);
	    break;
	case INITIAL_TEXTFIELD:
	    handleInitialTextFieldAction(e);
	    break;
	case PASSWORD_TEXTFIELD:
	    handlePasswordTextFieldAction(e);
	    break;
	case MAIL_HOST_TEXTFIELD:
	    handleMailDomainPageAction(e);
	    break;
	case MAIL_DOMAIN_TEXTFIELD:
	    handleMailDomainPageAction(e);
	    break;
	case EXT_ADDR_TEXTFIELD:
	    handleExtAddrTextFieldAction(e);
	    break;
	case INT_ADDR_TEXTFIELD:
	    handleIntAddrTextFieldAction(e);
	    break;
	case CREATE_USER_BUTTON:
	    handleCreateUserButtonAction(e);
	    break;
	case YES_BUTTON:
	    handleYesButtonAction(e);
	    break;
	case NO_BUTTON:
	    handleNoButtonAction(e);
	    break;
        }
   }

    /**
     * Controller routine to handle value change to text fields
     */
    public void textValueChanged(TextEvent e) {
	int ctrlId = 0;

	Object control = controls.get(e.getSource());
	if (control == null)
	    return;
	else
	    ctrlId = ((Integer)control).intValue();

	switch(ctrlId) {
	case LOGIN_NAME_TEXTFIELD:
	    handleLoginNameTextFieldText(e);
	    break;
	case FIRST_NAME_TEXTFIELD:
	    handleFirstNameTextFieldText(e);
	    break;
	case LAST_NAME_TEXTFIELD:
	    handleLastNameTextFieldText(e);
	    break;
	case INITIAL_TEXTFIELD:
	    handleInitialTextFieldText(e);
	    break;
	case PASSWORD_TEXTFIELD:
	    handlePasswordTextFieldText(e);
	    break;
	case MAIL_HOST_TEXTFIELD:
	    handleMailHostTextFieldText(e);
	    break;
	case MAIL_DOMAIN_TEXTFIELD:
	    handleMailDomainTextFieldText(e);
	    break;
	case EXT_ADDR_TEXTFIELD:
	    handleExtAddrTextFieldText(e);
	    break;
	case INT_ADDR_TEXTFIELD:
	    handleIntAddrTextFieldText(e);
	    break;
        }
    }

    /**
     * Controller routine for the YesNoDialog 
     */
    private void handleYesButtonAction(ActionEvent e) {
	yesNoDialog.setVisible(false);
	useUnixInfo = true;
	setUseUnixUserInfo(loginName, true);
	// On the user name page, setup runs again with isLoginNameModified set, so the password is
	// refilled (Yes) or blanked (No) at once.
	if (wiz.getCurrentPage() == userNamePage) {
	    isLoginNameModified = true;
	    setupUserNamePage();
	}
	else wiz.setStatus(res.getString("utmProceedNext"));
    }

    /**
     * Controller routine for the YesNoDialog 
     */
    private void handleNoButtonAction(ActionEvent e) {
	yesNoDialog.setVisible(false);
	useUnixInfo = false;
	setUseUnixUserInfo(loginName, false);
	if (wiz.getCurrentPage() == userNamePage) {
	    isLoginNameModified = true;
	    setupUserNamePage();
	}
	else wiz.setStatus(res.getString("utmProceedNext"));
     }

    /**
     * Controller routine for the login name text field on the login name page.
     */
    protected void handleLoginNameTextFieldAction(ActionEvent e) {
	// Checks run in this order: syntax and uid/group duplicates, then the two derived internal
	// addresses against aliases. Any failure keeps Next disabled and returns focus to the field.
	TextField txtField = (TextField) key2Controls.get(loginNameKey);	

	// Validate the login name entered by the user.
	checkLoginName();
	if (isLoginNameValid) {
	    if (isDuplicated(loginName)) isLoginNameValid = false;

	    // As a side effect this caches intAddr as loginName@mailHost. The login text handler nulls
	    // intAddr on each edit, so the address is rebuilt from the new name.
	    String address = getInternalInternetAddress(loginName);
	    if (isLoginNameValid && isMailAddressDuplicated(address, ALIAS_ADDR_TYPE))
	        isLoginNameValid = false;
	    if (isLoginNameValid) {
	    	// Built directly from the mail domain, since the shared intAddr cache holds the
	    	// mail-host address.
	    	address = loginName + "@" + getMailDomain(loginName);
	    	if (isMailAddressDuplicated(address, ALIAS_ADDR_TYPE))
	        	isLoginNameValid = false;
	    }
	}
	if (!isLoginNameValid) {
	    // select the text and send focus back to the component
	    txtField.selectAll();
    	    txtField.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmUidInvalid"));
	}
	else if (!isYesNoChecked && isLoginNameModified && isUnixUser(loginName)) {
	    // Ask whether to reuse the existing UNIX user information
	    if (yesNoDialog == null) {
                // Construct YesNoDialog
                Frame parent = new Frame();
                // The dialog and its button bindings are built once and reused. The Yes/No buttons
                // go into both maps so actionPerformed can route them by source.
                yesNoDialog = new YesNoDialog(parent, res.getString("utmLoginDiagTitle"), false, res);
	    	yesNoDialog.setMessage(res.getString("utmLoginDiagLine1") + loginName, 1);
    		yesNoDialog.setMessage(res.getString("utmLoginDiagLine2"), 2);
		yesNoDialog.setMessage(res.getString("utmLoginDiagLine3"), 3);

		YesNoButtonPanel yesNoPanel = yesNoDialog.getYesNoButtonPanel();
		yesNoPanel.setYesActionCommand(this, USE_UNIXINFO);
		yesNoPanel.setNoActionCommand(this, NO_USE_UNIXINFO);

		controls.put(yesNoPanel.getYesButton(), yesKey);
		key2Controls.put(yesKey, yesNoPanel.getYesButton());
		controls.put(yesNoPanel.getNoButton(), noKey);
		key2Controls.put(noKey, yesNoPanel.getNoButton());
	    }

	    // The messages are set again on every showing because the first one includes the current
	    // login name.
	    yesNoDialog.setMessage(res.getString("utmLoginDiagLine1") + loginName, 1);
	    yesNoDialog.setMessage(res.getString("utmLoginDiagLine2"), 2);
	    yesNoDialog.setMessage(res.getString("utmLoginDiagLine3"), 3);
	    yesNoDialog.setCenter(wiz);
	    // This keeps the prompt to once per login name edit; handleLoginNameTextFieldText clears
	    // it.
	    isYesNoChecked = true;
	} else {
	    wiz.setStatus(res.getString("utmProceedNext"));
	    wiz.setNextEnabled(true);
	}
    }

    /**
     * Controller routine for the first name, last name, initial and password
     * text fields on the user name page.
     */
    private void handleUserNamePageAction(ActionEvent e) {
	TextField firstTxt = (TextField) key2Controls.get(firstNameKey);
	TextField lastTxt = (TextField) key2Controls.get(lastNameKey);
	TextField initialTxt = (TextField) key2Controls.get(initialKey);
	TextField passwordTxt = (TextField) key2Controls.get(passwordKey);

	// Validate the names entered by the user.
	checkFirstName();
	// First and last name failures don't return, so later checks still run and the status shows
	// the last failure. An invalid initial returns before the password is checked.
	if (!isFirstNameValid) {
	    // select the text and send focus back to the component
	    firstTxt.selectAll();
    	    firstTxt.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmFirstNameInvalid"));
	}

	checkLastName();
	if (!isLastNameValid) {
	    // select the text and send focus back to the component
	    lastTxt.selectAll();  
    	    lastTxt.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmLastNameInvalid"));
	}

	checkInitial();
	if (!isInitialValid) {
	    // select the text and send focus back to the component
	    initialTxt.selectAll();
    	    initialTxt.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmInitialInvalid"));
	    return;
	}

	// Checks for crypted UNIX password {crypt}x
	checkPassword();
	if (!isUnixPasswordValid) {
	    // UNIX password is suspicious
	    passwordTxt.selectAll();
	    passwordTxt.requestFocus();
	    wiz.setStatus(res.getString("utmUnixPasswordInvalid"));
	    wiz.setNextEnabled(false);
	}
	else if (!isPasswordValid) {
	    passwordTxt.selectAll();
    	    passwordTxt.requestFocus();
    	    wiz.setStatus(res.getString("utmPasswordInvalid"));
	    wiz.setNextEnabled(false);
	}
	else if (isFirstNameValid && isLastNameValid && isInitialValid && 
	         isUnixPasswordValid && isPasswordValid) {
	    wiz.setNextEnabled(true);
	    wiz.setStatus(res.getString("utmProceedNext"));
	}
    }

    /**
     * Controller routine for the first name text field on the user name page.
     */
    private void handleFirstNameTextFieldAction(ActionEvent e) {
	handleUserNamePageAction(e);
    }

    /**
     * Controller routine for the last name text field on the user name page.
     */
    private void handleLastNameTextFieldAction(ActionEvent e) {
	handleUserNamePageAction(e);
    }

    /**
     * Controller routine for the initial text field on the user name page.
     */
    private void handleInitialTextFieldAction(ActionEvent e) {
	handleUserNamePageAction(e);
    }

    /**
     * Controller routine for the password text field on the user name page.
     */
    private void handlePasswordTextFieldAction(ActionEvent e) {
	handleUserNamePageAction(e);
     }

    /**
     * Controller routine for the host name text field 
     * and domain name text field on the mail domain page.
     */
    private void handleMailDomainPageAction(ActionEvent e) {
	TextField mailHostTxt = (TextField) key2Controls.get(mailHostKey);
	TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);

	// Validate the host and domain entered by the user.
	checkMailHost();
	if (!isMailHostValid) {
	    // select the text and send focus back to the component
	    mailHostTxt.selectAll();
    	    mailHostTxt.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmMailHostInvalid"));
	    return;
	}

	checkMailDomain();
	if (!isMailDomainValid) {
	    // select the text and send focus back to the component
	    mailDomainTxt.selectAll();
    	    mailDomainTxt.requestFocus();
            wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmMailDomainInvalid"));
	    return;
	}

	// Searches the directory for the domain's entry; null means the domain could not be resolved
	// there.
	if (getDirectoryContext() == null) {
	    // mailDomain not in directory
	    isMailDomainValid = false;
	    mailDomainTxt.selectAll();
    	    mailDomainTxt.requestFocus();
            wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmMailDomainNotExists"));
	    return;
	}

	checkIfMailDomainDefaulted();
	// A non-default domain still enables Next; isPageValid holds the first Next press so this
	// warning can be read.
	if (isMailDomainNotDefault) {
	    wiz.setStatus(res.getString("utmMailNotDefaultDomain"));
	    wiz.setNextEnabled(true);
	}
	else {
	    wiz.setNextEnabled(true);
            wiz.setStatus(res.getString("utmProceedNext"));
	}
    }

    protected void handleExtAddrTextFieldAction(ActionEvent e) {
	TextField extAddrTxt = (TextField) e.getSource();
	handleExtAddrText(extAddrTxt);
    }

    /**
     * Controller routine for the external e-mail address text field 
     * on the mail address page.
     */
    protected void handleExtAddrText(TextField extAddrTxt) {
	// extAddr is cached even when invalid, so buildEntry uses the last text entered.
	extAddr = extAddrTxt.getText().trim();
	Button createUserButton = (Button) key2Controls.get(createKey);
  	// Invalid or duplicate input changes the flags and the button only while the address page is
  	// current; on other pages the method returns with nothing changed. The wizard must have a
  	// current page.
  	String pageName = wiz.getCurrentPage().getPageName().trim();

	if (!rfc822Validator.isValid(extAddr)) {
	    if (pageName.equals(MAIL_ADDR_PAGE)) {
	        isExtAddrValid = false;
	    	extAddrTxt.requestFocus();
	    	wiz.setStatus(res.getString("utmExtAddrInvalid"));
	    	createUserButton.setEnabled(false);
	    }
	    return;
 	}
	if (isMailAddressDuplicated(extAddr, EXT_ADDR_TYPE) ||
	    isMailAddressDuplicated(extAddr, ALIAS_ADDR_TYPE) || 
	    isUidDuplicated(extAddr)) {
	    if (pageName.equals(MAIL_ADDR_PAGE)) {
		isExtAddrValid = false;
		extAddrTxt.requestFocus();
		wiz.setStatus(extAddr + res.getString("utmAlreadyExists"));
		createUserButton.setEnabled(false);
	    }
	    return;
	}
	else {
	    isExtAddrValid = true;
	    if (isExtAddrValid && isIntAddrValid && !isCompleted) {
		createUserButton.setEnabled(true);
		wiz.setStatus(" ");
	    } else {
		createUserButton.setEnabled(false);
	    }
	    return;
	}
    }

    protected void handleIntAddrTextFieldAction(ActionEvent e) {
	TextField intAddrTxt = (TextField) e.getSource();
	handleIntAddrText(intAddrTxt);
    }

    /**
     * Controller routine for the internal e-mail address text field 
     * on the mail address page.
     */
    protected void handleIntAddrText(TextField intAddrTxt) {
	// intAddr is cached even when invalid, so buildEntry uses the last text entered.
	intAddr = intAddrTxt.getText().trim();
	Button createUserButton = (Button) key2Controls.get(createKey);
  	String pageName = wiz.getCurrentPage().getPageName().trim();

	if (!rfc822Validator.isValid(intAddr)) {
	    if (pageName.equals(MAIL_ADDR_PAGE)) {
	        isIntAddrValid = false;
	    	intAddrTxt.requestFocus();
	    	wiz.setStatus(res.getString("utmIntAddrInvalid"));
	    	createUserButton.setEnabled(false);
	    }
	    return;
 	}
	if (isMailAddressDuplicated(intAddr, INT_ADDR_TYPE) || 
	    isMailAddressDuplicated(intAddr, ALIAS_ADDR_TYPE) || 
	    isUidDuplicated(intAddr)) {
	    if (pageName.equals(MAIL_ADDR_PAGE)) {
		isIntAddrValid = false;
		intAddrTxt.requestFocus();
		wiz.setStatus(intAddr + res.getString("utmAlreadyExists"));
		createUserButton.setEnabled(false);
	    }
	    return;
	}
	else {
	    isIntAddrValid = true;
	    if (isExtAddrValid && isIntAddrValid && !isCompleted) {
		createUserButton.setEnabled(true);
		wiz.setStatus(" ");
	    } else {
		createUserButton.setEnabled(false);
	    }
	    return;
	}
    }

    /**
     * Get the directory context for creating the new user.
     */
    protected String getDirectoryContext() {
	// Returns null when the search fails, finds nothing or throws RemoteException.
	// handleMailDomainPageAction treats that null as the domain not existing in the directory.
	String subString = mailDomain;
	int begIndex = 0, endIndex = 0;
	String dcStr = "dc=";
	// Builds a DN from the mail domain by splitting on dots. For example, "eng.example.com"
	// becomes "dc=eng, dc=example, dc=com", and a domain with no dot gives a single "dc=" part.
	// mailDomain must be non-null here.
	while ((endIndex = subString.indexOf('.', begIndex)) != -1) {
	    dcStr += subString.substring(begIndex, endIndex) + ", dc=";
	    begIndex = endIndex + 1;
	}
	dcStr += subString.substring(begIndex, subString.length());

        // Use associatedname to do lookup
	String contextStr = null;
	try {
		status.doStop();
		int handle = 0;
		if ((handle = dsmanager.search(session, dcStr, 0, "(objectclass=*)", null)) == -1) {
			DebugLog.println("getDirectoryContext(): search failed",
				COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			dsmanager.abandon(session, handle);
			return null;
		}
		DSResult result = null;
		if ((result = dsmanager.getResult(session, handle)) != null) {
			dsmanager.abandon(session, handle);
			// An entry without an associatedname attribute throws NullPointerException, and the
			// dc= DN built above is used instead. Only the first entry of the result is read.
			try {
				Enumeration en = result.elements();
				DSEntry entry = (DSEntry) en.nextElement();
				contextStr =
					entry.getAttribute("associatedname").getValues()[0];
			} catch (NullPointerException e) {
				contextStr = dcStr;
			}
		}
		else {
			dsmanager.abandon(session, handle);
		}
	}
	catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
	}
	return contextStr;
    }

    /**
     * Construct a new DSEntry which encapsulates all parameters of the
     * a wizard's attributes and values.
     *
     * @return a new entry for adding this user
     */
    public DSEntry buildEntry() {
	DSEntry newEntry = new DSEntry();

	String contextStr = getDirectoryContext();
	DebugLog.println("cn="+firstName+" "+lastName+" ("+loginName+")"
			+ ", ou=People, "+contextStr,
				 COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	// For example, "Ann", "Lee", "alee" and context "o=example" give "cn=Ann Lee (alee),
	// ou=People, o=example".
	newEntry.setName("cn="+firstName+" "+lastName+" ("+loginName+")"
			+ ", ou=People, "+contextStr);

	DSAttr attr = new DSAttr("commonName");
	attr.setOpCode(0);
	attr.addValue(firstName+" "+lastName+" ("+loginName+")");
	attr.addValue(firstName+" "+lastName);
	// The UNIX description becomes a third commonName only if, ignoring case, it differs from both
	// name forms. For Ann Lee, "ann lee" is dropped.
	if (useUnixInfo && userEntry != null && userEntry.description != null) {
		String val1 = (firstName+" "+lastName).toLowerCase();
		String val2 = (firstName+" "+lastName+" ("+loginName+")").toLowerCase();
		String val3 = userEntry.description.toLowerCase();
		if (!val3.equals(val1) && !val3.equals(val2))
			attr.addValue(userEntry.description);
	}
	newEntry.addAttribute(attr);

	attr = new DSAttr("surname");
	attr.setOpCode(0);
	attr.addValue(lastName);
	newEntry.addAttribute(attr);

	attr = new DSAttr("givenName");
	attr.setOpCode(0);
	attr.addValue(firstName);
	newEntry.addAttribute(attr);

	// Only null is skipped; an initial read from an empty field is "" and is still added.
	if (initial != null) {
	    attr = new DSAttr("initials");
	    attr.setOpCode(0);
	    attr.addValue(initial);
	    newEntry.addAttribute(attr);
	}

	attr = new DSAttr("uid");
	attr.setOpCode(0);
	attr.addValue(loginName);
	newEntry.addAttribute(attr);

	attr = new DSAttr("userPassword");
	attr.setOpCode(0);
	// passwordStr holds the value read from the field when create was pressed.
	attr.addValue(passwordStr);
	newEntry.addAttribute(attr);

	attr = new DSAttr("mailHost");
	attr.setOpCode(0);
	attr.addValue(mailHost);
	newEntry.addAttribute(attr);

	attr = new DSAttr("mail");
	attr.setOpCode(0);
	attr.addValue(extAddr);
	newEntry.addAttribute(attr);

	attr = new DSAttr("preferredRfc822Recipient");
	attr.setOpCode(0);
	attr.addValue(intAddr);
	newEntry.addAttribute(attr);

	if (useUnixInfo && userEntry != null && userEntry.homeDir != null) {
	    attr = new DSAttr("homeDirectory");
	    attr.setOpCode(0);
	    attr.addValue(userEntry.homeDir);
	    newEntry.addAttribute(attr);
	}

	attr = new DSAttr("rfc822Mailbox");
	attr.setOpCode(0);
	attr.addValue(extAddr);
	// Adds the internal address only when it differs, so the same value is never stored twice.
	if (!intAddr.equals(extAddr))
	    attr.addValue(intAddr);
	newEntry.addAttribute(attr);

	attr = new DSAttr("datasource");
	attr.setOpCode(0);
	attr.addValue(datasource);
	newEntry.addAttribute(attr);

        attr = new DSAttr("objectClass");
        attr.setOpCode(0);
	attr.addValue("top");
	attr.addValue("person");
	attr.addValue("organizationalPerson");
	attr.addValue("inetOrgPerson");
	attr.addValue("emailPerson");
	attr.addValue("gatewayCCMailUser");
	attr.addValue("gatewayMSMailUser");
	attr.addValue("gatewayPROFSUser");
	newEntry.addAttribute(attr);

	// Default routing attributes.
	attr = new DSAttr("channelType");
	attr.setOpCode(0);
	attr.addValue("4");
	newEntry.addAttribute(attr);

	attr = new DSAttr("mailDeliveryOption");
	attr.setOpCode(0);
	attr.addValue("mailbox");
	newEntry.addAttribute(attr);

	attr = new DSAttr("mailFolderMap");
	attr.setOpCode(0);
	attr.addValue("Sun-MS");
	newEntry.addAttribute(attr);

	attr = new DSAttr("mailQuota");
	attr.setOpCode(0);
	attr.addValue("-2");
	newEntry.addAttribute(attr);

	return newEntry;
    }


    /**
     * Controller routine for the create user button on the mail address page.
     */
    protected void handleCreateUserButtonAction(ActionEvent e) {

	int rc = 0; // return status from abstraction server

	wiz.setStatus(res.getString("creatingUser"));

	// Read the password for the new user
        TextField passwordTxt = (TextField) key2Controls.get(passwordKey);
        // The raw text is read untrimmed, although checkPassword validated the trimmed value. A
        // prefilled "{crypt}" value is stored exactly as shown.
        passwordStr = passwordTxt.getText();
	
	// Construct the output parameter.
	DSEntry newEntry = buildEntry();
	DSRequest request = new DSRequest();
	request.addEntry(newEntry);

	try {
	    status.doStop();
	    // Invoke the add method
	    if ((rc = dsmanager.add(session, newEntry.getName(), request)) == 0) {
		// isCompleted makes isComplete true, stops isPageValid from re-checking pages, and keeps
		// the create button disabled in the address handlers.
		isCompleted = true;
		wiz.setCancelDone(129);

		// Disable buttons/text fields
		for (Enumeration en = key2Controls.elements(); en.hasMoreElements(); ) {
			// Disables every bound control, including the Yes/No buttons once the dialog exists;
			// reset enables them again.
			Object obj = en.nextElement();
			if (obj instanceof TextField)
				((TextField)obj).setEditable(false);
			else if (obj instanceof Button)
				((Button)obj).setEnabled(false);
		}

		wiz.setStatus(res.getString("createUserCompleted"));
	    }
	    else {
		wiz.setStatus(res.getString("createUserFailed"));
		// Display LDAP error here
		displayLdapError(rc);
		// Leaving isCompleted false lets the address handlers enable create again for a retry.
		isCompleted = false; // any error implies a retry of this page
	    }
 	} catch (RemoteException re) {
	    wiz.setStatus("Create user failed");
	    isCompleted = false; // any error implied a retry for processing
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
    }

    /**
     * Read the login name from its text field and check whether it is
     * valid.
     */
    private void checkLoginName() {
	TextField txtField = (TextField) key2Controls.get(loginNameKey);
	loginName = txtField.getText().trim();
	checkLoginName(loginName);
    }

    /**
     * Checks to see if the specified local part of the RFC 822 address is valid
     * and not already used in the directory.
     *
     * @param loginName the login name
     */
    public boolean checkLoginName(String loginName) {
    	// loginName must be non-null. An empty name fails before any search, and because the
    	// directory search is the last condition, names rejected by Atom never reach the
    	// directory.
    	isLoginNameValid = false;
    	if (loginName.length() > 0 &&
            Atom.isValidLocalPart(loginName) && !isDuplicated(loginName)) {
        	isLoginNameValid = true;
    	}
	return isLoginNameValid;
    }

    /**
     * Controller routine for modifications to the data in the login name
     * text field.
     */
    protected void handleLoginNameTextFieldText(TextEvent e) {
	// Every edit drops the derived addresses so they are rebuilt from the new name, and arms the
	// UNIX prompt again. setUseUnixUserInfo runs before checkLoginName reads the field, so it
	// still gets the previous name and only drops userEntry. checkLoginName searches the directory
	// on each keystroke.
	intAddr = null;
	extAddr = null;
	isCompleted = false;
	isLoginNameModified = true;
	isYesNoChecked = false;
	useUnixInfo = false;

	setUseUnixUserInfo(loginName, false);

	// check the name here; the action handler also checks the
	// derived mail addresses
	checkLoginName();

	// disable the next wizard button if the canProceed method
	// indicates that we should not be able to advance to the next
	// wizard page
	wiz.setNextEnabled(canProceed(loginNamePage));
	wiz.setStatus(" ");
    }

    /**
     * Verify correctness of the first name entered into the text field.
     */
    private void checkFirstName() {
	TextField firstTxt = (TextField) key2Controls.get(firstNameKey);
	firstName = firstTxt.getText().trim();
	checkFirstName(firstName);
    }

    /**
     * Checks to see if the first name is valid.
     *
     * @param firstName the first name
     */
    public boolean checkFirstName(String firstName) {
	isFirstNameValid = nameValidator.isValid(firstName);
	return isFirstNameValid;
    }

    /**
     * Controller routine for modifications to the data in the first name
     * text field on the user name page.
     */
    protected void handleFirstNameTextFieldText(TextEvent e) {
	extAddr = null;

	// simply check the name here
	checkFirstName();

	// disable the next wizard button if the canProceed method
	// indicates that we should not be able to advance to the next
	// wizard page
	wiz.setNextEnabled(canProceed(userNamePage));
	wiz.setStatus("");
    }

    /**
     * Verify correctness of the last name entered into the text field.
     */
    private void checkLastName() {
	TextField lastTxt = (TextField) key2Controls.get(lastNameKey);
	lastName = lastTxt.getText().trim();
	checkLastName(lastName);
    }

    /**
     * Checks to see if the last name is valid.
     *
     * @param lastName the last name
     */
    public boolean checkLastName(String lastName) {
	isLastNameValid = nameValidator.isValid(lastName);
	return isLastNameValid;
    }

    /**
     * Controller routine for modifications to the data in the last name
     * text field on the user name page.
     */
    protected void handleLastNameTextFieldText(TextEvent e) {
	extAddr = null;

	// simply check the name here
	checkLastName();

	// disable the next wizard button if the canProceed method
	// indicates that we should not be able to advance to the next
	// wizard page
	wiz.setNextEnabled(canProceed(userNamePage));
	wiz.setStatus("");
    }

    /**
     * Verify correctness of the initial entered into the text field.
     */
    private void checkInitial() {
	TextField initialTxt = (TextField) key2Controls.get(initialKey);
	// The initial is not trimmed, unlike the other fields.
	initial = initialTxt.getText();

	checkInitial(initial);
    }

    /**
     * Checks to see if the initial is valid (optional).
     *
     * @param initial the middle initial
     */
    public boolean checkInitial(String initial) {
	// An empty initial is accepted without calling the validator.
	isInitialValid = initial.length() == 0 || nameValidator.isValid(initial);
	return isInitialValid;
    }

    /**
     * Controller routine for modifications to the data in the initial
     * text field on the user name page.
     */
    protected void handleInitialTextFieldText(TextEvent e) {
	// simply check the initial here
	checkInitial();

	// disable the next wizard button if the canProceed method
	// indicates that we should not be able to advance to the next
	// wizard page
	wiz.setNextEnabled(canProceed(userNamePage));
	wiz.setStatus("");
    }

    /**
     * Verify correctness of the password entered into the password
     * text field.
     */
    protected void checkPassword() {
	TextField passwordTxt = (TextField) key2Controls.get(passwordKey);
	passwordStr = passwordTxt.getText().trim();
	checkPassword(passwordStr);
    }

    /**
     * Verify correctness of the password string.
     *
     * @param passwordStr the password string
     */
    public boolean checkPassword(String passwordStr) {
	// Since the value starts with "{crypt}", which is seven characters, index is always 7. Only
	// exactly "{crypt}x" clears isUnixPasswordValid. Any other "{crypt}" value changes neither
	// flag, so isPasswordValid keeps the true set by the prefill, and a false isUnixPasswordValid
	// stays false until plain text is typed.
	if (passwordStr.startsWith("{crypt}")) {
	    int index = passwordStr.indexOf("{crypt}") + 7;
	    String subStr = passwordStr.substring(index);
	    if (subStr.equals("x"))
	        isUnixPasswordValid = false;
	} else {
	    // A plain password needs at least five characters after trimming: "abcd" fails and "abcde"
	    // passes.
	    isUnixPasswordValid = true;
	    isPasswordValid = (passwordStr.length() >= 5);
	}
	return isPasswordValid;
    }

    /**
     * Controller routine for modifications to the data in the password
     * text field on the user name page.
     */
    protected void handlePasswordTextFieldText(TextEvent e) {
	// simply check the password here
	checkPassword();

	// disable the next wizard button if the canProceed method
	// indicates that we should not be able to advance to the next
	// wizard page
	wiz.setNextEnabled(canProceed(userNamePage));
	if (isUnixPasswordValid) wiz.setStatus(" ");
    }

    /**
     * Validate correctness of the host name.
     */
    private void checkMailHost() {
	TextField mailHostTxt = (TextField) key2Controls.get(mailHostKey);
	mailHost = mailHostTxt.getText().trim();
	checkMailHost(mailHost);
    }

    /**
     * Verify correctness of the mail host.
     *
     * @param mailHost the mail host
     */
    public boolean checkMailHost(String mailHost) {
	isMailHostValid = dnsValidator.isValid(mailHost);
	return isMailHostValid;
    }

    /**
     * Controller routine for modifications to the data in the 
     * host name text field on the mail domain page.
     */
    protected void handleMailHostTextFieldText(TextEvent e) {
	intAddr = null; // force regeneration

	// simply check the hostname here. the directory lookup will
	// occur in the action handler
	checkMailHost();

	// disable the next wizard button if the canProceed method
	// indicates that we should not be able to advance to the next
	// wizard page
	wiz.setNextEnabled(canProceed(mailDomainPage));
	wiz.setStatus("");
    }

    /**
     * Validate correctness of the mail domain.
     */
    private void checkMailDomain() {
	TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);
	mailDomain = mailDomainTxt.getText().trim();
	checkMailDomain(mailDomain);
    }

    /**
     * Verify correctness of the mail domain.
     *
     * @param mailDomain the mail domain
     */
    public boolean checkMailDomain(String mailDomain) {
	isMailDomainValid = dnsValidator.isValid(mailDomain);
	return isMailDomainValid;
    }


    /**
     * Check if the mail domain defaulted.
     */
    private void checkIfMailDomainDefaulted() {
	TextField mailDomainTxt = (TextField) key2Controls.get(mailDomainKey);
	mailDomain = mailDomainTxt.getText().trim();
	checkIfMailDomainDefaulted(mailDomain);
    }

    /**
     * Check if the mail domain defaulted.
     *
     * @param mailDomain the mail domain
     */
    public boolean checkIfMailDomainDefaulted(String mailDomain) {
	// On RemoteException getDefaultMailDomain falls back to the cached mailDomain, and trim needs
	// that value to be non-null.
	String defaultMailDomain = getDefaultMailDomain().trim();
	if (!mailDomain.equalsIgnoreCase(defaultMailDomain)) {
	    // With default "example.com": "EXAMPLE.com" equals it ignoring case and "eng.example.com"
	    // ends with it, so neither is flagged, while "example.org" is. endsWith is case-sensitive
	    // and checks no dot boundary, so "myexample.com" is not flagged either.
	    if (mailDomain.endsWith(defaultMailDomain))
	    	isMailDomainNotDefault = false;
	    else
	    	isMailDomainNotDefault = true;
	}
	else isMailDomainNotDefault = false;
	return isMailDomainNotDefault;
    }

    /**
     * Controller routine for modifications to the data in the 
     * mail domain text field on the mail domain page.
     */
    protected void handleMailDomainTextFieldText(TextEvent e) {
	extAddr = null; // force regeneration

	// simply check the domain name. the directory lookup will
	// occur in the action handler
	checkMailDomain();
	checkIfMailDomainDefaulted();

	// disable the next wizard button if the canProceed method
	// indicates that we should not be able to advance to the next
	// wizard page
	wiz.setNextEnabled(canProceed(mailDomainPage));
	wiz.setStatus("");
    }

    /**
     * Check if the external address (rfc822Mailbox) is unique.
     *
     * @param extAddr the external Internet address
     */
    public boolean checkExtAddr(String extAddr) {
	isExtAddrValid = rfc822Validator.isValid(extAddr) &&
			 !isMailAddressDuplicated(extAddr, EXT_ADDR_TYPE) && 
			 !isMailAddressDuplicated(extAddr, ALIAS_ADDR_TYPE) && 
			 !isUidDuplicated(extAddr);
	return isExtAddrValid;
    }

    /**
     * Controller routine for modifications to the data in the external
     * e-mail address text field on the mail address page.
     */
    protected void handleExtAddrTextFieldText(TextEvent e) {
	TextField extAddrTxt = (TextField) e.getSource();
	handleExtAddrText(extAddrTxt);
    }

    /**
     * Check if the internal address (rfc822Recipient) is unique.
     *
     * @param intAddr the internal Internet address
     */
    public boolean checkIntAddr(String intAddr) {
	isIntAddrValid = rfc822Validator.isValid(intAddr) &&
			 !isMailAddressDuplicated(intAddr, INT_ADDR_TYPE) && 
			 !isMailAddressDuplicated(intAddr, ALIAS_ADDR_TYPE) &&
			 !isUidDuplicated(intAddr);
	return isIntAddrValid;
    }

    /**
     * Controller routine for modifications to the data in the internal
     * e-mail address text field on the mail address page.
     */
    protected void handleIntAddrTextFieldText(TextEvent e) {
	TextField intAddrTxt = (TextField) e.getSource();
	handleIntAddrText(intAddrTxt);
    }

    /*
     * Reset the stored wizard parameters.
     */
    public void resetParams() {
	// reset the local data
	loginName = "";
	firstName = "";
	lastName = "";
	initial = "";
	mailDomain = "";
	mailHost = "";
	extAddr = "";
	intAddr = "";

	userEntry = null;
	useUnixInfo = false;

	// reset the status flags ....
	isFirstNameValid = false;
	isLastNameValid = false;
	isInitialValid = true; // since this is optional information ...
	isPasswordValid = false;
	isMailHostValid = false;
	isMailDomainValid = false;
	isMailDomainNotDefault = false;
	isExtAddrValid = false;
	isIntAddrValid = false;

	isLoginNameModified = false;
	isCompleted = false;
	isWarningDisplayed = false;
    }

    /**
     * Reset the state of the wizard.
     */
    public void reset() {
	// reset the controls
	for (Enumeration e = key2Controls.elements(); e.hasMoreElements(); ) {
	    // Enables every bound control, including create and Yes/No, and empties the text fields
	    // before resetParams clears the cached values.
	    Object obj = e.nextElement();
	    if (obj instanceof TextField) {
		((TextField)obj).setEditable(true);
		((TextField)obj).setText("");
	    }
	    else if (obj instanceof Button)
		((Button)obj).setEnabled(true);
	}

	resetParams(); // zero out parameters and flags

	wiz.setCancelDone(128);
	wiz.setCurrentPage(getFirstPage());
	setupWizardPage(getFirstPage()); // set the initial wizard state
    }

    /**
     * Indicates when the user can "proceed" to another page.
     */
    protected boolean canProceed(WizardPage page) {
	// This routine is used for setting the activation state
	// of the next button on each page.
	if (page == loginNamePage)	
	    return loginName.length() > 0;

	else if (page == userNamePage) {
	    int approvalCount = 0;
	
	    // Only non-empty values are required here; the full checks run in isPageValid. The
	    // password counts by raw length, so a short or "{crypt}x" value still enables Next.
	    // firstName and lastName stay null until read from their fields or set by resetParams.
	    approvalCount += (firstName != null && firstName.length() > 0) ? 1 : 0;
	    approvalCount += (lastName != null && lastName.length() > 0) ? 1 : 0;
	    TextField passwordTxt = (TextField) key2Controls.get(passwordKey);
	    approvalCount += (passwordTxt.getText().length() > 0) ? 1 : 0;

	    return approvalCount == 3;	// true when all required entries are non-empty
	}

	else if (page == mailDomainPage) {
	    int approvalCount = 0;

	    // mailHost and mailDomain must be non-null here.
	    approvalCount += (mailHost.length() > 0)   ? 1 : 0;
	    approvalCount += (mailDomain.length() > 0) ? 1 : 0;
	    return approvalCount == 2;	// true when all domain entries are non-empty
	}

	else if (page == mailAddrPage) {
	    return true;
	}

	return true;
    }

    /**
     * Checks to see if we can move to the next wizard page by verifying
     * the validity of the attributes entered into the panel.
     */
    public boolean isPageValid(WizardPage page) {

	// if we've already completed the wizard, don't bother to verify
	// the validity of data displayed on every page, otherwise
	// moving the cursor onto the next button may cause a warning
	// message to be displayed, since we invoke the "verify" routine
	// on the current page to determine whether to allow flipping
	// to the next page or not.
	if (isCompleted)
	    return true;

	// validate the information for the wizard pages

	if (page == loginNamePage) {
	    // The handlers called here never read their event, so null is passed. Each call repeats
	    // the page's directory checks, and on the login page it can bring up the UNIX prompt.
	    handleLoginNameTextFieldAction(null);
	    return isLoginNameValid;
	} else if (page == userNamePage) {
	    handleUserNamePageAction(null);
	    return isFirstNameValid && isLastNameValid && 
		isInitialValid && isUnixPasswordValid && isPasswordValid;
	} else if (page == mailDomainPage) {
	    handleMailDomainPageAction(null);
	    if (isMailDomainValid && isMailHostValid) {
	    	// With a non-default domain, the first call sets isWarningDisplayed and returns false,
	    	// so the page holds and shows the warning status. The next call returns true. Only
	    	// resetParams and buildMailDomainPage clear the flag, so this happens once per wizard
	    	// run.
	    	if (isMailDomainNotDefault) {
		    // the warning is shown once before moving on
		    if (isWarningDisplayed)
	    		return true;
		    else {
			isWarningDisplayed = true;
			return false;
		    }
		}
		else
		    return true;
	    }
	    else
		return false;
	} else if (page == mailAddrPage) {
	    // this is the last wizard page and we adjust its status
	    // accordingly when the create user button is hit.
	    return true;
	}

	// default for all unknown pages is valid.
	return true;
    }

    /**
     * Gets the class version information.
     */
    public String getClassVersion() {
	return _sccsid;
    }

   /**
     * This method returns a string for the LDAP error that was encountered,
     * passed to this method through the error status code.
     */
    public String getLdapErrorMsg(int rc) {
        String errorMsg = null;

        // rc is an LDAP result code. Listed codes map to bundle keys named after them, and any
        // other value gets the general message.
        switch (rc) {
        case 1:
            errorMsg = res.getString("LDAP_OPERATIONS_ERROR");
            break;
        case 2:
            errorMsg = res.getString("LDAP_PROTOCOL_ERROR");
            break;
        case 3:
            errorMsg = res.getString("LDAP_TIMELIMIT_EXCEEDED");
            break;
        case 4:
            errorMsg = res.getString("LDAP_SIZELIMIT_EXCEEDED");
            break;
        case 5:
            errorMsg = res.getString("LDAP_COMPARE_FALSE");
            break;
        case 6:
            errorMsg = res.getString("LDAP_COMPARE_TRUE");
            break;
        case 7:
	    errorMsg = res.getString("LDAP_STRONG_AUTH_NOT_SUPPORTED");
	    break; 
        case 8:
	    errorMsg = res.getString("LDAP_STRONG_AUTH_REQUIRED");
	    break;
        case 16:
            errorMsg = res.getString("LDAP_NO_SUCH_ATTRIBUTE");
            break;
        case 17:
	    errorMsg = res.getString("LDAP_UNDEFINED_TYPE");
	    break;
        case 18:
	    errorMsg = res.getString("LDAP_INAPPROPRIATE_MATCHING");
	    break;
        case 19:
            errorMsg = res.getString("LDAP_CONSTRAINT_VIOLATION");
            break;
        case 20:
            errorMsg = res.getString("LDAP_TYPE_OR_VALUE_EXISTS");
            break;
        case 21:
	    errorMsg = res.getString("LDAP_INVALID_SYNTAX");
	    break;
        case 32:
            errorMsg = res.getString("LDAP_NO_SUCH_OBJECT");
            break;
        case 33:
            errorMsg = res.getString("LDAP_ALIAS_PROBLEM");
            break;
        case 34:
            errorMsg = res.getString("LDAP_INVALID_DN_SYNTAX");
            break;
        case 35:
            errorMsg = res.getString("LDAP_IS_LEAF");
            break;
        case 36:
            errorMsg = res.getString("LDAP_ALIAS_DEREF_PROBLEM");
            break;
        case 48:
	    errorMsg = res.getString("LDAP_INAPPROPRIATE_AUTH");
	    break;
        case 49:
            errorMsg = res.getString("LDAP_INVALID_CREDENTIALS");
            break;
        case 50:
            errorMsg = res.getString("LDAP_INSUFFICIENT_ACCESS");
            break;
        case 51:
	    errorMsg = res.getString("LDAP_BUSY");
	    break;
        case 52:
            errorMsg = res.getString("LDAP_UNAVAILABLE");
            break;
        case 53:
            errorMsg = res.getString("LDAP_UNWILLING_TO_PERFORM");
            break;
        case 54:
            errorMsg = res.getString("LDAP_LOOP_DETECT");
            break;
        case 64:
            errorMsg = res.getString("LDAP_NAMING_VIOLATION");
            break;
        case 65:
            errorMsg = res.getString("LDAP_OBJECT_CLASS_VIOLATION");
            break;
        case 66:
	    errorMsg = res.getString("LDAP_NOT_ALLOWED_ON_NONLEAF");
	    break;
        case 67:
            errorMsg = res.getString("LDAP_NOT_ALLOWED_ON_RDN");
            break;
        case 68:
            errorMsg = res.getString("LDAP_ALREADY_EXISTS");
            break;
        case 69:
	    errorMsg = res.getString("LDAP_NO_OBJECT_CLASS_MODS");
	    break;
        case 70:
	    errorMsg = res.getString("LDAP_RESULTS_TOO_LARGE");
	    break;
        case 80:
	    errorMsg = res.getString("LDAP_OTHER");
	    break;
        case 81:
            errorMsg = res.getString("LDAP_SERVER_DOWN");
            break;
        case 82:
            errorMsg = res.getString("LDAP_LOCAL_ERROR");
            break;
        case 83:
            errorMsg = res.getString("LDAP_ENCODING_ERROR");
            break;
        case 84:
            errorMsg = res.getString("LDAP_DECODING_ERROR");
            break;
        case 85:
            errorMsg = res.getString("LDAP_TIMEOUT");
            break;
        case 86:
            errorMsg = res.getString("LDAP_AUTH_UNKNOWN");
            break;
        case 87:
            errorMsg = res.getString("LDAP_FILTER_ERROR");
            break;
        case 88:
            errorMsg = res.getString("LDAP_USER_CANCELLED");
            break;
        case 89:
            errorMsg = res.getString("LDAP_PARAM_ERROR");
            break;
        case 90:
            errorMsg = res.getString("LDAP_NO_MEMORY");
            break;
        default:
	    errorMsg = res.getString("LDAP_GENERAL_ERRORSTATEMENT");
	    break;
	}

	return errorMsg;
    }

    /**
     * This method is used to display the LDAP error onto a dialog box.
     */
    public void displayLdapError(int rc) {
        String errorMsg = null;
	String title = null;
        Frame frame = null;
        InformationDialog ldapErrorDialog = null;
	
	// get the error message to display
	errorMsg = getLdapErrorMsg(rc);		
	errorMsg = errorMsg + " " + res.getString("LDAP_ERROR_GUIDE");

	// display error to dialog box
	title = res.getString("LDAP_ERROR_TITLE");
        frame = new Frame();
        ldapErrorDialog = new InformationDialog(frame, errorMsg, title);
	// The error dialog is centered on the console window.
	MAUtils.centerDialog(DSContentConsole.dsconsole, ldapErrorDialog);
        ((Dialog)ldapErrorDialog).show();
    }

    /**
     * The main program for testing the add user wizard manager
     */
    public static void main(String[] argv) {
	// Test harness that wires a Wizard to a manager built with the page-building constructor.
	Frame app = new Frame();
	ResourceBundle resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle", Locale.getDefault());	
	AddUserWizardManager testMgr = new AddUserWizardManager(resource);
	Wizard testWiz = new Wizard(resource);
	testMgr.setWizard(testWiz);
	testWiz.setWizardManager(testMgr);
	testWiz.setCurrentPage(testMgr.getFirstPage());
	testMgr.setupWizardPage( testMgr.getFirstPage() );
	app.add("Center", testWiz);
	app.pack();
	app.setSize(500, 350);
	app.show();
    }
}
