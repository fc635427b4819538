/*
 * Checks that LDAParser reads the whole sample configuration and writes it back. The sample tree
 * is copied to its host path before every test, so each test starts from the same files. Tests
 * often edit those files through SampleTree.read and write, then call load to build an LdapConf
 * from the main file and its includes. save and the save_attributes, save_classes and save_acl
 * methods write the LdapConf back, and a second load checks the round trip. The parser's private
 * helpers are reached through reflection, by name and parameter types.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDAExtendedInitialConfig;
import COM.Sun.sunsoft.ldaps.sims.common.LDASubtreeItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigInteger;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.sims.admin.Task;

import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Reading and writing the configuration files, on the sample tree laid at its host path.
 */
class LDAParserTest
{
    /**
     * A new parser is built for each test, so nothing from an earlier load or save carries over.
     */
    private LDAParser parser;

    @BeforeEach
    void lay() throws Exception
    {
	// The tree must be laid before the parser exists, because earlier tests rewrite these files
	// and every test expects the shipped sample.
	SampleTree.lay();
	// An English catalog gives the parser's messages a fixed locale.
	parser = new LDAParser(null, new LDACatalog(Locale.ENGLISH));
	// Log output is kept in memory and never checked, so runs stay quiet.
	parser.setLogStream(new StringWriter());
    }

    /**
     * Finds a declared method of LDAParser by its exact parameter types, including private ones,
     * and invokes it. target is null for static methods. An exception thrown inside the method
     * comes back wrapped in InvocationTargetException.
     */
    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws Exception
    {
	Method m = LDAParser.class.getDeclaredMethod(name, types);
	// Without this, invoking a private method throws IllegalAccessException.
	m.setAccessible(true);
	return m.invoke(target, args);
    }

    /**
     * Shorthand for a static helper that takes one String and returns one.
     */
    private static String str(String name, String arg) throws Exception
    {
	return (String)call(null, name, new Class<?>[] {String.class}, arg);
    }

    @Test
    void loadsTheSampleTree() throws Exception
    {
	LdapConf c = parser.load();
	assertFalse(c.errorInConf);
	assertEquals(5, c.included_files.size());
	// A lookup by alias returns the same entry as a lookup by name, stored under the short name
	// with its OID.
	AttrItem cn = c.attributes.getAttributeFromAlias("commonName");
	assertEquals("cn", cn.name);
	assertEquals("2.5.4.3", cn.oid);
	assertEquals("tel", AttrItem.syntax2string(c.attributes.getAttributeFromName("telephoneNumber").syntax));
	ClassItem person = c.ocl.getClassItemFromName("person");
	assertEquals(2, person.required.size());
	assertEquals(3, person.allowed.size());
	// Some entries load marked not editable, such as groupOfNames and the third ACL entry in this
	// sample.
	assertFalse(c.ocl.getClassItemFromName("groupOfNames").editable);
	assertEquals(3, c.acl.size());
	assertFalse(((AclWhat)c.acl.elementAt(2)).editable);
	LdbmBackend b = (LdbmBackend)c.backends.elementAt(0);
	assertEquals("o=Example,c=US", b.suffix.firstElement());
	assertEquals("/var/opt/SUNWconn/ldap/dbm.1", b.dbdir);
	assertEquals(2, b.indexes.size());
	assertEquals("admin", c.security_service.rootdn);
	assertEquals(2, c.frontends.size());
	assertEquals(5, c.nis_service.automaticPush);
	assertEquals(2, c.nis_service.maps.size());
	assertEquals("ou=RAS,o=Example,c=US", c.radius_service.getNASBaseDN());
    }

