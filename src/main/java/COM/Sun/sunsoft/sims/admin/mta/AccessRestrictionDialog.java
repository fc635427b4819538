package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamRule;
import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.util.ResourceBundle;

/**
 * Modal dialog that edits one access restriction rule: the source and destination
 * addresses, the source and destination IP addresses and the action. OK checks the
 * entries with AccessRestrictionValidation; an entry it refuses is reported under the
 * fields and the dialog stays open. After the dialog closes, getRule() gives the edited
 * rule, or null when it was cancelled.
 */
public class AccessRestrictionDialog extends ButtonDialog {

  /** The MTA bundle, shared with AccessRestrictionValidation. */
  public static ResourceBundle myResource = ResourceBundle.getBundle(
    "COM.Sun.sunsoft.sims.admin.mta.common.MTAResourceBundle");

  /** The actions in the order of the choice: accept, no relay, block (MTA_UTILS values). */
  private static final int[] ACTIONS = { MTA_UTILS.ACTION_ACCEPT, MTA_UTILS.ACTION_NORELAY,
					 MTA_UTILS.ACTION_BLOCK };

  private AntiSpamRule original;
  private AntiSpamRule rule;
  private TextField srcAddress, destAddress, srcIP, destIP;
  private Choice action = new Choice();
  private Label status = new Label(" ");

  /**
   * @param r the rule to edit, or null for a new rule (any address, any IP, accept)
   */
  public AccessRestrictionDialog(Frame parent, String title, AntiSpamRule r) {
    super(parent, title, true);
    if (r == null) {
      r = new AntiSpamRule();
      r.setSrcAddress("*");
      r.setDestAddress("*");
      r.setSrcIPAddress("*");
      r.setDestIPAddress("*");
      r.setSrcChannel("*");
      r.setDestChannel("*");
      r.setAction(MTA_UTILS.ACTION_ACCEPT);
    }
    original = r;
    InsetPanel fields = new InsetPanel();
    fields.setLayout(new FieldLayout());
    fields.add("Label", new Label(myResource.getString("SourceAddress")));
    fields.add("Field", srcAddress = new TextField(r.getSrcAddress(), 30));
    fields.add("Label", new Label(myResource.getString("DestinationAddress")));
    fields.add("Field", destAddress = new TextField(r.getDestAddress(), 30));
    fields.add("Label", new Label(myResource.getString("SourceIP")));
    fields.add("Field", srcIP = new TextField(r.getSrcIPAddress(), 16));
    fields.add("Label", new Label(myResource.getString("DestinationIP")));
    fields.add("Field", destIP = new TextField(r.getDestIPAddress(), 16));
    action.add(myResource.getString("Accept"));
    action.add(myResource.getString("NoRelay"));
    action.add(myResource.getString("Block"));
    for (int i = 0; i < ACTIONS.length; i++) {
      if (ACTIONS[i] == r.getAction()) {
	action.select(i);
      }
    }
    fields.add("Label", new Label(myResource.getString("Action")));
    fields.add("Field", action);
    InsetPanel center = new InsetPanel();
    center.setLayout(new BorderLayout());
    center.add("Center", fields);
    center.add("South", status);
    add("Center", center);
    pack();
  }

  public AntiSpamRule getRule() {
    return rule;
  }

  public boolean action(Event evt, Object arg) {
    if (evt.target == okButton) {
      try {
	AntiSpamRule r = new AntiSpamRule(original);
	r.setSrcAddress(AccessRestrictionValidation.validateEMail(srcAddress.getText().trim()));
	r.setDestAddress(AccessRestrictionValidation.validateEMail(destAddress.getText().trim()));
	r.setSrcIPAddress(checkIP(srcIP.getText().trim()));
	r.setDestIPAddress(checkIP(destIP.getText().trim()));
	r.setAction(ACTIONS[action.getSelectedIndex()]);
	rule = r;
      } catch (AccessRestrictionValidationException e) {
	status.setText(e.getMessage());
	return true;
      }
    } else if (evt.target == cancelButton) {
      rule = null;
    }
    return super.action(evt, arg);
  }

  /** "*" stands for any address; anything else must be a four-part pattern. */
  private static String checkIP(String ip) throws AccessRestrictionValidationException {
    if (ip.equals("*")) {
      return ip;
    }
    return AccessRestrictionValidation.checkIPForWildCards(AccessRestrictionValidation.checkIP(ip));
  }
}
