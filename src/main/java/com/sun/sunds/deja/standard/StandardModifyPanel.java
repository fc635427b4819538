package com.sun.sunds.deja.standard;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.ModifyEntryPanel;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SchemaHandler;
import com.sun.sunds.deja.utilities.TaskPanel;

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
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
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
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SchemaViolationException;

/**
 * Panel for modifying an existing entry in a directory data base.
 * <p>
 * The StandardModifyPanel is a specialized ModifyEntryPanel that lets the
 * user modify the attributes of an existing entry in a directory data base.
 * The texts of its graphical user interface are taken from a resource bundle.
 * <p>
 * When instantiated, a StandardModifyPanel applies a default
 * AttributeRenderer. Another one can be specified via
 * {@link #setAttributeRenderer}.
 * <p>
 * Note that StandardModifyPanel requires some parameters to be set before
 * it actually can be used.<br>
 * The data base entry that is to be modified must be specified via
 * {@link #setEntryDN}.<br>
 * Two other parameters must be set prior to modifying an entry, namely
 * the SchemaHandler and the DirContext in which the entry is looked up.
 * The SchemaHandler is set via {@link #setSchemaHandler}, the
 * DirContext, as well as its DN, through {@link #setCurrentDirContext}.
 * <p>
 * The modify entry operation is actually done when {@link #modifyEntry}
 * is called.<br>
 * Registered NotificationListeners will be notified accordingly.
 * <p>
 * A StandardModifyPanel can be cleaned up for the next use via
 * {@link #cleanup()}.
 *
 * @see ModifyEntryPanel
 * @see NotificationListener
 * @see NotificationEvent
 * @see DejaConstants
 */
