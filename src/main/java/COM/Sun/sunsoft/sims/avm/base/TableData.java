package COM.Sun.sunsoft.sims.avm.base;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The rows of a table, each a Vector of cells, in their current order.
 */
public class TableData extends Vector {

    public TableData(Vector rows[]) {
	super(rows.length);
	for (int i = 0; i < rows.length; i++) {
	    addElement(rows[i]);
	}
    }

    /** Each string is one row, split into cells at any of the delimiter characters. */
    public TableData(String rows[], String delims) {
	super(rows.length);
	for (int i = 0; i < rows.length; i++) {
	    Vector row = new Vector();
	    StringTokenizer st = new StringTokenizer(rows[i], delims);
	    while (st.hasMoreTokens()) {
		row.addElement(st.nextToken());
	    }
	    addElement(row);
	}
    }

    public Vector[] getAsArray() {
	Vector rows[] = new Vector[size()];
	copyInto(rows);
	return rows;
    }
}
