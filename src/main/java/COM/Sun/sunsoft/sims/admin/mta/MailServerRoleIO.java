/*
 * Reads the mail server's role from the MTA configuration and admin server properties, and writes
 * a requested role back. The role covers the firewall position, the smart host, the routability
 * scope and the hosted domains. The constructor caches that state in fields, get() copies it into
 * a MailServerRole, and set() compares a requested role with the cached state. set() then applies
 * the changes in a fixed order: firewall layout (installBehindFirewall/installNoFirewall), then
 * domain additions and removals (addDomain/removeDomain), then scope
 * (setRoutabilityScopeLocal/Domains). The scope methods edit rewrite rules and the
 * USE_REVERSE_DATABASE option. set() saves the configuration reader and channel properties, and
 * after a firewall change it may rewrite the anti-spam rules. main drives one such change from the
 * command line and checks the result by reading the configuration again.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each instance reads its state once at construction, and set() updates its fields as it edits the
 * configuration, so one instance can serve several get/set calls without reloading.
 */
public class MailServerRoleIO {
    /**
     * Static but reassigned by every constructor with that instance's default locale; it supplies
     * the GUI names and descriptions given to channels added to the channel properties.
     */
    private static ResourceBundle rb;
    private Locale myLocale = Locale.getDefault();

    private Vector domains;
    private String rootdomain;
    private String defaultSmartHost;
    /**
     * Holds 1 when the configuration reports the MTA behind a firewall and 0 otherwise, set at
     * construction only.
     */
    private int posVsFirewall;
    private boolean behindFirewall;
    public static final String ASP_SCOPE_NOBODY = "nobody";
    public static final String ASP_SCOPE_LOCAL = "local";
    public static final String ASP_SCOPE_DOMAINS = "domains";
    public static final String ASP_SCOPE_ALL = "all";
    /**
     * Encoded as 0 = nobody, 1 = local, 2 = domains, 3 = all, matching the ASP_SCOPE_* strings;
     * set() keeps it in step with the MTA "scope" property.
     */
    private int routabilityScope;

    private AdminServerProperties asp = new AdminServerProperties();
    private MTAConfigFile mcf;
    private ConfigFileReader cfr;
    private ChannelProperties cp;
    private DefaultChannelConfig dcc;
    /**
     * Found by intranetChannel(): the first listed SMTP_INTRANET channel, or tcp_local when none
     * is listed, and null if neither exists; addDomain and removeDomain edit its rewrite rules.
     */
    private ImtaChannel tcp_intranet;
    private ImtaChannel local_channel;
    /**
     * Null when no channel has this name, and the scope methods then skip it.
     */
    private ImtaChannel tcp_lan;	// possible downstream

    /*
    * Domain name, read from the "domainname" admin server property
    */
    private String defaultDomain;



    private static final String sccs_id = "@(#)MailServerRoleIO.java\t1.35 08/14/98 SMI";
    public String getClassVersion() { return sccs_id; }



