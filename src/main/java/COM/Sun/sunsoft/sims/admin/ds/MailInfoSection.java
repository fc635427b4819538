/*
 * Builds an AWT property-book section that edits the mail attributes of a directory entry. It
 * holds a mail host field, a channel choice backed by a CardLayout with one address card per
 * channel, and a delivery-option box whose checkboxes unlock their fields. All 23 editable items
 * are gathered in seclist, so extractEntry, constructEntry, reset, clear, validation and
 * isModified all walk that array in the same order. extractEntry must run first: it records the
 * loaded entry, the original channel and which delivery options were set. constructEntry compares
 * against those records and emits only changed attributes, each as a delete or a modify operation.
 * Duplicate-address checks run directory searches through the content manager and session taken
 * from DSContentConsole.
 */
package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.SpinButton;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Label;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * MailInfoSection is the section to display and update the inetOrgPerson
 * or emailPerson attributes values.
 */
class MailInfoSection extends PropertySection implements SectionAction {
    private static String _sccsid = "@(#)MailInfoSection.java\t1.18\t04/17/98 SMI";

    /**
     * The four channel labels are shown in channelchoice and are also matched by text in
     * handleChannelChoice, so any change to a label must be made in both places.
     */
    private final static String IMAIL = "Internet Mail";

    private final static String CCMAIL = "cc:Mail";

    private final static String MSMAIL = "MS Mail";

    private final static String PROFS = "PROFS";

    /**
     * Channel codes are stored in channelType as decimal strings. For example, selecting the
     * second label sets channeltype to 0, and if that differs from the loaded code, constructEntry
     * writes "0".
     */
    private final static int IMAIL_TYPE = 4;

    private final static int CCMAIL_TYPE = 0;

    private final static int MSMAIL_TYPE = 1;

    private final static int PROFS_TYPE = 8;

    private final static String VARMAIL = "/var/mail";

    private final static String CASINO = "Indexed Message Store";

    private final static String VARMAIL_TYPE = "sims-vm";

    private final static String CASINO_TYPE = "sims-ms";

    /**
     * CardLayout keys. Each card is added under one of these names and shown by the same name, so
     * the add and show calls must use the same constant.
     */
    private final static String IMAIL_CARD = "imail_card";

    private final static String CCMAIL_CARD = "ccmail_card";

    private final static String MSMAIL_CARD = "msmail_card";

    private final static String PROFS_CARD = "profs_card";

     // Internet Mail
    private SectionItem msect; // mailHost

    private SectionItem isect; // rfc822Mailbox

    private SectionItem nisect; // preferredRfc822Recipient

    private SectionItem eisect; // preferredRfc822Originator

    // cc:Mail
    private SectionItem ccsect; // ccMailAddresses

    private SectionItem nccsect; // preferredCcMailRecipient

    private SectionItem eccsect; // preferredCcMailOriginator

    // MS Mail
    private SectionItem mssect; // MSMailAddresses

    private SectionItem nmssect; // preferredMSMailRecipient

    private SectionItem emssect; // preferredMSMailOriginator

    // PROFS
    private SectionItem psect; // PROFSAddresses

    private SectionItem npsect; // preferredPROFSRecipient

    private SectionItem epsect; // preferredPROFSOriginator

    // Delivery Options
    private SectionItem quotaSect; // mail quota

    /**
     * Mailbox path field. It starts read-only and becomes editable and required only when the
     * native radio is chosen while the inbox box is ticked.
     */
    private SectionItem varMailSect; // mailMessageStore

    private SectionItem expirationDateSect; // mailAutoReplyExpirationDate

    private SectionItem autoReplyModeSect; // mailAutoReplyMode

    private SectionItem autoReplySubjectSect; // mailAutoReplySubject

    private SectionItem autoReplyTextSect; // mailAutoReplyText

    private SectionItem autoReplyTextInternalSect;
     // mailAutoReplyTextInternal

    private SectionItem programSect; // mailProgramDeliveryInfo

    private SectionItem forwardSect; // mailForwardingAddress

    private SectionItem fileSect; // mailDeliveryFile

    /**
     * Has exactly 23 slots, one per item field above, filled at the end of the constructor. Every
     * loop in this class visits all of them, so adding an item means growing the array and
     * assigning its slot.
     */
    private SectionItem seclist[] = new SectionItem[23];

    private Choice channelchoice = new Choice();

    /**
     * Wraps all delivery controls. setEnableChannel turns it on only for the Internet Mail
     * channel.
     */
    private Box deliveryOptionBox;

    /**
     * Makes the indexed-store and native-mailbox checkboxes act as radio buttons, so only one of
     * them can be chosen at a time from the UI.
     */
    private CheckboxGroup msgGroup;

    private Checkbox inboxEnableCheckbox;

    private Checkbox indexedmailCheckbox;

    private Checkbox varMailCheckbox;

    private Checkbox autoReplyCheckbox;

    private Checkbox programCheckbox;

    private Checkbox forwardCheckbox;

    private Checkbox fileCheckbox;

    /**
     * Code of the currently selected channel. handleChannelChoice updates it, and constructEntry
     * decides from it which channel-specific attributes to write.
     */
    private int channeltype = IMAIL_TYPE;

    /**
     * Code loaded by extractEntry. A difference from channeltype by itself makes isModified true
     * and makes constructEntry write channelType.
     */
    private int orgchanneltype = IMAIL_TYPE;

    /**
     * Holds the four channel cards. The non-Internet cards are enabled and disabled through the
     * parent of their recipient field.
     */
    private LWPanel cardpanel = new LWPanel();

    private CardLayout cardlayout = new CardLayout();

    private ResourceBundle resource;

    private SpinButton mailQuota;

    private Choice unitChoice;

    /**
     * Entry last passed to extractEntry. constructEntry reads it to see which auto-reply
     * attributes already existed, so it must be set before constructEntry runs.
     */
    private DSEntry curEntry;

    private MailAddrValidator mailAddrValidator;

    /**
     * These six flags record which mailDeliveryOption values were present when the entry was
     * loaded. constructEntry compares them with the current checkbox states to decide whether to
     * rewrite that attribute.
     */
    private boolean indexMsgSet = false;

    private boolean varMailSet = false;

    private boolean autoReplySet = false;

    private boolean programSet = false;

    private boolean fileSet = false;

    private boolean forwardSet = false;

