/*
 * Supplies the English text for the directory administration screens as a
 * java.util.ListResourceBundle, keyed by the public String constants declared here. Each
 * constant's value is a lookup key, and the contents table pairs that key with the text shown for
 * it. Callers pass the constant to getString on the bundle rather than spelling the key, so
 * changing a constant's value changes the key and its row in contents must change with it.
 * getContents hands the table to ListResourceBundle, which copies the rows into its own map on
 * first lookup; when two rows carry the same key string, the later row wins. A few constants have
 * no row and serve only as shared literals. A locale-specific bundle for the same base name only
 * needs rows for the keys it translates, because ResourceBundle falls back to this base bundle for
 * the rest.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import java.util.ListResourceBundle;

public class DSResourceBundle extends ListResourceBundle {

     private static final String sccs_id = "@(#)DSResourceBundle.java\t1.54\t04/16/99 SMI";


  //--------Global Constants-----------
  public static final String COMPONENT_NAME="componentName";

  /**
   * TRUE and FALSE have no row in contents, so they act only as shared uppercase literals;
   * getString with either key finds nothing in this bundle and throws MissingResourceException
   * unless a parent bundle holds it.
   */
  public static final String TRUE="TRUE";
  /**
   * Paired with TRUE above; like it, this has no row in contents, so comparisons against it are
   * plain string comparisons, not lookups.
   */
  public static final String FALSE="FALSE";

  /**
   * The row for this key keeps a run of trailing spaces after Mail Directory, and getString
   * returns them unchanged, so any layout that relies on that padding breaks if a translation
   * trims it.
   */
  public static final String MAIL_DIRECTORY="MailDirectory";
  /**
   * Key and text are the same word, root, so this lookup returns the key text itself unless a
   * localized bundle overrides the row.
   */
  public static final String ROOT="root";
  public static final String CONTENT_TABLE="ContentTable";

  /**
   * CN, MAIL, UID and GROUPASSOCIATEDDOMAIN each map to their own key text, cn, mail, uid and
   * associateddomain, keeping short directory attribute names available through the bundle
   * untranslated.
   */
  public static final String CN = "cn";
  /**
   * Maps mail to mail; the key is lower case, so a lookup with Mail or MAIL finds no row, because
   * resource keys are case sensitive.
   */
  public static final String MAIL = "mail";
  /**
   * UID and USERID below share the key string uid, so their two rows collide. ListResourceBundle
   * keeps the later row, so getString(UID) returns Login Name, not uid; giving either constant a
   * different key string would separate them.
   */
  public static final String UID = "uid";
  /**
   * Differs from ASSOCIATEDDOMAIN only in letter case, and because keys are case sensitive the two
   * are separate rows: associateddomain returns associateddomain, while associatedDomain returns
   * Mail Domain.
   */
  public static final String GROUPASSOCIATEDDOMAIN = "associateddomain";

  //--------Menu Names---------------
  public static final String ADD="Add";
  /**
   * The key is a short identifier but its text is a full yes-or-no question asked when an address
   * is added, so a translation must keep it phrased as a question.
   */
  public static final String ADD_ADDRESS_LINE="addAddressLine";
  /**
   * The key string itself contains the three dots of the menu label, so the key and the returned
   * text are identical, Add... in both.
   */
  public static final String ADD_DOT="Add...";
  /**
   * ADD_GROUP_WIZARD and ADD_USER_WIZARD return titles ending in Task Mentor, the same term used
   * for the step-by-step status lines under the utm and gtm keys below.
   */
  public static final String ADD_GROUP_WIZARD="AddGroupWizard";
  public static final String ADD_ORGUNIT="AddOrgUnit";
  /**
   * Text is Add User... with a trailing ellipsis, while ADD returns the bare word Add; they are
   * separate keys so each can be translated on its own.
   */
  public static final String ADD_USER="AddUser";
  public static final String ADD_USER_WIZARD="AddUserWizard";
  public static final String ADDRESS="Address";
  public static final String ADDRESS_LOOKUP_DIALOG="addressLookupDialog";
  public static final String APPLY="Apply";
  public static final String CANCEL="Cancel";
  /**
   * CREATE_GROUP and CREATE_USER give the action labels Create Group and Create User, while
   * CREATE_MENU gives the bare menu title Create.
   */
  public static final String CREATE_GROUP="CreateGroup";
  public static final String CREATE_MENU="Create";
  public static final String CREATE_USER="CreateUser";
  /**
   * ENABLE_MAIL_INFO and DISABLE_MAIL_INFO are a pair of opposite labels, Enable Mail Fields and
   * Disable Mail Fields; the calendar pair below follows the same pattern.
   */
  public static final String ENABLE_MAIL_INFO = "EnableMailInfo";
  public static final String DISABLE_MAIL_INFO = "DisableMailInfo";

  /**
   * Calendar counterpart of the mail enable and disable pair, returning Enable Calendar Fields and
   * Disable Calendar Fields.
   */
  public static final String ENABLE_CALENDAR_INFO = "EnableCalendarInfo";
  public static final String DISABLE_CALENDAR_INFO = "DisableCalendarInfo";

  /**
   * The key string looks like an attribute name, IMcalendarHost, but its row returns the label
   * Calendar Host, the same text CS_HOST_LABEL returns under a different key.
   */
  public static final String CS_ATTR_CALHOST="IMcalendarHost";
  /**
   * Key IMcalendarName returns the label Calendar Name; the lower-case c in the key must be kept,
   * since a lookup with IMCalendarName would find no row.
   */
  public static final String CS_ATTR_CALNAME="IMcalendarName";
  /**
   * Returns Create User, the same text as CREATE_USER, under its own key so the calendar screens
   * can be worded differently in another locale.
   */
  public static final String CS_CREATE_BUTTON="CSCreateButton";
  public static final String CS_CREATECAL_CHECKBOX = "CSCreatecalCheckbox";
  /**
   * CS_CREATE_FAILED, CS_CREATE_INPROGRESS and CS_CREATE_SUCCEEDED return the three progress
   * messages of a create: Create user failed, Creating user... and Create user succeeded.
   */
  public static final String CS_CREATE_FAILED="CSCreateFailed";
  public static final String CS_CREATE_INPROGRESS="CSCreateInprogress";
  public static final String CS_CREATE_SUCCEEDED="CSCreateSucceeded";
  public static final String CS_CREATEMENU_CALENDAR="CSCreateMenuCalendar";
  public static final String CS_CREATEMENU_MAIL="CSCreateMenuMail";
  public static final String CS_DOMAIN="CSDomain";
  /**
   * The text ends with a colon and a space, Please confirm delete calendar(s): , so calendar names
   * appended after it read as one line.
   */
  public static final String CS_DELETE_CONFMSG="CSDeleteConfmsg";
  public static final String CS_DEFAULT_LABEL="CSDefaultLabel";
  public static final String CS_HOST_LABEL="CSHostLabel";
  public static final String CS_INFO_SECTION="CSInfoSection";
  /**
   * CS_LIST_LABEL and CS_LIST_NAME both return Calendar List, as separate keys with identical
   * English text.
   */
  public static final String CS_LIST_LABEL="CSListLabel";
  public static final String CS_LIST_NAME="CSListName";
  /**
   * Key and text are both IMCalendarUser, so the lookup returns the key itself; note its capital C
   * differs from the lower-case c in CS_ATTR_CALHOST's key.
   */
  public static final String CS_OBJECTCLASS="IMCalendarUser";
  /**
   * CS_SELECT_BOTH, CS_SELECT_CALENDAR and CS_SELECT_MAIL give the three user-type choices, Mail
   * And Calendar User, Calendar User Only and Mail User Only, under the prompt
   * CS_SELECT_USER_TYPE.
   */
  public static final String CS_SELECT_BOTH="CSSelectBoth";
  public static final String CS_SELECT_CALENDAR="CSSelectCalendar";
  public static final String CS_SELECT_MAIL="CSSelectMail";
  public static final String CS_SELECT_USER_TYPE = "CSSelectUserType";
  /**
   * These two return Delete Calendar Info and Delete Mail Info, even though their keys mention a
   * selected menu rather than deletion.
   */
  public static final String CS_SELECTEDMENU_CALENDAR="CSSelectedMenuCalendar";
  public static final String CS_SELECTEDMENU_MAIL="CSSelectedMenuMail";
  /**
   * CS_STEP3 to CS_STEP5 return Step Three: to Step Five:, the same texts UTM_DOMAIN_LINE1,
   * UTM_ADDR_LINE1 and GTM_MEMBER_LINE1 return, kept under separate keys.
   */
  public static final String CS_STEP3 = "CSStep3";
  public static final String CS_STEP4 = "CSStep4";
  public static final String CS_STEP5 = "CSStep5";

  public static final String DATE="Date";
  public static final String DAY="Day";
  /**
   * The key is the capitalized word Delete, while DELETE_MITEM's text is Delete... with an
   * ellipsis for a menu item that opens a further step.
   */
  public static final String DEL="Delete";
  public static final String DELETE_MITEM="DeleteMItem";
  public static final String DONE="Done";

  /**
   * FEWER_CHOICES and MORE_CHOICES (further down) return an opposite pair of labels, Fewer Choices
   * and More Choices.
   */
  public static final String FEWER_CHOICES="FewerChoices";
  public static final String FIND_MITEM="FindMItem";

  public static final String GENERAL="General";
  /**
   * Returns Additional Delivery Option in the singular, while DELIVERY_OPTION_SEC returns the
   * plural Additional Delivery Options.
   */
  public static final String GROUP_DELIVERY_OPTION="groupDeliveryOption";
  public static final String GROUP_MITEM="GroupMItem";
  /**
   * GROUP_TITLE returns Group Manager, and USER_TITLE returns User Manager, the same text
   * COMPONENT_NAME returns.
   */
  public static final String GROUP_TITLE="GroupTitle";

  /**
   * ISEXTERNAL, ISINTERNAL and ISMODERATOR return the single words External, Internal and
   * Moderator; ISMODERATOR's text equals MODERATOR's, but the keys are distinct.
   */
  public static final String ISEXTERNAL="isExternal";
  public static final String ISINTERNAL="isInternal";
  public static final String ISMODERATOR="isModerator";

  /**
   * The key is the lower-case word miscellaneous, and its row returns the capitalized
   * Miscellaneous.
   */
  public static final String MISC="miscellaneous";
  public static final String MODIFY_MITEM="modifyMItem";
  public static final String MONTH="month";
  public static final String MORE_CHOICES="moreChoices";

  public static final String NAME="name";
  public static final String NEXT="next";
  public static final String NO="no";

  /**
   * The key string is spelled oK with a lower-case o, so only this constant finds the row; a
   * lookup with the literal OK finds no row and fails.
   */
  public static final String OK="oK";
  public static final String OU_MITEM="OUMItem";
  public static final String OWNER_OPTIONS="ownerOptions";

  public static final String PHONE="phone";
  public static final String PREVIOUS="previous";

  public static final String RESET="reset";

  /**
   * SELECTED_ITEM and SELECTED_MENU return Selected Item and Selected; SELECTED_MENU's key is
   * already the capitalized word Selected.
   */
  public static final String SELECTED_ITEM="selectedItem";
  public static final String SELECTED_MENU="Selected";
  public static final String SET="set";
  public static final String STOP="stop";
  /**
   * STORE_CLEAR and STORE_CRYPT return the two password storage choices, Store clear and Store
   * crypted.
   */
  public static final String STORE_CLEAR="storeClear";
  public static final String STORE_CRYPT="storeCrypt";

  public static final String USER_MITEM="userMItem";
  /**
   * Returns User Manager, the same text as COMPONENT_NAME, kept under a different key.
   */
  public static final String USER_TITLE="userTitle";

  /**
   * Returns the menu text Configure Maximum Hits, while MAXHIT_LABEL below keys the label Maximum
   * Number of Hits.
   */
  public static final String MAXHIT_MITEM="maxHitMItem";

  public static final String VIEW_MENU="view";

  public static final String WARNING="warning";

  public static final String YEAR="year";
  public static final String YES="yes";


  //--------Status Field--------------
  public static final String UTM_PROCEED_NEXT="utmProceedNext";
  /**
   * The text starts with a space, so it is meant to follow a name: jsmith plus this text reads
   * jsmith already exists in the directory.
   */
  public static final String UTM_ALREADY_EXISTS="utmAlreadyExists";
  // status texts
  public static final String UTM_LOGIN_LINE1="utmLoginLine1";
  /**
   * UTM_LOGIN_LINE1 to LINE4 form one block of status lines for the first user step; LINE4 holds a
   * single space rather than text, giving a blank fourth line.
   */
  public static final String UTM_LOGIN_LINE2="utmLoginLine2";
  public static final String UTM_LOGIN_LINE3="utmLoginLine3";
  public static final String UTM_LOGIN_LINE4="utmLoginLine4";
  /**
   * The dialog lines split one sentence across rows: LINE1 ends with a space so the Unix user name
   * can follow it, and LINE2 and LINE3 finish the question, so a translation must keep that split.
   */
  public static final String UTM_LOGIN_DIAG_TITLE="utmLoginDiagTitle";
  public static final String UTM_LOGIN_DIAG_LINE1="utmLoginDiagLine1";
  public static final String UTM_LOGIN_DIAG_LINE2="utmLoginDiagLine2";
  public static final String UTM_LOGIN_DIAG_LINE3="utmLoginDiagLine3";
  /**
   * Lines of the second user step; LINE3 says the password is case sensitive, in contrast to the
   * login name, which UTM_LOGIN_LINE3 calls case insensitive.
   */
  public static final String UTM_USER_LINE1="utmUserLine1";
  public static final String UTM_USER_LINE2="utmUserLine2";
  public static final String UTM_USER_LINE3="utmUserLine3";
  // error messages
  public static final String UTM_UID_INVALID="utmUidInvalid";
  public static final String UTM_FIRST_NAME_INVALID="utmFirstNameInvalid";
  public static final String UTM_LAST_NAME_INVALID="utmLastNameInvalid";
  public static final String UTM_INITIAL_INVALID="utmInitialInvalid";
  /**
   * The five-character minimum exists here only as wording; nothing in this class checks a
   * password.
   */
  public static final String UTM_PASSWORD_INVALID="utmPasswordInvalid";
  public static final String UTM_UNIX_PASSWORD_INVALID="utmUnixPasswordInvalid";
  public static final String UTM_MAIL_HOST_INVALID="utmMailHostInvalid";
  public static final String UTM_MAIL_DOMAIN_INVALID="utmMailDomainInvalid";
  /**
   * The key string ends in Exists while the constant name ends in EXIST; only the key string takes
   * part in the lookup.
   */
  public static final String UTM_MAIL_DOMAIN_NOT_EXIST="utmMailDomainNotExists";
  public static final String UTM_EXT_ADDR_INVALID="utmExtAddrInvalid";
  public static final String UTM_INT_ADDR_INVALID="utmIntAddrInvalid";
  // status texts
  public static final String UTM_DOMAIN_LINE1="utmDomainLine1";
  public static final String UTM_DOMAIN_LINE2="utmDomainLine2";
  public static final String UTM_DOMAIN_LINE3="utmDomainLine3";
  public static final String UTM_DOMAIN_LINE4="utmDomainLine4";
  /**
   * UTM_ADDR_LINE1 to LINE4 form the fourth step's status block; LINE2 and LINE3 are one sentence
   * broken across two rows.
   */
  public static final String UTM_ADDR_LINE1="utmAddrLine1";
  public static final String UTM_ADDR_LINE2="utmAddrLine2";
  public static final String UTM_ADDR_LINE3="utmAddrLine3";
  public static final String UTM_ADDR_LINE4="utmAddrLine4";
  // error messages
  public static final String UTM_MAIL_NOT_DEFAULTDOMAIN="utmMailNotDefaultDomain";

  // Group Wizard components
  // error messages
  public static final String GTM_NAME_DUPLICATED="gtmNameDuplicated";
  public static final String GTM_PASSWORD_INVALID="gtmPasswordInvalid";
  public static final String GTM_NAME_INVALID="gtmNameInvalid";
  public static final String GTM_MAIL_DOMAIN_INVALID="gtmMailDomainInvalid";
  public static final String GTM_MAIL_DOMAIN_NOT_EXIST="gtmMailDomainNotExist";
  public static final String GTM_MAIL_HOST_INVALID="gtmMailHostInvalid";
  // status texts
  public static final String GTM_NAME_LINE1="gtmNameLine1";
  public static final String GTM_NAME_LINE2="gtmNameLine2";
  public static final String GTM_NAME_LINE3="gtmNameLine3";
  public static final String GTM_NAME_LINE4="gtmNameLine4";
  // error messages
  public static final String GTM_OWNER_NOT_EXISTS="gtmOwnerNotExists";
  public static final String GTM_OWNER_INVALID="gtmOwnerInvalid";
  // status texts
  public static final String GTM_OWNER_LINE1="gtmOwnerLine1";
  public static final String GTM_OWNER_LINE2="gtmOwnerLine2";
  public static final String GTM_OWNER_LINE3="gtmOwnerLine3";
  public static final String GTM_OWNER_LINE4="gtmOwnerLine4";
  // error messages
  public static final String GTM_MODERATOR_NOT_EXISTS="gtmModeratorNotExists";
  public static final String GTM_MODERATOR_INVALID="gtmModeratorInvalid";
  // status texts
  public static final String GTM_MODERATOR_LINE1="gtmModeratorLine1";
  public static final String GTM_MODERATOR_LINE2="gtmModeratorLine2";
  public static final String GTM_MODERATOR_LINE3="gtmModeratorLine3";
  public static final String GTM_MODERATOR_LINE4="gtmModeratorLine4";
  // status texts
  public static final String GTM_EXPANDABLE_LINE1="gtmExpandableLine1";
  public static final String GTM_EXPANDABLE_LINE2="gtmExpandableLine2";
  public static final String GTM_EXPANDABLE_LINE3="gtmExpandableLine3";
  public static final String GTM_EXPANDABLE_LINE4="gtmExpandableLine4";
  // status texts
  public static final String GTM_MEMBER_LINE1="gtmMemberLine1";
  public static final String GTM_MEMBER_LINE2="gtmMemberLine2";
  public static final String GTM_MEMBER_LINE3="gtmMemberLine3";
  public static final String GTM_MEMBER_LINE4="gtmMemberLine4";
  /**
   * The final line names the button by its English label; a translation has to keep it consistent
   * with the translated CREATE_GROUP text.
   */
  public static final String GTM_MEMBER_LINE5="gtmMemberLine5";
  // dialog texts
  public static final String GTM_MEMBER_DIAG_LINE1="gtmMemberDiagLine1";
  // Org Unit Wizard components
  // error messages
  public static final String OUTM_MAIL_DOMAIN_DUPLICATED="outmMailDomainDuplicated";
  public static final String OUTM_MAIL_DOMAIN_INVALID="outmMailDomainInvalid";
  public static final String OUTM_MAIL_DOMAIN_PARENT_NOT_EXISTS="outmMailDomainParentNotExists";
  public static final String OUTM_MAIL_DOMAIN_OUT_OF_RANGE="outmMailDomainOutOfRange";
  public static final String OUTM_ORGUNIT_DUPLICATED="outmOrgUnitDuplicated";
  public static final String OUTM_ORGUNIT_INVALID="outmOrgUnitInvalid";
  // status texts
  public static final String OUTM_LINE1="outmLine1";
  public static final String OUTM_LINE2="outmLine2";


  //------Search (Find) Dialog---------
  //------Maximum Hit Labels--------------
  public static final String MAXHIT_LABEL="Maximum Number of Hits";
  /**
   * MAXHIT_LABEL just above uses the English phrase itself as its key, so its key and text are
   * identical; this error key is an identifier instead.
   */
  public static final String MAXHIT_INVALID="MaxHitInvalid";

  //------Find Dialog Labels--------------
  public static final String FIND_LABEL="Find";
  /**
   * The key string is Find All but its row returns Display All, so the key is not the text the
   * user sees.
   */
  public static final String FIND_ALL_LABEL="Find All";
  /**
   * The key is spelled FindIitems as it stands; the row returns Find items, and only the exact key
   * spelling matches.
   */
  public static final String FIND_ITEM_LABEL="FindIitems";
  /**
   * The key and text are both lower case, whose, unlike the capitalized Find labels around it.
   */
  public static final String WHOSE_LABEL="Whose";

  /**
   * USER, GROUP and ORGUNIT key the object types; ORGUNIT's key OrganizationalUnit returns the
   * spaced form Organizational Unit.
   */
  public static final String USER="User";
  public static final String GROUP="Group";
  public static final String ORGUNIT="OrganizationalUnit";

  /**
   * The key smtpAddress returns the label SMTP Address.
   */
  public static final String SMTPADDRESS="smtpAddress";

  /**
   * Match-condition labels: each key is a capitalized word such as Equal or Approx, and each text
   * is a lower-case phrase such as is equal or approx. match.
   */
  public static final String  EQUAL="Equal";
  public static final String  NOT="Not";
  public static final String CONTAINS="Contains";
  public static final String GREATER = "Greater";
  public static final String LESS = "Less";
  public static final String PRESENT="Present";
  public static final String APPROX="Approx";

  //-------User/Group-Property Sections-----------
  public static final String PERSONAL_INFO_SEC="personalInfoSection";
  public static final String SYSTEM_INFO_SEC="systemInfoSection";
  public static final String MAIL_INFO_SEC="mailInfoSection";
  public static final String GROUP_INFO_SEC="groupInfoSection";
  public static final String OWNER_MODERATOR_SEC="ownerModeratorSection";
  public static final String MEMBER_INFO_SEC="memberInfoSection";
  public static final String DELIVERY_OPTION_SEC="deliveryOptionSection";
  public static final String ACCESS_CONTROL_SEC="accessControlSection";

  //-------Messages------------
  public static final String APPLYFAIL = "applyFail";
  /**
   * The text holds a %s marker, which String.format fills; MessageFormat would leave it as is,
   * since it expects numbered braces.
   */
  public static final String CANNOT_ADD_ENTRY="cannotAddEntry";
  /**
   * Returns Cannot access Content Manager, a fixed sentence with no placeholder.
   */
  public static final String DSMGR_NOT_FOUND="dsMgrNotFound";
  /**
   * The text ends with a colon and space so the entry name can be appended, as in Failed to delete
   * entry: plus the name.
   */
  public static final String DELETE_FAILED="deleteFailed";
  /**
   * Count suffixes with a leading space, in singular and plural pairs: 1 plus ENTRY_FOUND gives 1
   * entry found, 12 plus ENTRIES_FOUND gives 12 entries found. The rows do not choose the form;
   * the caller must.
   */
  public static final String ENTRIES_FOUND="entriesFound";
  public static final String ENTRY_FOUND="entryFound";
  /**
   * The CURRENTLY pair words the count as retrieved rather than found: 3 plus
   * ENTRIES_FOUND_CURRENTLY gives 3 entries are retrieved.
   */
  public static final String ENTRIES_FOUND_CURRENTLY="entriesFoundCurrently";
  public static final String ENTRY_FOUND_CURRENTLY="entryFoundCurrently";
  public static final String INFORMATION="information";
  /**
   * The row's text runs over two lines in contents but is one string with two sentences.
   */
  public static final String REACHED_MAX_HIT= "reachedMaxHit";

  /**
   * The key string is all lower case, cannotdeleteroot, and only that exact spelling finds the
   * row.
   */
  public static final String CANNOT_DELETE_ROOT="cannotdeleteroot";

  /**
   * The %s marker stands at the start of the text, so the filled-in name begins the sentence.
   */
  public static final String ENTRY_NOT_EXISTS="entryNotExists";
  public static final String ERROR="error";
  public static final String INVALID_INPUT="invalidInput";
  public static final String NO_MATCH="noMatch";
  public static final String SEARCH_FAILED="searchFailed";
  public static final String START_SEARCH="startSearch";

  /**
   * Fixed failure texts for missing servers, sessions or DNs and for group creation; none has a
   * placeholder.
   */
  public static final String ADMSERVER_NOT_FOUND="admServerNotFound";
  public static final String CONSOLE_NOT_FOUND="consoleNotFound";
  public static final String CREATE_GROUP_FAILED="createGroupFailed";
  public static final String OWNERDN_NOT_FOUND="ownerDnNotFound";
  public static final String SESSION_NOT_FOUND="sessionNotFound";
  public static final String CREATE_GROUP_RMI_ERROR="createGroupRmiError";
  public static final String MODERATORDN_NOT_FOUND="moderatorDnNotFound";

  /**
   * These four texts end with %s after a colon, so the detail string given to String.format is
   * appended to the end.
   */
  public static final String PARENT_NODE_NOT_EXISTS="parentNodeNotExists";
  /**
   * The key string is spelled cannothAuthLdapServer as it stands; only that spelling matches the
   * row.
   */
  public static final String CANNOT_AUTH_LDAP_SERVER="cannothAuthLdapServer";
  public static final String LDAP_LIB_NOT_INITIALIZED="ldapLibNotInitialized";
  public static final String CANNOT_CONNECT_LDAP_SERVER="cannotConnectLdapServer";
  /**
   * The text names the context by product abbreviation and has no placeholder for the entry.
   */
  public static final String CANNOT_DELETE_GATEWAY_EXISTS = "cannotDeleteGatewayExists";
  /**
   * Leading space so the duplicated value can come first: alias plus this text reads alias is a
   * duplicated entry.
   */
  public static final String TABLE_ENTRY_DUPLICATED="tableEntryDuplicated";
  public static final String ENTRY_IS_REQUIRED="entryIsRequired";
  /**
   * The key string is entryAlreadExists as spelled; the constant name does not change what is
   * looked up.
   */
  public static final String ENTRY_ALREADY_EXISTS="entryAlreadExists";
  public static final String LOW_MEMORY="lowMemory";
  public static final String SELECT_DSITEM="selectDSItem";
  /**
   * Trailing space so the entry name can follow: Please confirm delete entry plus the name.
   */
  public static final String DELETE_CONFIRM_MSG="deleteConfirmMsg";

  //------Dialogs
  public static final String ADD_DOMAIN_DIALOG="addDomainDialog";
  public static final String ADD_MEMBER_DIALOG="addMemberDialog";
  public static final String ADD_OWNER_DIALOG="addOwnerDialog";
  public static final String ADD_SUBMITTER_DIALOG="addSubmitterDialog";
  public static final String ADD_UNAUTHORIZED_SUBMITTER_DIALOG="addUnauthorizedSubmitterDialog";
  public static final String MODIFY_OWNER_DIALOG="modifyOwnerDialog";

  //-------Attribute Names----------------------
  public static final String ASSOCIATEDDOMAIN="associatedDomain";
  public static final String AUDIO="audio";
  public static final String AUTHORIZEDDOMAIN="authorizedDomain";
  public static final String AUTHORIZEDSUBMITTER="authorizedSubmitter";
  public static final String BUILDINGNAME="buildingName";
  public static final String CCMAILADDRESSES="ccMailAddresses";
  public static final String COMMONNAME="commonName";
  public static final String CRYPTEDPASSWORD="cryptedPassword";
  public static final String DATASOURCE="dataSource";
  public static final String DELIVERYOPTION="mailDeliveryOption";
  public static final String DESCRIPTION="description";
  /**
   * The key is the short form dn, and its row returns Distinguished Name.
   */
  public static final String DISTINGUISHEDNAME="dn";
  public static final String ERRORSTO="errorsTo";
  public static final String EXPANDABLE="expandable";
  /**
   * The constant name and the key differ: FAXNUMBER's key is the standard attribute
   * facsimileTelephoneNumber, which returns Fax Number.
   */
  public static final String FAXNUMBER="facsimileTelephoneNumber";
  public static final String CHANNELNAME="channelName";
  public static final String CHANNELTYPE="channelType";
  public static final String GIVENNAME="givenName";
  public static final String HOMEDIRECTORY="homeDirectory";
  /**
   * HOMEPAGE's key is labeledURI, which returns Home Page; the lookup uses the attribute name, not
   * the constant name.
   */
  public static final String HOMEPAGE="labeledURI";
  public static final String MAILMESSAGESTORE="mailMessageStore";
  public static final String MAILQUOTA="mailQuota";
  public static final String INITIALS="initials";
  /**
   * LOCATION's key is localityName, and OFFICE below uses roomNumber, so these labels are found by
   * standard attribute names that differ from the constant names.
   */
  public static final String LOCATION="localityName";
  public static final String MAILHOST="mailHost";
  public static final String MEMBER="member";
  public static final String MEMBEROFGROUP="memberOfGroup";
  public static final String MOBILENUMBER="mobileTelephoneNumber";
  public static final String MODERATOR="moderator";
  public static final String MSMAILADDRESSES="MSMailAddresses";
  /**
   * The key objectClass returns itself, objectClass, so this attribute name is shown untranslated.
   */
  public static final String OBJECTCLASS="objectClass";
  public static final String OFFICE="roomNumber";
  public static final String OWNER="owner";
  public static final String PAGERNUMBER="pagerTelephoneNumber";
  public static final String PERSONALKEYRING="personalKeyRing";
  /**
   * The key is spelled pGPKey with a lower-case p, and that exact spelling returns PGP Key
   * Certificate.
   */
  public static final String PGPCERTIFICATE="pGPKey";
  public static final String PHOTO="photo";
  public static final String POSTALADDRESS="postalAddress";
  public static final String PREFERREDCCMAILORIGINATOR="preferredCcMailOriginator";
  public static final String PREFERREDCCMAILRECIPIENT="preferredCcMailRecipient";
  public static final String PREFERREDMSMAILORIGINATOR="preferredMSMailOriginator";
  public static final String PREFERREDMSMAILRECIPIENT="preferredMSMailRecipient";
  public static final String PREFERREDPROFSORIGINATOR="preferredPROFSOriginator";
  public static final String PREFERREDPROFSRECIPIENT="preferredPROFSRecipient";
  /**
   * The PREFERRED keys give originator labels starting External or Preferred Originator, and
   * recipient labels starting Native or Preferred Recipient.
   */
  public static final String PREFERREDRFC822ORIGINATOR="preferredRfc822Originator";
  public static final String PREFERREDRFC822RECIPIENT="preferredRfc822Recipient";
  public static final String PROFSADDRESSES="PROFSAddresses";
  public static final String REQUESTSTO="requestsTo";
  public static final String RFC822AUTHORIZEDSUBMITTER="rfc822AuthorizedSubmitter";
  /**
   * No row in contents uses rfc822ErrorsTo, so a getString lookup with this key finds nothing in
   * this bundle.
   */
  public static final String RFC822ERRORSTO="rfc822ErrorsTo";
  public static final String RFC822MAILBOX="rfc822Mailbox";
  public static final String RFC822MEMBER="rfc822MailMember";
  public static final String RFC822OWNER="rfc822Owner";
  /**
   * No row in contents uses rfc822RequestsTo either; only ERRORSTO and REQUESTSTO have labels.
   */
  public static final String RFC822REQUESTSTO="rfc822RequestsTo";
  public static final String RFC822UNAUTHORIZEDSUBMITTER="rfc822UnauthorizedSubmitter";
  public static final String SEEALSO="seeAlso";
  public static final String SKIKEYPACKAGE="sKIKeyPackage";
  public static final String SURNAME="surname";
  public static final String TELEPHONE="telephoneNumber";
  public static final String TITLE="title";
  public static final String UNAUTHORIZEDDOMAIN="unauthorizedDomain";
  public static final String UNAUTHORIZEDSUBMITTER="unauthorizedSubmitter";
  /**
   * Shares the key uid with UID above; because its row comes later in contents, it decides the
   * text, so uid returns Login Name.
   */
  public static final String USERID="uid";
  public static final String USERPASSWORD="userPassword";
  public static final String X509CERTIFICATE="userCertificate";
  /**
   * AUDIO_DATA and PHOTO_DATA return relative paths under locale/EN, not display text, so a
   * localized bundle can point them at its own files.
   */
  public static final String AUDIO_DATA="audio_data";
  public static final String PHOTO_DATA="photo_data";

  //----New VM attributes---
  public static final String AUTOREPLYEXPIRATIONDATE = "mailAutoReplyExpirationDate";
  /**
   * The mail attribute keys map to labels: mailAutoReplyMode returns Auto Reply Mode, and the
   * internal-text key returns a longer label.
   */
  public static final String AUTOREPLYMODE = "mailAutoReplyMode";
  public static final String AUTOREPLYSUBJECT = "mailAutoReplySubject";
  public static final String AUTOREPLYTEXT = "mailAutoReplyText";
  public static final String AUTOREPLYTEXTINTERNAL = "mailAutoReplyTextInternal";
  /**
   * MAILFORWARD, MAILFILE and MAILPROGRAM key the attribute names mailForwardingAddress,
   * mailDeliveryFile and mailProgramDeliveryInfo, and their rows return the short option labels
   * Forward, Append to File and Program.
   */
  public static final String MAILFORWARD = "mailForwardingAddress";
  public static final String MAILFILE = "mailDeliveryFile";
  public static final String MAILPROGRAM = "mailProgramDeliveryInfo";
  /**
   * The DEFAULT keys return values rather than labels: mode vacation, subject text and reply text.
   * The subject keeps the token $SUBJECT literally; nothing in this class expands it.
   */
  public static final String DEFAULTAUTOREPLYMODE = "defaultAutoReplyMode";
  public static final String DEFAULTAUTOREPLYSUBJECT = "defaultAutoReplySubject";
  public static final String DEFAULTAUTOREPLYTEXT = "defaultAutoReplyText";
  public static final String DEFAULTAUTOREPLYTEXTINTERNAL = "defaultAutoReplyTextInternal";
  /**
   * Returns the checkbox label Enable Inbox.
   */
  public static final String ENABLE_INBOX="enableInbox";
  /**
   * The keys are short option values, mailbox, native and shared, and their rows return the store
   * names shown for them.
   */
  public static final String INDEXEDMSGSTORE="mailbox";
  public static final String VARMAIL="native";
  public static final String SHAREDMAILBOX="shared";
  /**
   * The key autoreply returns Auto Reply; it is a separate key from AUTOREPLYMODE's
   * mailAutoReplyMode.
   */
  public static final String AUTOREPLY="autoreply";
  /**
   * PROGRAM, FORWARD and FILE have no rows, unlike MAILPROGRAM, MAILFORWARD and MAILFILE, so they
   * are only shared literals.
   */
  public static final String PROGRAM="program";
  public static final String FORWARD="forward";
  public static final String FILE="file";
  /**
   * USE_GLOBAL, NO_LIMIT and SET_QUOTA label the three quota choices: default quota, no limit, or
   * an individual quota.
   */
  public static final String USE_GLOBAL="useGlobal";
  public static final String NO_LIMIT="noLimit";
  public static final String SET_QUOTA="setQuota";
  /**
   * Unit suffixes: megaByte returns MB and kiloByte returns KB.
   */
  public static final String MEGABYTE="megaByte";
  public static final String KILOBYTE="kiloByte";

  //-------Operation Status-----------------------------
  public static final String DN_NOT_FOUND="dnNotFound";
  /**
   * Operation status texts; CREATE_USER_FAILED and CREATING_USER return the same sentences as
   * CS_CREATE_FAILED and CS_CREATE_INPROGRESS, under separate keys.
   */
  public static final String APPLY_COMPLETED="applyCompleted";
  public static final String CREATING_GROUP="creatingGroup";
  public static final String CREATE_GROUP_COMPLETED="createGroupCompleted";
  public static final String CREATE_USER_COMPLETED="createUserCompleted";
  public static final String CREATE_USER_FAILED="createUserFailed";
  public static final String CREATING_USER="creatingUser";

  //-------Fonts----------------------------------
  public static final String TIMESROMAN="TimesRoman";
  /**
   * TIMESROMAN and HELVETICA map to their own names, keeping the font names available through the
   * bundle untranslated.
   */
  public static final String HELVETICA="Helvetica";
  /**
   * DIALOG and FP_FONT_SIZE have no rows in contents, so these two are only shared literals.
   */
  public static final String DIALOG="Dialog";
  public static final String FP_FONT_SIZE="FP_FONT_SIZE";

  // LDAP Error Codes
  public static final String LDAP_ERROR_TITLE="LDAP_ERROR_TITLE";
  /**
   * For each LDAP error constant the key string is spelled exactly as the constant name, and its
   * row gives an explanatory sentence: LDAP_NO_SUCH_OBJECT returns The specified object does not
   * exist in the Directory.
   */
  public static final String LDAP_OPERATIONS_ERROR="LDAP_OPERATIONS_ERROR";
  public static final String LDAP_PROTOCOL_ERROR="LDAP_PROTOCOL_ERROR";
  public static final String LDAP_TIMELIMIT_EXCEEDED="LDAP_TIMELIMIT_EXCEEDED";
  public static final String LDAP_SIZELIMIT_EXCEEDED="LDAP_SIZELIMIT_EXCEEDED";
  public static final String LDAP_COMPARE_FALSE="LDAP_COMPARE_FALSE";
  public static final String LDAP_COMPARE_TRUE="LDAP_COMPARE_TRUE";
  public static final String LDAP_STRONG_AUTH_NOT_SUPPORTED="LDAP_STRONG_AUTH_NOT_SUPPORTED";
  public static final String LDAP_STRONG_AUTH_REQUIRED="LDAP_STRONG_AUTH_REQUIRED";
  public static final String LDAP_NO_SUCH_ATTRIBUTE="LDAP_NO_SUCH_ATTRIBUTE";
  public static final String LDAP_UNDEFINED_TYPE="LDAP_UNDEFINED_TYPE";
  public static final String LDAP_INAPPROPRIATE_MATCHING="LDAP_INAPPROPRIATE_MATCHING";
  public static final String LDAP_CONSTRAINT_VIOLATION="LDAP_CONSTRAINT_VIOLATION";
  public static final String LDAP_TYPE_OR_VALUE_EXISTS="LDAP_TYPE_OR_VALUE_EXISTS";
  public static final String LDAP_INVALID_SYNTAX="LDAP_INVALID_SYNTAX";
  public static final String LDAP_NO_SUCH_OBJECT="LDAP_NO_SUCH_OBJECT";
  public static final String LDAP_ALIAS_PROBLEM="LDAP_ALIAS_PROBLEM";
  public static final String LDAP_INVALID_DN_SYNTAX="LDAP_INVALID_DN_SYNTAX";
  public static final String LDAP_IS_LEAF="LDAP_IS_LEAF";
  public static final String LDAP_ALIAS_DEREF_PROBLEM="LDAP_ALIAS_DEREF_PROBLEM";
  /**
   * Several explanations include an example in parentheses, which getString returns as part of the
   * text.
   */
  public static final String LDAP_INAPPROPRIATE_AUTH="LDAP_INAPPROPRIATE_AUTH";
  public static final String LDAP_INVALID_CREDENTIALS="LDAP_INVALID_CREDENTIALS";
  public static final String LDAP_INSUFFICIENT_ACCESS="LDAP_INSUFFICIENT_ACCESS";
  public static final String LDAP_BUSY="LDAP_BUSY";
  public static final String LDAP_UNAVAILABLE="LDAP_UNAVAILABLE";
  public static final String LDAP_UNWILLING_TO_PERFORM="LDAP_UNWILLING_TO_PERFORM";
  public static final String LDAP_LOOP_DETECT="LDAP_LOOP_DETECT";
  public static final String LDAP_NAMING_VIOLATION="LDAP_NAMING_VIOLATION";
  public static final String LDAP_OBJECT_CLASS_VIOLATION="LDAP_OBJECT_CLASS_VIOLATION";
  public static final String LDAP_NOT_ALLOWED_ON_NONLEAF="LDAP_NOT_ALLOWED_ON_NONLEAF";
  public static final String LDAP_NOT_ALLOWED_ON_RDN="LDAP_NOT_ALLOWED_ON_RDN";
  public static final String LDAP_ALREADY_EXISTS="LDAP_ALREADY_EXISTS";
  /**
   * These rows appear in contents in a different order from the constant declarations; order does
   * not affect lookup unless keys repeat.
   */
  public static final String LDAP_NO_OBJECT_CLASS_MODS="LDAP_NO_OBJECT_CLASS_MODS";
  public static final String LDAP_RESULTS_TOO_LARGE="LDAP_RESULTS_TOO_LARGE";
  public static final String LDAP_SERVER_DOWN="LDAP_SERVER_DOWN";
  public static final String LDAP_ENCODING_ERROR="LDAP_ENCODING_ERROR";
  public static final String LDAP_DECODING_ERROR="LDAP_DECODING_ERROR";
  public static final String LDAP_TIMEOUT="LDAP_TIMEOUT";
  public static final String LDAP_AUTH_UNKNOWN="LDAP_AUTH_UNKNOWN";
  public static final String LDAP_FILTER_ERROR="LDAP_FILTER_ERROR";
  public static final String LDAP_USER_CANCELLED="LDAP_USER_CANCELLED";
  public static final String LDAP_PARAM_ERROR="LDAP_PARAM_ERROR";
  public static final String LDAP_NO_MEMORY="LDAP_NO_MEMORY";
  public static final String LDAP_LOCAL_ERROR="LDAP_LOCAL_ERROR";
  public static final String LDAP_OTHER="LDAP_OTHER";
  /**
   * Returns the catch-all sentence An LDAP error occurred., available for errors with no more
   * specific row.
   */
  public static final String LDAP_GENERAL_ERRORSTATEMENT="LDAP_GENERAL_ERRORSTATEMENT";
  /**
   * Returns a pointer to the installation and upgrade instructions rather than an error
   * description.
   */
  public static final String LDAP_ERROR_GUIDE="LDAP_ERROR_GUIDE";

  /**
   * Each row is a two-element array of a String key and its value; ListResourceBundle throws
   * NullPointerException if a key or value is null. Every value here is a String, so getString
   * returns it with no cast error. Rows are copied into a hash map on first lookup, so order only
   * matters for a repeated key, where the later row replaces the earlier one.
   */
  protected static final Object[][] contents = {
      // LOCALIZE THIS

      // --------Global Constants-----------
      { COMPONENT_NAME        , "User Manager" },

      { MAIL_DIRECTORY        , "Mail Directory        " },
      { ROOT                  , "root" },
      { CONTENT_TABLE         , "Content Table" },

      { CN                    , "cn"},
      { MAIL                  , "mail"},
      { UID                   , "uid"},
      { GROUPASSOCIATEDDOMAIN , "associateddomain"},


      // --------Menu Names---------------
      { ADD                   , "Add" },
      { ADD_ADDRESS_LINE      , "Is this person a mail user within your organization?" },
      { ADD_DOT               , "Add..." },
      { ADD_GROUP_WIZARD      , "Add Group Task Mentor" },
      { ADD_ORGUNIT           , "Add Organizational Unit" },
      { ADD_USER              , "Add User..." },
      { ADD_USER_WIZARD       , "Add User Task Mentor" },
      { ADDRESS               , "Address" },
      { ADDRESS_LOOKUP_DIALOG , "Address Lookup Dialog" },
      { APPLY                 , "Apply" },
      { CANCEL                , "Cancel" },
      { CREATE_GROUP          , "Create Group" },
      { CREATE_MENU           , "Create" },
      { CREATE_USER           , "Create User" },
      { ENABLE_MAIL_INFO      , "Enable Mail Fields" },
      { DISABLE_MAIL_INFO     , "Disable Mail Fields" },

       { ENABLE_CALENDAR_INFO  , "Enable Calendar Fields" },
       { DISABLE_CALENDAR_INFO , "Disable Calendar Fields" },

      { CS_ATTR_CALHOST       ,"Calendar Host" },
      { CS_ATTR_CALNAME       ,"Calendar Name" },
      { CS_CREATE_BUTTON      ,"Create User"},
      { CS_CREATECAL_CHECKBOX,"Create Default Calendar" },
      { CS_CREATE_FAILED,     "Create user failed"},
      { CS_CREATE_INPROGRESS, "Creating user..."},
      { CS_CREATE_SUCCEEDED,  "Create user succeeded"},
      { CS_CREATEMENU_CALENDAR ,"Calendar Info" },
      { CS_CREATEMENU_MAIL    ,"Mail Info" },

      { CS_DELETE_CONFMSG     ,"Please confirm delete calendar(s): " },
      { CS_DEFAULT_LABEL      ,"Default Calendar"},
      { CS_DOMAIN             ,"Calendar Domain"},
      { CS_HOST_LABEL         ,"Calendar Host"},
      { CS_INFO_SECTION       ,"Calendar Information"},
      { CS_LIST_LABEL         ,"Calendar List"},
      { CS_LIST_NAME          ,"Calendar List"},
      { CS_OBJECTCLASS        ,"IMCalendarUser"},

      { CS_SELECT_BOTH        ,"Mail And Calendar User"},
      { CS_SELECT_CALENDAR    ,"Calendar User Only"},
      { CS_SELECT_MAIL        ,"Mail User Only"},
      { CS_SELECT_USER_TYPE   ,"Select User Type:"},
      { CS_SELECTEDMENU_CALENDAR ,"Delete Calendar Info"},
      { CS_SELECTEDMENU_MAIL  ,"Delete Mail Info"},
      { CS_STEP3,              "Step Three:"},
      { CS_STEP4,              "Step Four:"},
      { CS_STEP5,              "Step Five:"},


      { DATE                  , "Date" },
      { DAY                   , "Day" },
      { DEL                   , "Delete" },
      { DELETE_MITEM          , "Delete..." },
      { DONE                  , "Done"  },
      { FEWER_CHOICES         ,"Fewer Choices" },
      { FIND_MITEM            , "Find..." },
      { GENERAL               , "General" },
      { GROUP_DELIVERY_OPTION , "Additional Delivery Option"},
      { GROUP_MITEM           , "Group..." },
      { GROUP_TITLE           , "Group Manager" },
      { ISEXTERNAL            , "External" },
      { ISINTERNAL            , "Internal" },
      { ISMODERATOR           , "Moderator" },
      { MISC                  , "Miscellaneous" },
      { MODIFY_MITEM          , "Modify..." },
      { MONTH                 , "Month" },
      { MORE_CHOICES          , "More Choices"},
      { OWNER_OPTIONS         , "Owner Options"},
      { NAME                  , "Name" },
      { NEXT                  , "Next"  },
      { NO                    , "No" },
      { OK                    , "OK" },
      { OU_MITEM              , "Org Unit..." },
      { PHONE                 , "Telephone" },
      { PREVIOUS              , "Previous" },
      { RESET                 , "Reset" },
      { SELECTED_ITEM         , "Selected Item" },
      { SELECTED_MENU         , "Selected" },
      { SET                   , "Set..." },
      { STOP                  , "Stop" },
      { STORE_CLEAR           , "Store clear" },
      { STORE_CRYPT           , "Store crypted" },
      { USER_MITEM            , "User..." },
      { USER_TITLE            , "User Manager" },
      { MAXHIT_MITEM          , "Configure Maximum Hits" },
      { VIEW_MENU             , "View" },
      { WARNING               , "Warning" },
      { YEAR                  , "Year" },
      { YES                   , "Yes" },

      //------Status Field--------
      { UTM_PROCEED_NEXT      , "Please proceed to the next page" },
      { UTM_ALREADY_EXISTS    , " already exists in the directory" },
      { UTM_LOGIN_LINE1       , "First Step:" },
      { UTM_LOGIN_LINE2       , "Enter user's login name." },
      { UTM_LOGIN_LINE3       , "The login name is case insensitive (e.g. jsmith)."},
      { UTM_LOGIN_LINE4       , " " },

      { UTM_LOGIN_DIAG_TITLE  , "Login Name Confirmation" },
      { UTM_LOGIN_DIAG_LINE1  , "There is a Unix user named " },
      { UTM_LOGIN_DIAG_LINE2  , "Do you want to use that user's" },
      { UTM_LOGIN_DIAG_LINE3  , "existing information?" },

      { UTM_USER_LINE1        , "Step Two:" },
      { UTM_USER_LINE2        , "Enter user's full credential, including the password." },
      { UTM_USER_LINE3        , "The password is case sensitive." },

      { UTM_UID_INVALID       , "Login name contains invalid characters or already exists in the domain" },
      { UTM_FIRST_NAME_INVALID, "The first name field contains invalid characters" },
      { UTM_LAST_NAME_INVALID , "The last name field contains invalid characters" },
      { UTM_INITIAL_INVALID   , "The initial field contains invalid character" },
      { UTM_PASSWORD_INVALID  , "The password needs to be at least 5 characters" },
      { UTM_UNIX_PASSWORD_INVALID, "The UNIX password is invalid, please re-type in" },
      { UTM_MAIL_HOST_INVALID , "The mail host field contains invalid characters" },
      { UTM_MAIL_DOMAIN_INVALID,"The mail domain field contains invalid characters" },
      { UTM_MAIL_DOMAIN_NOT_EXIST,"Cannot find the mail domain information in the directory" },
      { UTM_EXT_ADDR_INVALID  , "The preferred external address field contains invalid characters" },
      { UTM_INT_ADDR_INVALID  , "The preferred internal address field contains invalid characters" },

      { UTM_DOMAIN_LINE1      , "Step Three:" },
      { UTM_DOMAIN_LINE2      , "Enter mail user's mail host (e.g. mailhost.bravo.com)" },
      { UTM_DOMAIN_LINE3      , "and mail domain (e.g. bravo.com)" },
      { UTM_DOMAIN_LINE4      , "Both fields must be fully qualified." },

      { UTM_ADDR_LINE1        , "Step Four:"},
      { UTM_ADDR_LINE2        , "Enter mail user's external or preferred mail originator address" },
      { UTM_ADDR_LINE3        , "and native or preferred mail recipient address." },
      { UTM_ADDR_LINE4        , "Both fields must be fully qualified RFC822 address." },

      { UTM_MAIL_NOT_DEFAULTDOMAIN, "Warning : This mail domain is not under default domain. Mail may not work for users created under this mail domain. "},

      //---------Group Wizard
      //------Status Field--------
      { GTM_NAME_DUPLICATED   , "A group or user with the same name already exists in the mail domain"},
      { GTM_PASSWORD_INVALID  , "The password field is invalid"},
      { GTM_NAME_INVALID      , "The group name contains invalid characters"},
      { GTM_MAIL_DOMAIN_INVALID, "The mail domain contains invalid characters"},
      { GTM_MAIL_DOMAIN_NOT_EXIST, "Cannot find the mail domain information in the directory"},
      { GTM_MAIL_HOST_INVALID , "The mail host contains invalid characters"},

      { GTM_NAME_LINE1        , "First Step:" },
      { GTM_NAME_LINE2        , "Enter group's name (e.g. mkgt-list), its fully qualified" },
      { GTM_NAME_LINE3        , "mail domain.(e.g. bravo.com) and password" },
      { GTM_NAME_LINE4        , " " },
      { GTM_OWNER_NOT_EXISTS  , "The given mail address does not exist" },
      { GTM_OWNER_INVALID     , "The given mail address is invalid" },
      { GTM_OWNER_LINE1       , "Step Two:" },
      { GTM_OWNER_LINE2      , "Enter group owner email address (e.g. jsmith@bravo.com)" },
      { GTM_OWNER_LINE3      , " " },
      { GTM_OWNER_LINE4      , "Is the owner a mail user within your organization?" },
      { GTM_MODERATOR_NOT_EXISTS, "The given mail address does not exist" },
      { GTM_MODERATOR_INVALID , "The given mail address is invalid"},
      { GTM_MODERATOR_LINE1   , "Step Three:" },
      { GTM_MODERATOR_LINE2 , "Determine if the group is moderated. If so, fill in " },
      { GTM_MODERATOR_LINE3 , "the moderator's email address (e.g. jsmith@bravo.com)" },
      { GTM_MODERATOR_LINE4 , "Would you like this group to be moderated?"},

      { GTM_EXPANDABLE_LINE1  , "Step Four:" },
      { GTM_EXPANDABLE_LINE2  , "Would you allow the members of this list to be viewable" },
      { GTM_EXPANDABLE_LINE3  , "by the <expn> command? This requires you to assign a host" },
      { GTM_EXPANDABLE_LINE4  , "where this group will respond to (e.g. mailhost.bravo.com)" },

      { GTM_MEMBER_LINE1      , "Step Five:" },
      { GTM_MEMBER_LINE2      , "The last step is to add members to this group. Each entry" },
      { GTM_MEMBER_LINE3      , "needs to be a fully qualified RFC822 email address" },
      { GTM_MEMBER_LINE4      , "(e.g. jsmith@bravo.com)" },
      { GTM_MEMBER_LINE5      , "Click the Create Group button to create the group" },
      { GTM_MEMBER_DIAG_LINE1 , "Is this member a mail user within your organization?" },

  //--------OrgUnit Wizard
      //------Status Field
      { OUTM_MAIL_DOMAIN_DUPLICATED,  "The mail domain already exists" },
      { OUTM_MAIL_DOMAIN_INVALID   , "The mail domain is invalid" },
      { OUTM_MAIL_DOMAIN_PARENT_NOT_EXISTS, "The parent mail domain does not exist" },
      { OUTM_MAIL_DOMAIN_OUT_OF_RANGE, "Warning: The new OU is outside of the default domain, mail may not work for users under this OU. " },
      { OUTM_ORGUNIT_DUPLICATED,      "The name is already used" },
      { OUTM_ORGUNIT_INVALID ,        "The organizational unit name is invalid" },
      { OUTM_LINE1  , "Enter the organizational unit name (e.g. Marketing) and its" },
      { OUTM_LINE2  ,"associated mail domain (e.g. mkgt.bravo.com)"},


      // --------Maximum Hit Dialog Labels--------------
      { MAXHIT_LABEL             , "Maximum Number of Hits" },
      { MAXHIT_INVALID           , "The maximum number of hits is invalid" },

      // --------Find Dialog Labels--------------
      { FIND_LABEL            , "Find" },
      { FIND_ALL_LABEL        , "Display All" },
      { FIND_ITEM_LABEL       , "Find items" },
      { WHOSE_LABEL           , "whose" },
      { USER                  , "User" },
      { GROUP                 , "Group" },
      { ORGUNIT               , "Organizational Unit" },

      { SMTPADDRESS           , "SMTP Address" },

      { EQUAL         , "is equal"   },
      { NOT           , "is not"     },
      { CONTAINS      , "contains"   },
      { GREATER       , "is greater" },
      { LESS          , "is less" },
      { PRESENT       , "is present" },
      { APPROX        , "approx. match"  },

  //------User/Group-Property Sections---------
      { PERSONAL_INFO_SEC,"Personal Information"},
      { SYSTEM_INFO_SEC  ,"System Information"},
      { MAIL_INFO_SEC    ,"Mail Information"},
      { GROUP_INFO_SEC   ,"General Information"},
      { OWNER_MODERATOR_SEC,"Owner/Moderator"},
      { MEMBER_INFO_SEC  ,"Member Info Section"},
      { DELIVERY_OPTION_SEC,"Additional Delivery Options"},
      { ACCESS_CONTROL_SEC,"Access Control Section"},

      //--------Messages------
      { APPLYFAIL              , "Fails to add/modify entry" },
      { CANNOT_ADD_ENTRY       , "Cannot add the following entry %s" },
      { DSMGR_NOT_FOUND        , "Cannot access Content Manager" },
      { DELETE_FAILED          , "Failed to delete entry: "},
      { ENTRIES_FOUND          , " entries found" },
      { ENTRY_FOUND            , " entry found" },
      { ENTRIES_FOUND_CURRENTLY, " entries are retrieved" },
      { ENTRY_FOUND_CURRENTLY  , " entry is retrieved" },
      { INFORMATION            , "Information" },

      { REACHED_MAX_HIT        , "The directory server has reached the maximum number of entries. Please enter more search criteria and try again."
      },

      { CANNOT_DELETE_ROOT     ,"Cannot delete root dn" },

      { ENTRY_NOT_EXISTS       , "%s does not exists in the directory" },
      { ERROR                  , "Error" },
      { INVALID_INPUT          , "Contains invalid input value." },
      { NO_MATCH               , "No match found" },
      { SEARCH_FAILED          , "Search failed" },
      { START_SEARCH           , "Start searching..." },

      { ADMSERVER_NOT_FOUND    , "Cannot find Administrative Server"},
      { CONSOLE_NOT_FOUND      , "Cannot find main Admin Console"},
      { CREATE_GROUP_FAILED    , "Create group failed" },
      { OWNERDN_NOT_FOUND      , "Cannot find owner DN" },
      { SESSION_NOT_FOUND      , "Cannot access session" },
      { CREATE_GROUP_RMI_ERROR , "Create group failed due to RMI error"},
      { MODERATORDN_NOT_FOUND  , "Cannot find moderator DN" },

      { PARENT_NODE_NOT_EXISTS  , "Parent node does not exist: %s" },
      { CANNOT_AUTH_LDAP_SERVER , "Cannot authenticate to LDAP server: %s" },
      { LDAP_LIB_NOT_INITIALIZED, "Failed to initialize LDAP library: %s" },
      { CANNOT_CONNECT_LDAP_SERVER, "Cannot connect to LDAP server: %s" },

      { CANNOT_DELETE_GATEWAY_EXISTS ,"Cannot delete entry because SMCS is using this context"},

      { TABLE_ENTRY_DUPLICATED    ," is a duplicated entry"},
      { ENTRY_IS_REQUIRED         , "Value is requrired for this field. " },
      { ENTRY_ALREADY_EXISTS      , "Entry already exists in the directory" },
      { LOW_MEMORY                ,"Operation stopped due to low memory" },
      { SELECT_DSITEM             ,"Please select People or Groups" },
      { DELETE_CONFIRM_MSG        ,"Please confirm delete entry " },

      //-------Dialogs---------
      { ADD_DOMAIN_DIALOG             , "Add Domain Dialog" },
      { ADD_MEMBER_DIALOG             , "Add Member Dialog" },
      { ADD_OWNER_DIALOG              , "Add Owner Dialog" },
      { ADD_SUBMITTER_DIALOG          , "Add Submitter Dialog" },
      { ADD_UNAUTHORIZED_SUBMITTER_DIALOG, "Add Unauthorized Submitter Dialog" },
      { MODIFY_OWNER_DIALOG           , "Modify Owner Dialog" },


      //----------Attribute Names
      { AUDIO                  ,"Audio Message" },
      { AUTHORIZEDDOMAIN       ,"Authorized Domains" },
      { AUTHORIZEDSUBMITTER    ,"Authorized Submitters" },
      { BUILDINGNAME           ,"Building" },
      { CCMAILADDRESSES        ,"cc:Mail Addresses" },
      { COMMONNAME             ,"Full Name" },
      { CRYPTEDPASSWORD        ,"Crypted Password" },
      { DATASOURCE             ,"Data Source" },
      { DELIVERYOPTION         ,"Internet Mail Delivery Options" },
      { DESCRIPTION            ,"Description" },
      { DISTINGUISHEDNAME      ,"Distinguished Name" },
      { ERRORSTO               ,"Send Error Conditions To" },
      { ASSOCIATEDDOMAIN       ,"Mail Domain" },
      { EXPANDABLE             ,"Expandable" },
      { FAXNUMBER              ,"Fax Number" },
      { CHANNELNAME            ,"Delivery Channel" },
      { CHANNELTYPE            ,"Delivery Channel Type" },
      { GIVENNAME              ,"First Name" },
      { HOMEDIRECTORY          ,"Home Directory" },
      { HOMEPAGE               ,"Home Page" },
      { MAILMESSAGESTORE       ,"Directory of VarMail Store" },
      { MAILQUOTA              ,"Mail Quota" },
      { INITIALS               ,"Middle Initial" },
      { LOCATION               ,"Location" },
      { MAILHOST               ,"Mail Host" },
      { MEMBER                 ,"Member" },
      { MEMBEROFGROUP          ,"Member Of Group" },
      { MOBILENUMBER           ,"Mobile Phone Number" },
      { MODERATOR              ,"Moderator" },
      { MSMAILADDRESSES        ,"MS Mail Addresses" },
      { OBJECTCLASS            ,"objectClass" },
      { OFFICE                 ,"Office Number" },
      { OWNER                  ,"Owner" },
      { PAGERNUMBER            ,"Pager Number" },
      { PERSONALKEYRING        ,"Personal Key Ring" },
      { PGPCERTIFICATE         ,"PGP Key Certificate" },
      { PHOTO                  ,"Photograph" },
      { POSTALADDRESS          ,"Postal Address" },
      { PREFERREDCCMAILORIGINATOR, "External cc:Mail Address" },
      { PREFERREDCCMAILRECIPIENT, "Native cc:Mail Address" },
      { PREFERREDMSMAILORIGINATOR, "External MS Mail Address" },
      { PREFERREDMSMAILRECIPIENT,"Native MS Mail Address" },
      { PREFERREDPROFSORIGINATOR,"External PROFS Address" },
      { PREFERREDPROFSRECIPIENT, "Native PROFS Address" },
      { PREFERREDRFC822ORIGINATOR, "Preferred Originator Address" },
      { PREFERREDRFC822RECIPIENT,"Preferred Recipient Address" },
      { PROFSADDRESSES         ,"PROFS Addresses" },
      { REQUESTSTO             ,"Send Request Messages To" },
      { RFC822AUTHORIZEDSUBMITTER,"Authorized External Submitters" },
      { RFC822MAILBOX          ,"Internet Mail Aliases" },
      { RFC822MEMBER           ,"Rfc822 Member" },
      { RFC822OWNER            ,"Rfc822 Owner" },
      { RFC822UNAUTHORIZEDSUBMITTER,"Unauthorized External Submitters" },
      { SEEALSO                ,"Additional Information" },
      { SKIKEYPACKAGE          ,"SKI Key Package" },
      { SURNAME                ,"Last Name" },
      { TELEPHONE              ,"Telephone Number" },
      { TITLE                  , "Title" },
      { UNAUTHORIZEDDOMAIN     ,"Unauthorized Domains" },
      { UNAUTHORIZEDSUBMITTER  ,"Unauthorized Submitters" },
      { USERID                 ,"Login Name" },
      { USERPASSWORD           ,"Password" },

      { AUDIO_DATA             ,"locale/EN/audio/hello.au"},
      { PHOTO_DATA             ,"locale/EN/images/robot.gif"},

   //------ New VM Directory ------
   //--- Web UI display values ---
      { ENABLE_INBOX          , "Enable Inbox" },

      { INDEXEDMSGSTORE       , "Sun Mail Store" },
      { VARMAIL               , "VarMail Store" },
      { SHAREDMAILBOX         , "Shared Mailbox" },

      { AUTOREPLY             , "Auto Reply" },
      { MAILPROGRAM           , "Program" },
      { MAILFORWARD           , "Forward" },
      { MAILFILE              , "Append to File" },

      { USE_GLOBAL            , "Use Default User Quota" },
      { NO_LIMIT              , "No Store Limit" },
      { SET_QUOTA             , "Set Individual Quota" },
      { MEGABYTE              , "MB" },
      { KILOBYTE              , "KB" },

      { AUTOREPLYEXPIRATIONDATE, "Expiration Date"},
      { AUTOREPLYMODE         ,"Auto Reply Mode"},
      { AUTOREPLYSUBJECT      ,"Auto Reply Subject"},
      { AUTOREPLYTEXT         ,"Auto Reply Text"},
      { AUTOREPLYTEXTINTERNAL , "Auto Reply Text for use within the Organization"},
      { DEFAULTAUTOREPLYMODE  , "vacation"},
      { DEFAULTAUTOREPLYSUBJECT,"Regarding your mail - $SUBJECT"},
      { DEFAULTAUTOREPLYTEXT  ,"I am on vacation"},
      { DEFAULTAUTOREPLYTEXTINTERNAL , "I am on vacation"},


      //-------Operation Status-----------------------------
      { DN_NOT_FOUND, "Distinguished Name not found"},
      { APPLY_COMPLETED, "Modification is successful"},
      { CREATING_GROUP, "Creating group..."},
      { CREATE_GROUP_COMPLETED, "Group is successfully created"},
      { CREATE_USER_COMPLETED, "User is successfully created"},
      { CREATE_USER_FAILED, "Create user failed"},
      { CREATING_USER, "Creating user..."},

      //-------Font
      { TIMESROMAN, "TimesRoman"},
      { HELVETICA , "Helvetica"},

      // LDAP Error Codes
      { LDAP_ERROR_TITLE, "LDAP Transaction Error"},
      { LDAP_OPERATIONS_ERROR, "An operation error occurred."},
      { LDAP_PROTOCOL_ERROR, "A protocol violation was detected."},
      { LDAP_TIMELIMIT_EXCEEDED, "An LDAP time limit was exceeded."},
      { LDAP_SIZELIMIT_EXCEEDED, "An LDAP size limit was exceeded."},
      { LDAP_COMPARE_FALSE, "A compare operation returned false."},
      { LDAP_COMPARE_TRUE, "A compare operation returned true."},
      { LDAP_STRONG_AUTH_NOT_SUPPORTED, "The LDAP server does not support strong authentication."},
      { LDAP_STRONG_AUTH_REQUIRED, "Strong authentication is required for the operation."},
      { LDAP_NO_SUCH_ATTRIBUTE, "The attribute type specified does not exist in the entry."},
      { LDAP_UNDEFINED_TYPE, "The attribute type specified is invalid."},
      { LDAP_INAPPROPRIATE_MATCHING, "Filter type not supported for the specified attribute."},
      { LDAP_CONSTRAINT_VIOLATION, "An attribute value specified violates some constraint (e.g., a postal address has too many lines, or a line that is too long)."},
      { LDAP_TYPE_OR_VALUE_EXISTS, "An attribute type or attribute value specified already exists in the entry."},
      { LDAP_INVALID_SYNTAX, "An invalid attribute value was specified."},
      { LDAP_NO_SUCH_OBJECT, "The specified object does not exist in the Directory."},
      { LDAP_ALIAS_PROBLEM, "An alias in the Directory points to a nonexistent entry."},
      { LDAP_INVALID_DN_SYNTAX, "A syntactically invalid DN was specified."},
      { LDAP_IS_LEAF, "The object specified is a leaf."},
      { LDAP_ALIAS_DEREF_PROBLEM, "A problem was encountered when dereferencing an alias."},
      { LDAP_INAPPROPRIATE_AUTH, "Inappropriate authentication was specified (e.g., LDAP_AUTH_SIMPLE was specified and the entry does not have a userPassword attribute)."},
      { LDAP_INVALID_CREDENTIALS, "Invalid credentials were presented (e.g., the wrong password)."},
      { LDAP_INSUFFICIENT_ACCESS, "The user has insufficient access to perform the operation."},
      { LDAP_BUSY, "The DSA is busy."},
      { LDAP_UNAVAILABLE, "The DSA is unavailable."},
      { LDAP_UNWILLING_TO_PERFORM, "The DSA is unwilling to perform the operation."},
      { LDAP_LOOP_DETECT, "A loop was detected."},
      { LDAP_NAMING_VIOLATION, " A naming violation occurred."},
      { LDAP_OBJECT_CLASS_VIOLATION, "An object class violation occurred (e.g., a 'must' attribute was missing from the entry)."},
      { LDAP_NOT_ALLOWED_ON_NONLEAF, "The operation is not allowed on a nonleaf object."},
      { LDAP_ALREADY_EXISTS, "The entry already exists."},
      { LDAP_NO_OBJECT_CLASS_MODS, "Object class modifications are not allowed."},
      { LDAP_RESULTS_TOO_LARGE, ""},
      { LDAP_SERVER_DOWN, "The LDAP library can't contact the LDAP server."},
      { LDAP_ENCODING_ERROR, "An error was encountered encoding parameters to send to the LDAP server."},
      { LDAP_DECODING_ERROR, "An error was encountered decoding a result from the LDAP server."},
      { LDAP_TIMEOUT, "A timelimit was exceeded while waiting for a result."},
      { LDAP_AUTH_UNKNOWN, "The authentication method specified to ldap_bind() is not known."},
      { LDAP_FILTER_ERROR, "An invalid filter was supplied to ldap_search() (e.g., unbalanced parentheses)."},
      { LDAP_USER_CANCELLED, ""},
      { LDAP_PARAM_ERROR, "An LDAP routine was called with a bad parameter (e.g., a NULL ID pinter, etc.)."},
      { LDAP_NO_MEMORY, "An memory allocation (e.g., malloc(3)) call failed in an LDAP library routine."},
      { LDAP_ERROR_GUIDE, "Please consult SIMS installation/upgrade instructions."},
      { LDAP_NOT_ALLOWED_ON_RDN, "The operation is not allowed on an RDN."},
      { LDAP_OTHER, "An unknown error occurred."},
      { LDAP_LOCAL_ERROR, "Some local error occurred. This is usually a failed malloc."},
      { LDAP_GENERAL_ERRORSTATEMENT, "An LDAP error occurred."}

  };



  /**
   * Returns an array of all of the localizable strings. Required method.
   * @return array of localizable strings.
   */
  public Object[][] getContents() {
    // Returns the shared static array itself, not a copy; ListResourceBundle calls this once per
    // bundle instance, at its first lookup, and copies the rows into its own map, so changes to
    // contents after that are not seen by that instance.
    return contents;
  }

}
