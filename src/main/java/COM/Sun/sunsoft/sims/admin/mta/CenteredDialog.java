package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.AdminUtils;

import java.awt.Component;
import java.awt.Dialog;

/**
 * Shows a dialog centred over the window that holds a component.
 */
public class CenteredDialog {

  /**
   * Lays the dialog out, centres it over the parent's window and shows it. For a modal
   * dialog this returns once the dialog is closed.
   */
  public static void moveDialogToCenter(Component parent, Dialog d) {
    d.pack();
    AdminUtils.setCenter(parent, d);
    d.show();
  }
}
