package com.sun.sunds.deja.radius;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.standard.StandardAddAttrCard;
import com.sun.sunds.deja.utilities.AddEntryPanel;
import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SchemaHandler;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.SchemaViolationException;

/** RadiusAddPanel: wizard panel for creating RADIUS entries.
 * <P> It contains a name card and an attribute card.
 * <P>The class that uses this class should call the setCurrentDirContext()
 * and setSchemaHandler() methods to fully configure the class.
 * @see RadiusAddNameCard
 * @see StandardAddAttrCard
 */


public class RadiusAddPanel extends AddEntryPanel 
        implements ActionListener, NotificationListener,
                   DejaConstants {
    
    private static final String OBJECTCLASS_FIELD = "objectclass";
    /**
     * Name of the Card that contains the RU name/organizationName fields
     */
    public static final String NAME_CARD = "name_panel";
    /**
     * Name of the Card that contains the RU/organization attribute values fields
     */
    public static final String ATTR_CARD = "attr_panel";

    private JLabel  labTitle, labSubTitle;
    private Label   labArrow1, labArrow2;
    private String  strRawTitle;
    private Label   labName, labOClass, labAttr;
    private Button  butNext, butPrev, butDone, butCancel;
    private JPanel  panTitle, panDirection, panWizard, panControlButtons;
    private Canvas  canDummy;
    private Color   colMarker = Color.blue;
    private Color   colDefBackground;
    
    private CardLayout wizardCards;
    
    private RadiusAddNameCard     cardName;
    private StandardAddAttrCard   cardAttr;

    /**
     * Constructor
     */
    public RadiusAddPanel() {
        this(null);
    }
    
    /**
     * Constructor
     * @param pHandler PropertyHandler
     */
    public RadiusAddPanel(PropertyHandler pHandler) {
        this(pHandler, null);
    }

    
    /**
     * Constructor
     * @param pHandler PropertyHandler
     * @param importer DataImporter
     */
    public RadiusAddPanel(PropertyHandler pHandler, DataImporter importer) {
        super(pHandler, importer);
	choiceLabels = new Vector();

		// Must run before the next two lines read RadiusConfig's add maps.
		RadiusConfig.init(pHandler);
	RadiusRUMaps = RadiusConfig.RadiusRUAddMaps;
	RadiusNASMaps = RadiusConfig.RadiusNASAddMaps;

	// Both calls fill choiceLabels before line 146 hands that Vector to the name card.
	checkMaps(RadiusRUMaps);
	checkMaps(RadiusNASMaps);
	
        strRawTitle =  getResourceBundleString("STANDARD_CREATE_TITLE");
		
	labTitle = new JLabel ( strRawTitle );
	labSubTitle = new JLabel ();
	labName = new Label ( getResourceBundleString("STANDARD_CREATE_NAME_LABEL") );
	labAttr = new Label ( getResourceBundleString("STANDARD_CREATE_ATTRIBUTE_LABEL") );
	labArrow1 = new Label( getResourceBundleString("STANDARD_CREATE_ARROW_FORWARD") );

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
	
	cardName  = new RadiusAddNameCard(choiceLabels);
	cardAttr  = new StandardAddAttrCard (getPropertyHandler(), getDataImporter() );
		
	cardName.addNotificationListener ( this );
	cardAttr.addNotificationListener ( this );
		
	panDirection.setLayout ( new FlowLayout(FlowLayout.LEFT, 3, 0) );
	panDirection.add ( labName );
	panDirection.add ( labArrow1 );
	panDirection.add ( labAttr );
		
	// Saved before any marker is applied, so setCard can restore an unmarked label to its original
	// background.
	colDefBackground = labName.getBackground();//save for card label resetting
	// Replaces the blue default before line 207, which paints the active label with colMarker.
	setMarkerColor ( Color.lightGray ); //background of the active card label
		
	//layout title with raw attribute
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
		
	//layout control buttons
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
	panWizard.add ( ATTR_CARD, cardAttr );
	setCard ( NAME_CARD );
	panWizard.setBorder( new EtchedBorder() );
	
	//layout title, control buttons and wizard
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
	// Title at column 0 takes the spare width. Buttons at column 1 keep their preferred width. The
	// wizard spans both columns on row 1 and takes all spare height.
	layAll.setConstraints(panTitle, cAll);
	add(panTitle);

	cAll.weighty = 0.0;
	cAll.weightx = 0.0;
	cAll.gridwidth = 1;
	cAll.gridheight = 1;
	cAll.gridx = 1;
	cAll.gridy = 0;		
	layAll.setConstraints(panControlButtons, cAll);
	add(panControlButtons);
	
	cAll.weighty = 1.0;
	cAll.weightx = 1.0;
	cAll.gridwidth = 2;
	cAll.gridheight = 1;
	cAll.gridx = 0;
	cAll.gridy = 1;		
	layAll.setConstraints(panWizard, cAll);
	add(panWizard);
	
	// Needs both cards built, because it calls cardName.setAllNamingAttr. It also sets
	// checkinfoattr and replyinfoattr, which line 244 reads. If no RU map has the STANDARD_PROFILE
	// name, both stay null and currentMap stays null.
	setCurrentMap(getResourceBundleString("STANDARD_PROFILE"), RadiusRUMaps);
	cardAttr.enableAdvancedButtons(checkinfoattr, replyinfoattr);

    }
    
    ///////////////
    // data area //
    ///////////////
    
    private DirContext          ctxRoot = null;
    private String              strCtxRoot = null;
    private SchemaHandler       schema= null;
    private String              strOClass = null;

	RadiusMap currentMap;
	Vector	RadiusRUMaps;
	Vector	RadiusNASMaps;
	Vector	choiceLabels;
	private String checkinfoattr = null;
	private String replyinfoattr = null;
	private AttributeRenderer profileRenderer;
    
    // Event handling
    
    
    /** 
     * Implementation mehtod for ActionListener - responds to button presses
     * @param e the event 
     * @see java.awt.event.ActionListener
     */
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        
        // Next and Done act only on the card they belong to. Each needs deepCheck() to return 0
        // before it moves on or writes the entry.
        if (source == butNext) {
            if ( cardName.isVisible() ) {
                if ( cardName.deepCheck() == 0 )
                    setCard( ATTR_CARD );
            }
        }
        else if (source == butPrev) {
            if ( cardAttr.isVisible() ) 
                setCard( NAME_CARD );
        }
        else if (source == butDone) {
            if ( cardAttr.isVisible() ) {
                if ( cardAttr.deepCheck() == StandardAddAttrCard.CHECK_OK ) {
                    addEntry ();
                }
            }
        }
        else if (source == butCancel) 
            reset();
    }
        
    /** 
     * Implementation method for NotificationListener - responds to Previous/next
     * buttons status changing and forwards cancel event
     * @param e the event
     * @see com.sun.sunds.deja.event.NotificationListener
     */
    public void notified(NotificationEvent e) {
        
        // IDs 76 and 77 enable or disable Next, but only while the name card shows. On the
        // attribute card, Next stays disabled as setCard left it.
        if (e.getID() == NotificationEvent.WIZARD_PANEL_READY) {
            if ( cardName.isVisible() )
                butNext.setEnabled ( true );
        }
        else if (e.getID() == NotificationEvent.WIZARD_PANEL_NOT_READY) {
            if ( cardName.isVisible() )
                butNext.setEnabled ( false );
        }
        else if (e.getID() == NotificationEvent.STATUS_REPORT) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, e.getArgument()));
            return;
        }
        else if (e.getID() == NotificationEvent.ERROR_REPORT) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, e.getArgument()));
            return;
        }
        else if (e.getID() == NotificationEvent.PROCESS_WINDOW_OPEN || e.getID() == NotificationEvent.PROCESS_WINDOW_CLOSE) {
            notifyListeners ( e );
            return;
        }
        else if ( e.getSource() == cardName && e.getID() == NotificationEvent.IMPORT_SELECTED_ENTRY ) {
            notifyListeners(new NotificationEvent(this, NotificationEvent.IMPORT_SELECTED_ENTRY, null));
            return;
        }
        else if (e.getID() == NotificationEvent.NOT_CONNECTED) { 
            notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
            return;
        }
	else if (e.getSource() == cardName && e.getID() == NotificationEvent.NAS_PROFILE_SELECTED_ENTRY) { 
	    if (e.getArgument() != null) {
		setCurrentMap( e.getArgument().toString() , RadiusNASMaps);
	    }
            return;
        }
	else if (e.getSource() == cardName && e.getID() == NotificationEvent.RU_PROFILE_SELECTED_ENTRY) { 
		if (e.getArgument() != null) {
		setCurrentMap( e.getArgument().toString(), RadiusRUMaps);
            }
	}
    }

	/**
	 * Drops maps with no name, and maps with no profile renderer unless their name equals the
	 * STANDARD_PROFILE resource string. Every kept map of type 1 adds "RU_PROFILE." + name to
	 * choiceLabels, and every kept map of type 2 adds "NAS_PROFILE." + name. Any other type is
	 * kept but gets no label. An empty Vector makes firstElement() throw NoSuchElementException,
	 * which is caught, so nothing is added.
	 */
	private void	checkMaps(Vector maps) {
    	RadiusMap			temporaryMap;
    	RadiusMap			map;
    	int 				i = 0;
        try {
            temporaryMap = (RadiusMap)maps.firstElement();
    	for (; i < maps.size(); i++) {
    	    map = (RadiusMap)maps.elementAt(i);
            if (map.name == null) {
		maps.removeElementAt(i);
		i--;
	    }
	    else {
		if ((map.profileRenderer == null) && !map.name.equals(getResourceBundleString("STANDARD_PROFILE"))) {
		    maps.removeElementAt(i);
		    i--;
		}
		else {
		    // map type 1 is a remote user profile, 2 a NAS profile
		    switch(map.type) {
			case RadiusConstants.RU_TYPE:
				choiceLabels.addElement("RU_PROFILE." + map.name);
			break;
			case RadiusConstants.NAS_TYPE:
				choiceLabels.addElement("NAS_PROFILE." + map.name);
			break;
		    }
	    	}
	    }
    	}

        }catch(Exception e) {
            if (e instanceof NoSuchElementException) {
                temporaryMap = null;
            }
        }
    }    
		
	/**
	 * Applies only the first map whose name equals name exactly. No match leaves the previous map,
	 * object class, renderers and parent DN in place. A null name throws NullPointerException, and
	 * so do null rpl_info_attr or chk_info_attr in the matched map. Both info attribute names are
	 * lower-cased and trimmed: " Check-Info " becomes "check-info".
	 */
	private void	setCurrentMap(String name, Vector maps) {
		RadiusMap			currentMap = null;
		Enumeration			mp;
    	int 				i = 0;
		
		if (maps == null) return;

		for (mp = maps.elements(); mp.hasMoreElements(); i++) {
			currentMap = (RadiusMap) mp.nextElement();
            if (name.equals(currentMap.name)) {
            	this.currentMap = currentMap;
				strOClass = currentMap.oclass;
				replyinfoattr = (currentMap.rpl_info_attr.toLowerCase()).trim();
				checkinfoattr = (currentMap.chk_info_attr.toLowerCase()).trim();
				setAttributeRenderer(currentMap.addRenderer);
				setProfileRenderer(currentMap.profileRenderer);
				setParentDN(currentMap.root_dn);
				cardName.setAllNamingAttr(currentMap.naming_attr);
				validate();
				break;
			}
		}
    }
    
    /**
     * Set the card in the wizard panel that is displayed.<br>
     * @param className NAME_CARD or ATTR_CARD
     */
    public void setCard ( String className ) {

	// Any name other than the two card names changes nothing but the label validation below.
	if ( className.equals(NAME_CARD) ) {
            labName.setBackground ( colMarker );
            labAttr.setBackground ( colDefBackground );
            labSubTitle.setText( getResourceBundleString("RADIUS_CREATE_SUBTITLE_NAME_CARD") );
            butNext.setEnabled( true );
            butPrev.setEnabled( false );
            butDone.setEnabled( false );
            butCancel.setEnabled( true );
            labTitle.setText ( strRawTitle );
            wizardCards.show(panWizard, NAME_CARD);
	}
	else if ( className.equals(ATTR_CARD) ) {
	    // Rebuilds the attribute lists every time this card is shown. Going back and changing the
	    // map or naming attribute therefore takes effect on the next Next.
	    setAttrCardAttributes();
            
            labName.setBackground ( colDefBackground );
            labAttr.setBackground ( colMarker );
            labSubTitle.setText( getResourceBundleString("RADIUS_CREATE_SUBTITLE_ATTRIBUTE_CARD") );
            butNext.setEnabled( false );
            butPrev.setEnabled( true );
            butDone.setEnabled( true );
            butCancel.setEnabled( true );
            // Uses the untransformed entry name, so the title shows what was typed.
            labTitle.setText (  strRawTitle + " : " + cardName.getEntryNameNotTransformed() );
	    
            wizardCards.show(panWizard, ATTR_CARD);
	}
	
	labName.validate();
	labAttr.validate();
    }
    
    /**
     * repaint the panel.
     */
    public void validate() {
        // The hidden name card is not validated, so a change made while the attribute card shows
        // waits until it is visible.
        if ( cardName.isVisible() ) cardName.validate();
        
        super.validate();
    }
    
    public void setDirectionFocus( String edfDir ) {
    // intentionally empty
    };
    
    //////////////////////////////
    // additional setteres      //
    //////////////////////////////
    
    /**
     * Method that sets the background color used to mark the label
     * of the card that is active.
     * @param color the color of the marker.
     */
    public void setMarkerColor ( Color color ) {
        colMarker = color;
    }
    
    /**
     * Method to get the color that marks the active card label
     * @return color the color of the marker
     */
    public Color getMarkerColor ( ) {
        return colMarker;
    }

    /**
     * Get the mandatory attributes. This is an array of the full attribute
     * names.
     * @return a list of mandatory attributes.
     */
    private String[] getMandatoryAttributes( String oclass) {
	String localAttrs[] = { "iphostNumber", "sharedKey" };
	String remoteAttrs[] = { "uid", "objectclass" };

	if (oclass.startsWith("remote"))
	    return remoteAttrs;
	else
	    return localAttrs;

    }
    
    /**
     * Get a list of optional attributes that could be added
     * to the entry. This is an array of the full attribute names.
     * @return a list of optional attributes.
     */
    private String[] getOptionalAttributes(String oclass) {
	String remoteAttrs[] = { "acctAuthentic", "acctDelayTime", "acctInputOctet", "acctOutputOctet",
		"acctSessionId", "authCallingStationId", "authHostPortNumber", "authLoginService",
		"authPortLimit", "authPrefixName", "authType", "authServiceProtocol", "chapPassword", "framedIPAddress",
		"framedMTU", "expirationDate", "framedProtocol", "grpReplyInfo", "grpCheckInfo",
		"idleTimeoutNumber", "ipLoginHost", "radiusLoginProfile", "radiusPppProfile", "radiusSlipProfile",
		"radiusAuthFailedAccess", "radiusLoginExpiration", "radiusLoginPasswd", "radiusPppExpiration", 
		"radiusPppPasswd", "radiusSlipExpiration", "radiusSlipPasswd", "userPassword",
		"userCallbackId", "userCallbackNumber" };

	String localAttrs[] = { "dictionaryFile", "acctattrFile" };

	if (oclass.startsWith("remote"))
	    return remoteAttrs;
	else
	    return localAttrs;
    }
    
    //Clean up and fill cardAttr
    private void setAttrCardAttributes() {
	Hashtable ht_mandatory = new Hashtable();
	Hashtable ht_optional = new Hashtable();
	Hashtable ht_singleVal = null;
	
	int i,j;
	
	String mandatoryNames[] =  schema.getMandatoryAttributes( strOClass );
	String optionalNames[] = schema.getOptionalAttributes ( strOClass );
	
	for (i=0;i<mandatoryNames.length;i++) {
	    ht_mandatory.put(((String)mandatoryNames[i]).trim(),"");
	}
	for (i=0;i<optionalNames.length;i++) {
	    ht_optional.put(((String)optionalNames[i]).trim(),"");
	}

	// objectclass is added separately in addEntry()
	ht_mandatory.remove(OBJECTCLASS_FIELD);

	/*
	 * Move the optional attributes that are listed in the
	 * Profile Renderer over to the mandatory ones.
	 */

	if (getProfileRenderer() != null) {
	    String attrList[] = ((AttributeRenderer)getProfileRenderer()).getAttributeList();
	    if (attrList != null) {
		for (i = 0; i < attrList.length; i++) {
		    String attrname = (attrList[i].trim());
		    for (Enumeration e = ht_optional.keys(); e.hasMoreElements(); ) {
			String key = (String)e.nextElement();
			if (attrname.equalsIgnoreCase(key)) {
			    ht_optional.remove(key);
			    ht_mandatory.put(key,"");
			    break;
			}
		    }
		}
	    }
		
	}

	// The arrays are rebuilt from the tables, so the attribute order follows Hashtable
	// enumeration, not schema order.
	Enumeration jk = ht_mandatory.keys();
	mandatoryNames = new String[ht_mandatory.size()];
	for (i=0;jk.hasMoreElements();) {
	    mandatoryNames[i++] = ((String)jk.nextElement()).trim();
	}
	
	Enumeration jk1 = ht_optional.keys();
	optionalNames = new String[ht_optional.size()];
	for (j=0;jk1.hasMoreElements();j++) {
	    optionalNames[j] = (String)jk1.nextElement();
	}


	String namingAttr      = cardName.getNamingAttr();
	String namingAttrValue = null;
	BasicAttribute attrNamingAttr = null;
	
	if (namingAttr != null) {
	    // An alias is replaced by the attribute it names before the naming value is attached.
	    if ( schema.isAlias ( namingAttr ) ) 
		namingAttr = schema.getAliasedAttribute( namingAttr );
	
	    attrNamingAttr = new BasicAttribute(namingAttr);
	    namingAttrValue =  cardName.getNamingAttrValue();
	    attrNamingAttr.add ( namingAttrValue );
	}
	
	ht_singleVal = new Hashtable();
	for (i=0;i<mandatoryNames.length;i++) {
	    if ( schema.isSingleValued ( mandatoryNames[i] ) ) {
		ht_singleVal.put ( mandatoryNames[i], "" );
	    }
	}
	for (j=0;j<optionalNames.length;j++) {
	    if ( schema.isSingleValued ( optionalNames[j] ) ) {
		// Single-valued names from both lists go to the card in one table, keyed by the names
		// passed to setAttributes.
		ht_singleVal.put ( optionalNames[j], "" );
	    }
	}
			
	cardAttr.setSingleValued ( ht_singleVal );
	cardAttr.setAttributes ( null, mandatoryNames, optionalNames, attrNamingAttr );

	// Runs after setAttributes has received the new lists. Each profile attribute name becomes one
	// value of the check-info attribute, named by checkinfoattr.
	if (getProfileRenderer() != null) {
	    String attrList[] = ((AttributeRenderer)getProfileRenderer()).getAttributeList();

	    if (attrList != null) {

		for (i = 0; i < attrList.length ; i++) {
		    String attrname = (attrList[i].trim());
		    cardAttr.tableAttr.addAttributeValue(checkinfoattr, attrname);
		}
	    }
	}
    }

	public boolean	addEntry () {
		    
		int ret = 1;
		String msg;
		String[] args;

		String entryName = cardName.getEntryName();
		Attributes attributes = cardAttr.getAttributes();
		
		// Only strOClass is written as objectclass, because setAttrCardAttributes() removes it
		// from the card's mandatory list.
		Attribute objectclassAttribute = new BasicAttribute(OBJECTCLASS_FIELD);
		objectclassAttribute.add(strOClass);
		attributes.put(objectclassAttribute);

		// Attributes.put replaces any attribute with the same ID from the card. When the profile
		// renderer lists names, the check-info values typed on the card are replaced by that list.
		// Repeating put inside the loop still leaves one attribute that holds every name. With no
		// renderer, or a null list, the card's own values stay.
		Attribute info = new BasicAttribute(checkinfoattr);

		if (getProfileRenderer() != null) {

			String attrList[] = ((AttributeRenderer)getProfileRenderer()).getAttributeList();

			if (attrList != null) {
				for (int i = 0; i < attrList.length ; i++) {
					info.add((attrList[i].trim()));
					attributes.put(info);
				}
			}
		}

		// ret becomes 0 only after createSubcontext succeeds. Every caught failure leaves the
		// wizard on the attribute card with its input intact.
		if (ctxRoot != null) {
		    try {
			ctxRoot.createSubcontext(entryName,attributes);
			args = new String[1];
			args[0] = entryName;
			msg = MessageFormat.format(getResourceBundleString("STANDARD_CREATE_STATUS_ADDED"), args);
			// Three notifications in order: the status message (61), 101 with the parent name as
			// source and the entry name as argument, then 14. The reset comes last, so it does not
			// clear the card while these are sent.
			notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, msg));
			notifyListeners(new NotificationEvent(cardName.getParentName(), NotificationEvent.ENTRY_ADDED, entryName));
			notifyListeners(new NotificationEvent(this, NotificationEvent.SELECT_ENTRY, entryName));
			ret = 0;
			reset();
		
		    }
		    catch (NameAlreadyBoundException nabe) { /* add failed */
			msg = getResourceBundleString("STANDARD_CREATE_ERROR_NAME_BOUND");
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, msg));
		    }
		    catch (InvalidAttributesException iae) { /* add failed */
			msg = getResourceBundleString("STANDARD_CREATE_ERROR_INVALID_ATTRIBUTES");
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, msg));
		    }
		    catch (SchemaViolationException sve) { /* add failed */
			msg = getResourceBundleString("STANDARD_CREATE_ERROR_SCHEMA_VIOLATION");
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, msg));
		    }
		    catch (NoPermissionException npe) { /* add failed */
			msg = getResourceBundleString("STANDARD_CREATE_ERROR_NO_PERMISSION");
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, msg));
		    }
		    catch (NamingException ne) { /* add failed */
			msg = getResourceBundleString("STANDARD_CREATE_ERROR");
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, msg));
		    }
		    catch (java.lang.NullPointerException npe) { /* add failed */
			msg = getResourceBundleString("STANDARD_CREATE_ERROR");
			notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, msg)); 
		    }
		}
		else {
		    
		    notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
		    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_CREATE_ERROR")));
		}
	    
		try {
		    NamingEnumeration newAtts  = attributes.getAll();
		    while (newAtts.hasMore()){
			Attribute att = (Attribute)newAtts.next();
		    }
		}
	
		catch (javax.naming.NamingException e) {
		}
            

		if (ret != 0){
		    return false;
		}
		else
		{
		    return true;
		}
	    }
	
               
    /**
     *  Call this method prior to the reuse of an instance of this class.
     * It cleans up text fields, list panels, error strings and attribute 
     * field deselected.
     */
    public void cleanup() {
        cardName.cleanup();
        setParentDN( strCtxRoot );
        cardAttr.cleanup();
    }
    
    /**
     * Calling resets cleans things up and selects the first card.
     */
    public void reset() {
	// cleanup() sets the parent DN to the context DN, and the last line then overrides it with the
	// current map's root. It throws NullPointerException if no map was ever matched.
	cleanup();
	setCard( NAME_CARD );
	setParentDN (currentMap.root_dn);
    }
    
    /**
     * Sets the attribute renderer on this panel and on the attribute card.
     */
    public void setAttributeRenderer ( AttributeRenderer renderer ) {
        // Make call to super class
        super.setAttributeRenderer ( renderer );
        cardAttr.setAttributeRenderer( renderer );
    }

    /**
     * Set the Profile Renderer
     */

    public void setProfileRenderer ( AttributeRenderer renderer ) {
	profileRenderer = renderer;
    }

    /**
     * Get the Profile Renderer
     */

    public AttributeRenderer getProfileRenderer() {
	return profileRenderer;
    }

    /**
     * Returns the DirContext (directory context) for the current panel.<br>
     * A DirContext is used to communicate between the panel and the 
     * LDAP server.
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
     * Set the DirContext for the panel.
     * @param ctx Current DirContext
     * @param dn Current DirContext DN
     */
    public void setCurrentDirContext( DirContext ctx, String dn) {
        // strCtxRoot is the DN cleanup() restores as the parent before reset() applies the map
        // root.
        ctxRoot = ctx;
        strCtxRoot = dn;
        cardName.setCurrentDirContext ( ctx, dn );
    }
    
    ///////////////////////
    // L & F             //
    ///////////////////////
        
       
    /**
     * Method to get the help file name for online help and return it as a String
     * @return File name of the HTML file to use with the help browser
     */
    public String getOnlineHelpFileName() {
        return "createrad.html";
    }

    /**
     * Override java.awt.Component method to set the font for the panel
     * @param ft Font for the add panel
     */
    public void setFont ( Font ft ) {
        super.setFont ( ft );
        
        // Labels may still be null if this runs before the constructor has created them.
        if ( labTitle != null )        labTitle.setFont ( ft );
        if ( labSubTitle != null ) labSubTitle.setFont ( ft );
        if ( labName != null )          labName.setFont ( ft );
        if ( labOClass != null )        labOClass.setFont ( ft );
        if ( labAttr != null )          labAttr.setFont ( ft );
    }

    /**
     * Override java.awt.Component method to set the background color for the panel
     * @param col Background color for the add panel
     */
    public void setBackground ( Color col ) {
        super.setBackground ( col );
    }

    
    
    ///////////////////////
    // getters / setters //
    ///////////////////////
        
    /**
     * Returns the current DN (distinguished name) for the dir context
     * @return Current DirContext DN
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
    
    public void setRadiusParentDN(String pDN) {
        cardName.setParentDN(pDN);
    }
    
    /**
     * Return the SchemaHandler
     * @return The SchemaHandler
     */
    public SchemaHandler getSchemaHandler() {
        return schema;
    }
    
    /**
     * Set the SchemaHandler for the panel
     * @param sp SchemaHandler to handle the LDAP schema for now
     */
    public void setSchemaHandler(SchemaHandler sp) {
        schema = sp;
    }		

    ////////////////////
    // test           //
    ////////////////////
    public static void main ( String args[] ) {
        Hashtable ht = new Hashtable();
        
        ht.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
        ht.put("java.naming.provider.url", "ldap://directory.example:389");
        ht.put("java.naming.ldap.version", "3");
        ht.put("java.naming.security.authentication", "none");

	URL currURL = null;
	try {
	    currURL = new URL("http://directory.example:8389/Deja/test");
	} catch (MalformedURLException es) {
	    es.printStackTrace();
	}

	DataImporter imp = new DataImporter(currURL);

	// Create a new Attribute Profile
	AttributeRenderer ar = new AttributeRenderer();
	ar.addNewAttr("cn", "Common Name", "cis");
	ar.addNewAttr("dc", "Hostname", "int");
	ar.addNewAttr("userpasswd", "Password", "crypt");
	ar.addNewAttr("ipaddr", "IP address", "ipaddr");

        RadiusAddPanel wiz = new RadiusAddPanel(null, imp);
	wiz.setAttributeRenderer(ar);
        
	try {
	    InitialDirContext ctxRoot = new InitialDirContext(ht);
	    ctxRoot.lookup("o=XYZ, c=us");
	    wiz.setCurrentDirContext( ctxRoot, "o=XYZ, c=us");
	    wiz.setSchemaHandler(new SchemaHandler(ctxRoot.getSchema("")));            
	} catch (NamingException e) {
	    e.printStackTrace();
	    // A failed lookup is retried once with the same settings.
	    try {
		InitialDirContext ctxRoot = new InitialDirContext(ht);
		ctxRoot.lookup("o=XYZ, c=us");
		wiz.setCurrentDirContext( ctxRoot, "o=XYZ, c=us");
		wiz.setSchemaHandler(new SchemaHandler(ctxRoot.getSchema("")));            
	    } catch (NamingException e1) {
		e1.printStackTrace();
	    }
	}
	
	Frame f = new Frame();
	f.setLayout( new BorderLayout() );
	f.setSize ( 450, 300 );
	f.add ( "Center", wiz );
	f.setVisible(true);
	
    }    
}
