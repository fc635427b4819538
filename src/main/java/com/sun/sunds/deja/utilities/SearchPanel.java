package com.sun.sunds.deja.utilities;

/**
 * The SearchPanel class can be inherited in order to get components/containers for
 * user defined search panel.
 */
public abstract class SearchPanel
        extends TaskPanel
{

    /**
     * Subclasses supply the search root and the selected entry. Constructors called without a
     * handler or importer pass null for them.
     */
    public SearchPanel()
    {
        this(null);
    }

    public SearchPanel(PropertyHandler ph)
    {
        this(ph, null);
    }

    public SearchPanel(PropertyHandler ph, DataImporter importer)
    {
        super(ph, importer);
    }

    /**
     * gets the root of the search.
     */
    public abstract String getSearchRootDN();

    /**
     * sets the root of the search.
     */
    public abstract void setSearchRootDN(String rootDN);

    /**
     * gets the selected entry.
     */
    public abstract String getSelectedEntry();

}
