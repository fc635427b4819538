package COM.Sun.sunsoft.sims.admin.ds.server;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;
import COM.Sun.sunsoft.sims.admin.config.SIMSCommonProperties;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Lays the shipped admin-server and common settings files at their host paths for a test,
 * and puts back what was there before.
 */
public final class DSSettings {

    private static final String[][] FILES = {
        {AdminServerProperties.FILE, "src/main/conf/etc/opt/SUNWmail/admin/adminserver.cnf"},
        {SIMSCommonProperties.FILE, "src/main/conf/etc/opt/SUNWmail/admin/sims.cnf"}};
    private final byte[][] saved = new byte[FILES.length][];

    /** Keeps the files in place, then lays the shipped ones. */
    public DSSettings() throws Exception {
        for (int i = 0; i < FILES.length; i++) {
            Path p = Paths.get(FILES[i][0]);
            saved[i] = Files.exists(p) ? Files.readAllBytes(p) : null;
            Files.createDirectories(p.getParent());
            Files.copy(Paths.get(FILES[i][1]), p, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Points the admin server at the directory on 127.0.0.1:port. */
    public void ldap(int port) throws Exception {
        set("ADM_SERVER", "currentldapserver", "127.0.0.1:" + port);
        set("ADM_SERVER", "ldapserver", "127.0.0.1:" + port);
    }

    /** Sets a key; the file's time moves on, so readers that watch it read it again. */
    void set(String section, String key, String value) throws Exception {
        long before = AdminServerProperties.getLastModified();
        AdminServerProperties.setProperty(section, key, value);
        while (AdminServerProperties.getLastModified() == before) {
            Thread.sleep(5);
            AdminServerProperties.setProperty(section, key, value);
        }
    }

    /** Removes a key from the file. */
    void remove(String section, String key) throws Exception {
        java.util.Properties p = new java.util.Properties();
        try (java.io.InputStream in = Files.newInputStream(Paths.get(AdminServerProperties.FILE))) {
            p.load(in);
        }
        p.remove(section + "." + key);
        try (java.io.OutputStream out = Files.newOutputStream(Paths.get(AdminServerProperties.FILE))) {
            p.store(out, null);
        }
        Thread.sleep(5);
    }

    public void restore() throws Exception {
        for (int i = 0; i < FILES.length; i++) {
            Path p = Paths.get(FILES[i][0]);
            if (saved[i] == null)
                Files.deleteIfExists(p);
            else
                Files.write(p, saved[i]);
        }
    }
}
