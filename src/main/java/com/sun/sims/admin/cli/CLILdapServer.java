package com.sun.sims.admin.cli;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.BadLoginException;
import COM.Sun.sunsoft.sims.admin.console.AdminCommonInterface;
import COM.Sun.sunsoft.sims.admin.ds.server.DSOperationException;
import COM.Sun.sunsoft.sims.admin.mta.common.HostName;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * The LDAP management of LDAP servers within the Admin Server.
 */
public class CLILdapServer extends CLIObject {

    final static String sccs_id = "";
    private final static String SUCCESS = "Success";
    private String bindDn;
    private String passwd;
    private String ldap;
    private AdminCommonInterface admin_auth;

    public String getClassVersion() {
        return("");
    }

    /**
     * The l option defaults to localhost:389 when it is not given.
     */
    private String[][] validAddOptionsArray =
    {
        {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
        {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
        {"l", "true", "localhost:389", "true", "true", "ObjectOptDesc_ldap_host_port"}
    };

    /**
     *
     * This method implements the ldap add command.
     * It adds an LDAP server to the list known to the Admin Server.
     *
     * @param  argv  command line arguments
     *
     * @return exit code
     */
    public int add(String[] argv)
    throws InvalidOptionException, MissingOptionException {

        super.validOptions = new CLIValidOptions(validAddOptionsArray);

        if (ImAdmin.getPrintUsage()) {
            return(CLIResourceBundle.SuccessCode);
        }

        // Defaults are loaded first, so options missing from argv keep their default values after
        // parsing.
        super.optionValues = super.validOptions.getDefaultValues();

        parseOptionValues(argv);

        bindDn  = super.optionValues[super.validOptions.indexOf("D")];
        passwd  = super.optionValues[super.validOptions.indexOf("w")];
        ldap = super.optionValues[super.validOptions.indexOf("l")];


        int returnCode = CLIResourceBundle.UnknownExceptionCode;

        try {
            returnCode = addOne();
        }
        catch (MissingOptionException e) {

            // Interactive runs let a missing option reach the caller. Non-interactive runs record
            // exit code 3 and continue with the next option set.
            if (!ImAdmin.getNonInteractive()) {
                throw e;
            }
            else {
                returnCode = CLIResourceBundle.MissingOptionCode;
            }

        }

        while (true) {

            // Defaults must be reset for subsequent calls to parseNextOptionValues
            // getDefaultValues will repopulate unspecified elements with defaults
            // the user specified values will be preserved.

            super.optionValues = super.validOptions.getDefaultValues();

            // The previous set's values are put back after the reset. Bind DN, password and server
            // therefore carry over to the next set unless it overrides them. bindDn holds the
            // parseAdminDN result and ldap the trimmed value.
            super.optionValues[super.validOptions.indexOf("D")] = bindDn;
            super.optionValues[super.validOptions.indexOf("w")] = passwd;
            super.optionValues[super.validOptions.indexOf("l")] = ldap;


            try {
                parseNextOptionValues();

                returnCode = addOne();
            }
            catch (NoMoreOptionsException e) {

                // The directory message is cleared whether the last set succeeded or not.
                super.dsMesg = null;

                if( returnCode == CLIResourceBundle.SuccessCode ) {

                    super.dsrc = CLIResourceBundle.SuccessCode;
                    // String.valueOf prints "null" rather than failing when no server was set.
                    super.successMesg = new StringBuffer(String.valueOf(ldap)).append(super.res.getString("LDAPSuccessfullyAdded")).toString();
                    CLIInteractive.printResult(super.successMesg);
                    CLIInteractive.printResult("");
                }

                return returnCode;
            }
            catch (InvalidOptionException e) {

                CLIInteractive.printError(new StringBuffer(super.res.getString("InvalidOption")).append(": ").append(e.getMessage()).toString());

                returnCode = CLIResourceBundle.InvalidOptionCode;
            }
            catch (MissingOptionException e) {

                CLIInteractive.printMissing(e.getMessage());

                returnCode = CLIResourceBundle.MissingOptionCode;
            }
        }

    }


    /**
     *
     * This method adds valid LDAP server information to the server
     *
     * @return exit code
     */

    private int addOne()
    throws InvalidOptionException, MissingOptionException {

        int index = -1000;
        // Holds the list read on the last pass. The new entry is appended to it after a comma, and
        // a null property becomes the text "null".
        String ldapServers = null;
        super.missingRequired = true;

        // stay in loop (new prompts) until all values are valid
        while (super.missingRequired) {

            super.missingRequired = false;

            promptMissingValues();


            bindDn  = parseAdminDN(null, 0);
            passwd  = super.optionValues[super.validOptions.indexOf("w")];
            ldap    = super.optionValues[super.validOptions.indexOf("l")];

            // A single AdminCommonInterface is created lazily and reused across re-prompts and
            // option sets.
            if (admin_auth==null)
                admin_auth = new AdminCommonInterface();

            try {
                admin_auth.authenticateSiteAdmin(bindDn, passwd);
            }
            catch (BadLoginException blex) {

                // A failed login flags both the bind DN and the password, since either may be
                // wrong.
                index = super.validOptions.indexOf("D");

                invalidValue(index);

                index = super.validOptions.indexOf("w");

                invalidValue(index);
            }
            catch (DSOperationException dsoe) {

                // A directory failure ends the command with dsrc 21 instead of prompting again.
                super.dsrc = CLIResourceBundle.DSGenericFailureCode;
                super.dsMesg = dsoe.getMessage();

                return(printStatus());
            }


            // reject a server that is already listed
            ldapServers = AdminServerProperties.getProperty("ADM_SERVER", "ldapserver");

            // A server counts as listed when it matches an entry of the ldapserver property.
            // An empty value skips this check.
            if (ldap!=null && ldap.length()!=0 && ldapServers != null && isListed(ldapServers, ldap)) {

                index = super.validOptions.indexOf("l");

                invalidValue(index, super.res.getString("LDAPAlreadyExists"));

                // Skips the host:port check for a server already rejected as listed, so only one
                // error is reported per pass.
                continue;
            }

            // check options are sensible for LDAP

            String myReturn = validateLDAP(ldap);

            if (!myReturn.equals(SUCCESS)) {

                index = super.validOptions.indexOf("l");

                invalidValue(index, myReturn);

            }
        }

        // clean up

        if (ldap != null)
            ldap = ldap.trim();


        // append to the comma-separated server list

        AdminServerProperties.setProperty("ADM_SERVER", "ldapserver", new StringBuffer(String.valueOf(ldapServers)).append(",").append(ldap).toString());


        return(CLIResourceBundle.SuccessCode);

    }

    static boolean isListed(String servers, String server) {
        StringTokenizer stz = new StringTokenizer(servers, ",");
        while (stz.hasMoreTokens()) {
            if (stz.nextToken().trim().equals(server.trim()))
                return true;
        }
        return false;
    }

    /**
     * Generic validation for LDAP server host and port specified as <host:port>
     * After removing whitespace a string should remain that contains
     * a host name followed by a number.
     *
     * @param ldapHostPort server host and port to check.
     *
     * @return A String indicating success or failure
     */

    private String validateLDAP (String ldapHostPort) {


        // A null value is reported as a missing option, not as a format error.
        if (ldapHostPort == null) {
            return(super.res.getString("MissingOption"));
        }

        // remove leading & trailing whitespace
        ldapHostPort = ldapHostPort.trim();

        String ldapHost = null;
        int  port = 0;

        // separate tokens
        StringTokenizer stz = new StringTokenizer(ldapHostPort, ":");

        // check host is present
        try {
            // Empty tokens are skipped. "ldap1:389" gives host "ldap1" and port 389, while ":389"
            // yields host "389" and then fails for lack of a port.
            ldapHost = new String(stz.nextToken());
        }
        catch(NoSuchElementException e) {
            // nothing but separators was typed
            return(super.res.getString("MissingOption"));
        }

        // check port is integer
        try {
            // Only the second token is parsed, so "h:389:x" passes and "h:abc" fails.
            port =  new Integer (stz.nextToken()).intValue();
        }
        catch(NumberFormatException e) {
            return(super.res.getString("PortNumberNotAnInteger"));
        }
        catch(NoSuchElementException e) {
            return(super.res.getString("PortNumberNotAnInteger"));
        }

        // check host is resolvable
        try {
            // After the port parses, host resolution alone decides success. Both exceptions report
            // the host as unrecognised.
            if ( !HostName.isValid(ldapHost) )
                return(super.res.getString("HostNotRecognisedByDNS"));
            else
                return(SUCCESS);
        }
        catch(UnknownHostException e) {
            return(super.res.getString("HostNotRecognisedByDNS"));
        }
        catch (IOException ioe) {
            return(super.res.getString("HostNotRecognisedByDNS"));
        }

    }
}
