package COM.Sun.sunsoft.sims.admin.ds.client;

import COM.Sun.sunsoft.sims.admin.COMPONENT_ENUM;
import COM.Sun.sunsoft.sims.admin.ConsoleSession;
import COM.Sun.sunsoft.sims.admin.DebugLog;
import COM.Sun.sunsoft.sims.admin.ds.common.DSResult;
import COM.Sun.sunsoft.sims.admin.ds.server.DSContentManager;
import COM.Sun.sunsoft.sims.avm.base.ButtonDialog;
import COM.Sun.sunsoft.sims.avm.base.Context;
import COM.Sun.sunsoft.sims.avm.base.FieldLayout;
import COM.Sun.sunsoft.sims.avm.base.InsetPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * this is a choose domain dialog. The OK button is used to
 * enter the domain. The cancel button is used to leave
 * the dialog at any time.
 */
public class ChooseDomainDialog extends ButtonDialog
implements ActionListener {

	/**
	 * SCCS identification string; it is not read anywhere in this class.
	 */
	private static final String _sccsid = "@(#)ChooseDomainDialog.java" +
	"\t SMI";

	private DSContentConsole parent;

	private ResourceBundle res;
  	
  	private TextField domainTxtField;
  	private String domainTxt;

  	private Label statusStr;
  	private boolean isDomainValid = true;
  	private boolean searchFailed = false;
  	private boolean itIsTheSameDomain = false;

  	private DSContentManager dsmanager;
  	private ConsoleSession session;

  	private static final String DCROOT = "dcRoot";

	/**
	 * Create a choose domain dialog.<p>
	 * @param frame The frame owning this dialog.
	 * @param myParent The console that loads the chosen domain.
	 * @param dsmanager The DS Content Manager used to look up domains.
	 * @param session The console session.
	 * @param title The title of the dialog.
	 */

  	public ChooseDomainDialog(Frame frame, DSContentConsole myParent,
	                          DSContentManager dsmanager,
				  ConsoleSession session,
	                      String title) {
    	// The dialog is modal, so whoever shows it blocks until hide() is called from OK or
    	// Cancel.
    	super(frame, title, true);
      		
	parent = myParent;
    	res =  DSContentConsole.resource;

	this.dsmanager = dsmanager;
	this.session = session;
	
	/* assume that the Domain is NOT valid until it is checked */
	isDomainValid = false;

	InsetPanel mainPanel = new InsetPanel();
	InsetPanel domainPanel = new InsetPanel();

	mainPanel.setLayout(new BorderLayout());
	domainPanel.setLayout(new FieldLayout());

	Label mainLabel = new Label(
			res.getString("Fully qualified domain name"),
				Label.LEFT);

	domainTxtField = new TextField(10);
	domainTxtField.setBackground(Color.white);

	try {
	domainTxtField.setText(dsmanager.getBaseDomain());
	}catch(RemoteException re) {
		// If the base domain cannot be fetched, the field holds a single space, which
		// validateDomain trims to an empty name.
		domainTxtField.setText(" ");
	}


	domainPanel.add("Label", mainLabel);
	domainPanel.add("Field", domainTxtField);

	mainPanel.add("North",domainPanel);
              
	statusStr = new Label(" ");
	mainPanel.add("South",statusStr);

	add("Center", mainPanel);

	super.okButton.addActionListener(this);
	super.cancelButton.addActionListener(this);

	invalidate();
	getParent().validate();

	pack();
    }


	/**
	 * Called when the OK or Cancel button is pressed.
	 */

    	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == super.okButton) {
	
			/*
			 * Check if the Domain is valid
			 */

			isDomainValid=true; // set it to true
			// isDomainValid is set true just before this call because the checks below only turn
			// it false (same domain, failed search, empty result) or set it from the search
			// result.
			validateDomain();
 
			DebugLog.println("ChooseDomainDialog.actionPerformed: "
				+ "isDomainValid = "
				+ isDomainValid,
				COMPONENT_ENUM.USER_MANAGEMENT,
				6L);

			if (isDomainValid) {
				statusStr.setText(" ");
				// The accepted name is stored under "console.domain", the property
				// isThisTheCurrentDomain compares against, so entering it again later is reported
				// as SameDomain.
				Context.setProperty("console.domain", domainTxt);
				hide();
				parent.loadNewDomain();
			}
			else {
				domainTxtField.selectAll();
				domainTxtField.requestFocus();
			
				// Only the same-domain case gets its own message; a failed search and a name with
				// no entry both show DomainInvalid.
				if (itIsTheSameDomain)
				statusStr.setText(res.getString("SameDomain"));
				else
				statusStr.setText(res.getString("DomainInvalid"));
			}
	    	}

	    	if (event.getSource() == super.cancelButton) {
			/* the Cancel button was pressed */
			hide();
	    	}
	}

	private void validateDomain() {

		// Surrounding blanks are dropped before both the comparison and the DN is built.
		domainTxt = domainTxtField.getText().trim();
		
		isThisTheCurrentDomain(domainTxt);

		// The directory lookup is skipped when the name equals the current domain.
		if (isDomainValid) // it is not the current domain
		doesThisDomainExistInDirectory(domainTxt);

	}

	private void isThisTheCurrentDomain(String domain) {

		itIsTheSameDomain = false;

		String currentDomain = (String)Context.getProperty(
					"console.domain");

		// With no current domain there is nothing to compare, so isDomainValid is left as the
		// caller set it.
		if (currentDomain == null) // there is no domain currently
		return;
		else
		currentDomain = currentDomain.trim();
		
		if (domain != null)
		domain = domain.trim();

		if (currentDomain.equals(domain)) {
		itIsTheSameDomain = true;
		isDomainValid = false; // yes, it's the same domain
		}

	}

	private void doesThisDomainExistInDirectory(String domain) {

		searchFailed = false;

		String filter = "(!(inetDomainStatus=deleted))";

		int handle = 0;
		String dn =  new String("");

		// Each dot-separated label becomes a dc= component in the same order, e.g.
		// "eng.example.com" gives "dc=eng,dc=example,dc=com," followed by the DC root. Empty
		// labels are skipped, so "a..b" yields "dc=a,dc=b,", and an empty name yields the DC root
		// alone.
		StringTokenizer stz = new StringTokenizer(domain,".");

		while (stz.hasMoreTokens()) {
		String s = stz.nextToken();
		dn = dn + "dc=" + s + ",";
		}

		try {
		dn = dn + dsmanager.getDCRoot();
	
		DebugLog.println("The dn of the domain entered is = " + dn, 
			COMPONENT_ENUM.USER_MANAGEMENT, 5L);

		// A handle of -1 means the search could not be started.
		if ((handle = dsmanager.search(session, dn, 0, 
			filter, null)) == -1) {

		searchFailed = true;
		isDomainValid = false;
		return;
		}

		DSResult result = null;
		
		if ((result = dsmanager.getResult(session, handle)) == null) {
		// The handle is abandoned when no result comes back, so the pending search is not left
		// open on the manager.
		dsmanager.abandon(session, handle);

		searchFailed = true;
		isDomainValid = false;
		return;
		}

		searchFailed = false;

		DebugLog.println("ChooseDomainDialog." +
			"doesThisDomainExistInDirectory: " +
			"result.size =" + result.size(),
			COMPONENT_ENUM.USER_MANAGEMENT,
			6L);
		
		// Any entry at the DN not marked inetDomainStatus=deleted counts as an existing domain.
		if (result.size() > 0)
		isDomainValid = true;
		else
		isDomainValid = false;

		}catch(RemoteException re) {
			DebugLog.println("ChooseDomainDialog." +
				"doesThisDomainExistInDirectory: " +
				"RemoteException", 
				COMPONENT_ENUM.USER_MANAGEMENT,
				1L);
			searchFailed = true;
			isDomainValid = false;
			return;
		}
	}
    	
}
