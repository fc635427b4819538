package com.sun.sunds.deja.utilities;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.CompositeName;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.TimeLimitExceededException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
*The standard implementation of the TreeModel interface.  This implementation
*displays all accessible naming contexts of the server as the children of
*the root, and the entries beneath them as their subtrees.  This model
*assumes that all naming contexts and their children are reachable through
*the same root context.
*
*@see TreeModel
*/
public class JNDITreeModel implements TreeModel {

	/**
	*When paired with the keys in hashNodes, signifies that the name of a node
	*is the name of a leaf node (no children).
	*/
    public static final String LEAF_NODE = "__LEAF_NODE";
	
	/**
	*When paired with the keys in hashNodes, signifies that the name of a node
	*has children.
	*/
    public static final String INNER_NODE = "__INNER_NODE";
	
	/**
	*This hashtable hold the children of each node we have expanded (calculated
	*their child nodes).  The keys of this hashtable are the names of the nodes
	*which we have expanded.
	*/
    Hashtable hashNodes;
	
	/**
	*Contains a list of TreeModelListeners connected to this model.
	*/
    Vector vecTreeModelListeners;
	
	/**
	*Used to interface with the underlying directory server.
	*/
    DirContext ctxRoot;
	
	/**
	*Contains the name of the server in ctxRoot.  Or, in the case of a
	*disconnected tree, an empty root.
	*/
    String strServerName;
	
	/**
	*Contains the string that should be displayed in the tree if this model
	*is disconnected from a directory.
	*/
    String strDisconnect;
	
	/**
	*Provides a way of retrieving the atomic name parts in a fully qualified
	*name.
	*/
    NameParser nameParser; 
    
    /** Constructor that creates a disconnected JNDITreeModel */
    public JNDITreeModel() {
		// Passing a null context makes the model disconnected. The root becomes the localized
		// disconnected text and is stored as a leaf.
		this(null, null);
    }
    
	/**
	*The primary constructor for this model.
	*@param ctxRoot The root of the context that this model will represent.  For
	*	this model to be usable, it should correspond to the name strServerName.
	*	If the context is null, then this model will be disconnected.
	*@param strServerName The name that should be displayed as the root of
	*	this tree.  If ctxRoot is null, then this value is replaced by the
	*	disconnected string.
	*/    
    public JNDITreeModel(DirContext ctxRoot, String strServerName) {

		// Field initializers such as bundle and vecNotificationListeners have already run when
		// this body starts, so loadChildren can use them here. No listener can be registered yet,
		// so events fired during construction reach no one.
		this.ctxRoot = ctxRoot;
		this.strServerName = strServerName;
		vecTreeModelListeners = new Vector();	
		hashNodes = new Hashtable();
		
		if (this.ctxRoot != null) {
			// The root is expanded eagerly, while the limits are still 0. The root branch of
			// loadChildren reads no entry limit, and a SearchControls time limit of 0 means no
			// limit.
			loadChildren(this.strServerName);
			try {
				// The empty name asks for the parser of the root context itself. Without a parser,
				// isAncestor answers true only for the server root.
				nameParser = this.ctxRoot.getNameParser("");
			}
			catch (NamingException ne) {
				nameParser = null;
			}
		}
		else {
			//disconnected
			this.strServerName = bundle.getString("STANDARD_BROWSER_DISCONNECTED");
			// With no context, loadChildren only stores LEAF_NODE under this name, so the
			// disconnected tree is a single leaf.
			loadChildren(this.strServerName);
			nameParser = null;
		}
		// A value of 0 becomes Integer.MAX_VALUE, so by default neither limit applies.
		setEntryLimit(0);
		setSubEntryLimit(0);
    }
	