    /**
     * Both are read from static fields of DSContentConsole at construction, so those fields must
     * be set before this section is built. isDuplicated uses them for every search.
     */
    private DSContentManager dsmanager;

    private ConsoleSession session;

    // constructor
    MailInfoSection(ResourceBundle resource, PropertyBook book) {
        setLayout(new BorderLayout());
        this.resource = resource;

        // A single validator instance checks the values of the rfc822Mailbox list.
        mailAddrValidator = new MailAddrValidator();
        dsmanager = DSContentConsole.dsmanager;
        session = DSContentConsole.session;

        // mailHost
        String labelStr = resource.getString("mailHost");
        msect = new TextFieldPanel("mailHost", labelStr, 15);
        // The mail host is required whatever channel is chosen; getSectionError reports it when it
        // is empty.
        msect.setRequired(true);
        add("North", (Component) msect);

        // channel type
        Container mainpanel = new LWPanel();
        mainpanel.setLayout(new BorderLayout());
        LWInsetPanel tmpinsetpanel = new LWInsetPanel();
        tmpinsetpanel.setInsets(new Insets(10, 0, 0, 0));
        tmpinsetpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("channelType");
        Label typelabel = new Label(labelStr);
        typelabel.setFont((Font) Context.getProperty("labelFont"));
        channelchoice.add(IMAIL);
        channelchoice.add(CCMAIL);
        channelchoice.add(MSMAIL);
        channelchoice.add(PROFS);
        // The initial selection matches channeltype's initial code, so the first
        // handleChannelChoice call disables a channel that really was active.
        channelchoice.select(IMAIL);
        tmpinsetpanel.add("West", typelabel);
        tmpinsetpanel.add("Center", channelchoice);
        mainpanel.add("North", tmpinsetpanel);
        add("Center", mainpanel);

        // addresses of each channel type
        // IMAIL
        cardpanel.setLayout(cardlayout);
        mainpanel.add("Center", cardpanel);
        InsetPanel imailpanel = new InsetPanel();
        imailpanel.setInsets(new Insets(10, 0, 0, 0));
        imailpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredRfc822Recipient");
        nisect = new TextFieldPanel("preferredRfc822Recipient", labelStr, 15);
        // The Internet Mail fields are required from the start because that channel is the initial
        // one; setEnableChannel toggles these flags later.
        nisect.setRequired(true);
        imailpanel.add("North", (Component) nisect);
        LWInsetPanel subpanel = new LWInsetPanel();
        subpanel.setInsets(new Insets(10, 0, 0, 0));
        subpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredRfc822Originator");
        // This item is named "mail", so the generic loops read and write the mail attribute for
        // it. extractEntry separately overlays preferredRfc822Originator when the entry has that
        // attribute.
        eisect = new TextFieldPanel("mail", labelStr, 15);
        eisect.setRequired(true);
        subpanel.add("North", (Component) eisect);
        imailpanel.add("Center", subpanel);
        LWInsetPanel subpanel2 = new LWInsetPanel();
        subpanel2.setInsets(new Insets(10, 0, 0, 0));
        subpanel2.setLayout(new BorderLayout());
        labelStr = resource.getString("rfc822Mailbox");
        // Multi-valued address list. The validator attached next takes part in this item's
        // validity check, which both isAllValid and getSectionError consult.
        isect = new MultiValueSectionPanel(book, "rfc822Mailbox", labelStr,
                resource);
        isect.setValidator(mailAddrValidator);
        isect.setRequired(true);
        subpanel2.add("North", (Component) isect);
        subpanel.add("Center", subpanel2);
        cardpanel.add(IMAIL_CARD, imailpanel);

        // CCMAIL
        InsetPanel ccmailpanel = new InsetPanel();
        // The cards for the other channels start disabled. Choosing a channel enables its card and
        // sets its required flags.
        ccmailpanel.setEnabled(false);
        ccmailpanel.setInsets(new Insets(10, 0, 0, 0));
        ccmailpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredCcMailRecipient");
        // The other three cards repeat the Internet Mail layout: recipient on top, originator
        // below, and the address list nested under that. None of their items is required until its
        // channel is chosen.
        nccsect = new TextFieldPanel("preferredCcMailRecipient", labelStr, 15);
        ccmailpanel.add("North", (Component) nccsect);
        subpanel = new LWInsetPanel();
        subpanel.setInsets(new Insets(10, 0, 0, 0));
        subpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredCcMailOriginator");
        eccsect = new TextFieldPanel("preferredCcMailOriginator", labelStr, 15);
        subpanel.add("North", (Component) eccsect);

        ccmailpanel.add("Center", subpanel);
        subpanel2 = new LWInsetPanel();
        subpanel2.setInsets(new Insets(10, 0, 0, 0));
        subpanel2.setLayout(new BorderLayout());
        labelStr = resource.getString("ccMailAddresses");
        ccsect = new MultiValueSectionPanel(book, "ccMailAddresses", labelStr,
                resource);
        subpanel2.add("North", (Component) ccsect);
        subpanel.add("Center", subpanel2);
        cardpanel.add(CCMAIL_CARD, ccmailpanel);

        // MSMAIL
        InsetPanel msmailpanel = new InsetPanel();
        msmailpanel.setEnabled(false);
        msmailpanel.setInsets(new Insets(10, 0, 0, 0));
        msmailpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredMSMailRecipient");
        nmssect = new TextFieldPanel("preferredMSMailRecipient", labelStr, 15);
        msmailpanel.add("North", (Component) nmssect);
        subpanel = new LWInsetPanel();
        subpanel.setInsets(new Insets(10, 0, 0, 0));
        subpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredMSMailOriginator");
        emssect = new TextFieldPanel("preferredMSMailOriginator", labelStr, 15);
        subpanel.add("North", (Component) emssect);

        msmailpanel.add("Center", subpanel);
        subpanel2 = new LWInsetPanel();
        subpanel2.setInsets(new Insets(10, 0, 0, 0));
        subpanel2.setLayout(new BorderLayout());
        labelStr = resource.getString("MSMailAddresses");
        mssect = new MultiValueSectionPanel(book, "MSMailAddresses", labelStr,
                resource);
        subpanel2.add("North", (Component) mssect);
        subpanel.add("Center", subpanel2);
        cardpanel.add(MSMAIL_CARD, msmailpanel);

        // PROFS
        InsetPanel profspanel = new InsetPanel();
        profspanel.setEnabled(false);
        profspanel.setInsets(new Insets(10, 0, 0, 0));
        profspanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredPROFSRecipient");
        npsect = new TextFieldPanel("preferredPROFSRecipient", labelStr, 15);
        profspanel.add("North", (Component) npsect);
        subpanel = new LWInsetPanel();
        subpanel.setInsets(new Insets(10, 0, 0, 0));
        subpanel.setLayout(new BorderLayout());
        labelStr = resource.getString("preferredPROFSOriginator");
        epsect = new TextFieldPanel("preferredPROFSOriginator", labelStr, 15);
        subpanel.add("North", (Component) epsect);

        profspanel.add("Center", subpanel);
        subpanel2 = new LWInsetPanel();
        subpanel2.setInsets(new Insets(10, 0, 0, 0));
        subpanel2.setLayout(new BorderLayout());
        labelStr = resource.getString("PROFSAddresses");
        psect = new MultiValueSectionPanel(book, "PROFSAddresses", labelStr,
                resource);
        subpanel2.add("North", (Component) psect);
        subpanel.add("Center", subpanel2);
        cardpanel.add(PROFS_CARD, profspanel);

        // All cards are added before any is shown; showing the Internet Mail card makes the
        // display match the initial choice.
        cardlayout.show(cardpanel, IMAIL_CARD);

        // delivery option check boxes
        subpanel2 = new LWInsetPanel();
        subpanel2.setInsets(new Insets(20, 0, 0, 0));
        subpanel2.setLayout(new BorderLayout());
        labelStr = resource.getString("mailDeliveryOption");
        // The box wraps subpanel2 under the delivery-option label.
        deliveryOptionBox = new Box(subpanel2, labelStr);
        mainpanel.add("South", deliveryOptionBox);

        labelStr = resource.getString("enableInbox");
        // The inbox box starts unticked; handleCheckbox enables the two radio buttons only while
        // it is ticked.
        inboxEnableCheckbox = new Checkbox(labelStr, false);
        Container subpanel3, subpanel4;
        subpanel3 = new LWPanel();
        subpanel3.setLayout(new BorderLayout());
        subpanel4 = new LWPanel();
        subpanel4.setLayout(new BorderLayout());
        subpanel4.add("North", inboxEnableCheckbox);
        subpanel3.add("North", subpanel4);
        subpanel2.add("Center", subpanel3);
        msgGroup = new CheckboxGroup();
        labelStr = resource.getString("mailbox");
        indexedmailCheckbox = new Checkbox(labelStr, true, msgGroup);
        indexedmailCheckbox.setState(true);

        LWInsetPanel subpanel5 = new LWInsetPanel();
        subpanel5.setInsets(new Insets(25, 5, 5, 5));
        subpanel5.setLayout(new BorderLayout());
        Container rowpanel = new LWPanel();
        rowpanel.setLayout(new BorderLayout());
        rowpanel.add("West", indexedmailCheckbox);
        // The quota control sits beside the indexed-store radio. It is editable only while that
        // radio and the inbox box are both on. The cast requires the bundle passed in to be a
        // DSResourceBundle.
        quotaSect = new MailQuotaControl((DSResourceBundle)resource);
        quotaSect.setCanModify(true);
        rowpanel.add("East", (Component) quotaSect);
        subpanel5.add("North", rowpanel);
        subpanel4.add("Center", subpanel5);
        labelStr = resource.getString("native");
        varMailCheckbox = new Checkbox(labelStr, false, msgGroup);
        labelStr = resource.getString("mailMessageStore");
        varMailSect = new TextFieldPanel("mailMessageStore", labelStr, 15);
        varMailSect.setCanModify(false);
        LWInsetPanel varmailpanel = new LWInsetPanel();
        varmailpanel.setInsets(new Insets(0, 5, 5, 5));
        varmailpanel.setLayout(new BorderLayout());
        varmailpanel.add("West", varMailCheckbox);
        varmailpanel.add("East", (Component) varMailSect);
        rowpanel = new LWPanel();
        rowpanel.setLayout(new BorderLayout());
        rowpanel.add("North", varmailpanel);
        subpanel5.add("Center", rowpanel);

        // the remaining options, each nested in the center of the previous one
        labelStr = resource.getString("autoreply");
        autoReplyCheckbox = new Checkbox(labelStr);
        rowpanel = new LWPanel();
        rowpanel.setLayout(new BorderLayout());
        rowpanel.add("West", autoReplyCheckbox);
        Container chainpanel = new LWPanel();
        chainpanel.setLayout(new BorderLayout());
        chainpanel.add("North", rowpanel);
        subpanel3.add("Center", chainpanel);

        labelStr = resource.getString("mailAutoReplyExpirationDate");
        // The auto-reply date and texts start read-only; ticking the auto-reply checkbox unlocks
        // them.
        expirationDateSect = new DateControl("mailAutoReplyExpirationDate",
                (DSResourceBundle)resource);
        expirationDateSect.setCanModify(false);
        Container nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", (Component) expirationDateSect);
        chainpanel.add("Center", nextpanel);
        chainpanel = nextpanel;

        labelStr = resource.getString("mailAutoReplyMode");
        autoReplyModeSect = new TextFieldPanel("mailAutoReplyMode", labelStr, 30);
        String tmpvalue[] = new String[1];
        // Mode, subject and both texts start with defaults from the resources. constructEntry
        // writes these values when auto-reply is on and the attribute is neither loaded nor
        // already modified.
        tmpvalue[0] = resource.getString("defaultAutoReplyMode");
        autoReplyModeSect.setValues(tmpvalue);
        autoReplyModeSect.setCanModify(false);
        nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", (Component) autoReplyModeSect);
        chainpanel.add("Center", nextpanel);
        chainpanel = nextpanel;

        labelStr = resource.getString("mailAutoReplySubject");
        autoReplySubjectSect = new TextFieldPanel("mailAutoReplySubject", labelStr, 30);
        tmpvalue[0] = resource.getString("defaultAutoReplySubject");
        autoReplySubjectSect.setValues(tmpvalue);
        autoReplySubjectSect.setCanModify(false);
        nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", (Component) autoReplySubjectSect);
        chainpanel.add("Center", nextpanel);
        chainpanel = nextpanel;

        labelStr = resource.getString("mailAutoReplyText");
        autoReplyTextSect = new TextFieldPanel("mailAutoReplyText", labelStr, 30);
        tmpvalue[0] = resource.getString("defaultAutoReplyText");
        autoReplyTextSect.setValues(tmpvalue);
        autoReplyTextSect.setCanModify(false);
        nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", (Component) autoReplyTextSect);
        chainpanel.add("Center", nextpanel);
        chainpanel = nextpanel;

        labelStr = resource.getString("mailAutoReplyTextInternal");
        autoReplyTextInternalSect = new TextFieldPanel("mailAutoReplyTextInternal",
                labelStr, 30);
        tmpvalue[0] = resource.getString("defaultAutoReplyTextInternal");
        autoReplyTextInternalSect.setValues(tmpvalue);
        autoReplyTextInternalSect.setCanModify(false);
        nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", (Component) autoReplyTextInternalSect);
        chainpanel.add("Center", nextpanel);
        chainpanel = nextpanel;

        labelStr = resource.getString("mailProgramDeliveryInfo");
        programCheckbox = new Checkbox(labelStr);
        rowpanel = new LWPanel();
        rowpanel.setLayout(new BorderLayout());
        rowpanel.add("West", programCheckbox);
        // The program, forward and file items each sit to the right of their checkbox and stay
        // read-only until it is ticked. The checkbox label is reused as the item label.
        programSect = new MultiValueSectionPanel(book, "mailProgramDeliveryInfo",
                labelStr, resource);
        programSect.setCanModify(false);
        rowpanel.add("East", (Component) programSect);
        nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", rowpanel);
        chainpanel.add("Center", nextpanel);
        chainpanel = nextpanel;

        labelStr = resource.getString("mailForwardingAddress");
        forwardCheckbox = new Checkbox(labelStr);
        rowpanel = new LWPanel();
        rowpanel.setLayout(new BorderLayout());
        rowpanel.add("West", forwardCheckbox);
        forwardSect = new MultiValueSectionPanel(book, "mailForwardingAddress",
                labelStr, resource);
        forwardSect.setCanModify(false);
        rowpanel.add("East", (Component) forwardSect);
        nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", rowpanel);
        chainpanel.add("Center", nextpanel);
        chainpanel = nextpanel;

        labelStr = resource.getString("mailDeliveryFile");
        fileCheckbox = new Checkbox(labelStr);
        rowpanel = new LWPanel();
        rowpanel.setLayout(new BorderLayout());
        rowpanel.add("West", fileCheckbox);
        fileSect = new MultiValueSectionPanel(book, "mailDeliveryFile", labelStr,
                resource);
        fileSect.setCanModify(false);
        rowpanel.add("East", (Component) fileSect);
        nextpanel = new LWPanel();
        nextpanel.setLayout(new BorderLayout());
        nextpanel.add("North", rowpanel);
        chainpanel.add("Center", nextpanel);

        // The slot order fixes the order of debug output, constructed attributes and error
        // messages. Every slot must be filled, because the loops call methods on each element
        // without null checks.
        seclist[0] = msect;
        seclist[1] = isect;
        seclist[2] = nisect;
        seclist[3] = eisect;
        seclist[4] = ccsect;
        seclist[5] = nccsect;
        seclist[6] = eccsect;
        seclist[7] = mssect;
        seclist[8] = nmssect;
        seclist[9] = emssect;
        seclist[10] = psect;
        seclist[11] = npsect;
        seclist[12] = epsect;
        seclist[13] = quotaSect;
        seclist[14] = varMailSect;
        seclist[15] = expirationDateSect;
        seclist[16] = autoReplyModeSect;
        seclist[17] = autoReplySubjectSect;
        seclist[18] = autoReplyTextSect;
        seclist[19] = autoReplyTextInternalSect;
        seclist[20] = programSect;
        seclist[21] = forwardSect;
        seclist[22] = fileSect;
    }

