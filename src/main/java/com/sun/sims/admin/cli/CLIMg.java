package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.config.PropertyReader;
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
import COM.Sun.sunsoft.sims.admin.ds.server.Mg;
import COM.Sun.sunsoft.sims.admin.ds.server.MgValidation;
import COM.Sun.sunsoft.sims.admin.ds.server.ValidationStatus;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Managed Group CLI class.
 *
 */
public class CLIMg extends CLIObject {
	
static final String sccs_id = "@(#)CLIMg.java\t1.9    01/18/00 SMI";
public String getClassVersion() { return sccs_id; }

// command line options defs
private String[][] validAddOptionsArray = { 
        { "A", "true", "", "false", "true", "ObjectOptDesc_addAttributes" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "d", "true", "", "false", "true", "UserOptDesc_maildomain" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "F", "true", "", "false", "true", "DomainOptDesc_firstname" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "G", "true", "", "true", "true", "ManagedGroupOptDesc_cn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "H", "true", "", "false", "true", "DomainOptDesc_mailhost" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "I", "true", "", "false", "true", "DomainOptDesc_initial" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "L", "true", "", "false", "true", "DomainOptDesc_lastname" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "l", "true", "", "false", "true", "ManagedGroupOptDesc_owner" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "Q", "true", "", "false", "true", "DomainOptDesc_preferredrfc822originator" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "q", "true", "", "false", "true", "DomainOptDesc_preferredrfc822recipient" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "W", "true", "", "false", "false", "DomainOptDesc_passwd" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" } }; // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$

private String[][] validModifyOptionsArray = { 
        { "A", "true", "", "false", "true", "ObjectOptDesc_modifyAttributes" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "d", "true", "", "false", "true", "UserOptDesc_maildomain" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "G", "true", "", "true", "true", "ManagedGroupOptDesc_cn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" } }; // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$

private String[][] validDeleteOptionsArray = { 
        { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "d", "true", "", "false", "true", "UserOptDesc_maildomain" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "G", "true", "", "true", "true", "ManagedGroupOptDesc_cn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" } }; // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$

private String[][] validPurgeOptionsArray = { 
        { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "d", "true", "", "false", "true", "UserOptDesc_maildomain" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "g", "true", "", "false", "true", "DomainOptDesc_purgeGrace" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "G", "true", "", "true", "true", "ManagedGroupOptDesc_cn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" } };  // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$

private String[][] validSearchOptionsArray = { 
        { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "d", "true", "", "false", "true", "UserOptDesc_maildomain" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "G", "true", "", "true", "true", "ManagedGroupOptDesc_cn" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" }, // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$
        { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" } };  // $NON-NLS-1$ // $NON-NLS-4$ // $NON-NLS-5$

// searchPrintOne() helper
private boolean printBlankLine = false;

// helper Mg object for parsing CLI attributes
private Mg mg;

/**
 * mg is only a parsing helper: addOne replaces it with a new Mg for each group, while delete and
 * modify clear and reuse it.
 */
public CLIMg() {
    super();
    daMap = new CLIDescAttrMap();
    mg = new Mg();
}

/*
 * escapes the special characters of an LDAP filter assertion value
 */
private static String escapeFilterValue(String value) {
    // Escapes the five characters that are special in an LDAP filter value as a backslash and two
    // hex digits, so "a*(b)" becomes "a\2a\28b\29" and matches literally instead of acting as a
    // wildcard or a nested filter. Null passes through as null.
    if (value == null) {
        return null;
    }
    StringBuffer escaped = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        switch (c) {
        // The backslash itself is escaped too, so a backslash in a name is never read as the start
        // of an escape sequence.
        case '\\':
            escaped.append("\\5c");
            break;
        case '*':
            escaped.append("\\2a");
            break;
        case '(':
            escaped.append("\\28");
            break;
        case ')':
            escaped.append("\\29");
            break;
        case '\0':
            escaped.append("\\00");
            break;
        default:
            escaped.append(c);
        }
    }
    return escaped.toString();
}

/*
 * performs a search for a non-deleted Mg, then returns the search result
 * @return DN of Mg if found, otherwise an empty string
 */
private String getMgDN(String mgname) throws CLIDSSearchException {
    // Runs once; the for/break only allows the body to leave early. With mgname "sales" the filter
    // is "(&(cn=sales)(!(groupStatus=deleted)))", so a group already marked deleted is never found
    // here. Returns "" when dsIntf is null or nothing matches, and callers treat "" as "no such
    // group".
    String mgDN = "";
    for (;;) {
	// look for a group with this name that is not marked deleted
	String filter = new StringBuffer("(&(cn=").append(escapeFilterValue(mgname)).append(")(!(") // $NON-NLS-1$ // $NON-NLS-2$
	    .append("groupStatus").append("=") // $NON-NLS-1$ // $NON-NLS-2$
	    .append("deleted").append(")))").toString(); // $NON-NLS-1$

	if (dsIntf != null) {
	    // note there should only be one!
	    DSAccess handle = null;
	    // The search is rooted at the current directory context, so callers set it to the domain
	    // DN first; a group with the same name in another domain is not seen.
	    String baseDn = dsIntf.getCurrentDirectoryContext();

	    // A null handle means the search could not be started and is raised as an exception; a
	    // null first result only means no match.
	    if ((handle=dsIntf.search(baseDn, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
		throw new CLIDSSearchException();
	    }
	    DSResult result = null;
	    if ((result = dsIntf.getResult(handle)) == null) {
		return "";
	    }
	    // Only the first entry of the first result is read; the handle is abandoned so any further
	    // results are not fetched.
	    dsIntf.abandon(handle);
	    DSEntry entry = (DSEntry) result.elements().nextElement();
	    mgDN = entry.getName();
	} // end if
	break;
    } // end for

    return mgDN;
    }

/*
 * performs a search for a Mg, then returns the search result
 * @return DN of Mg if found, otherwise an empty string
 */
private String getMgDN(String mgname, boolean deleted) throws CLIDSSearchException {
    // With deleted false this is the same search as getMgDN(mgname). With true the filter is just
    // "(cn=sales)", so a group marked deleted is found as well.
    if (!deleted) {
	return getMgDN(mgname);
    }
    String mgDN = "";
    for (;;) {
	// look for a group with this name, whatever its status
	String filter = new StringBuffer("(cn=").append(escapeFilterValue(mgname)).append(")") // $NON-NLS-1$ // $NON-NLS-2$
	  .toString();

	if (dsIntf != null) {
	    // note there should only be one!
	    DSAccess handle = null;
	    String baseDn = dsIntf.getCurrentDirectoryContext();

	    if ((handle=dsIntf.search(baseDn, DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
		throw new CLIDSSearchException();
	    }
	    DSResult result = null;
	    if ((result = dsIntf.getResult(handle)) == null) {
		return "";
	    }
	    dsIntf.abandon(handle);
	    DSEntry entry = (DSEntry) result.elements().nextElement();
	    mgDN = entry.getName();
	} // end if
	break;
    } // end for
    return mgDN;
}

/**
 * Process mg add command from admin CLI.<p>
 *
 * @param argv The arguments for the mg add command
 * @return 0 if successful, combination of exit codes if not
 * @exception InvalidOptionException Invalid command option
 * @exception MissingOptionException Missing required command option
 */
public int add(String[] argv) throws InvalidOptionException,
MissingOptionException {

    int returnCode;
    String bindDn;
    String bindPw;
    String hostName;
    String hostPort;
    String mgDomain;

    // initialize command line options
    validOptions = new CLIValidOptions(validAddOptionsArray);
    if (ImAdmin.getPrintUsage()) {
        return CLIResourceBundle.SuccessCode; // Usage printed.
    }
    optionValues = validOptions.getDefaultValues();

    // parse command line options
    parseOptionValues(argv);

    // save current admin options
    bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
    // These values, together with the bind DN above, are saved so that every later group in this
    // run reuses the same credentials, host, port and domain.
    bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
    hostName = optionValues[validOptions.indexOf("X")]; // $NON-NLS-1$
    hostPort = optionValues[validOptions.indexOf("p")]; // $NON-NLS-1$
    mgDomain = optionValues[validOptions.indexOf("d")]; // $NON-NLS-1$

    // try to add the first mg to be supplied on the command line
    returnCode = CLIResourceBundle.UnknownExceptionCode;
    // A missing option on the first group is rethrown in interactive mode; in non-interactive mode
    // it becomes exit code 3 and the loop below still runs.
    try {
        returnCode = addOne();
    }
    catch (MissingOptionException e) {
        if (!ImAdmin.getNonInteractive()) {
            throw e;
        }
        else {
            returnCode = CLIResourceBundle.MissingOptionCode;
        }
    }

    // prompt for mg to add until quit
    for (;;) {

        // reset options, fill in admin options from first add
        optionValues = validOptions.getDefaultValues();
        // The fresh defaults are refilled with the saved admin options, so only the group options
        // have to be given again for each further group.
        optionValues[validOptions.indexOf("D")] = bindDn; // $NON-NLS-1$
        optionValues[validOptions.indexOf("w")] = bindPw; // $NON-NLS-1$
        optionValues[validOptions.indexOf("X")] = hostName; // $NON-NLS-1$
        optionValues[validOptions.indexOf("p")] = hostPort; // $NON-NLS-1$
        optionValues[validOptions.indexOf("d")] = mgDomain; // $NON-NLS-1$
        try {
            parseNextOptionValues();
            returnCode = addOne();
        }
        catch (NoMoreOptionsException e) {
            // NoMoreOptionsException is the only way out of the loop. The exit code is that of the
            // last group processed; earlier failures are not kept.
            break;
        }
        catch (InvalidOptionException e) {
        	CLIInteractive.printError(res.getString("InvalidOption") + ":" + e.getMessage()); // $I18N // $NON-NLS-2$
            returnCode = CLIResourceBundle.InvalidOptionCode;
        }
        catch (MissingOptionException e) {
            CLIInteractive.printMissing(e.getMessage());
            returnCode = CLIResourceBundle.MissingOptionCode;
        }

    } // for (;;)

    // reset status values
    dsrc=CLIResourceBundle.SuccessCode;
	// dsrc, dsMesg and successMesg are object state set by each single operation; clearing them
	// keeps one command's status from showing up in the next.
	dsMesg=null;
	successMesg=null;

    return returnCode;
}

/*
 * Add single Managed Group
 */
private int addOne()
throws MissingOptionException {

    String bindDn = null;
    String bindPw = null;
    String hostName = null;
    int hostPort = 0;
    String mgname = null;
    String mgDomain = null;
    String mgDN = null;
    Domain domain = null;

    System.out.println("addOne() - at start");

    // parse options until none missing/invalid
    missingRequired = true;
    // A new Mg per pass, so no attributes carry over from the previous group or pass. The defaults are
    // set before -A is parsed, so an -A value for the same attribute is applied after them.
    // missingRequired is cleared at the start of each pass; the pass repeats, with prompts for
    // missing values, only when the body has set it again.
    while (missingRequired) {

        mg = new Mg();
        // default values for groupStatus, deletionPolicy, maxGroupQuota, maxGroupUsers
        mg.setMgAttribute("active", "groupStatus");
        mg.setMgAttribute("delete", "deletionPolicy");
        mg.setMgAttribute("10000000", "maxGroupQuota");
        mg.setMgAttribute("10", "maxGroupUsers");
        missingRequired = false;
        promptMissingValues();

        int index = 0;
        bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
        bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
        hostName = parseHostName();
        hostPort = parseHostPort();
        bindDn = parseAdminDN(hostName, hostPort);
        System.out.println ("addOne(): adminDN is: " + bindDn);
        dsIntf.setHostName(hostName);
        dsIntf.setPort(hostPort);

        // authenticate the site administrator
        if (adminIntf != null) {
            try {
                adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
            }
            catch (BadLoginException e) {
                invalidValue(validOptions.indexOf("D")); // $NON-NLS-1$
                invalidValue(validOptions.indexOf("w")); // $NON-NLS-1$
            }
            catch (DSOperationException e) {
                dsrc = CLIResourceBundle.DSGenericFailureCode;
                dsMesg = res.getString("DSSearchFailed");
                return printStatus();
            }
        }

        // parse rest of options
        mgDomain = parseMgDomain();
        mgname = parseLoginId(optionValues[validOptions.indexOf("G")]); // $NON-NLS-1$

        // the domain must be given, else err out
        if (mgDomain == null || mgDomain.equals("")) {
        	// Without a domain there is no context to create the group under, so this ends the
        	// group with 21 instead of prompting again.
        	dsrc = CLIResourceBundle.DSGenericFailureCode;
            dsMesg = res.getString("DomainPartMissing");
            return printStatus();
        }

        // derive domain DN now (as soon as we have domain)
        String domainDN = null;
        index = validOptions.indexOf("d"); // $NON-NLS-1$
        try {
        	domainDN = dsVal.getDirectoryContext(mgDomain, hostName, hostPort);
        }
        catch (DSOperationException e) {
            invalidValue(index);
        }
        
        System.out.println("addOne() - domainDN is: " + domainDN);
        if (domainDN == null) {
        	dsrc = CLIResourceBundle.DSEntryNotFoundCode;
            dsMesg = res.getString("DomainDNNotFound");
            return printStatus();
        }

        // keep track of what we're working with
        dsIntf.setCurrentDirectoryContext(domainDN);

        // The context set just above is the base getMgDN searches later, so the duplicate check
        // stays within this domain.
        DSDataExtraction dsExt = new DSDataExtraction(hostName, hostPort);
        if ((domain = dsExt.extractDomainData(domainDN)) == null) {
            invalidValue(index);
        }

        mg.setMgAttribute(mgname, "cn");
        // The group is added under this DN, built from cn and the domain DN; the DN found by
        // getMgDN below only serves to detect an existing group.
        mgDN = mg.buildDefaultDN(domainDN);

        // parse mgOwner
        index = validOptions.indexOf("l"); // $NON-NLS-1$
        String owner = optionValues[index];
        if (!owner.equals("")) {
            String ownerUid = null;
            String ownerDomain = null;

            // look for delimiter "@"
            int separator = owner.indexOf("@"); // $NON-NLS-1$
            //  if no "@" then owner is login ID and domain is the domain of the group
            if (separator == -1) {
                ownerUid = owner;
                ownerDomain = mgDomain;
            } //end if
            else {
                ownerUid = owner.substring(0, separator);
                ownerDomain = owner.substring(separator+1);
            } //end else
            
            // the owner is always in the same domain as the group
            if (ownerDomain!= mgDomain)
            	ownerDomain = mgDomain;
            
            try {
                String ownerDN = getLoginDN(ownerUid);
                // When the owner uid is not found, the owner is first created as a user from the
                // -F, -I, -L, -W, -q, -Q and -H values, and its DN is looked up again so the group
                // can reference it. Any non-zero status from createOwner stops this group.
                if ((ownerDN == null) || (ownerDN.equals(""))) {     //if no such user
                    // create the owner if it does not exist
                    int returnCode = -1;
                    try {
                        returnCode = createOwner(mgDomain, domainDN);
                    }
                    catch (MissingOptionException e) {
		        dsMesg = e.getMessage();
                        returnCode = CLIResourceBundle.MissingOptionCode;
                        dsrc = CLIResourceBundle.MissingOptionCode;
                    }
                    if (returnCode != CLIResourceBundle.SuccessCode) 
                        return printStatus();
                    ownerDN = getLoginDN(ownerUid);
                 }
            	mg.addAttributeValue("owner", ownerDN);
                }
                catch (CLIDSSearchException e) {
                    invalidValue(index); 
                }
        } // end processing mgOwner

        // parse add attributes
        index = validOptions.indexOf("A"); // $NON-NLS-1$
        // Each -A value is "name:value", split at the first colon: "description:a:b" gives name
        // "description" and value "a:b". Empty values are skipped, values without a colon are
        // rejected, and unknown names are only reported, not fatal.
        for (int i = 0; i < optionMultiValues[index].size(); i++) {
            String currentAttr = (String) optionMultiValues[index].elementAt(i);
            if (!currentAttr.equals("")) {
                int lastIndex = currentAttr.indexOf(":"); // $NON-NLS-1$
                if (lastIndex == -1) {
                    invalidMultiValue(index, i);
                }
                else {
                    String attrName = currentAttr.substring(0, lastIndex);
                    String attrVal = currentAttr.substring(lastIndex+1);

                    // validate attribute against default mg schema
                    if (mg.isValidMgAttribute(attrName)) {
                        addAttributeValue(attrName, attrVal, mgDomain, hostName, hostPort, index, i);
                    } // end if
                    else {
                        CLIInteractive.printError(new StringBuffer(String.valueOf(res.getString("AttributeUnknown"))) // $I18N // $NON-NLS-2$
                                       .append(attrName).append(res.getString("LDIFAttrSeparatorUnencoded")) // $NON-NLS-1$
                                       .append(res.getString("Space")).append(attrVal) // $I18N // $NON-NLS-2$
                                       .toString());
                    } // end else
                } // end else
            } // end if
        } // end for
    } // end while

    System.out.println("addOne() - done setting attributes, going to validate");
    if (dsIntf != null) {
    	dsIntf.setUser(bindDn);
    	dsIntf.setPassword(bindPw);
    	dsIntf.setHostName(hostName);
    	dsIntf.setPort(hostPort);
    }

    //
    // process validated adds
    //
    dsrc = CLIResourceBundle.DSAddFailureCode;
    // The failure code and message are preset, so any return below reports a failed add unless
    // dsrc is set back to 0; successMesg holds the text for success.
    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
        .append(res.getString("DSAddFailed")).toString();    
    successMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
        .append(res.getString("MgAddSucceeded")).toString();    

    // get dn and check whether the mg already exists
    String dn = "";
    for (;;) {
	try {
   	    // getMgDN ignores groups marked deleted, so a deleted group with the same name does not
   	    // block a new one.
   	    dn = getMgDN(mgname);
   	    mg.setMgAttribute(dn, "dn");
   	} catch (CLIDSSearchException e) {
   	    dsrc = CLIResourceBundle.DSSearchFailureCode;
   	    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
            .append(res.getString("DSSearchFailed")).toString();
	         
       	    return printStatus();
       	}
	// A non-empty DN means an active group of this name already exists in the domain; that is
	// reported as 38 and nothing is added.
	if (!(dn.equals(""))) {
	    // a mg with this name exists
	    dsrc = CLIResourceBundle.MgAddFailureCode;
            dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
            .append(res.getString("MgAddExists")).toString();
       	    return printStatus();
        }
        break;
    }
    // validate mg manually
    MgValidation mgVal = new MgValidation();
    ValidationStatus mgStat = null;

    try {
		// validateAddMg checks the whole Mg, including the defaults set at the start; a non-zero
		// status lists the offending attributes and ends with 35.
		mgStat = mgVal.validateAddMg(mg);

		if (mgStat.getStatus() != 0) {
		    System.out.println("addOne() - validation status is non-zero");
		    invalidAttributes(mgStat.getInvalidAttributes());
	
		    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
        		.append(res.getString("MgAddFailed")).toString();
	
		    dsrc = CLIResourceBundle.ValidationFailureCode;
		    return printStatus();
        }
    }
    catch (DSOperationException e) {
		System.out.println("addOne() - DSOperationException during validation");
		e.printStackTrace();
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
            .append(res.getString("MgAddFailed")).toString();
	    
		dsrc = CLIResourceBundle.ValidationFailureCode;
		return printStatus();
    }
    DSRequestConstruction dsConstr = new DSRequestConstruction();

    System.out.println("addOne() - print attrs before construct request");

    if (dsIntf != null) {
        DSRequest request = dsConstr.constructAddMgRequest(mg);
        // dsIntf.add returns the directory result code; it is shown with its LDAP error text and
        // then folded into exit code 8.
        if ((dsrc=dsIntf.add(mgDN, request)) != 0) {
            dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
                .append(res.getString("DSAddFailed")) // $NON-NLS-1$
                .append(Integer.toString(dsrc)).append(": ") // $NON-NLS-1$
                .append((new DSErrorComponent()).getLdapErrorMsg(dsrc))
                .toString();
            dsrc = CLIResourceBundle.DSAddFailureCode;
            return printStatus();
        } // end if
        else {
            dsrc = CLIResourceBundle.SuccessCode;
            dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
                .append(res.getString("DSAddSucceeded")).toString(); // $NON-NLS-1$
        }    
    } // end if

    return printStatus();
}

/*
 * Create owner in order to associate the group we're adding with it
 * Invoke user.add code, using necessary arg info
 * NB: will propagate error code back upwards
 */
private int createOwner(String mgDomain, String domainDN) throws MissingOptionException {
    int index = -1;
    String login = null;
    String adminMailHost = null;
    Vector userArgvVector = new Vector();
	String[] userArgv;
    
    // Reads options that only the add table defines (l, F, I, L, W, q, Q, H), so this depends on
    // validOptions being built from validAddOptionsArray; only addOne calls it.
    index = validOptions.indexOf("l");
    login = optionValues[index];

    // Without an owner login no user can be created, so this ends with code 3.
    if ((login == null) || login.equals("")) {
	dsMesg = new StringBuffer(String.valueOf(dsMesg)).append(mgDomain).append(": ").append(login).append(res.getString("MissingOption")).append(" ").append(Integer.toString(dsrc)).append(": ").append((new DSErrorComponent()).getLdapErrorMsg(dsrc)).toString();

        dsrc = CLIResourceBundle.MissingOptionCode;
        return printStatus();
    }

    // add user to associate w/this mg
    // user add -D <adminDN> -d <mgDomain> -F <firstName> -I <initials> -L <lastName>
    //  -l <userLogin> -p <ldapPort> -W <userPassword> -w <adminPassword>
    //  -X <ldapHost> -q <recipient> -Q <originator> -H <mailhost>

    if (login.indexOf("@") == -1)
    	login = new StringBuffer(login).append("@").append(mgDomain).toString();
    userArgvVector.addElement("-D"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("D")]); // $NON-NLS-1$

    userArgvVector.addElement("-d"); // $NON-NLS-1$
    userArgvVector.addElement(mgDomain);

    userArgvVector.addElement("-F"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("F")]); // $NON-NLS-1$

    userArgvVector.addElement("-I"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("I")]); // $NON-NLS-1$

    userArgvVector.addElement("-L"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("L")]); // $NON-NLS-1$

    userArgvVector.addElement("-l"); // $NON-NLS-1$
    userArgvVector.addElement(login.substring(0,login.indexOf("@"))); // $NON-NLS-1$

    userArgvVector.addElement("-p"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("p")]); // $NON-NLS-1$

    userArgvVector.addElement("-W"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("W")]); // $NON-NLS-1$

    userArgvVector.addElement("-w"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("w")]); // $NON-NLS-1$

