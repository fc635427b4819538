/*
 * Draws a scrollable grid of rows, each a Vector of Strings, Integers or Images, with an optional
 * column-label header and an optional pinned-column area that stays put while the other columns
 * scroll. Row data lives in the growable rows array and column layout in colInfo; each mutator
 * updates these, calls manageScrollbars to recompute the bar ranges and firstrow/firstcol, then
 * repaints. paint renders the header, viewport and pin area into offscreen images through
 * drawHeader, drawList, drawRow, highlight and drawDividers, then copies them to the screen;
 * reshape drops the images so paint rebuilds them at the new size. Mouse presses select rows and
 * fire LIST_SELECT events with a derived click count, or, between columns, start a XOR-line drag
 * that resizes a column. Scrollbar events move firstrow/firstcol, and small vertical moves are
 * redrawn incrementally by scrollRows.
 */
package COM.Sun.sunsoft.sims.avm.base;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.util.Enumeration;
import java.util.Vector;

/**
 * The viewport, hbar and vbar members used throughout are inherited, as they are not declared
 * here; "Header" and "Pin" are the layout names under which the header and pinned-column panels
 * are added.
 */
public class Table extends Scroller {

    /**
     * Returned unchanged by getClassVersion.
     */
    private static final String sccs_id = "@(#)Table.java 1.21 98/08/13 SMI"; 

    /**
     * pinArea is created by the first pinColumn call and set back to null when the last pinned
     * column is removed, so every use of it checks for null first.
     */
    ViewPanel header, pinArea;
    /**
     * When a flag is false, manageHbar or manageVbar leaves that bar untouched.
     */
    boolean showHorzScrollbar = true, showVertScrollbar = true;
    // Data members
    protected int numRows, numVisibleRows = 1;
    /**
     * Only the first numRows slots hold rows; addRow grows the array by 100 slots when it is full,
     * and setRows swaps in the caller's array as is.
     */
    Vector rows[];
    int numColumns;
    /**
     * setNumColumns replaces this array with exactly numColumns entries, each newly created or
     * carried over; until then numColumns is 0, so no loop reads the initial entries.
     */
    ColumnData colInfo[] = new ColumnData[9];
    /**
     * firstrow is the row drawn in the top slot and firstcol the left-most scrolling column;
     * scrollx is added to the x translation of viewport and header drawing.
     */
    protected int firstrow, firstcol, scrollx;
    // Display characteristics
    int rowh, baseline, hmargin = 10, vmargin, hgap = 3, vgap = 1;
    /**
     * Pinned column indexes as Integers in pin order; their widths are summed to size pinArea.
     */
    Vector pinned;
    /**
     * Offscreen images for the three drawing areas; null means paint must create them again.
     */
    Image viewBuffer, headerBuffer, pinBuffer;
    boolean showColDivs = false, showRowDivs = false;
    Font font = Context.getFontProperty("plainFont");
    Font headerFont = Context.getFontProperty("labelFont");
    Color divColor = Color.lightGray;
    // User interaction
    boolean multipleSelections = false;
    /**
     * Selected row indexes in the order selected; select keeps at most one while
     * multipleSelections is false, and addRow and deleteRow shift the entries so they keep
     * pointing at the same rows.
     */
    int selected[] = new int[0];
    boolean columnsResizable = true, resizing = false;
    /**
     * Set by inResizeArea: the column whose right edge is under the pointer, that column's left
     * edge, and the x of the XOR drag line, all in viewport coordinates.
     */
    int resizeColumn, startx, endx;
    // Internal constants
    final static Color SELBACK = Color.blue;
    int z;
    private static final int MAXCOLS = 20;
    TextField textField[] = new TextField[MAXCOLS];
    StringBuffer searchPattern = new StringBuffer();
    // For selection event processing
    private long _lastTime;
    private long _lastIndex;
    // Reference character for column widths in characters
    private char refChar = 'A';

    public Table() {
        this(0);
    }

    /**
     * A visRows of 0 makes preferredSize fall back to the inherited size. The header stays hidden
     * until column labels are set, and each colour property, where defined, overrides the default
     * set just before it.
     */
    public Table(int visRows) {

        add("Header", header = new ViewPanel());
        header.hide();
        rows = new Vector[40];
        numVisibleRows = visRows;
	// showRowDivs is still false here, so vmargin starts at 0.
	vmargin = (showRowDivs) ? 1 : 0;
        pinned = new Vector();
        header.setForeground(Color.white);
        header.setBackground(new Color(70, 70, 170));
	viewport.setForeground(Color.black);
	viewport.setBackground(Color.white);
	Color color;
	if ((color = Context.getColorProperty("Table.viewportBackground")) != null) {
	    viewport.setBackground(color);
	}
	if ((color = Context.getColorProperty("Table.viewportForeground")) != null) {
	    viewport.setForeground(color);
	}
	if ((color = Context.getColorProperty("Table.headerBackground")) != null) {
	    header.setBackground(color);
	}
	if ((color = Context.getColorProperty("Table.headerForeground")) != null) {
	    header.setForeground(color);
	}
    }

    /**
     * Font metrics are read once the peer exists; before this, rowh is 0, so getVisibleRows
     * returns 0 and nothing is drawn. The header gets the label font's height, with 100 as a
     * nominal width.
     */
    public void addNotify() {
        super.addNotify();
	FontMetrics fm = getFontMetrics(font);
	if (fm != null) {
	    baseline = fm.getAscent();
	    rowh = fm.getHeight()
		   + 2*vmargin;
	}
	fm = getFontMetrics(headerFont);
	if (fm != null) {
	    header.resize(100, fm.getHeight());
	}
    }

    /**
     * Subclasses of Table may want to override this to implement
     * a subclass of ViewPanel.
     */
    public Component viewportArea() {
        return viewport;
    }

    public Component headerArea() {
	return header;
    }

    /** 
     * Scroll so that column x and row y are within the visible area.
     */
    public void scrollTo (int x, int y) {

      int visibleColumns = getVisibleColumns();

      if ((x < firstcol) || (x > (firstcol + visibleColumns))) {
	firstcol = Math.max(x - visibleColumns/2, 0);
	firstcol = Math.min(numColumns - visibleColumns, firstcol);
	hbar.setValue(firstcol);
	repaint();
      }

      int visibleRows = getVisibleRows();

      if ((y < firstrow) || (y > (firstrow + visibleRows))) {
	firstrow = Math.max(y - visibleRows/2, 0);
	firstrow = Math.min(numRows - visibleRows, firstrow);
	vbar.setValue(firstrow);
	repaint();
      }
    }

    /**
     * Width is hmargin plus each column's width plus hmargin; for columns of 80 and 60 with
     * hmargin 10, that gives 10 + 90 + 70 = 170. Height is numRows times the row pitch.
     */
    public Dimension getScrollAreaSize() {
	// Recompute the size of the scroll area.
	int areaWidth = hmargin, areaHeight;
	for (int col = 0; col < numColumns; col++) {
	    areaWidth += (colInfo[col].width + hmargin);
	}
	areaHeight = numRows * (rowh + vmargin);
	return new Dimension(areaWidth, areaHeight);
    }

