/*
 * A dialog for adding one mail address at a time, either as a four-column row in a Table or as the
 * single value of an IntExtSectionItem. initializeDialog builds an internal mode and an external
 * mode. In internal mode a cn search runs on a FindOperation thread that fills findTable, and
 * picking a row fills the selected-address field. In external mode the user types an SMTP address.
 * handleEvent ties these together: Find starts a search, Add writes the address with owner,
 * external and moderator marks, and Done stops the search and hides the dialog; reset restores the
 * starting state before the dialog is reused.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.LWCheckMark;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The <code>AddOwnerDialog</code> provides interface     
 * for adding owners to a table or a section.
 *
 * @see AddMemberDialog
 */

public class AddOwnerDialog extends Dialog implements ReloadListener
{
    /**
     * SCCS version.
     */
    private static final String _sccsid =
    "@(#)AddOwnerDialog.java	1.9	04/02/99 SMI";

    /**
     * Parent frame.
     */
    private Frame frame;

    /**
     * Member or Submitter table object.
     */
    private Table table; 

    /**
     * Alias member section object. 
     */
    private IntExtSectionItem section;	

    private ResourceBundle res;
    private CheckboxGroup intExtCheckboxGroup;
    private Checkbox isExternalCheckbox;
    private Checkbox isInternalCheckbox; 
    private TextField smtpAddress;
    private Button doneButton;
    private Button addButton;
    private InsetPanel smtpAddrPanel;
    private InsetPanel intOptionPanel;
    private InsetPanel ownerPanel;
    private Checkbox ownerCheckbox;
    private Checkbox moderatorCheckbox;
    /**
     * The items added to this choice are matched by their localized text in getFilterOp, so each
     * item must use the same resource key as its comparison there.
     */
    private Choice cnChoice;
    private TextField cnTxtField;
    private Label searchStatus;
    private DSTable findTable;
    private TextField selectedTxtField;
    /**
     * findThread and findOp are set together by handleFindAction; stopFindAction clears
     * findThread, after which reloadNotified no longer forwards reloads.
     */
    private Thread findThread;
    private FindOperation findOp;
    /**
     * Cells in the target table hold this image for a set flag and an empty string for an unset
     * one; handleEvent also relies on this difference to tell internal from external.
     */
    private Image checkMark;
    
    public Button findButton;
   
    /**
     * Constructs a non-modal AddOwnerDialog that adds to a section.
     *
     * @param   parentFrame	Frame in which the dialog is posed and 
     *	centered based on. 
     * @param   section		IntExt section to be added to 
     */
    public AddOwnerDialog(Frame parentFrame, IntExtSectionItem section)
    {
	// The third argument false makes the dialog non-modal, so the owner frame stays usable while
	// addresses are added.
	super(parentFrame, parentFrame.getTitle(), false);

	frame = parentFrame;
	// Exactly one of table and section is non-null; handleEvent checks section first to decide
	// where an added address goes.
	this.table = null;
	this.section = section;
        initializeDialog();
    }

    /**
     * Constructs a non-modal AddOwnerDialog that adds to a table.
     *
     * @param   parentFrame	Frame in which the dialog is posed and 
     *	centered based on. 
     * @param   table		Table to be added to 
     */
    public AddOwnerDialog(Frame parentFrame, Table table)
    {
	super(parentFrame, parentFrame.getTitle(), false);

	frame = parentFrame;
	this.table = table;
	this.section = null;
        initializeDialog();
    }

