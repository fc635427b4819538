/*
 * Shows a modal dialog where a user edits one node's mail-format specification and hands the
 * result to the component that opened it. The specification is a comma-separated list of
 * keyword\=value pairs. The constructor builds a header of type radio boxes and a two-card form.
 * It fills the form from an existing string via unpackSpecification, or from built-in defaults via
 * unpackDefaultSpecification. The defaults are themselves strings fed through unpackSpecification,
 * so both paths share one parser. On OK or Enter, packSpecification reads the controls back into a
 * quoted string, and handleEvent posts it to the creator before disposing the dialog.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.ChannelException;
import COM.Sun.sunsoft.sims.admin.ErrorReporter;
import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.ColumnLayout;
import COM.Sun.sunsoft.sims.avm.base.ETCHING;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.FlipCard;
import COM.Sun.sunsoft.sims.avm.base.HorizontalSeparator;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.IntegerField;
import COM.Sun.sunsoft.sims.avm.base.LAYOUT_ALIGNMENT;
import COM.Sun.sunsoft.sims.avm.base.RowLayout;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.TextField;

/**
 * While the dialog is open the controls are the only store of the specification; a string form
 * exists only when it is parsed in and when it is packed on OK.
 */
final class SpecificationsDialog extends Dialog
{

    // Internal data
    public Button okButton;
    public Button cancelButton;
    public Button helpButton;
    /**
     * Receives every OK and Cancel event through postEvent, so it must be non-null by the time
     * either button or Enter is used.
     */
    private Component myCreator;
    private String nodeName;

    // UI and Errors
    private UIResource ui;
    private ErrorResource error;

    // Control data
    private Checkbox zipPacket;
    /**
     * Together with zipPacket these radio boxes decide which branch packSpecification takes;
     * clicking either one reloads that type's defaults and discards the user's edits.
     */
    private Checkbox profsNote;
    private Label zipLevelLabel;
    /**
     * Enabled only in ZIP mode by unpackDefaultSpecification, and packed only while zipPacket is
     * selected.
     */
    private TextField zipLevel;
    private TextField zipLocation;
    /**
     * Held as a field so unpackDefaultSpecification can grey it out, together with us, europe and
     * international, in ZIP mode.
     */
    private Label profsNoteFormatLabel;
    private Checkbox us;
    private Checkbox europe;
    private Checkbox international;
    private TextField toAddress;
    private TextField externalWriter;
    private TextField fromAddress;
    private TextField jobName;
    private Checkbox punch;
    private Checkbox print;
    private TextField sysOutClass;
    private Checkbox fixed;
    private Checkbox variable;
    /**
     * Set by device, by recfm's optional colon suffix and by reclen, whichever comes last in the
     * parsed string; only reclen is range-checked.
     */
    private IntegerField recordLength;
    private TextField formName;
    private TextField distribution;
    private TextField cmdFileName;
    private TextField cmdFileType;

