/*
 * Builds and runs the transport page of a channel property book, where two check boxes in one
 * group act as radio buttons to choose between SPX and file sharing, and each choice has its own
 * indented group of text fields. The constructor takes shared resources and the channel from the
 * parent book. resetSection fills the fields from the channel and clears the change flags.
 * handleEvent queues a transport update when a check box is picked and sets a per-field flag when
 * a key is released in a field. applySection queues only the flagged values as channel updates and
 * then clears the flags.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.IntegerField;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Event;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.rmi.RemoteException;

/** Section of the channel configuration section of the SMCS Admin tool    **
  ** that allows the user to configure and manage the various LAN transport **
  ** options for the channel                                                **/ 
class TransportSection extends PropertySection implements LegacySection {

    // member data
    private LegacyChannel channel;
    private CHANNEL_TYPE channelType;
    private LegacyChPropertyBook book;
    private UIResource ui;
    private ErrorResource error;
    private Checkbox fileSharing;
    private TextField sharedDirectory;
    private Checkbox spx;
    private TextField serverName;
    private TextField clientName;
    private IntegerField serverAddress;

    private boolean sharedDirectoryChanges = false;
    private boolean serverNameChanges = false;
    private boolean clientNameChanges = false;
    private boolean serverAddressChanges = false;

    // methods

