package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.File;
import java.util.Vector;

/**
 * One MTA channel's configuration. Option values live in two places: the keyword string
 * channelKeywords, and entries in optionFile. channelOptions is an object view that each keyword
 * setter rebuilds from the keyword string. For SMTP channel types,
 * ALLOW_RECIPIENTS_PER_TRANSACTION is copied between optionFile and channelOptions by
 * setOptionFile, setChannelType and setChannelOptions.
 */
public class ImtaChannel {

    private int channelId;
    private String channelName;
    private String guiName;
    private String channelType;
    private Vector routingSystem = new Vector();
    private Vector rules = new Vector();
    private String channelKeywords;
    private String masterProgram;
    private String slaveProgram;
    private String description;
    private String comment;
    private Vector include;
    private String rulesComment;
    private String fqdn;
    private boolean isConfigured = false;
    private MTAChOption channelOptions;
    private MTAOptionsFile optionFile;

        private static final String sccs_id = "@(#)ImtaChannel.java\t1.17  04/05/99 SMI";

    public String getClassVersion() {
        return sccs_id;
    }

    /**
     * channelType stays null, so no SMTP option copying happens until setChannelType is called.
     */
    public ImtaChannel(String channelName) {
        this.channelName = channelName;
        channelType = null;
    }

        public ImtaChannel(String channelName, String channelType) {
                this.channelType = channelType;
                this.channelName = channelName;
        }

    /**
     * get the GUI name of this channel
     */
    public String getGuiName() {
        return this.guiName;
    }

    /**
     * get the name of this channel
     */
    public String getChannelName() {
        return this.channelName;
    }

    /**
     * get the routing system of this channel
     */
    public Vector getRoutingSystem() {
        // Returns the stored vector itself, so changes made by the caller alter this channel.
        return this.routingSystem;
    }

    /**
     * get the master program of this channel
     */
    public String getMasterProgram() {
        return masterProgram;
    }

    /**
     * get the slave program of this channel
     */
    public String getSlaveProgram() {
        return slaveProgram;
    }

    /**
     * get rewrite rules of this channel
     */
    protected Vector getRewriteRules() {
        return rules;
    }

    /**
     * get the Keywords of this channel
     */
    protected String getKeywords() {
        return channelKeywords;
    }

    /**
     * get the type of this channel
     */
    public String getChannelType() {
        return channelType;
    }

    /**
     * get the Description of this channel
     */
    public String getDescription() {
        return description;
    }

    /**
     * get the comment of this channel
     */
    protected String getComment() {
        return comment;
    }

    /**
     * get the rule comment of this channel
     */
    protected String getRulesComment() {
        return rulesComment;
    }

    /**
     * get the name of the service that this channel services
     */
    protected Vector getInclude() {
        return include;
    }

    /**
     * get the Fully qualified domain name for the channel
     */
    protected String getFQDN() {
        return fqdn;
    }

    /**
     * check if the rewriterules of the channel has a rule with the same
     * pattern
     */
    protected boolean hasRuleWithPattern(String pattern) {
        // Patterns are compared with equals, so the match is exact and case-sensitive. Every
        // element of rules must be an MTARewriteRule.
        for (int i = 0; i < rules.size(); i++) {
            MTARewriteRule rule = (MTARewriteRule)rules.elementAt(i);
            if (rule.getPattern().equals(pattern)) {
                return true;
            }
        }
        return false;
    }

    /**
     * get the channels option
     */
    public MTAChOption getChannelOptions() {
        return channelOptions;
    }

    /**
     * get the optionsfile of the channel
     */
    protected MTAOptionsFile getOptionFile() {
        return optionFile;
    }

    /**
     * get the option string for the given option name
     *
     * @param optionName the option name
     */

    public String getOptionString(String optionName)
        throws IllegalArgumentException {

		try {
		    if (ChannelOption.isKeyword(optionName)) {
		        return MTAChKeyword.getOptionString(channelKeywords,
												    optionName);
			} else {
                //  not a keyword so it must be an option file entry
                return (String)optionFile.get(optionName);
            }
		} catch (IllegalArgumentException e) {
				throw e;
		}
    }

