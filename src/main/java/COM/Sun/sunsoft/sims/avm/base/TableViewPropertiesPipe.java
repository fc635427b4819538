package COM.Sun.sunsoft.sims.avm.base;

import java.util.Observable;
import java.util.Vector;

/**
 * The last stage of a table pipe: which columns show, and how wide. Every column shows at the
 * width given.
 */
public class TableViewPropertiesPipe extends Observable {

    private TableSortPipe source;
    private String cols[];
    private int widths[];

    public TableViewPropertiesPipe(TableSortPipe source, String cols[], int widths[]) {
	this.source = source;
	this.cols = cols;
	this.widths = widths;
    }

    public Vector getAllColumns() {
	Vector v = new Vector();
	for (int i = 0; i < cols.length; i++) {
	    v.addElement(cols[i]);
	}
	return v;
    }

    /** The labels of the columns shown; all columns show. */
    public Vector getViewColumns(boolean labels) {
	return getAllColumns();
    }

    public int[] getViewColWidths() {
	return widths;
    }

    /** The rows with all their cells. */
    public Object getPipeData() {
	return source.getPipeData();
    }
}
