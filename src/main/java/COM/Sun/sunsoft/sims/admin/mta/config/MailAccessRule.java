package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * Class representing an ORIG_MAIL_ACCESS mapping entry.
 * A mail access rule holds the server address/port, the client
 * address/port, the ORIG_FROM/ORIG_TO channels and addresses,
 * and the access template of the entry.
 */
public class MailAccessRule implements Serializable, MappingRuleIntf, Cloneable
{
    // defaults - wildcard
    protected String sFromChannel = "*";
    protected String sFromAddress = "*";
    protected String sToChannel = "*";
    protected String sToAddress = "*";
    protected String sTCP;
    protected String sServerAddr;
    protected String sServerPort;
    protected String sClientAddr;
    protected String sClientPort;
    protected String sAccess;
    protected boolean bAccess;

    private static final String TCP_STR = "TCP"; // subsystem for TCP

    private static String sccs_id =
	"@(#)MailAccessRule.java\t1.6  02/18/99 SMI";

    /**
     * Constructor.
     */ 
    public MailAccessRule()
    {
	// for wildcards
	sServerAddr = "*";
	sServerPort = "*";
	sClientAddr = "*";
	sClientPort = "*";
	sAccess = "";
	bAccess = true;
    }

    /**
     * Parse the mapping entry for SMTP client access.
     *
     * @param entry  <code>MappingTableEntry</code>, containing filename,
     *               template, and pattern of the mapping entry.
     * @return true, if pattern was parsable;
     *         false, otherwise.
     * @exception UnsupportedConfigurationException
     */
    public boolean parseRule(MappingTableEntry entry)
	throws UnsupportedConfigurationException
    {
	String token;

	// check template first; the second character holds the access flag
	sAccess = entry.myTemplate;
	// The template must have at least two characters; the second one sets the access flag, so "$Y"
	// gives true and "$N" gives false, and any other letter is rejected.
	char c = sAccess.charAt(1);
	if (c == 'Y' || c == 'y')
	    bAccess = true;
	else if (c == 'N' || c == 'n')
	    bAccess = false;
	else
	    throw new UnsupportedConfigurationException("IMTA",
	   "Unsupported template in ORIG_MAIL_ACCESS mapping table: " + sAccess);


	// then check pattern
	String pattern = entry.myPattern;
	StringTokenizer st = new StringTokenizer(pattern, "|");
	// The pattern must split into exactly 11 '|' separated fields. StringTokenizer skips empty
	// fields, so "TCP||..." counts fewer tokens and is rejected.
	if (st.countTokens() != 11) {
	    DebugLog.println("Bad pattern.", COMPONENT_ENUM.MTA,
			     2L);
	    throw new UnsupportedConfigurationException("IMTA",
	   "Unsupported pattern in ORIG_MAIL_ACCESS mapping table: " + pattern);
	}

	// Field order is TCP, server address, server port, client address, client port, two fixed
	// fields, from channel, from address, to channel, to address. The value of the first field is
	// never checked.
	token                  = st.nextToken(); // TCP
	token                  = st.nextToken();
	sServerAddr	       = token;
	token                  = st.nextToken();
	sServerPort	       = token;
	token                  = st.nextToken();
	sClientAddr	       = token;
	token                  = st.nextToken();
	sClientPort	       = token;
	// The sixth and seventh fields are read and dropped; saveRule always writes "SMTP" and "MAIL"
	// in their place.
	token                  = st.nextToken();
	token                  = st.nextToken();
	token                  = st.nextToken();
	sFromChannel           = token;
	token                  = st.nextToken();
	sFromAddress           = token;
	token                  = st.nextToken();
	sToChannel             = token;
	token                  = st.nextToken();
	sToAddress             = token;

	// Every failure is reported by exception, so this only ever returns true.
	return true;
    }

    /**
     * Parse the mapping entry for client access.
     *
     * @param entry <code>MappingTableEntry</code>, containing filename,
     *              template, and pattern of the mapping entry.
     * @param mtaConfig <code>MTAConfigFile</code>, containing MTA configuration
     *                  data.
     * @return true, if pattern was parsable;
     *         false, otherwise.
     * @exception UnsupportedConfigurationException
     */
    public boolean parseRule(MappingTableEntry entry, MTAConfigFile mtaConfig)
	throws UnsupportedConfigurationException
    {
	// mtaConfig is not used.
	try {
	    return parseRule(entry);
	    } catch (UnsupportedConfigurationException e) {
		throw e;
	    }
    }

    /**
     * Fill in the AntiSpamRule from MailAccessRule.
     *
     * @param entry MappingTableEntry.
     * @return AntiSpamRule
     * @exception UnsupportedConfigurationException
     */
   
