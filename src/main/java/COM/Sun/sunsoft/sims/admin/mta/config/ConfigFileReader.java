/*
 * Loads an MTA configuration file into one Hashtable of channels and writes it back. Reading takes
 * two passes over the file. readChannelBlocks skips the rewrite-rule section up to the first blank
 * line, parses the blank-line-separated channel blocks and records which channel owns each routing
 * system. The file is then reopened, and readRewriteRules files each rule under the channel whose
 * routing system it names, so the channel pass must run first. Rules with no owning channel,
 * trailing comments and the defaults keywords gather in a catch-all channel. save writes a header,
 * all rules, the defaults line and the channel blocks to a temporary file, and moves it over the
 * original only if the file's modification time still matches the last read or write.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.mta.common.HostName;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Each instance holds the parsed contents of one configuration file; the open, close and rename
 * steps are synchronized on the instance, but the table edits are not.
 */
public class ConfigFileReader {

    /**
     * Reader for the current pass, opened by openForReading and consumed through readLine; each
     * pass replaces it.
     */
    private BufferedReader dataIn;
    /**
     * Temporary file created by openForWriting; closeAndRename or a failed save deletes it.
     */
    private File imtaCnfTmp;
    private String imtaCnf;
    private String configDir;
    /**
     * Version written into the header by save; readRewriteRules replaces it with a VERSION= value
     * found in the header.
     */
    private String sVersion = "1.2"; //current config file version
    /**
     * One table holds several kinds of entries: channel name to ImtaChannel, _channel_list_ to the
     * ordered Vector of names that save walks, _no_mans_land_ to the catch-all channel, and
     * routing system plus .isrsof to the owning channel's name.
     */
    private Hashtable channelTable = new Hashtable();
    private String officialHostName;

    private static final String _CHANNEL_LIST_  = "_channel_list_";
    private static final String _NO_MANS_LAND_  = "_no_mans_land_";
    private static final String _MTA_HOSTNAME_  = "_fqhn_";
    private static final String IS_ROUTING_SYSTEM_OF = ".isrsof";
    /**
     * Marks line ends inside stored comment strings; the reading code appends the same two
     * characters as a literal, so both must stay equal.
     */
    private static final String COMMENT_LINE_SEPARATOR="|+";//for unparsing
    /**
     * Modification time at the last open for reading or the last successful save; -1 means neither
     * happened, which turns off the check in closeAndRename.
     */
    private long readTimestamp = -1;

    public String
    getClassVersion () { return sccs_id; }
    private static final String sccs_id = "@(#)ConfigFileReader.java\t1.40  02/18/99 SMI";

    /**
     * With noread true only the paths are set, the table stays empty and readTimestamp stays -1;
     * otherwise the file is read in two passes, reopening the reader between them because the rule
     * pass needs the start of the file again.
     */
    public ConfigFileReader(String cnfName, boolean noread)
	    throws IOException {

	try {

	    if (cnfName == null)
		imtaCnf = Utils.IMTA_CNF;
	    else
		imtaCnf = cnfName;

	    /* Determine directory containing imta.cnf */

	    int slash;
	    // The directory is everything before the last slash, e.g. /cfg/imta.cnf gives /cfg; a name
	    // without a slash, or whose only slash is at index 0, gives the empty string.
	    if ((slash = imtaCnf.lastIndexOf("/")) > 0) {
		configDir = imtaCnf.substring(0, slash);
	    } else {
		configDir = "";
	    }
	    
	    // readChannelBlocks must come first, because readRewriteRules finds each rule's channel
	    // through the .isrsof entries it records.
	    if (!noread) {
		openForReading();
		readChannelBlocks();
		dataIn.close();
		openForReading();
		readRewriteRules();
	    }

	} catch (IOException e) {
	    throw e;
	} finally {
	    if (!noread && dataIn != null)
		dataIn.close();
	}
    }


    /* -------------------------------------------------------- */

    public ConfigFileReader(String cnfName)
	    throws IOException {

	try {

	    if (cnfName == null)
		imtaCnf = Utils.IMTA_CNF;
	    else
		imtaCnf = cnfName;

	    /* Determine directory containing imta.cnf */

	    int slash;
	    if ((slash = imtaCnf.lastIndexOf("/")) > 0) {
		configDir = imtaCnf.substring(0, slash);
	    } else {
		configDir = "";
	    }
	    
	    // Always reads, using the same two passes and reopen as the two-argument constructor; a
	    // null name falls back to Utils.IMTA_CNF.
	    openForReading();
	    readChannelBlocks();
	    dataIn.close();
	    openForReading();
	    readRewriteRules();

	} catch (IOException e) {
	    throw e;
	} finally {
	    if (dataIn != null)
		dataIn.close();
	}
    }


    /* -------------------------------------------------------- */

    public ConfigFileReader()
	    throws IOException {

	try {

	    imtaCnf = Utils.IMTA_CNF;

	    /* Determine directory containing imta.cnf */

	    int slash;
	    if ((slash = imtaCnf.lastIndexOf("/")) > 0) {
		configDir = imtaCnf.substring(0, slash);
	    } else {
		configDir = "";
	    }
	    
	    // Reads the default file with the same two passes; main uses this form.
	    openForReading();
	    readChannelBlocks();
	    dataIn.close();
	    openForReading();
	    readRewriteRules();

	} catch (IOException e) {
	    throw e;
	} finally {
	    if (dataIn != null)
		dataIn.close();
	}
    }


    /* ------------------------------------------------------ */

    private synchronized DataOutputStream openForWriting()
	    throws IOException {

	// The temporary name is the path of the file being saved plus "." and a random int, which may
	// be negative, e.g. "imta.cnf.-42". closeAndRename moves it over imtaCnf.
	Random r = new Random();
	int rand;
	DataOutputStream dos = null;

	try {

	    rand = r.nextInt();
	    imtaCnfTmp = 
		new File(imtaCnf + "." + rand);
	    // The stream writes only into the temporary file; the original stays untouched until
	    // closeAndRename.
	    dos = 
		new DataOutputStream(new FileOutputStream(imtaCnfTmp));
	} catch (IOException e) {
	    DebugLog.println(
		"Cannot open file: "+e.getMessage(),
			COMPONENT_ENUM.MTA,0L);
	    throw e;
	}
	return dos;
    }


    /* ----------------------------------------------------------- */


