package COM.Sun.sunsoft.ldaps.sims.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * Lays the shipped sample configuration tree at its fixed host path before a test.
 */
public final class SampleTree
{
    public static final Path SRC = Path.of("src/main/conf/etc/opt/SUNWconn/ldap/current");
    public static final Path CURRENT = Path.of("/etc/opt/SUNWconn/ldap/current");

    private static java.nio.channels.FileLock lock;

    /**
     * The host paths are shared by every test run on this machine: the first test of a run to
     * use them takes a lock that its JVM holds until it ends, so runs take turns.
     */
    public static synchronized void lock() throws IOException
    {
	if (lock == null)
	{
	    lock = java.nio.channels.FileChannel.open(Path.of("/tmp/ldaps-host-paths.lock"),
		java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.WRITE).lock();
	}
    }

    public static void lay() throws IOException
    {
	lock();
	delete(CURRENT);
	try (Stream<Path> s = Files.walk(SRC))
	{
	    for (Path p : (Iterable<Path>)s::iterator)
	    {
		Path to = CURRENT.resolve(SRC.relativize(p).toString());
		if (Files.isDirectory(p)) Files.createDirectories(to);
		else Files.copy(p, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	    }
	}
	Files.createDirectories(Path.of("/etc/opt/SUNWconn/ldap/previous"));
	Files.createDirectories(Path.of("/var/opt/SUNWconn/ldap/log"));
	Files.createDirectories(Path.of("/var/opt/SUNWconn/ldap/backup"));
	Files.createDirectories(Path.of("/var/opt/SUNWconn/ldap/dbm.1"));
    }

    public static void delete(Path dir) throws IOException
    {
	if (!Files.exists(dir)) return;
	try (Stream<Path> s = Files.walk(dir))
	{
	    for (Path p : (Iterable<Path>)s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
	}
    }

    /**
     * Points LdapPort at a free loopback port, for the daemon stand-in, and returns it; the
     * stand-in runs the LDAP host with the build's class path (target/classpath.txt).
     */
    public static int freeLdapPort() throws Exception
    {
	int port = COM.Sun.sunsoft.sims.admin.ma.client.IMAPMainPageTest.freePort();
	write("dsserv.ini", read("dsserv.ini").replace("LdapPort=389", "LdapPort=" + port));
	Path cp = Path.of("target/classpath.txt");
	if (!Files.exists(cp))
	{
	    Files.writeString(cp, Path.of(com.unboundid.ldap.sdk.LDAPConnection.class.getProtectionDomain()
					  .getCodeSource().getLocation().toURI()).toString());
	}
	return port;
    }

    public static String read(String name) throws IOException
    {
	return Files.readString(CURRENT.resolve(name));
    }

    public static void write(String name, String text) throws IOException
    {
	Files.writeString(CURRENT.resolve(name), text);
    }
}
