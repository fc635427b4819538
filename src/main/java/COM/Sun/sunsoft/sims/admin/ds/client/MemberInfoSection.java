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

/** <p>Non-Java-Doc:</p>
  * <p>MemberInfo section handles attributes uniquemember, rfc822mailMember</p>
  * 
  *
  */

class MemberInfoSection extends PropertySection implements
										SectionAction {
	
    /**
     * Version string returned by getClassVersion.
     */
    private static String _sccsid = "@(#)MemberInfoSection.java\t1.8\t12/10/98 SMI";
    private ResourceBundle resource;
    private Table table;
    private AddDeleteModifyButtonPanel buttonPanel;
    private Image checkMark;
    private boolean isModified = false;
    private DSEntry curEntry;
    private Vector unmappedDns = new Vector();
	private ASCIIStringValidator validator = new ASCIIStringValidator();

    /**
     * Column 1 holds the check mark image for rfc822mailMember rows and a blank string for
     * uniquemember rows. constructEntry uses that column to decide which attribute a row belongs
     * to.
     */
    MemberInfoSection(ResourceBundle res) {
		super();

		setLayout(new BorderLayout());

		resource = res;
		table = new Table(10);
		table.setNumColumns(2);
		Vector columnlist = new Vector();
		columnlist.addElement(res.getString("mail"));
		columnlist.addElement(res.getString("isExternal"));
		checkMark = (new LWCheckMark()).getImage();
		table.setColumnLabels(columnlist);
		table.setColumnWidthInChars(0, 30);
		table.setColumnWidthInChars(1, 8); 
		table.showHorizontalScrollbar(true);
		table.showVerticalScrollbar(true);
		table.setSize(380, 100);
		add("Center", table);
        
		buttonPanel = new AddDeleteModifyButtonPanel((DSResourceBundle)res);
		buttonPanel.removeModifyButton();
		add("South", buttonPanel);

		// install actions for the Add and Delete buttons
		AddMemberCommand addCommand = new AddMemberCommand(table);
		buttonPanel.addAddCommand(addCommand);
		DeleteOwnerCommand deleteCommand = new DeleteOwnerCommand(table);
		buttonPanel.addDeleteCommand (deleteCommand);
	}

	
    /**
     * Extracts out the data content attributes for
     * the MemberInfo object class property page.
     */
	
    public void extractEntry(DSEntry entry) {
		String [] memberStr = null;
		String [] rfc822Str = null;
		DSAttr memberAttr = null;
		DSAttr rfc822Attr = null;
		Vector row = null;
		Vector allRows = new Vector();

		// Kept so that reset can reload it and handleAttribute can compare new values against it.
		curEntry = entry;
		unmappedDns.removeAllElements();

		memberAttr = entry.getAttribute("uniquemember");
		rfc822Attr = entry.getAttribute("rfc822mailMember");
		if(memberAttr != null) 
			memberStr= memberAttr.getValues();
		if(memberStr != null) {
			for(int i=0; i < memberStr.length; i++) {
				// DNs that map to no mail address are not listed.
				String mailAddr = Utils.mapDnToMailAddress(memberStr[i]);
				if(mailAddr != null) {
					row = new Vector();
					row.addElement(mailAddr);
					// A blank string rather than an image marks this row as a uniquemember value.
					row.addElement(" ");
					allRows.addElement(row);
				} else {
					unmappedDns.addElement(memberStr[i]);
				}
			}
		}
		if(rfc822Attr != null) {
			rfc822Str= rfc822Attr.getValues();
			if(rfc822Str != null) {
				for(int i=0; i < rfc822Str.length; i++) {
					row = new Vector();
					row.addElement(rfc822Str[i]);
					row.addElement(checkMark);
					allRows.addElement(row);
				}
			}
		}
		// setRows replaces the whole table. An entry with neither attribute gives an empty table.
		Vector[] rowArray = new Vector [allRows.size()];
		allRows.copyInto(rowArray);
		table.setRows(rowArray);
    }   
	
    /**
     * This object class is part of a group so the update
     * value must be stored in the current entry and the
     * requested entry.
     */

    public DSEntry constructEntry() {
		DSEntry reqent = new DSEntry();
		DSAttr memberAttr = new DSAttr("uniquemember");
		// Both attributes start with op code 2. handleAttribute changes this to 1 when an
		// attribute that had values is now empty.
		memberAttr.setOpCode(DSRequest.REPLACE);
		DSAttr rfc822Attr = new DSAttr("rfc822mailMember");
		rfc822Attr.setOpCode(DSRequest.REPLACE);
		Vector[] allRows = null;
		int numRows = table.getNumRows();
		DSAttr tmpAttr = null;
		String name;

		if(numRows > 0 ) {
			allRows = new Vector[numRows];
			for(int j=0; j< numRows; j++) 
				allRows[j] = table.getRow(j);

			for(int i = 0; i < allRows.length; i++) {
				if (allRows[i] != null) {
					try {
						if(allRows[i].size() >= 1) {
							name = (String)allRows[i].elementAt(0);
							// Rows with an image in column 1 go to rfc822mailMember. Other rows
							// are mapped back to a DN, and rows whose address maps to no DN are
							// dropped.
							if(allRows[i].elementAt(1) instanceof Image)
								rfc822Attr.addValue(name);
							else {
								String dnVal =
									Utils.mapMailAddressToDn(name);
								if(dnVal != null)
									memberAttr.addValue(dnVal);
							}
						}
					} catch (ArrayIndexOutOfBoundsException ae) {
						DebugLog.println(ae.getMessage(), COMPONENT_ENUM.
										 USER_MANAGEMENT, 1L);
					}
				}
			}
		}   

		for(int k = 0; k < unmappedDns.size(); k++)
			memberAttr.addValue((String)unmappedDns.elementAt(k));

		// Each attribute is either left out, replaced, or sent with its old values for removal.
		handleAttribute(memberAttr, reqent);
		handleAttribute(rfc822Attr, reqent);

		// Returns null when neither attribute differs from curEntry.
		if(reqent.size() > 0)
			return reqent;
		else
			return null;
    }


    /**
     * Updates curEntry and adds to reqent only if attr differs from curEntry. If attr has values,
     * it replaces the current attribute in both. If attr is empty and the current attribute had
     * values, the old values go into reqent under op code 1, and the attribute is removed from
     * curEntry.
     */
    private void handleAttribute(DSAttr attr, DSEntry reqent) {
		DSAttr tmpAttr = null;
		String name = attr.getName();		
		tmpAttr = curEntry.getAttribute(name);
		if ((tmpAttr != null) && tmpAttr.match(attr))
			return;
		
		if (attr.size() > 0) {
			curEntry.deleteAttribute(name);
			curEntry.addAttribute(attr);
			reqent.addAttribute(attr);
		} else {
			if(tmpAttr != null) {
				if (tmpAttr.getValues() != null) {
					attr.setOpCode(DSRequest.DELETE);
					attr.setValues(tmpAttr.getValues());
					curEntry.deleteAttribute(name);
					reqent.addAttribute(attr);
				}
			}
		}
    }

	
    /**
     * This method is derived from the SectionAction interface
     * it currently does nothing.
     */
	
    public void apply() {
    }

	
    /**
     * This method is derived from the SectionAction interface
     * it resets the state of the table back to the initial values.
     * We clear and reset using the original entry.
     */
    public void reset () {
		if (isModified()) {
			clear();
			extractEntry (curEntry);
		}
    }
	
    /**
     * This method is derived from the SectionAction interface
     * it clears all the values in the table.
     */
	
    public void clear() {
		table.clear();
    }

	
    /**
     * This method is derived from the SectionAction interface
     * it determines whether any errors were made on the panel.
     *
     * @return SectionError[] - errors for MemberInfo object class.
     */

    public SectionError[] getSectionError() {
		return null;
    }

	
    /**
     * This method is derived from the SectionAction interface
     * it determines whether the section is valid or not.
     *
     * @return boolean - true for valid, else false.
     */
	
    public boolean isAllValid() {
		Vector[] allRows;
		String name;

		// A table with no rows counts as valid.
		allRows = table.getRows();
		if (allRows == null)
			return true;
		
		// Only column 0 is checked. The first name the ASCII validator rejects makes the whole
		// section invalid.
		for(int i = 0; i < allRows.length; i++) {
			if (allRows[i] != null && allRows[i].size() >= 1) {
				try {
					name = (String)allRows[i].elementAt(0);
					if(!validator.isValid(name))
						return false;       
				} catch(ArrayIndexOutOfBoundsException ae) {
					DebugLog.println(ae.getMessage(),
									 COMPONENT_ENUM.USER_MANAGEMENT, 1L);
				}
			}
		}	
		return true; 
    }
	
    /**
     * This method is derived from the SectionAction interface
     * it determines whether the table has been modified.
     *
     * @return boolean - true if its been modified, else false.
     */
	
    public boolean isModified() {
		return false;
    }
	
	
    /**
     * This method get the version revision information.
     *
     * @return String - the version revision string.
     */
	
    public String getClassVersion () {
        return _sccsid;
    }

	
    /**
     * This method is for testing this panel alone.
     */
	
    public static void main(String[] argv) {
		Frame app = new Frame();
		app.setLayout(new BorderLayout());
		ResourceBundle res = 
			ResourceBundle.getBundle("COM.Sun.sunsoft.sims.admin.ds.common.DSResourceBundle",
									 Locale.getDefault());
		MemberInfoSection memberSect = new MemberInfoSection(res);
		app.add("Center", memberSect);
		
		DSEntry entry = new DSEntry ("cn=My Group,ou=Groups,ou=Eng,o=Example,c=US");
		DSAttr memberAttr = new DSAttr("member");
		memberAttr.addValue("cn=Jane Doe, ou=People, ou=Eng, o=Example, c=US");
		memberAttr.addValue("cn=John Roe, ou=People, ou=Eng, o=Example, c=US");	
		DSAttr rfc822Attr = new DSAttr("rfc822MailMember");
		rfc822Attr.addValue("jdoe@eng.example");
		entry.addAttribute(memberAttr);
		entry.addAttribute(rfc822Attr);
		memberSect.extractEntry(entry);

		app.pack();
		app.show();
    }
}