    // Constructor
    public SpecificationsDialog (
	Frame parent,
	String nodeName,
	String specification,
	Font font,
	Component myCreator,
	UIResource ui
	)
    {
	// Modal, so the parent frame stays blocked until handleEvent hides the dialog.
	super (parent, "PROFS Mail Format for Node " + nodeName, true);
	this.nodeName = nodeName;
	this.myCreator = myCreator; 
	this.ui = ui;
	
	// Set up panel
	Panel mainPanel = new InsetPanel ();
	mainPanel.setLayout (new BorderLayout ());

	// Start of header panel
	Panel headerPanel = new Panel ();
	// Rows are added as alternating Label and Field components; keep that pairing when inserting a
	// row here or in the other FieldLayout panels.
	headerPanel.setLayout (new FieldLayout ());
	Label label;

	// Zip or PROFS header
	label = new Label (ui.getString ("48"));
	label.setFont (font);
	headerPanel.add ("Label", label);

	// Sub-panel for zip or PROFS
	Panel typePanel = new Panel ();
	typePanel.setLayout (new RowLayout (LAYOUT_ALIGNMENT.LEFT));

	// A CheckboxGroup makes its boxes exclusive, and every box in these groups is created with
	// state true, so the last one added in each group ends selected until the defaults loaded at
	// the end of the constructor overwrite it.
	CheckboxGroup typeGroup = new CheckboxGroup ();

	// Zip checkbox
	zipPacket = new Checkbox (ui.getString ("49"), typeGroup, true);
	zipPacket.setFont (font);
	typePanel.add (zipPacket);

	// PROFS checkbox
	profsNote = new Checkbox (ui.getString ("50"), typeGroup, true);
	profsNote.setFont (font);
	typePanel.add (profsNote);

	headerPanel.add ("Field", typePanel);

	mainPanel.add ("North", headerPanel);
	// End of header panel

	// Start zip panel
	Panel zipPanel = new Panel ();
	zipPanel.setLayout (new FieldLayout ());

	// Zip level
	zipLevelLabel = new Label (ui.getString ("51"));
	zipLevelLabel.setFont (font);
	zipPanel.add ("Label", zipLevelLabel);
	zipLevel = new TextField ("", 4);
	zipPanel.add ("Field", zipLevel);

	// Zip location
	label = new Label (ui.getString ("52"));
	label.setFont (font);
	zipPanel.add ("Label", label);
	zipLocation = new TextField ("", 4);
	zipPanel.add ("Field", zipLocation);

	// PROFS format
	profsNoteFormatLabel = new Label (ui.getString ("53"));
	profsNoteFormatLabel.setFont (font);
	zipPanel.add ("Label", profsNoteFormatLabel);
	Panel profsNoteFormatPanel = new Panel ();
	profsNoteFormatPanel.setLayout (new RowLayout (LAYOUT_ALIGNMENT.LEFT));
	CheckboxGroup profsNoteFormatGroup = new CheckboxGroup ();

	// U. S. checkbox
	us = new Checkbox (ui.getString ("54"), profsNoteFormatGroup, true);
	us.setFont (font);
	profsNoteFormatPanel.add (us);

	// Europe checkbox
	europe = new Checkbox (ui.getString ("55"), profsNoteFormatGroup, true);
	europe.setFont (font);
	profsNoteFormatPanel.add (europe);

	// International checkbox
	international = new Checkbox (ui.getString ("56"), profsNoteFormatGroup, true);
	international.setFont (font);
	profsNoteFormatPanel.add (international);

	zipPanel.add ("Field", profsNoteFormatPanel);

	// TO address
	label = new Label (ui.getString ("57"));
	label.setFont (font);
	zipPanel.add ("Label", label);
	toAddress = new TextField ("", 16);
	zipPanel.add ("Field", toAddress);

	// External writer address
	label = new Label (ui.getString ("58"));
	label.setFont (font);
	zipPanel.add ("Label", label);
	externalWriter = new TextField ("", 16);
	zipPanel.add ("Field", externalWriter);

	// End of zip panel

	// Start of PROFS panel
	Panel profsPanel = new Panel ();
	profsPanel.setLayout (new ColumnLayout (LAYOUT_ALIGNMENT.EXPAND, 0, 0));

	// PROFS frill
	Font italicFont =
	    new Font (font.getName (), Font.ITALIC, font.getSize ());
	label = new Label (ui.getString ("59"));
	label.setAlignment (Label.CENTER);
	label.setFont (italicFont);
	profsPanel.add (label);

	// PROFS data
	Panel profsDataPanel = new Panel ();
	profsDataPanel.setLayout (new FieldLayout ());

	// From address
	label = new Label (ui.getString ("60"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	fromAddress = new TextField ("", 16);
	profsDataPanel.add ("Field", fromAddress);

	// Job name
	label = new Label (ui.getString ("61"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	jobName = new TextField ("", 16);
	profsDataPanel.add ("Field", jobName);

	// Device
	label = new Label (ui.getString ("62"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	Panel devicePanel = new Panel ();
	devicePanel.setLayout (new RowLayout (LAYOUT_ALIGNMENT.LEFT));
	CheckboxGroup deviceGroup = new CheckboxGroup ();

	// Device punch
	punch = new Checkbox (ui.getString ("63"), deviceGroup, true);
	punch.setFont (font);
	devicePanel.add (punch);

	// Device print
	print = new Checkbox (ui.getString ("64"), deviceGroup, true);
	print.setFont (font);
	devicePanel.add (print);

	profsDataPanel.add ("Field", devicePanel);

	// SYSOUT class
	label = new Label (ui.getString ("65"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	sysOutClass = new TextField ("", 4);
	profsDataPanel.add ("Field", sysOutClass);

	// RECFM
	label = new Label (ui.getString ("66"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	Panel recfmPanel = new Panel ();
	recfmPanel.setLayout (new RowLayout (LAYOUT_ALIGNMENT.LEFT));
	CheckboxGroup recfmGroup = new CheckboxGroup ();

	// Fixed checkbox
	fixed = new Checkbox (ui.getString ("67"), recfmGroup, true);
	fixed.setFont (font);
	recfmPanel.add (fixed);

	// Variable checkbox
	variable = new Checkbox (ui.getString ("68"), recfmGroup, true);
	variable.setFont (font);
	recfmPanel.add (variable);

	profsDataPanel.add ("Field", recfmPanel);

	// Record length
	label = new Label (ui.getString ("69"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	recordLength = new IntegerField ("", 4);
	profsDataPanel.add ("Field", recordLength);

	// Form name
	label = new Label (ui.getString ("70"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	formName = new TextField ("", 16);
	profsDataPanel.add ("Field", formName);

	// Distribution
	label = new Label (ui.getString ("71"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	distribution = new TextField ("", 16);
	profsDataPanel.add ("Field", distribution);

	// Command file name
	label = new Label (ui.getString ("72"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	cmdFileName = new TextField ("", 16);
	profsDataPanel.add ("Field", cmdFileName);

	// Command file type
	label = new Label (ui.getString ("73"));
	label.setFont (font);
	profsDataPanel.add ("Label", label);
	cmdFileType = new TextField ("", 16);
	profsDataPanel.add ("Field", cmdFileType);

	profsPanel.add (profsDataPanel);

	// The PROFS card is wrapped in a scroll pane so its rows stay reachable when they exceed the
	// fixed dialog size set below.
	ScrollPane profsScrollPane = new ScrollPane (ScrollPane.SCROLLBARS_AS_NEEDED);
	profsScrollPane.add (profsPanel);
	// End of PROFS panel

	// Add cards
	Component cards[] = { zipPanel, profsScrollPane };
	String tabNames[] = {
	    ui.getString ("74"),
	    ui.getString ("75")
	};
	mainPanel.add ("Center", new FlipCard (cards, tabNames, font, Color.black));

	// Add main panel to dialog
	add ("Center", mainPanel);

	// Set up buttons
	Panel buttonsRim = new InsetPanel ();
	buttonsRim.setLayout (new BorderLayout ());
	buttonsRim.add ("North", new HorizontalSeparator (3, ETCHING.IN));

	Panel buttonPanel = new Panel ();
	buttonPanel.setLayout (new ButtonLayout ());

	okButton = new Button (ui.getString ("41"));
	okButton.setFont (font);
	buttonPanel.add (okButton);

	cancelButton = new Button (ui.getString ("43"));
	buttonPanel.add (cancelButton);

	helpButton = new Button (ui.getString ("44"));
	buttonPanel.add (helpButton);

	buttonsRim.add ("Center", buttonPanel);

	add ("South", buttonsRim);

	// Fixed size in pixels, 520 wide and 338 high.
	resize (520, 338);

	// With no stored specification the dialog starts in PROFS mode; selecting profsNote first
	// keeps the header radio group in step with the defaults loaded next.
	if (specification == null) 
	{
	    profsNote.setState (true);
	    unpackDefaultSpecification ("PROFS");
	}
	else 
	{
	    try 
	    {
		// A bad stored string stops parsing at the first invalid keyword or value; fields set
		// before that point keep their values, and the error is shown to the user instead of
		// leaving the constructor.
		unpackSpecification (specification);
	    }
	    catch (ChannelException e) 
	    {
		ErrorReporter err = new ErrorReporter(parent, e);
		err.show(); 
	    }
	}
    }
    // End Constructor

    // Event handler
    public boolean handleEvent (Event evt)
    {
	// Every event, handled here or not, still reaches super.handleEvent, whose return value is
	// passed back.
	switch (evt.id)
	{
	// Enter in any field is rewritten in place into an ACTION_EVENT from okButton carrying the
	// packed string, so the creator sees it exactly as a real OK click.
	case Event.KEY_RELEASE:
	    // OK if return pressed
	    if (evt.key == Event.ENTER) 
	    {
		// Fixup event ID
		evt.target = okButton;
		evt.id = Event.ACTION_EVENT;

		// Pack specification
		evt.arg = packSpecification ();

		// Close dialog
		hide ();

		// Broadcast event to creator
		myCreator.postEvent (evt);

		// The order hide, postEvent, dispose means the creator is told while the dialog still
		// exists but is no longer visible.
		dispose ();
	    }
	    break;

	// OK and Cancel both notify the creator, but only OK sets arg to the packed string, so the
	// creator tells them apart by target; clicks on the type radio boxes only reload defaults.
	case Event.ACTION_EVENT:
	    // Interpret OK / cancel buttons
	    if (evt.target.equals (okButton)) 
	    {
		// Pack specification
		evt.arg = packSpecification ();

		// Close dialog
		hide ();

		// Broadcast event to creator
		myCreator.postEvent (evt);

		dispose ();
	    }
	    else if (evt.target.equals (cancelButton)) 
	    {
		// Close dialog
		hide ();

		// Broadcast event to creator
		myCreator.postEvent (evt);

		dispose ();
	    }
	    else if (evt.target.equals (zipPacket)) 
	    {
		unpackDefaultSpecification ("ZIP");
	    }
	    else if (evt.target.equals (profsNote)) 
	    {
		unpackDefaultSpecification ("PROFS");
	    }
	    break;
	}
	return super.handleEvent (evt);
    }

    // Pack receipt specification
    private String packSpecification ()
    {
	StringBuffer result;
	String temp;
	SMCSChFieldValidator valid;

	// The result is wrapped in double quotes, which unpackSpecification strips on the way back.
	// Each pair is keyword, backslash, '=' and value, e.g. "format\=ZIP,ziplevel\=R,...", and the
	// backslash ends up inside the keyword the parser compares.
	result = new StringBuffer ("\"");

	// Allocate validator
	valid = new SMCSChFieldValidator ();
	
	// Pack zipped note
	if (zipPacket.getState ()) 
	{
	    result.append ("format\\=ZIP");
	    
	    // Pack zip level
	    temp = zipLevel.getText ();
	    if (temp.length () > 0) 
	    {
		// Text the validator rejects is replaced by whatever validString returns before being
		// appended; every free-text field below is treated the same way, and empty text fields
		// write no pair at all.
		if (!valid.isValid (temp))
		    temp = valid.validString (temp);
		result.append (",ziplevel\\=");
		result.append (temp);
	    }
	}

	// Pack PROFS note
	else 
	{
	    // In PROFS mode the date format, writer and distribution are written here, and zipLevel is
	    // never packed.
	    result.append ("format\\=PROFS");

	    // Pack PROFS format
	    result.append (",profsformat\\=");
	    // Radio groups are packed by elimination: if neither us nor europe is set the value is
	    // Intl, and below, not punch means Print and not fixed means var.
	    result.append (us.getState () ? "US" :
			   (europe.getState () ? "Euro" : "Intl"));

	    // Pack external writer
	    temp = externalWriter.getText ();
	    if (temp.length () > 0) 
	    {
		if (!valid.isValid (temp))
		    temp = valid.validString (temp);
		result.append (",writer\\=");
		result.append (temp);
	    }

	    // Pack distribution
	    temp = distribution.getText ();
	    if (temp.length () > 0) 
	    {
		if (!valid.isValid (temp))
		    temp = valid.validString (temp);
		result.append (",dist\\=");
		result.append (temp);
	    }
	}
	
	// Pack zip location
	temp = zipLocation.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",location\\=");
	    result.append (temp);
	}
	
	// Pack TO address
	temp = toAddress.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",to\\=");
	    result.append (temp);
	}
	
	// Pack from address
	temp = fromAddress.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",from\\=");
	    result.append (temp);
	}
	
	// Pack job name
	temp = jobName.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",jobname\\=");
	    result.append (temp);
	}
	
	// Pack device
	result.append (",device\\=");
	result.append (punch.getState () ? "Punch" : "Print");
	
	// Pack SYSOUT class
	temp = sysOutClass.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",class\\=");
	    result.append (temp);
	}
	
	// Pack record format
	result.append (",recfm\\=");
	// The record format is written without the colon length suffix the parser also accepts; the
	// length goes in its own reclen pair.
	result.append (fixed.getState () ? "fix" : "var");
	temp = recordLength.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",reclen\\=");
	    result.append (temp);
	}

	// Pack cooked form name
	temp = formName.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",form\\=");
	    result.append (temp);
	}
	
	// Pack cooked distribution
	temp = zipPacket.getState () ? distribution.getText () : "";
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",dist\\=");
	    result.append (temp);
	}
	
	// Pack cooked command file name
	temp = cmdFileName.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",fn\\=");
	    result.append (temp);
	}
	
	// Pack cooked command file type
	temp = cmdFileType.getText ();
	if (temp.length () > 0) 
	{
	    if (!valid.isValid (temp))
		temp = valid.validString (temp);
	    result.append (",ft\\=");
	    result.append (temp);
	}
	
        // Closing quote matching the one the buffer was created with.
        result.append("\"");

	// Return result
	return result.toString ();
    }

