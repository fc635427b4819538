package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.config.PropertyReader;
import COM.Sun.sunsoft.sims.admin.config.SIMSCommonProperties;
import COM.Sun.sunsoft.sims.admin.console.AdminCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSAccess;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSErrorComponent;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.ds.server.DSValidations;
import COM.Sun.sunsoft.sims.admin.ds.server.User;
import COM.Sun.sunsoft.sims.admin.ms.server.DeleteSunMSNative;
import COM.Sun.sunsoft.sims.admin.mta.server.MTAQueueFlushNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

/**
 * A Class that implements CLICommands.
 * @Internal
 */
public class CLIObject {
    static final String  sccs_id = "@(#)CLIObject.java	1.77	06/19/00 SMI";

    public String getClassVersion() {
        return(sccs_id);
    }

    /**
     * The values are distinct powers of two so they can be ORed together. Their order matches
     * validmaildeliveryoptionvalues, where index n maps to 2^n.
     */
    public static final int MAILDELIVERYOPTION_MAILBOX           =  1;
    public static final int MAILDELIVERYOPTION_FILE              =  2;
    public static final int MAILDELIVERYOPTION_NATIVE            =  4;
    public static final int MAILDELIVERYOPTION_SHARED            =  8;
    public static final int MAILDELIVERYOPTION_FORWARD           = 16;
    public static final int MAILDELIVERYOPTION_AUTOREPLY         = 32;
    public static final int MAILDELIVERYOPTION_PROGRAM           = 64;
    public static final int MAXRETRIES = 3;  // maximum number of attempts to retry user input
    public static final String SPMSERVER = "spmServer";
    public static final String LOCALHOST = "localhost";


    private String validAddOptionsArray[][]    = new String[0][];
    private String validDeleteOptionsArray[][] = new String[0][];
    private String validModifyOptionsArray[][] = new String[0][];
    private String validSearchOptionsArray[][] = new String[0][];


    /**
     * The interface to the common backend admin and directory
     * content interfaces
     */
    protected AdminCommonInterface adminIntf;

    /**
     * the mapping of values to descriptive attributes
     */
    protected CLIDescAttrMap daMap;

    /**
     * the interface to the directory server
     */
    protected DSContentCommonInterface dsIntf;

    /**
     * the interface used for validating directory server attributes
     */
    protected DSValidations dsVal;

    /**
     * the return code from the attempted directory server operation
     */
    protected int dsrc;

    /**
     * the message string describing the result of the attempted
     * directory server operation
     */
    protected String dsMesg;

    /**
     * the resource bundle used by
     * the directory server validation and attribute checking routines and
     * by CLIObject calling methods in this class
     */
    protected ResourceBundle dsRes;

    /**
     * the object that parses any input files
     */
    protected CLIInfileParser infileParser;

    /**
     * a flag indicating that required options are missing.
     * initialized to true to force one pass.
     */
    protected boolean missingRequired = true;

    /**
     * the return code from the attempted mail store operation
     */
    protected int msrc;

    /**
     * the error messsage from the underlying JNI call
     */
    protected String msMesg;

    /**
     * the array of option values either from the command line
     * or from a file.
     */
    protected String [] optionValues;

    /**
     * the array of all values of each option, either from the command line
     * or from a file.
     */
    protected Vector [] optionMultiValues;

    /**
     * Parse the passed-in entries after the command verb.
     * These are the command qualifiers broken into an array.
     * Validate the entries for an Add command.
     */
    public int add(String [] argv)
    throws InvalidOptionException, MissingOptionException {
      return(CLIResourceBundle.InvalidTaskCode);
    }


    /**
     * Parse the passed-in entries after the command verb.
     * These are the command qualifiers broken into an array.
     * Validate the entries for an Create command.
     */
    public int create(String [] argv)
    throws InvalidOptionException, MissingOptionException {
      return(CLIResourceBundle.InvalidTaskCode);
    }

    /**
     * Parse the passed-in entries after the command verb.
     * These are the command qualifiers broken into an array.
     * Validate the entries for a Delete command.
     */
    public int delete(String [] argv)
    throws InvalidOptionException, MissingOptionException {
      return(CLIResourceBundle.InvalidTaskCode);
    }

    /**
     * Parse the passed-in entries after the remove verb.
     * These are the command qualifiers broken into an array.
     * Validate the entries for a Remove command.
     */
    public int remove(String [] argv)
    throws InvalidOptionException, MissingOptionException {
      return(CLIResourceBundle.InvalidTaskCode);
    }

    /**
     * Parse the passed-in entries after the command verb.
     * These are the command qualifiers broken into an array.
     * Validate the entries for an Modify command.
     */
    public int modify(String [] argv)
    throws InvalidOptionException, MissingOptionException {
      return(CLIResourceBundle.InvalidTaskCode);
    }

    /**
     * Parse the passed-in entries after the command verb.
     * These are the command qualifiers broken into an array.
     * Validate the entries for an Purge command.
     */
    public int purge(String [] argv)
    throws InvalidOptionException, MissingOptionException {
      return(CLIResourceBundle.InvalidTaskCode);
    }


    /**
     * Parse the passed-in entries after the command verb.
     * These are the command qualifiers broken into an array.
     * Validate the entries for an Search command.
     */
    public int search(String [] argv)
    throws InvalidOptionException, MissingOptionException {
      return(CLIResourceBundle.InvalidTaskCode);
    }

    /**
     * Construct the interfaces for accessing the directory server and
     * the attribute mapping and checking methods
     */
    public CLIObject() {
        adminIntf = new AdminCommonInterface();
        dsIntf = new DSContentCommonInterface();

        // cache the configuration values read by PropertyReader
        // and AdminServerProperties
        PropertyReader.setCacheValues(true);
        AdminServerProperties.setCacheValues(true);
        dsVal = new DSValidations();

        // the parser will read any input file for option values
        if (ImAdmin.getInputFile() != null)
            infileParser = new CLIInfileParser(ImAdmin.getInputFile());

        // initialize the return code
        dsrc = CLIResourceBundle.SuccessCode;
        msrc = CLIResourceBundle.SuccessCode;
    }  // end constructor -----------------------------


    /**
     * the resource bundle used by CLIObject class and its calling methods
     */                                                                      
    protected ResourceBundle res =
    ResourceBundle.getBundle("com.sun.sims.admin.cli.CLIResourceBundle",Locale.getDefault());