    private synchronized void openForReading()
	    throws IOException {

	// Each call replaces dataIn and readTimestamp, so after construction the timestamp is the one
	// taken at the second, rule-pass open.
	try {
	
	    //check to see if file exists
	    if (!(new File(imtaCnf)).exists()) {
	    	// A missing file is logged and thrown as IOException, which the constructors pass on
	    	// to their callers.
	    	DebugLog.println(imtaCnf + " MTA not configured",
			 COMPONENT_ENUM.MTA,1L);
		throw new IOException(imtaCnf + ": no such file");
	    } else
	    	dataIn = new BufferedReader(new FileReader(imtaCnf));

	    //store the timestamp of the first read
	    readTimestamp = (new File(imtaCnf)).lastModified(); 
	    DebugLog.println("readTimestamp in ConfigFileReader.openForReading() "
		     +readTimestamp,
			     COMPONENT_ENUM.MTA,6L);
	} catch (IOException e) {
	    DebugLog.println(
		"Cannot open file: "+e.getMessage(),
		COMPONENT_ENUM.MTA,0L);
	    throw e;
	}
    }


    /* ----------------------------------------------------------------*/

    private synchronized void closeAndRename (DataOutputStream dos) 
	    throws IOException {

	try {
	
	    File imtaCnfFile = new File(imtaCnf);
	    // Closing first flushes the temporary file before it is moved.
	    dos.close();

	    // If another writer changed the original since the last read or write, the save fails with
	    // TIMESTAMP_CHECK_FAILED, and the catch below deletes the temporary file, leaving the
	    // original as that writer left it.
	    long lastModifiedTimestamp = imtaCnfFile.lastModified(); 
	    DebugLog.println("lastModifiedTimestamp in ConfigFileReader.closeAndRename() "
		     +lastModifiedTimestamp,
			     COMPONENT_ENUM.MTA,6L);
	    //check timestamp
	    if(readTimestamp != -1 &&
	       readTimestamp != lastModifiedTimestamp) {
		 throw new IOException("TIMESTAMP_CHECK_FAILED");
	    }
	   
	    //rename failed - try copying content of temp. file to original file
	    if(!imtaCnfTmp.renameTo(imtaCnfFile)) {	
		AdminUtils.copyFile(imtaCnfTmp.getAbsolutePath(),imtaCnf);
	    }

	    // After a rename the temporary name no longer exists; after a copy this removes it.
	    // Recording the new time afterwards lets the same instance save again without failing the
	    // check.
	    imtaCnfTmp.delete();
	    //store the last write in readTimestamp
	    readTimestamp = imtaCnfFile.lastModified(); 

	} catch(IOException e) {
	    imtaCnfTmp.delete();
	    DebugLog.println(e.toString(), COMPONENT_ENUM.MTA,2L);
	    throw e;
	}
    }


    /* ----------------------------------------------------------------*/

    public boolean
    checkInstall() {

	// Only tests existence, so it also works on an instance built with noread.
	if (!(new File(imtaCnf)).exists()) {
	    return false;
	}

	return true;
    }


    /* ------------------------------------------------------- */

    private String readLine() throws IOException {

	String inBuf = null;

	try {
	    // BufferedReader returns null at end of input. Exceptions other than IOException are
	    // printed and also yield null.
	    inBuf = dataIn.readLine();
	} catch (IOException e) {
	    throw e;
	} catch (Exception e) {
	    System.out.println(e.getMessage());
	    e.printStackTrace();
	}
	return inBuf;
    }


    /* ----------------------------------------------------------------*/