    // Unpack receipt specification

    private void unpackSpecification (String name)
      throws ChannelException
    {
	// Pairs are applied in string order, so a later pair overrides an earlier one. name must be
	// non-empty, and when it starts with a quote its first and last characters are both dropped.
	String keyword;
	String spec;
	String value;
	int lastEquals;
	int equalsStart;
	int spaceStart;

	// Strip surrounding quotes
        if (name.charAt(0)=='"')
	    spec = name.substring(1,name.length()-1);
	else spec = name;

	// Find location of last equals sign
	lastEquals = spec.lastIndexOf ("=");
	// A string with no '=' is accepted as empty and leaves every control unchanged.
	if (lastEquals == -1)
	    return;

	// Parse specification
	spaceStart = -1;
	// spaceStart marks the comma before the current pair, -1 for the first. The keyword runs from
	// there to the next '=' and so keeps its trailing backslash, which is why every comparison
	// below ends in one. Example: for from\=A,to\=B, pass one finds '=' at 5, keyword from\, and
	// value A up to the comma at 7. Pass two finds '=' at 11, which is lastEquals, so value B runs
	// to the end and the loop stops.
	do 
	{

	    // Extract next keyword
	    equalsStart = spaceStart + 1;
	    equalsStart = spec.indexOf ("=", equalsStart);
	    keyword = spec.substring (spaceStart + 1, equalsStart);

	    // Extract keyword value
	    if (equalsStart == lastEquals)
		spaceStart = spec.length ();
	    else
		spaceStart = spec.indexOf (",", spaceStart + 1);
	    // Only the last value may contain a comma, since earlier values end at the first comma
	    // after their keyword's start; no value may contain '=', or the next pass would split the
	    // pair there.
	    value = spec.substring (equalsStart + 1, spaceStart);

	    // Assign value to field

	    // Unpack packing type (zipped or PROFS)
	    if (keyword.equals ("format\\")) 
	    {
		// format resets the whole form to that type's defaults, wiping pairs parsed before it, so
		// it must come first, as packSpecification writes it. The default strings hold no format
		// pair, so this recursion goes only one level deep.
		if (value.equals ("PROFS") || value.equals ("ZIP"))
		    unpackDefaultSpecification (value);
		else
		    throw new ChannelException("Legacy Services", "Invalid_format");
	    }

	    // Unpack zipped note compression level
	    else if (keyword.equals ("ziplevel\\")) 
		zipLevel.setText (value);

	    // Unpack zipped note location
	    else if (keyword.equals ("location\\"))
		zipLocation.setText (value.toUpperCase ());

	    // Unpack PROFS note date format
	    else if (keyword.equals ("profsformat\\")) 
	    {
		// Only the three exact spellings packSpecification writes are accepted; anything else
		// aborts parsing with a ChannelException.
		if (value.equals ("US"))
		    us.setState (true);
		else if (value.equals ("Euro"))
		    europe.setState (true);
		else if (value.equals ("Intl"))
		    international.setState (true);
		else
		    throw new ChannelException("Legacy Services", "Invalid_date");
	    }

	    // Unpack PROFS from address
	    else if (keyword.equals ("from\\"))
		fromAddress.setText (value);

	    // Unpack PROFS to address
	    else if (keyword.equals ("to\\"))
		toAddress.setText (value);

	    // Unpack external writer name
	    else if (keyword.equals ("writer\\"))
		externalWriter.setText (value);

	    // Unpack PROFS job name
	    else if (keyword.equals ("jobname\\"))
		jobName.setText (value);

	    // Unpack PROFS device
	    else if (keyword.equals ("device\\")) 
	    {
		// device also sets format and length as a pair: Punch gives fixed with 80, Print gives
		// variable with 255; recfm or reclen later in the string override these.
		if (value.equals ("Punch")) 
		{
		    punch.setState (true);
		    fixed.setState (true);
		    recordLength.setText ("80");
		}
		else if (value.equals ("Print")) 
		{
		    print.setState (true);
		    variable.setState (true);
		    recordLength.setText ("255");
		}
		else
		    throw new ChannelException("Legacy Services", "Invalid_device");
	    }

	    // Unpack PROFS SYSOUT class
	    else if (keyword.equals ("class\\"))
		sysOutClass.setText (value);

	    // Unpack record format
	    else if (keyword.equals ("recfm\\")) 
	    {
		int colon;

		// Unpack record length
		colon = value.indexOf (":");
		if (colon != -1) 
		{
		    recordLength.setText (value.substring (colon + 1, value.length ()));
		    value = value.substring (0, colon);
		}

		// Unpack record format
		if (value.equals ("fix"))
		    fixed.setState (true);
		else if (value.equals ("var"))
		    variable.setState (true);
		else
		    throw new ChannelException("Legacy Services", "Invalid_record");
	    }
	
	    // Unpack PROFS carriage control (ignored)
	    else if (keyword.equals ("cc\\")) 
	    {
		// cc is accepted and discarded, so its presence does not abort parsing.
		;
	    }

	    // Unpack PROFS record length
	    else if (keyword.equals ("reclen\\")) 
	    {
		// Bounds are inclusive: 80 and 255 pass, 79 and 256 throw. A non-numeric value makes
		// parseInt throw NumberFormatException, which is not a ChannelException, so neither the
		// constructor nor unpackDefaultSpecification catches it.
		int length = Integer.parseInt (value);
		if ((length >= 80) && (length <= 255))
		    recordLength.setValue (length);
		else
		    throw new ChannelException("Legacy Services", "Invalid_record_lenght");
	    }

	    // Unpack PROFS form name
	    else if (keyword.equals ("form\\"))
		formName.setText (value);

	    // Unpack PROFS distribution name
	    else if (keyword.equals ("dist\\"))
		distribution.setText (value);

	    // Unpack PROFS command file name
	    else if (keyword.equals ("fn\\"))
		cmdFileName.setText (value);

	    // Unpack PROFS command file type
	    else if (keyword.equals ("ft\\"))
		cmdFileType.setText (value);

	    // Unrecognized keyword
	    else
		throw new ChannelException("Legacy Services", "Invalid_keyword");


	} while (equalsStart != lastEquals);

    }