    public AntiSpamRule getAntiSpamRule(MappingTableEntry entry) 
	throws UnsupportedConfigurationException
    {
	AntiSpamRule rule = new AntiSpamRule();
	
	try {
	    // parseRule overwrites this object's fields, so the rule below is built from them and this
	    // object keeps the parsed entry afterwards.
	    parseRule(entry);
	} catch (UnsupportedConfigurationException e) {
	    throw e;
	}
	rule.setSrcChannel(sFromChannel);
	rule.setDestChannel(sToChannel);
	rule.setSrcAddress(sFromAddress);
	rule.setDestAddress(sToAddress);
	rule.setSrcIPAddress(sClientAddr);
	rule.setDestIPAddress(sServerAddr);

	// "*" becomes -1. Any other value must be a decimal number, otherwise the Integer constructor
	// throws NumberFormatException.
	int port = port2int(sClientPort);
	rule.setSrcPort (port);

	port = port2int(sServerPort);
	rule.setDestPort (port); 
	
	rule.setAccessString (sAccess);

	rule.setMappingTable (3);

	return rule;
    }


    /**
     * Convert AntiSpamRule object into MailAccessRule.
     *
     *  @param AntiSpamRule.
     */

    public void readAntiSpamRule(AntiSpamRule asr) 
    {
	// The access flag bAccess is left unchanged here; only the access string is copied.
	sClientAddr = asr.getSrcIPAddress();
	sServerAddr = asr.getDestIPAddress();
	
	int port = asr.getSrcPort();
	// Ports of zero or less become "*", so -1 from the rule reads back as the wildcard, and 25 as
	// "25".
	sClientPort = port2string (port);

	port = asr.getDestPort();
	sServerPort = port2string (port);

	sFromChannel = asr.getSrcChannel();
	sToChannel = asr.getDestChannel();

	sFromAddress = asr.getSrcAddress();
	sToAddress = asr.getDestAddress();

	sAccess = asr.getAccessString();
    }

    /**
     * Save the pattern of the entry into mapping table manager.
     *
     * @param mappingTableManager <code>MappingTableManager</code> to store
     *        the mapping entries.
     */
    public void saveRule(MappingTableManager mappingTableManager)
    {
	//   e.g.,  TCP|*|*|*.eng.example|*|SMTP|MAIL|*|*|*|*
	mappingTableManager.addMappingEntry("ORIG_MAIL_ACCESS",
	    TCP_STR + "|" + 
	    sServerAddr + "|" +
	    sServerPort + "|" +
	    sClientAddr + "|" +
	    sClientPort + "|" + 
	    "SMTP" + "|" + 
	    "MAIL" + "|" +
	    sFromChannel + "|" + 
	    sFromAddress + "|" +
	    sToChannel + "|" + 
	    sToAddress ,
	    sAccess, -1);
    }

    /** 
     * Save the pattern of the entry into mapping table manager.
     *
     * @param mappingTableManager <code>MappingTableManager</code> to store
     * the mapping entries.
     * @param mtaConfig <code>MTAConfigFile</code>, not used.
     */
    public void saveRule(MappingTableManager mappingTableManager,
	MTAConfigFile mtaConfig)
    {
	saveRule(mappingTableManager);
    }

    /**
     * Return a description of the pattern
     */
    public String toString()
    {
	//   e.g.,  TCP|*|*|*.eng.example|*|SMTP|MAIL|*|*|*|*   $Y
	return new String(TCP_STR + "|" + 
	    sServerAddr + "|" +
	    sServerPort + "|" +
	    sClientAddr + "|" +
	    sClientPort + "|" + 
	    "SMTP" + "|" + 
	    "MAIL" + "|" +
	    sFromChannel + "|" + 
	    sFromAddress + "|" +
	    sToChannel + "|" + 
	    sToAddress + "   " + sAccess);
    }

    /**
     * Return the server address based on this rule.
     *
     * @return server address in String based on this rule.
     * @see setServerAddr
     */
    public String getServerAddr() {
	return sServerAddr;
    }

    /**
     * Set the server address for this rule.
     *
     * @param remoteName server address in String for this rule.
     * @see getServerAddr
     */
    public void setServerAddr( String remoteName ) {
	sServerAddr = remoteName;
    }

    /**
     * Return the port of the server for this rule.
     *
     * @return server port in String for this rule.
     * @see setServerPort 
     */
    public String getServerPort( ) {
	return sServerPort;
    }

    /**
     * Set the port of the server for this rule.
     *
     * @param port server port in String for this rule.
     * @see getServerPort 
     */
    public void setServerPort( String port ) {
	sServerPort = port;
    }

    /**
     * Return the client address based on this rule.
     *
     * @return client address in String based on this rule.
     * @see setClientAddr
     */
    public String getClientAddr() {
	return sClientAddr;
    }

    /**
     * Set the client address for this rule.
     *
     * @param remoteName client address in String for this rule.
     * @see getClientAddr
     */
    public void setClientAddr( String remoteName ) {
	sClientAddr = remoteName;
    }

    /**
     * Return the port of the client for this rule.
     *
     * @return client port in String for this rule.
     * @see setClientPort 
     */
    public String getClientPort() {
	return sClientPort;
    }

