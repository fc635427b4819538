/*
 * Builds the General property tab for one legacy gateway channel, taking the channel, its type,
 * fonts and string resources from the owning property book. The constructor builds only the
 * widgets that the channel type calls for, and leaves the rest null. resetSection loads values
 * from the channel's getters and repeats the same type tests, so it never touches a widget that
 * was not built. handleEvent queues checkbox and choice changes on the channel at once. Typed text
 * only sets a change flag, and applySection later queues that text and clears the flags.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.EnumConstant;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.GroupBox;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.IntegerField;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextComponent;
import java.awt.TextField;
import java.rmi.RemoteException;
import java.util.ResourceBundle;

class GeneralSection extends PropertySection implements LegacySection
{

    /* ********************************************
        Members

    ******************************************** */

    private LegacyChannel channel;  // reference to channel
    /**
     * Decides which widgets the constructor creates; resetSection and handleEvent rely on the same
     * type tests to skip widgets left null.
     */
    private CHANNEL_TYPE channelType;
    /**
     * Kept for the shared frame used as the parent of error dialogs in handleEvent.
     */
    private LegacyChPropertyBook book; // a handle on the book itself
    private UIResource ui;
    private ErrorResource error;
    /**
     * Fixed prefix; resetSection rebuilds the status label text as this prefix plus the mapped
     * server state.
     */
    private String statusString;
    private Label     status;
    private String  configString;
    private Label config;
    /**
     * Set only when the constructor creates lanPulseLabel, which resetSection checks for null
     * before use.
     */
    private String lanPulseStr;
    /**
     * lanFileSharingStr and transServerStateStr, with their labels, are set only for the matching
     * transport; the constructor creates at most one of the two.
     */
    private String lanFileSharingStr; // status string of this function
    private String transServerStateStr;
    private Label lanPulseLabel;
    private Label lanFileSharingLabel;
    private Label transServerStateLabel;

    /**
     * Changes to these checkboxes and to the choices are queued on the channel as soon as the user
     * acts on them, not in applySection.
     */
    private Checkbox autoRestart;
    private Checkbox lookupsEnabled;
    private Checkbox retain;
    private Choice pollInterval;

    /**
     * Null for the internal router type, because the router gets no alias, header, charset,
     * gateway or port fields.
     */
    private TextField aliasFormat;

    /**
     * headerStyleCode is null for the router and Exchange, and defaultCharSet for the router,
     * PROFS, internal-in and Exchange; gatewayName exists only for cc:Mail and PROFS.
     */
    private Choice     headerStyleCode;
    private Choice     defaultCharSet;
    private TextField gatewayName;

    // for Internal channel only
    private IntegerField smtpPort;
    // smtpPort is applied to both the SMTP and the PMDF port
    private Checkbox domainMasking;
    /**
     * logWarnings and verboseLogging, like domainMasking and smtpPort, exist only for
     * LEGACY_INTERNAL_IN.
     */
    private Checkbox logWarnings;
    private Checkbox verboseLogging;

    private GroupBox groupBox;

    /**
     * Set on key release in the matching text field and cleared by applySection and resetSection;
     * text is queued only while its flag is set.
     */
    private boolean aliasFormatChanges;
    private boolean gatewayNameChanges;
    private boolean smtpPortChanges;

    /* ********************************************
        C O N S T R U C T O R

    ******************************************** */

    // constructor
    public GeneralSection(LegacyChPropertyBook book)
    {
        super();
        this.book = book;
        this.ui = book.ui;
        this.error = book.error;
        // All labels and controls below share this one font from the book.
        Font labelFont = book.labelFont;

        this.channel = book.channel;
        this.channelType = book.channelType;

        // status prefix
        this.statusString = ui.getString("80");

        // configuration prefix
        this.configString = ui.getString("77");

        // layout
        setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.EXPAND));

        // status group box
        this.groupBox = new GroupBox(ui.getString("9"));
        groupBox.setFont(labelFont);

        groupBox.setLayout(new ColumnLayout());

        this.status = new Label(statusString);
        status.setFont(labelFont);
        groupBox.add(status);

        // internal channels show no configuration or transport status
        if (   !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER)
                && !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN)
                && !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_OUT)) {
            // Config stays null for the three internal types, and resetSection tests the same
            // three types before setting its text.
            this.config = new Label(configString);

            config.setFont(labelFont);

            groupBox.add(config);

            // LAN pulse only for LAN channels
            try {
                // These channel getters can throw; the empty catch below swallows any exception,
                // so labels not yet created stay null and the tab still builds.
                if (channel.getIsLanChannel()) {
                    this.lanPulseStr = ui.getString("79");
                    this.lanPulseLabel = new Label(lanPulseStr);

                    lanPulseLabel.setFont(labelFont);

                    groupBox.add(lanPulseLabel);
                }

                // set values for Transport Server State
                // NJE, or SPX variant with SPX LAN transport: show transport server state
                if (channel.getTransportVariant().equals("NJE") ||
                            (channel.getTransportVariant().equals("SPX") &&
                             channel.getLanTransport().equals("SPX")))
                {
                    // The NJE variant, or the SPX variant over an SPX LAN transport, gets a
                    // transport-state label; only otherwise can a File-Sharing label appear.
                    this.transServerStateStr = ui.getString("78");
                    this.transServerStateLabel = new Label(transServerStateStr);

                    transServerStateLabel.setFont(labelFont);

                    groupBox.add(transServerStateLabel);
                }
                else if ("File-Sharing".equals(channel.getLanTransport())) {
                    this.lanFileSharingStr = ui.getString("25");
                    this.lanFileSharingLabel = new Label(lanFileSharingStr);

                    lanFileSharingLabel.setFont(labelFont);

                    groupBox.add(lanFileSharingLabel);
                }
            }
            catch (Exception ex) {
            }
        }

        // The status box comes first in the expanding column, above the checkbox panel.
        add(groupBox);

        // automatically restart checkbox
        Panel checkboxPanel = new Panel();

        checkboxPanel.setLayout(new ColumnLayout(LAYOUT_ALIGNMENT.LEFT));

        this.autoRestart = new Checkbox(ui.getString("10"));
        autoRestart.setFont(labelFont);
        checkboxPanel.add(autoRestart);

        // retain connection checkbox
        this.retain = new Checkbox(ui.getString("11"));
        retain.setFont(labelFont);
        checkboxPanel.add(retain);

        // directory lookups checkbox
        if (!channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER)) {
            // Null for the router; resetSection returns before reaching it for that type.
            lookupsEnabled = new Checkbox(ui.getString("12"));
            lookupsEnabled.setFont(labelFont);
            checkboxPanel.add(lookupsEnabled);
        }

        // logVerbosity: for Internal channel
        if (channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN)) {
            // Only the internal-in channel gets these three logging and masking checkboxes.
            this.domainMasking = new Checkbox(ui.getString("13"));
            domainMasking.setFont(labelFont);
            checkboxPanel.add(domainMasking);

            this.logWarnings = new Checkbox(ui.getString("14"));
            logWarnings.setFont(labelFont);
            checkboxPanel.add(logWarnings);

            // verbose logging
            this.verboseLogging = new Checkbox(ui.getString("15"));
            verboseLogging.setFont(labelFont);
            checkboxPanel.add(verboseLogging);
        }

        Panel fieldPanel = new Panel();

        // FieldLayout is filled with "Label" and "Field" constraints, mostly as label/field pairs.
        fieldPanel.setLayout(new FieldLayout());
        // poll interval
        Label pollIntervalLabel = new Label(ui.getString("16"));
        pollIntervalLabel.setFont(labelFont);
        fieldPanel.add("Label", pollIntervalLabel);
        this.pollInterval = new Choice();
        pollInterval.setFont(labelFont);
        // The choice entries come from resource array "504"; handleEvent sends the selected item's
        // text, not its index.
        ui.addArrayStringsToChoice("504", pollInterval);
        fieldPanel.add("Field", pollInterval);

        if (!channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER)) {
            // alias format
            Label aliasFormatLabel = new Label(ui.getString("17"));
            aliasFormatLabel.setFont(labelFont);
            fieldPanel.add("Label", aliasFormatLabel);
            this.aliasFormat = new TextField(16);
            fieldPanel.add("Field", aliasFormat);

            // skip Header style if MS Exchange
            if (!channelType.equals(CHANNEL_TYPE.LEGACY_EXCHANGE)) {
                Label headerStyleLabel = new Label(ui.getString("18"));
                headerStyleLabel.setFont(labelFont);
                fieldPanel.add("Label", headerStyleLabel);
                this.headerStyleCode = new Choice();
                headerStyleCode.setFont(labelFont);
                ui.addArrayStringsToChoice("500", headerStyleCode);
                fieldPanel.add("Field", headerStyleCode);
            }
            // skip Default Character Set if PROFS or Internal channel or Exchange
            if (   !channelType.equals(CHANNEL_TYPE.LEGACY_IBMPROFS)
                    && !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN)
                    && !channelType.equals(CHANNEL_TYPE.LEGACY_EXCHANGE)
                   ) {
                Label defaultCharSetLabel = new Label(ui.getString("19"));
                defaultCharSetLabel.setFont(labelFont);
                fieldPanel.add("Label", defaultCharSetLabel);
                this.defaultCharSet = new Choice();
                defaultCharSet.setFont(labelFont);
                // MS Mail offers only entries 1 and 3 of the character sets
                if (channelType.equals(CHANNEL_TYPE.LEGACY_MSMAIL)) {
                    // MS Mail gets only entries 1 and 3, so choice index 0 stands for charset 1
                    // and index 1 for charset 3; resetSection and handleEvent translate between
                    // the two.
                    ui.addArrayStringToChoice("501", defaultCharSet, 1);
                    ui.addArrayStringToChoice("501", defaultCharSet, 3);
                } else {
                    ui.addArrayStringsToChoice("501", defaultCharSet);
                }
                fieldPanel.add("Field", defaultCharSet);
            }

            // Only cc:Mail and PROFS get a gateway name field, and its label text differs by type.
            if (   channelType.equals(CHANNEL_TYPE.LEGACY_CCMAIL)
                    || channelType.equals(CHANNEL_TYPE.LEGACY_IBMPROFS)) {
                String GatewayNameString;

                // cc:Mail or PROFS gateway name label
                // (only one if statement will be true here)
                if (channelType.equals(CHANNEL_TYPE.LEGACY_CCMAIL)) {
                    GatewayNameString = ui.getString("20");
                } else {
                    GatewayNameString = ui.getString("21");
                }

                Label gatewayNameLabel = new Label(GatewayNameString);

                gatewayNameLabel.setFont(labelFont);

                fieldPanel.add("Label", gatewayNameLabel);
                this.gatewayName = new TextField(16);
                fieldPanel.add("Field", gatewayName);
            }
            if (channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN)) {
                // SMTP port
                String smtpPortString = ui.getString("22");
                Label smtpPortLabel = new Label(smtpPortString);

                smtpPortLabel.setFont(labelFont);

                fieldPanel.add("Label", smtpPortLabel);
                // SMTP port description
                String smptPortDesc = ui.getString("23");
                Label smtpPortDescLabel = new Label(smptPortDesc);

                smtpPortDescLabel.setFont(labelFont);

                fieldPanel.add("Label", smtpPortDescLabel);

                // Starts empty with 16 columns; resetSection fills it, and applySection sends its
                // text as both the SMTP and the PMDF port.
                this.smtpPort = new IntegerField("", 16);
                fieldPanel.add("Field", smtpPort);
            }
        }
        // The field panel sits inside the left-aligned checkbox column, so the fields appear below
        // the checkboxes.
        checkboxPanel.add(fieldPanel);

        add(checkboxPanel);
    }

    /* ********************************************
        M E T H O D S

    ******************************************** */

    public boolean areTextFieldsModified()
    {
        // Counts only the text fields, because checkbox and choice edits were already queued in
        // handleEvent.
        return ((aliasFormatChanges || gatewayNameChanges || smtpPortChanges));
    }

    /** this lists all possible fields on the tab
     * could add separate subsections, but no real reason
     */
    public void applySection() throws LegacyException, RemoteException
    {
        // Invalid text is not rejected; it is replaced with validString's result before being
        // queued.
        SMCSChFieldValidator fieldValidator = new SMCSChFieldValidator();

        // Alias format
        if (aliasFormatChanges) {
            String currentValue = aliasFormat.getText();

            if (!fieldValidator.isValid(currentValue)) {
                currentValue = fieldValidator.validString(currentValue);
            }

            // Updates are queued by setter name, so nothing reaches the server in this method
            // itself.
            channel.addToChannelUpdates("setAliasFormat", currentValue);
        }

        // gateway name
        if (gatewayNameChanges) {
            String currentValue = gatewayName.getText();

            if (!fieldValidator.isValid(currentValue)) {
                currentValue = fieldValidator.validString(currentValue);
            }

            channel.addToChannelUpdates("setGatewayName", currentValue);
        }

        // sMTP part
        if (smtpPortChanges) {
            String currentValue = smtpPort.getText();

            if (!fieldValidator.isValid(currentValue)) {
                currentValue = fieldValidator.validString(currentValue);
            }

            // One typed port is queued twice, first as the SMTP port and then as the PMDF port.
            channel.addToChannelUpdates("setSmtpPort", currentValue);

            // same value for pmdf
            channel.addToChannelUpdates("setPmdfPort", currentValue);
        }

        // reset
        aliasFormatChanges = false;
        // The flags are cleared only after every queue call succeeds; if one throws, they stay set
        // and a later apply queues the text again.
        gatewayNameChanges = false;
        smtpPortChanges = false;
    }

    /** resets the text fields. used to reset the panel when it is selected. */
    public void resetSection() throws LegacyException, RemoteException
    {
        // group box
        // status
        this.status.setText(
            new StringBuffer(String.valueOf(statusString))
                .append(error.getString(ChannelValues.mapServerState(channel.getServerState())))
                .toString());

        // Configuration
        if (   !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER)
                && !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN)
                && !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_OUT)) {
            // Appends resource "101" when the channel reports a valid configuration, else "102".
            config.setText(
                new StringBuffer(String.valueOf(configString))
                    .append(ui.getString(channel.getConfigIsValid() ? "101" : "102"))
                    .toString());

            // The null check covers a failed constructor try block; pulse "Okay" maps to error
            // resource "100", "InsufficientData" or "Erratic" to "101", and anything else to
            // "104".
            if (channel.getIsLanChannel() && lanPulseLabel != null) {
                String lanPulse = channel.getLanPulse();

                lanPulseLabel.setText(
                    new StringBuffer(String.valueOf(lanPulseStr))
                        .append(error.getString("Okay".equals(lanPulse)
                                    ? "100"
                                    : (("InsufficientData".equals(lanPulse)
                                            || "Erratic".equals(lanPulse))
                                       ? "101"
                                       : "104")))
                        .toString());
            }

            // update the panel here
            if ((channel.getTransportVariant().equals("NJE") ||
                  (channel.getTransportVariant().equals("SPX") &&
                   "SPX".equals(channel.getLanTransport())))
                  && transServerStateLabel != null) {
                // Shows the transport server's own state, mapped through ChannelValues like the
                // main status.
                transServerStateLabel.setText(new StringBuffer(String.valueOf(transServerStateStr))
                        .append(error.getString(
                                ChannelValues.mapServerState(channel.getTransportServerState())))
                        .toString());
            }
            else if ("File-Sharing".equals(channel.getLanTransport())
                     && lanFileSharingLabel != null) {
                // The file-sharing line reuses the channel's main server state, not a transport
                // state.
                lanFileSharingLabel.setText(new StringBuffer(String.valueOf(lanFileSharingStr))
                        .append(error.getString(
                                ChannelValues.mapServerState(channel.getServerState())))
                        .toString());
            }
        }

        // update the box layout
        groupBox.doLayout();

        // automatic restart
        autoRestart.setState(channel.getAutoStart());

        // poll interval
        pollInterval.select(channel.getPollInterval());

        retain.setState(channel.getRetain());

        // Router widgets end here; every field used below is null for the router.
        if (channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER)) {
            // router has no further fields
            return;
        }

        // directory lookups
        lookupsEnabled.setState(channel.getLookupsEnabled());

        // Alias format
        String aliasFormatString = channel.getAliasFormat();

        // strip the surrounding quotes
        if (aliasFormatString.startsWith("\"")) {
            // Drops the first and last characters when the value starts with a quote; for example,
            // "%u" in quotes becomes %u.
            aliasFormatString = aliasFormatString.substring(1,
                    aliasFormatString.length() - 1);
        }

        aliasFormat.setText(aliasFormatString);

        // Header style is absent for MS Exchange
        if (headerStyleCode != null) {
            // Null for Exchange, which has no header style field.
            headerStyleCode.select(channel.getHeaderStyleCode());
        }

        // skip Default Character Set if PROFS or Internal channel
        if (channelType.equals(CHANNEL_TYPE.LEGACY_MSMAIL)) {
            // For MS Mail, a mapped value of 1 selects index 0, and any other value selects index
            // 1, the entry for charset 3.
            int initCharSet = ChannelValues
                              .mapServerCharSetValue(channel.getDefaultCharSet());

            // MS Mail's choice holds only two entries, so map the value to their index
            defaultCharSet.select(initCharSet == 1
                                  ? 0
                                  : 1);
        }
        else if (defaultCharSet != null
                 && !channelType.equals(CHANNEL_TYPE.LEGACY_IBMPROFS)
                 && !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN)) {
            // Here the mapped value is used directly as the index into the full "501" list.
            defaultCharSet.select(ChannelValues
                                 .mapServerCharSetValue(channel.getDefaultCharSet()));
        }

        if (channelType.equals(CHANNEL_TYPE.LEGACY_MSMAIL)) {
            // The alias stays read-only while another MS Mail channel exists; otherwise it is
            // editable unless the channel is fixed.
            if (channel.findOtherMSMailCh()) {
                aliasFormat.setEditable(false);
            }
            else {  //  no other MSMail Channel found
                aliasFormat.setEditable(!channel.getChanIsFixed());
            }
        }

        // Gateway Name
        if (channelType.equals(CHANNEL_TYPE.LEGACY_CCMAIL)) {
            // cc:Mail follows the same rule for both gateway name and alias: read-only when
            // another cc:Mail channel exists, else editable unless fixed.
            gatewayName.setText(channel.getGatewayName());

            if (channel.findOtherCCMailCh()) {
                gatewayName.setEditable(false);

                aliasFormat.setEditable(false);
            }
            else {  //  no other CC Mail Channel found
                gatewayName.setEditable(!channel.getChanIsFixed());
                aliasFormat.setEditable(!channel.getChanIsFixed());
            }
        }

        // edit the Gateway Name
        if (channelType.equals(CHANNEL_TYPE.LEGACY_IBMPROFS)) {
            // PROFS uses the same editability rule, keyed on another PROFS channel existing.
            gatewayName.setText(channel.getGatewayName());

            if (channel.findOtherProfsCh()) {
                gatewayName.setEditable(false);

                aliasFormat.setEditable(false);
            } else {  //  no other PROFS Channel found
                gatewayName.setEditable(!channel.getChanIsFixed());
                aliasFormat.setEditable(!channel.getChanIsFixed());
            }
        }

        // then do Internal-channel-specific things
        if (channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN)) {
            // Only the SMTP port is read back, though applySection writes the same value to the
            // PMDF port too.
            smtpPort.setText(channel.getSmtpPort());
            domainMasking.setState(channel.getDomainMasking());
            logWarnings.setState(channel.getReportWarnings());
            verboseLogging.setState(channel.getVerboseLogging());
        }
        // The fields now mirror the channel, so the flags are cleared to keep applySection from
        // queuing unchanged text.
        aliasFormatChanges = false;
        gatewayNameChanges = false;
        smtpPortChanges = false;
    }

    /** records text field edits and applies checkbox and choice changes */
    public boolean handleEvent(Event event)
    {
        try {
            switch (event.id) {
                // Typing only marks a text field as changed; its text is read later in
                // applySection.
                case Event.KEY_RELEASE :
                    // if in textfields, register
                    if (event.target.equals(aliasFormat))
                        aliasFormatChanges = true;
                    if (event.target.equals(gatewayName))
                        gatewayNameChanges = true;
                    if (event.target.equals(smtpPort))
                        smtpPortChanges = true;
                    break;

                // Checkbox and choice actions queue an update immediately; targets that are null
                // for this channel type never equal the event target.
                case Event.ACTION_EVENT :
                    // else, if checkbox, apply the new checkbox value
                    if (event.target.equals(autoRestart)) {
                        channel.addBoolToChannelUpdates("setAutoStart",
                                                        autoRestart.getState());
                    }
                    else if (event.target.equals(lookupsEnabled)) {
                        channel.addBoolToChannelUpdates("setLookupsEnabled",
                                                        lookupsEnabled.getState());
                    }
                    else if (event.target.equals(retain)) {
                        channel.addBoolToChannelUpdates("setRetain", retain.getState());
                    }

                    // apply the new Choice value
                    else if (event.target.equals(pollInterval)) {
                        channel.addToChannelUpdates("setPollInterval",
                                                    pollInterval.getSelectedItem());
                    }
                    else if (event.target.equals(headerStyleCode)) {
                        // The header style is sent as its list index in string form, for example
                        // "2" for the third entry.
                        int headerSelected = headerStyleCode.getSelectedIndex();

                        channel.addToChannelUpdates("setHeaderStyleCode",
                                                    Integer.toString(headerSelected));
                    }
                    else if (event.target.equals(defaultCharSet)) {
                        int charSelected = defaultCharSet.getSelectedIndex();

                        // for MS-Mail, map the two entries back to the full index
                        if (channelType.equals(CHANNEL_TYPE.LEGACY_MSMAIL)) {
                            // Maps MS Mail's two-entry index back to the full list: 0 becomes 1
                            // and 1 becomes 3, before getCharSetValue converts it.
                            charSelected = (charSelected == 0)
                                            ? 1
                                            : 3;
                        }

                        channel.addToChannelUpdates("setDefaultCharSet",
                                                    ChannelValues.getCharSetValue(charSelected));
                    }

                    // update for Internal channel only
                    if (event.target.equals(domainMasking)) {
                        // These tests are separate from the if/else chain above; they match only
                        // on internal-in, where these boxes exist.
                        channel.addBoolToChannelUpdates("setDomainMasking",
                                                        domainMasking.getState());
                    }
                    if (event.target.equals(logWarnings)) {
                        channel.addBoolToChannelUpdates("setReportWarnings",
                                                        logWarnings.getState());
                    }
                    if (event.target.equals(verboseLogging)) {
                        channel.addBoolToChannelUpdates("setVerboseLogging",
                                                        verboseLogging.getState());
                    }
                    break;
            }
        }
        catch (RemoteException ex) {
            // A remote failure while queuing shows an error dialog over the book's frame instead
            // of propagating.
            new ErrorReporter(book.frame,
                              error.getString("24"),
                              ex).show();
        }

        // Every event, handled here or not, is also passed to the superclass, whose result is
        // returned.
        return super.handleEvent(event);
    }
}
