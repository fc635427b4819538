/*
 * Holds one anti-spam rule: source and destination email addresses, IP addresses, channels and
 * ports, plus an access action and a target mapping table. The action is kept both as an int and
 * as an access string, and the setter for each recomputes the other, so either form can be set and
 * the pair stays matched for known values. The token methods split addresses and IP addresses into
 * dot-separated parts, and equals compares only the six address and channel fields. The four level
 * fields are only stored, returned and copied here.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class represents an anti-spam rule for an MTA  
 *
 */

public class AntiSpamRule implements Serializable {

    /* Keys are: 
     *   src email address
     *   dest email address
     *   src IP Address
     *   dest IP Address
     *   src channel name
     *   dest channel name
     *   etc.
     */

    private String srcAddress;
    private String destAddress;
    private String srcIPAddress;
    private String destIPAddress;
    private String srcChannel;
    private String destChannel;
    /**
     * Ports use 0 for unset; AntiSpamMappingManager.saveRules sends a rule with a nonzero port and
     * wildcard addresses and channels to the port table.
     */
    private int srcPort;
    private int destPort;

    /**
     * Kept in step with action by setAccessString and setAction; the default $Y pairs with
     * ACTION_ACCEPT.
     */
    private String accessString;
    private int action;

    /**
     * -1 from the default constructor means no table was chosen; only the values 2 and 3 steer
     * saveRules directly.
     */
    private int mappingTable;

    /* Wildcard "specificity" levels for source and 
     * destination email and IP addresses.
     */

    private int srcAddLevel;
    /**
     * Neither constructor sets these except by copying, so a new rule starts with all four at 0.
     */
    private int destAddLevel;
    private int srcIPAddLevel;
    private int destIPAddLevel;

    /* Mapping table constants */

    static protected final int ORIG_SEND_ACCESS_TABLE = 1;
    /**
     * saveRules compares against these values as the literals 2 and 3 rather than by name.
     */
    static protected final int PORT_ACCESS_TABLE = 2;
    static protected final int ORIG_MAIL_ACCESS_TABLE = 3;

    /* Actions */

    static protected final int ACTION_ACCEPT = 1;
    /**
     * ACTION_OTHER marks an access string that matches none of $Y, $NRelay or $N.
     */
    static protected final int ACTION_NORELAY = 2;
    static protected final int ACTION_BLOCK = 3;
    static protected final int ACTION_OTHER = 0;

    /*****************************************
    ** public AntiSpamRule()                 **
    **                                      **
    ** Default constructor                  **
    **                                      **
    *****************************************/

    public AntiSpamRule() {
	// Wildcards throughout: emails *@*, IPs and channels *, ports 0, action accept. Because no IP
	// or port narrows such a rule, saveRules routes it to the mail table.
	srcAddress = "*@*";
	destAddress = "*@*";
	srcIPAddress = "*";
	destIPAddress = "*";
	srcChannel = "*";
	destChannel = "*";
	srcPort = 0;
	destPort = 0;
	accessString = "$Y";
	action = ACTION_ACCEPT;
	mappingTable = -1;
    }

    /*****************************************
    ** public AntiSpamRule(AntiSpamRule)     **
    **                                      **
    ** copy constructor                     **
    **                                      **
    *****************************************/

    public AntiSpamRule(AntiSpamRule as) {

	// Copies every field, levels included; the string fields share the same immutable objects, so
	// later setters on either rule do not affect the other.
	srcChannel = as.getSrcChannel();
	destChannel = as.getDestChannel();

	srcAddress = as.getSrcAddress();
	destIPAddress = as.getDestIPAddress();
	srcIPAddress = as.getSrcIPAddress();
	destAddress = as.getDestAddress();

	accessString = as.getAccessString();
	action = as.getAction();

	mappingTable = as.getMappingTable();

	srcPort = as.srcPort;
	destPort = as.destPort;
	srcAddLevel = as.srcAddLevel;
	destAddLevel = as.destAddLevel;
	srcIPAddLevel = as.srcIPAddLevel;
	destIPAddLevel = as.destIPAddLevel;

    }


    /*****************************************
    ** public String getSrcAddress()         **
    **                                      **
    *****************************************/

    public String getSrcAddress() { return srcAddress; }

    /*****************************************
    ** public String getDestAddress()        **
    **                                      **
    *****************************************/

    public String getDestAddress() { return destAddress; }

    /*****************************************
    ** public String getSrcIPAddress()       **
    **                                      **
    *****************************************/

    public String getSrcIPAddress() { return srcIPAddress; }

    /*****************************************
    ** public String getDestIPAddress()     **
    **                                      **
    *****************************************/

    public String getDestIPAddress() { return destIPAddress; }

    /*****************************************
    ** public int getSrcPort()               **
    **                                      **
    *****************************************/

    public int getSrcPort() { return srcPort; }

    /*****************************************
    ** public int getDestPort()              **
    **                                      **
    *****************************************/

    public int getDestPort() { return destPort; }

