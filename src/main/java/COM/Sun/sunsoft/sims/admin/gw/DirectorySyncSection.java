/*
 * Provides the directory-synchronisation page of a channel property book: a sync type choice, a
 * client address field, and two propagation choices for object add/delete and attribute
 * modification. resetSection loads all four controls from the LegacyChannel and enables or
 * disables the dependent ones according to the sync type. handleEvent queues choice changes on the
 * channel as soon as it sees them. The client address is queued only by applySection, guarded by a
 * flag that key releases set. applySection and resetSection clear both flags, and
 * areTextFieldsModified reports whether either is still set.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.GroupBox;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Choice;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.rmi.RemoteException;

class DirectorySyncSection extends PropertySection implements LegacySection {
  private LegacyChannel channel;

  private CHANNEL_TYPE  channelType;

  private LegacyChPropertyBook book;

  private UIResource    ui;

  private ErrorResource error;

  // Controls
  private Choice        syncType;

  private Choice        addDelete;

  private Choice        modifications;

  private TextField     clientAddress;

  // State
  private boolean       anyChanges;

  private boolean       clientAddressChanges;

  /**
   * All shared objects come from the book, so it must already hold ui, error, labelFont, channel
   * and channelType when the section is built.
   */
  public DirectorySyncSection(LegacyChPropertyBook book) {
    this.book = book;
    ui = book.ui;
    error = book.error;
    Font labelFont = book.labelFont;
    channel = book.channel;
    channelType = book.channelType;

    setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));

    //-- directorySync section
    Panel syncTypePanel = new Panel();
    syncTypePanel.setFont(labelFont);
    syncTypePanel.setLayout(new FieldLayout());

    Label syncTypeLabel = new Label(ui.getString("38"));
    syncTypeLabel.setFont(labelFont);
    syncTypePanel.add("Label", syncTypeLabel);

    syncType = new Choice();
    ui.addArrayStringsToChoice("502", syncType);
    syncType.setFont(labelFont);
    syncTypePanel.add("Field", syncType);

    Label clientLabel = new Label(ui.getString("35"));
    clientLabel.setFont(labelFont);
    syncTypePanel.add("Label", clientLabel);

    clientAddress = new TextField(25);
    clientAddress.setFont(labelFont);
    syncTypePanel.add("Field", clientAddress);

    add(syncTypePanel);

    GroupBox dirSyncAttributeArea = new GroupBox(ui.getString("39"));
    dirSyncAttributeArea.setFont(labelFont);
    dirSyncAttributeArea.setLayout(new FieldLayout());

    Label addDeleteLabel = new Label(ui.getString("36"));
    addDeleteLabel.setFont(labelFont);
    dirSyncAttributeArea.add("Label", addDeleteLabel);

    addDelete = new Choice();
    ui.addArrayStringsToChoice("503", addDelete);
    addDelete.setFont(labelFont);
    dirSyncAttributeArea.add("Field", addDelete);

    Label modificationsLabel = new Label(ui.getString("37"));
    modificationsLabel.setFont(labelFont);
    dirSyncAttributeArea.add("Label", modificationsLabel);

    modifications = new Choice();
    // addArrayStringsToChoice returns the number of entries added, which lets the next line drop
    // exactly the last one.
    int numProps = ui.addArrayStringsToChoice("503", modifications);
    modifications.remove(numProps - 1); // the last propagation entry is not offered for modifications
    modifications.setFont(labelFont);
    dirSyncAttributeArea.add("Field", modifications);
    add(dirSyncAttributeArea);
  }

  // PropertySection
  public boolean areTextFieldsModified() {
    // Have we made changes (I.e. must call applySection())
    if (clientAddressChanges || anyChanges) {
      // A choice change counts as well as typing, so a caller that checks this will still call
      // applySection when only a choice was changed.
      return true;
    } else {
      return false;
    }
  }

  public void applySection() throws LegacyException, RemoteException {

    // Get updates for our Text fields.
    SMCSChFieldValidator fieldCheck = new SMCSChFieldValidator();
    String data;
    // clientAddress
    if (clientAddressChanges) {
      data = clientAddress.getText();

      if (!fieldCheck.isValid(data)) {
        data = fieldCheck.validString(data);
      }
      channel.addToChannelUpdates("setDirSyncClientAddr", data);
    }

    // The remaining parametes are saved instantly, so there is nothing to do for them here.
    if (anyChanges && !channel.getDirSyncConfigIsValid()) {
      // A stanza reset is queued only when a choice changed and the channel reports its
      // directory-sync configuration as invalid.
      channel.addBoolToChannelUpdates("setDirSyncResetStanzas", true);
    }

    // Any updates have now been applied to the channel.  Reset all state.
    clientAddressChanges = false;
    anyChanges = false;
  }

  public void resetSection() throws LegacyException, RemoteException {

    //-- Directory synch section
    addDelete.select(ChannelValues.mapPropagation(channel
        .getDirSyncObjectAccess()));
    modifications.select(ChannelValues.mapPropagation(channel
        .getDirSyncAttributeAccess()));
    // mapSyncType and mapPropagation return 0 for a server value they do not know, so an
    // unexpected value shows as the first entry.
    syncType.select(ChannelValues.mapSyncType(channel.getDirSyncType()));
    clientAddress.setText(channel.getDirSyncClientAddr());

    // If the Directory Synch Type is None (Disabled) then we must disable several
    // related fields
    setComponentState(syncType.getSelectedIndex() != ChannelValues.SYNC_NONE);

    // reset state
    clientAddressChanges = false;
    anyChanges = false;
  }

  public boolean handleEvent(Event evt) {
    try {
      switch (evt.id) {
        case Event.KEY_RELEASE:
          if (evt.target.equals(clientAddress)) {
            // Any key release in the field sets the flag, even one that leaves the text unchanged,
            // such as an arrow key.
            clientAddressChanges = true;
          }
          break;
        case Event.ACTION_EVENT:
          // For directory sync parts

          // Directory Synch Type
          if (evt.target.equals(syncType)) {
            int index = syncType.getSelectedIndex();
            // The change goes to the channel at once, so applySection has nothing to send for the
            // choices.
            channel.addToChannelUpdates("setDirSyncType", ChannelValues
                .getSyncTypeValue(index));
            // Selecting index 3 (SYNC_NONE) greys out the address and both propagation choices,
            // and any other index enables them again.
            setComponentState(index != ChannelValues.SYNC_NONE);
            anyChanges = true;
          }

          // Add/Delete
          else if (evt.target.equals(addDelete)) {
            channel.addToChannelUpdates("setDirSyncObjectAccess", ChannelValues
                .getPropagationValue(addDelete.getSelectedIndex()));
            anyChanges = true;
          }

          // Modifications
          else if (evt.target.equals(modifications)) {
            channel.addToChannelUpdates("setDirSyncAttributeAccess",
                ChannelValues.getPropagationValue(modifications
                    .getSelectedIndex()));
            anyChanges = true;
          }

          break;
        default:
          // Events this switch does not handle go straight to the superclass, and handled ones
          // reach it through the final return.
          return super.handleEvent(evt);
      }
    }

    catch (RemoteException e) {
      // A RemoteException from queuing an update is shown in an ErrorReporter on the book's frame,
      // and anyChanges stays as it was for that event because it is set only after the call.
      ErrorReporter eReporter = new ErrorReporter(book.frame, error
          .getString("24"), e);
      eReporter.show();
    }
    return super.handleEvent(evt);
  }

  /**
   * Only the three dependent controls are toggled, and syncType stays enabled so sync can be
   * switched back on.
   */
  void setComponentState(boolean enableFlag) {
    addDelete.enable(enableFlag);
    modifications.enable(enableFlag);
    clientAddress.enable(enableFlag);
  }

}
