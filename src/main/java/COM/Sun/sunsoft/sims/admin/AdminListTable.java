/*
 * Shows rows of delimited strings as a list with an icon in column 0 and lets a double-click pass
 * the selected row on through Context. The main constructor chains TableData into a filter, a sort
 * and a view-properties pipe, then observes the last stage, so each notification makes update
 * clear and refill the table. Because column 0 holds the image, every data column index is shifted
 * by one in widths, labels and row cells. _links stays parallel to the rows, and _selected records
 * the last clicked row for getParametersForSelected and gotoSelected.
 */
package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.AvmFrame;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.TableData;
import COM.Sun.sunsoft.sims.avm.base.TableFilterPipe;
import COM.Sun.sunsoft.sims.avm.base.TableSortPipe;
import COM.Sun.sunsoft.sims.avm.base.TableViewPropertiesPipe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Image;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * AdminListTable is a table of items, rendered in a list type format.
 * @see AvmFrame
 * @see Table
 * @see TableData
 * @see TableFilterPipe
 * @see TableSortPipe 
 * @see TableViewPropertiesPipe
 *
 * @version	1.21, 07 Jul 1997
 */

public
class AdminListTable extends Table
    implements Observer {

    protected String 			_link;
    /**
     * -1 means no row is selected; getSelected, getParametersForSelected and gotoSelected all
     * return early on it.
     */
    protected int			_selected = -1;
    protected Vector			paramNames;
    protected String			className;
    protected Image			_image;
    /**
     * Holds one entry per added row, in row order, with that row's link, which may be null; update
     * empties it together with the table.
     */
    protected Vector			_links;
    protected AvmFrame			frame;
    protected Credentials		cred = 
	new Credentials("anonymous","foobar");

    public TableData			tblData;
    public TableViewPropertiesPipe	colData;
    public TableSortPipe		sortData;
    public TableFilterPipe 		filterData;

    private static final String		sccs_id =
	"@(#)AdminListTable.java\t1.21 07/07/97 SMI";

    /**
     * Builds no pipes and registers no observer, so rows come only from addRow; update needs
     * colData, which only the pipeline constructor sets.
     */
    public AdminListTable(Image image,
			  String className,
			  Vector paramNames) 
    {
	_image = image;
	this.paramNames = paramNames;
	this.className = className;
	_links = new Vector();
    }

    public AdminListTable(Image image,
			  String className,
			  String[] rows, String[] cols,
			  int[] colWidths,
			  String link, AvmFrame f) 
    {
	// Uses "," as the delimiter that TableData splits each row string on.
	this(image, className, rows, cols, colWidths, link, f, ",");
    }

    public AdminListTable(Image image,
			  String className,
			  String[] rows, String[] cols,
			  int[] colWidths,
			  String link, AvmFrame f, String delims) 
    {
	_image = image;
	_link = link;
	frame = f;

	// Each stage wraps the one before: the filter reads the raw data, the sort reads filtered
	// output, and the view properties read sorted output.
	tblData = new TableData(rows, delims);
	filterData = new TableFilterPipe(tblData, cols);
	sortData = new TableSortPipe(filterData, cols);
        colData  = new TableViewPropertiesPipe(sortData, cols, colWidths);
        colData.addObserver(this);
	
	// Takes the full column list, so getParametersForSelected can pair each column name with the
	// cell at the same position.
	paramNames = colData.getAllColumns();
	
	this.className = className;

	_links = new Vector();

	headerArea().setBackground(Context.getColorProperty("headerBackground"));
	headerArea().setForeground(Context.getColorProperty("headerForeground"));
	viewportArea().setBackground(Color.white);
	viewportArea().setForeground(Color.black);

	// Fills the table once now, since the observer only fires on later notifications.
	update(null, null);	// Force table updated

    }

    public void update(Observable o, Object arg) {
	System.out.println("AdminListTable.update(): entry");
	// Rows and links are reset together so each link index stays equal to its row index.
	clear();		// Remove all stuff currently in table
	_links.removeAllElements();

	/* Add columns */
	setColumnLabels(colData.getViewColumns(true));

	// A width of 0 leaves that column at its default width.
	int[] widths = colData.getViewColWidths();
	for (int i=0; i<widths.length; i++)
	    if (widths[i] != 0)
		setColumnWidthInChars(i, widths[i]);

	/* Add rows */
	setRows(((TableData)colData.getPipeData()).getAsArray(), _link);
    }

    /**
     * Shifts by one past the image column: data column 2 with width 10 sets table column 3 to 10
     * characters, and column 0 is reset to 24 on every call.
     */
    public void setColumnWidthInChars(int col, int width) {
	// Must first size our image column
	super.setColumnWidth(0, 24);
	super.setColumnWidthInChars(col+1, width);
    }

    public void setColumnLabels(Vector vec) {
	Vector	v = new Vector();
	
	// Gives the image column an empty label; null labels are dropped rather than kept as blanks.
	v.addElement("");			// Add our first empty place holder
	for (Enumeration e = vec.elements(); e.hasMoreElements();) {
	    Object	o = e.nextElement();
	    if (o != null)
		v.addElement(o);
	}

	super.setColumnLabels(v);
    }

    public void addRow(Vector vec) {
	addRow(vec, null);
    }

    /**
     * A data row ["a","b"] is stored as [_image,"a","b"].
     */
    public void addRow(Vector vec, String link) {
	Vector v = new Vector();

	// Add image first
	v.addElement(_image);

	// Now add elements from vec
	for (Enumeration e = vec.elements(); e.hasMoreElements();) {
	    v.addElement(e.nextElement());
	}

	super.addRow(v);
	_links.addElement(link);
    }

    /**
     * Same layout as the two-argument addRow, but with a per-row image instead of _image.
     */
    public void addRow(Vector vec, String link, Image image) {
	Vector v = new Vector();

	// Add image first
	v.addElement(image);

	// Now add elements from vec
	for (Enumeration e = vec.elements(); e.hasMoreElements();) {
	    v.addElement(e.nextElement());
	}

	super.addRow(v);
	_links.addElement(link);
    }

    /**
     * Every row added here gets the same link.
     */
    public void setRows(Vector[] vec, String link) {
	for (int i=0; i<vec.length; i++) {
	    addRow(vec[i], link);
	}
    }

    public boolean handleEvent(Event evt) {
	switch (evt.id) {
	  case Event.LIST_SELECT:
	    // evt.arg carries the row index; a single click only records it, and a double click also
	    // calls gotoSelected.
	    _selected = ((Integer) evt.arg).intValue();
	    if (evt.clickCount == 2) {
		gotoSelected();
	    }
	    return true;

	  // Consumed without resetting _selected, so the last selected row stays current.
	  case Event.LIST_DESELECT:
	    return true;

	  default:
	    return super.handleEvent(evt);

	}
    }

    public Vector getSelected() {
	if (_selected == -1)
	    return null;
	return getRow(_selected);
    }

    /**
     * Null names are skipped, and name i reads row cell i+1: names [uid, null, cn] with row
     * [img,"u1","x","n1"] give {uid=u1, cn=n1}; Hashtable rejects a null cell with
     * NullPointerException.
     */
    public Hashtable getParametersForSelected() throws Exception {
	Hashtable	params = null;

	if (_selected == -1)
	    return params;

	params = new Hashtable();
	Vector	row = getSelected();
	for (int i=0; i<paramNames.size(); i++) {
	    if (paramNames.elementAt(i) == null)
		continue;
	    // Row column 0 holds the image, so values start at 1
	    params.put(paramNames.elementAt(i),
		       row.elementAt(i+1));
	}

	return params;
    }

    public String getClassNameForSelected() throws Exception {
	return className;
    }

    /**
     * Errors while building the parameters are printed, not rethrown, so Context.setParameters is
     * not reached on failure.
     */
    public void gotoSelected() {
	String  			nameOfClass;
	Panel				parentPanel = null;
	
	AdminComponent			channelPropertyBook = null;
	
	if (_selected == -1)
	    return;

	try {
	    nameOfClass = getClassNameForSelected();
	    
	    Context.setParameters(nameOfClass,
				  getParametersForSelected());

	} catch (Exception e) {
	    System.out.println("Exception in AdminListTable.gotoSelected: " +
			       e.getMessage());
	}

    }


    /**
     * preferredSize returns the same fixed 200 by 200 size.
     */
    public Dimension minimumSize() {
	return new Dimension(200,200);
    }

    public Dimension preferredSize() {
	return minimumSize();
    }

}