    /**
     * set channels enable
     */
    private void setEnableChannel(int tType, boolean b) {
        // Sets or clears one channel's required flags and, for the non-Internet cards, enables or
        // disables the card. The delivery box is set by the channel alone, not by b.
        // handleChannelChoice disables the old channel before enabling the new one, so the box
        // ends in the state the new channel sets. For example, moving from Internet Mail to the
        // second channel first turns the box on, then off.
        switch (tType) {
            case IMAIL_TYPE:
                isect.setRequired(b);
                nisect.setRequired(b);
                eisect.setRequired(b);
                deliveryOptionBox.setEnabled(true);
                break;
            case CCMAIL_TYPE:
                ((Component) nccsect).getParent().setEnabled(b);
                ccsect.setRequired(b);
                nccsect.setRequired(b);
                eccsect.setRequired(b);
                deliveryOptionBox.setEnabled(false);
                break;
            case MSMAIL_TYPE:
                ((Component) nmssect).getParent().setEnabled(b);
                mssect.setRequired(b);
                nmssect.setRequired(b);
                emssect.setRequired(b);
                deliveryOptionBox.setEnabled(false);
                break;
            case PROFS_TYPE:
                ((Component) npsect).getParent().setEnabled(b);
                psect.setRequired(b);
                npsect.setRequired(b);
                epsect.setRequired(b);
                deliveryOptionBox.setEnabled(false);
                break;
            default:
                break;
        }
        return;
    }

