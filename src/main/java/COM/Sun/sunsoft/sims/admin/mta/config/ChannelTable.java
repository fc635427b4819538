/*
 * Keeps two stores of MTA channel settings in step: the channel definitions that ConfigFileReader
 * reads from imta.cnf, and the per-channel category records (display name, type, description) that
 * ChannelProperties holds in channel.cat. Construction loads both, plus channel defaults and a
 * resource bundle, then reconciles them. Channels found only in imta.cnf get a category inferred
 * from their name, and category entries with no matching channel are dropped. Lookups merge the
 * category data into ImtaChannel objects, while add, set and delete change both stores and then
 * call save, which guards the write with an admin-server lock property. The main method exposes
 * these operations as a command-line tool.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.config.PropertyReader;
import COM.Sun.sunsoft.sims.admin.config.SIMSCommonProperties;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 *  The ChannelTable class handles channel configurations.  Public methods of
 *  interest in this class include:<br>
 *  <br>
 *  <b>isChannelConfigured</b> - whether specified channel is
 *                               configured for MTA<br>
 *  <b>getChannelList</b> - list of all channels configured for MTA<br>
 *  <b>getChannel</b> - ImtaChannel object for specified channel<br>
 *  <b>setChannel</b> - set given ImtaChannel object<br>
 *  <b>deleteChannel</b> - delete given channel<br>
 *  <b>save</b> - save channel configurations<br>
 *  <br>
 *  New channels are added through the <b>addChannel</b> method.  Old channels
 *  are removed through the <b>deleteChannel</b> methods.  Since the MTA
 *  features backbone channels that do not get configured and yet allow for
 *  administration, special methods exist to add and remove these backbone
 *  channels.  These methods are:<br>
 *  <br>
 *  <b>addBackboneChannels</b> - add all backbone MTA channels.<br>, 
 *  <b>deleteBackboneChannels</b> - delete all backbone MTA channels.<br>,  
 */

public class ChannelTable {

    /**
     * Category table read from channel.cat; supplies the type, display name and description that
     * are merged into channels, and is kept in step with cfr.
     */
    private ChannelProperties cp;
    /**
     * Parsed imta.cnf; its channel list decides which channels exist, and sanityCheck trims cp to
     * match it.
     */
    private ConfigFileReader cfr;
    /**
     * Builds new ImtaChannel objects with default settings from the local host aliases and the
     * default domain gathered in loadEverything.
     */
    private DefaultChannelConfig dcc;
    /**
     * Static, so it is shared by every instance and replaced each time any instance loads;
     * sanityCheck needs it for localized names and descriptions.
     */
    private static ResourceBundle rb = null;
    private Locale myLocale = Locale.getDefault();
    /**
     * Directory holding imta.cnf, channel.cat and the per-channel "<name>_option" files;
     * addChannel and deleteChannel build option file paths from it.
     */
    private String configPath;
    
    private static boolean alreadyLoaded = false;

    private static final String sccs_id = 
	"@(#)ChannelTable.java\t1.11  04/13/99  SMI";

    public String getClassVersion() {
	return sccs_id;
    }

    /**
     * Loads and reconciles everything from the given directory; any IOException is printed and
     * rethrown, so a caller never gets a partly loaded table.
     */
    public ChannelTable(String configPath) throws IOException {
	try {
	    this.configPath = configPath;
	    loadEverything(configPath);
	    DebugLog.println("ChannelTable: constructed", 
			      COMPONENT_ENUM.MTA, 3);
	} catch (java.io.IOException e) {
	    e.printStackTrace();
	    throw e;
	}
    }

    /**
     * Same as the other constructor, but reads from Utils.IMTA_CONFIG_DIR.
     */
    public ChannelTable() throws IOException {
	try {
	    configPath = Utils.IMTA_CONFIG_DIR;
	    loadEverything(configPath);
	    DebugLog.println("ChannelTable: constructed", 
			      COMPONENT_ENUM.MTA, 3);
	} catch (java.io.IOException e) {
	    e.printStackTrace();
	    throw e;
	}
    }

