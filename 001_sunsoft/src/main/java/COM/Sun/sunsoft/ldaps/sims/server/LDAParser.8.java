package COM.Sun.sunsoft.ldaps.sims.server;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapInteger;
import COM.Sun.sunsoft.ldaps.sims.common.LdapSaveErrorException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.NisServiceConf;
import COM.Sun.sunsoft.ldaps.sims.common.RadiusServiceConf;
import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Writer;
import java.util.Vector;

/**
 * This class provides utilities which reads and parses the configuration files.
 */
public class LDAParser {


    private LDACatalog cat;
    private Writer logstream;
    private LdapConf globalConf; 
    /**
     * This flag is passed to every MapParser built in this class.
     */
    private boolean errorWhileLoadingConf = false;

    /**
     * Whether SSL client verification is requested.
     */
    private boolean sslClientVerificationToken = false;


    /**
     * Returns true if one of the configuration file
     * has been modified since the last time the server
     * loaded it.
     */
    public boolean updateTimestamps() {
	long l = 0;
    long l1 = 0;
	try {
	    for(int i=0; i < globalConf.included_files.size(); i++) {
		// getLastModifTime returns the time as a string, which is parsed into a long for
		// comparison.
		l = Long.parseLong(LDACommandManager.getLastModifTime((String)globalConf.included_files.elementAt(i)));
		// included_files and included_files_timestamp are parallel vectors, so index i must refer
		// to the same file in both. Only a strictly newer modification time counts as a change.
		if (l > ((Long)globalConf.included_files_timestamp.elementAt(i)).longValue())
		    return true;
	    } 
	    File f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/radius.mapping");
	    l1 = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    if (l1 > globalConf.radius_timeStamp)
		return true;
	    f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/nis.mapping");
	    l1 = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    if (l1 > globalConf.nis_timeStamp)
		return true;
	} catch(Exception e) {
	    // Any failure, such as an unparsable time string or a missing file, is logged and treated
	    // as "not modified", so the server keeps its loaded configuration.
	    LDADebug.printStackTrace(e);
	}
	// This is reached when no file is newer than its stored timestamp, or after an exception.
	return false;
    }


