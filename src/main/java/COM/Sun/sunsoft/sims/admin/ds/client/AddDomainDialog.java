/*
 * Non-modal dialog with one text field for a domain name and Add and Done buttons, whose title is
 * copied from its owner frame. Labels come from the console resource bundle through getLabel.
 * Events arrive through the older handleEvent model. Add appends the field's text as a new
 * single-column row of the supplied table and hides the dialog, while Done only hides it.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.ResourceBundle;
import java.util.Vector;

public class AddDomainDialog extends Dialog {

    private static final String _sccsid = "@(#)AddDomainDialog.java\t1.3\t10/07/98 SMI";

    private Table table;
    private ResourceBundle res;
    private Button addButton;
    private Button doneButton;
    private InsetPanel domainPanel;
    private TextField domainTxtField;

    public AddDomainDialog(Frame frame, Table table) {
	super(frame, frame.getTitle(), false);
        this.table = table;
        res = DSContentConsole.resource;        
	
	domainPanel = new InsetPanel();
        domainPanel.setLayout(new BorderLayout());
	    Label domainLabel = new Label(getLabel("associatedDomain"), Label.LEFT);
	    // Fifty columns sets the field's preferred width, which pack then uses to size the dialog.
	    domainTxtField = new TextField(50);

	domainPanel.add("North", domainLabel);
	domainPanel.add("South", domainTxtField);

	add("North", domainPanel);

	InsetPanel buttonPanel = new InsetPanel();
	    buttonPanel.setLayout(new GridLayout(1,5));
	    addButton = new Button(getLabel("Add"));
	    doneButton = new Button(getLabel("Done"));
	buttonPanel.add(new Panel());
	buttonPanel.add(addButton);
	buttonPanel.add(new Panel());
	buttonPanel.add(doneButton);
	buttonPanel.add(new Panel());

	add("South", buttonPanel);

        invalidate();
        getParent().validate();
        pack();
    }

    public boolean handleEvent(Event e) {

      if (e.id == Event.ACTION_EVENT) {

        if ( e.target == doneButton) {
	  hide();
	}

        else if (e.target == addButton) {
          // The row is a one-element Vector holding the raw field text. Empty text is still added,
          // and the field is not cleared, so reopening shows the last entry.
          Vector entry = new Vector();
          
          entry.addElement(domainTxtField.getText());
          
          table.addRow(entry);
          
          hide();
        }
      }

      // Passing every event on to Dialog keeps the default handling for events this method does
      // not act on.
      return super.handleEvent(e);
    }    
  
    public String getClassVersion() {
        return _sccsid;
    }

    // Falls back to the key itself when the console bundle is not loaded.
    private String getLabel(String key) {
        return (res != null) ? res.getString(key) : key;
    }

    public static void main(String[] argv) {

        Frame app = new Frame("Test Add Domain Dialog");

        AddDomainDialog addDialog = new AddDomainDialog(app, null);
	addDialog.pack();
        addDialog.show();
    }
}
