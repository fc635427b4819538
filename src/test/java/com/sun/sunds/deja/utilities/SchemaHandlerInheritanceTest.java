/*
 * Checks against a running in-memory LDAP server that SchemaHandler follows SUP chains when it
 * collects attributes. Classes with no MUST or MAY of their own report those of their
 * superclasses, and a class with its own MUST also gets the ones it inherits from top. The schema
 * is fetched over JNDI, and the finally block shuts the server down even when an assertion fails.
 */
package com.sun.sunds.deja.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import javax.naming.Context;
import javax.naming.directory.InitialDirContext;
import org.junit.jupiter.api.Test;
import stubs.ldap.LdapHost;

/** Attributes inherited through SUP, read from the in-memory directory's schema. */
class SchemaHandlerInheritanceTest {
    /**
     * Sorts the array in place and wraps it without copying, so the caller's array is reordered;
     * the assertions then do not depend on the order the handler returns.
     */
    static List<String> sorted(String[] names) {
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    @Test
    void superclassAttributesCountWithOrWithoutOwnOnes() throws Exception {
        InMemoryDirectoryServer server = LdapHost.start("--port", "0");
        try {
            Hashtable<String, String> env = new Hashtable<>();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
            // getListenPort gives the port the server actually bound, so the URL is right whatever
            // port it was started on.
            env.put(Context.PROVIDER_URL, "ldap://127.0.0.1:" + server.getListenPort());
            // The expected names are all lower case and include objectclass, which comes from top,
            // so each check also shows that inheritance reaches the root of the chain.
            SchemaHandler schema = new SchemaHandler(new InitialDirContext(env).getSchema(""));

            // no MUST of their own: cn and sn come from person
            assertEquals(List.of("cn", "objectclass", "sn"), sorted(schema.getMandatoryAttributes("inetOrgPerson")));
            assertEquals(List.of("cn", "objectclass", "sn"), sorted(schema.getMandatoryAttributes("organizationalPerson")));
            // no MAY of its own: those of country
            assertEquals(List.of("description", "searchguide"), sorted(schema.getOptionalAttributes("friendlyCountry")));
            // own MUST and SUP top
            assertEquals(List.of("cn", "gidnumber", "homedirectory", "objectclass", "uid", "uidnumber"),
                    sorted(schema.getMandatoryAttributes(new String[] {"posixAccount"})));
        } finally {
            server.shutDown(true);
        }
    }
}
