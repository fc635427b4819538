/*
 * Runs the command-line add, delete and modify actions for DNS alias entries in a directory
 * server, with one option table for each action. Each public command parses its arguments, runs
 * one private worker, then keeps reading option sets from parseNextOptionValues until
 * NoMoreOptionsException. Before each later set it restores the bind DN, password, host and port
 * from the first set. The workers prompt for missing values, authenticate the site administrator
 * and validate the alias before changing anything. They then point the shared dsIntf at the same
 * host and credentials, and report through printStatus, except deleteOne, which prints its own
 * result.
 */
package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.console.AdminCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.Alias;
import COM.Sun.sunsoft.sims.admin.ds.server.AliasValidation;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSErrorComponent;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSRequestConstruction;
import COM.Sun.sunsoft.sims.admin.ds.server.DSValidations;
import COM.Sun.sunsoft.sims.admin.ds.server.DomainComponent;
import COM.Sun.sunsoft.sims.admin.ds.server.ValidationStatus;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 ** The command-line utility for DNS Aliases.
 **/

public class CLIAlias extends CLIObject {
  static final String sccs_id =
    "@(#)CLIAlias.java\t1.98\t03/12/99 SMI";
  /**
   * Returns the fixed sccs_id string declared just above.
   */
  public String getClassVersion() {
    return sccs_id;
  }

  /**
   ** Options for imadmin alias add.
   **/

