/*
 * Builds an AWT/Swing panel that composes LDAP search filters for remote-user and NAS entries,
 * runs them on a background SearchThread and lists the results in an EntryTable. The constructor
 * loads map definitions through RadiusConfig, fills a search-type Choice, and registers cards in a
 * CardLayout: an empty dummy card, one card per named defined search, and a three-row complex
 * filter card. User actions arrive in actionPerformed and itemStateChanged. getFilter turns the
 * visible card's fields into a filter string, doSearch checks the root and starts the thread, and
 * notified handles its completion, failure or abort and re-enables the controls. currentMap,
 * nFilterLevel and bAndMode are shared by getFilter, the Clear button and notified, so
 * setCurrentMap must run whenever the chosen defined search changes.
 */
package com.sun.sunds.deja.radius;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.AttributeField;
import com.sun.sunds.deja.utilities.AttributeRenderer;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.EntryTable;
import com.sun.sunds.deja.utilities.MessageFrame;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SearchPanel;
import com.sun.sunds.deja.utilities.SearchThread;
import com.sun.sunds.deja.utilities.StringSearchAttrField;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

/**
 * The panel is its own listener for buttons, choices, the entry table, the search thread and the
 * popup frame, so each handler tells events apart by comparing the event source with the fields
 * below.
 */
