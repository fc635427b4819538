/*
 * Shows the rule table above the Add, Edit and Delete buttons and handles their clicks here; other
 * events go to PropertySection. Edits go through the table, which sends the changed list to the
 * server at once.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamRule;
import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Panel;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

/**
 * The access restriction rules of a backbone MTA, with buttons to add a rule and to edit or
 * delete the selected one (AccessRestrictionDialog).
 */
public class AccessRestrictionSection extends PropertySection {

  private MTAPropertyBook pb;
  private ResourceBundle res;
  private AccessRestrictionTable table;
  private Button add;
  private Button edit;
  private Button delete;

  public AccessRestrictionSection(ResourceBundle res, MTAPropertyBook pb, Object unused) {
    this.res = res;
    this.pb = pb;
    setLayout(new BorderLayout());
    add("Center", table = new AccessRestrictionTable(res, pb));
    Panel buttons = new Panel();
    buttons.setLayout(new ButtonLayout());
    buttons.add(add = Util.Button(res.getString("AddRule")));
    buttons.add(edit = Util.Button(res.getString("EditRule")));
    buttons.add(delete = Util.Button(res.getString("DeleteRule")));
    add("South", buttons);
  }

  public AccessRestrictionTable getAccessRestrictionTable() {
    return table;
  }

  public boolean action(Event evt, Object arg) {
    if (evt.target != add && evt.target != edit && evt.target != delete) {
      return super.action(evt, arg);
    }
    Frame frame = Util.findFrame(this);
    AntiSpamRule selected = table.getSelectedRule();
    try {
      if (evt.target == delete) {
	if (selected != null) {
	  table.removeRule(selected);
	}
      } else if (evt.target == add || selected != null) {
	// A null rule makes the dialog start from a default rule, and makes putRule append instead of
	// replace.
	AntiSpamRule old = (evt.target == add) ? null : selected;
	AccessRestrictionDialog d = new AccessRestrictionDialog(frame, res.getString("Access_Restriction"), old);
	// The dialog is modal, so this returns only after it closes; getRule is then null on Cancel.
	CenteredDialog.moveDialogToCenter(this, d);
	if (d.getRule() != null) {
	  table.putRule(old, d.getRule());
	}
      }
    } catch (RemoteException e) {
      // A server call from the table failed; the click still counts as handled.
      new ErrorReporter(frame, res.getString("LostConnection"), e).show();
    }
    return true;
  }
}
