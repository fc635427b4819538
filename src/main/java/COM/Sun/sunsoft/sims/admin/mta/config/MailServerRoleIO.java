/*
 * Reads and changes the mail server's routing role: whether the MTA sits behind a firewall and
 * relays through a smart host, and which addresses it accepts mail for. The constructor loads the
 * current state from the IMTA config reader, the channel properties and the admin server
 * properties into fields. get() copies those fields into a MailServerRole. set() compares a
 * requested role with the fields, moves channels and rewrite rules, saves both config stores and,
 * in enterprise mode, rewrites the anti-spam rules. The fields are shared state, so set() updates
 * them after each change and later calls compare against the new state.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.AdminUtils;
import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.config.PropertyReader;
import COM.Sun.sunsoft.sims.admin.config.SIMSCommonProperties;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class performs the I/O that is needed for the MTA
 * to keep track of its position in a mail routing sense:
 * its position relative to a firewall and its routability scope.
 *
 * Set operations update the anti-spam mapping tables
 * if the routing setting changed and enterprise mode is configured.
 *
 * set operations throw an IOException if the mappings could
 * not be updated. The actual mailserver routing settings are, however,
 * already saved at that point.
 */

public class MailServerRoleIO {

    /* initialised in the constructor */
    private static ResourceBundle rb;
    /**
     * Used only to load the resource bundle in the constructor. Note that rb is static yet
     * reassigned by every constructor call.
     */
    private Locale myLocale = Locale.getDefault();


    /**
     * Filled once in the constructor with a single element, the default domain. The scope methods
     * build or remove rewrite rules for each entry.
     */
    private Vector domains;
    /**
     * Equals the default domain. installBehindFirewall uses it to tell subdomains apart from the
     * root domain.
     */
    private String rootdomain;
    private String defaultSmartHost;
    /**
     * 1 when the config reader reports the MTA behind a firewall, 0 otherwise, mirroring
     * behindFirewall as read at construction.
     */
    private int posVsFirewall;
    private boolean behindFirewall;
    /**
     * These strings are stored under the MTA "scope" admin property. The constructor and main map
     * them to the codes 0 to 3 kept in routabilityScope.
     */
    public static final String ASP_SCOPE_NOBODY = "nobody";
    public static final String ASP_SCOPE_LOCAL = "local";
    public static final String ASP_SCOPE_DOMAINS = "domains";
    public static final String ASP_SCOPE_ALL = "all";
    /**
     * 0 is nobody, 1 is local, 2 is domains and 3 is all. An absent or unknown property value
     * gives 2.
     */
    private int routabilityScope;
    private AdminServerProperties asp = new AdminServerProperties();
    private MTAConfigFile mcf;
    private ConfigFileReader cfr;
    private ChannelProperties cp;
    private DefaultChannelConfig dcc;
    /**
     * The first intranet-type channel, or tcp_local if none is listed. It is resolved once at
     * construction and may be null.
     */
    private ImtaChannel tcp_intranet;
    private ImtaChannel local_channel;
    /**
     * Optional. Both scope methods skip their tcp_lan edits when this is null.
     */
    private ImtaChannel tcp_lan;
    private String defaultDomain;

    /**
     * Returned unchanged by getClassVersion.
     */
    private final static String sccs_id =
      "@(#)MailServerRoleIO.java\t1.39 03/01/99 SMI";


    public String getClassVersion() {
        return sccs_id;
    }


