package com.sun.sunds.deja.utilities;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.ContextNotEmptyException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.NotContextException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
* This class implements a tree panel that displays the JNDI hierachy.
* <BR><BR>
* The following properties can be parametered :
* <BR>
* - BROWSER_ENTRY_LIMIT : the maximum number of all entries that JNDITree will handle.<BR>
* - BROWSER_SUBENTRY_LIMIT : the maximum number of immediate children that JNDITree will
* handle for each entry.<BR>
* - BROWSER_LOAD_SUBNODES_TIME_LIMIT : the maximum time allowed in milliseconds for listing
* a nodes' children.<BR>
* - BROWSER_CHECK_NODE_TIME_LIMIT : the maximum time allowed in milliseconds for checking
* if a node is a leaf.<BR>
* <BR>
* The following strings can be customized :
* <BR>
* - STANDARD_BROWSER_UNIQUE_NAME_TAG : when an entry is pasted under a parent entry
* that already contains an entry with the same name, a new name is generated using the following form :
* <BR> "oldname" + "STANDARD_BROWSER_UNIQUE_NAME_TAG" + "id number"<BR>
* For ex : pasting entry called "entry" will give "entry_copy1", "entry_copy2", etc.
* <BR>
* A single click on a node fires an item event, a double click fires an action event.
* <BR>
* - Copy(if canCopy() returns true)) :<BR>
* A ClipboardEntry object built from the current entry is sent to the listeners.
* To perform a copy, a DirContext must be given to allow the access to the entry.
* <BR>
* - Cut :(if canCopy() returns true))<BR>
* We remember the current parent of the current entry, its name and attributes, then delete it.
* <BR>
* - Paste :(if canPaste() returns true)<BR>
* To perform a paste, we must have a valid ClipboardEntry.<BR>
**/
public class JNDITree extends TaskPanel 
        implements ItemSelectable, MouseListener, ClipboardClient, TreeExpansionListener, TreeSelectionListener, NotificationListener, MouseMotionListener {

    /**
    * The tree that is displayed in JTreePanel.
    **/
    private InterJTree tree;

    
    /**
    * The model containing the hierachy that is displayed in JTreePanel.
    **/
    private JNDITreeModel treeModel;
	
    private String strServer;
    
    /**
     * The list of items listeners (single mouse click).
     **/
     private Vector vecItemListeners;


    /**
    * The list of action listeners (double mouse click).
    **/
    private Vector vecActionListeners;
    private Vector vecMouseMotionListeners;

    /**
    * The top of the tree to be displayed.
    **/
    private DirContext ctxRoot;

    /**
    * The name of the top-of the tree.
    **/
    private String strRoot;

	/** The tag that is added to a pasted entry name to make it unique. */
	private String strUniqueNameTag="";
	/** The root entries */
	private String strarrRoots[];
	/** The maximum number of entries that can be displayed on the tree. */
	int nEntryLimit;
	/** The maximum number of immediate children per entry */
	int nSubEntryLimit;
	/** The maximum time in millis used to load the subnodes of a given node.*/
	int nLoadChildrenTimeLimit;
	/** The maximum time in millis used to check if a node is a leaf or not.*/
	int nCheckLeafTimeLimit;

	/** The stored entry from a cut */
	ClipboardEntry clipStoredEntry;
	/** The string containing the stored entry DN to be restored if success */
	String strStoredEntryDN;
	TreePath pathStoredEntryParent;
	
	String strCloseLabel;
	/** If bPasteAsChild is true, then paste will be done under the current DN node.*/
	boolean bPasteAsChild=false;
	
	MessageFrame errorFrame;
	/** This is the error message when a node contain too many subentries.*/
	String strSubEntryLimitExceeded;
	/** This is the error message when the entrylimit is reached in the entire browser.*/
	String strEntryLimitExceeded;
    
    /**
     * Sets up an empty tree panel.
     **/
    public JNDITree() {
	    this(null);
	}

	/**
	 * Sets up an empty tree panel with a specified PropertyHandler.
	 **/
	public JNDITree(PropertyHandler prop) {
		this(prop,null);
	}

	/**
	 * Sets up an empty tree panel with a specified PropertyHandler and DataImporter.
	 **/
	public JNDITree(PropertyHandler prop,DataImporter importer) {
		super(prop,importer);
		vecItemListeners = new Vector();
	    vecActionListeners = new Vector();
	    vecMouseMotionListeners = new Vector();
		// A null strServer means no root label has been set yet, so connect does nothing until
		// populate succeeds.
		strServer=null; //not connected by default.
		ctxRoot=null;
		strRoot=null;
		clipStoredEntry=null;
		strStoredEntryDN=null;
		pathStoredEntryParent=null;
		bPasteAsChild=false;
		
		//Get the limit of entries that will be processed by this object.
		try {
			// Integer.parseInt throws NumberFormatException on a missing (null) or malformed
			// value. A bad value in either property zeroes both limits.
			nEntryLimit=Integer.parseInt(getProperty("BROWSER_ENTRY_LIMIT"));
			nSubEntryLimit=Integer.parseInt(getProperty("BROWSER_SUBENTRY_LIMIT"));
		} catch(NumberFormatException e) {
			nEntryLimit=0;
			nSubEntryLimit=0;
		}
		//Get the time limits for the treemodel.
		try {
			// As above, the two time limits fall back to 0 together.
			nLoadChildrenTimeLimit=Integer.parseInt(getProperty("BROWSER_LOAD_SUBNODES_TIME_LIMIT"));
			nCheckLeafTimeLimit=Integer.parseInt(getProperty("BROWSER_CHECK_NODE_TIME_LIMIT"));
		} catch (NumberFormatException e) {
			nLoadChildrenTimeLimit=0;
			nCheckLeafTimeLimit=0;
		}

		//Get the tag that is added to an entry. it may depend on the underlying database.
		strUniqueNameTag=getResourceBundleString("STANDARD_BROWSER_UNIQUE_NAME_TAG");

	    // The tree starts with an empty model that already carries the configured limits. populate
	    // and deconnect replace it the same way.
	    tree = new InterJTree();
	    
        // Add listener to its self.
	    tree.addMouseListener(this);
		
		//Add the tree listeners.
		tree.addTreeExpansionListener(this);
		tree.addTreeSelectionListener(this);
		
		treeModel = new JNDITreeModel();
	    treeModel.addNotificationListener(this);
	    treeModel.setEntryLimit(nEntryLimit);
		treeModel.setSubEntryLimit(nSubEntryLimit);
	    treeModel.setLoadChildrenTimeLimit(nLoadChildrenTimeLimit);
	    treeModel.setCheckLeafTimeLimit(nCheckLeafTimeLimit);
	    tree.setModel(treeModel);
	    tree.setCellRenderer(new JNDITreeNodeCellRenderer());
	    // Single selection keeps getSelectionPath, cut and paste working on exactly one entry.
	    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		tree.addMouseMotionListener(this);
		tree.addNotificationListener(this);

	    // The scroll pane takes all the panel's space in both directions.
	    GridBagLayout gbag = new GridBagLayout();
	    GridBagConstraints gbcons = new GridBagConstraints();
		gbcons.fill = GridBagConstraints.BOTH;
		gbcons.weighty=1;
		gbcons.weightx=1;
		gbcons.gridwidth = GridBagConstraints.REMAINDER;

		setLayout(gbag);
		
		JScrollPane scpane = new JScrollPane();
	    scpane.getViewport().add(tree);
	    gbag.setConstraints(scpane, gbcons);
	    add(scpane);
		
	}

	public void notified(NotificationEvent e) {
		// Status messages (61) and errors (62) from any source are forwarded. 11 turns the event's
		// argument into a double-click style action event, so the argument must not be null.
		// Events 5 and 6 are forwarded only when they come from the model.
		if (e.getID() == NotificationEvent.STATUS_REPORT) {
			notifyListeners(e);
		} else if (e.getID() == NotificationEvent.ERROR_REPORT) {
			notifyListeners(e);
		} else if (e.getID() == NotificationEvent.VIEW_ENTRY) {
    		fireActionEvent(e.getArgument().toString());
		} else if ((e.getSource() instanceof JNDITreeModel)&&(e.getID() == NotificationEvent.WAIT_CURSOR)) {
			notifyListeners(e);
		} else if ((e.getSource() instanceof JNDITreeModel)&&(e.getID() == NotificationEvent.DEFAULT_CURSOR)) {
			notifyListeners(e);	
		}
	}

	public void valueChanged(TreeSelectionEvent e) {
		// Any selection change makes the next paste go under the selected entry. Copy, paste and
		// restore reset this to false, and cut sets it to true.
		bPasteAsChild=true;
	}

    /**
	 * Populates the tree. This method reads the current DirContext and populate
	 * the tree from the specified root.
	 **/
	public boolean populate(String strroot) {
		// setCurrentDirContext must have been called first. The model is rebuilt from scratch with
		// the same limits, and strroot becomes the label of the root node and the value that
		// connect reuses.
		DirContext rootctx=getCurrentDirContext();
		if ((rootctx != null)&&(strroot!=null)) {
			treeModel = new JNDITreeModel(rootctx,strroot);
            treeModel.addNotificationListener(this);
            treeModel.setEntryLimit(nEntryLimit);
			treeModel.setSubEntryLimit(nSubEntryLimit);
            treeModel.setLoadChildrenTimeLimit(nLoadChildrenTimeLimit);
            treeModel.setCheckLeafTimeLimit(nCheckLeafTimeLimit);
			tree.setModel(treeModel);
			tree.setCellRenderer(new JNDITreeNodeCellRenderer(ctxRoot, getDataImporter()));
			strServer=strroot;
			validate();
			return true;
		}
		return false;
	}
	
	public void deconnect() {
		// strServer is kept, so connect can later repopulate under the same root label.
		treeModel = new JNDITreeModel();
        treeModel.addNotificationListener(this);
        treeModel.setEntryLimit(nEntryLimit);
		treeModel.setSubEntryLimit(nSubEntryLimit);
        treeModel.setLoadChildrenTimeLimit(nLoadChildrenTimeLimit);
        treeModel.setCheckLeafTimeLimit(nCheckLeafTimeLimit);
		tree.setModel(treeModel);
		tree.setCellRenderer(new JNDITreeNodeCellRenderer());
	}
	
	public void connect() {
		// This does nothing if populate was never successful, because strServer is still null.
		populate(strServer);
	}
	
	public boolean databaseEmpty() {
		// The model is created in the constructor and never set to null, so this normally
		// delegates to it.
		if (treeModel!=null)
			return treeModel.databaseEmpty();
		return false;
	}
	
    /**
     * Adds a node to the current parent.
     **/
    public void entryAdded(String strParentDN,String strEntryDN) {
		// A parent DN equal to the entry DN marks a top-level entry, which is added under the root
		// node. strParentDN must not be null.
		if (strParentDN.equals(strEntryDN))
			entryAdded(getPathForDN(strServer),strEntryDN);
		else
			entryAdded(getPathForDN(strParentDN),strEntryDN);
    }
	public void entryAdded(TreePath path,String child) {
    	treeModel.entryAdded(path,child);
    }

    /**
     * Removes a node to the current parent.
     **/
    public void entryRemoved(String strParentDN,String strEntryDN) {
		// A null parent is ignored.
		if (strParentDN==null)
			return;
		if (strParentDN.equals(strEntryDN)) {
			entryRemoved(getPathForDN(strServer),strEntryDN);
		} else {
			TreePath pathparent = getPathForDN(strParentDN);
			entryRemoved(pathparent,strEntryDN);
		}
    }
    public void entryRemoved(TreePath pathParent,String strEntryDN) {
    	// A parent not shown in the tree is ignored, so the model is only told about visible
    	// nodes.
    	if (pathParent==null) {
			//the entry doesn't belong to the tree.
			return;
		}
		treeModel.entryRemoved(pathParent,strEntryDN);
    }

	/**
	 * Replaces an entry by its new name that has the same parent entry.
	 **/
	public void entryRenamed(String strParentDN,String strEntryName) {
		// An empty parent DN means the entry hangs directly under the root node.
		if (strParentDN.equals("")) {
			entryRenamed(getPathForDN(strServer),strEntryName);
		} else {
			TreePath pathparent = getPathForDN(strParentDN);
			entryRenamed(pathparent,strEntryName);
		}
    }
	
    public void entryRenamed(TreePath path,String strEntryName) {
    	// A null path means the parent is not shown, and the rename is ignored.
    	if (path==null) {
			return;
		}
		treeModel.entryRenamed(path,strEntryName);
    }

	/**
	* Returns the selected DN.
	**/
	public String getSelectedDN() {
		// Unlike getSelectedDNOnly, this also returns the root node's label.
		TreePath curpath = tree.getSelectionPath();
		if (curpath!=null) {
			Object o = curpath.getLastPathComponent();
			if (o!=null)
				return o.toString();
			return null;
		}
		return null;
	}

	/**
	* Returns the selected DN, or null if the root node is selected.
	**/
	public String getSelectedDNOnly() {
		TreePath curpath = tree.getSelectionPath();
		// A path count of 1 is the root node alone, which is excluded here.
		if ((curpath!=null)&&(curpath.getPathCount()>1)) {
			Object o = curpath.getLastPathComponent();
			if (o!=null)
				return o.toString();
		}
		return null;
	}
	
	/** Sets the current selected DN.
	* The DN is seleted only if it's visible.
	**/
	public void setSelectedDN(String dn) {
		// Nothing changes when the DN is not found in the tree.
		TreePath path = getPathForDN(dn);
		if (path!=null) {
			tree.setSelectionPath(path);
			tree.scrollRowToVisible(tree.getRowForPath(path));
		}
	}

	public void setSelectedPath(TreePath tp){
		if(tp == null) return;
		tree.setSelectionPath(tp);
		tree.scrollRowToVisible(tree.getRowForPath(tp));
	}

	/**
	* The node is scrolled up or down to adjust the dn.
	**/
	public void scrollToDN(String dn) {
		TreePath path = getPathForDN(dn);
		if (path!=null)
			tree.scrollRowToVisible(tree.getRowForPath(path));
	}

	/**
	* The selected node is scrolled up or down to adjust the dn.
	**/
	public void scrollToSelectedDN() {
		TreePath path = tree.getSelectionPath();
		tree.scrollRowToVisible(tree.getRowForPath(path));
	}

	public void reloadSubtree(String dn) {
		// The subtree is collapsed before its children are reloaded.
		tree.collapsePath(getPathForDN(dn));
		treeModel.reloadSubtree(getPathForDN(dn));
	}

	/**
	 * Returns the treepath for an entry DN, or null if the dn is not displayed in InterJTree.
	 **/
	public TreePath getPathForDN(String dn) {

		//Retrieve the path.
		Vector vpath = new Vector();
        Object parent = treeModel.getRoot();
        String objpath;
        int i;
        int ichild;
        boolean bfound = false;
		boolean bvisible = false;

        if (parent == null) return null;
        if ((parent.toString()).equals(dn)) {
        	// The dn parameter is the name of the root item
            vpath.addElement(parent.toString());
            bfound=true;
            bvisible=true;
        } else {
	        ichild = 0;
            objpath = parent.toString();
            // The walk goes down one level at a time. A child whose DN matches ends the search. A
            // child that is an ancestor of dn becomes the new parent, and the scan restarts at
            // index 0 under it. Any other child is skipped. For example, with root "Directory", dn
            // "ou=People,o=xyz,c=us" gives the path [Directory, o=xyz,c=us, ou=People,o=xyz,c=us].
            while (!bfound && (ichild < treeModel.getChildCount(objpath))) {
                // Check if the child is the dn argument or one of its ancestors
                 Object child = treeModel.getChild(objpath, ichild);
                 String childdn = child.toString();
                 if (childdn != null) {
                 	if (TaskPanel.compareDN(ctxRoot,childdn, dn)) {
                 		vpath.addElement(objpath);
                 		vpath.addElement(childdn);
                 		bfound = true;
                 		bvisible = true;
                 	} else if (treeModel.isAncestor(childdn, dn)) {
                 		vpath.addElement(objpath);
						parent = child;
                 		objpath = parent.toString();
                 		ichild = 0;
						// The child is ansestor of the dn parameter
                 	} else {
                 		ichild++;
                 	}
                 }
            } // while
		}
		// If no child matches or is an ancestor, the partial descent is dropped and null is
		// returned. The path components are the node strings, not the model's node objects.
		if (bvisible) {
			Object path[] =  new Object[vpath.size()];
            for (i=0;i<path.length;++i)
            	path[i]=vpath.elementAt(i);
			return new TreePath(path);
		}
			return null;
	}

	/**
	* Retrieves the parent path to a given DN visible in the tree.
	**/
	public TreePath getParentPathForDN(String dn) {
		//the path is null if dn not in the tree.
		TreePath pathchild = getPathForDN(dn);
		if (pathchild!=null) {
			// The root alone has no parent path, so this returns null.
			if (pathchild.getPathCount()>1) {
				Object path[] =  new Object[pathchild.getPathCount()-1];
				for (int i=0;i<path.length;++i)
					path[i]=pathchild.getPathComponent(i);
				return new TreePath(path);
			} else {
				return null;
			}
		} else {
			return null;
		}
	}


	/**
	 * Every expansion is reported to listeners as code 6.
	 */
	public void treeExpanded(TreeExpansionEvent e) {
		notifyListeners(new NotificationEvent(this, NotificationEvent.DEFAULT_CURSOR));
	}

	public void treeCollapsed(TreeExpansionEvent e) {
		// Collapsing the root node is undone at once, so the top level always stays visible.
		if (e.getPath().getLastPathComponent().toString().equals(strServer)) {
			//Server node should allways be expanded
			tree.expandPath(e.getPath());			
		}
	}

    public void update(String strDN) {
        // The children are reloaded in the model, then the tree is told to repaint.
        treeModel.loadChildren(strDN);
		tree.treeDidChange();
    }

	/**
	 * Restores a deleted entry. The restore function is allowed only when a cut
	 * has been done. The clipboard is not used during the restore function.
	 **/
	public void processRestore() {
		// A restore needs the stored entry, its full DN and a context. It recreates the entry with
		// the attributes captured at cut time, under the parent path recorded then.
		if ((clipStoredEntry!=null)&&(strStoredEntryDN!=null)&&(ctxRoot!=null)) {
		    try { //Recreate the stored entry.
				ctxRoot.createSubcontext(strStoredEntryDN,clipStoredEntry.getAttributes());
				//Update the tree.
				entryAdded(pathStoredEntryParent,strStoredEntryDN);
				setSelectedDN(strStoredEntryDN);
				bPasteAsChild=false;
				Object arr[] = {strStoredEntryDN};
				String strstatus = MessageFormat.format(getResourceBundleString("STANDARD_BROWSER_STATUS_ENTRY_RESTORED"), arr);
				notifyListeners(new NotificationEvent(this,NotificationEvent.STATUS_REPORT,strstatus));
				//Reinit the stored informations
				strStoredEntryDN=null;
				clipStoredEntry=null;
		    } catch (NamingException ne) {
				String strerrstatus;
				if (ne.getMessage()!=null) {
                	Object arr[] = {ne.getMessage()};
					strerrstatus = MessageFormat.format(getResourceBundleString("STANDARD_BROWSER_ERROR_RESTORE_ARG"), arr);
				} else
					strerrstatus = getResourceBundleString("STANDARD_BROWSER_ERROR_RESTORE");
					
		 		notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strerrstatus));
			}
		} else if ((clipStoredEntry == null)||(strStoredEntryDN == null)) {
				//No entry stored in the buffer
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_BROWSER_ERROR_RESTORE_BUFFER_EMPTY")));
		}
			
	}

	/**
	 * Performs a cut : the current selected entry is copied and stored for a further restore.
	 * Then the entry is deleted from the DirContext.
	 * The tree is updated and the row above the deleted entry is selected.
	 */
	public void processCut() {
		String strselect = getSelectedDN();
		// The row is read before the entry leaves the tree, so the row above it can be selected
		// afterwards.
		int rowselect=tree.getRowForPath(tree.getSelectionPath());

		// The copy must happen before the delete, because the attributes and the parent path can
		// only be read while the entry still exists. Passing true keeps the entry and its DN for
		// processRestore.
		ClipboardEntry prevstored=clipStoredEntry;
		processCopy(true,strselect);
		// The entry is only deleted when a new copy of it was stored.
		if (clipStoredEntry==prevstored) return;
		
		//Proceed to the deletion
		if ((ctxRoot!=null)&&(strselect!=null)) {
			try {
				//Perform the delete
		 		ctxRoot.destroySubcontext(strselect);
				//Update the status.
				Object arr[] = {strselect};
				String strstatus = MessageFormat.format(getResourceBundleString("STANDARD_BROWSER_STATUS_ENTRY_CUT"), arr);
				notifyListeners(new NotificationEvent(this,NotificationEvent.STATUS_REPORT,strstatus));
				//Update the tree.
				TreePath parent = getParentPathForDN(strselect);
				if (parent!=null)
					entryRemoved(parent,strselect);
				// This is set after removal, so a following paste goes under the newly selected
				// row.
				bPasteAsChild=true;
				if (rowselect<0) return;
				//Select the row above the deleted entry.
				tree.setSelectionInterval(rowselect-1,rowselect-1);
			} catch (NoPermissionException npe) {
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_DELETE_ERROR_NO_PERMISSION")));
			} catch (ContextNotEmptyException ce) {
				// destroySubcontext refuses entries that have children, so only leaf entries can
				// be cut.
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_DELETE_ERROR_INNER_NODE")));
			} catch (NameNotFoundException nfe) {
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_DELETE_ERROR")));
			} catch (NotContextException nce) {
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_DELETE_ERROR")));
			} catch (NamingException e) {
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_DELETE_ERROR")));
			}    	
		}
	}

	/* Performs a copy of the selected entry's name and attributes.
	 */
	public void processCopy() {
		processCopy(false,"");
	}
	
	/* Performs a copy of the selected entry's name and attributes.
	 * If the argument <I>bstorecopy</I> is set to true, then the current selected entry
	 * is stored into a safe buffer for a further restore.
	 */
	public void processCopy(boolean bstorecopy,String strentrydn) {
		// The entry is read from the current selection, not from strentrydn. strentrydn only names
		// what is stored for a restore and is "" for a plain copy.
		ClipboardEntry cent = createClipboardEntry(getSelectedDN());
		if ((cent!=null)&&(bstorecopy)) {
			//Store the entry and its entrydn for a further restore.
			clipStoredEntry=cent;
			strStoredEntryDN=strentrydn;
			pathStoredEntryParent=getParentPathForDN(strentrydn);
		}
		// Listeners get code 22 even when the entry could not be read, in which case the argument
		// is null.
		notifyListeners(new NotificationEvent(this,NotificationEvent.SET_CLIPBOARD_CONTENTS,cent));
		bPasteAsChild=false;
		return;
	}

	/* Notifies the listeners that a paste is requested; the entry to paste
	   is then passed to the paste(Object o) method.
	*/
	public void processPaste() {
		// The panel passes itself, so the listener can call back paste(Object) with its clipboard
		// content.
		notifyListeners(new NotificationEvent(this,NotificationEvent.GET_CLIPBOARD_CONTENTS,this));
	}

	/* Returns a ClipboardEntry built from the selected entry's name and attributes.
	 * The return object is of the same kind as the one in paste(Object o).
	 */
	public Object copy() {
		return createClipboardEntry(getSelectedDN());
	}

	/* Define a paste operation. If o is a ClipboardEntry, a new entry is created,
	   named with the name field of the received argument and
	   containing the received object's Attributes.
	   The parent of the entry to be created is the selected entry, or its parent
	   entry when the paste is not done as a child. If an entry with the same name
	   already exists, a tag and a number are added to grant the entries' uniqueness. Example:
	   ou=people, cn=entry copied and pasted under ou=people give :
	   ou=people, cn=entry, cn=entry_copy1, cn=entry_copy2, etc.
	*/
	public void paste(Object o) {
		String currentdnconstraint;
		String currentselect = getSelectedDN();
		// The target parent is the selected entry itself when the paste is a child paste or when a
		// naming context root is selected. Otherwise it is the selection's parent, so the pasted
		// entry becomes a sibling.
		if (bPasteAsChild||isContextRoot(currentselect))
			currentdnconstraint=currentselect;
		else
			currentdnconstraint = TaskPanel.getParentDN(ctxRoot,currentselect);
		String currentdn;
		boolean bsearching=true;
		int itag=1;

		//No referral handling by default.
		if (ctxRoot!=null) {
			try {
				//Remove any referral handler
				ctxRoot.addToEnvironment("java.naming.referral","throw");
			} catch (NamingException e) {
				//The referral constraint cannot be added.
				//we simple don't consider the error and continue the process to avoid
				//many complications.
			}
		}

		if ((o instanceof ClipboardEntry) && (currentdnconstraint != null)) {
			Attributes attent = ((ClipboardEntry)o).getAttributes();
			String strentryname = ((ClipboardEntry)o).getName();
			currentdn=TaskPanel.concatEntryName(currentdnconstraint, strentryname);
			//Search a free name : in the current context, create a new entry using the current attributes.

			while (bsearching) {
				try {
					ctxRoot.lookup(currentdn);
					//The entry with that name exists : search for the first free available name.
					currentdn = TaskPanel.concatEntryName(currentdnconstraint, strentryname+strUniqueNameTag+itag);
					itag++;
				} catch (NamingException ne) {
					//The lookup failed : cannot find this object or a subentry object
					//So add the current DN
					bsearching=false;
				}
			}

			try {
				// The parent path is resolved before the entry is created, while the tree still
				// shows the parent as it was.
				TreePath parentpath = getPathForDN(currentdnconstraint);
				//Create the entry in the current Dir Context.
		 		ctxRoot.createSubcontext(currentdn,attent);
				//Update the tree.
		 		entryAdded(parentpath,currentdn);
				//Set the selection to the new entry.
				setSelectedDN(currentdn);
				bPasteAsChild=false;

				Object arr[] = {currentdn};
				String strstatus = MessageFormat.format(getResourceBundleString("STANDARD_BROWSER_STATUS_ENTRY_PASTED"), arr);
				notifyListeners(new NotificationEvent(this,NotificationEvent.STATUS_REPORT,strstatus));

		    } catch (NoPermissionException npe) {
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_BROWSER_ERROR_PASTE_NO_PERMISSON")));
			} catch (NamingException ne) {
				String strerrstatus;
				if (ne.getMessage()!=null) {
                	Object arr[] = {ne.getMessage()};
					strerrstatus = MessageFormat.format(getResourceBundleString("STANDARD_BROWSER_ERROR_ARG"), arr);
				} else
					strerrstatus = getResourceBundleString("STANDARD_BROWSER_ERROR");
					
		 		notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strerrstatus));
		    } 	
		}
	}
	
	/** A dn equals a naming context root in a case insensitive mode.*/
	private boolean isContextRoot(String dn) {
		// The naming context roots are fetched once and cached. A later call to
		// setCurrentDirContext does not refresh them. A null dn never matches.
		if (strarrRoots==null) strarrRoots=TaskPanel.getNamingContextRoots(ctxRoot);
		for (int i=0;i<strarrRoots.length;++i) {
			if (strarrRoots[i].equalsIgnoreCase(dn)) return true;
		}
		return false;
	}

	public boolean canPaste() {
		return true;
	}

	public boolean canCopy() {
		return true;
	}
    
    private ClipboardEntry createClipboardEntry(String strEntryDN) {
        if (strEntryDN != null) {
            try {
                // Any naming failure, or an object that is not a DirContext, yields null. The name
                // kept is the last component of the parsed DN, together with all of the entry's
                // attributes.
                Object oentry = ctxRoot.lookup(strEntryDN);
                //Build a ClipboardEntry object for this entry.
                if (oentry instanceof DirContext) {
                    Attributes attr = ((DirContext)oentry).getAttributes("");
                    Name nm = ctxRoot.getNameParser("").parse(strEntryDN);
                    String strName = nm.get(nm.size()-1);
                    //Encapsulate the last name component and the attributes in a clipboardentry
                    ClipboardEntry clipentry = new ClipboardEntry(strName, attr);
                	return clipentry;
                }
            } 
			//catch any naming exception, and exit this method.
			catch (NamingException ne) {
            }
        }
        return null;
    }

	public DirContext getSelectedContext() {
		TreePath path = tree.getSelectionPath();
		if (ctxRoot != null && path != null) {
			try {
				return (DirContext)ctxRoot.lookup(path.getLastPathComponent().toString());
			} catch (NamingException ne) {return null;}
		} else return null;
	}

    /**
     * Gets the context this tree is displaying.
     **/
    public DirContext getCurrentDirContext() {
        return ctxRoot;
    }

    /**
     * Gets the tree root
     **/
    public String getCurrentDirContextDN() {
        return strRoot;
    }

    /**
     * Sets the context and its root.
     **/
    public void setCurrentDirContext(DirContext ctx, String strDN) {
        // Only the fields are set. The tree is not rebuilt until populate is called.
        ctxRoot = ctx;
	    strRoot = strDN;
    }
    
    /**
     * Adds an item listener (simple mouse click).
     **/
    public void addItemListener(ItemListener l) {
	    // this is the single mouse click for the tree.
        vecItemListeners.addElement(l);
    }
    
    /**
     * Removes an item listener.
     **/
    public void removeItemListener(ItemListener l) {
	    vecItemListeners.removeElement(l);
    }

	 /**
	  * This always returns one element, which is null when nothing is selected.
	  */
	 public Object[] getSelectedObjects() {
	     return new Object[]{getSelectedDN()};
	 }

	
    /**
     * Adds an action listener (double mouse click).
     **/
    public void addActionListener(ActionListener l) {
	    // this is the double mouse click for the tree.
    	vecActionListeners.addElement(l);
    }

    /**
     * Removes an action listener.
     **/
    public void removeActionListener(ActionListener l) {
	    vecActionListeners.removeElement(l);
    }

    /**
     * Fires an item event.
    **/
    
    private void fireItemEvent(String strst) {
        Vector curlisteners;
	    // Listeners are called on a snapshot of the list, so a listener that adds or removes
	    // listeners does not change the current dispatch.
	    synchronized(this) {
	        curlisteners = (Vector)vecItemListeners.clone();
	    }

	    int j=0;
	    while (j < curlisteners.size()) {
            ((ItemListener)curlisteners.elementAt(j)).itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,strst,ItemEvent.SELECTED));
	        j++;
	    }
	}

    /**
     * Fires an action event.
    **/
    private void fireActionEvent(String strst) {
        Vector curlisteners;
	    // The same snapshot rule applies to action listeners.
	    synchronized(this) {
	        curlisteners = (Vector)vecActionListeners.clone();
	    }

	    int j=0;
	    while (j < curlisteners.size()) {
            ((ActionListener)curlisteners.elementAt(j)).actionPerformed(new ActionEvent(this,ActionEvent.ACTION_PERFORMED,strst));
	        j++;
	    }
	}

	public void mouseMoved(MouseEvent e) {
		// Only moves over the tree are reported, as code 7.
		if (e.getSource()==tree)
			notifyListeners(new NotificationEvent(this, NotificationEvent.MOUSE_INSIDE));
    }
	
	public void mouseDragged(MouseEvent e) {}

  /**
   * A single click on a node fires an item event and a double click fires an action
   * event, both carrying the DN of the clicked node.
   **/
   	public void mouseClicked(MouseEvent event) {
		int parentrow = tree.getRowForLocation(event.getX(), event.getY());
        TreePath parentpath = tree.getPathForLocation(event.getX(), event.getY());
        // Row -1 means the click was outside any node. A double click fires an item event on its
        // first click and an action event on its second. Triple or later clicks are ignored.
        if (parentrow != -1) {
        	if (event.getClickCount() == 1) {
				if (parentpath.getLastPathComponent() != null) {
					fireItemEvent(parentpath.getLastPathComponent().toString());
				}
			} else if (event.getClickCount() == 2) {
			// double mouse click
	            if (parentpath.getLastPathComponent() != null)
	                fireActionEvent(parentpath.getLastPathComponent().toString());
        	}
		}
	}

	public void mouseEntered(MouseEvent event) {
	}

	public void mouseExited(MouseEvent event) {
	}

	public void mousePressed(MouseEvent event) {
	}

	public void mouseReleased(MouseEvent event) {
	}
	
	public static void main(String args[]) {
		Frame appframe = new Frame("Test JNDI tree");
		appframe.setSize(500,300);
		appframe.setLayout(new BorderLayout());
		JNDITree jndibrows = new JNDITree();

			Hashtable env = new Properties();
			env.put("java.naming.provider.url", "ldap://directory.example:389");
			env.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
			env.put("java.naming.ldap.version", "3");
			try {
			InitialDirContext jndictx = new InitialDirContext(env);
			jndibrows.setCurrentDirContext(jndictx,"o=xyz,c=us");
			// The argument is only the label of the root node. The context DN comes from
			// setCurrentDirContext.
			jndibrows.populate("Directory");
			jndibrows.setSelectedDN("CN=Sample User,OU=People,OU=ORG1,O=xyz,C=us");
			} catch (NamingException ex) {ex.printStackTrace();};

		appframe.add("Center",jndibrows);
		appframe.setVisible(true);
	}

}