    // Unpack default receipt specification
    private void unpackDefaultSpecification (String type)
    {
	// Only these five fields are cleared; both default strings set from, to, device, class, recfm,
	// reclen, form, fn and ft, so those are overwritten anyway. A ChannelException from the
	// default strings is swallowed, keeping whatever was set before it.
	try 
	{
	    // Clear all text fields
	    zipLevel.setText ("");
	    zipLocation.setText ("");
	    externalWriter.setText ("");
	    jobName.setText ("");
	    distribution.setText ("");

	    // Set up defaults for zip specification
	    if (type.equals ("ZIP")) 
	    {
		// Enable or disable zip field
		zipPacket.setState (true);
		// In ZIP mode the compression level is editable and the PROFS date-format choices are
		// greyed out; the PROFS branch below does the reverse.
		zipLevelLabel.enable (true);
		zipLevel.enable (true);
		profsNoteFormatLabel.enable (false);
		us.enable (false);
		europe.enable (false);
		international.enable (false);

		// Set zip note defaults
		unpackSpecification ("ziplevel\\=R," +
				     "from\\=SYSTEM@$HN," +
				     "to\\=SYSTEM@$TN," +
				     "device\\=Punch," +
				     "class\\=A," +
				     "recfm\\=fix," +
				     "reclen\\=80," +
				     "form\\=STANDARD," +
				     "fn\\=$FU," +
				     "ft\\=$FN");
	    }

	    // Set up defaults for PROFS note
	    else if (type.equals ("PROFS")) 
	    {
		// Enable or disable zip field
		zipPacket.setState (false);
		// The PROFS defaults below include writer and dist, which the ZIP defaults leave cleared.
		zipLevelLabel.enable (false);
		zipLevel.enable (false);
		profsNoteFormatLabel.enable (true);
		us.enable (true);
		europe.enable (true);
		international.enable (true);

		// Set PROFS note defaults
		unpackSpecification ("profsformat\\=US," +
				     "from\\=$FU@$FN," +
				     "to\\=$TU@$TN," +
				     "writer\\=$TU," +
				     "device\\=Punch," +
				     "class\\=A," +
				     "recfm\\=fix," +
				     "reclen\\=80," +
				     "form\\=STANDARD," +
				     "dist\\=$TU," +
				     "fn\\=$FU," +
				     "ft\\=$FN");
	    }
	} catch (ChannelException e) {
	    // Can't raise an exception for last chance error on local default setup
        }
    }

}
