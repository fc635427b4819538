package COM.Sun.sunsoft.sims.admin.ms;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The MSConfiguration class is for getting the Sun MS Configuration.
 */
public class MSConfiguration extends Hashtable {
    private static final String sccs_id = "@(#)MSConfiguration.java\t1.20  05/29/98 SMI";

    /**
     * Constructor for MSConfiguration
     */
    public MSConfiguration() {
	this(null);
	header.toUpperCase();
    }

    /**
     * Class version for MSConfiguration
     */
    public String getClassVersion() {
	return (sccs_id);
    }

    /**
     * Constructor for MSConfiguration using the defaults.
     */
    public MSConfiguration(MSConfiguration defaults) {
	this.defaults = defaults;
    }

    /**
     * Set defaults values for Properties.
     */
    public synchronized void setDefaults() {
	put(CASINOOWNER, DEFAULTOWNER);
	put(CASINOUSERROOT, DEFAULTUSERROOT);
	put(CASINOINDEXROOT, DEFAULTINDEXROOT);
	put(CASINODATAROOT, DEFAULTDATAROOT);
	put(CASINOHASHROOT, DEFAULTHASHROOT);
	put(CASINOADMROOT, DEFAULTADMROOT);
	put(CASINOSHAREDROOT, DEFAULTSHAREDROOT);
	put(CASINOQUOTA, QUOTAON);
	put(CASINODEFAULTQUOTA, Long.toString(DEFAULTCASINOQUOTAVAL));
	put(CASINOPARSELEVEL, Integer.toString(DEFAULTPARSELEVEL));
	put(CASINOINITINTERVAL, Integer.toString(DEFAULTINITINTERVAL));
	put(CASINOAUGMENTINTERVAL, Integer.toString(DEFAULTAUGMENTINTERVAL));
	put(CASINOMAILHOST, DEFAULTMAILHOST);
	put(CASINOBASEDN, DEFAULTBASEDN);
	put(CASINOLDAPSERVER, DEFAULTLDAPSERVER);
	put(CASINOMAXCONNECTIONS, Integer.toString(DEFAULTMAXCONNECTIONS));
	put(CASINOPROXYSERVERSELECTION,
	    DEFAULTPROXYSERVERSELECT);
	put(CASINOIMAPSERVERCAP, DEFAULTIMAPSERVERCAP);
    }

    /**
     * Load this mstable with the keys/values.
     */
    public synchronized void load() throws IOException, FileNotFoundException {
	load("/etc/opt/SUNWmail/ims/ims.cnf");
    }

