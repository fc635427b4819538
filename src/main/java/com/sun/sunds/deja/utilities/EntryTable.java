package com.sun.sunds.deja.utilities;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

/**
 * A scrollable table showing the entries returned from a browse or
 * search, where each attribute requested or returned from a search
 * is displayed in a separate column.
 *
 */

public class EntryTable extends JPanel implements ItemSelectable, MouseListener {

    /**
     * tableModel is replaced on every populate. clear, getSelectedDN and mouseClicked dispatch on
     * its runtime type, and do nothing, or return null, before the first populate.
     */
    TableModel tableModel;
    TableColumnModel columnModel;
    JTable table;

    /** The registered item listeners */
    private Vector vecItemListeners;

    /** The registered action listeners */
    private Vector vecActionListeners;

    /** Save the previously-selected row */
    private int nLastSel = -1;


    /**
     * Create an empty entry table, ready to be populated.
     */

    public EntryTable() {
      vecItemListeners = new Vector();
      vecActionListeners = new Vector();


      table = new JTable();
      // Clicks on the table reach mouseClicked. A single click fires an item event and a double
      // click fires an action event.
      table.addMouseListener(this);

      columnModel = table.getColumnModel();
      table.setAutoCreateColumnsFromModel(true);
      // Registered for Object, the class AbstractTableModel reports for every column unless
      // overridden, so Attribute cells are rendered as value lists.
      table.setDefaultRenderer(new Object().getClass(), new EntryTableCellRenderer());
      table.setColumnSelectionAllowed(false);
      table.setRowSelectionAllowed(true);
      // Single selection means getSelectedRow identifies at most one DN.
      table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // Headers are assigned by column index below, and column 0 is always the name, so columns
      // must not move.
      table.getTableHeader().setReorderingAllowed(false);

      JScrollPane sp = table.createScrollPaneForTable(table);

      setLayout(new BorderLayout());
      add(sp,BorderLayout.CENTER);


    }

    /** Remove all the rows in the table and replace with the list
     *  of entries in the naming enumeration.  Show the entries as
     *  relative names to baseDN (or full names if baseDN is null).
     *
     *  @param ne    The enumeration of search results
     *  @param strAtts The array of attributes to be displayed, in
     *               the same order as the search
     *  @param strHeaders  The column headers to display, or null
     *               to display the names from strAtts
     */

    public void populate (String baseDN, NamingEnumeration ne, String[] strAtts,
        String[] strHeaders) {

      // No parent DN is stripped from the displayed names.
      populate(baseDN, ne, strAtts, strHeaders, null, false );
    }


    public void populate (String baseDN, NamingEnumeration ne, String[] strAtts,
                          String[] strHeaders, String strParent, boolean bStripParent) {


      this.tableModel = new EntryTableModel(baseDN, ne, strAtts, strHeaders,
                          strParent, bStripParent);

      table.setModel(tableModel);
      // Columns are rebuilt from the new model so their count matches the model's column count.
      table.createDefaultColumnsFromModel();
      columnModel = table.getColumnModel();

      table.repaint();


      String strHead = "";
      // Column 0 holds the entry's last RDN and gets a blank header.
      columnModel.getColumn(0).setHeaderValue(strHead);

      for (int i=1; i < table.getColumnCount(); i++) {
        TableColumn col = columnModel.getColumn(i);
        // Column i shows attribute i-1, because column 0 is the name. With headers {"cn","mail"},
        // columns 1 and 2 are titled cn and mail, and any further column is blank.
        if ( (strHeaders != null) && (strHeaders.length > (i - 1)) ) {
          strHead = strHeaders[i - 1];
        }
        else if ( (strHeaders == null) && (strAtts != null) && (strAtts.length > (i - 1)) ) {
          strHead = strAtts[i - 1];
        }
        else {
          strHead = "";
        }
        col.setHeaderValue(strHead);
      }

    }


    /**
       Create a simple table with two columns, where the left column contains the names
       present in the vector nameList, and the right column contains the corresponding DNs

    **/


    public void populate (Vector nameList, Vector DNList, String columnTitle) {

      tableModel = new NameListTableModel(nameList, DNList);

      table.setModel(tableModel);
      table.createDefaultColumnsFromModel();
      columnModel = table.getColumnModel();

      table.repaint();

      String strHead = columnTitle;
      // Only the first column's header is set from columnTitle.
      columnModel.getColumn(0).setHeaderValue(strHead);

    }


    /**
       returns the number of elements in the table
    **/

    public int getRowCount(){return table.getRowCount();}




    /** Clear all rows in the table */

    public void clear () {
      // Rows are dropped but the columns stay. Any other model type, or none, is left untouched.
      if(tableModel instanceof EntryTableModel) {
          ((EntryTableModel) tableModel).clear();
          table.repaint();
      }
      else if(tableModel instanceof NameListTableModel) {
          ((NameListTableModel) tableModel).clear();
          table.repaint();
      }

    }

