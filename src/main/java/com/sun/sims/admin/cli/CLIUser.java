package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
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
import COM.Sun.sunsoft.sims.admin.ds.server.DSObjectAttribute;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSRequestConstruction;
import COM.Sun.sunsoft.sims.admin.ds.server.Domain;
import COM.Sun.sunsoft.sims.admin.ds.server.User;
import COM.Sun.sunsoft.sims.admin.ds.server.UserValidation;
import COM.Sun.sunsoft.sims.admin.ds.server.ValidationStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Executes user subcommands for the user command
 *
 */
public class CLIUser extends CLIObject {

    final static String sccs_id="@(#)CLIUser.java\t1.123\t12/08/99 SMI";

    /**
     * Returns class version string
     *
     * @return class version string
     */
    public String getClassVersion() {
        return sccs_id;
    }   

    private String[][]  validAddOptionsArray = {
        {"A", "true","",     "false", "true", "ObjectOptDesc_addAttributes"},
        {"d", "true","",     "false", "true", "UserOptDesc_maildomain"},
        {"D", "true","",     "true",  "true", "ObjectOptDesc_binddn"},
        {"F", "true","",     "true",  "true", "UserOptDesc_firstname"},
        {"H", "true","",     "false", "true", "UserOptDesc_mailhost"},
        {"I", "true","",     "false", "true", "UserOptDesc_initial"},
        {"l", "true","",     "true",  "true", "UserOptDesc_login"},
        {"L", "true","",     "true",  "true", "UserOptDesc_lastname"},
        {"n", "true","",     "false", "true", "ObjectOptDesc_domain"},
        {"p", "true","",     "false", "true", "ObjectOptDesc_ldapport"},
        {"q", "true","",     "false", "true", "UserOptDesc_preferredrfc822recipient"},
        {"Q", "true","",     "false", "true", "UserOptDesc_preferredrfc822originator"},
        {"w", "true","",     "true",  "false", "ObjectOptDesc_bindpw"},
        {"W", "true","",     "true",  "false", "UserOptDesc_passwd"},
        {"X", "true","",     "false", "true", "ObjectOptDesc_ldaphost"}
    };

    private String[][]  validDeleteOptionsArray = {
        {"d", "true","",     "false", "true", "UserOptDesc_maildomain"},
        {"D", "true","",     "true",  "true", "ObjectOptDesc_binddn"},
        {"l", "true","",     "true",  "true", "UserOptDesc_login"},
        {"n", "true","",     "false", "true", "ObjectOptDesc_domain"},
        {"p", "true","",     "false", "true", "ObjectOptDesc_ldapport"},
        {"w", "true","",     "true",  "false", "ObjectOptDesc_bindpw"},
        {"X", "true","",     "false", "true", "ObjectOptDesc_ldaphost"}
    };

    private String[][]  validModifyOptionsArray = {
        {"A", "true","",     "false", "true",  "ObjectOptDesc_modifyAttributes"},
        {"b", "true",null,     "false", "true",  "UserOptDesc_mailAutoReplyText"},
        {"B", "true",null,     "false", "true",  "UserOptDesc_mailAutoReplySubject"},
        {"d", "true","",     "false", "true",  "UserOptDesc_maildomain"},
        {"D", "true","",     "true",  "true",  "ObjectOptDesc_binddn"},
        {"e", "true",null,     "false", "true",  "UserOptDesc_mobilenumber"},
	{"f", "true",null,     "false", "true",  "UserOptDesc_pagenumber"},
        {"F", "true",null,     "false", "true",  "UserOptDesc_firstname"},
	{"g", "true",null,     "false", "true",  "UserOptDesc_homepage"},
        {"H", "true",null,     "false", "true",  "UserOptDesc_mailhost"},
        {"I", "true",null,     "false", "true",  "UserOptDesc_initial"},
	{"j", "true",null,     "false", "true",  "UserOptDesc_location"},
	{"J", "true",null,     "false", "true",  "UserOptDesc_mailAutoReplyTextInternal"},
	{"k", "true",null,     "false", "true",  "UserOptDesc_additionalinfo"},
	{"K", "true",null,     "false", "true",  "UserOptDesc_aliases"},
        {"l", "true","",     "true",  "true",  "UserOptDesc_login"},
        {"L", "true",null,     "false", "true",  "UserOptDesc_lastname"},
	{"M", "true",null,     "false", "true",  "UserOptDesc_mailAutoReplyExpirationDate"},
        {"n", "true","",     "false", "true",  "ObjectOptDesc_domain"},
	{"N", "true",null,     "false", "true",  "UserOptDesc_description"},
        {"p", "true","",     "false", "true",  "ObjectOptDesc_ldapport"},
	{"P", "true",null,     "false", "true",  "UserOptDesc_postaladdress"},
	{"q", "true",null,     "false", "true",  "UserOptDesc_preferredrfc822recipient"},
	{"t", "true",null,     "false", "true",  "UserOptDesc_telephonenumber"},
	{"T", "true",null,     "false", "true",  "UserOptDesc_title"},
	{"Q", "true",null,     "false", "true",  "UserOptDesc_preferredrfc822originator"},
        {"w", "true","",     "true",  "false", "ObjectOptDesc_bindpw"},
        {"W", "true",null,     "false", "false", "UserOptDesc_passwd"},
        {"X", "true","",     "false", "true",  "ObjectOptDesc_ldaphost"},
        {"y", "true",null,     "false", "true",  "UserOptDesc_maildeliveryoption"},
        {"Z", "true",null,     "false", "true",  "UserOptDesc_faxnumber"}
    };

    private String[][]  validPurgeOptionsArray = {
        {"D", "true","",     "true",  "true",  "ObjectOptDesc_binddn"},
        {"d", "true","",     "false", "true",  "UserOptDesc_maildomain"},
        {"g", "true","",     "false", "true",  "DomainOptDesc_purgeGrace"},
        {"l", "true","*",    "false", "true",  "UserOptDesc_login"},
        {"p", "true","",     "false", "true",  "ObjectOptDesc_ldapport"},
        {"w", "true","",     "true",  "false", "ObjectOptDesc_bindpw"},
        {"X", "true","",     "false", "true",  "ObjectOptDesc_ldaphost"}
    };

    private String[][]  validSearchOptionsArray = {
        {"D", "true","",     "false", "true",  "ObjectOptDesc_binddn"},
        {"d", "true","",     "false", "true",  "UserOptDesc_maildomain"},
        {"E", "true",null,     "false", "true",  "UserOptDesc_deliverychannel"},
        {"e", "true",null,     "false", "true",  "UserOptDesc_dn"},
        {"F", "true",null,     "false", "true",  "UserOptDesc_firstname"},
        {"L", "true",null,     "false", "true",  "UserOptDesc_lastname"},
        {"l", "true","",     "false", "true",  "UserOptDesc_login"},
        {"p", "true","",     "false", "true",  "ObjectOptDesc_ldapport"},
        {"w", "true","",     "false", "false", "ObjectOptDesc_bindpw"},
        {"X", "true","",     "false", "true",  "ObjectOptDesc_ldaphost"}
    };

    private boolean printBlankLine = false;


    private User user;

    // The location of the file where we store the root user's password
    private static String PRIVUSERPASSWDFILE = "/etc/opt/SUNWmail/simsr.cnf";

    // The "file header" text (free form), which allows an administrator
    // to determine the type and source of the information in the file
    private static String fileheader = new String("@(#)COPYRIGHT SMI\n" +
					 "#---- WARNING --- WARNING --- WARNING ---- WARNING ---\n" +
				    "#\n" +
					 "#      PLEASE DO NOT EDIT THIS FILE BY HAND\n" +
					 "#\n" +
					 "#---- WARNING --- WARNING --- WARNING ---- WARNING ---");






    public CLIUser() {
	daMap = new CLIDescAttrMap();
	user = new User();
    }



