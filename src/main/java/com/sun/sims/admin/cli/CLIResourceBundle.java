/*
 * Supplies the command-line admin tool's English texts through java.util.ResourceBundle. Each
 * public String constant is a lookup key, and the static contents table pairs that key with the
 * text shown for it. A caller passes a constant to getString on a bundle loaded with
 * ResourceBundle.getBundle, and ListResourceBundle answers from the rows that getContents returns.
 * The texts include message tails and heads meant to be joined with a name or value, standalone
 * sentences, usage fragments, object and task words, and option descriptions. A separate block of
 * int constants holds numeric result codes that take no part in lookup.
 */
package com.sun.sims.admin.cli;

import java.util.ListResourceBundle;

/**
 * Default bundle of the CLI's message, prompt and usage texts. Each String constant below is a
 * lookup key, and in most cases its value is its own field name; the matching text is in contents.
 * A localized variant named CLIResourceBundle_<locale> is searched first and falls back to this
 * bundle for any key it lacks. The int constants are result codes and are not keys.
 */
public class CLIResourceBundle extends ListResourceBundle {
    /**
     * A fixed identification string, not a lookup key. Its value matches no row in contents, so
     * passing it to getString would throw MissingResourceException. Because it is package-private,
     * it stays out of the public set of key constants.
     */
    static final String sccs_id =
        "@(#)CLIResourceBundle.java	1.92	12/02/99 SMI";

    // List of CLI resource bundle string constants

    final static public String AddDomainAdminSuccess = "AddDomainAdminSuccess";
    /**
     * These fields are static final Strings with constant initializers, so Java copies their
     * values into every class that uses them when that class is compiled. If a key's value is
     * renamed here and in its row, classes compiled against the old value keep looking up the old
     * key until they are rebuilt. This text starts with ": " so it follows a login, giving for
     * example "user1: added site admin privileges successfully."
     */
    final static public String AddSiteAdminSuccess = "AddSiteAdminSuccess";
    /**
     * Alert, Error, Warning and Debug map to bare words with no punctuation. Joined with
     * SeparatorLogSeverity and a message, they read as a labelled line: "Warning" + ":  " +
     * "Invalid file" gives "Warning:  Invalid file".
     */
    final static public String Alert = "Alert";
    /**
     * All nine Alias message texts begin with ": ", from AliasAddFailed through
     * AliasModifySucceeded. Each is therefore a tail that follows the alias name, for example
     * "mail.example.com: alias created."
     */
    final static public String AliasAddFailed = "AliasAddFailed";
    final static public String AliasAddSucceeded = "AliasAddSucceeded";
    final static public String AliasDeleteFailed = "AliasDeleteFailed";
    /**
     * The text states both the cause and the failed task. With the name "a.example.com" the
     * message reads "a.example.com: alias not found, delete alias failed.", so no second failure
     * message is needed to complete it.
     */
    final static public String AliasDeleteNotFound = "AliasDeleteNotFound";
    final static public String AliasDeleteSucceeded = "AliasDeleteSucceeded";
    /**
     * The text refers to the target of the alias, not to the alias itself. It is still a ": "
     * tail, so the name written in front of it decides which domain the reader thinks was missing.
     */
    final static public String AliasDomainNotFound = "AliasDomainNotFound";
    final static public String AliasModifyFailed = "AliasModifyFailed";
    final static public String AliasModifyNotFound = "AliasModifyNotFound";
    final static public String AliasModifySucceeded = "AliasModifySucceeded";
    /**
     * This text is two full sentences with no leading colon and no trailing space. Unlike the
     * tails above, it reads on its own and needs nothing joined to it.
     */
    final static public String ArrayCopyMsg = "ArrayCopyMsg";
    /**
     * The text ends in "is ", so a number goes after it. With index 7 the line reads "Out of
     * bounds array index is 7".
     */
    final static public String ArrayIndexOutofBoundsMsg = "ArrayIndexOutofBoundsMsg";
    /**
     * The text ends with a colon and two spaces before the attribute name. With "mailQuota" the
     * line reads "Unknown LDAP attribute encountered:  mailQuota".
     */
    final static public String AttributeUnknown = "AttributeUnknown";
    final static public String AuthenticationFailed = "AuthenticationFailed";
    final static public String ChanConfigFailure = "ChanConfigFailure";
    final static public String ChannelAddFailed = "ChannelAddFailed";
    /**
     * The text ends in a colon with no trailing space. Anything joined directly after it gets no
     * gap unless Space or a line break is added.
     */
    final static public String ChannelCurrentList = "ChannelCurrentList";
    final static public String ChannelModifyFailed = "ChannelModifyFailed";
    final static public String ConfFileFailure = "ConfFileFailure";
    /**
     * The text ends in "to ", so the new server's host:port follows it. With "ldap2:389" the line
     * reads "The current ldap server for admin server has been modified to ldap2:389".
     */
    final static public String CurrentLDAPModified = "CurrentLDAPModified";
    final static public String DAlogoutfailDMS = "DAlogoutfailDMS";
    final static public String DAnoconnectionDMS = "DAnoconnectionDMS";
    final static public String Datasource = "Datasource";
    /**
     * The text ends in "on " and expects a host after it, unlike DAnoconnectionDMS and
     * DAlogoutfailDMS, which are complete sentences ending in a period.
     */
    final static public String DAunreachableDMS = "DAunreachableDMS"; 
    final static public String Debug = "Debug";
    /**
     * The text ends in "= " and leads into a numeric value. With 5 the line reads
     * "maildeliveryoptionValues bitwise = 5".
     */
    final static public String DebugMailDeliveryOptionValues = 
            "DebugMailDeliveryOptionValues";
    /**
     * DeletedGroup and DeletedUser are ": " tails that start with a capital after the colon, for
     * example "staff: Deleted Group". PurgedGroup and PurgedUser follow the same form.
     */
    final static public String DeletedGroup = "DeletedGroup";
    final static public String DeletedUser = "DeletedUser";
    /**
     * The text ends in a colon and two spaces, so a list of userids follows on the same line.
     * DeleteUserids ends in a bare colon with no space, so anything joined after it needs its own
     * separator.
     */
    final static public String DeleteSunMSFailed = "DeleteSunMSFailed";
    final static public String DeleteUserids = "DeleteUserids";
    /**
     * This text is two complete sentences and is not a tail or a head, so it is printed on its
     * own.
     */
    final static public String DistListFound = "DistListFound";
    /**
     * Domain add, delete and modify each have Failed and Succeeded texts, and delete and modify
     * also have NotFound texts. All of them are ": " tails that follow the domain name, such as
     * "a.example.com: domain created."
     */
    final static public String DomainAddFailed = "DomainAddFailed"; 
    final static public String DomainAddSucceeded = "DomainAddSucceeded"; 
    /**
     * This text and SiteAdminNotFound have no leading colon. They read as complete sentences
     * rather than as tails after a name.
     */
    final static public String DomainAdminNotFound = "DomainAdminNotFound";
    final static public String DomainDeleteFailed = "DomainDeleteFailed"; 
    final static public String DomainDeleteNotFound = "DomainDeleteNotFound"; 
    final static public String DomainDeleteSucceeded =
        "DomainDeleteSucceeded"; 
    final static public String DomainModifyFailed = "DomainModifyFailed"; 
    final static public String DomainModifyNotFound = "DomainModifyNotFound";
    final static public String DomainModifySucceeded =
        "DomainModifySucceeded";
    /**
     * The text speaks of a managed group name, so it belongs with the Mg keys even though its key
     * starts with Domain.
     */
    final static public String DomainPartMissing = "DomainPartMissing"; 
    final static public String DomainPurgeFailed = "DomainPurgeFailed"; 
    /**
     * Despite the NotFound in its name, this text reports that no domains qualify for purging. It
     * describes an empty result, not a named domain that was missing, unlike DomainDeleteNotFound
     * and DomainModifyNotFound.
     */
    final static public String DomainPurgeNotFound = "DomainPurgeNotFound"; 
    final static public String DomainPurgeSucceeded = "DomainPurgeSucceeded"; 
    /**
     * This is a standalone capitalized sentence with no leading colon, unlike the ": " tail in
     * DSSearchFailed.
     */
    final static public String DomainSearchFailed = "DomainSearchFailed";
    /**
     * Texts that start with ": " read as a tail after an object name. Texts that end in a space
     * read as a head before a value. Joined as name + text + status, with the name "sales" and
     * status 3, this one reads "sales: LDAP add failed with status 3". Keep those leading and
     * trailing characters when editing or translating.
     */
    final static public String DSAddFailed = "DSAddFailed";
    /**
     * Every DS* text is a ": LDAP ..." tail. Only DSAddFailed ends in a space that expects a
     * status after it; the others end in a period.
     */
    final static public String DSAddSucceeded = "DSAddSucceeded";
    final static public String DSDeleteFailed = "DSDeleteFailed";
    final static public String DSDeleteSucceeded = "DSDeleteSucceeded";
    final static public String DSModifyFailed = "DSModifyFailed";
    final static public String DSModifySucceeded = "DSModifySucceeded";
    final static public String DSSearchFailed = "DSSearchFailed";
    /**
     * The text ends in a space, so a noun follows it. Joined with an option description, "Enter "
     * + "user's password" reads "Enter user's password".
     */
    final static public String Enter = "Enter";
    final static public String Error = "Error";
    /**
     * The text ends with ": ", so the path follows. With "users.ldif" the line reads "File not
     * found: users.ldif".
     */
    final static public String FileNotFound = "FileNotFound";

