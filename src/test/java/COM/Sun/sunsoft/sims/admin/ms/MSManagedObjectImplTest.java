/*
 * Tests the message store's admin object against the host files StoreFixture lays: the user list,
 * quota records and CSV, status, validation, configuration commits, backups and reloads, session
 * properties, and store deletion. One MSDeleteImpl is built after the fixture is laid and is
 * shared by every test. It is unexported and the fixture is laid again and closed once all tests
 * have run. Tests that change ims.cnf, the default quota or the space threshold set them back, so
 * the others start from the fixture's values.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MSManagedObjectImplTest {

    /**
     * Shared by all tests. It is a remote object, which is why stop has to unexport it.
     */
    private static MSDeleteImpl ms;
    /**
     * The status tests compare messages with this bundle's text, so they hold in any locale the
     * bundle provides.
     */
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle(
        "COM.Sun.sunsoft.sims.admin.ms.MSResourceBundle");

    @BeforeAll
    static void start() throws Exception {
        // The files are laid before the object is built, so it starts from the fixture's
        // configuration and store tree.
        StoreFixture.lay();
        ms = new MSDeleteImpl();
    }

    @AfterAll
    static void stop() throws Exception {
        // With force set to true the object is unexported even if a call is still in progress.
        UnicastRemoteObject.unexportObject(ms, true);
        // Laying again undoes whatever the tests left in the store tree and ims.cnf; close then
        // stops the directory and puts the settings file back.
        StoreFixture.lay();
        StoreFixture.close();
    }

    @Test
    void userListAndQuotaRecordsOfTheStoreTree() throws Exception {
        Hashtable users = ms.getUserList();
        assertTrue(users.containsKey("alice") && users.containsKey("bob"), users.toString());
        assertTrue(ms.loadUserQuotaRecords());
        // The fixture gives alice a quota of 1000000 and 250000 used bytes, and the record prints
        // the used bytes before the quota. Bob, with 150000 used of 100000, is the over-quota row.
        assertEquals("alice,250000,1000000,0", ms.getUserQuotaRecords().elementAt(0).toString());
        // The CSV gets one line per loaded record, in the same order as the records.
        ms.saveUserQuotaRecords();
        List<String> csv = Files.readAllLines(StoreFixture.STORE.resolve("userquota.csv"));
        assertEquals(List.of("alice,250000,1000000,0", "bob,150000,100000,0"), csv);
    }

    @Test
    void quotaRowsShowFractionalPercentages() {
        // The percentage column keeps its fraction: 5 against 1000 shows as 0.5, not 0.
        assertEquals("0.5", new UserQuotaRecord("carol", 1000, 5, 0).convertToStringVector("", "", "").elementAt(3));
        // With -2 in the second place, 125 against the 1000 in the fourth place shows as 12.5.
        assertEquals("12.5", new UserQuotaRecord("carol", -2, 125, 1000).convertToStringVector("", "", "").elementAt(3));
    }

    @Test
    void statusIsUpDownOrLowOnSpace() throws Exception {
        StatusMessage s = ms.getStatus();
        assertEquals(StatusMessage.UP, s.getStatus());
        assertEquals(BUNDLE.getString("messageStoreOK"), s.getMessage());
        // Stopping alone turns the status to DOWN.
        ms.stopService();
        assertEquals(StatusMessage.DOWN, ms.getStatus().getStatus());
        // Raised to 95 while the service is still stopped, the space threshold gives ALERT, not
        // DOWN, so the space check takes precedence here.
        AdminServerProperties.setProperty("MESSAGE_STORE", "space.threshold", "95");
        s = ms.getStatus();
        assertEquals(StatusMessage.ALERT, s.getStatus());
        assertTrue(s.getMessage().startsWith(BUNDLE.getString("outOfSpaceError")), s.getMessage());
        // The threshold goes back to 5 before the restart, so this test and later ones see UP
        // again.
        AdminServerProperties.setProperty("MESSAGE_STORE", "space.threshold", "5");
        ms.startService();
        assertEquals(StatusMessage.UP, ms.getStatus().getStatus());
    }

    @Test
    void invalidBaseDnAndParseLevelAreRefused() throws Exception {
        // Parse level 4 is refused and 2 is accepted. A base DN that names no entry in the
        // fixture's directory is refused.
        assertThrows(MSException.class, () -> ms.validateParseLevel("4"));
        ms.validateParseLevel("2");
        assertThrows(MSException.class, () -> ms.validateBaseDN("o=nowhere"));
    }

    @Test
    void committedDefaultQuotaReachesTheFileAndBackupsAreCopies() throws Exception {
        // The new quota reaches ims.cnf only on commit. saveBackup copies the committed file, and
        // restoreFromDefault brings back the default file's 20000000.
        ms.setDefaultQuota(Long.valueOf(30000000));
        ms.commitConfiguration();
        assertTrue(Files.readString(StoreFixture.CONF.resolve("ims.cnf")).contains("ims-default-quota:30000000"));
        ms.saveBackup(null);
        assertTrue(Files.readString(StoreFixture.CONF.resolve("ims.cnf.backup")).contains("ims-default-quota:30000000"));
        ms.restoreFromDefault(null);
        assertTrue(Files.readString(StoreFixture.CONF.resolve("ims.cnf")).contains("ims-default-quota:20000000"));
    }

    @Test
    void editsSurviveAReloadAfterTheFileChangedOutside() throws Exception {
        java.nio.file.Path cnf = StoreFixture.CONF.resolve("ims.cnf");
        // The pause moves the file's modification time past the last load, so the rewrite counts
        // as a change made outside.
        Thread.sleep(20);
        Files.writeString(cnf, Files.readString(cnf).replaceAll("ims-default-quota:\\d+", "ims-default-quota:25000000"));
        ms.loadConfiguration();
        assertEquals(25000000, ms.getDefaultQuota());
        // An edit that has not been committed outlives the next load: the value stays 31000000 and
        // is not reread from the file.
        ms.setDefaultQuota(Long.valueOf(31000000));
        ms.loadConfiguration();
        assertEquals(31000000, ms.getDefaultQuota());
        // The quota and the files go back to the fixture's 20000000 for the tests that follow.
        ms.setDefaultQuota(Long.valueOf(20000000));
        StoreFixture.lay();
    }

    @Test
    void sessionGetsTheQuotaSettings() throws Exception {
        Properties props = new Properties();
        Hashtable<String, Properties> components = new Hashtable<>();
        components.put("Message Store", props);
        // The proxy answers only getComponentProperties, with the map keyed by "Message Store".
        // Every other method returns null.
        ConsoleSession session = (ConsoleSession) Proxy.newProxyInstance(
            ConsoleSession.class.getClassLoader(), new Class<?>[] {ConsoleSession.class},
            (p, m, a) -> m.getName().equals("getComponentProperties") ? components : null);
        // Registering the session writes the quota settings into that entry's Properties:
        // QUOTA_ACTIVE as a string and DEFAULT_QUOTA as a Long.
        ms.addSessionRef(session);
        assertEquals("ON", props.get("QUOTA_ACTIVE"));
        assertEquals(Long.valueOf(20000000), props.get("DEFAULT_QUOTA"));
    }

    @Test
    void callsThroughTheStubReachTheSkeletonAndStoresAreDeleted() throws Exception {
        // Calls made through the stub are marshalled by RMI rather than made on the object
        // directly.
        MSDelete stub = (MSDelete) RemoteObject.toStub(ms);
        assertEquals(StatusMessage.UP, stub.getStatus().getStatus());
        assertEquals("OFF", stub.getVarMailSupport());
        // A null host with port 3389 must be accepted through the stub.
        stub.setLocalDirectoryHostPort(null, 3389);
        StoreFixture.user("c/carol", 1000, 10);
        // A return of 0 together with the vanished directory shows the user's store was deleted.
        assertEquals(0, stub.MSDeleteSunMS("carol"));
        assertFalse(Files.exists(StoreFixture.STORE.resolve("user/c/carol")));
        StoreFixture.user("d/dave", 1000, 10);
        // The native deleter is called directly with an admin login, a password and one user name,
        // with the count set to 1.
        assertEquals(0, new COM.Sun.sunsoft.sims.admin.ms.server.DeleteSunMSNative()
            .deleteSunMStores("admin+example.com", "secret", new String[] {"dave"}, 1));
        assertFalse(Files.exists(StoreFixture.STORE.resolve("user/d/dave")));
    }

    @Test
    void aSharedMailboxAndAUserAreDeletedTogether() throws Exception {
        StoreFixture.user("s/#shared.staff", 1000, 10);
        StoreFixture.user("e/erin", 1000, 10);
        // One string, separated by spaces, names both the shared mailbox (which starts with '#')
        // and the user, and both stores are removed.
        assertEquals(0, ms.MSDeleteSunMS("#shared.staff erin"));
        assertFalse(Files.exists(StoreFixture.STORE.resolve("user/s/#shared.staff")));
        assertFalse(Files.exists(StoreFixture.STORE.resolve("user/e/erin")));
    }

    @Test
    void firstConfigurationWritesTheThreeFiles() throws Exception {
        MSUtil util = new MSUtil();
        // The default config is created, the store owner is set, and only then is the initial
        // config written. The check below looks in all three files.
        util.createDefaultConfig();
        util.setStoreOwner("root");
        util.setInitialConfig();
        for (String f : new String[] {"ims.cnf", "ims.cnf.backup", "ims.cnf.default"})
            assertTrue(Files.readString(StoreFixture.CONF.resolve(f)).contains("ims-user-root:/var/opt/SUNWmail/ims/user"));
        // The fixture's ims.cnf files replace the ones written by the first configuration.
        StoreFixture.lay();
    }
}
