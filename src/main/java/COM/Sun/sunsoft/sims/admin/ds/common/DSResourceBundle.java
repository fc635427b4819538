/*
 * Maps English display text to string keys as a ListResourceBundle for a directory administration
 * tool. The text covers menu and button labels, step-by-step wizard lines, status and error
 * messages, attribute labels and LDAP error descriptions. Each public constant holds a key. Many
 * keys are paired with a value in the static contents array, which getContents hands to
 * ListResourceBundle, so that ResourceBundle lookups such as getString find the value by exact
 * key. Other constants have no row and carry meaning here only as string values, such as attribute
 * names, object-class names, version numbers and URI prefixes; passing one of them to getString
 * throws MissingResourceException. The class adds no lookup logic of its own, so sentence
 * fragments, %s markers and leading or trailing spaces come back as written, and callers must put
 * them together.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

import java.util.ListResourceBundle;

/**
 * DSResourceBundle is used to host all the
 * constant resource strings
 * extends ListResourceBundle.
 */
public class DSResourceBundle extends ListResourceBundle
{
    /**
     * The field is private and has no row in contents, so no lookup through this bundle can return
     * it.
     */
    private static final String sccs_id="@(#)DSResourceBundle.java\t1.111\t99/12/02 SMI";

    /**
     * A lookup of this key returns "User Manager", the same text as USER_TITLE; the two rows can
     * be changed independently.
     */
    public static final String COMPONENT_NAME    = "componentName";
    /**
     * TRUE and FALSE have no row in contents, so looking either up on this bundle throws
     * MissingResourceException; only their string values are usable.
     */
    public static final String    TRUE           = "TRUE";
    public static final String    FALSE          = "FALSE";
    /**
     * The row's value has a run of trailing spaces after "Mail Directory". They are part of the
     * returned string, so trimming the row changes the text callers get.
     */
    public static final String MAIL_DIRECTORY    = "MailDirectory";
    /**
     * The key "ROOT" returns the lower-case "root".
     */
    public static final String ROOT              = "ROOT";
    /**
     * Holds an RDN string and has no row in contents, so looking it up throws
     * MissingResourceException.
     */
    public static final String INTERNET          = "o=internet";
    /**
     * The key "ContentTable" has no space, while its value "Content Table" does. Lookups must use
     * the joined spelling.
     */
    public static final String CONTENT_TABLE     = "ContentTable";
    /**
     * The key "cn" has two rows: "cn" first and "Full Name" later. The later row wins, so a lookup
     * returns "Full Name". COMMONNAME holds the same string and gets the same result.
     */
    public static final String CN                = "cn";
    /**
     * The MODIFYTIMESTAMP and MAIL rows each map the key to the same text. A lookup therefore
     * returns exactly the constant's own string, and translating either row would change that.
     */
    public static final String MODIFYTIMESTAMP   = "modifytimestamp";
    public static final String MAIL              = "mail";
    /**
     * The key "uid" has two rows, "uid" and later "Login Name", so a lookup returns "Login Name".
     * USERID holds the same string.
     */
    public static final String UID               = "uid";
    /**
     * The key "associateddomain" is all lower case, which makes it distinct from
     * ASSOCIATEDDOMAIN's "associatedDomain". This key returns "associateddomain"; that one returns
     * "Mail Domain".
     */
    public static final String GROUPASSOCIATEDDOMAIN = "associateddomain";
    /**
     * The key string reads like display text but has no row in contents, so a lookup throws
     * MissingResourceException.
     */
    public static final String TABLEHEADINGASSOCIATEDDOMAIN = "Associated Domain";
	/**
	 * ADD ("Add") and ADD_DOT ("Add...") are separate keys with separate rows. Changing one label
	 * leaves the other as it is.
	 */
	public static final String ADD                 = "Add";
	/**
	 * The value is a whole question, not a label. The same question appears under
	 * GTM_MEMBER_DIAG_LINE1 with "member" in place of "person", and under GTM_OWNER_LINE4 with
	 * "owner", each in its own row.
	 */
	public static final String ADD_ADDRESS_LINE        = "addAddressLine";
	public static final String ADD_DOT             = "Add...";
    /**
     * The key says Wizard but the value reads "Add Group Task Mentor", and ADD_USER_WIZARD follows
     * the same pattern. Lookups go by the key, not by the wording shown.
     */
    public static final String ADD_GROUP_WIZARD    = "AddGroupWizard";
	/**
	 * The key "AddOrgUnit" returns "Add Hosted Domain". ORGUNIT's own row, by contrast, reads
	 * "Organizational Unit".
	 */
	public static final String ADD_ORGUNIT         = "AddOrgUnit";
	/**
	 * The value ends in an ellipsis ("Add User..."). CREATE_USER and CS_CREATE_BUTTON both return
	 * "Create User" without one, from separate rows.
	 */
	public static final String ADD_USER            = "AddUser";
	public static final String ADD_USER_WIZARD     = "AddUserWizard";
    public static final String ADDRESS             = "Address";
    /**
     * The key "addressLookupDialog" returns "Address Lookup Dialog", which matches the naming
     * style of the six dialog keys further down.
     */
    public static final String ADDRESS_LOOKUP_DIALOG = "addressLookupDialog";

	/**
	 * APPLY and CANCEL map each key to identical text, so a translated bundle would change only
	 * the value side.
	 */
	public static final String APPLY               = "Apply";
	public static final String CANCEL              = "Cancel";
	/**
	 * The value "Create Group" is the button name that GTM_MEMBER_LINE5 tells the user to click.
	 * Editing one of the two rows without the other leaves the instruction naming a label that is
	 * not shown.
	 */
	public static final String CREATE_GROUP        = "CreateGroup";
	/**
	 * The key "Create" is also its value. No other key in the class differs from it only in case,
	 * so no row shadows it.
	 */
	public static final String CREATE_MENU         = "Create";
	/**
	 * The key "CreateUser" returns the same "Create User" as CS_CREATE_BUTTON, but each has its
	 * own row.
	 */
	public static final String CREATE_USER         = "CreateUser";

	 /**
	  * The mail and calendar enable/disable rows form two pairs: "Enable Mail Fields" with
	  * "Disable Mail Fields", and "Enable Calendar Fields" with "Disable Calendar Fields".
	  */
	 public static final String ENABLE_MAIL_INFO          = "EnableMailInfo";
	public static final String DISABLE_MAIL_INFO        = "DisableMailInfo";
        /**
         * ENABLE_CALENDAR_INFO and DISABLE_CALENDAR_INFO each have their own row, separate from
         * the mail pair above.
         */
        public static final String ENABLE_CALENDAR_INFO     = "EnableCalendarInfo";
        public static final String DISABLE_CALENDAR_INFO    = "DisableCalendarInfo";
        /**
         * The key "IMcalendarHost" differs only in case from IMCALENDARHOST's "imcalendarhost".
         * Each has its own row, and both read "Calendar Host".
         */
        public static final String CS_ATTR_CALHOST          = "IMcalendarHost";
        /**
         * The key "IMcalendarName" and IMCALENDARNAME's "imcalendarname" are likewise separate
         * rows, both reading "Calendar Name".
         */
        public static final String CS_ATTR_CALNAME          = "IMcalendarName";
        /**
         * The key "CSCreateButton" returns "Create User", the same text as CREATE_USER, through a
         * separate row.
         */
        public static final String CS_CREATE_BUTTON         = "CSCreateButton";
	public static final String CS_CREATECAL_CHECKBOX    = "CSCreatecalCheckbox";
	/**
	 * "Create user failed" is also the value of CREATE_USER_FAILED under a different key, so a
	 * wording change has to be made in both rows to stay consistent.
	 */
	public static final String CS_CREATE_FAILED         = "CSCreateFailed";
	/**
	 * "Creating user..." is repeated under CREATING_USER, in a row of its own.
	 */
	public static final String CS_CREATE_INPROGRESS     = "CSCreateInprogress";
	public static final String CS_CREATE_SUCCEEDED      = "CSCreateSucceeded";
	/**
	 * The create-menu rows read "Calendar Info" and "Mail Info". The selected-menu rows further
	 * down add "Delete " in front of the same words.
	 */
	public static final String CS_CREATEMENU_CALENDAR   = "CSCreateMenuCalendar";
	public static final String CS_CREATEMENU_MAIL       = "CSCreateMenuMail";
	/**
	 * The key "CSDomain" returns "Calendar Domain".
	 */
	public static final String CS_DOMAIN                = "CSDomain";
	/**
	 * The value ends in a colon and a space, so text appended to it follows with no extra spacing.
	 */
	public static final String CS_DELETE_CONFMSG        = "CSDeleteConfmsg";
	/**
	 * "Default Calendar" differs from CS_CREATECAL_CHECKBOX's "Create Default Calendar" only by
	 * the leading verb.
	 */
	public static final String CS_DEFAULT_LABEL         = "CSDefaultLabel";
	/**
	 * This is the third key whose value is "Calendar Host", after CS_ATTR_CALHOST and
	 * IMCALENDARHOST. All three rows are independent.
	 */
	public static final String CS_HOST_LABEL            = "CSHostLabel";
	public static final String CS_INFO_SECTION          = "CSInfoSection";
	/**
	 * CS_LIST_LABEL and CS_LIST_NAME are different keys that both return "Calendar List".
	 */
	public static final String CS_LIST_LABEL            = "CSListLabel";
	public static final String CS_LIST_NAME             = "CSListName";
	/**
	 * The key "IMCalendarUser" is distinct from IMCALENDARUSER's "imcalendaruser", which has no
	 * row at all.
	 */
	public static final String CS_OBJECTCLASS                      = "IMCalendarUser";
	/**
	 * The three user-type choices read "Mail And Calendar User", "Calendar User Only" and "Mail
	 * User Only". CS_SELECT_USER_TYPE supplies the prompt "Select User Type:", which ends in a
	 * colon.
	 */
	public static final String CS_SELECT_BOTH             = "CSSelectBoth";
	public static final String CS_SELECT_CALENDAR         = "CSSelectCalendar";
	public static final String CS_SELECT_MAIL             = "CSSelectMail";
	public static final String CS_SELECT_USER_TYPE        = "CSSelectUserType";
	/**
	 * These values read "Delete Calendar Info" and "Delete Mail Info", even though the key names
	 * say only "SelectedMenu".
	 */
	public static final String CS_SELECTEDMENU_CALENDAR   = "CSSelectedMenuCalendar";
	public static final String CS_SELECTEDMENU_MAIL       = "CSSelectedMenuMail";
	/**
	 * "Step Three:" through "Step Five:" repeat the text of the UTM_ and GTM_ step headings. They
	 * are separate keys, so the headings can drift apart if only one set is edited.
	 */
	public static final String CS_STEP3                   = "CSStep3";
	public static final String CS_STEP4                   = "CSStep4";
	public static final String CS_STEP5                   = "CSStep5";

		/**
		 * DATE, DAY, MONTH and YEAR use the keys "Date", "Day", "month" and "year" in mixed case,
		 * while all four values are capitalized. A lookup with any other casing throws
		 * MissingResourceException.
		 */
		public static final String DATE               = "Date";
	public static final String DAY                = "Day";
	/**
	 * The key "Delete" differs only in case from DELETE's "delete". Keys match case-sensitively,
	 * so only "Delete" finds a row.
	 */
	public static final String DEL                = "Delete";
	/**
	 * The menu-item keys ending in MItem return text with an ellipsis, such as "Delete...",
	 * "Find..." and "Group...". MAXHIT_MITEM and CHOOSE_DOMAIN_MITEM are the exceptions.
	 */
	public static final String DELETE_MITEM       = "DeleteMItem";
	public static final String DONE               = "Done";
	public static final String FEWER_CHOICES      = "FewerChoices";
	public static final String FIND_MITEM         = "FindMItem";
	/**
	 * "General" is distinct from GROUP_INFO_SEC, whose value is "General Information".
	 */
	public static final String GENERAL            = "General";
    /**
     * The key "groupDeliveryOption" returns "Additional Delivery Option", singular. This is not
     * the same text as MAILDELIVERYOPTION's "Internet Mail Delivery Options".
     */
    public static final String GROUP_DELIVERY_OPTION = "groupDeliveryOption";
	public static final String GROUP_MITEM        = "GroupMItem";
	/**
	 * "Group Manager" parallels USER_TITLE's "User Manager".
	 */
	public static final String GROUP_TITLE        = "GroupTitle";
	/**
	 * ISEXTERNAL and ISINTERNAL return the bare words "External" and "Internal", without the "is".
	 */
	public static final String ISEXTERNAL         = "isExternal";
	public static final String ISINTERNAL         = "isInternal";
	public static final String ISMODERATOR        = "isModerator";
	/**
	 * The key "miscellaneous" is lower case and its value is "Miscellaneous". The lookup needs the
	 * lower-case form.
	 */
	public static final String MISC               = "miscellaneous";
	public static final String MODIFY_MITEM       = "modifyMItem";
	public static final String MONTH              = "month";
	public static final String MORE_CHOICES       = "moreChoices";
	/**
	 * The key "name" returns "Name". There is no row for "Name" with a capital letter.
	 */
	public static final String NAME               = "name";
    /**
     * NEXT ("next") and PREVIOUS ("previous") return capitalized "Next" and "Previous".
     */
    public static final String NEXT               = "next";
	/**
	 * The key "no" returns "No", and YES's "yes" returns "Yes".
	 */
	public static final String NO                 = "no";
	/**
	 * The key is spelled "oK" while the value reads "OK"; lookups must use the key exactly as
	 * spelled.
	 */
	public static final String OK                 = "oK";
	/**
	 * The key "OUMItem" returns "Domain...", which is not the same text as ADD_ORGUNIT's "Add
	 * Hosted Domain".
	 */
	public static final String OU_MITEM           = "OUMItem";
	/**
	 * The key "ownerOptions" returns "Owner Options".
	 */
	public static final String OWNER_OPTIONS      = "ownerOptions";
	/**
	 * The key "phone" returns "Telephone". TELEPHONE and TELEPHONENUMBER share the key
	 * "telephoneNumber", which returns "Telephone Number".
	 */
	public static final String PHONE              = "phone";
	public static final String PREVIOUS           = "previous";
	public static final String RESET              = "reset";
	public static final String SELECTED_ITEM      = "selectedItem";
	/**
	 * The key "Selected" is capitalized and returns the same word.
	 */
	public static final String SELECTED_MENU      = "Selected";
	/**
	 * The key "set" returns "Set..." with an ellipsis.
	 */
	public static final String SET                = "set";
	public static final String STOP               = "stop";
	/**
	 * STORE_CLEAR and STORE_CRYPT return "Store clear" and "Store crypted", a choice between two
	 * ways of storing a value.
	 */
	public static final String STORE_CLEAR        = "storeClear";
	public static final String STORE_CRYPT        = "storeCrypt";
	public static final String USER_MITEM         = "userMItem";
	public static final String USER_TITLE         = "userTitle";
	/**
	 * "Configure Maximum Hits" is the menu text. The dialog label and its error message sit under
	 * MAXHIT_LABEL and MAXHIT_INVALID.
	 */
	public static final String MAXHIT_MITEM       = "maxHitMItem";
	/**
	 * The key "chooseDomainMItem" returns "Choose Domain to Browse", with no trailing ellipsis.
	 */
	public static final String CHOOSE_DOMAIN_MITEM = "chooseDomainMItem";
	/**
	 * The key "view" returns "View".
	 */
	public static final String VIEW_MENU          = "view";
	/**
	 * The key "warning" returns "Warning". It is not related to the "Warning : " prefix written
	 * into UTM_MAIL_NOT_DEFAULTDOMAIN's own text.
	 */
	public static final String WARNING            = "warning";
	public static final String YEAR               = "year";
	public static final String YES                = "yes";