    /**
     * The Mg* texts begin in lowercase and have no leading ": ", unlike the Group and User tails.
     * Writing a name directly in front of one runs the words together, as in "salesmanaged group
     * added.", so the caller has to supply the separator.
     */
    final static public String MgAddSucceeded = "MgAddSucceeded";
    final static public String MgAddFailed = "MgAddFailed";
    /**
     * This text already carries both the cause and the failed task, in the same way as
     * GroupAddExists and UserAddExists.
     */
    final static public String MgAddExists = "MgAddExists";
    final static public String MgDeleteFailed = "MgDeleteFailed";
    final static public String MgDeleteSucceeded = "MgDeleteSucceeded";
    final static public String MgDeleteNotFound = "MgDeleteNotFound";
    final static public String MgModifyNotFound = "MgModifyNotFound";
    final static public String MgModifyFailed = "MgModifyFailed";
    final static public String MgModifySucceeded = "MgModifySucceeded";
    final static public String MgPurgeNotFound = "MgPurgeNotFound";
    final static public String MgPurgeSucceeded = "MgPurgeSucceeded";
    final static public String MgPurgeFailed = "MgPurgeFailed";
    /**
     * MgPurgeNothing covers an empty purge selection. MgPurgeNotFound covers a named managed group
     * that could not be found. The User keys split the two cases the same way.
     */
    final static public String MgPurgeNothing = "MgPurgeNothing";
    /**
     * This covers the failure to purge one member, which is a separate case from MgPurgeFailed for
     * the group as a whole. MgMemberPurgeFailureCode is its matching numeric code.
     */
    final static public String MgMemberPurgeFailed = "MgMemberPurgeFailed";
    final static public String MgSearchFailed = "MgSearchFailed";
    /**
     * MgDomainMismatch, GroupDomainMismatch and UserDomainMismatch are standalone sentences
     * stating the rule that failed. They are not tails, so no name is written in front of them.
     */
    final static public String MgDomainMismatch = "MgDomainMismatch";

