/*
 * Gathers the command keywords and status words exchanged with the communication module, and
 * converts between choice-list positions and the server's own spellings. The get…Value methods
 * turn a selected index into a server string, and any index outside the table falls back to entry
 * 0. The other map… methods do the reverse lookup and also fall back to 0 for an unknown string.
 * mapServerState, mapLanPulseState and mapFileSharingState turn server status words into string
 * keys for the pop-up list string arrays. Everything is static, and the class keeps no state
 * beyond its fixed tables.
 */
package COM.Sun.sunsoft.sims.admin.gw;

// The class holds a number of string constants used as part of
// the interface definition to the communication module.
public class ChannelValues {
  // SCCS info
  private static final String sccs_id = "@(#)ChannelValues.java\t1.31\t02/18/98 SMI";

  /**
   * Returns the SCCS identification string held in sccs_id.
   */
  static String getClassVersion() {
    return sccs_id;
  }

  //===========================================================================
  //
  //                       Channel & message constants
  //
  //===========================================================================

  // general constants
  public static final String CONFIG = "config ";

  /**
   * Keywords carry a trailing space, or padding on both sides, so they can be joined straight onto
   * other tokens to form a command line without extra separators.
   */
  public static final String CONFIGCHANNEL = "config channel ";

  public static final String CONFIGTRANSPORT = "config transport ";

  public static final String CONFIGCOMMIT = "config commit ";

  public static final String CONFIGDIRECTORY = "config directory ";

  public static final String CONFIGISVALID = " configisvalid ";

  public static final String NAME = " name ";

  public static final String TYPE = " type ";

  public static final String CHANISFIXED = " chanisfixed ";

  public static final String SERVERRUN = " server run ";

  public static final String SERVERSTATE = " server state ";

  public static final String RETAIN = " retain ";

  public static final String NETWORKDSC = " networkdsc ";

  public static final String AUTOSTART = " server autostart ";

  public static final String LOOKUPSENABLED = " lookups enabled ";

  public static final String POLLINTERVAL = " pollinterval ";

  public static final String ALIASFORMAT = " aliasformat ";

  public static final String HEADERSTYLECODE = " headerstyle 0 code ";

  public static final String DEFAULTCHARSET = " defaultcharset ";

  public static final String DIRSYNC = " dirSync ";

  public static final String DIRSYNCSTANZA = " dirSync stanza ";

  public static final String DIRSYNCCLIENTADDR = " dirSync clientAddr ";

  public static final String DIRSYNCPARTICIPATE = " dirSync participate ";

  public static final String DIRSYNCOBJACCESS = " dirSync objectAccess ";

  public static final String DIRSYNCATTRACCESS = " dirSync attrAccess ";

  public static final String DIRSYNCTYPE = " dirSync type ";

  public static final String GATEWAYPOSTOFFICE = " gatewaypostoffice ";

  public static final String GATEWAYNODE = " gatewaynode ";

  public static final String NJEHOSTNAME = " njehostname ";

  public static final String NJEPEERNAME = " njepeername ";

  public static final String NJESERVERHOST = " njeserverhost ";

  public static final String NJESERVERPORT = " njeserverport ";

  public static final String NJEMAILFORMAT = " njemailformat ";

  public static final String LANTRANSPORT = " lan transport ";

  public static final String LANPULSE = " lan pulse ";

  public static final String LANFILESHARINGTEST = " lan filesharingtest ";

  public static final String LANSHAREDDIRECTORY = " lan shareddirectory ";

  public static final String LANSERVERNAME = " lan servername ";

  public static final String LANCLIENTNAME = " lan clientname ";

  public static final String LANSERVERADDR = " lan serveraddr ";

  public static final String SPX = " spx ";

  public static final String NJE = " nje ";

  public static final String SMTPPORT = " smtpport ";

  public static final String RELAY = " relay ";

  public static final String RELAYHOST = " relayhost ";

  public static final String RELAYPORT = " relayport ";

