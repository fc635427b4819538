package COM.Sun.sunsoft.sims.admin.ds;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * AddOrganizationalUnitDialog lets the user enter an organizational unit
 * and its associated mail domain (a fully qualified domain name),
 * validates them against the directory and adds the organizational unit
 * together with its domain mapping and its People, Groups and Services
 * entries.
 *
 *
 * @see       ConsoleSession
 * @see       DSContentManager
 * @see       DSContentConsole
 * @see       DSEntry
 * @see       DSAttr
 */
public class AddOrganizationalUnitDialog extends Dialog
									implements TextListener, ActionListener
{
	private static final String _sccsid = 
"@(#)AddOrganizationalUnitDialog.java\t1.9\t08/12/98 SMI";
	
	private ResourceBundle res;
	private DSContentManager dsmanager;
	private ConsoleSession session;
	private StatusPanel status;

	private TextField mailDomainTxt;
	private TextField orgUnitTxt;
	private Button addButton;
	private Button cancelButton;
	private Label statusStr;

	private String mailDomain;
	private String orgUnit;
	private boolean isMailDomainValid;
	private boolean isOrgUnitValid;
	private DNSValidator dnsValidator;
	private NameComponentValidator nameValidator;

	/**
	 * Takes the resources, directory manager, session and status panel from static fields of
	 * DSContentConsole, which must be set first. The dialog is not modal.
	 */
	public AddOrganizationalUnitDialog (Frame frame)
	{
		super(frame, frame.getTitle(),false);

		res = DSContentConsole.resource;
		dsmanager = DSContentConsole.dsmanager;
		session = DSContentConsole.session;
		status = DSContentConsole.status;

		dnsValidator = new DNSValidator();
		nameValidator = new NameComponentValidator();
		isMailDomainValid = false;
		isOrgUnitValid = false;

		InsetPanel msgPanel = new InsetPanel();
		msgPanel.setLayout(new GridLayout(2,1,0,3));

		Label line1 = new Label(res.getString("outmLine1"));
		Font font = new Font(res.getString("TimesRoman"),Font.BOLD,14);
		line1.setFont(font);
		Label line2 = new Label(res.getString("outmLine2"));
		line2.setFont(font);

		msgPanel.add(line1);
		msgPanel.add(line2);

		Panel orgUnitPanel = new Panel();
		orgUnitPanel.setLayout(new FieldLayout());

		Label orgUnit = new Label(res.getString("OrganizationalUnit")); 
		orgUnitTxt = new TextField(25);
		orgUnitTxt.addTextListener(this);
		orgUnitTxt.addActionListener(this);
		Label mailDomain = new Label(res.getString("associatedDomain")); 
		mailDomainTxt = new TextField(25);
		mailDomainTxt.addTextListener(this);
		mailDomainTxt.addActionListener(this);

		orgUnitPanel.add("Label",orgUnit);
		orgUnitPanel.add("Field",orgUnitTxt);
		orgUnitPanel.add("Label",mailDomain);
		orgUnitPanel.add("Field",mailDomainTxt);

		Panel container = new Panel();
		container.setLayout(new BorderLayout());
		container.add("North",msgPanel);
		container.add("Center",orgUnitPanel);
		container.add("South",statusStr = new Label(" "));

		add("Center",container);

		InsetPanel buttonPanel = new InsetPanel();
		// Empty panels in the outer and middle cells keep the two buttons apart and centered.
		buttonPanel.setLayout(new GridLayout(1,5));

		addButton = new Button(res.getString("Add"));
		addButton.setEnabled(false);
		addButton.addActionListener(this);
		cancelButton = new Button(res.getString("Cancel"));
		cancelButton.addActionListener(this);

		buttonPanel.add(new Panel());
		buttonPanel.add(addButton);
		buttonPanel.add(new Panel());
		buttonPanel.add(cancelButton);
		buttonPanel.add(new Panel());

		add("South",buttonPanel);

		setSize(450,150);
		invalidate();
		getParent().validate();
		pack();

	} // end constructor

	/**
	 * Builds no widgets and leaves res unset, so this instance suits only the setters, getters and
	 * entry builders. The event handlers and the validation paths need the widgets.
	 */
	public AddOrganizationalUnitDialog (DSContentManager dsmanager, ConsoleSession session,
										StatusPanel status)
	{
		super(new Frame());

		this.dsmanager = dsmanager;
		this.session = session;
		this.status = status;

		dnsValidator = new DNSValidator();
		nameValidator = new NameComponentValidator();
		isMailDomainValid = false;
		isOrgUnitValid = false;

	} // end constructor

	public void setMailDomain (String mailDomain)
	{
		this.mailDomain = mailDomain;

	} // end setMailDomain



	public String getMailDomain ()
	{
		return mailDomain;

	} // end getMailDomain


	public void setOrgUnit (String orgUnit)
	{
		this.orgUnit = orgUnit;

	} // end setOrgUnit



	public String getOrgUnit ()
	{
		return orgUnit;

	} // end getOrgUnit

	/** 
	 * Event handler for action events.
	 * @param e  - the action event.
	 */
	public void actionPerformed (ActionEvent e)
	{

		if (e.getSource() == addButton)
		{
			handleAddButtonAction(e);

		} // end if
		else if (e.getSource() == cancelButton)
		{
			// Clearing both fields lets a reopened dialog start empty.
			mailDomainTxt.setText("");
			orgUnitTxt.setText("");

			setVisible(false);

		} // end else if
		else if (e.getSource() == mailDomainTxt)
		{
			handleMailDomainTextFieldAction(e);

		} // end else if
		else if (e.getSource() == orgUnitTxt)
		{
			handleOrgUnitTextFieldAction(e);

		} // end else if

	} // end actionPerformed


	/**
	 * Event handler for text events.
	 * @param e  - the text event.
	 */
	public void textValueChanged (TextEvent e)
	{
		if (e.getSource() == mailDomainTxt)
		{
			handleMailDomainTextFieldText(e);

		} // end if
		else if (e.getSource() == orgUnitTxt)
		{
			handleOrgUnitTextFieldText(e);

		} // end else if

	} // end textValueChanged

	/**
	 * Checks that the mail domain is a non-empty, valid DNS name.
	 *
	 * @param mailDomain  - the mail domain to check.
	 */
	public boolean checkMailDomain(String mailDomain)
	{
		// Null and empty count as invalid. The result is also kept in isMailDomainValid.
		if ((mailDomain != null) && (mailDomain.length() > 0) &&
				dnsValidator.isValid(mailDomain))
		{
			isMailDomainValid = true;
		} // end if
		else
		{
			isMailDomainValid = false;
		} // end else

		return isMailDomainValid;

	} // end checkMailDomain

	/**
	 * Event handler for mail domain textfield text.
	 *
	 * @param e  - the text event.
	 */
	private void handleMailDomainTextFieldText(TextEvent e)
	{
		// Any edit clears the status and disables Add. Pressing Enter in a field runs the
		// directory checks again.
		mailDomain = mailDomainTxt.getText().trim();

		checkMailDomain(mailDomain);

		// the add button stays disabled until the input is checked again
		if (addButton.isEnabled())
		{
			addButton.setEnabled(false);

		} // end if
		statusStr.setText(" ");

	} // end handleMailDomainTextFieldText

	/**
	 * Event handler for org unit textfield text.
	 *
	 * @param e  - the text event.
	 */
	private void handleOrgUnitTextFieldText(TextEvent e)
	{
		orgUnit = orgUnitTxt.getText().trim();

		if ((orgUnit != null) && (orgUnit.length() > 0) &&
				nameValidator.isValid(orgUnit))
		{
			isOrgUnitValid = true;
		} // end if
		else
		{
			isOrgUnitValid = false;
		} // end else

		// the add button stays disabled until the input is checked again
		if (addButton.isEnabled())
		{
			addButton.setEnabled(false);

		} // end if
		statusStr.setText(" ");

	} // end handleOrgUnitTextFieldText

	/**
	 * Runs the directory checks in order: the domain lies under the default mail domain, its
	 * immediate parent exists, no entry sits at its dc DN, it is not already mapped, a parent
	 * context can be found, and no entry clashes with the org unit name. The first check that
	 * fails selects the field at fault, shows its message and leaves Add disabled. Add is enabled
	 * only when every check passes.
	 */
	private void handleOrgUnitPageAction(ActionEvent e)
	{
		if (!isInsideMailDomain(mailDomain))
		{
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			statusStr.setText(res.getString("outmMailDomainOutOfRange"));
			isMailDomainValid = false;
			addButton.setEnabled(false);
			return;
		}
		if (!checkParentExists(mailDomain))
		{
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			statusStr.setText(res.getString("outmMailDomainParentNotExists"));
			isMailDomainValid = false;
			addButton.setEnabled(false);
			return;
		}
		isMailDomainValid = true;
		String contextStr = getDC(mailDomain);
		// Any entry at the domain's dc DN, searched with scope 0, makes the domain a duplicate.
		if (isDuplicate(contextStr,"(objectclass=*)",0))
		{
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			statusStr.setText(res.getString("outmMailDomainDuplicated"));
			isMailDomainValid = false;
			addButton.setEnabled(false);
			return;
		}
		isMailDomainValid = true;
		// A non-null context means the domain is already mapped to some entry.
		contextStr = getDirectoryContext();
		if (contextStr != null)
		{
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			statusStr.setText(res.getString("outmMailDomainDuplicated"));
			addButton.setEnabled(false);
			isMailDomainValid = false;
			return;
		}
		isMailDomainValid = true;
		contextStr = getParentContext(mailDomain);
		if (contextStr == null)
		{
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			statusStr.setText(res.getString("outmMailDomainParentNotExists"));
			isMailDomainValid = false;
			addButton.setEnabled(false);
			return;
		}
		isMailDomainValid = true;
		// Searches the parent context with scope 1 for an entry whose ou equals the org unit. The
		// value is escaped so characters such as '*' are not taken as wildcards.
		if (isDuplicate(contextStr,"(ou=" + escapeFilterValue(orgUnit) + ")",1))
		{
			orgUnitTxt.selectAll();
			orgUnitTxt.requestFocus();
			statusStr.setText(res.getString("outmOrgUnitDuplicated"));
			addButton.setEnabled(false);
			isOrgUnitValid = false;
			return;
		}
		isOrgUnitValid = (orgUnit != null) && (orgUnit.length() > 0) && nameValidator.isValid(orgUnit);

		if(isOrgUnitValid && isMailDomainValid)
		{
			addButton.setEnabled(true);
		} 
		else 
		{
			addButton.setEnabled(false);
		} 

	} // end handleOrgUnitPageAction

	/**
	 * Escapes the characters that have a special meaning in an LDAP search filter.
	 */
	private static String escapeFilterValue(String value)
	{
		if (value == null)
			return null;
		// Each special character becomes a backslash and two hex digits, so "R&D (east)" becomes
		// "R&D \28east\29" and the name is matched literally.
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '\\': buf.append("\\5c"); break;
				case '*': buf.append("\\2a"); break;
				case '(': buf.append("\\28"); break;
				case ')': buf.append("\\29"); break;
				case '\0': buf.append("\\00"); break;
				default: buf.append(c);
			} // end switch
		} // end for
		return buf.toString();
	} // end escapeFilterValue

	/**
	 * Event handler for mail domain textfield action.
	 *
	 * @param e  - the action event.
	 */
	private void handleMailDomainTextFieldAction(ActionEvent e)
	{
		// Only a syntactically valid domain goes on to the directory checks.
		if (!isMailDomainValid)
		{
			mailDomainTxt.selectAll();
			mailDomainTxt.requestFocus();
			statusStr.setText(res.getString("outmMailDomainInvalid"));
			addButton.setEnabled(false);
			return;
		}
		else
		{
			handleOrgUnitPageAction(e);
		} // end else
	} // end handleMailDomainTextFieldAction

	/**
	 * Returns the part of the domain before the first dot.
	 */
	private String getFirstComponent(String domainStr)
	{
		String subString = domainStr;
		int begIndex = 0;
		int endIndex = 0;

		// Expects at least one dot. With none, indexOf gives -1 and substring throws.
		// "sales.example.com" gives "sales".
		endIndex = subString.indexOf('.',begIndex);
		String dcStr = subString.substring(begIndex, endIndex);

		return dcStr;
	}
	/**
	 * Event handler for org unit textfield action.
	 *
	 * @param e  - the action event.
	 */
	private void handleOrgUnitTextFieldAction(ActionEvent e)
	{
		// Only a syntactically valid org unit goes on to the directory checks.
		if (!isOrgUnitValid)
		{
			orgUnitTxt.selectAll();
			orgUnitTxt.requestFocus();
			statusStr.setText(res.getString("outmOrgUnitInvalid"));
			addButton.setEnabled(false);
			return;
		}
		else
		{
			handleOrgUnitPageAction(e);
		} // end else
	} // end handleOrgUnitTextFieldAction
	


	/**
	 * Returns the dc-style DN of the mail domain.
	 */
	public String getDCStr ()
	{
		String dcStr = getDC(mailDomain);

		return dcStr;

	} // end getDCStr

	/**
	 * Returns the DN of the organizational unit below its parent context.
	 */
	public String getContextStr ()
	{
		String contextStr = "ou=" + orgUnit + ", " +
			getParentContext(mailDomain);

		return contextStr;

	} // end getContextStr
	
	/**
	 * Builds the dc entry that maps the mail domain to the
	 * organizational unit context.
	 */
	public DSEntry buildDCEntry(String dcStr, String contextStr)
	{
		DSEntry entry = new DSEntry();
		entry.setName(dcStr);

		DSAttr attr = new DSAttr("dc");
		attr.setOpCode(0);
		// The first label becomes the dc value, "sales" for "sales.example.com".
		attr.addValue(getFirstComponent(mailDomain));
		entry.addAttribute(attr);

		attr = new DSAttr("associatedname");
		attr.setOpCode(0);
		attr.addValue(contextStr);
		entry.addAttribute(attr);

		attr = new DSAttr("description");
		attr.setOpCode(0);
		attr.addValue("DNS-to-DN Mapping for " + mailDomain);
		entry.addAttribute(attr);

		attr = new DSAttr("labeleduri");
		attr.setOpCode(0);
		attr.addValue("ldap:///" + contextStr + "??sub");
		entry.addAttribute(attr);

		attr = new DSAttr("objectClass");
		attr.setOpCode(0);
		attr.addValue("top");
		attr.addValue("domain");
		attr.addValue("labeledURIObject");
		entry.addAttribute(attr);

		return entry;
	} // end buildDCEntry
 
	/**
	 * Builds the organizational unit entry.
	 */
	public DSEntry buildOUEntry(String contextStr)
	{
		DSEntry entry = new DSEntry();
		entry.setName(contextStr);

		DSAttr attr = new DSAttr("ou");
		attr.setOpCode(0);
		attr.addValue(orgUnit);
		entry.addAttribute(attr);

		attr = new DSAttr("associateddomain");
		attr.setOpCode(0);
		attr.addValue(mailDomain);
		entry.addAttribute(attr);

		attr = new DSAttr("objectClass");
		attr.setOpCode(0);
		attr.addValue("top");
		attr.addValue("OrganizationalUnit");
		attr.addValue("domainRelatedObject");
		entry.addAttribute(attr);

		return entry;
	} // end buildOUEntry

	/**
	 * Builds the People entry below the organizational unit.
	 */
	public DSEntry buildPeopleEntry(String contextStr)
	{
		DSEntry entry = new DSEntry();
		entry.setName("ou=People, " + contextStr);

		DSAttr attr = new DSAttr("ou");
		attr.setOpCode(0);
		attr.addValue("People");
		entry.addAttribute(attr);

		attr = new DSAttr("objectClass");
		attr.setOpCode(0);
		attr.addValue("top");
		attr.addValue("OrganizationalUnit");
		entry.addAttribute(attr);


		return entry;
	} // end buildPeopleEntry
	
	/**
	 * Builds the Groups entry below the organizational unit.
	 */
	public DSEntry buildGroupsEntry(String contextStr)
	{
		DSEntry entry = new DSEntry();
		entry.setName("ou=Groups, " + contextStr);

		DSAttr attr = new DSAttr("ou");
		attr.setOpCode(0);
		attr.addValue("Groups");
		entry.addAttribute(attr);

		attr = new DSAttr("objectClass");
		attr.setOpCode(0);
		attr.addValue("top");
		attr.addValue("OrganizationalUnit");
		entry.addAttribute(attr);

		return entry;
	} // end buildGroupsEntry

	/**
	 * Builds the Services entry below the organizational unit.
	 */
	public DSEntry buildServicesEntry(String contextStr)
	{
		DSEntry entry = new DSEntry();
		entry.setName("ou=Services, " + contextStr);

		DSAttr attr = new DSAttr("ou");
		attr.setOpCode(0);
		attr.addValue("Services");
		entry.addAttribute(attr);

		attr = new DSAttr("objectClass");
		attr.setOpCode(0);
		attr.addValue("top");
		attr.addValue("OrganizationalUnit");
		entry.addAttribute(attr);

		return entry;
	} // end buildServicesEntry

	/**
	 * Event handler for add button action.
	 * @param e  - the action event.
	 */
	private void handleAddButtonAction(ActionEvent e)
	{
		statusStr.setText("Creating Organizational Unit...");

		String dcStr = getDC(mailDomain);
		// Same DN as getContextStr. The People, Groups and Services entries are built under this
		// name, so it must match the OU entry.
		String contextStr = "ou=" + orgUnit + ", " +
			getParentContext(mailDomain);

		DSEntry entry;
		boolean isSuccess = true;

		// The dc mapping is added first and the OU before People, Groups and Services, whose DNs
		// sit below it. A failed add does not stop the later ones; isSuccess only records that one
		// failed. A remote error skips whatever adds remain.
		try
		{

			entry = buildDCEntry(dcStr,contextStr);
			DSRequest request = new DSRequest();
			request.addEntry(entry);

			status.doStop();
			if (dsmanager.add(session, entry.getName(), request) != 0)
			{
				statusStr.setText("Create Org Unit failed");
				isSuccess = false;
			} // end if

			request = new DSRequest();
			entry = buildOUEntry(contextStr);
			request.addEntry(entry);
			status.doStop();
			if (dsmanager.add(session, entry.getName(), request) != 0)
			{
				statusStr.setText("Create Org Unit failed");
				isSuccess = false;
			} // end if

			request = new DSRequest();
			entry = buildPeopleEntry(contextStr);
			request.addEntry(entry);
			status.doStop();
			if (dsmanager.add(session, entry.getName(), request) != 0)
			{
				statusStr.setText("Create Org Unit failed");
				isSuccess = false;
			} // end if

			request = new DSRequest();
			entry = buildGroupsEntry(contextStr);
			request.addEntry(entry);
			status.doStop();
			if (dsmanager.add(session, entry.getName(), request) != 0)
			{
				statusStr.setText("Create Org Unit failed");
				isSuccess = false;
			} // end if

			request = new DSRequest();
			entry = buildServicesEntry(contextStr);
			request.addEntry(entry);
			status.doStop();
			if (dsmanager.add(session, entry.getName(), request) != 0)
			{
				statusStr.setText("Create Org Unit failed");
				isSuccess = false;
			} // end if

		} // end try
		catch (RemoteException re)
		{
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			re.printStackTrace();
			statusStr.setText("Create Org Unit failed");
			isSuccess&=false;
		}

		// Add is disabled after success so the same unit is not added twice. After a failure it
		// stays enabled and the failure text remains.
		if (isSuccess)
		{
			statusStr.setText("Successfully added " + orgUnit);
			addButton.setEnabled(false);
		} // end if

	} // end handleAddButtonAction

	/**
	 * Turns a dotted domain into a dc DN, one dc per label: "sales.example.com" gives "dc=sales,
	 * dc=example, dc=com".
	 */
	private String getDC(String domainStr)
	{
		String subString = domainStr;
		int begIndex = 0;
		int endIndex = 0;

		String dcStr = "dc=";

		while ((endIndex = subString.indexOf('.',begIndex)) != -1)
		{
			dcStr += subString.substring(begIndex, endIndex) + ", dc=";

			begIndex = endIndex + 1;
		} // end while
		dcStr += subString.substring(begIndex, subString.length());
		return dcStr;
	} // end getDC

	/**
	 * Returns the associatedname of the dc entry already mapped to the current mail domain, or
	 * null when there is none. A failed search or a remote error also gives null.
	 */
	private String getDirectoryContext()
	{
		String subString = mailDomain;
		int begIndex = 0;
		int endIndex = 0;

		String dcStr = "dc=";

		while ((endIndex = subString.indexOf('.',begIndex)) != -1)
		{
			dcStr += subString.substring(begIndex, endIndex) + ", dc=";

			begIndex = endIndex + 1;
		} // end while

		dcStr += subString.substring(begIndex, subString.length());

		String contextStr = null;

		try
		{
			status.doStop();
			int handle = 0;
			if ((handle = dsmanager.search(session, dcStr, 0,
					"(objectclass=*)", null)) == -1)
			{
				DebugLog.println("getDirectoryContext(): search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
				return null;
			} // end if

			DSResult result = null;

			if ((result = dsmanager.getResult(session, handle)) != null)
			{
				(dsmanager).abandon(session, handle);
				Enumeration en = result.elements();
				DSEntry entry = (DSEntry)en.nextElement();
				// Uses the first value of associatedname from the first entry returned.
				contextStr = entry.getAttribute("associatedname").getValues()[0];
			} // end if

		} // end try

		catch (RemoteException re)
		{
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			re.printStackTrace();
		} // end catch

		return contextStr;
	} // end getDirectoryContext

	/**
	 * Finds where the new unit goes by trying ever shorter suffixes of the domain, starting with
	 * the whole name. For "sales.example.com" it searches " dc=sales, dc=example, dc=com", then "
	 * dc=example, dc=com", then " dc=com". The first entry found supplies its associatedname
	 * value. If none is found, the first base directory context is used. A failed search or a
	 * remote error gives null.
	 */
	private String getParentContext(String domainStr)
	{
		String subString = domainStr;
		int begIndex = 0;
		int endIndex = 0;
		Vector dcComp = new Vector();

		String dcStr = "dc=";

		while ((endIndex = subString.indexOf('.',begIndex)) != -1)
		{
			dcComp.addElement(subString.substring(begIndex, endIndex));

			begIndex = endIndex + 1;
		} // end while
		dcComp.addElement(subString.substring(begIndex, subString.length()));

		String contextStr = null;

		int numDc = dcComp.size();
		int curDcIndex = 0;

		try
		{

			boolean isFound = false;
			while ((!isFound) && (curDcIndex < numDc))
			{
				dcStr = " ";
				for (int i = curDcIndex; i < numDc; i++)
				{
					dcStr += "dc=" + (String)dcComp.elementAt(i);

					if ((i + 1) != numDc)
						dcStr += ", ";
				} // end for

				status.doStop();
				int handle = 0;
				if ((handle = dsmanager.search(session, dcStr, 0,
						"(objectclass=*)", null)) == -1)
				{
					DebugLog.println("getParentContext(): search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					return null;
				} // end if

				DSResult result = null;

				if ((result = dsmanager.getResult(session, handle)) != null)
				{
					(dsmanager).abandon(session, handle);

					Enumeration en = result.elements();
					DSEntry entry = (DSEntry)en.nextElement();
					contextStr = entry.getAttribute("associatedname").getValues()[0];

					isFound = true;
				} // end if
				else
				{
					curDcIndex++;
				} // end else

			} // end while

			if (! isFound)
			{
				status.doStop();
				String basedn[] = dsmanager.getBaseDirectoryContext(session);
				contextStr = basedn[0];

			} // end if

		} // end try

		catch (RemoteException re)
		{
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			re.printStackTrace();
		} // end catch

		return contextStr;
	} // end getParentContext

	private boolean isInsideMailDomain(String domainStr)
	{
		String defaultDomain = null;

		try
		{
			defaultDomain = dsmanager.getMailDomain(session);
		} // end try
		catch (RemoteException re)
		{
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			re.printStackTrace();
		} //end catch

		// With no default domain, including after a remote error, every domain is accepted.
		// Otherwise the domain must equal the default one or end with a dot followed by it: with
		// "example.com", "sales.example.com" passes.
		if (domainStr == null)
			return false;
		if ((defaultDomain != null) && (! (domainStr.equals(defaultDomain) || domainStr.endsWith("." + defaultDomain))))
			return false;
		return true;
	}

	/**
	 * Checks only the immediate parent, which is the domain minus its first label. For
	 * "sales.example.com" it searches " dc=example, dc=com". A one-label domain, a failed search
	 * and a remote error all give false.
	 */
	private boolean checkParentExists(String domainStr)
	{
		String subString = domainStr;
		int begIndex = 0;
		int endIndex = 0;
		Vector dcComp = new Vector();

		String dcStr = "dc=";
		while ((endIndex = subString.indexOf('.',begIndex)) != -1)
		{
			dcComp.addElement(subString.substring(begIndex, endIndex));

			begIndex = endIndex + 1;
		} // end while
		dcComp.addElement(subString.substring(begIndex, subString.length()));

		String contextStr = null;

		int numDc = dcComp.size();
		int curDcIndex = 1;
		
		try
		{

			boolean isFound = false;
			if ((curDcIndex < numDc))
			{
				dcStr = " ";
				for (int i = curDcIndex; i < numDc; i++)
				{
					dcStr += "dc=" + (String)dcComp.elementAt(i);

					if ((i + 1) != numDc)
						dcStr += ", ";
				} // end for

				status.doStop();
				int handle = 0;
				if ((handle = dsmanager.search(session, dcStr, 0,
						"(objectclass=*)", null)) == -1)
				{
					DebugLog.println("checkParentExists(): search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);
					return false;
				} // end if
	
				DSResult result = null;
	
				if ((result = dsmanager.getResult(session, handle)) != null)
				{
					(dsmanager).abandon(session, handle);
	
					return true;
				} // end if
				return false;
			} // end if
		} // end try

		catch (RemoteException re)
		{
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			re.printStackTrace();
			return false;
		} // end catch
		return false;
	} // end checkParentExists

	/**
	 * A failed search or a remote error counts as a duplicate, so a directory problem keeps Add
	 * disabled instead of allowing an add. A non-null result means a match exists.
	 */
	private boolean isDuplicate(String baseDn, String filter, int scope)
	{
		try
		{
			status.doStop();
			int handle = 0;
			if ((handle = dsmanager.search(session, baseDn, scope,
					filter, null)) == -1)
			{
				DebugLog.println("isDuplicated(): search failed", COMPONENT_ENUM.USER_MANAGEMENT, 1L);

				return true;

			} // end if

			DSResult result = null;

			if ((result = dsmanager.getResult(session, handle)) != null)
			{
				dsmanager.abandon(session, handle);

				return true;

			} // end if

		} // end try
		catch (RemoteException re)
		{
			DebugLog.println(re.getMessage(), COMPONENT_ENUM.USER_MANAGEMENT, 1L);
			re.printStackTrace();
			return true;
		} // end catch

		return false;
	} // end isDuplicate

	public String getClassVersion()
	{
		return _sccsid;

	} // end getClassVersion
	public static void main (String[] argv)
	{
		Frame app = new Frame("Test Add Organization Unit Dialog");
		
		AddOrganizationalUnitDialog addDialog = new AddOrganizationalUnitDialog(app);

		addDialog.pack();
		addDialog.show();

	} // end main



} // end AddOrganizationalUnitDialog
