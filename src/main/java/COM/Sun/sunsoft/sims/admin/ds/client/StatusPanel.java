package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;

import java.awt.BorderLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Panel showing a status message and stopping the
 * registered operation on an action event.
 */
public class StatusPanel extends Panel implements ActionListener {
  public static final String _sccsid = "@(#)StatusPanel.java	1.8	10/07/98 SMI";
  private Label status;
  private ResourceBundle resource;
  private Stoppable stoppable;
  
  public StatusPanel() {
    this(null);
  }

  /**
   * A null bundle falls back to the default-locale DSResourceBundle.
   */
  public StatusPanel(DSResourceBundle res) {
    if (res == null) {
      Locale defaultLocale = Locale.getDefault();
      resource = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", 
                                          defaultLocale);
    } else {
      resource = res;
    }
    status = new Label("");
    setLayout(new BorderLayout());
    add("Center", status);
  }

  public void showStatus(String msg) {
    status.setText(msg);
  }
  
  /**
   * Register the operation to stop; a previously
   * registered operation is stopped first.
   */
  public void addStoppable(Stoppable obj) {
    // Only one operation is tracked. Registering a new one first stops the old one.
    if (stoppable != null)
      stoppable.stopOperation();
    stoppable = obj;
  }
  
  public void deleteStoppable(Stoppable obj) {
    // Clears the registration only if obj is the one held, so an older operation cannot unregister
    // a newer one.
    if (stoppable != null) {
      if (stoppable == obj)
        stoppable = null;
    }
  }
  
  /**
   * Call the stop operation of the Stoppable interface.
   */
  public void actionPerformed(ActionEvent e) {
    doStop();
  }

  public synchronized void doStop() {
    // Does nothing when none is registered. The registration is kept afterwards, so a second stop
    // reaches the same operation again.
    if (stoppable != null)
      stoppable.stopOperation();
  }
}
