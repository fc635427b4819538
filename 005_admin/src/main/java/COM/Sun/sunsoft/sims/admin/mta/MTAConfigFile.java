/*
 * Loads the MTA's imta.cnf (through ConfigFileReader) and channel.cat (through ChannelProperties)
 * from one configuration directory, makes the two channel lists agree, upgrades older imta.cnf
 * layouts, and then offers channel operations that keep both files in step. The constructors read
 * the "MTA" domains and rootdomain server properties and then call loadEverything, which builds
 * the reader, the channel properties, the keyword table, the default-channel factory and the
 * resource bundle before sanityCheck runs; most later methods depend on these fields. Public
 * operations map a GUI channel name to an internal name through channel.cat, act on the matching
 * ImtaChannel and save the files they touch. A main method runs these operations from the command
 * line.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

/** 
 ** This class bundles the various MTA config files into one entity
 ** and provides a fast and easy access to (parts of) the MTA configuration.
 ** Only the following files are accessed:
 **		imta.cnf
 **		channel.cat
 **/
public class MTAConfigFile
{
	/**
	 * Local domain names split from the comma-separated "domains" server property; migration adds
	 * routing rules for each one that contains rootdomain, and the "*" rule check uses its first
	 * element.
	 */
	private Vector domains;
	/**
	 * Suffix used during migration to cut a domain down to its leading label; for example, domain
	 * "eng.example.com" with rootdomain "example.com" yields the label "eng".
	 */
	private String rootdomain;
	/**
	 * Local host aliases taken from imta.cnf at load time and handed to DefaultChannelConfig.
	 */
	private Vector hosts;
	/**
	 * View of channel.cat that maps GUI names to internal names, types and descriptions; every
	 * public lookup by GUI name goes through it first.
	 */
	private ChannelProperties cp;
	/**
	 * Parsed imta.cnf; changes stay in memory until its save() is called.
	 */
	private ConfigFileReader cfr;	
	/**
	 * Builds new ImtaChannel definitions for a channel type from the host aliases and domains
	 * given at load time.
	 */
	private DefaultChannelConfig dcc;
	/**
	 * Static, so all instances share one bundle; each load replaces it with the bundle for
	 * myLocale, and sanityCheck and migrateConfig read channel display names and descriptions from
	 * it.
	 */
	private static ResourceBundle rb;
	private Locale myLocale = Locale.getDefault();
	/**
	 * Converts a channel keyword string to an MTAChOption and back; optionToKeywords takes the old
	 * keyword string as its base.
	 */
	private MTAChKeyword keywordTable;

	private final static String sccs_id = "@(#)MTAConfigFile.java	1.68 11/25/97 SMI";
	public String getClassVersion() {
		return sccs_id;
	}

	/**
	 * Reads domains and rootdomain first because loadEverything passes domains to
	 * DefaultChannelConfig; an IOException from loading, including a wrapped missing-channel
	 * error, is printed and then rethrown.
	 */
	public MTAConfigFile(String configDir) throws IOException
	{
		domains = AdminUtils.stringToVector(
			AdminServerProperties.getProperty( "MTA", "domains"), ",");
		rootdomain = AdminServerProperties.getProperty( "MTA", "rootdomain");

               try
               {
			loadEverything(configDir);
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
               }
	}

	/**
	 * Same as the other constructor, but loads from MTA_UTILS.IMTA_CONFIG_DIR and does not print
	 * the stack trace.
	 */
	public MTAConfigFile() throws IOException
	{
		domains = AdminUtils.stringToVector(
			AdminServerProperties.getProperty( "MTA", "domains"), ",");
		rootdomain = AdminServerProperties.getProperty( "MTA", "rootdomain");

               try
               {
			loadEverything(MTA_UTILS.IMTA_CONFIG_DIR);
		} catch (IOException e) {
			throw e;
               }
	}

	/**
	 * The order of steps matters: cfr must exist before the host aliases are read, hosts and
	 * domains must be set before dcc is built, and rb must be loaded before sanityCheck reads
	 * strings from it. A ChannelNotConfiguredException from sanityCheck becomes an IOException
	 * with the same message, so callers see a single failure type.
	 */
	private synchronized void loadEverything(String configDir) throws IOException
	{
		try 
		{
			cfr = new ConfigFileReader( configDir+"/imta.cnf");
			cp = new ChannelProperties( configDir+"/channel.cat");
			keywordTable = new MTAChKeyword();
			hosts = cfr.getLocalHostAliases();
			dcc = new DefaultChannelConfig( hosts, domains);
			rb = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.mta.MTAResourceBundle", myLocale);
			// Can rewrite channel.cat and migrate imta.cnf on disk, so simply constructing this
			// object may change the files.
			sanityCheck();
		}
		catch (IOException e1)
		{
			throw e1;
		}
		catch (ChannelNotConfiguredException e2)
		{
			e2.printStackTrace();
			throw new IOException(e2.getMessage());
		}
               
	}

	/**
	 * Returns the shared reader itself; callers that change channels through it must call its
	 * save().
	 */
	public ConfigFileReader getConfigFileReader()
	{
		return cfr;
	}

	/**
	 * Returns the shared channel.cat view; changes are kept only after its save().
	 */
	public ChannelProperties getChannelProperties()
	{
		return cp;
	}

