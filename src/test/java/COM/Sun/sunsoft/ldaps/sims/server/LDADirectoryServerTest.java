/*
 * Drives the directory server component in process against a freshly laid sample tree. Each test
 * opens one session, which is closed and unexported afterwards. Tests read and edit the
 * configuration through the session, save, and read the written files back. From the audit log
 * they check only the text a call appended. Daemon state is set from the test by starting a
 * renamed sleep process, writing its pid file and running the gateway init script; these are
 * undone in finally blocks. Other tests reach the server through proxy scheduler and console
 * session objects, a loopback RMI registry and the printable-configuration generator.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.common.AclBy;
import COM.Sun.sunsoft.ldaps.sims.common.AclWhat;
import COM.Sun.sunsoft.ldaps.sims.common.AttrItem;
import COM.Sun.sunsoft.ldaps.sims.common.ClassItem;
import COM.Sun.sunsoft.ldaps.sims.common.DSCounters;
import COM.Sun.sunsoft.ldaps.sims.common.LDAIndexItem;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConf;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapRefreshIndexWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapSaveErrorException;
import COM.Sun.sunsoft.ldaps.sims.common.LdapWarningException;
import COM.Sun.sunsoft.ldaps.sims.common.LdbmBackend;
import COM.Sun.sunsoft.ldaps.sims.common.MainConf;
import COM.Sun.sunsoft.sims.admin.StatusMessage;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Locale;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The directory server component, in process, on the sample tree and the host stand-ins.
 */
class LDADirectoryServerTest
{
    /**
     * The audit log may be absent, in which case audit() reads it as empty.
     */
    private static final Path AUDIT = Path.of("/tmp/sims_audit.log");
    /**
     * The status test writes the sleep process's pid to this path and deletes the file in finally.
     */
    private static final Path SLAPD_PID = Path.of("/var/opt/SUNWconn/ldap/slapd.pid");

    private LDADirectoryServer server;
    private LDASession ls;

    @BeforeEach
    void start() throws Exception
    {
	SampleTree.lay();
	server = new LDADirectoryServer();
	ls = server.openSession("test", Locale.ENGLISH);
    }

    @AfterEach
    void stop() throws Exception
    {
	// The session is closed before it is unexported, and the server is unexported last, so the
	// next test can export new objects.
	server.closeSession(ls);
	UnicastRemoteObject.unexportObject(ls, true);
	UnicastRemoteObject.unexportObject(server, true);
    }

    private static String audit() throws Exception
    {
	// Empty text when the log is absent keeps the length and substring offsets below valid.
	return Files.exists(AUDIT) ? Files.readString(AUDIT) : "";
    }

    @Test
    void loadsTheSampleAndAuditsOnlyAChangedPort() throws Exception
    {
	LdapConf c = server.getAll(ls);
	assertNotNull(c.ocl.getClassItemFromName("groupOfNames"));
	assertNotNull(c.attributes.getAttributeFromName("userPassword"));
	// The counts match the sample tree: three ACL entries and one backend.
	assertEquals(3, c.acl.size());
	assertEquals(1, c.backends.size());
	assertTrue(server.isConfSavedToFile(ls));

	MainConf same = (MainConf)server.getMainConf(ls).clone();
	// Only log text after this offset is checked, so entries from earlier calls do not count.
	int before = audit().length();
	server.setMainConf(ls, same);
	// Setting an unchanged main configuration writes no port entry.
	assertFalse(audit().substring(before).contains("LDAP port set to"));
	MainConf changed = (MainConf)same.clone();
	// 3391 differs from the sample port, so the audit line names it.
	changed.ldap_port = 3391;
	server.setMainConf(ls, changed);
	assertTrue(audit().substring(before).contains("LDAP port set to 3391."));
    }

