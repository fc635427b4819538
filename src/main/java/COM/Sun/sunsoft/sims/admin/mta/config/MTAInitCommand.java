/*
 * Turns command-line flags into the domain, host, path, smarthost, postmaster and mode settings
 * that MTAInitConf needs, then calls createFiles to write the initial MTA configuration files.
 * Arguments are read in one pass. A badly formed, unknown or incomplete option prints the usage
 * text and returns before any configuration object is built. Failures during configuration are
 * caught and reported on standard output rather than propagated.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.IOException;
import java.util.Vector;

/**
 * <b></b>
 * <p>
 * The class <i>MTAInitCommand</i> is  an encapsulated command line program
 * which instantstiates a configuration object <i>MTAInitConf</i> which
 * attempts to create the necessary files for a default Missive
 * configuration. <i>MTAInitCommand</i> parses the command line arguments
 * into the elements needed by <i>MTAInitConf</i> to specify the desired
 * configuration properties.
 *
 */

public class MTAInitCommand {

    private final static String sccs_id = "@(#)MTAInitCommand.java\t1.29 04/13/99 SMI";

    public String getClassVersion() {
        return sccs_id;
    }

    /**
     * Outputs a usage command to standard output on error
     */
    static private void usage() {
        System.out.print("Usage: java MTAInitCommand _args_\n");
        System.out.println("  -d domain1,...      // comma separated domain names");
        System.out.println("  -r rootdomain       // root domain for the server");
        System.out.println("  -h host1,host2,...  // comma separated host aliases");
        System.out.println("  [-m postmaster]     // local alias of the postmaster");
        System.out.println("  [-c config_path]    // path for MTA config files ");
        System.out.println("  [-b binaries_path]  // path for MTA binaries ");
        System.out.println("  [-f smarthost ]     // smarthost name, if behind a firewall");
        System.out.println("  [-p TCPport ]       // Missive SMTP server port number. default is 27");
        System.out.println("  [-o]                // overwrite previous configuration");
        System.out.println("  [-v]                // verbose mode");
        System.out.println("  [-E]                // enterprise version");
        System.out.println("  [-F]                // see all the flags");
    }

    static public void main(String argv[]) {

        // Hosts start as an empty Vector but domains start as null, so leaving out -h passes an
        // empty list while leaving out -d passes null.
        Vector hosts = new Vector();
        String rootdomain = null;
        Integer missivePort = new Integer(27);
        Vector domains = null;
        boolean behind_firewall = false;
        String configPath = null;
        String binPath = null;
        String defaultSmartHost = null;
        String postmaster = "root";
        boolean ovr_config = false;
        boolean enterprise_version = false;

        for (int argIndex = 0; argIndex < argv.length; argIndex++) {

            // Each argument must be exactly a dash plus one letter, so combined flags such as
            // "-ov" or a stray value are rejected.
            if (argv[argIndex].startsWith("-") == false ||
                argv[argIndex].length() != 2) {
                System.out.println("Invalid command line ");
                usage();
                return;
            }
            char option = argv[argIndex].charAt(1);
            // These letters are the options that consume the next argument. The check keeps the
            // argIndex++ in each case inside argv: for the single argument "-d", argIndex + 1 is
            // 1, which is not below argv.length of 1, so it is rejected.
            if ("pdhfmrcb".indexOf(option) >= 0 && argIndex + 1 >= argv.length) {
                System.out.println("Invalid command line ");
                usage();
                return;
            }

            // Each case assigns rather than appends, so a repeated option keeps only its last
            // value.
            switch (option) {
            case 'p': {
                argIndex++;
                try {
                    // Non-numeric text such as "abc" throws NumberFormatException, which ends the
                    // run with the usage text.
                    missivePort = new Integer(argv[argIndex]);
                } catch (NumberFormatException e) {
                    System.out.println("Invalid command line ");
                    usage();
                    return;
                }
                break;
            }
            case 'd': {
                argIndex++;
                // The value is passed to AdminUtils.stringToVector with "," as the separator,
                // matching the comma-separated form shown in usage.
                domains = AdminUtils.stringToVector(argv[argIndex], ",");
                break;
            }
            case 'h': {
                argIndex++;
                hosts = AdminUtils.stringToVector(argv[argIndex], ",");
                break;
            }
            case 'f': {
                // Setting the firewall flag together with the smarthost keeps the two values
                // consistent.
                behind_firewall = true;
                argIndex++;
                defaultSmartHost = argv[argIndex];
                break;
            }
            case 'm': {
                argIndex++;
                postmaster = argv[argIndex];
                break;
            }
            case 'r': {
                argIndex++;
                rootdomain = argv[argIndex];
                break;
            }
            case 'c': {
                argIndex++;
                configPath = argv[argIndex];
                break;
            }
            case 'b': {
                argIndex++;
                binPath = argv[argIndex];
                break;
            }
            case 'v': {
                // Changes global DebugLog state for the MTA component before the configuration
                // object is created.
                DebugLog.setDebugLevel(100L);
                DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
                break;
            }
            case 'o': {
                ovr_config = true;
                break;
            }
            case 'F': {
                // Prints usage and stops without creating files, even when the earlier options
                // were valid.
                usage();
                return;
            }
            case 'E': {
                enterprise_version = true;
                break;
            }
            default: {
                System.out.print("Invalid command line -- ");
                usage();
                return;
            }
            }
        } /* parsing command line */

        // create the java object

        try {

            // Reached only after every argument has parsed; rootdomain, configPath, binPath and
            // defaultSmartHost remain null when their options are absent.
            MTAInitConf conf = new MTAInitConf(domains, hosts,
                                               defaultSmartHost,
                                               postmaster,
                                               behind_firewall,
                                               rootdomain,
                                               enterprise_version,
                                               configPath, binPath);

            // ovr_config comes from -o, the usage text's option to overwrite a previous
            // configuration.
            conf.createFiles(ovr_config);
            System.out.println("IMTA initial configuration files generated");

        } catch (IOException e) {
            // Only a fixed message is printed here, so the IOException's own detail is not shown;
            // other exceptions print a stack trace and their message.
            System.out.println("IO ERROR: MTA initialization aborted\n");
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println(ex.getMessage());
        }

    }

}
