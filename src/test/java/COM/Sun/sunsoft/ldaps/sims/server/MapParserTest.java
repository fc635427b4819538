/*
 * Checks MapParser on copies of the NIS and RADIUS mapping files, made in a temporary directory
 * for each test so the samples never change. FindSectionStart places a LineNumberReader at a
 * section, or at a subsection inside it, and FindTokenValue reads KEY=value tokens from there.
 * GetSection, ReplaceOneToken and ReplaceSection work on a section held as a Vector of lines and
 * write the file back.
 */
package COM.Sun.sunsoft.ldaps.sims.server;

import static org.junit.jupiter.api.Assertions.*;

import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;

import java.io.File;
import java.io.LineNumberReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Locale;
import java.util.Vector;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mapping files of the NIS and RADIUS front ends.
 */
class MapParserTest
{
    /**
     * Relative to the working directory, so tests must run from the project root.
     */
    static final Path SAMPLE = Path.of("src/main/conf/etc/opt/SUNWconn/ldap/current/mapping");

    @TempDir
    Path dir;

    private File copy(String name) throws Exception
    {
	return Files.copy(SAMPLE.resolve(name), dir.resolve(name)).toFile();
    }

    private MapParser parser(File f)
    {
	return new MapParser(f, false, new LDACatalog(Locale.ENGLISH), new StringWriter());
    }

    @Test
    void sectionsSubsectionsAndTokensInAnyOrder() throws Exception
    {
	File f = copy("radius.mapping");
	MapParser mp = parser(f);
	// Passing the section name again as the subsection reads the section's own tokens.
	LineNumberReader lr = mp.FindSectionStart(f, "front-end:radius.2", "Front-End:RADIUS.2");
	assertEquals("0", mp.FindTokenValue(lr, "Max_allowed_failures"));
	// Tokens can be read from one reader in any order: Dynamic is still found after
	// Max_allowed_failures.
	assertEquals("on", mp.FindTokenValue(lr, "Dynamic"));
	// Null even though the table subsections below hold BaseDN, so the lookup stays within the
	// current section.
	assertNull(mp.FindTokenValue(lr, "BaseDN"));
	lr = mp.FindSectionStart(f, "Front-End:RADIUS.2", "Table:USERS");
	assertEquals("ou=People,o=Example,c=US", mp.FindTokenValue(lr, "BaseDN"));
	// An unknown subsection, or a section missing from the file, gives null instead of a reader.
	assertNull(mp.FindSectionStart(f, "Front-End:RADIUS.2", "Table:NONE"));
	assertNull(mp.FindSectionStart(f, "Front-End:NIS", "Front-End:NIS"));
    }

    @Test
    void replaceTokenAndSectionInPlaceAndAppended() throws Exception
    {
	File f = copy("radius.mapping");
	MapParser mp = parser(f);
	// The subsection's lines come back as written, tabs included, from its header to the next
	// header.
	Vector v = mp.GetSection(f, "Front-End:RADIUS.2", "Table:RAS");
	assertEquals(Arrays.asList("\tTable:RAS", "\tCommon:", "\tBaseDN=ou=RAS,o=Example,c=US"), v);
	assertTrue(mp.ReplaceOneToken(v, "BaseDN", "ou=NAS,o=x"));
	assertFalse(mp.ReplaceOneToken(v, "Missing", "1"));
	// The same file is both input and output, so the subsection is replaced in place.
	mp.ReplaceSection("Front-End:RADIUS.2", "Table:RAS", v, f, f);
	Vector added = new Vector(Arrays.asList("\tTable:EXTRA", "\tCommon:", "\tBaseDN=ou=E"));
	// A subsection not yet in the file is added at the end of its section.
	mp.ReplaceSection("Front-End:RADIUS.2", "Table:EXTRA", added, f, f);
	Vector section = new Vector(Arrays.asList("Front-End:OTHER", "Common:", "\tA=1"));
	// A section not yet in the file is added at the end of the file.
	mp.ReplaceSection("Front-End:OTHER", "Front-End:OTHER", section, f, f);

	String text = Files.readString(f.toPath());
	assertTrue(text.contains("\tTable:RAS\n\tCommon:\n\tBaseDN=ou=NAS,o=x\n\tTable:USERS\n"));
	assertTrue(text.endsWith("\tBaseDN=ou=People,o=Example,c=US\n\tTable:EXTRA\n\tCommon:\n\tBaseDN=ou=E\n"
				 + "Front-End:OTHER\nCommon:\n\tA=1\n"));
	assertEquals("ou=E", mp.FindTokenValue(mp.FindSectionStart(f, "Front-End:RADIUS.2", "Table:EXTRA"), "BaseDN"));
    }

    @Test
    void aRewriteKeepsCharactersOutsideAscii() throws Exception
    {
	File f = copy("radius.mapping");
	MapParser mp = parser(f);
	Vector v = mp.GetSection(f, "Front-End:RADIUS.2", "Table:RAS");
	mp.ReplaceOneToken(v, "BaseDN", "ou=Z\u00fcrich,o=x");
	mp.ReplaceSection("Front-End:RADIUS.2", "Table:RAS", v, f, f);
	// A non-ASCII value written by ReplaceSection reads back unchanged.
	assertEquals("ou=Z\u00fcrich,o=x", mp.FindTokenValue(mp.FindSectionStart(f, "Front-End:RADIUS.2", "Table:RAS"), "BaseDN"));
    }

    @Test
    void nisMapsAreTheTableNames() throws Exception
    {
	File f = copy("nis.mapping");
	// The NIS map names are the table names in order; a section with no tables gives an empty
	// list.
	assertEquals(Arrays.asList("passwd.byname", "group.byname"), parser(f).getNisList(f, "Front-end:NIS"));
	assertEquals(0, parser(f).getNisList(f, "Front-End:RADIUS.2").size());
    }
}