    /** 
     * Add adds one user. <p>
     * 
     * The options specified by the user have these effects:
     * <dl>
     * <dt>A</dt><dd>The associated value is a multi column field "attribute:value"
     *               and is an individual parameter that can be used individually
     * for each value. If specified more than once, sets default or inherited
     * value for each attribute:value for each element of the multi field.</dd>
     * <dt>d</dt><dd>the user's domain name, the div-separator-domain</dd>
     * <dt>D</dt><dd>the unique admin dn name, 'dn'cn=xxx,ou=yyy,o=zzz' or uid</dd>
     * <dt>F</dt><dd>Creates user with specified first name</dd>
     * <dt>l</dt><dd>Creates user with specified login</dd>
     * <dt>L</dt><dd>Creates user with specified last name</dd>
     * <dt>W</dt><dd>Creates user with specified user password</dd>

     * <dt>w</dt><dd>the directory administrator password, it is the dir-admin-user
     *               password</dd>
     * <dt>X</dt><dd>the host name</dd>
     * <dt>p</dt><dd>the host port</dd>
     * </dl>
     * 
     * @param argv an array of strings
     */
    public int add(String[] argv) throws InvalidOptionException,
    MissingOptionException {
	
	int returnCode;
	String bindDn;
	String bindPw;
	String hostName;
	String hostPort;
	String userDomain;
	
	validOptions = new CLIValidOptions(validAddOptionsArray);

// printing usage, return success status.
	if (ImAdmin.getPrintUsage()) { return CLIResourceBundle.SuccessCode; }
	
	
	
	
	// set the data source as local, since adds are local for now
	user.setUserAttribute(res.getString("Datasource"), "dataSource");


	optionValues = validOptions.getDefaultValues();
	
	parseOptionValues(argv);  

	// save parameters for use in "interactive" mode
	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];  
	hostPort = optionValues[validOptions.indexOf("p")];
	userDomain = optionValues[validOptions.indexOf("d")];

	// Preset the return value to cause entering the "interactive" mode
	// if not already in the non-interactive mode
	returnCode = CLIResourceBundle.UnknownExceptionCode;	
	DAdomain = optionValues[validOptions.indexOf("n")];