    /**
     * Order matters: cfr is read before dcc because the defaults need the local host aliases from
     * imta.cnf, and rb is loaded before sanityCheck because recovery looks up localized strings. A
     * ChannelNotConfiguredException from sanityCheck is rethrown as IOException, so the
     * constructors only declare IOException.
     */
    private synchronized void loadEverything(String configPath) 
					    throws IOException {
	try {
	    cfr = new ConfigFileReader(configPath + "/imta.cnf");
	    DebugLog.println("ChannelTable: imta.cnf loaded",
			      COMPONENT_ENUM.MTA, 3);
	    cp = new ChannelProperties(configPath + "/channel.cat");
	    DebugLog.println("ChannelTable: Channel properties loaded",
			      COMPONENT_ENUM.MTA, 3);

	    // The instance is discarded; it is created only for its side effect, before defaultDomain
	    // is read through PropertyReader.
	    new SIMSCommonProperties();
	    Vector hostname = new Vector();
	    // A one-element vector holding the default domain, passed to DefaultChannelConfig together
	    // with the aliases from imta.cnf.
	    hostname.addElement(PropertyReader.getProperty("defaultDomain"));
	    DebugLog.println("ChannelTable: sims.cnf loaded",
			      COMPONENT_ENUM.MTA, 3);
	    Vector v = cfr.getLocalHostAliases();
	    dcc = new DefaultChannelConfig(v, hostname);
	    DebugLog.println("ChannelTable: Defaults loaded",
			      COMPONENT_ENUM.MTA, 3);
	    rb = ResourceBundle.getBundle(
				"COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle",
				myLocale);
	    DebugLog.println("ChannelTable: catalogs loaded",
			      COMPONENT_ENUM.MTA, 3);

	    sanityCheck();
	} catch (java.io.IOException e) {
	    e.printStackTrace();
	    throw e;
	} catch (ChannelNotConfiguredException cnce) {
	    cnce.printStackTrace();
	    throw new IOException(cnce.getMessage());
	}
    }

    // These should be package private methods
    protected ConfigFileReader getConfigFileReader() { return cfr; }

    protected ChannelProperties getChannelProperties() { return cp; }

    protected DefaultChannelConfig getDefaultChannelConfig() { return dcc; }

