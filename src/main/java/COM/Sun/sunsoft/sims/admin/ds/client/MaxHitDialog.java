package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

/**
 * Modal dialog for viewing and setting the maximum number of directory search hits.
 */
public class MaxHitDialog extends ButtonDialog
		implements TextListener, ActionListener
{

	/* 
	 * CLASS VARIABLES 
	 *
	 */
        private static final String _sccsid =
			"@(#)MaxHitDialog.java	1.2 10/07/98 SMI";

	/* 
	 * VARIABLES 
	 *
	 */

	private ResourceBundle res = DSContentConsole.resource;

	private TextField maxHitTxtField; // max number of hits to display
	private String maxHitTxt;
	private Label 	statusStr;
	/**
	 * Set only by validateMaxHit, which runs at construction and on text changes; OK and Enter reuse this result
	 * without re-validating.
	 */
	private boolean isMaxHitValid;
	private DSContentManager dsmanager;
	private ConsoleSession session;
	
	/* 
	 * CONSTRUCTORS 
	 *
	 */
	public MaxHitDialog(Frame frame, DSContentManager dsmanager, ConsoleSession session,
			String title)
	{	/* constructor */
		super(frame, title, true);
		
		this.dsmanager = dsmanager;
		this.session = session;

		/* set the validity state */
		isMaxHitValid = false;

		/* create main container to hold the main panels */
		InsetPanel mainPanel = new InsetPanel();
		InsetPanel maxHitPanel = new InsetPanel();

		/* set the layout for the main panels */
		mainPanel.setLayout(new BorderLayout());
		maxHitPanel.setLayout(new FieldLayout());

		/* create the max hits panels */
		Label mainLabel = new Label(res.getString("Maximum Number of Hits"), Label.LEFT);
		maxHitTxtField = 
				new TextField(10);

		/* set the text field */
		maxHitTxtField.setBackground(Color.white);

		try {
			// If fetching the current value fails, the field shows a single space.
			maxHitTxtField.setText(dsmanager.getMaxHit(session));
		}
		catch(RemoteException e){
			maxHitTxtField.setText(" ");
		}
		maxHitTxt = maxHitTxtField.getText().trim();
		validateMaxHit();

		maxHitTxtField.addTextListener(this);
		maxHitTxtField.addActionListener(this);

		/* add the label and text field to panel */
		maxHitPanel.add("Label", mainLabel);
		maxHitPanel.add("Field", maxHitTxtField);

		/* add the panel to main panel */
		mainPanel.add(BorderLayout.NORTH, maxHitPanel);

		/* add the status label */
		mainPanel.add(BorderLayout.SOUTH, statusStr = new Label(" "));

		/* add the main panel to the dialog */
		add(BorderLayout.CENTER, mainPanel);

		super.okButton.addActionListener(this);
		super.cancelButton.addActionListener(this);
		
		invalidate();
		// The parent is the owner frame passed to the constructor.
		getParent().validate(); 	
		pack();

	}	/* constructor */

	/* 
	 * CALLBACK METHODS AND INNER CLASSES
	 *
	 */
	public void actionPerformed(ActionEvent e)
	{
		/* check to see if the OK button has been pressed */
		if (e.getSource() == super.okButton)
		{
			// Refreshes the status label. The value is saved only when the last validation passed.
			handleMaxHitTextFieldAction(e);
			
			if(isMaxHitValid)
			{
				try {
					// A failed save is logged and reported, and the dialog stays open.
					dsmanager.setMaxHit(maxHitTxt);
				} 
				catch(RemoteException e1){
                                        DebugLog.println("MaxHitDialog.handleMaxHitTextFieldAction: RemoteException", COMPONENT_ENUM.USER_MANAGEMENT, 1);
                                        statusStr.setText(e1.getLocalizedMessage() != null ? e1.getLocalizedMessage() : e1.toString());
                                        return;
                                } 
				this.hide();
			}

		}
		/* check to see if the dialog has been canceled */
		if (e.getSource() == super.cancelButton)
		{	/* hide the dialog */
			this.hide();
		}	/* hide the dialog */
		
		/* check for text field events */
		if (e.getSource() == maxHitTxtField)
		{
			/* handle the max hit text field action event */
			handleMaxHitTextFieldAction(e);
		}
	}

 	public void textValueChanged(TextEvent e)
 	{
 		/* handle the max hit text field text change */
 		handleMaxHitTextFieldText(e);
 	}
 
 	/**
 	 * Reports the last validation result; an invalid value is selected and focused for retyping.
 	 */
 	private void handleMaxHitTextFieldAction(ActionEvent e)
 	
 	{	/* handleMaxHitTextFieldAction */
 		/* get the trimmed text */
 		maxHitTxt = maxHitTxtField.getText().trim();
 
 		/* report the validity state */
 		
		if(isMaxHitValid == false) {
 			maxHitTxtField.selectAll();
   			maxHitTxtField.requestFocus();
 			statusStr.setText(res.getString("MaxHitInvalid"));
 		} else {
 			statusStr.setText(" ");
 		}
 
 	}	/* handleMaxHitTextFieldAction */
 
 	private void handleMaxHitTextFieldText(TextEvent e) 	
 	{	/* handleMaxHitTextFieldText */
 		/* get the trimmed text */
 		maxHitTxt = maxHitTxtField.getText().trim();
 
 		/* validate the max hit value */
 		validateMaxHit();

		if(isMaxHitValid == false) {
 			maxHitTxtField.selectAll();
 			maxHitTxtField.requestFocus();
			statusStr.setText(res.getString("MaxHitInvalid"));
 		} else {
 			statusStr.setText(" ");
 		}
 
 		
 	}	/* handleMaxHitTextFieldText */
 
	/**
	 * Accepts only a positive int after trimming, so "0", "-3", "12.5", "" and values beyond int
	 * range are invalid.
	 */
	private void validateMaxHit()
	{	/* validateMaxHit */
		/* the value must be a positive integer */
		Integer val = null;
		try {
			val = Integer.valueOf(maxHitTxt);

			if(val.intValue() > 0) {
				isMaxHitValid = true;
			} else {
				/* not valid */
				isMaxHitValid = false;
			}
					
		} catch (NumberFormatException e) {
			/* not valid */
			isMaxHitValid = false;
		}
 	}	/* validateMaxHit */

}
