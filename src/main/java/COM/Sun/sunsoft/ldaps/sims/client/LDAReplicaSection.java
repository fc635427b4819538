/*
 * Shows one backend's replicas in a table and keeps the rows in step with the add and modify
 * dialogs (LDAReplicaSubWin) that report back through subwin_apply. Each row holds the naming
 * context, the type, the host and, in column 3, the LDAReplicaItem itself, which getItemList and
 * getSelectedItem read back. The table is filled from backend.new_replica by reset and refresh.
 * Each add, modify and delete re-sorts the rows and sets the local modif flag. prepare checks that
 * every replica suffix lies under a current naming context, and commit then stores copies of the
 * rows in the backend and creates or updates that backend through login.
 */
package COM.Sun.sunsoft.ldaps.sims.client;

import COM.Sun.sunsoft.ldaps.sims.common.BackEnd;
import COM.Sun.sunsoft.ldaps.sims.common.BackEndHeader;
import COM.Sun.sunsoft.ldaps.sims.common.LDACatalog;
import COM.Sun.sunsoft.ldaps.sims.common.LDADebug;
import COM.Sun.sunsoft.ldaps.sims.common.LDADnChecker;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaItem;
import COM.Sun.sunsoft.ldaps.sims.common.LDAReplicaList;
import COM.Sun.sunsoft.ldaps.sims.common.LdapConfigException;
import COM.Sun.sunsoft.sims.avm.base.ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.Command;
import COM.Sun.sunsoft.sims.avm.base.Sort;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.TableData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.util.Enumeration;
import java.util.Vector;