    /**
     * "Please proceed to the next page" has no trailing period.
     */
    public static final String UTM_PROCEED_NEXT = "utmProceedNext";
    /**
     * The value starts with a space and has no subject, so it reads as a sentence only after a
     * name is put in front of it.
     */
    public static final String UTM_ALREADY_EXISTS = "utmAlreadyExists";
	/**
	 * "Can not change domain part." is a complete sentence ending with a period.
	 */
	public static final String UTM_DOMAIN_PART_INVALID = "utmDomainPartInvalid";
	/**
	 * The UTM_LOGIN rows make up one instruction block: LINE1 is the heading "First Step:", LINE2
	 * and LINE3 are instructions, and LINE4 is a single space. Because LINE4 has a row, looking it
	 * up returns a blank-looking string and does not throw.
	 */
	public static final String    UTM_LOGIN_LINE1        = "utmLoginLine1";
    public static final String    UTM_LOGIN_LINE2        = "utmLoginLine2";
    public static final String    UTM_LOGIN_LINE3        = "utmLoginLine3";
    public static final String    UTM_LOGIN_LINE4        = "utmLoginLine4";
	/**
	 * "Login Name Confirmation" is the title that goes with the three UTM_LOGIN_DIAG_LINE rows.
	 */
	public static final String UTM_LOGIN_DIAG_TITLE = "utmLoginDiagTitle";
	/**
	 * LINE1 to LINE3 form one sentence split across three rows. LINE1 ends in a space, so a login
	 * name can be appended to it before LINE2 follows.
	 */
	public static final String UTM_LOGIN_DIAG_LINE1 = "utmLoginDiagLine1";
	/**
	 * LINE2 ends without a space. Joining "Do you want to use that user's" directly to LINE3
	 * therefore gives "user'sexisting information?", and the caller has to add the separator or
	 * show them as separate lines.
	 */
	public static final String UTM_LOGIN_DIAG_LINE2 = "utmLoginDiagLine2";
	public static final String UTM_LOGIN_DIAG_LINE3 = "utmLoginDiagLine3";
    /**
     * "Step Two:" heads the UTM_USER lines. LINE2 asks for the full credential and LINE3 says the
     * password is case sensitive.
     */
    public static final String    UTM_USER_LINE1         = "utmUserLine1";
    public static final String    UTM_USER_LINE2         = "utmUserLine2";
    public static final String    UTM_USER_LINE3         = "utmUserLine3";
    /**
     * One message covers both invalid characters and a login name that already exists, so the text
     * cannot tell the user which of the two happened.
     */
    public static final String    UTM_UID_INVALID          = "utmUidInvalid";
    public static final String    UTM_FIRST_NAME_INVALID   = "utmFirstNameInvalid";
    public static final String    UTM_LAST_NAME_INVALID    = "utmLastNameInvalid";
    public static final String    UTM_INITIAL_INVALID      = "utmInitialInvalid";
    /**
     * The minimum of 5 characters appears only in this text. Nothing in this class enforces it, so
     * any length rule applied elsewhere has to be kept in step with this row by hand.
     */
    public static final String    UTM_PASSWORD_INVALID     = "utmPasswordInvalid";
    /**
     * Despite the key name "utmPasswordVerified", the value reports a mismatch: "The passwords do
     * not match".
     */
    public static final String    UTM_PASSWORD_VERIFIED    = "utmPasswordVerified";
    /**
     * "The UNIX password is invalid, please re-type in" carries no trailing period.
     */
    public static final String    UTM_UNIX_PASSWORD_INVALID= "utmUnixPasswordInvalid";
    /**
     * UTM_MAIL_HOST_INVALID and UTM_MAIL_DOMAIN_INVALID say "field contains". The GTM_
     * counterparts drop the word "field", so the two sets differ slightly.
     */
    public static final String    UTM_MAIL_HOST_INVALID    = "utmMailHostInvalid";
    public static final String    UTM_MAIL_DOMAIN_INVALID  = "utmMailDomainInvalid";
	/**
	 * The key string begins with "gtm" rather than "utm". Only the string matters for a lookup,
	 * and it does not collide with any GTM_ key.
	 */
	public static final String	  UTM_MAIL_DOMAIN_NOT_HOSTED_DOMAIN  = "gtmMailDomainNotHostedDomain";
    /**
     * The key "utmMailDomainNotExists" ends in "s". GTM_MAIL_DOMAIN_NOT_EXIST's
     * "gtmMailDomainNotExist" does not, yet both rows carry the same sentence.
     */
    public static final String	  UTM_MAIL_DOMAIN_NOT_EXIST  = "utmMailDomainNotExists";
    /**
     * The external and internal address messages differ only in the words "preferred external" and
     * "preferred internal".
     */
    public static final String    UTM_EXT_ADDR_INVALID      = "utmExtAddrInvalid";
    public static final String    UTM_INT_ADDR_INVALID      = "utmIntAddrInvalid";
    /**
     * LINE2 and LINE3 form one sentence with no trailing space on LINE2. Concatenated directly,
     * the result is "...bravo.com)and mail domain...", so they read right only as separate lines.
     */
    public static final String    UTM_DOMAIN_LINE1       = "utmDomainLine1";
    public static final String    UTM_DOMAIN_LINE2       = "utmDomainLine2";
    public static final String    UTM_DOMAIN_LINE3       = "utmDomainLine3";
    public static final String    UTM_DOMAIN_LINE4       = "utmDomainLine4";
    /**
     * "Step Four:" heads this block, and LINE3 states that the address must be fully qualified.
     */
    public static final String    UTM_ADDR_LINE1         = "utmAddrLine1";
    public static final String    UTM_ADDR_LINE2         = "utmAddrLine2";
    public static final String    UTM_ADDR_LINE3         = "utmAddrLine3";
    /**
     * The value begins with "Warning : " and ends with a trailing space, the same shape as
     * OUTM_MAIL_DOMAIN_OUT_OF_RANGE.
     */
    public static final String UTM_MAIL_NOT_DEFAULTDOMAIN = "utmMailNotDefaultDomain";

    /**
     * The key "gtmNameDuplicated" reports a clash with either a group or a user in the mail
     * domain.
     */
    public static final String GTM_NAME_DUPLICATED         = "gtmNameDuplicated";
    /**
     * Unlike UTM_PASSWORD_INVALID, this text gives no length rule.
     */
    public static final String GTM_PASSWORD_INVALID      = "gtmPasswordInvalid";
    public static final String GTM_NAME_INVALID          = "gtmNameInvalid";
    public static final String GTM_MAIL_DOMAIN_INVALID   = "gtmMailDomainInvalid";
    public static final String GTM_MAIL_DOMAIN_NOT_EXIST = "gtmMailDomainNotExist";
    public static final String GTM_MAIL_HOST_INVALID     = "gtmMailHostInvalid";
    /**
     * "The member list is empty, please add members in the group." is the only GTM_ message about
     * the member list.
     */
    public static final String GTM_NEED_TO_HAVE_MEMBER   = "gtmNeedToHaveMember";
    /**
     * LINE2 and LINE3 together form the instruction sentence, and LINE4 is a single space with a
     * real row, like UTM_LOGIN_LINE4.
     */
    public static final String    GTM_NAME_LINE1           = "gtmNameLine1";
    public static final String    GTM_NAME_LINE2           = "gtmNameLine2";
    public static final String    GTM_NAME_LINE3           = "gtmNameLine3";
	public static final String  GTM_NAME_LINE4           = "gtmNameLine4";
    /**
     * GTM_OWNER_NOT_EXISTS and GTM_OWNER_INVALID have the same text as GTM_MODERATOR_NOT_EXISTS
     * and GTM_MODERATOR_INVALID, under different keys.
     */
    public static final String GTM_OWNER_NOT_EXISTS      = "gtmOwnerNotExists";
    public static final String GTM_OWNER_INVALID         = "gtmOwnerInvalid";
    /**
     * In the owner block, LINE3 is a single-space row, and LINE4 asks the same internal-user
     * question as ADD_ADDRESS_LINE with "owner" in place of "person".
     */
    public static final String GTM_OWNER_LINE1           = "gtmOwnerLine1";
    public static final String GTM_OWNER_LINE2           = "gtmOwnerLine2";
    public static final String GTM_OWNER_LINE3           = "gtmOwnerLine3";
    public static final String GTM_OWNER_LINE4           = "gtmOwnerLine4";
	/**
	 * "The given mail address does not exist" is repeated here for the moderator, so the owner and
	 * moderator rows can be reworded independently.
	 */
	public static final String GTM_MODERATOR_NOT_EXISTS = "gtmModeratorNotExists";
	public static final String GTM_MODERATOR_INVALID    = "gtmModeratorInvalid";
	/**
	 * LINE2 ends with a space, so appending LINE3 gives "...If so, fill in the moderator's email
	 * address...". LINE4 is a separate yes/no question.
	 */
	public static final String GTM_MODERATOR_LINE1      = "gtmModeratorLine1";
	public static final String GTM_MODERATOR_LINE2      = "gtmModeratorLine2";
	public static final String GTM_MODERATOR_LINE3      = "gtmModeratorLine3";
	public static final String GTM_MODERATOR_LINE4      = "gtmModeratorLine4";
    /**
     * LINE2 to LINE4 form one passage with no trailing spaces. The "<expn>" in LINE3 is literal
     * text, and the bundle does not escape it.
     */
    public static final String GTM_EXPANDABLE_LINE1     = "gtmExpandableLine1";
    public static final String GTM_EXPANDABLE_LINE2     = "gtmExpandableLine2";
    public static final String GTM_EXPANDABLE_LINE3     = "gtmExpandableLine3";
    public static final String GTM_EXPANDABLE_LINE4     = "gtmExpandableLine4";
    /**
     * "Step Five:" heads this block, and LINE2 to LINE4 form one sentence split across three rows.
     */
    public static final String GTM_MEMBER_LINE1         = "gtmMemberLine1";
    public static final String GTM_MEMBER_LINE2         = "gtmMemberLine2";
    public static final String GTM_MEMBER_LINE3         = "gtmMemberLine3";
    public static final String GTM_MEMBER_LINE4         = "gtmMemberLine4";
    public static final String GTM_MEMBER_LINE5         = "gtmMemberLine5";
    /**
     * The member-dialog question reuses the wording of ADD_ADDRESS_LINE with "member" in place of
     * "person", from its own row.
     */
    public static final String GTM_MEMBER_DIAG_LINE1    = "gtmMemberDiagLine1";
    /**
     * This value asks a question ("do you want to add it?"). OUTM_MAIL_DOMAIN_PARENT_NOT_EXISTS
     * states the same fact without asking.
     */
    public static final String OUD_MAIL_DOMAIN_PARENT_NOT_EXISTS = "oudMailDomainParentNotExists";

	/**
	 * The key "OrganizationalUnit" returns "Organizational Unit". ORGANIZATIONALUNITNAME's
	 * "organizationalUnitName" has no row.
	 */
	public static final String ORGUNIT  = "OrganizationalUnit";
    /**
     * HOSTEDDOMAIN returns "Hosted Domain Name". MAILHOSTNAME returns the longer "The Mail Server
     * That Hosts This Domain".
     */
    public static final String HOSTEDDOMAIN = "HostedDomain";
    public static final String MAILHOSTNAME = "MailHostName";
    /**
     * The OUTM_ domain messages are short statements with no trailing period.
     */
    public static final String OUTM_MAIL_DOMAIN_DUPLICATED = "outmMailDomainDuplicated";
    public static final String OUTM_MAIL_DOMAIN_INVALID    = "outmMailDomainInvalid";
    public static final String OUTM_MAIL_HOST_INVALID      = "outmMailHostInvalid";
    public static final String OUTM_MAIL_DOMAIN_PARENT_NOT_EXISTS = "outmMailDomainParentNotExists";
	/**
	 * "Can not create domain under the canonical domain." ends with a period, unlike its
	 * neighbours.
	 */
	public static final String OUTM_CANNOT_CREATE_DOMAIN   = "outmCannotCreateDomain";
    /**
     * The value ends with a trailing space after "this OU. ", so text appended to it is already
     * separated.
     */
    public static final String OUTM_MAIL_DOMAIN_OUT_OF_RANGE = "outmMailDomainOutOfRange";
    /**
     * "The name is already used" says nothing about domains, while OUTM_ORGUNIT_INVALID reads "The
     * domain name is invalid".
     */
    public static final String OUTM_ORGUNIT_DUPLICATED     = "outmOrgUnitDuplicated";
    public static final String OUTM_ORGUNIT_INVALID        = "outmOrgUnitInvalid";
	/**
	 * OUTM_LINE1 and OUTM_LINE2 form one sentence. LINE1 ends without a space, so the two rows are
	 * meant as separate lines.
	 */
	public static final String OUTM_LINE1                  = "outmLine1";
    public static final String OUTM_LINE2                  = "outmLine2";
    /**
     * The value holds \n breaks that split it into five lines; a component showing it has to
     * honour newlines to keep that layout.
     */
    public static final String OUTM_ADD_DOMAIN_ADMIN            = "addDomainAdmin";
    /**
     * "Please Note" serves as the title that goes with OUTM_ADD_DOMAIN_ADMIN's five-line text.
     */
    public static final String OUTM_ADD_DOMAIN_ADMIN_TITLE      = "addDomainAdminTitle";


	/**
	 * The key string is the same as its English value. A translated bundle must still use this
	 * English text as the key and change only the value.
	 */
	public static final String MAXHIT_LABEL      = "Maximum Number of Hits";
	/**
	 * As with MAXHIT_LABEL, this key string equals its English value, so a translated bundle keeps
	 * "Fully qualified domain name" as the key and changes only the value.
	 */
	public static final String DOMAIN_LABEL      = "Fully qualified domain name";
	/**
	 * The value holds a \n break, so it spans two lines where newlines are honoured.
	 */
	public static final String DOMAIN_INVALID    = "DomainInvalid";
	/**
	 * "You are already in this domain !" has a space before the exclamation mark, and that space
	 * is part of the returned text.
	 */
	public static final String SAME_DOMAIN       = "SameDomain";
	/**
	 * The key "MaxHitInvalid" returns "The maximum number of hits is invalid", with no period.
	 */
	public static final String MAXHIT_INVALID    = "MaxHitInvalid";

