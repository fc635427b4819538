/*
 * Provides an editing panel that loads a directory entry, checks that it carries the object class
 * of a configured RADIUS map, and writes the user's attribute changes back through JNDI.
 * setEntryDN needs setCurrentDirContext and setSchemaHandler to have been called first. It reads
 * the entry, picks the profile map from the RU maps or else the NAS maps, and hands trimmed schema
 * attribute lists with the entry's values to the attribute card. The Done button runs the card's
 * deep check and then modifyEntry, which compares the card with the stored entry and builds
 * replace, add and remove items. Status and errors from this panel and from the card go out as
 * notification events, and the panel stays hidden until an entry matches a map.
 */
package com.sun.sunds.deja.radius;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.standard.StandardAddAttrCard;
import com.sun.sunds.deja.standard.StandardModifyPanel;
import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.ModifyEntryPanel;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SchemaHandler;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Panel;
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
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SchemaViolationException;

public class RadiusModifyPanel extends ModifyEntryPanel implements ActionListener, NotificationListener, DejaConstants {
  /**
   * Card names registered with the wizard CardLayout; setCard shows the attribute card for
   * ATTR_CARD and the empty panel for any other name.
   */
  public static final String ATTR_CARD = "attr_panel";
  public static final String DUMMY_CARD = "dummy_panel";

  private JLabel labTitle;
  private JLabel labSubTitle;
  /**
   * Title text without the entry; the label shows it as the title, " : " and the current DN, e.g.
   * "<title> : cn=a,o=x".
   */
  private String strRawTitle;

  private Button butDone;
  private Button butCancel;

  private JPanel panTitle;
  private JPanel panWizard;
  private JPanel panControlButtons;

  private Canvas canDummy;
  private Color colMarker;
  private Color colDefBackground;

  /**
   * Switches panWizard between the attribute card and the empty dummy panel.
   */
  private CardLayout wizardCards;

  private StandardAddAttrCard cardAttr;


  /**
   * Hides the title and buttons and flips to the empty card, so no edit can start while no
   * matching entry is loaded; used at construction and whenever setEntryDN fails.
   */
  private void hideRadiusModifyPanel() {
    panControlButtons.setVisible(false);
    setCard(DUMMY_CARD);
    panTitle.setVisible(false);
  }

  /**
   * Reverses hideRadiusModifyPanel; because it goes through setCard with data transfer, it refills
   * the card with bare schema lists, so callers must set entry values afterwards.
   */
  private void showRadiusModifyPanel() {
    panControlButtons.setVisible(true);
    setCard(ATTR_CARD);
    panTitle.setVisible(true);
  }

  /**
   * Done writes only when the attribute card is showing and its deep check passes; Cancel discards
   * edits by reloading the entry.
   */
  public void actionPerformed(ActionEvent evt) {
    Object source = evt.getSource();

    if (source == butDone) {
      if (cardAttr.isVisible()) {
        if (cardAttr.deepCheck() == StandardAddAttrCard.CHECK_OK) {
          modifyEntry();
        }
      }
    } else if (source == butCancel) {
      reset();
    }
  }

  /**
   * Clears the card, reloads the current entry from the directory, then shows the attribute card
   * without transfer so the values setEntryDN just put on the card are not replaced by empty
   * schema lists. With a null strEntryDN, setEntryDN only clears strOClass.
   */
  public void reset() {
    cleanup();
    setEntryDN(strEntryDN);
    setCard(ATTR_CARD, false);
  }

  // notifications