    /**
     * The Group* outcome texts are ": " tails that follow the group name, such as "staff: group
     * added." The exceptions, GroupDomainMismatch and GroupSearchFailed, are standalone sentences.
     */
    final static public String GroupAddExists = "GroupAddExists";
    final static public String GroupAddFailed = "GroupAddFailed";
    final static public String GroupAddSucceeded = "GroupAddSucceeded"; 
    final static public String GroupDeleteFailed = "GroupDeleteFailed";
    final static public String GroupDeleteNotFound = "GroupDeleteNotFound";
    final static public String GroupDeleteSucceeded = "GroupDeleteSucceeded";
    final static public String GroupDomainMismatch =
        "GroupDomainMismatch";
    final static public String GroupModifyFailed = "GroupModifyFailed";
    final static public String GroupModifyNotFound = "GroupModifyNotFound";
    final static public String GroupModifySucceeded =
        "GroupModifySucceeded"; 
    final static public String GroupPurgeFailed = "GroupPurgeFailed";
    final static public String GroupPurgeNotFound = "GroupPurgeNotFound";
    /**
     * The text reports an empty purge selection, for example "staff: no groups qualify to be
     * purged."
     */
    final static public String GroupPurgeNothing = "GroupPurgeNothing";
    final static public String GroupPurgeSucceeded = "GroupPurgeSucceeded"; 
    final static public String GroupSearchFailed = "GroupSearchFailed";
    /**
     * A complete sentence with no value joined to it. The misspelling "Recognised" in the key is
     * part of the key and must match wherever the constant is used.
     */
    final static public String HostNotRecognisedByDNS =
        "HostNotRecognisedByDNS";
    /**
     * The Illegal* texts are complete sentences ending in a period, so they are shown as they
     * stand with nothing joined after them.
     */
    final static public String IllegalChannelName = "IllegalChannelName";
    final static public String IllegalDomainAdmin = "IllegalDomainAdmin";
    final static public String IllegalInteger = "IllegalInteger";
    final static public String IllegalNoticeParam = "IllegalNoticeParam"; 
    final static public String IllegalPostParam = "IllegalPostParam"; 
    /**
     * The text ends with a period followed by a space, so a further sentence can be joined
     * directly after it.
     */
    final static public String IMAPServerMustRunDel =
        "IMAPServerMustRunDel"; 
    final static public String IMAPServerRunningUnsure =
        "IMAPServerRunningUnsure";
    /**
     * The text ends in ": ", so a distinguished name follows it, such as
     * "uid=user1,o=example.com".
     */
    final static public String IndeterminateMaildeliveryoption =
        "IndeterminateMaildeliveryoption";
    /**
     * InvalidAttribute ends in ": " and InvalidValue ends in "for ", so both are heads for an
     * attribute or option name. InvalidFile, InvalidLogin and InvalidOption end with no
     * punctuation or space.
     */
    final static public String InvalidAttribute = "InvalidAttribute"; 
    final static public String InvalidFile = "InvalidFile";
    final static public String InvalidLogin = "InvalidLogin";
    final static public String InvalidObject = "InvalidObject";
    /**
     * With no trailing space, a value needs Space in between: InvalidOption + Space + "-x" gives
     * "Invalid option -x".
     */
    final static public String InvalidOption = "InvalidOption";
    final static public String InvalidTask = "InvalidTask";
    final static public String InvalidValue = "InvalidValue";
    /**
     * The text ends in a colon and two spaces before the exception detail. The key's odd spacing,
     * "IOExceptionreadLine", must match exactly.
     */
    final static public String IOExceptionreadLine =
        "IOExceptionreadLine"; 
    /**
     * LDAPAlreadyExists and LDAPDoesNotExist are full multi-sentence texts that name "host:port"
     * as a form. They have nothing joined to them.
     */
    final static public String LDAPAlreadyExists = "LDAPAlreadyExists";
    final static public String LDAPDoesNotExist = "LDAPDoesNotExist";
    /**
     * The text starts with a space rather than ": ", so it follows a server directly, as in
     * "ldap1:389 has been added as an ldap server."
     */
    final static public String LDAPSuccessfullyAdded = 
            "LDAPSuccessfullyAdded";
    /**
     * In LDIF a single colon separates an attribute name from a plain value, while a double colon
     * marks a base64-encoded one. This value is that single colon, so it is fixed by LDIF syntax
     * rather than by language.
     */
    final static public String LDIFAttrSeparatorUnencoded =
        "LDIFAttrSeparatorUnencoded";
    /**
     * The text ends with a colon and two spaces, ahead of the library name that failed to load.
     */
    final static public String LoadSharedLibraryFail =
        "LoadSharedLibraryFail";
    /**
     * ManualRmMIMEFile and ManualRmvarmailFile are standalone sentences telling the operator about
     * a file left behind.
     */
    final static public String ManualRmMIMEFile = "ManualRmMIMEFile";
    final static public String ManualRmvarmailFile =
        "ManualRmvarmailFile";
    /**
     * There is no trailing space or period, so an option name joined after it needs Space, for
     * example "Missing required option -login".
     */
    final static public String MissingOption = "MissingOption";
    /**
     * A ": " tail after the name of the object being processed, in the same form as the other ": "
     * outcome texts.
     */
    final static public String MTAQueueFlushFailed =
        "MTAQueueFlushFailed";
    final static public String NegativeLimit = "NegativeLimit";
    /**
     * The delete prompts PromptDeleteGroup and PromptDeleteUser spell out "yes (y) or no (n)" in
     * their own text. Changing YES, NO, YESABBREV or NOABBREV here or in a localized bundle means
     * changing those prompts to match.
     */
    final static public String NO = "NO";
    /**
     * NOABBREV and YESABBREV are single letters. A reply typed at a delete prompt can be compared
     * with either the full word or the one-letter form.
     */
    final static public String NOABBREV = "NOABBREV";
    /**
     * The text ends in ": ", so a schedule value follows it.
     */
    final static public String NotarySchedule = "NotarySchedule";
    final static public String NotInstalled = "NotInstalled";
    /**
     * The Org* texts begin with a capital and have no leading colon, so they read as standalone
     * sentences. OrgDeleteNotFound is two sentences separated by two spaces.
     */
    final static public String OrgAddFailed = "OrgAddFailed";
    final static public String OrgDeleteFailed = "OrgDeleteFailed";
    final static public String OrgDeleteNotFound = "OrgDeleteNotFound";
    final static public String OrgSearchFailed = "OrgSearchFailed";
    /**
     * A complete sentence for a port value that does not parse as an integer. The offending value
     * is not part of the text.
     */
    final static public String PortNumberNotAnInteger =
        "PortNumberNotAnInteger";
    /**
     * A standalone sentence about a domain entry, with no value joined to it.
     */
    final static public String PreferredMailHostNotFound =
        "PreferredMailHostNotFound";
    /**
     * PromptDeleteGroup and PromptDeleteUser end in a colon and two spaces, which leaves a gap
     * before the reply is typed on the same line.
     */
    final static public String PromptDeleteGroup = "PromptDeleteGroup";
    final static public String PromptDeleteUser = "PromptDeleteUser";
    final static public String PurgedGroup = "PurgedGroup";
    final static public String PurgedUser = "PurgedUser";
    /**
     * A ": " tail in the same form as the other per-object outcome texts.
     */
    final static public String PWFileModifyFailed = "PWFileModifyFailed";
    /**
     * RemoveDomainAdminSuccess and RemoveSiteAdminSuccess mirror the Add*AdminSuccess texts and
     * are also ": " tails after a login.
     */
    final static public String RemoveDomainAdminSuccess =
        "RemoveDomainAdminSuccess";
    final static public String RemoveSiteAdminSuccess =
        "RemoveSiteAdminSuccess";
    /**
     * A ": " tail that follows the login being changed, for example "admin1: Attempting to remove
     * self as site admin."
     */
    final static public String SelfRemove = "SelfRemove";
    /**
     * Values made only of punctuation, such as this one and Space, carry their exact whitespace
     * into the output. Trimming them runs the surrounding words together.
     */
    final static public String SeparatorLogSeverity =
        "SeparatorLogSeverity";
    final static public String SiteAdminNotFound = "SiteAdminNotFound";
    /**
     * Space maps to a single blank. Fragments with no trailing space, such as UsageMessage and
     * Object, are joined with it.
     */
    final static public String Space = "Space";
    /**
     * SunMSDeleteFailed and SunMSDeleteNotRun are ": " tails that name an external command with
     * its manual section. The section mark "(1M)" is part of the text.
     */
    final static public String SunMSDeleteFailed = "SunMSDeleteFailed";
    final static public String SunMSDeleteNotRun = "SunMSDeleteNotRun";
    /**
     * The text names the -f option and the interactive prompt. It matches UserOptDesc_f, so a
     * change to the confirmation flow means editing both texts.
     */
    final static public String UnconfirmedDeleteMsg = "UnconfirmedDeleteMsg"; 
    /**
     * The usage pieces have no trailing spaces. UsageMessage + Space + Object + Space + Task +
     * Space + UsageOptions gives "Usage: imadmin <object> <task> [options]", and UsageWhere
     * introduces the option list that follows.
     */
    final static public String UsageMessage = "UsageMessage";
    final static public String UsageOptions = "UsageOptions";
    final static public String UsageValue = "UsageValue";
    final static public String UsageWhere = "UsageWhere";
    /**
     * The User* outcome texts are ": " tails after a login, such as "user1: user added." The
     * exceptions are UserDomainMismatch, which is a standalone sentence, and UserSearchFailed.
     */
    final static public String UserAddExists = "UserAddExists";
    final static public String UserAddFailed = "UserAddFailed";
    final static public String UserAddSucceeded = "UserAddSucceeded";
    final static public String UserAlreadyDeleted = "UserAlreadyDeleted";
    /**
     * There are two texts here, UserAlreadyDomainAdmin and UserAlreadySiteAdmin, but only one
     * UserAlreadyAdminCode. The numeric code alone does not say which of the two applied.
     */
    final static public String UserAlreadyDomainAdmin = 
            "UserAlreadyDomainAdmin";
    final static public String UserAlreadySiteAdmin = "UserAlreadySiteAdmin";
    final static public String UserDeleteFailed = "UserDeleteFailed";
    /**
     * The text gives both the reason and the failed task, for example "admin1: cannot delete an
     * admin, delete user failed."
     */
    final static public String UserDeleteIsAdmin = "UserDeleteIsAdmin";
    final static public String UserDeleteNotFound = "UserDeleteNotFound";
    final static public String UserDeleteSucceeded = "UserDeleteSucceeded";
    final static public String UserDomainMismatch = "UserDomainMismatch";
    final static public String UserModifyFailed = "UserModifyFailed";
    final static public String UserModifyNotFound = "UserModifyNotFound";
    final static public String UserModifySucceeded = "UserModifySucceeded";
    /**
     * UserNotDomainAdmin and UserNotSiteAdmin both share the single UserNotAdminCode.
     */
    final static public String UserNotDomainAdmin = "UserNotDomainAdmin";
    final static public String UserNotSiteAdmin = "UserNotSiteAdmin";
    final static public String UserPurgeFailed = "UserPurgeFailed";
    final static public String UserPurgeNotFound = "UserPurgeNotFound";
    final static public String UserPurgeNothing = "UserPurgeNothing";
    final static public String UserPurgeSucceeded = "UserPurgeSucceeded";
    /**
     * The text starts with a single space instead of ": ". Placed after a login it reads "user1
     * Search user failed."
     */
    final static public String UserSearchFailed = "UserSearchFailed";
    final static public String Warning = "Warning";
    /**
     * YES and NO map to full lowercase words, and their abbreviations are the first letters of
     * those words.
     */
    final static public String YES = "YES";
    final static public String YESABBREV = "YESABBREV";
    /**
     * This key is declared after YESABBREV and its row sits near the end of contents. Neither
     * field order nor row order affects lookup.
     */
    final static public String DomainDNNotFound = "DomainDNNotFound";
    // integer error codes
    final static public int SuccessCode = 0;
    /**
     * Numeric result codes, with 0 meaning success. Each value must stay distinct, because a code
     * only tells one failure from another if no two failures share it.
     */
    final static public int InvalidObjectCode = 1;
    /**
     * The int codes are compile-time constants, so Java copies their values into each class that
     * uses them. Changing a number here has no effect on those classes until they are recompiled.
     */
    final static public int InvalidOptionCode = 2;
    final static public int MissingOptionCode = 3;
    final static public int FileNotFoundCode = 4;
    final static public int InvalidFileCode = 5;
    /**
     * A catch-all code, set apart from the specific DS, MTA and file failures that have codes of
     * their own.
     */
    final static public int UnknownExceptionCode = 6;
    final static public int InvalidTaskCode = 7;
    final static public int DSAddFailureCode = 8;
    final static public int DSConstructorFailureCode = 9;
    final static public int DSDeleteFailureCode = 10;
    final static public int DSEntryNotFoundCode = 11;
    final static public int DSModifyFailureCode = 12;
    final static public int DSSearchFailureCode = 13;
    /**
     * The codes run 8 to 13 for DS operations and 14 and 16 for MTA operations. A code's prefix
     * says which subsystem failed.
     */
    final static public int MTAAddFailureCode = 14;
    /**
     * The value 15 is not assigned, so the codes are not contiguous. Do not derive a code from its
     * position in this list or from a count of the entries.
     */
    final static public int MTAModifyFailureCode = 16;
    final static public int UnknownMaildeliveryoptionCode = 17;
    final static public int IMAPServerMustBeRunningCode = 18;
    final static public int SunMSDeleteFailureCode = 19;
    final static public int UnconfirmedDeleteFailureCode = 20;
    /**
     * DSGenericFailureCode is a general directory failure code, alongside the specific DS codes 8
     * to 13 and DSPurgeFailureCode 36.
     */
    final static public int DSGenericFailureCode = 21;
    final static public int UserAlreadyAdminCode = 22;
    final static public int UserNotAdminCode = 23;
    final static public int UserAlreadyDeletedCode = 24;
    final static public int UserAddFailureCode = 25;
    final static public int GroupAddFailureCode = 26;
    final static public int MSDeleteFailureCode = 27;
    final static public int MTAQueueFlushFailureCode = 28;
    /**
     * GroupPurgeFailedCode and MgPurgeFailedCode end in "Failed", not "Failure". References must
     * use these exact spellings.
     */
    final static public int GroupPurgeFailedCode = 29;
    final static public int SecurityExceptionCode = 30;
    final static public int DALibExceptionCode = 31;
    final static public int AuthenticationFailedCode = 32;
    final static public int UserDeleteFailureCode = 33;
    final static public int MTASearchFailureCode = 34;
    final static public int ValidationFailureCode = 35;
    final static public int DSPurgeFailureCode = 36;
    final static public int PWFileModifyFailureCode = 37;
    final static public int MgAddFailureCode = 38;
    final static public int MgPurgeFailedCode = 39;
    /**
     * 40 is the highest code assigned. Because 15 is unused, there are 40 codes in all, one for
     * success and 39 for failures.
     */
    final static public int MgMemberPurgeFailureCode = 40;

