/*
 * Builds and drives a four-page AWT wizard that collects a login name, the person's names and
 * password, a mail host and domain, and two mail addresses, then adds one person entry to the
 * directory through the shared DSContentManager. Every text field and button is registered in two
 * hashtables, so actionPerformed and textValueChanged can map an event source to an integer id and
 * route it to a handler. Handlers copy field text into the user-value fields, run validators and
 * remote duplicate searches, and set per-field validity flags. The wizard must be attached with
 * setWizard before any event or setup call, because handlers and setup methods call wiz without a
 * null check. The wizard then calls setupWizardPage, isPageValid and isComplete to wire
 * previous/next pages and to enable its buttons.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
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
 * A wizard manager that implements the methods declared in
 * WizardManager for the add-user wizard.
 *
 * @see WizardManager
 * @see Wizard
 * @see WizardPage
 *
 */
public class AddUserWizardManager implements WizardManager, ActionListener, TextListener {

  /**
   * Version string handed back unchanged by getClassVersion.
   */
  private static String _sccsid = "@(#)AddUserWizardManager.java	1.13\t05/19/98 SMI";

  /**
   * Column counts passed to the TextField constructors; they set the visible width only and do not
   * limit how many characters can be typed.
   */
  public static final int LOGIN_NAME_LENGTH = 20;
  public static final int FIRST_NAME_LENGTH = 20;
  public static final int LAST_NAME_LENGTH = 20;
  public static final int PASSWORD_LENGTH = 20;
  public static final int MAIL_HOST_LENGTH = 30;
  public static final int MAIL_DOMAIN_LENGTH = 30;
  public static final int MAIL_ADDR_LENGTH = 25;
  /**
   * Address kinds accepted by isMailAddressDuplicated; each selects the directory attribute
   * searched: 0 searches "mail", 1 "preferredrfc822recipient", 2 "rfc822mailbox".
   */
  public static final int EXT_ADDR_TYPE = 0;
  public static final int INT_ADDR_TYPE = 1;
  public static final int ALIAS_ADDR_TYPE = 2;

  /**
   * Page names handed to the WizardPage constructors.
   */
  public static final String LOGIN_NAME_PAGE = "_loginNamePage";
  public static final String USER_NAME_PAGE = "_userNamePage";
  public static final String MAIL_DOMAIN_PAGE = "_mailDomainPage";
  public static final String MAIL_ADDR_PAGE = "_mailAddrPage";

  /**
   * Control ids used as switch cases in actionPerformed and textValueChanged, so each one must be
   * distinct.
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
   * Ids for the yes/no dialog buttons; they are registered only once the dialog is first built.
   */
  public static final int YES_BUTTON = 0x100;
  public static final int NO_BUTTON = 0x101;

  /**
   * Boxed ids stored as values in controls and as keys in key2Controls; Hashtable compares keys
   * with equals, so any Integer with the same value finds the same control.
   */
  public static final Integer loginNameKey = new Integer(LOGIN_NAME_TEXTFIELD);
  public static final Integer firstNameKey = new Integer(FIRST_NAME_TEXTFIELD);
  public static final Integer lastNameKey = new Integer(LAST_NAME_TEXTFIELD);
  public static final Integer initialKey = new Integer(INITIAL_TEXTFIELD);
  public static final Integer passwordKey = new Integer(PASSWORD_TEXTFIELD);
  public static final Integer mailHostKey = new Integer(MAIL_HOST_TEXTFIELD);
  public static final Integer mailDomainKey = new Integer(MAIL_DOMAIN_TEXTFIELD);
  public static final Integer extAddrKey = new Integer(EXT_ADDR_TEXTFIELD);
  public static final Integer intAddrKey = new Integer(INT_ADDR_TEXTFIELD);
  public static final Integer createKey = new Integer(CREATE_USER_BUTTON);

  public static final Integer yesKey = new Integer(YES_BUTTON);
  public static final Integer noKey = new Integer(NO_BUTTON);

  /**
   * Action commands given to the dialog buttons; actionPerformed routes on the event source
   * through controls, never on the command string.
   */
  public static final String USE_UNIXINFO = "useUnixInfo";
  public static final String NO_USE_UNIXINFO = "noUseUnixInfo";

  /**
   * Null until setWizard is called; every handler and setup method dereferences it.
   */
  private Wizard wiz;
  private WizardPage loginNamePage;
  private WizardPage userNamePage;
  private WizardPage mailDomainPage;
  private WizardPage mailAddrPage;

  private ResourceBundle res;

  /**
   * Maps each registered component to its Integer id; key2Controls holds the reverse mapping.
   * Create and reset walk key2Controls to lock or unlock every control, including the dialog
   * buttons once they are added.
   */
  private Hashtable controls;
  private Hashtable key2Controls;

  // Validator clients, used to validate name, DNS, and RFC822 mail
  // address.
  private NameComponentValidator nameValidator;
  private DNSValidator dnsValidator;
  private RFC822Validator rfc822Validator;
  private Atom atomValidator;

  // user entry values
  private String loginName;
  private String firstName;
  private String lastName;
  private String initial;
  private String mailDomain;
  private String mailHost;
  private String extAddr;
  private String intAddr;
  /**
   * Filled only by setMailAliases; the pages never set it, so getMailAliases may return null.
   */
  private String mailAliases[];

  /**
   * Unix entry fetched from dsmanager; non-null only after isUnixUser or setUseUnixUserInfo(...,
   * true) returned one. Its password, description and homeDir feed the password field and the
   * created entry.
   */
  private UserEntry userEntry;

  /**
   * Built lazily on the first Unix match and reused for every later login name.
   */
  private YesNoDialog yesNoDialog;

  /**
   * True once the user answers yes; every login text change sets it back to false.
   */
  private boolean useUnixInfo;

  // state variables
  private boolean isLoginNameValid;
  private boolean isFirstNameValid;
  private boolean isLastNameValid;
  private boolean isInitialValid;
  private boolean isPasswordValid;
  private boolean isMailHostValid;
  private boolean isMailDomainValid;
  private boolean isExtAddrValid;
  private boolean isIntAddrValid;
  /**
   * Set by a login text change and cleared when the login or user-name page is set up. It decides
   * whether the dialog may appear and whether the password field is refilled.
   */
  private boolean isLoginNameModified;
  /**
   * Stops the dialog from being shown again for the same login text; a login text change clears
   * it.
   */
  private boolean isYesNoChecked;
  /**
   * Set only after a successful add. It keeps the create button disabled and makes isPageValid and
   * isComplete report true.
   */
  private boolean isCompleted;

  /**
   * Taken from static fields of DSContentConsole at construction, so those fields must already be
   * set when this manager is built.
   */
  private DSContentManager dsmanager;
  private StatusPanel status;
  private ConsoleSession session;

  //---------------------------------------------------------------
  // Constructors
  //---------------------------------------------------------------

  public AddUserWizardManager(ResourceBundle res) {
    this.res = res;

    // The tables must exist before the page builders run, because each builder registers its
    // controls in them.
    controls = new Hashtable();
    key2Controls = new Hashtable();

    // get DSContentManager instance
    dsmanager = DSContentConsole.dsmanager;
    session = DSContentConsole.session;
    status = DSContentConsole.status;

    // validator
    nameValidator = new NameComponentValidator();
    dnsValidator = new DNSValidator();
    rfc822Validator = new RFC822Validator();
    atomValidator = new Atom();

    // All four pages are built eagerly. The wizard is not known yet, so the builders only create
    // components and reset their own validity flags.
    buildLoginNamePage();
    buildUserNamePage();
    buildMailDomainPage();
    buildMailAddrPage();
  }