    /**
     * Loading stops unless channels l and tcp_local exist in imta.cnf. The first pass then gives
     * each imta.cnf channel that lacks a category entry a type, name and description chosen from
     * its channel name. The second pass removes category entries whose channel is gone from
     * imta.cnf. channel.cat is written only if either pass changed it.
     */
    private void sanityCheck() throws ChannelNotConfiguredException,
				      IOException {
	    String e_type = null;
	    String desc = null;
	    String e_name = null;
	    int ix;

	    // Set by either pass whenever cp is changed, so that cp.save runs only when there is
	    // something to write.
	    boolean recovered_something = false;

	    //
	    //   The l and tcp_local channels must be configured.
	    //

	    if (!cfr.isConfigured("l"))
		throw new ChannelNotConfiguredException("IMTA",
		    "[sanityCheck] channel l not configured. Cannot start.");
	    
	    if (!cfr.isConfigured("tcp_local"))
		throw new ChannelNotConfiguredException("IMTA",
		    "[sanityCheck] channel tcp_local not configured. " + 
				 "Cannot start.");
	//
	//  Recover Channel Category table
	//
	    String ver = cfr.getVersion();
	    Vector v = cfr.getChannelList();
	    int vsize = v.size();
	    for (ix = 0; ix < vsize; ix++) {
		// Reset for each channel. e_type, desc and e_name carry over between iterations, but they
		// are read only when recover is true, and every branch that sets recover also sets all
		// three.
		boolean recover = false;
		ImtaChannel ic = (ImtaChannel) v.elementAt(ix);
		String chan_name = ic.getChannelName();

		// Branches are tested in order, so exact names such as tcp_local and tcp_lan are settled
		// before the generic "tcp_" prefix test further down.
		if (chan_name.equals("l")) {
		    if (!cp.isConfigured(chan_name)) {
			recover = true;
			e_type = CHANNEL_TYPE.VAR_MAIL.getType();
			desc = rb.getString("CHANNEL_DESC_VAR_MAIL");
			e_name = rb.getString("CHANNEL_NAME_VAR_MAIL");
		    }
		}
		else if (chan_name.equals("tcp_local")) {
		    try {
			if (!cp.isConfigured(chan_name)) {
			    recover = true;
			    // A failure to read the firewall setting is reported as tcp_local not configured,
			    // which makes loadEverything throw and construction fail.
			    if (cfr.isBehindFirewall()) {
				e_type = CHANNEL_TYPE.SMTP_INTRANET.getType();
				desc = rb.getString("CHANNEL_DESC_SMTP_INTRANET");
				e_name = rb.getString("CHANNEL_NAME_SMTP_INTRANET");
			    }
			    else { 
				e_type = CHANNEL_TYPE.SMTP_INTERNET.getType();
				desc = rb.getString("CHANNEL_DESC_SMTP_INTERNET");
				e_name = rb.getString("CHANNEL_NAME_SMTP_INTERNET");
			    }
			}
		    }
		    catch (MTAConfigFileException e) {
			throw new ChannelNotConfiguredException("IMTA",
			    "[sanityCheck] channel tcp_local not configured. " 
			    + "Cannot start.");
		    }
		}
		else if (chan_name.equals("tcp_lan")) {
		    if (!cp.isConfigured(chan_name)) {
			recover = true;
			e_type = CHANNEL_TYPE.PMDF_TO_LEGACY.getType();
			desc = rb.getString("CHANNEL_DESC_PMDF_TO_LEGACY");
			e_name = rb.getString("CHANNEL_NAME_PMDF_TO_LEGACY");
		    }
		}
		else if (chan_name.equals("process")) {
		    if (!cp.isConfigured(chan_name)) {
			recover = true;
			e_type = CHANNEL_TYPE.PMDF_INTERNAL.getType();
			desc = rb.getString("CHANNEL_DESC_PMDF_INTERNAL");
			e_name = chan_name;
		    }
		}
		else if (chan_name.equals("reprocess") ||
			    chan_name.equals("defragment") ||
			    chan_name.equals("addressing") ||
			    chan_name.equals("conversion") ||
			    chan_name.equals("bitbucket")) {
		    if (!cp.isConfigured(chan_name)) {
			recover = true;
			e_type = CHANNEL_TYPE.PMDF_INTERNAL.getType();
			desc = rb.getString("CHANNEL_DESC_PMDF_INTERNAL");
			e_name = chan_name;
		    }
		}
		else if (chan_name.startsWith("tcp_")) {
		    if (!cp.isConfigured(chan_name)) {
			recover = true;
			// Get the keyword and check for daemon
			if (ic.getKeywords().indexOf(" daemon ") > 0) {
			    e_type  = CHANNEL_TYPE.SMTP_ROUTER.getType();
			    // A router whose routing system mentions tcp-daemon gets the localized router
			    // name; any other router gets an empty description and its own channel name.
			    if (ic.getRoutingSystem().contains("tcp-daemon")) {
			        desc    = rb.getString("CHANNEL_DESC_SMTP_ROUTER");
				e_name = rb.getString("CHANNEL_NAME_SMTP_ROUTER");
			    }
			    else {
			        desc    = "";
			 	e_name	= chan_name;
			    }
			} else {
			    // A tcp_ channel without the daemon keyword is treated as an intranet SMTP
			    // channel.
			    e_type  = CHANNEL_TYPE.SMTP_INTRANET.getType();
			    desc    = rb.getString("CHANNEL_DESC_SMTP_INTRANET");
			    e_name  = chan_name;
			}
		    }
		}
		else if (chan_name.startsWith("uucp_")) {
		    if (!cp.isConfigured(chan_name)) {
			recover = true;
			// uucp_gateway is the inbound UUCP channel; any other uucp_ channel is recovered as
			// outbound.
			if (chan_name.equals("uucp_gateway")) {
			    e_type = CHANNEL_TYPE.UUCP_INBOUND.getType();
			    desc = rb.getString("CHANNEL_DESC_UUCP_INBOUND");
			    e_name = rb.getString("CHANNEL_NAME_UUCP_INBOUND");
			} 
			else {
			    e_type = CHANNEL_TYPE.UUCP_OUTBOUND.getType();
			    desc = rb.getString("CHANNEL_DESC_UUCP_OUTBOUND");
			    e_name = rb.getString("CHANNEL_NAME_UUCP_OUTBOUND");
			}
		    }
		}
		else {
		    // Any name not matched above is recovered as CUSTOM, keeping its own name.
		    if (!cp.isConfigured(chan_name)) {
			recover = true;
			e_type = CHANNEL_TYPE.CUSTOM.getType();
			desc = rb.getString("CHANNEL_DESC_CUSTOM");
			e_name = chan_name;
		    }
		}

		// Records the inferred category in channel.cat and also stamps the type on the ImtaChannel
		// taken from cfr's list.
		if (recover) {
		    DebugLog.println("[sanityCheck] recovering " +
				      chan_name, COMPONENT_ENUM.MTA, 1);
		    cp.addChannel(chan_name, e_name, e_type, desc);
		    recovered_something = true;
		    ic.setChannelType(e_type);
		}
	    }

	//
	//  Clean up Channel Category table
	//
	    v = cp.listChannels();
	    vsize = v.size();
	    for (ix = 0; ix < vsize; ix++) {
		String chan_name = (String) v.elementAt(ix);
		if (!cfr.isConfigured(chan_name)) {
		    cp.removeChannel(chan_name);
		    DebugLog.println("[sanityCheck] cleaning " + chan_name,
				      COMPONENT_ENUM.MTA, 1);
		    recovered_something = true;
		}
	    }

	    // An IOException from the save is passed on, so the constructor fails.
	    if (recovered_something)
		try {
		    cp.save();
		} catch (IOException e) {
		    throw e;
		}
    }

    /**
     * Checks only that Utils.IMTA_CNF exists, regardless of the configPath this table was built
     * with.
     */
    public boolean checkInstall() {
	boolean goodinstall = true;
	File f;

	//
	//  Check the existence of the configuration file
	//
	f = new File(Utils.IMTA_CNF);

	if (!f.exists()) {
	    goodinstall = false;
	}

	return goodinstall;
    }
    