	/**
	 * The key "Find" is also its value. It is separate from FIND_MITEM's "Find..." and from
	 * FIND_ITEM_LABEL's "Find items".
	 */
	public static final String FIND_LABEL     = "Find";
	/**
	 * The key "Find All" returns "Display All"; the key is not the text shown.
	 */
	public static final String FIND_ALL_LABEL = "Find All";
	/**
	 * The key "FindIitems" returns "Find items"; lookups must use the key's spelling.
	 */
	public static final String FIND_ITEM_LABEL= "FindIitems";
	/**
	 * The key "Whose" is capitalized, but the value is the lower-case "whose".
	 */
	public static final String WHOSE_LABEL    = "Whose";
	/**
	 * USER and GROUP map each key to identical text, "User" and "Group".
	 */
	public static final String USER              = "User";
	public static final String GROUP             = "Group";
    /**
     * The key "smtpAddress" returns "SMTP Address".
     */
    public static final String SMTPADDRESS           = "smtpAddress";
	/**
	 * The comparison values are lower-case phrases: "is equal", "is not", "contains", "is
	 * greater", "is less", "is present". They read on after "whose" and an attribute label, for
	 * example "whose" + "Last Name" + "is equal".
	 */
	public static final String EQUAL             = "Equal";
	public static final String NOT               = "Not";
	public static final String CONTAINS          = "Contains";
	public static final String GREATER           = "Greater";
	public static final String LESS              = "Less";
	public static final String PRESENT           = "Present";
	/**
	 * The key "Approx" returns "approx. match", which has an inner period.
	 */
	public static final String APPROX            = "Approx";

	/**
	 * The section rows run from PERSONAL_INFO_SEC to ACCESS_CONTROL_SEC, and each has its own key.
	 */
	public static final String PERSONAL_INFO_SEC  = "personalInfoSection";
	public static final String SYSTEM_INFO_SEC    = "systemInfoSection";
	/**
	 * MAIL_INFO_SEC and DELIVERY_OPTION_SEC are different keys that both return "Mail
	 * Information".
	 */
	public static final String MAIL_INFO_SEC      = "mailInfoSection";
	/**
	 * The key "groupInfoSection" returns "General Information".
	 */
	public static final String GROUP_INFO_SEC     = "groupInfoSection";
	public static final String OWNER_MODERATOR_SEC = "ownerModeratorSection";
	/**
	 * MEMBER_INFO_SEC and ACCESS_CONTROL_SEC keep the word "Section" in their values, unlike the
	 * other section rows.
	 */
	public static final String MEMBER_INFO_SEC    = "memberInfoSection";
	public static final String DELIVERY_OPTION_SEC  = "deliveryOptionSection";
    public static final String ACCESS_CONTROL_SEC = "accessControlSection";


    /**
     * The key "applyFail" returns "Fails to add/modify entry", with a slash and no period.
     */
    public static final String APPLYFAIL           = "applyFail";
    /**
     * The %s is returned untouched, and the caller substitutes one argument. The same applies to
     * ENTRY_NOT_EXISTS, PARENT_NODE_NOT_EXISTS, CANNOT_AUTH_LDAP_SERVER, LDAP_LIB_NOT_INITIALIZED
     * and CANNOT_CONNECT_LDAP_SERVER.
     */
    public static final String CANNOT_ADD_ENTRY  = "cannotAddEntry";
	/**
	 * The key "dsMgrNotFound" returns "Cannot access Content Manager", in words that do not match
	 * the key.
	 */
	public static final String DSMGR_NOT_FOUND   = "dsMgrNotFound";
	/**
	 * The value ends with ": ", so text appended to it follows directly.
	 */
	public static final String DELETE_FAILED     = "deleteFailed";
	/**
	 * The value starts with a space so that it follows a count. For example, "3" followed by this
	 * value gives "3 entries found". ENTRY_FOUND is the singular form.
	 */
	public static final String ENTRIES_FOUND     = "entriesFound";
	/**
	 * ENTRY_FOUND is the singular form, so "1" followed by its value gives "1 entry found".
	 * Choosing between this row and ENTRIES_FOUND is left to the caller.
	 */
	public static final String ENTRY_FOUND       = "entryFound";
	/**
	 * Same leading-space form as ENTRIES_FOUND, with ENTRY_FOUND_CURRENTLY as the singular: "3"
	 * followed by this value gives "3 entries are retrieved".
	 */
	public static final String ENTRIES_FOUND_CURRENTLY     = "entriesFoundCurrently";
	/**
	 * The singular form works the same way: "1" followed by this value gives "1 entry is
	 * retrieved".
	 */
	public static final String ENTRY_FOUND_CURRENTLY       = "entryFoundCurrently";
	/**
	 * The key "information" returns "Information".
	 */
	public static final String INFORMATION       = "information";
	/**
	 * The message is two sentences ending in "try again.", so it is complete without any
	 * substitution.
	 */
	public static final String REACHED_MAX_HIT   = "reachedMaxHit";
	/**
	 * The delete and modify keys are all lower case ("cannotdeleteroot" and so on), and the lookup
	 * must match that casing.
	 */
	public static final String CANNOT_DELETE_ROOT   = "cannotdeleteroot";
	public static final String CANNOT_DELETE_DEFAULT_DOMAIN   = "cannotdeletedefaultdomain";
	/**
	 * The value names a kind of domain that cannot be deleted. Like its neighbours, it is a
	 * complete sentence with no trailing period.
	 */
	public static final String CANNOT_DELETE_DOMAIN = "cannotdeletedomain";
	/**
	 * The \n breaks give three lines, and the second break falls inside the double-quoted command.
	 * The quoted name is split as: "Domain property can not be modified" / "please use CLI command
	 * "... modify" / "domain".".
	 */
	public static final String CANNOT_MODIFY_DOMAIN = "cannotmodifydomain";
	/**
	 * "Please select a table entry to modify or delete." covers both actions in one message.
	 */
	public static final String SELECT_NODE       = "selectnode";
	/**
	 * Here the %s comes first, so the substituted value starts the sentence.
	 */
	public static final String ENTRY_NOT_EXISTS  = "entryNotExists";
	/**
	 * The key "error" returns "Error".
	 */
	public static final String ERROR             = "error";
	/**
	 * "Contains invalid input value." has no subject, so it reads as a sentence only after a field
	 * name or as a stand-alone notice.
	 */
	public static final String INVALID_INPUT     = "invalidInput";
	/**
	 * The key "modifyFailed" returns "Modify failed", and SEARCH_FAILED returns "Search failed".
	 */
	public static final String MODIFY_FAILED     = "modifyFailed";
	public static final String NO_MATCH          = "noMatch";
	public static final String SEARCH_FAILED     = "searchFailed";
	public static final String START_SEARCH      = "startSearch";
	/**
	 * The server and console messages begin with "Cannot find" and take no arguments.
	 */
	public static final String ADMSERVER_NOT_FOUND    ="admServerNotFound";
	public static final String CONSOLE_NOT_FOUND =         "consoleNotFound";
	/**
	 * "Create group failed" is the general failure text. CREATE_GROUP_RMI_ERROR adds "due to RMI
	 * error", naming the failure through Java RMI.
	 */
	public static final String CREATE_GROUP_FAILED =       "createGroupFailed";
	/**
	 * OWNERDN_NOT_FOUND and MODERATORDN_NOT_FOUND differ only in the role they name.
	 */
	public static final String OWNERDN_NOT_FOUND   =         "ownerDnNotFound";
	public static final String SESSION_NOT_FOUND   =         "sessionNotFound";
	public static final String CREATE_GROUP_RMI_ERROR = "createGroupRmiError";
	public static final String MODERATORDN_NOT_FOUND  = "moderatorDnNotFound";
	/**
	 * The %s sits at the end, after ": ". Substituting "ou=People" gives "Parent node does not
	 * exist: ou=People".
	 */
	public static final String PARENT_NODE_NOT_EXISTS = "parentNodeNotExists";
	/**
	 * The key is spelled "cannothAuthLdapServer", and only that exact string finds the row.
	 * Writing the key out by hand rather than through this constant misses it.
	 */
	public static final String CANNOT_AUTH_LDAP_SERVER = "cannothAuthLdapServer";

	/**
	 * LDAP_LIB_NOT_INITIALIZED and CANNOT_CONNECT_LDAP_SERVER put %s after ": ", in the same
	 * pattern as PARENT_NODE_NOT_EXISTS.
	 */
	public static final String LDAP_LIB_NOT_INITIALIZED = "ldapLibNotInitialized";
	public static final String CANNOT_CONNECT_LDAP_SERVER = "cannotConnectLdapServer";
	/**
	 * The text names the product that uses the context, so it reads as a fixed message with no
	 * substitution.
	 */
	public static final String CANNOT_DELETE_GATEWAY_EXISTS = "cannotDeleteGatewayExists";
	/**
	 * The value starts with a space, so it reads correctly only after the entry's text is put in
	 * front of it.
	 */
	public static final String TABLE_ENTRY_DUPLICATED       = "tableEntryDuplicated";
	/**
	 * The value ends with a space after the period, so text appended directly starts after that
	 * space.
	 */
	public static final String ENTRY_IS_REQUIRED         ="entryIsRequired";
	/**
	 * The key is spelled "autoreplyDateInalid", and lookups need that exact spelling. The message
	 * relates the AUTOREPLYSTARTDATE and AUTOREPLYEXPIRATIONDATE fields.
	 */
	public static final String AUTOREPLY_DATE_INVALID = "autoreplyDateInalid";
	/**
	 * The key is spelled "entryAlreadExists". Its text is separate from LDAP_ALREADY_EXISTS's "The
	 * entry already exists." and from UTM_ALREADY_EXISTS's fragment.
	 */
	public static final String ENTRY_ALREADY_EXISTS = "entryAlreadExists";
	/**
	 * The message says the entry has already been re-read from the directory and asks the user to
	 * repeat the change.
	 */
	public static final String ENTRY_GOT_UPDATED = "entryGotUpdated";
	/**
	 * This is a complete message about a missing user or group entry. ENTRY_NOT_EXISTS is the %s
	 * form that names the entry.
	 */
	public static final String ENTRY_NOT_FOUND = "entryNotFound";
	/**
	 * "Multiple entries with same distinguished name found !" keeps a space before the exclamation
	 * mark.
	 */
	public static final String MULTIPLE_ENTRY_WITH_SAME_DN = "multipleEntryWithSameDN";

	/**
	 * The key "lowMemory" returns "Operation stopped due to low memory".
	 */
	public static final String LOW_MEMORY            = "lowMemory";
	/**
	 * The text names "People or Groups", the same words as the PEOPLE and GROUPS constants, which
	 * have no rows of their own.
	 */
	public static final String SELECT_DSITEM         = "selectDSItem";
	/**
	 * The value ends with "entry ", so the entry's name can be appended directly.
	 */
	public static final String DELETE_CONFIRM_MSG    = "deleteConfirmMsg";

	/**
	 * All six dialog keys have rows. In contents they are listed in a different order from these
	 * declarations, which does not matter because no two of them share a key.
	 */
	public static final String ADD_DOMAIN_DIALOG      = "addDomainDialog";
	public static final String ADD_MEMBER_DIALOG      = "addMemberDialog";
	public static final String ADD_OWNER_DIALOG     = "addOwnerDialog";
	public static final String ADD_SUBMITTER_DIALOG = "addSubmitterDialog";
	public static final String ADD_UNAUTHORIZED_SUBMITTER_DIALOG = "addUnauthorizedSubmitterDialog";
	public static final String MODIFY_OWNER_DIALOG   = "modifyOwnerDialog";

