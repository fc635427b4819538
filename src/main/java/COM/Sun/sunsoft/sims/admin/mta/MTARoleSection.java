/*
 * Edits a MailServerRole's firewall position and smart host through three radio boxes and a text
 * field. The boxes are indexed by the MailServerRole position constants, so those constants must
 * lie from 0 to 2. setMTARoleGUI loads the role, and setMTARole checks the host through the remote
 * utils handle and writes back. refreshHandleToRemoteObjects replaces that handle after a
 * reconnect.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.mta.config.MailServerRole;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

/**
 * The position of the MTA against the firewall: not behind one, behind one (mail to the
 * Internet goes to a smart host, whose name must resolve), or on the firewall.
 */
public class MTARoleSection extends PropertySection {

  private MTAPropertyBook pb;
  private ResourceBundle res;
  private MTA_UTILS_Intf utils;
  private CheckboxGroup group = new CheckboxGroup();
  private Checkbox[] roles = new Checkbox[3];
  private TextField smartHost = new TextField(30);

  public MTARoleSection(ResourceBundle res, MTAPropertyBook pb, MTA_UTILS_Intf utils,
			MTAChConfigIntf chConfig, MTAConsoleTrace trace, MailServerRole role) {
    this.pb = pb;
    this.res = res;
    this.utils = utils;
    setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT, 0, 5));
    roles[MailServerRole.NO_FIREWALL] = new Checkbox(res.getString("NoFirewall"), group, false);
    roles[MailServerRole.BEHIND_FIREWALL] = new Checkbox(res.getString("BehindFirewall"), group, false);
    roles[MailServerRole.ON_FIREWALL] = new Checkbox(res.getString("OnFirewall"), group, false);
    add(roles[MailServerRole.NO_FIREWALL]);
    add(roles[MailServerRole.BEHIND_FIREWALL]);
    Panel host = new Panel();
    host.setLayout(new FlowLayout(FlowLayout.LEFT));
    host.add(new Label(res.getString("SmartHost")));
    host.add(smartHost);
    add(host);
    // The on-firewall box is added after the smart host panel, so the host field sits under the
    // behind-firewall choice.
    add(roles[MailServerRole.ON_FIREWALL]);
    setMTARoleGUI(role);
  }

  public void setMTARoleGUI(MailServerRole role) {
    // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
    group.setSelectedCheckbox(roles[role.getPositionVsFirewall()]);
    smartHost.setText(role.getDefaultSmartHost() == null ? "" : role.getDefaultSmartHost());
  }

  /**
   * Writes the chosen position into role. Behind a firewall the smart host must be a name
   * the server resolves, else UnknownHostException.
   */
  public void setMTARole(MailServerRole role) throws RemoteException, UnknownHostException, Exception {
    // With no box checked, the position stays at no firewall; the smart host text is passed on in
    // every position but is checked only behind a firewall.
    int pos = MailServerRole.NO_FIREWALL;
    for (int i = 0; i < roles.length; i++) {
      if (roles[i].getState()) {
	pos = i;
      }
    }
    String host = smartHost.getText().trim();
    if (pos == MailServerRole.BEHIND_FIREWALL) {
      try {
	utils.validateHostName(host);
      } catch (UnknownHostException e) {
	// The exception is rethrown with a localized message naming the host: an unresolved "relay"
	// gives the UnknownSmartHost text followed by " relay".
	throw new UnknownHostException(res.getString("UnknownSmartHost") + " " + host);
      }
    }
    role.setPositionVsFirewall(pos, host);
  }

  /**
   * On a RemoteException, the old utils handle is kept and an error is shown.
   */
  public void refreshHandleToRemoteObjects(Frame frame) {
    try {
      utils = pb.getMta().getMTA_UTILS();
    } catch (RemoteException e) {
      new ErrorReporter(frame, pb.getResource().getString("LostConnection"), e).show();
    }
  }
}