    /**
     * handle when channel is changed
     */
    private void handleChannelChoice() {
        // Reads the selected label, turns off the previous channel, records the new code, turns it
        // on and flips the card. A label matching none of the four changes nothing. Re-selecting
        // the current channel disables it and then re-enables it, ending in the same state, so
        // extractEntry can call this unconditionally.
        String type = channelchoice.getSelectedItem();
        if (type.equals(IMAIL)) {
            setEnableChannel(channeltype, false);
            channeltype = IMAIL_TYPE;
            setEnableChannel(channeltype, true);
            cardlayout.show(cardpanel, IMAIL_CARD);
        } else if (type.equals(CCMAIL)) {
            setEnableChannel(channeltype, false);
            channeltype = CCMAIL_TYPE;
            setEnableChannel(channeltype, true);
            cardlayout.show(cardpanel, CCMAIL_CARD);
        } else if (type.equals(MSMAIL)) {
            setEnableChannel(channeltype, false);
            channeltype = MSMAIL_TYPE;
            setEnableChannel(channeltype, true);
            cardlayout.show(cardpanel, MSMAIL_CARD);
        } else if (type.equals(PROFS)) {
            setEnableChannel(channeltype, false);
            channeltype = PROFS_TYPE;
            setEnableChannel(channeltype, true);
            cardlayout.show(cardpanel, PROFS_CARD);
        }
        return;
    }