	/**
	 * Holds the same string as CN, so it reads the later CN row and returns "Full Name".
	 */
	public static final String COMMONNAME             = "cn";
	/**
	 * The key "commonName" has no row, so looking it up throws MissingResourceException. Only CN's
	 * "cn" is labelled.
	 */
	public static final String COMMONNAME_LONG        = "commonName";
	public static final String ASSOCIATEDDOMAIN       = "associatedDomain";
	/**
	 * The key "associatedName" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String ASSOCIATEDNAME         = "associatedName";
	/**
	 * AUTHORIZEDDOMAIN returns "Authorized Domains" and UNAUTHORIZEDDOMAIN returns "Unauthorized
	 * Domains", from separate rows.
	 */
	public static final String AUTHORIZEDDOMAIN       = "authorizedDomain";
	/**
	 * "Authorized Submitters" is distinct from RFC822AUTHORIZEDSUBMITTER's "Authorized External
	 * Submitters".
	 */
	public static final String AUTHORIZEDSUBMITTER    = "authorizedSubmitter";
	/**
	 * INETMAILGROUPVERSION and EMAILGROUPVERSION hold the same string and so share one key. Of
	 * their two rows the later one wins, so both return "Email Group Version".
	 */
	public static final String INETMAILGROUPVERSION	  = "inetMailGroupVersion";
	public static final String EMAILGROUPVERSION	  = "inetMailGroupVersion";
	/**
	 * The key "buildingName" returns the shorter "Building".
	 */
	public static final String BUILDINGNAME           = "buildingName";
	/**
	 * The three address-list keys, CCMAILADDRESSES, MSMAILADDRESSES and PROFSADDRESSES, each keep
	 * their mixed-case key spelling, and each has its own row.
	 */
	public static final String CCMAILADDRESSES        = "ccMailAddresses";
	/**
	 * The key "cryptedPassword" returns "Crypted Password". USERPASSWORD and VERIFYUSERPASSWORD
	 * are separate rows.
	 */
	public static final String CRYPTEDPASSWORD        = "cryptedPassword";
	/**
	 * The key "dataSource" returns "Data Source".
	 */
	public static final String DATASOURCE             = "dataSource";
	/**
	 * Holds the same string as DELIVERYOPTION; both return "Internet Mail Delivery Options".
	 */
	public static final String MAILDELIVERYOPTION     = "mailDeliveryOption";
	/**
	 * DESCRIPTION and MULTILINEDESCRIPTION are separate keys returning "Description" and
	 * "MultiLine Description".
	 */
	public static final String DESCRIPTION            = "description";
	public static final String MULTILINEDESCRIPTION   = "multiLineDescription";
	/**
	 * The key "suppressNoEmailError" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String SUPPRESSNOEMAILERROR   = "suppressNoEmailError";
	/**
	 * Two rows carry this key, "Interet Mail Group Status" and then "Status". EMAILGROUPSTATUS
	 * holds the same string, so both constants return "Status".
	 */
	public static final String INETMAILGROUPSTATUS    = "inetMailGroupStatus";
    /**
     * The key "rfc822MailMember" differs only in the case of one letter from RFC822MEMBER's
     * "rfc822mailMember". They are separate rows, returning "RFC822 Mail Member" and "Rfc822
     * Member".
     */
    public static final String RFC822MAILMEMBER       = "rfc822MailMember";
	/**
	 * The key "membershipFilter" returns "Membership Filter".
	 */
	public static final String MEMBERSHIPFILTER       = "membershipFilter";
	/**
	 * Holds the same string as DN; both return "Distinguished Name".
	 */
	public static final String DISTINGUISHEDNAME      = "dn";
    /**
     * ERRORSTO has a row, "Send Error Conditions To". RFC822ERRORSTO's "rfc822ErrorsTo" has none.
     */
    public static final String ERRORSTO	              = "errorsTo";
    /**
     * The key "expandable" returns "Expandable". The wizard text about expanding member lists sits
     * under the GTM_EXPANDABLE_LINE keys.
     */
    public static final String EXPANDABLE	          = "expandable";
	/**
	 * Holds the same string as EMAILPERSONVERSION. Neither has a row, so looking either up throws
	 * MissingResourceException.
	 */
	public static final String INETMAILUSERVERSION	  = "inetMailUserVersion";
	/**
	 * The key "inetSubscriberStatus" returns "Email Person Status", so the constant name and key
	 * word differ.
	 */
	public static final String EMAILPERSONSTATUS      = "inetSubscriberStatus";
	/**
	 * MEMBEROFMANAGEDGROUP and INETADMINISTEREDSERVICES have no rows, so looking up either throws
	 * MissingResourceException.
	 */
	public static final String MEMBEROFMANAGEDGROUP   = "memberOfManagedGroup";
	public static final String INETADMINISTEREDSERVICES = "inetAdministeredServices";
	public static final String EMAILPERSONVERSION	  = "inetMailUserVersion";
	public static final String EMAILGROUPSTATUS	      = "inetMailGroupStatus";
	/**
	 * Holds the same string as FACSIMILETELEPHONENUMBER; both return "Fax Number".
	 */
	public static final String FAXNUMBER              = "facsimileTelephoneNumber";
	/**
	 * The keys "channelName" and "channelType" return "Delivery Channel" and "Delivery Channel
	 * Type".
	 */
	public static final String CHANNELNAME            = "channelName";
	public static final String CHANNELTYPE            = "channelType";
	/**
	 * The key "givenName" returns "First Name". The short alias on the next line has no row.
	 */
	public static final String GIVENNAME              = "givenName";
	/**
	 * The key "gn" has no row, so a lookup throws MissingResourceException, whereas SURNAME's
	 * short key "sn" does return "Last Name".
	 */
	public static final String GIVENNAME_ALIAS1       = "gn";
	/**
	 * Holds the same string as LABELEDURI. Of the rows "Home Page" and the later "Labeled URI",
	 * the later wins, so HOMEPAGE returns "Labeled URI".
	 */
	public static final String HOMEPAGE               = "labeledURI";
	public static final String IMCALENDARHOST         = "imcalendarhost";
	public static final String IMCALENDARNAME         = "imcalendarname";
	/**
	 * IMCALENDARUSERVERSION and IMCALENDARUSERSTATUS have no rows. Only the calendar host and name
	 * keys above them are labelled.
	 */
	public static final String IMCALENDARUSERVERSION  = "imcalendaruserversion";
	public static final String IMCALENDARUSERSTATUS   = "imcalendaruserstatus";
	/**
	 * The key "mailMessageStore" returns "Directory of VarMail Store", a label tied to the store
	 * that VARMAIL's row names.
	 */
	public static final String MAILMESSAGESTORE       = "mailMessageStore";
	/**
	 * The key "mailQuota" returns "Mail Quota". The quota choices are separate keys, from
	 * USE_GLOBAL onward.
	 */
	public static final String MAILQUOTA              = "mailQuota";
	/**
	 * Holds the same string as MAILDELIVERYFILE; both return "Append to File".
	 */
	public static final String MAILFILE               = "mailDeliveryFile";
    /**
     * The key "initials" returns "Middle Initial", in the singular.
     */
    public static final String INITIALS               = "initials";
	/**
	 * The key "localityName" returns "Location". LOCALITY's "locality" is a different key with no
	 * row.
	 */
	public static final String LOCATION               = "localityName";
    /**
     * The key "mailHost" returns "Mail Host". MAILHOSTS's "mailhosts" and MAILHOSTNAME's
     * "MailHostName" are unrelated keys.
     */
    public static final String MAILHOST               = "mailHost";
	/**
	 * The key "uniquemember" differs only in case from MEMBEROFGROUP's "uniqueMember". They are
	 * separate rows, returning "Member" and "Unique Member Of Group".
	 */
	public static final String MEMBER                 = "uniquemember";
	public static final String MEMBEROFGROUP          = "uniqueMember";
	/**
	 * Holds the same string as MOBILENUMBER. Both rows carry identical text, so their order makes
	 * no difference.
	 */
	public static final String MOBILE                 = "mobile";
	public static final String MOBILENUMBER           = "mobile";
	/**
	 * The key "moderator" returns "Moderator", the same text as ISMODERATOR's key "isModerator".
	 */
	public static final String MODERATOR              = "moderator";
	/**
	 * The key begins with upper-case "MS" ("MSMailAddresses"), and the lookup must match that
	 * casing.
	 */
	public static final String MSMAILADDRESSES        = "MSMailAddresses";
	/**
	 * The key "objectClass" maps to itself, so the label shown is the attribute name unchanged.
	 */
	public static final String OBJECTCLASS            = "objectClass";
	/**
	 * The key "roomNumber" returns "Office Room Number".
	 */
	public static final String OFFICE                 = "roomNumber";
	/**
	 * OWNER returns "Owner" and RFC822OWNER returns "Rfc822 Owner", from separate rows.
	 */
	public static final String OWNER                  = "owner";
	/**
	 * The key "pager" returns "Pager Number".
	 */
	public static final String PAGERNUMBER            = "pager";
	/**
	 * The key "personalKeyRing" returns "Personal Key Ring".
	 */
	public static final String PERSONALKEYRING        = "personalKeyRing";
	/**
	 * The key is spelled "pGPKey", with a lower-case first letter, and returns "PGP Key
	 * Certificate".
	 */
	public static final String PGPCERTIFICATE         = "pGPKey";
	/**
	 * Two rows use this key, "Photograph" and then "Photo", so a lookup returns "Photo".
	 */
	public static final String PHOTO                  = "photo";
	/**
	 * The key "postalAddress" returns "Postal Address". HOMEPOSTALADDRESS is a separate row, "Home
	 * Postal Address".
	 */
	public static final String POSTALADDRESS          = "postalAddress";
	/**
	 * In the PREFERREDCCMAIL, PREFERREDMSMAIL and PREFERREDPROFS pairs, the Originator key returns
	 * text starting "External" and the Recipient key returns text starting "Native".
	 */
	public static final String PREFERREDCCMAILORIGINATOR = "preferredCcMailOriginator";
	public static final String PREFERREDCCMAILRECIPIENT = "preferredCcMailRecipient";
	public static final String PREFERREDMSMAILORIGINATOR = "preferredMSMailOriginator";
	public static final String PREFERREDMSMAILRECIPIENT = "preferredMSMailRecipient";
	public static final String PREFERREDPROFSORIGINATOR  = "preferredPROFSOriginator";
	public static final String PREFERREDPROFSRECIPIENT  = "preferredPROFSRecipient";
	/**
	 * The RFC822 pair breaks that pattern and returns "Preferred Originator Address" and
	 * "Preferred Recipient Address".
	 */
	public static final String PREFERREDRFC822ORIGINATOR = "preferredRfc822Originator";
	public static final String PREFERREDRFC822RECIPIENT = "preferredRfc822Recipient";
	/**
	 * The key "PROFSAddresses" starts with upper-case letters, and the lookup must match it
	 * exactly.
	 */
	public static final String PROFSADDRESSES         = "PROFSAddresses";
    /**
     * REQUESTSTO has a row, "Send Request Messages To". RFC822REQUESTSTO does not.
     */
    public static final String REQUESTSTO             = "requestsTo";
    /**
     * The key "rfc822AuthorizedSubmitter" returns "Authorized External Submitters".
     */
    public static final String RFC822AUTHORIZEDSUBMITTER = "rfc822AuthorizedSubmitter";
    /**
     * The key "rfc822ErrorsTo" has no row, so a lookup throws MissingResourceException.
     */
    public static final String RFC822ERRORSTO         = "rfc822ErrorsTo";
    /**
     * Holds the same string as RFC822MAILALIAS; both rows read "Internet Mail Aliases".
     */
    public static final String RFC822MAILBOX          = "rfc822MailAlias";
	/**
	 * Holds the same string as INDEXEDMSGSTORE. The rows "Mail Box" and the later "Sun Mail Store"
	 * share that key, so both constants return "Sun Mail Store".
	 */
	public static final String MAILBOX                = "mailbox";
    public static final String RFC822MAILALIAS        = "rfc822MailAlias";
	/**
	 * The key "joinable" returns "Joinable Group".
	 */
	public static final String JOINABLE               = "joinable";
	/**
	 * The key has a lower-case "m" ("rfc822mailMember"), which keeps it distinct from
	 * RFC822MAILMEMBER.
	 */
	public static final String RFC822MEMBER           = "rfc822mailMember";
	/**
	 * The key "rfc822Owner" returns "Rfc822 Owner".
	 */
	public static final String RFC822OWNER            = "rfc822Owner";
    /**
     * The key "rfc822RequestsTo" has no row, so a lookup throws MissingResourceException.
     */
    public static final String RFC822REQUESTSTO       = "rfc822RequestsTo";
    /**
     * Holds the same string as UNAUTHORIZEDSUBMITTER, which has two rows: "Unauthorized External
     * Submitters" and then "Unauthorized Submitters". Both constants return the later one.
     */
    public static final String RFC822UNAUTHORIZEDSUBMITTER = "unauthorizedSubmitter";
	/**
	 * The key "seeAlso" returns "Additional Information".
	 */
	public static final String SEEALSO                = "seeAlso";
	/**
	 * The key "sKIKeyPackage" returns "SKI Key Package".
	 */
	public static final String SKIKEYPACKAGE          = "sKIKeyPackage";
	/**
	 * The key "sn" returns "Last Name". SURNAME_LONG's "surName" has no row, so looking it up
	 * throws MissingResourceException.
	 */
	public static final String SURNAME                = "sn";
	public static final String SURNAME_LONG           = "surName";
	/**
	 * Holds the same string as TELEPHONENUMBER; both return "Telephone Number".
	 */
	public static final String TELEPHONE              = "telephoneNumber";
	/**
	 * The key "title" returns "Title".
	 */
	public static final String TITLE                  = "title";
	/**
	 * The key "unauthorizedDomain" returns "Unauthorized Domains".
	 */
	public static final String UNAUTHORIZEDDOMAIN     = "unauthorizedDomain";
	public static final String UNAUTHORIZEDSUBMITTER  = "unauthorizedSubmitter";
	/**
	 * Holds the same string as UID, so it returns "Login Name".
	 */
	public static final String USERID                 = "uid";
	/**
	 * The key "userId" has no row. Only USERID's "uid" returns "Login Name".
	 */
	public static final String USERID_LONG            = "userId";
	/**
	 * The key "userSMIMECertificate" returns "Users MIME Certificate".
	 */
	public static final String USERSMIMECERTIFICATE   = "userSMIMECertificate";
	/**
	 * The key "preferredLanguage" returns "Preferred Language".
	 */
	public static final String PREFERREDLANGUAGE      = "preferredLanguage";
	/**
	 * The key is spelled "x500uniqueIdentifier", with a lower-case "u", and returns "X500 Unique
	 * Identifier".
	 */
	public static final String X500UNIQUEIDENTIFIER   = "x500uniqueIdentifier";
    /**
     * Holds the same string as X509CERTIFICATE; both return "User Certificate".
     */
    public static final String USERCERTIFICATE    	  = "userCertificate";
	/**
	 * SECRETARY and MANAGER each map to their capitalized word.
	 */
	public static final String SECRETARY 			  = "secretary";
	public static final String MANAGER 				  = "manager";
	public static final String LABELEDURI 			  = "labeledURI";
	/**
	 * The key "jpegPhoto" returns "JPEG Photo", which is separate from PHOTO's "photo" row.
	 */
	public static final String JPEGPHOTO 			  = "jpegPhoto";
	/**
	 * The key "homePostalAddress" returns "Home Postal Address".
	 */
	public static final String HOMEPOSTALADDRESS         = "homePostalAddress";
	/**
	 * The key "homePhone" returns "Home Phone". PHONE's "phone" returns "Telephone".
	 */
	public static final String HOMEPHONE 			  = "homePhone";
	/**
	 * EMPLOYEETYPE and EMPLOYEENUMBER return "Employee Type" and "Employee Number".
	 */
	public static final String EMPLOYEETYPE              = "employeeType";
	public static final String EMPLOYEENUMBER 		  = "employeeNumber";
	/**
	 * The key "departmentNumber" returns "Department Number".
	 */
	public static final String DEPARTMENTNUMBER          = "departmentNumber";
	/**
	 * The key "carLicense" returns "Car License".
	 */
	public static final String CARLICENSE 			  = "carLicense";
	/**
	 * The key "businessCategory" returns "Business Category".
	 */
	public static final String BUSINESSCATEGORY          = "businessCategory";
	/**
	 * Two rows use this key, "Audio Message" and then "Audio", so a lookup returns "Audio".
	 */
	public static final String AUDIO 				  = "audio";

