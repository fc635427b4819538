package com.sun.sunds.deja.standard;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.utilities.DataImporter;
import com.sun.sunds.deja.utilities.DejaConstants;
import com.sun.sunds.deja.utilities.EntryTable;
import com.sun.sunds.deja.utilities.PropertyHandler;
import com.sun.sunds.deja.utilities.SearchPanel;
import com.sun.sunds.deja.utilities.SearchThread;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Canvas;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;

/**
 * Implementation of the interface SearchPanel, represents a utility panel for 
 * doing LDAP searches.
 */
public class StandardSearchPanel extends SearchPanel
                                 implements ActionListener, ItemListener, NotificationListener, DejaConstants {

  DirContext ctxRoot=null;
  String strCtxRoot=null;
  String strSearchRootDN=null;
  SearchThread searchThread = null;

 /**
 * Default constructor. 
 * <b>NOTE:</b> It is strongly recommended to use the constructor
 * taking a <code>PropertyHandler</code> as an argument as a source
 * of resource informations.
 * @see #StandardSearchPanel(PropertyHandler)
 */
public StandardSearchPanel() {
  this(null);
}

  /**
   * Constructor taking a {@link com.sun.sunds.deja.utilities.PropertyHandler PropertyHandler}
   * as an argument in order to initialize all the resources.
   * @param ph the PropertyHandler previously set and populated with text
   * property files for fonts, icons, labels, contents.
 */
public StandardSearchPanel(PropertyHandler ph) {
  this(ph, null);
}

  /**
   * Constructor taking a {@link com.sun.sunds.deja.utilities.PropertyHandler PropertyHandler}
   * as an argument in order to initialize all the resources and a DataImporter
   * argument to be able to import binary data as images.
   * @param ph the PropertyHandler previously set and populated with text
   * property files for fonts, icons, labels, contents. 
   * @param di the DataImporter previously created and set in order to
   * provide a valid mechanism for importing binary data such as images.
   */
public StandardSearchPanel(PropertyHandler ph, DataImporter di) {

    super(ph, di);

    GridBagLayout gb       = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    panFilter = new JPanel();
    panFilter.setLayout(gb);

    comboAttr1=new Choice();
    comboAttr2=new Choice();
    comboAttr3=new Choice();

    // Fill the filter choice boxes
    // according to the settings given in
    // the configuration file.
    // If they are missing, they are left empty.
    retrieveFilterFromPropertyFile();
    // Reads vecIFP filled by the call above, so the two calls must stay in this order.
    populateFilterChoiceBoxes();

    // A width of one column leaves the actual width to the GridBag weightx of 1.0.
    jtfAttr1=new TextField(1);
    jtfAttr2=new TextField(1);
    jtfAttr3=new TextField(1);

    jtfAttr1.addActionListener(this);
    jtfAttr2.addActionListener(this);
    jtfAttr3.addActionListener(this);

    butAnd    = new Button(getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
    butOr     = new Button(getResourceBundleString("STANDARD_SEARCH_OR_BUTTON"));
    butBack   = new Button(getResourceBundleString("STANDARD_SEARCH_BACK_BUTTON"));
    // Both labels start with the AND text, and setFilterPanelLevel rewrites them whenever rows are
    // shown.
    labAndOr1 = new Label (getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
    labAndOr2 = new Label (getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));

    butAnd.addActionListener (this);
    butOr.addActionListener  (this);
    butBack.addActionListener(this);

    panButtons=new Panel();
    panButtons.setLayout(new FlowLayout(FlowLayout.LEFT));
    panButtons.add(butAnd);
    panButtons.add(butOr);
    panButtons.add(butBack);

    // Construction of FILTER PANEL

    gbc.fill = GridBagConstraints.HORIZONTAL;
    // One constraints object is reused for every cell. This works because
    // GridBagLayout.setConstraints stores a copy, but any field not reset carries over; gridwidth,
    // for example, stays 1 until row 3.
    gbc.insets = new Insets(0, 0, 0, 1);

    labDummy=new Label();
    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.gridwidth = 1;
    gb.setConstraints(labDummy, gbc);
    panFilter.add(labDummy);

    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.gridx = 1;
    gbc.gridy = 0;
    gb.setConstraints(comboAttr1, gbc);
    panFilter.add(comboAttr1);

    gbc.weightx = 1.0;
    gbc.gridx = 2;
    gbc.gridy = 0;
    gb.setConstraints(jtfAttr1, gbc);
    panFilter.add(jtfAttr1);

    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.gridx = 0;
    gbc.gridy = 1;
    gb.setConstraints(labAndOr1, gbc);
    panFilter.add(labAndOr1);

    gbc.gridx = 1;
    gbc.gridy = 1;
    gb.setConstraints(comboAttr2, gbc);
    panFilter.add(comboAttr2);

    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.weightx = 1.0;
    gb.setConstraints(jtfAttr2, gbc);
    panFilter.add(jtfAttr2);

    gbc.weighty = 0.0;
    gbc.weightx = 0.0;
    gbc.gridx = 0;
    gbc.gridy = 2;
    gb.setConstraints(labAndOr2, gbc);
    panFilter.add(labAndOr2);

    gbc.gridx = 1;
    gbc.gridy = 2;
    gb.setConstraints(comboAttr3, gbc);
    panFilter.add(comboAttr3);

    gbc.gridx = 2;
    gbc.gridy = 2;
    gbc.weightx = 1.0;
    gb.setConstraints(jtfAttr3, gbc);
    panFilter.add(jtfAttr3);

    labDummy=new Label();
    gbc.weightx = 0.0;
    gbc.gridx = 0;
    gbc.gridy = 3;
    gb.setConstraints(labDummy, gbc);
    panFilter.add(labDummy);

    gbc.gridx = 1;
    gbc.gridy = 3;
    gbc.gridwidth = 2;
    gb.setConstraints(panButtons, gbc);
    panFilter.add(panButtons);

    // Row 4 takes all extra vertical space, keeping the filter rows at the top.
    canDummy          = new Canvas();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.gridx = 0;
    gbc.gridy = 4;
    gbc.gridwidth=3;
    gb.setConstraints(canDummy, gbc);
    panFilter.add(canDummy);

    // Start with one row in AND mode, which hides rows 2 and 3 and the Back button.
    nFilterLevel = 1;
    bAndMode = true;
    setFilterPanelLevel(nFilterLevel,bAndMode);

    // Construction of CONSTRAINTS PANEL

    panCons=new JPanel();

    labSearchRoot  =new Label(getResourceBundleString("STANDARD_SEARCH_ROOT_LABEL"));
    labSearchScope =new Label(getResourceBundleString("STANDARD_SEARCH_SCOPE_LABEL"));
    labTimelimit   =new Label(getResourceBundleString("STANDARD_SEARCH_TIMELIMIT_LABEL"));
    labCountlimit  =new Label(getResourceBundleString("STANDARD_SEARCH_COUNTLIMIT_LABEL"));
    jcbDerefAliases= new JCheckBox(getResourceBundleString("STANDARD_SEARCH_DEREF_ALIASES_LABEL"),false);
    jcbDerefAliases.setHorizontalAlignment(SwingConstants.LEFT);
    jcbDerefAliases.setHorizontalTextPosition(SwingConstants.LEFT);

    tfSearchRoot=new TextField(1);
    comboScope  =new Choice();
    comboTime   =new Choice();
    comboCount  =new Choice();

    populateControlsChoiceBoxes();

    tfTimelimit =new TextField(1);
    tfCountlimit=new TextField(1);

    butImport = new Button(getResourceBundleString("STANDARD_SEARCH_IMPORT_BUTTON"));
    butImport.addActionListener(this);

    panSearchRoot = new Panel();
    GridBagLayout gbsr= new GridBagLayout();
    GridBagConstraints gbcsr = new GridBagConstraints();
    panSearchRoot.setLayout(gbsr);
    gbcsr.fill= GridBagConstraints.HORIZONTAL;
    gbcsr.insets = new Insets(0,0,0,0);
    gbcsr.weighty = 0.0;
    gbcsr.weightx = 0.0;
    gbsr.setConstraints(labSearchRoot,gbcsr);
    panSearchRoot.add(labSearchRoot);
    gbcsr.weightx = 1.0;
    gbsr.setConstraints(tfSearchRoot,gbcsr);
    panSearchRoot.add(tfSearchRoot);
    gbcsr.weightx = 0.0;
    gbsr.setConstraints(butImport,gbcsr);
    panSearchRoot.add(butImport);

    GridBagLayout gbcp = new GridBagLayout();
    GridBagConstraints gbcpc = new GridBagConstraints();
    panCons.setLayout(gbcp);
    gbcpc.fill= GridBagConstraints.HORIZONTAL;
    gbcpc.insets = new Insets(1,0,1,3);
    gbcpc.weighty = 0.0;
    gbcpc.weightx = 1.0;
    gbcpc.gridx = 0;
    gbcpc.gridy = 0;
    gbcpc.gridwidth = 4;
    gbcp.setConstraints(panSearchRoot,gbcpc);
    panCons.add(panSearchRoot);
    gbcpc.weightx = 0.0;
    gbcpc.gridx = 0;
    gbcpc.gridy = 1;
    gbcpc.gridwidth=1;
    gbcp.setConstraints(labTimelimit,gbcpc);
    panCons.add(labTimelimit);
    gbcpc.weightx = 0.0;
    gbcpc.gridx = 1;
    gbcpc.gridy = 1;
    gbcp.setConstraints(comboTime,gbcpc);
    panCons.add(comboTime);
    gbcpc.weightx = 0.0;
    gbcpc.gridx = 2;
    gbcpc.gridy = 1;
    gbcp.setConstraints(labCountlimit,gbcpc);
    panCons.add(labCountlimit,gbcpc);
    gbcpc.weightx = 0.0;
    gbcpc.gridx = 3;
    gbcpc.gridy = 1;
    gbcp.setConstraints(comboCount,gbcpc);
    panCons.add(comboCount);
    gbcpc.weightx = 0.0;
    gbcpc.gridx = 0;
    gbcpc.gridy = 2;
    gbcp.setConstraints(labSearchScope,gbcpc);
    panCons.add(labSearchScope);
    gbcpc.weightx = 0.0;
    gbcpc.gridx = 1;
    gbcpc.gridy = 2;
    gbcp.setConstraints(comboScope,gbcpc);
    panCons.add(comboScope);
    gbcpc.weightx = 0.0;
    gbcpc.gridx = 2;
    gbcpc.gridy = 2;
    gbcpc.gridwidth=2;	
    gbcp.setConstraints(jcbDerefAliases,gbcpc);
    panCons.add(jcbDerefAliases);

    // Construction of BUTTONS PANEL

    GridBagLayout gbc0= new GridBagLayout();
    GridBagConstraints gbcc0 = new GridBagConstraints();
    panControlButtons=new JPanel();
    panControlButtons.setLayout(gbc0);

    butSearch=new Button(getResourceBundleString("STANDARD_SEARCH_SEARCH_BUTTON"));
    butStop  =new Button(getResourceBundleString("STANDARD_SEARCH_STOP_BUTTON"));
    butClear =new Button(getResourceBundleString("STANDARD_SEARCH_CLEAR_BUTTON"));
    strConsShow = getResourceBundleString("STANDARD_SEARCH_CONSTRAINTS_SHOW");
    strConsHide = getResourceBundleString("STANDARD_SEARCH_CONSTRAINTS_HIDE");
    // The constraints panel starts visible, so the toggle first offers to hide it.
    butMode  =new Button(strConsHide);

    butMode.addActionListener(this);
    butSearch.addActionListener(this);
    butStop.addActionListener(this);
    butClear.addActionListener(this);

    gbcc0.fill= GridBagConstraints.BOTH;
    gbcc0.insets = new Insets(0,0,0,0);
    gbcc0.weighty = 0.0;
    gbcc0.weightx = 1.0;
    gbcc0.gridwidth=GridBagConstraints.REMAINDER;
    gbc0.setConstraints(butSearch,gbcc0);
    panControlButtons.add(butSearch);
    gbc0.setConstraints(butStop,gbcc0);
    panControlButtons.add(butStop);
    gbc0.setConstraints(butClear,gbcc0);
    panControlButtons.add(butClear);
    gbc0.setConstraints(butMode,gbcc0);
    panControlButtons.add(butMode);
    // The control buttons stack in one column, and this canvas with weighty 1.0 keeps them at the
    // top.
    canDummy          = new Canvas();
    gbcc0.weighty = 1.0;
    gbc0.setConstraints(canDummy,gbcc0);
    panControlButtons.add(canDummy);

    table = new EntryTable();
    table.addActionListener(this);

    // MAIN PANEL

    panFilter.setBorder          (new EtchedBorder());
    panControlButtons.setBorder  (new EtchedBorder());
    panCons.setBorder            (new EtchedBorder());
    table.setBorder(new EtchedBorder());

    GridBagLayout gbc1= new GridBagLayout();
    GridBagConstraints gbcc1 = new GridBagConstraints();
    setLayout(gbc1);

    gbcc1.fill= GridBagConstraints.BOTH;
    gbcc1.insets = new Insets(3,3,3,3);
    gbcc1.weighty = 0.0;
    gbcc1.weightx = 1.0;

    gbcc1.gridx = 0;
    gbcc1.gridy = 0;
    gbcc1.gridwidth=1;
    gbc1.setConstraints(panFilter,gbcc1);
    add(panFilter);
    gbcc1.weightx = 0.0;
    gbcc1.gridx = 1;
    gbcc1.gridy = 0;
    gbcc1.gridwidth=1;
    gbc1.setConstraints(panControlButtons,gbcc1);
    add(panControlButtons);
    // The constraints panel and the table span both columns below; only the table grows
    // vertically.
    gbcc1.weightx = 1.0;
    gbcc1.gridx = 0;
    gbcc1.gridy = 1;
    gbcc1.gridwidth=2;
    gbc1.setConstraints(panCons,gbcc1);
    add(panCons);
    gbcc1.weightx = 1.0;
    gbcc1.weighty = 1.0;
    gbcc1.gridx = 0;
    gbcc1.gridy = 2;
    gbcc1.gridwidth=2;
    gbc1.setConstraints(table,gbcc1);
    add(table);

    // Set the StandardSearchPanel in standby state.
    enableComponentsAsStandby();

}

/**
 * Dispatches on the event source. AND and OR add filter rows up to three and Back removes one. The
 * Search button and Enter in any filter text field run the same search.
 */
public void actionPerformed(ActionEvent e) {

    if (e.getSource()==table) {

      // Notify for table entries selections.
      notifyListeners(new NotificationEvent(this, NotificationEvent.VIEW_ENTRY, e.getActionCommand()));

    } else if (e.getSource()==butAnd) { // Filter conditions buttons
	// At level 3 the button is ignored. The mode set here applies to every row.
	switch (nFilterLevel)
	    {
	    case 1:
		bAndMode=true;
		setFilterPanelLevel(2,bAndMode);
		nFilterLevel=2;
		break;
	    case 2:
		bAndMode=true;
		setFilterPanelLevel(3,bAndMode);
		nFilterLevel=3;
		break;
	    default:
		break;
	    }
    } else if (e.getSource()==butOr) {
         
      switch (nFilterLevel) {
	    case 1:
		bAndMode=false;
		setFilterPanelLevel(2,bAndMode);
		nFilterLevel=2;
		break;
	    case 2:
		bAndMode=false;
		setFilterPanelLevel(3,bAndMode);
		nFilterLevel=3;
		break;
	    default:
	    break;
	    }
    } else if (e.getSource()==butBack) {
        
      // Going back from 3 keeps the current mode. Going back to 1 shows both buttons again, but
      // bAndMode only changes on the next AND or OR press.
      switch (nFilterLevel) {
	    case 2:
		setFilterPanelLevel(1,true);
		nFilterLevel=1;
		break;
	    case 3:
		setFilterPanelLevel(2,bAndMode);
		nFilterLevel=2;
		break;
	    default:
		break;
	    }
      } else if (e.getSource()==butImport) {
          // Ask the listeners to import the search root.
          notifyListeners(new NotificationEvent(this, NotificationEvent.IMPORT_SELECTED_ENTRY));

	} else if (e.getSource()==butSearch) { // Search Buttons
	  
        // Update the search root if it was changed through the related
        // dedicated text field.
         setSearchRootDN(tfSearchRoot.getText());

         // getFilter returns null when every visible row is empty, and doSearch turns that into an
         // error message.
         doSearch(ctxRoot, strSearchRootDN, getFilter(), getControls());

      } else if ((e.getSource()==jtfAttr1) || (e.getSource()==jtfAttr2) || (e.getSource()==jtfAttr3 )) {

        // Update the search root if it was changed through the related
        // dedicated text field.
        setSearchRootDN(tfSearchRoot.getText());
    
        doSearch(ctxRoot, strSearchRootDN, getFilter(), getControls());
      
      } else if (e.getSource()==butStop) {

        // Abort the search thread.
        notifyListeners(new NotificationEvent(this,
                                              NotificationEvent.STATUS_REPORT,
                                              getResourceBundleString("STANDARD_SEARCH_STATUS_ABORTED")));

        // Note: sent as a status message because this action is immediate.
        if (searchThread.isAlive()) searchThread.stop();

        // Set StandardSearchPanel in standby state.
        enableComponentsAsStandby();

      } else if (e.getSource()==butClear) {

        // Resets to one AND row and empties the table, like reset().
        jtfAttr1.setText("");
        jtfAttr2.setText("");
        jtfAttr3.setText("");
        setFilterPanelLevel(1,true);
        nFilterLevel=1;
	table.clear();

      } else if (e.getSource()==butMode) {
            
        // The next state is derived from the button label, so the show and hide texts must differ.
        // If they were equal, the panel could only ever be shown.
        if (butMode.getLabel().equals(strConsShow)) {
            panCons.setVisible(true);
            butMode.setLabel(strConsHide);
        } else {
            panCons.setVisible(false);
            butMode.setLabel(strConsShow);
	}
        // Relayout after panCons changes visibility.
        validate();
      }
}

    public void itemStateChanged(ItemEvent ie) {
    }

    /**
     * Method of interface NotificationListener. It checks if the notification regards
     * a completed search, an exception thrown or an aborted search.
     */
    public void notified(NotificationEvent ne) {

      // The search operation is completed
      if ((ne.getSource() instanceof SearchThread) && (ne.getID()==NotificationEvent.SEARCH_COMPLETED)) {

        // Forward notification of searching operation completed (SEARCH).
        SearchThread st = (SearchThread)ne.getSource();
        // Event 41 from a SearchThread marks completion. Throughout this class, 61 carries status
        // text and 62 carries error text.
        String strProcessDone = getResourceBundleString("STANDARD_SEARCH_STATUS_COMPLETED");
        notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, strProcessDone));

        // Check if attributes have to be retrieved from the refs pointed
        // entries too (setDerefLinkFlag of SearchControls set to 'true').
        String strRefServerUrl =null;
        boolean isRefAllServerAttr = false;
        SearchControls controls=st.getSearchControls();
        // When dereferencing was requested, the provider URL from ctxRoot's environment is handed
        // to the table with isRefAllServerAttr set. Without that key, or on a NamingException, the
        // table gets null and false.
        if ((controls!=null)&&(controls.getDerefLinkFlag())) {
              try {
                  Hashtable env = ctxRoot.getEnvironment();
                  if (env.containsKey("java.naming.provider.url")) {
                      strRefServerUrl =env.get("java.naming.provider.url").toString();
                      isRefAllServerAttr = true;
                  }
              } catch (NamingException ne2) {
                    isRefAllServerAttr = false;
	      }
        }

        // Populate the table.
        table.populate(st.getSearchRootDN(), st.getResult(),
                       tableColumnAttrs   , tableColumnLabels,
                       strRefServerUrl               , isRefAllServerAttr);
		
        // Forward notification of procedure done (COUNT).
        Object[] args = new Object[1];
        // The count is the table's row count after populating; it fills {0} of the
        // STANDARD_SEARCH_STATUS_RESULT pattern.
        args[0] = String.valueOf(table.getRowCount());
        String strMsg=(new MessageFormat(getResourceBundleString("STANDARD_SEARCH_STATUS_RESULT"))).format(args);
        notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT, strMsg));

        // An empty result also sends an error-level message after the count.
        if (table.getRowCount()==0) {
          notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, getResourceBundleString("SEARCH_ZERO_ENTRIES_FOUND_MESSAGE")));
        } 
		
        // Set StandardSearchPanel in standby state.
        enableComponentsAsStandby();

      // The SearchThread failed with an exception
      } else if ((ne.getSource() instanceof SearchThread) && (ne.getID()==NotificationEvent.SEARCH_FAILED)) {

        // Empty the currently displayed entries.
        table.clear();

        // Forward the failure message.
        String strMsg;
        // The argument's text fills {0} of the failure pattern. Without an argument, the fixed
        // message is used.
        if (ne.getArgument()!=null) {
	    Object[] args = new Object[1];
            args[0] = String.valueOf(ne.getArgument().toString());
            strMsg = (new MessageFormat(getResourceBundleString("STANDARD_SEARCH_ERROR_FAILED_ARG"))).format(args);
        } else {
            strMsg = getResourceBundleString("STANDARD_SEARCH_ERROR_FAILED");
        }
        notifyListeners(new NotificationEvent(this, NotificationEvent.ERROR_REPORT, strMsg));

        // Set StandardSearchPanel in standby state.
        enableComponentsAsStandby();

      // The SearchThread was aborted
      } else if ((ne.getSource() instanceof SearchThread) && (ne.getID()==NotificationEvent.SEARCH_ABORTED)) {

        // Empty the currently displayed entries.
        table.clear();

        // Forward notification of aborted search.
        notifyListeners(new NotificationEvent(this,
                                              NotificationEvent.STATUS_REPORT,
                                              getResourceBundleString("STANDARD_SEARCH_STATUS_ABORTED")));

        // Set StandardSearchPanel in standby state.
        enableComponentsAsStandby();

      } else if ((ne.getSource() instanceof SearchThread) && (ne.getID()==NotificationEvent.NOT_CONNECTED)) {
            // Forward the notification of DirContext reconnection to the parent.
            notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED, null));
            // Set StandardSearchPanel in standby state.
            enableComponentsAsStandby();

        } else {

            // Event 1 from any other source is only forwarded and leaves the component state
            // unchanged.
            if (ne.getID()==NotificationEvent.NOT_CONNECTED) {
                // Forward the notification of DirContext reconnection to the parent.
                notifyListeners(new NotificationEvent(this, NotificationEvent.NOT_CONNECTED));
            }
        }

    }

    /**
     * setFilterPanelLevel calls this from the constructor before panCons is created, hence the
     * null check. panFilter already exists by then.
     */
    public void validate() {
            panFilter.validate();
            if (panCons!=null) {
                panCons.validate();
            }
            super.validate();
    } 

    /**
     * Method that resets the state of the Search Panel.
     */
   public void reset () {
        // Same effect as the Clear button.
        jtfAttr1.setText("");
        jtfAttr2.setText("");
        jtfAttr3.setText("");
        setFilterPanelLevel(1, true);
        nFilterLevel=1;
	table.clear();
   }

    /**
     * Retrieve the filter conditions from the configuration file and syntethise them
     * into IFP objects and a Vector.
     * @see com.sun.sunds.deja.standard.StandardSearchPanel.IFP
     */
    private void retrieveFilterFromPropertyFile() {

        String strProp = null;

        // Rebuilt on every call, so the list holds only what the current configuration defines.
        vecIFP = new Vector();

        // STANDARD_SEARCH_FILTERS lists property names separated by commas, and each named
        // property holds 'labelKey,pattern'. The label key is resolved through the resource bundle
        // to become the identifier shown in the choice boxes.
        strProp = getProperty("STANDARD_SEARCH_FILTERS");

        if (strProp != null) {

            StringTokenizer stProp = new StringTokenizer(strProp, ",", false);
            while (stProp.hasMoreTokens()) {
	        strProp =  stProp.nextToken();
                if (strProp != null) {
                    strProp = getProperty(strProp.trim());
                    // A listed name with no matching property is skipped.
                    if (strProp != null) {
                    // Splitting on commas cuts a pattern at its first comma. An entry with fewer
                    // than two parts makes nextToken throw NoSuchElementException.
                    StringTokenizer stParams = new StringTokenizer(strProp, ",", false);
                    if (stParams != null) {
                        String strIdent = getResourceBundleString(stParams.nextToken().trim());
                        String strFilter = stParams.nextToken().trim();
                        vecIFP.addElement(new IFP(strIdent, strFilter));
                    }
                    }
                }
            }

            // Now load the table column attributes and labels.
            Vector vecLabelsAndAttrs = new Vector();
            // Column entries are 'attribute;labelKey', separated by commas. For example,
            // 'cn;KEY_A,mail;KEY_B' gives the attributes {cn, mail} and, as labels, the resolved
            // texts of KEY_A and KEY_B. Each entry needs both parts, or nextToken throws.
            strProp = getProperty("STANDARD_SEARCH_TABLE_LABELS");
            if (strProp != null) {
            StringTokenizer stLaA = new StringTokenizer(strProp, ",", false);
            while (stLaA.hasMoreElements()) {
                vecLabelsAndAttrs.addElement(stLaA.nextToken());
            }
            }
            // Both arrays have the same length and matching indices. They are only assigned when
            // STANDARD_SEARCH_FILTERS is present; otherwise they stay null when passed to the
            // table.
            tableColumnAttrs  = new String[vecLabelsAndAttrs.size()];
            tableColumnLabels = new String[vecLabelsAndAttrs.size()];
            for (int i=0; i<vecLabelsAndAttrs.size(); i++) {
                StringTokenizer stLaAA = new StringTokenizer(vecLabelsAndAttrs.elementAt(i).toString(), ";", false);
                tableColumnAttrs[i] = stLaAA.nextToken().trim();
                tableColumnLabels[i] = getResourceBundleString(stLaAA.nextToken().trim());
            }
        }
    }

    /**
     * Shows the filter rows and the AND/OR/BACK buttons matching the given
     * filter level, labelling the rows according to the AND or OR mode.
     */
    private void setFilterPanelLevel(int nLevel, boolean bUpLoadMode) {

      switch (nLevel) {
            // Level 0 is treated as level 1. Every case ends with validate() so the layout is
            // recomputed after the visibility changes.
            case 0:
            case 1:
              labAndOr1.setVisible(false);
              comboAttr2.setVisible(false);
              jtfAttr2.setVisible(false);
              labAndOr2.setVisible(false);
              comboAttr3.setVisible(false);
              jtfAttr3.setVisible(false);
              butBack.setVisible(false);
              butAnd.setVisible(true);
              butOr.setVisible(true);
              validate();
              break;
            case 2:
              labAndOr1.setVisible(true);                      
              comboAttr2.setVisible(true);
              jtfAttr2.setVisible(true);
              labAndOr2.setVisible(false);
              comboAttr3.setVisible(false);
              jtfAttr3.setVisible(false);
	      butBack.setVisible(true);
	      // At level 2 only the button of the mode already chosen stays visible, so a third row
	      // can only repeat the same operator. This keeps the single bAndMode used by getFilter
	      // true for every row.
	      if (bUpLoadMode) {
                butOr.setVisible(false);
                butAnd.setVisible(true);
                labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
              } else {
                butOr.setVisible(true);
                butAnd.setVisible(false);
                labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_OR_BUTTON"));
              }
              validate();
              break;
            case 3:
              labAndOr1.setVisible(true);                                    
              comboAttr2.setVisible(true);
              jtfAttr2.setVisible(true);
              labAndOr2.setVisible(true);
              comboAttr3.setVisible(true);
              jtfAttr3.setVisible(true);
              butBack.setVisible(true);
              // Three rows is the maximum, so both AND and OR are hidden.
              butOr.setVisible(false);
              butAnd.setVisible(false);
              if (bUpLoadMode) {
                labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
                labAndOr2.setText(getResourceBundleString("STANDARD_SEARCH_AND_BUTTON"));
              } else {
                labAndOr1.setText(getResourceBundleString("STANDARD_SEARCH_OR_BUTTON"));                                    
                labAndOr2.setText(getResourceBundleString("STANDARD_SEARCH_OR_BUTTON"));
              }
              validate();
              break;
	      default:
			  break;
            }
    }

    /**
     * Return the search filter.
     * @return the search filter.
     */
    private String getFilter() {

	String strFilter;

	Vector VectFilters = new Vector();

	// A row is included only if it is within the visible level and its text is non-empty. So the
	// number of conditions can be lower than nFilterLevel, and the combination below depends on
	// that count, not on the level.
	if ((nFilterLevel>=1)&&(!jtfAttr1.getText().equals(""))) {
	    VectFilters.addElement(
		getFilter(comboAttr1.getSelectedItem(),
			  jtfAttr1.getText()));
	}
	if ((nFilterLevel>=2)&&(!jtfAttr2.getText().equals(""))) {
	    VectFilters.addElement(
		getFilter(comboAttr2.getSelectedItem(),
			  jtfAttr2.getText()));
	}
	if ((nFilterLevel>=3)&&(!jtfAttr3.getText().equals(""))) {
	    VectFilters.addElement(
		getFilter(comboAttr3.getSelectedItem(),
			  jtfAttr3.getText()));
	}

	// One operator, bAndMode, joins every condition. '(cn=x)' and '(sn=y)' give '(&(cn=x)(sn=y))'.
	// A third condition '(mail=z)' in OR mode nests the pair: '(|(|(cn=x)(sn=y))(mail=z))'. With
	// no condition the result is null.
	switch (VectFilters.size())
	    {
	    case 0:
		strFilter=null;
		break;
	    case 1:
		strFilter=(String)VectFilters.elementAt(0);
		break;
	    case 2:
		String str2=new StringBuffer(String.valueOf((String)VectFilters.elementAt(0)))
                                             .append(((String)VectFilters.elementAt(1))).toString();
		if (bAndMode) {
		    strFilter=new StringBuffer("(&").append(str2).append(")").toString();
		} else {
		    strFilter=new StringBuffer("(|").append(str2).append(")").toString();
		}
		break;
	    case 3:
		String str3=new StringBuffer(String.valueOf((String)VectFilters.elementAt(0)))
                                             .append((String)VectFilters.elementAt(1)).toString();
		if (bAndMode) {
		    strFilter=new StringBuffer("(&(& ").append(str3).append(")")
                                                       .append((String)VectFilters.elementAt(2)).append(")").toString();
		} else 		{
		    strFilter=new StringBuffer("(|(|").append(str3).append(")").append((String)VectFilters.elementAt(2))
                                               .append(")").toString();
		}
		break;
	    default:
		strFilter=null;
		break;
	    }

    // Null passes through so that doSearch can report the missing filter.
    if (strFilter!=null) {
        return strFilter.trim();
    } else {
        return strFilter;
    }
 }

    /**
     * Compose a filter condition from the different filter arguments.
     * @param strAttr the LDAP attribute related to the search filter
     * @param strValue the value related to the search filter.
     * @return the composed filter condition.
     */
    private String getFilter(String strAttr, String strValue) {

	int nIfpCount=0;
	boolean found =false;

	while ((!found) && (nIfpCount<vecIFP.size())) {
	    IFP ifp = (IFP)vecIFP.elementAt(nIfpCount);
	    // Identifiers are compared with the localized text shown in the choice boxes, as resolved
	    // from the resource bundle. If two entries share an identifier, the first in configuration
	    // order wins.
	    if (ifp.getIdentifier().equals(strAttr)) {
		found = true;
		String strFilterFormat = ifp.getFilter(strValue);
		// Checks if the filter is enclosed in parentheses
		int nFirstParen=strFilterFormat.indexOf("(");
		int nMin1=strFilterFormat.indexOf("=");
		int nMin2=strFilterFormat.indexOf("!");
		int nMin3=strFilterFormat.indexOf("|");
		int nMin4=strFilterFormat.indexOf("&");
		int nMin = minValue( nMin1,  nMin2,  nMin3,  nMin4);
		// The pattern counts as already parenthesised when its first '(' comes before the first
		// '=', '!', '|' or '&'. With the pattern '(cn={0})' and the value 'ab', the text '(cn=ab)'
		// has '(' at 0 and '=' at 3, so it is kept as is. The pattern 'cn={0}' gives 'cn=ab',
		// which has no '(', so it becomes '(cn=ab)'.
		if ( (nFirstParen>=0) && ((nMin<0) || (nFirstParen<nMin)) ) {
		    return strFilterFormat.trim();
		} else {
		    return new StringBuffer("(").append(strFilterFormat).append(")").toString();
		}
	    }
	    nIfpCount++;
	}
	// An unknown identifier yields an empty condition. If that is the only row, the composed
	// filter is empty and doSearch reports an empty filter.
	return "";
    }

    /**
     * Calculate the min between four integer arguments.
     * @return the minimum value between four integer arguments.
     */
    private static  int minValue(int nVal1, int nVal2, int nVal3, int nVal4) {
	// A missing character (index -1) is mapped to 2000 so it never wins the minimum. For indices
	// 5, -1, 3, -1 the result is 3. When none of the four characters occurs, the result is 2000
	// and never negative.
	int int1 = (nVal1>-1) ? nVal1 : 2000;
	int int2 = (nVal2>-1) ? nVal2 : 2000;
	int int3 = (nVal3>-1) ? nVal3 : 2000;
	int int4 = (nVal4>-1) ? nVal4 : 2000;
	int int12 = (int1>int2) ? int2 : int1;
	int int34 = (int3>int4) ? int4 : int3;
	return (int12>int34) ? int34 : int12;
    }

    /**
     * Return the search controls basing on the user choices in terms of:
     * <br>max number of entries to be retrieved
     * <br>max time to be lasted by the search operation
     * <br>scope of the search (ONE LEVEL or SUBTREE)
     * @return the search controls.
     */
    private SearchControls getControls() {

        SearchControls controls=new SearchControls();

        // Choices are compared by their localized text, so these keys must match the items added
        // in populateControlsChoiceBoxes.
        if (comboScope.getSelectedItem().equals(getResourceBundleString("STANDARD_SEARCH_SUBTREE_SEARCH_CHOICE"))) {
          controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        } else {
          controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        }

        if (comboCount.getSelectedItem().equals(getResourceBundleString("STANDARD_SEARCH_RETURN_ALL_CHOICE")))  {
          // 0 means no count limit for SearchControls. An unparsable choice also falls back to 0.
          controls.setCountLimit((long)0); // COUNT ALL
        } else {
          try {
              controls.setCountLimit((long)(new Integer(comboCount.getSelectedItem())).intValue());
          } catch (NumberFormatException nfe) { controls.setCountLimit((long)0);}
        }

        // SearchControls takes milliseconds, so '1000' limits the search to one second. 0 waits
        // indefinitely, and an unparsable choice falls back to it.
        if (comboTime.getSelectedItem().equals(getResourceBundleString("STANDARD_SEARCH_TIME_INDEFINITELY_CHOICE"))) {
          controls.setTimeLimit(0); // INDEFINITELY
        } else {
          try {
            controls.setTimeLimit(new Integer(comboTime.getSelectedItem()));
          } catch (NumberFormatException nfe) {controls.setTimeLimit(0);}
        }

        // Check if attribute descs have to be retrieved from the refs pointed
        // entries too.
        controls.setDerefLinkFlag(jcbDerefAliases.isSelected());

        return controls;
    }

    /**
     * Populate the controls choice.
     */
    private void populateControlsChoiceBoxes() {

        // Scope defaults to subtree and time to indefinitely. The numeric items are parsed as
        // numbers in getControls.
        comboScope.addItem(getResourceBundleString("STANDARD_SEARCH_ONE_LEVEL_CHOICE"));
        comboScope.addItem(getResourceBundleString("STANDARD_SEARCH_SUBTREE_SEARCH_CHOICE"));
        comboScope.select(getResourceBundleString("STANDARD_SEARCH_SUBTREE_SEARCH_CHOICE"));

        comboCount.addItem("10");
        comboCount.addItem("50");
        comboCount.addItem("100");
        comboCount.addItem("500");
        comboCount.addItem("1000");
        comboCount.select(getResourceBundleString("100"));

        comboTime.addItem("1");
        comboTime.addItem("10");
        comboTime.addItem("100");
        comboTime.addItem("1000");
        comboTime.addItem("10000");
        comboTime.addItem(getResourceBundleString("STANDARD_SEARCH_TIME_INDEFINITELY_CHOICE"));
        comboTime.select(getResourceBundleString("STANDARD_SEARCH_TIME_INDEFINITELY_CHOICE"));
    }

    /**
     * Populates the filter choice box choices.
     */
    public void populateFilterChoiceBoxes() {
        // Appends without clearing, so a second call duplicates every identifier. All three boxes
        // get the same items in configuration order.
        int i=0;
        IFP ifp;
        String attr;

        if (vecIFP != null) {
            while (i<vecIFP.size()) {
                ifp=(IFP)vecIFP.elementAt(i);
		attr=ifp.getIdentifier();
                comboAttr1.addItem(attr);
                comboAttr2.addItem(attr);
                comboAttr3.addItem(attr);
                i++;
	    }
        }
    }

 /**
 * Launch the search on an LDAP directory given the following arguments:
 * <br>- a {@link javax.naming.directory.DirContext DirContext} representing the initial context.
 * <br>- a <code>String</code> indicating the root dn for the search operation.
 * <br>- a <code>String</code> representing the filter for the search operation.
 * <br>- a {@link javax.naming.directory.SearchControls SearchControls} for the search operation.
 * @param context a {@link javax.naming.directory.DirContext DirContext} representing the initial context.
 * @param rootDN a string representing the root dn for the search operation.
 * @param filter a string representing the filter for the search operation.
 * @param controls a {@link javax.naming.directory.SearchControls SearchControls} for the search operation.
 */
    public void doSearch(DirContext context, String rootDN, String filter, SearchControls controls) {

        // A search needs both a root and a current context. Only a missing context raises the
        // not-connected event; a null root with a context does nothing.
        if ((rootDN!=null)&&(ctxRoot!=null)) {

          // Checks if the search root is not empty and valid.
          if (rootDN.trim().equals("")) {
            notifyListeners(new NotificationEvent(this,
                                                  NotificationEvent.ERROR_REPORT,
                                                  getResourceBundleString("STANDARD_SEARCH_ERROR_SEARCH_ROOT_EMPTY")));
            return;

          } else {

            try {
              // Resolving the root first separates a connection failure, as judged by
              // TaskPanel.isNotConnectedException, from a root that does not resolve, which gets
              // the invalid-root message.
              ctxRoot.lookup(rootDN);
            } catch (NamingException ne) {
              if (TaskPanel.isNotConnectedException(ne)) {
                fireNotConnectedEvent();
              } else {
                notifyListeners(new NotificationEvent(this,
                                                      NotificationEvent.ERROR_REPORT,
                                                      getResourceBundleString("STANDARD_SEARCH_ERROR_SEARCH_ROOT_INVALID")));
              }
              return;
            }
          }

          // Checks if the filter is not empty
          if ((filter==null)||(filter.trim().equals(""))) {
            notifyListeners(new NotificationEvent(this,
                                                  NotificationEvent.ERROR_REPORT,
                                                  getResourceBundleString("STANDARD_SEARCH_ERROR_FILTER_EMPTY") ));
            return;
          }


          // The root is resolved against ctxRoot, while the search runs on context. Callers in
          // this class pass ctxRoot for both.
          if ((context==null)||(rootDN==null)||(controls==null)) {

            notifyListeners(new NotificationEvent(this,
                                                  NotificationEvent.ERROR_REPORT,
                                                  getResourceBundleString("STANDARD_SEARCH_ERROR")));
            return;

          } else {

            // Set the search in 'dereference aliases' in constraints panel
            try {
              if (controls.getDerefLinkFlag()) {
                  // The dereference choice is written into the context's environment, so it stays
                  // set for later operations on that context. A failure to set it is ignored and
                  // the search goes ahead.
                  context.addToEnvironment("java.naming.ldap.derefAliases", "always");
              } else {
                  context.addToEnvironment("java.naming.ldap.derefAliases", "never");
              }
            } catch (NamingException e) {
            }
            // Notify for searching init.
            notifyListeners(new NotificationEvent(this, NotificationEvent.STATUS_REPORT,
                                                  getResourceBundleString("STANDARD_SEARCH_STATUS_SEARCHING")));

            // A new thread object is created for every search, and the Stop button acts on the
            // latest one. The components are switched to search state before the thread runs.
            searchThread= new SearchThread(context, rootDN, filter, controls);
            // This panel receives the thread's completion, failure, abort and reconnection events.
            searchThread.addNotificationListener(this);

            // Set StandardSearchPanel in search state.
            enableComponentsAsSearch();

            // Set SearchThread in action.
            searchThread.start();
          }

        } else { // Not connected

            if (ctxRoot == null) fireNotConnectedEvent();

        }

    }

    /**
     * Set the GUI components
     * in search sensitive state.
     */
    public void enableComponentsAsSearch() {

	    panFilter.setEnabled(false);
            // The filter text fields are AWT TextFields, so the JTextField branch does not reach
            // them; they are disabled explicitly below.
            Component[] panComponents = panFilter.getComponents();
            for (int i=0; i<panComponents.length; i++) {
                if (panComponents[i] instanceof JTextField)
                    ((JTextField)panComponents[i]).setEditable(false);
		panComponents[i].setEnabled(false);
                panComponents[i].setCursor(new Cursor(Cursor.WAIT_CURSOR));
            }
	    jtfAttr1.setEnabled(false);
	    jtfAttr2.setEnabled(false);
	    jtfAttr3.setEnabled(false);
            butSearch.setEnabled(false);
            butStop.setEnabled(true);
            butClear.setEnabled(false);
            butMode.setEnabled(false);
            panCons.setEnabled(false);
            panCons.setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    panCons.setEnabled(false);
            Component[] cons = panCons.getComponents();
            for (int i=0; i<cons.length; i++) {
		cons[i].setEnabled(false);
		cons[i].setCursor(new Cursor(Cursor.WAIT_CURSOR));
	    }
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // Stop is the only control left active, and it keeps the normal cursor.
            butStop.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Force the GUI components
     * in standby state.
     */
    public void enableComponentsAsStandby() {

	    panFilter.setEnabled(true);
            // Mirrors enableComponentsAsSearch; this runs at the end of construction and after
            // every finished, failed or aborted search.
            Component[] panComponents = panFilter.getComponents();
            for (int i=0; i<panComponents.length; i++) {
		if (panComponents[i] instanceof JTextField)
                    ((JTextField)panComponents[i]).setEditable(true);
		panComponents[i].setEnabled(true);
                panComponents[i].setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            }
	    jtfAttr1.setEnabled(true);
	    jtfAttr2.setEnabled(true);
	    jtfAttr3.setEnabled(true);
            butSearch.setEnabled(true);
	    butStop.setEnabled(false);
            butClear.setEnabled(true);
            butMode.setEnabled(true);
            panControlButtons.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            panCons.setEnabled(true);
            Component[] cons = panCons.getComponents();
            for (int i=0; i<cons.length; i++) {
		cons[i].setEnabled(true);
		cons[i].setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	    }
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * {@inheritDoc}
     */
    public DirContext getCurrentDirContext() {return ctxRoot;}

    /**
     * {@inheritDoc}
     */
    public void setCurrentDirContext(DirContext ctxRoot, String strCtxRoot) {
        // The DN is stored as given and is not checked against the context here.
        this.ctxRoot    = ctxRoot;
	this.strCtxRoot = strCtxRoot;
    }

    /**
     * {@inheritDoc}
     */
    public String getCurrentDirContextDN() { return this.strCtxRoot; }

    /**
     * {@inheritDoc}
     */
    public String getOnlineHelpFileName() {
        return "search.html";
    }

    /**
     * {@inheritDoc}
     */
    public void setFont(Font font) {
            super.setFont(font);
            // The null checks cover calls made before the constructor has built the panels.
            if (panFilter!=null)            panFilter.setFont(font);
            if (panCons!=null)              panCons.setFont(font);
            if (panControlButtons!=null)    panControlButtons.setFont(font);
            if (panButtons!=null)           panButtons.setFont(font);
    }

    /**
     * {@inheritDoc}
     */
    public void setBackground(Color clr) {
        super.setBackground(clr);
        // Same null checks as setFont.
        if (panFilter!=null)            panFilter.setBackground(clr);
        if (panCons!=null)              panCons.setBackground(clr);
        if (panControlButtons!=null)    panControlButtons.setBackground(clr);
        if (panButtons!=null)           panButtons.setBackground(clr);
	repaint();
    }


    public String getSearchRootDN() {
        return strSearchRootDN;
    }


    public void setSearchRootDN(String strSearchRootDN) {
        // Null becomes an empty root, which doSearch reports as an empty search root.
        if (strSearchRootDN!=null) {
            this.strSearchRootDN = strSearchRootDN;
            tfSearchRoot.setText(strSearchRootDN);
        } else {
            this.strSearchRootDN = "";
            tfSearchRoot.setText("");
        }
    }

    /**
     * Return the currently selected entry DN related to the last selection
     * performed by the user in the output table panel (of a {@link SearchPanel}).
     * This method enables the SearchPanel's owner to determine which entry was
     * currently selected by the user.
     * @see EntryTable
     * @return the currently selected entry DN.
     */
    public String getSelectedEntry() {
        return table.getSelectedDN();
    }

    /**
     * Shows the panel in a frame with settings read from /Deja.properties. A read failure is only
     * printed and the panel is built anyway.
     */
    public static void main(String[] args) {

        Frame f = new Frame();
        f.setLayout(new BorderLayout());
        f.setSize(400,350);
        PropertyHandler ph=null;
        try {
            DataImporter dataImporter = new DataImporter();
            ph = new PropertyHandler();
	    ph.setup(dataImporter.getInputStream("/Deja.properties"));
	} catch (IOException ioe) {
	    ioe.printStackTrace();
	}
	StandardSearchPanel sp = new StandardSearchPanel(ph);
	f.add("Center", sp);
	f.setVisible(true);
	sp.setBackground(Color.lightGray);
	Hashtable env = new Properties();
	env.put("java.naming.provider.url", "ldap://directory.example:389");
	env.put("java.naming.factory.initial", "com.sun.jndi.ldap.LdapCtxFactory");
	env.put("java.naming.ldap.version", "3");
	try {
	    InitialDirContext ctx = new InitialDirContext(env);
	    // The lookup confirms the base entry resolves before it is installed as context and search
	    // root.
	    ctx.lookup("o=xyz, c=us");
	    sp.setCurrentDirContext(ctx, "o=xyz, c=us");
            sp.setSearchRootDN("o=xyz, c=us");
	} catch (NamingException ne) {
	    ne.printStackTrace();
	}
    }

    /**
     * Associates a filter identifier, shown in the filter choice boxes, with
     * a filter pattern in <code>MessageFormat</code> syntax, where <code>{0}</code>
     * is replaced by the value typed by the user.
     * Example: <code>(cn={0})</code>.
     */
    public class IFP {

        String strIdent;
        String strFilter;

        public IFP(String strIdent, String strFilter) {
            this.strIdent = strIdent;
	    this.strFilter = strFilter;
        }
        public String getFilter() { return strFilter; }
        public String getFilter(String str) {
            // A null value gives a null condition.
            if (str != null) return this.getFilter(new Object[] {str});
            return null;
        }
        public String getFilter(Object[] objs) {
            // Patterns follow MessageFormat syntax, so single quotes in a pattern act as quoting
            // characters.
            if ((strIdent==null) || (objs==null)) return null;
            else return MessageFormat.format(strFilter, objs);
        }
        public String getIdentifier() { return strIdent; }
    }

    private int nFilterLevel;
    private boolean bAndMode;
    private Vector vecIFP = new Vector();

    private String[] tableColumnAttrs  = null;
    private String[] tableColumnLabels = null;

    Button butAnd     ;
    Button butOr      ;
    Button butBack    ;

    Choice comboAttr1 ;
    Choice comboAttr2 ;
    Choice comboAttr3 ;

    TextField jtfAttr1   ;
    TextField jtfAttr2   ;
    TextField jtfAttr3   ;

    Label labAndOr1  ;
    Label labAndOr2  ;
    Label labDummy   ;

    Canvas canDummy ;

    JPanel panFilter;
    JPanel panCons;
    JPanel panControlButtons;
    Panel panButtons;

    private Label labSearchRoot;
    private Label labSearchScope;
    private Label labTimelimit;
    private Label labCountlimit;

    private TextField tfSearchRoot;
    private TextField tfTimelimit;
    private TextField tfCountlimit;

    private Choice comboTime;
    private Choice comboCount;
    private Choice comboScope;
    private JCheckBox jcbDerefAliases;

    private Button butDefault;
    private Button butApply;
    private Button butReset;
    private Button butImport;

    private Panel panSearchRoot;
    private Panel panOptions;

    private Button butSearch;
    private Button butStop;
    private Button butClear;
    private Button butMode;
    private String strConsShow;
    private String strConsHide;

    EntryTable table;

    String popUpOKLabel,
           popUpMessage;
}
