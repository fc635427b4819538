/*
 * Holds a mail server's domain list, its position relative to a firewall, a routability scope, and
 * a default smart host that is kept only when the position is BEHIND_FIREWALL (value 1). The
 * setters keep that pairing: the one-argument position setter refuses position 1 and clears the
 * host, the two-argument form stores the host only for position 1, and setDefaultSmartHost does
 * nothing unless the position is already 1, so position has to be set before the host. equals and
 * hashCode compare position and scope, the smart host only behind the firewall, and the domains as
 * lists of equal size with the same members. clone gives the copy its own Vector holding the same
 * domain strings.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.Serializable;
import java.util.Vector;

public class MailServerRole implements Serializable, Cloneable {
    private Vector domains;
    private String defaultSmartHost;
    public static final int BEHIND_FIREWALL = 1;
    public static final int NO_FIREWALL = 0;
    public static final int ON_FIREWALL = 2;
    private int posVsFirewall;
    public static final int SCOPE_NOBODY = 0;
    public static final int SCOPE_LOCAL = 1;
    public static final int SCOPE_DOMAINS = 2;
    public static final int SCOPE_ALL = 3;
    private int routabilityScope;
    private static final String sccs_id =
	"@(#)MailServerRole.java\t1.11 02/01/99 SMI";

    public String getClassVersion()
    {
	return sccs_id;
    }

    public Vector getDomains() {
	return domains;
    }

    public boolean isBehindFirewall() {
	// Compares with the literal 1, which is BEHIND_FIREWALL; NO_FIREWALL and ON_FIREWALL both give
	// false.
	if (posVsFirewall == 1) {
	    return true;
	}
	return false;
    }

    public int getPositionVsFirewall() {
	return posVsFirewall;
    }

    public int getRoutabilityScope() {
	return routabilityScope;
    }

    public String getDefaultSmartHost() {
	return defaultSmartHost;
    }

    public void setDomains(Vector newDomains) {
	domains = newDomains;
    }

    public void setPositionVsFirewall(int posVsFirewall)
	    throws Exception {
	// Position 1 is rejected because this form carries no smart host, and the stored position is
	// then left unchanged; any other value is stored and the host is reset to the empty string.
	if (posVsFirewall == 1)
	{
	    throw new Exception("needs a default smarthost");
	}
	else
	{
	    this.posVsFirewall = posVsFirewall;
	    defaultSmartHost = "";
	}
    }

    public void setPositionVsFirewall(int newPositionVsFirewall,
				      String newDefaultSmartHost) {
	posVsFirewall = newPositionVsFirewall;
	// The host is kept only for position 1 and replaced by "" otherwise, so equals never compares
	// a leftover host for the other positions.
	if (newPositionVsFirewall == 1) {
	    defaultSmartHost = newDefaultSmartHost;
	} else {
	    defaultSmartHost = "";
	}
    }

    public void setRoutabilityScope(int newRoutabilityScope) {
	routabilityScope = newRoutabilityScope;
    }

    public void setDefaultSmartHost(String newDefaultSmartHost) {
	// A host given while the role is not behind the firewall is dropped without any error.
	if (posVsFirewall == 1) {
	    defaultSmartHost = newDefaultSmartHost;
	}
    }

    public Object clone()
	throws CloneNotSupportedException {
	MailServerRole result;
	// super.clone copies every field, including the Vector reference; the next line swaps in a
	// cloned Vector so that adding or removing domains on the copy leaves this role alone. A
	// non-null domain list is expected here.
	result = (MailServerRole) super.clone();
	result.setDomains((Vector) getDomains().clone());
	return result;
    }

    /**
     * This method checks the equality of two mail server roles:
     * firewall position, smart host, routability scope and domains.
     */
    public boolean equals(Object obj)
    {
	MailServerRole local, rhs;
	Vector ld, rd;

	local = this;
	rhs = (MailServerRole)obj;

	if (local.getPositionVsFirewall() != rhs.getPositionVsFirewall()) {
	    return false;
	}
	if (local.getPositionVsFirewall() == BEHIND_FIREWALL) {
	    if (!local.getDefaultSmartHost().equals(rhs.getDefaultSmartHost())) {
		return false;
	    }
	}

	if (local.getRoutabilityScope() != rhs.getRoutabilityScope()) {
	    return false;
	}

	ld = local.getDomains();
	rd = rhs.getDomains();

	if ((ld == null && rd != null) || (ld != null && rd == null)) {
	    return false;
	} else if (ld == null || rd == null) {
	    return true;
	}

	int lsize = ld.size();
	int rsize = rd.size();

	if (lsize != rsize) {
	    return false;
	}

	// Two-way containment with equal sizes ignores order and only partly checks repeats: [a, a, b]
	// and [a, b, b] compare equal.
	for (int i = 0; i < lsize; i++) {
	    if (!rd.contains((String) ld.elementAt(i))) {
		return false;
	    }
	}

	for (int i = 0; i < rsize; i++) {
	    if (!ld.contains((String) rd.elementAt(i))) {
		return false;
	    }
	}
	return true;
    }

    public int hashCode()
    {
	// Domain order and repeats are ignored by equals, so only the domain count is hashed.
	int h = getPositionVsFirewall() * 31 + getRoutabilityScope();
	if (getPositionVsFirewall() == BEHIND_FIREWALL && getDefaultSmartHost() != null) {
	    h = h * 31 + getDefaultSmartHost().hashCode();
	}
	if (getDomains() != null) {
	    h = h * 31 + getDomains().size();
	}
	return h;
    }

    public void print()
    {
	// Logs each field at debug level 5, then one line per domain with its index.
	DebugLog.println("************", COMPONENT_ENUM.MTA,5L);
	DebugLog.println("position vs firewall = " + getPositionVsFirewall(),
		 COMPONENT_ENUM.MTA,5L);
	DebugLog.println("routability = " + getRoutabilityScope(),
		 COMPONENT_ENUM.MTA,5L);
	DebugLog.println("smart host = " + getDefaultSmartHost(),
		 COMPONENT_ENUM.MTA,5L);
	Vector domains = getDomains();
	String domain;
	int i;
	int num = domains.size();
	DebugLog.println("# of domains = " + num, COMPONENT_ENUM.MTA,5L);
	for (i = 0; i < num; i++)
	{
	    domain = (String)domains.elementAt(i);
	    DebugLog.println("domain[" + i + "] = " + domain,
		COMPONENT_ENUM.MTA,5L);
	}
	DebugLog.println("************", COMPONENT_ENUM.MTA,5L);
    }
}
