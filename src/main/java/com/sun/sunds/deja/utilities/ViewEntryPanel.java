package com.sun.sunds.deja.utilities;

/**
 * A base class for task panels that show a directory entry given by its DN.
 */
public abstract class ViewEntryPanel extends TaskPanel {

    //CONSTRUCTORS:

    /**
     * Constructor.
     */
    public ViewEntryPanel() {
        this(null);
    }

    /**
     * Constructor.
     */
    public ViewEntryPanel(PropertyHandler propertyHandler) {
        this(propertyHandler, null);
    }

    /**
     * Constructor.
     */
    public ViewEntryPanel(PropertyHandler propertyHandler, DataImporter
              importer) {
        super(propertyHandler, importer);
    }

    /**
     * Shows the the DN given with the taskpanel.
     */
    public abstract void showDN(String dn);

    /**
     * Shows the the DN of the server given with the taskpanel.
     */
    public void showServer(String server) {
        // By default a server is shown as if its name were an entry DN; subclasses override this
        // to show servers differently.
        showDN(server);
    }

    /**
     * Gets the currently selected or edited DN by the user.
     * @return null if no DN selected.
     */
    public abstract String getDN();

}
