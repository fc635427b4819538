/*
 * Builds a non-modal AWT dialog that picks a mailing list member, either by searching the
 * directory on cn or by typing an external SMTP address, and passes the address to one of two
 * targets. initializeDialog lays out a radio pair whose selection swaps the search panel and the
 * address field. handleEvent routes Find, Add, Done, row selection and key releases. Find runs a
 * FindOperation on its own thread, which fills findTable and searchStatus; stopFindAction ends the
 * previous search before findThread is replaced or the dialog is hidden. Add writes either to an
 * IntExtSectionItem or, after a case-insensitive duplicate check, to a Table row.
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
 * This class is the Add Member dialog for adding
 * members to a mailing list.
 */

public class AddMemberDialog extends Dialog implements ReloadListener {
    static final private String _sccsid="@(#)AddMemberDialog.java\t1.16\t04/02/99 SMI";


    private Frame frame;
    /**
     * Exactly one of table and section is non-null, fixed by the constructor that was used; the
     * Add branch of handleEvent chooses its target by testing section for null.
     */
    private Table table;
    private IntExtSectionItem section;
    private ResourceBundle res;
    private CheckboxGroup intExtCheckboxGroup;
    private Checkbox  isExternalCheckbox;
    private Checkbox  isInternalCheckbox;
    private TextField   smtpAddress;
    private Button      addButton;
    private Button      doneButton;
    private InsetPanel  memberPanel;
    private InsetPanel  smtpAddrPanel;
    private InsetPanel  intOptionPanel;
    private Checkbox    memberCheckbox;
    private Checkbox    moderatorCheckbox;
    private Choice      cnChoice;
    private TextField   cnTxtField;
    private Label       searchStatus;
    private DSTable  findTable;
    private TextField   selectedTxtField;
    /**
     * findThread and findOp are set together by handleFindAction and cleared by stopFindAction;
     * reloadNotified only forwards reloads while findThread is non-null.
     */
    private Thread   findThread;
    private FindOperation   findOp;
    /**
     * Stored as the second column of an added row to mark an external address; internal rows store
     * an empty string there instead.
     */
    private Image       checkMark;
    /**
     * Copied into each new FindOperation, so a change takes effect at the next Find, not on a
     * search already running.
     */
    private boolean     groupSearch = false;
    public Button  findButton;

 /**
  * Constructs a AddMemberDialog with a parent Frame component,
  * and IntExtSectionItem which provides the values for this
  * dialog.
  *
  * @param frame A parent Frame component.
  * @param secItem A IntExtSectionItem component.
  */
    public AddMemberDialog(java.awt.Frame frame, IntExtSectionItem secItem) {
        // Non-modal, so the parent frame stays usable while the dialog is open; the frame's title
        // becomes the dialog title.
        super(frame, frame.getTitle(), false);
        this.frame = frame;
        table = null;
        section = secItem;
        initializeDialog();
    }

 /**
  * Constructs a AddMemberDialog with a parent Frame component,
  * and a Table listing for the target mailing list.
  *
  * @param frame A parent Frame component.
  * @param table A Table component.
  */
    public AddMemberDialog(java.awt.Frame frame, Table table) {
        super(frame, frame.getTitle(), false);
        this.frame = frame;
        this.table = table;
        section = null;
        initializeDialog();
    }

