/*
 * A property section that edits a mail group entry: its active or inactive status, preferred
 * address, aliases, and delivery options (shared, program, file) with value panels for the program
 * and file options. extractEntry fills the widgets from a DSEntry and records what was loaded.
 * constructEntry turns the current widget state into a change entry, and isModified compares the
 * widgets against the loaded state. The seclist array holds the four value sections and is walked
 * by load, save, reset, clear and validation. Checkbox events go through handleCheckbox, which
 * ties each option panel's enabled and required flags to its checkbox.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertyBook;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.BorderLayout;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.util.ResourceBundle;
import java.util.Vector;

class GroupDeliveryOptionSection extends PropertySection 
    implements SectionAction {

    /**
     * Returned unchanged by getClassVersion.
     */
    private static String _sccsid = "@(#)GroupDeliveryOptionSection.java\t1.14\t05/19/99 SMI";

    private Choice statuschoice = new Choice();
    private SectionItem iSect, eiSect, 
	programSect, fileSect;
    /**
     * Fixed order: eiSect, iSect, programSect, fileSect; the constructor fills it, and validation
     * singles out eiSect by identity rather than by index.
     */
    private SectionItem seclist[] = new SectionItem[4];
    private Box deliveryOptionBox;
    private Checkbox sharedCheckbox, programCheckbox, fileCheckbox;
    /**
     * True after a load whose mailDeliveryOption attribute had values; constructEntry then sends
     * that attribute even when every box is unchecked, so the stored value gets deleted.
     */
    private boolean deliveryOptionSet = false;
    /**
     * Checkbox states as loaded, which isModified compares against the current states.
     */
    private boolean sharedLoaded, programLoaded, fileLoaded;

    /**
     * Loaded status as a choice index: 0 is active, 1 is inactive.
     */
    private int status = 0;

    private ResourceBundle resource;
    private ClientMailAddrValidator mailAddrValidator;

    private DSContentManager dsmanager;
    private ConsoleSession session;

    GroupDeliveryOptionSection(ResourceBundle res, PropertyBook pb) {
	super();

	setLayout(new BorderLayout());
	resource = res;
	mailAddrValidator = new ClientMailAddrValidator();
	// Copied from DSContentConsole's static fields when the section is built, so later
	// reassignments of those fields are not seen here.
	dsmanager = DSContentConsole.dsmanager;
	session = DSContentConsole.session;

	LWPanel northcontainer = new LWPanel();
	northcontainer.setLayout(new BorderLayout());
	add("North",northcontainer);

	LWInsetPanel statuschoicepanel = new LWInsetPanel();
	statuschoicepanel.setInsets(new Insets(10,0,0,0));
	statuschoicepanel.setLayout(new BorderLayout());
	String strlabel = res.getString("inetMailGroupStatus");
	Label statuschoicelabel = new Label(strlabel);
	statuschoicelabel.setFont(Context.getFontProperty("labelFont"));
	// Item order sets the index mapping (0 active, 1 inactive) that extractEntry, constructEntry
	// and isModified rely on.
	statuschoice.add(res.getString("active"));
	statuschoice.add(res.getString("Inactive"));
	statuschoicepanel.add("West",statuschoicelabel);
	statuschoicepanel.add("Center",statuschoice);
	northcontainer.add("North",statuschoicepanel);

	LWInsetPanel eipanel = new LWInsetPanel();
	eipanel.setInsets(new Insets(10,0,0,0));
	eipanel.setLayout(new BorderLayout());
	strlabel = res.getString("preferredRfc822Originator");
        eiSect = new TextFieldPanel("mail", strlabel, 15);
	// A required, empty preferred address makes getSectionError report an "entry is required"
	// error.
	eiSect.setRequired(true);
	eipanel.add("North", (Component)eiSect);

	LWInsetPanel ipanel = new LWInsetPanel();
	ipanel.setInsets(new Insets(10,0,0,0));
	ipanel.setLayout(new BorderLayout());
	strlabel = res.getString("rfc822MailAlias");
        iSect = new MultiValueSectionPanel(pb, "rfc822MailAlias", strlabel, res);
	iSect.setValidator(mailAddrValidator);

	ipanel.add("North", (Component)iSect);
	eipanel.add("Center",ipanel);

	northcontainer.add("South",eipanel);


	InsetPanel deliveryOptionPanel = new InsetPanel();
	deliveryOptionPanel.setLayout(new BorderLayout());
	strlabel = res.getString("groupDeliveryOption");
	deliveryOptionBox = new Box(deliveryOptionPanel, strlabel);
	add("Center", deliveryOptionBox);

	strlabel = res.getString("shared");
	sharedCheckbox = new Checkbox(strlabel);
	sharedCheckbox.setState(false);
	Panel sharedPanel = new Panel();
	sharedPanel.setLayout(new BorderLayout());
	Panel sharedContainer = new Panel();
	sharedContainer.setLayout(new BorderLayout());
	sharedContainer.add("West", sharedCheckbox);
	sharedPanel.add("North", sharedContainer);
	deliveryOptionPanel.add("Center", sharedPanel);

	strlabel = res.getString("mailProgramDeliveryInfo");
	programCheckbox = new Checkbox(strlabel);
	Panel programContainer = new Panel();
	programContainer.setLayout(new BorderLayout());
	programContainer.add("West", programCheckbox);

	// Starts disabled; handleCheckbox enables it and marks it required while programCheckbox is
	// checked.
	programSect = new MultiValueSectionPanel(pb, "mailProgramDeliveryInfo", strlabel, res);

	((Component)programSect).setEnabled(false);
	programContainer.add("East", (Component)programSect);

	Panel programPanel = new Panel();
	programPanel.setLayout(new BorderLayout());
	programPanel.add("North", programContainer);
	sharedPanel.add("Center", programPanel);


	strlabel = res.getString("mailDeliveryFile");
	fileCheckbox = new Checkbox(strlabel);
	Panel fileContainer = new Panel();
	fileContainer.setLayout(new BorderLayout());
	fileContainer.add("West", fileCheckbox);
	fileSect = new MultiValueSectionPanel(pb, "mailDeliveryFile", strlabel, res);

	((Component)fileSect).setEnabled(false);
	fileContainer.add("East", (Component)fileSect);

	Panel filePanel = new Panel();
	filePanel.setLayout(new BorderLayout());
	filePanel.add("North", fileContainer);
	programPanel.add("Center", filePanel);

	seclist[0] = eiSect;
	seclist[1] = iSect;
	seclist[2] = programSect;
	seclist[3] = fileSect;

    }

    /**
     * Sets the matching panel's enabled and required flags to the checkbox's state; sharedCheckbox
     * has no panel, so it falls through both tests.
     */
    private void
    handleCheckbox(Checkbox checkbox) {

	if (checkbox == programCheckbox) {

	    ((Component)programSect).setEnabled(programCheckbox.getState());
	    programSect.setRequired(programCheckbox.getState());
	}

	if (checkbox == fileCheckbox) {

	    ((Component)fileSect).setEnabled(fileCheckbox.getState());
	    fileSect.setRequired(fileCheckbox.getState());
        }
    }

    public boolean
    handleEvent(Event evt) {

	// Checkbox toggles arrive as ACTION_EVENT in this event model; the event is always passed on
	// to super afterwards.
	if (evt.id == Event.ACTION_EVENT) {

	    if (evt.target instanceof Checkbox) {

		handleCheckbox((Checkbox)evt.target);
	    }
	}

	return super.handleEvent(evt);
    }

    public void extractEntry(DSEntry entry) {

	String[] argstr = null;
	DSAttr tmpattr = null;

	// set the default delivery option state
	setDefaultDeliveryOptions();

	// Sections whose attribute is absent or has null values keep what they held before;
	// setDefaultDeliveryOptions empties only the program and file panels, so the address and alias
	// sections may keep values from an earlier entry.
	for (int i = 0; i < seclist.length; i++) {

	    tmpattr = entry.getAttribute(seclist[i].getName());
	    if (tmpattr != null) {

		argstr = tmpattr.getValues();
		if (argstr != null) {

		    seclist[i].setValues(argstr);
		}
	    }
	}

	// get group status

	tmpattr = null;
	// Any value other than "active" (any case) selects Inactive; for example "disabled" gives
	// index 1. A missing attribute selects active, while a present attribute with no values leaves
	// both the choice and status as they were.
	tmpattr = entry.getAttribute("inetMailGroupStatus");
	if (tmpattr != null) {

	    argstr = tmpattr.getValues();
	    if (argstr != null && argstr.length > 0) {
		DebugLog.println("status= "+argstr[0], COMPONENT_ENUM.USER_MANAGEMENT, 1L);
		if(argstr[0].equalsIgnoreCase("active")) {
		    statuschoice.select(0);
		    status =0;
		} else {
		    statuschoice.select(1);
		    status =1;
		}
	    }
	} else {
	    statuschoice.select(0);
	    status = 0;
	}

	// get delivery option

	tmpattr = entry.getAttribute("mailDeliveryOption");
	if (tmpattr != null) {

	    argstr = tmpattr.getValues();
	    if (argstr != null) {

		// Unknown values are ignored and repeated values just set the same box again.
		for (int i = 0; i < argstr.length; i++) {

		    if (argstr[i].equalsIgnoreCase("shared")) {

			sharedCheckbox.setState(true);
		    }
		    else if (argstr[i].equalsIgnoreCase("program")) {

			programCheckbox.setState(true);

			// handle enabled and required
			handleCheckbox(programCheckbox);
		    }
		    else if (argstr[i].equalsIgnoreCase("file")) {

			fileCheckbox.setState(true);

			// handle enabled and required
			handleCheckbox(fileCheckbox);
		    }
		}

		// Snapshot for isModified. If the attribute exists but has null values, this is skipped:
		// the loaded flags stay false and deliveryOptionSet keeps its previous value.
		sharedLoaded = sharedCheckbox.getState();
		programLoaded = programCheckbox.getState();
		fileLoaded = fileCheckbox.getState();
		deliveryOptionSet = true;
		return;

	    }
	} else {

	    // there is no mailDeliveryOption attribute.
	    deliveryOptionSet = false;

	}
    }

    /**
     * Unchecks every option, clears the loaded flags, and disables and empties the program and
     * file panels; status, address and aliases are untouched.
     */
    private void
    setDefaultDeliveryOptions() {

	sharedCheckbox.setState(false);
	sharedLoaded = programLoaded = fileLoaded = false;

	programCheckbox.setState(false);
	handleCheckbox(programCheckbox);
	// initialize
	programSect.clear();

	fileCheckbox.setState(false);
	handleCheckbox(fileCheckbox);
	// initialize
	fileSect.clear();

    }

    /**
     * Builds the change request from the widgets, or returns null when it contains no attributes.
     */
    public DSEntry
    constructEntry() {

	DSEntry reqent = new DSEntry();
	DSAttr reqattr = null;

        /* delivery options */
	reqattr = new DSAttr("mailDeliveryOption");

        // The attribute carries one value per checked box, so checking shared and file sends
        // REPLACE with "shared" and "file".
        reqattr.setOpCode(DSRequest.REPLACE);

        if (sharedCheckbox.getState()) {
            reqattr.addValue("shared");
        }
        if (programCheckbox.getState()) {
            reqattr.addValue("program");
        }
        if (fileCheckbox.getState()) {
            reqattr.addValue("file");
        }

        // Example: an entry loaded with "shared" and then fully unchecked gives size 0, so the
        // opcode becomes DELETE, and deliveryOptionSet causes it to be sent.
        if (reqattr.size() == 0) {
            reqattr.setOpCode(DSRequest.DELETE);
        }

        // When options were checked, they are sent even if unchanged; when none were ever set and
        // none are checked, the attribute is left out.
        if (deliveryOptionSet || reqattr.size() > 0) {
            reqent.addAttribute(reqattr);
        }

	/* modified section */

	for (int i = 0; i < seclist.length; i++) {

	    if (seclist[i].isModified() == true) {

		reqattr = new DSAttr(seclist[i].getName());

		// A section whose values are null is sent as a DELETE with no values.
		if (seclist[i].getValues() == null) {
                    reqattr.setOpCode(DSRequest.DELETE);
		    reqent.addAttribute(reqattr);
		}
		else {

		    reqattr.setOpCode(DSRequest.REPLACE);

		    // Single-valued sections send only their first value.
		    if (seclist[i].isSingleValue() == false) {
			
			String[] retval = seclist[i].getValues();
			
			for (int j = 0; j < retval.length; j++) {

			    reqattr.addValue(retval[j]);
			}
			
			reqent.addAttribute(reqattr);
		    }
		    else {
			
			reqattr.addValue(seclist[i].getValues()[0]);

			reqent.addAttribute(reqattr);
		    }
		}
	    }
	}

	final String statusAttr ="inetMailGroupStatus";
	reqattr = new DSAttr(statusAttr);
	String statusValue = null;
	int statusChoice = statuschoice.getSelectedIndex();
	// Status is sent only when the selection differs from the loaded index.
	if (statusChoice != status) {
	    if (statusChoice == 1)
	      statusValue = "Inactive";
	    else
	      statusValue = "active";
	    reqattr.setOpCode(DSRequest.REPLACE);
	    reqattr.addValue(statusValue);
	    reqent.addAttribute(reqattr);
	}
	// Any change also replaces objectclass with the four group classes, so the entry keeps the
	// classes these attributes need.
	if (reqent.size() > 0) {
	    reqattr = new DSAttr("objectclass");
            reqattr.setOpCode(DSRequest.REPLACE);
	    reqattr.addValue("top");
	    reqattr.addValue("groupOfUniqueNames");
	    reqattr.addValue("inetMailRouting");
	    reqattr.addValue("inetMailGroup");
	    reqent.addAttribute(reqattr);

	    return reqent;
	}
	else {
            return null;
        }
    }

    public void apply() {
    }

    /**
     * Restores only the four sections; checkboxes and status keep their current states.
     */
    public void reset() {

	for (int i = 0; i < seclist.length; i++) {

	    seclist[i].reset();
	}
    }

    /**
     * Sections must be cleared before the option defaults are reset, because
     * setDefaultDeliveryOptions also clears the program and file panels and runs handleCheckbox.
     */
    public void clear() {

	for (int i = 0; i < seclist.length; i++) {

	    seclist[i].clear();
	}

	setDefaultDeliveryOptions();
    }

    /**
     * getSectionError calls this only when the preferred address has no values; an error is added
     * only if that section is flagged required.
     */
    protected void checkIsRequired(Vector errvec, SectionItem sect) {

	if (sect.isRequired() == true) {

	    SectionError secerr = new SectionError(resource.getString(sect.getName()),
  						   resource.getString("entryIsRequired"));
	    errvec.addElement((Object)secerr);
	}
    }

    /**
     * Checked only for modified sections, so an address that was loaded unchanged is not reported
     * as a duplicate of itself.
     */
    protected void checkIsDuplicated(Vector errvec, SectionItem sect, String val) {

	if (sect.isModified() == true) {

            if (Utils.isMailAddressDuplicated(val)) {

                SectionError secerr = new SectionError(resource.getString(sect.getName()),
                                                       val + resource.getString("utmAlreadyExists"));
                errvec.addElement((Object)secerr);
            }
        }
    }

    /**
     * For the preferred address this checks only required and duplicate; the other sections are
     * checked with isAllValid. When nothing fails it returns a one-element "No Item"/"No Error"
     * array rather than an empty one.
     */
    public SectionError[] getSectionError() {

	String[] vals = null;
	String val = null;

	Vector errvec = new Vector();

	for (int i = 0; i < seclist.length; i++) {

	    vals = seclist[i].getValues();

	    if (seclist[i] == eiSect) {

		if (vals == null) {

		    // in this case vals doesn't include any string.
		    checkIsRequired(errvec, seclist[i]);
		}
		else {

		    val = vals[0];
		    checkIsDuplicated(errvec, seclist[i], val);
		}
	    }
	    else {

		if (seclist[i].isAllValid() != true) {

		    SectionError secerr = new SectionError(resource.getString(seclist[i].getName()),
							   resource.getString("invalidInput"));
		    errvec.addElement((Object)secerr);
		}
	    }
	}

	if (errvec.size() == 0) {

	    SectionError[] noerr = new SectionError[1];
	    noerr[0] = new SectionError("No Item", "No Error");
	    return noerr;
	}
	else {

	    SectionError[] reterr = new SectionError[errvec.size()];
	    errvec.copyInto(reterr);
	    return reterr;
	}
    }

    /**
     * Returns false at the first failure: the preferred address is tested for duplication (when
     * modified) and then with isAllValid. Required-but-empty sections are not checked here.
     */
    public boolean isAllValid() {

	String[] vals = null;
	String val = null;

	for (int i = 0; i < seclist.length; i++) {

	    if (seclist[i] == eiSect) {

		vals = seclist[i].getValues();
		if (vals != null) {

		    val = vals[0];

		    if (seclist[i].isModified() == true) {

			if (Utils.isMailAddressDuplicated(val)) {

			    return false;
			}
		    }
		}
	    }

	    if (seclist[i].isAllValid() != true) {

		return false;
	    }
	}

	return true;
    }

    /**
     * True if any section reports a change, any checkbox differs from its loaded state, or the
     * status index differs from the loaded one.
     */
    public boolean isModified() {

	for (int i = 0; i < seclist.length; i++) {

	    if (seclist[i].isModified() == true) {

		return true;
	    }
	}
	if (sharedCheckbox.getState() != sharedLoaded || programCheckbox.getState() != programLoaded
	    || fileCheckbox.getState() != fileLoaded)
		return true;
	int statusChoice = statuschoice.getSelectedIndex();
	if(status !=statusChoice)
		return true;
	return false;
    }

    /**
     * A null DN is ignored, so the validator keeps its previous DN.
     */
    public void setDN(String dn) {

	if (dn != null) {

	    mailAddrValidator.setDN(dn);
	}
    }

    public String getClassVersion() {
	return _sccsid;
    }
}