    /**
     * a count of the number of times the user has attempted to input the
     * the attribute values. 
     */
    protected int retries;

    /**
     * The valid options for this command.  The valid options are specific to the command and subcommand.
     */
    protected CLIValidOptions validOptions;

    /**
     * a message to print if the command succeeds
     */
    protected String successMesg;

    /**
     * the Enumeration of SunMS mail stores that need to be deleted
     */
    protected Vector SunMStoDelete;

    /**
     * the object that provides a session with an optional
     * delegated administrator
     */
    protected DALibSession dalibsess;

    /**
     * For a delegated Admin, his domain
     */
    protected String DAdomain;

    /**
     * Returns an CLI Valid Options object, constructed to describe the 
     * valid option behavior for this command.
     */
    public CLIValidOptions getValidOptions() {
        return(validOptions);
    }


    /**
     * Handle the parsing of option values (this method gets called for
     * both command line and infile options.)
     * @param argv All the option values entered.
     * @return The array of remaining options... the first argument, value of the verb
     * and all the arguments that don't take values.
     * @exception InvalidOptionException
     */
    protected String[] parseOptionValues(String [] argv)
    throws InvalidOptionException {

        // Start out with the default values if they have not been set up yet.
        if (optionMultiValues == null) {
            // Each option starts with a one-element vector copied from the current optionValues
            // entry. promptMissingValues and invalidMultiValue rely on every index having at least
            // element 0.
            optionMultiValues = new Vector[optionValues.length];

            for ( int i = 0; i < optionValues.length; i++ ) {
                optionMultiValues[i] = new Vector();
                optionMultiValues[i].addElement(optionValues[i]);
            }
        }

        // Parse the options using the string array of option names.
        GetOpts opts = new GetOpts(validOptions.getNames(true));
        String[] extraArgs = null;

        // Catch any invalid options encountered while parsing.
        try {
            extraArgs = opts.parseOpts(argv);
        } catch (InvalidOptionException e) {
            // The valid options are attached so whoever catches the exception can list them.
            e.setValidOptions(validOptions);
            throw e;
        }

        // Check the values of each option for validity.
        for (int i = 0; i < validOptions.size(); i++) {
            String currentOption = validOptions.getName(i);

            // validOptions returns all of the options, whether in the command line or not.
            // So, check to see if the option was indeed found on the command line
            // using the opts, GetOpts object created to parse out the arguments
            if (opts.isOpt(currentOption)) {

                // Returns all of the current option's value(s) in a vector
                Vector arg = opts.getMultiArgs(currentOption);

                // If any arguments were gotten, pop the last one to validate.
                if  (arg != null) {
                    // For repeated options the last occurrence becomes the single value, and the
                    // whole vector is kept for multi-valued use. Example: -Aa -Ab gives
                    // optionValues "b" and multi-values [a, b].
                    optionValues[i] = (String)arg.elementAt(arg.size() - 1);
                    optionMultiValues[i] = arg;
                }

                // If there was no argument, but the option doesn't take an
                // argument, make one really quick.
                else {
                    if ( ! validOptions.getTakesArg(i)) {
                        // A flag with no argument is stored as "true". Callers such as
                        // CLIpromptDelete and isADelegatedAdmin only test for a non-empty value.
                        optionValues[i] = "true";
                        optionMultiValues[i] = new Vector();
                        optionMultiValues[i].addElement("true");
                    } else {
                        // An option that needs an argument but got none goes through the
                        // invalid-value path, which clears it and marks it required.
                        invalidValue(i);
                    }
                }
            }
        }
        return extraArgs;
    }


    /**
     * Parses out the option values from the input file, if applicable.
     * The input file is parsed every time to obtain the forthcoming
     * entry information.
     * @return The array of remaining options... the first argument, value of the verb
     * and all the arguments that don't take values.
     * @exception NoMoreOptionsException
     * @exception InvalidOptionException
     */
    protected String[] parseNextOptionValues()
    throws NoMoreOptionsException, InvalidOptionException {

        // Start out with the default for each time.
        optionMultiValues = null;
        // NoMoreOptionsException covers three cases: no input file, a read error, and the end of
        // the entries. In each case the caller is expected to collect the remaining values
        // interactively.
        if (infileParser == null)
            throw new NoMoreOptionsException();

        // Attempt to parse this info from a file.
        String[] argv = null;
        try {
            argv = infileParser.parseNextOptionSet();
        } catch (IOException e) {
            // if there was a problem reading file, let
            // user enter with interactive mode remaining values
            throw new NoMoreOptionsException();
        }

        // if these cannot be parsed from a file, let user
        // enter with interactive mode remaining values
        if (argv == null)
            throw new NoMoreOptionsException();

        // Extract whatever we got and parse them into the appropriate place.
        String[] extraArgs = parseOptionValues(argv);
        return extraArgs;
    }


    /**
     * Returns the value of the -X option or the default if empty.
     * Subclasses should validate this parameter before passing it here.
     * @return Return the value for -X.
     */
    protected String parseHostName() {

        String hostName = null;
        hostName = optionValues[validOptions.indexOf("X")];
        // An empty -X selects the configured host and leaves failover as it is. Any explicit host
        // turns failover off through the static DSAccess setting. Precondition: "X" is a valid
        // option for the command and its value is non-null.
        if (hostName.equals("")) {
            hostName = dsIntf.getHostName();
        // else, nonempty -X implies no failover
        } else {
            DSAccess.setFailover(false);
        }
        return hostName;
    }

    /**
     * Returns the directory server's host port number if
     * the -p option is empty.  Subclasses should validate
     * the -p option before passing it here.
     */
    protected int parseHostPort() {
        int hostPort = 0;
        int index = validOptions.indexOf("p");
        String portString = optionValues[index];

        // With a null or empty -p the configured port is used. A non-numeric value is marked
        // invalid and leaves hostPort at 0, but failover is still turned off.
        if (portString == null || portString.equals(""))
            hostPort = dsIntf.getPort();
        else {
            try {
                hostPort = Integer.valueOf(portString);
            } catch (NumberFormatException e) {
                invalidValue(index);
            }
            // some non empty value for -p is inputted,
            // which implies the user doesn't want failover
            DSAccess.setFailover(false);
        }
        return hostPort;
    }