	/**
	 ** checks that all channels do occur in both channel.cat and imta.cnf
	 ** and adjusts the channel.cat if necessary, then migrates
	 ** older configuration versions.
	 **/
	private void sanityCheck() throws ChannelNotConfiguredException, IOException
	{
	
		// channel properties for recovered conf 
		String chType		= null;
		String chDescription	= null;
		String chName		= null;

		// Set to 1 by either reconciliation pass, so channel.cat is saved once after both passes
		// rather than after each change.
		int modified = 0;

		// Both "l" and "tcp_local" must be present in imta.cnf; if either is missing, construction
		// fails.
		if (!cfr.isConfigured( "l" ))
			throw new ChannelNotConfiguredException( "IMTA", "[sanityCheck] channel l not configured. Cannot start.");
		if (!cfr.isConfigured( "tcp_local" ))
			throw new ChannelNotConfiguredException( "IMTA", "[sanityCheck] channel tcp_local not configured. Cannot start.");

		// Read before the reconciliation passes; the migration below compares it with "1.1".
		String version = cfr.getVersion();
		Vector channels = cfr.getChannelList();
		ImtaChannel irc = null;
		int count = channels.size();
		// For each imta.cnf channel that channel.cat lacks, picks a type, GUI name and description
		// from the channel name. The exact names tcp_local, tcp_lan and the internal channels are
		// tested before the generic "tcp_" and "uucp_" prefixes, so branch order decides the type.
		// For example, "tcp_mars" whose keywords contain " daemon " and whose routing system lacks
		// "tcp-daemon" becomes SMTP_ROUTER with an empty description and "tcp_mars" as its GUI
		// name.
		for (int i=0; i<count; i++)
		{
			irc = (ImtaChannel)channels.elementAt( i);
			String cn = irc.getChannelName();
			boolean missing = false;

			/* find and sort channels that are in imta.cnf but not in channel.cat */
			if (cn.equals( "l" ))
			{
				if (!cp.isConfigured( cn ))
				{
					missing = true;
					chType = CHANNEL_TYPE.VAR_MAIL.getType();
					chDescription = rb.getString( "CHANNEL_DESC_VAR_MAIL");
					chName = rb.getString( "CHANNEL_NAME_VAR_MAIL");
				}
			}
			else if (cn.equals( "tcp_local" ))
			{
				// isBehindFirewall can throw MTAConfigFileException; that is reported as tcp_local
				// not being configured, which stops construction.
				try
				{
					if (!cp.isConfigured( cn ))
					{
						missing = true;
						// Behind a firewall, tcp_local is recorded as the intranet channel;
						// otherwise it is recorded as the Internet channel.
						if (cfr.isBehindFirewall())
						{
							chType = CHANNEL_TYPE.SMTP_INTRANET.getType();
							chDescription = rb.getString( "CHANNEL_DESC_SMTP_INTRANET");
							chName = rb.getString( "CHANNEL_NAME_SMTP_INTRANET");
						}
						else
						{
							chType = CHANNEL_TYPE.SMTP_INTERNET.getType();
							chDescription = rb.getString( "CHANNEL_DESC_SMTP_INTERNET");
							chName = rb.getString( "CHANNEL_NAME_SMTP_INTERNET");
						}
					}
				}
				catch (MTAConfigFileException mcfe)
				{
					throw new ChannelNotConfiguredException( "IMTA", "[sanityCheck] channel tcp_local not configured. Cannot start.");
				}
			}
			else if (cn.equals( "tcp_lan" ))
			{
				if (!cp.isConfigured( cn ))
				{
					missing = true;
					chType = CHANNEL_TYPE.SMTP_INTERNET.getType();
					// tcp_lan is given the SMTP_INTERNET type, but the legacy display name and
					// description.
					chDescription = rb.getString( "CHANNEL_DESC_PMDF_TO_LEGACY");
					chName = rb.getString( "CHANNEL_NAME_PMDF_TO_LEGACY");

				}
			}
			else if (cn.equals( "process" ))
			{
				if (!cp.isConfigured( cn ))
				{
					missing = true;
					chType = CHANNEL_TYPE.PMDF_INTERNAL.getType();
					chDescription = rb.getString( "CHANNEL_DESC_PMDF_INTERNAL");
					// Internal channels use their internal name as their GUI name.
					chName = cn;
				}
			}
			else if (cn.equals( "reprocess" ) || cn.equals( "defragment" ) ||
			   cn.equals( "addressing" ) || cn.equals( "conversion" ) || 
			   cn.equals( "bitbucket" ))
			{
				if (!cp.isConfigured( cn ))
				{
					missing = true;
					chType = CHANNEL_TYPE.PMDF_INTERNAL.getType();
					chDescription = rb.getString( "CHANNEL_DESC_PMDF_INTERNAL");
					chName = cn;
				}
			}
			else if (cn.startsWith( "tcp_" )) 
			{
				if (!cp.isConfigured( cn ))
				{
					missing = true;
					// Matches only " daemon " with a space on both sides, found after index 0 of
					// the keyword string.
					if (irc.getKeywords().indexOf(" daemon ")>0)
					{
						chType = CHANNEL_TYPE.SMTP_ROUTER.getType();
						// Only the router whose routing system includes "tcp-daemon" gets the
						// standard router name and description; other routers keep their internal
						// name.
						if (irc.getRoutingSystem().contains( "tcp-daemon" ))
						{
							chDescription = rb.getString( "CHANNEL_DESC_SMTP_ROUTER");
							chName = rb.getString( "CHANNEL_NAME_SMTP_ROUTER");
						}
						else
						{
							chDescription = "";
							chName = cn;
						}
					}
					else
					{
						chType = CHANNEL_TYPE.SMTP_INTRANET.getType();
						chDescription = rb.getString( "CHANNEL_DESC_SMTP_INTRANET");
						chName = cn;
					}
				}
			}
			else if (cn.startsWith( "uucp_" )) 
			{
				if (!cp.isConfigured( cn ))
				{
					missing = true;
					// uucp_gateway is the inbound UUCP channel, and every other "uucp_" channel is
					// outbound.
					if (cn.equals( "uucp_gateway" ))
					{
						chType = CHANNEL_TYPE.UUCP_INBOUND.getType();
						chDescription = rb.getString( "CHANNEL_DESC_UUCP_INBOUND");
						chName = rb.getString( "CHANNEL_NAME_UUCP_INBOUND");
					}
					else
					{
						chType = CHANNEL_TYPE.UUCP_OUTBOUND.getType();
						chDescription = rb.getString( "CHANNEL_DESC_UUCP_OUTBOUND");
						chName = rb.getString( "CHANNEL_NAME_UUCP_OUTBOUND");
					}
				}
			}
			else
			{
				if (!cp.isConfigured( cn ))
				{
					missing = true;
					chType = CHANNEL_TYPE.CUSTOM.getType();
					chDescription = rb.getString( "CHANNEL_DESC_CUSTOM");
					chName = cn;
				}
			}
		
			// Besides adding the channel.cat entry, sets the type on the in-memory imta.cnf
			// channel so both views agree.
			if (missing)
			{
				DebugLog.println( "[sanityCheck] recovering " + cn, COMPONENT_ENUM.MTA, 3L);
				cp.addChannel( cn, chName, chType, chDescription);
				modified = 1;
				irc.setChannelType( chType);
			}
		}

		/* find and delete channels that are in channel.cat but not in imta.cnf */
		Vector chansCp = cp.listChannels();
		int countCp = chansCp.size();
		for (int i=0; i<countCp; i++)
		{
			String channel = (String)chansCp.elementAt( i);
			// Second pass: channel.cat entries with no matching imta.cnf channel are removed.
			if (!cfr.isConfigured( channel ))
			{
				cp.removeChannel( channel);
				DebugLog.println( "[sanityCheck] cleaning " + channel, COMPONENT_ENUM.MTA, 3L);
				modified = 1;
			}
		}

		// Saved only if either pass changed something.
		if (modified != 0)
			try {
				cp.save();
			} catch (IOException e4) {
				throw e4;
			}

		// Any version other than "1.1" goes through migrateConfig; only "1.0" changes anything
		// there, yet imta.cnf is saved in every such case. Failures are printed and swallowed, so
		// construction still succeeds with whatever the migration left in memory.
		if (!version.equals( "1.1" ))
		{
			try	
			{
				migrateConfig( version, "1.1");
				cfr.save();
			} catch (Exception e2) {e2.printStackTrace();}
		}
	}