    /*******************************************************************
      ** creates a Transport section with its property sheet          **
      ** book as its parent                                           **
      *******************************************************************/
    public TransportSection(LegacyChPropertyBook parent) {

        // The book is kept so that handleEvent can use its frame as the owner of error dialogs;
        // the resources, label font and channel are read from it only once, here.
        book = parent;

        ui = book.ui;
        error = book.error;
        Font labelFont = book.labelFont;

        channel = book.channel;
	channelType = book.channelType;

        // The column layout stacks each check box directly above its indented field panel, so the
        // order of the add calls below is the order on screen.
        setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));

        // SPX transport options
        CheckboxGroup transportSelect = new CheckboxGroup();

        // Both check boxes share transportSelect, so selecting one clears the other; SPX starts
        // selected until resetSection sets the real state from the channel.
        spx = new Checkbox(ui.getString(UIResource.SPX),
                           transportSelect, true);
        spx.setFont(labelFont);
        add(spx);

        InsetPanel spxPanel = new InsetPanel();
        // The 10-pixel left inset indents the SPX fields under their check box; the file-sharing
        // panel below uses the same value so the two groups line up.
        spxPanel.setInsets(new Insets(0, 10, 0, 0));
        // FieldLayout receives alternating "Label" and "Field" constraints, and each label is
        // paired with the component added after it.
        spxPanel.setLayout(new FieldLayout());
        add(spxPanel);

        Label lab = new Label(ui.getString(UIResource.SERVER_NAME));
        lab.setFont(labelFont);
        spxPanel.add("Label", lab);
        serverName = new TextField(16);
        spxPanel.add("Field", serverName);

        lab = new Label(ui.getString(UIResource.CLIENT_NAME));
        lab.setFont(labelFont);
        spxPanel.add("Label", lab);
        clientName = new TextField(16);
        spxPanel.add("Field", clientName);

        lab = new Label(ui.getString(UIResource.SERVER_ADDRESS));
        lab.setFont(labelFont);
        spxPanel.add("Label", lab);
        // The address starts empty with 16 columns; applySection still reads it with getText and
        // treats it like the other text fields.
        serverAddress  = new IntegerField("", 16);
        spxPanel.add("Field", serverAddress);

        lab = new Label(ui.getString(UIResource.POLL));
        lab.setFont(labelFont);
        spxPanel.add("Label", lab);

        // file sharing transport options
        fileSharing = new Checkbox(ui.getString(UIResource.FILE_SHARING), 
                                   transportSelect, false);
        fileSharing.setFont(labelFont);
        add(fileSharing);

        InsetPanel fileSharingPanel = new InsetPanel();
        fileSharingPanel.setInsets(new Insets(0, 10, 0, 0));
        fileSharingPanel.setLayout(new FieldLayout());
        add(fileSharingPanel);

        // shared directory for the LAN transport
        lab = new Label(ui.getString(UIResource.SHARED_DIRECTORY));
        lab.setFont(labelFont);
        fileSharingPanel.add("Label", lab);
        sharedDirectory = new TextField(25);
        fileSharingPanel.add("Field", sharedDirectory);

    } // TransportSection constructor

    /*********************************************************************
      ** returns true if any of the text fields' values have been       **
      ** changed, false otherwise                                       **
      ********************************************************************/
    public boolean areTextFieldsModified() {
        // The flags are set only by key releases in handleEvent and are cleared by applySection
        // and resetSection, so this reports typing done since the last apply or reset. A check box
        // change does not count, because handleEvent queues it at once.
        if (sharedDirectoryChanges || serverNameChanges || 
            clientNameChanges || serverAddressChanges)
            return true;
        return false;
    }

    /*******************************************************************************
      ** Applies all pending changes on this section.					    **
      ** Cycles through text fields in panel and validates the values they contain  **
      ** before adding them to the channel updates		     		    **
      *******************************************************************************/
    public void applySection() throws LegacyException, RemoteException {

        // One validator serves all four fields. When isValid rejects a value, validString's result
        // is queued in place of the raw text, so the apply goes on rather than stopping on that
        // field.
        SMCSChFieldValidator validator = new SMCSChFieldValidator();

        // shared directory
        if (sharedDirectoryChanges) {
            String value = sharedDirectory.getText();
            if (!validator.isValid(value)) {
                value = validator.validString(value);
            }
            channel.addToChannelUpdates("setLanSharedDirectory", value);
        }

        // server name
        if (serverNameChanges) {
            String value = serverName.getText();
            if (!validator.isValid(value)) {
                value = validator.validString(value);
            }
            channel.addToChannelUpdates("setServerName", value);
        }

        // client name
        if (clientNameChanges) {
            String value = clientName.getText();
            if (!validator.isValid(value)) {
                value = validator.validString(value);
            }
            channel.addToChannelUpdates("setClientName", value);
        }

        // server address
        if (serverAddressChanges) {
            // The address goes through the same string validator as the other fields even though
            // its component is an IntegerField.
            String value = serverAddress.getText();
            if (!validator.isValid(value)) {
                value = validator.validString(value);
            }
            channel.addToChannelUpdates("setServerAddr", value);
        }


        // no pending changes once they have been applied as above
        sharedDirectoryChanges = false;
        serverNameChanges = false;
        clientNameChanges = false;
        serverAddressChanges = false;

        return;
    }

    /*****************************************************************
      ** Resets all fields and choices in this section to           **
      ** values from the channel                                    **
      ****************************************************************/
    public void resetSection() throws LegacyException, RemoteException {
        // Only the exact string "SPX" selects SPX; any other value, including "File-Sharing",
        // falls to the file-sharing branch.
        if ("SPX".equals(channel.getLanTransport())) {
            spx.setState(true);
            setTransportOptionsState(true);
        } else {
            // An empty transport is treated as unset, so file sharing is queued as the default and
            // the channel update list carries an explicit transport value.
            if (channel.getLanTransport().equals(""))
                // set default
                channel.addToChannelUpdates("setLanTransport", 
                                            "File-Sharing");

            // Setting one check box of the group clears the other; a setState call does not post
            // an ACTION_EVENT, so handleEvent queues no second transport update here.
            fileSharing.setState(true);
            setTransportOptionsState(false);
        }

        // All four fields are loaded even while disabled, so switching transport later shows the
        // values the channel already holds.
        sharedDirectory.setText(channel.getLanSharedDirectory());

        serverName.setText(channel.getServerName());
        clientName.setText(channel.getClientName());
	serverAddress.setText(channel.getServerAddr());

        // no pending changes after a reset
        sharedDirectoryChanges = false;
        serverNameChanges = false;
        clientNameChanges = false;
        serverAddressChanges = false;

        return;
    }

    /*********************************************************************
      ** Overrides PropertySection.handleEvent() to monitor events for  **
      ** this section.  Certain UI controls cause fields to be enabled  **
      ** or disabled or mark text fields as changed                     **
      *********************************************************************/
    public boolean handleEvent(Event evt) {
        // A RemoteException from queuing the transport update is shown in a dialog owned by the
        // book's frame, with a message from the book's error resource; the event is then still
        // passed to the superclass below.
        try{
            switch (evt.id) {
  
            case Event.ACTION_EVENT:
  
                // transport options
                if (evt.target.equals(fileSharing) ||
                    evt.target.equals(spx)) {
		  
                    // Reading spx works for either target because both boxes share one group;
                    // after file sharing is picked, spx is unchecked, so false means file sharing.
                    boolean transOptionsOn = spx.getState();

                    // channels that are not SPX use file-sharing
                    channel.addToChannelUpdates("setLanTransport", transOptionsOn ? "SPX" : "File-Sharing");
                    // The transport choice is queued straight away instead of being flagged, so it
                    // does not depend on areTextFieldsModified or applySection.
                    setTransportOptionsState(transOptionsOn);
                    // break leads to the superclass call after the try, so handled events are
                    // still passed up; action events from other targets go straight to the
                    // superclass.
                    break;
  
                }
                return super.handleEvent(evt);
  
            // Any key release marks its field as changed, even a key that edits nothing or an edit
            // that restores the old text, such as typing a character and deleting it.
            case Event.KEY_RELEASE:
                // shared directory
                if (evt.target.equals(sharedDirectory)) {
                    sharedDirectoryChanges = true;
                } else if (evt.target.equals(serverName)) {
                    serverNameChanges = true;
                } else if (evt.target.equals(clientName)) {
                    clientNameChanges = true;
                } else if (evt.target.equals(serverAddress)) {
                    serverAddressChanges = true;
                }
                // A key release on any other component sets no flag and reaches the superclass
                // through the call after the try.
                break;
  
            default:              
                return super.handleEvent(evt);
            }
	} catch (RemoteException e) {
            new ErrorReporter(book.frame,
                              error.getString("24"),
                              e).show();
        }
        // This is reached after a break or after a caught RemoteException, and the superclass's
        // answer decides whether the event counts as handled.
        return super.handleEvent(evt);
    }

    /*********************************************************************
      ** sets the state of the transport option fields                  **
      ********************************************************************/
    void setTransportOptionsState(boolean transOptionsOn) {
        // The SPX fields and the shared directory are always set to opposite states, so only the
        // chosen transport's options can be edited; enable(boolean) is the older AWT form of
        // setEnabled.
        serverName.enable(transOptionsOn);
        clientName.enable(transOptionsOn);
	serverAddress.enable(transOptionsOn);
        sharedDirectory.enable(!transOptionsOn);
    }

} // TransportSection class