    userArgvVector.addElement("-X"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("X")]); // $NON-NLS-1$

    userArgvVector.addElement("-q"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("q")]); // $NON-NLS-1$

    userArgvVector.addElement("-Q"); // $NON-NLS-1$
    userArgvVector.addElement(optionValues[validOptions.indexOf("Q")]); // $NON-NLS-1$

    // add mailhost to args
    userArgvVector.addElement("-H"); // $NON-NLS-1$
    adminMailHost = optionValues[validOptions.indexOf("H")]; // $NON-NLS-1$
    userArgvVector.addElement(adminMailHost);

    // The arguments follow the user add syntax shown above, option then value, so CLIUser parses
    // them as if they had been typed on its command line.
    userArgv = new String[userArgvVector.size()];
    userArgvVector.copyInto(userArgv);

    CLIUser user = new CLIUser();
    try {
	dsrc = user.add(userArgv);
    } catch (InvalidOptionException e) {
	e.printStackTrace();
	dsrc = CLIResourceBundle.InvalidOptionCode;
    }

    // Any user add failure is folded into 8. The value returned is what printStatus gives, and
    // addOne compares it with 0.
    if (dsrc != CLIResourceBundle.SuccessCode) {
	dsMesg = new StringBuffer(String.valueOf(dsMesg)).append(mgDomain).append(": ").append(login).append(" ").append(res.getString("DSAddFailed")).append(" ").append(Integer.toString(dsrc)).append(": ").append((new DSErrorComponent()).getLdapErrorMsg(dsrc)).toString();
			
    	dsrc = CLIResourceBundle.DSAddFailureCode;

    	return printStatus();
    }
    else {
	dsrc = CLIResourceBundle.SuccessCode;
	dsMesg = new StringBuffer(String.valueOf(dsMesg)).append(mgDomain).append(": ").append(login).append(" ").append(res.getString("DSAddSucceeded")).append("\n").toString();
	
    	return printStatus();
    }
}