    private void readChannelBlocks()
	throws IOException { 

	String line_head = null;
	String channelName = "";
	String channelKeywords = "";
	StringBuffer channelComment = new StringBuffer("");
	Vector rsOf =  new Vector();
	// Catch-all channel that receives the defaults keywords and the comment before them; it goes
	// into the table only once the input ends.
	ImtaChannel noMansLand = new ImtaChannel("_no_mans_land_","_no_mans_land_");
	String fqdn = null;

	try {
	
	    //skip the header
	    while ((line_head=readLine()) != null) {
		// The first blank line ends the rewrite-rule section, which readRewriteRules parses
		// separately, so everything up to it is skipped here.
		if (line_head.equals(""))
		    break;
	    }

	    DebugLog.println("Beginning of the channel blocks section",
			     COMPONENT_ENUM.MTA,3L);

	    //now read the remaining lines
	    while ((line_head=readLine()) != null) {
		// Comment lines accumulate, each followed by the |+ separator, until a channel or defaults
		// line claims them; a trailing backslash is dropped here rather than joining the next
		// line.
		if (line_head.startsWith("!")) {
		    if (line_head.charAt(line_head.length() - 1) == '\\') 
			line_head = line_head.substring(0, line_head.length() - 1);
		    channelComment = channelComment.append(line_head + "|+");
		} else if (line_head.equals("")) {
		    //we just finished reading a channel block
		    //create new channel, store it in the channellist
		    //reset all channel fields
		    ImtaChannel aChannel = new ImtaChannel(channelName);
		    // A blank line closes the current block, so a block is stored only when a blank line
		    // follows it, and the last block needs one before end of input.
		    aChannel.setComment(channelComment.toString());
		    aChannel.setKeywords(channelKeywords);
		    aChannel.setRoutingSystem(rsOf);
		    aChannel.setFQDN(fqdn);
		    // The option file sits beside the configuration file, e.g. /cfg/imta.cnf and channel
		    // tcp_local give /cfg/tcp_local_option; with no slash, lastIndexOf yields -1, the
		    // prefix is empty and the name is tcp_local_option.
		    aChannel.setOptionFile(new MTAOptionsFile(
			imtaCnf.substring(0, imtaCnf.lastIndexOf("/") + 1)+channelName+"_option"));
		    DebugLog.println("[ConfigFileReader.readChannelBlocks] found channel "
			     + channelName, COMPONENT_ENUM.MTA, 3L);
		    channelTable.put(channelName,aChannel);
		    Vector channelList;
		    // Names are appended in file order, which save reproduces.
		    if ((channelList = (Vector) channelTable.get(_CHANNEL_LIST_)) == null) {
			channelList = new Vector();
		    }
		    channelList.addElement(channelName);
		    channelTable.put(_CHANNEL_LIST_,channelList);
		    // Per-block state is reset so that the next non-comment line starts a new channel.
		    channelComment = new StringBuffer("");
		    rsOf =  new Vector();
		    channelName = "";
		    fqdn = null;
		} else if (line_head.startsWith("defaults")) {
		    //read the defaults keywords
		    int index;
		    // A trailing backslash continues the line: the backslash is removed and the next line
		    // appended, repeating for chains of continued lines.
		    while (line_head.charAt(line_head.length() - 1) == '\\')
			line_head = line_head.substring(0,
					line_head.length()-1).concat(readLine());
		    // Keywords are everything after the first space; a bare defaults line leaves them
		    // empty.
		    if ((index = line_head.indexOf(" ")) > 0)
			noMansLand.setKeywords(line_head.substring(index + 1));
		    else
			noMansLand.setKeywords("");
		    noMansLand.setComment(channelComment.toString());
		    channelComment = new StringBuffer("");
		    // writeChannelTable writes a blank line after the defaults line, so the line after it
		    // is read and dropped here.
		    readLine(); // read the next empty line
		} else {
		    // The first non-comment line of a block is the channel name and its keywords, split at
		    // the first space, e.g. "tcp_local smtp mx" gives name tcp_local and keywords "smtp
		    // mx".
		    if (channelName.equals("")) {
			//this is a new channel
			int index;
			if ((index = line_head.indexOf(" ")) > 0) {
			    String kw;
			    channelName = new String(line_head.substring(0, index));
			    kw = line_head.substring(index + 1);
			    if ((kw != null) && (kw.length() > 0)) {
				while (kw.charAt(kw.length() - 1) == '\\') {
				    kw = kw.substring(0, kw.length() - 1).concat(readLine());
				}
			    }
			    channelKeywords = kw;
			} else {
			    channelName = new String(line_head);
			    channelKeywords = "";
			}
		    } else {
			//this must be routing system
			if ((line_head != null) && (line_head.length() > 0)) {
			    while (line_head.charAt(line_head.length() - 1) == '\\')
				line_head = line_head.substring(0,
						line_head.length()-1).concat(readLine());
			}

			/* For tcp_ channels the routing system line may carry
			   the host name after a space; keep it separately. */
			if (channelName.startsWith("tcp_")) {
			    int index2;
			    // E.g. "tcp-daemon hostA" in a tcp_ channel gives routing system tcp-daemon and
			    // FQDN hostA, and writeChannelBlock puts the FQDN back after the first routing
			    // system. If several such lines carry a host, the last one wins because fqdn is
			    // overwritten.
			    if ((index2 = line_head.indexOf(" ")) > 0) {
				fqdn = line_head.substring(index2+1).trim();
				line_head = line_head.substring(0,index2);
			    }
			}
			// This reverse entry lets readRewriteRules and getChannelOfRoutingSystem find the
			// channel that owns a routing system; a routing system listed by two channels maps to
			// the later one.
			channelTable.put(line_head + IS_ROUTING_SYSTEM_OF,channelName);
			rsOf.addElement(line_head);
		    }
		}
	    }
	    // Reached once readLine returns null; the catch-all channel then goes into the table for
	    // the rule pass.
	    channelTable.put(_NO_MANS_LAND_,noMansLand);
	} catch (EOFException e) {
	    DebugLog.println(
		"channel block section completely read",
			     COMPONENT_ENUM.MTA,3L);
	} catch (IOException e) {
	    throw e;
	} 
    }
    

    /* ----------------------------------------------------------------*/

    private void readRewriteRules()
	throws IOException {

	String rewriteRule;
	String channelName = "";
	String rs = "";
	StringBuffer comment = new StringBuffer("");
	// Include lines wait here until the next rule decides which channel gets them.
	Vector include = new Vector();
	int lineNumber = 0;
	int index;
	// At most three leading comment lines count as header, and the first other line ends the
	// header for good.
	boolean isHeader = true;
	int headerLines = 0;

	DebugLog.println("ConfigFileReader.readRewriteRules(): starting",
			 COMPONENT_ENUM.MTA,3L);


	while (true) {

	    //read the next line
	    try {
		// The rule section must end with a blank line; reaching end of input first throws an
		// IOException, which fails the constructor.
		rewriteRule = readLine();
		if (rewriteRule == null)
		    throw new IOException();
	    } catch (IOException e) {
		throw e;
	    }

	    //skip the header - check for version, if any
	    if (isHeader && (headerLines < 3) && rewriteRule.startsWith("!")) {
		// E.g. "! VERSION=1.2" has VERSION= at index 2, so sVersion becomes the trimmed remainder,
		// "1.2".
		if ((index = rewriteRule.indexOf("VERSION=")) > 0) {
		    sVersion = rewriteRule.substring(index+8).trim();
		}
		headerLines++;
		continue;
	    } else
		isHeader = false;
	
	    // The first blank line after the header ends the rule section; the channel blocks after it
	    // were read by readChannelBlocks.
	    if (rewriteRule.equals("")) {
		break;
	    }
	    else {
		
		// Rule-section comments are kept whole, without dropping a trailing backslash as
		// readChannelBlocks does.
		if (rewriteRule.startsWith("!")) {
		
		    comment = comment.append(rewriteRule+"|+");
		    
		} else if (rewriteRule.startsWith("<")) {

		    //store the include files
		    while (rewriteRule.charAt(rewriteRule.length() - 1) == '\\')
			rewriteRule = rewriteRule.substring(0,
				 rewriteRule.length() - 1).concat(readLine());
		    // The include lines before a rule go to that rule's channel.
		    include.addElement(rewriteRule.substring(1));
		    
		} else {
		    
		    String label = "RR" + lineNumber;
		    try {

			while (rewriteRule.charAt(rewriteRule.length() - 1) == '\\')
			    rewriteRule = rewriteRule.substring(0, rewriteRule.length() 
				     - 1).concat(readLine());
			// parse may throw on a line it cannot read, and the catch below keeps such a line as
			// comment text.
			MTARewriteRule aRule = MTARewriteRule.parse(rewriteRule);

			// A rule belongs to the channel that owns its routing system, found through the
			// .isrsof entry; otherwise it goes to the catch-all channel.
			if ((rs = aRule.getRoutingSystem()) != null &&
			     (channelName = (String)channelTable.get(rs + IS_ROUTING_SYSTEM_OF)) != null) {
			    ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
			    // The comment block before a channel's first commented rule becomes the channel's
			    // rules comment, written once above all its rules; later comment blocks stay with
			    // their own rule.
			    if (comment.length() != 0) {
				if (aChannel.getRulesComment() == null)
				    aChannel.setRulesComment(comment.toString());
				else
				    aRule.setComment(comment.toString());
				comment = new StringBuffer("");
			    }
			    // Pending includes move to the channel of the rule that follows them.
			    for (int i = 0; i < include.size(); i++)
				aChannel.addInclude((String)include.elementAt(i));
			    include = new Vector();
			    aChannel.addRewriteRule(aRule);
			    channelTable.put(channelName,aChannel);
			} else {
			    ImtaChannel aChannel; 
			    // The catch-all channel normally comes from readChannelBlocks; a fresh one is made
			    // if it is missing.
			    if ((aChannel = (ImtaChannel)channelTable.get(_NO_MANS_LAND_)) == null)
				aChannel = new ImtaChannel("_no_mans_land_","_no_mans_land_");
			    aRule.setChannelName(_NO_MANS_LAND_);
			    if (comment.length() != 0) {
				aRule.setComment(comment.toString());
				comment = new StringBuffer("");
			    }
			    for (int i = 0; i < include.size(); i++)
				aChannel.addInclude((String)include.elementAt(i));
			    include = new Vector();
			    aChannel.addRewriteRule(aRule);
			    channelTable.put(_NO_MANS_LAND_,aChannel);
			}
		    } catch (Exception e) {
			// A line the parser cannot read is kept as it stands with the pending comments, so a
			// save writes it back.
			comment = comment.append(rewriteRule+"|+");
			DebugLog.println("Invalid rewrite rule: " + rewriteRule,
				COMPONENT_ENUM.MTA,3L);
		    }
		    channelName = rs = "";
		    lineNumber++;
		}

	    }

	}

	// Comments and includes left after the last rule go to the catch-all channel, whose rules
	// comment is replaced here rather than extended.
	ImtaChannel aChannel;
	if ((aChannel = (ImtaChannel)channelTable.get(_NO_MANS_LAND_)) == null)
	    aChannel = new ImtaChannel("_no_mans_land_","_no_mans_land_");
	MTARewriteRule aRule = new MTARewriteRule(_NO_MANS_LAND_);
	aChannel.setRulesComment(comment.toString());
	for (int i = 0; i < include.size(); i++)
	    aChannel.addInclude((String)include.elementAt(i));
	// writeChannelRules writes nothing for a channel without rules and skips "!" patterns. This
	// end-marker rule therefore makes the trailing comment and includes get written without adding
	// a rule line.
	aRule.setPattern("!");
	aRule.setInternalTemplate("");
	aChannel.addRewriteRule(aRule);
	channelTable.put(_NO_MANS_LAND_,aChannel);

	DebugLog.println("ConfigFileReader.readRewriteRules(): done",
			 COMPONENT_ENUM.MTA,3L);
    }


