package com.sun.sunds.deja.nis;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.EntryTable;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SearchPanel;
import com.sun.sunds.deja.utilities.SearchThread;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

/**
 * Search panel for NIS maps stored in the directory. It takes its map list and resource bundle
 * from NisConfig, which builds them once and shares them with every panel.
 */
public class NISSearchPanel extends SearchPanel implements ActionListener, 
ItemListener, NotificationListener {
	// Defined the attributs
        ResourceBundle bundle;

	Choice Map;
	// The vector which stores everything the descriptions of the maps.
	Vector Maps;	
	// The label displays the name of the domain.	
	Label Domain;
	// This label is for Domain information
	Label DomainLabel;
	// The text field to get the key.
	TextField  Key;

	Canvas canDummy;
	JPanel panFilter;
	JPanel panControlButtons;

	// The buttons to control the searching behavior.
	private Button butSearch;
	private Button butStop;
	private Button butClear;
	private Button butModify;

        // The following are for the search thread
	DirContext ctxRoot;
	String strCtxRoot;
	String strSearchRootDN;
	NISMap curMap;
	SearchThread searchThread;

	// The table to display results
	EntryTable table;

	PropertyHandler gprop;

	public NISSearchPanel() {
		this(null, null);
	}

	public NISSearchPanel(PropertyHandler prop ) {
		this( prop, null);
	}

	public NISSearchPanel(PropertyHandler prop,
						  DataImporter importer) {
		
		super( prop, importer);
                gprop = prop;
		// nis related initialization.
		NisConfig.init(prop);
		Maps = NisConfig.Maps;
		bundle = NisConfig.bundle;

		ctxRoot = null;
		strCtxRoot = null;
		strSearchRootDN = null;
		searchThread = null;

		// Construct the Filter panel layout
		GridBagLayout        d = new GridBagLayout();
		GridBagConstraints   dc = new GridBagConstraints();
		dc.fill = GridBagConstraints.HORIZONTAL;
		dc.insets = new Insets( 0, 0, 0, 1);
		dc.weighty = 0;
		dc.weightx = 0;
		dc.gridx = 0;
		dc.gridy = 0;
		dc.gridwidth = 1;

		panFilter = new JPanel();
		panFilter.setLayout( d);

		Label  l3 = new Label(bundle.getString("NIS_MAP_NAME_LABEL"));
		d.setConstraints( l3, dc);
		panFilter.add( l3);
		dc.gridx = 1;

		// Map choice, labelled from the bundle where possible.
		Map = new Choice();
		// Choice items are added in Maps order, so a Choice index is also a Maps index.
		// itemStateChanged and getFilter both rely on this.
		for (Enumeration e = Maps.elements(); e.hasMoreElements(); ) {
			NISMap tmpMap = (NISMap)e.nextElement();
			String tmpName = tmpMap.name;
			
			// getString throws when the bundle has no entry for the name, so the raw map name is
			// shown instead.
			try {
				Map.addItem(bundle.getString(tmpName));
			}
			catch ( Exception ex ) { Map.addItem( tmpName); }
		}
		// Maps must hold at least one map, because firstElement throws on an empty Vector.
		curMap = (NISMap)Maps.firstElement();
		
		d.setConstraints( Map, dc);
		panFilter.add( Map);
		Map.addItemListener(this);

		// Domain.
		DomainLabel = new Label(bundle.getString("NIS_DOMAIN_LABEL"));
		dc.gridy = 1;
		dc.gridx = 0;
		d.setConstraints (DomainLabel, dc);
		panFilter.add (DomainLabel);
		dc.gridx =1;
		Domain = new Label();
		d.setConstraints (Domain, dc);
		curMap = (NISMap)Maps.firstElement();
		panFilter.add (Domain);
		// This must run after both Domain and DomainLabel exist, since it sets the visibility of
		// both.
		display_domain (curMap);
		// Domain set finished.

		// Key.
		Label label = new Label(bundle.getString("NIS_KEY_LABEL"));
		dc.gridy = 2;
		dc.gridx = 0;
		d.setConstraints (label, dc);
		panFilter.add (label);
		dc.gridx = 1;

		Key = new TextField( 20);
		Key.addActionListener( this);
		d.setConstraints( Key, dc);
		panFilter.add( Key);
		// Key done.

		// Set the buttons panel with a canvas that is given a
		// preferred size. This is to push the buttons up to
		// the top of the box. The canvas is a cheat!
		GridBagLayout        b = new GridBagLayout();
		GridBagConstraints   bc = new GridBagConstraints();

		panControlButtons = new JPanel();
		panControlButtons.setLayout( b);

		// Set the buttons.
		butSearch = new Button(bundle.getString("STANDARD_SEARCH_SEARCH_BUTTON"));
		butStop = new Button(bundle.getString("STANDARD_SEARCH_STOP_BUTTON"));
		butClear = new Button(bundle.getString("STANDARD_SEARCH_CLEAR_BUTTON"));
		butModify = new Button(bundle.getString("NIS_SEARCH_MODIFY_BUTTON"));

		// If the buttons are pressed then call button.
		butSearch.addActionListener( this);
		butStop.addActionListener( this);
		butClear.addActionListener( this);
		butModify.addActionListener( this);

		// Set and place the buttons.
		bc.fill = GridBagConstraints.BOTH;
		bc.insets = new Insets( 0, 0, 0, 0);
		bc.weighty = 0;
		bc.weightx = 1.0;
		bc.gridwidth = GridBagConstraints.REMAINDER; // End row

		b.setConstraints( butSearch, bc);
		panControlButtons.add( butSearch);
		b.setConstraints( butStop, bc);
		panControlButtons.add( butStop);
		b.setConstraints( butClear, bc);
		panControlButtons.add( butClear);
		b.setConstraints( butModify, bc);
		panControlButtons.add( butModify);

		// Add in the canvas to push the buttons up to the top
		canDummy = new Canvas();
		// Only the canvas gets vertical weight. It takes all the spare height, so the buttons keep
		// their preferred size at the top.
		bc.weighty = 1.0;
		b.setConstraints( canDummy, bc);
		panControlButtons.add( canDummy);

		// Construct the results table panel.
		table = new EntryTable();
		table.addActionListener( this);

		// Set the borders around the panels.
		panFilter.setBorder(             new EtchedBorder());
		panControlButtons.setBorder(     new EtchedBorder());
		table.setBorder(                 new EtchedBorder());

		// Place the panels in the GridBag layout.
		// __________________________________________
		// |.panFilter.......|..panControlButtons...|
		// |................................________|
		// |________________________________________|
		// |.table...............................___|
		// |________________________________________|
		d = new GridBagLayout();
		dc = new GridBagConstraints();
		setLayout( d);
		
		// Add filter panel.
		dc.fill = GridBagConstraints.BOTH;
		dc.insets = new Insets( 3, 3, 3, 3);
		dc.weighty = 0;
		dc.weightx = 1;
		dc.gridx = 0;
		dc.gridy = 0;
		dc.gridwidth = 1;
		d.setConstraints( panFilter, dc);
		add( panFilter);
		
		// Add control button panel.
		dc.weightx = 0;
		dc.gridx = 1;
		dc.gridy = 0;
		dc.gridwidth = 1;
		d.setConstraints( panControlButtons, dc);
		add( panControlButtons);

		// Add table panel.
		dc.weightx = 1;
		dc.weighty = 1;
		dc.gridx = 0;
		// Row 1 holds no component, and GridBagLayout gives an empty row zero height, so the table
		// sits directly below row 0.
		dc.gridy = 2;
		dc.gridwidth = 2;
		d.setConstraints( table, dc);
		add( table);

		// Set the text font for all the components of this panel.
		setFont( new Font( "SansSerif", Font.BOLD, 10));
		table.setFont( new Font( "SansSerif", Font.BOLD, 10));
		enableComponentsAsStandby();

		// Set focus to the key field on start.
		Key.requestFocus();
	}
	/**
	 * Shows the domain row only when the map has a domain. Domain keeps its old text otherwise,
	 * but getFilter reads it only for maps with a domain. validate() re-lays out the panel after
	 * the visibility change.
	 */
	private void display_domain (NISMap map) {
		int count =0;
		if (map.domain != null ) {
			   Domain.setText(map.domain);
			   count ++;
		}
		Domain.setVisible (count >0);
		DomainLabel.setVisible (count >0);
		validate();
	}
	/**
	 * Enter in the key field starts a search just as the Search button does.
	 */
	public void actionPerformed( ActionEvent e) {

		Object source = e.getSource();

		// If a table entry is clicked on then notify the listeners.
		if( source == table) {
			notifyListeners( new NotificationEvent( this,
					NotificationEvent.VIEW_ENTRY, table.getSelectedDN()));
		} else if ((source == butSearch) || (source == Key)) {
			// The search root is the map's add_dn. A map without one gives an empty root, which
			// doSearch reports as an error.
			if (curMap!= null && curMap.add_dn != null )
					setSearchRootDN (curMap.add_dn);
			else
					setSearchRootDN ("");

			doSearch ( ctxRoot, strSearchRootDN,
					getFilter(),
					getControls());

		} else if( source == butStop) {
			if( searchThread != null && searchThread.isAlive()) {
				searchThread.stop();	// "shouldn't" use the stop on a thread.
			}
			enableComponentsAsStandby();
		} else if( source == butClear) {
			Key.setText( "");
			// Clear empties only the key; the table and status message are left as they are.
			return;
		}
	}
	public void itemStateChanged(ItemEvent e)
	{
		if ( e.getSource() == Map ) {
				curMap = (NISMap)Maps.elementAt(Map.getSelectedIndex());
				display_domain (curMap);
		}
		Key.requestFocus();
	}
	/**
	 * Only SearchThread events are handled. Each branch that ends a search also restores the
	 * standby cursor.
	 */
	public void notified( NotificationEvent e) {
		String msg;
		if( e.getSource() instanceof SearchThread
				&&
			e.getID() == NotificationEvent.SEARCH_COMPLETED) {

			SearchThread threadSearch;
			threadSearch = (SearchThread)e.getSource();			// threadSearch holds the results.
			
			// Columns come from curMap at the time the result arrives, so they follow the map
			// selected then.
			table.populate(
				threadSearch.getSearchRootDN(),
				threadSearch.getResult(),
				curMap.list_attr,
				curMap.list_labels);

			// Check if no results are returned and alert the user.
			if ( table.getRowCount() == 0 ) {
				notifyListeners( new NotificationEvent(
					this, NotificationEvent.ERROR_REPORT,
					getResourceBundleString("SEARCH_ZERO_ENTRIES_FOUND_MESSAGE")));
			}
				
			// Display the number of found entries, generated dynamically to allow for i18n.
			Object args[] = {String.valueOf(table.getRowCount())};
			msg = MessageFormat.format(getResourceBundleString(
				"STANDARD_SEARCH_STATUS_RESULT"), args);
			notifyListeners( new NotificationEvent(
				this, NotificationEvent.STATUS_REPORT, msg));
			enableComponentsAsStandby();

		} else if( e.getSource() instanceof SearchThread
				&&
				e.getID() == NotificationEvent.SEARCH_FAILED) {

			table.clear();

			if (e.getArgument () != null ) {
				// The argument's toString() fills the first placeholder of the failure pattern.
				Object arg [] = { String.valueOf( e.getArgument().toString())};
						msg = MessageFormat.format( getResourceBundleString(
					"STANDARD_SEARCH_ERROR_FAILED_ARG"), arg);
			}
			else
					msg = getResourceBundleString( "STANDARD_SEARCH_ERROR_FAILED");

			notifyListeners( new NotificationEvent(
				this, NotificationEvent.ERROR_REPORT, msg));
			enableComponentsAsStandby();

		} else if (e.getSource() instanceof SearchThread
				&&
				e.getID() == NotificationEvent.SEARCH_ABORTED) {

			table.clear();
			msg = getResourceBundleString( "STANDARD_SEARCH_STATUS_ABORTED");
			notifyListeners( new NotificationEvent(
				this, NotificationEvent.STATUS_REPORT, msg));
			enableComponentsAsStandby();

		} else if( e.getSource() instanceof SearchThread
				&&
			e.getID() == NotificationEvent.NOT_CONNECTED) {

			notifyListeners( new NotificationEvent(
				this, NotificationEvent.NOT_CONNECTED, null));
		}
	}
	/**
	 * panFilter is validated first, so a change in the domain row's visibility is laid out before
	 * the outer panel.
	 */
	public void validate() {
		panFilter.validate();
		super.validate();
	}
	/**
	 * Builds the filter from the trimmed key and the map picked by Choice index. The domain is "*"
	 * when the map has none.
	 */
	private String getFilter() {
			String dom = "*";			// Default if non entered.

			String input = Key.getText().trim();

			int i = Map.getSelectedIndex();
			NISMap map = (NISMap)Maps.elementAt(i);
			if (map.domain != null)
				dom = Domain.getText();
			
			return (map.getfilter(input, dom));
	}
	/**
	 * Subtree scope from the search root. A count or time limit of 0 means no limit in JNDI.
	 */
	private SearchControls getControls() {
		SearchControls controls = new SearchControls();
		controls.setSearchScope( SearchControls.SUBTREE_SCOPE);
		controls.setCountLimit( 0L);
		controls.setTimeLimit( 0);

		return( controls);
	}
	/**
	 * Checks run in order: context and root, empty root, root lookup, empty filter, null
	 * arguments. Only then does a search start.
	 */
	public void doSearch(
		DirContext context,
		String strSearchRootDN,
		String strFilter,
		SearchControls controls) {
		// A null root with a live connection returns silently. A missing connection fires the
		// not-connected event.
		if( strSearchRootDN == null || ctxRoot == null) {

		if( ctxRoot == null) {
			fireNotConnectedEvent();
			return;
		}
		return;
	}
		// Verify there is something in the search root DN.
		if( strSearchRootDN.trim().equals( "")) {
			notifyListeners( new NotificationEvent(
					this, NotificationEvent.ERROR_REPORT,
					getResourceBundleString(
					"STANDARD_SEARCH_ERROR_SEARCH_ROOT_EMPTY")));

			return;
		}
		try {	// Search root DN been renamed or no read access rights.
			// The lookup result is discarded; it only probes that the root exists and is readable.
			ctxRoot.lookup( strSearchRootDN);
		} catch( NamingException e) {
			if( TaskPanel.isNotConnectedException( e)) {
				fireNotConnectedEvent();
				return;
			} else {
				// This uses the field, which equals the parameter when the search comes from
				// actionPerformed.
				Object args[] = {this.strSearchRootDN};
				String msg = MessageFormat.format( getResourceBundleString(
					"NIS_SEARCH_ERROR_SEARCH_ROOT_INVALID"), args);

				// Display Search root invalid.
				notifyListeners( new NotificationEvent(
					this, NotificationEvent.ERROR_REPORT,
					msg));

				// Point the user at the map's root property.
				Object arg [] ={curMap.name};
				msg = MessageFormat.format( getResourceBundleString(
				"NIS_CHECK_ROOT_PROPERTY"),arg);
				notifyListeners( new NotificationEvent(
					this, NotificationEvent.STATUS_REPORT,
					msg));
				return;
			}
		}

		// Verify there is a filter in the filter panel.
		if( strFilter == null || strFilter.trim().equals( "")) {
			notifyListeners( new NotificationEvent(
					this, NotificationEvent.ERROR_REPORT,
					getResourceBundleString( "STANDARD_SEARCH_ERROR_FILTER_EMPTY")));

			return;
		}

		// Verify a search can be performed.
		if( context == null || strSearchRootDN == null || controls == null) {
			notifyListeners( new NotificationEvent(
				this, NotificationEvent.ERROR_REPORT,
				getResourceBundleString( "STANDARD_SEARCH_ERROR")));
			return;
		}

		// Set the alias deref type on the environment object if possible.
		try {
			// Maps the SearchControls deref flag onto the LDAP provider property. Controls from
			// getControls keep the default false, so "never" is set. A failure is ignored and the
			// search goes on with the existing setting.
			if( controls.getDerefLinkFlag()) {
				context.addToEnvironment( "java.naming.ldap.derefAliases", "always");
			} else {
				context.addToEnvironment( "java.naming.ldap.derefAliases", "never");
			}
		} catch( NamingException e) {
		}

		// Performed verified search.
		notifyListeners( new NotificationEvent(
			this, NotificationEvent.STATUS_REPORT,
			getResourceBundleString( "STANDARD_SEARCH_STATUS_SEARCHING")));

		searchThread = new SearchThread( context, strSearchRootDN,
				strFilter, controls);
		searchThread.addNotificationListener( this);
		enableComponentsAsSearch();
		// The search runs on its own thread. Result events reach notified(), which resets the
		// cursor, after doSearch has returned.
		searchThread.start();
	}
	/**
	 * Only cursors change here; no component is disabled during a search.
	 */
	public void enableComponentsAsSearch() {
		setCursor( new Cursor( Cursor.WAIT_CURSOR));
		butStop.setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
	}
	public void enableComponentsAsStandby() {
		setCursor( new Cursor( Cursor.DEFAULT_CURSOR));
	}
	public DirContext getCurrentDirContext() {
		return( ctxRoot);
	}
	public void setCurrentDirContext( DirContext ctxRoot, String strCtxRoot) {
		this.ctxRoot = ctxRoot;
		this.strCtxRoot = strCtxRoot;
	}
	public String getCurrentDirContextDN() {
		return( this.strCtxRoot);
	}
	public String getOnlineHelpFileName() {
		return( "searchnis.html");
	}
	public void setSearchRootDN( String strSearchRootDN) {
		this.strSearchRootDN = strSearchRootDN;
	}
	public String getSearchRootDN() {
		return strSearchRootDN;
	}
	public String getSelectedEntry() {
		return table.getSelectedDN();
	}

	/**
	 * Standalone demo. Panel construction continues even if the property file cannot be loaded.
	 */
	public static void main(String[] args) {

            Frame jf = new Frame();
	    jf.setLayout(new BorderLayout());
	    jf.setSize(400, 350);
            String DmoForder = "/Deja.properties";
            // Start to import the properties for searching properties
            DataImporter dimport = new DataImporter ();
            PropertyHandler php = new PropertyHandler ();
            try { 
                   php.setup (dimport.getInputStream(DmoForder));
                }
            catch (Exception badIO) {
                System.out.println ("Can't get property file.");
                } 
            NISSearchPanel nis = new NISSearchPanel (php);

	    jf.add("Center", nis);
	    jf.setVisible(true);
                Hashtable  env = new Properties();
                env.put("java.naming.provider.url", "ldap://directory.example:389");
                env.put("java.naming.factory.initial", 
                "com.sun.jndi.ldap.LdapCtxFactory");
                env.put("java.naming.ldap.version", "3");
		try {
                        DirContext ctx = new InitialDirContext(env);
			// The lookup confirms the base exists before the context is given to the panel. On
			// failure the panel stays without a context.
			ctx.lookup ("o=example, c=us");

			nis.setCurrentDirContext(ctx, "o=example, c=us");
                	nis.setSearchRootDN ("o=example, c=us");
		} catch(Exception ex) {
			ex.printStackTrace();
		}
            }
}
