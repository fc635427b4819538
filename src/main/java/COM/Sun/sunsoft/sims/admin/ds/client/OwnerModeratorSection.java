/*
 * A property-section panel that shows a group entry's owners and moderators in a four-column table
 * (address, owner, external, moderator), with add, modify and delete buttons that edit the table's
 * rows. extractEntry reads the "owner" and "moderator" attributes, maps each DN to a mail address
 * and marks flags with a check-mark image. constructEntry walks the rows back, maps addresses to
 * DNs, and asks handleAttribute to compare the result with the entry saved by extractEntry.
 * extractEntry must run first, because constructEntry, handleAttribute and reset all use that
 * saved entry.
 */
package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.LWCheckMark;
import COM.Sun.sunsoft.sims.admin.ds.common.ASCIIStringValidator;
import COM.Sun.sunsoft.sims.admin.ds.common.DSAttr;
import COM.Sun.sunsoft.sims.admin.ds.common.DSEntry;
import COM.Sun.sunsoft.sims.admin.ds.common.DSRequest;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle;
import COM.Sun.sunsoft.sims.avm.base.PropertySection;
import COM.Sun.sunsoft.sims.avm.base.Table;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

class OwnerModeratorSection
  extends PropertySection
  implements SectionAction {

  private static String _sccsid =
    "@(#)OwnerModeratorSection.java\t1.9\t12/15/98 SMI";

  private ResourceBundle resource;
  /**
   * Only indexes 0 and 2 are used, as attribute names in constructEntry.
   */
  static private final String ownerKeys[] =
  {"owner", "rfc822Owner", "moderator"};
  private Table table;
  private AddDeleteModifyButtonPanel buttonPanel;
  /**
   * One image shared by every flagged cell; constructEntry treats a cell as set only when it holds
   * an Image, so the blank-string cells read as unset.
   */
  private Image checkMark;
  private boolean isModified = false;
  /**
   * Entry last passed to extractEntry; handleAttribute diffs against it and then updates it to
   * match what was sent.
   */
  private DSEntry curEntry;
  /**
   * Checks the address column in isAllValid.
   */
  private ASCIIStringValidator validator = new ASCIIStringValidator();

  // Constructor
  OwnerModeratorSection(ResourceBundle res) {

    setLayout(new BorderLayout());
    resource = res;

    // Box that displays all owners and moderators
    table = new Table(5);
    table.setNumColumns(4);
    Vector columnlist = new Vector();
    columnlist.addElement(res.getString("mail"));
    columnlist.addElement(res.getString("owner"));
    columnlist.addElement(res.getString("isExternal"));
    columnlist.addElement(res.getString("isModerator"));
    // The image must be ready before any row is built in extractEntry.
    checkMark = new LWCheckMark().getImage();
    table.setColumnLabels(columnlist);
    table.setColumnWidthInChars(0, 30);
    table.setColumnWidthInChars(1, 8);
    table.setColumnWidthInChars(2, 8);
    table.setColumnWidthInChars(3, 8);
    table.showHorizontalScrollbar(true);
    table.showVerticalScrollbar(true);
    table.setSize(380, 100);
    add("Center", table);

    // The Add, Modify, Delete button
    buttonPanel = new AddDeleteModifyButtonPanel((DSResourceBundle)res);
    add("South", buttonPanel);
    // Each command holds the table itself, so button actions change the rows that constructEntry
    // later reads.
    AddOwnerCommand addCommand = new AddOwnerCommand(table);
    buttonPanel.addAddCommand(addCommand);
    ModifyOwnerCommand modifyCommand = new ModifyOwnerCommand(table);
    buttonPanel.addModifyCommand(modifyCommand);
    DeleteOwnerCommand deleteCommand = new DeleteOwnerCommand(table);
    buttonPanel.addDeleteCommand(deleteCommand);
  }

  // Parse the entry and display the content in the corresponding section
  public void extractEntry(DSEntry entry) {

    String ownStr[] = null;
    String rfc822Str[] = null;
    String modStr[] = null;
    DSAttr ownAttr = null;
    DSAttr rfc822Attr = null;
    DSAttr modAttr = null;
    Vector row = null;
    Vector allRows = new Vector();

    // For use when MODIFY and for comparison
    curEntry = entry;

    ownAttr = entry.getAttribute("owner");
    modAttr = entry.getAttribute("moderator");
    int i = 0;
    int beginInx = 0;
    String modAddr = null;
    String mailAddr = null;
    if (ownAttr != null) {
      ownStr = ownAttr.getValues();
    }
    if (modAttr != null) {
      modStr = modAttr.getValues();
    }

    if (ownStr != null) {
      for (i = 0; i < ownStr.length; i++) {
        String mailLdapStr = "ldap:///"+ownStr[i];
        mailAddr = COM.Sun.sunsoft.sims.admin.ds.client.Utils.mapDnToMailAddress(ownStr[i]);
        // An owner whose DN maps to no address gets no row.
        if (mailAddr != null) {
          row = new Vector();
          row.addElement(mailAddr);
          row.addElement(checkMark);
          row.addElement(" ");
          // modAttr is non-null here, because modStr is set only from it.
          if (modStr != null && modAttr.contains(mailLdapStr)) {
            row.addElement(checkMark);
          } else {
            row.addElement(" ");
          }
          allRows.addElement(row);
        }
      }
    }

    if (modStr != null) {
      for (i = 0; i < modStr.length; i++) {
        String modDn = null;
	if (modStr[i].toLowerCase().startsWith("ldap:///")) {
          beginInx = "ldap:///".length();
          modDn = modStr[i].substring(beginInx, modStr[i].length());
	  // Moderators that are also owners were already listed above
	  if (ownAttr == null || (modDn != null && !ownAttr.contains(modDn))) {
	    if (modStr[i].toLowerCase().startsWith("ldap:///")) {
	      mailAddr = COM.Sun.sunsoft.sims.admin.ds.client.Utils.mapDnToMailAddress(modDn);
             if (mailAddr != null) {
               row = new Vector();
               row.addElement(mailAddr);
               row.addElement(" ");
               row.addElement(" ");
               row.addElement(checkMark);
               allRows.addElement(row);
             }
	    }
          }
        } else if (modStr[i].toLowerCase().startsWith("mailto:")) {
          beginInx = "mailto:".length();
          mailAddr = modStr[i].substring(beginInx, modStr[i].length());
          row = new Vector();
          row.addElement(mailAddr);
          row.addElement(" ");
          row.addElement(checkMark);
          row.addElement(checkMark);
          allRows.addElement(row);
        }
      }
    }

    // setRows takes an array, so the collected rows are copied into one of matching size.
    Vector rowArray[] = new Vector[allRows.size()];
    allRows.copyInto(rowArray);
    table.setRows(rowArray);
  }


  // Fill the entry with the content of this section
  public DSEntry constructEntry() {
    DSEntry reqent = new DSEntry();
    String attrStr = null;
    String name = null;
    String dnVal = null;
    DSAttr ownAttr = new DSAttr(ownerKeys[0]);
    // REPLACE sends the whole value set, so the rows must list every owner, not just new ones.
    ownAttr.setOpCode(DSRequest.REPLACE);
    DSAttr modAttr = new DSAttr(ownerKeys[2]);
    modAttr.setOpCode(DSRequest.REPLACE);

    Vector allRows[] = null;
    int i = 0;
    int numRows = table.getNumRows();
    // With no rows both attributes stay empty, which handleAttribute turns into deletes of any
    // existing values.
    if (numRows > 0) {
      allRows = new Vector[numRows];
      for (int j=0; j<numRows; j++)
        allRows[j] = table.getRow(j);
    }
    if (allRows != null) {
      for (i = 0; i < allRows.length; i++) {
        if (allRows[i] == null || allRows[i].size() < 1)
          continue;
        try {
          name = (String) allRows[i].elementAt(0);
          if (allRows[i].elementAt(1) instanceof Image) {
            dnVal = COM.Sun.sunsoft.sims.admin.ds.client.Utils.mapMailAddressToDn(name);
	    if (dnVal != null) {
              ownAttr.addValue(dnVal);
            }
          }
          if (allRows[i].elementAt(3) instanceof Image) {
            dnVal = COM.Sun.sunsoft.sims.admin.ds.client.Utils.mapMailAddressToDn(name);
            attrStr = null;
	    if (dnVal != null) {
              attrStr = "ldap:///"+dnVal;
              modAttr.addValue(attrStr);
            }
            if (allRows[i].elementAt(2) instanceof Image) {
              attrStr = "mailto:"+name;
              modAttr.addValue(attrStr);
            }
          }
        } catch ( ArrayIndexOutOfBoundsException ae) {
          DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 
                           1L);
        }
      }
    }
    handleAttribute(ownAttr,reqent);
    handleAttribute(modAttr, reqent);
    // Null means neither attribute differs from the saved entry.
    if (reqent.size() > 0)
      return reqent;
    return null;
  }

  // helper routine to construct Entry
  private void handleAttribute(DSAttr attr, DSEntry reqent) {
    DSAttr tmpAttr = null;
    String name = attr.getName();
    tmpAttr = curEntry.getAttribute(name);
    // Nothing is sent when the saved attribute already matches the new values.
    if (tmpAttr != null && tmpAttr.match(attr))
      return;
    // The saved entry is updated to what is sent, so a second call with no edits sends nothing.
    if (attr.size() > 0) {
      curEntry.deleteAttribute(name);
      curEntry.addAttribute(attr);
      reqent.addAttribute(attr);
    } else if (tmpAttr != null && tmpAttr.size()>0) {
      attr.setOpCode(DSRequest.DELETE);
      attr.setValues(tmpAttr.getValues());
      curEntry.deleteAttribute(name);
      reqent.addAttribute(attr);
    }
  }

  // Over ride super's method
  public void apply() {
  }

  // Over ride super's method
  public void reset() {
    // The table is rebuilt only when isModified reports a change; in this class isModified returns
    // false.
    if (isModified()) {
      clear();
      extractEntry(curEntry);
    }
  }

  // Over ride super's method
  public void clear() {
    table.clear();
  }

  // Over ride super's method
  public SectionError[] getSectionError() {
    // Returns null rather than an array, even when isAllValid fails.
    return null;
  }

  /**
   * Only the address column is checked, so a table with no rows counts as valid.
   */
  public boolean isAllValid() {
    Vector allRows[] = table.getRows();
    String name = null;
    if (allRows == null) {
      return true;
    }
    for (int i = 0; i < allRows.length; i++) {
      if (allRows[i] == null || allRows[i].size() == 0) {
        continue;
      }
      try {
        name = (String) allRows[i].elementAt(0);
        if (!validator.isValid(name))
          return false;
      } catch ( ArrayIndexOutOfBoundsException ae) {
        DebugLog.println(ae.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 
                         1L);
      }
    }
    return true;
  }

  // This section never reports itself as modified
  public boolean isModified() {
    return false;
  }

  // Get class version
  public String getClassVersion() {
    return _sccsid;
  }

  /**
   * Opens a frame with a sample group entry; the "rfc822Owner" attribute is added, but
   * extractEntry reads only "owner" and "moderator".
   */
  public static void main(String argv[]) {
    Frame app = new Frame();
    app.setLayout(new BorderLayout());
    ResourceBundle res = ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle", Locale.getDefault());
    OwnerModeratorSection ownerSect = new OwnerModeratorSection(res);
    app.add("Center", ownerSect);
    DSEntry entry = new DSEntry("cn=My Group,ou=Groups,ou=Eng,o=Example,c=US");
    DSAttr ownAttr = new DSAttr("owner");
    ownAttr.addValue("cn=Jane Doe, ou=People, ou=Eng, o=Example, c=US");
    ownAttr.addValue("cn=John Roe, ou=People, ou=Eng, o=Example, c=US");
    DSAttr modAttr = new DSAttr("moderator");
    modAttr.addValue("cn=Jane Doe, ou=People, ou=Eng, o=Example, c=US");
    DSAttr rfc822Attr = new DSAttr("rfc822Owner");
    rfc822Attr.addValue("jdoe@mail.example");
    entry.addAttribute(ownAttr);
    entry.addAttribute(modAttr);
    entry.addAttribute(rfc822Attr);
    ownerSect.extractEntry(entry);
    app.pack();
    app.show();
  }
}