    /* ---------------------------------------------------- */


    public void save()
	    throws IOException {

	try {

	    // The temporary file gets the header and then the whole table. If either write throws, the
	    // stream is closed and the temporary file deleted before the exception leaves, and the
	    // original is not touched.
	    DataOutputStream dos = openForWriting();
	    boolean written = false;
	    try {
		writeLine(dos,AdminUtils.getHeader("!",sVersion));
		writeChannelTable(dos);
		written = true;
	    } finally {
		if (!written) {
		    try {
			dos.close();
		    } finally {
			imtaCnfTmp.delete();
		    }
		}
	    }
	    // Only a complete write reaches the timestamp check and the move; by this point
	    // writeChannelTable has already saved the option files.
	    closeAndRename(dos);
	} catch (IOException e) {
	    throw e;
	}
    }


    /* --------------------------------------------------- */


    public void writeChannelTable(DataOutputStream dos)
	    throws IOException {

	// Needs _channel_list_ in the table, which exists after a read or after the first addChannel.
	Vector channelList = (Vector)channelTable.get(_CHANNEL_LIST_);

	try {
	    // Output order matches what the readers expect: every rule section, then a blank line,
	    // then the channel blocks, each ending in a blank line.
	    int size = channelList.size();

	    for (int i=0;i<size;i++) {
		String channelName = (String)channelList.elementAt(i);
		ImtaChannel ichannel = (ImtaChannel)channelTable.get(channelName);
		writeChannelRules(dos,ichannel);
	    }

	    //write RR from _no_mans_land_ 
	    ImtaChannel noMansLand = (ImtaChannel)channelTable.get(_NO_MANS_LAND_);
	    // A non-empty defaults line goes after the rules, behind a blank line that ends the rule
	    // section on the next read, so readChannelBlocks meets it ahead of the first block.
	    if (noMansLand != null) {
		writeChannelRules(dos,noMansLand);
		String kw = noMansLand.getKeywords();
		if (kw != null && !kw.equals("")) {
		    writeLine(dos,"");
		    writeComment(dos,noMansLand.getComment());
		    writeLine(dos,"defaults "+kw);
		}
	    }

	    // This blank line ends the rule section, or follows the defaults line, where
	    // readChannelBlocks drops it.
	    writeLine(dos,"");

	    for (int i=0;i<size;i++) {
		String channelName = (String)channelList.elementAt(i);
		ImtaChannel ichannel = (ImtaChannel)channelTable.get(channelName);
		writeChannelBlock(dos,ichannel);
	    }


	    for (int i=0;i<size;i++) {
		String channelName = (String)channelList.elementAt(i);
		ImtaChannel ichannel = (ImtaChannel)channelTable.get(channelName);
		// Option files are saved when they hold something or already exist, so that removing
		// the last entry reaches the file.
		MTAOptionsFile of = ichannel.getOptionFile();
		if (of != null && (!of.isEmpty() || new File(of.myFileName).exists())) {
		    ichannel.getOptionFile().save();
		}
	    }

	} catch (IOException e) {
	    throw e;
	}
    }


    /* ----------------------------------------------------------- */

    public ImtaChannel getChannel(String channelName) {
	
	// Any key works, including the special ones, so passing _no_mans_land_ returns the catch-all
	// channel.
	return (ImtaChannel)channelTable.get(channelName);
    }


    /* -------------------------------------------------------- */

