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
public class CLICurrentLdapServer extends CLIObject {

    final static String sccs_id = "";
    private final static String SUCCESS = "Success";
    private String bindDn;
    private String passwd;
    private String ldap;
    private AdminCommonInterface admin_auth;

    public String getClassVersion() {
        return("");
    }

    private String[][] validModifyCurrentLdapOptionsArray =
    {
        {"D", "true", "", "true", "true", "ObjectOptDesc_binddn"},
        {"w", "true", "", "true", "false", "ObjectOptDesc_bindpw"},
        {"l", "true", "localhost:389", "true", "true", "ObjectOptDesc_ldap_host_port"}
    };

    /**
     *
     * This method implements the ldap modify command line command.
     * It changes the current LDAP server of the Admin Server.
     *
     * @param  argv  command line arguments
     *
     * @return exit code
     */
    public int modify(String[] argv)
    throws InvalidOptionException, MissingOptionException {

        super.validOptions = new CLIValidOptions(validModifyCurrentLdapOptionsArray);


        if (ImAdmin.getPrintUsage()) {
            return(CLIResourceBundle.SuccessCode);
        }

        super.optionValues = super.validOptions.getDefaultValues();

        parseOptionValues(argv);

        bindDn  = super.optionValues[super.validOptions.indexOf("D")];
        passwd  = super.optionValues[super.validOptions.indexOf("w")];
        ldap    = super.optionValues[super.validOptions.indexOf("l")];


        int returnCode = CLIResourceBundle.UnknownExceptionCode;

        try {
            returnCode = modifyOne();
        }
        catch (MissingOptionException e) {

            // Interactive runs let a missing option reach the caller. Non-interactive runs record
            // exit code 3 and go on to the next option set.
            if (!ImAdmin.getNonInteractive()) {
                throw e;
            }
            else {
                returnCode = CLIResourceBundle.MissingOptionCode;
            }

        }

        // Handles each further option set in turn until NoMoreOptionsException. The exit code
        // returned is that of the last set processed.
        while (true) {

            // Reloads the fields from optionValues before the next set is parsed, so a failed set
            // still leaves ldap naming a value for the success message.
            bindDn  = super.optionValues[super.validOptions.indexOf("D")];
            passwd  = super.optionValues[super.validOptions.indexOf("w")];
            ldap = super.optionValues[super.validOptions.indexOf("l")];

            try {
                parseNextOptionValues();

                returnCode = modifyOne();
            }
            catch (NoMoreOptionsException e) {

                if( returnCode == CLIResourceBundle.SuccessCode ) {

                    super.dsrc = CLIResourceBundle.SuccessCode;
                    // The message names only the server from the last set.
                    super.successMesg = new StringBuffer(super.res.getString("CurrentLDAPModified")).append(ldap).toString();
                    CLIInteractive.printResult(super.successMesg);
                    CLIInteractive.printResult("");

                }

                super.dsMesg = null;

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
     * This method sets the current LDAP server of the Admin Server
     *
     * @return exit code
     */
    private int modifyOne()
    throws InvalidOptionException, MissingOptionException {

        // The loop repeats until a pass ends with missingRequired still false. Every check below
        // can flag a value and force another prompt.
        int index = -1000;
        String myReturn = null;
        String current = null;
        String ldapServers;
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

                // A failed login flags both the bind DN and the password, because either could be
                // at fault.
                index = super.validOptions.indexOf("D");

                invalidValue(index);

                index = super.validOptions.indexOf("w");

                invalidValue(index);
            }
            catch (DSOperationException dsoe) {

                // A directory failure is not retried. It ends the command with dsrc 21 and the
                // status from printStatus.
                super.dsrc = CLIResourceBundle.DSGenericFailureCode;
                super.dsMesg = dsoe.getMessage();

                return(printStatus());
            }

            // check is a valid server in list

            ldapServers = AdminServerProperties.getProperty("ADM_SERVER", "ldapserver");

            myReturn = validateLDAP(ldap);

            if (myReturn.equals(SUCCESS)) {

                // The server must already appear in the ldapserver property as a whole entry, and
                // an empty value skips this check.
                if (ldap!=null && ldap.length()!=0 && !CLILdapServer.isListed(ldapServers, ldap.trim()) ) {

                    index = super.validOptions.indexOf("l");

                    invalidValue(index, super.res.getString("LDAPDoesNotExist"));
                }
                // The current server is read only after host:port has passed validation.
                current = AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver");

            }
            else {

                index = super.validOptions.indexOf("l");

                invalidValue(index, myReturn);
            }
        }

        // The value kept for the property is trimmed after the loop.
        if (ldap != null)
            ldap = ldap.trim();

        // The property is written only when the chosen server differs from the current one.
        if ( !current.equals(ldap))
            AdminServerProperties.setProperty("ADM_SERVER", "currentldapserver", ldap);

        return(CLIResourceBundle.SuccessCode);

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
            // StringTokenizer skips empty tokens. "ldap1:389" gives host "ldap1" and port 389.
            // ":389" gives host "389" and no port, which reports PortNumberNotAnInteger.
            ldapHost = new String(stz.nextToken());
        }
        catch(NoSuchElementException e) {
            // nothing but separators was typed
            return(super.res.getString("MissingOption"));
        }

        // check port is integer
        try {
            // Only the second token is parsed, and any later tokens are ignored. "h:389:x" passes
            // this step, while "h:abc" fails with NumberFormatException.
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
            // Once the port parses, only host resolution decides success. Both resolution
            // exceptions map to the same message as an invalid host.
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