    @Test
    void saveWritesTheSchemaAclAndDataStoreFiles() throws Exception
    {
	// The old database directory gets an entry file and a surName index file, so the save can be
	// seen moving the first and dropping the second.
	Path olddir = Path.of("/var/opt/SUNWconn/ldap/dbm.1");
	Files.writeString(olddir.resolve("id2entry.dbb"), "entries");
	Files.writeString(olddir.resolve("surName.dbb"), "index");
	server.addAttr(ls, new AttrItem("mail", null, 0, null, -1));
	ClassItem account = new ClassItem("account");
	// uid is added as a required attribute, which the saved class lists under requires.
	account.add_attribute(new AttrItem("uid"), true);
	server.addClass(ls, account);
	AclWhat acl = new AclWhat(AclWhat.DN, "ou=People,o=Example,c=US", "", null);
	AclBy by = new AclBy();
	by.type = 2;
	by.access = new COM.Sun.sunsoft.ldaps.sims.common.Access("write");
	// A by clause of type 2 with write access is saved as by self write, as the ACL file check
	// below shows.
	acl.by.addElement(by);
	server.addAcl(ls, acl);
	// Changes go to a clone and reach the server only through modifyBackend.
	LdbmBackend b = (LdbmBackend)((LdbmBackend)server.getBackends(ls).elementAt(0)).clone();
	Path newdir = Files.createTempDirectory("dbm");
	// A new database directory makes save move the store there and rewrite the directory line of
	// the main file.
	b.dbdir = newdir.toString();
	((LDAIndexItem)b.indexes.elementAt(1)).names.removeElement("surName");
	// Dropping surName from the second index entry and asking for cn to be refreshed makes save
	// end with a refresh-index warning instead of returning normally.
	b.indexes_to_refresh = new Vector();
	b.indexes_to_refresh.addElement("cn");
	server.modifyBackend(ls, b);

	// The warning comes after the files are written, which the checks that follow depend on.
	assertThrows(LdapRefreshIndexWarningException.class, () -> server.save(ls, false, false));
	assertTrue(SampleTree.read("dsserv.at.conf").contains("attribute mail"));
	assertTrue(SampleTree.read("dsserv.oc.conf").contains("objectclass account \n   superior top\n   requires\n     uid\n"));
	assertTrue(SampleTree.read("dsserv.acl.conf").contains("access to dn=\"ou=People,o=Example,c=US\" \n     by self write\n"));
	assertTrue(SampleTree.read("dsserv.conf").contains("directory   " + newdir + "\n"));
	// The previous copy of the attribute file holds the state before this save, so mail is not in
	// it.
	assertFalse(Files.readString(Path.of("/etc/opt/SUNWconn/ldap/previous/dsserv.at.conf")).contains("mail"));
	assertTrue(Files.exists(newdir.resolve("id2entry.dbb")));
	assertFalse(Files.exists(olddir.resolve("surName.dbb")));
	assertTrue(server.isConfSavedToFile(ls));
	// regenerateIndexes returns the command text; with the tool path removed it reads idxgen, the
	// new directory and -a cn.
	assertEquals("idxgen " + newdir + " -a cn\n", server.regenerateIndexes(ls, b).replace("/opt/SUNWconn/ldap/sbin/", ""));
	SampleTree.delete(newdir);

	server.addAttr(ls, new AttrItem("fax", null, 3, null, -1));
	File attrFile = SampleTree.CURRENT.resolve("dsserv.at.conf").toFile();
	// Moving the file's modification time ten seconds ahead makes it look edited outside the
	// server, so the next save is refused.
	attrFile.setLastModified(attrFile.lastModified() + 10000);
	LdapSaveErrorException e = assertThrows(LdapSaveErrorException.class, () -> server.save(ls, true, false));
	assertTrue(e.getMessage().contains("manually modified"));
    }

    @Test
    void configurationAndDataStoreBackups() throws Exception
    {
	Path empty = Files.createTempDirectory("conf");
	// An empty directory is refused, and the message names the missing main file.
	LdapConfigException e = assertThrows(LdapConfigException.class, () -> server.restoreConfig(ls, empty.toFile()));
	assertTrue(e.getMessage().contains("dsserv.conf"));

	Path backup = Files.createTempDirectory("backup");
	server.backupConfig(ls, backup.toFile());
	assertTrue(Files.exists(backup.resolve("dsserv.conf")));
	// The backup location is kept in the applet properties under LastBackup.
	assertEquals(backup.toString(), server.getAppletProperties().getProperty("LastBackup"));
	// A dsserv.ini with a different port is put into the backup, so the restore shows up in
	// getLdapPort.
	Files.writeString(backup.resolve("dsserv.ini"), "LdapPort=3392\n");
	server.restoreConfig(ls, backup.toFile());
	assertEquals(3392, new LDAUtilImpl().getLdapPort());
	// Once the restored ini is deleted from the current directory, the port reads as 389 again.
	Files.delete(SampleTree.CURRENT.resolve("dsserv.ini"));
	assertEquals(389, new LDAUtilImpl().getLdapPort());

	LdbmBackend b = (LdbmBackend)server.getBackends(ls).elementAt(0);
	// Gives the data store an entry file to back up.
	Files.writeString(Path.of(b.dbdir, "id2entry.dbb"), "entries");
	// the refusal names the backup directory that lacks the files
	assertTrue(assertThrows(LdapConfigException.class, () -> server.restoreBackend(ls, b, empty.toFile()))
		   .getMessage().contains(empty.toString()));
	// The directory whose restore was just refused then receives the backup, and afterwards holds
	// the entry file.
	server.backupBackend(ls, b, empty.toFile());
	assertTrue(Files.exists(empty.resolve("id2entry.dbb")));
	SampleTree.delete(empty);
	SampleTree.delete(backup);
    }

