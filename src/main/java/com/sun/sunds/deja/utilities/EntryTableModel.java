package com.sun.sunds.deja.utilities;

import javax.swing.table.AbstractTableModel;

import java.util.Vector;

import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

/**
 * AbstractTableModel for an EntryTable; used to provide the
 * table data values to the EntryTable table.
 */

public class EntryTableModel extends AbstractTableModel {

  /**
   * These are parallel lists: row i's DN is at index i in vecDN, and its cells are at index i in
   * vecRowData.
   */
  Vector vecRowData = new Vector();
  Vector vecDN = new Vector();

  /**
   * Column 0 is the RDN, so nCols is 1 + min(attributes, headers). With 3 attributes and 2
   * headers, nCols is 3 and the third attribute is not shown.
   */
  int nCols;


   /** Create an EntryTableModel with the results from the search
    *  enumeration 'ne'. */

   public EntryTableModel (String baseDN, NamingEnumeration ne, String[] strAtts, String[] strHeaders) {

     this(baseDN, ne, strAtts, strHeaders, null, false);
   }


   /** Create an EntryTableModel with the results from the search
    *  enumeration 'ne'.    If bStripParentDN is true and a DN returned
    *  from the search begins with strParent, that part of the name
    *  is removed from the DN for purposes of the table display.
    *
    *  @param baseDN The base of the search (for getting last-component names)
    *  @param ne   The enumeration of search results
    *  @param strAtts The array of attributes to be displayed, in
    *               the same order as the search
    *  @param strHeaders The display names of the columns
    *  @param strParentDN  The first part of the DN to strip from the
    *               displayed results if requested
    *  @param bStripParentDN If TRUE, strip the parent DN from the
    *               returned DN for display purposes
    */


   public EntryTableModel (String baseDN, NamingEnumeration ne, String[] strAtts, String[] strHeaders,
                           String strParentDN, boolean bStripParentDN) {



     // Set the number of columns to be the minimum of the number of attributes
     // and the number of headers
     if (strAtts.length <= strHeaders.length)
       nCols = strAtts.length + 1;
     else
       nCols = strHeaders.length + 1;

     // A NamingException partway through the enumeration is swallowed, and the rows read before it
     // remain. A null enumeration gives an empty model.
     try {

       if (ne != null) {

         boolean bStrip = bStripParentDN && (strParentDN != null);

         while (ne.hasMore()) {
           Object el = ne.next();
           // Enumeration elements that are not SearchResults are skipped and add no row.
           if (el instanceof SearchResult) {

             SearchResult sr = (SearchResult) el;
             Attributes attCombined = sr.getAttributes();
             Vector vecRow = new Vector();

             String nme = sr.getName();
             String strDisplayDN;

             // 1st column is the last piece of the DN, or of the base DN if the result name is blank
             String strRDN = "";
             // This is a plain string prefix match, not a DN comparison. The extra +1 skips the
             // separator, so parent "ou=b" and name "ou=b,cn=a" give "cn=a".
             if (bStrip && nme.startsWith(strParentDN) && nme.length() > strParentDN.length()) {
                 nme = nme.substring(strParentDN.length()+1 );
                 strDisplayDN = nme;
             }
             else {
               String strName;
               // An empty name means the result is the base entry itself.
               if (nme.equals("")) {
                 strName = baseDN;
               }
               else {

                 // Use only the first component of the composite name
                 try {
                   // Only the first component of the composite name is joined to baseDN.
                   Name name = new CompositeName(nme);
                   strName = TaskPanel.concatEntryName(baseDN,name.get(0));
                 } catch (NamingException ex) {
                   // If the name does not parse as a composite name, it is used whole.
                   strName = TaskPanel.concatEntryName(baseDN, nme);
                 }
               }
               strDisplayDN = strName;
             }

             vecDN.addElement(strDisplayDN);

             if (nme.equals(""))
               strRDN = TaskPanel.getLastRDN(baseDN);
             else {
               strRDN = TaskPanel.getLastRDN(strDisplayDN);
               // Falls back to the full display DN when no last RDN is found.
               if (strRDN == null)
                 strRDN = strDisplayDN;
             }

             vecRow.addElement(strRDN);

             // Cells hold the Attribute itself, or null when the entry lacks it. Since nCols - 1
             // never exceeds strAtts.length, strAtts[i-1] stays in bounds.
             for (int i=1; i < nCols; i++) {

               Attribute att = attCombined.get(strAtts[i-1]);
               if (att != null){
                 vecRow.addElement(att);
               } else {
                 vecRow.addElement(null);
               }
             }

             vecRowData.addElement(vecRow);

           }

         }

       }


     } catch (NamingException ne2) {}



   }



   public int getRowCount() {return vecRowData.size();}

   public int getColumnCount() {return nCols;}

   public Object getValueAt(int rowIndex, int column) {

     // Out-of-range indexes return null instead of throwing.
     if ( (rowIndex >= 0) && (rowIndex < getRowCount())
          && (column >= 0) && (column < getColumnCount() ) ) {
       return ((Vector) vecRowData.elementAt(rowIndex)).elementAt(column);
     } else
       return null;

   }


   public String getRowDN (int row) {

     if ( (row >= 0) && (row < getRowCount()) ) {
       return vecDN.elementAt(row).toString();
     }
     else
       return null;
   }

   public boolean isCellEditable(int row, int col) {
     return false;
   }

   /**
    * The column count is kept. No model event is fired, so the view depends on the caller's
    * repaint.
    */
   public void clear () {

     vecDN = new Vector();
     vecRowData = new Vector();
   }


}
