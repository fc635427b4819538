package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A API to access to the IMTA configuration files.
 *
 * This class allows you
 * to read and write MTA configuration data from the configuration files,
 * <userinput>imta.cnf</userinput>, and
 * <userinput>imta_tailor</userinput>.
 *
 * An instance of this class represents a collection of the MTA configuration data.
 *
 * @see COM.Sun.sunsoft.sims.admin.mta.ChannelProperties
 * @see COM.Sun.sunsoft.sims.admin.mta.DefaultChannelConfig
 */

public
class MTAConfigFile {

  /**
   * The comma-separated MTA domains property is read once per instance and passed to every
   * DefaultChannelConfig this class builds.
   */
  private Vector domains = AdminUtils.stringToVector(
    AdminServerProperties.getProperty("MTA", "domains"), ",");

  private ChannelProperties cp;
  private ConfigFileReader cfr;
  private DefaultChannelConfig dcc;
  private static ResourceBundle rb;

  private Locale myLocale = Locale.getDefault();

  /**
   * The MTAChKeyword object used internally to parse and format channel keywords.
   */

  private MTAChKeyword keywordTable;

  private static final String sccs_id = "@(#)MTAConfigFile.java\t1.68 11/25/97 SMI";

  public String getClassVersion() {
    return sccs_id;
  }

  /**
   * create a MTAConfigFile object,
   * brings up the internal configuration
   * to match that of the IMTA configuration files.
   */

  public MTAConfigFile() throws IOException {

    try {

      cfr = new ConfigFileReader();
      cp = new ChannelProperties();
      keywordTable = new MTAChKeyword();

      Vector localHostAliases = cfr.getLocalHostAliases();
      dcc = new DefaultChannelConfig(localHostAliases, domains);

      rb = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.MTAResourceBundle", myLocale);

      // sanityCheck runs last because it reads cfr and cp and takes descriptions from rb. rb is
      // static and stays null until the first constructor call assigns it, so moving this call
      // above getBundle would throw NullPointerException whenever a channel needs recovering.
      sanityCheck();

    } catch (IOException ie) {
      ie.printStackTrace();
      throw ie;
    } catch (ChannelNotConfiguredException cnce) {
      cnce.printStackTrace();
      // A missing l or tcp_local channel reaches callers as an IOException with the same message,
      // which is why the constructor declares only IOException.
      throw new IOException(cnce.getMessage());
    }

  }

  /**
   * @return the ConfigFileReader internally managed by this object
   */

  public ConfigFileReader getConfigFileReader() {
    return cfr;
  }

  /**
   * @return the ChannelProperties object internally managed by this object
   */

  public ChannelProperties getChannelProperties() {
    return cp;
  }

  /**
   * check if necessary internal channels are
   * configured properly. Throws an exception if
   * any internal channel is missing.
   *
   * @exception ChannelNotConfiguredException is thrown if one of the
   * required "internal" channels is missing (like "l" or "tcp_local").
   *
   */

  private void sanityCheck() throws ChannelNotConfiguredException, IOException {

    int changed = 0;

    int hasLocal = 0;
    int hasTcpLocal = 0;

    Vector channelList = cfr.getChannelList();
    int numChannel = channelList.size();

    for (int i = 0; i < numChannel; i++) {

      ImtaChannel thisChannel = (ImtaChannel) channelList.elementAt(i);

      String channelName = thisChannel.getChannelName();

      if (channelName.equals("l"))
        hasLocal = 1;

      if (channelName.equals("tcp_local"))
        hasTcpLocal = 1;

      // Check label for tcp channels
      if (channelName.startsWith("tcp_") &&
          !cp.isChannelConfiguredInConsole(channelName) &&
          (thisChannel.getKeywords().indexOf(" smtp ") > 0 ||
           thisChannel.getKeywords().startsWith("smtp "))) {

        String channelType;
        String channelDescription;

        // A daemon keyword marks a routed channel: tcp_lan becomes the legacy type and any other
        // name an SMTP router. Without daemon the channel is treated as intranet SMTP.
        if (thisChannel.getKeywords().indexOf(" daemon ") > 0) {
          if (channelName.equals("tcp_lan")) {
            channelType = CHANNEL_TYPE.PMDF_TO_LEGACY.getType();
            channelDescription = rb.getString("CHANNEL_DESC_PMDF_TO_LEGACY");
          } else {
            channelType = CHANNEL_TYPE.SMTP_ROUTER.getType();
            // The router description is used only when the routing system includes tcp-daemon;
            // other routers are indexed with an empty description.
            if (thisChannel.getRoutingSystem().contains("tcp-daemon")) {
              channelDescription = rb.getString("CHANNEL_DESC_SMTP_ROUTER");
            } else {
              channelDescription = "";
            }
          }
        } else {
          channelType = CHANNEL_TYPE.SMTP_INTRANET.getType();
          channelDescription = rb.getString("CHANNEL_DESC_SMTP_INTRANET");
        }

        DebugLog.println("[sanityCheck] recovering " + channelName, COMPONENT_ENUM.MTA, 3L);
        // scummily add the channel to the index
        cp.addChannel(channelName, channelName, channelType, channelDescription);
        changed = 1;

        thisChannel.setChannelType(channelType);
      } // tcp_*

      // Check label for uucp channels.
      // All uucp_* channels are "uucp_outbound"
      // except uucp_gateway which is uucp_inbound.

      if (channelName.startsWith("uucp_")) {
        String channelType, channelDescription;

        if (channelName.equals("uucp_gateway")) {
          channelType = CHANNEL_TYPE.UUCP_INBOUND.getType();
          channelDescription = rb.getString("CHANNEL_DESC_UUCP_INBOUND");
        } else {
          channelType = CHANNEL_TYPE.UUCP_OUTBOUND.getType();
          channelDescription = rb.getString("CHANNEL_DESC_UUCP_OUTBOUND");
        }

        // scummily add the channel to the index
        cp.addChannel(channelName, channelName, channelType, channelDescription);
        // Every uucp_ channel is re-added on each check, so the index is saved whenever any uucp_
        // channel exists, even when its entry was already correct.
        changed = 1;

        thisChannel.setChannelType(channelType);
      } // uucp_* channel check.

    } // for loop of Vector i < numChannel

    // At least one of l or tcp_local must exist. This test runs only after the loop, so recovered
    // entries are already in cp in memory but are not saved when this throws.
    if (hasLocal == 0 && hasTcpLocal == 0)
      throw new ChannelNotConfiguredException("IMTA", "[sanityCheck] channel l or tcp_local is not configured. fatal.");

    // remove unused entries from the index

    Vector channelNames = cp.listChannels();
    int numberOfNames = channelNames.size();
    for (int i = 0; i < numberOfNames; i++) {
      String guiName = (String)channelNames.elementAt(i);
      // An index entry whose name cfr does not report as configured is dropped here, so an entry
      // left behind by a removed channel disappears on the next construction.
      if (cfr.isConfigured(guiName) == false) {
        cp.removeChannel(guiName);
        DebugLog.println("[sanityCheck] cleaning " + guiName, COMPONENT_ENUM.MTA, 3L);
        changed = 1;
      }
    }

    // The index file is written only when recovery or cleaning altered it; an IOException from the
    // save propagates out of the constructor.
    if (changed != 0) {
      try {
        cp.save();
      } catch (IOException ie) {
        throw ie;
      }
    }
  }

