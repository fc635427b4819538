/*
 * Supplies the English text for a mail directory administration interface as a ListResourceBundle.
 * Public String constants act as lookup keys, and the contents table pairs each key with the text
 * to show. A caller loads the bundle through ResourceBundle and passes a constant to getString;
 * the lookup compares the key string exactly and case-sensitively with the first column of
 * contents. The table covers menu and dialog labels, the numbered prompts of the user, group and
 * organizational unit creation pages, Find dialog choices, error and status messages, and display
 * names for directory attribute names. Some rows hold values rather than labels: default auto
 * reply settings, font names and resource paths.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import java.util.ListResourceBundle;

/**
 * Has no locale suffix, so it is the base bundle of its family. ResourceBundle.getBundle with this
 * class's name falls back to it when no class with a matching locale suffix exists. A
 * locale-specific subclass only needs rows for the keys it translates, because a key it lacks is
 * then looked up in this parent.
 */
public class DSResourceBundle extends ListResourceBundle {
    private static final String _sccsid = "@(#)DSResourceBundle.java\t1.30\t04/17/98 SMI";

    /**
     * Only the string value of a key takes part in the lookup, never the field name. Using the
     * constant instead of a literal keeps the caller's key and the table's key identical.
     */
    public final static String COMPONENT_NAME = "componentName";

    /*GENERAL */
    public final static String TRUE = "TRUE";
    /**
     * TRUE and FALSE have no row in contents, so this class supplies only the constant strings
     * themselves. A getString call with either key on this bundle alone ends in
     * MissingResourceException unless a child bundle supplies a row.
     */
    public final static String FALSE = "FALSE";
    /**
     * The text for this key ends in several spaces. They are part of the value and getString
     * returns them unchanged.
     */
    public final static String MAIL_DIRECTORY = "MailDirectory";
    /**
     * ROOT, CN and MAIL map to text equal to their own key string. A translated row can therefore
     * change what is shown while callers keep passing the same key.
     */
    public final static String ROOT = "root";
    public final static String CONTENT_TABLE = "ContentTable";
    public final static String CN = "cn";
    public final static String MAIL = "mail";

    /* LABELS FOR COMPONENT*/
    public final static String ADD = "Add";
    /**
     * The same question is also stored under GTM_OWNER_LINE4 and GTM_MEMBER_DIAG_LINE1. These are
     * three separate rows, so a wording change has to be made in each of them.
     */
    public final static String ADD_ADDRESS_LINE = "addAddressLine";
    /**
     * ADD and ADD_DOT are distinct keys, "Add" and "Add...". The ellipsis belongs to the key as
     * well as to the text, and each can be translated on its own.
     */
    public final static String ADD_DOT = "Add...";
    public final static String ADD_GROUP_WIZARD = "AddGroupWizard";
    public final static String ADD_ORGUNIT = "AddOrgUnit";
    public final static String ADD_USER = "AddUser";
    public final static String ADD_USER_WIZARD = "AddUserWizard";
    public final static String ADDRESS = "Address";
    public final static String ADDRESS_LOOKUP_DIALOG = "addressLookupDialog";
    public final static String APPLY = "Apply";
    public final static String CANCEL = "Cancel";
    public final static String CREATE_GROUP = "CreateGroup";
    public final static String CREATE_MENU = "Create";
    public final static String CREATE_USER = "CreateUser";
    public final static String DATE = "Date";
    public final static String DAY = "Day";
    /**
     * DEL gives "Delete" while DELETE_MITEM gives "Delete...". Keeping them as separate keys lets
     * the plain label and the menu item text differ in a translation.
     */
    public final static String DEL = "Delete";
    public final static String DELETE_MITEM = "DeleteMItem";
    public final static String DONE = "Done";
    public final static String FEWER_CHOICES = "FewerChoices";
    public final static String FIND_MITEM = "FindMItem";
    public final static String GENERAL = "General";
    public final static String GROUP_DELIVERY_OPTION= "groupDeliveryOption";
    public final static String GROUP_MITEM = "GroupMItem";
    public final static String GROUP_TITLE = "GroupTitle";
    public final static String ISEXTERNAL = "isExternal";
    public final static String ISINTERNAL = "isInternal";
    public final static String ISMODERATOR = "isModerator";
    public final static String MISC = "miscellaneous";
    public final static String MODIFY_MITEM = "modifyMItem";
    public final static String MONTH = "month";
    public final static String MORE_CHOICES = "moreChoices";
    public final static String NAME = "name";
    public final static String NEXT = "next";
    public final static String NO = "no";
    /**
     * The key is the mixed-case string "oK". Because lookups are case-sensitive, passing "OK" or
     * "ok" would not find this row, and only the constant is guaranteed to match.
     */
    public final static String OK = "oK";
    public final static String OU_MITEM = "OUMItem";
    public final static String OWNER_OPTIONS = "ownerOptions";
    public final static String PHONE = "phone";
    public final static String PREVIOUS = "previous";
    public final static String RESET = "reset";
    public final static String SELECTED_ITEM = "selectedItem";
    public final static String SELECTED_MENU = "Selected";
    public final static String SET = "set";
    public final static String STOP = "stop";
    public final static String STORE_CLEAR = "storeClear";
    public final static String STORE_CRYPT = "storeCrypt";
    public final static String USER_MITEM = "userMItem";
    public final static String USER_TITLE = "userTitle";
    public final static String VIEW_MENU = "view";
    public final static String WARNING = "warning";
    public final static String YEAR = "year";
    public final static String YES = "yes";