    /**
     * validate follows because showing or hiding a bar changes the layout.
     */
    private void manageScrollbarsInternal() {
	manageScrollbars();
	validate();
    }

    /**
     * The vertical bar is handled first; if the horizontal bar then appears or disappears, the
     * height left for rows changes, so the vertical bar is computed again.
     */
    public void manageScrollbars() {
      manageVbar();
      if (manageHbar()) {
	manageVbar();
      }
    }

    /**
     * Returns true only when the bar's visibility toggled. The bar is shown only with more than
     * one column and more columns than fit; otherwise it is hidden and scrolling resets to column
     * 0.
     */
    private boolean manageHbar() {
        int maximum = 0;
	boolean changed = false;

	if (showHorzScrollbar) {
	  int total = getNumColumns();
          int shown = getVisibleColumns();

	  if (total > 1 && total - shown > 0) {
	      if (!hbar.isVisible()) {
		  hbar.show();
		  changed = true;
	      }
	      // The space available for columns is the table width minus the vertical bar and the pin
	      // area when they are shown.
	      Dimension hbarSize = size();
	      if (vbar != null && vbar.isVisible()) {
		  Dimension vbarSize = vbar.preferredSize();
		  hbarSize.width -= vbarSize.width;
	      }
	      if (pinArea != null && pinArea.isVisible()) {
		  Dimension pinAreaSize = pinArea.preferredSize();
		  hbarSize.width -= pinAreaSize.width;
	      }
	      Dimension areaSize = getScrollAreaSize();
	      // Set bar values based on area size, viewport width.
	      // Find the number of columns (starting at left) that
	      // could be shown without exceeding the viewport width.
	      int hadvance = hmargin;
	      int c = 0;
	      // Counts columns from the left until their accumulated width passes the amount by which
	      // the full area exceeds the available width; the bar's current value is clamped to that
	      // count.
	      while ((c < numColumns) && (hadvance < 
		  areaSize.width - hbarSize.width)) {
		  hadvance += (colInfo[c].width + hmargin);
		  c++;
	      }
              maximum = c;
	      int value = Math.min(hbar.getValue(), maximum);
              // The thumb covers the visible column count (at least 1) over a range of 0 to the
              // total column count.
              hbar.setValues(value, Math.max(shown,1), 0, total);
              hbar.setLineIncrement(1);
              hbar.setPageIncrement(Math.max(shown,1));
              setLeftColumn(value);
	  } else if (hbar.isVisible()) {
	      hbar.hide();
	      hbar.setValue(0);
	      setLeftColumn(0);
	      changed = true;
	  }
        }

	return changed;
    }

    /**
     * Returns true only when the bar's visibility toggled. With 30 rows and 10 visible, the
     * maximum top row is 20, so a bar value of 25 is pulled back to 20 before setTopRow applies
     * it.
     */
    private boolean manageVbar() {
        int maximum = 0;
	boolean changed = false;

        if (showVertScrollbar) {
	  int total = getNumRows();
          int shown = getVisibleRows();
          if (total - shown > 0) {
              if (!vbar.isVisible()) {
                  vbar.show();
		  changed = true;
	      }
	      // Set bar values based on the number of rows.
              maximum = total - shown;
	      int value = Math.min(vbar.getValue(), maximum);
              vbar.setValues(value, Math.max(shown,1), 0, total);
              vbar.setLineIncrement(1);
              vbar.setPageIncrement(Math.max(shown,1));
              setTopRow(value);
          } else if (vbar.isVisible()) {
              vbar.hide();
              vbar.setValue(0);
              setTopRow(0);
	      changed = true;
          }
        }

	return changed;
    }

    /**
     * The width is the full scroll area, and the height is rows times the row pitch plus the
     * header's current height, which is added whether or not the header is shown.
     */
    public Dimension preferredSize(int rows) {
	Dimension prefSize = getScrollAreaSize();
	prefSize.height = (rows * (rowh + vmargin));
	if (header != null) {
	    Dimension headerSize = header.size();
	    prefSize.height += headerSize.height;
	}
	return prefSize;
    }

    public Dimension preferredSize() {
	if (numVisibleRows > 0) {
	    return preferredSize(numVisibleRows);
	} else {
	    return super.preferredSize();
	}
    }

    public synchronized void addRow(Vector r) {
	addRow(r, -1);
    }

    /**
     * Elements are copied into a new Vector, so the caller's Vector is not stored. Images raise
     * rowh to their height; getHeight returns -1 while an image's size is unknown, and Math.max
     * then keeps rowh. The first non-empty row sets the column count when none is set.
     */
    public synchronized void addRow(Vector r, int position) {
	int i = 0;
	Vector rowData = new Vector();
	for (Enumeration e = r.elements(); e.hasMoreElements(); ) {
	    Object o = e.nextElement();
	    if (!(o instanceof String) && (o instanceof Image)) {
		rowh = Math.max(rowh, ((Image)o).getHeight(this));
	    }
	    rowData.addElement(o);
	    i++;
	}
	if (numColumns == 0) {
	    if (i > 0) {
		setNumColumns(i);
	    }
	}
	// When the array is full it grows by 100 slots; for example, the initial 40 slots become 140.
	if (numRows == rows.length) {
	    Vector oldrows[] = rows;
	    rows = new Vector[rows.length + 100];
	    System.arraycopy(oldrows, 0, rows, 0, oldrows.length);
	}
	// Any position outside -1..numRows-1 appends; with 5 rows, position 5 appends.
	if (position < -1 || position >= numRows) {
	    position = -1;
	}
	if (position == -1) {
	    rows[numRows++] = rowData;
	} else {
	    // Shifts rows at and after position up one slot, then bumps the selected indexes at or
	    // beyond position so the same rows stay selected.
	    for (int j = numRows; j > position; j--) {
		rows[j] = rows[j-1];
	    }
	    rows[position] = rowData;
	    numRows++;
	    for (int j = 0; j < selected.length; j++) {
		if (selected[j] >= position) {
		    selected[j] += 1;
		}
	    }
	}
	manageScrollbarsInternal();
	repaint();
    }

    /**
     * numRows takes the array's length, so every slot must hold a row; the next addRow then grows
     * the array because it is full. The selection is cleared.
     */
    public synchronized void setRows(Vector newrows[]) {
	rows = newrows;
	numRows = newrows.length;
	selected = new int[0];
	manageScrollbarsInternal();
	repaint();
    }

    /**
     * Affects only preferredSize; invalidate makes the next validate lay the table out again.
     */
    public synchronized void setVisibleRows(int numRows) {
	numVisibleRows = numRows;
	invalidate();
    }

    /**
     * The Vector is stored itself rather than copied as addRow does, and neither rowh nor the
     * scrollbars are recomputed.
     */
    public synchronized void replaceRow(Vector r, int row) {
	if (row < 0 || row >= numRows) {
	    return;
        }
	rows[row] = r;
	repaint();
    }