    public void setChannel(ImtaChannel aChannel) {

	// Replaces or adds the entry and maps each routing system to it, but leaves _channel_list_
	// alone, so a name not already listed is not written by save.
	channelTable.put(aChannel.getChannelName(),aChannel);
	Vector rs;
	if ((rs = aChannel.getRoutingSystem()) != null) {
	    for (int i=0;i<rs.size();i++) {
		String routingSystem = (String)rs.elementAt(i);
		channelTable.put(routingSystem + IS_ROUTING_SYSTEM_OF,aChannel.getChannelName());
	    }
	}
    }


    /* ---------------------------------------------------------*/

    public String 
    getVersion() {

	return sVersion;
    }


    public void
    setVersion(String version) {

	// The value goes into the header on the next save.
	sVersion = version;
    }


    /* ---------------------------------------------------------- */

    public boolean
    isBehindFirewall() 
	throws MTAConfigFileException {

	// The answer depends only on tcp_local's first routing system: one starting with tcp-daemon
	// gives false, anything else gives true.
	ImtaChannel ichannel = 
			(ImtaChannel)channelTable.get("tcp_local");
	if (ichannel == null) {
	    throw new 
    		MTAConfigFileException("IMTA", 
			"channel tcp_local not configured.");
	} 

	// Expects at least one routing system, since firstElement throws on an empty Vector.
	Vector rs = ichannel.getRoutingSystem();
	if (((String)rs.firstElement()).startsWith("tcp-daemon")) {
	    return false;
	} else {
	    return true;
	}	
    }


    /* ---------------------------------------------------------- */

    public Vector
    getLocalHostAliases() 
	    throws ChannelNotConfiguredException {

	// The local host name leads the list, followed by each distinct pattern of channel l's rewrite
	// rules in rule order.
	ImtaChannel lChannel = (ImtaChannel)channelTable.get("l");
	if (lChannel == null)
	    throw new
		ChannelNotConfiguredException("IMTA",
			"local channel not configured.");
	Vector aliases = new Vector();
	getFullyQualifiedHostName();
	aliases.addElement (getFullyQualifiedHostName());

	if (lChannel != null) {
	    Vector rewriteRules = lChannel.getRewriteRules();
	    if (rewriteRules != null) {
		for (int i=0;i<rewriteRules.size();i++) { 
		    MTARewriteRule aRule = (MTARewriteRule)rewriteRules.elementAt(i);
		    // contains compares with equals, so a pattern equal to the host name or to an earlier
		    // pattern is added once.
		    if (!aliases.contains(aRule.getPattern())) {
			aliases.addElement (aRule.getPattern());
		    }
		}
	    }
	} else {
	    throw new
		ChannelNotConfiguredException("IMTA",
			"local channel not configured.");
	}
	return aliases;
   }


    /* ---------------------------------------------------------- */

    public String 
    getDefaultSmartHost() 
	    throws ChannelNotConfiguredException,IOException {

	//get the tcp-daemon channel
	ImtaChannel daemonChannel = getChannelOfRoutingSystem("tcp-daemon");
	MTAChKeyword ch = null;
	// The result is the daemon keyword value that MTAChKeyword.getOptionString reads from the
	// channel line text of the channel owning tcp-daemon; when that value is router, the channel's
	// first routing system is returned instead.
	if (daemonChannel != null) {
	    String keywords = daemonChannel.getKeywords();
	    String sch = MTAChKeyword.getOptionString(daemonChannel.getChannelName()+ " " + keywords, 
				"daemon");
	    if (sch.equals("router")) {
		sch = (String)daemonChannel.getRoutingSystem().firstElement();
	    }
	    return sch;
	}
	else 
	    throw new
		ChannelNotConfiguredException("IMTA",
		               "default SMTP channel not configured.");
    }


    /* ---------------------------------------------------------- */

    public String 
    getDefaultSmartHostChannel() 
	    throws ChannelNotConfiguredException {

	//get the tcp-daemon channel
	ImtaChannel daemonChannel = getChannelOfRoutingSystem("tcp-daemon");
	MTAChKeyword ch = null;
	if (daemonChannel != null) 
	    return daemonChannel.getChannelName();
	else 
	    throw new
		ChannelNotConfiguredException("IMTA",
		              "default SMTP channel not configured.");
    }


    /* ---------------------------------------------------------- */

    public void 
    setDefaultSmartHost(String sh) 
	    throws ChannelNotConfiguredException,UnknownHostException,IOException {

	Vector rss;
	//get the tcp-daemon channel
	ImtaChannel daemonChannel = getChannelOfRoutingSystem("tcp-daemon");
	if (daemonChannel == null) {
	    throw new
		ChannelNotConfiguredException("IMTA",
			"channel tcp_local not configured.");
	}
	String channelName;
	// When tcp_local owns tcp-daemon, nothing changes and no exception is thrown.
	if ((channelName = daemonChannel.getChannelName()).equals("tcp_local"))
	    return;
	try {
	    // HostName.isValid decides, and a rejected name surfaces as UnknownHostException.
	    if (HostName.isValid(sh)) {
		String keywords = daemonChannel.getKeywords();
		String sch = MTAChKeyword.getOptionString(channelName + " " + keywords, 
							"daemon");
		// In router mode the host replaces the first routing system, e.g. [a, tcp-daemon] with b
		// becomes [b, tcp-daemon], the Vector changing in place and the .isrsof entry moving from
		// a to b. Otherwise the daemon value inside the keyword string is replaced.
		if (sch.equals("router")) {
		    rss = daemonChannel.getRoutingSystem();
		    String tmp = (String)rss.firstElement();
		    rss.removeElement(tmp);
		    rss.insertElementAt(sh,0);
		    daemonChannel.setRoutingSystem(rss);
		    channelTable.remove(tmp + IS_ROUTING_SYSTEM_OF);
		    channelTable.put(sh + IS_ROUTING_SYSTEM_OF,channelName);
		} else {
		    daemonChannel.setKeywords(MTAChKeyword.setKeywordString(keywords, sh, "daemon"));
		}
		channelTable.put(channelName,daemonChannel);
	    } else {
		throw new UnknownHostException("unreachable host: "+sh);
	    }
	} catch (UnknownHostException ue) {
	    throw ue;
	} catch (IOException ie) {
	    throw ie;
	}
    }


    /* ---------------------------------------------------------- */

    public String 
    getFullyQualifiedHostName() {

	// Expects channel l with at least one routing system; its first one serves as the host name,
	// which writeChannelBlock also uses for tcp_ channels without a stored FQDN.
	ImtaChannel lChannel = (ImtaChannel)channelTable.get("l");
	Vector rss = lChannel.getRoutingSystem(); 
	return (String)rss.firstElement();
    }