    /* CREATE USER */
    /* Error messages */
    public final static String UTM_PROCEED_NEXT = "utmProceedNext";
    /**
     * The text begins with a space and has no subject, so it is a fragment meant to follow a name.
     * For example, "user1" followed by this text reads "user1 already exists in the directory".
     * Removing the leading space would run the two words together.
     */
    public final static String UTM_ALREADY_EXISTS = "utmAlreadyExists";
    /* Labels */
    public static final String UTM_LOGIN_LINE1 = "utmLoginLine1";
    /**
     * Each UTM_LOGIN_LINE key holds one line of a single multi-line prompt, so the lines read
     * correctly only in numeric order. LINE4 maps to a single space character, not to an empty
     * string.
     */
    public static final String UTM_LOGIN_LINE2 = "utmLoginLine2";
    public static final String UTM_LOGIN_LINE3 = "utmLoginLine3";
    public static final String UTM_LOGIN_LINE4 = "utmLoginLine4";
    public static final String UTM_LOGIN_DIAG_TITLE = "utmLoginDiagTitle";
    /**
     * The LINE1 text ends with a space so that a name can follow it. For example, "There is a Unix
     * user named " followed by "user1" gives "There is a Unix user named user1". LINE2 and LINE3
     * then continue the question on two further lines.
     */
    public static final String UTM_LOGIN_DIAG_LINE1 = "utmLoginDiagLine1";
    public static final String UTM_LOGIN_DIAG_LINE2 = "utmLoginDiagLine2";
    public static final String UTM_LOGIN_DIAG_LINE3 = "utmLoginDiagLine3";
    /**
     * The first line of each UTM and GTM page group holds the step heading: "First Step:", "Step
     * Two:", "Step Three:" and so on. Because the step order is written into these texts, changing
     * the order of the pages also means editing these rows.
     */
    public static final String UTM_USER_LINE1 = "utmUserLine1";
    public static final String UTM_USER_LINE2 = "utmUserLine2";
    public static final String UTM_USER_LINE3 = "utmUserLine3";
    public static final String UTM_UID_INVALID = "utmUidInvalid";
    public static final String UTM_FIRST_NAME_INVALID = "utmFirstNameInvalid";
    public static final String UTM_LAST_NAME_INVALID = "utmLastNameInvalid";
    public static final String UTM_INITIAL_INVALID = "utmInitialInvalid";
    /**
     * The minimum of 5 characters appears only as wording in this message. This class enforces no
     * length, so the text and whatever check raises it have to be kept in agreement by hand.
     */
    public static final String UTM_PASSWORD_INVALID = "utmPasswordInvalid";
    public static final String UTM_MAIL_HOST_INVALID = "utmMailHostInvalid";
    public static final String UTM_MAIL_DOMAIN_INVALID = "utmMailDomainInvalid";
    public static final String UTM_MAIL_DOMAIN_NOT_EXIST = 
	"utmMailDomainNotExists";
    /**
     * Both address messages are complete sentences with no placeholder. They name the field but
     * not the offending value.
     */
    public static final String UTM_EXT_ADDR_INVALID = "utmExtAddrInvalid";
    public static final String UTM_INT_ADDR_INVALID = "utmIntAddrInvalid";
    public static final String UTM_DOMAIN_LINE1 = "utmDomainLine1";
    public static final String UTM_DOMAIN_LINE2 = "utmDomainLine2";
    public static final String UTM_DOMAIN_LINE3 = "utmDomainLine3";
    public static final String UTM_DOMAIN_LINE4 = "utmDomainLine4";
    /**
     * Lines two to four of the UTM_ADDR group form one instruction that runs over three rows. The
     * sentence breaks mid-phrase between LINE2 and LINE3.
     */
    public static final String UTM_ADDR_LINE1 = "utmAddrLine1";
    public static final String UTM_ADDR_LINE2 = "utmAddrLine2";
    public static final String UTM_ADDR_LINE3 = "utmAddrLine3";
    public static final String UTM_ADDR_LINE4 = "utmAddrLine4";


    /* CREATE GROUP */
    /* Error messages */
    public static final String GTM_NAME_DUPLICATED = "gtmNameDuplicated";
    /**
     * Unlike UTM_PASSWORD_INVALID, this text states no length rule. It only reports the field as
     * invalid.
     */
    public static final String GTM_PASSWORD_INVALID = "gtmPasswordInvalid";
    public static final String GTM_NAME_INVALID = "gtmNameInvalid";
    public static final String GTM_MAIL_DOMAIN_INVALID = 
	"gtmMailDomainInvalid";
    /**
     * The text is the same as UTM_MAIL_DOMAIN_NOT_EXIST, but the two are separate rows under
     * different keys. Either can change without affecting the other.
     */
    public static final String GTM_MAIL_DOMAIN_NOT_EXIST = 
	"gtmMailDomainNotExist";
    public static final String GTM_MAIL_HOST_INVALID ="gtmMailHostInvalid";
    /* Labels */
    public final static String GTM_NAME_LINE1 = "gtmNameLine1";
    /**
     * This sentence continues into GTM_NAME_LINE3 mid-phrase ("its fully qualified" / "mail
     * domain."), so the two rows only read correctly when shown together and in order.
     */
    public final static String GTM_NAME_LINE2 = "gtmNameLine2";
    public final static String GTM_NAME_LINE3 = "gtmNameLine3";
    public final static String GTM_NAME_LINE4 = "gtmNameLine4";
    /**
     * GTM_OWNER_NOT_EXISTS and GTM_MODERATOR_NOT_EXISTS share the same text, and so do
     * GTM_OWNER_INVALID and GTM_MODERATOR_INVALID. Neither message says which role the address was
     * entered for.
     */
    public final static String GTM_OWNER_NOT_EXISTS = "gtmOwnerNotExists";
    public final static String GTM_OWNER_INVALID = "gtmOwnerInvalid";
    public final static String GTM_OWNER_LINE1 = "gtmOwnerLine1";
    public final static String GTM_OWNER_LINE2 = "gtmOwnerLine2";
    /**
     * GTM_OWNER_LINE3 maps to a single space character, like UTM_LOGIN_LINE4 and GTM_NAME_LINE4.
     * It is a non-empty line whose text is blank.
     */
    public final static String GTM_OWNER_LINE3 = "gtmOwnerLine3";
    public final static String GTM_OWNER_LINE4 = "gtmOwnerLine4";
    public final static String GTM_MODERATOR_NOT_EXISTS = 
	"gtmModeratorNotExists";
    public final static String GTM_MODERATOR_INVALID = "gtmModeratorInvalid";
    public final static String GTM_MODERATOR_LINE1 = "gtmModeratorLine1";
    public final static String GTM_MODERATOR_LINE2 = "gtmModeratorLine2";
    public final static String GTM_MODERATOR_LINE3 = "gtmModeratorLine3";
    public final static String GTM_MODERATOR_LINE4 = "gtmModeratorLine4";
    public final static String GTM_EXPANDABLE_LINE1 = "gtmExpandableLine1";
    /**
     * The expandable prompt spans LINE2 to LINE4 as one sentence. The angle brackets around expn
     * are literal characters of the text.
     */
    public final static String GTM_EXPANDABLE_LINE2 = "gtmExpandableLine2";
    public final static String GTM_EXPANDABLE_LINE3 = "gtmExpandableLine3";
    public final static String GTM_EXPANDABLE_LINE4 = "gtmExpandableLine4";
    public static final String GTM_MEMBER_LINE1 = "gtmMemberLine1";
    public static final String GTM_MEMBER_LINE2 = "gtmMemberLine2";
    public static final String GTM_MEMBER_LINE3 = "gtmMemberLine3";
    public static final String GTM_MEMBER_LINE4 = "gtmMemberLine4";
    /**
     * This line names the button by the words "Create Group", the same text as the CREATE_GROUP
     * row. A translation should keep the two rows in agreement.
     */
    public static final String GTM_MEMBER_LINE5 = "gtmMemberLine5";
    public static final String GTM_MEMBER_DIAG_LINE1 = "gtmMemberDiagLine1";