    /**
     * Rows after the deleted one move down and the freed last slot is nulled. The row leaves the
     * selection, then higher selected indexes drop by one; for example, {2, 5, 7} with row 5
     * deleted becomes {2, 7} and then {2, 6}.
     */
    public synchronized void deleteRow(int row) {
	if (row < 0 || row >= numRows) {
	    return;
	}
	for (int i = row; i < numRows-1; i++) {
	    rows[i] = rows[i+1];
	}
	numRows--;
	rows[numRows] = null;
	if (isSelected(row)) {
	    // Position of the deleted row within the selection
	    int pos = 0;
	    while (selected[pos] != row) {
		pos++;
	    }
	    int newSelected[] = new int[selected.length - 1];
	    if (newSelected.length > 0) {
		System.arraycopy(selected, 0, newSelected, 0, pos);
		System.arraycopy(selected, pos+1, newSelected, pos, 
				 selected.length - (pos+1));
	    }
	    selected = newSelected;
	}
	for (int i = 0; i < selected.length; i++) {
	    if (row < selected[i]) {
		selected[i] -= 1;
	    }
	}
	manageScrollbarsInternal();
	repaint();
    }

    /**
     * Starts again with 100 empty slots and no selection; the column layout is kept.
     */
    public synchronized void clear() {
	rows = new Vector[100];
	numRows = 0;
	selected = new int[0];
	manageScrollbarsInternal();
	repaint();
    }

    /**
     * No range check: an out-of-range row or column throws from the array or the Vector.
     */
    public Object getItem(int row, int col) {
	return rows[row].elementAt(col);
    }
    
    public Font getFont() {
        return font;
    }

    public Font getHeaderFont() {
        return headerFont;
    }

    public Vector getRow(int row) {
	return rows[row];
    }

    public Vector[] getRows() {
	return rows;
    }

    public int getNumColumns() {
	return numColumns;
    }

    public int getNumRows() {
	return numRows;
    }

    public int getColumnWidth(int col) {
	return colInfo[col].width;
    }

    /**
     * Integer division rounds down; a width of 75 pixels with a 7-pixel reference character gives
     * 10.
     */
    public int getColumnWidthInChars(int col) {
        FontMetrics fm = getToolkit().getFontMetrics(font);
	return (colInfo[col].width / fm.charWidth(refChar));
    }

    public String getColumnLabel(int col) {
	return colInfo[col].label;
    }

    public boolean getColumnsResizable() {
	return columnsResizable;
    }

    /**
     * The table height, less the shown header and horizontal bar and 4 more pixels, divided by the
     * row pitch; for example, height 200, header 20 and rowh 16 with vmargin 0 give (180-4)/16 =
     * 11.
     */
    public int getVisibleRows() {
	Dimension d = size();
	if (header != null && header.isVisible()) {
	    Dimension p = header.preferredSize();
	    d.height -= p.height;
	}
	if (hbar != null && hbar.isVisible()) {
	    Dimension p = hbar.preferredSize();
	    d.height -= p.height;
	}
	int rows = 0;
	if (rowh > 0)
	    rows = (d.height-4) / (rowh + vmargin);
	return Math.max(rows, 0);
    }

    /**
     * rowh is rebuilt from the font alone, so any height raised by an Image in addRow is dropped.
     */
    public synchronized void setFont(Font newFont) {
	font = newFont;
	FontMetrics fm = getFontMetrics(font);
	if (fm != null) {
	    baseline = fm.getAscent();
	    rowh = fm.getHeight()
		   + 2*vmargin;
	}
	repaint();
    }

    /**
     * The parent is validated so the new header height takes effect in the layout.
     */
    public synchronized void setHeaderFont(Font newFont) {
        headerFont = newFont;
	FontMetrics fm = getFontMetrics(headerFont);
	if (fm != null) {
	    header.resize(100, fm.getHeight());
	}

	if (getParent()!= null)
	    (getParent()).validate();
	repaint();
    }

    /**
     * Ignored for a row outside 0..numRows-1.
     */
    public synchronized void setItem(int row, int col, Object item) {
	if (row < 0 || row >= numRows) {
	    return;
	}
	rows[row].setElementAt(item, col);
	repaint();
    }

    /**
     * Resets the column width to the label width plus 5 and the alignment to LEFT, so any
     * setColumnWidth call must come after the labels are set. Showing the header is part of
     * setting a label.
     */
    public synchronized void setColumnLabel(int col, String label) {
	if (col < 0 || col > numColumns-1) {
	    throw new IllegalArgumentException(
		"Column number out of range: " + col);
        }
        FontMetrics fm = getFontMetrics(headerFont);
	colInfo[col].label = label;
	colInfo[col].width = fm.stringWidth(label) + 5;
	colInfo[col].align = ALIGNMENT.LEFT;
	header.show();
    }

    /**
     * The column count becomes the label count, and every element must be a String. Each column's
     * width and alignment are reset as in setColumnLabel.
     */
    public synchronized void setColumnLabels(Vector columnLabels) {
        FontMetrics fm = getToolkit().getFontMetrics(headerFont);
	setNumColumns(columnLabels.size());
	for (int col = 0; col < columnLabels.size(); col++) {
	    String label = (String)columnLabels.elementAt(col);
	    colInfo[col].label = label;
	    colInfo[col].width = fm.stringWidth(label) + 5;
	    colInfo[col].align = ALIGNMENT.LEFT;
	}
	header.show();
    }

    /**
     * Existing column settings are kept for the common leading columns, and new ones are created
     * for added columns; rows are not changed, since drawRow stops at the first missing element.
     */
    public synchronized void setNumColumns(int num) {
	if (num < 1) {
	    throw new IllegalArgumentException(
		"Number of columns less than one");
	}
	ColumnData newCols[] = new ColumnData[num];
	int common = Math.min(num, numColumns);
	for (int col = 0; col < common; col++) {
	    newCols[col] = colInfo[col];
	}
	for (int col = numColumns; col < num; col++) {
	    newCols[col] = new ColumnData();
	}
	numColumns = num;
	colInfo = newCols;
    }

    public synchronized void setColumnWidth(int col, int width) {
	if (col < 0 || col > numColumns-1) {
	    throw new IllegalArgumentException(
		"Column number out of range: " + col);
        }
	colInfo[col].width = width;
    }

    public synchronized void setColumnWidth(int col, int width, ALIGNMENT align) {
	if (col < 0 || col > numColumns-1) {
	    throw new IllegalArgumentException(
		"Column number out of range: " + col);
        }
	colInfo[col].width = width;
	colInfo[col].align = align;
    }

    /**
     * For example, 12 characters at 7 pixels each give a width of 84.
     */
    public synchronized void setColumnWidthInChars(int col, int chars) {
	if (col < 0 || col > numColumns-1) {
	    throw new IllegalArgumentException(
		"Column number out of range: " + col);
        }
	FontMetrics fm = getToolkit().getFontMetrics(font);
	colInfo[col].width = chars * fm.charWidth(refChar);
    }

    public synchronized void setColumnWidthInChars(int col, int chars, ALIGNMENT align) {
	setColumnWidthInChars(col, chars);
	colInfo[col].align = align;
    }

