package COM.Sun.sunsoft.sims.admin.gw;

import static COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import stubs.gateway.GatewayDaemon;

/**
 * Lays the gateway's files (settings file, smcs and mmapasswd stand-ins, the daemon store) under
 * a temporary ADM_SERVER.basedir of this JVM, so the host's gateway is not touched, and runs the
 * gateway daemon stand-in on a free loopback port for a test; the settings file is put back
 * afterwards.
 */
final class GatewayFixture {

    static final Path BASE = base();
    static final Path GTW = BASE.resolve("var/opt/SUNWmail/gtw");
    static final Path STORE = GTW.resolve("mmad.conf");
    static final Path LOG = GTW.resolve("mmad.log");
    static final Path SMCS_LOG = GTW.resolve("smcs.log");
    private final byte[] savedSettings;
    final int port;
    private final GatewayDaemon daemon;

    GatewayFixture() throws Exception {
        this(null);
    }

    /** @param store the daemon's store, or null for the shipped one */
    GatewayFixture(String store) throws Exception {
        Path settings = Paths.get(AdminServerProperties.FILE);
        savedSettings = Files.exists(settings) ? Files.readAllBytes(settings) : null;
        Files.createDirectories(settings.getParent());
        copy("src/main/conf/etc/opt/SUNWmail/admin/adminserver.cnf", settings);
        Files.createDirectories(GTW);
        if (store == null)
            copy("stubs/host/gateway/mmad.conf", STORE);
        else
            Files.writeString(STORE, store);
        copy("stubs/host/gateway/mmad.conf", GTW.resolve("mmad.conf.default"));
        Files.writeString(GTW.resolve("daemon.classpath"), new File("target/classes").getAbsolutePath());
        Files.deleteIfExists(LOG);
        Files.deleteIfExists(SMCS_LOG);
        script("stubs/host/gateway/smcs", BASE.resolve("opt/SUNWmail/sbin/smcs"));
        script("stubs/host/gateway/mmapasswd", BASE.resolve("opt/SUNWmail/gtw/lib/mmapasswd"));
        script("stubs/host/updatecron.sh", BASE.resolve("opt/SUNWmail/sbin/updatecron.sh"));
        port = freePort();
        AdminServerProperties.setProperty("GATEWAY", "mmadportnumber", String.valueOf(port));
        AdminServerProperties.setProperty("ADM_SERVER", "basedir", BASE.toString());
        daemon = new GatewayDaemon(port, STORE.toFile(), LOG.toFile());
        new Thread(daemon::serve).start();
    }

    private static Path base() {
        try {
            return Files.createTempDirectory("gwbase");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A stand-in script with its gateway directory set to this fixture's. */
    private static void script(String from, Path to) throws Exception {
        Files.createDirectories(to.getParent());
        Files.writeString(to, Files.readString(Paths.get(from)).replace(
            "/var/opt/SUNWmail/gtw", GTW.toString()));
        to.toFile().setExecutable(true);
    }

    private static void copy(String from, Path to) throws Exception {
        Files.copy(Paths.get(from), to, StandardCopyOption.REPLACE_EXISTING);
        to.toFile().setExecutable(true);
    }

    String log() throws Exception {
        return Files.readString(LOG);
    }

    void close() throws Exception {
        daemon.shutdown();
        if (savedSettings != null)
            Files.write(Paths.get(AdminServerProperties.FILE), savedSettings);
    }
}