    /* CREATE ORG UNIT */
    /* Error messages */
    public static final String OUTM_MAIL_DOMAIN_DUPLICATED = 
	"outmMailDomainDuplicated";
    /**
     * These organizational unit messages are complete sentences without placeholders. They do not
     * include the rejected name or domain.
     */
    public static final String OUTM_MAIL_DOMAIN_INVALID =
	"outmMailDomainInvalid";
    public static final String OUTM_MAIL_DOMAIN_PARENT_NOT_EXISTS =
	"outmMailDomainParentNotExists";
    public static final String OUTM_ORGUNIT_DUPLICATED =
	"outmOrgUnitDuplicated";
    public static final String OUTM_ORGUNIT_INVALID = 
	"outmOrgUnitInvalid";
    /* Labels */
    public static final String OUTM_LINE1 = "outmLine1";
    /**
     * OUTM_LINE1 and OUTM_LINE2 form one sentence split across two rows, with the break after "and
     * its".
     */
    public static final String OUTM_LINE2 = "outmLine2";

    /* FIND DIALOG */
    /* Hint/label for various component */
    public final static String FIND_LABEL = "Find";
    public final static String FIND_ITEM_LABEL = "FindIitems"; 
    /**
     * The key "Whose" maps to lower-case "whose", and the condition texts below are also
     * lower-case phrases such as "is equal" and "contains". Together with "Find" and "Find items",
     * they read as fragments of a phrase rather than as standalone titles.
     */
    public final static String WHOSE_LABEL = "Whose";
    /* Find items */
    public final static String USER = "User";
    public final static String GROUP = "Group";
    /**
     * The key "OrganizationalUnit" has no space, while its text "Organizational Unit" does. Only
     * the key must stay fixed.
     */
    public final static String ORGUNIT = "OrganizationalUnit";
    public final static String SMTPADDRESS = "smtpAddress";
    /* conditions */
    public final static String EQUAL = "Equal";
    /**
     * NOT maps to "is not" and APPROX to "approx. match". The condition keys carry only the
     * display phrase; this class builds no query from them.
     */
    public final static String NOT = "Not";
    public final static String CONTAINS = "Contains";
    public final static String GREATER = "Greater";
    public final static String LESS = "Less";
    public final static String PRESENT = "Present";
    public final static String APPROX = "Approx";

    /* USER AND GROUP MANAGER */
    /* Table Section */
    public final static String PERSONAL_INFO_SEC = "personalInfoSection";
    /**
     * These keys title the sections of the user and group tables. Their texts are plain labels
     * with no placeholder or leading space.
     */
    public final static String SYSTEM_INFO_SEC = "systemInfoSection";
    public final static String MAIL_INFO_SEC = "mailInfoSection";
    public final static String GROUP_INFO_SEC = "groupInfoSection";
    public final static String OWNER_MODERATOR_SEC = "ownerModeratorSection";
    public final static String MEMBER_INFO_SEC = "memberInfoSection";
    public final static String DELIVERY_OPTION_SEC = "deliveryOptionSection";
    public final static String ACCESS_CONTROL_SEC = "accessControlSection";

    /* Error Messages */
    /** Modify or create fails */
    public static final String APPLYFAIL = "applyFail"; 
    /** An entry cannot be added */
    public static final String CANNOT_ADD_ENTRY = "cannotAddEntry";
    /** Content Manager cannot be found */
    public static final String DSMGR_NOT_FOUND = "dsMgrNotFound";
    /** Failed to delete entry */
    public static final String DELETE_FAILED = "deleteFailed";
    /**
     * Both texts begin with a space and carry no number, so a count is placed in front of the
     * chosen form. For example, 1 gives "1 entry found" and 3 gives "3 entries found". Choosing
     * singular or plural is left to the caller, since this class does not pick between the two
     * keys.
     */
    public static final String ENTRIES_FOUND = "entriesFound";
    public static final String ENTRY_FOUND = "entryFound";
    /** Entry does not exists */
    public static final String ENTRY_NOT_EXISTS = "entryNotExists";
    /** Error */
    public static final String ERROR = "error";
    /** Invalid input */
    public static final String INVALID_INPUT = "invalidInput";
    /** No Match */
    public static final String NO_MATCH = "noMatch";
    /** Search failed */
    public static final String SEARCH_FAILED = "searchFailed";
    /** Start searching... */
    public static final String START_SEARCH = "startSearch";

    public final static String ADMSERVER_NOT_FOUND = "admServerNotFound";
    /**
     * The texts of this group are complete messages. The exceptions are the rows whose text ends
     * in %s, which expect a detail to be filled in.
     */
    public final static String CONSOLE_NOT_FOUND = "consoleNotFound";
    public final static String CREATE_GROUP_FAILED = "createGroupFailed";
    public final static String OWNERDN_NOT_FOUND = "ownerDnNotFound";
    public final static String SESSION_NOT_FOUND = "sessionNotFound";
    public final static String CREATE_GROUP_RMI_ERROR = "createGroupRmiError";
    public final static String MODERATORDN_NOT_FOUND = "moderatorDnNotFound";
    /**
     * This text ends in %s, as do the texts of CANNOT_AUTH_LDAP_SERVER, LDAP_LIB_NOT_INITIALIZED
     * and CANNOT_CONNECT_LDAP_SERVER. The bundle returns the %s untouched and performs no
     * substitution. For example, replacing %s with "host1" in the connect message gives "Cannot
     * connect to LDAP server: host1".
     */
    public final static String PARENT_NODE_NOT_EXISTS = 
	"parentNodeNotExists";
    public final static String CANNOT_AUTH_LDAP_SERVER = 
	"cannothAuthLdapServer";
    public final static String LDAP_LIB_NOT_INITIALIZED = 
	"ldapLibNotInitialized";
    /**
     * CANNOT_ADD_ENTRY and ENTRY_NOT_EXISTS also hold a %s, but not at the end. In
     * ENTRY_NOT_EXISTS the %s comes first, so substituting "user1" gives "user1 does not exists in
     * the directory".
     */
    public final static String CANNOT_CONNECT_LDAP_SERVER = 
	"cannotConnectLdapServer";
    /**
     * The text is a complete sentence with no placeholder. It does not name the entry that could
     * not be deleted.
     */
    public final static String CANNOT_DELETE_GATEWAY_EXISTS =
	"cannotDeleteGatewayExists";
    