    // List of Option descriptions
    final static public String OptDesc_debug = "OptDesc_debug";
    /**
     * The OptDesc texts are short lowercase phrases with no final period, suited to one option per
     * usage line after UsageValue.
     */
    final static public String OptDesc_help = "OptDesc_help";
    final static public String OptDesc_infile = "OptDesc_infile";
    /**
     * This text names the -i option by its letter. If that letter changes, this text has to be
     * changed with it.
     */
    final static public String OptDesc_n = "OptDesc_n";
    final static public String OptDesc_outfile = "OptDesc_outfile";

    /**
     * The Channel option texts are lowercase descriptions. Several of them state units or forms,
     * such as "(blocks)" or "label", and those should be kept when editing.
     */
    final static public String ChannelOptDesc_channelname = "ChannelOptDesc_channelname";
    final static public String ChannelOptDesc_channeltype = "ChannelOptDesc_channeltype";
    final static public String ChannelOptDesc_charset7 = "ChannelOptDesc_charset7";
    final static public String ChannelOptDesc_charset8 = "ChannelOptDesc_charset8";
    final static public String ChannelOptDesc_routerhost = "ChannelOptDesc_routerhost";
    final static public String ChannelOptDesc_routerport = "ChannelOptDesc_routerport";
    
    /**
     * ObjectOptDesc_addAttributes and ObjectOptDesc_modifyAttributes give the form "<attr
     * name>:<value>", for example "mailQuota:100".
     */
    final static public String ObjectOptDesc_addAttributes =
        "ObjectOptDesc_addAttributes";
    /**
     * ObjectOptDesc_binddn and ObjectOptDesc_bindpw describe the administrator's login and
     * password, not the login and password of the object being changed.
     */
    final static public String ObjectOptDesc_binddn = "ObjectOptDesc_binddn";
    final static public String ObjectOptDesc_bindpw = "ObjectOptDesc_bindpw";
    final static public String ObjectOptDesc_domain =
        "ObjectOptDesc_domain";
    final static public String ObjectOptDesc_ldaphost =
        "ObjectOptDesc_ldaphost";
    final static public String ObjectOptDesc_ldapport =
        "ObjectOptDesc_ldapport";
    /**
     * The text asks for host and port joined by a colon, for example "ldap1:389". This is the same
     * host:port form used by LDAPAlreadyExists and LDAPDoesNotExist.
     */
    final static public String ObjectOptDesc_ldap_host_port =
        "ObjectOptDesc_ldap_host_port";
    final static public String ObjectOptDesc_mail = "ObjectOptDesc_mail";
    final static public String ObjectOptDesc_modifyAttributes =
        "ObjectOptDesc_modifyAttributes";
    final static public String ObjectOptDesc_rfc822mailalias =
        "ObjectOptDesc_rfc822mailalias";

    /**
     * Lookup goes by the string value, not the field name. These two alias keys are spelled
     * "DomainOptDesc_...", so a new DomainOptDesc constant with the same spelling would share
     * their row.
     */
    final static public String AliasOptDesc_dnsAliasDomainName =
        "DomainOptDesc_dnsAliasDomainName";
    final static public String AliasOptDesc_aliasedObjectName =
        "DomainOptDesc_aliasedObjectName";

    /**
     * Most DomainOptDesc texts describe fields of the domain administrator, such as "domain
     * administrator's login". Only dnsDomainName and namePattern describe the domain itself.
     */
    final static public String DomainOptDesc_dnsDomainName =
        "DomainOptDesc_dnsDomainName";
    final static public String DomainOptDesc_login =
        "DomainOptDesc_login";
    final static public String DomainOptDesc_maildomain =
        "DomainOptDesc_maildomain";
    final static public String DomainOptDesc_firstname =
        "DomainOptDesc_firstname";
    final static public String DomainOptDesc_mailhost =
        "DomainOptDesc_mailhost";
    final static public String DomainOptDesc_initial = 
        "DomainOptDesc_initial";
    final static public String DomainOptDesc_lastname =
        "DomainOptDesc_lastname";
    final static public String DomainOptDesc_preferredrfc822originator =
        "DomainOptDesc_preferredrfc822originator";
    final static public String DomainOptDesc_preferredrfc822recipient =
        "DomainOptDesc_preferredrfc822recipient";
    final static public String DomainOptDesc_passwd =
        "DomainOptDesc_passwd";
    /**
     * The grace period is given in days, as the "(days)" in the text says.
     */
    final static public String DomainOptDesc_purgeGrace =
        "DomainOptDesc_purgeGrace";
    final static public String DomainOptDesc_namePattern =
        "DomainOptDesc_namePattern";
    /**
     * DomainOptDesc_removeAllDirEntry and DomainOptDesc_previewOption describe switches rather
     * than values, so their texts name the effect of giving the option.
     */
    final static public String DomainOptDesc_removeAllDirEntry =
        "DomainOptDesc_removeAllDirEntry";
    final static public String DomainOptDesc_previewOption =
        "DomainOptDesc_previewOption";

    /**
     * The ManagedGroupOptDesc texts are capitalized, unlike the lowercase GroupOptDesc texts.
     */
    final static public String ManagedGroupOptDesc_cn =
        "ManagedGroupOptDesc_cn";
    final static public String ManagedGroupOptDesc_owner =
        "ManagedGroupOptDesc_owner";