    // Default Values
	public static final String DOMAINDESC             = "DomainDesc"; // Domain description
	/**
	 * The key "postmaster" has no row. RFC822POSTMASTER's "rfc822Postmaster" has none either.
	 */
	public static final String POSTMASTER             = "postmaster";
	/**
	 * The key "Inactive" is capitalized, while ACTIVE's is "active". Both have rows, returning
	 * "Inactive" and "Active".
	 */
	public static final String INACTIVE               = "Inactive";
	/**
	 * Holds the same string as MAILDELIVERYOPTION and reads that row.
	 */
	public static final String DELIVERYOPTION         = "mailDeliveryOption";
    /**
     * The key "userPassword" returns the short label "Password".
     */
    public static final String USERPASSWORD           = "userPassword";
	/**
	 * The key "verifyUserPassword" returns "Verify Password". The mismatch message lives under
	 * UTM_PASSWORD_VERIFIED.
	 */
	public static final String VERIFYUSERPASSWORD     = "verifyUserPassword";
	/**
	 * Holds the same string as USERCERTIFICATE and reads that row.
	 */
	public static final String X509CERTIFICATE        = "userCertificate";
	/**
	 * AUDIO_DATA and PHOTO_DATA return relative resource paths, not display text, so a locale
	 * bundle can point each at its own file.
	 */
	public static final String AUDIO_DATA             = "audio_data";
	/**
	 * Both data paths sit under "locale/EN/", so a bundle for another locale would supply its own
	 * path in the value.
	 */
	public static final String PHOTO_DATA             = "photo_data";
	/**
	 * The key "mailAutoReplyExpirationDate" returns "Mail Auto Expiration Date", without the word
	 * "Reply" that its neighbours include.
	 */
	public static final String AUTOREPLYEXPIRATIONDATE = "mailAutoReplyExpirationDate";
	/**
	 * The key "mailAutoReplyStartDate" returns "Mail Auto Reply Start Date".
	 */
	public static final String AUTOREPLYSTARTDATE 	   = "mailAutoReplyStartDate";
	/**
	 * The key "mailAutoReplyTimeout" returns "Mail Auto Reply Timeout".
	 */
	public static final String AUTOREPLYTIMEOUT 	   = "mailAutoReplyTimeout";
	/**
	 * This row is the field label. The default subject text is DEFAULTAUTOREPLYSUBJECT.
	 */
	public static final String AUTOREPLYSUBJECT 	   = "mailAutoReplySubject";
	/**
	 * AUTOREPLYTEXT and AUTOREPLYTEXTINTERNAL are separate labels, and the second adds "for use
	 * within the Organization".
	 */
	public static final String AUTOREPLYTEXT 		   = "mailAutoReplyText";
	public static final String AUTOREPLYTEXTINTERNAL   = "mailAutoReplyTextInternal";
	/**
	 * The key "mailForwardingAddress" returns "Forward", the display text for the forward delivery
	 * mode.
	 */
	public static final String MAILFORWARD 			   = "mailForwardingAddress";
	/**
	 * Shared with MAILFILE, this key returns "Append to File".
	 */
	public static final String MAILDELIVERYFILE        = "mailDeliveryFile";
	/**
	 * The key "mailFolderMap" returns "Message Store for user's mail folders".
	 */
	public static final String MAILFOLDERMAP           = "mailFolderMap";
	/**
	 * The key "mailProgramDeliveryInfo" returns "Program".
	 */
	public static final String MAILPROGRAM 			   = "mailProgramDeliveryInfo";
	/**
	 * The $SUBJECT marker is returned literally; this bundle does no substitution.
	 */
	public static final String DEFAULTAUTOREPLYSUBJECT = "defaultAutoReplySubject";
	public static final String DEFAULTAUTOREPLYTEXT	   = "defaultAutoReplyText";
	public static final String DEFAULTAUTOREPLYTEXTINTERNAL    = "defaultAutoReplyTextInternal";

	/**
	 * Of the names from here through REMOVE, only DN and ACTIVE have rows; looking up any of the
	 * others throws MissingResourceException.
	 */
	public static final String ISPTREESTYLE           = "inettreestyle";
	/**
	 * The key "domain" has no row, unlike DOMAIN_LABEL and the other domain labels.
	 */
	public static final String DOMAIN                 = "domain";
	public static final String DNSDOMAINNAME          = "dnsdomainname";
	public static final String SIMSDOMAINSTATUS       = "inetdomainstatus";
	public static final String SIMSDOMAINVERSION      = "simsdomainversion";
	public static final String PREFERREDMAILHOST      = "preferredmailhost";
	public static final String MAILHOSTS              = "mailhosts";
	/**
	 * The key "dn" has a row through DISTINGUISHEDNAME, so DN returns "Distinguished Name".
	 */
	public static final String DN                     = "dn";
	/**
	 * The key "ou" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String OU                     = "ou";
	public static final String SIMSHOSTING            = "simshosting";
	public static final String SIMSRECURSIVE          = "simsrecursive";
	public static final String ALIASEDOBJECTNAME      = "aliasedObjectName";
	public static final String INETMAILUSER           = "inetmailuser";
	public static final String IMCALENDARUSER         = "imcalendaruser";
	public static final String INETMAILGROUP          = "inetmailgroup";
	public static final String INETSUBSCRIBER         = "inetsubscriber";
	public static final String INETMAILROUTING        = "inetmailrouting";
	public static final String GROUPOFUNIQUENAMES     = "groupofuniquenames";
	public static final String INETDOMAIN             = "inetdomain";
	public static final String SIMSDOMAIN             = "simsdomain";
	public static final String GATEWAYCHANNEL         = "gatewaychannel";
	public static final String INETADMINISTRATOR	  = "inetadministrator";
	public static final String ALIASOBJECT            = "aliasobject";
	public static final String ALIAS                  = "alias";
	/**
	 * OSI and DC are upper case ("OSI", "DC") and have no rows. DOMAINCOMPONENT's
	 * "domainComponent" is the labelled key.
	 */
	public static final String OSI                    = "OSI";
	public static final String DC                     = "DC";
	public static final String DELETED                = "deleted";
	/**
	 * The key "active" returns "Active". The capitalized "Active" is not a key.
	 */
	public static final String ACTIVE                 = "active";
	/**
	 * The key "delete" has no row. DEL's "Delete" is the labelled key.
	 */
	public static final String DELETE                 = "delete";
	public static final String REMOVE                 = "remove";


	/**
	 * The version strings have no rows and are plain values; "1.0" is not a lookup key.
	 */
	public static final String VERSION                = "1.0";
	/**
	 * The four version constants hold the same value, so comparing them with equals cannot tell
	 * one from another.
	 */
	public static final String INET_MAIL_USER_VERSION_CURRENT  = "1.0";
	public static final String INET_MAIL_GROUP_VERSION_CURRENT = "1.0";
	public static final String SIMS_DOMAIN_VERSION_CURRENT = "1.0";
	/**
	 * PEOPLE, GROUPS and SERVICES have no rows, so their text is fixed in the constant itself
	 * rather than taken from the bundle.
	 */
	public static final String PEOPLE                 = "People";
	public static final String GROUPS                 = "Groups";
	public static final String SERVICES               = "Services";
	/**
	 * A prefix string with no row. An address appended directly after it forms a mailto URI.
	 */
	public static final String MAILTO                 = "mailto:";
	public static final String LDAPDN                 = "ldap:///";
	/**
	 * The key "destinationIndicator" returns "Destination Indicator".
	 */
	public static final String DESTINATIONINDICATOR          = "destinationIndicator";
	/**
	 * The key "domainComponent" returns "Domain Component".
	 */
	public static final String DOMAINCOMPONENT				 = "domainComponent";
	public static final String FACSIMILETELEPHONENUMBER      = "facsimileTelephoneNumber";
	/**
	 * The key "internationaliSDNNumber" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String INTERNATIONALISDNNUMBER       = "internationaliSDNNumber";
	/**
	 * The key "locality" has no row. LOCATION's "localityName" is the labelled one.
	 */
	public static final String LOCALITY                      = "locality";
	/**
	 * The key "organizationName" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String ORGANIZATIONNAME              = "organizationName";
	/**
	 * The key "physicalDeliveryOfficeName" has a row, "Physical Delivery Office Name".
	 */
	public static final String PHYSICALDELIVERYOFFICENAME    = "physicalDeliveryOfficeName";
	/**
	 * The key "postOfficeBox" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String POSTOFFICEBOX                 = "postOfficeBox";
	/**
	 * The key "postalCode" returns "Postal Code".
	 */
	public static final String POSTALCODE                    = "postalCode";
	/**
	 * The key "preferredDeliveryMethod" returns "Preferred Delivery Method".
	 */
	public static final String PREFERREDDELIVERYMETHOD       = "preferredDeliveryMethod";
	/**
	 * REGISTEREDADDRESS and SEARCHGUIDE have no rows, so looking up either throws
	 * MissingResourceException.
	 */
	public static final String REGISTEREDADDRESS             = "registeredAddress";
	public static final String SEARCHGUIDE                   = "searchGuide";
	/**
	 * The key "stateOrProvinceName" returns "State or Province Name".
	 */
	public static final String STATE                         = "stateOrProvinceName";
	/**
	 * The key "streetAddress" returns "Street Address".
	 */
	public static final String STREETADDRESS                 = "streetAddress";
	public static final String TELEPHONENUMBER               = "telephoneNumber";
	/**
	 * TELEXNUMBER and TELETEXTERMINALIDENTIFIER both have rows, "Telex Number" and "Teletex
	 * Terminal Identifier".
	 */
	public static final String TELEXNUMBER                   = "telexNumber";
	public static final String TELETEXTERMINALIDENTIFIER     = "teletexTerminalIdentifier";
	/**
	 * The key "x121Address" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String X121ADDRESS                   = "x121Address";
	/**
	 * INETAUTHORIZEDSERVICES and INETLABELEDURI have no rows. LABELEDURI's "labeledURI" is the
	 * labelled key.
	 */
	public static final String INETAUTHORIZEDSERVICES        = "inetAuthorizedServices";
	public static final String INETLABELEDURI                = "inetLabeledURI";
	/**
	 * The key "inetDomainStatus" differs only in case from SIMSDOMAINSTATUS's "inetdomainstatus",
	 * and neither has a row.
	 */
	public static final String INETDOMAINSTATUS              = "inetDomainStatus";
	/**
	 * DOMAINDISKQUOTA, MAXDISTRIBUTIONLISTS, MAXENTRIES and MAXMAILBOXES have no rows, so looking
	 * any of them up throws MissingResourceException.
	 */
	public static final String DOMAINDISKQUOTA               = "domainDiskQuota";
	public static final String MAXDISTRIBUTIONLISTS          = "maxDistributionLists";
	public static final String MAXENTRIES                    = "maxEntries";
	public static final String MAXMAILBOXES                  = "maxMailboxes";
    public static final String RFC822POSTMASTER              = "rfc822Postmaster";
	/**
	 * The key "organizationalUnitName" has no row, unlike ORGUNIT's "OrganizationalUnit".
	 */
	public static final String ORGANIZATIONALUNITNAME        = "organizationalUnitName";
	/**
	 * The key "inetSubscriberHttpURL" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String INETSUBSCRIBERHTTPURL         = "inetSubscriberHttpURL";

    // message store for userlist
    public static final String ENABLE_INBOX                   = "enableInbox";
    /**
     * Shares the string "mailbox" with MAILBOX, so the two read one row; see MAILBOX.
     */
    public static final String INDEXEDMSGSTORE                = "mailbox";
    /**
     * VARMAIL's key is "native", and its row reads "VarMail Store".
     */
    public static final String VARMAIL                        = "native";
    /**
     * The key "shared" returns "Shared Mailbox".
     */
    public static final String SHAREDMAILBOX                  = "shared";

    // autoreply deliveryMode data
    public static final String AUTOREPLY                = "autoreply";
    /**
     * PROGRAM, FORWARD and FILE have no rows. The display rows for these modes are keyed by
     * MAILPROGRAM, MAILFORWARD and MAILDELIVERYFILE.
     */
    public static final String PROGRAM                  = "program";
    public static final String FORWARD                  = "forward";
    public static final String FILE                     = "file";

    // quota
    public static final String USE_GLOBAL      = "useGlobal";
    /**
     * USE_GLOBAL, NO_LIMIT and SET_QUOTA are the three quota choices: "Use Default User Quota",
     * "No Store Limit" and "Set Individual Quota".
     */
    public static final String NO_LIMIT        = "noLimit";
    public static final String SET_QUOTA       = "setQuota";
    /**
     * MEGABYTE and KILOBYTE return the unit abbreviations "MB" and "KB", so a quota shown with a
     * unit takes its suffix from these rows.
     */
    public static final String MEGABYTE        = "megaByte";
    public static final String KILOBYTE        = "kiloByte";

	// for group manager
	public static final String INETMANAGEDGROUP = "inetManagedGroup";
    /**
     * The key "billableUser" does not match the constant name. Like the other group-manager
     * constants here, it has no row, so a lookup throws MissingResourceException.
     */
    public static final String BILLABLEMEMBEROFGROUP = "billableUser";
    public static final String DELETIONPOLICY   = "deletionPolicy";
	/**
	 * The group-manager keys "groupStatus", "maxGroupUsers", "maxGroupQuota" and "classOfService"
	 * have no rows.
	 */
	public static final String MGSTATUS        = "groupStatus";
	public static final String MAXMGUSERS      = "maxGroupUsers";
	public static final String MAXMGQUOTA      = "maxGroupQuota";
	public static final String CLASSOFSERVICE  = "classOfService";

	/**
	 * The key "Sun-MS" has no row, so a lookup throws MissingResourceException.
	 */
	public static final String SUNMS = "Sun-MS";

	/**
	 * The key "dnNotFound" returns "Distinguished Name not found".
	 */
	public static final String DN_NOT_FOUND     = "dnNotFound";
	/**
	 * The key "applyCompleted" returns "Modification is successful".
	 */
	public static final String APPLY_COMPLETED  = "applyCompleted";
  /**
   * The progress texts "Creating group...", "Creating user..." and "Creating hosted domain..."
   * each end with an ellipsis.
   */
  public static final String CREATING_GROUP   = "creatingGroup";
	/**
	 * The completion texts for groups and users are full sentences with no trailing period.
	 */
	public static final String CREATE_GROUP_COMPLETED = "createGroupCompleted";
	public static final String CREATE_USER_COMPLETED = "createUserCompleted";
	/**
	 * "Create user failed" is also CS_CREATE_FAILED's text, held in a separate row.
	 */
	public static final String CREATE_USER_FAILED     = "createUserFailed";
	/**
	 * "Creating user..." is also CS_CREATE_INPROGRESS's text, held in a separate row.
	 */
	public static final String CREATING_USER          = "creatingUser";
	/**
	 * The key "creatingDomain" returns "Creating hosted domain...".
	 */
	public static final String CREATING_DOMAIN        = "creatingDomain";
	/**
	 * The value ends with a space, so the new domain's name is appended directly. For example,
	 * "Successfully added " + "sales.example.com" gives "Successfully added sales.example.com".
	 */
	public static final String CREATE_DOMAIN_COMPLETED = "createDomainCompleted";
	/**
	 * The key "createDomainFailed" returns "Create domain failed".
	 */
	public static final String CREATE_DOMAIN_FAILED    = "createDomainFailed";
	/**
	 * The font names map to themselves, so a locale bundle can substitute another family. "Dialog"
	 * is one of Java's logical font names.
	 */
	public static final String TIMESROMAN             = "TimesRoman";
	/**
	 * "Helvetica" maps to itself, like TIMESROMAN.
	 */
	public static final String HELVETICA              = "Helvetica";
	public static final String DIALOG                 = "Dialog";
	/**
	 * The value is the String "12", not a number, so a caller has to parse it before using it as a
	 * size.
	 */
	public static final String FP_FONT_SIZE           = "FP_FONT_SIZE";


