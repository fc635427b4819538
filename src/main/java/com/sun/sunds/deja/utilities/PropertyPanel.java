/*
 * Abstract TaskPanel for editing connection settings: subclasses exchange connection properties as
 * a Hashtable and manage the selectable profiles and the chosen one. The package-visible fields
 * start with empty server and user strings and port -1.
 */
package com.sun.sunds.deja.utilities;

import java.util.Hashtable;

public abstract class PropertyPanel extends TaskPanel {

	public PropertyPanel() {
		this(null);
	}
	
	public PropertyPanel(PropertyHandler props) {
		this(props, null);
	}
	
	public PropertyPanel(PropertyHandler props, DataImporter importer) {
		super(props, importer);
	}
	
	public abstract void setConnectionProperties(Hashtable htbConnectionProperties);
	
	public abstract Hashtable getConnectionProperties();
	
	public abstract void setProfiles(String[] strarrProfiles);
	
	public abstract String getSelectedProfile();
	
	public abstract void setSelectedProfile(String strProfile);
	
	String strServer = "";
	String strUser = "";
	String[] strarrGroups;
	int nPort = -1;
	
}
