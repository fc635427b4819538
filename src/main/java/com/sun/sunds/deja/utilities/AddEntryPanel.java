package com.sun.sunds.deja.utilities;

/**
 * An abstract TaskPanel that can be used to create 
 * specialized forms for the creation of entries. 
 *
 */

public abstract class AddEntryPanel extends TaskPanel {

    /**
     * Constructor - instantiates a panel with default property and data handlers.
     */
    public AddEntryPanel() {
	// All constructors pass through to the two-argument form, so a null handler reaches TaskPanel
	// unchanged.
	this(null);
    }

    /**
     * Constructor - instantiates a panel with the property handler provided
     * and a default data handler. A subclass responds to property changes 
     * fired by the PropertyHandler.
     * 
     * @param propertyHandler a handler for resource bundle strings and properties
     */
    public AddEntryPanel(PropertyHandler propertyHandler) {
	this(propertyHandler, null);
    }

    /**
     * Constructor - instantiates a panel with the property and data handlers
     * provided. A subclass responds to property changes fired by the 
     * PropertyHander.
     * 
     * @param propertyHandler a handler for resource bundle strings and properties
     * @param dataImporter a handler for image and sound files
     */
    public AddEntryPanel(PropertyHandler propertyHandler,
			 DataImporter dataImporter) {
	// Subclasses must supply the parent DN and SchemaHandler accessors below; this class stores
	// neither.
	super(propertyHandler, dataImporter);
    }

    /**
     * Returns the parent DN of the entry to be created. For
     * example, an add panel for groups would return the DN
     * of the people container.
     *
     * @return the parent DN of the entry to be created
     */
    abstract public String getParentDN();

    /**
     * Sets the parent DN of the entry to be created. For example,
     * an add panel for people would get the DN of the ou=people container 
     * through this method. 
     *
     * @param strDN the parent DN of the entry to be created 
     */
    abstract public void setParentDN(String strDN);

    /**
     * Returns the SchemaHandler for the current service.
     *
     * @return the SchemaHandler for the current service
     */
    abstract public SchemaHandler getSchemaHandler();

    /**
     * Sets the SchemaHandler for the current service. This allows 
     * the object classes that this panel offers for entry creation
     * to be verified and filtered.
     *
     * @param sh the SchemaHandler for the current service
     */
    abstract public void setSchemaHandler(SchemaHandler sh);


}