  private String [][] validAddOptionsArray = {
    { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" },
    { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" },
    { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" },
    { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" },
    { "n", "true", "", "true", "true", "DomainOptDesc_aliasedObjectName" },
    { "a", "true", "", "true", "true", "DomainOptDesc_dnsAliasDomainName" },
  };

  /**
   ** Options for imadmin alias delete.
   **/

  private String [][] validDeleteOptionsArray = {
    { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" },
    { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" },
    { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" },
    { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" },
    { "a", "true", "", "true", "true", "DomainOptDesc_dnsAliasDomainName" },
  };

  /**
   ** Options for imadmin alias modify.
   **/

  private String [][] validModifyOptionsArray = {
    { "D", "true", "", "true", "true", "ObjectOptDesc_binddn" },
    { "p", "true", "", "false", "true", "ObjectOptDesc_ldapport" },
    { "w", "true", "", "true", "false", "ObjectOptDesc_bindpw" },
    { "X", "true", "", "false", "true", "ObjectOptDesc_ldaphost" },
    { "n", "true", "", "true", "true", "DomainOptDesc_aliasedObjectName" },
    { "a", "true", "", "true", "true", "DomainOptDesc_dnsAliasDomainName" },
  };

  /**
   * Holds the alias entry being built. addOne replaces it with a new Alias on every call, while
   * deleteOne and modifyOne clear and reuse it.
   */
  private Alias alias;

  /**
   * Any exception while building the collaborators is swallowed, so the assignments after the
   * failing one are skipped. A stack trace is printed only when the debug level is above zero.
   */
  public CLIAlias() {
    try {
      super.daMap = new CLIDescAttrMap();
      alias = new Alias();
      super.dsIntf = new DSContentCommonInterface();
      super.dsVal = new DSValidations();
      super.adminIntf = new AdminCommonInterface();
    }
    catch (Exception e) {
      if (ImAdmin.getDebugLevel() > 0) {
        e.printStackTrace();
      }
    }
  }

  /**
   ** Adds a DNS alias.
   ** @param argv This is array of alias add options.
   **/

  public int add(String[] argv)
    throws InvalidOptionException, MissingOptionException {
    int ec = CLIResourceBundle.SuccessCode;

    // The option table must be installed before the print-usage check and before parsing, because
    // every indexOf lookup below reads from it.
    super.validOptions = new CLIValidOptions(validAddOptionsArray);

    // In print-usage mode nothing is parsed or sent, and the success code is returned.
    if (ImAdmin.getPrintUsage()) {
      return ec;
    }

    // Starts from the table defaults so that options left off the command line keep their default
    // values.
    super.optionValues = super.validOptions.getDefaultValues();
    this.parseOptionValues(argv);
    // The four connection options are saved here so that every later option set inherits them
    // unless it overrides them.
    String binddn = super.optionValues[super.validOptions.indexOf("D")];
    String passwd = super.optionValues[super.validOptions.indexOf("w")];
    String host = super.optionValues[super.validOptions.indexOf("X")];
    String newport = super.optionValues[super.validOptions.indexOf("p")];
    try {
      ec = this.addOne();
    } catch (MissingOptionException e) {
      // Interactive runs let a missing option escape to the caller, while non-interactive runs
      // turn it into MissingOptionCode and go on to the next set.
      if (!ImAdmin.getNonInteractive()) {
        throw e;
      }
      ec = CLIResourceBundle.MissingOptionCode;
    }

    // reset common options
    while (true) {
      // Fresh defaults are installed first and then overlaid with the saved connection values.
      // Otherwise options from the previous set would leak into the next one.
      super.optionValues = super.validOptions.getDefaultValues();
      super.optionValues[super.validOptions.indexOf("D")] = binddn;
      super.optionValues[super.validOptions.indexOf("w")] = passwd;
      super.optionValues[super.validOptions.indexOf("X")] = host;
      super.optionValues[super.validOptions.indexOf("p")] = newport;

      try {
        this.parseNextOptionValues();
        ec = this.addOne();
      } catch (NoMoreOptionsException e) {
        break;
      } catch (InvalidOptionException e) {
        CLIInteractive.printError(res.getString("InvalidOption")+
                        ": "+e.getMessage());
        ec = CLIResourceBundle.InvalidOptionCode;
      } catch (MissingOptionException e) {
        //NeedWorkHere: Get prefix from resource
        CLIInteractive.printMissing(e.getMessage());
        ec = CLIResourceBundle.MissingOptionCode;
      }
    }

    // Clears the status fields that addOne leaves set, so a later command starts with no stale
    // message. The returned code is the one from the last set processed.
    dsrc = CLIResourceBundle.SuccessCode;
    dsMesg =null;
    successMesg = null;

    return ec;
  }

  /**
   ** Adds a DNS alias.
   **/

  private int addOne() throws MissingOptionException {
    String binddn = null;
    String passwd = null;
    String host = null;
    int port = 0;
    AliasValidation aliasVal = new AliasValidation();
    ValidationStatus aliasStat = null;
    String adomain = null;
    String adnsName = null;
    String ddomain = null;
    String ddnsName = null;
    // addOne always takes the else branch below, because missingRequired is set to true just
    // before the check.
    missingRequired = true;
    String dnsAliasedObjectName = null;
    alias = new Alias();

    if (!missingRequired) {
      return this.printStatus();
    } else {
      missingRequired = false;
      // Prompts for required options that are still empty, so the a and n values read next are
      // filled in when running interactively.
      this.promptMissingValues();
      adomain = super.optionValues[super.validOptions.indexOf("a")];
      adnsName = this.dnsNameToDN(adomain);
      alias.setAliasAttribute(adnsName, "dn");
      // The domainComponent attribute is only the first label of the alias name, for example
      // "mail" for "mail.example.com".
      alias.setAliasAttribute(dnsNameToDC(adomain),
				"domainComponent"); 

     // get the aliased object name
      dnsAliasedObjectName = super.optionValues[super.validOptions.indexOf("n")];
      String dnsAliasedDN = this.dnsNameToDN(dnsAliasedObjectName);
      alias.setAliasAttribute(dnsAliasedDN, "aliasedObjectName");

    // need to authenticate
    if (dsRes ==null){
      // Loads the directory resource bundle once for the default locale, and reuses it on later
      // calls.
      dsRes = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
                                  Locale.getDefault());
    }

    int validConstraint = 0;

    passwd = super.optionValues[super.validOptions.indexOf("w")];
    host = this.parseHostName();
    port = this.parseHostPort();
    // The admin DN is derived from the host and port just parsed, so those two must be read first.
    binddn = this.parseAdminDN(host, port);

    try {
			super.adminIntf.authenticateSiteAdmin(binddn, passwd, host, port); 
    }
    catch (BadLoginException blE) {
      // A rejected login marks the bind DN and password invalid and starts the entry again.
      this.invalidValue(super.validOptions.indexOf("D"));
      this.invalidValue(super.validOptions.indexOf("w"));
      return this.addOne();
    }
    catch (DSOperationException oE) {
      // A directory failure during login ends this entry with a generic failure code and no retry.
      dsrc = CLIResourceBundle.DSGenericFailureCode;
      dsMesg = adomain + res.getString("DSSearchFailed");
      return this.printStatus();
    }
    // Validate Alias
    try {
      // Validation runs on the attributes set above, before any write. A nonzero status marks the
      // offending options invalid and ends this entry with ValidationFailureCode.
      aliasStat = aliasVal.validateAddAlias(alias);

      if (aliasStat.getStatus() != 0) {
	this.invalidAttributes(aliasStat.getInvalidAttributes());

        dsMesg = adomain + res.getString("AliasAddFailed");
        dsrc = CLIResourceBundle.ValidationFailureCode;
        return this.printStatus();
      }
    }
    catch (DSOperationException e) {
      dsMesg = adomain + res.getString("AliasAddFailed");
      dsrc = CLIResourceBundle.ValidationFailureCode;
      return this.printStatus();
    }

    // dsIntf is configured only after a successful login, so the lookups and writes below use the
    // verified credentials.
    super.dsIntf.setUser(binddn);
    super.dsIntf.setPassword(passwd);
    super.dsIntf.setHostName(host);
    super.dsIntf.setPort(port);

    DSRequestConstruction requestConst = new DSRequestConstruction(); 
    DSRequest request = null;
    dsrc = CLIResourceBundle.DSAddFailureCode;
    // Starts with an empty message so that one line per created parent entry can be appended by
    // the loop below.
    dsMesg = new String("");

    try {
      // The aliased name must already resolve in the directory, or the alias is not written.
      super.dsVal.getDirectoryContext(dnsAliasedObjectName,
                                        host, port);
        } catch (DSOperationException odE) {
          dsMesg = dnsAliasedObjectName +
         res.getString("AliasDomainNotFound");
          dsrc = CLIResourceBundle.DSSearchFailureCode;
	  return this.printStatus();
        }

// Check if parent nodes exist, and add them if they do not
   
    int dotIndex = adomain.lastIndexOf(".");

    // Walks the alias name's parent suffixes from the top down and creates any that are missing.
    // For "mail.example.com" the first dot found is at index 12, which gives "com". The next
    // search from index 11 finds the dot at 4, which gives "example.com". The search from 3 finds
    // none and stops, so the alias name itself is never created here. A name without a dot skips
    // the loop.
    while (dotIndex != -1) {
      ddomain = adomain.substring(dotIndex+1);
      ddnsName = this.dnsNameToDN(ddomain);
      // check if exists
      if (dsIntf.getDNString(ddnsName) == null)
      {
         // A missing parent gets an entry whose domainComponent is its own first label, such as
         // "example" for "example.com".
         DomainComponent ddomainObj = new DomainComponent();
         ddomainObj.setDomainComponentAttribute(ddnsName, "dn"); 
         ddomainObj.setDomainComponentAttribute(dnsNameToDC(ddomain), 
                                                     "domainComponent");

         request =
            requestConst.constructAddDomainComponentRequest(ddomainObj);
         // The first failed parent add stops the whole command, and the LDAP error text is
         // appended to the messages gathered so far.
         dsrc = dsIntf.add(ddnsName, request);
         if (dsrc != 0) {
            dsMesg = dsMesg + adomain + ": " +
                ddomain + res.getString("DSAddFailed") +  
                   Integer.toString(dsrc) + ": " +
                   new DSErrorComponent().getLdapErrorMsg(dsrc);
            dsrc = CLIResourceBundle.DSAddFailureCode;
            return this.printStatus();
         }
         else {dsrc = CLIResourceBundle.SuccessCode;
         dsMesg = dsMesg + adomain + ": " +
                   ddnsName +
            res.getString("DSAddSucceeded") + "\n";
        }
      }
      // Searching backward from just before the current dot finds the next shorter suffix.
      dotIndex = adomain.lastIndexOf(".", dotIndex-1);
   }

// Now can add the alias 

    request =
      requestConst.constructAddAliasRequest(alias);

    // The alias itself is written only after all of its parents exist.
    dsrc = this.dsIntf.add(adnsName, request);

    if (dsrc != 0) {
      dsMesg = adomain + res.getString("DSAddFailed") +
	       Integer.toString(dsrc) + ": " +
	       new DSErrorComponent().getLdapErrorMsg(dsrc);
      dsrc = CLIResourceBundle.DSAddFailureCode;
      return this.printStatus();
    }
    else {
      dsrc = CLIResourceBundle.SuccessCode;
      successMesg = adomain + ": " +
          res.getString("AliasAddSucceeded")+ "\n";
    }
    // printStatus reports dsrc and the matching message, and its return value becomes the code for
    // this entry.
    return this.printStatus();
    }
  }
    
  /**
   ** Deletes a DNS Alias.
   ** @param argv This is array of alias delete options.
   **/

  public int delete(String[] argv)
                      throws InvalidOptionException, MissingOptionException {
    int ec = CLIResourceBundle.SuccessCode;

    // The delete table has no n option, because only the alias name is needed to remove an entry.
    super.validOptions = new CLIValidOptions(validDeleteOptionsArray);

    if (ImAdmin.getPrintUsage()) {
      return ec;
    }

    super.optionValues = super.validOptions.getDefaultValues();
    this.parseOptionValues(argv);
    String binddn = super.optionValues[super.validOptions.indexOf("D")];
    String passwd = super.optionValues[super.validOptions.indexOf("w")];
    String host = super.optionValues[super.validOptions.indexOf("X")];
    String newport = super.optionValues[super.validOptions.indexOf("p")];
    try {
      ec = this.deleteOne();
    } catch (MissingOptionException e) {
      if (!ImAdmin.getNonInteractive()) {
        throw e;
      }
      ec = CLIResourceBundle.MissingOptionCode;
    }

    // Works like the loop in add, except that the status fields are not reset when it finishes.
    while (true) {
      super.optionValues = super.validOptions.getDefaultValues();
      super.optionValues[super.validOptions.indexOf("D")] = binddn;
      super.optionValues[super.validOptions.indexOf("w")] = passwd;
      super.optionValues[super.validOptions.indexOf("X")] = host;
      super.optionValues[super.validOptions.indexOf("p")] = newport;

      try {
        this.parseNextOptionValues();
        ec = this.deleteOne();
      } catch (NoMoreOptionsException e) {
        break;
      } catch (InvalidOptionException e) {
        CLIInteractive.printError(res.getString("InvalidOption")+
                        ": "+e.getMessage());
        ec = CLIResourceBundle.InvalidOptionCode;
      } catch (MissingOptionException e) {
        //NeedWorkHere: Get prefix from resource
        CLIInteractive.printMissing(e.getMessage());
        ec = CLIResourceBundle.MissingOptionCode;
      }
    }
    return ec;
  }

  /**
   ** Deletes a DNS Alias.
   **/

  private int deleteOne() throws MissingOptionException {
    String binddn = null;
    String passwd = null;
    String host = null;
    int port = 0;
    String adomain = null;
    String aliasDN = null;
    String presFilter = null;
    missingRequired = true;

    // The shared alias is cleared but not filled, since a delete builds no entry attributes.
    alias.clearAttributes();

    // missingRequired is cleared at the top, so the loop runs again only if a call in its body
    // sets it back to true.
    while (missingRequired) {
      missingRequired = false;
      this.promptMissingValues();

// get the alias domain name
    
      adomain = super.optionValues[super.validOptions.indexOf("a")];
      aliasDN = this.dnsNameToDN(adomain);

// Validate Alias Domain
    
      int validConstraint = 0;

      passwd = super.optionValues[super.validOptions.indexOf("w")];
      host = this.parseHostName();
      port = this.parseHostPort();
      binddn = this.parseAdminDN(host, port);

      // Unlike addOne, a rejected login does not recurse. It only marks D and w invalid, and
      // control continues through this loop.
      try {
          super.adminIntf.authenticateSiteAdmin(binddn, passwd, host, port); 
      }
      catch (BadLoginException blE) {
        this.invalidValue(super.validOptions.indexOf("D"));
        this.invalidValue(super.validOptions.indexOf("w"));
      }
      catch (DSOperationException oE) {
	dsrc = CLIResourceBundle.DSGenericFailureCode;
        dsMesg = adomain + res.getString("DSSearchFailed");
        return this.printStatus();
      }

    }

    super.dsIntf.setUser(binddn);
    super.dsIntf.setPassword(passwd);
    super.dsIntf.setHostName(host);
    super.dsIntf.setPort(port);
    
    // These failure defaults are in place for any printStatus call below that does not set its own
    // message.
    dsrc = CLIResourceBundle.DSModifyFailureCode;
    dsMesg = adomain + res.getString("DSModifyFailed");
    successMesg = adomain + res.getString("AliasDeleteSucceeded");

    try {
	  // The alias name must resolve in the directory before a delete is tried, or the entry is
	  // reported as not found.
	  super.dsVal.getDirectoryContext(adomain, host, port);
        } catch (DSOperationException odE) {
      dsMesg = adomain +
         res.getString("AliasDeleteNotFound");
      dsrc = CLIResourceBundle.DSSearchFailureCode;
    return this.printStatus();
     }

    debugMessage("Deleting Alias: "+aliasDN);

    DSAccess handle=null;
    int rc=CLIResourceBundle.SuccessCode;
    int lscope=1;


    presFilter="objectclass=aliasobject";

    // Searches under the alias DN with scope 1 for entries of object class aliasobject. No result
    // means the name is not treated as an alias.
    handle = super.dsIntf.search(aliasDN, lscope,presFilter,null);
    // This path prints a fixed message and returns -1, bypassing printStatus and the
    // CLIResourceBundle codes.
    if (handle == null) 
    {
        System.out.println("Not an Alias");
        return -1;
    }

    // Either a nonzero return from delete or a DSContentException becomes DSDeleteFailureCode.
    try {
        String arr[] = new String[1];
        arr[0]=aliasDN;
        if (super.dsIntf.delete(arr) !=0)
                rc=CLIResourceBundle.DSDeleteFailureCode;
    } catch (DSContentException e) { rc=CLIResourceBundle.DSDeleteFailureCode; }

    // The outcome is printed with the alias DN rather than the domain name, and rc is returned
    // directly.
    if (rc == CLIResourceBundle.SuccessCode)
        CLIInteractive.printResult(aliasDN + res.getString("AliasDeleteSucceeded"));
    else
        CLIInteractive.printResult(aliasDN + res.getString("AliasDeleteFailed"));

    return rc;
  }

  /**
   ** Modifies a DNS Alias.
   ** @param argv This is array of alias modify options.
   **/

  public int modify(String[] argv)
    throws InvalidOptionException, MissingOptionException {
    int ec = CLIResourceBundle.SuccessCode;

    super.validOptions = new CLIValidOptions(validModifyOptionsArray);

    if (ImAdmin.getPrintUsage()) {
      return ec;
    }

    super.optionValues = super.validOptions.getDefaultValues();
    this.parseOptionValues(argv);

    // User may be prompted to change common options

    String binddn = super.optionValues[super.validOptions.indexOf("D")];
    String passwd = super.optionValues[super.validOptions.indexOf("w")];
    String host = super.optionValues[super.validOptions.indexOf("X")];
    String newport = super.optionValues[super.validOptions.indexOf("p")];
    try {
      ec = this.modifyOne();
    } catch (MissingOptionException e) {
      if (!ImAdmin.getNonInteractive()) {
        throw e;
      }
      ec = CLIResourceBundle.MissingOptionCode;
    }

    // reset common options
    while (true) {
      super.optionValues = super.validOptions.getDefaultValues();
      super.optionValues[super.validOptions.indexOf("D")] = binddn;
      super.optionValues[super.validOptions.indexOf("w")] = passwd;
      super.optionValues[super.validOptions.indexOf("X")] = host;
      super.optionValues[super.validOptions.indexOf("p")] = newport;

      try {
        this.parseNextOptionValues();
        ec = this.modifyOne();
      } catch (NoMoreOptionsException e) {
        break;
      } catch (InvalidOptionException e) {
        CLIInteractive.printError(res.getString("InvalidOption")+
                        ": "+e.getMessage());
        ec = CLIResourceBundle.InvalidOptionCode;
      } catch (MissingOptionException e) {
        //NeedWorkHere: Get prefix from resource
        CLIInteractive.printMissing(e.getMessage());
        ec = CLIResourceBundle.MissingOptionCode;
      }
    }
    return ec;
  }

  /**
   ** Modifies a DNS Alias.
   **/

  private int modifyOne() throws MissingOptionException {
    String binddn = null;
    String passwd = null;
    String host = null;
    int port = 0;
    String adomain = null;
    String adnsName = null;
    AliasValidation aliasVal = new AliasValidation();
    ValidationStatus aliasStat = null;
    missingRequired = true;
    DSRequest request = null;
    String dnsAliasedObjectName = null;

    // The alias is reused, so old attributes are cleared before dn and aliasedObjectName are set
    // again.
    alias.clearAttributes();

    while (missingRequired) {
      missingRequired = false;
      this.promptMissingValues();
      adomain = super.optionValues[super.validOptions.indexOf("a")];
      adnsName = this.dnsNameToDN(adomain);
      host = this.parseHostName();
      port = this.parseHostPort();

// Validate Alias
    
      try {
          // Unlike add and delete, the alias's own name is checked in the directory before the
          // login, using the host and port just parsed.
          super.dsVal.getDirectoryContext(adomain,
			        host, port);
              } catch (DSOperationException odE) {
                dsMesg = adomain +
              res.getString("DomainModifyNotFound");
                dsrc = CLIResourceBundle.DSSearchFailureCode;
                return this.printStatus();
                    }
      alias.setAliasAttribute(adnsName, "dn"); 

      int validConstraint = 0;

      passwd = super.optionValues[super.validOptions.indexOf("w")];
      // Host and port are parsed a second time before the admin DN is derived from them.
      host = this.parseHostName();
      port = this.parseHostPort();
      binddn = this.parseAdminDN(host, port);

      try {
          super.adminIntf.authenticateSiteAdmin(binddn, passwd, host, port); 
      }
      catch (BadLoginException blE) {
        // A rejected login only marks D and w invalid. The validation below still runs during this
        // pass.
        this.invalidValue(super.validOptions.indexOf("D"));
        this.invalidValue(super.validOptions.indexOf("w"));
      }
      catch (DSOperationException oE) {
	dsrc = CLIResourceBundle.DSGenericFailureCode;
        dsMesg = adomain + res.getString("DSSearchFailed");
        return this.printStatus();
      }
      dnsAliasedObjectName = super.optionValues[super.validOptions.indexOf("n")];
      String dnsAliasedDN = this.dnsNameToDN(dnsAliasedObjectName);
      // The new target of the alias comes from the n option, converted with dnsNameToDN in the
      // same way as in addOne.
      alias.setAliasAttribute(dnsAliasedDN, "aliasedObjectName");

    // Validate Alias 
    try {
      // validateModifyAlias checks the dn and aliasedObjectName set above. A directory error here
      // gives DSSearchFailureCode, where addOne gives ValidationFailureCode.
      aliasStat = aliasVal.validateModifyAlias(alias);

      if (aliasStat.getStatus() != 0) {
	this.invalidAttributes(aliasStat.getInvalidAttributes());

        dsMesg = adomain + res.getString("AliasModifyFailed");
        dsrc = CLIResourceBundle.ValidationFailureCode;
        return this.printStatus();
      }
    }
    catch (DSOperationException e) {
      dsMesg = adomain + res.getString("AliasModifyFailed");
      dsrc = CLIResourceBundle.DSSearchFailureCode;
      return this.printStatus();
    } 

    }

    // As in addOne, dsIntf is configured only after the prompting loop ends.
    super.dsIntf.setUser(binddn);
    super.dsIntf.setPassword(passwd);
    super.dsIntf.setHostName(host);
    super.dsIntf.setPort(port);

  
    // the aliased domain must exist

    try {
      // The new target must already resolve in the directory before the alias is changed to point
      // at it.
      super.dsVal.getDirectoryContext(dnsAliasedObjectName, host, port);
    } catch (DSOperationException oE) {
      dsMesg = dnsAliasedObjectName +
      res.getString("AliasDomainNotFound");
    dsrc = CLIResourceBundle.DSSearchFailureCode;
    return this.printStatus();
    }

    // The failure code and message are preset, and the success text is replaced after a successful
    // modify.
    dsrc = CLIResourceBundle.DSModifyFailureCode;
    dsMesg = adomain + res.getString("DSModifyFailed");
    successMesg = adomain +
        res.getString("DomainModifySucceeded");

    DSRequestConstruction requestConst = new DSRequestConstruction();

    request =
    requestConst.constructModifyAliasRequest(alias);

    // Applies the modify request to the alias's own DN, and a nonzero LDAP result becomes
    // DSModifyFailureCode together with the LDAP error text.
    dsrc = super.dsIntf.modify(adnsName, request);

    if (dsrc != 0) {
        dsMesg = adomain +
        res.getString("AliasModifyFailed") +
             Integer.toString(dsrc) + ": " +
             new DSErrorComponent().getLdapErrorMsg(dsrc);
        dsrc = CLIResourceBundle.DSModifyFailureCode;
        return this.printStatus();
      }
      else {
        dsrc = CLIResourceBundle.SuccessCode;
        successMesg = adomain + res.getString("AliasModifySucceeded");
      }
    
    return this.printStatus();
    }


// Returns the first label of a DNS name.

  private String dnsNameToDC(String adomain) {
    int dotIndex;
    String dc = null;
    
    // For "mail.example.com" the first dot is at index 4, giving "mail", and a name without a dot
    // is returned unchanged.
    dotIndex  = adomain.indexOf(".");
    if (dotIndex != -1)
         dc = adomain.substring(0,dotIndex);
    else
        dc = adomain;

    return dc;
  }

  private void debugMessage(String msg) {
    // Prints only when the debug level is exactly 256, so other nonzero levels stay silent here.
    if (ImAdmin.getDebugLevel() == 256) {
      System.out.println("Domain: "+msg);
    }
  }
}