	try {
	    returnCode = addOne();
	} catch (MissingOptionException e) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;  
	    } else {
		throw e;
	    }
	}

	// Interactive mode - Continue reading commands until done
	while (true) {
	    
	    // We allocate a new option values array so that we don't
	    // retain values from the last entry
	    
	    optionValues = validOptions.getDefaultValues();
	    
	    // We set up the previous bind parameters
	    
	    optionValues[validOptions.indexOf("D")] = bindDn;
	    optionValues[validOptions.indexOf("w")] = bindPw;
	    optionValues[validOptions.indexOf("X")] = hostName;  
	    optionValues[validOptions.indexOf("p")] = hostPort;
	    optionValues[validOptions.indexOf("d")] = userDomain;
	    if (DAdomain != null) {
		optionValues[validOptions.indexOf("n")] = DAdomain;
	    }
	    
	    try { 
		parseNextOptionValues();
		// Add Results and errors found will be printed in addOne().
		returnCode = addOne();
	    } catch (NoMoreOptionsException e) {
		dsrc = CLIResourceBundle.SuccessCode;	// Setting status for ssadm
		dsMesg = null;
		successMesg = null;
		return returnCode;
	    } catch (InvalidOptionException e) {
		CLIInteractive.printError(res.getString("InvalidOption")
					  + ": " + e.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException e) {
		CLIInteractive.printMissing(e.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;	    
	    }
	    
	}
    }

    private int addOne() throws MissingOptionException {
        String bindDn = null;
        String bindPw = null;
        String hostName = null;
	int hostPort = 0;
        String uid = null;
	String userDomain = null;
	String userDN = null;
        Domain domain = null;
	boolean isDelegatedAdmin = false;
	String dadmin_userid = null;

	missingRequired = true;

//  Clear the user object for the new person.
	user = new User();
	user.setUserAttribute("active", "inetSubscriberStatus");
	user.setUserAttribute("1.0", "inetMailUserVersion");
	user.setUserAttribute("mailbox", "mailDeliveryOption");
	user.setUserAttribute("Sun-MS", "mailFolderMap");
	user.setUserAttribute(res.getString("Datasource"),
										"dataSource");
	user.setUserAttribute("-2", "mailQuota");

	isDelegatedAdmin = isADelegatedAdmin();


	while( missingRequired ) {
		missingRequired = false;
		promptMissingValues();
	    
		int index = 0;

		if ( ! isDelegatedAdmin ) {
			hostName = parseHostName();
		}

		hostPort = parseHostPort();

		dadmin_userid = optionValues[validOptions.indexOf("D")];
		bindPw = optionValues[validOptions.indexOf("w")];

		if ( ! isDelegatedAdmin ) {

		if (adminIntf != null) {
			bindDn = parseAdminDN(hostName, hostPort);

	        try {
				adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
			}
			catch (BadLoginException e) {
				invalidValue(validOptions.indexOf("D"));
				invalidValue(validOptions.indexOf("w"));
			}
			catch (DSOperationException e) {
				dsrc = CLIResourceBundle.DSGenericFailureCode; 
				dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
			        return(printStatus());
			}
		}

		
		}



// Now let's get information about the user domain

		if (isDelegatedAdmin )
			optionValues[validOptions.indexOf("d")] = optionValues[validOptions.indexOf("n")];

        userDomain = parseUserDomain();
        uid = parseLoginId(optionValues[validOptions.indexOf("l")]);

		String domainDN = null;
		if (!isDelegatedAdmin)  {
		  if (userDomain != null) {
			index = validOptions.indexOf("d");

			  try {
		      domainDN=dsVal.getDirectoryContext(userDomain, hostName,
										     hostPort);
			  } catch (DSOperationException e) {
			      invalidValue(index);
			  }

			  if (domainDN != null) {
		      dsIntf.setCurrentDirectoryContext(domainDN);

		      DSDataExtraction dsExt =
					new DSDataExtraction(hostName, hostPort);

		      if ((domain = dsExt.extractDomainData(domainDN)) == null) {
			  invalidValue(index);
		      } else {
			  Vector values = null;

			  // Obtain inetAuthorizedServices attribute from the Domain and set
			  // it as the value of the inetAuthorizedServices attribute in the User
			  // object
			  values =
		 domain.getDomainAttribute("inetAuthorizedServices").getValues();
			  user.setUserAttribute(DSRequest.REPLACE, values,
							"inetAuthorizedServices");

			  values = domain.getDomainAttribute(
										"preferredmailhost").getValues();
   			  index = validOptions.indexOf("H");
			  if (optionValues[index].equals("")) {
			      if (values == null) {
									optionValues[index] = dsIntf.getLogicalHostName();
			      } else {
									optionValues[index] =(String)values.firstElement();
			      }
			  }
		      }
			  }
		  }
		}

		user.setUserAttribute(uid, "uid");

		user.setUserAttribute(optionValues[
                      validOptions.indexOf("F")],"givenName");

		user.setUserAttribute(optionValues[
                      validOptions.indexOf("L")],"sn");

		user.buildDefaultCN();

		if (!isDelegatedAdmin)  {
			userDN = user.buildDefaultDN(domainDN);
		}


		index = validOptions.indexOf("I");
		if (!optionValues[index].equals("")) {
			user.setUserAttribute(optionValues[index],"initials");
		}
	
		user.setUserAttribute(optionValues[
                      validOptions.indexOf("W")],"userPassword");

		index = validOptions.indexOf("Q");
		if (optionValues[index].equals("")) {
			user.buildDefaultMail(userDomain);
		} else {
			user.setUserAttribute(optionValues[index],"mail");
		}

		index = validOptions.indexOf("q");
		if (optionValues[index].equals("")) {
			user.buildDefaultRFC822MailAlias(userDomain);
		} else {
			user.setUserAttribute(optionValues[index],
					      "rfc822MailAlias");
		}

		user.setUserAttribute(optionValues[
                      validOptions.indexOf("H")],"mailHost");

		index = validOptions.indexOf("A");

		for (int i = 0; i < optionMultiValues[index].size(); i++) {
		    String currentAttr = (String) optionMultiValues[index].elementAt(i);
		    
		    if (!currentAttr.equals("")) {
		    
			int colonIndex = currentAttr.indexOf(":");
			
			if (colonIndex == -1) {
			    invalidMultiValue(index, i);
			} else {
			    String attrName = currentAttr.substring
				(0,colonIndex);
			    String attrVal = currentAttr.substring
				(colonIndex + 1);
			    
	        if (user.isValidUserAttribute(attrName)) {
                user.addAttributeValue(attrName,attrVal);
			    } else {
                user.addAttribute(attrName,attrVal);
			    }
			}
		    }
		}
	}


//  At this point we know that we can add the user and have all the
//  necessary data.
//
//  Now add the user.
//  ... To an interesting DS

	if (!isDelegatedAdmin && dsIntf != null) {
	    dsIntf.setUser(bindDn);
	    dsIntf.setPassword(bindPw);
	    dsIntf.setHostName(hostName);
	    dsIntf.setPort(hostPort);
	}

	dsrc = CLIResourceBundle.DSAddFailureCode;


	dsMesg = uid + "@" + userDomain + res.getString("DSAddFailed");
	successMesg = uid + "@" + userDomain +
		res.getString("UserAddSucceeded");

	if ( isDelegatedAdmin ) {
		// For delegated admins...

		DAdomain = optionValues[validOptions.indexOf("n")];

		String spmHost = optionValues[validOptions.indexOf("X")];
		if (spmHost.equals("")) {
		    spmHost = getspmServer();
		}

		dsrc = authenticateDomainAdmin(DAdomain, dadmin_userid, bindPw, spmHost);
		if ( dsrc == CLIResourceBundle.SuccessCode ) {

		    try {
			dalibsess.userCreate(user, DAdomain);
		    }
		    catch (DALibException e) {
			dsrc = CLIResourceBundle.DALibExceptionCode;
			dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity") + 
					e.getMessage()
					+  res.getString("UserAddFailed");
		    }
		    try {
			dalibsess.logout();
		    }
		    catch (DALibException e) {
			dsrc = CLIResourceBundle.DALibExceptionCode;
			dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity")
					+  e.getMessage()
					+  res.getString("DAlogoutfailDMS");
		      }
		}
		else {
			dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity") + 
				res.getString("AuthenticationFailed");
		}

	}
	else
	{
	// See if user already exists
	String dn = "";

	try {
	    dn = getLoginDN(uid);
	} catch (CLIDSSearchException e) {
	    dsrc = CLIResourceBundle.DSSearchFailureCode;
	    dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
	    return(printStatus());
	}

	if (!dn.equals("")) {
	    dsrc = CLIResourceBundle.UserAddFailureCode;
	    dsMesg = uid + "@" + userDomain + res.getString("UserAddExists");
	    return(printStatus());
	}

	UserValidation userVal = new UserValidation();

	ValidationStatus userStat = null;
            
        try {
	    userStat = userVal.validateAddUser(user);

	    if ( userStat.getStatus() != 0 ) {
		invalidAttributes(
				  userStat.getInvalidAttributes());
		dsMesg = uid + "@" + userDomain + res.getString("UserAddFailed");
		dsrc = CLIResourceBundle.ValidationFailureCode;
		return(printStatus());
	    }
        }
        catch (DSOperationException e) {
	    dsMesg = uid + "@" + userDomain + res.getString("UserAddFailed");
	    dsrc = CLIResourceBundle.ValidationFailureCode;
	    return(printStatus());
        }

        DSRequestConstruction dsConstr =
	    new DSRequestConstruction();

	if (dsIntf != null) {
	    DSRequest request = dsConstr.constructAddUserRequest(user);
	    if ((dsrc = dsIntf.add(userDN, request))
		!= 0) {
		dsMesg = uid + "@" + userDomain + res.getString("DSAddFailed") + Integer.toString(dsrc)
		    + ": " + (new DSErrorComponent()).getLdapErrorMsg(dsrc);
		dsrc = CLIResourceBundle.DSAddFailureCode;
		return(printStatus());
	    }


	    dsrc = CLIResourceBundle.SuccessCode;
	    dsMesg = uid + "@" + userDomain + res.getString("DSAddSucceeded");
	}

      }

	return(printStatus());

    }
    

    /** 
     * Delete deletes one user. <p>
     * 
     * The options specified by the user have these effects:
     * <dl>
     * <dt>D</dt><dd>the unique admin dn name, 'dn'cn=xxx,ou=yyy,o=zzz' or uid</dd>
     * <dt>w</dt><dd>the directory administrator password, it is the dir-admin-user
     *               password</dd>
     * <dt>X</dt><dd>the host name</dd>
     * <dt>p</dt><dd>the host port</dd>
     * <dt>d</dt><dd>the user's domain name, the div-separator-domain</dd>
     * <dt>l</dt><dd>the user's login</dd>
     * </dl>
     * 
     * @param argv an array of strings
     */
    public int delete(String[] argv) throws InvalidOptionException,
    MissingOptionException {
	
	int returnCode;
	String bindDn;
	String bindPw;
	String hostName;
	String hostPort;
	String userDomain;

	validOptions = new CLIValidOptions(validDeleteOptionsArray);

// printing usage, return success status.
	if (ImAdmin.getPrintUsage()) { return CLIResourceBundle.SuccessCode; }
	
	// Initialization
	
	optionValues = validOptions.getDefaultValues();
	
	parseOptionValues(argv);  

	// save parameters for use in "interactive" mode

	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];  
	hostPort = optionValues[validOptions.indexOf("p")];
	userDomain = optionValues[validOptions.indexOf("d")];

	// Preset the return value to cause entering the "interactive" mode
	// if not already in the non-interactive mode
	returnCode = CLIResourceBundle.UnknownExceptionCode;	
	DAdomain = optionValues[validOptions.indexOf("n")];

	try {
	    returnCode = deleteOne();
	} catch (MissingOptionException e) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;
	    } else {
		throw e;
	    }
	}
	
	// Interactive mode - Continue reading commands until done
	
	while (true) {
	    
	    // We allocate a new option values array so that we don't
	    // retain values from the last entry
	    
	    optionValues = validOptions.getDefaultValues();
	    
	    // We set up the previous bind parameters
	    
	    optionValues[validOptions.indexOf("D")] = bindDn;
	    optionValues[validOptions.indexOf("w")] = bindPw;
	    optionValues[validOptions.indexOf("X")] = hostName;  
	    optionValues[validOptions.indexOf("p")] = hostPort;
	    optionValues[validOptions.indexOf("d")] = userDomain;
	    if (DAdomain != null) {
		optionValues[validOptions.indexOf("n")] = DAdomain;
	    }
	    
	    try { 
		parseNextOptionValues();
		// Delete Results and errors found will be printed in deleteOne().
		returnCode = deleteOne();
	    } catch (NoMoreOptionsException e) {
		dsrc = CLIResourceBundle.SuccessCode;	// Setting status for ssadm
		dsMesg = null;
		successMesg = null;
		return returnCode;
	    } catch (InvalidOptionException e) {
		CLIInteractive.printError(res.getString("InvalidOption")
					  + ": " + e.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException e) {
		CLIInteractive.printMissing(e.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;	    
	    }
	    
	}
    }

    private int deleteOne() throws MissingOptionException {
	String uid = null;
	String userDomain = null;
        String bindDn = null;
        String bindPw = null;
        String hostName = null;
	int hostPort = 0;
	boolean isDelegatedAdmin = false;
	String dadmin_userid = null;

	missingRequired = true;

	user.clearAttributes();

	isDelegatedAdmin = isADelegatedAdmin();

	while( missingRequired ) {
	    missingRequired = false;
	    promptMissingValues();
	    
	    int index = 0;

		// For delegated admins
		dadmin_userid = optionValues[validOptions.indexOf("D")];
		bindPw = optionValues[validOptions.indexOf("w")];




		if ( !isDelegatedAdmin )
		{
				hostName = parseHostName();
		}

	    hostPort = parseHostPort();

		if ( !isDelegatedAdmin )
		{

		bindDn = parseAdminDN(hostName, hostPort);

		        try {
							adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
				}
				catch (BadLoginException e) {
					invalidValue(validOptions.indexOf("D"));
					invalidValue(validOptions.indexOf("w"));
				}
				catch (DSOperationException e) {
		        dsrc = CLIResourceBundle.DSGenericFailureCode; 
		        dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
		        return(printStatus());
				}
		}

	    if (isDelegatedAdmin )
		optionValues[validOptions.indexOf("d")] = optionValues[validOptions.indexOf("n")];

	    userDomain = parseUserDomain();
	    uid = parseLoginId(optionValues[validOptions.indexOf("l")]);

	    String domainDN = null;
	    if (!isDelegatedAdmin) {
		if (userDomain != null) {
		    index = validOptions.indexOf("d");
		    
		    try {
			domainDN=dsVal.getDirectoryContext(userDomain,
							   hostName,
							   hostPort);
		    } catch (DSOperationException e) {
			invalidValue(index);
		    }
		
		    if (domainDN != null) {
			dsIntf.setCurrentDirectoryContext(domainDN);

		    try {
				UserValidation userVal = new UserValidation();
				ValidationStatus userStat = userVal.validateModifyUser(user);
			
				if (userStat.getStatus() != 0) {
					invalidAttributes(userStat.getInvalidAttributes());			
					dsMesg = uid + "@" + userDomain + res.getString("UserDeleteFailed");
			  	dsrc = CLIResourceBundle.ValidationFailureCode;
					return(printStatus());			
				}
    		}
	    	catch (DSOperationException e) {
				dsMesg = uid + "@" + userDomain + res.getString("UserDeleteFailed");
				dsrc = CLIResourceBundle.DSSearchFailureCode;
				return(printStatus());
	    	}
		    }
		}
	    }

		if (isDelegatedAdmin)
			user.setUserAttribute(uid, "uid");

	}


//  At this point we know that we can delete the user and have all the
//  necessary data.
//
//  Mark the user as deleted

	user.setUserAttribute("deleted", "inetSubscriberStatus");

	if (!isDelegatedAdmin) {


	if (dsIntf != null) {
	    dsIntf.setUser(bindDn);
	    dsIntf.setPassword(bindPw);
	    dsIntf.setHostName(hostName);
	    dsIntf.setPort(hostPort);
	}

	dsrc = CLIResourceBundle.DSModifyFailureCode;

	dsMesg = uid + "@" + userDomain + res.getString("DSDeleteFailed");

	}

	successMesg = uid + "@" + userDomain + res.getString("UserDeleteSucceeded");

	if ( isDelegatedAdmin ) {
		// For delegated admins...

		DAdomain = optionValues[validOptions.indexOf("n")];

		String spmHost = optionValues[validOptions.indexOf("X")];
		if (spmHost.equals("")) {
		    spmHost = getspmServer();
		}

		dsrc = authenticateDomainAdmin(DAdomain, dadmin_userid, bindPw, spmHost);
		if ( dsrc == CLIResourceBundle.SuccessCode ) {

		    try {
				dalibsess.userDelete(user, DAdomain);
		    }
		    catch (DALibException e) {
				dsrc = CLIResourceBundle.DALibExceptionCode;
				dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity") + 
					e.getMessage()
					+  res.getString("UserDeleteFailed");
		    }
		    try {
				dalibsess.logout();
		    }
		    catch (DALibException e) {
				dsrc = CLIResourceBundle.DALibExceptionCode;
				dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity")
					+  e.getMessage()
				    +  res.getString("DAlogoutfailDMS");
		      }
		}
		else {
			dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity") + 
				res.getString("AuthenticationFailed");
		}

	}
	else
	{

	String dn = "";
	try {
	    dn = getLoginDN(uid);
	    user.setUserAttribute(dn, "dn");
	} catch (CLIDSSearchException e) {
	        dsrc = CLIResourceBundle.DSSearchFailureCode;
		dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
		return(printStatus());
	}
	
	if (dn.equals("")) {
	    dsrc = CLIResourceBundle.DSEntryNotFoundCode;
	    dsMesg = uid + "@" + userDomain + res.getString("UserDeleteNotFound");
	    return(printStatus());
	}

	DSAccess handle = null;
        String filter = "objectClass=inetadministrator";

        if ((handle =
	     dsIntf.search(dn,
			   DSContentCommonInterface.BASE,
			   filter, null))
	    == null) {	    
	    dsrc = CLIResourceBundle.DSSearchFailureCode;
	    dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
	    return(printStatus());	    
	}

        // Process the first result:

	DSResult result = dsIntf.getResult(handle);
        dsIntf.abandon(handle);

	if (result != null) {
	    dsrc = CLIResourceBundle.UserDeleteFailureCode;
	    dsMesg = uid + "@" + userDomain + res.getString("UserDeleteIsAdmin");
	    return(printStatus());
	}

          // Modify user via LDAP:

	DSRequestConstruction dsConstr = new DSRequestConstruction();

        DSRequest request = dsConstr.constructModifyUserRequest(user);

        if (dsIntf.modify(dn, request) != 0) {
	    dsrc = CLIResourceBundle.DSDeleteFailureCode;
	    dsMesg = uid + "@" + userDomain + res.getString("DSModifyFailed");
	    return(printStatus());
	}
	
	dsrc = CLIResourceBundle.SuccessCode;	    
	dsMesg = uid + "@" + userDomain + res.getString("UserDeleteSucceeded");
	}



	return(printStatus());
    }
    

    /** 
     * Modify modifies one user. <p>
     * 
     * The options specified by the user have these effects:
     * <dl>
     * <dt>A</dt><dd>The associated value is a multi column field "attribute:value"
     *               and is an individual parameter that can be used individually
     * for each value. If specified more than once, sets default or inherited
     * value for each attribute:value for each element of the multi field.</dd>
     * <dt>b</dt><dd>user's auto reply text</dd>
     * <dt>d</dt><dd>the user's domain name, the div-separator-domain</dd>
     * <dt>D</dt><dd>the unique admin dn name, 'dn'cn=xxx,ou=yyy,o=zzz' or uid</dd>
     * <dt>e</dt><dd>user's mobile phone number</dd>
     * <dt>f</dt><dd>user's page number </dd>
     * <dt>F</dt><dd>the user's first name</dd>
     * <dt>g</dt><dd>user's home page</dd>
     * <dt>I</dt><dd>user's initials</dd>
     * <dt>j</dt><dd>users's location information</dd>
     * <dt>J</dt><dd>user's auto reply text for internal senders</dd>
     * <dt>k</dt><dd>user's additional information</dd>
     * <dt>K</dt><dd>user's list of aliases</dd>
     * <dt>l</dt><dd>the user's login</dd>
     * <dt>L</dt><dd>the user's last name</dd>
     * <dt>M</dt><dd>autoreply expiration date</dd>
     * <dt>n</dt><dd>The delegated admin domain was specified.</dd>
     * <dt>N</dt><dd>Description for an account</dd>
     * <dt>p</dt><dd>the host port</dd>
     * <dt>P</dt><dd>The postal address</dd>
     * <dt>q</dt><dd>user's RFC822MailAliases, internet mail addresses</dd>
     * <dt>t</dt><dd>The phone number</dd>
     * <dt>T</dt><dd>The user title</dd>
     * <dt>Q</dt><dd>preferredmailfrom setting, which are internet mail addresses</dd>
     * <dt>w</dt><dd>the directory administrator password, it is the dir-admin-user
     *               password</dd>
     * <dt>W</dt><dd>the user's password</dd>
     * <dt>X</dt><dd>the host name</dd>
     * <dt>y</dt><dd>user's mail delivery option</dd>
     * <dt>Z</dt><dd>The fax phone number</dd>
     * </dl>
     * 
     * @param argv an array of strings
     */
    public int modify(String[] argv) throws InvalidOptionException,
    MissingOptionException {
	
	int returnCode;
	String bindDn;
	String bindPw;
	String hostName;
	String hostPort;
	String userDomain;

	validOptions = new CLIValidOptions(validModifyOptionsArray);

// printing usage, return success status.
	if (ImAdmin.getPrintUsage()) { return CLIResourceBundle.SuccessCode; }
	
	// Initialization
	
	optionValues = validOptions.getDefaultValues();
	
	parseOptionValues(argv);  

	// save parameters for use in "interactive" mode

	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];  
	hostPort = optionValues[validOptions.indexOf("p")];
	userDomain = optionValues[validOptions.indexOf("d")];

	// Preset the return value to cause entering the "interactive" mode
	// if not already in the non-interactive mode
	returnCode = CLIResourceBundle.UnknownExceptionCode;	

	DAdomain = optionValues[validOptions.indexOf("n")];

	try {
	    returnCode = modifyOne();
	} catch (MissingOptionException e) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;
	    } else {
		throw e;
	    }
	}
	
	// Interactive mode - Continue reading commands until done
	
	while (true) {
	    
	    // We allocate a new option values array so that we don't
	    // retain values from the last entry
	    
	    optionValues = validOptions.getDefaultValues();
	    
	    // We set up the previous bind parameters
	    
	    optionValues[validOptions.indexOf("D")] = bindDn;
	    optionValues[validOptions.indexOf("w")] = bindPw;
	    optionValues[validOptions.indexOf("X")] = hostName;  
	    optionValues[validOptions.indexOf("p")] = hostPort;
	    optionValues[validOptions.indexOf("d")] = userDomain;
	    if (DAdomain != null) {
		optionValues[validOptions.indexOf("n")] = DAdomain;
	    }
	    
	    try { 
		parseNextOptionValues();
		// Modify Results and errors found will be printed in modifyOne().
		returnCode = modifyOne();
	    } catch (NoMoreOptionsException e) {
		dsrc = CLIResourceBundle.SuccessCode;	// Setting status for ssadm
		dsMesg = null;
		successMesg = null;
		return returnCode;
	    } catch (InvalidOptionException e) {
		CLIInteractive.printError(res.getString("InvalidOption")
					  + ": " + e.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException e) {
		CLIInteractive.printMissing(e.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;	    
	    }
	    
	}
    }

    private int modifyOne() throws MissingOptionException {
        String bindDn = null;
        String bindPw = null;
        String hostName = null;
	int hostPort = 0;
        String uid = null;
	String userDomain = null;
	String spmDN = null;
	boolean isDelegatedAdmin = false;
	String dadmin_userid = null;
	Vector passwdVals = null;

	String dn = "";

	user.clearAttributes();

	missingRequired = true;
	while( missingRequired ) {
		missingRequired = false;
		promptMissingValues();
	
			isDelegatedAdmin = isADelegatedAdmin();
	    
		int index = 0;


		// For delegated admins
		dadmin_userid = optionValues[validOptions.indexOf("D")];
		bindPw = optionValues[validOptions.indexOf("w")];

		if ( !isDelegatedAdmin )
		{
	    hostName = parseHostName();
	    hostPort = parseHostPort();
		bindDn = parseAdminDN(hostName, hostPort);

			if (adminIntf != null) {
				try {
					adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
				}
				catch (BadLoginException e) {
					invalidValue(validOptions.indexOf("D"));
					invalidValue(validOptions.indexOf("w"));
				}
				catch (DSOperationException e) {
					dsrc = CLIResourceBundle.DSGenericFailureCode; 
					dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
					return(printStatus());
				}
			}
		}
	    
		if (isDelegatedAdmin )
				optionValues[validOptions.indexOf("d")] = optionValues[validOptions.indexOf("n")];

        userDomain = parseUserDomain();
        uid = parseLoginId(optionValues[validOptions.indexOf("l")]);

		if (isDelegatedAdmin)
			user.setUserAttribute(uid, "uid");

		String domainDN = null;
		if (!isDelegatedAdmin) {
			if (userDomain != null) {
		    index = validOptions.indexOf("d");

		    try {
						domainDN=dsVal.getDirectoryContext(userDomain,hostName,hostPort);
		    } catch (DSOperationException e) {
						invalidValue(index);
		    }
			    
		    if (domainDN != null) {
						dsIntf.setCurrentDirectoryContext(domainDN);
					}
				}
		}




	if (!isDelegatedAdmin)
		{	try {
	    dn = getLoginDN(uid);
	    user.setUserAttribute(dn, "dn");
		} catch (CLIDSSearchException e) {
	        dsrc = CLIResourceBundle.DSSearchFailureCode;
		dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
		return(printStatus());
		}

		if (dn.equals("")) {
	    dsrc = CLIResourceBundle.DSEntryNotFoundCode;
	    dsMesg = uid + "@" + userDomain + res.getString("UserModifyNotFound");
	    return(printStatus());
		}
	}


	for (index = 0; index < optionValues.length; index++) {


			if ((index != validOptions.indexOf("A")) &&
				(index != validOptions.indexOf("d")) && 
				(index != validOptions.indexOf("D")) && 
				(index != validOptions.indexOf("l")) && 
				(index != validOptions.indexOf("n")) && 
				(index != validOptions.indexOf("p")) && 
				(index != validOptions.indexOf("w")) && 
				(index != validOptions.indexOf("X"))){


					String attrName = daMap.getString(validOptions.getDescription(index));

			for (int i = 0; i < optionMultiValues[index].size(); i++) {
			    String attrVal = (String) optionMultiValues[index].elementAt(i);
			    
			    if (attrVal != null) {

                    if  (user.isValidUserAttribute(attrName)) {
                          user.addAttributeValue(attrName, attrVal);

					} else
					  user.addAttribute(attrName, attrVal);
			      
			    }
			} 
		    }
		}

		index = validOptions.indexOf("A");

		for (int i = 0; i < optionMultiValues[index].size(); i++) {
		    String currentAttr = (String) optionMultiValues[index].elementAt(i);
		    
		    if (!currentAttr.equals("")) {
		    
			int colonIndex = currentAttr.indexOf(":");
			
			if (colonIndex == -1) {
			    invalidMultiValue(index, i);
			} else {
			    String attrName = currentAttr.substring
				(0,colonIndex);
			    String attrVal = currentAttr.substring
				(colonIndex + 1);
			    
                if (user.isValidUserAttribute(attrName)) {
                      user.addAttributeValue(attrName, attrVal);

				} else
                  user.addAttribute(attrName, attrVal);
			}
		    }

		}

		if (!isDelegatedAdmin) {

	    try {
				UserValidation userVal = new UserValidation();
				ValidationStatus userStat = userVal.validateModifyUser(user);
			
				if (userStat.getStatus() != 0) {
					invalidAttributes(userStat.getInvalidAttributes());			
					dsMesg = uid + "@" + userDomain + res.getString("UserModifyFailed");
			  	dsrc = CLIResourceBundle.ValidationFailureCode;
					return(printStatus());			
				}
    		}
	    	catch (DSOperationException e) {
				dsMesg = uid + "@" + userDomain + res.getString("UserModifyFailed");
				dsrc = CLIResourceBundle.DSSearchFailureCode;
				return(printStatus());
	    	}


		}

	}

	// At this point we know that we can modify the user and have all the
	// necessary data

	// ... To an interesting DS

	if (!isDelegatedAdmin) {
	    if (dsIntf != null) {
		dsIntf.setUser(bindDn);
		dsIntf.setPassword(bindPw);
		dsIntf.setHostName(hostName);
		dsIntf.setPort(hostPort);
	    }
	}

	dsrc = CLIResourceBundle.DSModifyFailureCode;

	dsMesg = uid + "@" + userDomain + res.getString("DSModifyFailed");
	
	successMesg = uid + "@" + userDomain + res.getString("UserModifySucceeded");

		if ( isDelegatedAdmin ) {
			// For delegated admins

			DAdomain = optionValues[validOptions.indexOf("n")];

            String spmHost = optionValues[validOptions.indexOf("X")];
            if (spmHost.equals("")) {
               spmHost = getspmServer();
            }
            
			dsrc = authenticateDomainAdmin(DAdomain, dadmin_userid, bindPw, spmHost);
			if ( dsrc == CLIResourceBundle.SuccessCode ) {

			    try {
				dalibsess.userModify(user, DAdomain);
			    }
			    catch (DALibException e) {
				dsrc = CLIResourceBundle.DALibExceptionCode;
				dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity") + 
						e.getMessage()
						+  res.getString("UserModifyFailed");
			    }
			    try {
				dalibsess.logout();
			    }
			    catch (DALibException e) {
				dsrc = CLIResourceBundle.DALibExceptionCode;
				dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity")
						+  e.getMessage()
						+  res.getString("DAlogoutfailDMS");
			      }
			}
			else {
				dsMesg = uid + "@" + DAdomain + res.getString("SeparatorLogSeverity") + 
					res.getString("AuthenticationFailed");
			}

		}
		else if (dsIntf != null)
		{

 	    	DSRequestConstruction dsConstr = new DSRequestConstruction();
	    	DSRequest request = dsConstr.constructModifyUserRequest(user);

			// Check that the password file is writable before modifying the user entry,
			// so that a changed admin password can always be stored afterwards.
			try {
				File privUserPasswdFile = new File(PRIVUSERPASSWDFILE);
				if (!privUserPasswdFile.canWrite()) {
					dsrc = CLIResourceBundle.PWFileModifyFailureCode;
					dsMesg = uid + "@" + userDomain + res.getString("PWFileModifyFailed");
					return(printStatus());
				}
			} catch (Exception e) {
				dsrc = CLIResourceBundle.PWFileModifyFailureCode;
				dsMesg = uid + "@" + userDomain + res.getString("PWFileModifyFailed");
				return(printStatus());
			}


    		if (dsIntf.modify(dn, request) != 0) {
				dsrc = CLIResourceBundle.DSModifyFailureCode;
				dsMesg = uid + "@" + userDomain + res.getString("DSModifyFailed");
				return(printStatus());
    		}

			/*	Get the user's DN.  The value is used to determine if the
				DS admin password has changed.
			*/
			DSObjectAttribute dnAttr = user.getUserAttribute("dn");
			String userDN = (String) (dnAttr.getValues().elementAt(0));



			spmDN = PropertyReader.getProperty("adminBindDN");
			passwdVals = user.getUserAttribute("userPassword").getValues();

			/*	This will only be true if we are changing the password of the
				DS admin entry.
			 */
			if ((spmDN.equalsIgnoreCase(userDN)) && (passwdVals != null)) {
				String newPasswd = (String)passwdVals.elementAt(0);
				try {
					/*	Write the password to the private storage.  The entry is
						simply the name=value pair.  The file is opened as a properties
						file in order to write a pair and header.
					*/
					FileOutputStream pwout;
					pwout = new FileOutputStream(PRIVUSERPASSWDFILE);

    			    Properties pwProps = new Properties();
					String encPasswd = AdminUtils.encode(newPasswd);
					pwProps.put("adminBindPW", encPasswd);
					try {
						pwProps.save(pwout, fileheader);
					} finally {
						pwout.close();
					}
				} catch (IOException e) {
					dsrc = CLIResourceBundle.PWFileModifyFailureCode;
					dsMesg = uid + "@" + userDomain + res.getString("PWFileModifyFailed");
					return(printStatus());
				}
			
			}

			dsrc = CLIResourceBundle.SuccessCode;	    
			dsMesg = uid + "@" + userDomain + res.getString("DSModifySucceeded");
		}

	    return(printStatus());
		
    }

    /** 
     * Purge purges user entries. <p>
     * 
     * The options specified by the user have these effects:
     * <dl>
     * <dt>D</dt><dd>the unique admin dn name, 'dn'cn=xxx,ou=yyy,o=zzz' or uid</dd>
     * <dt>d</dt><dd>the user's domain name, the div-separator-domain</dd>
     * <dt>g</dt><dd>users must have been deleted the specified number of days ago</dd>
     * <dt>l</dt><dd>the user's login</dd>
     * <dt>p</dt><dd>the host port</dd>
     * <dt>w</dt><dd>the directory administrator password, it is the dir-admin-user
     *               password</dd>
     * <dt>X</dt><dd>the host name</dd>
     * </dl>
     * 
     * @param argv an array of strings
     */
    public int purge(String[] argv) throws InvalidOptionException,
    MissingOptionException {
	
	int returnCode;
	String bindDn;
	String bindPw;
	String hostName;
	String hostPort;
	String userDomain;
        String purgeGrace;

	validOptions = new CLIValidOptions(validPurgeOptionsArray);

// printing usage, return success status.
	if (ImAdmin.getPrintUsage()) { return CLIResourceBundle.SuccessCode; }
	
	// Initialization
	
	optionValues = validOptions.getDefaultValues();
	
	parseOptionValues(argv);  

	// save parameters for use in "interactive" mode

	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];  
	hostPort = optionValues[validOptions.indexOf("p")];
	userDomain = optionValues[validOptions.indexOf("d")];
	purgeGrace = optionValues[validOptions.indexOf("g")];

	// Preset the return value to cause entering the "interactive" mode
	// if not already in the non-interactive mode
	returnCode = CLIResourceBundle.UnknownExceptionCode;	

	try {
	    returnCode = purgeOne();
	} catch (MissingOptionException e) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;
	    } else {
		throw e;
	    }
	}
	
	// Interactive mode - Continue reading commands until done
	
	while (true) {
	    
	    // We allocate a new option values array so that we don't
	    // retain values from the last entry
	    
	    optionValues = validOptions.getDefaultValues();
	    
	    // We set up the previous bind parameters
	    
	    optionValues[validOptions.indexOf("D")] = bindDn;
	    optionValues[validOptions.indexOf("w")] = bindPw;
	    optionValues[validOptions.indexOf("X")] = hostName;  
	    optionValues[validOptions.indexOf("p")] = hostPort;
	    optionValues[validOptions.indexOf("d")] = userDomain;
	    optionValues[validOptions.indexOf("g")] = purgeGrace;
	    
	    try { 
		parseNextOptionValues();
		// Purge Results and errors found will be printed in purgeOne().
		returnCode = purgeOne();
	    } catch (NoMoreOptionsException e) {
		dsrc = CLIResourceBundle.SuccessCode;	// Setting status for ssadm
		dsMesg = null;
		successMesg = null;
		return returnCode;
	    } catch (InvalidOptionException e) {
		CLIInteractive.printError(res.getString("InvalidOption")
					  + ": " + e.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException e) {
		CLIInteractive.printMissing(e.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;	    
	    }
	    
	}
    }

    private int purgeOne() throws MissingOptionException {
        int hostPort = 0;
        String hostName = "";
        String bindDn = "";
        String login = "";
        String uid = "";
        String bindPw = "";
        String userDomain = "";
	String userDN = null;
        String domainDN = null;
        String[] dn = new String[1];
	boolean searchAllDomains;
	String purgeGrace = "";

	missingRequired = true;
	searchAllDomains = false;

	while( missingRequired ) {
	    missingRequired = false;
	    promptMissingValues();
	    
	    int index = 0;

	    hostName = parseHostName();
	    hostPort = parseHostPort();
	    bindDn = parseAdminDN(hostName, hostPort);
	    bindPw = optionValues[validOptions.indexOf("w")];
	    purgeGrace = optionValues[validOptions.indexOf("g")];

            userDomain = parseUserDomain();
            uid = parseLoginId(optionValues[validOptions.indexOf("l")]);

	    if (userDomain != null) {
		if (userDomain.equals("*")) {
		    searchAllDomains = true;
		} else {
		    index = validOptions.indexOf("d");
		    
		    try {
			domainDN=dsVal.getDirectoryContext(userDomain);
		    } catch (DSOperationException e) {
			invalidValue(index);
		    }
		    
		    if (domainDN != null) {
			dsIntf.setCurrentDirectoryContext(domainDN);
		    }
		}
	    }

	    try {
                adminIntf.authenticateSiteAdmin(bindDn, bindPw, hostName, hostPort);
	    }
	    catch (BadLoginException e) {
	        invalidValue(validOptions.indexOf("D"));
	        invalidValue(validOptions.indexOf("w"));
	    }
	    catch (DSOperationException e) {
	        dsrc = CLIResourceBundle.DSGenericFailureCode; 
	        dsMesg = bindDn + res.getString("DSSearchFailed");
	        return(printStatus());
	    }

	}

//  At this point we have all the necessary data and can start purging

	dsIntf.setUser(bindDn);
	dsIntf.setPassword(bindPw);
	dsIntf.setHostName(hostName);
	dsIntf.setPort(hostPort);


//	Find the site administrator for use in creating properly formatted
//	Split Delete names

	String siteFilter = "objectClass=inetadministrator";
	DSAccess sitehandle = null;
	String siteAdmin = "";

	/* Search only the superuser's portion of the tree; may have to
	   re-anchor the search base since the superuser could be in
	   a different domain than the domain root.
	*/

	if ((sitehandle = dsIntf.search(bindDn,
					DSContentCommonInterface.BASE,
					siteFilter,
					null))
	    == null) {		
		dsrc = CLIResourceBundle.DSSearchFailureCode;
		dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
		return(printStatus());		
	}

	DSResult siteResult = null;
	while ((siteResult = dsIntf.getResult(sitehandle))
	    != null) {
	    Enumeration siteEn = siteResult.elements();
				
	    while (siteEn.hasMoreElements()) {	    
		DSEntry siteEntry = (DSEntry) siteEn.nextElement();
		
		DSAttr uidAttr = siteEntry.getAttribute("uid");
		String [] uidval = uidAttr.getValues();
		siteAdmin = uidval[0];
	    }
	}

	optionValues[validOptions.indexOf("D")] = null;
	optionValues[validOptions.indexOf("w")] = null;
	optionValues[validOptions.indexOf("X")] = null;
	optionValues[validOptions.indexOf("p")] = null;
        optionValues[validOptions.indexOf("d")] = null;
	optionValues[validOptions.indexOf("g")] = null;

	String filter = buildSearchFilter();

	if (purgeGrace.equals("")) {
	    filter = "(&(inetSubscriberStatus=deleted)(modifytimestamp<=" +
		getCurrentTimeLessGrace(getPurgeGrace()) + ")" +
		filter + ")";
	} else if  ( purgeGrace.equals("0")) {
	    filter = "(&(inetSubscriberStatus=deleted)"
		+ filter + ")";
	} else {
	      filter = "(&(inetSubscriberStatus=deleted)" +
		  "(modifytimestamp<=" +
		  getCurrentTimeLessGrace(purgeGrace) + ")" +
			  filter + ")";
	}


	DSAccess handle = null;

	if (searchAllDomains) {
	    handle = dsIntf.search(dsIntf.getDCRoot(),
						   DSContentCommonInterface.SUB_TREE,
						   filter, null);
	} else {
	    handle = dsIntf.search("ou=People," + domainDN,
			   DSContentCommonInterface.ONE_LEVEL,
			   filter, null);
	}
	if (handle == null) {
	    dsrc = CLIResourceBundle.DSSearchFailureCode;
	    dsMesg = uid + "@" + userDomain + res.getString("DSSearchFailed");
	    return(printStatus());
	}

	DSResult result = null;
	
	result = dsIntf.getResult(handle);

	if (result == null) {
	    CLIInteractive.printResult(uid + "@" + userDomain +
				       res.getString("UserPurgeNothing"));
	    return CLIResourceBundle.SuccessCode;
	}

	while (result != null) {

	    Enumeration en = result.elements();

	    while (en.hasMoreElements()) {
	    
		DSEntry entry = (DSEntry) en.nextElement();

		DSAttr attr = entry.getAttribute("uid");			
		String [] vals = attr.getValues();

		uid = vals[0];
		userDN = entry.getName();
		userDomain = dsVal.getDomainFromDN(userDN);



		dsrc = CLIResourceBundle.SuccessCode;

		successMesg = uid + "@" + userDomain + res.getString("UserPurgeSucceeded");






	    String domainStr = dsVal.getDomainFromDN(bindDn);
	    String loginSeparator = PropertyReader.getProperty("loginSeparator");
	    if ((loginSeparator == null) || (loginSeparator.equals("")))
		loginSeparator = "+" ;
	    String MSLogin = siteAdmin + loginSeparator + domainStr;

		String channel = "*";

		// for all domains, the groups are searched in the user's own domain context
		if (searchAllDomains) {
		    try {
			domainDN=dsVal.getDirectoryContext(userDomain);
		    } catch (DSOperationException e) {
			domainDN = null;
		    }
		}

			expungeEntityFromGroups(bindDn, bindPw, userDN, vals[0], domainDN, userDomain);

			dn[0] = userDN;

	    dsrc = purgeUser(dn, MSLogin, bindPw, uid, userDomain, channel);

			if ( dsrc != CLIResourceBundle.SuccessCode )
			{
				dsrc = CLIResourceBundle.DSPurgeFailureCode;
	            dsMesg = uid + "@" + userDomain + res.getString("DSDeleteFailed") +
				"\n";
				dsMesg += uid + "@" + userDomain + res.getString("UserPurgeFailed");
				printStatus();
			}
			else
				printStatus();
		}

		result = dsIntf.getResult(handle);
	}

	return(dsrc);
    }

    /** 
     * Search queries the directory for user entries. <p>
     * 
     * The options specified by the user have these effects:
     * <dl>
     * <dt>D</dt><dd>the unique admin dn name, 'dn'cn=xxx,ou=yyy,o=zzz' or uid</dd>
     * <dt>d</dt><dd>the user's domain name, the div-separator-domain</dd>
     * <dt>E</dt><dd>LDAP filtering of attribute preferrred message store delivery
     * string, mailDeliveryOption value smtp, cc:mail, msmail or profs</dd>
     * <dt>e</dt><dd>the user's DN</dd>
     * <dt>F</dt><dd>the user's first name</dd>
     * <dt>l</dt><dd>the user's login</dd>
     * <dt>L</dt><dd>the user's last name</dd>
     * <dt>p</dt><dd>the host port</dd>
     * <dt>w</dt><dd>the directory administrator password, it is the dir-admin-user
     *               password</dd>
     * <dt>X</dt><dd>the host name</dd>
     * </dl>
     * 
     * @param argv an array of strings
     */
    public int search(String[] argv) throws InvalidOptionException,
    MissingOptionException {
	
	int returnCode;
	String bindDn;
	String bindPw;
	String hostName;
	String hostPort;
	String userDomain;

	validOptions = new CLIValidOptions(validSearchOptionsArray);

// printing usage, return success status.
	if (ImAdmin.getPrintUsage()) { return CLIResourceBundle.SuccessCode; }
	
	// Initialization
	
	optionValues = validOptions.getDefaultValues();
	
	String [] displayAttr = parseOptionValues(argv);

	// save parameters for use in "interactive" mode

	bindDn = optionValues[validOptions.indexOf("D")];
	bindPw = optionValues[validOptions.indexOf("w")];
	hostName = optionValues[validOptions.indexOf("X")];  
	hostPort = optionValues[validOptions.indexOf("p")];
	userDomain = optionValues[validOptions.indexOf("d")];

	// Preset the return value to 0 upon the return from parseOptionValues
	returnCode = CLIResourceBundle.SuccessCode;	

	try {
	    returnCode = searchOne(displayAttr);
	} catch (MissingOptionException e) {
	    if (ImAdmin.getNonInteractive()) {
		returnCode = CLIResourceBundle.MissingOptionCode;
	    } else {
		throw e;
	    }
	}
	
	// Interactive mode - Continue reading commands until done
	
	while (true) {
	    
	    // We allocate a new option values array so that we don't
	    // retain values from the last entry
	    
	    optionValues = validOptions.getDefaultValues();
	    
	    // We set up the previous bind parameters
	    
	    optionValues[validOptions.indexOf("D")] = bindDn;
	    optionValues[validOptions.indexOf("w")] = bindPw;
	    optionValues[validOptions.indexOf("X")] = hostName;  
	    optionValues[validOptions.indexOf("p")] = hostPort;
	    optionValues[validOptions.indexOf("d")] = userDomain;
	    
	    try { 
		parseNextOptionValues();
		// Search results and errors found will be printed in searchOne().
		returnCode = searchOne(displayAttr);
	    } catch (NoMoreOptionsException e) {
		return returnCode;
	    } catch (InvalidOptionException e) {
		CLIInteractive.printError(res.getString("InvalidOption")
					  + ": " + e.getMessage());
		returnCode = CLIResourceBundle.InvalidOptionCode;
	    } catch (MissingOptionException e) {
		CLIInteractive.printMissing(e.getMessage());
		returnCode = CLIResourceBundle.MissingOptionCode;	    
	    }
	    
	}
    }

    private int searchOne(String[] displayAttr) throws MissingOptionException {
        String uid = null;
	String userDomain = null;
        String hostName = null;
	int hostPort = 0;
	
	missingRequired = true;

	while (missingRequired) {
	    missingRequired = false;
	    promptMissingValues();
	    
	    int index = 0;

        String dDomain = optionValues[validOptions.indexOf("d")];
        String lDomain = parseLoginDomain(optionValues[validOptions.indexOf("l")]);
        boolean DomainNotSpecified = ((dDomain.equals("")) && (lDomain.equals("")));

        userDomain = parseUserDomain();
        if (DomainNotSpecified) userDomain = "";
        uid = parseLoginId(optionValues[validOptions.indexOf("l")]);

	    hostName = parseHostName();
	    hostPort = parseHostPort();

	    String domainDN = null;
	    if (userDomain != null && !userDomain.equals("")) {
		index = validOptions.indexOf("d");

		try {
		    domainDN=dsVal.getDirectoryContext(userDomain,hostName,hostPort);
		} catch (DSOperationException e) {
		    invalidValue(index);
		}
			
		if (domainDN != null) {
		    dsIntf.setCurrentDirectoryContext(domainDN);
		}
	    }

	}

	/*	Set the LDAP connection parameters from the information provided.
	 */
	if (dsIntf != null) {
	    String bindDn = parseAdminDN(hostName, hostPort);
	    dsIntf.setUser(bindDn);
	    dsIntf.setPassword(optionValues[validOptions.indexOf("w")]);
	    dsIntf.setHostName(hostName);
	    dsIntf.setPort(hostPort);
	}

	optionValues[validOptions.indexOf("D")] = null;
	optionValues[validOptions.indexOf("w")] = null;
	optionValues[validOptions.indexOf("X")] = null;
	optionValues[validOptions.indexOf("p")] = null;
        optionValues[validOptions.indexOf("d")] = null;

	// preferredmessagestore should map to a list of mail delivery option values
	int index = validOptions.indexOf("E");
	if (optionValues[index] != null) {
	    int channelIndex = 0;
	    if ((channelIndex = (optionValues[index]).toLowerCase().indexOf("smtp")) != -1) {
		optionValues[index] = optionValues[index].substring(0,channelIndex) + "4";
	    } else if ((channelIndex = (optionValues[index]).toLowerCase().indexOf("cc:mail")) != -1) {
		optionValues[index] = optionValues[index].substring(0,channelIndex) + "0";
	    } else if ((channelIndex = (optionValues[index]).toLowerCase().indexOf("msmail")) != -1) {
		optionValues[index] = optionValues[index].substring(0,channelIndex) + "1";
	    } else if ((channelIndex = (optionValues[index]).toLowerCase().indexOf("profs")) != -1) {
		optionValues[index] = optionValues[index].substring(0,channelIndex) + "8";
	    }
	}	

	String filter = buildSearchFilter();

	// If no arguments added, then return entire DS
	if (!filter.equals("")) {
		filter = "(&(objectClass=inetmailuser)" + filter + ")";
	}
	String baseDn = null;
	int rc = CLIResourceBundle.SuccessCode;
	if (userDomain.equals("")) {
		    baseDn = dsIntf.getDCRoot();
		    if (baseDn != null) {
				rc=searchPrintOne(baseDn,
						  DSContentCommonInterface.SUB_TREE,
						  filter, displayAttr);
		    }

		    baseDn = dsIntf.getOSIRoot();
		    if (baseDn != null && rc == CLIResourceBundle.SuccessCode) {
				rc=searchPrintOne(baseDn,
						  DSContentCommonInterface.SUB_TREE,
						  filter, displayAttr);
		    }
		} else {
		    // domain argument provided, search specific domain
				baseDn = dsIntf.getCurrentDirectoryContext();
				baseDn = "ou=People," + baseDn;
			rc=searchPrintOne(baseDn,
						  DSContentCommonInterface.ONE_LEVEL,
						  filter, displayAttr);
		}

         return rc;
	
    }

    private int searchPrintOne(String baseDn, int scope,
		  String filter, String [] displayAttr) {

        if (dsIntf != null) {
	    DSAccess handle = null;
	    if ((handle = dsIntf.search(baseDn,
					scope,
					filter,
					displayAttr)) == null) {
		CLIInteractive.printError(res.getString("UserSearchFailed"));
		return CLIResourceBundle.DSSearchFailureCode;		
	    }
	    
	    DSResult result = null;
	    
	    while ((result = dsIntf.getResult(handle))
		!= null) {
		String dn = ((DSEntry) 
					 result.elements().nextElement()).getName();
		if (printBlankLine) {
			CLIInteractive.printResult("");
		} else
	                printBlankLine = true;
		CLIInteractive.printResult("dn: " + dn);
		
		DSAttr[] attrs = ((DSEntry)
				  result.elements().nextElement()).getAttributes();
		
		if (attrs != null) {
		    for (int i=0 ; i < attrs.length; i++) {
			String[] values = attrs[i].getValues();
			if (values != null) {
				for (int j=0; j<values.length; j++) {
				CLIInteractive.printResult(attrs[i].getName() + ": " + values[j]);
			    }
			}
		    }
		}
	    }
	    dsIntf.abandon(handle);
	    return CLIResourceBundle.SuccessCode;
        }
        return CLIResourceBundle.SuccessCode;
    }


    private String parseUserDomain() {
        int lIndex = validOptions.indexOf("l");

        String userDomain = parseUserGroupDomain(lIndex, res.getString("UserDomainMismatch"));

        return userDomain;
    }

}