    public MailServerRoleIO(MTAConfigFile mcf) throws IOException {

	try {
	    rb = ResourceBundle.getBundle(
	    "COM.Sun.sunsoft.sims.admin.mta.MTAResourceBundle", myLocale);

	    this.mcf = mcf;
	    this.cfr = mcf.getConfigFileReader();
	    this.cp = mcf.getChannelProperties();
	    // The firewall flag comes from the channel configuration itself, not from an admin
	    // property, so it reflects how the channels are currently laid out.
	    behindFirewall = cfr.isBehindFirewall();
	    if (behindFirewall)
		posVsFirewall = 1;
	    else
		posVsFirewall = 0;

	    tcp_intranet=intranetChannel();

	    // The local channel is required; without it construction fails, and the catch below turns
	    // the error into an IOException.
	    local_channel = cfr.getChannel("l");
	    if (local_channel == null)
		throw new ChannelNotConfiguredException("IMTA",
		"no local channel.");

	    tcp_lan = cfr.getChannel("tcp_lan");

	    // When not behind a firewall the smart host is the empty string, not null, so the
	    // comparison in set() has a value to compare against.
	    if (behindFirewall)
		defaultSmartHost = cfr.getDefaultSmartHost();
	    else
		defaultSmartHost = ""; // was not behind before
	    DebugLog.println("default smartHost: "+defaultSmartHost,
		COMPONENT_ENUM.MTA, 5L);

	    String val;
	    val = asp.getProperty("MTA", "scope");
	    if (val != null) {
		if (val.equals(ASP_SCOPE_NOBODY))
		    routabilityScope = 0;
		else if (val.equals(ASP_SCOPE_LOCAL))
		    routabilityScope = 1;
		else if (val.equals(ASP_SCOPE_ALL))
		    routabilityScope = 3;
		else // "domains" or wrong value
		    routabilityScope = 2;
	    } else {
		// A missing "scope" property gives the same result as "domains": for example, a fresh
		// setup with no property starts at scope 2.
		routabilityScope = 2;
	    }
	    DebugLog.println("routability scope = "+routabilityScope,
		COMPONENT_ENUM.MTA, 5L);

	    // domains is the comma-separated list split up; rootdomain is the single root domain
	    // property.
	    domains = AdminUtils.stringToVector(asp.getProperty("MTA", "domains"), ",");
            rootdomain = asp.getProperty("MTA", "rootdomain");

	    // DefaultChannelConfig receives a one-element vector holding this host's fully qualified
	    // name plus the domain list, and later builds template channels for the firewall changes.
	    Vector v = new Vector();
	    String h = cfr.getFullyQualifiedHostName();
	    v.addElement(h);

	    dcc = new DefaultChannelConfig(v, domains);

	    defaultDomain = asp.getProperty("MTA",
		"domainname");
	} catch (MTAConfigFileException rfgfe) {
	    // Both configuration exceptions leave the constructor as IOException with the same suffix,
	    // so callers handle a single exception type.
	    throw new IOException(rfgfe.getMessage()+" - IMTA configuration file corrupted.");
	} catch (ChannelNotConfiguredException cnfe) {
	    throw new IOException(cnfe.getMessage()+" - IMTA configuration file corrupted.");
	} catch (IOException ioe) {
	    throw ioe;
	}
    }