    /* ---------------------------------------------------------- */

    private String 
    getChannelKeywords(String channelName) 
	    throws ChannelNotConfiguredException {

	// Unlike getChannel, an unknown name throws rather than returning null.
	ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
	if (aChannel == null) {
	    throw new 
		ChannelNotConfiguredException("IMTA",
				   "channel " + channelName + " not configured.");
	} else 
	    return aChannel.getKeywords();
    }


    /* ---------------------------------------------------------- */

    private void 
    setChannelKeywords(String channelName,String keywords) 
	    throws IOException,ChannelNotConfiguredException {

	ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
	if (aChannel == null) {
	    throw
		new ChannelNotConfiguredException("IMTA",
				   "channel "+channelName+" not configured.");
	} else {
	    aChannel.setKeywords(keywords);
	    //put the channel back in the table
	    channelTable.put(channelName,aChannel);
	}
    }


    /* ---------------------------------------------------------- */

    private void
    setRewriteRules(String channelName, Vector rr)
	    throws ChannelNotConfiguredException {

	ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
		
	if (aChannel == null) {
	    throw
		new ChannelNotConfiguredException("IMTA",
				   "channel "+channelName+" not configured.");
	} else {
	    aChannel.setRewriteRules(rr);
	    //put the channel back in the table
	    channelTable.put(channelName,aChannel);
	}
    }

    /* ---------------------------------------------------------- */

    private Vector
    getRewriteRules(String channelName)
	    throws ChannelNotConfiguredException {

	// A missing channel yields this empty Vector, not an exception, because the return in finally
	// discards the exception thrown above.
	Vector retval = new Vector();
	try {
	    ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
		
	    if (aChannel == null) {
		throw
		    new ChannelNotConfiguredException("IMTA",
				    "channel "+channelName+" not configured.");
	    } else {
		retval = aChannel.getRewriteRules();
	    }
	} catch (Exception ex) {
	    throw ex;
	} finally {
	    return retval;
	}
    }


    /* ---------------------------------------------------------- */

    public Vector
    getRoutingSystem(String channelName)
	    throws ChannelNotConfiguredException {

	// As in getRewriteRules, a missing channel gives an empty Vector, because the return in
	// finally discards the exception.
	Vector retval = new Vector();
	try {
	    ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
		
	    if (aChannel == null) {
		throw
		    new ChannelNotConfiguredException("IMTA",
		                    "channel "+channelName+" not configured.");
	    } else {
		retval = aChannel.getRoutingSystem();
	    }
	} catch (Exception ex) {
	    throw ex;
	} finally {
	    return retval;
	}
    }


    /* ---------------------------------------------------------- */

    private void
    setRoutingSystem(String channelName,Vector rs)
	    throws ChannelNotConfiguredException {

	ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
		
	if (aChannel == null) {
	    throw
		new ChannelNotConfiguredException("IMTA",
			"channel "+channelName+" not configured.");
	} else {
	    aChannel.setRoutingSystem(rs);
	    // With exactly one routing system, every rewrite rule is pointed at it; with more, the
	    // rules keep their own.
	    if (rs.size() == 1) {
		String sh = (String)rs.firstElement();
		Vector rr = aChannel.getRewriteRules();
		int size = rr.size();
		for (int i=0;i<size;i++) {
		    ((MTARewriteRule)rr.elementAt(i)).setRoutingSystem(sh);
		}
		aChannel.setRewriteRules(rr);
	    }
	    //put the channel back in the table
	    channelTable.put(channelName,aChannel);
	}
	
	//update RoutingSystem table
	for (int i=0;i<rs.size();i++) {
	    // Entries are only added here, so routing systems the channel had before keep their old
	    // .isrsof entries.
	    String rsName = (String)rs.elementAt(i);
	    channelTable.put(rsName + IS_ROUTING_SYSTEM_OF,channelName);
	}
    }


     /* ---------------------------------------------------------- */

     public ImtaChannel
     getChannelOfRoutingSystem(String rs) {

	// Two lookups, routing system to channel name and then name to channel; null if either is
	// absent, e.g. after deleteChannel has left the routing entry behind.
	String channel = 
	    (String)channelTable.get(rs + IS_ROUTING_SYSTEM_OF);

	if (channel != null)
	    return (ImtaChannel)channelTable.get(channel);
	else return null;
     }


    /* ---------------------------------------------------------- */

    private void
    writeLine(DataOutputStream dos, String inBuffer) 
	    throws IOException {

	String sBuf = inBuffer;
	try {
	    // Lines longer than Utils.IMTA_CONFIG_STRING_SIZE are cut into pieces of 251 characters,
	    // each ending in a backslash, which the readers strip and join back together.
	    while (sBuf.length() > Utils.IMTA_CONFIG_STRING_SIZE) {
		dos.writeBytes(sBuf.substring(0,251).concat("\\"));
		AdminUtils.writeNewLine(dos);
		 sBuf = sBuf.substring(251);
	     }
	    // writeBytes writes the low eight bits of each char.
	    dos.writeBytes(sBuf);
	    AdminUtils.writeNewLine(dos);
	} catch (IOException e) {
	    throw e;
	}
    }


    /* ---------------------------------------------------------- */

    private void
    writeComment(DataOutputStream dos,String comment) 
	    throws IOException {

	String cBuffer,outBuffer;
	int index;

	try {
	    if (comment != null) {
		cBuffer = new String(comment);
		
		// Each segment ending in the separator becomes one line, and text after the last separator
		// is not written, so stored comments must end with |+, as the readers and addChannel build
		// them; e.g. "!a|+!b|+" writes !a and !b.
		while ((index = cBuffer.indexOf(COMMENT_LINE_SEPARATOR)) >= 0) {
		    outBuffer = cBuffer.substring(0,index);
		    // An over-long comment line is cut at the size limit and continued on a new line
		    // starting with "!" instead of a backslash, so each piece reads back as its own
		    // comment line.
		    while (outBuffer.length() > Utils.IMTA_CONFIG_STRING_SIZE) {
			this.writeLine(dos,outBuffer.substring(0,Utils.IMTA_CONFIG_STRING_SIZE));
			outBuffer = "!" + outBuffer.substring(Utils.IMTA_CONFIG_STRING_SIZE);
		    }
		    this.writeLine(dos,outBuffer);
		    if (cBuffer.length() > index + 2)
			cBuffer = cBuffer.substring(index + 2); 
		    else
			break;
		}
	    }
	} catch(IOException e) {
	    // The original exception text is replaced by a fixed message.
	    throw new IOException("cannot write configuration file");
	}
    }