    /**
     * Given the "uid" part of the UserLogin, returns the InetOrgPerson uid
     */
    protected String parseLoginId(String login) {
        String id = null;
        // The split is at the first "@". Example: "a@b@c" gives id "a", and parseLoginDomain gives
        // domain "b@c".
        int separator = login.indexOf("@");
        if (separator == -1)
            id = login;
        else
            id = login.substring(0,separator);
        return id;
    }

    /**
     * Given the login, for example "user@example.com",
     * return the domain ("example.com")
     */
    protected String parseLoginDomain(String login) {
        String domain = null;
        int separator = login.indexOf("@");
        if (separator == -1)
            domain = "";
        else
            domain = login.substring(separator + 1);
        return domain;
    }

    /**
     * Given the -d (domain) option, return the Domain to use.
     * the rules are as follow.
     * If there is an -l option, check the domain of -l.
     * If it's empty, use the value of -d option, and leave the domain
     * in the -l part alone.
     * If both -l and -d have domains, check equality and
     * set the domain accordingly
     * @param lIndex the index of the login option
     * @param mismatchMsg the msg to print if there's a mismatch
     */
    protected String parseUserGroupDomain(int lIndex, String mismatchMsg) {

        int dIndex = validOptions.indexOf("d");
        String dDomain = optionValues[dIndex];        // for example, example.com
        String lDomain = parseLoginDomain(optionValues[lIndex]);

        // check that values equality between the -l attribute value
        // and the -d attribute value
        String domain = null;
        // There are four cases. When both domains are given they must match ignoring case, and the
        // -d spelling is the one returned. On a mismatch both options are marked invalid and null
        // is returned.
        if (!dDomain.equals("") && !lDomain.equals("")) {
            // domains must be unambiguous for the same host
            // hence if values don't match, error
            if (dDomain.equalsIgnoreCase(lDomain)) {
                domain = dDomain;
                // set the -l part to contain only the id
                optionValues[lIndex] = parseLoginId(optionValues[lIndex]);
                // The login is rewritten to the bare id, and its vector is rebuilt to match. This
                // keeps optionValues and optionMultiValues consistent, and both must already be
                // set up by parseOptionValues.
                optionMultiValues[lIndex] = new Vector();
                optionMultiValues[lIndex].addElement(optionValues[lIndex]);
            } else {
				invalidValue(dIndex, mismatchMsg);
                // prompt user for a replacement for the mismatched
                // login domain
                invalidValue(lIndex);
            }
        // else-if yes a -d option entered
		} else if (!dDomain.equals("") && lDomain.equals("")) {
			domain = dDomain;
        // else-if -l option contains domain (i.e. id@domain)
        } else if (dDomain.equals("") && !lDomain.equals("")) {
            domain = lDomain;
            // The domain taken from -l is copied into -d, so later code that reads -d sees it.
            optionValues[dIndex] = lDomain;
            optionMultiValues[dIndex] = new Vector();
            optionMultiValues[dIndex].addElement(optionValues[dIndex]);
            // set the -l part to contain only the id
            optionValues[lIndex] = parseLoginId(optionValues[lIndex]);
            optionMultiValues[lIndex] = new Vector();
            optionMultiValues[lIndex].addElement(optionValues[lIndex]);
        // else there are neither a -l domain part nor a -d entered
        } else {
            // for the case where -n is valid, use the option value of
            // -n if entered, or the default domain otherwise
            // for the case where -n is invalid, the -n option index
            // is -1, so set the domain to the default
            int nIndex = validOptions.indexOf("n");
            String nDomain = null;
            // indexOf returns -1 when -n is not valid for this command, so that case goes straight
            // to the default domain.
            if (nIndex == -1)
                nDomain = "";
            else
                nDomain = optionValues[nIndex];

            if (nDomain.equals(""))
                domain = dsIntf.getDefaultDomain();
            else
                domain = nDomain;
        }
        return domain;

    }


    /**
     * Given the -D (administrator login) option, return the DN
     * of the administrator found in the administrator's domain.
     * @return the administrator's DN, or the -D value if it cannot be found
     */
    protected String parseAdminDN(String hostName, int hostPort) {

        String adminDN = "";
        // for example, "admin@example.com"
        String adminLogin = optionValues[validOptions.indexOf("D")];

        String adminID = parseLoginId(adminLogin);
        String adminDomain = parseLoginDomain(adminLogin);

        // obtain current directory context
        String oldDCStr = dsIntf.getCurrentDirectoryContext();

        // A login without "@" is looked up in the default domain.
        if (adminDomain.equals(""))
            adminDomain = dsIntf.getDefaultDomain();

        String domainDN = null;
        try {
            // set up searchbase
            if (hostName != null && hostPort != 0)
                domainDN = dsVal.getDirectoryContext(adminDomain,
                               hostName, hostPort);
            else
                domainDN = dsVal.getDirectoryContext(adminDomain);

            dsIntf.setCurrentDirectoryContext(domainDN);

            try {
                // search baseDN for Administrator
                if (!adminID.equals(""))
                    adminDN = getLoginDN(adminID);
            } finally {
                // reinstate old directory context
                dsIntf.setCurrentDirectoryContext(oldDCStr);
            }
        } catch (CLIDSSearchException e) {
            // default to adminLogin
            return adminLogin;
        } catch (DSOperationException e) {
            // default to adminLogin
            return adminLogin;
        }
        // When no entry is found, or the login has an empty id, the raw -D value is returned as
        // the DN.
        if (adminDN.equals("")) 
            adminDN = adminLogin;

        return adminDN;
    }


    /**
     * Prints the errors in the Vector as error messages.
     * The message constants of the errors are looked up in the dsRes
     * resource bundle, which defaults to DSResourceBundle if not set.
     */
    protected void invalidAttributes(Vector errors) {

        String mesg = null;
        if (errors == null)
            return;

        // initialize the dsRes object to the default resource bundle if empty
        if (dsRes == null) {
            // The directory resource bundle is loaded lazily, on the first error report that finds
            // it unset.
            dsRes = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",Locale.getDefault());
        }

        for (int i=0 ; i < errors.size(); i++) {
            DSErrorComponent errorComp = (DSErrorComponent)errors.elementAt(i);
            String mesgConstant = errorComp.getMessageConstant();
            mesg = res.getString("InvalidAttribute");
            mesg = mesg + errorComp.getLDAPAttributeName() + ". ";
            // The detail text is appended only when the error has a message constant, otherwise
            // just the attribute name is printed.
            if (mesgConstant != null)
                mesg = mesg.concat(dsRes.getString(mesgConstant));
            CLIInteractive.printError(mesg);
            // continue on through errors
        }
    }