    /**
    * Creates a MailServerRole object holding actual configuration
    * and returned for update
    */
    public MailServerRole get() {
	// Any exception is printed or swallowed, so a role object is returned in every case, possibly
	// only partly filled.
	MailServerRole msr = new MailServerRole();

	try {
	    if (behindFirewall)
		msr.setPositionVsFirewall(1,
		    defaultSmartHost);
	    else
		msr.setPositionVsFirewall(0);
		// The else governs only the call above, so the scope is set for both firewall positions.
		msr.setRoutabilityScope(routabilityScope);
	    msr.setDomains(domains);
	} catch (Exception e) {
	    e.printStackTrace();
	} catch (Throwable t) {
	}
	return msr;
    }

/**
 * Steps run in order: firewall, domains, scope, save. Domains come before scope, so addDomain
 * applies the old scope: moving from local to domains while adding "example.com" adds no rule in
 * addDomain, then setRoutabilityScopeDomains adds rules for every domain including it.
 */
public void set(MailServerRole msr) throws IOException, MTAConfigFileException {
    boolean needUpdateMapping = false;
    try {

	// behindFirewall
	// msr.isBehindFirewall == false && behindFirewall == false
	//    nothing to do
	// msr.isBehindFirewall == false && behindFirewall == true
	//    installNoFirewall();
	// msr.isBehindFirewall == true && behindFirewall == false
	//    installBehindFirewall(smartHost);
	// msr.isBehindFirewall == true && behindFirewall == true
	//    if smarthost has changed, change the SMART_HOST mapping

	    if (msr.isBehindFirewall() && ! behindFirewall) {
		// A missing smart host stops the change before any channel is touched.
		defaultSmartHost = msr.getDefaultSmartHost();
		if (defaultSmartHost == null)
		    throw new MTAConfigFileException("IMTA",
			"no smarthost specified.");
		installBehindFirewall(defaultSmartHost);
		behindFirewall = true;
		needUpdateMapping = true;
	    } else if (! msr.isBehindFirewall() && behindFirewall) {
		installNoFirewall();
		// The flag is cleared only after installNoFirewall, because that method does nothing
		// unless behindFirewall is still true.
		behindFirewall = false;
		needUpdateMapping = true;
	    } else if (behindFirewall &&
	    ! msr.getDefaultSmartHost().equals(defaultSmartHost)) {
		defaultSmartHost = msr.getDefaultSmartHost();
		cfr.setDefaultSmartHost(defaultSmartHost);
	    }


	// domains
	// add the new domains, remove the ones no longer listed;
	// depending on scope, rewrite rules are added
	// update asp for domains
	Vector v;
	// A null domain vector leaves the domain list untouched, while an empty vector removes every
	// configured domain.
	if ((v = msr.getDomains()) != null) {
	    for (int i=0;i < v.size();i++) {
		String d = (String)v.elementAt(i);
		// addDomain appends to domains, so a name repeated in the request is added only once.
		if (! domains.contains(d))
		    addDomain(d);
	    }
	    // The index advances only when a domain is kept, because removeDomain shrinks the vector
	    // being walked: with [a,b,c] and a request of [a,c], i=0 keeps a, i=1 removes b and c
	    // shifts to 1, i=1 keeps c.
	    int i = 0;
	    while (i < domains.size()) {
		String d = (String)domains.elementAt(i);
		if (! v.contains(d))
		    removeDomain(d);
		else
		    i++;
	    }
	}


	// routabilityScope
	// if (routabilityScope != msr.getRoutabilityScope())
	// switch to nobody, local, domains, everybody or do nothing
	// update asp for scope
	if (routabilityScope != msr.getRoutabilityScope()) {
	    switch (msr.getRoutabilityScope()) {
		case 0:
		    // no rewrite rules for domains
		    // and USE_REVERSE_DATABASE set to "0"
		    if (routabilityScope != 1)
			setRoutabilityScopeLocal();
		    asp.setProperty("MTA", "scope",
			ASP_SCOPE_NOBODY);
		    routabilityScope = 0;
		    break;
		case 1:
		    // change rewrite rules
		    if (routabilityScope != 0)
			setRoutabilityScopeLocal();
		    asp.setProperty("MTA", "scope",
			ASP_SCOPE_LOCAL);
		    routabilityScope = 1;
		    break;
		case 2:
		    // change rewrite rules and set USE_REVERSE_DATABASE
		    if (routabilityScope != 3)
			setRoutabilityScopeDomains();
		    asp.setProperty("MTA", "scope",
			ASP_SCOPE_DOMAINS);
		    routabilityScope = 2;
		    break;
		case 3:
		    // the rules are already in place when coming from domains
		    if (routabilityScope != 2)
			setRoutabilityScopeDomains();
		    asp.setProperty("MTA", "scope",
			ASP_SCOPE_ALL);
		    routabilityScope = 3;
		    break;
		// Any other requested value changes neither the field nor the property.
		default:
	    }
	}
	// Both stores are saved on every successful call, even when nothing changed.
	cfr.save();
	cp.save();
	// After a firewall change, when the "enterprise.configured" property is "yes", the current
	// anti-spam rules are read and written back over the new channel layout.
	if (needUpdateMapping == true) {
	    if ("yes".equals(asp.getProperty("MTA",
		"enterprise.configured"))) {
		AntiSpamMappingManager manager =
			    new AntiSpamMappingManager(mcf);
		manager.saveRules(manager.getRules());
		}
	    }

    } catch (MTAConfigFileException mcfe) {
	mcfe.printStackTrace();
	DebugLog.println(mcfe.getMessage(),
	    COMPONENT_ENUM.MTA, 5L);
	throw mcfe;
    } catch (ChannelNotConfiguredException cnce) {
	cnce.printStackTrace();
	DebugLog.println(cnce.getMessage(),
	    COMPONENT_ENUM.MTA, 5L);
	// A missing channel reaches the caller as an IOException carrying the same message.
	throw new IOException(cnce.getMessage());
    } catch (IOException ioe) {
	ioe.printStackTrace();
	DebugLog.println("IO exception: "+ioe.getMessage(),
	    COMPONENT_ENUM.MTA, 5L);
	throw ioe;
    } catch (Exception e) {
	e.printStackTrace();
	DebugLog.println("Exception while uptading mapping tables: "+e.getMessage(),
	    COMPONENT_ENUM.MTA, 5L);
	throw new IOException("Exception while uptading mapping tables: "+e.getMessage());
    }
}