class LDAReplicaSection extends LdapConfigPropertySection implements
                                LdapConfigMasterWin, 
                                LdapConfigCommitMasterInterface {

    private final static String  copyrights = "Copyright 08/28/97 Northwind Software. All Rights Reserved";

    /**
     * The backend being edited: reset and refresh read its new_replica vector, and commit replaces
     * that vector.
     */
    BackEndHeader backend;
    /**
     * commit appends backend here, but only after login.addBackend succeeds for a new backend.
     */
    BackEnd original_backendlist;    
    /**
     * Set by post_method and subwin_apply and cleared by reset; isModified returns it instead of
     * asking the panel.
     */
    private boolean modif = false;
    LDATable table;
    /**
     * When true, commit calls addBackend rather than modifyBackend; the flag is also passed on to
     * each dialog.
     */
    private boolean creation;

    public LDAReplicaSection(Login parent,
			     BackEnd original_list,
			     BackEndHeader _backend,
			     boolean _creation) {
	super(parent);
	creation = _creation;
	original_backendlist = original_list;
	backend = _backend;
	sectionName = cat.gets("Replicas");
	setLayout(new BorderLayout(5, 5));

	// init table
	table = new LDATable(7);
	// Only columns 0 to 2 get labels and widths; column 3 carries the LDAReplicaItem for the row.
	table.setNumColumns(4);
	table.setFont(login.listFont);

	table.setColumnLabel(0, cat.gets("Naming Context"));
	table.setColumnWidthInChars(0, 25, ALIGNMENT.LEFT);
	table.setColumnLabel(1, cat.gets("Type"));
	table.setColumnWidthInChars(1, 7, ALIGNMENT.LEFT);
	table.setColumnLabel(2, cat.gets("Replicated to"));
	// The column is exactly as wide as its translated label.
	table.setColumnWidthInChars(2,
				    (cat.gets("Replicated to")).length(),
				    ALIGNMENT.LEFT);

	add("Center", table);

	reset();
		
	validate();
	setVisible(true);
    }

    public void reset() {
	Enumeration e;
	Vector     item;
	
        table.clear();
        // fill the list with the new backend's replicas
        for (e = backend.new_replica.elements() ; e.hasMoreElements() ;) {
            LDAReplicaItem repl = (LDAReplicaItem)e.nextElement();
	    // The rows now match the stored backend, so no item counts as edited.
	    repl.updated = false;
	    item = buildRow(repl);
            addToList(item);
        }
        sortTable();
	modif = false;
	notifySelection(false);
	// Hides any open replica dialogs and removes them from subwins.
	deleteSubWins(true);
    }

    private void post_method() {
	modif = true;
    }
    
    private void addToList(Vector item) {
	addToList(item, table.getNumRows());
    }

    private void addToList(Vector item, int index) {
	table.addRow(item, index);
	invalidate();
	validate();
	// The scrollbar is only ever switched on here, once there are more than five rows.
	if ( table.getNumRows() > 5 )
	    table.showVerticalScrollbar(true);
	notifySelection(false);
    }

    private Vector buildRow(LDAReplicaItem repl) {
	Vector item;
	
	item = new Vector();
	// A subtree suffix takes priority over an object suffix, and only the first one is shown. For
	// example, subtree ["o=a"] with object ["o=b"] gives the cells "o=a" and "Subtree". An item
	// with no suffixes at all makes firstElement throw NoSuchElementException.
	if (repl.subtree_suffixes.size() > 0) {
	    item.addElement((String)repl.subtree_suffixes.firstElement());
	    item.addElement(cat.gets("Subtree"));
	} else {
	    item.addElement((String)repl.object_suffixes.firstElement());
	    item.addElement(cat.gets("Object"));
	}
	item.addElement(repl.host);
	item.addElement(repl);
	return item;
    }

    public void prepare()
    throws  LdapConfigException{
	boolean          in_naming_context;
	String           repl_suffix;
	Vector           items, naming_context_items;

	 items = getItemList(true);
	 
	 try {
	     // get naming context list
	    LDAGeneralSection win;

	    // Naming contexts come from the general section of the enclosing LDBM property book. Any
	    // failure leaves the list empty, and then the first replica fails the check below.
	    win = ((LdapConfigLdbmPropertyBook)
		(getSectionsPanel().myOwnGetPropertyBook())).genWin;
	    naming_context_items = win.getCurrentSuffixes();
		 
	 } catch (Exception ex) {
	     naming_context_items = new Vector();
	 }
		
	// Check that replica dn is included in a naming context
	for (int i = 0; i < items.size(); i++) {
	    LDAReplicaItem t;

	    in_naming_context = false;
	    t = (LDAReplicaItem)items.elementAt(i);
	    if (t.subtree_suffixes.size() > 0)
		repl_suffix = (String)t.subtree_suffixes.firstElement();
	    else
		repl_suffix = (String)t.object_suffixes.firstElement();

	    // If normalization fails, the raw string is compared instead.
	    try {
		repl_suffix = LDADnChecker.dn_normalize(repl_suffix, login.getAttributes());
	    } catch (Exception e) {
	    }
	    for (int j = 0; j < naming_context_items.size(); j++) {
		String nc;
		
		nc = (String)naming_context_items.elementAt(j);
		try {
		    nc = LDADnChecker.dn_normalize(nc, login.getAttributes());
		} catch (Exception e) {
		}
		// The match is a string suffix test on the normalized forms, so "ou=x,o=acme" falls under
		// "o=acme".
		if (repl_suffix.endsWith(nc)) {
		    in_naming_context = true;
		    break;
		}
	    }
	    // The first replica that lies outside every naming context aborts the check.
	    if (! in_naming_context)
		throw new  LdapConfigException(cat.gets("A replica is not included in the Data Store naming context."));
	}
	
	 return;	
       
    }
  
    public void commit() throws  LdapConfigException{
	
	Vector  items;
	
	// Checks the panel-wide modified state, not modif.
	if (getSectionsPanel().isModified()) {
	    // Stores clones, so later edits to the table leave the backend's list unchanged until the
	    // next commit.
	    backend.new_replica = getItemList(true);
	    if (creation) {
		try {
		    login.addBackend(backend);
		} catch (Exception e) {
		    displayErrorMessage(LDACatalog.printf(cat.gets("Backend creation failed.\n%1"), e.getMessage()));
		    // On failure, new_replica has already been replaced, but the updated flags stay set.
		    return;
		}
		
		original_backendlist.addElement(backend);
		
	    } else {
		try {
		    login.modifyBackend(backend);
		} catch (Exception e) {
		    displayErrorMessage(LDACatalog.printf(cat.gets("Backend update failed.\n%1"), e.getMessage()));
		    return;
		}
	    }
	    
	    //now set the 'updated' flag to false for the replicas
	    items = getItemList(false);
	    for (int i = 0; i < items.size(); i++)
		((LDAReplicaItem)items.elementAt(i)).updated = false;
	}
	return;
    }

    private LDAReplicaList getItemList(boolean clone) {
	LDAReplicaList items;
	int       l;
	        
	items = new LDAReplicaList();
	l = table.getNumRows();
	for (int i = 0; i < l; i++ ) {
	    // With clone false, the list shares the table's LDAReplicaItem objects, which modify
	    // relies on when it calls indexOf.
	    if (clone)
		items.addElement(((LDAReplicaItem)
				   table.getItem(i, 3)).clone());
	    else
		items.addElement(((LDAReplicaItem)
				   table.getItem(i, 3)));
	}
	return items;
    }

    public boolean isModified() {
	return modif;
    }

    public void add(LDAReplicaItem el) {
	
	Vector item;
	
	item = buildRow(el);
	addToList(item);
	sortTable();
	post_method();
	notifySelection(false);
    }

    public void modify(LDAReplicaItem el) {
	/* must replace item */
	int        i;
	Vector     items;
	Vector     item;

	items = getItemList(false);
	// getItemList walks the rows in order, so the position found is also the table row to delete.
	i = items.indexOf(el);
	if (i == -1) {
	    LDADebug.debug(cat.gets("modify replica: internal error."));
	    return;
	} 
	LDADebug.debug("modify row=" + Integer.toString(table.getNumRows()));
	table.deleteRow(i);
	item = buildRow(el);
	// The rebuilt row goes to the end, and sortTable then restores the order.
	addToList(item);
	LDADebug.debug("modify 2 row=" +
			       Integer.toString(table.getNumRows()));

	sortTable();
	post_method();
	notifySelection(false);
    }
    
   public void deleteReplica() {
	if (getSelectedItem() == null) {
	    displayErrorMessage(cat.gets("No replica selected"));
	    return;
	}
	
	if (!displayConfirmationMessage(cat.gets("Do you really want to delete this replica?")))
	    return;

	int i = table.getSelectedIndex();
	table.deselectAll();
	// Deselects before deleting, so no selection points at the removed row.
	table.deleteRow(i);

	post_method();
	notifySelection(false);
    }

    public void cleanup(boolean persistent) {
	deleteSubWins(persistent);
    }
  
    public boolean handleEvent (Event e) {
	if (e.id == Event.LIST_SELECT) {
	    if (getSelectedItem() == null)
		notifySelection(false);
	    else {
		notifySelection(true);
		// A double click on a selected row opens the modify dialog.
		if (e.clickCount >= 2)
		    modifyReplica();
	    }
	}
	return super.handleEvent(e);
    }

    private LDAReplicaItem getSelectedItem() {
	Vector[] sobjs;
	
	// Only the first selected row is used.
	sobjs = table.getSelectedRows();
	if (sobjs == null)
	    return null;
	if ( sobjs.length == 0)
	    return null;
	else 
	    return (LDAReplicaItem)sobjs[0].elementAt(3);
    }
   
    public void subwin_apply(Object subwin, Object item,
			     boolean creation,
			     Object old_object) {
	
	LDAReplicaItem t;

	t = (LDAReplicaItem)item;
	// Marks the item as edited until commit or reset clears the flag.
	t.updated = true;
	if (creation) 
	    add(t);
	else
	    modify(t);
	modif = true;
    }
	 
    
    public void addReplica() {
	wait_cursor();
	// The dialog gets a cloned list of the current replicas and this section as the target of
	// subwin_apply. Keeping it in subwins lets deleteSubWins hide it later.
	subwins.addElement( new LDAReplicaSubWin(login.topFrame,
						login, this,
						getItemList(true),
						new LDAReplicaItem(), backend,
						true, creation));
	nowait_cursor();
    }

    public void modifyReplica(){
	wait_cursor();
	subwins.addElement( new LDAReplicaSubWin(login.topFrame,
						login, this, 
						getItemList(true),
						getSelectedItem(), backend,
						false, creation));
	nowait_cursor();
    }
    
    //////////////////////////////////////////////////////
    //
    //     LdapConfigMasterWin methods
    public void deselect() {
	table.deselectAll();
    }
    
    public boolean isSelected() {
	if (getSelectedItem() == null) {
	    return false;
	}
	else
	    return true;
    }
    
    public Command[] getSelectedCommands() {	
	Command com[] = new Command[2];
	com[0] = new LDAModifyCommands(cat, 10);
	com[1] = new LDADeleteCommands(cat, 8);
	return com;
    }
    
    /**
     * Unlike reset, this leaves modif, the updated flags and any open dialogs as they are.
     */
    public void refresh() {
	table.clear();
	
	for (Enumeration e =
		 backend.new_replica.elements();
	     e.hasMoreElements(); ) {
	    LDAReplicaItem r = (LDAReplicaItem)e.nextElement();
	    addToList(buildRow(r));
	}
	sortTable();
    }
    
    public void setModified(boolean value) {
	// Overrides the parent's version, so only the local flag changes and the sections panel is not
	// told.
	this.modif = value;
    }
    //////////////////////////////////////////////////////	
    
    /* sorting methods */
    private Vector[] myGetRows() {
	int num_rows;

	num_rows = table.getNumRows();
	Vector[] items = new Vector[num_rows];
	for (int i = 0; i < num_rows; i++)
	    items[i] = table.getRow(i);
	
	return items;
    }
 
    private void sortTable() {
	int num_rows = table.getNumRows();
	int j = 0;

	if (num_rows > 0) {
	    // Copies the rows into TableData and sorts them with column index 2, the host column. The
	    // whole sorted set is then written back in place of the old rows.
	    TableData itemsvec = new TableData(myGetRows());
	    Sort.quickSort(itemsvec, 2);
	    Vector[] items = new Vector[table.getNumRows()];
	    for (Enumeration e = itemsvec.elements(); e.hasMoreElements(); ) {
		items[j++] = (Vector)e.nextElement();
	    }

	    table.clear();
	    table.setRows(items);
	}
	if ( table.getNumRows() > 5 )
	    table.showVerticalScrollbar(true);
    }
    //////////////////////////////////////////////////////
	    




}