    public synchronized void load(String filePath) throws IOException,
							  FileNotFoundException {
	FileInputStream fStream = new FileInputStream(filePath);
	try {
	InputStreamReader in = new InputStreamReader(fStream);
	int ch = in.read();
	for (;;) {
	    switch(ch) {
	    case -1:
		return;			// End of stream - normal exit
	    case '\t':			// whitespace
	    case ' ':
	    case '\n':
	    case '\r':
		ch = in.read();
		break;
	    case '!':			// comment
	    case '#':
		do {
		    ch = in.read();
		} while (ch >= 0 && ch != '\n' && ch != '\r');
		break;
	    default:
		// gobble up a key
		StringBuffer key = new StringBuffer();
		while (ch >= 0 && ch != '=' && ch != ':' && ch != ' ' &&
		       ch != '\t' && ch != '\n' && ch != '\r') {
		    key.append((char)ch);
		    ch = in.read();
		}
		// skip whitespace before =:\t
		while (ch == ' ' || ch == '\t')
		    ch = in.read();
		// if the separator character is there, read past it
		if (ch == '=' || ch == ':') ch = in.read();
		// skip spaces
		while (ch == ' ' || ch == '\t')
		    ch = in.read();
		StringBuffer val = new StringBuffer();
		while (ch >= 0 && ch != '\n' && ch != '\r') {
		    boolean gobbleWhiteSpace = false;
		    switch (ch) {
		    case '\\':
			ch = in.read();
			switch (ch) {
			case '\r':
			    gobbleWhiteSpace = true;
			    if ((ch = in.read()) != '\n' &&
				ch != ' ' && ch != '\t') {
				// not a line continuation: keep the character
				continue;
			    }
			    break;

			case '\n':
			    // now gobble up any subsequent whitespace 
			    gobbleWhiteSpace = true;
			    break;
			case 'n':
			    ch = '\n';
			    val.append((char)ch);
			    ch = in.read();
			    break;
			case 'r':
			    ch = '\r';
			    val.append((char)ch);
			    ch = in.read();
			    break;
			case 't':
			    ch = '\t';
			    val.append((char)ch);
			    ch = in.read();
			    break;
			case 'u':
			    do {
				ch = in.read();
			    } while (ch == 'u');
			    int d = 0;
			    int c = 0;
			    for (int i = 0; i < 4; i++) {
				c = in.read();
				switch (ch) {
				case 'a':
				case 'b':
				case 'c':
				case 'd':
				case 'e':
				case 'f':
				    d = ((d << 4) + 10 + ch - 'a');
				    break;
				case 'A':
				case 'B':
				case 'C':
				case 'D':
				case 'E':
				case 'F':
				    d = ((d << 4) + 10 + ch - 'A');
				    break;
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9':
				    d = ((d << 4) + ch - '0');
				    break;
				default:
				    i = 4;
				    break;
				}
				ch = c;
			    }
			    val.append((char)d);
			    ch = c;
			    break;
			default:
			    val.append((char)ch);
			    ch = in.read();
			    break;
			}
			if (gobbleWhiteSpace) {
			    do {
				ch = in.read();
			    } while (ch == ' ' || ch == '\t');
			}
			break;

		    default:
			val.append((char)ch);
			ch = in.read();
			break;
		    }
		}
		if (containsKey(key.toString())) {
		    Object s = get(key.toString());
		    if (s instanceof String) {
			Vector v = new Vector();
			v.addElement((String)s);
			v.addElement(val.toString());
			put(key.toString(), v);
		    } else {
			if (s instanceof Vector) {
			    ((Vector)s).addElement(val.toString());
			    put(key.toString(),s);
			}
		    }
		} else {
		    put(key.toString(), val.toString());
		}
		break;
	    }
	} 
	} finally {
	    fStream.close();
	}
    }

    /**
     * Writes the Configuration to FileOutputStream out 
     */
    public synchronized void save(FileOutputStream out) {
	PrintWriter prnt = new PrintWriter(out,true);

	if (header != null) {
	    prnt.write('#');
	    prnt.println(header);
	}

	prnt.write('#');
	prnt.println(new java.util.Date());

	prnt.write('#');
	prnt.println(_version);
 
	Enumeration e = keys();

	while (e.hasMoreElements()) {
	    String key = (String)e.nextElement();

	    Object s = get(key);

	    if (s instanceof String) {
		prnt.print(key);
		prnt.write(':');
		prnt.print((String)s);
		prnt.write('\n');
	    }
	    else{
		if (s instanceof Vector) {
		    Vector v = (Vector)s;
		    for (int i=0; i<v.size(); i++){
			prnt.print(key);
			prnt.write(':');
			prnt.print((String)v.elementAt(i));
			prnt.write('\n');
			System.out.println("Vector v:"+(String)v.elementAt(i));
		    }
		}
	    }
	}

	prnt.flush();
	prnt.close();
    }

    /**
     * Get attributes value
     */
    public String getAttributeValue(String key) {
	Object o = super.get(key);
	String val = (o instanceof Vector) ?
	    (String)((Vector)o).lastElement() : (String)o;
	return (val == null && defaults != null) ?
	    defaults.getAttributeValue(key) : val;
    }

    /**
     * Set attributes value
     */
    public void setAttributeValue(String key, String val) {
	super.put(key, val);
    }

