/*
 * Shows one directory entry chosen for deletion and deletes it through JNDI when the user presses
 * Done, reporting the outcome to listeners as notification events. setCurrentDirContext must
 * supply a context before setEntryDN, which checks with a lookup that the entry exists and
 * otherwise clears the shown DN. doDelete calls destroySubcontext and maps each naming failure to
 * a message. On success it emits an entry-removed event whose source is the parent DN, or the DN
 * itself when that DN is a naming context root. Cancel only clears the chosen entry.
 */
package com.sun.sunds.deja.standard;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.DeletePanel;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.NotContextException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class StandardDeletePanel extends DeletePanel implements ActionListener, DejaConstants {

    /**
     * Creates a new StandardDeletePanel instance.
     */
    public StandardDeletePanel() {
	// The shorter constructors delegate to the three-argument one, passing null for the handler or
	// importer they lack.
	this(null);
    }

    /**
     * Creates a new StandardDeletePanel instance.
     */
    public StandardDeletePanel(PropertyHandler refPropertyHandler) {
	this(refPropertyHandler, null);
    }

    /**
     * Creates a new StandardDeletePanel instance.
     */
    public StandardDeletePanel(PropertyHandler refPropertyHandler, DataImporter refImporter) {

	super(refPropertyHandler, refImporter);

	// Initialize variables
	jlabTitle = new JLabel(getResourceBundleString("STANDARD_DELETE_TITLE"));
	jlabDNValue = new JLabel("");

	jbutCancel = new JButton(getResourceBundleString("STANDARD_DELETE_CANCEL_BUTTON"));
	jbutDone = new JButton(getResourceBundleString("STANDARD_DELETE_DONE_BUTTON"));

	// Listen for user input
	jbutCancel.addActionListener(this);
	jbutDone.addActionListener(this);

	// Layout the title panel.
	GridBagLayout gbl;
	GridBagConstraints gbc;

	// Layout the panel
	jpanTitle = new JPanel();
	gbl = new GridBagLayout();
	gbc = new GridBagConstraints();
	jpanTitle.setLayout(gbl);

	gbc.fill = GridBagConstraints.BOTH;
	gbc.insets = new Insets(3, 3, 3, 3);
	gbc.weightx = 1.00;
	gbc.weighty = 0.0;
	// REMAINDER ends each row, so the DN label sits below the title.
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(jlabTitle, gbc);
	jpanTitle.add(jlabTitle);
	gbl.setConstraints(jlabDNValue, gbc);
	jpanTitle.add(jlabDNValue);
	jpanTitle.setBorder(new EtchedBorder());

	// Layout the panel
	jpanControlButtons = new JPanel();
	GridBagLayout gbl2 = new GridBagLayout();
	GridBagConstraints gbc2 = new GridBagConstraints();
	jpanControlButtons.setLayout(gbl2);

	gbc2.fill = GridBagConstraints.BOTH;
	gbc2.insets = new Insets(0, 0, 0, 0);
	gbc2.weightx = 1.00;
	gbc2.weighty = 0.0;
	// The same REMAINDER rule stacks Done above Cancel in one column.
	gbc2.gridwidth = GridBagConstraints.REMAINDER;
	gbl2.setConstraints(jbutDone, gbc2);
	jpanControlButtons.add(jbutDone);
	gbl2.setConstraints(jbutCancel, gbc2);
	jpanControlButtons.add(jbutCancel);
	jpanControlButtons.setBorder(new EtchedBorder());

	// Layout the action panel
	jpanAction = new JPanel();
	GridBagLayout gbl3 = new GridBagLayout();
	GridBagConstraints gbc3 = new GridBagConstraints();
	jpanAction.setLayout(gbl3);

	gbc3.fill = GridBagConstraints.BOTH;
	gbc3.insets = new Insets(0, 0, 0, 0);

	// Fill the panel with a dummy canvas
	Canvas canDummy = new Canvas();
	gbc3.gridwidth = GridBagConstraints.REMAINDER;
	gbc3.weightx = 1.0;
	gbc3.weighty = 1.0;
	gbl3.setConstraints(canDummy, gbc3);
	jpanAction.add(canDummy);
	jpanAction.setBorder(new EtchedBorder());

	// Organize the delete panel
	GridBagLayout gbl4 = new GridBagLayout();
	GridBagConstraints gbc4 = new GridBagConstraints();
	setLayout(gbl4);

	gbc4.fill = GridBagConstraints.BOTH;
	gbc4.insets = new Insets(5, 3, 3, 3);
	gbc4.weighty = 0.0;
	gbc4.weightx = 1.0;
	gbc4.gridwidth = 1;
	gbc4.gridheight = 1;
	// Outer grid: the title at (0,0) takes the spare width and the buttons at (1,0) keep their own
	// width. The action panel at row 1 spans both columns and takes all spare height.
	gbc4.gridx = 0;
	gbc4.gridy = 0;
	gbl4.setConstraints(jpanTitle, gbc4);
	add(jpanTitle);

	gbc4.weighty = 0.0;
	gbc4.weightx = 0.0;
	gbc4.gridwidth = 1;
	gbc4.gridheight = 1;
	gbc4.gridx = 1;
	gbc4.gridy = 0;
	gbl4.setConstraints(jpanControlButtons, gbc4);
	add(jpanControlButtons);

	gbc4.weighty = 1.0;
	gbc4.weightx = 1.0;
	gbc4.gridwidth = 2;
	gbc4.gridheight = 1;
	gbc4.gridx = 0;
	gbc4.gridy = 1;
	gbl4.setConstraints(jpanAction, gbc4);
	add(jpanAction);

    }// constructor

    //
    // Panel variables and constants
    //

    // Panel layout
    JPanel jpanTitle, jpanAction, jpanControlButtons;
    JLabel jlabTitle, jlabDNValue;
    JButton jbutDone, jbutCancel;
    // Current directory context and the entry to delete
    DirContext ctxRoot = null;
    String strCtxRoot = null;
    String strEntryDN = null;

    //
    // Callback methods
    //

    public void actionPerformed(ActionEvent event) {
	Object oEventSource = event.getSource();

	if (oEventSource == jbutDone) {
	    if (strEntryDN != null) {
		doDelete(strEntryDN);
	    } else {
		notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("STANDARD_DELETE_ERROR")));
	    }
	} else if (oEventSource == jbutCancel) {
	    // Cancel goes through setEntryDN(null), which clears both the field and the label.
	    setEntryDN(null);
	}
    }

    // Public methods

    /**
     * Shows the given entry as the one to delete if it exists; clears the
     * selection otherwise.
     */
    public void setEntryDN(String strEntryDN) {
	// The lookup result is discarded; only whether it succeeds matters. On failure the entry is
	// treated as absent, so the field and label are cleared. A lost connection also raises the
	// not-connected event. A null ctxRoot here throws NullPointerException, so the context must be
	// set first.
	if (strEntryDN != null) {
	    try {
		ctxRoot.lookup(strEntryDN);
		this.strEntryDN = strEntryDN;
		jlabDNValue.setText(this.strEntryDN);
	    } catch (NamingException namexp) {
		if (TaskPanel.isNotConnectedException(namexp)) {
		    fireNotConnectedEvent();
		}
		this.strEntryDN = null;
		jlabDNValue.setText("");
		return;
	    }
	} else {
	    this.strEntryDN = null;
	    jlabDNValue.setText("");
	    return;
	}
    }

    // Private methods

    /**
     * Deletes the given entry and notifies the listeners of the result.
     *
     * @return true if the entry was deleted
     */
    private boolean doDelete(String strDeleteDN) {
	try {// Got everything, so delete.
	    ctxRoot.destroySubcontext(strDeleteDN);
	    // The field and label are cleared only once the delete has gone through.
	    strEntryDN = null;
	    jlabDNValue.setText("");
	    // The deleted DN fills argument {0} of the status pattern.
	    Object[] objarrMessageArguments = {
		strDeleteDN
	    };
	    String strDeleteSuccess = MessageFormat.format(getResourceBundleString("STANDARD_DELETE_STATUS_DELETED"),
		    objarrMessageArguments);
	    notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, strDeleteSuccess));

	    // A deleted naming context root is reported with itself as event source, and any other
	    // entry with its parent DN as source. The loop stops at the first root that compareDN
	    // matches against the deleted DN.
	    String[] strarrNamingContexts = TaskPanel.getNamingContextRoots(ctxRoot);
	    boolean bDeletedNamingContext = false;
	    for (int i = 0; !bDeletedNamingContext && i < strarrNamingContexts.length; i++) {
		if (TaskPanel.compareDN(ctxRoot, strarrNamingContexts[i], strDeleteDN)) {
		    bDeletedNamingContext = true;
		}
	    }
	    if (bDeletedNamingContext) {
		notifyListeners(new NotificationEvent(strDeleteDN, NotificationEvent.ENTRY_REMOVED, strDeleteDN));
	    } else {
		notifyListeners(new NotificationEvent(TaskPanel.getParentDN(ctxRoot, strDeleteDN), NotificationEvent.ENTRY_REMOVED, strDeleteDN));
	    }
	    return true;
	} catch (NoPermissionException e) {
	    String strDeleteError = getResourceBundleString("STANDARD_DELETE_ERROR_NO_PERMISSION");
	    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strDeleteError));
	    return false;
	} catch (ContextNotEmptyException e) {
	    String strDeleteError = getResourceBundleString("STANDARD_DELETE_ERROR_INNER_NODE");
	    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strDeleteError));
	    return false;
	} catch (NameNotFoundException e) {
	    String strDeleteError = getResourceBundleString("STANDARD_DELETE_ERROR");
	    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strDeleteError));
	    return false;
	} catch (NotContextException e) {
	    String strDeleteError = getResourceBundleString("STANDARD_DELETE_ERROR");
	    notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strDeleteError));
	    return false;
	} catch (NamingException e) {
	    // A lost connection raises only the not-connected event. Other failures put the exception
	    // message into the error pattern, or use the plain error text when that message is null.
	    if (TaskPanel.isNotConnectedException(e)) {
		fireNotConnectedEvent();
	    } else {
		String strDeleteError;
		if (e.getMessage() != null) {
		    Object[] objarrMessageArguments = {
			e.getMessage()
		    };
		    strDeleteError = MessageFormat.format(getResourceBundleString("STANDARD_DELETE_ERROR_ARG"),
			    objarrMessageArguments);
		} else {
		    strDeleteError = getResourceBundleString("STANDARD_DELETE_ERROR");
		}
		notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strDeleteError));
	    }
	    return false;
	}
    }

    /**
     * Returns what setCurrentDirContext stored, which is null before it is called.
     */
    public DirContext getCurrentDirContext() {
	return ctxRoot;
    }

    public String getCurrentDirContextDN() {
	return strCtxRoot;
    }

    public void setCurrentDirContext(DirContext ctx, String strDN) {

	ctxRoot = ctx;
	strCtxRoot = strDN;
    }

    /**
     * Fixed name of this panel's help page.
     */
    public String getOnlineHelpFileName() {
	return "delete.html";
    }

    /**
     * Opens the panel in a frame, binds to an LDAP server with the environment below and
     * preselects an entry. A NamingException is printed and the frame still opens, without a
     * context.
     */
    public static void main(String[] args) {

	// Frame to display the StandardDeletePanel GUI elements
	Frame fr = new Frame();
	fr.setLayout(new BorderLayout());

	StandardDeletePanel pan = new StandardDeletePanel();
	fr.add(pan, "Center");

	// Set the necessary environment variables
	Hashtable env = new Properties();
	env.put(Context.PROVIDER_URL, "ldap://directory.example:389");
	env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
	env.put(Context.SECURITY_AUTHENTICATION, "CRAM-MD5");
	env.put(Context.SECURITY_PRINCIPAL, "cn=admin, o=xyz, c=us");
	env.put(Context.SECURITY_CREDENTIALS, "secret");
	env.put("java.naming.ldap.version", "3");

	try {
	    // Create intial context for subsequent searches
	    DirContext ictx = new InitialDirContext(env);
	    pan.setCurrentDirContext(ictx, "o=xyz, c=us");
	    pan.setEntryDN("cn=Sample User,ou=People,ou=ORG1,o=xyz,c=us");
	} catch (NamingException ne) {
	    ne.printStackTrace();
	}

	fr.setSize(300, 200);
	fr.setVisible(true);
    }
}