    /**
     * The text starts with a space so that it can follow the duplicated value. For example, "a@b"
     * followed by this text reads "a@b is a duplicated entry".
     */
    public final static String TABLE_ENTRY_DUPLICATED = "tableEntryDuplicated";
    public final static String ENTRY_IS_REQUIRED = "entryIsRequired";

    public final static String LOW_MEMORY       = "lowMemory";

    /**
     * The confirmation text ends in a space, and DELETE_FAILED ends in a colon and a space. Both
     * expect the entry's name to be appended directly, e.g. "Failed to delete entry: " followed by
     * "user1".
     */
    public final static String DELETE_CONFIRM_MSG = "deleteConfirmMsg";

    public final static String ADD_DOMAIN_DIALOG = "addDomainDialog";
    /**
     * In contents these dialog rows appear in a different order from the declarations here, with
     * ADD_OWNER_DIALOG before ADD_MEMBER_DIALOG. Row order has no effect, because lookups go by
     * key.
     */
    public final static String ADD_MEMBER_DIALOG = "addMemberDialog";
    public final static String ADD_OWNER_DIALOG = "addOwnerDialog";
    public final static String ADD_SUBMITTER_DIALOG = "addSubmitterDialog";
    public final static String ADD_UNAUTHORIZED_SUBMITTER_DIALOG = 
                               "addUnauthorizedSubmitterDialog";
    public final static String MODIFY_OWNER_DIALOG = "modifyOwnerDialog";

    /* ConstantStrings / LDAP attribute name */
     public final static String ASSOCIATEDDOMAIN = "associatedDomain";
     public final static String AUDIO = "audio";
     public final static String AUTHORIZEDDOMAIN = "authorizedDomain";
     public final static String AUTHORIZEDSUBMITTER = "authorizedSubmitter";
     public final static String BUILDINGNAME = "buildingName";
     public final static String CCMAILADDRESSES = "ccMailAddresses";
     public final static String COMMONNAME = "commonName";
     public final static String CRYPTEDPASSWORD = "cryptedPassword";
     public final static String DATASOURCE = "dataSource";
     public final static String DELIVERYOPTION = "mailDeliveryOption";
     public final static String DESCRIPTION = "description";
     /**
      * The value is the short form "dn", so a lookup of "dn" returns "Distinguished Name".
      */
     public final static String DISTINGUISHEDNAME = "dn";
     public final static String ERRORSTO = "errorsTo";
     public final static String EXPANDABLE = "expandable";
     /**
      * Several field names differ from their attribute values, and the value is what the lookup
      * matches. For example, FAXNUMBER matches "facsimileTelephoneNumber", HOMEPAGE matches
      * "labeledURI", LOCATION matches "localityName" and OFFICE matches "roomNumber".
      */
     public final static String FAXNUMBER = "facsimileTelephoneNumber";
     public final static String CHANNELNAME = "channelName";
     public final static String CHANNELTYPE = "channelType";
     public final static String GIVENNAME = "givenName";
     public final static String HOMEDIRECTORY = "homeDirectory";
     public final static String HOMEPAGE = "labeledURI";
     public final static String MAILMESSAGESTORE = "mailMessageStore";
     public final static String MAILQUOTA = "mailQuota";
     public final static String INITIALS = "initials";
     public final static String LOCATION = "localityName";
     public final static String MAILHOST = "mailHost";
     public final static String MEMBER = "member";
     public final static String MEMBEROFGROUP = "memberOfGroup";
     public final static String MOBILENUMBER = "mobileTelephoneNumber";
     public final static String MODERATOR = "moderator";
     public final static String MSMAILADDRESSES = "MSMailAddresses";
     /**
      * Unlike the other attribute rows, this one maps to text identical to its key, "objectClass".
      */
     public final static String OBJECTCLASS = "objectClass";
     public final static String OFFICE = "roomNumber";
     public final static String OWNER = "owner";
     public final static String PAGERNUMBER = "pagerTelephoneNumber";
     public final static String PERSONALKEYRING = "personalKeyRing";
     public final static String PGPCERTIFICATE = "pGPKey";
     public final static String PHOTO = "photo";
     public final static String POSTALADDRESS = "postalAddress";
     /**
      * Each cc:Mail, MS Mail and PROFS ORIGINATOR key is labelled "External ..." and each matching
      * RECIPIENT key "Native ...". The RFC822 pair is labelled "Preferred Originator Address" and
      * "Preferred Recipient Address" instead.
      */
     public final static String PREFERREDCCMAILORIGINATOR = 
	"preferredCcMailOriginator";
     public final static String PREFERREDCCMAILRECIPIENT = 
	"preferredCcMailRecipient";
     public final static String PREFERREDMSMAILORIGINATOR = 
	"preferredMSMailOriginator";
     public final static String PREFERREDMSMAILRECIPIENT =
	"preferredMSMailRecipient";
     public final static String PREFERREDPROFSORIGINATOR =
	"preferredPROFSOriginator";
     public final static String PREFERREDPROFSRECIPIENT =
	"preferredPROFSRecipient";
     public final static String PREFERREDRFC822ORIGINATOR = 
	"preferredRfc822Originator";
     public final static String PREFERREDRFC822RECIPIENT = 
	"preferredRfc822Recipient";
     public final static String PROFSADDRESSES = "PROFSAddresses";
     public final static String REQUESTSTO = "requestsTo";
     public final static String RFC822AUTHORIZEDSUBMITTER = 
	"rfc822AuthorizedSubmitter";
     /**
      * No row of contents uses this key or RFC822REQUESTSTO, unlike the neighbouring RFC822
      * attributes. For these two, this class supplies only the attribute-name string.
      */
     public final static String RFC822ERRORSTO = "rfc822ErrorsTo";
     public final static String RFC822MAILBOX = "rfc822Mailbox";
     public final static String RFC822MEMBER = "rfc822MailMember";
     public final static String RFC822OWNER = "rfc822Owner";
     public final static String RFC822REQUESTSTO = "rfc822RequestsTo";
     public final static String RFC822UNAUTHORIZEDSUBMITTER = 
	"rfc822UnauthorizedSubmitter";
     public final static String SEEALSO = "seeAlso";
     public final static String SKIKEYPACKAGE = "sKIKeyPackage";
     public final static String SURNAME = "surname";
     public final static String TELEPHONE = "telephoneNumber";
     public final static String TITLE = "title";
     public final static String UNAUTHORIZEDDOMAIN = "unauthorizedDomain";
     public final static String UNAUTHORIZEDSUBMITTER = 
	"unauthorizedSubmitter";
     /**
      * The attribute value is "uid", and its row gives the label "Login Name". This is the same
      * term the UTM_LOGIN prompts use.
      */
     public final static String USERID = "uid";
     public final static String USERPASSWORD = "userPassword";
     public final static String X509CERTIFICATE = "userCertificate";

