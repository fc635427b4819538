/*
 * Supplies the English key-to-text table for the directory administration screens through
 * getContents, backed by one static array of {key, text} rows. Callers fetch texts by key through
 * the ResourceBundle API; SpinControl, for example, uses its control name both as its name and as
 * the key of its label. The keys fall into groups: menu and dialog captions, wizard step prompts,
 * directory attribute labels keyed by the attribute names themselves (cn, uid, givenName, sn),
 * LDAP result codes, and the message keys that validators report through getMesg.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

/**
 * English texts for the directory user, group and hosted-domain screens, keyed by the names the
 * screens look up. The _en suffix follows ResourceBundle naming, which makes this the
 * English-locale variant of DSResourceBundle.
 */
public class DSResourceBundle_en extends DSResourceBundle {
    private static final String _sccsid =
	"@(#)DSResourceBundle_en.java	1.38	10/01/98 SMI";
    /**
     * Returns the shared static table itself rather than a copy, so every instance of this bundle
     * serves the same pairs. Any change made through the returned array is seen by all of them.
     */
    public Object[][] getContents() {
	// When ResourceBundle.getBundle resolves the DSResourceBundle family to this class for an
	// English locale, every getString call on that bundle, such as SpinControl's label lookup, is
	// answered from this array, so nothing is built per call.
	return contents;
    }
    
