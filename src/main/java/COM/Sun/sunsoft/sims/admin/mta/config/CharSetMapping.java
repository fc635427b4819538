/*
 * Names the CHARSET-CONVERSION mapping table and builds CharSetRule objects for it; reading rules
 * comes from AbstractMappingTable, while saveRules rewrites the whole table from a list of rules.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import java.util.Enumeration;
import java.util.Vector;

public class CharSetMapping extends AbstractMappingTable {
    public CharSetMapping() {
        super();
    }

    /**
     * Reads all rules from the MTA configuration, prints them and saves them back.
     */
    public static void main(String[] args) {
        CharSetMapping csm = new CharSetMapping();
        try {
            MTAConfigFile mcf = new MTAConfigFile();
            Vector vRules = csm.getRules(mcf);
            System.out.println("Got : " + vRules.size() + " Rules.");
            Enumeration e = vRules.elements();
            while (e.hasMoreElements()) {
                System.out.println((CharSetRule) e.nextElement());
            }
            csm.saveRules(vRules, mcf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getName() {
        return new String("CHARSET-CONVERSION");
    }

    public MappingRuleIntf makeMyRule() {
        return new CharSetRule();
    }

    /**
     * Anti-spam data is ignored; a default rule is returned.
     */
    public MappingRuleIntf makeMyRule(AntiSpamRule asr) {
        return makeMyRule();
    }

    public void saveRules(Vector vRules, MTAConfigFile mcf) {
        // Clearing first deletes any rule absent from vRules; rules are then written from last to
        // first before the file is saved.
        theManager.clearTable(myTableName);
        for (int i = vRules.size() - 1; i>= 0; i--) {
            MappingRuleIntf mi = (MappingRuleIntf) vRules.elementAt(i);
            mi.saveRule(theManager, mcf);
        }
        theManager.saveFileForTable(myTableName);
    }

    private static String sccs_id = "@(#)CharSetMapping.java\t1.13\t02/01/99 SMI";
    public String getClassVersion() {
        return sccs_id;
    }
}