    /**
     * handle when checkbox is pressed
     */
    private void handleCheckbox(Checkbox cb) {
        // Recomputes editability and required flags from the current checkbox states, not from the
        // event. That is why it is also called directly after setState to sync fields while
        // loading or resetting.
        boolean b;

        // Any of the three inbox controls recomputes the whole inbox group. Example: inbox ticked
        // with the native radio chosen makes the mailbox path editable and required and locks the
        // quota. Unticking inbox locks both and disables the radios while keeping their selection.
        if ((cb == inboxEnableCheckbox) || (cb == indexedmailCheckbox) ||
                (cb == varMailCheckbox)) {
            b = inboxEnableCheckbox.getState();
            varMailCheckbox.setEnabled(b);
            indexedmailCheckbox.setEnabled(b);
            if ((varMailCheckbox.getState()) && b) {
                varMailSect.setCanModify(true);
                varMailSect.setRequired(true);
            }
            else {
                varMailSect.setCanModify(false);
                varMailSect.setRequired(false);
            }
            if ((indexedmailCheckbox.getState()) && b) {
                quotaSect.setCanModify(true);
            }
            else {
                quotaSect.setCanModify(false);
            }
        }

        // Auto-reply unlocks the date, subject and both texts. It makes mode, subject and both
        // texts required, but does not make the date required, and the mode field's editability is
        // not changed here.
        if (cb == autoReplyCheckbox) {
            b = autoReplyCheckbox.getState();
            expirationDateSect.setCanModify(b);
            autoReplySubjectSect.setCanModify(b);
            autoReplyTextSect.setCanModify(b);
            autoReplyTextInternalSect.setCanModify(b);
            autoReplyModeSect.setRequired(b);
            autoReplySubjectSect.setRequired(b);
            autoReplyTextSect.setRequired(b);
            autoReplyTextInternalSect.setRequired(b);
        }
        // Each of the last three options unlocks and requires only its own list.
        if (cb == programCheckbox) {
            b = programCheckbox.getState();
            programSect.setCanModify(b);
            programSect.setRequired(b);
        }
        if (cb == forwardCheckbox) {
            b = forwardCheckbox.getState();
            forwardSect.setCanModify(b);
            forwardSect.setRequired(b);
        }
        if (cb == fileCheckbox) {
            b = fileCheckbox.getState();
            fileSect.setCanModify(b);
            fileSect.setRequired(b);
        }
        return;
    }

    /**
     * Uses the AWT 1.0 event model, where choice and checkbox clicks arrive as ACTION_EVENT. A
     * Choice is not a Checkbox, so at most one handler runs per event. The event is then passed on
     * to the superclass for its normal handling.
     */
    public boolean handleEvent(Event evt) {
        if ((evt.id == Event.ACTION_EVENT) && (evt.target == channelchoice)) {
            handleChannelChoice();
        }

        if ((evt.id == Event.ACTION_EVENT) &&
                (evt.target instanceof Checkbox))
            handleCheckbox((Checkbox) evt.target);

        return super.handleEvent(evt);
    }

