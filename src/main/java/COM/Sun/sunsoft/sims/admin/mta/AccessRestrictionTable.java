package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.mta.config.AntiSpamRule;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The access restriction rules of the MTA, a page of them at a time. Changes go to the
 * server's rule list at once (AntiSpamIntf.setRules); the book's Apply writes them to the
 * mapping tables. The table stays modified until appliedChanges() or reset().
 */
public class AccessRestrictionTable extends Table {

  private MTAPropertyBook pb;
  private ResourceBundle res;
  private AntiSpamIntf antiSpam;
  private Vector rules = new Vector();
  private Vector saved = null;
  private int first = 0;
  private int count = 50;
  private boolean modified = false;

  public AccessRestrictionTable(ResourceBundle res, MTAPropertyBook pb) {
    super(6);
    this.res = res;
    this.pb = pb;
    setNumColumns(5);
    Vector labels = new Vector();
    labels.addElement(res.getString("SourceAddress"));
    labels.addElement(res.getString("DestinationAddress"));
    labels.addElement(res.getString("SourceIP"));
    labels.addElement(res.getString("DestinationIP"));
    labels.addElement(res.getString("Action"));
    setColumnLabels(labels);
    refreshHandleToRemoteObjects(Util.findFrame(pb));
  }

  /** Reads the rules from the server again and forgets the changes not yet applied. */
  public void reset() throws RemoteException {
    if (modified && saved != null) {
      antiSpam.setRules(saved);
    }
    modified = false;
    retrieveRecords(first, count, true);
  }

  /** Shows count rules from position start, read again from the server when reload is set. */
  public void retrieveRecords(int start, int count, boolean reload) throws RemoteException {
    if (reload) {
      rules = antiSpam.getRules();
      if (!modified) {
        saved = (Vector)rules.clone();
      }
    }
    first = start;
    this.count = count;
    clear();
    for (int i = start; i < rules.size() && i < start + count; i++) {
      addRow(toRow((AntiSpamRule)rules.elementAt(i)));
    }
  }

  public boolean isModified() {
    return modified;
  }

  public void appliedChanges() {
    saved = (Vector)rules.clone();
    modified = false;
  }

  public void refreshHandleToRemoteObjects(Frame frame) {
    try {
      antiSpam = pb.getMta().getAntiSpammingRules();
    } catch (RemoteException e) {
      DebugLog.println("AccessRestrictionTable: " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      new ErrorReporter(frame, res.getString("LostConnection"), e).show();
    }
  }

  /** The rule of the selected row, or null. */
  public AntiSpamRule getSelectedRule() {
    int i = getSelectedIndex();
    return (i >= 0 && first + i < rules.size()) ? (AntiSpamRule)rules.elementAt(first + i) : null;
  }

  /** Replaces the selected rule (old) by rule, or adds rule when old is null. */
  public void putRule(AntiSpamRule old, AntiSpamRule rule) throws RemoteException {
    int i = (old == null) ? -1 : rules.indexOf(old);
    if (i < 0) {
      rules.addElement(rule);
    } else {
      rules.setElementAt(rule, i);
    }
    changed();
  }

  public void removeRule(AntiSpamRule rule) throws RemoteException {
    if (rules.removeElement(rule)) {
      changed();
    }
  }

  private void changed() throws RemoteException {
    antiSpam.setRules(rules);
    modified = true;
    retrieveRecords(first, count, false);
  }

  private Vector toRow(AntiSpamRule r) {
    Vector row = new Vector();
    row.addElement(r.getSrcAddress());
    row.addElement(r.getDestAddress());
    row.addElement(r.getSrcIPAddress());
    row.addElement(r.getDestIPAddress());
    String action;
    if (r.getAction() == MTA_UTILS.ACTION_ACCEPT) {
      action = res.getString("Accept");
    } else if (r.getAction() == MTA_UTILS.ACTION_NORELAY) {
      action = res.getString("NoRelay");
    } else if (r.getAction() == MTA_UTILS.ACTION_BLOCK) {
      action = res.getString("Block");
    } else {
      action = r.getAccessString();
    }
    row.addElement(action);
    return row;
  }
}
