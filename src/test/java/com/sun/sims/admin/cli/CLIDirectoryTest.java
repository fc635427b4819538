/*
 * Drives the user, group, domain and purge tasks through ImAdminRun.run against the in-memory LDAP
 * server returned by ImAdminRun.directory(). It then inspects the directory entries, the return
 * codes, stdout and stderr, and the log files named in the map passed to run. start builds a fresh
 * ImAdminRun and directory for each test, and stop calls restore on it. The static args and ok
 * helpers are shared with the other CLI test classes: args inserts the -D admin -w secret login
 * after the task and object, and ok asserts return code 0 and hands the result back for chaining.
 */
package com.sun.sims.admin.cli;

import static com.sun.sims.admin.cli.ImAdminRun.run;
import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.sims.admin.AdminUtils;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.sdk.Entry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The command-line tasks against the in-memory directory, seeded with example.com. */
class CLIDirectoryTest {

    /**
     * User DNs hang under ou=People of this base as cn=First Last (uid), which is the form JDOE
     * and the other literal DNs follow.
     */
    static final String ROOT = "dc=example,dc=com,o=internet";
    static final String JDOE = "cn=John Doe (jdoe)," + "ou=People," + ROOT;
    /**
     * Inserted by args right after the task and object, so every call made through args is logged
     * in as admin.
     */
    static final String[] LOGIN = {"-D", "admin", "-w", "secret"};

    private InMemoryDirectoryServer ldap;
    private ImAdminRun settings;
    @TempDir
    Path tmp;

    @BeforeEach
    void start() throws Exception {
        settings = new ImAdminRun();
        ldap = settings.directory();
    }

    @AfterEach
    void stop() throws Exception {
        settings.restore();
    }

    /**
     * The result has length 2 + 4 + more.length. For example args("search","user","-l","jd") gives
     * search user -D admin -w secret -l jd.
     */
    static String[] args(String task, String object, String... more) {
        String[] a = new String[2 + LOGIN.length + more.length];
        a[0] = task;
        a[1] = object;
        System.arraycopy(LOGIN, 0, a, 2, LOGIN.length);
        System.arraycopy(more, 0, a, 2 + LOGIN.length, more.length);
        return a;
    }

    /**
     * Returns its argument so calls can chain, as in ok(run(...)).out, and uses r.toString() as
     * the failure message.
     */
    static ImAdminRun.Result ok(ImAdminRun.Result r) {
        assertEquals(0, r.rc, r.toString());
        return r;
    }