    // Removes the rewrite rules of the local domains and
    // turns off the reverse database.
    private void setRoutabilityScopeLocal()
    throws ChannelNotConfiguredException {

	// Rules whose pattern is this host's fully qualified name are never removed here.
	String hostname = cfr.getFullyQualifiedHostName();

	// update the local channel rewrite rules
	Vector rr = local_channel.getRewriteRules();
	// look through the current rewrite rules and remove the local domains
	for (int i=0; i<rr.size(); ++i) {
	    MTARewriteRule mrr = (MTARewriteRule)rr.elementAt(i);
	    // Rules with direction flag 2 are kept untouched.
	    if (mrr.getDirectionFlag() != 2) {

		String pat = mrr.getPattern();
		if (!pat.equals(hostname)) {
		    if (domains.contains(pat)) {
			rr.removeElement(mrr);
			// Stepping back after a removal makes the next pass re-examine the slot now occupied
			// by the following rule.
			--i;
		    }
		}
	    }
	}
	local_channel.setRewriteRules(rr);

	// update the tcp_lan channel if it exists
	if (tcp_lan != null) {
	    Vector tcp_lan_rr = tcp_lan.getRewriteRules();
	    // look through the current rewrite rules and remove the local domains
	    for (int i=0; i<tcp_lan_rr.size(); ++i) {
		MTARewriteRule mrr = (MTARewriteRule)tcp_lan_rr.elementAt(i);
		if (mrr.getDirectionFlag() != 2) {

		    String pat = mrr.getPattern();
		    if (!pat.equals(hostname)) {
			if (domains.contains(pat)) {
			    tcp_lan_rr.removeElement(mrr);
			    --i;
			}
		    }
		}
	    }
	    tcp_lan.setRewriteRules(tcp_lan_rr);
	}

	// update the imta options - turn off USE_REVERSE_DATABASE
	MTA_UTILS.imtaOptions.set("USE_REVERSE_DATABASE", "0");
	MTA_UTILS.imtaOptions.save();

	return;
    }


    private void setRoutabilityScopeDomains()
    throws ChannelNotConfiguredException {

	String hostname = cfr.getFullyQualifiedHostName();

	// update the local channel rewrite rules - add forwarding for the domains
	Vector rr = local_channel.getRewriteRules();
	// One rule is added per domain with no check for an existing one; a domain whose rule fails to
	// parse is logged at level 1 and skipped.
	int ndomains = domains.size();
	for (int d=0; d < ndomains; ++d) {
	    String dom = (String)domains.elementAt(d);
	    try {
		rr.addElement(MTARewriteRule.parse(dom + " $E$U@" + hostname));
	    } catch (Exception e) {
		DebugLog.println("[setRoutabilitydomains] domain "+ dom+" ignored.",
		    COMPONENT_ENUM.MTA, 1L);
	    }
	}
	local_channel.setRewriteRules(rr);

	// update the tcp_lan channel if it exists
	if (tcp_lan != null) {
	    Vector tcp_lan_rr = tcp_lan.getRewriteRules();
	    for (int d=0; d < ndomains; ++d) {
		String dom = (String)domains.elementAt(d);
		try {
		    // Each domain gets the same fixed template on tcp_lan, so only the pattern varies.
		    tcp_lan_rr.addElement(MTARewriteRule.parse(dom + " $F$B$U$Qtcp_lan%sims_gateway@tcp_lan-daemon"));
		} catch (Exception e) {
		    DebugLog.println("[setRoutabilitydomains] domain "+ dom+" ignored.",
		    COMPONENT_ENUM.MTA, 1L);
		}
	    }
	    tcp_lan.setRewriteRules(tcp_lan_rr);
	}

	// update the imta options
	MTA_UTILS.imtaOptions.set("USE_REVERSE_DATABASE", "5");
	MTA_UTILS.imtaOptions.save();


	return;
    }



    private void addDomain(String newDomain)
    throws MTAConfigFileException {

	// update rewriting rules
	if (!domains.contains(newDomain)) {
	    // Rules are added only under scope 2 or 3; under 0 or 1 the domain is only recorded, and
	    // the rules come later from setRoutabilityScopeDomains.
	    if ((routabilityScope == 2) ||
	    (routabilityScope == 3)) {
		MTARewriteRule mrr = new MTARewriteRule(
			"l");
		mrr.setPattern(newDomain);
		mrr.setTemplate("$D");
		mrr.setRoutingSystem(cfr.getFullyQualifiedHostName());
		local_channel.getRewriteRules().addElement(mrr);

		MTARewriteRule intranet_mrr = new MTARewriteRule(
			tcp_intranet.getChannelName());
		intranet_mrr.setRoutingSystem((String)tcp_intranet.getRoutingSystem().firstElement());
		// For "sales.example.com" the intranet rule matches ".sales.example.com" and routes
		// through the first routing system of the intranet channel.
		intranet_mrr.setPattern("." + newDomain);
		intranet_mrr.setTemplate("$H." + newDomain);
		intranet_mrr.setProtocoleFlag(1);
		tcp_intranet.getRewriteRules().addElement(intranet_mrr);
		cfr.setChannel(tcp_intranet);
	    }

	    domains.addElement(newDomain);
	    // The property is rewritten as the comma-joined list after each add, so it matches the
	    // field even if a later step fails.
	    asp.setProperty("MTA", "domains",
		AdminUtils.vectorToString(domains, ",") );
	}

	return;
    }


