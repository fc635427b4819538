/*
 * Abstract TaskPanel for editing an entry named by a DN: subclasses supply that DN and the
 * SchemaHandler they use, while the constructors forward properties and importer, both null by
 * default, to TaskPanel.
 */
package com.sun.sunds.deja.utilities;

public abstract class ModifyEntryPanel extends TaskPanel {

	public ModifyEntryPanel() {
		this(null);
	}
	
	public ModifyEntryPanel(PropertyHandler props) {
		this(props, null);
	}
	
	public ModifyEntryPanel(PropertyHandler props, DataImporter importer) {
		super(props, importer);
	}
	
	public abstract String getEntryDN();
	
	public abstract void setEntryDN(String strDN);
	
	public abstract SchemaHandler getSchemaHandler();
	
	public abstract void setSchemaHandler(SchemaHandler schemaHandler);
}
