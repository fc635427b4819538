package COM.Sun.sunsoft.sims.admin.mta.config;

import COM.Sun.sunsoft.sims.admin.AdminServerProperties;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

/**
 * Test fixture of the MTA configuration model: a copy of the shipped sample tree in a
 * temporary directory, with the tailor file at its fixed path pointing there (the sample
 * tailor, as the setup script lays it, is put back when the JVM ends). Utils reads the tailor once per JVM, so every test class
 * calls dir() before it touches the config classes; if Utils was loaded earlier, the config
 * directory of the tailor it read is used. The channel defaults and the admin
 * server properties are those the stubs/host setup script lays.
 */
public final class MTAFixture {

    static final Path SAMPLE = Paths.get("src/main/conf/etc/opt/SUNWmail/imta");
    static final Path TAILOR = Paths.get(Utils.IMTA_TAILOR);

    private static Path dir;

    private MTAFixture() {}

    public static synchronized Path dir() throws IOException {
	if (dir == null) {
	    Path tmp = Files.createTempDirectory("imta");
	    Files.createDirectories(TAILOR.getParent());
	    String tailor = new String(Files.readAllBytes(SAMPLE.resolve("imta_tailor")));
	    // The LDAP server list names this host between two others, for the port update.
	    String host = java.net.InetAddress.getLocalHost().getHostName();
	    tailor = tailor.replace("IMTA_LDAP_SERVER=localhost:389",
				    "IMTA_LDAP_SERVER=hosta:389," + host + ":389,hostb:1234");
	    Files.write(TAILOR, tailor.replace("/etc/opt/SUNWmail/imta/", tmp + "/").getBytes());
	    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
		try {
		    Files.copy(SAMPLE.resolve("imta_tailor"), TAILOR, StandardCopyOption.REPLACE_EXISTING);
		    try (java.util.stream.Stream<Path> s = Files.walk(tmp)) {
			s.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		    }
		} catch (IOException e) {
		}
	    }));
	    // If another test loaded Utils before, the directory of the tailor it read is used.
	    dir = Paths.get(Utils.IMTA_CONFIG_DIR);
	}
	return dir;
    }

    /**
     * Puts the sample imta.cnf, option.dat and channel.cat back, removes every other file, and
     * sets the MTA's admin server properties to their shipped values.
     */
    public static Path fresh() throws IOException {
	Path d = dir();
	try (DirectoryStream<Path> s = Files.newDirectoryStream(d)) {
	    for (Path p : s) Files.delete(p);
	}
	for (String f : new String[] {"imta.cnf", "option.dat", "channel.cat"}) {
	    Files.copy(SAMPLE.resolve(f), d.resolve(f), StandardCopyOption.REPLACE_EXISTING);
	}
	// The MTA settings of the shipped admin server properties, which other runs may change.
	String[][] asp = {{"ADM_SERVER", "mtaconfiglock", "0"}, {"ADM_SERVER", "basedir", ""},
			  {"MTA", "enterprise.installed", "yes"}, {"MTA", "enterprise.configured", "yes"},
			  {"MTA", "scope", "domains"}, {"MTA", "channelnotrestarted", "NONE"}};
	for (String[] p : asp) {
	    if (!p[2].equals(AdminServerProperties.getProperty(p[0], p[1]))) {
		AdminServerProperties.setProperty(p[0], p[1], p[2]);
	    }
	}
	return d;
    }

    /** The channel defaults a DefaultChannelConfig holds, to give a test its own entries. */
    static Properties defaults(Object dcc) throws Exception {
	Field f = DefaultChannelConfig.class.getDeclaredField("channelDefaultsTable");
	f.setAccessible(true);
	return (Properties)f.get(dcc);
    }

    public static String read(String name) throws IOException {
	return new String(Files.readAllBytes(dir().resolve(name)));
    }

    static void write(String name, String text) throws IOException {
	Files.write(dir().resolve(name), text.getBytes());
    }
}