	/**
	*The message resource bundle of this class.
	*/
	ResourceBundle bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());
	
	/**
	*The notification listeners that listen to all notifications fired
	*by the model.
	*/
	Vector vecNotificationListeners = new Vector();	
	
	/**
	*The maximum number of entries held by this model before further
	*expansion is refused with an entry limit error.
	*<P>
	*If it is set to 0 or less, then the limit is set to the maximum
	*value of integer.
	*/
	int nEntryLimit;
	
	/**
	*This value contains the search count limit used when loading the
	*sub entries of an entry.
	*<P>
	*If it is set to 0 or less, then the limit is set to the maximum
	*value of integer.
	*/	
	int nSubEntryLimit;
	
	/**
	*This value contains the search time limit (in milliseconds).
	*The time limit that this variable specifies is used when expanding
	*the current selected nodes.
	*/
	int nLoadChildrenTimeLimit;
	
	/**
	*This value contains the search time limit (in milliseconds).
	*The time limit that this variable specifies is used when checking
	*whether an entry is a leaf.
	*/	
	int nCheckLeafTimeLimit;
	
	/**
	*Determines if this tree has any data entries stored.
	*@return True if the backing model does not have any entries loaded.
	*/
    public boolean databaseEmpty() {
	// A table holding a single key, normally the root's, counts as empty.
	if (hashNodes.size() != 1) {
	    return false;
	}
	return true;
    }

	/**
	*Returns the root of the tree.
	*@return the name of the entryServer the root points to.
	*/	
    public Object getRoot() {
	// Both branches return the same field. In the disconnected case the constructor has already
	// replaced it with the disconnected text.
	if (ctxRoot != null) {
	    return strServerName;
	}
	else {
	    //disconnect server string
	    return strServerName;
	}
    }
	
	/**
	*Returns the child of the indicated parent node at the specified index.
	*If the parent has not been expanded yet, its children are loaded first.
	*@return The child of the indicated parent at the specified index, or null
	*	if there is no child node at the specified index.
	*/
    public Object getChild(Object parent, int index) {
	if (parent != null) {
	    Object child = null;
	    // Values are keyed by the node's string form, so nodes with equal strings share one entry.
	    if ((child = hashNodes.get(parent.toString())) != null) {
		if ((child instanceof Vector) && 
		    (index >= 0 && index < ((Vector)child).size()))
		    {
			// A placeholder string or an out-of-range index falls through to null. An INNER_NODE
			// placeholder is not expanded here.
			return ((Vector)child).elementAt(index);
		    }
	    }
	    else {
		//not in hash table expand
		loadChildren(parent);
		// loadChildren always stores a value under this name, so this call finds it and does not
		// recurse again.
		return getChild(parent, index);
	    }
	}
	return null;
    }
	
	/**
	*Returns the number of direct children of node.  If node is known as an
	*inner node whose children are not loaded, then loads its children and
	*returns the number.
	*@param node The root of the subtree to determine the number of children
	*	of.
	*@return A number >= 0 if node is a String (0 if it is not known),
	*	-1 otherwise.
	*/
    public int getChildCount(Object node) {
	if (node != null && (node instanceof String)) {
	    Object child = null;
	    // An unknown node reports 0 without any search. Only getChild loads it, and isLeaf checks
	    // it.
	    if ((child = hashNodes.get(node.toString())) != null) {
		if (child instanceof Vector) {
		    return ((Vector)child).size();
		}
		else if (child instanceof String) {
		    if (((String)child).equals(LEAF_NODE)) {
			return 0;
		    }
		    else if (((String)child).equals(INNER_NODE)) {
			// After loading, the value is a Vector or LEAF_NODE, so the recursive call returns
			// directly.
			loadChildren(node);
			return getChildCount(node);
		    }
		    else {
			return 0;
		    }
		}
		else {
		    // Any other stored type is replaced by a reload, which ends the recursion the same
		    // way.
		    loadChildren(node);
		    return getChildCount(node);
		}
	    }
	    return 0;
	}
	// -1 marks a node that is not a String.
	return -1;
    }
	
	/**
	*Determines if the indicated object is a leaf.  If the provided
	*node is not in the hashtable, then queries to see if it has any
	*child entries.  Updates leaf information.
	*@param node The object to see if it is a leaf node.
	*@return True if object requested is a leaf, or inaccessible.
	*/
    public boolean isLeaf(Object node) {
	if (node != null && (node instanceof String)) {
	    Object result = null;
	    if ((result = hashNodes.get(node.toString())) != null) {
		if (result instanceof String) {
		    return ((String)result).equals(LEAF_NODE);
		}
		else if (result instanceof Vector) {
		    // An empty Vector counts as a leaf, like LEAF_NODE.
		    if (((Vector)result).size() != 0) {
			return false;
		    }
		    else {
			return true;
		    }
		}
		else {
		    return true;
		}
	    }
	    else {
		// For an unknown node, one search for at most one child decides leafness and caches the
		// answer. The children themselves are not loaded.
		return loadFirstChild(node).equals(LEAF_NODE);
	    }
	}
	// Null and non-String nodes are reported as leaves, so the view never tries to expand them.
	return true;
    }
    
	/**
	*Loads the children of the given parent.
	*<P>
	*When using this method, assume the contents of the parent node have
	*changed.  Any reference to objects in the children of this node should
	*be treated as invalid by the calling method.
	*<P>
	*This method does not use getChildren or getChildrenNames of the
	*DirContext; instead it uses searches with specific controls:
	*<BL>
	*<LI>1.  If the node is the server, the namingContexts attribute of the
	*root entry is read and each naming context becomes a child.
	*<LI>2.  Aliases are not dereferenced and referrals are thrown.
	*<LI>3.  The number of subordinate entries that are returned is limited
	*by nSubEntryLimit, and no expansion happens once nEntryLimit entries
	*are held.
	*<LI>4.  For each child found, a search with a count limit of 1 determines
	*whether the child is a leaf or an inner node.
	*</BL>
	*@param nodeName The name of the node to expand.  The children are
	*	loaded into the hashtable under the name of the node.
	*/
    public void loadChildren(Object nodeName) {
	//by default, loadChildren sends status messages
	loadChildren(nodeName, true);
    }

    /**
     * Prefixes every occurrence of target with a backslash. Example: ReplaceStr("cn=a/b/c", '/')
     * gives "cn=a\/b\/c". The recursion depth equals the number of occurrences.
     */
    protected String ReplaceStr(String instr, char target) {
      int ind = instr.indexOf(target);
      
      if (ind < 0) 
        return instr;
      else
        return instr.substring(0, ind) + "\\" + target + 
               ReplaceStr(instr.substring(ind + 1, instr.length()), target);
    }
    
	/**
	*Loads the children of the given parent.
	*<P>
	*This method is exactly the the same as the loadChildren method,
	*except for the fact the you can specify if the calling method
	*would fire status messages or not.
	*/
    public void loadChildren(Object nodeName, boolean sendStatus) {
	
	MessageFormat formatter;
	
	Object[] params = new Object[1];
	// nodeName.toString() runs before the null checks below, so callers must pass a non-null name.
	params[0] = nodeName.toString();
	formatter = new MessageFormat(bundle.getString("STANDARD_BROWSER_MODEL_EXPAND_NODE"));
	String strMessage = formatter.format(params);
	
	// The entry change handlers pass false so their reloads post no expansion status text.
	if (sendStatus) {
	    //if we don't have any error messages, the status message
	    //will just get replaced
	    notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, strMessage));
	}
	notifyListeners(new NotificationEvent(this, NotificationEvent.WAIT_CURSOR));
	
	long nTime = System.currentTimeMillis();
	
	Vector vecChildren = new Vector();
	NamingEnumeration nidenum = null;
	if (ctxRoot != null && nodeName != null) {
	    try {
				// These settings go into the environment of the shared context. They stay in
				// effect for every later operation on ctxRoot. If setting them fails, the search
				// still proceeds with whatever the context already had.
				ctxRoot.addToEnvironment("java.naming.ldap.derefAliases", "never");
				ctxRoot.addToEnvironment("java.naming.referral", "throw");
	    }
	    catch (NamingException ne) {}
	    String strNodeName = nodeName.toString();
	    try {
		// The server root is not an entry of its own. Its children come from the namingContexts
		// attribute of the root entry, not from a one-level search.
		if (strNodeName.equals(this.strServerName)) {
		    //read the root entry to obtain its naming contexts
		    SearchControls scNode = new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);
		    scNode.setDerefLinkFlag(false);
		    scNode.setTimeLimit(nLoadChildrenTimeLimit);
		    NamingEnumeration enumRoot = ctxRoot.search("", "(objectclass=*)", scNode);
			
		    //see if the node has children
		    SearchControls scChild = new SearchControls(
							SearchControls.ONELEVEL_SCOPE, 1, 0, null, false, false);
		    scChild.setDerefLinkFlag(false);
		    scChild.setTimeLimit(nCheckLeafTimeLimit);
		    //for each naming context determine if it is a leaf, leaf
		    //being defined as having no kid entries
		    if (enumRoot.hasMore())	{
			SearchResult srNode = (SearchResult)enumRoot.next();
			Attribute attrNamingContexts = srNode.getAttributes().get("NamingContexts");
			Enumeration enumNamingContexts;
			enumNamingContexts = (attrNamingContexts != null) ? attrNamingContexts.getAll() : new Vector().elements();
			while (enumNamingContexts.hasMoreElements()) {
			    Object nameNamingContext = enumNamingContexts.nextElement();	
      
			    //we will mostly deal with String objects, so just
			    //convert to that instead
			    String strNamingContext = nameNamingContext.toString();
			    try {
				//naming contexts that cannot be looked up are skipped
				Object objReferedObject = ctxRoot.lookup(strNamingContext);
				// A context whose leaf check throws is also left out of the children and of the
				// table.
				NamingEnumeration neCheckLeaf = ctxRoot.search(strNamingContext, "(objectclass=*)", scChild);
				if (neCheckLeaf.hasMore()) {
				    hashNodes.put(strNamingContext, INNER_NODE);
				}
				else {
				    hashNodes.put(strNamingContext, LEAF_NODE);
				}
				vecChildren.addElement(strNamingContext);
				neCheckLeaf.close();
			    }
			    catch (NamingException ne) {}
			}
		    } 
		}
		else if (hashNodes.size() <= nEntryLimit) {
		    // The entry limit counts every key in hashNodes, placeholders included. Once it is
		    // exceeded, no node except the root expands until keys are removed. The default
		    // SearchControls scope is one level, so only direct children are returned.
		    SearchControls scChildren = new SearchControls();
		    // When more children exist than the limit, hasMore throws a limit exception. The outer
		    // catch then keeps the children gathered so far, and a time limit ends the loop the
		    // same way.
		    scChildren.setCountLimit(nSubEntryLimit);
		    scChildren.setDerefLinkFlag(false);
		    scChildren.setTimeLimit(nLoadChildrenTimeLimit);
		    //Use 1.1 so we won't retrieve any attributes
		    scChildren.setReturningAttributes(new String[] {"1.1"});
		    //construct a search control to determine if the entries
		    //returned are leaves (if the search with this control
		    //returns more results, then the entry from the previous
		    //search was not a leaf.
		    
		    //this search will limit itself to one entry and
		    //simply return the next available or not
		    SearchControls scNodeCheck = new SearchControls();
		    scNodeCheck.setDerefLinkFlag(false);
		    scNodeCheck.setCountLimit(1);
		    scNodeCheck.setTimeLimit(nCheckLeafTimeLimit);
		    
		    nidenum = ctxRoot.search(strNodeName, "(objectclass=*)", scChildren);
		    while (nidenum.hasMore()) {
			SearchResult sr = (SearchResult)nidenum.next();
			// The name is relative to strNodeName, e.g. "cn=x" for a child of "o=y".
			String name = sr.getName();
			//escape '/' so it is not read as a composite name separator
			name = ReplaceStr(name, '/');
			// With every '/' escaped, the relative name parses as one composite component, and
			// get(0) returns it with the escapes removed.
			CompositeName nameChild = new CompositeName(name);
			String strNewChild = TaskPanel.concatEntryName(strNodeName, nameChild.get(0));
			vecChildren.addElement(strNewChild);
			
			try {
			    NamingEnumeration neCheckLeaf = ctxRoot.search(strNewChild, "(objectclass=*)", scNodeCheck);
			    if (neCheckLeaf.hasMore()) {
				//just an inner node
				hashNodes.put(strNewChild, INNER_NODE);
			    }
			    else {
				//leaf
				hashNodes.put(strNewChild, LEAF_NODE);
			    }
			    neCheckLeaf.close();
			}
			catch (NamingException nes) {
			    // A failed leaf check marks the child as a leaf, so it shows no expand handle even
			    // if it has children.
			    hashNodes.put(strNewChild, LEAF_NODE);
			    if (nes instanceof TimeLimitExceededException) {
				notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, bundle.getString("STANDARD_BROWSER_ERROR_TIME_LIMIT")));
			    }
			}
		    }
		}
		else {
		    // With the entry limit reached, nothing is collected and the node is stored as
		    // LEAF_NODE below.
		    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, bundle.getString("STANDARD_BROWSER_ERROR_ENTRY_LIMIT")));
		}
		// An empty result is stored as LEAF_NODE, never as an empty Vector. This replaces any
		// earlier value for the node, and keys of former children stay in the table.
		if (vecChildren.size() > 0) {
		    hashNodes.put(strNodeName, vecChildren);
		}
		else {
		    hashNodes.put(strNodeName, LEAF_NODE);
		}
	    }
	    catch (NamingException ne) {
		// Children found before the failure are kept, so a limit yields a partial list instead of
		// nothing.
		if (vecChildren.size() > 0) {
		    hashNodes.put(strNodeName, vecChildren);
		}
		else {
		    hashNodes.put(strNodeName, LEAF_NODE);
		}
		if (ne instanceof TimeLimitExceededException) {
		    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, bundle.getString("STANDARD_BROWSER_ERROR_TIME_LIMIT")));
		}
	    }
	}
	else if (nodeName != null) {
	    // Without a context every expanded node becomes a leaf.
	    hashNodes.put(nodeName.toString(), LEAF_NODE);
	} 
	if (sendStatus) {
	    // The empty text replaces the expansion message sent at the start.
	    notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, ""));
	}
    }
    
    /**
     * The root is re-expanded at once. Any other node first has its existence confirmed by a
     * lookup, then its subtree is dropped from the table and reloaded lazily the next time the
     * view asks for it.
     */
    public void reloadSubtree(TreePath tpNode) {
	//reloads the subtree with the specific deletion semantics
	if (tpNode == null) {
	    return;
	}
	
	String strNodeName = tpNode.getLastPathComponent().toString();
	if (strNodeName != null) {
	    if ( strNodeName.equals(this.strServerName) ) {
		// A new table discards every cached node, not only the root's children.
		hashNodes = new Hashtable();
		loadChildren(this.strServerName);
		fireTreeStructureChangedEvent(new TreeModelEvent(this, tpNode, null, null));
	    }
	    else {
		try {
		    // The lookup only confirms that the entry exists; its result is not used.
		    Object objChild = ctxRoot.lookup(strNodeName);
		    removeSubtreeFromHash(strNodeName);
		    fireTreeStructureChangedEvent(new TreeModelEvent(this, tpNode, null, null));
		    return;
		}
		catch (NameNotFoundException nnfne) {
		    //the entry is gone, reload its parent instead
		    if (tpNode.getPathCount() > 0) {
			// Drops the last path component and retries with the parent. The recursion climbs
			// until it reaches an entry that still exists or the root.
			Object [] objPathToNewNode = new Object[tpNode.getPathCount() - 1];
			for (int i = 0; i < tpNode.getPathCount() - 1; i++) {
			    objPathToNewNode[i] = tpNode.getPathComponent(i);
			}
			TreePath tpNewNode = new TreePath(objPathToNewNode);
			reloadSubtree(tpNewNode);
		    }
		}
		catch (NamingException ne) { return; }
	    }
	}
    }
	
	/**
	*Determines whether the indicated entry has at least one child.
	*<P>
	*This method implements one search to determine if a single entry
	*contains children, which is lighter than loadChildren.  For the
	*server entry, the children are loaded instead.
	*@param nodeName The name of the node to check.
	*@return The value of LEAF_NODE or INNER_NODE, depending on if the state is
	*	leaf or inner; LEAF_NODE if an Exception was thrown.
	*/
    private String loadFirstChild(Object nodeName) {
	long nTime = System.currentTimeMillis();
	String child;
	
	child = LEAF_NODE;
	
	if (ctxRoot != null && nodeName != null) {
	    String strNodeName = nodeName.toString();
	    try {
		if (strNodeName.equals(this.strServerName)) {
		    // For the root, this expands fully and reports INNER_NODE however many contexts were
		    // found.
		    loadChildren(this.strServerName);
		    child = INNER_NODE;
		}
		else {
		    // One-level scope, count limit 1 and no time limit: the search only has to tell
		    // whether any child exists.
		    SearchControls scChild = new SearchControls(SearchControls.ONELEVEL_SCOPE, 1, 0, null, false, false);
		    NamingEnumeration nidenum = ctxRoot.search(nodeName.toString(), "(objectclass=*)", scChild);
		    if (nidenum.hasMore()) {
			hashNodes.put(strNodeName, INNER_NODE);
			child = INNER_NODE;
		    }
		    else {
			//Definitly a leaf
			hashNodes.put(strNodeName, LEAF_NODE);
			child = LEAF_NODE;
		    }
		    nidenum.close();
		}
	    }
	    catch (NamingException ne) {
		//the search failed, we really don't *know* that
		//the node has children
		hashNodes.put(strNodeName, LEAF_NODE);
		// A failed search is cached as a leaf, the same as an empty result.
		child = LEAF_NODE;
	    }
	}
	return child;
    }

    /**
     * Will remove the specified sub-tree in its entirety from the hash table.
     */
    private void removeSubtreeFromHash(String strTreeRoot) {
	// Breadth-first walk with vQ as the queue. Each visited key is removed after its stored
	// children are queued, so every key reachable through stored Vectors goes.
	Vector vQ = new Vector();
	Object objChild;
	Object objCurrent;
	Object objEntry;
	
	if (strTreeRoot != null) {
	    vQ.addElement(strTreeRoot);
	    //perform BFS
	    while (! vQ.isEmpty()) {
		//obtain child to expand
		objCurrent = vQ.elementAt(0);
		vQ.removeElementAt(0);
		
		objChild = hashNodes.get(objCurrent.toString());
		if (objChild != null) {
		    if (objChild instanceof Vector) {
			for (int i = 0; i < ((Vector) objChild).size(); i++) {
			    objEntry = ((Vector) objChild).elementAt(i);
			    //children still in the table are queued so that
			    //their own subtrees are removed as well
			    if (hashNodes.containsKey(objEntry) && (hashNodes.get(objCurrent) instanceof Vector)) {
				vQ.addElement(objEntry);
			    }
			    else {
				// Only a child that is not itself a key lands here, so removing it changes
				// nothing.
				hashNodes.remove(objEntry);
			    }
			}
		    }
		}
		// The current key is removed even when it had no stored value, which ends that branch of
		// the walk.
		hashNodes.remove(objCurrent);
	    }
	}
    }
	
	/**
	*Notification of a value change to a specific TreePath.
	*This method does nothing.
	*@param path The node that was modified.
	*@param newValue The value that the node currently takes.
	*/
    public void valueForPathChanged(TreePath path, Object newValue) {
    }
	
	/**
	*Returns the index of the node that is the child of the node parent.
	*@param root The parent of the node to return the index of.
	*@param node The child for which to obtain an index with respect to parent.
	*@return Identification index of child with respect to parent, or -1 if
	*	not found or informatin is not in the backing store.
	*/
    public int getIndexOfChild(Object root, Object node) {
	// Null, non-String or unknown parents give -1, and an unknown parent is not loaded.
	if (root != null && (root instanceof String)) {
	    Object result = null;
	    if ((result = hashNodes.get(root.toString())) != null) {
		if (result instanceof Vector) {
		    // Vector.indexOf uses equals, so node must match the stored name exactly.
		    return ((Vector)result).indexOf(node);
		}
		else if (result instanceof String) {
		    if (((String)result).equals(LEAF_NODE)) {
			return -1;
		    }
		    else if (((String)result).equals(INNER_NODE)) {
			// After loading, the value is a Vector or LEAF_NODE, which ends the recursion.
			loadChildren(root);
			return getIndexOfChild(root, node);
		    }
		    else {
			return -1;
		    }
		}
		else {
		    // loadFirstChild stores a placeholder string, so the recursive call takes the String
		    // branch.
		    loadFirstChild(root);
		    return getIndexOfChild(root, node);
		}
	    }
	    return -1;
	}
	return -1;
    }
	
	/**
	*Sets the upper boundary on the number of entries this model
	*holds before refusing to expand further nodes.
	*<P>
	*If nEntryLimit is 0 or less, then the limit is 2^31 - 1.
	*<P>
	*If this is limit is set to be extremely high and the tree the
	*view is displaying has a large number of entries, the view
	*could potentially fill all available memory.
	*@param nEntryLimit The upper boundary on the number of entries.
	*/
    public void setEntryLimit(int nEntryLimit) {
	if (nEntryLimit <= 0) {
	    // Integer.MAX_VALUE is 2147483647.
	    this.nEntryLimit = java.lang.Integer.MAX_VALUE;
	}
	else {
	    this.nEntryLimit = nEntryLimit;
	}
    }
	
	/**
	*Set the maximum number of sub entries that this model
	*returns for any entry.  Entries increase the number of
	*search operations we are required to use, causing
	*slower overall execution speed.
	*<P>
	*If nSubEntryLimit is 0 or less, then the limit is 2^31 - 1.
	*@param nSubEntryLimit The number of sub entries this model should
	*	return.
	*/
    public void setSubEntryLimit(int nSubEntryLimit) {
	if (nSubEntryLimit <= 0) {
	    // This value also serves as the SearchControls count limit.
	    this.nSubEntryLimit = java.lang.Integer.MAX_VALUE;
	}
	else {
	    this.nSubEntryLimit = nSubEntryLimit;
	}
    }
	
	/**
	*Set the maximum amount of time that any search over multiple
	*entries (not leaf check) should execute.  If the time limit is
	*exceeded, the model keeps the results returned so far and reports
	*a time limit error.
	*<P>
	*It is worth noting that especially large queries can end up
	*unintentionally flooding the server.
	*@param nLoadChildrenTimeLimit The time limit after which the model
	*	will cancel its search, in milliseconds.  A value less than
	*	1 means that there should be an infinite timeout period for
	*	the server.
	*/
    public void setLoadChildrenTimeLimit(int nLoadChildrenTimeLimit) {
	if (nLoadChildrenTimeLimit <= 0) {
	    // 0 is the SearchControls value for no time limit.
	    this.nLoadChildrenTimeLimit = 0;
	}
	else {
	    this.nLoadChildrenTimeLimit = nLoadChildrenTimeLimit;
	}
    }
	
	/**
	*Set the time limit that is used to determine if an entry is
	*a leaf.  A value less than 1 means no time limit.
	*@param nCheckLeafTimeLimit The time limit that this model should
	*	use with respect to determining if an entry is a leaf.
	*/
    public void setCheckLeafTimeLimit(int nCheckLeafTimeLimit) {
	if (nCheckLeafTimeLimit <= 0) {
	    // 0 means no time limit, as above.
	    this.nCheckLeafTimeLimit = 0;
	}
	else {
	    this.nCheckLeafTimeLimit = nCheckLeafTimeLimit;
	}
    }
	
	/**
	*This method determines if str is the same as the name
	*of the serving entry (which is the root of this tree).
	*@param str The name of the entry to determing if it is the same
	*	as the root entry.
	*@return True if str is the same as the root entry,
	*	false otherwise.
	*/
    public boolean isServer(String str) {
	if (str != null) {
	    // Only the argument is trimmed; strServerName is compared as stored.
	    return this.strServerName.equals(str.trim());
	}
	return false;
    }
	
	/**
	*Determines if the member object str is a naming context root (is
	*directly under the server entry).
	*@param str The feature to check for naming context root-ness.
	*@return True if str is a member of the naming context root vector,
	*	false otherwise.
	*/
    public boolean isNamingContextRoot(String str) {
	Object obj;
	if (str != null) {
	    // The cast expects the root's value to be the Vector of naming context names built by
	    // loadChildren.
	    if ((obj = hashNodes.get(this.strServerName)) instanceof Vector) {
		return ((Vector)obj).contains(str.trim());
	    }
	}
	return false;
    }
	
	/**
	*Actions to occur when an entry is added.  If the parent is known
	*only as a leaf or inner node, then this method re-loads its children;
	*if its children are loaded, the entry is appended to them.
	*@param tpNode The path of the entry that the item was added under.
	*@param entryName An entry that has recently been added.
	*/
    public void entryAdded(TreePath tpNode, String entryName) {
	// If the parent was never stored, nothing changes and no event is sent.
	Object parent = tpNode.getLastPathComponent();
	Object child;

	if ((child = hashNodes.get(parent.toString())) != null) {
	    if (child instanceof String) {
		if (((String)child).equals(INNER_NODE)) {
		    // A reload from the server picks up the new entry, so entryName is not appended here.
		    loadChildren(parent, false);
		}
		else if (((String)child).equals(LEAF_NODE)) {
		    loadChildren(parent, false);
		}
	    }
	    else if (child instanceof Vector) {
		((Vector)child).addElement(entryName);
	    }
	    int[] nodeChanged = new int[1];
	    // The index is found only if entryName equals the name form loadChildren builds; otherwise
	    // the event carries -1.
	    nodeChanged[0] = getIndexOfChild(parent, entryName);
	    Object[] object = new Object[1];
	    object[0] = entryName;
	    TreeModelEvent tme = new TreeModelEvent(this, tpNode, nodeChanged, object);
	    fireTreeNodesInsertedEvent(tme);
	    // Both events are sent. The structure change makes views re-read the whole parent.
	    fireTreeStructureChangedEvent(tme);
	}
    }
	
	/**
	*Actions to occur when an entry is deleted(removed).  If the
	*parent is known only as a leaf or inner node, or has at most one
	*loaded child, then this method re-loads its children; otherwise the
	*entry is removed from its children.  The subtree of the removed
	*entry is dropped from the model.
	*@param tpNode The path of the entry that the item was removed from.
	*@param entryName An entry that has recently been removed.
	*/
    public void entryRemoved(TreePath tpNode, String entryName) {
	Object parent = tpNode.getLastPathComponent();
	Object child;
	Object [] object = new Object[1];
	object[0] = entryName;
	int[] nodeChanged = new int[1];
	// The index is taken before the child list changes, since afterwards the entry is no longer
	// listed.
	nodeChanged[0] = getIndexOfChild(parent, entryName);
	TreeModelEvent tme = new TreeModelEvent(this, tpNode, nodeChanged, object);
	if ((child = hashNodes.get(parent.toString())) != null) {
	    if (child instanceof String) {
		if (((String)child).equals(INNER_NODE)) {
		    loadChildren(parent, false);
		}
		else if (((String)child).equals(LEAF_NODE)) {
		    //shouldn't happen, but whatever
		    loadChildren(parent, false);
		}
	    }
	    else if (child instanceof Vector) {
		// With one or no loaded children the parent is reloaded, so a parent left empty becomes
		// LEAF_NODE rather than an empty Vector.
		if (((Vector)child).size() <= 1) {
		    loadChildren(parent, false);
		}
		else {
		    ((Vector)child).removeElement(entryName);
		}
	    }
	}
	//We _cannot_ send the event where we give the node (and position)
	//removed from a structure, the structure is already changed at
	//that point, so we just send the structure changed event now.
	fireTreeStructureChangedEvent(tme);

	//now, we must check any kids
	if (hashNodes.containsKey(entryName)) {
	    if (hashNodes.get(entryName) instanceof Vector) {
		String strCurrent;
		// The entry's own child Vector serves as the queue and is emptied by the walk. Every
		// descendant key reachable through stored Vectors is removed.
		Vector vQ = (Vector)hashNodes.get(entryName);
		//perform BFS
		while (! vQ.isEmpty()) {
		    //obtain child to expand
		    strCurrent = vQ.elementAt(0).toString();
		    vQ.removeElementAt(0);
			
		    if (hashNodes.containsKey(strCurrent)) {
			if (hashNodes.get(strCurrent) instanceof Vector) {
			    Vector vChildren = (Vector)hashNodes.get(strCurrent);
			    for (int i = 0; i < vChildren.size(); i++) {
				vQ.addElement(vChildren.elementAt(i));
			    }
			}
			hashNodes.remove(strCurrent);
		    }
		}
	    }
	    // The entry's own key goes last, after its descendants.
	    hashNodes.remove(entryName);
	}
    }
	
    /**
     *Actions to occur when an entry is renamed.  If the parent is known,
     *its child nodes are reloaded.  The previous name of the entry is then
     *dropped from the model.
     */
    public void entryRenamed(TreePath tpNode, String entryName) {
	// Nothing is reloaded when the parent is not stored, but the event below is still sent.
	Object parent = tpNode.getLastPathComponent();
	Object child;
	if ((child = hashNodes.get(parent.toString())) != null) {
	    if (child instanceof Vector) {
		if (((Vector)child).size() > 1) {
		    int nLeaf = ((Vector)child).indexOf(entryName);
		    loadChildren(parent, false);
		}
		else {
		    loadChildren(parent, false);
		}
	    }
	    else {
		//wasn't a vector, so something happened
		//to get to this state.  Load the child
		//nodes for the parent, and update the parent
		loadChildren(parent, false);
	    }
	}
	//the structure is already changed at this point, so we just
	//send the structure changed event now.
	int[] nodeChanged = new int[1];
	// The index is computed after the reload, so it is -1 unless entryName is among the reloaded
	// children.
	nodeChanged[0] = getIndexOfChild(parent, entryName);
	Object [] object = new Object[1];
	object[0] = entryName;
	fireTreeStructureChangedEvent(new TreeModelEvent(this, tpNode, nodeChanged, object));
	if (hashNodes.containsKey(entryName)) {
	    // Dropping the key forces a fresh check of this name when it is next queried. Keys of its
	    // descendants stay in the table.
	    hashNodes.remove(entryName);
	}
    }

    /**
     * Returns the text before the first comma. It gives null when there is no comma or the comma
     * is the first character. Example: "cn=a,o=b" gives "cn=a".
     */
    public static String getLastRDN(String str) {
	if (str != null) {
	    int n;
	    if ((n = str.indexOf(',')) > 0) {
		return str.substring(0, n);
	    }
	}
	return null;
    }
    
	
	/**
	*Adds a TreeModelListener to this TreeModel.
	*@param l The TreeModelListener to be added as a listener.
	*/
    public void addTreeModelListener(TreeModelListener l) {
	vecTreeModelListeners.addElement(l);
    }
	
	/**
	*Removes an already registered TreeModelListener.
	*@param l The TreeModelListener already added to this TreeModel.
	*/
    public void removeTreeModelListener(TreeModelListener l) {
	vecTreeModelListeners.removeElement(l);
    }
	/**
	*Notifies all listeners that nodes have been added as children
	*of the specified node.
	*<P>
	*This method should only be called when a child of the parent node
	*is inserted.
	*@param e The event describing the insertion.
	*/	
    public void fireTreeNodesInsertedEvent(TreeModelEvent e) {
	Vector vecDupl;
	synchronized(this) {
	    // The copy is taken under the lock, so a listener may add or remove listeners during
	    // dispatch without disturbing this loop.
	    vecDupl = (Vector)vecTreeModelListeners.clone();
	}
	for (int i = 0; i < vecDupl.size(); i++) {
	    ((TreeModelListener)vecDupl.elementAt(i)).treeNodesInserted(e);
	}
    }
	
	/**
	*Notifies all listeners that nodes have been removed as children of
	*the specified node.
	*<P>
	*This method should only be used whenever a child of the parent node
	*is removed.
	*@param e The event describing the removal of one node.
	*/
    public void fireTreeNodesRemovedEvent(TreeModelEvent e) {
	Vector vecDupl;
	synchronized(this) {
	    // Same copy-then-dispatch rule as for insertions.
	    vecDupl = (Vector)vecTreeModelListeners.clone();
	}
	for (int i = 0; i < vecDupl.size(); i++) {
	    ((TreeModelListener)vecDupl.elementAt(i)).treeNodesRemoved(e);
	}
    }

	/**
	*Notifies all listeners that the node(s) specified, as well as children
	*of all specified nodes have changed.
	*<P>
	*This method should be used by most implementations when the node is not
	*explicitly known.
	*@param e The event describing the status change.
	*/	
    public void fireTreeStructureChangedEvent(TreeModelEvent e) {
	Vector vecDupl;
	synchronized(this) {
	    // Same copy-then-dispatch rule as for insertions.
	    vecDupl = (Vector)vecTreeModelListeners.clone();
	}
	for (int i = 0; i < vecDupl.size(); i++) {
	    ((TreeModelListener)vecDupl.elementAt(i)).treeStructureChanged(e);
	}
    }
    
	/**
	*Determines whether or not an entry is an ancestor of another entry.
	*<P>
	*This method works by parsing both of the Entry objects expecting
	*their type to be a fully qualified distinguished name.  Once the 
	*appropriate parsing has occurred on the entries, the ancestor is
	*attempted to be matched the beginning sequence of descendant.
	*The server entry is an ancestor of every entry.
	*@param ancestor The potential ancestor of descendant
	*@param descendant The object being tested for ancestory
	*@return True if ancestor is an ancestor, false otherwise
	*/
    public boolean isAncestor(Object ancestor, Object descendant) {
	if (ancestor == null || descendant == null) {
	    return false;
	}
	// The server root counts as an ancestor of every name, itself included.
	if (ancestor.toString().equals(this.strServerName)) {
	    return true;
	}
	try {
	    // Without a parser no comparison is possible, so only the server root is recognized.
	    if (nameParser != null) {	    
		Name nameAncestor = nameParser.parse(ancestor.toString());
		Name nameDescendant = nameParser.parse(descendant.toString());
		// Equal names start with each other, so an entry counts as its own ancestor.
		return nameDescendant.startsWith(nameAncestor);
	    }
	    else {
		return false;
	    }
	}
	catch (NamingException ne) {
	    // Names that fail to parse are treated as unrelated.
	    return false;
	}
    }

		    
	/**
	*Adds a <CODE>NotificationListener</CODE> to this tree model.
	*<P>
	*A <CODE>NotificationListener</CODE> listens to all notification
	*<CODE>NotificationEvent</CODE> events fired by this model.
	*
	*@param l The listener to add to this model.
	*
	*@see NotificationEvent
	*/
    public synchronized void addNotificationListener(NotificationListener l) {	  
	vecNotificationListeners.addElement(l);
    }
	
	/**
	*Removes a notification listener from receiving future messages.
	*@see #addNotificationListener
	*/
    public synchronized void removeNotificationListener(NotificationListener l) {
	vecNotificationListeners.removeElement(l);
    }
	
	/**
	*Notifies all <code>NotificationListener</code> type classes of a 
	*notification event.
	*<P>
	*The method only notifies all of this object's Notification listeners
	*of a notification event generated by this object.
	*
	*@param e The event that this object will notify listeners of.
	*/  
    protected void notifyListeners(NotificationEvent e) {	  
	Vector vecDupl;
	synchronized(this) {
	    // The copy is taken on the same monitor as the synchronized add and remove methods.
	    // notified then runs outside the lock.
	    vecDupl = (Vector)vecNotificationListeners.clone();
	}
	for (int i = 0; i < vecDupl.size(); i++) {
	    ((NotificationListener)vecDupl.elementAt(i)).notified(e);
	}
    } 
}