    /*****************************************
    ** public int getAction()               **
    **                                      **
    *****************************************/

    public int getAction() { return action; }

    /*****************************************
    ** public int getSrcAddLevel()           **
    **                                      **
    *****************************************/

    public int getSrcAddLevel() { return srcAddLevel; }

    /*****************************************
    ** public int getDestAddLevel()          **
    **                                      **
    *****************************************/

    public int getDestAddLevel() { return destAddLevel; }

    /*****************************************
    ** public int getSrcIPAddLevel()         **
    **                                      **
    *****************************************/

    public int getSrcIPAddLevel() { return srcIPAddLevel; }

    /*****************************************
    ** public int getDestIPAddLevel()        **
    **                                      **
    *****************************************/

    public int getDestIPAddLevel() { return destIPAddLevel; }

    /*****************************************
    ** public String getSrcChannel()         **
    **                                      **
    *****************************************/

    public String getSrcChannel() { return srcChannel; }

    /*****************************************
    ** public String getDestChannel()        **
    **                                      **
    *****************************************/

    public String getDestChannel() { return destChannel; }

    /*****************************************
    ** public int getMappingTable()          **
    **                                      **
    *****************************************/

    public int getMappingTable() { return mappingTable; }

    /*****************************************
    ** public String getAccessString()       **	
    **                                      **
    *****************************************/

    public String getAccessString() { return accessString; }

    /*****************************************
    ** public void setSrcAddress(String)     **
    **                                      **
    *****************************************/

    public void setSrcAddress(String address) {
	srcAddress = address;
    }

    /*****************************************
    ** public void setDestAddress(String)    **
    **                                      **
    *****************************************/

    public void setDestAddress(String address) {
	destAddress = address;
    }

    /*****************************************
    ** public void setSrcIPAddress(String)   **
    **                                      **
    *****************************************/

    public void setSrcIPAddress(String address) {
	srcIPAddress = address;
    }

    /*****************************************
    ** public void setDestIPAddress(String)  **
    **                                      **
    *****************************************/

    public void setDestIPAddress(String address) {
	destIPAddress = address;
    }

    /*****************************************
    ** public void setSrcPort(int)           **
    **                                      **
    *****************************************/

    public void setSrcPort(int port) {
	srcPort = port;
    }

    /*****************************************
    ** public void setDestPort(int)          **
    **                                      **
    *****************************************/

    public void setDestPort(int port) {
	destPort = port;
    }

    /*****************************************
    ** public void setAction(int)            **
    **                                      **
    *****************************************/

    public void setAction(int act) {
	action = act;
	// Keeps accessString matched: setAction(2) gives $NRelaying$ not$ permitted. An unknown value
	// such as 7 is kept as the action while the string becomes $Y.
	action2string();
    }

    /*****************************************
    ** public void setSrcAddLevel(int)       **
    **                                      **
    *****************************************/

    public void setSrcAddLevel(int level) {
	srcAddLevel = level;
    }

    /*****************************************
    ** public void setDestAddLevel(int)      **
    **                                      **
    *****************************************/

    public void setDestAddLevel(int level) {
	destAddLevel = level;
    }

    /*****************************************
    ** public void setSrcIPAddLevel(int)     **
    **                                      **
    *****************************************/

    public void setSrcIPAddLevel(int level) {
	srcIPAddLevel = level;
    }

    /*****************************************
    ** public void setDestIPAddLevel(int)    **
    **                                      **
    *****************************************/

    public void setDestIPAddLevel(int level) {
	destIPAddLevel = level;
    }

    /*****************************************
    ** public void setSrcChannel(String)     **
    **                                      **
    *****************************************/

    public void setSrcChannel(String channel) {
	srcChannel = channel;
    }

    /*****************************************
    ** public void setDestChannel(String)    **
    **                                      **
    *****************************************/

    public void setDestChannel(String channel) {
	destChannel = channel;
    }

    /*****************************************
    ** public void setMappingTable(int)      **
    **                                      **
    *****************************************/

    public void setMappingTable(int table) {
	mappingTable = table;
    }

    /*****************************************
    ** public void setAccessString(String)   **
    **                                      **
    *****************************************/

    public void setAccessString(String access) {
	accessString = access;
	// Derives the action from the prefix, e.g. $NRelaying$ not$ permitted gives ACTION_NORELAY and
	// $NSpam gives ACTION_BLOCK.
	string2action();
    }

    /*****************************************
    ** public Vector getTokensFromSrcAddress **
    **                                      **
    *****************************************/

    public Vector getTokensFromSrcAddress() 	{
	Vector retvec = new Vector();
	// With no @, indexOf returns -1 and substring(0) keeps the whole address.
	int i = srcAddress.indexOf("@");

	String strused = srcAddress.substring(i+1);

	StringTokenizer st = new StringTokenizer(strused,".");

	if (st.hasMoreTokens()) {
	    while (st.hasMoreTokens()) {
	    	retvec.insertElementAt(st.nextToken(),0);
	    }
	} else {
	    // Reached when the part after @ has only dots or nothing, e.g. user@ gives a single empty
	    // string.
	    retvec.addElement(strused);
	}

	return retvec;
    }
    /*****************************************
    ** public Vector getTokensFromDestAddress**
    **                                      **
    *****************************************/

