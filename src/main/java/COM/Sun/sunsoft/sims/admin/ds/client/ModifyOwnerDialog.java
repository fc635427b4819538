/*
 * Edits one row of a shared owners table in a modal dialog. A column counts as set when it holds
 * an Image and as unset when it holds anything else. Column 0 is the address, column 1 the owner
 * mark, column 2 the mark for an address-only row and column 3 the moderator mark. updateDialog
 * must run before the dialog is shown: it reads the selected row and shows either the address
 * panel or the owner and moderator checkboxes. On OK, handleEvent writes back only through
 * whichever panel is visible, so that choice decides which columns change.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.LWCheckMark;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.ResourceBundle;

/**
 * Non Java-Doc:
 * Modifies the owners of a mailing list.
 *
 */

public class ModifyOwnerDialog extends Dialog {
	
    private static final String _sccsid = "@(#)ModifyOwnerDialog.java\t1.3\t10/07/98 SMI";

    private Table 			table;
	private ResourceBundle 	res;
    private Button 			okButton;
    private Button 			cancelButton;
    private InsetPanel 		ownerPanel;
    private InsetPanel 		rfc822ownerPanel;
    private TextField 		smtpAddress;
    private Checkbox 		ownerCheckbox;
    private Checkbox 		moderatorCheckbox;
    private Image 			checkMark;

    public ModifyOwnerDialog(Frame frame, Table table) {
		// The dialog takes the frame's title. The third argument makes it modal, so showing it
		// blocks the caller until hide is called.
		super(frame, frame.getTitle(), true);
		this.table= table;
		res = DSContentConsole.resource;
		
		checkMark =(new LWCheckMark()).getImage();
		
		// allocate dialog resources
		rfc822ownerPanel = new InsetPanel();
		rfc822ownerPanel.setLayout(new BorderLayout());
		Label rfc822Label = new Label(getLabel("smtpAddress"), Label.LEFT);
		smtpAddress= new TextField (30);
		rfc822ownerPanel.add ("North", rfc822Label);
		rfc822ownerPanel.add ("South", smtpAddress);
		add("North", rfc822ownerPanel);
		// The address panel starts hidden; updateDialog chooses which of the two panels each row
		// shows.
		rfc822ownerPanel.hide();

		ownerPanel = new InsetPanel();
		ownerPanel.setLayout(new BorderLayout());
		InsetPanel ownerContainer = new InsetPanel();
		ownerContainer.setLayout(new BorderLayout());
		ownerCheckbox = new Checkbox (getLabel("owner"));
		ownerCheckbox.setState(true);
		moderatorCheckbox = new Checkbox (getLabel("moderator"));
		moderatorCheckbox.setState(true);
		ownerContainer.add("North", ownerCheckbox);
		ownerContainer.add("South", moderatorCheckbox);
		Label ownerLabel = new Label(getLabel("ownerOptions"));
		Box ownerBox = new Box (ownerContainer, ownerLabel); 
		ownerPanel.add("Center", ownerBox);
		add("Center", ownerPanel);

		InsetPanel buttonPanel = new InsetPanel();
		buttonPanel.setLayout(new GridLayout(1,5));
		okButton= new Button (getLabel("oK"));
		cancelButton= new Button (getLabel("Cancel"));
		
		// Empty panels fill the 1x5 grid around the two buttons to space them apart.
		buttonPanel.add (new Panel());
		buttonPanel.add (okButton);	
		buttonPanel.add (new Panel());
		buttonPanel.add (cancelButton);	
		buttonPanel.add (new Panel());
		add ("South", buttonPanel);
		
		invalidate();
		getParent().validate();
		pack();
    }

    public void updateDialog () {
		int index= table.getSelectedIndex();

		// An Image in column 2 selects the address-only view, and the checkbox columns are then
		// not read.
		Object check= table.getItem(index, 2);
		if(check instanceof Image) {
			Object address= table.getItem(index, 0);
			smtpAddress.setText(address == null ? "" : address.toString());
			rfc822ownerPanel.show();
			ownerPanel.hide();
		} else {
			rfc822ownerPanel.hide();
			check= table.getItem(index, 1);
			if(check instanceof Image)
				ownerCheckbox.setState(true);
			else
				ownerCheckbox.setState(false);

			check= table.getItem(index, 3);
			if(check instanceof Image)
				moderatorCheckbox.setState(true);
			else
				moderatorCheckbox.setState(false);
			
			ownerPanel.show();
		}
		invalidate();
		getParent().validate();
		pack();
    }
	
	
    public boolean handleEvent (Event e) {

		if (e.id == Event.ACTION_EVENT) {
			if(e.target == cancelButton) {
				hide();
			}
			
			if(e.target == okButton) {
				int index= table.getSelectedIndex();
				if(rfc822ownerPanel.isVisible()) {
					// Only column 0 is written here; the mark columns keep their values.
					table.setItem(index, 0, smtpAddress.getText());
				} else if (ownerPanel.isVisible()) {
					// A cleared checkbox writes an empty string, which updateDialog later reads as
					// unset because it is not an Image.
					if(ownerCheckbox.getState())
						table.setItem(index, 1, checkMark);
					else
						table.setItem(index, 1, "");
					if(moderatorCheckbox.getState())
						table.setItem(index, 3, checkMark);
					else
						table.setItem(index, 3, "");
				}
				hide();
			} 
		}
		return super.handleEvent(e); 
    }

    public String getClassVersion () {
        return _sccsid;
    }

    private String getLabel (String key) {
        // Without a bundle the key itself becomes the label, so "oK" appears as oK.
        return (res != null) ? res.getString(key) : key;
    }

    public static void main (String[] argv) {
		Frame app = new Frame("Test Modify Owner Dialog");
		// The constructor only stores the table, so the dialog can be built and shown with null.
		ModifyOwnerDialog modifyDialog= new ModifyOwnerDialog(app, null);
		modifyDialog.pack();
		modifyDialog.show();
    }
}