    public void addItemListener (ItemListener l) {
      vecItemListeners.addElement(l);
    }

    public void removeItemListener (ItemListener l) {
      vecItemListeners.removeElement(l);
    }

    /**
     * Listeners get a copy of the list, so a listener added or removed during delivery takes
     * effect from the next event.
     */
    public void fireItemEvent (String strDN) {
      ItemEvent eItem = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
                                      strDN, ItemEvent.SELECTED);

      Vector v;
      synchronized(this) {
        v = (Vector) vecItemListeners.clone();
      }

      for (int i=0; i < v.size(); i++)  {
        ((ItemListener) v.elementAt(i)).itemStateChanged(eItem);
      }

    }

    /**
     * Always null; callers use getSelectedDN instead.
     */
    public Object[] getSelectedObjects() {return null;}

    /**
     * With no selection getSelectedRow is -1, for which EntryTableModel.getRowDN returns null.
     */
    public String getSelectedDN() {
      if(tableModel instanceof EntryTableModel) return ((EntryTableModel) tableModel).getRowDN (table.getSelectedRow() );
      else if(tableModel instanceof NameListTableModel)  return ((NameListTableModel) tableModel).getRowDN (table.getSelectedRow() );
      else return null;
    }


    /**
     * Only name-list tables have a display DN; entry tables return null.
     */
    public String getSelectedDNDisplay() {
      if(tableModel instanceof NameListTableModel)  return ((NameListTableModel) tableModel).getRowDNDisplay (table.getSelectedRow() );
      else return null;
    }


    public void addActionListener (ActionListener l) {
      vecActionListeners.addElement(l);
    }

    public void removeActionListener (ActionListener l) {
      vecActionListeners.removeElement(l);
    }

    public void fireActionEvent (String strDN) {
      // The action command carries the DN of the double-clicked row.
      ActionEvent eAction = new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                      strDN);

      Vector v;
      synchronized(this) {
        v = (Vector) vecActionListeners.clone();
      }

      for (int i=0; i < v.size(); i++) {
        ((ActionListener) v.elementAt(i)).actionPerformed(eAction);
      }

    }

    //
    //  MOUSE LISTENER  implementation
    //

    public void mouseClicked(MouseEvent e){

      Point p = e.getPoint();
      // rowAtPoint returns -1 below the last row.
      int nRow = table.rowAtPoint(p);

      //The following to avoid errors when double clicking between text in crowded tables
      if ((nRow<0)||(nRow>=table.getRowCount())) return;

      if(tableModel instanceof EntryTableModel) {
          // AWT delivers a click with count 1 before the one with count 2, so every action event
          // is preceded by an item event for the same row.
          if (e.getClickCount()==1) {
            fireItemEvent(((EntryTableModel) tableModel).getRowDN (nRow) );
          }
          else if(e.getClickCount()==2) {
              fireActionEvent(((EntryTableModel) tableModel).getRowDN (nRow) );
          }
      }
      else if(tableModel instanceof NameListTableModel) {
          if (e.getClickCount()==1) {
            fireItemEvent(((NameListTableModel) tableModel).getRowDN (nRow) );
          }
          else if(e.getClickCount()==2) {
              fireActionEvent(((NameListTableModel) tableModel).getRowDN (nRow) );
          }
      }
    }


    public void mousePressed(MouseEvent e) {}

    public void mouseReleased(MouseEvent e) {}
    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}

/**
*
*    Method added for debugging
*
*/


	public static void main (String arg[]) {
        /****** 1. Pre-Requisite  Retrieve a list of Entries to display.  ********/

 	   	Hashtable env = new Hashtable();
    	// Debug entry point. It needs a reachable LDAP server; if the search throws a
    	// NamingException, a trace is printed and no frame appears.
    	env.put(DirContext.PROVIDER_URL, "ldap://directory.example:389");
    	env.put(DirContext.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        // Requests LDAP protocol version 3 from the provider.
        env.put("java.naming.ldap.version", "3");



    	try {
    	    DirContext ctx = new InitialDirContext(env);

        	String searchbase = "o=xyz, c=us";
        	String filter = "(objectclass=*)";
        	SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.SUBTREE_SCOPE);

        	NamingEnumeration entryList = ctx.search(searchbase, filter, sc);


        /****** 2. Display the List of Entries    ********/
			Frame test = new Frame("Test entry table");
			test.setLayout(new BorderLayout());
			test.setSize(400,300);

			Vector names = new Vector();
			Vector dns = new Vector();

			names.addElement("Sample User");
			dns.addElement("Sample User's DN");

			EntryTable et = new EntryTable();
			test.add("Center", et);
			test.setVisible(true);
			// The table is filled after the frame is shown, so populate must work on a visible
			// component.
			et.populate(names,dns,"Test field" );

    	}
    	catch (NamingException e) {
  			e.printStackTrace();
  		}

   }



}
