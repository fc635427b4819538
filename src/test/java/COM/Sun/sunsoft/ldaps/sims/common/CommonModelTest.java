/*
 * Pins down small rules of the shared configuration model with no server involved. The tests call
 * constructors and static helpers directly and assert their exact outputs. The OID registry is the
 * one piece here that keeps state across calls, so its test clears it before relying on duplicate
 * detection.
 */
package COM.Sun.sunsoft.ldaps.sims.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/**
 * Rules of the configuration model that the parser and the client rest on.
 */
class CommonModelTest
{
    /**
     * An English catalog, so the texts looked up and expected below are the English ones.
     */
    private final LDACatalog cat = new LDACatalog(Locale.ENGLISH);

    @Test
    void accessNamesGiveTheCodesTheParserWritesBack()
    {
	// Names compare case-insensitively and map to the odd codes 1, 3, 5, 7 and 9 in the order
	// none, compare, search, read, write.
	assertEquals(new Access(1), new Access("none"));
	assertEquals(new Access(3), new Access("COMPARE"));
	assertEquals(new Access(5), new Access("Search"));
	assertEquals(new Access(7), new Access("read"));
	assertEquals(new Access(9), new Access("WRITE"));
	assertNotEquals(new Access(8), new Access(9));
    }

    @Test
    void catalogPrintfExpurgeAndMissingKeys()
    {
	// %n picks the nth argument, so %2 %1 %4 %3 over a, b, c, d yields b a d c.
	assertEquals("b a d c", LDACatalog.printf("%2 %1 %4 %3", "a", "b", "c", "d"));
	// With a null argument, %1 expands to nothing and the text around it stays.
	assertEquals("x- y", LDACatalog.printf("x-%1 y", null));
	// A directive with no digit, such as %x, is dropped, and so is a trailing lone % in the next
	// case.
	assertEquals("ab", LDACatalog.printf("a%xb", "1"));
	assertEquals("a1", LDACatalog.printf("a%1%", "1"));
	// In this example the space and the question mark each become an underscore.
	assertEquals("Save_file_", cat.expurge("Save file?"));
	// A key the catalog lacks comes back unchanged, while a known key maps to its English text.
	assertEquals("No such text here", cat.gets("No such text here"));
	assertEquals("Ping of the directory server failed.", cat.gets("Ping SDS failed."));
    }

    @Test
    void oidsAreDottedNumbersDeclaredOnce()
    {
	assertTrue(LDAOid.check("2.5.4.3"));
	// A valid OID is dot-separated digits, so a letter component or a leading dot is rejected.
	assertFalse(LDAOid.check("2.5.x"));
	assertFalse(LDAOid.check(".1"));
	assertFalse(LDAOid.check(""));
	// The registry is shared, so it is cleared first; a second add of the same OID returns false
	// until removeAll clears it again.
	LDAOid.removeAll();
	assertTrue(LDAOid.add("1.2.3"));
	assertFalse(LDAOid.add("1.2.3"));
	LDAOid.removeAll();
	assertTrue(LDAOid.add("1.2.3"));
    }

    @Test
    void dnHelpers() throws Exception
    {
	// Index 0 is the leftmost RDN, and the space after the comma is not kept in the result.
	assertEquals("cn=a", LDADnChecker.getRDNAt("cn=a, o=x", 0));
	assertEquals("o=x", LDADnChecker.getRDNAt("cn=a, o=x", 1));
	assertThrows(InvalidDNException.class, () -> LDADnChecker.getRDNAt("not a dn", 0));

	Attr attr = new Attr();
	Vector aliases = new Vector();
	aliases.addElement("commonName");
	attr.addElement(new AttrItem("cn", aliases, 0, null, -1));
	// Normalizing maps the alias commonName to its attribute cn, lowercases types and values, and
	// drops the space after the comma.
	assertEquals("cn=smith,o=x", LDADnChecker.dn_normalize("commonName=Smith, O=x", attr));
    }

    @Test
    void syntaxKeywordsRoundTripAndCisIsTheDefault()
    {
	String keywords[] = {"cis", "ces", "bin", "tel", "dn"};
	for (int i = 0; i < keywords.length; i++)
	{
	    // Each keyword survives string2syntax followed by syntax2string unchanged.
	    assertEquals(keywords[i], AttrItem.syntax2string(AttrItem.string2syntax(keywords[i])));
	}
	assertEquals(0, AttrItem.string2syntax("cis"));
	// blob is not one of the listed keywords and maps to 8, while cis maps to 0.
	assertEquals(8, AttrItem.string2syntax("blob"));
    }

    @Test
    void statusActionLabelsDecodeToTheirAction()
    {
	int actions[] = {LDAStatus.START, LDAStatus.STOP, LDAStatus.ENABLE, LDAStatus.DISABLE, LDAStatus.REFRESH};
	for (int i = 0; i < actions.length; i++)
	{
	    // Each action's label in the catalog's language decodes back to the same action.
	    assertEquals(actions[i], LDAStatus.getActionFromString(LDAStatus.getStringFromAction(actions[i], cat), cat));
	}
    }

    @Test
    void integerCheckBoundsAreInclusive() throws Exception
    {
	// Both ends of the range 1 to 10 are accepted, while values outside it and non-numeric text
	// raise LdapConfigException.
	LdapInteger.check(cat, "1", 1, 10);
	LdapInteger.check(cat, "10", 1, 10);
	assertThrows(LdapConfigException.class, () -> LdapInteger.check(cat, "0", 1, 10));
	assertThrows(LdapConfigException.class, () -> LdapInteger.check(cat, "11", 1, 10));
	assertThrows(LdapConfigException.class, () -> LdapInteger.check(cat, "ten", 1, 10));
    }
}
