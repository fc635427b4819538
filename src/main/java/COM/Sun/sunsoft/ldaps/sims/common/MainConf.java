/*
 * Holds the server-wide settings: query limits, ports, the root account, the password hashing
 * scheme, the access object, update logs, two schedules, the profile and any configuration error
 * state. The constructor sets the defaults, and clone builds a fresh default instance and then
 * overwrites every field, cloning the access object and both schedules and copying the strings and
 * the update-log list, so the copy shares no mutable state with the original. The static tables
 * map service numbers to display names, and the string constants name the password schemes, their
 * value tags, bind methods, security modes and schema-check levels.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Vector;

public class MainConf implements Cloneable, Serializable
{
    private static final String copyrights = "Copyright 09/06/99 Sun Microsystems, Inc. All Rights Reserved";

    public boolean lastmod = false;

    private int size_limit;
    private int time_limit;
    private String referral;
    public int ldap_port;
    private boolean bindderef;
    /**
     * The value -1 is also what both the initializer and the constructor assign.
     */
    private int lookupclienthostname = -1;
    private String root_dn;
    public String root_password;
    public String pwhash;
    public int web_port;
    private int schema_check;

    public static final int SERVICE_LDAP = 0;
    public static final int SERVICE_NIS = 1;
    public static final int SERVICE_RADIUS = 2;
    public static final int SERVICE_WEB = 3;

    /**
     * The SERVICE_ constants are indices into this array, so SERVICE_RADIUS, which is 2, yields
     * "RADIUS"; any value outside 0 to 3 throws ArrayIndexOutOfBoundsException. With a null
     * catalog the untranslated name is returned.
     */
    public static String getStringFromService(int service, LDACatalog cat)
    {
	String text[] = {"LDAP", "NIS", "RADIUS", "Web gateway"};
	if (cat != null)
	{
	    return cat.gets(text[service]);
	}
	else
	{
	    return text[service];
	}
    }

    public Object clone()
    {
	MainConf mc = new MainConf();
	
	mc.lastmod = this.lastmod;
	mc.size_limit = this.size_limit;
	mc.time_limit = this.time_limit;
	mc.schema_check = this.schema_check;

	// Every string copied here must be non-null, because new String rejects null.
	mc.access = (Access)(this.access.clone());
	mc.referral = new String(this.referral);
	mc.srvtab = new String(this.srvtab);

	mc.ldap_port = this.ldap_port;
	  
	mc.web_port = this.web_port;
	mc.root_dn = new String(this.root_dn);
	mc.root_password = new String(this.root_password);

	// Elements are appended to the empty Vector that the MainConf constructor created for the
	// copy.
	int sz = this.updateLog.size();
	
	for (int i = 0; i < sz; i++)
	{
	    mc.updateLog.addElement(new String((String)(this.updateLog.elementAt(i))));
	}

	mc.task     = (LDASchedule)(this.task.clone());
	mc.task_cr  = (LDASchedule)(this.task_cr.clone());

	mc.bindderef             = this.bindderef;
	mc.lookupclienthostname  = this.lookupclienthostname;
	mc.pwhash                = new String(this.pwhash);
	
	mc.errorInConf = this.errorInConf;
	mc.maxUsers = this.maxUsers;
	mc.profile = new String(this.profile);

	if (this.errorString != null)
	{
	    mc.errorString = new StringBuffer(this.errorString.toString());
	}

	if (this.comments != null)
	{
	    mc.comments = new StringBuffer(this.comments.toString());
	}

	return (Object)mc;
    }
    
    public MainConf()
    {
	this.referral = "";
	this.lastmod = false;

	// Defaults to 500 entries per search and 3600 seconds.
	this.size_limit = 500;
	this.time_limit = 3600;

	this.schema_check = SCHEMA_CHECK_OFF;

	// 389 is the standard LDAP port.
	this.ldap_port = 389;
	this.web_port  = 1760;

	this.root_dn = "";
	this.updateLog = new Vector();
	this.root_password = "";

	this.bindderef = true;
	this.lookupclienthostname = -1;

	// Passwords default to the crypt scheme, whose value tag is CRYPT_TAG.
	this.pwhash = PWD_CRYPT;

	this.errorInConf = false;
	this.errorString = null;
	this.maxUsers = 256;

	this.profile = PROF_STANDARD;

        task = new LDASchedule(1);
        task_cr = new LDASchedule(1);
    }

    /**
     * Field initializers run before the constructor body, so access and srvtab are already set
     * when the constructor starts.
     */
    public Access access =  new Access(7);
    public String srvtab = "";
    public Vector updateLog;
    public LDASchedule task;
    public LDASchedule task_cr;
    public int maxUsers;
    public StringBuffer comments;
    public boolean errorInConf;
    public StringBuffer errorString;
    public String profile;

    public static final String PROF_STANDARD = "standard";
    public static final String PROF_MCM      = "mcm";

    public static final String PWD_NONE  = "none";
    public static final String PWD_CRYPT = "crypt";
    public static final String PWD_SUNDS = "sunds";

    public static final String CRYPT_TAG = "{crypt}";
    public static final String SUNDS_TAG = "{sunds}";
    public static final String NONE_TAG  = "";

    public static final String SIMPLE_METHOD = "simple";
    public static final String SASL_SIMPLE_METHOD = "sasl";
    public static final String SASL_MD5_METHOD = "sasl(cram-md5)";
    public static final String SASL_EXTERNAL_METHOD = "sasl(external)";

    public static final String SIMPLE_SECURITY_MODE = "insecure";
    public static final String SSL_SECURITY_MODE = "sslport";
    public static final String TLS_SECURITY_MODE = "tls";

    /**
     * Schema checking defaults to SCHEMA_CHECK_OFF, which the constructor assigns.
     */
    public static final int SCHEMA_CHECK_ON     = 1;
    public static final int SCHEMA_CHECK_OFF    = 2;
    public static final int SCHEMA_CHECK_STRONG = 3;
}
