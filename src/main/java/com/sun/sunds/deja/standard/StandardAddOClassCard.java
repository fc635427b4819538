/*
 * Lets the user pick object classes by moving names between an "available" list and a "selected"
 * list, with two arrow buttons between them. setObjectclasses fills the available list and empties
 * the selected one. setSelectedObjectclasses or user actions then move names across through
 * minusToPlus and plusToMinus, which both normalize names to trimmed lower case. After every move
 * the card recomputes check(), which passes only when the selected list is non-empty, and tells
 * listeners whether the wizard panel is ready.
 */
package com.sun.sunds.deja.standard;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.utilities.SortedList;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.naming.directory.DirContext;

public class StandardAddOClassCard extends TaskPanel implements ActionListener, ItemListener {

    /**
     * Builds a three-column grid: the available list on the left, the arrow buttons in a narrow
     * middle column and the selected list on the right. Field initializers have already run by
     * this point, so the labels and buttons exist; only the lists and spacers are created here.
     */
    public StandardAddOClassCard() {

	listPlus = new SortedList();
	listMinus = new SortedList();
	listPlus.setMultipleMode(false);
	listMinus.setMultipleMode(false);

	//Determine actions after mouse-clicking
	listPlus.addActionListener(this);
	listMinus.addActionListener(this);

	butToPlus.addActionListener(this);
	butToMinus.addActionListener(this);

	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	setLayout(gbl);

	//Initialze constraints

	gbc.fill = GridBagConstraints.BOTH;
	gbc.insets = new Insets(5, 5, 5, 5);
	gbc.weightx = 1.00;
	gbc.weighty = 0.0;
	gbc.gridwidth = 1;

	//Label of the available objectclass list
	gbl.setConstraints(labMinusList, gbc);
	add(labMinusList);

	// Dummy
	canDummy = new Canvas();
	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	gbc.gridwidth = 1;
	gbl.setConstraints(canDummy, gbc);
	add(canDummy);

	//Label of the selected objectclass list
	gbc.weightx = 1.00;
	gbc.weighty = 0.0;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(labPlusList, gbc);
	add(labPlusList);

	//available objectclasses
	gbc.weightx = 1.00;
	gbc.weighty = 1.0;
	// The lists span four rows (1 to 4), so the middle column can stack a spacer, the two buttons
	// and another spacer beside them.
	gbc.gridheight = 4;
	gbc.gridwidth = 1;
	gbl.setConstraints(listMinus, gbc);
	add(listMinus);

	// Dummy
	canDummy = new Canvas();
	gbc.weightx = 0.0;
	// This spacer and the one at row 4 both take weighty 1 while the buttons take 0. Extra height
	// is split between the two spacers, which keeps the buttons vertically centred.
	gbc.weighty = 1.0;
	gbc.gridheight = 1;
	gbc.gridwidth = 1;
	gbl.setConstraints(canDummy, gbc);
	add(canDummy);

	//selected objectclasses
	gbc.weightx = 1.00;
	gbc.weighty = 1.0;
	gbc.gridheight = 4;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(listPlus, gbc);
	add(listPlus);

	//Buttons for moving items between the two lists
	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	// From here cells are given absolutely (column 1, rows 2 to 4); the earlier components were
	// placed relatively.
	gbc.gridy = 2;
	gbc.gridx = 1;
	gbc.gridheight = 1;
	gbc.gridwidth = 1;
	gbl.setConstraints(butToPlus, gbc);
	add(butToPlus);

	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	gbc.gridy = 3;
	gbc.gridx = 1;
	gbc.gridheight = 1;
	gbc.gridwidth = 1;
	gbl.setConstraints(butToMinus, gbc);
	add(butToMinus);

	// Dummy
	canDummy = new Canvas();
	gbc.weightx = 0.0;
	gbc.weighty = 1.0;
	gbc.gridy = 4;
	gbc.gridx = 1;
	gbc.gridheight = 1;
	gbc.gridwidth = 1;
	gbl.setConstraints(canDummy, gbc);
	add(canDummy);
    }


    //
// Panel variables and constants
//