    private void removeDomain(String domain)
    throws MTAConfigFileException {

	// update rewritting rules
	if (domains.contains(domain)) {
	    // Removal does not depend on the scope: any local-channel rule whose pattern equals the
	    // domain is dropped.
	    Vector rr = local_channel.getRewriteRules();

	    // remove the domain
	    for (int i=0; i<rr.size(); ++i) {
		MTARewriteRule mrr = (MTARewriteRule)rr.elementAt(i);
		if (mrr.getPattern().equals(domain)) {
		    rr.removeElementAt(i);
		    // The index steps back so the rule that shifted into slot i is checked too.
		    --i;
		}
	    }
	    local_channel.setRewriteRules(rr);

	    rr = tcp_intranet.getRewriteRules();

	    // remove the subdomains
	    for (int i=0; i<rr.size(); ++i) {
		MTARewriteRule mrr = (MTARewriteRule)rr.elementAt(i);
		String pat = mrr.getPattern();
		// Only the rule whose pattern is "." followed by this domain is dropped, so the rules of
		// other configured domains such as ".sales.example.com" stay.
		if (pat.equals("." + domain)) {
		    rr.removeElementAt(i);
		    --i;
		}
	    }
	    tcp_intranet.setRewriteRules(rr);

	    domains.removeElement(domain);
	    asp.setProperty("MTA", "domains",
		AdminUtils.vectorToString(domains, ","));
	}

	return;
    }


    // Moves the tcp_local rules into a default router channel pointing
    // to the smart host, and turns the intranet channel into tcp_local.