  public void notified(NotificationEvent evt) {
    int id = evt.getID();

    if (id == NotificationEvent.STATUS_REPORT) {
      notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, evt.getArgument()));
    } else if (id == NotificationEvent.ERROR_REPORT) {
      notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, evt.getArgument()));
    } else if (id == NotificationEvent.NOT_CONNECTED) {
      notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
    }
  }

  /**
   * Same as setCard(strCard, true), which rebuilds the attribute card from the schema before
   * showing it.
   */
  public void setCard(String strCard) {
    setCard(strCard, true);
  }

  /**
   * For ATTR_CARD it optionally reloads schema lists into the card, sets subtitle and title,
   * enables both buttons and shows the card; any other name shows the dummy card and leaves labels
   * and buttons as they are.
   */
  public void setCard(String strCard, boolean bTransferData) {
    if (strCard.equals(ATTR_CARD)) {
      if (bTransferData) {
        setAttrCardAttributes();
      }

      labSubTitle.setText(getResourceBundleString("STANDARD_MODIFY_SUBTITLE_ATTRIBUTE_CARD"));
      butDone.setEnabled(true);
      butCancel.setEnabled(true);
      labTitle.setText(strRawTitle + " : " + strEntryDN);

      wizardCards.show(panWizard, ATTR_CARD);
    } else {
      wizardCards.show(panWizard, DUMMY_CARD);
    }
  }

  public void setDirectionFocus(String strDestinationCard) {
  }

  public void setMarkerColor(Color col) {
    colMarker = col;
  }

  public Color getMarkerColor() {
    return (colMarker);
  }

  /**
   * Fills the card with the current object class's mandatory and optional attribute names and no
   * values; with no object class both lists are empty. Names are trimmed and deduplicated through
   * Hashtable keys, so order follows the table rather than the schema, e.g. mandatory {"cn ",
   * "cn", "objectclass"} becomes {"cn"}.
   */
  private void setAttrCardAttributes() {
    Hashtable tabTemp = new Hashtable();
    Hashtable tabHtTemp = new Hashtable();

    String[] strAttrList;
    String[] strAttrListOptional;

    // get and cleanup the attribute lists (trimmed)
    if (strOClass != null) {
      strAttrList = schema.getMandatoryAttributes(strOClass);
      strAttrListOptional = schema.getOptionalAttributes(strOClass);
    } else {
      strAttrList = new String[0];
      strAttrListOptional = new String[0];
    }

    for (int i = 0; i < strAttrList.length; i += 1)
      tabHtTemp.put(strAttrList[i].trim(), "");

    for (int i = 0; i < strAttrListOptional.length; i += 1)
      tabTemp.put(strAttrListOptional[i].trim(), "");

    // remove objectclass mal eben, tut nicht schaden
    tabHtTemp.remove("objectclass");

    Enumeration e = tabHtTemp.keys();
    strAttrList = new String[tabHtTemp.size()];
    int i = 0;

    while (e.hasMoreElements())
      strAttrList[i++] = e.nextElement().toString().trim();

    // now optional attributes cleanup
    e = tabTemp.keys();

    strAttrListOptional = new String[tabTemp.size()];
    i = 0;

    while (e.hasMoreElements()) {
      strAttrListOptional[i] = e.nextElement().toString().trim();
      i += 1;
    }

    cardAttr.setAttributes(null, strAttrList, strAttrListOptional);
  }

  /**
   * Turns the card into one modifyAttributes call: card attributes already on the entry become
   * REPLACE, new ones ADD, and entry attributes missing from the card REMOVE. For example, card
   * {cn, sn} plus objectclass against entry {cn, mail, objectclass} gives REPLACE objectclass,
   * REPLACE cn, ADD sn and REMOVE mail. Returns true only when the write succeeded; every failure
   * is reported as an ERROR_REPORT.
   */
  public boolean modifyEntry() {
    // Erzeuge ein Elements Objekt aus allen Attributen, die auf den Karten bisher werteweise vorhanden waren .
    // Verarbeite Elements und entferne den Wert von addattr, wenn er weiter vorhanden ist.
    // Alle Restattribute, die verbleiben, werden aus dem entry herausgenommen über Class Attribute und Element .

    // Variables
    boolean bError = false;
    String strError = "";

    // get the attributes from the card and add the objectclass
    Attributes Atts = cardAttr.getAttributes();

    // The objectclass attribute starts with the map's class and is put into Atts, so it goes
    // through the comparison like any card attribute.
    Attribute oClass = new BasicAttribute("objectclass");
    oClass.add(strOClass);

    Atts.put(oClass);

    Vector vModifications = new Vector();

    try {
      // now query actual attributes
      DirContext actualEntry = (DirContext)ctxRoot.lookup(strEntryDN);
      Attributes actualAttributes = actualEntry.getAttributes("");

      // keep the other object classes of the stored entry
      Attribute actualOClass = actualAttributes.get("objectclass");

      // Other classes of the stored entry are added to oClass, the attribute put into Atts above,
      // skipping the map's own class case-insensitively so it is not listed twice; replacing
      // objectclass with the map's class alone would drop them from the entry.
      if (actualOClass != null) {
        NamingEnumeration oValues = actualOClass.getAll();

        while (oValues.hasMore()) {
          Object oValue = oValues.next();

          if (!oValue.toString().equalsIgnoreCase(strOClass.trim())) {
            oClass.add(oValue);
          }
        }
      }

      Attribute attrTemp;
      Attribute attrTemp1;

      NamingEnumeration Attribs = Atts.getAll();

      while (Attribs.hasMore()) {
        attrTemp = (Attribute)Attribs.next();

        // Matched attributes are removed from actualAttributes, the values read earlier rather
        // than the directory, so what remains afterwards is exactly the set the card no longer
        // holds.
        if (actualAttributes.get(attrTemp.getID()) != null) {
          vModifications.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, attrTemp));
          actualAttributes.remove(attrTemp.getID());
        } else {
          vModifications.addElement(new ModificationItem(DirContext.ADD_ATTRIBUTE, attrTemp));
        }
      }

      // now remove the attributes of the stored entry which are not on the card

      Attribs = actualAttributes.getAll();

      while (Attribs.hasMore()) {
        attrTemp = (Attribute)Attribs.next();

        // A REMOVE item whose attribute has an ID but no values deletes the whole attribute from
        // the entry under JNDI's modifyAttributes rules.
        attrTemp1 = new BasicAttribute(attrTemp.getID());
        vModifications.addElement(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, attrTemp1));
      }
    } catch (NamingException e) {
      // Any failure while reading the entry gives the generic modify error and nothing is written.
      strError = getResourceBundleString("STANDARD_MODIFY_ERROR");
      notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
      return (false);
    }

    ModificationItem[] itemsMods = new ModificationItem[vModifications.size()];

    for (int i = 0; i < itemsMods.length; i += 1) {
      itemsMods[i] = (ModificationItem)vModifications.elementAt(i);
    }

    // The specific NamingException subclasses are caught before NamingException itself, as Java
    // requires, each with its own message key; a missing context sends NOT_CONNECTED before the
    // error.
    if (ctxRoot != null) {
      try {
        ctxRoot.modifyAttributes(strEntryDN, itemsMods);

        Object[] args = {strEntryDN};
        // MessageFormat fills the pattern's first argument with the entry DN.
        String statusMessage = MessageFormat.format(getResourceBundleString("STANDARD_MODIFY_STATUS_MODIFIED"), args);
        notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, statusMessage));
      } catch (NameAlreadyBoundException e) {
        strError = getResourceBundleString("STANDARD_MODIFY_ERROR_NAME_BOUND");
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
        bError = true;
      } catch (NoPermissionException e) {
        strError = getResourceBundleString("STANDARD_MODIFY_ERROR_NO_PERMISSION");
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
        bError = true;
      } catch (SchemaViolationException e) {
        strError = getResourceBundleString("STANDARD_MODIFY_ERROR_SCHEMA_VIOLATION");
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
        bError = true;
      } catch (InvalidAttributesException e) {
        strError = getResourceBundleString("STANDARD_MODIFY_ERROR_INVALID_ATTRIBUTES");
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
        bError = true;
      } catch (NamingException e) {
        strError = getResourceBundleString("STANDARD_MODIFY_ERROR");
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
        bError = true;
      } catch (NullPointerException e) {
        strError = getResourceBundleString("STANDARD_MODIFY_ERROR");
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
        bError = true;
      }
    } else {
      notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
      strError = getResourceBundleString("STANDARD_MODIFY_ERROR");
      notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));
      bError = true;
    }

    if (bError) {
      return (false);
    } else {
      return (true);
    }
  }

  /**
   * Clears only the attribute card; strEntryDN and the selected map stay, which reset relies on to
   * reload the same entry.
   */
  public void cleanup() {
    cardAttr.cleanup();
  }

  private boolean checkRadiusEntryDN() {
    return false;
  }

  // properties

  public DirContext getCurrentDirContext() {
    return ctxRoot;
  }

  public String getCurrentDirContextDN() {
    return strCtxRoot;
  }

  /**
   * Stores the context that lookups and writes go through; setEntryDN does nothing until this and
   * the schema handler are set.
   */
  public void setCurrentDirContext(DirContext ctxDir, String strCtxDN) {
    ctxRoot = ctxDir;
    strCtxRoot = strCtxDN;
  }

  public String getOnlineHelpFileName() {
    return ("modify.html");
  }

  public void setFont(Font fnt) {
    // The labels are null until the constructor creates them, so a call that comes earlier only
    // sets the panel's own font.
    super.setFont(fnt);

    if (labTitle != null)
      labTitle.setFont(fnt);

    if (labSubTitle != null)
      labSubTitle.setFont(fnt);
  }

  public void setBackground(Color col) {
    super.setBackground(col);
  }

  /**
   * strEntryDN changes only once an entry matches a map, while strOClass holds the matched map's
   * object class and is null when none matched.
   */
  private String strEntryDN = null;
  private DirContext ctxRoot = null;
  private String strCtxRoot = null;
  private SchemaHandler schema = null;
  private String strOClass = null;

  /**
   * Lower-cased, trimmed attribute names from the current map, passed to the card's
   * enableAdvancedButtons.
   */
  private String checkinfoattr = null;
  private String replyinfoattr = null;

  private Panel dummyPanel;

  public String getEntryDN() {
    return strEntryDN;
  }

  /**
   * Loads an entry into the panel; without a DN, context or schema handler it only clears
   * strOClass. The entry must carry the object class of the STANDARD_PROFILE map from the RU maps,
   * or else from the NAS maps; otherwise the panel is hidden, an error is sent and the previous DN
   * stays.
   */
  public void setEntryDN(String strDN) {
    DirContext ctxUser;
    Attributes Atts;
    int iCheck = 0;

    // Cleared first so a failed or unmatched load leaves no object class behind for modifyEntry or
    // setAttrCardAttributes.
    strOClass = null;

    if ((strDN != null) && (ctxRoot != null) && (schema != null)) {
      try {
        ctxUser = (DirContext)ctxRoot.lookup(strDN);
        Atts = ctxUser.getAttributes("");

        Attribute attOClass = Atts.get("objectclass");

        // An entry without objectclass values leaves the panel as it was, apart from the cleared
        // strOClass.
        if ((attOClass != null) && (attOClass.size() > 0)) {
          NamingEnumeration Attribs = attOClass.getAll();
          String[] strOClasses = new String[attOClass.size()];
          int i = 0;

          while (Attribs.hasMore()) {
            strOClasses[i++] = Attribs.next().toString();
          }

          String strProfile = getResourceBundleString("STANDARD_PROFILE");
          // setCurrentMap also sets strOClass, the check and reply attribute names and both
          // renderers from the chosen map.
          setCurrentMap(strProfile, RadiusRUMaps);

          // Linear scan; i ends below the length only if some object class of the entry equals the
          // map's class ignoring case, e.g. entry classes {top, person} against map class person
          // stops at i = 1.
          for (i = 0; (i < strOClasses.length) && !strOClasses[i].equalsIgnoreCase(currentMap.oclass.trim()); i += 1);

          if (i >= strOClasses.length) {
            // NAS maps are tried only after the RU map fails; a NAS match replaces the current map
            // and all its settings.
            setCurrentMap(strProfile, RadiusNASMaps);

            for (i = 0; (i < strOClasses.length)
                && !strOClasses[i].equalsIgnoreCase(currentMap.oclass.trim()); i += 1);
          }

          // now test if the corresponding RADIUS map was found that can operate on the selected object
          if (i >= strOClasses.length) {
            // No map matched: the panel is hidden and strOClass cleared again, since setCurrentMap
            // had set it from the last map tried.
            hideRadiusModifyPanel();
            strOClass = null;

            String strError = getResourceBundleString("RADIUS_NO_RIGHTS_MESSAGE");
            notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strError));

            return;
          }

          cardAttr.enableAdvancedButtons(checkinfoattr, replyinfoattr);

          this.strEntryDN = strDN;

          // modify attributes
          Hashtable tabTemp = new Hashtable();
          Hashtable tabHtTemp = new Hashtable();

          String[] strAttrList = null;
          String[] strAttrListOptional;

          // get and cleanup the attribute lists (trimmed)
          strAttrList = schema.getMandatoryAttributes(strOClass);

          // A null list from the schema leaves that table empty; keys are trimmed names and only
          // the keys reach the card.
          if (strAttrList != null) {
            for (i = 0; i < strAttrList.length; i += 1)
              tabHtTemp.put(strAttrList[i].trim(), strAttrList[i]);
          }

          strAttrListOptional = schema.getOptionalAttributes(strOClass);

          if (strAttrListOptional != null) {
            for (i = 0; i < strAttrListOptional.length; i += 1)
              tabTemp.put(strAttrListOptional[i].trim(), strAttrListOptional[i]);
          }

          // remove objectclass mal eben, tut nicht schaden
          tabHtTemp.remove("objectclass");

          strAttrList = new String[tabHtTemp.size()];
          strAttrListOptional = new String[tabTemp.size()];

          Enumeration e = tabHtTemp.keys();
          i = 0;

          while (e.hasMoreElements())
            strAttrList[i++] = e.nextElement().toString();

          // now optional attributes cleanup
          e = tabTemp.keys();
          i = 0;

          while (e.hasMoreElements()) {
            strAttrListOptional[i++] = e.nextElement().toString();
          }

          // Adapt attribute lists to the attributes of the entry
          strAttrList = schema.adaptAttributeList(strAttrList, Atts);
          strAttrListOptional = schema.adaptAttributeList(strAttrListOptional, Atts);

          // Now make the modify panel visible again
          showRadiusModifyPanel();

          // Must follow showRadiusModifyPanel, because showing goes through setCard with data
          // transfer, which would overwrite these entry values with bare schema lists.
          cardAttr.setAttributes(Atts, strAttrList, strAttrListOptional, true);

          labTitle.setText(strRawTitle + " : " + strEntryDN);
        }
      } catch (NamingException e) {
        // Any lookup or read failure hides the panel and clears strOClass, so Done cannot write
        // with a stale class.
        hideRadiusModifyPanel();
        strOClass = null;
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_MODIFY_ERROR")));
      }
    }
  }

  public SchemaHandler getSchemaHandler() {
    return schema;
  }

  public void setSchemaHandler(SchemaHandler schema) {
    this.schema = schema;
  }

  /**
   * Map chosen by setCurrentMap; the two vectors hold the RU and NAS maps from RadiusConfig after
   * checkMaps has pruned them.
   */
  RadiusMap currentMap;
  Vector RadiusRUMaps;
  Vector RadiusNASMaps;

  /**
   * Prunes a map list in place: maps with no name go, and so do maps with no profile renderer
   * unless named STANDARD_PROFILE. After a removal the index steps back so the element shifted
   * into that slot is checked; e.g. removing index 1 of {A, B, C} examines C at index 1 next. An
   * empty vector makes firstElement throw, as does a null one, and both leave through the catch.
   */
  private void checkMaps(Vector Maps) {
    int nCount = 0;
    Enumeration ddEnum = null;
    RadiusMap sMap = null;

    try {
      sMap = (RadiusMap)Maps.firstElement();

      ddEnum = Maps.elements();

      while (nCount < Maps.size()) {
        sMap = (RadiusMap)Maps.elementAt(nCount);

        if (sMap.name == null) {
          Maps.removeElementAt(nCount);
          nCount -= 1;
        } else {
          if ((sMap.profileRenderer == null)
              && !sMap.name.equals(getResourceBundleString("STANDARD_PROFILE"))) {
            Maps.removeElementAt(nCount);
            nCount -= 1;
          }
        }

        nCount += 1;
      }
    } catch (Exception e) {
      // no usable maps, e.g. an empty list
      return;
    }
  }

  /**
   * Selects the first map whose name equals sName exactly and copies its object class, lower-cased
   * trimmed check and reply attribute names and renderers into the panel; with a null list or no
   * match nothing changes and currentMap keeps its previous value.
   */
  private void setCurrentMap(String sName, Vector Maps) {
    Enumeration ddEnum = null;
    int nCount = 0;
    String strMapName;

    RadiusMap sMap = null;

    if (Maps == null) {
      return;
    }

    ddEnum = Maps.elements();

    while (ddEnum.hasMoreElements()) {
      sMap = (RadiusMap)ddEnum.nextElement();

      strMapName = sMap.name;

      if (sName.equals(strMapName)) {
        currentMap = sMap;

        strOClass = currentMap.oclass;

        // necessary for checkinfo & replyinfo objectclass buttons
        checkinfoattr = currentMap.chk_info_attr.toLowerCase().trim();
        replyinfoattr = currentMap.rpl_info_attr.toLowerCase().trim();

        setAttributeRenderer(sMap.addRenderer);
        setProfileRenderer(sMap.profileRenderer);

        return;
      } else {
        nCount++;
      }
    }

    return;
  }

  /**
   * Keeps the superclass and the attribute card on the same renderer.
   */
  public void setAttributeRenderer(AttributeRenderer renderer) {
    super.setAttributeRenderer(renderer);
    cardAttr.setAttributeRenderer(renderer);
  }

  private AttributeRenderer profileRenderer;

  public void setProfileRenderer(AttributeRenderer renderer) {
    // Stored only for getProfileRenderer; setCurrentMap sets it from the chosen map.
    this.profileRenderer = renderer;
  }

  public AttributeRenderer getProfileRenderer() {
    return profileRenderer;
  }

  // ##############################################
  // constructors
  // ##############################################

  public RadiusModifyPanel(PropertyHandler hPropertyHandler, DataImporter dataImporter) {
    // Loads the RADIUS maps from RadiusConfig and prunes them, then builds the title, button and
    // wizard panels; the panel ends hidden until setEntryDN matches an entry.
    super(hPropertyHandler, dataImporter);

    // init RadiusConfig with PropertyHandler
    RadiusConfig.init(hPropertyHandler);
    // init maps with RadiusConfig results..
    RadiusRUMaps = RadiusConfig.RadiusRUAddMaps;
    RadiusNASMaps = RadiusConfig.RadiusNASAddMaps;

    // The vectors are the ones RadiusConfig holds, not copies, so checkMaps prunes RadiusConfig's
    // lists too.
    checkMaps(RadiusRUMaps);
    checkMaps(RadiusNASMaps);

    // set title string
    strRawTitle = getResourceBundleString("STANDARD_MODIFY_TITLE");
    labTitle = new JLabel(strRawTitle);
    labSubTitle = new JLabel();

    butDone = new Button(getResourceBundleString("STANDARD_MODIFY_DONE_BUTTON"));
    butCancel = new Button(getResourceBundleString("STANDARD_MODIFY_CANCEL_BUTTON"));

    butDone.addActionListener(this);
    butCancel.addActionListener(this);

    panTitle = new JPanel();
    panWizard = new JPanel();
    panControlButtons = new JPanel();

    cardAttr = new StandardAddAttrCard(getPropertyHandler(), getDataImporter());

    // The card's notifications come back through notified, which re-sends them as this panel's
    // own.
    cardAttr.addNotificationListener(this);

    GridBagLayout gb = null;
    GridBagConstraints gc = null;

    gc = new GridBagConstraints();
    gb = new GridBagLayout();
    panTitle.setLayout(gb);

    gc.fill = GridBagConstraints.BOTH;
    gc.insets = new Insets(0, 0, 0, 0);

    gc.weightx = 1;
    gc.weighty = 0;
    // REMAINDER puts each component on its own row: title above subtitle here, and Cancel above
    // Done in the button panel.
    gc.gridwidth = GridBagConstraints.REMAINDER;

    gb.setConstraints(labTitle, gc);
    panTitle.add(labTitle);
    gb.setConstraints(labSubTitle, gc);
    panTitle.add(labSubTitle);

    panTitle.setBorder(new EtchedBorder());

    gc = new GridBagConstraints();
    gb = new GridBagLayout();
    panControlButtons.setLayout(gb);

    gc.fill = GridBagConstraints.BOTH;
    gc.insets = new Insets(0, 0, 0, 0);

    gc.weightx = 1;
    gc.weighty = 0;
    gc.gridwidth = GridBagConstraints.REMAINDER;

    gb.setConstraints(butCancel, gc);
    panControlButtons.add(butCancel);
    gb.setConstraints(butDone, gc);
    panControlButtons.add(butDone);

    panControlButtons.setBorder(new EtchedBorder());

    wizardCards = new CardLayout();
    panWizard.setLayout(wizardCards);

    panWizard.add(cardAttr, ATTR_CARD);
    dummyPanel = new Panel();
    panWizard.add(dummyPanel, DUMMY_CARD);

    // Starts on the empty card; the attribute card is shown only once an entry loads.
    setCard(DUMMY_CARD);

    panWizard.setBorder(new EtchedBorder());

    // now the layout
    gb = new GridBagLayout();
    gc = new GridBagConstraints();
    this.setLayout(gb);

    gc.fill = GridBagConstraints.BOTH;
    // Grid: the title at (0,0) takes the spare width, the buttons at (1,0) keep their natural
    // width, and the wizard spans both columns in row 1 and takes all spare height.
    gc.insets = new Insets(3, 3, 3, 3);

    gc.weighty = 0;
    gc.weightx = 1;
    gc.gridwidth = 1;
    gc.gridheight = 1;
    gc.gridx = 0;
    gc.gridy = 0;
    gb.setConstraints(panTitle, gc);
    this.add(panTitle);

    gc.weighty = 0;
    gc.weightx = 0;
    gc.gridwidth = 1;
    gc.gridheight = 1;
    gc.gridx = 1;
    gc.gridy = 0;
    gb.setConstraints(panControlButtons, gc);
    this.add(panControlButtons);

    gc.weighty = 1;
    gc.weightx = 1;
    gc.gridwidth = 2;
    gc.gridheight = 1;
    gc.gridx = 0;
    gc.gridy = 1;
    gb.setConstraints(panWizard, gc);
    this.add(panWizard);

    // Hidden until setEntryDN finds an entry that matches a map.
    hideRadiusModifyPanel();

  }

  public RadiusModifyPanel() {
    // Without a property handler or data importer; both are passed on to the superclass and the
    // card as null.
    this((PropertyHandler)null);
  }

  public RadiusModifyPanel(PropertyHandler hPropertyHandler) {
    this(hPropertyHandler, null);
  }

  /**
   * Manual test: connects over LDAP v3 with the environment below, wires the context and a schema
   * handler read from its root, loads one entry and shows the panel in a frame. A NamingException
   * prints its stack trace, and the frame still opens with the panel hidden.
   */
  public static void main(String[] args) {
    Hashtable hEnvironment = new Hashtable();

    hEnvironment.put(DirContext.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    hEnvironment.put(DirContext.PROVIDER_URL, "ldap://directory.example:389");

    // LDAP v3
    hEnvironment.put("java.naming.ldap.version", "3");

    hEnvironment.put(DirContext.SECURITY_PRINCIPAL, "cn=admin, o=xyz, c=us");
    hEnvironment.put(DirContext.SECURITY_CREDENTIALS, "<password>");

    RadiusModifyPanel tstMan = new RadiusModifyPanel();

    try {
      InitialDirContext ctxTest = new InitialDirContext(hEnvironment);
      ctxTest.lookup("o=XYZ, c=us");

      tstMan.setCurrentDirContext(ctxTest, "o=XYZ, c=us");

      SchemaHandler hTemp = new SchemaHandler(ctxTest.getSchema(""));

      tstMan.setSchemaHandler(hTemp);
      tstMan.setEntryDN("CN=Sample User,OU=People,OU=ORG1,O=xyz,C=us");
    } catch (NamingException e) {
      e.printStackTrace();
    }

    Frame f = new Frame();

    f.setLayout(new BorderLayout());
    f.setSize(450, 300);
    f.add("Center", tstMan);
    f.setVisible(true);

  }

}