  /**
   * Used mainly for debugging.
   * Test if the IMTA is really installed.
   */

  public boolean checkInstall() {

    // Installation is judged only by whether the file at MTA_UTILS.IMTA_CNF exists.
    File f = new File(MTA_UTILS.IMTA_CNF);
    if (f.exists() == false)
      return false;
    else
      return true;
  }

  /**
   * Read the running channel configuration of the specified channel.
   *
   * @param  guiChannelName   name of the channel.
   */

  public MTAChOption
  runningChannelConfig(String guiChannelName)
  throws Exception {

    MTAChOption option = null;
    String internalChannelName = null;

    RunTimeConfigReader rtcr = new RunTimeConfigReader();

    try {

      internalChannelName = cp.getInternalName(guiChannelName);

      // An unknown GUI name, or any failure while reading, returns null.
      if (internalChannelName != null) {

        option = rtcr.getChannelConfig(internalChannelName);
        option.setChannelDescription(cp.getDescription(guiChannelName));
      }

    } catch (Throwable e) {
    }

    return option;
  }

  /**
   * Read options of a channel.
   *
   * Returns a MTAChOption object that stores options of a channel.
   * If the specified channel does not exist, an empty MTAChOption is returned.
   *
   * @param guiChannelName name of the channel.
   */

