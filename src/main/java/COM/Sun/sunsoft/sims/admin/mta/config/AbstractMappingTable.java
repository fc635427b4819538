package COM.Sun.sunsoft.sims.admin.mta.config;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <b>INTENDED AUDIENCE</b>:
 *                          MTA Engineers
 *
 * 
 * This is the root mapping table class from which all MTA
 * mapping table classes will extend.
 * Common functionality implemented or declared here is
 * the save()
 */


public abstract class AbstractMappingTable {
    /**
     * Set once by init() during construction and never reassigned here, so every instance of a
     * subclass shares the manager's entry for its table name.
     */
    protected MappingTableManager theManager;
    protected String myTableName;

    static private String sccs_id =
	"@(#)AbstractMappingTable.java	1.15 02/18/99 SMI";

    /************************************************
    ** protected AbstractMappingTable()		   **
    **						   **
    ** Protected constructor. Runs init()	   **
    **						   **
    ************************************************/

    protected AbstractMappingTable()
    {
        // Runs before any subclass constructor body or field initializer, so getName() must not
        // depend on subclass instance fields.
        init();
    }

    /*** Abstract methods ***/

    abstract public String getName();
    abstract public MappingRuleIntf makeMyRule();
    abstract public MappingRuleIntf makeMyRule(AntiSpamRule rs);


    /*********************************************************
    ** protected void init()	 			     **
    **							     **
    ** Does the common initialization steps for all derived  **	
    **	Mapping tables					     **
    **							     **
    *********************************************************/

    protected final void init()
    {
	myTableName = getName();
	theManager = MappingTableManager.GetManager();
	// Registers the table the first time an instance with this name is built, so later getEntries,
	// clearTable and saveFileForTable calls name a table the manager already holds.
	if (!theManager.tableExists(myTableName))
	    theManager.addMappingTable(myTableName);
    }
    /*********************************************************
    ** public vector getRules(MTAConfigFile))			     **
    **							     **
    ** reads mapping file and returns vector of rules	     **
    **							     **
    **							     **
    *********************************************************/

    public Vector
    getRules(MTAConfigFile mcf)
	throws UnsupportedConfigurationException
    {
        Vector rulesVector = new Vector();
	MappingTableEntry m;
	Enumeration iter = theManager.getEntries(myTableName);
	MappingRuleIntf tmpRule;
	try {
            while (iter.hasMoreElements()) {
		m = (MappingTableEntry) iter.nextElement();
		// A fresh rule object per entry, so every element of the returned vector is distinct;
		// entries whose parseRule returns false are dropped.
		tmpRule = makeMyRule();
		if (tmpRule.parseRule(m,mcf)) {
	            rulesVector.addElement(tmpRule);
		}
            }
    	} catch (UnsupportedConfigurationException uc) {
	    throw(uc);
     	}
	return rulesVector;
    }
    /*********************************************************
    ** public vector appendAntiSpamRules(MTAConfigFile) **
    **							     **
    ** reads mapping file and converts to AntiSpamRule
    ** objects that get appended to vector
    ** Returns the composite vector, including the new added rules
    **							     **
    *********************************************************/

    public Vector
    appendAntiSpamRules(MTAConfigFile mcf,Vector rulesVector)
	throws UnsupportedConfigurationException
    {
	MappingTableEntry m;
	Enumeration iter = theManager.getEntries(myTableName);
	AntiSpamRule tmpRule;
	try {
            while (iter.hasMoreElements()) {
		m = (MappingTableEntry) iter.nextElement();
		// Entries for which getAntiSpamRule returns null are skipped. Rules are appended in table
		// order to the caller's vector, and that same vector is returned.
		tmpRule = makeMyRule().getAntiSpamRule(m);
		if (tmpRule != null) {
	            rulesVector.addElement(tmpRule);
		}
            }
    	} catch (UnsupportedConfigurationException uc) {
	    throw(uc);
     	} 
	return rulesVector;
    }

    /**************************************************************
    * public void saveRules(Vector, theMTAConfigFile)        *
    *      a helper function                                     *
    *                                                            *
    *      Clears the mapping table - empties it - and then      *
    *      iterates through local vector and asks each vector    *
    *      element to save itself using the manager              *
    *      Then the table is saved                               *
    **************************************************************/

    public void saveRules(Vector rulesVector, MTAConfigFile mcf) {

	MappingRuleIntf tmpRule;
	// Clearing first makes the vector the whole new content. A null or empty vector writes an
	// empty table.
	theManager.clearTable(myTableName);

        Enumeration iter = rulesVector != null ? rulesVector.elements() : null;

        while (iter != null && iter.hasMoreElements()) {
	    tmpRule = (MappingRuleIntf) iter.nextElement();
	    tmpRule.saveRule(theManager,mcf);
	}
	theManager.saveFileForTable(myTableName);
    }

    public void saveAntiSpamRule(AntiSpamRule as) {


	// Only adds the rule to the manager's in-memory table; nothing reaches the file until
	// saveTable() is called.
	MappingRuleIntf mrule = makeMyRule(as);
	mrule.saveRule(theManager);
    }
    public void saveTable() {
	theManager.saveFileForTable(myTableName);
    }
    public void clearTable() {
	theManager.clearTable(myTableName);
    }
    public String getClassVersion(){
        return sccs_id;
    }


}
