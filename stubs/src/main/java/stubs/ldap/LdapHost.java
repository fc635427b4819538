/*
 * Stand-in for the directory server of the host: an in-memory LDAP server
 * (com.unboundid InMemoryDirectoryServer) on 127.0.0.1, with the program's
 * schema extension (stubs/host/ldap/schema-ext.ldif) and seed tree
 * (stubs/host/ldap/seed.ldif). Writes need a bound connection; binds are
 * simple binds against the entries' cleartext userPassword.
 *
 * Usage: LdapHost [--port N] [--base DN]... [--bind DN PASSWORD]...
 */
package stubs.ldap;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedModifyRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchEntry;
import com.unboundid.ldap.listener.interceptor.InMemoryInterceptedSearchRequest;
import com.unboundid.ldap.listener.interceptor.InMemoryOperationInterceptor;
import com.unboundid.ldap.sdk.DereferencePolicy;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ModifyRequest;
import com.unboundid.ldap.sdk.OperationType;
import com.unboundid.ldap.sdk.ResultCode;
import com.unboundid.ldap.sdk.SearchRequest;
import com.unboundid.ldap.sdk.schema.Schema;
import com.unboundid.ldif.LDIFException;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts an in-memory LDAP server on loopback and keeps it running: main passes its arguments to
 * start, exits with status 2 on a bad option and 1 on an LDAP or I/O failure, then blocks until a
 * shutdown hook stops the server. start reads --port, --base and --bind, and imports the seed tree
 * only when no --base is given, under two default bases. It then builds the server config with the
 * merged schema, requires a bind for writes and drops SASL binds. Three interceptors rewrite
 * traffic: one lists the bases as root DSE namingContexts, one adds "top" to objectClass replaces,
 * and one moves an alias search base to its target. The alias interceptor is handed the server
 * after the server is built and before listening starts, because it reads entries from that
 * server.
 */
public final class LdapHost {

    static final String SCHEMA = "stubs/host/ldap/schema-ext.ldif";
    static final String SEED = "stubs/host/ldap/seed.ldif";

    private LdapHost() {
    }