 /**
  * Initializes the dialog components.
  */
    public void initializeDialog() {
        // The static resource bundle must be loaded before construction, since every label below
        // is read from it and a null bundle fails at the first getString.
        res = DSContentConsole.resource;

        checkMark = (new LWCheckMark()).getImage();

 //* internal/external panel for radio button.
        InsetPanel intExtPanel = new InsetPanel();
        intExtPanel.setInsets(new Insets(5, 50, 5, 5));
        intExtPanel.setLayout(new FieldLayout());
        intExtCheckboxGroup = new CheckboxGroup();
        // Internal is selected by default, which is why smtpAddrPanel starts hidden and
        // intOptionPanel starts shown.
        isInternalCheckbox = new Checkbox(res.getString("isInternal"), intExtCheckboxGroup, true);
        isExternalCheckbox = new Checkbox(res.getString("isExternal"), intExtCheckboxGroup, false);
        intExtPanel.add("Label", new Label("     "));
        intExtPanel.add("Field", isInternalCheckbox);
        intExtPanel.add("Label", new Label("     "));
        intExtPanel.add("Field", isExternalCheckbox);

 //* using BorderLayout for the intExtPanel - North.
        InsetPanel checkboxContainer = new InsetPanel();
        checkboxContainer.setInsets(new Insets(5, 50, 5, 5));
        checkboxContainer.setLayout(new BorderLayout());
        Label intExtLine = new Label(res.getString("addAddressLine"));
        Font font = new Font(res.getString("TimesRoman"), Font.BOLD, 14);
        intExtLine.setFont(font);
        checkboxContainer.add("North", intExtLine);
        checkboxContainer.add("South", intExtPanel);
        this.add("North", checkboxContainer);


 //* optionPanel is using BorderLayout for smtpAddrPanel
 //* and intOptionPanel
        InsetPanel optionPanel = new InsetPanel();
        optionPanel.setLayout(new BorderLayout());
        this.add("Center", optionPanel);


 //* Button panel for Add and Done buttons
        InsetPanel buttonPanel = new InsetPanel();
        // Five equal cells, with empty panels in the first, third and fifth, centre and space the
        // Add and Done buttons.
        buttonPanel.setLayout(new GridLayout(1,5));
        addButton = new Button(res.getString("Add"));
        doneButton = new Button(res.getString("Done"));
        buttonPanel.add(new Panel());
        buttonPanel.add(addButton);
        buttonPanel.add(new Panel());
        buttonPanel.add(doneButton);
        buttonPanel.add(new Panel());
        add("South", buttonPanel);


 //* smtpAddrPanel for External option
        smtpAddrPanel = new InsetPanel();
        smtpAddrPanel.setLayout(new BorderLayout());
        Label smtpAddrLabel = new Label(res.getString("smtpAddress"), Label.LEFT);
        smtpAddress = new TextField(60);
        smtpAddrPanel.add("North", smtpAddrLabel);
        smtpAddrPanel.add("South", smtpAddress);
        optionPanel.add("North", smtpAddrPanel);
        smtpAddrPanel.setVisible(false);


 //* intOptionPanel for Internal option
        intOptionPanel = new InsetPanel();
        intOptionPanel.setLayout(new BorderLayout());
        optionPanel.add("Center", intOptionPanel);


 //* cn panel and its components
        InsetPanel cnPanel = new InsetPanel();
        cnPanel.setLayout(new GridLayout(1,3,5,5));
        Label cnStr = new Label(res.getString("cn"), Label.CENTER);
        cnChoice = new Choice();
        // getFilterOp maps the selected item back to an operator by comparing it with these same
        // localized strings, not by index.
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
        searchPanel.add("North",cnPanel);
        searchPanel.add("South",findPanel);
        intOptionPanel.add("North", searchPanel);


 //* middle table panel for search result display.
        InsetPanel tablePanel = new InsetPanel();
        tablePanel.setLayout(new BorderLayout());
        // Column 0 holds the mail value; handleEvent reads element 0 of the selected row as the
        // address to add.
        findTable = new DSTable(10);
        findTable.setNumColumns(1);
        Vector  columnlist = new Vector();
        columnlist.addElement(res.getString("mail"));
        findTable.setColumnLabels(columnlist);
        findTable.setColumnWidthInChars(0, 60);
        findTable.showColumnDividers(false);
        findTable.showRowDividers(true);
        findTable.showHorizontalScrollbar(true);
        findTable.showVerticalScrollbar(true);
        findTable.setBackground(Color.white);
        // Registers the dialog so reload requests from the results table reach reloadNotified and
        // fetch the next load of the running search.
        findTable.addReloadListener(this);

        tablePanel.add("Center", findTable);
        intOptionPanel.add("Center", tablePanel);


 //* south selected panel contains selected label.
        InsetPanel selectedPanel = new InsetPanel();
        selectedPanel.setLayout(new BorderLayout());
        Label selectedStr = new Label(res.getString("selectedItem"),Label.LEFT);
        selectedTxtField = new TextField(60);
        selectedTxtField.setEditable(false);
        selectedPanel.add("North", selectedStr);
        selectedPanel.add("South", selectedTxtField);
        intOptionPanel.add("South", selectedPanel);


        setSize(450,550);
        invalidate();
        // getParent() is the frame passed to the constructor; validating it before pack lets the
        // dialog size itself to its components.
        getParent().validate();
        pack();
    }

