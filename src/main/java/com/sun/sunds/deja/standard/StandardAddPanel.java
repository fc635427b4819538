package com.sun.sunds.deja.standard;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.AddEntryPanel;
import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.ClipboardClient;
import com.sun.sunds.deja.utilities.ClipboardEntry;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SchemaHandler;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.SchemaViolationException;

/** StandardAddPanel: wizard panel for creating entries.
 * <P> It contains a name card, an objectclass card and an attribute card.
 * <P>The class that uses this class should call the setCurrentDirContext()
 * and setSchemaHandler() methods to fully configure the class.
 * @see StandardAddNameCard
 * @see StandardAddOClassCard
 * @see StandardAddAttrCard
 */
public class StandardAddPanel extends AddEntryPanel
        implements ActionListener, NotificationListener, ClipboardClient,
                   DejaConstants {

    /**
     * Name of the Card that contains the parent and the entry name fields
     */
    public static final String NAME_CARD = "name_panel";
    /**
     * Name of the Card that contains the objectclass lists
     */
    public static final String OCLASS_CARD = "objectclass_panel";
    /**
     * Name of the Card that contains the attribute values fields
     */
    public static final String ATTR_CARD = "attr_panel";

    private JLabel  labTitle, labSubTitle;
    private Label   labArrow1, labArrow2;
    private String  strRawTitle;
    private Label   labName, labOClass, labAttr;
    private Button  butNext, butPrev, butDone, butCancel;
    private JPanel  panTitle, panDirection, panWizard, panControlButtons;
    private Color   colMarker = Color.lightGray;
    private Color   colDefBackground;

    private CardLayout wizardCards;

    private StandardAddNameCard   cardName;
    private StandardAddOClassCard cardOClass;
    private StandardAddAttrCard   cardAttr;

    private DirContext    ctxRoot = null;
    private String        strCtxRoot = null;
    private SchemaHandler schema = null;

    /**
     * Constructor
     */
    public StandardAddPanel() {
        this(null);
    }

    /**
     * Constructor
     * @param pHandler PropertyHandler
     */
    public StandardAddPanel(PropertyHandler pHandler) {
        this(pHandler, null);
    }

    /**
     * Constructor
     * @param pHandler PropertyHandler
     * @param importer DataImporter
     */
    public StandardAddPanel(PropertyHandler pHandler, DataImporter importer) {
        super(pHandler, importer);

        strRawTitle = getResourceBundleString("STANDARD_CREATE_TITLE");

	labTitle = new JLabel ( strRawTitle );
	labSubTitle = new JLabel ();
	labName = new Label ( getResourceBundleString("STANDARD_CREATE_NAME_LABEL") );
	labOClass = new Label ( getResourceBundleString("STANDARD_CREATE_OCLASS_LABEL") );
	labAttr = new Label ( getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_LABEL") );
	labArrow1 = new Label( getResourceBundleString("STANDARD_CREATE_ARROW_FORWARD") );
	labArrow2 = new Label( getResourceBundleString("STANDARD_CREATE_ARROW_FORWARD") );

	butNext = new Button( getResourceBundleString("STANDARD_CREATE_NEXT_BUTTON") );
	butPrev = new Button( getResourceBundleString("STANDARD_CREATE_PREVIOUS_BUTTON") );
	butDone = new Button( getResourceBundleString("STANDARD_CREATE_DONE_BUTTON") );
	butCancel = new Button( getResourceBundleString("STANDARD_CREATE_CANCEL_BUTTON") );

	butNext.addActionListener ( this );
	butPrev.addActionListener ( this );
	butDone.addActionListener ( this );
	butCancel.addActionListener ( this );

	panDirection = new JPanel();
	panTitle = new JPanel();
	panWizard = new JPanel();
	panControlButtons = new JPanel();

	cardName   = new StandardAddNameCard ( getPropertyHandler(), getDataImporter() );
	cardOClass = new StandardAddOClassCard ();
	cardAttr   = new StandardAddAttrCard ( getPropertyHandler(), getDataImporter() );

	cardName.addNotificationListener ( this );
	cardOClass.addNotificationListener ( this );
	cardAttr.addNotificationListener ( this );

	// Needs the attribute card, since it passes the renderer on to it.
	setDefaultAttributeRenderer();

	panDirection.setLayout ( new FlowLayout(FlowLayout.LEFT, 3, 0) );
	panDirection.add ( labName );
	panDirection.add ( labArrow1 );
	panDirection.add ( labOClass );
	panDirection.add ( labArrow2 );
	panDirection.add ( labAttr );

	colDefBackground = labName.getBackground();//save for card label resetting

	//layout title, direction and subtitle, one per row
	GridBagLayout layTitle = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	panTitle.setLayout ( layTitle );
	c.fill = c.BOTH;
	c.insets = new Insets ( 0, 0, 0, 0 );
	c.weightx = 1.0;
	c.weighty = 0.0;
	c.gridwidth = GridBagConstraints.REMAINDER; //end row
	layTitle.setConstraints ( labTitle, c );
	panTitle.add ( labTitle );
	layTitle.setConstraints ( panDirection, c );
	panTitle.add ( panDirection );
	layTitle.setConstraints ( labSubTitle, c );
	panTitle.add ( labSubTitle );
	panTitle.setBorder( new EtchedBorder() );

	//layout control buttons in a column
	GridBagLayout layControlButtons = new GridBagLayout();
	GridBagConstraints c1 = new GridBagConstraints();
	panControlButtons.setLayout ( layControlButtons );
	c1.fill = c1.BOTH;
	c1.insets = new Insets ( 0, 0, 0, 0 );
	c1.weightx = 1.0;
	c1.weighty = 0.0;
	c1.gridwidth = GridBagConstraints.REMAINDER; //end row
	layControlButtons.setConstraints ( butNext, c1 );
	panControlButtons.add ( butNext );
	layControlButtons.setConstraints ( butPrev, c1 );
	panControlButtons.add ( butPrev );
	layControlButtons.setConstraints ( butCancel, c1 );
	panControlButtons.add ( butCancel );
	layControlButtons.setConstraints ( butDone, c1 );
	panControlButtons.add ( butDone );
	panControlButtons.setBorder ( new EtchedBorder() );

	wizardCards = new CardLayout();
	panWizard.setLayout ( wizardCards );
	panWizard.add ( NAME_CARD, cardName );
	panWizard.add ( OCLASS_CARD, cardOClass );
	panWizard.add ( ATTR_CARD, cardAttr );
	setCard ( NAME_CARD );
	panWizard.setBorder( new EtchedBorder() );

	//layout title and buttons on the first row, the wizard below
	GridBagLayout layAll = new GridBagLayout();
	GridBagConstraints cAll = new GridBagConstraints();
	setLayout ( layAll );
	cAll.fill = cAll.BOTH;
	cAll.insets = new Insets (3, 3, 3, 3);
	cAll.weighty = 0.0;
	cAll.weightx = 1.0;
	cAll.gridwidth = 1;
	cAll.gridheight = 1;
	cAll.gridx = 0;
	cAll.gridy = 0;
	layAll.setConstraints(panTitle, cAll);
	add(panTitle);

	cAll.weightx = 0.0;
	cAll.gridx = 1;
	layAll.setConstraints(panControlButtons, cAll);
	add(panControlButtons);

	cAll.weighty = 1.0;
	cAll.weightx = 1.0;
	cAll.gridwidth = 2;
	cAll.gridx = 0;
	cAll.gridy = 1;
	layAll.setConstraints(panWizard, cAll);
	add(panWizard);
    }

    // Event handling

    /**
     * Implementation method for ActionListener - responds to button presses
     * @param e the event
     * @see java.awt.event.ActionListener
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

        if (source == butNext) {
            if ( cardName.isVisible() ) {
                if ( cardName.deepCheck() == StandardAddNameCard.CHECK_OK )
                    setCard( OCLASS_CARD );
            }
            else if ( cardOClass.isVisible() ) {
                if ( cardOClass.deepCheck() == StandardAddOClassCard.CHECK_OK ) {
                    String namingAttr = cardName.getNamingAttr();
                    if ( checkClassesVsNamingAttr(cardOClass.getSelectedObjectclasses(), namingAttr) )
                        setCard( ATTR_CARD );
                    else {
                        Object[] args = { namingAttr };
                        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT,
                            getResourceBundleString("STANDARD_CREATE_ERROR_NAMING_ATTR_CLASS", args)));
                    }
                }
            }
        }
        else if (source == butPrev) {
            if ( cardAttr.isVisible() )
                setCard( OCLASS_CARD );
            else if ( cardOClass.isVisible() )
                setCard( NAME_CARD );
        }
        else if (source == butDone) {
            if ( cardAttr.isVisible() ) {
                if ( cardAttr.deepCheck() == StandardAddAttrCard.CHECK_OK )
                    addEntry();
            }
        }
        else if (source == butCancel) {
            reset();
            notifyListeners(new NotificationEvent(this, NotificationEvent.TASK_CANCELED));
        }
    }

    /**
     * Implementation method for NotificationListener - responds to the cards'
     * ready state and forwards their status, error, process window and
     * import requests
     * @param e the event
     * @see com.sun.sunds.deja.event.NotificationListener
     */
    public void notified(NotificationEvent e) {
        if (e.getID() == NotificationEvent.WIZARD_PANEL_READY) {
            if ( cardName.isVisible() || cardOClass.isVisible() )
                butNext.setEnabled ( true );
        }
        else if (e.getID() == NotificationEvent.WIZARD_PANEL_NOT_READY) {
            if ( cardName.isVisible() || cardOClass.isVisible() )
                butNext.setEnabled ( false );
        }
        else if (e.getID() == NotificationEvent.STATUS_REPORT || e.getID() == NotificationEvent.ERROR_REPORT) {
            notifyListeners(new NotificationEvent(this, e.getID(), e.getArgument()));
        }
        else if (e.getID() == NotificationEvent.PROCESS_WINDOW_OPEN || e.getID() == NotificationEvent.PROCESS_WINDOW_CLOSE) {
            notifyListeners ( e );
        }
        else if ( e.getSource() == cardName && e.getID() == NotificationEvent.IMPORT_SELECTED_ENTRY ) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.IMPORT_SELECTED_ENTRY, null));
        }
        else if (e.getID() == NotificationEvent.NOT_CONNECTED) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
        }
    }

    /**
     * Set the card in the wizard panel that is displayed.<br>
     * @param className NAME_CARD, OCLASS_CARD or ATTR_CARD
     */
    public void setCard ( String className ) {
	if ( className.equals(NAME_CARD) ) {
            markLabel ( labName );
            labSubTitle.setText( getResourceBundleString("STANDARD_CREATE_SUBTITLE_NAME_CARD") );
            butNext.setEnabled( true );
            butPrev.setEnabled( false );
            butDone.setEnabled( false );
            labTitle.setText ( strRawTitle );
            wizardCards.show(panWizard, NAME_CARD);
	}
	else if ( className.equals(OCLASS_CARD) ) {
            markLabel ( labOClass );
            labSubTitle.setText( getResourceBundleString("STANDARD_CREATE_SUBTITLE_OCLASS_CARD") );
            butNext.setEnabled( true );
            butPrev.setEnabled( true );
            butDone.setEnabled( false );
            labTitle.setText (  strRawTitle + " : " + cardName.getEntryNameNotTransformed() );
            wizardCards.show(panWizard, OCLASS_CARD);
	}
	else if ( className.equals(ATTR_CARD) ) {
	    // Rebuilt each time, so a changed class selection takes effect.
	    setAttrCardAttributes();
            markLabel ( labAttr );
            labSubTitle.setText( getResourceBundleString("STANDARD_CREATE_SUBTITLE_ATTRIBUTE_CARD") );
            butNext.setEnabled( false );
            butPrev.setEnabled( true );
            butDone.setEnabled( true );
            labTitle.setText (  strRawTitle + " : " + cardName.getEntryNameNotTransformed() );
            wizardCards.show(panWizard, ATTR_CARD);
	}
        butCancel.setEnabled( true );
	labName.validate();
	labOClass.validate();
	labAttr.validate();
    }

    private void markLabel ( Label labActive ) {
        labName.setBackground ( labActive == labName ? colMarker : colDefBackground );
        labOClass.setBackground ( labActive == labOClass ? colMarker : colDefBackground );
        labAttr.setBackground ( labActive == labAttr ? colMarker : colDefBackground );
    }

    /**
     * Tells whether the naming attribute is a mandatory or optional
     * attribute of the given objectclasses.
     */
    private boolean checkClassesVsNamingAttr(String[] objectclassNames, String namingAttrName) {
        if (objectclassNames == null || namingAttrName == null || schema == null)
            return false;
        if ( schema.isAlias ( namingAttrName ) )
            namingAttrName = schema.getAliasedAttribute( namingAttrName );
        namingAttrName = namingAttrName.trim().toLowerCase();
        return contains(schema.getMandatoryAttributes(objectclassNames), namingAttrName)
            || contains(schema.getOptionalAttributes(objectclassNames), namingAttrName);
    }

    private static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].trim().toLowerCase().equals(name))
                return true;
        }
        return false;
    }

    // The names of the list that are not in the table and not "objectclass".
    private static String[] without(String[] names, Hashtable htDrop) {
        Vector vec = new Vector();
        for (int i = 0; i < names.length; i++) {
            String name = names[i].trim().toLowerCase();
            if (!name.equals(OBJECTCLASS_FIELD) && !htDrop.containsKey(name))
                vec.addElement(name);
        }
        String[] result = new String[vec.size()];
        vec.copyInto(result);
        return result;
    }

    // The mandatory and the optional attributes of the classes, without "objectclass".
    private String[][] getAttributeLists(String[] classes) {
        String[] mandatoryNames = without(schema.getMandatoryAttributes(classes), new Hashtable());
        Hashtable htMandatory = new Hashtable();
        for (int i = 0; i < mandatoryNames.length; i++)
            htMandatory.put(mandatoryNames[i], "");
        return new String[][] { mandatoryNames, without(schema.getOptionalAttributes(classes), htMandatory) };
    }

    //Clean up and fill cardAttr for the selected objectclasses
    private void setAttrCardAttributes() {
        String[][] lists = getAttributeLists(cardOClass.getSelectedObjectclasses());
        String[] mandatoryNames = lists[0];
        String[] optionalNames = lists[1];

        Hashtable htSingleVal = new Hashtable();
        for (int i = 0; i < mandatoryNames.length; i++)
            if ( schema.isSingleValued ( mandatoryNames[i] ) ) htSingleVal.put ( mandatoryNames[i], "" );
        for (int i = 0; i < optionalNames.length; i++)
            if ( schema.isSingleValued ( optionalNames[i] ) ) htSingleVal.put ( optionalNames[i], "" );

        String namingAttr = cardName.getNamingAttr();
        BasicAttribute attrNamingAttr = null;
        if (namingAttr != null) {
            if ( schema.isAlias ( namingAttr ) )
                namingAttr = schema.getAliasedAttribute( namingAttr );
            attrNamingAttr = new BasicAttribute(namingAttr.trim().toLowerCase());
            attrNamingAttr.add ( cardName.getNamingAttrValue() );
        }

        Attributes attrs = cardAttr.getAttributes();
        cardAttr.setSingleValued ( htSingleVal );
        cardAttr.setAttributes ( attrs, schema.adaptAttributeList(mandatoryNames, attrs),
                                 schema.adaptAttributeList(optionalNames, attrs), attrNamingAttr );
    }

    /**
     * Creates the entry named on the name card with the objectclasses
     * and attributes of the other cards.
     * @return whether the entry was created
     */
    public boolean addEntry () {
        String msg;
        String entryName = cardName.getEntryName();
        Attributes attributes = cardAttr.getAttributes();

        Attribute objectclassAttribute = new BasicAttribute(OBJECTCLASS_FIELD);
        String[] classes = cardOClass.getSelectedObjectclasses();
        for (int i = 0; i < classes.length; i++)
            objectclassAttribute.add(classes[i]);
        attributes.put(objectclassAttribute);

        if (ctxRoot == null) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
            return false;
        }
        try {
            ctxRoot.createSubcontext(entryName, attributes);
            Object[] args = { entryName };
            notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT,
                getResourceBundleString("STANDARD_CREATE_STATUS_ADDED", args)));
            notifyListeners(new NotificationEvent(cardName.getParentName(), NotificationEvent.ENTRY_ADDED, entryName));
            notifyListeners(new NotificationEvent(this, NotificationEvent.SELECT_ENTRY, entryName));
            reset();
            return true;
        }
        catch (NameAlreadyBoundException nabe) {
            msg = getResourceBundleString("STANDARD_CREATE_ERROR_NAME_BOUND");
        }
        catch (NoPermissionException npe) {
            msg = getResourceBundleString("STANDARD_CREATE_ERROR_NO_PERMISSION");
        }
        catch (SchemaViolationException sve) {
            msg = errorMessage("STANDARD_CREATE_ERROR_SCHEMA_VIOLATION", sve);
        }
        catch (InvalidAttributesException iae) {
            msg = getResourceBundleString("STANDARD_CREATE_ERROR_INVALID_ATTRIBUTES");
        }
        catch (InvalidAttributeValueException iave) {
            msg = errorMessage("STANDARD_CREATE_ERROR_INVALID_ATTRIBUTE_VALUE", iave);
        }
        catch (NameNotFoundException nnfe) {
            msg = getResourceBundleString("STANDARD_CREATE_ERROR_PATH_INVALID");
        }
        catch (NamingException ne) {
            if (TaskPanel.isNotConnectedException(ne)) {
                fireNotConnectedEvent();
                return false;
            }
            msg = errorMessage("STANDARD_CREATE_ERROR", ne);
        }
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, msg));
        return false;
    }

    // The message of key_ARG with the exception's text, or of key when it has none.
    private String errorMessage(String key, NamingException ne) {
        if (ne.getMessage() == null)
            return getResourceBundleString(key);
        Object[] args = { ne.getMessage() };
        return getResourceBundleString(key + "_ARG", args);
    }

    // Loads the schema's objectclasses into the objectclass card.
    private void loadObjectclasses() {
        if (schema == null)
            return;
        try {
            cardOClass.setObjectclasses(schema.getClassNames());
            notifyListeners(new NotificationEvent(this, NotificationEvent.OCLASS_REFRESH_NEEDED));
        }
        catch (NamingException e) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT,
                getResourceBundleString("STANDARD_CREATE_ERROR_NO_SCHEMA")));
        }
    }

    /**
     * Calling reset cleans the cards up and selects the first card.
     * The parent DN is kept.
     */
    public void reset() {
        cardName.cleanup();
        cardOClass.cleanup();
        cardAttr.cleanup();
        loadObjectclasses();
        setCard( NAME_CARD );
    }

    /**
     * Sets the attribute renderer on this panel and on the attribute card.
     */
    public void setAttributeRenderer ( AttributeRenderer renderer ) {
        super.setAttributeRenderer ( renderer );
        cardAttr.setAttributeRenderer( renderer );
    }

    /**
     * repaint the panel.
     */
    public void validate() {
        if ( cardName.isVisible() ) cardName.validate();
        if ( cardOClass.isVisible() ) cardOClass.validate();
        if ( cardAttr.isVisible() ) cardAttr.validate();
        super.validate();
    }

    // ClipboardClient

    /**
     * Puts a ClipboardEntry into the cards: its name into the name card,
     * its objectclasses into the objectclass card and its other attributes
     * into the attribute card. Other objects are ignored.
     */
    public void paste(Object clipBoardContent) {
        if (!(clipBoardContent instanceof ClipboardEntry))
            return;
        ClipboardEntry entry = (ClipboardEntry) clipBoardContent;
        String strName = entry.getName();
        if (strName != null) {
            int iEqual = strName.indexOf("=");
            if (iEqual > 0) {
                cardName.setNamingAttr(strName.substring(0, iEqual).trim().toLowerCase());
                cardName.setRDN(strName.substring(iEqual + 1));
            }
            else
                cardName.setRDN(strName);
        }
        Attributes attrs = entry.getAttributes();
        if (attrs != null) {
            Attributes attrsCard = new BasicAttributes(false);
            Vector vecClasses = new Vector();
            try {
                for (NamingEnumeration en = attrs.getAll(); en.hasMore(); ) {
                    Attribute attr = (Attribute) en.next();
                    String id = attr.getID().trim().toLowerCase();
                    if (id.equals(OBJECTCLASS_FIELD)) {
                        for (NamingEnumeration ev = attr.getAll(); ev.hasMore(); )
                            vecClasses.addElement(ev.next().toString());
                    }
                    else {
                        Attribute attrCard = new BasicAttribute(id);
                        for (NamingEnumeration ev = attr.getAll(); ev.hasMore(); )
                            attrCard.add(ev.next());
                        attrsCard.put(attrCard);
                    }
                }
            }
            catch (NamingException e) {
            }
            String[] classes = new String[vecClasses.size()];
            vecClasses.copyInto(classes);
            cardOClass.setSelectedObjectclasses(classes, true);
            cardAttr.cleanup();
            if (schema != null) {
                String[][] lists = getAttributeLists(classes);
                cardAttr.setAttributes(attrsCard, lists[0], lists[1]);
            }
        }
        setCard( NAME_CARD );
        Object[] args = { strName };
        notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT,
            getResourceBundleString("STANDARD_CREATE_STATUS_ENTRY_PASTED", args)));
    }

    /**
     * Returns the entry as defined so far on the cards.
     * @return a ClipboardEntry with the entry's RDN and attributes
     */
    public Object copy() {
        Attributes attrs = cardAttr.getAttributes();
        String[] classes = cardOClass.getSelectedObjectclasses();
        if (classes.length > 0) {
            Attribute objectclassAttribute = new BasicAttribute(OBJECTCLASS_FIELD);
            for (int i = 0; i < classes.length; i++)
                objectclassAttribute.add(classes[i]);
            attrs.put(objectclassAttribute);
        }
        return new ClipboardEntry(cardName.getNamingAttr() == null ? cardName.getRDN()
                                  : cardName.getNamingAttr() + "=" + cardName.getRDN(), attrs);
    }

    public boolean canPaste() {
        return true;
    }

    /**
     * The entry can be copied once it has a name.
     */
    public boolean canCopy() {
        return !cardName.isRDNEmpty();
    }

    /**
     * Returns the DirContext (directory context) for the current panel.
     * @return Current DirContext for the panel
     */
    public DirContext getCurrentDirContext(){
        return ctxRoot;
    }

    /**
     * Returns the DirContext DN (distinguished name) for the current panel.
     * @return Current DirContext DN
     */
    public String getCurrentDirContextDN(){
        return strCtxRoot;
    }

    /**
     * Set the DirContext for the panel and its cards.
     * @param ctx Current DirContext
     * @param dn Current DirContext DN
     */
    public void setCurrentDirContext( DirContext ctx, String dn) {
        ctxRoot = ctx;
        strCtxRoot = dn;
        cardName.setCurrentDirContext ( ctx, dn );
        cardOClass.setCurrentDirContext ( ctx, dn );
        cardAttr.setCurrentDirContext ( ctx, dn );
    }

    /**
     * Method to get the help file name for online help and return it as a String
     * @return File name of the HTML file to use with the help browser
     */
    public String getOnlineHelpFileName() {
        return ONLINE_HELP_STANDARD_CREATE;
    }

    ///////////////////////
    // getters / setters //
    ///////////////////////

    /**
     * Returns the parent DN of the entry to be added.
     * @return the parent's distinguished name
     */
    public String getParentDN() {
        return cardName.getParentDN();
    }

    /**
     * Set the parent for the entry to be added.
     * @param pDN the parent's distinguished name.
     */
    public void setParentDN(String pDN) {
        cardName.setParentDN(pDN);
    }

    /**
     * Whether every setParentDN replaces the parent field.
     */
    public void alwaysImportParent(boolean bAlways) {
        cardName.alwaysImportParent(bAlways);
    }

    /**
     * Sets the naming attributes offered on the name card.
     */
    public void setAllNamingAttr(String[] strarrAttr) {
        cardName.setAllNamingAttr(strarrAttr);
    }

    /**
     * Selects objectclasses on the objectclass card.
     */
    public void setSelectedObjectclasses(String[] strarrOC, boolean bClearBeforehand) {
        cardOClass.setSelectedObjectclasses(strarrOC, bClearBeforehand);
    }

    /**
     * Return the SchemaHandler
     * @return The SchemaHandler
     */
    public SchemaHandler getSchemaHandler() {
        return schema;
    }

    /**
     * Set the SchemaHandler for the panel. The objectclass card gets the
     * schema's objectclasses and the name card its naming attributes.
     * @param sp SchemaHandler to handle the LDAP schema
     */
    public void setSchemaHandler(SchemaHandler sp) {
        schema = sp;
        if (schema != null && schema.getNamingAttributeNames() != null)
            cardName.setAllNamingAttr(schema.getNamingAttributeNames());
        loadObjectclasses();
    }
}