    /**
     * Handle the following information about a bad single argument value:
     * Try to determine whether we are interactive or command line.
     * If interactive, prompt.
     * If command line, print some error information and exit.
     */
    protected void invalidValue(int index) {
        invalidMultiValue(index, 0);
    }


    /**
     * Prints the reason, and then marks the value as invalid.
     */
    protected void invalidValue(int index, String reason) {
        CLIInteractive.printError(reason);
        invalidValue(index);
    }


    /**
     * Handle the following information about a bad/missing single argument value:
     * Try to determine whether we are interactive or command line.
     * If interactive, prompt.
     * If command line, print some error information and exit.
     */
    protected void invalidMultiValue(int index, int multiIndex) {
        CLIInteractive.printInvalid(res.getString(validOptions.getDescription(index)),
            (String)optionMultiValues[index].elementAt(multiIndex),
            validOptions.getEcho(index));
        // Mark the option as missing again so if we're not interactive we can default through it.
        // Note that the user can reenter a no value
        optionMultiValues[index].removeElementAt(multiIndex);
        optionMultiValues[index].insertElementAt("",multiIndex);
        if (multiIndex == 0) 
            optionValues[index] = "";

        // Mark the option as required so it is prompted for again
        validOptions.setRequired(true,index);
        // make sure we do another pass through the validation loop
        // in case more than one invalid values were entered
        missingRequired = true;
    }


    /**
     * Go through the options checking to this command for required values.
     * @exception MissingOptionException
     */
    protected void promptMissingValues() throws MissingOptionException {

        // loop through the valid argument options to make sure they have been entered
        for (int i=0; i < validOptions.size(); i++) {
            // loop through the valid argument instances to
            // determine if they have been entered.
            // for non-multivalued, the loop will really just evaluate
            // the optionValues[i] once

            for (int j = 0; j < optionMultiValues[i].size(); j++) {
                // Both null and "" count as missing. Each value of a multi-valued option is
                // checked separately.
                if (validOptions.getRequired(i) &&
                (optionMultiValues[i].elementAt(j) == null || optionMultiValues[i].elementAt(j).equals(""))) {

                    missingRequired = true;

                    // Throw an exception immediately if we're not interactive.
                    if (ImAdmin.getNonInteractive())
                       throw (new MissingOptionException(validOptions.getName(i)));
                    // if max retries have been reach, also throw an execption
                    // even in interactive mode to avoid going into an infinite loop
                    if (retries >= MAXRETRIES)
                       throw (new MissingOptionException(validOptions.getName(i)));

                    // if this is not an echoed field, wait the appropriate number of seconds
                    // and increase by an exponential amount.
                    if (!validOptions.getEcho(i)) {
                        retries++;
                        // The wait before a hidden-input prompt grows as (2^retries - 1) seconds:
                        // 1 s, 3 s, then 7 s for retries 1, 2 and 3. Because the MAXRETRIES check
                        // runs before this increment, a fourth missing hidden value throws instead
                        // of prompting. Echoed prompts never increment retries, so only
                        // hidden-input failures count toward the cap.
                        Double wait = new Double((Math.pow(2.0, retries) - 1) * 1000);
                        // An interrupt restarts the full wait rather than cutting it short, so the
                        // delay cannot be skipped by interrupting the thread.
                        while (true) {
                            try {
                                Thread.sleep(wait.longValue());
                                break;
                            } catch (InterruptedException e) {
                                // do nothing except to catch this error and try again
                            }
                        }
                    }
    
                    // Prompt the user for a value for the option being checked.
                    optionValues[i] = CLIInteractive.promptUser(res.getString(validOptions.getDescription(i)),
                        validOptions.getEcho(i));
                    optionMultiValues[i].removeElementAt(j);
                    optionMultiValues[i].insertElementAt(optionValues[i],j);
    
                    // no value entered ...
                    if (optionValues[i]==null)
                       throw new MissingOptionException(validOptions.getName(i));
    
                } // if the option is required and missing
            } // for each option entry
        } // for each option type
    }



    /**
     * Prints the final status of the command, prints an error messsage
     * if the return status comes from the Directory Server(s)
     * @return an integer status code. dsrc if it is nonzero,
     * otherwise 0 if no errors, printing success message if there is one. 
     */
    protected int printStatus () {
        int rc = CLIResourceBundle.SuccessCode;

        // if the return status codes from the operation on the directory
        // server and the mail store are not 0, print the results and
        // return the status.
        // Prioritize the directory server's error code
        if ((dsrc == CLIResourceBundle.SuccessCode) && (msrc == CLIResourceBundle.SuccessCode)) { 
            if (successMesg != null) {
                CLIInteractive.printResult(successMesg);
                // The success message is printed only when both the directory and mail store codes
                // are 0.
                CLIInteractive.printResult("");
            }
        } else {
            // print out any error messages
            if (dsMesg != null) 
                CLIInteractive.printError(dsMesg);
            if (msMesg != null) 
                CLIInteractive.printError(msMesg);

            // print an additional empty line at the end
            CLIInteractive.printError("");

            if (dsrc != CLIResourceBundle.SuccessCode)
                rc = dsrc;

        }
        return(rc);
    }


    /**
     * For an unqualifed uid, return the Fully qualifed DN
     * @return dn The DN of user with that login or empty if none.
     * @exception CLIDSSearchException
     */
    protected String getLoginDN(String userID)
    throws CLIDSSearchException {
         return getLoginDN(userID, false);
    }