    /**
     * Returns the search filter reflecting the comparison
     * value selected from the Choice list.
     */
    private String getFilterOp(Choice sel, String attr, String value) {
        // get value selected
        String select = sel.getSelectedItem();
        // The value is escaped before it is placed in the filter; the Present branch ignores it.
        value = Utils.escapeFilterValue(value);
        // return filter accordingly
        if (select.equals(res.getString("Equal")))
            return "(" + attr + "=" + value + ")";
        if (select.equals(res.getString("Not")))
            return "(!(" + attr + "=" + value + "))";
        if (select.equals(res.getString("Contains")))
            return "(" + attr + "=*" + value + "*)";
        if (select.equals(res.getString("Greater")))
            return "(" + attr + ">=" + value + ")";
        if (select.equals(res.getString("Less")))
            return "(" + attr + "<=" + value + ")";
        if (select.equals(res.getString("Present")))
            return "(" + attr + "=*)";
        if (select.equals(res.getString("Approx")))
            return "(" + attr + "~=" + value + ")";
        // Falls back to plain equality when the selection matches none of the strings above.
        return "(" + attr + "=" + value + ")";
    }

 /**
  * Handles the search action performed from the
  * dialog. This method then initiates the new
  * thread, FindOperation class to do the query.
  */
    private void handleFindAction() {
        // filter on cn, excluding deleted entries
        String filter;

        filter = getFilterOp(cnChoice, "cn",cnTxtField.getText());
        // Adds a clause that excludes deleted subscribers, e.g. (cn=*smith*) becomes
        // (&(cn=*smith*)(!(inetSubscriberStatus=deleted))).
        filter = "(&"+filter+"(!("+"inetSubscriberStatus"+"=deleted)))";

        // make thread to run search
        findOp = new FindOperation(this,
                filter, findTable, searchStatus);
        // The attribute read back is mail, matching the single column of findTable.
        findOp.setSearchAttribute("mail");
        findOp.setGroupSearchEnable(groupSearch);
        // The search runs off the event thread so the dialog stays responsive; the thread is kept
        // so it can be stopped or asked for more results.
        findThread = new Thread(findOp);
    // start search thread
        findThread.start();
    }