	/**
	 * These keys are LDAP result-code names, and the table maps names rather than numeric codes.
	 * LDAP_ERROR_TITLE, LDAP_GENERAL_ERRORSTATEMENT and LDAP_ERROR_GUIDE are general texts, not
	 * codes.
	 */
	public static final String LDAP_ERROR_TITLE              = "LDAP_ERROR_TITLE";
	/**
	 * Each LDAP row is keyed by the same upper-case name as its constant, so the key and the
	 * constant's identifier read alike.
	 */
	public static final String LDAP_OPERATIONS_ERROR         = "LDAP_OPERATIONS_ERROR";
	public static final String LDAP_PROTOCOL_ERROR           = "LDAP_PROTOCOL_ERROR";
	public static final String LDAP_TIMELIMIT_EXCEEDED       = "LDAP_TIMELIMIT_EXCEEDED";
	public static final String LDAP_SIZELIMIT_EXCEEDED       = "LDAP_SIZELIMIT_EXCEEDED";
	public static final String LDAP_COMPARE_FALSE            = "LDAP_COMPARE_FALSE";
	/**
	 * LDAP_COMPARE_FALSE and LDAP_COMPARE_TRUE are described as compare results rather than
	 * failures.
	 */
	public static final String LDAP_COMPARE_TRUE             = "LDAP_COMPARE_TRUE";
	public static final String LDAP_STRONG_AUTH_NOT_SUPPORTED= "LDAP_STRONG_AUTH_NOT_SUPPORTED";
	public static final String LDAP_STRONG_AUTH_REQUIRED     = "LDAP_STRONG_AUTH_REQUIRED";
	public static final String LDAP_NO_SUCH_ATTRIBUTE        = "LDAP_NO_SUCH_ATTRIBUTE";
	public static final String LDAP_UNDEFINED_TYPE           = "LDAP_UNDEFINED_TYPE";
	public static final String LDAP_INAPPROPRIATE_MATCHING   = "LDAP_INAPPROPRIATE_MATCHING";
	/**
	 * The constraint-violation text carries an example inside parentheses, which is part of the
	 * returned string.
	 */
	public static final String LDAP_CONSTRAINT_VIOLATION     = "LDAP_CONSTRAINT_VIOLATION";
	public static final String LDAP_TYPE_OR_VALUE_EXISTS     = "LDAP_TYPE_OR_VALUE_EXISTS";
	public static final String LDAP_INVALID_SYNTAX           = "LDAP_INVALID_SYNTAX";
	public static final String LDAP_NO_SUCH_OBJECT           = "LDAP_NO_SUCH_OBJECT";
	public static final String LDAP_ALIAS_PROBLEM            = "LDAP_ALIAS_PROBLEM";
	public static final String LDAP_INVALID_DN_SYNTAX        = "LDAP_INVALID_DN_SYNTAX";
	public static final String LDAP_IS_LEAF                  = "LDAP_IS_LEAF";
	public static final String LDAP_ALIAS_DEREF_PROBLEM      = "LDAP_ALIAS_DEREF_PROBLEM";
	/**
	 * The inappropriate-auth text contains "LDAP_AUTH_SIMPLE" and "userPassword" as literal words,
	 * which are not lookups.
	 */
	public static final String LDAP_INAPPROPRIATE_AUTH       = "LDAP_INAPPROPRIATE_AUTH";
	public static final String LDAP_INVALID_CREDENTIALS      = "LDAP_INVALID_CREDENTIALS";
	public static final String LDAP_INSUFFICIENT_ACCESS      = "LDAP_INSUFFICIENT_ACCESS";
	/**
	 * LDAP_BUSY, LDAP_UNAVAILABLE and LDAP_UNWILLING_TO_PERFORM all refer to the directory service
	 * agent as "The DSA".
	 */
	public static final String LDAP_BUSY                     = "LDAP_BUSY";
	public static final String LDAP_UNAVAILABLE              = "LDAP_UNAVAILABLE";
	public static final String LDAP_UNWILLING_TO_PERFORM     = "LDAP_UNWILLING_TO_PERFORM";
	public static final String LDAP_LOOP_DETECT              = "LDAP_LOOP_DETECT";
	/**
	 * This value starts with a space (" A naming violation occurred."), and that space is returned
	 * with it.
	 */
	public static final String LDAP_NAMING_VIOLATION         = "LDAP_NAMING_VIOLATION";
	public static final String LDAP_OBJECT_CLASS_VIOLATION   = "LDAP_OBJECT_CLASS_VIOLATION";
	public static final String LDAP_NOT_ALLOWED_ON_NONLEAF   = "LDAP_NOT_ALLOWED_ON_NONLEAF";
	/**
	 * This row sits after LDAP_ERROR_GUIDE in contents. Rows are found by key, so their position
	 * does not matter while the key stays unique.
	 */
	public static final String LDAP_NOT_ALLOWED_ON_RDN       = "LDAP_NOT_ALLOWED_ON_RDN";
	public static final String LDAP_ALREADY_EXISTS           = "LDAP_ALREADY_EXISTS";
	public static final String LDAP_NO_OBJECT_CLASS_MODS     = "LDAP_NO_OBJECT_CLASS_MODS";
	/**
	 * The row exists but its value has no characters. A lookup therefore does not throw, but it
	 * yields no text to display. LDAP_USER_CANCELLED works the same way.
	 */
	public static final String LDAP_RESULTS_TOO_LARGE        = "LDAP_RESULTS_TOO_LARGE";
	public static final String LDAP_SERVER_DOWN              = "LDAP_SERVER_DOWN";
	public static final String LDAP_ENCODING_ERROR           = "LDAP_ENCODING_ERROR";
	public static final String LDAP_DECODING_ERROR           = "LDAP_DECODING_ERROR";
	public static final String LDAP_TIMEOUT                  = "LDAP_TIMEOUT";
	/**
	 * The text names ldap_bind() literally, and LDAP_FILTER_ERROR names ldap_search(). These are
	 * plain text, not references the bundle resolves.
	 */
	public static final String LDAP_AUTH_UNKNOWN             = "LDAP_AUTH_UNKNOWN";
	public static final String LDAP_FILTER_ERROR             = "LDAP_FILTER_ERROR";
	/**
	 * LDAP_USER_CANCELLED, like LDAP_RESULTS_TOO_LARGE, has a row with an empty value.
	 */
	public static final String LDAP_USER_CANCELLED           = "LDAP_USER_CANCELLED";
	public static final String LDAP_PARAM_ERROR              = "LDAP_PARAM_ERROR";
	/**
	 * The no-memory text quotes malloc(3) as a literal example.
	 */
	public static final String LDAP_NO_MEMORY                = "LDAP_NO_MEMORY";
	/**
	 * The key "LDAP_LOCAL_ERROR" returns two sentences.
	 */
	public static final String LDAP_LOCAL_ERROR              = "LDAP_LOCAL_ERROR";
	/**
	 * "An unknown error occurred." is the text under the key "LDAP_OTHER".
	 */
	public static final String LDAP_OTHER                    = "LDAP_OTHER";
	/**
	 * LDAP_GENERAL_ERRORSTATEMENT returns the generic "An LDAP error occurred.", which does not
	 * depend on any result code.
	 */
	public static final String LDAP_GENERAL_ERRORSTATEMENT   = "LDAP_GENERAL_ERRORSTATEMENT";
	/**
	 * LDAP_ERROR_GUIDE is a fixed advisory sentence that does not depend on any result code.
	 */
	public static final String LDAP_ERROR_GUIDE              = "LDAP_ERROR_GUIDE";


    //Validation error messages
    public static final String UNKNOWN_ERROR                 = "UNKNOWN_ERROR";
    /**
     * The validation keys, like the LDAP ones, are the upper-case constant names themselves, and
     * each returns one sentence ending in a period.
     */
    public static final String MISSING_REQUIRED_ATTRIBUTE    = "MISSING_REQUIRED_ATTRIBUTE";
    public static final String SINGLE_VALUED_ATTRIBUTE       = "SINGLE_VALUED_ATTRIBUTE";
    /**
     * The key "DUPLICATE_MAILHOST" returns a message about a value repeated in an ancestor or
     * inferior node.
     */
    public static final String DUPLICATE_MAILHOST            = "DUPLICATE_MAILHOST";
    /**
     * The key "SIMSRECURSIVE_DOMAIN" is distinct from SIMSRECURSIVE's lower-case "simsrecursive".
     * Only this one has a row.
     */
    public static final String SIMSRECURSIVE_DOMAIN          = "SIMSRECURSIVE_DOMAIN";
    /**
     * NOT_ASCII_STRING and NOT_A_STRING are separate keys: one objects to non-ASCII content, the
     * other to a value that is not a string.
     */
    public static final String NOT_ASCII_STRING              = "NOT_ASCII_STRING";
    /**
     * INVALID_DNS_NAME and INVALID_MAILHOST are separate keys with separate texts.
     */
    public static final String INVALID_DNS_NAME              = "INVALID_DNS_NAME";
    public static final String INVALID_MAILHOST              = "INVALID_MAILHOST";
    /**
     * "Value of name is too short." states no length, so the limit is not recorded in this bundle.
     */
    public static final String NAME_TOO_SHORT                = "NAME_TOO_SHORT";
    public static final String INVALID_NAME                  = "INVALID_NAME";
    /**
     * The three RFC822 keys split address errors into format, local part and domain part.
     */
    public static final String RFC822_INVALID_FORMAT         = "RFC822_INVALID_FORMAT";
    public static final String RFC822_INVALID_LOCAL          = "RFC822_INVALID_LOCAL";
    public static final String RFC822_INVALID_DOMAIN         = "RFC822_INVALID_DOMAIN";
    /**
     * The key "NOT_A_STRING" returns "Value is not a string."
     */
    public static final String NOT_A_STRING                  = "NOT_A_STRING";
    /**
     * DUPLICATE_UID and DUPLICATE_MAIL_ADDRESS are separate keys with separate messages.
     */
    public static final String DUPLICATE_UID                 = "DUPLICATE_UID";
    public static final String DUPLICATE_MAIL_ADDRESS        = "DUPLICATE_MAIL_ADDRESS";
    /**
     * The key "DOMAIN_COMPONENT_INVALID" returns "Domain component contains invalid character.",
     * in the singular.
     */
    public static final String DOMAIN_COMPONENT_INVALID      = "DOMAIN_COMPONENT_INVALID";

