/*
 * A panel for adding a RADIUS entry: the user picks whether it is a remote user or a NAS and which
 * profile to start from, above an embedded StandardAddNameCard that gathers the name. The
 * constructor lays out the two choice rows and the embedded panel, then fills the profile list for
 * remote users. Item events on either choice rebuild the profile list or announce the chosen
 * profile to listeners. Events from the embedded panel are passed upward. The naming, check and
 * directory-context methods delegate to the embedded panel, and this panel also keeps its own copy
 * of the context.
 */
package com.sun.sunds.deja.radius;

import com.sun.sunds.deja.event.NotificationEvent;
import com.sun.sunds.deja.event.NotificationListener;
import com.sun.sunds.deja.standard.StandardAddNameCard;
import com.sun.sunds.deja.utilities.TaskPanel;

import java.awt.Choice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.naming.directory.DirContext;

/**
 * UI for adding members in the UI.
 *
 */

public class RadiusAddNameCard extends TaskPanel implements NotificationListener,
ItemListener {
    //
    // Attributes
    //
    Label addTypeChoiceLabel;
    Label addProfileChoiceLabel;
    Choice addTypeChoice;
    Choice addProfileChoice;
    StandardAddNameCard standardPanel;
    /**
     * Profile labels carry a "RU_PROFILE." or "NAS_PROFILE." prefix, and populateAddProfileChoice
     * keeps only those matching the chosen type, e.g. "RU_PROFILE.Dialup" is listed as "Dialup"
     * for remote users and skipped for NAS.
     */
    Vector profileLabels;

    /**
     * Null until setCurrentDirContext is called; the getters return these fields rather than
     * asking the embedded panel.
     */
    private DirContext ctxRoot ;
    private String strCtxRoot ;

    /**
     * Sets up the panel.
     */
    public RadiusAddNameCard(Vector profileLabels) {
	this.profileLabels = profileLabels;
        ctxRoot = null;
        strCtxRoot = null;
	GridBagLayout gb = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	
	setLayout( gb );
	gbc.fill = GridBagConstraints.BOTH;
	// The one-pixel right inset separates the label column from the choice column.
	gbc.insets = new Insets(0,0,0,1);
	gbc.weighty = 0;

	gbc.weightx = 0;
	gbc.gridy = 0;
	gbc.gridx = 0;
	addTypeChoiceLabel = new Label(getResourceBundleString("RADIUS_ADD_TYPE_LABEL"));
	gb.setConstraints(addTypeChoiceLabel, gbc);

	gbc.gridx = 1;
	addTypeChoice = new Choice();
	gb.setConstraints(addTypeChoice, gbc);

	gbc.weightx = 0;
	gbc.gridy = 1;
	gbc.gridx = 0;
	addProfileChoiceLabel = new Label(getResourceBundleString("RADIUS_ADD_PROFILE_LABEL"));
	gb.setConstraints(addProfileChoiceLabel, gbc);

	gbc.gridx = 1;
	addProfileChoice = new Choice();
	gb.setConstraints(addProfileChoice, gbc);


	gbc.weightx = 1;
	gbc.weighty = 1;
	gbc.gridx = 0;
	gbc.gridy = 2;
	// The embedded panel spans both columns and takes all spare space through its weights, so the
	// two choice rows keep their preferred height.
	gbc.gridwidth = 2;
        standardPanel = new StandardAddNameCard();
        standardPanel. alwaysImportParent( false );

	gb.setConstraints(standardPanel, gbc);


	addTypeChoice.addItem(getResourceBundleString("REMOTEUSER_ADD_CHOICE_LABEL"));
	addTypeChoice.addItem(getResourceBundleString("NAS_ADD_CHOICE_LABEL"));
	addTypeChoice.select(getResourceBundleString("REMOTEUSER_ADD_CHOICE_LABEL"));
	// Filling the profile list here makes it match the preselected remote-user type before any
	// item event arrives.
	populateAddProfileChoice(RadiusConstants.RU_TYPE);

	addTypeChoice.addItemListener(this);
	addProfileChoice.addItemListener(this);
        standardPanel.addNotificationListener(this);

	add(addTypeChoiceLabel);
	add(addTypeChoice);
	add(addProfileChoiceLabel);
	add(addProfileChoice);
	add(standardPanel);
    }

    public void notified(NotificationEvent event) {
	// Only events from the embedded panel are handled, and IDs other than the five below are
	// dropped.
	if (event.getSource() == standardPanel) {
	    if (event.getID() == NotificationEvent.ERROR_REPORT) {
		// Error reports are re-sent with this panel as the source and the original argument kept,
		// while the process-window events below go out unchanged with their original source.
		notifyListeners(new NotificationEvent(this, event.getID(), event.getArgument()));
	    } else if (event.getID() == NotificationEvent.PROCESS_WINDOW_OPEN || event.getID() == NotificationEvent.PROCESS_WINDOW_CLOSE) {
		notifyListeners(event);
	    } else if ( event.getID() == NotificationEvent.IMPORT_SELECTED_ENTRY ) {
		notifyListeners( new NotificationEvent( this, NotificationEvent.IMPORT_SELECTED_ENTRY, null ));
            } else if ( event.getID() == NotificationEvent.WIZARD_PANEL_READY ) {
		notifyListeners( new NotificationEvent( this, NotificationEvent.WIZARD_PANEL_READY, null ));
            } else if ( event.getID() == NotificationEvent.WIZARD_PANEL_NOT_READY ) {
		notifyListeners( new NotificationEvent( this, NotificationEvent.WIZARD_PANEL_NOT_READY, null ));
	    }
	}
    }

    public void itemStateChanged(ItemEvent itemEvent) {
	if (itemEvent.getSource() == addTypeChoice) {
	    // The selection is matched against the localized label strings, so both bundle entries
	    // must differ for NAS to be detected.
	    if (addTypeChoice.getSelectedItem().equals(getResourceBundleString("REMOTEUSER_ADD_CHOICE_LABEL"))) {
		populateAddProfileChoice(RadiusConstants.RU_TYPE);
	    } else if (addTypeChoice.getSelectedItem().equals(getResourceBundleString("NAS_ADD_CHOICE_LABEL"))) {
		populateAddProfileChoice(RadiusConstants.NAS_TYPE);
	    }
	}

	if (itemEvent.getSource() == addProfileChoice) {
	    String str = addProfileChoice.getSelectedItem();
	    // Profile items are listed without their prefix, so the type choice tells NAS from remote user.
	    if (str.startsWith(RadiusConstants.NAS_PROFILE_SEARCH_LABEL)
		    || addTypeChoice.getSelectedItem().equals(getResourceBundleString("NAS_ADD_CHOICE_LABEL"))) {
		// Items already have their prefix removed, so for an item with no dot indexOf returns -1
		// and the whole name is sent, e.g. "Dialup" gives "Dialup".
		notifyListeners(new NotificationEvent(this, NotificationEvent.NAS_PROFILE_SELECTED_ENTRY, new String(str.substring(str.indexOf(".") + 1))));
	    } else {
		notifyListeners(new NotificationEvent(this, NotificationEvent.RU_PROFILE_SELECTED_ENTRY, new String(str.substring(str.indexOf(".") + 1))));
	    }
	}
    }

    /**
     * Clears and refills the profile list for one entry type; a profile named like the localized
     * STANDARD_PROFILE string is selected and announced with the matching event, so listeners
     * learn the default without a user action.
     */
    private void populateAddProfileChoice(int methodType) {
	int count = 0;
	addProfileChoice.removeAll();

	Enumeration e = profileLabels.elements();
	String str;
	while (e.hasMoreElements()) {
	    str = (String) e.nextElement();
	    //
	    // Populate profiles.
	    //
	    if (methodType == RadiusConstants.RU_TYPE && str.startsWith(RadiusConstants.RU_PROFILE_SEARCH_LABEL)) {
		// Only the text after the first dot is kept, which strips the type prefix.
		str = str.substring(str.indexOf(".") + 1);
		addProfileChoice.addItem(str);
		if (str.equals(getResourceBundleString("STANDARD_PROFILE"))) {
		    addProfileChoice.select(str);
		    notifyListeners(new NotificationEvent(this, NotificationEvent.RU_PROFILE_SELECTED_ENTRY, str));
		}
	    } else if (methodType == RadiusConstants.NAS_TYPE && str.startsWith(RadiusConstants.NAS_PROFILE_SEARCH_LABEL)) {
		str = str.substring(str.indexOf(".") + 1);
		addProfileChoice.addItem(str);
		if (str.equals(getResourceBundleString("STANDARD_PROFILE"))) {
		    addProfileChoice.select(str);
		    notifyListeners(new NotificationEvent(this, NotificationEvent.NAS_PROFILE_SELECTED_ENTRY, str));
		}
	    }
	    // Updated on every pass, so after the loop it holds the final item count; an empty vector
	    // leaves it at 0.
	    count = addProfileChoice.getItemCount();
	}
	// When no profile matches the type, both the choice and its label are hidden rather than
	// showing an empty list.
	addProfileChoice.setVisible(count > 0);
	addProfileChoiceLabel.setVisible(count > 0);
    }

    public void validate() {
	// Each child is validated before the container's own validate lays them out.
	addTypeChoiceLabel.validate();
	addProfileChoiceLabel.validate();
	addTypeChoice.validate();
	addProfileChoice.validate();
        standardPanel.validate();
	super.validate();
    }

    //
    // API Mappings
    //
    public void  setParentDN( String tmpString )  {
	standardPanel.setParentDN( tmpString );
    }
    public String  getParentDN( )  {
	return standardPanel.getParentDN(  );
    }
    public String  getParentName( )  {
	return standardPanel.getParentName(  );
    }
    public void  setNamingAttr( String tmpString )  {
	standardPanel.setNamingAttr( tmpString );
    }
    public String  getNamingAttr( )  {
	return standardPanel.getNamingAttr(  );
    }
    public String  getNamingAttrValue( )  {
	return standardPanel.getNamingAttrValue(  );
    }
    public void  setAllNamingAttr( String[] tmpArray )  {
	standardPanel.setAllNamingAttr( tmpArray );
    }
    public void  setRDN( String tmpString )  {
	standardPanel.setRDN( tmpString );
    }
    public String  getRDN( )  {
	return standardPanel.getRDN(  );
    }
    public String  getLastRDNValue( )  {
	return standardPanel.getLastRDNValue(  );
    }
    public String  getEntryName( )  {
	return standardPanel.getEntryName(  );
    }
    public String  getEntryNameNotTransformed( )  {
	return standardPanel.getEntryNameNotTransformed(  );
    }
    public void  cleanup( )  {
	standardPanel.cleanup(  );
    }
    public int  quickCheck( )  {
	return standardPanel.quickCheck(  );
    }
    public int  deepCheck( )  {
	return standardPanel.deepCheck(  );
    }
    public String  getStatusMessage( int statusNumber )  {
	return standardPanel.getStatusMessage( statusNumber );
    }


    // DirContexts
    public DirContext getCurrentDirContext() {
	return ctxRoot;
    }
    public String getCurrentDirContextDN() {
	return strCtxRoot;
    }
    /**
     * The same context and DN are stored here and passed down, so the two panels stay in step only
     * when callers go through this method.
     */
    public void setCurrentDirContext( DirContext fb, String DN ) {
	ctxRoot = fb;
	strCtxRoot = DN;
	standardPanel.setCurrentDirContext( fb, DN );
    }


    public static void main(String[] args) {
    }
}
