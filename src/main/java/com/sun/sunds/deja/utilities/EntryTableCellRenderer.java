/*
 * Renders each table cell as a JLabel. A directory Attribute shows at most three of its values
 * joined by a localized separator, with a localized flag appended when more values exist. Any
 * other object shows its string form. The same label is reconfigured and returned for every cell,
 * and selected rows get a darker background.
 */
package com.sun.sunds.deja.utilities;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import java.awt.Color;
import java.awt.Component;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;

/**
 * TableCellRenderer for an EntryTable; used to render the cells
 * of each row in a multi-valued fashion.
 * Cell values are separated typically by commas.
 */

public class EntryTableCellRenderer extends JLabel
                      implements DejaConstants, TableCellRenderer {

  /**
   * Shared by all renderers and loaded from the resource bundle on first construction only.
   */
  public static ResourceBundle bundle = null;
  public static String strValueSeparator;
  public static String strMoreValuesFlag;


  /** TRUE if all the icons have been loaded */
  public static boolean bIconsLoaded = false;

  public EntryTableCellRenderer() {
    super();

    if (bundle == null)
      bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE_BASE, Locale.getDefault());

    // The separator and flag are static, so each new renderer re-reads them from the shared bundle
    // and all instances show the same text.
    strValueSeparator = bundle.getString("ENTRY_TABLE_VALUE_SEPARATOR");
    strMoreValuesFlag = bundle.getString("ENTRY_TABLE_MORE_VALUES_FLAG");

    if (!bIconsLoaded) {

      bIconsLoaded=true;

    }

  }


  /**
  *
  *  This method is called to render the p_value of the cell
  *
  *
  *
  */


  public Component getTableCellRendererComponent(JTable p_table, Object p_value,
                              boolean p_isSelected, boolean p_hasFocus, int p_row, int p_col) {

      String strValue = "";

      if (p_value instanceof Attribute) {

        Attribute att = (Attribute) p_value;

        try {

          // For values a, b, c, d the text becomes a + separator + b + separator + c + flag; with
          // a single value only a is shown.
          NamingEnumeration ne = att.getAll();

          if (ne!=null && ne.hasMore())
            strValue=ne.next().toString();

          if (ne!=null && ne.hasMore())
            strValue+=strValueSeparator+ne.next().toString();

          if (ne!=null && ne.hasMore())
            strValue+=strValueSeparator+ne.next().toString();

          if (ne!=null && ne.hasMore())
            strValue+=strMoreValuesFlag;


          setText(strValue);

        } catch (NamingException ne) {

          // If the enumeration fails partway, the values gathered so far are still shown.
          setText(strValue);


        }
      }

      else if (p_value != null) {
          setText(p_value.toString());
      }
      else {
          setText("");
      }


      // The label must be opaque for the background color set below to be painted.
      setOpaque(true);

      if (p_isSelected) {

        setBackground(Color.white.darker());

      } else {

        setBackground(Color.white);



      }

      return this;

  }

}