  public static final String ALIASDOMAIN = " aliasdomain ";

  /**
   * The constant's name differs from the keyword it carries, mailhub, and the text is what the
   * module receives.
   */
  public static final String DOMAINMASKING = " mailhub ";

  public static final String REPORTWARNINGS = " reportwarnings ";

  /**
   * Likewise, VERBOSELOGGING carries the keyword trace.
   */
  public static final String VERBOSELOGGING = " trace ";

  // "show queue" constants
  public static final String QUEUE = " queue ";

  public static final String MESSAGE = " message ";

  public static final String SEQUENCE = " seq ";

  public static final String QUEUEDATE = " queDate ";

  public static final String BODYSIZE = " body size ";

  public static final String MESSAGEID = " messageId  ";

  public static final String SENDER = " sender ";

  // "show addressmap" constants
  public static final String SPECIFICATION = " specification ";

  public static final String NODE = " node ";

  // "show lan sharedirectory" constants
  public static final String PASSWORD = " passwd ";

  // some selected values in common to many commodule commands
  public static final String FILESHARING_VALUE = "File-Sharing";

  public static final String SPX_VALUE = "SPX";

  public static final String NJE_VALUE = "NJE";

  public static final String NO_SERVER_VARAIANT = "";

  public static final String ACTIVE_VALUE = "Active";

  public static final String STARTING_VALUE = "Starting";

  public static final String RESTARTING_VALUE = "Restarting";

  public static final String FAULTED_VALUE = "Faulted";

  public static final String STOPREQUEST_VALUE = "Stop Requested";

  public static final String RUNAWAY_VALUE = "Runaway";

  public static final String INACTIVE_VALUE = "Inactive";

  public static final String KILLED_VALUE = "Killed";

  // pulse support
  public static final String OKAY_VALUE = "Okay";

  public static final String INSUFFICIENT_VALUE = "InsufficientData";

  public static final String ERRATIC_VALUE = "Erratic";

  // file sharing support
  public static final String OK_VALUE = "OK";

  public static final String NO_SUCH_DIR_VALUE = "NoSuchDir";

  public static final String NO_ACCESS_VALUE = "NoAccess";

  //
  // directory synch constants
  public static final String UPDATE_LOG = "/var/opt/SUNWmail/gtw/log/slapd.replog";

  public static final String SHARED = "/not/yet/configured";

  // translations from combo choice entries to server commands
  public static final int CHARSET_IBM_850 = 1;

  /**
   * Index 3 of charSets is "Shift-JIS", just as index 1 is "IBM-850" for CHARSET_IBM_850, so these
   * values must move with any reordering of that table.
   */
  public static final int CHARSET_SHIFT_JIS = 3;

  /**
   * A string's position here is the index exchanged with the choice lists, and entry 0 is the
   * fallback for bad input in both directions.
   */
  private static final String charSets[] = {
  "IBM-437", "IBM-850", "IBM-852", "Shift-JIS"};

  /**
   * This matches the position of "none" in syncTypes, so a choice index equal to it means
   * directory sync is off.
   */
  public static final int SYNC_NONE = 3;

  private static final String syncTypes[] = {
  "fullAll", "fullForeign", "incremental", "none"};

  /**
   * Entry 0, "cd", is what both getPropagationValue and mapPropagation fall back to.
   */
  private static final String syncPropagations[] = {
      "cd", "sd", "both"};

  // General
  static String getHeaderStyleValue(int headerStyle) {
    // Renders the number in decimal, e.g. 2 gives "2", and no range check is made.
    return Integer.toString(headerStyle);
  }

  // Channel
  static String getCharSetValue(int charSetChoice) {
    // An out-of-range index is coerced to 0 rather than rejected, e.g. 4 or -1 both yield
    // "IBM-437".
    if (charSetChoice < 0 || charSetChoice >= charSets.length)
      charSetChoice = 0;
    return charSets[charSetChoice];
  }

