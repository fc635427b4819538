/*
 * An AWT wizard panel that collects the DN of a new directory entry as a parent DN plus a naming
 * attribute and value, and checks it against a JNDI DirContext. Edits in the parent field run
 * quickCheck and send READY or NOT_READY notifications. The import button raises a one-shot flag
 * and asks listeners for the selected entry, which arrives through setParentDN. deepCheck looks up
 * the parent and the full name; when the parent is missing it offers, through a MessageFrame, to
 * create a missing ancestor or naming-context root, and notified() refills the fields from the
 * answer. setCurrentDirContext must be called first, or deepCheck can only report not connected.
 */
package com.sun.sunds.deja.standard;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.MessageFrame;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

/**
 This class manages the "Name of the new entry" selection. It provides
 DN selection control either by manual input or by importing the parent DN.
 */

public class
StandardAddNameCard extends TaskPanel
	implements  TextListener, ActionListener, NotificationListener {

    /**
     * Return codes shared by quickCheck and deepCheck; getStatusMessage has text only for
     * CHECK_OK.
     */
    public final static int CHECK_FAILED = -1;
    public final static int CHECK_OK     = 0;

    // GUI
    private Button	butImport;
    private Label	labParentDN,
			labRDN,
			labEqual;
    private TextField	tfParentDN;
    private TextField	tfRDN;
    private Choice	chNamingAttrs;
    private Panel	panChoiceEqual;
    private Canvas	canDummy;	// Need to add something to the
				// GridBag so that the top is on top

    private DirContext	ctxRoot;
    private String	strCtxRoot;
    /**
     * Naming-context roots of the current context, filled by setCurrentDirContext and searched by
     * isRoot.
     */
    private String[]	strarrRoots;
    private String	strParentDN;
    private String	strEntryDN;
    /**
     * True only after a deepCheck in which the parent is a naming-context root missing from the
     * server and the entry name is empty; getNamingAttr and getNamingAttrValue then derive the RDN
     * from the parent DN.
     */
    private boolean	bAddNamingCtxMode = false;
    // Whether every import replaces the parent DN
    private boolean	bAlwaysImport = true;
    /**
     * One-shot flag set by the import button so that the next setParentDN overwrites the parent
     * field even when bAlwaysImport is false.
     */
    private boolean	bImportNext = false;

    // Process Frame (for auto-adding ancestor, or
    // auto adding last DN component)
    private boolean	processFrameActive;
    /**
     * Chooses which branch notified() takes on OK: true fills the parent field with a root DN,
     * false splits processFrameDN into parent and RDN.
     */
    private boolean	processFrameCreateRoot;
    private String	processFrameDN;
    MessageFrame	processFrame;
    String		strOKLabel;
    String		strCancelLabel;
    String		strCreateAncestorMessage;
    String		strCreateRootMessage;

    public
    StandardAddNameCard() {
	this(null);
    }

    public
    StandardAddNameCard(PropertyHandler propertyHandler) {
	this(propertyHandler, null);
    }

    public
    StandardAddNameCard(PropertyHandler propertyResourceBundle,
			DataImporter importer) {

	super(propertyResourceBundle, importer);

	ctxRoot = null;
	strCtxRoot = null;
	strarrRoots= null;
	bAddNamingCtxMode = false;
	alwaysImportParent(true);

	// GUI Creation
	butImport = new Button
	    (getResourceBundleString
	     ("STANDARD_CREATE_NAME_CARD_IMPORT_BUTTON"));
	labParentDN = new Label
	    (getResourceBundleString
	     ("STANDARD_CREATE_NAME_CARD_PARENT_LABEL"));
	labRDN = new Label
	    (getResourceBundleString
	     ("STANDARD_CREATE_NAME_CARD_ENTRY_NAME_LABEL"));
	labEqual = new Label
	    (getResourceBundleString
	     ("STANDARD_CREATE_NAME_CARD_EQUAL_LABEL"));
	tfParentDN = new TextField
	    ("", 1);
	tfRDN = new TextField
	    ("", 1);

	// Only the parent field has a text listener, because quickCheck depends on the parent DN
	// alone.
	tfParentDN.addTextListener( this );
	chNamingAttrs = new Choice();
	tfRDN.addActionListener( this );
	tfParentDN.addActionListener( this );
	butImport.addActionListener( this );
	panChoiceEqual = new Panel();

	FlowLayout panChoiceEqualLayout = new FlowLayout
	    (FlowLayout.LEFT, 0, 0);
	panChoiceEqual.setLayout( panChoiceEqualLayout );
	panChoiceEqual.add( chNamingAttrs );
	panChoiceEqualLayout.setHgap( 5 );
	panChoiceEqual.add( labEqual );

	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	setLayout(gbl);

	gbc.fill = GridBagConstraints.BOTH;
	gbc.insets = new Insets(3, 3, 3, 3);

	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbl.setConstraints(labParentDN, gbc);
	add( labParentDN );

	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.gridwidth = 2;
	gbc.gridheight = 1;
	gbc.gridx = 1;
	gbc.gridy = 0;
	gbl.setConstraints(tfParentDN, gbc);
	add( tfParentDN );

	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.gridx = 3;
	gbc.gridy = 0;
	gbl.setConstraints(butImport, gbc);
	add( butImport );

	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	gbc.gridx = 0;
	gbc.gridy = 1;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbl.setConstraints(labRDN, gbc);
	add( labRDN );

	gbc.weightx = 0.0;
	gbc.weighty = 0.0;
	gbc.gridx = 1;
	gbc.gridy = 1;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbl.setConstraints(panChoiceEqual, gbc);
	add( panChoiceEqual );

	gbc.weightx = 1.0;
	gbc.weighty = 0.0;
	gbc.gridx = 2;
	gbc.gridy = 1;
	gbc.gridwidth = 2;
	gbc.gridheight = 1;
	gbl.setConstraints(tfRDN, gbc);
	add( tfRDN );

        // Adds a dummy Canvas for alignment purpose
        canDummy = new Canvas();
	gbc.weightx = 1.0;
	gbc.weighty = 1.0;
	gbc.gridx = 0;
	gbc.gridy = 2;
	gbc.gridwidth = 4;
	gbc.gridheight = 1;
	gbl.setConstraints(canDummy, gbc);
	add( canDummy );

	// Process Frame Creation
	processFrameActive = false;
	processFrameCreateRoot = false;
	processFrameDN = null;
	Image iIcon = getImage
	    (getResourceBundleString
	     ("GENERAL_IMAGES_ERROR_ICON") );
	strOKLabel = getResourceBundleString
	    ("STANDARD_CREATE_PROCESS_FRAME_OK_BUTTON");
	strCancelLabel = getResourceBundleString
	    ("STANDARD_CREATE_PROCESS_FRAME_CANCEL_BUTTON");
	strCreateAncestorMessage = getResourceBundleString
	    ("STANDARD_CREATE_PROCESS_FRAME_ANCESTOR_MESSAGE");
	strCreateRootMessage     = getResourceBundleString
	    ("STANDARD_CREATE_PROCESS_FRAME_ROOT_MESSAGE");
	String[] pfLabels = { strOKLabel, strCancelLabel };
	processFrame = new MessageFrame
	    (getResourceBundleString
	     ("STANDARD_CREATE_PROCESS_FRAME_TITLE"),
	     strCreateAncestorMessage,
	     iIcon,
	     pfLabels);
	// Button presses in the process frame come back through notified(), which acts on them only
	// while processFrameActive is set.
	processFrame.addNotificationListener( this );
    }

    public void
    actionPerformed(ActionEvent e) {
	// Import is asynchronous: listeners are expected to answer with setParentDN, which consumes
	// bImportNext.
	if( e.getSource() == butImport ) {
	    bImportNext = true;
	    notifyListeners( new NotificationEvent
		( this, NotificationEvent.IMPORT_SELECTED_ENTRY, null ) );
	}
	else if( (e.getSource() == tfParentDN) &&
		 (! tfParentDN.getText().trim().equals("") ) ) {
	    // Enter in a non-empty parent field only moves focus to the entry name; Enter in the entry
	    // name field does nothing.
	    tfRDN.requestFocus();
	}
	else if( (e.getSource() == tfRDN) &&
		 (! tfParentDN.getText().trim().equals("") ) ) {
	}
    }

    public void
    textValueChanged(TextEvent e) {
	if( quickCheck() == CHECK_OK ) {
	    notifyListeners( new NotificationEvent
		( this, NotificationEvent.WIZARD_PANEL_READY, null ) );
	}
	else {
	    notifyListeners( new NotificationEvent
		( this, NotificationEvent.WIZARD_PANEL_NOT_READY, null ) );
	}
    }

    /**
     Input NotificationEvent from:
     <ul>
     <li>Process Frame
     </ul>
    */
    public void
    notified(NotificationEvent e) {
	// Events from the frame are ignored unless this panel opened it through deepCheck; any button
	// closes it, but only OK changes the fields.
	if( (e.getSource() == processFrame) && processFrameActive ) {
	    if( e.getArgument().toString().equals( strOKLabel ) ) {
		if( processFrameCreateRoot ) {
		    // The entry name is cleared so that the next deepCheck sees a root parent with no RDN
		    // and switches to naming-context mode.
		    tfParentDN.setText( processFrameDN );
		    tfRDN.setText( "" );
		}
		else {
		    tfParentDN.setText
			( TaskPanel.getParentDN
			  (ctxRoot, processFrameDN) );

		    String strLastDNComp = TaskPanel.getLastRDN
			(ctxRoot, processFrameDN);
		    // The last RDN is split at its first '='; for ou=b the choice selects ou and the entry
		    // field gets b. Without '=', the whole RDN goes into the entry field.
		    int iEqual = strLastDNComp.indexOf("=");
		    if( (iEqual > 0) && (iEqual < strLastDNComp.length()) ) {
			String attr = strLastDNComp.substring(0, iEqual);
			String value = strLastDNComp.substring
			    (iEqual + 1, strLastDNComp.length());
			// The attribute is lowercased to match the names offered by the choice.
			chNamingAttrs.select(attr.trim().toLowerCase());
			tfRDN.setText(value);
		    }
		    else {
			tfRDN.setText( strLastDNComp );
		    }
		}

		String strCompleteCreateMessage = getResourceBundleString
		    ("STANDARD_CREATE_STATUS_COMPLET_CREATE");
		String argName[] = { getResourceBundleString
		    ("STANDARD_CREATE_NEXT_BUTTON") };
		strCompleteCreateMessage = MessageFormat.format
		    (strCompleteCreateMessage, argName);
		notifyListeners( new NotificationEvent( this,
		    NotificationEvent.STATUS_REPORT,
		    strCompleteCreateMessage ) );
	    }
	    processFrameActive = false;
	    notifyListeners( new NotificationEvent
		( this, NotificationEvent.PROCESS_WINDOW_CLOSE ) );
	}
    }

    public void
    validate() {
	// Hiding and showing the choice makes AWT resize it after its items change.
	chNamingAttrs.setVisible( false );
	chNamingAttrs.setVisible( true );
	chNamingAttrs.validate();
	super.validate();
    }

    /**
     Sets the parent DN field if it is empty, if the parent is always
     imported, or if an import was requested.
    */
    public void
    setParentDN(String strDN) {
	// A null DN is ignored, and bImportNext is cleared only when the field is actually written.
	if( (getParentDN().equals("") ||
	     bAlwaysImport ||
	     bImportNext) &&
	    (strDN != null) ) {
	    tfParentDN.setText( strDN );
	    bImportNext = false;
	}
    }

    public String
    getParentDN() {
	return tfParentDN.getText().trim();
    }

    public void
    alwaysImportParent(boolean bAlwaysImport) {
	this.bAlwaysImport = bAlwaysImport;
    }

    public String
    getParentName() {
	return getParentDN();
    }

    public void
    setNamingAttr(String strAttr) {
	chNamingAttrs.select( strAttr );
    }

    public String
    getNamingAttr() {
	// In naming-context mode the entry field is empty, so the naming attribute comes from the
	// parent DN itself.
	if( bAddNamingCtxMode )
	    return TaskPanel.getNamingAttr
		(ctxRoot, getParentName());
	else
	    return chNamingAttrs.getSelectedItem();
    }

    public String
    getNamingAttrValue() {
	if( bAddNamingCtxMode )
	    return TaskPanel.getNamingAttrValue
		(ctxRoot, getParentName());
	else
	    return tfRDN.getText();
    }

    public void
    setNamingAttrValue(String strAttrVal) {
	if( strAttrVal != null ) {
	    tfRDN.setText( strAttrVal );
	}
    }

    public void
    setAllNamingAttr( String[] strarrAttr ) {
	chNamingAttrs.removeAll();
	for( int iAttr = 0; iAttr < strarrAttr.length; iAttr++ ) {
	    String currentAttr = strarrAttr[iAttr];
	    // Sort
	    int iAdd = 0;
	    while( (iAdd < chNamingAttrs.getItemCount()) &&
		   (currentAttr.compareTo(chNamingAttrs.getItem(iAdd)) > 0) ) {
		iAdd++;
	    }
	    chNamingAttrs.insert( currentAttr, iAdd );
	}
	chNamingAttrs.validate();
	chNamingAttrs.doLayout();
	doLayout();
	// The choice width depends on its longest item, so the panel is laid out again.
	validate();
    }

    public void
    setLastRDNValue(String strRDN) {
	tfRDN.setText( strRDN );
    }

    public void
    setRDN(String strRDN) {
	setLastRDNValue(strRDN);
    }

    public String
    getLastRDNValue() {
	// The raw field text is passed through TaskPanel.transformRFC2253 before it is returned.
	return TaskPanel.transformRFC2253(tfRDN.getText());
    }

    public String
    getRDN() {
	return getLastRDNValue();
    }

    public boolean
    isRDNEmpty() {
	return tfRDN.getText().trim().equals("");
    }

    public String
    getEntryName() {
	// An empty entry name makes the parent DN itself the entry name, as in naming-context mode.
	if( tfRDN.getText().trim().equals("") )
	    return getParentDN();
	else {
	    // The attribute comes straight from the choice even in naming-context mode; only the value
	    // is transformed.
	    String strCurrentRDN = chNamingAttrs.getSelectedItem() +
		"=" + TaskPanel.transformRFC2253(tfRDN.getText());
	    return TaskPanel.concatEntryName
		(getParentName(), strCurrentRDN);
	}
    }

    public String
    getEntryNameNotTransformed() {
	if( tfRDN.getText().trim().equals("") ) {
	    // Unlike getEntryName, the parent DN is lowercased here and the RDN value is left
	    // untransformed.
	    return tfParentDN.getText().trim().toLowerCase();
	}
	else {
	    String strCurrentRDN = chNamingAttrs.getSelectedItem() +
		"=" + tfRDN.getText();
	    return TaskPanel.concatEntryName
		(getParentName(), strCurrentRDN);
	}
    }

    // Clears the entry name field
    public void
    cleanup() {
	tfRDN.setText("");
    }

    public int
    quickCheck() {
	// Only the parent DN is required here, because an empty entry name is allowed in
	// naming-context mode.
	if( tfParentDN.getText().trim().length() > 0 ) {
	    return CHECK_OK;
	}
	else {
	    return CHECK_FAILED;
	}
    }

    private boolean
    isRoot(String dn) {
	boolean bRoot = false;
	// Stops at the first root that compareDN reports equal; both sides are trimmed and lowercased
	// first. Callers must set strarrRoots through setCurrentDirContext.
	for( int iRoot = 0;
	     (bRoot == false) && (iRoot < strarrRoots.length); iRoot++ ) {
	    if( TaskPanel.compareDN(ctxRoot, strarrRoots[iRoot].trim().toLowerCase(),
				    dn.trim().toLowerCase()) == true ) {
		bRoot = true;
	    }
	}
	return bRoot;
    }

    public int
    deepCheck() {
	String strCurrentParentDN = tfParentDN.getText().trim();
	// Reset on every run, so naming-context mode lasts only until the next check.
	bAddNamingCtxMode = false;

	if( quickCheck() != CHECK_OK ) {
	    String strErrorMessage = getResourceBundleString
		("STANDARD_CREATE_ERROR_NO_PARENT");
	    notifyListeners( new NotificationEvent
		( this, NotificationEvent.ERROR_REPORT, strErrorMessage ) );
	    return CHECK_FAILED;
	}
	else if( ctxRoot == null ) {
	    notifyListeners( new NotificationEvent
		( this, NotificationEvent.NOT_CONNECTED, null ) );
	    return CHECK_FAILED;
	}
	else {
	    try {
		// An existing parent with an empty entry name is an error; a missing parent falls through
		// to the outer catch.
		ctxRoot.lookup(strCurrentParentDN);
		if( tfRDN.getText().trim().equals("") ) {
		    String strErrorMessage = getResourceBundleString
			("STANDARD_CREATE_ERROR_NO_ENTRY_NAME");
		    notifyListeners( new NotificationEvent
			( this, NotificationEvent.ERROR_REPORT, strErrorMessage ) );
		    return CHECK_FAILED;
		}
		else {
		    try {
			// A successful lookup means the name is already bound. A NameNotFoundException here is
			// taken to mean the entry does not exist yet.
			ctxRoot.lookup(getEntryName());
			String strErrorMessage = getResourceBundleString
			    ("STANDARD_CREATE_ERROR_NAME_BOUND");
			notifyListeners( new NotificationEvent
			    ( this, NotificationEvent.ERROR_REPORT, strErrorMessage ) );
			return CHECK_FAILED;
		    }
		    catch( NameNotFoundException nnfe ) {
			// The new entry does not exist yet
			return CHECK_OK;
                    }
		    catch( NamingException ne2 ) {
			if( TaskPanel.isNotConnectedException( ne2 ) ) {
			    fireNotConnectedEvent();
			}
			else {
			    Object args[] = { ne2.getMessage() };
			    notifyListeners( new NotificationEvent
				( this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_CREATE_ERROR_ARG", args) ) );
			}
			return CHECK_FAILED;
                    }
		}
	    }
	    catch( NamingException ne ) {
		// Checks if this is not because we are not connected anymore
		if( TaskPanel.isNotConnectedException( ne ) ) {
		    fireNotConnectedEvent();
		    return CHECK_FAILED;
		}
		// Check if this is not because we're in the add naming context mode
		boolean bAddAncestor = false;
		boolean bAddRoot = false;
		String strLastExistingDN = "";
		String strLastNonExistingDN = "";
		// A parent that is not a root is walked upward, each step through TaskPanel.getParentDN.
		// strLastExistingDN holds the DN just below the one being looked up. For ou=a,ou=b,o=x
		// with only o=x present, ou=b,o=x fails, then o=x is found and ou=b,o=x is offered for
		// creation.
		if( ! isRoot(strCurrentParentDN) ) {
		    bAddNamingCtxMode = false;
		    // Moves up in the name hierarchy until the DN is found on the server
		    boolean bDone = false;
		    strLastNonExistingDN = strCurrentParentDN.trim().toLowerCase();
		    strLastExistingDN = "";
		    while( ! bDone ) {
			strLastExistingDN = strLastNonExistingDN;
			strLastNonExistingDN = TaskPanel.getParentDN
			    (ctxRoot, strLastExistingDN).trim().toLowerCase();
			// Running out of parents without finding an entry or a root leaves both flags false,
			// which ends in the non-existent parent error.
			if( (strLastNonExistingDN == null) ||
			    strLastNonExistingDN.equals("") ) {
			    bDone = true;
			}
			else {
			    try {
				ctxRoot.lookup(strLastNonExistingDN);
				bAddAncestor = true;
				bDone = true;
			    }
			    catch( NamingException ne2 ) {
				// A failed lookup of a root ends the walk with an offer to create that root; other
				// failures keep climbing.
				if( isRoot(strLastNonExistingDN) ) {
				    bDone = true;
				    bAddRoot = true;
				}
			    }
			}
		    }
		}
		else {
		    // OK, we're in the Add Naming Context mode
		    if( tfRDN.getText().trim().equals("") ) {
			// No entry name: the parent DN itself is the naming context to add
			bAddNamingCtxMode = true;
			return CHECK_OK;
		    }
		    else {
			// A missing root parent with an entry name offers to create the root itself before the
			// child.
			bAddRoot = true;
			strLastNonExistingDN = strCurrentParentDN;
		    }
		}
		// Opening the frame still returns CHECK_FAILED; the user must confirm, and then deepCheck
		// is run again on the refilled fields.
		if( bAddAncestor ) {
		    processFrameCreateRoot = false;
		    processFrameDN = strLastExistingDN;
		    Object args[] = { strLastExistingDN };
		    processFrame.setText
			( MessageFormat.format( strCreateAncestorMessage, args ) );
		    processFrameActive = true;
		    notifyListeners( new NotificationEvent
			( this, NotificationEvent.PROCESS_WINDOW_OPEN, processFrame ) );
		}
		else if( bAddRoot ) {
		    processFrameCreateRoot = true;
		    processFrameDN = strLastNonExistingDN;
		    Object args[] = { strLastNonExistingDN };
		    processFrame.setText
			( MessageFormat.format( strCreateRootMessage, args ) );
		    processFrameActive = true;
		    notifyListeners( new NotificationEvent
			( this, NotificationEvent.PROCESS_WINDOW_OPEN, processFrame ) );
		}
		else {
		    String strErrorMessage = getResourceBundleString
			("STANDARD_CREATE_ERROR_PARENT_NON_EXISTANT");
		    notifyListeners( new NotificationEvent
			( this, NotificationEvent.ERROR_REPORT, strErrorMessage ) );
		    return CHECK_FAILED;
		}
		return CHECK_FAILED;
	    }
	}
    }

    public String
    getStatusMessage(int iStatus) {
	switch( iStatus ) {
	case CHECK_OK :
	    return getResourceBundleString
		("STANDARD_CREATE_STATUS_CLEAR");
	}
	return "";
    }

    public DirContext
    getCurrentDirContext() {
	return ctxRoot;
    }

    public String
    getCurrentDirContextDN() {
	return strCtxRoot;
    }

    public void
    setCurrentDirContext(DirContext ctx, String strCtx) {
	ctxRoot = ctx;
	strCtxRoot = strCtx;
	// Without a context the roots become an empty array, so isRoot then returns false instead of
	// failing.
	if( ctxRoot != null )
	    strarrRoots = TaskPanel.getNamingContextRoots(ctxRoot);
	else
	    strarrRoots = new String[0];
    }

    // Test function
    static public void
    main(String Argv[]) {
	// Shows the panel alone in a frame, with no properties, importer or context set.
	StandardAddNameCard nc = new StandardAddNameCard();
	Frame f = new Frame( "DN card" );
	f.setSize( 200, 200 );
	f.setLayout( new BorderLayout() );
	f.add( "Center", nc );
	f.setVisible( true );
    }
}