    /**
     * The ADM_SERVER property mtaconfiglock acts as a flag. "1" means a save is already under way,
     * so this call throws IOException("CAN_NOT_LOCK_MTA_CONFIGURATION") without writing anything.
     * Otherwise the call sets "1", writes imta.cnf and then channel.cat, and sets the flag back to
     * "0".
     */
    public void save() throws IOException {
	try {
	    DebugLog.println("ChannelTable.save(): starting",
			      COMPONENT_ENUM.MTA, 4);
	    String locked = AdminServerProperties.getProperty("ADM_SERVER", 
	    							"mtaconfiglock");
	    if ("1".equals(locked)) {
	        DebugLog.println("ChannelTable.save(): configuration already locked", 
				  COMPONENT_ENUM.MTA, 2);
	        throw (new IOException("CAN_NOT_LOCK_MTA_CONFIGURATION"));
	    } else {
	        DebugLog.println("ChannelTable.save(): locking config file", 				 COMPONENT_ENUM.MTA, 5);
	        AdminServerProperties.setProperty("ADM_SERVER", "mtaconfiglock", "1");
	    }
	    DebugLog.println("ChannelTable.save(): not done", COMPONENT_ENUM.MTA, 4);
	    cfr.save();
	    DebugLog.println("ChannelTable.save(): not done", COMPONENT_ENUM.MTA, 4);
	    cp.save();
	    DebugLog.println("ChannelTable.save(): done", COMPONENT_ENUM.MTA, 4);
		AdminServerProperties.setProperty("ADM_SERVER", "mtaconfiglock", "0");
	} catch (IOException e) {
	    // The flag is cleared after any other failure, but not when this call was refused the
	    // lock, so the save that holds the lock keeps it.
	    if (!"CAN_NOT_LOCK_MTA_CONFIGURATION".equals(e.getMessage()))
	    	AdminServerProperties.setProperty("ADM_SERVER", "mtaconfiglock", "0");
	    throw e;
	}
    }

    /**
     * Returns null for a null name or a channel not in imta.cnf; otherwise returns cfr's channel
     * after cp.getChannel fills in its category data.
     */
    public ImtaChannel getChannel(String chan_name) {
	ImtaChannel ic = null;
	MTAChOption cOpt = new MTAChOption();

	if (chan_name != null && (ic = cfr.getChannel(chan_name)) != null )
	    cp.getChannel(ic);
	else {
	    DebugLog.println("[getChannel] channel is null or not configured",
			      COMPONENT_ENUM.MTA, 2);
	};

	return (ic);
	
    }


    /**
     * Looks only at imta.cnf; a channel missing from channel.cat still counts as configured.
     */
    public boolean isChannelConfigured(String chan_name) {
        ImtaChannel ic = null;

	if (chan_name != null && (ic = cfr.getChannel(chan_name)) != null)
	    return true;
	else
	    return false;
    }

    /**
     * Never returns null: an empty vector if cfr has no list, else every cfr channel in cfr's
     * order with category data merged in by cp.getChannel.
     */
    public Vector getChannelList() {

	Vector orig 		= cfr.getChannelList();
	Vector ret_vector 	= new Vector();

	if (orig != null) {
	    int orig_size = orig.size();
	    int ix;
	    for (ix = 0; ix < orig_size; ix++) {
		ImtaChannel ic = (ImtaChannel) orig.elementAt(ix);
		cp.getChannel(ic);
		ret_vector.addElement(ic);
	    }

	    return (ret_vector);
	}
	else
	    return (ret_vector);

    }

    /**
     * Writes the channel into cfr, records its category in cp, then saves both files; a save
     * failure, including a refused lock, reaches the caller after the in-memory stores were
     * already changed.
     */
    public void setChannel(ImtaChannel ic) throws IOException {
	try {
	    cfr.setChannel(ic);
	    String chan_name = ic.getChannelName();
	    cp.addChannel(ic);
	    this.save();
	} catch (IOException e) {
	    throw e;
	}
    }

    /**
     * Delegates with no type token, no host and port 0.
     */
    public void addChannel(String chan_name,
			   String chan_type)
		throws IOException, MTAConfigFileException {
		try {
		    addChannel(chan_name, chan_type,
			null, null, 0);
		} catch (IOException e) {
		    throw e;
		} catch (MTAConfigFileException e) {
		    throw e;
		}
	    }

    /**
     * Converts the CHANNEL_TYPE to its type string and delegates with no type token.
     */
    public void addChannel(String chan_name,
			   CHANNEL_TYPE chan_type,
		           String host, 
			   int port)
			throws IOException, MTAConfigFileException {
		try {
		    addChannel(chan_name, chan_type.getType(),
			null, host, port);
		} catch (IOException e) {
		    throw e;
		} catch (MTAConfigFileException e) {
		    throw e;
		}
	    }

    /**
     * Delegates with no type token.
     */
    public void addChannel(String chan_name,
			   String chan_type,
			   String host,
			   int port)
			throws IOException, MTAConfigFileException {
	try {
	    addChannel(chan_name, chan_type,
			null, host, port);
	} catch (IOException e) {
	    throw e;
	} catch (MTAConfigFileException e) {
	    throw e;
	}
    }