    @Test
    void statusAndStatisticsFollowTheDaemons() throws Exception
    {
	// a process standing for the directory daemon, as the init script leaves it
	Process slapd = new ProcessBuilder("bash", "-c", "exec -a /opt/SUNWconn/ldap/lib/slapd sleep 60").start();
	try
	{
	    // Writes the sleep process's pid to the daemon pid file path.
	    Files.writeString(SLAPD_PID, slapd.pid() + "\n");
	    while (!LDACommandManager.isSlapdRunning()) Thread.sleep(50);
	    // With the gateway stopped and the daemon up, isDsRunning raises a warning while getStatus
	    // still reports up.
	    LDACommandManager.execUnixCommand("/etc/init.d/web500gw stop");
	    assertThrows(LdapWarningException.class, () -> server.isDsRunning(ls));
	    StatusMessage s = server.getStatus();
	    assertEquals(StatusMessage.UP, s.getStatus());

	    // Counters for index 0 while the daemon is up: operational status 1, last change at time
	    // zero, and no associations or interactions.
	    DSCounters d = server.getStats(0);
	    assertEquals(1, d.applOperStatus);
	    assertEquals(0L, d.applLastChange.getTime());
	    assertNotNull(d.applUptime);
	    assertEquals(0, d.dsAssociations.size());
	    assertEquals(0, d.dsInteractions.size());

	    // Starting the gateway as well makes isDsRunning return true.
	    LDACommandManager.execUnixCommand("/etc/init.d/web500gw start");
	    assertTrue(server.isDsRunning(ls));
	    assertTrue(server.isRunning());
	}
	finally
	{
	    slapd.destroy();
	    slapd.waitFor();
	    LDACommandManager.execUnixCommand("/etc/init.d/web500gw stop");
	    Files.deleteIfExists(SLAPD_PID);
	}
	// After the process ends, status is down and the operational status becomes 2.
	assertFalse(server.isDsRunning(ls));
	assertEquals(StatusMessage.DOWN, server.getStatus().getStatus());
	assertEquals(2, server.getStats(0).applOperStatus);
	// synchronize returns text that begins with the one-shot slurpd banner.
	assertTrue(server.synchronize(ls).startsWith("slurpd: one-shot"));
    }

    @Test
    void startServiceRunsTheDaemonsAndStopServiceEndsThem() throws Exception
    {
	// The daemon started below listens on this port, as the connection to it shows.
	int port = SampleTree.freeLdapPort();
	try
	{
	    server.startService();
	    assertTrue(server.isDsRunning(ls));
	    assertEquals(StatusMessage.UP, server.getStatus().getStatus());
	    try (com.unboundid.ldap.sdk.LDAPConnection c = new com.unboundid.ldap.sdk.LDAPConnection("127.0.0.1", port))
	    {
		// The root DSE lists the sample naming context first, and the sample admin entry binds
		// with its password.
		assertEquals("o=Example,c=US", c.getRootDSE().getNamingContextDNs()[0]);
		c.bind("cn=admin,o=Example,c=US", "secret");
	    }
	    assertEquals(1, server.getStats(0).applOperStatus);
	}
	finally
	{
	    // stopService runs in finally so that a failed assertion leaves no daemon running.
	    server.stopService();
	}
	assertFalse(server.isDsRunning(ls));
	assertFalse(server.isRunning());
    }