  //---------------------------------------------------------------
  // Page builders
  //---------------------------------------------------------------

  private void buildLoginNamePage() {
    isLoginNameModified = false;
    isLoginNameValid = false;

    loginNamePage = new WizardPage(LOGIN_NAME_PAGE, res);
    loginNamePage.setLayout(new BorderLayout());
    Container panel = new Panel();

    panel.setLayout(new BorderLayout());

    // The font family names are themselves looked up in the bundle under "Helvetica" and
    // "TimesRoman", so a locale can substitute a different family.
    Component line1 = new Label(res.getString("utmLoginLine1"));
    line1.setFont(new Font(res.getString("Helvetica"),
	      Font.BOLD, 16));
    Component line2 = new Label(res.getString("utmLoginLine2"));
    Font font = new Font(res.getString("TimesRoman"),
	      Font.BOLD, 14);
    line2.setFont(font);
    Component line3 = new Label(res.getString("utmLoginLine3"));
    line3.setFont(font);
    Component line4 = new Label(res.getString("utmLoginLine4"));
    line4.setFont(font);

    Container linesPanel = new InsetPanel();

    // Four rows, one column and a 3-pixel vertical gap, one row per heading label.
    linesPanel.setLayout(new GridLayout(4, 1, 0, 3));
    linesPanel.add(line1);
    linesPanel.add(line2);
    linesPanel.add(line3);
    linesPanel.add(line4);
    panel.add("North", linesPanel);

    Container fieldsPanel = new InsetPanel();

    fieldsPanel.setLayout(new FieldLayout());
    Label uidLabel = new Label(res.getString("uid"));
    TextField loginNameField = new TextField(LOGIN_NAME_LENGTH);
    // Registered in both directions: controls routes events from the field, and key2Controls lets
    // handlers find the field by its key.
    controls.put(loginNameField, loginNameKey);
    key2Controls.put(loginNameKey, loginNameField);
    // Enter fires actionPerformed, which runs full validation; each keystroke fires
    // textValueChanged, which runs the lighter checks.
    loginNameField.addActionListener(this);
    loginNameField.addTextListener(this);

    fieldsPanel.add("Label", uidLabel);
    fieldsPanel.add("Field", loginNameField);

    panel.add("Center", fieldsPanel);

    loginNamePage.add("Center", panel);
  }

  public void buildUserNamePage() {
    isFirstNameValid = false;
    isLastNameValid = false;
    isPasswordValid = false;
    // The initial is optional, so an empty initial counts as valid from the start.
    isInitialValid = true;

    userNamePage = new WizardPage(USER_NAME_PAGE, res);
    userNamePage.setLayout(new BorderLayout());
    Container panel = new Panel();

    panel.setLayout(new BorderLayout());

    Component line1 = new Label(res.getString("utmUserLine1"));
    line1.setFont(new Font(res.getString("Helvetica"),
	      Font.BOLD, 16));
    Component line2 = new Label(res.getString("utmUserLine2"));
    Font font = new Font(res.getString("TimesRoman"),
	      Font.BOLD, 14);
    line2.setFont(font);
    Component line3 = new Label(res.getString("utmUserLine3"));
    line3.setFont(font);

    Container linesPanel = new InsetPanel();

    linesPanel.setLayout(new GridLayout(3, 1, 0, 3));
    linesPanel.add(line1);
    linesPanel.add(line2);
    linesPanel.add(line3);
    panel.add("North", linesPanel);

    Container fieldsPanel = new InsetPanel();

    fieldsPanel.setLayout(new FieldLayout());
    Label givenNameLabel = new Label(res.getString("givenName"));
    Label surnameLabel = new Label(res.getString("surname"));
    Label initialsLabel = new Label(res.getString("initials"));
    Label passwordLabel = new Label(res.getString("userPassword"));
    TextField firstNameField = new TextField(FIRST_NAME_LENGTH);
    controls.put(firstNameField, firstNameKey);
    key2Controls.put(firstNameKey, firstNameField);
    firstNameField.addActionListener(this);
    firstNameField.addTextListener(this);
    TextField lastNameField = new TextField(LAST_NAME_LENGTH);
    controls.put(lastNameField, lastNameKey);
    key2Controls.put(lastNameKey, lastNameField);
    lastNameField.addActionListener(this);
    lastNameField.addTextListener(this);
    // One column wide; longer input is still accepted and is then checked by checkInitial.
    TextField initialField = new TextField(1);
    controls.put(initialField, initialKey);
    key2Controls.put(initialKey, initialField);
    initialField.addActionListener(this);
    initialField.addTextListener(this);
    TextField passwordField = new TextField(PASSWORD_LENGTH);
    // The echo character only masks the display; getText still returns the plain text, and the
    // create step reads the password from here.
    passwordField.setEchoChar('*');
    controls.put(passwordField, passwordKey);
    key2Controls.put(passwordKey, passwordField);
    passwordField.addActionListener(this);
    passwordField.addTextListener(this);

    fieldsPanel.add("Label", givenNameLabel);
    fieldsPanel.add("Field", firstNameField);
    fieldsPanel.add("Label", surnameLabel);
    fieldsPanel.add("Field", lastNameField);
    fieldsPanel.add("Label", initialsLabel);
    fieldsPanel.add("Field", initialField);
    fieldsPanel.add("Label", passwordLabel);
    fieldsPanel.add("Field", passwordField);

    panel.add("Center", fieldsPanel);

    userNamePage.add("Center", panel);
  }

  public void buildMailDomainPage() {
    isMailHostValid = false;
    isMailDomainValid = false;

    mailDomainPage = new WizardPage(MAIL_DOMAIN_PAGE, res);
    mailDomainPage.setLayout(new BorderLayout());
    Container panel = new Panel();

    panel.setLayout(new BorderLayout());

    Component line1 = new Label(res.getString("utmDomainLine1"));
    line1.setFont(new Font(res.getString("Helvetica"),
	      Font.BOLD, 16));
    Component line2 = new Label(res.getString("utmDomainLine2"));
    Font font = new Font(res.getString("TimesRoman"),
	      Font.BOLD, 14);
    line2.setFont(font);
    Component line3 = new Label(res.getString("utmDomainLine3"));
    line3.setFont(font);
    Component line4 = new Label(res.getString("utmDomainLine4"));
    line4.setFont(font);

    Container linesPanel = new InsetPanel();

    linesPanel.setLayout(new GridLayout(4, 1, 0, 3));
    linesPanel.add(line1);
    linesPanel.add(line2);
    linesPanel.add(line3);
    linesPanel.add(line4);
    panel.add("North", linesPanel);

    Container fieldsPanel = new InsetPanel();

    fieldsPanel.setLayout(new FieldLayout());
    Label mailHostLabel = new Label(res.getString("mailHost"));
    Label associatedDomainLabel = new Label(res.getString("associatedDomain"));
    TextField mailHostField = new TextField(MAIL_HOST_LENGTH);
    controls.put(mailHostField, mailHostKey);
    key2Controls.put(mailHostKey, mailHostField);
    mailHostField.addActionListener(this);
    mailHostField.addTextListener(this);
    TextField mailDomainField = new TextField(MAIL_DOMAIN_LENGTH);
    controls.put(mailDomainField, mailDomainKey);
    key2Controls.put(mailDomainKey, mailDomainField);
    mailDomainField.addActionListener(this);
    mailDomainField.addTextListener(this);

    fieldsPanel.add("Label", mailHostLabel);
    fieldsPanel.add("Field", mailHostField);
    fieldsPanel.add("Label", associatedDomainLabel);
    fieldsPanel.add("Field", mailDomainField);

    panel.add("Center", fieldsPanel);

    mailDomainPage.add("Center", panel);
  }

