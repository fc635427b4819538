/*
 * Shows the domains of a MailServerRole in an editable list. The constructor fills the list from
 * the role, setMTADomainsGUI reloads it, and setMTADomains copies the list back into the role as a
 * new Vector. Edits stay in the list until setMTADomains is called.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.mta.config.MailServerRole;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The domains of the MTA: a list with a field and buttons to add and remove a domain.
 */
public class MTADomainsSection extends PropertySection {

  private List domains = new List(4);
  private TextField domain = new TextField(30);
  private Button add;
  private Button remove;

  public MTADomainsSection(ResourceBundle res, MTAPropertyBook pb, MTA_UTILS_Intf utils,
			   MTAChConfigIntf chConfig, MTAConsoleTrace trace, MailServerRole role) {
    setLayout(new BorderLayout());
    add("Center", domains);
    Panel edit = new Panel();
    edit.setLayout(new FlowLayout(FlowLayout.LEFT));
    edit.add(domain);
    edit.add(add = Util.Button(res.getString("Add")));
    edit.add(remove = Util.Button(res.getString("Remove")));
    add("South", edit);
    setMTADomainsGUI(role);
  }

  /**
   * Clearing first means a reload never duplicates entries; a null domain Vector leaves the list
   * empty.
   */
  public void setMTADomainsGUI(MailServerRole role) {
    domains.removeAll();
    Vector v = role.getDomains();
    for (int i = 0; v != null && i < v.size(); i++) {
      domains.add((String)v.elementAt(i));
    }
  }

  public void setMTADomains(MailServerRole role) {
    Vector v = new Vector();
    String[] items = domains.getItems();
    for (int i = 0; i < items.length; i++) {
      v.addElement(items[i]);
    }
    role.setDomains(v);
  }

  /**
   * Add, or Enter in the field, appends the trimmed text; blank text is ignored and duplicates are
   * not checked. Remove drops the selected row and does nothing without a selection.
   */
  public boolean action(Event evt, Object arg) {
    if (evt.target == add || evt.target == domain) {
      String d = domain.getText().trim();
      if (d.length() > 0) {
	domains.add(d);
	domain.setText("");
      }
      return true;
    }
    if (evt.target == remove) {
      int i = domains.getSelectedIndex();
      if (i >= 0) {
	domains.remove(i);
      }
      return true;
    }
    return super.action(evt, arg);
  }
}
