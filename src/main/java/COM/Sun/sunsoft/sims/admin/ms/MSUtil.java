/*
 * Builds a message store configuration in memory and writes it out as the main, backup and default
 * configuration files. The intended order is createDefaultConfig first to fill every default, then
 * the setters to override chosen keys, then setInitialConfig to save. Calling createDefaultConfig
 * after a setter puts the default back for the owner, host, base DN and varmail keys. All three
 * files receive the same contents.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Builds a message store configuration and writes the initial
 * main, backup and default configuration files.
 */

public class MSUtil {
    static final private String sccs_id = "@(#)MSUtil.java	1.12	06/09/98 SMI";
    public String getClassVersion() { return sccs_id; }
        
    /**
     * Single configuration shared by the setters and setInitialConfig, which saves whatever it
     * holds at the time of the call.
     */
    private MSConfiguration config = new MSConfiguration();

    public void createDefaultConfig() {
	setDefaults();
	return;
    }

    /**
     * Copies every entry into the configuration, replacing existing keys of the same name. Keys
     * and values must be Strings, since each is cast and a non-String fails with
     * ClassCastException. An empty table changes nothing.
     */
    public void setStorePaths(Hashtable paths) {
	String key;

	for(Enumeration e = paths.keys(); e.hasMoreElements(); ) {
	    key = (String)e.nextElement();
	    config.put(key, (String)paths.get(key));
	}
	return;
    }

    public void  setStoreOwner(String owner) {
	config.put("ims-owner", owner);
    }

    public void setBaseDn(String dn) {
        config.put("ims-basedn", dn);
    }
    
    public void setVarMailSupport(String vmSupport) {
	config.put("ims-varmail",vmSupport);
    }

    public void setHostName(String hostName) {
	config.put("ims-mail-host", hostName);
    }

    /**
     * Writes the main file, then the backup, then the default. A failure stops the sequence, so if
     * the main file fails the other two are not written.
     */
    public void setInitialConfig() throws Exception {
	FileOutputStream out = null;
	String ms_main_config = "/etc/opt/SUNWmail/ims/ims.cnf";
	String ms_backup_config = "/etc/opt/SUNWmail/ims/ims.cnf.backup";
	String ms_default_config = "/etc/opt/SUNWmail/ims/ims.cnf.default";
	

	try {
	    out = new FileOutputStream( ms_main_config );
	    config.save( out );
	}
	catch(IOException ioe) {
	    // The new Exception carries only this message; the IOException and its detail are not
	    // attached.
	    throw new Exception("I/O error in saving main configuration file");
	}
	catch(Exception e) {
	    throw new Exception("unable to create main configuration");
	}
	finally {
	    // The stream is closed even when saving fails. A failure to close is thrown as an
	    // IOException from this method.
	    if (out != null) out.close();
	}
        
	try {
            out = new FileOutputStream( ms_backup_config );
            config.save( out );
        }
        catch(IOException ioe) {
            throw new Exception("I/O error in saving backup configuration file");
        }
        catch(Exception e) {
	    throw new Exception("unable to create backup configuration");
	}
	finally {
	    if (out != null) out.close();
	}
        
	try {
            out = new FileOutputStream( ms_default_config );
            config.save( out );
        }
        catch(IOException ioe) {
            throw new Exception("I/O error in saving default configuration file");
        }
        catch(Exception e) {
            throw new Exception("unable to create default configuration");
	}
	finally {
	    if (out != null) out.close();
	}
    }

    /**
     * Loads a full set of defaults for every key the setters touch, plus the quota, parse level,
     * interval, LDAP, connection and proxy keys. All values are stored as strings, so numbers such
     * as 20000000 and 3 are converted first.
     */
    private synchronized void setDefaults() {
        config.put("ims-owner", "root");
        config.put("ims-user-root", "/var/opt/SUNWmail/ims/user");
        config.put("ims-index-root", "/var/opt/SUNWmail/ims/index");
        config.put("ims-data-root", "/var/opt/SUNWmail/ims/data");
        config.put("ims-hash-root", "/var/opt/SUNWmail/ims/hash");
        config.put("ims-adm-root", "/var/opt/SUNWmail/ims/adm");
        config.put("ims-shared-root", "/var/opt/SUNWmail/ims/shared");
        config.put("ims-quota", "OFF");
	config.put("ims-default-quota", Long.toString((long)20000000));
        config.put("ims-parse-level", Integer.toString(3));
        config.put("ims-init-interval", Integer.toString(30));
        config.put("ims-augment-interval",Integer.toString(30));
        config.put("ims-mail-host", "localhost");
	config.put("ims-basedn", "" );
        config.put("ims-ldap-server", "localhost" );
	config.put("ims-maxconnections", Integer.toString(10000));
	config.put("ims-varmail","OFF");
	config.put("ims-pwcheck","ldap-bind");
	config.put("ims-proxy","off");
	config.put("ims-caps-proxy", "IMAP4 IMAP4rev1");
       
	return;
    }
}