    /**
     * Set the port of the client for this rule.
     *
     * @param port client in String for this rule.
     * @see getClientPort 
     */
    public void setClientPort( String port ) {
	sClientPort = port;
    }

    /**
     * Set the from channel based on this rule.
     *
     * @param channel channel in String for this rule.
     * @see getFromChannel
     */
    public void setFromChannel (String channel) {
	sFromChannel = channel;
    }

    /**
     * Return the from channel based on this rule.
     *
     * @return from channel in String for this rule.
     * @see setFromChannel
     */
    public String getFromChannel () {
	return sFromChannel;
    }

     /**
     * Set the to channel based on this rule.
     *
     * @param channel channel in String for this rule.
     * @see getToChannel
     */
    public void setToChannel (String channel) {
	sToChannel = channel;
    }

    /**
     * Return the to channel  based on this rule.
     *
     * @return to channel in String for this rule.
     * @see setToChannel
     */
    public String getToChannel () {
	return sToChannel;
    }

     /**
     * Set the from address based on this rule.
     *
     * @param address from address in String for this rule.
     * @see getFromAddress
     */
    public void setFromAddress (String address) {
	sFromAddress = address;
    }

    /**
     * Return the from address based on this rule.
     *
     * @return from address in String for this rule.
     * @see setFromAddress 
     */
    public String getFromAddress() {
	return sFromAddress;
    }

    /**
     * Set the to address based on this rule.
     *
     * @param address to address in String for this rule.
     * @see getToAddress 
     */
    public void setToAddress( String address) {
	sToAddress = address;
    }

    /**
     * Return the to address based on this rule.
     *
     * @return to address in String for this rule.
     * @see setToAddress 
     */
    public String getToAddress() {
	return sToAddress;
    }


    /**
     * Set the access string based on this rule.
     *
     * @param accessString to access string for this rule.
     * @see getAccessString 
     */
    public void setAccessString( String accessString) {
	sAccess = accessString;
    }

    /**
     * Return the access string based on this rule.
     *
     * @return to access string for this rule.
     * @see setAccessString 
     */
    public String getAccessString() {
	return sAccess;
    }

    /**
     * Copy of this object.
     */
    public Object clone()
	throws CloneNotSupportedException {
	// The object is built through the setters rather than super.clone. bAccess keeps the
	// constructor default of true, and null is returned if copying throws.
	MailAccessRule cr;
	try {
	    cr = new MailAccessRule();
	    cr.setFromChannel(getFromChannel());
	    cr.setToChannel(getToChannel());
	    cr.setFromAddress(getFromAddress());
	    cr.setToAddress(getToAddress());

	    cr.setServerAddr(getServerAddr());
	    cr.setServerPort(getServerPort());
	    cr.setClientAddr(getClientAddr());
	    cr.setClientPort(getClientPort());

	    cr.setAccessString(getAccessString());

	} catch (Exception e) {
	    DebugLog.println("MailAccessRule.clone(): Exception " +
		e.getMessage(),
		COMPONENT_ENUM.MTA, 2L );
	    cr = null;
	}
        return cr;
    }

    /** 
     *  Equality method based on the from channel, to channel etc.
     */
    public boolean equals(Object obj) { 
	// obj must be a non-null MailAccessRule. The eight match fields of this object must be
	// non-null; only the access string is compared null-safely. bAccess is not compared.
	MailAccessRule lhs = this;
        MailAccessRule rhs = (MailAccessRule)obj; 

	if (!lhs.getFromChannel().equals(rhs.getFromChannel()))
	    return false;

	if (!lhs.getToChannel().equals(rhs.getToChannel()))
	    return false;

	if (!lhs.getFromAddress().equals(rhs.getFromAddress()))
	    return false;

	if (!lhs.getToAddress().equals(rhs.getToAddress()))
	    return false;

	if (!lhs.getServerAddr().equals(rhs.getServerAddr()))
	    return false;

	if (!lhs.getServerPort().equals(rhs.getServerPort()))
	    return false;

	if (!lhs.getClientAddr().equals(rhs.getClientAddr()))
	    return false;

	if (!lhs.getClientPort().equals(rhs.getClientPort()))
	    return false;

	if (lhs.getAccessString() == null ? rhs.getAccessString() != null
		: !lhs.getAccessString().equals(rhs.getAccessString()))
	    return false;

	return true;
    }
    
    /**
     * Example: "25" gives 25, while "*" or null gives -1.
     */
    private static int port2int (String port)
{
	
	if (port == null || port.equals("*"))
		return -1;
	else
	    return new Integer(port).intValue();
}

    /**
     * Only positive ports become digits; 0 and negative values map to the wildcard "*".
     */
    private static String port2string (int port){
	if (port > 0)
	    return new Integer(port).toString();
	else
	    return "*";
    }

    /**
     * @return class version
     */
    public String getClassVersion()
    {
        return sccs_id;
    }
}