    /**
     * constructor.
     *
     * @param mcf common utility class made for IMTA config files
     */
    public MailServerRoleIO(MTAConfigFile mcf)
      throws IOException {
        // Config-file and channel errors are rethrown as IOException with a corruption note
        // appended, so callers of the constructor deal with one checked type only.
        try {
            rb = ResourceBundle.getBundle(
              "COM.Sun.sunsoft.sims.admin.mta.common."
            + "MTAResourceBundle",
              myLocale
            );
            this.mcf = mcf;
            /* easy access to various IMTA-related functionalities */
            cfr = mcf.getConfigFileReader();
            cp = mcf.getChannelProperties();
            dcc = mcf.getDefaultChannelConfig();
            /* get behind firewall from IMTA configuration files */
            behindFirewall = cfr.isBehindFirewall();
            // posVsFirewall uses the same 1/0 coding that get() passes to
            // MailServerRole.setPositionVsFirewall.
            if (behindFirewall) {
                posVsFirewall = 1;
            } else {
                posVsFirewall = 0;
            }
            /* getting other essential data for operation */
            tcp_intranet = intranetChannel(); 
            // The local channel "l" is required because both scope methods edit its rewrite rules.
            // Without it, construction fails.
            local_channel = cfr.getChannel("l");
            if (local_channel == null) {
                throw new ChannelNotConfiguredException("IMTA",
                  "no local channel."
                );
            }
            // No check here: every use of tcp_lan tests for null first.
            tcp_lan = cfr.getChannel("tcp_lan"); // can be null
            /* get smart host if behind firewall */
            if (behindFirewall) {
                defaultSmartHost = cfr.getDefaultSmartHost();
            } else {
                // When the MTA is not behind a firewall, the smart host is an empty string rather
                // than null. get() does not pass it on in that case.
                defaultSmartHost = "";
            }
            DebugLog.println("default smartHost: " + defaultSmartHost,
              COMPONENT_ENUM.MTA, 3L
            );
            /* get LDAP routing scope, if defined. */
            String aspScope = AdminServerProperties.getProperty("MTA",
              "scope"
            );
            // equals is case-sensitive. For example, "Domains" matches none of the branches and
            // falls to code 2, exactly as an absent property does.
            if (aspScope != null) {
                if (aspScope.equals("nobody")) {
                    routabilityScope = 0;
                } else if (aspScope.equals("local")) {
                    routabilityScope = 1;
                } else if (aspScope.equals("all")) {
                    routabilityScope = 3;
                } else { // domains is default
                    routabilityScope = 2;
                }
            } else {
                    routabilityScope = 2;
            }
            DebugLog.println("routability scope = " + routabilityScope,
              COMPONENT_ENUM.MTA, 3L
            );

            // get domains from SIMS common properties
            new SIMSCommonProperties();
            defaultDomain = PropertyReader.getProperty("defaultDomain");
            // The list of domains and the root domain both start from this one value, so every
            // domain is at once the root domain.
            domains = new Vector();
            domains.addElement(defaultDomain);
            rootdomain = defaultDomain;

        } catch (MTAConfigFileException e) {
            throw new IOException(
              e.getMessage() +
              " - " +
              "IMTA configuration file corrupted."
            );
        } catch (ChannelNotConfiguredException e) {
            throw new IOException(
              e.getMessage() +
              " - " +
              "IMTA configuration file corrupted."
            );
        } catch (IOException e) {
            throw e;
        }
    }