    /**
     * Several GroupOptDesc texts list the allowed values in angle brackets separated by "|", such
     * as "<yes|no>". Keep those lists in step with the values the command accepts.
     */
    final static public String GroupOptDesc_authorizeddomains =
        "GroupOptDesc_authorizeddomains";
    final static public String GroupOptDesc_expandable =
        "GroupOptDesc_expandable";
    final static public String GroupOptDesc_extauthorizedsubmitters = 
        "GroupOptDesc_extauthorizedsubmitters";
    final static public String GroupOptDesc_extmembers =
        "GroupOptDesc_extmembers";
    final static public String GroupOptDesc_extunauthorizedsubmitters =
        "GroupOptDesc_extunauthorizedsubmitters";
    final static public String GroupOptDesc_extowner =
        "GroupOptDesc_extowner";
    final static public String GroupOptDesc_faxnumber =
        "GroupOptDesc_faxnumber";
    final static public String GroupOptDesc_groupname =
        "GroupOptDesc_groupname";
    final static public String GroupOptDesc_intauthorizedsubmitters =
        "GroupOptDesc_intauthorizedsubmitters";
    final static public String GroupOptDesc_intmembers =
        "GroupOptDesc_intmembers";
    final static public String GroupOptDesc_intunauthorizedsubmitters =
        "GroupOptDesc_intunauthorizedsubmitters";
    /**
     * The group list of delivery options, "<shared|program|file>", differs from the user list in
     * UserOptDesc_maildeliveryoption, "<mailbox|shared|native|autoreply>".
     */
    final static public String GroupOptDesc_maildeliveryoption =
        "GroupOptDesc_maildeliveryoption";
    final static public String GroupOptDesc_maildomain =
        "GroupOptDesc_maildomain";
    final static public String GroupOptDesc_mailhost =
        "GroupOptDesc_mailhost";
    final static public String GroupOptDesc_moderator =
        "GroupOptDesc_moderator";
    final static public String GroupOptDesc_owneraddress =
        "GroupOptDesc_owneraddress";
    final static public String GroupOptDesc_passwd =
        "GroupOptDesc_passwd";
    final static public String GroupOptDesc_postaladdress =
        "GroupOptDesc_postaladdress";
    final static public String GroupOptDesc_senderrorsto =
        "GroupOptDesc_senderrorsto";
    final static public String GroupOptDesc_sendrequeststo =
        "GroupOptDesc_sendrequeststo";
    final static public String GroupOptDesc_telephonenumber =
        "GroupOptDesc_telephonenumber";
    final static public String GroupOptDesc_unauthorizeddomains =
        "GroupOptDesc_unauthorizeddomains";

    /**
     * OrgOptDesc_maildomain asks for a fully qualified domain, while OrgOptDesc_orgname names the
     * organizational unit.
     */
    final static public String OrgOptDesc_maildomain = "OrgOptDesc_maildomain";
    final static public String OrgOptDesc_orgname = "OrgOptDesc_orgname";

    final static public String UserOptDesc_additionalinfo =
        "UserOptDesc_additionalinfo";
    final static public String UserOptDesc_aliases =
        "UserOptDesc_aliases";
    /**
     * The text lists numbered choices such as "0-..." and "4-...". The numbers are part of the
     * text, so editing it must keep them.
     */
    final static public String UserOptDesc_channeltype =
        "UserOptDesc_channeltype";
    final static public String UserOptDesc_delete =
        "UserOptDesc_delete";
    /**
     * This option gives its choices as names in angle brackets, unlike UserOptDesc_channeltype,
     * which uses numbers.
     */
    final static public String UserOptDesc_deliverychannel =
        "UserOptDesc_deliverychannel";
    final static public String UserOptDesc_description =
        "UserOptDesc_description";
    final static public String UserOptDesc_dn = "UserOptDesc_dn";
    /**
     * This text matches UnconfirmedDeleteMsg: the flag is required in non-interactive mode and
     * optional when the prompt is shown.
     */
    final static public String UserOptDesc_f = "UserOptDesc_f";
    final static public String UserOptDesc_faxnumber =
        "UserOptDesc_faxnumber";
    final static public String UserOptDesc_firstname =
        "UserOptDesc_firstname";
    final static public String UserOptDesc_fullname =
        "UserOptDesc_fullname";
    final static public String UserOptDesc_homedirectory =
        "UserOptDesc_homedirectory";
    final static public String UserOptDesc_homepage =
        "UserOptDesc_homepage";
    final static public String UserOptDesc_initial =
        "UserOptDesc_initial";
    final static public String UserOptDesc_lastname =
        "UserOptDesc_lastname";
    final static public String UserOptDesc_location =
        "UserOptDesc_location";
    final static public String UserOptDesc_login =
        "UserOptDesc_login";
    /**
     * The five mailAutoReply texts describe auto-reply settings, with a separate text for replies
     * within the organization.
     */
    final static public String UserOptDesc_mailAutoReplyExpirationDate =
        "UserOptDesc_mailAutoReplyExpirationDate";
    final static public String UserOptDesc_mailAutoReplyMode =
        "UserOptDesc_mailAutoReplyMode";
    final static public String UserOptDesc_mailAutoReplySubject =
        "UserOptDesc_mailAutoReplySubject";
    final static public String UserOptDesc_mailAutoReplyText =
        "UserOptDesc_mailAutoReplyText";
    final static public String UserOptDesc_mailAutoReplyTextInternal =
        "UserOptDesc_mailAutoReplyTextInternal";
    final static public String UserOptDesc_maildeliveryoption =
        "UserOptDesc_maildeliveryoption";
    final static public String UserOptDesc_maildomain =
        "UserOptDesc_maildomain";
    final static public String UserOptDesc_mailhost =
        "UserOptDesc_mailhost";
    final static public String UserOptDesc_mobilenumber =
        "UserOptDesc_mobilenumber";
    final static public String UserOptDesc_pagenumber =
        "UserOptDesc_pagenumber";
    final static public String UserOptDesc_passwd = "UserOptDesc_passwd";
    final static public String UserOptDesc_postaladdress =
        "UserOptDesc_postaladdress";
    final static public String UserOptDesc_preferredrfc822originator =
        "UserOptDesc_preferredrfc822originator";
    final static public String UserOptDesc_preferredrfc822recipient =
        "UserOptDesc_preferredrfc822recipient";
    final static public String UserOptDesc_title = "UserOptDesc_title";
    final static public String UserOptDesc_telephonenumber =
        "UserOptDesc_telephonenumber";

    /**
     * The reject and frag size limits are given in blocks, and the line limits in lines, as their
     * texts say.
     */
    final static public String ChannelOptDesc_rejectlinelimit =
        "ChannelOptDesc_rejectlinelimit"; 
    final static public String ChannelOptDesc_fraglinelimit =
        "ChannelOptDesc_fraglinelimit"; 
    final static public String ChannelOptDesc_rejectsizelimit =
        "ChannelOptDesc_rejectsizelimit"; 
    final static public String ChannelOptDesc_fragsizelimit =
        "ChannelOptDesc_fragsizelimit"; 
    final static public String ChannelOptDesc_rejectrecipientlimit =
        "ChannelOptDesc_rejectrecipientlimit"; 
    final static public String ChannelOptDesc_maxlinelength =
        "ChannelOptDesc_maxlinelength"; 
    final static public String ChannelOptDesc_undeliverablereturn = 
        "ChannelOptDesc_undeliverablereturn"; 
    final static public String ChannelOptDesc_undeliverablewarning = 
        "ChannelOptDesc_undeliverablewarning"; 
    final static public String ChannelOptDesc_notices = 
        "ChannelOptDesc_notices"; 
    final static public String ChannelOptDesc_schedule = 
        "ChannelOptDesc_schedule"; 
    /**
     * The text describes the effect of giving this option: it stops the restart rather than
     * causing one.
     */
    final static public String ChannelOptDesc_restart = 
        "ChannelOptDesc_restart"; 

