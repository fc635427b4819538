package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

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
 * Loads the channel blocks and rewrite rules of an IMTA config file into channelTable and writes
 * them back. The file holds the rewrite rules section, an empty line, then channel blocks that
 * each end with an empty line.
 */
public class ConfigFileReader
{

	private static boolean lockFile;

	private BufferedReader dataIn;
	private File imtaCnfTmp;
	private String imtaCnf;

	/**
	 * Kept when no VERSION= appears in the header comments; save() writes it back in the header.
	 */
	private String sVersion = "1.1";

	/**
	 * This table holds four kinds of keys: a channel name maps to its ImtaChannel, _CHANNEL_LIST_
	 * maps to the Vector of names in file order, "<routing system>.isrsof" maps to the owning
	 * channel name, and _NO_MANS_LAND_ maps to the channel that holds the defaults and the rules
	 * no channel owns.
	 */
	private Hashtable channelTable = new Hashtable();

	private String officialHostName;

    // Key of the vector holding the channel names in file order
    private static final String _CHANNEL_LIST_ = "_channel_list_";

    private static final String _NO_MANS_LAND_ = "_no_mans_land_";

	private static final String _MTA_HOSTNAME_ = "_fqhn_";

	private static final String IS_ROUTING_SYSTEM_OF = ".isrsof";

	/**
	 * Joins stored comment lines. writeComment splits on it, so a stored comment line is only
	 * written if it ends with it.
	 */
	private static final String COMMENT_LINE_SEPARATOR = "|+";

	private static final String sccs_id = " @(#)ConfigFileReader.java	1.17  11/25/97 SMI";

	public String	getClassVersion() {
		return sccs_id;
	}

	/**
	 * With deferLoad true nothing is read and channelTable stays empty.
	 */
	public ConfigFileReader(String file, boolean deferLoad) throws  IOException
	{
		try {

			if (file == null)
			{
				imtaCnf = MTA_UTILS.IMTA_CNF;
			}
			else
			{
				imtaCnf = file;
			}

			if (!deferLoad)
			{
				// Channel blocks must be read first because readRewriteRules finds each rule's
				// channel through the .isrsof keys they create. The file is then reopened because
				// the rules section comes before the blocks.
				openForReading();
				if (dataIn != null)
				{
					readChannelBlocks();
					dataIn.close();

					openForReading();
					readRewriteRules();
				}
			}
		}
		catch (IOException e)
		{
			throw e;
		}
		finally
		{
			if (!deferLoad && dataIn != null)
			{
				dataIn.close();
			}

		}
	}

	public ConfigFileReader(String file) throws  IOException
	{
		try
		{

			if (file == null)
			{
				imtaCnf = MTA_UTILS.IMTA_CNF;
			}
			else
			{
				imtaCnf = file;
			}

			// Same two passes as the deferLoad constructor, in the same order.
			openForReading();
			if (dataIn != null)
			{
				readChannelBlocks();
				dataIn.close();

				openForReading();
				readRewriteRules();
			}
		}
		catch (IOException e)
		{
			throw e;
		}
		finally
		{
			if (dataIn != null)
				dataIn.close();
		}
	}

	public ConfigFileReader() throws IOException
	{
		try
		{		
			imtaCnf = MTA_UTILS.IMTA_CNF;
			openForReading();
			if (dataIn != null)
			{
				readChannelBlocks();
				dataIn.close();

				openForReading();
				readRewriteRules();
			}
		}
		catch (IOException e)
		{
			throw e;
		}
		finally
		{
			if (dataIn != null)
				dataIn.close();
		}
	}