public class RadiusSearchPanel extends SearchPanel implements ActionListener,
                                                              ItemListener,
                                                              NotificationListener,
                                                              DejaConstants,
                                                              RadiusConstants {

    /** Search Roots */
    Label labTitle ;
    /**
     * Directory context given by setCurrentDirContext. doSearch treats null as not connected and
     * fires the not-connected event instead of searching; otherwise it uses this context to look
     * up the search root before the search starts.
     */
    DirContext ctxRoot ;
    /**
     * DN stored alongside the context and handed back by getCurrentDirContextDN; the search itself
     * reads strSearchRootDN instead.
     */
    String strCtxRoot ;
    /**
     * Base DN of the next search. setCurrentMap copies it from the selected map's root_dn, and
     * setSearchRootDN takes it from the text field while the complex-search root panel is visible
     * or while no root is set yet.
     */
    String strSearchRootDN ;

    /** The thread that performs search */
    SearchThread searchThread ;

    /** Components */
    Button butAnd ;
    Button butOr ;
    Button butBack ;

    /**
     * Each filter row's Choice picks how getFilter(String, String) turns the row's text into a
     * sub-filter: remote user, NAS or a raw wildcard filter.
     */
    Choice comboAttr1 ;
    Choice comboAttr2 ;
    Choice comboAttr3 ;

    /**
     * Built with a one-column width; the GridBag weightx of 1.0 on the third column is what
     * stretches them across the panel.
     */
    TextField jtfAttr1 ;
    TextField jtfAttr2 ;
    TextField jtfAttr3 ;

    /**
     * Connective labels shown in front of rows two and three; setFilterPanelLevel rewrites their
     * text to the AND or OR resource string to match bAndMode.
     */
    Label labAndOr1 ;
    Label labAndOr2 ;
    /**
     * Reused: the field ends up pointing at the second empty label (row 3), after the first was
     * added at row 0.
     */
    Label labDummy ;
    /**
     * Reused for two grid expanders, one in the filter panel and one under the control buttons;
     * only the last assignment stays referenced.
     */
    Canvas canDummy ;

    /**
     * Hidden unless the complex search type is selected; the enable/disable methods touch its
     * children only while it is showing.
     */
    JPanel panCons;             // the search root panel
    JPanel panControlButtons;   // panel containing self-explanatory buttons
    Panel panButtons ;          // and, or buttons
    Panel panFilter ;           // filter panel of the UI

    /**
     * Number of visible filter rows, from 1 to 3. getFilter reads rows only up to this level, so
     * text left in a hidden row is ignored.
     */
    private int nFilterLevel ;
    /**
     * One connective applies to every visible row: true joins them with AND, false with OR; mixing
     * is impossible because setFilterPanelLevel hides the other button once a second row exists.
     */
    private boolean bAndMode ;

    private Label labSearchRoot ;
    private TextField tfSearchRoot ;
    private Button butImport ;

    private Panel panSearchRoot ;
    private Panel panOptions ;

    private Button butSearch ;
    private Button butStop ;
    private Button butClear ;

    /** entry table where results will be displayed */
    EntryTable table ;      

    /**
     * Card names are "DUMMY_CARD", "COMPLEX_SEARCH_CARD" and, for defined searches, each map's
     * ui_name, which is "RU_TYPE" or "NAS_TYPE" followed by the map name.
     */
    CardLayout cardAbsFilter;
    Panel absFilterPanel;
    Label searchTypeLabel;
    Label dummyLabel1;
    Choice searchTypeChoice;
    Label definedSearchesLabel;
    Choice definedSearchesChoice;
    JPanel dummyPanel;
    JPanel panSearch;
    /**
     * Parallel vectors: the panel at index i belongs to the ui_name at index i. The Clear button
     * and getFilter find a name, count its position, then fetch the panel with elementAt at that
     * same position.
     */
    Vector optionalPanelArray;
    Vector optionalPanelNames;

    /**
     * Copies of the lists RadiusConfig.init builds; the constructor and the item handler read them
     * to fill the defined-search Choice and to find maps by name.
     */
    Vector RadiusRUMaps;
    Vector RadiusNASMaps;
    /**
     * Map behind the selected defined search, or null in complex mode; the Clear button uses null
     * to decide which card's fields to blank.
     */
    RadiusMap currentMap;
    /**
     * Filled lazily by setCurrentMap from the first map of each type; getFilter(String, String)
     * falls back to "uid" and "cn" while they are still null.
     */
    String nasNamingAttr, ruNamingAttr;

    /**
     * Result columns for complex searches, taken from the first remote-user map, or else from the
     * first NAS map; when both are missing, notified uses a fixed three-column set instead.
     */
    String[] complex_attrs;
    String[] complex_labels;

    /** Used to popup an alert */
    MessageFrame popUpFrame;

    /** These variables are used to build the popUpFrame */
    String popUpOKLabel;
    String popUpMessage;

    /**
     * Chains to the full constructor with no property handler and no importer.
     */
    public RadiusSearchPanel() {
        this(null);
    }

    public RadiusSearchPanel(PropertyHandler prop) {
        this(prop, null);
    }

    /**
     * Builds every component in a fixed order. RadiusConfig.init must run before the map vectors
     * are read, and absFilterPanel and the panel vectors must exist before
     * populateDefinedSearchesChoice runs, because that method adds cards and records panels.
     * panCons is created later, which is why the validate override checks it for null.
     */
    public RadiusSearchPanel(PropertyHandler prop, DataImporter importer) {

        super(prop, importer);

        /* Read in and process the configuration file */
        RadiusConfig.init(prop);

        RadiusRUMaps = RadiusConfig.RadiusRUMaps;
        RadiusNASMaps = RadiusConfig.RadiusNASMaps;

        RadiusMap tmpRadiusMap;
        RadiusMap tmpNasMap;
        // Must exist before populateDefinedSearchesChoice, because addOptionalPanel appends each
        // new panel and its name here.
        optionalPanelArray = new Vector();
        optionalPanelNames = new Vector();

        // Vars to hold "top" search path. For subcontainer searches.
        ctxRoot = null;
        strCtxRoot = null;
        strSearchRootDN = null;
        searchThread = null;

        GridBagLayout gridbag;
        GridBagConstraints c;
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();

        // ----------------------------------------------------------------------
        //        Search panel setting
        // ----------------------------------------------------------------------
        c.fill = GridBagConstraints.BOTH;
        c.insets = new Insets(0,0,0,1);
        c.weighty = 0.0;
        c.weightx = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        panSearch = new JPanel();
        panSearch.setLayout(gridbag);

            // ------------------------------------------------------------------
            //              First line: search type combo
            // ------------------------------------------------------------------
        
            c.gridx = 0;
            c.gridy = 0;
            // Constraints are registered now, but the component is added to panSearch only at the
            // end of the constructor; the layout keeps the constraints keyed by component until
            // then.
            searchTypeLabel = new Label(getResourceBundleString("RADIUS_SEARCH_TYPE_LABEL"));
            gridbag.setConstraints(searchTypeLabel, c);
    
            c.gridx = 1;
            c.gridy = 0;
            searchTypeChoice = new Choice();
            gridbag.setConstraints(searchTypeChoice, c);
    
            // ------------------------------------------------------------------
            //              Second line: defined search combo
            // ------------------------------------------------------------------

            c.gridy = 1;
            c.gridx = 0;
            c.weightx = 0.0;
            definedSearchesLabel = new Label(getResourceBundleString("RADIUS_DEFINED_SEARCHES_LABEL"));
            gridbag.setConstraints(definedSearchesLabel, c);
            // Stays hidden until populateDefinedSearchesChoice finds at least one map of the
            // selected type.
            definedSearchesLabel.setVisible(false);
            
            c.gridx = 1;
            c.gridy = 1;
            definedSearchesChoice = new Choice();
            gridbag.setConstraints(definedSearchesChoice, c);
            definedSearchesChoice.setVisible(false);
            definedSearchesChoice.addItemListener(this);
        
        
            // ------------------------------------------------------------------
            //           Third line: filter panel
            // ------------------------------------------------------------------

            c.weighty = 1.0;
            c.weightx = 1.0;
            c.gridx = 0;
            // RELATIVE places the card panel just below the component added before it; with the
            // add order at the end of the constructor, that is the defined-searches row.
            c.gridy = GridBagConstraints.RELATIVE;
            c.gridwidth = 2;
            absFilterPanel = new Panel();
            cardAbsFilter = new CardLayout();
            gridbag.setConstraints(absFilterPanel, c);
    
            absFilterPanel.setLayout( cardAbsFilter );
    
            dummyPanel = new JPanel();
            // CardLayout shows the first card added, so the filter area is blank until a
            // defined-search or complex card is chosen.
            absFilterPanel.add(dummyPanel,"DUMMY_CARD");
        
            // remote user searches
            try {
                // firstElement throws on an empty vector, and a null vector throws as well; any
                // exception in this block leaves tmpRadiusMap null, which the checks below treat
                // as having no remote-user searches.
                tmpRadiusMap = (RadiusMap)RadiusRUMaps.firstElement();
    
                // Bring over the detailed attrs the first time thru.
                // These associate cryptic attr names that would be on the
                // remoteUser object with common labels that people can understand.
                if ( complex_attrs == null ) {
                    tmpRadiusMap.fillComplexAttributes(
                        RadiusConfig.bundle,
                        prop
                    );
                    complex_attrs = tmpRadiusMap.complex_list_attr;
                    complex_labels = tmpRadiusMap.complex_list_labels;
                }
                searchTypeChoice.addItem(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"));
    
                // Fills the defined-search Choice with the remote-user maps. This also selects the
                // initial map through setCurrentMap and shows its card.
                populateDefinedSearchesChoice(RadiusRUMaps);
    
            } catch (Exception ex) {
                tmpRadiusMap = null;
            }
    
            // nas searches
            try {
                tmpNasMap = (RadiusMap)RadiusNASMaps.firstElement();
                if ( complex_attrs == null ) {
                    tmpNasMap.fillComplexAttributes(
                        RadiusConfig.bundle,
                        prop
                    );
                    complex_attrs = tmpNasMap.complex_list_attr;
                    complex_labels = tmpNasMap.complex_list_labels;        
                }
                searchTypeChoice.addItem(getResourceBundleString("NAS_SEARCH_CHOICE_LABEL"));
            } catch (Exception ex) {
                tmpNasMap = null;
            }
    
            // the NAS defined searches are shown only when there are no remote user searches
            if ((tmpNasMap != null) && (tmpRadiusMap == null)) {
                populateDefinedSearchesChoice(RadiusNASMaps);
            }
    
            // Complex search is always the last item, so the type Choice holds between one and
            // three entries. The listener is registered only after the Choice has been filled.
            searchTypeChoice.addItem(getResourceBundleString("COMPLEX_SEARCH_CHOICE_LABEL"));
            searchTypeChoice.addItemListener(this);
    
            // ------------------------------------------------------------------
            //              Filter panel description
            // ------------------------------------------------------------------
            //  +-----------+-------------+------------------+
            //  |labDummy   |comboAttr1   | jtfAttr1         |
            //  +-----------+-------------+------------------+
            //  |labAndOr1  |comboAttr2   | jtfAttr2         |
            //  +-----------+-------------+------------------+
            //  |labAndOr2  |comboAttr3   | jtfAttr3         |
            //  +-----------+-------------+------------------+
            //  |           |butAnd butOr butBack            |
            //  +--------------------------------------------+
            //  |           Dummy Canvas (Grid Expander)     |
            //  +--------------------------------------------+

            GridBagLayout gbf = new GridBagLayout();
            GridBagConstraints cf = new GridBagConstraints();
            panFilter = new Panel();
            panFilter.setLayout(gbf);

            // Init filter components
            comboAttr1 = new Choice();
            comboAttr2 = new Choice();
            comboAttr3 = new Choice();
            // Adds the same three items to each row Choice; it needs all three Choices created
            // first.
            populateFilterChoiceBoxes();

            jtfAttr1 = new TextField( 1 ) ;
            jtfAttr2 = new TextField( 1 ) ;
            jtfAttr3 = new TextField( 1 ) ;

            butAnd = new Button( getResourceBundleString("STANDARD_SEARCH_AND_BUTTON") ) ;
            butOr  = new Button( getResourceBundleString("STANDARD_SEARCH_OR_BUTTON") ) ;
            butBack = new Button( getResourceBundleString("STANDARD_SEARCH_BACK_BUTTON") ) ;
            // Both start with the AND text; setFilterPanelLevel switches them to OR when needed.
            labAndOr1 = new Label( getResourceBundleString("STANDARD_SEARCH_AND_BUTTON") );
            labAndOr2 = new Label( getResourceBundleString("STANDARD_SEARCH_AND_BUTTON") );

            butAnd.addActionListener( this ) ;
            butOr.addActionListener( this ) ;
            butBack.addActionListener( this ) ;

            panButtons = new Panel();
            panButtons.setLayout( new FlowLayout(FlowLayout.LEFT) );
            panButtons.add( butAnd );
            panButtons.add( butOr );
            panButtons.add( butBack );

            // HORIZONTAL fill lets the fields widen without growing taller; the canvas in the last
            // row absorbs the vertical space.
            cf.fill = GridBagConstraints.HORIZONTAL;
            cf.insets = new Insets(0, 0, 0, 1);

            labDummy = new Label();
            cf.weighty = 0.0;
            cf.weightx = 0.0 ;
            cf.gridx = 0;
            cf.gridy = 0;
            cf.gridwidth = 1;
            gbf.setConstraints( labDummy, cf );
            panFilter.add( labDummy );

            cf.weighty = 0.0;
            cf.weightx = 0.0 ;
            cf.gridx = 1;
            cf.gridy = 0;
            gbf.setConstraints( comboAttr1, cf );
            panFilter.add( comboAttr1 );

            // Only the text-field column gets horizontal weight, so the label and Choice columns
            // stay at their preferred widths.
            cf.weightx = 1.0 ;
            cf.gridx = 2;
            cf.gridy = 0;
            gbf.setConstraints( jtfAttr1, cf );
            panFilter.add( jtfAttr1 );

            cf.weighty = 0.0;
            cf.weightx = 0.0 ;
            cf.gridx = 0;
            cf.gridy = 1;
            gbf.setConstraints( labAndOr1, cf );
            panFilter.add( labAndOr1 );

            cf.gridx = 1;
            cf.gridy = 1;
            gbf.setConstraints( comboAttr2, cf );
            panFilter.add( comboAttr2 );

            cf.gridx = 2;
            cf.gridy = 1;
            cf.weightx = 1.0 ;
            gbf.setConstraints( jtfAttr2, cf );
            panFilter.add( jtfAttr2 );

            cf.weighty = 0.0;
            cf.weightx = 0.0 ;
            cf.gridx = 0;
            cf.gridy = 2;
            gbf.setConstraints( labAndOr2, cf );
            panFilter.add( labAndOr2 );

            cf.gridx = 1;
            cf.gridy = 2;
            gbf.setConstraints( comboAttr3, cf );
            panFilter.add( comboAttr3 );

            cf.gridx = 2;
            cf.gridy = 2;
            cf.weightx = 1.0 ;
            gbf.setConstraints( jtfAttr3, cf );
            panFilter.add( jtfAttr3 );

            // An empty label in column 0 of the button row keeps the buttons aligned under the
            // Choice column instead of the connective column.
            labDummy = new Label();
            cf.weightx = 0.0 ;
            cf.gridx = 0;
            cf.gridy = 3;
            gbf.setConstraints( labDummy, cf );
            panFilter.add( labDummy );

            cf.gridx = 1;
            cf.gridy = 3;
            // The button panel spans the Choice and text columns; the canvas below overrides this
            // with a width of 3.
            cf.gridwidth = 2;
            gbf.setConstraints( panButtons, cf );
            panFilter.add( panButtons );

            // Weighty 1.0 on the canvas pushes all filter rows to the top of the card.
            canDummy = new Canvas();
            cf.weightx = 1.0 ;
            cf.weighty = 1.0 ;
            cf.gridx = 0;
            cf.gridy = 4;
            cf.gridwidth = 3;
            gbf.setConstraints( canDummy, cf );
            panFilter.add( canDummy );

            // Add the FILTER_PANEL for complex searches
            absFilterPanel.add(panFilter, "COMPLEX_SEARCH_CARD");

            // Without any defined search, start on the complex search card
            if ((tmpRadiusMap == null) && (tmpNasMap == null))
            {
                // Without this call the dummy card added first would stay visible, leaving no way
                // to enter a filter.
                cardAbsFilter.show( absFilterPanel, "COMPLEX_SEARCH_CARD" );
            }

            // Add the above panels to the panSearch panel
        
            panSearch.add(searchTypeLabel); 
            panSearch.add(searchTypeChoice);
            panSearch.add(definedSearchesLabel); 
            panSearch.add(definedSearchesChoice);
            panSearch.add(absFilterPanel); 


            
            // ----------------------------------------------------------------------
            //                  Search root panel (bottom)
            // ----------------------------------------------------------------------
            nFilterLevel = 1 ;
            bAndMode = true ;
            setFilterPanelLevel( nFilterLevel, bAndMode ) ;

            panCons = new JPanel();

            labSearchRoot = new Label( getResourceBundleString("SEARCH_ROOT_LABEL") ) ;
            tfSearchRoot = new TextField();

            butImport = new Button( getResourceBundleString("STANDARD_SEARCH_IMPORT_BUTTON") ) ;
            butImport.addActionListener( this );

            panSearchRoot = new Panel();
            GridBagLayout gb;
            GridBagConstraints c0 ;
            gb = new GridBagLayout();
            c0 = new GridBagConstraints();
            panSearchRoot.setLayout(gb);

            // gridx and gridy keep their RELATIVE defaults, so label, text field and Import button
            // sit left to right in one row, and only the text field stretches.
            c0.fill = GridBagConstraints.HORIZONTAL;
            c0.insets = new Insets(0, 0, 0, 0);
            c0.weighty = 0.0;
            c0.weightx = 0.0 ;
            gb.setConstraints( labSearchRoot, c0 );
            panSearchRoot.add( labSearchRoot );

            c0.weightx = 1.0 ;
            gb.setConstraints( tfSearchRoot, c0 );
            panSearchRoot.add( tfSearchRoot );

            c0.weightx = 0.0 ;
            gb.setConstraints( butImport, c0 );
            panSearchRoot.add( butImport );

            GridBagLayout gbc;
            GridBagConstraints c1 ;

            gbc = new GridBagLayout();
            c1 = new GridBagConstraints();

            panCons.setLayout(gbc);

            c1.fill = GridBagConstraints.HORIZONTAL;
            c1.insets = new Insets(1, 0, 1, 3);
            c1.weighty = 0.0;
            c1.weightx = 1.0 ;
            c1.gridx = 0;
            c1.gridy = 0;
            c1.gridwidth = 4 ;
            gbc.setConstraints( panSearchRoot, c1 );
            panCons.add( panSearchRoot );

            // ------------------------------------------------------------------
            //           Control buttons panel (UPPER RIGHT corner panel)
            // ------------------------------------------------------------------
            GridBagLayout gb1;
            GridBagConstraints c2 ;

            gb1 = new GridBagLayout();
            c2 = new GridBagConstraints();
            panControlButtons = new JPanel();
            panControlButtons.setLayout(gb1);

            butSearch = new Button( getResourceBundleString("STANDARD_SEARCH_SEARCH_BUTTON") );
            butStop = new Button( getResourceBundleString("STANDARD_SEARCH_STOP_BUTTON") );
            butClear = new Button( getResourceBundleString("STANDARD_SEARCH_CLEAR_BUTTON") );

            butSearch.addActionListener( this );
            butStop.addActionListener( this );
            butClear.addActionListener( this );

            c2.fill = GridBagConstraints.BOTH;
            c2.insets = new Insets(0, 0, 0, 0);
            c2.weighty = 0.0;
            c2.weightx = 1.0 ;
            // REMAINDER ends the row after each component, so Search, Stop and Clear stack
            // vertically at equal width.
            c2.gridwidth = GridBagConstraints.REMAINDER;

            gb1.setConstraints( butSearch, c2 );
            panControlButtons.add( butSearch );
            gb1.setConstraints( butStop, c2 );
            panControlButtons.add( butStop );
            gb1.setConstraints( butClear, c2 );
            panControlButtons.add( butClear );

            // A fresh canvas with weighty 1.0 fills the space below the buttons so they stay at
            // the top of the corner panel.
            canDummy = new Canvas();
            c2.weighty = 1.0 ;
            gb1.setConstraints( canDummy, c2 );
            panControlButtons.add( canDummy );

            // ------------------------------------------------------------------
            //                    Entry Table
            // ------------------------------------------------------------------

            table = new EntryTable();
            // The table's action events carry a DN as their command; actionPerformed forwards it
            // as a VIEW_ENTRY notification.
            table.addActionListener(this);

            // ------------------------------------------------------------------
            //           Assemble all panels (gridbag layout)
            // ------------------------------------------------------------------
            // NOTES: When one item is hidden, invoke validate() of its immediate
            // contained

            panSearch.setBorder( new EtchedBorder() );
            panControlButtons.setBorder( new EtchedBorder() );
            panCons.setBorder( new EtchedBorder() );
            // The search-root row appears only for complex searches; defined searches take their
            // root from the map.
            panCons.setVisible( false );

            table.setBorder( new EtchedBorder() );

            GridBagLayout gb2;
            GridBagConstraints c3 ;
            gb2 = new GridBagLayout();
            c3 = new GridBagConstraints();

            setLayout(gb2);

            c3.fill = GridBagConstraints.BOTH;
            c3.insets = new Insets(3, 3, 3, 3);
            c3.weighty = 0.0;
            c3.weightx = 1.0 ;
            c3.gridx = 0;
            c3.gridy = 0;
            // RELATIVE gives panSearch every column but the last; the control-button panel then
            // takes the REMAINDER to its right.
            c3.gridwidth = GridBagConstraints.RELATIVE ;
            gb2.setConstraints( panSearch, c3 );
            add( panSearch );

            c3.weightx = 0.0 ;
            c3.gridx = 1;
            c3.gridy = 0;
            c3.gridwidth = GridBagConstraints.REMAINDER ;
            gb2.setConstraints( panControlButtons, c3 );
            add( panControlButtons );

            c3.weightx = 1.0 ;
            c3.gridx = 0;
            c3.gridy = 1;
            c3.gridwidth = 2 ;
            gb2.setConstraints( panCons, c3 );
            add( panCons );
            
            c3.weightx = 1.0 ;
            c3.weighty = 1.0 ;                  // expand default vertically
            c3.gridx = 0;
            c3.gridy = 2;
            c3.gridwidth = 2 ;
            gb2.setConstraints( table, c3 );
            add( table );

            // Starts in stand-by: Search and Clear are enabled and Stop is disabled until a search
            // thread is running.
            enableComponentsAsStandby();

        // ---------------------------------------------------------------------
        //   Setup other variables
        // ---------------------------------------------------------------------
        Image im = getImage( getResourceBundleString("GENERAL_IMAGES_ERROR_ICON") ) ;
        
        popUpOKLabel = getResourceBundleString( "STANDARD_CREATE_PROCESS_FRAME_OK_BUTTON" );
        popUpMessage = getResourceBundleString( "SEARCH_ZERO_ENTRIES_FOUND_MESSAGE" ) ;
        String[] strLabel = new String[] { popUpOKLabel };
        String strTitle = getResourceBundleString( "SEARCH_ZERO_ENTRIES_FOUND_TITLE" ) ;

        // A single MessageFrame is built here and reopened for every zero-result search.
        popUpFrame = new MessageFrame( strTitle, popUpMessage, im, strLabel ) ;

        // add listeners
        popUpFrame.addNotificationListener( this ) ;      // Need for MessageFrame
    
    }

    /**
     * Rebuilds the defined-search Choice from one map vector and picks a map: the first named map,
     * then replaced by any later map named "default". For example, names "a", "default" and "b"
     * give three items with "default" selected as currentMap, and the card "RU_TYPEdefault" is
     * shown for remote-user maps. Unnamed maps are skipped but still counted.
     */
    private void populateDefinedSearchesChoice( Vector RadiusMaps ) {

        String desiredLabel = null;
        String tmpName = null;
        int n = 0;
        definedSearchesChoice.removeAll();
        Enumeration enumMap = RadiusMaps.elements();
        while ( enumMap.hasMoreElements() ) {
            RadiusMap tmpRadiusMap = (RadiusMap) enumMap.nextElement();
            if ( tmpRadiusMap.name != null ) {
                desiredLabel = tmpRadiusMap.name;
                definedSearchesChoice.addItem(tmpRadiusMap.name);
                // tmpName is null only before the first named map, so the first named map is
                // selected, and any map called "default" takes over when it is reached.
                if (desiredLabel.equals("default") || (tmpName==null)) {
                    definedSearchesChoice.select( desiredLabel );
                    tmpName = desiredLabel;
                    this.setCurrentMap(tmpRadiusMap);
                }
                // ui_name is the card key and the key in optionalPanelNames; it joins a type
                // prefix to the map name, so a remote-user map and a NAS map with the same name
                // get different cards.
                switch (tmpRadiusMap.type) {
                    case RU_TYPE:     // remote user
                        tmpRadiusMap.ui_name = new StringBuffer("RU_TYPE").append(desiredLabel).toString();
                        break;
                    case NAS_TYPE:     // NAS
                        tmpRadiusMap.ui_name = new StringBuffer("NAS_TYPE").append(desiredLabel).toString();
                        break;
                    default:
                        break;
                }

                // list_labels_fields is set to null once the panel is built, so switching the
                // search type back and forth re-adds items to the Choice without creating
                // duplicate cards or panels.
                if (tmpRadiusMap.list_labels_fields != null) {
                    addOptionalPanel(tmpRadiusMap);
                    tmpRadiusMap.list_labels_fields = null;
                }
            }
            // Counts every map, named or not, so the Choice and its label become visible whenever
            // the vector is non-empty.
            n++;
        }
        definedSearchesChoice.setVisible( n > 0 );        
        definedSearchesLabel.setVisible( n > 0 );        

        if (n > 0) {
            // The card prefix is chosen from the first map's type and applied to the selected
            // name.
            switch (((RadiusMap)RadiusMaps.firstElement()).type) {
                case RU_TYPE: 
                    cardAbsFilter.show( absFilterPanel, new StringBuffer("RU_TYPE").append(tmpName).toString());
                    break;
                case NAS_TYPE: 
                    cardAbsFilter.show( absFilterPanel, new StringBuffer("NAS_TYPE").append(tmpName).toString());
                    break;
                default:
                    break;
            }
        }
        else {
            cardAbsFilter.show( absFilterPanel,"DUMMY_CARD" );
        }
        
        // Visibility changes only take effect on screen after the containers are laid out again.
        this.validate();
        definedSearchesChoice.validate();

    }
    
    /**
     * Builds one filter card for a defined search: each row pairs a display label with the editor
     * the map's renderer returns for that attribute. list_labels_fields is indexed with the same i
     * as list_attr_fields, so it must be at least as long. A TextArea editor is replaced by a
     * StringSearchAttrField.
     */
    private void addOptionalPanel( RadiusMap map ) {
                    
        Panel tmpPanel = new Panel();
        Label tmpLabel;
        Component tmpField;
        GridBagLayout gb;
        GridBagConstraints c;
        gb = new GridBagLayout();
        c = new GridBagConstraints();
            
        AttributeRenderer renderer = map.filterRenderer;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.insets = new Insets(0, 0, 0, 1);
        c.gridx = 0;
        c.gridy = 0;
        c.weighty = 0.0;

        for (int i=0; i<map.list_attr_fields.length; i++) {
            tmpLabel = new Label( renderer.getDisplayName(map.list_labels_fields[i]));
            tmpField = (Component) renderer.getAddComponent( map.list_attr_fields[i] );
            if (tmpField instanceof TextArea)
            {    
                tmpField = new StringSearchAttrField( );
            }
            // gridx goes back to 0 for the label and then up to 1 for the field, so each attribute
            // takes one row of two columns.
            c.weightx = 0.0;
            c.gridx = 0;
            c.gridy = i;
            gb.setConstraints( tmpLabel, c );
            tmpPanel.add( tmpLabel );

            c.weightx = 1.0;
            c.gridy = i;
            c.gridx ++;
            gb.setConstraints(tmpField , c );
            tmpPanel.add( tmpField );
        }
            
        // The layout is set after the components are added; the constraints were already
        // registered with gb, which applies them when the panel is laid out.
        tmpPanel.setLayout( gb );
        // Maps of any other type still get a panel recorded in the vectors below, but it is never
        // added as a card.
        switch (map.type) 
        {
            case RU_TYPE:
                absFilterPanel.add(tmpPanel,new String(map.ui_name));
                break;
            case NAS_TYPE:
                absFilterPanel.add( tmpPanel,new String(map.ui_name));
                break;
            default:
                break;
        }
        
        // Name and panel are appended together so their indexes stay matched for the lookups in
        // getFilter and the Clear handler.
        optionalPanelArray.addElement( tmpPanel );
        optionalPanelNames.addElement( map.ui_name );
    }
 
    /**
     * Dispatches every button and table action by comparing the event source with the known
     * components; the filter-level buttons change only the UI, while the others notify listeners
     * or run a search.
     */
    public void actionPerformed( ActionEvent e ){
        // Forward the information to Deja
        Object src = e.getSource() ;

        // The following FILTER PANEL related states are handled by UI only
        if ( src == table) {
            String dn = e.getActionCommand() ;
            notifyListeners(new NotificationEvent( this,
                        NotificationEvent.VIEW_ENTRY,
                        dn));
        }
        else if ( src == butAnd ) {
            switch ( nFilterLevel ) {
                case 1: bAndMode = true;
                    setFilterPanelLevel( 2, true );
                    nFilterLevel = 2 ;
                    break ;                           
                case 2: bAndMode = true;
                    setFilterPanelLevel( 3, true );
                    nFilterLevel = 3 ;
                    break ;
            }
        }
        else if ( src == butOr ) {
            switch ( nFilterLevel ) {
                case 1: bAndMode = false;
                    setFilterPanelLevel( 2, false );
                    nFilterLevel = 2 ;
                    break ;
                case 2: bAndMode = false;
                    setFilterPanelLevel( 3, false );
                    nFilterLevel = 3 ;
                    break ;
            }
        }
        else if ( src == butBack ) {
            switch ( nFilterLevel ) {
                case 2: setFilterPanelLevel( 1, true );
                    nFilterLevel = 1 ;
                    break ;                           
                case 3: setFilterPanelLevel( 2, bAndMode );
                    nFilterLevel = 2 ;
                    break ;
            }
        }
        else if ( src == butImport ) {
            notifyListeners(new NotificationEvent( this, NotificationEvent.IMPORT_SELECTED_ENTRY));
        }
        else if ( src == butSearch ) {
            String strFilter = new String();
            strFilter = getFilter();

            if ((panCons.isVisible()) || (getSearchRootDN() == null))
                setSearchRootDN(tfSearchRoot.getText());

            // set search root
            doSearch( ctxRoot, strSearchRootDN, strFilter, getControls());
        }
        else if ( src == butStop ) {
            // Propagate the event via RadiusSearchPanel

            String strTemp = getResourceBundleString("STANDARD_SEARCH_STATUS_ABORTED");
            notifyListeners(new NotificationEvent( this, NotificationEvent.STATUS_REPORT, strTemp ));

            if (searchThread.isAlive())
                searchThread.stop();
            enableComponentsAsStandby();
        }
        else if ( src == butClear ) {
            if ( currentMap != null )
            {
                int count = 0;
                int i = 0;
                Enumeration enumName = optionalPanelNames.elements();
                while (enumName.hasMoreElements()) {
                    String tmpName = (String)enumName.nextElement();
                    if (tmpName.equals(currentMap.ui_name))
                    {
                        Component optpanelArray[] = ((Panel)optionalPanelArray.elementAt(count)).getComponents();
                        boolean requestedFocus = false;
                        for (i=0; i < optpanelArray.length;i++) {
                            if (optpanelArray[i] instanceof AttributeField) {
                                ((AttributeField)optpanelArray[i]).setText( "" );
                                if (!requestedFocus) {
                                    ((AttributeField)optpanelArray[i]).requestFocus();
                                    requestedFocus = true;
                                }
                            }
                        }
                        break;
                    }
                    count++;
                }
            }
            else
            {
                jtfAttr1.setText( "" ) ;
                jtfAttr2.setText( "" ) ;
                jtfAttr3.setText( "" ) ;

                setFilterPanelLevel( 1, true );     // set to and mode
                nFilterLevel = 1 ;
            }

            table.clear() ;
        }
    }

    /**
     * Handles both Choices. Switching the search type rebuilds or hides the defined-search list
     * and swaps the card. Picking a defined search sets currentMap and shows that map's card.
     */
    public void itemStateChanged( ItemEvent e ){

        Object src = e.getSource();
        if (src == searchTypeChoice) {

            // The blank card is shown first, so nothing from the previous type stays visible if no
            // matching card is found.
            cardAbsFilter.show( absFilterPanel,"DUMMY_CARD" );
           
            if (searchTypeChoice.getSelectedItem().equals(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"))) {
                 // Remote-user and NAS searches hide the root row; repopulating also resets
                 // currentMap to the default map of that type, which replaces strSearchRootDN.
                 panCons.setVisible(false);
                 populateDefinedSearchesChoice(RadiusRUMaps);
            }
            else if (searchTypeChoice.getSelectedItem().equals(getResourceBundleString("NAS_SEARCH_CHOICE_LABEL"))) {
                 panCons.setVisible(false);
                 populateDefinedSearchesChoice(RadiusNASMaps);
            }
            else {
                // Complex mode hides the defined-search Choice. getFilter and notified use its
                // isShowing state to tell complex searches apart, and currentMap becomes null so
                // Clear blanks the three filter rows.
                definedSearchesChoice.setVisible(false);
                definedSearchesLabel.setVisible(false);
                cardAbsFilter.show( absFilterPanel, "COMPLEX_SEARCH_CARD" );
                setCurrentMap(null);
                panCons.setVisible(true);
                validate();
           }
        }
        // Finds the map whose name matches the selected item, searching the vector of the current
        // search type. A local variable shadows the currentMap field, so the field changes only
        // through setCurrentMap. If no name matches, the previous map stays current.
        if (src == definedSearchesChoice) {
            String selectedLabel = new String(definedSearchesChoice.getSelectedItem()); 
            RadiusMap currentMap;
            int i = 0;
            cardAbsFilter.show( absFilterPanel,"DUMMY_CARD" );
            if (searchTypeChoice.getSelectedItem().equals(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"))) {
               Enumeration enumMap =  RadiusRUMaps.elements();
               while (enumMap.hasMoreElements()) {
                    currentMap =  (RadiusMap)enumMap.nextElement();
                    if (selectedLabel.equals(currentMap.name))
                    {    
                        this.setCurrentMap(currentMap);
                        break;
                    }
                    i++; 
                }
               cardAbsFilter.show( absFilterPanel, new StringBuffer("RU_TYPE").append(selectedLabel).toString());
            }
            else {
               Enumeration enumMap =  RadiusNASMaps.elements();
               while (enumMap.hasMoreElements()) {
                    currentMap =  (RadiusMap)enumMap.nextElement();
                    if (selectedLabel.equals(currentMap.name))
                    {    
                        this.setCurrentMap(currentMap);
                        break;
                    }
                    i++; 
                }
               cardAbsFilter.show( absFilterPanel, new StringBuffer("NAS_TYPE").append(selectedLabel).toString());
            }
            this.validate();
        }
        return;
    }

    /**
     * Receives events from the search thread, from other sources reporting NOT_CONNECTED, and from
     * the zero-results popup. Each completed, failed or aborted search ends by restoring the
     * stand-by controls.
     */
    public void notified(NotificationEvent e) {


        // Search finished with results
        if ( (e.getSource() instanceof SearchThread) &&
             ( e.getID() == NotificationEvent.SEARCH_COMPLETED) ){
            // Got the results, list them out.
            SearchThread s = (SearchThread)e.getSource() ;

            String strTemp = getResourceBundleString("STANDARD_SEARCH_STATUS_COMPLETED");
            notifyListeners(new NotificationEvent( this, NotificationEvent.STATUS_REPORT, strTemp ));

            // A showing defined-search Choice means a defined search ran, so the columns come from
            // the current map; otherwise the complex columns are used, or a fixed three-column set
            // when none were loaded.
            if (definedSearchesChoice.isShowing())
                table.populate( s.getSearchRootDN(), s.getResult(), currentMap.list_attr, currentMap.list_labels );
            else
            {
                if (complex_attrs == null)
                {
                    String[] tmp1 = { "cn", "iphostnumber", "uid" };
                    String[] tmp2 = { "Common Name", "RAS Network Address", "User ID" };
                    table.populate( s.getSearchRootDN(), s.getResult(), tmp1, tmp2);
                }
                else
                {
                    table.populate( s.getSearchRootDN(), s.getResult(), complex_attrs, complex_labels);
                }
            }

            // The row count is passed as argument 0 of the status pattern; for example, 12 rows
            // pass the string "12".
            Object tmp[] = {String.valueOf(table.getRowCount())};
            String strTemp2 = MessageFormat.format(getResourceBundleString("STANDARD_SEARCH_STATUS_RESULT"), tmp);
            notifyListeners( new NotificationEvent( this, NotificationEvent.STATUS_REPORT, strTemp2 ));
        
            // Zero rows opens the shared popup through the listeners; its OK button later arrives
            // back here as a popUpFrame event.
            if (table.getRowCount() == 0)
                notifyListeners( new NotificationEvent( this, NotificationEvent.PROCESS_WINDOW_OPEN, popUpFrame)) ;

            enableComponentsAsStandby();
        }
        // Search failed
        else if ( (e.getSource() instanceof SearchThread) &&
                  ( e.getID() == NotificationEvent.SEARCH_FAILED) ){

            // A failed search empties the table; the thread's argument, when present, is put into
            // the error message through its toString.
            table.clear() ;
            String strTemp;
            if (e.getArgument() != null) {
                Object tmp[] = {String.valueOf(e.getArgument().toString())};
                strTemp = MessageFormat.format(getResourceBundleString("STANDARD_SEARCH_ERROR_FAILED_ARG"), tmp);
            }
            else {
                strTemp = getResourceBundleString("STANDARD_SEARCH_ERROR_FAILED");
            }
            notifyListeners(new NotificationEvent( this, NotificationEvent.ERROR_REPORT, strTemp ));
            enableComponentsAsStandby();
        }
        else if ( (e.getSource() instanceof SearchThread) &&
                  ( e.getID() == NotificationEvent.SEARCH_ABORTED)) {
            table.clear() ;
            String strTemp = getResourceBundleString("STANDARD_SEARCH_STATUS_ABORTED");
            notifyListeners(new NotificationEvent( this, NotificationEvent.STATUS_REPORT, strTemp ));
            enableComponentsAsStandby();
        }
        else if ( (e.getSource() instanceof SearchThread) &&
                  ( e.getID() == NotificationEvent.NOT_CONNECTED) ){
            notifyListeners( new NotificationEvent( this, NotificationEvent.NOT_CONNECTED, null)) ;
        }
        else if ( (e.getID() == NotificationEvent.NOT_CONNECTED) ) {
            notifyListeners( new NotificationEvent( this, NotificationEvent.NOT_CONNECTED)) ;
        }
        else if ( e.getSource() == popUpFrame) {
            // Only the OK button's label closes the popup window.
            if(e.getArgument().toString().equals(popUpOKLabel)) {
                notifyListeners(  new NotificationEvent( this,
                                  NotificationEvent.PROCESS_WINDOW_CLOSE ));
            }
        }
    }

    /**
     * Lays out the card area, the search panel and the root panel before the container itself, so
     * rows shown or hidden by setFilterPanelLevel and the card switches take effect. The null
     * check on panCons allows calls during construction, before that panel exists.
     */
    public void validate() {

        if (absFilterPanel == null) {
            panFilter.validate();     // top level
        }
        else {
            absFilterPanel.validate();     // top level
            panSearch.validate();
        }

        if ( panCons != null ) {
            panCons.validate();
        }

        super.validate();
    }

    // Set the visibility of boxes in the Filter Panel according to the search mode
    // nFilterLevel: 1, 2, and 3
    private void setFilterPanelLevel( int nFilterLevel, boolean bAndMode ) {

        switch ( nFilterLevel ) {
            case 0:           // Initial state
            case 1:
                labAndOr1.setVisible( false );
                comboAttr2.setVisible( false );
                jtfAttr2.setVisible( false );
                labAndOr2.setVisible( false );
                comboAttr3.setVisible( false );
                jtfAttr3.setVisible( false );
                butBack.setVisible( false );
                butAnd.setVisible( true );
                butOr.setVisible( true );
                validate() ;
                break ;
            case 2:
                labAndOr1.setVisible( true );
                comboAttr2.setVisible( true );
                jtfAttr2.setVisible( true );
                labAndOr2.setVisible( false );
                comboAttr3.setVisible( false );
                jtfAttr3.setVisible( false );
                butBack.setVisible( true );
                // Only the button matching the chosen mode stays visible at level 2, so a third
                // row can only extend the same connective.
                if ( bAndMode ) {
                    butOr.setVisible( false );
                    butAnd.setVisible( true );

                    labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
                }
                else {
                    butOr.setVisible( true );
                    butAnd.setVisible( false );
                    labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_OR_BUTTON"));
                }
                validate() ;
                break ;
            case 3:
                labAndOr1.setVisible( true );
                comboAttr2.setVisible( true );
                jtfAttr2.setVisible( true );
                labAndOr2.setVisible( true );
                comboAttr3.setVisible( true );
                jtfAttr3.setVisible( true );
                butBack.setVisible( true );
                // At three rows both And and Or are hidden, leaving Back as the only way to change
                // the filter shape.
                butOr.setVisible( false );
                butAnd.setVisible( false );
                if ( bAndMode ) {
                    labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
                    labAndOr2.setText(getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
                }
                else {
                    labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_OR_BUTTON"));
                    labAndOr2.setText(getResourceBundleString("STANDARD_SEARCH_OR_BUTTON"));
                }
                validate() ;
                break ;
        }
    }


    /**
     * Returns the LDAP filter for the current mode, or null when nothing applies; doSearch reports
     * a null or blank filter as an error. In complex mode, non-empty visible rows are combined
     * with one connective. Defined searches fill the map's filter template from the card's fields.
     */
    private String getFilter() {

        Vector filters = new Vector();
        String filter = null;
        String sfilter = null;

        if (searchTypeChoice.getSelectedItem().equals(getResourceBundleString("COMPLEX_SEARCH_CHOICE_LABEL"))) {
            // Empty rows are skipped, so two filled rows out of three still use the two-term form
            // below.
            if ( (nFilterLevel >= 1) && (!jtfAttr1.getText().equals("") ))
                filters.addElement(getFilter(comboAttr1.getSelectedItem(), jtfAttr1.getText()));
            if ( (nFilterLevel >= 2) && (!jtfAttr2.getText().equals("")) )
                filters.addElement(getFilter(comboAttr2.getSelectedItem(), jtfAttr2.getText()));
            if ( (nFilterLevel >= 3) && (!jtfAttr3.getText().equals("")) )
                filters.addElement(getFilter(comboAttr3.getSelectedItem(), jtfAttr3.getText()));
                
                // Example in AND mode: two remote-user rows yield s1+s2 wrapped as "(& s1s2)";
                // three rows nest as "(& (& s1s2)s3)", grouping the first two terms before the
                // third.
                switch(filters.size()) {
                    case 0:
                        sfilter = null;
                        break;
                    case 1:
                        sfilter = (String)filters.elementAt(0);
                        break;
                    case 2:
                        filter = (String)filters.elementAt(0)+(String)filters.elementAt(1);
                        if (bAndMode) {
                            sfilter = new StringBuffer().append("(& ").append(filter).append(")").toString();
                        }
                        else {
                            sfilter = new StringBuffer().append("(| ").append(filter).append(")").toString();
                        }
                        break;
                    case 3:
                        filter = (String)filters.elementAt(0)+(String)filters.elementAt(1);
                        if (bAndMode) {
                            sfilter = new StringBuffer("(& (& ").append(filter).append(")").append((String)filters.elementAt(2)).append(")").toString();
                        }
                        else {
                            sfilter = new StringBuffer().append("(| (| ").append(filter).append(")").append((String)filters.elementAt(2)).append(")").toString();
                        }
                        break;
                    default:
                        sfilter = null;
                }
        }
        else {
            // The Choice is showing only when the current type has defined searches; otherwise
            // there is no map to fill, and the result is null.
            if (definedSearchesChoice.isShowing())
            {
                int ind = 0;
                int loc;
                StringBuffer filterbuf;
                
                // each "$$$$" placeholder in the map filter is replaced by a field value
                if ((loc =  currentMap.filter.indexOf( "$$$$" )) != -1 ) {

                    int count = 0;
                    int i = 0;

                    filterbuf = new StringBuffer();
                    Enumeration enumName = optionalPanelNames.elements();
                    while (enumName.hasMoreElements()) {
                        String tmpName = (String)enumName.nextElement();
                        if (tmpName.equals(currentMap.ui_name))
                        {
                            Component optpanelArray[] = ((Panel)optionalPanelArray.elementAt(count)).getComponents();     
                            for (i=0; i < optpanelArray.length;i++) {
                                if (optpanelArray[i] instanceof AttributeField) {
                                    String tmpText;
                                    if (((AttributeField)optpanelArray[i]).getText().equals("")) {
                                        tmpText = "";
                                    }
                                    else {
                                        tmpText = new StringBuffer().append("*").append(((AttributeField)optpanelArray[i]).getText()).append("*").toString(); 
                                    }     
                                    filterbuf.append(new StringBuffer(currentMap.filter.substring(ind,loc)).append(tmpText).toString());
                                    ind = loc+4;
                                    loc = currentMap.filter.indexOf("$$$$",ind );
                                    // Once no placeholder is left, the rest of the template is
                                    // appended. The break leaves only the field loop; any
                                    // remaining fields are ignored.
                                    if (loc == -1)
                                    {
                                        filterbuf.append(currentMap.filter.substring(ind));
                                        break;
                                    }
                                }
                            }
                            break;
                        }
                        count++;
                    }
                    // Placeholders left over after the fields run out, or all of them when no card
                    // name matched, are removed by copying only the text between them.
                    if (loc != -1) {
                        do {
                            filterbuf.append(currentMap.filter.substring(ind,loc));
                            ind = loc+4;
                            loc = currentMap.filter.indexOf("$$$$",ind );
                        } while (loc != -1);
                        filterbuf.append(currentMap.filter.substring(ind));
                    }
                    sfilter = filterbuf.toString();
                }
                else {
                    sfilter = currentMap.filter;
                }
            }    
            else {
                sfilter = null;
            }
        }               

        return sfilter;
    }
        
    /**
     * Builds one sub-filter from a row. Remote user gives "(&
     * (objectclass=remoteuser)(ATTR=*value*))" with the remote-user naming attribute, defaulting
     * to "uid", and NAS does the same with objectclass nas and "cn". The wildcard item passes the
     * text through, adding parentheses when needed. Any other item gives an empty string.
     */
    private String getFilter(String attr, String value) {
        if (attr.equals(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"))) {
            if (ruNamingAttr == null)
                ruNamingAttr = "uid";
            return( new StringBuffer().append(new StringBuffer()).append("(& (objectclass=remoteuser)(").append(ruNamingAttr).append("=").append("*").append(value).append("*))").toString());
        }
        else if (attr.equals(getResourceBundleString("NAS_SEARCH_CHOICE_LABEL"))) {
            if (nasNamingAttr == null)
                nasNamingAttr = "cn";
            return( new StringBuffer().append(new StringBuffer()).append("(& (objectclass=nas)(").append(nasNamingAttr).append("=").append("*").append(value).append("*))").toString());
        }
        else if (attr.equals(getResourceBundleString("RADIUS_SEARCH_FILTER_WILDCARD_IDENTIFIER"))) {
            // this code is a sleight of hand. what should really happen is that a regexp
            // should be used to determine if it contains an operator. in most cases
            // this code will work. only when a '(' comes before any '=', '!', '&', '|'
            // is the additional set of parens not added.
            //              (!(dn=userzz))
            //              (&(dn=user*)(cn=user*))
            //              (|(dn=user*)(cn=user*))
            //              (dn=*)
            int open = value.indexOf("(") ;
            int minval = minValue(
                value.indexOf("=") ,
                value.indexOf("!") ,
                value.indexOf("|") ,
                value.indexOf("&") ) ;
            if ( (open == -1) || (open >= minval)) {
                return( new StringBuffer().append(new StringBuffer()).append("(").append(value).append(")").toString());
            }
            else {
                return( value );
            }
        }

        return "";
    }

    // Convenient function to find the minimum number.
    // Used by getFilter() to determine if "(" precedes any
    // of the operators in the filter. If so, leave the user
    // filter alone, otherwise, surround it in parens.
    private int minValue( int v1, int v2, int v3, int v4 ) {
        // A missing character (-1) is replaced by 2000 so it never wins the minimum; with no
        // operators at all the result is 2000, so any '(' found in the text counts as coming
        // first.
        int val1 = (v1 > -1 ? v1 : 2000) ;
        int val2 = (v2 > -1 ? v2 : 2000) ;
        int val3 = (v3 > -1 ? v3 : 2000) ;
        int val4 = (v4 > -1 ? v4 : 2000) ;
        val1 = ((val1 > val2) ? val2 : val1 ) ;
        val3 = ((val3 > val4) ? val4 : val3 ) ;
        return ((val1 > val3) ? val3 : val1 ) ;
    }

    /**
     * Searches the whole subtree under the root rather than one level.
     */
    private SearchControls getControls() {
        SearchControls controls = new SearchControls();
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        controls.setCountLimit( 0 );                // no limit
        controls.setTimeLimit( 0 );             // no limit
        return( controls );
    }

    /**
     * All three rows get the same items in the same order, each preselected to remote user;
     * getFilter(String, String) matches these exact resource strings, so item text and its
     * comparisons must come from the same keys.
     */
    public void populateFilterChoiceBoxes(){


        comboAttr1.addItem(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"));
        comboAttr1.addItem(getResourceBundleString("NAS_SEARCH_CHOICE_LABEL"));
        comboAttr1.addItem(getResourceBundleString("RADIUS_SEARCH_FILTER_WILDCARD_IDENTIFIER"));
        comboAttr1.select(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"));
        
        comboAttr2.addItem(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"));
        comboAttr2.addItem(getResourceBundleString("NAS_SEARCH_CHOICE_LABEL"));
        comboAttr2.addItem(getResourceBundleString("RADIUS_SEARCH_FILTER_WILDCARD_IDENTIFIER"));
        comboAttr2.select(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"));

        comboAttr3.addItem(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"));
        comboAttr3.addItem(getResourceBundleString("NAS_SEARCH_CHOICE_LABEL"));
        comboAttr3.addItem(getResourceBundleString("RADIUS_SEARCH_FILTER_WILDCARD_IDENTIFIER"));
        comboAttr3.select(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"));

    }


    /**
     * Runs checks in order: a connected context, a non-blank root, a root that can be looked up, a
     * non-blank filter, and non-null arguments. Each failure reports an error and returns before
     * any thread starts. A null context gives the not-connected event instead of an error.
     */
    public void doSearch( DirContext ctx, String strSearchRootDNLocal, String strFilter,SearchControls controls) {

        if ( (strSearchRootDNLocal != null) && (ctxRoot != null) ) {

            if ( strSearchRootDNLocal.trim().equals( "" )) {
                notifyListeners(new NotificationEvent( this,
                        NotificationEvent.ERROR_REPORT,
                        getResourceBundleString("STANDARD_SEARCH_ERROR_SEARCH_ROOT_EMPTY")));
                return ;
            }
            else {
                try {
                    // check if the search root exists
                    ctxRoot.lookup( strSearchRootDNLocal ) ;
                }catch (NamingException exp) {
                    if (TaskPanel.isNotConnectedException(exp)) {
                        fireNotConnectedEvent();
                        return ;
                    }

                    if (searchTypeChoice.getSelectedItem().equals(getResourceBundleString("COMPLEX_SEARCH_CHOICE_LABEL"))) {
                            notifyListeners(new NotificationEvent( this,
                                NotificationEvent.ERROR_REPORT,
                                getResourceBundleString("STANDARD_SEARCH_ERROR_SEARCH_ROOT_INVALID")));
                    }
                    else {
                            // The defined-search message uses the strSearchRootDN field rather
                            // than the local parameter; actionPerformed passes that same field, so
                            // both hold the same DN.
                            Object tmp[] = {strSearchRootDN};
                            String strTmp = MessageFormat.format(getResourceBundleString("RADIUS_SEARCH_ERROR_SEARCH_ROOT_INVALID"), tmp);
                            notifyListeners(new NotificationEvent( this,
                                NotificationEvent.ERROR_REPORT,
                                strTmp));
                            if (searchTypeChoice.getSelectedItem().equals(getResourceBundleString("REMOTEUSER_SEARCH_CHOICE_LABEL"))) {
                                notifyListeners(new NotificationEvent( this, NotificationEvent.STATUS_REPORT, getResourceBundleString("RADIUS_RU_CHECK_ROOT_PROPERTY")));
                            }
                            else {
                                notifyListeners(new NotificationEvent( this, NotificationEvent.STATUS_REPORT, getResourceBundleString("RADIUS_RAS_CHECK_ROOT_PROPERTY")));
                            }
                    }
                    return ;
                }
            }

            if ( strFilter == null ||
                 strFilter.trim().equals( "" )) {
                notifyListeners(new NotificationEvent( this,
                        NotificationEvent.ERROR_REPORT,
                        getResourceBundleString("STANDARD_SEARCH_ERROR_FILTER_EMPTY")));
                return ;
            }

            if ( ctx == null ||
                 strSearchRootDNLocal == null ||
                 controls == null) {
                notifyListeners(new NotificationEvent( this,
                        NotificationEvent.ERROR_REPORT,
                        getResourceBundleString("STANDARD_SEARCH_ERROR")));
                return ;
            }

            try {
                // The alias setting follows the controls' dereference flag, and getControls never
                // sets it, so this path writes "never". A failure to change the environment is
                // ignored and the search still runs.
                if ( controls.getDerefLinkFlag() )
                    ctx.addToEnvironment(
                        "java.naming.ldap.derefAliases", "always" );
                else
                    ctx.addToEnvironment(
                        "java.naming.ldap.derefAliases", "never" );

            }catch (NamingException chkErr) {}

            String strTemp = getResourceBundleString("STANDARD_SEARCH_STATUS_SEARCHING");
            notifyListeners(new NotificationEvent( this, NotificationEvent.STATUS_REPORT, strTemp ));

            searchThread = new SearchThread( ctx, strSearchRootDNLocal,strFilter, controls );
                // The listener is registered before the thread starts, so notified is already
                // subscribed when the thread reports completion, failure or abort.
                searchThread.addNotificationListener( this ) ;

            // Prepare UI
            enableComponentsAsSearch();

            // Run the search
            searchThread.start();

        } else if (ctxRoot == null){
            fireNotConnectedEvent();
        }
    }

    /**    Activate following components as Search mode */
    public void enableComponentsAsSearch(){

        if (panSearch == null) {      // complex search
            panFilter.setEnabled(false);
            Component filterlist[] = panFilter.getComponents();
            for (int i=0; i < filterlist.length;i++) {
                if (filterlist[i] instanceof JTextField)
                    ((JTextField)filterlist[i]).setEditable(false);
                filterlist[i].setEnabled(false);
                filterlist[i].setCursor( new Cursor(Cursor.WAIT_CURSOR) );            
            }
            jtfAttr1.setEnabled(false);
            jtfAttr2.setEnabled(false);
            jtfAttr3.setEnabled(false);
        }
        else {                        // non-complex
            panSearch.setEnabled(false);
            Component filterlist[] = panSearch.getComponents();
            for (int i=0; i < filterlist.length;i++) {
                if (filterlist[i] instanceof JTextField)
                    ((JTextField)filterlist[i]).setEditable(false);
                filterlist[i].setEnabled(false);
                filterlist[i].setCursor( new Cursor(Cursor.WAIT_CURSOR) );            
            }
        }

        butSearch.setEnabled(false);
        butStop.setEnabled(true);
        butClear.setEnabled(false);
        // The root row is touched only while it is on screen, which happens only in complex mode.
        if ( panCons.isShowing() ) {
            panCons.setEnabled(false);
            panCons.setCursor(new Cursor( Cursor.WAIT_CURSOR));
    
            panCons.setEnabled(false);
            Component conslist[] = panCons.getComponents();
            for (int i=0; i < conslist.length;i++)
            {
                conslist[i].setEnabled(false);
                conslist[i].setCursor( new Cursor(Cursor.WAIT_CURSOR) );            
            }
        }
        this.setCursor(new Cursor( Cursor.WAIT_CURSOR));
        butStop.setCursor( new Cursor( Cursor.DEFAULT_CURSOR) );
    }


    /**    Activate following components as Stand-by mode */
    public void enableComponentsAsStandby(){

        if (panSearch == null) {
            panFilter.setEnabled(true);
            Component filterlist[] = panFilter.getComponents();
            for (int i=0; i < filterlist.length;i++) {
                if (filterlist[i] instanceof JTextField)
                    ((JTextField)filterlist[i]).setEditable(true);
                filterlist[i].setEnabled(true);
                filterlist[i].setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );            
            }
            jtfAttr1.setEnabled(true);
            jtfAttr2.setEnabled(true);
            jtfAttr3.setEnabled(true);
        }
        else {
            panSearch.setEnabled(true);
            Component filterlist[] = panSearch.getComponents();
            for (int i=0; i < filterlist.length;i++) {
                if (filterlist[i] instanceof JTextField)
                    ((JTextField)filterlist[i]).setEditable(true);
                filterlist[i].setEnabled(true);
                filterlist[i].setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );            
            }
        }
            
        butSearch.setEnabled(true);
        butStop.setEnabled(false);
        butClear.setEnabled(true);

        panControlButtons.setCursor(new Cursor( Cursor.DEFAULT_CURSOR));

        if (panCons.isShowing()) {
            panCons.setEnabled(true);
            Component conslist[] = panCons.getComponents();
            for (int i=0; i < conslist.length;i++) {
                conslist[i].setEnabled(true);
                conslist[i].setCursor( new Cursor(Cursor.DEFAULT_CURSOR) );            
            }
        }
        this.setCursor(new Cursor( Cursor.DEFAULT_CURSOR));
    }

    /**
     * Sets currentMap and copies its root_dn into strSearchRootDN, so choosing a defined search
     * replaces the search root. The naming attributes are fixed by the first map of each type that
     * arrives: "uid" or "cn" is preferred when listed, ignoring case and spaces, otherwise the
     * first entry is used. naming_attr must have at least one entry. A null map changes only
     * currentMap.
     */
    private void setCurrentMap( RadiusMap radiusMap ) {

        currentMap = radiusMap;

        // save away the naming attrs for if the user types in a custom
        // search filter. the filter needs to know the naming attribute.
        // read the 1st map's attrs and test them.
        if ( radiusMap != null ) {
            strSearchRootDN = radiusMap.root_dn;
            if ((ruNamingAttr == null) && (radiusMap.type == RU_TYPE)) {
                for ( int i=0; i<radiusMap.naming_attr.length; i++ ) {
                    // For example, a NAS map listing " CN" and "ipHostNumber" compares "cn", so
                    // nasNamingAttr becomes "cn"; a list without it would use " CN"'s place, the
                    // first entry, as written.
                    String attr = radiusMap.naming_attr[i].toLowerCase().trim() ;
                    if ( attr.equals("uid") ) { 
                        ruNamingAttr = "uid" ;
                        break ;
                    }
                }
                // default to the first one. 
                if ( ruNamingAttr == null ) {
                    ruNamingAttr = radiusMap.naming_attr[0] ;
                }
            }

            if ((nasNamingAttr == null) && (radiusMap.type == NAS_TYPE)) {
                int i = 0;
                for ( i=0; i<radiusMap.naming_attr.length; i++ ) {
                    String attr = radiusMap.naming_attr[i].toLowerCase().trim() ;
                    if ( attr.equals("cn") ) { 
                        nasNamingAttr = "cn" ;
                        break ;
                    }
                }
                // default to the first one. 
                if ( nasNamingAttr == null ) {
                    nasNamingAttr = radiusMap.naming_attr[0] ;
                }
            }
        }

    }

    public DirContext getCurrentDirContext(){
        return( ctxRoot );
    }

    /**
     * Only stores the context and its DN; doSearch checks the connection later through its root
     * lookup.
     */
    public void setCurrentDirContext(DirContext cDirContext,String strCurSearchRootDN){
        ctxRoot = cDirContext;
        strCtxRoot = strCurSearchRootDN;
        return ;
    }

    public String getCurrentDirContextDN(){
        return( strCtxRoot ) ;
    }

    public String getOnlineHelpFileName() { return( "searchrad.html" ) ; }

    public String getSearchRootDN(){ return( strSearchRootDN );}
    /**
     * Ignored while a defined search is active and a root is already set, so a map's root_dn is
     * not overwritten from outside; when accepted, the text field shows the same value.
     */
    public void setSearchRootDN(String strCurSearchRootDN){
        if ((panCons.isVisible()) || (getSearchRootDN() == null)) {
            strSearchRootDN = strCurSearchRootDN; 
            tfSearchRoot.setText(strCurSearchRootDN);
        }
    }
    /**
     * Returns the DN the entry table reports as selected, which an import action can then use.
     */
    public String getSelectedEntry(){ return( table.getSelectedDN() ); }

    /**
     * Standalone harness: it loads the property file, shows the panel in a 400 by 350 frame, opens
     * an LDAP version 3 context through JNDI, and hands the context and base DN to the panel. If
     * the properties fail to load, a message is printed and the panel is built with an empty
     * handler.
     */
    public static void main( String[] args ) {
        Frame frm = new Frame() ;
        frm.setLayout( new BorderLayout() ) ;
        frm.setSize( 400, 350 ) ;
        String pathname = "/Deja.properties";
        DataImporter importer = new DataImporter();
        PropertyHandler props = new PropertyHandler();
        try {
             props.setup(importer.getInputStream(pathname));
        } catch (Exception e) {
             System.out.println("Can't get property file.");
        }
         RadiusSearchPanel sPanel = new RadiusSearchPanel(props);
        System.out.println("Main called for RadiusSearchPanel." );
        frm.add( "Center", sPanel );
        frm.setVisible( true ) ; 
        // Connection info
        Hashtable myEnv = new Properties();
        myEnv.put("java.naming.provider.url" , "ldap://directory.example:389" ) ;
        myEnv.put("java.naming.factory.initial",
            "com.sun.jndi.ldap.LdapCtxFactory" ) ;
        myEnv.put("java.naming.ldap.version", "3" ) ;        // LDAPv3
        // Initialize the context
        InitialDirContext ctx = null ;
        try {
            ctx = new InitialDirContext( myEnv ) ;
            ctx.lookup( "o=example, c=us" ) ;
            sPanel.setCurrentDirContext( ctx, "o=example, c=us" ) ;
            sPanel.setSearchRootDN( "o=example, c=us" ) ;
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
