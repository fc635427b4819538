/*
 * Shows a two-level Hashtable as a non-modal dialog. Each outer key becomes a blue heading, and
 * the String pairs of its inner Hashtable become label and value rows beneath that heading. All
 * sections are stacked in a scrolling column under a header line and separator. The constructor
 * builds the whole view at once, so later changes to the table are not shown. The OK button only
 * hides the dialog.
 */
package COM.Sun.sunsoft.sims.admin;

import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

public class ShowHashValuesDialog extends ButtonDialog implements ActionListener 
{
    private static final String _sccsid = "@(#)ShowHashValuesDialog.java\t1.4 03/10/99 SMI";

    private Hashtable hashtable;

	public ShowHashValuesDialog(Frame frame, String header, Hashtable hash) 
	{
		super(frame, frame.getTitle(), false);

        hashtable = hash;

		InsetPanel headerPanel = new InsetPanel();
		headerPanel.setLayout(new BorderLayout());
		Label title = new Label(header, Label.LEFT);
		headerPanel.add("Center", title);
		headerPanel.add("South", (Component)new HorizontalSeparator(3));
		this.add("North", headerPanel);

       	ScrollPane scrollPanel = new ScrollPane();
		Panel valuePanel = new Panel();
		valuePanel.setLayout( new ColumnLayout() );

        String key= null, valKey=null, val=null;
        Hashtable valHash = null;
        Panel sectionPanel;

		Label emptyLabel = new Label("");
        // Sections appear in Hashtable enumeration order, which is unspecified, so the headings
        // are not sorted.
        for (Enumeration e=hashtable.keys() ; e.hasMoreElements() ;) {
			sectionPanel = new Panel();
			sectionPanel.setLayout(new BorderLayout() );
			Panel secValuePanel = new Panel();
			secValuePanel.setLayout(new FieldLayout() );

            key = (String) e.nextElement();
			// Each outer value must be a Hashtable whose keys and values are Strings. Any other
			// type fails with a ClassCastException during construction.
			valHash = (Hashtable) hashtable.get(key);
			Label keyLabel = new Label(key);
			sectionPanel.add("North", keyLabel);
			keyLabel.setForeground( Color.blue);
            // FieldLayout receives each key as a "Label" followed by its value as a "Field", so
            // every key/value pair fills one row.
            for(Enumeration valE=valHash.keys(); valE.hasMoreElements(); ) {
				valKey = (String) valE.nextElement();
				val = (String)valHash.get(valKey);
				Label valKeyLabel = new Label(valKey);
				secValuePanel.add("Label", valKeyLabel);
				if(val != null ) {
					Label valLabel = new Label(val);
			        secValuePanel.add("Field", valLabel);
				} else 
		    	    secValuePanel.add("Field", emptyLabel);
			}
			sectionPanel.add("Center", secValuePanel);
			valuePanel.add(sectionPanel);
		}
		scrollPanel.add(valuePanel);
		scrollPanel.setSize(400, 500);
		this.add("Center", scrollPanel);

		okButton.addActionListener(this);

		// With cancel hidden, OK is the only button the user sees, and its events come back
		// through actionPerformed.
		cancelButton.hide();
		this.validate();
		this.pack();
	}

	public void actionPerformed(ActionEvent e)
	{
		// Only events from the OK button are handled. Hiding rather than disposing leaves the
		// dialog able to be shown again.
		if(e.getSource() == okButton)
			hide();
	}
}
