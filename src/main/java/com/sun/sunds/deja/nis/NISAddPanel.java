/*
 * Builds an add-entry form for NIS map entries: a map chooser and a hidden domain row sit above an
 * embedded StandardAddPanel that does the actual adding. Picking a map in the chooser makes that
 * map current and pushes its parent DN, naming attributes, attribute renderer and object classes
 * into the inner panel. Most accessors delegate straight to the inner panel. NisConfig.init must
 * run before the map list and resource bundle are read, and the map list must not be empty.
 */
package com.sun.sunds.deja.nis;

import javax.swing.JPanel;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.standard.StandardAddPanel;
import com.sun.sunds.deja.utilities.AddEntryPanel;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SchemaHandler;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class NISAddPanel extends AddEntryPanel
	implements ItemListener, NotificationListener {

    /**
     * Map whose settings are in force; the constructor sets it to the first entry of Maps and
     * itemStateChanged replaces it.
     */
    NISMap curMap;
    /**
     * Parent DN most recently pushed to the inner panel, or "" when the current map has no add_dn.
     */
    String NisAddDN;
    DirContext ctxRoot;
    String strCtxRoot;
    String strSearchRootDN;
    ResourceBundle bundle;
    Choice Map;
    Vector Maps;
    Label Domain;
    Label DomainLabel;
    StandardAddPanel addpanel;

    public NISAddPanel() {
	this(null, null);
    }

    public NISAddPanel(PropertyHandler ph) {
	this(ph, null);
    }

    public NISAddPanel(PropertyHandler ph, DataImporter di) {
	super(ph, di);
	// NisConfig is initialised with the property handler before its Maps and bundle are read, so
	// they reflect this handler.
	NisConfig.init(ph);
	Maps = NisConfig.Maps;
	bundle = NisConfig.bundle;

	GridBagLayout gbl = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();

	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(0,0,0,1);
	gbc.weighty = 0.0;
	gbc.weightx = 0.0;

	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 1;
	JPanel pp = new JPanel();
	pp.setLayout(gbl);

	Label l = new Label(bundle.getString("NIS_MAP_NAME_LABEL"));
	gbl.setConstraints(l, gbc);
	pp.add(l);

	gbc.gridx = 1;
	Map = new Choice();
	// One chooser item per map, in Maps order, so a chooser index is also an index into Maps; a
	// name missing from the bundle is shown as-is.
	for (Enumeration e = Maps.elements(); e.hasMoreElements();) {
	    String name = ((NISMap)(e.nextElement())).name;
	    try {
		Map.addItem(bundle.getString(name));
	    } catch (Exception ex) {
		Map.addItem(name);
	    }
	}
	// Vector.firstElement throws NoSuchElementException on an empty list, so construction needs at
	// least one configured map.
	curMap = (NISMap)Maps.firstElement();
	gbl.setConstraints(Map, gbc);
	pp.add(Map);
	Map.addItemListener(this);

	DomainLabel = new Label(bundle.getString("NIS_DOMAIN_LABEL"));
	gbc.gridy = 1;
	gbc.gridx = 0;
	gbl.setConstraints(DomainLabel, gbc);
	pp.add(DomainLabel);

	gbc.gridx = 1;
	Domain = new Label();
	gbl.setConstraints(Domain, gbc);
	curMap = (NISMap)Maps.firstElement();
	pp.add(Domain);
	// The domain row starts hidden; display_domain shows it only when the chosen map has a domain.
	Domain.setVisible(false);
	DomainLabel.setVisible(false);

	setLayout(new BorderLayout());
	add("North", pp);

	// The inner panel gets this object as a listener so notified can re-send or react to its
	// events.
	addpanel = new StandardAddPanel(ph, di);
	addpanel.setAllNamingAttr(curMap.naming_attr);
	addpanel.alwaysImportParent(false);
	addpanel.addNotificationListener(this);

	add("Center", addpanel);
    }

    /**
     * Applies a map's settings to the form; a null argument means the current map.
     */
    private void display_domain(NISMap map) {
	int show = 0;
	if (map == null) map = curMap;
	if (map.domain != null) {
	    Domain.setText(map.domain);
	    ++show;
	}
	// The domain label and its value are shown or hidden together, visible only when a domain text
	// was set above.
	Domain.setVisible(show > 0? true: false);
	DomainLabel.setVisible(show > 0? true: false);

	if (map.add_dn != null) {
	    NisAddDN = map.add_dn;
	} else {
	    NisAddDN = "";
	}
	// The parent DN is set while alwaysImportParent is true, and the flag is turned off right
	// after, leaving it false as the constructor set it.
	addpanel.alwaysImportParent(true);
	addpanel.setParentDN(NisAddDN);
	addpanel.alwaysImportParent(false);
	if (map.addRenderer != null) {
	    addpanel.setAttributeRenderer(map.addRenderer);
	}
	// Returns the inner panel to its "name_panel" card, then revalidates this layout after the
	// visibility changes above.
	addpanel.setCard("name_panel");
	validate();
    }

    // ItemListener for Map.
    public void itemStateChanged(ItemEvent e) {
	if (e.getSource() == Map) {
	    // Works because chooser items were added in Maps order; display_domain runs before the
	    // naming attributes are replaced.
	    curMap = (NISMap)Maps.elementAt(Map.getSelectedIndex());
	    display_domain(curMap);
	    addpanel.setAllNamingAttr(curMap.naming_attr);
	}
    }

    /**
     * Handles only events whose source is the inner panel; any other event is ignored.
     */
    public void notified(NotificationEvent e) {
	if (e.getSource() == addpanel && e.getID() ==
		NotificationEvent.IMPORT_SELECTED_ENTRY) {
	    // Re-sends the import notice with this panel as source and a null argument, through the
	    // inherited notifyListeners.
	    notifyListeners(new NotificationEvent(this,
		NotificationEvent.IMPORT_SELECTED_ENTRY, null));
	} else if (e.getSource() == addpanel && e.getID() ==
		NotificationEvent.OCLASS_REFRESH_NEEDED &&
		curMap.objectclass != null) {
	    // Applies the current map's object classes only when the map defines some; otherwise the
	    // refresh request is dropped.
	    addpanel.setSelectedObjectclasses(curMap.objectclass, true);
	    addpanel.validate();
	}
    }

    /**
     * returns the parent dn where entries are added.
     */
    public String getParentDN() {
	return addpanel.getParentDN();
    }

    /**
     * set the parent dn. It enables the default parent for add function.
     */
    public void setParentDN(String parentDN) {
	addpanel.setParentDN(parentDN);
    }

    /**
     * returns SchemaHandler.
     */
    public SchemaHandler getSchemaHandler() {
	return addpanel.getSchemaHandler();
    }

    /**
     * set the SchemaHandler.
     */
    public void setSchemaHandler(SchemaHandler sh) {
	// A null handler is not passed on, but the current map's domain, parent DN and naming
	// attributes are applied in either case.
	if (sh != null) addpanel.setSchemaHandler(sh);
	display_domain(curMap);
	addpanel.setAllNamingAttr(curMap.naming_attr);
    }

    /**
     * returns the current DirContext
     */
    public DirContext getCurrentDirContext() {
	return addpanel.getCurrentDirContext();
    }

    /**
     * returns the current DirContext dn
     */
    public String getCurrentDirContextDN() {
	return addpanel.getCurrentDirContextDN();
    }

    /**
     * set the current DirContext and the current DirContext dn
     */
    public void setCurrentDirContext(DirContext ctx, String dn) {
	addpanel.setCurrentDirContext(ctx, dn);
    }

    /**
     * returns the online help file name
     */
    public String getOnlineHelpFileName() {
	return "createnis.html";
    }

    /**
     * Registers the listener with the inner add panel.
     */
    public void addNotificationListener(NotificationListener l) {
	// Listeners are attached to the inner panel directly, so they see its events with the inner
	// panel as source.
	addpanel.addNotificationListener(l);
    }

    /**
     * Removes the listener from the inner add panel.
     */
    public void removeNotificationListener(NotificationListener l) {
	addpanel.removeNotificationListener(l);
    }

    public void reset() {
	addpanel.reset();
    }

    /**
     * Stand-alone demo: loads the properties, shows the panel in a frame, then tries to bind it to
     * an LDAP directory.
     */
    public static void main(String[] a) {
	Frame f = new Frame();
	f.setLayout(new BorderLayout());
	f.setSize(400, 350);

	String propertyFile = "/Deja.properties";
	DataImporter di = new DataImporter();

	PropertyHandler ph = new PropertyHandler();
	try {
	    ph.setup(di.getInputStream(propertyFile));
	}
	catch(Exception e1){
	    System.out.println("Can't get property file.");
	}

	NISAddPanel ap = new NISAddPanel(ph);
	f.add("Center", ap);
	f.setVisible(true);

	final String ROOT = "o=example, c=us";
	Hashtable p = new Properties();
	p.put(Context.PROVIDER_URL, "ldap://ldap.example:389");
	p.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
	p.put("java.naming.ldap.version", "3");

	try {
	    InitialDirContext ctx = new InitialDirContext(p);
	    ctx.lookup(ROOT);
	    ap.setCurrentDirContext(ctx, ROOT);
	} catch(Exception e) {
	    e.printStackTrace();
	}
	// Null here makes display_domain use the current map, which is the first map at this point.
	ap.display_domain(null);
    }
}