    /* ---------------------------------------------------------- */

    private void
    writeInclude(DataOutputStream dos, Vector include) 
	    throws IOException {

	String inc;

	try {  
	    if (include != null) {
		for (int i=0;i<include.size();i++) {
		    inc = (String)include.elementAt(i);
		    // The inverse of readRewriteRules, which strips this leading "<".
		    this.writeLine(dos,"<"+inc);
		}
	    }
	} catch(IOException e) {
	    throw new IOException("cannot write configuration file");
	}
    }


    /* ---------------------------------------------------------- */

    private void
    writeChannelRules(DataOutputStream dos, ImtaChannel channel) 
	    throws IOException {

	String comment;
	try {  
	    Vector channelRules = channel.getRewriteRules();
	
	    // A channel with no rules writes nothing here, not even its comment or includes.
	    if (channelRules != null && !channelRules.isEmpty()) {

		// The rules comment wins over the channel comment. With neither, a heading such as "!" and
		// "! tcp_local channel" is written, except for the catch-all channel.
		if ((comment = channel.getRulesComment()) == null)
		    comment = channel.getComment();
		if (comment != null) {
		    this.writeComment(dos,comment);
		} else if (!(channel.getChannelName().equals("_no_mans_land_"))) {
		    String outComment = 
			    "!" + COMMENT_LINE_SEPARATOR + "! "
			    + channel.getChannelName()
			    + " channel"
			    + COMMENT_LINE_SEPARATOR
			    + comment;
		    this.writeComment(dos,outComment);
		}
	
		writeInclude(dos,channel.getInclude());
		int size = channelRules.size();
		for (int i=0;i<size;i++) {
		    MTARewriteRule aRule = (MTARewriteRule)channelRules.elementAt(i);
		    aRule.print();
		    // A rule without a routing system takes the channel's first one; this changes the rule
		    // object during the write.
		    if (aRule.getRoutingSystem() == null) {
			Vector rss;
			if ((rss = channel.getRoutingSystem()) != null && (!rss.isEmpty()))
			    aRule.setRoutingSystem
			    ((String)channel.getRoutingSystem().firstElement());
		    }
		    if (aRule.getComment() != null) {
			this.writeComment(dos,aRule.getComment()); 
		    }
		    String pattern = aRule.getPattern();
		    if (!pattern.equals("!")) {
			//the "!" pattern only marks the end of the rules and is not written
			this.writeLine(dos,pattern + " " + aRule.getInternalTemplate());
		    } 
		}
	    }
	} catch(IOException e) {
	    throw new IOException("cannot write configuration file");
	}

	DebugLog.println("channel: Finished writing all the rules",
			 COMPONENT_ENUM.MTA,5L);
    }


    /* ---------------------------------------------------------- */

    private void
    writeChannelBlock(DataOutputStream dos, ImtaChannel channel) 
	    throws IOException {

     //write comment    
	try {  
	    this.writeComment(dos,channel.getComment());

	    // Name and keywords are joined by one space, matching the split at the first space when
	    // the file is read.
	    this.writeLine(dos,channel.getChannelName() + " " + channel.getKeywords());
	    Vector rs = channel.getRoutingSystem();
	    int size = rs.size();

	    for (int i=0;i<size;i++) {
		//write the host name after the first routing system
	        String port;
		// Only the first routing system carries a host: the stored FQDN if set, otherwise, for
		// tcp_ channels, the host name from channel l, e.g. "tcp-daemon hostA".
		if ((i == 0) && (port = channel.getFQDN()) != null)
		    this.writeLine(dos,(String)rs.elementAt(i) + " " + port);
		else if ((i == 0) && channel.getChannelName().startsWith("tcp_")) {
		    this.writeLine(dos,(String)rs.elementAt(i) + " " + getFullyQualifiedHostName());
		} else {
		    this.writeLine(dos,(String)rs.elementAt(i));
		}
	    }
	    // This trailing blank line is what makes readChannelBlocks store the block.
	    this.writeLine(dos,"");
	} catch(IOException e) {
	    throw new IOException("cannot write configuration file");
	}
    }


    /* ---------------------------------------------------------- */

    private void
    setRewriteRules(Vector rules,String channelName) 
	    throws Exception {

	// Unlike the other overload, an unknown channel or any exception is silently ignored.
	ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);

