/*
 * Runs the gateway's first-time setup end to end. The MTA model is first initialised under the
 * shipped settings. A GatewayFixture with an empty store then starts the daemon, and
 * LegacyImpl.initialStartup is driven against it. The daemon log is checked for the directory,
 * channel and commit requests, and imta.cnf is checked for the SMTP port. A newly built
 * SchedulerImpl must list exactly two gateway tasks.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import COM.Sun.sunsoft.sims.admin.SchedulerImpl;
import COM.Sun.sunsoft.sims.admin.Task;
import COM.Sun.sunsoft.sims.admin.mta.config.MTAFixture;
import java.nio.file.Files;
import java.rmi.server.UnicastRemoteObject;
import org.junit.jupiter.api.Test;

class InitialStartupTest {

    @Test
    void firstSetupConfiguresTheDaemonTheMtaAndTwoScheduledTasks() throws Exception {
        // the MTA model reads ADM_SERVER.basedir once per JVM: the shipped settings come first
        java.nio.file.Path settings = java.nio.file.Paths.get(COM.Sun.sunsoft.sims.admin.AdminServerProperties.FILE);
        // The host's settings are saved so they can be written back as soon as MTAFixture.fresh
        // has read the shipped copy.
        byte[] saved = Files.readAllBytes(settings);
        Files.copy(java.nio.file.Paths.get("src/main/conf/etc/opt/SUNWmail/admin/adminserver.cnf"),
            settings, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        MTAFixture.fresh();
        // The host's copy is back in place before the GatewayFixture is built, so the fixture
        // saves that copy, not the shipped one, and restores it in close.
        Files.write(settings, saved);
        Files.createDirectories(java.nio.file.Paths.get("/var/opt/SUNWmail/admin"));
        // An empty string replaces the shipped daemon store, giving the daemon nothing configured
        // before setup.
        GatewayFixture gw = new GatewayFixture("");
        SchedulerImpl scheduler = new SchedulerImpl();
        // Gateway tasks left from earlier runs are deleted, so the count of two later counts only
        // what this setup scheduled.
        for (Task t : scheduler.listTasks("GATEWAY"))
            scheduler.deleteTask(t.getTaskID());
        // LegacyImpl is given the fixture's port so its requests reach the daemon the fixture
        // started.
        LegacyImpl legacy = new LegacyImpl(null, gw.port);
        try {
            legacy.initialStartup(2525, "o=example", "o=example", "example.com", "cn=admin", "secret");
            String log = gw.log();
            assertTrue(log.contains("set  config directory localdomain=example.com"), log);
            assertTrue(log.contains("set config channel legacy_in type=SMTPIN"), log);
            assertTrue(log.contains("set config channel legacy_out type=SMTPOUT"), log);
            assertTrue(log.contains("set config channel legacy_in smtpport =2525"), log);
            assertTrue(log.contains("set config channel legacy_out relayhost =example.com"), log);
            assertTrue(log.contains("set config commit =TRUE"), log);
            assertTrue(MTAFixture.read("imta.cnf").contains("2525"));

            // The first scheduler is unexported and a new one built, so the two tasks are listed
            // by an instance created after initialStartup returned.
            UnicastRemoteObject.unexportObject(scheduler, true);
            scheduler = new SchedulerImpl();
            Task[] tasks = scheduler.listTasks("GATEWAY");
            assertEquals(2, tasks.length);
            // The tasks are removed again so later tests start without them.
            for (Task t : tasks)
                scheduler.deleteTask(t.getTaskID());
        } finally {
            // This runs even when an assertion fails, so neither remote object stays exported and
            // the daemon is shut down.
            UnicastRemoteObject.unexportObject(legacy, true);
            UnicastRemoteObject.unexportObject(scheduler, true);
            gw.close();
        }
    }
}
