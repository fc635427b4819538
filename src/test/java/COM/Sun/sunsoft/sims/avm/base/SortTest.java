/*
 * Checks that Sort.quickSort puts String arrays, Vectors of strings or Sortable objects, and the
 * rows of a TableData by one column into order. Order is ascending by default and descending on
 * request; the row helper is shared with TableTest.
 */
package COM.Sun.sunsoft.sims.avm.base;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Vector;
import org.junit.jupiter.api.Test;

class SortTest {

    /** Compares by name, like the message store's quota records. */
    static class Rec implements Sortable {
	String name;
	Rec(String n) { name = n; }
	/**
	 * Ordering uses name alone, so a Vector of these sorts by name and not by identity or
	 * insertion order.
	 */
	public int compareTo(Object o) { return name.compareTo(((Rec)o).name); }
	public String toString() { return "z" + name; }
    }

    static Vector row(Object... cells) {
	// Copies the cells into a new Vector, so each call gives an independent row that equals any
	// other row holding the same cells.
	return new Vector(Arrays.asList(cells));
    }

    @Test
    void strings() {
	String a[] = {"b", "c", "a"};
	Sort.quickSort(a);
	assertArrayEquals(new String[] {"a", "b", "c"}, a);
	// An empty array and a one-element array must sort without error, and the single element stays
	// in place.
	Sort.quickSort(new String[0]);
	String one[] = {"x"};
	Sort.quickSort(one);
	assertEquals("x", one[0]);
	Vector v = row("b", "a", "c");
	Sort.quickSort(v, SORT_ORDER.DESCENDING);
	assertEquals(row("c", "b", "a"), v);
    }

    @Test
    void sortableUsesItsOwnOrder() {
	Rec b = new Rec("b"), a = new Rec("a"), c = new Rec("c");
	Vector v = row(b, c, a);
	Sort.quickSort(v);
	assertEquals(row(a, b, c), v);
    }

    @Test
    void tableDataRowsMoveWhole() {
	// Rows 1 and 3 share the key "b" in column 1, so only the ends are checked by position and the
	// two middle rows only by key, since the sort need not keep their relative order.
	TableData td = new TableData(new Vector[] {row("1", "b"), row("2", "a"), row("3", "b"), row("4", "c")});
	Sort.quickSort(td, 1);
	Vector r[] = td.getAsArray();
	assertEquals(row("2", "a"), r[0]);
	assertEquals(row("4", "c"), r[3]);
	assertEquals(4, r.length);
	Sort.quickSort(td, 1, SORT_ORDER.DESCENDING);
	r = td.getAsArray();
	assertEquals(row("4", "c"), r[0]);
	assertEquals(row("2", "a"), r[3]);
	assertEquals("b", r[1].elementAt(1));
	assertEquals("b", r[2].elementAt(1));
	// The string form splits each string on the separator, so "a:b" becomes the row a, b.
	TableData split = new TableData(new String[] {"a:b", "c:d"}, ":");
	assertEquals(row(row("a", "b"), row("c", "d")), split);
    }
}
