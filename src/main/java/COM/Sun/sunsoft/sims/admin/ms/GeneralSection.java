/*
 * Builds a read-only property page for a message store, split into two flip cards: a table of file
 * system statistics per partition and a column of label and value pairs for the owner, host, file
 * system type, store root paths and initialize interval. The constructor takes the resource
 * bundle, fonts and managed object from the owning property book and lays out both cards with
 * empty value labels. resetSection then reads each value from the managed object into its label
 * and calls fileSystemStats to rebuild the table. Because values are only displayed, the apply,
 * save, restore and logout hooks do nothing and isModified always returns false.
 */
package COM.Sun.sunsoft.sims.admin.ms;

import COM.Sun.sunsoft.sims.admin.AdminException;
import COM.Sun.sunsoft.sims.admin.Catalog;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.FlipCard;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Each value label below is created empty in the constructor and only gets text when resetSection
 * runs.
 */
class GeneralSection extends PropertySection {
	private Label storeOwner;		// message store owner
	private Label dataRoot;			// message store data root
	private Label indexRoot;		// message store index root
	private Label userRoot;			// message store user root
 	private Label adminRoot;		// message store admin root 
	private Label hashRoot;			// message store hash root
        private Label sharedRoot;		// message store shared root
	private Label storeHost;		// message store host
	private Label initInterval;		// message store initialize interval
	private Label fileSystem_;		// file system type
	
	private boolean editable = false;
	private FlipCard flipper = new FlipCard();
	private Catalog catalog;
	private MSConfPropertyBook book;
	private MSManagedObject messageStoreManagedObject;
	/**
	 * Holds the rows last returned by getPartitionInfo; fileSystemStats reads its first
	 * PARTITION_COUNT entries.
	 */
	private Vector tableDataVector[];

	private Table statTable;
	private InsetPanel storeUsage, fixedConfiguration;
	/**
	 * Number of table rows filled by fileSystemStats, one per partition; the partition info must
	 * hold at least this many vectors.
	 */
	private final static int PARTITION_COUNT=6;
	/**
	 * Number of visible columns (Path, Device, Mounted On, Size), which matches the length of
	 * pIdx.
	 */
	private final static int FIELD_COUNT=4;
	/**
	 * Maps each table column to an element of a partition vector: column 0 takes element 0, column
	 * 1 element 1, column 2 element 3 and column 3 element 5. Elements 2 and 4 are not shown, and
	 * each vector needs at least six elements.
	 */
	private static int pIdx[]={0,1,3,5};
	private TextField[] fields;

	/**
	 * Layout only. No values are fetched here, so the labels stay blank and the table stays empty
	 * until resetSection is called.
	 */
	public GeneralSection(MSConfPropertyBook pb) {
             GridLayout layout;
             Label label;
	     book = pb;
	     catalog = pb.catalog;
  	     Font labelFont = pb.labelFont;
	     
	     messageStoreManagedObject  = pb.messageStoreManagedObject;

	     ResourceBundle msResource = book.msResource;
		// fileSystem usage card
		storeUsage = new InsetPanel();
		storeUsage.setInsets(new Insets(10,0,10,5));
	    	layout = new GridLayout(2, 1);
	        layout.setVgap(10);
		storeUsage.setLayout(layout);
		
              	statTable = new Table(PARTITION_COUNT);
	       	statTable.headerArea().setBackground(Context.getColorProperty("headerBackground"));
	       	statTable.headerArea().setForeground(Context.getColorProperty("headerForeground"));
	       	statTable.viewportArea().setBackground(Color.white);
	       	statTable.viewportArea().setForeground(Color.black);
	       	statTable.setHeaderFont(Context.getFontProperty("labelFont"));
	       	statTable.setColumnsResizable(false);
		statTable.clear();
		// The column count and widths must be set after clear() so the four labelled columns match
		// the four values per row that fileSystemStats adds.
		statTable.setNumColumns(FIELD_COUNT);
		statTable.setColumnLabel(0, msResource.getString("Path"));
		statTable.setColumnWidthInChars(0, 25);
		statTable.setColumnLabel(1, msResource.getString("Device"));
		statTable.setColumnWidthInChars(1, 16);
		statTable.setColumnLabel(2, msResource.getString("Mounted On"));
		statTable.setColumnWidthInChars(2, 10);
		statTable.setColumnLabel(3, msResource.getString("Size"));
		statTable.setColumnWidthInChars(3, 10);
		statTable.showColumnDividers(true);
		statTable.setHeaderFont(labelFont);
	       	statTable.setColumnsResizable(true);
	       	statTable.headerArea().setBackground(Context.getColorProperty("headerBackground"));
	       	statTable.headerArea().setForeground(Context.getColorProperty("headerForeground"));
	       	statTable.viewportArea().setBackground(Color.white);
	       	statTable.viewportArea().setForeground(Color.black);

               storeUsage.add(statTable);

               fixedConfiguration = new InsetPanel();
               fixedConfiguration.setInsets(new Insets(10,0,10,5));
               fixedConfiguration.setLayout(new FieldLayout());
               
               // The first card shows the statistics table and the second shows the store paths,
               // each titled from the resource bundle.
               flipper.addCard(storeUsage, msResource.getString("fsStatistics"));
               flipper.addCard(fixedConfiguration, msResource.getString("storePaths"));
               
               setLayout(new BorderLayout());
               add("Center", flipper);
		
		editable = book.getEditableState();
               
		// Each entry is added to the FieldLayout panel as a "Label" component followed by its
		// "Field" value label, keeping the pairs in step.
		label = new Label(msResource.getString("msOwner"));
		label.setFont(labelFont);
		fixedConfiguration.add("Label", label);
		storeOwner = new Label();
		fixedConfiguration.add("Field", storeOwner);
    
		label = new Label(msResource.getString("msHostName"));
		label.setFont(labelFont);
		fixedConfiguration.add("Label", label);
		storeHost = new Label();
		fixedConfiguration.add("Field", storeHost);
		
		//add the file system here
		label = new Label(msResource.getString("FileSystem"));
		label.setFont(labelFont);
		fixedConfiguration.add("Label", label);
		fileSystem_ = new Label();
		fixedConfiguration.add("Field", fileSystem_);
		
		label = new Label(msResource.getString("userRoot"));
		label.setFont(labelFont);
		userRoot = new Label();
		fixedConfiguration.add("Label", label);
		fixedConfiguration.add("Field", userRoot);
		
		label = new Label(msResource.getString("sharedRoot"));
		label.setFont(labelFont);
		sharedRoot = new Label();
		fixedConfiguration.add("Label", label);
		fixedConfiguration.add("Field", sharedRoot);
		
		label = new Label(msResource.getString("DataRoot"));
		label.setFont(labelFont);
		dataRoot = new Label();
		fixedConfiguration.add("Label", label);
		fixedConfiguration.add("Field", dataRoot);

		label = new Label(msResource.getString("indexRoot"));
		label.setFont(labelFont);
		indexRoot = new Label();
		fixedConfiguration.add("Label", label);
		fixedConfiguration.add("Field", indexRoot);
		
	   	label = new Label(msResource.getString("hashRoot"));
		label.setFont(labelFont);
		hashRoot = new Label();
		fixedConfiguration.add("Label", label);
		fixedConfiguration.add("Field", hashRoot);
		
		label = new Label(msResource.getString("adminRoot"));
		label.setFont(labelFont);
		adminRoot = new Label();
		fixedConfiguration.add("Label", label);
		fixedConfiguration.add("Field", adminRoot);
		
		label = new Label(msResource.getString("initializeInterval"));
		label.setFont(labelFont);
		initInterval = new Label();
		fixedConfiguration.add("Label", label);
		fixedConfiguration.add("Field", initInterval);
		
		return;
	 } 

