package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.LWCheckMark;
import COM.Sun.sunsoft.sims.admin.ds.common.ASCIIStringValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

class AccessControlSection extends PropertySection 
		implements SectionAction {
  /**
   * Version string handed out by getClassVersion.
   */
  private static String _sccsid = 
		"@(#)AccessControlSection.java\t1.11\t12/11/98 SMI";

  private ResourceBundle resource;
  private Table adTable, uadTable, asTable, uasTable;
  private AddDeleteModifyButtonPanel adButtonPanel, uadButtonPanel,
	asButtonPanel, uasButtonPanel;
  /**
   * Marker put in the second submitter column for external (mailto:) addresses; constructEntry
   * tests that cell with instanceof Image, so any other object there counts as a DN-based
   * submitter.
   */
  private Image checkMark;
  private boolean isModified = false;
  /**
   * Entry last passed to extractEntry. handleAttribute compares the tables against it and rewrites
   * it after each change, and reset reloads the tables from it.
   */
  private DSEntry curEntry;
  private ASCIIStringValidator validator = new ASCIIStringValidator();

  /**
   * Lays the four tables out top to bottom by nesting BorderLayout panels. Each labelled table
   * panel goes North in a holder whose Center holds the next holder, so the unauthorized
   * submitters end up in the innermost Center. Every button panel has its modify button removed,
   * leaving only add and delete.
   */
  AccessControlSection(ResourceBundle res) {
    setLayout(new BorderLayout());
    resource = res;
    checkMark = (new LWCheckMark()).getImage();

    InsetPanel adPanel = new InsetPanel();
    adPanel.setLayout(new BorderLayout());
    Label adStr = new Label(res.getString("authorizedDomain"), Label.LEFT);
    adStr.setFont(Context.getFontProperty("labelFont"));
    adPanel.add("North", adStr);
  
    /* Construct table now */
    adTable = new Table(10);
    adTable.setNumColumns(1);
    Vector columnlist = new Vector();
    columnlist.addElement(res.getString("associatedDomain"));
    adTable.setColumnLabels(columnlist);
    adTable.setColumnWidthInChars(0, 30);
    adTable.showHorizontalScrollbar(true);
    adTable.showVerticalScrollbar(true);
    ((Component)adTable).setSize(380,100);
    adPanel.add("Center", adTable);
 
    // initialize the buttons
    adButtonPanel = new AddDeleteModifyButtonPanel((DSResourceBundle) res);
    adButtonPanel.removeModifyButton();
    AddDomainCommand addCommand = new AddDomainCommand(adTable);
    adButtonPanel.addAddCommand(addCommand);
    DeleteOwnerCommand deleteCommand = new DeleteOwnerCommand(adTable);
    adButtonPanel.addDeleteCommand(deleteCommand);
    adPanel.add("South", adButtonPanel);
    add("North", adPanel);

    InsetPanel moreAdPanel = new InsetPanel();
    moreAdPanel.setLayout(new BorderLayout());
    add("Center", moreAdPanel);

    InsetPanel uadPanel = new InsetPanel();
    uadPanel.setLayout(new BorderLayout());
    adStr = new Label(res.getString("unauthorizedDomain"), Label.LEFT);
    adStr.setFont(Context.getFontProperty("labelFont"));
    uadPanel.add("North", adStr);
  
    /* Construct table now */
    uadTable = new Table(10);
    uadTable.setNumColumns(1);
    columnlist = new Vector();
    columnlist.addElement(res.getString("associatedDomain"));
    uadTable.setColumnLabels(columnlist);
    uadTable.setColumnWidthInChars(0, 30);
    uadTable.showHorizontalScrollbar(true);
    uadTable.showVerticalScrollbar(true);
    ((Component)uadTable).setSize(380,100);
    uadPanel.add("Center", uadTable);

    // initialize the buttons
    uadButtonPanel = new AddDeleteModifyButtonPanel((DSResourceBundle) res);
    uadButtonPanel.removeModifyButton();
    AddDomainCommand addUdCommand = new AddDomainCommand(uadTable);
    uadButtonPanel.addAddCommand(addUdCommand);
    DeleteOwnerCommand deleteOwnCommand = new DeleteOwnerCommand(uadTable);
    uadButtonPanel.addDeleteCommand(deleteOwnCommand);
    uadPanel.add("South", uadButtonPanel);
    moreAdPanel.add("North", uadPanel);

    InsetPanel moreUadPanel = new InsetPanel();
    moreUadPanel.setLayout(new BorderLayout());
    moreAdPanel.add("Center", moreUadPanel);

    InsetPanel asPanel = new InsetPanel();
    asPanel.setLayout(new BorderLayout());
    adStr = new Label(res.getString("authorizedSubmitter"), Label.LEFT);
    adStr.setFont(Context.getFontProperty("labelFont"));
    asPanel.add("North", adStr);
  
    /* Construct table now */
    asTable = new Table(10);
    // Submitter tables carry a second, narrow column for the external-address check mark.
    asTable.setNumColumns(2);
    columnlist = new Vector();
    columnlist.addElement(res.getString("mail"));
    columnlist.addElement(res.getString("isExternal"));
    asTable.setColumnLabels(columnlist);
    asTable.setColumnWidthInChars(0, 30);
    asTable.setColumnWidthInChars(1, 8);
    asTable.showHorizontalScrollbar(true);
    asTable.showVerticalScrollbar(true);
    ((Component)asTable).setSize(380,100);
    asPanel.add("Center", asTable);
 
    // initialize the buttons
    asButtonPanel = new AddDeleteModifyButtonPanel((DSResourceBundle) res);
    asButtonPanel.removeModifyButton();
    AddSubmitterCommand memberCommand = new AddSubmitterCommand(asTable);
    asButtonPanel.addAddCommand(memberCommand);
    DeleteOwnerCommand deleteSubCommand = new DeleteOwnerCommand(asTable);
    asButtonPanel.addDeleteCommand(deleteSubCommand);
    asPanel.add("South", asButtonPanel);
    moreUadPanel.add("North", asPanel);

    InsetPanel uasPanel = new InsetPanel();
    uasPanel.setLayout(new BorderLayout());
    adStr = new Label(res.getString("unauthorizedSubmitter"), Label.LEFT);
    adStr.setFont(Context.getFontProperty("labelFont"));
    uasPanel.add("North", adStr);
  
    /* Construct table now */
    uasTable = new Table(10);
    uasTable.setNumColumns(2);
    columnlist = new Vector();
    columnlist.addElement(res.getString("mail"));
    columnlist.addElement(res.getString("isExternal"));
    uasTable.setColumnLabels(columnlist);
    uasTable.setColumnWidthInChars(0, 30);
    uasTable.setColumnWidthInChars(1, 8);
    uasTable.showHorizontalScrollbar(true);
    uasTable.showVerticalScrollbar(true);
    ((Component)uasTable).setSize(380,100);
    uasPanel.add("Center", uasTable);
 
    // initialize the buttons
    uasButtonPanel = new AddDeleteModifyButtonPanel((DSResourceBundle) res);
    uasButtonPanel.removeModifyButton();
    AddNonSubmitterCommand nonSubmitterCommand = 
			new AddNonSubmitterCommand(uasTable);
    uasButtonPanel.addAddCommand(nonSubmitterCommand);
    DeleteOwnerCommand deleteNonSubCommand = new DeleteOwnerCommand(uasTable);
    uasButtonPanel.addDeleteCommand(deleteNonSubCommand);
    uasPanel.add("South", uasButtonPanel);
    moreUadPanel.add("Center", uasPanel);
  }

  public void extractEntry(DSEntry entry) {
    String attrStrs[] = null;
    DSAttr acAttr = null;
    Vector row = null;
    Vector allRows = new Vector();
    Vector[] rowArray = null;

    // Stored first because constructEntry and handleAttribute later diff the tables against this
    // entry.
    curEntry = entry;
    acAttr = entry.getAttribute("authorizedDomain");
    if (acAttr != null)
      attrStrs = acAttr.getValues();
    if (attrStrs != null) {
      for (int i=0; i<attrStrs.length; i++) {
        row = new Vector();
        row.addElement(attrStrs[i]);
        allRows.addElement(row);
      }
    }
    // copyInto needs an array at least as long as the vector, so it is sized from allRows each
    // time.
    rowArray = new Vector[allRows.size()];
    allRows.copyInto(rowArray);
    adTable.setRows(rowArray);
    // Clearing these before the next lookup matters: if the next attribute is absent, attrStrs
    // would otherwise still hold the previous list's values and copy them into the wrong table.
    acAttr = null;
    attrStrs = null;
    allRows = new Vector();
    acAttr = entry.getAttribute("unauthorizedDomain");
    if (acAttr != null)
      attrStrs = acAttr.getValues();
    if (attrStrs != null) {
      for (int i=0; i<attrStrs.length; i++) {
        row = new Vector();
        row.addElement(attrStrs[i]);
        allRows.addElement(row);
      }
    }
    rowArray = new Vector[allRows.size()];
    allRows.copyInto(rowArray);
    uadTable.setRows(rowArray);
    acAttr = null;
    attrStrs = null;
    allRows = new Vector();
    acAttr = entry.getAttribute("authorizedSubmitter");
    if (acAttr != null)
      attrStrs = acAttr.getValues();
    if (attrStrs != null) {
      String mailAddr = null;
      int beginInx = 0;
      for (int i=0; i<attrStrs.length; i++) {
        if (attrStrs[i].toLowerCase().startsWith("ldap:///")) {
          beginInx = "ldap:///".length();
          mailAddr = attrStrs[i].substring(beginInx, attrStrs[i].length());
          // A DN with no mail address is shown as the DN, and constructEntry writes it back.
          String dnMailAddr = Utils.mapDnToMailAddress(mailAddr);
          if (dnMailAddr != null)
            mailAddr = dnMailAddr;
          if (mailAddr != null) {
            row = new Vector();
            row.addElement(mailAddr);
            row.addElement(" ");
            allRows.addElement(row);
          }
        } else if (attrStrs[i].toLowerCase().startsWith("mailto:")) {
          beginInx = "mailto:".length();
          mailAddr = attrStrs[i].substring(beginInx, attrStrs[i].length());
          if (mailAddr != null) {
            row = new Vector();
            row.addElement(mailAddr);
            row.addElement((Object)checkMark);
            allRows.addElement(row);
          }
        }
      }
    }
    rowArray = new Vector[allRows.size()];
    allRows.copyInto(rowArray);
    asTable.setRows(rowArray);
    acAttr = null;
    attrStrs = null;
    allRows = new Vector();
    acAttr = entry.getAttribute("unauthorizedSubmitter");
    if (acAttr != null)
      attrStrs = acAttr.getValues();
    if (attrStrs != null) {
      String mailAddr = null;
      int beginInx = 0;
      // Same prefix handling as the authorized submitter list, feeding uasTable.
      for (int i=0; i<attrStrs.length; i++) {
        if (attrStrs[i].toLowerCase().startsWith("ldap:///")) {
          beginInx = "ldap:///".length();
          mailAddr = attrStrs[i].substring(beginInx, attrStrs[i].length());
          String dnMailAddr = Utils.mapDnToMailAddress(mailAddr);
          if (dnMailAddr != null)
            mailAddr = dnMailAddr;
          if (mailAddr != null) {
            row = new Vector();
            row.addElement(mailAddr);
            row.addElement(" ");
            allRows.addElement(row);
          }
        } else if (attrStrs[i].toLowerCase().startsWith("mailto:")) {
          beginInx = "mailto:".length();
          mailAddr = attrStrs[i].substring(beginInx, attrStrs[i].length());
          if (mailAddr != null) {
            row = new Vector();
            row.addElement(mailAddr);
            row.addElement((Object)checkMark);
            allRows.addElement(row);
          }
        }
      }
    }
    rowArray = new Vector[allRows.size()];
    allRows.copyInto(rowArray);
    uasTable.setRows(rowArray);
  }

  /**
   * Builds the change entry from the tables. Each list becomes a REPLACE attribute holding the
   * first cell of every row, with the proper prefix for submitters, and handleAttribute decides
   * whether it is sent as a replace, turned into a delete, or left out. Returns null when none of
   * the four lists differs from curEntry.
   */
  public DSEntry constructEntry() {
    int numRows = 0;
    Vector[] allRows = null;
    DSEntry reqent = new DSEntry();
    DSAttr tmpAttr = null;

	/* domain list */
    DSAttr adAttr = new DSAttr("authorizedDomain");
    adAttr.setOpCode(DSRequest.REPLACE);
	DSAttr uadAttr = new DSAttr("unauthorizedDomain");
    uadAttr.setOpCode(DSRequest.REPLACE);

	/* owner list */
	DSAttr asAttr = new DSAttr("authorizedSubmitter");
    asAttr.setOpCode(DSRequest.REPLACE);
	DSAttr uasAttr = new DSAttr("unauthorizedSubmitter");
    uasAttr.setOpCode(DSRequest.REPLACE);
		
	allRows = null;
    numRows = adTable.getNumRows();
	if (numRows > 0) {
      allRows = new Vector[numRows];
      for (int j=0;j<numRows;j++) {
        allRows[j] = adTable.getRow(j);
      }
      for (int i=0;i<allRows.length;i++) {
        // Null or empty rows are skipped; an index error while reading a row is logged and that
        // row is left out.
        if (allRows[i] != null &&
            allRows[i].size() >= 1) {
          try {
            String name = (String) allRows[i].elementAt(0);
            adAttr.addValue(name);
          } catch (ArrayIndexOutOfBoundsException ae) {
            DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT,
                              1L);
          }
        }
      }
	}
	handleAttribute(adAttr, reqent);

	allRows = null;
    numRows = uadTable.getNumRows();
	if (numRows > 0) {
      allRows = new Vector[numRows];
      for (int j=0;j<numRows;j++) {
        allRows[j] = uadTable.getRow(j);
      }
      DebugLog.println("Num of Table Entries : "+allRows.length,
                        COMPONENT_ENUM.USER_MANAGEMENT, 1L);
      for (int i=0;i<allRows.length;i++) {
        if (allRows[i] != null &&
            allRows[i].size() >= 1) {
          try {
            String name = (String) allRows[i].elementAt(0);
            uadAttr.addValue(name);
          } catch (ArrayIndexOutOfBoundsException ae) {
            DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT,
                              1L);
          }
        }
      }
	}
	handleAttribute(uadAttr, reqent);

	allRows = null;
    numRows = asTable.getNumRows();
	if (numRows > 0) {
      allRows = new Vector[numRows];
      for (int j=0;j<numRows;j++) {
        allRows[j] = asTable.getRow(j);
      }
      for (int i=0;i<allRows.length;i++) {
        if (allRows[i] != null &&
            allRows[i].size() >= 1) {
          try {
            String name = (String) allRows[i].elementAt(0);
            String attrStr = null;
            if (allRows[i].elementAt(1) instanceof Image) {
              attrStr = new StringBuffer("mailto:").append(name).toString();
              asAttr.addValue(attrStr);
            } else {
              String dnVal = Utils.mapMailAddressToDn(name);
              tmpAttr = curEntry.getAttribute("authorizedSubmitter");
              if (dnVal == null && tmpAttr != null && tmpAttr.contains("ldap:///" + name))
                dnVal = name;
              if (dnVal != null) {
                attrStr = new StringBuffer("ldap:///").append(dnVal).toString();
                asAttr.addValue(attrStr);
              }
            }
          } catch (ArrayIndexOutOfBoundsException ae) {
            DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT,
                              1L);
          }
        }
      }
	}
	handleAttribute(asAttr, reqent);
	allRows = null;
    numRows = uasTable.getNumRows();
	if (numRows > 0) {
      allRows = new Vector[numRows];
      for (int j=0;j<numRows;j++) {
        allRows[j] = uasTable.getRow(j);
      }
      for (int i=0;i<allRows.length;i++) {
        if (allRows[i] != null &&
            allRows[i].size() >= 1) {
          try {
            String name = (String) allRows[i].elementAt(0);
            String attrStr = null;
            if (allRows[i].elementAt(1) instanceof Image) {
              attrStr = new StringBuffer("mailto:").append(name).toString();
              uasAttr.addValue(attrStr);
            } else {
              String dnVal = Utils.mapMailAddressToDn(name);
              tmpAttr = curEntry.getAttribute("unauthorizedSubmitter");
              if (dnVal == null && tmpAttr != null && tmpAttr.contains("ldap:///" + name))
                dnVal = name;
              if (dnVal != null) {
                attrStr = new StringBuffer("ldap:///").append(dnVal).toString();
                uasAttr.addValue(attrStr);
              }
            }
          } catch (ArrayIndexOutOfBoundsException ae) {
            DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT,
                              1L);
          }
        }
      }
	}
	handleAttribute(uasAttr, reqent);
	// Size counts the attributes handleAttribute added, so zero means nothing changed.
	if (reqent.size() > 0)
	  return reqent;
	else
	  return null;
  }

  /**
   * Compares one rebuilt attribute with curEntry's copy of it. If the two match, nothing is sent.
   * If the new attribute has values, it replaces the old one in curEntry and goes into the request
   * as a REPLACE. If it is empty but curEntry had values, it becomes a DELETE that carries those
   * old values, and the attribute is removed from curEntry. If it is empty and curEntry had
   * nothing, nothing is sent.
   */
  private void handleAttribute(DSAttr attr, DSEntry reqent) {
    DSAttr tmpAttr = null;
    String name = attr.getName();
	tmpAttr = curEntry.getAttribute(name);
    if (tmpAttr != null && tmpAttr.match(attr)) // no add, no del
	  return;
	else if (attr.size() > 0) { // add or del with value(s)
	  curEntry.deleteAttribute(name);
	  curEntry.addAttribute(attr);
	  reqent.addAttribute(attr);
	} else if (tmpAttr != null && tmpAttr.getValues() != null) { // delete all
	  // The delete names every existing value explicitly, taken from curEntry before the attribute
	  // is removed there.
	  attr.setOpCode(DSRequest.DELETE);
	  attr.setValues(tmpAttr.getValues());
	  reqent.addAttribute(attr);
	  curEntry.deleteAttribute(name);
	}
  }

  public void apply() {
  }

  /**
   * Reloads the tables from curEntry, clearing them first so rows are not duplicated, but only
   * when isModified reports true.
   */
  public void reset() {
    if (this.isModified()) {
      this.clear();
      this.extractEntry(curEntry);
    }
  }

  /**
   * Empties the tables only; curEntry keeps the last loaded entry.
   */
  public void clear() {
    adTable.clear();
    uadTable.clear();
    asTable.clear();
    uasTable.clear();
  }

  public SectionError[] getSectionError() {
    return null;
  }

  public boolean isAllValid() {
    return true;
  }

  /**
   * Always reports unmodified, so reset never reloads.
   */
  public boolean isModified() {
    return false;
  }

  public String getClassVersion() {
    return _sccsid;
  }

  /**
   * Standalone harness: loads the resource bundle for the default locale, puts the section in a
   * frame, and fills it from a sample entry built in memory.
   */
  public static void main(String argv[]) {
        Frame app = new Frame();
        app.setLayout(new BorderLayout());
        ResourceBundle res = ResourceBundle.getBundle
                ("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
                  Locale.getDefault());

        AccessControlSection acSect = new AccessControlSection(res);
        app.add("Center", acSect);
		DSEntry entry = new DSEntry("cn=Jane Doe,ou=People,ou=Eng,o=Example,c=US");
		DSAttr acAttr = new DSAttr("authorizedSubmitter");
		acAttr.addValue("cn=Jane Doe, ou=People, ou=Eng, o=Example, c=US");
		acAttr.addValue("cn=John Roe, ou=People, ou=Eng, o=Example, c=US");
		DSAttr uacAttr = new DSAttr("rfc822UnauthorizedSubmitter");
		uacAttr.addValue("jdoe@eng.example");
		entry.addAttribute(acAttr);
		entry.addAttribute(uacAttr);
		acSect.extractEntry(entry);
        app.pack();
        app.show();
  }
}