  /**
   * Last page: two address fields plus the create button, which the address handlers enable or
   * disable.
   */
  public void buildMailAddrPage() {
    isExtAddrValid = false;
    isIntAddrValid = false;

    mailAddrPage = new WizardPage(MAIL_ADDR_PAGE, res);
    mailAddrPage.setLayout(new BorderLayout());
    Container panel = new Panel();

    panel.setLayout(new BorderLayout());

    Component line1 = new Label(res.getString("utmAddrLine1"));
    line1.setFont(new Font(res.getString("Helvetica"),
	      Font.BOLD, 16));
    Component line2 = new Label(res.getString("utmAddrLine2"));
    Font font = new Font(res.getString("TimesRoman"),
	      Font.BOLD, 14);
    line2.setFont(font);
    Component line3 = new Label(res.getString("utmAddrLine3"));
    line3.setFont(font);
    Component line4 = new Label(res.getString("utmAddrLine4"));
    line4.setFont(font);

    Container linesPanel = new InsetPanel();

    linesPanel.setLayout(new GridLayout(4, 1, 0, 3));
    linesPanel.add(line1);
    linesPanel.add(line2);
    linesPanel.add(line3);
    linesPanel.add(line4);
    panel.add("North", linesPanel);

    Container fieldsPanel = new InsetPanel();

    fieldsPanel.setLayout(new FieldLayout());
    Label originatorLabel = new Label(res.getString("preferredRfc822Originator"));
    Label recipientLabel = new Label(res.getString("preferredRfc822Recipient"));
    TextField extAddrField = new TextField(MAIL_ADDR_LENGTH);
    controls.put(extAddrField, extAddrKey);
    key2Controls.put(extAddrKey, extAddrField);
    extAddrField.addActionListener(this);
    extAddrField.addTextListener(this);
    TextField intAddrField = new TextField(MAIL_ADDR_LENGTH);
    controls.put(intAddrField, intAddrKey);
    key2Controls.put(intAddrKey, intAddrField);
    intAddrField.addActionListener(this);
    intAddrField.addTextListener(this);

    fieldsPanel.add("Label", originatorLabel);
    fieldsPanel.add("Field", extAddrField);
    fieldsPanel.add("Label", recipientLabel);
    fieldsPanel.add("Field", intAddrField);

    Button createButton = new Button(res.getString("CreateUser"));
    controls.put(createButton, createKey);
    key2Controls.put(createKey, createButton);
    createButton.addActionListener(this);
    // The blank label fills the label slot so the button sits in the field column like the text
    // fields.
    fieldsPanel.add("Label", new Label(" "));
    fieldsPanel.add("Field", createButton);

    panel.add("Center", fieldsPanel);

    mailAddrPage.add("Center", panel);
  }