    /**
     * For an unqualifed uid, return the Fully qualifed DN
     * @return dn The DN of user with that login or empty if none.
     * @exception CLIDSSearchException
     */
    protected String getLoginDN(String userID, boolean deleted)
    throws CLIDSSearchException {

        // create the query string
        String filter = null;
        if (!deleted) {
            // Example: userID "jdoe" gives "(&(uid=jdoe)(!(inetSubscriberStatus=deleted)))". With
            // deleted set, entries of every status match.
            filter = "(&(uid=" + escapeFilterValue(userID) + ")";
            filter = filter.concat("(!(");
            filter = filter.concat("inetSubscriberStatus").concat("=");
            filter = filter.concat("deleted");
            filter = filter.concat(")))");
        // get all entries with the uid, to determine whether
        // an entry with the same uid but with differing
        // domain exists
        } else {
            filter = "(uid=" + escapeFilterValue(userID) + ")";
        }

        // do the search. the scope of 'sub' is used so that userID must be
        // unique for all directory context
        if (dsIntf != null) {
            DSAccess handle = null;
            // create search-base
            String baseDn = dsIntf.getCurrentDirectoryContext();

            // here i use a null array for the string array parameter
            // indicating to return all attributes
            if ((handle = dsIntf.search(baseDn,
                DSContentCommonInterface.SUB_TREE, filter, null)) == null)
                throw new CLIDSSearchException();

            DSResult result = null;
            if ((result = dsIntf.getResult(handle)) == null)
                // no entry found, return an empty DN
                return ("");
            else {
                // Only the first entry's DN is returned, and the rest of the search is abandoned.
                // With several matches, which one comes first depends on the server.
                dsIntf.abandon(handle);
                return ((DSEntry)result.elements().nextElement()).getName();
            }
        } else
            return ("");
        
    }

    /**
     * Escapes the characters that have a special meaning in an LDAP search filter value.
     */
    private static String escapeFilterValue(String value) {
        if (value == null)
            return null;
        StringBuffer escaped = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                // Each character is escaped once in a single pass, so the backslashes added here
                // are never escaped again. Example: "a*b(c" becomes "a\2ab\28c". A null value
                // passes through as null.
                case '\\': escaped.append("\\5c"); break;
                case '*':  escaped.append("\\2a"); break;
                case '(':  escaped.append("\\28"); break;
                case ')':  escaped.append("\\29"); break;
                case '\0': escaped.append("\\00"); break;
                default:   escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Build a single composite search filter from the command
     * line inputs.  Simply AND all the values together
     */
    protected String buildSearchFilter() {

        String filter = new String();

        for (int i = 0; i < optionValues.length; i++) {
            if (optionValues[i] != null) {
                // Each non-null option wraps the filter built so far. Example with a=x then b=y:
                // "(&(a=x))" becomes "(&(&(a=x))(b=y))". Only null values are skipped; an empty
                // value becomes a presence test.
                filter = "(&".concat(filter).concat("(");
                // The value's prefix picks the operator: "=" exact, "!=" negation, ">=" and "<="
                // ranges, "*" presence (anything after it is dropped), and "~=" approximate. Any
                // other value becomes a substring match, for example "jo" gives "attr=*jo*".
                if (optionValues[i].startsWith("=")) {
                    filter = filter + daMap.getString(validOptions.getDescription(i)) + "=" + optionValues[i].substring(1);
                }
                else if (optionValues[i].startsWith("!=")) {
                    filter = filter + "!(" +
                      daMap.getString(validOptions.getDescription(i)) + "=" +
                      optionValues[i].substring(2) + ")";
                }
                else if (optionValues[i].startsWith(">=")) {
                    filter = filter + daMap.getString(validOptions.getDescription(i)) + ">=" + optionValues[i].substring(2);
                }
                else if (optionValues[i].startsWith("<=")) {
                    filter = filter + daMap.getString(validOptions.getDescription(i)) + "<=" + optionValues[i].substring(2);
                }
                else if (optionValues[i].startsWith("*")) {
                    filter = filter + daMap.getString(validOptions.getDescription(i)) + "=*";
                }
                else if (optionValues[i].startsWith("~=")) {
                    filter = filter + daMap.getString(validOptions.getDescription(i)) + "~=" + optionValues[i].substring(2);
                }
                else {
                    // An empty value yields "attr=*", which matches every entry that has the
                    // attribute.
                    filter = filter + daMap.getString(validOptions.getDescription(i)) + "=*" + (optionValues[i].equals("")?"":optionValues[i]+"*");
                }
                filter = filter + "))";
            }
        }

        return filter;

    }


    /**
     * builds the filter for inetMailUsers with either appropriate mail, preferredrfc822,
     * or rfc822 value; no search is performed and null is returned
     */
    protected String addrSearch(String addr) {
        final String mailFilter =
            "(&(|(mail=" + addr + ")(|(preferredRfc822Recipient=" + addr +
            ")(rfc822Mailbox=" + addr + ")))(!(objectStatus=deleted)))";

        return null;
    }


    /** 
     * method that is passed the value of a multi-valued mail delivery filter and returns map
     * the value to an int for easy evaluation -
     * possible values of mail delivery are defined as integer values in this class
     */
    protected int maildeliveryoptionValues(String filterAttr, String valueString)
    {
        DSResult result = null;
        int returnBitwise = 0;
        int handle = -1;
        String[] attrStringArray = new String[]{"maildeliveryoption"};
        
        String[] validmaildeliveryoptionvalues = {"mailbox","file","native","shared","forward","autoreply","program"};
        DSAttr[] mymaildeliveryoptionattrs = null;
        String[] mymaildeliveryoptionvalues = null;
        
        if (result != null) {
            mymaildeliveryoptionattrs = (((DSEntry)result.elements().nextElement())).getAttributes();

            if (mymaildeliveryoptionattrs == null) {
                // -1 means no attribute data, which sets it apart from 0 (attribute present but no
                // known values).
                return -1;
            }

            mymaildeliveryoptionvalues = mymaildeliveryoptionattrs[0].getValues();

            for (int i=0;i<mymaildeliveryoptionvalues.length;i++) {
                for (int arrayindex = 0;arrayindex< validmaildeliveryoptionvalues.length;arrayindex++) {
                    if (validmaildeliveryoptionvalues[arrayindex].equals(mymaildeliveryoptionvalues[i].toLowerCase())) {
                        // Example: stored values "Mailbox" and "forward" give 1|16 = 17. Matching
                        // lowercases the stored value, and unknown values add no bit.
                        returnBitwise = returnBitwise|(int)Math.pow(2,arrayindex);
                        break;
                    }
                }
                // Debug output appears only at a debug level above 255.
                if (ImAdmin.getDebugLevel() > 0xff) { 
                    CLIInteractive.printResult("DEBUG: found maildeliveryoption: " + mymaildeliveryoptionvalues[i]);
                }
            }
            return returnBitwise;
        } else {
            return -1;
        }
    }

    // returns the maildeliveryfile attribute for a user
    protected String getmaildeliveryfile(String filterAttr, String valueString) {
        int handle = -1;
        DSResult result = null;
        DSAttr[] mymaildeliveryfileattr = null;
        String[] mymaildeliveryfilevalue = null;
        
        String[] attrStringArray = new String[]{"maildeliveryfile"};

        if (result != null) {
            mymaildeliveryfileattr = (((DSEntry)result.elements().nextElement())).getAttributes();
            mymaildeliveryfilevalue = mymaildeliveryfileattr[0].getValues();

            return mymaildeliveryfilevalue[0];
            
        } else {
            return "";
        }
    }

    // returns the mailmessagestore attribute for a user
    protected String getmailmessagestore(String useridString) {
        int handle = -1;
        DSResult result = null;
        DSAttr[] mymailmessagestoreattr = null;
        String[] mymailmessagestorevalue = null;
        String[] attrStringArray = new String[]{"mailmessagestore"};
        
        if (result != null) {
            mymailmessagestoreattr = (((DSEntry)result.elements().nextElement())).getAttributes();
            mymailmessagestorevalue = mymailmessagestoreattr[0].getValues();

            return (mymailmessagestorevalue[0]);
        } else {
            return "";
        }
    }


    /**
     * displays information of what object will be deleted and prompts for confirmation
     * @param optionalPreHeader an option string that will be printed before the prompt
     * @param theprompt a string that will be printed for the prompt
     * @return an integer code indicating whether the deletion was aborted
     */
    protected int CLIpromptDelete(String optionalPreHeader, String theprompt) {
        boolean confirmedDelete = false;
        // first check if the option '-f' was entered
        if (!(optionValues[validOptions.indexOf("f")].equals(""))) {
            confirmedDelete = true;
        }

        // if not already confirmed, check whether in interactive mode
        if (!ImAdmin.getNonInteractive() && !confirmedDelete) {
            String[] YesAnswers = new String[]{res.getString("YESABBREV"),res.getString("YES")};
            String[] NoAnswers = new String[]{ res.getString("NOABBREV"),res.getString("NO")};
            // prompt for confirmation for deleting the object
            if (promptBoolean(optionalPreHeader, theprompt, YesAnswers, NoAnswers))
                confirmedDelete = true;
        }

        // A non-interactive run without -f is always refused, and 20 is returned.
        if (!confirmedDelete) {
            CLIInteractive.printError(res.getString("Error") + res.getString("SeparatorLogSeverity") + res.getString("UnconfirmedDeleteMsg"));
            return CLIResourceBundle.UnconfirmedDeleteFailureCode;
        }

        return CLIResourceBundle.SuccessCode;
    }


    /**
     * prompts a question that takes a boolean-like answer and prints an error message upon exception
     * duplicated code from CLIInteractive, however, this one prints a CLI error message that has a
     * different format
     * @return the input string contains a true answer
     * @param optionalPreHeader an option string that will be printed before the prompt
     * @param promptMsg a short message string for prompting, e.g. "Proceed? "
     * @param trueInputs an array of all possible choices for a key-press that means "true"
     * @param falseInputs an array of all possible choices for a key-press that means "false"
     */
    protected boolean promptBoolean(String optionalPreHeader, String promptMsg,
            String[] trueInputs, String[] falseInputs) {

        String inputString = null;
        int f=0,t=0;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));