//
// module delete()
//

public int delete(String[] argv) throws InvalidOptionException,
        MissingOptionException {

    int returnCode;

    String bindDn;
    String bindPw;
    String hostName;
    String hostPort;
    String mgDomain;

    // initialize command line options
    validOptions = new CLIValidOptions(validDeleteOptionsArray);
    if (ImAdmin.getPrintUsage()) {
        return CLIResourceBundle.SuccessCode; // Usage printed.
    }
    optionValues = validOptions.getDefaultValues();

    // parse command line options
    parseOptionValues(argv);

    // save current admin options
    bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
    bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
    hostName = optionValues[validOptions.indexOf("X")]; // $NON-NLS-1$
    hostPort = optionValues[validOptions.indexOf("p")]; // $NON-NLS-1$
    mgDomain = optionValues[validOptions.indexOf("d")]; // $NON-NLS-1$

    // try to delete the mg to be supplied on the command line
    returnCode = CLIResourceBundle.UnknownExceptionCode;
    try {
        returnCode = deleteOne();
    }
    catch (MissingOptionException e) {
        if (!ImAdmin.getNonInteractive()) {
            throw e;
        }
        else {
            returnCode = CLIResourceBundle.MissingOptionCode;
        }
    }

    // prompt for mg to delete until quit
    for (;;) {

    	// reset options, fill in admin options from first delete
    	optionValues = validOptions.getDefaultValues();
    	// As in add, the credentials, host, port and domain from the first group are reused.
    	optionValues[validOptions.indexOf("D")] = bindDn; // $NON-NLS-1$
    	optionValues[validOptions.indexOf("w")] = bindPw; // $NON-NLS-1$
    	optionValues[validOptions.indexOf("X")] = hostName; // $NON-NLS-1$
    	optionValues[validOptions.indexOf("p")] = hostPort; // $NON-NLS-1$
    	optionValues[validOptions.indexOf("d")] = mgDomain; // $NON-NLS-1$
    	
    	try {
    	    parseNextOptionValues();
    	    returnCode = deleteOne();
    	}
    	catch (NoMoreOptionsException e) {
    	    break;
    	}
    	catch (InvalidOptionException e) {
    	    CLIInteractive.printError(res.getString("InvalidOption") + ": " + e.getMessage()); // $I18N // $NON-NLS-2$
    	    returnCode = CLIResourceBundle.InvalidOptionCode;
    	}
    	catch (MissingOptionException e) {
    		CLIInteractive.printMissing(e.getMessage());
    	    returnCode = CLIResourceBundle.MissingOptionCode;
    	}

        } // for (;;)

    	// reset status values
    	dsrc=CLIResourceBundle.SuccessCode;
    	dsMesg=null;
    	successMesg=null;

    	return (returnCode);

}