 /**
  * Receives and handles event
  */
    public boolean handleEvent(Event e) {
        // Runs for any event aimed at findTable while a row is selected, not only actions; the
        // trimmed first column is copied into the status line and the read-only selected field,
        // and Add is enabled.
        if (e.target == findTable && findTable.getSelectedIndex() != -1) {
            int index = findTable.getSelectedIndex();
            Vector vec = findTable.getRow(index);
            String dn = ((String)vec.elementAt(0)).trim();
            searchStatus.setText(dn);
            selectedTxtField.setText(dn);
            addButton.setEnabled(true);
        }

    //* Action generated by buttons or menu items
        if (e.id == Event.ACTION_EVENT) {

            // done and add buttons
            if (e.target == doneButton) {
                // Stopping first keeps the search thread from filling the table after the dialog
                // is hidden.
                stopFindAction();
                this.hide();
            } else if (e.target == addButton) {
                String mailAddr = null;
                Object extCheckMark = null;
                // The current radio button decides whether the address comes from the search
                // selection or the typed SMTP field.
                if (intExtCheckboxGroup.getCurrent() == isInternalCheckbox) {
                    mailAddr = selectedTxtField.getText();
                    // The empty string marks an internal address; the instanceof String test below
                    // turns it back into the internal flag.
                    extCheckMark = "";
                } else {
                    mailAddr = smtpAddress.getText();
                    extCheckMark = checkMark;
                }
                if (section != null) {
                    String[] val = new String[1];
                    val[0] = mailAddr;
                    // In section mode the section's values are replaced by a one-element array; no
                    // duplicate check is made and the search results are left as they are.
                    section.modifyValues(val);
                    if (extCheckMark instanceof String)
                        section.setValueInternal(true);
                    else
                        section.setValueInternal(false);
                } else {
                    // In table mode a duplicate does nothing: the row is not added and Add stays
                    // enabled.
                    if (!isDuplicated(mailAddr)) {
                        Vector entry = new Vector();
                        entry.addElement(mailAddr);
                        entry.addElement(extCheckMark);
                        table.addRow(entry);

                        // delete the row
                        int tabIndex = findTable.getSelectedIndex();
                        if (tabIndex != -1) {
                            findTable.deleteRow(tabIndex);
                        }
                        selectedTxtField.setText("");
                        addButton.setEnabled(false);
                    } // end of if
                }   // end of else

            }

            // radio button
            if (e.target == isExternalCheckbox ||
                  e.target == isInternalCheckbox) {
                // Internal mode shows the search panel, repacks the dialog to its new size and
                // enables Add only if a search result was already selected.
                if (intExtCheckboxGroup.getCurrent() == isInternalCheckbox) {
                    smtpAddrPanel.setVisible(false);
                    intOptionPanel.setVisible(true);
                    invalidate();
                    getParent().validate();
                    pack();
                    show();
                    if (!selectedTxtField.getText().equals("")) {
                        addButton.setEnabled(true);
                    } else {
                        addButton.setEnabled(false);
                    }
                } else {
                    // External mode shows the address field instead; Add depends on whether an
                    // address has already been typed.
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
            }

            // find button
            if (e.target == findButton) {
                // Any running search is stopped before a new one starts, and the selection is
                // cleared because the results it came from are being replaced.
                stopFindAction();
                handleFindAction();
                selectedTxtField.setText("");
                addButton.setEnabled(false);
            }

        }

        // Each key release re-checks whether Add or Find should be enabled, after the field has
        // taken the typed character.
        if (e.id == Event.KEY_RELEASE) {
            if (e.target == selectedTxtField) {
                if (!selectedTxtField.getText().equals(""))
                    addButton.setEnabled(true);
                else
                    addButton.setEnabled(false);
            } else if (e.target == smtpAddress) {
                if (!smtpAddress.getText().equals(""))
                    addButton.setEnabled(true);
                else
                    addButton.setEnabled(false);
            } else if (e.target == cnTxtField) {
                // Find stays disabled while the cn field is empty, including when the operator is
                // Present, which ignores the value.
                if (!cnTxtField.getText().equals(""))
                    findButton.setEnabled(true);
                else
                    findButton.setEnabled(false);
            }
        }

        // always return super function
        return super.handleEvent(e);
    }



 /**
  * Determines if the given mail address already exist
  * within the target list before adding.
  *
  * @return boolean true, if exist. Otherwise, false.
  */
    private boolean isDuplicated(String mailAddr) {
        Vector[] allRows = table.getRows();
        if (allRows == null) {
            return false;
        }
        for (int i = 0; i < allRows.length; i++) {
          if (allRows[i] != null) {
            // Assumes the first column of every target row is a String; another type there throws
            // a ClassCastException.
            String tmpAddr = (String)allRows[i].elementAt(0);
            if (tmpAddr.equalsIgnoreCase(mailAddr)) {
                return true;
            }
          }
        }
        return false;
    }


 /**
  * Clear dialog to its initial state.
  */
    public void reset() {
        // Find and Add start disabled until the cn field or an address is filled in.
        findButton.setEnabled(false);
        addButton.setEnabled(false);
        findTable.clear();
        // Setting the state in code does not pass through handleEvent, so the panel visibility
        // below is reset explicitly to match internal mode.
        isInternalCheckbox.setState(true);
        selectedTxtField.setText("");
        cnTxtField.setText("");
        smtpAddress.setText("");
        searchStatus.setText("");
        if (smtpAddrPanel != null)
            smtpAddrPanel.setVisible(false);
        if (intOptionPanel != null)
            intOptionPanel.setVisible(true);
        invalidate();
        this.getParent().validate();
        pack();
    }

 /**
  * Stop find thread from running.
  */
    private void stopFindAction() {
        // The operation is asked to stop before the thread is forced to end; nulling findThread
        // makes reloadNotified ignore later reload requests.
        if (findThread != null) {
            if (findOp != null)
                findOp.stopSearch();
            findThread.stop();
            findThread = null;
        }
    }

 /**
  * Receives notify from the base Table when user requests
  * to reload the data
  */
    public void reloadNotified(ReloadEvent evt) {
        // Reloads are forwarded only while a search thread is tracked; after Done or reset of the
        // thread, requests are dropped.
        if (findThread != null && findOp != null) {
            findOp.doNextLoad();
        }
    }

 /**
  * Sets whether this dialog searches distribution groups.
  *
  * @param search A boolean true for searching group, or
  * false for not.
  */
    public void setGroupSearchEnable(boolean search) {
        // Read by handleFindAction when the next search is created.
        groupSearch = search;
    }

    public String getClassVersion() {
        return _sccsid;
    }
}
