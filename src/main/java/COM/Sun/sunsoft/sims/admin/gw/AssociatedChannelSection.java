package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.rmi.RemoteException;
import java.util.Vector;

/**
 * Property section that shows one choice list per associated channel kind. It holds no text fields
 * and queues nothing on the channel.
 */
class AssociatedChannelSection extends PropertySection implements
    LegacySection {
  private LegacyChannel channel;

  private CHANNEL_TYPE  channelType;

  private LegacyChPropertyBook book;

  private UIResource    ui;

  private ErrorResource error;

  // Controls
  private Choice        ccmailChChoice;

  private Choice        msmailChChoice;

  private Choice        smtpChChoice;

  // State
  private boolean       anyChanges;

  public AssociatedChannelSection(LegacyChPropertyBook book) {
    this.book = book;
    ui = book.ui;
    error = book.error;
    Font labelFont = book.labelFont;

    channel = book.channel;
    channelType = book.channelType;

    setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));

    Panel assocChannelsPanel = new Panel();
    assocChannelsPanel.setFont(labelFont);
    assocChannelsPanel.setLayout(new FieldLayout());

    // associated CC:Mail III Channel
    Label associatedCCMailLabel = new Label(ui.getString("81"));
    associatedCCMailLabel.setFont(labelFont);
    assocChannelsPanel.add("Label", associatedCCMailLabel);

    // Each choice list starts empty and gets its items only from resetSection.
    ccmailChChoice = new Choice();
    ccmailChChoice.setFont(labelFont);
    assocChannelsPanel.add("Field", ccmailChChoice);

    // associated MSMail Channel
    Label associatedMSMailLabel = new Label(ui.getString("82"));
    associatedMSMailLabel.setFont(labelFont);
    assocChannelsPanel.add("Label", associatedMSMailLabel);

    msmailChChoice = new Choice();
    msmailChChoice.setFont(labelFont);
    assocChannelsPanel.add("Field", msmailChChoice);

    // associated Interchange SMTP Channel
    Label associatedSMTPLabel = new Label(ui.getString("83"));
    associatedSMTPLabel.setFont(labelFont);
    assocChannelsPanel.add("Label", associatedSMTPLabel);

    smtpChChoice = new Choice();
    smtpChChoice.setFont(labelFont);
    assocChannelsPanel.add("Field", smtpChChoice);

    add(assocChannelsPanel);
  }

  // PropertySection
  public boolean areTextFieldsModified() {

    // There are no fields to determine changes on
    return false;
  }

  /**
   * No channel updates are queued here; only the change flag is cleared.
   */
  public void applySection() throws LegacyException, RemoteException {

    // Nothing to do.
    anyChanges = false;

  }

  public void resetSection() throws LegacyException, RemoteException {

    //-- associatedChannel section
    // Need to load all valid associated channels into their choice lists
    updateContentsOfAssociatedChannels();
    // select(0) needs at least one item. The refill just above guarantees that, and index 0 is
    // always a "None" entry.
    ccmailChChoice.select(0);
    msmailChChoice.select(0);
    smtpChChoice.select(0);

    anyChanges = false;
  }

  public boolean handleEvent(Event evt) {
    switch (evt.id) {
      case Event.ACTION_EVENT:
        // Selections in the associated channel lists are not sent anywhere
        if (evt.target.equals(ccmailChChoice)) {
          ccmailChChoice.getSelectedIndex();
        } else if (evt.target.equals(msmailChChoice)) {
        } else if (evt.target.equals(smtpChChoice)) {
        }

        break;

    } // End of switch(evt.id)

    return super.handleEvent(evt);
  }

  // Map a channel name to its index in the choice list, 0 if not found
  private int mapAssociatedCCMailCh(String s) {
    // s must not be null. Items are trimmed before comparison but s is not, so " None" does not
    // match the item "None". A return of 0 means both "not found" and "first entry".
    int numItems = ccmailChChoice.countItems();

    for (int i = 0; i < numItems; i++) {
      if (s.equals(ccmailChChoice.getItem(i).trim()))
        return i;
    }

    return 0;
  }

  /**
   * Same matching rules as mapAssociatedCCMailCh, applied to msmailChChoice.
   */
  private int mapAssociatedMSMailCh(String s) {
    int numItems = msmailChChoice.countItems();

    for (int i = 0; i < numItems; i++) {
      if (s.equals(msmailChChoice.getItem(i).trim()))
        return i;
    }

    return 0;
  }

  /**
   * Same matching rules as mapAssociatedCCMailCh, applied to smtpChChoice.
   */
  private int mapAssociatedSMTPCh(String s) {
    int numItems = smtpChChoice.countItems();

    for (int i = 0; i < numItems; i++) {
      if (s.equals(smtpChChoice.getItem(i).trim()))
        return i;
    }

    return 0;
  }

  // Fill each associated channel list with the "None" entry
  private void updateContentsOfAssociatedChannels() {
    Vector associatedChannelsVector = new Vector();

    // The lists are cleared first, so each call leaves exactly one "None" in every list.
    ccmailChChoice.removeAll();
    msmailChChoice.removeAll();
    smtpChChoice.removeAll();
    ccmailChChoice.addItem("None");
    msmailChChoice.addItem("None");
    smtpChChoice.addItem("None");
  }
}