    /*
     * Creates GUI components 
    */
    public void initializeDialog() 
    {
        // The static bundle must already be loaded, because every label, choice item and filter
        // comparison below is read from it.
        res = DSContentConsole.resource;
	checkMark = new LWCheckMark().getImage();

	/* Creates Internal/External Address Top panel. */
	InsetPanel intExtPanel = new InsetPanel();
	intExtPanel.setInsets(new Insets(15, 15, 5, 5));
	intExtPanel.setLayout(new FieldLayout());
	intExtCheckboxGroup = new CheckboxGroup();
	// Internal is selected at first, which matches the SMTP panel being hidden and the search
	// panel being shown further down.
	isInternalCheckbox = new Checkbox(res.getString("isInternal"),
		intExtCheckboxGroup, true);
	isExternalCheckbox = new Checkbox(res.getString("isExternal"),
		intExtCheckboxGroup, false);
	intExtPanel.add("Label", new Label("     "));
	intExtPanel.add("Field", isInternalCheckbox);
	intExtPanel.add("Label", new Label("     "));
	intExtPanel.add("Field", isExternalCheckbox);

	InsetPanel checkboxContainer = new InsetPanel();
	checkboxContainer.setInsets(new Insets(5, 50, 5, 5));
	checkboxContainer.setLayout(new BorderLayout());
	Label intExtLine = new Label(res.getString("addAddressLine"));
	Font font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
	intExtLine.setFont(font);

	checkboxContainer.add("North", intExtLine);
	checkboxContainer.add("Center", intExtPanel);

	/* Creates Owner and Moderator panel on the right. */
        ownerPanel = new InsetPanel();
        ownerPanel.setInsets(new Insets(0, 0, 5, 5));
	ownerPanel.setLayout(new BorderLayout());
	InsetPanel ownerContainer = new InsetPanel();
	ownerContainer.setLayout(new BorderLayout());
        ownerCheckbox = new Checkbox(res.getString("owner"));
        // Owner and moderator both start checked; reset puts them back to this state.
        ownerCheckbox.setState(true);
	moderatorCheckbox = new Checkbox(res.getString("moderator"));
	moderatorCheckbox.setState(true);
	ownerContainer.add("North", ownerCheckbox);
	ownerContainer.add("South", moderatorCheckbox);
	Label ownerLabel = new Label(res.getString("ownerOptions"));
	Box ownerBox = new Box(ownerContainer, ownerLabel);
	ownerPanel.add("West", ownerBox);
	checkboxContainer.add("East", ownerPanel);
	this.add("North", checkboxContainer);
	
	InsetPanel optionPanel = new InsetPanel();
	optionPanel.setLayout(new BorderLayout());
	add("Center", optionPanel);

	InsetPanel buttonPanel = new InsetPanel();
	// The empty panels in the first, third and fifth cells act as spacers around the Add and Done
	// buttons.
	buttonPanel.setLayout(new GridLayout(1, 5));
	addButton = new Button(res.getString("Add"));
	doneButton=new Button(res.getString("Done"));
	buttonPanel.add(new Panel());
	buttonPanel.add(addButton);
	buttonPanel.add(new Panel());
	buttonPanel.add(doneButton);
	buttonPanel.add(new Panel());
        this.add("South", buttonPanel);

	/* Creates Smtp address panel. */
	smtpAddrPanel = new InsetPanel();
	smtpAddrPanel.setLayout(new BorderLayout());
	Label smtpAddrLabel = new Label(res.getString("smtpAddress"),
		Label.LEFT);
	smtpAddress = new TextField(60);
	smtpAddrPanel.add("North", smtpAddrLabel);
	smtpAddrPanel.add("South", smtpAddress);

	optionPanel.add("North", smtpAddrPanel);
	// Hidden because the dialog opens in internal mode; the radio handler in handleEvent toggles
	// it.
	smtpAddrPanel.setVisible(false);

	intOptionPanel = new InsetPanel();
	intOptionPanel.setLayout(new BorderLayout());
	optionPanel.add("Center", intOptionPanel);

	/* Creates Internal address panel. */
	InsetPanel cnPanel = new InsetPanel();
	cnPanel.setLayout(new GridLayout(1, 3, 5, 5));
	Label cnStr = new Label(res.getString("cn"), 
		Label.CENTER);
	cnChoice = new Choice();
	// Contains is added first, so it is the operator selected by default.
	cnChoice.add(res.getString("Contains"));
	cnChoice.add(res.getString("Equal"));
	cnChoice.add(res.getString("Not"));
	cnChoice.add(res.getString("Greater"));
	cnChoice.add(res.getString("Less"));
	cnChoice.add(res.getString("Present"));
	cnChoice.add(res.getString("Approx"));
	cnTxtField = new TextField(15);
	cnPanel.add(cnStr);
	cnPanel.add(cnChoice);
	cnPanel.add(cnTxtField);

	InsetPanel findPanel = new InsetPanel();
	findPanel.setLayout(new BorderLayout());
	findButton = new Button(res.getString("Find"));
	findPanel.add("East", findButton);
	searchStatus = new Label(" ", Label.LEFT);
	findPanel.add("Center", searchStatus);
	
	InsetPanel searchPanel = new InsetPanel();
	searchPanel.setLayout(new BorderLayout());
	searchPanel.add("North", cnPanel);
	searchPanel.add("South", findPanel);
	intOptionPanel.add("North", searchPanel);

	InsetPanel tablePanel = new InsetPanel();
	tablePanel.setLayout(new BorderLayout());
            findTable = new DSTable(10);
            findTable.setNumColumns(1);
            Vector columnlist = new Vector();
            columnlist.addElement(res.getString("mail"));
	    findTable.setColumnLabels(columnlist);
	    findTable.setColumnWidthInChars(0, 60);
	    findTable.showColumnDividers(false);
	    findTable.showRowDividers(true);
	    findTable.showHorizontalScrollbar(true);
	    findTable.showVerticalScrollbar(true);
            findTable.setBackground(Color.white);
            // Registering here lets findTable's reload events reach reloadNotified, which asks the
            // running search for its next load.
            findTable.addReloadListener(this);
	    tablePanel.add("Center", findTable);
	intOptionPanel.add("Center", tablePanel);
	
	InsetPanel selectedPanel = new InsetPanel();
	selectedPanel.setLayout(new BorderLayout());
	Label selectedStr = new Label(res.getString("selectedItem"),
		Label.LEFT);
	selectedTxtField = new TextField(60);
	// Read-only, so the only way to fill it is by selecting a row in findTable.
	selectedTxtField.setEditable(false);
	selectedPanel.add("North", selectedStr);
	selectedPanel.add("South", selectedTxtField);

	intOptionPanel.add("South", selectedPanel);

        // pack() at the end recomputes the size from the components' preferred sizes.
        this.setSize(450, 550);
        invalidate();
        getParent().validate();
        pack();
        
    }

