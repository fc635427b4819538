/*
 * A card panel for editing a set of directory attributes. A sorted list of allowed attribute names
 * (mandatory first, then optional) sits beside an attribute table and an input field that the
 * attribute renderer swaps in for whichever attribute is selected. Button presses in
 * actionPerformed add, modify or delete values in the table, and selections in itemStateChanged
 * replace the input field and keep list and table pointing at the same attribute. Callers fill the
 * card through setAttributes, supply single-valued names through setSingleValued, and read results
 * back with getAttributes or validate them with deepCheck. Four extra buttons, shown by
 * enableAdvancedButtons, also add or remove a paired check or reply value that names the selected
 * attribute.
 */
package com.sun.sunds.deja.standard;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.utilities.AttributeField;
import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.AttributeTable;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DefaultAttributeField;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SortedAttrList;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * Nothing fancy here. This is a card for adding attributes
 * that gives users a visual addition aid by providing a list
 * of attributes to choose from when adding new attributes.
 *
 */
public class StandardAddAttrCard extends TaskPanel 
	implements ActionListener, ItemListener {

    /**
     * Status codes returned by deepCheck and turned into text by getStatusMessage.
     */
    public static final int CHECK_FAILED = -1;
    public static final int CHECK_OK = 0;

    public Label labAttrList;
    public SortedAttrList listAttr;
    public AttributeTable tableAttr;
    public Button butAdd;
    public Button butMod;
    public Button butClear;
    public Button butDel;
    public Panel panAttrField;
    public AttributeField attrField;
    public Panel panActButtons;
    public Canvas canDummy;

    // advanced specialist Buttons
    public Button butAddChk;
    public Button butAddRpl;
    public Button butDelChk;
    public Button butDelRpl;
    /**
     * Attribute names used by the advanced buttons; both stay null until enableAdvancedButtons
     * sets them, and while null the advanced add stores only the value itself and the advanced
     * delete removes only the selected row.
     */
    public String checkAttr = null;
    public String replyAttr = null;

    /**
     * Create a new StandardAddAttrCard.
     */
    public StandardAddAttrCard() {
	this (null, null);
    }

    public StandardAddAttrCard(PropertyHandler props) {
        this (props, null);
    }

    /**
     * Create a new StandardAddAttrCard.
     * @param props The standard settings for the application.
     * @param dataImporter Data importing engine
     */
    public StandardAddAttrCard(PropertyHandler props,
                               DataImporter dataImporter) {

	// The superclass is built first because the resource bundle and image lookups below go through
	// it.
	super (props, dataImporter);

	labAttrList = new Label(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_ATTR_LIST_LABEL"));
	butAdd = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_ADD_BUTTON"));
	butMod = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_MODIFY_BUTTON"));
	butClear = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_CLEAR_BUTTON"));
	butDel = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_BUTTON"));

	// Advanced specialist buttons
	butAddChk = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_ADD_CHECK_BUTTON"));
	butAddRpl = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_ADD_REPLY_BUTTON"));
	butDelChk = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_CHECK_BUTTON"));
	butDelRpl = new Button(getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_CARD_DELETE_REPLY_BUTTON"));

	tableAttr = new AttributeTable();
	listAttr = new SortedAttrList();

	panAttrField = new Panel();
	panAttrField.setLayout(new BorderLayout());

	// A default field is used until a list or table selection asks the renderer for one; it is
	// placed in the panel only when it is an AWT Component.
	attrField = new DefaultAttributeField(); 
	if (attrField instanceof Component)
	    panAttrField.add("Center", (Component) attrField);
	
	panActButtons = new Panel();

	// Add action listeners
	butAdd.addActionListener(this);
	butMod.addActionListener(this);
	butDel.addActionListener(this);
	butClear.addActionListener(this);
	butAddChk.addActionListener(this);
	butAddRpl.addActionListener(this);
        butDelChk.addActionListener(this);
	butDelRpl.addActionListener(this);

	// Add item listeners
	listAttr.addItemListener(this);
	tableAttr.addItemListener(this);

	// Init tree icons for AttributeTable
	Image imgExpanded = getImage(getResourceBundleString("GENERAL_IMAGES_LINE_EXPANDED"));
	Image imgCollapsed = getImage(getResourceBundleString("GENERAL_IMAGES_LINE_COLLAPSED"));
	Image imgNeutral = getImage(getResourceBundleString("GENERAL_IMAGES_LINE_NEUTRAL"));
	tableAttr.setIcons(imgExpanded, imgCollapsed, imgNeutral);

	// Layout

	// Layout hints
	GridBagLayout gbaglay = new GridBagLayout();
	GridBagConstraints gbag = new GridBagConstraints();
	
	// Grid bag rows: the table spans the full width and takes all extra height (weighty 1); the
	// label and the button panel share the second row, and the attribute list and the input field
	// share the third.
	setLayout(gbaglay);
	gbag.fill = GridBagConstraints.BOTH;
	
	gbag.insets = new Insets(5,5,5,5);
	gbag.weightx = 1.0;
	gbag.weighty = 1.0;
	gbag.gridheight = 1;
	gbag.gridwidth = GridBagConstraints.REMAINDER;
	gbaglay.setConstraints(tableAttr, gbag);
	add(tableAttr);

	gbag.insets = new Insets(5,5,5,15);
	gbag.weightx = 1.0;
	gbag.weighty = 0;
	gbag.gridheight = 1;
	gbag.gridwidth = GridBagConstraints.RELATIVE;
	gbaglay.setConstraints(labAttrList, gbag);
	add(labAttrList);

	// A 2 by 4 grid, so the four basic buttons fill the first row and the four advanced ones the
	// second, which stays hidden until enableAdvancedButtons.
	panActButtons.setLayout (new GridLayout(2, 4, 0, 0));
	panActButtons.add(butAdd);
	panActButtons.add(butMod);
	panActButtons.add(butDel);
	panActButtons.add(butClear);
	panActButtons.add(butAddChk);
	panActButtons.add(butAddRpl);
	panActButtons.add(butDelChk);
	panActButtons.add(butDelRpl);
	butAddChk.setVisible(false);
	butAddRpl.setVisible(false);
	butDelChk.setVisible(false);
	butDelRpl.setVisible(false);

	gbag.insets = new Insets(5,5,5,5);
	gbag.weightx = 0;
	gbag.weighty = 0;
	gbag.gridheight = 1;
	gbag.gridwidth = GridBagConstraints.REMAINDER;
	gbaglay.setConstraints(panActButtons, gbag);
	add(panActButtons);
	
	gbag.insets = new Insets(5,5,5,15);
	gbag.weightx = 1.0;
	gbag.weighty = 0;
	gbag.gridwidth = GridBagConstraints.RELATIVE;	  
	gbaglay.setConstraints(listAttr, gbag);
	add(listAttr);

	gbag.insets = new Insets(5,5,5,5);
	gbag.weightx = 0;
	gbag.weighty = 0;
	gbag.gridwidth = GridBagConstraints.REMAINDER;
	gbaglay.setConstraints(panAttrField, gbag);
	add(panAttrField);

	// Display
	validate();
    }

    /**
     * Only delegates to the AWT validate; enableAdvancedButtons and disableAdvancedButtons call it
     * to lay out the panel again after visibility changes.
     */
    public void validate() {
	super.validate();      
    }

    /**
     * Reacts to button pushes by adding/modifying/removing
     * attribute values.
     */
    public void actionPerformed (ActionEvent evt) {
	Object source = evt.getSource();
	
	if (source == butAdd) {
	    String attr = null;
	    
	    // An add needs both a selected list attribute and non-empty field text; otherwise the
	    // press does nothing but move focus back to the field.
	    if ((attr = listAttr.getSelectedItemPure()) != null) {
		if (!attrField.getText().equals("")) {
		    // check if user is trying to add multiple values for a single-valued attribute
		    if (!(hashSingle.containsKey(attr) && tableAttr.getValueCount(attr) >= 1)) {
			// The text is read before the table call and written back after it, so the field still
			// shows the value just added.
			String tmp = attrField.getText();
			tableAttr.addAttributeValue(attr, attrField.getText());
			attrField.setText(tmp);
		    } else {
			//Alert user that this attribute is single valued
			Object[] msgArgs = { attr };
			String statusMessage = MessageFormat.format(getResourceBundleString("STANDARD_CREATE_ERROR_SINGLE_VALUED_ATTR"),
								    msgArgs);
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT,
							      statusMessage));
		    }
		}
	    }
	}
	else if (source == butMod) {
	    // Modify works on the selected table row and ignores empty text, so a value cannot be
	    // blanked through this button.
	    int row = tableAttr.getSelectedIndex();
	    
	    if (row >= 0) {
		if (!attrField.getText().equals("")) {
		    String tmp = attrField.getText();
		    tableAttr.modifyAttributeValue(row, attrField.getText());
		    attrField.setText(tmp);
		}
	    }
	}
	else if (source == butDel) {
	    // The field is cleared even when no row is selected.
	    int row = tableAttr.getSelectedIndex();
	    
	    if (row >= 0) {
		tableAttr.removeAttributeValue(row);
	    }
	    attrField.setText("");
	}
	else if (source == butClear) {
	    attrField.setText("");
	}

	// Advanced buttons
	else if ((source == butAddChk) || (source == butAddRpl)) {
	    // For example, with checkAttr " Check ", "foo" selected in the list and "bar" typed, this
	    // adds value "foo" under "check" (trimmed and lowercased) and then value "bar" under
	    // "foo".
	    String attr = null;

	    if ((attr = listAttr.getSelectedItemPure()) != null) {
		if (!attrField.getText().equals("")) {
		    String tmp = attrField.getText();
		    if ((source == butAddChk) && (checkAttr != null)) {
			// Add checkitem
			tableAttr.addAttributeValue(checkAttr.trim().toLowerCase(), attr);
		    } else if ((source == butAddRpl) && (replyAttr != null)) {
			// Add replyitem
			tableAttr.addAttributeValue(replyAttr.trim().toLowerCase(), attr);
		    }
		    tableAttr.addAttributeValue(attr, tmp);
		    attrField.setText(tmp);
		}
	    }
	}
	else if ((source == butDelChk) || (source == butDelRpl)) {
	    // The attribute name is read before the row is removed, since the index no longer points
	    // at that row afterwards; that name is then searched for as a value under the check or
	    // reply attribute.
	    int row = tableAttr.getSelectedIndex();
	    
	    if (row >= 0) {
		// Assume that there are none or one check/reply pair for this attribute value
		String attr = tableAttr.getAttribute(row);
		tableAttr.removeAttributeValue(row);
		// Reset to -1 so that, when the matching pair name is null or the search finds nothing, no
		// second row is removed.
		row = -1;
		if ((source == butDelChk) && (checkAttr != null)) {
		    row = tableAttr.findAttrValueRow(checkAttr.trim().toLowerCase(), attr, false);
		} else if ((source == butDelRpl) && (replyAttr != null)) {
		    row = tableAttr.findAttrValueRow(replyAttr.trim().toLowerCase(), attr, false);
		}
		if (row >= 0)
		    tableAttr.removeAttributeValue(row);
	    }
	    attrField.setText("");
	}	
	// Every button press ends with focus back in the input field.
	attrField.requestFocus();
    }
    
    /**
     * Reacts to selections from either the list of available 
     * attributes or the selected attribute table.
     */
    public void itemStateChanged (ItemEvent evt) {
	int row = -1;
	Object source = evt.getSource();

	// A table selection swaps in the renderer's input component for that row's attribute, loads
	// the row's value into it, and selects the same attribute in the list.
	if (source == tableAttr) {
	    if ((row = tableAttr.getSelectedIndex()) >= 0) {
		if (attrField instanceof Component)
		    panAttrField.remove((Component) attrField);
		attrField = getAttributeRenderer().getAddComponent(tableAttr.getAttribute(row));
		if (attrField instanceof Component) {
		    panAttrField.add("Center", (Component) attrField);
		    panAttrField.validate();
		}
		attrField.setText(tableAttr.getValue(row));
                attrField.setEnabled(true);

		// Listbox alignment
		selectListItem(listAttr, tableAttr.getAttribute(row));
	    }
	    else {
                // With no table row selected the field is emptied but left enabled.
                attrField.setText("");
                attrField.setEnabled(true);
            }
	}
	else if (source == listAttr) {
	    // Prevent modifying with listbox selection
	    if (listAttr.getSelectedIndex() < 0) {
		attrField.setEnabled(false);
	    } else {
		String selAttr = listAttr.getSelectedItemPure();
		if (attrField instanceof Component)
		    panAttrField.remove((Component) attrField);
		attrField = getAttributeRenderer().getAddComponent(selAttr);
		if (attrField instanceof Component) {
		    panAttrField.add("Center", (Component) attrField);
		    panAttrField.validate();
		}
		attrField.setEnabled(true);

		// Force tree selection after modification with listbox selection
		if (!tableAttr.selectAttribute(selAttr)) {
		    attrField.setText("");
		} else {
		    attrField.setText("");
		}
	    }
	}
	attrField.requestFocus();
    }

    /**
     * Searches the list linearly for an exact match on the pure item text, then selects it and
     * scrolls it into view, or drops the current selection when no entry matches.
     */
    public void selectListItem (SortedAttrList list, String selAttr) {
	int index = 0;
	boolean found = false;

	while ((found == false) && (list != null) && (index < list.getItemCount())) {
	    if (list.getItemPure(index).equals(selAttr))
		found = true;
	    else
		index++;
	}

	if (found == true) {
	    list.select(index);
	    list.makeVisible(index);
	} else {
	    list.deselect(list.getSelectedIndex());
	}
    }

    public void setAttributes (Attributes attrs, String[] manAttr, String[] optAttr) {
	setAttributes(attrs, manAttr, optAttr, null, false);
    }

    public void setAttributes (Attributes attrs, String[] manAttr, String[] optAttr, boolean hide) {
        setAttributes(attrs, manAttr, optAttr, null, hide);
    }

    public void setAttributes (Attributes attrs, String[] manAttr, String[] optAttr, Attribute filter) {
        setAttributes(attrs, manAttr, optAttr, filter, false);
    }

    /**
     * Both arrays are sorted in place, so the caller's arrays are reordered and the table receives
     * the same sorted arrays that fill the list.
     */
    public void setAttributes (Attributes attrs, String[] manAttr, String[] optAttr, Attribute filter, boolean hide) {
	// Generate order as painted in schema default-handler, according to attrs if available
	// and place rest at end. Otherwise use order as inserted
	strarrManAttr = manAttr;
	strarrOptAttr = optAttr;
	listAttr.removeAll();
  sortAttributes(strarrManAttr);
  sortAttributes(strarrOptAttr);
	for (int i = 0; i < strarrManAttr.length; i++) 
	    listAttr.addItem(strarrManAttr[i]);
	for (int i = 0; i < strarrOptAttr.length; i++) 
	    listAttr.addItem(strarrOptAttr[i]);

	tableAttr.setAttributes(attrs, manAttr, optAttr, filter, hide);
    }

    private Vector vecOClasses = new Vector();
    private Hashtable hashAttr = new Hashtable();
    /**
     * Keys are single-valued attribute names tested by the add button; only key presence is used.
     */
    private Hashtable hashSingle = new Hashtable();
    private Hashtable hashAttrReservoir = new Hashtable();
    private String[] strarrManAttr = null;
    private String[] strarrOptAttr = null;

    /**
     * A null argument becomes an empty table, so the add button's containsKey test always has a
     * table to query.
     */
    public void setSingleValued (Hashtable h) {
	if (h == null)
	    hashSingle = new Hashtable();
	else
	    hashSingle = h;
    }

    /**
     * Figure out the order in which the attributes should
     * appear in the pulldown list. If available, use the
     * order as defined in the schema default. Otherwise,
     * use the order in which we received the array.
     */
    private void sortAttributes(String[] attrList) {
      // When the renderer yields no list, or any exception is thrown while getting it, the array
      // keeps its incoming order.
      String[] schemaAttrs;

      // Try to use schema's attribute order
      try {
        AttributeRenderer renderer = getAttributeRenderer();
        schemaAttrs = renderer.getAttributeList();
      } catch (Exception e) {
        schemaAttrs = null;
      }

      // Sort attribute if we got some results from AttributeRenderer
      if (schemaAttrs != null) {
        // Example: attrList {"mail","CN","foo"} with schema order {"cn","sn","mail"} becomes
        // {"cn","mail","foo"}; entries found in the schema come back lowercased, while the rest
        // keep their case and original relative order at the end.
        int i = 0; int k = 0;
        Hashtable checkSorted = new Hashtable();
        Hashtable oclassAttrs = new Hashtable();
        String[] sortedList = new String[attrList.length];   // Our working arr
 
        // Create lookup-table for fast search
        for (i = 0; i < attrList.length; i++) 
        checkSorted.put(attrList[i].toLowerCase(), new Boolean(false));

        // Sort according to schema-default
        for (i = 0; i < schemaAttrs.length; i++) {
          if (checkSorted.containsKey(schemaAttrs[i].toLowerCase())) {
            sortedList[k] = schemaAttrs[i].toLowerCase();
            checkSorted.put(schemaAttrs[i].toLowerCase(), new Boolean(true));
            k++;
          }
        }
        // Append the ones not found in the schema default
        for (i = 0; i < attrList.length; i++) {
          // The flag set in the schema pass marks entries already placed, so each one is appended
          // only when the schema list did not contain it.
          if (((Boolean) checkSorted.get(attrList[i].toLowerCase())).booleanValue() == false) {
            sortedList[k] = attrList[i];
            k++;
          }
        }

        // Update argument
        for (i = 0; i < attrList.length; i++) 
          attrList[i] = sortedList[i];
      }
    } 

    public Attributes getAttributes() {
		return tableAttr.getAttributes();
    }

    /**
     * The same renderer is passed to the table and the list so that all three render attributes
     * alike.
     */
    public void setAttributeRenderer(AttributeRenderer a) {
    	super.setAttributeRenderer(a);
    	tableAttr.setAttributeRenderer(a);
    	listAttr.setAttributeRenderer(a);
    }

    /**
     * Clears the table and the field text, without changing the list.
     */
    public void cleanup() {
    	tableAttr.cleanup();
   		attrField.setText("");
    }
    
    private int check() {
    	if (tableAttr.check()) 
    		return CHECK_OK;
    	else
    		return CHECK_FAILED;
    }

    /**
     * check runs twice, once to decide whether to report the error and once for the returned code.
     */
    public int deepCheck() {
    	// Other cards have other checks.
    	// This card may only check for mandatory
    	// attributes, which remain empty.
    	if (check() == CHECK_FAILED) {
	    notifyListeners(new NotificationEvent(this, 
						  NotificationEvent.ERROR_REPORT, 
						  getResourceBundleString("STANDARD_CREATE_STATUS_INSERT_VALUES_FOR_MANDATORY")));
	}
    	return check();
    }
    
    /**
     * Given an error code, return an appropriate status
     * message.
     */
    public String getStatusMessage(int code) {
    	// Any code other than the two constants gives an empty message.
    	switch (code) {
    		case CHECK_OK:
    			return (getResourceBundleString("STANDARD_CREATE_STATUS_CLEAR"));
    		case CHECK_FAILED:
    			return (getResourceBundleString("STANDARD_CREATE_STATUS_INSERT_VALUES_FOR_MANDATORY"));
    		default:
    			return ("");
    	}
    }

    /**
     * The names are stored before the buttons appear, so the advanced handlers see them on the
     * first press.
     */
    public void enableAdvancedButtons(String chk, String rpl) {
	checkAttr = chk;
	replyAttr = rpl;
	butAddChk.setVisible(true);
	butAddRpl.setVisible(true);
	butDelChk.setVisible(true);
	butDelRpl.setVisible(true);
	validate();
    }

    public void disableAdvancedButtons() {
	butAddChk.setVisible(false);
	butAddRpl.setVisible(false);
	butDelChk.setVisible(false);
	butDelRpl.setVisible(false);
	validate();
    }

    /**
     * This card keeps no directory context, so both getters return null and setCurrentDirContext
     * ignores its arguments.
     */
    public DirContext getCurrentDirContext() {
        return null;
    }

    public String getCurrentDirContextDN() {
        return null;
    }

    public void setCurrentDirContext(DirContext ctx, String dn) {
    }
    
}
