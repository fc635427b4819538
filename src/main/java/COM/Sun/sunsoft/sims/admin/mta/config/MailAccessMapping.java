package COM.Sun.sunsoft.sims.admin.mta.config;

/**
 * This class represents the "black list" options (ORIG_MAIL_ACCESS)
 * through the mapping table classes. The rules themselves are
 * represented by MailAccessRule.
 */

public class MailAccessMapping extends AbstractMappingTable {

    /**
     * The table name under which these rules are stored.
     */
    public String getName() {
	return new String("ORIG_MAIL_ACCESS");
    }

    /**
     *  Creates a new rule object of the appropriate subclass
     *
     */
    public MappingRuleIntf makeMyRule() {

	MailAccessRule myRule = new MailAccessRule();
	return (MappingRuleIntf) myRule;
    }

    /**
     * creates a new rule from the one that was read out of the file
     */
    public MappingRuleIntf makeMyRule(AntiSpamRule curRule) {

	// Starts from an empty rule and copies its settings from the rule read out of the file.
	MailAccessRule myRule = new MailAccessRule();
	MappingRuleIntf ruleIntf = (MappingRuleIntf) myRule;
	ruleIntf.readAntiSpamRule(curRule);
	return ruleIntf;
    }

    /**
     * sccs version id of this class
     */
    private static String sccs_id =
	    "@(#)MailAccessMapping.java\t1.4\t02/01/99 SMI";

    /**
     * return sccs version id of this class
     */
    public String getClassVersion() {
	return sccs_id;
    }
}
