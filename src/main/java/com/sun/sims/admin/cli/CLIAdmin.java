/*
 * Adds, removes and lists site and domain administrators on a directory server, driven by
 * command-line options. Each public command builds a CLIValidOptions table from one of the three
 * option arrays, parses argv into the inherited optionValues array, and hands control to a
 * matching per-set method. That method prompts for gaps, authenticates the bind DN as a site admin
 * and then acts on the directory. An empty -n value selects site-admin handling, and a non-empty
 * one selects domain-admin handling for that mail domain. add and remove repeat the per-set call
 * for each further option set, reusing the first bind DN, password, host and port, while search
 * runs once. Failures set the shared dsrc and dsMesg fields and return printStatus().
 */
package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSErrorComponent;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSValidations;

import java.util.Enumeration;

public class CLIAdmin extends CLIObject {
    static final String sccs_id =
	"@(#)CLIAdmin.java\t1.9   05/20/99 SMI";

    public String getClassVersion() {
	return sccs_id;
    }

    /**
     * Each row starts with an option letter and ends with a resource-bundle description key;
     * CLIValidOptions reads the middle columns.
     */
    private String[][] validAddOptionsArray = {
	{"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
	{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
	{"l", "true", "", "true", "true", "AdminOptDesc_login"},
	{"n", "true", "", "false", "true", "DomainOptDesc_maildomain"},
	{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
	{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}};

    /**
     * Same layout as the add table plus a d row, whose value removeOne reads into deleteUserFlag.
     */
    private String[][] validRemoveOptionsArray = {
	{"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
	{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
	{"l", "true", "", "true", "true", "AdminOptDesc_login"},
	{"n", "true", "", "false", "true", "DomainOptDesc_login"},
	{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
	{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"},
	{"d", "false", "", "false", "true", "UserOptDesc_delete"}};

    /**
     * There is no l row, since searchOne never reads a login value.
     */
    private String[][] validSearchOptionsArray = {
	{"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
	{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
	{"n", "true", "", "false", "true", "DomainOptDesc_login"},
	{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
	{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}};

    /**
     * Runs addOne for the options in argv, then for every further option set from
     * parseNextOptionValues, and returns the code of the last run. When usage printing is on,
     * nothing is parsed and success is returned.
     */
    public int add(String[] argv) throws InvalidOptionException,
                                         MissingOptionException {
	String bindPw, bindDn, hostPort, hostName;
	int returnCode;

	/* parse arguments */
	validOptions = new CLIValidOptions(validAddOptionsArray);
	if (ImAdmin.getPrintUsage()) {
	    return(CLIResourceBundle.SuccessCode);
	}
	optionValues = validOptions.getDefaultValues();
	parseOptionValues(argv);
	// D, w and X are captured right after the first parse, before addOne runs, and are copied into
	// every later option set.
	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];

	returnCode = CLIResourceBundle.UnknownExceptionCode;
	try {
	    // In non-interactive mode a missing option gives this run MissingOptionCode and processing
	    // moves on to later sets. In interactive mode the exception propagates to the caller.
	    returnCode = addOne();
	} catch (MissingOptionException exp) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;
	    } else {
		throw exp;
	    }
	}

	// Unlike D, w and X, the port is read after the first addOne call, so it holds whatever that
	// run left in optionValues.
	hostPort = optionValues[validOptions.indexOf("p")];

	/* deal with redundant authentication information */
	while (true) {
	    // get default values
	    optionValues = validOptions.getDefaultValues();
	    // put shared bind dn and bindpw into the optionValues array
	    optionValues[validOptions.indexOf("D")] = bindDn;
	    optionValues[validOptions.indexOf("w")] = bindPw;
	    // Host and port are seeded the same way, so later sets start from the first set's
	    // connection values.
	    optionValues[validOptions.indexOf("X")] = hostName;
	    optionValues[validOptions.indexOf("p")] = hostPort;

	    // parse arguments
	    try {
		// The loop ends only when parseNextOptionValues throws NoMoreOptionsException. An invalid
		// or missing option in one set is printed and its code becomes the current return code,
		// then the next set is tried.
		parseNextOptionValues();
		returnCode = addOne();
	    } catch (NoMoreOptionsException exp) {
		break;
	    } catch (InvalidOptionException exp) {
		CLIInteractive.printError(res.getString("InvalidOption") +
					  ": " + exp.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException exp) {
		CLIInteractive.printMissing(exp.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;
	    }
	}

	/* initialize back */
	dsrc = CLIResourceBundle.SuccessCode;
	dsMesg = null;
	successMesg = null;

	return(returnCode);
    }

    /**
     * Grants the site-admin or domain-admin role to one login and returns a result code. Each pass
     * prompts for missing values, authenticates the bind DN and resolves the login to an entry DN.
     * Directory errors return through printStatus() at once.
     */
    public int addOne() throws MissingOptionException {
	String bindPw, login, bindDn, domainDN = null, hostName, maildomain;
	String adminDN = null, userid;
	DSValidations dsv = new DSValidations();
	int rc, ret;
	int hostPort = 0;
	boolean isSiteAdmin = true;
	boolean trueLogin = true;

	missingRequired = true;
	// missingRequired starts true, so the first pass always runs. Each pass clears it, and the
	// loop exits at the top of the next pass unless something during the pass set it back to true.
	do {
	    if (!missingRequired) {
		break;
	    } else {
		missingRequired = false;
		// reset trueLogin
		trueLogin = true;
	    }

	    promptMissingValues();

	    // parse arguments
	    bindPw = optionValues[validOptions.indexOf("w")];
	    login = optionValues[validOptions.indexOf("l")];
	    hostName = parseHostName();
	    hostPort = parseHostPort();

	    bindDn = parseAdminDN(hostName, hostPort);
	    maildomain = optionValues[validOptions.indexOf("n")];
	    // An empty -n makes the login a site admin; otherwise it becomes an admin of that mail
	    // domain.
	    isSiteAdmin = maildomain.equals("");

	    /* parse dc name and site level information over */
	    /* case 1.1: it is a siteAdmin */
	    try {
		// The bind DN must authenticate as a site admin even when the target is a domain admin.
		adminIntf.authenticateSiteAdmin(bindDn, bindPw,
						hostName, hostPort);
	    } catch (BadLoginException be) {
		String errorMesg = be.getMessage();
		// trueLogin set to false skips the directory lookup later in this pass but does not end
		// the loop.
		trueLogin = false;
		// Each recognised login error marks only the options it implicates. A missing entry marks both -D and
		// -w, bad credentials mark -w, and bad DN syntax marks -D.
		if (errorMesg.equals("entryNotFound")) {
		    CLIInteractive.printError(bindDn +
			res.getString("UserNotSiteAdmin"));
		    rc = validOptions.indexOf("D");
		    invalidValue(rc);
		    rc = validOptions.indexOf("w");
		    invalidValue(rc);
		} else if (errorMesg.equals("LDAP_INVALID_CREDENTIALS")) {
		    rc = validOptions.indexOf("w");
		    invalidValue(rc);
		}  else if (errorMesg.equals("LDAP_INVALID_DN_SYNTAX")) {
		    rc = validOptions.indexOf("D");
		    invalidValue(rc);
		} else {
		    // Any other login error message is fatal and is reported verbatim.
		    dsrc = CLIResourceBundle.DSGenericFailureCode;
		    dsMesg = errorMesg;
		    return printStatus();
		}
	    }  catch (DSOperationException de) {
		dsrc = CLIResourceBundle.DSGenericFailureCode;
		dsMesg = de.getMessage();
		return printStatus();
	    }

	    try {
		userid = parseLoginId(login);
		String ldomain = parseLoginDomain(login);
		// For a site admin, the login's parsed domain decides where the entry is looked up. For
		// example, with no -n and an empty parsed domain, maildomain becomes
		// dsIntf.getDefaultDomain().
		if (isSiteAdmin) {
		    if (ldomain.equals("")) {
			maildomain = dsIntf.getDefaultDomain();
		    } else {
			maildomain = ldomain;
		    }
		} else {
		    // A domain-admin login's domain must equal -n, ignoring case. Otherwise -l is marked
		    // invalid and the lookup is skipped for this pass.
		    if (!ldomain.equalsIgnoreCase(maildomain)) {
			rc = validOptions.indexOf("l");
			trueLogin = false;
			invalidValue(rc);
			CLIInteractive.printError(
			    res.getString("IllegalDomainAdmin"));
		    }
		}
		if (trueLogin) {
		    // dsIntf is pointed at the chosen host and port, then at the domain DN from
		    // getDirectoryContext, and only after that is getLoginDN asked for the login's entry.
		    dsIntf.setHostName(hostName);
		    dsIntf.setPort(hostPort);
		    try {
			domainDN =
			    dsv.getDirectoryContext(maildomain,
						    hostName, hostPort);
		    } catch (DSOperationException e) {
			// A failed context lookup becomes CLIDSSearchException, so it is reported below as an
			// invalid login.
			throw new CLIDSSearchException();
		    }
		    dsIntf.setCurrentDirectoryContext(domainDN);
		    adminDN = getLoginDN(userid);
		    // An empty DN means no entry was found for the login, which is reported as
		    // UserAlreadyDeletedCode.
		    if (adminDN.equals("")) {
			dsrc = CLIResourceBundle.UserAlreadyDeletedCode;
			dsMesg = login +
			    res.getString("UserAlreadyDeleted");
			return printStatus();
		    }
		}
	    } catch (CLIDSSearchException e) {
		dsrc = CLIResourceBundle.DSSearchFailureCode;
		dsMesg = login + ": " +
		    res.getString("InvalidLogin");
		return printStatus();
	    }
	}  while (true);
	// adminDN and, for a domain admin, domainDN come from the last pass. A nonzero ret is reported
	// as the user already holding the role.
	try {
	    if (isSiteAdmin) {
		ret = adminIntf.makeSiteAdmin(adminDN);
	    } else {
		ret = adminIntf.makeDomainAdmin(adminDN, domainDN);
	    }
	    if (ret != 0) {
		String errorStr;
		if (isSiteAdmin)
		    errorStr = "UserAlreadySiteAdmin";
		else
		    errorStr = "UserAlreadyDomainAdmin";
		dsrc = CLIResourceBundle.UserAlreadyAdminCode;
		dsMesg = adminDN + res.getString(errorStr);
		return printStatus();
	    }
	} catch (DSOperationException de) {
	    dsrc = CLIResourceBundle.DSGenericFailureCode;
	    dsMesg = de.getMessage();
	    return printStatus();
	}
	String errorStr;
	if (isSiteAdmin)
	    errorStr = "AddSiteAdminSuccess";
	else
	    errorStr = "AddDomainAdminSuccess";
	// On success the admin DN and the localized success text are printed, and SuccessCode is
	// returned without touching dsrc.
	CLIInteractive.printResult(adminDN +
				   res.getString(errorStr));
	return(CLIResourceBundle.SuccessCode);
    }

    /**
     * Uses the same driver as add: removeOne runs for the first option set and for each later one,
     * with the first bind DN, password, host and port carried over.
     */
    public int remove(String[] argv) throws InvalidOptionException,
                                         MissingOptionException {
	String bindPw, bindDn, hostPort, hostName;
	int returnCode;

	/* parse arguments */
	validOptions = new CLIValidOptions(validRemoveOptionsArray);
	if (ImAdmin.getPrintUsage()) {
	    return(CLIResourceBundle.SuccessCode);
	}
	optionValues = validOptions.getDefaultValues();
	parseOptionValues(argv);
	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];

	returnCode = CLIResourceBundle.UnknownExceptionCode;
	try {
	    returnCode = removeOne();
	} catch (MissingOptionException exp) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;
	    } else {
		throw exp;
	    }
	}

	// As in add, the port is taken after the first run.
	hostPort = optionValues[validOptions.indexOf("p")];

	/* deal with redundant authentication information */
	while (true) {
	    // get default values
	    optionValues = validOptions.getDefaultValues();
	    // put shared bind dn and bindpw into the optionValues array
	    optionValues[validOptions.indexOf("D")] = bindDn;
	    optionValues[validOptions.indexOf("w")] = bindPw;
	    optionValues[validOptions.indexOf("X")] = hostName;
	    optionValues[validOptions.indexOf("p")] = hostPort;

	    // parse arguments
	    try {
		// Errors in one option set are printed and recorded, then the next set is processed.
		parseNextOptionValues();
		returnCode = removeOne();
	    } catch (NoMoreOptionsException exp) {
		break;
	    } catch (InvalidOptionException exp) {
		CLIInteractive.printError(res.getString("InvalidOption") +
					  ": " + exp.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException exp) {
		CLIInteractive.printMissing(exp.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;
	    }
	}

	/* initialize back */
	dsrc = CLIResourceBundle.SuccessCode;
	dsMesg = null;
	successMesg = null;

	return(returnCode);
    }

    /**
     * Revokes a login's site-admin or domain-admin role, optionally deletes the user entry as
     * well, and returns a result code. It follows addOne's prompt, authenticate and resolve steps.
     * Its loop also ends when a site admin targets the bind DN itself, and that case is refused.
     */
    public int removeOne() throws MissingOptionException {
	String bindPw = null, bindDn = null, login = null, domainDN = null,
	    hostName = null, maildomain = null;
	String adminDN = null, userid;
	DSValidations dsv = new DSValidations();
	int rc;
	int hostPort = 0;
	boolean isSiteAdmin = false;
	boolean trueLogin = true;
	String deleteUserFlag = "false";

        missingRequired = true;
	do {
	    if (!missingRequired) {
	        break;
	    } else {
	        missingRequired = false;
		// reset trueLogin
		trueLogin = true;
	    }

	    promptMissingValues();

	    // parse arguments
	    bindPw = optionValues[validOptions.indexOf("w")];
	    login = optionValues[validOptions.indexOf("l")];
	    hostName = parseHostName();
	    hostPort = parseHostPort();

	    bindDn = parseAdminDN(hostName, hostPort);
	    maildomain = optionValues[validOptions.indexOf("n")];
	    // deleteUserFlag holds the -d value; only the exact string true triggers the user delete
	    // further down.
	    deleteUserFlag = optionValues[validOptions.indexOf("d")];
	    isSiteAdmin = maildomain.equals("");

	    /* parse dc name and site level information over */
	    /* case 1.1: it is a siteAdmin */
	    try {
		adminIntf.authenticateSiteAdmin(bindDn, bindPw,
						hostName, hostPort);
	    } catch (BadLoginException be) {
		String errorMesg = be.getMessage();
		trueLogin = false;
		// Login errors are handled as in addOne: recognised messages mark -D and/or -w invalid,
		// and any other message ends the call.
		if (errorMesg.equals("entryNotFound")) {
		    CLIInteractive.printError(bindDn +
			res.getString("UserNotSiteAdmin"));
		    rc = validOptions.indexOf("D");
		    invalidValue(rc);
		    rc = validOptions.indexOf("w");
		    invalidValue(rc);
		} else if (errorMesg.equals("LDAP_INVALID_CREDENTIALS")) {
		    rc = validOptions.indexOf("w");
		    invalidValue(rc);
		}  else if (errorMesg.equals("LDAP_INVALID_DN_SYNTAX")) {
		    rc = validOptions.indexOf("D");
		    invalidValue(rc);
		} else {
		    dsrc = CLIResourceBundle.DSGenericFailureCode;
		    dsMesg = errorMesg;
		    return printStatus();
		}
	    }  catch (DSOperationException de) {
		dsrc = CLIResourceBundle.DSGenericFailureCode;
		dsMesg = de.getMessage();
		return printStatus();
	    }

	    try {
		userid = parseLoginId(login);
		String ldomain = parseLoginDomain(login);
		if (isSiteAdmin) {
		    if (ldomain.equals("")) {
			maildomain = dsIntf.getDefaultDomain();
		    } else {
			maildomain = ldomain;
		    }
		} else {
		    if (!ldomain.equalsIgnoreCase(maildomain)) {
			rc = validOptions.indexOf("l");
			trueLogin = false;
			invalidValue(rc);
			CLIInteractive.printError(
			    res.getString("IllegalDomainAdmin"));
		    }
		}
		if (trueLogin) {
		    dsIntf.setHostName(hostName);
		    dsIntf.setPort(hostPort);
		    try {
			domainDN =
			    dsv.getDirectoryContext(maildomain,
						    hostName, hostPort);
		    } catch (DSOperationException e) {
			throw new CLIDSSearchException();
		    }
		    dsIntf.setCurrentDirectoryContext(domainDN);
		    adminDN = getLoginDN(userid);
		    if (adminDN.equals("")) {
			dsrc = CLIResourceBundle.UserAlreadyDeletedCode;
			dsMesg = login + res.getString("UserAlreadyDeleted");
			return printStatus();
		    }
		}
	    } catch (CLIDSSearchException e) {
		dsrc = CLIResourceBundle.DSSearchFailureCode;
		// Unlike addOne, the message here is the fixed text DSSearchFailed rather than the login.
		dsMesg = "DSSearchFailed";
		return printStatus();
	    }
	    // The loop test stays true unless the target is a site admin with a good login whose DN
	    // equals the bind DN. That case leaves the loop even if missingRequired is set. adminDN is
	    // compared only when trueLogin holds, and by then it was set to a non-empty DN.
	    rc = validOptions.indexOf("D");
	} while (!isSiteAdmin || !trueLogin || !bindDn.equalsIgnoreCase(adminDN));

	// Example: with no -n and a -l whose entry DN equals -D, the loop exits through its test and
	// the call fails with SelfRemove.
	if (bindDn.equalsIgnoreCase(adminDN)) {
	    /* case 3: a site admin may not remove itself */
	    if (isSiteAdmin && trueLogin) {
		dsrc = CLIResourceBundle.DSGenericFailureCode;
		dsMesg = adminDN + res.getString("SelfRemove");
		return printStatus();
	    }
	}

	try {
	    int ret;
	    if (isSiteAdmin) {
		ret = adminIntf.removeSiteAdmin(adminDN);
	    } else {
		// The domain context is resolved again here from the final maildomain, host and port.
		domainDN = dsv.getDirectoryContext(maildomain,
						   hostName, hostPort);
		ret = adminIntf.removeDomainAdmin(adminDN, domainDN);
	    }
            // Optionally remove the user from the directory as well.
            if (deleteUserFlag.equals("true") == true) {
              // The delete runs before ret is checked, so it happens whether or not the login held
              // the role. Only -D, -w and -l are passed, where the uid is the login up to the
              // first '@'. For example, user1@d1 gives user1, and a login without '@' is passed
              // whole.
              String[] argv = new String[6];
              CLIUser cliuser = new CLIUser();
              int ind = login.indexOf('@');
              String uid;
              if (ind < 0) {
                  uid = login;
              } else {
                  uid = login.substring(0, ind);
              }
              argv[0] = "-D"; argv[1] = bindDn;
              argv[2] = "-w"; argv[3] = bindPw;
              argv[4] = "-l"; argv[5] = uid;
              try {
                  // dsrc takes the delete's return code. If InvalidOptionException is thrown, the
                  // trace is printed and dsrc keeps its earlier value.
                  dsrc = cliuser.delete(argv);
              }
              catch ( InvalidOptionException ex) {
                  ex.printStackTrace();
              }
              // A nonzero delete code is reported with its number and its LDAP error text, and
              // ends the call before the role result is checked.
              if (dsrc != CLIResourceBundle.SuccessCode ) {
                dsMesg = adminDN + res.getString("DSDeleteFailed") +
                    Integer.toString(dsrc) + ": " +
                    (new DSErrorComponent()).getLdapErrorMsg(dsrc);
                return printStatus();
              }
            }

	    // A nonzero ret from the remove call means the login did not hold the role.
	    if (ret != 0) {
		String errorStr;
		if (isSiteAdmin)
		    errorStr = "UserNotSiteAdmin";
		else
		    errorStr = "UserNotDomainAdmin";
		dsrc = CLIResourceBundle.UserNotAdminCode;
		dsMesg = adminDN + res.getString(errorStr);
		return printStatus();
	    }
	} catch (DSOperationException de) {
	    dsrc = CLIResourceBundle.DSGenericFailureCode;
	    dsMesg = de.getMessage();
	    return printStatus();
	}
	String errorStr;
	if (isSiteAdmin)
	    errorStr = "RemoveSiteAdminSuccess";
	else
	    errorStr = "RemoveDomainAdminSuccess";
	CLIInteractive.printResult(adminDN +
				   res.getString(errorStr));
	return(CLIResourceBundle.SuccessCode);
    }

    /**
     * Runs searchOne once for the options in argv; unlike add and remove, there is no loop over
     * further option sets.
     */
    public int search(String[] argv) throws InvalidOptionException,
                                         MissingOptionException {
	String bindPw, bindDn, hostName;
	int returnCode;

	/* parse arguments */
	validOptions = new CLIValidOptions(validSearchOptionsArray);
	if (ImAdmin.getPrintUsage()) {
	    return(CLIResourceBundle.SuccessCode);
	}
	optionValues = validOptions.getDefaultValues();
	parseOptionValues(argv);
	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];

	returnCode = CLIResourceBundle.UnknownExceptionCode;
	try {
	    returnCode = searchOne();
	} catch (MissingOptionException exp) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;
	    } else {
		throw exp;
	    }
	}

	/* initialize back */
	dsrc = CLIResourceBundle.SuccessCode;
	dsMesg = null;
	successMesg = null;

	return(returnCode);
    }

    /**
     * Lists administrators. With no -n it prints the DN of every non-deleted inetadministrator
     * entry under the DC root; with -n it prints the owner values of that domain's entry. It first
     * prompts for missing values and authenticates the bind DN, looping like addOne.
     */
    public int searchOne() throws MissingOptionException {
	String bindPw = null, bindDn = null, maildomain = null, hostName = null;
	int rc;
	int hostPort = 0;
	boolean isSiteAdmin = true;
	boolean trueLogin = true;

	missingRequired = true;
	do {
	    if (!missingRequired) {
		break;
	    } else {
		missingRequired = false;
		// reset trueLogin
		trueLogin = true;
	    }

	    promptMissingValues();

	    // parse arguments
	    bindPw = optionValues[validOptions.indexOf("w")];
	    hostName = parseHostName();
	    hostPort = parseHostPort();

	    bindDn = parseAdminDN(hostName, hostPort);
	    maildomain = optionValues[validOptions.indexOf("n")];
	    isSiteAdmin = maildomain.equals("");

	    /* parse dc name and site level information over */
	    /* case 1.1: it is a siteAdmin */
	    try {
		adminIntf.authenticateSiteAdmin(bindDn, bindPw,
						hostName, hostPort);
	    } catch (BadLoginException be) {
		String errorMesg = be.getMessage();
		trueLogin = false;
		if (errorMesg.equals("entryNotFound")) {
		    CLIInteractive.printError(bindDn +
			res.getString("UserNotSiteAdmin"));
		    rc = validOptions.indexOf("D");
		    invalidValue(rc);
		    rc = validOptions.indexOf("w");
		    invalidValue(rc);
		} else if (errorMesg.equals("LDAP_INVALID_CREDENTIALS")) {
		    rc = validOptions.indexOf("w");
		    invalidValue(rc);
		}  else if (errorMesg.equals("LDAP_INVALID_DN_SYNTAX")) {
		    rc = validOptions.indexOf("D");
		    invalidValue(rc);
		}
		// continue goes to the loop test and then to the top-of-loop check, so a failed login
		// repeats the pass only if missingRequired was set again. An unrecognised message marks no
		// option.
		continue;
	    }  catch (DSOperationException de) {
		dsrc = CLIResourceBundle.DSGenericFailureCode;
		dsMesg = de.getMessage();
		return printStatus();
	    }
	} while (true);

	String rootNode;
	String filter;

	if (isSiteAdmin) {
	    // The subtree search uses its own DSAccess connection, bound with the given DN and
	    // password, and requests only the dn attribute.
	    rootNode = dsIntf.getDCRoot();
	    filter =
		"(&(objectClass=inetadministrator)(!(inetSubscriberStatus=" +
		"deleted)))";

	    String[] attrs = new String[1];
	    attrs [0] = "dn";
	    DSAccess dir = new DSAccess(hostName, hostPort, bindDn, bindPw);
	    // A nonzero bind result is reported with the generic text Error.
	    if ((dir.DSOpen_Bind()) == 0) {
		if (( rc = dir.DSAsyncSearch(rootNode,
					     DSContentCommonInterface.SUB_TREE,
					     filter, attrs)) != 0) {
		    // A nonzero search code is reported with the code and its LDAP error text.
		    String error;
		    if (isSiteAdmin)
			error = "SiteAdminNotFound";
		    else
			error = "DomainAdminNotFound";
		    dsrc = CLIResourceBundle.DSSearchFailureCode;
		    dsMesg = res.getString(error)+ rc + ": " +
			(new DSErrorComponent()).getLdapErrorMsg(rc);
		    return printStatus();
		} else {
		    DSResult result;
		    if ((result = dir.DSGetAsyncMultipleEntriesResult())
			!= null) {
			// Each returned entry's name is printed on its own line; an empty result prints
			// nothing and still returns success.
			Enumeration entries = result.elements();
			while (entries.hasMoreElements()) {
			    DSEntry entry = (DSEntry)entries.nextElement();
			    CLIInteractive.printResult(entry.getName());
			}
		    } else {
			dsrc = CLIResourceBundle.DSGenericFailureCode;
			dsMesg = "Error";
			return printStatus();
		    }
		}
	    } else {
		dsrc = CLIResourceBundle.DSGenericFailureCode;
		dsMesg = "Error";
		return printStatus();
	    }
	}  else {
	    try {
		DSValidations dsv = new DSValidations();
		String[] attrs = new String[1];
		// For a domain, a base-scope search reads only the domain's own entry from
		// getDirectoryContext, excluding it if its status is deleted.
		String domainDN = dsv.getDirectoryContext(maildomain,
						   hostName, hostPort);
		filter = "(&(!(inetdomainstatus=deleted))(objectClass=" +
		    "simsdomain))";
		attrs[0] = "owner";

		DSAccess dir;
		if ((dir = dsIntf.search(domainDN,
					 DSContentCommonInterface.BASE, filter,
					 attrs)) == null)
		    throw new DSOperationException("searchFailed");
		DSResult result;
		result = dsIntf.getResult(dir);
		// The handle is abandoned right after its result is read. A null handle, a null result or
		// an empty result each become a searchFailed error.
		dsIntf.abandon(dir);
		if (result == null || !result.elements().hasMoreElements())
		    throw new DSOperationException("searchFailed");

		DSEntry oldEntry = (DSEntry)result.elements().nextElement();
		DSAttr oldAttribute = oldEntry.getAttribute("owner");

		// Only the first entry is used; if it has no owner attribute, nothing is printed and
		// success is returned.
		if (oldAttribute != null) {
		    String[] oldvalues = oldAttribute.getValues();
		    for (int i = 0; i < oldvalues.length; i++)
			CLIInteractive.printResult(oldvalues[i]);
		}
	    } catch (DSOperationException de) {
		dsrc = CLIResourceBundle.DSGenericFailureCode;
		dsMesg = de.getMessage();
		return printStatus();
	    }
	}
	return(CLIResourceBundle.SuccessCode);
    }
}