    /**
     * This is a plain "login name", without the owner prefix that the DomainOptDesc and
     * UserOptDesc login texts carry.
     */
    final static public String AdminOptDesc_login = "AdminOptDesc_login";

    // List of command arguments
    final static public String Object = "Object";
    /**
     * Object maps to the placeholder "<object>" and Task to "<task>". The Object* and Task* values
     * are single lowercase words rather than sentences; for example, ObjectManagedGroup maps to
     * "mg".
     */
    final static public String ObjectAdmin = "ObjectAdmin"; 
    /**
     * Each Object* value is the word typed on the command line to pick the kind of object, such as
     * "domain".
     */
    final static public String ObjectDomain = "ObjectDomain"; 
    final static public String ObjectGroup = "ObjectGroup"; 
    /**
     * ObjectImta, ObjectMsgLimits, ObjectNotary, ObjectPostmaster and ObjectRule map to "imta",
     * "msglimits", "notary", "postmaster" and "rule".
     */
    final static public String ObjectImta = "ObjectImta"; 
    final static public String ObjectMsgLimits = "ObjectMsgLimits"; 
    final static public String ObjectNotary = "ObjectNotary"; 
    final static public String ObjectOrg = "ObjectOrg"; 
    final static public String ObjectPostmaster = "ObjectPostmaster"; 
    final static public String ObjectRule = "ObjectRule"; 
    final static public String ObjectUser = "ObjectUser";
    final static public String ObjectAlias = "ObjectAlias";
    /**
     * The key text starts with a space. Only this constant finds the "ldapserver" row; looking up
     * the literal "ObjectLDAP" without the space finds nothing.
     */
    final static public String ObjectLDAP = " ObjectLDAP";
    /**
     * ObjectCurrentLDAP has no leading space in its key, unlike ObjectLDAP, and maps to
     * "currentldap".
     */
    final static public String ObjectCurrentLDAP = "ObjectCurrentLDAP";
    final static public String ObjectManagedGroup = "ObjectManagedGroup";

    final static public String Task = "Task";
    /**
     * TaskAdd and TaskCreate map to two different words, "add" and "create". TaskDelete, TaskPurge
     * and TaskRemove are also three separate words, each with its own row.
     */
    final static public String TaskAdd = "TaskAdd"; 
    final static public String TaskCreate = "TaskCreate"; 
    final static public String TaskDelete = "TaskDelete"; 
    final static public String TaskPurge = "TaskPurge"; 
    final static public String TaskRemove = "TaskRemove"; 
    final static public String TaskModify = "TaskModify"; 
    /**
     * The Task* values, like the Object* values, are bare lowercase words, so translating them
     * also changes what users type on the command line.
     */
    final static public String TaskSearch = "TaskSearch"; 
 
    /**
     * ListResourceBundle calls this to load its table. It returns the shared static array itself,
     * so every instance reads the same rows.
     */
    public Object[][] getContents() {
        return contents;
    }