public class StandardModifyPanel
extends ModifyEntryPanel
implements ActionListener, NotificationListener, DejaConstants
{

  // Constant Names of Cards in Card Layout Panel.
  private static final String OCLASS_CARD =
    "objectclass_panel";
  private static final String ATTR_CARD =
    "attr_panel";

  // GUI Components, Labels, Buttons and Card Contents.
  private JLabel labTitle; // Panel Title.
  private JLabel labSubTitle; // Panel Subtitle.
  private Label labArrow1; // Colored arrow.
  private String strArrowForward; // The symbol used for the arrow.
  private String strRawTitle; // Panel Title without entryDN.
  private Label labOClass; // Current panel name objectclass.
  private Label labAttr; // Current panel name attributes.
  private Button butNext; // Next Card Control Button.
  private Button butPrev; // Previous Card Control Button.
  private Button butDone; // Done and continue Control Button.
  private Button butCancel; // Cancel and restart Control Button.
  private JPanel panTitle; // Panel Title Area.
  private JPanel panDirection; // Panel Direction Area.
  private JPanel panWizard; // Card Layout Panel.
  private JPanel panControlButtons; // Buttons Area.
  private Canvas canDummy;
  private Color colMarker; // This component's highlighting color (current card).
  private Color colDefBackground; // The default background color of the direction labels.
  private CardLayout wizardCards; // The Wizard Card Layout.
  private StandardAddOClassCard cardOClass; // The Add Object Class Card.
  private StandardAddAttrCard cardAttr; // The Add Attributes Card.


  /**
   * Constructs an empty StandardModifyPanel.
   */
  public StandardModifyPanel()
  {
    this(null);
  }


  /**
   * Constructs an empty StandardModifyPanel that is associated with
   * the passed resource bundle propertyHandler.
   *
   * @param propertyHandler The resource bundle
   *                        <code>PropertyHandler</code> that provides the
   *                        the text to be used for the GUI of this
   *                        StandardModifyPanel.
   * @see com.sun.sunds.deja.utilities.PropertyHandler
   */
  public StandardModifyPanel(PropertyHandler propertyHandler)
  {
    this(propertyHandler, null);
  }


  /**
   * Constructs an empty StandardModifyPanel that is associated with both
   * the passed <code>PropertyHandler</code> and <code>DataImporter</code>.
   *
   * @param propertyHandler The resource bundle
   *                        <code>PropertyHandler</code> that provides the
   *                        the text to be used for the GUI of this
   *                        StandardModifyPanel.
   * @param dataImporter    The <code>DataImporter</code> passed on to the
   *                        panel and its attributes card.
   * @see com.sun.sunds.deja.utilities.PropertyHandler
   * @see com.sun.sunds.deja.utilities.DataImporter
   */
  public StandardModifyPanel(PropertyHandler propertyHandler,
                             DataImporter dataImporter)
  {
    super(propertyHandler, dataImporter);

    // Initialization of other internal/compound variables.
    strNamingAttr                       = null;
    strNamingAttrValue                  = null;
    attrNaming                          = null;
    strRawTitle                          = getResourceBundleString("STANDARD_MODIFY_TITLE");
    strArrowForward                    =
      getResourceBundleString("STANDARD_MODIFY_ARROW_FORWARD");

    // Create and initialize the GUI parts of this panel.
    // Titles and Direction areas.
    labTitle                        = new JLabel(strRawTitle);
    labSubTitle                     = new JLabel();
    labOClass                       =
      new Label(getResourceBundleString("STANDARD_MODIFY_OCLASS_LABEL"));
    labAttr                         =
      new Label(getResourceBundleString("STANDARD_MODIFY_ATTRIBUTE_LABEL"));
    labArrow1                       = new Label(strArrowForward);

    // Control Buttons.
    butNext                         =
      new Button(getResourceBundleString("STANDARD_MODIFY_NEXT_BUTTON"));
    butPrev                         =
      new Button(getResourceBundleString("STANDARD_MODIFY_PREVIOUS_BUTTON"));
    butDone                         =
      new Button(getResourceBundleString("STANDARD_MODIFY_DONE_BUTTON"));

    butCancel                         =
      new Button(getResourceBundleString("STANDARD_MODIFY_CANCEL_BUTTON"));

    // Adjust Listeners.
    butNext.addActionListener(this);
    butPrev.addActionListener(this);
    butDone.addActionListener(this);
    butCancel.addActionListener(this);

    // Panels.
    panDirection                    = new JPanel();
    panTitle                        = new JPanel();
    panWizard                       = new JPanel();
    panControlButtons               = new JPanel();

    // Wizard Cards.
    cardOClass                      = new StandardAddOClassCard();
    cardAttr                        = new StandardAddAttrCard(
      getPropertyHandler(), getDataImporter() );

    // Adjust Listeners at Cards.
    cardOClass.addNotificationListener(this);
    cardAttr.addNotificationListener(this);

    // Adjust Attribute Renderer for this particular case.
    setDefaultAttributeRenderer();

    // Layout of Direction Area.
    panDirection.setLayout( new FlowLayout(
      FlowLayout.LEFT, 3, 0 ) );
    panDirection.add(labOClass);
    panDirection.add(labArrow1);
    panDirection.add(labAttr);

    // Layout of Title Area.
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbcon = new GridBagConstraints();
    panTitle.setLayout(gbl);
    gbcon.fill = GridBagConstraints.BOTH;
    gbcon.insets = new Insets (0,0,0,0);
    gbcon.weightx = 1.0;
    gbcon.weighty = 0.0;
    // REMAINDER puts each component on its own row, so the title, the direction labels and the
    // subtitle stack vertically.
    gbcon.gridwidth = GridBagConstraints.REMAINDER;
      gbl.setConstraints (labTitle, gbcon);
    panTitle.add (labTitle);
    gbl.setConstraints (panDirection, gbcon);
    panTitle.add (panDirection);
    gbl.setConstraints (labSubTitle, gbcon);
    panTitle.add (labSubTitle);
    panTitle.setBorder(new EtchedBorder());

    // Layout of Control Buttons Area.
    GridBagLayout gbl_buttons = new GridBagLayout();
    GridBagConstraints gbcon_buttons = new GridBagConstraints();
    panControlButtons.setLayout(gbl_buttons);
    gbcon_buttons.fill = GridBagConstraints.BOTH;
    gbcon_buttons.insets = new Insets (0,0,0,0);
    gbcon_buttons.weightx = 1.0;
    gbcon_buttons.weighty = 0.0;
    // Each button takes a full row, so the buttons stack in a column.
    gbcon_buttons.gridwidth = GridBagConstraints.REMAINDER;
      gbl_buttons.setConstraints (butNext, gbcon_buttons);
    panControlButtons.add (butNext);
    gbl_buttons.setConstraints (butPrev, gbcon_buttons);
    panControlButtons.add (butPrev);
    gbl_buttons.setConstraints (butCancel, gbcon_buttons);
    panControlButtons.add (butCancel);
    gbl_buttons.setConstraints (butDone, gbcon_buttons);
    panControlButtons.add (butDone);
    panControlButtons.setBorder(new EtchedBorder());

    // Layout of Wizard Panel.
    wizardCards = new CardLayout();
    panWizard.setLayout(wizardCards);
    // These names are the keys that setCard passes to CardLayout.show.
    panWizard.add(OCLASS_CARD, cardOClass);
    panWizard.add(ATTR_CARD, cardAttr);
    panWizard.setBorder(new EtchedBorder());

    // Layout of Main Panel.
    GridBagLayout mainGbl = new GridBagLayout();
    GridBagConstraints mainGbcon = new GridBagConstraints();
    this.setLayout(mainGbl);

    mainGbcon.fill = GridBagConstraints.BOTH;
    mainGbcon.insets = new Insets (3,3,3,3);
    mainGbcon.weighty = 0.0;
    mainGbcon.weightx = 1.0;
    mainGbcon.gridwidth = 1;
    mainGbcon.gridheight = 1;
    mainGbcon.gridx = 0;
    mainGbcon.gridy = 0;
    // The title takes row 0, column 0 and all extra width.
    mainGbl.setConstraints (panTitle, mainGbcon);
    this.add(panTitle);

    mainGbcon.weighty = 0.0;
    // The buttons sit in column 1 of row 0 and get no extra width.
    mainGbcon.weightx = 0.0;
    mainGbcon.gridwidth = 1;
    mainGbcon.gridheight = 1;
    mainGbcon.gridx = 1;
    mainGbcon.gridy = 0;
    mainGbl.setConstraints (panControlButtons, mainGbcon);
    this.add(panControlButtons);

    // The card area spans both columns of row 1 and takes all extra height.
    mainGbcon.weighty = 1.0;
    mainGbcon.weightx = 1.0;
    mainGbcon.gridwidth = 2;
    mainGbcon.gridheight = 1;
    mainGbcon.gridx = 0;
    mainGbcon.gridy = 1;
    mainGbl.setConstraints (panWizard, mainGbcon);
    this.add(panWizard);
  }


  // The current entry DN.
  private String strEntryDN = null;
  // The current naming attribute of the current entry.
  private String strNamingAttr;
  // The naming attribute value.
  private String strNamingAttrValue;
  // The naming attribute.
  private Attribute attrNaming;
  // Current Root for LDAP Operations.
  private DirContext ctxRoot = null;
  // DN des Context-Roots.
  private String strCtxRoot = null;
  // SchemaHandler für das aktuelle Schema.
  private SchemaHandler schema = null;
  // All objectclasses of the current entry.
  private String[] strarrOClasses = null;


  /* ---------------------------------------------------------------
     Implementation of Interface ActionListener:
     --------------------------------------------------------------- */

  public void actionPerformed(ActionEvent evtAction)
  {
    Object objSource = evtAction.getSource();

    // Button "next": Move to attributes card and fill possible attributes.
    if (objSource == butNext)
    {
      // Next only acts on the object class card, and only when its deepCheck returns 0.
      if (cardOClass.isVisible())
      {
        int ret = cardOClass.deepCheck();
        if ( ret == 0 )
        {
          // Check if selected object classes contain naming attribute.
          if (checkClassesVsNamingAttr(cardOClass.getSelectedObjectclasses(),
                                       strNamingAttr))
	        {
            setCard(ATTR_CARD);
	        }
          else
          {
            Object[] args = {strNamingAttr};
	            String msg = MessageFormat.format(
                    getResourceBundleString
                       ("STANDARD_MODIFY_ERROR_NAMING_ATTR_CLASS"), args);
	            notifyListeners(new NotificationEvent(this,
              				NotificationEvent.ERROR_REPORT,
	                                                  msg));
          }
        }
      }
    }

  // Button "previous": Move to object class card.
    else if (objSource == butPrev)
    {
      if (cardAttr.isVisible())
        setCard(OCLASS_CARD);
    }

    // Button "done": Get fields from cardAttr and try to modify entry.
    else if (objSource == butDone)
    {
      // Done only acts on the attributes card, and only when its deepCheck returns 0.
      if (cardAttr.isVisible())
      {
        int ret = cardAttr.deepCheck();
        if (ret == 0)
        {
          modifyEntry();
        }
      }
    }

    // Button: "cancel": reset all input fields.
    else if (objSource == butCancel)
    {
      reset();
    }
  }

  /* ---------------------------------------------------------------
     Implementation of Interface NotificationListener:
     --------------------------------------------------------------- */

  public void notified(NotificationEvent evtNotify)
  {

    // Cards' Check Events.
    if (evtNotify.getID() == NotificationEvent.WIZARD_PANEL_READY)
    {
      // These two IDs toggle Next only while the object class card is shown. On the attributes
      // card Next stays disabled, as set in setCard.
      if (cardOClass.isVisible())
        butNext.setEnabled(true);
    }
    else if (evtNotify.getID() == NotificationEvent.WIZARD_PANEL_NOT_READY)
    {
      if (cardOClass.isVisible())
        butNext.setEnabled(false);
    }

    // Forward cards' notifications to registered listeners.
    else if (evtNotify.getID() == NotificationEvent.STATUS_REPORT)
    {
      // Card notifications are re-sent with the same ID and argument but with this panel as
      // source, so listeners see one source.
      notifyListeners(new NotificationEvent(this,
        NotificationEvent.STATUS_REPORT,
	   evtNotify.getArgument()));
    }
    else if (evtNotify.getID() == NotificationEvent.ERROR_REPORT)
    {
      notifyListeners(new NotificationEvent(this,
         NotificationEvent.ERROR_REPORT,
	 evtNotify.getArgument()));
    }

    // Forward cards' not-connected events to registered listeners.
    else if (evtNotify.getID() == NotificationEvent.NOT_CONNECTED)
    {
      notifyListeners(new NotificationEvent(this,
        NotificationEvent.NOT_CONNECTED,
	 null));
    }
  }


  /* ---------------------------------------------------------------
     Methods:
     --------------------------------------------------------------- */

  /**
   * Resets the entire GUI.
   * The attributes table will be reloaded, and the naming attribute
   * value will be updated.
   */
  public void reset()
  {
    // Rewinds List.
    setEntryDN(strEntryDN);
    rewind();
  }


  /**
   * Shows the attributes card without reloading the attributes table.
   */
  public void rewind()
  { setCard(ATTR_CARD, false); }


  /**
   * Sets the AttributeRenderer used by this panel and its attributes card.
   *
   * @param renderer The AttributeRenderer to be applied.
   */
  public void setAttributeRenderer(AttributeRenderer renderer)
  {
    super.setAttributeRenderer(renderer);
    cardAttr.setAttributeRenderer(renderer);
  }


  /**
   * Sets the Card that is to be shown, as well as its highlighting.
   *
   * @param strCardID Either {@link #OCLASS_CARD} or {@link #ATTR_CARD}.
   * @see #OCLASS_CARD
   * @see #ATTR_CARD
   */
  public void setCard(String strCardID)
  { setCard(strCardID, true); }


  /**
   * Determines whether the passed set of object classes can be treated as
   * representative for the entry that "uses" the passed object class names.<br>
   * It is tested whether the naming attribute is part of the set of
   * attributes that is implied by the passed set of object classes.
   *
   * @param objectclassNames The objectclasses whose attributes are to be
   *                         considered.
   * @param namingAttrName   The name of the naming attribute.
   * @return true if and only if the naming attribute is a mandatory or
   *         optional attribute of the passed objectclasses.
   */
  public boolean checkClassesVsNamingAttr(String[] objectclassNames,
					  String namingAttrName)
  {
    boolean flagOK = false;

    if (    (objectclassNames != null)
	 && (namingAttrName   != null) )
    {
      // The comparison is trimmed and case-insensitive. Example: " CN " matches a schema attribute
      // "cn". A null class array or a null name yields false, and a set schema handler is
      // required.
      namingAttrName = namingAttrName.trim().toLowerCase();

      // Check of mandatory attributes.
      String[] attributeIDs =
	schema.getMandatoryAttributes(objectclassNames);

      int i = 0;
      while (   (flagOK == false)
	     && (i < attributeIDs.length) )
      {
	flagOK = attributeIDs[i].trim().toLowerCase()
	           .equals(namingAttrName);
	i++;
      }

      // Check of optional attributes.
      if (flagOK == false)
      {
	attributeIDs = schema.getOptionalAttributes(objectclassNames);
	i = 0;
	while (   (flagOK == false)
	       && (i < attributeIDs.length) )
	{
	  flagOK = attributeIDs[i].trim().toLowerCase()
		     .equals(namingAttrName);
	  i++;
	}
      }
    }

    return flagOK;
  }


  /**
   * Sets the Card to be shown, as well as its highlighting and the
   * properly initialized attributes table.
   * The latter is done for the attribute card if the flag reloadFlag
   * is set to true.
   *
   * @param strCardID Either {@link #OCLASS_CARD} or {@link #ATTR_CARD}.
   * @param reloadFlag whether the attributes table should be reloaded.
   * @see #OCLASS_CARD
   * @see #ATTR_CARD
   */
  public void setCard(String strCardID, boolean reloadFlag)
  {
    // Get current background color.
    if (colDefBackground == null)
    {
      // The default background is captured once, on the first call. A marker colour set through
      // setMarkerColor before this first call is overwritten here.
      colDefBackground = labArrow1.getBackground();
      colMarker = colDefBackground.brighter();
      if (colMarker.equals(colDefBackground))
        colMarker = colDefBackground.darker();
    }

    if (strCardID.equals(OCLASS_CARD))
    {
      labOClass.setBackground(colMarker);
      labAttr.setBackground(colDefBackground);
      labSubTitle.setText(getResourceBundleString
        ("STANDARD_MODIFY_SUBTITLE_OCLASS_CARD"));
      butNext.setEnabled(true);
      butPrev.setEnabled(true);
      butDone.setEnabled(false);
      butCancel.setEnabled(true);
      labTitle.setText(strRawTitle+" : "+strEntryDN);

      // butNext and butPrev are each set twice in this branch, and the last assignment wins. Next
      // follows deepCheck, and Prev ends disabled on the object class card.
      wizardCards.show(panWizard, OCLASS_CARD);
      // Enable "next" only if the object class card checks ok.
      int ret = cardOClass.deepCheck();
      if ( ret == 0 )
      {
        butNext.setEnabled(true);
      }
      else
      {
        butNext.setEnabled(false);
      }
      butPrev.setEnabled(false);
    }

    else if (strCardID.equals(ATTR_CARD))
    {
        // The reload runs before the card is shown, so the table reflects the current object class
        // selection. rewind passes false to keep the user's edits.
        if (reloadFlag)
            setAttrCardAttributes();
      labOClass.setBackground(colDefBackground);
      labAttr.setBackground(colMarker);
      labSubTitle.setText(getResourceBundleString
        ("STANDARD_MODIFY_SUBTITLE_ATTRIBUTE_CARD"));
      butNext.setEnabled(false);
      butPrev.setEnabled(true);
      butDone.setEnabled(true);
      butCancel.setEnabled(true);
      labTitle.setText(strRawTitle+" : "+strEntryDN);
      wizardCards.show(panWizard, ATTR_CARD);
      // An unknown card ID changes no card; only the labels below are revalidated. A null ID
      // throws.
      butNext.setEnabled(false);
    }
    labOClass.validate();
    labAttr.validate();
  }


  /**
   * This is a pure dummy method for this class since, naturally, there
   * is no scrolled list of direction labels.
   */
  public void setDirectionFocus(String strCardID)
  {
    ; // No current scrolled direction list.
  }


  /**
   * Sets the StandardModifyPanel's <code>Color</code> used to mark
   * the current card.
   *
   * @param markerColor the color to be used.
   */
  public void setMarkerColor(Color markerColor)
  {
    this.colMarker = markerColor;
  }

  /**
   * Returns the StandardModifyPanel's <code>Color</code> used to mark
   * the current card.
   *
   * @return markerColor the color to be used.
   */
  public Color getMarkerColor()
  { return colMarker; }


  /**
   * Sets a subset of the current entry's attributes to the
   * attributes table.
   */
  private void setAttrCardAttributes()
  {
    // Rebuilds the table from the currently selected object classes, leaving "objectclass" out of
    // both lists because the object class card handles it.
    Hashtable attrTab = new Hashtable(); // Für Mandatory-Attribute.

    // Get selected object classes.
    strarrOClasses = cardOClass.getSelectedObjectclasses();

    // Load all mandatory attributes
    // into a Hashtable (to avoid double entries in the list which follows).
    String[] attributeList =
      schema.getMandatoryAttributes(strarrOClasses);
    // Keys are trimmed and lowercased, so the Hashtable merges duplicates across classes. Example:
    // {"cn","CN ","sn"} gives the keys {"cn","sn"}.
    for (int i = 0; i < attributeList.length; i++)
      attrTab.put(attributeList[i].trim().toLowerCase(), "");

    // Remove "objectclass" from the mandatory attribute list
    // (it will be adjusted via another table).
    String ateID = "objectclass";
    attrTab.remove(ateID.trim().toLowerCase());

    // Strip the mandatory attributes of their double entries.
    String[] strarrMandatory = new String[attrTab.size()];
    int idx = 0;
    Enumeration keyEnum = attrTab.keys();
    while (keyEnum.hasMoreElements())
      strarrMandatory[idx++] = keyEnum.nextElement().toString().trim().toLowerCase();


    // Determine optional attributes.
    String[] strarrOptional = schema.getOptionalAttributes(strarrOClasses,
								       strarrMandatory);

    // Remove "objectclass" also in the optional attribute list
    // (it will be adjusted via another table).
    boolean flagFound = false; // Suche, ob "objectclass" vorkommt.
    for (int i = 0; (flagFound==false) && (i < strarrOptional.length); i++)
    {
      if (strarrOptional[i].equalsIgnoreCase(ateID))
      {
	flagFound = true;
	// Removes by overwriting slot i with the last element, and the copy below then drops the last
	// slot, so order is not kept. Example: {"cn","objectclass","sn"} becomes {"cn","sn","sn"},
	// then {"cn","sn"}. If "objectclass" is last, it overwrites itself and is then dropped.
	strarrOptional[i] = strarrOptional[strarrOptional.length-1]; // Lösche Eintrag.
      }
    }

    // Remove the "objectclass" entry in the optional attribute list.
    String[] strarrOptional2 = null;
    if (flagFound == false)
    {
      strarrOptional2 = new String[strarrOptional.length];
      System.arraycopy(strarrOptional, 0, strarrOptional2, 0,
		       strarrOptional.length);
    }
    else
    {
      // Lösche letzten Eintrag
      strarrOptional2 = new String[strarrOptional.length-1];
      System.arraycopy(strarrOptional, 0, strarrOptional2, 0,
		       strarrOptional.length-1);
    }

    // Set up the attributes table.
    Attributes attrs = cardAttr.getAttributes();
    strarrMandatory =
      schema.adaptAttributeList(strarrMandatory, attrs);
    strarrOptional =
      schema.adaptAttributeList(strarrOptional2, attrs);
    cardAttr.setAttributes(attrs, strarrMandatory, strarrOptional, attrNaming);
  }


  /**
   * Modifies the entry that is currently available at the
   * StandardModifyPanel with the selected set of object classes and
   * the attributes of the attributes card.
   * The result is sent as a {@link NotificationEvent} to all
   * registered {@link NotificationListener}s.<br>
   * The name of the entry that is to be modified must have previously
   * been specified via {@link #setEntryDN}.<br>
   * Before modifying the entry, a reference to the {@link DirContext}
   * containing the entry must be set via {@link #setCurrentDirContext}.<br>
   * @return whether the operation was successful.
   */
  public boolean modifyEntry()
  {
    // Starts as failed. Only the successful modifyAttributes path clears it, so a missing context
    // or any caught exception returns false.
    boolean fatal_error = true;

    String strMessage = "";

    String[] newObjectclasses = cardOClass.getSelectedObjectclasses();

    Attributes attrs = cardAttr.getAttributes();

    // Overwrite/add an (updated) object class attribute.
    Attribute oClassesAttribute = new BasicAttribute("objectclass");
    for (int i = 0; i < newObjectclasses.length; i++)
      oClassesAttribute.add(newObjectclasses[i]);
    // The selected object classes replace any objectclass attribute in attrs. This way the class
    // set takes part in the diff below like any other attribute and is replaced if the selection
    // changed.
    attrs.put(oClassesAttribute);

    // Determine the modifications to be done.
    // We get the current attributes from the data base.
    // First, we build up a ModificationItem for all attributes that must be
    // added or modified.
    Vector itemVector = new Vector();
    if (ctxRoot != null)
    {
      DirContext ictx = null;
      try
      {
        ictx = (DirContext) ctxRoot.lookup(strEntryDN);
        Attributes currentAttrs = ictx.getAttributes("");

        for (NamingEnumeration attrEnum = attrs.getAll();
	     attrEnum.hasMore();)
        {
	  Attribute attr = (Attribute) attrEnum.next();
	  if (currentAttrs.get(attr.getID()) != null)
	  {
	    // Only BasicAttribute instances are compared. An existing attribute of another Attribute
	    // class produces no item, and an equal BasicAttribute produces none either, so unchanged
	    // attributes are not rewritten.
	    if (    (attr instanceof BasicAttribute)
	         && (!((BasicAttribute) attr).equals(currentAttrs.get(attr.getID()))) )
	    {
	      itemVector.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
						         attr));
	    }
	  }
	  else
	  {
	    itemVector.addElement(new ModificationItem(DirContext.ADD_ATTRIBUTE,
						       attr));
	  }

	  // We remove the item from the currentAttrs collection.
	  // By that way, we ensure that all attributes which have been
	  // deleted and hence don't appear any more in attrs can easily
	  // be removed from the directory data base.
	  currentAttrs.remove(attr.getID());
        }

        // For all remaining attributes in currentAttrs (not mentioned in attrs
        // any more), we now add a ModificationItem that belongs to REMOVE_ATTRIBUTE.
        for (NamingEnumeration attrEnum = currentAttrs.getAll();
	     attrEnum.hasMore();)
        {
	  Attribute attr = (Attribute) attrEnum.next();
	  // A BasicAttribute with no values makes REMOVE_ATTRIBUTE delete the whole attribute,
	  // whatever values it holds in the directory.
	  BasicAttribute attribute = new BasicAttribute(attr.getID());
	  itemVector.addElement(new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
						     attribute));
        }
      }
      catch (NamingException excep)
      {
        // The entry could not be read, so no modification is attempted.
        if (TaskPanel.isNotConnectedException(excep))
          fireNotConnectedEvent();
        notifyListeners(new NotificationEvent(this,
              NotificationEvent.ERROR_REPORT,
              getResourceBundleString("STANDARD_MODIFY_ERROR")));
        return false;
      }
      finally
      {
        closeContext(ictx);
      }
    }

    // Convert the itemVector to a ModificationItem[] array.
    ModificationItem[] modificationItems =
      new ModificationItem[itemVector.size()];
    for (int i = 0; i < modificationItems.length; i++)
    {
      modificationItems[i] = (ModificationItem) itemVector.elementAt(i);
    }

    // Modify the entry.
    if (ctxRoot != null)
    {
      try
      {
        ctxRoot.modifyAttributes(strEntryDN, modificationItems);
        Object[] args = {strEntryDN};
        strMessage = MessageFormat.format(
                getResourceBundleString("STANDARD_MODIFY_STATUS_MODIFIED"), args);
        notifyListeners(new NotificationEvent(this,
              NotificationEvent.STATUS_REPORT,
              strMessage));
        fatal_error = false;
      }

      catch (NameAlreadyBoundException nab_excep)
      {
        strMessage = getResourceBundleString("STANDARD_MODIFY_ERROR_NAME_BOUND");
        notifyListeners(new NotificationEvent(this,
              NotificationEvent.ERROR_REPORT,
              strMessage));
        fatal_error = true;
      }

      catch (NoPermissionException no_perm_excep)
      {
        strMessage = getResourceBundleString("STANDARD_MODIFY_ERROR_NO_PERMISSION");
        notifyListeners(new NotificationEvent(this,
              NotificationEvent.ERROR_REPORT,
              strMessage));
        fatal_error = true;
      }

      catch (SchemaViolationException schema_excep)
      {
        if ( schema_excep.getMessage() != null )
        {
          Object[] args = {schema_excep.getMessage()};
          strMessage = MessageFormat.format(
                  getResourceBundleString
                  ("STANDARD_MODIFY_ERROR_SCHEMA_VIOLATION_ARG"), args);
        }
        else
          strMessage =
              getResourceBundleString("STANDARD_MODIFY_ERROR_SCHEMA_VIOLATION");
        notifyListeners(new NotificationEvent(this,
              NotificationEvent.ERROR_REPORT,
              strMessage));
        fatal_error = true;
      }

      catch (NamingException naming_excep)
      {
        // A lost connection is reported through fireNotConnectedEvent; any other NamingException
        // becomes a formatted message. Listeners get the notification below in both cases.
        if (TaskPanel.isNotConnectedException(naming_excep))
          fireNotConnectedEvent();

        else
        {
          if ( naming_excep.getMessage() != null )
          {
            Object[] args = {naming_excep.getMessage()};
            strMessage = MessageFormat.format(
                    getResourceBundleString
                    ("STANDARD_MODIFY_ERROR_ARG"), args);
          }
          else
            strMessage = getResourceBundleString("STANDARD_MODIFY_ERROR");
        }

	notifyListeners(new NotificationEvent(this,
	      NotificationEvent.ERROR_REPORT,
	      strMessage));
        fatal_error = true;
      }

      catch (NullPointerException nullptr_excep)
      {
        strMessage = getResourceBundleString("STANDARD_MODIFY_ERROR");
        notifyListeners(new NotificationEvent(this,
              NotificationEvent.ERROR_REPORT,
              strMessage));
        fatal_error = true;
      }
    }
    else
    {
      strMessage = getResourceBundleString("STANDARD_MODIFY_ERROR");
      notifyListeners(new NotificationEvent(this,
            NotificationEvent.ERROR_REPORT,
            strMessage));
    }

    if (fatal_error == true)
    {
      return false;
    }
    else
    {
      return true;
    }
  }


  private static void closeContext(DirContext ctx)
  {
    if (ctx != null)
    {
      try
      {
        ctx.close();
      }
      catch (NamingException e)
      {
      }
    }
  }


  /**
   * Cleans up both cards and reloads the object class names from the
   * current schema.
   */
  public void cleanup()
  {
    cardOClass.cleanup();
    try
    {
      cardOClass.setObjectclasses(schema.getClassNames());
    }
    catch ( NamingException e )
    {
      String errorMsg =
                getResourceBundleString("STANDARD_MODIFY_ERROR_NO_SCHEMA");
	        notifyListeners(new NotificationEvent(this,
              				NotificationEvent.ERROR_REPORT,
	                                                  errorMsg));
    }


    cardAttr.cleanup();
  }


  /**
   * Returns a reference to the current directory context.
   *
   * @return the current DirContext reference.
   */
  public DirContext getCurrentDirContext()
  {
    return ctxRoot;
  }


  /**
   * Returns the name of the DN of the current directory context.
   *
   * @return the current DirContext's name.
   */
  public String getCurrentDirContextDN()
  {
    return strCtxRoot;
  }


  /**
   * Sets the directory context in which the entry is looked up and
   * which will receive any of the entry's modification requests.
   *
   * @param ctx a reference to the DirContext of the entry to be modified.
   * @param strCtxDN the DN of the DirContext to be modified.
   */
  public void setCurrentDirContext(DirContext ctx, String strCtxDN)
  {
    // Only stored; nothing is looked up until setEntryDN or modifyEntry runs.
    ctxRoot = ctx;
    strCtxRoot = strCtxDN;
  }


  /**
   * The filename of StandardModifyPanel's default online help file is
   * "modify.html".
   *
   * @return The filename of StandardModifyPanel's default online help file.
   */
  public String getOnlineHelpFileName()
  {
    return "modify.html";
  }


  /**
   * Sets the font for the entire GUI.
   *
   * @param font the desired font for the entire GUI.
   */
  public void setFont(Font font)
  {
    super.setFont(font);
    // The null checks let this run before the labels exist, for example when it is invoked during
    // the superclass constructor.
    if (labTitle != null)
      labTitle.setFont(font);
    if (labSubTitle != null)
      labSubTitle.setFont(font);
    if (labOClass != null)
      labOClass.setFont(font);
    if (labAttr != null)
      labAttr.setFont(font);
  }


  /**
   * Sets the background color of this panel.
   *
   * @param color the desired background color for the GUI.
   */
  public void setBackground(Color color)
  {
    super.setBackground(color);
  }




  /**
   * Returns current entry's DN.
   *
   * @return current entry's DN.
   */
  public String getEntryDN()
  { return strEntryDN; }


  /**
   * Sets the current entry whose object classes and attributes are
   * taken over into the GUI.
   * Nothing happens if no directory context or schema handler is set.
   *
   * @param entryDN the new current DN to be used.
   */
  public void setEntryDN(String entryDN)
  {
    // A null DN, or a missing context or schema, makes this a no-op. Call setCurrentDirContext and
    // setSchemaHandler first.
    if (    (entryDN == null)
	 || (ctxRoot == null)
	 || (schema  == null) )
    {
      return;
    }

    try
    {
      DirContext enctx = (DirContext) ctxRoot.lookup(entryDN);
      Attributes attrs;
      try
      {
        attrs = enctx.getAttributes("");
      }
      finally
      {
        closeContext(enctx);
      }

      Attribute ocl = attrs.get("objectclass");
      // Only an entry with a non-empty objectclass attribute is taken over. Otherwise nothing
      // changes, and strEntryDN keeps the previous entry.
      if ( (ocl != null) && ocl.size() > 0 )
      {
        NamingEnumeration objectclassEnum = ocl.getAll();
        String[] oc_array = new String[ocl.size()];
        int lauf = 0;
        while (objectclassEnum.hasMore())
        {
          // Class names are trimmed and lowercased before they are selected on the object class
          // card.
          oc_array[lauf++] = objectclassEnum.next().toString().trim().toLowerCase();
        }

        strarrOClasses = oc_array;
        cardOClass.setObjectclasses(schema.getClassNames());
        cardOClass.setSelectedObjectclasses(oc_array);
        // Set only after the lookup succeeded, so a failed lookup leaves the previous entry in
        // place.
        strEntryDN = entryDN;

        // Determine naming attribute.
        strNamingAttr = TaskPanel.getNamingAttr(ctxRoot, strEntryDN);
        strNamingAttrValue = TaskPanel.getNamingAttrValue(ctxRoot, strEntryDN);
        // Before getting the attributes from the GUI,
        // they must be adapted to the semantics of the naming schema used.
        String[] naming_a = new String[1];
        naming_a[0] = strNamingAttr;
        Attribute strNewAtts =
         attrs.get(schema.adaptAttributeList(naming_a, attrs)[0]);

        // The value parsed from the DN may differ in case from the stored one. Example: DN value
        // "Sample User" and stored value "sample user": the stored spelling is kept, so attrNaming
        // matches the directory value exactly.
        if (strNewAtts.contains(strNamingAttrValue) == false)
        {
          for (NamingEnumeration enum2 = strNewAtts.getAll(); enum2.hasMore();)
          {
            String element = enum2.next().toString();
            if (element.equalsIgnoreCase(strNamingAttrValue))
              strNamingAttrValue = element;
          }
        }

        // Initialize attributes.
        Hashtable attrTab = new Hashtable(); // Für Mandatory-Attribute.

	String[] currentClasses = null;

	// Get selected object classes.
	currentClasses = strarrOClasses;

	int i;
	// Load all mandatory attributes
	// into a Hashtable (to avoid double entries in the list which follows).
	String[] attributeList =
	  schema.getMandatoryAttributes(currentClasses);
	if (attributeList != null)
	{
	  for (i = 0; i < attributeList.length; i++)
	    attrTab.put(attributeList[i].trim().toLowerCase(), "");
	}

	// Remove "objectclass" from the mandatory attribute list
	// (it will be adjusted via another table).
	String ateID = "objectclass";
	attrTab.remove(ateID.trim().toLowerCase());

	// Strip the mandatory attributes of their double entries.
	String[] strarrMandatory = new String[attrTab.size()];
        i = 0;
	Enumeration keyEnum = attrTab.keys();
	// The keys were lowercased when put, so no second normalisation is needed here.
	while (keyEnum.hasMoreElements())
	  strarrMandatory[i++] = keyEnum.nextElement().toString();

	// Determine optional attributes.
	String[] strarrOptional =
	  schema.getOptionalAttributes(currentClasses,
				       strarrMandatory);

	// Remove "objectclass" also in the optional attribute list
	// (it will be adjusted via another table).
	boolean flagFound = false; // Suche, ob "objectclass" vorkommt.
	for (i = 0; (flagFound==false) && (i < strarrOptional.length); i++)
	{
	  if (strarrOptional[i].equalsIgnoreCase(ateID))
	  {
	    flagFound = true;
	    // Same swap-with-last removal as in setAttrCardAttributes. Example:
	    // {"mail","objectclass","sn"} becomes {"mail","sn"}. The loop stops at the first match, so
	    // only one "objectclass" entry is removed.
	    strarrOptional[i] = strarrOptional[strarrOptional.length-1];

	    // Lösche Eintrag
	  }
	}

	// Remove the "objectclass" entry in the optional attribute list.
	String[] strarrOptional2 = null;
	if (flagFound == false)
	{
	  strarrOptional2 = new String[strarrOptional.length];
	  System.arraycopy(strarrOptional, 0, strarrOptional2, 0,
			   strarrOptional.length);
	}
	else
	{
	  // Lösche letzten Eintrag
	  strarrOptional2 = new String[strarrOptional.length-1];
	  System.arraycopy(strarrOptional, 0, strarrOptional2, 0,
			   strarrOptional.length-1);
	}


        // Set up the attributes table.
	strarrMandatory =
	  schema.adaptAttributeList(strarrMandatory,
						    attrs);
	strarrOptional =
	  schema.adaptAttributeList(strarrOptional2,
						    attrs);


        // Build the naming attribute passed to the attributes card.
        naming_a = new String[1];
        naming_a[0] = strNamingAttr;
        schema.adaptAttributeList(naming_a, attrs);
        attrNaming = new BasicAttribute(naming_a[0]);
        attrNaming.add(strNamingAttrValue);

        // Do the real setting of the GUI attributes.
	cardAttr.setAttributes(attrs, strarrMandatory,
                               strarrOptional, attrNaming, true);

	labTitle.setText(strRawTitle+" : "+strEntryDN);
        setCard(ATTR_CARD, false);
      }
    }
    catch (NamingException e)
    {
      // Other NamingExceptions are dropped without notification, and the GUI keeps its previous
      // state.
      if (TaskPanel.isNotConnectedException(e))
        fireNotConnectedEvent();
    }
  }


  /**
   * Returns the SchemaHandler that is used to handle the current
   * LDAP schema.
   *
   * @return the SchemaHandler actually used.
   * @see com.sun.sunds.deja.utilities.SchemaHandler
   */
  public SchemaHandler getSchemaHandler()
  { return schema; }


  /**
   * Sets the SchemaHandler that is used to handle the current
   * LDAP schema.
   * This method must be called in any case since it prepares
   * the input elements (Objectclasses, Attributes, ...). Not doing
   * so may cause unexpected results.
   *
   * @param schemaHandler the SchemaHandler actually used.
   */
  public void setSchemaHandler(SchemaHandler schemaHandler)
  {
    schema = schemaHandler;
    // A null handler clears the schema without touching the card. A failure to read the class
    // names is swallowed, and the card keeps its previous list.
    if (schema != null)
    {
      try
      {
        cardOClass.setObjectclasses(schema.getClassNames());
      }
      catch ( NamingException e )
      {
      }
    }
  }


  public static void main( String[] args )
  {
    Hashtable hashtable = new Hashtable();
    hashtable.put( "java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory" );
    hashtable.put( "java.naming.provider.url", "ldap://directory.example:389" );
    hashtable.put( "java.naming.ldap.version", "3" );
    hashtable.put( "java.naming.security.principal", "cn=admin, o=xyz, c=us" );
    hashtable.put( "java.naming.security.credentials", "<password>" );

    StandardModifyPanel modPanel = new StandardModifyPanel();
    try
      {
        InitialDirContext idc = new InitialDirContext( hashtable );
        idc.lookup( "o=XYZ, c=us" );
        // The order matters: setEntryDN does nothing unless both the context and the schema
        // handler are already set.
        modPanel.setCurrentDirContext( idc, "o=XYZ, c=us" );
        SchemaHandler schemaHandler = new SchemaHandler( idc.getSchema("") );
        modPanel.setSchemaHandler( schemaHandler );
        modPanel.setEntryDN( "CN=Sample User,OU=People,OU=ORG1,O=xyz,C=us" );
      }
    catch ( NamingException e )
    {
        e.printStackTrace();
    }
    // The frame is shown even if the setup above threw, in which case the panel is still empty.
    Frame frame = new Frame();
    frame.setLayout(new BorderLayout());
    frame.setSize(450,300);
    frame.add("Center", modPanel);
    frame.setVisible( true );

  }
}
