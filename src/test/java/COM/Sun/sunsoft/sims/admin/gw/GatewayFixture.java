package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import stubs.gateway.GatewayDaemon;

/**
 * Lays the gateway's host files (settings file, smcs and mmapasswd stand-ins, the daemon store)
 * and runs the gateway daemon stand-in on a free loopback port for a test.
 */
final class GatewayFixture {

    static final Path GTW = Paths.get("/var/opt/SUNWmail/gtw");
    static final Path STORE = GTW.resolve("mmad.conf");
    static final Path LOG = GTW.resolve("mmad.log");
    static final Path SMCS_LOG = GTW.resolve("smcs.log");
    private final byte[] savedSettings;
    final int port;
    private final GatewayDaemon daemon;

    GatewayFixture() throws Exception {
        this(true);
    }

    /** @param freshStore lay the shipped store, else keep the one in place */
    GatewayFixture(boolean freshStore) throws Exception {
        Path settings = Paths.get(AdminServerProperties.FILE);
        savedSettings = Files.exists(settings) ? Files.readAllBytes(settings) : null;
        Files.createDirectories(settings.getParent());
        copy("004_admin/src/main/conf/etc/opt/SUNWmail/admin/adminserver.cnf", settings);
        Files.createDirectories(GTW);
        if (freshStore)
            copy("stubs/host/gateway/mmad.conf", STORE);
        copy("stubs/host/gateway/mmad.conf", GTW.resolve("mmad.conf.default"));
        Files.writeString(GTW.resolve("daemon.classpath"), new File("target/classes").getAbsolutePath());
        Files.deleteIfExists(LOG);
        Files.deleteIfExists(SMCS_LOG);
        Files.createDirectories(Paths.get("/opt/SUNWmail/sbin"));
        Files.createDirectories(Paths.get("/opt/SUNWmail/gtw/lib"));
        copy("stubs/host/gateway/smcs", Paths.get("/opt/SUNWmail/sbin/smcs"));
        copy("stubs/host/gateway/mmapasswd", Paths.get("/opt/SUNWmail/gtw/lib/mmapasswd"));
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        AdminServerProperties.setProperty("GATEWAY", "mmadportnumber", String.valueOf(port));
        daemon = new GatewayDaemon(port, STORE.toFile(), LOG.toFile());
        new Thread(daemon::serve).start();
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
