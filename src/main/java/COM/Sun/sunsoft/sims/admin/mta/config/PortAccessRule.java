package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Class representing mappings in the PORT_ACCESS mapping table.
 */
public class
    PortAccessRule
    implements Serializable, MappingRuleIntf, Cloneable
{

    private static final String sccs_id = "@(#)PortAccessRule.java	1.15 02/18/99 SMI";

    /**
     * The get method for the class version.
     */
    public String getClassVersion()
    {
	return (sccs_id);
    }
    /**
     * A pattern must have exactly five "|"-separated fields: protocol, server address, server
     * port, client address, client port, e.g. "TCP|*|25|*|*".
     */
    private final static int	NUM_TOKENS = 5;
    private final static String	TCP_STR = "TCP";

    // The following is always TCP.

    protected String sTCP;

    // Pattern Parameters :
    // 	1. IP address of the server,
    // 	2. Port number for the server (* means all),
    // 	3. IP address of the client,
    // 	4. Port number for the client (* means all).
    // Template Parameters :
    //	1. Whether or not to allow connection,
    //	2. Message text.

    protected String sServerAddr = "*";
    /**
     * "*" is the wildcard and maps to -1 when converted to an AntiSpamRule.
     */
    protected String sServerPort = "*";
    protected String sClientAddr = "*";
    protected String sClientPort = "*";
    protected boolean	bAccess  = true;
    /**
     * Holds the whole template, and parseRule reads the allow/deny flag from its second char.
     */
    protected String sAccess = "";

    /**
     * Constructor.
     */
    public PortAccessRule()
    {
    }

    /**
     * Compose one mapping based on the information
     * in anEntry and the MTAConfigFile given
     */
    public boolean parseRule(MappingTableEntry anEntry, MTAConfigFile file)
	throws UnsupportedConfigurationException
    {
	try
	    {
		// The config file is not used by this rule.
		return(this.parseRule( anEntry ));
	    }
	catch(UnsupportedConfigurationException e)
	  {
		throw e;
	  }
    }

    /**
     * Save mapping derived from the information contained in self,
     * using either Mapping Table Manager or MTAConfigFileManager
     */
    public void saveRule(MappingTableManager theTable, MTAConfigFile file)
    {
	// The config file is not used; only the mapping table is written.
	this.saveRule( theTable );
    }

    /**
     * Compose one mapping based on the information
     * in anEntry, from the Mapping Table Manager.
     */
    public boolean parseRule(MappingTableEntry anEntry)
	throws UnsupportedConfigurationException
    {
	String	 sPattern = anEntry.myPattern;

	// Set before the pattern is checked, so a rejected pattern still replaces the template.
	this.sAccess = anEntry.myTemplate;

	DebugLog.println("PortAccessRule.parseRule(): sPattern = " +
			sPattern + "; template = " +
			this.sAccess, COMPONENT_ENUM.MTA, 3L);

	// StringTokenizer skips empty fields, so "TCP||25|*|*" gives four tokens and is rejected.
	StringTokenizer sPatternParser = new StringTokenizer(sPattern, "|");
	if (sPatternParser.countTokens() != this.NUM_TOKENS)
	{
		// Bad pattern

		DebugLog.println("PortAccessRule.parseRule(): Bad pattern.", COMPONENT_ENUM.MTA, 3L);
		return false;
	}

	// Get 5 tokens...

	// Do nothing with sTCP, it should always be TCP.
	sTCP		  = sPatternParser.nextToken();
	sServerAddr	  = sPatternParser.nextToken();
	sServerPort	  = sPatternParser.nextToken();
	sClientAddr	  = sPatternParser.nextToken();
	sClientPort	  = sPatternParser.nextToken();

	// We sort of assume that the template is valid only in the simple (Y.. or N..) case.

	char cFirst = this.sAccess.charAt(1);
	switch (cFirst)
	{
	case 'y':
	case 'Y':
		this.bAccess = true;
		break;
	case 'N':
	case 'n':
		this.bAccess = false;
		break;
	default:
		// The pattern fields have already been overwritten when this is thrown.
		throw new UnsupportedConfigurationException("IMTA",
		    "Unsupported template in PORT_ACCESS mapping table: " +
		    this.sAccess);
	}

	return true;
    }

    /**
     * Get the corresponding AntiSpamRule from the RFC-Compliant information
     */
    public AntiSpamRule getAntiSpamRule(MappingTableEntry anEntry)
	throws UnsupportedConfigurationException
    {
	AntiSpamRule aResult = new AntiSpamRule();
 	try
	    {if (!this.parseRule(anEntry))
		throw new UnsupportedConfigurationException("IMTA",
		    "Bad pattern in PORT_ACCESS mapping table: " + anEntry.myPattern);
	    }
	catch(UnsupportedConfigurationException e)
	    {
		throw e;
	    }

	aResult.setSrcIPAddress(this.sClientAddr);
	aResult.setDestIPAddress(this.sServerAddr);

	// null or "*" becomes -1. Otherwise the text must be a decimal number, e.g. "25" gives 25, or
	// NumberFormatException is thrown.
	String temp = sClientPort;
	if( (temp == null) || temp.equals("*"))
	    aResult.setSrcPort(-1);
	else
	    aResult.setSrcPort((new Integer(temp)).intValue());

	temp = this.sServerPort;
	if( (temp == null) || temp.equals("*"))
	    aResult.setDestPort(-1);
	else
	    aResult.setDestPort((new Integer(this.sServerPort)).intValue());

	aResult.setAccessString(this.sAccess);
	aResult.setMappingTable(2);
	return aResult;
    }

    /**
     * Fill out fields given the corresponding AntiSpamRule
     */
    public void readAntiSpamRule ( AntiSpamRule aRule )
    {
	this.sClientAddr = aRule.getSrcIPAddress();
	this.sServerAddr = aRule.getDestIPAddress();
	int iTemp = aRule.getSrcPort();
	// Ports of zero or less become "*", so -1 maps back to "*", and so does 0.
	this.sClientPort = (iTemp > 0 ? (new Integer(iTemp)).toString() : "*");
	iTemp = aRule.getDestPort();
	this.sServerPort = (iTemp > 0 ? (new Integer(iTemp)).toString() : "*");
	// The template is copied, and bAccess is false only when its second char is N or n.
	this.sAccess = aRule.getAccessString();
	this.bAccess = !(this.sAccess != null && this.sAccess.length() > 1 &&
			 Character.toUpperCase(this.sAccess.charAt(1)) == 'N');
     }

    /**
     * Save mapping derived from the information contained in self,
     * using Mapping Table Manager.
     */
    public void saveRule(MappingTableManager theTable)
    {
	// The protocol field is always written as "TCP", whatever sTCP holds.
	theTable.addMappingEntry( "PORT_ACCESS", "TCP|" + this.sServerAddr + "|" +
				this.sServerPort + "|" + this.sClientAddr +
				"|" + this.sClientPort, this.sAccess, -1);
    }

    /**
     * get a string representation of self
     *
     */
    public String toString()
    {
	String temp = "TCP|" + this.sServerAddr + "|" +
			this.sServerPort + "|" + this.sClientAddr +
			"|" + this.sClientPort + "   ";
	// The flag and template are joined with no separator, e.g. "TCP|*|25|*|*   false$N".
	temp += this.bAccess;
	temp += this.sAccess;
	return temp;
    }

    /**
     * Get the server IP address.
     */
    public String getServerAddr()
    {
	return this.sServerAddr;
    }

     /**
     * Set the server IP address.
     */
    public void setServerAddr(String server_addr)
    {
	this.sServerAddr = server_addr;
    }

    /**
     * Get the server port number.
     */
    public String getServerPort()
    {
	return this.sServerPort;
    }


     /**
     * Set the server port number.
     */
    public void setServerPort(String server_port)
    {
	this.sServerPort = server_port;
    }

    /**
     * Get the client IP address.
     */
    public String getClientAddr()
    {
	return this.sClientAddr;
    }


    /**
     * Set the client IP address.
     */
    public void setClientAddr(String client_addr)
    {
	this.sClientAddr = client_addr;
    }

    /**
     * Get the client port number.
     */
    public String getClientPort()
    {
	return this.sClientPort;
    }

    /**
     * Set the client port number.
     */
    public void setClientPort(String client_port)
    {
	this.sClientPort = client_port;
    }

    /**
     * Get the access permission
     */
    public boolean getAccess()
    {
	return this.bAccess;
    }

    /**
     * Set the access permission
     */
    public void setAccess(boolean access)
    {
	this.bAccess = access;
    }


    /**
     * Get the message text.
     */
    public String getMessage()
    {
	return this.sAccess;
    }

      /**
     * Set the message text.
     */
    public void setMessage(String message)
    {
	this.sAccess =  message;
    }

    /**
     * Clone object.
     * @return		New cloned object
     */
    public Object		clone()
	throws CloneNotSupportedException
    {
	// Fields are copied through the setters into a fresh object. sTCP is not copied, and any
	// exception yields null.
	PortAccessRule r = new PortAccessRule();
	try {
	    r.setServerAddr(this.getServerAddr());
	    r.setServerPort(this.getServerPort());
	    r.setClientAddr(this.getClientAddr());
	    r.setClientPort(this.getClientPort());
	    r.setAccess(this.getAccess());
	    r.setMessage(this.getMessage());
	} catch(Exception e) {
	    DebugLog.println("PortAccessRule.clone(): Exception " +
			    e.getMessage(), COMPONENT_ENUM.MTA,
			    2L);
	    r = null;
	}
	return r;
    }

    /**
     * Equality check.
     * @return		true if equal.
     */
    public boolean		equals(Object obj)
    {
	// The argument must be a non-null PortAccessRule, or ClassCastException or
	// NullPointerException is thrown.
	PortAccessRule r = (PortAccessRule)obj;

	if (!this.getServerAddr().equals(r.getServerAddr()))
	    return false;
	if (!this.getServerPort().equals(r.getServerPort()))
	    return false;
	if (!this.getClientAddr().equals(r.getClientAddr()))
	    return false;
	if (!this.getClientPort().equals(r.getClientPort()))
	    return false;
	// The template text is not compared, so rules differing only in message are equal.
	if (this.getAccess() != r.getAccess())
	    return false;
	return true;
    }

    /** 
     * Converts port number String to int.
     * @param sPort		Port number as a string.
     * @return			Port number as an int. Will return -1 if it is the wildcard '*'
     */
    private static int		port2int(String sPort)
    {
	int result;

	// "8080" gives 8080. "*" or null gives -1, and non-numeric text throws NumberFormatException.
	if ((sPort == null) || (sPort.equals("*")))
	    result = -1;
	else
	    result = ((new Integer(sPort)).intValue());

	return result;
    }

    /**
     * Converts a port number (int) to a port number (String).
     * @param i			Port number as an integer.
     * @return			Port number as a string. Will return string '*' if
     * the port number is not positive.
     */

    private static String	port2string(int i)
    {
	String result;

	// 25 gives "25". 0 and -1 both give "*".
	if (i > 0)
	    result = (new Integer(i)).toString();
	else
	    result = "*";

	return result;
    }
}
