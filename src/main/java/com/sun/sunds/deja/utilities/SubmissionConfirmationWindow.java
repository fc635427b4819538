package com.sun.sunds.deja.utilities;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Pop up window with a message and confirmation and cancel buttons(labels 
 * of buttons can change
 * depending on the purpose). When confirmation and cancel buttons are clicked
 * the action command of the action event can be checked to find if the button
 * clicked was a cancel or a confirm button.
 */
public class SubmissionConfirmationWindow extends Frame implements ActionListener {

  public static final String CONFIRMED = "CONFIRMED";
  public static final String CANCELLED = "CANCELLED";

  public SubmissionConfirmationWindow() {
    // Uses "Warning" as the frame title.
    this("Warning");
  }

    public SubmissionConfirmationWindow(String title) {
        super(title);
        // The message and button labels set here are defaults that callers change with
        // setWarningMessage and setButtonLabels.
        labWarn = new Label("Warning");
        panWarn = new Panel();
        panWarn.setLayout( new FlowLayout(FlowLayout.CENTER));
        panWarn.add(labWarn);

        butConf = new Button("Continue");
        butCan = new Button("Cancel");
        butConf.addActionListener(this);
        butCan.addActionListener(this);

        panBut = new Panel();
        panBut.setLayout( new FlowLayout(FlowLayout.CENTER) );
        panBut.add(butConf); panBut.add(butCan);
        setLayout(new BorderLayout());
        add("Center", panWarn); add("South", panBut);
        setSize(250,110);

    }

    /**
     * Listeners tell the buttons apart by the action command, CONFIRMED or CANCELLED, not by the
     * label, so relabeling the buttons does not affect them. The window is not hidden here; that
     * is left to the listeners.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == butConf) {
          fireActionEvent(CONFIRMED);
      } else if (evt.getSource() == butCan) {
          fireActionEvent(CANCELLED);
      }
    }

    //the public methods of SubmissionConfirmationWindow
    //arrange verbiage for an appropriate action
    public void setWarningMessage(String mesg) {
      labWarn.setText(mesg);
    }
    public void setButtonLabels(String conf, String cancel) {
      butConf.setLabel(conf);
      butCan.setLabel(cancel);

    }
    private Button butConf, butCan;
    private Panel panBut, panWarn;
    private Label labWarn;

    //fire events

    private Vector vecActionListeners = new Vector();

    public void addActionListener(ActionListener l) {
        // A listener added twice is notified twice; removeActionListener removes one registration
        // at a time.
        vecActionListeners.addElement(l);
    }

    public void removeActionListener(ActionListener l) {
    vecActionListeners.removeElement(l);
    }

    private void fireActionEvent( String str ) {
        ActionEvent ev = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, str );
        Vector copy;

        // Listeners are called on a copy, so one of them can add or remove listeners during
        // notification without others being skipped or repeated. The event source is this window.
        synchronized(this) {
            copy = (Vector) vecActionListeners.clone();
        }

        for( int i=0; i<copy.size(); i++ ) {
            ActionListener l = (ActionListener) copy.elementAt(i);
            l.actionPerformed(ev);
        }

    }

    //test stubs

    public static void main(String args[]) {
       // Shows the window on its own. No listener is registered, so clicks have no effect.
       SubmissionConfirmationWindow scw = new SubmissionConfirmationWindow();
       scw.setButtonLabels("Continue","Cancel");
       scw.setWarningMessage("PASSWORD TRANSMISSION IN CLEAR.");
       scw.setVisible(true);

    }

}
