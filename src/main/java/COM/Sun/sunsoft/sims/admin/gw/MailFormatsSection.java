/*
 * Shows a channel's NJE mail formats in a list with add, delete and configure buttons and holds
 * the edits until the property book applies them. Three vectors track the list:
 * specificationsVector holds each item's specification by index, updatesVector holds a changed
 * specification or null, and deletionsVector collects the names of removed formats that came from
 * the channel. resetSection creates the vectors, so it must run before any button use or
 * applySection. Adding a format takes two dialogs, a name dialog and then a specification dialog;
 * Cancel on the second removes the name that never got a specification.
 */
package COM.Sun.sunsoft.sims.admin.gw;

import COM.Sun.sunsoft.sims.admin.CHANNEL_TYPE;
import COM.Sun.sunsoft.sims.avm.base.ButtonLayout;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.Panel;
import java.rmi.RemoteException;
import java.util.Vector;

// section for NJE mail formats
class MailFormatsSection extends PropertySection implements LegacySection {

    private LegacyChannel channel;
    private CHANNEL_TYPE channelType;
    private LegacyChPropertyBook book;
    /**
     * Both dialog references are set to null once their dialog closes, so the handleEvent branches
     * that match their buttons only fire while that dialog is open.
     */
    private AskDialog newNodeDialog;
    private SpecificationsDialog specificationsDialog;

    private Vector specificationsVector;
    private Vector updatesVector;
    private Vector deletionsVector;
    /**
     * Index of the last item that came from the channel; items at or below it are originals whose
     * deletion must be queued. For example, three loaded formats give 2.
     */
    private int originalFormatsMax;

    private UIResource ui;
    private ErrorResource error;

    private List formatsList;
    private Button addButton;
    private Button deleteButton;
    private Button configureButton;

    /**
     * The book must have filled ui, error, labelFont, channel and channelType before this runs;
     * the grid puts the list in the top half and the buttons in the bottom half.
     */
    public MailFormatsSection(LegacyChPropertyBook parentPanel) {

	book = parentPanel;
	ui = book.ui;
	error = book.error;
	Font labelFont = book.labelFont;
	channel = book.channel;
	channelType = book.channelType;

	setLayout(new GridLayout(2, 1));

	formatsList = new List();
	add(formatsList);
	formatsList.setFont(labelFont);
	formatsList.setBackground(Color.white);

	Panel buttonPanel = new Panel();
	buttonPanel.setLayout(new ButtonLayout());

	addButton = new Button(ui.getString("40"));
	buttonPanel.add(addButton);
	addButton.setFont(labelFont);

	deleteButton = new Button(ui.getString("42"));
	buttonPanel.add(deleteButton);
	deleteButton.setFont(labelFont);

	configureButton = new Button(ui.getString("45"));
	buttonPanel.add(configureButton);
	configureButton.setFont(labelFont);

	add(buttonPanel);
    }

    /**
     * Always false, so format edits never mark the book as modified through this check.
     */
    public boolean areTextFieldsModified() {
	return false;
    }

    /**
     * Queues one update holding a "format|spec" line for each edited entry and a "format|" line
     * for each deleted original. It then clears every edit and empties the deletions so a later
     * apply does not queue them again.
     */
    public void applySection() throws LegacyException, RemoteException {
	// Apply in reverse order
	StringBuffer formatAndSpec = new StringBuffer();
	// First handle additions and modifications
	for (int i = updatesVector.size() - 1; i >= 0; i--) {
	    // A null entry means that item is unchanged and is skipped; for example, item "X" with
	    // spec "s" adds the line "X|s".
	    String spec = (String) updatesVector.elementAt(i);
	    if (spec != null) {
		formatAndSpec.append(formatsList.getItem(i) + "|" + spec + "\n");
	    }
	}
	// Then handle deletions of original formats
	for (int i = deletionsVector.size() - 1; i >= 0; i--) {
	    formatAndSpec.append((String) deletionsVector.elementAt(i) + "|\n");
	}
	// Queued only when at least one line was built, so an untouched section sends nothing.
	if (formatAndSpec.length() > 0)
	    channel.addToChannelUpdates("setNjeIndexedMailFormat", formatAndSpec.toString());
	// Entries are set to null rather than removed, which keeps updatesVector the same length as
	// the list.
	for (int i = 0; i < updatesVector.size(); i++)
	    updatesVector.setElementAt(null, i);
	deletionsVector.removeAllElements();
    }

    public void resetSection() throws LegacyException, RemoteException {
	// The two arrays are read in pairs by index, so the specifications array must be at least as
	// long as the formats array.
	String [] formats = channel.getNjeMailFormats();
	String [] specs = channel.getNjeMailFormatSpecifications();
	int formatNum = formats.length;
	if (specificationsVector == null) {
	    specificationsVector = new Vector();
	    updatesVector = new Vector();
	    deletionsVector = new Vector();
	}
	else {
	    specificationsVector.removeAllElements();
	    updatesVector.removeAllElements();
	    deletionsVector.removeAllElements();
	    formatsList.clear();
	}
	for (int i = 0; i < formatNum; i++) {
	    formatsList.addItem(formats[i]);
	    specificationsVector.addElement(specs[i]);
	    updatesVector.addElement(null);
	}
	originalFormatsMax = formatNum - 1;
	// Without a selection, delete and configure start disabled; a list selection event enables
	// them again.
	if (formatNum < 1 || formatsList.getSelectedIndex() < 0) {
	    deleteButton.disable();
	    configureButton.disable();
	}
    }

