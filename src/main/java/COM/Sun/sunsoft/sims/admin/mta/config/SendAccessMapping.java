package COM.Sun.sunsoft.sims.admin.mta.config;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Implements the ORIG_SEND_ACCESS table.
 * The method main contained in this class is used to test SendAccessRule class methods.
 */
public class SendAccessMapping
    extends AbstractMappingTable
{

    private static String sccs_id = "@(#)SendAccessMapping.java	1.16	10/07/98 SMI";

    /**
     * Main function used for testing SendAccessRule class methods.
     */
    public static void main( String args[] )
    {
       SendAccessMapping foo;

	try
	{
	    foo = new SendAccessMapping();
	    MTAConfigFile file=new MTAConfigFile();

	    Vector result = foo.getRules(file);
	    System.out.println( "Got : " + result.size() + " Rules." );

	    for (Enumeration e = result.elements(); e.hasMoreElements(); )
	    {
		SendAccessRule rule = (SendAccessRule) e.nextElement();
		System.out.println( rule );
	    }
	    // Builds one extra rule from a sample entry, whose constructor marks it modified, and adds
	    // it to the rules read from the file.
	    SendAccessRule bar = new SendAccessRule();
	    bar.parseRule(new
		MappingTableEntry("casino|toto@akwaba|hoo|haaa@heee", "$Yscreech $ rtu"), file);
	    result.addElement(bar);
	    // Unlike PortAccessMapping.main, this test passes the rules, including the sample, to
	    // saveRules.
	    foo.saveRules(result, file);
	}
	catch(Exception e)
	  {
	    e.printStackTrace();
	  }

    }


    /**
     * Get the name of the table.
     * @return		Table name.
     */
    public String getName()
    {
	// A new String is built on each call, so compare names with equals, not ==.
	return new String("ORIG_SEND_ACCESS");
    }


    /**
     * Make one entry of the mapping table.
     * @return		New entry.
     */
    public MappingRuleIntf makeMyRule()
    {
	return (new SendAccessRule());
    }

    /**
     * Make one entry of the mapping table, given the corresponding AntiSpamRule passed as an argument
     */
    public MappingRuleIntf makeMyRule(AntiSpamRule aRule)
    {
	// The rule starts from SendAccessRule's defaults, which readAntiSpamRule then overwrites.
	MappingRuleIntf pRule = new SendAccessRule();
	pRule.readAntiSpamRule(aRule);
	return pRule;
    }

    /**
     * The get method for the class version.
     */
    public String getClassVersion()
    {
	return (sccs_id);
    }

}