    /**
     * get the option integer value for the given option name
     *
     * @param optionName the option name
     */
    public int getOptionInt(String optionName)
        throws IllegalArgumentException {

        try {
            if (ChannelOption.isKeyword(optionName)) {
                return MTAChKeyword.getOptionInteger(channelKeywords,
                                                     optionName);
            } else {
                // Option file values are parsed as decimal integers. A non-numeric value throws
                // NumberFormatException, which the catch below passes on as an
                // IllegalArgumentException.
                String value = (String)optionFile.get(optionName);
                if (value != null) {
                    //  be sure to return the value specified in
                    //  the options file
                    return new Integer(value).intValue();
                } else {
                    // A missing entry means the option is at its default, because setOption
                    // removes entries equal to the default.
                    return (new Integer(ChannelOption.getDefaultValue(optionName))).intValue();
                }
            }
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    /**
     * get the option type enum for the given option name
     *
     * @param optionName the option name
     */
    public int getOptionEnum(String optionName)
        throws IllegalArgumentException {

        try {
            if (ChannelOption.isKeyword(optionName)) {
                return MTAChKeyword.getOptionSwitch(channelKeywords,
                                                     optionName);
            } else {
                //  not a keyword so it must be an option file entry
                String value = (String)optionFile.get(optionName);
                if (value != null) {
                    return new Integer(value).intValue();
                } else {
                    return (new Integer(ChannelOption.getDefaultValue(optionName))).intValue();
                }
            }
		} catch (IllegalArgumentException e) {
				throw e;
		}
    }

    /**
     * get the array of integer values of the option
     *
     * @param optionName the option name
     */
    public int[] getOptionInts(String optionName)
        throws IllegalArgumentException {

		try {
				// The 5 and 0 must stay the same as in setOption(String, int[]) so that values
				// read back match those written.
				return MTAChKeyword.getOptionIntegers(channelKeywords,
													  5,
													  0,
													  optionName);
		} catch (IllegalArgumentException e) {
				throw e;
		}
    }

	/**
	 *   Set a channel option to <value>
	 *
	 *   @param optionName the option name to change
	 *   @param value  the value the option will be be set to
	 *
	 */
	public void setOption(String optionName, String value)
		throws IllegalArgumentException {

		try {
			if (ChannelOption.isKeyword(optionName)) {
				//  keyword options are set in the keyword string
                channelKeywords =
					MTAChKeyword.setKeywordString(channelKeywords, value,
												  optionName);
				channelOptions =
					MTAChKeyword.keywordsToOption(channelOptions, channelKeywords);
			} else {
				// The options file keeps only values that differ from the default. Setting the
				// default removes the entry, and getOptionInt then falls back to the default. A
				// null value throws NullPointerException.
				if (!value.equals(ChannelOption.getDefaultValue(optionName))) {
					optionFile.put(optionName, value);
				} else {
					optionFile.remove(optionName);
				}
			}
		} catch (IllegalArgumentException e) {
			throw e;
		}
	}

	/**
	 *   Set a channel single <integer> option to <value>
	 *
	 *   @param optionName the option name to change
	 *   @param value  the value the option will be be set to
	 *
	 */
	public void setOption(String optionName, int value)
		throws IllegalArgumentException {

		try {
			if (ChannelOption.isKeyword(optionName)) {
				//  keyword options are set in the keyword string

				if (ChannelOption.isSwitchOption(optionName)) {
					//  optionName is a switch option
					channelKeywords =
						MTAChKeyword.setKeywordSwitch(channelKeywords, value,
													  optionName);
				} else {
					//  optionName is an integer option
					channelKeywords =
						MTAChKeyword.setKeywordInteger(channelKeywords, value,
													   optionName);
				}
				channelOptions =
					MTAChKeyword.keywordsToOption(channelOptions, channelKeywords);
			} else {
				// Compared as decimal text, so 25 matches only a default string of exactly "25".
				String valueString = (new Integer(value)).toString();
				if (!valueString.equals(ChannelOption.getDefaultValue(optionName))) {
					optionFile.put(optionName, valueString);
				} else {
					optionFile.remove(optionName);
				}
			}
		} catch (IllegalArgumentException e) {
			throw e;
		}
	}

	/**
	 *   Set a switch type keyword one at a time.
	 *   A keyword starting with "DEFAULT:" resets the named option to 0,
	 *   otherwise the option and value are taken from ChannelOption.
	 */
	public void setOption(String keyword) throws IllegalArgumentException {
		try {
			String keywordName = null;
			int keywordValue = 0;
			// "DEFAULT:" is 8 characters long, so "DEFAULT:X" resets option X to 0.
			if (keyword.startsWith("DEFAULT:")) { // default keyword
				keywordName = keyword.substring(8);
				keywordValue = 0;
			} else if (ChannelOption.isSwitchKeyword(keyword)) {
				keywordName = ChannelOption.getSwitchOption(keyword);
				keywordValue = ChannelOption.getSwitchValue(keyword);
			} else {
				// Any text that is neither a DEFAULT: entry nor a known switch keyword is rejected
				// before the keyword string changes.
				throw new IllegalArgumentException("Invalid switch type keyword: " +
												   keyword);
			}
			channelKeywords =
				MTAChKeyword.setKeywordSwitch(channelKeywords, keywordValue,
											  keywordName);
			channelOptions =
				MTAChKeyword.keywordsToOption(channelOptions, channelKeywords);

			DebugLog.println("[IMTAChannel.setOption] " + keywordName +
							 " = " + keywordValue + " (" + keyword + ")",
							 COMPONENT_ENUM.MTA, 5L);
		} catch (IllegalArgumentException e) {
			throw e;
		}
	}

	/**
	 *	Set a channel keyword option to <values>
	 *
	 *  @param optionName the option name to change
	 *  @param values  the values the option will be be set to
	 *
	 */
	public void setOption(String optionName, int[] values)
		throws IllegalArgumentException {

		try {
			// Uses the same 5 and 0 as getOptionInts.
			channelKeywords =
				MTAChKeyword.setKeywordIntegers(channelKeywords,
											    5,
											    values,
											    0,
											    optionName);
			channelOptions =
				MTAChKeyword.keywordsToOption(channelOptions, channelKeywords);
		} catch (IllegalArgumentException e) {
			throw e;
		}
	}

	/**
	 *	Set the optionsfile object for the channel
	 */
	protected void setOptionFile(MTAOptionsFile optionFile) {

        // Assigned before the SMTP copy below, which reads this.optionFile. The copy is skipped
        // while channelOptions or channelType is still null. setChannelType repeats it, so either
        // call order gives the same result.
        this.optionFile = optionFile;
        
        //  For smtp channels, ALLOW_RECIPIENTS_PER_TRANSACTION from the
        //  options file is copied into the channel options.
        if ((optionFile != null) &&
            (channelType != null) &&
            ((channelType.equals(CHANNEL_TYPE.SMTP_INTRANET.getType()) ||
              (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) ||
              (channelType.equals(CHANNEL_TYPE.SMTP_INTERNET.getType()))))) {
            String addrsPerMsgString =
                (String)this.optionFile.get("ALLOW_RECIPIENTS_PER_TRANSACTION");
            if ((addrsPerMsgString != null) &&
                (channelOptions != null) &&
                (addrsPerMsgString.length() > 0)) {
                // A non-numeric entry makes new Integer throw NumberFormatException, which is an
                // IllegalArgumentException.
                channelOptions.setAddrsPerMsg(new Integer(addrsPerMsgString));
            }
        }
    }

    /**
     *	Set the channel's options
     */
    protected void setChannelOptions(MTAChOption channelOptions) {

        //  the keyword string is rebuilt from the option object
        channelKeywords =
            MTAChKeyword.optionToKeywords(channelOptions, channelKeywords);

        //  for smtp channels, mirror the addresses per message into the
        //  options file (removed when at or above 32768)
        if ((channelType != null) &&
            (channelType.equals(CHANNEL_TYPE.SMTP_INTRANET.getType()) ||
             (channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) ||
             (channelType.equals(CHANNEL_TYPE.SMTP_INTERNET.getType())))) {
            // channelOptions must be non-null here. Counts of 32768 or more drop the entry from
            // the options file, and smaller counts are written as decimal text, so 100 is stored
            // as "100".
            int intNumAddrsPerTransaction = channelOptions.getAddrsPerMsg();
            if (this.optionFile != null) {
                if ((intNumAddrsPerTransaction >= 32768) &&
                    (this.optionFile.get("ALLOW_RECIPIENTS_PER_TRANSACTION") != null)) {
                    this.optionFile.remove("ALLOW_RECIPIENTS_PER_TRANSACTION");
                } else if (intNumAddrsPerTransaction < 32768) {
                    this.optionFile.put("ALLOW_RECIPIENTS_PER_TRANSACTION",
                                        (new Integer(channelOptions.getAddrsPerMsg())).toString());
                }
            }
        }

        //  The channel description string is also stored externally to
        //  the option string
        description = channelOptions.getChannelDescription();

        // Assigned last, after the keyword string has been rebuilt from the new object and its
        // description copied out.
        this.channelOptions = channelOptions;
    }

    /**
     *	set the GUI name  of this channel
     */
    public void setGuiName(String guiName) {
        this.guiName = guiName;
    }

    /**
     *	 add the routing system of this channel
     */
    public void addRoutingSystem(String routingSystem) {
        // Unlike setRoutingSystem, adding a host never updates the rewrite rules.
        if (routingSystem != null) {
            this.routingSystem.addElement(routingSystem);
        }
    }

    /**
     *	 set the routing system of this channel
     */
    public void setRoutingSystem(Vector routingSystem) {
        // A null vector is ignored. The given vector is stored itself, so later changes by the
        // caller show up here.
        if (routingSystem != null) {
            this.routingSystem = routingSystem;
            //  with a single routing system, every rewrite rule of the
            //  channel is associated with that host
            if (routingSystem.size() == 1) {
                // Only rules present now get the host. Rules added later through addRewriteRule
                // are not updated.
                String host = (String)routingSystem.firstElement();
                int numRules = rules.size();
                for (int i = 0; i < numRules; i ++) {
                    MTARewriteRule aRule = (MTARewriteRule)rules.elementAt(i);
                    aRule.setRoutingSystem(host);
                }
            }
        }
    }

    /**
     *   set the routing system of this channel
     */
    public void setRoutingSystem(String routingSystem) {
        if (routingSystem != null) {
            // Goes through the Vector form so that a single host is also pushed to the rewrite
            // rules.
            Vector routingSystems = new Vector();
            routingSystems.addElement(routingSystem);
            setRoutingSystem(routingSystems);
        }
    }

    /**
     *	 set the master program of this channel
     */
    public void setMasterProgram(String masterProgram) {
        // The path is kept only if the file exists when this is called. Otherwise the previous
        // value stays and nothing is reported. A null path throws NullPointerException from File.
        if ((new File(masterProgram)).exists()) {
            this.masterProgram = masterProgram;
        }
    }

    /**
     *	 set the slave program of this channel
     */
    public void setSlaveProgram(String slaveProgram) {
        // Same rule as setMasterProgram: only an existing file replaces the current value.
        if ((new File(slaveProgram)).exists()) {
            this.slaveProgram = slaveProgram;
        }
    }

    /**
     *	 set the rewriterules of this channel
     */
    protected void setRewriteRules(Vector rules) {
        // A null vector leaves the current rules in place. The given vector is stored without
        // copying.
        if (rules != null) {
            this.rules = rules;
        }
    }

    /**
     *	 add a rewriterules to this channel
     */
    protected void addRewriteRule(MTARewriteRule rule) {
        if (rule != null) {
            rules.addElement(rule);
        }
    }

    /**
     *	 set the channelkeywords of this channel
     */
    protected void setKeywords(String channelKeywords) {
        if (channelKeywords != null) {
            this.channelKeywords = channelKeywords;
            // The previous channelOptions, which may still be null, is passed in together with the
            // new keyword string.
            this.channelOptions =
                MTAChKeyword.keywordsToOption(channelOptions, channelKeywords);
        }
    }

    /**
     *	 set the channel's protocol type
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
        //  see comment in setOptionFile
        if ((this.channelType != null) && (optionFile != null) &&
            (channelOptions != null) &&
            ((this.channelType.equals(CHANNEL_TYPE.SMTP_INTRANET.getType()) ||
              (this.channelType.equals(CHANNEL_TYPE.SMTP_ROUTER.getType())) ||
              (this.channelType.equals(CHANNEL_TYPE.SMTP_INTERNET.getType()))))) {
            // The same copy as in setOptionFile, so the result does not depend on whether the type
            // or the options file is set first.
            String addrsPerMsgString =
                (String)optionFile.get("ALLOW_RECIPIENTS_PER_TRANSACTION");
            if ((addrsPerMsgString != null) && (addrsPerMsgString.length() > 0)) {
                channelOptions.setAddrsPerMsg(new Integer(addrsPerMsgString));
            }
        }
    }

    /**
     *	 set the channel's description
     */
    public void setDescription(String description) {
        // A null description is ignored. Otherwise the value is also written into channelOptions,
        // if that exists, so that setChannelOptions reads back the same text.
        if (description != null) {
            this.description = description;
            //  the description is also kept in the channel options
            if (channelOptions != null) {
                channelOptions.setChannelDescription(description);
            }
        }
    }

    /**
     *	 set the comment of this channel
     */
    protected void setComment(String comment) {
        // A null comment leaves the previous comment in place.
        if (comment != null) {
            this.comment = comment;
        }
    }

    /**
     *	 set the ruleComment of this channel
     */
    protected void setRulesComment(String RulesComment) {
        // Unlike setComment, null is stored here.
        this.rulesComment = RulesComment;
    }

    /**
     *	 set the service that this channel services
     */
    protected void setInclude(String include) {
        // Replaces any earlier list with exactly one element. Unlike addInclude, a null value is
        // stored as that element.
        this.include = new Vector();
        this.include.addElement(include);
    }

    /**
     *	 add a service for this channel
     */
    protected void addInclude(String include) {
        if (include != null) {
            // The list is created on first use, so getInclude returns null until a service is set
            // or added.
            if (this.include == null) {
                this.include = new Vector();
            }
            this.include.addElement(include);
        }
    }

    /**
     *	 set the name of this channel
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     *	set the service that this channel services
     */
    protected void setInclude(Vector include) {
        this.include = include;
    }

    /**
     *	set the FQDN for this Channel
     */
    protected void setFQDN(String fqdn) {
        this.fqdn = fqdn;
    }

    /**
     *	print
     */
    public void print() {
        DebugLog.println("channel: " + channelName,
                            COMPONENT_ENUM.MTA, 1L);
        DebugLog.println(channelName + ": type:     " + channelType,
                            COMPONENT_ENUM.MTA, 1L);
        DebugLog.println(channelName + ": keywords: " + channelKeywords,
                            COMPONENT_ENUM.MTA, 1L);

        DebugLog.println(channelName + ": routing systems: ",
                            COMPONENT_ENUM.MTA, 1L);
        int length = routingSystem.size();
        for (int i = 0; i < length; i++) {
            String temp = (String)routingSystem.elementAt(i);
            DebugLog.println(temp + " ",
                                COMPONENT_ENUM.MTA, 1L);
        }
        DebugLog.println(channelName + ": rewrite rules:  ",
                            COMPONENT_ENUM.MTA, 1L);
        length = rules.size();

        for (int i = 0; i < length; i++) {
            MTARewriteRule temp = (MTARewriteRule) rules.elementAt(i);
            temp.print();
        }

        DebugLog.println(channelName + ": option file:  ",
                            COMPONENT_ENUM.MTA, 1L);
        // optionFile and channelOptions must both be set before print is called.
        optionFile.print();

        DebugLog.println(channelName + ": admin console channel options:  ",
                            COMPONENT_ENUM.MTA, 1L);
        channelOptions.dump();
    }
}
