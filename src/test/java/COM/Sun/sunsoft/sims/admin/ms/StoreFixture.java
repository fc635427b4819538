package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

/**
 * Lays the message store's host files for a test: the settings file, ims.cnf (+ backup and
 * default), the store tree with users alice (under quota) and bob (over quota), and the
 * delete-user stand-in.
 */
final class StoreFixture {

    static final Path CONF = Paths.get("/etc/opt/SUNWmail/ims");
    static final Path STORE = Paths.get("/var/opt/SUNWmail/ims");

    private static byte[] savedSettings;
    private static com.unboundid.ldap.listener.InMemoryDirectoryServer ldap;

    /** Lays the files with the store's LDAP server set to an in-memory directory on loopback. */
    static void lay() throws Exception {
        if (ldap == null) {
            Path settings = Paths.get(AdminServerProperties.FILE);
            savedSettings = Files.exists(settings) ? Files.readAllBytes(settings) : null;
            ldap = stubs.ldap.LdapHost.start("--port", "0");
        }
        Files.createDirectories(Paths.get(AdminServerProperties.FILE).getParent());
        copy("src/main/conf/etc/opt/SUNWmail/admin/adminserver.cnf",
             Paths.get(AdminServerProperties.FILE));
        Files.createDirectories(CONF);
        for (String f : new String[] {"ims.cnf", "ims.cnf.backup", "ims.cnf.default"})
            Files.writeString(CONF.resolve(f), Files.readString(Paths.get(
                "src/main/conf/etc/opt/SUNWmail/ims/" + f)).replace(
                "ims-ldap-server:127.0.0.1", "ims-ldap-server:127.0.0.1:" + ldap.getListenPort()));
        for (String d : new String[] {"user", "index", "data", "hash", "adm", "shared"})
            Files.createDirectories(STORE.resolve(d));
        user("a/alice", 1000000, 250000);
        user("b/bob", 100000, 150000);
        Files.createDirectories(Paths.get("/opt/SUNWmail/ims/sbin"));
        copy("stubs/host/ms/imdeluser", Paths.get("/opt/SUNWmail/ims/sbin/imdeluser"));
    }

    /** Stops the directory and puts the settings file back. */
    static void close() throws Exception {
        ldap.shutDown(true);
        ldap = null;
        if (savedSettings != null)
            Files.write(Paths.get(AdminServerProperties.FILE), savedSettings);
    }

    static void user(String dir, long quota, long used) throws Exception {
        Path adm = STORE.resolve("user").resolve(dir).resolve("Adm");
        Files.createDirectories(adm);
        Files.writeString(adm.resolve("quota"), "quota=" + quota + "\ntotal_used_bytes=" + used + "\n");
    }

    private static void copy(String from, Path to) throws Exception {
        Files.copy(Paths.get(from), to, StandardCopyOption.REPLACE_EXISTING);
        to.toFile().setExecutable(true);
    }
}