     /**
      * The rows for AUDIO_DATA and PHOTO_DATA hold relative resource paths under a locale-named
      * directory, not display text. A locale bundle can point these keys at other files. This
      * class returns only the path string and loads nothing.
      */
     public final static String AUDIO_DATA = "audio_data";
     public final static String PHOTO_DATA = "photo_data";
     
     public final static String AUTOREPLYEXPIRATIONDATE = 
	"mailAutoReplyExpirationDate";
     public final static String AUTOREPLYMODE = "mailAutoReplyMode";
     public final static String AUTOREPLYSUBJECT = "mailAutoReplySubject";
     public final static String AUTOREPLYTEXT = "mailAutoReplyText";
     public final static String AUTOREPLYTEXTINTERNAL = 
	"mailAutoReplyTextInternal";
     /**
      * The delivery option labels "Forward", "Append to File" and "Program" are keyed by these
      * attribute-name constants and MAILPROGRAM. They are not keyed by FORWARD, FILE or PROGRAM.
      */
     public final static String MAILFORWARD = "mailForwardingAddress";
     public final static String MAILFILE = "mailDeliveryFile";
     public final static String MAILPROGRAM = "mailProgramDeliveryInfo";
     /**
      * The DEFAULTAUTOREPLY rows hold default values rather than labels. The mode value is
      * "vacation", and both reply texts are the same sentence.
      */
     public final static String DEFAULTAUTOREPLYMODE = "defaultAutoReplyMode";
     /**
      * The $SUBJECT token in the default subject is returned as literal text. This class does not
      * expand it.
      */
     public final static String DEFAULTAUTOREPLYSUBJECT = 
	"defaultAutoReplySubject";
     public final static String DEFAULTAUTOREPLYTEXT = "defaultAutoReplyText";
     public final static String DEFAULTAUTOREPLYTEXTINTERNAL = 
	"defaultAutoReplyTextInternal";
    
     public final static String  ENABLE_INBOX    = "enableInbox";
     /**
      * The values "mailbox", "native" and "shared" are short codes, and their rows give the
      * display names of the store choices. ENABLE_INBOX is a label key only.
      */
     public final static String  INDEXEDMSGSTORE    = "mailbox";
     public final static String VARMAIL = "native";
     public final static String SHAREDMAILBOX = "shared";
     public final static String AUTOREPLY = "autoreply";
     /**
      * PROGRAM, FORWARD and FILE have no row in contents, so only these constant strings are
      * supplied. The display labels for these options come from the MAIL* attribute keys.
      */
     public final static String PROGRAM = "program";
     public final static String FORWARD = "forward";
     public final static String FILE = "file";

     public final static String USE_GLOBAL   = "useGlobal";
     public final static String NO_LIMIT    = "noLimit";
     public final static String SET_QUOTA    = "setQuota";
     /**
      * MEGABYTE and KILOBYTE yield only the unit labels "MB" and "KB". No size conversion happens
      * in this class.
      */
     public final static String MEGABYTE = "megaByte";
     public final static String KILOBYTE = "kiloByte";

     public final static String DN_NOT_FOUND = "dnNotFound";
     public final static String APPLY_COMPLETED = "applyCompleted";

     public final static String CREATING_GROUP = "creatingGroup";
     /**
      * CREATING_GROUP gives the in-progress text and CREATE_GROUP_COMPLETED the final one.
      */
     public final static String CREATE_GROUP_COMPLETED ="createGroupCompleted";

    /**
     * Both font keys map to themselves, so a locale bundle can supply another family name under
     * the same key without any change to callers.
     */
    public final static String TIMESROMAN = "TimesRoman";
    public final static String HELVETICA = "Helvetica";