    @Test
    void saveWritesEveryFileBackAndCryptsTheRootPasswordOnce() throws Exception
    {
	LdapConf c = parser.load();
	// The new attribute has only a name; the other fields are null, 0 or -1. It is written below
	// as the padded name followed by cis, so the absent alias and OID are left out.
	c.attributes.addElement(new AttrItem("mail", null, 0, null, -1));
	c.ocl.getClassItemFromName("person").add_attribute(new AttrItem("mail"), false);
	// save writes the main file only. Attributes, classes and ACL each have their own save call,
	// and all four files are checked below.
	parser.save(c, false);
	parser.save_attributes();
	parser.save_classes();
	parser.save_acl();

	String main = SampleTree.read("dsserv.conf");
	assertTrue(main.contains("include       /etc/opt/SUNWconn/ldap/current/dsserv.mapacl.conf\n"));
	assertTrue(main.contains("defaultaccess read\n"));
	assertTrue(main.contains("index       cn,sn eq,sub\n"));
	// Cuts out the value after the padded keyword up to the end of its line: "rootpw" plus six
	// spaces is 12 characters, hence the +12.
	String pw = main.substring(main.indexOf("rootpw      ") + 12, main.indexOf('\n', main.indexOf("rootpw")));
	assertTrue(pw.startsWith("{sunds}"));
	// The written value must match the plain sample password, so save crypted it.
	assertTrue(LDACommandManager.compareCryptedPasswords("secret", pw));
	assertTrue(SampleTree.read("dsserv.at.conf").contains("attribute cn              commonName 2.5.4.3 cis\n"));
	assertTrue(SampleTree.read("dsserv.at.conf").contains("attribute mail            cis\n"));
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("     userPassword,\n     mail\n"));
	String acl = SampleTree.read("dsserv.acl.conf");
	assertTrue(acl.contains("access to attrs=userPassword\n     by self write\n     by * compare\n"));
	assertFalse(acl.contains("Services"));

