package COM.Sun.sunsoft.ldaps.sims.common;

import java.io.Serializable;

/**
 * One "by" clause of an access rule: who (type and regex) gets which access.
 * type: 1 everybody (*), 2 self, 3 dn, 4 addr, 5 domain, 6 dnattr.
 */
public class AclBy implements Cloneable, Serializable
{
    public int type;
    public String regex;
    public Access access;

    public AclBy()
    {
	type = 1;
	regex = "";
	access = new Access(1);
    }

    /**
     * Two table cells: who, then the access.
     */
    public StringBuffer htmlPrint(LDACatalog cat)
    {
	String who;

	switch (type)
	{
	case 1:  who = cat.gets("Everybody"); break;
	case 2:  who = cat.gets("Self"); break;
	case 3:  who = LDACatalog.printf(cat.gets("Dn=%1"), regex); break;
	case 4:  who = LDACatalog.printf(cat.gets("Address=%1"), regex); break;
	case 5:  who = LDACatalog.printf(cat.gets("Domain=%1"), regex); break;
	default: who = LDACatalog.printf(cat.gets("Dn attribute=%1"), regex); break;
	}
	return new StringBuffer("<TD>").append(who).append("</TD><TD>")
	    .append(cat.gets(access.toString())).append("</TD>");
    }

    public Object clone()
    {
	AclBy by = new AclBy();
	by.type = this.type;
	by.regex = (this.regex == null) ? null : new String(this.regex);
	by.access = (this.access == null) ? null : (Access)(this.access.clone());
	return by;
    }
}
