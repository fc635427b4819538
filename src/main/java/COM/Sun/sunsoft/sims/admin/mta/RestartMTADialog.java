package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.Console;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.mta.client.MTAConfirmationDialog;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Frame;
import java.util.ResourceBundle;

/**
 * Asks, after changes were applied, whether to restart the MTA so that they take effect,
 * and restarts it on yes.
 */
public class RestartMTADialog {

  private MTAPropertyBook pb;
  private ResourceBundle res;

  public RestartMTADialog(MTAPropertyBook pb, Console console, ResourceBundle res) {
    this.pb = pb;
    this.res = res;
  }

  /** True when the MTA was restarted. */
  public boolean showRestartDialog() {
    Frame frame = Util.findFrame(pb);
    MTAConfirmationDialog d = new MTAConfirmationDialog(frame == null ? new Frame() : frame,
      res.getString("RestartQuestion"), res.getString("RestartTitle"));
    CenteredDialog.moveDialogToCenter(pb, d);
    if (!d.isYes()) {
      return false;
    }
    try {
      pb.getMta().restartService();
      return true;
    } catch (Exception e) {
      new ErrorReporter(frame, res.getString("CannotRunRestart"), e).show();
      return false;
    }
  }
}