    /**
     * Turning resizing off also restores the frame's default cursor, so no resize cursor is left
     * showing.
     */
    public synchronized void setColumnsResizable(boolean b) {
	columnsResizable = b;
	if (!b) {
	    Frame f = Util.findFrame(this);
	    if (f != null) {
		f.setCursor(Cursor.DEFAULT_CURSOR);
	    }
	}
    }

    public void showColumnDividers(boolean b) {
	if (b != showColDivs) {
	    showColDivs = b;
	    repaint();
        }
    }

    /**
     * vmargin changes the row pitch at once, but rowh, which includes 2*vmargin, is recomputed
     * only by addNotify and setFont.
     */
    public void showRowDividers(boolean b) {
	if (b != showRowDivs) {
	    showRowDivs = b;
	    vmargin = (showRowDivs) ? 1 : 0;
	    repaint();
        }
    }

    /**
     * Show or hide the horizontal scrollbar, whether or not it
     * is needed to scroll through the table.
     */
    public void showHorizontalScrollbar(boolean b) {
        // The flag also decides whether manageHbar touches this bar afterwards.
        showHorzScrollbar = b;
        if (b) {
            hbar.show();
        } else {
            hbar.hide();
        }
    }

    /**
     * Show or hide the vertical scrollbar, whether or not it
     * is needed to scroll through the table.
     */
    public void showVerticalScrollbar(boolean b) {
        // The flag also decides whether manageVbar touches this bar afterwards.
        showVertScrollbar = b;
        if (b) {
            vbar.show();
        } else {
            vbar.hide();
        }
    }

