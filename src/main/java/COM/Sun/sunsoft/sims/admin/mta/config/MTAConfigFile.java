package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

//
// Class MTAConfigFile
// 
// This class reads and writes the configurations information contained in the configuration files.
//

public class MTAConfigFile {

  /**
   * Version string.
   */
  public String getClassVersion() {
    return("@(#)MTAConfigFile.java	1.68 11/25/97 SMI");
  }

  //
  // Private members
  //

  // data
  private ConfigFileReader configFileReader;
  private ChannelProperties channelProperties;
  private DefaultChannelConfig defaultChannelConfig;
  private ChannelTable channelTable;
  private Locale myLocale = Locale.getDefault();

  /**
   * This field is static, so it is shared by all instances and reset on every load. The bundle
   * from the most recent load is what setLegacyParams uses for names and descriptions.
   */
  private static ResourceBundle resourceBundle;  

  private static final String sccs_id = "@(#)MTAConfigFile.java\t1.68 11/25/97 SMI";

  //
  // Initialization methods
  //

  /**
   * Constructor. The input argument is used as the location of IMTA configuration 
   * files. It should be the value of the IMTA_CONFIG_DIR option as defined in 
   * the configutil file.
   * @param configDir the location of IMTA configuration files
   * @exception IOException file or directory access error
   */

