/*
 * Builds and runs the property book for one legacy gateway channel: it reads the channel's name
 * and type, fills a section list chosen by that type, and drives loading, applying and resetting
 * through each section and the remote channel. Sections register through addSection, which adds
 * them to the PropertyBook and also records them in sectionList, so start, apply, reset and
 * isModified can loop over them in order. Apply has each section queue its values, then sends,
 * commits and clears the channel's queued updates. For a new channel, apply reports success or
 * failure to the buttons panel and, on success, asks whether to start the channel.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.Channel;
import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.admin.console.OnePixelPanel;
import COM.Sun.sunsoft.sims.admin.console.SimsDomainBar;
import COM.Sun.sunsoft.sims.admin.ma.client.MAConfirmationDialog;
import COM.Sun.sunsoft.sims.admin.ma.common.MAUtils;
import COM.Sun.sunsoft.sims.admin.mta.ChannelPropertyBookButtonsPanel;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.ImageCanvas;
import COM.Sun.sunsoft.sims.avm.base.InformationDialog;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.TitleMenuBar;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;

public class LegacyChPropertyBook extends PropertyBook 
				  implements ActionListener {
    /**
     * Relative image path, resolved against the applet code base in getChannelNicheImage.
     */
    public static final String CHANNELNICHE_GIF = "mta/channelniche.gif";
    private String channelName;
    /**
     * Package-visible, like channelType, labelFont, ui and error, so sections can copy them from
     * the book in their constructors.
     */
    LegacyChannel channel;
    Applet applet;
    CHANNEL_TYPE channelType;
    Font labelFont;
    /**
     * Found lazily by walking up the parent chain in start or apply and used as owner of error
     * dialogs; it stays null until then, or if the book is not inside a Frame.
     */
    Frame frame;
    UIResource ui;
    ErrorResource error;
    /**
     * Set only by the constructor that takes a buttons panel; it picks the apply error text and
     * enables the start-channel confirmation.
     */
    private boolean isNewChannel = false;
    /**
     * Fixed capacity of 10 from initVariables, with sections counting the filled slots;
     * initSections adds at most four, and an eleventh addSection would throw
     * ArrayIndexOutOfBoundsException.
     */
    private LegacySection[] sectionList;
    private int sections;
    private Panel topArea;
    private Panel logoArea;
    private OnePixelPanel dbarFrame;
    private TitleMenuBar titleMenuBar;
    /**
     * Assigned only by the second constructor; apply reads it only when isNewChannel is true,
     * which only that constructor sets.
     */
    private ChannelPropertyBookButtonsPanel PBButtonsPanel;
    /**
     * Created on first use and then reused, with only its message replaced on later calls.
     */
    private MAConfirmationDialog startChannelConfirmDialog;

    /**
     * Construct an LegacyChPropertyBook object.
     * @param jmtaChannel LegacyChannel Object for which the PropertyBook
     * is created.
     * @param applet The Applet that has this PropertyBook within.
     * @exception ChannelException
     * @exception RemoteException
     */
    public LegacyChPropertyBook(LegacyChannel jmtaChannel,
				Applet applet)
        throws ChannelException, RemoteException {
        // Order matters: getLogoBar needs applet, and initVariables must fill channelName, ui and
        // channelType before initTopSection and initSections read them.
        channel = jmtaChannel;
	this.applet = applet;
	logoArea = getLogoBar();
	initVariables();
	initTopSection();
	initSections();
    }
    /**
     * Construct an LegacyChPropertyBook object.
     * @param jmtaChannel LegacyChannel Object for which the PropertyBook
     * is created.
     * @param channelPBButtonsPanel ChannelPropertyBookButtonsPanel containing
     * the Context, Cancel, Apply and Reset buttons for this
     * PropertyBook
     * @param applet The Applet that has this PropertyBook within.
     * @exception ChannelException
     * @exception RemoteException
     */
    public LegacyChPropertyBook(LegacyChannel jmtaChannel,
				ChannelPropertyBookButtonsPanel channelPBButtonsPanel,
				Applet applet)
        throws ChannelException, RemoteException {
	// This form builds no title area and ends with start(), so the sections hold the channel's
	// values as soon as the book exists.
	super(null,null, channelPBButtonsPanel);
        channel = jmtaChannel;
	this.applet = applet;
	PBButtonsPanel = channelPBButtonsPanel;
	isNewChannel = true;
	logoArea = getLogoBar();
	initVariables();
	initSections();
	start();
    }
    /**
     * The title is UI string "4" followed by the channel name; logo, domain bar and title bar are
     * stacked north to south in one panel at the book's north edge.
     */
    private void initTopSection() {
	String channelString = ui.getString("4");
	channelString += channelName;
	topArea = new Panel();
	topArea.setLayout(new BorderLayout());
	titleMenuBar = new TitleMenuBar(null, channelString, null, null, null, null);
	titleMenuBar.setTitle(channelString);
	// getChannelNicheImage passes titleMenuBar as the image observer, so the title bar has to
	// exist before this call.
	titleMenuBar.setIcon(getChannelNicheImage());
	dbarFrame = new OnePixelPanel(getDomainBar());
	add("North", topArea);
	topArea.add("North", logoArea);
	topArea.add("Center", dbarFrame);
	topArea.add("South", titleMenuBar);
    }
    private void initVariables() throws RemoteException {
	channelName = ((Channel)channel).getChannelName();
        channelType = ((Channel)channel).getChannelType();
	// The casts need the bundle lookups to return the gw UIResource and ErrorResource classes, or
	// they throw ClassCastException.
	ui = (UIResource) ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.gw.UIResource", Locale.getDefault());
        error = (ErrorResource) ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.gw.ErrorResource", Locale.getDefault());
        labelFont = getLabelFont();
	sectionList = new LegacySection[10];
    }
    /**
     * Sections by type: internal in and router get General only; ccMail and MS Mail get General,
     * Transport and Directory Sync; Exchange adds Associated Channels to those; IBM PROFS gets
     * General, NJE Transport, Mail Formats and Directory Sync; any other type gets General and
     * Directory Sync.
     */
    private void initSections() {
        addSection(ui.getString("5"),
		   new GeneralSection(this));
	if (!channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_IN) &&
	    !channelType.equals(CHANNEL_TYPE.LEGACY_INTERNAL_ROUTER)) {
	    if (channelType.equals(CHANNEL_TYPE.LEGACY_CCMAIL) ||
		channelType.equals(CHANNEL_TYPE.LEGACY_MSMAIL) ||
		channelType.equals(CHANNEL_TYPE.LEGACY_EXCHANGE)) {
		addSection(ui.getString("6"),
			   new TransportSection(this));
	    }
	    else if (channelType.equals(CHANNEL_TYPE.LEGACY_IBMPROFS)) {
		addSection(ui.getString("6"),
			   new NJETransportSection(this));
		addSection(ui.getString("7"),
			   new MailFormatsSection(this));
	    }
	    addSection(ui.getString("8"),
		       new DirectorySyncSection(this));
	    if (channelType.equals(CHANNEL_TYPE.LEGACY_EXCHANGE)) {
		addSection(ui.getString("84"),
                           new AssociatedChannelSection(this));
            }
	}
    }
    /**
     * The banner file name comes from the Context property "console.banner.file"; on
     * MalformedURLException the white panel is returned with no image in it.
     */
    private Panel getLogoBar() {
        URL codeBase = applet.getCodeBase();
	Image im = null;
        Panel logoBar;

	logoBar = new Panel();
	String infile = (String) Context.getProperty("console.banner.file");
	logoBar.setLayout(new BorderLayout());
	logoBar.setBackground(Color.white);

        try{
            im = Context.getImage(codeBase, infile, logoBar);
        }catch(MalformedURLException e) {
            return(logoBar);
        }
        logoBar.add("North", new ImageCanvas(im));
	return(logoBar);
    }
    /**
     * The console URL serves as both the domain bar's target and its home URL, while help points
     * at a path relative to the page.
     */
    private Panel getDomainBar() {
	URL consoleURL =
            (URL)Context.getProperty("console.url");
        SimsDomainBar dbar =
           new SimsDomainBar((String)Context.getProperty("console.domain"),
                                 consoleURL.toExternalForm());
        dbar.setHomeURL(consoleURL.toExternalForm());
	dbar.setHelpURL("../Legacy_help.html");
	return dbar;
    }
    /**
     * Returns null when the image URL is malformed; both paths return the same variable.
     */
    private Image getChannelNicheImage() {
        URL codeBase    = applet.getCodeBase();
	Image nicheImage = null;

        try {
            nicheImage = Context.getImage(codeBase, CHANNELNICHE_GIF,
                                          titleMenuBar);
        } catch(MalformedURLException e) {
            return(nicheImage);
        }
        return(nicheImage);
    }
    /**
     * Shows a modal dialog with the exception's message followed by error text "34" for a new
     * channel or "35" otherwise; frame may still be null here.
     */
    private void handleExceptionInApply(Exception e) {
	String message;
	if (isNewChannel) {
	    message = ((ResourceBundle) error).getString("34");
	}
	else {
	    message = ((ResourceBundle) error).getString("35");
	}
	InformationDialog dialog = new
	InformationDialog(frame, e.getMessage());
	dialog.setModal(true);
	dialog.appendMessage('\n' + message);
	dialog.validate();
	MAUtils.centerDialog(this, dialog);
	dialog.show();
    }
    /**
     * The channel's own staged-change flag is checked first, then each section's text fields in
     * the order they were added; a RemoteException from the channel skips the section checks.
     */
    public boolean isModified() throws RemoteException {
	if (channel.isModified())
	    return true;
	for (int i = 0; i < sections; i++) {
	    if (sectionList[i].areTextFieldsModified())
		return true;
	}
        return false;
    }
    public void addSection(String title, PropertySection section) {
	super.addSection(title, section);
	// Every section must implement LegacySection; otherwise this cast throws after
	// super.addSection has already shown the section.
	sectionList[sections++] = (LegacySection) section;
    }
    /**
     * Loads the channel's values and pushes them into every section; a ChannelException is shown
     * with its own text, a RemoteException with error text "24".
     */
    public void start() {
        if (frame == null) {
            Container parent = this;
            while ((parent != null) &&
                   !(parent instanceof Frame)) {
                parent = parent.getParent();
            }
            frame = (Frame) parent;
        }
	logoArea.setBackground(Color.white);
	try {
	    channel.loadChannelValues();
	    for (int i = 0; i < sections; i++) {
		sectionList[i].resetSection();
	    }
	}
	catch (ChannelException e) {
	    ErrorReporter err = new ErrorReporter(frame, e);
	    err.show();
	}
	catch (RemoteException e) {
	    ErrorReporter err = new ErrorReporter(frame, ((ResourceBundle)
                                                        error).getString("24"), e);
	    err.show();
	}
    }
    public void stop() {
	return;
    }
    /**
     * Sections queue their values first, then the channel sends, commits and clears them, and
     * super.apply runs only if all of that succeeded. If a section or the channel throws, later
     * steps are skipped and clearChannelUpdates is not reached, so anything already queued stays
     * until a later clear such as the one in reset.
     */
    public void apply() {
	if (frame == null) {
	    Container parent = this;
	    while ((parent != null) &&
		   !(parent instanceof Frame)) {
		parent = parent.getParent();
	    }
	    frame = (Frame) parent;
	}
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	boolean err = false;
	try {
	    for (int i = 0; i < sections; i++) {
		sectionList[i].applySection();
	    }
	    channel.sendChannelUpdates();
	    channel.commitChannelUpdates();
	    channel.clearChannelUpdates();
	    super.apply();
	}
	catch (ChannelException e) {
	    DebugLog.println("ChannelException in apply" + e.getMessage(),
			     COMPONENT_ENUM.GATEWAY,
			     2L);
	    err = true;
	    handleExceptionInApply(e);
	}
	catch (RemoteException e) {
	    DebugLog.println("RemoteException in apply" + e.getMessage(),
			     COMPONENT_ENUM.GATEWAY,
			     2L);
		err = true;
		handleExceptionInApply(e);
	}
	finally {
	    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	    if (isNewChannel) {
		PBButtonsPanel.setError(err);
		if (err)
		    return;
		else {
		    /* Put up confirmation dialog only if apply succeeded */
		    String conf = ui.getString("86");
		    // Reached only when no exception was caught, so a failed apply never offers to start
		    // the channel.
		    startChannelConfirmation(conf);
		}
	    }
	}
    }
    /**
     * Queued updates are dropped before reloading, so values staged by an earlier failed apply are
     * not sent by the next one.
     */
    public void reset() {
	try {
	    channel.clearChannelUpdates();
	    channel.loadChannelValues();
	    for (int i = 0; i < sections; i++) {
		sectionList[i].resetSection();
	    }
	    super.reset();
	}
	catch (ChannelException e) {
	    ErrorReporter err = new ErrorReporter(frame, e);
	    err.show();
	}
	catch (RemoteException e) {
	    ErrorReporter err = new ErrorReporter(frame, ((ResourceBundle)
                                    error).getString("24"), e);
	    err.show();
	}
    }
    public LegacyChannel getChannel() {
	return channel;
    }

    /**
     * Pop-up a confirmation message box about starting a new channel.
     */
    private void  startChannelConfirmation(String messageText) {
	Frame frame = new Frame();
        String title = ui.getString("85");
        if (startChannelConfirmDialog == null) {
	    startChannelConfirmDialog =
		new MAConfirmationDialog(frame, messageText,  title);
            startChannelConfirmDialog.addActionListener(this);
        } else {
	    startChannelConfirmDialog.setMessage(messageText);
        }
	startChannelConfirmDialog.validate();
        MAUtils.centerDialog(this, (Window)startChannelConfirmDialog);
        if ( !((Window)startChannelConfirmDialog).isShowing()) {
	    startChannelConfirmDialog.setVisible(true);
        } else {
	    ((Window)startChannelConfirmDialog).toFront();
        }
    }
    /**
     * Handle button click events on startChannelConfirmDialog .
     * @param event an <CODE>ActionEvent</CODE> object.
     */
    public void actionPerformed(ActionEvent event) {
        // Acts only on the confirmation dialog: "ok" starts the new channel under a wait cursor,
        // and "reset" only restores the default cursor. Both exceptions are caught, so the default
        // cursor comes back even when starting fails; any other command is ignored.
        Object source = event.getSource();
        String cmd = event.getActionCommand();
        if (source == startChannelConfirmDialog &&
		cmd.equals("ok")){
	    defineCursorMode(0);
	    try {
                channel.startNewChannel();
	    }
	    catch (RemoteException e) {
                ErrorReporter err = new ErrorReporter(frame, ((ResourceBundle)
                                   error).getString("24"), e);
                err.show();
            }
	    catch (LegacyException e) {
	        ErrorReporter err = new ErrorReporter(frame, e);
	        err.show();
	    }
	    defineCursorMode(1);
	    return;
        } else if (source == startChannelConfirmDialog &&
		cmd.equals("reset")){
            defineCursorMode(1);
	    return;
        }
    }
    // mode 0 shows the wait cursor, mode 1 the default cursor
    private void defineCursorMode(int mode) {
        Container parent = this;
        while ((parent != null) && !(parent instanceof Frame)) {
            parent = parent.getParent();
        }
	Frame frame = (Frame) parent;
	if (frame != null) {
	    if(mode == 0) {
		frame.setCursor(Frame.WAIT_CURSOR);
	    } else if (mode == 1) {
		frame.setCursor(Frame.DEFAULT_CURSOR);
	    }
	}
    }
}