	private synchronized  DataOutputStream openForWriting() throws  IOException
	{
		// This stream writes to a temporary copy of imta.cnf
		DataOutputStream	dataOut = null;
		Random				rand = new Random();

		try
		{
			// The temp file sits next to MTA_UTILS.IMTA_CNF, named "<IMTA_CNF>.<random int>". The
			// int may be negative. closeAndRename later moves it onto imtaCnf.
			imtaCnfTmp = new File(MTA_UTILS.IMTA_CNF +
								  "." +
								  rand.nextInt());

			dataOut = new DataOutputStream(new FileOutputStream(imtaCnfTmp));
		}
		catch (IOException e)
		{
			DebugLog.println("Cannot open file: " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
			throw e;
		}
		return dataOut;
	}

	private synchronized  void openForReading() throws  IOException
	{
		try
		{
			DebugLog.println("[openForReading] before testing the lock!!", COMPONENT_ENUM.MTA, 5);
			
			// Waits on this object's monitor while lockFile is set. closeAndRename clears the flag
			// and calls notify.
			if (this.lockFile)
			{
				DebugLog.println("[openForReading] before wait()!!", COMPONENT_ENUM.MTA, 5);
				this.wait();
				this.lockFile = true;
			}
			
			DebugLog.println("[openForReading] the lock is released!!", COMPONENT_ENUM.MTA, 5);
			
			
			File f = new File(imtaCnf);
			if(!f.exists())
			{
				DebugLog.println(imtaCnf + " MTA not configured", COMPONENT_ENUM.MTA, 3);
				return;
			}
			else
			{
				dataIn = new BufferedReader(new FileReader(imtaCnf));
			}
		}
		catch (IOException e)
		{
			DebugLog.println("Cannot open file: " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
			throw e;
		}
		catch (InterruptedException ine)
		{
			DebugLog.println("Thread interrupted", COMPONENT_ENUM.MTA, 2);
			// An interrupt while waiting ends the whole process with status 1.
			System.exit(1);
		}
	}

	private synchronized void closeAndRename(DataOutputStream dataOut)
		throws IOException
	{
		try
		{
			// The stream is closed before the rename so every byte is in the file. File.renameTo
			// can fail, for instance across file systems, so the temp file is then copied over
			// imtaCnf. In both cases the temp file is deleted.
			dataOut.close();
		
			// The temporary file replaces the current imta.cnf
			if (!imtaCnfTmp.renameTo(new File(imtaCnf)))
				AdminUtils.copyFile(imtaCnfTmp.getAbsolutePath(),imtaCnf);
		
			// just to be safe:
			imtaCnfTmp.delete();
		}
		catch (IOException e)
		{
			DebugLog.println("Can't rename file!", COMPONENT_ENUM.MTA, 2);
			throw e;
		}
		finally
		{
			// This runs even when closing or copying fails, so a waiting reader is still released.
			this.lockFile = false;
			this.notify();
		}
	}

	public boolean checkInstall()
	{
		File f = new File(imtaCnf);
		if(!f.exists())
			return false;
		else
			return true;
	}

	/**
	 * Returns null at end of file.
	 */
	private String readLine() throws IOException
	{		
		String ret = null;
		
		try
		{
			ret = dataIn.readLine();
		}
		catch (IOException ie)
		{
			throw ie;
		}
		catch (Exception e)
		{
			System.out.println(e.getMessage());
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Each block is comment lines starting with "!", then a line with the channel name followed by
	 * keywords, then one routing system per line, then an empty line. A block is stored only when
	 * its closing empty line is read.
	 */
	private void readChannelBlocks() throws  IOException
	{		
		String				aLine = null;
		String				channelName = "";
		String				keywords = "";
		StringBuffer		comment = new StringBuffer("");
		Vector				vIsrs = new Vector();
		ImtaChannel			noMansLand = new ImtaChannel(_NO_MANS_LAND_,
														 _NO_MANS_LAND_);



		String	defaultHostName = null;

		try
		{

			// Skip the lines up to the first empty one
			while ((aLine = readLine()) != null)
			{
				// The first empty line ends the rewrite rules section, which readRewriteRules
				// parses in its own pass.
				if (!aLine.equals(""))
					continue;
				else
					break;
			}

			DebugLog.println("Beginning of the channel blocks section", COMPONENT_ENUM.MTA, 5);

			while ((aLine = readLine()) != null)
			{		
				// A trailing backslash on a comment line is dropped. Each line is stored with "|+"
				// after it so writeComment can split the lines again.
				if (aLine.startsWith("!"))
				{
					// This channel block has comment(s)
					if (aLine.charAt(aLine.length() - 1) == '\\')
					{
						// Get rid of the line break
						aLine = aLine.substring(0,aLine.length() - 1);
					}


					// Append the COMMENT_LINE_SEPARATOR "|+" at the end of the line
					comment = comment.append(aLine+"|+");
				}
				else if (aLine.equals(""))
				{
					// This is the end of the channel block
					ImtaChannel myChannel = new ImtaChannel(channelName);
					myChannel.setComment(comment.toString());
					myChannel.setKeywords(keywords);
					myChannel.setRoutingSystem(vIsrs);
					myChannel.setFQDN(defaultHostName);

					// Add the channel as <channel name, channel> element into the channelTable
					channelTable.put(channelName, myChannel);

					// Add the channel in the channel list
					Vector vChannelList = (Vector) channelTable.get(_CHANNEL_LIST_);
					// The first block read creates the list. After that, the list keeps the order
					// of the blocks in the file.
					if (vChannelList == null)
						vChannelList = new Vector();

					vChannelList.addElement(channelName);
					channelTable.put(_CHANNEL_LIST_, vChannelList);

					// Resets the state so the next block starts empty.
					comment = new StringBuffer("");
					vIsrs = new Vector();
					channelName = "";
					defaultHostName = null;

				}
				else if (aLine.startsWith("defaults"))
				{

					// This test comes before the channel-name case, so any line beginning with
					// "defaults" is taken as the defaults line. writeChannelTable writes an empty
					// line after it, and that line is read and dropped here so it does not end a
					// channel block.
					while (aLine.charAt(aLine.length() - 1) == '\\')
						aLine = aLine.substring(0,aLine.length() - 1).concat(readLine());
					int	next = aLine.indexOf(" ");
					if (next > 0)
					{
						noMansLand.setKeywords(aLine.substring(next + 1));
					}
					else
					{
						noMansLand.setKeywords("");
					}

					noMansLand.setComment(comment.toString());
					comment = new StringBuffer("");

					// consume the next empty line
					aLine = readLine();
				}
				else if (channelName.equals(""))
				{
					// This line specifies the channel name
					int	next = aLine.indexOf(" ");
					// Backslash continuations are joined onto the keywords. For example,
					// "tcp_local smtp mx \" followed by "single_sys" gives the name tcp_local and
					// the keywords "smtp mx single_sys".
					if (next > 0)
					{
						channelName = new String(aLine.substring(0, next));
						aLine = aLine.substring(next + 1);
						// Check if line breaks and append all the lines together
						if (aLine != null && aLine.length() > 0)
						{
							while (aLine.charAt(aLine.length() - 1) == '\\')
							{
								aLine = aLine.substring(0,aLine.length() - 1).concat(readLine());
							}
						}

						keywords = aLine;
					}
					else
					{
						// A name with no space after it has no keywords.
						channelName = new String(aLine);
						keywords = "";
					}
				}
				else
				{
					// This line specifies the isrs that the channel is belong to


					// Check if line breaks and append all the lines together
					if (aLine != null && aLine.length() > 0)
					{
						while (aLine.charAt(aLine.length() - 1) == '\\')
						{
							aLine = aLine.substring(0,aLine.length() - 1).concat(readLine());
						}
					}


					// Extract the default host name
					if (channelName.startsWith("tcp_"))
					{
						// On tcp_ channels a second token is the default host name. For example,
						// "tcp-daemon <host>" stores the routing system tcp-daemon and the FQDN
						// <host>. If several lines carry a host, the last one is kept.
						int	next = aLine.indexOf(" ");

						if (next > 0)
						{
							defaultHostName = aLine.substring(next + 1).trim();
							aLine = aLine.substring(0,next);
						}

					}

					// key is <routing system>.isrsof
					channelTable.put(aLine + IS_ROUTING_SYSTEM_OF, channelName);
					// The order is kept because the first routing system has a special meaning in
					// isBehindFirewall, getDefaultSmartHost and getFullyQualifiedHostName.
					vIsrs.addElement(aLine);

				}
			} // End of while

			// Store the "_no_mans_land_" channel in the channelTable
			channelTable.put(_NO_MANS_LAND_, noMansLand);

		}
		catch (EOFException ie)
		{
			DebugLog.println("channel block section completely read", COMPONENT_ENUM.MTA, 5);
		}
		catch (IOException ie)
		{
			throw ie;
		}
	}

	/**
	 * Reads the rules section. It needs the .isrsof keys and the no-man's-land channel from
	 * readChannelBlocks.
	 */
	private void readRewriteRules() throws  IOException
	{		
		StringBuffer		comment = new StringBuffer("");
		String				aLine = null;
		ImtaChannel			channel;
		MTARewriteRule		rule;
		Vector				include = new Vector();
		String				sVersionPattern;
		String				idRule;
		int					idCount = 0;

		String				idIsBeforeComparesActivated = "";

		// This method reads the rewrite rules into the channel objects
		// included in channelTable.

		// readChannelBlocks() maps every routing system to its channel,
		// so each rule is added to the channel owning its routing system.

		boolean		firstLines = true;
		int			iFirstLines = 0;
		int			iMaxFirstLines = 3;

		DebugLog.println("reading imta.cnf to the beginning of the channel blocks section ", COMPONENT_ENUM.MTA, 5);
		while (true)
		{

			
			try
			{
				aLine = readLine();
				
				// Reaching end of file before the empty line that ends the section is reported as
				// an IOException.
				if(aLine == null)
					throw new IOException();
			}
			catch (IOException e)
			{
				throw e;
			}

			// Only the first three "!" lines before any other line are scanned for a version, and
			// they are not kept as comments. For example, "! VERSION=3.0" sets sVersion to "3.0".
			if (firstLines && iFirstLines < iMaxFirstLines && aLine.startsWith("!"))
			{
				// Try to read the VERSION of this imta.cnf file
				int next = aLine.indexOf("VERSION=");
				if (next > 0)
				{
					sVersionPattern = "VERSION=";
					sVersion = aLine.substring(next + sVersionPattern.length()).trim();
				}
				++iFirstLines;
				continue;
			}

			// Each line is a rewrite rule (for the same channel from where it applies).

			if (firstLines)
			{
				// No more firstLines
				firstLines = false;
			}

			// The empty line ends the section. Any pending comment becomes the no-man's-land rules
			// comment. The "!" rule added here is never written back, because writeChannelRules
			// skips pattern "!".
			if (aLine.equals(""))
			{
				// This is the end of the rules section

				// Get the special zero-length pattern "no man's land channel"
				// stored by the readChannelBlocks() method
				channel = (ImtaChannel) channelTable.get(_NO_MANS_LAND_);
				if (channel == null)
				{
					channel = new ImtaChannel(_NO_MANS_LAND_, _NO_MANS_LAND_);
				}

				rule = new MTARewriteRule(_NO_MANS_LAND_);
				channel.setRulesComment(comment.toString());
				for (int i = 0; i < include.size(); i++)
				{
					channel.addInclude((String)include.elementAt(i));
				}

				// The "!" pattern in the "no-man's land channel"
				// represents the default rewrite rule
				rule.setPattern("!");
				rule.setInternalTemplate("");
				channel.addRewriteRule(rule);
				channelTable.put(_NO_MANS_LAND_, channel);
				return;
			}

			if (aLine.startsWith("!"))
			{
				// This have comment lines
				comment = comment.append(aLine + COMMENT_LINE_SEPARATOR);
			}
			else if (aLine.startsWith("<"))
			{
				// Check if line breaks and append all the lines together
				if (aLine != null && aLine.length() > 0)
				{
					while (aLine.charAt(aLine.length() - 1) == '\\')
						aLine = aLine.substring(0,aLine.length() - 1).concat(readLine());
				}

				// This is an include file command
				include.addElement(aLine.substring(1));
			}
			else
			{
				idRule = "RR" + idCount;
				
				try
				{
				
					// Check if line breaks and append all the lines together
					if (aLine != null && aLine.length() > 0)
					{
						while (aLine.charAt(aLine.length() - 1) == '\\')
							aLine = aLine.substring(0,aLine.length() - 1).concat(readLine());
					}
					
					// A line that fails to parse is kept by the catch below with the pending
					// comments, so a save writes it back. The rules after it are still read.
					rule = MTARewriteRule.parse(aLine);
					
					String routingSystem = rule.getRoutingSystem();
					
					String channelToAdd = null;
					
					if (routingSystem != null) 
						channelToAdd = (String)channelTable.get(routingSystem + IS_ROUTING_SYSTEM_OF);
					
					if (channelToAdd != null)
					{
						// Edit the cfg channel where it belongs
						channel = (ImtaChannel) channelTable.get(channelToAdd);
						// The first commented rule of a channel gives its comment to the whole
						// channel. Later comments stay on their own rule.
						if (comment.length() != 0)
						{
							// This rule came with comments
							if (channel.getRulesComment() == null)
								// use an empty rules comment line
								// -preferable solution-
								channel.setRulesComment(comment.toString());
							else
							// use one rule line comment (old technique)
							{
								rule.setComment(comment.toString());
							}
							// Reset the comment
							comment = new StringBuffer("");
						}
						// The include is cleared once used, so it is attached only once.
						for (int i = 0; i < include.size(); i++)
						{
							channel.addInclude((String)include.elementAt(i));
						}
						include = new Vector();
			
						// Add this rewrite rule as the latest element into the rewrite_rules
						channel.addRewriteRule(rule);
						channelTable.put(channelToAdd, channel);
					}
					else
					{
						// This rule does not apply to any channel
						// Edit the 'no mans land channel' object
						channel = (ImtaChannel) channelTable.get(_NO_MANS_LAND_);
						// The pending comment goes on this rule and the include to this channel.
						if (channel == null)
						{
							channel = new ImtaChannel(_NO_MANS_LAND_,_NO_MANS_LAND_);
						}
						if (comment.length() != 0)
						{
							rule.setComment(comment.toString());
							comment = new StringBuffer("");
						}
						for (int i = 0; i < include.size(); i++)
						{
							channel.addInclude((String)include.elementAt(i));
						}
						include = new Vector();

						// Add this rewrite rule as the latest element into the rewrite_rules
						rule.setChannelName(_NO_MANS_LAND_);
						channel.addRewriteRule(rule);
						channelTable.put(_NO_MANS_LAND_, channel);
					}
				}
				catch (Exception e)
				{
					comment = comment.append(aLine + COMMENT_LINE_SEPARATOR);
					DebugLog.println("Invalid rewrite rule: " + aLine, 
									 COMPONENT_ENUM.MTA,
								 5);				
				}

				idCount++;
				idIsBeforeComparesActivated = "";
			}
		}
	}

	/**
	 * Writes a new file: header, rules, defaults and channel blocks go to a temp file, which then
	 * replaces imtaCnf.
	 */
	public void save() throws IOException
	{
		try {
			DataOutputStream	dataOut;
			// This stream writes to a temporary copy of imta.cnf
			dataOut = openForWriting();
		
			try
			{
				// Write the IMTA header
				writeLine(dataOut, AdminUtils.getHeader("!",sVersion));
		
				writeChannelTable(dataOut);
			}
			catch (IOException e)
			{
				dataOut.close();
				imtaCnfTmp.delete();
				throw e;
			}

			closeAndRename(dataOut);
		}
		catch (IOException e)
		{
			throw e;
		}
	}

	/**
	 * Writes every channel's rules in list order, then the no-man's-land rules and defaults, then
	 * an empty line, then every channel block in list order. It needs _CHANNEL_LIST_ to exist.
	 */
	public void writeChannelTable(DataOutputStream dataOut)
		throws IOException
	{		

		// The rewrite rules and the channel blocks are written
		// in the order the channels appear in the channel list
		Vector channelList = (Vector) channelTable.get(_CHANNEL_LIST_);

		try {
			int size = channelList.size();
			for (int i = 0; i < size; i++)
			{
				String aChannel  = (String) channelList.elementAt(i);
				writeChannelRules(dataOut, (ImtaChannel) channelTable.get(aChannel));
			}
			// We're now in the "no-man's-land" channel

			// Defaults
			ImtaChannel defaultChannel = (ImtaChannel) channelTable.get(_NO_MANS_LAND_);
			if (defaultChannel != null)
			{
				writeChannelRules(dataOut, defaultChannel);

				String defaults = defaultChannel.getKeywords();
				if (defaults != null && !defaults.equals(""))
				{
					// This empty line ends the rules section when the file is read back. The
					// defaults line that follows is then read as part of the channel blocks.
					writeLine(dataOut, "");
					writeComment(dataOut, defaultChannel.getComment());
					writeLine(dataOut, "defaults " + defaults);
				}
			}

			// After a defaults line, this is the empty line that readChannelBlocks drops. Without
			// defaults, it ends the rules section.
			writeLine(dataOut, "");

			// Push the channels exactly in the channel list order
			for (int i = 0; i < size; i++)
			{
				String aChannel  = (String) channelList.elementAt(i);
				writeChannelBlock(dataOut, (ImtaChannel) channelTable.get(aChannel));
			}
		}
		catch (IOException ie)
		{
			throw ie;
		}
	}

	// This set returns the channel with the given channel name not
	// a copy of it
	public ImtaChannel getChannel(String sName)
	{
		return (ImtaChannel)channelTable.get(sName);
	}

	// This set replaces the entry in the table by the given channel
	public void setChannel(ImtaChannel channel)
	{
		// Only adds entries. The channel list is not changed, so save() writes only the channels
		// the reader or addChannel put in the list.
		channelTable.put(channel.getChannelName(), channel);
		Vector routingSystem = channel.getRoutingSystem();

		if (routingSystem != null)
		{
			int size = routingSystem.size();
			for (int i = 0; i < size; i++)
			{
				String isrs = (String)routingSystem.elementAt(i);
				channelTable.put(isrs + IS_ROUTING_SYSTEM_OF, channel.getChannelName());
			}
		}
	}

	public String getVersion()
	{
		return sVersion;
	}

	public void setVersion(String inVersion)
	{
		sVersion = inVersion;
	}

	/**
	 * tcp_local must exist and have at least one routing system. A first routing system starting
	 * with "tcp-daemon" means the MTA is not behind a firewall.
	 */
	public boolean isBehindFirewall() throws MTAConfigFileException
	{
		boolean isBehindFirewall;
		ImtaChannel channelTcpLocal = (ImtaChannel)channelTable.get("tcp_local");
		if (channelTcpLocal == null)
		{
			throw new MTAConfigFileException("IMTA","channel tcp_local not configured.");
		}
		else
		{

			// Looks for tcp_local routing system just for first element. If it
			// starts with the 'tcp-daemon' string, the MTA is not behind a firewall
			String channelRoutingSystem = (String)channelTcpLocal.getRoutingSystem().firstElement();
			if (channelRoutingSystem.startsWith("tcp-daemon"))
			{
				isBehindFirewall = false;
			}
			else
			{
				isBehindFirewall = true;
			}
		}
		return isBehindFirewall;
	}

	/**
	 * Lists the host name first, then each rule pattern of channel "l", with duplicates left out.
	 */
	public Vector  getLocalHostAliases() throws ChannelNotConfiguredException
	{
		Vector aliasList = new Vector();
		MTARewriteRule rule;

		ImtaChannel channelL = (ImtaChannel)channelTable.get("l");

		if (channelL != null)
		{
			String fqhn = getFullyQualifiedHostName();
			aliasList.addElement(getFullyQualifiedHostName());
			Vector vRR = channelL.getRewriteRules();
			if (vRR != null)
			{
				int size = vRR.size();
				for (int i = 0; i < size; i++)
				{
					rule = (MTARewriteRule)vRR.elementAt(i);
					if (!aliasList.contains(rule.getPattern()))
					{
						aliasList.addElement(rule.getPattern());
					}
				}
			}
		}
		else
		{
			throw new ChannelNotConfiguredException("IMTA","local channel not configured.");
		}

		return aliasList;
	}

	/**
	 * Reads the "daemon" keyword of the channel owning tcp-daemon. The value "router" means the
	 * smart host is that channel's first routing system.
	 */
	public String getDefaultSmartHost() throws ChannelNotConfiguredException, IOException
	{

		String 		defaultSmartHost = null;
		ImtaChannel channelTcpDaemon = null;

		// Looks for tcp-daemon channel
		channelTcpDaemon = getChannelOfRoutingSystem("tcp-daemon");
		if (channelTcpDaemon == null)
		{
			throw new ChannelNotConfiguredException("IMTA","default SMTP channel not configured.");
		}

		try {

			String keywords = channelTcpDaemon.getKeywords();
			defaultSmartHost = (String) ((new MTAChKeyword()).getOptionString(channelTcpDaemon.getChannelName() + " " + keywords,"daemon") );

			// If the 'daemon' option is set to 'router', the smart host
			// is the first routing system of the channel
			if (defaultSmartHost.equals("router"))
			{
				defaultSmartHost = (String)channelTcpDaemon.getRoutingSystem().firstElement();
			}
		}
		catch (IOException e)
		{
			throw e;
		}

		return defaultSmartHost;
	}

	public String getDefaultSmartHostChannel() throws ChannelNotConfiguredException
	{
		ImtaChannel channelTcpDaemon = null;

		// Looks for tcp-daemon channel
		channelTcpDaemon = getChannelOfRoutingSystem("tcp-daemon");
		if (channelTcpDaemon == null)
		{
			throw new ChannelNotConfiguredException("IMTA","default SMTP channel not configured.");
		}
		else {
			return channelTcpDaemon.getChannelName();
		}
	}

	public void setDefaultSmartHost(String newSmartHost) throws ChannelNotConfiguredException, java.net.UnknownHostException, IOException
	{
		String defaultSmartHost;

		ImtaChannel channelTcpDaemon = null;

		// Looks for tcp-daemon channel
		channelTcpDaemon = getChannelOfRoutingSystem("tcp-daemon");

		if (channelTcpDaemon == null)
		{
			throw new ChannelNotConfiguredException("IMTA","channel tcp_local not configured.");
		}

		String tcpDaemonName = channelTcpDaemon.getChannelName();
		// When tcp_local owns tcp-daemon, the method returns without changing anything.
		if (tcpDaemonName.equals("tcp_local") )
			return;

		try
		{
			if (HostName.isValid(newSmartHost))
			{
				String keywords = channelTcpDaemon.getKeywords();

				// If the 'daemon' option is set to 'router', the new smart host
				// goes into the channel's routing system, not into the 'daemon' keyword
				MTAChKeyword		kwObj = new MTAChKeyword();

				defaultSmartHost = (String) kwObj.getOptionString(tcpDaemonName + " " + keywords,"daemon");

				// In router mode the new host replaces the first routing system, and its .isrsof
				// key replaces the old one.
				if (defaultSmartHost.equals("router"))
				{
					Vector routingSystem = channelTcpDaemon.getRoutingSystem();
					String oldDefaultSmartHost = (String) routingSystem.firstElement();

					routingSystem.removeElement(oldDefaultSmartHost);
					routingSystem.insertElementAt(newSmartHost,0);
					channelTcpDaemon.setRoutingSystem(routingSystem);
					channelTable.remove(oldDefaultSmartHost + IS_ROUTING_SYSTEM_OF);
					channelTable.put(newSmartHost + IS_ROUTING_SYSTEM_OF, tcpDaemonName);
				}
				else
				{
					channelTcpDaemon.setKeywords(kwObj.setKeywordString(keywords, newSmartHost, "daemon"));
				}
				channelTable.put(tcpDaemonName,channelTcpDaemon);
			}
			else
			{
				// A name that HostName.isValid rejects is reported as unknown, and nothing is
				// changed.
				throw new UnknownHostException("unreachable host: " + newSmartHost);
			}
		}
		catch (java.net.UnknownHostException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			throw e;
		}
	}

	public String getFullyQualifiedHostName()
	{
		// Needs channel "l" with at least one routing system.
		return (String)((ImtaChannel)channelTable.get("l")).getRoutingSystem().firstElement();
	}

	private String getChannelKeywords(String sChannelName)
		throws ChannelNotConfiguredException
	{

		ImtaChannel channel = (ImtaChannel)channelTable.get(sChannelName);
		if (channel == null)
		{
			throw new ChannelNotConfiguredException("IMTA","channel " + sChannelName + " not configured.");
		}

		return channel.getKeywords();
	}

	private void setChannelKeywords(String sChannelName, String keywords)
		throws IOException, ChannelNotConfiguredException
	{
		ImtaChannel channel = (ImtaChannel)channelTable.get(sChannelName);
		if (channel == null)
		{
			throw new ChannelNotConfiguredException("IMTA","channel " + sChannelName + " not configured.");
		}

		channel.setKeywords(keywords);

		channelTable.put(sChannelName, channel);
	}

	private void setRewriteRules(String sChannelName, Vector vRewriteRules)
		throws ChannelNotConfiguredException
	{
		ImtaChannel channel = (ImtaChannel)channelTable.get(sChannelName);
		if (channel == null)
		{
			throw new ChannelNotConfiguredException("IMTA","channel " + sChannelName + " not configured.");
		}

		channel.setRewriteRules(vRewriteRules);
		channelTable.put(sChannelName, channel);
	}

	private Vector getRewriteRules(String sChannelName)
		throws ChannelNotConfiguredException
	{
		Vector rewriteRules = new Vector();

		try
		{
			ImtaChannel channel = (ImtaChannel)channelTable.get(sChannelName);
			if (channel == null)
			{
				throw new ChannelNotConfiguredException("IMTA","channel " + sChannelName + " not configured.");
			}

			rewriteRules = channel.getRewriteRules();
		}
		catch (Exception e)
		{
			throw e;
		}

		finally
		{
			return rewriteRules;
		}
	}

	public Vector getRoutingSystem(String sChannelName)
		throws ChannelNotConfiguredException
	{
		Vector routingSystem = new Vector();

		try {

			ImtaChannel channel = (ImtaChannel)channelTable.get(sChannelName);
			if (channel == null)
			{
				throw new ChannelNotConfiguredException("IMTA","channel " + sChannelName + " not configured.");
			}

			routingSystem = channel.getRoutingSystem();
		}
		catch (ChannelNotConfiguredException e)
		{
			throw e;
		}
		return routingSystem;
	}

	private void setRoutingSystem(String sChannelName, Vector routingSystem)
		throws ChannelNotConfiguredException
	{
		ImtaChannel channel = (ImtaChannel)channelTable.get(sChannelName);
		if (channel == null)
		{
			throw new ChannelNotConfiguredException("IMTA","channel " + sChannelName + " not configured.");
		}

		channel.setRoutingSystem(routingSystem);

		// If the channel's isrs is only one, then update the rewrite rules
		if (routingSystem.size() == 1)
		{
			// With exactly one routing system, every rule of the channel is set to it.
			String rsOnlyOne = (String)routingSystem.firstElement();
			Vector vRewrites = channel.getRewriteRules();

			int size = vRewrites.size();
			for (int i=0; i < size; i++)
			{
				((MTARewriteRule)vRewrites.elementAt(i)).setRoutingSystem(rsOnlyOne);
			}

			channel.setRewriteRules(vRewrites);
		}

		channelTable.put(sChannelName, channel);
		int size = routingSystem.size();
		for (int i=0; i < size; i++)
		{
			String isrs = (String)routingSystem.elementAt(i);
			channelTable.put(isrs + IS_ROUTING_SYSTEM_OF, sChannelName);
		}
	}

	public ImtaChannel getChannelOfRoutingSystem(String sIsrs)
	{
		ImtaChannel channel = null;
		// Returns null when no channel maps the routing system.
		String channelName = (String)channelTable.get(sIsrs + IS_ROUTING_SYSTEM_OF);

		if (channelName != null)
		{
			channel = (ImtaChannel)channelTable.get(channelName);
		}

		return channel;
	}

	private void writeLine(DataOutputStream dataOut,
						   String line)
		throws IOException
	{
		try
		{
			// Each piece is 251 characters plus a backslash, so 252 in all. For example, a
			// 600-character line is written as 251, 251 and 98 characters.
			while (line.length() > 252)
			{
				// Long lines are split into 251 character pieces
				// ending with a line break backslash
				dataOut.writeBytes(line.substring(0,251).concat("\\"));
				AdminUtils.writeNewLine(dataOut);
				line = line.substring(251);
			}

			dataOut.writeBytes(line);
			AdminUtils.writeNewLine(dataOut);
		}
		catch (IOException e)
		{
			throw e;
		}
	}

	private void writeComment(DataOutputStream dataOut,
							  String comment) throws IOException
	{
		int index;
		String temp, head;

		try
		{
			if (comment != null)
			{
				temp = new String(comment);
				// Only text followed by "|+" is written, so anything after the last separator is
				// dropped.
				while ((index = temp.indexOf(COMMENT_LINE_SEPARATOR)) >= 0)
				{
					head = temp.substring(0,index);

					// Pieces of 252 characters are not split again by writeLine. Each following
					// piece gets "!" in front so it stays a comment.
					while (head.length() > 252)
					{
						writeLine(dataOut,head.substring(0,252));
						head = "!".concat(head.substring(252));
					}
					writeLine(dataOut, head);

					if ((temp.length() > (index + 2)))
						temp = temp.substring(index + 2);
					else
						break;
				}
			}
		}
		catch (IOException e)
		{
			throw new IOException("cannot write configuration file");
		}
	}

	private void writeInclude(DataOutputStream dataOut,
							  Vector vec)
		throws IOException
	{
		if (vec != null)
		{
			try
			{
				for (int i = 0; i < vec.size(); i++)
				{
					String s = (String)vec.elementAt(i);
					writeLine(dataOut, "<" + s);
				}
			}
			catch (IOException e)
			{
				throw new IOException("cannot write configuration file");
			}
		}
	}

	private void writeChannelRules(DataOutputStream dataOut, ImtaChannel channel)
		throws IOException
	{
		try
		{
			Vector rules;

			rules = channel.getRewriteRules();
			if (rules != null)
			{
				String s = null;
				Vector v = null;

				// The rules comment is preferred over the channel comment.
				s = channel.getRulesComment();
				if (s == null)
				{
					s = channel.getComment();
				}

				// When both comments are null, channels other than no-man's land get a generated
				// two-line header. The text after its last separator is not written.
				if (s != null)
				{
					writeComment(dataOut, s);
				}
				else if (!channel.getChannelName().equals("_no_mans_land_"))
				{
					// This line write down a general comment line for the channel
					writeComment(dataOut, "!" + COMMENT_LINE_SEPARATOR + "! " + channel.getChannelName() + " channel" + COMMENT_LINE_SEPARATOR + s);

				}

				writeInclude(dataOut, channel.getInclude());


				int size = rules.size();

				for (int j = 0; j < size; j++)
				{
					MTARewriteRule rule = (MTARewriteRule)rules.elementAt(j);
					// A rule without a routing system takes the channel's first one. This changes
					// the stored rule.
					if (rule.getRoutingSystem() == null)
					{
						v = channel.getRoutingSystem();
						if (v != null)
						{
							if (!v.isEmpty())
								rule.setRoutingSystem((String)channel.getRoutingSystem().firstElement());
						}

					}
				}

				for (int j = 0; j < size; j++)
				{
					MTARewriteRule rule = (MTARewriteRule)rules.elementAt(j);
					if (rule.getComment() != null)
					{
						writeComment(dataOut, rule.getComment());
					}
					String pattern = rule.getPattern();
					// Pattern "!" marks the default rule added by the reader and has no line in
					// the file.
					if (!pattern.equals("!"))
					{
						writeLine(dataOut, pattern + " " + rule.getInternalTemplate());
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new IOException("cannot write configuration file");
		}

		DebugLog.println("channel: Finished writing all the rules", COMPONENT_ENUM.MTA, 5);
	}

	private void writeChannelBlock(DataOutputStream dataOut,
								   ImtaChannel channel) throws IOException
	{

		try
		{
			// Write the channel block comment
			writeComment(dataOut,channel.getComment());
			writeLine(dataOut, channel.getChannelName() + " " + channel.getKeywords());

			Vector routingSystem = channel.getRoutingSystem();

			int size = routingSystem.size();
			String fqhn;
			for (int rs = 0; rs < size; rs++)
			{
				// The host parsed from the block goes back onto the first routing system line.
				if ((rs == 0) && ((fqhn = channel.getFQDN()) != null))
				{
					// Add the default hostname as the first routing system
					writeLine(dataOut,
							  (String) routingSystem.elementAt(rs) +
							  " " +
							  fqhn);
				}
				else if (rs == 0 && channel.getChannelName().startsWith("tcp_"))
				{
					// A tcp_ channel with no stored host gets the host name of channel "l".
					writeLine(dataOut,
							  (String) routingSystem.elementAt(rs) +
							  " " +
							  getFullyQualifiedHostName());
				}
				else
				{
					writeLine(dataOut, (String) routingSystem.elementAt(rs));
				}
			}

			// The empty line ends the block, as readChannelBlocks expects.
			writeLine(dataOut,"");
		}
		catch (IOException e)
		{
			throw new IOException("cannot write configuration file");
		}
	}



	/*
	 * Set the user's rewrite rules overwriting the current set of rewrite rules
	 *
	 */
	private	void	setRewriteRules(Vector vRewrites, String channelName) throws	Exception
	{
		ImtaChannel channel;
		channel = (ImtaChannel)channelTable.get(channelName);

		try
		{
			if (channel == null)
			{
				return;
			}

			channel.setRewriteRules(vRewrites);
			channelTable.put(channelName,channel);
		}
		catch (Exception e)
		{
		}
	}

	public void addChannel(ImtaChannel newChannel) throws MTAConfigFileException
	{
		String channelName = newChannel.getChannelName();
		// Any table key counts, including the reserved and .isrsof keys.
		if (isConfigured(channelName))
		{
			throw new MTAConfigFileException("IMTA","[addChannel] channel " + channelName + " already configured.");
		}
		else if ((newChannel.getComment() == null)&& !channelName.equals(_NO_MANS_LAND_))
		{
			// This line write down a general comment line for the channel
			newChannel.setComment("!" + COMMENT_LINE_SEPARATOR + "! " + channelName + " channel" + COMMENT_LINE_SEPARATOR);
		}

		Vector routingSystem = newChannel.getRoutingSystem();
		if (routingSystem != null)
		{
			String isrs;
			int size = routingSystem.size();
			for(int i = 0; i < size; i++)
			{
				isrs = (String)routingSystem.elementAt(i);
				channelTable.put(isrs + IS_ROUTING_SYSTEM_OF,channelName);
			}

			channelTable.put(channelName, newChannel);

			// Add the channel in the channel list
			Vector vChannelList = (Vector) channelTable.get(_CHANNEL_LIST_);
			if (vChannelList == null)
				vChannelList = new Vector();

			// New channels go to the end of the list, so save() writes them last.
			vChannelList.addElement(channelName);
			channelTable.put(_CHANNEL_LIST_, vChannelList);


		}
		else
		{
			throw new MTAConfigFileException("IMTA","[addChannel] channel " + channelName + " does not have a routing system.");
		}
	}

	public void deleteChannel(ImtaChannel channel) throws ChannelNotConfiguredException
	{
		String channelName = channel.getChannelName();
		if (isConfigured(channelName))
		{
			// The .isrsof keys still name the deleted channel, and getChannelOfRoutingSystem
			// returns null for them.
			channelTable.remove(channelName);
			Vector vChannelList = (Vector) channelTable.get(_CHANNEL_LIST_);
			vChannelList.removeElement(channelName);
			channelTable.put(_CHANNEL_LIST_, vChannelList);

		}
		else
		{
			throw new ChannelNotConfiguredException("IMTA","[deleteChannel] channel " + channelName + " not configured");
		}
	}

	public boolean isConfigured(String channelName)
	{
		if (channelTable.get(channelName) != null)
			return true;
		return false;
	}

	public Vector getChannelList()
	{
		// This method reads the channel list in the order as in which they
		// appear on imta.cnf
		Vector resultVect = new Vector();
		Vector vChannelList = (Vector) channelTable.get(_CHANNEL_LIST_);
		// Needs at least one channel read or added, otherwise _CHANNEL_LIST_ is absent.
		for(int i = 0, sz = vChannelList.size(); i < sz; i++)
		{
			String name = (String) vChannelList.elementAt(i);
			resultVect.addElement((ImtaChannel) channelTable.get(name));
		}
		return resultVect;
	}

	protected void print()
	{
		String aChannel;
		ImtaChannel channel;
		String keywords;

		// Push the channels exactly in the channel list order
		Vector vChannelList = (Vector) channelTable.get(_CHANNEL_LIST_);
		for(int i = 0, sz = vChannelList.size(); i < sz; i++)
		{
			aChannel = (String) vChannelList.elementAt(i);
			channel = (ImtaChannel) channelTable.get(aChannel);
			keywords = channel.getKeywords();
			System.out.println(aChannel + " " + keywords);
		}
	}

	public Vector readChannelList()
	{
		// This method reads the channel list in the channel list order
		Vector resultVect = new Vector();
		Vector vChannelList = (Vector) channelTable.get(_CHANNEL_LIST_);
		for(int i = 0, sz = vChannelList.size(); i < sz; i++)
		{
			resultVect.addElement((ImtaChannel) channelTable.get((String) vChannelList.elementAt(i)));
		}
		return resultVect;
	}

	public Vector getChannelOfType(String channelType)
	{
		Vector resultVect = new Vector();
		ImtaChannel aChannel;

		// Push the channels exactly in the channel list order
		Vector vChannelList = (Vector) channelTable.get(_CHANNEL_LIST_);
		for(int i = 0, sz = vChannelList.size(); i < sz; i++)
		{
			aChannel = (ImtaChannel) channelTable.get((String) vChannelList.elementAt(i));

			if (aChannel.getChannelType().equals(channelType))
			{
				resultVect.addElement(aChannel);
			}

		}
			return resultVect;

	}

	/**
	 * Each token gets the whole delimiters string in front and "|+" after it. For example,
	 * align("a b", " ", n) gives " a|+ b|+".
	 */
	public static String align(String string, String delimiters, int lineLength)
	{
		StringTokenizer strH = null;
		StringBuffer comment = new StringBuffer();

		try
		{

			strH = new StringTokenizer(string,delimiters);
			while (strH.hasMoreTokens())
			{
				comment = comment.append(delimiters+strH.nextToken()+"|+");

			}

		}
		catch (Exception e)
		{
		}
		finally
		{
			return comment.toString();
		}
	}


// The following method is used for testing purposes
	public static void main(String [] args)
	{
		ImtaChannel newChannel = null;
		DataOutputStream fileChannel = null;
		ConfigFileReader cRd = null;
		int				i = 0;
		File			outFile = null;
		String			aChannel;

		try
		{
			// Command line: -o <outFile> writes the channels to outFile,
			// -v prints every MTARewriteRule object
			while (i < args.length)
			{
				// The option letter is the second character, as in "-o" or "-v".
				switch(args[i].charAt(1))
				{
				// Output file
				case 'o':
					outFile = new File(args[++i]);
					break;
				// Verbose
				case 'v':
					MTA_UTILS.verbose = true;
					break;

				default:
					System.out.print("Invalid command line -- ");
					return;
				}
				i++;
			}

			// Read the current imta.cnf file
			cRd = new ConfigFileReader();

			// Keep an Vector in the specific channel order
			Vector vChannelList = cRd.readChannelList();

			System.out.println(vChannelList.size() + " channels loaded from imta.cnf.");

			// Write to Stdout all the channel name & its keywords
			for(int j=0, sz = vChannelList.size(); j < sz; j++)
			{
				newChannel = (ImtaChannel)vChannelList.elementAt(j);
				System.out.println("channel "
								   +	j
								   + ": "
								   + newChannel.getChannelName());

							System.out.println("   type:     " + newChannel.getChannelType());

							System.out.println("   keywords: " + newChannel.getKeywords());

							System.out.println("   comment:  " + newChannel.getComment());

							System.out.print("   routing system:  ");
						   Vector isrs = newChannel.getRoutingSystem();
						   int trouting = isrs.size();
					for (int k = 0; k < trouting; k++)
					{
						aChannel = (String)isrs.elementAt(k);
						System.out.print(aChannel + " ");
					}
					System.out.println("");

					Vector vInternalRewriteRules = newChannel.getRewriteRules();
				for (int l = 0, tppra = vInternalRewriteRules.size(); l < tppra; l++)
				{
					MTARewriteRule tRuleVerbose = (MTARewriteRule)vInternalRewriteRules.elementAt(l);
					if (MTA_UTILS.verbose)
					{
						// Here test the detail of the cRd's data structure
						tRuleVerbose.print();
					}
				}
			}

			// Write to file the current data
			fileChannel = new DataOutputStream(new FileOutputStream(outFile));

			// Write all the channels/rewite rules
			cRd.writeChannelTable(fileChannel);

			// Close the stream
			fileChannel.close();
		}
		catch (Exception e)
		{
			System.out.println("[EXCEPTION] " + e.getMessage());
			e.printStackTrace();
		}
	}//End of main
}
