/*
 * Keeps a rooted tree of string-keyed Treenode objects along with a running node count. New nodes
 * join through add, addChild, addLeft or addRight, which check that the anchor node's owner is
 * this tree and then let Treenode do the linking. Each insertion raises size by one, and
 * Treenode.remove lowers it directly. getNode and printTree walk the nodes in prefix order via
 * logicalSuccessor for exactly size steps, so the count must match the nodes reachable from root.
 */
package COM.Sun.sunsoft.sims.admin.mta.config;

import java.io.Serializable;
import java.util.Vector;

/**
 * Implementation of general Tree collection
 * 
 * Properties bound:  1. non indexed tree - for ex: a directory tree
 * 
 */ 

public class Tree 
    implements Serializable
{

    
    Treenode root;	
    /**
     * Package-visible so Treenode.remove can subtract the nodes it detaches.
     */
    int size; 	// # of elements in the tree
    
    public Tree() {
	root = null;
    } 
    
    public Tree(String key) {
	root = new Treenode(key);
	size++;
	root.setOwner(this);
    }
    
    	// copy constructor.
    public Tree(Tree t) {
	
	// Shares the same root node rather than copying it, and those nodes still name the original
	// tree as owner, so addChild, addLeft and addRight on this copy reject them.
	root = t.root;
	size = t.size;
    }
    
    public Treenode setRoot(String key) {
    	
    	if(root == null) {
    	
    		root = new Treenode(key);
    		size++;
    		root.setOwner(this);
    	}
    	else
    		root.setKey(key);
    	
    	return root;
    }
	   
    // Adds a root node if there is none, otherwise a child of the root
    public Treenode add(String key)
    {
	// Counted before the branch, so both the new-root and new-child cases add one.
	size++;
	
	if (root == null) {
	    root = new Treenode(key);
	    root.setOwner(this);
	    return root;
	}
	else 
	    return root.addChild(new Treenode(key));
    }
    
    public Treenode addChild(Treenode t, String newKey)
    {
	if (t != null) {
	    if (!t.belongsTo(this)) {
		throw new IllegalArgumentException(
				     "The specified node does not belong to this tree \n");
	    }
	    
	    Treenode newnode = new Treenode(newKey);
	    t.addChild(newnode);	
	    size++;

	    return newnode;
	}
	else
	    return null;
    }
    
    public Treenode addRight(Treenode t, String newKey)
    {
    	// Tested before the null check, so on an empty tree a null argument also throws here.
    	if(t == root)
    	    throw new IndexOutOfBoundsException("Specified node is a root ");	
	
	if (t != null) {
	    if (!t.belongsTo(this)) 
		throw new IllegalArgumentException(
				 "The specified node does not belong to this tree \n");			
	    	
	    Treenode newnode = new Treenode(newKey);
	    t.addRightSibling(newnode);	
	    size++;

	    return newnode;
	}
	else
	    return null;
    }
    
    public Treenode addLeft(Treenode t, String newKey)
    {
    	if(t == root)
    	    throw new IndexOutOfBoundsException("Specified node is a root ");
    	
	if (t != null) {
	    if (!t.belongsTo(this)) 
		throw new IllegalArgumentException(
				"The specified node does not belong to this tree \n");			
	    	
	    Treenode newnode = new Treenode(newKey);
	    t.addLeftSibling(newnode);	
	    size++;

	    return newnode;
	}
	else
	    return null;    	
    }
    
    public Vector getChildren(Treenode t){
	return t.getChildren();
    }
	
    public final int size()
    {
	return size;
    }
    
    public Treenode getRoot()
    {
    	return root; 
    }
    
    public Treenode getNode(String key)
    {
	Treenode curr = root;
	
	// Runs at most size steps; an empty tree has size 0 and returns null without touching root.
	for (int i = 0; i < size; i++)
	    if (curr.getKey().equals(key))
		return curr;
	    else
		curr = curr.logicalSuccessor();	
	
	return null;
    }
    

    //  prints the tree in prefix order, indented by depth
    public void printTree()
    {
	Treenode t = root;
	for (int i = 0; i < size; i++) {
	
	    // The root has height 1 and prints flush left; a grandchild at height 3 gets 8 spaces.
	    System.out.println(blanks((t.height() - 1) * 4) +
				    t.getKey());
	    t = t.logicalSuccessor();
	}
    }
    
    private final String blanks(final int NUM)
    {
	StringBuffer sb = new StringBuffer(NUM);
	
	for (int i = 0; i < NUM; i++) {
	    sb.append(" ");
	}
	
    	return sb.toString();
    }
}