        // The loop repeats until the input matches one of the answers. Matching ignores case, so
        // "Y" and "y" both count.
        for (;;) {
            if (optionalPreHeader != null)
                System.out.print(optionalPreHeader + res.getString("SeparatorLogSeverity") + promptMsg);
            else 
                System.out.print(promptMsg);

            try {
                inputString = in.readLine();
            } catch (IOException e) {
                System.err.println(res.getString("Error") + res.getString("SeparatorLogSeverity") + res.getString("IOExceptionreadLine") + e.getLocalizedMessage());
                return false;
            }
            // At end of input readLine returns null. The comparison then throws a
            // NullPointerException, which is caught here and treated as "no".
            try {
                for (t = 0; t < trueInputs.length ; t++ ) {
                    if (inputString.equalsIgnoreCase(trueInputs[t])) {
                        return true;

                     }
                }
            } catch (Exception e) {
                System.err.println(res.getString("Error") + res.getString("SeparatorLogSeverity") + e.getLocalizedMessage());
                return false;
            }

            try {
                for (f = 0; f<falseInputs.length; f++ ) {
                    if (inputString.equalsIgnoreCase(falseInputs[f])) {
                        return false;

                    }
                }
            } catch (Exception e) {
                System.err.println(res.getString("Error") + res.getString("SeparatorLogSeverity") + e.getLocalizedMessage());
                return false;
            }
        }
    }

    /**
     * converts (transforms) a DNS domain name to a DN below the DC root. i.e.
     * "example.com" -> "dc=example,dc=com,<DC root>"
     */
    protected String dnsNameToDN (String dnsDomainName) {
      // the string xxx.xxx.xxx needs to be converted to dc=xxx,dc=xxx,dc=xxx
      String domainDN = null;
      StringTokenizer domainTokens = new StringTokenizer(dnsDomainName,".");

      // Example: "example.com" gives "dc=example,dc=com,<root>". A single label such as "host"
      // gives "dc=host,<root>". An empty name gives "dc=,<root>".
      if (domainTokens.countTokens() >= 2) {
        StringBuffer domainDNBuffer = new StringBuffer();

        domainDNBuffer.append("dc=");
        domainDNBuffer.append(domainTokens.nextToken());

        while (domainTokens.hasMoreTokens()) {
            domainDNBuffer.append(",dc=");
            domainDNBuffer.append(domainTokens.nextToken());
        }

        domainDN = domainDNBuffer.toString();
      } else 
        domainDN = "dc=".concat(dnsDomainName);

      // append the DC root
      domainDN = domainDN + "," + dsIntf.getDCRoot();
      return domainDN;
    }

    /**
      * Method that takes the predefined spmhost setting, domain name, and password
      * from the delegated admin who has just been validated as to domain and
      * values and creates a DALibSession Object that can be used to talk to
      * the DALib defined functions on the backend.
      * @param domainName The directory context/domain the passed in admin is to act on
      * @param username The username of the delegated admin that is to be validated to act on user operations
      * @param password The password of the delegated admin passed in.
      * @param spmhost The spm hostname that will be used to connect to for user operation
      * @return 0 if ok, adminlib error code otherwise.
      */
    protected int authenticateDomainAdmin(String domainName,String username,String password, String spmhost) {
        // 23 means the session could not be created, and its message is printed. 30 means a
        // security refusal, which prints nothing.
        try { 
          dalibsess = new DALibSession(domainName, username, password, spmhost);
        } catch (DALibException e) {
          CLIInteractive.printError(e.getMessage());
          return CLIResourceBundle.UserNotAdminCode;
        } catch (SecurityException e) {
          return(CLIResourceBundle.SecurityExceptionCode);
        }

        return CLIResourceBundle.SuccessCode;
    }

  /**
    * Method that returns the name of the spm server of the messaging server.
    * If a spm hostname is not defined, then implicitly connect to the name of the local machine.
    * @return hostname a String describing the hostname of the spm daemon
    */
  protected String getspmServer() {
    new SIMSCommonProperties();
    String hostname = PropertyReader.getProperty("spmServer");

    // With no spmServer property set, the local host name is used.
    if (hostname == null)
          return new String("localhost");
    else 
          return (hostname);
    
  }
   

  /**
    * Prototype routine to add a user. 
    * @param newUser The user who is to be added.
    * @return 0
    */
  protected int addUser(User newUser) {
    return 0;
  }

  /**
   * Method to get purge grace from AdminServerProperties
   * @return The purge grace value in days.
   */
   protected String getPurgeGrace () {

       return(AdminServerProperties.getProperty(
                                                "ADM_SERVER" ,
                                                "purgegrace"));
   }//----------------------------------------------------


  /**
   *  Method to return GMT time from current time less purge grace.
   * @param grace The purge grace in days.
   * @return The current time less purge grace.
   */
  protected String getCurrentTimeLessGrace(String grace) {
      TimeZone tz = TimeZone.getTimeZone("GMT");
      Calendar calendar = Calendar.getInstance(tz);
      // Calendar.add carries across month and year boundaries. A negative grace moves forward in
      // time, and a non-numeric or null grace throws NumberFormatException.
      calendar.add(Calendar.DAY_OF_YEAR, - Integer.parseInt(grace));
      String yearString = String.valueOf(calendar.get(Calendar.YEAR));
      String monthString = String.valueOf(calendar.get(Calendar.MONTH) + 1);
      String dayString = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
      String hourString = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
      String minuteString = String.valueOf(calendar.get(Calendar.MINUTE));
      String secondString = String.valueOf(calendar.get(Calendar.SECOND));
      // Every field except the year is padded to two digits, producing GMT time as yyyyMMddHHmmss
      // followed by "Z". Example: month 6, day 5 and hour 7 become "06", "05" and "07".
      if (monthString.length() < 2)
          monthString = "0".concat(monthString);
      if (dayString.length() < 2)
          dayString = "0".concat(dayString);
      if (hourString.length() < 2)
          hourString = "0".concat(hourString);
      if (minuteString.length() < 2)
          minuteString = "0".concat(minuteString);
      if (secondString.length() < 2)
          secondString = "0".concat(secondString);
      return(yearString.concat(monthString).concat(dayString).concat(hourString).
         concat(minuteString).concat(secondString).concat("Z"));
   }


  /**
   * Placeholder for searching deleted users, groups, or mailing lists.
   * @param objectFilter The attribute corresponding to the object filter for Directory server.
   * @param grace The number of days in relation to the current date to find users, groups, or mailing lists. 
   * @return null
   */
  protected DSEntry[] searchDeleted(String objectFilter, int grace) {
      return (null);
  }




  /**
   * Purges a user's mail store, the user's messages in the MTA queue
   * and the user's directory entries.
   * @param dn The array value of the user dn's to be deleted from the server.
   * @param uid The name of the user who is to be deleted from the Directory Server and the message store.
   * @return an integer indicating success or failure of the purge.
   */
  protected int purgeUser(String []dn, String MSLogin, String bindPw, String uid,String userDomain, String channel) {

    String[] userList = new String[1];
    String mailboxSeparator = PropertyReader.getProperty("mailboxSeparator");
    String defaultDomain = dsIntf.getDefaultDomain();


    // set the default mail box separator
    if ((mailboxSeparator == null)||(mailboxSeparator.equals("")))
      mailboxSeparator = "@";

    // for a local domain, just take the username as the mailbox
    userList[0] = uid;

    // if the domain is a virtual domain, append "<separator><domainname>"
    // to distinguish the user
    if (! userDomain.equals(defaultDomain))
      userList[0] = userList[0] + mailboxSeparator + userDomain;

    DeleteSunMSNative msDelete = new DeleteSunMSNative();
    // The steps run as mail store, then MTA queue, then directory. A failure stops before the
    // later steps, so the directory entry survives for another purge attempt. The native return
    // code is returned here, while dsrc carries 27 or 28 for the printed status.
    int retval = (int)msDelete.deleteSunMStores(MSLogin, bindPw, userList, 1);
    if (retval != 0) {
        dsrc = CLIResourceBundle.MSDeleteFailureCode;
        dsMesg = uid + "@" + userDomain +
          res.getString("SunMSDeleteFailed") + "\n";
        dsMesg = dsMesg + uid + "@" + userDomain + res.getString("UserPurgeFailed");
        printStatus();
        return retval;
    }

    // kill the messages in the MTA queue of the `other' mail channel
    MTAQueueFlushNative mtaFlush = new MTAQueueFlushNative();
    retval = (int)mtaFlush.flushMTAQueue(uid,userDomain,channel);
    if (retval != 0) {
        dsrc = CLIResourceBundle.MTAQueueFlushFailureCode;
        dsMesg = uid + "@" + userDomain +
            res.getString("MTAQueueFlushFailed") + "\n";
        dsMesg = dsMesg + uid + "@" + userDomain + res.getString("UserPurgeFailed");
        printStatus();
        return retval;
    }

    DSResult result = null;
    // purge user from directory
    dsrc = CLIResourceBundle.DSPurgeFailureCode;
    try {
        if (dsIntf.delete(dn) != 0)
            return printStatus();
        dsrc = CLIResourceBundle.SuccessCode;
        return dsrc;
    }
    // the DSErrorCodes have a bunch of unrelated
    // and unfamiliar values for error codes, so print the message
    // and use one of our own
    catch (DSContentException e) {
        return printStatus();
    }
  }


  /**
   * Purges a group's or mailing list's shared mail store, if any,
   * and its directory entries.
   * @param dn The array value of the groupname or mailinglistname to be deleted from the server.
   * @param groupDomain The domain of the group or mailinglist.
   * @param shared The prefix added to the groupname to name the shared mail store, or null if none
   * @return an integer indicating success or failure of the purge.
   */
  protected int purgeGroup(String []dn, String MSLogin, String bindPw, String groupname, String groupDomain, String shared) {

      // aggregate return codes and purge group/list from directory
      DSResult result = null;
      if (shared != null) {
          DeleteSunMSNative msDelete = new DeleteSunMSNative();
          String[] groupList = new String[1];
          String mailboxSeparator = PropertyReader.getProperty("mailboxSeparator");
          if ((mailboxSeparator == null)||(mailboxSeparator.equals("")))
              mailboxSeparator = "@";
          // The shared store name is the prefix, the group name, the separator and the domain, for
          // example "shared" + "staff" + "@" + "example.com". No store is deleted when shared is
          // null.
          groupList[0] =  shared + groupname + mailboxSeparator + groupDomain;
          int retval = (int)msDelete.deleteSunMStores(MSLogin, bindPw, groupList, 1);
          if (retval != 0) {
              // print error handling messages
              dsrc = CLIResourceBundle.MSDeleteFailureCode;
              dsMesg = groupname + "@" + groupDomain + res.getString("UserPurgeFailed");
              
              // report the error codes and exit
              printStatus();
              return retval;
          }
      }

      // Same pattern as purgeUser: 36 is reported unless the directory delete succeeds.
      dsrc = CLIResourceBundle.DSPurgeFailureCode;
      try {
          if (dsIntf.delete(dn) != 0)
              return printStatus();
          dsrc = CLIResourceBundle.SuccessCode;
          return dsrc;
      }
      // the DSErrorCodes have a bunch of unrelated
      // and unfamiliar values for error codes, so print the message
      // and use one of our own
      catch (DSContentException e) {
          return printStatus();
      } 

  }

  protected int purgeMg(String []dn) {
      // purge mailing list from directory
      DSResult result = null;
      // Directory-only purge, using the same 36/0 status pattern as purgeUser.
      dsrc = CLIResourceBundle.DSPurgeFailureCode;
      try {
          if (dsIntf.delete(dn) != 0) {
              return printStatus();
          }
          dsrc = CLIResourceBundle.SuccessCode;
          return dsrc;
      }
      // the DSErrorCodes have a bunch of unrelated
      // and unfamiliar values for error codes, so print the message
      // and use one of our own
      catch (DSContentException e) {
          return printStatus();
      } 
  }

  /**
   * expunge all references to this entity in groups
   *
   * @return an integer indicating success or failure
   */
  protected int expungeEntityFromGroups(String bindDn, String bindPw, String entityDn,
                                        String entity,
                                        String domainDN, String mailDomain) {
       // Only groups that are not marked deleted and that list entityDn as a uniquemember are
       // searched.
       String filter =
           "(&(objectClass=inetmailgroup)(!(inetMailGroupStatus=deleted)))";
       filter = "(&" + filter + "(" + "uniquemember"
                + "=" + escapeFilterValue(entityDn) + "))";
       DSAccess groupHandle = null;
       if ((groupHandle = dsIntf.search(domainDN,
           DSContentCommonInterface.SUB_TREE, filter, null)) == null) {
           // 13 means the group search could not start. 12 means a modify failed, and that stops
           // processing at that group.
           return CLIResourceBundle.DSSearchFailureCode;
       }
       DSResult groupResult = null;
       String[] group = null;
       String[] groupUsers = null;
       // get groups corresponding to filter
       while ((groupResult = dsIntf.getResult(groupHandle)) != null) {
           // go through groups in result
           for (Enumeration en = groupResult.elements();
               en.hasMoreElements();) {
               DSEntry groupEntry = (DSEntry)en.nextElement();
               DSAttr attr = groupEntry.getAttribute("cn");
               group = attr.getValues();
               attr = groupEntry.getAttribute("uniquemember");
               groupUsers = attr.getValues();
               // build arg list for CLIGroup.modify with the remaining members
               int j = 0;
               // -A for each kept member, then -D, -w, -G, -d, -X
               int kept = 0;
               for (int i = 0; i < groupUsers.length; i++) {
                   if (!groupUsers[i].equalsIgnoreCase(entityDn))
                       kept++;
               }
               String[] modifyArgs = new String[kept + 5];
               // keep every member except the target entity
               for (int i = 0; i < groupUsers.length; i++) {
                   // Only the member whose DN is the entity's is dropped. The remaining members
                   // are passed to CLIGroup.modify as -Auniquemember arguments.
                   if (!groupUsers[i].equalsIgnoreCase(entityDn)) {
                       modifyArgs[j++] = "-Auniquemember:" + groupUsers[i];
                   }
               }
             
               // set the -D bind DN
               modifyArgs[j++] = "-D" + bindDn;
               // set the -w DirectoryManagerPassword
               modifyArgs[j++] = "-w" + bindPw;
               // set the -G GroupName
               modifyArgs[j++] = "-G" + group[0];
               // set the domainName
               modifyArgs[j++] = "-d" + mailDomain;
               // The logical host name is passed as -X, which in CLIGroup's parsing also turns
               // failover off.
               modifyArgs[j++] = "-X" +
                   dsIntf.getLogicalHostName();
               // call CLIGroup modify method
               CLIGroup groupObj = new CLIGroup();
               try {
                   groupObj.modify(modifyArgs);
               } catch (Exception e) {
                   return CLIResourceBundle.DSModifyFailureCode;
               }
           }
       }
       return CLIResourceBundle.SuccessCode;
   }

    /**
     * @return true if the DN to use is a Delegated Administrator,
     * else return false
     */
  protected boolean isADelegatedAdmin() {
    // A non-empty -n marks a delegated administrator. The command must define -n.
    if (optionValues[validOptions.indexOf("n")].equals(""))
      return false;
    else
      return true;
  }

  
} // class CLIObject
