package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;

/**
 * Modal dialog that creates an MTA channel: its name, its type (one of the types the MTA
 * lets the console create) and the host it routes to. OK adds the channel to the MTA
 * configuration and refreshes the book's channel list; a refused channel is reported in the
 * dialog, which stays open.
 */
public class MTACreateChannelDialog extends ButtonDialog {

  private MTAPropertyBook pb;
  private TextField name = new TextField(24);
  private TextField host = new TextField(30);
  private Choice type = new Choice();
  private CHANNEL_TYPE[] types = { CHANNEL_TYPE.SMTP_ROUTER };
  private Label status = new Label(" ");

  public MTACreateChannelDialog(Frame parent, String title, String nameLabel, String typeLabel,
				String okLabel, String cancelLabel, MTAPropertyBook pb) {
    super(parent, title, true);
    this.pb = pb;
    okButton.setLabel(okLabel);
    cancelButton.setLabel(cancelLabel);
    try {
      types = pb.getMta().getCreateChannelTypes();
    } catch (Exception e) {
      DebugLog.println("MTACreateChannelDialog: " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
    }
    for (int i = 0; i < types.length; i++) {
      type.add(types[i].toString());
    }
    InsetPanel fields = new InsetPanel();
    fields.setLayout(new FieldLayout());
    fields.add("Label", new Label(nameLabel));
    fields.add("Field", name);
    fields.add("Label", new Label(typeLabel));
    fields.add("Field", type);
    fields.add("Label", new Label(pb.getResource().getString("RouterHost")));
    fields.add("Field", host);
    InsetPanel center = new InsetPanel();
    center.setLayout(new BorderLayout());
    center.add("Center", fields);
    center.add("South", status);
    add("Center", center);
  }

  /** The chosen channel type. */
  public CHANNEL_TYPE getChannelType() {
    return types[Math.max(type.getSelectedIndex(), 0)];
  }

  public boolean action(Event evt, Object arg) {
    if (evt.target == okButton) {
      try {
	pb.getMta().addChannelInConfigFile(name.getText().trim(), getChannelType().getType(),
					   host.getText().trim());
      } catch (Exception e) {
	DebugLog.println("MTACreateChannelDialog: " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
	status.setText(String.valueOf(e.getMessage()));
	return true;
      }
      pb.refreshChannelListSection();
    }
    return super.action(evt, arg);
  }
}
