package COM.Sun.sunsoft.ldaps.sims.tools;

import java.util.ListResourceBundle;

/**
 * Texts of the directory server administration. Keys are the expurged forms of the texts
 * (see LDACatalog.expurge); the admin server reads the reportToConsole keys of
 * LDADirectoryServer when it shows an AdminException of this component.
 */
public class LDAResourceBundle extends ListResourceBundle
{
    static final Object[][] contents = {
	{"componentName", "LDAP Directory Server"},
	{"Start_LDAP_Directory_failed_", "Start LDAP Directory failed."},
	{"Stop_LDAP_Directory_failed_", "Stop LDAP Directory failed."},
	{"Backup_SDS_Configuration_failed_", "Backup of the directory configuration failed."},
	{"Restore_SDS_Configuration_failed_", "Restore of the directory configuration failed."},
	{"Ping_SDS_failed_", "Ping of the directory server failed."},
	{"Add_Sun_Directory_Services_Session_failed_", "Opening a directory server session failed."},
    };

    public Object[][] getContents()
    {
	return contents;
    }
}