    public Label labPlusList = new Label(getResourceBundleString("STANDARD_CREATE_OCLASS_CARD_SELECTED_LIST_LABEL"));
    public Label labMinusList = new Label(getResourceBundleString("STANDARD_CREATE_OCLASS_CARD_AVAILABLE_LIST_LABEL"));
    public SortedList listPlus, listMinus;
    public Button butToPlus = new Button(getResourceBundleString("STANDARD_CREATE_OCLASS_CARD_LEFT_TO_RIGHT_ARROW"));
    public Button butToMinus = new Button(getResourceBundleString("STANDARD_CREATE_OCLASS_CARD_RIGHT_TO_LEFT_ARROW"));
    /**
     * Holds only the last spacer created in the constructor; each new Canvas replaces the
     * reference, while all three stay in the layout.
     */
    public Canvas canDummy;

    /**
     * Results of check(), also understood by getStatusMessage.
     */
    public static final int CHECK_OK = 0;
    public static final int CHECK_FAILED = -1;

    //
    // Callback methods
    //

    public void actionPerformed(ActionEvent e) {
	// A button and a list action on the same side do the same thing: the source side's selected
	// item moves across. A null selection leaves both lists unchanged.
	Object oEventSource = e.getSource();

	if (oEventSource == butToPlus) {
	    // Move selected objectclass from the "available" list
	    // to the "selected" list

	    String strSelectedItem = listMinus.getSelectedItem();

	    // Sanity checks
	    if (strSelectedItem != null) {
		minusToPlus(strSelectedItem);
	    }

	} else if (oEventSource == butToMinus) {
	    // Move selected objectclass from the "selected" list
	    // back to the "available" list

	    String strSelectedItem = listPlus.getSelectedItem();

	    // Sanity checks
	    if (strSelectedItem != null) {
		plusToMinus(strSelectedItem);
	    }

	} else if (oEventSource == listMinus) {
	    // move selected listMinus item to listPlus
	    String strSelectedItem = listMinus.getSelectedItem();

	    // Sanity checks
	    if (strSelectedItem != null) {
		minusToPlus(strSelectedItem);
	    }
	} else if (oEventSource == listPlus) {
	    // move selected listPlus item to listMinus
	    String strSelectedItem = listPlus.getSelectedItem();

	    // Sanity checks
	    if (strSelectedItem != null) {
		plusToMinus(strSelectedItem);
	    }
	}

	// Readiness is sent after every action, including ones that moved nothing, so listeners always
	// get the current state.
	int iCheckState = check();
	if (iCheckState == CHECK_OK) {
	    notifyListeners(new NotificationEvent(this, NotificationEvent.WIZARD_PANEL_READY, null));
	} else {
	    notifyListeners(new NotificationEvent(this, NotificationEvent.WIZARD_PANEL_NOT_READY, null));
	}
    }

    public void itemStateChanged(ItemEvent e) {
    }

    //
    // Public methods
    //

    public void setObjectclasses(String[] strarrOC) {
	// Replaces both lists: every given name, trimmed and lower-cased, becomes available and
	// nothing stays selected. strarrOC must be non-null. No readiness notification is sent here.
	listMinus.removeAll();
	listPlus.removeAll();
	for (int i = 0; i < strarrOC.length; i++) {
	    listMinus.addItem(strarrOC[i].trim().toLowerCase());
	}
    }

    public void setSelectedObjectclasses(String[] strarrSelectedOC) {
	// Defaults to clearing the current selection first.
	setSelectedObjectclasses(strarrSelectedOC, true);
    }

    public void setSelectedObjectclasses(String[] strarrSelectedOC, boolean bClearBeforehand) {
	//
	// Clear previously selected objectclasses and move them back to the
	// "available" list
	//

	if (bClearBeforehand) {
	    // Each previously selected name goes back to the available list before the new ones move.
	    // Example: selected {top}, call with {person}: top returns to available, then person moves
	    // to selected.
	    String[] strarrPreviouslySelected = getSelectedObjectclasses();
	    if (strarrPreviouslySelected != null) {
		for (int i = 0; i < strarrPreviouslySelected.length; i++) {
		    plusToMinus(strarrPreviouslySelected[i]);
		}
	    }
	}

	//
	// Move now selected objectclasses
	//

	if (strarrSelectedOC != null) {
	    for (int i = 0; i < strarrSelectedOC.length; i++) {
		// Names are normalized the same way setObjectclasses stored them, so " Person" matches
		// "person". A name whose removal throws IllegalArgumentException is skipped, because
		// minusToPlus swallows that exception.
		minusToPlus(strarrSelectedOC[i].trim().toLowerCase());
	    }
	}

	int iCheckState = check();
	if (iCheckState == CHECK_OK) {
	    notifyListeners(new NotificationEvent(this, NotificationEvent.WIZARD_PANEL_READY, null));
	} else {
	    notifyListeners(new NotificationEvent(this, NotificationEvent.WIZARD_PANEL_NOT_READY, null));
	}
    }