    /**
     * Fetches every displayed value from the managed object and then refreshes the partition
     * table. A failing remote call stops the method, leaving any labels not yet reached with their
     * old text.
     */
    public void resetSection() throws MSException, RemoteException {
		
		storeOwner.setText(messageStoreManagedObject.getOwner());
		dataRoot.setText(messageStoreManagedObject.getDataRoot());
		indexRoot.setText(messageStoreManagedObject.getIndexRoot());
		userRoot.setText(messageStoreManagedObject.getUserRoot());
		adminRoot.setText(messageStoreManagedObject.getAdmRoot());
		hashRoot.setText(messageStoreManagedObject.getHashRoot());
                sharedRoot.setText(messageStoreManagedObject.getSharedRoot());		
		storeHost.setText(messageStoreManagedObject.getStoreHost());
        	// The interval comes back as an int and is shown as text, so 30 becomes "30".
        	initInterval.setText(new Integer(messageStoreManagedObject.getInitInterval()).toString());
        	fileSystem_.setText(messageStoreManagedObject.getFileSystemType());
		
		fileSystemStats();         
	}

	/**
	 * Nothing is written back because every value on this page is a read-only label.
	 */
	public void applySection() throws MSException, RemoteException {
	}
	
	/**
	 * Rebuilds the statistics table from getPartitionInfo. It shows a wait cursor while the rows
	 * are added and restores the default cursor afterwards.
	 */
	private void fileSystemStats() throws RemoteException {
		
		tableDataVector = messageStoreManagedObject.getPartitionInfo();
		Cursor curr = new Cursor(Cursor.WAIT_CURSOR);
		statTable.setCursor(curr);
		statTable.clear();
	
		for (int i=0; i < PARTITION_COUNT; i++) {			// one vector row for each partition
			Vector v = tableDataVector[i];
			
		 	Vector vectorToAdd = new Vector();
			for( int j=0;j<pIdx.length;j++) {
	 			// Each selected element is cast to String, so the partition vectors must hold
	 			// strings at the indexes listed in pIdx.
	 			vectorToAdd.addElement((String) v.elementAt(pIdx[j]));
			}
			statTable.addRow(vectorToAdd);
        	}
		curr = new Cursor(Cursor.DEFAULT_CURSOR);
		statTable.setCursor(curr);
		return;
     	} 

     	/**
     	 * Always returns false because nothing on this page can be edited.
     	 */
     	public boolean isModified() {
        	return false;
     	}
	
	public void logout() {
	}

	public void saveState() throws AdminException {
	}
     
     	public void restoreState() throws AdminException {
	}
}