    /**
     * Get Property value
     */
    public String getProperty(String key, String defaultValue) {
	String val = getAttributeValue(key);
	return (val == null) ? defaultValue : val;
    }

    /**
     * Get attribute names
     */
    public Enumeration attributeNames() {
	Hashtable h = new Hashtable();
	enumerate(h);
	return (h.keys());
    }

    /**
     * List all the properties to PrintStream out
     */
    public void list(PrintStream out) {
	out.println("-- listing ims configuration --");
	Hashtable h = new Hashtable();
	enumerate(h);
	for (Enumeration e = h.keys(); e.hasMoreElements();) {
	    String key = (String)e.nextElement();
	    String val = String.valueOf(h.get(key));
	    if (val.length() > 40) {
		val = val.substring(0, 37) + "...";
	    }
	    out.println(key + ":" + val);
	}
    }

    /**
     * List all the properties to PrintWriter out
     */
    public void list(PrintWriter out) {
	out.println("-- listing properties --");
	Hashtable h = new Hashtable();
	enumerate(h);
	for (Enumeration e = h.keys(); e.hasMoreElements();) {
	    String key = (String)e.nextElement();
	    String val = String.valueOf(h.get(key));
	    if (val.length() > 40) {
		val = val.substring(0, 37) + "...";
	    }
	    out.println(key + ":" + val);
	}
    }

    /**
     * Collect the properties, including the defaults, into h
     */
     private synchronized void enumerate(Hashtable h) {
        if (defaults != null) {
            defaults.enumerate(h);
        }
	String key;
	for (Enumeration e = keys(); e.hasMoreElements();) {
	    try {
		key = (String)e.nextElement();
	    } catch (ClassCastException ce) {
		System.out.println("found a vector in the properties.");
		continue;
	    }
	    h.put(key, get(key));
	}
    }

    private static char toHex(int nibble) {
	return hexDigit[nibble & 0xF];
    }