    /**
     * A two-column table: column 0 of each row is the key and column 1 its value. All values here
     * are Strings, although the Object element type would also allow other objects through
     * getObject. Row order does not affect lookups. Several declared constants have no row, so for
     * them only the constant string exists.
     */
    protected final static Object [][] contents =
    {
	/*GENERAL */
	{ COMPONENT_NAME, "User Management" },
	{ MAIL_DIRECTORY, "Mail Directory        " },
	{ ROOT, "root" },
	{ CONTENT_TABLE, "Content Table" },
	{ CN, "cn" },
	{ MAIL, "mail" },

	/* LABEL s FOR COMPONENT */
	{ ADD, "Add" },
	{ ADD_ADDRESS_LINE, "Is this person a mail user within your "+
	    "organization?"},
	{ ADD_DOT, "Add..." },
	{ ADD_GROUP_WIZARD, "Add Group Task Mentor" },
	{ ADD_ORGUNIT, "Add Organizational Unit" },
	{ ADD_USER, "Add User..." },
	{ ADD_USER_WIZARD, "Add User Task Mentor" },
	{ ADDRESS, "Address" },
	{ ADDRESS_LOOKUP_DIALOG, "Address Lookup Dialog" },
	{ APPLY, "Apply" },
	{ CANCEL, "Cancel" },
	{ CREATE_GROUP, "Create Group" },
	{ CREATE_MENU, "Create" },
	{ CREATE_USER, "Create User" },
	{ DATE, "Date" },
	{ DAY, "Day" },
	{ DEL, "Delete" },
	{ DELETE_MITEM, "Delete..." },
	{ DONE, "Done" },
	{ FEWER_CHOICES, "Fewer Choices" },
	{ FIND_MITEM, "Find..." },
	{ GENERAL, "General" },
	{ GROUP_DELIVERY_OPTION, "Additional Delivery Option" },
	{ GROUP_MITEM, "Group..." },
	{ GROUP_TITLE, "Group Manager" },
	{ ISEXTERNAL, "External" },
	{ ISINTERNAL, "Internal" },
	{ ISMODERATOR, "Moderator" },
	{ MISC, "Miscellaneous" },
	{ MODIFY_MITEM, "Modify..." },
	{ MONTH, "Month" },
	{ MORE_CHOICES, "More Choices" },
	{ OWNER_OPTIONS, "Owner Options" },
	{ NAME, "Name" },
	{ NEXT, "Next" },
	{ NO, "No" },
	{ OK, "OK" },
	{ OU_MITEM, "Org Unit..." },
	{ PHONE, "Telephone" },
	{ PREVIOUS, "Previous" },
	{ RESET, "Reset" },
	{ SELECTED_ITEM, "Selected Item" },
	{ SELECTED_MENU, "Selected" },
	{ SET, "Set..." },
	{ STOP, "Stop" },
	{ STORE_CLEAR, "Store clear" },
	{ STORE_CRYPT, "Store crypted" },
	{ USER_MITEM, "User..." },
	{ USER_TITLE, "User Manager" },
	{ VIEW_MENU, "View" },
	{ WARNING, "Warning" },
	{ YEAR, "Year" },
	{ YES, "Yes" },

	/* USER MANAGER */
	/* Error messages */
	{ UTM_PROCEED_NEXT, "Please proceed to the next page" },
	{ UTM_ALREADY_EXISTS," already exists in the directory" },
	/* Labels */
	{ UTM_LOGIN_LINE1, "First Step:" },
	{ UTM_LOGIN_LINE2, "Enter mail user's login name." },
	{ UTM_LOGIN_LINE3, "The login name is case insensitive (e.g. jsmith)." },
	{ UTM_LOGIN_LINE4, " " },
	{ UTM_LOGIN_DIAG_TITLE, "Login Name Confirmation" },
	{ UTM_LOGIN_DIAG_LINE1, "There is a Unix user named " },
	{ UTM_LOGIN_DIAG_LINE2, "Do you want to use that user's" },
	{ UTM_LOGIN_DIAG_LINE3, "existing information?" },
	{ UTM_USER_LINE1, "Step Two:" },
	{ UTM_USER_LINE2, "Enter mail user's full credential, including"+
	    " the password." },
	{ UTM_USER_LINE3, "The password is case sensitive." },
	{ UTM_UID_INVALID, "The login name field contains invalid characters" },
	{ UTM_FIRST_NAME_INVALID, "The first name field contains invalid "+
	    "characters" },
	{ UTM_LAST_NAME_INVALID, "The last name field contains invalid "+
	    "characters" },
	{ UTM_INITIAL_INVALID, "The initial field contains invalid character"},
	{ UTM_PASSWORD_INVALID, "The password needs to be at least 5 "+
	    "characters" },
	{ UTM_MAIL_HOST_INVALID, "The mail host field contains invalid "+
	    "characters" },
	{ UTM_MAIL_DOMAIN_INVALID, "The mail domain field contains invalid "+
	    "characters" },
	{ UTM_MAIL_DOMAIN_NOT_EXIST, "Cannot find the mail domain "+
	    "information in the directory" },
	{ UTM_EXT_ADDR_INVALID, "The preferred external address field "+
	    "contains invalid characters" },
	{ UTM_INT_ADDR_INVALID, "The preferred internal address field "+
	    "contains invalid characters"},
	{ UTM_DOMAIN_LINE1, "Step Three:"},
	{ UTM_DOMAIN_LINE2, "Enter mail user's mail host (e.g. "+
	    "mailhost.bravo.com)"},
	{ UTM_DOMAIN_LINE3, "and mail domain (e.g. bravo.com)" },
	{ UTM_DOMAIN_LINE4, "Both fields must be fully qualified." },
	{ UTM_ADDR_LINE1, "Step Four:" },
	{ UTM_ADDR_LINE2, "Enter mail user's external or preferred mail"+
	    " originator address" },
	{ UTM_ADDR_LINE3, "and native or preferred mail recipient address." },
	{ UTM_ADDR_LINE4, "Both fields must be fully qualified RFC822 address."},
	
	/* GROUP MANAGER */
	/* Error Strings */
	{ GTM_NAME_DUPLICATED, "The group name already exists in the mail" +
	    " domain" },
	{ GTM_PASSWORD_INVALID, "The password field is invalid" },
	{ GTM_NAME_INVALID, "The group name contains invalid characters" },
	{ GTM_MAIL_DOMAIN_INVALID, "The mail domain contains invalid "+
	    "characters"},
	{ GTM_MAIL_DOMAIN_NOT_EXIST, "Cannot find the mail domain information"+
	    " in the directory" },
	{GTM_MAIL_HOST_INVALID, "The mail host contains invalid characters"},
	/* Labels */
	{ GTM_NAME_LINE1, "First Step:" },
	{ GTM_NAME_LINE2, "Enter group's name (e.g. mkgt-list), its fully"+
	    " qualified" },
	{ GTM_NAME_LINE3, "mail domain.(e.g. bravo.com) and password" },
	{ GTM_NAME_LINE4, " " },
	{ GTM_OWNER_NOT_EXISTS, "The given mail address does not exist" },
	{ GTM_OWNER_INVALID, "The given mail address is invalid" },
	{ GTM_OWNER_LINE1, "Step Two:" },
	{ GTM_OWNER_LINE2, "Enter group owner email address "+
	    "(e.g. jsmith@bravo.com)" },
	{ GTM_OWNER_LINE3, " " },
	{ GTM_OWNER_LINE4, "Is the owner a mail user within your "+
	    "organization?" },
	{ GTM_MODERATOR_NOT_EXISTS, "The given mail address does not exist" },
	{ GTM_MODERATOR_INVALID, "The given mail address is invalid" },
	{ GTM_MODERATOR_LINE1, "Step Three:" },
	{ GTM_MODERATOR_LINE2, "Determine if the group is moderated. "+
	    "If so, fill in " },
	{ GTM_MODERATOR_LINE3, "the moderator's email address "+
	    "(e.g. jsmith@bravo.com)" },
	{ GTM_MODERATOR_LINE4, "Would you like this group to be moderated?" },
	{ GTM_EXPANDABLE_LINE1, "Step Four:" },
	{ GTM_EXPANDABLE_LINE2, "Would you allow the members of this list to"+
	    " be viewable" },
	{ GTM_EXPANDABLE_LINE3, "by the <expn> command? This requires"+
	    " you to assign a host" },
	{ GTM_EXPANDABLE_LINE4, "where this group will respond to "+
	    "(e.g. mailhost.bravo.com)" },
	{ GTM_MEMBER_LINE1, "Step Five:" },
	{ GTM_MEMBER_LINE2, "The last step is to add members to this group."+
	    " Each entry" },
	{ GTM_MEMBER_LINE3, "needs to be a fully qualified RFC822 email"+
	    " address" },
	{ GTM_MEMBER_LINE4, "(e.g. jsmith@bravo.com)" },
	{ GTM_MEMBER_LINE5, "Click the Create Group button to create the group"},
	{ GTM_MEMBER_DIAG_LINE1,"Is this member a mail user within your"+
	    " organization?" },

	/* ORGANIZATIONAL UNIT MANAGER */
	/* Error Strings */
	{ OUTM_MAIL_DOMAIN_DUPLICATED, "The mail domain already exists" },
	{ OUTM_MAIL_DOMAIN_INVALID, "The mail domain is invalid" },
	{ OUTM_MAIL_DOMAIN_PARENT_NOT_EXISTS, "The parent mail domain "+
	    "does not exist"},
	{ OUTM_ORGUNIT_DUPLICATED, "The name is already used" },
	{ OUTM_ORGUNIT_INVALID, "The organizational unit name is invalid" },
	/* Labels */
	{ OUTM_LINE1,  "Enter the organizational unit name (e.g. "+
	    "Marketing) and its" },
	{ OUTM_LINE2,  "associated mail domain (e.g. mkgt.bravo.com)" },


	/* Find Dialog */
	/** Hint for the Find dialog */
	{ FIND_LABEL, "Find" },
	{ FIND_ITEM_LABEL, "Find items" },
	{ WHOSE_LABEL, "whose" },
	/** Find items */
	{ USER, "User" },
	{ GROUP, "Group" },
	{ ORGUNIT, "Organizational Unit" },
	{ SMTPADDRESS, "SMTP Address" },
	/** conditions */
	{ EQUAL, "is equal" },
	{ NOT, "is not" },
	{ CONTAINS, "contains" },
	{ GREATER, "is greater" },
	{ LESS, "is less" },
	{ PRESENT, "is present" },
	{ APPROX, "approx. match" },

	/* User and Group Manager */
	/** Table Section */
	{ PERSONAL_INFO_SEC, "Personal Information" },
	{ SYSTEM_INFO_SEC, "System Information" },
	{ MAIL_INFO_SEC, "Mail Information" },
	{ GROUP_INFO_SEC, "General Information" },
	{ OWNER_MODERATOR_SEC, "Owner/Moderator" },
	{ MEMBER_INFO_SEC, "Member Info Section" },
	{ DELIVERY_OPTION_SEC, "Additional Delivery Options" },
	{ ACCESS_CONTROL_SEC, "Access Control Section" },

	/* Error Messages */
	/** Modify or create fails */
	{ APPLYFAIL, "Fails to add/modify entry" },
	/** An entry cannot be added */
	{ CANNOT_ADD_ENTRY, "Cannot add the following entry %s" },
	/** Content Manager cannot be found */
	{ DSMGR_NOT_FOUND, "Cannot access Content Manager" },
	/** Failed to delete entry */
	{ DELETE_FAILED, "Failed to delete entry: " },
	{ ENTRIES_FOUND, " entries found" },
	{ ENTRY_FOUND, " entry found" },
	/** Entry does not exists */
	{ ENTRY_NOT_EXISTS, "%s does not exists in the directory" },
	/** Error */
	{ ERROR, "Error" },
	/** Invalid input */
	{ INVALID_INPUT, "Contains invalid input value." },
	/** No Match */
	{ NO_MATCH, "No match found" },
	/** Search failed */
	{ SEARCH_FAILED, "Search failed" },
	/** Start searching... */
	{ START_SEARCH, "Start searching..." },

	/* Error Messages */
	{ ADMSERVER_NOT_FOUND, "Cannot find Administrative Server" },
	{ CONSOLE_NOT_FOUND, "Cannot find main Admin Console" },
	{ CREATE_GROUP_FAILED, "Create group failed" },
	{ OWNERDN_NOT_FOUND, "Cannot find owner DN" },
	{ SESSION_NOT_FOUND, "Cannot access session" },
	{ CREATE_GROUP_RMI_ERROR, "Create group failed due to RMI error" },
	{ MODERATORDN_NOT_FOUND, "Cannot find moderator DN" },
	{ PARENT_NODE_NOT_EXISTS, "Parent node does not exist: %s" },
	{ CANNOT_AUTH_LDAP_SERVER, "Cannot authenticate to LDAP server: %s" },
	{ LDAP_LIB_NOT_INITIALIZED, "Failed to initialize LDAP library: %s" },
	{ CANNOT_CONNECT_LDAP_SERVER, "Cannot connect to LDAP server: %s" },
	{ CANNOT_DELETE_GATEWAY_EXISTS, "Cannot delete entry because SMCS is"+
	    " using this context" },

	{ TABLE_ENTRY_DUPLICATED, " is a duplicated entry" },
	{ ENTRY_IS_REQUIRED, "Value is requrired for this field" },

	{ LOW_MEMORY, "Operation stopped due to low memory" },

	{ DELETE_CONFIRM_MSG, "Please confirm delete entry " }, 

	{ ADD_DOMAIN_DIALOG, "Add Domain Dialog" }, 
	{ ADD_OWNER_DIALOG, "Add Owner Dialog" }, 
	{ MODIFY_OWNER_DIALOG, "Modify Owner Dialog" }, 
	{ ADD_MEMBER_DIALOG, "Add Member Dialog" }, 
	{ ADD_SUBMITTER_DIALOG, "Add Submitter Dialog" }, 
	{ ADD_UNAUTHORIZED_SUBMITTER_DIALOG, 
	  "Add Unauthorized Submitter Dialog" }, 

	/* LDAP attribute names */
	{ AUDIO, "Audio Message" },
	{ AUTHORIZEDDOMAIN, "Authorized Domains" },
	{ AUTHORIZEDSUBMITTER, "Authorized Submitters" },
	{ BUILDINGNAME, "Building" },
	{ CCMAILADDRESSES, "cc:Mail Addresses" },
	{ COMMONNAME, "Full Name" },
	{ CRYPTEDPASSWORD, "Crypted Password" },
	{ DATASOURCE, "Data Source" },
	{ DELIVERYOPTION, "Internet Mail Delivery Options" },
	{ DESCRIPTION, "Description" },
	{ DISTINGUISHEDNAME, "Distinguished Name" },
	{ ERRORSTO, "Send Error Conditions To" },
	{ ASSOCIATEDDOMAIN, "Mail Domain" },
	{ EXPANDABLE,"Expandable" },
	{ FAXNUMBER,"Fax Number" },
	{ CHANNELNAME,"Delivery Channel" },
	{ CHANNELTYPE,"Delivery Channel Type" },
	{ GIVENNAME,"First Name" },
	{ HOMEDIRECTORY,"Home Directory" },
	{ HOMEPAGE,"Home Page" },
	{ MAILMESSAGESTORE,"Directory of VarMail Store" },
	{ MAILQUOTA,"Mail Quota" },
	{ INITIALS,"Middle Initial" },
	{ LOCATION,"Location" },
	{ MAILHOST,"Mail Host" },
	{ MEMBER,"Member" },
	{ MEMBEROFGROUP,"Member Of Group" },
	{ MOBILENUMBER,"Mobile Phone Number" },
	{ MODERATOR,"Moderator" },
	{ MSMAILADDRESSES,"MS Mail Addresses" },
	{ OBJECTCLASS,"objectClass" },
	{ OFFICE,"Office Number" },
	{ OWNER,"Owner" },
	{ PAGERNUMBER,"Pager Number" },
	{ PERSONALKEYRING,"Personal Key Ring" },
	{ PGPCERTIFICATE,"PGP Key Certificate" },
	{ PHOTO,"Photograph" },
	{ POSTALADDRESS,"Postal Address" },
	{ PREFERREDCCMAILORIGINATOR,"External cc:Mail Address" },
	{ PREFERREDCCMAILRECIPIENT,"Native cc:Mail Address" },
	{ PREFERREDMSMAILORIGINATOR,"External MS Mail Address" },
	{ PREFERREDMSMAILRECIPIENT,"Native MS Mail Address" },
	{ PREFERREDPROFSORIGINATOR,"External PROFS Address" },
	{ PREFERREDPROFSRECIPIENT,"Native PROFS Address" },
	{ PREFERREDRFC822ORIGINATOR,"Preferred Originator Address" },
	{ PREFERREDRFC822RECIPIENT,"Preferred Recipient Address" },
	{ PROFSADDRESSES,"PROFS Addresses" },
	{ REQUESTSTO,"Send Request Messages To" },
	{ RFC822AUTHORIZEDSUBMITTER,"Authorized External Submitters" },
	{ RFC822MAILBOX,"Internet Mail Aliases" },
	{ RFC822MEMBER,"Rfc822 Member" },
	{ RFC822OWNER,"Rfc822 Owner" },
	{ RFC822UNAUTHORIZEDSUBMITTER,"Unauthorized External Submitters" },
	{ SEEALSO,"Additional Information" },
	{ SKIKEYPACKAGE,"SKI Key Package" },
	{ SURNAME,"Last Name" },
	{ TELEPHONE, "Telephone Number" },
	{ TITLE,"Title" },
	{ UNAUTHORIZEDDOMAIN,"Unauthorized Domains" },
	{ UNAUTHORIZEDSUBMITTER,"Unauthorized Submitters" },
	{ USERID,"Login Name" },
	{ USERPASSWORD,"Password" },

	{ AUDIO_DATA,"locale/EN/audio/hello.au" },
	{ PHOTO_DATA,"locale/EN/images/robot.gif" },
	
	{ ENABLE_INBOX, "Enable Inbox" },
	{ INDEXEDMSGSTORE, "Sun Mail Store" },
	{ VARMAIL, "VarMail Store" },
	{ SHAREDMAILBOX, "Shared Mailbox" },

	{ AUTOREPLY, "Auto Reply" },
	{ MAILPROGRAM, "Program" },
	{ MAILFORWARD, "Forward" },
	{ MAILFILE, "Append to File" },

	{ USE_GLOBAL, "Use Global Quota Policy" },
	{ NO_LIMIT, "No Store Limit" },
	{ SET_QUOTA, "Set Individual Quota" },
	{ MEGABYTE, "MB" },
	{ KILOBYTE, "KB" },

	/* LDAP attribute names */
	{ AUTOREPLYEXPIRATIONDATE, "Expiration Date" },
	{ AUTOREPLYMODE, "Auto Reply Mode" },
	{ AUTOREPLYSUBJECT, "Auto Reply Subject" },
	{ AUTOREPLYTEXT, "Auto Reply Text" },
	{ AUTOREPLYTEXTINTERNAL, "Auto Reply Text for use within the"+
	    " Organization" },

	/* Default Auto Reply Values */
	{ DEFAULTAUTOREPLYMODE, "vacation" },
	{ DEFAULTAUTOREPLYSUBJECT, "Regarding your mail - $SUBJECT" },
	{ DEFAULTAUTOREPLYTEXT, "I am on vacation" },
	{ DEFAULTAUTOREPLYTEXTINTERNAL, "I am on vacation" },

	{ DN_NOT_FOUND, "Distinguished Name not found" },
	{ APPLY_COMPLETED, "Modification is successful" },

	{ CREATING_GROUP, "Creating group..." },
	{ CREATE_GROUP_COMPLETED ,"Group is successfully created" },

        {TIMESROMAN, "TimesRoman"},
        {HELVETICA, "Helvetica"}

    };

    /**
     * Returns the shared static array itself, not a copy. The ListResourceBundle base class calls
     * this to build the key table it answers getString from.
     */
    public Object[][] getContents () {
	return contents;
    }
}
