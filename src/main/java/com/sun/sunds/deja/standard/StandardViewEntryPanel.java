package com.sun.sunds.deja.standard;

import javax.swing.JLabel;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.AttributeTable;
import com.sun.sunds.deja.utilities.ClipboardClient;
import com.sun.sunds.deja.utilities.ClipboardEntry;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.TaskPanel;
import com.sun.sunds.deja.utilities.ViewEntryPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 *
 * A view-entry panel implementation that displays the
 * attributes of a single entry as a table.
 *
 */

public class StandardViewEntryPanel
	extends ViewEntryPanel
	implements ClipboardClient {

    /**
     * Constructor - instantiates a panel with default property and data handlers.
     */
    public StandardViewEntryPanel() {
	this(null);
    } 

    /**
     * Constructor - instantiates a panel with the property handler provided
     * and a default data handler.
     *
     * @param propertyHandler a handler for resource bundle strings and properties
     */
    public StandardViewEntryPanel(PropertyHandler propertyHandler) {
	this(propertyHandler, null);
    }

    /**
     * Constructor - instantiates a panel with the property and data handlers
     * provided.
     *
     * @param propertyHandler a handler for resource bundle strings and properties
     * @param dataImporter a handler for image and sound files
     */
    public StandardViewEntryPanel(PropertyHandler propertyHandler, 
				  DataImporter dataImporter) {
	super(propertyHandler, dataImporter);

	// The table is built before the layout code below because both the label and the table must
	// exist when their constraints are set.
	table = new AttributeTable();

	// set line icons
	Image expIcon = 
	    getImage(getResourceBundleString("GENERAL_IMAGES_LINE_EXPANDED"));
	Image colIcon =
	    getImage(getResourceBundleString("GENERAL_IMAGES_LINE_COLLAPSED"));
	Image neutralIcon =
	    getImage(getResourceBundleString("GENERAL_IMAGES_LINE_NEUTRAL"));
	table.setIcons(expIcon, colIcon, neutralIcon);
	// Starts with an empty table; showDN or showServer fill it later.
	table.populate(null);
	table.setSelection(false);

	jlabDN = new JLabel();
	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	
	setLayout(gbl);

	gbc.fill = GridBagConstraints.BOTH; 
	gbc.weightx = 1.0;
	// A weighty of 0 keeps the DN label at its preferred height, and REMAINDER puts it on a row of
	// its own.
	gbc.weighty = 0.0;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(jlabDN, gbc);
	add(jlabDN);

	gbc.weightx = 1.0;
	// The same constraints object is reused, so fill BOTH carries over; weighty 1 gives the table
	// all extra vertical space.
	gbc.weighty = 1.0;
	gbc.gridwidth = GridBagConstraints.REMAINDER;
	gbl.setConstraints(table, gbc);
	add(table);

        setDefaultAttributeRenderer();
    }

    String strDN = null;
    String strLastRDN = null;
    String strCtxRoot = null;

    DirContext ctxRoot = null;

    Attributes attrs = null;
    AttributeTable table = null;
    JLabel jlabDN = null;

    /**
     * Returns a copy of the display 
     * 
     * @return a ClipboardEntry object representing the last attribute display 
     */
    public Object copy() {
	// Either part may be null when no entry has been shown yet or the RDN could not be parsed.
	return new ClipboardEntry(strLastRDN, attrs);
    }

    /**
     * Does nothing; pasting is not supported by this panel.
     */
    public void paste(Object clipBoardContent) {
	; // do nothing
    }

    /**
     * Determines whether an entry can be pasted into another context. 
     * In the default implementation no.
     * 
     * @return boolean indicating whether a paste is possible
     */
    public boolean canPaste() {
	return false;
    }

    /**
     * Determines whether the entry representation can be copied into another
     * context. For the ViewEntryPanel implementation, it is possible.
     * 
     * @return boolean indicating whether a copy is possible
     */
    public boolean canCopy() {
	return true;
    }

    /**
     * Show the attributes of an entry whose DN is provided as an argument.
     *
     * @param strDN the DN of the entry to show
     */
    public void showDN(java.lang.String strDN) {
	try {
	    if (ctxRoot != null) {
		try {
		    // Setting derefAliases to "never" makes the lookup return an alias entry itself rather
		    // than its target. A failure here is ignored, and the lookup runs with the existing
		    // setting. This changes the environment of the shared context.
		    ctxRoot.addToEnvironment("java.naming.ldap.derefAliases", "never"); 
		}
		catch (NamingException e) {
		}

		Object obj = ctxRoot.lookup(strDN);
		
		// If the lookup result is not a DirContext, the table and attrs keep their old content,
		// but the label and strDN still change.
		if (obj != null && obj instanceof DirContext) {
		    // The empty name reads the attributes of the looked-up entry itself.
		    attrs = ((DirContext)obj).getAttributes("");
		    if (attrs != null) {
			table.populate(attrs);
			table.setSelection(false);
		    }
		}
		jlabDN.setText(strDN);
		this.strDN = strDN;
		try {
		    // The last component of the parsed name is the leftmost RDN; for example, "cn=Ann,
		    // o=xyz, c=us" gives "cn=Ann".
		    Name nmDN = 
			ctxRoot.getNameParser("").parse(this.strDN);
		    strLastRDN = nmDN.get(nmDN.size() - 1);			
		}
		catch (NamingException e) {
		    strLastRDN = null;
		}
	    }
	    else {
		// With no context, the panel is cleared so that getDN and getContent report nothing.
		table.cleanup();
		attrs = null;
		jlabDN.setText("");
		this.strDN = null;
	    }
	}
	catch (NamingException exc) {
	    // A lost connection only fires an event and leaves the current display as it is. Any other
	    // naming error clears the panel and reports the DN.
	    if (TaskPanel.isNotConnectedException(exc)) {
		fireNotConnectedEvent();
	    }
	    else {
		table.cleanup();
		attrs = null;
		jlabDN.setText("");
		this.strDN = null;

		// report no found or no valid DN
		Object[] strError = new Object[] { strDN };
		String strErrorMessage = 
		    MessageFormat.format(getResourceBundleString("STANDARD_VIEW_ERROR"),
					 strError);
		notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strErrorMessage));
	    }
	}
	// Repaints on every path, including after an error.
	table.repaint();	    
    }

    /**
     * Show the attributes of the root entry from the servers point
     * of view.
     *
     * @param strDN the name shown above the attribute table
     */
    public void showServer(java.lang.String strDN) {	
	try {
	    if (ctxRoot != null) {
		// Object scope on the empty base name reads only the root entry. Limits of 0 mean no count
		// or time limit, and a null attribute list asks for all attributes.
		SearchControls sCtls = 
		    new SearchControls(SearchControls.OBJECT_SCOPE, 0, 0, null, false, false);
		NamingEnumeration enumResults = ctxRoot.search("", "(objectclass=*)", sCtls);
		
		if (enumResults.hasMore()) {
		    SearchResult result = (SearchResult)enumResults.next();
		    attrs = result.getAttributes();
		    table.populate(attrs);
		    table.setSelection(false);
		}
		enumResults.close();
		jlabDN.setText(strDN);
		this.strDN = strDN;
	    }
	    else {
		table.cleanup();
		attrs = null;
		jlabDN.setText("");
		this.strDN = null;
	    }
	}
	catch (NamingException exc) {
	    // Unlike showDN, any error here clears the panel silently, with no notification.
	    table.cleanup();
	    attrs = null;
	    jlabDN.setText("");
	    this.strDN = null;
	}	
	table.repaint();
    }

    /**
     * Return the DN of the entry currently being displayed.
     */
    public String getDN() {
	return strDN;
    }

    /**
     * Return the attributes associated with the entry currently being
     * displayed.
     */
    public Object getContent() {
	return attrs;
    }

    public DirContext getCurrentDirContext() {
	return ctxRoot;
    }

    public String getCurrentDirContextDN() {
	return strCtxRoot;
    }

    /**
     * This only stores the context; the display is not refreshed until showDN or showServer is
     * called.
     */
    public void setCurrentDirContext(DirContext ctxRoot, String strCtxRoot) {
	this.ctxRoot = ctxRoot;
	this.strCtxRoot = strCtxRoot;
    }
    
    public String getOnlineHelpFileName() {
	return "view.html";
    }

    public void setAttributeRenderer(AttributeRenderer ar) {
        super.setAttributeRenderer(ar);
        table.setAttributeRenderer(ar);
    }

    public void setFont(Font f) {
	super.setFont(f);
	// These guards cover calls made before the constructor assigns table and jlabDN, such as
	// during the super constructor.
	if (table != null) {
	    table.setFont(f);
	}
	if (jlabDN != null) {
	    jlabDN.setFont(f);
	}
    }

    public void setBackground(Color c) {
	super.setBackground(c); 
    }

    public static void main(String[] args) {
	Frame frame = new Frame("View");
	frame.setSize(500, 300);
	frame.setLayout(new BorderLayout());
	StandardViewEntryPanel panel = new StandardViewEntryPanel(null, new DataImporter());

        // set AttributeRenderer
        AttributeRenderer attr = new AttributeRenderer();
        attr.addNewAttr("cn", "Common Name", "crypt");
        attr.addNewAttr("dc", "Hostname", "int");
	attr.addNewAttr("userpasswd", "Password", "crypt");
	attr.addNewAttr("ipaddr", "IP address", "ipaddr");
        panel.setAttributeRenderer(attr);

	// Properties is a Hashtable, so it can serve as the JNDI environment.
	Hashtable env = new Properties();
	env.put(Context.PROVIDER_URL, "ldap://directory.example:389");
	env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
	env.put("java.naming.ldap.version", "3");

	try {
	    panel.setCurrentDirContext(new InitialDirContext(env), "o=xyz, c=us");
	    panel.showDN("ldap://directory.example:389");
	}
	catch (NamingException ne) {
	    ne.printStackTrace();
	}

	frame.add("Center", panel);
	frame.setVisible(true);
    }
}