/*
 * Delete single mg
 */
private int deleteOne()
throws MissingOptionException {

    String mgname = null;
    String mgDomain = null;
    String bindDn = null;
    String bindPw = null;
    String hostName = null;
    int hostPort = 0;
    ValidationStatus mgValStatus;

    // mg is reused between groups, so its attributes are cleared first; otherwise values from an
    // earlier group would be sent with the modify.
    missingRequired = true;

    // initialize state
    mg.clearAttributes();

    // parse options until none missing/invalid 
    while (missingRequired) {

	missingRequired = false;
	promptMissingValues();
	
	int index = 0;
    bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
    bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
    hostName = parseHostName();
    hostPort = parseHostPort();
    bindDn = parseAdminDN(hostName, hostPort);
    dsIntf.setHostName(hostName);
    dsIntf.setPort(hostPort);

    // authenticate the site administrator
    if (adminIntf != null) {
        try {
            adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
        }
        catch (BadLoginException e) {
            invalidValue(validOptions.indexOf("D")); // $NON-NLS-1$
            invalidValue(validOptions.indexOf("w")); // $NON-NLS-1$
        }
        catch (DSOperationException e) {
            dsrc = CLIResourceBundle.DSGenericFailureCode;
            dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
                .append(res.getString("DSSearchFailed")).toString();
            return printStatus();
        }
    }

    // parse rest of options
    mgDomain = parseMgDomain();
    mgname = parseLoginId(optionValues[validOptions.indexOf("G")]); // $NON-NLS-1$
    String domainDN = null;

    // parse domain to make sure exists
    if (mgDomain == null || mgDomain.equals("")) {
    	dsrc = CLIResourceBundle.DSGenericFailureCode;
        dsMesg = res.getString("DomainPartMissing");
      return printStatus();
    }

	index = validOptions.indexOf("d");
    try {
		domainDN = dsVal.getDirectoryContext(mgDomain, hostName, hostPort);
    } catch (DSOperationException e) {
		invalidValue(index);
    }
    
    if (domainDN != null) {
	/* establish a context for subsequent performance of schema checking */
		dsIntf.setCurrentDirectoryContext(domainDN);

		MgValidation mgVal = null;

		// validate mg attributes
		try {
	    	mgVal = new MgValidation();
	    	mgValStatus = mgVal.validateModifyMg(mg);
	    	if (mgValStatus.getStatus() != 0) {
	        	invalidAttributes(mgValStatus.getInvalidAttributes());

	        	dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
       			    .append(res.getString("MgDeleteFailed")).toString();

	        	dsrc=CLIResourceBundle.ValidationFailureCode;
			
	        	return printStatus();
	    	}
		}
		catch (DSOperationException e) {
		    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	    		.append(res.getString("MgDeleteFailed")).toString();

		    dsrc=CLIResourceBundle.DSSearchFailureCode;
		    return printStatus();
		}
    } // end processing mgs
    }

    // a delete only marks the group as deleted
    mg.setMgAttribute("deleted", "groupStatus");
	
    if (dsIntf != null) {
    	dsIntf.setUser(bindDn);
    	dsIntf.setPassword(bindPw);
    	dsIntf.setHostName(hostName);
    	dsIntf.setPort(hostPort);
    }

    dsrc = CLIResourceBundle.DSModifyFailureCode;
    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	.append(res.getString("DSDeleteFailed")).toString();
    successMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	.append(res.getString("MgDeleteSucceeded")).toString();
    
	String	dn="";
  // get dn and check whether the mg exists 
  for (;;) {
     try {
       // A delete leaves the entry in place with groupStatus deleted for purge to remove later.
       // getMgDN then no longer finds it, so deleting the same group twice reports not found (11).
       dn = getMgDN(mgname);
	   mg.setMgAttribute(dn, "dn");

      } catch (CLIDSSearchException e) {
   		dsrc=CLIResourceBundle.DSSearchFailureCode;
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
    	   .append(res.getString("DSSearchFailed")).toString();
	    return printStatus();
      }

      if((dn.equals(""))){
	//  Group does not exist
		dsrc=CLIResourceBundle.DSEntryNotFoundCode;
	   dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	   .append(res.getString("MgDeleteNotFound")).toString();
	  	return printStatus();
	}
	 break;
 }
    if(dsIntf != null) {
   	 	DSRequestConstruction dsConstr = new DSRequestConstruction();
	    DSRequest request = dsConstr.constructModifyMgRequest(mg);

	    // The delete is sent as a modify of the found DN, not as an LDAP delete; a failure reports
	    // 10.
	    if (dsIntf.modify(dn, request) != 0) {
		dsrc=CLIResourceBundle.DSDeleteFailureCode;
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	    	    .append(res.getString("DSModifyFailed")).toString();
	     	
	     	return printStatus();
	    }
	    else {
		dsrc=CLIResourceBundle.SuccessCode;
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	    	    .append(res.getString("MgDeleteSucceeded")).toString();
	    }
    }

    return printStatus();
    
}

//
// module modify()
//

