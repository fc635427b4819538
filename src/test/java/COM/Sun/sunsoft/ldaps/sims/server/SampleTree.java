package COM.Sun.sunsoft.ldaps.sims.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * Lays the shipped sample configuration tree at its fixed host path before a test.
 */
final class SampleTree
{
    static final Path SRC = Path.of("001_sunsoft/src/main/conf/etc/opt/SUNWconn/ldap/current");
    static final Path CURRENT = Path.of("/etc/opt/SUNWconn/ldap/current");

    static void lay() throws IOException
    {
	delete(CURRENT);
	try (Stream<Path> s = Files.walk(SRC))
	{
	    for (Path p : (Iterable<Path>)s::iterator)
	    {
		Path to = CURRENT.resolve(SRC.relativize(p).toString());
		if (Files.isDirectory(p)) Files.createDirectories(to);
		else Files.copy(p, to);
	    }
	}
	Files.createDirectories(Path.of("/etc/opt/SUNWconn/ldap/previous"));
	Files.createDirectories(Path.of("/var/opt/SUNWconn/ldap/log"));
	Files.createDirectories(Path.of("/var/opt/SUNWconn/ldap/backup"));
	Files.createDirectories(Path.of("/var/opt/SUNWconn/ldap/dbm.1"));
    }

    static void delete(Path dir) throws IOException
    {
	if (!Files.exists(dir)) return;
	try (Stream<Path> s = Files.walk(dir))
	{
	    for (Path p : (Iterable<Path>)s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
	}
    }

    static String read(String name) throws IOException
    {
	return Files.readString(CURRENT.resolve(name));
    }

    static void write(String name, String text) throws IOException
    {
	Files.writeString(CURRENT.resolve(name), text);
    }
}