    /**
     * Returns -1 both when no row and when several rows are selected.
     */
    public synchronized int getSelectedIndex() {
        int[] indexes = getSelectedIndexes();
        return (indexes.length == 1) ? indexes[0] : -1;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    public synchronized int[] getSelectedIndexes() {
	return selected;
    }

    public synchronized Vector[] getSelectedRows() {
        int[] indexes = getSelectedIndexes();
      	Vector[] rows = new Vector[indexes.length];
        for (int i = 0; i < indexes.length; i++) {
            rows[i] = this.rows[indexes[i]];
        }
        return rows;
    }


    public synchronized void select(int idx) {
        select(idx, true);
    }

    /**
     * Out-of-range and already selected rows are ignored. In single-selection mode the previous
     * row is un-highlighted first; highlighting is drawn straight onto the screen Graphics, and
     * the LIST_SELECT event carries the row as an Integer.
     */
    public synchronized void select(int idx, boolean fireEvent) {
        Graphics viewportg = viewport.getGraphics();
	Graphics pinAreag = null;

	if (idx < 0 || idx >= numRows) {
	    return;
        }
	for (int i = 0; i < selected.length; i++) {
	    if (selected[i] == idx) {
		return;
	    }
	}
        if (pinArea != null) {
	    pinAreag = pinArea.getGraphics();
	}
	if (!multipleSelections) {
	    if (selected.length > 0) {
		highlight(selected[0], false, viewportg, pinAreag);
	    }
	    selected = new int[1];
	    selected[0] = idx;
	} else {
	    int newSelected[] = new int[selected.length + 1];
	    System.arraycopy(selected, 0, newSelected, 0, selected.length);
	    newSelected[selected.length] = idx;
	    selected = newSelected;
	}
	highlight(idx, true, viewportg, pinAreag);
	drawDividers(viewportg);
        if (fireEvent) {
	    deliverEvent(new Event(this, System.currentTimeMillis(),
 				   Event.LIST_SELECT, 
 				   0, 0, 0, 0, new Integer(idx)));
	}
    }

    /**
     * Only a selected row is removed from the selection; a LIST_DESELECT event is then always
     * delivered.
     */
    public synchronized void deselect(int idx) {
	for (int i = 0; i < selected.length; i++) {
	    if (selected[i] == idx) {
		Graphics viewportg = viewport.getGraphics();
		Graphics pinAreag = null;
		if (pinArea != null) {
		    pinAreag = pinArea.getGraphics();
		}
		highlight(idx, false, viewportg, pinAreag);
		drawDividers(viewportg);
		int newSelected[] = new int[selected.length - 1];
		System.arraycopy(selected, 0, newSelected, 0, i);
		System.arraycopy(selected, i+1, newSelected, i, 
				 selected.length - (i+1));
		selected = newSelected;
		deliverEvent(new Event(this, System.currentTimeMillis(),
				       Event.LIST_DESELECT, 
				       0, 0, 0, 0, new Integer(idx)));
		return;
	    }
	}
    }

    /**
     * No deselect events are delivered; the repaint clears the highlights.
     */
    public synchronized void deselectAll() {
	selected = new int[0];
	repaint();
    }

    public synchronized boolean isSelected(int idx) {
        int[] selectedIndexes = getSelectedIndexes();
	for (int i = 0; i < selectedIndexes.length; i++) {
	    if (selectedIndexes[i] == idx) {
		return true;
	    }
	}
	return false;
    }

    public boolean allowsMultipleSelections() {
	return multipleSelections;
    }

    /**
     * Switching mode clears the selection so a single-selection table never keeps several rows
     * selected.
     */
    public synchronized void setMultipleSelections(boolean b) {
	if (b != multipleSelections) {
	    multipleSelections = b;
	    selected = new int[0];
	    repaint();
	}
    }

    /**
     * Keeps the current left column and scrolls only vertically as needed.
     */
    public void makeRowVisible(int row) {
	scrollTo(firstcol, row);
    }

    /**
     * The pin area's width is the sum of pinned widths plus hmargin each, plus one more hmargin;
     * widths 50 and 30 with hmargin 10 give 60 + 40 + 10 = 110. The whole table is cleared on
     * screen and pinBuffer dropped so paint recreates it at the new size.
     */
    public void pinColumn(int col) {
	if (col < 0 || col >= numColumns) {
	    return;
        }
	if (isPinned(col)) {
	    return;
        }
	pinned.addElement(new Integer(col));
	if (pinArea == null) {
	    add("Pin", pinArea = new ViewPanel());
	}
	int width = 0;
	for (int i = 0; i < pinned.size(); i++) {
	    int c = ((Integer)pinned.elementAt(i)).intValue();
	    width += colInfo[c].width + hmargin;
        }
	pinArea.resize(width + hmargin, 100);
	pinArea.show();
	validate();
	Dimension d = size();
	getGraphics().clearRect(0, 0, d.width, d.height);
	pinBuffer = null;
    }

    /**
     * removeElement matches the Integer by value. Removing the last pinned column takes the pin
     * panel out of the layout entirely.
     */
    public void unpinColumn(int col) {
	if (col < 0 || col >= numColumns) {
	    return;
        }
	if (!isPinned(col)) {
	    return;
        }
	pinned.removeElement(new Integer(col));
	if (!pinned.isEmpty()) {
	    int width = 0;
	    for (int i = 0; i < pinned.size(); i++) {
		int c = ((Integer)pinned.elementAt(i)).intValue();
		width += colInfo[c].width + hmargin;
	    }
	    pinArea.resize(width + hmargin, 100);
	} else {
	    remove(pinArea);
	    pinArea = null;
	    pinBuffer = null;
	}
	validate();
    }

    public synchronized boolean isPinned(int col) {
        return pinned.contains(new Integer(col));
    }

    /**
     * Draws a sunken bevel around the viewport, renders every area offscreen, re-applies the
     * selection highlights over the rows, and then copies each image to its panel.
     */
    public void paint(Graphics g) {
	Graphics gViewport, gHeader, gPin = null;
	Dimension d;
	Rectangle bounds = viewport.bounds();
	// reshape() may drop the buffers meanwhile (a layout from another thread): draw from these.
	Image viewImage = viewBuffer, headerImage = headerBuffer, pinImage = pinBuffer;

	g.setColor(getBackground());
	drawBevelRect(g, bounds.x - 2, bounds.y - 2, 
			   (bounds.width + 4), (bounds.height + 4), 2, 
			   false);

        // The header image is one row pitch high; nothing is drawn until the viewport has a
        // non-zero size.
        if (viewImage == null || headerImage == null) {
	    Dimension d1 = viewport.size();
	    if (d1.width <= 0 || d1.height <= 0) {
		return;
	    }
            viewBuffer = viewImage = createImage(d1.width, d1.height);
            headerBuffer = headerImage = createImage(d1.width, rowh+vmargin);
	}
	if (pinArea != null) {
	    if (pinImage == null) {
		Dimension pinAreaSize = pinArea.size();
		pinBuffer = pinImage = createImage(pinAreaSize.width, pinAreaSize.height);
	    }
	}
	// createImage gives no image once the table is no longer shown: nothing is drawn then.
	if (viewImage == null || headerImage == null || (pinArea != null && pinImage == null)) {
	    return;
	}
	gHeader = headerImage.getGraphics();
	drawHeader(gHeader);
	// Initialize list rendering buffer; translate by scrollx
	d = viewport.size();
	gViewport = viewImage.getGraphics();
	gViewport.setColor(viewport.getBackground());
	gViewport.fillRect(0, 0, d.width, d.height);
	gViewport.translate(scrollx, 0);
	// Initialize column pinning area
	if (pinArea != null) {
	    Dimension pinAreaSize = pinArea.size();
	    gPin = pinImage.getGraphics();
	    gPin.setColor(getBackground());
	    gPin.fillRect(0, 0, pinAreaSize.width, pinAreaSize.height);
	}
	// Render the list
	drawList(gViewport, gPin);
	for (int i = 0; i < selected.length; i++) {
	    highlight(selected[i], true, gViewport, gPin);
	}
	// Output table divider?
	drawDividers(gViewport);
	// Output buffered images on the screen; a part no longer shown has no Graphics and gets none
	Graphics gShown = header.getGraphics();
	if (gShown != null) {
	    gShown.drawImage(headerImage, 0, 0, this);
	}
	if (pinArea != null && (gShown = pinArea.getGraphics()) != null) {
	    gShown.drawImage(pinImage, 0, 0, this);
	}
	if ((gShown = viewport.getGraphics()) != null) {
	    gShown.drawImage(viewImage, 0, 0, this);
	}
    }

    /**
     * Calls paint directly instead of the default clear-then-paint.
     */
    public void update(Graphics g) {
	paint(g);
    }

    /**
     * Sizes have changed, so all three images are dropped and the next paint creates them at the
     * new size.
     */
    public void reshape(int x, int y, int width, int height) {
	super.reshape(x, y, width, height);
	headerBuffer = null;
	viewBuffer = null;
	pinBuffer = null;
    }

    /**
     * Scroll events read their orientation and increments from the Scrollbar that sent them.
     * Horizontal moves step over pinned columns because those are drawn in the pin area. After a
     * scroll case, false is returned, so the event is not reported as handled.
     */
    public boolean handleEvent(Event evt) {
	viewport.location();
 	int orient = 0, max = 0, min = 0;
	int linc = 0, pinc = 0;
	if (evt.id == Event.SCROLL_LINE_UP 
	    || evt.id == Event.SCROLL_LINE_DOWN 
	    || evt.id == Event.SCROLL_PAGE_UP 
	    || evt.id == Event.SCROLL_PAGE_DOWN
	    || evt.id == Event.SCROLL_ABSOLUTE) {
 	    Scrollbar bar = (Scrollbar)evt.target;
	    orient = bar.getOrientation();
 	    min = bar.getMinimum();
 	    max = bar.getMaximum();
	    bar.getVisible();
	    linc = bar.getLineIncrement();
	    pinc = bar.getPageIncrement();
        }
	switch (evt.id) {
	  case Event.KEY_PRESS:
	  case Event.KEY_ACTION:
	    return keyPress(evt, evt.key);
	  case Event.MOUSE_DOWN:
	    return pointerDown(evt, evt.x, evt.y);
	  case Event.MOUSE_UP:
	    return pointerUp(evt, evt.x, evt.y);
	  case Event.MOUSE_MOVE:
	    return pointerMove(evt, evt.x, evt.y);
	  case Event.MOUSE_EXIT:
	    return pointerExit(evt, evt.x, evt.y);
	  case Event.MOUSE_DRAG:
	    return pointerDrag(evt, evt.x, evt.y);
	  case Event.SCROLL_LINE_UP:
            if (orient == Scrollbar.VERTICAL) {
		if (firstrow > 0) {
		    // firstrow is updated before scrollRows, which works out the newly exposed row from
		    // its new value.
		    firstrow -= linc;
		    scrollRows(-linc);
		}
	    } else {
		if (firstcol > 0) {
		    firstcol -= linc;
		    while (isPinned(firstcol)) {
			firstcol--;
		    }
		    repaint();
		}
	    }
	    break;
	  case Event.SCROLL_LINE_DOWN:
	    if (orient == Scrollbar.VERTICAL) {
		if (firstrow < numRows) {
		    firstrow += linc;
		    scrollRows(linc);
		}
	    } else {
		if (firstcol < numColumns) {
		    firstcol += linc;
		    while (isPinned(firstcol)) {
			firstcol++;
		    }
		    repaint();
		}
	    }
	    break;
	  case Event.SCROLL_PAGE_UP:
            if (orient != Scrollbar.VERTICAL) {
		firstcol = Math.max(firstcol - pinc, min);
		while (isPinned(firstcol)) {
		    firstcol--;
		}
            } else {
		firstrow = Math.max(firstrow - pinc, min);
	    }
	    repaint();
	    break;
	  case Event.SCROLL_PAGE_DOWN:
            if (orient != Scrollbar.VERTICAL) {
		firstcol = Math.min(firstcol + pinc, max);
		while (isPinned(firstcol)) {
		    firstcol++;
		}
            } else {
		// The top row is clamped so the last page stays full; with max 50, 10 visible rows,
		// firstrow 35 and a page of 10, firstrow becomes min(45, 40) = 40.
		firstrow = Math.min(firstrow + pinc, Math.max(max - getVisibleRows(), min));
	    }
	    repaint();
	    break;
	  case Event.SCROLL_ABSOLUTE:
	    int val = ((Integer)evt.arg).intValue();
	    if (orient != Scrollbar.VERTICAL) {
		// Map the scrollbar value to a column index,
		// skipping pinned columns:
		int col = 0;
		firstcol = -1;
		while (col <= val) {
		    firstcol++;
		    if (!isPinned(firstcol)) {
			col++;
		    }
		}
		repaint();
	    } else {
		int oldfr = firstrow; 
		firstrow = val;
		// A move of less than a page is drawn incrementally; a larger one repaints everything.
		if (Math.abs(firstrow - oldfr) < getVisibleRows()) {
		    scrollRows(firstrow - oldfr);
		} else {
		    repaint();
		}
	    }
	    break;
	  default:
	    return super.handleEvent(evt);
        }
	return false;
    }

    /**
     * Scrolls the on-screen rows by copying pixels, then redraws only the exposed band. A positive
     * count moves content up; the caller must already have changed firstrow.
     */
    protected void scrollRows(int rows) {
	int row;
	int from;
	Dimension d;
	Dimension pinDim = null;
	Graphics gViewport;
	Graphics gPin = null;
	int visible = getVisibleRows();
	d = viewport.size();
	gViewport = viewport.getGraphics();
	if (pinArea != null) {
	    pinDim = pinArea.size();
	    gPin = pinArea.getGraphics();
	}
	// For an upward scroll the band is at the top and starts at the new firstrow; for a downward
	// one it is at the bottom. With 10 visible rows and rows = 1, row is 9 and from is firstrow +
	// 9, the new bottom row.
	if (rows < 0) {
	    from = Math.max(firstrow, 0);
	    row = 0;
	    gViewport.copyArea(0, 0, d.width, (visible - Math.abs(rows)) 
			       * (rowh + vmargin), 0, -rows * (rowh + vmargin));
	    if (gPin != null) {
		gPin.copyArea(0, 0, pinDim.width, (visible - Math.abs(rows)) 
			      * (rowh + vmargin), 0, -rows * (rowh + vmargin));
	    }
        } else {
	    from = Math.min(firstrow - rows + visible, numRows - 1);
	    row = visible - rows;
	    gViewport.copyArea(0, rows * (rowh + vmargin), d.width, 
			       (visible - Math.abs(rows)) * (rowh + vmargin), 
			       0, -rows * (rowh + vmargin));
	    if (gPin != null) {
		gPin.copyArea(0, rows * (rowh + vmargin), pinDim.width, 
			      (visible - Math.abs(rows)) * (rowh + vmargin), 
			      0, -rows * (rowh + vmargin));
	    }
        }
	// With a pin area but no pin image yet, the band cannot be drawn from buffers, so everything
	// is repainted.
	if (gPin != null && pinBuffer == null) {
	    repaint();
	} else if (viewBuffer != null) {
	    Graphics gv = viewBuffer.getGraphics();
	    gv.setColor(viewport.getBackground());
	    gv.fillRect(0, row * (rowh + vmargin), d.width, 
			Math.abs(rows) * (rowh + vmargin));
	    Graphics gpin = null;
	    if (gPin != null) {
		gpin = pinBuffer.getGraphics();
		gpin.setColor(getBackground());
		gpin.fillRect(0, row * (rowh + vmargin), pinDim.width, 
			      Math.abs(rows) * (rowh + vmargin));
	    }
	    gv.setFont(font);
	    gv.setColor(viewport.getForeground());
	    if (gpin != null) {
		gpin.setFont(font);
		gpin.setColor(viewport.getForeground());
	    }
	    int rowstart = row;
	    int to = Math.min(from + Math.abs(rows), numRows);
	    for (int r = from; r < to; r++) {
		drawRow(this.rows[r], (rowh + vmargin) * rowstart++, gv, gpin);
	    }
	    // Highlight any selected items in the scrolled region
	    for (int i = 0; i < selected.length; i++) {
		if (selected[i] >= from && selected[i] < to) {
		    highlight(selected[i], true, gv, gpin);
		}
	    }
	    // Output table divider?
	    drawDividers(gv);
	    // Clipping limits the copy from the buffer to the exposed band.
	    gViewport.clipRect(0, row * (rowh + vmargin), d.width, 
			Math.abs(rows) * (rowh + vmargin));
	    gViewport.drawImage(viewBuffer, 0, 0, this);
	    if (gPin != null) {
		gPin.clipRect(0, row * (rowh + vmargin), pinDim.width, 
			Math.abs(rows) * (rowh + vmargin));
		gPin.drawImage(pinBuffer, 0, 0, this);
	    }
	}
    }

    /**
     * Leaving the viewport during a resize restores the normal cursor and ends the resize state.
     */
    private boolean pointerExit(Event evt, int x, int y) {

	if (evt.target == viewport && resizing) {
	    Frame f = Util.findFrame(this);
	    if (f != null) {
		f.setCursor(Cursor.DEFAULT_CURSOR);
	    }
	    resizing = false;
	}
	return true;
    }

    /**
     * inResizeArea also records which column the pointer is over, which a later press uses to
     * start the resize.
     */
    private boolean pointerMove(Event evt, int x, int y) {
	Frame f;

	if (!columnsResizable) {
	    return true;
	}

	if (inResizeArea(x, y)) {
	    if (!resizing) {
		if ((f = Util.findFrame(this)) != null) {
		    f.setCursor(Cursor.E_RESIZE_CURSOR);
		}
		resizing = true;
	    }
	} else {
	    if (resizing) {
		if ((f = Util.findFrame(this)) != null) {
		    f.setCursor(Cursor.DEFAULT_CURSOR);
		}
		resizing = false;
	    }
	}
	return true;
    }

    /**
     * Drawing in XOR mode at the old endx erases the previous line before the new one is drawn.
     * The line never moves left of the column's left edge, so the width cannot become negative
     * this way.
     */
    private boolean pointerDrag(Event evt, int x, int y) {
	if (resizing) {
	    if (x - viewport.bounds().x > startx) {
		Graphics gViewport = viewport.getGraphics();
		Rectangle bounds = viewport.bounds();
		gViewport.setXORMode(SELBACK);
		gViewport.drawLine(endx, 0, endx, bounds.height);
		endx = x - bounds.x;
		gViewport.drawLine(endx, 0, endx, bounds.height);
	    }
	}
	return true;
    }

    /**
     * The row comes from the y offset below the viewport top; with bounds.y 20, y 70, rowh 16,
     * vmargin 0 and firstrow 5, row = 5 + 50/16 = 8. Presses in the pin area use the same vertical
     * origin.
     */
    private boolean pointerDown(Event evt, int x, int y) {
	Rectangle bounds = viewport.bounds();
	Rectangle pinBounds = new Rectangle();
	Graphics gViewport = viewport.getGraphics();

	if (pinArea != null) {
	    pinBounds = pinArea.bounds();
	}
	    
	// See if we're over a render area.
	if (!bounds.inside(x, y) && !pinBounds.inside(x, y)) {
	    return true;
        }
	int row = firstrow + (y - bounds.y) / (rowh + vmargin);
	if (row > numRows-1) {
	    return true;
        }
	if (columnsResizable && inResizeArea(x, y)) {
	    resizing = true;
	    gViewport.setXORMode(SELBACK);
	    gViewport.drawLine(endx, 0, endx, bounds.height);
	} else {
   	    // The selection is made without its own event, so the one event delivered here carries the
   	    // mouse position, modifiers and click count.
   	    select(row, false);
	    Event e = new Event(this, evt.when, Event.LIST_SELECT, 
		evt.x, evt.y, evt.key, evt.modifiers, new Integer(row));
	    e.clickCount = evt.clickCount;
	    if (evt.when - _lastTime < 500 && row == _lastIndex) {
		e.clickCount = 2;
	    }
	    _lastTime = evt.when;
	    _lastIndex = row;
	    deliverEvent(e);
	}
	return true;
    }

    /**
     * Erases the XOR line and sets the width from its position. An undragged line at endx 95 with
     * startx 10 and hmargin 10 gives 95 - 10 - 5 = 80, the column's existing width.
     */
    private boolean pointerUp(Event evt, int x, int y) {
	Frame f;
	if (resizing) {
	    Graphics gViewport = viewport.getGraphics();
	    Dimension d = viewport.size();
	    gViewport.setXORMode(SELBACK);
	    gViewport.drawLine(endx, 0, endx, d.height);
	    setColumnWidth(resizeColumn, endx - startx - hmargin/2);
	    if (!inResizeArea(x, y)) {
		if ((f = Util.findFrame(this)) != null) {
		    f.setCursor(Cursor.DEFAULT_CURSOR);
		}
	    }
	    resizing = false;
	    manageScrollbarsInternal();
	    repaint();
        }
	return true;
    }

    private boolean keyPress(Event evt, int key) {
	return false;
    }

    /**
     * Out-of-range rows are ignored, so with no rows firstrow keeps its value.
     */
    private synchronized void setTopRow(int row) {
	if (row < 0 || row >= numRows) {
	    return;
	}
	firstrow = row;
	vbar.setValue(firstrow);
	repaint();
    }

    /**
     * Out-of-range columns are ignored, like setTopRow.
     */
    protected synchronized void setLeftColumn(int col) {
	if (col < 0 || col >= numColumns) {
	    return;
	}
	firstcol = col;
	hbar.setValue(firstcol);
	repaint();
    }

    /**
     * Counts from column 0, not firstcol, skipping pinned widths, and returns the index at which
     * the accumulated width first reaches the available width minus 4, or numColumns-1. With three
     * 100-pixel columns, hmargin 10 and 250 pixels available, the result is 2.
     */
    protected int getVisibleColumns() {
	Dimension d = size();
	if (vbar != null && vbar.isVisible()) {
	    Dimension vbarSize = vbar.preferredSize();
	    d.width -= vbarSize.width;
	}
	if (pinArea != null && pinArea.isVisible()) {
	    Dimension pinAreaSize = pinArea.preferredSize();
	    d.width -= pinAreaSize.width;
	}
	int visibleColumns = -1;
	// The listarea, not the scrollarea, is visible.
	int width = 0;
	while (visibleColumns < numColumns - 1 
	       && width < d.width - 4) {
	    visibleColumns++;
	    if (!isPinned(visibleColumns)) {
		width += (hmargin + colInfo[visibleColumns].width);
	    }
	}
	return Math.max(visibleColumns, 0);
    }

    /**
     * show draws the row inverted, filling with the foreground and writing in the background
     * colour; false swaps them back. The filled height is rowh, leaving the vmargin gap where row
     * dividers are drawn.
     */
    private void highlight(int idx, boolean show, Graphics g, Graphics pinG) {
        Color foreground, background;
        Dimension viewportDimension = viewport.size();
        Dimension pinDimension = null;
        if( idx < 0 || idx > firstrow + getVisibleRows() )
            return;
        if (show) {
            foreground = viewport.getForeground();
            background = viewport.getBackground();
        } else {
            foreground = viewport.getBackground();
            background = viewport.getForeground();
        }
        g.translate(0, 0);
        Rectangle rBounds = new Rectangle(0, 
                                           (idx-firstrow)*(rowh + vmargin), 
                                           viewportDimension.width, rowh);
        g.setColor(foreground);
        g.fillRect(rBounds.x, rBounds.y, rBounds.width, rBounds.height);
        g.setColor(background);
        g.translate(scrollx, 0);
        g.setFont(font);
        if( pinG != null ) {
            pinDimension = pinArea.size();
            pinG.setColor(foreground);
            pinG.fillRect(rBounds.x, rBounds.y, 
                          pinDimension.width, rBounds.height);
            pinG.setColor(background);
            pinG.setFont(font);
        }
        drawRow(rows[idx], rBounds.y, g, pinG);
    }

    /**
     * Each cell is drawn through its own child Graphics, translated to the cell and clipped to the
     * column width by rowh, so content cannot spill into the next column. Pinned cells go to pinG
     * and advance their own x, while columns before firstcol are skipped without advancing, so
     * firstcol starts at hmargin.
     */
    private void drawRow(Vector rV, int y, Graphics g, Graphics pinG) {
	int col = 0;
	int x, xStart, xOffset;
	x = xStart = hmargin;
        xOffset = 0;
        FontMetrics fontMetrics = getToolkit().getFontMetrics(font);
	String str = null;
	int strWidth, height = fontMetrics.getHeight();
	Object o = null;

	while (col < numColumns) {
	    try {
		o = rV.elementAt(col);
	    } catch (ArrayIndexOutOfBoundsException e) {
		// A row shorter than the column count simply leaves its remaining cells blank.
		return;
	    }

	    Graphics gForCol;
	    
	    if (isPinned(col)) {
		gForCol = pinG.create();
		gForCol.translate(xStart, y);
	    } else if (col < firstcol) {
		col++;
		continue;
	    } else {
		gForCol = g.create();
		gForCol.translate(x, y);
	    }
	    
	    gForCol.clipRect(0, 0, colInfo[col].width, rowh);
	    
	    if (o instanceof String || o instanceof Integer) {
		// Figure out how wide the text string is
		if (o instanceof String) {
		    str = (String)o;
		} else {
		    str = o.toString();
		}
		strWidth = fontMetrics.stringWidth(str);
		// For an 80-pixel column and 50-pixel text, CENTER gives an offset of 15 and RIGHT gives
		// 30; the text is centred vertically within rowh.
		if (colInfo[col].align == ALIGNMENT.LEFT) {
		    xOffset = 0;
		} else if (colInfo[col].align == ALIGNMENT.CENTER) {
		    xOffset = (colInfo[col].width - strWidth)/2;
		} else if (colInfo[col].align == ALIGNMENT.RIGHT) {
		    xOffset = colInfo[col].width - strWidth;
		}
		gForCol.drawString(str, xOffset, (rowh - height)/2 + baseline);
	    } else if (o instanceof Image) {
		int iWidth = ((Image)o).getWidth(this);
		int iHeight = ((Image)o).getHeight(this);
		if (colInfo[col].align == ALIGNMENT.LEFT) {
		    xOffset = 0;
		} else if (colInfo[col].align == ALIGNMENT.CENTER) {
		    xOffset = (colInfo[col].width - iWidth)/2;
		} else if (colInfo[col].align == ALIGNMENT.RIGHT) {
		    xOffset = colInfo[col].width - iWidth;
		}
		// Elements other than String, Integer or Image leave the cell blank.
		gForCol.drawImage((Image)o, xOffset, (rowh - iHeight)/2, this);
	    }
	    gForCol.dispose();
	    if (isPinned(col)) 
		xStart += colInfo[col].width + hmargin;
	    else 
		x += colInfo[col].width + hmargin;
	    col++;
	}
    }

    /**
     * Draws rows firstrow onwards into consecutive slots, up to a page or the last row.
     */
    private void drawList(Graphics g, Graphics pinG) {
	g.setFont(font);
	g.setColor(viewport.getForeground());
	if (pinG != null) {
	    pinG.setFont(font);
	    pinG.setColor(viewport.getForeground());
	}
	int rowstart = 0;
	int rows = getVisibleRows();
	int to = Math.min(firstrow + rows, numRows);
	for (int r = firstrow; r < to; r++) {
	    drawRow(this.rows[r], (rowh + vmargin) * rowstart++, g, pinG);
	}
    }

    /**
     * Labels of scrolling columns are offset by the viewport's x within the table so they sit
     * above their cells; pinned labels start at hmargin + 2 and advance on their own.
     */
    private void drawHeader(Graphics g) {
	int col, x, xStart, xOffset;
	x = xStart = hmargin + 2;
        xOffset = 0;
        FontMetrics fontMetrics = getToolkit().getFontMetrics(headerFont);
	String str;
	int strWidth, height;
	
	if (header == null || !header.isVisible()) {
	    return;
        }
	Rectangle bounds = viewport.bounds();
	Rectangle headerBounds = header.bounds();

        g.setColor(header.getBackground());
	g.fillRect(0, 0, headerBounds.width, headerBounds.height);
        g.setFont(headerFont);
        height = fontMetrics.getAscent();
	
	col = 0;
	while (col < numColumns) {
	    str = colInfo[col].label;
	    strWidth = fontMetrics.stringWidth(str);
	    if (colInfo[col].align == ALIGNMENT.LEFT) {
		xOffset = 0;
	    } else if (colInfo[col].align == ALIGNMENT.CENTER) {
		xOffset = (colInfo[col].width - strWidth)/2;
	    } else if (colInfo[col].align == ALIGNMENT.RIGHT) {
		xOffset = colInfo[col].width - strWidth;
	    }
	    g.setColor(header.getForeground());
	    Graphics gForCol = g.create();
	    if (isPinned(col)) {
	        gForCol.translate(xStart, 0);
	    } else if (col < firstcol) {
		col++;
		continue;
	    } else {
	        gForCol.translate(bounds.x + scrollx + x, 0);
	    }
	    gForCol.clipRect(0, 0, colInfo[col].width, rowh);
	    gForCol.drawString(str, xOffset, height);
	    if (isPinned(col)) 
	        xStart += colInfo[col].width + hmargin;
	    else {
		if (showColDivs) {
		    // Output divider between columns
		    int xDiv = x + colInfo[col].width + hmargin/2;
		    g.setColor(divColor);
            	    g.drawLine(xDiv, 0, xDiv, headerBounds.height);
		}
	        x += colInfo[col].width + hmargin;
	    }
	    col++;
	}
    }

    /**
     * Draws bevel nested outlines, each one pixel further in; with raised false the top and left
     * edges are darker and the bottom and right lighter, giving a sunken look. The caller's colour
     * is restored at the end.
     */
    private void drawBevelRect(Graphics g, int x, int y, int width, int height, int bevel, boolean raised) {
        Color saveColor = g.getColor();
        Color lighter = saveColor.brighter();
        Color darker = saveColor.darker();

	// Outside edge highlights
        g.setColor(raised ? lighter : darker);
        for (int i=0;i<bevel;i++) {
            g.drawLine(x+i,y+i,x+i,y+height-i);
            g.drawLine(x+i+1,y+i,x+width-i-1,y+i);
	}

	// Outside edge shading
        g.setColor(raised ? darker : lighter);
        for (int i=0;i<bevel;i++) {
            g.drawLine(x+i+1,y+height-i,x+width-i,y+height-i);
            g.drawLine(x+width-i,y+i,x+width-i,y+height-i-1);
	}

        g.setColor(saveColor);
    }

    /**
     * Row lines fall at rowh + vmargin/2 within each slot, which is y = rowh when vmargin is 1.
     * Column lines sit in the middle of the hmargin gap after each unpinned column from firstcol,
     * except the last column.
     */
    private void drawDividers(Graphics g) {
	int y, xDiv, x;
	Dimension d = viewport.size();

	g.setColor(divColor);

	if (showRowDivs) {
	    y = 0;
	    int nv = getVisibleRows();
	    for (int i = 0; i < nv; i++) {
		int yDiv = y + rowh + vmargin/2;
		g.drawLine(0, yDiv, d.width, yDiv);
		y = y + rowh + vmargin;
	    }
	}

	if (showColDivs) {
	    x = hmargin;
	    for (int i = firstcol; 
		    (i < Math.min(firstcol +
		         numColumns-1, numColumns-1)); i++) {
		if (!isPinned(i)) {
		    x = x + colInfo[i].width;
		    xDiv = x + hmargin/2;
            	    g.drawLine(xDiv, 0, xDiv, d.height);
		    x = x + hmargin;
		}
	    }
	}
    }

    /**
     * The hit zone is the hmargin gap just right of each visible scrolling column. With hmargin
     * 10, firstcol 0 and widths 80 and 60, x between 90 and 100 selects column 0 and sets startx
     * to 10 and endx to 95. The fields are set even when only hovering.
     */
    private boolean inResizeArea(int x, int y) {
	// Check to see if we're between columns
	int x1, x2 = hmargin;
	Rectangle bounds = viewport.bounds();

	if (!bounds.inside(x, y)) {
	    return false;
        }
	x -= bounds.x;
	for (int i = 0; i < numColumns; i++) {
	    if (isPinned(i) || i < firstcol) {
		continue;
	    }
	    x1 = x2 + colInfo[i].width;
	    if (x > x1 && x < x1 + hmargin) {
		resizeColumn = i;
		startx = x1 - colInfo[i].width;
		endx = x1 + hmargin/2;
		return true;
	    }
	    x2 = x1 + hmargin;
        }
	return false;
    }

    public String getClassVersion() {
        return sccs_id;
    }

    /**
     * Appends the row and column counts to the inherited parameter string.
     */
    protected String paramString() {
        String str = ",numRows=" + numRows +
            ",numColumns=" + numColumns ;
        return super.paramString() + str;
    }
}