    public Vector getTokensFromDestAddress() 	{
	Vector retvec = new Vector();
	int i = destAddress.indexOf("@");

	String strused = destAddress.substring(i+1);

	StringTokenizer st = new StringTokenizer(strused,".");

	if (st.hasMoreTokens()) {
	    while (st.hasMoreTokens()) {
	    	retvec.insertElementAt(st.nextToken(),0);
	    }
	} else {
	    retvec.addElement(strused);
	}

	return retvec;
    }
    /*****************************************
    ** public Vector getTokensFromSrcIPAddress **
    **                                      **
    *****************************************/

    public Vector getTokensFromSrcIPAddress() 	{
	Vector retvec = new Vector();

	StringTokenizer st = new StringTokenizer(srcIPAddress,".");

	if (st.hasMoreTokens()) {
	    while (st.hasMoreTokens()) {
	    	retvec.addElement(st.nextToken());
	    }
	} else {
	    // An empty or all-dot IP string becomes a single *.
	    retvec.addElement("*");
	}

	return retvec;
    }
    /*****************************************
    ** public Vector getTokensFromDestIPAddress**
    **                                      **
    *****************************************/

    public Vector getTokensFromDestIPAddress() 	{
	Vector retvec = new Vector();

	StringTokenizer st = new StringTokenizer(destIPAddress,".");

	if (st.hasMoreTokens()) {
	    while (st.hasMoreTokens()) {
	    	retvec.addElement(st.nextToken());
	    }
	} else {
	    retvec.addElement("*");
	}

	return retvec;
    }

    /*********************************************
    ** private string2action			    **
    **						    **
    ** Converts access string into access token **
    **						    **
    *********************************************/


    private void string2action() {
	// Order matters: $NRelay must be tested before $N, which it also starts with, or no-relay
	// strings would read as block.
	if (accessString.startsWith("$Y")) {
	    action = ACTION_ACCEPT;
	} else {
	    if (accessString.startsWith("$NRelay")) {
	    	action = ACTION_NORELAY;
	    } else {
		if (accessString.startsWith("$N")) {
	    	    action = ACTION_BLOCK;
		} else {
 	            // Any other string, including one without a leading $, maps to ACTION_OTHER.
 	            action = ACTION_OTHER;
		}
	    }
	}
    }
    /**********************************************
    ** public boolean equals(AntiSpamRule)        **
    **                                           **
    ** Called to check whether two AntiSpamRules **
    ** are equivalent. Can't just compare        **
    ** objects, because each AntiSpamRule        **
    ** may hold other information, too           **
    **********************************************/

    public boolean equals(AntiSpamRule as) {

	// Ports, action, access string, mapping table and levels are ignored, so two rules differing
	// only in action compare equal. The parameter type makes this an overload of Object.equals, so
	// Vector methods such as removeElement still compare by identity.
	if (as.getSrcAddress().equals(srcAddress) &&
	    as.getDestAddress().equals(destAddress) &&
	    as.getSrcIPAddress().equals(srcIPAddress) &&
	    as.getDestIPAddress().equals(destIPAddress) &&
	    as.getSrcChannel().equals(srcChannel) &&
	    as.getDestChannel().equals(destChannel)) {

	    return true;

	} else {

	    return false;
	}
    }
	
    /*********************************************
    ** private action2string			    **
    **						    **
    ** Converts access token into access string **
    **						    **
    *********************************************/

    private void action2string() {

	switch(action) {

	    case ACTION_ACCEPT:
		accessString = "$Y";
	    break;
	    case ACTION_NORELAY:
		// string2action maps this text back to ACTION_NORELAY, since it starts with $NRelay, so
		// the pair round-trips.
		accessString = "$NRelaying$ not$ permitted";
	    break;
	    case ACTION_BLOCK:
		accessString = "$N";
	    break;
	    case ACTION_OTHER:
	    // Leaves accessString as it was, so a custom string set earlier survives.
	    break;
	    default:
		accessString = "$Y";

	    break;
	}
    }
    /**
     * Writes a tab-aligned source and destination table to standard output, followed by the access
     * string, the numeric action and the mapping table.
     */
    public void print () {
	System.out.println();
	System.out.println("        \tsource\t\t\tdest");
	System.out.println(" email  \t" + srcAddress + "\t\t\t" + destAddress);
	System.out.println(" IP     \t" + srcIPAddress + "\t\t\t" + 
	    destIPAddress);
	System.out.println(" chan   \t" + srcChannel + "\t\t\t" + destChannel);
	System.out.println(" port   \t" + srcPort + "\t\t\t" + destPort);
	System.out.println(" access \t" + accessString + " \t(action=" + 
	    action + ")");
	System.out.println(" mappingTable\t" + mappingTable);
    }
}
