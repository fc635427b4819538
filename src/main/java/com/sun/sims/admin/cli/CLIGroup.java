/*
 * Implements the group subcommands (add, delete, modify, purge and search) of an administration
 * command line that manages mail group entries in an LDAP directory. Each public command installs
 * its option table, parses argv, runs its private worker once, and then keeps reading option sets
 * from standard input until NoMoreOptionsException. Before each line, it re-seeds the connection
 * and credential options from the first set. Each worker prompts for missing values and takes one
 * of two paths: as a site administrator it authenticates against the directory, fixes the dsIntf
 * connection and directory context, builds and validates the shared Group, and writes through
 * dsIntf; as a delegated administrator it sends the Group through dalibsess. Results travel in the
 * inherited dsrc, dsMesg and successMesg fields to printStatus. Delete only sets a group's status
 * to deleted; purge later finds such groups, removes references to them from other groups and
 * purges them.
 */
package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSDataExtraction;
import COM.Sun.sunsoft.sims.admin.ds.server.DSErrorComponent;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSRequestConstruction;
import COM.Sun.sunsoft.sims.admin.ds.server.Domain;
import COM.Sun.sunsoft.sims.admin.ds.server.Group;
import COM.Sun.sunsoft.sims.admin.ds.server.GroupValidation;
import COM.Sun.sunsoft.sims.admin.ds.server.ValidationStatus;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The group command class
 */
public class CLIGroup extends CLIObject {
    static final String sccs_id = "@(#)CLIGroup.java\t1.104\t05/28/99 SMI";

    /**
     * Returns the sccs_id constant as it is.
     */
    public String getClassVersion() {
        return (sccs_id);
    }