    /**
     * Generates a LDAP search filter from user form input.
     */
    private String getFilterOp(Choice sel, String attr, String value)
    {
        String filter; 
        String select=sel.getSelectedItem();
        // The value is escaped before it is inserted. For plain text such as smith, Contains gives
        // (cn=*smith*), Not gives (!(cn=smith)), and Present ignores the value and gives (cn=*).
        value = Utils.escapeFilterValue(value);
        if (select.equals(res.getString("Equal"))) {
            filter="("+attr+"="+value+")";
        } else if (select.equals(res.getString("Not"))) {
            filter="(!("+attr+"="+value+"))";
        } else if (select.equals(res.getString("Contains"))) {
            filter="("+attr+"=*"+value+"*)";
        } else if (select.equals(res.getString("Greater"))) {
            filter="("+attr+">="+value+")";
        } else if (select.equals(res.getString("Less"))) {
            filter="("+attr+"<="+value+")";
        } else if (select.equals(res.getString("Present"))) {
            filter="("+attr+"=*"+")";
        } else if (select.equals(res.getString("Approx"))) {
            filter="("+attr+"~="+value+")";
        } else {
            filter="("+attr+"="+value+")";
        }

        return filter;
    }

    // called by handleEvent (ButtonEvent) to initiate find op
    private void handleFindAction()
    {
	String filter=getFilterOp(cnChoice,"cn", cnTxtField.getText());
        // The cn filter is wrapped in an AND that excludes entries whose inetSubscriberStatus is
        // deleted, e.g. Equal with jo becomes (&(cn=jo)(!(inetSubscriberStatus=deleted))).
        filter="(&"+filter+"("+"!("+"inetSubscriberStatus"+
		"=deleted)))";
	findOp = new FindOperation(this, filter, findTable, searchStatus);
	// Only the mail attribute is requested, which fits the single mail column of findTable.
	findOp.setSearchAttribute("mail");
	// The search runs off the event thread so the dialog stays responsive; the thread is kept so
	// stopFindAction can halt it.
	findThread = new Thread(findOp);
	findThread.start();
    }
    
