package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
  * <tt>DefaultChannelConfig</tt> class.<br>
  * this class holds all the default configuration values
  * for the channels, read from the channel defaults file.
  */
public class DefaultChannelConfig {

/**
 * Stream to read channel defaults.
 */
    private BufferedReader channelDefaultsStream;
   
/**
 * Output file.
 */
    private File outputFile;

/**
 * Input file to read channel defaults.
 */
    private File channelDefaultsFile;

/**
 * Table containing channel default setup.
 */
    private Properties channelDefaultsTable = new Properties();

    private Vector domainNames;

/**
 * Name of the active MTA.
 */
    private String MTAName;

/**
 * Vector containing configured hostnames.
 */
    private Vector localHostNames;

/**
 * Short form of the MTA name.
 */
    private String shortFormMTA;

/**
 * Daemon tag for the channel to be configured.
 */
    public final static String DAEMON_TAG         = "DAEMON";

/**
 * RULE tag  for the channel to be configured.
 */
    public final static String RULE_TAG           = "RULE";

/**
 * DEF tag for the channel to be configured.
 */
    public final static String DEF_TAG            = "DEF";

/**
 * Macro to be replaced with the corresponding channel name.
 */
    public final static String CHAN_MACRO         = "+CHAN";

/**
 * Macro to be replaced with the corresponding host name.
 */
    public final static String HOST_MACRO         = "+HOST";

/**
 * Macro to be replaced with the installed host name.
 */
    public final static String MTAHOST_MACRO      = "+MTAHOST";

/**
 * Macro to be replaced with the corresponding router.
 */
    public final static String ROUTER_MACRO       = "+ROUTER";

/**
 * Macro to be replaced with the corresponding port number.
 */
    public final static String PORT_MACRO         = "+PORT";

/**
 * Macro to be replaced with a corresponding domain name.
 */
    public final static String DOMAIN_MACRO       = "+DOMAIN";

/**
 * Macro to be replaced with the first domain name
 * of the domains list.
 */
    public final static String ONEDOMAIN_MACRO    = "+ONEDOMAIN";

/**
 * Macro to be replaced with the first key word 
 * of the first host in the hosts list.
 */
    public final static String SHORTFORM_MACRO    = "+SHORTFORM";

/**
 * Macro to be replaced with a corresponding routing system name.
 */
    public final static String ROUTSYS_MACRO      = "+ROUTSYS";

    // SCCS Id
    private static final String sccs_id= "@(#)DefaultChannelConfig.java	1.11 02/01/99 SMI";

/**
 * Return the SCCS string for this class.
 */
    public String getClassVersion(){
      return (sccs_id);
    }

