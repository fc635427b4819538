/*
 * Holds the rows of a four-column, read-only Swing table model, each row a Vector of exactly four
 * cell values. addRow and insertRow ignore rows of any other size. Out-of-range reads return null
 * and out-of-range writes do nothing, instead of throwing. Every change fires the matching table
 * event so attached JTables refresh.
 */
package com.sun.sunds.deja.utilities;

import javax.swing.table.AbstractTableModel;

import java.util.Vector;

public class AttributeTableModel
    extends AbstractTableModel {

    Vector vecRowData = new Vector();

    public int getRowCount() {
	return vecRowData.size();
    }
    
    public int getColumnCount() {
	return 4;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
	if (rowIndex >= 0 && rowIndex < getRowCount()
	    && columnIndex >= 0 && columnIndex < getColumnCount())
	    return ((Vector)vecRowData.elementAt(rowIndex)).elementAt(columnIndex);
	return null;
    }
    
    public void setValueAt(Object newValue, int rowIndex, int columnIndex) {
	if (rowIndex >= 0 && rowIndex < getRowCount()
	    && columnIndex >= 0 && columnIndex < getColumnCount()) {
	    ((Vector)vecRowData.elementAt(rowIndex)).setElementAt(newValue, columnIndex);
	    fireTableCellUpdated(rowIndex, columnIndex);
	}
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
	return false;
    }
    
    public void addRow(Vector rowData) {
	if (rowData.size() == 4) {
	    vecRowData.addElement(rowData);
	    fireTableRowsInserted(getRowCount() - 1, getRowCount() - 1);
	}
    }

    public void removeRow(int rowIndex) {
	if (rowIndex >= 0 && rowIndex < vecRowData.size()) {
	    vecRowData.removeElementAt(rowIndex);
	    fireTableRowsDeleted(rowIndex, rowIndex);
	    // A full data-changed event follows the row-deleted event.
	    fireTableDataChanged();
	}
    }

    public void insertRow(int rowIndex, Vector rowData) {
	if (rowData.size() == 4 
	    && rowIndex >= 0 && rowIndex <= vecRowData.size()) {
	    // rowIndex may equal the row count, which appends the row.
	    vecRowData.insertElementAt(rowData, rowIndex);
	    fireTableRowsInserted(rowIndex, rowIndex);
	}
    } 
}