    public String[] getSelectedObjectclasses() {
	// Returns the selected list's items; the clearing step above allows this to be null.
	return listPlus.getItems();
    }

    // HELPER METHODS

    private void minusToPlus(String strItem) {

	// iIndex is the available list's current selection, not necessarily strItem's position,
	// because setSelectedObjectclasses moves names without selecting them.
	int iIndex = listMinus.getSelectedIndex();

	try {
	    // Removing before adding means a name whose removal is rejected is never added to the
	    // other list.
	    listMinus.remove(strItem.trim().toLowerCase());
	    listPlus.addItem(strItem.trim().toLowerCase());
	    // Selects the last entry of the selected list.
	    listPlus.select(listPlus.getItemCount() - 1);

	    // After removal the following items shift up, so the old index now points at the next
	    // item; if it is past the end, the new last item is selected. Example: 3 items with index
	    // 2 selected and moved leaves 2 items; 2 is not below 2, so index 1 is selected.
	    if (iIndex < listMinus.getItemCount()) {
		// select the previous position
		listMinus.select(iIndex);
	    } else if (listMinus.getItemCount() > 0) {
		listMinus.select(listMinus.getItemCount() - 1);
	    }

	} catch (IllegalArgumentException e) {
	    // Item not in the list; ignore
	}
    }

    private void plusToMinus(String strItem) {

	// Mirror of minusToPlus with the lists swapped, using the same index rule to keep a selection
	// near the removed item.
	int iIndex = listPlus.getSelectedIndex();

	try {
	    listPlus.remove(strItem.trim().toLowerCase());
	    listMinus.addItem(strItem.trim().toLowerCase());
	    listMinus.select(listMinus.getItemCount() - 1);

	    if (iIndex < listPlus.getItemCount()) {
		// select the previous position
		listPlus.select(iIndex);
	    } else if (listPlus.getItemCount() > 0) {
		listPlus.select(listPlus.getItemCount() - 1);
	    }

	} catch (IllegalArgumentException e) {
	    // Item not in the list; ignore
	}
    }

    public void cleanup() {
    }

    public int check() {
	if (listPlus.getItemCount() > 0) {
	    return CHECK_OK;
	} else {
	    // Not enough objectclasses have been selected
	    return CHECK_FAILED;
	}
    }

    /**
     * Unlike check(), this also reports a failure to listeners as an error message; it returns the
     * same value check() gives.
     */
    public int deepCheck() {
	int iCheck = check();
	if (iCheck != CHECK_OK) {
	    String strStatusString = getResourceBundleString("STANDARD_CREATE_STATUS_SELECT_OBJECTCLASSES");
	    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strStatusString));
	}
	return check();
    }

    public String getStatusMessage(int iStatusCode) {
	String strStatusMessage = "";

	// Were any objectclasses selected?
	switch (iStatusCode) {
	case CHECK_FAILED:
	    strStatusMessage = getResourceBundleString("STANDARD_CREATE_STATUS_SELECT_OBJECTCLASSES");
	    break;
	case CHECK_OK:
	    strStatusMessage = getResourceBundleString("STANDARD_CREATE_STATUS_CLEAR");
	    break;
	default:
	}

	return strStatusMessage;
    }

    /**
     * This card keeps no directory context, so these accessors return null and the setter ignores
     * its arguments.
     */
    public DirContext getCurrentDirContext() {
	return null;
    }

    public String getCurrentDirContextDN() {
	return null;
    }

    public void setCurrentDirContext(DirContext ctx, String strDN) {
    }

    /**
     * Shows the card alone in a 200 by 200 frame, with both lists empty.
     */
    public static void main(String[] args) {

	StandardAddOClassCard ptd = new StandardAddOClassCard();

	Frame fr = new Frame("OC card");
	fr.setSize(200, 200);
	fr.setLayout(new BorderLayout());
	fr.add("Center", ptd);
	fr.setVisible(true);

    }

}
