/*
 * One-column, read-only table model over two parallel vectors: display values and the DNs they
 * belong to. Rows appear sorted by the display value's string form through an index permutation,
 * so the vectors are never reordered, and getRowDN returns the DN matching the row shown.
 */
package com.sun.sunds.deja.utilities;

import javax.swing.table.AbstractTableModel;

import java.util.Vector;

public class NameListTableModel extends AbstractTableModel {
	
	public NameListTableModel(Vector vecData, Vector vecDN) {
		
		if(vecData==null || vecDN==null) {
			vecRowData = new Vector();
			vecRowDN = new Vector();
		} else {
			vecRowData = vecData;
			vecRowDN = vecDN;
		}

		nCols = 1;
		// The row count is the shorter vector's size, so extra elements in the longer one are
		// ignored; if either vector is null, both become empty.
		nRows = (vecRowData.size() < vecRowDN.size() ? vecRowData.size() : vecRowDN.size());
		
		perm = new int[nRows];
		sort();
		
	}
	
	public int getRowCount() {
		return nRows;
	}
	
	public int getColumnCount() {
		return nCols;
	}
	
	public Object getValueAt(int rowIndex, int columnIndex) {
		if(rowIndex<0 || rowIndex>=getRowCount() || columnIndex<0  || columnIndex>=getColumnCount())
			return null;
		return vecRowData.elementAt(perm[rowIndex]);
	}
	
	public String getRowDN(int rowIndex) {
		if(rowIndex<0 || rowIndex>=getRowCount())
			return null;
		return vecRowDN.elementAt(perm[rowIndex]).toString();
	}
	
	public String getRowDNDisplay(int rowIndex) {
		if(rowIndex<0 || rowIndex>=getRowCount())
			return null;
		return vecRowData.elementAt(perm[rowIndex]).toString();
	}
	
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return false;
	}
	
	Vector vecRowDN, vecRowData;
	int nCols, nRows;
	
	int[] perm;
	
	private void sort() {
		
		for(int i=0; i<perm.length; i++)
			perm[i] = i;
		quicksort(0,perm.length-1);
		
	}
	
	/**
	 * Quicksort on perm that compares display values with String.compareTo around the middle
	 * element; for example, values ["b","a","c"] give perm [1,0,2].
	 */
	private void quicksort(int p, int r) {
		int i = p, j = r, w;
		String x;
		
		if(j > i) {
			x = vecRowData.elementAt(perm[(j+i)/2]).toString();
			do {
				while(vecRowData.elementAt(perm[i]).toString().compareTo(x)<0)
					i++;
				while(vecRowData.elementAt(perm[j]).toString().compareTo(x)>0)
					j--;
				
				if(i <= j) {
					w = perm[i];
					perm[i] = perm[j];
					perm[j] = w;
					
					i++;
					j--;
				}
			}
			while (j >= i);
			
			quicksort(i,r);
			quicksort(p,j);
		}
	}
	
	public void clear() {
		vecRowDN = new Vector();
		vecRowData = new Vector();
		nRows = 0;
	}
}