    /**
     * Handles various events for this dialog.
     */
    public boolean handleEvent(Event evt)
    {
	String mailAddr = null;
	
	// This runs for any event aimed at findTable with a selected row, before the action dispatch
	// below. It copies the trimmed first column into the status label and the selected field and
	// enables Add.
	if ( (evt.target == findTable) 
		&& ((findTable.getSelectedIndex()) != -1) )
	{
	    int index = findTable.getSelectedIndex();
	    Vector vec = findTable.getRow(index);
	    String dn = ((String)vec.elementAt(0)).trim();
	    searchStatus.setText(dn);
	    selectedTxtField.setText(dn);
	    addButton.setEnabled(true);
	}

        if (evt.id == Event.ACTION_EVENT) {
	    /* Treats buttons events */
	    if (evt.target == doneButton) {
		stopFindAction();
		hide();
	    } else if (evt.target == addButton) {
                // The marks start at unset; both branches below set extCheckMark, and internal
                // ones get the empty string so it can be told apart later.
                Object extCheckMark = null;
                Object ownCheckMark = "";
                Object modCheckMark = "";

		if (intExtCheckboxGroup.getCurrent()==isInternalCheckbox) {
		    mailAddr=selectedTxtField.getText();
                    extCheckMark = "";
                    if (ownerCheckbox.getState()) {
                        ownCheckMark = checkMark;
                    }
                    if (moderatorCheckbox.getState()) {
                        modCheckMark = checkMark;
                    }
		} else {
                    // External addresses are always marked moderator whatever moderatorCheckbox
                    // says, and ownCheckMark stays unset.
                    ownerCheckbox.setState(false); // External can not be owner
                    mailAddr=smtpAddress.getText();
                    extCheckMark = checkMark;
                    modCheckMark = checkMark;
		}

		// For a section, the address replaces the values as a one-element array, and the internal
		// flag follows whether extCheckMark is the empty string; no duplicate check is made on
		// this path.
		if (section != null) {
		    String val[] = new String[1];
		    val[0] = mailAddr;
		    section.modifyValues(val);
                    if (extCheckMark instanceof String) {
                        section.setValueInternal(true);
                    } else {
                        section.setValueInternal(false);
                    }
		} else if (!isDuplicated(mailAddr)) {
		    Vector entry = new Vector();
		    entry.addElement(mailAddr);
                    entry.addElement(ownCheckMark);
                    entry.addElement(extCheckMark);
		    entry.addElement(modCheckMark);
		    table.addRow(entry);
		    
		    // The added address is removed from the search results so it cannot be picked twice.
		    int tabIndex = findTable.getSelectedIndex();
		    if (tabIndex != -1) {
			findTable.deleteRow(tabIndex);
		    }

		    selectedTxtField.setText("");
		    addButton.setEnabled(false);
		}
	    }

	    /* Treats radio buttons events. */
	    if (evt.target == isExternalCheckbox || 
		    evt.target == isInternalCheckbox) {
		if (intExtCheckboxGroup.getCurrent() == isInternalCheckbox) {
		    smtpAddrPanel.setVisible(false);
		    intOptionPanel.setVisible(true);
		    invalidate();
		    getParent().validate();
		    // invalidate, validate of the owner and pack are needed so the dialog resizes after
		    // one panel is hidden and the other shown.
		    pack();
		    show();
		    if (!selectedTxtField.getText().equals("")) {
			addButton.setEnabled(true);
		    } else {
			addButton.setEnabled(false);
		    }
		} else {
		    ownerCheckbox.setState(false); // External can not be owner
		    smtpAddrPanel.setVisible(true);
		    intOptionPanel.setVisible(false);
		    invalidate();
		    getParent().validate();
		    pack();
		    show();
		    if (!smtpAddress.getText().equals("")) {
			addButton.setEnabled(true);
		    } else {
			addButton.setEnabled(false);
		    }
		}
	    } else if (evt.target == findButton) {
		// Any earlier search is stopped first so only one search thread exists. The selection is
		// cleared because findTable will be refilled.
		stopFindAction();
                handleFindAction();
                selectedTxtField.setText("");
                addButton.setEnabled(false);
	    }
	}else if (evt.id == Event.KEY_PRESS) {

	    /* Enables/Disables the "add" or "find" button depending on
	     * whether the field is empty or not. */

	    if (evt.target == selectedTxtField) {
		if (!selectedTxtField.getText().equals("")) {
		    addButton.setEnabled(true);
		} else {
		    addButton.setEnabled(false);
		}
	    } else if (evt.target == smtpAddress) {
		if (!smtpAddress.getText().equals("")) {
		    addButton.setEnabled(true);
		} else {
		    addButton.setEnabled(false);
		}
	    } else if (evt.target == cnTxtField) {
		if (!cnTxtField.getText().equals("")) {
		    findButton.setEnabled(true);
		} else {
		    findButton.setEnabled(false);
		}
	    }
	}
        // Events are always passed on to Dialog, so default handling still happens after the
        // checks above.
        return super.handleEvent(evt);
    }

