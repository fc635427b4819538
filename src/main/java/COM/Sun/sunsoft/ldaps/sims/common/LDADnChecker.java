package COM.Sun.sunsoft.ldaps.sims.common;

import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Distinguished name helpers.
 */
public class LDADnChecker
{
    private static LdapName parse(String dn) throws InvalidDNException
    {
	try
	{
	    return new LdapName(dn);
	}
	catch (InvalidNameException e)
	{
	    throw new InvalidDNException(dn);
	}
	catch (IllegalArgumentException e)
	{
	    throw new InvalidDNException(dn);
	}
    }

    /**
     * The i-th RDN counted from the left: 0 gives cn=x for "cn=x, o=y".
     */
    public static String getRDNAt(String dn, int i) throws InvalidDNException
    {
	LdapName name = parse(dn);
	int n = name.size();

	if (i < 0 || i >= n) throw new InvalidDNException(dn);
	return name.get(n - 1 - i);
    }

    /**
     * The DN with attribute types mapped from alias to name and lowercased, values lowercased,
     * and no blanks around the separators: "CN=A, commonName=b" gives "cn=a,cn=b" when
     * commonName is an alias of cn.
     */
    public static String dn_normalize(String dn, Attr attr) throws InvalidDNException
    {
	List rdns = parse(dn).getRdns();
	StringBuffer buf = new StringBuffer();

	for (int i = rdns.size() - 1; i >= 0; i--)
	{
	    String rdn = ((Rdn)rdns.get(i)).toString();
	    StringBuffer part = new StringBuffer();
	    String avas[] = rdn.split("\\+");
	    for (int j = 0; j < avas.length; j++)
	    {
		int eq = avas[j].indexOf('=');
		String type = avas[j].substring(0, eq).trim();
		AttrItem item = (attr == null) ? null : attr.getAttributeFromAlias(type);
		if (item != null) type = item.name;
		if (j > 0) part.append('+');
		part.append(type.toLowerCase()).append('=').append(avas[j].substring(eq + 1).trim().toLowerCase());
	    }
	    if (buf.length() > 0) buf.append(',');
	    buf.append(part);
	}
	return buf.toString();
    }
}
