/*
 * Adds two Choice menus to the property book's title bar, each with a heading entry at index 0 and
 * one command at index 1. Picking the command resets the menu to its heading and calls back into
 * the MTAPropertyBook.
 */
package COM.Sun.sunsoft.sims.admin.mta;

import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Image;

/**
 * The title bar of the MTA property book, with the menus to create a channel and to delete
 * the channel selected in the channel list.
 */
public class MTATitleMenuBar extends TitleMenuBar {

  private MTAPropertyBook pb;
  private Choice create;
  private Choice selected;

  public MTATitleMenuBar(Image icon, String title, MTAPropertyBook pb) {
    super(icon, title, null, null, null, null);
    this.pb = pb;
    create = new Choice();
    create.add(pb.getResource().getString("Create_menu"));
    create.add(pb.getResource().getString("CreateChannel"));
    setCreateMenu(create);
    selected = new Choice();
    selected.add(pb.getResource().getString("Selected_menu"));
    selected.add(pb.getResource().getString("DeleteChannel"));
    setSelectedMenu(selected);
  }

  public boolean action(Event evt, Object arg) {
    // Selecting the heading itself does nothing, and resetting to index 0 lets the same command be
    // picked again.
    if (evt.target == create && create.getSelectedIndex() > 0) {
      create.select(0);
      pb.createChannelDialog();
      return true;
    }
    if (evt.target == selected && selected.getSelectedIndex() > 0) {
      selected.select(0);
      Channel ch = pb.getChannelListSection().getSelectedChannel();
      // Without a selected channel nothing happens; otherwise the list is refreshed after the
      // delete dialog returns, whether or not the channel was deleted.
      if (ch != null) {
	pb.deleteChannelDialog(ch);
	pb.refreshChannelListSection();
      }
      return true;
    }
    return super.action(evt, arg);
  }
}