    /**
     * Checks if the first value is a duplicated value in this column.
     *
     * @param mailAddr	Mail address in current text field to check duplication
     * @return      True if current entry is duplicate.
     */
    private boolean isDuplicated(String mailAddr)
    {
        Vector[] allRows = table.getRows();

        if (allRows == null)
            return false;

        String tmpAddr;
        for (int i = 0; i < allRows.length; i++) {
            if (allRows[i] != null) {
                tmpAddr = (String)allRows[i].elementAt(0);
                if (tmpAddr.equalsIgnoreCase(mailAddr))
                    return true;
            }
        }

        return false;
    }

    /**
     * Stops the running search, if any.
     */
    private void stopFindAction() 
    {
        // The operation is asked to stop before its thread is stopped; clearing findThread makes
        // later reloadNotified calls do nothing.
        if (findThread != null) {
	    if (findOp != null) {
		findOp.stopSearch();
	    }
	    findThread.stop();
	    findThread = null;
        }
    }

    /**
     * reloadNotified implementation.
     */
    public void reloadNotified(ReloadEvent evt) 
    {
        // Reloads are forwarded only while a search is active, so a leftover findOp is ignored
        // after stopFindAction.
        if (findThread != null && findOp != null) {
            findOp.doNextLoad();
	}
    }
    
    /**
     * Resets the dialog to initial states.
     */
    public void reset()
    {
	// Find starts disabled here and is re-enabled by the key-press handler once cn has text.
	findButton.setEnabled(false);
	addButton.setEnabled(false);
        findTable.clear();
	// Selecting the internal checkbox of the group puts the dialog back in internal mode, matching
	// the panel visibility set next.
	isInternalCheckbox.setState(true);
	smtpAddrPanel.setVisible(false);
	intOptionPanel.setVisible(true);
	ownerCheckbox.setState(true);
	moderatorCheckbox.setState(true);
	selectedTxtField.setText("");
	cnTxtField.setText("");	
	smtpAddress.setText("");
	searchStatus.setText("");
	invalidate();
	pack();
    }

    /**
     * Used to verify the current class version.
     *
     * @return	The version of the class.
     */
    public String getClassVersion()
    {
	// Returns the SCCS identification string held in _sccsid.
	return _sccsid;
    }
}
