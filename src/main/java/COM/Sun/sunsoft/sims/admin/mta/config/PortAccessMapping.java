package COM.Sun.sunsoft.sims.admin.mta.config;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class representing PORT_ACCESS mappings.
 * The method main contained here is used to test PortAccessRule class.
 */
public class PortAccessMapping
    extends AbstractMappingTable
{

    private static final String sccs_id = "@(#)PortAccessMapping.java	1.11 10/07/98 SMI";

    /**
     * The get method for the class version.
     */
    public String getClassVersion()
    {
	return (sccs_id);
    }
    
    /**
     * Get the name of the table.
     */
    public String getName()
    {
	// A new String is built on each call, so compare names with equals, not ==.
	return new String("PORT_ACCESS");
    }

    /**
     * Make one entry of the mapping table.
     */
    public MappingRuleIntf makeMyRule()
    {
	return (new PortAccessRule());
    }

    /**
     * Make one entry of the mapping table, given the corresponding AntiSpamRule passed as an argument
     */
    public MappingRuleIntf makeMyRule(AntiSpamRule aRule)
    {
	// The rule starts with PortAccessRule's wildcard defaults, which readAntiSpamRule then
	// overwrites.
	MappingRuleIntf pRule = new PortAccessRule();
	pRule.readAntiSpamRule(aRule);
	return pRule;
    }

    /***
     * Testing
     */
    public static void main ( String args[] )
    {
	AbstractMappingTable foo = new PortAccessMapping();
	try
	  {
	    Vector result = foo.getRules( new MTAConfigFile() );
	    System.out.println( "Got : " + result.size() + " Rules." );

	    for (Enumeration e = result.elements(); e.hasMoreElements(); )
	      {
		// Elements are cast to PortAccessRule, so any other element type would throw
		// ClassCastException.
		System.out.println( (PortAccessRule) e.nextElement() );
	      }
	  }
	catch(Exception e)
	    {
		e.printStackTrace();
	    }

    }

}