  public MTAConfigFile(String configDir) throws IOException {
    // The stack trace is printed here and the exception still reaches the caller. A failed load
    // leaves no usable instance.
    try {
      loadEverything(configDir);
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Constructor. Loads all configuration data assuming IMTA_CONFIG_DIR is set
   * in configuration file
   * @exception IOException file or directory access error
   */

  public MTAConfigFile() throws IOException {
    try {
      loadEverything(Utils.IMTA_CONFIG_DIR);
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Loads all configuration data by parsing configuration files, then runs
   * a sanity check on the channel table.
   * @param configDir configruation directory Location of configuration files
   * @exception IOException file or directory access error
   */

  private synchronized void loadEverything(String configDir) throws IOException {
    
    // Order matters: every other member is taken from the freshly parsed ChannelTable, and
    // sanityCheck needs channelTable set. The method is synchronized so two loads cannot
    // interleave these assignments.
    try {
      channelTable = new ChannelTable(configDir);

      // Books
      configFileReader = channelTable.getConfigFileReader();
      channelProperties = channelTable.getChannelProperties();
      defaultChannelConfig = channelTable.getDefaultChannelConfig();

      // Strings
      resourceBundle = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle",
       myLocale);

      sanityCheck(); 

    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    }
  }

  //
  // Accessor methods
  //

  /**
   * Returns a reference to the ConfigFileReader instance associated with this table
   * @return configFileReader Reference to a ConfigFileReader instance
   */

  public ConfigFileReader getConfigFileReader() {
    return configFileReader;
  }

  /**
   * Returns a reference to the ChannelProperties instance associated with this table
   * @return channelProperties Reference to a ChannelProperties instance
   */

  public ChannelProperties getChannelProperties() {
    return channelProperties;
  }

  /**
   * Returns a reference to the DefaultChannelConfig instance associated with this table
   * @return defaultChannelConfig Reference to a DefaultChannelConfig instance
   */

  protected DefaultChannelConfig getDefaultChannelConfig() {
    return defaultChannelConfig;
  }

  //
  // public methods
  //

  /**
   * perform a sanity check on the channel table. Make sure that all channels
   * returned by parsing the configuration files have a know external name.
   * Channels without one get their internal name as external name.
   * @exception IOException parsing error or failure of file access
   */

  private void sanityCheck() throws IOException {
    // get channel list from channelTable and start nitialization

    Object obj;
    ImtaChannel channel;

    // Any channel parsed without an external (GUI) name gets its internal name. It is written back
    // so later lookups by external name find it.
    Vector list = channelTable.getChannelList();
    int size = list.size();

    try {
      for (int i = 0; i < size; i++) {
        obj = list.elementAt(i);
        channel = (ImtaChannel)obj;
        if (channel.getGuiName() == null) {
          channel.setGuiName(channel.getChannelName());
          channelTable.setChannel(channel);
        }
      }
    } catch (IOException e) {
      throw e;
    }
  }

  /**
   * Not implemented. Perform migration from one configuration to another
   * by converting keyword values and replacing them in the configuration file
   */

  private void migrateConfig(String oldVersion, String newVersion) {
    
  }

  /**
   * Returns True if IMTA has been installed.
   */

  public boolean checkInstall() {
    // The installed state is judged only by whether the IMTA_CNF file exists.
    File file = new File(Utils.IMTA_CNF);

    if (!file.exists()) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Reads the option information associated with the channel name passed in argument
   * @param channelName Name of the channel 
   * @return channelOption Channel options associated with that channel
   */

  public MTAChOption readChannelFromFile(String channelName)
   throws ChannelNotConfiguredException {
    // This stays null if the option read throws, so callers may get null back.
    MTAChOption chOption = null;

    DebugLog.println("reading definition of channel " + channelName, COMPONENT_ENUM.MTA, 3);    
    try {
      try {
        ImtaChannel chan = getChannel(channelName);
        chOption = chan.getChannelOptions();
        // force the maximum number of addresses per message
        chOption.setAddrsPerMsg(32767);
      } catch (ChannelNotConfiguredException e) {
        throw e;
      }
    } catch (ChannelNotConfiguredException e) {
      throw e;
    } catch (Throwable e) {
    }
    return chOption;
  }

  /**
   * Modifies the option information associated with the channel name passed in argument
   * @param channelName Name of the channel 
   * @param channelOption Channel options to modify
   */

  public void modifyChannel(String channelName, MTAChOption channelOption)
   throws IOException, ChannelNotConfiguredException {

    // The new options replace the channel's options in the channel table, and the table is saved
    // before returning.
    DebugLog.println("modifying definition of channel " + channelName, 
     COMPONENT_ENUM.MTA, 3);
    try {
      ImtaChannel chan;
      chan = getChannel(channelName);
      chan.setChannelOptions(channelOption);
      channelTable.setChannel(chan);
      channelTable.save();
    } catch (IOException e) {
      throw e;
    } catch (ChannelNotConfiguredException e) {
      throw e;
    }
  }

  /**
   * Configure the legacy channel host and port
   * @param host legacy channel host name
   * @param port legacy channel port
   * @exception IOException file or directory access error
   */

  public void setLegacyParams(String host, int port) 
   throws IOException, ChannelException {

    boolean isSet = false;
    Vector list;
    Object obj;
    ImtaChannel channel = null;
    ImtaChannel chan = null;

    // Port 25 is refused outright. Port 0 is allowed and means the existing daemon port keywords
    // are left untouched.
    if (port == 25) {
      throw new ChannelException("IMTA", "The IMTA already listens on port 25.");
    }

    // Finds the first channel whose properties type is PMDF_TO_LEGACY. Channels with no type entry
    // are skipped.
    list = configFileReader.getChannelList();
    int size = list.size();
    
    for (int i = 0; i < size; i++) {
      obj = list.elementAt(i);
      channel = (ImtaChannel)obj;
      String type = channelProperties.getChannelType(channel.getChannelName());
      if (type != null && type.equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType())) {
        isSet = true;
        chan = channel;
        break;
      }
    }
    try {
      configFileReader.getFullyQualifiedHostName();
      // channel not defined 
      
      if (!isSet) {
        // A missing legacy channel is created under the fixed internal name "tcp_lan", the same
        // name newChannelName gives this type. An existing one is reloaded under that same name.
        channel = 
         defaultChannelConfig.getChannel(CHANNEL_TYPE.PMDF_TO_LEGACY.getType(), "tcp_lan", 
          null, host, port);
      } else {
        channel = configFileReader.getChannel("tcp_lan");
      }
      
      //set the port
      
      if (port != 0) {
        
        // Round-trips the keyword string through MTAChOption so that only the daemon port changes.
        // The original keywords are passed back in to optionToKeywords.
        String keywords = channel.getKeywords();
        MTAChOption chOption = new MTAChOption();
        chOption = MTAChKeyword.keywordsToOption(chOption, keywords);
        chOption.setDaemonPort(port);
        keywords = MTAChKeyword.optionToKeywords(chOption, keywords);
        channel.setKeywords(keywords);
        
      }
      // Only a new channel needs a properties entry with its localized name and description.
      // Either way the config file is saved last.
      if (!isSet) {
        
        configFileReader.addChannel(channel);
        channelProperties.addChannel("tcp_lan", 
         resourceBundle.getString("CHANNEL_NAME_PMDF_TO_LEGACY"), 
         CHANNEL_TYPE.PMDF_TO_LEGACY.getType(), 
         resourceBundle.getString("CHANNEL_DESC_PMDF_TO_LEGACY"));
        channelProperties.save();
      } else {
        configFileReader.setChannel(channel);
      }
      configFileReader.save();
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    }
    
  }

  /**
   * External names are resolved in two steps: properties map the external name to the internal
   * name, then the channel table looks up the internal name. Each step has its own not-configured
   * message.
   */
  private ImtaChannel getChannel(String channelName)
   throws ChannelNotConfiguredException {
    String internalChannelName;
    ImtaChannel ch = null;

    if ((internalChannelName = channelProperties.getInternalName(channelName)) == null) {
      throw new ChannelNotConfiguredException("IMTA", 
       "[getChannel] channel " + channelName + " is not configured.");
    }

    ch = channelTable.getChannel(internalChannelName);
    if (ch == null) {
      throw new ChannelNotConfiguredException("IMTA", 
       "[getChannel] internal channel " + internalChannelName + " is not configured.");
    }
    return ch;
  }


  /**
   * Reads the rewrite rules associated with a specified channel 
   * @param channelName Name of the specified channel to read from config table
   * @return rewriteRules rewrite rules associated with the channel
   */

  public Vector readRules(String channelName) throws ChannelNotConfiguredException {
    
    // Returns null if the rules read throws.
    Vector rewriteRules = null;

    try {
      try {
        ImtaChannel channel = getChannel(channelName);
        rewriteRules = channel.getRewriteRules();
      } catch (ChannelNotConfiguredException e) {
        throw e;
      }
    } catch (ChannelNotConfiguredException e) {
      throw e;
    } catch (Throwable e) {
    }

    return rewriteRules;
  }

  /**
   * Writes rewrite rules information associated  with the channel name passed in argument
   * @param rules Rules to associate with that channel
   * @param channelName Name of the channel 
   */    

  public void writeRules(Vector rules, String channelName) 
   throws IOException, ChannelNotConfiguredException {
    ImtaChannel chan;

    try {
      chan = getChannel(channelName);
      chan.setRewriteRules(rules);
      channelTable.setChannel(chan);
      channelTable.save();
    } catch (IOException e)  {
      throw e;
    }
  } 

  /**
   * Find the default configuration for a given channel type
   * @param channelType type of channel to configure (see CHANNEL_TYPE)
   * @return the default channel options
   */

  public MTAChOption getDefaultChannelOptions(CHANNEL_TYPE channelType)
   throws ChannelNotConfiguredException {
    
    MTAChOption chOption = new MTAChOption();

    try {
      // No real host is known here, so a placeholder host and port 25 are passed only to generate
      // keywords. If anything throws, the caller gets whatever chOption holds at that point.
      String keywords = defaultChannelConfig.getKeywords(channelType.getType(), null,
       "host.not.configured", 25);
      chOption = MTAChKeyword.keywordsToOption(chOption, keywords);
      chOption.setDaemon(""); // focal point is by tcp-daemon
      // 0 addrspermsg generates warning need to set it
      chOption.setAddrsPerMsg(32767);
    } catch (Throwable e) {
    }

    return chOption;
  }

  /**
   * Add a channel to the configuration file and the channel properties table
   * @param channelName Name of the channel to add
   * @param channelType Type of the channel to add (See CHANNEL_TYPE)
   * @exception IOException Read/Write error
   * @exception MTAConfigFileException format or parsing error 
   */

  public void addChannel(String channelName, CHANNEL_TYPE channelType) throws
   IOException, MTAConfigFileException {
    try {
      // With this overload the host is null and the port is 0.
      addChannel(channelName, channelType.getType(), null, 0);
    } catch (IOException e) {
      throw e;
    } catch (MTAConfigFileException e) {
      throw e;
    }
    return;
  }

  /**
   * Add a channel to the configuration file and the channel properties table
   * @param channelName Name of the channel to add
   * @param channelType Type of the channel to add (See CHANNEL_TYPE)
   * @param host host to route tcp channel to
   * @param port port defaults to 25 if not specified
   * @exception IOException Read/Write error
   * @exception MTAConfigFileException format or parsing error
   */

  public void addChannel(String channelName, CHANNEL_TYPE channelType, String host,
   int port) throws IOException, MTAConfigFileException {
    try {
      addChannel(channelName, channelType.getType(), host, port);
    } catch (IOException e) {
      throw e;
    } catch (MTAConfigFileException e) {
      throw e;
    }
    return;
  }

  /**
   * Add a channel to the configuration file and the channel properties table
   * @param channelName Name of the channel to add
   * @param channelType Type of the channel to add (See CHANNEL_TYPE)
   * @param host host to route tcp channel to
   * @param port port defaults to 25 if not specified
   * @exception IOException Read/Write error
   * @exception MTAConfigFileException format or parsing error
   */

  public void addChannel(String channelName, String channelType, String host, int port) throws
   IOException, MTAConfigFileException {
    // Duplicates are detected by external name. The internal name is then chosen by newChannelName
    // so that it does not collide in the config file.
    Vector rules = new Vector();
    String internalChannelName;
    ImtaChannel channel;

    try {
      if (channelProperties.isChannelConfigured(channelName)) {
        String message = "[" + "addChannel"+ "]" + 
         " channel " + channelName + "  already exists";
        DebugLog.println(message,  COMPONENT_ENUM.MTA, 3);

        throw new MTAConfigFileException("IMTA", message);
      } else {
        DebugLog.println("MTAConfigFile:addChannel got channelname :" +channelName, COMPONENT_ENUM.MTA, 3);
        if (channelType.equals(CHANNEL_TYPE.PMDF_INTERNAL.getType())) {
          internalChannelName = newChannelName(channelType, channelName, true);
        } else if (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) {
          // Router channels are named after the host they route to, not after their external name.
          internalChannelName = newChannelName(channelType, host, true);
        } else {
          internalChannelName = newChannelName(channelType, channelName, false);
        }

        DebugLog.println("MTAConfigFile:addChannel internalChannelName :" +internalChannelName, COMPONENT_ENUM.MTA, 3);

        channel = defaultChannelConfig.getChannel(channelType, internalChannelName, 
         null, host, port);
        // The properties entry is written and saved before the channel is added to the config
        // file. If the config-file save fails, the properties entry is already on disk.
        channelProperties.addChannel(internalChannelName, channelName,  channelType);
        channelProperties.save();
        configFileReader.addChannel(channel);
        configFileReader.save();
      }
    } catch (IOException e) {
      throw e;
    } catch (MTAConfigFileException e) {
      DebugLog.println("invalid configuration",  COMPONENT_ENUM.MTA, 3);      
      throw e;
    }
  }

  /**
   * Returns null when no properties table is loaded.
   */
  public String getChannelExternalName(String channelName) {
    if (channelProperties != null) {

      return channelProperties.getGuiName(channelName);
    } else {
      return null;
    }
  }
      

  /**
   * Maps a channel type to a new internal name. VAR_MAIL, IDX_INTERNET_STORE, UNIX_PIPE and
   * PMDF_TO_LEGACY always get their fixed name, without checking whether it is already configured.
   * Every other branch probes configFileReader until it finds an unused name.
   */
  private String newChannelName(String channelType, String channelName, boolean useName) {

    String temp;
    String newName;

    // if it's one of the special channels, return the default name for that channel  
    if (channelType.equals(CHANNEL_TYPE.VAR_MAIL.getType())) {
      newName = "l";
    } else if (channelType.equals(CHANNEL_TYPE.IDX_INTERNET_STORE.getType())) {
      newName = "sims-ms";
    } else if (channelType.equals(CHANNEL_TYPE.UNIX_PIPE.getType())) {
      newName = "pipe";
    } else if (channelType.equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType())) {
      newName = "tcp_lan";
    } else if (channelType.equals(CHANNEL_TYPE.SMTP_INTRANET.getType()) ||
               channelType.equals(CHANNEL_TYPE.SMTP_INTERNET.getType())) {
      // use the channel name, adding a numeric suffix until it is unique
      
      temp = channelName;
      newName = temp;
      int i = 0;

      while (configFileReader.isConfigured(newName)) {
        newName = channelName + "_" + new Integer(i).toString();
        i++;
      }
    } else if (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) {
      // A null or empty host gives "tcp_router". Otherwise dots become underscores, so host
      // "a.b.c" gives "tcp_a_b_c".
      if (channelName == null || channelName.length() <= 0) {
        temp = "tcp_router";
      } else {
        temp = "tcp_" + AdminUtils.replaceString(channelName, ".", "_");
        
      }
      
      // The base name is cut to 24 characters before any suffix is added, so a suffixed name can
      // be longer. A 30-character base becomes its first 24 characters, then "_0", "_1" if those
      // are taken.
      if (temp.length() > Utils.MAX_CHANNEL_NAME_LENGTH) {
        temp = temp.substring(0, Utils.MAX_CHANNEL_NAME_LENGTH);
      }
      String rootname = temp;
      int i = 0;
      
      while (configFileReader.isConfigured(temp)) {
        temp = rootname + "_" + new Integer(i).toString();
        i++;
      }
      
      newName = temp;
    } else {
      // if use channel name then check if channel name is configured, if so, revert back to
      // default channel name
      if (useName && !configFileReader.isConfigured(channelName)) {
        newName = channelName;
      } else {
        temp = "channel";
        newName = temp;
        int i = 0;
      
        while (configFileReader.isConfigured(newName)) {
          newName = "channel_" + new Integer(i).toString(); 
          i++;
        }
      }
    }

    return newName;
  }



  /**
   * Returns true if the channel can be safely removed from the config file.
   * @param channelName Name of the channel to delete
   * @return boolean True if removeable, false otherwise.
   */

  public boolean isChannelRemoveable(String channelName) throws ChannelNotConfiguredException{

    boolean removable = true;
    String internalChannelName;

    try {
      try {
        if ((internalChannelName = channelProperties.getInternalName(channelName)) == null) {
          DebugLog.println("MTAConfigFile.deleteChannel(): internalChannelName is null", COMPONENT_ENUM.MTA, 2);
          throw new ChannelNotConfiguredException("IMTA", "[" + "deleteChannel" + "]" + 
           " channel " + channelName + " is not configured.");
        }

        // Types in the properties table are looked up by internal name, not by the external name
        // passed in.
        String channelType = channelProperties.getChannelType(internalChannelName); 
        // don't delete special PMDF channels

        if (channelType.equals(CHANNEL_TYPE.VAR_MAIL.getType()) ||
            channelType.equals(CHANNEL_TYPE.IDX_INTERNET_STORE.getType()) ||
            channelType.equals(CHANNEL_TYPE.UNIX_PIPE.getType()) ||
            channelType.equals(CHANNEL_TYPE.SMTP_INTERNET.getType())  ||
            channelType.equals(CHANNEL_TYPE.PMDF_TO_LEGACY.getType()) ||
            channelType.equals(CHANNEL_TYPE.PMDF_INTERNAL.getType())) {
          removable = false;
        }
        // the local tcp channel can't be removed
        if (channelType.equals(CHANNEL_TYPE.SMTP_INTERNET.getType()) &&
            internalChannelName.equals("tcp_local")) {
          removable = false;
        }

        // make sure we can't delete default smart host channel
        
        if (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType()) &&
            internalChannelName.equals(configFileReader.getDefaultSmartHostChannel())) {
          removable = false;
        }

      } catch (ChannelNotConfiguredException e) {
        throw e;
      }
    } catch (ChannelNotConfiguredException e) {
      throw e;
    } catch (Throwable e) {
      removable = false;
    }

    return removable;
  }    

  /**
   * Delete one channel from the configuration file and the channel properties table
   * @param channelName Name of the channel to delete
   * @exception IOException Read/Write error
   * @exception ChannelNotConfiguredException format or parsing error
   */
  
  public void deleteChannel(String channelName) throws IOException, ChannelNotConfiguredException {
    try {
      // remove the channel from the channel table
      ImtaChannel channel = getChannel(channelName);
      // The channel table is saved straight away, so a deletion takes effect on disk at once.
      channelTable.deleteChannel(channel);      
      channelTable.save();
    } catch (ChannelNotConfiguredException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    }
  }


  /**
   * Read a list of all the channel configured
   * @return list List of channels configured
   */

  public Vector readChannelList() throws Exception {
    Vector list = new Vector();
    Vector channels = null;
    ImtaChannel channel;
    String channelName;
    Object obj;

    try {
      try {
        // walk through config reader vector and get channel type and external
        // name from properties file
        channels = configFileReader.getChannelList();
        // Each row is a two-element Vector: the external name, then the CHANNEL_TYPE. Rows follow
        // the config file's channel order.
        for (int i = 0, size = channels.size(); i < size; i++) {
          obj = channels.elementAt(i);
          channel = (ImtaChannel) obj;
          channelName = channel.getChannelName();
          String channelType = channelProperties.getChannelType(channelName);        
          CHANNEL_TYPE chType = CHANNEL_TYPE.get(channelType);
          Vector row = new Vector();
          row.addElement(
           channelProperties.getGuiName(channelName)); // external channel name
          row.addElement(chType);
          list.addElement(row);
        }
        return list;
      } catch (Exception e) {
        throw e;
      }
    } catch (Exception e) {
      throw e;
    } catch (Throwable e) {
    }
    return list;
  }

  /**
   * Read a list of all the channel configured
   * @return table Vector containing a list of channels configured
   */

  public Vector readChannelListTest() throws IOException {
    Vector list = new Vector();
    Vector table = new Vector();

    String configName;

    // get list of channelNames from ChannelProperties class 
    Vector channelNames = channelProperties.listChannels();

    // walk through internal name vector
    for (int i = 0, size = channelNames.size(); i < size; i++) {
      configName = (String)channelNames.elementAt(i);
    }
    return list;
  }


  /**
   * lists the types of channels configured
   * @return list Vector containing the types of channels configured
   */

  public Vector listChannelTypes() {
    Vector types = new Vector();
    Vector channels = null;
    ImtaChannel channel = null;
    String channelName, type;

    channels = configFileReader.getChannelList();
    // Collects distinct type strings in first-seen order. Channels with no type in the properties
    // table are left out.
    for (int i = 0, size = channels.size(); i < size; i++) {
      channel = (ImtaChannel)channels.elementAt(i);
      channelName = channel.getChannelName();
      type = channelProperties.getChannelType(channelName);    
      if (type != null) {
        if (!types.contains(type)) {
          types.addElement(type);
        }
      }
    }
    return types;
  }

  /**
   * adds backbone channels in IMTA config files: defragment, conversion
   * and bitbucket
   */

  public void addBackboneChannels() throws IOException {
    // An MTAConfigFileException here means the channel already exists, so it is skipped and the
    // next one is tried. This lets the method be run again. An IOException stops the remaining
    // additions.
    try {
      addChannel("defragment", CHANNEL_TYPE.PMDF_INTERNAL);
    } catch (MTAConfigFileException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
      throw e;
    }
    try {
      addChannel("conversion", CHANNEL_TYPE.PMDF_INTERNAL);
    } catch (MTAConfigFileException e) {
      e.printStackTrace();
    } catch (IOException e) {
      throw e;
    }
    try {
      addChannel("bitbucket", CHANNEL_TYPE.PMDF_INTERNAL);
    } catch (MTAConfigFileException e) {
    } catch (IOException e) {
      throw e;
    }
  }

  /**
   * removes backbone channels in IMTA config files: defragment, conversion,
   * bitbucket, addressing, as well as smtp-router and legacy channels
   */

  public void deleteBackboneChannels() throws IOException {
    // Each backbone channel may already be absent; a not-configured error is ignored so the rest
    // are still removed.
    try {
      deleteChannel("defragment");
    } catch (ChannelNotConfiguredException e) {
    }
    try {
      deleteChannel("conversion");
    } catch (ChannelNotConfiguredException e) {
    }
    try {
      deleteChannel("bitbucket");
    } catch (ChannelNotConfiguredException e) {
    }
    try {
      deleteChannel("addressing");
    } catch (ChannelNotConfiguredException e) {
    }
    // check all channels and delete smtp-router and legacy channels
    Vector channels = configFileReader.getChannelList();
    int size = channels.size();
    for (int i = 0; i < channels.size() ; i++) {
      ImtaChannel channel = (ImtaChannel)channels.elementAt(i);
      try {
        String interfaceName = channelProperties.getGuiName(channel.getChannelName());
        String channelType;
        channelType = channelProperties.getChannelType(channel.getChannelName());
        // Router channels whose routing system contains "tcp-daemon" are kept. Other router
        // channels and all legacy channels are deleted.
        if (CHANNEL_TYPE.SMTP_ROUTER.getType().equals(channelType)) {
          // don't delete tcp-daemon channels
          if (!channel.getRoutingSystem().contains("tcp-daemon")) {
            deleteChannel(interfaceName);
          }
        }
        if (CHANNEL_TYPE.PMDF_TO_LEGACY.getType().equals(channelType)) {
          deleteChannel(interfaceName);
        }
      } catch (ChannelNotConfiguredException e) {
      }
    }
  }

  public void removeLegacyChannels() throws ChannelNotConfiguredException, IOException {
    try {
      String type = CHANNEL_TYPE.PMDF_TO_LEGACY.getType();
      // listChannelOfType yields internal names. Each is mapped to its external name because
      // deleteChannel expects the external one.
      Vector channels = channelProperties.listChannelOfType(type);
      int size = channels.size();
      for (int i = 0; i < size; i++) {
        String internalName = (String)channels.elementAt(i);
        String guiName = channelProperties.getGuiName(internalName);
        deleteChannel(guiName);
      }
    } catch (ChannelNotConfiguredException e) {
      throw e;
    } catch (IOException e) {
      throw e;
    }
  }



  
  /**
   * main: command line test driver
   */

  public static void main (String[] args) {
    
    MTAConfigFile mtaConfig = null;
    MTAChOption chOption = null;
    Vector rewriteRules = null;
    String channelName = null, channelType = null, host = null, option = null;
    String optionValue = null, configDir = null, operation = null, 
     tmp = null;
    int port = 0;
    // parse command line
    for (int i = 0; i < args.length; i++) {
      // Every argument must be a two-character flag such as "-c". Each flag except -v consumes the
      // next argument as its value.
      if (!args[i].startsWith("-") || args[i].length() > 2) {
        System.out.println("Invalid command line " );
        return;
      }

      switch (args[i].charAt(1)) {
      
      case 't': channelType = args[++i]; break;
      case 'O': operation = args[++i]; break;          
      case 'c': channelName = args[++i]; break;
      case 'h': host = args[++i]; break;
      case 'p': port = (new Integer(args[++i])).intValue(); break;
      case 'o': option = args[++i]; break;
      case 'x': optionValue = args[++i]; break;
      case 'C': configDir = args[++i]; break;
      case 'T': tmp = args[++i]; break;
      case 'v': DebugLog.setDebugLevel(100L); 
                DebugLog.includeInLogging(COMPONENT_ENUM.MTA); break;
      case 'A': tmp = args[++i]; break;
      default:
        System.out.print("Invalid command line -- ");
        return;
      }
    }
    
    try {
      // don't use default configuration directory
      
      if (configDir != null) {
        mtaConfig = new MTAConfigFile(configDir);
      } else {
        mtaConfig = new MTAConfigFile();
      }

      ConfigFileReader configFileReader = mtaConfig.getConfigFileReader();

      // With no -O the run only loads the configuration, which still runs sanityCheck.
      if (operation == null) {
        return;        
      }

      // The operation tests are independent, but an operation string can match at most one of
      // them.
      if (operation.equals("readrule")) {
        if (channelName == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readrule -c channelname");
          System.exit(1);
        }
        
        System.out.println("Reading the rules of channel " + channelName);
        rewriteRules = mtaConfig.readRules(channelName);

        for (int i = 0, size = rewriteRules.size(); i < size; i++) {

          MTARewriteRule rule = ((MTARewriteRule)(rewriteRules.elementAt(i)));
          rule.print();
        }
      }
      if (operation.equals("writerule")) {
        if (channelName == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O writerule -c channelname");
          System.exit(1);
        }
        
        Vector newRules = new Vector();

        for (int i = 0; i < 2; i++) {
          MTARewriteRule rule = new MTARewriteRule(channelName);

          rule.setPattern("sample-pattern." + i);
          rule.setTemplate("sample-template." + i);
          rule.setDirectionFlag(1);
          rule.setDirectionFlag(2);
          newRules.addElement(rule);
        }
        mtaConfig.writeRules(newRules, channelName);
      }

      if (operation.equals("addchannel")) {
        if (channelName == null || channelType == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O addchannel -t channeltype " + 
           "-c channelname [ -h host ] [ -p port ]");
          System.exit(1);
        }
        mtaConfig.addChannel(channelName, channelType, host, port);
      }

      if (operation.equals("readoption")) {
        if (channelName == null || option == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readoption -c channelname -o option");
          System.exit(1);
        }
        chOption = mtaConfig.readChannelFromFile(channelName);
        if (option.equals("addrspermsg")) {
          System.out.println(channelName + ": " + option + " = " + chOption.getAddrsPerMsg());
        } 
      }

      if (operation.equals("readdefaultoptions")) {
        if (channelType == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readdefaultoptions -t channeltype");
          System.exit(1);
        }
        chOption = mtaConfig.getDefaultChannelOptions(CHANNEL_TYPE.get(channelType));
        tmp = MTAChKeyword.optionToKeywords(chOption, "bla smtp ");
        System.out.println("keywords for channel of type " + channelType + " : " + tmp);
      }

      if (operation.equals("setoption")) {
        if (channelName == null || option == null || optionValue == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O readoption -c channelname -o option -x value");
          System.exit(1);
        }
        chOption = mtaConfig.readChannelFromFile(channelName);
        if (option.equals("addrspermsg")) {
          chOption.setAddrsPerMsg(new Integer(optionValue));
        }
        mtaConfig.modifyChannel(channelName, chOption);
      }

      if (operation.equals("removechannel")) {
        if (channelName == null) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O removechannel -c channelname");
          System.exit(1);
        }
        mtaConfig.deleteChannel(channelName);
      }
      if (operation.equals("legacy")) {
        // The legacy operation needs a nonzero port, because 0 would leave the port unset.
        if (host == null || port == 0) {
          System.out.println("Invalid command line -- ");
          System.out.println("arguments:  -O legacy -h host -p port");
          System.exit(1);
        }
        mtaConfig.setLegacyParams(host, port);
      }
      if (operation.equals("remove_legacy")) {
        mtaConfig.removeLegacyChannels();
      }
      if (operation.equals("add_enterprise_channels")) {
        mtaConfig.addBackboneChannels();
      }
      if (operation.equals("remove_enterprise_channels")) {
        mtaConfig.deleteBackboneChannels();
      }

      // rewrite the configuration files
      if (operation.equals("migrate")) {
        System.out.println("Migrating configuration files ...");
        String version = configFileReader.getVersion();
        System.out.println("Old Version : " + version);
        mtaConfig.getConfigFileReader().save();
        mtaConfig.getChannelProperties().save();
      }

    } catch (ChannelNotConfiguredException e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
      System.exit(1);
    } catch(Exception e) {
      System.out.println(e.getMessage());
      e.printStackTrace();
      System.exit(1);
    }
  }
}
