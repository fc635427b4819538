/*
 * Exercises the admin, ldapserver, currentldap, alias, mg and domain tasks through ImAdminRun.run,
 * reusing args, ok, ROOT and JDOE from CLIDirectoryTest. Before each test a fresh ImAdminRun and
 * in-memory directory are made and jdoe is added, so every test starts with that user present;
 * stop calls restore afterwards. Checks read directory entries directly or, for the server lists,
 * go through AdminServerProperties.
 */
package com.sun.sims.admin.cli;

import static com.sun.sims.admin.cli.CLIDirectoryTest.JDOE;
import static com.sun.sims.admin.cli.CLIDirectoryTest.ROOT;
import static com.sun.sims.admin.cli.CLIDirectoryTest.args;
import static com.sun.sims.admin.cli.CLIDirectoryTest.ok;
import static com.sun.sims.admin.cli.ImAdminRun.run;
import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Entry;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Administrators, directory servers, aliases, managed groups and domains. */
class CLIObjectsTest {

    private InMemoryDirectoryServer ldap;
    private ImAdminRun settings;

    @BeforeEach
    void start() throws Exception {
        settings = new ImAdminRun();
        ldap = settings.directory();
        // Run through ok, so a failed add stops the test before its own checks start.
        ok(run(args("add", "user", "-l", "jdoe", "-F", "John", "-L", "Doe", "-W", "pw")));
    }

    @AfterEach
    void stop() throws Exception {
        settings.restore();
    }

    @Test
    void admins() throws Exception {
        // Without -n, jdoe becomes admin over the whole o=internet subtree. With -n below, jdoe's
        // DN is instead stored as owner on the domain node.
        ok(run(args("add", "admin", "-l", "jdoe")));
        Entry e = ldap.getEntry(JDOE);
        assertTrue(e.hasObjectClass("inetAdministrator"), e.toLDIFString());
        assertEquals("o=internet??sub", e.getAttributeValue("inetAdministeredServices"));
        ok(run(args("add", "admin", "-l", "jdoe@example.com", "-n", "example.com")));
        assertEquals(JDOE, ldap.getEntry(ROOT).getAttributeValue("owner"));

        // Removing the logged-in admin is refused with code 21.
        ImAdminRun.Result r = run(args("remove", "admin", "-l", "admin"));
        assertEquals(21, r.rc, r.toString());
        assertTrue(r.err.contains("Attempting to remove self as site admin."), r.toString());
        // -d also marks the removed admin's user entry deleted, besides dropping
        // inetAdministeredServices.
        ok(run(args("remove", "admin", "-l", "jdoe", "-d")));
        assertEquals("deleted", ldap.getEntry(JDOE).getAttributeValue("inetSubscriberStatus"));
        assertFalse(ldap.getEntry(JDOE).hasAttribute("inetAdministeredServices"));
    }