	try {
	    if (aChannel == null)
		return;
	    aChannel.setRewriteRules(rules);
			
	    //put the channel back in the table
	    channelTable.put(channelName,aChannel);
	} catch (Exception ex) {
	    return;
	}
    }


    /* ---------------------------------------------------------- */

    public void 
    addChannel(ImtaChannel aChannel)
	    throws MTAConfigFileException {

	String channelName = aChannel.getChannelName();

	// Any key already in the table counts, including the special keys.
	if (isConfigured(channelName))
	    throw new MTAConfigFileException("IMTA", 
			    "[addChannel] channel " + channelName + 
					     " already configured.");
       
	String comment;
	// A missing comment becomes "!|+! name channel|+", which writeComment writes as two lines.
	if ((comment = aChannel.getComment()) == null) {
	    if (!(channelName.equals("_no_mans_land_"))) {
		aChannel.setComment("!" + COMMENT_LINE_SEPARATOR + 
			    "! " + channelName + " channel" + COMMENT_LINE_SEPARATOR);
	    }
	}
    
	// A null routing-system Vector is rejected; by then only the comment may have been changed.
	Vector rs = aChannel.getRoutingSystem();
	
	if (rs != null) {
	    for (int i=0;i<rs.size();i++) {
		String routingSystem = (String)rs.elementAt(i);
		channelTable.put(routingSystem + IS_ROUTING_SYSTEM_OF,channelName);
	    }
	}
	else
	    throw
    		new MTAConfigFileException("IMTA", "[addChannel] channel "
			     + channelName + " does not have a routing system.");
		
	// New channels go to the end of the list, so save writes them after the ones read from the
	// file.
	channelTable.put(channelName,aChannel);

	Vector channelList;
	if ((channelList = (Vector) channelTable.get(_CHANNEL_LIST_)) == null) {
	    channelList = new Vector();
	}
	channelList.addElement(channelName);
	channelTable.put(_CHANNEL_LIST_,channelList);


    }


    /* ---------------------------------------------------------- */


    public void 
    deleteChannel(ImtaChannel aChannel)
	    throws ChannelNotConfiguredException {


	String channelName = 
		aChannel.getChannelName();

	if (!isConfigured(channelName))
	    throw new ChannelNotConfiguredException("IMTA", 
			"[deleteChannel] channel " + channelName + 
			" not configured");
	
	// Only the channel entry and its list entry are removed; its .isrsof entries stay, and
	// getChannelOfRoutingSystem returns null for them afterwards.
	channelTable.remove(channelName);

	Vector channelList =  (Vector) channelTable.get(_CHANNEL_LIST_);
	channelList.removeElement(channelName);
	channelTable.put(_CHANNEL_LIST_,channelList);
    }


    /* ---------------------------------------------------------- */

    public boolean 
    isConfigured(String channelName) {

	// Special keys such as _channel_list_ also count as configured.
	if (channelTable.get(channelName) != null) {
	    return true;
	} else { 
	    return false;
	}
    }


    /* ---------------------------------------------------------- */
    

    public Vector
    getChannelList() {

	Vector retval = new Vector();
	// Channels come back in list order; this needs _channel_list_ in the table.
	Vector channelList = (Vector)channelTable.get(_CHANNEL_LIST_);

	int size = channelList.size();
	for (int i=0;i<size;i++) {
	    String channelName = (String)channelList.elementAt(i);
	    retval.addElement((ImtaChannel)channelTable.get(channelName));
	}
	return retval;
    }


    /* ---------------------------------------------------------- */

    public void 
    print() {

	Vector channelList = (Vector)channelTable.get(_CHANNEL_LIST_);

	int size = channelList.size();

	for (int i=0;i<size;i++) {
	    String channelName = (String)channelList.elementAt(i);
	    ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
	    System.out.println(channelName + " " + aChannel.getKeywords());
	}
    }


    /* ---------------------------------------------------------- */

    public Vector
    readChannelList() {

	// Gives the same result as getChannelList.
	Vector channels = new Vector();
	Vector channelList = (Vector)channelTable.get(_CHANNEL_LIST_);

	int size = channelList.size();

	for (int i=0;i<size;i++) {
	    String channelName = (String)channelList.elementAt(i);
	    ImtaChannel aChannel = 
		(ImtaChannel)channelTable.get(channelName);
	    channels.addElement(aChannel);
	}
	return channels; 
    }


    /* ---------------------------------------------------------- */

    public Vector
    getChannelOfType(String channelType) {

	Vector rVector = new Vector();
	Vector channelList = (Vector)channelTable.get(_CHANNEL_LIST_);

	int size = channelList.size();
	for (int i=0;i<size;i++) {
	    String channelName = (String)channelList.elementAt(i);
	    ImtaChannel aChannel = (ImtaChannel)channelTable.get(channelName);
	    // getChannelType is compared with equals, so only an exact, case-sensitive match is
	    // included.
	    if (aChannel.getChannelType().equals(channelType)) {
		rVector.addElement(aChannel);
	    }
	}
	return rVector;
    }

    /* ---------------------------------------------------------- */

    public static String
    align(String inBuffer, String delim, int position) {

	StringTokenizer st;
	String token;
	StringBuffer out = new StringBuffer();

	try {
	    // StringTokenizer treats each character of delim as a separator and skips empty tokens,
	    // and each token is written prefixed by the whole delim and followed by |+; e.g.
	    // align("!a!!b", "!", 0) gives "!a|+!b|+", ready for writeComment. Any exception returns
	    // what was built so far.
	    st = new StringTokenizer(inBuffer,delim);
	    while (st.hasMoreTokens()) {
		token = st.nextToken();
		out = out.append(delim+token+COMMENT_LINE_SEPARATOR);
	    }
	} catch (Exception e) {
	} finally {
	    return out.toString();
	}
    }

    /* ---------------------------------------------------------- */


    public static void main (String args[]) {

	BufferedReader din = null;
	DataOutputStream dos = null;
	DataOutputStream tmp_dos = null;
	File outFile = null;
	String line = null;
	int i = 0;

	try {

	    while (i < args.length) {
		// Options are told apart by their second character only, so -v and -verbose act alike, and
		// -o takes the next argument as the output file.
		switch(args[i].charAt(1)) {
		case 'v':
		    DebugLog.setDebugLevel(100L);
		    DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
		    break;
		case 'o':
		    i++;
		    outFile = new File(args[i]);
		    break;
		default:
		    System.out.print("Invalid command line -- ");
		    return;
		}
		i++;
	    }
	    
	    // Reads the default configuration file.
	    ConfigFileReader cr = new ConfigFileReader();
	    Vector channelList = cr.readChannelList();
	    int size = channelList.size();
	    
	    System.out.println(size+" channels loaded from imta.cnf.");
	    for (i=0;i<size;i++) {
		ImtaChannel ic = (ImtaChannel)channelList.elementAt(i);
		System.out.println("channel "+i+": "+ic.getChannelName());
		System.out.println("   type:     "+ic.getChannelType());
		System.out.println("   keywords: "+ic.getKeywords());
		System.out.println("   comment:  "+ic.getComment());
		System.out.print("   routing system:  ");
		Vector routingSystem = ic.getRoutingSystem();
		int rs_size = routingSystem.size();
		for (int j=0;j<rs_size;j++) {
		    String rs = (String)routingSystem.elementAt(j);
		    System.out.print(rs+" ");
		}
		System.out.println("");

		Vector channelRules = ic.getRewriteRules();
		int size2 = channelRules.size();
		for (int j=0;j<size2;j++) {
		    MTARewriteRule aRule = 
			(MTARewriteRule)channelRules.elementAt(j);
		}
	    }
	    // Without -o, outFile stays null and opening it throws, which the catch below prints.
	    dos = 
		new DataOutputStream(new FileOutputStream(outFile));
	    // No header is written here, and writeChannelTable also saves the channels' option files
	    // to their own paths.
	    cr.writeChannelTable(dos);
	    dos.close();
	    
	} catch (Exception e) {
	    System.out.println("[EXCEPTION] "+e.getMessage());
	    e.printStackTrace();
	}
    }
}
