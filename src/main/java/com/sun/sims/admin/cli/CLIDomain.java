/*
 * Runs the domain subcommands of the admin command line (create, delete, modify and purge) against
 * the directory server. Each public entry point installs its option table and parses argv. It then
 * runs its private worker once, and again for each further options-file entry, reseeding the
 * connection options every time. The workers share inherited state: the option values, the
 * directory interface dsIntf, the status fields dsrc, dsMesg and successMesg, and the domain
 * field. Each worker prompts for missing values, authenticates the bind DN as site administrator,
 * sets dsIntf's user, password, host and port, and reports through printStatus. Delete only marks
 * a domain's inetDomainStatus as deleted; purge later finds such domains and removes their users,
 * groups, managed groups and directory entries.
 */
package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.config.PropertyReader;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSErrorComponent;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSRequestConstruction;
import COM.Sun.sunsoft.sims.admin.ds.server.Domain;
import COM.Sun.sunsoft.sims.admin.ds.server.DomainComponent;
import COM.Sun.sunsoft.sims.admin.ds.server.DomainValidation;
import COM.Sun.sunsoft.sims.admin.ds.server.OrgUnit;
import COM.Sun.sunsoft.sims.admin.ds.server.User;
import COM.Sun.sunsoft.sims.admin.ds.server.ValidationStatus;
import COM.Sun.sunsoft.sims.avm.base.SORT_ORDER;
import COM.Sun.sunsoft.sims.avm.base.Sort;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/** The CLIDomain class implements the create, delete,
 modify and purge services for the domain management object.*/
public class CLIDomain extends CLIObject {

    static final String sccs_id = "@(#)CLIDomain.java\t1.58\t01/03/00 SMI";

    /**
     * Returns the fixed identification string held in sccs_id.
     */
    public String getClassVersion() {
	return sccs_id;
    }