  public MTAChOption
  readChannelFromFile(String guiChannelName)
  throws ChannelNotConfiguredException {

    MTAChOption option = new MTAChOption();
    String internalChannelName = null;

    DebugLog.println("reading definition of channel " + guiChannelName, COMPONENT_ENUM.MTA, 5L);

    // Only ChannelNotConfiguredException reaches the caller. Every other failure is swallowed and
    // the caller gets option as filled so far, an empty MTAChOption if channelDefToOption never
    // returned.
    try {

      try {

        internalChannelName = cp.getInternalName(guiChannelName);

        if (internalChannelName == null)
          throw new ChannelNotConfiguredException("IMTA", "[readChannelFromFile] channel " + guiChannelName + " is not configured.");

        String chdef = cfr.getChannelKeywords(internalChannelName);

        option = keywordTable.channelDefToOption(internalChannelName + " " + chdef);

        // Addrspermsg defaults to 32768
        option.setAddrsPerMsg(32768);

        // If TCP, get ALLOW_RECIPIENTS_PER_TRANSACTION from option file
        if (internalChannelName.startsWith("tcp_")) {
          // The path is the IMTA_TABLE value followed directly by the channel name and "_option",
          // with no separator inserted; with an IMTA_TABLE of "/t/" and tcp_local it is
          // "/t/tcp_local_option".
          MTAOptionsFile of =
            new MTAOptionsFile(((Properties) MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE") +
                               internalChannelName + "_option");
          String aptbuf = ((Properties) of).getProperty("ALLOW_RECIPIENTS_PER_TRANSACTION");
          // A value that is not an integer raises NumberFormatException, which the outer catch
          // swallows, so the option is returned with 32768 and no description.
          if (aptbuf != null)
            option.setAddrsPerMsg((new Integer(aptbuf)).intValue());
        }

        // description from channel index
        option.setChannelDescription(cp.getDescription(internalChannelName));

      } catch (ChannelNotConfiguredException cnce) {
        throw cnce;
      }
    } catch (ChannelNotConfiguredException cnce) {
      throw cnce;
    } catch (Throwable e) {
    }

    return option;
  }

  /**
   *
   * modify the channel properties
   *
   * @param guiChannelName   a channel name (see ChannelProperties class)
   * @param newChannel the new options of the channel.
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelProperties
   */

  public void modifyChannel(String guiChannelName,
			    MTAChOption newChannel)
    throws IOException, ChannelNotConfiguredException {

    String internalChannelName = null;

    DebugLog.println("modifying definition of channel " + guiChannelName, COMPONENT_ENUM.MTA, 5L);

    try {

      internalChannelName = cp.getInternalName(guiChannelName);

      if (internalChannelName == null)
        throw new ChannelNotConfiguredException("IMTA", "[modifyChannel] channel " + guiChannelName + " is not configured.");

      String chdef = cfr.getChannelKeywords(internalChannelName);
      String bs = keywordTable.optionToChannelDef(newChannel, internalChannelName + " " + chdef);

      // optionToChannelDef returns the definition led by the channel name, and only the text after
      // the first space is stored: "tcp_local smtp daemon x" stores "smtp daemon x". A null result
      // leaves the keywords as they were, and cfr is still saved.
      if (bs != null) {
        DebugLog.println("new channel definition: " + bs, COMPONENT_ENUM.MTA, 5L);
        // first word contains the channel name, so skip that.
        cfr.setChannelKeywords(internalChannelName,
                               bs.substring(bs.indexOf(" ") + 1));
      } // if

      // imta.cnf is saved before the options file and the index, so a failure in a later step
      // leaves the new keywords already written.
      cfr.save();

      // Only tcp_local gets its options file written, although readChannelFromFile reads that file
      // for every tcp_ channel.
      if (internalChannelName.equals("tcp_local")) {
        int addpermsg = newChannel.getAddrsPerMsg();

        MTAOptionsFile of =
          new MTAOptionsFile(((Properties) MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE") +
                             internalChannelName + "_option");

        // A value of 32768 or more counts as the default: an existing
        // ALLOW_RECIPIENTS_PER_TRANSACTION entry is removed so a later read falls back to 32768. A
        // smaller value such as 100 is stored as "100". At 32768 or more with no entry present,
        // the file is not rewritten.
        if (addpermsg >= 32768 &&
            ((Properties) of).getProperty("ALLOW_RECIPIENTS_PER_TRANSACTION") != null) {
          ((Hashtable) of).remove("ALLOW_RECIPIENTS_PER_TRANSACTION");
          of.save();
        } else if (addpermsg < 32768) {
          of.set("ALLOW_RECIPIENTS_PER_TRANSACTION", (new Integer(newChannel.getAddrsPerMsg()).toString()));
          of.save();
        }
      } // if channel is tcp_local

      // The description is stored under the internal name, the same key readChannelFromFile looks
      // it up by.
      cp.setDescription(internalChannelName, newChannel.getChannelDescription());
      cp.save();

    } catch (IOException ie) {
      throw ie;
    } catch (ChannelNotConfiguredException cnce) {
      throw cnce;
    }
  } // modifyChannel

  /**
   *
   * reads the host name resolved by a channel's routing system.
   * returns the name of the host, or null if no host name is
   * resolved.
   *
   * @param guiChannelName   a channel name
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public String
  readRouteHost(String guiChannelName)
  throws ChannelNotConfiguredException {

    String routeHost = null;

    DebugLog.println("reading definition of channel " + guiChannelName +
                     " from " + MTA_UTILS.IMTA_CNF, COMPONENT_ENUM.MTA, 5L);

    try {

      try {

        String internalChannelName = cp.getInternalName(guiChannelName);

        if (internalChannelName == null)
          throw new ChannelNotConfiguredException("IMTA", "channel " + guiChannelName + " is not configured!!");

        String chdef = cfr.getChannelKeywords(internalChannelName);

        // Returns the daemon value, or null when any failure other than an unconfigured channel
        // occurs.
        routeHost =
          keywordTable.getOptionString(
            internalChannelName + " " + chdef,
            "daemon"
          );

      } catch (ChannelNotConfiguredException cnce) {
        throw cnce;
      }
    } catch (Throwable e) {
    }

    return routeHost;

  } // readRouteHost

  /**
   *
   * reads a the port number specified in a channel definition.
   * returns the port number, or 0 if it cannot be read.
   *
   * @param guiChannelName   a channel name
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public int
  readPortNumber(String guiChannelName)
  throws ChannelNotConfiguredException {

    int port = 0;

    try {

      try {

        String internalChannelName = cp.getInternalName(guiChannelName);

        if (internalChannelName == null)
          throw new ChannelNotConfiguredException("IMTA", "channel " + guiChannelName + " is not configured!!");

        String chdef = cfr.getChannelKeywords(internalChannelName);

        // Returns 0 when any failure other than an unconfigured channel occurs.
        port = keywordTable.getOptionInteger(internalChannelName + " " + chdef, "port");

      } catch (ChannelNotConfiguredException cnce) {
        throw cnce;
      }
    } catch (Throwable e) {
    }

    return port;

  } // readPortNumber

  /**
   *
   * set the hostname and portnumber for the specified TCP channel.
   * updates configuration immediately
   *
   * @param guiChannelName channel name containing internal and GUI name
   * @param newHost the name of the new host for this channel
   * @param newPort the number of the new port for this channel
   *
   */

  public void
  setRouteHostPort(String guiChannelName, String newHost, int newPort)
  throws IOException, ChannelNotConfiguredException {

    String internalChannelName;

    try {

      internalChannelName = cp.getInternalName(guiChannelName);

      if (internalChannelName == null)
        throw new ChannelNotConfiguredException("IMTA", "channel " + guiChannelName + " is not configured!!");

      String chdef = cfr.getChannelKeywords(internalChannelName);

      // modify the channel definition

      String bs = internalChannelName + " " + chdef;

      // A port of 0 and a null host each leave that keyword unchanged.
      if (newPort != 0)
        bs = keywordTable.setKeywordInteger(bs, newPort, "port");

      if (newHost != null) {
        // An invalid host raises UnknownHostException, an IOException, before anything is written.
        if (HostName.isValid(newHost) == false)
          throw new UnknownHostException();

        bs = keywordTable.setKeywordString(bs, newHost, "daemon");
      }
      cfr.setChannelKeywords(internalChannelName, bs.substring(bs.indexOf(" ") + 1));
      cfr.save();

    } catch (IOException ie) {
      throw ie;
    } catch (ChannelNotConfiguredException cnce) {
      throw cnce;
    }

  } // setRouteHostPort

  /**
   *
   * change the hostname and portnumber for the "legacy channel".
   * creates a channel of type PMDF_TO_LEGACY if there is none of
   * that type
   *
   * @param host name of the host of legacy system
   * @param port port number
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public
  void setLegacyParams(String host, int port)
  throws IOException, ChannelException, ChannelNotConfiguredException {

    String internalChannelName = null;
    boolean newChannel = false;

    String channelType = CHANNEL_TYPE.PMDF_TO_LEGACY.getType();

    ImtaChannel thisChannel = null;

    // Port 25 is rejected because the IMTA itself listens there.
    if (port == 25)
      throw
        new ChannelException("IMTA", "The IMTA already listens on port 25.");

    // locate whether there is a configured channel of that type

    Vector channelList = cfr.getChannelList();
    int numChannel = channelList.size();

    // The first channel whose index type is PMDF_TO_LEGACY is reused; channels absent from the
    // index are skipped. newChannel ends true when such a channel was found and false when one
    // must be created.
    for (int i = 0; i < numChannel; i++) {

      thisChannel = (ImtaChannel) channelList.elementAt(i);

      internalChannelName = thisChannel.getChannelName();

      try {
        if (cp.getChannelType(internalChannelName).equals(channelType) == false)
          continue;

        newChannel = true;
        break;

      } catch (ChannelNotConfiguredException cnce) {
        continue;
      }

    }

    try {

      String hostname = cfr.getFullyQualifiedHostName();

      Vector routingSystem;

      // With no existing legacy channel, a tcp_lan channel is built with the default routing
      // system, replacing the name and channel left over from the loop.
      if (newChannel == false) {
        internalChannelName = "tcp_lan";
        thisChannel = new ImtaChannel(internalChannelName, channelType);
        routingSystem =
          dcc.getRoutingSystem(channelType, internalChannelName);
        thisChannel.setRoutingSystem(routingSystem);
      } else {
        routingSystem = cfr.getRoutingSystem(internalChannelName);
      }

      Vector rewriteRules = null;

      rewriteRules = dcc.getRewriteRules(channelType,
					 internalChannelName,
					 (String) routingSystem.firstElement(),
					 host,
					 port);

      if (newChannel)
        cfr.setRewriteRules(internalChannelName, rewriteRules);
      else
        thisChannel.setRewriteRules(rewriteRules);

      if (port != 0) {

        if (newChannel) {

          String chdef = cfr.getChannelKeywords(internalChannelName);
          String bs = keywordTable.setKeywordInteger(chdef, port, "port");
          cfr.setChannelKeywords(internalChannelName, bs);

        } else {

          thisChannel.setKeywords(
	    dcc.getKeywords(
	      channelType,
	      internalChannelName,
	      hostname,
	      port
	    )
          );
        }

      } // if port

      // Only a newly created channel is added to the index and the configuration, and the index is
      // saved before imta.cnf.
      if (newChannel == false) {
        cfr.addChannel(thisChannel);

        cp.addChannel(
	  internalChannelName,
	  rb.getString("CHANNEL_NAME_PMDF_TO_LEGACY"),
	  channelType,
	  rb.getString("CHANNEL_DESC_PMDF_TO_LEGACY")
        );
        cp.save();
      }

      cfr.save();

    } catch (IOException ie) {
      ie.printStackTrace();
      throw ie;
    } catch (ChannelNotConfiguredException cnce) {
      cnce.printStackTrace();
      throw cnce;
    }
  } // setLegacyParams

  /**
   *
   * Enumerate all the rewrite rule entries of a channel. Returns
   * a Vector of MTARewriteRule objects that encapsulate one
   * rewrite rule entry
   *
   * @param guiChannelName the name of the channel
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.MTARewriteRule
   */

  public Vector
  readRules(String guiChannelName)
  throws ChannelNotConfiguredException {

    String internalChannelName = null;
    Vector rules = new Vector();

    try {

      try {

        internalChannelName = cp.getInternalName(guiChannelName);

        if (internalChannelName == null)
          throw new ChannelNotConfiguredException("IMTA", "[readRules] channel " + guiChannelName + " is not configured.");

        rules = cfr.getRewriteRules(internalChannelName);

      } catch (ChannelNotConfiguredException cnce) {
        throw cnce;
      }
    } catch (ChannelNotConfiguredException cnce) {
      throw cnce;
    } catch (Throwable e) {
    }

    return rules;
  }

  /**
   *
   * write the rewrite rule entries of a channel. This function
   * removes all the old entries and replace with entries in the
   * parameter "rules".
   *
   * @param rules Vector of MTARewriteRule objects
   * @param guiChannelName the name of the channel
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.MTARewriteRule
   */

  public void
  writeRules(Vector rules, String guiChannelName)
  throws IOException, ChannelNotConfiguredException {

    String internalChannelName = null;
    try {

      internalChannelName = cp.getInternalName(guiChannelName);

      if (internalChannelName == null)
        throw new ChannelNotConfiguredException("IMTA", "[writeRules] channel " + guiChannelName + " is not configured.");

      cfr.setRewriteRules(internalChannelName, rules);
      cfr.save();

    } catch (IOException ie) {
      throw ie;
    }
  }

  /**
   *
   * retrieve default default channel options for a channel type. No changes to
   * the MTA configuration are made.
   *
   * @param channelType type of the channel.
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public MTAChOption
  getDefaultChannelOptions(CHANNEL_TYPE channelType)
  throws ChannelNotConfiguredException {

    MTAChOption co = null;

    try {

      // Keywords are built with the placeholder host "host.not.configured", port 25 and no
      // internal name. The daemon is then cleared so the placeholder does not appear in the
      // returned options. Any failure yields null.
      String chdef = dcc.getKeywords(channelType.getType(), null, "host.not.configured", 25);
      co = keywordTable.channelDefToOption(chdef);
      co.setDaemon("");

    } catch (Throwable e) {
    }

    return co;
  }

  /**
   *
   * add the configuration to the IMTA and ChannelIndex. The presence of
   * an entry in the ChannelIndex file determines the number of channels
   * that can be managed by the administration console.
   *
   * @param guiChannelName   the name of the new channel. The internal
   *                         channel name will be derived from this name.
   * @param channelType      channel type.
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public void
  addChannel(String guiChannelName, CHANNEL_TYPE channelType)
  throws IOException, MTAConfigFileException {

    try {

      addChannel(guiChannelName, channelType.getType(), null, 0);

    } catch (IOException ie) {
      throw ie;
    } catch (MTAConfigFileException mcfe) {
      throw mcfe;
    }
  }

  /**
   * add channels
   *
   * @param guiChannelName   the name of the new channel. The internal
   *                         channel name will be derived from this name.
   * @param channelType      channel type.
   * @param host             name of the host (for TCP channels)
   * @param port             port number (for TCP channels)
   *
   *
   */

  public void
  addChannel(String guiChannelName, CHANNEL_TYPE channelType, String host, int port)
  throws IOException, MTAConfigFileException {

    try {

      addChannel(guiChannelName, channelType.getType(), host, port);

    } catch (IOException ie) {
      throw ie;
    } catch (MTAConfigFileException mcfe) {
      throw mcfe;
    }
  }

  /**
   * add channels with channel type being specified as a string.
   *
   * @param guiChannelName   the name of the new channel. The internal
   *                         channel name will be derived from this name.
   * @param channelType      channel type.
   * @param host             name of the host (for TCP channels)
   * @param port             port number (for TCP channels)
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public void
  addChannel(String guiChannelName, String channelType, String host, int port)
  throws IOException, MTAConfigFileException {

    Vector routingSystem = new Vector();
    Vector hostname = new Vector();

    try {

      String internalChannelName;

      // Duplicates are detected by GUI name only; addBackboneChannels depends on this exception to
      // skip channels that already exist.
      if (cp.isChannelConfigured(guiChannelName) == true) {
        String errmsg = "[addChannel] channel " + guiChannelName + "  already exists";
        DebugLog.println(errmsg, COMPONENT_ENUM.MTA, 5L);
        throw new MTAConfigFileException("IMTA", errmsg);
      }

      // choose a internal channel name for the new channel.

      if (channelType.equals(CHANNEL_TYPE.PMDF_INTERNAL.getType())) {

        // use the name of that GUI name
        internalChannelName = newChannelName(channelType, guiChannelName, true);

      } else if (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) {

        // derive one from host name
        internalChannelName = newChannelName(channelType, host, true);

      } else {

        // try to use GUI supplied name
        internalChannelName = newChannelName(channelType, guiChannelName, false);

      }

      // for now, create a new ImtaChannel object with the new channel name

      ImtaChannel thisChannel = new ImtaChannel(internalChannelName, channelType);

      // If a local channel exists and the default router is not set,
      // bind tcp_local to tcp-daemon, otherwise the auto-routed channel
      // will take precedence.

      String rs;
      // tcp_local routes through tcp-daemon only while no tcp_default_router channel exists.
      // tcp_default_router takes tcp-daemon only if one is already configured. Every other channel
      // gets its own "<name>-daemon", such as "tcp_lan-daemon".
      if (internalChannelName.equals("tcp_local") && cfr.isConfigured("tcp_default_router") == false)
        rs = "tcp-daemon";
      else if (internalChannelName.equals("tcp_default_router") && cfr.isConfigured("tcp_default_router"))
        rs = "tcp-daemon";
      else
        rs = internalChannelName + "-daemon";

      routingSystem.addElement(rs);
      thisChannel.setRoutingSystem(routingSystem);

      // get hostname of the host (localhost)

      String thisHost = cfr.getFullyQualifiedHostName();
      hostname.addElement(thisHost);
      hostname.addElement(HostName.shortForm(thisHost));

      // This local dcc shadows the field and is built from this machine's fully qualified and
      // short host names rather than the alias list the field uses.
      DefaultChannelConfig dcc = new DefaultChannelConfig(hostname, domains);

      Vector rewriteRules =
        dcc.getRewriteRules(channelType, internalChannelName, rs, host, port);

      thisChannel.setRewriteRules(rewriteRules);

      String ks =
        dcc.getKeywords(channelType, internalChannelName, host, port);

      thisChannel.setKeywords(ks);

      // add the channel to the index file.

      cp.addChannel(internalChannelName, guiChannelName, channelType);
      cp.save();

      // finally, add the channel to the IMTA configuration.
      cfr.addChannel(thisChannel);
      cfr.save();

    } catch (IOException ie) {
      throw ie;
    } catch (MTAConfigFileException mcfe) {
      DebugLog.println("invalid configuration", COMPONENT_ENUM.MTA, 5L);
      throw mcfe;
    }
  }

  /**
   *
   * derive a new channel name from the channel type and hints in preferredName.
   * If preferName = false, then the name is system chosen in whatever way
   * fits.
   */

  private String newChannelName(String channelType, String hint, boolean preferName) {

    int i = 0;

    // These types map to fixed internal names, returned without consulting cfr.
    if (channelType.equals(CHANNEL_TYPE.SMTP_INTRANET.getType()))
      return "tcp_local";

    if (channelType.equals(CHANNEL_TYPE.VAR_MAIL.getType()))
      return "l";

    if (channelType.equals(CHANNEL_TYPE.IDX_INTERNET_STORE.getType()))
      return "sims-ms";

    if (channelType.equals(CHANNEL_TYPE.UNIX_PIPE.getType()))
      return "pipe";

    if (channelType.equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType()))
      return "tcp_lan";

    if (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) {
      // channel is derived from the host name

      if (hint == null || hint.length() <= 0) {
        hint = "tcp_router";
      } else {
        hint = "tcp_" + AdminUtils.replaceString(hint, ".", "_");
      }

      // The base is cut to 24 characters before any numeric suffix is appended. A taken
      // "tcp_router" becomes "tcp_router0", then "tcp_router1".
      if (hint.length() > 24)
        hint = hint.substring(0, 24);

      String bs = hint;
      while (cfr.isConfigured(bs)) {
        bs = hint + new Integer(i).toString();
        i++;
      }

      return bs;
    }

    // With preferName false the hint is never used, and the name always comes from the channelN
    // series.
    if (preferName && cfr.isConfigured(hint) == false)
      return hint;

    String bs = "channel" + i;
    while (cfr.isConfigured(bs)) {
      bs = "channel" + new Integer(i).toString();
      i++;
    }

    return bs;
  }

  /**
   * check if the channel may be removed
   *
   * @param guiChannelName the name of the channel
   *
   */

  public boolean
  isChannelRemoveable(String guiChannelName)
  throws ChannelNotConfiguredException {

    boolean removable = true;
    // Only ChannelNotConfiguredException reaches the caller. Other failures are swallowed and
    // give false.
    try {
      try {

        String internalChannelName;
        internalChannelName = cp.getInternalName(guiChannelName);
        if (internalChannelName == null) {
          DebugLog.println("MTAConfigFile.deleteChannel(): internalChannelName is null",
                           COMPONENT_ENUM.MTA, 2L);
          throw new ChannelNotConfiguredException("IMTA", "[deleteChannel] channel " + guiChannelName + " is not configured.");
        }

        String channelType = cp.getChannelType(internalChannelName);

        // These types are never removable. The tcp_local intranet channel and the router named by
        // getDefaultSmartHostChannel are also kept.
        if (channelType.equals(CHANNEL_TYPE.VAR_MAIL.getType()) ||
            channelType.equals(CHANNEL_TYPE.IDX_INTERNET_STORE.getType()) ||
            channelType.equals(CHANNEL_TYPE.UNIX_PIPE.getType()) ||
            channelType.equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType()) ||
            channelType.equals(CHANNEL_TYPE.PMDF_INTERNAL.getType()))
          removable = false;
        if (channelType.equals(CHANNEL_TYPE.SMTP_INTRANET.getType()))
          if (internalChannelName.equals("tcp_local"))
            removable = false;
        if (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType()))
          if (internalChannelName.equals(cfr.getDefaultSmartHostChannel()))
            removable = false;

      } catch (ChannelNotConfiguredException cnce) {
        throw cnce;
      }
    } catch (ChannelNotConfiguredException cnce) {
      throw cnce;
    } catch (Throwable e) {
      removable = false;
    }
    return removable;
  }

  /**
   *
   * delete the configuration to the imta and update the ChannelIndex
   *
   * @param guiChannelName
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public void
  deleteChannel(String guiChannelName)
  throws IOException, ChannelNotConfiguredException {

    String internalChannelName;

    try {

      internalChannelName = cp.getInternalName(guiChannelName);

      if (internalChannelName == null) {
        DebugLog.println("MTAConfigFile.deleteChannel(): internalChannelName is null",
                         COMPONENT_ENUM.MTA, 2L);
        throw new ChannelNotConfiguredException("IMTA", "[deleteChannel] channel " + guiChannelName + " is not configured.");
      }

      // remove from the index
      cp.removeChannel(guiChannelName);
      // The index entry is removed by GUI name and saved before the channel is deleted from
      // imta.cnf under its internal name.
      cp.save();

      // finally, remove the channel from the IMTA configuration.
      cfr.deleteChannel(internalChannelName);
      cfr.save();

    } catch (ChannelNotConfiguredException cnce) {
      throw cnce;
    } catch (IOException ie) {
      throw ie;
    }
  } // delete

  /**
   *
   * enumerate all the channels that are represented in the master
   * configuration file and return a Vector of Channel objects.
   * The user should ensure that all the internal channels has
   * been properly configured (using the sanityCheck() method).
   *
   * @param myMTA   used to create the channel objects
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public Vector
  readChannelList(MTAImpl myMTA)
  throws ChannelException, IOException {

    Vector channels = new Vector();

    // Failures other than ChannelException and IOException are swallowed, returning the channels
    // collected so far.
    try {

      try {

        // roll through the imta.cnf file and build a vector of channels that we've got

        Vector channelList = cfr.getChannelList();
        int numberOfChannels = channelList.size();

        for (int i = 0; i < numberOfChannels; i++) {
          ImtaChannel thisChannel = (ImtaChannel) channelList.elementAt(i);
          String internalChannelName = thisChannel.getChannelName();
          CHANNEL_TYPE chtype = CHANNEL_TYPE.get(cp.getChannelType(internalChannelName));
          channels.addElement(myMTA.createAChannel(cp.getGuiName(internalChannelName), chtype));
        } // for loop of channels

      } catch (ChannelException ce) {
        throw ce;
      } catch (IOException ie) {
        throw ie;
      }
    } catch (ChannelException ce) {
      throw ce;
    } catch (IOException ie) {
      throw ie;
    } catch (Throwable e) {
    }

    return channels;
  } // readChannelList()

  /**
   *
   * enumerate the channel names of the channel index.
   * The returned Vector is always empty.
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public Vector
  readChannelList()
  throws IOException {

    Vector channels;
    Vector gucn;

    channels = new Vector();
    gucn = new Vector();

    Vector channelNames = cp.listChannels();
    int numberOfNames = channelNames.size();

    for (int i = 0; i < numberOfNames; i++) {
      String guiChannelName = (String)channelNames.elementAt(i);
    }

    return channels;
  } // readChannelList()

  /**
   *
   * return all the channel types supported on the current SIMS
   * installation.
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public Vector
  listChannelTypes() {

    // Each type appears once, in the order its first channel appears in imta.cnf; channels missing
    // from the index are skipped.
    Vector types = new Vector();

    for (Enumeration e = cfr.getChannelList().elements();
         e.hasMoreElements();) {
      String s = ((ImtaChannel) e.nextElement()).getChannelName();
      String t;

      try {
        t = cp.getChannelType(s);
      } catch (ChannelNotConfiguredException cnce) {
        t = null;
        continue;
      }

      if (t != null && types.contains(t) == false)
        types.addElement(t);
    }

    return types;

  } // listChannelTypes method

  /**
   *
   * add the "backbone channels" to the imta configuration.
   *
   */

  public void
  addBackboneChannels()
  throws IOException {

    // An MTAConfigFileException, including the one addChannel throws for an existing GUI name, is
    // ignored so a rerun adds only the missing channels; IOException still propagates.
    try {
      addChannel("defragment", CHANNEL_TYPE.PMDF_INTERNAL);
    } catch (MTAConfigFileException mcfe) {
    } catch (IOException ie) {
      throw ie;
    }
    try {
      addChannel("conversion", CHANNEL_TYPE.PMDF_INTERNAL);
    } catch (MTAConfigFileException mcfe) {
    } catch (IOException ie) {
      throw ie;
    }
    try {
      addChannel("bitbucket", CHANNEL_TYPE.PMDF_INTERNAL);
    } catch (MTAConfigFileException mcfe) {
    } catch (IOException ie) {
      throw ie;
    }
    try {
      addChannel("addressing", CHANNEL_TYPE.PMDF_INTERNAL);
    } catch (MTAConfigFileException mcfe) {
    } catch (IOException ie) {
      throw ie;
    }
  } // addBackboneChannels

  /**
   *
   * remove the "backbone channels" from the imta configuration.
   * also removes backbone routers and legacy channels.
   *
   */

  public void
  deleteBackboneChannels()
  throws IOException {

    // A backbone channel that is already absent is skipped; an IOException propagates and stops
    // the remaining deletions.
    try {
      deleteChannel("defragment");
    } catch (ChannelNotConfiguredException cnce) {
    }
    try {
      deleteChannel("conversion");
    } catch (ChannelNotConfiguredException cnce) {
    }
    try {
      deleteChannel("bitbucket");
    } catch (ChannelNotConfiguredException cnce) {
    }
    try {
      deleteChannel("addressing");
    } catch (ChannelNotConfiguredException cnce) {
    }

    Vector channelList = cfr.getChannelList();
    int numberOfChannels = channelList.size();

    for (int i = 0; i < channelList.size(); i++) {
      ImtaChannel thisChannel = (ImtaChannel) channelList.elementAt(i);
      String guiName;

      try {
        guiName = cp.getGuiName(thisChannel.getChannelName());
        String chan_type = cp.getChannelType(thisChannel.getChannelName());

        if (chan_type.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) {
          Vector routingSystemList = thisChannel.getRoutingSystem();
          // Only routers whose routing system lacks tcp-daemon are treated as backbone channels
          // and deleted.
          if (routingSystemList.contains("tcp-daemon") == false) // a backbone channel
            deleteChannel(guiName);
        }

        if (chan_type.equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType()))
          deleteChannel(guiName);

      } catch (ChannelNotConfiguredException cnce) {
        continue;
      }
    } // for

  } // deleteBackboneChannels

  /**
   *
   * remove all the "legacy channels" from the imta configuration
   *
   * @exception ChannelNotConfiguredException is thrown if one of the
   * legacy channels cannot be deleted because it is not configured.
   *
   * @see COM.Sun.sunsoft.sims.admin.mta.ChannelException
   */

  public void
  removeLegacyChannels()
  throws ChannelNotConfiguredException, IOException {

    try {

      Vector channelVector =
        cp.listChannelOfType(CHANNEL_TYPE.PMDF_TO_LEGACY.getType());

      int numberOfChannels = channelVector.size();

      // deleteChannel takes a GUI name, so each entry is passed through getGuiName first; the
      // first failure stops the loop.
      for (int i = 0; i < numberOfChannels; i++)
        deleteChannel(
	  cp.getGuiName((String) channelVector.elementAt(i))
        );

    } catch (ChannelNotConfiguredException cnce) {
      throw cnce;
    } catch (IOException ie) {
      throw ie;
    }
  } // removeLegacyChannels

  /**
   * be able to run this program from command line
   */

  public static void
  main(String args[]) {
    String command = null;
    String channelName = null;
    String channelType = null;
    String option = null;
    String optionValue = null;
    String host = null;
    int port = 0;

    for (int i = 0; i < args.length; i++) {

      // Each flag must be exactly a dash and one letter; flags that take a value consume the
      // following argument.
      if (args[i].startsWith("-") == false || args[i].length() > 2) {
        System.out.println("Invalid command line ");
        return;
      }

      switch (args[i].charAt(1)) {

      case 'v':
        MTA_UTILS.verbose = true;
        break;

      case 'O':
        command = args[++i];
        break;

      case 'c':
        channelName = args[++i];
        break;

      case 'o':
        option = args[++i];
        break;

      case 'x':
        optionValue = args[++i];
        break;

      case 't':
        channelType = args[++i];
        break;

      case 'h':
        host = args[++i];
        break;

      case 'p':
        port = new Integer(args[++i]).intValue();
        break;

      case 'A':
        String alternateFile = args[++i];
        break;

      case 'T':
        String tailorFile = args[++i];
        break;

      default:
        System.out.print("Invalid command line -- ");
        return;
      }
    } // for all command line arguments

    try {

      MTAConfigFile mcf = new MTAConfigFile();
      MTAChKeyword mckw = new MTAChKeyword();

      // Each command is tested independently, and only the one whose name matches runs.
      if (command.equals("readrule")) {

        if (channelName == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readrule -c channelname");
          System.exit(1);
        }

        System.out.println("Reading the rules of channel " + channelName);

        Vector v = mcf.readRules(channelName);

        for (int i = 0; i < v.size(); i++)
          ((MTARewriteRule) v.elementAt(i)).print();

      }

      if (command.equals("writerule")) {

        if (channelName == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O writerule -c channelname");
          System.exit(1);
        }

        Vector v = new Vector();
        // writerule replaces every existing rule of the channel with two sample rules.
        for (int i = 0; i < 2; i++) {
          MTARewriteRule mrr = new MTARewriteRule(channelName);
          mrr.setPattern("sample-pattern." + i);
          mrr.setTemplate("sample-template." + i);
          mrr.setDirectionFlag(1);
          mrr.setDirectionFlag(2);
          v.addElement(mrr);
        }
        mcf.writeRules(v, channelName);
      }

      if (command.equals("addchannel")) {
        // user wants to add a new channel

        if (channelName == null || channelType == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O addchannel -t channeltype -c channelname [ -h host ] [ -p port ]");
          System.exit(1);
        }

        mcf.addChannel(channelName, channelType, host, port);

      } // if command is addchannel

      if (command.equals("readoption")) {
        // user wants to read channel options of a particular channel

        if (channelName == null || option == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readoption -c channelname -o option");
          System.exit(1);
        }

        MTAChOption co = mcf.readChannelFromFile(channelName);

        if (option.equals("addrspermsg"))
          System.out.println(channelName + ": " + option + " = " + co.getAddrsPerMsg());

      } // else if command is readoption

      if (command.equals("readdefaultoptions")) {

        if (channelType == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readdefaultoptions -t channeltype");
          System.exit(1);
        }

        System.out.println(
	  "keywords for channel of type " + channelType + " : " +
              mckw.optionToChannelDef(
	        mcf.getDefaultChannelOptions(CHANNEL_TYPE.get(channelType)),
		"bla smtp "
	      )
        );
      } // if readdefaultoptions command

      if (command.equals("setoption")) {

        if (channelName == null || option == null || optionValue == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readoption -c channelname -o option -x value");
          System.exit(1);
        }

        MTAChOption co = mcf.readChannelFromFile(channelName);

        if (option.equals("addrspermsg"))
          co.setAddrsPerMsg((new Integer(optionValue)).intValue());

        mcf.modifyChannel(channelName, co);
      } // if command is set option

      if (command.equals("removechannel")) {

        if (channelName == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O removechannel -c channelname");
          System.exit(1);
        }

        mcf.deleteChannel(channelName);

      } // if channel is to be removed

      if (command.equals("legacy")) {

        // The legacy command needs a host and a nonzero port.
        if (host == null || port == 0) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O legacy -h host -p port");
          System.exit(1);
        }
        mcf.setLegacyParams(host, port);
      } // if command is legacy


      if (command.equals("remove_legacy")) {
        mcf.removeLegacyChannels();
      }

      if (command.equals("add_enterprise_channels")) {
        mcf.addBackboneChannels();
      }

      if (command.equals("remove_enterprise_channels")) {
        mcf.deleteBackboneChannels();
      }


    } catch (ChannelNotConfiguredException cnce) {
      // Any failure ends the process with exit status 1.
      System.out.println(cnce.getMessage());
      cnce.printStackTrace();
      System.exit(1);
    } catch (Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
      System.exit(1);
    }

  } // main

} // MTAConfigFile