    private void installBehindFirewall(String smartHost)
    throws MTAConfigFileException, ChannelNotConfiguredException {

        // The inner catches log and rethrow the two checked exceptions and wrap any other
        // Exception; the outer catch also wraps Errors, so callers see only these two exception
        // types.
        String tcp_local = "tcp_local";
        Vector vs = new Vector();
        Vector v = new Vector();
	try {
	try {
	    ImtaChannel c1 = cfr.getChannel(tcp_local);
	    if (c1 == null)
		throw new ChannelNotConfiguredException("IMTA",
		    tcp_local + " not configured.");
	    // SMTP_ROUTER
	    // copy in tcp_default_router the rewriting rules of tcp_local
	    // change routing system
	    Vector vRewrite = c1.getRewriteRules();
	    // The router channel is built from the template toward the smart host on port 25 with
	    // routing system "tcp-daemon".
	    ImtaChannel c2 = dcc.getChannel(CHANNEL_TYPE.SMTP_ROUTER.getType(), "tcp_default_router",
		"tcp-daemon", smartHost, 25);
	    Vector v2 = c2.getRewriteRules();
	    if (v2 == null)
		v2 = new Vector();
	    for (int i=0;i < vRewrite.size();i++) {
		MTARewriteRule mrr = (MTARewriteRule)vRewrite.elementAt(i);
		// Each tcp_local rule object is modified in place and now belongs to the router channel.
		mrr.setRoutingSystem("tcp-daemon");
		v2.addElement(mrr);
	    }
	    c2.setInclude(c1.getInclude());
	    c2.setRewriteRules(v2);
	    cfr.addChannel(c2);
	    cp.addChannel("tcp_default_router",
		rb.getString("CHANNEL_NAME_SMTP_ROUTER"),
		CHANNEL_TYPE.SMTP_ROUTER.getType(),
		rb.getString("CHANNEL_DESC_SMTP_ROUTER"));
	    // tcp_local is deleted by its GUI name only after the router channel holding its rules has
	    // been added.
	    mcf.deleteChannel(cp.getGuiName(c1.getChannelName()));


	// SMTP_INTRANET
	// if there is no intranet channel, create it and
	// route each subdomain of the root domain onto tcp_intranet-daemon.
	// The intranet channel is then renamed tcp_local,
	// with tcp_local-daemon as routing system.
	    ImtaChannel c3 = null;
	    // An intranet channel is created only when the channel properties list none of that type.
	    if (cp.listChannelOfType(CHANNEL_TYPE.SMTP_INTRANET.getType()).
		size() == 0) {
		c3 = dcc.getChannel(CHANNEL_TYPE.SMTP_INTRANET.getType(),
		    "tcp_intranet", null, null, 0);
		cfr.addChannel(c3);
		cp.addChannel(c3.getChannelName(),
		    rb.getString("CHANNEL_NAME_SMTP_INTRANET"),
		CHANNEL_TYPE.SMTP_INTRANET.getType(),
		rb.getString("CHANNEL_DESC_SMTP_INTRANET")
		    );


		for (int i=0; i < domains.size(); i++) {
		    String thisDomain = (String)domains.elementAt(i);
		    // The root domain must appear after the first character: with rootdomain "example.com"
		    // and domain "sales.example.com" the index is 6 and subdomain is "sales", giving
		    // patterns "sales" and ".sales". A domain equal to the root has index 0 and is
		    // skipped.
		    if (thisDomain.indexOf(rootdomain) > 0) {
                        String subdomain = thisDomain.substring(0, thisDomain.indexOf(rootdomain)-1);
                    
                        String thisDomainRule =  subdomain.concat(" $U%" + thisDomain + "@tcp_intranet-daemon");
			MTARewriteRule newRewriteRule = MTARewriteRule.parse(thisDomainRule);
			c3.getRewriteRules().addElement(newRewriteRule);

                        thisDomainRule=  ".".concat(subdomain).concat(" $U%$H." + thisDomain + "@tcp_intranet-daemon");
			MTARewriteRule anotherNewRewriteRule = MTARewriteRule.parse(thisDomainRule);
			c3.getRewriteRules().addElement(anotherNewRewriteRule);
		    }
		}
	    } else {
		// already exists
		c3 = cfr.getChannel("tcp_intranet");
		if (c3 == null)
		    c3 = intranetChannel();
	    }
	    // The channel's old entry is deleted before the rename, because it is added again below
	    // under the tcp_local name.
	    mcf.deleteChannel(cp.getGuiName(c3.getChannelName()));

	    // tcp_local-daemon as routing system.
	    c3.setChannelName(tcp_local);
	    vs.addElement("tcp_local-daemon");
	    c3.setRoutingSystem(vs);
	    cfr.addChannel(c3);
	    cp.addChannel(c3.getChannelName(),
		rb.getString("CHANNEL_NAME_SMTP_INTRANET"),
		CHANNEL_TYPE.SMTP_INTRANET.getType(),
		rb.getString("CHANNEL_DESC_SMTP_INTRANET")
		);
	} catch (ChannelNotConfiguredException cnce) {
	    cnce.printStackTrace();
	    DebugLog.println(cnce.getMessage(),
		    COMPONENT_ENUM.MTA, 5L);
	    throw cnce;
	} catch (MTAConfigFileException mcfe) {
	    mcfe.printStackTrace();
	    DebugLog.println(mcfe.getMessage(),
		    COMPONENT_ENUM.MTA, 5L);
	    throw mcfe;
	} catch (Exception e) {
	    throw new MTAConfigFileException("IMTA", e.getMessage());
	}
	} catch (Throwable t) {
	    // Both checked types pass through unchanged; anything else becomes an
	    // MTAConfigFileException carrying its message.
	    if (t instanceof ChannelNotConfiguredException)
		throw (ChannelNotConfiguredException)t;
	    if (t instanceof MTAConfigFileException)
		throw (MTAConfigFileException)t;
	    throw new MTAConfigFileException("IMTA", t.getMessage());
	}

	return;
    }


