package COM.Sun.sunsoft.sims.avm.base;

/**
 * A node of a tree, linked to the folder that holds it.
 */
public abstract class Node {

    private FolderNode parent;

    public FolderNode getParent() {
	return parent;
    }

    public void setParent(FolderNode parent) {
	this.parent = parent;
    }
}
