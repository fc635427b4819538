/*
 * Builds an AWT row of Add, Delete and Modify buttons separated by empty panels. Callers wire it
 * up by attaching their own ActionListeners and toggling each button's enabled state. Both full
 * constructors lay out the same seven grid cells and differ only in where the labels come from.
 * The Modify button and its trailing spacer can be taken out and put back, with a flag recording
 * which state the row is in. A small main shows the panel in a frame with logging listeners for
 * manual testing.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.Button;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

public class AddDeleteModifyButtonPanel extends InsetPanel {

    protected static final String _sccsid = "@(#)AddDeleteModifyButtonPanel.java\t1.5\t10/07/98 SMI";

    protected Button addButton;
    protected Button deleteButton;
    protected Button modifyButton;
    /**
     * Spacer after the Modify button, kept in a field so it can be removed and re-added together
     * with that button.
     */
    protected Panel  modifyGap;

    public AddDeleteModifyButtonPanel() {
	this("Add...", "Delete", "Modify...");
    }
    
    public AddDeleteModifyButtonPanel(String add, String delete, String modify) {
	// One row of seven equal cells: gap, Add, gap, Delete, gap, Modify, trailing gap. The add
	// order below fixes the left-to-right order.
	setLayout(new GridLayout(1,7));

	addButton = new Button(add);
	deleteButton = new Button(delete);
	modifyButton = new Button(modify);
	
	add(new Panel());
	add(addButton);
	add(new Panel());
	add(deleteButton);
	add(new Panel());
	add(modifyButton);
	add(modifyGap = new Panel());
	
    }
	
    public AddDeleteModifyButtonPanel(DSResourceBundle res) {
	String addStr = res.getString("Add...");
	String delStr = res.getString("Delete");
	// The Modify label is looked up under the key "modifyMItem", while Add and Delete use their
	// default label text as keys.
	String modStr = res.getString("modifyMItem");
	setLayout(new GridLayout(1,7));

	addButton = new Button(addStr);
	deleteButton = new Button(delStr);
	modifyButton = new Button(modStr);
	
	add(new Panel());
	add(addButton);
	add(new Panel());
	add(deleteButton);
	add(new Panel());
	add(modifyButton);
	add(modifyGap = new Panel());
	
    }
	
    public void addAddCommand(ActionListener addCmd) {
      addButton.addActionListener(addCmd);
    }
    
    public void addDeleteCommand(ActionListener deleteCmd) {
      deleteButton.addActionListener(deleteCmd);
    }
    
    public void addModifyCommand(ActionListener modifyCmd) {
      modifyButton.addActionListener(modifyCmd);
    }
    
    public void removeAddCommand(ActionListener addCmd) {
      addButton.removeActionListener(addCmd);
    }
 	
    public void removeDeleteCommand(ActionListener deleteCmd) {
	deleteButton.removeActionListener(deleteCmd);
    }
      
    public void removeModifyCommand(ActionListener modifyCmd) {
	modifyButton.removeActionListener(modifyCmd);
    }

    public void setModifyEnabled(boolean state) {
	modifyButton.setEnabled(state);
    }
	
    public boolean isModifyEnabled() {
	return modifyButton.isEnabled();
    }
	
    public void setDeleteEnabled(boolean state) {
	deleteButton.setEnabled(state);
    }
	
    public boolean isDeleteEnabled() {
	return deleteButton.isEnabled();
    }
	
    public void setAddEnabled(boolean state) {
      addButton.setEnabled(state);
    }
	
    public boolean isAddEnabled() {
      return addButton.isEnabled();
    }

    protected boolean isModifyPresent = true;

    /**
     * With a fixed row count, GridLayout derives the column count from the number of components,
     * so removing these two leaves five cells and the remaining ones widen to fill the row.
     */
    public void removeModifyButton() {
	remove(modifyGap);
	remove(modifyButton);
	isModifyPresent = false;
    }

    /**
     * Modify and its gap were the last two children, so appending them in this order restores the
     * original seven-cell layout.
     */
    public void addModifyButton() {
	add(modifyButton);
	add(modifyGap);
	isModifyPresent = true;
    }

    public boolean isModifyButtonPresent() {
	return isModifyPresent;
    }    
    
    public String getClassVersion() {
        return _sccsid;
    }
    
    public static void main(String[] argv) {
	Frame app = new Frame();
	AddDeleteModifyButtonPanel buttonPanel = new AddDeleteModifyButtonPanel();

	app.add("Center", buttonPanel);
	
	// TestButtonCommand is an inner class, so each instance must be created through an enclosing
	// panel. Ids 0, 1 and 2 pick the Add, Delete and Modify log messages.
	TestButtonCommand addCmd = buttonPanel.new TestButtonCommand(0);
	TestButtonCommand delCmd = buttonPanel.new TestButtonCommand(1);
	TestButtonCommand modCmd = buttonPanel.new TestButtonCommand(2);
	buttonPanel.addAddCommand(addCmd);
	buttonPanel.addDeleteCommand(delCmd);
	buttonPanel.addModifyCommand(modCmd);
	app.pack();
	app.show();
    }
    
    class TestButtonCommand implements ActionListener {
	int ADD;
	final int DEL = 1;
	final int MOD = 2;
	
	int id;
	public TestButtonCommand(int id) {
	    this.id = id;
	}
	public void actionPerformed(ActionEvent e) {
	    // An id other than 0, 1 or 2 matches no case and logs nothing.
	    switch(this.id) {
	    case 0:
		 DebugLog.println("Add button is clicked",COMPONENT_ENUM.USER_MANAGEMENT,3L);
		 break;
		    
	    case 1:
		 DebugLog.println("Delete button is clicked",COMPONENT_ENUM.USER_MANAGEMENT,3L);
		 break;
	
	    case 2:
		 DebugLog.println("Modify button is clicked",COMPONENT_ENUM.USER_MANAGEMENT,3L);
		 break;
	    }
	}
    }
}
