/*
 * Runs a four-page wizard that collects a login name, a personal name and password, a mail host
 * and domain, and an external mail address, then adds one user entry to the directory through the
 * remote content manager. The constructor builds every page up front and registers each text field
 * and button in two tables, component to key and key to component. actionPerformed and
 * textValueChanged use those keys to route events to per-field handlers. The handlers copy field
 * text into shared fields, set validity flags from remote checks, and enable Next or the create
 * button, while setupWizardPage re-evaluates a page each time the wizard shows it. setWizard must
 * be called before any page setup or event, because nearly every handler calls into wiz.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.Atom;
import COM.Sun.sunsoft.sims.admin.ds.common.DNSValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.NameComponentValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.RFC822Validator;
import COM.Sun.sunsoft.sims.admin.ds.common.UserEntry;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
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

public class AddUserWizardManager implements WizardManager, ActionListener, TextListener {
  /**
   * Version string that getClassVersion returns unchanged.
   */
  private static String _sccsid = "@(#)AddUserWizardManager.java\t1.31\t10/01/98 SMI";

    // Text field widths
    public static final int LOGIN_NAME_LENGTH = 20;
    /**
     * Column counts passed to the TextField constructors; they size the fields but do not cap how
     * many characters can be typed.
     */
    public static final int FIRST_NAME_LENGTH = 20;
    public static final int LAST_NAME_LENGTH = 20;
    public static final int PASSWORD_LENGTH = 20;
    public static final int MAIL_HOST_LENGTH = 30;
    public static final int MAIL_DOMAIN_LENGTH = 30;
    public static final int MAIL_ADDR_LENGTH  = 25;

    /**
     * Page names given to each WizardPage; handleExtAddrText compares the current page's trimmed
     * name with MAIL_ADDR_PAGE to decide whether to report errors.
     */
    public static final String LOGIN_NAME_PAGE = "_loginNamePage";
    public static final String USER_NAME_PAGE = "_userNamePage";
    public static final String MAIL_DOMAIN_PAGE = "_mailDomainPage";
    public static final String MAIL_ADDR_PAGE = "_mailAddrPage";

    /**
     * Control IDs stored as Integer values in controls; the switches in actionPerformed and
     * textValueChanged branch on them, so each registered component needs a distinct value with a
     * matching case.
     */
    public static final int LOGIN_NAME_TEXTFIELD = 0x80;
    public static final int FIRST_NAME_TEXTFIELD = 0x81;
    public static final int LAST_NAME_TEXTFIELD = 0x82;
    public static final int INITIAL_TEXTFIELD = 0x83;
    public static final int PASSWORD_TEXTFIELD = 0x84;
    public static final int MAIL_HOST_TEXTFIELD = 0x85;
    public static final int MAIL_DOMAIN_TEXTFIELD = 0x86;
    public static final int EXT_ADDR_TEXTFIELD = 0x87;
    public static final int INT_ADDR_TEXTFIELD = 0x88;
    public static final int CREATE_USER_BUTTON = 0x89;
    /**
     * Shares its value with INT_ADDR_TEXTFIELD; only the verify-password field is registered under
     * it, and the switches name this constant, so a 0x88 source reaches the verify-password
     * handlers.
     */
    public static final int VRFY_PASSWORD_TEXTFIELD = 0x88;
    public static final int YES_BUTTON = 0x100;
    public static final int NO_BUTTON = 0x101;

    /**
     * Boxed forms of the IDs; the same instances serve as values in controls and as keys in
     * key2Controls, so lookups match through Integer.equals.
     */
    public static final Integer loginNameKey = new Integer(LOGIN_NAME_TEXTFIELD);
    public static final Integer firstNameKey = new Integer(FIRST_NAME_TEXTFIELD);
    public static final Integer lastNameKey = new Integer(LAST_NAME_TEXTFIELD);
    public static final Integer initialKey = new Integer(INITIAL_TEXTFIELD);
    public static final Integer passwordKey = new Integer(PASSWORD_TEXTFIELD);
    public static final Integer vrfyPasswordKey = new Integer(VRFY_PASSWORD_TEXTFIELD);
    public static final Integer mailHostKey = new Integer(MAIL_HOST_TEXTFIELD);
    public static final Integer mailDomainKey = new Integer(MAIL_DOMAIN_TEXTFIELD);
    public static final Integer extAddrKey = new Integer(EXT_ADDR_TEXTFIELD);    
    public static final Integer createKey = new Integer(CREATE_USER_BUTTON);
    public static final Integer yesKey = new Integer(YES_BUTTON);
    public static final Integer noKey = new Integer(NO_BUTTON);

    /**
     * Action command strings handed to the yes/no button panel; actionPerformed does not read
     * commands and routes those buttons by their source instead.
     */
    public static final String USE_UNIXINFO = "useUnixInfo";
    public static final String NO_USE_UNIXINFO = "noUseUnixInfo";

    // Wizard pages
    protected WizardPage loginNamePage;
    /**
     * Each page field is created once in the constructor and later matched by reference in
     * setupWizardPage, canProceed and isPageValid.
     */
    protected WizardPage userNamePage;
    protected WizardPage mailDomainPage;
    protected WizardPage mailAddrPage;

    // The main wizard
    protected Wizard wiz;

    // The resource bundle used for strings
    protected ResourceBundle res;

    // Mapping of screen compoenents to Keys
    protected Hashtable controls;

    // Mapping of keys to compoenents
    protected Hashtable key2Controls;

    /**
     * Of these validators, rfc822Validator is the one called, by handleExtAddrText, to check the
     * external address format.
     */
    protected DNSValidator dnsValidator;
    protected NameComponentValidator nameValidator;
    protected RFC822Validator rfc822Validator;
    protected Atom atomValidator;

    /**
     * First-line labels are kept as fields so the protected setters below can change each page's
     * heading after construction.
     */
    private Label loginNamePageLine1;
    private Label userNamePageLine1;
    private Label mailDomainPageLine1;
    private Label mailAddrPageLine1;

    // user name info
    protected String loginName; 
    /**
     * firstName and lastName start as empty strings because canProceed calls length() on them and
     * getExternalInternetAddress calls toLowerCase() on them before any text is typed.
     */
    protected String firstName = "";
    protected String lastName = "";
    /**
     * Stays null until checkInitial reads the field; the create step adds an initials attribute
     * whenever it is non-null, which includes the empty string.
     */
    protected String initial;

    // mail domain info
    protected String mailDomain;
    /**
     * mailHost and mailDomain are filled lazily by getMailHost and getMailDomain whenever they are
     * null or empty, and are overwritten with the field text by checkMailHost and checkMailDomain.
     */
    protected String mailHost;
    protected String extAddr;
    protected String intAddr;
    /**
     * Stored and returned only by setMailAliases and getMailAliases.
     */
    protected String mailAliases[];

    /**
     * Directory entry already held for the login name; non-null means a prior user was found, and
     * its password and description are reused when useUnixInfo is true.
     */
    protected UserEntry userEntry;

    /**
     * Created on first need in handleLoginNameTextFieldAction and reused afterwards, with its
     * message lines rewritten each time it is shown.
     */
    protected YesNoDialog yesNoDialog;

    /**
     * Set by getDirectoryContext during the mail domain page checks and used as the suffix of the
     * new entry's DN, so that page must pass before the user is created.
     */
    protected String baseContextStr;
    /**
     * True when the operator chose to reuse an existing entry's data for the login name.
     */
    protected boolean useUnixInfo;
    
    // validation flags
    protected boolean isLoginNameValid; 
    /**
     * Validity flags are written by the check methods and combined by the page handlers,
     * canProceed and isPageValid to gate Next and the create button.
     */
    protected boolean isFirstNameValid; 
    protected boolean isLastNameValid; 
    protected boolean isInitialValid; 
    protected boolean isPasswordValid; 
    protected boolean isPasswordVerified;
    protected boolean isUnixPasswordValid;

    protected boolean isMailHostValid;
    protected boolean isMailDomainValid;
    /**
     * Set only by checkMailDomain after the domain passes its format check;
     * handleMailDomainPageAction blocks Next while it is false.
     */
    protected boolean isHostedDomain;
    protected boolean isMailDomainNotDefault;
    protected boolean isExtAddrValid;

    /**
     * Set on each keystroke in the login field and cleared by setupLoginNamePage and
     * setupUserNamePage; it gates the reuse prompt and makes setupUserNamePage refill or clear the
     * password once.
     */
    protected boolean isLoginNameModified;
    /**
     * Keeps the reuse prompt from showing again for the same edit; handleLoginNameTextFieldText
     * clears it on each keystroke.
     */
    protected boolean isYesNoChecked;
    /**
     * True after a successful add; isPageValid then passes every page and the create button stays
     * disabled.
     */
    protected boolean isCompleted;
    protected boolean isWarningDisplayed;

    /**
     * dsmanager, session and status are copied from DSContentConsole's static fields in the
     * constructor, so that class must hold them before this manager is built.
     */
    protected DSContentManager dsmanager;
    protected StatusPanel status;
    protected ConsoleSession session;

    /**
     * Created once and reused as the parent of every LDAP error dialog.
     */
    private Frame ldapErrorFrame;

    /**
     * Both tables must exist before the build methods run, since each build method registers its
     * controls in them.
     */
    public AddUserWizardManager(ResourceBundle res) {
 	this.res = res;
 	controls = new Hashtable();
 	key2Controls = new Hashtable();
        dsmanager = DSContentConsole.dsmanager;
        session = DSContentConsole.session;
        status = DSContentConsole.status;

        nameValidator = new NameComponentValidator();
        dnsValidator =  new DNSValidator();
        rfc822Validator = new RFC822Validator();
        atomValidator = new Atom();
	buildLoginNamePage();
	buildUserNamePage();
	buildMailDomainPage();
	buildMailAddrPage();
    }

    /**
     * Puts four message lines in the north and the login label and field in the centre; the field
     * listens for Enter (action events) and for every text change.
     */
    private void buildLoginNamePage() {
	isLoginNameModified = false;
	isLoginNameValid = false;
	loginNamePage = new WizardPage(LOGIN_NAME_PAGE, res);

	loginNamePage.setLayout(new BorderLayout());
	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

	loginNamePageLine1 = new Label(res.getString("utmLoginLine1"));
        // The font family comes from the resource bundle under this key, so a localized bundle can
        // pick the face.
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

	InsetPanel loginPanel = new InsetPanel();
	loginPanel.setLayout(new FieldLayout());

	Label loginName = new Label(res.getString("uid"));
	TextField loginNameTxt = new TextField(LOGIN_NAME_LENGTH);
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
     * isInitialValid and isUnixPasswordValid start true so they do not block the page until
     * checkInitial and checkPassword overwrite them.
     */
    public void buildUserNamePage() {
	isFirstNameValid = false;
	isLastNameValid = false;
	isPasswordValid = false;
        isUnixPasswordValid = true;
	isInitialValid = true;
	userNamePage = new WizardPage(USER_NAME_PAGE, res);

	userNamePage.setLayout(new BorderLayout());
	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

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

	InsetPanel namePanel = new InsetPanel();
	namePanel.setLayout(new FieldLayout());
	Label firstName = new Label(res.getString("givenName"));
	Label lastName = new Label(res.getString("sn"));
	Label initial = new Label(res.getString("initials"));
	Label password = new Label(res.getString("userPassword"));
	Label vrfyPassword = new Label(res.getString("verifyUserPassword"));

	TextField firstNameTxt = new TextField(FIRST_NAME_LENGTH);
	controls.put(firstNameTxt, firstNameKey);
	key2Controls.put(firstNameKey, firstNameTxt);
	firstNameTxt.addActionListener(this);
	firstNameTxt.addTextListener(this);

	TextField lastNameTxt = new TextField(LAST_NAME_LENGTH);
	controls.put(lastNameTxt, lastNameKey);
	key2Controls.put(lastNameKey, lastNameTxt);
	lastNameTxt.addActionListener(this);
	lastNameTxt.addTextListener(this);

	TextField initialTxt = new TextField(1); 
	controls.put(initialTxt, initialKey);
	key2Controls.put(initialKey, initialTxt);
	initialTxt.addActionListener(this);
	initialTxt.addTextListener(this);

	TextField passwordTxt = new TextField(PASSWORD_LENGTH); 
	// Echo character masks the typed password on screen; getText still returns the real text.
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

	namePanel.add("Label", firstName);
	namePanel.add("Field", firstNameTxt);

	namePanel.add("Label", lastName);
	namePanel.add("Field", lastNameTxt);

	namePanel.add("Label", initial);
	namePanel.add("Field", initialTxt);

	namePanel.add("Label", password);
	namePanel.add("Field", passwordTxt);

	namePanel.add("Label", vrfyPassword);
	namePanel.add("Field", vrfyPasswordTxt);

	directPanel.add("Center", namePanel);

	userNamePage.add("Center", directPanel);
    }


    /**
     * Mail host and domain flags start false; setupMailDomainPage marks them valid when it fills
     * in defaults.
     */
    public void buildMailDomainPage() {
	isMailHostValid = false;
	isMailDomainValid = false;
	isHostedDomain = false;
	isMailDomainNotDefault = false;

	mailDomainPage = new WizardPage(MAIL_DOMAIN_PAGE, res);

	mailDomainPage.setLayout(new BorderLayout());
	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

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

	InsetPanel domainPanel = new InsetPanel();
	domainPanel.setLayout(new FieldLayout());
	Label mailHost = new Label(res.getString("mailHost"));
	Label mailDomain = new Label(res.getString("associatedDomain"));

	TextField mailHostTxt = new TextField(MAIL_HOST_LENGTH);
	controls.put(mailHostTxt, mailHostKey);
	key2Controls.put(mailHostKey, mailHostTxt);
	mailHostTxt.addActionListener(this);
	mailHostTxt.addTextListener(this);

	TextField mailDomainTxt = new TextField(MAIL_DOMAIN_LENGTH);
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
     * The message grid has four rows but only three labels are added, so the last cell stays
     * empty.
     */
    public void buildMailAddrPage() {
	isExtAddrValid = false;

	mailAddrPage = new WizardPage(MAIL_ADDR_PAGE, res); 

	mailAddrPage.setLayout(new BorderLayout());

	Panel directPanel = new Panel();
	directPanel.setLayout(new BorderLayout());

	mailAddrPageLine1 = new Label(res.getString("utmAddrLine1"));
        Font font = new Font(res.getString("Helvetica"), Font.BOLD, 16);
	mailAddrPageLine1.setFont(font);

	Label line2 = new Label(res.getString("utmAddrLine2"));
	font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
	line2.setFont(font);
 
	Label line3 = new Label(res.getString("utmAddrLine3"));
	line3.setFont(font);

	InsetPanel msgPanel = new InsetPanel();
	msgPanel.setLayout(new GridLayout(4, 1, 0, 3));

	msgPanel.add(mailAddrPageLine1);
	msgPanel.add(line2);
	msgPanel.add(line3);

	directPanel.add("North", msgPanel);

	InsetPanel addrPanel = new InsetPanel();
	addrPanel.setLayout(new FieldLayout());

	Label extAddr = new Label(res.getString("preferredRfc822Originator"));

	TextField extAddrTxt = new TextField(MAIL_ADDR_LENGTH);
	controls.put(extAddrTxt, extAddrKey);
	key2Controls.put(extAddrKey, extAddrTxt);
	extAddrTxt.addActionListener(this);
	extAddrTxt.addTextListener(this);

	addrPanel.add("Label", extAddr);
	addrPanel.add("Field", extAddrTxt);

	// The create button is registered only for action events, since buttons produce no text
	// events.
	Button createButton = new Button(res.getString("CreateUser"));
	controls.put(createButton, createKey);
	key2Controls.put(createKey, createButton);
	createButton.addActionListener(this);

	// A blank label fills the label column so that FieldLayout lines the button up with the text
	// fields.
	addrPanel.add("Label", new Label(" "));
	addrPanel.add("Field", createButton);

	directPanel.add("Center", addrPanel);

	mailAddrPage.add("Center", directPanel);
    }

    /**
     * These setters rely on the labels created by the build methods, which the constructor always
     * runs first.
     */
    protected void setLoginNamePageLine1(String str) {
	loginNamePageLine1.setText(str);
    }

    protected void setUserNamePageLine1(String str) {
	userNamePageLine1.setText(str);
    }

    protected void setMailDomainPageLine1(String str) {
	mailDomainPageLine1.setText(str);
    }

    protected void setMailAddrPageLine1(String str) {
	mailAddrPageLine1.setText(str);
    }

    /**
     * Calls status.doStop() before each remote lookup, as the other remote calls in this class do.
     */
    private boolean isMailAddressDuplicated(String addr) {
	status.doStop();
	return Utils.isMailAddressDuplicated(addr);
    }

    private boolean isDomainPartValid(String addr) {

        String domainPart = 
            addr.substring(addr.indexOf('@') + 1, addr.length());
        if (!domainPart.equalsIgnoreCase(mailDomain))
            return false;
        else
            return true;

    }

    /**
     * Asks the shared helper whether the login name already belongs to a user.
     */
    private boolean isUserDuplicated(String loginName) {
	status.doStop();
	return Utils.isUserDuplicated(loginName);
    }

    /**
     * Stores the looked-up entry in userEntry as a side effect; on RemoteException userEntry keeps
     * its previous value, so the result can reflect an earlier lookup.
     */
    public boolean isUnixUser(String loginName) {
	try {
	    status.doStop();
	    userEntry = dsmanager.getUserEntry(session, loginName);
	} catch (RemoteException re) {
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}

	return (userEntry != null);

    }

    /**
     * Records the login name and the choice; accepting fetches the entry again, and declining
     * clears userEntry so getDescription and the create step ignore any earlier lookup.
     */
    public void setUseUnixUserInfo(String loginName, boolean accept) {
	this.loginName = loginName;
	useUnixInfo = accept;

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
     * Calls equals on the stored login name, so one must have been set first; a different name
     * always yields false.
     */
    public boolean useUnixUserInfo(String loginName) {

	if (this.loginName.equals(loginName)) {
	    return useUnixInfo;
	} else {
	    return false;
	}

    }

    /**
     * The loginName parameter is ignored; the manager holds a single user's values at a time, as
     * do the other name getters and setters.
     */
    public String getFirstName(String loginName) {
        return firstName;
    }

    public String getLastName(String loginName) {
        return lastName;
    }

    /**
     * Returns the reused entry's description only when the name matches the stored login and an
     * entry was kept.
     */
    public String getDescription(String loginName) {
	if (loginName == null) {
	    return null;
	}

        if (this.loginName.equals(loginName) && userEntry != null) {
	    return userEntry.description;

        } else {
            return null;

        }  

    }

    public void setFirstName(String loginName, String firstName) {
	this.firstName = firstName;
    }

    public void setLastName(String loginName, String lastName) {
	this.lastName = lastName;
    }

    public void setInitial(String loginName, String initial) {
	this.initial = initial;
    }

    /**
     * Writes into userEntry, so it needs a kept entry, one set by setUseUnixUserInfo with accept
     * true and a successful lookup.
     */
    public void setDescription(String loginName, String description) {
        userEntry.description = description;
    }

    public String getDefaultMailDomain() {
        status.doStop();
        return Utils.getDefaultMailDomain();

    }

    /**
     * Fills an empty domain first from the console property and, if that is absent, from the
     * server default; the result is cached until the field is cleared or overwritten.
     */
    public String getMailDomain(String loginName) {

	// Use console properties for local domain 
	if (mailDomain == null || mailDomain.length() == 0) {
	    status.doStop();
	    mailDomain = (String)Context.getProperty("dscontentconsole.domain");
	    
	    if(mailDomain == null) {
                mailDomain = getDefaultMailDomain();
            }
	    DebugLog.println("getMailDomain, mailDomain= "  + mailDomain, COMPONENT_ENUM.USER_MANAGEMENT, 3L);

	}

	return mailDomain;
    }

    /**
     * Builds the domain's dc DN and asks the server for its authorized services; on
     * RemoteException it returns null, and the create step then omits the inetAuthorizedServices
     * attribute.
     */
    public String[] getAuthorizedServices() {
        String values[] = null;
	String domainDcStr = getDomainDirectoryContext();

        try {
            values = dsmanager.getDomainAuthorizedServices(session, domainDcStr);
        } catch (RemoteException re) {
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }

        return values;

    }

    /**
     * The lookup uses the console's configured dc context property, not the domain typed in the
     * wizard; on RemoteException mailHost keeps its empty or null value.
     */
    public String getMailHost(String loginName) {

	if (mailHost == null || mailHost.length() == 0) {
	    String dcStr =
	      (String)Context.getProperty("dscontentconsole.dccontext");
            try {
		status.doStop();
		mailHost = dsmanager.getDomainPreferredMailHost(session, dcStr);
            } catch (RemoteException re) {
		DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		re.printStackTrace();
            }

	}

	return mailHost;
    }

    public void setMailDomain(String loginName, String mailDomain) {
	this.mailDomain = mailDomain;
    }

    public void setMailHost(String loginName, String mailHost) {
	this.mailHost = mailHost;
    }

    public String getExternalInternetAddress(String loginName) {

	if (extAddr == null || extAddr.length() == 0) {
	    extAddr = getFirstName(loginName).toLowerCase() + "." + 
		      getLastName(loginName).toLowerCase() + "@" + 
		      getMailDomain(loginName);
	}

        return extAddr;
    }

    /**
     * Rebuilds intAddr as login@domain on every call; getMailDomain may fetch a default domain
     * here.
     */
    public String getLoginAndMailDomainAddress(String loginName) {
	intAddr = loginName + "@" + getMailDomain(loginName);

	return intAddr;
    }

    public String[] getMailAliases(String loginName) {
	return mailAliases;
    }

    public void setExternalInternetAddress(String loginName, String addr) {
	extAddr = addr;
    }

    public void setMailAliases(String loginName, String[] aliases) {
	mailAliases = aliases;
    }

    /**
     * Only writes a log line; the entry is actually created by handleCreateUserButtonAction.
     */
    public void createUser(String loginName) {
	DebugLog.println("Create user...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);

    }
    
    /**
     * Navigation is driven by the setPrevPage and setNextPage calls in the setup methods, so both
     * lookups return null.
     */
    public WizardPage getNextPage(WizardPage currentPage) {
	return null;
    }

    public WizardPage getPreviousPage(WizardPage currentPage) {
	return null;
    }

    public WizardPage getFirstPage() {
	return loginNamePage;
    }

    /**
     * Reports completion for any page once the add has succeeded.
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
     * Matches the page by reference; an unknown page gets neither a previous nor a next page.
     */
    public void setupWizardPage(WizardPage page) {
	if(page == loginNamePage) {
	    setupLoginNamePage();
        } else if (page == userNamePage) {
	    setupUserNamePage();
	} else if (page == mailDomainPage) {
	    setupMailDomainPage();
	} else if (page == mailAddrPage) {
	    setupMailAddrPage();
	} else {
	    wiz.setPrevPage(null);
	    wiz.setNextPage(null);
	}
    }

    /**
     * Clearing the modified flag here means the reuse prompt and the password refill happen only
     * after the login name is typed again.
     */
    protected void setupLoginNamePage() {
        isLoginNameModified = false;
	wiz.setPrevPage(null);
	wiz.setNextPage(userNamePage);

	// loginName is null before the first keystroke, so Next starts disabled.
	if (loginName != null && loginName.length() > 0) {
	    wiz.setNextEnabled(true);
        } else {
	    wiz.setNextEnabled(false);
        } 
	wiz.setStatus(" "); 
    }

    /**
     * Sets the navigation links, then handles a changed login name once: it refills the passwords
     * from the kept entry, or clears the password field when there is nothing to reuse.
     */
    protected void setupUserNamePage() {
	wiz.setPrevPage(loginNamePage);
	wiz.setNextPage(mailDomainPage);

	TextField firstTxt = (TextField)key2Controls.get(firstNameKey);
	TextField lastTxt = (TextField)key2Controls.get(lastNameKey);
	TextField initialTxt = (TextField)key2Controls.get(initialKey);
	TextField passwordTxt = (TextField)key2Controls.get(passwordKey);
	TextField vrfyPasswordTxt = (TextField)key2Controls.get(vrfyPasswordKey);

        // Reuse case: both password fields get "{crypt}" plus the kept entry's password, so they
        // match and pass the verification check.
        if (useUnixInfo && userEntry != null && isLoginNameModified && !isCompleted) {

            passwordTxt.setText("{crypt}" + userEntry.password);
            vrfyPasswordTxt.setText("{crypt}" + userEntry.password);
            isPasswordValid = true;
            isPasswordVerified = true;
	    isUnixPasswordValid = true;

            isLoginNameModified = false;

        } else if (isLoginNameModified) {
            // Only the password field is cleared; the verify field keeps its text, so verification
            // fails until it is retyped.
            passwordTxt.setText("");
            isLoginNameModified = false;
            isPasswordValid = false;
            isPasswordVerified = false;
        }


	// checkPassword recomputes the password flags from the field text and overrides the values set
	// just above.
	checkPassword();
	if (!isUnixPasswordValid) {
	    passwordTxt.selectAll();
	    passwordTxt.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmUnixPasswordInvalid"));
	    return;
        }

        
        if (isFirstNameValid && 
	    isLastNameValid && 
            isInitialValid &&
            isUnixPasswordValid &&
            isPasswordValid &&
	    isPasswordVerified) {

	    wiz.setNextEnabled(true);
	} else {
	    wiz.setNextEnabled(false);
	}

	wiz.setStatus(" "); 
    }

    /**
     * Empty host or domain values are filled from the server or console defaults and marked valid
     * without a remote format check.
     */
    protected void setupMailDomainPage() {
	wiz.setPrevPage(userNamePage);
	wiz.setNextPage(mailAddrPage);

        TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);
        TextField mailDomainTxt = (TextField)key2Controls.get(mailDomainKey);

	if (mailHost == null || mailHost.length() == 0) {
	    mailHost = getMailHost(loginName);
	    isMailHostValid = true;
	}
	
	if (mailDomain == null || mailDomain.length() == 0) {
	    mailDomain = getMailDomain(loginName);
	    isMailDomainValid = true;
	} 

	mailHostTxt.setText(mailHost);
	mailDomainTxt.setText(mailDomain);

	wiz.setStatus(""); 
    }

    /**
     * Computes the default address, shows it, and checks it against existing addresses at once;
     * getExternalInternetAddress also stores the value in the extAddr field.
     */
    protected void setupMailAddrPage() {
	wiz.setPrevPage(mailDomainPage);
	wiz.setNextPage(null);

        TextField extAddrTxt = (TextField)key2Controls.get(extAddrKey);
        Button createUserButton = (Button)key2Controls.get(createKey);
	
	String extAddr = getExternalInternetAddress(loginName);
	extAddrTxt.setText(extAddr);
	isExtAddrValid = true;

	if (isMailAddressDuplicated(extAddr)) { 
  	    isExtAddrValid = false;
	    extAddrTxt.selectAll();
	    extAddrTxt.requestFocus();
	    wiz.setStatus(extAddr + res.getString("utmAlreadyExists"));
	    createUserButton.setEnabled(false);
	    return;
        }

	// The create button is enabled only while the address is valid and no user has been created
	// yet.
	if (isExtAddrValid && !isCompleted) {
	    createUserButton.setEnabled(true);
	} else {
	    createUserButton.setEnabled(false);
	}

	wiz.setStatus("");
    }

    /**
     * Events from components that are not registered are ignored; host and domain fields share one
     * page-level handler, which validates both.
     */
    public void actionPerformed(ActionEvent e) {
        int ctrlId = 0;
 	Object control = controls.get(e.getSource());
	if(control == null)  {
	  return;
        }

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
	case VRFY_PASSWORD_TEXTFIELD:
	    handleVerifyPasswordTextFieldAction(e);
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
     * Buttons produce no text events, so only text field IDs have cases here.
     */
    public void textValueChanged(TextEvent e) {
        int ctrlId = 0;
        Object control = controls.get(e.getSource());
        if(control == null)  {
          return;
        }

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
        case VRFY_PASSWORD_TEXTFIELD:
            handleVerifyPasswordTextFieldText(e);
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
        }
    }

    /**
     * Hides the prompt and accepts reuse; if the name page is already showing, it sets the
     * modified flag again so setupUserNamePage fills the password fields now.
     */
    private void handleYesButtonAction(ActionEvent e) {
	yesNoDialog.setVisible(false);
	useUnixInfo = true;
	setUseUnixUserInfo(loginName, true);

        if (wiz.getCurrentPage() == userNamePage) {
	    isLoginNameModified = true;
            setupUserNamePage();
	} else {
	    wiz.setStatus(res.getString("utmProceedNext"));
        }

    }

    /**
     * Declines reuse; on the name page the forced setup clears the password field.
     */
    private void handleNoButtonAction(ActionEvent e) {
	yesNoDialog.setVisible(false);
	useUnixInfo = false;
	setUseUnixUserInfo(loginName, false);

        if (wiz.getCurrentPage() == userNamePage) {
	    isLoginNameModified = true;
            setupUserNamePage();

	} else {
	    wiz.setStatus(res.getString("utmProceedNext"));
        }

    }

    /**
     * Runs three checks in order: the login name format, no existing user with that name, and
     * login@domain not already used as an address. isPageValid also calls it with a null event,
     * which the method never reads.
     */
    protected void handleLoginNameTextFieldAction(ActionEvent e) {
        TextField txtField = (TextField)key2Controls.get(loginNameKey);
	checkLoginName();
	if (isLoginNameValid) {
	    if(isUserDuplicated(loginName)){
		isLoginNameValid = false;
	    }

            if (isLoginNameValid) {
	        String address = getLoginAndMailDomainAddress(loginName);
	        if(isMailAddressDuplicated(address)) {
		    isLoginNameValid = false;

	        }

            } 

        }

	if (!isLoginNameValid) {
	    txtField.selectAll();
	    txtField.requestFocus();
	    wiz.setNextEnabled(false);
	    wiz.setStatus(res.getString("utmUidInvalid"));
	    return;
        }


	// The prompt appears only once per edit, only after the name changed since the login page was
	// shown, and only when an entry exists for the name; isUnixUser stores that entry in
	// userEntry.
	if (!isYesNoChecked && 
	    isLoginNameModified && 
	    isUnixUser(loginName)) {

	    if (yesNoDialog == null) {

		// A fresh, never-shown Frame serves as the dialog's parent.
		Frame parent = new Frame();
		yesNoDialog = new YesNoDialog(parent, 
                                              res.getString("utmLoginDiagTitle"), 
                                              false, 
                                              res);

		yesNoDialog.setMessage(res.getString("utmLoginDiagLine1") + loginName, 1);
		yesNoDialog.setMessage(res.getString("utmLoginDiagLine2"), 2);
		yesNoDialog.setMessage(res.getString("utmLoginDiagLine3"), 3);

		YesNoButtonPanel yesNoPanel = yesNoDialog.getYesNoButtonPanel();
		yesNoPanel.setYesActionCommand(this, USE_UNIXINFO);
		yesNoPanel.setNoActionCommand(this, NO_USE_UNIXINFO);

		// Registering the yes and no buttons in controls lets actionPerformed route their clicks
		// to the yes and no handlers.
		controls.put(yesNoPanel.getYesButton(), yesKey);
		key2Controls.put(yesKey, yesNoPanel.getYesButton());
		controls.put(yesNoPanel.getNoButton(), noKey);
		key2Controls.put(noKey, yesNoPanel.getNoButton());
	    }

	    yesNoDialog.setMessage(res.getString("utmLoginDiagLine1") + loginName, 1);
	    yesNoDialog.setMessage(res.getString("utmLoginDiagLine2"), 2);
	    yesNoDialog.setMessage(res.getString("utmLoginDiagLine3"), 3);
	    yesNoDialog.setCenter(wiz);

	    isYesNoChecked = true;

	} else {
	    wiz.setStatus(res.getString("utmProceedNext"));
	    wiz.setNextEnabled(true);
        }

    }

    /**
     * Checks run in order; first and last name failures do not return, so a later failure's status
     * and focus win. Initial and password failures return. A verification mismatch alone leaves
     * Next unchanged and is reported by handleVerifyPasswordTextFieldAction.
     */
    private void handleUserNamePageAction(ActionEvent e) {
 	TextField firstTxt = (TextField)key2Controls.get(firstNameKey);
	TextField lastTxt = (TextField)key2Controls.get(lastNameKey);
        TextField initialTxt = (TextField)key2Controls.get(initialKey);
        TextField passwordTxt = (TextField)key2Controls.get(passwordKey);

	checkFirstName();
        if (!isFirstNameValid) {

	    firstTxt.selectAll();
	    firstTxt.requestFocus();
	    wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmFirstNameInvalid"));
	}

	checkLastName();
        if (!isLastNameValid) {

	    lastTxt.selectAll();
	    lastTxt.requestFocus();
	    wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmLastNameInvalid"));
	}
	
	checkInitial();
	if (!isInitialValid) {
	    initialTxt.selectAll();
	    initialTxt.requestFocus();
	    wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmInitialInvalid"));
	    return;
        }

	checkPassword();
	if (!isUnixPasswordValid) {
	    passwordTxt.selectAll();
	    passwordTxt.requestFocus();
	    wiz.setStatus(res.getString("utmUnixPasswordInvalid"));
	    wiz.setNextEnabled(false);
	    return;

        } else if (!isPasswordValid) {

            passwordTxt.selectAll();
            passwordTxt.requestFocus();
            wiz.setStatus(res.getString("utmPasswordInvalid"));
            wiz.setNextEnabled(false);
            return;
        }

	if (isFirstNameValid && 
	    isLastNameValid && 
            isInitialValid &&
            isUnixPasswordValid &&
            isPasswordValid &&
	    isPasswordVerified) {

	    wiz.setNextEnabled(true);
	    wiz.setStatus(res.getString("utmProceedNext"));
	}

    }

    private void handleFirstNameTextFieldAction(ActionEvent e) {
	handleUserNamePageAction(e);
    }

    private void handleLastNameTextFieldAction(ActionEvent e) {
	handleUserNamePageAction(e);
    }

    private void handleInitialTextFieldAction(ActionEvent e) {
	handleUserNamePageAction(e);
    }

    private void handlePasswordTextFieldAction(ActionEvent e) {
        handleUserNamePageAction(e);
    }


    /**
     * Clears the status, runs the full page check, and returns if anything other than verification
     * failed, since that check already showed its message; only then does it report a mismatch.
     */
    private void handleVerifyPasswordTextFieldAction(ActionEvent e) {
	TextField vrfyPasswordTxt = (TextField)key2Controls.get(vrfyPasswordKey);
	
	wiz.setStatus("");
	handleUserNamePageAction(e);
	if (!(isFirstNameValid && isLastNameValid && isInitialValid &&
	      isUnixPasswordValid && isPasswordValid)) {
	    return;
	}

	if (!isPasswordVerified) {
            vrfyPasswordTxt.selectAll();
            vrfyPasswordTxt.requestFocus();
            wiz.setStatus(res.getString("utmPasswordVerified"));
            wiz.setNextEnabled(false);
            return;
	} 

	wiz.setNextEnabled(true);
	wiz.setStatus(res.getString("utmProceedNext"));
    }

    /**
     * Stops at the first failure among host format, domain format, hosted domain and directory
     * context; a successful context lookup also sets baseContextStr for the new entry's DN.
     */
    private void handleMailDomainPageAction(ActionEvent e) {

        TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);

	checkMailHost();
	if (!isMailHostValid) {

            mailHostTxt.selectAll();
            mailHostTxt.requestFocus();
            wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmMailHostInvalid"));
            return;
	}

        TextField mailDomainTxt = (TextField)key2Controls.get(mailDomainKey);

	checkMailDomain();
	if (!isMailDomainValid) {

            mailDomainTxt.selectAll();
            mailDomainTxt.requestFocus();
            wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmMailDomainInvalid"));
            return;

	}
	
	if (!isHostedDomain) {

            mailDomainTxt.selectAll();
            mailDomainTxt.requestFocus();
            wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("gtmMailDomainNotHostedDomain"));
            return;

	}

	// A failed context lookup also clears isMailDomainValid, so isPageValid rejects the page.
	if (getDirectoryContext() == null) {
	    isMailDomainValid = false;

            mailDomainTxt.selectAll();
            mailDomainTxt.requestFocus();
            wiz.setNextEnabled(false);
            wiz.setStatus(res.getString("utmMailDomainNotExists"));
            return;

        } else {
	    wiz.setNextEnabled(true);
	    wiz.setStatus(res.getString("utmProceedNext"));
        }

    }

    protected void handleExtAddrTextFieldAction(ActionEvent e) {
       TextField extAddrTxt = (TextField)e.getSource();
       handleExtAddrText(extAddrTxt);
    }

    /**
     * Stores the trimmed text in extAddr, then checks format, duplication and domain part.
     * Failures are reported only while the address page is current; on other pages it returns
     * quietly and isExtAddrValid keeps its value.
     */
    protected void handleExtAddrText(TextField extAddrTxt) {

       extAddr = extAddrTxt.getText().trim();

       Button createUserButton  = (Button)key2Controls.get(createKey); 
       String pageName = wiz.getCurrentPage().getPageName().trim();

       // Validate the format of UE e-mail address 
       if (!rfc822Validator.isValid(extAddr)) {
           if (pageName.equals(MAIL_ADDR_PAGE)) {

                isExtAddrValid = false;
                extAddrTxt.requestFocus();
                wiz.setStatus(res.getString("utmExtAddrInvalid"));
                createUserButton.setEnabled(false);

           }
           return;
       } 
                                                                               
       // Check the e-mail address is not already in use
       if (isMailAddressDuplicated(extAddr)) {
           if (pageName.equals(MAIL_ADDR_PAGE)) {

                isExtAddrValid = false;
                extAddrTxt.requestFocus();
                wiz.setStatus(extAddr + res.getString("utmAlreadyExists"));
                createUserButton.setEnabled(false);

           }
           return;
       }
                                                                               
       // Validate the domain part
       if (!isDomainPartValid(extAddr)) {
           if (pageName.equals(MAIL_ADDR_PAGE)) {

                isExtAddrValid = false;
                extAddrTxt.requestFocus();
                wiz.setStatus(extAddr + res.getString("utmDomainPartInvalid"));
                createUserButton.setEnabled(false);
           }
           return;
       }

       // Enable or Diable createUserButton
       isExtAddrValid = true;
       if (isExtAddrValid && !isCompleted) {
           createUserButton.setEnabled(true);
           wiz.setStatus(" ");
       } else {
           createUserButton.setEnabled(false);
       }
   }

    /**
     * Looks up the base context for mailDomain and caches it; on RemoteException it returns the
     * previously cached value, which is null if no lookup has succeeded.
     */
    protected String getDirectoryContext() {

       status.doStop();
       try {
            baseContextStr = dsmanager.getDirectoryContext(session, mailDomain);
       } catch (RemoteException re) {
	    DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
       }

       return baseContextStr;
    }

    /**
     * Turns each dot-separated label into a dc= component and appends the server's dc root;
     * "mail.example.com" with root R gives "dc=mail,dc=example,dc=com,R". mailDomain must be
     * non-null.
     */
    protected String getDomainDirectoryContext() {
        String subString = mailDomain;
        int begIndex, endIndex;
        begIndex = endIndex = 0;

        String dcStr = "dc=";
        // Each pass appends one label and ",dc=" and moves past the dot; the label after the last
        // dot is added below.
        while ((endIndex = subString.indexOf('.', begIndex)) != -1) {
            dcStr += subString.substring(begIndex, endIndex) + ",dc=" ;
            begIndex = endIndex + 1;
        }
                                                                               
        // If getDCRoot throws, the last label and the root are never appended, leaving a string
        // that ends in "dc=".
        try {
            String dcRoot = dsmanager.getDCRoot();
	    dcStr += subString.substring(begIndex, subString.length()) + "," + 
                dcRoot;

        } catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
            re.printStackTrace();
        }

	return dcStr;
    }
                                                                               
   /**
    * Builds one entry from the collected fields and adds it through dsmanager. Its DN is
    * "cn=<first> <last> (<login>),ou=people," followed by the base context found on the mail
    * domain page.
    */
   protected void handleCreateUserButtonAction(ActionEvent e) {
	
	DSAttr attr;
	int rc = 0;
	wiz.setStatus(res.getString("creatingUser"));

	DSEntry newEntry = new DSEntry();

	DebugLog.println("handleCreateUserButtonAction, dn: " + baseContextStr, COMPONENT_ENUM.USER_MANAGEMENT, 3L);

	DebugLog.println(  "cn=" 
			+ firstName + " " + lastName + " (" 
			+ loginName + "),ou=people,"
			+ baseContextStr ,
			COMPONENT_ENUM.USER_MANAGEMENT,
			1L);


	newEntry.setName(  "cn=" 
		   + firstName + " " + lastName + " (" 
		   + loginName + "),ou=people," 
		   + baseContextStr );

	attr = new DSAttr("cn");
	attr.setOpCode(DSRequest.ADD);

	// cn gets two values: the full name with the login in parentheses, and the plain full name.
	attr.addValue(firstName + " " + lastName + " (" + loginName + ")");
	attr.addValue(firstName + " " + lastName);

	if (useUnixInfo && userEntry != null) {

            // Add the existing user's description unless it repeats the name
	    if (userEntry.description != null) {

		// A description of "first last" in any case matches val1 and is therefore skipped.
		String val1 = (firstName + " " + lastName).toLowerCase();
    		String val2 = (firstName + " " + lastName + " (" + 
				loginName + ")").toLowerCase();
		String val3 = userEntry.description.toLowerCase();

		if (!val3.equals(val1) && !val3.equals(val2)) {
		    attr.addValue(userEntry.description);
	        }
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

	if (initial != null) {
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
	// The password is sent exactly as the field holds it, so a reused value keeps its "{crypt}"
	// prefix.
	TextField passwordTxt = (TextField)key2Controls.get(passwordKey);
	attr.addValue(passwordTxt.getText());
	newEntry.addAttribute(attr);

	attr = new DSAttr("mailHost");
	attr.setOpCode(DSRequest.ADD);
	attr.addValue(mailHost);
	newEntry.addAttribute(attr);

	attr = new DSAttr("mail");
	attr.setOpCode(DSRequest.ADD);
	attr.addValue(extAddr);
	newEntry.addAttribute(attr);

	attr = new DSAttr("rfc822MailAlias");
	attr.setOpCode(DSRequest.ADD);
	// intAddr is login@domain, rebuilt here from the chosen mail domain. It becomes the alias only when
	// it differs from the external address, ignoring case. Otherwise the external address is used,
	// so the alias attribute always has one value.
	intAddr = getLoginAndMailDomainAddress(loginName);
	if (intAddr != null && !extAddr.equalsIgnoreCase(intAddr)) {
	   attr.addValue(intAddr);

        } else {
	   attr.addValue(extAddr); 
        }

	newEntry.addAttribute(attr);

	// A fixed marker value is written as the entry's data source.
	attr = new DSAttr("datasource");
	attr.setOpCode(DSRequest.ADD);
	attr.addValue("Sun Internet Mail Server 4.x Administrative Console");
	newEntry.addAttribute(attr);

	attr = new DSAttr("inetMailUserVersion");
	attr.setOpCode(DSRequest.ADD);
	attr.addValue("1.0");
	newEntry.addAttribute(attr);

	attr = new DSAttr("inetSubscriberStatus");
	attr.setOpCode(DSRequest.ADD);
	attr.addValue("active");
	newEntry.addAttribute(attr);

	attr = new DSAttr("inetAuthorizedServices");
	attr.setOpCode(DSRequest.ADD);

        // The attribute is added only when the lookup returned an array; an empty array adds it
        // with no values.
        String[] values = getAuthorizedServices();
        if (values != null) {
            for (int i=0; i<values.length; i++) {
                attr.addValue(values[i]);
            }
	    newEntry.addAttribute(attr);
        }

	// The object classes list every class the attributes above belong to; an object class
	// violation is reported through displayLdapError.
	attr = new DSAttr("objectClass");
	attr.setOpCode(DSRequest.ADD);
	attr.addValue("top");
	attr.addValue("person");
	attr.addValue("organizationalPerson");
	attr.addValue("inetsubscriber");
	attr.addValue("inetOrgPerson");
	attr.addValue("inetmailuser");
	attr.addValue("inetmailrouting");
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
        
	// The request carries the single new entry; its name is passed to add separately.
	DSRequest request = new DSRequest();
        request.addEntry(newEntry);

	try {
	    status.doStop();
	    // A return code of 0 means success; any other code is shown through displayLdapError and
	    // the wizard stays open for another try.
	    if ((rc = dsmanager.add(session, newEntry.getName(), request)) == 0) {
		isCompleted = true;
		wiz.setCancelDone(FIRST_NAME_TEXTFIELD);

		// After success every registered text field is made read-only and every button disabled,
		// including the yes and no buttons if the prompt was ever built.
		Enumeration en = key2Controls.elements();
		while(en.hasMoreElements()) {
		    Object obj = en.nextElement();
		    if (obj instanceof TextField) {  
			((TextField)obj).setEditable(false);   
		    } else if (obj instanceof Button) {  
			((Button)obj).setEnabled(false);
	            }
		}
		wiz.setStatus(res.getString("createUserCompleted"));
	    } else {
                wiz.setStatus(res.getString("createUserFailed"));
                displayLdapError(rc);
		isCompleted = false;
	    }
	} catch (RemoteException re) {
            // A transport failure shows a fixed text rather than a bundle string.
            wiz.setStatus("Create user failed");
	    isCompleted = false;
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
    }

    /**
     * Stores the trimmed name even when it is invalid; the flag is reset first, so a
     * RemoteException leaves it false.
     */
    private void checkLoginName() {
	TextField txtField = (TextField)key2Controls.get(loginNameKey);
	loginName = txtField.getText().trim();
	isLoginNameValid = false;

	try {
	    isLoginNameValid = dsmanager.isValidLoginName(session, loginName);
	} catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	   re.printStackTrace();
	}

    }

    /**
     * Every keystroke discards state tied to the old name: the default address, the completed
     * state, the reuse choice and the prompt guard. setUseUnixUserInfo briefly records the old
     * name, and checkLoginName then overwrites it with the new text.
     */
    protected void handleLoginNameTextFieldText(TextEvent e) {

        extAddr = null;
        isCompleted = false;
	isLoginNameModified = true;
	isYesNoChecked = false;
	useUnixInfo = false;
	setUseUnixUserInfo(loginName, false);

	checkLoginName();
        // Next needs only a non-empty name here; the full check waits for Enter or isPageValid.
        wiz.setNextEnabled(canProceed(loginNamePage));
	wiz.setStatus(" ");
    }

    /**
     * Stores the trimmed first name; the flag is reset first, so a RemoteException leaves it
     * false.
     */
    private void checkFirstName() {
	TextField firstTxt = (TextField)key2Controls.get(firstNameKey);
	firstName = firstTxt.getText().trim();
	isFirstNameValid = false;

	try {
	    isFirstNameValid = dsmanager.isValidNameComponent(session, firstName);
	} catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
    }

    /**
     * Clearing extAddr makes the mail address page rebuild its default from the new name.
     */
    protected void handleFirstNameTextFieldText(TextEvent e) {
	extAddr = null;
	checkFirstName();
	wiz.setNextEnabled(canProceed(userNamePage));
	wiz.setStatus("");
    }

    private void checkLastName() {
	TextField lastTxt = (TextField)key2Controls.get(lastNameKey);
	lastName = lastTxt.getText().trim();
	isLastNameValid = false;

	try {
	    isLastNameValid = dsmanager.isValidNameComponent(session, lastName);
	} catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
    }

    protected void handleLastNameTextFieldText(TextEvent e) {
	extAddr = null;
	checkLastName();
	wiz.setNextEnabled(canProceed(userNamePage));
	wiz.setStatus("");
    }

    /**
     * Unlike the name checks, the initial is not trimmed before validation.
     */
    private void checkInitial() {
	TextField initialTxt = (TextField)key2Controls.get(initialKey);
	initial = initialTxt.getText();
	isInitialValid = false;

	try {
	    isInitialValid = dsmanager.isValidInitial(session, initial);
	} catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}
    }

    protected void handleInitialTextFieldText(TextEvent e) {
	checkInitial();
	wiz.setNextEnabled(canProceed(userNamePage));
	wiz.setStatus("");
    }

    /**
     * If the first remote call throws, both password flags keep their previous values; if the
     * second throws, only isUnixPasswordValid is updated. Verification compares the trimmed texts,
     * so two empty fields count as verified.
     */
    protected void checkPassword() {
	TextField passwordTxt = (TextField)key2Controls.get(passwordKey);
	TextField vrfyPasswordTxt = (TextField)key2Controls.get(vrfyPasswordKey);
	String passwordStr = passwordTxt.getText().trim();
	String vrfyPasswordStr = vrfyPasswordTxt.getText().trim();

	try {
	    isUnixPasswordValid = dsmanager.isValidUnixPassword(session, passwordStr);
	    isPasswordValid = dsmanager.isValidPassword(session, passwordStr);
	} catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	}

	if (!passwordStr.equals(vrfyPasswordStr)) {
	    isPasswordVerified = false;
        } else {
	    isPasswordVerified = true;
        }

    }

    protected void handlePasswordTextFieldText(TextEvent e) {

        checkPassword();
        wiz.setNextEnabled(canProceed(userNamePage));
	// The status is cleared only when both checks pass, so an earlier error message stays visible
	// otherwise.
	if (isUnixPasswordValid && isPasswordValid) {
	    wiz.setStatus(" ");
	}
      
    }

    protected void handleVerifyPasswordTextFieldText(TextEvent e) {

        checkPassword();
        wiz.setNextEnabled(canProceed(userNamePage));
	if (isUnixPasswordValid && isPasswordValid && isPasswordVerified) {
	    wiz.setStatus(" ");
	}

    }

    /**
     * Unlike the other checks, a RemoteException here explicitly marks the host invalid.
     */
    private void checkMailHost() {
	TextField mailHostTxt = (TextField)key2Controls.get(mailHostKey);
	mailHost = mailHostTxt.getText().trim();

	try {
	    isMailHostValid = dsmanager.isValidMailHostOrDomain(session, mailHost);
	} catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	    isMailHostValid = false;
	}

    }

    protected void handleMailHostTextFieldText(TextEvent e) {
	checkMailHost();
	wiz.setNextEnabled(canProceed(mailDomainPage));
	wiz.setStatus("");
    }

    /**
     * A format failure returns early and leaves isHostedDomain from the previous check; the
     * hosted-domain check uses the dc DN built from the typed domain.
     */
    private void checkMailDomain() {
        TextField mailDomainTxt = (TextField)key2Controls.get(mailDomainKey);
	mailDomain = mailDomainTxt.getText().trim();
	String baseDn = null;

	try {
	    isMailDomainValid = dsmanager.isValidMailHostOrDomain(session, mailDomain);
	    if (!isMailDomainValid) {
		return;

	    }
	    baseDn = getDomainDirectoryContext();
	    isHostedDomain = dsmanager.isValidHostedDomain(session, baseDn);

	} catch (RemoteException re) {
            DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
	    re.printStackTrace();
	    isMailDomainValid = false;
	    isHostedDomain = false;
        }

    }

    /**
     * The default address includes the domain, so it is rebuilt after any domain edit.
     */
    protected void handleMailDomainTextFieldText(TextEvent e) {
	extAddr = null;
	checkMailDomain();

	wiz.setNextEnabled(canProceed(mailDomainPage));
	wiz.setStatus("");
    }

    protected void handleExtAddrTextFieldText(TextEvent e) {
        TextField extAddrTxt = (TextField)e.getSource();
        handleExtAddrText(extAddrTxt);
    }

    /**
     * Strings are set to "" rather than null so canProceed's length() calls work and the lazy
     * getters fetch defaults again. Flags not listed keep their values until the next check
     * recomputes them.
     */
    public void resetParams() {
	loginName = "";
	firstName = ""; 
	lastName = "";
        initial = "";
	mailDomain = "";
	mailHost = "";
	extAddr = "";
	userEntry = null;
	useUnixInfo = false;

	// validation flags
	isFirstNameValid = false;
	isLastNameValid = false;
	isInitialValid = true;
	isPasswordValid = false;

	isMailHostValid = false;
	isMailDomainValid = false;
	isMailDomainNotDefault = false;
	isExtAddrValid = false;

	isLoginNameModified = false;

	isCompleted = false;
    }

    /**
     * Makes every registered control editable or enabled again and empties it, clears the stored
     * values, and returns to the login page with its setup run.
     */
    public void reset() {
	Enumeration e = key2Controls.elements();
	while (e.hasMoreElements()) {
	    Object obj = e.nextElement();
	    if (obj instanceof TextField) { 
		((TextField)obj).setEditable(true);  
		((TextField)obj).setText("");  
	    } else if (obj instanceof Button) {  
		((Button)obj).setEnabled(true);
	    }
	}

	resetParams();
	wiz.setCancelDone(LOGIN_NAME_TEXTFIELD);
	wiz.setCurrentPage(getFirstPage());
	setupWizardPage(getFirstPage()); 
    }

    /**
     * Cheap non-empty checks run on each keystroke, with no remote calls; the full validation is
     * in isPageValid.
     */
    protected boolean canProceed(WizardPage page) {
	if(page == loginNamePage) {
	    return (loginName.length() > 0);

        } else if (page == userNamePage) {
            // The name page needs five points: first name, last name, password and verify field
            // non-empty, and the two fields equal. With both fields "abc" the count is 5; "abc"
            // against "abd" gives 4, so Next stays off. The initial is not counted.
            int approvalCount = 0;
	    approvalCount += (firstName.length() > 0) ? 1 : 0;
	    approvalCount += (lastName.length() > 0)  ? 1 : 0;
            TextField passwordTxt = (TextField)key2Controls.get(passwordKey);
	    String passwordStr = passwordTxt.getText();
	    approvalCount += (passwordStr.length() > 0) ? 1: 0;
            TextField vrfyPasswordTxt = (TextField)key2Controls.get(vrfyPasswordKey);
	    String vrfyPasswordStr = vrfyPasswordTxt.getText();
	    approvalCount += (vrfyPasswordStr.length() > 0) ? 1: 0;

	    if (passwordStr.equals(vrfyPasswordStr)) {
		approvalCount++;
            }  

            return (approvalCount == 5);

	} else if (page == mailDomainPage) {
	    int approvalCount = 0;
	    // mailHost and mailDomain must be non-null here; the check and setup methods always assign
	    // them before this page's text events.
	    approvalCount += (mailHost.length() > 0)    ? 1 : 0;
	    approvalCount += (mailDomain.length() > 0)  ? 1 : 0;

            return (approvalCount == 2);

	} else if (page == mailAddrPage) {
	    return true; 

	} else {
	    return true;
	}

    }

    /**
     * Runs the page's full action handler with a null event, which shows errors and moves focus,
     * and then reads the resulting flags; once a user is created every page passes.
     */
    public boolean isPageValid(WizardPage page) { 
	if (isCompleted) {
	    return true;
	}

	if (page == loginNamePage) {
	    handleLoginNameTextFieldAction(null);
            return isLoginNameValid;
        } else if (page == userNamePage) {
	    handleUserNamePageAction(null);
	    return (isFirstNameValid && 
		    isLastNameValid && 
		    isInitialValid  &&
		    isPasswordValid &&
		    isPasswordVerified);

	} else if (page == mailDomainPage) {
	    // True only when host and domain are valid and the domain is hosted; a failed context
	    // lookup clears isMailDomainValid and so also fails here.
	    handleMailDomainPageAction(null);
	    if (isMailDomainValid && isMailHostValid) {
		if (isHostedDomain) {
	            return true;
	        }
	    } 
	    return false; 

	} else if (page == mailAddrPage) {
	    return true;

	} else {
	    return true;
	}
    }

    public String getClassVersion() {
        return (_sccsid);
    }



    /**
     * Maps the add's return code to the bundle message named after it, using a general message for
     * unlisted codes. It appends a guidance line and shows a new dialog on the shared frame,
     * centered on the console.
     */
    public void displayLdapError(int  rc) 
    {
        String errorMsg = null;
        String title    = null;
        Frame   frame = null;
        InformationDialog	ldapErrorDialog = null;
                                                                                                                      
        switch(rc) {
        case 1:
            errorMsg = res.getString("LDAP_OPERATIONS_ERROR" );
            break;
        case 2:
            errorMsg = res.getString( "LDAP_PROTOCOL_ERROR" );
            break;
        case 3:
            errorMsg = res.getString( "LDAP_TIMELIMIT_EXCEEDED" );
            break;
        case 4:
            errorMsg = res.getString( "LDAP_SIZELIMIT_EXCEEDED" );
            break;
        case 5:
            errorMsg = res.getString( "LDAP_COMPARE_FALSE" );
            break;
        case 6:
            errorMsg = res.getString( "LDAP_COMPARE_TRUE" );
            break;
        case 7:
            errorMsg = res.getString( "LDAP_STRONG_AUTH_NOT_SUPPORTED" );
            break;
        case 8:
            errorMsg = res.getString( "LDAP_STRONG_AUTH_REQUIRED" );
            break;
        case 0x10:
            errorMsg = res.getString( "LDAP_NO_SUCH_ATTRIBUTE" );
            break;
        case 0x11:
            errorMsg = res.getString( "LDAP_UNDEFINED_TYPE" );
            break;
        case 0x12:
            errorMsg = res.getString( "LDAP_INAPPROPRIATE_MATCHING" );
            break;
        case 0x13:
            errorMsg = res.getString( "LDAP_CONSTRAINT_VIOLATION" );
            break;
        case 0x14:
            errorMsg = res.getString( "LDAP_TYPE_OR_VALUE_EXISTS" );
            break;
        case 0x15:
            errorMsg = res.getString( "LDAP_INVALID_SYNTAX" );
            break;
        case 0x20:
            errorMsg = res.getString( "LDAP_NO_SUCH_OBJECT" );
            break;
        case 0x21:
            errorMsg = res.getString( "LDAP_ALIAS_PROBLEM" );
            break;
        case 0x22:
            errorMsg = res.getString( "LDAP_INVALID_DN_SYNTAX" );
            break;
        case 0x23:
            errorMsg = res.getString( "LDAP_IS_LEAF" );
            break;
        case 0x24:
            errorMsg = res.getString( "LDAP_ALIAS_DEREF_PROBLEM" );
            break;
        case 0x30:
            errorMsg = res.getString( "LDAP_INAPPROPRIATE_AUTH" );
            break;
        case 0x31:
            errorMsg = res.getString( "LDAP_INVALID_CREDENTIALS" );
            break;
        case 0x32:
            errorMsg = res.getString( "LDAP_INSUFFICIENT_ACCESS" );
            break;
        case 0x33:
            errorMsg = res.getString( "LDAP_BUSY" );
            break;
        case 0x34:
            errorMsg = res.getString( "LDAP_UNAVAILABLE" );
            break;
        case 0x35:
            errorMsg = res.getString( "LDAP_UNWILLING_TO_PERFORM" );
            break;
        case 0x36:
            errorMsg = res.getString( "LDAP_LOOP_DETECT" );
            break;
        case 0x40:
            errorMsg = res.getString( "LDAP_NAMING_VIOLATION" );
            break;
        case 0x41:
            errorMsg = res.getString( "LDAP_OBJECT_CLASS_VIOLATION" );
            break;
        case 0x42:
            errorMsg = res.getString( "LDAP_NOT_ALLOWED_ON_NONLEAF" );
            break;
        case 0x43:
            errorMsg = res.getString( "LDAP_NOT_ALLOWED_ON_RDN" );
            break;
        case 0x44:
            errorMsg = res.getString( "LDAP_ALREADY_EXISTS" );
            break;
        case 0x45:
            errorMsg = res.getString( "LDAP_NO_OBJECT_CLASS_MODS" );
            break;
        case 0x46:
            errorMsg = res.getString( "LDAP_RESULTS_TOO_LARGE" );
            break;
        case 0x50:
            errorMsg = res.getString( "LDAP_OTHER" );
            break;
        case 0x51:
            errorMsg = res.getString( "LDAP_SERVER_DOWN" );
            break;
        case 0x52:
            errorMsg = res.getString( "LDAP_LOCAL_ERROR" );
            break;
        case 0x53:
            errorMsg = res.getString( "LDAP_ENCODING_ERROR" );
            break;
        case 0x54:
            errorMsg = res.getString( "LDAP_DECODING_ERROR" );
            break;
        case 0x55:
            errorMsg = res.getString( "LDAP_TIMEOUT" );
            break;
        case 0x56:
            errorMsg = res.getString( "LDAP_AUTH_UNKNOWN" );
            break;
        case 0x57:
            errorMsg = res.getString( "LDAP_FILTER_ERROR" );
            break;
        case 0x58:
            errorMsg = res.getString( "LDAP_USER_CANCELLED" );
            break;
        case 0x59:
            errorMsg = res.getString( "LDAP_PARAM_ERROR" );
            break;
        case 0x5a:
            errorMsg = res.getString( "LDAP_NO_MEMORY" );
            break;
        default:
            errorMsg = res.getString( "LDAP_GENERAL_ERRORSTATEMENT" );
            break;

    }
                                                                                                                      
    // Build the error information						
    errorMsg += " " + res.getString( "LDAP_ERROR_GUIDE" );
    // The dialog title comes from the bundle like the message.
    title = res.getString( "LDAP_ERROR_TITLE"  );

    // show the Information Dialog.
    if (ldapErrorFrame == null) {
        // The frame is created on first use and reused for later errors.
        ldapErrorFrame = new Frame();
    }
    frame = ldapErrorFrame;
    // A new dialog is built for every error; only its parent frame is shared.
    ldapErrorDialog = new InformationDialog( frame, errorMsg, title );
    MAUtils.centerDialog( DSContentConsole.dsconsole, ldapErrorDialog );
    ldapErrorDialog.show();


}




    /* For Testing */

    public static void main(String argv[]) {
	// Standalone harness: builds the manager and a wizard, links them both ways, then sets and
	// prepares the first page before showing the frame.
	Frame app = new Frame();
	// Loads the shared resource bundle for the default locale.
	ResourceBundle resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", 
							   Locale.getDefault());
	AddUserWizardManager testMgr = new AddUserWizardManager(resource);
	Wizard testWiz =  new Wizard(resource);
	testMgr.setWizard(testWiz);
	testWiz.setWizardManager(testMgr);
	testWiz.setCurrentPage(testMgr.getFirstPage());
	testMgr.setupWizardPage(testMgr.getFirstPage());
	app.add("Center", testWiz);
	app.pack();
	app.setSize(500, 350);
	app.show();

    }

}
