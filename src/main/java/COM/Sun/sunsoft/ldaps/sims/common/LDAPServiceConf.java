/*
 * Holds LDAP service settings with fixed defaults, copies them with clone, and renders them as an
 * HTML table. htmlPrint translates each row template through the catalog and passes it, with the
 * field's value, to LDACatalog.printf, appending the rows in a fixed order.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * Defaults: 500 entries, 3600 seconds, port 389.
 */
public class LDAPServiceConf implements Cloneable, Serializable
{
    private static final String copyrights = "Copyright 09/06/99 Sun Microsystems, Inc. All Rights Reserved";

    public int size_limit = 500;
    public int time_limit = 3600;
    public String referral = null;
    public int ldap_port = 389;
    public boolean bindderef = true;
    /**
     * Tri-state: -1 unspecified (row omitted from the HTML), 1 yes, any other value no.
     */
    public int lookupclienthostname = -1;
    /**
     * Null by default; clone copies it only when set, and htmlPrint never prints it.
     */
    public StringBuffer comments;

    public Object clone()
    {
	LDAPServiceConf conf = new LDAPServiceConf();
	conf.size_limit = this.size_limit;
	conf.time_limit = this.time_limit;
	// referral may be null and stays null in the copy.
	if (this.referral != null)
	{
	    conf.referral = new String(this.referral);
	}
	conf.ldap_port = this.ldap_port;
	conf.bindderef = this.bindderef;
	conf.lookupclienthostname = this.lookupclienthostname;
	
	if (this.comments != null)
	{
	    // StringBuffer is mutable, so a new buffer keeps edits to the clone from reaching this
	    // object.
	    conf.comments = new StringBuffer(this.comments.toString());
	}

	// The copy comes from the constructor rather than super.clone, so any new field must be copied
	// by hand above.
	return (Object)conf;
    }

    public LDAPServiceConf()
    {
    }

    public StringBuffer htmlPrint(LDACatalog cat)
    {
	// The header markup itself is the catalog key.
	StringBuffer buf = new StringBuffer(cat.gets("<H2><U><A NAME=\"ldap\">LDAP</A></U></H2>\n<TABLE CELLPADDING=2>\n"));
	// Both translated words are looked up once and shared by the two yes/no rows.
	String yes = cat.gets("Yes");
	String no  = cat.gets("No");

	buf.append(LDACatalog.printf(cat.gets("<TR><TH ALIGN=LEFT>LDAP port</TH><TD>%1</TD></TR>\n"),
			  Integer.toString(ldap_port)));

	buf.append(LDACatalog.printf(cat.gets("<TR><TH ALIGN=LEFT>Dereference alias in bind</TH><TD>%1</TD></TR>\n"),
			  (bindderef ? (yes) : (no))));

	// -1 means the setting is not specified
	if (lookupclienthostname != -1) {
	    // For example, 1 prints Yes, while 0 or 2 prints No.
	    buf.append(LDACatalog.printf(cat.gets("<TR><TH ALIGN=LEFT>LookUp Client Host Names</TH><TD>%1</TD></TR>\n"),
			      (lookupclienthostname == 1 ? (yes) : (no))));
	}

	buf.append(LDACatalog.printf(cat.gets("<TR><TH ALIGN=LEFT>Search size limit (entries)</TH><TD>%1</TD></TR>\n"),
			  Integer.toString(size_limit)));

	buf.append(LDACatalog.printf(cat.gets("<TR><TH ALIGN=LEFT>Search time limit (second)</TH><TD>%1</TD></TR>\n"),
			  Integer.toString(time_limit)));

        buf.append(LDACatalog.printf(cat.gets("<TR><TH ALIGN=LEFT>Default referral host</TH><TD>%1</TD></TR>\n"),
			  (referral == null ? "-" : referral)));

	// The closing tag is appended as is, without a catalog lookup.
	buf.append("</TABLE>\n");

	return buf;
    }
}