public int modify(String[] argv) throws InvalidOptionException,
    MissingOptionException {

    int returnCode;
    String bindDn;
    String bindPw;
    String hostName;
    String hostPort;

    // initialize command line options
    validOptions = new CLIValidOptions(validModifyOptionsArray);
    if (ImAdmin.getPrintUsage()) {
        return CLIResourceBundle.SuccessCode; // Usage printed.
    }
    optionValues = validOptions.getDefaultValues();

    // parse command line options
    parseOptionValues(argv);

    // save current admin options
    bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
    bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
    hostName = optionValues[validOptions.indexOf("X")]; // $NON-NLS-1$
    hostPort = optionValues[validOptions.indexOf("p")]; // $NON-NLS-1$

    // modify the first mg to be supplied on the command line
    returnCode = CLIResourceBundle.UnknownExceptionCode;
    try {
        returnCode = modifyOne();
    }
    catch (MissingOptionException e) {
        if (!ImAdmin.getNonInteractive()) {
            throw e;
        }
        else {
            returnCode = CLIResourceBundle.MissingOptionCode;
        }
    }

    // prompt for next mg until quit
    for (;;) {

        // reset options, fill in admin options from first modify
        optionValues = validOptions.getDefaultValues();
        // Unlike add, delete, purge and search, the domain is not carried over, so each later
        // group starts from the default -d value.
        optionValues[validOptions.indexOf("D")] = bindDn; // $NON-NLS-1$
        optionValues[validOptions.indexOf("w")] = bindPw; // $NON-NLS-1$
        optionValues[validOptions.indexOf("X")] = hostName; // $NON-NLS-1$
        optionValues[validOptions.indexOf("p")] = hostPort; // $NON-NLS-1$

        try {
            parseNextOptionValues();
            returnCode = modifyOne();
        }
        catch (NoMoreOptionsException e) {
            break;
        }
        catch (InvalidOptionException e) {
            CLIInteractive.printError(res.getString("InvalidOption") + ": " + e.getMessage()); // $I18N // $NON-NLS-2$
            returnCode = CLIResourceBundle.InvalidOptionCode;
        }
        catch (MissingOptionException e) {
            CLIInteractive.printMissing(e.getMessage());
            returnCode = CLIResourceBundle.MissingOptionCode;
        }

    } // for (;;)

    // reset status values
    dsrc=CLIResourceBundle.SuccessCode;
    dsMesg=null;
    successMesg=null;

    return (returnCode);
}

/*
 * Modify single mg
 */
private int modifyOne()
throws MissingOptionException {

    String bindDn = null;
    String bindPw = null;
    String hostName = null;
    int hostPort = 0;
    String mgname = null;
    String mgDomain = null;
    String dn ="";

    // initialize state
    mg.clearAttributes();

    missingRequired = true;		// parse options until none missing/invalid
    while (missingRequired) {

	missingRequired = false;
	promptMissingValues();

	int index = 0;
	bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
	bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$

	hostName = parseHostName();
	hostPort = parseHostPort();

       bindDn = parseAdminDN(hostName, hostPort);
       dsIntf.setHostName(hostName);
       dsIntf.setPort(hostPort);

       // authenticate the site administrator
       if (adminIntf != null) {
           try {
               adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
           }
           catch (BadLoginException e) {
               invalidValue(validOptions.indexOf("D")); // $NON-NLS-1$
               invalidValue(validOptions.indexOf("w")); // $NON-NLS-1$
           }
           catch (DSOperationException e) {
               dsrc = CLIResourceBundle.DSGenericFailureCode;
               dsMesg = res.getString("DSSearchFailed");
               return printStatus();
           }
       }

	mgDomain = parseMgDomain();
	mgname = parseLoginId(optionValues[validOptions.indexOf("G")]); // $NON-NLS-1$

	// A missing domain ends this group with 21, in the else branch at the end of the loop, instead
	// of prompting again.
	String domainDN = null;

	// parse domain -- can't be empty

	if (mgDomain != null && !mgDomain.equals("")) {
         index = validOptions.indexOf("d"); // $NON-NLS-1$

	try {
	    domainDN = dsVal.getDirectoryContext(mgDomain, hostName, hostPort);
	}
	catch (DSOperationException e) {
	    invalidValue(index);
	}

	if (domainDN != null) {
	    dsIntf.setCurrentDirectoryContext(domainDN);
	}
	else {
	    dsrc = CLIResourceBundle.DSEntryNotFoundCode;
	    dsMesg = res.getString("DomainDNNotFound");
	    return printStatus();
	}
	

	  // get dn and check again, for modify the Group should exists
      for (;;) {
          try {
               // The group must already exist and not be marked deleted, otherwise 11; this is
               // checked before any -A value is parsed.
               dn = getMgDN(mgname);
		       mg.setMgAttribute(dn, "dn");

	  } catch (CLIDSSearchException e) {
   		dsrc=CLIResourceBundle.DSSearchFailureCode;
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
    	   .append(res.getString("DSSearchFailed")).toString();
	    return printStatus();
      }

       if((dn.equals(""))){
		   dsrc=CLIResourceBundle.DSEntryNotFoundCode;
		   dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	     	   .append(res.getString("MgModifyNotFound")).toString();
	  	return printStatus();
	   }
	 	break;
         }

	    // parse modify attributes 
		    index = validOptions.indexOf("A"); // $NON-NLS-1$
		    // Same "name:value" rules as in addOne: split at the first colon, empty values
		    // skipped, unknown names only reported.
		    for (int i = 0; i < optionMultiValues[index].size(); i++) {
   		    String currentAttr = (String) optionMultiValues[index].elementAt(i);
		    if (!currentAttr.equals("")) {
			int lastIndex = currentAttr.indexOf(":"); // $NON-NLS-1$
	    		    if (lastIndex == -1) {
				invalidMultiValue(index, i);
			    }
			    else {
				String attrName = currentAttr.substring(0, lastIndex);
				String attrVal = currentAttr.substring(lastIndex+1);

					// validate attribute against default mg schema
					if (mg.isValidMgAttribute(attrName)) {
					    addAttributeValue(attrName, attrVal, mgDomain, hostName, hostPort, index, i);
					}

					else {
					    CLIInteractive.printError(new StringBuffer(String.valueOf(res.getString("AttributeUnknown"))) // $I18N // $NON-NLS-2$
					       .append(" ").append(attrName).append(res.getString("LDIFAttrSeparatorUnencoded")) // $NON-NLS-1$
					       .append(res.getString("Space")).append(attrVal) // $I18N // $NON-NLS-2$
					       .toString());

					}
				    } // end else
				} // if (!currentAttr.equals(""))
		    } // for (i)

		// validate mg attributes

		MgValidation mgVal = null;
		ValidationStatus mgValStatus;

		try {
		    mgVal = new MgValidation();
		    mgValStatus = mgVal.validateModifyMg(mg);
		    if (mgValStatus.getStatus() != 0) {
			invalidAttributes(mgValStatus.getInvalidAttributes());
			dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
			   .append(res.getString("MgModifyFailed")).toString();

			dsrc=CLIResourceBundle.ValidationFailureCode;

			return printStatus();
		    } // end if
		}

		catch (DSOperationException e) {
		    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
			    .append(res.getString("MgModifyFailed")).toString();

		    dsrc=CLIResourceBundle.DSSearchFailureCode;
		    return printStatus();
	    } // end catch
    } // end processing mgs

	else {
    	dsrc = CLIResourceBundle.DSGenericFailureCode;
    	dsMesg = res.getString("DomainPartMissing");
    	return printStatus();
    }
    }

    if (dsIntf != null) {
    	dsIntf.setUser(bindDn);
    	dsIntf.setPassword(bindPw);
    	dsIntf.setHostName(hostName);
    	dsIntf.setPort(hostPort);
    }

    // process validated modified entries

    dsrc = CLIResourceBundle.DSModifyFailureCode;
    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
        .append(res.getString("DSModifyFailed")).toString(); // $NON-NLS-1$
   successMesg = new StringBuffer(String.valueOf(mgname)).append(" ") // $NON-NLS-1$
	.append(res.getString("MgModifySucceeded")).toString();

   if (dsIntf != null) {
   	 DSRequestConstruction dsConstr = new DSRequestConstruction();
     DSRequest request = dsConstr.constructModifyMgRequest(mg);

     // The modify targets the DN found by getMgDN, which mg also carries as its "dn" attribute.
     if (dsIntf.modify(dn, request) != 0) {
   	 	dsrc=CLIResourceBundle.DSModifyFailureCode;
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	    .append(res.getString("DSModifyFailed")).toString();
    	
    	return printStatus();
   	 }
   	else {
		dsrc=CLIResourceBundle.SuccessCode;
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
	    .append(res.getString("DSModifySucceeded")).toString();
   	}
   }

    return printStatus();

	}

