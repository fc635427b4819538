/*
 * Abstract TaskPanel whose subclasses receive an entry DN through setEntryDN; the constructors
 * forward properties and importer to TaskPanel.
 */
package com.sun.sunds.deja.utilities;

public abstract class RenamePanel extends TaskPanel {

	public RenamePanel() {
		this(null);
	}
	
	public RenamePanel(PropertyHandler props) {
		this(props, null);
	}
	
	public RenamePanel(PropertyHandler props, DataImporter importer) {
		super(props, importer);
	}
	
	public abstract void setEntryDN(String strDN);
}
