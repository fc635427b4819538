package COM.Sun.sunsoft.ldaps.sims.common;

import java.util.Properties;

/**
 * The properties of the directory server administration (ServerId, ServerName, Debug,
 * DefaultBackupDir, PrintDocRoot, PrintBaseOffset, LastBackup).
 */
public class LDAProperties extends Properties
{
}
