/*
 * Generates the initial mail transfer agent configuration from the domain and host lists given to
 * the constructor. createFiles asks DefaultChannelConfig for preset channels and registers each
 * one twice: in an imta.cnf model (ConfigFileReader) and a channel.cat model (ChannelProperties).
 * It saves both, then writes option.dat and the aliases file, and with the enterprise license it
 * also writes default mappings. The first entry of the domain list is the default domain, and the
 * first entry of the host list is the official MTA name. A single DataOutputStream field is shared
 * by the small write helpers, so openInit must run before them and closeInit after.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**  This class is responsible for creating configfiles
 *   and populating them with the necessary content.
**/
public class MTAInitConf {

	/**
	 * Set by openInit and used by writeComment, writeInclude and writeAliasFileEntry; as a single
	 * field it holds one open file at a time.
	 */
	private DataOutputStream dataOut;
	/**
	 * Domain names; the first becomes the default domain, and each is matched against rootdomain
	 * to derive rewrite rules for the local and intranet channels.
	 */
	private Vector domains;
	/**
	 * Host names; the first element is the official MTA name that local rewrite rules route to.
	 */
	private Vector hostName;
	private int missivePort;
	private String missiveAliasDomain;
	/**
	 * Smarthost that the tcp_default_router channel forwards to on port 25 when the MTA is behind
	 * a firewall.
	 */
	private String routerName;
	/**
	 * Directory that receives imta.cnf, channel.cat, option.dat, aliases and mappings; the
	 * constructor replaces it when given a non-null config path.
	 */
	private String configPath = "/etc/opt/SUNWmail/imta/";
	private String binPath = "/opt/SUNWmail/imta/lib/";
	private String libPath = "/opt/SUNWmail/imta/bin/";
	private String sbinPath = "/opt/SUNWmail/imta/sbin/";
	private String officialMTAName;
	private String defaultDomain;
	/**
	 * Drives the aliases file; the constructor uses "root" when none is given.
	 */
	private String postmasterAlias;
	/**
	 * Suffix searched for in each domain; the part before it becomes the pattern of a rewrite
	 * rule.
	 */
	private String rootdomain;
	/**
	 * Selects between relaying through routerName (tcp_default_router) and direct Internet
	 * delivery (tcp_local with internet.rules).
	 */
	private boolean isBehindFirewall;
	/**
	 * Static, so each construction reloads it for the current default locale; it supplies the
	 * localized channel descriptions written to channel.cat.
	 */
	private static ResourceBundle rb;
	private Locale myLocale = Locale.getDefault();
	/**
	 * Built from the same host and domain vectors; returns a preset channel for a channel type,
	 * name, smarthost channel, smarthost and port.
	 */
	private DefaultChannelConfig dcc;
	/**
	 * Created anew in each createFiles run; initChannels adds channels to it, then it is saved as
	 * imta.cnf.
	 */
	private ConfigFileReader cfr;
	private ChannelProperties cp;
	/**
	 * Gates the extra internal channels, the commented DNS and domain rule includes, and the
	 * default mapping table.
	 */
	private boolean enterpriseLicense;

	private static final String sccs_id=
		"@(#)MTAInitConf.java	1.88 06/18/99 SMI";

/**
 *  get the class version string
 *
 *@return    The classVersion value
 */
	public String getClassVersion() {
		return sccs_id;
	}

