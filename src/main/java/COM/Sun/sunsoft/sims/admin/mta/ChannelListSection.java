package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Table;
import COM.Sun.sunsoft.sims.avm.base.Util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Event;
import java.awt.Panel;
import java.net.URL;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The channels of the MTA (name, type, status) with buttons to create a channel and to
 * delete the selected one; a double click on a channel shows its property book.
 */
public class ChannelListSection extends PropertySection {

  private MTAPropertyBook pb;
  private ResourceBundle res;
  private Table table = new Table(6);
  private Vector channels = new Vector();
  private Button create;
  private Button delete;

  public ChannelListSection(ResourceBundle res, MTAPropertyBook pb, Object unused) {
    this.res = res;
    this.pb = pb;
    setLayout(new BorderLayout());
    table.setNumColumns(3);
    Vector labels = new Vector();
    labels.addElement(res.getString("ChannelName"));
    labels.addElement(res.getString("ChannelType"));
    labels.addElement(res.getString("ChannelStatus"));
    table.setColumnLabels(labels);
    table.setColumnWidthInChars(0, 20);
    table.setColumnWidthInChars(1, 24);
    table.setColumnWidthInChars(2, 10);
    add("Center", table);
    Panel buttons = new Panel();
    buttons.setLayout(new ButtonLayout());
    buttons.add(create = Util.Button(res.getString("CreateChannel")));
    buttons.add(delete = Util.Button(res.getString("DeleteChannel")));
    add("South", buttons);
  }

  /** Reads the channels and their status from the MTA again. */
  public void refreshTable() {
    try {
      channels = pb.getMta().getAllChannels();
      String[] rows = pb.getMta().convertChannelsToRows();
      table.clear();
      for (int i = 0; i < rows.length; i++) {
	Vector row = new Vector();
	StringTokenizer st = new StringTokenizer(rows[i], ",");
	while (st.hasMoreTokens()) {
	  row.addElement(st.nextToken());
	}
	table.addRow(row);
      }
    } catch (Exception e) {
      DebugLog.println("ChannelListSection.refreshTable(): " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      new ErrorReporter(Util.findFrame(this), e.getMessage(), e).show();
    }
  }

  public Table getTable() {
    return table;
  }

  /** The channel of the selected row, or null. */
  public Channel getSelectedChannel() {
    int i = table.getSelectedIndex();
    return (i >= 0 && i < channels.size()) ? (Channel)channels.elementAt(i) : null;
  }

  /**
   * Shows the channel's card page, whose applet (the applet class of the channel's type) finds
   * the channel under "channel", and "new" for a channel just created, in
   * Context.getParameters(<that class>). A new channel's book opens in a window of its own,
   * which its OK and Cancel close. A channel without a card has no book.
   */
  public void showChannelBook(Channel ch, boolean created) {
    try {
      String card = ch.getChannelCardName();
      if (card == null) {
	return;
      }
      Hashtable h = new Hashtable();
      h.put("channel", ch);
      if (created) {
	h.put("new", Boolean.TRUE);
      }
      Context.setParameters(ch.getChannelType().getAppletClassName(), h);
      Util.showPage(new URL(pb.getApplet().getDocumentBase(), card).toString(),
		    created ? "_blank" : null, this);
    } catch (Exception e) {
      DebugLog.println("ChannelListSection.showChannelBook(): " + e.getMessage(), COMPONENT_ENUM.MTA, 2);
      new ErrorReporter(Util.findFrame(this), e.getMessage(), e).show();
    }
  }

  public boolean handleEvent(Event evt) {
    if (evt.target == table && evt.id == Event.LIST_SELECT && evt.clickCount == 2) {
      Channel ch = getSelectedChannel();
      if (ch != null) {
	showChannelBook(ch, false);
      }
      return true;
    }
    return super.handleEvent(evt);
  }

  public boolean action(Event evt, Object arg) {
    if (evt.target == create) {
      pb.createChannelDialog();
      return true;
    }
    if (evt.target == delete) {
      Channel ch = getSelectedChannel();
      if (ch != null) {
	pb.deleteChannelDialog(ch);
	refreshTable();
      }
      return true;
    }
    return super.action(evt, arg);
  }
}