    /**
    * Undoes the firewall setup. When tcp_intranet exists, the rules of
    * tcp_local go back to it and tcp_local takes over the default router
    * channel. Otherwise tcp_local is renamed tcp_intranet and a new
    * tcp_local is built from the default router channel.
    */
    public void installNoFirewall()
    throws ChannelNotConfiguredException {

	String tcp_local = "tcp_local";
        Vector routing = new Vector();

	try {
	    // Nothing is done unless the cached state says the MTA is behind a firewall.
	    if (behindFirewall) {
		ImtaChannel c1 = null;
		if ((c1 = cfr.getChannel("tcp_intranet")) != null) {
		    ImtaChannel c2 = cfr.getChannel("tcp_local");
		    if (c2 != null) {
			Vector vr = c2.getRewriteRules();
			for (int i=0;i < vr.size();i++) {
			    MTARewriteRule mrr = (MTARewriteRule)vr.elementAt(i);
			    // Every tcp_local rule except the one with pattern "[]" moves to tcp_intranet;
			    // that rule stays on tcp_local.
			    if (! mrr.getPattern().equals("[]")) {
				c1.getRewriteRules().addElement(mrr);
				vr.removeElementAt(i);
				--i;
			    }
			}
			c1.setRoutingSystem("tcp_intranet-daemon");

			ImtaChannel c3 =
			    cfr.getChannelOfRoutingSystem(
			    "tcp-daemon");
			// The default router is found by its routing system "tcp-daemon", not by name; its
			// rules and include move into tcp_local before it is deleted.
			if (c3 != null) {
			    // copy the remaining rules from the
			    // default router channel
			    Vector vRewrite = c3.getRewriteRules();
			    for (int i=0;i < vRewrite.size();i++)
				c2.getRewriteRules().addElement(
				    (MTARewriteRule)vRewrite.elementAt(i));
			    c2.setInclude(c3.getInclude());
				c2.setRoutingSystem("tcp-daemon");
			    cfr.setChannel(c2);

			    mcf.deleteChannel(cp.getGuiName(c3.getChannelName()));
			} else
			    throw new ChannelNotConfiguredException("IMTA", "no default router channel.");
		    } else // if tcp_local doesn't exist
			throw new ChannelNotConfiguredException("IMTA", "tcp_local channel does not exist.");
		} else {
		    // if tcp_intranet does not exist

		    // change the name to tcp_intranet
		    ImtaChannel c2 = cfr.getChannel("tcp_local");
		    mcf.deleteChannel(cp.getGuiName(c2.getChannelName()));
		    c2.setChannelName("tcp_intranet");
		    routing.addElement("tcp_intranet-daemon");
		    c2.setRoutingSystem(routing);
		    cfr.addChannel(c2);
		    cp.addChannel(c2.getChannelName(),
			rb.getString("CHANNEL_NAME_SMTP_INTRANET"),
				    CHANNEL_TYPE.SMTP_INTRANET.getType(),
				    rb.getString("CHANNEL_DESC_SMTP_INTRANET")
				    );
		    // in tcp-daemon rr should be moved to tcp_local
		    // it will be routed with the same routing system
		    ImtaChannel i = dcc.getChannel(
				CHANNEL_TYPE.SMTP_INTERNET.getType(),
				tcp_local,
				"tcp-daemon",
				null, 0);
		    ImtaChannel c3 =
			cfr.getChannelOfRoutingSystem(
			    "tcp-daemon");
		    if (c3 != null) {
			Vector vRewrite = c3.getRewriteRules();
			for (int x=0;x < vRewrite.size();x++)
			    i.getRewriteRules().addElement(
				(MTARewriteRule)vRewrite.elementAt(x));
			i.setInclude(c3.getInclude());
			// The router is deleted before the new tcp_local is added, so at most one channel uses
			// "tcp-daemon" afterwards.
			mcf.deleteChannel(cp.getGuiName(c3.getChannelName()));
			cfr.addChannel(i);
			cp.addChannel(i.getChannelName(),
			    rb.getString("CHANNEL_NAME_SMTP_INTERNET"),
				    CHANNEL_TYPE.SMTP_INTERNET.getType(),
				    rb.getString("CHANNEL_DESC_SMTP_INTERNET")
				    );
		    } else
			throw new ChannelNotConfiguredException("IMTA", "no default router channel.");
		}
	    }
	} catch (ChannelNotConfiguredException cnce) {
	    cnce.printStackTrace();
	    DebugLog.println(cnce.getMessage(),
		COMPONENT_ENUM.MTA, 5L);
	    throw cnce;
	} catch (MTAConfigFileException mcfe) {
	    mcfe.printStackTrace();
	    DebugLog.println(mcfe.getMessage(),
		COMPONENT_ENUM.MTA, 5L);
	    // Configuration and I/O failures are all reported as ChannelNotConfiguredException with
	    // the original message.
	    throw new ChannelNotConfiguredException("IMTA", mcfe.getMessage());
	} catch (IOException ioe) {
	    ioe.printStackTrace();
	    DebugLog.println(ioe.getMessage(),
		    COMPONENT_ENUM.MTA, 5L);
	    throw new ChannelNotConfiguredException("IMTA", ioe.getMessage());
	}


	return;
    }


    /**
     * Returns the first listed SMTP_INTRANET channel, or tcp_local when none is listed; either
     * lookup can yield null.
     */
    private ImtaChannel intranetChannel() {
	ImtaChannel i = null;
	Vector v = cp.listChannelOfType(CHANNEL_TYPE.SMTP_INTRANET.getType());
	if (!v.isEmpty()) {
	    String name = (String)v.firstElement();
	    i = cfr.getChannel(name);
	} else {
	    // no intranet channel: use tcp_local
	    i = cfr.getChannel("tcp_local");
	}

	return i;
    }