    /** Initialize an array containing the domain create options. */
    private String[][] validCreateOptionsArray = {
	{"A", "true", "", "false", "true", "ObjectOptDesc_addAttributes"},
	{"D", "true", "", "true", "true",  "ObjectOptDesc_binddn"},
	{"d", "true", "", "false", "true", "DomainOptDesc_maildomain"},
	{"F", "true", "", "false", "true", "DomainOptDesc_firstname"},
	{"H", "true", "", "false", "true", "DomainOptDesc_mailhost"},
	{"I", "true", "", "false", "true", "DomainOptDesc_initial"},
	{"L", "true", "", "false", "true", "DomainOptDesc_lastname"},
	{"l", "true", "", "false", "true", "DomainOptDesc_login"},
	{"n", "true", "", "true", "true",  "DomainOptDesc_dnsDomainName"},
	{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
	{"Q", "true", "", "false", "true", "DomainOptDesc_preferredrfc822originator"},
	{"q", "true", "", "false", "true", "DomainOptDesc_preferredrfc822recipient"},
	{"W", "true", "", "false", "false", "DomainOptDesc_passwd"},
	{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
	{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}
    };

    /** Initialize an array containing the domain delete options. */
    private String[][] validDeleteOptionsArray = {
	{"D", "true", "", "true", "true",  "ObjectOptDesc_binddn"},
	{"n", "true", "", "true", "true",  "DomainOptDesc_dnsDomainName"},
	{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
	{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
	{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}
    };

    /** Initialize an array containing the domain modify options. */
    private String[][] validModifyOptionsArray = {
	{"A", "true", "", "true", "true",  "ObjectOptDesc_modifyAttributes"},
	{"D", "true", "", "true", "true",  "ObjectOptDesc_binddn"},
	{"n", "true", "", "false", "true", "DomainOptDesc_dnsDomainName"},
	{"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
	{"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
	{"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}
    };

    /** Initialize an array containing the domain purge options. */
    private String[][] validPurgeOptionsArray = {
      {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
      {"g", "true", "", "false", "true", "DomainOptDesc_purgeGrace"},
      {"n", "true", "", "true", "true", "DomainOptDesc_namePattern"},
      {"p", "true", "", "false", "true", "ObjectOptDesc_ldapport"},
      {"P", "false", "", "false", "true", "DomainOptDesc_previewOption"},
      {"r", "false", "", "false", "true", "DomainOptDesc_removeAllDirEntry"},
      {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
      {"X", "true", "", "false", "true", "ObjectOptDesc_ldaphost"}
    };

    /** Initialize an array containing the domain search options. */
    private String[][] validSearchOptionsArray = new String[][] {};


    /** The domain object being worked on. */
    private Domain domain;

    /** Initialize the domain object. */
    public CLIDomain() {
	// createOne replaces the Domain object for each entry; delete and modify clear it.
	super();
	domain = new Domain();
    }

    /**
     * Create a domain in the directory.
     */
    public int create(String[] argv)
	throws InvalidOptionException, MissingOptionException
    {
	// The table is installed before the usage check, so a usage request returns success without
	// parsing argv.
	super.validOptions = new CLIValidOptions(validCreateOptionsArray);

	if (ImAdmin.getPrintUsage()) {
	    return CLIResourceBundle.SuccessCode;
	}
	domain.setDomainAttribute(super.res.getString("Datasource"), "dataSource");
	// Parsing fills a fresh copy of the defaults, so options absent from argv keep their default
	// values.
	super.optionValues = super.validOptions.getDefaultValues();
	parseOptionValues(argv);

	// Captures the bind DN, password, host, port and admin login from the command line so every
	// options-file entry below reuses them.
	String bindDn = super.optionValues[super.validOptions.indexOf("D")];
	String bindPw = super.optionValues[super.validOptions.indexOf("w")];
	String hostName = super.optionValues[super.validOptions.indexOf("X")];
	String hostPort = super.optionValues[super.validOptions.indexOf("p")];
	String adminLogin = super.optionValues[super.validOptions.indexOf("l")];

	// Stays UnknownExceptionCode only if no worker call finishes; otherwise it holds the code of
	// the last entry processed, not a combined result.
	int returnCode = CLIResourceBundle.UnknownExceptionCode;

	// attempt to create
	try {
	    returnCode = createOne();
	}
	// handle any missing information
	catch (MissingOptionException e) {
	    // In interactive mode a missing option ends the command by propagating to the caller; in
	    // non-interactive mode it is recorded and the options-file entries are still processed.
	    if (!ImAdmin.getNonInteractive()) {  // if interactive, rethrow exception
		throw e;
	    }
	    returnCode = CLIResourceBundle.MissingOptionCode;
	}
	// handle any options files
        while (true) {
	
	    // Each entry starts from the defaults and gets only the five carried values back, so
	    // entry-specific options such as -n, -F or -A never leak from one entry into the next.
	    super.optionValues = super.validOptions.getDefaultValues();
	    super.optionValues[super.validOptions.indexOf("D")] = bindDn;
	    super.optionValues[super.validOptions.indexOf("w")] = bindPw;
	    super.optionValues[super.validOptions.indexOf("X")] = hostName;
	    super.optionValues[super.validOptions.indexOf("p")] = hostPort;
	    super.optionValues[super.validOptions.indexOf("l")] = adminLogin;

            try {
                // Loads the next options-file entry into optionValues; NoMoreOptionsException is
                // the only way out of this loop.
                parseNextOptionValues();
                returnCode = createOne();
            }
	    catch (NoMoreOptionsException e) {
                break;
            }
	    catch (InvalidOptionException e) {
                // A bad or incomplete entry is reported and skipped, and the loop moves on to the
                // next entry instead of aborting the command.
                CLIInteractive.printError(super.res.getString("InvalidOption") + 
                    ": " + e.getMessage());
                returnCode = CLIResourceBundle.InvalidOptionCode;
            }
	    catch (MissingOptionException e) {
                CLIInteractive.printMissing(e.getMessage());
                returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }

	// reset dsrc
	super.dsrc = CLIResourceBundle.SuccessCode;
	// The shared status fields are cleared after all entries so a later command on this object
	// does not report this run's messages.
	super.dsMesg = null;
	super.successMesg = null;

        return returnCode;
    }

    /**
     * Creates one domain in the directory.
     */
    private int createOne()
	throws MissingOptionException
    {
	// create a domain validation object
	DomainValidation domainVal = new DomainValidation();
	// Stays null until validateAddDomain runs at the end of a prompting pass.
	ValidationStatus domainStat = null;

	// declare local variables
	String bindDn = null;
	String bindPw = null;
	String hostName = null;
	int hostPort = 0;
	String dnsDomainName = null;
	String domainDN = null;
	String login = null;
	boolean addDomainAdmin = false;
	// Forces at least one pass of the loop below; the loop clears the flag at the top of each
	// pass, so a further pass happens only if an inherited call in the body sets it to true again.
	super.missingRequired = true;
	// A fresh Domain per entry ensures attributes set for a previous options-file entry are never
	// sent with this one.
	domain = new Domain();
	domain.setDomainAttribute(super.res.getString("Datasource"), "dataSource");

	// set static domain attributes
	domain.setDomainAttribute("DC","inettreestyle");
	domain.setDomainAttribute("-1","domainDiskQuota");
	domain.setDomainAttribute("-2","mailQuota");
	domain.setDomainAttribute("-1","maxDistributionLists");
	domain.setDomainAttribute("-1","maxEntries");
	domain.setDomainAttribute("-1","maxMailboxes");
	domain.setDomainAttribute("1.0","simsdomainversion");
	domain.setDomainAttribute("0","simsrecursive");

	while (missingRequired) {

	    missingRequired = false;

	    // if any of the user options are provided,then
	    // they are all required
	    int index;
	    // True when any of the four admin-user options has text; for example, giving only -l makes
	    // F, L and W required as well, so a partial admin user is never created.
	    boolean userOptSet = (!(super.optionValues[super.validOptions.indexOf("l")].equals("")) ||
				  !(super.optionValues[super.validOptions.indexOf("F")].equals("")) ||
				  !(super.optionValues[super.validOptions.indexOf("L")].equals("")) ||
				  !(super.optionValues[super.validOptions.indexOf("W")].equals("")));

	    super.validOptions.setRequired(userOptSet, super.validOptions.indexOf("l"));
	    super.validOptions.setRequired(userOptSet, super.validOptions.indexOf("F"));
	    super.validOptions.setRequired(userOptSet, super.validOptions.indexOf("L"));
	    super.validOptions.setRequired(userOptSet, super.validOptions.indexOf("W"));

	    // Runs after the required flags are updated so the four user options are checked against
	    // the rules just set.
	    promptMissingValues();

	    dnsDomainName = super.optionValues[super.validOptions.indexOf("n")];

	    // convert domain name to distinguished name
	    domainDN = dnsNameToDN(dnsDomainName);

	    // set domain attributes
	    domain.setDomainAttribute(domainDN,"dn");
	    // Only the first DNS label goes into domainComponent; for "sales.example.com" this is
	    // "sales".
	    domain.setDomainAttribute(dnsNameToDC(dnsDomainName),"domainComponent");
	    // The directory resource bundle is loaded on first use and then kept, so later entries
	    // reuse it.
	    if (super.dsRes == null) {
		super.dsRes = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
						       Locale.getDefault());
	    }
	    domain.setDomainAttribute(super.dsRes.getString("DomainDesc") + 
				      dnsDomainName,"description");
	    domain.setDomainAttribute(dnsDomainName,"dnsdomainname");

	    // attempt to bind to directory server with user specified
	    // directory bind dn and bind password
	    index = 0;

	    // The bind DN is derived from the host and port, so those two must be parsed first.
	    bindPw = super.optionValues[super.validOptions.indexOf("w")];
	    hostName = parseHostName();
	    hostPort = parseHostPort();
	    bindDn = parseAdminDN(hostName, hostPort);

	    // Host and port are set on dsIntf before authentication so the directory lookups in this
	    // method use the same server as the login check.
	    super.dsIntf.setHostName(hostName);
	    super.dsIntf.setPort(hostPort);
	    // authenticate bindDn as a site administrator
	    try {
		// A bad login flags both -D and -w through invalidValue instead of returning, while a
		// directory failure ends this entry at once with a generic failure status.
		super.adminIntf.authenticateSiteAdmin(bindDn,
						      bindPw,
						      hostName,
						      hostPort);
	    }
	    catch (BadLoginException e) {
		// "Invalid bind DN or password"
		invalidValue(super.validOptions.indexOf("D"));
		invalidValue(super.validOptions.indexOf("w"));
	    }
	    catch (DSOperationException e) {
		super.dsrc = CLIResourceBundle.DSGenericFailureCode;
		super.dsMesg = dnsDomainName + super.res.getString("DSSearchFailed");
		return printStatus();
	    } 
	    
	    // Each -A value must be name:value and is split at the first colon, so "description:a:b"
	    // gives name "description" and value "a:b". Empty values are skipped, and values without a
	    // colon are flagged through invalidMultiValue. Names Domain already knows get the value
	    // appended, and unknown names are added as new attributes.
	    index = super.validOptions.indexOf("A");
	    for (int i = 0; i < super.optionMultiValues[index].size(); i++) {
		String currentAttr = (String) super.optionMultiValues[index].elementAt(i);
		if (!currentAttr.equals("")) {
		    int colonIndex = currentAttr.indexOf(":");
		    if (colonIndex == -1) {
			invalidMultiValue(index,i);
		    }
		    else {
			String attrName = currentAttr.substring(0,colonIndex);
			String attrVal = currentAttr.substring(colonIndex+1);
			if (domain.isValidDomainAttribute(attrName)) {
			    domain.addAttributeValue(attrName,attrVal);
			}
			else {
			    domain.addAttribute(attrName,attrVal);
			}
		    }
		}
	    }
	    // confirm the validity of the login and password
	    index = super.validOptions.indexOf("l");
	    login = super.optionValues[index];
	    if (!(login.equals(""))) {
		// Check that the login is a fully qualified RFC822 name
		if (login.indexOf("@") == -1) {
		    login = login + "@" + dnsDomainName;
		}
		String loginDomain = login.substring(login.indexOf("@")+1);
		if (loginDomain.equals(dnsDomainName)) {
		    addDomainAdmin = true;
		    // The User object is built only to compute the owner DN under domainDN; the user
		    // itself is created later through CLIUser once the domain entries exist.
		    User user = new User();
		    user.setUserAttribute(super.optionValues[super.validOptions.indexOf("F")],"givenName");
		    user.setUserAttribute(super.optionValues[super.validOptions.indexOf("L")],"sn");
		    user.setUserAttribute(login.substring(0,login.indexOf("@")),"uid");
		    String ownerDN = user.buildDefaultDN(domainDN);
		    domain.setDomainAttribute(ownerDN,"owner");
		    domain.setDomainAttribute(login,"rfc822Postmaster");
		}
		else {
		    invalidValue(index);
		}
	    }

	    // Call the domain validation engine to validate the attributes set above
	    try {
		// Validation runs on the fully assembled attributes. A non-zero status reports the invalid
		// attributes and ends this entry with ValidationFailureCode before anything is written to
		// the directory.
		domainStat = domainVal.validateAddDomain(domain);
		if (domainStat.getStatus() != 0) {
		    invalidAttributes(domainStat.getInvalidAttributes());
		    super.dsMesg = dnsDomainName + super.res.getString("DomainAddFailed");
		    super.dsrc = CLIResourceBundle.ValidationFailureCode;
		    return printStatus();
		}
	    }
	    catch (DSOperationException e) {
		super.dsMesg = dnsDomainName + super.res.getString("DomainAddFailed");
		super.dsrc = CLIResourceBundle.ValidationFailureCode;
		return printStatus();
	    }
	}

	// reset the ds intf bind dn and password
	super.dsIntf.setUser(bindDn);
	super.dsIntf.setPassword(bindPw);
	super.dsIntf.setHostName(hostName);
	super.dsIntf.setPort(hostPort);

	// construct a new domain request
	DSRequestConstruction requestConst = new DSRequestConstruction();

	// create the domain component hierarchy
	DomainComponent parentDC = null;
	String parentDN = null;
	String parentDCDN = null;
	DSRequest parentRequest = null;
	// Preset to the add-failure code, while dsMesg collects one line per entry written, so a
	// failure report lists what was already added.
	super.dsrc = CLIResourceBundle.DSAddFailureCode;
	super.dsMesg = "";
	String mailHost = null;
	String prefMailhost = null;
	// Walks the domain's DNS suffixes from the shortest up, excluding the full name itself. For
	// "a.b.c", the dots at 3 and 1 give "c" and then "b.c". Each missing suffix gets a
	// DomainComponent entry. For an existing suffix, mailHost takes the first non-null mail host
	// found from the shortest suffix upward, and prefMailhost ends up holding the value from the
	// longest suffix that has one.
	int lastDotIndex = dnsDomainName.lastIndexOf(".");
	while (lastDotIndex != -1) {
	    String dnsParentName = dnsDomainName.substring(lastDotIndex+1);
	    // convert DNS name to distinguished name
	    parentDN = dnsNameToDN(dnsParentName);
	    // if the distinguished name does not exist, the parent needs to be created
	    if (super.dsIntf.getDNString(parentDN) == null) {
		parentDC = new DomainComponent();
		parentDC.setDomainComponentAttribute(parentDN,"dn");
		parentDC.setDomainComponentAttribute(dnsNameToDC(dnsParentName),"domainComponent");
		parentRequest = requestConst.constructAddDomainComponentRequest(parentDC);
		// The LDAP result code is kept in dsrc just long enough to format the error text and is
		// then replaced with DSAddFailureCode; entries added before the failure stay in the
		// directory.
		if ((super.dsrc = super.dsIntf.add(parentDN, parentRequest)) != 0) {
		    super.dsMesg = super.dsMesg + dnsDomainName + ": " + dnsParentName + super.res.getString("DSAddFailed") + Integer.toString(super.dsrc) + 
			": " + new DSErrorComponent().getLdapErrorMsg(super.dsrc);
		    super.dsrc = CLIResourceBundle.DSAddFailureCode;
		    return printStatus();
		}
		super.dsrc = CLIResourceBundle.SuccessCode;
		super.dsMesg = super.dsMesg + dnsDomainName + ": " + parentDN + super.res.getString("DSAddSucceeded") + "\n";
	    }
	    else {
		// set mailhost
		if (mailHost == null) {
		    mailHost = super.dsIntf.getDomainMailHost(parentDN);		    
		}
		String prefmh = super.dsIntf.getDomainPreferredMailHost(parentDN);
		if (prefmh != null) {
		    prefMailhost = prefmh;
		}
	    }
	    // The search restarts one character left of the previous dot; in "a.b.c" it moves from 3
	    // to 1 and then finds nothing, ending the walk.
	    lastDotIndex = dnsDomainName.lastIndexOf(".",lastDotIndex-1);
	}

	// Set mailhosts and preferredmailhost
	String userSpecifiedMailHost = super.optionValues[super.validOptions.indexOf("H")];
	// A blank or whitespace-only -H counts as not given.
	if (userSpecifiedMailHost != null && userSpecifiedMailHost.trim().equals("")) {
	    userSpecifiedMailHost = null;
	}

	// mailhosts is set only when no existing ancestor supplied a mail host, taking -H first and
	// otherwise the interface's logical host name.
	if (mailHost == null) {
	    if (userSpecifiedMailHost != null) {
		domain.setDomainAttribute(userSpecifiedMailHost,"mailhosts");
	    }
	    else {
		domain.setDomainAttribute(super.dsIntf.getLogicalHostName(),"mailhosts");
	    }
	}

	// preferredmailhost precedence is -H, then the nearest ancestor's preferred host, then the
	// logical host name, so this attribute is always set.
	if (userSpecifiedMailHost != null) {
	    domain.setDomainAttribute(userSpecifiedMailHost,"preferredmailhost");
	}
	else if (prefMailhost != null) {
	    domain.setDomainAttribute(prefMailhost,"preferredmailhost");
	}
	else {
	    domain.setDomainAttribute(super.dsIntf.getLogicalHostName(),"preferredmailhost");
	}	

	// find the nearest existing parent domain to detect an OSI style DIT
	parentDCDN = domainDN;
	// Matches only sims domains whose inetdomainstatus is not "deleted", so a domain that is only
	// marked for deletion does not count as a parent.
	String filter = "(objectClass=simsdomain)";
	filter = "(&" + filter + "(!(" + 
	    "inetdomainstatus" + 
	    "=" + 
	    "deleted" + "))" + 
	    ")";

	// Tests each ancestor of domainDN by cutting at successive commas: "dc=a,dc=b,dc=c" gives
	// "dc=b,dc=c" and then "dc=c". The first live sims domain found decides the tree style and
	// ends the walk; if none is found, domainDN stays unchanged.
	int i = domainDN.indexOf(",");
	while (i >= 0) {
	    parentDN = domainDN.substring(i+1);
	    DSAccess handle = null;
	    DSResult result = null;
	    handle = super.dsIntf.search(parentDN, DSContentCommonInterface.BASE,
					 filter, null);

	    // A null handle means the search could not be started, which ends the entry; a null result
	    // only means this ancestor is not a live domain.
	    if (handle == null) {
		super.dsMesg = super.dsMesg + dnsDomainName + ": " + super.res.getString("DSSearchFailed"); 
		super.dsrc = CLIResourceBundle.DSSearchFailureCode;
		return printStatus();
	    }

	    result = super.dsIntf.getResult(handle);
	    if (result == null) {
		// The unused handle is abandoned before moving on to the next ancestor.
		super.dsIntf.abandon(handle);
		i = domainDN.indexOf(",",i+1);
		continue;
	    }
	    else {
		// Check for OSI style DIT
		String ditStyle;
		ditStyle = super.dsIntf.getDITStyle(parentDN);
		// For an OSI-style parent, the new domain is placed under the DN from the parent's labeled
		// URI. The first RDN value is reused as the ou: "dc=sales,dc=example,dc=com" gives
		// "sales". The DC entry then records the OSI style and a URI pointing at the new ou entry.
		if (ditStyle.equalsIgnoreCase("OSI")) {
		    String parentOSIDN = super.dsIntf.getDNFromInetLabeledURI(parentDN);
		    String domainOU = domainDN.substring(3,domainDN.indexOf(","));
		    domainDN = "ou=" + domainOU + "," + parentOSIDN;
		    String domainURI = "ldap:///" + domainDN + "??sub";	    
		    // Update the DC node to reflect OSI DIT style
		    domain.setDomainAttribute("OSI","inettreestyle");
		    domain.setDomainAttribute(domainURI,"inetLabeledURI");
		    // Add new OrgUnit entry
		    OrgUnit ou = new OrgUnit();
		    ou.setOrgUnitAttribute(domainDN,"dn");
		    ou.setOrgUnitAttribute(domainOU,"ou");
		    DSRequest ouRequest = requestConst.constructAddOrgUnitRequest(ou);
		    // The OSI ou entry is added before the domain entry, and any failure ends the entry
		    // with the OSI ou left out.
		    if ((super.dsrc = super.dsIntf.add(domainDN, ouRequest)) != 0) {
			super.dsMesg = super.dsMesg + dnsDomainName + ": " + domainDN + super.res.getString("DSAddFailed") + Integer.toString(super.dsrc) + 
			    ": " + new DSErrorComponent().getLdapErrorMsg(super.dsrc);
			super.dsrc = CLIResourceBundle.DSAddFailureCode;
			return printStatus();
		    }
		    super.dsrc = CLIResourceBundle.SuccessCode;
		    super.dsMesg = super.dsMesg + dnsDomainName + ": " + domainDN + super.res.getString("DSAddSucceeded") + "\n";
		}
		// The walk stops at the first live parent whether or not it is OSI-style.
		break;
	    }
	}

	// build domain request
	DSRequest request = requestConst.constructAddDomainRequest(domain);

	// The domain entry always goes into the DC tree at parentDCDN, even when its organizational
	// data lives at an OSI location. On failure, dsMesg is replaced rather than appended.
	if ((super.dsrc = super.dsIntf.add(parentDCDN, request)) != 0) {
	    super.dsMesg = dnsDomainName + super.res.getString("DSAddFailed") + Integer.toString(super.dsrc) +
		": " + new DSErrorComponent().getLdapErrorMsg(super.dsrc);
	    super.dsrc = CLIResourceBundle.DSAddFailureCode;
	    return printStatus();
	}
	super.dsrc = CLIResourceBundle.SuccessCode;
	super.dsMesg = super.dsMesg + dnsDomainName + ": " + parentDCDN + super.res.getString("DSAddSucceeded") + "\n";

	// build organizational subtree, People, Groups, Services
	OrgUnit ou;
	String ouName;
	// Adds People, Groups and Services under domainDN, which is the OSI location when one was
	// chosen. The first failure ends the entry, and units added before it stay in the directory.
	for (int j=0; j<3; j++) {
	    ouName = null;
	    switch (j) {
	    case 0:
		ouName = "People";
		break;
	    case 1:
		ouName = "Groups";
		break;
	    case 2:
		ouName = "Services";
		break;
	    }
	    String ouDN = "ou=" + ouName +"," + domainDN;
	    ou = new OrgUnit();
	    ou.setOrgUnitAttribute(ouDN,"dn");
	    ou.setOrgUnitAttribute(ouName,"ou");
	    DSRequest ouRequest = requestConst.constructAddOrgUnitRequest(ou);
	    if ((super.dsrc = super.dsIntf.add(ouDN, ouRequest)) != 0) {
		super.dsMesg = super.dsMesg + dnsDomainName + ": " + ouDN + super.res.getString("DSAddFailed") + Integer.toString(super.dsrc) + ": " +
		    new DSErrorComponent().getLdapErrorMsg(super.dsrc);
		super.dsrc = CLIResourceBundle.DSAddFailureCode;
		return printStatus();
	    }
	    super.dsrc = CLIResourceBundle.SuccessCode;
	    super.dsMesg = super.dsMesg + dnsDomainName + ": " + ouDN + super.res.getString("DSAddSucceeded") + "\n";
	}

	// if user information has been provided, then call the user create command
	if (addDomainAdmin == true) {
	    String[] userArgv;
	    Vector userArgvVector = new Vector();
	    userArgvVector.addElement("-D");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("D")]);
	    userArgvVector.addElement("-d");
	    userArgvVector.addElement(dnsDomainName);
	    userArgvVector.addElement("-F");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("F")]);
	    // The admin user's mail host is -H when given; otherwise it is the first preferredmailhost
	    // value already set on the domain.
	    String daMailhost = super.optionValues[super.validOptions.indexOf("H")];
	    if (daMailhost.equals("")) {
		Vector prefMailhostVals = null;
		if ((prefMailhostVals = domain.getDomainAttribute("preferredmailhost").getValues()) != null) {
		    userArgvVector.addElement("-H");
		    userArgvVector.addElement((String) prefMailhostVals.elementAt(0));
		}
	    }
	    else {
		userArgvVector.addElement("-H");
		userArgvVector.addElement(daMailhost);
	    }
	    userArgvVector.addElement("-L");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("L")]);
	    userArgvVector.addElement("-l");
	    userArgvVector.addElement(login.substring(0,login.indexOf("@")));
	    userArgvVector.addElement("-p");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("p")]);
	    userArgvVector.addElement("-W");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("W")]);
	    userArgvVector.addElement("-w");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("w")]);
	    userArgvVector.addElement("-X");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("X")]);
	    userArgvVector.addElement("-q");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("q")]);
	    userArgvVector.addElement("-Q");
	    userArgvVector.addElement(super.optionValues[super.validOptions.indexOf("Q")]);
	    userArgv = new String[userArgvVector.size()];
	    userArgvVector.copyInto(userArgv);
	    CLIUser user = new CLIUser();
            try {
		// The user command's return code goes straight into dsrc and is compared with SuccessCode;
		// an InvalidOptionException is printed and mapped to InvalidOptionCode.
		super.dsrc = user.add(userArgv);
	    } catch (InvalidOptionException e) {
		e.printStackTrace();
		super.dsrc = CLIResourceBundle.InvalidOptionCode;
	    }
	    // report the success or failure
	    if (super.dsrc != CLIResourceBundle.SuccessCode) {
		super.dsMesg = super.dsMesg + dnsDomainName + ": " + login + super.res.getString("DSAddFailed") + Integer.toString(super.dsrc) + ": " +
		    new DSErrorComponent().getLdapErrorMsg(super.dsrc);		
		super.dsrc = CLIResourceBundle.DSAddFailureCode;
		return printStatus();
	    }
	    super.dsrc = CLIResourceBundle.SuccessCode;
	    super.dsMesg = super.dsMesg + dnsDomainName + ": " + login + super.res.getString("DSAddSucceeded") + "\n";
	}
	// On full success the accumulated per-entry lines are replaced by a single short message, and
	// successMesg is set for printStatus.
	super.dsrc = CLIResourceBundle.SuccessCode;
	super.dsMesg = dnsDomainName + super.res.getString("DSAddSucceeded");
	super.successMesg = dnsDomainName + super.res.getString("DomainAddSucceeded");

	return printStatus();
    }

    /**
     * Delete a domain from the directory.
     */
    public int delete(String[] argv)
	throws InvalidOptionException, MissingOptionException
    {
	// Same flow as create, except that four connection values are carried between options-file
	// entries.
	super.validOptions = new CLIValidOptions(validDeleteOptionsArray);

	if (ImAdmin.getPrintUsage()) {
	    return CLIResourceBundle.SuccessCode;
	}
	super.optionValues = super.validOptions.getDefaultValues();
	parseOptionValues(argv);

	String bindDn = super.optionValues[super.validOptions.indexOf("D")];
	String bindPw = super.optionValues[super.validOptions.indexOf("w")];
	String hostName = super.optionValues[super.validOptions.indexOf("X")];
	String hostPort = super.optionValues[super.validOptions.indexOf("p")];

	int returnCode = CLIResourceBundle.UnknownExceptionCode;

	// attempt to delete
	try {
	    // The first delete uses the command-line values; options-file entries follow in the loop
	    // below.
	    returnCode = deleteOne();
	}
	// handle any missing information
	catch (MissingOptionException e) {
	    if (!ImAdmin.getNonInteractive()) {  // if interactive, rethrow exception
		throw e;
	    }
	    returnCode = CLIResourceBundle.MissingOptionCode;
	}
	// handle any options files
        while (true) {
	
	    // Only the connection options survive between entries, so each entry must supply its own
	    // -n.
	    super.optionValues = super.validOptions.getDefaultValues();
	    super.optionValues[super.validOptions.indexOf("D")] = bindDn;
	    super.optionValues[super.validOptions.indexOf("w")] = bindPw;
	    super.optionValues[super.validOptions.indexOf("X")] = hostName;
	    super.optionValues[super.validOptions.indexOf("p")] = hostPort;

            try {
                parseNextOptionValues();
                returnCode = deleteOne();
            }
	    catch (NoMoreOptionsException e) {
                break;
            }
	    catch (InvalidOptionException e) {
                CLIInteractive.printError(super.res.getString("InvalidOption") + 
                    ": " + e.getMessage());
                returnCode = CLIResourceBundle.InvalidOptionCode;
            }
	    catch (MissingOptionException e) {
                CLIInteractive.printMissing(e.getMessage());
                returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }
        return returnCode;
    }

    /**
     * Delete a domain from the directory.
     */
    private int deleteOne()
	throws MissingOptionException
    {
	// declare local variables
	String bindDn = null;
	String bindPw = null;
	String hostName = null;
	int hostPort = 0;
	String dnsDomainName = null;
	String domainDN = null;
	super.missingRequired = true;
	// The shared Domain is emptied instead of replaced, so nothing from a previous operation on
	// this object is sent.
	domain.clearAttributes();

	while (missingRequired) {

	    missingRequired = false;

	    promptMissingValues();

	    // set the domain attribute
	    domain.setDomainAttribute("deleted", "inetDomainStatus");
	    dnsDomainName = super.optionValues[super.validOptions.indexOf("n")];

	    // convert domain name to distinguished name
	    domainDN = dnsNameToDN(dnsDomainName);

	    // attempt to bind to directory server with user specified
	    // directory bind dn and bind password
	    int index;

	    bindPw = super.optionValues[super.validOptions.indexOf("w")];
	    hostName = parseHostName();
	    hostPort = parseHostPort();
	    bindDn = parseAdminDN(hostName, hostPort);

	    // authenticate bindDn as a site administrator
	    try {
		// Unlike create and modify, deleteOne does not set dsIntf's host and port before
		// authenticating; they are set after the loop.
		super.adminIntf.authenticateSiteAdmin(bindDn,
						      bindPw,
						      hostName,
						      hostPort);
	    }
	    catch (BadLoginException e) {
		// "Invalid bind DN or password"
		invalidValue(super.validOptions.indexOf("D"));
		invalidValue(super.validOptions.indexOf("w"));
	    }
	    catch (DSOperationException e) {
		super.dsrc = CLIResourceBundle.DSGenericFailureCode;
		super.dsMesg = dnsDomainName + super.res.getString("DSSearchFailed");
		return printStatus();
	    } 
	    
	}

	// reset the ds intf bind dn and password
	super.dsIntf.setUser(bindDn);
	super.dsIntf.setPassword(bindPw);
	super.dsIntf.setHostName(hostName);
	super.dsIntf.setPort(hostPort);

	// Failure status and the success message are preset so any early return after this point
	// reports a delete failure for this domain.
	super.dsrc = CLIResourceBundle.DSModifyFailureCode;
	super.dsMesg = dnsDomainName + super.res.getString("DSModifyFailed");
	super.successMesg = dnsDomainName + super.res.getString("DomainDeleteSucceeded");

	boolean rc = true;
	try {
	    // isDNValid finds only live domains, so deleting a domain that is already marked deleted
	    // reports it as not found.
	    rc = isDNValid(domainDN);
	} 
	catch (CLIDSSearchException e) {
	    super.dsMesg = super.dsMesg + dnsDomainName + ": " + super.res.getString("DSSearchFailed");
	    super.dsrc = CLIResourceBundle.DSSearchFailureCode;
	    return printStatus();
	}

	if (!rc) {
	    super.dsMesg = dnsDomainName + super.res.getString("DomainDeleteNotFound");
	    super.dsrc = CLIResourceBundle.DSSearchFailureCode;
	    return printStatus();
	}

	// set the DN
	domain.setDomainAttribute(domainDN,"dn");


	// create a domain validation object
	try {
	    DomainValidation domainVal = new DomainValidation();
	    // Validation uses the modify rules because the deletion is sent as a modify of the status
	    // attribute.
	    ValidationStatus domainStat = domainVal.validateModifyDomain(domain);
	    if (domainStat.getStatus() != 0) {
		invalidAttributes(domainStat.getInvalidAttributes());
		super.dsMesg = dnsDomainName + super.res.getString("DomainDeleteFailed");
		super.dsrc = CLIResourceBundle.ValidationFailureCode;
		return printStatus();
	    }
	}
	catch (DSOperationException e) {
	    super.dsMesg = dnsDomainName + super.res.getString("DomainDeleteFailed");
	    super.dsrc = CLIResourceBundle.DSSearchFailureCode;
	    return printStatus();
	}

	// construct a modify domain request
	DSRequestConstruction requestConst = new DSRequestConstruction();
	DSRequest request = requestConst.constructModifyDomainRequest(domain);
	// A non-zero LDAP code is placed in the message text and then replaced by DSModifyFailureCode.
	if ((super.dsrc = super.dsIntf.modify(domainDN, request)) != 0) {
	    super.dsMesg = dnsDomainName + super.res.getString("DSModifyFailed") + Integer.toString(super.dsrc) +
		": " + new DSErrorComponent().getLdapErrorMsg(super.dsrc);
	    super.dsrc = CLIResourceBundle.DSModifyFailureCode;
	    return printStatus();
	}

	super.dsrc = CLIResourceBundle.SuccessCode;
	super.dsMesg = dnsDomainName + super.res.getString("DSDeleteSucceeded");
	return printStatus();
    }

    /**
     * Modify a domain in the directory.
     */
    public int modify(String[] argv)
	throws InvalidOptionException, MissingOptionException
    {
	// Same flow as create and delete, carrying the four connection values between options-file
	// entries.
	super.validOptions = new CLIValidOptions(validModifyOptionsArray);

	if (ImAdmin.getPrintUsage()) {
	    return CLIResourceBundle.SuccessCode;
	}
	super.optionValues = super.validOptions.getDefaultValues();
	parseOptionValues(argv);

	String bindDn = super.optionValues[super.validOptions.indexOf("D")];
	String bindPw = super.optionValues[super.validOptions.indexOf("w")];
	String hostName = super.optionValues[super.validOptions.indexOf("X")];
	String hostPort = super.optionValues[super.validOptions.indexOf("p")];

	int returnCode = CLIResourceBundle.UnknownExceptionCode;

	// attempt to modify
	try {
	    returnCode = modifyOne();
	}
	// handle any missing information
	catch (MissingOptionException e) {
	    if (!ImAdmin.getNonInteractive()) {  // if interactive, rethrow exception
		throw e;
	    }
	    returnCode = CLIResourceBundle.MissingOptionCode;
	}
	// handle any options files
        while (true) {
	
	    super.optionValues = super.validOptions.getDefaultValues();
	    super.optionValues[super.validOptions.indexOf("D")] = bindDn;
	    super.optionValues[super.validOptions.indexOf("w")] = bindPw;
	    super.optionValues[super.validOptions.indexOf("X")] = hostName;
	    super.optionValues[super.validOptions.indexOf("p")] = hostPort;

            try {
                parseNextOptionValues();
                returnCode = modifyOne();
            }
	    catch (NoMoreOptionsException e) {
                break;
            }
	    catch (InvalidOptionException e) {
                CLIInteractive.printError(super.res.getString("InvalidOption") + 
                    ": " + e.getMessage());
                returnCode = CLIResourceBundle.InvalidOptionCode;
            }
	    catch (MissingOptionException e) {
                CLIInteractive.printMissing(e.getMessage());
                returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }

        return returnCode;
    }

    /**
     * Modify a domain in the directory.
     */
    private int modifyOne()
	throws MissingOptionException
    {
      // create a domain validation object
	DomainValidation domainVal = new DomainValidation();
	ValidationStatus domainStat = null;

	// declare local variables
	String bindDn = null;
	String bindPw = null;
	String hostName = null;
	int hostPort = 0;
	String dnsDomainName = null;
	super.missingRequired = true;
	String domainDN = null;
	// The shared Domain is cleared, so the modify request contains only the dn and the -A
	// attributes of this entry.
	domain.clearAttributes();

	while (missingRequired) {

	    missingRequired = false;

	    promptMissingValues();

	    // set the attributes
	    dnsDomainName = super.optionValues[super.validOptions.indexOf("n")];

	    // With no -n, the interface's default domain is used, so a modify can run without naming a
	    // domain.
	    if (dnsDomainName.equals("")) {
	       dnsDomainName = super.dsIntf.getDefaultDomain();
	    }

	    // convert domain name to distinguished name
	    domainDN = dnsNameToDN(dnsDomainName);

	    int index;

	    bindPw = super.optionValues[super.validOptions.indexOf("w")];
	    hostName = parseHostName();
	    hostPort = parseHostPort();
	    bindDn = parseAdminDN(hostName, hostPort);

	    // Host and port are set before the existence check so isDNValid searches the chosen
	    // server.
	    super.dsIntf.setHostName(hostName);
            super.dsIntf.setPort(hostPort);

	    // check if the domain exists
	    boolean rc = true;
	    try {
		// Existence is checked before authentication; a missing or deleted domain ends the entry
		// without trying the login.
		rc = isDNValid(domainDN);
	    } 
	    catch (CLIDSSearchException e) {
		// Appends to whatever dsMesg still holds from earlier work on this object.
		super.dsMesg = super.dsMesg + dnsDomainName + ": " + super.res.getString("DSSearchFailed");
		super.dsrc = CLIResourceBundle.DSSearchFailureCode;
		return printStatus();
	    }

	    if (!rc) {
		super.dsMesg = dnsDomainName + super.res.getString("DomainModifyNotFound");
		super.dsrc = CLIResourceBundle.DSSearchFailureCode;
		return printStatus();
	    }

	    // set the DN
	    domain.setDomainAttribute(domainDN,"dn");

	    // authenticate bindDn as a site administrator
	    try {
		super.adminIntf.authenticateSiteAdmin(bindDn,
						      bindPw,
						      hostName,
						      hostPort);
	    }
	    catch (BadLoginException e) {
		// "Invalid bind DN or password"
		invalidValue(super.validOptions.indexOf("D"));
		invalidValue(super.validOptions.indexOf("w"));
	    }
	    catch (DSOperationException e) {
		super.dsrc = CLIResourceBundle.DSGenericFailureCode;
		super.dsMesg = dnsDomainName + super.res.getString("DSSearchFailed");
		return printStatus();
	    } 
	    

	    // The -A values are parsed the same way as in createOne, split at the first colon; here
	    // they form the change set of the modify request.
	    index = super.validOptions.indexOf("A");
	    for (int i = 0; i < super.optionMultiValues[index].size(); i++) {
		String currentAttr = (String) super.optionMultiValues[index].elementAt(i);
		if (!currentAttr.equals("")) {
		    int colonIndex = currentAttr.indexOf(":");
		    if (colonIndex == -1) {
			invalidMultiValue(index,i);
		    }
		    else {
			String attrName = currentAttr.substring(0,colonIndex);
			String attrVal = currentAttr.substring(colonIndex+1);
			if (domain.isValidDomainAttribute(attrName)) {
			    domain.addAttributeValue(attrName,attrVal);
			}
			else {
			    domain.addAttribute(attrName,attrVal);
			}
		    }
		}
	    }

	    // validate the modified domain
	    try {
		// A failed validation or a directory error during validation ends the entry before any
		// modify request is sent.
		domainStat = domainVal.validateModifyDomain(domain);
		if (domainStat.getStatus() != 0) {
		    invalidAttributes(domainStat.getInvalidAttributes());
		    super.dsMesg = dnsDomainName + super.res.getString("DomainModifyFailed");
		    super.dsrc = CLIResourceBundle.ValidationFailureCode;
		    return printStatus();
		}
	    }
	    catch (DSOperationException e) {
		super.dsMesg = dnsDomainName + super.res.getString("DomainModifyFailed");
		super.dsrc = CLIResourceBundle.DSSearchFailureCode;
		return printStatus();
	    }

	}

	// reset the ds intf bind dn and password
	super.dsIntf.setUser(bindDn);
	super.dsIntf.setPassword(bindPw);
	super.dsIntf.setHostName(hostName);
	super.dsIntf.setPort(hostPort);

	super.dsrc = CLIResourceBundle.DSModifyFailureCode;
	super.dsMesg = dnsDomainName + super.res.getString("DSModifyFailed");
	super.successMesg = dnsDomainName + super.res.getString("DomainModifySucceeded");

	// construct a modify domain request
	DSRequestConstruction requestConst = new DSRequestConstruction();
	DSRequest request = requestConst.constructModifyDomainRequest(domain);
	// The modify request is built from the dn and the -A attributes collected above.
	if ((super.dsrc = super.dsIntf.modify(domainDN, request)) != 0) {
	    super.dsMesg = dnsDomainName + super.res.getString("DSModifyFailed") +
		Integer.toString(super.dsrc) +
		": " + new DSErrorComponent().getLdapErrorMsg(super.dsrc);
	    super.dsrc = CLIResourceBundle.DSModifyFailureCode;
	    return printStatus();
	}
	super.dsrc = CLIResourceBundle.SuccessCode;
	super.dsMesg = dnsDomainName + super.res.getString("DSModifySucceeded");
	return printStatus();
    }

    /**
     * Purge domains marked for deletion.
     */
    public int purge(String[] argv)
	throws InvalidOptionException, MissingOptionException
    {
        super.validOptions = new CLIValidOptions(validPurgeOptionsArray);

        if (ImAdmin.getPrintUsage()) {
            return CLIResourceBundle.SuccessCode;
        }
        super.optionValues = super.validOptions.getDefaultValues();
        // Unlike the other commands, purge rejects leftover arguments: the first extra one becomes
        // an InvalidOptionException carrying the option table.
        String[] extraArgs = parseOptionValues(argv);

	if (extraArgs != null) {
	    InvalidOptionException e = new InvalidOptionException(extraArgs[0]);
	    e.setValidOptions(super.validOptions);
	    throw e;
	}
	
	// Seven values are carried into each options-file entry, including the -r, -g and -P switches,
	// so they apply to every entry.
	String bindDn = super.optionValues[super.validOptions.indexOf("D")];
	String bindPw = super.optionValues[super.validOptions.indexOf("w")];
	String hostName = super.optionValues[super.validOptions.indexOf("X")];
	String hostPort = super.optionValues[super.validOptions.indexOf("p")];
	String removeAllDirEntry = super.optionValues[super.validOptions.indexOf("r")];
	String purgeGrace = super.optionValues[super.validOptions.indexOf("g")];
        String preview = super.optionValues[super.validOptions.indexOf("P")];

        int returnCode = CLIResourceBundle.UnknownExceptionCode;
        // attempt to purge
        try {
            returnCode = purgeOne();
        } 
	// handle any missing information
	catch (MissingOptionException e) {
            if (!ImAdmin.getNonInteractive()) {  // if interactive, rethrow exception
                throw e;
            }
            returnCode = CLIResourceBundle.MissingOptionCode;
        }
        // handle any options files
        while (true) {
	
            super.optionValues = super.validOptions.getDefaultValues();
	    super.optionValues[super.validOptions.indexOf("D")] = bindDn;
	    super.optionValues[super.validOptions.indexOf("w")] = bindPw;
	    super.optionValues[super.validOptions.indexOf("X")] = hostName;
	    super.optionValues[super.validOptions.indexOf("p")] = hostPort;
	    super.optionValues[super.validOptions.indexOf("r")] = removeAllDirEntry;
	    super.optionValues[super.validOptions.indexOf("g")] = purgeGrace;
            super.optionValues[super.validOptions.indexOf("P")] = preview;

            try {
                // Leftover arguments in an options-file entry are rejected the same way, and the
                // loop moves on to the next entry.
                extraArgs = parseNextOptionValues();
		if (extraArgs != null) {
		    InvalidOptionException e = new InvalidOptionException(extraArgs[0]);
		    e.setValidOptions(super.validOptions);
		    throw e;
		}
                returnCode = purgeOne();
            }
	    catch (NoMoreOptionsException e) {
                break;
            }
	    catch (InvalidOptionException e) {
                CLIInteractive.printError(super.res.getString("InvalidOption") + 
                    ": " + e.getMessage());
                returnCode = CLIResourceBundle.InvalidOptionCode;
            }
	    catch (MissingOptionException e) {
                CLIInteractive.printMissing(e.getMessage());
                returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }

        return returnCode;
    }

    private void previewQualifiedDomains(Vector storedResult)
    {
	// Each stored DN is printed as a domain name using dsVal.getDomainFromDN.
	CLIInteractive.printResult("The following domains would be purged:");

        int size = storedResult.size();

        for (int i = 0; i < size; i++) {
	   String dn = (String) storedResult.elementAt(i);
	   CLIInteractive.printResult(super.dsVal.getDomainFromDN(dn));
        }
    }

    private DSAccess getQualifiedDomains(String dn, String purgeGrace)
    {
	DSAccess handle = null;
	String filter = null;
	String[] attrs = new String[1];
	// An empty -g falls back to the purgegrace property of the ADM_SERVER section.
	if (purgeGrace.equals("")) {
	    purgeGrace = AdminServerProperties.getProperty("ADM_SERVER", "purgegrace");
	}
	// The timestamp is computed from the grace value by the inherited getCurrentTimeLessGrace and
	// is used only when the grace is not "0".
	String ldapTimeStr = getCurrentTimeLessGrace(purgeGrace);
	attrs[0] = "*";

	// The grace is compared as a string, so only exactly "0" drops the age limit; any other value
	// adds a modifytimestamp upper bound, so only domains marked deleted at least that long ago
	// qualify.
	if (purgeGrace.equals("0")) {
	    filter = "(&(objectclass=simsdomain)(inetdomainstatus=deleted))";
        }
	else {
	    filter = "(&" + "(&(objectclass=simsdomain)(inetdomainstatus=deleted))" +
		 "(modifytimestamp<=" + ldapTimeStr + "))";
	}
	debugMessage("filter = " + filter);

	// A null dn, which is the "*" case in purgeOne, searches the whole subtree under the DC root;
	// otherwise only the one domain entry is tested with a base search.
	if (dn == null) {
		String dcRoot = super.dsIntf.getDCRoot();
		handle = super.dsIntf.search(dcRoot, DSContentCommonInterface.SUB_TREE,
			  filter, attrs);
	}
	else {
		handle = super.dsIntf.search(dn, DSContentCommonInterface.BASE,
			  filter, attrs);
	}
	return handle;
    }

    private DSAccess getUsers(String dn)
    {
	DSAccess handle = null;
	String filter = null;

	// Subtree search for mail users; purgeAllUsers passes the People unit of a domain as the base.
	filter = "objectClass=inetmailuser";

	handle = super.dsIntf.search(dn, DSContentCommonInterface.SUB_TREE,
				     filter, null);
	return handle;
    }

    private DSAccess getGroups(String dn)
    {
	DSAccess handle = null;
	String filter = null;

	// Subtree search for mail groups; purgeAllGroups passes the Groups unit of a domain as the
	// base.
	filter = "objectclass=inetmailgroup";
	debugMessage("filter = " + filter);
	handle = super.dsIntf.search(dn, DSContentCommonInterface.SUB_TREE,
				     filter, null);
	return handle;
    }

    private DSAccess getMgs(String dn)
    {
	DSAccess handle = null;
	String filter = null;

	// Subtree search for managed groups; purgeAllMgs passes the domain's DC-tree DN as the base.
	filter = "objectclass=inetManagedGroup";
	debugMessage("filter = " + filter);
	handle = super.dsIntf.search(dn, DSContentCommonInterface.SUB_TREE,
				     filter, null);
	return handle;
    }

    /**
     * Deletes an entry and everything below it, leaves first. It returns 0 for a null dn or full
     * success, -1 if the child search cannot start, 10 if a delete fails, and otherwise the first
     * non-zero status from a child, which stops the walk.
     */
    private int deleteNode(String dn)
    {
	int status = 0;

	if (dn == null)
	  return 0;
	// Delete nodes starting from the leaves, using a one level search
	// for each dn.
	String[] subnodes = null;
	DSAccess handle = null;
	String sFilter = "(objectClass=*)";
	if ((handle = super.dsIntf.search(dn, 1, sFilter, null)) == null) {
		return -1;
	}

	DSResult result = null;
	Vector dns = new Vector();

	// Child DNs are trimmed and lowercased before the recursive call. For "ou=People,dc=x" with
	// one child "uid=a,ou=People,dc=x", the child is deleted first and then the ou entry.
	while ((result = super.dsIntf.getResult(handle)) != null) {
		for (Enumeration en = result.elements(); en.hasMoreElements();) {
			DSEntry entry = (DSEntry)en.nextElement();
			String curDN = entry.getName();
			curDN = curDN.trim();
			curDN = curDN.toLowerCase();
			// The base dn itself may be returned; skip it.
			if (dn.equalsIgnoreCase(curDN))
			    continue;
			else {
		   	  // Delete the children nodes first. Do a recursive node deletion.
			  status = deleteNode(curDN);
			  if (status != 0)
			      return status;	
			}
		}
	}

	// The entry itself is deleted only after all its children are gone, because a directory server
	// refuses to delete an entry that still has children.
	String currentDN[] = new String[1];
	currentDN[0] = dn;
	try {
	if ((status = super.dsIntf.delete(currentDN)) != 0) {
	            CLIInteractive.printError(super.res.getString("OrgDeleteFailed"));
                    status = 10;
        }
	} catch (DSContentException e) {
            CLIInteractive.printError(super.res.getString("OrgDeleteFailed"));
            status = 10;
	}
		
	return status;
    }

    private String getDC(String domainStr)
    {
	// Turns a dotted name into DC components joined by ", ": "a.b.c" gives "dc=a, dc=b, dc=c", and
	// a name without dots gives a single "dc=" component.
	String subString = domainStr;
	int begIndex = 0;
	int endIndex = 0;
	String dcStr = "dc=";

	while((endIndex = subString.indexOf('.', begIndex)) != -1) {
		dcStr += subString.substring(begIndex,endIndex) + ", dc=";
		begIndex = endIndex + 1;
	}

	dcStr += subString.substring(begIndex,subString.length());

	return dcStr;
    }

    private int purgeAllUsers(String dn, String MSLogin, String bindPw)
    {
        DSAccess handle = null;
        DSResult result = null;
	// The "*" channel is passed to purgeUser for every user.
	String channel = "*";
	int status = 0;

        // Only users under the People unit are purged. For each result, the first entry gives the
        // user DN, the first uid value and the domain from the DN.
        handle = getUsers(("ou=People," + dn));

        while ((result = super.dsIntf.getResult(handle)) != null) {
            String[] userDN = new String[1];
	    DSEntry entry;
	    entry = (DSEntry)result.elements().nextElement();                           
            userDN[0] = entry.getName();
	    DSAttr attr = entry.getAttribute("uid");
	    String[] userList = attr.getValues();
	    String uid = userList[0];
            String userDomain = super.dsVal.getDomainFromDN(userDN[0]);
	    debugMessage("Purging user = " + userDN[0]);
            // A failed user sets the status to -1, and the remaining users are still processed.
            if (purgeUser(userDN, MSLogin, bindPw, uid, userDomain, channel) != 0)
             status = -1;
        }
	return status;
    }

     private int purgeAllGroups(String dn, String MSLogin, String bindPw)
    {
        DSAccess handle = null;
        DSResult result = null;
	int status = 0;

        handle = getGroups(("ou=Groups," + dn));

        while ((result = super.dsIntf.getResult(handle)) != null) {
            String[] groupDN = new String[1];
	    DSEntry entry;
	    entry = (DSEntry)result.elements().nextElement();                           
            groupDN[0] = entry.getName();
	    // The group name and domain come from the group's DN; a first mailDeliveryOption value of
	    // "shared" passes "#shared." to purgeGroup, and any other value passes null.
	    String groupname = super.dsVal.getNameFromDN(groupDN[0]);
	    String groupDomain = super.dsVal.getDomainFromDN(groupDN[0]);
	    String sharedmailboxString = "";
	    DSAttr attr = entry.getAttribute("mailDeliveryOption");
 	    if (attr != null) {
		String[] vals = attr.getValues();
		sharedmailboxString = vals[0];
            }
	    String shared = null;
	    if (sharedmailboxString.equals("shared"))
	        shared = "#shared.";
	    debugMessage("Purging group = "+ groupDN[0]);
            // A failed group sets the status to -1, and the remaining groups are still processed.
            if (purgeGroup(groupDN, MSLogin, bindPw, groupname, groupDomain, shared) != 0)
             status = -1;
        }
	return status;
    }

    private int purgeAllMgs(String dn)
    {
        DSAccess handle = null;
        DSResult result = null;
	int status = 0;
        // Managed groups are searched under the given DN itself rather than under one of its
        // units.
        handle = getMgs(dn);

        while ((result = super.dsIntf.getResult(handle)) != null) {
            String[] mgDN = new String[1];
            mgDN[0] = ((DSEntry)result.elements().nextElement()).getName();
	    debugMessage("Purging managed group = "+ mgDN[0]);
            if (purgeMg(mgDN) != 0)
             status = -1;
        }
	return status;
    }

    private void debugMessage(String msg)
    {
	// Prints only when the debug level equals 256 exactly, not at any other level.
	if (ImAdmin.getDebugLevel() == 256) {
		System.out.println("Domain: " + msg);
	}
    }

   /**
     * Purge a domain 
     */
    private int purgeOne()
	throws MissingOptionException
    {
        int index;
        super.missingRequired = true;
        DSAccess handle = null;
	boolean removeAll = true;
        String domainDN = null;
        String preview = null;
	String bindDn = null;
	String bindPw = null;
	String hostName = null;
	int hostPort = 0;
	int status = 0;
	String removeAllDirEntry = null;
	String dnsDomainName = null;	
	String purgeGrace = null;

        // The prompting loop resolves the options, authenticates the bind DN and checks the grace
        // value; any failure in it ends the entry or flags the option for another pass.
        while(super.missingRequired) {
            super.missingRequired = false;

            // Throw exception for any missing required options
            promptMissingValues();

	    // P and r keep their raw text values, which are later compared with "true" and "".
	    preview = super.optionValues[super.validOptions.indexOf("P")];
	    bindPw = super.optionValues[super.validOptions.indexOf("w")];
	    removeAllDirEntry = super.optionValues[super.validOptions.indexOf("r")];
	    dnsDomainName = super.optionValues[super.validOptions.indexOf("n")];
	    hostName = parseHostName();
	    hostPort = parseHostPort();
	    bindDn = parseAdminDN(hostName, hostPort);

	    try {
		super.adminIntf.authenticateSiteAdmin(bindDn,
						      bindPw,
						      hostName,
						      hostPort);
	    }
	    catch (BadLoginException e) {
		// "Invalid bind DN or password"
		invalidValue(super.validOptions.indexOf("D"));
		invalidValue(super.validOptions.indexOf("w"));
	    }
	    catch (DSOperationException e) {
		super.dsrc = CLIResourceBundle.DSGenericFailureCode;
		super.dsMesg = bindDn + super.res.getString("DSSearchFailed");
		return printStatus();
	    } 

	    // A non-empty -g must parse as an int, so "7" passes and "7d" is flagged through
	    // invalidValue; an empty -g is allowed and later falls back to the server property.
	    index = super.validOptions.indexOf("g");
	    purgeGrace = super.optionValues[index];
	    if (!(purgeGrace.equals(""))) {
		try {
		    Integer.parseInt(purgeGrace);
	   	} catch (NumberFormatException e) {
	         // Invalid purge grace period 
		   invalidValue(index);
		}
	     }

	}

        debugMessage("bindDn = " + bindDn);
        super.dsIntf.setUser(bindDn);
        super.dsIntf.setPassword(bindPw);
        super.dsIntf.setHostName(hostName);
        super.dsIntf.setPort(hostPort);
	// Get current login for site administrator
	String siteFilter = "objectClass=inetadministrator";

	DSAccess sitehandle = null;
	String siteAdmin = "";
	// Reads the bind entry as an administrator to get its uid for the message store login; if
	// several values are found, the last one read is kept.
	if ((sitehandle = super.dsIntf.search(bindDn, DSContentCommonInterface.BASE, siteFilter, null)) == null) {
	    super.dsrc = CLIResourceBundle.DSSearchFailureCode;
            super.dsMesg = bindDn + super.res.getString("DSSearchFailed");
            return printStatus();
        }
        DSResult siteResult = null;
        while ((siteResult = super.dsIntf.getResult(sitehandle)) != null) {
            for (Enumeration siteEn = siteResult.elements(); siteEn.hasMoreElements();) {
                DSEntry siteEntry = (DSEntry)siteEn.nextElement();
		DSAttr uidAttr = siteEntry.getAttribute("uid");
                String[] uidval = uidAttr.getValues();
                siteAdmin = uidval[0];
            }
        }

	// "*" leaves domainDN null so getQualifiedDomains searches every domain; any other name is
	// converted to its DC-tree DN for a base search.
	if (dnsDomainName.equals("*"))
           dnsDomainName = "*";
	else
	   domainDN = dnsNameToDN(dnsDomainName);

	// An empty -r means only the People, Groups and Services units and the domain entries are
	// deleted, not the whole subtree.
	if (removeAllDirEntry.equals(""))
	   removeAll = false;

        DSResult search_result = null;
	Vector storedResult = new Vector();

	int size = 0;

	// Search for all the qualified domains.
	handle = getQualifiedDomains(domainDN, purgeGrace);

	// Only the DN of the first entry in each result is stored.
	while ((search_result = super.dsIntf.getResult(handle)) != null) {
		DSEntry entry = (DSEntry)search_result.elements().nextElement();
		storedResult.addElement(entry.getName());
	}

	super.dsrc = CLIResourceBundle.SuccessCode;
        super.dsMesg = null;
        super.successMesg = dnsDomainName + super.res.getString("DomainPurgeSucceeded");

        size = storedResult.size();

	// Report when no domain qualifies for purging.
	if ((dnsDomainName.length() > 0) && (size == 0)) {
		CLIInteractive.printResult(dnsDomainName + super.res.getString("DomainPurgeNotFound"));
                return CLIResourceBundle.SuccessCode;
	}

	// get the domain to build the message store login
	String domainStr = super.dsVal.getDomainFromDN(bindDn);

	// The message store login is the admin uid, the separator, and the domain of the bind DN; with
	// uid "admin", the default "+" separator and domain "example.com" it is "admin+example.com".
	String loginSeparator = PropertyReader.getProperty("loginSeparator");
        if (loginSeparator == null || loginSeparator.equals(""))
           loginSeparator = "+";

        String MSLogin = siteAdmin + loginSeparator + domainStr;

	// Sort the domains by their reversed DNs in descending order
	reverse(storedResult);
	Sort.quickSort(storedResult, SORT_ORDER.DESCENDING);
	reverse(storedResult);

	// Preview prints the qualifying domains in purge order and returns without changing the
	// directory.
	if (preview.equals("true")) {
	     previewQualifiedDomains(storedResult);
	     return super.dsrc;
	}

	for (int i=0; i < storedResult.size(); i++) {
        String DN = null;
	String dn = (String) storedResult.elementAt(i);
	   // Support for OSI DSEs
	   String osiDomainDN = super.dsIntf.getDNFromInetLabeledURI(dn);
	   if (osiDomainDN != null)
		DN = osiDomainDN;
	   else
		DN = dn;
           purgeAllUsers(DN, MSLogin, bindPw);
           purgeAllGroups(DN, MSLogin, bindPw);
           // Managed groups are purged from the DC-tree DN, while users and groups are purged from
           // the data location.
           purgeAllMgs(dn);

	   if (removeAll) { 
		// With -r, the whole data subtree is removed recursively, and for an OSI domain the
		// DC-tree entry is removed too; status keeps the first failure.
		status = deleteNode(DN);
		if (osiDomainDN != null) {
		   int dcStatus = deleteNode(dn);
		   if (status == 0)
		      status = dcStatus;
		}
	    }
	    else {
		// Without -r, the three standard units are deleted in one call and then the domain entry;
		// these are single-entry deletes, so anything else left under them makes them fail.
		String threeDn[] = new String[3];
		threeDn[0] = "ou=People," + DN;
		threeDn[1] = "ou=Groups," + DN;
		threeDn[2] = "ou=Services," + DN;

		debugMessage("deleting nodes " + threeDn[0] + " " + threeDn[1] + " " + threeDn[2]);


		try {			
			if (super.dsIntf.delete(threeDn) != 0) {
				CLIInteractive.printError(super.res.getString("OrgDeleteFailed"));
                        	super.dsrc = CLIResourceBundle.DSDeleteFailureCode;
        		}

			String curDN[] = new String[1];
			curDN[0] = DN;
			if (super.dsIntf.delete(curDN) != 0) {
				CLIInteractive.printError(super.res.getString("OrgDeleteFailed"));
                        	super.dsrc = CLIResourceBundle.DSDeleteFailureCode;
        		}

			// For an OSI domain, the DC-tree entry is deleted as a separate step after the OSI
			// entry.
			if (osiDomainDN != null) {
				curDN[0] = dn;
				if (super.dsIntf.delete(curDN) != 0) {
					CLIInteractive.printError(super.res.getString("OrgDeleteFailed"));
                        		super.dsrc = CLIResourceBundle.DSDeleteFailureCode;
				}
	   		}

		} catch (DSContentException e) {
            		CLIInteractive.printError(super.res.getString("OrgDeleteFailed"));
			super.dsrc = CLIResourceBundle.DSDeleteFailureCode;
		} 
	    }

	// A delete-failure code in the shared dsrc turns this domain's report into a failure.
	if (super.dsrc != CLIResourceBundle.SuccessCode)
	    status = -1;

	// Each domain gets its own success or failure line, named from its DC-tree DN.
	if (status == 0)
            CLIInteractive.printResult(super.dsVal.getDomainFromDN(dn) + super.res.getString("DomainPurgeSucceeded") + "\n");
	else
            CLIInteractive.printResult(super.dsVal.getDomainFromDN(dn) + super.res.getString("DomainPurgeFailed") + "\n");
       	}
        // Returns the shared dsrc, so any delete failure during the run makes the whole purge
        // return DSDeleteFailureCode.
        return super.dsrc;
    }

    private void reverse(Vector strings)
    {
	// Reverses each string one character at a time and puts it back at the same index, so "dc=x"
	// becomes "x=cd" and the vector's size and order stay the same.
	for (int i=0; i < strings.size(); i++) {
		String original = (String) strings.elementAt(i);
		StringBuffer reversed = new StringBuffer();
		for (int j=original.length(); j > 0; j--) {
			reversed.append(original.substring(j-1, j));
		}
		strings.removeElementAt(i);
		strings.insertElementAt(reversed.toString(), i);
	}
    }

    /** Convert the DNS domain name to domain component representation. */
    private String dnsNameToDC(String dnsDomainName) {
	String dc = null;
	// Returns the text before the first dot, or the whole name if there is no dot:
	// "sales.example.com" gives "sales" and "com" gives "com".
	int dotIndex = dnsDomainName.indexOf(".");
	if (dotIndex != -1) {
	    dc = dnsDomainName.substring(0,dotIndex);
	}
	else {
	    dc = dnsDomainName;
	}
	return dc;
    }

    private boolean isDNValid(String dn) throws CLIDSSearchException
    {
	boolean rc = true;
	// Matches only sims domain entries not marked deleted, so a domain marked deleted counts as
	// missing.
	String filter = "(objectClass=simsdomain)";
	filter = "(&" + filter + "(!(" + 
		"inetdomainstatus" + 
		"=" + 
		"deleted" + "))" + 
		")";

	DSAccess handle = null;

	// A null handle means the search could not run and is signalled by an exception; callers turn
	// it into a search failure rather than a not-found result.
	if ((handle = super.dsIntf.search(dn, DSContentCommonInterface.BASE,
				     filter, null)) == null) {
	    throw new CLIDSSearchException();
	}
	// The DN is valid exactly when the base search returns a result, and the handle is abandoned
	// afterwards whatever the outcome.
	rc = (super.dsIntf.getResult(handle) != null);

	// abandon the handle
	super.dsIntf.abandon(handle);

	return rc;
    }

}
