/*
 * Edits a MailServerRole's routability scope with four radio boxes indexed by the MailServerRole
 * scope constants, which must therefore lie from 0 to 3. setMTAScopeGUI checks the box for the
 * role's scope, and setMTAScope writes the index of the checked box back.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.MailServerRole;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.util.ResourceBundle;

/**
 * The routability scope: for whom the MTA relays mail (nobody, local users, the domains,
 * everybody).
 */
public class MTAScopeSection extends PropertySection {

  private CheckboxGroup group = new CheckboxGroup();
  private Checkbox[] scopes = new Checkbox[4];

  public MTAScopeSection(ResourceBundle res, MTAPropertyBook pb, MTA_UTILS_Intf utils,
			 MTAChConfigIntf chConfig, MTAConsoleTrace trace, MailServerRole role) {
    setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT, 0, 5));
    scopes[MailServerRole.SCOPE_NOBODY] = new Checkbox(res.getString("ScopeNobody"), group, false);
    scopes[MailServerRole.SCOPE_LOCAL] = new Checkbox(res.getString("ScopeLocal"), group, false);
    scopes[MailServerRole.SCOPE_DOMAINS] = new Checkbox(res.getString("ScopeDomains"), group, false);
    scopes[MailServerRole.SCOPE_ALL] = new Checkbox(res.getString("ScopeAll"), group, false);
    // Boxes are added in array order, so their display order follows the values of the scope
    // constants.
    for (int i = 0; i < scopes.length; i++) {
      add(scopes[i]);
    }
    setMTAScopeGUI(role);
  }

  public void setMTAScopeGUI(MailServerRole role) {
    group.setSelectedCheckbox(scopes[role.getRoutabilityScope()]);
  }

  /**
   * If no box is checked, the role's scope is left unchanged.
   */
  public void setMTAScope(MailServerRole role) {
    for (int i = 0; i < scopes.length; i++) {
      if (scopes[i].getState()) {
	role.setRoutabilityScope(i);
      }
    }
  }
}
