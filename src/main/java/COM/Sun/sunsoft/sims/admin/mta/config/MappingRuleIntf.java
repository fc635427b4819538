package COM.Sun.sunsoft.sims.admin.mta.config;

/**
 * Interface for mapping rules.
 *
 * This is the interface for mapping rules that are the main components
 * in mapping entries.  It may be assumed that specific classes
 * implementing this interface would contain some data structures
 * for easy access and modification.
 */
public interface MappingRuleIntf {

    /**
     * For identification and error handling.
     */
    static String sccs_id = "@(#)MappingRuleIntf.java\t1.11 02/18/99 SMI";

    /**
     * Parse the entry and populate local data structures.  Some entries
     * require access to MTA configuration information for reverse mapping
     * purposes (e.g., from local address into channel and user ID).
     *
     * @param entry MappingTableEntry containing filename, template, and
     *              pattern of the mapping entry.
     * @param mtaConfig MTAConfigFile containing MTA configuration data.
     * @return true if pattern was parsable.
     * @return false otherwise.
     * @exception UnsupportedConfigurationException
     */
    public boolean parseRule(MappingTableEntry entry,
			     MTAConfigFile mtaConfig)
	throws UnsupportedConfigurationException;

    /**
     * Alternate parse method for entries not requiring MTAConfigFile data.
     *
     * @see #parseRule(MappingTableEntry entry, MTAConfigFile mtaConfig)
     */
    public boolean parseRule(MappingTableEntry entry)
	throws UnsupportedConfigurationException;

    /**
     * Assemble the entry from local data structures.  Some entries
     * require access to MTA configuration information for reverse mapping
     * purposes (e.g., from local address into channel and user ID).
     *
     * @param mappingTableManager _unified_ MappingTableManager containing
     *        not only normal mapping entries but also anti-spam rules.
     * @param mtaConfig MTAConfigFile containing MTA configuration data.
     */
    public void saveRule(MappingTableManager mappingTableManager, 
			 MTAConfigFile mtaConfig);

    /**
     * Alternative save method for entries not requiring MTAConfigFile data.
     *
     * @see #saveRule(MappingTableManager mappingTableManager, MTAConfigFile mtaConfig)
     */
    public void saveRule(MappingTableManager mappingTableManager);

    /**
     * Fill in the AntiSpamRule from a MappingRuleIntf that can be converted to
     * an AntiSpamRule.
     *
     * @param <code>MappingTableEntry</code> containing filename, template, and
     *               pattern of the mapping entry.
     * @return the AntiSpamRule built from the entry.
     * @exception UnsupportedConfigurationException
     */
    public AntiSpamRule getAntiSpamRule(MappingTableEntry me) 
	throws UnsupportedConfigurationException;

    /**
     * Convert the given AntiSpamRule into its own representation.
     *
     * @param AntiSpamRule to read into local representation.
     */

    public void readAntiSpamRule(AntiSpamRule asr);
}