	// The reload reads the crypted value back. Saving again must write it unchanged instead of
	// crypting it a second time.
	LdapConf again = parser.load();
	assertNotNull(again.attributes.getAttributeFromName("mail"));
	parser.save(again, false);
	assertTrue(SampleTree.read("dsserv.conf").contains("rootpw      " + pw + "\n"));
    }

    @Test
    void backslashesOnlyEscapeQuotes() throws Exception
    {
	// A backslash before a comma is kept; only backslashes before double quotes are removed.
	assertEquals("o=Acme\\, Inc", str("remove_backslash", "o=Acme\\, Inc"));
	assertEquals("a\"\"b", str("remove_backslash", "a\\\"\\\"b"));
	// A lone backslash before an ordinary character also stays.
	assertEquals("a\\b", str("remove_backslash", "a\\b"));
	assertEquals("a\\\"\\\"b", str("add_backslash", "a\"\"b"));
	String s = "cn=\"x\", o=y\\, z";
	// add_backslash followed by remove_backslash gives back the original string, even one that
	// mixes quotes with an escaped comma.
	assertEquals(s, str("remove_backslash", str("add_backslash", s)));
    }

    @Test
    void dnAndFilterExtraction() throws Exception
    {
	LdapConfigInteger pos = new LdapConfigInteger(0);
	Class<?>[] t = {String.class, LdapConfigInteger.class};
	// Returns the text between the quotes and moves pos past the closing quote. In x "cn=a" read
	// the quotes are at 2 and 7, so pos ends at 8.
	assertEquals("cn=a", call(null, "extract_dn", t, "x \"cn=a\" read", pos));
	assertEquals(8, pos.intValue());
	assertEquals("cn=admin, o=x", call(null, "extract_dn", t, "rootdn \"cn=admin, o=x\"", new LdapConfigInteger(0)));
	// A DN with no quotes gives null.
	assertNull(call(null, "extract_dn", t, "rootdn cn=a", new LdapConfigInteger(0)));
	// extract_filter is an instance method, so it needs the parser. A quoted filter loses its
	// outer quotes and its inner quotes are unescaped; a filter with no quotes comes back as
	// written.
	assertEquals("(cn=\"a\")", call(parser, "extract_filter", t, "\"(cn=\\\"a\\\")\"", new LdapConfigInteger(0)));
	assertEquals("(cn=a)", call(parser, "extract_filter", t, "(cn=a)", new LdapConfigInteger(0)));
    }

    @Test
    void disabledNisPushStaysDisabledWhateverTheDelay() throws Exception
    {
	// Turns automatic push off, and the second replace changes the delay inside
	// AUTOMATIC_PUSH_DELAY from 5 to 7.
	SampleTree.write("mapping/nis.mapping", SampleTree.read("mapping/nis.mapping")
	    .replace("AUTOMATIC_PUSH=enabled", "AUTOMATIC_PUSH=disabled").replace("PUSH_DELAY=5", "PUSH_DELAY=7"));
	LdapConf c = parser.load();
	// While push is disabled the loaded value is 0 whatever the delay, so zero stands for
	// disabled.
	assertEquals(0, c.nis_service.automaticPush);
	parser.save(c, false);
	String nis = SampleTree.read("mapping/nis.mapping");
	// The save writes the disabled flag with a delay of 5, not the 7 that was in the file.
	assertTrue(nis.contains("\tAUTOMATIC_PUSH=disabled\n\tAUTOMATIC_PUSH_DELAY=5\n"));

	SampleTree.write("mapping/nis.mapping", nis.replace("=disabled\n\tAUTOMATIC_PUSH_DELAY=5", "=enabled\n\tAUTOMATIC_PUSH_DELAY=7"));
	// Once push is enabled again, the delay read from the file becomes automaticPush, here 7.
	assertEquals(7, parser.load().nis_service.automaticPush);
    }

    @Test
    void radiusSaveKeepsEveryEditedBlock() throws Exception
    {
	LdapConf c = parser.load();
	c.radius_service.setAuthPort(1812);
	// Data choice 1 is written as Dynamic=off, directly followed by the edited port.
	c.radius_service.setDDataChoice(1);
	c.radius_service.setNASBaseDN("ou=NAS,o=Example,c=US");
	c.radius_service.setUserBaseDN("ou=Users,o=Example,c=US");
	parser.save(c, false);
	String radius = SampleTree.read("mapping/radius.mapping");
	assertTrue(radius.contains("\tDynamic=off\n\tAuthentication_Port=1812\n"));
	// Each table keeps its header and Common line; only its BaseDN is replaced.
	assertTrue(radius.contains("\tTable:RAS\n\tCommon:\n\tBaseDN=ou=NAS,o=Example,c=US\n"));
	assertTrue(radius.contains("\tTable:USERS\n\tCommon:\n\tBaseDN=ou=Users,o=Example,c=US\n"));
    }

    @Test
    void anAclReadFromTheMainFileMovesToTheAclFile() throws Exception
    {
	// Puts an ACL entry in the main file after the radius frontend line, so access rules also
	// appear outside the ACL file.
	SampleTree.write("dsserv.conf", SampleTree.read("dsserv.conf")
	    .replace("frontend radius off\n", "frontend radius off\naccess to filter=\"(objectClass=person)\"\n        by self write\n"));
	LdapConf c = parser.load();
	// The sample's three entries plus the inserted one make four.
	assertEquals(4, c.acl.size());
	parser.save(c, false);
	parser.save_acl();
	String main = SampleTree.read("dsserv.conf");
	assertTrue(main.contains("include       /etc/opt/SUNWconn/ldap/current/dsserv.at.conf\n"));
	assertTrue(main.contains("database    ldbm\n"));
	// After the save no access rule is left in the main file, and the reload still counts four, so
	// the entry moved without being lost or doubled.
	assertFalse(main.contains("access to"));
	assertTrue(SampleTree.read("dsserv.acl.conf").contains("filter=\"(objectClass=person)\""));
	assertEquals(4, parser.load().acl.size());
    }

    @Test
    void replicasAreGroupedAndWrittenBackAsBlocks() throws Exception
    {
	// The same push header is used twice, once with a subtree and once with an object, so both
	// land on one host and bind DN.
	String push = "push_replica host=replica1:1389\n  binddn=\"cn=repl,o=Example,c=US\"\n  bindmethod=simple\n"
	    + "  ldapsecurity=insecure\n  credentials=pw1\n";
	SampleTree.write("dsserv.conf", SampleTree.read("dsserv.conf")
	    + push + "  subtree=\"o=Example,c=US\"\n  inclattr=cn,sn\n"
	    + push + "  object=\"cn=x,o=Example,c=US\"\n  inclattr=sn,commonName\n"
	    + "pull_replica host=master1\n  binddn=\"cn=pull,o=Example,c=US\"\n  bindmethod=simple\n"
	    + "  ldapsecurity=insecure\n  credentials=pw2\n  subtree=\"ou=People,o=Example,c=US\"\n"
	    + "  filter=\"(objectClass=person)\"\n  pollevery=10\n  timeout=30\n");
	LdapConf c = parser.load();
	LdbmBackend b = (LdbmBackend)c.backends.elementAt(0);
	// Three blocks load as two replicas: the push blocks merge, and the pull block stays separate.
	assertEquals(2, b.new_replica.size());
	parser.save(c, false);
	String main = SampleTree.read("dsserv.conf");
	// Splitting gives one more piece than there are matches, so length - 1 counts push_replica
	// headers: exactly one.
	assertEquals(1, main.split("push_replica").length - 1);
	assertTrue(main.contains("push_replica host=replica1:1389\n  binddn=\"cn=repl,o=Example,c=US\"\n  bindmethod=simple\n"
				 + "  ldapsecurity=insecure\n  credentials={sunds}"));
	// In the merged block the object entry comes before the subtree entry.
	assertTrue(main.contains("  object=\"cn=x,o=Example,c=US\"\n  subtree=\"o=Example,c=US\"\n  inclattr=cn,sn\n"));
	assertTrue(main.contains("replogfile  /var/opt/SUNWconn/ldap/log/dsserv.replog\n"));
	// The pull replica also produces a slave block, whose referral gets port 389 added to the bare
	// host. The pull_replica line gets the same port below.
	assertTrue(main.contains("slave\n  replicadn=\"cn=pull,o=Example,c=US\"\n  referral=\"ldap://master1:389\"\n"));
	assertTrue(main.contains("pull_replica host=master1:389\n"));
	assertTrue(main.contains("  filter=\"(objectClass=person)\"\n  pollevery=10\n  timeout=30\n"));
	// a second save without a reload writes the same blocks again
	parser.save(c, false);
	// Counts pieces split on subtree= or object=. An equal count after the second save shows that
	// the blocks replaced the old ones instead of being appended again.
	assertEquals(main.split("subtree=|object=").length, SampleTree.read("dsserv.conf").split("subtree=|object=").length);
	// read back, the slave block written for the pull replica folds into it
	b = (LdbmBackend)parser.load().backends.elementAt(0);
	// A single subtree item results, holding the pull bind DN as its updateDn.
	assertEquals(1, b.subtree.size());
	assertEquals("cn=pull,o=Example,c=US", ((LDASubtreeItem)b.subtree.elementAt(0)).updateDn);
    }

    @Test
    void classesWithAMissingSuperiorAndRepeatedAttributesAreLeftOut() throws Exception
    {
	// a1 and a2 name the superior none, and a3 lists cn twice.
	SampleTree.write("dsserv.oc.conf", SampleTree.read("dsserv.oc.conf")
	    + "objectclass a1\n   superior none\n   requires\n     cn\n"
	    + "objectclass a2\n   superior none\n   requires\n     cn\n"
	    + "objectclass a3\n   requires\n     cn, cn, sn\n");
	LdapConf c = parser.load();
	assertNull(c.ocl.getClassItemFromName("a1"));
	assertNull(c.ocl.getClassItemFromName("a2"));
	// The repeated cn counts once: cn, cn, sn gives two required attributes.
	assertEquals(2, c.ocl.getClassItemFromName("a3").required.size());
    }

    @Test
    void anUnquotedSuffixIsReportedAndTheConfigurationStillLoads() throws Exception
    {
	// Removes the quotes around the suffix in the main file.
	SampleTree.write("dsserv.conf", SampleTree.read("dsserv.conf").replace("\"o=Example,c=US\"", "o=Example,c=US"));
	LdapConf c = parser.load();
	// The error is flagged, but loading goes on past it: both frontends are still read.
	assertTrue(c.errorInConf);
	assertEquals(2, c.frontends.size());
	// The static initial configuration still gets the admin name from the damaged file.
	assertEquals("admin", LDAParser.getInitialConfig().getAdminName());
    }

    @Test
    void schedulesComeFromTheTasksOfEachDaemon() throws Exception
    {
	parser.load();
	Task pull = new Task("LDAP_DIRECTORY", "dspulld");
	pull.setHour("3");
	Task[][] tasks = {{pull}};
	// A dynamic proxy implements Scheduler. listTasks returns whatever tasks[0] holds at the
	// moment of the call, and every other method returns null. The array lets the lambda see the
	// later swap to an empty list.
	COM.Sun.sunsoft.sims.admin.Scheduler sched = (COM.Sun.sunsoft.sims.admin.Scheduler)java.lang.reflect.Proxy.newProxyInstance(
	    getClass().getClassLoader(), new Class<?>[] {COM.Sun.sunsoft.sims.admin.Scheduler.class},
	    (proxy, m, args) -> m.getName().equals("listTasks") ? tasks[0] : null);
	// A dspulld task with an hour set gives type 0, and its hours come from the task.
	assertEquals(0, parser.loadSchedule(sched, "dspulld").type);
	assertEquals("3", parser.loadSchedule(sched, "dspulld").hours);
	// dspushd has no task in the list, which gives type 1.
	assertEquals(1, parser.loadSchedule(sched, "dspushd").type);
	tasks[0] = new Task[0];
	SampleTree.write("dsserv.ini", SampleTree.read("dsserv.ini").replace("StartDspushd=false", "StartDspushd=true"));
	// Reloaded so the parser reads the changed ini; with no tasks and StartDspushd=true, dspushd
	// then gives type 2.
	parser.load();
	assertEquals(2, parser.loadSchedule(sched, "dspushd").type);
    }

    @Test
    void installerHooksRewriteTheMainFile() throws Exception
    {
	LDAExtendedInitialConfig ic = LDAParser.getInitialConfig();
	assertEquals("admin", ic.getAdminName());
	assertEquals("secret", ic.getAdminPassword());
	assertEquals("o=Example,c=US", ic.getDataStoreSuffixes().firstElement());
	assertEquals("cn=admin,o=Example,c=US", LDAParser.getAdministratorDn());

	Vector suffixes = new Vector();
	suffixes.addElement("o=New,c=US");
	suffixes.addElement("o=Other,c=US");
	ic.setDataStoreSuffixes(suffixes);
	Vector logs = new Vector();
	logs.addElement("/var/opt/SUNWconn/ldap/log/upd.log");
	ic.setUpdateLog(logs);
	// setInitialConfig writes straight into the main file. The first suffix replaces the suffix
	// line and the second is added with the padded keyword. rootdn is rebuilt on the first new
	// suffix, the update log goes before timelimit, and the root password is written crypted.
	LDAParser.setInitialConfig(ic);
	String main = SampleTree.read("dsserv.conf");
	assertTrue(main.contains("suffix \"o=New,c=US\"\nsuffix      \"o=Other,c=US\"\n"));
	assertTrue(main.contains("rootdn \"cn=admin,o=New,c=US\"\n"));
	assertTrue(main.contains("updatelog     /var/opt/SUNWconn/ldap/log/upd.log\ntimelimit"));
	assertTrue(main.contains("rootpw {sunds}"));

	// The people and group RDNs are joined to the first suffix, and the admin password is written
	// in clear text with the mail domain.
	LDAParser.updateLdapSyncConf(ic, null, "ou=P", "ou=G", "m.test", "test");
	String sync = SampleTree.read("ldapsync.conf");
	assertTrue(sync.startsWith("base = \"ou=P,o=New,c=US\"\ngroup-base = \"ou=G,o=New,c=US\"\n"));
	assertTrue(sync.contains("ldap-passwd = \"secret\"\nmail-domain = \"m.test\"\n"));
	// A freshly built LDAInitialConfig makes the call throw IOException.
	assertThrows(java.io.IOException.class,
	    () -> LDAParser.updateLdapSyncConf(new COM.Sun.sunsoft.ldaps.sims.common.LDAInitialConfig(), null, "a", "b", "c", "d"));
    }
}