    /**
     * The extra options follow the fixed login, names and password. The return code is left to the
     * caller so that tests can expect a failure, as the duplicate add does.
     */
    private ImAdminRun.Result addJdoe(String... more) throws Exception {
        String[] a = {"-l", "jdoe", "-F", "John", "-L", "Doe", "-W", "pw"};
        String[] all = new String[a.length + more.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(more, 0, all, a.length, more.length);
        return run(args("add", "user", all));
    }

    /**
     * Null when the entry is missing; otherwise the attribute's value as UnboundID's
     * getAttributeValue gives it, which is null when the attribute is absent.
     */
    private String attr(String dn, String name) throws Exception {
        Entry e = ldap.getEntry(dn);
        return e == null ? null : e.getAttributeValue(name);
    }

    @Test
    void addAndSearchUser() throws Exception {
        ImAdminRun.Result r = ok(addJdoe());
        assertTrue(r.out.startsWith("jdoe@example.com: user added."), r.toString());
        Entry e = ldap.getEntry(JDOE);
        assertNotNull(e);
        for (String oc : new String[] {"top", "person", "organizationalPerson", "inetOrgPerson",
                                       "inetMailRouting", "inetMailUser", "inetSubscriber"})
            assertTrue(e.hasObjectClass(oc), oc);
        assertEquals("jdoe", e.getAttributeValue("uid"));
        assertEquals("jdoe@example.com", e.getAttributeValue("rfc822MailAlias"));
        assertEquals("mailhost.example.com", e.getAttributeValue("mailHost"));
        // Compared as an ordered list, so the services must come back in exactly this order.
        assertEquals(List.of("imap", "imaps", "pop3", "pop3s"), List.of(e.getAttributeValues("inetAuthorizedServices")));
        assertEquals("active", e.getAttributeValue("inetSubscriberStatus"));
        assertEquals("pw", e.getAttributeValue("userPassword"));

        // A second add of the same login fails with code 25, and the subtree search confirms only
        // one uid=jdoe entry exists under o=internet.
        r = addJdoe();
        assertEquals(25, r.rc, r.toString());
        assertTrue(r.err.contains("jdoe@example.com: user already exists"), r.toString());
        assertEquals(1, ldap.search("o=internet", com.unboundid.ldap.sdk.SearchScope.SUB, "(uid=jdoe)").getEntryCount());

        // A bare -l value matches more than the exact login (jd finds jdoe); a leading = asks for
        // an exact value and a leading != excludes it, as the two checks at the end show.
        r = ok(run(args("search", "user", "-l", "jd")));
        assertTrue(r.out.contains("dn: " + JDOE), r.toString());
        assertTrue(r.out.contains("mailHost: mailhost.example.com"), r.toString());
        // Trailing attribute names restrict output to dn plus those attributes; mail is printed
        // before uid even though uid was named first.
        assertEquals("dn: " + JDOE + "\nmail: john.doe@example.com\nuid: jdoe\n",
                     ok(run(args("search", "user", "-l", "jdoe", "uid", "mail"))).out);
        assertFalse(ok(run(args("search", "user", "-l", "=jd"))).out.contains("jdoe"));
        assertFalse(ok(run(args("search", "user", "-l", "!=jdoe"))).out.contains("uid: jdoe"));
    }

    /** -H names the mail host; without it and without the domain's, the logical host name. */
    @Test
    void mailHostRules() throws Exception {
        ok(addJdoe("-H", "other.example.com"));
        assertEquals("other.example.com", attr(JDOE, "mailHost"));
        // With preferredMailHost removed from the domain and logicalHostname set, a user added
        // without -H can only take the logical host.
        ldap.modify("dn: " + ROOT, "changetype: modify", "delete: preferredMailHost");
        settings.sims("logicalHostname", "logical.example.com");
        ok(run(args("add", "user", "-l", "ann", "-F", "Ann", "-L", "Y", "-W", "pw")));
        assertEquals("logical.example.com", attr("cn=Ann Y (ann),ou=People," + ROOT, "mailHost"));
    }

    @Test
    void modifyUser() throws Exception {
        ok(addJdoe());
        // -T, -t and -j set title, telephoneNumber and localityName.
        ok(run(args("modify", "user", "-l", "jdoe", "-T", "Boss", "-t", "+1 555 0199", "-j", "Springfield")));
        assertEquals("Boss", attr(JDOE, "title"));
        assertEquals("+1 555 0199", attr(JDOE, "telephoneNumber"));
        assertEquals("Springfield", attr(JDOE, "localityName"));

        // the admin's own new password is kept, encoded, for the server
        String admin = "uid=admin,ou=People," + ROOT;
        // Changing the logged-in admin's password also rewrites adminBindPW in the SIMSR
        // properties file, which is read back through AdminUtils.decode.
        ok(run(args("modify", "user", "-l", "admin", "-W", "newpw")));
        assertEquals("newpw", attr(admin, "userPassword"));
        Properties p = new Properties();
        try (java.io.InputStream in = Files.newInputStream(Paths.get(ImAdminRun.SIMSR))) {
            p.load(in);
        }
        assertEquals("newpw", AdminUtils.decode(p.getProperty("adminBindPW")));

        // With the properties file deleted and empty standard input, the same kind of modify fails
        // with code 37, and the title keeps its earlier value Boss.
        Files.delete(Paths.get(ImAdminRun.SIMSR));
        ImAdminRun.Result r = run("", Map.of(), "modify", "user", "-D", "admin", "-w", "newpw", "-l", "jdoe", "-T", "Chief");
        assertEquals(37, r.rc, r.toString());
        assertEquals("Boss", attr(JDOE, "title"));
    }

    /** -X/-p name the server where the admin is looked up too. */
    @Test
    void modifyOnNamedServer() throws Exception {
        // The second server listens on a free port and receives only a copy of jdoe. The admin is
        // removed from the default directory, so success and the title on the second server show
        // that the task used the server named by -X and -p.
        InMemoryDirectoryServer second = stubs.ldap.LdapHost.start("--port", "0");
        try {
            ok(addJdoe());
            second.add(ldap.getEntry(JDOE));
            ldap.delete("uid=admin,ou=People," + ROOT);
            ok(run(args("modify", "user", "-l", "jdoe", "-T", "Boss", "-X", "127.0.0.1",
                        "-p", "" + second.getListenPort())));
            assertEquals("Boss", second.getEntry(JDOE).getAttributeValue("title"));
        } finally {
            // Run in finally so that a failed assertion still shuts the extra server down.
            second.shutDown(true);
        }
    }

    @Test
    void deleteUser() throws Exception {
        ok(addJdoe());
        // Delete only marks the user: the entry stays, with inetSubscriberStatus set to deleted,
        // until a purge.
        ok(run(args("delete", "user", "-l", "jdoe")));
        assertEquals("deleted", attr(JDOE, "inetSubscriberStatus"));
        // The logged-in admin cannot delete itself; the task returns code 33, and the admin's
        // status stays active.
        ImAdminRun.Result r = run(args("delete", "user", "-l", "admin"));
        assertEquals(33, r.rc, r.toString());
        assertEquals("active", attr("uid=admin,ou=People," + ROOT, "inetSubscriberStatus"));
    }

    /**
     * Map passed to run as its second argument, naming the files the store-delete and queue-flush
     * steps write to; a path under a missing directory makes that step fail.
     */
    private Map<String, String> logs(String store, String queue) {
        return Map.of("CLINATIVE_MSDELETE_LOG", store, "CLINATIVE_MTAFLUSH_LOG", queue);
    }

    @Test
    void purgeUser() throws Exception {
        String store = tmp.resolve("store.log").toString(), queue = tmp.resolve("queue.log").toString();
        ok(addJdoe());
        ok(run(args("delete", "user", "-l", "jdoe")));
        // Without -g the just-deleted jdoe does not qualify and the entry remains; every later run
        // passes -g 0, which makes it qualify.
        ImAdminRun.Result r = ok(run("", logs(store, queue), args("purge", "user")));
        assertTrue(r.out.contains("no users qualify"), r.toString());
        assertNotNull(ldap.getEntry(JDOE));

        // a failing store delete keeps the entry and flushes nothing
        r = run("", logs("/nonexistent/store.log", queue), args("purge", "user", "-g", "0"));
        // Code 36 with the imdeluser text; the queue file not existing afterwards is what shows
        // the flush step never ran.
        assertEquals(36, r.rc, r.toString());
        assertTrue(r.err.contains(": imdeluser (1M) failed."), r.toString());
        assertNotNull(ldap.getEntry(JDOE));
        assertFalse(Files.exists(Paths.get(queue)));
        // a failing queue flush keeps it too, with its own text
        r = run("", logs(store, "/nonexistent/queue.log"), args("purge", "user", "-g", "0"));
        // This time the store step succeeded and wrote its line to store.log before the flush
        // failed.
        assertEquals(36, r.rc, r.toString());
        assertTrue(r.err.contains(": mta queueflush failed."), r.toString());
        assertFalse(r.err.contains("imdeluser"), r.toString());
        assertNotNull(ldap.getEntry(JDOE));

        // store.log still holds the line from the failed-flush run, so deleting it lets the final
        // check expect exactly one line.
        Files.delete(Paths.get(store));
        r = ok(run("", logs(store, queue), args("purge", "user", "-g", "0")));
        assertTrue(r.out.contains("user purged"), r.toString());
        assertNull(ldap.getEntry(JDOE));
        // Store lines read admin+domain and then the login; queue lines read * and then the full
        // address.
        assertEquals(List.of("admin+example.com jdoe"), Files.readAllLines(Paths.get(store)));
        assertEquals(List.of("* jdoe@example.com"), Files.readAllLines(Paths.get(queue)));
    }

    /**
     * Every domain with -d '*'; a store outside the default domain is named uid@domain; the user
     * leaves the groups of its domain, and so does a group purged with -d '*'.
     */
    @Test
    void purgeAllDomains() throws Exception {
        String store = tmp.resolve("store.log").toString(), queue = tmp.resolve("queue.log").toString();
        // ed is a user of example.org, and he is put into that domain's group crew next to jsmith
        // of example.com.
        ok(run(args("add", "user", "-l", "ed", "-F", "Ed", "-L", "X", "-W", "pw", "-d", "example.org")));
        ok(run(args("add", "group", "-G", "crew", "-m", "ed,jsmith@example.com", "-d", "example.org")));
        ok(run(args("delete", "user", "-l", "ed", "-d", "example.org")));
        // -d * reaches example.org, which a purge without -d did not need to cover in the earlier
        // test.
        assertTrue(ok(run("", logs(store, queue), args("purge", "user", "-g", "0", "-d", "*"))).out.contains("ed@example.org: user purged."));
        assertNull(ldap.getEntry("cn=Ed X (ed),ou=People,dc=example,dc=org,o=internet"));
        assertEquals(List.of("cn=Jane Smith (jsmith),ou=People," + ROOT),
                     List.of(ldap.getEntry("cn=crew,ou=Groups,dc=example,dc=org,o=internet").getAttributeValues("uniqueMember")));
        assertEquals(List.of("admin+example.com ed@example.org"), Files.readAllLines(Paths.get(store)));
        assertEquals(List.of("* ed@example.org"), Files.readAllLines(Paths.get(queue)));
        // a group purged from all domains leaves the groups of its domain too
        String old = "cn=old,ou=Groups,dc=example,dc=org,o=internet";
        ok(run(args("add", "group", "-G", "old", "-m", "jsmith@example.com", "-d", "example.org")));
        // Makes the group old a member of crew by its DN, so purging old must also remove it from
        // crew.
        ldap.modify("dn: cn=crew,ou=Groups,dc=example,dc=org,o=internet", "changetype: modify", "add: uniqueMember",
                    "uniqueMember: " + old);
        ok(run(args("delete", "group", "-G", "old", "-d", "example.org")));
        ok(run("", logs(store, queue), args("purge", "group", "-g", "0", "-d", "*")));
        assertNull(ldap.getEntry(old));
        // crew ends with jsmith alone: ed was removed by the user purge and old by the group
        // purge.
        assertEquals(List.of("cn=Jane Smith (jsmith),ou=People," + ROOT),
                     List.of(ldap.getEntry("cn=crew,ou=Groups,dc=example,dc=org,o=internet").getAttributeValues("uniqueMember")));
    }

    /** Purging ann strips her from her groups and keeps joanne. */
    @Test
    void purgeStripsGroups() throws Exception {
        String store = tmp.resolve("store.log").toString(), queue = tmp.resolve("queue.log").toString();
        ok(run(args("add", "user", "-l", "ann", "-F", "Ann", "-L", "Y", "-W", "pw")));
        ok(run(args("add", "user", "-l", "joanne", "-F", "Joanne", "-L", "Y", "-W", "pw")));
        ok(run(args("add", "user", "-l", "bob", "-F", "Bob", "-L", "Y", "-W", "pw")));
        String group = "cn=staff,ou=Groups," + ROOT;
        String ann = "cn=Ann Y (ann),ou=People," + ROOT, joanne = "cn=Joanne Y (joanne),ou=People," + ROOT;
        // staff is set to ann, joanne and bob. joanne's login contains ann, so the exact
        // one-element list checked below also fails if joanne is dropped along with ann.
        ldap.modify("dn: " + group, "changetype: modify", "replace: uniqueMember", "uniqueMember: " + ann,
                    "uniqueMember: " + joanne, "uniqueMember: cn=Bob Y (bob),ou=People," + ROOT);
        ok(run(args("delete", "user", "-l", "ann")));
        ok(run(args("delete", "user", "-l", "bob")));
        ok(run("", logs(store, queue), args("purge", "user", "-g", "0")));
        assertEquals(List.of(joanne), List.of(ldap.getEntry(group).getAttributeValues("uniqueMember")));
    }

    @Test
    void groups() throws Exception {
        ok(addJdoe());
        // -m takes a local login and stores that user's DN as uniqueMember, while -M stores an
        // outside address as rfc822MailMember.
        ok(run(args("add", "group", "-G", "team", "-m", "jdoe", "-M", "out@example.net")));
        String dn = "cn=team,ou=Groups," + ROOT;
        Entry e = ldap.getEntry(dn);
        assertNotNull(e);
        assertEquals(JDOE, e.getAttributeValue("uniqueMember"));
        assertEquals("out@example.net", e.getAttributeValue("rfc822MailMember"));
        // A second add with the same group name fails with code 26.
        assertEquals(26, run(args("add", "group", "-G", "team", "-m", "jdoe")).rc);
        ok(run(args("delete", "group", "-G", "team")));
        assertEquals("deleted", attr(dn, "inetMailGroupStatus"));

        String store = tmp.resolve("store.log").toString(), queue = tmp.resolve("queue.log").toString();
        ok(run(args("add", "group", "-G", "shr", "-m", "jdoe", "-A", "maildeliveryoption:shared")));
        ok(run(args("delete", "group", "-G", "shr")));
        ok(run("", logs(store, queue), args("purge", "group", "-g", "0")));
        assertNull(ldap.getEntry("cn=shr,ou=Groups," + ROOT));
        assertTrue(Files.readAllLines(Paths.get(store)).contains("admin+example.com #shared.shr@example.com"));
        assertFalse(Files.readString(Paths.get(store)).contains("#shared.team"));
    }

    @Test
    void domains() throws Exception {
        ok(run(args("create", "domain", "-n", "sales.example.com")));
        String dn = "dc=sales," + ROOT;
        assertNotNull(ldap.getEntry(dn));
        // Creating a domain adds its dc node plus People, Groups and Services entries beneath it.
        for (String ou : new String[] {"People", "Groups", "Services"})
            assertNotNull(ldap.getEntry("ou=" + ou + "," + dn), ou);
        // Searching for the newly created domain returns code 7, not 0.
        assertEquals(7, run(args("search", "domain", "-n", "sales.example.com")).rc);
    }

    /** Two blocks of a batch file add two users; a block without a login fails alone. */
    @Test
    void batch() throws Exception {
        Path f = tmp.resolve("users.txt");
        // Blocks are separated by a blank line, and each line holds an option letter, a space and
        // its value; the middle block has no l line.
        Files.write(f, "l ann\nF Ann\nL Y\nW pw\n\nF No\nL Login\nW pw\n\nl bob\nF Bob\nL Y\nW pw\n".getBytes());
        // The return code is left unchecked; the test requires only that both complete blocks were
        // added.
        ImAdminRun.Result r = run(args("add", "user", "-i", f.toString()));
        assertNotNull(ldap.getEntry("cn=Ann Y (ann),ou=People," + ROOT), r.toString());
        assertNotNull(ldap.getEntry("cn=Bob Y (bob),ou=People," + ROOT), r.toString());
    }

    /** A password left out is asked for and read from standard input. */
    @Test
    void interactivePassword() throws Exception {
        // -w is left out, so the admin password secret is taken from the first input line.
        ImAdminRun.Result r = run("secret\n", Map.of(), "add", "user", "-D", "admin",
                                  "-l", "jdoe", "-F", "John", "-L", "Doe", "-W", "pw");
        assertEquals(0, r.rc, r.toString());
        assertNotNull(ldap.getEntry(JDOE));
    }

    /** Several values left out are all read, one a line, from piped standard input. */
    @Test
    void interactiveValues() throws Exception {
        // -l, -F and -L are left out and are read in the order the prompts come: first name,
        // login, last name.
        ok(run("John\njdoe\nDoe\n", Map.of(), args("add", "user", "-W", "pw")));
        assertNotNull(ldap.getEntry(JDOE));
    }

    /** A delegated administrator's domain needs its management server, which does not run here. */
    @Test
    void delegatedAdmin() throws Exception {
        ImAdminRun.Result r = run(args("add", "user", "-n", "example.com", "-l", "jdoe", "-F", "John", "-L", "Doe", "-W", "pw"));
        // Code 23 with localhost in the error, and no entry is written.
        assertEquals(23, r.rc, r.toString());
        assertTrue(r.err.contains("localhost"), r.toString());
        assertNull(ldap.getEntry(JDOE));
    }
}