    /**
     * Rejects a null name or a name already in imta.cnf with MTAConfigFileException. Otherwise dcc
     * builds the channel from the defaults for chan_type, an options file at
     * configPath/<name>_option is attached, the category is recorded with the channel name as
     * display name, the channel is added to cfr, and both files are saved.
     */
    public void addChannel(String chan_name,
			   String chan_type,
			   String type_token,
			   String host,
			   int port)
			throws IOException, MTAConfigFileException 
    {
	try {
	    DebugLog.println("[addChannel] adding " + chan_name + "/" + 
			      chan_type, COMPONENT_ENUM.MTA, 5);
	    if (chan_name == null)
		throw new MTAConfigFileException("IMTA", 
		    "[addChannel] null channel name");

	    if (cfr.isConfigured(chan_name)) {
		String mesg = "[addChannel] channel " + chan_name + 
			      "  already exists";
		DebugLog.println(mesg, COMPONENT_ENUM.MTA, 3);
		throw new MTAConfigFileException("IMTA", mesg);
	    }

	    ImtaChannel ic = dcc.getChannel(chan_type, chan_name, 
					    type_token, host, port);
	    MTAOptionsFile tmp = new MTAOptionsFile(configPath + "/" + chan_name + "_option");
	    ic.setOptionFile(tmp);
	    cp.addChannel(chan_name, chan_name, chan_type);

	    // 
	    // Update channel and relevant channels
	    //
	    cfr.addChannel(ic);
	    this.save();
	} catch (IOException e) {
	    throw e;
	} catch (MTAConfigFileException mcfe) {
	    DebugLog.println("invalid configuration",
			      COMPONENT_ENUM.MTA, 3);
	    throw mcfe;
	}
    }

    /**
     * True only for SMTP_ROUTER or CUSTOM channels. A null channel gives false, and so does any
     * exception while reading the type, such as a null type string.
     */
    public boolean isChannelRemoveable(ImtaChannel ic)
    {
    	boolean answer = false;
	try {
	    if (ic != null) {
		String chan_type = ic.getChannelType();
		if ( (chan_type.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) ||
			    (chan_type.equals(CHANNEL_TYPE.CUSTOM.getType())) )
		    answer = true;
	    }
	} catch (Exception e) {
	    return (false);
	} finally {
	    return (answer);
	}
    }

    /**
     * A null channel or a null name raises ChannelNotConfiguredException. Since getChannel returns
     * null for unknown names, callers such as deleteBackboneChannels use that exception to skip
     * absent channels. The category and the channel are removed and saved first; the channel's
     * option file is deleted only after the save has succeeded.
     */
    public void deleteChannel(ImtaChannel ic)
    throws IOException, ChannelNotConfiguredException
    {
	try {
	    String chan_name;
	    if (ic != null)
		chan_name = ic.getChannelName();
	    else
		chan_name = null;

	    if (chan_name == null) {
		DebugLog.println(
		    "[deleteChannel] channel is null or not configured",
		    COMPONENT_ENUM.MTA, 2);
		throw new ChannelNotConfiguredException("IMTA", 
			    "[deleteChannel] channel is null or not configured.");
	    };

	    cp.removeChannel(chan_name);
	    cfr.deleteChannel(ic);
	    this.save();
	    File f = new File(configPath + "/" + chan_name + "_option");
	    if (!f.exists()) { return; }
	    f.delete();
	} catch (ChannelNotConfiguredException cnce) {
	    throw cnce;
	} catch (IOException e) {
	    throw e;
	}
    }

    /**
     * Distinct category types of the channels in imta.cnf, in first-seen order; channels with no
     * category type are skipped.
     */
    public Vector listChannelTypes() {
	Vector chantypes = new Vector();
	Vector channel_list = cfr.getChannelList();
	int vsize = channel_list.size();
	for (int ix = 0; ix < vsize; ix++) {
	    String chan_name = ((ImtaChannel) channel_list.elementAt(ix)).getChannelName();
	    String chan_type = cp.getChannelType(chan_name);
	    if (chan_type != null && !chantypes.contains(chan_type))
		chantypes.addElement(chan_type);
	}
	return (chantypes);
    }

    /**
     * Adds the defragment, conversion and bitbucket channels as PMDF_INTERNAL. An
     * MTAConfigFileException, such as the channel already existing, is swallowed so the remaining
     * channels are still tried; an IOException stops the sequence.
     */
    public void addBackboneChannels() throws IOException {
	try {
	    this.addChannel("defragment", CHANNEL_TYPE.PMDF_INTERNAL.getType());
	} catch (MTAConfigFileException mcfe) {
	    mcfe.printStackTrace();
	} catch (IOException e) {
	    e.printStackTrace();
	    throw e;
	}

	try {
	    this.addChannel("conversion", CHANNEL_TYPE.PMDF_INTERNAL.getType());
	} catch (MTAConfigFileException mcfe) {
	    mcfe.printStackTrace();
	} catch (IOException e) {
	    throw e;
	}

	try {
	    this.addChannel("bitbucket", CHANNEL_TYPE.PMDF_INTERNAL.getType());
	} catch (MTAConfigFileException mcfe) {
	} catch (IOException e) {
	    throw e;
	}
    }

