package COM.Sun.sunsoft.sims.admin.mta.config;

import java.util.Vector;

/**
 * implementation of a single node of a tree
 * 
 * Treenode may optionally have additional data (object)
 * we can add such data using additional constructor
 * or setData method
 */
 
public class Treenode
{
	
    private Vector children;		// children vector: never null
    private String key;			// identifier of the node (by user)
    /**
     * Must equal this node's index in parent.children. Sibling and successor lookups index the
     * vector with it. -1 marks a root or detached node.
     */
    private int childnum;		// index in parent's children
    private Tree owner;	  
    private Treenode parent;
    private Object data;	  
    private int height;			// height of the node in the tree
 
       
    public Treenode()
    {
	//keys are strings 
	children = new Vector();  
	height = -1;
	childnum = -1;			// child number not assigned
	owner = null;
    }
    
    public Treenode(String newKey, Object newData)
    {
	this();
	key = newKey;
	data = newData;
    }
    
    public Treenode(String newKey)
    {
	this();
	key = newKey;
	data = null;
    }

    public void setData(Object d)
    {
	data = d;
    }

    public void setKey(String k)
    {
	key = k;
    }
    
    public void setOwner(Tree newTree)
    {
	owner = newTree;
    }
    
    public void setChildnum(int n)
    {
	childnum = n;
    }
    
    /**
     * The child gets the next free index, this node as parent and this node's owner.
     */
    public Treenode addChild(Treenode t)
    {
	t.childnum = children.size(); // set child's number to the last
	t.parent = this;	      // parent will be current node
	t.owner = owner; 	      // add also to the owner
	children.addElement(t);
	return t;
    }
    
    // adds a right sibling of this node
    public Treenode addRightSibling(Treenode t)
    {	// must have a parent 
	// Requires a parent, so calling this on a root throws NullPointerException. Siblings from t's
	// index onward are renumbered before the insert. Example: this at 1 with siblings 0..3; t gets
	// 2, old 2 and 3 become 3 and 4, then t is inserted at 2.
	t.owner = owner;
	t.setChildnum(childnum + 1);
	
	// must also adjust children numbers for all nodes that are 
	// after current node (adjust index value of parent children vector)
	for (int i = t.childnum(); i < parent.children.size(); i++) {
	    int n = ((Treenode)(parent.children.elementAt(i))).childnum();
	    ((Treenode)(parent.children.elementAt(i))).setChildnum(n + 1);
	}
	System.out.println(t.childnum);
	t.parent = parent;
	parent.children.insertElementAt(t, t.childnum());
	return t;
    }
    
    public Treenode addLeftSibling(Treenode t)
    {
	// must have a parent 
	t.owner = owner;
	// t takes this node's index, and this node and every later sibling shift up by one. Example:
	// this at 1 moves to 2 and t sits at 1.
	t.childnum = childnum;

	// must also adjust children numbers for all nodes that are 
	// after current node (adjust index value of parent children vector)
	for(int i = childnum; i < parent.children.size(); i++)
	    ((Treenode)(parent.children.elementAt(i))).childnum++;
	
	t.parent = parent;
	parent.children.insertElementAt(t, t.childnum());
	return t;
    }
    
    /**
     * This is the live vector. Editing it directly skips the childnum bookkeeping.
     */
    public Vector getChildren()
    {
	return children;
    }

    public Object getData()
    {
	return data;
    }
    
    public String getKey()
    {
	return key;
    }
    
    public boolean belongsTo(Tree t)
    {
	return (owner == t);
    }
    
    public Treenode parent()
    {
	return parent;
    }
    
    public boolean isChild(String s)
    {
	for (int i = 0; i < children.size(); i++) {
	    if (((Treenode)(children.elementAt(i))).getKey().equals(s))
		return true;
	}
	return false;
    }

    public int childnum()
    {
	return childnum;
    }
    
    /**
     * This is depth counted in nodes: the root is 1 and its children are 2. It is not the height
     * of the subtree.
     */
    public int height()
    {
	int h = 0;
	Treenode tmp = this;
	
	while (tmp != null) {
	    h++;
	    tmp = tmp.parent();
	}
	return h;
    }
    
    public Treenode leftChild()
    {
	return (children.size() != 0 ? 
		    ((Treenode)(children.elementAt(0))) : null);
    }

    public Treenode rightChild()
    {
	return (children.size() != 0 ? 
		    ((Treenode)(children.elementAt(
					children.size() - 1))) : null);
    }
    
    public Treenode leftSibling()
    {
	// A root has childnum -1, so its missing parent is never touched.
	return childnum > 0 ?
		    ((Treenode)(parent.children.elementAt(childnum - 1))) :
		    null;
    }
    
    public Treenode rightSibling()
    {
	// The childnum >= 0 test keeps a root from dereferencing its null parent.
	return (childnum >= 0 && parent.children.size() > childnum + 1) ? 
		((Treenode)(parent.children.elementAt(childnum + 1))) : 
		null;
    }
    
    public Treenode leftMostChild()
    {
	Treenode tmp = this;	
	
	while (tmp.leftChild() != null)
	    tmp = tmp.leftChild();
	return tmp;
    }

    /**
     * Returns the last node of this subtree in prefix order, or this node itself when it has no
     * children.
     */
    public Treenode rightMostChild()
    {
	Treenode tmp = this;	
	
	while (tmp.rightChild() != null)
	    tmp = tmp.rightChild();
	return tmp;
    }
    
    //  find in prefix nodes' order
    public Treenode logicalPredecessor()
    {
	Treenode tmp = leftSibling();
	
	if (tmp != null)
	    return tmp.rightMostChild();
	else
	    return parent;
    }
    
    /**
     * Prefix order: the first child if there is one, otherwise the nearest right sibling of this
     * node or of an ancestor. Example: A with children B (child C) and D gives A, B, C, D, and
     * after D null.
     */
    public Treenode logicalSuccessor()
    {
	Treenode tmp1 = this;
	Treenode tmp2;
	
	if (children.size() > 0)
	  return (Treenode)children.elementAt(0);
	else {
	    for (tmp2 = rightSibling(); tmp2 == null;
				    tmp2 = tmp1.rightSibling()) {
		tmp1 = tmp1.parent();
		if (tmp1 == null) 
		    return tmp1;
	    }
	}
	return tmp2;
    }
    	

    // detaches this node from its parent and clears its subtree;
    // the owner's size drops by every node taken out

    public void remove()
    {
	int cnt = (parent != null) ? 1 : 0;
	if (parent != null)
	    parent.removeChild(this);
	cnt += clear();
	if (owner != null)
	    owner.size -= cnt;
    }
    
    /**
     * t must be a child of this node. Later siblings are renumbered first so their childnum keeps
     * matching their index after removal.
     */
    public void removeChild(Treenode t)
    {
	for (int i =  t.childnum() + 1; i < children.size(); i++)
	    ((Treenode)(children.elementAt(i))).childnum--;

	children.removeElementAt(t.childnum());
    }

    /**
     * Returns the number of descendants removed. Example: two children, one of them with three
     * children, gives 2 + 3 = 5.
     */
    public int clear()
    {
	int cnt = children.size();

	while (children.size() > 0) {
	    Treenode ch = (Treenode)(children.elementAt(0));
	    cnt += ch.clear();
	    ch.setChildnum(-1);
	    children.removeElementAt(0);
	}
	return cnt;
    }

}