    /**
     * Fetches the current RADIUS config from 
     * the radius mapping file.
     */
    private RadiusServiceConf fetchRadiusConf() throws LdapConfigException, IOException {
	LDADebug.debug("On server: fetching current radius conf");
	RadiusServiceConf radiusConfig = new RadiusServiceConf();

	File f = new File("/etc/opt/SUNWconn/ldap/current/mapping/radius.mapping");
	String filename = f.getAbsolutePath();
	MapParser mapParser = new MapParser(f, errorWhileLoadingConf, cat, logstream);
	LineNumberReader lr;
	String sectionName = "Front-End:RADIUS.2";
	String subSectionName = "Front-End:RADIUS.2";
	 

	// If the main section is missing, the RAS and USERS subsections are not searched and every
	// field keeps its default.
	if ((lr = mapParser.FindSectionStart(f, sectionName, subSectionName)) == null) {
	    report_error(filename, lr, cat.gets("RADIUS.2 Section not found, assuming default values"));
	    return radiusConfig;
	}
	
	
	String tokenValue;
	if ((tokenValue = mapParser.FindTokenValue(lr, "Acounting_dir")) == null)
	    report_error(filename, lr, cat.gets("Acounting_dir not found, assuming default value"));
	else {
	    // Blank values are rejected, but an accepted value is stored untrimmed, surrounding spaces
	    // included.
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("Acounting_dir value invalid, assuming default value"));
	    else
		radiusConfig.setAcctDir(tokenValue);
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Dynamic")) == null)
	    report_error(filename, lr, cat.gets("Dynamic not found, assuming default value"));
	else {
	    // The match is exact and case-sensitive. "on" maps to choice 0 and "off" to 1, and
	    // anything else keeps the default.
	    if (tokenValue.equals("on"))
		radiusConfig.setDDataChoice(0);
	    else if (tokenValue.equals("off"))
		radiusConfig.setDDataChoice(1);
	    else
		report_error(filename, lr, cat.gets("Dynamic value invalid, assuming default value"));
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Authentication_Port")) == null)
	    report_error(filename, lr, cat.gets("Authentication_Port not found, assuming default value"));
	else {
	    try {
		// Values from 1 to 1000000 are accepted. Any exception from the check or from parseInt
		// leaves the default in place.
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setAuthPort(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Authentication_Port value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Accounting_Port")) == null)
	    report_error(filename, lr, cat.gets("Accounting_Port not found, assuming default value"));
	else {
	    try {
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setAcctPort(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Accounting_Port value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Max_wait_b4_reject")) == null)
	    report_error(filename, lr, cat.gets("Max_wait_b4_reject not found, assuming default value"));
	else {
	    try {
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setTimeout(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Max_wait_b4_reject value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Max_threads")) == null)
	    report_error(filename, lr, cat.gets("Max_threads not found, assuming default value"));
	else {
	    try {
		LdapInteger.check(cat, tokenValue, 1, 1000000);
		radiusConfig.setMaxThreads(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Max_threads value invalid, assuming default value"));
	    }
	}
	if ((tokenValue = mapParser.FindTokenValue(lr, "Max_allowed_failures")) == null)
	    report_error(filename, lr, cat.gets("Max_allowed_failures not found, assuming default value"));
	else {
	    try {
		// Unlike the other numeric fields, 0 is accepted here.
		LdapInteger.check(cat, tokenValue, 0, 1000000);
		radiusConfig.setBlockingMode(Integer.parseInt(tokenValue));
	    }
	    catch (Exception e) {
		report_error(filename, lr, cat.gets("Max_allowed_failures value invalid, assuming default value"));
	    }
	}

	// Fetching the NAS BaseDN
	LDADebug.debug("End of Common Radius Parms...looking for RAS BaseDN");

	// lr is replaced by a reader for the Table:RAS subsection of Front-End:RADIUS.2, and the
	// earlier reader is not used again.
	if ((lr = mapParser.FindSectionStart(f, "Front-End:RADIUS.2", "Table:RAS")) == null) {
	    report_error(filename, lr, cat.gets("Table:RAS Section not found, assuming default value"));
	}
	else {
	    tokenValue = mapParser.FindTokenValue(lr, "BaseDN");
				// A missing or blank BaseDN keeps the default NAS base DN.
				if (tokenValue == null || tokenValue.trim().equals(""))
		    report_error(filename, lr, cat.gets("RAS BaseDN value invalid, assuming default value"));
	    else
		radiusConfig.setNASBaseDN(tokenValue);
	}
	
	// Looking for User Base DN
	LDADebug.debug("Looking for User BaseDN");

	// Failures while reading Table:USERS are only logged, so the values already parsed above are
	// still returned.
	try {
				if ((lr = mapParser.FindSectionStart(f, "Front-End:RADIUS.2", "Table:USERS")) == null) {
		    report_error(filename, lr, cat.gets("Table:USERS Section not found, assuming default values"));
	    }
	    else {
		tokenValue = mapParser.FindTokenValue(lr, "BaseDN");
		if (tokenValue.trim().equals(""))
		    report_error(filename, lr, cat.gets("User BaseDN value invalid, assuming default value"));
		else
		    radiusConfig.setUserBaseDN(tokenValue);
	    }
	}
	catch (Exception e) {
				LDADebug.printStackTrace(e);
	}
		
	return radiusConfig;
    }





    /**
     * Writes the RADIUS configuration, merged with the sections
     * of the source file, to the temporary file.
     */
    private void generate_log_conf(RadiusServiceConf radiusConfig, 
			       File sourcefile, File tmpfile) 
	throws IOException, LdapConfigException {
		Vector v = null;

		// Get the map file and parse it into
		// tokens and values

		MapParser mapParser = 
		    new MapParser(sourcefile, errorWhileLoadingConf, cat, logstream);

		// Step #1
		// Generating front-end:RADIUS
		///////////////////////////////////////////
		v = mapParser.GetSection(sourcefile, 
					 "Front-End:RADIUS.2", //section
					 "Front-End:RADIUS.2"); // subsection

		// The dummy section has a header and a "Common:" line, so the ReplaceOneToken calls below,
		// which all fail on it, append every token after that line.
		if (v == null) {
			LDADebug.debug("Making a dummy section");
			v = new Vector();
			v.addElement("Front-End:RADIUS.2");
			v.addElement("Common:");
		}
	
		// The choice values mirror fetchRadiusConf: 0 is written as on and 1 as off. Any other
		// value leaves the Dynamic line as found in the file.
		if (radiusConfig.getDDataChoice() == 0) {
			if (!mapParser.ReplaceOneToken(v, "Dynamic", "on"))	
				v.addElement("\tDynamic=on");
		}
		else if (radiusConfig.getDDataChoice() == 1) {
			if (!mapParser.ReplaceOneToken(v, "Dynamic", "off"))	
				v.addElement("\tDynamic=off");
		}
		
		// Each token is replaced in place when it already exists. Otherwise a tab-indented
		// "name=value" line is appended to the section.
		if (!mapParser.ReplaceOneToken(v, "Authentication_Port", Integer.toString(radiusConfig.getAuthPort())))
			v.addElement("\tAuthentication_Port=" + Integer.toString(radiusConfig.getAuthPort()));
		if (!mapParser.ReplaceOneToken(v, "Accounting_Port", Integer.toString(radiusConfig.getAcctPort())))
			v.addElement("\tAccounting_Port=" + Integer.toString(radiusConfig.getAcctPort()));
		if (!mapParser.ReplaceOneToken(v, "Acounting_dir", radiusConfig.getAcctDir()))
			v.addElement("\tAcounting_dir=" + radiusConfig.getAcctDir());
		if (!mapParser.ReplaceOneToken(v, "Max_wait_b4_reject", Integer.toString(radiusConfig.getTimeout())))
			v.addElement("\tMax_wait_b4_reject=" + Integer.toString(radiusConfig.getTimeout()));
		if (!mapParser.ReplaceOneToken(v, "Max_threads", Integer.toString(radiusConfig.getMaxThreads())))
			v.addElement("\tMax_threads=" + Integer.toString(radiusConfig.getMaxThreads()));
		if (!mapParser.ReplaceOneToken(v, "Max_allowed_failures", Integer.toString(radiusConfig.getBlockingMode())))
			v.addElement("\tMax_allowed_failures=" + Integer.toString(radiusConfig.getBlockingMode()));

		// Generate this new section
		mapParser.ReplaceSection("Front-End:RADIUS.2", "Front-End:RADIUS.2", v, 
				 sourcefile, tmpfile);

		// Step #2
		// Generating the NAS base DN
		//////////////////////////////////////////

		v = mapParser.GetSection(sourcefile, "Front-End:RADIUS.2",
					 "Table:RAS");

		if (v == null) {
			LDADebug.debug("Making a dummy section:Table:RAS");
			v = new Vector();
			// Subsection lines are tab-indented, unlike the top-level header of the dummy section
			// above.
			v.addElement("\tTable:RAS");
			v.addElement("\tCommon:");
		}
		
		// The RAS and USERS subsections both use the key BaseDN, so each one is edited in its own
		// vector.
		if (!mapParser.ReplaceOneToken(v, "BaseDN", radiusConfig.getNASBaseDN()))	
				v.addElement("\tBaseDN=" + radiusConfig.getNASBaseDN());

		// Generate this new section
		mapParser.ReplaceSection("Front-End:RADIUS.2", "Table:RAS", v, 
				 sourcefile, tmpfile);

		// Step #3
		// Generating the USER base DN
		//////////////////////////////////////////
	
		v = mapParser.GetSection(sourcefile, "Front-End:RADIUS.2",
					 "Table:USERS");

		if (v == null) {
			LDADebug.debug("Making a dummy section:Table:USERS");
			v = new Vector();
			v.addElement("\tTable:USERS");
			v.addElement("\tCommon:");
		}

		if (!mapParser.ReplaceOneToken(v, "BaseDN", radiusConfig.getUserBaseDN()))	
				v.addElement("\tBaseDN=" + radiusConfig.getUserBaseDN());
		
		// Generate this new section
		mapParser.ReplaceSection("Front-End:RADIUS.2", "Table:USERS", v, 
					sourcefile, tmpfile);

    }




    /**
     * Saves the current RADIUS configuration in the configuration file.
     */
    private void save_radius_configuration() throws LdapSaveErrorException, LdapWarningException {

	// the initial and final destination of the configuration file
	File f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/radius.mapping"); 
	// A temporary file used to write the new conf
	File f1 = null;
	// Because this is a reference, the values saved are whatever globalConf holds at call time.
	RadiusServiceConf radiusConf = globalConf.radius_service; // this is a reference (not a copy)

	try {
	    // The new configuration is built in a temporary file first, so the real mapping file is
	    // only overwritten once generation has finished without an IOException or
	    // LdapConfigException.
	    f1 = File.createTempFile("radius2", ".mapping");
	    generate_log_conf(radiusConf, f, f1);
	    try {
		LDACommandManager.execUnixCommand("/bin/cp " + f1.getAbsolutePath() + " "+ f.getAbsolutePath());
		// The stored timestamp is refreshed right after the copy so that updateTimestamps does not
		// report the server's own write as an outside modification.
		globalConf.radius_timeStamp = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    } catch(Exception e) {
		LDADebug.printStackTrace(e);
	    }
	} catch (IOException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving radius configuration to %1 (%2)"), f.getAbsolutePath(), io_error_string(e)));
	} catch(LdapConfigException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving radius configuration to %1 (%2)"), f.getAbsolutePath(), e.getMessage()));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}
	// Deletion failures are ignored, since the configuration file has already been written by this
	// point.
	try {
	    if (f1 != null)
		f1.delete(); // delete the temporary conf file
	} catch (Exception e) {
	    // do nothing
	}
    }


    /**
     * Fetches the current NIS configuration.
     */
    private NisServiceConf fetchNisConf() throws LdapConfigException, IOException {
	LDADebug.debug("On server: fetching current nis conf");
	NisServiceConf nisc = new NisServiceConf();
	
	// Find the "Front-End:NIS" section
	File f = new File("/etc/opt/SUNWconn/ldap/current/mapping/nis.mapping");
	String filename = f.getAbsolutePath();
	MapParser mapParser = 
	    new MapParser(f, errorWhileLoadingConf, cat, logstream);
	LineNumberReader lr;
	String tokenValue;
	  
	// When the section is missing, all fields keep their defaults, but the NIS map list is still
	// read below.
	if((lr=mapParser.FindSectionStart(f, "Front-End:NIS", 
					  "Front-End:NIS")) == null) {
	    report_error(filename, lr, cat.gets("NIS Section not found, assuming default values"));
	} else {
  
	if ((tokenValue = mapParser.FindTokenValue(lr, "DOMAIN_NAME")) == null)
	    report_error(filename, lr, cat.gets("DOMAIN_NAME not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("DOMAIN_NAME value invalid, assuming default value"));
	    else
		nisc.domain = tokenValue;
	}
      
	if ((tokenValue = mapParser.FindTokenValue(lr, "ADMIN_SUFFIX")) == null)
	    report_error(filename, lr, cat.gets("ADMIN_SUFFIX not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("ADMIN_SUFFIX value invalid, assuming default value"));
	    else
		nisc.adminSuffix = tokenValue;
	}
 
	if ((tokenValue = mapParser.FindTokenValue(lr, "DBM_DIRECTORY")) == null)
	    report_error(filename, lr, cat.gets("DBM_DIRECTORY not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("DBM_DIRECTORY value invalid, assuming default value"));
	    else
		nisc.dbmDir = tokenValue;
	}

	if ((tokenValue = mapParser.FindTokenValue(lr, "DBM_XFR_REPLICATION")) == null)
	    report_error(filename, lr, cat.gets("DBM_XFR_REPLICATION not found."));
	else {
	    // Only "enabled" or "disabled" are accepted, in any letter case. Any other non-blank value
	    // keeps the default.
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("DBM_XFR_REPLICATION value invalid, assuming default value"));
	    else if (!tokenValue.equalsIgnoreCase("enabled") && !tokenValue.equalsIgnoreCase("disabled"))
		report_error(filename, lr, cat.gets("DBM_XFR_REPLICATION value invalid, assuming default value"));
	    else if (tokenValue.equalsIgnoreCase("enabled"))
		nisc.xfrd = true;
	    else 
		nisc.xfrd = false;
	}

	if ((tokenValue = mapParser.FindTokenValue(lr, "AUTOMATIC_PUSH")) == null)
	    report_error(filename, lr, cat.gets("AUTOMATIC_PUSH not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("AUTOMATIC_PUSH value invalid, assuming default value"));
	    else if (!tokenValue.equalsIgnoreCase("enabled") && !tokenValue.equalsIgnoreCase("disabled"))
		report_error(filename, lr, cat.gets("AUTOMATIC_PUSH value invalid, assuming default value"));
	    else
		nisc.automaticPush = 5;
	}

	if ((tokenValue = mapParser.FindTokenValue(lr, "AUTOMATIC_PUSH_DELAY")) == null)
	    report_error(filename, lr, cat.gets("AUTOMATIC_PUSH_DELAY not found."));
	else {
	    if (tokenValue.trim().equals(""))
		report_error(filename, lr, cat.gets("AUTOMATIC_PUSH_DELAY value invalid, assuming default value"));
	    else {
		try {
		    // AUTOMATIC_PUSH_DELAY is read after AUTOMATIC_PUSH, so a valid delay overwrites the
		    // value set from AUTOMATIC_PUSH. There is no range check, so 0 or a negative delay is
		    // kept and later written back as disabled.
		    nisc.automaticPush = Integer.parseInt(tokenValue);
		} catch (Exception e) {
		    report_error(filename, lr, cat.gets("AUTOMATIC_PUSH_DELAY value invalid, assuming default value"));
		}
	    }
	}
	}
	
	// Errors on close are ignored, including when no section reader was obtained.
	try {
	    lr.close();
	} catch (Exception e) {
	    // do nothing
	}
	nisc.maps = mapParser.getNisList(f, "Front-end:NIS");
	return nisc;
    }



    /**
     * Saves the current NIS configuration in the configuration file.
     *
     * The new configuration is written to a temporary file, which is
     * then copied over the configuration file with /bin/cp.
     */
    private void save_nis_configuration() throws LdapSaveErrorException, LdapWarningException {
	File f = new File("/etc/opt/SUNWconn/ldap/current", "mapping/nis.mapping"); // Name of the final config file    
	File f1 = null; // Temporary file
	NisServiceConf nc = globalConf.nis_service; // this is a reference
	try {
	    f1 = File.createTempFile("nis", ".mapping");
	    generate_nis_conf(nc, f, f1);
	    try {
		LDACommandManager.execUnixCommand("/bin/cp " + f1.getAbsolutePath() + " " + f.getAbsolutePath());
		globalConf.nis_timeStamp = Long.parseLong(LDACommandManager.getLastModifTime(f.getAbsolutePath()));
	    } catch(Exception e) {
		LDADebug.printStackTrace(e);
	    }
	} catch (IOException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving NIS configuration to %1 (%2)"), f.getAbsolutePath(), io_error_string(e)));
	} catch(LdapConfigException e) {
	    throw new LdapSaveErrorException(LDACatalog.printf(cat.gets("Error while saving NIS configuration to %1 (%2)"), f.getAbsolutePath(), e.getMessage()));
	} catch (Exception e) {
	    LDADebug.printStackTrace(e);
	}
	try {
	    if (f1 != null)
		f1.delete();
	} catch (Exception e) {
	    // do nothing
	}
    }

    /**
     * Generates the files of a NisServiceConf structure.
     */
    private void generate_nis_conf(NisServiceConf nc,  File f, File f1) throws IOException, LdapConfigException {
        Vector vector = null;
        MapParser mapParser = new MapParser(f, errorWhileLoadingConf, cat, logstream);
        
        // Only the Front-End:NIS section is regenerated. The rest of f is passed through to f1 by
        // ReplaceSection.
        vector = mapParser.GetSection(f, "Front-End:NIS", "Front-End:NIS");

        if(vector == null) {
            LDADebug.debug("Making a dummy section");
            vector = new Vector();
            vector.addElement("Front-End:NIS");
            vector.addElement("Common:");
        }
        
        if(!mapParser.ReplaceOneToken(vector, "DOMAIN_NAME", nc.domain))
            vector.addElement("\tDOMAIN_NAME=" + nc.domain);
        if(!mapParser.ReplaceOneToken(vector, "ADMIN_SUFFIX", nc.adminSuffix))
            vector.addElement("\tADMIN_SUFFIX=" + nc.adminSuffix);
        if(!mapParser.ReplaceOneToken(vector, "DBM_DIRECTORY", nc.dbmDir))
            vector.addElement("\tDBM_DIRECTORY=" + nc.dbmDir);
        // The flag is written in lowercase, whatever case it had when read.
        if(!mapParser.ReplaceOneToken(vector, "DBM_XFR_REPLICATION", 
				      nc.xfrd ? "enabled" : "disabled"))
            vector.addElement("\tDBM_XFR_REPLICATION=" + 
			      (nc.xfrd ? "enabled" : "disabled"));
        // automaticPush carries both the flag and the delay, and any value above 0 means enabled.
        // For example, 10 writes AUTOMATIC_PUSH=enabled and AUTOMATIC_PUSH_DELAY=10, while 0
        // writes disabled and a delay of 5.
        if(!mapParser.ReplaceOneToken(vector, "AUTOMATIC_PUSH", nc.automaticPush > 0 ? "enabled" : "disabled"))
            vector.addElement("\tAUTOMATIC_PUSH=" + 
			      (nc.automaticPush > 0 ? "enabled" : "disabled"));
        if(!mapParser.ReplaceOneToken(vector, "AUTOMATIC_PUSH_DELAY", nc.automaticPush > 0 ? 
				      Integer.toString(nc.automaticPush) : "5"))
            vector.addElement("\tAUTOMATIC_PUSH_DELAY=" + 
			      (nc.automaticPush > 0 ? 
			       Integer.toString(nc.automaticPush) : "5"));
       
        // Generate this new section
        mapParser.ReplaceSection("Front-End:NIS", "Front-End:NIS", vector, f, f1);
   }

	/**
	 * Sets the SSL client verification token.
	 */
	private void setSslClientVerificationToken(boolean token) {
		sslClientVerificationToken = token;
	}
	
	/**
	 * Returning the verification SSL token.
	 */ 
	private boolean getSslClientVerificationToken() {
		return sslClientVerificationToken;
	}

}