  // Directory
  static String getPropagationValue(int propagationChoice) {
    // Same clamping: index 7 gives "cd".
    if (propagationChoice < 0 || propagationChoice >= syncPropagations.length)
      propagationChoice = 0;
    return syncPropagations[propagationChoice];
  }

  static String getSyncTypeValue(int syncTypeChoice) {
    // Index 3 gives "none", while index 4 falls back to "fullAll".
    if (syncTypeChoice < 0 || syncTypeChoice >= syncTypes.length)
      syncTypeChoice = 0;
    return syncTypes[syncTypeChoice];
  }

  /**
   * Linear search over charSets. Since equals is called on the argument, a null charSet throws
   * NullPointerException, while an unknown name such as "UTF-8" returns 0.
   */
  static int mapServerCharSetValue(String charSet) {
    int charSetTop = charSets.length;
    int i;

    for (i = 0; i < charSetTop; i++) {
      if (charSet.equals(charSets[i]))
        return i;
    }

    // We have not found a valid charSet value.  Assume the
    // default (and first) one in list.
    return 0;
  }

  /**
   * Reverse of getPropagationValue: "sd" returns 1, "both" returns 2 and anything else returns 0,
   * with exact, case-sensitive matching.
   */
  static int mapPropagation(String direction) {
    int directionTop = syncPropagations.length;
    int i;

    for (i = 0; i < directionTop; i++) {
      if (direction.equals(syncPropagations[i]))
        return i;
    }

    // We have not found a valid direction value.  Assume the
    // default (and first) one in list.

    return 0;
  }

  /**
   * Reverse of getSyncTypeValue, e.g. "incremental" returns 2, while "None" with a capital returns
   * 0 because equals is case-sensitive.
   */
  static int mapSyncType(String type) {
    int typeTop = syncTypes.length;

    for (int i = 0; i < typeTop; i++) {
      if (type.equals(syncTypes[i]))
        return i;
    }

    // We have not found a valid sync type value.  Assume the
    // default (and first) one in list.
    return 0;
  }

  // The following mappings return the string values to use at the specified
  // indicies of arrays of strings used to load pop-up Lists.
  static String mapServerState(String serverState) {
    // Each test calls equals on the constant, so a null state throws nothing and ends in the final
    // else.
    if (ACTIVE_VALUE.equals(serverState)) {
      return "100";
    } else if (STARTING_VALUE.equals(serverState)
        || RESTARTING_VALUE.equals(serverState)) {
      // Starting and Restarting share one key, as do Inactive and Killed further down.
      return "101";
    } else if (FAULTED_VALUE.equals(serverState)) {
      return "102";
    } else if (STOPREQUEST_VALUE.equals(serverState)) {
      return "103";
    } else if (RUNAWAY_VALUE.equals(serverState)) {
      return "104";
    } else if (INACTIVE_VALUE.equals(serverState)
        || KILLED_VALUE.equals(serverState)) {
      return "105";
    } else {
      // Any state not listed, including null or a different capitalisation, gets this key.
      return "106"; // unknown state
    }
  }

  static String mapLanPulseState(String pulseState) {
    if (OKAY_VALUE.equals(pulseState)) {
      return "100";
    } else if (INSUFFICIENT_VALUE.equals(pulseState)
        || ERRATIC_VALUE.equals(pulseState)) {
      // Insufficient-data and erratic pulses share a key, and the unknown-pulse key differs from
      // the unknown key used by the other two mappings.
      return "101";
    } else {
      return "104"; // unknown state
    }
  }

  static String mapFileSharingState(String fileSharingState) {
    if (OK_VALUE.equals(fileSharingState)) {
      return "107";
    } else if (NO_SUCH_DIR_VALUE.equals(fileSharingState)) {
      return "108";
    } else if (NO_ACCESS_VALUE.equals(fileSharingState)) {
      return "109";
    } else {
      // This shares its unknown key with mapServerState.
      return "106"; // unknown state
    }
  }

}