  //---------------------------------------------------------------
  // This method indicates if the given uid already exists
  // in the console administered domain.
  public boolean isDuplicated(String uid) {
    // Searches the first base context for an entry with this uid that is not marked deleted; any
    // non-null result counts as a match. For uid "user1" the filter is
    // "(&(uid=user1)(!(objectStatus=deleted)))". A -1 search handle or a RemoteException yields
    // false, so a failed search reads as "not duplicated".
    boolean isExists = false;
    try {
      status.doStop();
      String dirBaseArray[] = dsmanager.getBaseDirectoryContext(session);
      String filter = new StringBuffer().append("(&(uid=").append(uid).append(")(!(objectStatus=deleted)))").toString();
      int ctxtHandler = 0;
      if ((ctxtHandler = dsmanager.search(session, dirBaseArray[0], 2, filter, null)) == -1) {
        DebugLog.println("isDuplicated(): dir search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        dsmanager.abandon(session, ctxtHandler);
	return false;
      }

      DSResult result = dsmanager.getResult(session, ctxtHandler);
      if (result == null)
	isExists = false;
      else
	isExists = true;

      // The search handle is abandoned after its result is read, whichever way the check came out.
      dsmanager.abandon(session, ctxtHandler);
      return isExists;
    } catch (RemoteException e) {
      DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      e.printStackTrace();
    }
    return false;
  }


  //---------------------------------------------------------------
  // This method checks whether the given uid is associated with a
  // Unix user. If yes, the user entry is kept.
  public boolean isUnixUser(String uid) {
    // Stores the fetched entry in the field even when it is null, so the answer reflects the
    // latest lookup. After a RemoteException the field keeps its previous value, and the answer is
    // based on that value.
    try {
      status.doStop();
      UserEntry userEntry = dsmanager.getUserEntry(session, uid);
      this.userEntry = userEntry;
    } catch (RemoteException e) {
      DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      e.printStackTrace();
    }
    if (userEntry == null)
      return false;
    else
      return true;
  }

  //---------------------------------------------------------------
  // Action controls
  //---------------------------------------------------------------

  public void actionPerformed(ActionEvent e) {
    // Events from components not in controls are ignored. Both mail-domain-page fields share one
    // handler because host and domain are validated together.
    int id = 0;
    Object obj = controls.get(e.getSource());
    if (obj == null)
      return;

    id = ((Integer)obj).intValue();

    switch (id) {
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

  //---------------------------------------------------------------
  // Text controls
  //---------------------------------------------------------------

  public void textValueChanged(TextEvent e) {
    // Keystroke routing; initial and password changes are handled inline here with the same steps
    // as their per-field text handlers.
    int id = 0;
    Object obj = controls.get(e.getSource());
    if (obj == null)
      return;

    id = ((Integer)obj).intValue();

    switch (id) {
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
      checkInitial();
      wiz.setNextEnabled(canProceed(userNamePage));
      wiz.setStatus("");
      break;
    case PASSWORD_TEXTFIELD:
      checkPassword();
      wiz.setNextEnabled(canProceed(userNamePage));
      wiz.setStatus("");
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

  //---------------------------------------------------------------
  // Private handler methods
  //---------------------------------------------------------------

  private void handleYesButtonAction(ActionEvent e) {
    // The dialog's buttons are routed here through controls. If the wizard has already moved to
    // the user-name page, the page is set up again so the password field picks up the Unix entry;
    // otherwise the user is only prompted to go on.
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
   * Mirrors the yes handler but drops the Unix entry; re-running setup on the user-name page
   * clears the password field.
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
   * Checks the login in stages: its syntax, then whether uid@mailhost or uid@maildomain is already
   * some entry's rfc822mailbox, then whether the uid itself exists, and last whether to offer the
   * Unix details. Any failure selects the field, disables Next and shows a message.
   */
  private void handleLoginNameTextFieldAction(ActionEvent e) {
    TextField loginNameField = (TextField)key2Controls.get(loginNameKey);
    checkLoginName();
    if (isLoginNameValid) {
      String uid = getInternalInternetAddress(loginName);
      if (isMailAddressDuplicated(uid, ALIAS_ADDR_TYPE))
	isLoginNameValid = false;

      if (isLoginNameValid) {
      	// intAddr is already set by the previous call, so this only builds and returns
      	// uid@maildomain without touching intAddr.
      	String uid2 = getLoginAndMailDomainAddress(loginName);
      	if (isMailAddressDuplicated(uid2, ALIAS_ADDR_TYPE))
	  isLoginNameValid = false;
      }
    }

    if (!isLoginNameValid) {
      loginNameField.selectAll();
      loginNameField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmUidInvalid"));
    } else if (isDuplicated(loginName)) {
      isLoginNameValid = false;
      loginNameField.selectAll();
      loginNameField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(loginName+res.getString("utmAlreadyExists"));
    } else {
      // check if loginName is a Unix Username
      if (!isYesNoChecked && isLoginNameModified && isUnixUser(loginName)) {
        if (yesNoDialog == null) {
	  Frame frame = new Frame();
	  yesNoDialog = new YesNoDialog(frame, res.getString("utmLoginDiagTitle"), false, res);
	  yesNoDialog.setMessage(res.getString("utmLoginDiagLine1")+loginName, 1);
	  yesNoDialog.setMessage(res.getString("utmLoginDiagLine2"), 2);
	  yesNoDialog.setMessage(res.getString("utmLoginDiagLine3"), 3);

	  YesNoButtonPanel buttonPanel = yesNoDialog.getYesNoButtonPanel();
	  buttonPanel.setYesActionCommand(this, USE_UNIXINFO);
	  buttonPanel.setNoActionCommand(this, NO_USE_UNIXINFO);

	  // Registers the dialog buttons so actionPerformed routes them to the yes/no handlers.
	  controls.put(buttonPanel.getYesButton(), yesKey);
	  key2Controls.put(yesKey, buttonPanel.getYesButton());
	  controls.put(buttonPanel.getNoButton(), noKey);
	  key2Controls.put(noKey, buttonPanel.getNoButton());
        }
        // The messages are set on every showing because the first line embeds the current login
        // name.
        yesNoDialog.setMessage(res.getString("utmLoginDiagLine1")+loginName, 1);
	yesNoDialog.setMessage(res.getString("utmLoginDiagLine2"), 2);
	yesNoDialog.setMessage(res.getString("utmLoginDiagLine3"), 3);
        yesNoDialog.setCenter(wiz);
        isYesNoChecked = true;
	// Returns with isLoginNameValid still true and Next untouched, so isPageValid can let the
	// wizard advance while the dialog is open. This is why the yes/no handlers check which page is
	// current.
	return;
      }
      wiz.setStatus(res.getString("utmProceedNext"));
      wiz.setNextEnabled(true);
    }
  }

  /**
   * Runs every check even after a failure. Each failing check overwrites the status and focus, so
   * the last failing field wins: if the first name and password are both invalid, the password
   * message shows and the password field gets focus.
   */
  private void handleUserNamePageAction(ActionEvent e) {
    TextField firstNameField = (TextField)key2Controls.get(firstNameKey);
    TextField lastNameField = (TextField)key2Controls.get(lastNameKey);
    TextField initialField = (TextField)key2Controls.get(initialKey);
    TextField passwordField = (TextField)key2Controls.get(passwordKey);
    checkFirstName();
    if (!isFirstNameValid) {
      firstNameField.selectAll();
      firstNameField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmFirstNameInvalid"));
    }
    checkLastName();
    if (!isLastNameValid) {
      lastNameField.selectAll();
      lastNameField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmLastNameInvalid"));
    }
    checkInitial();
    if (!isInitialValid) {
      initialField.selectAll();
      initialField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmInitialInvalid"));
    }
    checkPassword();
    if (!isPasswordValid) {
      passwordField.selectAll();
      passwordField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmPasswordInvalid"));
    }
    if (isFirstNameValid && isLastNameValid && isInitialValid && isPasswordValid) {
      wiz.setNextEnabled(true);
      wiz.setStatus(res.getString("utmProceedNext"));
    }
  }

  /**
   * The four user-name fields share one page-wide check, so Enter in any of them validates the
   * whole page.
   */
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
   * Stops at the first failing check. After both syntax checks pass, a remote lookup confirms that
   * the domain maps to a directory context.
   */
  private void handleMailDomainPageAction(ActionEvent e) {
    TextField mailHostField = (TextField)key2Controls.get(mailHostKey);
    TextField mailDomainField = (TextField)key2Controls.get(mailDomainKey);
    checkMailHost();
    if (!isMailHostValid) {
      mailHostField.selectAll();
      mailHostField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmMailHostInvalid"));
      return;
    }
    checkMailDomain();
    if (!isMailDomainValid) {
      mailDomainField.selectAll();
      mailDomainField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmMailDomainInvalid"));
      return;
    }

    // check if the given mail domain is properly configured
    // in directory
    if (getDirectoryContext() == null) {
      isMailDomainValid = false;
      mailDomainField.selectAll();
      mailDomainField.requestFocus();
      wiz.setNextEnabled(false);
      wiz.setStatus(res.getString("utmMailDomainNotExists"));
      return;
    }

    wiz.setNextEnabled(true);
    wiz.setStatus(res.getString("utmProceedNext"));
  }

  private void handleExtAddrTextFieldAction(ActionEvent e) {
    // The event source is the field itself because actionPerformed routed it by that source.
    TextField extAddrField = (TextField)e.getSource();
    handleExtAddrText(extAddrField);
  }

  /**
   * Shared by Enter and every keystroke, so each change can run up to three remote searches.
   * isUidDuplicated searches only when the text contains '@'.
   */
  private void handleExtAddrText(TextField extAddrField) {
    extAddr = extAddrField.getText().trim();
    Button createButton = (Button)key2Controls.get(createKey);
    if (!rfc822Validator.isValid(extAddr)) {
      isExtAddrValid = false;
      extAddrField.selectAll();
      extAddrField.requestFocus();
      wiz.setStatus(res.getString("utmExtAddrInvalid"));
      createButton.setEnabled(false);
      return;
    }
    // Short-circuit order: the "mail" attribute is checked first, then rfc822mailbox, then the
    // local part as a uid.
    if (isMailAddressDuplicated(extAddr, EXT_ADDR_TYPE)
      || isMailAddressDuplicated(extAddr, ALIAS_ADDR_TYPE)
      || isUidDuplicated(extAddr)) {
      isExtAddrValid = false;
      extAddrField.selectAll();
      extAddrField.requestFocus();
      wiz.setStatus(extAddr+res.getString("utmAlreadyExists"));
      createButton.setEnabled(false);
      return;
    }
    isExtAddrValid = true;
    // isExtAddrValid is true here, so create is enabled only when the internal address was also
    // accepted and no user has been created yet.
    if (isExtAddrValid && isIntAddrValid && !isCompleted) {
      createButton.setEnabled(true);
      wiz.setStatus(" ");
    } else
      createButton.setEnabled(false);
  }

  private void handleIntAddrTextFieldAction(ActionEvent e) {
    TextField intAddrField = (TextField)e.getSource();
    handleIntAddrText(intAddrField);
  }

  /**
   * Same flow as handleExtAddrText, but checks the recipient attribute instead of "mail".
   */
  private void handleIntAddrText(TextField intAddrField) {
    intAddr = intAddrField.getText().trim();
    Button createButton = (Button)key2Controls.get(createKey);
    if (!rfc822Validator.isValid(intAddr)) {
      isIntAddrValid = false;
      intAddrField.selectAll();
      intAddrField.requestFocus();
      wiz.setStatus(res.getString("utmIntAddrInvalid"));
      createButton.setEnabled(false);
      return;
    }
    if (isMailAddressDuplicated(intAddr, INT_ADDR_TYPE)
      || isMailAddressDuplicated(intAddr, ALIAS_ADDR_TYPE)
      || isUidDuplicated(intAddr)) {
      isIntAddrValid = false;
      intAddrField.selectAll();
      intAddrField.requestFocus();
      wiz.setStatus(intAddr+res.getString("utmAlreadyExists"));
      createButton.setEnabled(false);
      return;
    }
    isIntAddrValid = true;
    if (isExtAddrValid && isIntAddrValid && !isCompleted) {
      createButton.setEnabled(true);
      wiz.setStatus(" ");
    } else
      createButton.setEnabled(false);
  }

  /**
   * Turns the mail domain into dc components, reads that entry and returns the first value of its
   * associatedname attribute. For "mail.example.com" the loop appends "mail" and then "example",
   * each followed by ", dc=", and the tail adds "com", giving "dc=mail, dc=example, dc=com". It
   * returns null on a -1 handle, an empty result or a RemoteException.
   */
  private String getDirectoryContext() {
    int startOffset = 0;
    String context = "dc=";
    String domain = mailDomain;
    int commaIndex = 0;
    while ((commaIndex=domain.indexOf('.', startOffset)) != -1) {
      context += domain.substring(startOffset, commaIndex);
      startOffset = commaIndex+1;
      context += ", dc=";
    }
    context += domain.substring(startOffset, domain.length());

    String ctxtBaseName = null;
    try {
      status.doStop();
      int ctxtHandler = 0;
      if ((ctxtHandler = dsmanager.search(session, context, 0, "(objectclass=*)", null)) == -1) {
        DebugLog.println("getDirectoryContext(): search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        dsmanager.abandon(session, ctxtHandler);
        return null;
      }

      DSResult result = null;
      if ((result = dsmanager.getResult(session, ctxtHandler)) != null) {
        dsmanager.abandon(session, ctxtHandler);
        // Only the first entry of the result is read.
        DSEntry dsentry = (DSEntry)result.elements().nextElement();
        DSAttr associatedNameAttr = dsentry.getAttribute("associatedname");
        ctxtBaseName = associatedNameAttr.getValues()[0];
      } else {
        dsmanager.abandon(session, ctxtHandler);
      }
    } catch (RemoteException e) {
      DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      e.printStackTrace();
    }
    return ctxtBaseName;
  }

  /**
   * Builds the DN "cn=First Last (login), ou=People, " plus the associated name, then fills in the
   * attributes and submits one add request. getDirectoryContext runs twice here, once for the log
   * line and once for the name, and each run is its own remote search.
   */
  private void handleCreateUserButtonAction(ActionEvent e) {
    wiz.setStatus("Creating user...");
    DSEntry dsentry = new DSEntry();
    DebugLog.println("cn="+firstName+" "+lastName+" ("+loginName+"), ou=People, "+getDirectoryContext(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
    dsentry.setName("cn="+firstName+" "+lastName+" ("+loginName+"), ou=People, "+getDirectoryContext());
    DSAttr attr = null;
    // commonName holds both "First Last" and "First Last (login)".
    attr = new DSAttr("commonName");
    attr.setOpCode(0);
    attr.addValue(firstName+" "+lastName);
    attr.addValue(firstName+" "+lastName+" ("+loginName+")");

    // If there is Unix Information, then add Unix full name to
    // attribute commonName.
    //
    if (useUnixInfo && userEntry != null && userEntry.description != null) {
      String full1 = firstName+" "+lastName;
      String full2 = firstName+" "+lastName+" ("+loginName+")";
      if (!userEntry.description.equals(full1) && !userEntry.description.equals(full2))
        attr.addValue(userEntry.description);
    }
    dsentry.addAttribute(attr);

    attr = new DSAttr("surname");
    attr.setOpCode(0);
    attr.addValue(lastName);
    dsentry.addAttribute(attr);

    attr = new DSAttr("givenName");
    attr.setOpCode(0);
    attr.addValue(firstName);
    dsentry.addAttribute(attr);

    // The initial is written only when it is non-empty, since checkInitial accepts an empty one.
    if (initial != null && initial.length() > 0) {
      attr = new DSAttr("initials");
      attr.setOpCode(0);
      attr.addValue(initial);
      dsentry.addAttribute(attr);
    }
    attr = new DSAttr("uid");
    attr.setOpCode(0);
    attr.addValue(loginName);
    dsentry.addAttribute(attr);

    attr = new DSAttr("userPassword");
    attr.setOpCode(0);
    // Read straight from the field rather than from a cached value; when Unix info is used it
    // holds the "{crypt}" value that setupUserNamePage put there.
    attr.addValue(((TextField)key2Controls.get(passwordKey)).getText());
    dsentry.addAttribute(attr);

    attr = new DSAttr("mailHost");
    attr.setOpCode(0);
    attr.addValue(mailHost);
    dsentry.addAttribute(attr);

    attr = new DSAttr("preferredRfc822Originator");
    attr.setOpCode(0);
    attr.addValue(extAddr);
    dsentry.addAttribute(attr);

    attr = new DSAttr("preferredRfc822Recipient");
    attr.setOpCode(0);
    attr.addValue(intAddr);
    dsentry.addAttribute(attr);

    if (useUnixInfo && userEntry != null && userEntry.homeDir != null) {
      attr = new DSAttr("homeDirectory");
      attr.setOpCode(0);
      attr.addValue(userEntry.homeDir);
      dsentry.addAttribute(attr);
    }
    // Both addresses go into rfc822Mailbox, the attribute that the ALIAS_ADDR_TYPE duplicate
    // checks search.
    attr = new DSAttr("rfc822Mailbox");
    attr.setOpCode(0);
    attr.addValue(extAddr);
    attr.addValue(intAddr);
    dsentry.addAttribute(attr);

    // A fixed label naming the console as the source of the entry.
    attr = new DSAttr("datasource");
    attr.setOpCode(0);
    attr.addValue("Sun Internet Mail Server 3.x Administrative Console");
    dsentry.addAttribute(attr);

    // The fixed object classes the new entry is created with.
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
    dsentry.addAttribute(attr);

    attr = new DSAttr("channelType");
    attr.setOpCode(0);
    attr.addValue("4");
    dsentry.addAttribute(attr);

    attr = new DSAttr("mailDeliveryOption");
    attr.setOpCode(0);
    attr.addValue("mailbox");
    dsentry.addAttribute(attr);

    attr = new DSAttr("mailFolderMap");
    attr.setOpCode(0);
    attr.addValue("Sun-MS");
    dsentry.addAttribute(attr);

    attr = new DSAttr("mailQuota");
    attr.setOpCode(0);
    attr.addValue("-2");
    dsentry.addAttribute(attr);

    DSRequest request = new DSRequest();
    request.addEntry(dsentry);

    try {
      status.doStop();
      // A non-zero return counts as failure; isCompleted stays false so the user can fix the input
      // and press create again.
      if (dsmanager.add(session, dsentry.getName(), request) != 0) {
        wiz.setStatus("Create user failed");
	isCompleted = false;
	return;
      }
      isCompleted = true;
      // Reset passes 128 here, where a successful create passes 129.
      wiz.setCancelDone(129);
      // After success every text field becomes read-only and every registered button is disabled,
      // the dialog's buttons included once they exist.
      for (Enumeration enumeration=key2Controls.elements() ; enumeration.hasMoreElements() ;) {
        Object obj = enumeration.nextElement();
        if (obj instanceof TextField)
          ((TextField)obj).setEditable(false);
        else if (obj instanceof Button)
          ((Button)obj).setEnabled(false);
      }
      wiz.setStatus("User is successfully created");
      return;
    } catch (RemoteException re) {
      wiz.setStatus("Create user failed");
      isCompleted = false;
      DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      re.printStackTrace();
      return;
    }
  }

  //---------------------------------------------------------------
  // Text event handlers
  //---------------------------------------------------------------

  private void checkLoginName() {
    // Trims the text and accepts it only if it is non-empty and a valid local part.
    loginName = ((TextField)key2Controls.get(loginNameKey)).getText().trim();
    isLoginNameValid = false;
    if (loginName.length() > 0) {
      if (Atom.isValidLocalPart(loginName))
        isLoginNameValid = true;
    }
  }

  /**
   * A login edit clears both cached addresses so they are rebuilt from the new name, and it
   * re-arms the Unix question. setUseUnixUserInfo stores the previous loginName, which
   * checkLoginName then overwrites with the new text.
   */
  private void handleLoginNameTextFieldText(TextEvent e) {
    intAddr=null;
    extAddr=null;
    isCompleted = false;
    isLoginNameModified = true;
    isYesNoChecked = false;
    useUnixInfo = false;
    setUseUnixUserInfo(loginName, false);
    checkLoginName();
    // Next is gated only on the login being non-empty; duplicate and Unix checks wait for Enter or
    // isPageValid.
    wiz.setNextEnabled(canProceed(loginNamePage));
    wiz.setStatus(" ");
  }

  private void checkFirstName() {
    firstName = ((TextField)key2Controls.get(firstNameKey)).getText().trim();
    isFirstNameValid = nameValidator.isValid(firstName);
  }

  private void handleFirstNameTextFieldText(TextEvent e) {
    // Names feed the default external address, so it is cleared to be rebuilt.
    extAddr=null;
    checkFirstName();
    wiz.setNextEnabled(canProceed(userNamePage));
    wiz.setStatus("");
  }

  private void checkLastName() {
    lastName = ((TextField)key2Controls.get(lastNameKey)).getText().trim();
    isLastNameValid = nameValidator.isValid(lastName);
  }

  private void handleLastNameTextFieldText(TextEvent e) {
    extAddr=null;
    checkLastName();
    wiz.setNextEnabled(canProceed(userNamePage));
    wiz.setStatus("");
  }

  /**
   * Unlike the other names the initial is not trimmed, and an empty value counts as valid.
   */
  private void checkInitial() {
    initial = ((TextField)key2Controls.get(initialKey)).getText();
    isInitialValid = (initial.length()==0) || nameValidator.isValid(initial);
  }

  private void handleInitialTextFieldText(TextEvent e) {
    checkInitial();
    wiz.setNextEnabled(canProceed(userNamePage));
    wiz.setStatus("");
  }

  /**
   * Needs at least 5 characters. canProceed only requires a non-empty password, so a 3-character
   * password enables Next, but isPageValid then rejects it.
   */
  private void checkPassword() {
    isPasswordValid = false;
    String password = ((TextField)key2Controls.get(passwordKey)).getText();
    if (password.length() >= 5)
      isPasswordValid = true;
  }

  private void handlePasswordTextFieldText(TextEvent e) {
    checkPassword();
    wiz.setNextEnabled(canProceed(userNamePage));
    wiz.setStatus("");
  }

  private void checkMailHost() {
    mailHost = ((TextField)key2Controls.get(mailHostKey)).getText().trim();
    isMailHostValid = dnsValidator.isValid(mailHost);
  }

  private void handleMailHostTextFieldText(TextEvent e) {
    // The mail host feeds the default internal address (login@mailhost), so that address is
    // cleared.
    intAddr=null;
    checkMailHost();
    wiz.setNextEnabled(canProceed(mailDomainPage));
    wiz.setStatus("");
  }

  private void checkMailDomain() {
    mailDomain = ((TextField)key2Controls.get(mailDomainKey)).getText().trim();
    isMailDomainValid = dnsValidator.isValid(mailDomain);
  }

  private void handleMailDomainTextFieldText(TextEvent e) {
    // The mail domain feeds the default external address, so that address is cleared.
    extAddr=null;
    checkMailDomain();
    wiz.setNextEnabled(canProceed(mailDomainPage));
    wiz.setStatus("");
  }

  private void handleExtAddrTextFieldText(TextEvent e) {
    TextField extAddrField = (TextField)e.getSource();
    // The shared handler may select the text and request focus; putting the caret back where it
    // was lets typing carry on from the same spot.
    int caret = extAddrField.getCaretPosition();
    handleExtAddrText(extAddrField);
    extAddrField.setCaretPosition(caret);
  }

  private void handleIntAddrTextFieldText(TextEvent e) {
    TextField intAddrField = (TextField)e.getSource();
    int caret = intAddrField.getCaretPosition();
    handleIntAddrText(intAddrField);
    intAddrField.setCaretPosition(caret);
  }

  //---------------------------------------------------------------
  // Public user value accessors
  //---------------------------------------------------------------

  //---------------------------------------------------------------
  // Remember whether the Unix user information of loginName is
  // used, and fetch the Unix user entry if so.
  //---------------------------------------------------------------
  public void setUseUnixUserInfo(String loginName, boolean useUnixInfo) {
    // Also overwrites loginName. When set to false the Unix entry is dropped; when set to true a
    // RemoteException leaves the previous entry in place.
    this.loginName = loginName;
    this.useUnixInfo = useUnixInfo;
    if (this.useUnixInfo) {
      try {
        status.doStop();
        userEntry = dsmanager.getUserEntry(session, loginName);
      } catch (RemoteException e) {
        DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        e.printStackTrace();
      }
      return;
    }
    userEntry = null;
  }

  //---------------------------------------------------------------
  public boolean useUnixUserInfo(String uid) {
    // Reports the flag only for the current login name; any other uid gets false.
    if (loginName.equals(uid))
      return useUnixInfo;
    else
      return false;
  }

  //---------------------------------------------------------------
  // Return the first name.
  //---------------------------------------------------------------
  public String getFirstName(String uid) {
    // The uid is ignored here and in the other plain accessors, because the manager holds a single
    // user's values.
    return firstName;
  }

  //---------------------------------------------------------------
  // Return the last name.
  //---------------------------------------------------------------
  public String getLastName(String uid) {
    return lastName;
  }

  //---------------------------------------------------------------
  // Return the Unix user's description (full name) if there is
  // a Unix user entry for uid.
  //---------------------------------------------------------------
  public String getDescription(String uid) {
    if (uid == null)
      return null;

    // Returns a value only when the uid is the current login and a Unix entry is held.
    if (loginName.equals(uid) && userEntry != null)
      return userEntry.description;
    else
      return null;
  }

  //---------------------------------------------------------------
  // Return Unix user's home directory.
  //---------------------------------------------------------------
  public String getHomeDirectoryPath(String uid) {
    if (uid == null)
      return null;

    if (loginName.equals(uid) && userEntry != null)
      return userEntry.homeDir;
    else
      return null;
  }

  //---------------------------------------------------------------
  // Set uid's first name to firstName
  //---------------------------------------------------------------
  public void setFirstName(String uid, String firstName) {
    this.firstName = firstName;
  }

  //---------------------------------------------------------------
  // Set uid's last name to lastName
  //---------------------------------------------------------------
  public void setLastName(String uid, String lastName) {
    this.lastName = lastName;
  }

  //---------------------------------------------------------------
  // Set uid's initial to given initial
  //---------------------------------------------------------------
  public void setInitial(String uid, String initial) {
    this.initial = initial;
  }

  //---------------------------------------------------------------
  // Set uid's description to description
  //---------------------------------------------------------------
  public void setDescription(String uid, String description) {
    // Needs a Unix entry to be held; with userEntry null this field access throws
    // NullPointerException.
    userEntry.description = description;
  }

  //---------------------------------------------------------------
  // Set uid's home directory to homeDir.
  //---------------------------------------------------------------
  public void setHomeDirectoryPath(String uid, String homeDir) {
    userEntry.homeDir = homeDir;
  }

  //---------------------------------------------------------------
  // public interface specific methods
  //---------------------------------------------------------------

  //---------------------------------------------------------------
  // Return the mail domain.
  //---------------------------------------------------------------
  public String getMailDomain(String uid) {
    // Fetches the server default only when no domain is set, then caches it, so a domain typed
    // later takes precedence. After reset the field is "" and the next call fetches again.
    if (mailDomain == null || mailDomain.length() == 0) {
      try {
	status.doStop();
	mailDomain = dsmanager.getMailDomain(session);
      } catch (RemoteException e) {
        DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        e.printStackTrace();
      }
    }

    return mailDomain;
  }

  //---------------------------------------------------------------
  // Return the mail host.
  //---------------------------------------------------------------
  public String getMailHost(String uid) {
    // Same lazy fetch-and-cache as getMailDomain, for the mail host.
    if (mailHost == null || mailHost.length() == 0) {
      try {
	status.doStop();
	mailHost = dsmanager.getMailHost(session);
      } catch (RemoteException e) {
        DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        e.printStackTrace();
      }
    }

    return mailHost;
  }

  //---------------------------------------------------------------
  // Set the default mail domain.
  //---------------------------------------------------------------
  public void setMailDomain(String uid, String mailDomain) {
    this.mailDomain = mailDomain;
  }

  //---------------------------------------------------------------
  // Set the default mail host.
  //---------------------------------------------------------------
  public void setMailHost(String uid, String mailHost) {
    this.mailHost = mailHost;
  }

  //---------------------------------------------------------------
  // Return possible external internet address
  // (firstname.lastname@maildomain). Use this method as a default
  // external address.
  //---------------------------------------------------------------
  public String getExternalInternetAddress(String uid) {
    if (extAddr == null)
      extAddr = new StringBuffer().append(getFirstName(uid).toLowerCase())
				.append(".")
				.append(getLastName(uid).toLowerCase())
				.append("@")
				.append(getMailDomain(uid)).toString();
    return extAddr;
  }

  //---------------------------------------------------------------
  // Return possible internal internet address
  // (uid@mailhost). Use this method as a default
  // internal address.
  //---------------------------------------------------------------
  public String getInternalInternetAddress(String uid) {
    if (intAddr == null)
      intAddr = new StringBuffer().append(uid).append("@").append(getMailHost(uid)).toString();
    return intAddr;
  }

  //---------------------------------------------------------------
  // Return possible loginName with mail domain internet address
  // (uid@maildomain). Use this method as a default internal address.
  //---------------------------------------------------------------
  public String getLoginAndMailDomainAddress(String uid) {
    // Always returns uid@maildomain, but stores it in intAddr only when no internal address is
    // cached yet.
    String addr = new StringBuffer().append(uid).append("@").append(getMailDomain(uid)).toString();
    if (intAddr == null)
      intAddr = addr;
    return addr;
  }

  //---------------------------------------------------------------
  // Return alias addresses. This method may return a null.
  //---------------------------------------------------------------
  public String[] getMailAliases(String uid) {
    return mailAliases;
  }

  //---------------------------------------------------------------
  // Set external internet address.
  //---------------------------------------------------------------
  public void setExternalInternetAddress(String uid, String extAddr) {
    this.extAddr = extAddr;
  }

  //---------------------------------------------------------------
  // Set internal internet address.
  //---------------------------------------------------------------
  public void setInternalInternetAddress(String uid, String intAddr) {
    this.intAddr = intAddr;
  }

  //---------------------------------------------------------------
  // Set alias addresses.
  //---------------------------------------------------------------
  public void setMailAliases(String uid, String mailAliases[]) {
    this.mailAliases = mailAliases;
  }

  //---------------------------------------------------------------
  // public methods
  //---------------------------------------------------------------

  public boolean isUidDuplicated(String uid) {
    int atIndex = uid.indexOf('@');
    if (atIndex != -1)
      return isDuplicated(uid.substring(0, atIndex));
    else
      return false;
  }

  /**
   * Same search as isDuplicated but on the attribute chosen by addrType. An unknown type, a failed
   * search or a RemoteException all yield false.
   */
  public boolean isMailAddressDuplicated(String uid, int addrType) {
    String attribute=null;
    switch (addrType) {
      case EXT_ADDR_TYPE:
        attribute = "mail";
	break;
      case INT_ADDR_TYPE:
        attribute = "preferredrfc822recipient";
	break;
      case ALIAS_ADDR_TYPE:
        attribute = "rfc822mailbox";
	break;
    }
    if (attribute == null) {
      DebugLog.println("isMailAddressDuplicated(): addrType invalid", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      return false;
    }

    boolean isExists = false;
    try {
      status.doStop();
      String dirBaseArray[] = dsmanager.getBaseDirectoryContext(session);
      String filter = new StringBuffer().append("(&(").append(attribute).
        	append("=").append(uid).append(")(!(objectStatus=deleted)))").toString();
      int ctxtHandler = 0;
      if ((ctxtHandler = dsmanager.search(session, dirBaseArray[0], 2, filter, null)) == -1) {
        DebugLog.println("isMailAddressDuplicated(): dir search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
        dsmanager.abandon(session, ctxtHandler);
	return false;
      }

      DSResult result = dsmanager.getResult(session, ctxtHandler);
      if (result == null)
	isExists = false;
      else
	isExists = true;

      dsmanager.abandon(session, ctxtHandler);
      return isExists;
    } catch (RemoteException e) {
      DebugLog.println(e.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      e.printStackTrace();
    }
    return false;
  }

  public void createUser(String uid) {
    // Only logs; the user is actually created by the create button handler.
    DebugLog.println("Create user...", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
  }

  //---------------------------------------------------------------
  // WizardManager interface methods
  //---------------------------------------------------------------

  public WizardPage getNextPage(WizardPage page) {
    // Navigation is not resolved here; each setup method sets the previous and next pages on the
    // wizard directly.
    return null;
  }

  public WizardPage getPreviousPage(WizardPage page) {
    return null;
  }

  public WizardPage getFirstPage() {
    return loginNamePage;
  }

  public boolean isComplete(WizardPage page) {
    // The page is ignored; the wizard is complete once any user has been created.
    return isCompleted;
  }

  public void setWizard(Wizard wiz) {
    this.wiz = wiz;
  }

  public Wizard getWizard() {
    return wiz;
  }

  /**
   * Any page not built here clears both navigation targets.
   */
  public void setupWizardPage(WizardPage page) {
    if (page == loginNamePage) {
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

  private void setupLoginNamePage() {
    // Clearing the flag means that returning to this page does not trigger the Unix question again
    // unless the login text is edited.
    isLoginNameModified = false;
    wiz.setPrevPage(null);
    wiz.setNextPage(userNamePage);
    // Next depends only on whether a login is stored, not on whether it was validated.
    if (loginName == null || loginName.length() <= 0) {
      wiz.setNextEnabled(false);
    } else {
      wiz.setNextEnabled(true);
    }
    wiz.setStatus(" ");
  }

  private void setupUserNamePage() {
    wiz.setPrevPage(loginNamePage);
    wiz.setNextPage(mailDomainPage);

    TextField firstNameField = (TextField)key2Controls.get(firstNameKey);
    TextField lastNameField = (TextField)key2Controls.get(lastNameKey);
    TextField initialField = (TextField)key2Controls.get(initialKey);
    TextField passwordField = (TextField)key2Controls.get(passwordKey);
    // A login changed and answered yes fills the password with "{crypt}" plus the stored hash and
    // counts it as valid. A login changed without Unix info clears the password instead, so a
    // password meant for another login is never reused.
    if (useUnixInfo && userEntry != null && isLoginNameModified && !isCompleted) {
      passwordField.setText("{crypt}"+userEntry.password);
      isPasswordValid = true;
      isLoginNameModified = false;
    } else if (isLoginNameModified) {
      passwordField.setText("");
      isLoginNameModified = false;
      isPasswordValid = false;
    }

    // Next follows the validity flags from the last checks, not canProceed.
    if (isFirstNameValid && isLastNameValid && isInitialValid && isPasswordValid) {
      wiz.setNextEnabled(true);
    } else {
      wiz.setNextEnabled(false);
    }
    wiz.setStatus(" ");
  }

  private void setupMailDomainPage() {
    wiz.setPrevPage(userNamePage);
    wiz.setNextPage(mailAddrPage);

    // fill in the default mail host and mail domain if none
    // is given yet
    if (mailHost == null || mailHost.length() == 0) {
      ((TextField)key2Controls.get(mailHostKey)).setText(getMailHost(loginName));
      isMailHostValid = true;
    }

    if (mailDomain == null || mailDomain.length() == 0) {
      ((TextField)key2Controls.get(mailDomainKey)).setText(getMailDomain(loginName));
      isMailDomainValid = true;
    }

    wiz.setStatus("");
  }

  private void setupMailAddrPage() {
    wiz.setPrevPage(mailDomainPage);
    wiz.setNextPage(null);

    TextField extAddrField = (TextField)key2Controls.get(extAddrKey);
    TextField intAddrField = (TextField)key2Controls.get(intAddrKey);
    Button createButton = (Button)key2Controls.get(createKey);
    // These locals shadow the fields; the getters have already cached the values in the fields.
    String extAddr = getExternalInternetAddress(loginName);
    String intAddr = getInternalInternetAddress(loginName);
    extAddrField.setText(extAddr);
    intAddrField.setText(intAddr);
    // Both addresses are assumed valid until a duplicate search proves otherwise. The external
    // address is checked first, and its failure returns before the internal one is examined.
    isExtAddrValid = true;
    isIntAddrValid = true;
         // Checking for duplication
    if (isMailAddressDuplicated(extAddr, EXT_ADDR_TYPE)
      || isMailAddressDuplicated(extAddr, ALIAS_ADDR_TYPE)
      || isUidDuplicated(extAddr)) {
      isExtAddrValid = false;
      extAddrField.selectAll();
      extAddrField.requestFocus();
      wiz.setStatus(extAddr+res.getString("utmAlreadyExists"));
      createButton.setEnabled(false);
      return;
    }
    if (isMailAddressDuplicated(intAddr, INT_ADDR_TYPE)
      || isMailAddressDuplicated(intAddr, ALIAS_ADDR_TYPE)
      || isUidDuplicated(intAddr)) {
      isIntAddrValid = false;
      intAddrField.selectAll();
      intAddrField.requestFocus();
      wiz.setStatus(intAddr+res.getString("utmAlreadyExists"));
      createButton.setEnabled(false);
      return;
    }

    // Create is enabled only if both defaults passed and no user has been created yet.
    if (isExtAddrValid && isIntAddrValid && !isCompleted) {
      createButton.setEnabled(true);
    } else {
      createButton.setEnabled(false);
    }
    wiz.setStatus("");
  }

  //---------------------------------------------------------------
  // Reset logic
  //---------------------------------------------------------------
  public void reset() {
    // Makes every text field editable and empty again, and re-enables every registered button.
    for (Enumeration enumeration=key2Controls.elements() ; enumeration.hasMoreElements() ;) {
      Object obj = enumeration.nextElement();
      if (obj instanceof TextField) {
        ((TextField)obj).setEditable(true);
        ((TextField)obj).setText("");
      }
      else if (obj instanceof Button)
        ((Button)obj).setEnabled(true);
    }

    // user entry values
    loginName="";
    firstName="";
    lastName="";
    initial="";
    mailDomain="";
    mailHost="";
    extAddr="";
    intAddr="";
    userEntry=null;
    useUnixInfo=false;
    isFirstNameValid = false;
    isLastNameValid = false;
    isInitialValid = true;
    isPasswordValid = false;
    isMailHostValid = false;
    isMailDomainValid = false;
    isExtAddrValid = false;
    isIntAddrValid = false;
    isLoginNameModified = false;
    isCompleted = false;
    wiz.setCancelDone(128);
    // Finally returns the wizard to the login page and wires that page's navigation.
    wiz.setCurrentPage(getFirstPage());
    setupWizardPage(getFirstPage());
  }

  /**
   * Only checks that the required text is present; real validation happens in isPageValid and the
   * Enter handlers. The mail-address page always passes.
   */
  private boolean canProceed(WizardPage page) {
    int count = 0;
    if (page == loginNamePage) {
      if (loginName.length() <= 0)
	  return false;
      else
	return true;
    } else if (page == userNamePage) {
      count += (firstName != null && firstName.length() > 0) ? 1 : 0;
      count += (lastName != null && lastName.length() > 0) ? 1 : 0;
      count += (((TextField)key2Controls.get(passwordKey)).getText().length() > 0) ? 1 : 0;
      if (count != 3)
	return false;
      else
        return true;
    } else if (page == mailDomainPage) {
      count += (mailHost.length() > 0) ? 1 : 0;
      count += (mailDomain.length() > 0) ? 1 : 0;
      if (count != 2)
	return false;
      else
        return true;
    } else if (page == mailAddrPage) {
      return true;
    }
    return true;
  }

  public boolean isPageValid(WizardPage page) {
    // Once a user has been created every page passes, so the user can move around the read-only
    // pages.
    if (isCompleted)
      return true;

    if (page == loginNamePage) {
      // Re-runs the page's Enter handler with a null event; the handlers never read the event, and
      // this reruns the remote checks and status messages when Next is pressed.
      handleLoginNameTextFieldAction(null);
      return isLoginNameValid;
    } else if (page == userNamePage) {
      handleUserNamePageAction(null);
      if (isFirstNameValid && isLastNameValid && isInitialValid && isPasswordValid)
	return true;
      else
        return false;
    } else if (page == mailDomainPage) {
      handleMailDomainPageAction(null);
      if (isMailDomainValid && isMailHostValid)
	return true;
      else
        return false;
    } else if (page == mailAddrPage) {
      return true;
    }
    return true;
  }

  public String getClassVersion() {
    return _sccsid;
  }

  //---------------------------------------------------------------
  // main method
  //---------------------------------------------------------------

  public static void main(String[] args) {
    // Standalone harness: setWizard is called before the first page is set up, because setup calls
    // wiz.
    Frame frame = new Frame();
    ResourceBundle res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.DSResourceBundle", Locale.getDefault());
    AddUserWizardManager wizard_manager = new AddUserWizardManager(res);
    Wizard wiz = new Wizard(res);
    wizard_manager.setWizard(wiz);
    wiz.setWizardManager(wizard_manager);
    wiz.setCurrentPage(wizard_manager.getFirstPage());
    wizard_manager.setupWizardPage(wizard_manager.getFirstPage());
    frame.add("Center", wiz);
    frame.pack();
    frame.setSize(500,350);
    frame.show();
  }

}