    public static void main(String[] args) throws Exception {
        final InMemoryDirectoryServer server;
        try {
            server = start(args);
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.err.println("usage: LdapHost [--port N] [--base DN]... [--bind DN PASSWORD]...");
            System.exit(2);
            return;
        } catch (LDAPException | IOException e) {
            System.err.println(e.getMessage());
            System.exit(1);
            return;
        }
        System.out.println("LDAP host listening on 127.0.0.1:" + server.getListenPort());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> server.shutDown(true)));
        Thread.currentThread().join();
    }

    public static InMemoryDirectoryServer start(String... args) throws LDAPException, IOException {
        int port = 3389;
        List<String> bases = new ArrayList<>();
        List<String[]> binds = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            String opt = args[i];
            int need = opt.equals("--bind") ? 2 : 1;
            if (!opt.matches("--(port|base|bind)")) {
                throw new IllegalArgumentException("unknown option: " + opt);
            }
            if (i + need >= args.length) {
                throw new IllegalArgumentException("missing value for " + opt);
            }
            switch (opt) {
            case "--port":
                try {
                    port = Integer.parseInt(args[++i]);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("bad port: " + args[i]);
                }
                break;
            case "--base":
                bases.add(args[++i]);
                break;
            case "--bind":
                binds.add(new String[] {args[++i], args[++i]});
                break;
            default:
                break;
            }
        }
        boolean seed = bases.isEmpty();
        if (seed) {
            bases.add("o=example,c=us");
            bases.add("o=internet");
        }

        InMemoryDirectoryServerConfig config =
            new InMemoryDirectoryServerConfig(bases.toArray(new String[0]));
        try {
            config.setSchema(Schema.mergeSchemas(Schema.getDefaultStandardSchema(),
                                                 Schema.getSchema(SCHEMA)));
        } catch (LDIFException e) {
            throw new LDAPException(ResultCode.LOCAL_ERROR,
                                    SCHEMA + ": " + e.getMessage(), e);
        }
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig(
            "ldap", InetAddress.getLoopbackAddress(), port, null));
        config.setAuthenticationRequiredOperationTypes(OperationType.ADD, OperationType.MODIFY,
            OperationType.DELETE, OperationType.MODIFY_DN);
        config.getSASLBindHandlers().clear();
        config.setEnforceAttributeSyntaxCompliance(false);
        config.setEnforceSingleStructuralObjectClass(false);
        config.addInMemoryOperationInterceptor(new NamingContextsInterceptor(bases));
        config.addInMemoryOperationInterceptor(new ObjectClassTopInterceptor());
        AliasBaseInterceptor aliases = new AliasBaseInterceptor();
        config.addInMemoryOperationInterceptor(aliases);
        for (String[] b : binds) {
            config.addAdditionalBindCredentials(b[0], b[1]);
        }

        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        aliases.server = server;
        if (seed) {
            server.importFromLDIF(true, SEED);
        }
        server.startListening();
        return server;
    }

    /** Lists the base DNs, in configured order, as namingContexts of the root DSE. */
    static final class NamingContextsInterceptor extends InMemoryOperationInterceptor {

        private final String[] bases;

        NamingContextsInterceptor(List<String> bases) {
            this.bases = bases.toArray(new String[0]);
        }

        @Override
        public void processSearchEntry(InMemoryInterceptedSearchEntry e) {
            Entry entry = e.getSearchEntry();
            List<String> attrs = e.getRequest().getAttributeList();
            if (entry.getDN().isEmpty()
                && (attrs.isEmpty() || attrs.contains("*"))
                && !entry.hasAttribute("namingContexts")) {
                Entry copy = entry.duplicate();
                copy.setAttribute("namingContexts", bases);
                e.setSearchEntry(copy);
            }
        }
    }

    /**
     * Like the host's server, takes an objectClass replace that names only the entry's own
     * classes: "top" is added back, as the in-memory server already does on add.
     */
    static final class ObjectClassTopInterceptor extends InMemoryOperationInterceptor {

        @Override
        public void processModifyRequest(InMemoryInterceptedModifyRequest r) {
            List<Modification> mods = new ArrayList<>();
            boolean changed = false;
            for (Modification m : r.getRequest().getModifications()) {
                List<String> values = new ArrayList<>(Arrays.asList(m.getValues()));
                if (m.getModificationType() == ModificationType.REPLACE
                    && m.getAttributeName().equalsIgnoreCase("objectClass")
                    && !values.isEmpty() && values.stream().noneMatch("top"::equalsIgnoreCase)) {
                    values.add("top");
                    m = new Modification(ModificationType.REPLACE, m.getAttributeName(),
                                         values.toArray(new String[0]));
                    changed = true;
                }
                mods.add(m);
            }
            if (changed) {
                r.setRequest(new ModifyRequest(r.getRequest().getDN(), mods));
            }
        }
    }

    /**
     * Like the host's server, follows an alias base entry to its aliasedObjectName when the
     * search asks for aliases to be dereferenced in finding the base object.
     */
    static final class AliasBaseInterceptor extends InMemoryOperationInterceptor {

        InMemoryDirectoryServer server;

        @Override
        public void processSearchRequest(InMemoryInterceptedSearchRequest r) throws LDAPException {
            DereferencePolicy deref = r.getRequest().getDereferencePolicy();
            if (deref == DereferencePolicy.FINDING || deref == DereferencePolicy.ALWAYS) {
                Entry base = server.getEntry(r.getRequest().getBaseDN());
                if (base != null && base.hasAttribute("aliasedObjectName")) {
                    SearchRequest s = r.getRequest().duplicate();
                    s.setBaseDN(base.getAttributeValue("aliasedObjectName"));
                    r.setRequest(s);
                }
            }
        }
    }
}