    /**
     * Each row is {key, value}, and every key is a String constant from above. ListResourceBundle
     * builds a hash table from this array on the first lookup, inserting rows in order. When two
     * rows carry the same key string, the later row's value is returned and the earlier row is
     * never seen. That applies both to a constant listed twice and to different constants that
     * hold the same string. Keys match case-sensitively. A key that has no row makes getString
     * throw MissingResourceException once any parent bundles are exhausted. A null key or value
     * makes that first lookup fail with NullPointerException. Values come back exactly as written:
     * %s and $SUBJECT are not filled in, and leading or trailing spaces and embedded \n breaks are
     * kept.
     */
    protected static final Object[][] contents =
    {
        {COMPONENT_NAME,        "User Manager"},
		{MAIL_DIRECTORY,        "Mail Directory        "},
		{ROOT,                  "root"},
		{CONTENT_TABLE,         "Content Table"},
		{CN,                    "cn"},
		{MODIFYTIMESTAMP,       "modifytimestamp"},
		{MAIL,                  "mail"},
		{UID,                   "uid"},
		{GROUPASSOCIATEDDOMAIN, "associateddomain"},

		{ADD,                   "Add"},
		{ADD_ADDRESS_LINE,      "Is this person a mail user within your organization?"},
        {ADD_DOT,               "Add..."},
        {ADD_GROUP_WIZARD,      "Add Group Task Mentor"},
        {ADD_ORGUNIT,           "Add Hosted Domain"},
        {ADD_USER,              "Add User..."},
        {ADD_USER_WIZARD,       "Add User Task Mentor"},
        {ADDRESS,               "Address"},
        {ADDRESS_LOOKUP_DIALOG, "Address Lookup Dialog"},
        {APPLY,                 "Apply"},
        {CANCEL,                "Cancel"},
        {CREATE_GROUP,          "Create Group"},
        {CREATE_MENU,           "Create"},
        {CREATE_USER,           "Create User"},

		{ENABLE_MAIL_INFO,      "Enable Mail Fields"},
		{DISABLE_MAIL_INFO,     "Disable Mail Fields"},
        {ENABLE_CALENDAR_INFO,  "Enable Calendar Fields"},
        {DISABLE_CALENDAR_INFO, "Disable Calendar Fields"},
        {CS_ATTR_CALHOST,       "Calendar Host"},
        {CS_ATTR_CALNAME,       "Calendar Name"},
        {CS_CREATE_BUTTON,      "Create User"},
		{CS_CREATECAL_CHECKBOX, "Create Default Calendar"},
		{CS_CREATE_FAILED,      "Create user failed"},
		{CS_CREATE_INPROGRESS,  "Creating user..."},
		{CS_CREATE_SUCCEEDED,   "Create user succeeded"},
		{CS_CREATEMENU_CALENDAR,"Calendar Info"},
		{CS_CREATEMENU_MAIL,    "Mail Info"},
		{CS_DELETE_CONFMSG,     "Please confirm delete calendar(s): "},
		{CS_DEFAULT_LABEL,      "Default Calendar"},
		{CS_DOMAIN,             "Calendar Domain"},
		{CS_HOST_LABEL,         "Calendar Host"},
		{CS_INFO_SECTION,       "Calendar Information"},
		{CS_LIST_LABEL,         "Calendar List"},
		{CS_LIST_NAME,          "Calendar List"},
		{CS_OBJECTCLASS,        "IMCalendarUser"},
		{CS_SELECT_BOTH,        "Mail And Calendar User"},
		{CS_SELECT_CALENDAR,    "Calendar User Only"},
		{CS_SELECT_MAIL,        "Mail User Only"},
		{CS_SELECT_USER_TYPE,   "Select User Type:"},
		{CS_SELECTEDMENU_CALENDAR,"Delete Calendar Info"},
		{CS_SELECTEDMENU_MAIL,    "Delete Mail Info"},
		{CS_STEP3,              "Step Three:"},
		{CS_STEP4,              "Step Four:"},
		{CS_STEP5,              "Step Five:"},

        {DATE,                  "Date"},
		{DAY,                   "Day"},
		{DEL,                   "Delete"},
		{DELETE_MITEM,          "Delete..."},
		{DONE,                  "Done"},
		{FEWER_CHOICES,         "Fewer Choices"},
		{FIND_MITEM,            "Find..."},
		{GENERAL,               "General"},
		{GROUP_DELIVERY_OPTION, "Additional Delivery Option"},
		{GROUP_MITEM,           "Group..."},
		{GROUP_TITLE,           "Group Manager"},
		{ISEXTERNAL,            "External"},
		{ISINTERNAL,            "Internal"},
		{ISMODERATOR,           "Moderator"},
		{MISC,                  "Miscellaneous"},
		{MODIFY_MITEM,          "Modify..."},
		{MONTH,                 "Month"},
		{MORE_CHOICES,          "More Choices"},
		{OWNER_OPTIONS,         "Owner Options"},
		{NAME,                  "Name"},
		{NEXT,                  "Next"},
		{NO,                    "No"},
		{OK,                    "OK"},
		{OU_MITEM,              "Domain..."},
		{PHONE,                 "Telephone"},
		{PREVIOUS,              "Previous"},
		{RESET,                 "Reset"},
		{SELECTED_ITEM,         "Selected Item"},
		{SELECTED_MENU,         "Selected"},
		{SET,                   "Set..."},
		{STOP,                  "Stop"},
		{STORE_CLEAR,           "Store clear"},
		{STORE_CRYPT,           "Store crypted"},
		{USER_MITEM,            "User..."},
		{USER_TITLE,            "User Manager"},
		{MAXHIT_MITEM,          "Configure Maximum Hits"},
		{CHOOSE_DOMAIN_MITEM,   "Choose Domain to Browse"},
		{VIEW_MENU,             "View"},
		{WARNING,               "Warning"},
		{YEAR,                  "Year"},
		{YES,                   "Yes"},



	{UTM_PROCEED_NEXT,      "Please proceed to the next page"},
		{UTM_ALREADY_EXISTS,    " already exists in the directory" },
	{UTM_DOMAIN_PART_INVALID,     "Can not change domain part."},
		{UTM_LOGIN_LINE1,       "First Step:"},
		{UTM_LOGIN_LINE2,       "Enter user's login name."},
		{UTM_LOGIN_LINE3,       "The login name is case insensitive (e.g. jsmith)."},
		{UTM_LOGIN_LINE4,       " "},
		{UTM_LOGIN_DIAG_TITLE,"Login Name Confirmation"},
		{UTM_LOGIN_DIAG_LINE1,"There is a Unix user named "},
		{UTM_LOGIN_DIAG_LINE2,"Do you want to use that user's"},
		{UTM_LOGIN_DIAG_LINE3,"existing information?"},
		{UTM_USER_LINE1,        "Step Two:"},
		{UTM_USER_LINE2,        "Enter user's full credential, including the password."},
		{UTM_USER_LINE3,        "The password is case sensitive."},
		{UTM_UID_INVALID,        "Login name contains invalid characters or already exists in the domain"},
		{UTM_FIRST_NAME_INVALID, "The first name field contains invalid characters"},
        {UTM_LAST_NAME_INVALID,  "The last name field contains invalid characters"},
		{UTM_INITIAL_INVALID,    "The initial field contains invalid character"},
		{UTM_PASSWORD_INVALID,   "The password needs to be at least 5 characters"},
		{UTM_PASSWORD_VERIFIED,  "The passwords do not match"},
		{UTM_UNIX_PASSWORD_INVALID,"The UNIX password is invalid, please re-type in"},
		{UTM_MAIL_HOST_INVALID,  "The mail host field contains invalid characters"},
		{UTM_MAIL_DOMAIN_INVALID,"The mail domain field contains invalid characters"},
		{UTM_MAIL_DOMAIN_NOT_HOSTED_DOMAIN,"Can not create users or groups under the old SIMS 3.5 style mail domain."},
		{UTM_MAIL_DOMAIN_NOT_EXIST,"Cannot find the mail domain information in the directory"},
		{UTM_EXT_ADDR_INVALID,   "The preferred external address field contains invalid characters"},
		{UTM_INT_ADDR_INVALID,   "The preferred internal address field contains invalid characters"},
		{UTM_DOMAIN_LINE1,      "Step Three:"},
        {UTM_DOMAIN_LINE2,      "Enter mail user's mail host (e.g. mailhost.bravo.com)"},
        {UTM_DOMAIN_LINE3,      "and mail domain (e.g. bravo.com)"},
        {UTM_DOMAIN_LINE4,      "Both fields must be fully qualified."},
		{UTM_ADDR_LINE1,        "Step Four:"},
        {UTM_ADDR_LINE2,        "Enter mail user's preferred mail originator address."},
        {UTM_ADDR_LINE3,        "Must be fully qualified RFC822 address."},


	{UTM_MAIL_NOT_DEFAULTDOMAIN, "Warning : This mail domain is not under default domain. Mail may not work for users created under this mail domain. "},

	{GTM_NAME_DUPLICATED,     "A group or user with the same name already exists in the mail domain"},
		{GTM_PASSWORD_INVALID,    "The password field is invalid"},
		{GTM_NAME_INVALID,        "The group name contains invalid characters"},
		{GTM_MAIL_DOMAIN_INVALID, "The mail domain contains invalid characters"},
		{GTM_MAIL_DOMAIN_NOT_EXIST, "Cannot find the mail domain information in the directory"},
		{GTM_MAIL_HOST_INVALID,   "The mail host contains invalid characters"},
		{GTM_NEED_TO_HAVE_MEMBER, "The member list is empty, please add members in the group."},
        {GTM_NAME_LINE1,         "First Step:"},
        {GTM_NAME_LINE2,         "Enter group's name (e.g. mkgt-list), its fully qualified"},
        {GTM_NAME_LINE3,         "mail domain.(e.g. bravo.com) and password"},
        {GTM_NAME_LINE4,         " "},
		{GTM_OWNER_NOT_EXISTS,   "The given mail address does not exist"},
        {GTM_OWNER_INVALID,      "The given mail address is invalid"},
        {GTM_OWNER_LINE1,        "Step Two:"},
        {GTM_OWNER_LINE2,        "Enter group owner email address (e.g. jsmith@bravo.com)"},
        {GTM_OWNER_LINE3,        " "},
        {GTM_OWNER_LINE4,        "Is the owner a mail user within your organization?"},
		{GTM_MODERATOR_NOT_EXISTS,"The given mail address does not exist"},
		{GTM_MODERATOR_INVALID,"The given mail address is invalid"},
		{GTM_MODERATOR_LINE1,   "Step Three:"},
		{GTM_MODERATOR_LINE2,   "Determine if the group is moderated. If so, fill in "},
		{GTM_MODERATOR_LINE3,   "the moderator's email address (e.g. jsmith@bravo.com)"},
		{GTM_MODERATOR_LINE4,   "Would you like this group to be moderated?"},
        {GTM_EXPANDABLE_LINE1,  "Step Four:"},
        {GTM_EXPANDABLE_LINE2,  "Would you allow the members of this list to be viewable"},
        {GTM_EXPANDABLE_LINE3,  "by the <expn> command? This requires you to assign a host"},
        {GTM_EXPANDABLE_LINE4,  "where this group will respond to (e.g. mailhost.bravo.com)"},
        {GTM_MEMBER_LINE1,      "Step Five:"},
        {GTM_MEMBER_LINE2,      "The last step is to add members to this group. Each entry"},
        {GTM_MEMBER_LINE3,      "needs to be a fully qualified RFC822 email address"},
        {GTM_MEMBER_LINE4,      "(e.g. jsmith@bravo.com)"},
        {GTM_MEMBER_LINE5,      "Click the Create Group button to create the group"},
        {GTM_MEMBER_DIAG_LINE1, "Is this member a mail user within your organization?"},
	{ OUD_MAIL_DOMAIN_PARENT_NOT_EXISTS, "The parent mail domain does not exist, do you want to add it?"},

	{OUTM_MAIL_DOMAIN_DUPLICATED,"The mail domain already exists"},
		{OUTM_MAIL_DOMAIN_INVALID, "The mail domain is invalid"},
		{OUTM_MAIL_HOST_INVALID,   "The mail host is invalid"},
		{OUTM_MAIL_DOMAIN_PARENT_NOT_EXISTS,   "The parent mail domain does not exist"},
	{OUTM_CANNOT_CREATE_DOMAIN,   "Can not create domain under the canonical domain."},
		{OUTM_MAIL_DOMAIN_OUT_OF_RANGE, "Warning: The new OU is outside of the default domain, mail may not work for users under this OU. "},
		{OUTM_ORGUNIT_DUPLICATED,  "The name is already used"},
        {OUTM_ORGUNIT_INVALID,     "The domain name is invalid"},
        {OUTM_LINE1,               "Enter the hosted mail domain (e.g. mkgt.bravo.com) and the mail server"},
        {OUTM_LINE2,               "which will host this domain (e.g. host.bravo.com). Both must be fully qualified"},
	{OUTM_ADD_DOMAIN_ADMIN,  "Please create the delegated administrator\nuser in the newly created domain and then\nuse CLI command \"imadmin add admin\" to\ngrant administrative privileges for the\ndelegated administrator."},
	{OUTM_ADD_DOMAIN_ADMIN_TITLE, "Please Note"},


		{MAXHIT_LABEL,          "Maximum Number of Hits"},
		{DOMAIN_LABEL,          "Fully qualified domain name"},
		{MAXHIT_INVALID,        "The maximum number of hits is invalid"},
		{DOMAIN_INVALID,        "This domain does not exist in the directory \nor has been deleted"},
		{SAME_DOMAIN,           "You are already in this domain !"},


		{FIND_LABEL,            "Find"},
		{FIND_ALL_LABEL,        "Display All"},
		{FIND_ITEM_LABEL,       "Find items"},
		{WHOSE_LABEL,          "whose"},
		{USER,                 "User"},
		{GROUP,                "Group"},
		{ORGUNIT,              "Organizational Unit"},
		{HOSTEDDOMAIN,         "Hosted Domain Name"},
		{MAILHOSTNAME,         "The Mail Server That Hosts This Domain"},

		{SMTPADDRESS,          "SMTP Address"},

		{EQUAL,                "is equal"},
		{NOT,                  "is not"},
		{CONTAINS,             "contains"},
		{GREATER,              "is greater"},
		{LESS,                 "is less"},
		{PRESENT,              "is present"},
		{APPROX,               "approx. match"},

		{PERSONAL_INFO_SEC,    "Personal Information"},
		{SYSTEM_INFO_SEC,      "System Information"},
		{MAIL_INFO_SEC,        "Mail Information"},
		{GROUP_INFO_SEC,       "General Information"},
		{OWNER_MODERATOR_SEC,  "Owner/Moderator"},
		{MEMBER_INFO_SEC,      "Member Info Section"},
        {DELIVERY_OPTION_SEC,  "Mail Information"},
		{ACCESS_CONTROL_SEC,   "Access Control Section"},
		{APPLYFAIL,            "Fails to add/modify entry"},
		{CANNOT_ADD_ENTRY,     "Cannot add the following entry %s"},
		{DSMGR_NOT_FOUND,      "Cannot access Content Manager"},
		{DELETE_FAILED,        "Failed to delete entry: "},
		{ENTRIES_FOUND,        " entries found"},
		{ENTRY_FOUND,          " entry found"},
		{ENTRIES_FOUND_CURRENTLY,   " entries are retrieved"},
		{ENTRY_FOUND_CURRENTLY,     " entry is retrieved"},
		{INFORMATION,          "Information"},
		{REACHED_MAX_HIT,      "The directory server has reached the maximum number of entries. Please enter more search criteria and try again."},
		{CANNOT_DELETE_ROOT,          "Cannot delete root"},
		{CANNOT_DELETE_DEFAULT_DOMAIN,          "Cannot delete default domain"},
		{CANNOT_DELETE_DOMAIN, "Cannot delete a non-SIMS domain"},
		{CANNOT_MODIFY_DOMAIN, "Domain property can not be modified\nplease use CLI command \"imadmin modify\ndomain\"."},
		{SELECT_NODE,          "Please select a table entry to modify or delete."},
		{ENTRY_NOT_EXISTS,     "%s does not exists in the directory"},
		{ERROR,                "Error"},
		{INVALID_INPUT,        "Contains invalid input value."},
		{MODIFY_FAILED,        "Modify failed"},
		{NO_MATCH,             "No match found"},
		{SEARCH_FAILED,        "Search failed"},
		{START_SEARCH,         "Start searching..."},
		{ADMSERVER_NOT_FOUND,  "Cannot find Administrative Server"},
		{CONSOLE_NOT_FOUND,    "Cannot find main Admin Console"},
		{CREATE_GROUP_FAILED,  "Create group failed"},
		{OWNERDN_NOT_FOUND,    "Cannot find owner DN"},
		{SESSION_NOT_FOUND,    "Cannot access session"},
		{CREATE_GROUP_RMI_ERROR,"Create group failed due to RMI error"},
		{MODERATORDN_NOT_FOUND,"Cannot find moderator DN"},
		{PARENT_NODE_NOT_EXISTS,"Parent node does not exist: %s"},
		{CANNOT_AUTH_LDAP_SERVER,"Cannot authenticate to LDAP server: %s"},

		{LDAP_LIB_NOT_INITIALIZED,"Failed to initialize LDAP library: %s"},
		{CANNOT_CONNECT_LDAP_SERVER,"Cannot connect to LDAP server: %s"},
		{CANNOT_DELETE_GATEWAY_EXISTS, "Cannot delete entry because SMCS is using this context"},
		{TABLE_ENTRY_DUPLICATED      , " is a duplicated entry"},
		{ENTRY_IS_REQUIRED,    "Value is requrired for this field. "},
		{AUTOREPLY_DATE_INVALID,"Start date can not be set after expiration date."},
		{ENTRY_ALREADY_EXISTS, "Entry already exists in the directory"},
		{ENTRY_GOT_UPDATED,    "The user/group entry got modified by somebody else. The new entry has been retrieved from the directory. Please modify again to save your changes."},
		{ENTRY_NOT_FOUND,      "The user/group entry is not found in the directory. It might have been deleted by somebody else."},
		{MULTIPLE_ENTRY_WITH_SAME_DN, "Multiple entries with same distinguished name found !"},

		{LOW_MEMORY,           "Operation stopped due to low memory"},
		{SELECT_DSITEM,        "Please select People or Groups"},
		{DELETE_CONFIRM_MSG,   "The entry will be marked as deleted in the directory. Please confirm delete entry "},

		{ADD_DOMAIN_DIALOG,     "Add Domain Dialog"},
		{ADD_OWNER_DIALOG,      "Add Owner Dialog"},
		{MODIFY_OWNER_DIALOG,   "Modify Owner Dialog"},
		{ADD_MEMBER_DIALOG,     "Add Member Dialog"},
		{ADD_SUBMITTER_DIALOG,  "Add Submitter Dialog"},
		{ADD_UNAUTHORIZED_SUBMITTER_DIALOG,"Add Unauthorized Submitter Dialog"},

		{DOMAINDESC,            "DC node for hosted domain "},
		{AUDIO,                 "Audio Message"},
		{AUTHORIZEDDOMAIN,      "Authorized Domains"},
		{AUTHORIZEDSUBMITTER,   "Authorized Submitters"},
		{BUILDINGNAME,          "Building"},
		{INETMAILGROUPVERSION,  "Internet Mail Group Version"},
		{EMAILGROUPVERSION,  "Email Group Version"},
		{CCMAILADDRESSES,       "cc:Mail Addresses"},
		{CN,                    "Full Name"},
		{CRYPTEDPASSWORD,       "Crypted Password"},
		{DATASOURCE,            "Data Source"},
		{MAILDELIVERYOPTION,    "Internet Mail Delivery Options"},
		{DESCRIPTION,           "Description"},
		{MULTILINEDESCRIPTION,  "MultiLine Description"},
		{INETMAILGROUPSTATUS,   "Interet Mail Group Status"},
		{RFC822MAILMEMBER,      "RFC822 Mail Member"},
		{MEMBERSHIPFILTER,      "Membership Filter"},
		{DISTINGUISHEDNAME,     "Distinguished Name"},
		{ERRORSTO,              "Send Error Conditions To"},
		{ASSOCIATEDDOMAIN,      "Mail Domain"},
		{EXPANDABLE,            "Expandable"},
		{EMAILPERSONSTATUS,     "Email Person Status"},
		{INETMAILGROUPSTATUS,   "Status"},
		{ACTIVE,                "Active"},
		{INACTIVE,              "Inactive"},
		{FAXNUMBER,             "Fax Number"},
		{CHANNELNAME,           "Delivery Channel"},
		{CHANNELTYPE,           "Delivery Channel Type"},
		{GIVENNAME,             "First Name"},
		{HOMEPAGE,              "Home Page"},
		{IMCALENDARHOST,        "Calendar Host"},
		{IMCALENDARNAME,        "Calendar Name"},
		{MAILMESSAGESTORE,      "Directory of VarMail Store"},
		{MAILQUOTA,             "Mail Quota"},
		{INITIALS,              "Middle Initial"},
		{LOCATION,              "Location"},
		{MAILHOST,              "Mail Host"},
		{MEMBER,                "Member"},
		{MEMBEROFGROUP,         "Unique Member Of Group"},
		{MOBILE,                "Mobile Phone Number"},
		{MOBILENUMBER,          "Mobile Phone Number"},
		{MODERATOR,             "Moderator"},
		{MSMAILADDRESSES,       "MS Mail Addresses"},
		{OBJECTCLASS,           "objectClass"},
		{OFFICE,                "Office Room Number"},
		{OWNER,                 "Owner"},
		{PAGERNUMBER,           "Pager Number"},
		{PERSONALKEYRING,       "Personal Key Ring"},
		{PGPCERTIFICATE,        "PGP Key Certificate"},
		{PHOTO,                 "Photograph"},
		{PHYSICALDELIVERYOFFICENAME,"Physical Delivery Office Name"},
		{POSTALADDRESS,         "Postal Address"},
		{POSTALCODE,            "Postal Code"},
		{STATE,                 "State or Province Name"},
		{STREETADDRESS,         "Street Address"},
		{TELEXNUMBER,           "Telex Number"},
		{TELETEXTERMINALIDENTIFIER,"Teletex Terminal Identifier"},
		{PREFERREDDELIVERYMETHOD,   "Preferred Delivery Method"},
        {PREFERREDCCMAILORIGINATOR, "External cc:Mail Address"},
        {PREFERREDCCMAILRECIPIENT,  "Native cc:Mail Address"},
        {PREFERREDMSMAILORIGINATOR, "External MS Mail Address"},
        {PREFERREDMSMAILRECIPIENT,  "Native MS Mail Address"},
        {PREFERREDPROFSORIGINATOR,  "External PROFS Address"},
		{PREFERREDPROFSRECIPIENT,   "Native PROFS Address"},
		{PREFERREDRFC822ORIGINATOR, "Preferred Originator Address"},
		{PREFERREDRFC822RECIPIENT,  "Preferred Recipient Address"},
		{PROFSADDRESSES,        "PROFS Addresses"},
		{REQUESTSTO,            "Send Request Messages To"},
		{RFC822AUTHORIZEDSUBMITTER, "Authorized External Submitters"},
		{RFC822MAILBOX,         "Internet Mail Aliases"},
		{RFC822MAILALIAS,       "Internet Mail Aliases"},
		{MAILBOX,               "Mail Box"},
		{JOINABLE,              "Joinable Group"},
		{RFC822MEMBER,          "Rfc822 Member"},
		{RFC822OWNER,           "Rfc822 Owner"},
		{UNAUTHORIZEDSUBMITTER, "Unauthorized External Submitters"},
		{SEEALSO,               "Additional Information"},
		{SKIKEYPACKAGE,         "SKI Key Package"},
		{SURNAME,               "Last Name"},
		{TELEPHONENUMBER,       "Telephone Number"},
		{TITLE,                 "Title"},
		{UNAUTHORIZEDDOMAIN,    "Unauthorized Domains"},
		{UNAUTHORIZEDSUBMITTER, "Unauthorized Submitters"},
		{UID,                   "Login Name"},
		{USERSMIMECERTIFICATE,  "Users MIME Certificate"},
		{PREFERREDLANGUAGE,     "Preferred Language"},
		{X500UNIQUEIDENTIFIER,  "X500 Unique Identifier"},
		{USERCERTIFICATE,       "User Certificate"},
		{SECRETARY, 			"Secretary"},
		{PHOTO,					"Photo"},
		{MANAGER,               "Manager"},
		{LABELEDURI,            "Labeled URI"},
		{JPEGPHOTO,             "JPEG Photo"},
		{HOMEPOSTALADDRESS,     "Home Postal Address"},
		{HOMEPHONE,  			"Home Phone"},
		{EMPLOYEETYPE, 			"Employee Type"},
		{EMPLOYEENUMBER, 		"Employee Number"},
		{DESTINATIONINDICATOR,  "Destination Indicator"},
		{DOMAINCOMPONENT,		"Domain Component"},
		{DEPARTMENTNUMBER, 		"Department Number"},
		{CARLICENSE, 			"Car License"},
		{AUDIO,                 "Audio"},
		{BUSINESSCATEGORY,      "Business Category"},
		{USERPASSWORD,          "Password"},
		{VERIFYUSERPASSWORD,    "Verify Password"},
		{AUDIO_DATA,            "locale/EN/audio/hello.au"},
		{PHOTO_DATA,            "locale/EN/images/robot.gif"},

        {ENABLE_INBOX,          "Enable Inbox"},
        {INDEXEDMSGSTORE,       "Sun Mail Store"},
        {VARMAIL,               "VarMail Store"},
        {SHAREDMAILBOX,         "Shared Mailbox"},

        {AUTOREPLY,             "Auto Reply"},
        {MAILPROGRAM,           "Program"},
        {MAILFORWARD,           "Forward"},
        {MAILDELIVERYFILE,      "Append to File"},

        {MAILFOLDERMAP,         "Message Store for user's mail folders"},
        {USE_GLOBAL,            "Use Default User Quota"},
        {NO_LIMIT,              "No Store Limit"},
        {SET_QUOTA,             "Set Individual Quota"},
        {MEGABYTE,              "MB"},
        {KILOBYTE,              "KB"},
		{AUTOREPLYEXPIRATIONDATE,"Mail Auto Expiration Date"},
		{AUTOREPLYSTARTDATE,    "Mail Auto Reply Start Date"},
		{AUTOREPLYTIMEOUT,      "Mail Auto Reply Timeout"},
		{AUTOREPLYSUBJECT,      "Mail Auto Reply Subject"},
		{AUTOREPLYTEXT,         "Mail Auto Reply Text"},
		{AUTOREPLYTEXTINTERNAL, "Mail Auto Reply Text for use within the Organization"},
		{DEFAULTAUTOREPLYSUBJECT,"Regarding your mail - $SUBJECT"},
		{DEFAULTAUTOREPLYTEXT,  "I am on vacation"},
		{DEFAULTAUTOREPLYTEXTINTERNAL,"I am on vacation"},
		{DN_NOT_FOUND,          "Distinguished Name not found"},
		{APPLY_COMPLETED,       "Modification is successful"},
		{CREATING_GROUP,        "Creating group..."},
		{CREATE_GROUP_COMPLETED,"Group is successfully created"},
		{CREATE_USER_COMPLETED, "User is successfully created"},
		{CREATE_USER_FAILED,    "Create user failed"},
		{CREATING_USER,         "Creating user..."},
		{CREATING_DOMAIN,       "Creating hosted domain..."},
		{CREATE_DOMAIN_COMPLETED, "Successfully added "},
		{CREATE_DOMAIN_FAILED,  "Create domain failed"},

		{TIMESROMAN,            "TimesRoman"},
		{HELVETICA,             "Helvetica"},
		{DIALOG,                "Dialog"},
		{FP_FONT_SIZE,          "12"},

        {LDAP_ERROR_TITLE, "LDAP Transaction Error" },
         {LDAP_OPERATIONS_ERROR, "An operation error occurred." },
         {LDAP_PROTOCOL_ERROR, "A protocol violation was detected." },
         {LDAP_TIMELIMIT_EXCEEDED, "An LDAP time limit was exceeded." },
         {LDAP_SIZELIMIT_EXCEEDED, "An LDAP size limit was exceeded." },
         {LDAP_COMPARE_FALSE, "A compare operation returned false." },
         {LDAP_COMPARE_TRUE, "A compare operation returned true." },
         {LDAP_STRONG_AUTH_NOT_SUPPORTED, "The LDAP server does not support strong authentication." },
         {LDAP_STRONG_AUTH_REQUIRED, "Strong authentication is required for the operation." },
         {LDAP_NO_SUCH_ATTRIBUTE, "The attribute type specified does not exist in the entry." },
         {LDAP_UNDEFINED_TYPE, "The attribute type specified is invalid." },
         {LDAP_INAPPROPRIATE_MATCHING, "Filter type not supported for the specified attribute." },
         {LDAP_CONSTRAINT_VIOLATION, "An attribute value specified violates some constraint (e.g., a postal address has too many lines, or a line that is too long)." },
         {LDAP_TYPE_OR_VALUE_EXISTS, "An attribute type or attribute value specified already exists in the entry." },
         {LDAP_INVALID_SYNTAX, "An invalid attribute value was specified." },
         {LDAP_NO_SUCH_OBJECT, "The specified object does not exist in the Directory." },
         {LDAP_ALIAS_PROBLEM, "An alias in the Directory points to a nonexistent entry." },
         {LDAP_INVALID_DN_SYNTAX, "A syntactically invalid DN was specified." },
         {LDAP_IS_LEAF, "The object specified is a leaf." },
         {LDAP_ALIAS_DEREF_PROBLEM, "A problem was encountered when dereferencing an alias." },
         {LDAP_INAPPROPRIATE_AUTH, "Inappropriate authentication was specified (e.g., LDAP_AUTH_SIMPLE was specified and the entry does not have a userPassword attribute)." },
         {LDAP_INVALID_CREDENTIALS, "Invalid credentials were presented (e.g., the wrong password)." },
         {LDAP_INSUFFICIENT_ACCESS, "The user has insufficient access to perform the operation." },
         {LDAP_BUSY, "The DSA is busy." },
         {LDAP_UNAVAILABLE, "The DSA is unavailable." },
         {LDAP_UNWILLING_TO_PERFORM, "The DSA is unwilling to perform the operation." },
         {LDAP_LOOP_DETECT, "A loop was detected." },
         {LDAP_NAMING_VIOLATION, " A naming violation occurred." },
         {LDAP_OBJECT_CLASS_VIOLATION, "An object class violation occurred (e.g., a 'must' attribute was missing from the entry)." },
         {LDAP_NOT_ALLOWED_ON_NONLEAF, "The operation is not allowed on a nonleaf object." },
         {LDAP_ALREADY_EXISTS, "The entry already exists." },
         {LDAP_NO_OBJECT_CLASS_MODS, "Object class modifications are not allowed." },
         {LDAP_RESULTS_TOO_LARGE, "" },
         {LDAP_SERVER_DOWN, "The LDAP library can't contact the LDAP server." },
         {LDAP_ENCODING_ERROR, "An error was encountered encoding parameters to send to the LDAP server." },
         {LDAP_DECODING_ERROR, "An error was encountered decoding a result from the LDAP server." },
         {LDAP_TIMEOUT, "A timelimit was exceeded while waiting for a result." },
         {LDAP_AUTH_UNKNOWN, "The authentication method specified to ldap_bind() is not known." },
         {LDAP_FILTER_ERROR, "An invalid filter was supplied to ldap_search() (e.g., unbalanced parentheses)." },
         {LDAP_USER_CANCELLED, "" },
         {LDAP_PARAM_ERROR, "An LDAP routine was called with a bad parameter (e.g., a NULL ID pinter, etc.)." },
         {LDAP_NO_MEMORY, "An memory allocation (e.g., malloc(3)) call failed in an LDAP library routine." },
	{	LDAP_ERROR_GUIDE, "Please consult SIMS installation/upgrade instructions."},

        {LDAP_NOT_ALLOWED_ON_RDN, "The operation is not allowed on an RDN." },
        {LDAP_OTHER, "An unknown error occurred." },
         {LDAP_LOCAL_ERROR, "Some local error occurred. This is usually a failed malloc." },
         {LDAP_GENERAL_ERRORSTATEMENT, "An LDAP error occurred." },


		{UNKNOWN_ERROR,			"Unknown validation error." },
		{MISSING_REQUIRED_ATTRIBUTE,	"Required attribute missing." },
		{SINGLE_VALUED_ATTRIBUTE,	"Single-valued attribute set with multiple values." },
		{DUPLICATE_MAILHOST,		"Value duplicated in ancestor or inferior node." },
		{SIMSRECURSIVE_DOMAIN,		"Domain is marked as simsRecursive." },
		{NOT_ASCII_STRING,		"Value is not an ASCII string." },
		{INVALID_DNS_NAME,		"Value is not a DNS name." },
		{INVALID_MAILHOST,		"Value is not a valid mailhost." },
		{NAME_TOO_SHORT,		"Value of name is too short." },
		{INVALID_NAME,			"Value of name is invalid." },
		{RFC822_INVALID_FORMAT,		"RFC822 address is improperly formatted." },
		{RFC822_INVALID_LOCAL,		"Local portion of address is invalid." },
		{RFC822_INVALID_DOMAIN,		"Domain portion of address is invalid." },
		{NOT_A_STRING,			"Value is not a string." },

		{DUPLICATE_UID,			"Duplicate uid found." },
		{DUPLICATE_MAIL_ADDRESS,	"Duplicate mail address found." },
		{DOMAIN_COMPONENT_INVALID,	"Domain component contains invalid character." }

    };


	 /**
	  * Returns the shared static array itself, not a copy, so every instance sees the same rows.
	  * ListResourceBundle reads it once, when it first builds its lookup table, so editing the
	  * array after that does not change what an already loaded bundle returns.
	  */
	 public Object[][] getContents()
	  { return contents; }

    }