    /**
     * Each row is a two-element array, key first and text second, and the protected static field
     * lets subclasses reach the same rows. The validator keys at the end line up with
     * DNSValidator: isValid("localhost") fails with getMesg() returning "INVALID_DNS_NAME", which
     * maps here to "Value is not a DNS name.", and a non-String argument gives "NOT_A_STRING",
     * mapped to "Value is not a string.". Texts holding %s are returned with the placeholder
     * unfilled, so the caller must substitute it, and "FP_FONT_SIZE" comes back as the string
     * "12", which a caller has to parse before using it as a size.
     */
    protected static final Object[][] contents = {
	// LOCALIZE THIS
	{
	    "componentName", "User Manager"
	},
	{
	    "MailDirectory", "Mail Directory        "
	},
	{
	    "ROOT", "root"
	},
	{
	    "ContentTable", "Content Table"
	},
	{
	    "cn", "cn"
	},
	{
	    "modifytimestamp", "modifytimestamp"
	},
	{
	    "mail", "mail"
	},
	{
	    "uid", "uid"
	},
	{
	    "associateddomain", "associateddomain"
	},
	{
	    "Add", "Add"
	},
	{
	    "addAddressLine", "Is this person a mail user within your organization?"
	},
	{
	    "Add...", "Add..."
	},
	{
	    "AddGroupWizard", "Add Group Task Mentor"
	},
	{
	    "AddOrgUnit", "Add Hosted Domain"
	},
	{
	    "AddUser", "Add User..."
	},
	{
	    "AddUserWizard", "Add User Task Mentor"
	},
	{
	    "Address", "Address"
	},
	{
	    "addressLookupDialog", "Address Lookup Dialog"
	},
	{
	    "Apply", "Apply"
	},
	{
	    "Cancel", "Cancel"
	},
	{
	    "CreateGroup", "Create Group"
	},
	{
	    "Create", "Create"
	},
	{
	    "CreateUser", "Create User"
	},
	{
	    "EnableMailInfo", "Enable Mail Fields"
	},
	{
	    "DisableMailInfo", "Disable Mail Fields"
	},
	{
	    "EnableCalendarInfo", "Enable Calendar Fields"
	},
	{
	    "DisableCalendarInfo", "Disable Calendar Fields"
	},
	{
	    "IMcalendarHost", "Calendar Host"
	},
	{
	    "IMcalendarName", "Calendar Name"
	},
	{
	    "CSCreateButton", "Create User"
	},
	{
	    "CSCreatecalCheckbox", "Create Default Calendar"
	},
	{
	    "CSCreateFailed", "Create user failed"
	},
	{
	    "CSCreateInprogress", "Creating user..."
	},
	{
	    "CSCreateSucceeded", "Create user succeeded"
	},
	{
	    "CSCreateMenuCalendar", "Calendar Info"
	},
	{
	    "CSCreateMenuMail", "Mail Info"
	},
	{
	    "CSDeleteConfmsg", "Please confirm delete calendar(s): "
	},
	{
	    "CSDefaultLabel", "Default Calendar"
	},
	{
	    "CSDomain", "Calendar Domain"
	},
	{
	    "CSHostLabel", "Calendar Host"
	},
	{
	    "CSInfoSection", "Calendar Information"
	},
	{
	    "CSListLabel", "Calendar List"
	},
	{
	    "CSListName", "Calendar List"
	},
	{
	    "IMCalendarUser", "IMCalendarUser"
	},
	{
	    "CSSelectBoth", "Mail And Calendar User"
	},
	{
	    "CSSelectCalendar", "Calendar User Only"
	},
	{
	    "CSSelectMail", "Mail User Only"
	},
	{
	    "CSSelectUserType", "Select User Type:"
	},
	{
	    "CSSelectedMenuCalendar", "Delete Calendar Info"
	},
	{
	    "CSSelectedMenuMail", "Delete Mail Info"
	},
	{
	    "CSStep3", "Step Three:"
	},
	{
	    "CSStep4", "Step Four:"
	},
	{
	    "CSStep5", "Step Five:"
	},
	{
	    "Date", "Date"
	},
	{
	    "Day", "Day"
	},
	{
	    "Delete", "Delete"
	},
	{
	    "DeleteMItem", "Delete..."
	},
	{
	    "Done", "Done"
	},
	{
	    "FewerChoices", "Fewer Choices"
	},
	{
	    "FindMItem", "Find..."
	},
	{
	    "General", "General"
	},
	{
	    "groupDeliveryOption", "Additional Delivery Option"
	},
	{
	    "GroupMItem", "Group..."
	},
	{
	    "GroupTitle", "Group Manager"
	},
	{
	    "isExternal", "External"
	},
	{
	    "isInternal", "Internal"
	},
	{
	    "isModerator", "Moderator"
	},
	{
	    "miscellaneous", "Miscellaneous"
	},
	{
	    "modifyMItem", "Modify..."
	},
	{
	    "month", "Month"
	},
	{
	    "moreChoices", "More Choices"
	},
	{
	    "ownerOptions", "Owner Options"
	},
	{
	    "name", "Name"
	},
	{
	    "next", "Next"
	},
	{
	    "no", "No"
	},
	{
	    "oK", "OK"
	},
	{
	    "OUMItem", "Domain..."
	},
	{
	    "phone", "Telephone"
	},
	{
	    "previous", "Previous"
	},
	{
	    "reset", "Reset"
	},
	{
	    "selectedItem", "Selected Item"
	},
	{
	    "Selected", "Selected"
	},
	{
	    "set", "Set..."
	},
	{
	    "stop", "Stop"
	},
	{
	    "storeClear", "Store clear"
	},
	{
	    "storeCrypt", "Store crypted"
	},
	{
	    "userMItem", "User..."
	},
	{
	    "userTitle", "User Manager"
	},
	{
	    "maxHitMItem", "Configure Maximum Hits"
	},
	{
	    "chooseDomainMItem", "Choose Domain to Browse"
	},
	{
	    "view", "View"
	},
	{
	    "warning", "Warning"
	},
	{
	    "year", "Year"
	},
	{
	    "yes", "Yes"
	},
	{
	    "utmProceedNext", "Please proceed to the next page"
	},
	{
	    "utmAlreadyExists", " already exists in the directory"
	},
	{
	    "utmDomainPartInvalid", "Can not change domain part."
	},
	{
	    "utmLoginLine1", "First Step:"
	},
	{
	    "utmLoginLine2", "Enter user's login name."
	},
	{
	    "utmLoginLine3", "The login name is case insensitive (e.g. jsmith)."
	},
	{
	    "utmLoginLine4", " "
	},
	{
	    "utmLoginDiagTitle", "Login Name Confirmation"
	},
	{
	    "utmLoginDiagLine1", "There is a Unix user named "
	},
	{
	    "utmLoginDiagLine2", "Do you want to use that user's"
	},
	{
	    "utmLoginDiagLine3", "existing information?"
	},
	{
	    "utmUserLine1", "Step Two:"
	},
	{
	    "utmUserLine2", "Enter user's full credential, including the password."
	},
	{
	    "utmUserLine3", "The password is case sensitive."
	},
	{
	    "utmUidInvalid", "Login name contains invalid characters or already exists in the domain"
	},
	{
	    "utmFirstNameInvalid", "The first name field contains invalid characters"
	},
	{
	    "utmLastNameInvalid", "The last name field contains invalid characters"
	},
	{
	    "utmInitialInvalid", "The initial field contains invalid character"
	},
	{
	    "utmPasswordInvalid", "The password needs to be at least 5 characters"
	},
	{
	    "utmPasswordVerified", "The passwords do not match"
	},
	{
	    "utmUnixPasswordInvalid", "The UNIX password is invalid, please re-type in"
	},
	{
	    "utmMailHostInvalid", "The mail host field contains invalid characters"
	},
	{
	    "utmMailDomainInvalid", "The mail domain field contains invalid characters"
	},
	{
	    "gtmMailDomainNotHostedDomain", "Can not create users or groups under the old SIMS 3.5 style mail domain."
	},
	{
	    "utmMailDomainNotExists", "Cannot find the mail domain information in the directory"
	},
	{
	    "utmExtAddrInvalid", "The preferred external address field contains invalid characters"
	},
	{
	    "utmIntAddrInvalid", "The preferred internal address field contains invalid characters"
	},
	{
	    "utmDomainLine1", "Step Three:"
	},
	{
	    "utmDomainLine2", "Enter mail user's mail host (e.g. mailhost.bravo.com)"
	},
	{
	    "utmDomainLine3", "and mail domain (e.g. bravo.com)"
	},
	{
	    "utmDomainLine4", "Both fields must be fully qualified."
	},
	{
	    "utmAddrLine1", "Step Four:"
	},
	{
	    "utmAddrLine2", "Enter mail user's preferred mail originator address"
	},
	{
	    "utmAddrLine3", "Must be fully qualified RFC822 address."
	},
	{
	    "utmMailNotDefaultDomain", "Warning : This mail domain is not under default domain. Mail may not work for users created under this mail domain. "
	},
	{
	    "gtmNameDuplicated", "A group or user with the same name already exists in the mail domain"
	},
	{
	    "gtmPasswordInvalid", "The password field is invalid"
	},
	{
	    "gtmNameInvalid", "The group name contains invalid characters"
	},
	{
	    "gtmMailDomainInvalid", "The mail domain contains invalid characters"
	},
	{
	    "gtmMailDomainNotExist", "Cannot find the mail domain information in the directory"
	},
	{
	    "gtmMailHostInvalid", "The mail host contains invalid characters"
	},
	{
	    "gtmNeedToHaveMember", "The member list is empty, please add members in the group."
	},
	{
	    "gtmNameLine1", "First Step:"
	},
	{
	    "gtmNameLine2", "Enter group's name (e.g. mkgt-list), its fully qualified"
	},
	{
	    "gtmNameLine3", "mail domain.(e.g. bravo.com) and password"
	},
	{
	    "gtmNameLine4", " "
	},
	{
	    "gtmOwnerNotExists", "The given mail address does not exist"
	},
	{
	    "gtmOwnerInvalid", "The given mail address is invalid"
	},
	{
	    "gtmOwnerLine1", "Step Two:"
	},
	{
	    "gtmOwnerLine2", "Enter group owner email address (e.g. jsmith@bravo.com)"
	},
	{
	    "gtmOwnerLine3", " "
	},
	{
	    "gtmOwnerLine4", "Is the owner a mail user within your organization?"
	},
	{
	    "gtmModeratorNotExists", "The given mail address does not exist"
	},
	{
	    "gtmModeratorInvalid", "The given mail address is invalid"
	},
	{
	    "gtmModeratorLine1", "Step Three:"
	},
	{
	    "gtmModeratorLine2", "Determine if the group is moderated. If so, fill in "
	},
	{
	    "gtmModeratorLine3", "the moderator's email address (e.g. jsmith@bravo.com)"
	},
	{
	    "gtmModeratorLine4", "Would you like this group to be moderated?"
	},
	{
	    "gtmExpandableLine1", "Step Four:"
	},
	{
	    "gtmExpandableLine2", "Would you allow the members of this list to be viewable"
	},
	{
	    "gtmExpandableLine3", "by the <expn> command? This requires you to assign a host"
	},
	{
	    "gtmExpandableLine4", "where this group will respond to (e.g. mailhost.bravo.com)"
	},
	{
	    "gtmMemberLine1", "Step Five:"
	},
	{
	    "gtmMemberLine2", "The last step is to add members to this group. Each entry"
	},
	{
	    "gtmMemberLine3", "needs to be a fully qualified RFC822 email address"
	},
	{
	    "gtmMemberLine4", "(e.g. jsmith@bravo.com)"
	},
	{
	    "gtmMemberLine5", "Click the Create Group button to create the group"
	},
	{
	    "gtmMemberDiagLine1", "Is this member a mail user within your organization?"
	},
	{
	    "oudMailDomainParentNotExists", "The parent mail domain does not exist, do you want to add it?"
	},
	{
	    "outmMailDomainDuplicated", "The mail domain already exists"
	},
	{
	    "outmMailDomainInvalid", "The mail domain is invalid"
	},
	{
	    "outmMailHostInvalid", "The mail host is invalid"
	},
	{
	    "outmMailDomainParentNotExists", "The parent mail domain does not exist"
	},
	{
	    "outmCannotCreateDomain", "Can not create domain under the canonical domain."
	},
	{
	    "outmMailDomainOutOfRange", "Warning: The new OU is outside of the default domain, mail may not work for users under this OU. "
	},
	{
	    "outmOrgUnitDuplicated", "The name is already used"
	},
	{
	    "outmOrgUnitInvalid", "The domain name is invalid"
	},
	{
	    "outmLine1", "Enter the hosted mail domain (e.g. mkgt.bravo.com) and the mail server"
	},
	{
	    "outmLine2", "which will host this domain (e.g. host.bravo.com). Both must be fully qualified"
	},
	{
	    "addDomainAdmin", "Please create the delegated administrator\nuser in the newly created domain and then\nuse CLI command \"imadmin add admin\" to\ngrant administrative privileges for the \ndelegated administrator."
	},
	{
	    "addDomainAdminTitle", "Please Note"
	},
	{
	    "Maximum Number of Hits", "Maximum Number of Hits"
	},
	{
	    "Fully qualified domain name", "Fully qualified domain name"
	},
	{
	    "MaxHitInvalid", "The maximum number of hits is invalid"
	},
	{
	    "DomainInvalid", "This domain does not exist in the directory \nor has been deleted"
	},
	{
	    "SameDomain", "You are already in this domain !"
	},
	{
	    "Find", "Find"
	},
	{
	    "Find All", "Display All"
	},
	{
	    "FindIitems", "Find items"
	},
	{
	    "Whose", "whose"
	},
	{
	    "User", "User"
	},
	{
	    "Group", "Group"
	},
	{
	    "OrganizationalUnit", "Organizational Unit"
	},
	{
	    "HostedDomain", "Hosted Domain Name"
	},
	{
	    "MailHostName", "The Mail Server That Hosts This Domain"
	},
	{
	    "smtpAddress", "SMTP Address"
	},
	{
	    "Equal", "is equal"
	},
	{
	    "Not", "is not"
	},
	{
	    "Contains", "contains"
	},
	{
	    "Greater", "is greater"
	},
	{
	    "Less", "is less"
	},
	{
	    "Present", "is present"
	},
	{
	    "Approx", "approx. match"
	},
	{
	    "personalInfoSection", "Personal Information"
	},
	{
	    "systemInfoSection", "System Information"
	},
	{
	    "mailInfoSection", "Mail Information"
	},
	{
	    "groupInfoSection", "General Information"
	},
	{
	    "ownerModeratorSection", "Owner/Moderator"
	},
	{
	    "memberInfoSection", "Member Info Section"
	},
	{
	    "deliveryOptionSection", "Mail Information"
	},
	{
	    "accessControlSection", "Access Control Section"
	},
	{
	    "applyFail", "Fails to add/modify entry"
	},
	{
	    "cannotAddEntry", "Cannot add the following entry %s"
	},
	{
	    "dsMgrNotFound", "Cannot access Content Manager"
	},
	{
	    "deleteFailed", "Failed to delete entry: "
	},
	{
	    "entriesFound", " entries found"
	},
	{
	    "entryFound", " entry found"
	},
	{
	    "entriesFoundCurrently", " entries are retrieved"
	},
	{
	    "entryFoundCurrently", " entry is retrieved"
	},
	{
	    "information", "Information"
	},
	{
	    "reachedMaxHit", "The directory server has reached the maximum number of entries. Please enter more search criteria and try again."
	},
	{
	    "cannotdeleteroot", "Cannot delete root"
	},
	{
	    "cannotdeletedefaultdomain", "Cannot delete default domain"
	},
	{
	    "cannotdeletedomain", "Cannot delete a non-SIMS domain"
	},
	{
	    "cannotmodifydomain", "Domain property can not be modified\nplease use CLI command \"imadmin modify\ndomain\"."
	},
	{
	    "selectnode", "Please select a table entry to modify or delete."
	},
	{
	    "entryNotExists", "%s does not exists in the directory"
	},
	{
	    "error", "Error"
	},
	{
	    "invalidInput", "Contains invalid input value."
	},
	{
	    "modifyFailed", "Modify failed"
	},
	{
	    "noMatch", "No match found"
	},
	{
	    "searchFailed", "Search failed"
	},
	{
	    "startSearch", "Start searching..."
	},
	{
	    "admServerNotFound", "Cannot find Administrative Server"
	},
	{
	    "consoleNotFound", "Cannot find main Admin Console"
	},
	{
	    "createGroupFailed", "Create group failed"
	},
	{
	    "ownerDnNotFound", "Cannot find owner DN"
	},
	{
	    "sessionNotFound", "Cannot access session"
	},
	{
	    "createGroupRmiError", "Create group failed due to RMI error"
	},
	{
	    "moderatorDnNotFound", "Cannot find moderator DN"
	},
	{
	    "parentNodeNotExists", "Parent node does not exist: %s"
	},
	{
	    "cannothAuthLdapServer", "Cannot authenticate to LDAP server: %s"
	},
	{
	    "ldapLibNotInitialized", "Failed to initialize LDAP library: %s"
	},
	{
	    "cannotConnectLdapServer", "Cannot connect to LDAP server: %s"
	},
	{
	    "cannotDeleteGatewayExists", "Cannot delete entry because SMCS is using this context"
	},
	{
	    "tableEntryDuplicated", " is a duplicated entry"
	},
	{
	    "entryIsRequired", "Value is requrired for this field. "
	},
	{
	    "autoreplyDateInalid", "Start date can not be set after expiration date."
	},
	{
	    "entryAlreadExists", "Entry already exists in the directory"
	},
	{
	    "entryGotUpdated", "The user/group entry got modified by somebody else. The new entry has been retrieved from the directory. Please modify again to save your changes."
	},
	{
	    "entryNotFound", "The user/group entry is not found in the directory. It might have been deleted by somebody else."
	},
	{
	    "multipleEntryWithSameDN", "Multiple entries with same distinguished name found !"
	},
	{
	    "lowMemory", "Operation stopped due to low memory"
	},
	{
	    "selectDSItem", "Please select People or Groups"
	},
	{
	    "deleteConfirmMsg", "The entry will be marked as deleted in the directory. Please confirm delete entry "
	},
	{
	    "addDomainDialog", "Add Domain Dialog"
	},
	{
	    "addOwnerDialog", "Add Owner Dialog"
	},
	{
	    "modifyOwnerDialog", "Modify Owner Dialog"
	},
	{
	    "addMemberDialog", "Add Member Dialog"
	},
	{
	    "addSubmitterDialog", "Add Submitter Dialog"
	},
	{
	    "addUnauthorizedSubmitterDialog", "Add Unauthorized Submitter Dialog"
	},
	{
	    "DomainDesc", "DC node for hosted domain "
	},
	{
	    "audio", "Audio Message"
	},
	{
	    "authorizedDomain", "Authorized Domains"
	},
	{
	    "authorizedSubmitter", "Authorized Submitters"
	},
	{
	    "buildingName", "Building"
	},
	{
	    "inetMailGroupVersion", "Internet Mail Group Version"
	},
	{
	    "inetMailGroupVersion", "Email Group Version"
	},
	{
	    "ccMailAddresses", "cc:Mail Addresses"
	},
	{
	    "cn", "Full Name"
	},
	{
	    "cryptedPassword", "Crypted Password"
	},
	{
	    "dataSource", "Data Source"
	},
	{
	    "mailDeliveryOption", "Internet Mail Delivery Options"
	},
	{
	    "description", "Description"
	},
	{
	    "multiLineDescription", "MultiLine Description"
	},
	{
	    "inetMailGroupStatus", "Interet Mail Group Status"
	},
	{
	    "rfc822MailMember", "RFC822 Mail Member"
	},
	{
	    "membershipFilter", "Membership Filter"
	},
	{
	    "dn", "Distinguished Name"
	},
	{
	    "errorsTo", "Send Error Conditions To"
	},
	{
	    "associatedDomain", "Mail Domain"
	},
	{
	    "expandable", "Expandable"
	},
	{
	    "inetSubscriberStatus", "Email Person Status"
	},
	{
	    "inetMailGroupStatus", "Status"
	},
	{
	    "active", "Active"
	},
	{
	    "Inactive", "Inactive"
	},
	{
	    "facsimileTelephoneNumber", "Fax Number"
	},
	{
	    "channelName", "Delivery Channel"
	},
	{
	    "channelType", "Delivery Channel Type"
	},
	{
	    "givenName", "First Name"
	},
	{
	    "labeledURI", "Home Page"
	},
	{
	    "imcalendarhost", "Calendar Host"
	},
	{
	    "imcalendarname", "Calendar Name"
	},
	{
	    "mailMessageStore", "Directory of VarMail Store"
	},
	{
	    "mailQuota", "Mail Quota"
	},
	{
	    "initials", "Middle Initial"
	},
	{
	    "localityName", "Location"
	},
	{
	    "mailHost", "Mail Host"
	},
	{
	    "uniquemember", "Member"
	},
	{
	    "uniqueMember", "Unique Member Of Group"
	},
	{
	    "mobile", "Mobile Phone Number"
	},
	{
	    "mobile", "Mobile Phone Number"
	},
	{
	    "moderator", "Moderator"
	},
	{
	    "MSMailAddresses", "MS Mail Addresses"
	},
	{
	    "objectClass", "objectClass"
	},
	{
	    "roomNumber", "Office Room Number"
	},
	{
	    "owner", "Owner"
	},
	{
	    "pager", "Pager Number"
	},
	{
	    "personalKeyRing", "Personal Key Ring"
	},
	{
	    "pGPKey", "PGP Key Certificate"
	},
	{
	    "photo", "Photograph"
	},
	{
	    "physicalDeliveryOfficeName", "Physical Delivery Office Name"
	},
	{
	    "postalAddress", "Postal Address"
	},
	{
	    "postalCode", "Postal Code"
	},
	{
	    "stateOrProvinceName", "State or Province Name"
	},
	{
	    "streetAddress", "Street Address"
	},
	{
	    "telexNumber", "Telex Number"
	},
	{
	    "teletexTerminalIdentifier", "Teletex Terminal Identifier"
	},
	{
	    "preferredDeliveryMethod", "Preferred Delivery Method"
	},
	{
	    "preferredCcMailOriginator", "External cc:Mail Address"
	},
	{
	    "preferredCcMailRecipient", "Native cc:Mail Address"
	},
	{
	    "preferredMSMailOriginator", "External MS Mail Address"
	},
	{
	    "preferredMSMailRecipient", "Native MS Mail Address"
	},
	{
	    "preferredPROFSOriginator", "External PROFS Address"
	},
	{
	    "preferredPROFSRecipient", "Native PROFS Address"
	},
	{
	    "preferredRfc822Originator", "Preferred Originator Address"
	},
	{
	    "preferredRfc822Recipient", "Preferred Recipient Address"
	},
	{
	    "PROFSAddresses", "PROFS Addresses"
	},
	{
	    "requestsTo", "Send Request Messages To"
	},
	{
	    "rfc822AuthorizedSubmitter", "Authorized External Submitters"
	},
	{
	    "rfc822MailAlias", "Internet Mail Aliases"
	},
	{
	    "rfc822MailAlias", "Internet Mail Aliases"
	},
	{
	    "mailbox", "Mail Box"
	},
	{
	    "joinable", "Joinable Group"
	},
	{
	    "rfc822mailMember", "Rfc822 Member"
	},
	{
	    "rfc822Owner", "Rfc822 Owner"
	},
	{
	    "unauthorizedSubmitter", "Unauthorized External Submitters"
	},
	{
	    "seeAlso", "Additional Information"
	},
	{
	    "sKIKeyPackage", "SKI Key Package"
	},
	{
	    "sn", "Last Name"
	},
	{
	    "telephoneNumber", "Telephone Number"
	},
	{
	    "title", "Title"
	},
	{
	    "unauthorizedDomain", "Unauthorized Domains"
	},
	{
	    "unauthorizedSubmitter", "Unauthorized Submitters"
	},
	{
	    "uid", "Login Name"
	},
	{
	    "userSMIMECertificate", "Users MIME Certificate"
	},
	{
	    "preferredLanguage", "Preferred Language"
	},
	{
	    "x500uniqueIdentifier", "X500 Unique Identifier"
	},
	{
	    "userCertificate", "User Certificate"
	},
	{
	    "secretary", "Secretary"
	},
	{
	    "photo", "Photo"
	},
	{
	    "manager", "Manager"
	},
	{
	    "labeledURI", "Labeled URI"
	},
	{
	    "jpegPhoto", "JPEG Photo"
	},
	{
	    "homePostalAddress", "Home Postal Address"
	},
	{
	    "homePhone", "Home Phone"
	},
	{
	    "employeeType", "Employee Type"
	},
	{
	    "employeeNumber", "Employee Number"
	},
	{
	    "destinationIndicator", "Destination Indicator"
	},
	{
	    "domainComponent", "Domain Component"
	},
	{
	    "departmentNumber", "Department Number"
	},
	{
	    "carLicense", "Car License"
	},
	{
	    "audio", "Audio"
	},
	{
	    "businessCategory", "Business Category"
	},
	{
	    "userPassword", "Password"
	},
	{
	    "verifyUserPassword", "Verify Password"
	},
	{
	    "audio_data", "locale/EN/audio/hello.au"
	},
	{
	    "photo_data", "locale/EN/images/robot.gif"
	},
	{
	    "enableInbox", "Enable Inbox"
	},
	{
	    "mailbox", "Sun Mail Store"
	},
	{
	    "native", "VarMail Store"
	},
	{
	    "shared", "Shared Mailbox"
	},
	{
	    "autoreply", "Auto Reply"
	},
	{
	    "mailProgramDeliveryInfo", "Program"
	},
	{
	    "mailForwardingAddress", "Forward"
	},
	{
	    "mailDeliveryFile", "Append to File"
	},
	{
	    "mailFolderMap", "Message Store for user's mail folders"
	},
	{
	    "useGlobal", "Use Default User Quota"
	},
	{
	    "noLimit", "No Store Limit"
	},
	{
	    "setQuota", "Set Individual Quota"
	},
	{
	    "megaByte", "MB"
	},
	{
	    "kiloByte", "KB"
	},
	{
	    "mailAutoReplyExpirationDate", "Mail Auto Expiration Date"
	},
	{
	    "mailAutoReplyStartDate", "Mail Auto Reply Start Date"
	},
	{
	    "mailAutoReplyTimeout", "Mail Auto Reply Timeout"
	},
	{
	    "mailAutoReplySubject", "Mail Auto Reply Subject"
	},
	{
	    "mailAutoReplyText", "Mail Auto Reply Text"
	},
	{
	    "mailAutoReplyTextInternal", "Mail Auto Reply Text for use within the Organization"
	},
	{
	    "defaultAutoReplySubject", "Regarding your mail - $SUBJECT"
	},
	{
	    "defaultAutoReplyText", "I am on vacation"
	},
	{
	    "defaultAutoReplyTextInternal", "I am on vacation"
	},
	{
	    "dnNotFound", "Distinguished Name not found"
	},
	{
	    "applyCompleted", "Modification is successful"
	},
	{
	    "creatingGroup", "Creating group..."
	},
	{
	    "createGroupCompleted", "Group is successfully created"
	},
	{
	    "createUserCompleted", "User is successfully created"
	},
	{
	    "createUserFailed", "Create user failed"
	},
	{
	    "creatingUser", "Creating user..."
	},
	{
	    "creatingDomain", "Creating hosted domain..."
	},
	{
	    "createDomainCompleted", "Successfully added "
	},
	{
	    "createDomainFailed", "Create domain failed"
	}, 
	{
            "TimesRoman", "TimesRoman"
        },
        {
            "Helvetica", "Helvetica"
        },
        {
            "Dialog", "Dialog"
        },
        {
            "FP_FONT_SIZE", "12"	
        },

	{"LDAP_ERROR_TITLE", "LDAP Transaction Error"}, 
	{"LDAP_OPERATIONS_ERROR", "An operation error occurred."},
	{"LDAP_PROTOCOL_ERROR", "A protocol violation was detected."},
	{"LDAP_TIMELIMIT_EXCEEDED", "An LDAP time limit was exceeded."},
	{"LDAP_SIZELIMIT_EXCEEDED", "An LDAP size limit was exceeded."},
	{"LDAP_COMPARE_FALSE", "A compare operation returned false."},
	{"LDAP_COMPARE_TRUE", "A compare operation returned true."},
	{"LDAP_STRONG_AUTH_NOT_SUPPORTED", "The LDAP server does not support strong authentication."},
	{"LDAP_STRONG_AUTH_REQUIRED", "Strong authentication is required for the operation."},
	{"LDAP_NO_SUCH_ATTRIBUTE", "The attribute type specified does not exist in the entry."},
	{"LDAP_UNDEFINED_TYPE", "The attribute type specified is invalid."},
	{"LDAP_INAPPROPRIATE_MATCHING", "Filter type not supported for the specified attribute."},
	{"LDAP_CONSTRAINT_VIOLATION", "An attribute value specified violates some constraint (e.g.,"
	+" a postal address has too many lines, or a line that is too long)."},
	{"LDAP_TYPE_OR_VALUE_EXISTS", "An attribute type or attribute value specified already exists in"
	+" the entry."},
	{"LDAP_INVALID_SYNTAX", "An invalid attribute value was specified."},
	{"LDAP_NO_SUCH_OBJECT", "The specified object does not exist in the Directory."},
	{"LDAP_ALIAS_PROBLEM", "An alias in the Directory points to a nonexistent entry."},
	{"LDAP_INVALID_DN_SYNTAX", "A syntactically invalid DN was specified."},
	{"LDAP_IS_LEAF", "The object specified is a leaf."},
	{"LDAP_ALIAS_DEREF_PROBLEM", "A problem was encountered when dereferencing an alias."},
	{"LDAP_INAPPROPRIATE_AUTH", "Inappropriate authentication was specified (e.g.,"
	+" LDAP_AUTH_SIMPLE was specified and the entry does not have a userPassword attribute)."},
	{"LDAP_INVALID_CREDENTIALS", "Invalid credentials were presented (e.g., the wrong password)."},
	{"LDAP_INSUFFICIENT_ACCESS", "The user has insufficient access to perform the operation."},
	{"LDAP_BUSY", "The DSA is busy."},
	{"LDAP_UNAVAILABLE", "The DSA is unavailable."},
	{"LDAP_UNWILLING_TO_PERFORM", "The DSA is unwilling to perform the operation."},
	{"LDAP_LOOP_DETECT", "A loop was detected."},
	{"LDAP_NAMING_VIOLATION", " A naming violation occurred."},
	{"LDAP_OBJECT_CLASS_VIOLATION", "An object class violation occurred (e.g., a 'must' "
	+"attribute was missing from the entry)."},
	{"LDAP_NOT_ALLOWED_ON_NONLEAF", "The operation is not allowed on a nonleaf object."},
	{"LDAP_ALREADY_EXISTS", "The entry already exists."},
	{"LDAP_NO_OBJECT_CLASS_MODS", "Object class modifications are not allowed."},
	{"LDAP_RESULTS_TOO_LARGE", ""},
	{"LDAP_SERVER_DOWN", "The LDAP library can't contact the LDAP server."},
	{"LDAP_ENCODING_ERROR", "An error was encountered encoding parameters to send to"
	+" the LDAP server."},
	{"LDAP_DECODING_ERROR", "An error was encountered decoding a result from the LDAP server."},
	{"LDAP_TIMEOUT", "A timelimit was exceeded while waiting for a result."},
	{"LDAP_AUTH_UNKNOWN", "The authentication method specified to ldap_bind() is not known."},
	{"LDAP_FILTER_ERROR", "An invalid filter was supplied to ldap_search()"
	+" (e.g., unbalanced parentheses)."},
	{"LDAP_USER_CANCELLED", ""},
	{"LDAP_PARAM_ERROR", "An LDAP routine was called with a bad parameter"
	+" (e.g., a NULL ID pinter, etc.)."},
	{"LDAP_NO_MEMORY", "An memory allocation (e.g., malloc(3)) call failed in an LDAP library"
	+" routine."},
	{"LDAP_ERROR_GUIDE", "Please consult SIMS installation/upgrade instructions."},
	{"LDAP_NOT_ALLOWED_ON_RDN", "The operation is not allowed on an RDN."},
	{"LDAP_OTHER", "An unknown error occurred."},
	{"LDAP_LOCAL_ERROR", "Some local error occurred. This is usually a failed malloc."},
	{"LDAP_GENERAL_ERRORSTATEMENT", "An LDAP error occurred."},
	{"UNKNOWN_ERROR","Unknown validation error."},
	{"MISSING_REQUIRED_ATTRIBUTE","Required attribute missing."},
	{"SINGLE_VALUED_ATTRIBUTE", "Single-valued attribute set with multiple values."},
	{"DUPLICATE_MAILHOST","Value duplicated in ancestor or inferior node."},
	{"SIMSRECURSIVE_DOMAIN","Domain is marked as simsRecursive."},
	{"NOT_ASCII_STRING","Value is not an ASCII string."},
	{"INVALID_DNS_NAME","Value is not a DNS name."},
	{"INVALID_MAILHOST","Value is not a valid mailhost."},
	{"NAME_TOO_SHORT","Value of name is too short."},
	{"INVALID_NAME","Value of name is invalid."},
	{"RFC822_INVALID_FORMAT","RFC822 address is improperly formatted."},
	{"RFC822_INVALID_LOCAL","Local portion of address is invalid."},
	{"RFC822_INVALID_DOMAIN","Domain portion of address is invalid."},
	{"NOT_A_STRING","Value is not a string."},
	{"DUPLICATE_UID","Duplicate uid found."},
	{"DUPLICATE_MAIL_ADDRESS","Duplicate mail address found."},
	{"DOMAIN_COMPONENT_INVALID","Domain component contains invalid character."}
    };
}