	/**  The constructor creates an instance of this class
	**/
	public MTAInitConf(
			Vector domainsParm,
			Vector hostNameParm,
			String routerNameParm,
			String postmasterAliasParm,
			boolean isBehindFWParm,
			String rootDomainParm,
			boolean entLic,
			String myConfigPath,
			String myBasePath) throws Exception  {
		// Any failure, including NoSuchElementException from firstElement on an empty domain or
		// host vector, is logged at level 1 and rethrown unchanged.
		try {
			if (myConfigPath != null)
				configPath = myConfigPath;

			// Example: base "/opt/x" gives "/opt/x/bin/", "/opt/x/sbin/" and "/opt/x/lib/".
			if (myBasePath != null) {
				binPath = myBasePath+"/bin/";
				sbinPath = myBasePath+"/sbin/";
				libPath = myBasePath+"/lib/";
			}

			domains = domainsParm;
			defaultDomain = (String)domains.firstElement();
			rootdomain = rootDomainParm;
			isBehindFirewall = isBehindFWParm;
			hostName = hostNameParm;
			officialMTAName = (String)hostName.firstElement();
			routerName = routerNameParm;
			if (postmasterAliasParm != null) 
				postmasterAlias = postmasterAliasParm;
			else
				postmasterAlias = "root";

			DebugLog.println("domain names: "+domains,
				COMPONENT_ENUM.MTA, 3L);
			DebugLog.println("host names: "+hostName,
				COMPONENT_ENUM.MTA, 3L);

            if (isBehindFirewall) 
                DebugLog.println("default smarthost: "+routerName, 
                        COMPONENT_ENUM.MTA, 3L);
            else 
                DebugLog.println("The MTA is directly connected to the Internet",
                        COMPONENT_ENUM.MTA, 3L);
	    
            // A missing bundle throws MissingResourceException, which the catch below logs and
            // rethrows.
            rb = ResourceBundle.getBundle(
					"COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle",
					myLocale); 
			dcc = new DefaultChannelConfig(hostName, domains);
			enterpriseLicense = entLic;
        }
		catch (Exception e) {
			DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 
					1L);
			throw e;
		}
    }

	public String getMissiveAliasDomain() {
		return missiveAliasDomain;
	}

  /**  This method opens an output stream to the passed file name
  **/
	private void openInit(String fileName) throws IOException {
		File myFile;

		try {
			DebugLog.println("Opening an outputstream on "+fileName,
				COMPONENT_ENUM.MTA, 3L);
	    	myFile = new File(fileName);
	    	if (myFile.exists()) {
		    	//delete file if it already exists
	        	myFile.delete();
	    	}
	    	// Output goes through writeBytes, which writes only the low byte of each char, so text
	    	// is written as single-byte characters.
	    	dataOut = new DataOutputStream( new FileOutputStream( myFile ));
		}
		catch (IOException ioe) {
			DebugLog.println(ioe.getMessage(), 
				COMPONENT_ENUM.MTA, 
				1L);
			throw ioe;
		}
    }

  /** This method closes the outputstream that was accessed
   *  by the openInit method
  **/
	private void closeInit() throws IOException {
		try {
			// Requires a prior openInit; with no stream ever opened, dataOut is null.
			dataOut.close();
		}
		catch (IOException ioe) {
			DebugLog.println("Can't close!", COMPONENT_ENUM.MTA,
					0L);
			throw ioe;
		}
    }

  /** This method checks to see if MTA is installed or not
   *  and returns true or false accordingly.
  **/
    public boolean checkInstall() {
		// Determine if the imta.cnf file is present. If it is not, 
		// then the MTA config file has not been created yet.
		File cnfFile = new File(configPath + "/imta.cnf");

		// Only the presence of imta.cnf is tested, not its content.
		if (!cnfFile.exists()) {
			return false;
		} else {		
			return true;
		}
	}

	/**
	 * Used by createFiles to decide whether an existing configuration is left alone.
	 */
	private boolean isInitialized() {
		// Determine if the imta.cnf file is present.
		File cnfFile = new File(configPath+"/imta.cnf");
		return cnfFile.exists();
	}

	private void writeInclude(String inclStr) throws IOException {
		try {
			// A leading "<" marks an include line; for example "aliases.usr" under the config
			// directory becomes "<" followed by that path.
			dataOut.writeBytes("<"+inclStr);
			AdminUtils.writeNewLine(dataOut);
		}
		catch (IOException ioe) {
			// The original exception and its message are replaced by a generic one.
			throw new IOException("cannot write "+
					"configuration file");
		}
	}

	private void writeAliasFileEntry(String aliasName,
				String aliasValue) throws IOException {
		try {
			// Writes "name: value", for example "postmaster: root@native-daemon".
			dataOut.writeBytes(aliasName+": "+aliasValue);
			AdminUtils.writeNewLine(dataOut);
		}
		catch (IOException ioe) {
			throw new IOException("cannot write "+
					"configuration file");
		}
	}

	private void writeChannelPrograms(String chName, 
				String masCmd, String slaCmd) 
			throws IOException {
		try {
			writeComment("");
			dataOut.writeBytes("[CHANNEL="+chName+"]");
			AdminUtils.writeNewLine(dataOut);
			if (masCmd.length() > 0) {
				if (masCmd.startsWith(AdminUtils.pathSeparator)) {
					dataOut.writeBytes("master_command="+masCmd);
					AdminUtils.writeNewLine(dataOut);
				} else {
					dataOut.writeBytes("master_command="+
								libPath+masCmd);
					AdminUtils.writeNewLine(dataOut);
				}
			}
			if (slaCmd.length() > 0) {
				if (slaCmd.startsWith(AdminUtils.pathSeparator)) {
					dataOut.writeBytes("slave_command="+slaCmd);
					AdminUtils.writeNewLine(dataOut);
				} else {
					dataOut.writeBytes("slave_command="+
								libPath+slaCmd);
					AdminUtils.writeNewLine(dataOut);
				}
			}
		}
		catch (IOException ioe) {
			throw new IOException("cannot write "+
					 "configuration file");
		}
	}

	private void writeComment(String str) throws IOException {
		try {
			// A leading "!" marks a comment line; an empty argument yields a bare "!" separator
			// line.
			dataOut.writeBytes("!"+str);
			AdminUtils.writeNewLine(dataOut);
		}
		catch (IOException ioe) {
			throw new IOException("cannot write "+
					 "configuration file");
		}
	}

	/**  This method creates the imta.cnf, channel.cat, option.dat
	 * and aliases files in the configuration directory
	**/
	public void createFiles(boolean doInstall) throws Exception {
		try {
			// Without a forced install, an existing imta.cnf causes a return before anything is
			// written or overwritten.
			if (!doInstall && isInitialized()) {
				return;
			}
		
			// Both models must exist before initChannels, which adds every channel into them.
			cp = new ChannelProperties(
					(configPath + "/channel.cat"), true);
			cfr = new ConfigFileReader(
					(configPath + "/imta.cnf"), true);

			initChannels();

            DebugLog.println(
            		"[createFiles] Saving imta.cnf", 
            		COMPONENT_ENUM.MTA, 3L);
            // imta.cnf and channel.cat are saved only after all channels have been added, so a
            // failure in initChannels leaves neither saved.
            cfr.save();

            DebugLog.println(
            		"[createFiles] Saving channel.cat", 
            		COMPONENT_ENUM.MTA, 3L);
            cp.save();

            optionDatFile();    // option.dat

            aliasesCnfFile();   // aliases file
		
            // Without the enterprise license the mapping table is not produced.
            if (!enterpriseLicense) {
                return;
            }

            makeDefaultMappings();
		}
		catch (Exception ex) {
			// Prints the trace to standard error and rethrows the same exception to the caller.
			ex.printStackTrace();
			throw ex;
		}
	}


	/**
	 * Builds the channels in a fixed order: local, sims-ms, native, pipe, the intranet channel,
	 * then either tcp_local or tcp_default_router, then reprocess and process, and with the
	 * enterprise license defragment, conversion, bitbucket, deleted, inactive, hold and autoreply.
	 */
	private void initChannels() throws IOException, Exception,
										MTAConfigFileException {
		ImtaChannel myChannel;
		MTARewriteRule rwrule;

		try {
			// Re-read from the host list so the local rules use its first entry.
			officialMTAName = (String)hostName.firstElement();
			/***  LOCAL channel ****/

			myChannel = dcc.getChannel(
					CHANNEL_TYPE.LOCAL.getType(), 
					"l", 
					officialMTAName,	// smarthost channel
					null, 		// smarthost
					0);			// port
			// The first channel added carries the file's header text: setComment holds the "part
			// II" banner, and setRulesComment holds the "part I" banner written with the rewrite
			// rules.
			myChannel.setComment(ConfigFileReader.align(
					"! "+
					"! part II : channel blocks "+
					"! "+
					"! delivery channel to local "+
					"/var/mail store",
							"!", 0));

            // The enterprise variant adds commented-out include lines for dns_canonical.rules and
            // domains.rules, which an administrator can enable.
            if (enterpriseLicense) {
                myChannel.setRulesComment(ConfigFileReader.align(
                        "! IMTA configuration file "+
                        "! "+
                        "! part I : rewrite rules "+
                        "! "+
                        "! DNS canonicalization rules.  Uncomment this " +
                        "line to enable DNS "+
                        "! address canonicalization. "+
                        "! Please refer to the SIMS documentation for " +
                        "details "+
                        "!<"+ configPath+ "/dns_canonical.rules"+
                        "! "+
                        "! Domain Rewrite Rules. "+
                        "! Uncomment this line to use domain rewrite rules "+
                        "! from the configuration file instead of the domain " +
                        "database. "+
                        "! Please refer to the SIMS documentation for " +
                        "details. "+
                        "!<"+ configPath+ "/domains.rules"+
                        "! "+
                        "! Rules to select local users", "!", 0));    
            } else {
                    myChannel.setRulesComment(ConfigFileReader.align(
                            "! IMTA configuration file "+
                            "! "+
                            "! part I : rewrite rules "+
                            "! "+
                            "! Rules to select local users", "!", 0));
            }

			for (int i = 0; i < domains.size(); i++) {
				String domain = (String)domains.elementAt(i);
				// The test needs rootdomain after at least one character, so a domain equal to
				// rootdomain (index 0) or not containing it (-1) adds no rule. Example:
				// "eng.example.com" with rootdomain "example.com" gives index 4, and the -1 drops
				// the dot, so pre is "eng". The rule becomes "eng $U%$H.eng.example.com@" followed
				// by the official MTA name.
				if (domain.indexOf(rootdomain) > 0) {
					String pre = domain.substring(0,
								domain.indexOf(rootdomain)-1);
				   	myChannel.getRewriteRules().addElement(
							MTARewriteRule.parse(
							pre+" $U%$H."+domain+"@"+officialMTAName)
							);
				}
			}	
			cfr.addChannel(myChannel);
			// The channel name is passed twice, once as the key and once as a value.
			cp.addChannel(myChannel.getChannelName(), 
						myChannel.getChannelName(),
						CHANNEL_TYPE.LOCAL.getType(),
						rb.getString("CHANNEL_DESC_LOCAL")); 

			/*****************************************************/

			/***** IDX_INTERNET_STORE channel  ****/

			myChannel = dcc.getChannel(
					CHANNEL_TYPE.IDX_INTERNET_STORE.getType(), 
					"sims-ms", 
					null,	// smarthost channel 
					null, 	// smarthost
					0);		// port

			cfr.addChannel(myChannel);
			cp.addChannel(myChannel.getChannelName(), 
						myChannel.getChannelName(),
				CHANNEL_TYPE.IDX_INTERNET_STORE.getType(),
						rb.getString(
				"CHANNEL_DESC_IDX_INTERNET_STORE"));

			/*****************************************************/

			/***** VAR_MAIL channel  ****/

			myChannel = dcc.getChannel(
					CHANNEL_TYPE.VAR_MAIL.getType(), 
					"native", 
					null,	// smarthost channel
					null, 	// smarthost
					0);		// port

			cfr.addChannel(myChannel);
			cp.addChannel(myChannel.getChannelName(), 
						myChannel.getChannelName(),
						CHANNEL_TYPE.VAR_MAIL.getType(),
						rb.getString(
						"CHANNEL_DESC_VAR_MAIL"));
			// The native channel gets its own option file, native_option, with
			// FORCE_CONTENT_LENGTH set to 1; this is set on the channel object after it was added.
			myChannel.setOptionFile(new MTAOptionsFile(
							configPath + "native_option"));
			myChannel.setOption("FORCE_CONTENT_LENGTH", 1);
			/*****************************************************/

			/***** UNIX_PIPE channel  ****/

			myChannel = dcc.getChannel(
						CHANNEL_TYPE.UNIX_PIPE.getType(),
						"pipe",
						null,  /* smarthostChName */
						null, /* routeSystem */
						0 ); /* port */
			cfr.addChannel(myChannel);
			cp.addChannel(myChannel.getChannelName(), 
						myChannel.getChannelName(),
					CHANNEL_TYPE.UNIX_PIPE.getType(),
						rb.getString(
					"CHANNEL_DESC_UNIX_PIPE"));

			/*****************************************************/

			/***** TCPINTRANET channel  ****/

			myChannel = dcc.getChannel(
					CHANNEL_TYPE.SMTP_INTRANET.getType(), 
					"tcp_intranet", 
					null,	// smarthost channel
					null, 	// smarthost
					0);		// port

			/* Add rewrite rules */
			for (int i = 0; i < domains.size(); i++) {
				String domain = (String)domains.elementAt(i);
				if (domain.indexOf(rootdomain) > 0) {
			    	String pre = 
						domain.substring(0,
						domain.indexOf(rootdomain)-1);
				   	// Same domain split as the local rules but with a leading dot, for example
				   	// ".eng $U%$H.eng.example.com@tcp_intranet-daemon".
				   	myChannel.getRewriteRules().addElement(
					MTARewriteRule.parse("."+pre+" $U%$H."+
							domain+
							"@tcp_intranet-daemon"));
				}	
			}

			// Behind a firewall, the intranet channel takes the name tcp_local and the routing
			// system tcp_local-daemon, and the Internet tcp_local block below is skipped, so only
			// one channel named tcp_local is ever created.
			if (isBehindFirewall) {
				myChannel.setChannelName("tcp_local");
				myChannel.setRoutingSystem("tcp_local-daemon");
			}
			cfr.addChannel(myChannel);
			cp.addChannel(myChannel.getChannelName(),
					myChannel.getChannelName(),
					CHANNEL_TYPE.SMTP_INTRANET.getType(),
					rb.getString(
					"CHANNEL_DESC_SMTP_INTRANET"));

			/******************************************/

			/**** TCPDAEMON channel ****/

			if (!isBehindFirewall) {
                //create this channel only if MTA is directly connected to the 
                //internet or else create tcp_default_router channel later
				myChannel = dcc.getChannel(
					CHANNEL_TYPE.SMTP_INTERNET.getType(), 
					"tcp_local", 
					"tcp-daemon", // smarthost channel 
					null, 	      // smarthost
					0);		      // port

		    	// The internet.rules include is attached to the channel that handles outside
		    	// domains, whichever of the two variants is built.
		    	myChannel.setInclude(configPath + "/internet.rules");

				// "." matches any remaining domain and hands it to tcp-daemon.
				rwrule = MTARewriteRule.parse(". $E$U%$H@tcp-daemon");
				myChannel.setRulesComment(ConfigFileReader.align(
					"! tcp_local "+
					"! Rules for top level internet domains", 
					"!", 0));

				myChannel.getRewriteRules().addElement(rwrule);

				cfr.addChannel(myChannel);
				cp.addChannel(myChannel.getChannelName(), 
							myChannel.getChannelName(),
							CHANNEL_TYPE.SMTP_INTERNET.
							getType(),
							rb.getString(
							"CHANNEL_DESC_SMTP_INTERNET"));	
			}

			/****************************************************/

			/**** TCP_DEFAULT_ROUTER channel ****/
			
			if (isBehindFirewall) {
				// Relays all outside mail to routerName on port 25 through the tcp-daemon
				// smarthost channel.
				myChannel = dcc.getChannel(
					CHANNEL_TYPE.SMTP_ROUTER.getType(),
					"tcp_default_router", 
					"tcp-daemon",
					routerName,
					25); // port
				
				rwrule = MTARewriteRule.parse(". $E$U%$H@tcp-daemon");
				// The rule gets its own comment, and the channel gets a separate aligned rules
				// comment.
				rwrule.setComment("Rules for top level internet domains"); 
				myChannel.getRewriteRules().addElement(rwrule);
				myChannel.setRulesComment(ConfigFileReader.align(
					"! tcp_default_router "+
					"! Rules for top level internet domains", 
					"!", 0));
				myChannel.setInclude(configPath + "/internet.rules");
				cfr.addChannel(myChannel);
				cp.addChannel(myChannel.getChannelName(), 
							myChannel.getChannelName(),
							CHANNEL_TYPE.SMTP_ROUTER.getType(),
							rb.getString(
							"CHANNEL_DESC_SMTP_ROUTER"));
			}
			
			/***********************************************/

			/**** install the remaining internal channels;
			 ****  most of them only with the enterprise
			 ****  license
			****/

		myChannel = dcc.getChannel(CHANNEL_TYPE.PMDF_INTERNAL.getType(), 
					"reprocess", 
					null,	// smarthost channel
					null, 	// smarthost
					0);		// port

		// reprocess and process are registered whatever the license.
		cfr.addChannel(myChannel);
		cp.addChannel(myChannel.getChannelName(),
					myChannel.getChannelName(), 
					CHANNEL_TYPE.PMDF_INTERNAL.
					getType(),
					rb.getString(
					"CHANNEL_DESC_PMDF_INTERNAL"));

		myChannel = dcc.getChannel(CHANNEL_TYPE.PMDF_INTERNAL.getType(), 
					"process", 
					null,	// smarthost channel
					null, 	// smarthost
					0); 	// port

		cfr.addChannel(myChannel);
		cp.addChannel(myChannel.getChannelName(),
					myChannel.getChannelName(), 
					CHANNEL_TYPE.PMDF_INTERNAL.
					getType(),
					rb.getString(
					"CHANNEL_DESC_PMDF_INTERNAL"));

        // Seven more channels are added only with the enterprise license: four PMDF_INTERNAL,
        // three VIRTUAL and one AUTOREPLY.
        if (enterpriseLicense) {
            myChannel = dcc.getChannel(
                    CHANNEL_TYPE.PMDF_INTERNAL.getType(), 
                    "defragment", 
                    null,	// smarthost channel
                    null, 	// smarthost
                    0);		// port
            cfr.addChannel(myChannel);
            cp.addChannel(myChannel.getChannelName(),
                        myChannel.getChannelName(), 
                        CHANNEL_TYPE.PMDF_INTERNAL.
                        getType(),
                        rb.getString(
                        "CHANNEL_DESC_PMDF_INTERNAL"));
        
            myChannel = dcc.getChannel(
                    CHANNEL_TYPE.PMDF_INTERNAL.getType(), 
                    "conversion", 
                    null,	// smarthost channel
                    null, 	// smarthost
                    0);		// port

            cfr.addChannel(myChannel);
            cp.addChannel(myChannel.getChannelName(),
                        myChannel.getChannelName(), 
                        CHANNEL_TYPE.PMDF_INTERNAL.
                        getType(),
                        rb.getString(
                        "CHANNEL_DESC_PMDF_INTERNAL"));
    
            myChannel = dcc.getChannel(
                    CHANNEL_TYPE.PMDF_INTERNAL.getType(), 
                    "bitbucket", 
                    null,	// smarthost channel
                    null, 	// smarthost
                    0); 	// port
    
            cfr.addChannel(myChannel);
            cp.addChannel(myChannel.getChannelName(),
                        myChannel.getChannelName(), 
                        CHANNEL_TYPE.PMDF_INTERNAL.
                        getType(),
                        rb.getString(
                        "CHANNEL_DESC_PMDF_INTERNAL"));

    
            myChannel = dcc.getChannel(
                        CHANNEL_TYPE.VIRTUAL.getType(), 
                        "deleted", 
                        null,	// smarthost channel
                        null, 	// smarthost
                        0); 	// port
    
            cfr.addChannel(myChannel);
            cp.addChannel(myChannel.getChannelName(),
                        myChannel.getChannelName(), 
                        CHANNEL_TYPE.VIRTUAL.getType(),
                        rb.getString(
                        "CHANNEL_DESC_PMDF_INTERNAL"));
    
 
            myChannel = dcc.getChannel(
                        CHANNEL_TYPE.VIRTUAL.getType(), 
                        "inactive", 
                        null,	// smarthost channel
                        null, 	// smarthost
                        0); 	// port
    
            cfr.addChannel(myChannel);
            cp.addChannel(myChannel.getChannelName(),
                        myChannel.getChannelName(), 
                        CHANNEL_TYPE.VIRTUAL.getType(),
                        rb.getString(
                        "CHANNEL_DESC_PMDF_INTERNAL"));
    
    
            myChannel = dcc.getChannel(
                        CHANNEL_TYPE.VIRTUAL.getType(), 
                        "hold", 
                        null,	// smarthost channel
                        null, 	// smarthost
                        0); 	// port
    
            cfr.addChannel(myChannel);
            cp.addChannel(myChannel.getChannelName(),
                        myChannel.getChannelName(), 
                        CHANNEL_TYPE.VIRTUAL.getType(),
                        rb.getString(
                        "CHANNEL_DESC_PMDF_INTERNAL"));
    
            myChannel = dcc.getChannel(
                        CHANNEL_TYPE.AUTOREPLY.getType(), 
                        "autoreply", 
                        null,	// smarthost channel
                        null, 	// smarthost
                        0); 	// port

            cfr.addChannel(myChannel);
            cp.addChannel(myChannel.getChannelName(),
                        myChannel.getChannelName(), 
                        CHANNEL_TYPE.AUTOREPLY.getType(),
                        rb.getString("CHANNEL_DESC_AUTOREPLY"));
        } 
 
		}
		catch (IOException ioe) {
			// Every catch clause logs the stack trace at level 1 and rethrows the same exception,
			// so callers see the original type.
			DebugLog.printStackTrace(ioe, COMPONENT_ENUM.MTA, 1L);
            throw ioe;
        }
		catch (MTAConfigFileException mce) {
			DebugLog.printStackTrace(mce, COMPONENT_ENUM.MTA, 1L);
            throw mce;
        }
		catch (ChannelException ce) {
			DebugLog.printStackTrace(ce, COMPONENT_ENUM.MTA, 1L);
            throw ce;
        }
		catch (Exception e) {
			DebugLog.printStackTrace(e, COMPONENT_ENUM.MTA, 1L);
            throw e;
        }

	}

	/**
	 * Writes a header, postmaster and postmast entries pointing at the alias's local part at
	 * native-daemon, the alias itself and root when needed, then an include of aliases.usr.
	 */
	private void aliasesCnfFile() throws IOException {
		String tmpAlias = null;
		int domSep = 0;
		try {
			openInit(configPath+"/aliases");

			dataOut.writeBytes(AdminUtils.getHeader());
			AdminUtils.writeNewLine(dataOut);

			writeComment("");
			
			if (((domSep=(this.postmasterAlias).indexOf("@")) > 0)) {
					tmpAlias = 
					this.postmasterAlias.substring(0, domSep) +
						"@native-daemon";
			} else {
					tmpAlias = 
					this.postmasterAlias + "@native-daemon";
			}
			
			writeAliasFileEntry("postmaster",
					tmpAlias);
			writeAliasFileEntry("postmast",
					tmpAlias);
			
			if (!this.postmasterAlias.equals("postmaster") &&
				!this.postmasterAlias.equals("postmast")) {
			
				writeAliasFileEntry(this.postmasterAlias,
						tmpAlias);	
			}

			// With the default alias "root", the entry above has already written "root:
			// root@native-daemon", so this step is skipped and no duplicate appears.
			if (!this.postmasterAlias.equals("root")) {
				writeAliasFileEntry("root","root@native-daemon");
			}
			writeComment("");
			writeComment("users");
			writeInclude(configPath+"aliases.usr");
		}
		catch (IOException ioe) {
			throw ioe;
		}
		finally {
			// Runs on success and on failure, so the aliases stream is closed either way.
			closeInit();
		}
	}

	private void makeDefaultMappings() throws IOException {
		// GetManager supplies the shared manager; the defaults are added for the mappings file
		// under configPath and then saved.
		MappingTableManager mtm =
			MappingTableManager.GetManager();
		mtm.addDefaultMappings(configPath+"mappings");
		mtm.save();
	}

	private void optionDatFile() throws IOException {    // option.dat

		MTAOptionsFile mof =
			new MTAOptionsFile(configPath+"/option.dat");
		// The only option written to option.dat is MISSING_RECIPIENT_POLICY, with value "1".
		mof.set("MISSING_RECIPIENT_POLICY", "1");
		mof.save();

	}
}