	/**
	 * Chooses its work from oldVersion alone; newVersion is only written as the version stamp.
	 * "1.0" builds an intranet channel, routes the subdomains, merges rules, changes the layout
	 * depending on the firewall setting, converts anti-spam rules and updates the keyword options.
	 * "1.1" moves a firewall-side tcp_local into the intranet role and repairs the routing rules.
	 * Any other value does nothing.
	 */
	private void migrateConfig( String oldVersion, String newVersion) throws MTAConfigFileException
	{
		if (oldVersion.equals( "1.0" ))
		{
			/* build a new channel "tcp_intranet" and
			 * moving all host based rules to that channel
			 */ 
			ImtaChannel ic = null;

			// If channel.cat has no SMTP_INTRANET channel yet, a new one is built by dcc but not
			// yet added to imta.cnf; otherwise the existing "tcp_intranet" entry in imta.cnf is
			// used.
			if (cp.listChannelOfType( CHANNEL_TYPE.SMTP_INTRANET.getType()).size() == 0)
			{
				// Gives "tcp_intranet", or the first free "tcp_intranet_N" when that name is
				// already in imta.cnf.
				String channelName = newChannelName( CHANNEL_TYPE.SMTP_INTRANET.getType(), "tcp_intranet", false);
				ic = dcc.getChannel( CHANNEL_TYPE.SMTP_INTRANET.getType(), channelName, null, null, 0);
			}
			else
			{
				ic = cfr.getChannel( "tcp_intranet");
			}
			Vector ric = ic.getRewriteRules();

			// add rules for the local domains to tcp_intranet
			int count = domains.size();
			for (int i=0; i<count; i++)
			{
				String domain = (String) domains.elementAt( i);

				try
				{
					// Only domains that contain rootdomain after index 0 get rules. For example,
					// with "eng.example.com" and "example.com", indexOf gives 4 and the label is
					// "eng", so "eng $U%eng.example.com@tcp_intranet-daemon" and ".eng
					// $U%$H.eng.example.com@tcp_intranet-daemon" are added unless rules with those
					// patterns already exist. A domain equal to rootdomain gets no rules.
					if (domain.indexOf( rootdomain ) > 0 )
					{
						String label = domain.substring( 0, domain.indexOf( rootdomain)-1);
						if (!ic.hasRuleWithPattern( label ))
						{
							String rr = label + " $U%" + domain + "@tcp_intranet-daemon";
							ic.getRewriteRules().addElement( MTARewriteRule.parse( rr) );
						}
						label = "."+label;
						if (!ic.hasRuleWithPattern( label ))
						{
							String rr = label + " $U%$H." + domain + "@tcp_intranet-daemon";
							ic.getRewriteRules().addElement( MTARewriteRule.parse( rr) );
						}
					}
				} catch (Exception e1) {
					// A failure for one domain is logged, and the loop goes on with the next
					// domain.
					DebugLog.printStackTrace( e1, COMPONENT_ENUM.MTA, 1L);
				}
			}

			// merge tcp_intranet and tcp_local rewrite rules
			// (may contain custom rules)
			ImtaChannel ilc = cfr.getChannel( "tcp_local");
			Vector rlc = ilc.getRewriteRules();
			// For each intranet rule, a tcp_local rule with the same pattern hands its template to
			// the intranet rule and is removed. A tcp_local rule whose pattern contains the
			// intranet pattern after index 0 moves to the intranet channel; it is appended, so
			// later outer iterations visit it too. j-- makes up for the removal so the next
			// tcp_local rule is not skipped.
			for (int i = 0; i<ric.size(); i++)
			{
				MTARewriteRule mr = (MTARewriteRule)ric.elementAt( i);
				for (int j=0; j < rlc.size(); j++)
				{
					MTARewriteRule ml = (MTARewriteRule)rlc.elementAt( j);
					if (ml.getPattern().equals( mr.getPattern())) // same patterns
					{
						mr.setTemplate( ml.getTemplate() ); // set to local value
						rlc.removeElement( ml );
						j--;
					}
					else if (ml.getPattern().indexOf( mr.getPattern() ) > 0)
					{
						ric.addElement( ml);
						rlc.removeElement( ml);
						j--;
					}
				}
			}

			// the new layout depends on whether we are behind a firewall
			try
			{
				// Behind a firewall, tcp_local's rules and includes are folded into the router
				// with routing system "tcp-daemon", tcp_local is deleted, and the intranet channel
				// takes the name tcp_local with routing "tcp_local-daemon".
				if (cfr.isBehindFirewall())
				{
					// put tcp_local in tcp_daemon
					ImtaChannel tcpChannel = cfr.getChannelOfRoutingSystem( "tcp-daemon");
					ImtaChannel localChannel = cfr.getChannel( "tcp_local");
					
					// merge the rewrite rules
					Vector rrd = tcpChannel.getRewriteRules();
					Vector rrl = localChannel.getRewriteRules();
					for (int i=0; i<rrl.size(); i++)
					{
						rrd.addElement( rrl.elementAt( i) );
					}
					Vector inl = localChannel.getInclude(); // is a Vector
					if (inl != null)
						for (int i=0; i<inl.size(); i++)
							tcpChannel.addInclude( (String)inl.elementAt( i));

					// delete local channel, maybe change router channel
					try
					{
						// A failed delete from imta.cnf is only logged; the channel.cat entry is
						// still removed on the next line.
						cfr.deleteChannel( localChannel);
					} catch (ChannelNotConfiguredException ce) {
						DebugLog.printStackTrace( ce, COMPONENT_ENUM.MTA, 1L);
					}
					// channel.cat is keyed by GUI name here, so the internal name is translated
					// first.
					cp.removeChannel( cp.getGuiName( localChannel.getChannelName()));

					// set internal name of channel according to our naming scheme
					ic.setChannelName( "tcp_local"); // behind firewall -> it's local
					ic.setRoutingSystem( "tcp_local-daemon");
					cfr.addChannel( ic);

					// modify the channel properties too
					cp.addChannel( ic.getChannelName(), rb.getString("CHANNEL_NAME_SMTP_INTRANET"), CHANNEL_TYPE.SMTP_INTRANET.getType(), rb.getString("CHANNEL_DESC_SMTP_INTRANET"));
				}
				else
				{
					// tcp_local should be tcp_intranet
					cfr.setChannel( ilc); // moved rewrite rules
					cfr.addChannel( ic);

					// modify the channel properties too
					cp.removeChannel( "tcp_local");
					cp.addChannel( ic.getChannelName(), rb.getString("CHANNEL_NAME_SMTP_INTRANET"), CHANNEL_TYPE.SMTP_INTRANET.getType(), rb.getString("CHANNEL_DESC_SMTP_INTRANET"));
					cp.addChannel( "tcp_local", rb.getString("CHANNEL_NAME_SMTP_INTERNET"), CHANNEL_TYPE.SMTP_INTERNET.getType(), rb.getString("CHANNEL_DESC_SMTP_INTERNET"));

					/* create the option file for tcp_intranet by copying the one for tcp_local
					 */
					String tcp_local_option = new String( "tcp_local_option");
					// Option files sit in the IMTA_TABLE directory from imtaTailor as
					// "<channel>_option"; the name is appended directly, with no separator added.
					String conf_file_local_path = ((Properties)MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE")+tcp_local_option;
					File local_conf_file = new File( conf_file_local_path);
					if (local_conf_file.exists())
					{
						String tcp_intranet_option = new String( "tcp_intranet_option");
						String conf_file_intranet_path = ((Properties)MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE")+tcp_intranet_option;
						try
						{
							File intranet_conf_file = new File( conf_file_intranet_path);
							// An intranet option file that already exists is left as it is;
							// otherwise the tcp_local file is copied line by line. Both streams
							// close in finally, and failures are only printed.
							if (!intranet_conf_file.exists())
							{
								BufferedReader br = new BufferedReader( new FileReader( conf_file_local_path));
								PrintWriter out = null;
								try
								{
									out = new PrintWriter( new FileWriter( conf_file_intranet_path));	
									String line;
									while((line = br.readLine()) != null)
									{
										out.println(line);
										out.flush();
									}
								} finally {
									if (out != null)
										out.close();
									br.close();
								}
							}
						}catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			} catch (MTAConfigFileException me) {
				throw me;
			}

            try {
                // Rewrites the anti-spam rules through a manager built on this object. Any failure
                // aborts the migration with MTAConfigFileException before the version stamp and
                // the saves below.
                AntiSpamMappingManager assm = new AntiSpamMappingManager(this);
                assm.saveRules(assm.getRules());
            } catch (Exception e) {
                throw new MTAConfigFileException( "IMTA", "anti-spam rule conversion failed: " + e.getMessage());
            }

			// set the switch channel option of every channel
			Vector chans = cfr.getChannelList();
			count = chans.size();
			for (int i=0; i<count; i++)
			{
				ImtaChannel mic = (ImtaChannel)chans.elementAt( i);
				MTAChOption mco = keywordTable.keywordsToOption( mic.getKeywords());
				if (mic.getChannelName().equals( "tcp_local" ))
					mco.setSwitchChannel( 1 );
				else if (!mic.getChannelName().startsWith( "tcp_" ))
					mco.setSwitchChannel( 2 );
				mic.setKeywords( keywordTable.optionToKeywords( mco, mic.getKeywords()));
			}

			// convert direct/alias rules pointing to channel to generic rewrite rules
			ImtaChannel il = cfr.getChannel( "l");
			Vector rl = il.getRewriteRules();

			for (int i=0; i<rl.size(); i++)
			{
				MTARewriteRule mrr = (MTARewriteRule) rl.elementAt( i);
				if (!HostName.isLocalHostAlias( mrr.getPattern() ))
				{
					MTARewriteRule mrr2;
					switch (mrr.getProtocoleFlag())
					{
						case 1:
							mrr.setTemplate( "$D");
							break;
						case 2:
							break;
						default:
							try {
								mrr2 = (MTARewriteRule)mrr.clone();
							} catch (CloneNotSupportedException e) {
								DebugLog.printStackTrace( e, COMPONENT_ENUM.MTA, 1L);
								// If cloning fails, the original rule keeps its flag and template.
								break;
							}
							mrr.setProtocoleFlag( 2);
							mrr2.setProtocoleFlag( 1);
							mrr2.setTemplate( "$D");
							rl.addElement( mrr2);
							break;
					}
				}
			}

			// convert options to new warn/return rules
			Vector chans2 = cfr.getChannelList();
			int count2 = chans2.size();
			for (int i=0; i<count2; i++)
			{
				ImtaChannel mic = (ImtaChannel)chans2.elementAt( i);
				MTAChOption mco = keywordTable.keywordsToOption( mic.getKeywords());
				// A value of 0 for either postmaster option is changed to 3; nonzero values stay.
				if (mco.getWarningToPostmaster() == 0)
					mco.setWarningToPostmaster( 3);
				if (mco.getReturnToPostmaster() == 0 )
					mco.setReturnToPostmaster( 3);
				mic.setKeywords( keywordTable.optionToKeywords( mco, mic.getKeywords()));
			}

			// Stamped before saving; save failures are only printed.
			cfr.setVersion( newVersion);
			try 
			{
				cp.save();
				cfr.save();
			} catch (Exception e3) {e3.printStackTrace();}	
		}
		else if (oldVersion.equals( "1.1" ))
		{
			/* if there is a custom channel called tcp_local (behind firewall),
			 * it needs to get out of the way (-> tcp_intranet)... unless
			 * it's not like tcp_intranet.
			 */

			System.out.println( "Upgrading 3.5 Beta Configuration \n");

			// sanitize if possible
			if (cp.getProperty( rb.getString("CHANNEL_NAME_SMTP_INTERNET"), ".internalname") != null) {
				// If the Internet channel's entry lists its own GUI name as its internal name, it
				// is pointed at "tcp_local".
				if (cp.getProperty( rb.getString("CHANNEL_NAME_SMTP_INTERNET"), ".internalname").equals( rb.getString("CHANNEL_NAME_SMTP_INTERNET")))
					cp.set( rb.getString("CHANNEL_NAME_SMTP_INTERNET"), ".internalname", "tcp_local");
			}

			// Behind a firewall, and when tcp_local's channel.cat type is not "tcp_intranet",
			// tcp_local is emptied into the router and the intranet channel, both old channels are
			// deleted, and the intranet channel comes back as tcp_local.
			if (cfr.isBehindFirewall())
			{
				try
				{
					// behind firewall assumes there is a channel called tcp_intranet
					ImtaChannel ic = cfr.getChannel( "tcp_local" );

					// A missing tcp_local throws MTAConfigFileException, which the catches below
					// do not handle, so it leaves this method.
					if (ic != null)
					{
						if (!cp.getChannelType( "tcp_local" ).equals( "tcp_intranet" )) // shouldn't happen...
						{
							/* This is ok:
							 * 1. get references to tcp_local and tcp_intranet
							 *  (if configured this way by the user (which should be the norm)
							 * 2. if tcp_local is not contained in cp, move all its parameters over 
							 */
							Vector rl = ic.getRewriteRules();
							ImtaChannel ric;
							// Uses the existing "tcp_intranet" from imta.cnf if channel.cat lists
							// an intranet channel and imta.cnf still has it; otherwise dcc builds
							// a new one.
							if (cp.listChannelOfType(CHANNEL_TYPE.SMTP_INTRANET.getType()).size() != 0)
							{
								ric = cfr.getChannel( "tcp_intranet" );
								if (ric == null)
									ric = dcc.getChannel( CHANNEL_TYPE.SMTP_INTRANET.getType(), "tcp_intranet", null, null, 0);
							}
							else	
								ric = dcc.getChannel( CHANNEL_TYPE.SMTP_INTRANET.getType(), "tcp_intranet", null, null, 0);
					
							Vector rl2 = ric.getRewriteRules();
							ImtaChannel tcpChannel = cfr.getChannelOfRoutingSystem( "tcp-daemon");

							// move the includes
							Vector rrl = ic.getInclude();
							if (rrl != null)
								while (!rrl.isEmpty())
								{
									tcpChannel.addInclude( (String)rrl.firstElement());
									rrl.removeElementAt(0);
								}
							
							// Catch-all "." and "[]" rules go to the router with routing
							// "tcp-daemon"; every other rule moves to the intranet channel,
							// keeping its order.
							while (!rl.isEmpty())
							{
								MTARewriteRule rule = (MTARewriteRule)rl.firstElement();
								if ((rule.getPattern().equals( "." ) || rule.getPattern().equals( "[]" )) )
								{
									rule.setRoutingSystem( "tcp-daemon" ); // default SMTP host
									tcpChannel.getRewriteRules().addElement( rule );
								}
								else
									rl2.addElement( rule );
								rl.removeElementAt(0);
							}	
							
				
							// delete the old channels, set internal name, set channel properties
							deleteChannel( cp.getGuiName( ic.getChannelName()));
							if (cfr.isConfigured( ric.getChannelName()))
								deleteChannel( cp.getGuiName( ric.getChannelName()));	
							ric.setChannelName( "tcp_local");
							Vector routing = new Vector();
							routing.addElement( "tcp_local-daemon");
							ric.setRoutingSystem( routing);
							
							cfr.addChannel( ric);
							cp.addChannel( ric.getChannelName(), rb.getString("CHANNEL_NAME_SMTP_INTRANET"), CHANNEL_TYPE.SMTP_INTRANET.getType(), rb.getString("CHANNEL_DESC_SMTP_INTRANET"));

							// move the tcp_intranet option file over to tcp_local
							File iofile = new File( ((Properties)MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE")+"tcp_intranet_option"); 
							File iiofile = new File( ((Properties)MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE")+"tcp_local_option"); 	
							
							// Any existing tcp_local_option is deleted first, so the intranet file
							// can take its name.
							if (iiofile.exists())
								iiofile.delete();
							
							if (iofile.exists())
									iofile.renameTo(new File(( ((Properties)MTA_UTILS.imtaTailor)).getProperty("IMTA_TABLE")+"tcp_local_option" ));
							
						}
					}
					else
					{
						// tcp_local channel missing from config file... rather fatal
						throw new MTAConfigFileException( "IMTA", "tcp_local channel is non existent. MTA not configured");
					}	
				} catch (ChannelNotConfiguredException e) {
					e.printStackTrace();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}

			// for all ETI channels domain=rootdomain aliases should either be
			// loop back, given up or sent to tcp_local/tcp_intranet (w/ local=$%$&0 etc)
			// We consider the later ok.

			ImtaChannel ic;
			String daemonChannel;

			// Behind a firewall the intranet role belongs to tcp_local with "tcp_local-daemon";
			// otherwise it belongs to tcp_intranet with "tcp_intranet-daemon". If that channel is
			// missing, the method throws at the end.
			if (cfr.isBehindFirewall())
			{
				ic = cfr.getChannel( "tcp_local");
				daemonChannel = "tcp_local-daemon";
			}
			else
			{
				ic = cfr.getChannel( "tcp_intranet");  
				daemonChannel = "tcp_intranet-daemon";
			}
			if (ic != null)
			{
				// route the subdomains of the root domain to the daemon channel
				int count = domains.size();
				for (int i=0; i<count; i++)
				{
					String domain = (String) domains.elementAt( i);
					try
					{
						// Same subdomain rules as the "1.0" branch, but they point at the daemon
						// chosen above.
						if (domain.indexOf( rootdomain ) > 0 )
						{
							String label = domain.substring( 0, domain.indexOf( rootdomain)-1);
							if (!ic.hasRuleWithPattern( label ))
							{
								String rr = label + " $U%" + domain + "@" + daemonChannel;
								ic.getRewriteRules().addElement( MTARewriteRule.parse( rr) );
							}
							label = "."+label;
							if (!ic.hasRuleWithPattern( label ))
							{
								String rr = label + " $U%$H." + domain + "@" + daemonChannel;
								ic.getRewriteRules().addElement( MTARewriteRule.parse( rr) );
							}
						}
				
						// enforce that default goes to me
						String label = "*";
						if (ic.hasRuleWithPattern( label ))
						{
							Vector rlc = ic.getRewriteRules();
							// j-- after a removal keeps the next rule from being skipped.
							for (int j=0; j<rlc.size(); j++)
							{
								MTARewriteRule mr = (MTARewriteRule)rlc.elementAt( j);
								if (mr.getPattern().equals( label))
									if (!(mr.getTemplate().indexOf((String)domains.firstElement()) >= 0)
									)
								{
									rlc.removeElementAt( j);
									j--;
								}
							}
						}
						else
						{
							String rr = label + " $U%$&0." + domain + "@" + daemonChannel;
							ic.getRewriteRules().addElement( MTARewriteRule.parse( rr) );
						}
					
						// Rules with pattern "*.<domain>" are turned into pattern ".<domain>" with
						// template "$H.<domain>".
						label += "." + domain;
						if (ic.hasRuleWithPattern( label ))
						{
							Vector rlc = ic.getRewriteRules();
							for (int j=0; j<rlc.size(); j++)
							{
								MTARewriteRule mr = (MTARewriteRule)rlc.elementAt( j);
								if (mr.getPattern().equals( label))
								{
									mr.setPattern( "."+domain);
									mr.setTemplate( "$H."+domain );
								}
							}
						} 

					
					} catch (Exception e1) {
						DebugLog.printStackTrace( e1, COMPONENT_ENUM.MTA, 1L);
					} // try/catch
				} // for i over domains
			
				// convert direct/alias rules pointing to channel to generic rewrite rules
				ImtaChannel il = cfr.getChannel( "l");
				Vector rl = il.getRewriteRules();

				// Same flag split as in the "1.0" branch, but here rules whose pattern is a local
				// host alias get the fully qualified host name as their template.
				for (int i=0; i<rl.size(); i++)
				{
					MTARewriteRule mrr = (MTARewriteRule) rl.elementAt( i);
					if (!HostName.isLocalHostAlias( mrr.getPattern() ))
					{
						MTARewriteRule mrr2;
						switch (mrr.getProtocoleFlag())
						{
							case 1:
								mrr.setTemplate( "$D");
								break;
							case 2:
								break;
							default:
								try {
									mrr2 = (MTARewriteRule)mrr.clone();
								} catch (CloneNotSupportedException e) {
									DebugLog.printStackTrace( e, COMPONENT_ENUM.MTA, 1L);
									break;
								}
								mrr.setProtocoleFlag( 2);
								mrr2.setProtocoleFlag( 1);
								mrr2.setTemplate( "$D");
								rl.addElement( mrr2);
								break;
						}
					}
					else
					{
						mrr.setTemplate( cfr.getFullyQualifiedHostName());
					}
				}
				// Saved only on this path; a missing intranet channel throws before any save.
				cfr.setVersion( newVersion);

				try 
				{
					cfr.save();
					cp.save();
				} catch (IOException e3) {e3.printStackTrace();}	
		
			} // if ic/tcp_intranet exists
			else // !tcp_intranet 
			{
				// tcp_intranet channel is non existent. MTA not configured... This is rather fatal
				throw new MTAConfigFileException( "IMTA", "tcp_intranet channel is non existent. MTA not configured");
			} 
		} // oldVersion == imta.cnf version 1.1
	} // migrateConfig()





	/** 
	 ** checks if imta.cnf is present
	 **/
	public boolean checkInstall()
	{
		// Looks at the fixed MTA_UTILS.IMTA_CNF path, not at the directory given to the
		// constructor.
		boolean installed = true;

		File f = new File( MTA_UTILS.IMTA_CNF );
		if (!f.exists())
			installed = false;

		return installed;
	}
	/** 
	 ** reads the running configuration of a channel, null if unavailable
	 **/
	public MTAChOption runningChannelConfig( String channel) throws Exception
	{
		// Reads the live channel configuration by internal name and adds the channel.cat
		// description looked up by GUI name. Any Throwable, including an unknown channel, leaves
		// null.
		MTAChOption mco = null;
		RunTimeConfigReader chanReader = new RunTimeConfigReader();
		String iname;
		
		try {
			iname = cp.getInternalName( channel );

			if (iname != null)
			{
				mco = chanReader.getChannelConfig( iname);
				mco.setChannelDescription( cp.getDescription( channel));
			}
		} catch (Throwable e) {
		} // in our case no else, return null


		return mco;
	}

	/** 
	 ** read channel configuration from file
	 **/
	public MTAChOption readChannelFromFile( String channel) throws ChannelNotConfiguredException
	{
		// Parses the imta.cnf keywords with the internal name and a space put in front. The
		// recipients-per-message value defaults to 32767, unless a "tcp_" channel's option file
		// sets ALLOW_RECIPIENTS_PER_TRANSACTION. Channel-not-configured errors pass through; every
		// other failure is wrapped in one.
		MTAChOption mco = null;
		String iname;

		DebugLog.println( "reading definition of channel "+channel, COMPONENT_ENUM.MTA, 5L);	
		try {
			iname = cp.getInternalName( channel );
			if (iname != null)
			{
				ImtaChannel ichan = cfr.getChannel( iname);
				if (ichan != null)
				{
					mco = keywordTable.keywordsToOption( iname + " " + ichan.getKeywords());
       					mco.setAddrsPerMsg(32767);

					// special handling
					if (iname.startsWith( "tcp_" ))
					{
						MTAOptionsFile chopt = new MTAOptionsFile( ((Properties)MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE")+iname+"_option");
						String addrspm = chopt.getProperty( "ALLOW_RECIPIENTS_PER_TRANSACTION");
						if (addrspm != null)
						{
							// A non-numeric value throws here; it is reported below as a
							// ChannelNotConfiguredException.
							mco.setAddrsPerMsg( new Integer( addrspm ));
						}
					}
	
					// The description here is looked up by internal name, unlike
					// runningChannelConfig, which uses the GUI name.
					mco.setChannelDescription( cp.getDescription(iname));	
				}
				else
					throw new ChannelNotConfiguredException( "IMTA", "[readChannelFromFile] channel "+channel+ " is not configured in imta.cnf.");
			}
			else
				throw new ChannelNotConfiguredException( "IMTA", "[readChannelFromFile] channel " +channel+ " is not configured in channel properties.");
		} catch (ChannelNotConfiguredException ce) {
			throw ce;
		} catch (Throwable nf) {
			throw new ChannelNotConfiguredException( "IMTA", "[readChannelFromFile] channel " +channel+ " could not be read: " + nf);
		}

		return mco;
	}

	/**
	 * Applies the option object to the channel's keywords and saves imta.cnf before the option
	 * file and channel.cat, so a later failure leaves imta.cnf already updated. If
	 * optionToKeywords returns null, the keywords stay unchanged but are still saved.
	 */
	public void modifyChannel( String channelName, MTAChOption mco) throws IOException, ChannelNotConfiguredException
	{
		String iname;
		String k = null;
		MTAOptionsFile chopt = null;

		DebugLog.println( "modifying definition of channel "+channelName, COMPONENT_ENUM.MTA, 5L);	
		try {
			iname = cp.getInternalName( channelName );
			if (iname != null)
			{
				ImtaChannel ichan = cfr.getChannel( iname);
				if (ichan != null)
				{
					k = keywordTable.optionToKeywords( mco, ichan.getKeywords());
					if (k != null)
					{
						DebugLog.println( "new channel definition: "+k, COMPONENT_ENUM.MTA, 5L);	
						ichan.setKeywords(k);
					}
					cfr.save();

					// special handling 
					if (iname.startsWith( "tcp_" ))
					{
						int addrsPerMsg = mco.getAddrsPerMsg();
		
						chopt = new MTAOptionsFile( ((Properties)MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE")+iname+"_option");
						// 32768 or more removes an explicit recipient limit; anything lower is
						// written. For example, the default 32767 from readChannelFromFile is
						// below 32768, so it is written as "32767".
						if (addrsPerMsg >= 32768 && chopt.getProperty("ALLOW_RECIPIENTS_PER_TRANSACTION") != null)
						{
							chopt.remove( "ALLOW_RECIPIENTS_PER_TRANSACTION");
							chopt.save();
						} 
						else if (addrsPerMsg < 32768)
						{
							chopt.set( "ALLOW_RECIPIENTS_PER_TRANSACTION", new Integer(mco.getAddrsPerMsg()).toString());
							chopt.save();
						}
					}

					if (mco.getChannelDescription() != null) // albeit unlikely
					cp.setDescription( iname, mco.getChannelDescription());
					cp.save();
				}
				else
					throw new ChannelNotConfiguredException( "IMTA", "[readChannelFromFile] channel "+channelName+ " is not configured in imta.cnf.");
			}
			else
				throw new ChannelNotConfiguredException( "IMTA", "[modifyChannel] channel " +channelName+ " is not configured in channel properties.");
		} catch (IOException ioe) {
			throw ioe;
		} catch (ChannelNotConfiguredException ce) {
			throw ce;
		}

	}

	/** 
	 ** needs to add/modify a legacy channel (pmdf_to_legacy) in the conf files
	 **/
	public void setLegacyParams( String host, int port) throws IOException, ChannelException
	{
		ImtaChannel legacyChannel = null;
		boolean found = false;
		String k = null;

		// Port 25 is refused; port 0 later leaves the keywords unchanged.
		if (port == 25)
			throw new ChannelException( "IMTA", "The IMTA already listens on port 25.");

		// locate pmdf->legacy channel
		Vector channels = cfr.getChannelList();
		ImtaChannel irc = null;
		int count = channels.size();
		// Finds the first imta.cnf channel whose channel.cat type is PMDF_TO_LEGACY; channels
		// missing from channel.cat are skipped.
		for (int i=0; i<count; i++)
		{
			irc = (ImtaChannel)channels.elementAt( i);
			try
			{
				if (cp.getChannelType( irc.getChannelName()).equals( CHANNEL_TYPE.PMDF_TO_LEGACY.getType() ))
				{
					found = true;
					legacyChannel = irc;

					break;
				}
			} catch (ChannelNotConfiguredException mce) {
		/* silently ignore channels not defined in cp */
			}
		}
		
		try {
			String hostname = cfr.getFullyQualifiedHostName();
			ImtaChannel ichan;
			// With no legacy channel, a new "tcp_lan" is built from host and port; otherwise the
			// existing "tcp_lan" in imta.cnf is edited and host is not used.
			if (!found)
				ichan = dcc.getChannel( CHANNEL_TYPE.PMDF_TO_LEGACY.getType(), "tcp_lan", null, host, port);
			else
				ichan = cfr.getChannel( "tcp_lan");

			// replace port # in /PORT=nnn
			if (port != 0)
			{
				// Replaces the daemon port in the keyword string, keeping the other keywords from
				// k.
				k = ichan.getKeywords();
				MTAChOption mco = (MTAChOption)keywordTable.keywordsToOption( k);
				mco.setDaemonPort( port );
				ichan.setKeywords(keywordTable.optionToKeywords( mco, k));
			}

			// A new channel is registered in both files; an existing one is only replaced in
			// imta.cnf. imta.cnf is saved in both cases.
			if (!found)
			{
				cfr.addChannel( ichan);
				cp.addChannel( "tcp_lan", rb.getString("CHANNEL_NAME_PMDF_TO_LEGACY"), CHANNEL_TYPE.PMDF_TO_LEGACY.getType(), rb.getString("CHANNEL_DESC_PMDF_TO_LEGACY"));
				cp.save();
			}
			else
				cfr.setChannel( ichan);
			cfr.save();

		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/*
	 * returns rewrite rules for a specific channel
	 */
	public Vector readRules( String channelName) throws ChannelNotConfiguredException
	{
		String iname;
		ImtaChannel ichan;
		Vector rules = null;

		// Returns the channel's own rule vector from imta.cnf. An unknown channel in either file
		// throws; any other Throwable returns null.
		try {
			iname = cp.getInternalName( channelName );
			if (iname != null)
			{
				ichan = cfr.getChannel( iname);
				if (ichan != null)
				{
					rules = ichan.getRewriteRules();
				}
				else
					throw new ChannelNotConfiguredException( "IMTA", "[readChannelFromFile] channel "+channelName+ " is not configured in imta.cnf.");
			}
			else
				throw new ChannelNotConfiguredException( "IMTA", "[readRules] channel " +channelName+ " is not configured.");
		} catch (ChannelNotConfiguredException ce) {
			throw ce;
		} catch (Throwable nf) {
		} // in our case no else, return null

		return rules;
	}
	
	/*
	 * writes rewrite rules for a specific channel
	 */
	public void writeRules( Vector rules, String channelName) throws IOException, ChannelNotConfiguredException
	{
		String iname;
		ImtaChannel ichan;

		try {
			iname = cp.getInternalName( channelName );
			if (iname != null)
			{
				ichan = cfr.getChannel( iname);
				if (ichan != null)
				{
					// Replaces the whole rule set, then writes the channel back and saves
					// imta.cnf.
					ichan.setRewriteRules( rules);
					cfr.setChannel( ichan);
					cfr.save();
				}
				else
					throw new ChannelNotConfiguredException( "IMTA", "[readChannelFromFile] channel "+channelName+ " is not configured in imta.cnf.");
			}
			else
				throw new ChannelNotConfiguredException( "IMTA", "[writeRules] channel " +channelName+ " is not configured.");
		} catch (ChannelNotConfiguredException ce) {
			throw ce;
		} catch (IOException be) {
			throw be;
		} 
		return;
	}
	
	/** 
	 ** returns default channel options for channel of given type and in situation
	 **/
	public MTAChOption getDefaultChannelOptions( CHANNEL_TYPE ct) throws ChannelNotConfiguredException
	{
		MTAChOption mco = null;
		String k;

		try {
			// Builds the defaults with a placeholder host and port 25, then clears the daemon and
			// sets the recipients-per-message value to 32767; any failure becomes
			// ChannelNotConfiguredException.
			k = dcc.getKeywords( ct.getType(), null, "host.not.configured", 25);
			mco = keywordTable.keywordsToOption( k );
			mco.setDaemon("");
			mco.setAddrsPerMsg(32767); // default for all channel types
		} catch ( Throwable nf ) {
			throw new ChannelNotConfiguredException( "IMTA", "[getDefaultChannelOptions] no default options for channel type: " + nf);
		}

		return mco;
	}

	public void addChannel( String channelName, CHANNEL_TYPE ct) throws IOException, MTAConfigFileException
	{
		try {
			// Delegates with the type string, no host and port 0.
			addChannel( channelName, ct.getType(), null, 0);
		} catch (IOException i) {
			throw i;
		} catch (MTAConfigFileException mce) {
			throw mce;
		}

		return;
	}

	public void addChannel( String channelName, CHANNEL_TYPE ct, String host, int port) throws IOException, MTAConfigFileException
	{
		try {
			// Delegates with the type string, passing host and port through.
			addChannel( channelName, ct.getType(), host, port);
		} catch (IOException i) {
			throw i;
		} catch (MTAConfigFileException mce) {
			throw mce;
		}

		return;
	}

	/*
	 * this version of addChannel() is meant to add channels to the config files.
	 * it needs a channel name (internal and external) and a channel type.
	 * preferred host order can be given optionally.
	 */
	public void addChannel( String iname, String ct, String h, int port) throws IOException, MTAConfigFileException
	{
		ImtaChannel ichan;
		Vector hosts = new Vector();
		Vector ho = new Vector();

		try {
			// Refuses a name channel.cat already knows; the check uses the requested GUI name.
			if (cp.isChannelConfigured( iname ))
			{
				String err = "[addChannel] channel "+iname+"  already exists";
				DebugLog.println( err, COMPONENT_ENUM.MTA, 5L);
				throw new MTAConfigFileException( "IMTA", err); 
			}

			// analyze the channel type first so that channels like process can be reused
			String new_iname;
			// Internal channels reuse the requested name if it is free, routers derive their name
			// from host h, and every other type follows newChannelName. For example, an
			// SMTP_ROUTER with h "mail.example.com" gets "tcp_mail_example_com".
			if (ct.equals(CHANNEL_TYPE.PMDF_INTERNAL.getType()))
				new_iname = newChannelName( ct, iname, true); // reuse iname
			else if (ct.equals(CHANNEL_TYPE.SMTP_ROUTER.getType()))
				new_iname = newChannelName( ct, h, true); // create new name based on hostname
			else
				new_iname= newChannelName( ct, iname, false); // use new name

			String wholeName = null;
			// "tcp-daemon" goes to tcp_local while no tcp_default_router exists, and to
			// tcp_default_router once one does; any other channel gets "<name>-daemon", such as
			// "tcp_mail_example_com-daemon".
			if (new_iname.equals( "tcp_local" ) && !cfr.isConfigured( "tcp_default_router"))
			{
				wholeName = "tcp-daemon";
			}
			else if (new_iname.equals( "tcp_default_router") && cfr.isConfigured( "tcp_default_router"))
			{
				wholeName = "tcp-daemon";
			}
			else
			{
				wholeName = new_iname + "-daemon"; 
			}
			ho.addElement( wholeName);
			ichan = dcc.getChannel( ct, new_iname, wholeName, h, port);
			
			// describe channel in channel.cat
			cp.addChannel( new_iname, iname, ct);
			// channel.cat is saved before imta.cnf, so a failure between the two saves leaves the
			// entry only in channel.cat.
			cp.save();

			// add the stuff to imta.cnf
			cfr.addChannel( ichan);
			cfr.save();
		} catch (IOException ioe) {
			throw ioe;
		} catch (MTAConfigFileException mce) {
			DebugLog.println( "invalid configuration", COMPONENT_ENUM.MTA, 5L);
			throw mce;
		}

		return;
	}

	/*
	 * find a new channel name according to our scheme.
	 * only for known channel types with single instantiation
	 */
	private String newChannelName( String type, String prefName, boolean useIfFree)
	{
		// Types with a single instance get fixed names; the others probe imta.cnf for the first
		// free name with a counter suffix.
		if (type.equals( CHANNEL_TYPE.VAR_MAIL.getType() )) 
			return "l";
		else if (type.equals( CHANNEL_TYPE.IDX_INTERNET_STORE.getType() ))
			return "sims-ms";
		else if (type.equals( CHANNEL_TYPE.UNIX_PIPE.getType() ))
			return "pipe";
		else if (type.equals( CHANNEL_TYPE.PMDF_TO_LEGACY.getType() )) 
			return "tcp_lan";
		else if (type.equals( CHANNEL_TYPE.SMTP_INTRANET.getType()) ||
			 type.equals( CHANNEL_TYPE.SMTP_INTERNET.getType()) )
		{
			int check = 0;
			String propose = prefName;
			// Tries prefName, then prefName_0, prefName_1, and so on; for example, if
			// "tcp_intranet" is taken and "tcp_intranet_0" is free, the latter is returned.
			while (cfr.isConfigured( propose ))
			propose = prefName + "_" + (new Integer(check++)).toString();

			return propose;
		}
		else if (type.equals( CHANNEL_TYPE.SMTP_ROUTER.getType() ))
		{
			String pref = null;
			// Dots in the host name become underscores, and a null or empty host falls back to
			// "tcp_router".
			if (prefName != null && prefName.length() > 0)
				pref = "tcp_" + AdminUtils.replaceString( prefName, ".", "_");
			else
				pref = "tcp_router";
			// Truncation to 24 characters happens before the suffix, so a suffixed name can reach
			// 26 characters, for example 24 characters plus "_0".
			if (pref.length() > 24)
				pref = pref.substring( 0, 24);

			int check = 0;
			String propose = pref;
			while (cfr.isConfigured( pref ))
			pref = propose + "_" + (new Integer(check++)).toString();

			return pref;
		}
		else 
		{
			String propose = "channel";
			int check = 0;
			// Used only when the caller allows it; otherwise, or when it is taken, "channel",
			// "channel_0", and so on are tried.
			if (useIfFree && !cfr.isConfigured( prefName ))
				return prefName;
			else
			{
				while (cfr.isConfigured( propose ))
				propose = "channel_" + (new Integer(check++)).toString();

				return propose;
			}
		}

	}

	/* do we allow deletion of this channel?
	 */
	public boolean isChannelRemoveable( String channelName) throws ChannelNotConfiguredException
	{
		String iname;
		String chType;
		boolean removable = true;

		try {
			iname = cp.getInternalName( channelName );
			if (iname != null)
			{
				chType = cp.getChannelType( iname );
				// These listed types are never removable. SMTP_ROUTER is removable unless it is
				// the default smart host channel, and all other types are removable. An unknown
				// GUI name throws; any other Throwable gives false.
				if (chType.equals( CHANNEL_TYPE.VAR_MAIL.getType() ) ||
				    chType.equals( CHANNEL_TYPE.IDX_INTERNET_STORE.getType()) ||
				    chType.equals( CHANNEL_TYPE.UNIX_PIPE.getType()) ||
				    chType.equals( CHANNEL_TYPE.SMTP_INTERNET.getType() ) ||
				    chType.equals( CHANNEL_TYPE.PMDF_TO_LEGACY.getType()) || 
				    chType.equals( CHANNEL_TYPE.PMDF_INTERNAL.getType() ))
				{
					removable = false;
				}
				if (chType.equals( CHANNEL_TYPE.SMTP_INTERNET.getType() ) && iname.equals( "tcp_local" ))
					removable = false;
				if (chType.equals( CHANNEL_TYPE.SMTP_ROUTER.getType() ))
				{
					if (iname.equals( cfr.getDefaultSmartHostChannel()))
						removable = false;
				}
			}
			else
			{
				DebugLog.println( "MTAConfigFile.deleteChannel(): internalChannelName is null", COMPONENT_ENUM.MTA, 2L);
				throw new ChannelNotConfiguredException( "IMTA", "[deleteChannel] channel " +channelName+ " is not configured.");
			}
		} catch (ChannelNotConfiguredException ce) {
			throw ce;
		} catch (Throwable nf) {
			removable = false;
		}

		return removable;
	}

	public void deleteChannel( String channelName) throws IOException, ChannelNotConfiguredException
	{
		String iname;
		ImtaChannel ichan;

		try {
			iname = cp.getInternalName( channelName );
			if (iname != null)
			{
				ichan = cfr.getChannel( iname);
				if (ichan != null)
				{
					// channel.cat is changed and saved first, then imta.cnf, then the channel's
					// option file in IMTA_TABLE is deleted if it exists.
					cp.removeChannel( channelName );
					cp.save();
					cfr.deleteChannel( ichan);
					cfr.save();


					File optionsFile = new File(((Properties)MTA_UTILS.imtaTailor).getProperty("IMTA_TABLE") + iname + "_option");
					if (!optionsFile.exists())
						return;

					optionsFile.delete();
				}
				else
					throw new ChannelNotConfiguredException( "IMTA", "[deleteChannel] channel "+channelName+ " is not configured in imta.cnf.");
			}
			else
			{
				DebugLog.println( "MTAConfigFile.deleteChannel(): internalChannelName is null", COMPONENT_ENUM.MTA, 2L);
				throw new ChannelNotConfiguredException( "IMTA", "[deleteChannel] channel " +channelName+ " is not configured.");
			}
		} catch (ChannelNotConfiguredException ce) {
			throw ce;
		} catch (IOException be) {
			throw be;
		} 

		return;
	}

	/** 
	 ** returns a vector of Channel objects created by impl for the channels
	 ** of imta.cnf
	 **/
	public Vector readChannelList( MTAImpl impl) throws ChannelException, IOException
	{
		Vector channels = new Vector(); 
		String externalName = null;
		String chType;

               try
               {
			// Walks imta.cnf in its own order, looks up each type in channel.cat by internal name,
			// and lets impl create the Channel under its GUI name. An unexpected Throwable returns
			// the channels collected so far.
			Vector chans = cfr.getChannelList();
			int count = chans.size();
			for (int i=0; i<count; i++)
			{
				externalName = ((ImtaChannel)chans.elementAt( i)).getChannelName();
				chType = cp.getChannelType( externalName);
				CHANNEL_TYPE gct = CHANNEL_TYPE.get( chType);
				channels.addElement( impl.createAChannel( cp.getGuiName( externalName), gct));
			}
			return channels;
		} catch (ChannelException e1) {
			throw e1;
		} catch (IOException e2) {
			throw e2;
		} 
		catch (Throwable oe)
		{ // not that this could happen
		}

		return channels;
	}

	/** 
	 ** walks the channels of cp; the returned vector stays empty
	 **/
	public Vector readChannelList() throws IOException
	{
		Vector channels = new Vector(); 
		String externalName = null;

               
		Vector chans = cp.listChannels();
		int count = chans.size();
		for (int i=0; i<count; i++)
		{
			externalName = (String)chans.elementAt( i);
		}

		return channels;
	}

	/** 
	 ** returns a vector of the distinct types of the configured channels
	 **/
	public Vector listChannelTypes()
	{
		Vector vec = new Vector();
		String type;
               
		// Keeps each type once, in the order first seen; channels missing from channel.cat are
		// skipped.
		Vector chans = cfr.getChannelList();
		int count = chans.size();
		for (int i=0; i<count; i++)
		{
			String channelName = ((ImtaChannel)chans.elementAt( i)).getChannelName();
			try {
				type = cp.getChannelType( channelName);
			} catch (ChannelNotConfiguredException e1) {type=null;}
			if (type != null && !vec.contains( type))
				vec.addElement( type);
		}

		return vec;
	}

	/** 
	 ** adds default channels defragment, conversion, bitbucket
	 **/
	public void addBackboneChannels() throws IOException
	{
		try {
			// Each internal channel is added on its own; an "already exists" error for one does
			// not stop the others, while an IOException ends the method.
			addChannel("defragment", CHANNEL_TYPE.PMDF_INTERNAL);
		} catch (MTAConfigFileException mce) {mce.printStackTrace();
		} catch (IOException ioe) {ioe.printStackTrace();throw ioe;}

		try {
			addChannel("conversion", CHANNEL_TYPE.PMDF_INTERNAL);
		} catch (MTAConfigFileException mce) {mce.printStackTrace();
		} catch (IOException ioe) {throw ioe;}

		try {
			addChannel("bitbucket", CHANNEL_TYPE.PMDF_INTERNAL);
		} catch (MTAConfigFileException mce) {
		} catch (IOException ioe) {throw ioe;}

	}

	/** 
	 ** remove all default channels but the well known ones
	 **/
	public void deleteBackboneChannels() throws IOException
	{
		try {
			// These four are deleted by GUI name, and any that is not configured is ignored.
			deleteChannel("defragment");
		} catch (ChannelNotConfiguredException mce){}
		try {
			deleteChannel("conversion");
		} catch (ChannelNotConfiguredException mce){}
		try {
			deleteChannel("bitbucket");
		} catch (ChannelNotConfiguredException mce){}
		try {
			deleteChannel("addressing");
		} catch (ChannelNotConfiguredException mce){}

		// find all channels not of well known types
		Vector channels = cfr.getChannelList();
		String chType;
		int items = channels.size();
		for (int i=0; i<channels.size(); i++)
		{
			ImtaChannel dc = (ImtaChannel)channels.elementAt( i);
			try 
			{
				String guiName = cp.getGuiName( dc.getChannelName());
				chType = cp.getChannelType( dc.getChannelName());
				// Routers not on the "tcp-daemon" routing system and all legacy channels are
				// removed; channels unknown to channel.cat are skipped.
				if (chType.equals( CHANNEL_TYPE.SMTP_ROUTER.getType() ) && !dc.getRoutingSystem().contains( "tcp-daemon"))
				{
					deleteChannel( guiName);
				}
				if (chType.equals( CHANNEL_TYPE.PMDF_TO_LEGACY.getType()))
				{
					deleteChannel( guiName);
				}
			} catch (ChannelNotConfiguredException cce) {
			}
		
		}
	}
	
	/** 
	 ** remove all legacy channels
	 **/
	public void removeLegacyChannels() throws ChannelNotConfiguredException, IOException
	{
		Vector channels = null;
		try
		{
			// Internal names of type PMDF_TO_LEGACY are turned into GUI names for deleteChannel;
			// the first failure stops the loop and is rethrown.
			channels = cp.listChannelOfType( CHANNEL_TYPE.PMDF_TO_LEGACY.getType());
			int items = channels.size();
			for (int i=0; i<items; i++)
			{
				deleteChannel( cp.getGuiName( ((String)channels.elementAt( i))));

			}
		} catch (ChannelNotConfiguredException cce) {
			throw cce;
		} catch (IOException ioe) {
			throw ioe;
		}

	}




	/*=======================*/
	/*     Main Method       */
	/*=======================*/
	/*
	 -O readrule -c channel 
	 -O writerule -c channel
	 -O addchannel -t channeltype -c channelname [ -h host ] [ -p port ]
	 -O readoption -c channel -o option e.g. "addrspermsg"
	 -O readdefaultoptions -t channeltype
	 -O setoption -c channel -o option -x value
	 -O removechannel -c channel
	 -O legacy -h host -p port
	 -O remove_legacy
	 -O add_enterprise_channels
	 -O remove_enterprise_channels
	 -O migrate
	 */
	public static void main(String args[])
	{
		MTAConfigFile mcf;
		String operation = null;
		String channelName = null;
		String channelType = null;
		String hostName = null;
		String pwd = null;
		String option = null;
		String value = null;
		String user = null;
		int port = 0;
		String configDir = null;

		
		// Each option is a single letter after "-", and value-taking options consume the next
		// argument; any other form ends the program with a message.
		for ( int i = 0; i < args.length; ++i)
		{
		if ( !args[i].startsWith("-") || args[i].length() > 2)
		{
			System.out.println( "Invalid command line ");
			return;
		}
		switch ( args[i].charAt(1))
		{
		case 'v': MTA_UTILS.verbose = true; break;
		case 'C': configDir = args[ ++i ]; break;
                case 'O': operation = args[ ++i]; break;
                case 'c': channelName = args[ ++i]; break;
		case 't': channelType = args[ ++i]; break;
                case 'h': hostName = args[ ++i]; break;
                case 'T': pwd = args[ ++i]; break;
                case 'A': user = args[ ++i]; break;
                case 'p': port = (new Integer( args[++i])).intValue(); break;
		case 'o': option = args[ ++i]; break;
		case 'x': value = args[ ++i]; break;
		default: System.out.print( "Invalid command line -- ");
		return;
		}
		}

		try {
			// Construction runs sanityCheck and possibly a migration, so the files can change even
			// when no operation is given.
			if (configDir != null)
				mcf = new MTAConfigFile( configDir);
			else
				mcf = new MTAConfigFile();

			ConfigFileReader cfr = mcf.getConfigFileReader();
			MTAChKeyword mck = new MTAChKeyword();

			// With no -O, only the load and its checks run.
			if (operation == null)
			{
				return;
			}

			if (operation.equals( "readrule" ))
			{
				if (channelName == null)
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O readrule -c channelname");
					System.exit( 1);
				}

				System.out.println( "Reading the rules of channel "+channelName);
				Vector rules = mcf.readRules( channelName);
				
				int count = rules.size();
				for (int i=0; i<count; i++)
				{
					MTARewriteRule rule = (MTARewriteRule)rules.elementAt( i);
					rule.print();
				}
			}

			if (operation.equals( "writerule" ))
			{
				if (channelName == null )
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O writerule -c channelname");
					System.exit( 1);
				}
				
				// Writes two fixed sample rules, replacing all of the channel's existing rules.
				Vector rules = new Vector();
				MTARewriteRule mrr;
				for (int i=0; i<2; i++)
				{
					mrr = new MTARewriteRule( channelName);
					mrr.setPattern( "sample-pattern." + i);
					mrr.setTemplate( "sample-template." + i);
					mrr.setDirectionFlag( 1);
					mrr.setDirectionFlag( 2);

					rules.addElement( mrr);
				}

				mcf.writeRules( rules, channelName);
			}

			if (operation.equals( "addchannel" ))
			{
				if (channelName == null || channelType == null)
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O addchannel -t channeltype -c channelname [ -h host ] [ -p port ]");
					System.exit( 1);
				}

				mcf.addChannel( channelName, channelType, hostName, port);
			}

			if (operation.equals( "readoption" ))
			{
				if (channelName == null || option == null)
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O readoption -c channelname -o option");
					System.exit( 1);
				}

				MTAChOption mco = mcf.readChannelFromFile( channelName);
				if (option.equals( "addrspermsg"))
					System.out.println( channelName+": "+option+" = "+mco.getAddrsPerMsg());

			}

			if (operation.equals( "readdefaultoptions" ))
			{
				if (channelType == null)
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O readdefaultoptions -t channeltype");
					System.exit( 1);
				}
				// Prints the default options for the type, turned back into keywords on a fixed
				// base string.
				System.out.println( "keywords for channel of type "+channelType+" : "+mck.optionToKeywords(  mcf.getDefaultChannelOptions( CHANNEL_TYPE.get(channelType)), "bla smtp "));
			}
		
			if (operation.equals( "setoption" ))
			{
				if (channelName == null || option == null || value == null)
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O readoption -c channelname -o option -x value");
					System.exit( 1);
				}

				MTAChOption mco = mcf.readChannelFromFile( channelName);
				if (option.equals( "addrspermsg"))
					mco.setAddrsPerMsg( (new Integer(value)).intValue());
				
				mcf.modifyChannel( channelName, mco);

			}

			if (operation.equals( "removechannel" ))
			{
				if (channelName == null)
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O removechannel -c channelname");
					System.exit( 1);
				}

				mcf.deleteChannel( channelName);
			}


			if (operation.equals( "legacy" ))
			{
				if (hostName == null || port == 0)
				{
					System.out.println( "Invalid command line -- ");
					System.out.println( "arguments:  -O legacy -h host -p port");
					System.exit( 1);
				}

				mcf.setLegacyParams( hostName, port);

			}

			if (operation.equals( "remove_legacy" ))
			{
				mcf.removeLegacyChannels();

			}
			if (operation.equals( "add_enterprise_channels" ))
			{
				mcf.addBackboneChannels();
			}
			if (operation.equals( "remove_enterprise_channels" ))
			{
				mcf.deleteBackboneChannels();
			}
			// Migrates from the stored imta.cnf version, with "1.2" as the new stamp, then saves
			// both files again.
			if (operation.equals( "migrate" ))
			{
				System.out.println( "Migrating configuration files ...");
				String version = cfr.getVersion();
				System.out.println( "Old Version : " + version);
				mcf.migrateConfig( version, "1.2");
				mcf.getConfigFileReader().save();
				mcf.getChannelProperties().save();
			}
		} 
		catch (ChannelNotConfiguredException cncse)
		{
			System.out.println( cncse.getMessage());
			cncse.printStackTrace();
			System.exit(1);
		}
		catch (Exception cfe2)
	        {
			System.out.println( cfe2.getMessage());
			cfe2.printStackTrace();
			System.exit(1);
                }

	}

}
