package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertyBookButtonsPanel;

import java.awt.Button;
import java.awt.Event;
import java.util.ResourceBundle;

/**
 * The buttons under a channel property book: Apply and Reset, and OK and Cancel while a new
 * channel is created. The book reports through setError whether its apply failed; OK closes
 * the book only after an apply without error.
 */
public class ChannelPropertyBookButtonsPanel extends PropertyBookButtonsPanel {

  private Button ok;
  private Button apply;
  private Button reset;
  private Button cancel;
  private boolean error = false;

  public void setError(boolean err) {
    error = err;
  }

  public void handleCreateFlag(boolean flag) {
    if (flag) {
      ok.show();
      cancel.show();
    } else {
      ok.hide();
      cancel.hide();
    }
    layout();
  }

  protected void addButtons() {
    ResourceBundle res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.avm.base.AVMResourceBundle");
    ok = addButton(res.getString("OK"));
    apply = addButton(res.getString("Apply"));
    reset = addButton(res.getString("Reset"));
    cancel = addButton(res.getString("Cancel"));
    ok.hide();
    cancel.hide();
  }

  protected void handleButtonEvent(Event evt, String label) {
    PropertyBook pb = getPropertyBook();
    if (evt.target == ok) {
      error = false;
      pb.apply();
      if (!error) {
	pb.popdown();
      }
    } else if (evt.target == apply) {
      pb.apply();
    } else if (evt.target == reset) {
      pb.reset();
    } else if (evt.target == cancel) {
      pb.popdown();
    }
  }
}