    @Test
    void aScheduledPushBecomesASchedulerTaskOnSave() throws Exception
    {
	Vector added = new Vector();
	// The scheduler proxy records each addTask argument, answers listTasks with an empty array and
	// returns null for every other call.
	COM.Sun.sunsoft.sims.admin.Scheduler sched = (COM.Sun.sunsoft.sims.admin.Scheduler)java.lang.reflect.Proxy.newProxyInstance(
	    getClass().getClassLoader(), new Class<?>[] {COM.Sun.sunsoft.sims.admin.Scheduler.class},
	    (proxy, m, args) -> {
		if (m.getName().equals("addTask")) added.addElement(args[0]);
		return m.getName().equals("listTasks") ? new COM.Sun.sunsoft.sims.admin.Task[0] : null;
	    });
	// The console session proxy hands out the scheduler and returns null for everything else.
	COM.Sun.sunsoft.sims.admin.ConsoleSession cs = (COM.Sun.sunsoft.sims.admin.ConsoleSession)java.lang.reflect.Proxy.newProxyInstance(
	    getClass().getClassLoader(), new Class<?>[] {COM.Sun.sunsoft.sims.admin.ConsoleSession.class},
	    (proxy, m, args) -> m.getName().equals("getScheduler") ? sched : null);
	// Registering the console session lets save reach the scheduler.
	server.addSessionRef(cs);
	assertEquals(1, server.getMainConf(ls).task.type);
	MainConf mc = (MainConf)server.getMainConf(ls).clone();
	// The sample schedule has type 1; replacing it with a type 0 schedule for hour 2 makes save
	// add a task.
	mc.task = new COM.Sun.sunsoft.ldaps.sims.common.LDASchedule(0, "*", "*", "2", "30");
	server.setMainConf(ls, mc);
	// Saving with both flags set hands one task to the scheduler, owned by dspushd and running the
	// one-shot push command.
	server.save(ls, true, true);
	assertEquals(1, added.size());
	COM.Sun.sunsoft.sims.admin.Task t = (COM.Sun.sunsoft.sims.admin.Task)added.elementAt(0);
	assertEquals("dspushd", t.getTaskOwner());
	assertEquals("2", t.getHour());
	assertEquals(LDAConstants.startSlurpdOneShotCommand, t.getCommand());
    }

    @Test
    void schemaCallsOverLoopbackRmi() throws Exception
    {
	// Port 0 lets the registry pick any free port.
	Registry registry = LocateRegistry.createRegistry(0);
	try
	{
	    // The chosen port is read from the registry's string form: the digits after a colon, just
	    // before a closing bracket.
	    int port = Integer.parseInt(registry.toString().replaceAll(".*:(\\d+)\\].*", "$1"));
	    registry.rebind("ldap", server);
	    Registry client = LocateRegistry.getRegistry("127.0.0.1", port);
	    LDAServer remote = (LDAServer)client.lookup("ldap");
	    LDASession rs = remote.openSession("client", Locale.ENGLISH);
	    // The test's own session plus this remote one make two.
	    assertEquals(2, remote.getActiveSessions().size());
	    LDASchemaServer schema = (LDASchemaServer)remote;
	    assertTrue(schema.getClassNames().contains("person"));
	    ClassItem person = schema.getClassByName("person");
	    assertEquals(2, person.required.size());
	    Vector logs = new Vector();
	    logs.addElement("/var/opt/SUNWconn/ldap/log/x.replog");
	    // setUpdateLogs writes the main file without a save, placing the updatelog line just
	    // before timelimit.
	    schema.setUpdateLogs(logs);
	    assertTrue(SampleTree.read("dsserv.conf").contains("updatelog     /var/opt/SUNWconn/ldap/log/x.replog\ntimelimit"));
	    remote.addAttr(rs, new AttrItem("mail", null, 0, null, -1));
	    remote.save(rs, true, false);
	    assertTrue(SampleTree.read("dsserv.at.conf").contains("attribute mail"));
	    remote.closeSession(rs);
	    // Closing the remote session brings the count back to the test's own session.
	    assertEquals(1, remote.getActiveSessions().size());
	}
	finally
	{
	    UnicastRemoteObject.unexportObject(registry, true);
	}
    }

    @Test
    void printableConfigurationLinksResolve() throws Exception
    {
	Path docroot = Files.createTempDirectory("print");
	// The trailing slash matches the path the returned URL is checked against.
	server.getAppletProperties().put("PrintDocRoot", docroot + "/");
	URL url = server.generatePrintableConfiguration(Locale.getDefault(), new URL("file:/"));
	assertEquals(docroot + "/ldap_main.html", url.getFile());
	String att = Files.readString(docroot.resolve("ldap_att.html"));
	String links = Files.readString(docroot.resolve("ldap_ocl.html")) + Files.readString(docroot.resolve("ldap_main.html"));
	// Every attribute link from the class and main pages must point to a named anchor in the
	// attribute page.
	Matcher m = Pattern.compile("HREF = \"ldap_att.html#([^\"]+)\"").matcher(links);
	int n = 0;
	while (m.find())
	{
	    assertTrue(att.contains("NAME = \"" + m.group(1) + "\""), m.group(1));
	    n++;
	}
	// Requiring more than five links guards against the pattern matching nothing.
	assertTrue(n > 5);
	// The ACL anchor must appear in the class or main page.
	assertTrue(links.contains("NAME = \"acl_anchor\""));
	SampleTree.delete(docroot);
    }
}