/*
 * add attribute value into mg object
 */
int addAttributeValue(String attrName, String attrVal, String mailDomain,
			String hostName, int hostPort, int index, int i) {
    // Only the name and value are used; the domain, host, port and option indexes are ignored, and
    // 0 is always returned.
    mg.addAttributeValue(attrName, attrVal);
    return 0;
}


public int purge(String[] argv) throws InvalidOptionException,
        MissingOptionException {

    int returnCode;
    String bindDn;
    String bindPw;
    String hostName;
    String hostPort;
    String mgDomain;
    String purgeGrace;
  
    // initialize command line options
    validOptions = new CLIValidOptions(validPurgeOptionsArray);
    if (ImAdmin.getPrintUsage()) {
        return CLIResourceBundle.SuccessCode; // Usage printed.
    }
    optionValues = validOptions.getDefaultValues();

    // parse command line options
    parseOptionValues(argv);

    // save current admin options
    bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
    bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
    hostName = optionValues[validOptions.indexOf("X")]; // $NON-NLS-1$
    hostPort = optionValues[validOptions.indexOf("p")]; // $NON-NLS-1$
    mgDomain = optionValues[validOptions.indexOf("d")]; // $NON-NLS-1$
    // The grace period is saved with the admin options, so one -g applies to every group purged in
    // this run.
    purgeGrace = optionValues[validOptions.indexOf("g")]; // $NON-NLS-1$


    // work on requested mg to be supplied on command line

    returnCode = CLIResourceBundle.UnknownExceptionCode;
    try {
        returnCode = purgeOne();
    }
    catch (MissingOptionException e) {
        if (!ImAdmin.getNonInteractive()) {
            throw e;
        }
        else {
            returnCode = CLIResourceBundle.MissingOptionCode;
        }
    }

    // prompt for mg to purge until quit
    for (;;) {

        // reset options, fill in admin options from first purge
        optionValues = validOptions.getDefaultValues();
        optionValues[validOptions.indexOf("D")] = bindDn; // $NON-NLS-1$
        optionValues[validOptions.indexOf("w")] = bindPw; // $NON-NLS-1$
        optionValues[validOptions.indexOf("X")] = hostName; // $NON-NLS-1$
        optionValues[validOptions.indexOf("p")] = hostPort; // $NON-NLS-1$
        optionValues[validOptions.indexOf("d")] = mgDomain; // $NON-NLS-1$
        optionValues[validOptions.indexOf("g")] = purgeGrace; // $NON-NLS-1$

        try {
            parseNextOptionValues();
            returnCode = purgeOne();
        }
        catch (NoMoreOptionsException e) {
            break;
        }
        catch (InvalidOptionException e) {
            CLIInteractive.printError(res.getString("InvalidOption") + ": " + e.getMessage()); // $I18N // $NON-NLS-2$
            returnCode = CLIResourceBundle.InvalidOptionCode;
        }
        catch (MissingOptionException e) {
            CLIInteractive.printMissing(e.getMessage());
            returnCode = CLIResourceBundle.MissingOptionCode;
        }

    } // for (;;)

    // reset status values
    dsrc=CLIResourceBundle.SuccessCode;
    dsMesg=null;
    successMesg=null;

    return (returnCode);
}

private int purgeOne()
throws MissingOptionException {

        int hostPort = 0;
        String mgname = "";
        String mgDomain = "";
        String mgDN = "";
        String hostName = "";
        String bindDn = "";
        String login = "";
        String userID = "";
        String bindPw = "";
        String userDN = null;
	String domainDN = null;
	String dn[] = new String[1];
	
	missingRequired = true;
	
        String purgeGrace = "";
        boolean searchAllDomains = false;
		String siteAdmin = "";

	while (missingRequired) {

	    missingRequired = false;
	    promptMissingValues();

	    int index = 0;
	    hostName = parseHostName();
	    hostPort = parseHostPort();
	    // authentication is done using the admin dn
	    bindDn = parseAdminDN(hostName, hostPort);
	    bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
	    purgeGrace = optionValues[validOptions.indexOf("g")]; // $NON-NLS-1$
	    
		if (adminIntf != null) {
		    try {
	        	adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
		    }
		    catch (BadLoginException e) {
			invalidValue(validOptions.indexOf("D")); // $NON-NLS-1$
			invalidValue(validOptions.indexOf("w")); // $NON-NLS-1$
		    }
		    catch (DSOperationException e) {
	        	dsrc = CLIResourceBundle.DSGenericFailureCode;
	    		dsMesg = new StringBuffer(String.valueOf(bindDn)).append(" ")
				.append(res.getString("DSSearchFailed")).toString();
	        	return printStatus();
	    	}
		}

    	// look up the site administrator's uid
    	String siteFilter = "objectClass=inetadministrator";
    	// The site administrator's own entry is read with a BASE search on the bind DN; its uid is
    	// needed to build the message store login when members are purged. If several entries come
    	// back, the last one's first uid is kept.
    	DSAccess sitehandle = null;

		if ((sitehandle=dsIntf.search(bindDn, DSContentCommonInterface.BASE, siteFilter, null)) == null) {
	    	dsrc = CLIResourceBundle.DSSearchFailureCode;
	    	return printStatus();
    	}
    	
    	DSResult siteResult = null;
    	while((siteResult = dsIntf.getResult(sitehandle)) != null) {
			Enumeration siteEn = siteResult.elements();
			while (siteEn.hasMoreElements()) {
				DSEntry siteEntry = (DSEntry) siteEn.nextElement();
				DSAttr uidAttr = siteEntry.getAttribute("uid");
				String uidval[] = uidAttr.getValues();
				siteAdmin = uidval[0];
			}
		}
        
	    // parse mgDomain
	    mgDomain = parseMgDomain();
		
    	mgname = parseLoginId(optionValues[validOptions.indexOf("G")]); // $NON-NLS-1$
    
    	// parse domain, where -d <domainname> with "*" meaning all domains
	    if (mgDomain==null || mgDomain.equals("")) {
       		dsrc = CLIResourceBundle.DSGenericFailureCode;
       		dsMesg = res.getString("DomainPartMissing");
       		return printStatus();
   		} // end 

	    if (mgDomain != null) {
	        // "*" means all domains, searched from the DC root. The continue skips the
	        // single-domain lookup, and the loop still ends unless missingRequired was set again
	        // in this pass; domainDN then stays null and is not used.
	        if (mgDomain.equals("*")) {
	    	    // set flag to search from the dc root
		    searchAllDomains = true;
		    continue;
	        }

	        // if not searching on all domains, find the domain
	        // on which to base our search
	        else {
		    index = validOptions.indexOf("d");
		    try {
		        domainDN = dsVal.getDirectoryContext(mgDomain);
		    }
		    catch (DSOperationException e) {
		        invalidValue(index);
		    }

			if (domainDN != null) {
		        /* establish a context for subsequent performance of schema checking */
		        dsIntf.setCurrentDirectoryContext(domainDN);
			}
	    } // end if searching against a single domain
	    }
            
	} // end while
    
    dsIntf.setUser(bindDn);
    dsIntf.setPassword(bindPw);
    dsIntf.setHostName(hostName);
    dsIntf.setPort(hostPort);

    // ...continuing to build search...
    dsrc = CLIResourceBundle.MgPurgeFailedCode;
    dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ")
        .append(res.getString("MgPurgeFailed")).toString();
    successMesg = "";

    // reset options to avoid processing twice as part of filter
    optionValues[validOptions.indexOf("D")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("w")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("X")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("p")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("d")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("g")] = null; // $NON-NLS-1$

    // build search
    String filter = buildSearchFilter();
    
    // An empty grace uses the default from getPurgeGrace, "0" drops the time bound, and any other
    // value goes to getCurrentTimeLessGrace. With "0" and a built filter "(cn=sales)" the result
    // is "(&(groupStatus=deleted)(cn=sales))". Only groups already marked deleted can match. The
    // test is on the exact string, so "00" still goes through the time calculation.
    if (purgeGrace.equals("")) {
        // only pick up deleted entries older than the default grace period
        filter = new StringBuffer("(&(groupStatus=deleted)(modifytimestamp<=") // $NON-NLS-1$
	    .append(getCurrentTimeLessGrace(getPurgeGrace())).append(")").append(filter).append(")").toString();
	} else if (purgeGrace.equals("0")) { 
		// immediate purge
        filter = new StringBuffer("(&(groupStatus=deleted)").append(filter).append(")").toString();  //$NON-NLS-1$	
    } else {
        filter = new StringBuffer("(&(groupStatus=deleted)(modifytimestamp<=") // $NON-NLS-1$
        .append(getCurrentTimeLessGrace(purgeGrace)).append(")").append(filter).append(")").toString();
    }
    
    DSAccess handle = null;
 
    // search at correct level
    if (searchAllDomains) {
    	handle = dsIntf.search(dsIntf.getDCRoot(), DSContentCommonInterface.SUB_TREE, filter, null);
    }
    else {
    	// A single domain is searched ONE_LEVEL, so only groups directly under the domain's
    	// ou=Groups entry are purged.
    	handle = dsIntf.search(new StringBuffer("ou=Groups,").append(domainDN).toString(),
    	    DSContentCommonInterface.ONE_LEVEL, filter, null);
    }

    if (handle == null) {
		dsrc = CLIResourceBundle.DSSearchFailureCode;
		dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ")
		.append(res.getString("DSSearchFailed")).toString();
    	return printStatus();
	}
        
    DSResult result = null;
    result = dsIntf.getResult(handle);
    
    // if no match (but no failure), report success
    if (result == null) {
    	// No matching group is not an error: a note is printed and 0 is returned.
    	CLIInteractive.printResult(new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
    			    	   .append(res.getString("MgPurgeNothing")).toString()); // $NON-NLS-1$
		return CLIResourceBundle.SuccessCode;
    }
	
    // match(es) found
    while (result != null) {
    	Enumeration en = result.elements();
    	while (en.hasMoreElements()) {
    	    DSEntry entry = (DSEntry) en.nextElement();
    	    mgDN = entry.getName();

        mgname = dsVal.getNameFromDN(mgDN); 	
        mgDomain = dsVal.getDomainFromDN(mgDN); 
					
	dsrc = CLIResourceBundle.SuccessCode;
        
   	    // purgeMg takes an array of DNs, so the single DN is wrapped in dn[0].
   	    dn[0] = mgDN;
   	   
       	// purge the members first, then the group itself
       	dsrc = purgeMgMembers(dn[0], mgname, mgDomain, bindDn, siteAdmin, bindPw);
   		// A member failure ends the whole run with 40 before this group is removed, so the group
   		// entry stays, and the groups not yet reached are not processed.
   		if(dsrc != 0) {
   			dsrc = CLIResourceBundle.MgMemberPurgeFailureCode;
   			dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ")
        		.append(res.getString("MgMemberPurgeFailed")).toString();
   			dsIntf.abandon(handle);
   			return printStatus();
   		}
   	   
        successMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ") // $NON-NLS-1$
					   .append(res.getString("MgPurgeSucceeded")).toString();
       	dsrc = purgeMg(dn);
       	// A failed group purge is reported as 36 and the loop moves on to the next entry. The
       	// value returned is dsrc of the last group handled, so an earlier 36 can be followed by a
       	// final 0.
       	if (dsrc != CLIResourceBundle.SuccessCode) {
       		dsrc = CLIResourceBundle.DSPurgeFailureCode;
        	dsMesg = new StringBuffer(String.valueOf(mgname)).append("@").append(mgDomain).append(" ")
			.append(res.getString("MgPurgeFailed")).toString();
       	
			printStatus();
			continue;

		} // end processing if unsuccessful purge

        printStatus();
    } // end while over entries

    // Results are fetched until getResult returns null.
    result = dsIntf.getResult(handle);

	} // end while
	
    return dsrc;
}

