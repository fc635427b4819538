/*
 * Shows the attributes of a directory entry in a four-column Swing table and keeps every value of
 * each attribute in a hashtable keyed by attribute id. Each attribute owns a head row holding its
 * icon state, mandatory marker, id and first value. Its further values sit in the rows that
 * follow, whose id cell is empty, and expand and collapse add or remove those rows from the stored
 * values. setAttributes or populate load an entry, the add, modify and remove methods edit rows
 * and stored values together, and getAttributes and check read the result back. Selection changes
 * reach item listeners as the id of the selected row's attribute.
 */
package com.sun.sunds.deja.utilities;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Row layout used by every method: column 0 holds an icon-state Integer, column 1 the mandatory or
 * optional marker, column 2 the attribute id on a head row and an empty string on a further-value
 * row, and column 3 one value.
 */
public class AttributeTable extends JPanel implements DejaConstants,
						      MouseListener, 
						      ItemSelectable,
						      ListSelectionListener {
  // Attributes
  JTable table;
  AttributeTableModel tableModel;
  TableColumnModel columnModel;
  TableColumn colExpand;
  TableColumn colMan;
  TableColumn colAttr;
  TableColumn colValue;
  /**
   * One renderer is shared by all four columns and their headers; setIcons replaces it for the
   * first two columns only.
   */
  TableCellRenderer cellRenderer;
  JScrollPane scrollPane;
  AttributeRenderer attrRend;
  
  //hashtable to hold all values for each attribute
  private Hashtable hashAttr;
  /**
   * Mandatory and optional id lists from the last setAttributes call, already reordered by
   * sortAttributes. check reads the mandatory list, and both stay null until setAttributes runs.
   */
  private String strarrManAttr []; 
  private String strarrOptAttr [];

  /**
   * A BasicAttribute that also records whether the attribute is mandatory. The multivalue and
   * multiline flags are stored and reported, and every constructor call in this class passes true
   * for both.
   */
  public static class LDAPAttribute extends  BasicAttribute {
    private boolean bMandatory;
    private boolean bMultivalue;
    private boolean bMultiline;
    private AttributeTable attributeTable;

    public LDAPAttribute(AttributeTable attributeTable, String id, boolean bMandatory,
			 boolean bMultivalue, boolean bMultiline)
    { super(id);
      this.attributeTable = attributeTable;
      this.attributeTable = attributeTable;
      this.bMandatory = bMandatory;
      this.bMultiline = bMultiline;
      this.bMultivalue = bMultivalue;
    }
    
    public boolean isMultiline() {
      return bMultiline;
    }
    
    public boolean isMultivalue() { 
      return bMultivalue;
    }
    
    public boolean isMandatory() {
      return bMandatory;
    }
    
    public void setMandatory(boolean b) {
      bMandatory = b;
    }

    /**
     * Only a call whose argument is statically a String reaches this overload. The calls in this
     * class pass Object and so go straight to BasicAttribute.add.
     */
    public void add(String value)
    { if (value!="")
	super.add(value);
    }
        
    /**
     * Copies every value of attr into this attribute. BasicAttribute refuses a value it already
     * holds, so merging the same attribute twice adds nothing. A NamingException while enumerating
     * stops the copy and keeps the values taken so far.
     */
    public void include(Attribute attr) {
      try {
	NamingEnumeration e = attr.getAll();
	while (e.hasMore()) {
	  add(e.next());
	}
      } catch (NamingException e) {}
    }
  }


  /**
   * Builds the table over the model's four columns and takes the header labels from the resource
   * bundle. It registers this panel as the table's selection and mouse listener, so selection
   * changes become item events and icon clicks expand or collapse groups.
   */
  public AttributeTable() {
    hashAttr = new Hashtable();
    strarrManAttr = null;
    strarrOptAttr = null;
    
    vecItemListeners = new Vector(); 

    colLabExpand = bundle.getString ("ATTRIBUTE_TABLE_EXPAND_COLUMN_LABEL");
    colLabMan = bundle.getString ("ATTRIBUTE_TABLE_MANDATORY_COLUMN_LABEL");
    colLabAttr = bundle.getString ("ATTRIBUTE_TABLE_ATTRIBUTE_ID_COLUMN_LABEL");
    colLabValue = bundle.getString ("ATTRIBUTE_TABLE_VALUE_COLUMN_LABEL");
    
    tableModel = new AttributeTableModel();
    table = new JTable(tableModel);
    columnModel = table.getColumnModel();
    cellRenderer = new AttributeTableCellRenderer();
    attrRend = null;

    JTableHeader th;

    th = table.getTableHeader();
    // Column indexes are hard-coded throughout the class, and JTable.getValueAt takes view
    // indexes. Dragging a column would therefore make every lookup read the wrong cell.
    th.setReorderingAllowed(false);
    
    // Настройка таблицы

    table.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    new JLabel();
    table.setRowHeight(12);

    // Set columns' width and style
    colExpand = columnModel.getColumn(0);
    colMan = columnModel.getColumn(1);
    colAttr = columnModel.getColumn(2);
    colValue = columnModel.getColumn(3);

    colExpand.setHeaderValue(colLabExpand);
    colExpand.setHeaderRenderer(cellRenderer);
    colExpand.setMinWidth(20);
    colExpand.setCellRenderer(cellRenderer);
    // With no column editor set, JTable falls back to its default editor for the column's class
    // whenever the model allows editing.
    colExpand.setCellEditor(null);
    colExpand.setResizable(false);

    colMan.setHeaderValue(colLabMan);
    colMan.setHeaderRenderer(cellRenderer);
    colMan.setMinWidth(20);
    colMan.setCellRenderer(cellRenderer);
    colMan.setCellEditor(null);
    colMan.setResizable(false);

    colAttr.setHeaderValue(colLabAttr);
    colAttr.setHeaderRenderer(cellRenderer);
    colAttr.setMinWidth(140);
    colAttr.setCellRenderer(cellRenderer);
    colAttr.setCellEditor(null);
    
    colValue.setHeaderValue(colLabValue);
    colValue.setHeaderRenderer(cellRenderer);
    colValue.setWidth(140);
    colValue.setCellRenderer(cellRenderer);
    colValue.setCellEditor(null);

    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.setAutoResizeMode(1);
    
    table.setColumnSelectionAllowed(false);
    table.setRowSelectionAllowed(true);

    // Don't update the table while a column is being dragged
    th.setUpdateTableInRealTime(false);

    table.getSelectionModel().addListSelectionListener(this);
    table.addMouseListener(this);
    
    scrollPane = JTable.createScrollPaneForTable(table);

    setLayout(new BorderLayout());
    add(scrollPane,BorderLayout.CENTER);
  }

  /**
   * Instance initializers run before the constructor body, so this bundle is ready when the
   * constructor reads the column labels.
   */
  private ResourceBundle bundle = ResourceBundle.getBundle 
    ("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());
   
  /**
   * Receivers of fireItemEvent. The vector is created in the constructor and copied before each
   * dispatch.
   */
  private Vector vecItemListeners;

  private String colLabExpand;
  private String colLabMan;
  private String colLabAttr;
  private String colLabValue;
  
  /**
   * Fires only while a row is selected; clearing the selection leaves getSelectedRow at -1 and
   * sends nothing.
   */
  public void valueChanged(ListSelectionEvent e){
    if (table.getSelectedRow() >= 0 &&
	table.getSelectedRow() < table.getRowCount()) {
      fireItemEvent();
    }
  }

  // Puts the attributes known to the renderer first, in the renderer's order
  private void sortAttributes(String[] strarrAttr)
  {
      // Reorders the array in place, so the caller's array changes too. With no renderer set, the
      // call on the null field throws, the catch leaves the list null and nothing moves.
      String[] strarrPrefAttr = null;
      try {
        strarrPrefAttr = attrRend.getAttributeList();
      } catch(Exception ex) {
        strarrPrefAttr = null;
      }
      if(strarrPrefAttr!=null)
      {
        int nIndex = 0;
        String[] strarrTemp = new String[strarrAttr.length];
        // ht records, by lower-cased id, whether a name has been placed yet; htSorted maps the
        // lower-cased id back to the caller's spelling, so placed names keep that spelling.
        Hashtable ht = new Hashtable();
        Hashtable htSorted = new Hashtable();
        for(int i=0;i<strarrTemp.length;i++)
        {
          ht.put(strarrAttr[i].toLowerCase(), new Boolean(false));
          htSorted.put(strarrAttr[i].toLowerCase(), strarrAttr[i]);
        }
        // Example: names {mail, cn, sn} with renderer order {SN, cn} give {sn, cn, mail}. sn and
        // cn are placed in renderer order with the caller's spelling, then mail fills the next
        // slot.
        for(int i=0;i<strarrPrefAttr.length;i++)
        {
          if(ht.containsKey(strarrPrefAttr[i].toLowerCase()))
          {
            strarrTemp[nIndex] = (String) htSorted.get(strarrPrefAttr[i].toLowerCase());
            ht.put(strarrPrefAttr[i].toLowerCase(), new Boolean(true));
            nIndex++;
          }
        }
        // Names the renderer doesn't list keep their relative order after the preferred ones.
        for(int i=0;i<strarrAttr.length;i++)
        {
          if(((Boolean)ht.get(strarrAttr[i].toLowerCase())).booleanValue() == false)
          {
            strarrTemp[nIndex] = strarrAttr[i];
            nIndex++;
          }
        }
        for(int i=0;i<strarrAttr.length;i++)
        {
          strarrAttr[i] = strarrTemp[i];
        }
      }
  }

  /**
   * The renderer is handed to the shared cell renderer for drawing, and sortAttributes also
   * consults it on the next setAttributes call. All four columns are set again, so they use the
   * current cellRenderer even after setIcons replaced it.
   */
  public void setAttributeRenderer(AttributeRenderer attrRend) {
    this.attrRend = attrRend;
    if(cellRenderer!=null && cellRenderer instanceof AttributeTableCellRenderer)
    {
      ((AttributeTableCellRenderer)cellRenderer).setAttributeRenderer(this.attrRend);
    }
    colExpand.setCellRenderer(cellRenderer);
    colMan.setCellRenderer(cellRenderer);
    colAttr.setCellRenderer(cellRenderer);
    colValue.setCellRenderer(cellRenderer);
  }

  public AttributeRenderer getAttributeRenderer() {
    return attrRend;
  }

  /**
   * Builds a new shared renderer carrying the icons and keeps any attribute renderer set earlier.
   * Only the icon and marker columns take it at once. The id and value columns wait for
   * setAttributeRenderer, and the four headers keep the earlier renderer.
   */
  public void setIcons(Image imgCollapse, Image imgExpand, Image image) {
    cellRenderer = new AttributeTableCellRenderer(imgCollapse, imgExpand, image);
    if(attrRend!=null)
    {
      ((AttributeTableCellRenderer)cellRenderer).setAttributeRenderer(attrRend);
    }
    
    colExpand.setCellRenderer(cellRenderer);
    colMan.setCellRenderer(cellRenderer);
  }

  /**
   * Loads with no extra value and merges with values held from earlier calls.
   */
  public void setAttributes(Attributes all, String strarrManAttr[],
			    String strarrOptAttr[]) {
    this.setAttributes(all, strarrManAttr, strarrOptAttr, null);
  }

  /**
   * Loads with no extra value; bReset chooses whether held values are dropped first.
   */
  public void setAttributes(Attributes all, String strarrManAttr[],
			    String strarrOptAttr[], boolean bReset) {
    this.setAttributes(all, strarrManAttr, strarrOptAttr, null, bReset);
  }

  /**
   * Loads and then adds attrNew's value, merging with values held from earlier calls.
   */
  public void setAttributes(Attributes all, String strarrManAttr[],
			    String strarrOptAttr[], Attribute attrNew) {
    this.setAttributes(all, strarrManAttr, strarrOptAttr, attrNew, false);
  }

  /**
   * Rebuilds the rows from a mandatory and an optional id list, merging them with values already
   * held in hashAttr unless bReset starts afresh. With an entry, its values are combined with the
   * held ones. Without one, the held attributes are re-sorted into mandatory and optional to match
   * the new lists. A non-null attrNew then contributes a value through addAttributeValue.
   */
  public void setAttributes(Attributes all, String[] strarrManAttr,
			    String[] strarrOptAttr, Attribute attrNew, boolean bReset) {
    
    Attribute attr = null;
    LDAPAttribute attrMan = null;
    
    if (bReset) {
      // start a new table, don't merge with any attributes
      // from a previous table edit
      hashAttr = new Hashtable();
    }
    
    // Only rows are removed here; hashAttr survives so that earlier edits can merge into the new
    // table.
    clear();
    Hashtable htUnusedMan=new Hashtable();
    // Both lists are reordered in place before being stored, so the caller sees the new order.
    sortAttributes(strarrManAttr);
    sortAttributes(strarrOptAttr);
    this.strarrManAttr = strarrManAttr;
    this.strarrOptAttr = strarrOptAttr;

    if(null != all)
    {
        for(int i = 0; i < this.strarrManAttr.length; i++)
        {
            // Matching goes through all.get, so it follows the case rules of the passed
            // Attributes. The stored id is the entry's own spelling, which is why check also
            // matches ids ignoring case.
            attr = all.get(this.strarrManAttr[i]);
            if (attr != null) {
              // Attribute is found, include it.
              attrMan = new LDAPAttribute(this, attr.getID(), true, true, true);
              // Entry values come first; values held from an earlier edit of the same id are
              // merged in, and duplicates are dropped.
              attrMan.include(attr);
              if (hashAttr.containsKey(attrMan.getID())){
                attrMan.include((Attribute) hashAttr.get(attrMan.getID()));
              }
              hashAttr.put(attrMan.getID(), attrMan);
              showAttribute(attrMan.getID());
              
              attr = null;
              // Removing it from all, which is the caller's object, keeps the final loop from
              // handling it again and leaves only names outside both lists.
              all.remove(attrMan.getID());
            }
            else{
              // A mandatory name missing from the entry still gets an attribute, empty unless
              // earlier values exist. showAttribute then gives an empty one a placeholder row so a
              // value can be entered.
              attrMan = new LDAPAttribute(this, this.strarrManAttr[i], true, true, true);
    
              if (hashAttr.containsKey(attrMan.getID())){
                attrMan.include((Attribute) hashAttr.get(attrMan.getID()));
              }
              hashAttr.put(attrMan.getID(), attrMan);
              showAttribute(attrMan.getID());
            }
        }
        // now set optional attributes
        for(int i = 0; i < this.strarrOptAttr.length; i++)
        {
            // Optional names get rows only when the entry has them; an absent optional name
            // creates nothing.
            attr = all.get(this.strarrOptAttr[i]);
    
            if (attr != null) {
              // Attribute is found, include it.
              LDAPAttribute attrValue = new LDAPAttribute(this, attr.getID(), false, true, true);
              attrValue.include(attr);
              
              if (hashAttr.containsKey(attrValue.getID())){
                attrValue.include((Attribute) hashAttr.get(attrValue.getID()));
              }
    
              hashAttr.put(attrValue.getID(), attrValue);
              showAttribute(attrValue.getID());
              
              attr = null;
              all.remove(attrValue.getID());
            }
        }
        // Let's deal with what is left.
        NamingEnumeration ne = all.getAll();
        try {
          while (ne.hasMore()) {
              attr = (Attribute) ne.next();
              LDAPAttribute attrOpt = new LDAPAttribute(this, attr.getID(), false, true, true);
              attrOpt.include(attr);
    
              if (hashAttr.containsKey(attrOpt.getID())){
                attrOpt.include((Attribute) hashAttr.get(attrOpt.getID()));  
              }
              hashAttr.put(attrOpt.getID(), attrOpt);
          }
        }catch (NamingException nm) {}
    }
    else
    {
        // Without an entry, every currently mandatory attribute is collected first; those not
        // named in the new list are demoted below.
        Enumeration ene = hashAttr.elements();
        while(ene.hasMoreElements()){
                Object obj = ene.nextElement();
                if(obj instanceof LDAPAttribute){
                    if(((LDAPAttribute)obj).isMandatory()){
                        htUnusedMan.put(((LDAPAttribute)obj).getID(),obj);
                    }
                }
        }
        for(int i = 0; i < strarrManAttr.length; i++)
        {
    
            // Three cases follow: a new name gets an empty mandatory attribute and a placeholder
            // row, a held mandatory one is shown again, and a held optional one is promoted.
            LDAPAttribute attrValue = (LDAPAttribute) hashAttr.get(strarrManAttr[i]);
            if (attrValue == null) {	  
              attrValue = new LDAPAttribute(this, strarrManAttr[i], true, true, true);
              hashAttr.put(attrValue.getID(), attrValue);    
              showAttribute(attrValue.getID());
            }
            else if (attrValue.isMandatory()) {    
              showAttribute(attrValue.getID());
            }
            else {
              // an optional attribute with a mandatory id becomes mandatory
              attrValue.setMandatory(true);
              hashAttr.put(strarrManAttr[i], attrValue);
              showAttribute(strarrManAttr[i]);
            }
            if(htUnusedMan.containsKey(attrValue.getID()))
              htUnusedMan.remove(attrValue.getID());
        }
        //make the unused ones optional
        ene = htUnusedMan.keys();
        while(ene.hasMoreElements()){
          LDAPAttribute attrValue = (LDAPAttribute) hashAttr.get(ene.nextElement().toString());
          attrValue.setMandatory(false);
          hashAttr.put(attrValue.getID(), attrValue);
        }
        
        // Optional attributes are shown only when they hold a value, in the sorted optional order
        // after all mandatory rows.
        for(int i=0;i < strarrOptAttr.length ; i++)
        {
          LDAPAttribute attrValue = (LDAPAttribute) hashAttr.get(strarrOptAttr[i]);
		  if (attrValue != null && attrValue.size() > 0)
			 showAttribute(attrValue.getID());
        }
    }
    // Only the value returned by attrNew.get() is added. The early return when it has none skips
    // nothing else, since this is the last step.
    if (attrNew != null && hashAttr != null) {
      String id = null, value = null;
      
      try {
	if (attrNew.get() == null) 
	  return;
	id = attrNew.getID();
	value = attrNew.get().toString();
	addAttributeValue(id, value);
      }
      catch (NamingException e2){}
    }
  
  }

  /**
   * Adds one value to an attribute and to its rows. An id with no held attribute gets a new
   * optional one, which is stored only when its head row is created. A value already held leaves
   * rows and hashAttr unchanged.
   */
  public void addAttributeValue(String id, Object value) {
    LDAPAttribute attrTemp = (LDAPAttribute) hashAttr.get(id);
    if(attrTemp==null)
    {
      attrTemp = new LDAPAttribute(this, id, false, true, true);
    }
    int row;

    if (value == null || value == "")
      return;
    
    row = findAttrIDRow(id);
    // Comparing nOldSize with the size after add shows whether the value was new, because
    // BasicAttribute.add refuses a value it already holds.
    int nOldSize = attrTemp.size();
    // A closed group is opened before the value joins it, so expand lists only the values it held.
    if (row >= 0 && nOldSize > 1 && isCollapsed(row) && !attrTemp.contains(value))
      expand(row);
    attrTemp.add(value);
    
    Vector vecRow;
    if(nOldSize < attrTemp.size())
    {
      if ( row < 0 ) {
        // No entry in the Attribute Table for this attribute
        hashAttr.put(attrTemp.getID(), attrTemp);
        vecRow = new Vector();
        // A new group's head row starts as a single value. For example, adding a value for an id
        // that has no row appends a head row at the bottom and selects it.
        vecRow.addElement(new Integer(AttributeTableConstants.ATTR_SINGLE_VALUE));
        if (attrTemp.isMandatory())
          vecRow.addElement(new Integer(AttributeTableConstants.ATTR_MANDATORY));
        else
          vecRow.addElement(new Integer(AttributeTableConstants.ATTR_OPTIONAL));
        vecRow.addElement(id);
        vecRow.addElement(value);
        tableModel.addRow(vecRow);
        table.setRowSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
      }
      else {
        // There is a least one entry in the Attribute Table for this attribute
        if (attrTemp.isMandatory() && attrTemp.size() == 1) {
          // Mandatory attribute with no value yet.	Just add it to the only
          // available entry in the Attribute Table.
          table.setValueAt(value, row, 3);
        }
        else {
          hashAttr.put(attrTemp.getID(), attrTemp);

          vecRow = new Vector();
          vecRow.addElement(new Integer(AttributeTableConstants.ATTR_FURTHER_VALUE));
          vecRow.addElement("");
          vecRow.addElement("");
          vecRow.addElement(value);

          if (attrTemp.size() == 2) {
            // Second value added: mark the row as expanded
            table.setValueAt(new Integer(AttributeTableConstants.ATTR_EXPANDED), row, 0); 
          }
          // Example: a head at row 4 holds a. Adding b makes the size 2, so row 4 is marked
          // expanded and b goes in at row 5 and is selected. A third value c is inserted at row 5
          // again, pushing b to row 6.
          tableModel.insertRow(row+1, vecRow);
          table.setRowSelectionInterval(row+1, row+1);
        }
      }
    }
  }

  /**
   * Replaces the value shown in row, both in the row and in its attribute. The attribute is found
   * through the head row at or above row, so head and further-value rows are handled alike.
   */
  public void modifyAttributeValue(int row, Object value) {
    int index;
    String id;
    
    index = findAttrIDRowIndex(row);
    id = table.getValueAt(index, 2).toString();
        
    if (index >= 0 && id != null) {
      LDAPAttribute attrTemp = (LDAPAttribute) hashAttr.get(id);
      attrTemp.remove(table.getValueAt(row, 3));
      attrTemp.add(value);
      hashAttr.put(attrTemp.getID(), attrTemp);
      table.setValueAt(value, row, 3);
    }
  }

  /**
   * Removes the value shown in row from its attribute and keeps the rows in step. An emptied
   * mandatory attribute keeps its head row with an empty value. An emptied optional one loses its
   * row and its hashAttr entry.
   */
  public void removeAttributeValue(int row) {
    int index;
    String id;
    Enumeration ene;
    
    index = findAttrIDRowIndex(row);
    id = table.getValueAt(index, 2).toString();
    
    if (index >= 0 && id != null) {
      LDAPAttribute attrTemp = (LDAPAttribute) hashAttr.get(id);
      
      attrTemp.remove(table.getValueAt(row,3));
	  
      if (attrTemp.size() == 0) {  // if there are no more values for this row

	if (attrTemp.isMandatory()) {
	  table.setValueAt(new Integer(AttributeTableConstants.ATTR_SINGLE_VALUE), index, 0);
	  table.setValueAt("", index, 3);	  
	  hashAttr.put(attrTemp.getID(), attrTemp);
	}
	else {
	  tableModel.removeRow(row);
	  hashAttr.remove(id);
  
	}
      }
      else {
	if (row == index) { // Removing the first value in the list.
	  if (isCollapsed(row)) { // Row was collapsed.
	    try	{
	      // A collapsed head shows the first remaining value in the attribute's enumeration order;
	      // a NamingException leaves it empty.
	      ene = attrTemp.getAll();
	      if (ene.hasMoreElements()) {
		table.setValueAt(ene.nextElement().toString(), index, 3);
	      }
	    }catch (NamingException ne){
	      table.setValueAt("", index, 3);
	    }
	  }
	  else {  // Row was expanded.
	    // An expanded head takes over the value of the row just below it, and that row is then
	    // dropped, so the other rows stay where they are.
	    table.setValueAt(table.getValueAt(index+1, 3), index, 3);
	    tableModel.removeRow(index+1);
	    // In single-selection mode the model keeps only the second index, so the row below the
	    // head ends up selected, or the last row when none follows.
	    table.setRowSelectionInterval(index, Math.min(index+1, table.getRowCount()-1));
	  }
	  
	  hashAttr.put(attrTemp.getID(), attrTemp);
	}
	else {
	  tableModel.removeRow(row);
	  table.setRowSelectionInterval(index, Math.min(index+1, table.getRowCount()-1));
	  hashAttr.put(attrTemp.getID(), attrTemp);
	}

      }
      if (attrTemp.size() == 1 || (attrTemp.size() == 0 &&  attrTemp.isMandatory())) {
	// There is only 1 value for this attribute, remove the
	// collapsed icon in the Attribute Table.
	table.setValueAt(new Integer(AttributeTableConstants.ATTR_SINGLE_VALUE), index, 0); 
      }
    }
  }

  /**
   * Inserts a further-value row under the head for each held value other than the one already
   * shown, then marks the head expanded. Rows follow the attribute's enumeration order and start
   * right below the head.
   */
  public void expand(int row) {
    String id;
    Object value;
    int nIndex, nSelIndex;
    Vector vecRow;
    Attribute attr = null;
    Enumeration ene;

    // The selection is remembered first because the inserted rows shift every row below the head.
    // For example, with the selection at row 7 and a head at row 2 holding three values, two rows
    // are inserted and the selection moves to row 9.
    nSelIndex = table.getSelectedRow();
    int nOldCount = table.getRowCount();
    
    try {
      if (row >= 0 && row < table.getRowCount()) {
	if ((id = table.getValueAt(row, 2).toString()) != null) {
	  id = table.getValueAt(row, 2).toString();
	}

	if (id != null && id != "") {
	  nIndex = row + 1;
	  attr = (LDAPAttribute) hashAttr.get(id);
	  value = table.getValueAt(row, 3);
  
	  ene = attr.getAll();
	  
	  while (ene.hasMoreElements()) {
	    Object next = ene.nextElement();
	    // A value equal to the head's is skipped, so it doesn't appear twice.
	    if (!next.equals(value)) {
	      vecRow = new Vector();
	      vecRow.addElement(new Integer(AttributeTableConstants.ATTR_FURTHER_VALUE));
	      vecRow.addElement("");
	      vecRow.addElement("");
	      vecRow.addElement(next);
	      tableModel.insertRow(nIndex++, vecRow);
	    }
	  }
	  table.setValueAt(new Integer(AttributeTableConstants.ATTR_EXPANDED), row, 0);
	}
      }
    }
    catch (NamingException nme) {}
    if (nSelIndex > row)
      nSelIndex += table.getRowCount() - nOldCount;
    if (nSelIndex >= 0)
      table.setRowSelectionInterval(nSelIndex, nSelIndex);
    table.repaint();
  }

  /**
   * True only when the icon cell holds the expanded constant; single-value and further-value rows
   * give false.
   */
  public boolean isExpanded(int row) {
    if (table.getValueAt(row, 0) instanceof Integer) {
      if (((Integer)table.getValueAt(row, 0)).intValue() == AttributeTableConstants.ATTR_EXPANDED) 
	return true;
    }
    return false;
  }

  /**
   * True only when the icon cell holds the collapsed constant.
   */
  public boolean isCollapsed(int row) {
    if (table.getValueAt(row, 0) instanceof Integer) {
      if (((Integer)table.getValueAt(row, 0)).intValue() == AttributeTableConstants.ATTR_COLLAPSED) 
	return true;
    }
    return false;
  }

  /**
   * Deletes every further-value row below the head. The index doesn't advance, because each
   * removal moves the next row into place, and the loop stops at the next head or at the table
   * end. The values stay in hashAttr, so expand can restore them.
   */
  public void collapse(int row) {
    int i;
    
    for (i=row+1;(i < table.getRowCount()) && 
	 (table.getValueAt(i, 2).toString().equals(""));) {
      tableModel.removeRow(i);
    }
    
    table.setValueAt(new Integer(AttributeTableConstants.ATTR_COLLAPSED), row, 0);
    table.setRowSelectionInterval(row, row);
    table.repaint();
  }
  
  /**
   * Counts held values, including those of attributes that have no row; an unknown id gives 0.
   */
  public int getValueCount(String id) {
    int count = 0;
    LDAPAttribute attrTemp = (LDAPAttribute) hashAttr.get(id);
    if (attrTemp != null)
      count = attrTemp.size();
    return count;
  }

  /**
   * Scans column 2 from the top for an exact, case-sensitive match and returns that head row. It
   * returns -1 when the id has no row or is null or empty.
   */
  public int findAttrIDRow(String id) {
    int row = 0, index = 0;
    Object obj = null;
    boolean found = false;
    
    if (id != null && id != "") {
      while (!found && row < table.getRowCount()) {
	if ((obj = table.getValueAt(row, 2)) != null && obj.toString().equals(id)) {
	  found = true;
	}
	else {
	  row++;
	}
      }
    }
    
    if (found) {
      index = row;
    }
    else {
      index = -1;
    }

    return index;
  }

  /**
   * Walks up from row past further-value rows to the head row of its group. For example, a head at
   * row 3 with values at rows 4 and 5 gives 3 for row 5. Returns -1 when no head lies at or above
   * row.
   */
  public int findAttrIDRowIndex(int row) {
    int index = -1;
    Object obj;
    
    int r = row;
    boolean found = false;
    while (!found && r >= 0) {
      if ((obj = table.getValueAt(r, 2)) == null || obj.toString().equals("")) {
	  r--;
      }
      else {
	found = true;
      }
    }
    
    if (found) {
      index = r;
    }

    return index;
  }
  
  /**
   * Searches only the displayed rows of the group: the head, then further-value rows until the
   * next head. A collapsed group therefore matches only its shown value. bExact picks
   * case-sensitive or case-insensitive comparison, and -1 means no match.
   */
  public int findAttrValueRow(String id, String value, boolean bExact) {
    int index, row = -1, rowIndex = -1;
    boolean found = false;

    index = findAttrIDRow(id);
    row = index;
   
    if (index >= 0) {
      if (bExact) {
        found = value.equals(table.getValueAt(index, 3).toString());
      }
      else {
        found = value.equalsIgnoreCase(table.getValueAt(index, 3).toString());
      }
      
      if (!found) {
        row = index + 1;
      }
  
      while (!found && row < table.getRowCount() &&
  	   (table.getValueAt(row, 2) == null || (table.getValueAt(row, 2).equals("")))) {
        if (bExact) {
          found = value.equals(table.getValueAt(row, 3).toString());
        }
        else {
  	  found = value.equalsIgnoreCase(table.getValueAt(row, 3).toString());
        }
        if (!found) {
  	  row++;
        }
      }
      
      if (found) {
        rowIndex = row;
      }
    }
    return rowIndex;
  }

  /**
   * Removes the head row and its further-value rows but keeps the attribute in hashAttr.
   * getAttributes, which reads rows, then omits it, while getValueCount and check still see it.
   */
  public void hideAttribute(String id) {
    int row;

    if (id == null)
      return;
    
    row = findAttrIDRow(id);

    if (row >= 0) {
      tableModel.removeRow(row);
      
      while (row < table.getRowCount() && table.getValueAt(row, 2).toString().equals("")) {
	tableModel.removeRow(row);
      }
    }
  }
  
  /**
   * Appends one head row at the table end for a held attribute. A group with several values starts
   * collapsed and shows its first enumerated value. An attribute without values gets a placeholder
   * row only if it is mandatory, and an unknown id adds nothing.
   */
  public void showAttribute(String attrId) {
    Object obj;
    Vector vecRow;
    LDAPAttribute attr;
    Enumeration ene;
  
    attr = (LDAPAttribute) hashAttr.get(attrId);
    
    try{
      if (attr == null)
        return;
        
      ene = attr.getAll();
      if (!(ene.hasMoreElements())) {
        if (attr.isMandatory()) {
          vecRow = new Vector();
          vecRow.addElement(new Integer(AttributeTableConstants.ATTR_SINGLE_VALUE));
          vecRow.addElement(new Integer(AttributeTableConstants.ATTR_MANDATORY));
          vecRow.addElement(attrId);
          vecRow.addElement("");
          tableModel.addRow(vecRow);
        }
        return;
      }
	
      obj = ene.nextElement();
      
      vecRow = new Vector();
      if (attr.size() > 1)
        vecRow.addElement(new Integer(AttributeTableConstants.ATTR_COLLAPSED));
      else
        vecRow.addElement(new Integer(AttributeTableConstants.ATTR_SINGLE_VALUE));	
      if (attr.isMandatory())
        vecRow.addElement(new Integer(AttributeTableConstants.ATTR_MANDATORY));
      else
        vecRow.addElement(new Integer(AttributeTableConstants.ATTR_OPTIONAL));	
      vecRow.addElement(attrId);
      vecRow.addElement(obj);
      tableModel.addRow(vecRow);
    } catch (NamingException ne) {}
  }

  public int getSelectedIndex(){
    return table.getSelectedRow();
  }

  //returns the string value of the attribute at a (logical) index
  public String getValue(int index){
    String value = "";
    if(index>=0 && index<table.getRowCount()){
      value = table.getValueAt(index,3).toString();
    }
    return value;
  }

  /**
   * Narrows the column to nothing and fixes its width so it can't be dragged open again. Its cells
   * remain, so column indexes elsewhere are unchanged; populate uses this for the marker column.
   */
  public void hideColumn(int nCol){
    TableColumn tcTemp = columnModel.getColumn(nCol);
    tcTemp.setResizable(true);
    tcTemp.setMinWidth(-1);
    tcTemp.setMaxWidth(-1);
    tcTemp.setWidth(-1);
    tcTemp.setResizable(false);
    
    repaint();
  }
  
  /**
   * Selects the head row of strAttr. An id without a row clears the selection and returns false.
   */
  public boolean selectAttribute(String strAttr){
    int nIndex = findAttrIDRow(strAttr);
    if(nIndex>=0 && nIndex<table.getRowCount()){
      table.setRowSelectionInterval(nIndex, nIndex);
      return true;
    }
    table.clearSelection();
    return false;
  }

  //returns the attribute id for a values at index
  public String getAttribute(int index) {
    // Walks up from index to the nearest head row and returns its id, so a further-value row
    // reports its attribute. An index of -1, as when nothing is selected, gives null.
    String id = null;
    boolean found = false;
    int r = index;
    
    if (index >= 0 && index <= table.getRowCount()) {
      while (!found && r >= 0) {
	if ((table.getValueAt(r, 2) instanceof String) &&
	    (table.getValueAt(r, 2) != "")) {
	  found = true;
	}
	else {
	  r--;
	}
      }
      
      if (found) {
	id = table.getValueAt(r, 2).toString();
      }
    }
    return id;
  }
  
  /**
   * Removes every row from last to first and leaves hashAttr intact; cleanup also drops the held
   * values.
   */
  public void clear() {
    int count = table.getRowCount();
    
    for (int i=count-1; i >= 0; i--) {
      tableModel.removeRow(i);
    }
  }
  
  public void cleanup() {
    clear();
    
    hashAttr.clear();
  }
  
  /**
   * Builds the result from the head rows, so only shown attributes appear, including mandatory
   * ones with no values. The returned set treats ids case-sensitively.
   */
  public Attributes getAttributes() {
    Attributes init = new BasicAttributes(false);
    
    for (int i=0; i < table.getRowCount(); i++) {
      if ((table.getValueAt(i, 2) instanceof String) &&
	  (table.getValueAt(i, 2) != "")) {
	Object entry = hashAttr.get(table.getValueAt(i, 2).toString());
	if (entry instanceof Attribute) {
	  init.put((Attribute)entry);
	}
      }
    }
    return init;
  }
  
  /**
   * True when every mandatory id from the last setAttributes call has at least one value. Before
   * any setAttributes call it returns true, since populate sets no list.
   */
  public boolean check() {
    boolean bIsOk = true;
    if(strarrManAttr!=null) {
      for(int i=0;bIsOk && i<strarrManAttr.length;i++) {
        LDAPAttribute attr = (LDAPAttribute) hashAttr.get(strarrManAttr[i]);   
        // An attribute read from the entry is kept under the entry's spelling of its name.
        for(Enumeration ene = hashAttr.keys(); attr == null && ene.hasMoreElements();) {
          String id = ene.nextElement().toString();
          if(id.equalsIgnoreCase(strarrManAttr[i]))
            attr = (LDAPAttribute) hashAttr.get(id);
        }
        if(attr == null || attr.size()<= 0)
          bIsOk = false;
      }
    }
    return bIsOk;
  }
  
  public void populate(Attributes all) {
    populate(all, null);
  }

  /**
   * Shows an entry for viewing. It clears rows and held values and hides the marker column. The
   * named attributes are listed first, in the given order, and every other attribute follows in
   * enumeration order. All are flagged mandatory, so one with no values still gets a placeholder
   * row. A NamingException stops the listing and keeps the rows added so far.
   */
  public void populate(Attributes all, String[] strarrMandatory) {
    Attribute attr = null;
    Hashtable htPopulated = new Hashtable();
    
    cleanup();

    hideColumn(1);

    try {
      if (all != null) {
	// The given attributes go first, so they are at the top of the list.
	if (strarrMandatory != null) {
	  for (int i=0; i < strarrMandatory.length; i++) {
	    if ((attr = all.get(strarrMandatory[i])) != null) {
	      LDAPAttribute attrValue = new LDAPAttribute(this, attr.getID(), true, true, true);
	      attrValue.include(attr);
	      hashAttr.put(attr.getID(), attrValue);
	      showAttribute(attr.getID());
	      // Recorded under the entry's spelling so the second pass skips them.
	      htPopulated.put(attr.getID(), "");
	    }
	  }
	}

	// Let's deal with what is left.
	NamingEnumeration ne = all.getAll();
	while (ne.hasMore()) {
	  attr = (Attribute) ne.next();
	  if (!htPopulated.containsKey(attr.getID())) {
	    LDAPAttribute attrOpt = new LDAPAttribute(this, attr.getID(), true, true, true);
	    attrOpt.include(attr);
	    hashAttr.put(attr.getID(), attrOpt);
	    showAttribute(attr.getID());
	  }
	}
      }
    }catch (NamingException nm) {	
    }
    
    table.repaint();
  }
  
  /**
   * Turning selection back on also restores single-row selection; turning it off disables row
   * selection.
   */
  public void setSelection(boolean bSelection){
    if(bSelection){
      table.setRowSelectionAllowed(true);
      table.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
    }
    else {
      table.setRowSelectionAllowed(false);  
    }
  }
  
  // ItemListener support
  public void addItemListener(ItemListener l) {
    vecItemListeners.addElement(l);
  }

  public void removeItemListener(ItemListener l) {
    vecItemListeners.removeElement(l);
  }

  /**
   * Sends one event whose item is the id of the selected row's attribute, which may be null. The
   * listener list is copied under this object's lock, so a listener that adds or removes listeners
   * during dispatch doesn't change the loop.
   */
  public void fireItemEvent() {
    ItemEvent itemEvent = new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED, 
					getSelectedAttribute(), ItemEvent.SELECTED);
    
    Vector vecListeners = null;

    // Duplicate the list before calling itemStateChanged
    synchronized(this) {
      vecListeners = (Vector) vecItemListeners.clone();
    }

    for(int i=0; i<vecListeners.size(); i++) {
      // Send the same ItemEvent to all registered ItemListener objects.
      ((ItemListener)vecListeners.elementAt(i)).itemStateChanged(itemEvent);
    }
  }

  /**
   * Reports the selected row index in a one-element array, -1 when nothing is selected.
   */
  public Object[] getSelectedObjects(){
    Object[] tmp = new Object[1];
    tmp[0] = new Integer(getSelectedIndex());
    return tmp;
  }

  public String getSelectedAttribute(){
    return getAttribute(getSelectedIndex());
  }
  
  /**
   * Only clicks on an Integer cell in the icon column act. An icon value other than the two
   * handled leaves the table unchanged.
   */
  public void mouseClicked(MouseEvent e) {
    Point pt = e.getPoint();
    int row= table.rowAtPoint(pt);
    int col = table.columnAtPoint(pt);
    int nIcon = -1;
    
    if (col==0 && table.getValueAt(row,0) instanceof Integer) {
      nIcon = ((Integer)table.getValueAt(row,0)).intValue();

      // 0: row is expanded, 1: row is collapsed
      if (nIcon == 0) { 
	collapse(row);
      }
      else if (nIcon == 1)  {
	expand(row);
      }
    }
  }
  public void mouseEntered(MouseEvent m){}
  public void mouseExited(MouseEvent m){}
  public void mousePressed(MouseEvent m){}
  public void mouseReleased(MouseEvent m){}
    
  /**
   * Stand-alone demo: shows an empty table in a frame, then reads one entry over JNDI LDAP and
   * passes its attributes to populate. Any naming failure leaves the table empty.
   */
  public static void main(String[] args) {
    Frame frmTest = new Frame("Test JAT");
  
    AttributeTable tbl = new AttributeTable();

    frmTest.setLayout(new BorderLayout());
    frmTest.add("Center", tbl);
    
    frmTest.setSize(350,230);
    frmTest.setVisible(true);


    Hashtable env = new Hashtable();
    DirContext ctx;
    
    env.put(Context.PROVIDER_URL, "ldap://directory.example:389");
    env.put(Context.INITIAL_CONTEXT_FACTORY,
	    "com.sun.jndi.ldap.LdapCtxFactory");

    // Asks the JNDI LDAP provider for protocol version 3.
    env.put("java.naming.ldap.version","3");

    try {
      ctx = new InitialDirContext(env);
      ctx = (DirContext) ctx.lookup("CN=Test User,OU=People,OU=ORG1,O=xyz,C=us");
      
      Attributes attrs = ctx.getAttributes("");
      tbl.populate(attrs);

    }
    catch (NamingException e) { 
    }
  }
}