    /**
     * creates and fills a MailServerRole object,
     * based on the current IMTA configuration files
     *
     * @return MailServerRole object. Will be empty
     *         on error.
     */
    public MailServerRole get() {
        MailServerRole msr = new MailServerRole();
        // Any exception while filling the role is printed and swallowed, as is any Throwable in
        // the outer try. The caller then gets a partly filled or default MailServerRole, never an
        // exception.
        try {
            try {
                // Behind a firewall the two-argument form also carries the smart host. Otherwise
                // only the position 0 is set.
                if (behindFirewall) {
                    msr.setPositionVsFirewall(
                      1,
                      defaultSmartHost
                    );
                } else {
                    msr.setPositionVsFirewall(
                      0
                    );
                }
                msr.setRoutabilityScope(routabilityScope);
                msr.setDomains(domains);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {}
        return msr;
    }



    /**
     * sets the new routing situation of the mailserver.
     * Configuration errors are logged and end the operation
     * without an exception.
     *
     * @param newMsr object describing the new situation of the mailserver
     * @exception IOException if an I/O error occurred, or if the mapping tables could not be updated.
     */
    public void set(MailServerRole newMsr)
      throws IOException, MTAConfigFileException {
        // Only a change of firewall position sets this flag. A new smart host or a new routing
        // scope alone does not trigger the anti-spam step.
        boolean routingSettingChanged = false;
        // Three firewall cases are handled. Moving behind a firewall needs a non-null smart host,
        // or an MTAConfigFileException ends set() with nothing saved. Leaving the firewall calls
        // installNoFirewall. Staying behind it with a different host only updates that host. For
        // example, going from not behind to behind with host "relay" runs
        // installBehindFirewall("relay") and marks the routing as changed.
        try {
            /* check for firewall settings */
            if (newMsr.isBehindFirewall() && !behindFirewall) {
                defaultSmartHost = newMsr.getDefaultSmartHost();
                if (defaultSmartHost == null) {
                    throw new MTAConfigFileException("IMTA", 
                      "no smarthost specified."
                    );
                }
                installBehindFirewall(defaultSmartHost);
                behindFirewall = true;
                routingSettingChanged = true;
            } else if (!newMsr.isBehindFirewall() && behindFirewall) {
                installNoFirewall();
                behindFirewall = false;
                routingSettingChanged = true;
            } else if (behindFirewall &&
                       !newMsr.getDefaultSmartHost().equals(defaultSmartHost)) {
                /* nothing to do besides simply changing the default smarthost
                   in the config file.
                */
                defaultSmartHost = newMsr.getDefaultSmartHost();
                // Both old and new roles are behind a firewall, so no channels move. Only the
                // default smart host entry in the config reader is replaced.
                cfr.setDefaultSmartHost(defaultSmartHost);
            }
           
            /* check new routing scope */
            if (newMsr.getRoutabilityScope() != routabilityScope) {
                // Scopes pair up: nobody and local share the rules of setRoutabilityScopeLocal,
                // while domains and all share those of setRoutabilityScopeDomains. Moving within a
                // pair only rewrites the admin property. For example, 1 to 0 leaves the rules
                // alone, but 2 to 0 removes the domain rules first. Any code outside 0 to 3
                // changes nothing. The admin property is written before the config saves below.
                switch (newMsr.getRoutabilityScope()) {
                case 0: // nobody
                    if (routabilityScope != 1) {
                        setRoutabilityScopeLocal();
                    }
                    AdminServerProperties.setProperty("MTA", "scope",
                      ASP_SCOPE_NOBODY
                    );
                    routabilityScope = 0;
                    break;
                case 1: // local
                    if (routabilityScope != 0) {
                        setRoutabilityScopeLocal();
                    }
                    AdminServerProperties.setProperty("MTA", "scope",
                      ASP_SCOPE_LOCAL
                    );
                    routabilityScope = 1;
                    break;
                case 2: // domains
                    if (routabilityScope != 3) {
                        setRoutabilityScopeDomains();
                    }
                    AdminServerProperties.setProperty("MTA", "scope",
                      ASP_SCOPE_DOMAINS
                    );
                    routabilityScope = 2;
                    break;
                case 3: // all
                    if (routabilityScope != 2){
                        setRoutabilityScopeDomains();
                    }
                    AdminServerProperties.setProperty("MTA", "scope",
                      ASP_SCOPE_ALL
                    );
                      routabilityScope = 3;
                    break;
                default:
                    break;
                }

            }

            /* commit new values. */
            cfr.save();
            // These two saves run only if every step above succeeded, because any exception jumps
            // past them. The IMTA options file, however, is already saved inside the scope
            // methods, so it can change even when these saves are skipped.
            cp.save();

            /* regenerate the anti-spam mappings in enterprise mode */
            if (routingSettingChanged &&
              "yes".equals(AdminServerProperties.getProperty("MTA", "enterprise.configured"))) {
                // Runs only after a firewall move and only when the enterprise property is exactly
                // "yes". The current rules are read and written back through saveRules. An
                // exception here, after the saves, reaches the generic handler below and becomes
                // an IOException.
                AntiSpamMappingManager clam = new AntiSpamMappingManager(mcf);
                clam.saveRules(clam.getRules());
            }


        } catch (MTAConfigFileException e) {
            // Config-file and channel errors end set() quietly: they are printed and logged,
            // nothing more is saved, and the caller sees a normal return.
            e.printStackTrace();
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
            return;
        } catch (ChannelNotConfiguredException e) {
            e.printStackTrace();
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
            return;
        } catch (IOException e) {
            e.printStackTrace();
            DebugLog.println("IO exception: " + e.getMessage(),
              COMPONENT_ENUM.MTA,  3L
            );
            // I/O failures are logged and rethrown unchanged.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.println(
              "Exception while uptading mapping tables: " + e.getMessage(),
              COMPONENT_ENUM.MTA, 3L
            );
            // Any other exception, from whichever step raised it, is rethrown as an IOException
            // that carries its message.
            throw new IOException(
              "Exception while uptading mapping tables: " + e.getMessage()
            );
        }
    }





    /**
     * sets the routability to the scope "local".
     *
     * Operations are on the iMTA configuration files.
     */
    private void setRoutabilityScopeLocal()
      throws ChannelNotConfiguredException {

        /*
         * remove the non-reverse rewrite rules of the local channel
         * that refer to the system domains, except the host itself.
         */
        String fullyQualifiedHostname = cfr.getFullyQualifiedHostName();
        // Removes every rule whose direction flag is not 2, whose pattern is not the host's fully
        // qualified name, and whose pattern appears in the domain list. Rules with flag 2 are kept
        // whatever their pattern.
        Vector olists = local_channel.getRewriteRules();
    
        // After a removal, the next rule shifts down into index i, so i-- makes the loop test it.
        // For example, with two matching rules, removing the first at i=0 sets i to -1, and the
        // loop then checks the former second rule at 0.
        for (int i=0; i < olists.size(); i++) {
            MTARewriteRule olist_entry = (MTARewriteRule)olists.elementAt(i);
            if (olist_entry.getDirectionFlag() !=
              2) {
                String pattern = olist_entry.getPattern();
                if (!pattern.equals(fullyQualifiedHostname)) {
                    if (domains.contains(pattern)) {
                        olists.removeElement(olist_entry);
                        i--;
                    }
                }
            }
        }

        // The edited vector is handed back through setRewriteRules so the channel holds the
        // filtered list.
        local_channel.setRewriteRules(olists);


        /*
         * if there is a tcp_lan channel, do the same for it.
         */

        if (tcp_lan != null) {
            // The same filter as for the local channel, applied only when a tcp_lan channel was
            // found at construction.
            olists = tcp_lan.getRewriteRules();
            for (int i=0; i < olists.size(); i++) {
                MTARewriteRule olist_entry = (MTARewriteRule)olists.elementAt(i);
                if (olist_entry.getDirectionFlag() !=
                  2) {
                    String pattern = olist_entry.getPattern();
                    if (!pattern.equals(fullyQualifiedHostname)) {
                        if (domains.contains(pattern)) {
                            olists.removeElement(olist_entry);
                            i--;
                        }
                    }
                }
            }

            tcp_lan.setRewriteRules(olists);
        }

        /* 
         * disable REVERSE database
         */
        Utils.imtaOptions.set("USE_REVERSE_DATABASE", "0");
        // The reverse database option is switched off and the options file is saved at once,
        // independently of the saves in set().
        Utils.imtaOptions.save();

    }


    /**
     * sets the routability to the scope "domains".
     * This means: "Accept mail for the following domains:
     * <domainlist>".
     *
     * Operations are on the iMTA configuration files.
     *
     * domains are taken from the value of
     * this.domains.
     */
    private void setRoutabilityScopeDomains()
      throws ChannelNotConfiguredException {

        /*
         * add a rewrite rule for each domain to the local channel
         * and, if present, to the tcp_lan channel
         */
        String fullyQualifiedHostName = cfr.getFullyQualifiedHostName();

        Vector olists = local_channel.getRewriteRules();

        for (int i=0; i < domains.size(); i++) {
            String domain = (String)domains.elementAt(i);
            try {
                olists.addElement(MTARewriteRule.parse(domain + " $E$U@" + fullyQualifiedHostName));
            } catch (Exception e) {
                DebugLog.println("[setRoutabilitydomains] domain " + domain +
                  " ignored.",
                  COMPONENT_ENUM.MTA, 1L
                );
            }
        }

        local_channel.setRewriteRules(olists);

        if (tcp_lan != null) {
            olists = tcp_lan.getRewriteRules();           
            for (int i=0; i < domains.size(); i++) {
                String domain = (String)domains.elementAt(i);
                try {
                    // On tcp_lan each domain gets a rule routed to tcp_lan-daemon, for example
                    // "example.com $F$B$U$Qtcp_lan%sims_gateway@tcp_lan-daemon".
                    olists.addElement(MTARewriteRule.parse(
                      domain +
                    " $F$B$U$Qtcp_lan%sims_gateway@tcp_lan-daemon"
                    ));
                } catch (Exception e) {
                    DebugLog.println("[setRoutabilitydomains] domain " +
                      domain + " ignored.",
                      COMPONENT_ENUM.MTA, 1L
                    );
                }
            }
            tcp_lan.setRewriteRules(olists);
        }


        /* enable REVERSE database */

        Utils.imtaOptions.set("USE_REVERSE_DATABASE", "5");
        // Reverse database use is set to "5" and the options file is saved immediately, as in
        // setRoutabilityScopeLocal.
        Utils.imtaOptions.save();
    }


    /**
     * Installs "behind firewall" status (= 1).
     * The rewrite rules of tcp_local are moved into a new
     * tcp_default_router channel which routes to the smart host,
     * and the intranet channel is renamed to tcp_local.
     * An intranet channel is created if none is configured.
     * Errors are logged and end the operation.
     *
     * @param smarthost the smart host to route to
     */
    private void installBehindFirewall(String smarthost)
      throws MTAConfigFileException, ChannelNotConfiguredException {
        // Holds the single routing system later given to the renamed intranet channel.
        Vector routingForChannel = new Vector();
        Vector tmp;

        // The inner handlers log and convert any other Exception into MTAConfigFileException. The
        // outer handlers pass the two declared types through and turn any remaining Throwable,
        // such as an Error, into MTAConfigFileException.
        try {
        try {

        ImtaChannel sourceChannel;
        String label;
        /* get the currently configured tcp_local channel,
           the source of the routing information. */
        sourceChannel = cfr.getChannel("tcp_local");
        // tcp_local supplies the rules that move to the router, so it must exist before anything
        // is changed.
        if (sourceChannel == null) {
            throw new ChannelNotConfiguredException("IMTA",
              "tcp_local not configured."
            );
        }
        Vector sourceornl = sourceChannel.getRewriteRules();

        /* create smart host router channel. */
        ImtaChannel defaultChannel = dcc.getChannel(
          CHANNEL_TYPE.SMTP_ROUTER.getType(), "tcp_default_router",
          "tcp-daemon", smarthost, 25
        );

        // The router channel comes from the default-channel builder with name tcp_default_router,
        // routing system tcp-daemon, the smart host and port 25. A null rule vector is replaced by
        // an empty one so the loop below can append to it.
        tmp = defaultChannel.getRewriteRules();

        if (tmp == null) {
            tmp = new Vector();
        }

        /* move the source rewrite rules into the smart host
           rewrite rules, routed through "tcp-daemon"
        */
        MTARewriteRule aRR;

        // Each tcp_local rule object is changed in place to route through tcp-daemon and then
        // appended to the router's rules.
        for (int i = 0; i < sourceornl.size(); i++) {
            aRR = (MTARewriteRule)sourceornl.elementAt(i);
            aRR.setRoutingSystem("tcp-daemon");
            tmp.addElement(aRR);
        }

        // adjust other settings of the default channel
        defaultChannel.setInclude(sourceChannel.getInclude());
        defaultChannel.setRewriteRules(tmp);
        // The router is registered in both the config reader and the channel properties before
        // tcp_local is deleted by its GUI name, which frees the name tcp_local for the intranet
        // channel.
        cfr.addChannel(defaultChannel);
        cp.addChannel("tcp_default_router",
          rb.getString("CHANNEL_NAME_SMTP_ROUTER"),
          CHANNEL_TYPE.SMTP_ROUTER.getType(),
          rb.getString("CHANNEL_DESC_SMTP_ROUTER")
        );
        mcf.deleteChannel(cp.getGuiName(sourceChannel.getChannelName()));


        /* get or create the intranet channel */
        ImtaChannel intranetChannel;

        // A new tcp_intranet channel with subdomain rules is built only when no channel of
        // intranet type exists. Otherwise tcp_intranet, or failing that the first channel of that
        // type, is reused as it is.
        if ((cp.listChannelOfType(CHANNEL_TYPE.SMTP_INTRANET.getType()))
            .size() == 0) {
            // A fresh tcp_intranet channel is built with no routing host and port 0, then
            // registered in both stores before its subdomain rules are added.
            intranetChannel = dcc.getChannel(
              CHANNEL_TYPE.SMTP_INTRANET.getType(),
              "tcp_intranet", null, null, 0
            );
            cfr.addChannel(intranetChannel);
            cp.addChannel(
              intranetChannel.getChannelName(),
              rb.getString("CHANNEL_NAME_SMTP_INTRANET"),
              CHANNEL_TYPE.SMTP_INTRANET.getType(),
              rb.getString("CHANNEL_DESC_SMTP_INTRANET")
            );
            /* create rewrite rules pointing to the intranet channel
               for the subdomains of the root domain
            */
            for (int i = 0; i < domains.size(); i++) {
                String aDomain = (String)domains.elementAt(i);
                // indexOf must be greater than 0, so the root domain itself (index 0) is skipped.
                // When the domain list holds only the root domain, as the constructor leaves it,
                // no rule is added. For example, with root "example.com", "sales.example.com"
                // gives index 6 and prelabel "sales", producing "sales
                // $U%sales.example.com@tcp_intranet-daemon" and ".sales
                // $U%$H.sales.example.com@tcp_intranet-daemon".
                if (aDomain.indexOf(rootdomain) > 0) {
                    String prelabel =
                      aDomain.substring(0, aDomain.indexOf(rootdomain) - 1);
                    label = prelabel.concat(
                        " $U%" + aDomain + "@tcp_intranet-daemon"
                    );
                    aRR =
                      MTARewriteRule.parse(label);
                    intranetChannel.getRewriteRules().addElement(aRR);
                    label = (".".concat(prelabel).concat(
                        " $U%$H." + aDomain + "@tcp_intranet-daemon"
                    ));
                    aRR =
                      MTARewriteRule.parse(label);
                    intranetChannel.getRewriteRules().addElement(aRR);
                }
            }
        } else { // we have entries
            intranetChannel = cfr.getChannel("tcp_intranet");
            if (intranetChannel == null) {
                // Falls back to the first intranet-type channel listed in the channel properties.
                intranetChannel = intranetChannel();
            }
        }

        /*
          The intranet channel is done and is installed in the config 
          file as tcp_local.
        */
        mcf.deleteChannel(cp.getGuiName(intranetChannel.getChannelName()));

        // After its old entry is deleted, the intranet channel takes the name tcp_local with the
        // single routing system tcp_local-daemon and is registered again as an intranet-type
        // channel.
        intranetChannel.setChannelName("tcp_local");
        routingForChannel.addElement("tcp_local-daemon");
        intranetChannel.setRoutingSystem(routingForChannel);
        cfr.addChannel(intranetChannel);
        cp.addChannel(intranetChannel.getChannelName(),
          rb.getString("CHANNEL_NAME_SMTP_INTRANET"),
          CHANNEL_TYPE.SMTP_INTRANET.getType(),
          rb.getString("CHANNEL_DESC_SMTP_INTRANET")
        );

        } catch (ChannelNotConfiguredException e) {
            // Each failure is printed and logged here once. The outer handlers only pass it on.
            e.printStackTrace();
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
            throw e;
        } catch (MTAConfigFileException e) {
            e.printStackTrace();
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.println(e.toString(), COMPONENT_ENUM.MTA, 3L);
            // Any other exception, for example a rule parse failure, is reported as a config-file
            // error carrying its text.
            throw new MTAConfigFileException("IMTA", e.toString());
        }
        } catch (ChannelNotConfiguredException e) {
            throw e;
        } catch (MTAConfigFileException e) {
            throw e;
        } catch (Throwable t) {
            throw new MTAConfigFileException("IMTA", t.toString());
        }
    }


    /**
     * Installs "not behind firewall" status (= 0).
     * The rewrite rules of the default router channel are moved
     * back into tcp_local and the router channel is deleted.
     */
    public void installNoFirewall()
      throws ChannelNotConfiguredException {
        // Used only in the branch that renames tcp_local to tcp_intranet.
        Vector routingForChannel = new Vector();

        try {

        // Nothing happens unless the MTA is currently behind a firewall. The branch taken depends
        // on whether a tcp_intranet channel exists.
        if (behindFirewall) {
            ImtaChannel intranetChannel = cfr.getChannel("tcp_intranet");
            if (intranetChannel != null) {
                ImtaChannel io = cfr.getChannel("tcp_local");
                if (io != null) {
                    // Every tcp_local rule except the "[]" pattern is moved to the intranet
                    // channel, and i-- rechecks the index after each removal. For example, the
                    // list [a, "[]", b] moves a and b and leaves only "[]".
                    Vector iorn = io.getRewriteRules();
                    MTARewriteRule aRRo;
                    // move all rules except the "[]" pattern
                    // to the intranet channel
                    for (int i = 0; i < iorn.size(); i++) {
                        aRRo = (MTARewriteRule)iorn.elementAt(i);
                        if (!aRRo.getPattern().equals("[]")) {
                            intranetChannel.getRewriteRules().addElement(aRRo);
                            iorn.removeElementAt(i);
                            i--;
                        }           
                    }
                    // The intranet channel gets back its own routing system, tcp_intranet-daemon.
                    intranetChannel.setRoutingSystem("tcp_intranet-daemon");
                    // move the default router channel rules to tcp_local
                    ImtaChannel routerChannel = cfr.getChannelOfRoutingSystem(
                      "tcp-daemon"
                    );
                    // The router is found by its routing system, tcp-daemon, not by its name. Its
                    // rules and include are copied into tcp_local, which then routes through
                    // tcp-daemon and is stored with setChannel before the router is deleted. With
                    // no router, a ChannelNotConfiguredException is thrown.
                    if (routerChannel != null) {
                        Vector drn = routerChannel.getRewriteRules();
                        MTARewriteRule aRR;
                        for (int i = 0; i < drn.size(); i++) {
                            aRR = (MTARewriteRule)drn.elementAt(i);
                            io.getRewriteRules().addElement(aRR);
                        }
                        io.setInclude(routerChannel.getInclude());
                        io.setRoutingSystem("tcp-daemon");
                        cfr.setChannel(io);
                        mcf.deleteChannel(
                          cp.getGuiName(routerChannel.getChannelName())
                        );
                    } else {
                        throw new ChannelNotConfiguredException("IMTA",
                          "no default router channel."
                        );
                    }
                } else {
                    throw new ChannelNotConfiguredException("IMTA",
                      "tcp_local channel does not exist."
                    );
                }
            } else { // intranetChannel == null
                // no tcp_intranet channel: rename tcp_local to it
                ImtaChannel io = cfr.getChannel("tcp_local");
                // With no tcp_intranet channel, tcp_local is deleted and re-added under the name
                // tcp_intranet, with routing system tcp_intranet-daemon and the intranet type.
                mcf.deleteChannel(cp.getGuiName(io.getChannelName()));
                io.setChannelName("tcp_intranet");
                routingForChannel.addElement("tcp_intranet-daemon");
                io.setRoutingSystem(routingForChannel);
                cfr.addChannel(io);
                cp.addChannel(io.getChannelName(),
                  rb.getString("CHANNEL_NAME_SMTP_INTRANET"),
                  CHANNEL_TYPE.SMTP_INTRANET.getType(),
                  rb.getString("CHANNEL_DESC_SMTP_INTRANET")
                );

                // create a new tcp_local channel from the router rules
                 ImtaChannel mypchan = dcc.getChannel(
                   CHANNEL_TYPE.SMTP_INTERNET.getType(), "tcp_local",
                   "tcp-daemon", null, 0
                );
                // A new internet-type tcp_local routed through tcp-daemon takes over the router's
                // rules and include. The router is deleted before the new channel is registered.
                ImtaChannel routerChannel = cfr.getChannelOfRoutingSystem(
                  "tcp-daemon"
                );
                if (routerChannel != null) {
                    Vector drn = routerChannel.getRewriteRules();
                    MTARewriteRule aRR;
                    for (int i = 0; i < drn.size(); i++) {
                        aRR = (MTARewriteRule)drn.elementAt(i);
                        mypchan.getRewriteRules().addElement(aRR);
                    }
                    mypchan.setInclude(routerChannel.getInclude());

                    mcf.deleteChannel(
                      cp.getGuiName(routerChannel.getChannelName())
                    );

                    cfr.addChannel(mypchan);
                    cp.addChannel(mypchan.getChannelName(),
                      rb.getString("CHANNEL_NAME_SMTP_INTERNET"),
                      CHANNEL_TYPE.SMTP_INTERNET.getType(),
                      rb.getString("CHANNEL_DESC_SMTP_INTERNET")
                    );

                } else {
                    throw new ChannelNotConfiguredException("IMTA",
                      "no default router channel."
                    );
                }
            }
        }
        
        } catch (ChannelNotConfiguredException e) {
            // Config-file and I/O failures are converted into ChannelNotConfiguredException with
            // the same message, so callers handle only the declared type.
            e.printStackTrace();
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
            throw e;
        } catch (MTAConfigFileException e) {
            e.printStackTrace();
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
            throw new ChannelNotConfiguredException("IMTA", e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            DebugLog.println(e.getMessage(), COMPONENT_ENUM.MTA, 3L);
            throw new ChannelNotConfiguredException("IMTA", e.getMessage());
        }


    }


    /**
     * Private service: returns the first configured channel
     * of type SMTP intranet, or tcp_local if there is none.
     *
     * @return the channel or null
     *
     */
    private ImtaChannel intranetChannel() {
        // Takes the first name the channel properties list for the intranet type, otherwise
        // tcp_local. cfr.getChannel can still return null for either name.
        Vector possibleChannelNames = cp.
          listChannelOfType(CHANNEL_TYPE.SMTP_INTRANET.getType());
        ImtaChannel returnChannel;
        if (!possibleChannelNames.isEmpty()) {
            String aName = (String)possibleChannelNames.
              firstElement();
            returnChannel = cfr.getChannel(aName);
        } else {
            returnChannel = cfr.getChannel("tcp_local");
        }
        return returnChannel;
    }

    /**
     * test main
     */
    public static void main(String[] args) {
        // A command-line test: it applies a role built from flags to the live configuration, then
        // reads it back with a fresh instance and compares the two.
        try {
            boolean existOnError = false;
            boolean testError = false;
            MailServerRole known;
            MailServerRole proposed = new MailServerRole();
            MTAConfigFile configurationFiles = null;
            MailServerRoleIO msrio = null;

            // The labelled block lets an invalid argument skip straight to the finally clause,
            // which exits the process.
            done:
            try {
                DebugLog.setDebugLevel((long)5);
                configurationFiles = new MTAConfigFile();
                msrio = new MailServerRoleIO(configurationFiles);
                // The proposed role defaults to not behind a firewall unless -f or -o changes it.
                proposed.setPositionVsFirewall(0);

                for( int i = 0; i < args.length; i++ ){
                    if (args[i].startsWith("-")) {
                        // Each flag that takes a value consumes the next argument through
                        // args[++i]. A missing value or a bare "-" throws an index exception,
                        // which the generic handler below prints.
                        switch (args[i].charAt(1)) {
                        case 'v': // verbose
                            DebugLog.setDebugLevel((long)100);
                            DebugLog.includeInLogging(COMPONENT_ENUM.MTA);
                            break;
                        case 's':
                            String scope = args[++i];
                            if (scope.equals(MailServerRoleIO.ASP_SCOPE_NOBODY)) {
                                proposed.setRoutabilityScope(0);
                            } else if (scope.equals(MailServerRoleIO.ASP_SCOPE_LOCAL)) {
                                proposed.setRoutabilityScope(1);
                            } else if (scope.equals(MailServerRoleIO.ASP_SCOPE_ALL)) {
                                proposed.setRoutabilityScope(3);
                            } else { // domains is default
                                proposed.setRoutabilityScope(2);
                            }
                            break;
                        case 'f':
                            testError = true;
                            proposed.setPositionVsFirewall(
                              1,
                              args[++i]
                            );
                            break;
                        case 'o':
                            proposed.setPositionVsFirewall(
                              2
                            );
                            break;
                        case 'd':
                            String domains = args[++i];
                            System.out.println("domains passed: " + domains);
                            // The comma-separated list is split into a Vector and stored in the
                            // proposed role.
                            Vector dom = AdminUtils.stringToVector(
                              domains, ","
                            );
                            proposed.setDomains(dom);
                            break;
                        default:
                            System.out.println("Invalid command line -- Usage");
                            System.out.println("MailServerRoleIO"
                                               + " [ -f smarthost ] [ -s nobody|local|domains ]"
                                               + " [[ -d domain1,domain2,... ]"
                                              );
                            break done;
                        }
                    } else {
                        System.out.println("Invalid command line ");
                        break done;
                    }
                }
                known = msrio.get();

                System.out.println("\n** Original situation:");
                System.out.println(
                  "Smarthost : " + known.getDefaultSmartHost()
                );
                System.out.println("Routing   : " +
                  known.getRoutabilityScope()
                );
                if (known.isBehindFirewall()) {
                    System.out.println("MTA is behind a firewall.");
                } else {
                    System.out.println("MTA is not behind a firewall.");
                }

                System.out.println("\n** expected situation **");
                System.out.println(
                  "Smarthost : " + proposed.getDefaultSmartHost()
                );
                System.out.println("Routing   : " +
                  proposed.getRoutabilityScope()
                );
                if (proposed.isBehindFirewall()) {
                    System.out.println("MTA is behind a firewall.");
                } else {
                    System.out.println("MTA is not behind a firewall.");
                }

                System.out.println("\n** changing to the expected configuration **");
                msrio.set(proposed);
                System.out.println("\n** reading the configuration **");

                // A new instance rereads the state from the same config object, so the check does
                // not rely on the fields that set() updated.
                msrio = new MailServerRoleIO(configurationFiles);
                known = msrio.get();

                System.out.println("\n** new configuration **");
                System.out.println(
                  "Smarthost : " + known.getDefaultSmartHost()
                );
                System.out.println("Routing   : " +
                  known.getRoutabilityScope()
                );
                if (known.isBehindFirewall()) {
                    System.out.println("MTA is behind a firewall.");
                } else {
                    System.out.println("MTA is not behind a firewall.");
                }


                // Success is judged by MailServerRole.equals between the reread role and the
                // proposed one.
                if (known.equals(proposed)) {
                    System.out.println("MAILSERVER ROLE CHANGE COMPLETED");
                } else {
                    System.out.println("MAILSERVER ROLE CHANGE FAILED");
                }
            
            } catch (MTAConfigFileException e) {
                e.printStackTrace();
                System.out.println("Config file Exception: " +
                  e.getMessage()
                );
            } catch (IOException e) {
                e.printStackTrace();
                System.out.println("IO exception: " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("Other exception: " + e.getMessage());
            } finally {
                // The process always exits with status 0, after success and after any printed
                // exception alike.
                System.exit(0);
            }
        } catch (Throwable t) {}
    }
}