/*
 * purge the members of the group
 * @return status (0 if all members purged, -1 otherwise)
 */

 public int purgeMgMembers(String mgDN, String mgname, String mgDomain, String bindDn, String siteAdmin, String bindPw) {

	 // Purges each user under "ou=people,<domain DN>" whose memberOfManagedGroup holds this group
	 // DN. Returns 0 when every member was purged or none matched, -1 if any purge failed; one
	 // failure does not stop the remaining members.
	 DSAccess handle = null;
	 DSResult result = null;
	 int status = 0;
   	 String dn = "";
   	 String aFullDn = "";
	 String filter = null;

	try { 
   		aFullDn = dsVal.getDirectoryContext(mgDomain);

		System.out.println("CLIMg:purgeMgMembers(): mgDomain is: " + mgDomain );
		System.out.println("CLIMg:purgeMgMembers(): aFullDn  is: " + aFullDn );
		System.out.println("CLIMg:purgeMgMembers(): mgDN     is: " + mgDN );

		dn = new StringBuffer("ou=people,").append(aFullDn).toString();
		filter = new StringBuffer("(&(objectClass=inetmailuser)(memberOfManagedGroup=").append(escapeFilterValue(mgDN)).append("))").toString();

		System.out.println("CLIMg:purgeMgMembers(): filter is: " + filter);
		System.out.println("CLIMg:purgeMgMembers(): dn is: " + dn);

		handle = dsIntf.search(dn, DSContentCommonInterface.SUB_TREE, filter, null);

	   	while ((result = dsIntf.getResult(handle)) != null) {
		   
		   	Enumeration en = result.elements();
		   
		   	while (en.hasMoreElements()) {
			   
				DSEntry entry = (DSEntry) en.nextElement();
				DSAttr attr = entry.getAttribute("uid");
				String vals[] = attr.getValues();
				String uid = vals[0];
				String userDN = entry.getName();
				String userDomain = dsVal.getDomainFromDN(userDN);
			   
				dsrc = CLIResourceBundle.SuccessCode;
				successMesg = new StringBuffer(String.valueOf(uid)).append("@").append(userDomain).append(" ") // $NON-NLS-1$
					.append(res.getString("UserPurgeSucceeded")).toString(); 

				// message store login: <siteAdmin><separator><domain>
				String domainStr = dsVal.getDomainFromDN(bindDn);
				// The message store login is siteAdmin, the separator and the domain of the bind
				// DN. With siteAdmin "admin", no loginSeparator property and a bind DN in
				// "example.com", it is "admin+example.com".
				String loginSeparator = PropertyReader.getProperty ("loginSeparator");
				if ((loginSeparator == null) || (loginSeparator.equals(""))) 
					loginSeparator = "+";
				String MSLogin = new StringBuffer(String.valueOf(siteAdmin)).append(loginSeparator).append(domainStr).toString();
			   
				String channel = "*";
				String[] dnArr = new String[1];
				dnArr[0] = userDN;
				dsrc = purgeUser(dnArr, MSLogin, bindPw, uid, userDomain, channel);

				if (dsrc != CLIResourceBundle.SuccessCode) {
					dsrc = CLIResourceBundle.DSPurgeFailureCode;
					dsMesg = new StringBuffer(String.valueOf(uid)).append("@").append(userDomain).append(" ") // $NON-NLS-1$
					   .append(res.getString("DSDeleteFailed")).append("\n").toString(); 
					dsMesg = new StringBuffer(String.valueOf(dsMesg)).append(uid).append("@")
					   .append(userDomain).append(" ") // $NON-NLS-1$
					   .append(res.getString("UserPurgeFailed")).toString(); 
					   status = -1;
			   }
			   printStatus();
		   }
		}

	}				
		
	catch (DSOperationException e) {
		System.out.println("CLIMg:purgeMgMembers(): couldn't get directory context for mgDomain :" + mgDomain);
		status = -1;
	}
	return (status);
 }