    /**
     * Builds a requested role from the flags (-v verbose, -o position 2, -f smart host, -s scope,
     * -d comma list), applies it with set(), then reads a fresh instance and compares the roles.
     */
    public static void main(String[] args) {
	String    smarthost = null;
	int    i = 0;
	MailServerRole msr = new MailServerRole();
	try {
	    DebugLog.setDebugLevel(5L);
	    MTAConfigFile mcf = new MTAConfigFile();
	    MailServerRoleIO msrio = new MailServerRoleIO(mcf);
	    msr.setPositionVsFirewall(0);

	    for (; i < args.length; i++) {
		if (!args[i].startsWith("-")) {
		    System.out.println("Invalid command line ");
		    return;
		}
		switch (args[i].charAt(1)) {
		case 'v':
		    MTA_UTILS.verbose = true;
		    break;
		case 'o':
		    msr.setPositionVsFirewall(2);
		    break;
		case 'f':
		    // The value is taken from the next argument; if there is none, the resulting exception
		    // is caught by the last handler below.
		    i++;
		    smarthost = args[i];
		    msr.setPositionVsFirewall(1,
			smarthost);
		    break;
		case 's':
		    i++;
		    String val = args[i];
		    if (val.equals(ASP_SCOPE_NOBODY))
			msr.setRoutabilityScope(0);
		    else if (val.equals(ASP_SCOPE_LOCAL))
			msr.setRoutabilityScope(1);
		    else if (val.equals(ASP_SCOPE_ALL))
			msr.setRoutabilityScope(3);
		    else // "domains" or wrong value
			msr.setRoutabilityScope(2);
		    break;
		case 'd':
		    i++;
		    System.out.println("domains passed: "+args[i]);
		    msr.setDomains(AdminUtils.stringToVector(args[i], ","));
		    break;
		default:
		    System.out.println("Invalid command line -- Usage");
                    System.out.println("MailServerRoleIO [ -f smarthost ] [ -s nobody|local|domains ] [[ -d domain1,domain2,... ]");
		    return;
		}
	    }
	    MailServerRole _msr = msrio.get();
	    System.out.println("\n** Original situation:");
	    System.out.println("Domains   : "+_msr.getDomains());
	    System.out.println("Smarthost : "+_msr.getDefaultSmartHost());
	    System.out.println("Routing   : "+_msr.getRoutabilityScope());
	    if (_msr.isBehindFirewall())
		System.out.println("MTA is behind a firewall.");
	    else
		System.out.println("MTA is not behind a firewall.");

	    System.out.println("\n** expected situation **");
	    System.out.println("Domains   : "+msr.getDomains());
	    System.out.println("Smarthost : "+msr.getDefaultSmartHost());
	    System.out.println("Routing   : "+msr.getRoutabilityScope());
	    if (msr.isBehindFirewall())
		System.out.println("MTA is behind a firewall.");
	    else
		System.out.println("MTA is not behind a firewall.");

	    System.out.println("\n** changing to the expected configuration **");
	    msrio.set(msr);
	    System.out.println("\n** reading the configuration **");
	    // A new instance re-reads the saved configuration, so the printout shows the stored state
	    // rather than the fields updated by set().
	    msrio = new MailServerRoleIO(mcf);
	    _msr = msrio.get();
	    System.out.println("\n** new configuration **");
	    System.out.println("Domains   : "+_msr.getDomains());
	    System.out.println("Smarthost : "+_msr.getDefaultSmartHost());
	    System.out.println("Routing   : "+_msr.getRoutabilityScope());
	    if (_msr.isBehindFirewall())
		System.out.println("MTA is behind a firewall.");
	    else
		System.out.println("MTA is not behind a firewall.");

	    if (_msr.equals(msr))
		System.out.println("MAILSERVER ROLE CHANGE COMPLETED");
	    else
		System.out.println("MAILSERVER ROLE CHANGE FAILED");


	} catch (MTAConfigFileException cfe) {
	    cfe.printStackTrace();
	    System.out.println("Config file Exception: "+cfe.getMessage());
	} catch (IOException ioe) {
	    ioe.printStackTrace();
	    System.out.println("IO exception: "+ioe.getMessage());
	} catch (Exception e) {
	    e.printStackTrace();
	    System.out.println("Other exception: "+e.getMessage());
	}
	finally {
	    // The process exits with status 0 on every path, including errors and the early returns.
	    System.exit(0);
	}
    }

}