    /**
     * extracts information from an DSEntry.
     */
    public void extractEntry(DSEntry entry) {
        DSAttr attr = null;
        String values[] = null;

        // Kept for constructEntry, which checks which auto-reply attributes existed on load.
        curEntry = entry;

        // Defaults are applied before the loop so that attributes present on the entry overwrite
        // them, while absent auto-reply texts keep the resource defaults.
        setDefaultDeliveryOptions();
        for (int i = 0; i < seclist.length; i++) {
            DebugLog.println("Extracting attribute " + seclist[i].getName(),
                    COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
            // Each item's name is its attribute name. A missing attribute, or one with null
            // values, leaves the item as it was. Only values[0] is logged, but the whole array
            // goes to the item.
            attr = entry.getAttribute(seclist[i].getName());
            if (attr != null) {
                values = attr.getValues();
                if (values != null) {
                    DebugLog.println(seclist[i].getName() + "=" + values[0],
                            COMPONENT_ENUM.USER_MANAGEMENT,
                            1L);
                    seclist[i].setValues(values);
                }
            }
        }

        // When preferredRfc822Originator is present, it replaces what the loop read from mail into
        // the originator field. For example, mail=a with preferredRfc822Originator=b shows b; with
        // only mail=a the field keeps a.
        attr = entry.getAttribute("preferredRfc822Originator");
        if (attr == null) 
            attr = entry.getAttribute("mail");
        if (attr != null) {
            values = attr.getValues();
            DebugLog.println(attr.getName() + "=" + values[0],
                    COMPONENT_ENUM.USER_MANAGEMENT,
                    1L);
            eisect.setValues(values);
        }
        // A channelType code matching none of the four leaves channelchoice on its current
        // selection, which handleChannelChoice then reapplies. Copying channeltype into
        // orgchanneltype afterwards means loading alone never counts as a change.
        attr = entry.getAttribute("channelType");
        if (attr != null) {
            values = attr.getValues();
            if (values != null) {
                DebugLog.println("Channel Type=" + values[0],
                        COMPONENT_ENUM.USER_MANAGEMENT,
                        1L);
                if (values[0].equals(Integer.toString(IMAIL_TYPE)))
                    channelchoice.select(IMAIL);
                else if (values[0].equals(Integer.toString(CCMAIL_TYPE)))
                    channelchoice.select(CCMAIL);
                else if (values[0].equals(Integer.toString(MSMAIL_TYPE)))
                    channelchoice.select(MSMAIL);
                else if (values[0].equals(Integer.toString(PROFS_TYPE)))
                    channelchoice.select(PROFS);
                handleChannelChoice();
                orgchanneltype = channeltype;
            }
        } else {
            // With no channelType attribute the channel is Internet Mail.
            channelchoice.select(IMAIL);
            handleChannelChoice();
            orgchanneltype = channeltype;
        }

        // mailDeliveryOption
        attr = entry.getAttribute("mailDeliveryOption");
        // The flags are cleared before reading so a previous entry's options cannot carry over.
        // Each recognised value sets its flag, ticks its box and syncs the fields; unknown values
        // are ignored. Example: mailbox plus forward ticks the inbox, indexed radio and forward
        // boxes, which unlocks the quota and the forward list.
        indexMsgSet = false;
        varMailSet = false;
        autoReplySet = false;
        programSet = false;
        fileSet = false;
        forwardSet = false;
        if (attr != null) {
            values = attr.getValues();
            if (values != null) {
                for (int i = 0; i < values.length; i++) {
                    if (values[i].equals("mailbox")) {
                        indexMsgSet = true;
                        inboxEnableCheckbox.setState(true);
                        indexedmailCheckbox.setState(true);
                        handleCheckbox(indexedmailCheckbox);
                    }
                    else if (values[i].equals("native")) {
                        varMailSet = true;
                        inboxEnableCheckbox.setState(true);
                        varMailCheckbox.setState(true);
                        handleCheckbox(varMailCheckbox);
                    }
                    else if (values[i].equals("autoreply")) {
                        autoReplySet = true;
                        autoReplyCheckbox.setState(true);
                        handleCheckbox(autoReplyCheckbox);
                    }
                    else if (values[i].equals("program")) {
                        programSet = true;
                        programCheckbox.setState(true);
                        handleCheckbox(programCheckbox);
                    }
                    else if (values[i].equals("forward")) {
                        forwardSet = true;
                        forwardCheckbox.setState(true);
                        handleCheckbox(forwardCheckbox);
                    }
                    else if (values[i].equals("file")) {
                        fileSet = true;
                        fileCheckbox.setState(true);
                        handleCheckbox(fileCheckbox);
                    }
                }
            }
        }
    }

    /**
     * Returns every delivery control to its starting state. Inbox is off with the indexed radio
     * chosen, and all options are off. The option lists, mailbox path and date are emptied, and
     * the auto-reply texts go back to resource defaults. Each setState is followed by
     * handleCheckbox because a programmatic setState fires no AWT event, so the fields would
     * otherwise keep their old editability.
     */
    private void setDefaultDeliveryOptions() {
        inboxEnableCheckbox.setState(false);
        indexedmailCheckbox.setState(true);
        varMailSect.clear();
        handleCheckbox(inboxEnableCheckbox);
        autoReplyCheckbox.setState(false);
        handleCheckbox(autoReplyCheckbox);
        expirationDateSect.clear();
        String tmpvalue[] = new String[1];
        tmpvalue[0] = resource.getString("defaultAutoReplySubject");
        autoReplySubjectSect.setValues(tmpvalue);
        tmpvalue[0] = resource.getString("defaultAutoReplyMode");
        autoReplyModeSect.setValues(tmpvalue);
        tmpvalue[0] = resource.getString("defaultAutoReplySubject");
        autoReplySubjectSect.setValues(tmpvalue);
        tmpvalue[0] = resource.getString("defaultAutoReplyText");
        autoReplyTextSect.setValues(tmpvalue);
        tmpvalue[0] = resource.getString("defaultAutoReplyTextInternal");
        autoReplyTextInternalSect.setValues(tmpvalue);
        programCheckbox.setState(false);
        handleCheckbox(programCheckbox);
        programSect.clear();
        forwardCheckbox.setState(false);
        handleCheckbox(forwardCheckbox);
        forwardSect.clear();
        fileCheckbox.setState(false);
        handleCheckbox(fileCheckbox);
        fileSect.clear();
    }

    /**
     * constructs the DSEntry with the attributes that have been modified.
     */
    public DSEntry constructEntry() {
        DSAttr attr = null;
        DSEntry entry = new DSEntry();
        String tstring = null;

        // Builds a change set rather than a full entry: only modified items appear. A modified
        // item with no values becomes a delete. Otherwise it becomes a modify carrying all values,
        // or only the first value for a single-valued item. Example: an address list edited to x
        // and y yields a modify of rfc822Mailbox with both.
        for (int i = 0; i < seclist.length; i++) {
            if (seclist[i].isModified()) {
                attr = new DSAttr(seclist[i].getName());
                if (seclist[i].getValues() == null) {
                    attr.setOpCode(1); // delete
                    entry.addAttribute(attr);
                }
                else {
                    attr.setOpCode(2); // modify
                    if (seclist[i].isSingleValue() == false) {
                        String val[] = seclist[i].getValues();
                        for (int k = 0; k < val.length; k++)
                            attr.addValue(val[k]);
                        entry.addAttribute(attr);
                    }
                    else {
                        attr.addValue(seclist[i].getValues()[0]);
                        entry.addAttribute(attr);
                    }
                }
            }
        }

        // checks if auto-reply mode/subject/text need to be created
        // when auto-reply is checked and they are in neither entry
        boolean autochecked = autoReplyCheckbox.getState();
        boolean prevsel, nowsel;
        // expiration date
        tstring = "mailAutoReplyExpirationDate";
        // For each auto-reply attribute, prevsel means the loaded entry had it and nowsel means
        // this change set already writes it. The field's current value is added only when both are
        // false and auto-reply is ticked. Because curEntry is dereferenced here, extractEntry must
        // have run first.
        prevsel = (curEntry.getAttribute(tstring) != null);
        nowsel = (entry.getAttribute(tstring) != null);
        if (!prevsel && !nowsel && autochecked) {
            attr = new DSAttr(tstring);
            attr.setOpCode(2);
            attr.setValues(expirationDateSect.getValues());
            entry.addAttribute(attr);
        }
        // mode
        tstring = "mailAutoReplyMode";
        prevsel = (curEntry.getAttribute(tstring) != null);
        nowsel = (entry.getAttribute(tstring) != null);
        if (!prevsel && !nowsel && autochecked) {
            attr = new DSAttr(tstring);
            attr.setOpCode(2);
            attr.setValues(autoReplyModeSect.getValues());
            entry.addAttribute(attr);
        }
        // subject
        tstring = "mailAutoReplySubject";
        prevsel = (curEntry.getAttribute(tstring) != null);
        nowsel = (entry.getAttribute(tstring) != null);
        if (!prevsel && !nowsel && autochecked) {
            attr = new DSAttr(tstring);
            attr.setOpCode(2);
            attr.setValues(autoReplySubjectSect.getValues());
            entry.addAttribute(attr);
        }
        // text
        tstring = "mailAutoReplyText";
        prevsel = (curEntry.getAttribute(tstring) != null);
        nowsel = (entry.getAttribute(tstring) != null);
        if (!prevsel && !nowsel && autochecked) {
            attr = new DSAttr(tstring);
            attr.setOpCode(2);
            attr.setValues(autoReplyTextSect.getValues());
            entry.addAttribute(attr);
        }
        // internal text
        tstring = "mailAutoReplyTextInternal";
        prevsel = (curEntry.getAttribute(tstring) != null);
        nowsel = (entry.getAttribute(tstring) != null);
        if (!prevsel && !nowsel && autochecked) {
            attr = new DSAttr(tstring);
            attr.setOpCode(2);
            attr.setValues(autoReplyTextInternalSect.getValues());
            entry.addAttribute(attr);
        }

        // The folder map and delivery options are written only for the Internet Mail channel; the
        // other channels add nothing in this switch.
        switch (channeltype) {
            case IMAIL_TYPE:
                // Mailbox format : /var/mail or mailbox
                if (indexMsgSet != indexedmailCheckbox.getState()) {
                    // Written whenever the indexed radio's state differs from whether mailbox was
                    // set on load. It carries the first value when the indexed store is chosen and
                    // the second otherwise. The comparison uses the radio alone, without the inbox
                    // box.
                    attr = new DSAttr("mailFolderMap");
                    attr.setOpCode(2);
                    if (indexedmailCheckbox.getState())
                        attr.addValue("Sun-MS");
                    else
                        attr.addValue("UNIX V7");
                    entry.addAttribute(attr);
                }

                // output mailDeliveryOption if it is changed
                boolean inbox_enable = inboxEnableCheckbox.getState();
                // The radio choices count only while the inbox box is ticked. Unticking inbox
                // therefore drops mailbox and native from the written list even though one radio
                // stays selected.
                boolean indexmsg_enable = indexedmailCheckbox.getState() &&
                        inbox_enable;
                boolean varmail_enable = varMailCheckbox.getState() &&
                        inbox_enable;
                // The attribute is rewritten in full whenever any option differs from its loaded
                // flag. Example: if mailbox and forward were loaded and the user unticks forward,
                // forwardSet is true but the box is off, so the list becomes just mailbox.
                if ((indexMsgSet != indexmsg_enable) ||
                        (varMailSet != varmail_enable) ||
                        (autoReplySet != autoReplyCheckbox.getState()) ||
                        (programSet != programCheckbox.getState()) ||
                        (forwardSet != forwardCheckbox.getState()) ||
                        (fileSet != fileCheckbox.getState())) {
                    attr = new DSAttr("mailDeliveryOption");
                    attr.setOpCode(2);

                    if (indexmsg_enable)
                        attr.addValue("mailbox");
                    if (varmail_enable)
                        attr.addValue("native");
                    if (autoReplyCheckbox.getState())
                        attr.addValue("autoreply");
                    if (programCheckbox.getState())
                        attr.addValue("program");
                    if (forwardCheckbox.getState())
                        attr.addValue("forward");
                    if (fileCheckbox.getState())
                        attr.addValue("file");

                    // With every option off, the empty attribute is sent as a delete instead of a
                    // modify with no values.
                    if (attr.size() == 0)
                        attr.setOpCode(1);
                    entry.addAttribute(attr);
                }

                DebugLog.println("Handle IMAIL channel type",
                        COMPONENT_ENUM.USER_MANAGEMENT,
                        1L);
                break;
            case CCMAIL_TYPE:
            case MSMAIL_TYPE:
            case PROFS_TYPE:
            default:
                break;
        }

        // a changed channel type is written as its decimal code
        if (channeltype != orgchanneltype) {
            attr = new DSAttr("channelType");
            attr.setOpCode(2);
            attr.addValue(Integer.toString(channeltype));
            entry.addAttribute(attr);
        }

        // Any change also sends objectclass as a modify with the full class list. With nothing to
        // write, the method returns null rather than an empty entry, so callers must handle null.
        if (entry.size() > 0) {
            // also add the objectclasses
            attr = new DSAttr("objectclass");
            attr.setOpCode(2);
            attr.addValue("top");
            attr.addValue("person");
            attr.addValue("organizationalPerson");
            attr.addValue("inetOrgPerson");
            attr.addValue("emailPerson");
            attr.addValue("gatewayCCMailUser");
            attr.addValue("gatewayMSMailUser");
            attr.addValue("gatewayPROFSUser");
            entry.addAttribute(attr);

            return entry;
        }
        else
            return null;
    }

    /**
     * nothing to apply for this section.
     */
    public void apply() {
    }

    /**
     * resets the section to its original values as extracted from the entry.
     */
    public void reset() {
        // Delegates to each item's own reset. Checkbox states, the channel choice and the loaded
        // flags are left as they are.
        for (int i = 0; i < seclist.length; i++) {
            seclist[i].reset();
        }
    }

    /**
     * clears the section back to its default values.
     */
    public void clear() {
        // Items are cleared first and delivery defaults applied after, so the auto-reply fields
        // end up holding the resource defaults rather than being empty.
        for (int j = 0; j < seclist.length; j++) {
            seclist[j].clear();
        }

        setDefaultDeliveryOptions();
    }

    /**
     * Adds an entryIsRequired error, labelled with the item's resource name, only when the item is
     * flagged required; an empty optional item yields nothing. Callers invoke it only after
     * finding the item's values null.
     */
    private void checkIsRequired(Vector errvec, SectionItem item) {
        if (item.isRequired()) {
            errvec.addElement(new SectionError(
                    resource.getString(item.getName()),
                    resource.getString("entryIsRequired")));
        }
    }

    private void checkIsDuplicated(Vector errvec, SectionItem item,
            String mailaddr) {
        // Searches only when the value was edited, so an unchanged address is not matched against
        // the entry that already stores it.
        if (item.isModified()) {
            if (isMailAddressDuplicated(mailaddr)) {
                errvec.addElement(new SectionError(
                        resource.getString(item.getName()),
                        mailaddr + resource.getString("utmAlreadyExists")));
            }
        }
    }

    /**
     * returns a string array of error message and the cause of invalid input.
     */
    public SectionError[] getSectionError() {
        // Mail host, originator and recipient get required and duplicate checks instead of the
        // generic check. Every other item is judged only by its own isAllValid.
        Vector errvec = new Vector();
        for (int i = 0; i < seclist.length; i++) {
            String[] values = seclist[i].getValues();
            if (seclist[i] == msect) {
                if (values == null) {
                    checkIsRequired(errvec, seclist[i]);
                }
            }
            else if (seclist[i] == eisect) {
                if (values == null) {
                    checkIsRequired(errvec, seclist[i]);
                }
                else {
                    // Only the first value is checked for duplicates. The search covers mail,
                    // preferredrfc822originator and rfc822mailbox.
                    String mailaddr = values[0];
                    checkIsDuplicated(errvec, seclist[i], mailaddr);
                }
            }
            else if (seclist[i] == nisect) {
                if (values == null) {
                    checkIsRequired(errvec, seclist[i]);
                }
                else {
                    String mailaddr = values[0];
                    // The recipient uses its own attribute list: preferredrfc822recipient and
                    // rfc822mailbox.
                    if (seclist[i].isModified() &&
                            isRfc822RecipientDuplicated(mailaddr)) {
                        errvec.addElement(new SectionError(
                                resource.getString(seclist[i].getName()),
                                mailaddr + resource.getString("utmAlreadyExists")));
                    }
                }
            }
            else {
                if (seclist[i].isAllValid() == false) {
                    errvec.addElement(new SectionError(
                            resource.getString(seclist[i].getName()),
                            resource.getString("invalidInput")));
                }
            }
        }
        // With no errors, the array still holds one placeholder pair, so callers never get an
        // empty array and must recognise that pair as success.
        if (errvec.size() == 0) {
            SectionError err[] = new SectionError[1];
            err[0] = new SectionError("No Item", "No Error");
            return err;
        }
        else {
            SectionError err[] = new SectionError[errvec.size()];
            errvec.copyInto(err);
            return err;
        }
    }

    /**
     * returns true if all items are valid.
     */
    public boolean isAllValid() {
        // Side effect: when the indexed radio is chosen, the mailbox path is made not required
        // before any check runs.
        if (indexedmailCheckbox.getState())
            varMailSect.setRequired(false);

        for (int i = 0; i < seclist.length; i++) {
            // Originator and recipient fail on a duplicate only when modified. They then still
            // fall through to the generic check below, like every other item, and the first
            // failure ends the loop. A failed search counts as no duplicate.
            if (seclist[i] == eisect) {
                String[] values = seclist[i].getValues();
                if (values != null) {
                    String mailaddr = values[0];
                    if (seclist[i].isModified()) {
                        // checks rfc822Originator.
                        if (isMailAddressDuplicated(mailaddr))
                            return false;
                    }
                }
            }
            else if (seclist[i] == nisect) {
                String[] values = seclist[i].getValues();
                if (values != null) {
                    String mailaddr = values[0];
                    if (seclist[i].isModified()) {
                        // checks rfc822Recipient.
                        if (isRfc822RecipientDuplicated(mailaddr))
                            return false;
                    }
                }
            }
            if (seclist[i].isAllValid() == false)
                return false;
        }
        return true;
    }

    /**
     * returns true if any item has been modified.
     */
    public boolean isModified() {
        // Returns true as soon as one item reports a change, in seclist order.
        for (int i = 0; i < seclist.length; i++) {
            if (seclist[i].isModified())
                return true;
        }

        // a change of the channel type counts as a modification
        if (channeltype != orgchanneltype)
            return true;
        return false;
    }

    /**
     * Runs one directory search per attribute, in this order, and stops at the first hit. The
     * lowercase names work because LDAP matches attribute names case-insensitively.
     */
    private boolean isMailAddressDuplicated(String mailaddr) {
        String attrs[] = { "mail", "preferredrfc822originator",
                "rfc822mailbox" };

        for (int i = 0; i < attrs.length; ++i)
            if (isDuplicated(attrs[i], mailaddr))
                return true;
        return false;
    }

    /**
     * Recipient addresses are checked against the recipient attribute and the mailbox list, but
     * not against mail or the originator.
     */
    private boolean isRfc822RecipientDuplicated(String mailaddr) {
        String attrs[] = { "preferredrfc822recipient", "rfc822mailbox" };

        for (int i = 0; i < attrs.length; ++i)
            if (isDuplicated(attrs[i], mailaddr))
                return true;
        return false;
    }

    // escapes the characters that are special in an LDAP search filter value
    private static String escapeFilterValue(String value) {
        // Replaces each backslash, asterisk, parenthesis and NUL with a backslash and two hex
        // digits, so the address is matched literally inside the filter. For example, a*b(c)
        // becomes a\2ab\28c\29. A null value is returned as null.
        if (value == null)
            return null;
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    buf.append("\\5c");
                    break;
                case '*':
                    buf.append("\\2a");
                    break;
                case '(':
                    buf.append("\\28");
                    break;
                case ')':
                    buf.append("\\29");
                    break;
                case '\0':
                    buf.append("\\00");
                    break;
                default:
                    buf.append(c);
                    break;
            }
        }
        return buf.toString();
    }

    // check the same mailaddr is existed or not
    // return true if so.
    private boolean isDuplicated(String attrname, String mailaddr) {
        try {
            // Only the first base context returned is searched.
            String searchBase[] = dsmanager.getBaseDirectoryContext(session);

            // subtree search below the base directory context
            int searchScope = 2;
            // Example: attrname mail with address x@y gives
            // (&(mail=x@y)(!(objectStatus=deleted))), so entries marked deleted do not count as
            // duplicates.
            String searchFilter = "(&(" + attrname + "=" +
                    escapeFilterValue(mailaddr) + ")" +
                    "(!(objectStatus=deleted)))";
            String[] searchAttrs = null;
            int searchId;
            // A search id of -1 means the search could not start. It is treated as no duplicate,
            // as is a RemoteException below, so a failed lookup never reports a duplicate.
            if ((searchId = dsmanager.search(session, searchBase[0], searchScope,
                    searchFilter, searchAttrs)) == -1) {
                DebugLog.println("isMailAddressDuplicated(): dir search failed", 
                                 COMPONENT_ENUM.USER_MANAGEMENT,
                                 1L);
                dsmanager.abandon(session, searchId);
                return false;
            }
            // if entry is found, there must be a dup
            Object dupEntry = dsmanager.getResult(session, searchId);
            // Only one result is read, and the search is abandoned right after so it does not stay
            // open on the manager; any non-null result means a duplicate.
            dsmanager.abandon(session, searchId);
            return (dupEntry != null);
        }
        catch(RemoteException re) {
            DebugLog.println(re.getMessage(), 
                             COMPONENT_ENUM.USER_MANAGEMENT, 
                             1L);
            re.printStackTrace();
            return false;
        }
    }

    /**
     * returns the class version.
     */
    public String getClassVersion() {
        // Returns the version string held in _sccsid unchanged.
        return _sccsid;
    }
}