    /**
     * The event ids are AWT's ACTION_EVENT, LIST_SELECT and LIST_DESELECT. Dialog buttons are
     * matched by target, with event.arg carrying the entered text; the event is always passed on
     * to the superclass.
     */
    public boolean handleEvent(Event event) {
	Component cCursor;
	switch(event.id) {
	case 1001:
	    if (event.target.equals(addButton)) {
		for (cCursor = book; cCursor != null &&
		    ! (cCursor instanceof Frame); cCursor = cCursor.getParent()) {
		}
		newNodeDialog =  new AskDialog((Frame) cCursor, ui.getString("46"),
						  ui.getString("47"), book.labelFont, this, ui);
		newNodeDialog.show();
	    }
	    else if (event.target.equals(deleteButton)) {
		// The helper ignores its argument and reads the list's selection itself.
		int count = deleteFormatAndSpec(formatsList.getSelectedIndex());
		if (count == 0) {
		    deleteButton.disable();
		    configureButton.disable();
		}
	    }
	    else if (event.target.equals(configureButton)) {
		int i = formatsList.getSelectedIndex();
		for (cCursor = book; cCursor != null &&
		    ! (cCursor instanceof Frame); cCursor = cCursor.getParent()) {
		}
		specificationsDialog = new SpecificationsDialog((Frame) cCursor,
								formatsList.getSelectedItem(), (i < specificationsVector.size() ?
											(String) specificationsVector.elementAt(i) : (String) null),
								book.labelFont,
								this, ui);

		specificationsDialog.show();
	    }
	    else if (newNodeDialog != null &&
		event.target.equals(newNodeDialog.okButton)) {
		// For a new name the returned index equals the vector size, so the specification dialog
		// opens empty; for a duplicate name it opens with that item's existing specification.
		int index = addFormatName((String) event.arg);
		newNodeDialog = null;
		deleteButton.enable();
		configureButton.enable();
		for (cCursor = book; cCursor != null &&
		    ! (cCursor instanceof Frame); cCursor = cCursor.getParent()) {
		}
		specificationsDialog = new SpecificationsDialog((Frame) cCursor,
								formatsList.getSelectedItem(), (index < specificationsVector.size() ?
											(String) specificationsVector.elementAt(index) : (String) null),
								book.labelFont,
								this, ui);
		specificationsDialog.show();
	    }
	    else if (newNodeDialog != null &&
		event.target.equals(newNodeDialog.cancelButton)) {
		newNodeDialog = null;
	    }
	    else if (specificationsDialog != null &&
		event.target.equals(specificationsDialog.okButton)) {
		specificationsDialog = null;
		addSpecification((String) event.arg);
	    }
	    else if (specificationsDialog != null &&
		event.target.equals(specificationsDialog.cancelButton)) {
		specificationsDialog = null;
		// Drops a newly added name that never got a specification, so the list and the vectors
		// stay the same length.
		int count = removeOrphanedFormat();
		if (count == 0) {
		    deleteButton.disable();
		    configureButton.disable();
		}
	    }
	    break;
	case 701:
	    deleteButton.enable();
	    configureButton.enable();
	    break;
	case 702:
	    deleteButton.disable();
	    configureButton.disable();
	    break;
	}
	return super.handleEvent(event);
    }


    /**
     * Example: for the list [A, B, C] with originalFormatsMax 2, deleting index 2 queues C, sets
     * the boundary to 1 and leaves [A, B] with index 1 selected. Deleting an item added since the
     * last load queues nothing.
     */
    private int deleteFormatAndSpec(int which) {
	int index = formatsList.getSelectedIndex();
	if (index <= originalFormatsMax) {
	    originalFormatsMax--;
	    deletionsVector.addElement(formatsList.getSelectedItem());
	}
	formatsList.delItem(index);
	specificationsVector.removeElementAt(index);
	updatesVector.removeElementAt(index);
	int count = formatsList.countItems();
	if (count > 0) {
	    // The item that now sits at the deleted index is selected, or the one before it if the
	    // last item was deleted.
	    formatsList.select((count > index ? index : --index));
	}
	return count;
    }

    /**
     * A duplicate name is not added. The existing index is returned and that item is selected.
     */
    private int addFormatName(String name) {
	int count = formatsList.countItems();
        for (int i = 0; i < count; i++) {
            if (name.equals(formatsList.getItem(i))) {
                formatsList.select(i);
                return i;
            }
        }
	// Appended at index count, which lines up with the vectors only while every earlier item has a
	// specification.
	formatsList.addItem(name);
	formatsList.select(count);
	return count;
    }

    private void addSpecification(String spec) {
	int count = formatsList.countItems();
	// A list exactly one longer than the vectors means the last item is a new name waiting for its
	// specification; for example, two specs and three items means append.
	if (count == (specificationsVector.size() + 1)) {
	    specificationsVector.addElement(spec);
	    updatesVector.addElement(spec);
	    return;
	}
	// else just update Vectors
	int selection = formatsList.getSelectedIndex();
	// Otherwise the selected item's specification is replaced and marked as updated.
	specificationsVector.setElementAt(spec, selection);
	updatesVector.setElementAt(spec, selection);
    }
    private String getSpecification(int which) {
	// Returns null for an index past the vector's end, such as a new name that has no
	// specification yet.
	if (which < specificationsVector.size()) {
	    return((String) specificationsVector.elementAt(which));
	}
	else {
	    return((String) null);
	}
    }

    private int removeOrphanedFormat() {
	int count = formatsList.countItems();
	// Only a trailing name with no specification is removed; the last remaining item is then
	// selected, and a count of zero leads the caller to disable delete and configure.
	if (count > specificationsVector.size()) {
	    formatsList.delItem(--count);
	}
	if (count > 0) {
	    formatsList.select(count - 1);
	}
	return count;
    }
}