// module search()
//
public int search(String[] argv) throws InvalidOptionException,
        MissingOptionException {

    int returnCode;
    String bindDn;
    String bindPw;
    String hostName;
    String hostPort;
    String mgDomain;
    
    // initialize command line options
    validOptions = new CLIValidOptions(validSearchOptionsArray);
    if (ImAdmin.getPrintUsage()) {
        return CLIResourceBundle.SuccessCode; // Usage printed.
    }
    optionValues = validOptions.getDefaultValues();

    // parse command line options
    String[] displayAttr = parseOptionValues(argv);

    // save current admin options
    bindDn = optionValues[validOptions.indexOf("D")]; // $NON-NLS-1$
    bindPw = optionValues[validOptions.indexOf("w")]; // $NON-NLS-1$
    hostName = optionValues[validOptions.indexOf("X")]; // $NON-NLS-1$
    hostPort = optionValues[validOptions.indexOf("p")]; // $NON-NLS-1$
    mgDomain = optionValues[validOptions.indexOf("d")]; // $NON-NLS-1$
    

    // work on requested mg to be supplied on command line

    returnCode = CLIResourceBundle.SuccessCode;
    // displayAttr comes from the first command line and is reused for every later group in this
    // run.
    try {
        returnCode = searchOne(displayAttr);
    }
    catch (MissingOptionException e) {
        if (!ImAdmin.getNonInteractive()) {
            throw e;
        }
        else {
            returnCode = CLIResourceBundle.MissingOptionCode;
        }
    }

    // prompt for mg to search until quit
    for (;;) {

        // reset options, fill in admin options from first search
        optionValues = validOptions.getDefaultValues();
        optionValues[validOptions.indexOf("D")] = bindDn; 			// $NON-NLS-1$
        optionValues[validOptions.indexOf("w")] = bindPw; 			// $NON-NLS-1$
        optionValues[validOptions.indexOf("X")] = hostName; 		// $NON-NLS-1$
        optionValues[validOptions.indexOf("p")] = hostPort; 		// $NON-NLS-1$
        optionValues[validOptions.indexOf("d")] = mgDomain; 		// $NON-NLS-1$

        try {
            parseNextOptionValues();
            returnCode = searchOne(displayAttr);
        }
        catch (NoMoreOptionsException e) {
            break;
        }
        catch (InvalidOptionException e) {
            CLIInteractive.printError(res.getString("InvalidOption") + ": " + e.getMessage()); // $I18N // $NON-NLS-2$
            returnCode = CLIResourceBundle.InvalidOptionCode;
        }
        catch (MissingOptionException e) {
            CLIInteractive.printMissing(e.getMessage());
            returnCode = CLIResourceBundle.MissingOptionCode;
        }

    } // for (;;)

    return (returnCode);
}

/*
 * search for single managed group
 */
private int searchOne(String[] displayAttr)
throws MissingOptionException {

    String mgname = null;
    String mgDomain = null;
    String hostName = null;
    int hostPort = 0;

    missingRequired = true;		// parse options until none missing/invalid
    // No authentication happens here; the bind DN and password are only handed to dsIntf after the
    // loop.
    while (missingRequired) {

	missingRequired = false;
	promptMissingValues();

	int index = 0;
	hostName = parseHostName();
	hostPort = parseHostPort();

	// parse mgDomain
	mgDomain = parseMgDomain();
	
	mgname = parseLoginId(optionValues[validOptions.indexOf("G")]); // $NON-NLS-1$

	// if a domain is given, search within its context
	if (mgDomain != null && !mgDomain.equals("")) {

	    // A domain is optional; when given, its DN becomes the context the search below is limited
	    // to.
	    index = validOptions.indexOf("d");
	    String domainDN = null;
	    try {
		domainDN = dsVal.getDirectoryContext(mgDomain, hostName, hostPort);
	    }
	    catch (DSOperationException e) {
		invalidValue(index);
	    }

	    if (domainDN != null) {
		dsIntf.setCurrentDirectoryContext(domainDN);
	    }

	} // end if
    }

    if (dsIntf != null) {
    	String bindDn = parseAdminDN(hostName, hostPort);
    	dsIntf.setUser(bindDn);
        dsIntf.setPassword(optionValues[validOptions.indexOf("w")]); // $NON-NLS-1$
		dsIntf.setHostName(hostName);
		dsIntf.setPort(hostPort);
	}

	// reset options to avoid processing twice as part of filter
    optionValues[validOptions.indexOf("D")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("w")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("X")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("p")] = null; // $NON-NLS-1$
    optionValues[validOptions.indexOf("d")] = null; // $NON-NLS-1$
    
    // ...continuing to build search...
    String filter = buildSearchFilter();
    // An empty filter is passed on unchanged, without the objectClass restriction.
    if (!filter.equals("")) {
        filter = new StringBuffer("(&(objectClass=inetManagedGroup)").append(filter).append(")").toString();
    }

	System.out.println ("CLIMg:searchOne(): filter is: " + filter);
    
    String baseDn = null;
    int rc = CLIResourceBundle.SuccessCode;
    
    // search at highest available context
    if (mgDomain.equals("")) {
    	// With no domain, the DC root tree is searched first and the OSI root tree only if that
    	// search returned 0; a null root is skipped.
    	baseDn = dsIntf.getDCRoot();
    	if (baseDn != null) {
			rc = searchPrintOne(baseDn, DSContentCommonInterface.SUB_TREE, filter, displayAttr);
    	}
		baseDn = dsIntf.getOSIRoot();
    	if ((baseDn != null) && (rc == CLIResourceBundle.SuccessCode)) {
			rc = searchPrintOne(baseDn, DSContentCommonInterface.SUB_TREE, filter, displayAttr);
    	}
	}
    else {
    	baseDn = dsIntf.getCurrentDirectoryContext();
    	// With a domain, only direct children of its ou=Groups entry are searched.
    	baseDn = new StringBuffer("ou=Groups,").append(baseDn).toString();
    	rc = searchPrintOne(baseDn, DSContentCommonInterface.ONE_LEVEL, filter, displayAttr);
	}

    return rc;
}

/**
 * Search for dn and print result
 *
 * @param baseDn the search base for the search operation
 * @param scope the search scope for the search operation
 * @param filter the search filter for the search operation
 * @param displayAttr attributes to be retrieved for search result
 * @return 0 if successful, combination of exit codes if not
 */
private int searchPrintOne (String baseDn, int scope, String filter, String[] displayAttr) {

    // Each result is taken to hold one entry, printed as "dn: <dn>" followed by one "name: value"
    // line per value. Returns 13 only when the search cannot be started, and 0 otherwise,
    // including when dsIntf is null.
    if (dsIntf != null) {
        
        DSAccess handle = null;

        if ((handle=dsIntf.search(baseDn, scope, filter, displayAttr)) == null) {
	    CLIInteractive.printError(res.getString("MgSearchFailed")); // $I18N
            return CLIResourceBundle.DSSearchFailureCode;
        }

	DSResult result = null;
	while ((result=dsIntf.getResult(handle)) != null) {

	    // print dn as plain text
            String dn = ((DSEntry) result.elements().nextElement()).getName();

            // printBlankLine is an instance field that is never reset, so a blank line separates
            // every entry after the first, across both roots and across later searches on this
            // object.
            if (printBlankLine) {
                CLIInteractive.printResult("");
            }
            else {
		printBlankLine = true;
            }
            CLIInteractive.printResult("dn: " + dn);

            // print each attribute and value
            DSAttr[] attrs = ((DSEntry) result.elements().nextElement()).getAttributes();
           	if (attrs != null) {
         	for (int i = 0; i < attrs.length; i++) {
                    String[] values = attrs[i].getValues();
                    if (values != null) {
                        for (int j = 0; j < values.length; j++) {
                            CLIInteractive.printResult(new StringBuffer(String.valueOf(attrs[i].getName())).append(": ").append(values[j]).toString()); // $I18N
                        }
                    }
                }
				}
	} // end while
	dsIntf.abandon(handle);
    return CLIResourceBundle.SuccessCode;
    } // end if

    return CLIResourceBundle.SuccessCode;
}

/*
 * obtains the group's domain from the -G group name and the -d option
 */
private String parseMgDomain() {
    // Passes the index of -G and the MgDomainMismatch message to parseUserGroupDomain, whose
    // result is the domain used for the group.
    int lIndex = validOptions.indexOf("G");
    String mgDomain = parseUserGroupDomain(lIndex, res.getString("MgDomainMismatch"));
    return mgDomain;
}


}