    /* Options SHOULD be listed alphabetically */
    private String[][] validAddOptionsArray = { 
	{"A", "true", "", "false", "true", "ObjectOptDesc_addAttributes"}, 
        {"d", "true", "", "false", "true", "GroupOptDesc_maildomain"}, 
        {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"}, 
        {"g", "true", "", "false", "false", "GroupOptDesc_passwd"}, 
        {"G", "true", "", "true", "true", "GroupOptDesc_groupname"}, 
        {"H", "true", "", "false", "true", "GroupOptDesc_mailhost"}, 
        {"m", "true", "", "true", "true", "GroupOptDesc_intmembers"}, 
        {"M", "true", "", "false", "true", "GroupOptDesc_extmembers"}, 
        {"n", "true", "", "false", "true", "ObjectOptDesc_domain"}, 
        {"o", "true", "", "false", "true", "GroupOptDesc_owneraddress"}, 
        {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"}, 
        {"r", "true", "", "false", "true", "GroupOptDesc_moderator"}, 
        {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"}, 
        {"x", "false", "false", "false", "true", "GroupOptDesc_expandable"}, 
        {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"} 
	}; 

    /**
     * Holds only connection, credential, domain and group-name rows, because delete needs nothing
     * more than what locates the group and marks it. Each row is handed to CLIValidOptions, and
     * the code finds rows by the letter in their first column through validOptions.indexOf.
     */
    private String[][] validDeleteOptionsArray = { 
        {"d", "true", "", "false", "true", "GroupOptDesc_maildomain"}, 
        {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"}, 
        {"G", "true", "", "true", "true", "GroupOptDesc_groupname"}, 
        {"n", "true", "", "false", "true", "ObjectOptDesc_domain"}, 
        {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"}, 
        {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"}, 
        {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"} 
	}; 

    /**
     * modifyOne maps every row outside its exclusion list to a directory attribute through the
     * description key in the last column and daMap. A row added here therefore becomes a
     * modifiable attribute as soon as daMap knows its key. Most attribute rows carry null where
     * the add table carries "" in the third column.
     */
    private String[][] validModifyOptionsArray = { 
	{"A", "true", "", "false", "true", "ObjectOptDesc_modifyAttributes"}, 
        {"d", "true", "", "false", "true", "GroupOptDesc_maildomain"}, 
        {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"}, 
        {"g", "true", null, "false", "false", "GroupOptDesc_passwd"},  
        {"G", "true", "", "true", "true", "GroupOptDesc_groupname"}, 
        {"H", "true", null, "false", "true", "GroupOptDesc_mailhost"},  
        {"j", "true", null, "false", "true", "GroupOptDesc_sendrequeststo"},  
        {"J", "true", null, "false", "true", "GroupOptDesc_senderrorsto"},  
        {"k", "true", null, "false", "true", "GroupOptDesc_intunauthorizedsubmitters"},  
        {"K", "true", null, "false", "true", "GroupOptDesc_intauthorizedsubmitters"},  
        {"m", "true", null, "false", "true", "GroupOptDesc_intmembers"}, 
        {"M", "true", null, "false", "true", "GroupOptDesc_extmembers"}, 
        {"n", "true", "", "false", "true", "ObjectOptDesc_domain"}, 
        {"o", "true", null, "false", "true", "GroupOptDesc_owneraddress"},  
        {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"}, 
        {"P", "true", null, "false", "true", "GroupOptDesc_postaladdress"},  
        {"r", "true", null, "false", "true", "GroupOptDesc_moderator"},  
        {"t", "true", null, "false", "true", "GroupOptDesc_telephonenumber"},  
        {"u", "true", null, "false", "true", "GroupOptDesc_authorizeddomains"},  
        {"U", "true", null, "false", "true", "GroupOptDesc_unauthorizeddomains"},  
        {"v", "true", null, "false", "true", "GroupOptDesc_extunauthorizedsubmitters"},  
        {"V", "true", null, "false", "true", "GroupOptDesc_extauthorizedsubmitters" }, 
        {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"}, 
        {"x", "true", null, "false", "true", "GroupOptDesc_expandable"},  
        {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}, 
        {"y", "true", null, "false", "true", "GroupOptDesc_maildeliveryoption"},  
        {"Z", "true", null, "false", "true", "GroupOptDesc_faxnumber"}  
	}; 

    /**
     * In this table, -g is the purge grace period read by purgeOne, not the group password it is
     * in the add table. -G is the only row with a non-empty third column ("*").
     */
    private String[][] validPurgeOptionsArray = { 
        {"d", "true", "", "false", "true", "GroupOptDesc_maildomain"}, 
        {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"}, 
        {"G", "true", "*", "false", "true", "GroupOptDesc_groupname"}, 
        {"g", "true", "", "false", "true", "DomainOptDesc_purgeGrace"}, 
        {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"}, 
        {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"}, 
        {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"} 
	}; 

    /**
     * There is no -n row, so search never takes the delegated-administrator path, and its
     * standard-input loop does not carry DAdomain forward.
     */
    private String[][] validSearchOptionsArray = { 
        {"d", "true", "", "false", "true", "GroupOptDesc_maildomain"}, 
        {"D", "true", "", "false", "true", "ObjectOptDesc_binddn"}, 
        {"G", "true", "", "false", "true", "GroupOptDesc_groupname"}, 
        {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"}, 
        {"w", "true", "", "false", "false", "ObjectOptDesc_bindpw"}, 
        {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"} 
       }; 

    /**
     * searchPrintOne sets this after printing the first entry, and this class never clears it.
     * Every later entry, including entries from a second base DN or from a later standard-input
     * line, is therefore preceded by one blank line.
     */
    private boolean printBlankLine = false;

    /**
     * Working entry shared by the workers and addAttributeValue. addOne replaces it at the start
     * of every prompt pass, deleteOne and modifyOne clear it and refill it, and addAttributeValue
     * writes into whichever instance is current at the time of the call.
     */
    private Group group;

    public CLIGroup() {
        // Of the code here, only modifyOne reads daMap, using it to turn option description keys
        // into directory attribute names.
        daMap = new CLIDescAttrMap();
        group = new Group();
    }

    /**
     * Escapes the characters that have a special meaning in an LDAP
     * search filter value.
     */
    private static String escapeFilterValue(String value) {
        // A null value comes back as the four-character text null. That is the same text a
        // StringBuffer append of a null String would produce, so the caller's filter is still
        // assembled without an exception.
        if (value == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer();
        // Each special character is replaced by a backslash and its two-digit hex code, and every
        // other character is copied as it is. For example, a*b(c) becomes a\2ab\28c\29. A
        // backslash already present in the input becomes \5c, so it cannot pair with following
        // characters to form an escape.
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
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
     * Looks up a group that is not marked as deleted in the current
     * directory context. Returns "" if nothing is found.
     * @param groupname The name of the group login.
     * @exception CLIDSSearchException If any LDAP errors occur during the
     * search.
     * @return The DN of the group-given group name.
     */
    private String getGroupDN(String groupname) throws CLIDSSearchException {
        // For groupname staff, the filter is (&(cn=staff)(!(inetMailGroupStatus=deleted))). Groups
        // whose status was set to deleted by deleteOne are therefore invisible to this lookup,
        // even though their entries still exist.
        String filter = new StringBuffer("(&(cn=").append(escapeFilterValue(groupname)).
            append(")").append("(!(").
            append("inetMailGroupStatus").
            append("=").append("deleted").
            append(")))").toString();
        // Without a directory interface, the lookup reports not found by returning "", the same
        // value callers test for a missing group.
        if (dsIntf != null) {
            DSAccess handle = null;
            String baseDn = dsIntf.getCurrentDirectoryContext();
            // The search is rooted at dsIntf's current directory context, so the caller must
            // switch the context to the right domain first. addOne, deleteOne and modifyOne do
            // this for the group's domain, and the member loop in addOne does it for each member's
            // domain. A null handle means the search could not be started and is raised as
            // CLIDSSearchException.
            if ((handle = dsIntf.search(baseDn, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
                throw(new CLIDSSearchException()); // DSSearchFailed
            }
            DSResult result = null;
            // A null first result is the not-found case, and "" is returned so callers can branch
            // on equals("").
            if ((result = dsIntf.getResult(handle)) == null) {
                return(""); // GroupNotFound
            }
            // Only the first entry of the first result is used, so if several groups share the cn,
            // the one the server returns first decides the DN. The handle is abandoned once that
            // entry is in hand.
            dsIntf.abandon(handle);
            return(((DSEntry) result.elements().nextElement()).getName());
        }
        return("");
    }

    /**
     * Looks up a group in the current directory context. Returns "" if
     * nothing is found. When deleted is true, groups with 'deleted' status
     * are found in addition to 'active' ones.
     * @param groupname The name of the group login.
     * @exception CLIDSSearchException If any LDAP errors occur during the
     * search.
     * @return The DN of the group-given group name.
     */
    private String getGroupDN(String groupname, boolean deleted)
        throws CLIDSSearchException 
    {
        // Without the deleted flag, the call goes to the one-argument version, which excludes
        // deleted groups.
        if (!deleted) {
            return(getGroupDN(groupname));
        }
        // With deleted set, the filter is only (cn=staff) for groupname staff, so entries with
        // status active or deleted both match.
        String filter = new StringBuffer("(cn=").append(escapeFilterValue(groupname)).
            append(")").toString();
        if (dsIntf != null) {
            DSAccess handle = null;
            String baseDn = dsIntf.getCurrentDirectoryContext();
            if ((handle = dsIntf.search(baseDn, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
                throw(new CLIDSSearchException()); // DSSearchFailed
            }
            DSResult result = null;
            if ((result = dsIntf.getResult(handle)) == null) {
                return(""); // GroupNotFound
            }
            dsIntf.abandon(handle);        
            return(((DSEntry) result.elements().nextElement()).getName());
        }
        return("");
    }

    /**
     * The addCommand
     * @return The exit code of the last processed entry.
     * @throws InvalidOptionException If an invalid option is found.
     */
    public int add(String[] argv) throws InvalidOptionException, MissingOptionException 
    {
        // Set up the list of valid options
        validOptions = new CLIValidOptions(validAddOptionsArray);
        // In print-usage mode, only the option table is installed and success is returned; nothing
        // is parsed and no server is contacted.
        if (ImAdmin.getPrintUsage()) {
            return(CLIResourceBundle.SuccessCode);
        }
        // Set the default values.
        optionValues = validOptions.getDefaultValues();

        // Now parse the option values and take appropriate actions
        parseOptionValues(argv);

        // These values from the first option set are kept so each later standard-input line
        // inherits the connection, credentials and domains without repeating them.
        String bindDn = optionValues[validOptions.indexOf("D")];
        String bindPw = optionValues[validOptions.indexOf("w")];
        String hostName = optionValues[validOptions.indexOf("X")];
        String hostPort = optionValues[validOptions.indexOf("p")];
        String groupDomain = optionValues[validOptions.indexOf("d")];
        DAdomain = optionValues[validOptions.indexOf("n")];
	int returnCode = CLIResourceBundle.UnknownExceptionCode;	/* by default */

        try {
            returnCode = addOne(); 
        }
        catch (MissingOptionException exc) {
            // In interactive mode, a missing required option on the first entry aborts the command
            // by rethrowing. In non-interactive mode, the code is recorded and processing goes on
            // with standard input.
            if (!ImAdmin.getNonInteractive())
                throw exc;
                /* NOTREACHED */
 	    else
		returnCode = CLIResourceBundle.MissingOptionCode;
        }
        // Now loop to get items from standard input
        for (;;) {
            // Reset optionValues
            optionValues = validOptions.getDefaultValues();
            // Each standard-input line starts from the table defaults plus these six carried
            // values. Group-specific options such as members or owner are never inherited from the
            // previous line.
            optionValues[validOptions.indexOf("D")] = bindDn;
            optionValues[validOptions.indexOf("w")] = bindPw;
            optionValues[validOptions.indexOf("X")] = hostName;
            optionValues[validOptions.indexOf("p")] = hostPort;
            optionValues[validOptions.indexOf("d")] = groupDomain;
            optionValues[validOptions.indexOf("n")] = DAdomain;

            try {
                // Exception can be either for EOF or for invalid options.
                parseNextOptionValues();
                // parseNextOptionValues raises NoMoreOptionsException at end of input, which is
                // the only way out of this loop.
                returnCode = addOne();
            }
            catch (NoMoreOptionsException eof) {
	        // clear out the error messages
		dsrc = CLIResourceBundle.SuccessCode;
		dsMesg = null;
		successMesg = null; 
                return(returnCode);
            }
            catch (InvalidOptionException exc) {
                // A bad line is reported and counted in returnCode, but the loop goes on to the
                // next line instead of stopping.
                CLIInteractive.printError(new StringBuffer(String.valueOf(res.getString
                    ("InvalidOption"))).append(": ").append(exc.getMessage()).
                    toString());
		returnCode = CLIResourceBundle.InvalidOptionCode;
            }
            catch (MissingOptionException exc) {
                // now it may be OK to have missing options
                CLIInteractive.printMissing(exc.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }
    }

    /*  The one listed below is the real add function. The add listed above takes
        care of batch and interactive cases.
    */
    private int addOne() throws MissingOptionException {
        String bindDn = null;
        String bindPw = null;
        String hostName = null;
        int hostPort = 0;  
        String groupname = null;
        String groupDomain = null;
        String groupDN = null;
        Domain domain = null;
        boolean isDelegatedAdmin = false;
	// Set to true only to force the first pass of the loop below.
	missingRequired = true;
       
        // The loop runs again only if something during the pass sets missingRequired back to true.
        // The calls made on every rejected value are invalidValue and invalidMultiValue, and each
        // retry starts from promptMissingValues.
        while (missingRequired) { 
	    missingRequired = false;
        // Create a new group object
        group = new Group();

        // Initialize some defaults
        group.setGroupAttribute("TRUE", "joinable");
        // These defaults are set at the start of each pass of the prompt loop. A new group is joinable, active,
        // version 1.0, and tagged with the localized data source name.
        group.setGroupAttribute("active", 
                                "inetMailGroupStatus");
        group.setGroupAttribute("1.0",
                                "inetMailGroupVersion");
        group.setGroupAttribute(res.getString("Datasource"), 
                                "dataSource");

	    // Check that all required args present, if not ask for them.
            promptMissingValues();
	    
	    // authenticate bindDn/bindPw with the server specified
	    isDelegatedAdmin = isADelegatedAdmin();
	    int index = 0;
            bindDn = optionValues[validOptions.indexOf("D")];
            bindPw = optionValues[validOptions.indexOf("w")];
	    if (!isDelegatedAdmin) 
                hostName = parseHostName();
	    hostPort = parseHostPort();
	  
	    // Host and port are set on dsIntf before authentication, so the checks and lookups later
	    // in this pass go to the server named on the command line.
	    if (!isDelegatedAdmin) {
                // Parse and verify admin DN.
                bindDn = parseAdminDN(hostName, hostPort);

                // Set up the connection information.
                dsIntf.setHostName(hostName);
		dsIntf.setPort(hostPort);
	
                if (adminIntf != null) {
                    try {
                        adminIntf.authenticateSiteAdmin(bindDn, bindPw, 
                            hostName, hostPort);
                    }
                    catch (BadLoginException exc) {
                        // A failed login marks both -D and -w as invalid, because the code cannot
                        // tell which of the two was wrong.
                        invalidValue(validOptions.indexOf("D"));
                        invalidValue(validOptions.indexOf("w"));
                    }
                    catch (DSOperationException exc) {
                        // A directory failure during authentication ends this entry at once with a
                        // generic failure code, without retrying the prompts.
                        dsrc = CLIResourceBundle.DSGenericFailureCode;
                        dsMesg = new StringBuffer(String.valueOf(groupname)).
                            append("@").append(groupDomain).
                            append(res.getString("DSSearchFailed")).toString();
                        return(printStatus());
                    }
                }
            }
	    // At this point, bindDn, bindPw, hostName are valid.

	    // -d is not required when log in as a DelegatedAdmin
            if (isDelegatedAdmin) 
                optionValues[validOptions.indexOf("d")] = optionValues
			[validOptions.indexOf("n")];
            // For a delegated administrator, -d is overwritten with the -n domain before
            // parseGroupDomain runs, so the group is always created in the administered domain.
            groupDomain = parseGroupDomain();
            // parseLoginId keeps only the id part of -G. A domain written in -G is reconciled with
            // -d by parseGroupDomain, at the end of this class.
            groupname = parseLoginId(optionValues[validOptions.indexOf("G")]);
            // Find out the default directory context corresponding to
            // the groupDomain.
            String domainDN = null;
            // The lookup happens only for a site administrator with a known domain. If it fails,
            // domainDN stays null: the context is not switched, and buildDefaultDN below receives
            // null.
            if (!isDelegatedAdmin && groupDomain != null) {
                index = validOptions.indexOf("d");
                try {
                    domainDN = dsVal.getDirectoryContext(groupDomain,
	                hostName, hostPort);
                }
                catch (DSOperationException exc) {
                    // The domain (in DIT) does NOT EXIST
                    invalidValue(index);
                }
                if (domainDN != null) {
                    // Found DC tree info. Establish DC context.
                    dsIntf.setCurrentDirectoryContext(domainDN);

                    /* Extract the preferred mail host if not provided */
                    DSDataExtraction dsExt = new DSDataExtraction(hostName,
			hostPort);
                    // Domain data is read from the same host and port, and the domain entry
                    // supplies the fallback mail host.
                    if ((domain = dsExt.extractDomainData(domainDN)) == null) {
                        // The domain data could not be extracted
                        invalidValue(index);
                    }
                    else {
                        index = validOptions.indexOf("H");
                        // The domain's preferred mail host is used only when -H was left empty.
                        // The first stored value wins if several exist, and it is written back
                        // into optionValues so the mailHost attribute below picks it up.
                        if (optionValues[index].equals("")) {                  
                            Vector values = domain.getDomainAttribute
                                ("preferredmailhost").
                                getValues();
                            // A domain with no preferredmailhost values and no -H leaves the group
                            // without a mail host, so -H is marked invalid with a specific
                            // message.
                            if (values == null) {
                                invalidValue(index, res.getString
                                    ("PreferredMailHostNotFound"));
            			}
                            else {
                                optionValues[index] = (String) values.
                                    firstElement();
                            }
                        }
                    }
                }
            }
        
            // Now set all the attributes contained in *this* group.
            group.setGroupAttribute(groupname, "cn");
            // Set the other mandatory attribute: DN.
            groupDN = group.buildDefaultDN(domainDN);

	    // This runs after the fallback above, so mailHost holds either the -H value or the
	    // domain's preferred host.
	    group.setGroupAttribute(optionValues[validOptions.indexOf("H")],
                "mailHost");
            // Both the mail and the RFC822 alias attributes are derived from groupDomain, not from
            // the mail host.
            group.buildDefaultMail(groupDomain);
            group.buildDefaultRFC822MailAlias(groupDomain);

            // userPassword
            index = validOptions.indexOf("g");
            // userPassword is set only when -g was given, so an omitted password adds no empty
            // attribute.
            if (!optionValues[index].equals("")) {
                group.setGroupAttribute(optionValues[index],
                    "userPassword");
            }

            // uniqueMember
            index = validOptions.indexOf("m");
            // Each -m value may itself be a comma list. For example, the values "alice,bob@d2" and
            // "carol" yield three members: alice, bob@d2 and carol.
            for (int i = 0; i < optionMultiValues[index].size(); i++) {
                String currentAttr = (String) optionMultiValues[index].elementAt(i);
                // Parse the string in case of user enters addr, addr, ...
                if (! currentAttr.equals("")) {
                    // Found internal group members
                    StringTokenizer st = new StringTokenizer(currentAttr, ",");
                    while (st.hasMoreTokens()) {
                        String currentMember = st.nextToken();
                        // Support fully-qualified name also.
                        String memberUid = null;
                        String memberDomain = null;
                        // A member is split at its first @. For alice in group domain d1, the uid
                        // is alice and the domain is d1. For bob@d2, the uid is bob and the domain
                        // is d2.
                        int separator = currentMember.indexOf("@");
                        if (separator == -1) {
                            memberUid = currentMember;
                            memberDomain = groupDomain;
                        }
                        else {
                            memberUid = currentMember.substring(0, separator);
                            memberDomain = currentMember.substring(separator + 1);
                        }

                        // Find out the default directory context corresponding to
			// the memberDomain. If the user is the delegated
                        // administrator, then skip this step
                        if (isDelegatedAdmin || memberDomain == null) 
                            group.addAttributeValue
                                ("uniqueMember",
                                 new StringBuffer(String.valueOf(memberUid)).append("@").
                                 append(memberDomain).toString());
                        else {
                            // buildDefaultDN has already used the group's domainDN, so reusing the
                            // variable here does not change groupDN.
                            domainDN = null;
                            // The context is saved because member lookups switch it to the
                            // member's domain. The duplicate check near the end of addOne calls
                            // getGroupDN, which searches the current context, so the group's own
                            // domain must be back in place by then.
                            String savedCurrentDc = dsIntf.
                                getCurrentDirectoryContext();
                            try {
                                domainDN = dsVal.getDirectoryContext
                                    (memberDomain, hostName, hostPort);
                                // Found DC tree info. Establish DC context.
                                dsIntf.setCurrentDirectoryContext(domainDN);
                                // Look for the uid (i.e. login) in the domain.
                                String memberDN = getLoginDN(memberUid);
                                // A user with that uid is tried first. Only if none exists is a
                                // group with that name looked up, so groups can be members of
                                // groups.
                                if (memberDN.equals("")) {
                                    // Look for the group uid (i.e. login) in the domain.
                                    memberDN = getGroupDN(memberUid);
                                }
                                // An unknown member marks only this value (index, i) invalid; the
                                // other members already added stay on the group.
                                if (memberDN.equals("")) {
                                    // The uid or group id was not found in the domain
                                    invalidMultiValue(index, i);
                                }
                                else {
                                    group.addAttributeValue("uniqueMember",
                                                            memberDN);
                                }
                            }
                            catch (DSOperationException exc) {
                                // The domain (in DIT) does NOT EXIST
                                invalidMultiValue(index, i);
                            } catch (CLIDSSearchException csde) { 
                                invalidMultiValue(index, i);
                            }
			    // Restore DC context
                            dsIntf.setCurrentDirectoryContext(savedCurrentDc);
			}
                    }
                }
            }

            // rfc822MailMember
            index = validOptions.indexOf("M");
            // External members are split on commas and stored verbatim, with no directory lookup
            // and no domain check.
            for (int i = 0; i < optionMultiValues[index].size(); i++) {
                String currentAttr = (String) optionMultiValues[index].elementAt(i);
                if ((currentAttr != null) && (! currentAttr.equals(""))) {
                    // Found external group members
                    StringTokenizer st = new StringTokenizer(currentAttr, ",");
                    while (st.hasMoreTokens()) {
                        String currentMember = st.nextToken();
                        group.addAttributeValue
                            ("rfc822MailMember", currentMember);
                    }
                }
            }

            // owner
            index = validOptions.indexOf("o");
            // The owner is single-valued and is split at its first @ the same way as members,
            // defaulting to the group's domain.
            String owner = optionValues[index];
	
            if (!owner.equals("")) {
                String ownerUid = null;
                String ownerDomain = null;
                int separator = owner.indexOf("@");
                if (separator == -1) {
                    ownerUid = owner;
                    ownerDomain = groupDomain;
                }
                else {
                    ownerUid = owner.substring(0, separator);
                    ownerDomain = owner.substring(separator + 1);
                }

                domainDN = null;
                // Find out the default directory context corresponding to
                // the ownerDomain. If the user is the delegated
                // administrator, then skip this step
                if(!isDelegatedAdmin) {
                    // The context is saved and restored around the owner lookup for the same
                    // reason as in the member loop.
                    String savedCurrentDc = dsIntf.getCurrentDirectoryContext();
                    try {
                        domainDN = dsVal.getDirectoryContext(ownerDomain,
                                hostName, hostPort); 
                        // Found DC tree info. Establish DC context.
                        dsIntf.setCurrentDirectoryContext(domainDN);
                        // The owner is resolved only as a user login. Unlike a member, it is never
                        // looked up as a group, so a group name given as owner is rejected.
                        String ownerDN = getLoginDN(ownerUid);
                        if (ownerDN.equals("")) {
                            // The uid was not found in the domain
                            invalidValue(index);
                        }
                        else {
                            // The owner is stored as the user's DN when found; a delegated
                            // administrator instead gets the plain uid@domain text in the else
                            // branch.
                            group.addAttributeValue(
				"owner", ownerDN);
                        }
                    }
                     catch (DSOperationException exc) {
                        // The domain (in DIT) does NOT EXIST
                        invalidValue(index);
                    } catch (CLIDSSearchException csde) { 
                        invalidValue(index);
                    }
                    // Restore DC context
                    dsIntf.setCurrentDirectoryContext(savedCurrentDc);
                }
                else
                    group.addAttributeValue("owner", 
                              new StringBuffer(String.valueOf(ownerUid)).append("@").
                              append(ownerDomain).toString());
            }
	    
            // moderator 
            index = validOptions.indexOf("r");
            for (int i = 0; i < optionMultiValues[index].size(); i++) {
                String moderator =(String)optionMultiValues[index].elementAt(i);
                if ((moderator != null) && ! moderator.equals("")) {
                    addAttributeValue("moderator", moderator,
                                     groupDomain, hostName, hostPort, index, i);
		}
	    }

            // expandable
            index = validOptions.indexOf("x");
            // expandable is always set, taking whatever -x holds after defaults and parsing.
            group.setGroupAttribute(optionValues[index],
                "expandable");

            // Handle specific attributes
            index = validOptions.indexOf("A");
            
	    // Each -A value has the form name:value, split at the first colon. For example,
	    // description:Team list gives name description and value "Team list", and a:b:c gives name
	    // a and value b:c. A value with no colon is marked invalid.
	    for (int i = 0; i < optionMultiValues[index].size(); i++) {

                String currentAttr = (String) optionMultiValues[index].elementAt(i);
                if (! currentAttr.equals("")) {
                    // Found specific group attributes
                    int colonIndex = currentAttr.indexOf(":");
                    if (colonIndex == -1)
                        // mal-formed, not containing ":".
                        invalidMultiValue(index, i);
                    else {
                        String attrName = currentAttr.substring(0, colonIndex);
                        String attrVal = currentAttr.substring(colonIndex + 1);
			// Attributes the Group class recognises get another value added. Any other name is
			// added through addAttribute instead.
			if (group.isValidGroupAttribute(attrName))
			    group.addAttributeValue(attrName, attrVal);
			else
                            group.addAttribute(attrName, attrVal);

		    }
                }
            }
	}

	// After the prompt loop, the site administrator's DN and password are set on dsIntf, so the
	// existence check and the add below run with those credentials.
	if (!isDelegatedAdmin) {
            if (dsIntf != null) {
                dsIntf.setUser(bindDn);
                dsIntf.setPassword(bindPw);
                dsIntf.setHostName(hostName);
                dsIntf.setPort(hostPort);
            }
	}

        // A failure code and messages are preset, so any return path reaching printStatus without
        // overwriting them reports an add failure. successMesg is kept for the success case.
        dsrc = CLIResourceBundle.DSAddFailureCode;
       
        dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(groupDomain).
            append(res.getString("DSAddFailed")).toString();
        successMesg = new StringBuffer(String.valueOf(groupname)).append("@").
            append(groupDomain).append(res.getString
            ("GroupAddSucceeded")).toString();
        String dn = "";

	// A group with the same cn that is marked deleted is not found by this lookup, so it does not
	// block a new add with that name.
	if (!isDelegatedAdmin) {
            try {
                dn = getGroupDN(groupname);
                group.setGroupAttribute(dn, "dn");
            }
            catch (CLIDSSearchException csde) {
                dsrc = CLIResourceBundle.DSSearchFailureCode;
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                    append(groupDomain).append(res.getString
                    ("DSSearchFailed")).toString();
                    return(printStatus());  
            }
            // A non-empty DN means an active group of that name already exists in the domain, and
            // the add is refused.
            if (!dn.equals("")) {
                // The group was already found in the domain
                dsrc = CLIResourceBundle.GroupAddFailureCode;
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                    append(groupDomain).append(res.getString
                        ("GroupAddExists")).toString();
                return(printStatus());
            }

            // Group validation
            GroupValidation groupVal = new GroupValidation();
            ValidationStatus groupStat = null;
                
            try {
                // A non-zero status lists the rejected attributes through invalidAttributes and
                // ends the entry with ValidationFailureCode. A DSOperationException from the
                // validator ends it with the same code.
                groupStat = groupVal.validateAddGroup(group);
                if (groupStat.getStatus() != 0) {
                    invalidAttributes(groupStat.getInvalidAttributes());
                    dsMesg = new StringBuffer(String.valueOf(groupname)).
                        append("@").append(groupDomain).append
                        (res.getString("GroupAddFailed")).toString();
                    dsrc = CLIResourceBundle.ValidationFailureCode;
                    return(printStatus());
                }
            }
            catch (DSOperationException exc) {
                // validation failed.
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                    append(groupDomain).append(res.getString
                    ("GroupAddFailed")).toString();
                dsrc = CLIResourceBundle.ValidationFailureCode;
                return(printStatus());
            }

            // Validation succeeded... Now use the DSRequestConstruction

            DSRequestConstruction dsConstr = new DSRequestConstruction();

            if (dsIntf != null) {
                DSRequest request = dsConstr.constructAddGroupRequest(group);

                // dsIntf.add returns a raw directory code, where 0 means success.
                if ((dsrc = dsIntf.add(groupDN, request)) != 0)
                {
                    // The message is built from the raw directory code and its text before dsrc is
                    // replaced by the command's own failure code, so the number shown is the
                    // server's.
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(groupDomain).append(res.getString("DSAddFailed")).append(Integer.toString(dsrc)).append(": ").append(new DSErrorComponent().getLdapErrorMsg(dsrc)).toString();
                    dsrc = CLIResourceBundle.DSAddFailureCode;
                    return(printStatus());
                }
                else {
                    dsrc = CLIResourceBundle.SuccessCode;
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                        append(groupDomain).append(res.getString
                        ("DSAddSucceeded")).toString();
                }
            }
        }
	else {
            // The -X host is used when given; otherwise getspmServer supplies the server for the
            // delegated session.
            String spmHost = optionValues[validOptions.indexOf("X")];
            if (spmHost.equals(""))
	        spmHost = getspmServer();
            
            DAdomain = optionValues[validOptions.indexOf("n")];
            // The authentication result becomes dsrc directly, so a failed login is reported with
            // whatever code authenticateDomainAdmin returned.
            dsrc= authenticateDomainAdmin(DAdomain, bindDn, bindPw, spmHost);
                
            if (dsrc == CLIResourceBundle.SuccessCode) {
                try {
                    // A creation error sets DALibExceptionCode and a message built from the
                    // exception text.
                    dalibsess.groupCreate(group, DAdomain);
                }
                catch (DALibException exc) {
                     dsrc = CLIResourceBundle.DALibExceptionCode; 
                     dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(DAdomain).append(res.getString("SeparatorLogSeverity")).append(exc.getMessage()).append(res.getString("GroupAddFailed")).toString();
                    
                }

                // Logout is attempted whenever authentication succeeded, even after a failed
                // create. A logout failure overwrites both dsrc and dsMesg, replacing any creation
                // error.
                try {
                    dalibsess.logout();
                }
                catch (DALibException exc) {
                    dsrc = CLIResourceBundle.DALibExceptionCode;
                    dsMesg = new StringBuffer(String.valueOf(DAdomain)).append(res.getString("SeparatorLogSeverity")).append(exc.getMessage()).append(res.getString("DAlogoutfailDMS")).toString();
                }
            }
             else
                 dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(DAdomain).append(res.getString("SeparatorLogSeverity")).append(res.getString("AuthenticationFailed")).toString();
        }
        // printStatus turns the current dsrc and messages into the printed outcome and returns the
        // entry's exit code.
        return(printStatus());
    }

    /**
     * The deleteCommand
     * @return The exit code of the last processed entry.
     * @throws InvalidOptionException If an invalid option is found.
     */
    public int delete(String[] argv) throws InvalidOptionException, 
	MissingOptionException 
    {
        // Set up the list of valid options
        validOptions = new CLIValidOptions(validDeleteOptionsArray);
        // In print-usage mode, delete returns success after installing its option table, without
        // contacting a server.
        if (ImAdmin.getPrintUsage()) {
            return(CLIResourceBundle.SuccessCode);
        }
        // Set the default values.
        optionValues = validOptions.getDefaultValues();

        // Now parse the option values and take appropriate actions
        parseOptionValues(argv);

        // The values from the first option set are saved for re-seeding later standard-input
        // lines, as in add.
        String bindDn = optionValues[validOptions.indexOf("D")];
        String bindPw = optionValues[validOptions.indexOf("w")];
        String hostName = optionValues[validOptions.indexOf("X")];
        String hostPort = optionValues[validOptions.indexOf("p")];
        String groupDomain = optionValues[validOptions.indexOf("d")];
        DAdomain = optionValues[validOptions.indexOf("n")];
	int returnCode = CLIResourceBundle.UnknownExceptionCode;

        try {
            returnCode = deleteOne();
        }
        catch (MissingOptionException exc) {
            // The first entry's missing option is rethrown interactively and only recorded in
            // non-interactive mode.
            if (!ImAdmin.getNonInteractive())
                throw exc;
            else
	        returnCode = CLIResourceBundle.MissingOptionCode;
        }
        // Now loop to get items from standard input
        for (;;) {
            // Reset optionValues
            optionValues = validOptions.getDefaultValues();
            // Every later line inherits the connection, credentials, -d and -n, and supplies only
            // its own -G.
            optionValues[validOptions.indexOf("D")] = bindDn;
            optionValues[validOptions.indexOf("w")] = bindPw;
            optionValues[validOptions.indexOf("X")] = hostName;
            optionValues[validOptions.indexOf("p")] = hostPort;
            optionValues[validOptions.indexOf("d")] = groupDomain;
            optionValues[validOptions.indexOf("n")] = DAdomain;
            
            try {
                // Exception can be either for EOF or for invalid options.
                parseNextOptionValues();
                returnCode = deleteOne();
            }
            catch (NoMoreOptionsException eof) {
	        // clear out the error messages
		dsrc = CLIResourceBundle.SuccessCode;
		// Messages are cleared at end of input, and the last entry's code is returned.
		dsMesg = null;
		successMesg = null;
		return(returnCode);
       	    }
	    catch (InvalidOptionException exc) {
            	CLIInteractive.printError(new StringBuffer(String.valueOf(res.getString
                    ("InvalidOption"))).append(": ").append(exc.getMessage()).
                    toString());
		returnCode = CLIResourceBundle.InvalidOptionCode;
            }
            catch (MissingOptionException exc) {
                // now it may be OK to have missing options
                CLIInteractive.printMissing(exc.getMessage());
	        returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }
    }

    /*  The one listed below is the real delete function.
    */
    private int deleteOne() throws MissingOptionException {
        String groupname = null;
	String groupDomain = null;
        String bindDn = null;
        String bindPw = null;
        String hostName = null;
        int hostPort = 0; 
        boolean isDelegatedAdmin = false;

	missingRequired = true;	//check all required args again.

	// The shared Group may still hold attributes from an earlier entry, so it is emptied before
	// this delete is built.
	group.clearAttributes();
	
	// The loop re-runs prompting only if a rejected value during the pass sets missingRequired
	// back to true.
	while (missingRequired) {
	    missingRequired = false;
	    // Check that all required args present, if not ask for them.
            promptMissingValues();

	    // authenticate bindDn/bindPw with the server specified
	    isDelegatedAdmin = isADelegatedAdmin();
	    int index = 0;
            bindDn = optionValues[validOptions.indexOf("D")];
            bindPw = optionValues[validOptions.indexOf("w")];
	    if (!isDelegatedAdmin) 
                hostName = parseHostName();
	    hostPort = parseHostPort();
		
	    // A site administrator is authenticated against the given host and port; a delegated
	    // administrator skips this.
	    if (!isDelegatedAdmin) {
                // Parse and verify admin DN.
                bindDn = parseAdminDN(hostName, hostPort);

                // Set up the connection information.
                dsIntf.setHostName(hostName);
		dsIntf.setPort(hostPort);
	
                if (adminIntf != null) {
                    try {
                        adminIntf.authenticateSiteAdmin(bindDn, bindPw, 
                            hostName, hostPort);
                    }
                    catch (BadLoginException exc) {
                        invalidValue(validOptions.indexOf("D"));
                        invalidValue(validOptions.indexOf("w"));
                    }
                    catch (DSOperationException exc) {
                        dsrc = CLIResourceBundle.DSGenericFailureCode;
                        dsMesg = new StringBuffer(String.valueOf(groupname)).
                            append("@").append(groupDomain).
                            append(res.getString("DSSearchFailed")).toString();
                        return(printStatus());
                    }
                }
            }
	    // At this point, bindDn, bindPw, hostName are valid.

	    // -d is not required when log in as a DelegatedAdmin
            if (isDelegatedAdmin) 
                optionValues[validOptions.indexOf("d")] = optionValues
			[validOptions.indexOf("n")];
            // For a delegated administrator, -d was just copied from -n, so the group's domain is
            // the administered domain.
            groupDomain = parseGroupDomain();
            groupname = parseLoginId(optionValues[validOptions.indexOf("G")]);
		
            // Find out the default directory context corresponding to
            // the groupDomain.
            String domainDN = null;
            // Context switching and validation happen only for a site administrator whose domain
            // resolved.
            if (! isDelegatedAdmin && groupDomain != null) {
                index = validOptions.indexOf("d");
                try {
                    domainDN = dsVal.getDirectoryContext(groupDomain,
	                hostName, hostPort);
                }
                catch (DSOperationException exc) {
                    // The domain (in DIT) does NOT EXIST
                    invalidValue(index);
                }
                if (domainDN != null) {
                    // Found DC tree info. Establish DC context.
                    dsIntf.setCurrentDirectoryContext(domainDN);

                    // Group validation
                    try {
                        GroupValidation groupVal = new GroupValidation();
                        ValidationStatus groupStat;
                        // A non-zero status ends the entry with ValidationFailureCode. A
                        // DSOperationException from the validator is reported with
                        // DSSearchFailureCode instead.
                        groupStat = groupVal.validateModifyGroup(group);
                        if (groupStat.getStatus() != 0) {
                            invalidAttributes(groupStat.getInvalidAttributes());
                            dsMesg = new StringBuffer(String.valueOf(groupname)).
                                append("@").append(groupDomain).append
                                (res.getString("GroupDeleteFailed")).toString();
                            dsrc = CLIResourceBundle.ValidationFailureCode;
                            return(printStatus());
                        }                        
                    }
                    catch (DSOperationException exc) {
                        // validation failed.
                        dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                                append(groupDomain).append(res.getString
                                    ("GroupDeleteFailed")).toString();
                        dsrc = CLIResourceBundle.DSSearchFailureCode;
                        return(printStatus());
                    }
                }
            }
        }
   
	// Deletion here only sets inetMailGroupStatus to deleted and writes it back with a modify. The
	// entry stays in the directory until purge removes it, and from then on the one-argument
	// getGroupDN no longer finds it.
	group.setGroupAttribute("deleted",
	    "inetMailGroupStatus");

	// The delegated path has no DN, so cn is what identifies the group to dalibsess.groupDelete.
	if(isDelegatedAdmin) 
	    group.setGroupAttribute(groupname, 
		"cn");
	
	if (!isDelegatedAdmin) {
            if (dsIntf != null) {
                dsIntf.setUser(bindDn);
                dsIntf.setPassword(bindPw);
                dsIntf.setHostName(hostName);
                dsIntf.setPort(hostPort);
            }
	}
    
        // The failure code and messages are preset, so a return path that does not overwrite them
        // reports a failed delete.
        dsrc = CLIResourceBundle.DSModifyFailureCode;
       
        dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(groupDomain).
            append(res.getString("DSDeleteFailed")).toString();
        successMesg = new StringBuffer(String.valueOf(groupname)).append("@").
            append(groupDomain).append(res.getString
            ("GroupDeleteSucceeded")).toString();
        String dn = "";

	if (!isDelegatedAdmin) {

            try {
                // The lookup excludes groups already marked deleted, so deleting the same group
                // twice gives the not-found result on the second run.
                dn = getGroupDN(groupname);
                group.setGroupAttribute(dn, "dn");
            }
            catch (CLIDSSearchException csde) {
                dsrc = CLIResourceBundle.DSSearchFailureCode;
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                    append(groupDomain).append(res.getString
                    ("DSSearchFailed")).toString();
                return(printStatus());  
            }
            if (dn.equals("")) {
                // The group was not found in the domain
                dsrc = CLIResourceBundle.DSEntryNotFoundCode;
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                    append(groupDomain).append(res.getString
                    ("GroupDeleteNotFound")).toString();
                return(printStatus());
            }
            // Found the group entry; mark it as deleted.
            if (dsIntf != null) {

	        DSRequestConstruction dsConstr = new DSRequestConstruction();
                DSRequest request = dsConstr.constructModifyGroupRequest(group);
                // The modify carries only the attributes on the Group (status and dn on this
                // path). A non-zero result ends the entry with DSDeleteFailureCode.
                if (dsIntf.modify(dn, request) != 0) {
                    // Modify failed
                    dsrc = CLIResourceBundle.DSDeleteFailureCode;
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                        append(groupDomain).append(res.getString
                            ("DSModifyFailed")).toString();
                    return(printStatus());
                }
                dsrc = CLIResourceBundle.SuccessCode;
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                    append(groupDomain).append(res.getString
                        ("GroupDeleteSucceeded")).toString();
            }
	} 
	else { 
            String spmHost = optionValues[validOptions.indexOf("X")];
            if (spmHost.equals(""))
	        spmHost = getspmServer();
            
            DAdomain = optionValues[validOptions.indexOf("n")];
            dsrc= authenticateDomainAdmin(DAdomain, bindDn, bindPw, spmHost);
                
            if (dsrc == CLIResourceBundle.SuccessCode) {
                try {
                    // A delete error is recorded, but logout below is still attempted. A logout
                    // error replaces this message and code.
                    dalibsess.groupDelete(group, DAdomain);
                }
                catch (DALibException exc) {
		     dsrc = CLIResourceBundle.DALibExceptionCode;
                     dsMesg = new StringBuffer(String.valueOf(DAdomain)).append(res.getString("SeparatorLogSeverity")).append(exc.getMessage()).append(res.getString("GroupDeleteFailed")).toString();
                    
                }

                try {
                    dalibsess.logout();
                }
                catch (DALibException exc) {
                    dsrc = CLIResourceBundle.DALibExceptionCode;
                    dsMesg = new StringBuffer(String.valueOf(DAdomain)).append(res.getString("SeparatorLogSeverity")).append(exc.getMessage()).append(res.getString("DAlogoutfailDMS")).toString();
                }
	    }
            else
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(DAdomain).append(res.getString("SeparatorLogSeverity")).append(res.getString("AuthenticationFailed")).toString();
        }
        return(printStatus());
    }

    public int modify(String[] argv) 
	throws InvalidOptionException, MissingOptionException {
        // Set up the list of valid options
        validOptions = new CLIValidOptions(validModifyOptionsArray);
        // In print-usage mode, modify returns success after installing its table.
        if (ImAdmin.getPrintUsage()) {
            return(CLIResourceBundle.SuccessCode);
        }
        // Set the default values.
        optionValues = validOptions.getDefaultValues();

        // Now parse the option values and take appropriate actions
        parseOptionValues(argv);

        String bindDn = optionValues[validOptions.indexOf("D")];
        String bindPw = optionValues[validOptions.indexOf("w")];
        String hostName = optionValues[validOptions.indexOf("X")];
        String hostPort = optionValues[validOptions.indexOf("p")];
        // Unlike add and delete, -d is not saved here. Each standard-input line therefore uses its
        // own -d or the table default.
        DAdomain = optionValues[validOptions.indexOf("n")];
	int returnCode = CLIResourceBundle.UnknownExceptionCode;

        try {
            returnCode = modifyOne();
        }
        catch (MissingOptionException exc) {
            if (!ImAdmin.getNonInteractive())
                throw exc;
            else
	        returnCode = CLIResourceBundle.MissingOptionCode;
        }
        // Now loop to get items from standard input
        for (;;) {
            // Reset optionValues
            optionValues = validOptions.getDefaultValues();
            // Only the connection, credentials and -n are carried to later lines.
            optionValues[validOptions.indexOf("D")] = bindDn;
            optionValues[validOptions.indexOf("w")] = bindPw;
            optionValues[validOptions.indexOf("X")] = hostName;
            optionValues[validOptions.indexOf("p")] = hostPort;
            optionValues[validOptions.indexOf("n")] = DAdomain;
            try {
                // Exception can be either for EOF or for invalid options.
                parseNextOptionValues();
                returnCode = modifyOne();
            }
            catch (NoMoreOptionsException eof) {
	        // clear out the error messages
		dsrc = CLIResourceBundle.SuccessCode;
		dsMesg = null;
		successMesg = null;
		return(returnCode);
       	    }
	    catch (InvalidOptionException exc) {
            	CLIInteractive.printError(new StringBuffer(String.valueOf(res.getString
                    ("InvalidOption"))).append(": ").append(exc.getMessage()).
                    toString());
		returnCode = CLIResourceBundle.InvalidOptionCode;
            }
            catch (MissingOptionException exc) {
                // now it may be OK to have missing options
                CLIInteractive.printMissing(exc.getMessage());
	        returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }
    }
 
    /*  The one listed below is the real modify function. The modify listed above takes
        care of batch and interactive cases.
    */
    private int modifyOne() throws MissingOptionException {
        String bindDn = null;
        String bindPw = null;
        String hostName = null;
        int hostPort = 0;
        String groupname = null;
	String groupDomain = null;
        boolean isDelegatedAdmin = false;

	String dn = "";

	// Attributes left from an earlier entry are removed, so only this entry's options are sent in
	// the modify.
	group.clearAttributes();
	missingRequired = true;
	// The whole pass, including the DN lookup and attribute mapping, is repeated if a rejected
	// value sets missingRequired back to true.
	while (missingRequired) { 
            missingRequired = false;
            // Check that all required args present, if not ask for them.
            promptMissingValues();

	    // authenticate bindDn/bindPw with the server specified
	    isDelegatedAdmin = isADelegatedAdmin();
	    int index = 0;
            bindDn = optionValues[validOptions.indexOf("D")];
            bindPw = optionValues[validOptions.indexOf("w")];
	    if (! isDelegatedAdmin) 
                hostName = parseHostName();
	    hostPort = parseHostPort();
	  
	    if (! isDelegatedAdmin) {
                // Parse and verify admin DN.
                bindDn = parseAdminDN(hostName, hostPort);

                // Set up the connection information.
                dsIntf.setHostName(hostName);
		dsIntf.setPort(hostPort);
	
                if (adminIntf != null) {
                    try {
                        adminIntf.authenticateSiteAdmin(bindDn, bindPw, 
                            hostName, hostPort);
                    }
                    catch (BadLoginException exc) {
                        invalidValue(validOptions.indexOf("D"));
                        invalidValue(validOptions.indexOf("w"));
                    }
                    catch (DSOperationException exc) {
                        dsrc = CLIResourceBundle.DSGenericFailureCode;
                        dsMesg = new StringBuffer(String.valueOf(groupname)).
                            append("@").append(groupDomain).
                            append(res.getString("DSSearchFailed")).toString();
                        return(printStatus());
                    }
                }
            }
	    // At this point, bindDn, bindPw, hostName are valid.

	    // -d is not required when log in as a DelegatedAdmin
            index = validOptions.indexOf("d");
	    // For a delegated administrator, the group's domain is forced to the -n domain before
	    // parsing.
	    if (isDelegatedAdmin) 
                optionValues[validOptions.indexOf("d")] = optionValues
			[validOptions.indexOf("n")];
            groupDomain = parseGroupDomain();
            groupname = parseLoginId(optionValues[validOptions.indexOf("G")]);
		
            // Find out the default directory context corresponding to
            // the groupDomain.
            String domainDN = null;
            // The context is switched only when the domain resolves. The DN lookup below searches
            // whatever context is then current.
            if (! isDelegatedAdmin && groupDomain != null) {
                index = validOptions.indexOf("d");
                try {
                    domainDN = dsVal.getDirectoryContext(groupDomain,
	                hostName, hostPort);
                }
                catch (DSOperationException exc) {
                    // The domain (in DIT) does NOT EXIST
                    invalidValue(index);
                }
                if (domainDN != null) {
                    // Found DC tree info. Establish DC context.
                    dsIntf.setCurrentDirectoryContext(domainDN);
                }
            }

	    if (!isDelegatedAdmin) {
                try {
                    // The existing group's DN is found first. It becomes the target of the modify
                    // and is also stored as the dn attribute, and a group marked deleted is
                    // treated as not found.
                    dn = getGroupDN(groupname);
                    group.setGroupAttribute(dn, "dn");
                }
                catch (CLIDSSearchException csde) {
                    dsrc = CLIResourceBundle.DSSearchFailureCode;
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                            append(groupDomain).append(res.getString
                        ("DSSearchFailed")).toString();
                    return(printStatus());  
                }
                if (dn.equals("")) {
                    // The group was not found in the domain
                    dsrc = CLIResourceBundle.DSEntryNotFoundCode;
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                        append(groupDomain).append(res.getString
                        ("GroupModifyNotFound")).toString();
                    return(printStatus());
                }
	    }
	    else {
	        // With no DN on the delegated path, cn is what identifies the group to
	        // dalibsess.groupModify.
	        group.setGroupAttribute(groupname, "cn");
	    }
	
	    // Map the remaining options to group attributes
	    for (index = 0; index < optionValues.length; index++) {
                // Options excluded here either locate the group or the server, or are handled
                // separately (-A below). Every other option is treated as a group attribute.
                if ((index != validOptions.indexOf("A")) && 
		    (index != validOptions.indexOf("d")) &&
                    (index != validOptions.indexOf("D")) &&
		    (index != validOptions.indexOf("G")) &&
		    (index != validOptions.indexOf("p")) &&
		    (index != validOptions.indexOf("n")) &&
		    (index != validOptions.indexOf("w")) &&
		    (index != validOptions.indexOf("X")) ) {

                    // The attribute name comes from the option's description key through daMap.
                    // For example, the -t row's key GroupOptDesc_telephonenumber is looked up
                    // there to get the attribute it changes.
                    String attrName = daMap.
                        getString(validOptions.getDescription(index));

                    // Each value is split on commas, so one option value like "a,b" adds two
                    // attribute values. A single value that itself contains a comma cannot be
                    // passed through this loop.
                    for (int i = 0; i < optionMultiValues[index].size(); i++) {
                        String currentAttr = (String) optionMultiValues[index].elementAt(i);
			if ((currentAttr != null)  && ! currentAttr.equals("")){
                            StringTokenizer st = new StringTokenizer(currentAttr, ",");
                            while (st.hasMoreTokens()) {
		                String attrVal = st.nextToken();
                                if (attrVal != null) {
 				    // Recognised attributes go through addAttributeValue, which resolves member,
 				    // owner and submitter references into DNs or mailto: addresses. Other names
 				    // are added as they are.
 				    if (group.isValidGroupAttribute(attrName))
				        addAttributeValue(attrName, attrVal,
 		                            groupDomain, hostName, hostPort, index, i);
		                    else 
				        group.addAttribute(attrName, attrVal);
			
				}
                            }
    		        }
		    }
                }
            }

            // Handle specific attributes
            index = validOptions.indexOf("A");
            // -A values are handled exactly as in addOne: name:value split at the first colon,
            // with a value that has no colon marked invalid.
            for (int i =0; i < optionMultiValues[index].size(); i++) {
                String currentAttr = (String) optionMultiValues[index].elementAt(i);
                if (!currentAttr.equals("")) {
                    // Found specific group attributes
                    int colonIndex = currentAttr.indexOf(":");
                    if (colonIndex == -1)
                        // mal-formed, not containing ":".
                        invalidMultiValue(index, i);
                    else {
                        String attrName = currentAttr.substring(0, colonIndex);
                        String attrVal = currentAttr.substring(colonIndex + 1);
                        if (group.isValidGroupAttribute(attrName))
                            group.addAttributeValue(attrName, attrVal);
                        else
                            group.addAttribute(attrName, attrVal);
                    }
                }
            }
	
	    if (!isDelegatedAdmin) {
	        // Group validation
                try {
                    GroupValidation groupVal = new GroupValidation();
                    ValidationStatus groupStat;
                    // Validation runs on the fully built Group. Failure ends the entry before
                    // anything is written.
                    groupStat = groupVal.validateModifyGroup(group);
                    if (groupStat.getStatus() != 0) {
                        invalidAttributes(groupStat.getInvalidAttributes());
                        dsMesg = new StringBuffer(String.valueOf(groupname)).
                            append("@").append(groupDomain).append
                            (res.getString("GroupModifyFailed")).toString();
                        dsrc = CLIResourceBundle.ValidationFailureCode;
                        return(printStatus());
                    }                        
                }
                catch (DSOperationException exc) {
                    // validation failed.
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                        append(groupDomain).append(res.getString
                        ("GroupModifyFailed")).toString();
                    dsrc = CLIResourceBundle.DSSearchFailureCode;
                    return(printStatus());
                }
	    }
	}

	// The administrator's credentials are set on dsIntf only after the loop, so the modify runs
	// with them.
	if (!isDelegatedAdmin) {
            if (dsIntf != null) {
                dsIntf.setUser(bindDn);
                dsIntf.setPassword(bindPw);
                dsIntf.setHostName(hostName);
                dsIntf.setPort(hostPort);
            }
	}

        // Preset failure code and messages; successMesg is used only if dsrc ends as success.
        dsrc = CLIResourceBundle.DSModifyFailureCode;
       
        dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(groupDomain).
            append(res.getString("DSModifyFailed")).toString();
        successMesg = new StringBuffer(String.valueOf(groupname)).append("@").
            append(groupDomain).append(res.getString
            ("GroupModifySucceeded")).toString();
	if (!isDelegatedAdmin) {

            // Validation succeeded... Now use the DSRequestConstruction
            if (dsIntf != null) {
        	DSRequestConstruction dsConstr = new DSRequestConstruction();
                DSRequest request = dsConstr.constructModifyGroupRequest(group);
                // The request holds only the attributes collected in this call, applied to the DN
                // found above.
                if (dsIntf.modify(dn, request) != 0) {
                    // Modify failed
                    dsrc = CLIResourceBundle.DSModifyFailureCode;
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").
                        append(groupDomain).append(res.getString
                        ("DSModifyFailed")).toString();
                    return(printStatus());
                }
                dsrc = CLIResourceBundle.SuccessCode;
            }
	} 
	else { 
            String spmHost = optionValues[validOptions.indexOf("X")];
            if (spmHost.equals(""))
	        spmHost = getspmServer();
            
            DAdomain = optionValues[validOptions.indexOf("n")];
            dsrc= authenticateDomainAdmin(DAdomain, bindDn, bindPw, spmHost);
                
            if (dsrc == CLIResourceBundle.SuccessCode) {
                try {
                    // A modify error is recorded, but logout is still attempted and can overwrite
                    // this code and message.
                    dalibsess.groupModify(group, DAdomain);
                }
                catch (DALibException exc) {
		     dsrc = CLIResourceBundle.DALibExceptionCode; 
                     dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(DAdomain).append(res.getString("SeparatorLogSeverity")).append(exc.getMessage()).append(res.getString("GroupModifyFailed")).toString();
                    
                }

                try {
                    dalibsess.logout();
                }
                catch (DALibException exc) {
                    dsrc = CLIResourceBundle.DALibExceptionCode;
                    dsMesg = new StringBuffer(String.valueOf(DAdomain)).append(res.getString("SeparatorLogSeverity")).append(exc.getMessage()).append(res.getString("DAlogoutfailDMS")).toString();
                }
	    }
            else
                dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(DAdomain).append(res.getString("SeparatorLogSeverity")).append(res.getString("AuthenticationFailed")).toString();
    	}
            // Returns the code printStatus derives from the final dsrc.
            return(printStatus());
     	}


    /* 
     * Adds the selected Attribute to the group 
     * @param attrName  the attribute name
     * @param attrVal  the attribute value.
     * @param mailDomain the domain name.
     * @param hostName the ldap hostname.
     * @param hostPort the ldap hostport number.
     * @param index the option index used for prompting.
     * @param i the value offset used for prompting.
     * Returns -1 if the member domain cannot be looked up or a member or
     * owner lies outside the mail domain, 0 otherwise.
     */
    int addAttributeValue(String attrName, String attrVal, String mailDomain,
                           String hostName, int hostPort, int index, int i) {
        // Only a site administrator's values for the seven reference attributes below are
        // resolved. Anything else, or any value from a delegated administrator, is added as plain
        // text at the end of this method.
        boolean isDelegatedAdmin = isADelegatedAdmin();
        if (! isDelegatedAdmin && (attrName.equalsIgnoreCase 
	("uniquemember") 
	|| attrName.equalsIgnoreCase("owner")
	|| attrName.equalsIgnoreCase("requestsTo")
	|| attrName.equalsIgnoreCase("errorsTo")
	|| attrName.equalsIgnoreCase("moderator")
 	|| attrName.equalsIgnoreCase("authorizedSubmitter")
        || attrName.equalsIgnoreCase("unauthorizedSubmitter"))) {
            String memberUid = null;
            String memberDomain = null;
            // The value is split at its first @, and a bare uid takes mailDomain as its domain.
            int separator = attrVal.indexOf("@");
            if (separator == -1) {
                memberUid = attrVal;
                memberDomain = mailDomain;
            } else {
                memberUid = attrVal.substring(0, separator);
                memberDomain = attrVal.substring(separator + 1);
            }

	    // A reference inside the group's mail domain is resolved in the directory, compared
	    // without regard to case. For example, with mailDomain d1, both jo and jo@D1 are looked up
	    // as uid jo.
	    if (mailDomain.equalsIgnoreCase(memberDomain) ) {
                // Find out the default directory context corresponding to
            	// the memberDomain. 
        	String domainDN = null;
        	dsIntf.getCurrentDirectoryContext();
           	try {
                    // Any DSOperationException or CLIDSSearchException in this block marks the
                    // value invalid and returns -1.
                    String memberDN = getLoginDN(memberUid);
                    domainDN = dsVal.getDirectoryContext(memberDomain, hostName,
                    	hostPort);
		    // Found DC tree info. Establish DC context.
                    dsIntf.setCurrentDirectoryContext(domainDN);
		    // Only members, requestsTo and errorsTo may name a group when no user matches. Owners,
		    // moderators and submitters must be users.
		    if (memberDN.equals("") &&
                        (attrName.equalsIgnoreCase 
				("uniquemember") 
			|| attrName.equalsIgnoreCase("requestsTo")
			|| attrName.equalsIgnoreCase("errorsTo"))) {
                    	// Look for an alternate group
                    	memberDN = getGroupDN(memberUid);
                    }

                    // An unresolved name marks this value invalid but still returns 0.
                    if (memberDN.equals("")) {
                        // The uid or group id was not found in the domain
                        invalidMultiValue(index, i);
                    }
                    else {
			if (attrName.equalsIgnoreCase("requestsTo")
                            || attrName.equalsIgnoreCase
					("errorsTo") 
                            || attrName.equalsIgnoreCase
					("moderator")
                            || attrName.equalsIgnoreCase
					("authorizedSubmitter")
                            || attrName.equalsIgnoreCase
					("unauthorizedSubmitter")) {
                           memberDN = new StringBuffer("ldap:///").
                               append(memberDN).toString();
                    	}
                    	group.addAttributeValue(attrName, memberDN);
                    }
           	}
                catch (DSOperationException exc) {
                    // The domain (in DIT) does NOT EXIST
                    invalidMultiValue(index, i);
                    return -1;
                } catch (CLIDSSearchException csde) { 
                    invalidMultiValue(index, i);
                    return -1;
                }
	    }
	    else  {
	        // A member or owner outside the mail domain is rejected, since those must be directory
	        // entries of the group's domain.
	        if (attrName.equalsIgnoreCase
			("uniquemember") || 
                    attrName.equalsIgnoreCase
			("owner")) {
                    invalidMultiValue(index, i);
                    return(-1);
		}
		else {
		    // Other reference attributes accept outside addresses, stored as a mailto: URL; for
		    // example, x@d2 becomes mailto:x@d2.
		    attrVal = new StringBuffer("mailto:").
                        append(attrVal).toString();
             	    group.addAttributeValue(attrName, attrVal);
		}
	    }
        }
        else 
            group.addAttributeValue(attrName, attrVal);

	// 0 is also returned when a lookup found nothing and the value was only marked invalid.
	return 0;
    }


public int purge(String[] argv) throws InvalidOptionException,
		MissingOptionException 
    {
        // Set up the list of valid options
        validOptions = new CLIValidOptions(validPurgeOptionsArray);
        // In print-usage mode, purge returns success after installing its table.
        if (ImAdmin.getPrintUsage()) {
            return(CLIResourceBundle.SuccessCode);
        }
        // Set the default values.
        optionValues = validOptions.getDefaultValues();
        
        // Now parse the option values and take appropriate actions
        parseOptionValues(argv);

        String bindDn = optionValues[validOptions.indexOf("D")];
        String bindPw = optionValues[validOptions.indexOf("w")];
        String hostName = optionValues[validOptions.indexOf("X")];
        String hostPort = optionValues[validOptions.indexOf("p")];
        String groupDomain = optionValues[validOptions.indexOf("d")];
        // The grace period is saved with the connection values, so every standard-input line is
        // purged with the same grace.
        String purgeGrace = optionValues[validOptions.indexOf("g")];
        int returnCode = CLIResourceBundle.UnknownExceptionCode;

        try { 
            returnCode = purgeOne();
        }
        catch (MissingOptionException exc) {
            // The first entry's missing option is rethrown interactively and recorded otherwise.
            if (!ImAdmin.getNonInteractive())
                throw exc;
            else
		returnCode = CLIResourceBundle.MissingOptionCode;
        }
        // Now loop to get items from standard input
        for (;;) {
            // Reset optionValues
            optionValues = validOptions.getDefaultValues();
            // Each later line inherits connection, credentials, -d and -g, and supplies only its
            // own -G.
            optionValues[validOptions.indexOf("D")] = bindDn;
            optionValues[validOptions.indexOf("w")] = bindPw;
            optionValues[validOptions.indexOf("X")] = hostName;
            optionValues[validOptions.indexOf("p")] = hostPort;
            optionValues[validOptions.indexOf("d")] = groupDomain;
            optionValues[validOptions.indexOf("g")] = purgeGrace;
            
            try {
                // Exception can be either for EOF or for invalid options.
                parseNextOptionValues();
                returnCode = purgeOne();
            }
            catch (NoMoreOptionsException eof) {
	        // clear out the error messages
		dsrc = CLIResourceBundle.SuccessCode;
		// Messages are cleared at end of input, and the last entry's code is returned.
		dsMesg = null;
		successMesg = null;
		return(returnCode);
       	    }
	    catch (InvalidOptionException exc) {
            	CLIInteractive.printError(new StringBuffer(String.valueOf(res.getString
                    ("InvalidOption"))).append(": ").append(exc.getMessage()).
                    toString());
		returnCode = CLIResourceBundle.InvalidOptionCode;
            }
             catch (MissingOptionException exc) {
                // now it may be OK to have missing options
                CLIInteractive.printMissing(exc.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }
    }

    
    /*  The one listed below is the real purge function. The purge listed above takes
        care of batch and interactive cases.
    */
    private int purgeOne() throws MissingOptionException {
        int hostPort = 0;
	String groupname = "";
        String sharedmailboxString = "";
        String hostName = "";
        String bindDn = "";
        String login = "";
        String userID = "";
        String bindPw = "";
        String groupDomain = "";
	String userDN = null;
        String domainDN = null;
        // A one-element array, because purgeGroup takes the DN as an array; it is refilled for
        // each group found.
        String[] dn = new String[1];
	missingRequired = true;
        String purgeGrace = ""; 
	// Set when -d is "*". The group search then starts at the DC root over the whole subtree
	// instead of one domain's ou=Groups.
	boolean searchAllDomains = false;

        // Check that all required args present, if not ask for them.
	while (missingRequired) {
            missingRequired = false;
            promptMissingValues();
	    int index = 0;
	    // Purge always takes the site-administrator path; there is no delegated branch here.
	    hostName = parseHostName();
	    hostPort = parseHostPort();
            
            // Parse and verify admin DN.
            bindDn = parseAdminDN(hostName, hostPort);
            bindPw = optionValues[validOptions.indexOf("w")];
            purgeGrace = optionValues[validOptions.indexOf("g")];
            // Authenticate the site administrator.
            if (adminIntf != null) {
                try {
                    adminIntf.authenticateSiteAdmin(bindDn, bindPw, 
                        hostName, hostPort);
                }
 		catch (BadLoginException exc) {
        	    // A failed login marks both -D and -w invalid, so either can be corrected when the
        	    // loop re-runs.
        	    invalidValue(validOptions.indexOf("D"));
	            invalidValue(validOptions.indexOf("w"));
           	}
                catch (DSOperationException exc) {
                    dsrc = CLIResourceBundle.DSGenericFailureCode;
                    dsMesg = new StringBuffer(String.valueOf(bindDn)).
                        append(res.getString("DSSearchFailed")).toString();
                    return(printStatus());
        	}
            }
	    // At this point, bindDn, bindPw, hostName are valid.

	    groupDomain = parseGroupDomain();
            groupname = parseLoginId(optionValues[validOptions.indexOf("G")]);
	   
            if (groupDomain != null) {

		// With "*", no directory context is looked up. continue skips the lookup and ends the loop
		// unless missingRequired was set back to true during this pass.
		if (groupDomain.equals("*")) {
		    searchAllDomains = true;
		    continue;
		}
          	// Find out the default directory context corresponding to
            	// the groupDomain.
                index = validOptions.indexOf("d");
                try {
                    // Unlike the other workers, the lookup here passes only the domain, without
                    // host and port. If it fails, domainDN stays null and the later ou=Groups base
                    // is built from null.
                    domainDN = dsVal.getDirectoryContext(groupDomain);
                } 
                catch (DSOperationException exc) {
                    // The domain (in DIT) does NOT EXIST
                    invalidValue(index);
                }
		if (domainDN != null) {
                    // Found DC tree info. Establish DC context.
                    dsIntf.setCurrentDirectoryContext(domainDN);
            	}
	    }
	}

	/* Now search as the site admin */

        dsIntf.setUser(bindDn);
	// The credentials are set on dsIntf before the site-administrator search below, so it runs
	// authenticated.
	dsIntf.setPassword(bindPw);
	dsIntf.setHostName(hostName);
	dsIntf.setPort(hostPort);

	// Finds entries of class inetadministrator under the administrator's own DN, whose uid is
	// needed for the purge login.
	String siteFilter = "objectClass=inetadministrator";
        DSAccess sitehandle = null;
	String siteAdmin = "";

	if ((sitehandle = dsIntf.search(bindDn,
            DSContentCommonInterface.SUB_TREE, siteFilter, null)) == null) {
                dsrc = CLIResourceBundle.DSSearchFailureCode;
                dsMesg = new StringBuffer(String.valueOf(bindDn)).append(res.getString
                    ("DSSearchFailed")).toString();
                return(printStatus());
        }
        DSResult siteResult = null;

	// Every result and entry is walked, and siteAdmin keeps the first uid of the last entry seen.
	// With no match, siteAdmin stays "".
	while ((siteResult = dsIntf.getResult(sitehandle)) != null) {
            Enumeration siteEn = siteResult.elements();
            while (siteEn.hasMoreElements()) {
                DSEntry siteEntry= (DSEntry) siteEn.nextElement();

		DSAttr uidAttr= siteEntry.getAttribute("uid");
            	String uidval[] = uidAttr.getValues();
		siteAdmin = uidval[0];
	    }
	}
	
	// No further usage of these options in the search filter
	optionValues[validOptions.indexOf("D")] = null;
	optionValues[validOptions.indexOf("w")] = null;
	optionValues[validOptions.indexOf("X")] = null;
	optionValues[validOptions.indexOf("p")] = null;
	optionValues[validOptions.indexOf("d")] = null;
	optionValues[validOptions.indexOf("g")] = null;
        // buildSearchFilter sees only the options not cleared above, so the filter reflects the
        // group-name criteria.
        String filter = buildSearchFilter();
        // Grace handling: empty -g uses the configured value from getPurgeGrace, 0 drops the
        // timestamp clause so every deleted group matches, and any other value such as 7 is passed
        // to getCurrentTimeLessGrace. In both timed cases, only groups whose modifytimestamp is at
        // or before that bound match, besides inetMailGroupStatus=deleted.
        if (purgeGrace.equals(""))  
	    filter = new StringBuffer("(&(inetMailGroupStatus=deleted)(modifytimestamp<=").
                append(getCurrentTimeLessGrace(getPurgeGrace())).
	    	append(")").append(filter).append(")").toString();
	else if (purgeGrace.equals("0")) 
            filter = new StringBuffer("(&(inetMailGroupStatus=deleted)").
                append(filter).append(")").toString();
	else 
            filter = new StringBuffer("(&(inetMailGroupStatus=deleted)(modifytimestamp<=").
                append(getCurrentTimeLessGrace(purgeGrace)).
                append(")").append(filter).append(")").toString();
        DSAccess handle = null;

	// For all domains, the search runs over the whole DC root. Otherwise it runs one level
	// directly under ou=Groups of the resolved domain.
	if (searchAllDomains)
	    handle = dsIntf.search(dsIntf.getDCRoot(), 
                DSContentCommonInterface.SUB_TREE, filter, null);
	else
	    handle = dsIntf.search(new StringBuffer("ou=Groups,").
                append(domainDN).toString(), DSContentCommonInterface.
                ONE_LEVEL, filter, null);

	// A search that cannot be started ends the entry with DSSearchFailureCode.
	if (handle == null) {
	    dsrc = CLIResourceBundle.DSSearchFailureCode;
	    dsMesg = new StringBuffer(String.valueOf(groupname)).append("@").append(groupDomain).
		append(res.getString("DSSearchFailed")).toString();
	    return printStatus();
   	}

	DSResult result = null;
        result = dsIntf.getResult(handle);

        // No matching deleted group is not an error: a notice is printed and success returned.
        if (result == null) {
	    CLIInteractive.printResult(new StringBuffer(String.valueOf(groupname)).
		append("@").append(groupDomain).append(res.getString
	 	("GroupPurgeNothing")).toString());
            return(CLIResourceBundle.SuccessCode);
        }

	while (result != null) { 
            Enumeration en = result.elements();
            while (en.hasMoreElements()) {
       	        DSEntry entry = (DSEntry) en.nextElement();
                String groupDN = entry.getName();
                // Name and domain are derived from each entry's DN, so messages name the group
                // actually found, not the -G pattern.
                groupname = dsVal.getNameFromDN(groupDN);
                groupDomain = dsVal.getDomainFromDN(groupDN);              
		dsrc = CLIResourceBundle.SuccessCode;          
        	successMesg = new StringBuffer(String.valueOf(groupname)).append("@").
            	    append(groupDomain).append(res.getString
            	    ("GroupPurgeSucceeded")).toString();
        	// Get the mail delivery option of the group.
        	sharedmailboxString = "";
        	// Only the first mailDeliveryOption value is checked. A group without the attribute
        	// counts as not shared.
        	DSAttr attr = entry.getAttribute ("mailDeliveryOption");
		if (attr != null) {
		    String vals[] = attr.getValues();
		    sharedmailboxString = vals[0];
		}			
		String shared = null;
		// For a shared delivery option, the marker #shared. is passed to purgeGroup; otherwise the
		// argument is null.
		if (sharedmailboxString.equals("shared")) 
		    shared = "#shared.";
		
		// References to the group are removed from other groups before the group itself is purged.
		// For all domains, the groups are searched in the group's own domain context.
		if (searchAllDomains) {
		    try {
			// In all-domains mode, each group's own domain context is looked up so references are
			// removed within that domain. A failed lookup leaves domainDN null for that group.
			domainDN = dsVal.getDirectoryContext(groupDomain);
		    } catch (DSOperationException e) {
			domainDN = null;
		    }
		}
		// References to the group are removed from other groups before the group entry itself is
		// purged.
		expungeEntityFromGroups
                    (bindDn, bindPw, groupDN, groupname, domainDN, groupDomain);

                // The purge login is the site administrator's uid, a plus sign and the domain of
                // the bind DN; for example, uid admin with bind-DN domain d1 gives admin+d1.
                String domainStr = dsVal.getDomainFromDN(bindDn);
		String MSLogin =new StringBuffer(String.valueOf(siteAdmin)).append("+").
		    append(domainStr).toString();
                dn[0] = groupDN;
                dsrc = purgeGroup(dn,MSLogin, bindPw,groupname, groupDomain, shared);
		// Any non-success from purgeGroup is reported as DSPurgeFailureCode. Status is printed per
		// group either way, and processing goes on with the next entry.
		if (dsrc != CLIResourceBundle.SuccessCode) {
		    dsrc = CLIResourceBundle.DSPurgeFailureCode;
                    dsMesg = new StringBuffer(String.valueOf(groupname)).append(res.getString
                             ("GroupPurgeFailed")).toString();
		    printStatus();
                }
                else 
		    printStatus();
            }
            // Further results are pulled from the same handle until the server has no more.
            result = dsIntf.getResult(handle);
        }         
        // The result is the code of the last group handled, so an earlier failure is masked by a
        // later success.
        return dsrc;
    }

    /**
     * The searchCommand
     * @return The exit code of the last processed entry.
     * @throws InvalidOptionException If an invalid option is found.
     */
    public int search(String[] argv) throws InvalidOptionException, MissingOptionException {
        // Set up the list of valid options
        validOptions = new CLIValidOptions(validSearchOptionsArray);
        // In print-usage mode, search returns success after installing its table.
        if (ImAdmin.getPrintUsage()) {
            return CLIResourceBundle.SuccessCode;
        }

        // Set the default values.
        optionValues = validOptions.getDefaultValues();

        // Now parse the option values and take appropriate actions
        String[] displayAttr = parseOptionValues(argv);

        String bindDn = optionValues[validOptions.indexOf("D")];
        String bindPw = optionValues[validOptions.indexOf("w")];
        String hostName = optionValues[validOptions.indexOf("X")];
        String hostPort = optionValues[validOptions.indexOf("p")];
        String groupDomain = optionValues[validOptions.indexOf("d")];
        // Starts as success, unlike the other commands; searchOne's result always replaces it
        // before return.
        int returnCode = CLIResourceBundle.SuccessCode;

        try {
            returnCode = searchOne(displayAttr); 
        }
        catch (MissingOptionException exc) {
            // As in the other commands, the first entry's missing option is rethrown interactively
            // and recorded otherwise.
            if (!ImAdmin.getNonInteractive())
                throw exc;
            else
        	    returnCode = CLIResourceBundle.MissingOptionCode;
        }
        // Now loop to get items from standard input
        for (;;) {
            // Reset optionValues
            optionValues = validOptions.getDefaultValues();
            // Every later line inherits connection, credentials and -d; each line supplies its own
            // -G pattern, and the display attributes from argv stay fixed.
            optionValues[validOptions.indexOf("D")] = bindDn;
            optionValues[validOptions.indexOf("w")] = bindPw;
            optionValues[validOptions.indexOf("X")] = hostName;
            optionValues[validOptions.indexOf("p")] = hostPort;
            optionValues[validOptions.indexOf("d")] = groupDomain;

            try {
                // Exception can be either for EOF or for invalid options.
                parseNextOptionValues();
                returnCode = searchOne(displayAttr);
            }
            catch (NoMoreOptionsException eof) {
                // Unlike the other commands, the status fields are not cleared at end of input.
                return(returnCode);
        	}
        	catch (InvalidOptionException exc) {
            	    CLIInteractive.printError(new StringBuffer(String.valueOf(res.getString
                        ("InvalidOption"))).append(": ").append(exc.
                        getMessage()).toString());
                    returnCode = CLIResourceBundle.InvalidOptionCode;
        	}
                catch (MissingOptionException exc) {
                    // now it may be OK to have missing options
                    CLIInteractive.printMissing(exc.getMessage());               
                    returnCode = CLIResourceBundle.MissingOptionCode;
        	}
        }
    }	

    /*  The one listed below is the real search function. The search listed above takes
     	care of batch and interactive cases.
     */
    private int searchOne(String[] displayAttr) throws MissingOptionException {
        String groupname = null;
        String groupDomain = null;
	String hostName = null;
	int hostPort = 0;
	missingRequired = true;

	// Check that all required args present, if not ask for them.
	while (missingRequired) {
            missingRequired = false;

            promptMissingValues();	    
	    
	    int index = 0;
	    // Search has no delegated path, so host and port are always parsed.
	    hostName = parseHostName();
    	    hostPort = parseHostPort();

	    String dDomain = optionValues[validOptions.indexOf("d")];
	    String GDomain = parseLoginDomain(
    		optionValues[validOptions.indexOf("G")]);
            // The domain counts as unspecified only when both -d and any domain part of -G are
            // empty. For example, -G staff with no -d gives groupDomain "", which searches every
            // tree, while -G staff@d1 searches only d1.
            boolean DomainNotSpecified = dDomain.equals("") && GDomain.equals("");
    	    groupDomain = parseGroupDomain();
	    // The forced "" overrides any default that parseGroupDomain would otherwise supply, so the
	    // all-trees search below is chosen.
	    if (DomainNotSpecified) groupDomain = "";
            groupname = parseLoginId(optionValues[validOptions.indexOf("G")]);
		
            // Find out the default directory context corresponding to
            // the groupDomain, only if present.
	    if (groupDomain != null && !groupDomain.equals("")) {
                index = validOptions.indexOf("d");
                String domainDN = null;
                try {
                    domainDN = dsVal.getDirectoryContext(groupDomain,
                	hostName, hostPort);
                }
                catch (DSOperationException exc) {
                    // The domain (in DIT) does NOT EXIST
                    invalidValue(index);
                }
            	if (domainDN != null) {
                    // Found DC tree info. Establish DC context.
                    dsIntf.setCurrentDirectoryContext(domainDN);
                }
            }
    	}
    
	if (dsIntf != null) {

	   // Parse and verify admin DN.
           String bindDn = parseAdminDN(hostName, hostPort);
           // Set up the connection information.
           dsIntf.setUser(bindDn);
           dsIntf.setPassword(optionValues[validOptions.indexOf("w")]);
           dsIntf.setHostName(hostName);
	   dsIntf.setPort(hostPort);
    	}
	
	// No further usage of bindDn & bindPw
	optionValues[validOptions.indexOf("D")] = null;
    	optionValues[validOptions.indexOf("w")] = null;
    	optionValues[validOptions.indexOf("X")] = null;
    	optionValues[validOptions.indexOf("p")] = null;
    	optionValues[validOptions.indexOf("d")] = null;

        String filter = buildSearchFilter();
	// An empty filter is left empty and not wrapped with the inetmailgroup class test.
	if (!filter.equals("")) 
	    filter = new StringBuffer("(&(objectClass=inetmailgroup)").
		append(filter).append(")").toString();
	
    	String baseDn = null;
    	int rc = CLIResourceBundle.SuccessCode;
        // Without a domain, the DC tree is searched first and the O tree second. The second search
        // runs only if the first succeeded, and either root is skipped when dsIntf reports none.
        if (groupDomain.equals("")) {
            // Search in "DC" tree
    	    baseDn = dsIntf.getDCRoot();
    	    if (baseDn != null) {
                rc = searchPrintOne(baseDn, DSContentCommonInterface.SUB_TREE, filter, displayAttr);
    	    }

    	    // Search in "O" tree
    	    baseDn = dsIntf.getOSIRoot();
    	    if ((baseDn != null) && (rc == CLIResourceBundle.SuccessCode))
                rc = searchPrintOne(baseDn, DSContentCommonInterface.SUB_TREE, filter, displayAttr);
    	}
    	else {
            // Search in defined domain which belong to the "DC" tree
    	    baseDn = dsIntf.getCurrentDirectoryContext();
	    // With a domain, only entries directly under that domain's ou=Groups are searched, so
	    // groups elsewhere in the domain are not listed.
	    baseDn = new StringBuffer("ou=Groups,").append(baseDn).toString();	
            rc =searchPrintOne(baseDn, DSContentCommonInterface.ONE_LEVEL, filter, displayAttr);
    	}
    	return(rc);
    }

    /**
     * Prints the result from each search.
     * @param baseDn the base DN to begin the search
     * @param scope The scope used in the search.
     * @param filter Search filter to use.
     * @param displayAttr List of attributes to display.
     * @return 13 if the search could not be started, 0 otherwise.
     */
    private int searchPrintOne(String baseDn, int scope, String filter, 
        				String[] displayAttr) {
	
	// Without a directory interface, nothing is searched and success is returned.
	if (dsIntf != null) {
    	    DSAccess handle = null;
    	    if ((handle = dsIntf.search(baseDn, scope, filter, 
            	displayAttr)) == null) {
            	CLIInteractive.printError(res.getString("GroupSearchFailed"));
                return(CLIResourceBundle.DSSearchFailureCode);
            }
    	    else {
		DSResult result = null;
            	// Each result's first entry is printed as a dn: line followed by one name: value
            	// line per attribute value, in the order the server returns them.
            	while ((result = dsIntf.getResult(handle)) != null) {
                    /*
                     * Print the DN
                     */
                    String dn = ((DSEntry) result.elements().nextElement()).
                        getName();
                    // A blank line goes before every entry except the very first one printed by
                    // this CLIGroup, which separates entries in the output.
                    if (printBlankLine)
                        CLIInteractive.printResult("");
                    else
                        printBlankLine = true;
                    CLIInteractive.printResult(new StringBuffer("dn: ").
                        append(dn).toString());
                    /*
                     * Print the attributes of this entity
                     */
                    DSAttr[] attrs = ((DSEntry) result.elements().
                        nextElement()).getAttributes();
                    // Entries or attributes without values print only their dn: line or nothing at
                    // all for that attribute.
                    if (attrs != null) {
                        for (int i = 0; i < attrs.length; i++) {
                            String[] values = attrs[i].getValues();
                            if (values != null) {
                                for (int j = 0; j < values.length; j++) {
                                    CLIInteractive.printResult(
                                        new StringBuffer(String.valueOf(attrs[i].getName())).
                                        	append(": ").
                                        	append(values[j]).
                                        	toString());
				}
		            }
			}
		    }
		}
		// The handle is abandoned once all results are read.
		dsIntf.abandon(handle);
	    }
	}
	// Success is returned even when no entry matched.
	return(CLIResourceBundle.SuccessCode);
    }

    /**
     * The domain is derived from -G together with -d through parseUserGroupDomain. The
     * GroupDomainMismatch text is passed for the case where the two name different domains.
     */
    private String parseGroupDomain() {
        int lIndex = validOptions.indexOf("G");
        String groupDomain = 
            parseUserGroupDomain(lIndex, res.getString("GroupDomainMismatch"));
        return(groupDomain);
    }
}
