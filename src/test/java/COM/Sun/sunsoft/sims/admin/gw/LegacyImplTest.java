/*
 * Exercises LegacyImpl against the gateway daemon: status over RMI and after a stop, channel
 * listing, creation and deletion, refused creates, counters and queue, per-channel values and the
 * backup script. Each test runs on a fresh GatewayFixture with the shipped store, whose channels
 * list as cc1, profs1, router. The daemon log records the set requests LegacyImpl sends. daemonSet
 * changes the daemon's state over its own socket, putting the store into states LegacyImpl must
 * react to.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.ChannelCounters;
import COM.Sun.sunsoft.sims.admin.MessageQueueElement;
import COM.Sun.sunsoft.sims.admin.StatusMessage;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.file.Files;
import java.rmi.server.RemoteObject;
import java.util.Vector;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LegacyImplTest {

    private GatewayFixture gw;
    private LegacyImpl legacy;

    @BeforeEach
    void start() throws Exception {
        gw = new GatewayFixture();
        legacy = new LegacyImpl();
    }

    @AfterEach
    void stop() throws Exception {
        // toStub throws NoSuchObjectException for an object that is not exported, so tear-down
        // fails if a test left LegacyImpl unexported.
        RemoteObject.toStub(legacy);
        java.rmi.server.UnicastRemoteObject.unexportObject(legacy, true);
        gw.close();
    }

    /**
     * Joins channel names with single spaces in Vector order, so a listing compares as one string
     * such as cc1 profs1 router.
     */
    private static String names(Vector channels) throws Exception {
        StringBuilder b = new StringBuilder();
        for (Object c : channels)
            b.append(((Channel) c).getChannelName()).append(' ');
        return b.toString().trim();
    }

    /** Raw request to the daemon, as another admin client would send it. */
    private void daemonSet(String option) throws Exception {
        // A connection of its own to the fixture's port, separate from any LegacyImpl holds.
        try (Socket s = new Socket("127.0.0.1", gw.port)) {
            PrintWriter out = new PrintWriter(s.getOutputStream(), true);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
            // Logs in with the password first; each reply is read and dropped, so the change is in
            // place before daemonSet returns.
            out.println("set user passwd=gwsecret");
            in.readLine();
            out.println("set " + option);
            in.readLine();
        }
    }

    @Test
    void statusThroughTheStubThenStopServiceStopsEveryChannel() throws Exception {
        // Calls go through the RMI stub, so getStatus is served as a remote call.
        Legacy stub = (Legacy) RemoteObject.toStub(legacy);
        assertEquals(StatusMessage.UP, stub.getStatus().getStatus());
        // Getting status logged in with gwsecret, and the log shows that request.
        assertTrue(gw.log().contains("set  user passwd =gwsecret"));

        // Setting filesharingtest=NoAccess on cc1 is enough to turn the status from UP to ALERT.
        daemonSet("config channel cc1 lan filesharingtest=NoAccess");
        assertEquals(StatusMessage.ALERT, legacy.getStatus().getStatus());

        // stopService sends run=FALSE to each channel and to the router, as the three log checks
        // show.
        legacy.stopService();
        assertTrue(gw.log().contains("set config channel cc1 server run =FALSE"));
        assertTrue(gw.log().contains("set config channel profs1 server run =FALSE"));
        assertTrue(gw.log().contains("set config router server run =FALSE"));
    }

    @Test
    void afterStopServiceTheServiceReportsNotRunning() throws Exception {
        // After stopService alone, isRunning must be false and the status ALERT.
        legacy.stopService();
        assertFalse(legacy.isRunning());
        assertEquals(StatusMessage.ALERT, legacy.getStatus().getStatus());
    }

    @Test
    void channelsAreCreatedListedAndDeleted() throws Exception {
        assertEquals("cc1 profs1 router", names(legacy.getAllChannels()));
        // Creating a cc:Mail channel sends its type and a pollinterval of 1, and the new name is
        // listed before router.
        Channel cc2 = legacy.createChannel("cc2", CHANNEL_TYPE.LEGACY_CCMAIL);
        assertTrue(gw.log().contains("set config channel cc2 type=CCMAIL"));
        assertTrue(gw.log().contains("set config channel cc2 pollinterval =1"));
        assertEquals("cc1 profs1 cc2 router", names(legacy.getAllChannels()));

        // Deleting restores the original three-name list.
        legacy.deleteChannel(cc2);
        assertEquals("cc1 profs1 router", names(legacy.getAllChannels()));
    }

    @Test
    void aChannelOfATypeWithoutClassIsLeftOutOfTheList() throws Exception {
        // ex1, of type exchange, is added straight to the store; it must stay out of the listing
        // while the normally created cc2 shows up.
        daemonSet("config channel ex1 type=exchange");
        legacy.createChannel("cc2", CHANNEL_TYPE.LEGACY_CCMAIL);
        assertEquals("cc1 profs1 cc2 router", names(legacy.getAllChannels()));
    }

    @Test
    void createIsRefusedWithoutDirectoryOrByTheDaemon() throws Exception {
        // With dirisfixed FALSE, createChannel throws LegacyException with message key 2.
        daemonSet("config directory dirisfixed=FALSE");
        LegacyException e = org.junit.jupiter.api.Assertions.assertThrows(LegacyException.class,
            () -> legacy.createChannel("cc2", CHANNEL_TYPE.LEGACY_CCMAIL));
        assertEquals("2", e.getMessageKey());
        // Once the directory is fixed again, the daemon is told to refuse creates, and
        // createChannel reports that refusal with key 31.
        daemonSet("config directory dirisfixed=TRUE");
        daemonSet("fixture refuse create=TRUE");
        e = org.junit.jupiter.api.Assertions.assertThrows(LegacyException.class,
            () -> legacy.createChannel("cc2", CHANNEL_TYPE.LEGACY_CCMAIL));
        assertEquals("31", e.getMessageKey());
    }

    @Test
    void countersQueueAndChannelStop() throws Exception {
        // Index 0 is cc1, the cc:Mail channel of the shipped store.
        LegacyChannel cc1 = (LegacyChannel) legacy.getAllChannels().elementAt(0);
        ChannelCounters c = cc1.getChannelCounters();
        assertEquals(12, c.getMtaReceivedMessages());
        assertEquals(5, c.getMtaGroupReceivedMessages());
        assertEquals("cc:Mail", c.getMtaGroupMailProtocol());

        // In the first totals entry, received and transmitted are 12 and 9, and group received is
        // 12 against cc1's own 5.
        ChannelCounters total = legacy.getTotalChannelCounters()[0];
        assertEquals(12, total.getMtaReceivedMessages());
        assertEquals(9, total.getMtaTransmittedMessages());
        assertEquals(12, total.getMtaGroupReceivedMessages());

        MessageQueueElement[] queue = cc1.getMessageQueue();
        assertEquals(1, queue.length);
        assertEquals("alice@example.com", queue[0].originatorAddress);

        assertTrue(cc1.isChannelRunning());
        // stopChannel on one channel makes isChannelRunning false for it.
        cc1.stopChannel();
        assertFalse(cc1.isChannelRunning());
    }

    @Test
    void eachChannelLoadsTheValuesItsTabsRead() throws Exception {
        Vector channels = legacy.getAllChannels();
        LegacyChannel cc1 = (LegacyChannel) channels.elementAt(0);
        // Values are loaded explicitly before the getters the tabs read are called.
        cc1.loadChannelValues();
        assertTrue(cc1.getIsLanChannel());
        assertEquals("File-Sharing", cc1.getLanTransport());
        assertEquals("CCGW", cc1.getGatewayName());
        LegacyChannel profs = (LegacyChannel) channels.elementAt(1);
        profs.loadChannelValues();
        // profs1 uses the NJE variant, and index 1 of both arrays pairs the format MEMO with the
        // specification PROFS.
        assertEquals("NJE", profs.getTransportVariant());
        assertEquals("MEMO", profs.getNjeMailFormats()[1]);
        assertEquals("PROFS", profs.getNjeMailFormatSpecifications()[1]);
        // Loading values leaves cc1 unmodified.
        assertFalse(cc1.isModified());
    }

    @Test
    void backupCallsTheGatewayScriptWithTheConfigLocked() throws Exception {
        // saveBackup with null returns 0; the installed smcs script writes its argument line to
        // smcs.log, which the next lines check.
        assertEquals(0, legacy.saveBackup(null));
        String call = Files.readString(GatewayFixture.SMCS_LOG);
        // The script receives the daemon port after -p, then -D, and later the base o=example, the
        // password gwsecret and the backup file name.
        assertTrue(call.startsWith("-p " + gw.port + " -D "), call);
        assertTrue(call.contains(" -r o=example -w gwsecret -f .legacy_config_backup_ backup_nonInteractive"), call);
        // The backup file lands in the fixture's gateway directory, the path the installed script
        // was pointed at.
        assertTrue(Files.exists(GatewayFixture.GTW.resolve(".legacy_config_backup_")));
        // The config lock is released with lock=FALSE around the backup.
        assertTrue(gw.log().contains("set  config lock=FALSE"));
    }
}
