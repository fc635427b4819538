package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.client.MTAConfirmationDialog;

import java.awt.Frame;

/**
 * Asks whether to delete a channel. After the dialog closes, isCancel() tells whether the
 * deletion was declined.
 */
public class MTADeleteChannelDialog extends MTAConfirmationDialog {

  public MTADeleteChannelDialog(Frame parent, String question, String title) {
    super(parent, question, title);
  }

  public boolean isCancel() {
    return !isYes();
  }
}
