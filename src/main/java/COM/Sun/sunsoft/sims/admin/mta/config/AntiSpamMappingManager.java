/*
 * Converts between an MTA's anti-spam rules and its port, send and mail access mapping tables,
 * each wrapped by a mapping object built in the constructor. getRules gathers AntiSpamRule objects
 * from the tables in port, send, mail order, and saveRules clears all three tables, routes each
 * rule to the port or mail table, then writes every table. An unsupported configuration seen in
 * getRules sets isSupported to false, after which saveRules does nothing. main drives both paths
 * from the command line for testing.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class AntiSpamMappingManager {

    static private final String sccs_id =
        "@(#)AntiSpamMappingManager.java	1.11 02/18/99 SMI";

    /**
     * Stays true until getRules meets an UnsupportedConfigurationException; once false, saveRules
     * returns without clearing or writing any table.
     */
    private boolean isSupported = true;

    private SendAccessMapping sam;
    private PortAccessMapping pam;
    private MailAccessMapping mam;

    private MTAConfigFile mcf;

    public String getClassVersion(){
	return sccs_id;
    }

    public AntiSpamMappingManager(MTAConfigFile p_mcf)
	throws Exception
    {

	mcf = p_mcf;

	sam = new SendAccessMapping();
	pam = new PortAccessMapping();
	mam = new MailAccessMapping();
    }

    /*****************************************************
    ** public vector getRules()                         **
    **                                                  **
    ** reads files, formats into individual rules       **
    **                                                  **
    *****************************************************/

    public Vector
    getRules() throws UnsupportedConfigurationException, Exception
    {
	/* First create a vector to collect rules */

	Vector rulesVector = new Vector();
	
	// The same vector is threaded through the three appends, so the rules come back grouped by
	// table: port rules first, then send, then mail.
	try {

	    /* Now call method to read port access mapping table */

	    rulesVector = pam.appendAntiSpamRules(mcf, rulesVector);

	    /* Now read the send access mapping table */

	    rulesVector = sam.appendAntiSpamRules(mcf, rulesVector);

	    /* Now read the mail (orig) access mapping table */

	    rulesVector = mam.appendAntiSpamRules(mcf, rulesVector);
    
    
	} catch (UnsupportedConfigurationException uc) {
	    // Logged at level 2, then isSupported is cleared so that a later saveRules leaves the
	    // tables untouched; the exception still reaches the caller.
	    DebugLog.println("AntiSpamMappingManager.getRules: "
		+ "UnsupportedConfigurationException: " + uc.getMessage(),
		COMPONENT_ENUM.MTA, 2L);
	    isSupported = false;
	    rulesVector = new Vector();
	    throw(uc);

	} catch (Exception e) {
	    DebugLog.println("AntiSpamMappingManager.getRules: "
		+ "Exception: " + e.getMessage(),
		COMPONENT_ENUM.MTA, 2L);
	    e.printStackTrace();
	    throw(e);
	}

	return rulesVector;
    }


    /* ------------------BEGIN SAVE ------------------------------------- */

    /*************************************************
    ** Public void saveRules(Vector r)              **
    **                                              **
    ** saves rules in vector, returns void          **
    **                                              **
    *************************************************/

    public void
    saveRules(Vector rulesVector) throws Exception
    {
	if (!isSupported) {
	    return;
	}

	try {

	    // All three tables are emptied before any rule is added, so the saved tables hold only the
	    // rules in this vector. No rule in the loop goes to the send table, which is only cleared
	    // and saved here.
	    sam.clearTable();
	    pam.clearTable();
	    mam.clearTable();

	    AntiSpamRule tmpRule;
	    int nRules = rulesVector.size();
	    int mappingTable;
	    // Resolved once before the loop and used below to replace wildcard channels on no-relay
	    // rules.
	    String logChan = mcf.getConfigFileReader().
	    			getChannelOfRoutingSystem("tcp-daemon").
				getChannelName();

	    for (int i = 0; i < nRules; i++) {
		tmpRule = (AntiSpamRule) rulesVector.elementAt(i);

	    	mappingTable = tmpRule.getMappingTable();

		/* Explicitly specified mapping table */

		if (mappingTable == 2) {
		    pam.saveAntiSpamRule(tmpRule);

		/* Mapping table not explicitly specified */

		} else if (mappingTable != 3 &&
		    	((tmpRule.getSrcAddress().equals("*@*") ||
		      	 tmpRule.getSrcAddress().equals("*")) &&
			(tmpRule.getDestAddress().equals("*@*") ||
			 tmpRule.getDestAddress().equals("*"))) 

		   	&& (tmpRule.getSrcChannel().equals("*") &&
			    tmpRule.getDestChannel().equals("*")) 

		    	&& ((!tmpRule.getSrcIPAddress().equals("*") &&
			    !tmpRule.getSrcIPAddress().equals("*.*.*.*"))
		    	|| (!tmpRule.getDestIPAddress().equals("*") &&
			    !tmpRule.getDestIPAddress().equals("*.*.*.*"))
			|| tmpRule.getSrcPort() != 0 ||
			tmpRule.getDestPort() != 0)) {

		    pam.saveAntiSpamRule(tmpRule);

		} else {

		    /*
		     * If the action is NRELAY, and the src and/or dest
		     * are wildcards, then specify that the wildcard is
		     * limited to the logging channel.
		     */

		    if (tmpRule.getAction() == tmpRule.ACTION_NORELAY) {
			// This edits the caller's rule object in place, so after saveRules that rule in
			// rulesVector carries the tcp-daemon channel instead of *.
			if (tmpRule.getSrcAddress().equals("*@*") ||
			    tmpRule.getSrcAddress().equals("*")) {
			    tmpRule.setSrcChannel(logChan);
			}
			if (tmpRule.getDestAddress().equals("*@*") ||
			    tmpRule.getDestAddress().equals("*")) {
			    tmpRule.setDestChannel(logChan);
			}
		    }

		    mam.saveAntiSpamRule(tmpRule);
		}
	    }


	    /* Now save them */

	    sam.saveTable();
	    pam.saveTable();
	    mam.saveTable();

	} catch (Exception e) {
	    DebugLog.println("AntiSpamMappingManager.saveRules: "
		+ "Exception: " + e.getMessage(),
		COMPONENT_ENUM.MTA, 2L);
	    e.printStackTrace();
	    throw(e);
	}
    }

    /* ------------------END SAVE ------------------------------------- */


    /****************************************
    ** public static void main(String[])   **
    **                                     **
    ** For testing from command line       **
    **                                     **
    ****************************************/

    public static void main(String []argv){

	// Flags are -v for verbose MTA logging, -r to print rules, -w to enter and save rules, and -i
	// with a file name to read rules from that file; the last of -r or -w given wins.
	String cmd = null;

	BufferedReader ins = null;

	for (int i=0; i< argv.length; i++) {
	    // Each argument must be exactly two characters starting with '-', so combined flags such
	    // as -rv are rejected.
	    if (!argv[i].startsWith("-")  || (argv[i].length() != 2)) {
		System.out.println("Invalid command line ");
		return;
	    }
	    switch (argv[i].charAt(1)) {
		case 'v':
		    DebugLog.setDebugLevel(100L);
		    DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
		break;
		case 'r':
		    cmd="readRules";
	       
		break;
		case 'w':
		    cmd="writeRules";
	       
		break;
		case 'i':
		    try {
		        // Consumes the next argument as the file name; if -i is the last argument, the
		        // index error is caught here and the program exits with status 1.
		        ins = new BufferedReader(new FileReader(argv[++i]));
		    } catch (Exception e1) {
			e1.printStackTrace();
			System.exit(1);
		    }
		break;
		
		default:
	      	    System.out.print("Invalid command line -- ");
		    return;
		}
	    }

	try {
	    MTAConfigFile mcf = new MTAConfigFile();
	    AntiSpamMappingManager tmc =
		new AntiSpamMappingManager(mcf);
		if ("readRules".equals(cmd)) {
		    Vector r = tmc.getRules();
		    AntiSpamRule tmpRule = null;
		    // Printing and removing the first element until the vector is empty lists the rules in
		    // the port, send, mail order from getRules.
		    while (!r.isEmpty()) {
			tmpRule = (AntiSpamRule) r.firstElement();
			tmpRule.print();
			r.removeElement(tmpRule);
		    }
		   
	
		} else if ("writeRules".equals(cmd)) {
		    
    
		    Vector rulesVector = new Vector();
		    String more = "y";
		    
		    // Each pass reads one rule and then one answer line, and only an answer starting with
		    // y continues. With -i the file therefore holds seven rule lines followed by one
		    // answer line per rule.
		    do {
			if (ins == null) {
		    	    rulesVector.addElement(inputAntiSpamRule());
			    System.out.print("        more? ");
			    more = readLine();
			} else {
		    	    rulesVector.addElement(inputAntiSpamRule(ins));
			    more = ins.readLine();
			}
			
		    } while (more.startsWith("y"));
		    
		    tmc.saveRules(rulesVector);
		} else {
		    System.out.println("What???");
		}

	} catch (Exception e) {e.printStackTrace(); }
	  catch(Throwable t) {}
    }

    /* Interactive reading of rule */

    private static AntiSpamRule inputAntiSpamRule() throws IOException {
	AntiSpamRule rule = new AntiSpamRule();
	try {
	    System.out.print(" src address: ");
	    rule.setSrcAddress(readLine());
	    System.out.print("dest address: ");
	    rule.setDestAddress(readLine());
	    System.out.print("      src IP: ");
	    rule.setSrcIPAddress(readLine());
	    System.out.print("     dest IP: ");
	    rule.setDestIPAddress(readLine());
	    System.out.print(" src channel: ");
	    rule.setSrcChannel(readLine());
	    System.out.print("dest channel: ");
	    rule.setDestChannel(readLine());
	    System.out.print("      access: ");
	    {
		String s1 = readLine();
		// A value starting with $ sets the access string and derives the action; otherwise it must
		// be an integer action, e.g. 2 gives the no-relay string. A non-number raises
		// NumberFormatException, which the Throwable clause rewraps as IOException.
		if (s1.startsWith("$")) rule.setAccessString(s1);
		else rule.setAction((new Integer(s1)).intValue());
	    }

	} catch(IOException ie) { throw ie; }
	  catch(Throwable t) { throw new IOException(String.valueOf(t)); }
	return rule;
    }
    private static String readLine() throws IOException {
	// One read of up to 256 bytes, so longer input stays for the next call. The unused zero bytes
	// and the line end are removed by trim, since both are at or below the space character.
	byte[] b = new byte[256];
	try {
	    if (System.in.read(b) > 0) {
	        return (new String(b)).trim();
	    } else {
		// read returns -1 at end of input, which becomes the wildcard *.
		return "*";
	    }
	} catch (IOException ie) { throw(ie); }
    }
    private static AntiSpamRule inputAntiSpamRule(BufferedReader ins) 
	throws IOException 
    {
	// Reads the same seven lines in the same order as the interactive version, without prompts; a
	// missing line makes readLine return null and the resulting exception is rethrown as
	// IOException.
	AntiSpamRule rule = new AntiSpamRule();
	try {
	    rule.setSrcAddress(ins.readLine().trim());
	    rule.setDestAddress(ins.readLine().trim());
	    rule.setSrcIPAddress(ins.readLine().trim());
	    rule.setDestIPAddress(ins.readLine().trim());
	    rule.setSrcChannel(ins.readLine().trim());
	    rule.setDestChannel(ins.readLine().trim());
	    {
		String s1 = ins.readLine().trim();
		if (s1.startsWith("$")) rule.setAccessString(s1);
		else rule.setAction((new Integer(s1)).intValue());
	    }

	} catch(IOException ie) { throw ie; }
	  catch(Throwable t) { throw new IOException(String.valueOf(t)); }
	return rule;
    }

}
