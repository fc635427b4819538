package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * The whole configuration of the directory server, as read from its files.
 * included_files holds the absolute path of each file read (index 0 is the main file) and
 * included_files_timestamp their modification times (Long) at the same indexes.
 */
public class LdapConf implements Serializable
{
    public MainConf mainconf = new MainConf();
    public Attr attributes = new Attr();
    public Objcl ocl = new Objcl();
    public Acl acl = new Acl();
    public BackEnd backends = new BackEnd();
    public LDAPServiceConf ldap_service = new LDAPServiceConf();
    public SecurityServiceConf security_service = new SecurityServiceConf();
    public WebServiceConf web_service = new WebServiceConf();
    public NisServiceConf nis_service = new NisServiceConf();
    public RadiusServiceConf radius_service = new RadiusServiceConf();
    public LdapLog log = new LdapLog();
    public Vector frontends = new Vector();
    public Vector included_files = new Vector();
    public Vector included_files_timestamp = new Vector();
    public long radius_timeStamp;
    public long nis_timeStamp;
    public boolean errorInConf;
    public boolean saved;
    public boolean modified;
    public StringBuffer errorString;
    public StringBuffer comments;
    public Date timeStamp = new Date();
}
