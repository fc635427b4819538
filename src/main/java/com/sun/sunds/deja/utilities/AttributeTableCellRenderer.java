/*
 * Renders the four columns of an attribute table through one reused JLabel. Column 0 shows an
 * expanded, collapsed or single-value icon from an Integer state; column 1 shows a mandatory or
 * optional marker; column 2 shows the attribute's display name; column 3 shows its value, masked
 * when the AttributeRenderer marks the attribute as crypt. Icons, marker strings and the resource
 * bundle are static, so every instance shares them, and each constructor replaces the bundle for
 * all instances. Display names written in column 2 are remembered in hashDisplay so they can be
 * mapped back to attribute names.
 */
package com.sun.sunds.deja.utilities;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class AttributeTableCellRenderer
    extends JLabel
    implements TableCellRenderer {

    // have icons been loaded
    public static boolean bIconsLoaded = false;

    // line type icons
    public static ImageIcon expandedIcon;
    public static ImageIcon collapsedIcon;
    public static ImageIcon singleValueIcon;

    // mandatory and optional attribute marker strings
    public static String strMandatory;
    public static String strOptional;

    // resource bundle
    public static ResourceBundle bundle = null;

    // display names
    public Hashtable hashDisplay = null;

    // rendering attribute values
    public AttributeRenderer attrRend = null;

    /**
     * Constructor - gets resource bundle and creates icons.
     */
    public AttributeTableCellRenderer() {
        // Each constructor reloads the shared bundle and gives this instance a fresh
        // AttributeRenderer with nothing registered. Until setAttributeRenderer is called, every
        // attribute name comes from the bundle or from itself, and no value is masked.
        super();

        // get resource bundle
        bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());
        attrRend = new AttributeRenderer();
        hashDisplay = new Hashtable();

        // Icons and markers load only for the first such instance. A missing image becomes an
        // empty ImageIcon rather than null, and later instances reuse what was loaded.
        if (! bIconsLoaded) {
            // get marker strings
            strMandatory = bundle.getString("MANDATORY_MARKER");
            strOptional  = bundle.getString("OPTIONAL_MARKER");

            // get icons
            DataImporter imageImporter = new DataImporter();

            // get images
            Image expIcon =
                imageImporter.getImage(bundle.getString("GENERAL_IMAGES_LINE_EXPANDED"));
            Image colIcon = 
                imageImporter.getImage(bundle.getString("GENERAL_IMAGES_LINE_COLLAPSED"));
            Image neutralIcon =  
                imageImporter.getImage(bundle.getString("GENERAL_IMAGES_LINE_NEUTRAL"));
            
            if (expIcon != null) {    
                expandedIcon = new ImageIcon(expIcon);
            }
            else {
                expandedIcon = new ImageIcon();
            }
            if (colIcon != null) {    
                collapsedIcon = new ImageIcon(colIcon);
            }
            else {
                collapsedIcon = new ImageIcon();
            }
            if (neutralIcon != null) {
                singleValueIcon = new ImageIcon(neutralIcon);
            }
            else {
                singleValueIcon = new ImageIcon();
            }
            bIconsLoaded = true;
        }
    }

    /**
     * Constructor - creates resource bundles and initializes icons.
     */
    public AttributeTableCellRenderer(Image expandedIcon,
                                      Image collapsedIcon,
                                      Image singleValueIcon) {

        // Unlike the no-argument constructor, this one always replaces the shared icons and
        // markers, so images passed here take effect for every instance already created.
        super();

        // get resource bundle
        bundle = ResourceBundle.getBundle("com.sun.sunds.deja.utilities.DejaResourceBundle", Locale.getDefault());
        attrRend = new AttributeRenderer();
        hashDisplay = new Hashtable();

        // get marker strings
        strMandatory = bundle.getString("MANDATORY_MARKER");
        strOptional  = bundle.getString("OPTIONAL_MARKER");

        createIcons(expandedIcon, collapsedIcon, singleValueIcon);
    }


    /**
     * Method to create icons from the Image input parameters.
     */
    private void createIcons(Image expandedImage,
                             Image collapsedImage,
                             Image singleValueImage) {

        if (expandedImage != null) {
            expandedIcon = new ImageIcon(expandedImage);
        }
        else {
            expandedIcon = new ImageIcon();
        }
        if (collapsedImage != null) {    
            collapsedIcon = new ImageIcon(collapsedImage);
        }
        else {
            collapsedIcon = new ImageIcon();
        }
        if (singleValueImage != null) {    
            singleValueIcon = new ImageIcon(singleValueImage);
        }
        else {
            singleValueIcon = new ImageIcon();
        }
        bIconsLoaded = true;
    }

    /**
     * Method to render the table cell.
     */
    public Component getTableCellRendererComponent
        (JTable		table,
         Object		value,
         boolean		isSelected,
         boolean		hasFocus,
         int			row,
         int			column)  {


        // One label serves every cell, so each branch sets both icon and text; otherwise settings
        // from the previously rendered cell would leak through.
        switch (column) {
        case 0: // icon column
            if (value instanceof Integer) {
                switch (((Integer)value).intValue()) {
                case AttributeTableConstants.ATTR_EXPANDED :
                    setIcon(expandedIcon);
                    setText("");
                    break;
                case AttributeTableConstants.ATTR_COLLAPSED:
                    setIcon(collapsedIcon);
                    setText("");
                    break;
                case AttributeTableConstants.ATTR_SINGLE_VALUE:
                    setIcon(singleValueIcon);
                    setText("");
                    break;
                // Further-value rows get no icon, the same as unknown states.
                case AttributeTableConstants.ATTR_FURTHER_VALUE:
                    setIcon(null);
                    setText("");
                    break;
                default:
                    setIcon(null);
                    setText("");
                    break;
                }
            }
            else {
                setIcon(null);
                setText("");
            }
            break;
        case 1: // mandatory/optional column
            if (value instanceof Integer) {

                switch (((Integer)value).intValue()) {
                case AttributeTableConstants.ATTR_MANDATORY:
                    setText(strMandatory);
                    setIcon(null);
                    break;
                case AttributeTableConstants.ATTR_OPTIONAL:
                    setText(strOptional);
                    setIcon(null);
                    break;
                default:
                    setIcon(null);
                    setText("");
                    break;
                }
            }
            else {
                setIcon(null);
                setText("");
            }
            break;
        case 2: // attribute name column
            setIcon(null);
            if (value != null && attrRend != null) {
                // Also records the display-name-to-attribute-name pair in hashDisplay. The cell
                // value itself is what findAttrID later reads back.
                setText(getDisplayName(value.toString()));
            }
            else {
                setText("");
            }
            break;
        case 3: // attribute value column
            // A value row whose name cell is empty takes its attribute from the nearest named row
            // above it.
            String attr = findAttrID(table, row);
            if ((attr != null) && (attrRend.isCrypted(attr))) {
                // Masked attributes show the bundle's GENERAL_ATTRIBUTE_CRYPT_FIELD text, but an
                // empty value stays blank so an unset field still looks empty.
                if (value == null || value.toString().equals("")) {
                    setText("");
                }
                else {
                    setText(bundle.getString("GENERAL_ATTRIBUTE_CRYPT_FIELD"));
                }
            }
            else {
                if (value != null) {
                    setText(value.toString());
                }
                else {
                    setText("");
                }
            }
            setIcon(null);
            break;
        default:
            setText("");
            setIcon(null);
            break;
        }

        // A JLabel is not opaque by default, so without this the background set below would not be
        // painted.
        setOpaque(true);
	// Selected name and value cells render a darker background.
	if (isSelected && (column > 1))
	    setBackground(Color.white.darker());
	else
	    setBackground(Color.white);
        return this;
    }

    // looks upwards from the row for the attribute name in the name column
    private String findAttrID(JTable table, int row) {
        int r = row;
        Object v = null;
        boolean bFound = false;

        // A row past the end yields null, and the value is not masked.
        if (row >= table.getRowCount())
            return null;

        // Example: if row 4 names userpassword and rows 5 and 6 have empty name cells, a call for
        // row 6 reads rows 6, 5 and 4 and returns userpassword. With no named row above, r drops
        // to -1 and null is returned.
        while (bFound == false && r >= 0) {
            v = table.getValueAt(r, 2);
            if (v != null && !v.toString().equals(""))
                bFound = true;
            else r--;
        }

        if (bFound == true) {
            return v.toString();
        }
        return null;
    }

    // returns the displayname of attributeName
    private String getDisplayName(String attributeName) {
        if (attrRend != null) {
            String displayName = attrRend.getDisplayName(attributeName);
            // Keyed by display name, so when two attributes share one display name, only the one
            // rendered last is kept.
            hashDisplay.put(displayName, attributeName);
            return(displayName);
        } else return(attributeName);
    }

    // returns the attribute name recorded for a display name
    private String getAttrName(String displayName) {
        if (attrRend != null) {
            // Reverse lookup of the names recorded by getDisplayName; display names that were
            // never recorded come back unchanged.
            Object attrName = hashDisplay.get(displayName);
            if (attrName != null) return(attrName.toString());
            else return(displayName);
        } else return(displayName);
       }
        

    /**
     * Set the Attribute Renderer dealing with the crypted fields
     * and Display names of DN's
     */
    public void setAttributeRenderer(AttributeRenderer attrRend) {
        // Takes effect for cells rendered after the call; with null, the name column renders
        // blank.
        this.attrRend = attrRend;
    }

    /*
     * Get this AttributeRenderer
     */
    public AttributeRenderer getAttributeRenderer() {
        return attrRend;
    }
    


 }
