package com.sun.sunds.deja.utilities;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import javax.naming.Context;

/**
*Overrides the behavior of the default cell renderer of a tree by 
*providing labels with custom settings.
*
*@see TreeCellRenderer
*/
public class JNDITreeNodeCellRenderer extends JLabel implements TreeCellRenderer {

    /**
     *The data importer given to this renderer.
     */
    public static DataImporter importData = null;
    
    /**
     *Stores the background color to use for displaying trees by default.
     */
    public static Color colorDefBackground = null;
    
    /**
     *Stores the background color to use as a secondary color for displaying
     *various types of Selected node markers.
     */
    public static Color colorSelectedMarker = null;
    
    /**
     *Contains the server icon for this class.
     */
    public static Image imgServerIcon = null;
    
    /**
     *Stores a connection that this renderer might query for information
     *about any node it needs information on.
     */
    public Context ctxRoot;
	
    /**
     * Creates a JNDITreeNodeCellRenderer without a connection.
     */
    public JNDITreeNodeCellRenderer() {
		// Without a connection, getLastRDN falls back to splitting at the first comma.
		this(null);
    }
	
	/**
     * Creates a JNDITreeNodeCellRenderer with the given connection and
     * no data importer.
     */
    public JNDITreeNodeCellRenderer(Context ctxRoot) {
		this(ctxRoot, null);	
	}
	
	/**
	*Creates this renderer in its fully qualified form.
	*@param ctxRoot The connection to use when querying the server for display info.
	*@param importData The importer to use when retrieving images.
	*/
	public JNDITreeNodeCellRenderer(Context ctxRoot, DataImporter importData) {
		this.ctxRoot = ctxRoot;
		// importData is static, so every construction replaces the importer shared by all
		// renderers, even with null.
		this.importData = importData;
	}
    
    public Component getTreeCellRendererComponent(JTree tree, Object value,
						  boolean selected,
						  boolean expanded,
						  boolean leaf, int row,
						  boolean hasFocus) {
	// One label paints every cell, so text and icon set here replace what the previous cell left.
	Component currentComponent = this;
	TreeModel model = tree.getModel();
	if (value != null) {
	    if (model instanceof JNDITreeModel) {
		// The server root shows the shared server icon and its full name.
		if (((JNDITreeModel)model).isServer(value.toString())) {
		    if (imgServerIcon != null) {
			setIcon(new ImageIcon(imgServerIcon));
		    }
		    else {
			setIcon(null);
		    }
		    setText(value.toString());
		    currentComponent.invalidate();
		}
		else if (((JNDITreeModel)model).isNamingContextRoot(value.toString())) {
		    // Naming contexts show their full name rather than their last RDN.
		    setText(value.toString());
		    setIcon(null);
		}
		else {
		    String strDisplay;
		    // Other entries show only their last RDN, or the full name when none can be extracted.
		    if ((strDisplay = getLastRDN(value.toString())) != null) {
			setText(strDisplay);
			setIcon(null);
		    }
		    else {
			setText(value.toString());
			setIcon(null);
		    }
		}
	    }
	    else {
		setText(value.toString());
	    }
	} 
	else {
	    setText("Value is null.");
	    setIcon(null);
	}

	//determine the default color of the tree
	if (colorDefBackground == null && tree.getBackground() != null) {
	    // The colors are static, captured from the first tree rendered with a background. Later
	    // trees reuse them even if their own background differs.
	    colorDefBackground = tree.getBackground();
	    colorSelectedMarker = colorDefBackground.brighter();
	    if (colorDefBackground.equals(colorSelectedMarker)) {
		colorSelectedMarker = colorDefBackground.darker();
	    }
	}
	// A JLabel is not opaque by default, and the background set below is only painted when it is.
	setOpaque(true);
	if (colorDefBackground != null) {
	    if (selected) {
		currentComponent.setBackground(colorSelectedMarker);
	    } else {
		currentComponent.setBackground(colorDefBackground);
	    }
	}
	return this;
    }	
    
	/**
	*Attempts to extract the last naming component of a DN.
	*<P>
	*If a connection is set, the request is delegated to
	*TaskPanel.getLastRDN using that connection.  Otherwise the part
	*of the string before the first comma is returned.
	*@param str The object to extract the last RDN out of.
	*@return The last relative distinguished name component in str, or
	*	null if there was some error or str was not in DN format.
	*/
    public String getLastRDN(String str) {
	if (str != null && ctxRoot != null) {
	    // With a connection, the work is handed to TaskPanel.getLastRDN.
	    return TaskPanel.getLastRDN(ctxRoot, str);
	}
	if (str != null) {
	    int nEndAttrName;
	    // Without a connection, the text before the first comma is returned, e.g. "ou=x,o=y" gives
	    // "ou=x". A comma at index 0 gives null.
	    if ((nEndAttrName = str.indexOf(',')) > 0) {
		return str.substring(0, nEndAttrName);
	    }
	}
	return null;
    }
    
    /**
    *Attempts to get the attribute type of a naming component.
    *This method uses the String.indexOf(char) method and String.substring()
    *to extract the type.  Note that the parameter for this method is
    *simply a String, not an entry (it is assumed that this method is
    *working with sub-components of getLastRDN)
    *@param rdn The relative distinguished name to get the type from
    *@return The type portion of the relative distinguished name, or null
    *	if rdn is null or contains no '=' after its first character.
    */
    public static String getAttr(String rdn) {
	if (rdn != null) {
	    int nEndAttrName;
	    // "cn=Jo" gives "cn". An '=' at index 0, or none at all, gives null.
	    if ((nEndAttrName = rdn.indexOf('=')) > 0) {
		return rdn.substring(0, nEndAttrName);
	    }
	}
	return null;
    }
}