    @Test
    void ldapServers() throws Exception {
        // Server list before the add; the new host:port must be appended after a comma.
        String listed = AdminServerProperties.getProperty("ADM_SERVER", "ldapserver");
        ImAdminRun.Result r = ok(run(args("add", "ldapserver", "-l", "127.0.0.1:4389")));
        assertTrue(r.out.startsWith("127.0.0.1:4389 has been added as an ldap server."), r.toString());
        assertEquals(listed + ",127.0.0.1:4389", AdminServerProperties.getProperty("ADM_SERVER", "ldapserver"));
        ok(run(args("add", "ldapserver", "-l", "127.0.0.1:438")));  // a part of a listed entry is not listed
        // A non-numeric port and an unresolvable host each give code 3, each with its own message
        // at the start of stderr.
        r = run(args("add", "ldapserver", "-l", "127.0.0.1:x"));
        assertEquals(3, r.rc, r.toString());
        assertTrue(r.err.startsWith("Port number specified is not an integer."), r.toString());
        r = run(args("add", "ldapserver", "-l", "no-such-host.invalid:389"));
        assertEquals(3, r.rc, r.toString());
        assertTrue(r.err.startsWith("The ldap host specified is not recognised by the DNS."), r.toString());

        String current = AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver");
        for (String l : new String[] {"mailhost.example.com:389", "127.0.0.1:43"})
            assertEquals(3, run(args("modify", "currentldap", "-l", l)).rc, l);
        assertEquals(current, AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver"));
        ok(run(args("modify", "currentldap", "-l", "127.0.0.1:4389")));
        assertEquals("127.0.0.1:4389", AdminServerProperties.getProperty("ADM_SERVER", "currentldapserver"));
    }

    /** An alias under a domain not yet in the tree gets its parent nodes; it is modified and deleted by its name. */
    @Test
    void aliases() throws Exception {
        String alias = "dc=alias,dc=example,dc=net,o=internet";
        // alias.example.net becomes the node dc=alias,dc=example,dc=net,o=internet, whose
        // aliasedObjectName points at example.com's node.
        ok(run(args("add", "alias", "-a", "alias.example.net", "-n", "example.com")));
        Entry e = ldap.getEntry(alias);
        assertNotNull(e);
        assertEquals(ROOT, e.getAttributeValue("aliasedObjectName"));
        // For new.example.info the missing top node dc=info is created as well.
        ok(run(args("add", "alias", "-a", "new.example.info", "-n", "example.com")));
        assertNotNull(ldap.getEntry("dc=info,o=internet"));

        // modify repoints the same alias node to example.org's node.
        ok(run(args("modify", "alias", "-a", "alias.example.net", "-n", "example.org")));
        assertEquals("dc=example,dc=org,o=internet", ldap.getEntry(alias).getAttributeValue("aliasedObjectName"));
        // delete removes only the alias node; the domain it pointed to remains.
        ok(run(args("delete", "alias", "-a", "alias.example.net")));
        assertNull(ldap.getEntry(alias));
        assertNotNull(ldap.getEntry("dc=example,dc=org,o=internet"));
    }

    @Test
    void managedGroups() throws Exception {
        // The owner login does not exist yet, so the user is created from -F, -L and -W along with
        // the group.
        ok(run(args("add", "mg", "-G", "proj", "-l", "newowner", "-F", "New", "-L", "Owner", "-W", "pw")));
        assertNotNull(ldap.getEntry("cn=New Owner (newowner),ou=People," + ROOT));
        // -G * lists every managed group of example.com; the trailing cn limits the output to dn
        // and cn.
        ImAdminRun.Result s = ok(run(args("search", "mg", "-G", "*", "-d", "example.com", "cn")));
        assertTrue(s.out.contains("dn: cn=proj,ou=Groups," + ROOT + "\ncn: proj\n"), s.toString());

        // A group name whose domain part differs from -d fails with code 21, and both quoted
        // messages must appear in stderr.
        ImAdminRun.Result r = run(args("add", "mg", "-G", "team@other.example", "-d", "example.com", "-l", "jdoe"));
        assertEquals(21, r.rc, r.toString());
        assertTrue(r.err.contains("Domain portion of managed group's name must match mail domain."), r.toString());
        assertTrue(r.err.contains("Domain part of managed group name missing."), r.toString());
    }

    /** Purging one domain's managed groups removes the deleted ones, members first, and keeps an active one. */
    @Test
    void purgeManagedGroups() throws Exception {
        ok(run(args("add", "mg", "-G", "proj", "-l", "jdoe")));
        ok(run(args("add", "mg", "-G", "team", "-l", "jdoe")));
        ok(run(args("add", "mg", "-G", "crew", "-l", "jdoe")));
        // ann and bob get memberOfManagedGroup pointing at crew, which ties them to crew's purge;
        // their cn comes from -F, which is the login itself.
        for (String uid : new String[] {"ann", "bob"})
            ok(run(args("add", "user", "-l", uid, "-F", uid, "-L", "M", "-W", "pw",
                        "-A", "memberOfManagedGroup:cn=crew,ou=Groups," + ROOT)));
        ok(run(args("delete", "mg", "-G", "team")));
        ok(run(args("delete", "mg", "-G", "crew")));
        // One purge with -G * and -g 0 covers every deleted managed group of example.com; proj was
        // never deleted and must stay.
        ImAdminRun.Result r = ok(run(args("purge", "mg", "-G", "*", "-d", "example.com", "-g", "0")));
        assertTrue(r.out.contains("team@example.com managed group purged."), r.toString());
        // The exact text fixes the order: each member's user purged line comes before crew's
        // managed group purged line.
        assertTrue(r.out.contains("ann@example.com : user purged.\n\nbob@example.com : user purged.\n\n"
                                  + "crew@example.com managed group purged.\n"), r.toString());
        assertNull(ldap.getEntry("cn=team,ou=Groups," + ROOT));
        assertNull(ldap.getEntry("cn=bob M (bob),ou=People," + ROOT));
        assertNotNull(ldap.getEntry("cn=proj,ou=Groups," + ROOT));
    }

    @Test
    void domains() throws Exception {
        // create domain with -l is refused with code 3, and no node is written.
        ImAdminRun.Result r = run(args("create", "domain", "-n", "sales.example.com", "-l", "boss"));
        assertEquals(3, r.rc, r.toString());
        assertNull(ldap.getEntry("dc=sales," + ROOT));
        ok(run(args("create", "domain", "-n", "sales.example.com")));
        // The subdomain nests under its parent as dc=a,dc=sales under ROOT.
        ok(run(args("create", "domain", "-n", "a.sales.example.com")));
        ok(run(args("delete", "domain", "-n", "a.sales.example.com")));
        assertEquals("deleted", ldap.getEntry("dc=a,dc=sales," + ROOT).getAttributeValue("inetDomainStatus"));
        ok(run(args("delete", "domain", "-n", "sales.example.com")));
        // Both domains are marked deleted. With -P the purge still returns 0 but sales remains;
        // the run without -P removes both the child and the parent.
        r = ok(run(args("purge", "domain", "-n", "*", "-g", "0", "-P")));
        assertNotNull(ldap.getEntry("dc=sales," + ROOT), r.toString());
        r = ok(run(args("purge", "domain", "-n", "*", "-g", "0")));
        assertNull(ldap.getEntry("dc=a,dc=sales," + ROOT), r.toString());
        assertNull(ldap.getEntry("dc=sales," + ROOT), r.toString());
    }
}
