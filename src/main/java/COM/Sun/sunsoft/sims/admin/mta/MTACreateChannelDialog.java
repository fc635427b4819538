package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.gw.Legacy;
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
 * Modal dialog that creates a channel: its name, its type (one of the types the MTA, and the
 * legacy services when the MTA has them, let the console create) and the host an MTA channel
 * routes to. OK adds an MTA channel to the MTA configuration, or has the legacy services create
 * a legacy channel and shows that new channel's property book, and refreshes the book's channel
 * list; a refused channel is reported in the dialog, which stays open.
 */
public class MTACreateChannelDialog extends ButtonDialog {

  private MTAPropertyBook pb;
  private TextField name = new TextField(24);
  private TextField host = new TextField(30);
  private Choice type = new Choice();
  private CHANNEL_TYPE[] types = { CHANNEL_TYPE.SMTP_ROUTER };
  private Legacy legacy;
  private Label status = new Label(" ");

  public MTACreateChannelDialog(Frame parent, String title, String nameLabel, String typeLabel,
				String okLabel, String cancelLabel, MTAPropertyBook pb) {
    super(parent, title, true);
    this.pb = pb;
    okButton.setLabel(okLabel);
    cancelButton.setLabel(cancelLabel);
    try {
      types = pb.getMta().getCreateChannelTypes();
      legacy = pb.getMta().getLegacyObject();
      if (legacy != null) {
	CHANNEL_TYPE[] gw = legacy.getCreateChannelTypes();
	CHANNEL_TYPE[] all = new CHANNEL_TYPE[types.length + gw.length];
	System.arraycopy(types, 0, all, 0, types.length);
	System.arraycopy(gw, 0, all, types.length, gw.length);
	types = all;
      }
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
      Channel created = null;
      try {
	if (legacy != null && CHANNEL_TYPE.LEGACY_CLASS.equals(getChannelType().getAppletClassName())) {
	  created = legacy.createChannel(name.getText().trim(), getChannelType());
	} else {
	  pb.getMta().addChannelInConfigFile(name.getText().trim(), getChannelType().getType(),
					     host.getText().trim());
	}
      } catch (Exception e) {
	DebugLog.println("MTACreateChannelDialog: " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
	status.setText(String.valueOf(e.getMessage()));
	return true;
      }
      pb.refreshChannelListSection();
      if (created != null) {
	pb.getChannelListSection().showChannelBook(created, true);
      }
    }
    return super.action(evt, arg);
  }
}
