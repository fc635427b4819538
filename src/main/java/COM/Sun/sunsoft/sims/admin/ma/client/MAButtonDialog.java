/*
 * Base dialog that puts a separator and a row of OK, Apply, Reset, Cancel and Help buttons at the
 * bottom, with Apply, Reset and Help hidden until someone makes them visible. Button labels come
 * from the IMAP resource bundle for the default locale. The dialog listens to every button and
 * re-sends each press to its own listeners as a new event whose source is the dialog and whose
 * command names the button. Closing the window only hides the dialog.
 */
package COM.Sun.sunsoft.sims.admin.ma.client;

import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.ETCHING;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Locale;
import java.util.ResourceBundle;

public class MAButtonDialog extends Dialog
	 implements ActionListener, WindowListener {

    private static final String sccs_id = "@(#)MAButtonDialog.java	1.2\t10/07/98  SMI";

    protected Button okButton;
    protected Button applyButton;
    protected Button resetButton;
    protected Button cancelButton;
    protected Button helpButton;

    protected Panel buttonPanel;

    /**
     * Multicaster chain of listeners; it is null until the first addActionListener call, which is
     * why actionPerformed checks for null.
     */
    protected ActionListener actionListener;

    protected ResourceBundle resource;

    public MAButtonDialog(Frame f) {
	this(f, "ButtonDialog", false);
    }

    public MAButtonDialog(Frame f, boolean modal) {
	this(f, "Dialog", modal);
    }
    
    public MAButtonDialog(Frame f, String title, boolean modal) {
	super(f, title, modal);
	addWindowListener(this);

    	// A loading failure is only printed; resource then stays null and the first getString call
    	// below throws NullPointerException.
    	try {
	    resource =
		ResourceBundle.getBundle( "COM.Sun.sunsoft.sims.admin.ma.common.IMAPResourceBundle", 
					Locale.getDefault() );
    	} catch(Exception e) {
	    e.printStackTrace();
    	}

	okButton = Util.Button(resource.getString("OK"));
	applyButton = Util.Button(resource.getString("Apply"));
	resetButton = Util.Button(resource.getString("Reset"));
	cancelButton = Util.Button(resource.getString("Cancel"));
	helpButton = Util.Button(resource.getString("Help"));

   	// Fixed command strings, independent of the localized labels, let listeners tell the buttons
   	// apart in any locale.
   	okButton.setActionCommand("ok");
   	applyButton.setActionCommand("apply");
   	resetButton.setActionCommand("reset");
   	cancelButton.setActionCommand("cancel");
   	helpButton.setActionCommand("help");

	buttonPanel = new Panel();
	buttonPanel.setLayout(new ButtonLayout());
	buttonPanel.add(okButton);
	buttonPanel.add(applyButton);
	buttonPanel.add(resetButton);
	buttonPanel.add(cancelButton);
	buttonPanel.add(helpButton);

	okButton.addActionListener(this);
	applyButton.addActionListener(this);
	resetButton.addActionListener(this);
	cancelButton.addActionListener(this);
	helpButton.addActionListener(this);

	Panel lowerPanel = new Panel();
	lowerPanel.setLayout(new BorderLayout());
	lowerPanel.add("North", new HorizontalSeparator(3,
						ETCHING.IN));
	lowerPanel.add("Center", buttonPanel);

	add("South", lowerPanel);

	// hide the buttons by default
	applyButton.setVisible(false);
	resetButton.setVisible(false);
	helpButton.setVisible(false);

    }

    public Button getOKButton() {
	return okButton;
    }

    public Button getApplyButton() {
	return applyButton;
    }

    public Button getResetButton() {
	return resetButton;
    }

    public Button getCancelButton() {
	return cancelButton;
    }

    public Button getHelpButton() {
	return helpButton;
    }

    public Panel getButtonPanel() {
	return buttonPanel;
    }

    /**
     * AWTEventMulticaster.add returns l itself when the chain is empty and builds a chain
     * otherwise, so any number of listeners can register.
     */
    public void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
    }
    
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }
    
    /**
     * A new event is built so that listeners see the dialog as the source rather than the inner
     * button; the action command is kept, and this constructor leaves the modifiers at zero.
     */
    public void actionPerformed(ActionEvent e) {
	if (actionListener != null) {
	    ActionEvent newevent = 
		new ActionEvent(this, e.getID(), e.getActionCommand());
	    actionListener.actionPerformed(newevent);
	}
    }

     public void windowOpened(WindowEvent e) { }

     /**
      * The dialog is hidden rather than disposed, so it can be shown again with its components
      * intact.
      */
     public void windowClosing(WindowEvent e) { 
	setVisible(false);
    }

     public void windowClosed(WindowEvent e) { }

     public void windowIconified(WindowEvent e) { }

     public void windowDeiconified(WindowEvent e) { }

     public void windowActivated(WindowEvent e) { }

     public void windowDeactivated(WindowEvent e) { }

    public String getClassVersion() {
	return sccs_id;
    }
}