     /**
      * Each row pairs a key constant with its text. ListResourceBundle reads the rows into a hash
      * table the first time a key is looked up, so row order does not matter. Keys must be unique:
      * when a key appears in two rows, only the later row's text is kept. A constant above with no
      * row here makes getString throw MissingResourceException at run time; it does not fail to
      * compile. Values must be Strings for getString to return them.
      */
     protected static final Object[][] contents = {
        {AddDomainAdminSuccess,
        ": added domain admin privileges successfully."},
        {AddSiteAdminSuccess,
        ": added site admin privileges successfully."},
        {AdminOptDesc_login, "login name"}, 
        {Alert, "ALERT"},
        {AliasAddFailed, ": create alias failed."},
        {AliasAddSucceeded, ": alias created."},
        {AliasDeleteFailed, ": delete alias failed."},
        {AliasDeleteNotFound, ": alias not found, delete alias failed."},
        {AliasDeleteSucceeded, ": alias deleted"},
        {AliasDomainNotFound, ": aliased domain not found."},
        {AliasModifyFailed, ": modify alias failed."},
        {AliasModifyNotFound, ": alias not found, modify alias failed."},
        {AliasModifySucceeded, ": alias modified."},
        {AliasOptDesc_aliasedObjectName,
        "Aliased object's dns domain name"},
        {AliasOptDesc_dnsAliasDomainName,
        "DNS domain name for the alias"},
        {
        ArrayCopyMsg, "Sun Message Store Deletion failure. " +
        "Unable to create array of users to delete."
        },
        {ArrayIndexOutofBoundsMsg, "Out of bounds array index is "}, 
        {AttributeUnknown, "Unknown LDAP attribute encountered:  "}, 
        {AuthenticationFailed, "Authentication failed."}, 
        {ChanConfigFailure, "Channel configuration failure"},
        {ChanConfigFailure, "Channel configuration failure"},
        {ChannelAddFailed, "Add channel failed."},
        {ChannelCurrentList, "Current channels are:"},
        {ChannelModifyFailed, "Add modify failed."},
        {ChannelOptDesc_channelname, "channel name"},
        {ChannelOptDesc_channeltype, "channel type"},
        {ChannelOptDesc_charset7, "7 bit character set label"},
        {ChannelOptDesc_charset8, "8 bit character set label"},
        {ChannelOptDesc_fraglinelimit,
        "fragment submitted msgs when maximum lines exceeds"},
        {ChannelOptDesc_fragsizelimit,
        "fragment submitted msgs when size exceeds (blocks)"},
        {ChannelOptDesc_maxlinelength, "maximum line length"},
        {ChannelOptDesc_notices, "Delivery status notification"},
        {ChannelOptDesc_rejectlinelimit,
        "reject received msgs when lines exceeds"},
        {ChannelOptDesc_rejectrecipientlimit, "maximum recipients"},
        {ChannelOptDesc_rejectsizelimit,
        "reject received msgs when size exceeds (blocks)"},
        {ChannelOptDesc_restart, "don't restart the imta"},
        {ChannelOptDesc_routerhost, "host to route to"},
        {ChannelOptDesc_routerport, "port to route to"},
        {ChannelOptDesc_schedule, "notification schedule"},
        {ChannelOptDesc_undeliverablereturn,
        "return undelivered mail parameter"},
        {ChannelOptDesc_undeliverablewarning,
        "warnings about undelivered mail parameter"},
        {ConfFileFailure, "Failed opening imta.cnf"},
        {ConfFileFailure, "Failed opening imta.cnf"},
        {
        CurrentLDAPModified, "The current ldap server for admin server " +
        "has been modified to "
        },
        {DAlogoutfailDMS, "Logout from Delegated Management Server failed."},
        {
        DAnoconnectionDMS, "Unable to connect to Delegated Management " + 
        "Server."
        },
        {Datasource, "Sun Internet Mail Server 4.0 Administrative CLI"}, 
        {DAunreachableDMS, "Delegated Management Server unreachable or " + 
        "not running on "
        },
        {Debug, "Debug"},
        {
        DebugMailDeliveryOptionValues, "maildeliveryoptionValues bitwise = "
        },
        {DeletedGroup, ": Deleted Group"},
        {DeletedUser, ": Deleted User"},
        {
        DeleteSunMSFailed, "Failed to remove Sun Message Stores for " +
        "userid(s):  "
        },
        {DeleteUserids, "Attempting deletion of Sun Message Stores for " +
        "userid(s):"
        },
        {DistListFound, "Distribution list detected.  Not a shared mailbox."},
        {DomainAddFailed, ": create domain failed."},
        {DomainAddSucceeded, ": domain created."},
        {DomainAdminNotFound, "No domain admin found."}, 
        {DomainDeleteFailed, ": delete domain failed."},
        {DomainDeleteNotFound, ": domain not found, delete domain failed."},
        {DomainDeleteSucceeded, ": domain deleted."},
        {DomainModifyFailed, ": modify domain failed."},
        {DomainModifyNotFound, ": domain not found, modify domain failed."},
        {DomainModifySucceeded, ": domain modified."},
        {DomainPartMissing, "Domain part of managed group name missing."},
        {DomainOptDesc_dnsDomainName, "DNS domain name"}, 
        {DomainOptDesc_firstname, "domain administrator's first name"}, 
        {DomainOptDesc_initial, "domain administrator's middle initial"},  
        {DomainOptDesc_lastname, "domain administrator's last name"},
        {DomainOptDesc_login, "domain administrator's login"},
        {DomainOptDesc_maildomain, "domain administrator's mail domain"},
        {DomainOptDesc_mailhost, "domain administrator's mail host"},
        {DomainOptDesc_namePattern, "domain name"},
        {DomainOptDesc_passwd, "domain administrator's password"}, 
        {DomainOptDesc_preferredrfc822originator,
        "domain administrator's advertised email address"},
        {DomainOptDesc_preferredrfc822recipient,
        "domain administrator's canonical email address"},
        {DomainOptDesc_previewOption, "preview only"},
        {DomainOptDesc_purgeGrace, "purge grace period (days)"},
        {DomainOptDesc_removeAllDirEntry,
        "remove entry even if not empty"},
        {DomainPurgeFailed, ": domain not purged."},
        {DomainPurgeNotFound, ": no domains qualify to be purged."},
        {DomainPurgeSucceeded, ": domain purged."},
        {DomainSearchFailed, "Search domain failed."},
        {DSAddFailed, ": LDAP add failed with status "},
        {DSAddSucceeded, ": LDAP add succeeded."},
        {DSDeleteFailed, ": LDAP delete failed."},
        {DSDeleteSucceeded, ": LDAP delete succeeded."},
        {DSModifyFailed, ": LDAP modify failed."},
        {DSModifySucceeded, ": LDAP modify succeeded."},
        {DSSearchFailed, ": LDAP search failed."},
        {Enter, "Enter "},
        {Error, "Error"},
        {FileNotFound, "File not found: "},

        {ManagedGroupOptDesc_cn, "Managed group common name"}, 
        {ManagedGroupOptDesc_owner, "Managed group owner"}, 

        {MgAddSucceeded, "managed group added."},

        {MgAddExists,
        "managed group already exists, add managed group failed."},

        {MgAddFailed, "add managed group failed."},
        {MgDeleteFailed, "delete managed group failed."},
        {MgDeleteSucceeded, "deleted managed group."},
        {MgDeleteNotFound, "managed group not found, delete failed."},
        {MgModifyNotFound, "managed group not found, modify failed."},
        {MgModifyFailed, "modify managed group failed."},
        {MgModifySucceeded, "modified managed group."},
        {MgPurgeNotFound, "managed group not found, purge failed."},
        {MgPurgeSucceeded, "managed group purged."},
        {MgPurgeFailed, "purge managed group failed."},
        {MgPurgeNothing, "no managed groups qualify for purge."},
        {MgMemberPurgeFailed, "purge managed group member failed."},
        {MgSearchFailed, "search for managed group failed."},
        {MgDomainMismatch,
         "Domain portion of managed group's name must match mail domain."},

        {GroupAddExists,
        ": group already exists, add group failed."},
        {GroupAddFailed, ": add group failed."},
        {GroupAddSucceeded, ": group added."},
        {GroupDeleteFailed, ": delete group failed."},
        {GroupDeleteNotFound, ": group not found, delete group failed."},
        {GroupDeleteSucceeded, ": group deleted."},
        {GroupDomainMismatch,
        "Domain portion of group's name must match mail domain."},
        {GroupModifyFailed, ": Modify group failed."},
        {GroupModifyNotFound, ": group not found, modify group failed."},
        {GroupModifySucceeded, ": group modified."},
        {GroupOptDesc_authorizeddomains,
        "group's authorized domains"},
        {GroupOptDesc_expandable,
        "whether group is viewable <yes|no>"},
        {GroupOptDesc_extauthorizedsubmitters,
        "group's external authorized submitters"},
        {GroupOptDesc_extmembers,
        "group's external members"},
        {GroupOptDesc_extowner,
        "whether group owner is external to organization <yes|no>"},
        {GroupOptDesc_extunauthorizedsubmitters,
        "group's external unauthorized submitters"},
        {GroupOptDesc_faxnumber,
        "group's fax number (in international format)"},
        {GroupOptDesc_groupname,
        "group's name"},
        {GroupOptDesc_intauthorizedsubmitters,
        "group's internal authorized submitters"},
        {GroupOptDesc_intmembers,
        "group's internal members"},
        {GroupOptDesc_intunauthorizedsubmitters,
        "group's unauthorized internal submitters"},
        {GroupOptDesc_maildeliveryoption,
        "mail delivery option <shared|program|file>"},
        {GroupOptDesc_maildomain,
        "group's mail domain"},
        {GroupOptDesc_mailhost,
        "group's mail host"},
        {GroupOptDesc_moderator,
        "group moderator's electronic mail address (in RFC822 format)"},
        {GroupOptDesc_owneraddress,
        "group owner's electronic mail address (in RFC822 format)"},
        {GroupOptDesc_passwd,
        "group password"},
        {GroupOptDesc_postaladdress,
        "group's postal address"},
        {GroupOptDesc_senderrorsto,
        "address to send errors to"},
        {GroupOptDesc_sendrequeststo,
        "address to send requests to"},
        {GroupOptDesc_telephonenumber,
        "group's telephone number (in international format)"},
        {GroupOptDesc_unauthorizeddomains,
        "group's unauthorized domains"}, 
        {GroupPurgeFailed, ": group not purged."},
        {GroupPurgeNotFound, ": user not found, purge group failed."},
        {GroupPurgeNothing, ": no groups qualify to be purged."},
        {GroupPurgeSucceeded, ": group purged."},
        {GroupSearchFailed, "Search group failed."},
        {HostNotRecognisedByDNS,
        "The ldap host specified is not recognised by the DNS."},
        {IllegalChannelName, "Illegal channel name."},
        {IllegalDomainAdmin,
        "Domain admin should be a user within the domain."},
        {IllegalInteger, "Illegal integer."},
        {IllegalNoticeParam, "Illegal notice parameter."},
        {IllegalPostParam, "Illegal postmaster parameter."}, 
        {
        IMAPServerMustRunDel, "IMAP server must be operating in order to " +
        "delete Sun Message Store POP or IMAP users. "
        },
        {IMAPServerRunningUnsure,
        "Unable to determine if IMAP Server is running."},
        {
        IndeterminateMaildeliveryoption, "Unable to determine which mail " +
        "store(s) exist for Distinguished Name: "
        },
        {InvalidAttribute, "Invalid attribute: "},
        {InvalidFile, "Invalid file"},
        {InvalidLogin, "Invalid login"},
        {InvalidObject, "Invalid object."},
        {InvalidOption, "Invalid option"},
        {InvalidTask, "Invalid task."},
        {InvalidValue, "Invalid value for "},
        {
        IOExceptionreadLine, "Unable to readLine from stdin " +
        "IOException:  "
        },
        {
        LDAPAlreadyExists, "This host:port is already added " + 
        "for the admin server. Can not add it again."
        },
        {
        LDAPDoesNotExist,
        "This host:port is not specified in the list " + 
        "of directories admin server can use. First add it " +
        "and then try to switch to it."
        },
        {LDAPSuccessfullyAdded, " has been added as an ldap server."},
        {LDIFAttrSeparatorUnencoded, ":"},
        {LoadSharedLibraryFail, "Unable to load shared library:  "},
        {ManualRmMIMEFile, "MIME file must be manually removed."},
        {ManualRmvarmailFile, "/var/mail file must be manually removed."},
        {MissingOption, "Missing required option"},
        {MTAQueueFlushFailed, ": mta queueflush failed."},
        {NegativeLimit, "Negative limit not allowed."},
        {NO, "no"},
        {NOABBREV, "n"},
        {NotarySchedule, "schedule: "},
        {NotInstalled, "Command not installed."},
        {Object, "<object>"},
        {ObjectAdmin, "admin"}, 
        {ObjectAlias, "alias"}, 
        {ObjectCurrentLDAP, "currentldap"}, 
        {ObjectDomain, "domain"}, 
        {ObjectGroup, "group"}, 
        {ObjectImta, "imta"}, 
        {ObjectLDAP, "ldapserver"}, 
        {ObjectMsgLimits, "msglimits"}, 
        {ObjectNotary, "notary"}, 
        {ObjectManagedGroup, "mg"}, 
        {
        ObjectOptDesc_addAttributes,
        "attribute to add, <attr name>:<value>"
        },
        {ObjectOptDesc_binddn, "administrator's login"},
        {ObjectOptDesc_bindpw, "administrator's password"},
        {
        ObjectOptDesc_domain,
        "hosted domain specified by Delegated Administrators"
        },
        {
        ObjectOptDesc_ldap_host_port,
        "LDAP server host name and port number; to be given as host:port"
        },
        {ObjectOptDesc_ldaphost,
        "LDAP server host name"},
        {ObjectOptDesc_ldapport,
        "LDAP server port"},
        {ObjectOptDesc_mail,
        "advertised e-mail address"},
        {ObjectOptDesc_modifyAttributes,
        "attribute to modify, <attr name>:<value>"},
        {ObjectOptDesc_rfc822mailalias,
        "alternate e-mail alias"}, 
        {ObjectOrg, "org"}, 
        {ObjectPostmaster, "postmaster"}, 
        {ObjectRule, "rule"}, 
        {ObjectUser, "user"}, 
        {OptDesc_debug, "debugging level"},
        {OptDesc_help, "prints command usage syntax"},
        {OptDesc_infile, "input file"},
        {
        OptDesc_n, "non-interactive mode.  -i automatically sets " +
        "non-interactive mode."
        },
        {OptDesc_outfile, "output file"},
        {OrgAddFailed, "Add org failed."},
        {OrgDeleteFailed, "Delete org failed."},
        {OrgDeleteNotFound, "Org not found.  Delete org failed."},
        {OrgOptDesc_maildomain, "fully qualified mail domain"}, 
        {OrgOptDesc_orgname, "organizational unit's name"}, 
        {OrgSearchFailed, "Search org failed."},
        {PortNumberNotAnInteger, "Port number specified is not an integer."},
        {
        PreferredMailHostNotFound, "Domain entry does not have a " + 
        "preferred mail host"
        },
        {
        PromptDeleteGroup, "Are you sure you want to remove " +
        "this group? yes (y) or no (n):  "
        },
        {
        PromptDeleteUser, "Are you sure you want to remove this " +
        "user? yes (y) or no (n):  "
        },
        {PurgedGroup, ": Purged Group"},
        {PurgedUser, ": Purged User"},
        {PWFileModifyFailed, ": password file modify failed."},
        {
        RemoveDomainAdminSuccess,
        ": removed domain admin privileges successfully."
        },
        {
        RemoveSiteAdminSuccess,
        ": removed site admin privileges successfully."
        },
        {
        SelfRemove, ": Attempting to remove self as site admin."
        },
        {SeparatorLogSeverity, ":  "},
        {SiteAdminNotFound, "No site admin found."},
        {Space, " "},
        {SunMSDeleteFailed, ": imdeluser (1M) failed."},
        {SunMSDeleteNotRun, ": imdeluser (1M) not run."},
        {Task, "<task>"},
        {TaskAdd, "add"}, 
        {TaskCreate, "create"}, 
        {TaskDelete, "delete"}, 
        {TaskModify, "modify"}, 
        {TaskPurge, "purge"},  
        {TaskRemove, "remove"},
        {TaskSearch, "search"},
        {
        UnconfirmedDeleteMsg, "Delete task unexecuted.  Explicit " + 
        "delete confirmation required either with a -f option " +
        "or answering yes to the interactive mode prompt."
        },
        {UsageMessage, "Usage: imadmin"},
        {UsageOptions, "[options]"},
        {UsageValue, "<value>"},
        {UsageWhere, "where options can be:"},
        {UserAddExists, ": user already exists, add user failed."},
        {UserAddFailed, ": add user failed."},
        {UserAddSucceeded, ": user added."},
        {UserAlreadyDeleted, ": user already deleted or does not exist."},
        {UserAlreadyDomainAdmin, ": user already a domain admin."},
        {UserAlreadySiteAdmin, ": user already a site admin."},
        {UserDeleteFailed, ": delete user failed."},
        {
        UserDeleteIsAdmin, ": cannot delete an admin, delete user failed."
        },
        {UserDeleteNotFound, ": user not found, delete user failed."},
        {UserDeleteSucceeded, ": user deleted."},
        {
        UserDomainMismatch, "Domain portion of login must match mail domain."
        },
        {UserModifyFailed, ": modify user failed."},
        {UserModifyNotFound, ": user not found, modify user failed."},
        {UserModifySucceeded, ": user modified."},
        {
        UserNotDomainAdmin, ": user not a domain admin" 
        },
        {UserNotSiteAdmin, ": user not a site admin" },
        {UserOptDesc_additionalinfo,
        "additional information about the user"}, 
        {UserOptDesc_aliases, "user's aliases"}, 
        {UserOptDesc_channeltype, "channel type <0-cc:Mail|1-Microsoft " +
        "Mail|4-Internet mail|8-IBM PROFS>"
        },
        {UserOptDesc_delete, "'delete user' option"},
        {UserOptDesc_deliverychannel,
        "channel type <SMTP|cc:mail|msmail|PROFS>"},
        {UserOptDesc_description, "user's description"}, 
        {UserOptDesc_dn, "user's distinguished name"},
        {UserOptDesc_f,
        "confirmation of delete task. required " +
        "in non-interactive mode, optional in interactive mode."},
        {UserOptDesc_faxnumber, "user's fax number (in international " + 
        "format)"},
        {UserOptDesc_firstname, "user's first name"},
        {UserOptDesc_fullname, "user's full name"},
        {UserOptDesc_homedirectory, "user's home directory"},
        {UserOptDesc_homepage, "user's home page"},
        {UserOptDesc_initial, "user's middle initial"},
        {UserOptDesc_lastname, "user's last name"},
        {UserOptDesc_location, "user's location"},
        {UserOptDesc_login, "user's login, <user>[@<domain>]"},
        {UserOptDesc_mailAutoReplyExpirationDate,
        "auto-reply expiration date"},
        {UserOptDesc_mailAutoReplyMode, "auto-reply mode"},
        {UserOptDesc_mailAutoReplySubject, "auto-reply subject"},
        {UserOptDesc_mailAutoReplyText, "auto-reply text"},
        {UserOptDesc_mailAutoReplyTextInternal,
        "auto-reply text within the organization"},
        {UserOptDesc_maildeliveryoption,
        "mail delivery option <mailbox|shared|native|autoreply>"},
        {UserOptDesc_maildomain, "user's mail domain"},
        {UserOptDesc_mailhost, "user's mail host"},
        {UserOptDesc_mobilenumber, "user's mobile number " +
                "(in international format)"},
        {UserOptDesc_pagenumber, "user's page number (in international " + 
        "format)"},
        {UserOptDesc_passwd, "user's password"}, 
        {UserOptDesc_postaladdress, "user's postal address"}, 
        {UserOptDesc_preferredrfc822originator,
        "user's advertised electronic mail address (in RFC822 format)"},
        {UserOptDesc_preferredrfc822recipient,
        "user's canonical email address (in RFC-822 format)"},
        {UserOptDesc_telephonenumber, "user's telephone number " + 
        "(in international format)"},
        {UserOptDesc_title, "user's title"},
        {UserPurgeFailed, ": user not purged."},
        {UserPurgeNotFound, ": user not found, purge user failed."},
        {UserPurgeNothing, ": no users qualify to be purged."},
        {UserPurgeSucceeded, ": user purged."},
        {UserSearchFailed, " Search user failed."},
        {Warning, "Warning"},
        {YES, "yes"},
        {YESABBREV, "y"},
        {DomainDNNotFound, "Couldn't find DN of domain."},
        {"", ""},
    }; 
}
