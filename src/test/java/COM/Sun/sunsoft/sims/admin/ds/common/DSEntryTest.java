/*
 * Exercises the directory data classes in the order they are built. DSAttr handles name matching
 * and value handling, DSEntry filters and looks up attributes, DSRequest counts sizes, and
 * DSResult keeps a reading cursor. A helper builds attributes with an op code and values, and the
 * entries, requests and results are filled from those, so each test follows data from attribute to
 * container.
 */
package COM.Sun.sunsoft.sims.admin.ds.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DSEntryTest {

    /**
     * A negative op leaves the op code at its default, which the value test shows is -1. Every
     * value passes through addValue, so trimming and dropping apply.
     */
    private static DSAttr attr(String name, int op, String... values) {
        DSAttr a = new DSAttr(name);
        if (op >= 0)
            a.setOpCode(op);
        for (String v : values)
            a.addValue(v);
        return a;
    }

    @Test
    void attributeNamesMatchIgnoringCaseAndThroughAliases() {
        String[][] aliases = {{"cn", "commonName"}, {"sn", "surname"}, {"uid", "userid"},
            {"l", "localityName"}, {"o", "organizationName"}, {"ou", "organizationalUnitName"},
            {"c", "countryName"}};
        // Each short name and its long alias match in both directions, and case is ignored, shown
        // by upper-casing the long name.
        for (String[] pair : aliases) {
            assertTrue(new DSAttr(pair[0]).matchAttrName(pair[1].toUpperCase()), pair[0]);
            assertTrue(new DSAttr(pair[1]).matchAttrName(pair[0]), pair[1]);
        }
        // Aliases come from a fixed set: mobile is not taken as a short form of
        // mobileTelephoneNumber.
        assertFalse(new DSAttr("mobile").matchAttrName("mobileTelephoneNumber"));
        assertFalse(new DSAttr("cn").matchAttrName("sn"));
    }

    @Test
    void valuesAreTrimmedBlanksDroppedAndOpCodesChecked() {
        // Of the four values, "  x " is trimmed to "x" and null and the all-blank value are
        // dropped, leaving x and y.
        DSAttr a = attr("mail", -1, "  x ", null, "   ", "y");
        assertArrayEquals(new String[] {"x", "y"}, a.getValues());
        assertEquals(-1, a.getOpCode());
        // 3 is not an accepted op code, so setOpCode throws instead of storing it.
        assertThrows(IllegalArgumentException.class, () -> a.setOpCode(3));
        assertNull(new DSAttr("mail").getValues());

        // match compares values without regard to order; a different value or a different count
        // makes it fail.
        assertTrue(attr("m", -1, "a", "b").match(attr("m", -1, "b", "a")));
        assertFalse(attr("m", -1, "a", "b").match(attr("m", -1, "a", "c")));
        assertFalse(attr("m", -1, "a").match(attr("m", -1, "a", "b")));
    }

    @Test
    void entryDropsEmptyAddsAndFindsAttributesByAlias() {
        DSEntry e = new DSEntry("cn=x,o=internet");
        assertNull(e.getAttributes());
        // An ADD with no values is dropped, while a DELETE with no values is kept, so after cn the
        // entry holds two attributes, mail and cn.
        e.addAttribute(attr("description", DSRequest.ADD));
        e.addAttribute(attr("mail", DSRequest.DELETE));
        DSAttr cn = attr("commonName", DSRequest.REPLACE, "x");
        e.addAttribute(cn);
        assertEquals(2, e.size());
        // Lookup goes through the aliases, so "CN" finds the attribute added as commonName and
        // returns that same object.
        assertSame(cn, e.getAttribute("CN"));
        assertNull(e.getAttribute("description"));
    }

    @Test
    void requestSizeCountsTheAttributesOfAllEntries() {
        DSEntry one = new DSEntry("cn=a,o=internet");
        one.addAttribute(attr("cn", DSRequest.ADD, "a"));
        one.addAttribute(attr("sn", DSRequest.ADD, "b"));
        one.addAttribute(attr("mail", DSRequest.ADD, "a@example.com"));
        DSEntry two = new DSEntry("cn=b,o=internet");
        two.addAttribute(attr("cn", DSRequest.ADD, "b"));
        two.addAttribute(attr("sn", DSRequest.ADD, "c"));
        DSRequest r = new DSRequest();
        r.addEntry(one);
        r.addEntry(two);
        // size counts entries (2), while requestSize sums their attributes, 3 + 2 = 5.
        assertEquals(2, r.size());
        assertEquals(5, r.requestSize());
    }

    @Test
    void resultReadsOnFromTheCurrentIndex() {
        DSResult r = new DSResult();
        DSEntry[] e = {new DSEntry("cn=0"), new DSEntry("cn=1"), new DSEntry("cn=2")};
        for (DSEntry x : e)
            r.addEntry(x);
        // setCurrentIndex places the cursor on e[1]. Each getCurrentIndexedEntry returns the entry
        // there and moves on, so the third call, past e[2], throws.
        r.setCurrentIndex(e[1]);
        assertSame(e[1], r.getCurrentIndexedEntry());
        assertSame(e[2], r.getCurrentIndexedEntry());
        assertThrows(ArrayIndexOutOfBoundsException.class, r::getCurrentIndexedEntry);
    }
}
