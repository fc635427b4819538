package COM.Sun.sunsoft.sims.admin.config;

/**
 * Loads the settings common to the whole mail system, the file
 * /etc/opt/SUNWmail/admin/sims.cnf, into PropertyReader, through which they
 * are read. The file is a java.util.Properties file of key=value lines (keys
 * such as dcRoot, osiRoot, logicalHostname, adminBindDN, defaultDomain,
 * loginSeparator, mailboxSeparator, spmServer).
 */
public class SIMSCommonProperties {

    private static final String sccs_id =
	"@(#)SIMSCommonProperties.java\t1.0\t12/17/26";

    public static final String FILE = "/etc/opt/SUNWmail/admin/sims.cnf";

    public SIMSCommonProperties() {
	PropertyReader.load(FILE);
    }
}