    /** A table of hex digits */
    private static char[] hexDigit = {
	'0', '1', '2', '3', '4', '5', '6', '7',
	'8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
    
    protected MSConfiguration defaults;

    /**
     * The header line written by save
     */
    private static final String header = "Indexed Message Store Configuration. Please do not edit by hand";
    /**
     * The version line written by save
     */
    private static final String _version = "VERSION=1.1";

    // possible key values
    public static final String CASINOOWNER = "ims-owner";
    public static final String CASINOUSERROOT = "ims-user-root";
    public static final String CASINOINDEXROOT = "ims-index-root";
    public static final String CASINODATAROOT = "ims-data-root";
    public static final String CASINOHASHROOT = "ims-hash-root";
    public static final String CASINOADMROOT = "ims-adm-root";
    public static final String CASINOSHAREDROOT = "ims-shared-root";
    public static final String CASINODATABUCKETS = "ims-data-buckets";
    public static final String CASINOPARSELEVEL = "ims-parse-level";
    public static final String CASINOINITINTERVAL = "ims-init-interval";
    public static final String CASINOAUGMENTINTERVAL = "ims-augment-interval";
    public static final String CASINOMAILHOST = "ims-mail-host";
    public static final String CASINOBASEDN = "ims-basedn";
    public static final String CASINOLDAPSERVER = "ims-ldap-server";
    public static final String CASINOPROXYSERVERSELECTION = "ims-proxy";
    public static final String CASINOIMAPSERVERCAP = "ims-caps-proxy";
    public static final String CASINOFILESYSTEMTYPE = "ims-file-system";
    public static final String CASINOMAXCONNECTIONS= "ims-maxconnections";
    public static final String CASINOQUOTA = "ims-quota";
    public static final String CASINODEFAULTQUOTA = "ims-default-quota";
    public static final String CASINOVARMAIL = "ims-varmail";
    public static final String CASINOPWCHECK = "ims-pwcheck";    

    // possible modes
    /**
     * Default number of buckets for storage of message per site.
     */
    public static final int    DEFAULTDATABUCKETS = 7;
    /**
     * Default Number of parsing levels for messages.
     */
    public static final int    DEFAULTPARSELEVEL = 3;
    /**
     * Default Amount of time between checks/additions to the index.
     */
    public static final int    DEFAULTINITINTERVAL = 30;
    /**
     * Default Amount of time between checks for changes in the
     * directory service.
     */
    public static final int    DEFAULTAUGMENTINTERVAL = 30;
    /**
     * Default hostname for mail
     */
    public static final String DEFAULTMAILHOST = "localhost";
    /**
     * Default directory service search base
     */
    public static final String DEFAULTBASEDN = "";
    /**
     * Default user name of mail server administrator
     */
    public static final String DEFAULTOWNER = "root";
    /**
     * Default Path for root of user area
     */
    public static final String DEFAULTUSERROOT = "/var/opt/SUNWmail/ims/user";
    /**
     * Default Path for storage of mail index
     */
    public static final String DEFAULTINDEXROOT = "/var/opt/SUNWmail/ims/index";
    /**
     * Default Path for mail storage
     */
    public static final String DEFAULTDATAROOT = "/var/opt/SUNWmail/ims/data";
    /**
     * Default Path for storage of hash directories and locks
     */
    public static final String DEFAULTHASHROOT = "/var/opt/SUNWmail/ims/hash";
    /**
     * Default Path for log files and certificates
     */
    public static final String DEFAULTADMROOT = "/var/opt/SUNWmail/ims/adm";
    /**
     * Default Path for shared data such as bboard
     */
    public static final String DEFAULTSHAREDROOT = "/var/opt/SUNWmail/ims/shared";
    /**
     * Default Maximum number of user connections 
     */
    public static final int    DEFAULTMAXCONNECTIONS= 10000;
    /**
     * Default Casino Quota
     */
    public static final String DEFAULTCASINOQUOTA = "OFF";
    /**
     * Default Casino Quota value
     */
    public static final long DEFAULTCASINOQUOTAVAL = 20000000;
    /**
     * Default Casino varmail
     */
    public static final String DEFAULTCASINOVARMAIL = "OFF";
    /**
     * Defaul pwcheck option
     */
    public static final String DEFAULTCASINOPWCHECK = "ldap-bind";
    /**
     * Defaul Directory Server
     */
    public static final String DEFAULTLDAPSERVER = "localhost";   
 
    /**
     * Default imapServerCaps
     */       
    public static final String DEFAULTIMAPSERVERCAP = "IMAP4 IMAP4rev1";
    /**
     * Default proxyServerSelection
     */
    public static final String DEFAULTPROXYSERVERSELECT = "off";
    /**
     * Default file system type
     */
    public static final String DEFAULTFILESYSTEMTYPE = "nlogging";

    /**
     * Proxy server status: on
     */
    public static final String PROXYSERVERON = "on";
    /**
     * Proxy server status: off
     */
    public static final String PROXYSERVEROFF = "off";
    /**
     * Proxy server status: only
     */
    public static final String PROXYSERVERONLY = "only";

    /**
     * File system Type: Safe
     */
    public static final String FILESYSTEMSAFE = "logging";
    /**
     * File system Type: UnSafe
     */
    public static final String FILESYSTEMUNSAFE = "nlogging";


    // value limits
    public static final int    MAXBUCKETS = 101;
    public static final int    MINBUCKETS = 1;
    public static final int    MAXPARSELEVEL = 3;
    public static final int    MINPARSELEVEL = 1;
    public static final int    MAXINITINTERVAL = 365;
    public static final int    MININITINTERVAL = 1;
    public static final int    MAXAUGMENTINTERVAL = 365;
    public static final int    MINAUGMENTINTERVAL = 1;
    public static final int    MINMAXCONNECTIONS = 50;
    public static final int    MAXMAXCONNECTIONS = 2000000000;

    public static final String QUOTAON ="ON";
    public static final String QUOTAOFF ="OFF";

    public static final String VARMAILON ="ON";
    public static final String VARMAILOFF ="OFF";
}
