/*
 * Sorts a Vector in place with a recursive quick sort that takes the middle element as pivot; the
 * String array form copies into a Vector, sorts it and copies back. A column of -1 compares the
 * elements themselves, while a column of 0 or more compares that cell of each row Vector.
 * Descending order flips the test in the partition loop, not the comparison's result.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.util.Vector;

/**
 * In-place quick sorts. Two elements compare with Sortable.compareTo when the first is Sortable,
 * else by their string forms. Table rows move whole and compare on one cell.
 */
public final class Sort {

    private Sort() {}

    public static void quickSort(String a[]) {
	Vector v = new Vector(a.length);
	for (int i = 0; i < a.length; i++) {
	    v.addElement(a[i]);
	}
	quickSort(v, SORT_ORDER.ASCENDING);
	v.copyInto(a);
    }

    public static void quickSort(Vector v) {
	quickSort(v, SORT_ORDER.ASCENDING);
    }

    public static void quickSort(Vector v, SORT_ORDER order) {
	// An empty Vector gives hi = -1, so sort returns at once.
	sort(v, -1, order == SORT_ORDER.DESCENDING, 0, v.size() - 1);
    }

    public static void quickSort(TableData data, int col) {
	quickSort(data, col, SORT_ORDER.ASCENDING);
    }

    public static void quickSort(TableData data, int col, SORT_ORDER order) {
	sort(data, col, order == SORT_ORDER.DESCENDING, 0, data.size() - 1);
    }

    private static int compare(Vector v, int col, int i, int j) {
	Object a = v.elementAt(i), b = v.elementAt(j);
	if (col >= 0) {
	    a = ((Vector)a).elementAt(col);
	    b = ((Vector)b).elementAt(col);
	}
	// Only the first element's type chooses the rule; the second is handed over as it is.
	if (a instanceof Sortable) {
	    return ((Sortable)a).compareTo(b);
	}
	return a.toString().compareTo(b.toString());
    }

    private static void swap(Vector v, int i, int j) {
	Object t = v.elementAt(i);
	v.setElementAt(v.elementAt(j), i);
	v.setElementAt(t, j);
    }

    private static void sort(Vector v, int col, boolean desc, int lo, int hi) {
	if (lo >= hi) {
	    return;
	}
	// The middle element is moved to hi to serve as the pivot.
	swap(v, (lo + hi) / 2, hi);
	int last = lo;
	// Elements ordered before the pivot are gathered at lo..last-1, and ties stay on the right.
	// For example, [3, 1, 2] ascending puts pivot 1 at the end as [3, 2, 1], finds nothing
	// smaller, and the final swap gives [1, 2, 3].
	for (int i = lo; i < hi; i++) {
	    int c = compare(v, col, i, hi);
	    if (desc ? c > 0 : c < 0) {
		swap(v, i, last++);
	    }
	}
	// This puts the pivot in its final place, so neither recursive call includes it.
	swap(v, last, hi);
	sort(v, col, desc, lo, last - 1);
	sort(v, col, desc, last + 1, hi);
    }
}