    /**
     * Removes the four named backbone channels, ignoring any that are absent. It then scans the
     * remaining channels and deletes PMDF_TO_LEGACY and CUSTOM channels, plus SMTP_ROUTER channels
     * whose routing system does not mention tcp-daemon. Each deletion saves both files.
     */
    public void deleteBackboneChannels() throws IOException {
	ImtaChannel ic = null;
	Vector channel_list = null;

	try {
	    this.deleteChannel(this.getChannel("defragment"));
	} catch (ChannelNotConfiguredException cnce) { 
	}

	try {
	    this.deleteChannel(this.getChannel("conversion"));
	} catch (ChannelNotConfiguredException cnce) { 
	}

	try {
	    this.deleteChannel(this.getChannel("bitbucket"));
	} catch (ChannelNotConfiguredException cnce) { 
	}

	try {
	    this.deleteChannel(this.getChannel("addressing"));
	} catch (ChannelNotConfiguredException cnce) { 
	}

	channel_list = cfr.getChannelList();
	int vsize = channel_list.size();
	for (int ix = 0; ix < channel_list.size(); ix++) {
	    ic = (ImtaChannel) channel_list.elementAt(ix);
	    
	    try {
		String chan_type = ic.getChannelType();
		if (chan_type.equals(CHANNEL_TYPE.SMTP_ROUTER.getType()) &&
		    !ic.getRoutingSystem().contains("tcp-daemon")) {
		    this.deleteChannel(ic);
		}
		if (chan_type.equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType()) ||
			    (chan_type.equals(CHANNEL_TYPE.CUSTOM.getType())))
		    this.deleteChannel(ic);
	    } catch (ChannelNotConfiguredException cnce) { }
	}
    }

    /**
     * Deletes every channel whose category type in channel.cat is PMDF_TO_LEGACY; each deletion
     * saves both files.
     */
    public void removeLegacyChannels() 
	throws ChannelNotConfiguredException, IOException {
	try {
	    Vector channel_list = cfr.getChannelList();

	    int vsize = channel_list.size();
	    for (int ix = 0; ix < vsize; ix++) {
		ImtaChannel ic = (ImtaChannel) channel_list.elementAt(ix);
		String chan_name = ic.getChannelName();
		if ((cp.getChannelType(chan_name))
			    .equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType()))
		    deleteChannel(ic);
	    }
	} catch (ChannelNotConfiguredException cnce) {
	    throw cnce;
	} catch (IOException e) {
	    throw e;
	}

    }

    /**
     * Prints each channel after its category data has been merged in.
     */
    public void print() {
	Vector v = this.getChannelList();
	int v_size = v.size();
	for (int ix = 0; ix < v_size; ix++) {
	    ImtaChannel ic = (ImtaChannel) v.elementAt(ix);
	    ic.print();
	}
    }

    /**
     * Prints the usage text and ends the process with status 1.
     */
    public static void mainUsage() {
	System.out.println("Usage: java COM.Sun.sunsoft.sims.admin.mta.ChannelTable [ options ... ]");
	System.out.println("  -O viewchannel -c channelname");
	System.out.println("  -O viewallchannels");
	System.out.println("  -O addchannel -t channeltype -c channelname [ -h host ] [ -p port ]");
	System.out.println("  -O addchannelifnew -t channeltype -c channelname [ -h host ] [ -p port ]");
	System.out.println("  -O removechannel -c channelname");
	System.out.println("  -O addrule -c channelname -r rule");
	System.out.println("  -O readoptionint -c channelname -o option");
	System.out.println("  -O readoptionstring -c channelname -o option");
	System.out.println("  -O readoptionints -c channelname -o option");
	System.out.println("  -O readoptionenum -c channelname -o option");
	System.out.println("  -O readdefaultoptions -t channeltype");
	System.out.println("  -O setoptionstring -c channelname -o option -x value");
	System.out.println("  -O setoptionint -c channelname -o option -x value");
	System.out.println("  -O setoptionstring -c channelname -o option -x value");
	System.out.println("  -O setoptionints -c channelname -o option -x value");
	System.out.println("  -O setoptionenum -c channelname -o keyword");
	System.exit(1);
    }

    /**
     * Parses flags of the form "-X", each followed by one value except -v; -C picks the
     * configuration directory, and an unknown flag prints the usage text.
     */
    public static void main(String args[]) {
	ChannelTable channeltable = null;
	String op = null;
	String a = null;
	String passwd =  null;
	String host = null;
	String chantype = null;
	String channame = null;
	String option = null;
	String value = null;
	String configPath = null;
	String rule = null;
	int port = 0;

	for (int ix = 0; ix < args.length; ix++) {
	    // Every flag must be exactly a dash plus one letter; a value is consumed by advancing ix
	    // past it.
	    if (!args[ix].startsWith("-") || args[ix].length() != 2) {
		System.out.println("Invalid command line ");
		return;
	    }
	    switch (args[ix].charAt(1)) {
		case 'O':
		    op = args[++ix];
		    break;
		case 'C':
		    configPath = args[++ix];
		    break;
		case 'A':
		    a = args[++ix];
		    break;
		case 'c':
		    channame = args[++ix];
		    break;
		case 'r':
		    rule = args[++ix];
		    break;
		case 'v':
		    // Turns on verbose debug output for the MTA and admin server components.
		    DebugLog.setDebugLevel(100L);
		    DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
		    DebugLog.includeInLogging(COMPONENT_ENUM.ADM_SERVER);
		    break;
		case 'o':
		    option = args[++ix];
		    break;
		case 't':
		    chantype = args[++ix];
		    break;
		case 'T':
		    passwd = args[++ix];
		    break;
		case 'h':
		    host = args[++ix];
		    break;
		case 'p':
		    port = new Integer(args[++ix]).intValue();
		    break;
		case 'x':
		    value = args[++ix];
		    break;
		default:
		    mainUsage();
		    return;
	    }
	}
	try {
	    if (configPath != null ) {
		channeltable = new ChannelTable(configPath);
	    }
	    else {
		channeltable = new ChannelTable();
	    }
	    // Each operation is a separate if on the one op string, so exactly one branch can match;
	    // lookups rely on getChannel, which returns null for unknown names.
	    if (op != null) {
		if (op.equals("viewchannel")) {
		    DebugLog.setDebugLevel(1L);
		    DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
		    channeltable.getChannel(channame).print();
		}
		if (op.equals("viewallchannels")) {
		    Vector list = channeltable.getChannelList();
		    int list_size = list.size();
		    for (int ix = 0; ix < list_size; ix++) {
			ImtaChannel ic = (ImtaChannel) list.elementAt(ix);
			ic.print();
		    }
		}
		if (op.equals("writerule")) {
		    if (channame == null)
		    	mainUsage();
		    Vector rules = new Vector();
		    // Replaces the channel's rewrite rules with two sample rules, for example pattern
		    // "sample-pattern.0" with template "sample-template.0", then saves.
		    for (int ix =0; ix < 2; ix++) {
			MTARewriteRule r = new MTARewriteRule(channame);
			r.setPattern("sample-pattern" + "."+ix);
			r.setTemplate("sample-template" + "."+ix);
			r.setProtocoleFlag(1);
			r.setDirectionFlag(2);
			rules.addElement(r);
		    }
		    channeltable.getChannel(channame).setRewriteRules(rules);
		    channeltable.save();
		}
		if (op.equals("addrule")) {
		    if (channame == null || rule == null)
		    	mainUsage();
		    // A null result means the rule text could not be parsed, and the process exits with
		    // status 1.
		    MTARewriteRule r = MTARewriteRule.parse(rule);
		    if ( r != null ) {
		    	channeltable.getChannel(channame).addRewriteRule(r);
		    	channeltable.save();
		    }
		    else {
		    	System.out.println("Invalid rule: " + rule);
		    	System.exit(1);
		    }
		}
		if (op.equals("addchannel")) {
		    if (channame == null || chantype == null) {
			mainUsage();
			System.exit(1);
		    }
		    System.out.println("Adding Channel " + channame);
		    channeltable.addChannel(channame, chantype, host, port);
		}
		// Does nothing when the channel already exists, so a repeated run does not fail with
		// "already exists".
		if (op.equals("addchannelifnew")) {
		    if (channame == null || chantype == null) {
			mainUsage();
			System.exit(1);
		    }
		    else if (!channeltable.isChannelConfigured(channame))
                    channeltable.addChannel(channame, chantype, host, port);
		}
		if (op.equals("removechannel") || 
		    op.equals("deletechannel")) {
			
		    if (channame == null) {
			System.out.println("Invalid command line -- ");
			System.out.println("arguments:  -O removechannel -c channelname");
			System.exit(1);
		    }
		    // An unknown name makes getChannel return null, which deleteChannel reports as
		    // ChannelNotConfiguredException; the catch below turns that into exit status 1.
		    channeltable.deleteChannel(channeltable.getChannel(channame));
		}
		if ( op.equals("readoptionstring")) {
		    if (channame == null || option == null) {
		    	mainUsage();
		    }
		    ImtaChannel ic = channeltable.getChannel(channame);
		    System.out.println(channame + ": " + option + " = " + ic.getOptionString(option));
		}
		if ( op.equals("readoptionint")) {
		    if (channame == null || option == null) {
		    	mainUsage();
		    }
		    ImtaChannel ic = channeltable.getChannel(channame);
		    System.out.println(channame + ": " + option + " = " + ic.getOptionInt(option));
		}
		if ( op.equals("readoptionenum")) {
		    if (channame == null || option == null) {
		    	mainUsage();
		    }
		    ImtaChannel ic = channeltable.getChannel(channame);
		    // Prints the option's numeric value together with the keyword ChannelOption maps it
		    // to.
		    int optionValue = ic.getOptionEnum(option);
		    String keyword = ChannelOption.getKeyword(option, optionValue);
		    System.out.println(channame + ": " + option + " = " + optionValue + " (" + keyword + ")");
		}
		if ( op.equals("readoptionints")) {
		    if (channame == null || option == null) {
			System.out.println("Invalid command line -- ");
			System.out.println("arguments:  -O readoption -c channelname -o option");
			System.exit(1);
		    }
		    ImtaChannel ic = channeltable.getChannel(channame);
		    // Prints the first five values of the integer-list option.
		    int [] optionValues = ic.getOptionInts(option);
		    System.out.println(channame + ": " + option + " = " + optionValues[0] + "," + optionValues[1] + "," + optionValues[2] + "," + optionValues[3] + "," + optionValues[4]);
		}
		if ( op.equals("readdefaultoptions")) {
		    if (chantype == null) {
		    	mainUsage();
		    }
		    System.out.println("keywords for channel of type " + chantype + " : bla smtp ");
		}
		if (op.equals("setoptionstring")) {
		    if (channame == null || option == null || value == null)
		    	mainUsage();
		    // The literal value DEFAULT is replaced by ChannelOption's default for the option.
		    if (value.equals("DEFAULT")) {
		    	channeltable.getChannel(channame).setOption(option, ChannelOption.getDefaultValue(option));
		    } else {
		    	channeltable.getChannel(channame).setOption(option, value);
		    }
		    channeltable.save();
		}
		if (op.equals("setoptionint")) {
		    if (channame == null || option == null || value == null)
		    	mainUsage();
		    if (value.equals("DEFAULT")) {
		    	// The default is stored as text and parsed to an int here.
		    	channeltable.getChannel(channame).setOption(option, (new Integer(ChannelOption.getDefaultValue(option))).intValue());
		    } else {
		    	channeltable.getChannel(channame).setOption(option, (new Integer(value)).intValue());
		    }
		    channeltable.save();
		}
		if (op.equals("setoptionenum")) {
		    if (channame == null || option == null)
		    	mainUsage();
		    // DEFAULT sets the enum to 0; otherwise the option argument alone selects the keyword.
		    if (value != null && value.equals("DEFAULT")) {
		    	channeltable.getChannel(channame).setOption(option, 0);
		    } else {
		    	channeltable.getChannel(channame).setOption(option);
		    }
		    channeltable.save();
		}
		if (op.equals("setoptionints")) {
		    if (channame == null || option == null || value == null)
		    	mainUsage();
		    // Reads up to five comma-separated ints. "3,7" gives {3,7,0,0,0}, and "3,x,9" stops at
		    // "x" and gives {3,0,0,0,0}. A sixth token overruns the array, which the same catch
		    // absorbs, leaving the first five values.
		    StringTokenizer tokens;
		    if (value.equals("DEFAULT")) {
		    	tokens = new StringTokenizer(ChannelOption.getDefaultValue(option), ",");
		    } else {
		    	tokens = new StringTokenizer(value, ",");
		    }
		    int i = 0;
		    int numbers[] = new int[5];
		    try {
			while (tokens.hasMoreTokens()) {
			    numbers[i] = (new Integer(tokens.nextToken())).intValue();
			    i++;
			}
		    }
		    catch (Exception e) {
		    	e.printStackTrace();
		    }
		    // Zero-fills any slots not set by the parsing loop.
		    while ( i < 5 ) {
		    	numbers[i] = 0;
		    	i++;
		    }
		    channeltable.getChannel(channame).setOption(option, numbers);
		    channeltable.save();
		}
		// The three bulk operations map to removeLegacyChannels, addBackboneChannels and
		// deleteBackboneChannels.
		if (op.equals("remove_legacy")) 
		    channeltable.removeLegacyChannels();
		if (op.equals("add_enterprise_channels"))
		    channeltable.addBackboneChannels();
		if (op.equals("remove_enterprise_channels"))
		    channeltable.deleteBackboneChannels();
	    }
	}
	catch (ChannelNotConfiguredException cnce) {
	    // Each failure prints its message and stack trace, then exits with status 1. That exit
	    // ends the process, so the finally block's exit with status 0 runs only on normal
	    // completion.
	    System.out.println(cnce.getMessage());
	    cnce.printStackTrace();
	    System.exit(1);
	} 
	catch (IOException e) {
	    System.out.println(e.getMessage());
	    e.printStackTrace();
	    System.exit(1);
	}
	catch (Exception e) {
	    System.out.println(e.getMessage());
	    e.printStackTrace();
	    System.exit(1);
	}
	finally { System.exit(0); }
    }
}