    /**
     * The first host in localHosts becomes the MTA name, so the vector must not be empty. Each
     * property in the defaults file maps a channel type to a ';'-separated list of "KEY=value"
     * entries.
     */
    public DefaultChannelConfig(Vector localHosts, Vector domains) throws IOException {
        localHostNames = localHosts;
	domainNames = domains;
	
	MTAName = (String)localHosts.firstElement();
	
        try {
            File CHANNEL_DEFS = new File( Utils.IMTA_CHANNEL_DEFAULTS );
            FileInputStream in = new FileInputStream(CHANNEL_DEFS);
            try {
                channelDefaultsTable.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            DebugLog.println("Cannot open file: " + e.getMessage(), 
							     COMPONENT_ENUM.MTA, 
							     0L );
            // The error is logged and then rethrown, so no instance exists without a loaded
            // defaults table.
            throw e;
        }
    }

    /**
     * Translate a single property line into a vector of lines.<br> 
     * Throws an exception if required parameters are missing.<br>
     * Required parameters, when their macro is used, are:<br>
     *        channel name,<br>
     *        routing system name,<br>
     *        port number,<br>
     *        logical hostname,<br>
     *        a set of hosts,<br>
     *        a set of domains.<br>
     */ 
    private Vector translateMacros(String s, Vector domains, Vector hosts, String MTAName, String channelName, String routingSystem,
                                   String router, int port) throws Exception
    {
	Vector returnRuleList = new Vector();
        String translatedString = s;
	DebugLog.println("String to translate: " + translatedString, 
			 COMPONENT_ENUM.MTA, 
			 3L );
	if ( translatedString.indexOf( CHAN_MACRO ) >= 0 ) {
	    if ( channelName != null )
		translatedString = AdminUtils.replaceString(translatedString, CHAN_MACRO, channelName );
	    else
		throw new Exception("[DefaultChannelConfig] Must specify a channel name");
	}
	
	if ( translatedString.indexOf( ROUTSYS_MACRO ) >= 0 ) {
	    // replace routing system name
  	    if ( routingSystem != null )
		translatedString = AdminUtils.replaceString(translatedString, ROUTSYS_MACRO, routingSystem );
	    else
		throw new Exception("[DefaultChannelConfig] Must specify a routing system name");
	}
	    	    
	if ( translatedString.indexOf( ROUTER_MACRO ) >= 0 ) {
	    // replace router name
	    if ( router != null ) 
		translatedString = AdminUtils.replaceString(translatedString, ROUTER_MACRO, router );
	    else
		translatedString = AdminUtils.replaceString(translatedString, ROUTER_MACRO, "host.not.configured" );
	}
	
	if ( translatedString.indexOf( PORT_MACRO ) >= 0 ) {
	    // A port of 0 means no port was given, and it is rejected only when the line uses +PORT.
	    if ( port != 0 )
		translatedString = AdminUtils.replaceString( translatedString, PORT_MACRO, (new Integer(port)).toString() );
	    else
		throw new Exception("[DefaultChannelConfig] Must specify a non null port number");
	}

	if ( translatedString.indexOf( MTAHOST_MACRO ) >= 0 ) {
	    if ( MTAName != null )
		translatedString = AdminUtils.replaceString( translatedString, MTAHOST_MACRO, MTAName );
	    else
		throw new Exception("[DefaultChannelConfig] Must specify a logical hostname");
	}
	
	if ( translatedString.indexOf( ONEDOMAIN_MACRO ) >= 0 ) {
	    if ( domains != null && !domains.isEmpty() )
		translatedString = AdminUtils.replaceString( translatedString, ONEDOMAIN_MACRO, (String)domains.firstElement() );
	    else
		throw new Exception("[DefaultChannelConfig] Must specify at least one domain name");
	}

	if ( translatedString.indexOf( SHORTFORM_MACRO ) >= 0 ) {
	    if ( domains != null ) {
	    	boolean shortName = true; //set at true
	    	// The short form is the MTA name up to its first dot, so "a.b.c" gives "a". A name
	    	// with no dot is used whole.
	    	if ( MTAName.indexOf("." ) >= 0  && shortName )
		    translatedString = 
		        AdminUtils.replaceString(translatedString, SHORTFORM_MACRO, MTAName.substring(0, MTAName.indexOf(".")) );
		else
		    translatedString = AdminUtils.replaceString(translatedString, SHORTFORM_MACRO, MTAName );
	    }
	    else
		throw new Exception("[DefaultChannelConfig] Must specify a domain name");
	}
	
	// +HOST and +DOMAIN expand to one line per combination, with hosts in the outer loop. For
	// example, 2 hosts and 3 domains give 6 lines. A line with neither macro gives exactly one
	// line.
	if ( translatedString.indexOf( HOST_MACRO ) >= 0 ) {
	    if ( hosts != null ) {
		for ( int i = 0 ; i < localHostNames.size(); i++ ) {
		    String pretranslatedString = AdminUtils.replaceString(translatedString, HOST_MACRO, (String)hosts.elementAt(i) );
		    if ( translatedString.indexOf( DOMAIN_MACRO ) >= 0 ) {
			if ( domains != null )
			    for ( int j = 0; j < domains.size(); j++ )
				returnRuleList.addElement(AdminUtils.replaceString(pretranslatedString, DOMAIN_MACRO, (String)domains.elementAt(j) ));
			else 
			    throw new Exception(); 
		    } else { // string has no domain macro in it
			String pretransString = translatedString;
			pretransString = AdminUtils.replaceString(pretranslatedString, HOST_MACRO, (String)hosts.elementAt(i) );
			returnRuleList.addElement(pretransString);
  		    }
		}
	    }
	    else 
		throw new Exception();
	}
	else { // does not contain hosts
	    if ( translatedString.indexOf( DOMAIN_MACRO ) >= 0 ) {
		if ( domains != null ) {
		    for ( int i = 0; i < domains.size(); i++ )
			returnRuleList.addElement(AdminUtils.replaceString(translatedString, DOMAIN_MACRO, (String)domains.elementAt(i)));
		} else 
		    throw new Exception(); 
	    } else { // no macros left to replace
		// string is now totally translated
		returnRuleList.addElement(translatedString);
	    }
	}

        DebugLog.println("first translated element: " + returnRuleList.firstElement(), COMPONENT_ENUM.MTA, 3L );
        DebugLog.println("array size              : " + returnRuleList.size(), COMPONENT_ENUM.MTA, 3L );
	
	return returnRuleList;
    }

    /**
     * Finds the routing system matching the requested channel type.
     *@param channelType channel being configured
     */
    public Vector getRoutingSystem(String channelType, String channelName) throws ChannelException {
	Vector systemName = new Vector();
	int itCnt=0;
	
        try {
            try {
              // Gets the property for the channelType requested
              String property = channelDefaultsTable.getProperty(channelType);
              DebugLog.println("[DefaultChannelConfig.getRoutingSystem] property read: " + property, COMPONENT_ENUM.MTA, 3L );
              if ( property == null ) 
                throw new ChannelException("IMTA","Unknown channel type : "+channelType);
              if ( property.indexOf(DAEMON_TAG) >= 0 ) { // default def entry contains a daemon command
		
	       	StringTokenizer st = new StringTokenizer(property,";");
		while ( st.hasMoreTokens() ) {
		    String theLine = st.nextToken().trim();
		    // Every ';'-separated entry must contain '='. Without it, substring(0, -1) throws.
		    String key = theLine.substring( 0, theLine.indexOf("=") ).trim();
		    DebugLog.println("key = " + key, COMPONENT_ENUM.MTA, 3L );
		    // Only the first DAEMON entry is used, and the method returns as soon as it is
		    // translated.
		    if ( key.equals(DAEMON_TAG) ) {
			String daemon = theLine.trim().substring( theLine.indexOf("=") + 1 ).trim();
			    try {
				// replace macros in daemon entry
				systemName = translateMacros(daemon,domainNames,localHostNames,MTAName,channelName,null,null,0);
				itCnt++;
			    }catch (Exception e) {
				throw new ChannelException("IMTA","Cannot initialize this channel with so few parameters.");
			    }
			return systemName;
		    }
		}
		st = null;
              }
	      else {
		// With no DAEMON text in the property, the name is built from the channel, so "tcp_local"
		// gives "tcp_local-daemon". If "DAEMON" appears only outside a DAEMON key, the loop above
		// finds no match and the vector stays empty.
		systemName.addElement(channelName+"-daemon");
	      }
            } catch(Exception e) {
              throw e;
            }
        } catch (ChannelException e) {
            throw e;
        } catch (Throwable e) {
        }
       	return systemName;
    }

    /** 
     * Finds the keywords matching the requested channel type.
     */
    public String getKeywords(String channelType, String channelName, String router, int portNumber) throws ChannelException {
	Vector theKeywordsVec = null;
	DebugLog.println("reading default channel definition for TYPE " + channelType, COMPONENT_ENUM.MTA, 3L );

        try {
            try {
              // Gets the property for the channelType requested
              String property = channelDefaultsTable.getProperty(channelType);
              if ( property == null )
                throw new ChannelException("IMTA","Unknown channel type : "+channelType);
              DebugLog.println("property read: " + property, COMPONENT_ENUM.MTA, 3L );
	      
	      StringTokenizer st = new StringTokenizer(property,";");
	      while ( st.hasMoreTokens() ) {
		String theLine = st.nextToken().trim();
		String key = theLine.substring( 0, theLine.indexOf("=") ).trim();
		// Only the first DEF entry is translated, and the rest of the property is ignored.
		if ( key.equals(DEF_TAG) ) {
		    // replace macros in keywords entry
		    theLine = theLine.trim().substring( theLine.indexOf("=") + 1 ).trim();
		    try {
			theKeywordsVec = translateMacros(theLine, domainNames, localHostNames, MTAName, channelName, null, router, portNumber);
		    } catch (Exception e) { 
			e.printStackTrace();
			throw new ChannelException("IMTA","Cannot initialize this channel with so few parameters.");
		    }
		    DebugLog.println("DEF = " + theKeywordsVec.firstElement(), COMPONENT_ENUM.MTA, 3L );
		    break;
		}
	      }
	    } catch(Exception e) {
	      throw e;
	    }
	} catch (ChannelException e) {
	    throw e;
	} catch (Exception e) {
	    throw new ChannelException("IMTA", e.toString(), e);
        }

        // Only the first translated line is returned. A DEF value that expands over hosts or
        // domains keeps just its first expansion.
        if ( theKeywordsVec !=null && !theKeywordsVec.isEmpty() )
	    return (String)theKeywordsVec.firstElement();
	else
	    return null;
    }

    /**
     * Finds the rewrite rules matching the requested channel type.
     */
    public Vector getRewriteRules(String channelType, String channelName, String serverName, String router, int portNumber) throws ChannelException {
      
      Vector theRulesVector = new Vector();
      
      try {
        try {
          // Gets the property for the channelType requested
          String property = channelDefaultsTable.getProperty(channelType);
          if ( property == null )
            throw new ChannelException("IMTA","Unknown channel type : "+channelType);
          DebugLog.println("property read: " + property, COMPONENT_ENUM.MTA, 3L );
	  
	  StringTokenizer st = new StringTokenizer(property,";");
	  while (st.hasMoreTokens() ) {
	    String theLine = st.nextToken().trim();
	    String key = theLine.substring( 0, theLine.indexOf("=") ).trim();
	    DebugLog.println("key = " + key, COMPONENT_ENUM.MTA, 3L );
	    // Any key starting with RULE counts, for example RULE1 and RULE2. Their rules are added in
	    // the order they appear in the property.
	    if ( key.startsWith( RULE_TAG ) ) {
	      // replace macros in rewrite rules line
	      theLine = theLine.trim().substring( theLine.indexOf("=") + 1 ).trim();
	      Vector theRuleList = null;
	      MTARewriteRule theRewriteRule = null;
	      try {
		// The server name fills +ROUTSYS, so rewrite rules can refer to the channel's routing
		// system.
		theRuleList = translateMacros(theLine, domainNames, localHostNames, MTAName, channelName, serverName, router, portNumber);
	      } catch (Exception e) { 
		throw new ChannelException("IMTA","Cannot initialize this channel with so few parameters.");
	      }
	      for ( int i = 0; i < theRuleList.size(); i++ ) {
		try { 
		  // A translated line that does not parse is skipped, and the remaining rules are still
		  // added.
		  theRewriteRule = MTARewriteRule.parse((String)theRuleList.elementAt(i));
		} catch ( Exception e) {
		  e.printStackTrace();
		  continue;
		}
		theRewriteRule.print();
		theRulesVector.addElement(theRewriteRule);
	      }
	    }
	  }
	} catch(Exception e) {
	  throw e;
	}
      } catch (ChannelException e) {
	throw e;
      } catch (Exception e) {
	throw new ChannelException("IMTA", e.toString(), e);
      }
      
      return theRulesVector;
    }

    /**
     * Creates a new channel.
     */
    public ImtaChannel getChannel(String channelType, 
				  String channelName,
				  String routingSystem,
				  String router,
				  int    port ) throws MTAConfigFileException {
      
      ImtaChannel theChannel = new ImtaChannel( channelName, channelType );
      Vector routingSystems = new Vector();
      try {
        try {
	  DebugLog.println("[DefaultChannelConfig.getChannel] channel type: " + channelType, COMPONENT_ENUM.MTA, 3L );
	  DebugLog.println("[DefaultChannelConfig.getChannel] channel name: " + channelName, COMPONENT_ENUM.MTA, 3L );
	  
	  // Creates comment
	  theChannel.setComment( ConfigFileReader.align("! ! " + channelName, "!", 0) );    
  
          // Creates routing system
	  // If no routing system is given, read it from the channel defaults
          if ( routingSystem == null )
	    routingSystems = getRoutingSystem(channelType,channelName);
	  else
	    routingSystems.addElement(routingSystem);
          
	  theChannel.setRoutingSystem(routingSystems);
	  
	  // Creates rewrite rules
	  theChannel.setRewriteRules(getRewriteRules(channelType, channelName, (String)routingSystems.firstElement(), router, port));
	  
	  // Creates keyword
	  theChannel.setKeywords(getKeywords(channelType,channelName, router, port ) );

	} catch ( ChannelException e ) {
    	  DebugLog.printStackTrace( e, COMPONENT_ENUM.MTA, 1L );
	  throw e;
	} catch ( Exception e ) {
    	  DebugLog.printStackTrace( e, COMPONENT_ENUM.MTA, 1L );
          throw e;
        }
      } catch (ChannelException e) {
	throw new MTAConfigFileException(channelName, e.getMessageKey(), e);
      } catch (Exception e) {
	throw new MTAConfigFileException(channelName, e.toString(), e);
      }
      
      return theChannel;
    }

/**
 * Prints the default parameters.
 */
    public void print() {
	String key;
	Enumeration emum = channelDefaultsTable.propertyNames();
	while ( emum.hasMoreElements() ) {
	    key = (String)emum.nextElement();
	    DebugLog.println(key + ": " + channelDefaultsTable.getProperty(key ), COMPONENT_ENUM.MTA, 3L );
	}
    }

/**
 * Return an enumeration of all the predefined channel types.
 */
    public Enumeration enumChannelTypes(){
	// The keys of the defaults table are the channel types accepted by the lookup methods.
	return channelDefaultsTable.propertyNames();
    }
}
